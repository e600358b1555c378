/*
 * Holds a nullable mode number, mapped to the JSON key MinorMode, and a list of supported values.
 * Only minorMode goes through a Parcel, as a presence byte plus an int. SupportMinors is not
 * written, so it is null after unparceling.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MinorModeBean implements Parcelable {
    @SerializedName("MinorMode")
    private Integer minorMode;

    private List<Integer> SupportMinors;

    public MinorModeBean() {

    }

    protected MinorModeBean(Parcel in) {
        // A zero flag byte means null and no int follows, mirroring writeToParcel.
        minorMode = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Creator<MinorModeBean> CREATOR = new Creator<MinorModeBean>() {
        @Override
        public MinorModeBean createFromParcel(Parcel in) {
            return new MinorModeBean(in);
        }

        @Override
        public MinorModeBean[] newArray(int size) {
            return new MinorModeBean[size];
        }
    };

    public Integer getMinorMode() {
        return minorMode;
    }

    public void setMinorMode(Integer minorMode) {
        this.minorMode = minorMode;
    }

    public List<Integer> getSupportMinors() {
        return SupportMinors;
    }

    public void setSupportMinors(List<Integer> supportMinors) {
        SupportMinors = supportMinors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (minorMode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minorMode);
        }
    }
}
