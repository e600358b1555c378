/*
 * Holds a 4G card's data-plan figures (total, used and remaining flow, expiry, package name and
 * status, purchase URL) read from JSON, plus an iotId the caller sets. Only four of these fields
 * travel through a Parcel; a rebuilt copy leaves the rest at their defaults.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Card4GFlowInfoBean implements Parcelable {

    @SerializedName("totalFlow")
    private int totalFlow;
    @SerializedName("usedFlow")
    private int usedFlow;
    @SerializedName("expiredTime")
    private long expiredTime;
    @SerializedName("remainingTime")
    private int remainingTime;
    /**
     * The JSON key packageStatus is stored in the field named packageExpired.
     */
    @SerializedName("packageStatus")
    private int packageExpired;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("remainingFlow")
    private int remainingFlow;
    @SerializedName("purchaseUrl")
    private String purchaseUrl;
    /**
     * No SerializedName, so Gson matches it by field name. It is not parcelled and is normally set
     * through setIotId.
     */
    String iotId;

    /**
     * Reads only totalFlow, usedFlow, expiredTime and packageName, in that order. remainingTime,
     * packageExpired, remainingFlow, purchaseUrl and iotId come back as 0 or null.
     */
    protected Card4GFlowInfoBean(Parcel in) {
        totalFlow = in.readInt();
        usedFlow = in.readInt();
        expiredTime = in.readLong();
        packageName = in.readString();
    }

    public static final Creator<Card4GFlowInfoBean> CREATOR = new Creator<Card4GFlowInfoBean>() {
        @Override
        public Card4GFlowInfoBean createFromParcel(Parcel in) {
            return new Card4GFlowInfoBean(in);
        }

        @Override
        public Card4GFlowInfoBean[] newArray(int size) {
            return new Card4GFlowInfoBean[size];
        }
    };

    public long getExpiredTime() {
        return expiredTime;
    }

    public int getPackageExpired() {
        return packageExpired;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaseUrl() {
        return purchaseUrl;
    }

    public int getRemainingFlow() {
        return remainingFlow;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public int getTotalFlow() {
        return totalFlow;
    }

    public int getUsedFlow() {
        return usedFlow;
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setPurchaseUrl(String purchaseUrl) {
        this.purchaseUrl = purchaseUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same four fields in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalFlow);
        dest.writeInt(usedFlow);
        dest.writeLong(expiredTime);
        dest.writeString(packageName);
    }
}
