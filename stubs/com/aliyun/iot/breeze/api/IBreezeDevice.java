// Stand-in for the unserved IoT BLE SDK: a connected device.
package com.aliyun.iot.breeze.api;

public interface IBreezeDevice {

    interface OnMessageCallback {
        void onMessage(byte[] message);
    }

    interface ResponseCallback {
        void onResponse(int code, byte[] response);
    }
}
