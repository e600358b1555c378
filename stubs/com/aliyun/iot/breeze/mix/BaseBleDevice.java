// Stand-in for the unserved IoT BLE SDK (mixed-device layer): what each kind of BLE device offers to
// MixBleDevice.
package com.aliyun.iot.breeze.mix;

import com.aliyun.iot.breeze.BreezeDeviceDescriptor;
import com.aliyun.iot.breeze.api.SendConfig;

public interface BaseBleDevice {
    BreezeDeviceDescriptor getDescriptor();

    MixMessage newMessage(int opcode, byte[] message);

    MixMessage newMessage(boolean encrypt, int opcode, byte[] message);

    void addOnMessageCallback(MixBleDevice.OnMessageCallback callback);

    void removeOnMessageCallback(MixBleDevice.OnMessageCallback callback);

    boolean ready();

    void sendMessage(byte[] payload, MixBleDevice.OperationCallback callback);

    void sendMessage(byte[] payload, MixBleDevice.ResponseCallback callback);

    void sendMessage(byte[] payload, MixBleDevice.ResponseCallback callback, SendConfig sendConfig);

    void sendMessage(MixMessage message, MixBleDevice.ResponseCallback callback);

    void sendMessage(byte[] payload, MixBleDevice.OperationCallback callback, SendConfig sendConfig);

    void sendProvisionMessage(byte[] payload, MixBleDevice.ResponseCallback callback);

    void setDeviceStateChangeListener(ConnectStateChangeCallback callback);
}
