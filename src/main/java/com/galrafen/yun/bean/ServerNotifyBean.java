/*
 * Carries one server notice (a model value, a level, a begin and end time, an advance-notice flag,
 * a title and a message) and passes it between components as a Parcelable. UtcTimeToLocal rewrites
 * the two time strings in place through TimeZoneUtil, so the conversion belongs after the UTC
 * values arrive and before they are shown. The Parcel constructor mirrors writeToParcel field for
 * field.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.galrafen.yun.util.TimeZoneUtil;

public class ServerNotifyBean implements Parcelable {
    public int model;
    public int level;//级别
    public String beginTime;//开始时间
    public String endTime; //结束时间
    public boolean IsAdvanceNotice;//是否有预告
    public String title;
    public String message;//通知内容
    public ServerNotifyBean() {

    }


    /**
     * The read order must match writeToParcel exactly: two ints, two strings, a byte for the flag,
     * then two strings.
     */
    protected ServerNotifyBean(Parcel in) {
        model = in.readInt();
        level = in.readInt();
        beginTime = in.readString();
        endTime = in.readString();
        IsAdvanceNotice = in.readByte() != 0;
        title = in.readString();
        message = in.readString();
    }
    /**
     * Overwrites both fields with the converted values and keeps no UTC copy, so a second call
     * converts the already local strings again.
     */
    public void UtcTimeToLocal(){
        beginTime= TimeZoneUtil.utcToLocal(beginTime);
        endTime=TimeZoneUtil.utcToLocal(endTime);
    }
    public static final Creator<ServerNotifyBean> CREATOR = new Creator<ServerNotifyBean>() {
        @Override
        public ServerNotifyBean createFromParcel(Parcel in) {
            return new ServerNotifyBean(in);
        }

        @Override
        public ServerNotifyBean[] newArray(int size) {
            return new ServerNotifyBean[size];
        }
    };

    public int getModel() {
        return model;
    }

    public int getLevel() {
        return level;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isAdvanceNotice() {
        return IsAdvanceNotice;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAdvanceNotice(boolean advanceNotice) {
        IsAdvanceNotice = advanceNotice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(model);
        dest.writeInt(level);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        // The flag is stored as byte 1 or 0, and the constructor reads it back as byte != 0.
        dest.writeByte((byte) (IsAdvanceNotice ? 1 : 0));
        dest.writeString(title);
        dest.writeString(message);
    }
}
