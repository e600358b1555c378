// Stand-in for the unserved IoT camera video SDK: the player of a camera's recordings, on its
// card (by time) or in the cloud (by file name); see LVBasePlayer for what the stand-in does.
// Position and speed are kept; nothing plays, so the completion listener is never called.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;

import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;

import java.util.HashMap;
import java.util.Map;

public class LVVodPlayer extends LVBasePlayer {
    private ILVVodPlayerCompletionListener completionListener;
    private long positionMs;
    private float playbackSpeed = 1.0f;

    public LVVodPlayer(Context context) {
        super(context);
    }

    public void setVodCompletionListener(ILVVodPlayerCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setDataSourceByLocalRecordTime(String iotId, int beginTime, int endTime, long seekToPositionMs, int fileType) {
        Map<String, Object> params = new HashMap<>();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("fileType", fileType);
        setSource(iotId, params);
        positionMs = seekToPositionMs;
    }

    public void setDataSourceByCloudRecordFileName(String iotId, String fileName, long seekToPositionMs) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", fileName);
        setSource(iotId, params);
        positionMs = seekToPositionMs;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
    }

    public long getCurrentPositionMs() {
        return positionMs;
    }

    public void setPlaybackSpeed(float speed) {
        if (speed > 0) {
            playbackSpeed = speed;
        }
    }

    @Override
    public void reset() {
        super.reset();
        positionMs = 0;
    }
}
