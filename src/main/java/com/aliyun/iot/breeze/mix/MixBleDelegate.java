/*
 * Routes BLE connection, state and scan requests to one of two back ends, BreezeWrapper or
 * GenieBleManagerWrapper, choosing by whether a MixBleDescriptor reports isBreeze. One
 * process-wide instance is created lazily through a holder class, and it must be given its Context
 * and IBreeze once through init before the other methods do useful work. Calls made by MAC first
 * look the address up in the shared MixBleScanner, so a device is reachable that way only after
 * the scanner holds a descriptor for it. Failures found before routing are mostly reported through
 * the caller's ConnectionCallback with a null device and zero status and state.
 */
package com.aliyun.iot.breeze.mix;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.ailabs.iot.bluetoothlesdk.GenieBLEDevice;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.breeze.api.ConnectConfig;
import com.aliyun.iot.breeze.api.IAuthCallback;
import com.aliyun.iot.breeze.api.IBreeze;
import com.aliyun.iot.breeze.mix.breeze.BreezeWrapper;
import com.aliyun.iot.breeze.mix.genie.GenieBleManagerWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

public class MixBleDelegate {

    private static final String TAG = "MixBleDelegate";

    private BreezeWrapper mBreezeDelegate;

    private GenieBleManagerWrapper mGenieBleManagerDelegate;

    private Context mContext;

    /**
     * Guards init so that only the first call, even among concurrent callers, assigns the context
     * and builds the wrappers.
     */
    private AtomicBoolean mInited = new AtomicBoolean(false);

    /**
     * Serves as the initialized marker: the MAC-based methods and the scan methods return early
     * while it is still null.
     */
    private MixBleScanner mMixBleScanner;

    private MixBleDelegate() {}

