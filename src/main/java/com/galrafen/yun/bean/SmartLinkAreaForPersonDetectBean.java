/*
 * Holds person-detection regions: counts of detect and mask regions plus their area data as JSON
 * strings, with detectArea also parsed into a list of Area rectangles that the app can edit.
 * areaStrToBean parses the string and inserts one default rectangle when no area results.
 * toJSONObject writes the list back to detectArea before serializing. Only detectArea is
 * converted; maskArea is kept as a raw string.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartLinkAreaForPersonDetectBean implements Parcelable {
    /**
     * SerializedName maps these lower-case fields to the capitalized keys used in the JSON.
     */
    @SerializedName("DetectRegionNum")
    private Integer detectRegionNum;//探测区域的数目
    @SerializedName("MaskRegionNum")
    private Integer maskRegionNum;//屏蔽区域的数目
    @SerializedName("DetectArea")
    private String detectArea;//探测区域信息
    @SerializedName("MaskArea")
    private String maskArea;

    @Expose(serialize = false, deserialize = false)
    private transient List<Area> detectAreaBean;


    public void areaBeanToStr() {
        try {
            Gson gsonb = new Gson();
            detectArea = gsonb.toJson(detectAreaBean);
        } catch (Exception e) {

        }

    }

    public void areaStrToBean() {
        try {
            Gson gsonb = new Gson();
            if (TextUtils.isEmpty(detectArea))
                detectAreaBean = new ArrayList<>();
            else
                detectAreaBean = gsonb.fromJson(detectArea, new TypeToken<List<Area>>() {
                }.getType());
            // An empty result, whether from an empty string or "[]", is replaced with the default
            // rectangle, so index 0 exists after any parse that does not throw.
            if (detectAreaBean.size() == 0) {
                creatDetectAreaBean();
            }
        } catch (Exception e) {

        }

    }

    public List<Area> getDetectAreaBean() {
        return detectAreaBean;
    }

    public void setDetectAreaBean(List<Area> detectAreaBean) {
        this.detectAreaBean = detectAreaBean;
    }

    public Area getDetectAreaForSN(Integer areaSn) {
        // Looks up by list index, not by an id field: 0 is the first area. An index at or past the
        // size, or a null list, gives null.
        if (detectAreaBean != null && areaSn < detectAreaBean.size())
            return detectAreaBean.get(areaSn);
        else
            return null;
    }

    public void creatDetectAreaBean() {
        Area a = new Area();
        // Default rectangle: it starts at 0.08, 0.12 and spans 0.82 by 0.78, so it ends at 0.90,
        // 0.90.
        a.setX(0.08f);
        a.setY(0.12f);
        a.setW(0.82f);
        a.setH(0.78f);
        // Only the first entry is replaced; any later areas are kept.
        if (detectAreaBean.isEmpty())
            detectAreaBean.add(a);
        else
            detectAreaBean.set(0, a);
    }

    public void clear() {
        creatDetectAreaBean();
    }

    public Area getAreaForSN(Integer areaSn) {

        // An index outside the list throws IndexOutOfBoundsException here, whereas
        // getDetectAreaForSN returns null.
        return detectAreaBean.get(areaSn);
    }

    public static final Creator<SmartLinkAreaForPersonDetectBean> CREATOR = new Creator<SmartLinkAreaForPersonDetectBean>() {
        @Override
        public SmartLinkAreaForPersonDetectBean createFromParcel(Parcel in) {
            return new SmartLinkAreaForPersonDetectBean(in);
        }

        @Override
        public SmartLinkAreaForPersonDetectBean[] newArray(int size) {
            return new SmartLinkAreaForPersonDetectBean[size];
        }
    };

    public SmartLinkAreaForPersonDetectBean() {
        detectAreaBean = new ArrayList<>();
    }

    protected SmartLinkAreaForPersonDetectBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public Integer getDetectRegionNum() {
        return detectRegionNum;
    }

    public void setDetectRegionNum(Integer detectRegionNum) {
        this.detectRegionNum = detectRegionNum;
    }

    public Integer getMaskRegionNum() {
        return maskRegionNum;
    }


    public void setMaskRegionNum(Integer maskRegionNum) {
        this.maskRegionNum = maskRegionNum;
    }

    /**
     * One rectangle serialized under the keys X, Y, W and H. It is a non-static inner class, so
     * each instance is tied to an outer bean.
     */
    public class Area {
        @SerializedName("X")
        private Float x;
        @SerializedName("Y")
        private Float y;
        @SerializedName("W")
        private Float w;
        @SerializedName("H")
        private Float h;

        public Float getH() {
            return h;
        }

        public Float getW() {
            return w;
        }

        public Float getX() {
            return x;
        }

        public Float getY() {
            return y;
        }

        public void setH(Float h) {
            this.h = h;
        }

        public void setW(Float w) {
            this.w = w;
        }

        public void setX(Float x) {
            this.x = x;
        }

        public void setY(Float y) {
            this.y = y;
        }
    }

    public JSONObject toJSONObject() {
        // Refreshes detectArea from the list first. Gson omits null fields, and the result is null
        // if the JSONObject parse fails.
        areaBeanToStr();
        Gson gson = new GsonBuilder().create();
        String str = gson.toJson(this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
