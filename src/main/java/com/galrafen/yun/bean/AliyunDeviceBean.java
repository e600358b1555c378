/*
 * Carries the ids of one device between the steps of adding and binding it. The six String fields
 * are public and set directly, with no getters, and any of them may be null. As a Parcelable, it
 * is written and read field by field in a fixed order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device being added or bound: the ids that the bind and query requests take.
 */
public class AliyunDeviceBean implements Parcelable {
    public String iotId;
    /**
     * Product key.
     */
    public String pk;
    /**
     * Device name.
     */
    public String dn;
    /**
     * Network of the device as the cloud reports it, e.g. "NET_WIFI" or "NET_CELLULAR"; decides how it is bound.
     */
    public String netType;
    /**
     * Serial number.
     */
    public String sn;
    /**
     * Bind token the device gave while it was being added.
     */
    public String token;

    public AliyunDeviceBean() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them; a field added to one must be added
     * at the same place in the other, or the ids land in the wrong fields.
     */
    protected AliyunDeviceBean(Parcel in) {
        iotId = in.readString();
        pk = in.readString();
        dn = in.readString();
        netType = in.readString();
        sn = in.readString();
        token = in.readString();
    }

    public static final Creator<AliyunDeviceBean> CREATOR = new Creator<AliyunDeviceBean>() {
        @Override
        public AliyunDeviceBean createFromParcel(Parcel in) {
            return new AliyunDeviceBean(in);
        }

        @Override
        public AliyunDeviceBean[] newArray(int size) {
            return new AliyunDeviceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the constructor reads it back as null, so unset ids stay
        // unset after the trip.
        dest.writeString(iotId);
        dest.writeString(pk);
        dest.writeString(dn);
        dest.writeString(netType);
        dest.writeString(sn);
        dest.writeString(token);
    }
}
