/*
 * Maps a JSON group record (id, name, userId, times and an items array) onto fields, and turns
 * each item into a DeviceInfoBean through creatDeviceInfoBean. The class is declared Parcelable,
 * but its writer and Parcel constructor carry no data, so only the JSON path fills the fields.
 * Getters and setters exist only for the group id, group name and device list.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VirtuaDeviceBean implements Parcelable {

    @SerializedName("id")
    private String groupId;
    @SerializedName("name")
    private String groupName;
    @SerializedName("userId")
    private String userId;
    @SerializedName("firsttime")
    private String firsttime;
    @SerializedName("modifytime")
    private String modifytime;
    @SerializedName("items")
    private List<VirtuaDeviceListDTO> deviceList;

    public VirtuaDeviceBean() {
    }

    public List<VirtuaDeviceListDTO> getDeviceList() {
        return deviceList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setDeviceList(List<VirtuaDeviceListDTO> deviceList) {
        this.deviceList = deviceList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // No fields are parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, which matches the empty writeToParcel, so an instance created from a parcel
     * has every field null.
     */
    protected VirtuaDeviceBean(Parcel in) {
    }

    public static final Creator<VirtuaDeviceBean> CREATOR = new Creator<VirtuaDeviceBean>() {
        @Override
        public VirtuaDeviceBean createFromParcel(Parcel source) {
            return new VirtuaDeviceBean(source);
        }

        @Override
        public VirtuaDeviceBean[] newArray(int size) {
            return new VirtuaDeviceBean[size];
        }
    };

    /**
     * One item of the group's items array. The JSON "id" key is stored as the channel number.
     */
    public static class VirtuaDeviceListDTO {

        @SerializedName("id")
        private Integer channel;
        @SerializedName("mainId")
        private String mainId;
        @SerializedName("subId")
        private String subId;

        @SerializedName("virtualDeviceId")
        private int virtualDeviceId;

        @SerializedName("userId")
        private String userId;

        @SerializedName("firsttime")
        private int firsttime;

        @SerializedName("modifytime")
        private int modifytime;

        public Integer getChannel() {
            return channel;
        }

        public String getMainId() {
            return mainId;
        }

        public String getSubId() {
            return subId;
        }

        public void setChannel(Integer channel) {
            this.channel = channel;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public void setSubId(String subId) {
            this.subId = subId;
        }

        // A sub id that is empty or equal to the main id denotes the main device itself; otherwise it is a channel of the main device
        public DeviceInfoBean creatDeviceInfoBean() {
            DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
            deviceInfoBean.setUnknownVirtualDevice(true);
            // An item with no main id and no sub id yields null, so callers building device lists
            // must skip null results.
            if (TextUtils.isEmpty(mainId) && TextUtils.isEmpty(subId)) {
                return null;
            }
            // If mainId is "A" and subId is "A" or empty, the result has device id "A". If mainId
            // is "A", subId is "B" and channel is 3, the result has device id "B", father "A" and
            // channel 3. A null mainId with a non-empty subId also takes the else branch, leaving
            // the father id null.
            if (TextUtils.isEmpty(subId) || subId.equals(mainId)) {
                deviceInfoBean.setDeviceId(mainId);
            } else {
                deviceInfoBean.setDeviceId(subId);
                deviceInfoBean.setFatherDeviceId(mainId);
                deviceInfoBean.setChannelNo(getChannel());
            }
            return deviceInfoBean;
        }
    }
}
