// Stand-in for the unserved IoT camera video SDK: the stream of a camera (main or sub stream).
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVStreamType {
    LV_STREAM_TYPE_MAJOR,
    LV_STREAM_TYPE_MINOR
}
