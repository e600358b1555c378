/*
 * Wraps a DataBean holding an int ActionType and a three-level nested AlarmTime list, and makes
 * both classes Parcelable. Only ActionType is actually parcelled, so AlarmTime is lost when an
 * instance crosses a parcel. The outer class writes its DataBean with writeParcelable and reads it
 * back through the nested class loader.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VoiceLinkTimeBean implements Parcelable {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Parcelable {

        private int ActionType;
        private List<List<List<Integer>>> AlarmTime;

        public int getActionType() {
            return ActionType;
        }

        public List<List<List<Integer>>> getAlarmTime() {
            return AlarmTime;
        }

        public void setActionType(int ActionType) {
            this.ActionType = ActionType;
        }

        public void setAlarmTime(List<List<List<Integer>>> AlarmTime) {
            this.AlarmTime = AlarmTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // AlarmTime is not parcelled
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ActionType);
        }

        public DataBean() {
        }

        /**
         * Reads only ActionType, mirroring the writer, so a rebuilt DataBean always has a null
         * AlarmTime.
         */
        protected DataBean(Parcel in) {
            this.ActionType = in.readInt();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Data is written as a null marker, and the constructor's readParcelable turns it
        // back into null.
        dest.writeParcelable(this.Data, flags);
    }

    public VoiceLinkTimeBean() {
    }

    protected VoiceLinkTimeBean(Parcel in) {
        // The class loader is how readParcelable finds DataBean.CREATOR for the nested object.
        this.Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<VoiceLinkTimeBean> CREATOR = new Creator<VoiceLinkTimeBean>() {
        @Override
        public VoiceLinkTimeBean createFromParcel(Parcel source) {
            return new VoiceLinkTimeBean(source);
        }

        @Override
        public VoiceLinkTimeBean[] newArray(int size) {
            return new VoiceLinkTimeBean[size];
        }
    };
}
