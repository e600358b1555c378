// Stand-in for the unserved IoT camera video SDK: result of a synchronous player call.
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVPlayerCode {
    LV_PLAYER_SUCCESS,
    LV_PLAYER_ERROR_INVALID_PARAMETER,
    LV_PLAYER_ERROR_INVALID_OPERATION
}
