/*
 * Drives one LinkVisual live player for a single device stream and mirrors its state onto a
 * PlayLayout2 view. Calls go in order: setTextureView binds the view and registers this helper as
 * its listener, setIotid sets the stream id, videoPrepare creates or reuses the player and binds
 * it to the view, and startVideo begins playback. Player callbacks and the direct calls both write
 * currentStatus, and each callback forwards the mapped status to the optional PlayStatusListener.
 * handler2 moves no-video updates onto the main thread, and release detaches the listener and
 * frees the player.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;

/**
 * Registered as the layout's click listener in setTextureView, so a tap on the layout's reset
 * control reaches refreshVideo.
 */
public class SimpleVideoPlayHelper implements PlayLayout2.PlayLayoutListener {

    private static final String TAG = "VideoPlayHelper";

    Context mContext;

    private PlayLayout2 mTextureView;

    /**
     * Gates the error toast in onError and is true by default.
     */
    boolean isShowToast = true;

    private String recordPath = "";

    private boolean recordFlag = false;

    /**
     * Receives the stream path and the mapped status after each player state change and after an
     * error.
     */
    public interface PlayStatusListener {
        void changePlayStatus(String iotid, SimpleVideoPlayHelper.playStatus status);

        void moveVideo(boolean nozoom);
    }

    PlayStatusListener mPlayStatusListener = null;

    /**
     * While currentStatus is PREPARE, state callbacks leave it unchanged and pause does nothing;
     * only onError overrides it.
     */
    enum playStatus {
        NO_PALY, PREPARE, PREPARE_PLAY, BUFFING_PLAY, STOP_PLAY
    }

    private playStatus currentStatus = playStatus.NO_PALY;

    /**
     * Only set here, so every setLiveDataSource call requests the minor stream.
     */
    private LVStreamType stream = LVStreamType.LV_STREAM_TYPE_MINOR;

    /**
     * Stream id set by setIotid, used as the live data source and reported to the status listener;
     * startVideo refuses it when null or empty.
     */
    private String path;

    private LVLivePlayer mLivePlayer = null;

    /**
     * Width and height, {0, 0} until the first size callback; the getter returns this same array,
     * so callers see later updates.
     */
    private int videoResolution[] = new int[]{0, 0};

    /**
     * Cleared to 0 on STATE_READY and on error.
     */
    private int resetConnationCount = 0;

    public SimpleVideoPlayHelper(Context context) {
        this.mContext = context;
    }

    private static final int HIDE_NO_VIDEO = 1;
    private static final int SHOW_NO_VIDEO = 2;

