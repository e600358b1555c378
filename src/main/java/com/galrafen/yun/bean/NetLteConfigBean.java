/*
 * Holds the SIM and module details and the signal strength that a 4G device reports, read with
 * Gson and passed between screens as a Parcelable. It is read-only, with getters only.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 4G state of a device: its NetLteConfig property (a struct read with Gson).
 */
public class NetLteConfigBean implements Parcelable {
    /**
     * ICCID of the SIM card.
     */
    private String CCID;
    private String IMEI;
    /**
     * Carrier name as the module reports it.
     */
    private String ServiceInfo;
    /**
     * Card vendor code, used to pick the traffic-package shop.
     */
    private String CustomerID;
    /**
     * Network code such as "CHN-CT".
     */
    private String NetInfo;
    /**
     * 0 to 100.
     */
    private int SignalStrength;

    public NetLteConfigBean() {
    }

    /**
     * Reads the five strings and then the int in the same order writeToParcel writes them, so the
     * two methods must change together.
     */
    protected NetLteConfigBean(Parcel in) {
        CCID = in.readString();
        IMEI = in.readString();
        ServiceInfo = in.readString();
        CustomerID = in.readString();
        NetInfo = in.readString();
        // Stays 0 when the reply has no SignalStrength, which is the bottom of the 0 to 100 range.
        SignalStrength = in.readInt();
    }

    public static final Creator<NetLteConfigBean> CREATOR = new Creator<NetLteConfigBean>() {
        @Override
        public NetLteConfigBean createFromParcel(Parcel in) {
            return new NetLteConfigBean(in);
        }

        @Override
        public NetLteConfigBean[] newArray(int size) {
            return new NetLteConfigBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CCID);
        dest.writeString(IMEI);
        dest.writeString(ServiceInfo);
        dest.writeString(CustomerID);
        dest.writeString(NetInfo);
        dest.writeInt(SignalStrength);
    }

    public String getCCID() {
        return CCID;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getServiceInfo() {
        return ServiceInfo;
    }

    /**
     * Returned as given; it is null when the reply lacks it, so whoever picks the shop from it
     * must allow for that.
     */
    public String getCustomerID() {
        return CustomerID;
    }

    public String getNetInfo() {
        return NetInfo;
    }

    public int getSignalStrength() {
        return SignalStrength;
    }
}
