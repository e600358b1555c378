// Stand-in for the unserved Genie BLE SDK's listener for status data pushed by a device.
package com.alibaba.ailabs.iot.bluetoothlesdk.interfaces;

public interface AuxiliaryDeviceStatusListener {

    void onDeviceStatusChange(byte[] data);
}
