// Stand-in for the unserved IoT camera video SDK: how a stream reached the player (UNKNOWN while
// no stream is connected).
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVStreamConnectType {
    LV_STREAM_CONNECT_TYPE_UNKNOWN,
    LV_STREAM_CONNECT_TYPE_LOCAL,
    LV_STREAM_CONNECT_TYPE_SRFLX,
    LV_STREAM_CONNECT_TYPE_RELAY,
    LV_STREAM_CONNECT_TYPE_IPV6
}
