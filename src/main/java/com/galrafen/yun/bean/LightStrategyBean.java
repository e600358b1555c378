/*
 * Holds the current exposure strategy and the list of strategies the camera allows, and passes
 * both through a Parcel in that order. There are no setters, so the values come only from Gson or
 * from a parcel.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposure strategy of a camera (reply 20815), read with Gson.
 */
public class LightStrategyBean implements Parcelable {
    /**
     * Strategy in use, a position in R.array.strategy.
     */
    private int ExposureLightMode;
    /**
     * Strategies the camera supports; empty for all of them.
     */
    private List<Integer> SupportExposureLights;

    public LightStrategyBean() {
    }

    protected LightStrategyBean(Parcel in) {
        ExposureLightMode = in.readInt();
        // readList fills a new list, so SupportExposureLights is never null after unparceling,
        // even if null was written.
        SupportExposureLights = new ArrayList<>();
        in.readList(SupportExposureLights, Integer.class.getClassLoader());
    }

    public static final Creator<LightStrategyBean> CREATOR = new Creator<LightStrategyBean>() {
        @Override
        public LightStrategyBean createFromParcel(Parcel in) {
            return new LightStrategyBean(in);
        }

        @Override
        public LightStrategyBean[] newArray(int size) {
            return new LightStrategyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ExposureLightMode);
        dest.writeList(SupportExposureLights);
    }

    public int getExposureLightMode() {
        return ExposureLightMode;
    }

    /**
     * Returns the stored list itself. When Gson finds no key it is null, unlike the empty list an
     * unparceled bean has.
     */
    public List<Integer> getSupportExposureLights() {
        return SupportExposureLights;
    }
}
