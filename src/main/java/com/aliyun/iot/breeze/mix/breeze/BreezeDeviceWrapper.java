/*
 * Adapts a Breeze device to the BaseBleDevice interface that MixBleDevice uses. Outgoing calls go
 * to the BreezeDevice. Each MixBleDevice callback is wrapped in a small adapter that implements
 * the matching Breeze or IChannel callback and passes results back unchanged. Message listeners
 * are tracked in a map from the caller's callback to its adapter, so the same adapter can later be
 * unregistered. Connection state changes come from the root GATT callback of the device's channel.
 */
package com.aliyun.iot.breeze.mix.breeze;

import android.bluetooth.BluetoothGatt;

import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.ble.IChannel;
import com.aliyun.iot.ble.NoopBluetoothGattCallback;
import com.aliyun.iot.breeze.BreezeDevice;
import com.aliyun.iot.breeze.BreezeDeviceDescriptor;
import com.aliyun.iot.breeze.api.IBreezeDevice;
import com.aliyun.iot.breeze.api.SendConfig;
import com.aliyun.iot.breeze.fragment.BreezeMessage;
import com.aliyun.iot.breeze.mix.BaseBleDevice;
import com.aliyun.iot.breeze.mix.ConnectStateChangeCallback;
import com.aliyun.iot.breeze.mix.MixBleDevice;
import com.aliyun.iot.breeze.mix.MixMessage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BreezeDeviceWrapper implements BaseBleDevice {
    private static final String TAG = "BreezeDeviceWrapper";

    /**
     * Held weakly so this wrapper does not keep its MixBleDevice alive; until setMixBleDevice
     * runs, get() returns null.
     */
    private WeakReference<MixBleDevice> mMixBleDeviceRef;

    private BreezeDevice mBreezeDevice;

    private OnMessageCallbackWrapper mOnMessageCallbackWrapper;

    /**
     * Keyed by the caller's callback, with one adapter per key; this lets removal find the exact
     * object that was registered with BreezeDevice.
     */
    private final Map<MixBleDevice.OnMessageCallback, OnMessageCallbackWrapper> mOnMessageCallbackWrappers = new HashMap<>();

    public void setMixBleDevice(MixBleDevice mixBleDevice) {
        this.mMixBleDeviceRef = new WeakReference<>(mixBleDevice);
    }
    public BreezeDeviceWrapper(IBreezeDevice breezeDevice) {
        // The IBreezeDevice must be a BreezeDevice, otherwise this cast throws ClassCastException.
        mBreezeDevice = (BreezeDevice)breezeDevice;
        mMixBleDeviceRef = new WeakReference<MixBleDevice>(null);
    }

    @Override
    public BreezeDeviceDescriptor getDescriptor() {
        return mBreezeDevice.getDescriptor();
    }

    @Override
    public MixMessage newMessage(int opcode, byte[] message) {
        return new MixMessage(mBreezeDevice.newMessage(opcode, message));
    }

    @Override
    public MixMessage newMessage(boolean encrypt, int opcode, byte[] message) {
        return new MixMessage(mBreezeDevice.newMessage(encrypt, opcode, message));
    }

    @Override
    public void addOnMessageCallback(final MixBleDevice.OnMessageCallback msgCb) {
        // Each wrapper is kept under its callback, so it can be removed later.
        mOnMessageCallbackWrapper = new OnMessageCallbackWrapper(msgCb);
        // Adding the same msgCb twice replaces its adapter and unregisters the old one, so only
        // one adapter per msgCb stays registered. mOnMessageCallbackWrapper holds only the most
        // recent adapter.
        OnMessageCallbackWrapper previous = mOnMessageCallbackWrappers.put(msgCb, mOnMessageCallbackWrapper);
        if (previous != null) {
            mBreezeDevice.removeOnMessageCallback(previous);
        }
        mBreezeDevice.addOnMessageCallback(mOnMessageCallbackWrapper);
    }

    @Override
    public void removeOnMessageCallback(MixBleDevice.OnMessageCallback msgCb) {
        // Removing a callback that was never added, or was already removed, finds no adapter and
        // does nothing.
        OnMessageCallbackWrapper wrapper = mOnMessageCallbackWrappers.remove(msgCb);
        if (wrapper == null) {
            return;
        }
        // Removes the wrapper that was added for this msgCb.
        mBreezeDevice.removeOnMessageCallback(wrapper);
    }

    @Override
    public boolean ready() {
        return mBreezeDevice.ready();
    }

    @Override
    public void sendMessage(byte[] payload, MixBleDevice.OperationCallback operationCallback) {
        // A fresh adapter for each send keeps each call's callback separate from other calls in
        // flight.
        mBreezeDevice.sendMessage(payload, new OperationCallbackWrapper(operationCallback));
    }

    @Override
    public void sendMessage(byte[] payload, MixBleDevice.ResponseCallback callback) {
        mBreezeDevice.sendMessage(payload, new ResponseCallbackWrapper(callback));
    }

    @Override
    public void sendMessage(byte[] payload, MixBleDevice.ResponseCallback callback, SendConfig sendConfig) {
        mBreezeDevice.sendMessage(payload, new ResponseCallbackWrapper(callback), sendConfig);
    }

    @Override
    public void sendMessage(MixMessage message, MixBleDevice.ResponseCallback callback) {
            mBreezeDevice.sendMessage(message.GetBreezeMessage(), new ResponseCallbackWrapper(callback));
    }

    @Override
    public void sendProvisionMessage(byte[] payload, MixBleDevice.ResponseCallback callback) {
        // The payload is wrapped in a BreezeMessage with a fixed opcode of 13, then sent with a
        // response callback.
        BreezeMessage message = mBreezeDevice.newMessage(13, payload);
        mBreezeDevice.sendMessage(message, new ResponseCallbackWrapper(callback));
    }

    @Override
    public void sendMessage(byte[] payload, MixBleDevice.OperationCallback operationCallback, SendConfig sendConfig) {
        mBreezeDevice.sendMessage(payload, new OperationCallbackWrapper(operationCallback), sendConfig);
    }

    @Override
    public void setDeviceStateChangeListener(final ConnectStateChangeCallback connectionCallback) {
        // Each call registers another GATT listener and none is removed here, so calling this
        // twice delivers every change to both callbacks.
        mBreezeDevice.getChannel().getRootCallback().addCallback(new NoopBluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                // The BluetoothGatt handle is dropped; the callback receives only status and
                // newState as the channel passed them.
                super.onConnectionStateChange(gatt, status, newState);
                connectionCallback.onConnectionStateChange(status, newState);
            }
        });
    }

    public static class OnMessageCallbackWrapper implements IBreezeDevice.OnMessageCallback {

        private MixBleDevice.OnMessageCallback mOnMessageCallback;
        public OnMessageCallbackWrapper(MixBleDevice.OnMessageCallback onMessageCallback) {
            mOnMessageCallback = onMessageCallback;
        }
        @Override
        public void onMessage(byte[] message) {
            // A null inner callback is logged and the event dropped, so no NullPointerException is
            // thrown back into the Breeze caller.
            if(mOnMessageCallback == null) {
                ALog.e(TAG, "OnMessageCallbackWrapper onMessage error mOnMessageCallback empty");
                return;
            }
            mOnMessageCallback.onMessage(message);
        }
    }

    public static class ResponseCallbackWrapper implements IBreezeDevice.ResponseCallback {

        private MixBleDevice.ResponseCallback mResponseCallback;
        public ResponseCallbackWrapper(MixBleDevice.ResponseCallback responseCallback) {
            mResponseCallback = responseCallback;
        }
        @Override
        public void onResponse(int code, byte[] response) {
            if(mResponseCallback == null) {
                ALog.e(TAG, "ResponseCallbackWrapper onResponse error mResponseCallback empty");
                return;
            }
            mResponseCallback.onResponse(code, response);
        }
    }

    /**
     * Bridges channel-level operation results; onOpError passes the code and message text on
     * untouched, so codes keep the Breeze channel's meaning.
     */
    public static class OperationCallbackWrapper implements IChannel.OperationCallback {
        private MixBleDevice.OperationCallback mOperationCallback;

        public OperationCallbackWrapper(MixBleDevice.OperationCallback operationCallback) {
            mOperationCallback = operationCallback;
        }
        @Override
        public void onOpSuccess() {
            if(mOperationCallback == null) {
                ALog.e(TAG, "OperationCallbackWrapper onOpSuccess error mOperationCallback empty");
                return;
            }
            mOperationCallback.onOpSuccess();
        }

        @Override
        public void onOpError(int i, String s) {
            if(mOperationCallback == null) {
                ALog.e(TAG, "OperationCallbackWrapper onOpError error mOperationCallback empty");
                return;
            }
            mOperationCallback.onOpError(i, s);
        }
    }
}
