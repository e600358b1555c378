/*
 * Carries a device channel name and its enable value, which Gson parses from a DeviceChannel
 * object with DeviceChanName and Enable keys, and makes them Parcelable. The outer class writes
 * the nested DTO with writeParcelable and reads it back through readParcelable with the DTO's
 * class loader, so the DTO's CREATOR does the inner decoding.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChannelNvrName implements Parcelable {
    @SerializedName("DeviceChannel")
    private DeviceChannelDTO deviceChannel;

    /**
     * The only constructor is this protected Parcel one, so code outside the package and its
     * subclasses cannot write new ChannelNvrName(); instances come from CREATOR or from Gson.
     */
    protected ChannelNvrName(Parcel in) {
        deviceChannel = in.readParcelable(DeviceChannelDTO.class.getClassLoader());
    }

    public static final Creator<ChannelNvrName> CREATOR = new Creator<ChannelNvrName>() {
        @Override
        public ChannelNvrName createFromParcel(Parcel in) {
            return new ChannelNvrName(in);
        }

        @Override
        public ChannelNvrName[] newArray(int size) {
            return new ChannelNvrName[size];
        }
    };

    public DeviceChannelDTO getDeviceChannel() {
        return deviceChannel;
    }

    public void setDeviceChannel(DeviceChannelDTO deviceChannel) {
        this.deviceChannel = deviceChannel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(deviceChannel, flags);
    }

    public static class DeviceChannelDTO implements Parcelable {
        @SerializedName("DeviceChanName")
        private String deviceChanName;
        /**
         * Integer rather than int, so a missing Enable key leaves the field null instead of zero.
         */
        @SerializedName("Enable")
        private Integer enable;

        /**
         * Reads a presence byte before the optional int: 0 means null, and in that case no int
         * follows.
         */
        protected DeviceChannelDTO(Parcel in) {
            deviceChanName = in.readString();
            if (in.readByte() == 0) {
                enable = null;
            } else {
                enable = in.readInt();
            }
        }

        public static final Creator<DeviceChannelDTO> CREATOR = new Creator<DeviceChannelDTO>() {
            @Override
            public DeviceChannelDTO createFromParcel(Parcel in) {
                return new DeviceChannelDTO(in);
            }

            @Override
            public DeviceChannelDTO[] newArray(int size) {
                return new DeviceChannelDTO[size];
            }
        };

        public String getDeviceChanName() {
            return deviceChanName;
        }

        public Integer getEnable() {
            return enable;
        }

        public void setDeviceChanName(String deviceChanName) {
            this.deviceChanName = deviceChanName;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the constructor: enable = 1 writes byte 1 and then int 1, while null writes only
         * byte 0. Writing the int without the marker would leave the reader out of step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deviceChanName);
            if (enable == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(enable);
            }
        }
    }
}
