/*
 * Turns Bluetooth off and back on. start saves its arguments, posts a timeout on the UI handler,
 * registers a receiver for adapter state changes and then disables Bluetooth. The receiver enables
 * Bluetooth again on STATE_OFF, and on STATE_ON it calls this object's onSuccess, which runs
 * onEnd. onEnd unregisters the receiver, cancels the timeout and reports onSuccess(null) to the
 * caller's listener, so the caller is told success whether the cycle finished or timed out. onEnd
 * relies on the context, receiver and runnable set in start.
 */
package com.aliyun.iot.breeze.impl;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.breeze.Breeze;
import com.aliyun.iot.breeze.util.BluetoothUtils;

/**
 * 临时开关蓝牙
 */
public class BluetoothTurnOnAndOff implements ICommonActionListener {
    private static final String TAG = "BluetoothTurnOnAndOff";

    protected Context mContext;
    protected ICommonActionListener mListener;
    protected long mTimeout;
    protected BluetoothBroadcast mBluetoothBroadcast;
    protected Runnable mTimeOutRunnable;

    public void start(Context context, long timeout, ICommonActionListener listener) {
        Log.d(TAG, "start context:" + context + " listener:" + listener);
        // Invalid arguments return before anything is registered, and the listener is never
        // called.
        if (null == context || null == listener || timeout <= 0) {
            Log.e(TAG, "start context or timeout or listener empty");
            return;
        }

        this.mContext = context;
        this.mListener = listener;
        this.mTimeout = timeout;

        mTimeOutRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "mTimeOutRunnable run");
                onEnd();
            }
        };

        // The timeout is posted before Bluetooth is touched, so onEnd still runs if STATE_ON never
        // arrives.
        Breeze.postDelayed2UiHandler(mTimeOutRunnable, mTimeout);

        // The receiver reports to this object rather than to the caller, so STATE_ON goes through
        // onEnd's cleanup first.
        mBluetoothBroadcast = new BluetoothBroadcast(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mContext.registerReceiver(mBluetoothBroadcast, intentFilter);

        // Disabling comes after registration so that the STATE_OFF broadcast is caught.
        BluetoothUtils.disenableBluetooth();
    }

    protected void onEnd() {
        Log.d(TAG, "onEnd");

        mContext.unregisterReceiver(mBluetoothBroadcast);

        Breeze.removeUiHandler(mTimeOutRunnable);

        if (null != mListener) {
            mListener.onSuccess(null);
        }
    }

    @Override
    public void onSuccess(Object data) {
        onEnd();
    }

    @Override
    public void onError(int error) {
        onEnd();
    }

    public static class BluetoothBroadcast extends BroadcastReceiver {

        protected ICommonActionListener mListener;

        public BluetoothBroadcast(ICommonActionListener listener) {
            this.mListener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) {
                return;
            }

            // The default of 0 matches neither case, so an intent without the extra is ignored, as
            // are the transitional TURNING states.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            ALog.d(TAG, "onReceive context:" + context + " intent:" + intent + " blueState:" + blueState);

            switch (blueState) {
                case BluetoothAdapter.STATE_OFF:
                    BluetoothUtils.enableBluetooth();
                    break;
                case BluetoothAdapter.STATE_ON:
                    if (null != mListener) {
                        mListener.onSuccess(null);
                    }
                    break;
            }
        }
    }
}
