// Stand-in for the unserved IoT BLE SDK (mixed-device layer): a scanned device, either a device of the IoT BLE SDK or
// a device of the other BLE SDK.
package com.aliyun.iot.breeze.mix;

import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceWrapper;
import com.aliyun.iot.breeze.BreezeDeviceDescriptor;

public class MixBleDescriptor {
    private final BreezeDeviceDescriptor breezeDeviceDescriptor;
    private final BluetoothDeviceWrapper bluetoothDeviceWrapper;

    public MixBleDescriptor(BreezeDeviceDescriptor breezeDeviceDescriptor) {
        this.breezeDeviceDescriptor = breezeDeviceDescriptor;
        this.bluetoothDeviceWrapper = null;
    }

    public MixBleDescriptor(BluetoothDeviceWrapper bluetoothDeviceWrapper) {
        this.breezeDeviceDescriptor = null;
        this.bluetoothDeviceWrapper = bluetoothDeviceWrapper;
    }

    public boolean isBreeze() {
        return breezeDeviceDescriptor != null;
    }

    public BreezeDeviceDescriptor getBreezeDeviceDescriptor() {
        return breezeDeviceDescriptor;
    }

    public BluetoothDeviceWrapper getBluetoothDeviceWrapper() {
        return bluetoothDeviceWrapper;
    }
}
