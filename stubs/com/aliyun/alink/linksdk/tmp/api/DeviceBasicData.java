// Stand-in for the unserved IoT thing-model SDK: identity of a device (product key, name).
package com.aliyun.alink.linksdk.tmp.api;

public class DeviceBasicData {
    public String productKey;
    public String deviceName;
    public String iotId;
}
