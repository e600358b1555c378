/*
 * Carries a per-disk format progress reply across Android Parcels: a HeaderBean with one int Code,
 * plus a DataBean holding a list of disk-number and progress entries. The outer writeToParcel
 * writes Header then Data with writeParcelable, and the protected Parcel constructor reads them in
 * that order. DataBean writes its list with writeList, and each ProgressListBean writes its two
 * ints. The outer read path finds each nested class's CREATOR through the class loaders it passes.
 * Objects built with the no-arg constructor start with null Header, Data and list until the
 * setters run.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiskFormatProgressBean implements Parcelable {

    private DataBean Data;
    /**
     * Header and Data may each be null; writeParcelable and readParcelable pass null through
     * unchanged.
     */
    private HeaderBean Header;

    public DiskFormatProgressBean() {
    }

    public DataBean getData() {
        return Data;
    }

    public HeaderBean getHeader() {
        return Header;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public void setHeader(HeaderBean header) {
        Header = header;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Header is written before Data, and the Parcel constructor must read them in this same
        // order.
        dest.writeParcelable(this.Header, flags);
        dest.writeParcelable(this.Data, flags);
    }

    protected DiskFormatProgressBean(Parcel in) {
        this.Header = in.readParcelable(HeaderBean.class.getClassLoader());
        this.Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Parcel readers rebuild this class through this field, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Creator<DiskFormatProgressBean> CREATOR = new Creator<DiskFormatProgressBean>() {
        @Override
        public DiskFormatProgressBean createFromParcel(Parcel source) {
            return new DiskFormatProgressBean(source);
        }

        @Override
        public DiskFormatProgressBean[] newArray(int size) {
            return new DiskFormatProgressBean[size];
        }
    };

    public static class DataBean implements Parcelable {
        /**
         * Held by reference: setProgressList and getProgressList share the caller's list rather
         * than copying it.
         */
        private java.util.List<ProgressListBean> ProgressList;

        public DataBean() {
        }

        public java.util.List<ProgressListBean> getProgressList() {
            return ProgressList;
        }

        public void setProgressList(java.util.List<ProgressListBean> ProgressList) {
            this.ProgressList = ProgressList;
        }

        /**
         * One disk's progress entry, parceled as DiskNo followed by DiskProgress.
         */
        public static class ProgressListBean implements Parcelable {

            private int DiskNo;
            private int DiskProgress;

            public ProgressListBean() {
            }

            public int getDiskNo() {
                return DiskNo;
            }

            public int getDiskProgress() {
                return DiskProgress;
            }

            public void setDiskNo(int DiskNo) {
                this.DiskNo = DiskNo;
            }

            public void setDiskProgress(int DiskProgress) {
                this.DiskProgress = DiskProgress;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.DiskNo);
                dest.writeInt(this.DiskProgress);
            }

            protected ProgressListBean(Parcel in) {
                this.DiskNo = in.readInt();
                this.DiskProgress = in.readInt();
            }

            public static final Creator<ProgressListBean> CREATOR = new Creator<ProgressListBean>() {
                @Override
                public ProgressListBean createFromParcel(Parcel source) {
                    return new ProgressListBean(source);
                }

                @Override
                public ProgressListBean[] newArray(int size) {
                    return new ProgressListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores each entry with its class name, which is why the reading side
            // passes ProgressListBean's class loader.
            dest.writeList(this.ProgressList);
        }

        protected DataBean(Parcel in) {
            // readList appends into an existing list, so a fresh ArrayList is made first; the
            // unparceled DataBean therefore owns a new list, not the sender's.
            this.ProgressList = new java.util.ArrayList<ProgressListBean>();
            in.readList(this.ProgressList, ProgressListBean.class.getClassLoader());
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

    /**
     * Wraps the reply's single int Code, parceled as one int; a HeaderBean from the no-arg
     * constructor has Code 0.
     */
    public static class HeaderBean implements Parcelable {

        private int Code;

        public HeaderBean() {
        }

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Code);
        }

        protected HeaderBean(Parcel in) {
            this.Code = in.readInt();
        }

        public static final Creator<HeaderBean> CREATOR = new Creator<HeaderBean>() {
            @Override
            public HeaderBean createFromParcel(Parcel source) {
                return new HeaderBean(source);
            }

            @Override
            public HeaderBean[] newArray(int size) {
                return new HeaderBean[size];
            }
        };
    }
}
