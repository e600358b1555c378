/*
 * Models a JSON reply with a "Header" object holding an integer Code and a "Data" object holding a
 * "PresetList" array, mapped by Gson through the @SerializedName keys, and makes each level
 * Parcelable. PTZ2Bean writes Header and then Data with writeParcelable. That call stores each
 * nested object's class name, so the constructor can rebuild both through their CREATOR fields
 * using the matching class loaders. Each PresetListDTO carries one preset: Title, No,
 * HomePosition, ResetTime and a check flag.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PTZ2Bean implements Parcelable {

    @SerializedName("Header")
    private HeaderBean Header;
    @SerializedName("Data")
    private DataDTO Data;

    public PTZ2Bean() {
    }

    /**
     * Reads must follow the write order, Header then Data. A null written by writeParcelable comes
     * back as null here.
     */
    protected PTZ2Bean(Parcel in) {
        Header = in.readParcelable(HeaderBean.class.getClassLoader());
        Data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    public DataDTO getData() {
        return Data;
    }

    public HeaderBean getHeader() {
        return Header;
    }

    public void setData(DataDTO data) {
        Data = data;
    }

    public void setHeader(HeaderBean header) {
        Header = header;
    }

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
     * Wraps the single integer Code from the "Header" object; it is parcelled as one int.
     */
    public static class HeaderBean implements Parcelable {

        private int Code;

        public HeaderBean() {
        }

        protected HeaderBean(Parcel in) {
            Code = in.readInt();
        }

        public int getCode() {
            return Code;
        }

        public void setCode(int code) {
            Code = code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Code);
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
    }

    /**
     * Wraps the preset list under the JSON key "PresetList", and Gson fills PresetList directly
     * through the annotated field.
     */
    public static class DataDTO implements Parcelable {
        @SerializedName("PresetList")
        private List<PresetListDTO> PresetList;


        public DataDTO() {
        }

        protected DataDTO(Parcel in) {
        }

        public List<PresetListDTO> getPresetList() {
            return PresetList;
        }

        public void setPresetList(List<PresetListDTO> presetList) {
            PresetList = presetList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public static class PresetListDTO implements Parcelable {
            public PresetListDTO() {
            }

            /**
             * Reads the five values in the same order writeToParcel writes them: Title, No,
             * HomePosition, ResetTime, then isCheck as one byte, where any non-zero value means
             * true.
             */
            protected PresetListDTO(Parcel in) {
                Title = in.readString();
                No = in.readInt();
                HomePosition = in.readInt();
                ResetTime = in.readInt();
                isCheck = in.readByte() != 0;
            }


            /**
             * Marked transient, so Gson neither reads nor writes it in JSON. writeToParcel still
             * carries it, so a checked state survives parcelling but not a JSON round trip.
             */
            transient boolean isCheck;

            public static final Creator<PresetListDTO> CREATOR = new Creator<PresetListDTO>() {
                @Override
                public PresetListDTO createFromParcel(Parcel in) {
                    return new PresetListDTO(in);
                }

                @Override
                public PresetListDTO[] newArray(int size) {
                    return new PresetListDTO[size];
                }
            };

            /**
             * Builds a preset in code without JSON, and isCheck starts as false. The assignments
             * follow the parameter names, so the order of the statements has no effect.
             */
            public PresetListDTO(String Title, int No, int HomePosition, int ResetTime) {
                this.Title = Title;
                this.HomePosition = HomePosition;
                this.ResetTime = ResetTime;
                this.No = No;
            }

            @SerializedName("Title")
            private String Title;
            @SerializedName("No")
            private int No;
            @SerializedName("HomePosition")
            private int HomePosition;
            @SerializedName("ResetTime")
            private int ResetTime;

            public int getHomePosition() {
                return HomePosition;
            }

            public int getNo() {
                return No;
            }

            public int getResetTime() {
                return ResetTime;
            }

            public String getTitle() {
                return Title;
            }

            public void setHomePosition(int HomePosition) {
                this.HomePosition = HomePosition;
            }

            public void setNo(int No) {
                this.No = No;
            }

            public void setResetTime(int ResetTime) {
                this.ResetTime = ResetTime;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Example: a preset with Title "A", No 3, HomePosition 1, ResetTime 30 and isCheck
             * true is written as the string, then ints 3, 1 and 30, then byte 1. The constructor
             * above restores all five values.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(Title);
                dest.writeInt(No);
                dest.writeInt(HomePosition);
                dest.writeInt(ResetTime);
                dest.writeByte((byte) (isCheck ? 1 : 0));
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
    }

    /**
     * Static CREATOR that Android looks up by name to rebuild PTZ2Bean. It delegates to the Parcel
     * constructor, which in turn uses the nested CREATOR fields.
     */
    public static final Creator<PTZ2Bean> CREATOR = new Creator<PTZ2Bean>() {
        @Override
        public PTZ2Bean createFromParcel(Parcel in) {
            return new PTZ2Bean(in);
        }

        @Override
        public PTZ2Bean[] newArray(int size) {
            return new PTZ2Bean[size];
        }
    };
}
