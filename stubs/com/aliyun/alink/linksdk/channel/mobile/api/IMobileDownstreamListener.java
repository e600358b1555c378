// Stand-in for the unserved IoT mobile channel SDK: told the downstream messages (topic, JSON)
// whose topic it accepts.
package com.aliyun.alink.linksdk.channel.mobile.api;

public interface IMobileDownstreamListener {
    boolean shouldHandle(String topic);

    void onCommand(String topic, String data);
}
