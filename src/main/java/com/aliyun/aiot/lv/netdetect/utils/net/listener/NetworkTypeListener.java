/*
 * Callback that receives the new network type after it changes.
 */
package com.aliyun.aiot.lv.netdetect.utils.net.listener;

import com.aliyun.aiot.lv.netdetect.utils.error.NetworkType;

public interface NetworkTypeListener {
    public void onNetworkTypeChanged(NetworkType networkType);
}
