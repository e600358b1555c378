/*
 * A JSON reply about a device's Wi-Fi state is modelled here: a result code, a work mode, a list
 * of scanned networks and the current connection details. Gson fills each field from the JSON key
 * named in its @SerializedName annotation, so the Java field names can change but the keys cannot.
 * The outer bean and both nested DTOs are also Parcelable, so they can be passed between Android
 * components. Each class writes its fields with writeToParcel and reads them back in its Parcel
 * constructor, and the two must stay in the same order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WifIChangeBean implements Parcelable {

    /**
     * Boxed Integer rather than int, so a reply without this key leaves the field null instead of
     * 0, and the parcel form keeps that null apart from a real 0.
     */
    @SerializedName("ResultCode")
    private Integer ResultCode;
    @SerializedName("WorkMode")
    private Integer WorkMode;
    /**
     * Holds one WifiScanListDTO per element of the JSON "WifiScanList" array; it stays null when
     * the key is absent.
     */
    @SerializedName("WifiScanList")
    private List<WifiScanListDTO> WifiScanList;
    /**
     * Details of the current connection, built by Gson from the nested "WorkInfo" object.
     */
    @SerializedName("WorkInfo")
    private WorkInfoDTO WorkInfo;

    /**
     * Reads a flag byte and then, only when the flag is non-zero, an int, first for ResultCode and
     * then for WorkMode, matching writeToParcel step for step; changing the order on one side only
     * would load each value into the wrong field.
     */
    protected WifIChangeBean(Parcel in) {
        if (in.readByte() == 0) {
            ResultCode = null;
        } else {
            ResultCode = in.readInt();
        }
        if (in.readByte() == 0) {
            WorkMode = null;
        } else {
            WorkMode = in.readInt();
        }
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<WifIChangeBean> CREATOR = new Creator<WifIChangeBean>() {
        @Override
        public WifIChangeBean createFromParcel(Parcel in) {
            return new WifIChangeBean(in);
        }

        @Override
        public WifIChangeBean[] newArray(int size) {
            return new WifIChangeBean[size];
        }
    };

    public Integer getResultCode() {
        return ResultCode;
    }

    public void setResultCode(Integer ResultCode) {
        this.ResultCode = ResultCode;
    }

    public Integer getWorkMode() {
        return WorkMode;
    }

    public void setWorkMode(Integer WorkMode) {
        this.WorkMode = WorkMode;
    }

    public List<WifiScanListDTO> getWifiScanList() {
        return WifiScanList;
    }

    public void setWifiScanList(List<WifiScanListDTO> WifiScanList) {
        this.WifiScanList = WifiScanList;
    }

    public WorkInfoDTO getWorkInfo() {
        return WorkInfo;
    }

    public void setWorkInfo(WorkInfoDTO WorkInfo) {
        this.WorkInfo = WorkInfo;
    }


    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each Integer goes out as a presence byte followed by its value, so null survives the trip.
     * For example, ResultCode = 0 and WorkMode = null give byte 1, int 0, byte 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (ResultCode == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(ResultCode);
        }
        if (WorkMode == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(WorkMode);
        }
    }

    /**
     * Describes the current station link. Its three Integer fields use the same null-flag scheme
     * as the outer bean, and its Strings are written directly.
     */
    public static class WorkInfoDTO implements Parcelable {

        @SerializedName("StaStatus")
        private Integer StaStatus;
        @SerializedName("IpAddr")
        private String IpAddr;
        @SerializedName("Signal")
        private Integer Signal;
        @SerializedName("Ssid")
        private String Ssid;
        @SerializedName("Psk")
        private String Psk;
        @SerializedName("AuthType")
        private Integer AuthType;

        /**
         * Read order is StaStatus (flag, then int), IpAddr, Signal (flag, then int), Ssid, Psk,
         * AuthType (flag, then int), which is exactly the order writeToParcel below uses.
         */
        protected WorkInfoDTO(Parcel in) {
            if (in.readByte() == 0) {
                StaStatus = null;
            } else {
                StaStatus = in.readInt();
            }
            IpAddr = in.readString();
            if (in.readByte() == 0) {
                Signal = null;
            } else {
                Signal = in.readInt();
            }
            Ssid = in.readString();
            Psk = in.readString();
            if (in.readByte() == 0) {
                AuthType = null;
            } else {
                AuthType = in.readInt();
            }
        }

        public static final Creator<WorkInfoDTO> CREATOR = new Creator<WorkInfoDTO>() {
            @Override
            public WorkInfoDTO createFromParcel(Parcel in) {
                return new WorkInfoDTO(in);
            }

            @Override
            public WorkInfoDTO[] newArray(int size) {
                return new WorkInfoDTO[size];
            }
        };

        public Integer getStaStatus() {
            return StaStatus;
        }

        public void setStaStatus(Integer StaStatus) {
            this.StaStatus = StaStatus;
        }

        public String getIpAddr() {
            return IpAddr;
        }

        public void setIpAddr(String IpAddr) {
            this.IpAddr = IpAddr;
        }

        public Integer getSignal() {
            return Signal;
        }

        public void setSignal(Integer Signal) {
            this.Signal = Signal;
        }

        public String getSsid() {
            return Ssid;
        }

        public void setSsid(String Ssid) {
            this.Ssid = Ssid;
        }

        public String getPsk() {
            return Psk;
        }

        public void setPsk(String Psk) {
            this.Psk = Psk;
        }

        public Integer getAuthType() {
            return AuthType;
        }

        public void setAuthType(Integer AuthType) {
            this.AuthType = AuthType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor: for each Integer, a 0 byte for null, or a 1 byte
         * followed by the value; Strings go through writeString, which also accepts null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (StaStatus == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(StaStatus);
            }
            parcel.writeString(IpAddr);
            if (Signal == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(Signal);
            }
            parcel.writeString(Ssid);
            parcel.writeString(Psk);
            if (AuthType == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(AuthType);
            }
        }
    }

    /**
     * One scanned network: its name, auth type and signal as sent in the reply's scan array.
     */
    public static class WifiScanListDTO implements Parcelable {

        @SerializedName("Ssid")
        private String Ssid;
        @SerializedName("AuthType")
        private Integer AuthType;
        @SerializedName("Signal")
        private Integer Signal;

        /**
         * Order here is Ssid, then AuthType, then Signal, which differs from WorkInfoDTO; each
         * reader pairs only with its own class's writeToParcel.
         */
        protected WifiScanListDTO(Parcel in) {
            Ssid = in.readString();
            if (in.readByte() == 0) {
                AuthType = null;
            } else {
                AuthType = in.readInt();
            }
            if (in.readByte() == 0) {
                Signal = null;
            } else {
                Signal = in.readInt();
            }
        }

        public static final Creator<WifiScanListDTO> CREATOR = new Creator<WifiScanListDTO>() {
            @Override
            public WifiScanListDTO createFromParcel(Parcel in) {
                return new WifiScanListDTO(in);
            }

            @Override
            public WifiScanListDTO[] newArray(int size) {
                return new WifiScanListDTO[size];
            }
        };

        public String getSsid() {
            return Ssid;
        }

        public void setSsid(String Ssid) {
            this.Ssid = Ssid;
        }

        public Integer getAuthType() {
            return AuthType;
        }

        public void setAuthType(Integer AuthType) {
            this.AuthType = AuthType;
        }

        public Integer getSignal() {
            return Signal;
        }

        public void setSignal(Integer Signal) {
            this.Signal = Signal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes Ssid first and then the two flagged Integers, in the order the Parcel constructor
         * expects.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(Ssid);
            if (AuthType == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(AuthType);
            }
            if (Signal == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(Signal);
            }
        }
    }
}
