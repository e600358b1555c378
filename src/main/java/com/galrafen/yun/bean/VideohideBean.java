/*
 * Holds a device settings response from JSON, with a Header carrying a Code and a Data block of
 * Integer settings plus the AlarmTime and Shelters lists, and lets it pass between Android
 * components as a Parcelable. The @SerializedName keys map the JSON names onto the fields. To
 * parcel, the outer object writes Header and then Data, and each nested class writes its own
 * fields. Each protected Parcel constructor must read values in exactly its writer's order,
 * because a Parcel stores no field names and a single misplaced read shifts every value after it.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level wrapper. Either part may be null, for instance before a setter runs or when the JSON
 * has no such key, and the parcel code keeps that null.
 */
public class VideohideBean implements Parcelable {

    @SerializedName("Data")
    private DataDTO Data;
    @SerializedName("Header")
    private HeaderDTO Header;

    /**
     * Plain no-arg constructor for creating an empty instance. The protected Parcel constructor
     * further down is reached only through CREATOR.
     */
    public VideohideBean() {
    }

    public DataDTO getData() {
        return Data;
    }

    public HeaderDTO getHeader() {
        return Header;
    }

    public void setData(DataDTO Data) {
        this.Data = Data;
    }

    public void setHeader(HeaderDTO Header) {
        this.Header = Header;
    }

    /**
     * The settings block. The scalar settings are boxed Integer rather than int so that a key
     * missing from the JSON stays null instead of becoming 0. writeToParcel and the Parcel
     * constructor keep that difference by sending a flag byte before each value.
     */
    public static class DataDTO implements Parcelable {

        /**
         * Three levels of nested lists as sent in the JSON.
         */
        @SerializedName("AlarmTime")
        private List<List<List<Integer>>> AlarmTime;
        @SerializedName("AlarmTimeType")
        private Integer AlarmTimeType;
        @SerializedName("AlarmInNo")
        private Integer AlarmInNo;
        @SerializedName("AlarmInNum")
        private Integer AlarmInNum;
        @SerializedName("Enable")
        private Integer Enable;
        @SerializedName("EnableHandle")
        private Integer EnableHandle;
        @SerializedName("HandleType")
        private Integer HandleType;
        @SerializedName("InputSourceType")
        private Integer InputSourceType;
        @SerializedName("SnapCount")
        private Integer SnapCount;
        @SerializedName("SnapInterval")
        private Integer SnapInterval;
        @SerializedName("EnableAudio")
        private Integer EnableAudio;
        @SerializedName("AudioNo")
        private Integer AudioNo;
        @SerializedName("AlarmOut")
        private Integer AlarmOut;
        @SerializedName("Rs485")
        private Integer Rs485;
        @SerializedName("NewSemantics")
        private Integer NewSemantics;
        @SerializedName("Sensitivity")
        private Integer Sensitivity;
        /**
         * Like AlarmTime, this is read from JSON and parcelled after the Integer values.
         */
        @SerializedName("Shelters")
        private List<Integer> Shelters;

        public DataDTO() {
        }

        public List<List<List<Integer>>> getAlarmTime() {
            return AlarmTime;
        }

        public Integer getAlarmTimeType() {
            return AlarmTimeType;
        }

        public Integer getAlarmInNo() {
            return AlarmInNo;
        }

        public Integer getAlarmInNum() {
            return AlarmInNum;
        }

        public Integer getEnable() {
            return Enable;
        }

        public Integer getEnableHandle() {
            return EnableHandle;
        }

        public Integer getHandleType() {
            return HandleType;
        }

        public Integer getInputSourceType() {
            return InputSourceType;
        }

        public Integer getSnapCount() {
            return SnapCount;
        }

        public Integer getSnapInterval() {
            return SnapInterval;
        }

        public Integer getEnableAudio() {
            return EnableAudio;
        }

        public Integer getAudioNo() {
            return AudioNo;
        }

        public Integer getAlarmOut() {
            return AlarmOut;
        }

        public Integer getRs485() {
            return Rs485;
        }

        public Integer getNewSemantics() {
            return NewSemantics;
        }

        public Integer getSensitivity() {
            return Sensitivity;
        }

        public List<Integer> getShelters() {
            return Shelters;
        }

        public void setAlarmTime(List<List<List<Integer>>> AlarmTime) {
            this.AlarmTime = AlarmTime;
        }

