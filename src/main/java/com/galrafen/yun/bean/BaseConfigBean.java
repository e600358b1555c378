/*
 * Carries the nullable ResultCode read from a JSON response and passes it through a Parcel.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaseConfigBean implements Parcelable {

    @SerializedName("ResultCode")
    private Integer resultCode;

    public BaseConfigBean() {
    }

    /**
     * A leading marker byte of 0 means null; otherwise an int follows, mirroring writeToParcel.
     */
    protected BaseConfigBean(Parcel in) {
        if (in.readByte() == 0) {
            resultCode = null;
        } else {
            resultCode = in.readInt();
        }
    }

    public static final Creator<BaseConfigBean> CREATOR = new Creator<BaseConfigBean>() {
        @Override
        public BaseConfigBean createFromParcel(Parcel in) {
            return new BaseConfigBean(in);
        }

        @Override
        public BaseConfigBean[] newArray(int size) {
            return new BaseConfigBean[size];
        }
    };

    public Integer getResultCode() {
        return resultCode;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker byte is written first so a null code survives the round trip instead of
        // failing on unboxing.
        if (resultCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resultCode);
        }
    }
}
