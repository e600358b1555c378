/*
 * Carries a disk query result: an int Result and a DataBean. The DataBean holds an IsRaidMode int
 * and a list of HDInfoListBean entries, one per disk, each with thirteen int fields. All three
 * levels implement Parcelable and nest. The outer writeToParcel writes Result and hands Data to
 * writeParcelable, DataBean writes its int and then the list with writeList, and each
 * HDInfoListBean writes its ints in a fixed order. Unparceling walks the same path, and each
 * reader passes its nested class's loader to rebuild the inner objects.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Disk4NVRParam implements Parcelable {

    /**
     * Result : 0
     * Data : {"IsRaidMode":0,"HDInfoList":[{"HDNo":0,"DiskType":3,"DiskId":0,"NetDiskProtol":0,"Capacity":0,"FreeSpace":0,"HdStatus":3,"HdRecordStatus":0,"DiskLostAlarmCheckBox":0,"DiskLostAlarmEnable":1,"FormatCheckBox":0,"DeleteCheckBox":0,"SataHasDisk":1},{"HDNo":1,"DiskType":3,"DiskId":1,"NetDiskProtol":0,"Capacity":0,"FreeSpace":0,"HdStatus":3,"HdRecordStatus":0,"DiskLostAlarmCheckBox":0,"DiskLostAlarmEnable":1,"FormatCheckBox":0,"DeleteCheckBox":0,"SataHasDisk":1}]}
     */

    private int Result;
    /**
     * The capitalised field names mirror the keys of the sample payload above; values are stored
     * as received, and nothing here checks Result.
     */
    private DataBean Data;

    public Disk4NVRParam() {

    }


    protected Disk4NVRParam(Parcel in) {
        Result = in.readInt();
        // readParcelable uses the loader passed here to find DataBean's CREATOR, and a null Data
        // written by writeParcelable comes back as null.
        Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<Disk4NVRParam> CREATOR = new Creator<Disk4NVRParam>() {
        @Override
        public Disk4NVRParam createFromParcel(Parcel in) {
            return new Disk4NVRParam(in);
        }

        @Override
        public Disk4NVRParam[] newArray(int size) {
            return new Disk4NVRParam[size];
        }

    };

    public DataBean getData() {
        return Data;
    }

    public int getResult() {
        return Result;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public static class DataBean implements Parcelable {


        private int IsRaidMode;
        /**
         * Null after the no-argument constructor until it is set; only the Parcel constructor
         * allocates it.
         */
        private List<HDInfoListBean> HDInfoList;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            IsRaidMode = in.readInt();
            // readList fills a fresh ArrayList, so after unparceling HDInfoList is a new mutable
            // list, empty when no disks were written, not the list object the sender held.
            HDInfoList = new ArrayList<>();
            // readList reads each element with this loader, which must be able to see
            // HDInfoListBean so that its CREATOR can rebuild each disk entry.
            in.readList(HDInfoList, HDInfoListBean.class.getClassLoader());
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }

        };

        /**
         * Returns the list object itself, so changes made by the caller affect this bean and what
         * it later writes.
         */
        public List<HDInfoListBean> getHDInfoList() {
            return HDInfoList;
        }

        public int getIsRaidMode() {
            return IsRaidMode;
        }

        public void setHDInfoList(List<HDInfoListBean> HDInfoList) {
            this.HDInfoList = HDInfoList;
        }

        public void setIsRaidMode(int IsRaidMode) {
            this.IsRaidMode = IsRaidMode;
        }

        /**
         * One disk slot; its thirteen ints are written and read as a flat run in declaration
         * order, HDNo first and SataHasDisk last.
         */
        public static class HDInfoListBean implements Parcelable {


            /**
             * Values are kept exactly as received; codes such as DiskType and HdStatus are not
             * mapped to names or checked against a range here.
             */
            private int HDNo;
            private int DiskType;
            private int DiskId;
            private int NetDiskProtol;
            private int Capacity;
            private int FreeSpace;
            private int HdStatus;
            private int HdRecordStatus;
            private int DiskLostAlarmCheckBox;
            private int DiskLostAlarmEnable;
            private int FormatCheckBox;
            private int DeleteCheckBox;
            private int SataHasDisk;

            public HDInfoListBean() {

            }


            /**
             * Must read in the same order that writeToParcel writes; adding a field to one method
             * but not the other shifts every later value by one slot, so DiskType would receive
             * DiskId.
             */
            protected HDInfoListBean(Parcel in) {
                HDNo = in.readInt();
                DiskType = in.readInt();
                DiskId = in.readInt();
                NetDiskProtol = in.readInt();
                Capacity = in.readInt();
                FreeSpace = in.readInt();
                HdStatus = in.readInt();
                HdRecordStatus = in.readInt();
                DiskLostAlarmCheckBox = in.readInt();
                DiskLostAlarmEnable = in.readInt();
                FormatCheckBox = in.readInt();
                DeleteCheckBox = in.readInt();
                SataHasDisk = in.readInt();
            }

            public static final Creator<HDInfoListBean> CREATOR = new Creator<HDInfoListBean>() {
                @Override
                public HDInfoListBean createFromParcel(Parcel in) {
                    return new HDInfoListBean(in);
                }

                @Override
                public HDInfoListBean[] newArray(int size) {
                    return new HDInfoListBean[size];
                }

            };

            public int getCapacity() {
                return Capacity;
            }

            public int getDeleteCheckBox() {
                return DeleteCheckBox;
            }

            public int getDiskId() {
                return DiskId;
            }

            public int getDiskLostAlarmCheckBox() {
                return DiskLostAlarmCheckBox;
            }

            public int getDiskLostAlarmEnable() {
                return DiskLostAlarmEnable;
            }

            public int getDiskType() {
                return DiskType;
            }

            public int getFormatCheckBox() {
                return FormatCheckBox;
            }

            public int getFreeSpace() {
                return FreeSpace;
            }

            public int getHDNo() {
                return HDNo;
            }

            public int getHdRecordStatus() {
                return HdRecordStatus;
            }

            public int getHdStatus() {
                return HdStatus;
            }

            public int getNetDiskProtol() {
                return NetDiskProtol;
            }

            public int getSataHasDisk() {
                return SataHasDisk;
            }

            public void setCapacity(int Capacity) {
                this.Capacity = Capacity;
            }

            public void setDeleteCheckBox(int DeleteCheckBox) {
                this.DeleteCheckBox = DeleteCheckBox;
            }

            public void setDiskId(int DiskId) {
                this.DiskId = DiskId;
            }

            public void setDiskLostAlarmCheckBox(int DiskLostAlarmCheckBox) {
                this.DiskLostAlarmCheckBox = DiskLostAlarmCheckBox;
            }

            public void setDiskLostAlarmEnable(int DiskLostAlarmEnable) {
                this.DiskLostAlarmEnable = DiskLostAlarmEnable;
            }

            public void setDiskType(int DiskType) {
                this.DiskType = DiskType;
            }

            public void setFormatCheckBox(int FormatCheckBox) {
                this.FormatCheckBox = FormatCheckBox;
            }

            public void setFreeSpace(int FreeSpace) {
                this.FreeSpace = FreeSpace;
            }

            public void setHDNo(int HDNo) {
                this.HDNo = HDNo;
            }

            public void setHdRecordStatus(int HdRecordStatus) {
                this.HdRecordStatus = HdRecordStatus;
            }

            public void setHdStatus(int HdStatus) {
                this.HdStatus = HdStatus;
            }

            public void setNetDiskProtol(int NetDiskProtol) {
                this.NetDiskProtol = NetDiskProtol;
            }

            public void setSataHasDisk(int SataHasDisk) {
                this.SataHasDisk = SataHasDisk;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order is the contract with the Parcel constructor above: thirteen ints with
                // no length prefix or field tags.
                dest.writeInt(HDNo);
                dest.writeInt(DiskType);
                dest.writeInt(DiskId);
                dest.writeInt(NetDiskProtol);
                dest.writeInt(Capacity);
                dest.writeInt(FreeSpace);
                dest.writeInt(HdStatus);
                dest.writeInt(HdRecordStatus);
                dest.writeInt(DiskLostAlarmCheckBox);
                dest.writeInt(DiskLostAlarmEnable);
                dest.writeInt(FormatCheckBox);
                dest.writeInt(DeleteCheckBox);
                dest.writeInt(SataHasDisk);
            }
        }

        /**
         * Returning 0 says no object in this Parcelable carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(IsRaidMode);
            // writeList tags each element with its class and writes it through its own
            // writeToParcel; the matching read is readList in the constructor.
            dest.writeList(this.HDInfoList);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Result goes before Data because the constructor reads it first; flags pass unchanged to
        // the nested write.
        dest.writeInt(this.Result);
        dest.writeParcelable(this.Data, flags);
    }
}
