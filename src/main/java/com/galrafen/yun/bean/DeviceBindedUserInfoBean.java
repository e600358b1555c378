/*
 * Carries the account and vendor a device is bound to. fastjson fills it through the setters, and
 * it is passed between screens as a Parcelable. Both values may be null when the answer lacks
 * them.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of the answer to "who holds this device" (code 1048658), read with fastjson. Shown
 * when a device being added is bound to another account.
 */
public class DeviceBindedUserInfoBean implements Parcelable {
    /**
     * Account the device is bound to.
     */
    private String account;
    /**
     * Vendor of that account.
     */
    private String vendor;

    public DeviceBindedUserInfoBean() {
    }

    protected DeviceBindedUserInfoBean(Parcel in) {
        // Reads account, then vendor, the order writeToParcel writes them. Swapping either side
        // would silently swap the two values rather than fail, since both are strings.
        account = in.readString();
        vendor = in.readString();
    }

    public static final Creator<DeviceBindedUserInfoBean> CREATOR = new Creator<DeviceBindedUserInfoBean>() {
        @Override
        public DeviceBindedUserInfoBean createFromParcel(Parcel in) {
            return new DeviceBindedUserInfoBean(in);
        }

        @Override
        public DeviceBindedUserInfoBean[] newArray(int size) {
            return new DeviceBindedUserInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and read back as null, so a missing vendor stays
        // missing after the round trip.
        dest.writeString(account);
        dest.writeString(vendor);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
