/*
 * Models an enable flag plus a list of entries, each holding a preset number, a dwell and a speed.
 * JSON keys are bound through Gson @SerializedName, and both types are Parcelable. writeToParcel
 * writes enable, then hands each list entry to ListDTO.writeToParcel through writeTypedList. The
 * Parcel constructor reads them back in the same order using ListDTO.CREATOR.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrajectoryBean implements Parcelable {

    @SerializedName("Enable")
    private int enable;
    @SerializedName("List")
    private List<ListDTO> list;

    public TrajectoryBean() {
    }

    protected TrajectoryBean(Parcel in) {
        enable = in.readInt();
        // A null list written by writeTypedList comes back as null here, and an empty list comes
        // back as an empty ArrayList.
        list = in.createTypedArrayList(ListDTO.CREATOR);
    }

    public static final Creator<TrajectoryBean> CREATOR = new Creator<TrajectoryBean>() {
        @Override
        public TrajectoryBean createFromParcel(Parcel in) {
            return new TrajectoryBean(in);
        }

        @Override
        public TrajectoryBean[] newArray(int size) {
            return new TrajectoryBean[size];
        }
    };

    public int getEnable() {
        return enable;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable);
        dest.writeTypedList(list);
    }

    /**
     * Its only constructors are the two-int one and the Parcel one.
     */
    public static class ListDTO implements Parcelable {
        @SerializedName("PresetNo")
        private int presetNo;
        @SerializedName("Dwell")
        private int dwell;
        @SerializedName("Speed")
        private int speed;

        /**
         * Speed is not a parameter, so every entry built here starts with speed 5 until setSpeed
         * changes it. For example, new ListDTO(3, 10) gives preset 3, dwell 10 and speed 5.
         */
        public ListDTO(int PresetNo, int Dwell) {
            setPresetNo(PresetNo);
            setDwell(Dwell);
            setSpeed(5);
        }

        protected ListDTO(Parcel in) {
            presetNo = in.readInt();
            dwell = in.readInt();
            speed = in.readInt();
        }

        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel in) {
                return new ListDTO(in);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };

        public int getDwell() {
            return dwell;
        }

        public int getPresetNo() {
            return presetNo;
        }

        public int getSpeed() {
            return speed;
        }

        public void setDwell(int dwell) {
            this.dwell = dwell;
        }

        public void setPresetNo(int presetNo) {
            this.presetNo = presetNo;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order presetNo, dwell, speed must match the reads in the Parcel constructor.
            dest.writeInt(presetNo);
            dest.writeInt(dwell);
            dest.writeInt(speed);
        }
    }
}
