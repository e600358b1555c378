/*
 * Carries the single status code of a device command as a Parcelable; the parcel holds just that
 * one int, which writeToParcel writes and the Parcel constructor reads back through CREATOR.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a device command that gives back no data of its own.
 */
public class ResultBean implements Parcelable {
    /**
     * 0 success; otherwise the failure code of the device or -1.
     */
    private int code;

    public ResultBean() {
    }

    protected ResultBean(Parcel in) {
        // This must read exactly what writeToParcel writes, in the same order, or the code comes
        // back wrong.
        code = in.readInt();
    }

    public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
        @Override
        public ResultBean createFromParcel(Parcel in) {
            return new ResultBean(in);
        }

        @Override
        public ResultBean[] newArray(int size) {
            return new ResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
