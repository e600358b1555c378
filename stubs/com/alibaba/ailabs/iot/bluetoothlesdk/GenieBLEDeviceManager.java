// Stand-in for the unserved Genie BLE SDK's device manager: this host has no Bluetooth, so a scan
// finds no device and no device is known by its mac.
package com.alibaba.ailabs.iot.bluetoothlesdk;

import android.content.Context;

import com.alibaba.ailabs.iot.aisbase.callback.IActionListener;

public class GenieBLEDeviceManager {

    private static final GenieBLEDeviceManager INSTANCE = new GenieBLEDeviceManager();

    public static GenieBLEDeviceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the device found earlier under this mac, or null; nothing is ever found here.
     */
    public static GenieBLEDevice getRemoteGenieBLEDevice(String mac) {
        return null;
    }

    /**
     * Scans for the given macs; the scan ends at once with no device found.
     */
    public void getRemoteGenieBLEDeviceWithScan(Context context, String[] macs, int timeoutMs,
                                                IActionListener<GenieBLEDevice[]> listener) {
        if (listener != null) {
            listener.onSuccess(new GenieBLEDevice[0]);
        }
    }
}
