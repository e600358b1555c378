/*
 * Models an alarm configuration read from JSON with Gson: a Result code and a Data block holding
 * enable and sensitivity values, light, audio, push and IO settings, and a list of alarm entries
 * that carry extra data items. Each class maps capitalised JSON keys onto fields with
 * @SerializedName and implements Parcelable so Android components can pass it around. Each
 * nullable Integer is parcelled as a marker byte, 0 for null or 1 followed by the int. Each
 * protected Parcel constructor reads those fields back in the same order. The parcel form of each
 * class holds only its scalar fields, plus Title for extra data items.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper. Gson fills Data and Result, while the parcel form carries Result alone.
 */
public class AlarmConfigBean implements Parcelable {

    /**
     * Gson fills this from the "Data" key. It stays null when the key is absent, since nothing
     * here creates a default.
     */
    @SerializedName("Data")
    private DataDTO Data;
    /**
     * Boxed Integer, so a missing "Result" key stays null instead of becoming 0, and the marker
     * byte keeps that null apart from a real 0.
     */
    @SerializedName("Result")
    private Integer Result;

    /**
     * Public no-argument constructor, which Gson can use to create the object before it sets the
     * fields by reflection.
     */
    public AlarmConfigBean() {}

    /**
     * Mirrors writeToParcel by reading the marker byte and reading the int only when the marker is
     * non-zero; Data is left null.
     */
    protected AlarmConfigBean(Parcel in) {
        if (in.readByte() == 0) {
            Result = null;
        } else {
            Result = in.readInt();
        }
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object
     * from a parcel; newArray only allocates a typed array of the requested size.
     */
    public static final Creator<AlarmConfigBean> CREATOR = new Creator<AlarmConfigBean>() {
        @Override
        public AlarmConfigBean createFromParcel(Parcel in) {
            return new AlarmConfigBean(in);
        }

        @Override
        public AlarmConfigBean[] newArray(int size) {
            return new AlarmConfigBean[size];
        }
    };

    public DataDTO getData() {
        return Data;
    }

    public Integer getResult() {
        return Result;
    }

    /**
     * Stores the given reference itself, so later changes the caller makes to that DataDTO show
     * through getData.
     */
    public void setData(DataDTO Data) {
        this.Data = Data;
    }

    public void setResult(Integer Result) {
        this.Result = Result;
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For a Result of 7 the parcel gets byte 1 then int 7, and for null it gets byte 0 alone; this
     * order must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (Result == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Result);
        }
    }

    /**
     * Body of the "Data" key. Its parcel form carries Enable, then Sensitive, each behind its own
     * marker byte.
     */
    public static class DataDTO implements Parcelable {

        @SerializedName("Enable")
        private Integer Enable;
        @SerializedName("LightCfg")
        private LightCfgDTO LightCfg;
        @SerializedName("AudioCfg")
        private AudioCfgDTO AudioCfg;
        /**
         * Gson builds each element as an AlarmListDTO from the JSON array; the list is null if the
         * key is missing.
         */
        @SerializedName("AlarmList")
        private List<AlarmListDTO> AlarmList;
        @SerializedName("Sensitive")
        private Integer Sensitive;
        @SerializedName("PushCfg")
        private PushCfgDTO PushCfg;
        /**
         * Field and type share the name IOAlarmCfg; Java keeps the two apart, so the accessors
         * below use it as a type in signatures and as a field in bodies.
         */
        @SerializedName("IOAlarmCfg")
        private IOAlarmCfg IOAlarmCfg;
        public DataDTO() {}

        /**
         * Reads Enable, then Sensitive. The nested configs and AlarmList come back null after a
         * parcel round trip.
         */
        protected DataDTO(Parcel in) {
            if (in.readByte() == 0) {
                Enable = null;
            } else {
                Enable = in.readInt();
            }
            // This second marker byte belongs to Sensitive. If a field is ever written between the
            // two, this read must move with it.
            if (in.readByte() == 0) {
                Sensitive = null;
            } else {
                Sensitive = in.readInt();
            }
        }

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

        public Integer getEnable() {
            return Enable;
        }

        public LightCfgDTO getLightCfg() {
            return LightCfg;
        }

        public PushCfgDTO getPushCfg() {
            return PushCfg;
        }


        public AudioCfgDTO getAudioCfg() {
            return AudioCfg;
        }

        /**
         * Returns the stored list itself, so edits made through it change this object.
         */
        public List<AlarmListDTO> getAlarmList() {
            return AlarmList;
        }

