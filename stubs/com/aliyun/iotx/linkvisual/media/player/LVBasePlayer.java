// Stand-in for the unserved IoT camera video SDK: what the live and recording players share. It
// takes the calls and reports states as a player does, on the main thread: start() without a
// data source reports an error (SOURCE_MISSING) and STATE_IDLE; with one, STATE_BUFFERING, then
// it asks the IoT cloud stand-in for the stream ("/vision/customer/stream/query"); the stand-in
// cloud has no camera to stream, so the answer's error comes back as STREAM_UNAVAILABLE with the
// cloud's code as sub code, then STATE_IDLE. stop() reports STATE_IDLE. Nothing is decoded or
// drawn: the view keeps its plain frame, and snapshots and recordings fail as "not playing".
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamConnectType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;

import java.util.HashMap;
import java.util.Map;

public abstract class LVBasePlayer {
    protected final Context context;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ILVPlayerListener listener;
    private LVPlayerState state = LVPlayerState.STATE_IDLE;
    private String iotId;
    private Map<String, Object> sourceParams;
    private int session;
    private boolean mute;
    private boolean audioFocus;
    private boolean released;
    private TextureView textureView;
    private LVDecoderStrategy decoderStrategy = LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST;
    private LVPlayerStoppedDrawingMode stoppedDrawingMode = LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK;
    private LVVideoScalingMode scalingMode = LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT;
    private int bufferedFrameCount;

    protected LVBasePlayer(Context context) {
        this.context = context;
    }

    public void setPlayerListener(ILVPlayerListener listener) {
        this.listener = listener;
    }

    public void setTextureView(TextureView view) {
        this.textureView = view;
    }

    public void setDecoderStrategy(LVDecoderStrategy strategy) {
        this.decoderStrategy = strategy;
    }

    public void setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode mode) {
        this.stoppedDrawingMode = mode;
    }

    public void setVideoScalingMode(LVVideoScalingMode mode) {
        this.scalingMode = mode;
    }

    public void setBufferedFrameCount(int count) {
        this.bufferedFrameCount = count;
    }

    /** Returns 0 once the mute state is set. */
    public int mute(boolean mute) {
        this.mute = mute;
        return 0;
    }

    public boolean isMute() {
        return mute;
    }

    public void audioFocus() {
        audioFocus = true;
    }

    public boolean isAudioFocus() {
        return audioFocus;
    }

    /** Decoder in use: 0 none (nothing is being decoded). */
    public int getDecoderType() {
        return 0;
    }

    public LVStreamConnectType getStreamConnectType() {
        return LVStreamConnectType.LV_STREAM_CONNECT_TYPE_UNKNOWN;
    }

    public LVPlayInfo getCurrentPlayInfo() {
        return new LVPlayInfo();
    }

    public LVPlayerCode snapShotToFile(String path) {
        return notPlaying(path);
    }

    public LVPlayerCode startRecordingContent(String path) {
        return notPlaying(path);
    }

    public LVPlayerCode stopRecordingContent() {
        return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
    }

    public LVPlayerCode sendExtendedCommand(String command) {
        return notPlaying(command);
    }

    private LVPlayerCode notPlaying(String arg) {
        if (arg == null || arg.isEmpty()) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
        }
        return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
    }

    /** Sets the data source: the device and the parameters of its stream query. */
    protected void setSource(String iotId, Map<String, Object> params) {
        this.iotId = iotId;
        this.sourceParams = params;
    }

    public void start() {
        if (released) {
            return;
        }
        final int mySession = ++session;
        if (iotId == null || iotId.isEmpty()) {
            post(mySession, new LVPlayerError(LVPlayerError.SOURCE_MISSING, 0, "data source is not set"), LVPlayerState.STATE_IDLE);
            return;
        }
        changeState(mySession, LVPlayerState.STATE_BUFFERING);
        Map<String, Object> params = new HashMap<>();
        if (sourceParams != null) {
            params.putAll(sourceParams);
        }
        params.put("iotId", iotId);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/stream/query")
                .setApiVersion("2.1.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                post(mySession, new LVPlayerError(LVPlayerError.STREAM_UNAVAILABLE, -1, String.valueOf(e)), LVPlayerState.STATE_IDLE);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                String message = response.getLocalizedMsg() == null || response.getLocalizedMsg().isEmpty()
                        ? response.getMessage() : response.getLocalizedMsg();
                post(mySession, new LVPlayerError(LVPlayerError.STREAM_UNAVAILABLE, response.getCode(), "no stream: " + message), LVPlayerState.STATE_IDLE);
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
        int mySession = ++session;
        if (state != LVPlayerState.STATE_IDLE) {
            changeState(mySession, LVPlayerState.STATE_IDLE);
        }
    }

    public void reset() {
        ++session;
        iotId = null;
        sourceParams = null;
        state = LVPlayerState.STATE_IDLE;
    }

    public void release() {
        reset();
        released = true;
        listener = null;
        textureView = null;
    }

    private void changeState(final int mySession, final LVPlayerState newState) {
        state = newState;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ILVPlayerListener l = listener;
                if (l != null && mySession == session) {
                    l.onPlayerStateChange(newState);
                }
            }
        });
    }

    private void post(final int mySession, final LVPlayerError error, final LVPlayerState after) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mySession != session) {
                    return;
                }
                state = after;
                ILVPlayerListener l = listener;
                if (l != null) {
                    l.onError(error);
                    l.onPlayerStateChange(after);
                }
            }
        });
    }
}
