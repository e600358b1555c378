/*
 * Represents one bound device or one NVR channel. fastjson fills the public and annotated fields;
 * the app then adds the parent, channel number, properties, cloud package and offline time, and
 * the object moves between screens as a Parcelable. Because it extends BaseObservable, the
 * nickname, status and offline-time setters each notify their own binding id. setCloudNewBean
 * instead tells every binding to refresh, since getCloud and getHasCloudRecording depend on it.
 * The derived getters are marked serialize=false so fastjson leaves them out when the bean is
 * written as JSON.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;
import com.galrafen.yun.BR;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.other.IntegerConstantResource;

/**
 * One device of the cloud account, as listed by /uc/listBindingByAccount (top-level devices) and
 * /living/device/subdevice/query (the channels of an NVR). fastjson fills it from the "data" items
 * of those answers: iotId, productKey, deviceName, nickName, owned, status and identityId. The rest
 * is set by the app: the parent id and channel number of a child, the properties read from the
 * device, the cloud package, the offline time.
 * The device list rows observe status, offlineTime and deviceNickName.
 */
public class DeviceInfoBean extends BaseObservable implements Parcelable {

    /**
     * JSONField maps the key iotId to deviceId and nickName to deviceNickName. The other public
     * fields use their own names as keys.
     */
    @JSONField(name = "iotId")
    public String deviceId;
    public String productKey;
    public String deviceName;
    @JSONField(name = "nickName")
    public String deviceNickName;
    /**
     * 1: the account owns the device; 0: the device was shared to it.
     */
    public int owned;
    /**
     * 1 online, 3 offline (0 not activated, 8 disabled).
     */
    private int status;
    /**
     * Identity id of the account the binding belongs to.
     */
    private String identityId;

    /**
     * Empty for a top-level device; the iotId of the NVR for one of its channels.
     */
    private String fatherDeviceId;
    /**
     * Channel number of a child (1-based), -1 for a top-level device.
     */
    private int channelNo = -1;
    /**
     * 1 once the child is bound to the account under its NVR.
     */
    public int childBound;
    /**
     * Null until the device's properties have been read; getDeviceTypeForPKStr passes that null on
     * to DevicePkTypeUtil.
     */
    private DevicePropertyBean devicePropertyBean;
    /**
     * Null until the cloud query answers. Until then getCloud shows the purchase text and
     * getHasCloudRecording gives 0.
     */
    private CloudNewBean cloudNewBean;
    /**
     * Observed by the list rows through getOfflineTime; only setOfflineTime notifies them.
     */
    private String offlineTime;
    /**
     * For a shared device: the user id of its owner.
     */
    private String masterUserId;
    /**
     * Name typed by the user, waiting to be sent as the new nickname.
     */
    private String editNickName;
    /**
     * "group" for an entry that stands for a device group rather than a device.
     */
    private String deviceId4group;
    /**
     * Set for a placeholder built from a virtual-device entry whose device is not in the list.
     */
    private boolean unknownVirtualDevice;

    /**
     * Used for parsing; fields keep their defaults, so a device parsed from a list answer has
     * channelNo -1 and counts as top-level.
     */
    public DeviceInfoBean() {
    }

    /**
     * Reads the seventeen values in the order writeToParcel writes them. A field added to one
     * method must go at the same place in the other, or every later value is read from the wrong
     * slot.
     */
    protected DeviceInfoBean(Parcel in) {
        deviceId = in.readString();
        productKey = in.readString();
        deviceName = in.readString();
        deviceNickName = in.readString();
        owned = in.readInt();
        status = in.readInt();
        identityId = in.readString();
        fatherDeviceId = in.readString();
        channelNo = in.readInt();
        childBound = in.readInt();
        devicePropertyBean = in.readParcelable(DevicePropertyBean.class.getClassLoader());
        cloudNewBean = in.readParcelable(CloudNewBean.class.getClassLoader());
        offlineTime = in.readString();
        masterUserId = in.readString();
        editNickName = in.readString();
        deviceId4group = in.readString();
        // The boolean is stored as one byte, 1 or 0, and any non-zero byte reads back as true.
        unknownVirtualDevice = in.readByte() != 0;
    }

