/*
 * Plays a device's locally stored recording through a LinkVisual on-demand player for a time
 * window given in seconds, and mirrors player state onto a NewMediaPlayLayout2 and an optional
 * VideoCallBack. Callers set the layout, the device id and window (setPath) and the reference
 * time, then call videoPrepare to create and attach the player and its listener before startVideo
 * or playVideo. The playStatus field is written both by the public methods and by the player
 * listener, and it decides whether playVideo starts, resumes or pauses. While playing, a handler
 * polls the position and reports it. A second handler on the main looper ticks a recording timer
 * each second between startRecord and stopRecord, and release cancels both handlers and frees the
 * player.
 */
package com.galrafen.yun.view.PlayView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.NewMediaPlayLayout2;

import java.io.File;

public class VideoPlayHelper2 {
    private static final String TAG = "VideoPlayHelper2";

    /*播放状态*/
    public enum PlayStatus{
        /**
         * NO_PALY means no stream is set up, so playVideo goes through startVideo; PREPARE follows
         * startVideo, PREPARE_PLAY follows READY or a resume, and stopVideo also sets PAUSE_PLAY.
         * ERROR_PLAY is only passed to the callback and is never stored in playStatus.
         */
        NO_PALY,
        PREPARE,
        PREPARE_PLAY,
        BUFFING_PLAY,
        PAUSE_PLAY,
        ERROR_PLAY
    }


    /*定时录像*/
    public static final int RECORD_TYPE_TIMING = 0;
    /*报警录像*/
    public static final int RECORD_TYPE_ALARM = 1;
    /*纯算法录像*/
    public static final int RECORD_TYPE_MD = 3;
    /*算法与定时混合录像*/
    public static final int RECORD_TYPE_AI = 4;
    /*报警、定时、算法全部*/
    public static final int RECORD_TYPE_ALL = 99;
    /*录像类型==默认所有*/
    int videoType = RECORD_TYPE_ALL;

    /**
     * Set by startVideo; onRenderedFirstFrame subtracts it from the current time to give the open
     * latency in milliseconds shown by the layout.
     */
    private long openTime=1;
    private String iotId;//设备iotId
    private NewMediaPlayLayout2 mTextureView;//播放器控件
    private LVVodPlayer mLivePlayer;//实例

    Context mContext;

    private PlayStatus playStatus = PlayStatus.NO_PALY;
    /**
     * Added to startTime and endTime to form the time range passed to the data source; startVideo
     * refuses to run while it is 0.
     */
    int mRecordReferenceTime;
    private String recordPath = "";
    private boolean recordFlag = false;

    /**
     * Millisecond timestamps of the last recording start and stop, compared against a 10000 ms
     * minimum.
     */
    private long curClickTime;
    private long stopClickTime;
    /**
     * Window bounds in seconds; seek positions are absolute in this range and are converted to
     * millisecond offsets from startTime.
     */
    private int startTime;
    private int endTime;

