// Stand-in for the unserved IoT thing-model SDK: its enums; ChannelStrategy picks the way
// device calls travel (the stand-in has only the cloud way).
package com.aliyun.alink.linksdk.tmp.utils;

public class TmpEnum {
    public enum ChannelStrategy {
        CLOUD_CHANNEL_ONLY
    }
}
