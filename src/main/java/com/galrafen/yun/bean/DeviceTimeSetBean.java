/*
 * Holds a device's clock settings: whether the phone's time is used, the system time, the time
 * zone, NTP use and its interval, and a daylight saving window given as start and stop month, day,
 * hour and minute. creatDeviceTimeSetBean builds a preset. The Parcel constructor and
 * writeToParcel copy every field in one shared order. getStartTime and getStopTime turn each end
 * of the window into text, and setStartTime and setStopTime can clear an end. An end whose four
 * parts are all zero stands for "not set".
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galrafen.yun.util.TimeZoneUtil;

public class DeviceTimeSetBean implements Parcelable {

    private boolean userPhoneTime;//是否使用手机的时间
    private long systemTime;//当前系统的时间
    private int timeZone;//系统时区
    private boolean userNTP;//是否使用NTP校时
    /**
     * Declared here but placed last in the Parcel layout, after stopMinute, by both the reader and
     * the writer.
     */
    private int offsetTime;//NTP校时时间间隔
    private boolean userDaylightSavingTime;//是否启用夏令时
    private int startMonth;//夏令时开始时间 月
    private int startDay;//夏令时开始时间 天
    private int startHour;//夏令时开始时间  小时
    private int startMinute;//夏令时开始时间  分钟
    private int stopMonth;//夏令时结束时间  月
    private int stopDay;//夏令时结束时间  天
    private int stopHour;//夏令时结束时间 小时
    private int stopMinute;//夏令时结束时间  分钟

    public DeviceTimeSetBean() {

    }


    protected DeviceTimeSetBean(Parcel in) {
        // Reading must mirror writeToParcel exactly: byte, long, int, byte, byte, eight ints for
        // the window, then offsetTime; any mismatch would hand each field its neighbour's value.
        userPhoneTime = in.readByte() != 0;
        systemTime = in.readLong();
        timeZone = in.readInt();
        userNTP = in.readByte() != 0;
        userDaylightSavingTime = in.readByte() != 0;
        startMonth = in.readInt();
        startDay = in.readInt();
        startHour = in.readInt();
        startMinute = in.readInt();
        stopMonth = in.readInt();
        stopDay = in.readInt();
        stopHour = in.readInt();
        stopMinute = in.readInt();
        offsetTime = in.readInt();
    }

    public static final Creator<DeviceTimeSetBean> CREATOR = new Creator<DeviceTimeSetBean>() {
        @Override
        public DeviceTimeSetBean createFromParcel(Parcel in) {
            return new DeviceTimeSetBean(in);
        }

        @Override
        public DeviceTimeSetBean[] newArray(int size) {
            return new DeviceTimeSetBean[size];
        }
    };

    /**
     * 创建默认时间
     */
    public static DeviceTimeSetBean creatDeviceTimeSetBean() {
        // The preset turns phone time off and NTP on with offsetTime 120, and turns daylight
        // saving on from month 3 day 11 at hour 3 minute 0 to month 11 day 11 at hour 3 minute 0.
        // It sets time zone 8 and takes systemTime from the current clock in epoch milliseconds at
        // the moment of the call.
        DeviceTimeSetBean deviceTimeSetBean = new DeviceTimeSetBean();

        deviceTimeSetBean.setUserPhoneTime(false);
        deviceTimeSetBean.setUserNTP(true);
        deviceTimeSetBean.setOffsetTime(120);
        deviceTimeSetBean.setUserDaylightSavingTime(true);
        deviceTimeSetBean.setSystemTime(System.currentTimeMillis());

        deviceTimeSetBean.setStartMonth(3);
        deviceTimeSetBean.setStartDay(11);
        deviceTimeSetBean.setStartHour(3);
        deviceTimeSetBean.setStartMinute(0);

        deviceTimeSetBean.setStopMonth(11);
        deviceTimeSetBean.setStopDay(11);
        deviceTimeSetBean.setStopHour(3);
        deviceTimeSetBean.setStopMinute(0);

        deviceTimeSetBean.setTimeZone(8);
        return deviceTimeSetBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public int getStartDay() {
        return startDay;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public String getStartTime() {
        // Zero in all four parts marks an unset start and gives an empty string; if any part is
        // non-zero the time is formatted, for example month 0 day 0 hour 1 minute 0.
        if (startMonth == 0 && startDay == 0 && startHour == 0 && startMinute == 0) {
            return "";
        }
        // The layout is month-day hour:minute, with each part passed through
        // TimeZoneUtil.formatTime; the preset gives formatTime(3), formatTime(11), formatTime(3)
        // and formatTime(0) joined by "-", " " and ":".
        return TimeZoneUtil.formatTime(startMonth) + "-" + TimeZoneUtil.formatTime(startDay) + " " + TimeZoneUtil.formatTime(startHour) + ":" + TimeZoneUtil.formatTime(startMinute);
    }

    public int getStopDay() {
        return stopDay;
    }

    public int getStopHour() {
        return stopHour;
    }

    public int getStopMinute() {
        return stopMinute;
    }

    public int getStopMonth() {
        return stopMonth;
    }

    public String getStopTime() {
        // Same all-zero rule as getStartTime, applied to the stop parts.
        if (stopMonth == 0 && stopDay == 0 && stopHour == 0 && stopMinute == 0) {
            return "";
        }
        return TimeZoneUtil.formatTime(stopMonth) + "-" + TimeZoneUtil.formatTime(stopDay) + " " + TimeZoneUtil.formatTime(stopHour) + ":" + TimeZoneUtil.formatTime(stopMinute);
    }

    public long getSystemTime() {
        return systemTime;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public boolean getUserDaylightSavingTime() {
        return userDaylightSavingTime;
    }

    public boolean getUserNTP() {
        return userNTP;
    }

    public boolean getUserPhoneTime() {
        return userPhoneTime;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartTime(String statTime) {
        // Acts only on a null or empty string, which zeroes the four start parts so that
        // getStartTime returns empty; a non-empty string is not parsed and leaves the parts as
        // they were.
        if (TextUtils.isEmpty(statTime)) {
            this.startMonth = 0;
            this.startDay = 0;
            this.startHour = 0;
            this.startMinute = 0;
        }
    }

    public void setStopDay(int stopDay) {
        this.stopDay = stopDay;
    }

    public void setStopHour(int stopHour) {
        this.stopHour = stopHour;
    }

    public void setStopMinute(int stopMinute) {
        this.stopMinute = stopMinute;
    }

    public void setStopMonth(int stopMonth) {
        this.stopMonth = stopMonth;
    }

    public void setStopTime(String stopTime) {
        // Mirrors setStartTime for the stop parts: null or empty clears them, and any other string
        // changes nothing.
        if (TextUtils.isEmpty(stopTime)) {
            this.stopMonth = 0;
            this.stopDay = 0;
            this.stopHour = 0;
            this.stopMinute = 0;
        }
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setUserDaylightSavingTime(boolean userDaylightSavingTime) {
        this.userDaylightSavingTime = userDaylightSavingTime;
    }

    public void setUserNTP(boolean userNTP) {
        this.userNTP = userNTP;
    }

    public void setUserPhoneTime(boolean userPhoneTime) {
        this.userPhoneTime = userPhoneTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as a single byte, 1 or 0, which the constructor turns back into a
        // boolean with != 0.
        dest.writeByte((byte) (userPhoneTime ? 1 : 0));
        dest.writeLong(systemTime);
        dest.writeInt(timeZone);
        dest.writeByte((byte) (userNTP ? 1 : 0));
        dest.writeByte((byte) (userDaylightSavingTime ? 1 : 0));
        dest.writeInt(startMonth);
        dest.writeInt(startDay);
        dest.writeInt(startHour);
        dest.writeInt(startMinute);
        dest.writeInt(stopMonth);
        dest.writeInt(stopDay);
        dest.writeInt(stopHour);
        dest.writeInt(stopMinute);
        dest.writeInt(offsetTime);
    }
}
