/*
 * Wraps an LVLivePlayer so that one live stream, identified by the string kept in path, plays into
 * the texture of a SmartLinkPlayLayout, and keeps a local playStatus in step with the player's
 * callbacks. Callers first attach a layout with setTextureView, set the id with setIotid, then
 * call videoPrepare to create or reset the player and install its listener, and finally call
 * startVideo; refreshVideo, pause, stop and release act on that same player afterwards. Player
 * callbacks update currentPlayStatus, show or hide the layout's progress bar and reset overlays,
 * and report each state to an optional PlayStatusListener along with the id.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.content.res.Resources;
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

public class SmartLinkVideoPlayHelper implements SmartLinkPlayLayout.PlayLayoutListener, PlayLayout2.PlayLayoutListener {
    private static final String TAG = "VideoPlayHelper";

    /**
     * Layout that owns the TextureView; most methods and every player callback dereference it, so
     * it must be set before videoPrepare.
     */
    private SmartLinkPlayLayout mTextureView;
    /**
     * Device id used both as the live data source and as the id passed to PlayStatusListener.
     */
    private String path;
    /**
     * When false, onError still updates state and the layout but skips the error toast.
     */
    boolean isShowToast = true;
    private String recordPath = "";
    private boolean recordFlag = false;
    Context mContext;

    PlayStatusListener mPlayStatusListener = null;

    /**
     * Local view of playback; state callbacks leave PREPARE untouched, so once set it survives
     * buffering, ready, idle and ended events.
     */
    private playStatus currentPlayStatus = playStatus.NO_PALY;
    /**
     * Stream passed to setLiveDataSource on every start; no setter is shown, so it stays the minor
     * stream.
     */
    private LVStreamType stream = LVStreamType.LV_STREAM_TYPE_MINOR;

    private LVLivePlayer mLivePlayer = null;

    /**
     * Width and height in that order, {0, 0} until the first size callback; the same array is
     * returned by getVideoResolution and overwritten in place.
     */
    private int[] videoResolution = new int[]{0, 0};
    /**
     * Zeroed on error and when the player becomes ready.
     */
    private int resetConnationCount = 0;

    /**
     * Message codes handled by uiHandler; each stop of the player is followed by HIDE_NO_VIDEO.
     */
    private static final int HIDE_NO_VIDEO = 1;
    private static final int SHOW_NO_VIDEO = 2;

    public SmartLinkVideoPlayHelper(Context context) {
        this.mContext = context;
    }


    enum playStatus {
//        播放器状态
        NO_PALY,//未开始互动
        PREPARE,//准备播放 还未收到响应
        PREPARE_PLAY,//获准播放 还未获得视频帧
        BUFFING_PLAY,//播放状态但正在缓冲
        STOP_PLAY//播放结束
    }


    public SmartLinkPlayLayout getPlayLayout() {
        return mTextureView;
    }


    /**
     * 注册回掉接口
     *
     * @param playStatusListener
     */
    public void setPlayStatusListener(PlayStatusListener playStatusListener) {
        mPlayStatusListener = playStatusListener;
    }


    public playStatus getPlayStatus() {
        return currentPlayStatus;
    }


    public interface PlayStatusListener {
        void changePlayStatus(String iotId, SmartLinkVideoPlayHelper.playStatus playStatus);

        void moveVideo(boolean isLeft);

    }


    /**
     * 当前视频分辨率
     *
     * @return
     */
    public int[] getVideoResolution() {
        return videoResolution;
    }


    public LVStreamType getStream() {
        return stream;
    }


    /**
     * sdk加载播放器
     */
    private void playerListener() {
        // Decoder choice is read from preferences each time videoPrepare installs the listener, so
        // a changed setting applies on the next prepare.
        mLivePlayer.setDecoderStrategy(softDecode() ? LVDecoderStrategy.LV_DECODER_STRATEGY_FORCE_SOFT : LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        mLivePlayer.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK);
        mLivePlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);

        mLivePlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onSeiInfoUpdate(byte[] seiData, int seiType, long pts) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onVideoJitterBufferEmpty() {
            }


            @Override
            public void onRenderedFirstFrame(int index) {
                // The first rendered frame means the stream is live, so any retry overlay and the
                // spinner are cleared.
                mTextureView.hideReset();
                mTextureView.hideProgressbar();
            }


            @Override
            public void onVideoSizeChanged(int w, int h) {
                videoResolution[0] = w;
                videoResolution[1] = h;
            }

            @Override
            public void onError(LVPlayerError error) {
                // The reported status is NO_PALY even if currentPlayStatus was PREPARE, unlike the
                // state callbacks below.
                uiHandler.sendEmptyMessage(HIDE_NO_VIDEO);
                currentPlayStatus = playStatus.NO_PALY;
                if (mPlayStatusListener != null) {
                    mPlayStatusListener.changePlayStatus(path, currentPlayStatus);
                }
                if (isShowToast) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), playerror(error.getSubCode()));
                }

                mTextureView.hideProgressbar();
                resetConnationCount = 0;
                // The retry overlay is shown only if it is not already visible, so repeated errors
                // do not show it twice.
                if (!mTextureView.isShowResetFlag()) {
                    mTextureView.showReset();
                }
            }

            @Override
            public void onPlayerStateChange(LVPlayerState playbackState) {
                switch (playbackState) {
                    case STATE_BUFFERING:
                        // The listener is told BUFFING_PLAY even when the local state is kept at
                        // PREPARE; the same pattern holds for the other three states.
                        if (currentPlayStatus != playStatus.PREPARE) {
                            currentPlayStatus = playStatus.BUFFING_PLAY;
                        }
                        mTextureView.showProgressbar();
                        if (mPlayStatusListener != null) {
                            mPlayStatusListener.changePlayStatus(path, playStatus.BUFFING_PLAY);
                        }
                        break;
                    case STATE_ENDED:
                        Log.e(TAG, "Player.STATE_ENDED");
                        mTextureView.hideProgressbar();
                        mTextureView.hideError();
                        if (currentPlayStatus != playStatus.PREPARE) {
                            currentPlayStatus = playStatus.NO_PALY;
                        }
                        if (mPlayStatusListener != null) {
                            mPlayStatusListener.changePlayStatus(path, playStatus.NO_PALY);
                        }
                        break;
                    case STATE_IDLE:
                        Log.e(TAG, "Player.STATE_IDLE");

                        if (currentPlayStatus != playStatus.PREPARE) {
                            currentPlayStatus = playStatus.NO_PALY;
                        }
                        mTextureView.hideProgressbar();
                        if (mPlayStatusListener != null) {
                            mPlayStatusListener.changePlayStatus(path, playStatus.NO_PALY);
                        }
                        break;
                    // Ready resets the retry counter and hides the spinner; frames may still be
                    // pending until onRenderedFirstFrame.
                    case STATE_READY:
                        resetConnationCount = 0;
                        mTextureView.hideProgressbar();
                        if (currentPlayStatus != playStatus.PREPARE) {
                            currentPlayStatus = playStatus.PREPARE_PLAY;
                        }
                        if (mPlayStatusListener != null) {
                            mPlayStatusListener.changePlayStatus(path, playStatus.PREPARE_PLAY);
                        }
                        break;
                }
            }
        });
    }


    /**
     * 获取是不是强制软解
     *
     * @return
     */
    private boolean softDecode() {
        return SharedPreferencesUtils.getSharedPreferencesDataBoolDefultReturnTrue(StringConstantResource.SHAREDPREFERENCES_NAME, "soft_decod");
    }


    /**
     * Called by the layout, which received this helper through setClick in setTextureView, when
     * the user asks to retry.
     */
    @Override
    public void PlayLayoutRefreshVideo() {
        refreshVideo();
    }

    /**
     * 创建播放器
     */
    public boolean videoPrepare() {
        // Returns false without touching the player when no layout is attached.
        if (mTextureView == null) {
            return false;
        }
        // An active player is stopped and reset before reuse; when the status is NO_PALY the
        // existing player is reused without a reset.
        if (currentPlayStatus != playStatus.NO_PALY && mLivePlayer != null) {
            mLivePlayer.stop();
            uiHandler.sendEmptyMessage(HIDE_NO_VIDEO);
            Log.e("wy", "1stop iotid=" + path);
            mLivePlayer.reset();
        }

        // The player is created once and kept until release sets it back to null.
        if (mLivePlayer == null) {
            mLivePlayer = new LVLivePlayer(AApplication.getInstance());
        }
        //设置静音
        mLivePlayer.mute(true);
        mLivePlayer.setTextureView(mTextureView.getTextureView());

        // Reinstalls the listener and decoder settings on every prepare, replacing the previous
        // listener.
        playerListener();
        return true;
    }


    /**
     * Maps the player's error subcode to a string resource; subcodes 1000, 1005, 1008 and 1009
     * have their own messages, and any other code, such as 1100, gets the default message.
     */
    public String playerror(int subCode) {
        switch (subCode) {
            case 1000:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset2);
            case 1005:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset3);
            case 1100:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset);
            case 1008:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset6);
            case 1009:
                return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset7);
        }
        return SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset);

    }


    public void showReset() {
        if (mTextureView != null) {
            mTextureView.showReset();
        }
    }


    /**
     * Stops and resets the player but leaves currentPlayStatus as it was.
     */
    public void stop() {
        if (mLivePlayer != null) {
            mLivePlayer.stop();
            uiHandler.sendEmptyMessage(HIDE_NO_VIDEO);
            mLivePlayer.reset();
        }
    }

    /**
     * Only stops the player without a reset, and does nothing while the status is PREPARE.
     */
    public void pause() {
        if (mLivePlayer != null && currentPlayStatus != playStatus.PREPARE) {
            mLivePlayer.stop();
            uiHandler.sendEmptyMessage(HIDE_NO_VIDEO);
            currentPlayStatus = playStatus.NO_PALY;
        }
    }


    /**
     * Requires videoPrepare to have created the player and a layout to be attached, since neither
     * is null-checked here.
     */
    public void refreshVideo() {
        mLivePlayer.stop();
        uiHandler.sendEmptyMessage(HIDE_NO_VIDEO);
        mLivePlayer.reset();
        mLivePlayer.setLiveDataSource(path, stream);
        currentPlayStatus = playStatus.BUFFING_PLAY;
        mLivePlayer.start();
        mTextureView.showProgressbar();
    }

    /**
     * The listener is cleared before release so no callbacks reach this helper afterwards; a later
     * videoPrepare creates a new player.
     */
    public void release() {
        mContext = null;
        if (mLivePlayer != null) {
            mLivePlayer.setPlayerListener(null);
            mLivePlayer.release();
        }
        mLivePlayer = null;
    }


    /**
     * Returns false without changing state if videoPrepare has not run or the id is null or empty;
     * on success the status is set to BUFFING_PLAY ahead of the player's own callbacks.
     */
    public boolean startVideo() {
        if (mLivePlayer != null && !TextUtils.isEmpty(path)) {
            mLivePlayer.setLiveDataSource(path, stream);
            currentPlayStatus = playStatus.BUFFING_PLAY;
            mLivePlayer.start();
            mTextureView.showProgressbar();
            return true;
        }
        return false;
    }


    /**
     * Registering this helper as the layout's click listener routes retry taps to refreshVideo.
     */
    public void setTextureView(SmartLinkPlayLayout textureView) {
        this.mTextureView = textureView;
        this.mTextureView.setClick(this);
    }

    public String getRecordPath() {
        return recordPath;
    }

    public String getIotid() {
        return path;
    }

    public void setIotid(String iotid) {
        this.path = iotid;
    }

    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }


    /**
     * Bound to the main looper, so showHideNoVideo runs on the UI thread whichever thread sends
     * the message.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HIDE_NO_VIDEO:
                    mTextureView.showHideNoVideo(false);
                    break;
                case SHOW_NO_VIDEO:
                    mTextureView.showHideNoVideo(true);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void calculateDistanceTraveled(float x, float y, float x2, float y2) {

    }


}
