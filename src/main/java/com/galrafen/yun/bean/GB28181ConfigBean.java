/*
 * Holds a configuration reply that Gson fills from the keys "ResultCode", "IsSupport",
 * "ProtocolType" and "Enable", and that travels between Android components as a Parcelable. The
 * parcel order is resultCode, isSupport, protocolType, enable, which differs from the declaration
 * order. The three Integer fields may be null, so each is written with a presence byte: 0 for
 * null, or 1 followed by the int. isSupport is a primitive and is written bare.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GB28181ConfigBean implements Parcelable {
    @SerializedName("Enable")
    private Integer enable;
    @SerializedName("IsSupport")
    private int isSupport;
    @SerializedName("ProtocolType")
    private Integer protocolType;
    @SerializedName("ResultCode")
    private Integer resultCode;

    protected GB28181ConfigBean(Parcel in) {
        if (in.readByte() == 0) {
            resultCode = null;
        } else {
            resultCode = in.readInt();
        }
        // Read bare, with no byte before it, because writeToParcel writes isSupport as a plain
        // int. Take resultCode 0, isSupport 1, a null protocolType and enable 1: the parcel holds
        // 1, 0, 1, 0, 1, 1.
        isSupport = in.readInt();
        if (in.readByte() == 0) {
            protocolType = null;
        } else {
            protocolType = in.readInt();
        }
        if (in.readByte() == 0) {
            enable = null;
        } else {
            enable = in.readInt();
        }
    }

    public static final Creator<GB28181ConfigBean> CREATOR = new Creator<GB28181ConfigBean>() {
        @Override
        public GB28181ConfigBean createFromParcel(Parcel in) {
            return new GB28181ConfigBean(in);
        }

        @Override
        public GB28181ConfigBean[] newArray(int size) {
            return new GB28181ConfigBean[size];
        }
    };

    public Integer getEnable() {
        return enable;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public Integer getProtocolType() {
        return protocolType;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setIsSupport(Integer isSupport) {
        this.isSupport = isSupport;
    }

    public void setProtocolType(Integer protocolType) {
        this.protocolType = protocolType;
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
        if (resultCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resultCode);
        }
        // Nothing precedes this int, which matches the bare read in the constructor.
        dest.writeInt(isSupport);
        if (protocolType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(protocolType);
        }
        if (enable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(enable);
        }
    }
}
