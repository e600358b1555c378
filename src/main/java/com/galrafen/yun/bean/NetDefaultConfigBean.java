/*
 * Wraps the single NetType value of the device's network setting so it can be read with Gson and
 * passed between screens as a Parcelable.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Network the device uses: its NetDefaultConfig property (a struct read with Gson).
 */
public class NetDefaultConfigBean implements Parcelable {
    /**
     * Network in use: 1 wired, 2 Wi-Fi, 3 4G.
     */
    private int NetType;

    public NetDefaultConfigBean() {
    }

    /**
     * The constructor reads the one int and writeToParcel writes it. A NetType missing from the
     * reply stays 0, which matches none of the three networks.
     */
    protected NetDefaultConfigBean(Parcel in) {
        NetType = in.readInt();
    }

    public static final Creator<NetDefaultConfigBean> CREATOR = new Creator<NetDefaultConfigBean>() {
        @Override
        public NetDefaultConfigBean createFromParcel(Parcel in) {
            return new NetDefaultConfigBean(in);
        }

        @Override
        public NetDefaultConfigBean[] newArray(int size) {
            return new NetDefaultConfigBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(NetType);
    }

    public int getNetType() {
        return NetType;
    }
}
