// Stand-in for the unserved IoT camera video SDK: the player of a camera's recordings, on its
// card (by time) or in the cloud (by file name); see LVBasePlayer for what the stand-in does.
// The stream is 1280x720. While it plays, the position moves on with the time that passes (times
// the speed); pause holds it, seekTo moves it. A card record ends at its end time: the player
// then reports STATE_ENDED and calls the completion listener. A cloud file's length is not known
// to the player, so it plays on until stopped.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.os.SystemClock;

import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;

import java.util.HashMap;
import java.util.Map;

public class LVVodPlayer extends LVBasePlayer {
    private ILVVodPlayerCompletionListener completionListener;
    private long positionMs;
    private long durationMs = -1;
    private long clockBase;
    private boolean running;
    private float playbackSpeed = 1.0f;
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            positionMs = durationMs;
            running = false;
            ended();
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        }
    };

    public LVVodPlayer(Context context) {
        super(context);
        setVideoSize(1280, 720);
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
        durationMs = Math.max(0, (endTime - beginTime) * 1000L);
        positionMs = seekToPositionMs;
    }

    public void setDataSourceByCloudRecordFileName(String iotId, String fileName, long seekToPositionMs) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", fileName);
        setSource(iotId, params);
        durationMs = -1;
        positionMs = seekToPositionMs;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        clockBase = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    public long getCurrentPositionMs() {
        if (!running) {
            return positionMs;
        }
        long now = positionMs + (long) ((SystemClock.uptimeMillis() - clockBase) * playbackSpeed);
        return durationMs < 0 ? now : Math.min(now, durationMs);
    }

    public void setPlaybackSpeed(float speed) {
        if (speed > 0) {
            hold();
            playbackSpeed = speed;
            scheduleEnd();
        }
    }

    @Override
    public void pause() {
        hold();
        running = false;
        mainHandler.removeCallbacks(end);
    }

    @Override
    public void resume() {
        if (isPlaying() && !running) {
            onPlaying();
        }
    }

    @Override
    protected void onPlaying() {
        running = true;
        clockBase = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    @Override
    protected void onStopped() {
        hold();
        running = false;
        mainHandler.removeCallbacks(end);
    }

    @Override
    public void reset() {
        super.reset();
        positionMs = 0;
        durationMs = -1;
    }

    /** Takes the position reached as the new base. */
    private void hold() {
        positionMs = getCurrentPositionMs();
        clockBase = SystemClock.uptimeMillis();
    }

    private void scheduleEnd() {
        mainHandler.removeCallbacks(end);
        if (running && durationMs >= 0) {
            mainHandler.postDelayed(end, (long) (Math.max(0, durationMs - positionMs) / playbackSpeed));
        }
    }
}
