/*
 * Bridges the Genie BLE SDK to the mix connection API. It opens and closes connections to a
 * device, either found by MAC or passed in directly, and reports progress as integer states
 * through ConnectionCallback.onConnectionStateChange. The states 0, 1, 2 and 3 follow the
 * LayerState mapping in getDeviceState: disconnected, connecting, connected and disconnecting.
 * Each open builds a GenieDeviceWrapper, wraps it in a MixBleDevice, links the two, installs a
 * state listener and then connects. The descriptor overloads only pull out the MAC and delegate,
 * and the only shared state is the Context handed to every SDK call.
 */
package com.aliyun.iot.breeze.mix.genie;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.alibaba.ailabs.iot.aisbase.callback.IActionListener;
import com.alibaba.ailabs.iot.aisbase.channel.LayerState;
import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceWrapper;
import com.alibaba.ailabs.iot.bluetoothlesdk.GenieBLEDevice;
import com.alibaba.ailabs.iot.bluetoothlesdk.GenieBLEDeviceManager;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.breeze.api.ConnectConfig;
import com.aliyun.iot.breeze.mix.ConnectStateChangeCallback;
import com.aliyun.iot.breeze.mix.ConnectionCallback;
import com.aliyun.iot.breeze.mix.MixBleDescriptor;
import com.aliyun.iot.breeze.mix.MixBleDevice;

public class GenieBleManagerWrapper {

    private static final String TAG = "GenieBleManagerDelegate";
    /**
     * Passed as the scan timeout to getRemoteGenieBLEDeviceWithScan in open(mac); 21 * 1000
     * evaluates to 21000.
     */
    private static final int DEFAULT_SCAN_TIMEOUT = 21 * 1000;
    private Context mContext;

    public GenieBleManagerWrapper(Context context) {
        mContext = context;
    }

    /**
     * Takes the MAC from the descriptor's Breeze scan record and delegates to close(mac); if any
     * link in that chain is null, it logs and returns without invoking connectionCallback.
     */
    public void close(MixBleDescriptor mixDeviceDescriptor, ConnectionCallback connectionCallback) {
        if (mixDeviceDescriptor == null || mixDeviceDescriptor.getBreezeDeviceDescriptor() == null || mixDeviceDescriptor.getBreezeDeviceDescriptor().getBreezeScanRecord() == null) {
            ALog.e(TAG, "open mixDeviceDescriptor error");
            return;
        }
        String mac = mixDeviceDescriptor.getBreezeDeviceDescriptor().getBreezeScanRecord().getMac();
        close(mac, connectionCallback);
    }

    public void close(final String mac, final ConnectionCallback connectionCallback) {
        ALog.d(TAG, "close mac:" + mac + " connectionCallback:" + connectionCallback);
        // Looks the device up in the SDK registry without scanning, so a MAC the SDK does not know
        // yields null and the method returns with no callback at all.
        BluetoothDeviceWrapper genieBLEDevice = GenieBLEDeviceManager.getRemoteGenieBLEDevice(mac);
        if (genieBLEDevice == null) {//未找到
            ALog.d(TAG, "close genieBLEDevice empty mac:" + mac + " connectionCallback:" + connectionCallback);
            return;
        }
        genieBLEDevice.disconnect(new IActionListener<BluetoothDevice>() {

            @Override
            public void onFailure(int i, String s) {
                ALog.d(TAG, "close onFailure mac:" + mac + " connectionCallback:" + connectionCallback + " i:" + i + " s:" + s);
                if (connectionCallback == null) {
                    return;
                }
                // A failed disconnect is still reported as state 0 with a null device, the same
                // final state as a completed close.
                connectionCallback.onConnectionStateChange(null, 0, 0);
            }

            @Override
            public void onSuccess(BluetoothDevice bluetoothDevice) {
                ALog.d(TAG, "close onSuccess mac:" + mac + " connectionCallback:" + connectionCallback + " bluetoothDevice:" + bluetoothDevice);
                if (connectionCallback == null) {
                    ALog.d(TAG, "close onSuccess connectionCallback empty mac:" + mac + " connectionCallback:" + connectionCallback);
                    return;
                }
                // Success emits two transitions in order, 3 (disconnecting) and then 0
                // (disconnected), both with a null device.
                connectionCallback.onConnectionStateChange(null, 3, 0);
                connectionCallback.onConnectionStateChange(null, 0, 0);
            }
        });
    }