    /*录像相关*/
    public final int UPDATE_RECORD_TIME = 0;
    /**
     * arg1 counts elapsed recording seconds: each message shows TimeUtils.intTo_ms(arg1) and posts
     * the next with arg1 + 1 after 1000 ms, so the loop runs until stopRecord or release removes
     * UPDATE_RECORD_TIME. Example: startRecord posts 0, one second later 1 is shown.
     */
    Handler recordHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_RECORD_TIME) {
                getPlayLayout().showHideRecord(TimeUtils.intTo_ms(msg.arg1));
                recordHandler.sendMessageDelayed(Message.obtain(null, UPDATE_RECORD_TIME, msg.arg1 + 1, 0), 1000);
            }
        }
    };

    VideoCallBack mListen=null;

    public void setVideoCurrentListen(VideoCallBack videoCurrentListen) {
        this.mListen = videoCurrentListen;
    }

    /**
     * videoCurrent receives seconds measured on the same scale as startTime; status changes arrive
     * through videoStausCallBack.
     */
    public interface VideoCallBack {
        void videoCurrent(long videoCurrent);

        void playNextTimePart(int startTime, int endTime);

        void videoStausCallBack(PlayStatus status);
    }

    /**
     * GET_VIDEO_CURRENT is the message tag for the position-polling handler, and
     * videoCurrentDelayed is the poll interval in milliseconds.
     */
    final int GET_VIDEO_CURRENT = 1;
    private int videoCurrentDelayed = 1000;

    public VideoPlayHelper2(Context mContext) {
        this.mContext = mContext;
    }

    public void setPath(String iotId, int startTime, int endTime){
        this.iotId=iotId;
        this.startTime=startTime;
        this.endTime=endTime;
    }

    public void setTextureView(NewMediaPlayLayout2 mTextureView) {
        this.mTextureView = mTextureView;
    }

    public NewMediaPlayLayout2 getPlayLayout() {
        return mTextureView;
    }

    public void setTextureViewClick(NewMediaPlayLayout2.PlayLayoutListener clickListener) {
        if (null != mTextureView) {
            mTextureView.setClick(clickListener);
        }
    }

    /**
     * Index 4 is 1.0f in mPlaybackSpeed; the player must already exist or this throws.
     */
    public void resetSpeed() {
        nowSpeedIndex = 4;
        mLivePlayer.setPlaybackSpeed(mPlaybackSpeed[nowSpeedIndex]);
    }

    /**
     * Nine speeds doubling from 1/16 to 16; index 4 is normal speed.
     */
    float[] mPlaybackSpeed = {0.0625f, 0.125f, 0.25f, 0.5f, 1.0f, 2.0f, 4.0f, 8.0f, 16.0f};
    int nowSpeedIndex = 4;

    public void setPlaybackSpeed(int index) {
        // index must lie in 0..8 or the array access throws; the player must already exist.
        this.nowSpeedIndex = index;
        float speed = mPlaybackSpeed[nowSpeedIndex];
        mLivePlayer.setPlaybackSpeed(speed);
    }

    /*设置回放快慢*/
    public float setPlaybackSpeed(boolean fast) {
        // If nothing is playing it first tries startVideo and returns -1 when that fails. Fast
        // stops at length - 2, index 7 (8x); at either limit it returns the current speed without
        // calling the player. Example: index 4 fast becomes 5 and sets 2.0.
        if (playStatus == PlayStatus.NO_PALY && !startVideo()) {
            return -1;
        }
        float nowSpeed;
        if (fast) {//快进
            if (nowSpeedIndex >= mPlaybackSpeed.length - 2) {
                return mPlaybackSpeed[nowSpeedIndex];
            }
            nowSpeedIndex++;
            nowSpeedIndex = nowSpeedIndex;
            nowSpeed = mPlaybackSpeed[nowSpeedIndex];
        } else {//慢放
            if (nowSpeedIndex <= 0) {
                return mPlaybackSpeed[nowSpeedIndex];
            }
            nowSpeedIndex--;
            nowSpeedIndex = nowSpeedIndex;
            nowSpeed = mPlaybackSpeed[nowSpeedIndex];
        }
        mLivePlayer.setPlaybackSpeed(nowSpeed);
        return nowSpeed;
    }

    public float setPlaybackSpeed2(boolean fast){
        // Same as setPlaybackSpeed(boolean) except fast goes up to the last index, 16x. Example:
        // index 7 fast becomes 8 and sets 16.0; at 8 it returns 16.0 unchanged.
        if (playStatus == PlayStatus.NO_PALY && !startVideo()) {
            return -1;
        }
        float nowSpeed;

        if (fast) {//快进
            if (nowSpeedIndex >= mPlaybackSpeed.length - 1) {
                return mPlaybackSpeed[nowSpeedIndex];
            }
            nowSpeedIndex++;
            nowSpeedIndex = nowSpeedIndex;
            nowSpeed = mPlaybackSpeed[nowSpeedIndex];
        } else {//慢放
            if (nowSpeedIndex <= 0) {
                return mPlaybackSpeed[nowSpeedIndex];
            }
            nowSpeedIndex--;
            nowSpeedIndex = nowSpeedIndex;
            nowSpeed = mPlaybackSpeed[nowSpeedIndex];
        }

        mLivePlayer.setPlaybackSpeed(nowSpeed);
        return nowSpeed;

    }

    /*设置声音播放开关*/
    public void setVolume(boolean isMute) {
        // Passing true silences playback; the player's return value is only logged.
        Log.e(TAG, "setVolume=" + isMute+"**result="+mLivePlayer.mute(isMute));

    }

    /*获取声音播放开关*/
    public boolean getVolume() {
        boolean b=mLivePlayer.isMute();
        Log.e(TAG, "getVolume=" + b);
        return b;
    }

    /*准备视频*/
    public boolean videoPrepare() {
        /*是否存在播放布局*/
        if (null == this.mTextureView) {
            // Without a layout there is no texture view to render into, so no player is created.
            return false;
        }
        /*还没开始播放时不处理*/
        if (playStatus != PlayStatus.NO_PALY) {
            // An existing stream is stopped and reset so the same player can take a new data
            // source.
            if (mLivePlayer != null) {
                mLivePlayer.stop();
                mLivePlayer.reset();
            }
        }
        /*创建播放器播放对象*/
        if (mLivePlayer == null) {
            // The player is created once and reused until release sets it to null.
            mLivePlayer = new LVVodPlayer(mContext);
        }
        /*播放控件开始准备*/
        mLivePlayer.setTextureView(this.mTextureView.getTextureView());
        // Playback starts muted; setVolume(false) is needed for sound.
        mLivePlayer.mute(true);
        /*监听*/
        playerListener();
        return true;
    }

    private void playerListener() {
        // Decoder choice comes from the "soft_decod" preference; the listener set here replaces
        // any earlier one each time videoPrepare runs.
        mLivePlayer.setDecoderStrategy(softDecode() ? LVDecoderStrategy.LV_DECODER_STRATEGY_FORCE_SOFT : LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        mLivePlayer.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK);//STOPPED状态下使用黑屏
        mLivePlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL);//填满模式
        mLivePlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onError(LVPlayerError lvPlayerError) {
                // Storing NO_PALY makes the next playVideo start afresh through startVideo, while
                // the callback is told ERROR_PLAY; polling stops.
                Log.e(TAG, "onError"+lvPlayerError.getCode());
                mTextureView.showReset();
                mTextureView.hideProgressbar();
                playStatus = PlayStatus.NO_PALY;
                hand.removeCallbacksAndMessages(null);
                if (null != mListen) {
                    mListen.videoStausCallBack(PlayStatus.ERROR_PLAY);
                }

            }

            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                Log.e(TAG, "onPlayerStateChange"+lvPlayerState);
                // Runs for every state; the BUFFERING branch shows the bar again.
                hideProgressBar();
                switch (lvPlayerState) {
                    case STATE_IDLE:
                        //空闲状态
                        playStatus = PlayStatus.NO_PALY;
                        mTextureView.hideProgressbar();
                        mTextureView.showReset();
                        if (null != mListen) {
                            mListen.videoStausCallBack(playStatus);
                        }

                        break;
                    case STATE_BUFFERING:
                        //开始缓冲
                        playStatus = PlayStatus.BUFFING_PLAY;
                        if (null != mListen) {
                            mListen.videoStausCallBack(playStatus);
                        }
                        mTextureView.showProgressbar();
                        // Polling pauses during buffering and restarts on READY through
                        // getVideoCurrent.
                        hand.removeCallbacksAndMessages(null);
                        break;
                    case STATE_READY:
                        //准备完毕
                        mTextureView.hideProgressbar();
                        //开启后先准备好视频准备播放
                        mTextureView.setVideoPauseRefush(true);
                        // A READY while paused keeps PAUSE_PLAY, so a paused stream is not
                        // reported as playing and polling is not restarted.
                        if (playStatus != PlayStatus.PAUSE_PLAY) {
                            playStatus = PlayStatus.PREPARE_PLAY;
                            if (null != mListen) {
                                mListen.videoStausCallBack(playStatus);
                            }
                            getVideoCurrent();
                        }

                        break;
                    case STATE_ENDED:
                        //播放完成
                        mTextureView.hideProgressbar();
                        mTextureView.hideError();
                        mTextureView.showReset();
                        // After ENDED the next playVideo starts a new stream rather than resuming.
                        playStatus = PlayStatus.NO_PALY;
                        hand.removeCallbacksAndMessages(null);
                        if (null != mListen) {
                            mListen.videoStausCallBack(playStatus);
                        }

                        break;

                }
            }


            @Override
            public void onRenderedFirstFrame(int i) {
                mTextureView.hideReset();
                mTextureView.hideProgressbar();
                mTextureView.setOpenVideoTime(System.currentTimeMillis()-openTime);
                //渲染完第一帧，说明视频可正常播放
                mTextureView.setVideoPauseRefush(true);
            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }
        });
    }

    private boolean softDecode() {
        return SharedPreferencesUtils.getSharedPreferencesDataBoolDefultReturnTrue(StringConstantResource.SHAREDPREFERENCES_NAME, "soft_decod");
    }

    public String getIotid() {
        return iotId;
    }

    public void setIotid(String iotid) {
        this.iotId = iotid;
    }

    /*录像类型转换为播放器文件类型：0定时录像；1报警录像；3移动录像；4算法与定时混合录像；其余为全部*/
    private int videoTypeToFileType(int videoTypeData){
        // Maps the record type to the file-type code given to setDataSourceByLocalRecordTime: 0 to
        // 1, 1 to 8, 3 to 2, 4 to 4, anything else to 99. The initial value is overwritten in
        // every branch; videoType defaults to RECORD_TYPE_ALL, giving 99.
        int fileType = RECORD_TYPE_AI;
        switch (videoTypeData) {
            case RECORD_TYPE_TIMING://定时
                fileType = 1;
                break;
            case RECORD_TYPE_ALARM://报警
                fileType = 8;
                break;
            case RECORD_TYPE_MD://移动录像
                fileType = 2;
                break;
            case RECORD_TYPE_AI://算法与定时混合录像
                fileType = 4;
                break;
            default:
                fileType = RECORD_TYPE_ALL;
                break;
        }
        return fileType;
    }




    /*开始视频*/
    public boolean startVideo() {
        // Starts at the beginning of the window.
        return startVideo(0);
    }

    public boolean startVideo(int position) {
        /*播放器是否创建，播放参数是否完整*/
        if (null == mLivePlayer || TextUtils.isEmpty(iotId) || (startTime == 0 && endTime == 0)|| mRecordReferenceTime==0) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.play_info_error));
            return false;
        }
        // position is seconds after startTime. Example: reference 1000000, startTime 3600, endTime
        // 7200, position 30 gives range 1003600 to 1007200 with a start offset of 30000 ms.
        mLivePlayer.setDataSourceByLocalRecordTime(iotId, startTime+mRecordReferenceTime, endTime+mRecordReferenceTime, position * 1000, videoTypeToFileType(videoType));
        mLivePlayer.start();
        getStartTime();
        // READY later moves this to PREPARE_PLAY and starts polling.
        playStatus = PlayStatus.PREPARE;
        mTextureView.showProgressbar();
        mTextureView.hideReset();
        Log.e(TAG, "====startVideo=========currentTime====="+position+"=====mRecordReferenceTime ==="+mRecordReferenceTime+"=====startTime ==="+startTime + "=====endTime ===" + endTime);
        return true;
    }

    private void getStartTime(){
        openTime=System.currentTimeMillis();
    }

    /*暂停视频*/
    public void pauseVideo() {
        // Assumes the player exists.
        mLivePlayer.pause();
        playStatus = PlayStatus.PAUSE_PLAY;
        mTextureView.hideProgressbar();
        hand.removeCallbacksAndMessages(null);
        if (null != mListen) {
            mListen.videoStausCallBack(playStatus);
        }
    }

    /*停止视频*/
    public void stopVideo() {
        // Stores PAUSE_PLAY rather than NO_PALY, so the next playVideo resumes instead of calling
        // startVideo; only the speed index is reset here, not the player's speed.
        if (mLivePlayer != null) {
            mLivePlayer.stop();
        }
        nowSpeedIndex = 4;
        playStatus = PlayStatus.PAUSE_PLAY;
        mTextureView.hideProgressbar();
        hand.removeCallbacksAndMessages(null);
        if (null != mListen) {
            mListen.videoStausCallBack(playStatus);
        }
    }

    public boolean playVideo() {
        return playVideo(0);
    }

    /**
     * Toggles: NO_PALY starts, PAUSE_PLAY resumes, any other state pauses. It returns true only
     * when a start succeeds or a resume happens.
     */
    public boolean playVideo(int position) {
        if (TextUtils.isEmpty(iotId)) {
            showReset();
            playStatus = PlayStatus.NO_PALY;
            return false;
        }
        showProgressBar();
        Log.e(TAG, "==showProgressBar==="+playStatus);
        if (PlayStatus.NO_PALY == playStatus) {
            // The callback gets NO_PALY before startVideo runs.
            if (null != mListen) {
                mListen.videoStausCallBack(playStatus);
            }
            return startVideo(position);
        } else if (playStatus == PlayStatus.PAUSE_PLAY) {
            if (mLivePlayer != null) {
                mLivePlayer.resume();
                playStatus = PlayStatus.PREPARE_PLAY;
                getVideoCurrent();
                if (null != mListen) {
                    mListen.videoStausCallBack(playStatus);
                }
                mTextureView.setVideoPauseRefush(true);
                return true;
            }
            // Paused with no player: status is reported and false returned.
            if (null != mListen) {
                mListen.videoStausCallBack(playStatus);
            }
        } else {
            pauseVideo();
            if (null != mListen) {
                mListen.videoStausCallBack(playStatus);
            }
        }

        return false;
    }

    /**
     * In the NO_PALY branch position goes to startVideo as seconds after startTime; in the paused
     * branch with isStop it is an absolute second in the window.
     */
    public boolean playVideo(int position,boolean isStop){
        if (TextUtils.isEmpty(iotId)) {
            showReset();
            playStatus = PlayStatus.NO_PALY;
            return false;
        }
        showProgressBar();
        Log.i(TAG, "==showProgressBar==="+playStatus);
        if (PlayStatus.NO_PALY == playStatus) {
            if (null != mListen) {
                mListen.videoStausCallBack(playStatus);
            }
            Log.i("====ERROR_PLAY====", "NO_PALY");

            return startVideo(position);
        } else if (playStatus == PlayStatus.PAUSE_PLAY) {
            if (mLivePlayer != null) {
                if (isStop){
                    // Example: startTime 3600, position 3660 seeks to 60000 ms; a position outside
                    // [startTime, endTime) stops the player, yet the status still becomes
                    // PREPARE_PLAY.
                    if (position <endTime && position >=startTime) {
                        mLivePlayer.seekTo((position-startTime) * 1000);
                    }else {
                        mLivePlayer.stop();
                    }
                }else {
                    mLivePlayer.resume();
                }
                playStatus = PlayStatus.PREPARE_PLAY;
                getVideoCurrent();
                if (null != mListen) {
                    mListen.videoStausCallBack(playStatus);
                }
                mTextureView.setVideoPauseRefush(true);
                return true;
            }
            if (null != mListen) {
                mListen.videoStausCallBack(playStatus);
            }
        } else {
            Log.i("====ERROR_PLAY====", "pauseVideo");
            pauseVideo();
            if (null != mListen) {
                mListen.videoStausCallBack(playStatus);
            }
        }

        return false;
    }

    private void showProgressBar() {
        mTextureView.showProgressbar();
    }

    public void hideProgressBar() {
        mTextureView.hideProgressbar();
    }


    /*获取当前播放的视频时间戳*/
    private void getVideoCurrent() {
        // Milliseconds from the player, or -1 when nothing is set up.
        long videoCurrentPosition = getVideoCurrentPosition();
        Log.e(TAG, "videoCurrentPosition=" + videoCurrentPosition);
        //只回调一天之内的秒数
        if (null != mListen&&startTime + videoCurrentPosition/1000 < 86400L) {
            mListen.videoCurrent(startTime + videoCurrentPosition/1000);
        }
        // Removing first keeps at most one pending poll; the loop continues until a pause, stop,
        // buffering, end or error clears the handler.
        hand.removeCallbacksAndMessages(null);
        hand.sendEmptyMessageDelayed(GET_VIDEO_CURRENT, videoCurrentDelayed);
    }

    /*获取当前播放的视频时间戳*/
    public long getVideoCurrentPosition(){
        if (playStatus != PlayStatus.NO_PALY) {
            // When status is not NO_PALY the player must exist.
            return mLivePlayer.getCurrentPositionMs();//精确到毫秒
        }
        return -1;
    }

    /**
     * Created without a looper, so it uses the looper of the thread constructing this helper; each
     * GET_VIDEO_CURRENT reruns getVideoCurrent, which schedules the next one.
     */
    Handler hand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == GET_VIDEO_CURRENT) {
                getVideoCurrent();
            }
        }
    };

    /**
     * Takes effect from the next scheduled poll.
     */
    public void setVideoCurrentDelayed(int videoCurrentDelayed) {
        this.videoCurrentDelayed = videoCurrentDelayed;
    }

    public void showReset() {
        if (mTextureView != null) {
            mTextureView.showReset();
        }
    }

    public void stop() {
        // Acts only on an active stream; speed is set back to 1x on the player before stopping,
        // and reset plus NO_PALY make the next playVideo start afresh.
        if (mLivePlayer != null && playStatus != PlayStatus.NO_PALY) {
            nowSpeedIndex = 4;
            mLivePlayer.setPlaybackSpeed(mPlaybackSpeed[nowSpeedIndex]);
            hand.removeCallbacksAndMessages(null);
            mLivePlayer.stop();
            mLivePlayer.reset();
            playStatus = PlayStatus.NO_PALY;
            mTextureView.hideProgressbar();
            if (null != mListen) {
                mListen.videoStausCallBack(playStatus);
            }
        }
    }

    public void stop2() {
        // Same as stop but leaves the playback speed unchanged.
        if (mLivePlayer != null && playStatus != PlayStatus.NO_PALY) {
            hand.removeCallbacksAndMessages(null);
            mLivePlayer.stop();
            mLivePlayer.reset();
            playStatus = PlayStatus.NO_PALY;
            mTextureView.hideProgressbar();
            if (null != mListen) {
                mListen.videoStausCallBack(playStatus);
            }
        }
    }

    public void clearScale() {
        if (mTextureView.getTextureView() != null) {
            // Assumes the layout's texture view is a ZoomableTextureView, otherwise the cast
            // throws; only views zoomed in beyond scale 1 are reset.
            if (((ZoomableTextureView) mTextureView.getTextureView()).getScale() > 1) {
                ((ZoomableTextureView) mTextureView.getTextureView()).setZoomScale(false, 1);
                ((ZoomableTextureView) mTextureView.getTextureView()).zoomOut(false);
            }
        }
    }

    /*开始录制*/
    public boolean startRecord(String localPath) {
        try {
            // Recording counts as started only when the player returns LV_PLAYER_SUCCESS; then the
            // path is kept, the on-screen timer starts from 0 and the start time is noted. Any
            // exception yields false.
            recordFlag = mLivePlayer.startRecordingContent(localPath) == LVPlayerCode.LV_PLAYER_SUCCESS;
            if (recordFlag) {
                setRecordPath(localPath);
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

    /*结束录制*/
    public String stopRecord() {
        // The flag and timer are cleared before the player is asked to stop, so the label is
        // removed even if stopping fails.
        recordFlag = false;

        recordHandler.removeMessages(UPDATE_RECORD_TIME);

        getPlayLayout().showHideRecord("");
        stopClickTime = System.currentTimeMillis();
        boolean result = mLivePlayer.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS;
        boolean isGood = true;
        // Clips shorter than 10000 ms are deleted. Example: started at t, stopped at t + 8000
        // gives deletion and an empty return. An empty string is also returned when the player
        // reports failure.
        if (stopClickTime - curClickTime < 10000) {
            CacheUtil.deleteFile(recordPath);
            isGood = false;
        }
        String path = isGood && result ? getRecordPath() : "";
        // The stored path is cleared in every case, so getRecordPath returns "" afterwards.
        setRecordPath("");
        return path;
    }

    public boolean isRecordFlag() {
        return recordFlag;
    }

    public void setRecordReferenceTime(int n){
        mRecordReferenceTime=n;
    }

    /*录制小于10秒钟的时间不要*/
    public boolean recordTime() {
        // Also overwrites stopClickTime; true means at least 10000 ms since startRecord.
        stopClickTime = System.currentTimeMillis();
        return stopClickTime - curClickTime >= 10000;

    }

    private void setRecordPath(String path) {
        this.recordPath = path;
    }

    public String getRecordPath() {
        return recordPath;
    }

    /**
     * Polling is cancelled and the listener is detached before the player is released, so no
     * callbacks arrive afterwards. The record handler is cleared here as well.
     */
    public void release() {
        mContext = null;
        hand.removeCallbacksAndMessages(null);
        recordHandler.removeCallbacksAndMessages(null);
        if (mLivePlayer != null) {
            mLivePlayer.stop();

            mLivePlayer.setPlayerListener(null);
            mLivePlayer.release();

        }
        // With the player null, a later videoPrepare would create a new one.
        mLivePlayer = null;
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    public boolean screenShot(File files) {
        // True only when the player reports LV_PLAYER_SUCCESS for writing to the file's absolute
        // path.
        return mLivePlayer.snapShotToFile(files.getAbsolutePath()) == LVPlayerCode.LV_PLAYER_SUCCESS;
    }

    public void seekTo(int seekSecond) {
        if (mLivePlayer != null && playStatus != PlayStatus.NO_PALY) {
            // seekSecond is absolute in the window. Example: startTime 3600, seekSecond 3700 seeks
            // to 100000 ms; outside [startTime, endTime) the player is stopped. Nothing happens
            // when no stream is set up.
            if (seekSecond < endTime && seekSecond >= startTime) {
                mLivePlayer.seekTo((seekSecond - startTime) * 1000);
            }else {
                mLivePlayer.stop();
            }
        }
    }

    public void seekTo2(int seekSecond) {
        if (mLivePlayer != null && playStatus != PlayStatus.NO_PALY) {
            if (seekSecond < endTime && seekSecond >= startTime) {
                mLivePlayer.seekTo((seekSecond - startTime) * 1000);
            }else {
                mLivePlayer.stop();
            }
        }else{
            // Unlike seekTo, reports the current status when there is no active stream.
            if (null != mListen) {
                mListen.videoStausCallBack(playStatus);
            }
        }
    }


    public Float getSpeed() {
        // Returns the boxed speed at the current index, 1.0 after any reset.
        return mPlaybackSpeed[nowSpeedIndex];
    }
}
