// Stand-in for the unserved IoT BLE SDK: a BLE data channel to a device.
package com.aliyun.iot.ble;

public interface IChannel {
    RootBluetoothGattCallback getRootCallback();

    interface OperationCallback {
        void onOpSuccess();

        void onOpError(int code, String message);
    }
}