    /**
     * Maps LayerState to the callback codes: CONNECTING is 1, CONNECTED is 2, DISCONNECTING is 3
     * and DISCONNECTED is 0. An unknown MAC or any other layer state keeps the default 0.
     * CONNECTED counts as 2 here, while the open paths report 2 only after AUTH_SUCCESSFUL.
     */
    public int getDeviceState(String mac) {
        int deviceState = 0;
        GenieBLEDevice genieBLEDevice = GenieBLEDeviceManager.getRemoteGenieBLEDevice(mac);
        LayerState layerState = null;
        if (genieBLEDevice != null) {
            layerState = genieBLEDevice.getConnectionState();
            if (LayerState.CONNECTING == layerState) {
                deviceState = 1;
            } else if (LayerState.CONNECTED == layerState) {
                deviceState = 2;
            } else if (LayerState.DISCONNECTING == layerState) {
                deviceState = 3;
            } else if (LayerState.DISCONNECTED == layerState) {
                deviceState = 0;
            }
        }
        ALog.d(TAG, "getDeviceState mac:" + mac + " deviceState:" + deviceState + " genieBLEDevice:" + genieBLEDevice + " layerState:" + layerState);
        return deviceState;
    }

    /**
     * With no callback this returns silently, and a null device is reported as 0. Otherwise the
     * caller first gets 1 with the new MixBleDevice. After that comes either 2 through the state
     * listener, or 0 with a null device if connect fails.
     */
    public void open(boolean autoConnect, final GenieBLEDevice genieBLEDevice, final ConnectionCallback connectionCallback, ConnectConfig connectConfig) {
        ALog.d(TAG, "open autoConnect:" + autoConnect + " genieBLEDevice:" + genieBLEDevice + " connectionCallback:" + connectionCallback + " connectConfig:" + connectConfig);
        if (connectionCallback == null) {
            ALog.e(TAG, "open error connectionCallback empty");
            return;
        }
        if (genieBLEDevice == null) {
            ALog.e(TAG, "open genieBLEDevice is empty.");
            connectionCallback.onConnectionStateChange(null, 0, 0);
            return;
        }
        final GenieDeviceWrapper genieDeviceWrapper = new GenieDeviceWrapper(genieBLEDevice, mContext);
        final MixBleDevice mixBleDevice = new MixBleDevice(genieDeviceWrapper);
        // Must come before setDeviceStateChangeListener, which captures the weak reference that
        // exists at that moment.
        genieDeviceWrapper.setMixBleDevice(mixBleDevice);
        genieDeviceWrapper.setDeviceStateChangeListener(new ConnectStateChangeCallback() {

            @Override
            public void onConnectionStateChange(int i, int newState) {
                ALog.d(TAG, "onConnectionStateChange() called with: status = [" + i + "], newState = [" + newState + "]");
                if (connectionCallback == null) {
                    return;
                }
                // Only state 2 is forwarded; the listener's 1, 3 and 0 transitions are logged and
                // dropped, so connecting is announced once below and failure comes from connect's
                // onFailure.
                if (newState == 2) {
                    connectionCallback.onConnectionStateChange(mixBleDevice, newState, 0);
                }
            }
        });
        // Sent synchronously before connect starts, so the caller already holds the MixBleDevice
        // even if the connection later fails.
        connectionCallback.onConnectionStateChange(mixBleDevice, 1, 0);
        genieBLEDevice.connect(mContext, new IActionListener<BluetoothDevice>() {

            @Override
            public void onSuccess(BluetoothDevice bluetoothDevice) {
                // Nothing is reported here; the connected state arrives through the listener after
                // authentication.
                ALog.e(TAG, "open connect onSuccess genieBLEDevices empty " + " genieBLEDevices:" + genieBLEDevice);


            }

            @Override
            public void onFailure(int i, String s) {
                // Failure is reported with a null device, not the MixBleDevice handed out earlier
                // with state 1.
                connectionCallback.onConnectionStateChange(null, 0, 0);
            }
        });
    }

