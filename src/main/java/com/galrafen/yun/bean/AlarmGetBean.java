/*
 * Models a response made of a Header holding a numeric Code and a Data part holding arming_status,
 * and lets the whole tree travel through a Parcel. The outer writeToParcel writes Header and then
 * Data with writeParcelable. The Parcel constructor reads them back in the same order, using each
 * nested class's class loader so Android can find that class's CREATOR. Each nested class parcels
 * its single int on its own.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmGetBean implements Parcelable {

    private HeaderBean Header;
    private DataBean Data;

    public AlarmGetBean() {

    }

    /**
     * readParcelable returns null where writeParcelable was given null, so a missing Header or
     * Data comes back as null.
     */
    protected AlarmGetBean(Parcel in) {
        Header = in.readParcelable(HeaderBean.class.getClassLoader());
        Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<AlarmGetBean> CREATOR = new Creator<AlarmGetBean>() {
        @Override
        public AlarmGetBean createFromParcel(Parcel in) {
            return new AlarmGetBean(in);
        }

        @Override
        public AlarmGetBean[] newArray(int size) {
            return new AlarmGetBean[size];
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay Header then Data to match the Parcel constructor; flags pass
        // unchanged to the nested writers.
        dest.writeParcelable(Header, flags);
        dest.writeParcelable(Data, flags);
    }

    public static class HeaderBean implements Parcelable {

        private int Code;

        public HeaderBean() {

        }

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

        /**
         * Kept as the raw int it was given; no range is checked here.
         */
        private int arming_status;

        public DataBean() {

        }

        protected DataBean(Parcel in) {
            arming_status = in.readInt();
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

        public int getArming_status() {
            return arming_status;
        }

        public void setArming_status(int arming_status) {
            this.arming_status = arming_status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(arming_status);
        }
    }
}
