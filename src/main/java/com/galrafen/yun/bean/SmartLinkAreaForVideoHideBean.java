/*
 * Holds a rectangle as x, y, width and height in frame fractions. praseArray reads it from a
 * four-element JSON array in that order and toJSONObject writes it back the same way. clear, or a
 * null array, restores the default box.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

public class SmartLinkAreaForVideoHideBean implements Parcelable {
    private float x;
    private float y;
    private float w;
    private float h;

    public SmartLinkAreaForVideoHideBean() {
    }

    /**
     * Reads nothing, and writeToParcel writes nothing, so a parcelled copy comes back as 0, 0, 0,
     * 0.
     */
    protected SmartLinkAreaForVideoHideBean(Parcel in) {
    }

    public void clear() {
        creatDetectAreaBean();
    }

    public static final Creator<SmartLinkAreaForVideoHideBean> CREATOR = new Creator<SmartLinkAreaForVideoHideBean>() {
        @Override
        public SmartLinkAreaForVideoHideBean createFromParcel(Parcel in) {
            return new SmartLinkAreaForVideoHideBean(in);
        }

        @Override
        public SmartLinkAreaForVideoHideBean[] newArray(int size) {
            return new SmartLinkAreaForVideoHideBean[size];
        }
    };

    /**
     * Default box from (0.08, 0.12) with size 0.82 by 0.78, so its right and bottom edges both
     * reach 0.90.
     */
    public void creatDetectAreaBean() {
        setX(0.08f);
        setY(0.12f);
        setW(0.82f);
        setH(0.78f);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getH() {
        return h;
    }

    public float getW() {
        return w;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * Needs at least four numbers in x, y, w, h order; a shorter array makes JsonArray.get throw.
     */
    public void praseArray(JsonArray pointR) {
        if (pointR != null) {
            setX(pointR.get(0).getAsFloat());
            setY(pointR.get(1).getAsFloat());
            setW(pointR.get(2).getAsFloat());
            setH(pointR.get(3).getAsFloat());
        } else {
            creatDetectAreaBean();
        }
    }

    /**
     * Turns a box dragged backwards into one with positive size by moving its origin: x = 0.7 with
     * w = -0.3 becomes x = 0.4 with w = 0.3. y and h are handled the same way.
     */
    public void resetPorint(){
        if (getW() < 0) {
            setX(getX() + getW());
            setW(Math.abs(getW()));
        }
        if (getH() < 0) {
            setY(getY() + getH());
            setH(Math.abs(getH()));
        }
    }

    public void setH(float h) {
        this.h = h;
    }

    public void setW(float w) {
        this.w = w;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    /**
     * Returns a string, not a JSONObject: a JSON array such as [0.08,0.12,0.82,0.78], the form
     * praseArray reads back.
     */
    public String toJSONObject() {
        float[] floats = new float[4];
        floats[0] = getX();
        floats[1] = getY();
        floats[2] = getW();
        floats[3] = getH();

        Gson gson2 = new Gson();
        String jsonStr2 = gson2.toJson(floats);
        return jsonStr2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
