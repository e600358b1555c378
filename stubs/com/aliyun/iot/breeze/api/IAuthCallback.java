// Stand-in for the unserved IoT BLE SDK: the hook that authorises a device connection
// (no member is called by the app).
package com.aliyun.iot.breeze.api;

public interface IAuthCallback {
}
