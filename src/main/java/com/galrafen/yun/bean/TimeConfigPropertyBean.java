/*
 * Holds a set of device time settings as plain fields and moves them between Android components as
 * a Parcelable. The only constructor rebuilds an instance from a Parcel, and the setters then
 * change single values. writeToParcel and the Parcel constructor share one fixed layout of three
 * strings followed by eight ints, so any added field must go into both at the same position.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeConfigPropertyBean implements Parcelable {
    /**
     * 夏时间开始结束、夏时间偏移量、冬时间偏移量、校时间隔、夏冬时间开关、NTP使能、查询IPC时间、查询IPC时间间隔
     */
    private String CurTime;
    private String SummerBegin;
    private String SummerEnd;
    private int SummerTimeOffset;
    private int TimeZoneOffset;
    private int NtpInterval;
    private int NtpEnable;
    private int SummerTimeType;
    private int SummerTimeEnable;
    private int CheckIpcEnable;
    private int CheckIpcInterval;


    /**
     * Reads the fields in exactly the order writeToParcel wrote them, because Parcel values carry
     * no names. Swapping the reads of SummerTimeOffset and TimeZoneOffset would silently exchange
     * their values rather than fail.
     */
    protected TimeConfigPropertyBean(Parcel in) {
        CurTime = in.readString();
        SummerBegin = in.readString();
        SummerEnd = in.readString();
        SummerTimeOffset = in.readInt();
        TimeZoneOffset = in.readInt();
        NtpInterval = in.readInt();
        NtpEnable = in.readInt();
        SummerTimeType = in.readInt();
        SummerTimeEnable = in.readInt();
        CheckIpcEnable = in.readInt();
        CheckIpcInterval = in.readInt();
    }

    /**
     * The Parcel framework uses this to rebuild instances and to size arrays of them. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<TimeConfigPropertyBean> CREATOR = new Creator<TimeConfigPropertyBean>() {
        @Override
        public TimeConfigPropertyBean createFromParcel(Parcel in) {
            return new TimeConfigPropertyBean(in);
        }

        @Override
        public TimeConfigPropertyBean[] newArray(int size) {
            return new TimeConfigPropertyBean[size];
        }
    };


    public int getCheckIpcEnable() {
        return CheckIpcEnable;
    }

    public int getCheckIpcInterval() {
        return CheckIpcInterval;
    }

    public String getCurTime() {
        return CurTime;
    }

    public int getNtpEnable() {
        return NtpEnable;
    }

    public int getNtpInterval() {
        return NtpInterval;
    }

    public String getSummerBegin() {
        return SummerBegin;
    }

    public String getSummerEnd() {
        return SummerEnd;
    }

    public int getSummerTimeEnable() {
        return SummerTimeEnable;
    }

    public int getSummerTimeOffset() {
        return SummerTimeOffset;
    }

    public int getSummerTimeType() {
        return SummerTimeType;
    }

    public int getTimeZoneOffset() {
        return TimeZoneOffset;
    }



    public void setCheckIpcEnable(int checkIpcEnable) {
        CheckIpcEnable = checkIpcEnable;
    }

    public void setCheckIpcInterval(int checkIpcInterval) {
        CheckIpcInterval = checkIpcInterval;
    }

    public void setCurTime(String curTime) {
        CurTime = curTime;
    }

    public void setNtpEnable(int ntpEnable) {
        NtpEnable = ntpEnable;
    }

    public void setNtpInterval(int ntpInterval) {
        NtpInterval = ntpInterval;
    }

    public void setSummerBegin(String summerBegin) {
        SummerBegin = summerBegin;
    }

    public void setSummerEnd(String summerEnd) {
        SummerEnd = summerEnd;
    }

    public void setSummerTimeEnable(int summerTimeEnable) {
        SummerTimeEnable = summerTimeEnable;
    }

    public void setSummerTimeOffset(int summerTimeOffset) {
        SummerTimeOffset = summerTimeOffset;
    }

    public void setSummerTimeType(int summerTimeType) {
        SummerTimeType = summerTimeType;
    }

    public void setTimeZoneOffset(int timeZoneOffset) {
        TimeZoneOffset = timeZoneOffset;
    }



    /**
     * Returns 0 because the fields are only strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings come first and the eight ints follow. A null string is written as null
        // and read back as null by Parcel, while the ints always round-trip unchanged.
        dest.writeString(CurTime);
        dest.writeString(SummerBegin);
        dest.writeString(SummerEnd);
        dest.writeInt(SummerTimeOffset);
        dest.writeInt(TimeZoneOffset);
        dest.writeInt(NtpInterval);
        dest.writeInt(NtpEnable);
        dest.writeInt(SummerTimeType);
        dest.writeInt(SummerTimeEnable);
        dest.writeInt(CheckIpcEnable);
        dest.writeInt(CheckIpcInterval);
    }
}
