/*
 * Holds a header code plus a block of linkage settings and moves the pair through Android Parcels.
 * PersonLinkBean writes the header and then the data as nested Parcelables. DataBean writes its
 * ints in declaration order, with the two lists in the middle and Rs485 last, and its Parcel
 * constructor reads back the same sequence. The lists go through Parcel's generic writeList and
 * readList, so their elements are written by runtime type rather than in a fixed layout.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level container. Either part may be null: writeParcelable records a null marker, and
 * readParcelable then returns null for that part.
 */
public class PersonLinkBean implements Parcelable {
    private HeaderBean Header;
    private DataBean Data;

    public HeaderBean getHeader() {
        return Header;
    }

    public void setHeader(HeaderBean header) {
        Header = header;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public PersonLinkBean() {
    }

    /**
     * Header is read before Data because writeToParcel writes them in that order.
     */
    protected PersonLinkBean(Parcel in) {
        Header = in.readParcelable(HeaderBean.class.getClassLoader());
        Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<PersonLinkBean> CREATOR = new Creator<PersonLinkBean>() {
        @Override
        public PersonLinkBean createFromParcel(Parcel in) {
            return new PersonLinkBean(in);
        }

        @Override
        public PersonLinkBean[] newArray(int size) {
            return new PersonLinkBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Header, flags);
        dest.writeParcelable(Data, flags);
    }

    /**
     * Carries one status code as a single int. It stays 0 when built with the no-arg constructor.
     */
    public static class HeaderBean implements Parcelable {
        private int Code;

        public int getCode() {
            return Code;
        }

        public void setCode(int code) {
            Code = code;
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Code);
        }
    }

    /**
     * Settings block. Values are stored exactly as given, with no range checks, and each one
     * occupies a fixed slot in the Parcel sequence.
     */
    public static class DataBean implements Parcelable {
        private int AlarmOut;
        private int PresetNo;
        private int EnableHandle;
        private int SnapInterval;
        private int SnapCount;
        private int EnablePreset;
        private int AudioNo;
        private int HandleType;
        private int EnableAudio;
        /**
         * Three levels of nested Integer lists. readList rebuilds them as generic lists, so the
         * element types are not checked when they are read back.
         */
        private List<List<List<Integer>>> AlarmTime;
        /**
         * The elements are plain Objects, so each one must be a type that Parcel.writeValue
         * accepts, or writeToParcel throws.
         */
        private List<Object> Wiegand;
        private int AlarmTimeType;
        private int DetectLinkType;
        /**
         * Boxed, so it can be null before parceling, unlike the other int settings.
         */
        private Integer Rs485;

        public int getAlarmOut() {
            return AlarmOut;
        }

        public void setAlarmOut(int AlarmOut) {
            this.AlarmOut = AlarmOut;
        }

        public int getPresetNo() {
            return PresetNo;
        }

        public void setPresetNo(int PresetNo) {
            this.PresetNo = PresetNo;
        }

        public int getEnableHandle() {
            return EnableHandle;
        }

        public void setEnableHandle(int EnableHandle) {
            this.EnableHandle = EnableHandle;
        }

        public int getSnapInterval() {
            return SnapInterval;
        }

        public void setSnapInterval(int SnapInterval) {
            this.SnapInterval = SnapInterval;
        }

        public int getSnapCount() {
            return SnapCount;
        }

        public void setSnapCount(int SnapCount) {
            this.SnapCount = SnapCount;
        }

        public int getEnablePreset() {
            return EnablePreset;
        }

        public void setEnablePreset(int EnablePreset) {
            this.EnablePreset = EnablePreset;
        }

        public int getAudioNo() {
            return AudioNo;
        }

        public void setAudioNo(int AudioNo) {
            this.AudioNo = AudioNo;
        }

        public int getHandleType() {
            return HandleType;
        }

        public void setHandleType(int HandleType) {
            this.HandleType = HandleType;
        }

        public int getEnableAudio() {
            return EnableAudio;
        }

        public void setEnableAudio(int EnableAudio) {
            this.EnableAudio = EnableAudio;
        }

        public List<List<List<Integer>>> getAlarmTime() {
            return AlarmTime;
        }

        public void setAlarmTime(List<List<List<Integer>>> alarmTime) {
            AlarmTime = alarmTime;
        }

        public List<Object> getWiegand() {
            return Wiegand;
        }

        public void setWiegand(List<Object> wiegand) {
            Wiegand = wiegand;
        }

        public int getAlarmTimeType() {
            return AlarmTimeType;
        }

        public void setAlarmTimeType(int alarmTimeType) {
            AlarmTimeType = alarmTimeType;
        }

        public int getDetectLinkType() {
            return DetectLinkType;
        }

        public void setDetectLinkType(int detectLinkType) {
            DetectLinkType = detectLinkType;
        }

        /**
         * Can be null only on a bean that was not built from a Parcel; the Parcel constructor
         * always stores a value here.
         */
        public Integer getRs485() {
            return Rs485;
        }

        public void setRs485(Integer Rs485) {
            this.Rs485 = Rs485;
        }

        public DataBean() {
        }

        /**
         * Reads in declaration order, the same order writeToParcel uses. A new field must go at
         * the same position in both methods.
         */
        protected DataBean(Parcel in) {
            AlarmOut = in.readInt();
            PresetNo = in.readInt();
            EnableHandle = in.readInt();
            SnapInterval = in.readInt();
            SnapCount = in.readInt();
            EnablePreset = in.readInt();
            AudioNo = in.readInt();
            HandleType = in.readInt();
            EnableAudio = in.readInt();
            // readList fills the list passed to it rather than replacing it, so after this
            // constructor AlarmTime and Wiegand hold these new non-null lists.
            AlarmTime = new ArrayList<>();
            in.readList(AlarmTime, DataBean.class.getClassLoader());
            Wiegand = new ArrayList<>();
            in.readList(Wiegand, DataBean.class.getClassLoader());
            AlarmTimeType = in.readInt();
            DetectLinkType = in.readInt();
            // readInt autoboxes, so Rs485 is never null here. A null written as 0 comes back as
            // Integer 0.
            Rs485 = in.readInt();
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the sequence the Parcel constructor reads, with the two lists placed between
         * EnableAudio and AlarmTimeType.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(AlarmOut);
            dest.writeInt(PresetNo);
            dest.writeInt(EnableHandle);
            dest.writeInt(SnapInterval);
            dest.writeInt(SnapCount);
            dest.writeInt(EnablePreset);
            dest.writeInt(AudioNo);
            dest.writeInt(HandleType);
            dest.writeInt(EnableAudio);
            // writeList writes each element by its runtime type, so the nested Lists and their
            // Integers are written recursively.
            dest.writeList(AlarmTime);
            dest.writeList(Wiegand);
            dest.writeInt(AlarmTimeType);
            dest.writeInt(DetectLinkType);
            // Rs485 is unboxed here into the last int slot, written as 0 when unset.
            dest.writeInt(Rs485 != null ? Rs485 : 0);
        }
    }
}
