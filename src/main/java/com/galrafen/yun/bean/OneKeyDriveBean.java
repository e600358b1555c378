/*
 * Holds two integer settings, Enable and RemainTime, read from JSON by Gson and passed through an
 * Android Parcel, with the constructor reading them in the order writeToParcel writes them.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OneKeyDriveBean implements Parcelable {

    /**
     * Primitive ints, so a key missing from the JSON leaves the value at 0 rather than null.
     */
    @SerializedName("Enable")
    private int enable;
    @SerializedName("RemainTime")
    private int remainTime;


    protected OneKeyDriveBean(Parcel in) {
        enable = in.readInt();
        remainTime = in.readInt();
    }

    public static final Creator<OneKeyDriveBean> CREATOR = new Creator<OneKeyDriveBean>() {
        @Override
        public OneKeyDriveBean createFromParcel(Parcel in) {
            return new OneKeyDriveBean(in);
        }

        @Override
        public OneKeyDriveBean[] newArray(int size) {
            return new OneKeyDriveBean[size];
        }
    };

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: enable first, then remainTime.
        dest.writeInt(enable);
        dest.writeInt(remainTime);
    }
}