        public void setAlarmTimeType(Integer AlarmTimeType) {
            this.AlarmTimeType = AlarmTimeType;
        }

        public void setAlarmInNo(Integer AlarmInNo) {
            this.AlarmInNo = AlarmInNo;
        }

        public void setAlarmInNum(Integer AlarmInNum) {
            this.AlarmInNum = AlarmInNum;
        }

        public void setEnable(Integer Enable) {
            this.Enable = Enable;
        }

        public void setEnableHandle(Integer EnableHandle) {
            this.EnableHandle = EnableHandle;
        }

        public void setHandleType(Integer HandleType) {
            this.HandleType = HandleType;
        }

        public void setInputSourceType(Integer InputSourceType) {
            this.InputSourceType = InputSourceType;
        }

        public void setSnapCount(Integer SnapCount) {
            this.SnapCount = SnapCount;
        }

        public void setSnapInterval(Integer SnapInterval) {
            this.SnapInterval = SnapInterval;
        }

        public void setEnableAudio(Integer EnableAudio) {
            this.EnableAudio = EnableAudio;
        }

        public void setAudioNo(Integer AudioNo) {
            this.AudioNo = AudioNo;
        }

        public void setAlarmOut(Integer AlarmOut) {
            this.AlarmOut = AlarmOut;
        }

        public void setRs485(Integer Rs485) {
            this.Rs485 = Rs485;
        }

        public void setNewSemantics(Integer NewSemantics) {
            this.NewSemantics = NewSemantics;
        }

        public void setSensitivity(Integer Sensitivity) {
            this.Sensitivity = Sensitivity;
        }

        public void setShelters(List<Integer> Shelters) {
            this.Shelters = Shelters;
        }

        /**
         * Returning 0 declares that the parcelled form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        // Each Integer is written as a null flag byte plus its value; AlarmTime and Shelters follow them
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Integers are written in this order, not in declaration order: AlarmTimeType,
            // NewSemantics, Enable, Sensitivity, InputSourceType, AlarmInNo, AlarmInNum,
            // EnableHandle, HandleType, SnapCount, SnapInterval, EnableAudio, AudioNo, AlarmOut,
            // Rs485. The constructor repeats the same sequence, so moving a block on only one side
            // misaligns every later read.
            if (this.AlarmTimeType == null) {
                // A 0 flag alone stands for null and no int follows it. For example, AlarmTimeType
                // 5 writes byte 1 then int 5, while a null AlarmTimeType writes only byte 0.
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                // Unboxing here is only reached on the non-null branch, so it cannot throw.
                dest.writeInt(this.AlarmTimeType);
            }
            if (this.NewSemantics == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.NewSemantics);
            }
            if (this.Enable == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.Enable);
            }
            if (this.Sensitivity == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.Sensitivity);
            }
            if (this.InputSourceType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.InputSourceType);
            }
            if (this.AlarmInNo == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.AlarmInNo);
            }
            if (this.AlarmInNum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.AlarmInNum);
            }
            if (this.EnableHandle == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.EnableHandle);
            }
            if (this.HandleType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.HandleType);
            }
            if (this.SnapCount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.SnapCount);
            }
            if (this.SnapInterval == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.SnapInterval);
            }
            if (this.EnableAudio == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.EnableAudio);
            }
            if (this.AudioNo == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.AudioNo);
            }
            if (this.AlarmOut == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.AlarmOut);
            }
            // Rs485 is the last Integer written, followed by the two lists. Any new field must be
            // appended after them here and after their reads in the constructor.
            if (this.Rs485 == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.Rs485);
            }
            // writeList writes each element through writeValue, so each inner list of AlarmTime is
            // written as a nested list of Integer values. A null list is written as a negative
            // length.
            dest.writeList(this.AlarmTime);
            // Shelters must come after AlarmTime because the constructor reads the two lists in
            // that order.
            dest.writeList(this.Shelters);

        }

        /**
         * Rebuilds a DataDTO from a parcel that DataDTO.writeToParcel produced, consuming one flag
         * byte per Integer and an int only when the flag is set.
         */
        protected DataDTO(Parcel in) {
            // A flag of 0 yields null without calling readInt. Any other byte means an int follows
            // and is read next.
            if (in.readByte() == 0) {
                this.AlarmTimeType = null;
            } else {
                this.AlarmTimeType = in.readInt();
            }
            if (in.readByte() == 0) {
                this.NewSemantics = null;
            } else {
                this.NewSemantics = in.readInt();
            }
            if (in.readByte() == 0) {
                this.Enable = null;
            } else {
                this.Enable = in.readInt();
            }
            if (in.readByte() == 0) {
                this.Sensitivity = null;
            } else {
                this.Sensitivity = in.readInt();
            }
            if (in.readByte() == 0) {
                this.InputSourceType = null;
            } else {
                this.InputSourceType = in.readInt();
            }
            if (in.readByte() == 0) {
                this.AlarmInNo = null;
            } else {
                this.AlarmInNo = in.readInt();
            }
            if (in.readByte() == 0) {
                this.AlarmInNum = null;
            } else {
                this.AlarmInNum = in.readInt();
            }
            if (in.readByte() == 0) {
                this.EnableHandle = null;
            } else {
                this.EnableHandle = in.readInt();
            }
            if (in.readByte() == 0) {
                this.HandleType = null;
            } else {
                this.HandleType = in.readInt();
            }
            if (in.readByte() == 0) {
                this.SnapCount = null;
            } else {
                this.SnapCount = in.readInt();
            }
            if (in.readByte() == 0) {
                this.SnapInterval = null;
            } else {
                this.SnapInterval = in.readInt();
            }
            if (in.readByte() == 0) {
                this.EnableAudio = null;
            } else {
                this.EnableAudio = in.readInt();
            }
            if (in.readByte() == 0) {
                this.AudioNo = null;
            } else {
                this.AudioNo = in.readInt();
            }
            if (in.readByte() == 0) {
                this.AlarmOut = null;
            } else {
                this.AlarmOut = in.readInt();
            }
            if (in.readByte() == 0) {
                this.Rs485 = null;
            } else {
                this.Rs485 = in.readInt();
            }
            // readArrayList resolves the stored values with the given class loader and returns
            // ArrayList instances, so the nested levels of AlarmTime come back as ArrayLists. A
            // list written as null reads back as null.
            this.AlarmTime = in.readArrayList(Integer.class.getClassLoader());
            this.Shelters = in.readArrayList(Integer.class.getClassLoader());
        }

