/*
 * Holds a result code and a list of per-channel entries, each with one integer DetectPerson value,
 * and lets the whole tree travel in an Android Parcel. Writing goes top-down: the outer bean
 * writes its DataBean with writeParcelable and then Result, and DataBean writes its List with
 * writeList, which flattens each ListBean through its own writeToParcel. Reading goes through each
 * class's CREATOR and Parcel constructor, so every read sequence must match its write sequence
 * exactly.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NVRChannleAbiltyBean implements Parcelable {

    private DataBean Data;
    private int Result;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }


    public NVRChannleAbiltyBean() {
    }

    /**
     * Reads in the order writeToParcel writes: DataBean first, then Result. DataBean's class
     * loader lets readParcelable find its CREATOR, and a Data that was null when written comes
     * back as null.
     */
    protected NVRChannleAbiltyBean(Parcel in) {
        Data = in.readParcelable(DataBean.class.getClassLoader());
        Result = in.readInt();
    }


    public static final Creator<NVRChannleAbiltyBean> CREATOR = new Creator<NVRChannleAbiltyBean>() {
        @Override
        public NVRChannleAbiltyBean createFromParcel(Parcel in) {
            return new NVRChannleAbiltyBean(in);
        }

        @Override
        public NVRChannleAbiltyBean[] newArray(int size) {
            return new NVRChannleAbiltyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Data goes before Result; changing this order without changing the reading constructor
        // would misread both values.
        dest.writeParcelable(this.Data, flags);
        dest.writeInt(this.Result);
    }

    public static class DataBean implements Parcelable {

        private List<ListBean> List;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // The list is created here because readList fills the list it is given rather than
            // returning one, so List is never null after reading; a null List on the writing side
            // arrives as an empty list.
            this.List = new ArrayList<ListBean>();
            in.readList(this.List, ListBean.class.getClassLoader());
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

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.List);
        }

        public static class ListBean implements Parcelable {

            private int DetectPerson;

            public int getDetectPerson() {
                return DetectPerson;
            }

            public void setDetectPerson(int DetectPerson) {
                this.DetectPerson = DetectPerson;
            }

            public ListBean() {
            }

            /**
             * The single int read pairs with the single writeInt in writeToParcel.
             */
            protected ListBean(Parcel in) {
                this.DetectPerson = in.readInt();
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.DetectPerson);
            }
        }
    }
}
