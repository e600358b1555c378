// Stand-in for the unserved IoT device-center (provisioning) SDK: told the bind token a device
// announced on the local network, or why none came.
package com.aliyun.alink.business.devicecenter.api.discovery;

public interface IOnDeviceTokenGetListener {
    void onSuccess(String token);

    void onFail(String reason);
}
