/*
 * Stores the properties the app has read from one device and is carried inside DeviceInfoBean as a
 * Parcelable. AliyunDevicePropertyBeanToDevicePropertyBean merges each answer into it: a reported
 * value replaces the stored one and anything unreported is kept, so successive partial answers add
 * up. intValue and value carry that fallback rule. The Parcel constructor and writeToParcel list
 * the same twenty-six values in the same order, so they must always change together.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * Properties of a device that the app keeps with its DeviceInfoBean, taken from the answer of
 * /thing/properties/get (see AliyunDevicePropertyBean). The device list rows observe it as a whole.
 */
public class DevicePropertyBean extends BaseObservable implements Parcelable {
    /**
     * 1 armed, 0 disarmed, -1 not reported.
     */
    private int armState = -1;
    /**
     * Number of channels of an NVR.
     */
    private int chanNum;
    /**
     * Starts at 0 until reported, because these counts have no not-reported marker, unlike
     * armState.
     */
    private int alarmInCount;
    private int alarmOutCount;
    /**
     * Number of alarm outputs the AI functions can drive.
     */
    private int AONum;
    /**
     * 1 when the device takes the new light-board protocol.
     */
    private int lightType;
    /**
     * 1 when the NVR can talk to all its channels at once.
     */
    private int supportBroadcastTalk;
    /**
     * 1 when the PTZ supports cruises.
     */
    private int supportCruise;
    /**
     * Traffic alarm threshold of the 4G card (MB), null when not reported.
     */
    private Integer trafficThreshold;
    /**
     * True while a firmware upgrade is waiting to be installed.
     */
    private boolean upgradeStatus;
    private String serialNo;
    /**
     * Model family such as "IPC-T41-WIFI"; decides the device type before the product key.
     */
    private String devType;
    private String devVersion;
    private String buildDate;
    private String vendor;
    private String deviceModel;
    private String P2PVersion;
    private String localIP;
    private String SSID;
    private String lastOnlineTime;
    private List<String> smartAbilityList;
    private List<Integer> smartAbilityV2;
    private ArrayList<AliyunDevicePropertyBean.ChannelStatusBean> channelStatusBeanList;
    private NetDefaultConfigBean mNetDefaultConfigBean;
    private NetLteConfigBean netLteConfigBean;
    private TimeConfigPropertyBean timeConfigProperty;

    public DevicePropertyBean() {
    }

    /**
     * The read order must match writeToParcel value for value. A mismatch shifts every later
     * field, and the nested parcelables then fail or read garbage.
     */
    protected DevicePropertyBean(Parcel in) {
        armState = in.readInt();
        chanNum = in.readInt();
        alarmInCount = in.readInt();
        alarmOutCount = in.readInt();
        AONum = in.readInt();
        lightType = in.readInt();
        supportBroadcastTalk = in.readInt();
        supportCruise = in.readInt();
        // readValue restores the boxed Integer or null exactly as writeValue stored it, so "not
        // reported" survives a round trip, which a plain int could not express.
        trafficThreshold = (Integer) in.readValue(Integer.class.getClassLoader());
        // The boolean is stored as one byte, 1 or 0, and any non-zero byte reads back as true.
        upgradeStatus = in.readByte() != 0;
        serialNo = in.readString();
        devType = in.readString();
        devVersion = in.readString();
        buildDate = in.readString();
        vendor = in.readString();
        deviceModel = in.readString();
        P2PVersion = in.readString();
        localIP = in.readString();
        SSID = in.readString();
        lastOnlineTime = in.readString();
        smartAbilityList = in.createStringArrayList();
        smartAbilityV2 = new ArrayList<>();
        // Read into a new list using Integer's class loader; the elements come back as the
        // Integers writeList stored.
        in.readList(smartAbilityV2, Integer.class.getClassLoader());
        // Uses the ChannelStatusBean CREATOR directly, matching writeTypedList, which writes no
        // class names.
        channelStatusBeanList = in.createTypedArrayList(AliyunDevicePropertyBean.ChannelStatusBean.CREATOR);
        mNetDefaultConfigBean = in.readParcelable(NetDefaultConfigBean.class.getClassLoader());
        netLteConfigBean = in.readParcelable(NetLteConfigBean.class.getClassLoader());
        timeConfigProperty = in.readParcelable(TimeConfigPropertyBean.class.getClassLoader());
    }