        public Integer getSensitive() {
            return Sensitive;
        }

        public void setEnable(Integer Enable) {
            this.Enable = Enable;
        }

        public void setPushCfg(PushCfgDTO pushCfg) {
            PushCfg = pushCfg;
        }

        public void setLightCfg(LightCfgDTO LightCfg) {
            this.LightCfg = LightCfg;
        }

        public void setAudioCfg(AudioCfgDTO AudioCfg) {
            this.AudioCfg = AudioCfg;
        }

        public void setAlarmList(List<AlarmListDTO> AlarmList) {
            this.AlarmList = AlarmList;
        }

        public void setSensitive(Integer Sensitive) {
            this.Sensitive = Sensitive;
        }

        public IOAlarmCfg getIOAlarmCfg() {
            return IOAlarmCfg;
        }

        public void setIOAlarmCfg(IOAlarmCfg IOAlarmCfg) {
            this.IOAlarmCfg = IOAlarmCfg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Example: Enable 1 with Sensitive null writes byte 1, int 1, byte 0, which the
         * constructor reads back as 1 and null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (Enable == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(Enable);
            }
            if (Sensitive == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(Sensitive);
            }
        }

        /**
         * Holds the same three keys as PushCfgDTO and IOAlarmCfg, Enable, AlarmMode and AlarmTime,
         * with the same parcel layout: Enable, then AlarmMode.
         */
        public static class LightCfgDTO implements Parcelable {

            @SerializedName("Enable")
            private Integer Enable;
            @SerializedName("AlarmMode")
            private Integer AlarmMode;
            /**
             * Gson reads this nested list of Integer lists from a JSON array of arrays. Nothing
             * here checks the inner list lengths.
             */
            @SerializedName("AlarmTime")
            private List<List<Integer>> AlarmTime;

            public LightCfgDTO() {}

            /**
             * The read order, Enable then AlarmMode, mirrors writeToParcel; AlarmTime is not read
             * and stays null.
             */
            protected LightCfgDTO(Parcel in) {
                if (in.readByte() == 0) {
                    Enable = null;
                } else {
                    Enable = in.readInt();
                }
                if (in.readByte() == 0) {
                    AlarmMode = null;
                } else {
                    AlarmMode = in.readInt();
                }
            }

            public static final Creator<LightCfgDTO> CREATOR = new Creator<LightCfgDTO>() {
                @Override
                public LightCfgDTO createFromParcel(Parcel in) {
                    return new LightCfgDTO(in);
                }

                @Override
                public LightCfgDTO[] newArray(int size) {
                    return new LightCfgDTO[size];
                }
            };

            public Integer getEnable() {
                return Enable;
            }

            public Integer getAlarmMode() {
                return AlarmMode;
            }

            /**
             * Returns the stored list itself, not a copy, so a caller's edits change this object.
             */
            public List<List<Integer>> getAlarmTime() {
                return AlarmTime;
            }

            public void setEnable(Integer Enable) {
                this.Enable = Enable;
            }

            public void setAlarmMode(Integer AlarmMode) {
                this.AlarmMode = AlarmMode;
            }

            public void setAlarmTime(List<List<Integer>> AlarmTime) {
                this.AlarmTime = AlarmTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes two marker-plus-value pairs. A null AlarmMode writes only byte 0, so the
             * reader must check each marker before it reads an int.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                if (Enable == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(Enable);
                }
                if (AlarmMode == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(AlarmMode);
                }
            }
        }

        /**
         * Same fields and parcel layout as LightCfgDTO, but each class keeps its own read and
         * write pair, so a change to one layout does not carry over to the others.
         */
        public static class PushCfgDTO implements Parcelable {

            @SerializedName("Enable")
            private Integer Enable;
            @SerializedName("AlarmMode")
            private Integer AlarmMode;
            @SerializedName("AlarmTime")
            private List<List<Integer>> AlarmTime;

            public PushCfgDTO() {}

            /**
             * Must read in the order writeToParcel below writes, Enable then AlarmMode, or the two
             * values swap.
             */
            protected PushCfgDTO(Parcel in) {
                if (in.readByte() == 0) {
                    Enable = null;
                } else {
                    Enable = in.readInt();
                }
                if (in.readByte() == 0) {
                    AlarmMode = null;
                } else {
                    AlarmMode = in.readInt();
                }
            }

            public static final Creator<PushCfgDTO> CREATOR = new Creator<PushCfgDTO>() {
                @Override
                public PushCfgDTO createFromParcel(Parcel in) {
                    return new PushCfgDTO(in);
                }

                @Override
                public PushCfgDTO[] newArray(int size) {
                    return new PushCfgDTO[size];
                }
            };

