/*
 * Models a reply with a Header holding a Code and a Data block of alarm settings, mapped from JSON
 * by Gson through @SerializedName and passed between Android components as a Parcelable.
 * VideohideBean writes Header and then Data as nested parcelables, and each is rebuilt through its
 * own CREATOR. HeaderDTO and DataDTO encode every nullable Integer as a presence flag followed by
 * the int when set, and DataDTO then appends its two lists with writeList. Each protected Parcel
 * constructor must read fields in exactly the order its writeToParcel wrote them, because the
 * stream holds only values.
 */
package com.i8h.ipconnection.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideohideBean implements Parcelable {

    /**
     * Header and Data are independent; either may be null after Gson parsing or a setter call, and
     * writeParcelable and readParcelable carry that null through as a marker.
     */
    @SerializedName("Header")
    private HeaderDTO Header;
    @SerializedName("Data")
    private DataDTO Data;

    /**
     * Gson uses this no-argument constructor and then sets Header and Data by reflection from the
     * matching JSON keys.
     */
    public VideohideBean() {
    }

    /**
     * Reads Header before Data, the same order writeToParcel uses; each readParcelable consumes
     * the class name written ahead of the object and uses the given loader to find that class and
     * its CREATOR.
     */
    protected VideohideBean(Parcel in) {
        Header = in.readParcelable(HeaderDTO.class.getClassLoader());
        Data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR field by name when rebuilding the class from a
     * parcel, for example through readParcelable or an Intent extra.
     */
    public static final Creator<VideohideBean> CREATOR = new Creator<VideohideBean>() {
        @Override
        public VideohideBean createFromParcel(Parcel in) {
            return new VideohideBean(in);
        }

        @Override
        public VideohideBean[] newArray(int size) {
            return new VideohideBean[size];
        }
    };

    public HeaderDTO getHeader() {
        return Header;
    }

    public DataDTO getData() {
        return Data;
    }

    public void setHeader(HeaderDTO Header) {
        this.Header = Header;
    }

    public void setData(DataDTO Data) {
        this.Data = Data;
    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Header is written first; the constructor reads it first, so changing this order requires
        // changing both methods together.
        dest.writeParcelable(this.Header, flags);
        dest.writeParcelable(this.Data, flags);
    }

    /**
     * Header of the reply; Code is kept as Integer so a missing JSON key stays null rather than 0.
     */
    public static class HeaderDTO implements Parcelable {

        @SerializedName("Code")
        private Integer Code;

        public HeaderDTO() {
        }

        /**
         * A null Code was written as the flag 0 with no int behind it, so reading an int in that
         * case would shift everything that follows in the parcel.
         */
        protected HeaderDTO(Parcel in) {
            if (in.readByte() == 0) {
                Code = null;
            } else {
                Code = in.readInt();
            }
        }

        /**
         * Called by VideohideBean's readParcelable through this field when the stored class name
         * is HeaderDTO.
         */
        public static final Creator<HeaderDTO> CREATOR = new Creator<HeaderDTO>() {
            @Override
            public HeaderDTO createFromParcel(Parcel in) {
                return new HeaderDTO(in);
            }

            @Override
            public HeaderDTO[] newArray(int size) {
                return new HeaderDTO[size];
            }
        };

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

        /**
         * A Code of 200 is written as flag 1 followed by the int 200; a null Code writes only flag
         * 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            if (Code == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(Code);
            }
        }
    }

    /**
     * Alarm settings block. Its fifteen Integer fields go into the parcel first, each behind a
     * presence flag, and the two lists AlarmTime and Shelters follow them last.
     */
    public static class DataDTO implements Parcelable {

        /**
         * Gson uses this no-argument constructor and then sets the fields below from the matching
         * JSON keys by reflection; keys absent from the JSON leave their fields null.
         */
        public DataDTO() {
        }

        @SerializedName("AlarmTimeType")
        private Integer AlarmTimeType;
        @SerializedName("NewSemantics")
        private Integer NewSemantics;
        @SerializedName("Enable")
        private Integer Enable;
        @SerializedName("Sensitivity")
        private Integer Sensitivity;
        @SerializedName("InputSourceType")
        private Integer InputSourceType;
        @SerializedName("AlarmInNo")
        private Integer AlarmInNo;
        @SerializedName("AlarmInNum")
        private Integer AlarmInNum;
        @SerializedName("EnableHandle")
        private Integer EnableHandle;
        @SerializedName("HandleType")
        private Integer HandleType;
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
        /**
         * AlarmTime is a three-level nested integer list, filled by Gson from arrays nested three
         * deep in the JSON; Shelters is a flat list of integers.
         */
        @SerializedName("AlarmTime")
        private List<List<List<Integer>>> AlarmTime;
        @SerializedName("Shelters")
        private List<Integer> Shelters;


        /**
         * The read order must match writeToParcel field for field. It runs AlarmTimeType,
         * NewSemantics, Enable, Sensitivity, InputSourceType, AlarmInNo, AlarmInNum, EnableHandle,
         * HandleType, SnapCount, SnapInterval, EnableAudio, AudioNo, AlarmOut, Rs485, AlarmTime,
         * Shelters.
         */
        protected DataDTO(Parcel in) {
            // Each block consumes one flag and, only when the flag is nonzero, one int. With
            // AlarmTimeType null and NewSemantics 2, the stream starts 0, 1, 2, so AlarmTimeType
            // becomes null and NewSemantics becomes 2.
            if (in.readByte() == 0) {
                AlarmTimeType = null;
            } else {
                AlarmTimeType = in.readInt();
            }
            if (in.readByte() == 0) {
                NewSemantics = null;
            } else {
                NewSemantics = in.readInt();
            }
            if (in.readByte() == 0) {
                Enable = null;
            } else {
                Enable = in.readInt();
            }
            if (in.readByte() == 0) {
                Sensitivity = null;
            } else {
                Sensitivity = in.readInt();
            }
            if (in.readByte() == 0) {
                InputSourceType = null;
            } else {
                InputSourceType = in.readInt();
            }
            if (in.readByte() == 0) {
                AlarmInNo = null;
            } else {
                AlarmInNo = in.readInt();
            }
            if (in.readByte() == 0) {
                AlarmInNum = null;
            } else {
                AlarmInNum = in.readInt();
            }
            if (in.readByte() == 0) {
                EnableHandle = null;
            } else {
                EnableHandle = in.readInt();
            }
            if (in.readByte() == 0) {
                HandleType = null;
            } else {
                HandleType = in.readInt();
            }
            if (in.readByte() == 0) {
                SnapCount = null;
            } else {
                SnapCount = in.readInt();
            }
            if (in.readByte() == 0) {
                SnapInterval = null;
            } else {
                SnapInterval = in.readInt();
            }
            if (in.readByte() == 0) {
                EnableAudio = null;
            } else {
                EnableAudio = in.readInt();
            }
            if (in.readByte() == 0) {
                AudioNo = null;
            } else {
                AudioNo = in.readInt();
            }
            if (in.readByte() == 0) {
                AlarmOut = null;
            } else {
                AlarmOut = in.readInt();
            }
            if (in.readByte() == 0) {
                Rs485 = null;
            } else {
                Rs485 = in.readInt();
            }
            // readArrayList rebuilds the list that writeList stored, with the inner lists coming
            // back as ArrayList instances, and returns null when a null list was written. The
            // element types are not checked at this point, so the nesting depends on what
            // writeToParcel stored.
            AlarmTime = in.readArrayList(Integer.class.getClassLoader());
            // Shelters is read second because writeToParcel writes it after AlarmTime.
            Shelters = in.readArrayList(Integer.class.getClassLoader());
        }

        /**
         * Used by VideohideBean's readParcelable through this field when the stored class name is
         * DataDTO.
         */
        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };

        public Integer getAlarmTimeType() {
            return AlarmTimeType;
        }

        public Integer getNewSemantics() {
            return NewSemantics;
        }

        public Integer getEnable() {
            return Enable;
        }

        public Integer getSensitivity() {
            return Sensitivity;
        }

        public Integer getInputSourceType() {
            return InputSourceType;
        }

        public Integer getAlarmInNo() {
            return AlarmInNo;
        }

        public Integer getAlarmInNum() {
            return AlarmInNum;
        }

        public Integer getEnableHandle() {
            return EnableHandle;
        }

        public Integer getHandleType() {
            return HandleType;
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

        /**
         * Returns the field's own list, not a copy, so changes a caller makes to it also change
         * this bean and what a later writeToParcel writes.
         */
        public List<List<List<Integer>>> getAlarmTime() {
            return AlarmTime;
        }

        /**
         * Returns the stored list itself, so callers share it with this bean.
         */
        public List<Integer> getShelters() {
            return Shelters;
        }

        public void setAlarmTimeType(Integer AlarmTimeType) {
            this.AlarmTimeType = AlarmTimeType;
        }

        public void setNewSemantics(Integer NewSemantics) {
            this.NewSemantics = NewSemantics;
        }

        public void setEnable(Integer Enable) {
            this.Enable = Enable;
        }

        public void setSensitivity(Integer Sensitivity) {
            this.Sensitivity = Sensitivity;
        }

        public void setInputSourceType(Integer InputSourceType) {
            this.InputSourceType = InputSourceType;
        }

        public void setAlarmInNo(Integer AlarmInNo) {
            this.AlarmInNo = AlarmInNo;
        }

        public void setAlarmInNum(Integer AlarmInNum) {
            this.AlarmInNum = AlarmInNum;
        }

        public void setEnableHandle(Integer EnableHandle) {
            this.EnableHandle = EnableHandle;
        }

        public void setHandleType(Integer HandleType) {
            this.HandleType = HandleType;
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

        /**
         * Stores the caller's list reference without copying; later changes to that list show up
         * in this bean.
         */
        public void setAlarmTime(List<List<List<Integer>>> AlarmTime) {
            this.AlarmTime = AlarmTime;
        }

        /**
         * Stores the caller's list reference as given; a null list is kept and later parcelled as
         * null.
         */
        public void setShelters(List<Integer> Shelters) {
            this.Shelters = Shelters;
        }

        /**
         * 0 means the parcel holds no file descriptors or other special objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each of the 15 Integer fields costs 1 byte when null and 5 bytes when set. With every
         * field set, they take 15 × 5 = 75 bytes. With every field null, they take 15 bytes. The
         * two lists follow them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The order of these blocks fixes the layout the constructor reads. Inserting a field
            // in the middle of the sequence shifts every later field, so the constructor has to
            // change in step.
            if (AlarmTimeType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(AlarmTimeType);
            }
            if (NewSemantics == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(NewSemantics);
            }
            if (Enable == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(Enable);
            }
            if (Sensitivity == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(Sensitivity);
            }
            if (InputSourceType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(InputSourceType);
            }
            // AlarmInNo and AlarmInNum are separate Integer fields, each with its own flag; a null
            // one still takes a flag slot, so the positions of the fields after it stay the same.
            if (AlarmInNo == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(AlarmInNo);
            }
            if (AlarmInNum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(AlarmInNum);
            }
            if (EnableHandle == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(EnableHandle);
            }
            if (HandleType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(HandleType);
            }
            if (SnapCount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(SnapCount);
            }
            if (SnapInterval == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(SnapInterval);
            }
            if (EnableAudio == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(EnableAudio);
            }
            if (AudioNo == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(AudioNo);
            }
            if (AlarmOut == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(AlarmOut);
            }
            // Rs485 is the last Integer field in the layout, followed by the two lists. A new field
            // appended after them must also be read last in the constructor.
            if (Rs485 == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(Rs485);
            }
            // writeList stores the element count and then each element tagged with its type,
            // recursing into the nested lists. A null list is stored as a count of -1, which
            // readArrayList turns back into null.
            dest.writeList(AlarmTime);
            // Shelters is the last value in the parcel, so it is also the last value the
            // constructor reads.
            dest.writeList(Shelters);
        }

    }
}
