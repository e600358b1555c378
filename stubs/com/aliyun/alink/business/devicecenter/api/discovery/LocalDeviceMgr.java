// Stand-in for the unserved IoT device-center (provisioning) SDK: discovery of devices on the local
// network. The stand-in listens on no network, so no device announces a token: getDeviceToken
// reports onFail("timeout") once the timeout (ms) has passed, unless stopped first. Callbacks run
// on the main thread.
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class LocalDeviceMgr {
    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable tokenTimeout;

    public static LocalDeviceMgr getInstance() {
        return INSTANCE;
    }

    public void getDeviceToken(Context context, String productKey, String deviceName, long timeoutMs,
                               long intervalMs, final IOnDeviceTokenGetListener listener) {
        stopGetDeviceToken();
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(productKey) || TextUtils.isEmpty(deviceName)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFail("productKey or deviceName empty");
                }
            });
            return;
        }
        tokenTimeout = new Runnable() {
            @Override
            public void run() {
                tokenTimeout = null;
                listener.onFail("timeout");
            }
        };
        mainHandler.postDelayed(tokenTimeout, Math.max(0, timeoutMs));
    }

    public void stopGetDeviceToken() {
        if (tokenTimeout != null) {
            mainHandler.removeCallbacks(tokenTimeout);
            tokenTimeout = null;
        }
    }

    public void stopDiscovery() {
    }
}
