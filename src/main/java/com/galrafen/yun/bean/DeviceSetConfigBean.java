/*
 * Receives a result code and a list of ability strings from JSON, whose keys ResultCode and
 * ConfigAbility are bound to these fields by Gson's @SerializedName.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeviceSetConfigBean implements Parcelable {

    @SerializedName("ResultCode")
    private Integer ResultCode;

    @SerializedName("ConfigAbility")
    private String[] ConfigAbility;

    public String[] getConfigAbility() {
        return ConfigAbility;
    }

    public Integer getResultCode() {
        return ResultCode;
    }

    public void setConfigAbility(String[] configAbility) {
        ConfigAbility = configAbility;
    }

    public void setResultCode(Integer resultCode) {
        ResultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
