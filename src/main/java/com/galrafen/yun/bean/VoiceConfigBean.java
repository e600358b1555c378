/*
 * Holds an int ResultCode and a String ResList and can be parcelled. writeToParcel sends the int
 * and then the string, and the Parcel constructor reads them back in that same order. A null
 * ResList survives the round trip as null.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceConfigBean implements Parcelable {

    private int ResultCode;
    private String ResList;

    public int getResultCode() {
        return ResultCode;
    }

    public String getResList() {
        return ResList;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public void setResList(String ResList) {
        this.ResList = ResList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ResultCode);
        dest.writeString(this.ResList);
    }

    public VoiceConfigBean() {
    }

    protected VoiceConfigBean(Parcel in) {
        this.ResultCode = in.readInt();
        this.ResList = in.readString();
    }

    public static final Creator<VoiceConfigBean> CREATOR = new Creator<VoiceConfigBean>() {
        @Override
        public VoiceConfigBean createFromParcel(Parcel source) {
            return new VoiceConfigBean(source);
        }

        @Override
        public VoiceConfigBean[] newArray(int size) {
            return new VoiceConfigBean[size];
        }
    };
}
