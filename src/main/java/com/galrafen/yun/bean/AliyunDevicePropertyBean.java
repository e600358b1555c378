/*
 * Gson builds one object per property query, filling each PropertyBean from the JSON under the
 * field of the same name. The type argument of each field tells Gson how to read its value: a
 * number, text, list or nested config object. Callers read property by property: a getter gives
 * null for an unreported property, and otherwise a value with its report time. Only
 * ChannelStatusBean is Parcelable, so an NVR's channel list can be written to a Parcel apart from
 * the rest.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of /thing/properties/get, read with Gson. The cloud gives each property of the device
 * under its identifier as {"value": ..., "time": ...}; a property the device never reported is
 * absent and its field stays null. DevicePropertyBean keeps the values the app uses.
 */
public class AliyunDevicePropertyBean {

    /**
     * Each field name must equal the property identifier in the reply, case included, since Gson
     * matches by name; Integer makes Gson read a number, and String makes it read text.
     */
    private PropertyBean<Integer> ArmState;
    private PropertyBean<Integer> AlarmSwitch;
    private PropertyBean<Integer> ChanNum;
    private PropertyBean<Integer> AlarmInCount;
    private PropertyBean<Integer> AlarmOutCount;
    private PropertyBean<Integer> AONum;
    private PropertyBean<Integer> LightType;
    private PropertyBean<Integer> SupportBroadcastTalk;
    private PropertyBean<Integer> SupportCruise;
    private PropertyBean<Integer> TrafficThreshold;
    private PropertyBean<Integer> UpgradeStatus;
    private PropertyBean<String> SerialNo;
    private PropertyBean<String> DevType;
    private PropertyBean<String> DevVersion;
    private PropertyBean<String> BuildDate;
    private PropertyBean<String> Vendor;
    private PropertyBean<String> DeviceModel;
    private PropertyBean<String> P2PVersion;
    private PropertyBean<String> LocalIP;
    private PropertyBean<String> SSID;
    private PropertyBean<String> LastOnlineTime;
    /**
     * The list properties arrive as JSON arrays and are read into lists of the declared element
     * type.
     */
    private PropertyBean<List<String>> SmartAbilityList;
    private PropertyBean<List<Integer>> SmartAbilityV2;
    /**
     * An ArrayList of Parcelable items, so the list can be put in a Parcel as it stands.
     */
    private PropertyBean<ArrayList<ChannelStatusBean>> ChannelStatus;
    /**
     * The config properties hold whole JSON objects, each read into its own bean type.
     */
    private PropertyBean<NetDefaultConfigBean> NetDefaultConfig;
    private PropertyBean<NetLteConfigBean> NetLteConfig;
    private PropertyBean<TimeConfigPropertyBean> TimeConfig;

    /**
     * Returns null for a property the device never reported, so a caller must check it before
     * calling getValue.
     */
    public PropertyBean<Integer> getArmState() {
        return ArmState;
    }

    public PropertyBean<Integer> getAlarmSwitch() {
        return AlarmSwitch;
    }

    public PropertyBean<Integer> getChanNum() {
        return ChanNum;
    }

    public PropertyBean<Integer> getAlarmInCount() {
        return AlarmInCount;
    }

    public PropertyBean<Integer> getAlarmOutCount() {
        return AlarmOutCount;
    }

    public PropertyBean<Integer> getAONum() {
        return AONum;
    }

    public PropertyBean<Integer> getLightType() {
        return LightType;
    }

    public PropertyBean<Integer> getSupportBroadcastTalk() {
        return SupportBroadcastTalk;
    }

    public PropertyBean<Integer> getSupportCruise() {
        return SupportCruise;
    }

    public PropertyBean<Integer> getTrafficThreshold() {
        return TrafficThreshold;
    }

    public PropertyBean<Integer> getUpgradeStatus() {
        return UpgradeStatus;
    }

    public PropertyBean<String> getSerialNo() {
        return SerialNo;
    }

    public PropertyBean<String> getDevType() {
        return DevType;
    }

    public PropertyBean<String> getDevVersion() {
        return DevVersion;
    }

    public PropertyBean<String> getBuildDate() {
        return BuildDate;
    }

    public PropertyBean<String> getVendor() {
        return Vendor;
    }

    public PropertyBean<String> getDeviceModel() {
        return DeviceModel;
    }

    public PropertyBean<String> getP2PVersion() {
        return P2PVersion;
    }

    public PropertyBean<String> getLocalIP() {
        return LocalIP;
    }

    public PropertyBean<String> getSSID() {
        return SSID;
    }

    public PropertyBean<String> getLastOnlineTime() {
        return LastOnlineTime;
    }

    public PropertyBean<List<String>> getSmartAbilityList() {
        return SmartAbilityList;
    }

    public PropertyBean<List<Integer>> getSmartAbilityV2() {
        return SmartAbilityV2;
    }

    public PropertyBean<ArrayList<ChannelStatusBean>> getChannelStatus() {
        return ChannelStatus;
    }

    public PropertyBean<NetDefaultConfigBean> getNetDefaultConfig() {
        return NetDefaultConfig;
    }

    public PropertyBean<NetLteConfigBean> getNetLteConfig() {
        return NetLteConfig;
    }

    public PropertyBean<TimeConfigPropertyBean> getTimeConfig() {
        return TimeConfig;
    }

    /**
     * Value of one property and the time (ms) the device reported it.
     */
    public static class PropertyBean<T> {
        /**
         * Null when the property has no value key; a value whose JSON type does not fit T makes
         * Gson fail the whole parse.
         */
        private T value;
        /**
         * 0 when the reply gives no time.
         */
        private long time;

        public T getValue() {
            return value;
        }

        public long getTime() {
            return time;
        }
    }

    /**
     * State of one channel of an NVR, as the NVR reports it in its ChannelStatus property. The
     * channel is known by the device name of the child device in the cloud.
     */
    public static class ChannelStatusBean implements Parcelable {
        /**
         * Null if the entry has no DeviceName key, so a lookup by name will not find that channel.
         */
        private String DeviceName;
        /**
         * 1 online.
         */
        private int Status;
        /**
         * Kind of camera on the channel (see DevicePkTypeUtil.getSonDeviceType).
         */
        private int Type;
        /**
         * 1 when the camera takes the new light-board protocol.
         */
        private int LightType;

        public ChannelStatusBean() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them: DeviceName, then Status, Type
         * and LightType.
         */
        protected ChannelStatusBean(Parcel in) {
            DeviceName = in.readString();
            Status = in.readInt();
            Type = in.readInt();
            LightType = in.readInt();
        }

        /**
         * Android uses this CREATOR when it reads the channel list back from a Parcel.
         */
        public static final Creator<ChannelStatusBean> CREATOR = new Creator<ChannelStatusBean>() {
            @Override
            public ChannelStatusBean createFromParcel(Parcel in) {
                return new ChannelStatusBean(in);
            }

            @Override
            public ChannelStatusBean[] newArray(int size) {
                return new ChannelStatusBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(DeviceName);
            dest.writeInt(Status);
            dest.writeInt(Type);
            dest.writeInt(LightType);
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public int getStatus() {
            return Status;
        }

        public int getType() {
            return Type;
        }

        public int getLightType() {
            return LightType;
        }
    }
}
