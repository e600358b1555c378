// Stand-in for the unserved IoT BLE SDK: the GATT callback of a channel, which passes connection
// state changes on to the callbacks added to it.
package com.aliyun.iot.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RootBluetoothGattCallback extends BluetoothGattCallback {
    private final List<BluetoothGattCallback> callbacks = new CopyOnWriteArrayList<>();

    public void addCallback(BluetoothGattCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(BluetoothGattCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Only this event reaches the added callbacks here; the SDK forwards other GATT events too.
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        for (BluetoothGattCallback callback : callbacks) {
            callback.onConnectionStateChange(gatt, status, newState);
        }
    }
}
