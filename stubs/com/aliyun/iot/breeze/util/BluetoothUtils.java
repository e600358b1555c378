// Stand-in for the unserved IoT BLE SDK: switches the Bluetooth adapter on and off.
package com.aliyun.iot.breeze.util;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtils {
    @SuppressWarnings("MissingPermission")
    public static boolean enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            return adapter != null && adapter.enable();
        } catch (SecurityException e) {
            return false;
        }
    }

    @SuppressWarnings("MissingPermission")
    public static boolean disenableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            return adapter != null && adapter.disable();
        } catch (SecurityException e) {
            return false;
        }
    }
}
