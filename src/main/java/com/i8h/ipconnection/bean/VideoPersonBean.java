/*
 * Holds a reply whose JSON keys Result and Data are mapped by Gson through @SerializedName, and
 * lets the same object move between Android components as a Parcelable. Each level writes its
 * fields to a Parcel in writeToParcel and reads them back in a protected Parcel constructor, which
 * its CREATOR calls. The two methods at each level must list fields in the same order, because the
 * parcel carries no field names. Nullable Integer fields travel as a presence flag followed by the
 * int only when set, so a null survives the round trip instead of turning into 0.
 */
package com.i8h.ipconnection.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoPersonBean implements Parcelable {

    /**
     * Data is nested and goes through writeParcelable, so its class name is stored ahead of its
     * fields and DataDTO.CREATOR rebuilds it on the reading side.
     */
    @SerializedName("Data")
    private DataDTO Data;
    /**
     * Integer rather than int, so a Result key absent from the JSON stays null instead of becoming
     * 0; the parcel code keeps that difference with its presence flag.
     */
    @SerializedName("Result")
    private Integer Result;

    /**
     * Gson uses this no-argument constructor and then fills the annotated fields by reflection;
     * the Parcel constructor below is used only when unparceling.
     */
    public VideoPersonBean() {
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order: a presence byte, then an int
     * only when that byte is nonzero, then Data as a parcelable.
     */
    protected VideoPersonBean(Parcel in) {
        if (in.readByte() == 0) {
            Result = null;
        } else {
            Result = in.readInt();
        }
        // A null Data was written by writeParcelable as a null marker and comes back null here;
        // the DataDTO class loader is needed to resolve the class name stored ahead of its fields.
        Data = in.readParcelable(DataDTO.class.getClassLoader());

    }


    /**
     * Android finds this public static CREATOR field by name when readParcelable meets this class;
     * without it, rebuilding the object from a parcel fails at run time.
     */
    public static final Creator<VideoPersonBean> CREATOR = new Creator<VideoPersonBean>() {
        @Override
        public VideoPersonBean createFromParcel(Parcel in) {
            return new VideoPersonBean(in);
        }

        @Override
        public VideoPersonBean[] newArray(int size) {
            return new VideoPersonBean[size];
        }
    };

    public DataDTO getData() {
        return Data;
    }

    public Integer getResult() {
        return Result;
    }

    public void setData(DataDTO data) {
        Data = data;
    }

    public void setResult(Integer Result) {
        this.Result = Result;
    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is one presence byte (0 for null, 1 for a value), followed by a 4-byte int when
     * the value is present, then Data as a parcelable. A null Result takes 1 byte and the value 7
     * takes 5 bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {


        if (Result == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Result);
        }
        dest.writeParcelable(Data, flags);

    }

    /**
     * Nested payload under the JSON key Data. Its parcel layout carries four Integer fields in the
     * order SupportRegionNum, SupportPointNum, Enable, Similarity, which is not the order they are
     * declared in.
     */
    public static class DataDTO implements Parcelable {

        @SerializedName("Similarity")
        private Integer Similarity;
        @SerializedName("Enable")
        private Integer Enable;
        @SerializedName("SupportPointNum")
        private Integer SupportPointNum;
        @SerializedName("SupportRegionNum")
        private Integer SupportRegionNum;
        @SerializedName("HumanoidParam")
        private List<HumanoidParamDTO> HumanoidParam;

        public DataDTO() {
        }

        /**
         * Reads the four flagged ints in the order writeToParcel wrote them; the ints carry no
         * tags, so swapping two reads would quietly put, for example, the SupportPointNum value
         * into SupportRegionNum.
         */
        protected DataDTO(Parcel in) {
            if (in.readByte() == 0) {
                SupportRegionNum = null;
            } else {
                SupportRegionNum = in.readInt();
            }
            if (in.readByte() == 0) {
                SupportPointNum = null;
            } else {
                SupportPointNum = in.readInt();
            }
            if (in.readByte() == 0) {
                Enable = null;
            } else {
                Enable = in.readInt();
            }
            if (in.readByte() == 0) {
                Similarity = null;
            } else {
                Similarity = in.readInt();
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

        public Integer getSimilarity() {
            return Similarity;
        }

        public Integer getEnable() {
            return Enable;
        }

        public Integer getSupportPointNum() {
            return SupportPointNum;
        }

        public Integer getSupportRegionNum() {
            return SupportRegionNum;
        }

        public List<HumanoidParamDTO> getHumanoidParam() {
            return HumanoidParam;
        }

        public void setSimilarity(Integer Similarity) {
            this.Similarity = Similarity;
        }

        public void setEnable(Integer Enable) {
            this.Enable = Enable;
        }

        public void setSupportPointNum(Integer SupportPointNum) {
            this.SupportPointNum = SupportPointNum;
        }

        public void setSupportRegionNum(Integer SupportRegionNum) {
            this.SupportRegionNum = SupportRegionNum;
        }

        public void setHumanoidParam(List<HumanoidParamDTO> HumanoidParam) {
            this.HumanoidParam = HumanoidParam;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Each field is a flag 0 or 1, then the int when the flag is 1. With SupportRegionNum
            // 3 and the rest null, the stream holds 1, 3, 0, 0, 0.
            if (SupportRegionNum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(SupportRegionNum);
            }
            if (SupportPointNum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(SupportPointNum);
            }
            if (Enable == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(Enable);
            }
            if (Similarity == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(Similarity);
            }
        }

        /**
         * One entry of the HumanoidParam list; Gson fills CounterPoint from a JSON array of
         * integer arrays.
         */
        public static class HumanoidParamDTO implements Parcelable {

            @SerializedName("Scale")
            private Integer Scale;
            @SerializedName("CounterPoint")
            private List<List<Integer>> CounterPoint;

            public HumanoidParamDTO() {
            }

            /**
             * Reads only Scale, matching writeToParcel below, which writes only Scale.
             */
            protected HumanoidParamDTO(Parcel in) {
                if (in.readByte() == 0) {
                    Scale = null;
                } else {
                    Scale = in.readInt();
                }
            }

            public static final Creator<HumanoidParamDTO> CREATOR = new Creator<HumanoidParamDTO>() {
                @Override
                public HumanoidParamDTO createFromParcel(Parcel in) {
                    return new HumanoidParamDTO(in);
                }

                @Override
                public HumanoidParamDTO[] newArray(int size) {
                    return new HumanoidParamDTO[size];
                }
            };

            public Integer getScale() {
                return Scale;
            }

            public List<List<Integer>> getCounterPoint() {
                return CounterPoint;
            }

            public void setScale(Integer Scale) {
                this.Scale = Scale;
            }

            public void setCounterPoint(List<List<Integer>> CounterPoint) {
                this.CounterPoint = CounterPoint;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

                if (Scale == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(Scale);
                }
            }
        }
    }
}