    public static final Creator<DevicePropertyBean> CREATOR = new Creator<DevicePropertyBean>() {
        @Override
        public DevicePropertyBean createFromParcel(Parcel in) {
            return new DevicePropertyBean(in);
        }

        @Override
        public DevicePropertyBean[] newArray(int size) {
            return new DevicePropertyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(armState);
        dest.writeInt(chanNum);
        dest.writeInt(alarmInCount);
        dest.writeInt(alarmOutCount);
        dest.writeInt(AONum);
        dest.writeInt(lightType);
        dest.writeInt(supportBroadcastTalk);
        dest.writeInt(supportCruise);
        dest.writeValue(trafficThreshold);
        dest.writeByte((byte) (upgradeStatus ? 1 : 0));
        dest.writeString(serialNo);
        dest.writeString(devType);
        dest.writeString(devVersion);
        dest.writeString(buildDate);
        dest.writeString(vendor);
        dest.writeString(deviceModel);
        dest.writeString(P2PVersion);
        dest.writeString(localIP);
        dest.writeString(SSID);
        dest.writeString(lastOnlineTime);
        dest.writeStringList(smartAbilityList);
        dest.writeList(smartAbilityV2);
        dest.writeTypedList(channelStatusBeanList);
        dest.writeParcelable(mNetDefaultConfigBean, flags);
        dest.writeParcelable(netLteConfigBean, flags);
        // Last in the write order, matching the last read in the Parcel constructor.
        dest.writeParcelable(timeConfigProperty, flags);
    }

    public int getArmState() {
        return armState;
    }

    public void setArmState(int armState) {
        this.armState = armState;
    }

    public int getChanNum() {
        return chanNum;
    }

    public int getAlarmInCount() {
        return alarmInCount;
    }

    public int getAlarmOutCount() {
        return alarmOutCount;
    }

    public int getAONum() {
        return AONum;
    }

    public int getLightType() {
        return lightType;
    }

    public int getSupportBroadcastTalk() {
        return supportBroadcastTalk;
    }

    public int getSupportCruise() {
        return supportCruise;
    }

    public Integer getTrafficThreshold() {
        return trafficThreshold;
    }

    public boolean isUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(boolean upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getDevType() {
        return devType;
    }

    public String getDevVersion() {
        return devVersion;
    }

    public String getBuildDate() {
        return buildDate;
    }

    public String getVendor() {
        return vendor;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getP2PVersion() {
        return P2PVersion;
    }

    public String getLocalIP() {
        return localIP;
    }

    public String getSSID() {
        return SSID;
    }

    public String getLastOnlineTime() {
        return lastOnlineTime;
    }

    public List<String> getSmartAbilityList() {
        return smartAbilityList;
    }

    public List<Integer> getSmartAbilityV2() {
        return smartAbilityV2;
    }

    public ArrayList<AliyunDevicePropertyBean.ChannelStatusBean> getChannelStatusBeanList() {
        return channelStatusBeanList;
    }

    public NetDefaultConfigBean getmNetDefaultConfigBean() {
        return mNetDefaultConfigBean;
    }

    public NetLteConfigBean getNetLteConfigBean() {
        return netLteConfigBean;
    }

    public TimeConfigPropertyBean getTimeConfigProperty() {
        return timeConfigProperty;
    }

    /**
     * The network config under the name most callers use.
     */
    public NetDefaultConfigBean getNetDefaultConfigBean() {
        return mNetDefaultConfigBean;
    }

    /**
     * Takes the values out of a /thing/properties/get answer. A property the answer lacks keeps
     * its default.
     */
    public void AliyunDevicePropertyBeanToDevicePropertyBean(AliyunDevicePropertyBean bean) {
        // A null answer leaves every stored value as it was.
        if (bean == null) {
            return;
        }
        // Each line passes the current value as the fallback, so a property missing from this
        // answer keeps what an earlier answer set. For example, an answer whose arm-state property
        // holds 1 and which has no channel-count property sets armState to 1 and leaves chanNum
        // unchanged.
        armState = intValue(bean.getArmState(), armState);
        chanNum = intValue(bean.getChanNum(), chanNum);
        alarmInCount = intValue(bean.getAlarmInCount(), alarmInCount);
        alarmOutCount = intValue(bean.getAlarmOutCount(), alarmOutCount);
        AONum = intValue(bean.getAONum(), AONum);
        lightType = intValue(bean.getLightType(), lightType);
        supportBroadcastTalk = intValue(bean.getSupportBroadcastTalk(), supportBroadcastTalk);
        supportCruise = intValue(bean.getSupportCruise(), supportCruise);
        trafficThreshold = value(bean.getTrafficThreshold(), trafficThreshold);
        // The stored boolean becomes 1 or 0 to serve as the fallback. A reported value counts as
        // true only when it is exactly 1, so a reported 0 or 2 gives false. An unreported value
        // keeps the old state.
        upgradeStatus = intValue(bean.getUpgradeStatus(), upgradeStatus ? 1 : 0) == 1;
        serialNo = value(bean.getSerialNo(), serialNo);
        devType = value(bean.getDevType(), devType);
        devVersion = value(bean.getDevVersion(), devVersion);
        buildDate = value(bean.getBuildDate(), buildDate);
        vendor = value(bean.getVendor(), vendor);
        deviceModel = value(bean.getDeviceModel(), deviceModel);
        P2PVersion = value(bean.getP2PVersion(), P2PVersion);
        localIP = value(bean.getLocalIP(), localIP);
        SSID = value(bean.getSSID(), SSID);
        lastOnlineTime = value(bean.getLastOnlineTime(), lastOnlineTime);
        // Lists and nested beans are taken as the answer's own objects, not copied, so later
        // changes made to those objects show up here too.
        smartAbilityList = value(bean.getSmartAbilityList(), smartAbilityList);
        smartAbilityV2 = value(bean.getSmartAbilityV2(), smartAbilityV2);
        channelStatusBeanList = value(bean.getChannelStatus(), channelStatusBeanList);
        mNetDefaultConfigBean = value(bean.getNetDefaultConfig(), mNetDefaultConfigBean);
        netLteConfigBean = value(bean.getNetLteConfig(), netLteConfigBean);
        timeConfigProperty = value(bean.getTimeConfig(), timeConfigProperty);
    }

    /**
     * Unboxes through value with a null fallback, so a property object that exists but holds null
     * also keeps def. Unboxing happens only after that null check, so it cannot throw.
     */
    private static int intValue(AliyunDevicePropertyBean.PropertyBean<Integer> property, int def) {
        Integer v = value(property, null);
        return v == null ? def : v;
    }

    /**
     * Returns def when the property object is missing or its value is null. Otherwise the answer's
     * value replaces the stored one, even when it is an empty string or an empty list.
     */
    private static <T> T value(AliyunDevicePropertyBean.PropertyBean<T> property, T def) {
        return property == null || property.getValue() == null ? def : property.getValue();
    }
}
