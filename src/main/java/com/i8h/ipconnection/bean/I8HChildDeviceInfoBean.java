/*
 * Adds a device type string to the cloud NVR child-device bean; here it can only be read, through
 * its getter.
 */
package com.i8h.ipconnection.bean;

/**
 * The camera on a channel, as the direct connection reads it from frmDevicePara: the NVR one and
 * the kind of camera.
 */
public class I8HChildDeviceInfoBean extends com.galrafen.yun.bean.NVRChildDeviceInfoBean {
    /**
     * Kind of camera, e.g. one with "ipc_guard" in it.
     */
    private String DeviceTypeString;

    public String getDeviceTypeString() {
        return DeviceTypeString;
    }
}