    public static MixBleDelegate getInstance() {
        return MixBleSingleton.mSingleton;
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the instance, on the
     * first getInstance call, and class initialization runs that creation once.
     */
    public static class MixBleSingleton {
        private static volatile MixBleDelegate mSingleton = new MixBleDelegate();
    }

    /**
     * Later calls are ignored along with their Context and IBreeze, so the first arguments stay in
     * force for the life of the process.
     */
    public void init(Context context, IBreeze ibreeze) {
        ALog.d(TAG, "init context:" + context + " ibreeze:" + ibreeze);
        if (!mInited.compareAndSet(false, true)) {
            ALog.w(TAG, "init already ,return");
            return;
        }

        mContext = context;
        mBreezeDelegate = new BreezeWrapper(ibreeze);
        mGenieBleManagerDelegate = new GenieBleManagerWrapper(context);
        mMixBleScanner = new MixBleScanner(context);
    }

    public void open(boolean autoReconnect, MixBleDescriptor mixDeviceDescriptor, ConnectionCallback connectionCallback) {
        open(autoReconnect, mixDeviceDescriptor, connectionCallback, null);
    }

    public void open(boolean autoReconnect, MixBleDescriptor mixDeviceDescriptor,
                     ConnectionCallback connectionCallback,
                     ConnectConfig connectConfig) {
        ALog.d(TAG, "open autoConnect:" + autoReconnect + " mixDeviceDescriptor:" + mixDeviceDescriptor
                + " connectionCallback:" + connectionCallback + " connectConfig:" + connectConfig);
        if (null == mixDeviceDescriptor || null == connectionCallback) {
            ALog.e(TAG, "open mixDeviceDescriptor  connectionCallback empty");
            return;
        }

        // The descriptor's own kind chooses the back end, and both back ends receive the same
        // arguments, including a possibly null connectConfig.
        if (mixDeviceDescriptor.isBreeze()) {
            mBreezeDelegate.open(autoReconnect, mixDeviceDescriptor, connectionCallback, connectConfig);
        } else {
            mGenieBleManagerDelegate.open(autoReconnect, mixDeviceDescriptor, connectionCallback, connectConfig);
        }
    }

    public void open(boolean autoReconnect, String mac, ConnectionCallback connectionCallback) {
        open(autoReconnect, mac, connectionCallback, null);
    }

    /**
     * Resolves the MAC to a descriptor through the scanner, then routes by its kind. Each early
     * exit logs and reports failure through the callback. A null callback only logs, because there
     * is nothing to notify.
     */
    public void open(boolean autoReconnect, String mac, ConnectionCallback connectionCallback, ConnectConfig connectConfig) {
        ALog.d(TAG, "open autoConnect:" + autoReconnect + " mac:" + mac + " connectionCallback:" + connectionCallback
                + " connectConfig:" + connectConfig);

        if (null == connectionCallback) {
            ALog.e(TAG, "open connectionCallback empty");
            return;
        }

        if (null == mMixBleScanner) {
            ALog.e(TAG, "ble scanner is null,please initialize");
            connectionCallback.onConnectionStateChange(null, 0, 0);
            return;
        }

        if (TextUtils.isEmpty(mac)) {
            ALog.e(TAG, "genieBLEDevice is null or mac address is null.");
            connectionCallback.onConnectionStateChange(null, 0, 0);
            return;
        }

        // Only addresses the scanner already knows resolve here; an address it has never seen
        // takes the failure path below.
        MixBleDescriptor mixBleDescriptor = mMixBleScanner.getDescriptor(mac);
        if (null == mixBleDescriptor) {
            ALog.e(TAG, "open mixBleDescriptor empty");
            connectionCallback.onConnectionStateChange(null, 0, 0);
            return;
        }

        if(mixBleDescriptor.isBreeze()) {
            mBreezeDelegate.open(autoReconnect, mac, connectionCallback, connectConfig);
        } else {
            //method for genie4ble
            // Do reconnect action without scanning if GenieBleDevice is cached
            if (mixBleDescriptor.getBluetoothDeviceWrapper() instanceof GenieBLEDevice && mac.equals(mixBleDescriptor.getBluetoothDeviceWrapper().getAddress())) {
                // The instanceof test above makes this cast succeed, and the address comparison
                // ensures the cached device is the one asked for and not some other device.
                GenieBLEDevice genieBLEDevice = (GenieBLEDevice) mixBleDescriptor.getBluetoothDeviceWrapper();
                mGenieBleManagerDelegate.open(autoReconnect, genieBLEDevice, connectionCallback, connectConfig);
            } else {
                mGenieBleManagerDelegate.open(autoReconnect, mac, connectionCallback, connectConfig);
            }
        }
    }

    public void close(MixBleDescriptor mixDeviceDescriptor, ConnectionCallback connectionCallback) {
        ALog.d(TAG, "close mixBleDescriptor:" + mixDeviceDescriptor + " connectionCallback:" + connectionCallback);

        if(mixDeviceDescriptor.isBreeze()) {
            mBreezeDelegate.close(mixDeviceDescriptor, connectionCallback);
        } else {
            mGenieBleManagerDelegate.close(mixDeviceDescriptor, connectionCallback);
        }
    }

    /**
     * Unlike open, an uninitialized delegate returns here without calling the callback, while an
     * unknown MAC still reports failure through it.
     */
    public void close(String mac, ConnectionCallback connectionCallback) {
        ALog.d(TAG, "close mac:" + mac + " connectionCallback:" + connectionCallback);

        if (null == mMixBleScanner) {
            ALog.e(TAG, "ble scanner is null,please initialize");
            return;
        }

        MixBleDescriptor mixBleDescriptor = mMixBleScanner.getDescriptor(mac);
        if (null == mixBleDescriptor) {
            ALog.e(TAG, "open mixBleDescriptor empty");
            connectionCallback.onConnectionStateChange(null, 0, 0);
            return;
        }

        if (mixBleDescriptor.isBreeze()) {
            mBreezeDelegate.close(mac, connectionCallback);
        } else {
            mGenieBleManagerDelegate.close(mac, connectionCallback);
        }
    }

    /**
     * Returns 0 both when the delegate is uninitialized and when the MAC is unknown, so a 0 result
     * cannot tell these cases apart from a back end that itself reports 0.
     */
    public int getDeviceState(String mac) {
        if (null == mMixBleScanner) {
            ALog.e(TAG, "ble scanner is null,please initialize");
           return 0;
        }

        MixBleDescriptor mixBleDescriptor = mMixBleScanner.getDescriptor(mac);
        if (null == mixBleDescriptor) {
            ALog.e(TAG, "open mixBleDescriptor empty");
            return 0;
        }

        int deviceState = 0;
        if(mixBleDescriptor.isBreeze()) {
            deviceState = mBreezeDelegate.getDeviceState(mac);
        } else {
            deviceState = mGenieBleManagerDelegate.getDeviceState(mac);
        }
        ALog.d(TAG, "getDeviceState mac:" + mac + " deviceState:" + deviceState);

        return deviceState;

    }

    /**
     * Only the Breeze back end receives the auth callback; devices routed to the Genie back end
     * are not given it.
     */
    public void setAuthCallback(final IAuthCallback iAuthCallback) {
        mBreezeDelegate.setAuthCallback(iAuthCallback);
    }

    public boolean startLeScan(LeScanCallBack leScanCallBack) {
        if (null == mMixBleScanner) {
            ALog.e(TAG, "ble scanner is null,please initialize");
            return false;
        }

        // The one-argument form is the same as startLeScan(cb, 0); how a zero duration is treated
        // is left to MixBleScanner.
        return mMixBleScanner.startLeScan(leScanCallBack, 0);
    }

    public boolean startLeScan(LeScanCallBack leScanCallBack, long millisecond) {
        if (null == mMixBleScanner) {
            ALog.e(TAG, "ble scanner is null,please initialize");
            return false;
        }

        return mMixBleScanner.startLeScan(leScanCallBack, millisecond);
    }

    public void stopLeScan(LeScanCallBack leScanCallBack) {
        if (null == mMixBleScanner) {
            return;
        }

        mMixBleScanner.stopLeScan(leScanCallBack);
    }

}
