/*
 * Maps MixBleDelegate's Breeze-side requests onto an IBreeze instance and turns each IBreezeDevice
 * it reports back into a MixBleDevice. Every connection state change builds a new
 * BreezeDeviceWrapper and MixBleDevice, so successive events hand out distinct objects for the
 * same device, each with its own listener map. A null IBreeze makes open and close report failure
 * at once with a null device and zero status and state. In that case getDeviceState returns 0 and
 * setAuthCallback does nothing.
 */
package com.aliyun.iot.breeze.mix.breeze;

import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.breeze.api.ConnectConfig;
import com.aliyun.iot.breeze.api.IAuthCallback;
import com.aliyun.iot.breeze.api.IBreeze;
import com.aliyun.iot.breeze.api.IBreezeDevice;
import com.aliyun.iot.breeze.mix.ConnectionCallback;
import com.aliyun.iot.breeze.mix.MixBleDescriptor;
import com.aliyun.iot.breeze.mix.MixBleDevice;

public class BreezeWrapper {

    private static final String TAG = "BreezeDelegate";

    private IBreeze mBreeze;

    public BreezeWrapper(IBreeze breeze) {
        mBreeze = breeze;
    }

    public void open(boolean autoReconnect, final MixBleDescriptor mixDeviceDescriptor, final ConnectionCallback connectionCallback, final ConnectConfig connectConfig) {
        ALog.d(TAG, "open autoConnect:" + autoReconnect + " mixDeviceDescriptor:" + mixDeviceDescriptor
                + " connectionCallback:" + connectionCallback + " connectConfig:" + connectConfig);

        if (null == mBreeze) {
            ALog.e(TAG, "open mBreeze empty");
            connectionCallback.onConnectionStateChange(null, 0, 0);
            return;
        }

        // The descriptor is unwrapped to its BreezeDeviceDescriptor, and connectConfig is passed
        // through, null included.
        mBreeze.open(autoReconnect, mixDeviceDescriptor.getBreezeDeviceDescriptor(), new IBreeze.ConnectionCallback() {
            public void onConnectionStateChange(IBreezeDevice breezeDevice, final int status, final int newState) {
                if(connectionCallback != null) {
                    // The wrapper gets a weak back-reference to the MixBleDevice that wraps it,
                    // which it cannot receive through its constructor.
                    BreezeDeviceWrapper bd = new BreezeDeviceWrapper(breezeDevice);
                    MixBleDevice mixBleDevice = new MixBleDevice(bd);
                    bd.setMixBleDevice(mixBleDevice);
                    connectionCallback.onConnectionStateChange(mixBleDevice, status, newState);
                }
            }
        }, connectConfig);
    }

    public void open(boolean autoReconnect, final String mac, final ConnectionCallback connectionCallback, final ConnectConfig connectConfig) {
        ALog.d(TAG, "open autoConnect:" + autoReconnect + " mac:" + mac + " connectionCallback:" + connectionCallback
                + " connectConfig:" + connectConfig);

        if (null == mBreeze) {
            ALog.e(TAG, "open mBreeze empty");
            connectionCallback.onConnectionStateChange(null, 0, 0);
            return;
        }

        // Same wrapping as the descriptor overload, but IBreeze resolves the device from the MAC
        // string itself.
        mBreeze.open(autoReconnect, mac, new IBreeze.ConnectionCallback() {
            public void onConnectionStateChange(IBreezeDevice breezeDevice, final int status, final int newState) {
                if(connectionCallback != null) {
                    BreezeDeviceWrapper bd = new BreezeDeviceWrapper(breezeDevice);
                    MixBleDevice mixBleDevice = new MixBleDevice(bd);
                    bd.setMixBleDevice(mixBleDevice);
                    connectionCallback.onConnectionStateChange(mixBleDevice, status, newState);
                }
            }
        }, connectConfig);
    }

    public void close(MixBleDescriptor mixDeviceDescriptor, final ConnectionCallback connectionCallback) {
        ALog.d(TAG, "close mixBleDescriptor:" + mixDeviceDescriptor + " ConnectionCallback:" + connectionCallback);

        if (null == mBreeze) {
            ALog.e(TAG, "close mBreeze empty");
            connectionCallback.onConnectionStateChange(null, 0, 0);
            return;
        }

        mBreeze.close(mixDeviceDescriptor.getBreezeDeviceDescriptor(), new IBreeze.ConnectionCallback() {
            public void onConnectionStateChange(IBreezeDevice breezeDevice, final int status, final int newState) {
                if (connectionCallback != null) {
                    // Close events build the wrapper without setMixBleDevice, so unlike the open
                    // paths its back-reference stays empty.
                    connectionCallback.onConnectionStateChange(new MixBleDevice(new BreezeDeviceWrapper(breezeDevice)), status, newState);
                }
            }
        });
    }

    public void close(String mac, final ConnectionCallback connectionCallback) {
        ALog.d(TAG, "close mac:" + mac + " ConnectionCallback:" + connectionCallback);

        if (null == mBreeze) {
            ALog.e(TAG, "close mBreeze empty");
            connectionCallback.onConnectionStateChange(null, 0, 0);
            return;
        }

        mBreeze.close(mac, new IBreeze.ConnectionCallback() {
            public void onConnectionStateChange(IBreezeDevice breezeDevice, final int status, final int newState) {
                if (connectionCallback != null) {
                    connectionCallback.onConnectionStateChange(new MixBleDevice(new BreezeDeviceWrapper(breezeDevice)), status, newState);
                }
            }
        });
    }

    public int getDeviceState(String mac) {
        ALog.d(TAG, "getDeviceState mac:" + mac);
        if (null != mBreeze) {
            // Passes on whatever state code IBreeze reports; 0 is only the fallback when no
            // IBreeze was supplied.
            return mBreeze.getDeviceState(mac);
        }
        return 0;

    }

    public void setAuthCallback(final IAuthCallback iAuthCallback) {
        ALog.d(TAG, "setAuthCallback iAuthCallback:" + iAuthCallback);
        // With no IBreeze, the callback is dropped after the log and no error is reported.
        if (null != mBreeze) {
            mBreeze.setAuthCallback(iAuthCallback);
        }
    }
}
