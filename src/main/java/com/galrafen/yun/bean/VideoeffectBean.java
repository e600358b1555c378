/*
 * Holds the four picture-colour values of a camera and moves them between pages as a Parcelable.
 * Gson fills the capitalised fields by name from the device reply and writes the same names back
 * when the bean is sent as JSON, so the field names, Brigthness included, must not change. The
 * Parcel constructor reads the four ints in the order writeToParcel writes them.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Picture colours of a camera (VideoEffect service, reply 35), read with Gson; the set request is
 * this bean turned into JSON.
 */
public class VideoeffectBean implements Parcelable {
    /**
     * Brightness; the device spells the name this way.
     */
    private int Brigthness;
    private int Hue;
    private int Contrast;
    private int Saturation;

    /**
     * The values are -1 until the device gives them.
     */
    public VideoeffectBean() {
        // A bean built before the reply arrives therefore reads -1 for all four values, not 0.
        this(-1, -1, -1, -1);
    }

    public VideoeffectBean(int brigthness, int hue, int contrast, int saturation) {
        this.Brigthness = brigthness;
        this.Hue = hue;
        this.Contrast = contrast;
        this.Saturation = saturation;
    }

    /**
     * The order must match writeToParcel (Brigthness, Hue, Contrast, Saturation); a mismatch would
     * swap values without any error.
     */
    protected VideoeffectBean(Parcel in) {
        Brigthness = in.readInt();
        Hue = in.readInt();
        Contrast = in.readInt();
        Saturation = in.readInt();
    }

    public static final Creator<VideoeffectBean> CREATOR = new Creator<VideoeffectBean>() {
        @Override
        public VideoeffectBean createFromParcel(Parcel in) {
            return new VideoeffectBean(in);
        }

        @Override
        public VideoeffectBean[] newArray(int size) {
            return new VideoeffectBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Brigthness);
        dest.writeInt(Hue);
        dest.writeInt(Contrast);
        dest.writeInt(Saturation);
    }

    public int getBrigthness() {
        return Brigthness;
    }

    public void setBrigthness(int brigthness) {
        this.Brigthness = brigthness;
    }

    public int getHue() {
        return Hue;
    }

    public void setHue(int hue) {
        this.Hue = hue;
    }

    public int getContrast() {
        return Contrast;
    }

    public void setContrast(int contrast) {
        this.Contrast = contrast;
    }

    public int getSaturation() {
        return Saturation;
    }

    public void setSaturation(int saturation) {
        this.Saturation = saturation;
    }
}
