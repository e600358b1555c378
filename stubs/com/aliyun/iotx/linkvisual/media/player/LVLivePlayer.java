// Stand-in for the unserved IoT camera video SDK: the live player of a camera (see LVBasePlayer
// for what the stand-in does). The main stream is 1280x720, the sub stream 640x360.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;

import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;

import java.util.HashMap;
import java.util.Map;

public class LVLivePlayer extends LVBasePlayer {

    public LVLivePlayer(Context context) {
        super(context);
    }

    public void setLiveDataSource(String iotId, LVStreamType streamType) {
        setLiveDataSource(iotId, streamType, 0);
    }

    public void setLiveDataSource(String iotId, LVStreamType streamType, int cacheDurationInMs) {
        Map<String, Object> params = new HashMap<>();
        params.put("streamType", streamType == LVStreamType.LV_STREAM_TYPE_MAJOR ? 0 : 1);
        params.put("cacheDuration", cacheDurationInMs);
        setSource(iotId, params);
        if (streamType == LVStreamType.LV_STREAM_TYPE_MAJOR) {
            setVideoSize(1280, 720);
        } else {
            setVideoSize(640, 360);
        }
    }
}
