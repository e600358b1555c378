/*
 * Wraps a string map of device batch codes that travels both as a Parcelable and as Gson JSON.
 * getMap hands out the stored map itself, so changes made through it change this bean.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Device batch codes from the account server (code 65634), kept by SystemController
 * and saved as JSON with Gson.
 */
public class DeviceBatchBean implements Parcelable {
    /**
     * Known device batch codes (the first characters of a device QR code), each mapped to "0".
     */
    private Map<String, String> map;

    public DeviceBatchBean() {
    }

    protected DeviceBatchBean(Parcel in) {
        // readValue gives back what writeValue stored: a null map stays null, and a written map
        // returns as a HashMap with the same entries.
        map = (Map<String, String>) in.readValue(Map.class.getClassLoader());
    }

    public static final Creator<DeviceBatchBean> CREATOR = new Creator<DeviceBatchBean>() {
        @Override
        public DeviceBatchBean createFromParcel(Parcel in) {
            return new DeviceBatchBean(in);
        }

        @Override
        public DeviceBatchBean[] newArray(int size) {
            return new DeviceBatchBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(map);
    }

    public Map<String, String> getMap() {
        return map;
    }

    /**
     * The setter takes a HashMap while the field and the getter use Map, so callers must pass a
     * HashMap.
     */
    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }
}
