/*
 * Keeps only the result code of the device's reply to the message status query, read with Gson and
 * passed between screens as a Parcelable.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of the device to the message status query (65907), read with Gson.
 */
public class QueryMessageStatusBean implements Parcelable {
    /**
     * 0 when the device answered.
     */
    private int ResultCode;

    public QueryMessageStatusBean() {
    }

    protected QueryMessageStatusBean(Parcel in) {
        // Both sides handle the single int at the same point. A reply without ResultCode leaves 0,
        // which reads as answered.
        ResultCode = in.readInt();
    }

    public static final Creator<QueryMessageStatusBean> CREATOR = new Creator<QueryMessageStatusBean>() {
        @Override
        public QueryMessageStatusBean createFromParcel(Parcel in) {
            return new QueryMessageStatusBean(in);
        }

        @Override
        public QueryMessageStatusBean[] newArray(int size) {
            return new QueryMessageStatusBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ResultCode);
    }
}
