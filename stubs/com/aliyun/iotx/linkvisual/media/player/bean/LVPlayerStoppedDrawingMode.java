// Stand-in for the unserved IoT camera video SDK: what a stopped player leaves on screen.
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVPlayerStoppedDrawingMode {
    LV_ALWAYS_BLACK,
    LV_ALWAYS_KEEP_LAST_FRAME
}
