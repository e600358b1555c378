// Stand-in for the unserved IoT BLE SDK: a GATT callback that does nothing unless overridden.
package com.aliyun.iot.ble;

import android.bluetooth.BluetoothGattCallback;

public class NoopBluetoothGattCallback extends BluetoothGattCallback {
}
