/*
 * Holds a response read from JSON through Gson's SerializedName keys, with a header carrying a
 * Code, a top-level Result and a data part carrying a StatusCode, and lets it travel through an
 * Android Parcel. The outer Parcel constructor and writeToParcel handle the three parts in one
 * fixed order, Header, Result and then Data, and each nested type parcels its own field the same
 * way. setHeaderResult fills Result from the header code when the JSON left Result out, so one
 * value can be read either way.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OSDPayloadBean implements Parcelable {
    @SerializedName("Header")
    private HeaderDTO Header;
    @SerializedName("Result")
    private Integer Result;
    @SerializedName("Data")
    private DataDTO Data;

    /**
     * Must read in exactly the order writeToParcel writes; a null Header or Data written by
     * writeParcelable comes back as null here.
     */
    protected OSDPayloadBean(Parcel in) {
        Header = in.readParcelable(HeaderDTO.class.getClassLoader());
        // A byte of 0 means Result was null and no int follows; any other byte means an int
        // follows, so a Result of 7 is read as byte 1 and then 7.
        if (in.readByte() == 0) {
            Result = null;
        } else {
            Result = in.readInt();
        }
        Data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    public static final Creator<OSDPayloadBean> CREATOR = new Creator<OSDPayloadBean>() {
        @Override
        public OSDPayloadBean createFromParcel(Parcel in) {
            return new OSDPayloadBean(in);
        }

        @Override
        public OSDPayloadBean[] newArray(int size) {
            return new OSDPayloadBean[size];
        }
    };

    public DataDTO getData() {
        return Data;
    }

    public HeaderDTO getHeader() {
        return Header;
    }

    public Integer getResult() {
        return Result;
    }

    public void setData(DataDTO Data) {
        this.Data = Data;
    }

    public void setHeader(HeaderDTO Header) {
        this.Header = Header;
    }

    /**
     * Copies Header.Code into Result only when a header exists and Result is still null; with Code
     * 200 and Result null, Result becomes 200, while an existing Result, even 0, is kept, and a
     * null Code leaves Result null.
     */
    public void setHeaderResult() {
        if (getHeader() != null && getResult() == null) {
            // Reads the nested class's private Code field directly, which Java allows from the
            // enclosing class.
            setResult(getHeader().Code);
        }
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
        dest.writeParcelable(this.Header, flags);
        // The presence byte lets a null Integer round-trip, since writeInt cannot take null.
        if (this.Result == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.Result);
        }
        dest.writeParcelable(this.Data, flags);
    }

    /**
     * Parcels Code with the same presence-byte scheme the outer class uses for Result.
     */
    public static class HeaderDTO implements Parcelable {
        @SerializedName("Code")
        private Integer Code;

        protected HeaderDTO(Parcel in) {
            if (in.readByte() == 0) {
                Code = null;
            } else {
                Code = in.readInt();
            }
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.Code == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.Code);
            }
        }
    }

    /**
     * Carries only StatusCode, filled by Gson and copied through the Parcel as a possibly null
     * string.
     */
    public static class DataDTO  implements Parcelable {
        @SerializedName("StatusCode")
        private String StatusCode;

        protected DataDTO(Parcel in) {
            StatusCode = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.StatusCode);
        }
    }
}
