/*
 * Wraps an LVLivePlayer that streams live video for a device id into a PlayLayout, and turns
 * player callbacks into a play status, progress and error UI, and PlayStatusListener calls. A
 * caller binds a layout with setTextureView, sets the id with setIotid, calls videoPrepare to
 * create or reset the player and attach its listener, then calls startVideo; stop, pause,
 * onResume, refreshVideo and release drive it afterwards. currentPlayStatus is shared between the
 * caller-facing methods and the player callbacks, and the PREPARE value set by showHide pins it
 * against state-change callbacks. SEI data carried in the stream is unescaped and routed to
 * overlay decoders or to a no-video check.
 */
package com.galrafen.yun.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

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
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.SmartUtils;
import com.galrafen.yun.util.ToastUtils;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Also receives refresh and swipe events from the PlayLayout it is bound to, since setTextureView
 * registers this helper as the layout's click listener.
 */
public class VideoPlayHelper implements PlayLayout.PlayLayoutListener {

    private static final String TAG = "VideoPlayHelper";
    /**
     * The two message codes handled by handler2; they only toggle the no-video overlay on the
     * layout.
     */
    private final static int HIDE_NO_VIDEO = 1; //隐藏没有视频
    private final static int SHOW_NO_VIDEO = 2;  //显示没有视频
    private float starY = -1;
    private float starX = -1;
    boolean isShowToast = true;
    private String path;
    private PlayLayout mTextureView;
    private GetScreenListener mScreenListener;
    private String recordPath = "";
    private boolean recordFlag = false;
    Context mContext;
    private long stopClickTime;
    private long curClickTime;

    //给外界设置相关接口的回调函数
    PlayStatusListener mPlayStatusListener = null;

    //标记播放状态
    private playStatus currentPlayStatus = playStatus.NO_PALY;

    /**
     * Stream used by every setLiveDataSource call; a change only takes effect on the next
     * startVideo, startVideoForOnResume or refreshVideo.
     */
    private LVStreamType stream = LVStreamType.LV_STREAM_TYPE_MINOR;
    private LVLivePlayer mLivePlayer = null;
    private int[] videoResolution = new int[]{0, 0};
    private int resetConnationCount = 0;

    public VideoPlayHelper(Context context) {
        starX = -1;
        starY = -1;
        mContext = context;
    }

    //显示不显示视频加载
    @SuppressLint("HandlerLeak")
    Handler handler2 = new Handler(Looper.getMainLooper()) {
        // Bound to the main looper, so overlay changes run on the UI thread whichever thread sends
        // the message; release clears pending messages so a delayed hide does not fire after
        // teardown.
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

    /**
     * Play states reported to the listener. PREPARE is only set by showHide(true, true), and while
     * it holds, onPlayerStateChange leaves currentPlayStatus unchanged and pause does nothing;
     * onError and the start methods still overwrite it.
     */
    public enum playStatus {
        NO_PALY,//结束播放
        PREPARE,//发起连接
        PREPARE_PLAY,//准备就绪
        BUFFING_PLAY,//正在连接
        STOP_PLAY//停止播放
    }

    /**
     * Returns false without touching the player when no layout is bound. Otherwise any previous
     * session is stopped and reset before reuse, the player is created once and kept, and the
     * render surface and listener are set again on each call, so it must run before startVideo or
     * refreshVideo. currentPlayStatus is left as it was.
     */
    public boolean videoPrepare() {
        if (mTextureView == null)
            return false;
        //先执行播放器的销毁处理
        if (currentPlayStatus != playStatus.NO_PALY) {
            if (mLivePlayer != null) {
                mLivePlayer.stop();
                handler2.sendEmptyMessage(HIDE_NO_VIDEO);
                Log.e("wy", "1stop iotid=" + path);
                mLivePlayer.reset();
            }
        }

        if (mLivePlayer == null) {
            mLivePlayer = new LVLivePlayer(mContext);
        }
        //设置播放器的渲染窗口
        mLivePlayer.setTextureView(mTextureView.getTextureView());
        playerListener();
        return true;
    }

    public void setPlayStatusListener(PlayStatusListener listener) {
        this.mPlayStatusListener = listener;
    }

    /**
     * 采用SDK内部提供的解码策略
     */
    @SuppressWarnings("unused")
    private void changeDecoderStrategy(boolean isLowPerformance) {
        if (isLowPerformance) {//设置为硬解优先
            mLivePlayer.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        } else {//设置为软解
            mLivePlayer.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_FORCE_SOFT);
        }
    }