            public Integer getEnable() {
                return Enable;
            }

            public Integer getAlarmMode() {
                return AlarmMode;
            }

            public List<List<Integer>> getAlarmTime() {
                return AlarmTime;
            }

            public void setEnable(Integer Enable) {
                this.Enable = Enable;
            }

            public void setAlarmMode(Integer AlarmMode) {
                this.AlarmMode = AlarmMode;
            }

            public void setAlarmTime(List<List<Integer>> AlarmTime) {
                this.AlarmTime = AlarmTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Example: Enable null and AlarmMode 3 write byte 0, byte 1, int 3.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                if (Enable == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(Enable);
                }
                if (AlarmMode == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(AlarmMode);
                }

            }
        }

        /**
         * Settings behind the "IOAlarmCfg" key, with the same three keys and the same two-field
         * parcel layout as the light and push settings.
         */
        public static class IOAlarmCfg implements Parcelable {

            @SerializedName("Enable")
            private Integer Enable;
            @SerializedName("AlarmMode")
            private Integer AlarmMode;
            @SerializedName("AlarmTime")
            private List<List<Integer>> AlarmTime;

            public IOAlarmCfg() {}

            /**
             * Reads the Enable marker and value first, then AlarmMode; AlarmTime stays null.
             */
            protected IOAlarmCfg(Parcel in) {
                if (in.readByte() == 0) {
                    Enable = null;
                } else {
                    Enable = in.readInt();
                }
                if (in.readByte() == 0) {
                    AlarmMode = null;
                } else {
                    AlarmMode = in.readInt();
                }
            }

            public static final Creator<IOAlarmCfg> CREATOR = new Creator<IOAlarmCfg>() {
                @Override
                public IOAlarmCfg createFromParcel(Parcel in) {
                    return new IOAlarmCfg(in);
                }

                @Override
                public IOAlarmCfg[] newArray(int size) {
                    return new IOAlarmCfg[size];
                }
            };

            public Integer getEnable() {
                return Enable;
            }

            public Integer getAlarmMode() {
                return AlarmMode;
            }

            public List<List<Integer>> getAlarmTime() {
                return AlarmTime;
            }

            public void setEnable(Integer Enable) {
                this.Enable = Enable;
            }

            public void setAlarmMode(Integer AlarmMode) {
                this.AlarmMode = AlarmMode;
            }

            public void setAlarmTime(List<List<Integer>> AlarmTime) {
                this.AlarmTime = AlarmTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Must write in the order the Parcel constructor reads: Enable, then AlarmMode.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                if (Enable == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(Enable);
                }
                if (AlarmMode == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(AlarmMode);
                }
            }
        }

        /**
         * Adds PlayCount between Enable and AlarmMode, so its parcel holds three marker-plus-value
         * pairs in the order Enable, PlayCount, AlarmMode.
         */
        public static class AudioCfgDTO implements Parcelable {

            @SerializedName("Enable")
            private Integer Enable;
            @SerializedName("PlayCount")
            private Integer PlayCount;
            @SerializedName("AlarmMode")
            private Integer AlarmMode;
            @SerializedName("AlarmTime")
            private List<List<Integer>> AlarmTime;

            public AudioCfgDTO() {}

            /**
             * Reads the three pairs in the writer's order; AlarmTime is not part of the parcel and
             * stays null.
             */
            protected AudioCfgDTO(Parcel in) {
                if (in.readByte() == 0) {
                    Enable = null;
                } else {
                    Enable = in.readInt();
                }
                if (in.readByte() == 0) {
                    PlayCount = null;
                } else {
                    PlayCount = in.readInt();
                }
                // The third marker belongs to AlarmMode; reading it before PlayCount would swap
                // the two values.
                if (in.readByte() == 0) {
                    AlarmMode = null;
                } else {
                    AlarmMode = in.readInt();
                }
            }

            public static final Creator<AudioCfgDTO> CREATOR = new Creator<AudioCfgDTO>() {
                @Override
                public AudioCfgDTO createFromParcel(Parcel in) {
                    return new AudioCfgDTO(in);
                }

                @Override
                public AudioCfgDTO[] newArray(int size) {
                    return new AudioCfgDTO[size];
                }
            };

            public Integer getEnable() {
                return Enable;
            }

            public Integer getPlayCount() {
                return PlayCount;
            }

            public Integer getAlarmMode() {
                return AlarmMode;
            }

