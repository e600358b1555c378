/*
 * Models the humanoid detection settings reply in three nested Parcelable levels: the wrapper; a
 * DataDTO with support counts, an enable flag, a similarity value and a HumanoidParamDTO list; and
 * entries that each hold a scale and a list of integer lists. Gson fills every level from the keys
 * named in @SerializedName. Every Integer field is parcelled as a presence byte, followed by the
 * int when the field is non-null. Each read constructor must consume its fields in exactly the
 * order that its writeToParcel produces them.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for the humanoid detection settings. Result is parcelled, then Data.
 */
public class VideoPersonBean implements Parcelable {


    /**
     * Android uses this static CREATOR to unmarshal the wrapper; createFromParcel delegates to the
     * Parcel constructor.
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
    @SerializedName("Result")
    private Integer Result;
    @SerializedName("Data")
    private DataDTO Data;

    public VideoPersonBean() {
    }

    /**
     * The DataDTO class loader lets readParcelable resolve the nested DataDTO CREATOR.
     */
    protected VideoPersonBean(Parcel in) {
        this.Result = in.readByte() == 0 ? null : in.readInt();
        this.Data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DataDTO getData() {
        return Data;
    }

    public void setData(DataDTO Data) {
        this.Data = Data;
    }

    public Integer getResult() {
        return Result;
    }

    public void setResult(Integer Result) {
        this.Result = Result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (Result == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(Result);
        }
        // writeParcelable records the class before delegating to DataDTO.writeToParcel, and a null
        // Data is read back as null.
        dest.writeParcelable(Data, flags);
    }

    /**
     * Unlike VideoManageBean.DataDTO, its numbers are boxed, so null and 0 are parcelled
     * differently.
     */
    public static class DataDTO implements Parcelable {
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
        @SerializedName("SupportRegionNum")
        private Integer SupportRegionNum;
        @SerializedName("SupportPointNum")
        private Integer SupportPointNum;
        @SerializedName("Enable")
        private Integer Enable;
        @SerializedName("Similarity")
        private Integer Similarity;
        @SerializedName("HumanoidParam")
        private List<HumanoidParamDTO> HumanoidParam;


        /**
         * Reads four optional Integers in the fixed order region count, point count, enable,
         * similarity, and a byte of 0 restores null. Example: Enable 0 arrives as byte 1 then int
         * 0, and is read back as 0 rather than null.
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

        /**
         * Gson uses this constructor, and so do callers that fill fields through the setters;
         * every field starts as null.
         */
        public DataDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This returns null when the reply had no SupportRegionNum key.
         */
        public Integer getSupportRegionNum() {
            return SupportRegionNum;
        }

        public void setSupportRegionNum(Integer SupportRegionNum) {
            this.SupportRegionNum = SupportRegionNum;
        }

        public Integer getSupportPointNum() {
            return SupportPointNum;
        }

        public void setSupportPointNum(Integer SupportPointNum) {
            this.SupportPointNum = SupportPointNum;
        }

        public Integer getEnable() {
            return Enable;
        }

        public void setEnable(Integer Enable) {
            this.Enable = Enable;
        }

        public Integer getSimilarity() {
            return Similarity;
        }

        public void setSimilarity(Integer Similarity) {
            this.Similarity = Similarity;
        }

        public List<HumanoidParamDTO> getHumanoidParam() {
            return HumanoidParam;
        }

        public void setHumanoidParam(List<HumanoidParamDTO> HumanoidParam) {
            this.HumanoidParam = HumanoidParam;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these four blocks defines what the Parcel constructor reads; reordering
            // one side without the other shifts every later value.
            if (SupportRegionNum == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(SupportRegionNum);
            }
            if (SupportPointNum == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(SupportPointNum);
            }
            if (Enable == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(Enable);
            }
            if (Similarity == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(Similarity);
            }
        }

        /**
         * Each entry is built by Gson from one object in the HumanoidParam array.
         */
        public static class HumanoidParamDTO implements Parcelable {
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
            @SerializedName("Scale")
            private Integer Scale;
            /**
             * Read from a JSON array of integer arrays, such as [[0,0],[100,0]], whose inner lists
             * may have any length.
             */
            @SerializedName("CounterPoint")
            private List<List<Integer>> CounterPoint;


            /**
             * Consumes the Scale presence byte and value exactly as writeToParcel wrote them.
             */
            protected HumanoidParamDTO(Parcel in) {
                this.Scale = in.readByte() == 0 ? null : in.readInt();
            }

            public HumanoidParamDTO() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public Integer getScale() {
                return Scale;
            }

            public void setScale(Integer Scale) {
                this.Scale = Scale;
            }

            public List<List<Integer>> getCounterPoint() {
                return CounterPoint;
            }

            public void setCounterPoint(List<List<Integer>> CounterPoint) {
                this.CounterPoint = CounterPoint;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null Scale is written as the lone byte 0; any other value, 0 included, is
                // written as byte 1 plus the int.
                if (Scale == null) {
                    dest.writeByte((byte) (0));
                } else {
                    dest.writeByte((byte) (1));
                    dest.writeInt(Scale);
                }
            }
        }
    }


}
