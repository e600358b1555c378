/*
 * Holds a result code and the list of alarm kinds a device can be configured for. Gson reads it
 * and it is passed between screens as a Parcelable. There are only getters, so Gson fills the
 * fields directly.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Which alarm settings a device has (reply 20820), read with Gson.
 */
public class DeviceConfigAbilityBean implements Parcelable {
    /**
     * 0 when the device answered.
     */
    private int ResultCode;
    /**
     * Alarm kinds the device can be set for.
     */
    private List<String> ConfigAbility;

    public DeviceConfigAbilityBean() {
    }

    protected DeviceConfigAbilityBean(Parcel in) {
        ResultCode = in.readInt();
        // createStringArrayList returns null when a null list was written. ConfigAbility may
        // therefore be null after a round trip, as well as after Gson parses an answer without it.
        ConfigAbility = in.createStringArrayList();
    }

    public static final Creator<DeviceConfigAbilityBean> CREATOR = new Creator<DeviceConfigAbilityBean>() {
        @Override
        public DeviceConfigAbilityBean createFromParcel(Parcel in) {
            return new DeviceConfigAbilityBean(in);
        }

        @Override
        public DeviceConfigAbilityBean[] newArray(int size) {
            return new DeviceConfigAbilityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ResultCode);
        // Written after ResultCode, matching the read order in the Parcel constructor.
        dest.writeStringList(ConfigAbility);
    }

    public int getResultCode() {
        return ResultCode;
    }

    public List<String> getConfigAbility() {
        return ConfigAbility;
    }
}
