// Stand-in for the unserved IoT mobile channel SDK: told each state change of the push channel.
package com.aliyun.alink.linksdk.channel.mobile.api;

public interface IMobileConnectListener {
    void onConnectStateChange(MobileConnectState state);
}
