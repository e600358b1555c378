// Stand-in for the unserved IoT camera video SDK: what the live and recording players share. It
// takes the calls and reports states as a player does, on the main thread: start() without a
// data source reports an error (SOURCE_MISSING) and STATE_IDLE; with one, STATE_BUFFERING, then
// it asks the IoT cloud stand-in for the stream ("/vision/customer/stream/query"). An online
// device's stream address comes back and the stream "plays": the player reports the video size,
// STATE_READY and its first frame, and paints the TextureView one solid grey (when the view has a
// surface; a view drawn in software, as under Robolectric, shows none). Otherwise the answer's
// error comes back as STREAM_UNAVAILABLE with the cloud's code as sub code, then STATE_IDLE.
// While playing, getCurrentPlayInfo reports size, frame rate and bit rate of the plain stream,
// snapShotToFile writes a grey image of the video size, and startRecordingContent /
// stopRecordingContent write the plain stream of the time recorded as an MP4 (see PlainVideo).
// stop() reports STATE_IDLE. Nothing is decoded and no audio plays; mute is kept.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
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

import java.io.IOException;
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
    private boolean playing;
    private int videoWidth;
    private int videoHeight;
    private PlainVideo.Recording recording;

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

    /**
     * Stored but never read. The stub paints the whole surface one colour whatever the mode,
     * whereas the SDK uses the mode to scale the video into the view.
     */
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
        return playing ? LVStreamConnectType.LV_STREAM_CONNECT_TYPE_LOCAL : LVStreamConnectType.LV_STREAM_CONNECT_TYPE_UNKNOWN;
    }

    public LVPlayInfo getCurrentPlayInfo() {
        LVPlayInfo info = new LVPlayInfo();
        if (playing) {
            info.videoWidth = videoWidth;
            info.videoHeight = videoHeight;
            info.fps = PlainVideo.FPS;
            info.bitRate = PlainVideo.bitRate(videoWidth, videoHeight);
        }
        return info;
    }

    public LVPlayerCode snapShotToFile(String path) {
        if (path == null || path.isEmpty()) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
        }
        if (!playing) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
        }
        try {
            PlainVideo.writeImage(path, videoWidth, videoHeight);
            return LVPlayerCode.LV_PLAYER_SUCCESS;
        } catch (IOException e) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
        }
    }

    public LVPlayerCode startRecordingContent(String path) {
        if (path == null || path.isEmpty()) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
        }
        if (!playing || recording != null) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
        }
        try {
            recording = new PlainVideo.Recording(path, videoWidth, videoHeight);
            return LVPlayerCode.LV_PLAYER_SUCCESS;
        } catch (IOException e) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
        }
    }

    public LVPlayerCode stopRecordingContent() {
        PlainVideo.Recording r = recording;
        recording = null;
        if (r == null || !r.finish()) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
        }
        return LVPlayerCode.LV_PLAYER_SUCCESS;
    }

    /** A command for the device on the stream's channel: taken while playing. */
    public LVPlayerCode sendExtendedCommand(String command) {
        if (command == null || command.isEmpty()) {
            return LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
        }
        return playing ? LVPlayerCode.LV_PLAYER_SUCCESS : LVPlayerCode.LV_PLAYER_ERROR_INVALID_OPERATION;
    }

    protected boolean isPlaying() {
        return playing;
    }

    /** The size of the stream the data source names. */
    protected void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    /** Called on the main thread once the stream plays. */
    protected void onPlaying() {
    }

    /** Called when the stream stops (stop, reset, release). */
    protected void onStopped() {
    }

    /** The stream has played to its end: STATE_ENDED. */
    protected void ended() {
        playing = false;
        changeState(++session, LVPlayerState.STATE_ENDED);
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
        final long startedAt = SystemClock.uptimeMillis();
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
                if (response.getCode() == 200) {
                    play(mySession, startedAt);
                    return;
                }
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
        halt();
        if (state != LVPlayerState.STATE_IDLE) {
            changeState(mySession, LVPlayerState.STATE_IDLE);
        }
    }

    public void reset() {
        ++session;
        halt();
        iotId = null;
        sourceParams = null;
        state = LVPlayerState.STATE_IDLE;
    }

    public void release() {
        reset();
        stopRecordingContent();
        released = true;
        listener = null;
        textureView = null;
    }

    private void play(final int mySession, final long startedAt) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mySession != session) {
                    return;
                }
                playing = true;
                state = LVPlayerState.STATE_READY;
                drawFrame(PlainVideo.COLOR);
                ILVPlayerListener l = listener;
                if (l != null) {
                    l.onVideoSizeChanged(videoWidth, videoHeight);
                    l.onPlayerStateChange(LVPlayerState.STATE_READY);
                    l.onRenderedFirstFrame((int) (SystemClock.uptimeMillis() - startedAt));
                }
                if (mySession == session) {
                    onPlaying();
                }
            }
        });
    }

    private void halt() {
        if (playing) {
            playing = false;
            onStopped();
            if (stoppedDrawingMode == LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK) {
                drawFrame(Color.BLACK);
            }
        }
    }

    /** Paints the view one colour, if it has a surface to paint. */
    private void drawFrame(int color) {
        TextureView view = textureView;
        Canvas canvas = view == null || !view.isAvailable() ? null : view.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(color);
            view.unlockCanvasAndPost(canvas);
        }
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
