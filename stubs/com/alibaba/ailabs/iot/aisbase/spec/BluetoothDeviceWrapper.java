// Stand-in for the unserved Genie BLE SDK's (aisbase) device wrapper: this host has no
// Bluetooth link, so a disconnect has nothing to close and fails.
package com.alibaba.ailabs.iot.aisbase.spec;

import android.bluetooth.BluetoothDevice;

import com.alibaba.ailabs.iot.aisbase.callback.IActionListener;

public class BluetoothDeviceWrapper {

    /**
     * Error code given to listeners when there is no Bluetooth link.
     */
    public static final int ERROR_NO_BLUETOOTH = -1;

    private final String mAddress;

    public BluetoothDeviceWrapper(String address) {
        mAddress = address;
    }

    public String getAddress() {
        return mAddress;
    }

    public void disconnect(IActionListener<BluetoothDevice> listener) {
        if (listener != null) {
            listener.onFailure(ERROR_NO_BLUETOOTH, "No Bluetooth link on this host");
        }
    }
}
