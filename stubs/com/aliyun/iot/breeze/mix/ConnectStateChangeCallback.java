// Stand-in for the unserved IoT BLE SDK (mixed-device layer): told a device's connection state changes
// (0 disconnected, 1 connecting, 2 connected, 3 disconnecting).
package com.aliyun.iot.breeze.mix;

public interface ConnectStateChangeCallback {
    void onConnectionStateChange(int status, int newState);
}
