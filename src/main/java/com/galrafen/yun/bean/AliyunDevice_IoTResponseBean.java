/*
 * Bundles a device bean, an IoT response and the bound-user info into one Parcelable object so the
 * three can travel together between Android components. writeToParcel and the Parcel constructor
 * handle the three fields in the same fixed order. The getters and setters are plain field access.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AliyunDevice_IoTResponseBean implements Parcelable {
    public AliyunDeviceBean aliyunDeviceBean;
    public AliyunIoTResponse aliyunIoTResponse;
    public DeviceBindedUserInfoBean mDeviceBindedUserInfoBean;

    public AliyunDevice_IoTResponseBean() {
    }

    /**
     * Leaves mDeviceBindedUserInfoBean null, so callers set it afterwards with
     * setmDeviceBindedUserInfoBean if it is needed.
     */
    public AliyunDevice_IoTResponseBean(AliyunDeviceBean aliyunDeviceBean, AliyunIoTResponse aliyunIoTResponse) {
        this.aliyunDeviceBean = aliyunDeviceBean;
        this.aliyunIoTResponse = aliyunIoTResponse;
    }


    /**
     * Reads back in the same order that writeToParcel writes: device, response, then user info.
     * Reordering either side alone would hand each value to the wrong field or fail to unparcel,
     * and each read uses that element class's own class loader.
     */
    protected AliyunDevice_IoTResponseBean(Parcel in) {
        aliyunDeviceBean = in.readParcelable(AliyunDeviceBean.class.getClassLoader());
        aliyunIoTResponse = in.readParcelable(AliyunIoTResponse.class.getClassLoader());
        mDeviceBindedUserInfoBean = in.readParcelable(DeviceBindedUserInfoBean.class.getClassLoader());
    }

    public static final Creator<AliyunDevice_IoTResponseBean> CREATOR = new Creator<AliyunDevice_IoTResponseBean>() {
        @Override
        public AliyunDevice_IoTResponseBean createFromParcel(Parcel in) {
            return new AliyunDevice_IoTResponseBean(in);
        }

        @Override
        public AliyunDevice_IoTResponseBean[] newArray(int size) {
            return new AliyunDevice_IoTResponseBean[size];
        }
    };

    public DeviceBindedUserInfoBean getmDeviceBindedUserInfoBean() {
        return mDeviceBindedUserInfoBean;
    }

    public void setmDeviceBindedUserInfoBean(DeviceBindedUserInfoBean mDeviceBindedUserInfoBean) {
        this.mDeviceBindedUserInfoBean = mDeviceBindedUserInfoBean;
    }

    public AliyunDeviceBean getAliyunDeviceBean() {
        return aliyunDeviceBean;
    }

    public void setAliyunDeviceBean(AliyunDeviceBean aliyunDeviceBean) {
        this.aliyunDeviceBean = aliyunDeviceBean;
    }

    public AliyunIoTResponse getAliyunIoTResponse() {
        return aliyunIoTResponse;
    }

    public void setAliyunIoTResponse(AliyunIoTResponse aliyunIoTResponse) {
        this.aliyunIoTResponse = aliyunIoTResponse;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records a null marker for a null field, so any of the three may be null
        // and still come back as null.
        parcel.writeParcelable(aliyunDeviceBean, i);
        parcel.writeParcelable(aliyunIoTResponse, i);
        parcel.writeParcelable(mDeviceBindedUserInfoBean, i);
    }
}
