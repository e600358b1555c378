/*
 * Holds a configuration response read from JSON through Gson's SerializedName keys: a top-level
 * Result and a Data part that nests TimeOsd settings, TitleOsd settings and two font sizes. Every
 * level implements Parcelable, and each writeToParcel passes nested objects to writeParcelable so
 * the matching Parcel constructor rebuilds the tree in the same order. Nullable Integer fields
 * travel as a presence byte followed by an int, while TitleOsd's Lattice is carried as a Gson JSON
 * string rather than field by field. The nested types have public no-argument constructors and
 * setters, so a Data tree can be built in code; the outer bean has only its Parcel constructor.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class OsdConfigBean implements Parcelable {


    @SerializedName("Result")
    private Integer Result;
    @SerializedName("Data")
    private DataDTO Data;

    /**
     * Reads Result as a presence byte and an optional int, then Data; changing the order on either
     * side would shift every later read.
     */
    protected OsdConfigBean(Parcel in) {
        if (in.readByte() == 0) {
            Result = null;
        } else {
            Result = in.readInt();
        }
        // writeParcelable records a null Data as a null marker, so Data comes back null rather
        // than as an empty DataDTO.
        Data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    public static final Creator<OsdConfigBean> CREATOR = new Creator<OsdConfigBean>() {
        @Override
        public OsdConfigBean createFromParcel(Parcel in) {
            return new OsdConfigBean(in);
        }

        @Override
        public OsdConfigBean[] newArray(int size) {
            return new OsdConfigBean[size];
        }
    };

    public DataDTO getData() {
        return Data;
    }

    public Integer getResult() {
        return Result;
    }

    public void setData(DataDTO Data) {
        this.Data = Data;
    }

    public void setResult(Integer Result) {
        this.Result = Result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.Result == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.Result);
        }
        dest.writeParcelable(this.Data, flags);
    }

    public static class DataDTO implements Parcelable {

        @SerializedName("TimeOsd")
        private TimeOsdDTO TimeOsd;

        /**
         * Each of its three Integer fields may be null when the JSON omits it, so each is parceled
         * behind its own presence byte in the order Format, Location, Enable.
         */
        public static class TimeOsdDTO implements Parcelable {
            @SerializedName("Format")
            private Integer Format;
            @SerializedName("Location")
            private Integer Location;
            @SerializedName("Enable")
            private Integer Enable;

            public TimeOsdDTO() {
            }

            /**
             * Three presence bytes are read in turn; for Format null, Location 2 and Enable 1 the
             * stream is 0, 1, 2, 1, 1, and only Format's int is skipped.
             */
            protected TimeOsdDTO(Parcel in) {
                if (in.readByte() == 0) {
                    Format = null;
                } else {
                    Format = in.readInt();
                }
                if (in.readByte() == 0) {
                    Location = null;
                } else {
                    Location = in.readInt();
                }
                if (in.readByte() == 0) {
                    Enable = null;
                } else {
                    Enable = in.readInt();
                }
            }

            public static final Creator<TimeOsdDTO> CREATOR = new Creator<TimeOsdDTO>() {
                @Override
                public TimeOsdDTO createFromParcel(Parcel in) {
                    return new TimeOsdDTO(in);
                }

                @Override
                public TimeOsdDTO[] newArray(int size) {
                    return new TimeOsdDTO[size];
                }
            };

            public Integer getEnable() {
                return Enable;
            }

            public Integer getFormat() {
                return Format;
            }

            public Integer getLocation() {
                return Location;
            }

            public void setEnable(Integer Enable) {
                this.Enable = Enable;
            }

            public void setFormat(Integer Format) {
                this.Format = Format;
            }

            public void setLocation(Integer Location) {
                this.Location = Location;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order Format, Location, Enable must stay identical to the Parcel
                // constructor, because a Parcel carries no field names.
                if (this.Format == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.Format);
                }
                if (this.Location == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.Location);
                }
                if (this.Enable == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.Enable);
                }
            }
        }


        @SerializedName("TitleOsd")
        private TitleOsdDTO TitleOsd;
        /**
         * Unlike the Integer fields elsewhere, the font sizes are primitive ints, so a missing
         * JSON key gives 0 and they are parceled without a presence byte.
         */
        @SerializedName("MainFontSize")
        private int MainFontSize;
        @SerializedName("SubFontSize")
        private int SubFontSize;

        public DataDTO() {
        }

        /**
         * Nested parcelables are read with their own class loaders so their CREATOR fields can be
         * found; the two ints follow the two objects, matching writeToParcel.
         */
        protected DataDTO(Parcel in) {
            TimeOsd = in.readParcelable(TimeOsdDTO.class.getClassLoader());
            TitleOsd = in.readParcelable(TitleOsdDTO.class.getClassLoader());
            MainFontSize = in.readInt();
            SubFontSize = in.readInt();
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

        public TimeOsdDTO getTimeOsd() {
            return TimeOsd;
        }

        public TitleOsdDTO getTitleOsd() {
            return TitleOsd;
        }

        public int getMainFontSize() {
            return MainFontSize;
        }

        public int getSubFontSize() {
            return SubFontSize;
        }

        public void setTimeOsd(TimeOsdDTO timeOsd) {
            TimeOsd = timeOsd;
        }

        public void setTitleOsd(TitleOsdDTO titleOsd) {
            TitleOsd = titleOsd;
        }

        public void setMainFontSize(int mainFontSize) {
            MainFontSize = mainFontSize;
        }

        public void setSubFontSize(int subFontSize) {
            SubFontSize = subFontSize;
        }

        /**
         * Holds two title strings, a Location, an Enable value and a Lattice object; the Java
         * fields are spelled FirstTiTle and SecondTiTle but map to the JSON keys FirstTitle and
         * SecondTitle.
         */
        public static class TitleOsdDTO implements Parcelable {
            @SerializedName("Enable")
            private Integer Enable;
            @SerializedName("Location")
            private Integer Location;
            @SerializedName("FirstTitle")
            private String FirstTiTle;
            @SerializedName("SecondTitle")
            private String SecondTiTle;

            /**
             * Parceled as a JSON string rather than through writeParcelable, so its type needs no
             * Parcelable support, only a shape Gson can serialize and parse.
             */
            @SerializedName("Lattice")
            private LatticeDTO Lattice;


            public TitleOsdDTO() {
            }

            /**
             * Reads FirstTiTle and SecondTiTle as strings, then Location and Enable, each behind a
             * presence byte, then Lattice as JSON, in the same order writeToParcel uses.
             */
            protected TitleOsdDTO(Parcel in) {
                FirstTiTle = in.readString();
                SecondTiTle = in.readString();
                if (in.readByte() == 0) {
                    Location = null;
                } else {
                    Location = in.readInt();
                }
                if (in.readByte() == 0) {
                    Enable = null;
                } else {
                    Enable = in.readInt();
                }
                // A null Lattice was written as the JSON text null, which Gson parses back to
                // null, so absence survives the round trip; a new Gson instance is built on each
                // call.
                Lattice = new Gson().fromJson(in.readString(), LatticeDTO.class);
            }

            public static final Creator<TitleOsdDTO> CREATOR = new Creator<TitleOsdDTO>() {
                @Override
                public TitleOsdDTO createFromParcel(Parcel in) {
                    return new TitleOsdDTO(in);
                }

                @Override
                public TitleOsdDTO[] newArray(int size) {
                    return new TitleOsdDTO[size];
                }
            };

            public Integer getEnable() {
                return Enable;
            }

            public String getFirstTiTle() {
                return FirstTiTle;
            }

            public LatticeDTO getLattice() {
                return Lattice;
            }

            public Integer getLocation() {
                return Location;
            }

            public String getSecondTiTle() {
                return SecondTiTle;
            }

            public void setEnable(Integer enable) {
                Enable = enable;
            }

            public void setFirstTiTle(String firstTiTle) {
                FirstTiTle = firstTiTle;
            }

            public void setLattice(LatticeDTO lattice) {
                Lattice = lattice;
            }

            public void setLocation(Integer location) {
                Location = location;
            }

            public void setSecondTiTle(String secondTiTle) {
                SecondTiTle = secondTiTle;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Strings may be null; writeString records that and readString returns null, so no
                // presence byte is needed.
                dest.writeString(this.FirstTiTle);
                dest.writeString(this.SecondTiTle);
                if (this.Location == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.Location);
                }
                if (this.Enable == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.Enable);
                }
                // Serializes Lattice to JSON text, which must stay the last value written because
                // the Parcel constructor reads it last.
                dest.writeString(new Gson().toJson(this.Lattice));
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable writes each object's class name before its fields, which
            // readParcelable uses to pick the CREATOR; null objects are written as a marker and
            // read back as null.
            dest.writeParcelable(this.TimeOsd, flags);
            dest.writeParcelable(this.TitleOsd, flags);
            dest.writeInt(this.MainFontSize);
            dest.writeInt(this.SubFontSize);
        }
    }
}
