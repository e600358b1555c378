/*
 * Carries a result code and a list of alarm link entries, each with an alarm string, a detect link
 * type, an alarm time type and a check flag. Both levels are Parcelable: the outer writer sends
 * the code and then the typed list, and its Parcel constructor rebuilds the entries through
 * AlarmLinkBean.CREATOR in the same order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VoiceAlarmLinkBean implements Parcelable {

    public List<AlarmLinkBean> AlarmLinkList;
    public int resultcode;

    public List<AlarmLinkBean> getAlarmLinkList() {
        return AlarmLinkList;
    }

    public int getResultcode() {
        return resultcode;
    }

    public void setAlarmLinkList(List<AlarmLinkBean> AlarmLinkList) {
        this.AlarmLinkList = AlarmLinkList;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    /**
     * A single link entry. It is parcelled as a string, two ints and a byte, in that order.
     */
    public static class AlarmLinkBean implements Parcelable {

        String alarm;
        int DetectLinkType;
        int AlarmTimeType;
        boolean isCheck;

        public String getAlarm() {
            return alarm;
        }

        public int getDetectLinkType() {
            return DetectLinkType;
        }

        public int getAlarmTimeType() {
            return AlarmTimeType;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setAlarm(String alarm) {
            this.alarm = alarm;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setDetectLinkType(int detectLinkType) {
            DetectLinkType = detectLinkType;
        }

        public void setAlarmTimeType(int alarmTimeType) {
            AlarmTimeType = alarmTimeType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.alarm);
            dest.writeInt(this.DetectLinkType);
            dest.writeInt(this.AlarmTimeType);
            // The boolean goes out as byte 1 or 0. The reader treats any non-zero byte as true.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        public AlarmLinkBean() {
        }

        /**
         * Reads in writeToParcel's order; a null alarm string written by writeString reads back as
         * null.
         */
        protected AlarmLinkBean(Parcel in) {
            this.alarm = in.readString();
            this.DetectLinkType = in.readInt();
            this.AlarmTimeType = in.readInt();
            this.isCheck = in.readByte() != 0;
        }

        public static final Creator<AlarmLinkBean> CREATOR = new Creator<AlarmLinkBean>() {
            @Override
            public AlarmLinkBean createFromParcel(Parcel source) {
                return new AlarmLinkBean(source);
            }

            @Override
            public AlarmLinkBean[] newArray(int size) {
                return new AlarmLinkBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultcode);
        // writeTypedList writes the list length and then each entry's own writeToParcel output. A
        // null list is written as length -1.
        dest.writeTypedList(this.AlarmLinkList);
    }

    public VoiceAlarmLinkBean() {
    }

    protected VoiceAlarmLinkBean(Parcel in) {
        this.resultcode = in.readInt();
        // createTypedArrayList uses AlarmLinkBean.CREATOR for every entry and returns null when
        // the stored length is -1, so AlarmLinkList may be null after unparcelling.
        this.AlarmLinkList = in.createTypedArrayList(AlarmLinkBean.CREATOR);
    }

    public static final Creator<VoiceAlarmLinkBean> CREATOR = new Creator<VoiceAlarmLinkBean>() {
        @Override
        public VoiceAlarmLinkBean createFromParcel(Parcel source) {
            return new VoiceAlarmLinkBean(source);
        }

        @Override
        public VoiceAlarmLinkBean[] newArray(int size) {
            return new VoiceAlarmLinkBean[size];
        }
    };
}
