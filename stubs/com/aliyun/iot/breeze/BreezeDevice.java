// Stand-in for the unserved IoT BLE SDK: a connected device. The stand-in has no radio:
// a message sent is answered with an error (ResponseCallback code 3, OperationCallback code 3),
// and ready() is false.
package com.aliyun.iot.breeze;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.ble.IChannel;
import com.aliyun.iot.ble.RootBluetoothGattCallback;
import com.aliyun.iot.breeze.api.IBreezeDevice;
import com.aliyun.iot.breeze.api.SendConfig;
import com.aliyun.iot.breeze.fragment.BreezeMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BreezeDevice implements IBreezeDevice {
    private static final int ERROR_GATT = 3;

    private final BreezeDeviceDescriptor descriptor;
    private final List<OnMessageCallback> messageCallbacks = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RootBluetoothGattCallback rootCallback = new RootBluetoothGattCallback();
    private final IChannel channel = new IChannel() {
        @Override
        public RootBluetoothGattCallback getRootCallback() {
            return rootCallback;
        }
    };

    public BreezeDevice(BreezeDeviceDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public BreezeDeviceDescriptor getDescriptor() {
        return descriptor;
    }

    public IChannel getChannel() {
        return channel;
    }

    public boolean ready() {
        return false;
    }

    public BreezeMessage newMessage(int opcode, byte[] payload) {
        return newMessage(true, opcode, payload);
    }

    public BreezeMessage newMessage(boolean encrypt, int opcode, byte[] payload) {
        return new BreezeMessage(encrypt, opcode, payload);
    }

    /**
     * Callbacks added here are kept but never called, since nothing ever arrives from a device;
     * the SDK calls them with each message the device sends.
     */
    public void addOnMessageCallback(OnMessageCallback callback) {
        if (callback != null) {
            messageCallbacks.add(callback);
        }
    }

    public void removeOnMessageCallback(OnMessageCallback callback) {
        messageCallbacks.remove(callback);
    }

    public void sendMessage(byte[] payload, IChannel.OperationCallback callback) {
        sendMessage(payload, callback, null);
    }

    public void sendMessage(byte[] payload, final IChannel.OperationCallback callback, SendConfig config) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onOpError(ERROR_GATT, "not connected");
            }
        });
    }

    public void sendMessage(byte[] payload, ResponseCallback callback) {
        sendMessage(payload, callback, null);
    }

    public void sendMessage(byte[] payload, final ResponseCallback callback, SendConfig config) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(ERROR_GATT, null);
            }
        });
    }

    public void sendMessage(BreezeMessage message, ResponseCallback callback) {
        sendMessage(message == null ? null : message.getPayload(), callback, null);
    }
}
