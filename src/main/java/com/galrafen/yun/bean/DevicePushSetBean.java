/*
 * Holds one channel's push settings under a parent device and carries them across Android Parcels.
 * The settings are the parent and channel IOTIDs, the channel name, and a map from string keys to
 * PushSetBean entries. The Parcel constructor and writeToParcel must keep one order: three
 * strings, then the map size, then each key followed by its value. The no-argument constructor
 * leaves pown null, so it must be set before getPownBean or writeToParcel runs.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DevicePushSetBean implements Parcelable {

    private String fatherIotid;// 父设备的IOTID
    private String channelIotid;// 子设备的IOTID
    private String channelName;// 子设备名称
    /**
     * Entries are written to a Parcel in the map's own iteration order, and a HashMap gives no
     * fixed order.
     */
    private Map<String, PushSetBean> pown;

    public DevicePushSetBean() {

    }


    protected DevicePushSetBean(Parcel in) {
        fatherIotid = in.readString();
        channelIotid = in.readString();
        channelName = in.readString();
        // The size comes first so the loop knows how many key/value pairs to read; a size of 0
        // gives an empty map rather than null.
        int size = in.readInt();
        pown = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            //读取HashMap的key-value对
            String key = in.readString();
            PushSetBean value = in.readParcelable(PushSetBean.class.getClassLoader());
            pown.put(key, value);
        }

    }

    public static final Creator<DevicePushSetBean> CREATOR = new Creator<DevicePushSetBean>() {
        @Override
        public DevicePushSetBean createFromParcel(Parcel in) {
            return new DevicePushSetBean(in);
        }

        @Override
        public DevicePushSetBean[] newArray(int size) {
            return new DevicePushSetBean[size];
        }
    };

    public String getChannelIotid() {
        return channelIotid;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getFatherIotid() {
        return fatherIotid;
    }

    public Map<String, PushSetBean> getPown() {
        return pown;
    }

    /**
     * Builds a new list from the map's values, so adding to or removing from the result leaves
     * pown unchanged; its order follows the map's iteration order.
     */
    public List<PushSetBean> getPownBean() {
        return new ArrayList<>(pown.values());
    }

    public void setChannelIotid(String channelIotid) {
        this.channelIotid = channelIotid;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setFatherIotid(String fatherIotid) {
        this.fatherIotid = fatherIotid;
    }

    public void setPown(Map<String, PushSetBean> pown) {
        this.pown = pown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fatherIotid);
        dest.writeString(channelIotid);
        dest.writeString(channelName);
        //首先写入HashMap的数量
        dest.writeInt(pown.size());
        for (Map.Entry<String, PushSetBean> entry : pown.entrySet()) {
            //遍历写入HashMap
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }
}
