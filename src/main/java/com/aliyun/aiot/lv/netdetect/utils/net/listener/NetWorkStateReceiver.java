/*
 * Receives broadcasts, reads the current network type and notifies the listener only when the type
 * differs from the last reported one. The very first broadcast is ignored.
 */
package com.aliyun.aiot.lv.netdetect.utils.net.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.aliyun.aiot.lv.netdetect.utils.error.NetworkHelper;
import com.aliyun.aiot.lv.netdetect.utils.error.NetworkType;

public class NetWorkStateReceiver extends BroadcastReceiver {
    private boolean skipFirst = true;

    private NetworkType lastType;
    private final NetworkTypeListener listener;

    public NetWorkStateReceiver(NetworkTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkType currentType = NetworkHelper.getNetworkType(context);
        if (listener == null)
            return;
        // The first broadcast returns without setting lastType, so the next one is compared
        // against null and is reported.
        if (skipFirst) {
            skipFirst = false;
            return;
        }

        if (lastType == currentType)
            return;

        listener.onNetworkTypeChanged(currentType);
        // Updated only after notifying, so repeated broadcasts with an unchanged type are dropped.
        lastType = currentType;
    }

}
