/*
 * Holds the merchant fields appId, mchId, appSecret and payType, filled by Gson from the annotated
 * keys, and passes them between Android components as a Parcelable. The three strings are written
 * in order. payType follows as a presence byte, plus an int only when it is non-null, and the
 * Parcel constructor reads everything back in the same order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayMerchantInfoBean implements Parcelable {

    @SerializedName(value = "appId")
    private String appId;

    @SerializedName(value = "mchId")
    private String mchId;

    @SerializedName(value = "appSecret")
    private String appSecret;

    @SerializedName(value = "payType")
    private Integer payType;

    /**
     * The only constructor, and it rebuilds from a Parcel. For payType, a 0 byte gives null and
     * any other byte is followed by the int, so byte 1 then 4 yields 4.
     */
    protected PayMerchantInfoBean(Parcel in) {
        appId = in.readString();
        mchId = in.readString();
        appSecret = in.readString();
        payType = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Creator<PayMerchantInfoBean> CREATOR = new Creator<PayMerchantInfoBean>() {
        @Override
        public PayMerchantInfoBean createFromParcel(Parcel in) {
            return new PayMerchantInfoBean(in);
        }

        @Override
        public PayMerchantInfoBean[] newArray(int size) {
            return new PayMerchantInfoBean[size];
        }
    };

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getMchId() {
        return mchId;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(mchId);
        dest.writeString(appSecret);
        if (payType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(payType);
        }
    }
}
