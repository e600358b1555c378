// Stand-in for the unserved IoT app SDK credentials: the IoT token of the signed-in identity.
package com.aliyun.iot.aep.sdk.credential.data;

public class IoTCredentialData {
    public String identity;
    public String iotToken;
    public String refreshIoTToken;
    public long iotTokenExpireTime;
    public long refreshIoTTokenExpireTime;
}
