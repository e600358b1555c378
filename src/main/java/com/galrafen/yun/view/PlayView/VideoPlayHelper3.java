/*
 * Plays back cloud-recorded video for one device id across a list of time parts on a timeline,
 * mapping absolute timeline seconds to a file name plus an offset in milliseconds inside that
 * file. A PlayStatus field is updated both by the public calls and by the player's callbacks, and
 * it decides whether a play request loads a source, resumes or pauses. While playing, a
 * self-rescheduling handler polls the position every 500 ms and reports timeline seconds through
 * VideoCallBack; when a part finishes, the next part is loaded, wrapping to the first. The
 * expected order is setTextureView, videoPrepare, then the path, part, bound and reference-time
 * setters, then playVideo or startVideo, and release last. Speed steps, mute, snapshots and screen
 * recording with a one-second counter are also handled.
 */
package com.galrafen.yun.view.PlayView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.galrafen.yun.R;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.NewMediaPlayLayout2;
import com.galrafen.yun.view.timebar.TimeRuleView2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayHelper3 {
    private static final String TAG = "VideoPlayHelper3";

    /**
     * 播放地址
     */
    private String iotId;
    /**
     * Cloud record file name passed to setDataSourceByCloudRecordFileName; startVideo overwrites
     * it with the matched time part's path.
     */
    private String filename;

    /**
     * 播放开始时间和结束时间(秒)
     */
    private int startTime;
    /**
     * Bounds of the currently loaded part in timeline seconds; getVideoCurrent adds startTime to
     * the player position and seekTo subtracts it to get an in-file offset.
     */
    private int endTime;
    //时间轴开始时间 结束时间
    private int minTime;
    /**
     * Bounds of the whole timeline; seekTo jumps to the first or last part outside them, and the
     * fallback search in startVideo only runs inside them.
     */
    private int maxTime;
    /**
     * 录屏开始和停止的点击时间，不满10s的录屏会被删除
     */
    private long curClickTime;
    /**
     * curClickTime is set only by a successful startRecord; stopClickTime by recordTime and
     * stopRecord, and their difference is compared with 10000 ms.
     */
    private long stopClickTime;
    /**
     * 参考时间，为0时不允许播放
     */
    int mRecordReferenceTime;
    private String recordPath = "";
    /**
     * True from a successful startRecord until stopRecord or release; release uses it to end an
     * active recording first.
     */
    private boolean recordFlag = false;
    public final int UPDATE_RECORD_TIME = 0;
    /**
     * Counts recording seconds on the main thread: each message shows arg1 as elapsed time, then
     * posts itself again one second later with arg1 + 1, so 0, 1, 2 and so on are shown until
     * stopRecord removes the pending message. Example: arg1 = 65 shows TimeUtils.intTo_ms(65) and
     * queues 66.
     */
    Handler recordHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == UPDATE_RECORD_TIME) {
                    getPlayLayout().showHideRecord(TimeUtils.intTo_ms(msg.arg1));
                    Message handlermsg = Message.obtain(null, UPDATE_RECORD_TIME, (msg.arg1 + 1), 0);
                    recordHandler.sendMessageDelayed(handlermsg, 1000);


            }
        }
    };

    /**
     * 控件及回调
     */
    public VideoCallBack mListen = null;

    /**
     * Receives every status change through videoStausCallBack and the playback position in
     * timeline seconds through videoCurrent.
     */
    public interface VideoCallBack {
        void videoStausCallBack(PlayStatus status);

        void videoCurrent(long second);

        void playNextTimePart(int startTime, int endTime);

    }


    //获取当前播当前时间
    final int GET_VIDEO_CURRENT = 1;
    //播放速度
    float[] mPlaybackSpeed = new float[]{1 / 16f, 1 / 8f, 1 / 4f, 1 / 2f, 1f, 2f, 4f, 8f, 16f};
    /**
     * Index into mPlaybackSpeed; 4 is 1x, and stop, stopVideo, resetSpeed and the reload branch of
     * seekTo all put it back to 4.
     */
    int nowSpeedIndex = 4;

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds this helper. Its only message drives the polling loop, and
     * removeCallbacksAndMessages(null) on pause, stop, buffering, error or end breaks that loop.
     */
    Handler hand = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case GET_VIDEO_CURRENT:
                    getVideoCurrent();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Converts the player's millisecond position to timeline seconds and schedules itself again
     * after 500 ms. Example: position 12500 ms with startTime 3600 gives 12 + 3600 = 3612, because
     * the integer division drops the 500 ms.
     */
    private void getVideoCurrent() {

        long currentPosition = getVideoCurrentPosition(); // 获取视频当前进度值 单位ms 需除以1000转换成s
        if (mListen != null) {
            long curstring = currentPosition / 1000 + (long) startTime;
            Log.e(TAG, "====getVideoCurrentPosition=" + currentPosition + "===startTime===" + startTime + "=======" + curstring);

            // 60 * 60 * 24 = 86400, so values of a full day or more, and a zero position, are not
            // reported.
            if ((curstring < 60 * 60 * 24) && (currentPosition != 0))
                mListen.videoCurrent(curstring);
        }
        // 每500ms刷新一次当前播放时间
        hand.sendEmptyMessageDelayed(GET_VIDEO_CURRENT, 500);
    }


    /**
     * 详细播放状态
     */
    public enum PlayStatus {
        /**
         * NO_PALY means no source is loaded, so the next playVideo goes through startVideo;
         * PREPARE lasts from startVideo until the player reports STATE_READY; PAUSE_PLAY is also
         * set by stopVideo.
         */
        NO_PALY,//默认，内部参数
        PREPARE,//播放器成功之后-内部参数
        PREPARE_PLAY,//播放状态-回调外部
        BUFFING_PLAY,//缓冲中-回调外部
        PAUSE_PLAY,//暂停播放-回调外部
    }

    /**
     * 默认播放器状态-内部参数
     */
    private PlayStatus playStatus = PlayStatus.NO_PALY;



    /**
     * 全局变量
     */
    private NewMediaPlayLayout2 mTextureView;
    /**
     * Created once in videoPrepare and set to null in release; most public methods use it without
     * a null check, so they need videoPrepare to have run and release not yet.
     */
    private LVVodPlayer mLivePlayer = null;
    /**
     * Index 0 is treated as the earliest part and the last index as the latest: seekTo starts from
     * them, and completion moves from one index to the next.
     */
    private List<TimeRuleView2.TimePart> timeParts = new ArrayList<>();


    Context mContext;

    public VideoPlayHelper3(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 播放器监听设置
     */
    private void playerListener() {
        // 根据设置选择强制软解或硬解优先
        mLivePlayer.setDecoderStrategy(softDecode() ? LVDecoderStrategy.LV_DECODER_STRATEGY_FORCE_SOFT : LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);

        //停止播放时画面保持黑屏
        mLivePlayer.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_BLACK);

        // Runs on every videoPrepare, so decoder choice, black stopped frame, fill scaling and
        // both listeners are applied again to the same player.
        mLivePlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FILL); // 视频画面缩放
        mLivePlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onError(LVPlayerError lvPlayerError) {
                // Stops polling and shows the reset button; going back to NO_PALY makes the next
                // playVideo reload the source instead of resuming.
                Log.e("wy", "onError" + lvPlayerError.getMessage());
                hand.removeCallbacksAndMessages(null);
                mTextureView.showReset();
                hideProgressBar();

                playStatus = PlayStatus.NO_PALY;
                if (mListen != null)
                    mListen.videoStausCallBack(playStatus);
            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }

            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                Log.e("wy", "onPlayerStateChange" + lvPlayerState);
                hideProgressBar();
                switch (lvPlayerState) {
                    case STATE_IDLE:
                        //播放未开始状态，或播放完成状态
                        playStatus = PlayStatus.NO_PALY;
                        mTextureView.hideProgressbar();
                        if (mListen != null)
                            mListen.videoStausCallBack(playStatus);
                        break;
                    // Polling stops while buffering; STATE_READY restarts it through
                    // getVideoCurrent.
                    case STATE_BUFFERING:
                        //播放缓冲中
                        playStatus = PlayStatus.BUFFING_PLAY;
                        if (mListen != null)
                            mListen.videoStausCallBack(playStatus);
                        mTextureView.showProgressbar();
                        hand.removeCallbacksAndMessages(null);
                        break;


                    case STATE_READY:
                        //播放器准备完成
                        mTextureView.hideProgressbar();
                        // If the user paused before the player became ready, the status stays
                        // PAUSE_PLAY and polling is not restarted.
                        if (playStatus != PlayStatus.PAUSE_PLAY) {
                            playStatus = PlayStatus.PREPARE_PLAY;
                            if (mListen != null)
                                mListen.videoStausCallBack(playStatus);
                            getVideoCurrent();
                        }
                        break;

                    // End of stream shows the reset button and returns to NO_PALY, but this
                    // listener does not load the next part; the completion listener below does
                    // that.
                    case STATE_ENDED:
                        //播放器播放完毕
                        mTextureView.hideProgressbar();
                        mTextureView.hideError();
                        mTextureView.showReset();
                        playStatus = PlayStatus.NO_PALY;
                        hand.removeCallbacksAndMessages(null);
                        if (mListen != null)
                            mListen.videoStausCallBack(playStatus);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }

            // The first rendered frame hides the reset button and the spinner shown by startVideo.
            @Override
            public void onRenderedFirstFrame(int i) {
                mTextureView.hideReset();
                mTextureView.hideProgressbar();
            }
        });
        // Finds the part whose bounds equal the loaded startTime and endTime and plays the
        // following part from its exact start, or part 0 after the last one. Example: parts 0–600
        // and 900–1500; when 900–1500 ends, playback restarts at 0. Status is forced to NO_PALY
        // first so playVideo loads a new source; if no part matches, nothing happens.
        mLivePlayer.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                //当前片段播放结束，播放下一片段，最后一个片段结束后回到第一个片段
                for (int i = 0; i < timeParts.size(); i++) {
                    if (startTime == timeParts.get(i).startTime && endTime == timeParts.get(i).endTime) {
                        // This local shadows the field; the field itself is updated inside
                        // startVideo when the part is matched.
                        int startTime;
                        if (timeParts.size() > (i + 1)) {
                            startTime = timeParts.get(i + 1).startTime;
                        } else {

                            startTime = timeParts.get(0).startTime;
                        }
                        playStatus = PlayStatus.NO_PALY;
                        // needFromStart true makes startVideo match only a part whose startTime
                        // equals this value.
                        playVideo(startTime, true);
                        if (mListen != null)
                            mListen.videoStausCallBack(playStatus);
                        break;

                    }
                }
            }
        });

    }

    private void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getIotid() {
        return iotId;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public int getMinTime() {
        return minTime;
    }

    /**
     * 返回已经操作好的播放控件，在布局中占位
     *
     * @return
     */
    public NewMediaPlayLayout2 getPlayLayout() {
        return mTextureView;
    }

    //播放状态
    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public Float getSpeed() {
        return mPlaybackSpeed[nowSpeedIndex];
    }

    public int getStartTime() {
        return startTime;
    }

    public List<TimeRuleView2.TimePart> getTimeParts() {
        return timeParts;
    }

    /**
     * 获取视频当前播放节点 单位毫秒ms 程序方面除以1000转换秒
     *
     * @return
     */
    public long getVideoCurrentPosition() {
        // Milliseconds from the start of the loaded file, or -1 when nothing is loaded.
        if (playStatus != PlayStatus.NO_PALY)
        return mLivePlayer.getCurrentPositionMs();
        return -1;
    }

    /**
     * Returns true when the player is muted.
     */
    public boolean getVolume() {
        return mLivePlayer.isMute();
    }

    //隐藏加载圆圈
    public void hideProgressBar() {
        mTextureView.hideProgressbar();
    }

    public boolean isRecordFlag() {
        return recordFlag;
    }

    //暂停视频操作
    public void pauseVideo() {
        mLivePlayer.pause();

        playStatus = PlayStatus.PAUSE_PLAY;
        mTextureView.hideProgressbar();
        hand.removeCallbacksAndMessages(null);
        if (mListen != null)
            mListen.videoStausCallBack(playStatus);
    }

    // 开始播放视频，如果视频已暂停（暂停后续播），没有要求重头开始播放
    public boolean playVideo() {
        // Starts from timeline second 0 when a load is needed; on resume the time argument is not
        // used.
        return playVideo(0);
    }

    // 开始播放视频，如果视频已暂停（暂停后续播）
    // @currentTime 需要继续播放的时间，单位秒
    public boolean playVideo(int currentTime) {
        return playVideo(currentTime, false);
    }

    /**
     *播放视频
     * @param currentTime 需要继续播放的时间，单位秒
     * @param needFromStart true 只匹配开始时间等于currentTime的片段，false 匹配包含currentTime的片段
     * @return
     */
    public boolean playVideo(int currentTime, boolean needFromStart) {
        // Behaves as a toggle. NO_PALY loads through startVideo; PAUSE_PLAY resumes the existing
        // source and restarts polling; PREPARE, PREPARE_PLAY or BUFFING_PLAY pause instead and
        // return false. Example: calling it twice during playback pauses and then resumes.
        if (TextUtils.isEmpty(iotId)) {
            showReset();
            playStatus = PlayStatus.NO_PALY;
            return false;
        }
        showProgressBar();
        Log.e("wy", "==showProgressBar===" + playStatus);
        // The listener hears NO_PALY here before startVideo moves the status to PREPARE.
        if (playStatus == PlayStatus.NO_PALY) {
            if (mListen != null)
                mListen.videoStausCallBack(playStatus);
            return startVideo(currentTime, needFromStart);
        } else if (playStatus == PlayStatus.PAUSE_PLAY) {
            if (mLivePlayer != null) {
                mLivePlayer.start();
                playStatus = PlayStatus.PREPARE_PLAY;
                getVideoCurrent();
                if (mListen != null)
                    mListen.videoStausCallBack(playStatus);
                return true;
            } else {
                if (mListen != null)
                    mListen.videoStausCallBack(playStatus);
                return false;
            }
        } else {
            pauseVideo();
            if (mListen != null)
                mListen.videoStausCallBack(playStatus);
            return false;
        }

    }

    // 记录点击录音事件和停止录音事件是否满 10s
    public boolean recordTime() {
        // True when at least 10000 ms have passed since the last successful startRecord.
        stopClickTime = System.currentTimeMillis();
        return stopClickTime - curClickTime >= 10000;

    }

    //销毁
    public void release() {
        mContext = null;
        // Position polling and the record timer are cancelled before the player is dropped.
        hand.removeCallbacksAndMessages(null);
        recordHandler.removeCallbacksAndMessages(null);
        if (mLivePlayer != null) {
            // An active recording is stopped before the player is stopped and released.
            if (recordFlag) {
                mLivePlayer.stopRecordingContent();
                recordFlag = false;
            }
            mLivePlayer.stop();
            mLivePlayer.setPlayerListener(null);
            mLivePlayer.release();
        }

        mLivePlayer = null;

    }

    /**
     * Requires a created player; sets the speed back to 1x.
     */
    public void resetSpeed() {
        nowSpeedIndex = 4;
        mLivePlayer.setPlaybackSpeed(mPlaybackSpeed[nowSpeedIndex]);
    }

    public boolean screenShot(File imgPic) {
        // Writes the frame to the file's absolute path; only LV_PLAYER_SUCCESS counts as success.
        return mLivePlayer.snapShotToFile(imgPic.getAbsolutePath()) == LVPlayerCode.LV_PLAYER_SUCCESS;
    }

    //跳到指定时间播放
    public void seekTo(int currentTime) {
        // Takes timeline seconds and does nothing until a source has been loaded. Before minTime
        // it reloads the first part, and at or after maxTime the last part, each from its start;
        // timeParts must then be non-empty.
        if (mLivePlayer == null || playStatus == PlayStatus.NO_PALY) {
            return;
        };

        if (currentTime < minTime){
            stopVideo();
            int startTime = timeParts.get(0).startTime;
            playStatus = PlayStatus.NO_PALY;
            playVideo(startTime);
            if (mListen != null)
                mListen.videoStausCallBack(playStatus);
        }else if (currentTime >= maxTime) {
            stopVideo();
            int startTime = timeParts.get(timeParts.size() - 1).startTime;
            playStatus = PlayStatus.NO_PALY;
            playVideo(startTime);
            if (mListen != null)
                mListen.videoStausCallBack(playStatus);
        } else if (currentTime >= startTime && currentTime <= endTime) {
            int sec = (currentTime - startTime);
            sec = sec * 1000;
            mLivePlayer.seekTo(sec);
        } else {
            // A target in another part stops playback, restores 1x, and reloads the part that
            // contains the target through startVideo.
            stopVideo();
            nowSpeedIndex = 4;
            mLivePlayer.setPlaybackSpeed(mPlaybackSpeed[nowSpeedIndex]);
            playStatus = PlayStatus.NO_PALY;
            playVideo(currentTime);
        }

    }

    public void setIotid(String iotId) {
        this.iotId = iotId;
    }

    /**
     * 设置回放播放时间轴开始时间和结束时间
     */
    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setMinTime(int minTime) {
        this.minTime = minTime;
    }

    /**
     * Sets the device id and the initial part; startVideo may replace filename, startTime and
     * endTime with values from timeParts.
     */
    public void setPath(String iotid, String filename, int startTime, int endTime) {
        this.iotId = iotid;
        this.filename = filename;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    //changeSpeed为true，切换到高倍1次，为false切换到低倍一次
    public float setPlaybackSpeed(boolean changeSpeed) {
        // With nothing loaded, the part at startTime is loaded first, and -1 is returned if that
        // fails. At a limit the current speed is returned without calling the player.
        if (playStatus == PlayStatus.NO_PALY) {
            if (!startVideo(startTime)) return -1f;
        }
        float now;
        if (changeSpeed) {
            // Stepping up stops at index length - 2 = 7 (8x), so index 8 (16x) can only be set
            // through setPlaybackSpeed(int). Example: index 4 (1x) becomes 5 (2x).
            if (nowSpeedIndex >= mPlaybackSpeed.length - 2) {
                return mPlaybackSpeed[nowSpeedIndex];
            } else {
                nowSpeedIndex++;
                this.nowSpeedIndex = nowSpeedIndex;
                now = mPlaybackSpeed[nowSpeedIndex];
            }
        } else {
            // Stepping down stops at index 0 (1/16x).
            if (nowSpeedIndex <= 0) {
                return mPlaybackSpeed[nowSpeedIndex];
            } else {
                nowSpeedIndex--;
                this.nowSpeedIndex = nowSpeedIndex;
                now = mPlaybackSpeed[nowSpeedIndex];
            }
        }
        mLivePlayer.setPlaybackSpeed(now);
        return now;

    }

    public void setPlaybackSpeed(int currentSpeed) {
        // The index must be 0 to 8; any other value throws ArrayIndexOutOfBoundsException before
        // the player is touched.
        this.nowSpeedIndex = currentSpeed;
        float now = mPlaybackSpeed[nowSpeedIndex];
        mLivePlayer.setPlaybackSpeed(now);

    }

    public void setRecordReferenceTime(int mRecordReferenceTime) {
        this.mRecordReferenceTime = mRecordReferenceTime;
    }

    public void setTextureView(NewMediaPlayLayout2 mTextureView) {
        this.mTextureView = mTextureView;
    }

    /**
     * 设置播放控件的点击事件
     *
     * @param textureViewListener
     */
    public void setTextureViewClick(NewMediaPlayLayout2.PlayLayoutListener textureViewListener) {
        if (null != mTextureView) {
            mTextureView.setClick(textureViewListener);
        }
    }

    //时间轴片段
    public void setTimeParts(List<TimeRuleView2.TimePart> timeParts) {
        this.timeParts = timeParts;
    }


    /**
     * 设置播放状态及实时时间回调
     *
     * @param textViewListener
     */
    public void setVideoCurrentListen(VideoCallBack textViewListener) {
        this.mListen = textViewListener;
    }

    public void setVolume(boolean volume) {
        // true mutes; videoPrepare starts every session muted.
        mLivePlayer.mute(volume);
    }

    //显示加载圆圈
    public void showProgressBar() {
        mTextureView.showProgressbar();
    }

    //显示重新播放
    public void showReset() {
        if (null != mTextureView) {
            mTextureView.showReset();
        }

    }

    /**
     * 开始录屏
     */
    public boolean startRecord(String recordPath) {
        // On success the path and click time are stored and the on-screen counter starts at 0; a
        // thrown exception clears recordFlag and returns false.
        try {
            //开始录制
            recordFlag = mLivePlayer.startRecordingContent(recordPath) == LVPlayerCode.LV_PLAYER_SUCCESS;
            if (recordFlag) {
                setRecordPath(recordPath);
                Message msg = Message.obtain(null, UPDATE_RECORD_TIME, 0, 0);
                recordHandler.sendMessage(msg);

                curClickTime = System.currentTimeMillis();
            }
            return recordFlag;
        } catch (Exception e) {
            e.printStackTrace();
            recordFlag = false;
            return false;
        }
    }

    //点击开始播放
    public boolean startVideo() {
        return startVideo(0);
    }

    //点击开始播放
    public boolean startVideo(int currentTime) {
        return startVideo(currentTime, false);
    }

    /**
     * Refuses to play, with a toast, when there is no player, no device id, no part bounds or no
     * reference time. isclick true matches a part whose startTime equals currentTime exactly;
     * false matches the part where startTime <= currentTime < endTime.
     */
    public boolean startVideo(int currentTime, boolean isclick) {
        if (mLivePlayer == null || TextUtils.isEmpty(iotId) ||
                (startTime == 0 && endTime == 0) || mRecordReferenceTime == 0) {
            ToastUtils.getToastUtils().showToast(mContext, mContext.getResources().getString(R.string.play_info_error));
            return false;
        }


        boolean first = true;
        for (int i = 0; i < timeParts.size(); i++) {
            if (isclick ? currentTime == timeParts.get(i).startTime : (currentTime >= timeParts.get(i).startTime &&
                    currentTime < timeParts.get(i).endTime)) {
                filename = timeParts.get(i).path;
                endTime = timeParts.get(i).endTime;
                startTime = timeParts.get(i).startTime;
                first = false;
                break;
            }
        }
        // With no match, and currentTime within minTime..maxTime, the first part ending after
        // currentTime is taken. If that also finds nothing, the previously loaded filename,
        // startTime and endTime stay in use.
        if (first) {


            for (int i = 0; i < timeParts.size(); i++) {
                if (currentTime >= minTime && currentTime <= maxTime) {

                    if (currentTime < timeParts.get(i).endTime) {
                        filename = timeParts.get(i).path;
                        startTime = timeParts.get(i).startTime;
                        endTime = timeParts.get(i).endTime;
                        break;
                    }
                }
            }
        }

        Log.e("wy", "==currentTime==" + currentTime + "=========" + startTime);
        // The offset is in milliseconds from the start of the file. Example: currentTime 3630 in a
        // part starting at 3600 gives 30000.
        mLivePlayer.setDataSourceByCloudRecordFileName(iotId, filename, (currentTime - startTime) * 1000);

        mLivePlayer.start();

        // PREPARE lasts until the player reports STATE_READY, which moves it to PREPARE_PLAY and
        // starts polling.
        playStatus = PlayStatus.PREPARE;
        mTextureView.showProgressbar();
        mTextureView.hideReset();
        Log.e("VideoPlayHelper3", "prepare*" + System.currentTimeMillis() + "*");

        return true;
    }

    public void stop() {
        // Does nothing when no source is loaded; otherwise it restores 1x, stops and resets the
        // player, and returns to NO_PALY so the next play reloads.
        if (mLivePlayer == null || playStatus == PlayStatus.NO_PALY) return;
        nowSpeedIndex = 4;
        mLivePlayer.setPlaybackSpeed(mPlaybackSpeed[nowSpeedIndex]);
        mLivePlayer.stop();
        mLivePlayer.reset();
        playStatus = PlayStatus.NO_PALY;
        mTextureView.hideProgressbar();
        hand.removeCallbacksAndMessages(null);
        if (mListen != null)
            mListen.videoStausCallBack(playStatus);
    }

    //停止录制
    public String stopRecord() {

        // The counter is removed and its label cleared before the player stops recording.
        recordFlag = false;

        recordHandler.removeMessages(UPDATE_RECORD_TIME);
        getPlayLayout().showHideRecord("");
        stopClickTime = System.currentTimeMillis();
        boolean stopRecord = mLivePlayer.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS;
        // Recordings under 10 s are deleted and reported as failed. Example: stopping 8000 ms
        // after the start deletes the file, so "" is returned.
        if (stopClickTime - curClickTime < 10000) {
            CacheUtil.deleteFile(recordPath);
            stopRecord = false;
        }
        // Returns the saved path only on success, and clears the stored path either way.
        String path = stopRecord ? getRecordPath() : "";
        setRecordPath("");
        return path;
    }

    //停止方法
    public void stopVideo() {
        // Unlike stop, the player is not reset and the status becomes PAUSE_PLAY; seekTo follows
        // it by forcing NO_PALY itself before reloading.
        mLivePlayer.stop();

        nowSpeedIndex = 4;
        mLivePlayer.setPlaybackSpeed(mPlaybackSpeed[nowSpeedIndex]);
        playStatus = PlayStatus.PAUSE_PLAY;
        mTextureView.hideProgressbar();
        hand.removeCallbacksAndMessages(null);
        if (mListen != null)
            mListen.videoStausCallBack(playStatus);
    }

    //视频准备操作
    public boolean videoPrepare() {

        // 停止播放器,重置缓冲
        if (mTextureView == null) return false;
        // An existing loaded player is stopped and reset before its surface and listeners are
        // applied again; a player is only created when none exists.
        if (playStatus != PlayStatus.NO_PALY) {
            if (mLivePlayer != null) {
                mLivePlayer.stop();
                mLivePlayer.reset();
            }
        }
        if (mLivePlayer == null) {
            mLivePlayer = new LVVodPlayer(mContext);
        }
        mLivePlayer.setTextureView(mTextureView.getTextureView());
        mLivePlayer.mute(true);
        playerListener();
        return true;
    }

    private boolean softDecode() {
        // Reads the boolean preference stored under "soft_decod"; true selects forced software
        // decoding in playerListener.
        return SharedPreferencesUtils.getSharedPreferencesDataBoolDefultReturnTrue(StringConstantResource.SHAREDPREFERENCES_NAME, "soft_decod");
    }
}
