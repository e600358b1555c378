/*
 * Holds one network card's settings and a result code as flat fields: seven strings (IP, netmask,
 * gateway, main and sub DNS, default route, MAC address) and seven ints (HTTPS, HTTP, RTMP and
 * RTSP ports, DHCP, AutoDNS and ResultCode), with a getter and setter for each and Parcelable
 * support. Setters store values unchecked, so a port may be any int and any string may be null.
 * The Parcel constructor and writeToParcel walk all fourteen fields in one fixed order that both
 * must share.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NetCardInfoBean implements Parcelable {

    /**
     * Every field is 0 or null until a setter or the Parcel constructor fills it.
     */
    private int HTTPSPort;
    private String IP;
    private int AutoDNS;
    private String DefaultRoute;
    private String SubDNS;
    private String MacAddress;
    private int HTTPPort;
    private int DHCP;
    private String MainDNS;
    private String Gateway;
    private int RTMPPort;
    private int RTSPPort;
    private String Netmask;
    private int ResultCode;

    public int getHTTPSPort() {
        return HTTPSPort;
    }

    public void setHTTPSPort(int HTTPSPort) {
        this.HTTPSPort = HTTPSPort;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public int getAutoDNS() {
        return AutoDNS;
    }

    public void setAutoDNS(int AutoDNS) {
        this.AutoDNS = AutoDNS;
    }

    public String getDefaultRoute() {
        return DefaultRoute;
    }

    public void setDefaultRoute(String DefaultRoute) {
        this.DefaultRoute = DefaultRoute;
    }

    public String getSubDNS() {
        return SubDNS;
    }

    public void setSubDNS(String SubDNS) {
        this.SubDNS = SubDNS;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String MacAddress) {
        this.MacAddress = MacAddress;
    }

    public int getHTTPPort() {
        return HTTPPort;
    }

    public void setHTTPPort(int HTTPPort) {
        this.HTTPPort = HTTPPort;
    }

    public int getDHCP() {
        return DHCP;
    }

    public void setDHCP(int DHCP) {
        this.DHCP = DHCP;
    }

    public String getMainDNS() {
        return MainDNS;
    }

    public void setMainDNS(String MainDNS) {
        this.MainDNS = MainDNS;
    }

    public String getGateway() {
        return Gateway;
    }

    public void setGateway(String Gateway) {
        this.Gateway = Gateway;
    }

    public int getRTMPPort() {
        return RTMPPort;
    }

    public void setRTMPPort(int RTMPPort) {
        this.RTMPPort = RTMPPort;
    }

    public int getRTSPPort() {
        return RTSPPort;
    }

    public void setRTSPPort(int RTSPPort) {
        this.RTSPPort = RTSPPort;
    }

    public String getNetmask() {
        return Netmask;
    }

    public void setNetmask(String Netmask) {
        this.Netmask = Netmask;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public NetCardInfoBean() {
    }

    /**
     * A Parcel stores no field names, only a sequence of values, so order is the only link to
     * writeToParcel. For example, HTTPSPort is the first int and IP the first string; reading IP
     * first would take HTTPSPort's int slot as a string and leave every later read out of step.
     */
    protected NetCardInfoBean(Parcel in) {
        this.HTTPSPort = in.readInt();
        // A null IP written with writeString comes back as null from readString.
        this.IP = in.readString();
        this.AutoDNS = in.readInt();
        this.DefaultRoute = in.readString();
        this.SubDNS = in.readString();
        this.MacAddress = in.readString();
        this.HTTPPort = in.readInt();
        // HTTPPort and DHCP are adjacent ints, so swapping only these two reads would not fail but
        // would silently exchange their values.
        this.DHCP = in.readInt();
        this.MainDNS = in.readString();
        this.Gateway = in.readString();
        this.RTMPPort = in.readInt();
        this.RTSPPort = in.readInt();
        this.Netmask = in.readString();
        this.ResultCode = in.readInt();
    }

    public static final Creator<NetCardInfoBean> CREATOR = new Creator<NetCardInfoBean>() {
        @Override
        public NetCardInfoBean createFromParcel(Parcel source) {
            return new NetCardInfoBean(source);
        }

        @Override
        public NetCardInfoBean[] newArray(int size) {
            return new NetCardInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven ints and seven strings in this fixed sequence; a new field has to be added at the
        // same position here and in the Parcel constructor.
        dest.writeInt(this.HTTPSPort);
        dest.writeString(this.IP);
        dest.writeInt(this.AutoDNS);
        dest.writeString(this.DefaultRoute);
        dest.writeString(this.SubDNS);
        dest.writeString(this.MacAddress);
        dest.writeInt(this.HTTPPort);
        dest.writeInt(this.DHCP);
        dest.writeString(this.MainDNS);
        dest.writeString(this.Gateway);
        dest.writeInt(this.RTMPPort);
        dest.writeInt(this.RTSPPort);
        dest.writeString(this.Netmask);
        dest.writeInt(this.ResultCode);
    }


}
