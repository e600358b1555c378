/*
 * Carries a disk list reply across Android Parcels: a HeaderBean with one int Code, plus a
 * DataBean holding a list of HDInfoListBean disk records. DiskParam writes Header then Data
 * through writeParcelable, and DataBean writes its list with writeList. Each HDInfoListBean writes
 * seven ints in a fixed order that its Parcel constructor mirrors. Reading goes back down the same
 * chain, through each class's CREATOR and the class loaders passed at each level. Setters store
 * values and list references as given, so callers share the list they pass in.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiskParam implements Parcelable {

    private DataBean Data;
    /**
     * Header and Data may each be null; the Parcelable write and read pass null through.
     */
    private HeaderBean Header;

    public DiskParam() {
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
        // Header comes before Data here and in the Parcel constructor, and the two orders must
        // match.
        dest.writeParcelable(this.Header, flags);
        dest.writeParcelable(this.Data, flags);
    }

    protected DiskParam(Parcel in) {
        this.Header = in.readParcelable(HeaderBean.class.getClassLoader());
        this.Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android rebuilds DiskParam through this public static CREATOR, and readParcelable on any
     * containing parcel depends on it.
     */
    public static final Creator<DiskParam> CREATOR = new Creator<DiskParam>() {
        @Override
        public DiskParam createFromParcel(Parcel source) {
            return new DiskParam(source);
        }

        @Override
        public DiskParam[] newArray(int size) {
            return new DiskParam[size];
        }
    };

    public static class DataBean implements Parcelable {
        /**
         * Stored by reference; neither the setter nor the getter makes a copy.
         */
        private java.util.List<HDInfoListBean> HDInfoList;

        public DataBean() {
        }

        public java.util.List<HDInfoListBean> getHDInfoList() {
            return HDInfoList;
        }

        public void setHDInfoList(java.util.List<HDInfoListBean> HDInfoList) {
            this.HDInfoList = HDInfoList;
        }

        /**
         * Describes one disk: capacity, free space, number, type and status. All of its
         * fields survive parceling.
         */
        public static class HDInfoListBean implements Parcelable {

            /**
             * Capacity and FreeSpace are plain ints, stored and parceled without any unit
             * conversion in this class.
             */
            private int Capacity;
            private int DiskId;
            /**
             * 磁盘状态，默认为0
             */
            private int HdStatus=0;
            // 初始化默认值为-1
            private int DiskType=-1;
            private int FreeSpace;
            private int HDNo;
            private int HDType;

            /**
             * Only this constructor applies the field defaults, HdStatus 0 and DiskType -1. The
             * Parcel constructor overwrites all seven fields from the parcel, so an unparceled
             * record keeps whatever DiskType the sender had, for example -1 if it was never set.
             */
            public HDInfoListBean() {
            }

            public int getCapacity() {
                return Capacity;
            }

            public int getDiskId() {
                return DiskId;
            }

            /**
             * getDiskStauts and setDiskStauts are the accessors for HdStatus; no method is named
             * after the field itself.
             */
            public int getDiskStauts() {
                return HdStatus;
            }

            /**
             * Returns -1 for a record built with the no-arg constructor until setDiskType runs or
             * a parcel supplies a value.
             */
            public int getDiskType() {
                return DiskType;
            }

            public int getFreeSpace() {
                return FreeSpace;
            }

            public int getHDNo() {
                return HDNo;
            }

            public int getHDType() {
                return HDType;
            }

            public void setCapacity(int Capacity) {
                this.Capacity = Capacity;
            }

            public void setDiskId(int DiskId) {
                this.DiskId = DiskId;
            }

            public void setDiskStauts(int HdStatus) {
                this.HdStatus = HdStatus;
            }

            public void setDiskType(int DiskType) {
                this.DiskType = DiskType;
            }

            public void setFreeSpace(int FreeSpace) {
                this.FreeSpace = FreeSpace;
            }

            public void setHDNo(int HDNo) {
                this.HDNo = HDNo;
            }

            public void setHDType(int HDType) {
                this.HDType = HDType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            // DiskId, HdStatus and DiskType are parceled after the other fields
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Capacity);
                // Write order is Capacity, HDType, FreeSpace, HDNo, DiskId, HdStatus, DiskType;
                // the Parcel constructor reads in the same order.
                dest.writeInt(this.HDType);
                dest.writeInt(this.FreeSpace);
                dest.writeInt(this.HDNo);
                dest.writeInt(this.DiskId);
                dest.writeInt(this.HdStatus);
                dest.writeInt(this.DiskType);
            }

            /**
             * DiskId, HdStatus and DiskType are read last, in the order they were written.
             */
            protected HDInfoListBean(Parcel in) {
                this.Capacity = in.readInt();
                this.HDType = in.readInt();
                this.FreeSpace = in.readInt();
                this.HDNo = in.readInt();
                this.DiskId = in.readInt();
                this.HdStatus = in.readInt();
                this.DiskType = in.readInt();
            }

            public static final Creator<HDInfoListBean> CREATOR = new Creator<HDInfoListBean>() {
                @Override
                public HDInfoListBean createFromParcel(Parcel source) {
                    return new HDInfoListBean(source);
                }

                @Override
                public HDInfoListBean[] newArray(int size) {
                    return new HDInfoListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList records each element with its class name, so the read side needs
            // HDInfoListBean's class loader.
            dest.writeList(this.HDInfoList);
        }

        protected DataBean(Parcel in) {
            // readList fills a list it is given, hence the new ArrayList; after unparceling,
            // HDInfoList is a fresh list owned by this object.
            this.HDInfoList = new java.util.ArrayList<HDInfoListBean>();
            in.readList(this.HDInfoList, HDInfoListBean.class.getClassLoader());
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
     * One int Code, parceled as a single int; it is 0 when the HeaderBean is built with the no-arg
     * constructor.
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
