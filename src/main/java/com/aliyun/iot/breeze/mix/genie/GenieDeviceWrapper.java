/*
 * Adapts one GenieBLEDevice to the BaseBleDevice interface behind MixBleDevice, turning each mix
 * call into a Genie SDK call and each SDK callback back into a mix callback. Raw byte commands go
 * through sendAISCommand and complete on onSent with no payload. ControlMessage and provision
 * sends use IActionListener, which can return a byte[] payload. Incoming status bytes reach the
 * caller through per-callback listeners registered with AuxiliaryProvisionManager under the device
 * address. Connection changes flow through GenieBLEDeviceCallbackWrapper, so setMixBleDevice has
 * to be called before setDeviceStateChangeListener.
 */
package com.aliyun.iot.breeze.mix.genie;

import android.content.Context;

import com.alibaba.ailabs.iot.aisbase.callback.IActionListener;
import com.alibaba.ailabs.iot.aisbase.callback.ICommandSendListener;
import com.alibaba.ailabs.iot.aisbase.channel.LayerState;
import com.alibaba.ailabs.iot.bluetoothlesdk.ControlMessage;
import com.alibaba.ailabs.iot.bluetoothlesdk.GenieBLEDevice;
import com.alibaba.ailabs.iot.bluetoothlesdk.IGenieBLEDeviceCallback;
import com.alibaba.ailabs.iot.bluetoothlesdk.auxiliary.AuxiliaryProvisionManager;
import com.alibaba.ailabs.iot.bluetoothlesdk.interfaces.AuxiliaryDeviceStatusListener;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.breeze.BreezeDeviceDescriptor;
import com.aliyun.iot.breeze.api.SendConfig;
import com.aliyun.iot.breeze.mix.BaseBleDevice;
import com.aliyun.iot.breeze.mix.ConnectStateChangeCallback;
import com.aliyun.iot.breeze.mix.MixBleDevice;
import com.aliyun.iot.breeze.mix.MixMessage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GenieDeviceWrapper implements BaseBleDevice {
    private static final String TAG = "GenieDeviceWrapper";
    /**
     * The listener from the latest setDeviceStateChangeListener call; each call replaces both this
     * field and the callback set on the SDK device.
     */
    protected GenieBLEDeviceCallbackWrapper mGenieBLEDeviceCallbackWrapper;
    /**
     * Holds only the wrapper from the latest addOnMessageCallback; removal goes through the map
     * below, not this field.
     */
    protected OnMessageCallbackWrapper mOnMessageCallbackWrapper;
    /**
     * Keyed by the callback's equals/hashCode, so adding the same callback twice replaces its
     * listener instead of stacking a second one.
     */
    private final Map<MixBleDevice.OnMessageCallback, OnMessageCallbackWrapper> mOnMessageCallbackWrappers = new HashMap<>();
    private Context mContext;
    private GenieBLEDevice mGenieBLEDevice;
    /**
     * Set by setMixBleDevice; the state callback reads it only for logging.
     */
    private WeakReference<MixBleDevice> mMixBleDeviceRef;

    public GenieDeviceWrapper(GenieBLEDevice genieBLEDevice, Context context) {
        mGenieBLEDevice = genieBLEDevice;
        mContext = context;
    }

    @Override
    public void addOnMessageCallback(MixBleDevice.OnMessageCallback onMessageCallback) {
        // Each wrapper is kept under its callback, so it can be removed later.
        mOnMessageCallbackWrapper = new  OnMessageCallbackWrapper(onMessageCallback);
        OnMessageCallbackWrapper previous = mOnMessageCallbackWrappers.put(onMessageCallback, mOnMessageCallbackWrapper);
        if (previous != null) {
            // Unregisters the replaced wrapper first, so one callback never has two listeners
            // delivering the same status bytes.
            AuxiliaryProvisionManager.getInstance().unregisterAuxiliaryDeviceStatusListener(mGenieBLEDevice.getAddress(), previous);
        }
        AuxiliaryProvisionManager.getInstance().registerAuxiliaryDeviceStatusListener(mGenieBLEDevice.getAddress(), mOnMessageCallbackWrapper);
    }

    /**
     * Returns the SDK's raw BLE connect state, or 0 with no device; unlike getDeviceState, it is
     * not mapped from LayerState.
     */
    public int getAuthState() {
        int state = 0;
        if (mGenieBLEDevice != null) {
            state = mGenieBLEDevice.getBleConnectState();
        }
        return state;
    }

    /**
     * Always returns null after logging, so callers get no Breeze descriptor from this wrapper.
     */
    @Override
    public BreezeDeviceDescriptor getDescriptor() {
        ALog.e(TAG, "getDescriptor empty");
        return null;
    }

    @Override
    public MixMessage newMessage(int i, byte[] bytes) {
        return newMessage(false, i, bytes);
    }

    @Override
    public MixMessage newMessage(boolean b, int i, byte[] bytes) {
        // Wraps the payload in a CONTROL ControlMessage with the fixed byte 0x02;
        // sendMessage(MixMessage, ...) attaches the response callback later.
        ControlMessage controlMessage = new ControlMessage(ControlMessage.Type.CONTROL,
                (byte) 0x02, bytes);
        MixMessage mixMessage = new MixMessage(controlMessage);
        return mixMessage;
    }

    @Override
    public boolean ready() {
        // Always true; the link state is reported only through the connection-state callbacks.
        return true;
    }

    @Override
    public void removeOnMessageCallback(MixBleDevice.OnMessageCallback onMessageCallback) {
        // Unregisters the wrapper that was added for this callback.
        OnMessageCallbackWrapper wrapper = mOnMessageCallbackWrappers.remove(onMessageCallback);
        if (wrapper == null) {
            return;
        }
        // Passes the same instance that addOnMessageCallback registered.
        AuxiliaryProvisionManager.getInstance().unregisterAuxiliaryDeviceStatusListener(mGenieBLEDevice.getAddress(), wrapper);
    }

    @Override
    public void sendMessage(MixMessage mixMessage, MixBleDevice.ResponseCallback responseCallback) {
        // Attaches the response callback to the message's ControlMessage before sending; a byte[]
        // result reaches the caller as the payload.
        mGenieBLEDevice.sendMessage(mContext, mixMessage.getControlMessage().callback(new ResponseCallbackWrapperEx<>(responseCallback)));
    }

    @Override
    public void sendMessage(byte[] bytes, MixBleDevice.OperationCallback operationCallback) {
        this.sendMessage(bytes, operationCallback, null);
    }

    @Override
    public void sendMessage(byte[] bytes, MixBleDevice.OperationCallback operationCallback, SendConfig sendConfig) {
        // onSent becomes onOpSuccess, and a failure becomes onOpError with the SDK's code and
        // text.
        mGenieBLEDevice.sendAISCommand(bytes, new OperationCallbackWrapper(operationCallback));
    }

    @Override
    public void sendMessage(byte[] bytes, MixBleDevice.ResponseCallback responseCallback) {
        this.sendMessage(bytes, responseCallback, null);
    }

    @Override
    public void sendMessage(byte[] bytes, MixBleDevice.ResponseCallback responseCallback, SendConfig sendConfig) {
        // A raw AIS command gives no reply payload here; onSent maps to onResponse(0, null).
        mGenieBLEDevice.sendAISCommand(bytes, new ResponseCallbackWrapper(responseCallback));
    }

    @Override
    public void sendProvisionMessage(byte[] bytes, MixBleDevice.ResponseCallback responseCallback) {
        // Goes through the auxiliary provisioning channel and, like a ControlMessage send, can
        // return a byte[] payload.
        mGenieBLEDevice.sendAuxiliaryProvisionMessage(mContext, bytes, new ResponseCallbackWrapperEx<>(responseCallback));
    }

    @Override
    public void setDeviceStateChangeListener(ConnectStateChangeCallback connectStateChangeCallback) {
        // Built even when there is no device, so the field stays current. It captures
        // mMixBleDeviceRef as it is now, so setMixBleDevice must already have run or the state
        // callback's get() finds no reference.
        mGenieBLEDeviceCallbackWrapper = new GenieBLEDeviceCallbackWrapper(connectStateChangeCallback, mMixBleDeviceRef);
        if (mGenieBLEDevice == null) {
            return;
        }
        mGenieBLEDevice.setGenieBLEDeviceCallback(mGenieBLEDeviceCallbackWrapper);
    }

    public void setMixBleDevice(MixBleDevice mixBleDevice) {
        mMixBleDeviceRef = new WeakReference<>(mixBleDevice);
    }

    /**
     * Hands auxiliary device-status bytes unchanged to OnMessageCallback.onMessage.
     */
    public static class OnMessageCallbackWrapper implements AuxiliaryDeviceStatusListener {

        private MixBleDevice.OnMessageCallback mOnMessageCallback;

        public OnMessageCallbackWrapper(MixBleDevice.OnMessageCallback onMessageCallback) {
            mOnMessageCallback = onMessageCallback;
        }

        @Override
        public void onDeviceStatusChange(byte[] bytes) {
            if (mOnMessageCallback == null) {
                ALog.e(TAG, "OnMessageCallbackWrapper onDeviceStatusChange error mOnMessageCallback empty");
                return;
            }
            mOnMessageCallback.onMessage(bytes);
        }
    }

    /**
     * For send-only commands: onSent gives status 0, a failure gives the SDK error code, and the
     * payload is always null.
     */
    public static class ResponseCallbackWrapper implements ICommandSendListener {

        private MixBleDevice.ResponseCallback mResponseCallback;

        public ResponseCallbackWrapper(MixBleDevice.ResponseCallback responseCallback) {
            mResponseCallback = responseCallback;
        }


        @Override
        public void onFailure(int errorCode, String errorMsg) {
            if (mResponseCallback == null) {
                ALog.e(TAG, "ResponseCallbackWrapper onFailure error mResponseCallback empty");
                return;
            }
            mResponseCallback.onResponse(errorCode, null);
        }

        @Override
        public void onSent() {
            if (mResponseCallback == null) {
                ALog.e(TAG, "ResponseCallbackWrapper onSent error mResponseCallback empty");
                return;
            }
            mResponseCallback.onResponse(0, null);
        }
    }

    /**
     * A successful result is passed on as the payload only when it is a byte[]; for example, a
     * 3-byte reply arrives as onResponse(0, thoseBytes), and any other type arrives as
     * onResponse(0, null).
     */
    public static class ResponseCallbackWrapperEx<T> implements IActionListener<T> {

        private MixBleDevice.ResponseCallback mResponseCallback;

        public ResponseCallbackWrapperEx(MixBleDevice.ResponseCallback responseCallback) {
            mResponseCallback = responseCallback;
        }


        @Override
        public void onFailure(int errorCode, String errorMsg) {
            if (mResponseCallback == null) {
                ALog.e(TAG, "ResponseCallbackWrapper onFailure error mResponseCallback empty");
                return;
            }
            mResponseCallback.onResponse(errorCode, null);
        }

        @Override
        public void onSuccess(T msg) {
            if (mResponseCallback == null) {
                ALog.e(TAG, "ResponseCallbackWrapperEx onSuccess error mResponseCallback empty");
                return;
            }
            if (msg instanceof byte[]) {
                mResponseCallback.onResponse(0, (byte[]) msg);
            } else {
                mResponseCallback.onResponse(0, null);
            }
        }
    }

    public static class OperationCallbackWrapper implements ICommandSendListener {

        private MixBleDevice.OperationCallback mOperationCallback;

        public OperationCallbackWrapper(MixBleDevice.OperationCallback operationCallback) {
            mOperationCallback = operationCallback;
        }

        @Override
        public void onFailure(int i, String s) {
            if (mOperationCallback == null) {
                ALog.e(TAG, "OperationCallbackWrapper onFailure error mOperationCallback empty");
                return;
            }
            mOperationCallback.onOpError(i, s);
        }

        @Override
        public void onSent() {
            if (mOperationCallback == null) {
                ALog.e(TAG, "OperationCallbackWrapper onSent error mOperationCallback empty");
                return;
            }
            mOperationCallback.onOpSuccess();
        }
    }

    /**
     * Turns SDK channel states into a (previous, new) integer pair for ConnectStateChangeCallback
     * and remembers the last value sent.
     */
    public static class GenieBLEDeviceCallbackWrapper implements IGenieBLEDeviceCallback {

        private ConnectStateChangeCallback mConnectionCallback;
        /**
         * Starts at 0, so the first report is (0, new); for example, CONNECTING then
         * AUTH_SUCCESSFUL yields (0, 1) and then (1, 2).
         */
        private int lastState;
        private WeakReference<MixBleDevice> mMixBleDeviceRef;

        public GenieBLEDeviceCallbackWrapper(ConnectStateChangeCallback connectionCallback, WeakReference<MixBleDevice> mixBleDeviceWeakReference) {
            mConnectionCallback = connectionCallback;
            mMixBleDeviceRef = mixBleDeviceWeakReference;
        }

        @Override
        public void onChannelStateChanged(LayerState layerState) {
            MixBleDevice mixBleDevice = mMixBleDeviceRef.get();
            ALog.d(TAG, "GenieBLEDeviceCallbackWrapper onChannelStateChanged layerState:" + layerState + " mConnectionCallback:" + mConnectionCallback + " mixBleDevice:" + mixBleDevice);
            if (LayerState.CONNECTING == layerState) {
                mConnectionCallback.onConnectionStateChange(lastState, 1);
                lastState = 1;
            } else if (LayerState.DISCONNECTING == layerState) {
                mConnectionCallback.onConnectionStateChange(lastState, 3);
                lastState = 3;
            } else if (LayerState.DISCONNECTED == layerState) {
                mConnectionCallback.onConnectionStateChange(lastState, 0);
                lastState = 0;
            } else if (LayerState.AUTH_SUCCESSFUL == layerState) {
                mConnectionCallback.onConnectionStateChange(lastState, 2);
                lastState = 2;
            }
        }

        @Override
        public void onlineStateChanged(boolean b) {
            // Online changes are only logged and never reach the connection callback.
            ALog.d(TAG, "GenieBLEDeviceCallbackWrapper onlineStateChanged b:" + b);
        }
    }
}