    /**
     * Toasts a data-usage warning only when the device is a 4G model, its property bean, default
     * network config and LTE config are all present, and the default config's net type equals 3;
     * any missing piece silently skips the warning.
     */
    private void isShow4gReminder() {
        DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(getIotid());
        if (deviceInfoBean != null && DevicePkTypeUtil.is4G(deviceInfoBean)) {
            if (deviceInfoBean.getDevicePropertyBean() != null && deviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean() != null
                    && deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean() != null && deviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean().getNetType() == 3) {
                ToastUtils.getToastUtils().showToast(mContext, mContext.getResources().getString(R.string.device_4g_mode_pay_attention_data_consumption));
            }
        }
    }

    //更新播放状态的监听器
    private void playerListener() {
        //默认采用软解码
        mLivePlayer.setDecoderStrategy(softDecode() ? LVDecoderStrategy.LV_DECODER_STRATEGY_FORCE_SOFT : LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        // Decoder, stopped-frame drawing and scaling are configured before the listener is
        // installed; the decoder follows the stored preference read by softDecode, so a changed
        // preference applies at the next videoPrepare.
        mLivePlayer.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK);
        //设置视频的缩放模式
        mLivePlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);
        // Every callback below writes currentPlayStatus or the layout; this listener is replaced
        // on each videoPrepare and cleared in release.
        mLivePlayer.setPlayerListener(new ILVPlayerListener() {

            @Override
            public void onError(LVPlayerError playerError) {
                // On any error the overlay is hidden, status becomes NO_PALY even from PREPARE, a
                // set recording flag is cleared before the listener is told, and the layout shows
                // the reset control so the user can retry through PlayLayoutRefreshVideo.
                Log.e(TAG, "onError=" + playerError.getLocalizedMessage());
                handler2.sendEmptyMessage(HIDE_NO_VIDEO);
                currentPlayStatus = playStatus.NO_PALY;
                if (mPlayStatusListener != null) {
                    if (isRecordFlag()) {
                        stopRecord();
                    }
                    mPlayStatusListener.changePlayStatus(path, currentPlayStatus);//播放失败
                }
                if (isShowToast) {
                    // Maps the sub code to text through playerror, e.g. sub code 1005 gives
                    // play_failed_reset3 and an unlisted code gives play_failed_reset.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), playerror(playerError.getSubCode()));
                }
                if (mTextureView != null) {
                    mTextureView.hideProgressbar();
                    mTextureView.showReset();
                }
                resetConnationCount = 0;
            }

            /**
             ** STATE_IDLE 播放出现问题
             * STATE_BUFFERING 正在连接设备
             * STATE_READY 准备就绪
             * STATE_ENDED   播放结束
             */
            @SuppressWarnings("all")
            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                // The listener always receives the concrete state below, even when
                // currentPlayStatus is held at PREPARE and not updated, so getPlayStatus and the
                // listener can disagree during PREPARE.
                switch (lvPlayerState) {
                    case STATE_IDLE:
                        Log.e(TAG, "Player.STATE_IDLE");
                        if (currentPlayStatus != playStatus.PREPARE)
                            currentPlayStatus = playStatus.NO_PALY;

                        // mTextureView is used without a null check in these callbacks, so a
                        // layout must stay bound while the player runs.
                        mTextureView.hideProgressbar();
                        if (mPlayStatusListener != null) {
                            if (isRecordFlag()) {
                                stopRecord();
                            }
                            mPlayStatusListener.changePlayStatus(path, playStatus.NO_PALY);
                        }
                        break;
                    case STATE_READY:
                        // Reaching READY clears the reconnect counter and hides the progress bar.
                        resetConnationCount = 0;
                        mTextureView.hideProgressbar();
                        if (currentPlayStatus != playStatus.PREPARE)
                            currentPlayStatus = playStatus.PREPARE_PLAY;
                        if (mPlayStatusListener != null) {
                            mPlayStatusListener.changePlayStatus(path, playStatus.PREPARE_PLAY);
                        }
                        break;
                    case STATE_BUFFERING:
                        if (currentPlayStatus != playStatus.PREPARE)
                            currentPlayStatus = playStatus.BUFFING_PLAY;
                        mTextureView.showProgressbar();
                        if (mPlayStatusListener != null) {
                            if (isRecordFlag()) {
                                stopRecord();
                            }
                            mPlayStatusListener.changePlayStatus(path, playStatus.BUFFING_PLAY);
                        }
                        break;
                    case STATE_ENDED:
                        Log.e(TAG, "Player.STATE_ENDED");
                        mTextureView.hideProgressbar();
                        // ENDED also hides the error view, unlike IDLE.
                        mTextureView.hideError();
                        if (currentPlayStatus != playStatus.PREPARE)
                            currentPlayStatus = playStatus.NO_PALY;
                        if (mPlayStatusListener != null) {
                            if (isRecordFlag()) {
                                stopRecord();
                            }
                            mPlayStatusListener.changePlayStatus(path, playStatus.NO_PALY);
                        }
                        break;
                }
            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }

            @Override
            public void onRenderedFirstFrame(int i) {
                // The first rendered frame clears the reset control and progress bar left from an
                // earlier error or buffering.
                Log.e(TAG, "onRenderedFirstFrame");
                mTextureView.hideReset();
                mTextureView.hideProgressbar();
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int length, long time) {

            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int len, long time) {
                // The payload is first stripped of emulation-prevention bytes so header fields sit
                // at their real offsets; the wrapped buffer is big-endian by default, hence the
                // explicit little-endian order before reading the frame type at byte offset 4.
                ByteBuffer byteBuff = deletSpecialByte(bytes);
                byteBuff.order(ByteOrder.LITTLE_ENDIAN);
                int frameType = byteBuff.getInt(4);
                Log.e(TAG, "frametype=" + frameType);
                if (frameType == EventType.FRAMES_SMART_I) {
                    if (!isSmartRuleFlag()) {
                        return;
                    }
                    ((Buffer) byteBuff).position(0);
                    SmartUtils.decodeIFrame(byteBuff, byteBuff.capacity(), mTextureView.getVmjDrawViewT());
                } else if (frameType == EventType.FRAMES_SMART_P) {
                    if (!isSmartReSultFlag()) {
                        return;
                    }
                    //切换时，先清空数据
                    if (mTextureView != null && mTextureView.getVmjDrawViewT() != null) {
                        mTextureView.getVmjDrawViewT().rulePointsDic.clear();
                        mTextureView.getVmjDrawViewT().resultRectsDic.clear();
                    }
                    ((Buffer) byteBuff).position(0);
                    SmartUtils.decodePFrame(byteBuff, byteBuff.capacity(), mTextureView.getVmjDrawViewT());
                    ((Buffer) byteBuff).position(0);
                    SmartUtils.decodeFacePFrame(byteBuff, byteBuff.capacity(), mTextureView.getVmjDrawViewT());
                } else if (frameType == EventType.FRAMES_MAIN_P || frameType == EventType.FRAMES_MAIN_I ||
                        frameType == EventType.FRAMES_SUB_I || frameType == EventType.FRAMES_SUB_P) {
                    ((Buffer) byteBuff).position(0);
                    // For ordinary main or sub stream frames the payload only decides whether to
                    // show the no-video overlay, and only while status is PREPARE_PLAY. Pending
                    // messages are dropped first, so each new detection shows the overlay and
                    // restarts a fresh 10000 ms timer before it hides; e.g. detections at 0 s and
                    // 4 s hide it at 14 s.
                    boolean isShow = SmartUtils.showNoVideo(byteBuff);
                    if (isShow && currentPlayStatus == playStatus.PREPARE_PLAY) {
                        handler2.removeCallbacksAndMessages(null);
                        handler2.sendEmptyMessage(SHOW_NO_VIDEO);
                        handler2.sendEmptyMessageDelayed(HIDE_NO_VIDEO, 10000);
                    }
                    return; //有视频校验
                } else {
                    // Any other frame type is ignored.
                    return;
                }
                mTextureView.setSmartframe();
            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }
        });

    }

    //停止播放
    public void stop() {
        // Stops and resets the player but keeps it and the device id, and does not change
        // currentPlayStatus.
        if (mLivePlayer != null) {
            mLivePlayer.stop();
            handler2.sendEmptyMessage(HIDE_NO_VIDEO);
            Log.e("Utils", "3stop iotid=" + path);
            mLivePlayer.reset();
        }

    }

    /**
     * Also clears the device id, so startVideo and startVideoForOnResume return false until
     * setIotid is called again.
     */
    public void stopClean() {
        stop();
        setIotid("");
    }

    //刷新视频的重连操作
    public void refreshVideo() {//刷新视频
        // No null check here: videoPrepare must have created the player and a layout must be
        // bound. The stop, reset, set source, start order reconnects with the current id and
        // stream and marks BUFFING_PLAY.
        mLivePlayer.stop();
        handler2.sendEmptyMessage(HIDE_NO_VIDEO);
        mLivePlayer.reset();
        splitScreenOrOtherDecoder();
        mLivePlayer.setLiveDataSource(path, stream, 2000);
        currentPlayStatus = playStatus.BUFFING_PLAY;
        mLivePlayer.start();
        mTextureView.showProgressbar();
    }


    public void setScreenListener(GetScreenListener listener) {
        this.mScreenListener = listener;
    }

    /**
     * Restarts only when a player exists; startVideoForOnResume further skips unless status is
     * NO_PALY, which pause sets.
     */
    public void onResume() {
        if (mLivePlayer != null) {
            startVideoForOnResume();
        }
    }

    //如果播放的过程中退出
    public void pause() {
        // Stops without resetting and marks NO_PALY so onResume can restart; in PREPARE the player
        // is left alone and the status kept.
        if (mLivePlayer != null && currentPlayStatus != playStatus.PREPARE) {
            mLivePlayer.stop();
            handler2.sendEmptyMessage(HIDE_NO_VIDEO);
            Log.e("Utils", "4stop iotid=" + path);
            currentPlayStatus = playStatus.NO_PALY;
        }

    }

    public void setIotid(String iotid) {
        this.path = iotid;
    }

    /**
     * Registers this helper as the layout's listener, so the layout's refresh and swipe events
     * come back to PlayLayoutRefreshVideo and calculateDistanceTraveled.
     */
    public void setTextureView(PlayLayout textureView) {
        this.mTextureView = textureView;
        mTextureView.setClick(this);
    }

    public void setShowToast(boolean mshowToast) {
        this.isShowToast = mshowToast;
    }

    /**
     * Returns a localized message for a player error sub code: 1000, 1005, 1008 and 1009 each have
     * their own string, while 1100 and every other code share play_failed_reset.
     */
    public String playerror(int errorCode) {
        String errorMsg = "";
        switch (errorCode) {
            case 1000:
                errorMsg = SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset2);
                break;
            case 1005:
                errorMsg = SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset3);
                break;
            case 1008:
                errorMsg = SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset6);
                break;
            case 1009:
                errorMsg = SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset7);
                break;
            case 1100:
            default:
                errorMsg = SeeApplication.getResourcesContext().getResources().getString(R.string.play_failed_reset);
                break;
        }

        return errorMsg;
    }

    private void splitScreenOrOtherDecoder() {
    }

    /**
     * Returns false when videoPrepare has not created a player or no id is set. Otherwise it may
     * warn about 4G data, points the player at the current id and stream, sets BUFFING_PLAY before
     * start so callers see a connecting state at once, and shows the progress bar.
     */
    public boolean startVideo() {
        if (mLivePlayer == null || TextUtils.isEmpty(path)) {
            return false;
        }
        isShow4gReminder();
        Log.e("wy", "===startVideo=====");
        splitScreenOrOtherDecoder();
        mLivePlayer.setLiveDataSource(path, stream, 2000);
        currentPlayStatus = playStatus.BUFFING_PLAY;
        mLivePlayer.start();
        mTextureView.showProgressbar();
        return true;
    }

    /**
     * Like startVideo, but also returns false unless status is NO_PALY, so a resume never restarts
     * a stream that is connecting, playing or held at PREPARE.
     */
    public boolean startVideoForOnResume() {
        if (mLivePlayer == null || TextUtils.isEmpty(path)) {
            return false;
        }
        if (currentPlayStatus != playStatus.NO_PALY)
            return false;
        isShow4gReminder();
        mLivePlayer.setLiveDataSource(path, stream, 2000);
        currentPlayStatus = playStatus.BUFFING_PLAY;
        mLivePlayer.start();
        mTextureView.showProgressbar();
        return true;
    }

    public void showTextureView() {
        mTextureView.setVisibility(View.VISIBLE);
        mTextureView.showSmartView();
    }

    public void showHidePlayVideoRootPadding(boolean showPadding) {
        if (mTextureView != null) {
            mTextureView.showHidePlayVideoRootPadding(showPadding);
        }

    }

    public void showHide(boolean showVideo) {
        showHide(showVideo, false);
    }

    public boolean isNoVideo() {
        return mTextureView.getNoVideo();
    }

    /**
     * With showVideo true the layout and smart overlay are shown, and isStopPlay additionally
     * marks PREPARE and shows the progress bar without starting the player. With showVideo false,
     * isStopPlay stops the player first, then the layout and overlay are hidden.
     */
    public void showHide(boolean showVideo, boolean isStopPlay) {
        if (showVideo) {
            mTextureView.setVisibility(View.VISIBLE);
            mTextureView.showSmartView();
            if (isStopPlay) {
                splitScreenOrOtherDecoder();
                isShow4gReminder();
                currentPlayStatus = playStatus.PREPARE;
                mTextureView.showProgressbar();
            }

        } else {
            if (isStopPlay) {
                stop();
            }
            mTextureView.setVisibility(View.GONE);
            mTextureView.hideSmartView();
        }
    }

    public void showSmartView() {
        mTextureView.showSmartView();
    }

    public void clearSmartView() {
        mTextureView.clearSmartView();
    }

    public void hideSmartView() {
        mTextureView.hideSmartView();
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

    public void showReset() {
        if (mTextureView != null) {
            mTextureView.showReset();
        }
    }

    /**
     * Detaches the listener before releasing so no further callbacks reach this helper, drops the
     * player so later stop, pause and onResume do nothing, and clears pending overlay messages and
     * drawn smart data.
     */
    public void release() {
        mContext = null;
        if (mLivePlayer != null) {
            mLivePlayer.setPlayerListener(null);
            mLivePlayer.release();
        }
        mLivePlayer = null;
        handler2.removeCallbacksAndMessages(null);
        if (mTextureView != null) {
            mTextureView.clearSmartView();
        }
        Log.e(TAG, "release end=" + System.currentTimeMillis());
    }

    public PlayLayout getPlayLayout() {
        return this.mTextureView;
    }


    public playStatus getPlayStatus() {
        return this.currentPlayStatus;
    }


    public LVStreamType getStream() {
        return stream;
    }

    /**
     * Only the major or minor type is accepted; any other value, including null, leaves the stream
     * unchanged.
     */
    public void setStream(LVStreamType stream) {
        if (stream == LVStreamType.LV_STREAM_TYPE_MAJOR || stream == LVStreamType.LV_STREAM_TYPE_MINOR)
            this.stream = stream;
    }

    public void setStream(boolean major) {
        this.stream = major ? LVStreamType.LV_STREAM_TYPE_MAJOR : LVStreamType.LV_STREAM_TYPE_MINOR;
    }

    public String getRecordPath() {
        return recordPath;
    }

    private void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public boolean screenShot(File toFile) {

        return false;
    }

    public boolean isRecordFlag() {
        return recordFlag;
    }

    public boolean startRecord(String filePath) {
        return false;
    }

    public boolean stopRecord() {
        recordFlag = false;

        return false;
    }

    public float getVolume() {
        if (mLivePlayer != null) {
            return 0.0F;
        }
        return -1.0f;
    }

    public void setVolume(float volume) {
        if (mLivePlayer != null) {

        }

    }

    public void setSmartRuleFlag(boolean mSmartRuleFlag) {
        this.mSmartRuleFlag = mSmartRuleFlag;
    }

    public void setSmartReSultFlag(boolean mSmartReSultFlag) {
        this.mSmartReSultFlag = mSmartReSultFlag;
    }

    public boolean isSmartRuleFlag() {
        return mSmartRuleFlag;
    }

    public boolean isSmartReSultFlag() {
        return mSmartReSultFlag;
    }

    /**
     * Both flags gate overlay decoding in onSeiInfoUpdate and default to false, so no smart data
     * is decoded until a caller enables them.
     */
    boolean mSmartRuleFlag = false;
    boolean mSmartReSultFlag = false;

    @Override
    public void PlayLayoutRefreshVideo() {
        refreshVideo();
    }


    @Override
    public void calculateDistanceTraveled(float startX, float startY, float endX, float endy) {
        if (startX == -1 && startY == -1) {
            return;
        }
        float distance = endX - startX;
        if (mPlayStatusListener != null) {
            if (distance >= 100) {
                mPlayStatusListener.moveVideo(false);
            } else if (distance <= -100) {
                mPlayStatusListener.moveVideo(true);
            }
        }

    }

    /**
     * Callbacks to the screen hosting the player: changePlayStatus receives the current device id
     * with each status, and moveVideo the swipe direction.
     */
    public interface PlayStatusListener {
        void changePlayStatus(String iotid, playStatus playStatus);

        void moveVideo(boolean ismovenext);
    }

    public interface GetScreenListener {
        int getScreen();
    }

    private boolean softDecode() {
        //未设置时默认返回true，即软解
        return SharedPreferencesUtils.getSharedPreferencesDataBoolDefultReturnTrue(StringConstantResource.SHAREDPREFERENCES_NAME, "soft_decod");
    }

    public int[] getVideoResolution() {
        return videoResolution;
    }

    public String getIotid() {
        return path;
    }

    /**
     * Reads sizes bytes from the buffer's current position, advancing it (BufferUnderflowException
     * if fewer remain), then unescapes them like the array overload below and returns a new
     * big-endian buffer.
     */
    public ByteBuffer deletSpecialByte(ByteBuffer buff, int sizes) {
        byte[] byties = new byte[sizes];
        buff.get(byties, 0, byties.length);
        List<Byte> temp = new ArrayList<>();
        temp.add(byties[0]);
        temp.add(byties[1]);
        for (int k = 2; k < byties.length; k++) {
            if (!(byties[k - 2] == 0 && byties[k - 1] == 0 && byties[k] == 3)) {
                temp.add(byties[k]);
            }
        }
        byte[] buf = new byte[temp.size()];//开辟一个和temp一样大小的数组
        for (int i = 0; i < buf.length; i++) {//数据拷贝
            buf[i] = temp.get(i);
        }

        return ByteBuffer.wrap(buf);

    }

    /**
     * Removes each 0x03 byte that follows two zero bytes, the emulation-prevention escape used in
     * H.264 NAL data, e.g. 00 00 03 01 becomes 00 00 01. The test reads the input, not the output,
     * so in 00 00 03 03 only the first 03 is dropped. The first two bytes are always kept, and
     * input shorter than two bytes throws ArrayIndexOutOfBoundsException.
     */
    public ByteBuffer deletSpecialByte(byte[] buff) {
        byte[] byties = buff;
        List<Byte> temp = new ArrayList<>();
        temp.add(byties[0]);
        temp.add(byties[1]);
        for (int k = 2; k < byties.length; k++) {
            if (!(byties[k - 2] == 0 && byties[k - 1] == 0 && byties[k] == 3)) {
                temp.add(byties[k]);
            }
        }
        byte[] buf = new byte[temp.size()];//开辟一个和temp一样大小的数组
        for (int i = 0; i < buf.length; i++) {//数据拷贝
            buf[i] = temp.get(i);
        }

        return ByteBuffer.wrap(buf);

    }

}