    /**
     * Posts no-video updates onto the main looper, so the view change runs on the UI thread
     * whichever thread sends the message.
     */
    Handler handler2 = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_NO_VIDEO:
                    mTextureView.showHideNoVideo(true);
                    break;
                case HIDE_NO_VIDEO:
                    mTextureView.showHideNoVideo(false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Applies decoder choice, black frame after stop and fill scaling, then installs the callback
     * listener; videoPrepare calls it after binding the texture, and each call replaces the
     * previous listener.
     */
    private void playerListener() {
        mLivePlayer.setDecoderStrategy(softDecode() ? LVDecoderStrategy.LV_DECODER_STRATEGY_FORCE_SOFT
                : LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        // 设置视频播放结束后，屏幕的显示
        mLivePlayer.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK);
        // 设置视频缩放模式
        mLivePlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
        mLivePlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onPlayerStateChange(LVPlayerState playbackState) {
                // currentStatus follows the player unless it is PREPARE, but the status listener
                // is told the mapped status even when currentStatus stays PREPARE.
                switch (playbackState) {
                    case STATE_BUFFERING:
                        if (currentStatus != playStatus.PREPARE)
                            currentStatus = playStatus.BUFFING_PLAY;
                        mTextureView.showProgressbar();
                        if (mPlayStatusListener != null)
                            mPlayStatusListener.changePlayStatus(path, playStatus.BUFFING_PLAY);
                        break;
                    // Reaching READY clears the retry counter and the spinner before reporting
                    // PREPARE_PLAY.
                    case STATE_READY:
                        resetConnationCount = 0;
                        mTextureView.hideProgressbar();
                        if (currentStatus != playStatus.PREPARE)
                            currentStatus = playStatus.PREPARE_PLAY;
                        if (mPlayStatusListener != null)
                            mPlayStatusListener.changePlayStatus(path, playStatus.PREPARE_PLAY);
                        break;
                    case STATE_IDLE:
                        Log.e(TAG, "Player.STATE_IDLE");
                        if (currentStatus != playStatus.PREPARE)
                            currentStatus = playStatus.NO_PALY;
                        mTextureView.hideProgressbar();
                        if (mPlayStatusListener != null)
                            mPlayStatusListener.changePlayStatus(path, playStatus.NO_PALY);
                        break;
                    // ENDED is reported like IDLE, as NO_PALY, and also clears any error display.
                    case STATE_ENDED:
                        Log.e(TAG, "Player.STATE_ENDED");
                        mTextureView.hideProgressbar();
                        mTextureView.hideError();
                        if (currentStatus != playStatus.PREPARE)
                            currentStatus = playStatus.NO_PALY;
                        if (mPlayStatusListener != null)
                            mPlayStatusListener.changePlayStatus(path, playStatus.NO_PALY);
                        break;
                }
            }

            @Override
            public void onRenderedFirstFrame(int func) {
                mTextureView.hideReset();
                mTextureView.hideProgressbar();
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] seiInfo, int seiType, long pts) {

            }

            @Override
            public void onSeiInfoUpdate(byte[] seiInfo, int seiType, long pts) {
            }

            @Override
            public void onVideoSizeChanged(int w, int h) {
                videoResolution[0] = w;
                videoResolution[1] = h;
            }

            @Override
            public void onVideoJitterBufferEmpty() {
            }

            @Override
            public void onError(LVPlayerError error) {
                handler2.sendEmptyMessage(HIDE_NO_VIDEO);
                currentStatus = playStatus.NO_PALY;
                if (mPlayStatusListener != null)
                    mPlayStatusListener.changePlayStatus(path, playStatus.NO_PALY);
                if (isShowToast)
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), playerror(error.getSubCode()));
                mTextureView.hideProgressbar();
                resetConnationCount = 0;
                if (!mTextureView.isShowResetFlag()) mTextureView.showReset();
            }
        });

    }

    /**
     * Reads the stored "soft_decod" preference; true forces software decoding, false lets the
     * player try hardware first.
     */
    private boolean softDecode() {
        return SharedPreferencesUtils.getSharedPreferencesDataBoolDefultReturnTrue(StringConstantResource.SHAREDPREFERENCES_NAME, "soft_decod");
    }

    @Override
    public void PlayLayoutRefreshVideo() {
        refreshVideo();
    }

    @Override
    public void calculateDistanceTraveled(float x, float y, float movex, float movey) {
    }

    public boolean isNoVideo() {
        return mTextureView.getNoVideo();
    }

    public String getIotid() {
        return path;
    }

    public playStatus getPlayStatus() {
        return currentStatus;
    }

    public LVStreamType getStream() {
        return stream;
    }

    public int[] getVideoResolution() {
        return videoResolution;
    }

    public void setIotid(String path) {
        this.path = path;
    }

    public void setPlayStatusListener(PlayStatusListener mPlayStatusListener) {
        this.mPlayStatusListener = mPlayStatusListener;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void setShowToast(boolean isShowToast) {
        this.isShowToast = isShowToast;
    }

    public void setTextureView(PlayLayout2 textureView) {
        mTextureView = textureView;
        textureView.setClick(this);
    }

    public PlayLayout2 getPlayLayout() {
        return mTextureView;
    }

    /**
     * Stops without resetting the player, unlike stop(); does nothing when there is no player or
     * the status is PREPARE.
     */
    public void pause() {
        if (mLivePlayer != null && currentStatus != playStatus.PREPARE) {
            mLivePlayer.stop();
            handler2.sendEmptyMessage(HIDE_NO_VIDEO);
            currentStatus = playStatus.NO_PALY;
        }
    }

    /**
     * The five listed sub-codes each map to a message resource; any other code, for example 1234,
     * falls through to the same message as 1100.
     */
    public String playerror(int errorcode) {
        switch (errorcode) {
            case 1000:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset2);
            case 1005:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset3);
            case 1008:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset6);
            case 1009:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset7);
            case 1100:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset);
        }
        return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset);
    }

    /**
     * Full restart: stop, reset, set the source again and start, with the status set to
     * BUFFING_PLAY; mLivePlayer and mTextureView are used without checks, so videoPrepare must
     * have run first.
     */
    public void refreshVideo() {
        mLivePlayer.stop();
        handler2.sendEmptyMessage(HIDE_NO_VIDEO);
        mLivePlayer.reset();
        mLivePlayer.setLiveDataSource(path, stream);
        currentStatus = playStatus.BUFFING_PLAY;
        mLivePlayer.start();
        mTextureView.showProgressbar();
    }

    /**
     * Detaching the listener before release keeps late callbacks from touching the views;
     * afterwards startVideo returns false and pause and stop do nothing until videoPrepare creates
     * a new player.
     */
    public void release() {
        mContext = null;
        if (mLivePlayer != null) {
            mLivePlayer.setPlayerListener(null);
            mLivePlayer.release();
        }
        mLivePlayer = null;
    }

    public void showReset() {
        if (mTextureView != null) mTextureView.showReset();
    }

    /**
     * Returns false without touching the player when there is no player or the path is empty, for
     * example after setIotid(null); it does not reset, so a previous session is expected to have
     * been reset by videoPrepare.
     */
    public boolean startVideo() {
        if (mLivePlayer != null && !TextUtils.isEmpty(path)) {
            mLivePlayer.setLiveDataSource(path, stream);
            currentStatus = playStatus.BUFFING_PLAY;
            mLivePlayer.start();
            mTextureView.showProgressbar();
            return true;
        }
        return false;
    }

    /**
     * Stops and resets the player but leaves currentStatus untouched; later state callbacks update
     * it.
     */
    public void stop() {
        if (mLivePlayer != null) {
            mLivePlayer.stop();
            handler2.sendEmptyMessage(HIDE_NO_VIDEO);
            mLivePlayer.reset();
        }
    }

    /**
     * Returns false only when no layout is bound; stops and resets a session that is not NO_PALY,
     * creates the player once and reuses it, mutes it, and reapplies the view and listener setup
     * before startVideo.
     */
    public boolean videoPrepare() {
        if (mTextureView == null) return false;
        if (currentStatus != playStatus.NO_PALY && mLivePlayer != null) {
            mLivePlayer.stop();
            handler2.sendEmptyMessage(HIDE_NO_VIDEO);
            Log.e("wy", "1stop iotid=" + path);
            mLivePlayer.reset();
        }
        if (mLivePlayer == null) mLivePlayer = new LVLivePlayer(AApplication.getInstance());
        mLivePlayer.mute(true);
        mLivePlayer.setTextureView(mTextureView.getTextureView());
        playerListener();
        return true;
    }
}