    public static final Creator<DeviceInfoBean> CREATOR = new Creator<DeviceInfoBean>() {
        @Override
        public DeviceInfoBean createFromParcel(Parcel in) {
            return new DeviceInfoBean(in);
        }

        @Override
        public DeviceInfoBean[] newArray(int size) {
            return new DeviceInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(productKey);
        dest.writeString(deviceName);
        dest.writeString(deviceNickName);
        dest.writeInt(owned);
        dest.writeInt(status);
        dest.writeString(identityId);
        dest.writeString(fatherDeviceId);
        dest.writeInt(channelNo);
        dest.writeInt(childBound);
        dest.writeParcelable(devicePropertyBean, flags);
        dest.writeParcelable(cloudNewBean, flags);
        dest.writeString(offlineTime);
        dest.writeString(masterUserId);
        dest.writeString(editNickName);
        dest.writeString(deviceId4group);
        // Last in the write order, matching the last read in the Parcel constructor.
        dest.writeByte((byte) (unknownVirtualDevice ? 1 : 0));
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Bindable
    public String getDeviceNickName() {
        return deviceNickName;
    }

    /**
     * Notifies only BR.deviceNickName, so a row redraws its name without rebinding its other
     * fields.
     */
    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
        notifyPropertyChanged(BR.deviceNickName);
    }

    public int getOwned() {
        return owned;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Notifies BR.status so the row's online state redraws. The value is not checked against the
     * codes listed on the field.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getFatherDeviceId() {
        return fatherDeviceId;
    }

    public void setFatherDeviceId(String fatherDeviceId) {
        this.fatherDeviceId = fatherDeviceId;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setChildBound(int childBound) {
        this.childBound = childBound;
    }

    public DevicePropertyBean getDevicePropertyBean() {
        return devicePropertyBean;
    }

    public void setDevicePropertyBean(DevicePropertyBean devicePropertyBean) {
        this.devicePropertyBean = devicePropertyBean;
    }

    public CloudNewBean getCloudNewBean() {
        return cloudNewBean;
    }

    /**
     * The cloud tip of the list rows is worked out from the package, so the rows are told to
     * rebind.
     */
    public void setCloudNewBean(CloudNewBean cloudNewBean) {
        this.cloudNewBean = cloudNewBean;
        // notifyChange refreshes every bindable of this bean, not one id, because getCloud has no
        // BR id of its own.
        notifyChange();
    }

    /**
     * Cloud tip of the device list: the name of the package in use, or the invitation to buy one
     * when there is none.
     */
    @JSONField(serialize = false)
    public String getCloud() {
        // Every link of the chain is checked, so a package without a working product, or a working
        // product without a product, falls back to the purchase text.
        if (cloudNewBean != null && cloudNewBean.getWorkingProduct() != null
                && cloudNewBean.getWorkingProduct().getProduct() != null) {
            return cloudNewBean.getWorkingProduct().getProduct().getName();
        }
        // The text is fetched from the app resources on every call; nothing is cached here.
        return SeeApplication.getResourcesContext().getResources().getString(R.string.currently_cloud_service_package_please_purchase_first);
    }

    @Bindable
    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
        notifyPropertyChanged(BR.offlineTime);
    }

    /**
     * 1 when the cloud package records the device, from the cloud query; 0 before it.
     */
    @JSONField(serialize = false)
    public int getHasCloudRecording() {
        // Falls back to 0 when no package is set, so callers need no null check.
        return cloudNewBean == null ? 0 : cloudNewBean.getHasRecording();
    }

    public String getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(String masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getEditNickName() {
        return editNickName;
    }

    public void setEditNickName(String editNickName) {
        this.editNickName = editNickName;
    }

    public String getDeviceId4group() {
        return deviceId4group;
    }

    public void setDeviceId4group(String deviceId4group) {
        this.deviceId4group = deviceId4group;
    }

    public boolean isUnknownVirtualDevice() {
        return unknownVirtualDevice;
    }

    public void setUnknownVirtualDevice(boolean unknownVirtualDevice) {
        this.unknownVirtualDevice = unknownVirtualDevice;
    }

    /**
     * Kind of device, from its product key and, once read, the device's own type.
     */
    @JSONField(serialize = false)
    public DevicePkTypeUtil.DeviceType getDeviceType() {
        // Passes the whole bean so DevicePkTypeUtil can use both productKey and
        // devicePropertyBean. The result may therefore differ before and after the properties are
        // read.
        return DevicePkTypeUtil.getDeviceType(this);
    }

    /**
     * 0 for an NVR (a device with channels), 1 for a single camera.
     */
    @JSONField(serialize = false)
    public int getDeviceListType() {
        // Decided from productKey alone, so it is known straight after the list query, before any
        // properties arrive.
        return DevicePkTypeUtil.isNvrDevice(productKey) ? IntegerConstantResource.DEVICE_TYPE_NVR : IntegerConstantResource.DEVICE_TYPE_IPC;
    }

    /**
     * Model name shown on the about-device page.
     */
    @JSONField(serialize = false)
    public String getDeviceTypeForPKStr() {
        // devicePropertyBean may still be null here when the properties have not been read yet.
        return DevicePkTypeUtil.getDevicePkTypeForString(productKey, devicePropertyBean);
    }
}
