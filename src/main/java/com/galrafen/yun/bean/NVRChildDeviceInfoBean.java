/*
 * Holds the serial number, the hardware and software versions and the alarm port counts of one NVR
 * channel camera. Gson fills it and it is passed between screens as a Parcelable. There are
 * getters but no setters, so the values come only from Gson or from a Parcel.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The camera on a channel of an NVR, as the NVR reports it from its frmDevicePara page (reply
 * 65686: the Data of the payload, read with Gson; the direct connection reads the same Data).
 */
public class NVRChildDeviceInfoBean implements Parcelable {
    private String SerialNumber;
    private String HardwareVersion;
    private String SoftwareVersion;
    /**
     * The port counts are Integer, so a count missing from the reply stays null rather than
     * becoming 0.
     */
    private Integer AlarmInPortNum;
    private Integer AlarmOutPortNum;

    public NVRChildDeviceInfoBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, so adding or moving a field
     * means changing both methods.
     */
    protected NVRChildDeviceInfoBean(Parcel in) {
        SerialNumber = in.readString();
        HardwareVersion = in.readString();
        SoftwareVersion = in.readString();
        AlarmInPortNum = (Integer) in.readValue(Integer.class.getClassLoader());
        AlarmOutPortNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<NVRChildDeviceInfoBean> CREATOR = new Creator<NVRChildDeviceInfoBean>() {
        @Override
        public NVRChildDeviceInfoBean createFromParcel(Parcel in) {
            return new NVRChildDeviceInfoBean(in);
        }

        @Override
        public NVRChildDeviceInfoBean[] newArray(int size) {
            return new NVRChildDeviceInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SerialNumber);
        dest.writeString(HardwareVersion);
        dest.writeString(SoftwareVersion);
        // writeValue tags the type of the value, so a null count is written and read back as null.
        dest.writeValue(AlarmInPortNum);
        dest.writeValue(AlarmOutPortNum);
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getHardwareVersion() {
        return HardwareVersion;
    }

    public String getSoftwareVersion() {
        return SoftwareVersion;
    }

    public Integer getAlarmInPortNum() {
        return AlarmInPortNum;
    }

    public Integer getAlarmOutPortNum() {
        return AlarmOutPortNum;
    }
}
