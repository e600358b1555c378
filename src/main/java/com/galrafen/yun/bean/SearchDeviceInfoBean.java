/*
 * Describes one device entry from a search: serial number, netmask, gateway and local IP, two port
 * numbers, firmware and P2P versions, a device type, a channel count, a product key and a name,
 * plus a selection flag. The fields are public, so callers may read or write them directly or
 * through the getters and setters. Both routes touch the same state, and nothing is validated or
 * converted on the way.
 */
package com.galrafen.yun.bean;

public class SearchDeviceInfoBean {

    public String SerialNo;
    public int BusinessModel;
    public String Netmask;
    public String Gateway;
    public String LocalIP;
    public int Httport;
    public int Rtsport;
    public String FirmwareVersion;
    public int DevType;
    public int ChanNum;
    public String ProductKey;
    public String P2PVersion;
    public String DeviceName;
    
    /**
     * Selection state for this entry, false by default. Unlike the capitalised device fields, its
     * accessors use the boolean form isSelect() and setSelect().
     */
    public boolean isSelect;

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = SerialNo;
    }

    public int getBusinessModel() {
        return BusinessModel;
    }

    public void setBusinessModel(int BusinessModel) {
        this.BusinessModel = BusinessModel;
    }

    public String getNetmask() {
        return Netmask;
    }

    public void setNetmask(String Netmask) {
        this.Netmask = Netmask;
    }

    public String getGateway() {
        return Gateway;
    }

    public void setGateway(String Gateway) {
        this.Gateway = Gateway;
    }

    public String getLocalIP() {
        return LocalIP;
    }

    public void setLocalIP(String LocalIP) {
        this.LocalIP = LocalIP;
    }

    public int getHttport() {
        return Httport;
    }

    public void setHttport(int Httport) {
        this.Httport = Httport;
    }

    public int getRtsport() {
        return Rtsport;
    }

    public void setRtsport(int Rtsport) {
        this.Rtsport = Rtsport;
    }

    public String getFirmwareVersion() {
        return FirmwareVersion;
    }

    public void setFirmwareVersion(String FirmwareVersion) {
        this.FirmwareVersion = FirmwareVersion;
    }

    public int getDevType() {
        return DevType;
    }

    public void setDevType(int DevType) {
        this.DevType = DevType;
    }

    public int getChanNum() {
        return ChanNum;
    }

    public void setChanNum(int ChanNum) {
        this.ChanNum = ChanNum;
    }

    public String getProductKey() {
        return ProductKey;
    }

    public void setProductKey(String ProductKey) {
        this.ProductKey = ProductKey;
    }

    public String getP2PVersion() {
        return P2PVersion;
    }

    public void setP2PVersion(String P2PVersion) {
        this.P2PVersion = P2PVersion;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
