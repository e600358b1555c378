// Stand-in for the unserved IoT local-connection SDK: a device to probe.
package com.aliyun.alink.linksdk.alcs.lpbs.data;

public class PalDeviceInfo {
    public String productKey;
    public String deviceName;
    public String deviceId;
    public String mac;

    @Override
    public String toString() {
        return "PalDeviceInfo{" + productKey + "/" + deviceName + ", id=" + deviceId + ", mac=" + mac + "}";
    }
}
