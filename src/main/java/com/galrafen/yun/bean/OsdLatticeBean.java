/*
 * Holds a result read from JSON with a ResultCode, a string Payload and a PayloadLen, and passes
 * it through an Android Parcel; the Parcel constructor reads resultCode, payload and payloadLen in
 * the same order writeToParcel writes them.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OsdLatticeBean implements Parcelable {
    @SerializedName("ResultCode")
    private Integer resultCode;
    @SerializedName("Payload")
    private String payload;
    @SerializedName("PayloadLen")
    private Integer payloadLen;

    /**
     * Two nullable Integers surround the payload string, each behind a presence byte; with
     * resultCode 0, payload "ab" and payloadLen null, the stream is 1, 0, "ab", 0.
     */
    protected OsdLatticeBean(Parcel in) {
        if (in.readByte() == 0) {
            resultCode = null;
        } else {
            resultCode = in.readInt();
        }
        payload = in.readString();
        if (in.readByte() == 0) {
            payloadLen = null;
        } else {
            payloadLen = in.readInt();
        }
    }

    public static final Creator<OsdLatticeBean> CREATOR = new Creator<OsdLatticeBean>() {
        @Override
        public OsdLatticeBean createFromParcel(Parcel in) {
            return new OsdLatticeBean(in);
        }

        @Override
        public OsdLatticeBean[] newArray(int size) {
            return new OsdLatticeBean[size];
        }
    };

    public String getPayload() {
        return payload;
    }

    public Integer getPayloadLen() {
        return payloadLen;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public void setPayload(String Payload) {
        this.payload = Payload;
    }

    public void setPayloadLen(Integer PayloadLen) {
        this.payloadLen = PayloadLen;
    }

    public void setResultCode(Integer ResultCode) {
        this.resultCode = ResultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.resultCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.resultCode);
        }
        // Payload may be null, which writeString and readString carry through without an extra
        // marker.
        dest.writeString(this.payload);
        if (this.payloadLen == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.payloadLen);
        }
    }
}
