/*
 * Holds the push switch of one event, read with Gson and passed between screens as a Parcelable;
 * only noticeEnabled can be changed after reading.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Push setting of one alarm event of a device: an item of the answer of
 * /living/message/device/notice/user/config/get, read with Gson.
 */
public class PushSetBean implements Parcelable {
    /**
     * Event the setting is for.
     */
    private String eventId;
    /**
     * Name of the event, shown in the alarm filter.
     */
    private String eventName;
    /**
     * True when the event is pushed to the phone.
     */
    private boolean noticeEnabled;

    public PushSetBean() {
    }

    /**
     * Fields are read in the order writeToParcel writes them: eventId, eventName, then the flag.
     */
    protected PushSetBean(Parcel in) {
        eventId = in.readString();
        eventName = in.readString();
        // The boolean travels as a byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        noticeEnabled = in.readByte() != 0;
    }

    public static final Creator<PushSetBean> CREATOR = new Creator<PushSetBean>() {
        @Override
        public PushSetBean createFromParcel(Parcel in) {
            return new PushSetBean(in);
        }

        @Override
        public PushSetBean[] newArray(int size) {
            return new PushSetBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        dest.writeString(eventName);
        dest.writeByte((byte) (noticeEnabled ? 1 : 0));
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public boolean isNoticeEnabled() {
        return noticeEnabled;
    }

    /**
     * Changes only this object; nothing here sends the change to the cloud.
     */
    public void setNoticeEnabled(boolean noticeEnabled) {
        this.noticeEnabled = noticeEnabled;
    }
}
