// Stand-in for the unserved Genie BLE SDK's GenieBLEDevice: this host has no Bluetooth link, so
// the device stays disconnected and every connect or send fails through its listener.
package com.alibaba.ailabs.iot.bluetoothlesdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.alibaba.ailabs.iot.aisbase.callback.IActionListener;
import com.alibaba.ailabs.iot.aisbase.callback.ICommandSendListener;
import com.alibaba.ailabs.iot.aisbase.channel.LayerState;
import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceWrapper;

/**
 * Unlike the real SDK device, which links over Bluetooth, this stub never connects: connect first
 * reports DISCONNECTED to any callback set through setGenieBLEDeviceCallback, then fails its
 * listener, and each send method only fails its listener.
 */
public class GenieBLEDevice extends BluetoothDeviceWrapper {

    private static final String NO_LINK = "No Bluetooth link on this host";

    private IGenieBLEDeviceCallback mCallback;

    public GenieBLEDevice(String address) {
        super(address);
    }

    public LayerState getConnectionState() {
        return LayerState.DISCONNECTED;
    }

    /**
     * 0: not connected.
     */
    public int getBleConnectState() {
        return 0;
    }

    public void setGenieBLEDeviceCallback(IGenieBLEDeviceCallback callback) {
        mCallback = callback;
    }

    public void connect(Context context, IActionListener<BluetoothDevice> listener) {
        if (mCallback != null) {
            mCallback.onChannelStateChanged(LayerState.DISCONNECTED);
        }
        if (listener != null) {
            listener.onFailure(ERROR_NO_BLUETOOTH, NO_LINK);
        }
    }

    public void sendMessage(Context context, ControlMessage message) {
        IActionListener<?> listener = message == null ? null : message.getCallback();
        if (listener != null) {
            listener.onFailure(ERROR_NO_BLUETOOTH, NO_LINK);
        }
    }

    public void sendAISCommand(byte[] data, ICommandSendListener listener) {
        if (listener != null) {
            listener.onFailure(ERROR_NO_BLUETOOTH, NO_LINK);
        }
    }

    public void sendAuxiliaryProvisionMessage(Context context, byte[] data, IActionListener<byte[]> listener) {
        if (listener != null) {
            listener.onFailure(ERROR_NO_BLUETOOTH, NO_LINK);
        }
    }
}