    /**
     * Same descriptor-to-MAC extraction as close(descriptor); a broken descriptor is logged and no
     * callback fires.
     */
    public void open(boolean autoConnect, MixBleDescriptor mixDeviceDescriptor, ConnectionCallback connectionCallback, ConnectConfig connectConfig) {
        if (mixDeviceDescriptor == null || mixDeviceDescriptor.getBreezeDeviceDescriptor() == null || mixDeviceDescriptor.getBreezeDeviceDescriptor().getBreezeScanRecord() == null) {
            ALog.e(TAG, "open mixDeviceDescriptor error");
            return;
        }
        String mac = mixDeviceDescriptor.getBreezeDeviceDescriptor().getBreezeScanRecord().getMac();
        open(autoConnect, mac, connectionCallback, connectConfig);

    }

    /**
     * Scans for this one MAC and, on a hit, runs the same wrapper, listener and connect sequence
     * as open with a GenieBLEDevice. A scan failure, a null or empty result, or a null first
     * element each report state 0 with a null device.
     */
    public void open(boolean autoConnect, String mac, final ConnectionCallback connectionCallback,
                     ConnectConfig connectConfig) {
        ALog.d(TAG, "open autoConnect:" + autoConnect + " mac:" + mac + " connectionCallback:" + connectionCallback + " connectConfig:" + connectConfig);
        if (connectionCallback == null) {
            ALog.e(TAG, "open error connectionCallback empty");
            return;
        }
        GenieBLEDeviceManager genieBLEDeviceManager = GenieBLEDeviceManager.getInstance();
        genieBLEDeviceManager.getRemoteGenieBLEDeviceWithScan(mContext, new String[]{mac}, DEFAULT_SCAN_TIMEOUT, new IActionListener<GenieBLEDevice[]>() {
            @Override
            public void onSuccess(final GenieBLEDevice[] genieBLEDevices) {
                if (genieBLEDevices == null || genieBLEDevices.length <= 0 || genieBLEDevices[0] == null) {
                    ALog.e(TAG, "open onSuccess genieBLEDevices empty " + " genieBLEDevices:" + genieBLEDevices);
                    connectionCallback.onConnectionStateChange(null, 0, 0);
                    return;
                }
                // Only the first element is used because the scan asked for a single MAC.
                final GenieBLEDevice genieBLEDevice = genieBLEDevices[0];
                final GenieDeviceWrapper genieDeviceWrapper = new GenieDeviceWrapper(genieBLEDevice, mContext);
                final MixBleDevice mixBleDevice = new MixBleDevice(genieDeviceWrapper);
                genieDeviceWrapper.setMixBleDevice(mixBleDevice);
                genieDeviceWrapper.setDeviceStateChangeListener(new ConnectStateChangeCallback() {

                    @Override
                    public void onConnectionStateChange(int i, int newState) {
                        ALog.d(TAG, "onConnectionStateChange() called with: status = [" + i + "], newState = [" + newState + "]");
                        if (connectionCallback == null) {
                            return;
                        }
                        if (newState == 2) {
                            connectionCallback.onConnectionStateChange(mixBleDevice, newState, 0);
                        }
                    }
                });
                connectionCallback.onConnectionStateChange(mixBleDevice, 1, 0);
                genieBLEDevice.connect(mContext, new IActionListener<BluetoothDevice>() {

                    @Override
                    public void onSuccess(BluetoothDevice bluetoothDevice) {
                        ALog.e(TAG, "open connect onSuccess genieBLEDevices empty " + " genieBLEDevices:" + genieBLEDevice);

                    }

                    @Override
                    public void onFailure(int i, String s) {
                        connectionCallback.onConnectionStateChange(null, 0, 0);
                    }
                });


            }

            @Override
            public void onFailure(int i, String s) {
                // A scan error is reported as 0 with a null device, before any wrapper exists.
                connectionCallback.onConnectionStateChange(null, 0, 0);
            }
        });
    }
}
