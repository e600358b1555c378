/*
 * Holds a device record (bind code, device name, iot id and product key) under Gson keys that
 * match the field names. It declares itself Parcelable, so the parcel constructor and
 * writeToParcel have to agree on contents and order. Any field added to one must be added to the
 * other at the same position.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransDeviceBean implements Parcelable {
    @SerializedName("bindCode")
    private int bindCode;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("iotId")
    private String iotId;
    @SerializedName("productKey")
    private String productKey;

    public TransDeviceBean() {
    }

    /**
     * Reads nothing from the parcel. An instance built through CREATOR therefore has bindCode 0
     * and null strings until the setters run.
     */
    protected TransDeviceBean(Parcel in) {
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size typed arrays.
     */
    public static final Creator<TransDeviceBean> CREATOR = new Creator<TransDeviceBean>() {
        @Override
        public TransDeviceBean createFromParcel(Parcel in) {
            return new TransDeviceBean(in);
        }

        @Override
        public TransDeviceBean[] newArray(int size) {
            return new TransDeviceBean[size];
        }
    };

    public int getBindCode() {
        return bindCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIotId() {
        return iotId;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setBindCode(int bindCode) {
        this.bindCode = bindCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // No fields are written to the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
