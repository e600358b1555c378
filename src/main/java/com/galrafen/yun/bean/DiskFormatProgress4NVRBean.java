/*
 * Holds a format-progress reply and carries it across Android Parcels: a Result int plus a nested
 * DataBean holding four int readings. writeToParcel writes Result first, then Data through
 * writeParcelable. The protected Parcel constructor, reached via CREATOR, reads them back in that
 * same order, and DataBean does the same for its own four ints. An object built with the no-arg
 * constructor has every int at 0 and Data null until the setters run.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiskFormatProgress4NVRBean implements Parcelable {

    /**
     * May be null; writeParcelable and readParcelable carry a null Data through as null.
     */
    private DataBean Data;
    private int Result;

    public DiskFormatProgress4NVRBean() {
    }

    public DataBean getData() {
        return Data;
    }

    public int getResult() {
        return Result;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public void setResult(int result) {
        Result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Result);
        // Data goes after Result, so the constructor must read the int first; swapping either side
        // would misalign every later read.
        dest.writeParcelable(this.Data, flags);
    }

    protected DiskFormatProgress4NVRBean(Parcel in) {
        this.Result = in.readInt();
        // DataBean's class loader lets readParcelable find the nested class recorded in the
        // parcel.
        this.Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<DiskFormatProgress4NVRBean> CREATOR = new Creator<DiskFormatProgress4NVRBean>() {
        @Override
        public DiskFormatProgress4NVRBean createFromParcel(Parcel source) {
            return new DiskFormatProgress4NVRBean(source);
        }

        @Override
        public DiskFormatProgress4NVRBean[] newArray(int size) {
            return new DiskFormatProgress4NVRBean[size];
        }
    };

    /**
     * Four int readings, parceled in the order CurFormatDiskType, CurFormatDiskProgress,
     * LastFormatDiskType, LastFormatDiskId, which is not their declaration order.
     */
    public static class DataBean implements Parcelable {

        private int CurFormatDiskProgress;
        private int CurFormatDiskType;
        private int LastFormatDiskId;
        private int LastFormatDiskType;

        public DataBean() {
        }

        public int getCurFormatDiskProgress() {
            return CurFormatDiskProgress;
        }

        public int getCurFormatDiskType() {
            return CurFormatDiskType;
        }

        public int getLastFormatDiskId() {
            return LastFormatDiskId;
        }

        public int getLastFormatDiskType() {
            return LastFormatDiskType;
        }

        public void setCurFormatDiskProgress(int curFormatDiskProgress) {
            CurFormatDiskProgress = curFormatDiskProgress;
        }

        public void setCurFormatDiskType(int curFormatDiskType) {
            CurFormatDiskType = curFormatDiskType;
        }

        public void setLastFormatDiskId(int lastFormatDiskId) {
            LastFormatDiskId = lastFormatDiskId;
        }

        public void setLastFormatDiskType(int lastFormatDiskType) {
            LastFormatDiskType = lastFormatDiskType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.CurFormatDiskType);
            dest.writeInt(this.CurFormatDiskProgress);
            dest.writeInt(this.LastFormatDiskType);
            dest.writeInt(this.LastFormatDiskId);
        }

        /**
         * Reads the four ints in exactly the order writeToParcel writes them, so a change to one
         * method needs the same change to the other.
         */
        protected DataBean(Parcel in) {
            this.CurFormatDiskType = in.readInt();
            this.CurFormatDiskProgress = in.readInt();
            this.LastFormatDiskType = in.readInt();
            this.LastFormatDiskId = in.readInt();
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
}