        /**
         * Android needs this public static CREATOR to rebuild the class. readParcelable in
         * VideohideBean's constructor finds it through DataDTO's class loader.
         */
        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel source) {
                return new DataDTO(source);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };
    }

    /**
     * Wraps the response Code and uses the same flag-byte encoding as DataDTO for its one Integer.
     */
    public static class HeaderDTO implements Parcelable {

        @SerializedName("Code")
        private Integer Code;

        public HeaderDTO() {
        }

        public Integer getCode() {
            return Code;
        }

        public void setCode(Integer Code) {
            this.Code = Code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.Code == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.Code);
            }
        }

        protected HeaderDTO(Parcel in) {
            // readByte runs first, and readInt is called only for a non-zero flag, matching
            // writeToParcel. For example, Code 200 is stored as byte 1 then int 200, while null is
            // stored as byte 0 alone.
            this.Code = in.readByte() == 0 ? null : in.readInt();
        }

        public static final Creator<HeaderDTO> CREATOR = new Creator<HeaderDTO>() {
            @Override
            public HeaderDTO createFromParcel(Parcel source) {
                return new HeaderDTO(source);
            }

            @Override
            public HeaderDTO[] newArray(int size) {
                return new HeaderDTO[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the nested object's class name before its fields, and a null
        // marker when the field is null. Header is written first, so the constructor must read it
        // first.
        dest.writeParcelable(this.Header, flags);
        dest.writeParcelable(this.Data, flags);
    }

    protected VideohideBean(Parcel in) {
        // The class loader lets readParcelable locate HeaderDTO.CREATOR. A null marker gives back
        // null, so Header and Data may be null after unparcelling.
        this.Header = in.readParcelable(HeaderDTO.class.getClassLoader());
        this.Data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    /**
     * Entry point Android uses to recreate the whole bean, nested parts included, from a parcel.
     */
    public static final Creator<VideohideBean> CREATOR = new Creator<VideohideBean>() {
        @Override
        public VideohideBean createFromParcel(Parcel source) {
            return new VideohideBean(source);
        }

        @Override
        public VideohideBean[] newArray(int size) {
            return new VideohideBean[size];
        }
    };
}
