/*
 * Gson fills TimeList from a reply, and the app then sets iotid to tie the recorded stretches to
 * their device. The whole bean, list included, goes through a Parcel, and it can do so because
 * each TimeListBean is Parcelable too, which the typed-list calls below need.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Recordings on the device card for a time span (replies 65565, 65698), read with Gson.
 */
public class AliyunRecordFileList implements Parcelable {
    /**
     * Null when the reply has no TimeList key; writeTypedList writes that as null, and
     * createTypedArrayList reads null back.
     */
    private List<TimeListBean> TimeList;
    /**
     * Device of the recordings; set by the app.
     */
    private String iotid;

    public AliyunRecordFileList() {
    }

    /**
     * Reads the list first and the id second, in the order writeToParcel writes them.
     */
    protected AliyunRecordFileList(Parcel in) {
        TimeList = in.createTypedArrayList(TimeListBean.CREATOR);
        iotid = in.readString();
    }

    public static final Creator<AliyunRecordFileList> CREATOR = new Creator<AliyunRecordFileList>() {
        @Override
        public AliyunRecordFileList createFromParcel(Parcel in) {
            return new AliyunRecordFileList(in);
        }

        @Override
        public AliyunRecordFileList[] newArray(int size) {
            return new AliyunRecordFileList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(TimeList);
        dest.writeString(iotid);
    }

    public List<TimeListBean> getTimeList() {
        return TimeList;
    }

    public String getIotid() {
        return iotid;
    }

    public void setIotid(String iotid) {
        this.iotid = iotid;
    }

    /**
     * One recorded stretch.
     */
    public static class TimeListBean implements Parcelable {
        /**
         * Start, seconds since 1970.
         */
        private long BeginTime;
        private long EndTime;
        /**
         * Kind of recording (TimeRuleView2.RECORD_TYPE_*).
         */
        private int Type;

        public TimeListBean() {
        }

        /**
         * Reads two longs, then one int, in the order they were written; reading a long as an int
         * would shift every later value.
         */
        protected TimeListBean(Parcel in) {
            BeginTime = in.readLong();
            EndTime = in.readLong();
            Type = in.readInt();
        }

        /**
         * Used by createTypedArrayList in the outer bean to rebuild each stretch.
         */
        public static final Creator<TimeListBean> CREATOR = new Creator<TimeListBean>() {
            @Override
            public TimeListBean createFromParcel(Parcel in) {
                return new TimeListBean(in);
            }

            @Override
            public TimeListBean[] newArray(int size) {
                return new TimeListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(BeginTime);
            dest.writeLong(EndTime);
            dest.writeInt(Type);
        }

        public long getBeginTime() {
            return BeginTime;
        }

        public long getEndTime() {
            return EndTime;
        }

        public int getType() {
            return Type;
        }
    }
}
