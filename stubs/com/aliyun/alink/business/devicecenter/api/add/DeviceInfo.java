// Stand-in for the unserved IoT device-center (provisioning) SDK: the device to provision and,
// after provisioning, its identity and bind token.
package com.aliyun.alink.business.devicecenter.api.add;

public class DeviceInfo {
    public String productKey;
    public String deviceName;
    public String token;
    public String protocolVersion;
    public String linkType;
    public RegionInfo regionInfo;

    @Override
    public String toString() {
        return "DeviceInfo{" + productKey + "/" + deviceName + ", linkType=" + linkType + "}";
    }
}
