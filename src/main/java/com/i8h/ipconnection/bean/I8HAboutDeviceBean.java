/*
 * Holds three strings, a device name, a vendor and a version, through plain getters and setters.
 * It declares Parcelable, with describeContents returning 0.
 */
package com.i8h.ipconnection.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class I8HAboutDeviceBean implements Parcelable {
    private String deviceName;
    private String vendor;
    private String version;

    /**
     * All three strings start null until their setters are called.
     */
    public I8HAboutDeviceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
