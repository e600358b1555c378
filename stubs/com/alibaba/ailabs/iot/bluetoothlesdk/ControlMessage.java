// Stand-in for the unserved Genie BLE SDK's control message: a typed payload with an optional
// result listener.
package com.alibaba.ailabs.iot.bluetoothlesdk;

import com.alibaba.ailabs.iot.aisbase.callback.IActionListener;

public class ControlMessage {

    public enum Type {
        CONTROL
    }

    private final Type mType;
    private final byte mCommandType;
    private final byte[] mPayload;
    private IActionListener<?> mCallback;

    public ControlMessage(Type type, byte commandType, byte[] payload) {
        mType = type;
        mCommandType = commandType;
        mPayload = payload;
    }

    /**
     * Sets the listener that hears the result of sending this message; returns this message.
     */
    public ControlMessage callback(IActionListener<?> callback) {
        mCallback = callback;
        return this;
    }

    /**
     * The payload given at construction.
     */
    public byte[] getParameters() {
        return mPayload;
    }

    IActionListener<?> getCallback() {
        return mCallback;
    }
}
