/*
 * Holds a reply made of a header code and a data pair of Enable and RemainTime, each nested bean
 * able to travel through an Android Parcel. Each nested bean's writeToParcel writes its ints in
 * the same order its Parcel constructor reads them, which is what lets a round trip restore the
 * values. The outer Parcel constructor reads nothing and the outer writeToParcel writes nothing,
 * so Header and Data are filled only through the setters.
 */
package com.galrafen.yun.bean.struct;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDriveResultBean implements Parcelable {

    private HeaderBean Header;
    private DataBean Data;

    protected GetDriveResultBean(Parcel in) {
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray only allocates an
     * array of the given size with null entries.
     */
    public static final Creator<GetDriveResultBean> CREATOR = new Creator<GetDriveResultBean>() {
        @Override
        public GetDriveResultBean createFromParcel(Parcel in) {
            return new GetDriveResultBean(in);
        }

        @Override
        public GetDriveResultBean[] newArray(int size) {
            return new GetDriveResultBean[size];
        }
    };

    public HeaderBean getHeader() {
        return Header;
    }

    public void setHeader(HeaderBean Header) {
        this.Header = Header;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static class HeaderBean implements Parcelable {

        private int Code;

        /**
         * Reads one int, which must stay in step with writeToParcel writing that same single int.
         */
        protected HeaderBean(Parcel in) {
            Code = in.readInt();
        }

        public static final Creator<HeaderBean> CREATOR = new Creator<HeaderBean>() {
            @Override
            public HeaderBean createFromParcel(Parcel in) {
                return new HeaderBean(in);
            }

            @Override
            public HeaderBean[] newArray(int size) {
                return new HeaderBean[size];
            }
        };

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
            dest.writeInt(Code);
        }
    }

    public static class DataBean implements Parcelable {

        private int Enable;
        private int RemainTime;

        /**
         * Reads Enable and then RemainTime; changing this order or the order in writeToParcel
         * would swap them, so a written 1 and 30 would come back as 30 and 1.
         */
        protected DataBean(Parcel in) {
            Enable = in.readInt();
            RemainTime = in.readInt();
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

        public int getEnable() {
            return Enable;
        }

        public void setEnable(int Enable) {
            this.Enable = Enable;
        }

        public int getRemainTime() {
            return RemainTime;
        }

        public void setRemainTime(int RemainTime) {
            this.RemainTime = RemainTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Enable);
            dest.writeInt(RemainTime);
        }
    }
}
