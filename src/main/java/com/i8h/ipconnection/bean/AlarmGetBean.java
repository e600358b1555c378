/*
 * Holds a header with an int Code and a data section with an int arming_status, and lets the whole
 * object be passed between Android components as a Parcelable. Each nested bean writes and reads
 * its single int. The outer object writes both beans in a fixed order so that its parcel
 * constructor can read them back in that same order.
 */
package com.i8h.ipconnection.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmGetBean implements Parcelable {

    private HeaderBean Header;
    private DataBean Data;

    public AlarmGetBean() {
    }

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

    public static class HeaderBean implements Parcelable {

        private int Code;

        public HeaderBean() {
        }

        /**
         * Reads the one int written by writeToParcel; the two must stay in step if fields are
         * added.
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
            // Returns 0 because the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Code);
        }
    }

    public static class DataBean implements Parcelable {

        private int arming_status;

        public DataBean() {
        }

        /**
         * Same pairing as the header: one int, arming_status, read back in the order it was
         * written.
         */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Header is written before Data, and the parcel constructor reads them in that order;
        // swapping either side would put each value in the wrong field. writeParcelable also
        // records each bean's class, and a null field is written as null and read back as null.
        dest.writeParcelable(this.Header, flags);
        dest.writeParcelable(this.Data, flags);
    }

    protected AlarmGetBean(Parcel in) {
        // The nested beans' class loaders let readParcelable find their CREATOR fields.
        this.Header = in.readParcelable(HeaderBean.class.getClassLoader());
        this.Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AlarmGetBean> CREATOR = new Parcelable.Creator<AlarmGetBean>() {
        @Override
        public AlarmGetBean createFromParcel(Parcel source) {
            return new AlarmGetBean(source);
        }

        @Override
        public AlarmGetBean[] newArray(int size) {
            return new AlarmGetBean[size];
        }
    };
}