            public List<List<Integer>> getAlarmTime() {
                return AlarmTime;
            }

            public void setEnable(Integer Enable) {
                this.Enable = Enable;
            }

            public void setPlayCount(Integer PlayCount) {
                this.PlayCount = PlayCount;
            }

            public void setAlarmMode(Integer AlarmMode) {
                this.AlarmMode = AlarmMode;
            }

            public void setAlarmTime(List<List<Integer>> AlarmTime) {
                this.AlarmTime = AlarmTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Example: Enable 1, PlayCount null and AlarmMode 2 write byte 1, int 1, byte 0, byte
             * 1, int 2.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                if (Enable == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(Enable);
                }
                if (PlayCount == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(PlayCount);
                }
                if (AlarmMode == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(AlarmMode);
                }

            }
        }

        /**
         * One element of the "AlarmList" array: an AlarmType code, an Enable value and a list of
         * extra data items.
         */
        public static class AlarmListDTO implements Parcelable {

            @SerializedName("AlarmType")
            private Integer AlarmType;
            @SerializedName("Enable")
            private Integer Enable;
            /**
             * Gson fills this from the "ExtraData" array; it is not parcelled, so it is null after
             * unparcelling.
             */
            @SerializedName("ExtraData")
            private List<ExtraDataDTO> ExtraData;

            public AlarmListDTO() {}

            /**
             * Reads AlarmType, then Enable, each behind its marker byte, in the same order
             * writeToParcel writes them.
             */
            protected AlarmListDTO(Parcel in) {
                if (in.readByte() == 0) {
                    AlarmType = null;
                } else {
                    AlarmType = in.readInt();
                }
                if (in.readByte() == 0) {
                    Enable = null;
                } else {
                    Enable = in.readInt();
                }
            }

            public static final Creator<AlarmListDTO> CREATOR = new Creator<AlarmListDTO>() {
                @Override
                public AlarmListDTO createFromParcel(Parcel in) {
                    return new AlarmListDTO(in);
                }

                @Override
                public AlarmListDTO[] newArray(int size) {
                    return new AlarmListDTO[size];
                }
            };

            public List<ExtraDataDTO> getExtraData() {
                return ExtraData;
            }

            public void setExtraData(List<ExtraDataDTO> extraData) {
                ExtraData = extraData;
            }

            public Integer getAlarmType() {
                return AlarmType;
            }

            public Integer getEnable() {
                return Enable;
            }

            public void setAlarmType(Integer AlarmType) {
                this.AlarmType = AlarmType;
            }

            public void setEnable(Integer Enable) {
                this.Enable = Enable;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Example: AlarmType 4 and Enable 0 write byte 1, int 4, byte 1, int 0. A stored 0
             * still gets marker 1, so it stays distinct from null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                if (AlarmType == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(AlarmType);
                }
                if (Enable == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(Enable);
                }
            }

            /**
             * Item of ExtraData with a title, an int State and a float list Region. It declares
             * only the Parcel constructor.
             */
            public static class ExtraDataDTO implements Parcelable {
                @SerializedName("Title")
                private String Title;
                /**
                 * Primitive int, so it holds 0, not null, whenever no value has been set.
                 */
                @SerializedName("State")
                private int State;
                /**
                 * Float list taken as Gson reads it; this class neither checks its size nor copies
                 * it in its accessors.
                 */
                @SerializedName("Region")
                private ArrayList<Float> Region;

                /**
                 * Reads only Title, so State stays 0 and Region stays null for an object rebuilt
                 * from a parcel.
                 */
                protected ExtraDataDTO(Parcel in) {
                    Title = in.readString();
                }

                public static final Creator<ExtraDataDTO> CREATOR = new Creator<ExtraDataDTO>() {
                    @Override
                    public ExtraDataDTO createFromParcel(Parcel in) {
                        return new ExtraDataDTO(in);
                    }

                    @Override
                    public ExtraDataDTO[] newArray(int size) {
                        return new ExtraDataDTO[size];
                    }
                };

                public String getTitle() {
                    return Title;
                }

                public int getState() {
                    return State;
                }

                public ArrayList<Float> getRegion() {
                    return Region;
                }

                public void setTitle(String title) {
                    Title = title;
                }

                public void setState(int state) {
                    State = state;
                }

                public void setRegion(ArrayList<Float> region) {
                    Region = region;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes Title alone with writeString, which also carries a null Title and matches
                 * the readString in the constructor.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(Title);
                }
            }
        }

    }


}
