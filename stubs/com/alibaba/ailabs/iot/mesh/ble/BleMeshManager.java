// Stand-in for the unserved Genie BLE mesh SDK's BleMeshManager: this host has no Bluetooth
// link, so every send ends in the manager's error callback.
package com.alibaba.ailabs.iot.mesh.ble;

import android.bluetooth.BluetoothDevice;

public class BleMeshManager {

    public final String TAG = "BleMeshManager";

    /**
     * Receives the errors of the mesh link.
     */
    public BleMeshManagerCallbacks mCallbacks;

    /**
     * Set once provisioning of the mesh device has finished.
     */
    public boolean isProvisioningComplete;

    /**
     * Sends data to the mesh device, retrying up to retryCount times; with no Bluetooth link the
     * write fails at once and is reported to mCallbacks.
     */
    public void send(byte[] data, int retryCount) {
        if (mCallbacks != null) {
            mCallbacks.onError(null, "No Bluetooth link on this host", -1);
        }
    }

    /**
     * Errors of the mesh link.
     */
    public interface BleMeshManagerCallbacks {

        void onError(BluetoothDevice device, String message, int errorCode);
    }
}
