// Stand-in for the unserved BLE library callback (aisble): told when a queued BLE request fails.
package aisble.callback;

import android.bluetooth.BluetoothDevice;

public interface FailCallback {

    void onRequestFailed(BluetoothDevice device, int status);
}
