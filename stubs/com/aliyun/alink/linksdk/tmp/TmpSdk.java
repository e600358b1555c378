// Stand-in for the unserved IoT thing-model SDK: its entry; the cloud proxy is the mobile
// channel stand-in.
package com.aliyun.alink.linksdk.tmp;

import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;

public class TmpSdk {
    public static Object getCloudProxy() {
        return MobileChannel.getInstance();
    }
}
