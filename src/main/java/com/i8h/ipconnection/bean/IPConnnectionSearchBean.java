/*
 * Holds one device record returned by a device search. Gson fills it from JSON and callers then
 * read it through the getters. Fields with @SerializedName take their values from hyphenated keys
 * such as "RTSP-Enable". Under Gson's default naming, the other fields match keys spelled like the
 * field names. Besides the device data, select holds one of the four state constants for this
 * entry and failureCode carries a failure text; callers can set both after parsing. Each entry of
 * NetInfos is a NetInfosBean holding one set of address settings.
 */
package com.i8h.ipconnection.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IPConnnectionSearchBean {
    /**
     * Filled from the "DVRType" key under default naming, and exposed through getDRVType and
     * setDRVType.
     */
    private int DVRType;
    private String DevModel;
    private String DevType;
    private String Username;

    public int getDRVType() {
        return DVRType;
    }

    public String getDevType() {
        return DevType;
    }

    /**
     * Null until setFailureCode is called, unless the parsed JSON carried a "failureCode" key.
     */
    public String getFailureCode() {
        return failureCode;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this bean. It is
     * null if the JSON had no NetInfos key and setNetInfos was never called.
     */
    public List<NetInfosBean> getNetInfos() {
        return NetInfos;
    }

    public String getPassword() {
        return Password;
    }

    /**
     * Returns the parsed port list as stored, or null when the JSON had no Ports key and setPorts
     * was never called.
     */
    public List<Integer> getPorts() {
        return Ports;
    }

    /**
     * Returns whatever int was last stored. That is NO_SELECT (0) if neither the JSON nor
     * setSelect changed it.
     */
    public int getSelect() {
        return select;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public String getSoftwareVersion() {
        return SoftwareVersion;
    }

    public String getUsername() {
        return Username;
    }

    public boolean isAIFaceEnable() {
        return AIFaceEnable;
    }

    /**
     * Reads the flag parsed from the "G828181-Status" key, which sits beside GB28181Enable from
     * "GB28181-Enable".
     */
    public boolean isG828181Status() {
        return G828181Status;
    }

    public boolean isGB28181Enable() {
        return GB28181Enable;
    }

    public boolean isI8Enable() {
        return I8Enable;
    }

    public boolean isI8SEnable() {
        return I8SEnable;
    }

    public boolean isI8SStatus() {
        return I8SStatus;
    }

    public boolean isI8Status() {
        return I8Status;
    }

    public boolean isONVIFEnable() {
        return ONVIFEnable;
    }

    public boolean isONVIFStatus() {
        return ONVIFStatus;
    }

    public boolean isOVFSIPC() {
        return OVFSIPC;
    }

    public boolean isOldPrograms() {
        return OldPrograms;
    }

    public boolean isRTMPEnable() {
        return RTMPEnable;
    }

    public boolean isRTMPStatus() {
        return RTMPStatus;
    }

    public boolean isRTSPEnable() {
        return RTSPEnable;
    }

    public boolean isRTSPStatus() {
        return RTSPStatus;
    }

    public boolean isT8SEnable() {
        return T8SEnable;
    }

    public boolean isT8SStatus() {
        return T8SStatus;
    }

    public boolean isWEBAPIEnable() {
        return WEBAPIEnable;
    }

    public boolean isWEBAPIStatus() {
        return WEBAPIStatus;
    }

    public boolean isWEBNGINXEnable() {
        return WEBNGINXEnable;
    }

    public boolean isWEBNGINXStatus() {
        return WEBNGINXStatus;
    }

    public void setAIFaceEnable(boolean value) {
        this.AIFaceEnable = value;
    }

    /**
     * Stores into the DVRType field; the value is not range-checked.
     */
    public void setDRVType(int value) {
        this.DVRType = value;
    }

    public void setDevType(String value) {
        this.DevType = value;
    }

    public void setFailureCode(String failureCode) {
        this.failureCode = failureCode;
    }

    public void setG828181Status(boolean value) {
        this.G828181Status = value;
    }

    public void setGB28181Enable(boolean value) {
        this.GB28181Enable = value;
    }

    public void setI8Enable(boolean value) {
        this.I8Enable = value;
    }

    public void setI8SEnable(boolean value) {
        this.I8SEnable = value;
    }

    public void setI8SStatus(boolean value) {
        this.I8SStatus = value;
    }

    public void setI8Status(boolean value) {
        this.I8Status = value;
    }

    /**
     * Keeps the given list reference without copying it, and accepts null.
     */
    public void setNetInfos(List<NetInfosBean> value) {
        this.NetInfos = value;
    }

    public void setONVIFEnable(boolean value) {
        this.ONVIFEnable = value;
    }

    public void setONVIFStatus(boolean value) {
        this.ONVIFStatus = value;
    }

    public void setOVFSIPC(boolean value) {
        this.OVFSIPC = value;
    }

    public void setOldPrograms(boolean value) {
        this.OldPrograms = value;
    }

    public void setPassword(String value) {
        this.Password = value;
    }

    public void setPorts(List<Integer> value) {
        this.Ports = value;
    }

    public void setRTMPEnable(boolean value) {
        this.RTMPEnable = value;
    }

    public void setRTMPStatus(boolean value) {
        this.RTMPStatus = value;
    }

    public void setRTSPEnable(boolean value) {
        this.RTSPEnable = value;
    }

    public void setRTSPStatus(boolean value) {
        this.RTSPStatus = value;
    }

    /**
     * Any int is stored without checking it against the four state constants, so getSelect hands
     * it back unchanged.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public void setSerialNo(String value) {
        this.SerialNo = value;
    }

    public void setSoftwareVersion(String value) {
        this.SoftwareVersion = value;
    }

    public void setT8SEnable(boolean value) {
        this.T8SEnable = value;
    }

    public void setT8SStatus(boolean value) {
        this.T8SStatus = value;
    }

    public void setUsername(String value) {
        this.Username = value;
    }

    public void setWEBAPIEnable(boolean value) {
        this.WEBAPIEnable = value;
    }

    public void setWEBAPIStatus(boolean value) {
        this.WEBAPIStatus = value;
    }

    public void setWEBNGINXEnable(boolean value) {
        this.WEBNGINXEnable = value;
    }

    public void setWEBNGINXStatus(boolean value) {
        this.WEBNGINXStatus = value;
    }

    /**
     * Each annotated boolean below takes its value from the hyphenated JSON key shown. A key
     * missing from the JSON leaves the field false, and a JSON key spelled like the Java field
     * name instead is not matched.
     */
    @SerializedName("AIFace-Enable")
    private boolean AIFaceEnable;
    /**
     * Password, SerialNo and SoftwareVersion have no annotation, so under default naming they
     * match keys of exactly the same spelling.
     */
    private String Password;
    private String SerialNo;
    private String SoftwareVersion;
    private List<NetInfosBean> NetInfos;
    /**
     * Kept as parsed, with no check on port range or duplicates.
     */
    private List<Integer> Ports;
    private boolean OldPrograms;
    @SerializedName("I8-Enable")
    private boolean I8Enable;
    @SerializedName("I8S-Enable")
    private boolean I8SEnable;
    @SerializedName("I8S-Status")
    private boolean I8SStatus;
    @SerializedName("I8-Status")
    private boolean I8Status;
    @SerializedName("ONVIF-Enable")
    private boolean ONVIFEnable;
    @SerializedName("ONVIF-Status")
    private boolean ONVIFStatus;
    @SerializedName("OVFS-IPC")
    private boolean OVFSIPC;
    @SerializedName("RTMP-Enable")
    private boolean RTMPEnable;
    @SerializedName("RTMP-Status")
    private boolean RTMPStatus;
    @SerializedName("RTSP-Enable")
    private boolean RTSPEnable;
    @SerializedName("RTSP-Status")
    private boolean RTSPStatus;
    @SerializedName("T8S-Enable")
    private boolean T8SEnable;
    @SerializedName("T8S-Status")
    private boolean T8SStatus;
    @SerializedName("WEBAPI-Enable")
    private boolean WEBAPIEnable;
    @SerializedName("WEBAPI-Status")
    private boolean WEBAPIStatus;
    @SerializedName("WEBNGINX-Enable")
    private boolean WEBNGINXEnable;
    @SerializedName("WEBNGINX-Status")
    private boolean WEBNGINXStatus;

    /**
     * The four values select is meant to hold, 0 through 3. Nothing in this class moves between
     * them; callers set them with setSelect.
     */
    public static final int NO_SELECT = 0;
    public static final int SELECT = 1;
    public static final int ADD_SUCCESS = 2;
    public static final int ADD_FAIL = 3;
    /**
     * Gson creates the bean through the implicit no-argument constructor, so this initializer runs
     * and select stays NO_SELECT when the JSON has no "select" key.
     */
    private int select = NO_SELECT;
    /**
     * Not transient, so Gson also reads and writes it, under the key "failureCode" with default
     * naming.
     */
    private String failureCode;
    @SerializedName("G828181-Status")
    private boolean G828181Status;
    @SerializedName("GB28181-Enable")
    private boolean GB28181Enable;

    /**
     * One network interface entry inside NetInfos. All six fields are strings taken from keys
     * named like the fields, with no parsing or format check on the addresses.
     */
    public static class NetInfosBean {
        private String DNS1;
        private String DNS2;
        private String Gateway;
        private String LocalIP;
        private String MACAddress;
        private String Netmask;

        public String getDNS1() {
            return DNS1;
        }

        public String getDNS2() {
            return DNS2;
        }

        public String getGateway() {
            return Gateway;
        }

        public String getLocalIP() {
            return LocalIP;
        }

        public String getMACAddress() {
            return MACAddress;
        }

        public String getNetmask() {
            return Netmask;
        }

        /**
         * Each setter stores the string as given and does not reject null or malformed values.
         */
        public void setDNS1(String value) {
            this.DNS1 = value;
        }

        public void setDNS2(String value) {
            this.DNS2 = value;
        }

        public void setGateway(String value) {
            this.Gateway = value;
        }

        public void setLocalIP(String value) {
            this.LocalIP = value;
        }

        public void setMACAddress(String value) {
            this.MACAddress = value;
        }

        public void setNetmask(String value) {
            this.Netmask = value;
        }
    }
}
