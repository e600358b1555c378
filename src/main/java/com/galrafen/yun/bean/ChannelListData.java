/*
 * Holds one remote device channel's connection settings (addresses, credentials, protocol numbers,
 * video port, network link state) as fields that Gson maps from capitalized JSON keys through
 * SerializedName, and that Android can pass between components as a Parcelable. The Parcel
 * constructor and writeToParcel handle the same thirteen fields in one fixed order, so the two
 * must stay in step. Getters and setters only read and assign fields.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * Extending BaseObservable lets data binding observe the bean, but none of the setters here raise
 * a change notification, so bound views see new values only when the object is bound again.
 */
public class ChannelListData extends BaseObservable implements Parcelable {
    @SerializedName("Domain")
    private String domain="";
    @SerializedName("DomainAux")
    private String domainAux="";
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
     * 设备连接协议
     */
    @SerializedName("LinkProtocol")
    private int linkProtocol=0;
    /**
     * 网口号
     */
    @SerializedName("PhyIdx")
    private int phyIdx=0;
    @SerializedName("Mac")
    private String mac="";


    @SerializedName("IP")
    private String ip="";

    @SerializedName("NetMask")
    private String netMask="";

    @SerializedName("ConnState")
    private int ConnState=0;

    /**
     * Unlike the other strings, description has no initializer and stays null until JSON, a setter
     * or a parcel fills it; Parcel.writeString accepts null, so a null value survives the parcel
     * round trip.
     */
    @SerializedName("Description")
    private String description;

    /**
     * Every field except description keeps its declared default, an empty string or zero.
     */
    public ChannelListData(){

    }
    /**
     * Reads the fields in the exact order writeToParcel writes them, which is not declaration
     * order. For example, mac is declared ninth but is read last, after linkProtocol; reading one
     * item out of place shifts every later value into the wrong field.
     */
    protected ChannelListData(Parcel in) {
        protocolType = in.readInt();
        videoPort = in.readInt();
        userName = in.readString();
        password = in.readString();
        description = in.readString();
        ip = in.readString();
        netMask = in.readString();
        domain = in.readString();
        domainAux = in.readString();
        phyIdx = in.readInt();
        ConnState = in.readInt();
        linkProtocol = in.readInt();
        mac = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays of them; the
     * platform looks for a public static field with this exact name.
     */
    public static final Creator<ChannelListData> CREATOR = new Creator<ChannelListData>() {
        @Override
        public ChannelListData createFromParcel(Parcel in) {
            return new ChannelListData(in);
        }

        @Override
        public ChannelListData[] newArray(int size) {
            return new ChannelListData[size];
        }
    };

    public int getConnState() {
        return ConnState;
    }

    public String getDescription() {
        return description;
    }

    public String getDomain() {
        return domain;
    }

    public String getDomainAux() {
        return domainAux;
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

    public int getProtocolType() {
        return protocolType;
    }

    public String getUserName() {
        return userName;
    }

    public int getVideoPort() {
        return videoPort;
    }

    public void setConnState(int connState) {
        ConnState = connState;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setDomainAux(String domainAux) {
        this.domainAux = domainAux;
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

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * To add a field, add it here and in the Parcel constructor at the same position, with the
     * read method that matches its write method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(protocolType);
        dest.writeInt(videoPort);
        dest.writeString(userName);
        dest.writeString(password);
        dest.writeString( description);
        dest.writeString(ip);
        dest.writeString(netMask);
        dest.writeString(domain);
        dest.writeString(domainAux);
        dest.writeInt(phyIdx);
        dest.writeInt(ConnState);
        dest.writeInt(linkProtocol);
        dest.writeString(mac);
    }
}
