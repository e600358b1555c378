// Stand-in for the unserved IoT BLE SDK (mixed-device layer): told the device and state of a connection.
package com.aliyun.iot.breeze.mix;

public interface ConnectionCallback {
    void onConnectionStateChange(MixBleDevice device, int status, int newState);
}
