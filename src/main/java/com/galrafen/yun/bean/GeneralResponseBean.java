/*
 * Holds a result code and an error text, both as strings, and parcels them in that order with null
 * preserved by writeString. Because no accessors are declared, within this class the fields are
 * set only by the Parcel constructor.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 响应统一回复格式
 */
public class GeneralResponseBean implements Parcelable {

    private String resultCode;
    private String errorString;

    public GeneralResponseBean() {
    }

    protected GeneralResponseBean(Parcel in) {
        resultCode = in.readString();
        errorString = in.readString();
    }

    public static final Creator<GeneralResponseBean> CREATOR = new Creator<GeneralResponseBean>() {
        @Override
        public GeneralResponseBean createFromParcel(Parcel in) {
            return new GeneralResponseBean(in);
        }

        @Override
        public GeneralResponseBean[] newArray(int size) {
            return new GeneralResponseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resultCode);
        dest.writeString(errorString);
    }
}
