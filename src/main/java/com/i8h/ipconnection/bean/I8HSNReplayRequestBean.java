/*
 * Adds a serial number to a direct-connection request whose data stays untyped as Object.
 */
package com.i8h.ipconnection.bean;

/**
 * A direct-connection request that also names its device by serial number, so that the answer can
 * be matched to the device.
 */
public class I8HSNReplayRequestBean extends I8HReplayRequsetBean<Object> {
    /**
     * Serial number of the device the request is for.
     */
    private String serialNo;

    public String getSerialNo() {
        return serialNo;
    }

    /**
     * Stored as given; null is accepted.
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
