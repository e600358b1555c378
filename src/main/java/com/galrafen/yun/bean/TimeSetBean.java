/*
 * Carries a time-setting record as a Parcelable and turns its Time string into a millisecond value
 * plus a trailing zone offset. parseTime fills millisecond and offset from Time. assembleTime and
 * GTMZoneString build strings from offset, so they need parseTime or setOffset to have run first.
 * Only the six non-transient fields travel through the Parcel.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.galrafen.yun.util.TimeUtils;

public class TimeSetBean implements Parcelable {

    private int TimeZone;
    private String Time;
    private String NTPServer;
    private int EnableNTP;
    private int ResultCode;
    private int TimeInterval;
    /**
     * millisecond and offset are derived state and are not written to the Parcel. An unparcelled
     * copy therefore holds 0 and null until parseTime or the setters run again.
     */
    transient long millisecond;
    private transient String offset;

    public TimeSetBean() {
    }

    protected TimeSetBean(Parcel in) {
        TimeZone = in.readInt();
        Time = in.readString();
        NTPServer = in.readString();
        EnableNTP = in.readInt();
        ResultCode = in.readInt();
        TimeInterval = in.readInt();
    }

    public static final Creator<TimeSetBean> CREATOR = new Creator<TimeSetBean>() {
        @Override
        public TimeSetBean createFromParcel(Parcel in) {
            return new TimeSetBean(in);
        }

        @Override
        public TimeSetBean[] newArray(int size) {
            return new TimeSetBean[size];
        }
    };

    /**
     * Expects TimeUtils.millisecondToTime to return a date and a time separated by a space. It
     * joins those two parts with T and appends offset. If offset was never set, the text null is
     * appended.
     */
    public String assembleTime(long date) {
        String fulltime = TimeUtils.millisecondToTime(date);
        String[] split = fulltime.split(" ");
        return split[0] + "T" + split[1] + offset;
    }

    /**
     * With offset +08:00 this returns GMT+08:00.
     */
    public String GTMZoneString(){
        return "GMT"+offset;
    }

    public long getMillisecond() {
        return millisecond;
    }

    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }

    public String getTime() {
        return Time;
    }

    public int getTimeInterval() {
        return TimeInterval;
    }

    public int getTimeZone() {
        return TimeZone;
    }

    public String getNTPServer() {
        return NTPServer;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getOffset() {
        return offset;
    }

    public int getEnableNTP() {
        return EnableNTP;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTimeInterval(int timeInterval) {
        TimeInterval = timeInterval;
    }

    public void setTimeZone(int timeZone) {
        TimeZone = timeZone;
    }

    public void setNTPServer(String NTPServer) {
        this.NTPServer = NTPServer;
    }

    public void setEnableNTP(int enableNTP) {
        EnableNTP = enableNTP;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }
    // 解析时间方法
    public void parseTime() {
        if (!TextUtils.isEmpty(Time)) {
            Log.e("parseTime","parseTime="+getTime());
            // Time must be at least 19 characters long. Indexes 0 to 9 hold the date, index 10 is
            // a separator that is dropped, indexes 11 to 18 hold the time, and the rest becomes
            // offset. A string shorter than 19 throws StringIndexOutOfBoundsException.
            String date = Time.substring(0, 10);
            String time = Time.substring(11, 19);
            offset = Time.substring(19);
            millisecond = TimeUtils.dayToMillisecond(date+" "+time);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(TimeZone);
        dest.writeString(Time);
        dest.writeString(NTPServer);
        dest.writeInt(EnableNTP);
        dest.writeInt(ResultCode);
        dest.writeInt(TimeInterval);
    }
}
