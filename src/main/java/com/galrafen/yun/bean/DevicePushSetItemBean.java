/*
 * Pairs one push option's name with an on/off flag and carries both across Android Parcels,
 * writing the name first and the flag second, the same order the Parcel constructor reads them.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DevicePushSetItemBean implements Parcelable {

    private String pushItemName;
    private boolean pushItemIsOpen;

    public DevicePushSetItemBean() {

    }


    protected DevicePushSetItemBean(Parcel in) {
        pushItemName = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and reading treats any
        // non-zero byte as true.
        pushItemIsOpen = in.readByte() != 0;
    }

    public static final Creator<DevicePushSetItemBean> CREATOR = new Creator<DevicePushSetItemBean>() {
        @Override
        public DevicePushSetItemBean createFromParcel(Parcel in) {
            return new DevicePushSetItemBean(in);
        }

        @Override
        public DevicePushSetItemBean[] newArray(int size) {
            return new DevicePushSetItemBean[size];
        }
    };

    public String getPushItemName() {
        return pushItemName;
    }

    /**
     * Named in the isX style of a boolean getter, which here yields isPushItemIsOpen.
     */
    public boolean isPushItemIsOpen() {
        return pushItemIsOpen;
    }

    public void setPushItemIsOpen(boolean pushItemIsOpen) {
        this.pushItemIsOpen = pushItemIsOpen;
    }

    public void setPushItemName(String pushItemName) {
        this.pushItemName = pushItemName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushItemName);
        dest.writeByte((byte) (pushItemIsOpen ? 1 : 0));
    }
}
