/*
 * Describes one device or channel in a channel management list: network settings, credentials,
 * device identity, connection counters, and UI state for selection and for whether it was already
 * added. Gson maps the annotated fields from capitalized JSON keys, while channel, port, agreement
 * and the two flags have no annotation. The class is Serializable rather than Parcelable, so it
 * travels whole through Java serialization. setVideoPort is the one setter with a side effect: it
 * keeps port as the text form of videoPort.
 */
package com.galrafen.yun.bean;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No field is transient, so Java serialization and Gson both include all of them, the password and
 * the UI flags too.
 */
public class ChannelManageBean extends BaseObservable implements Serializable {
    /**
     * 协议类型
     */
    @SerializedName("ProtocolType")
    private int protocolType=0;
    /**
     * 视频服务端口号
     */
    @SerializedName("VideoPort")
    private int videoPort=0;
    /**
     * 设备名称
     */
    @SerializedName("DeviceName")
    private String deviceName="";
    /**
     * 远程用户名
     */
    @SerializedName("UserName")
    private String userName="";
    /**
     * 远程用户密码
     */
    @SerializedName("Password")
    private String password="";

    /**
     * Description defaults to an empty string here, so toString and callers see "" rather than
     * null before any value arrives.
     */
    @SerializedName("Description")
    private String description="";
    @SerializedName("IP")
    private String ip="";
    /**
     * 子网掩码
     */
    @SerializedName("NetMask")
    private String netMask="";
    @SerializedName("Gateway")
    private String gateway="";
    @SerializedName("Dns1")
    private String dns1="";
    @SerializedName("Dns2")
    private String dns2="";
    @SerializedName("Domain")
    private String domain="";
    @SerializedName("DomainAux")
    private String domainAux="";
    /**
     * 网口号
     */
    @SerializedName("PhyIdx")
    private int phyIdx=0;
    /**
     * poeSearch, connNum, deviceType and enableQuickAdd are plain ints taken from JSON; this class
     * only stores them and gives them no further meaning.
     */
    @SerializedName("PoeSearch")
    private int poeSearch=0;
    @SerializedName("ConnNum")
    private int connNum=0;
    @SerializedName("ConnState")
    private int ConnState=0;
    @SerializedName("DeviceType")
    private int deviceType=0;
    @SerializedName("EnableQuickAdd")
    private int enableQuickAdd=0;
    /**
     * 设备连接协议
     */
    @SerializedName("LinkProtocol")
    private int linkProtocol=0;
    @SerializedName("SoftVersion")
    private String softVersion="";
    /**
     * mac and softVersion default to empty strings, so comparisons made before JSON is applied see
     * "" rather than null.
     */
    @SerializedName("Mac")
    private String mac="";
    /**
     * These fields have no SerializedName, but Gson still reads and writes them under their Java
     * names (channel, port, agreement, isSelect, isAdded) because Gson covers every non-transient
     * field.
     */
    private int channel;
    /**
     * port holds the video port as a string. Gson fills videoPort by reflection without calling
     * the setter, so after parsing port stays null unless the JSON carries a port key or
     * setVideoPort runs.
     */
    private String port;
    private String agreement;
    private boolean isSelect;//是否选中,默认是false
    private boolean isAdded;//是否添加,默认是false

    public String getAgreement() {
        return agreement;
    }

    public int getChannel() {
        return channel;
    }

    public int getConnNum() {
        return connNum;
    }

    public int getConnState() {
        return ConnState;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getDns1() {
        return dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public String getDomain() {
        return domain;
    }

    public String getDomainAux() {
        return domainAux;
    }

    public int getEnableQuickAdd() {
        return enableQuickAdd;
    }

    public String getGateway() {
        return gateway;
    }

    public String getIp() {
        return ip;
    }

    public int getLinkProtocol() {
        return linkProtocol;
    }

    public String getMac() {
        return mac;
    }

    public String getNetMask() {
        return netMask;
    }

    public String getPassword() {
        return password;
    }

    public int getPhyIdx() {
        return phyIdx;
    }

    public int getPoeSearch() {
        return poeSearch;
    }

    public String getPort() {
        return port;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public String getUserName() {
        return userName;
    }

    public int getVideoPort() {
        return videoPort;
    }

    /**
     * The boolean accessors follow the isX/setX pattern, so the bean property names are added and
     * select, not isAdded and isSelect.
     */
    public boolean isAdded() {
        return isAdded;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setConnNum(int connNum) {
        this.connNum = connNum;
    }

    public void setConnState(int connState) {
        ConnState = connState;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setDomainAux(String domainAux) {
        this.domainAux = domainAux;
    }

    public void setEnableQuickAdd(int enableQuickAdd) {
        this.enableQuickAdd = enableQuickAdd;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLinkProtocol(int linkProtocol) {
        this.linkProtocol = linkProtocol;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNetMask(String netMask) {
        this.netMask = netMask;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhyIdx(int phyIdx) {
        this.phyIdx = phyIdx;
    }

    public void setPoeSearch(int poeSearch) {
        this.poeSearch = poeSearch;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Updates both fields together: setVideoPort(8000) stores 8000 and port "8000", and a zero
     * port gives "0", never an empty string. setPort alone does not change videoPort.
     */
    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
        port=videoPort+"";
    }


    /**
     * Lists every field except channel and agreement; strings print between single quotes, so a
     * null port shows as 'null' and an empty default shows as ''.
     */
    @Override
    public String toString() {
        return "ChannelManageBean{" +
                "protocolType=" + protocolType +
                ", videoPort=" + videoPort +
                ", deviceName='" + deviceName + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", description='" + description + '\'' +
                ", ip='" + ip + '\'' +
                ", netMask='" + netMask + '\'' +
                ", gateway='" + gateway + '\'' +
                ", dns1='" + dns1 + '\'' +
                ", dns2='" + dns2 + '\'' +
                ", domain='" + domain + '\'' +
                ", domainAux='" + domainAux + '\'' +
                ", phyIdx=" + phyIdx +
                ", poeSearch=" + poeSearch +
                ", connNum=" + connNum +
                ", ConnState=" + ConnState +
                ", deviceType=" + deviceType +
                ", enableQuickAdd=" + enableQuickAdd +
                ", linkProtocol=" + linkProtocol +
                ", softVersion='" + softVersion + '\'' +
                ", mac='" + mac + '\'' +
                ", port='" + port + '\'' +
                ", isSelect=" + isSelect +
                ", isAdded=" + isAdded +
                '}';
    }
}
