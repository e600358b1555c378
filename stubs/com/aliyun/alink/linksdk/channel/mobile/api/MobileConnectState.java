// Stand-in for the unserved IoT mobile channel SDK: states of the app's cloud push channel.
package com.aliyun.alink.linksdk.channel.mobile.api;

public enum MobileConnectState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
