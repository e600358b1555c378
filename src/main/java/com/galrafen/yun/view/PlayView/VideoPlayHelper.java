/*
 * Plays one device's live stream through an LVLivePlayer into a NewMediaPlayLayout, and serves as
 * that layout's click and swipe listener. The usual call order is setTextureView, then setIotid,
 * then videoPrepare, which creates the player and installs its listener, and then startVideo or
 * showHide to begin playback. The player callbacks, the start, stop and pause methods and the
 * status getters all share playStatus, switchStream and the recording fields. Each handler runs on
 * the main looper, so posted work and these callbacks both touch the layout on that thread.
 * release ends the cycle, dropping the player and every pending handler message.
 */
package com.galrafen.yun.view.PlayView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamConnectType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.SmartUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.other.IntegerConstantResource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayHelper implements NewMediaPlayLayout.PlayLayoutListener {
    public static final String TAG = "VideoPlayHelper";
    private static final int GET_NETWORK_TYPE = 1;
    /**
     * What codes for handler2. SHOW_NO_VIDEO is queued when SEI data reports no video, and
     * HIDE_NO_VIDEO is queued ten seconds later and whenever playback stops or resets.
     */
    private static final int SHOW_NO_VIDEO = 2;
    private static final int HIDE_NO_VIDEO = 1;
    /**
     * What code for recordHandler's once-a-second tick; its arg1 carries the elapsed seconds.
     */
    public final int UPDATE_RECORD_TIME = 0;
    /**
     * Values for mFromType; getNetworkType shows a connection type only in PREVIEW.
     */
    public final static int PREVIEW = 0;
    public final static int SETTING = 1;
    /**
     * Passed with every setLiveDataSource call as the stream cache length.
     */
    private final int cacheDurationInMs = 2000;
    /**
     * Set by getStartTime just after each start; onRenderedFirstFrame subtracts it to get the time
     * to the first picture.
     */
    private long startTime = 0;

    Context mContext;
    private NewMediaPlayLayout mTextureView;
    /**
     * Wall-clock milliseconds at the start of recording. stopRecord and recordTime compare it with
     * stopClickTime against a 10000 ms threshold.
     */
    private long curClickTime;
    private long stopClickTime;
    private float starY = -1;
    private float starX = -1;
    private int mFromType = PREVIEW;
    /**
     * True while a stream switch asked for by setInitiativeStream is in progress. It suppresses
     * the progress bar and is cleared by the first rendered frame, an error, refreshVideo or
     * showHide.
     */
    private boolean switchStream = false;
    private String recordPath = "";
    private boolean recordFlag = false;
    PlayStatusListener mPlayStatusListener = null;
    /**
     * Updated by the start paths and by every player callback. Each callback update leaves the
     * value alone when it is PREPARE.
     */
    private PlayStatus playStatus = PlayStatus.NO_PALY;
    /**
     * Stream quality used by every setLiveDataSource call; setStream, setInitiativeStream and
     * getStream overwrite it.
     */
    private LVStreamType stream = LVStreamType.LV_STREAM_TYPE_MINOR;
    private LVLivePlayer mLivePlayer = null;
    /**
     * Width and height from the last onVideoSizeChanged. They stay {0, 0} until the player reports
     * a size.
     */
    private int[] videoResolution = new int[]{0, 0};
    private GetScreenListener mScreenListener;
    private int resetConnationCount = 0;
    /**
     * When false, onError still updates state and UI but shows no toast.
     */
    boolean isShowToast = true;
    /**
     * Gate for the alarm colour on rule points. It is false during the 500 ms alarm window so
     * another alert cannot queue a second reset while one is pending.
     */
    boolean isRed = true;

    /**
     * Carries the no-video messages; its pending messages are cleared before each new no-video
     * signal and on release.
     */
    Handler handler2 = new Handler(Looper.getMainLooper());
    /**
     * Runs the GET_NETWORK_TYPE refresh loop. setNetworkType re-posts this message every 5 s until
     * getNetworkType or a stopped player removes it.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_NETWORK_TYPE) {
                setNetworkType();
            }
        }
    };

    /**
     * Holds only the 2 s timer that clears smart boxes. Each new smart P frame cancels the
     * previous timer before posting a new one.
     */
    Handler handler3 = new Handler(Looper.getMainLooper());
    /**
     * Current device. Most playback paths read its id and online status, and several of them
     * dereference it without a null check.
     */
    private DeviceInfoBean bean;

    public VideoPlayHelper(Context context) {
        this.mContext = context;
    }

    /**
     * 切换解码方式
     *
     * @param hardware 是否硬解码优先
     */
    private void changeDecoderStrategy(boolean hardware) {
        // Needs mLivePlayer to exist. true selects hardware-first decoding and false forces
        // software decoding.
        if (hardware) {
            mLivePlayer.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);//硬解码优先
        } else {
            mLivePlayer.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_FORCE_SOFT);//强制软解码
        }
    }

    public void setIotid(DeviceInfoBean deviceInfoBean) {
        // A null bean clears the device; showChannelName then does nothing.
        this.bean = deviceInfoBean;
        showChannelName();
    }

    public void setSmartRuleFlag(boolean ruleFlag) {
        // false removes the smart overlay and true builds it, using the stored per-user,
        // per-device smart rule.
        if (!ruleFlag) {
            clearSmartView();
        } else {
            creatSmartView();
        }
    }

    public void setScreenListener(GetScreenListener mScreenListener) {
        this.mScreenListener = mScreenListener;
    }

    public boolean getVolume() {
        // Returns the player's mute flag, so true means muted. It returns false when no player
        // exists.
        if (mLivePlayer != null) {
            return mLivePlayer.isMute();
        } else {
            return false;
        }
    }

    public void setVolume(boolean isTrue) {
        if (mLivePlayer != null) {
            mLivePlayer.mute(isTrue);
        }
    }

    public boolean screenShot(File filename) {
        // True only when the player reports LV_PLAYER_SUCCESS for the snapshot written to that
        // file's absolute path.
        return mLivePlayer.snapShotToFile(filename.getAbsolutePath()) == LVPlayerCode.LV_PLAYER_SUCCESS;
    }

    public void setTextureView(NewMediaPlayLayout mTextureView) {
        // Registers this helper as the layout's listener. videoPrepare returns false until a
        // layout is set here.
        this.mTextureView = mTextureView;
        this.mTextureView.setClick(this);
    }

    public void refreshLayout(NewMediaPlayLayout mTextureView) {
        // Unlike setTextureView, this does not register the click listener. It only rebinds the
        // player's output to the new layout's texture.
        this.mTextureView = mTextureView;
        if (mLivePlayer != null) {
            mLivePlayer.setTextureView(mTextureView.getTextureView());
        }
    }

    @Override
    public int getNowScreenSpil() {
        // Returns 0 when no status listener is attached.
        if (this.mPlayStatusListener != null) {
            return mPlayStatusListener.getNowScreenSpil();
        }
        return 0;
    }

    public void stopClean() {
        // Stops and resets the player first, then forgets the device.
        stop();
        setIotid(null);
    }

    /**
     * 设备在线不在线的处理
     */
    public boolean startVideo() {
        // Needs a player from videoPrepare and a device with an id. Without either it returns
        // false and changes nothing.
        if (mLivePlayer == null) {
            return false;
        }
        if (this.bean == null || TextUtils.isEmpty(this.bean.getDeviceId())) {
            return false;
        }

        // An offline device never reaches the player. Its status becomes NO_PALY, the layout shows
        // offline and reset, and the method still returns true.
        if (this.bean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
            isShow4gReminder();
            splitScreenOrOtherDecoder();
            // The data source must be set before start. The status is marked buffering before the
            // player's own callbacks arrive.
            mLivePlayer.setLiveDataSource(this.bean.getDeviceId(), stream, cacheDurationInMs);
            playStatus = PlayStatus.BUFFING_PLAY;
            mLivePlayer.start();
            getStartTime();
            // Shows the connection type at once and starts its 5 s refresh loop.
            setNetworkType();
            // During a user-initiated stream switch the spinner stays hidden so the old picture is
            // not covered.
            if (!switchStream)
                mTextureView.showProgressbar();
        } else {
            playStatus = PlayStatus.NO_PALY;
            mTextureView.setOffLine(true);
            mTextureView.setVideoReset(true);
            mTextureView.setShowProgressbar(false);
        }
        return true;
    }

    /**
     * 在onResume中调用，未播放时重新开始播放
     */
    public boolean startVideoForOnResume() {
        if (mLivePlayer == null) {
            return false;
        }
        if (this.bean == null || TextUtils.isEmpty(this.bean.getDeviceId())) {
            return false;
        }
        // Restarts only when nothing is playing, so a stream that is still buffering or ready is
        // not interrupted. Unlike startVideo, it does not check whether the device is online.
        if (playStatus != PlayStatus.NO_PALY) {
            return false;
        }
        isShow4gReminder();
        mLivePlayer.setLiveDataSource(this.bean.getDeviceId(), stream, cacheDurationInMs);
        playStatus = PlayStatus.BUFFING_PLAY;
        mLivePlayer.start();
        getStartTime();
        setNetworkType();
        mTextureView.showProgressbar();
        return true;
    }

    public void refreshVideo() {
        // Stop and reset come before the new data source, so the player restarts from a clean
        // state. bean must be non-null here because its status is read without a check.
        this.mLivePlayer.stop();
        this.handler2.sendEmptyMessage(HIDE_NO_VIDEO);
        this.mLivePlayer.reset();
        splitScreenOrOtherDecoder();
        if (this.bean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
            isShow4gReminder();
            this.mLivePlayer.setLiveDataSource(this.bean.getDeviceId(), stream, cacheDurationInMs);
            playStatus = PlayStatus.BUFFING_PLAY;
            mLivePlayer.start();
            getStartTime();
            setNetworkType();
            switchStream = false;
            // Keeps the stopped-picture mode black, the same mode playerListener sets.
            setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK);
            mTextureView.showProgressbar();
        } else {
            // The offline status and layout changes run 100 ms later on the main thread, not at
            // once.
            this.handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playStatus = PlayStatus.NO_PALY;
                    mTextureView.setOffLine(true);
                    mTextureView.setVideoReset(true);
                    mTextureView.setShowProgressbar(false);
                }
            }, 100);
        }
    }

    public void clearVideo() {
        // Stops and resets without starting again and without changing playStatus.
        this.mLivePlayer.stop();
        this.handler2.sendEmptyMessage(HIDE_NO_VIDEO);
        this.mLivePlayer.reset();
        splitScreenOrOtherDecoder();
    }

    /**
     * 显示或隐藏播放窗口
     *
     * @param status       是否显示
     * @param isChangeView 是否同时开始或停止播放
     */
    public void showHide(boolean status, boolean isChangeView) {
        // Showing always refreshes the smart overlay from the stored rule. Playback starts here
        // only when isChangeView is true, and it needs a prepared player and a device.
        if (status) {
            this.mTextureView.setVisibility(View.VISIBLE);
            this.mTextureView.showSmartView(getSmartRule());
            if (isChangeView) {
                this.splitScreenOrOtherDecoder();
                isShow4gReminder();
                this.mLivePlayer.setLiveDataSource(this.bean.getDeviceId(), stream, cacheDurationInMs);
                playStatus = PlayStatus.BUFFING_PLAY;
                mLivePlayer.start();
                getStartTime();
                setNetworkType();
                switchStream = false;
                setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK);
                mTextureView.showProgressbar();
            }
        } else {
            // When hiding with isChangeView, playback is stopped before the view is removed.
            if (isChangeView) {
                stop();
            }
            this.mTextureView.setVisibility(View.GONE);
            this.mTextureView.hideSmartView();
        }
    }

    public void showHide(boolean status) {
        showHide(status, false);
    }

    public void onResume() {
        if (mLivePlayer != null) {
            startVideoForOnResume();
        }
    }

    public void pause() {
        if (mLivePlayer != null) {
            // A PREPARE status is left as is. Otherwise the player is stopped without a reset, so
            // startVideoForOnResume can later restart it.
            if (playStatus != PlayStatus.PREPARE) {
                this.mLivePlayer.stop();
                this.handler2.sendEmptyMessage(HIDE_NO_VIDEO);
                playStatus = PlayStatus.NO_PALY;
            }
        }
    }

    private boolean softDecode() {
        // Defaults to true, so software decoding is used unless the "soft_decod" preference has
        // been stored as false.
        return SharedPreferencesUtils.getSharedPreferencesDataBoolDefultReturnTrue(StringConstantResource.SHAREDPREFERENCES_NAME,
                "soft_decod");
    }

    private void splitScreenOrOtherDecoder() {
    }

    public void stop() {
        // Safe to call before videoPrepare or after release. playStatus is not changed here, and
        // the IDLE or ENDED callbacks update it.
        if (null != mLivePlayer) {
            this.mLivePlayer.stop();
            this.handler2.sendEmptyMessage(HIDE_NO_VIDEO);
            this.mLivePlayer.reset();
        }
    }

    /**
     * 打开视频的起始时间
     */
    private void getStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * 4g时显示
     */
    private void isShow4gReminder() {
        // Only for 4G devices whose property bean has both default and LTE network configs, and
        // only when the default config reports net type 3. In that case the data-usage toast is
        // shown.
        if (this.bean != null && DevicePkTypeUtil.is4G(this.bean)) {
            if (!(this.bean.getDevicePropertyBean() == null || this.bean.getDevicePropertyBean().getNetDefaultConfigBean() == null)
                    && this.bean.getDevicePropertyBean().getNetLteConfigBean() != null) {
                if (this.bean.getDevicePropertyBean().getNetDefaultConfigBean().getNetType() == 3) {
                    ToastUtils.getToastUtils().showToast(mContext, mContext.getResources().getString(R.string.device_4g_mode_pay_attention_data_consumption));
                }
            }
        }
    }

    private void playerListener() {
        // Chooses the decoder from the stored preference. The listener installed below holds this
        // helper's fields, so callbacks share state with the public methods.
        LVDecoderStrategy lvDecoderStrategy = softDecode() ? LVDecoderStrategy.LV_DECODER_STRATEGY_FORCE_SOFT : LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST;
        Log.e(TAG, "lvDecoderStrategy=" + lvDecoderStrategy.getValue());
        mLivePlayer.setDecoderStrategy(lvDecoderStrategy);
        // The player keeps 15 frames buffered, scales the picture to fill the view and draws black
        // when stopped.
        mLivePlayer.setBufferedFrameCount(15);
        mLivePlayer.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK);
        mLivePlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
        mLivePlayer.setBufferedFrameCount(15);

        mLivePlayer.setPlayerListener(new ILVPlayerListener() {

            @Override
            public void onError(LVPlayerError error) {
                Log.e(TAG, "onError=" + error.getLocalizedMessage());
                // Any error ends playback. The status becomes NO_PALY, a pending stream switch is
                // cancelled, and an active recording is finished through stopRecord.
                playStatus = PlayStatus.NO_PALY;
                switchStream = false;
                setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK);
                if (mPlayStatusListener != null) {
                    if (isRecordFlag()) {
                        stopRecord();
                    }
                    if (bean != null)

                        mPlayStatusListener.changePlayStatus(bean.getDeviceId(),
                                playStatus);
                }
                if (isShowToast) {
                    // The message comes from playerror, which returns the same poor-network text
                    // for every sub code.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), playerror(error.getSubCode()));
                }
                mTextureView.hideProgressbar();
                resetConnationCount = 0;
                // Devices known to be offline get the offline view, and every other failure gets
                // the reset view so the user can retry.
                if ((bean != null && bean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE))
                    mTextureView.showOffline();
                else
                    mTextureView.showReset();
            }

            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                switch (state) {
                    case STATE_BUFFERING:
                        // Buffering always reports BUFFING_PLAY to the listener, even when the
                        // local status stays PREPARE.
                        if (playStatus != PlayStatus.PREPARE) {
                            playStatus = PlayStatus.BUFFING_PLAY;
                        }
                        if (!switchStream)
                            mTextureView.showProgressbar();
                        if (mPlayStatusListener != null && bean != null) {
                            mPlayStatusListener.changePlayStatus(bean.getDeviceId(), PlayStatus.BUFFING_PLAY);
                        }
                        break;
                    case STATE_IDLE:
                        Log.e(TAG, "Player.STATE_IDLE");
                        if (playStatus != PlayStatus.PREPARE) {
                            playStatus = PlayStatus.NO_PALY;
                        }
                        mTextureView.hideProgressbar();
                        // Idle stops the connection-type refresh and blanks its label. It also
                        // ends any recording and clears the smart boxes, but only when a status
                        // listener is attached.
                        handler.removeMessages(GET_NETWORK_TYPE);
                        setNetworkType("");
                        if (mPlayStatusListener != null) {
                            if (isRecordFlag()) {
                                stopRecord();
                            }
                            if (bean != null) {
                                mPlayStatusListener.changePlayStatus(bean.getDeviceId(),
                                        PlayStatus.NO_PALY);
                                clearSmartView();
                            } else {
                                clearSmartView();
                            }
                        }
                        break;
                    // Ended does the same cleanup as idle and also hides the error view.
                    case STATE_ENDED:
                        Log.e(TAG, "Player.STATE_ENDED");
                        mTextureView.hideProgressbar();
                        mTextureView.hideError();
                        handler.removeMessages(GET_NETWORK_TYPE);
                        setNetworkType("");
                        if (playStatus != PlayStatus.PREPARE) {
                            playStatus = PlayStatus.NO_PALY;
                        }
                        if (mPlayStatusListener != null) {
                            if (isRecordFlag()) {
                                stopRecord();
                            }
                            if (bean != null) {
                                mPlayStatusListener.changePlayStatus(bean.getDeviceId(),
                                        PlayStatus.NO_PALY);
                                clearSmartView();
                            } else {
                                clearSmartView();
                            }
                        }
                        break;
                    case STATE_READY:
                        // 可以播放
                        resetConnationCount = 0;
                        mTextureView.hideProgressbar();
                        if (playStatus != PlayStatus.PREPARE) {
                            playStatus = PlayStatus.PREPARE_PLAY;
                        }
                        if (mPlayStatusListener != null && bean != null) {
                            mPlayStatusListener.changePlayStatus(bean.getDeviceId(), PlayStatus.PREPARE_PLAY);
                        }
                        break;
                }
            }

            @Override
            public void onRenderedFirstFrame(int i) {
                Log.e(TAG, "onRenderedFirstFrame" + mLivePlayer.getDecoderType());
                // Time to first picture, e.g. a start at 1000 ms and a first frame at 2350 ms
                // gives 1350 ms.
                mTextureView.setOpenVideoTime((System.currentTimeMillis() - startTime));
                switchStream = false;
                setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK);
                mTextureView.hideReset();
                mTextureView.hideProgressbar();
            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {
                try {
                    // Removes emulation-prevention bytes, then reads bytes 4 to 7 as a
                    // little-endian int that selects the frame kind. A short or malformed payload
                    // throws, and the catch below drops that frame silently.
                    ByteBuffer sei_info = deletSpecialByte(bytes);
                    sei_info.order(ByteOrder.LITTLE_ENDIAN);
                    int frameType = sei_info.getInt(4);
                    if (frameType == EventType.FRAMES_SMART_I) {
                        // Smart frames are ignored while the smart rule for this device is off.
                        if (!isSmartRuleFlag()) return;
                        sei_info.position(0);
                        SmartUtils.decodeIFrame(sei_info, sei_info.capacity(), mTextureView.getVmjDrawViewT());
                    } else if (frameType == EventType.FRAMES_SMART_P) {
                        if (!isSmartRuleFlag()) return;
                        if (mTextureView != null && mTextureView.getVmjDrawViewT() != null)
                            mTextureView.getVmjDrawViewT().resultRectsDic.clear();
                        // Current boxes are cleared, and any box drawn below is wiped 2 s later
                        // unless another smart P frame arrives first and restarts the timer.
                        handler3.removeCallbacksAndMessages(null);
                        handler3.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mTextureView != null && mTextureView.getVmjDrawViewT() != null)
                                    mTextureView.getVmjDrawViewT().resultRectsDic.clear();
                                if (mTextureView != null)
                                    mTextureView.setSmartframe();
                            }
                        }, 2000);
                        sei_info.position(0);

                        int smartdata = SmartUtils.decodePFrame(sei_info, sei_info.capacity(), mTextureView.getVmjDrawViewT());
                        // When the low 16 bits of the decode result are zero and no alarm is
                        // already showing, the rule points turn to alarm colour and revert 500 ms
                        // later.
                        if ((smartdata & 0xFFFF) == 0x0000 && isRed) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //改变绘制点颜色
                                    mTextureView.setRulePointColor(false, true);//正常
                                    isRed = true;
                                }
                            }, 500);
                            isRed = false;
                            //改变绘制点颜色
                            mTextureView.setRulePointColor(true);//报警
                        }
                        // Each decoder reads from the start of the buffer, so the position is
                        // rewound before each one.
                        sei_info.position(0);

                        SmartUtils.decodeFacePFrame(sei_info, sei_info.capacity(), mTextureView.getVmjDrawViewT());
                    } else if (frameType == EventType.FRAMES_MAIN_P
                            || frameType == EventType.FRAMES_MAIN_I
                            || frameType == EventType.FRAMES_SUB_I
                            || frameType == EventType.FRAMES_SUB_P) {
                        sei_info.position(0);
                        // The no-video signal counts only once the stream is ready (PREPARE_PLAY).
                        // Ordinary video frames return without redrawing the smart overlay.
                        if (SmartUtils.showNoVideo(sei_info) && playStatus == PlayStatus.PREPARE_PLAY) {
                            handler2.removeCallbacksAndMessages(null);
                            handler2.sendEmptyMessage(SHOW_NO_VIDEO);
                            handler2.sendEmptyMessageDelayed(HIDE_NO_VIDEO, 10000);
                        }
                        return;
                    } else {
                        return;
                    }
                    mTextureView.setSmartframe();
                } catch (Exception e) {
                }
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {
                try {
                    // Same handling as onSeiInfoUpdate, but the payload is cleaned with
                    // deletSpecialByteNew, which skips the first input byte.
                    ByteBuffer sei_info = deletSpecialByteNew(bytes);
                    sei_info.order(ByteOrder.LITTLE_ENDIAN);

                    // The frame type again sits in bytes 4 to 7 of the cleaned buffer, read
                    // little-endian.
                    int frameType = sei_info.getInt(4);
                    if (frameType == EventType.FRAMES_SMART_I) {
                        if (!isSmartRuleFlag()) return;
                        sei_info.position(0);
                        SmartUtils.decodeIFrame(sei_info, sei_info.capacity(), mTextureView.getVmjDrawViewT());
                    } else if (frameType == EventType.FRAMES_SMART_P) {
                        if (!isSmartRuleFlag()) return;
                        if (mTextureView != null && mTextureView.getVmjDrawViewT() != null)
                            mTextureView.getVmjDrawViewT().resultRectsDic.clear();
                        handler3.removeCallbacksAndMessages(null);
                        handler3.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mTextureView != null && mTextureView.getVmjDrawViewT() != null)
                                    mTextureView.getVmjDrawViewT().resultRectsDic.clear();
                                if (mTextureView != null)
                                    mTextureView.setSmartframe();
                            }
                        }, 2000);
                        sei_info.position(0);

                        int smartdata = SmartUtils.decodePFrame(sei_info, sei_info.capacity(), mTextureView.getVmjDrawViewT());
                        if ((smartdata & 0xFFFF) == 0x0000 && isRed) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //改变绘制点颜色
                                    mTextureView.setRulePointColor(false, true);//正常
                                    isRed = true;
                                }
                            }, 500);
                            isRed = false;
                            //改变绘制点颜色
                            mTextureView.setRulePointColor(true);//报警
                        }
                        sei_info.position(0);

                        SmartUtils.decodeFacePFrame(sei_info, sei_info.capacity(), mTextureView.getVmjDrawViewT());
                    } else if (frameType == EventType.FRAMES_MAIN_P
                            || frameType == EventType.FRAMES_MAIN_I
                            || frameType == EventType.FRAMES_SUB_I
                            || frameType == EventType.FRAMES_SUB_P) {
                        sei_info.position(0);
                        if (SmartUtils.showNoVideo(sei_info) && playStatus == PlayStatus.PREPARE_PLAY) {
                            handler2.removeCallbacksAndMessages(null);
                            handler2.sendEmptyMessage(SHOW_NO_VIDEO);
                            handler2.sendEmptyMessageDelayed(HIDE_NO_VIDEO, 10000);
                        }
                        return;
                    } else {
                        return;
                    }
                    mTextureView.setSmartframe();
                } catch (Exception e) {
                }
            }

            @Override
            public void onVideoJitterBufferEmpty() {
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                // The same array getVideoResolution returns, so callers holding it see later
                // updates.
                videoResolution[0] = width;
                videoResolution[1] = height;
            }

        });
    }

    /**
     * 删除特殊字节之后的byte数组
     *
     * @param arr sei信息
     * @return 删除特殊字节之后的byte数组
     */
    public ByteBuffer deletSpecialByte(byte[] arr) {
        // Copies the first two bytes, then drops each 0x03 that directly follows two zero bytes,
        // the H.264/H.265 emulation-prevention pattern. Input shorter than two bytes throws
        // ArrayIndexOutOfBoundsException.
        List<Byte> list = new ArrayList<>();
        list.add(arr[0]);
        list.add(arr[1]);
        for (int i = 2; i < arr.length; i++) {
            // The test looks at the input array, not the output. For example {0x11, 0x22, 0, 0, 3,
            // 5} becomes {0x11, 0x22, 0, 0, 5}.
            if (arr[i - 2] == 0 && arr[i - 1] == 0 && arr[i] == 3) {
                continue;
            }
            list.add(arr[i]);
        }
        byte[] by = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            by[i] = list.get(i);
        }
        return ByteBuffer.wrap(by);
    }

    /**
     * 删除特殊字节之后的byte数组
     *
     * @param arr sei信息
     * @return 删除特殊字节之后的byte数组
     */
    public ByteBuffer deletSpecialByteNew(byte[] arr) {
        // Like deletSpecialByte, but input byte 0 is discarded and copying starts at index 1. The
        // 0x03 test still uses the two preceding input bytes, and input shorter than three bytes
        // throws.
        List<Byte> list = new ArrayList<>();
        list.add(arr[1]);
        list.add(arr[2]);
        for (int i = 3; i < arr.length; i++) {
            if (arr[i - 2] == 0 && arr[i - 1] == 0 && arr[i] == 3) {
                continue;
            }
            list.add(arr[i]);
        }
        byte[] by = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            by[i] = list.get(i);
        }
        return ByteBuffer.wrap(by);
    }

    /**
     * 设置播放状态
     */
    public void setPlayStatusListener(PlayStatusListener playStatusListener) {
        // The listener receives status changes, swipe moves, split-screen queries and offline-help
        // clicks. Null detaches it.
        this.mPlayStatusListener = playStatusListener;
    }

    public String playerror(int subCode) {
        // subCode does not change the result; every error maps to the same poor-network message.
        return SeeApplication.getResourcesContext().getResources().getString(R.string.current_network_environment_poor_please_check_try_again);
    }

    public void setStream(LVStreamType streamType) {
        this.stream = streamType;
    }

    public void setStream(boolean flag) {
        // true selects the major stream and false the minor one. It takes effect on the next
        // start.
        stream = flag ? LVStreamType.LV_STREAM_TYPE_MAJOR : LVStreamType.LV_STREAM_TYPE_MINOR;
    }

    public LVStreamType getStream() {
        // Without a device it returns minor and leaves the stream field unchanged.
        if (getDeviceInfoBean() == null) {
            return LVStreamType.LV_STREAM_TYPE_MINOR;
        }
        // Reads the int stored under "stream_<userId>_<deviceId>". A stored 0 means minor and
        // anything else means major, and the result overwrites the stream field.
        stream = SharedPreferencesUtils.getSharedPreferencesDataInt(StringConstantResource.SHAREDPREFERENCES_NAME, "stream_" +
                UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + getDeviceInfoBean().getDeviceId()) == 0 ?
                LVStreamType.LV_STREAM_TYPE_MINOR : LVStreamType.LV_STREAM_TYPE_MAJOR;
        return stream;
    }

    public int[] getVideoResolution() {
        return videoResolution;
    }

    public DeviceInfoBean getDeviceInfoBean() {
        return this.bean;
    }

    /**
     * 主动切换码流
     *
     * @param streamType 码流类型
     */
    public void setInitiativeStream(LVStreamType streamType) {
        // Marks a switch in progress so buffering does not show the spinner. The new stream
        // applies on the next start or refresh.
        switchStream = true;
        setStream(streamType);
    }

    @Override
    public void offlineHelp() {
        if (mPlayStatusListener != null) {
            mPlayStatusListener.offlineHelp();
        }
    }

    @Override
    public void PlayLayoutRefreshVideo() {
        refreshVideo();
    }

    /**
     * 手势判断出来，计算横向滑动的距离，超过100时切换视频
     *
     * @param newStarX
     * @param newStarY
     * @param endX
     * @param endY
     */
    @Override
    public boolean calculateDistanceTraveled(final float newStarX, final float newStarY, final float endX, final float endY) {

        // (-1, -1) is the sentinel for no recorded touch start.
        if (newStarX == -1 && newStarY == -1) {
            return false;
        }
        // Only horizontal travel counts, and it needs an attached listener. For example a start at
        // 50 and an end at 180 gives 130, which is 100 or more, so moveVideo(false) is called and
        // true returned; a move from 180 to 50 gives -130 and calls moveVideo(true).
        float x = endX - newStarX;
        if (this.mPlayStatusListener != null) {
            if (x >= 100) {
                mPlayStatusListener.moveVideo(false);
                return true;
            } else if (x <= -100) {
                mPlayStatusListener.moveVideo(true);
                return true;
            }
        }
        return false;
    }

    public NewMediaPlayLayout getPlayLayout() {
        return mTextureView;
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    private String getNetworkType() {
        String getType = "";
        try {
            // Outside PREVIEW, or with the "network_type" preference off, the refresh loop is
            // cancelled and an empty label returned.
            if (mFromType != PREVIEW) {
                handler.removeMessages(GET_NETWORK_TYPE);
                return getType;
            }
            if (!SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "network_type")) {
                handler.removeMessages(GET_NETWORK_TYPE);
                return getType;
            }
            // Maps the player's connection type to a short label, and returns an empty string for
            // any other type or when the query throws.
            if (mLivePlayer.getStreamConnectType() == LVStreamConnectType.LV_STREAM_CONNECT_TYPE_LOCAL) {
                return "LOCAL";
            } else if (mLivePlayer.getStreamConnectType() == LVStreamConnectType.LV_STREAM_CONNECT_TYPE_SRFLX) {
                return "P2P";
            } else if (mLivePlayer.getStreamConnectType() == LVStreamConnectType.LV_STREAM_CONNECT_TYPE_RELAY) {
                return "RELAY";
            } else if (mLivePlayer.getStreamConnectType() == LVStreamConnectType.LV_STREAM_CONNECT_TYPE_IPV6) {
                return "IPV6";
            }
            return getType;
        } catch (Exception e) {
            return getType;
        }
    }

    public void setShowToast(boolean isShowToast) {
        this.isShowToast = isShowToast;
    }

    public boolean getSmartRule() {
        try {
            // A child channel uses its parent's id, so all channels of one parent share a single
            // smart-rule flag. Any exception, such as a null device, yields false.
            String deviceId = TextUtils.isEmpty(getDeviceInfoBean().getFatherDeviceId()) ? getDeviceInfoBean().getDeviceId() : getDeviceInfoBean().getFatherDeviceId();
            return SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME,
                    "smartrule_" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isSmartRuleFlag() {
        return getSmartRule();
    }

    public String getIotid() {
        return bean == null ? "" : bean.getDeviceId();
    }

    /**
     * @return 录制完成返回文件路径，否则返回空字符串
     */
    public String stopRecord() {
        String path = "";
        // Stopping when not recording does nothing and returns "".
        if (recordFlag) {
            recordFlag = false;
            recordHandler.removeMessages(UPDATE_RECORD_TIME);
            getPlayLayout().showHideRecord("");
            stopClickTime = System.currentTimeMillis();
            boolean flag = false;
            if (mLivePlayer != null) {
                flag = mLivePlayer.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS;
                // Recordings under 10 s are discarded. For example a stop 8000 ms after the start
                // deletes the file and returns "", while one at 12000 ms returns the path if the
                // player reported success.
                if (stopClickTime - curClickTime < 10000) { //如果小于10秒，就删除
                    CacheUtil.deleteFile(recordPath);
                    flag = false;
                }
            }
            if (flag) {
                path = getRecordPath();
            }
            // The path is cleared after every stop, whether the recording was kept or deleted.
            setRecordPath("");
        }
        return path;
    }

    public boolean startRecord(String recordPath) {
        try {
            // Recording counts as started only on LV_PLAYER_SUCCESS. Any exception, such as no
            // player, leaves recordFlag false.
            recordFlag = mLivePlayer.startRecordingContent(recordPath) == LVPlayerCode.LV_PLAYER_SUCCESS;
            if (recordFlag) {
                setRecordPath(recordPath);
                // Starts the once-a-second timer at 0 and stamps the start time used by the 10 s
                // check.
                recordHandler.sendMessage(Message.obtain(null, UPDATE_RECORD_TIME, 0, 0));
                curClickTime = System.currentTimeMillis();
            }
            return recordFlag;
        } catch (Exception e) {
            e.printStackTrace();
            recordFlag = false;
        }
        return false;
    }

    public boolean recordTime() {
        // True once 10 s have passed since startRecord, the same threshold stopRecord uses to keep
        // a file. The call also overwrites stopClickTime.
        stopClickTime = System.currentTimeMillis();
        return (stopClickTime - curClickTime) >= 10000;
    }

    public String getRecordPath() {
        return recordPath;
    }

    private void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public boolean isRecordFlag() {
        return recordFlag;
    }

    /**
     * 显示网络连接类型
     */
    public void setNetworkType(String type) {
        // Sets the label once, without touching the refresh loop.
        getPlayLayout().showNetworkType(type);
    }

    public void setNetworkType() {
        // The next tick is queued before getNetworkType runs, so getNetworkType can cancel the
        // tick it just queued when the label is turned off.
        handler.removeMessages(GET_NETWORK_TYPE);
        handler.sendEmptyMessageDelayed(GET_NETWORK_TYPE, 5000);
        String type = getNetworkType();
        getPlayLayout().showNetworkType(type);
    }

    public void setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode mode) {
        mLivePlayer.setPlayerStoppedDrawingMode(mode);
    }

    /**
     * 更新录制时间，每秒刷新一次
     */
    Handler recordHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Shows arg1 seconds through TimeUtils.intTo_ms and re-posts itself one second later
            // with arg1 + 1. The loop runs until stopRecord or release removes the message.
            if (msg.what == UPDATE_RECORD_TIME) {
                getPlayLayout().showHideRecord(TimeUtils.intTo_ms(msg.arg1));
                recordHandler.sendMessageDelayed(Message.obtain(null, UPDATE_RECORD_TIME, msg.arg1 + 1, 0), 1000);
            }
        }
    };

    public int getFromType() {
        return mFromType;
    }

    public void setFromType(int fromType) {
        // Decides whether getNetworkType shows a connection label (PREVIEW only).
        this.mFromType = fromType;
    }

    /**
     * 清除智能框
     */
    public void clearSmartView() {
        // Needs a layout set through setTextureView.
        mTextureView.clearSmartView();
    }

    public void showSmartView() {
        mTextureView.showSmartView(getSmartRule());
    }

    public void hideSmartView() {
        mTextureView.hideSmartView();
    }

    public void setAudioFocus() {
        // Audio focus is requested only when the player does not already hold it. mLivePlayer must
        // exist.
        if (!mLivePlayer.isAudioFocus()) {
            mLivePlayer.audioFocus();
        }
    }

    public int getVideoTraffic() {
        int bitRate = 0;
        try {
            // Converts the player's bitRate to kilo units. For example 524288 gives 512, and a
            // zero or negative result becomes 32. If the query throws, such as when there is no
            // player, the result is 0.
            bitRate = mLivePlayer.getCurrentPlayInfo().bitRate / 1024;
            if (bitRate <= 0) {
                bitRate = 32;
            }
        } catch (Exception e) {
        }
        return bitRate;
    }

    public void creatSmartView() {
        mTextureView.creatSmartView(getSmartRule());
    }

    public void testPtz(int cmd, int speed, int presetIndex) {
        try {
            if (mLivePlayer != null) {
                JSONObject object = new JSONObject();
                // The three preset commands build the same JSON without the Speed key. All other
                // commands also carry the speed.
                if (cmd != IntegerConstantResource.CLOUDEYE_PTZ_CTRL_SET_PRESET && cmd != IntegerConstantResource.CLOUDEYE_PTZ_CTRL_CALL_PRESET && cmd != IntegerConstantResource.CLOUDEYE_PTZ_CTRL_DELETE_PRESET) {
                    object.put("channel", getDeviceInfoBean().getChannelNo());
                    object.put("Cmd", cmd);
                    object.put("Speed", speed);
                    object.put("PersetIndex", presetIndex);
                } else {
                    // 这几个命令不带速度参数
                    object.put("channel", getDeviceInfoBean().getChannelNo());
                    object.put("PersetIndex", presetIndex);
                    object.put("Cmd", cmd);
                }
                // CmdType 1 is added to every command, the JSON string is sent through
                // sendExtendedCommand, and only the returned code is logged.
                object.put("CmdType", 1);
                Log.e(TAG, "lvPlayerCode=" + mLivePlayer.sendExtendedCommand(object.toString()) + "**" + object.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        // The listener is detached before release so no callback reaches this helper after
        // teardown. All three handlers are cleared so no queued tick runs.
        mContext = null;
        if (null != mLivePlayer) {
            this.mLivePlayer.setPlayerListener(null);
            this.mLivePlayer.release();
        }
        mLivePlayer = null;
        handler2.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        recordHandler.removeCallbacksAndMessages(null);
        if (mTextureView != null)
            mTextureView.clearSmartView();
        Log.e(TAG, "release end=" + System.currentTimeMillis());
    }

    public boolean videoPrepare() {
        // Needs a layout, since the player renders into its texture.
        if (mTextureView == null) {
            return false;
        }
        // Any earlier playback is stopped and reset before the player is reconfigured.
        if (playStatus != PlayStatus.NO_PALY) {
            if (null != mLivePlayer) {
                this.mLivePlayer.stop();
                this.handler2.sendEmptyMessage(HIDE_NO_VIDEO);
                this.mLivePlayer.reset();
            }
        }
        // The player is created once and then reused. Each call re-applies mute, the texture and
        // the configuration from playerListener.
        if (mLivePlayer == null) {
            mLivePlayer = new LVLivePlayer(mContext);
        }
        // Playback starts muted, and setVolume(false) unmutes it.
        mLivePlayer.mute(true);
        mLivePlayer.setTextureView(mTextureView.getTextureView());
        playerListener();
        return true;
    }

    /**
     * 显示设备名称，如果子设备显示
     */
    public void showChannelName() {
        // Applies only to child devices whose parent, looked up by father id, is an NVR.
        if (this.bean != null && !TextUtils.isEmpty(this.bean.getFatherDeviceId())) {
            DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(this.bean.getFatherDeviceId());
            if (DevicePkTypeUtil.isNvrDevice(deviceInfoBean)) {
                // Shows the part after the first "-CH". For example "Gate-CH3" splits into
                // {"Gate", "3"} and sets channel name "3"; a name without "-CH" leaves the label
                // unchanged.
                String[] nvrChannelName = this.bean.getDeviceName().split("-CH");
                if (this.mTextureView != null && nvrChannelName.length > 1) {
                    mTextureView.setChannelName(nvrChannelName[1]);
                }
            }
        }
    }

    public void showReset() {
        // Each of these view helpers does nothing while no layout is set.
        if (mTextureView != null) {
            mTextureView.showReset();
        }
    }

    public void showOffline() {
        if (mTextureView != null) {
            mTextureView.showOffline();
        }
    }

    public void hideOffline() {
        if (mTextureView != null) {
            mTextureView.hideOffline();
        }
    }

    public void showHidePlayVideoRootPadding(boolean isShow) {
        if (mTextureView != null) {
            mTextureView.showHidePlayVideoRootPadding(isShow);
        }
    }

    /**
     * NO_PALY means idle, stopped or failed. BUFFING_PLAY is set on start and while buffering, and
     * PREPARE_PLAY once the player is ready. PREPARE blocks the callback updates.
     */
    public enum PlayStatus {
        NO_PALY,
        PREPARE,
        PREPARE_PLAY,
        BUFFING_PLAY,
        STOP_PLAY,
    }

    /**
     * 播放监听界面UI操作
     */
    public interface PlayStatusListener {
        /**
         * Receives the device id with each status change, reported from the player callbacks.
         */
        void changePlayStatus(String iotId, PlayStatus playStatus);

        int getNowScreenSpil();

        void moveVideo(boolean isLeft);

        void offlineHelp();

    }

    /**
     * Stored through setScreenListener.
     */
    public interface GetScreenListener {
        /**
         * 获取横竖屏
         */
        int getScreen();
    }
}
