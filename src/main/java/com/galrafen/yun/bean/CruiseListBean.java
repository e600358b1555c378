/*
 * Holds a list of CruiseBean entries, each with a preset number, Dwell, Speed and a capture URL,
 * and parcels the list as typed entries. CruiseBean compares by PresetNo, so sorting the list from
 * getCruise with Collections.sort puts it in ascending preset order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class CruiseListBean implements Parcelable {


    private List<CruiseBean> Cruise;

    public CruiseListBean() {
    }

    /**
     * createTypedArrayList rebuilds each entry with CruiseBean.CREATOR, matching writeTypedList,
     * which writes entries without class names. A null list is written as a null marker and comes
     * back null.
     */
    protected CruiseListBean(Parcel in) {
        Cruise = in.createTypedArrayList(CruiseBean.CREATOR);
    }

    public static final Creator<CruiseListBean> CREATOR = new Creator<CruiseListBean>() {
        @Override
        public CruiseListBean createFromParcel(Parcel in) {
            return new CruiseListBean(in);
        }

        @Override
        public CruiseListBean[] newArray(int size) {
            return new CruiseListBean[size];
        }
    };

    /**
     * Returns the stored list itself, so sorting or editing it changes this bean.
     */
    public List<CruiseBean> getCruise() {
        return Cruise;
    }

    public void setCruise(List<CruiseBean> Cruise) {
        this.Cruise = Cruise;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Cruise);
    }

    public static class CruiseBean implements Parcelable, Comparable<CruiseBean> {


        /**
         * PresetNo : 1
         * Dwell : 600
         * Speed : 50
         * CaptureURL : string
         */

        private int PresetNo;
        private int Dwell;
        private int Speed;
        private String CaptureURL;

        public CruiseBean() {
        }

        /**
         * Reads PresetNo, Dwell, Speed and CaptureURL in the order writeToParcel writes them.
         */
        protected CruiseBean(Parcel in) {
            PresetNo = in.readInt();
            Dwell = in.readInt();
            Speed = in.readInt();
            CaptureURL = in.readString();
        }

        public static final Creator<CruiseBean> CREATOR = new Creator<CruiseBean>() {
            @Override
            public CruiseBean createFromParcel(Parcel in) {
                return new CruiseBean(in);
            }

            @Override
            public CruiseBean[] newArray(int size) {
                return new CruiseBean[size];
            }
        };

        public String getCaptureURL() {
            return CaptureURL;
        }

        public int getDwell() {
            return Dwell;
        }

        public int getPresetNo() {
            return PresetNo;
        }

        public int getSpeed() {
            return Speed;
        }

        public void setCaptureURL(String CaptureURL) {
            this.CaptureURL = CaptureURL;
        }

        public void setDwell(int Dwell) {
            this.Dwell = Dwell;
        }

        public void setPresetNo(int PresetNo) {
            this.PresetNo = PresetNo;
        }

        public void setSpeed(int Speed) {
            this.Speed = Speed;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(PresetNo);
            dest.writeInt(Dwell);
            dest.writeInt(Speed);
            dest.writeString(CaptureURL);
        }

        /**
         * Orders by PresetNo, ascending, using the sign of o's PresetNo minus this one's. Example:
         * this is 2 and o is 5, so 5 − 2 = 3 is positive, this returns -1 and 2 sorts first. Equal
         * numbers give 0, and a null argument is also treated as equal.
         */
        @Override
        public int compareTo(@NonNull CruiseBean o) {
            if (o == null){
                return 0;
            }else if (o.getPresetNo() - getPresetNo() > 0){
                return -1;
            }else if (o.getPresetNo() - getPresetNo() < 0){
                return 1;
            }else {
                return 0;
            }
        }
    }
}
