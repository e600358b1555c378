/*
 * Plays back recorded video from an I8H device and renders it with a hardware MediaCodec onto the
 * play layout's surface. Start and stop requests are built as JSON and queued on taskQueue. An
 * io-thread loop runs each one against the native I8HAPI and hands the result to the main thread,
 * where a start result sets mReplayId. StreamDataCB sends audio packets to AudioPlayUtil and video
 * packets into a bounded cache. PlayVideoThread drains that cache, parses a 36-byte frame header,
 * feeds Decode and sleeps to pace the frames. startVideo dereferences both the device info and the
 * layout, so setPath or setIotid and setTextureView must come first.
 */
package com.i8h.ipconnection.view;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.i8h.ipconnection.util.AudioPlayUtil;
import com.i8h.ipconnection.util.DataConvertUtil;
import com.sylazo.I8H.I8HAPI;
import com.sylazo.I8H.RealPlayPacket;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;
import com.sylazo.I8H.CloudEyeAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class I8HPlayBackHelper {
    private static final String TAG = "VideoPlayHelper2";
    /**
     * Record-type codes used by callers. videoTypeToFileType maps these onto the separate
     * file-type numbers; 99 doubles as both the "all" code and that method's fallback.
     */
    public static final int RECORD_TYPE_ALL = 99;
    public static final int RECORD_TYPE_TIMING = 0;
    public static final int RECORD_TYPE_ALARM = 1;
    public static final int RECORD_TYPE_MD = 3;
    public static final int RECORD_TYPE_AI = 4;
    private int mCount;
    Context context;
    /**
     * Playback state driven by startVideo, playVideo, pauseVideo, stopVideo, stop and the start
     * result in taskRun's onNext; NO_PALY means no replay session is believed to be open.
     */
    private PlayStatus playStatus = PlayStatus.NO_PALY;
    /**
     * Pending native requests. Producers add to it from any thread, and the loop in taskRun blocks
     * on take() so that requests run one at a time in the order they were added.
     */
    LinkedBlockingDeque<Message> taskQueue = new LinkedBlockingDeque<>();
    boolean taskRunning;
    private long mReplayId;
    private int startTime;
    private I8HDeviceInfo mI8HDeviceInfo;
    private I8hPlayLayout2 mTextureView;
    MediaCodec decoder;
    /**
     * Passed by startVideo as the fourth argument of startReplay, whose parameter in that slot is
     * named fileType.
     */
    int streamType = 255;
    int fileType = 99;//RECORD_TYPE_ALL
    private long openTime = 1;
    private boolean mVideoThreadFlag;
    boolean videoThreadStopped;
    private AudioPlayUtil mAudioPlayUtil;
    boolean audioEnabled = false;
    MediaFormat decoderFormat;
    private boolean recordFlag = false;
    private String recordPath = "";
    /**
     * Width, height and codec of the running decoder. Decode compares each frame against them to
     * decide whether the decoder must be torn down and rebuilt; stopDecoder zeroes them together
     * with dropLevel.
     */
    int decoderWidth, decoderHeight, decoderCodecType, dropLevel;
    /**
     * keyFrameReceived gates decoding: until a frame of type 1 or 18 arrives after a (re)start,
     * Decode throws frames away. paused makes PlayVideoThread idle in 10 ms steps without taking
     * packets from the cache.
     */
    boolean paused = false, keyFrameReceived = false, decodeError = true, useNalHeaderCheck;
    MediaCodec.BufferInfo bufferInfo;
    long frameTime;
    int frameSeq;
    PlayVideoThread playVideoThread;
    /**
     * Used as the MediaCodec dequeue timeout, which the platform measures in microseconds, so each
     * wait lasts at most 10 ms.
     */
    private long BUFFER_TIMEOUT = 10000L;
    /**
     * The count is kept next to the queue and changed only under mLock4VideoDataCache, so the full
     * check in inputPacket and the add that follows act as one step. At 25 packets inputPacket
     * refuses more, and StreamDataCB then retries.
     */
    private int mVideoDataCacheSize = 0;
    private int mVideoDataCacheMaxNum = 25;
    private ConcurrentLinkedQueue<RealPlayPacket> mVideoDataCache = new ConcurrentLinkedQueue<>();//视频数据缓存list
    /**
     * A fair lock, so the producer callback and the decoder thread take turns in arrival order on
     * the cache.
     */
    private ReentrantLock mLock4VideoDataCache = new ReentrantLock(true);//保护视频数据缓存list
    public final int UPDATE_RECORD_TIME = 0;
    int inputRetryCount = 0;
    /**
     * Runs on the main looper. Each UPDATE_RECORD_TIME message shows arg1 seconds as a recording
     * timer, then posts itself again one second later with arg1 + 1, so the display counts up once
     * a first message is sent.
     */
    Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_RECORD_TIME) {
                getPlayLayout().showHideRecord(TimeUtils.intTo_ms(msg.arg1));
                progressHandler.sendMessageDelayed(Message.obtain(null, UPDATE_RECORD_TIME, msg.arg1 + 1, 0), 1000);
            }
        }
    };
    private long curClickTime;
    private long stopClickTime;
    VideoCallBack videoCallBack = null;
    boolean firstPacketLogged = true;
    final int recordTimeStep = 1;
    private int videoCurrentDelayed = 1000;
    /**
     * Speed table with 1x at index 4; the offset speedIndex - 4 (from -4 up to +4) is what
     * setPlaybackSpeed sends to the device.
     */
    float[] playSpeeds = {1 / 16f, 1 / 8f, 1 / 4f, 1 / 2f, 1f, 2f, 4f, 8f, 16f};
    int speedIndex = 4;
    /**
     * Created without an explicit looper, so it binds to the looper of the thread that builds this
     * helper. It drives the periodic getVideoCurrent polling through message 1.
     */
    Handler videoCurrentHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                getVideoCurrent();
            }
        }
    };

    /**
     * Builds an IPC time-range playback request and queues it under the given message code;
     * nothing is sent here. timeMills is in seconds. The start fields come from the instant
     * shifted back by the default zone's raw offset, the stop fields from the end of that local
     * day shifted the same way, and both carry ZoneTime 0.
     */
    public void startReplay4IPC(long whichUser, long timeMills, int channel, int streamType, int fileType, int isAnd, String username, String passWord, Object userdata, int what) {
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        JSONObject jsonObject = new JSONObject();
        JSONObject startTime = new JSONObject();
        JSONObject StopTime = new JSONObject();
        try {
            // Seconds to milliseconds, the unit the TimeUtils formatter is called with here.
            long currentTime = timeMills * 1000L;
            String[] temp = TimeUtils.millisecondToTimev2(currentTime).split("-");
            TimeZone zone = TimeZone.getDefault();
            long localZoneOffset = zone.getRawOffset();
            // The same instant moved back by the zone's raw offset. With an offset of +8 hours
            // (28,800,000 ms), the start fields describe the time eight hours earlier than the
            // local reading in temp.
            String[] zeroTime = TimeUtils.millisecondToTimev2(currentTime - localZoneOffset).split("-");
            // Local year, month and day from temp joined with "235959" give the last second of
            // that local day. The code treats the result as seconds, multiplying it by 1000 before
            // shifting it by the zone offset on the next line.
            long time = TimeUtils.dateToMillisecondv2(temp[0] + temp[1] + temp[2] + "235959");
            String[] time_temp = TimeUtils.millisecondToTimev2(time * 1000L - localZoneOffset).split("-");
            // Each dash-separated field is read in order as year, month, day, hour, minute,
            // second; a missing field becomes 0 rather than failing.
            if (zeroTime.length > 0) {
                year = Integer.valueOf(zeroTime[0]);
            } else {
                year = 0;
            }
            if (zeroTime.length > 1) {
                // Strips the leading zero before parsing, so "07" becomes 7. A field not starting
                // with "0" is parsed whole, so "10" stays 10.
                if (zeroTime[1].startsWith("0")) {
                    month = Integer.valueOf(zeroTime[1].replace("0", ""));
                } else {
                    month = Integer.valueOf(zeroTime[1]);
                }
            } else {
                month = 0;
            }
            if (zeroTime.length > 2) {
                if (zeroTime[2].startsWith("0")) {
                    day = Integer.valueOf(zeroTime[2].replace("0", ""));
                } else {
                    day = Integer.valueOf(zeroTime[2]);
                }
            } else {
                day = 0;
            }
            if (zeroTime.length > 3) {
                String hourStr;
                if (zeroTime[3].startsWith("0")) {
                    hourStr = zeroTime[3].replace("0", "");
                } else {
                    hourStr = zeroTime[3];
                }
                // Needed because "00" loses both digits to replace("0", "") and would make
                // Integer.valueOf throw; the empty string is mapped back to 0.
                if (TextUtils.isEmpty(hourStr)) {
                    hourStr = "0";
                }
                hour = Integer.valueOf(hourStr);
            } else {
                hour = 0;
            }
            if (zeroTime.length > 4) {
                String minuteStr;
                if (zeroTime[4].startsWith("0")) {
                    minuteStr = zeroTime[4].replace("0", "");
                } else {
                    minuteStr = zeroTime[4];
                }
                if (TextUtils.isEmpty(minuteStr)) {
                    minuteStr = "0";
                }
                minute = Integer.valueOf(minuteStr);
            } else {
                minute = 0;
            }
            if (zeroTime.length > 5) {
                String secondStr;
                if (zeroTime[5].startsWith("0")) {
                    secondStr = zeroTime[5].replace("0", "");
                } else {
                    secondStr = zeroTime[5];
                }
                if (TextUtils.isEmpty(secondStr)) {
                    secondStr = "0";
                }
                second = Integer.valueOf(secondStr);
            } else {
                second = 0;
            }
            int year2;
            if (time_temp.length > 0) {
                year2 = Integer.valueOf(time_temp[0]);
            } else {
                year2 = 0;
            }
            int month2;
            if (time_temp.length > 1) {
                if (time_temp[1].startsWith("0")) {
                    month2 = Integer.valueOf(time_temp[1].replace("0", ""));
                } else {
                    month2 = Integer.valueOf(time_temp[1]);
                }
            } else {
                month2 = 0;
            }
            int day2;
            if (time_temp.length > 2) {
                if (time_temp[2].startsWith("0")) {
                    day2 = Integer.valueOf(time_temp[2].replace("0", ""));
                } else {
                    day2 = Integer.valueOf(time_temp[2]);
                }
            } else {
                day2 = 0;
            }
            int hour2;
            if (time_temp.length > 3) {
                String hourStr;
                if (time_temp[3].startsWith("0")) {
                    hourStr = time_temp[3].replace("0", "");
                } else {
                    hourStr = time_temp[3];
                }
                if (TextUtils.isEmpty(hourStr)) {
                    hourStr = "0";
                }
                hour2 = Integer.valueOf(hourStr);
            } else {
                hour2 = 0;
            }
            int minute2;
            if (time_temp.length > 4) {
                String minuteStr;
                if (time_temp[4].startsWith("0")) {
                    minuteStr = time_temp[4].replace("0", "");
                } else {
                    minuteStr = time_temp[4];
                }
                if (TextUtils.isEmpty(minuteStr)) {
                    minuteStr = "0";
                }
                minute2 = Integer.valueOf(minuteStr);
            } else {
                minute2 = 0;
            }
            int second2;
            if (time_temp.length > 5) {
                String secondStr;
                if (time_temp[5].startsWith("0")) {
                    secondStr = time_temp[5].replace("0", "");
                } else {
                    secondStr = time_temp[5];
                }
                if (TextUtils.isEmpty(secondStr)) {
                    secondStr = "0";
                }
                second2 = Integer.valueOf(secondStr);
            } else {
                second2 = 0;
            }
            startTime.put("Year", year);
            startTime.put("Month", month);
            startTime.put("Day", day);
            startTime.put("Hour", hour);
            startTime.put("Minute", minute);
            startTime.put("Second", second);
            startTime.put("ZoneTime", 0);
            StopTime.put("Year", year2);
            StopTime.put("Month", month2);
            StopTime.put("Day", day2);
            StopTime.put("Hour", hour2);
            StopTime.put("Minute", minute2);
            StopTime.put("Second", second2);
            StopTime.put("ZoneTime", 0);
            jsonObject.put("Channel", channel);
            jsonObject.put("StreamType", streamType);
            jsonObject.put("LinkMode", 0);
            jsonObject.put("IsAnd", isAnd);
            jsonObject.put("FileType", fileType);
            jsonObject.put("Username", username);
            jsonObject.put("Password", passWord);
            jsonObject.put("SelfClean", 1);
            jsonObject.put("StartTime", startTime);
            jsonObject.put("StopTime", StopTime);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // The JSON text travels as the bean's context and userdata as request data; takeRunMessage
        // later reads both and stores the returned replay id in the same bean.
        I8HReplayRequsetBean i8HReplayRequsetBean = new I8HReplayRequsetBean();
        i8HReplayRequsetBean.setUserHandler(whichUser);
        i8HReplayRequsetBean.setChannel(channel);
        i8HReplayRequsetBean.setContext(jsonObject.toString());
        i8HReplayRequsetBean.setRequstData(userdata);
        taskQueue.add(Message.obtain(null, what, i8HReplayRequsetBean));
    }

    /**
     * Builds an NVR time-range request from the unshifted local fields. The stop time is fixed at
     * 23:59:59 on the same day, and ZoneTime is 8 on both ends, unlike the IPC variant.
     */
    public void startReplayNvr(long whichUser, long timeMills, int channel, int streamType, int fileType, int isAnd, String username, String passWord, Object userdata, int what) {
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        JSONObject jsonObject = new JSONObject();
        JSONObject startTime = new JSONObject();
        JSONObject StopTime = new JSONObject();
        try {
            String[] temp = TimeUtils.millisecondToTimev2(timeMills * 1000L).split("-");
            if (temp.length > 0) {
                year = Integer.valueOf(temp[0]);
            } else {
                year = 0;
            }
            if (temp.length > 1) {
                if (temp[1].startsWith("0")) {
                    month = Integer.valueOf(temp[1].replace("0", ""));
                } else {
                    month = Integer.valueOf(temp[1]);
                }
            } else {
                month = 0;
            }
            if (temp.length > 2) {
                if (temp[2].startsWith("0")) {
                    day = Integer.valueOf(temp[2].replace("0", ""));
                } else {
                    day = Integer.valueOf(temp[2]);
                }
            } else {
                day = 0;
            }
            if (temp.length > 3) {
                String hourStr;
                if (temp[3].startsWith("0")) {
                    hourStr = temp[3].replace("0", "");
                } else {
                    hourStr = temp[3];
                }
                if (TextUtils.isEmpty(hourStr)) {
                    hourStr = "0";
                }
                hour = Integer.valueOf(hourStr);
            } else {
                hour = 0;
            }
            if (temp.length > 4) {
                String minuteStr;
                if (temp[4].startsWith("0")) {
                    minuteStr = temp[4].replace("0", "");
                } else {
                    minuteStr = temp[4];
                }
                if (TextUtils.isEmpty(minuteStr)) {
                    minuteStr = "0";
                }
                minute = Integer.valueOf(minuteStr);
            } else {
                minute = 0;
            }
            if (temp.length > 5) {
                String secondStr;
                if (temp[5].startsWith("0")) {
                    secondStr = temp[5].replace("0", "");
                } else {
                    secondStr = temp[5];
                }
                if (TextUtils.isEmpty(secondStr)) {
                    secondStr = "0";
                }
                second = Integer.valueOf(secondStr);
            } else {
                second = 0;
            }
            startTime.put("Year", year);
            startTime.put("Month", month);
            startTime.put("Day", day);
            startTime.put("Hour", hour);
            startTime.put("Minute", minute);
            startTime.put("Second", second);
            startTime.put("ZoneTime", 8);
            StopTime.put("Year", year);
            StopTime.put("Month", month);
            StopTime.put("Day", day);
            StopTime.put("Hour", 23);
            StopTime.put("Minute", 59);
            StopTime.put("Second", 59);
            StopTime.put("ZoneTime", 8);
            jsonObject.put("Channel", channel);
            jsonObject.put("StreamType", streamType);
            jsonObject.put("LinkMode", 0);
            jsonObject.put("IsAnd", isAnd);
            jsonObject.put("FileType", fileType);
            jsonObject.put("Username", username);
            jsonObject.put("Password", passWord);
            jsonObject.put("SelfClean", 1);
            jsonObject.put("StartTime", startTime);
            jsonObject.put("StopTime", StopTime);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        I8HReplayRequsetBean i8HReplayRequsetBean = new I8HReplayRequsetBean();
        i8HReplayRequsetBean.setUserHandler(whichUser);
        i8HReplayRequsetBean.setChannel(channel);
        i8HReplayRequsetBean.setContext(jsonObject.toString());
        i8HReplayRequsetBean.setRequstData(userdata);
        taskQueue.add(Message.obtain(null, what, i8HReplayRequsetBean));
    }

    /**
     * Queues a stop on this helper's own task loop. The handle given is placed in the bean's
     * user-handler slot and the channel is fixed at 1; callers here pass mReplayId.
     */
    public void stopReplay(long userHandle) {
        I8HReplayRequsetBean i8HReplayRequsetBean = new I8HReplayRequsetBean();
        i8HReplayRequsetBean.setUserHandler(userHandle);
        i8HReplayRequsetBean.setChannel(1);
        taskQueue.add(Message.obtain(null, EventType.I8H_REPLAY_STOP, i8HReplayRequsetBean));
    }

    /**
     * Goes to IPDirectConnectionController's queue rather than taskQueue. setPlaybackSpeed passes
     * the speed offset as the channel argument, so the offset reaches the controller in the bean's
     * channel field.
     */
    public void setSpeed(long userHandle, int channel) {
        I8HReplayRequsetBean i8HReplayRequsetBean = new I8HReplayRequsetBean();
        i8HReplayRequsetBean.setUserHandler(userHandle);
        i8HReplayRequsetBean.setChannel(channel);
        IPDirectConnectionController.getInstance().addTask(
                Message.obtain(null, EventType.I8H_REPLAY_SPEED, i8HReplayRequsetBean)
        );
    }

    //设置播放器的监听事件
    private void playerListener() {
    }

    /**
     * Starts the request loop, the video decode thread and the audio player at once; release() is
     * the matching teardown.
     */
    public I8HPlayBackHelper(Context context) {
        this.context = context;
        setTaskRunFlag(true);
        taskRun();
        startDecoderThread();
    }

    /**
     * Runs the request loop on an io thread and delivers each handled message to the main thread.
     * The loop checks taskRunning only between messages, so after release() clears the flag it
     * ends once take() returns another message.
     */
    private void taskRun() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(ObservableEmitter<Message> emitter) throws Exception {
                while (taskRunning) {
                    Message data = taskQueue.take();
                    // The native call runs here, off the main thread, and fills in the result
                    // before the message is emitted, so onNext only reads results and never
                    // blocks.
                    takeRunMessage(data);
                    if (data != null) {
                        emitter.onNext(data);
                    }
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message>() {
                    Disposable d;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                        this.d = d;
                    }

                    @Override
                    public void onNext(@NonNull Message data) {
                        // Only start results are acted on; stop results arrive here too but are
                        // ignored.
                        switch (data.what) {
                            case EventType.I8H_REPLAY_START_IPC:
                            case EventType.I8H_REPLAY_START_NVR:
                                I8HReplayRequsetBean i8HReplayRequsetBean = (I8HReplayRequsetBean) data.obj;
                                mReplayId = (Long) i8HReplayRequsetBean.getResultData();
                                // A zero replay id means the start did not succeed: the layout
                                // shows its reset control, the spinner is hidden and the state
                                // returns to NO_PALY so playVideo can start again.
                                if (mReplayId == 0) {
                                    mTextureView.showReset();
                                    hideProgressBar();
                                    playStatus = PlayStatus.NO_PALY;
                                    break;
                                }
                                break;
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Either ending disposes the subscription and removes it from the local
                        // CompositeDisposable, after which queued requests are no longer taken.
                        d.dispose();
                        compositeDisposable.remove(d);
                    }

                    @Override
                    public void onComplete() {
                        d.dispose();
                        compositeDisposable.remove(d);
                    }
                });
    }

    private void setTaskRunFlag(boolean taskRunning) {
        this.taskRunning = taskRunning;
    }

    /**
     * Executes one queued request against the native API on the io thread and stores the outcome
     * in the message. Start requests put the returned replay id into the bean's result data. Any
     * exception is logged and the message is returned unchanged, so onNext still sees it.
     */
    private Message takeRunMessage(Message data) {
        try {
            switch (data.what) {
                case EventType.I8H_REPLAY_START_IPC:
                    I8HReplayRequsetBean i8HReplayRequsetBean = (I8HReplayRequsetBean) data.obj;
                    IPDirectConnectionController.getInstance().getI8HApi();
                    Long replayId = I8HAPI.PlayBackByTimev2(i8HReplayRequsetBean.getUserHandler(), i8HReplayRequsetBean.getContext(), i8HReplayRequsetBean.getRequstData());
                    data.arg1 = 0;
                    i8HReplayRequsetBean.setResultData(replayId);
                    break;
                case EventType.I8H_REPLAY_START_NVR:
                    i8HReplayRequsetBean = (I8HReplayRequsetBean) data.obj;
                    IPDirectConnectionController.getInstance().getI8HApi();
                    replayId = I8HAPI.PlayBackByTimev2(i8HReplayRequsetBean.getUserHandler(), i8HReplayRequsetBean.getContext(), i8HReplayRequsetBean.getRequstData());
                    data.arg1 = 0;
                    i8HReplayRequsetBean.setResultData(replayId);
                    break;
                case EventType.I8H_REPLAY_STOP:
                    i8HReplayRequsetBean = (I8HReplayRequsetBean) data.obj;
                    // arg1 becomes 0 when StopPlayBack returns 1 and 1 for any other return value.
                    data.arg1 = I8HAPI.StopPlayBack(i8HReplayRequsetBean.getUserHandler()) == 1 ? 0 : 1;
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception=" + e.getMessage());
        }
        return data;
    }

    /**
     * Number of requests still waiting in taskQueue, not counting one the loop is running.
     */
    public int taskPerformSize() {
        return taskQueue.size();
    }

    private void showProgressBar() {
        mTextureView.showProgressbar();
    }

    /**
     * Current multiplier from the speed table, for example 2.0 after one step up from 1x.
     */
    public Float getSpeed() {
        return playSpeeds[speedIndex];
    }

    public void resetSpeed() {
        speedIndex = 4;
    }

    /**
     * Reports the decoded position in milliseconds and reschedules itself every
     * videoCurrentDelayed ms. Removing pending messages first keeps at most one poll queued, even
     * when playVideo calls this again on resume.
     */
    private void getVideoCurrent() {
        if (videoCallBack != null) {
            long time = getFrameTime();
            // Only times under one day (86,400,000 ms) are reported.
            if (time < 86400L * 1000L) {
                videoCallBack.videoCurrent(time);
            }
        }
        videoCurrentHandler.removeCallbacksAndMessages(null);
        videoCurrentHandler.sendEmptyMessageDelayed(1, videoCurrentDelayed);
    }

    /**
     * Sets the poll period used from the next reschedule onward.
     */
    public void setVideoCurrentDelayed(int delayed) {
        videoCurrentDelayed = delayed;
    }

    /**
     * Records the wall-clock moment a start was requested; called from startVideo.
     */
    private void getStartTime() {
        openTime = System.currentTimeMillis();
    }

    private void onCaptureJpeg() {
    }

    private void onRecord(int codecType, int width, int height, int frameType, byte[] data, int dataSize, int seq) {
    }

    private void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    //是否使用软解码
    private boolean softDecode() {
        // Reads the "soft_decod" preference, which yields true when the key is absent.
        return SharedPreferencesUtils.getSharedPreferencesDataBoolDefultReturnTrue(StringConstantResource.SHAREDPREFERENCES_NAME, "soft_decod");
    }

    //录像类型转换为文件类型
    private int videoTypeToFileType(int videoType) {
        // Timing maps to 1, alarm to 8, motion to 2, AI to 4; any other value, including
        // RECORD_TYPE_ALL, maps to 99.
        switch (videoType) {
            case RECORD_TYPE_TIMING:
                return 1;
            case RECORD_TYPE_ALARM:
                return 8;
            case RECORD_TYPE_MD:
                return 2;
            case RECORD_TYPE_AI:
                return 4;
            default:
                return 99;
        }
    }

    /**
     * 启动视频解码线程和音频线程
     */
    public void startDecoderThread() {
        // startThread empties the packet cache first, so packets left from a previous session are
        // not decoded.
        startThread();
        // The audio player is created only once per helper and keeps running until
        // stopDecoderThread; its playback follows audioEnabled at creation time.
        if (mAudioPlayUtil == null) {
            mAudioPlayUtil = new AudioPlayUtil(SeeApplication.getMyApplication());
            mAudioPlayUtil.setPlayNo(0);
            mAudioPlayUtil.startThread();
            mAudioPlayUtil.setAudioPlay(audioEnabled);
        }
    }

    /**
     * 视频解码播放线程
     */
    public class PlayVideoThread extends Thread {
        @Override
        public void run() {
            super.run();
            long lastTimeStamp = 0;    //上次显示的时间戳
            int lastSeq = 0;                //上次的序列号
            long lastAbsTime = 0;
            int framerate = 0;        //当前帧率
            int lastframeSeq = 0;    //上次解码的帧序列号
            while (mVideoThreadFlag) {
                // While paused, packets stay in the cache, so once it fills StreamDataCB blocks
                // and the stream is held back rather than dropped.
                if (paused) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                long mCurrentTime = System.currentTimeMillis();
                // Poll and count update happen under the same lock as inputPacket, and the count
                // is floored at 0 so it cannot drift negative.
                mLock4VideoDataCache.lock();
                RealPlayPacket mCacheData = mVideoDataCache.poll();
                if (mCacheData != null) {
                    mVideoDataCacheSize--;
                    mVideoDataCacheSize = mVideoDataCacheSize < 0 ? 0 : mVideoDataCacheSize;
                }
                mLock4VideoDataCache.unlock();

                if (null == mCacheData) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }

                int bodySize = mCacheData.getBodySize();
                byte[] body = mCacheData.getBody();
                // A packet must hold at least the 36-byte frame header; shorter or empty packets
                // are skipped without touching the pacing state.
                if (body == null || bodySize < 36 || body.length < 36) {
                    continue;
                }
                // Header layout as read here: frame type at byte 4, sequence at 8, seconds at 12,
                // sub-second value at 16, width at 24, height at 26, codec at 28 and a 32-bit
                // timestamp at 32.
                short frameType = DataConvertUtil.byteArray2Short(body, 4);//帧方式
                long second = DataConvertUtil.byteArray2Int(body, 12);
                int ms = DataConvertUtil.byteArray2Int(body, 16);//帧的第二个时间字段
                int seq = DataConvertUtil.byteArray2Int(body, 8);
                short videoCodec = DataConvertUtil.byteArray2Byte(body, 28);
                // 帧头长度为36字节
                byte[] videoData = Arrays.copyOfRange(body, 36, bodySize);
                // Seconds are scaled by 1,000,000 and the second field is added as is. Decode
                // divides the result by 1000 for getFrameTime, which getVideoCurrent treats as
                // milliseconds.
                long frameTime = ms + second * 1000L * 1000L;
                Log.e(TAG, "videocodec=" + videoCodec + "***absolutetime=" + frameTime);
                short width = DataConvertUtil.byteArray2Short(body, 24);
                short height = DataConvertUtil.byteArray2Short(body, 26);
                long stimestamp = DataConvertUtil.byteArray2Int(body, 32);
                // The frame rate is re-estimated only for consecutive sequence numbers. Timestamps
                // tick at 90 per millisecond, so a gap of 3600 ticks gives 40 ms and 1000 / 40 =
                // 25 fps; a zero gap falls back to 25.
                if ((lastSeq & 0xffffffff) + 1 == (seq & 0xffffffff)) {
                    int time = (int) (stimestamp - lastTimeStamp) / 90;    //计算帧的时间
                    framerate = time != 0 ? (1000 / time) : 25;    //根据帧时间推测当前传入帧率
                }

                // At drop level 2 or more only frame types 1 and 18 reach the decoder. A skipped
                // or undecoded frame advances lastSeq but causes no sleep, so it takes no display
                // time.
                if ((dropLevel >= 2 && (frameType != 1 && frameType != 18))
                        || !Decode(videoCodec, width, height, videoData, videoData.length, seq, frameType, frameTime)) {
                    lastSeq = seq;
                } else {
                    long ShowTimeSpan;
                    // For the RTP codecs the span is the absolute timestamp difference converted
                    // to milliseconds by dividing by 90. frameTime is then switched to the RTP
                    // timestamp, so lastAbsTime stays in the same units for the next frame.
                    if (videoCodec == CloudEyeAPI.HISI_H264_RTP || videoCodec == CloudEyeAPI.HISI_H264_RTP_PACK || videoCodec == CloudEyeAPI.HISI_H265_RTP) {
                        if (stimestamp > lastAbsTime) {
                            ShowTimeSpan = stimestamp - lastAbsTime;
                        } else {
                            ShowTimeSpan = lastAbsTime - stimestamp;
                        }
                        ShowTimeSpan /= 90;
                        frameTime = stimestamp;
                    } else {
                        ShowTimeSpan = frameTime - lastAbsTime;
                    }
                    // At 25 fps this is 1000 / 25 = 40 ms. Spans longer than that, zero or
                    // negative spans, and sequence numbers that go backwards after a jump all fall
                    // back to it.
                    int sleepTimeMs = framerate == 0 ? 40 : (1000 / framerate);
                    if (ShowTimeSpan > sleepTimeMs || ShowTimeSpan <= 0 || seq < lastframeSeq) {
                        ShowTimeSpan = sleepTimeMs; //用当前帧率计算两帧显示的时间
                    }
                    lastframeSeq = seq;

                    long elapsedTime = System.currentTimeMillis() - mCurrentTime;
                    if (dropLevel != 0) {
                        // Levels 2 and up use a fixed interval (level 2 gives 1000 / 4 = 250 ms,
                        // level 3 gives 125 ms). Level 1 halves the span; a negative level
                        // multiplies it by 2 to the absolute level.
                        ShowTimeSpan = (dropLevel >= 2) ? (1000 / (1 << dropLevel)) : (long) (ShowTimeSpan * Math.pow(2, -dropLevel));
                    }
                    // Time already spent decoding this frame is subtracted. With a 40 ms span and
                    // 15 ms of decode work the thread sleeps 25 ms, and a slow decode leads to no
                    // sleep at all.
                    long sleep = ShowTimeSpan - elapsedTime;
                    if (sleep < 0) {
                        sleep = 0;
                    }
                    if (sleep > 0) {
                        try {
                            Thread.sleep(sleep);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    lastAbsTime = frameTime;
                    lastSeq = lastframeSeq;
                }
                lastTimeStamp = stimestamp;
            }
            // Set only after the loop exits; stopThread waits on this flag.
            videoThreadStopped = true;
        }
    }

    /**
     * Only one decode thread is started per helper; a second call only clears the cache while the
     * thread exists.
     */
    public void startThread() {
        cleanBuf();
        if (null == playVideoThread) {
            mVideoThreadFlag = true;
            videoThreadStopped = false;
            playVideoThread = new PlayVideoThread();
            playVideoThread.start();
        }
    }

    //解码
    private boolean Decode(int codecType, int width, int height, byte[] videoData, int decodeDataSize, int seq, int frameType, long frameTime) {

        // Feeds one frame to the hardware decoder and renders at most one ready output frame. It
        // returns false when the codec is unknown, when the decoder cannot be started, or while no
        // key frame has arrived. Otherwise it returns true, including after a caught exception;
        // PlayVideoThread uses that to decide whether to pace the frame.
        boolean bRet = false;
        if ((codecType == CloudEyeAPI.UNKNOWN_CODEC)) {
            return bRet;
        }

        try {
            // A change in codec, width or height tears the decoder down, so the next line rebuilds
            // it with the new format and must then wait for a new key frame.
            if ((decoderCodecType != codecType || decoderWidth != width || decoderHeight != height)) {
                stopDecoder();    //reset decoder
            }

            if (decoder == null && !startDecoder(codecType, width, height, videoData, decodeDataSize)) {
                return bRet;
            }

            // After every (re)start, frames are thrown away until type 1 or 18 arrives, and
            // pending output is drained so the surface is not left holding stale buffers.
            if (!keyFrameReceived) {    //not receive Key frame
                if (frameType == 1 || frameType == 18) {    //check frame is key frame
                    keyFrameReceived = true;
                    frameSeq = seq;
                } else {
                    keyFrameReceived = false;
                    releaseOutputBuffer();
                    return bRet;    //return, frame not used
                }
            }

            frameSeq = seq;
            // Stores the position for getFrameTime in the unit getVideoCurrent reports.
            setFrameTime(frameTime / 1000);

            if (keyFrameReceived) {
                int inIndex = 0;
                int outIndex;
                if (decoder != null) {
                    //put data to decoder
                    inIndex = decoder.dequeueInputBuffer(BUFFER_TIMEOUT);
                    Log.e(TAG, "intPutBufferIndex=" + inIndex);
                    // A successful dequeue resets the retry counter. If no input buffer frees up
                    // within 10 ms the frame is lost, which is handled below.
                    if (inIndex >= 0) {
                        inputRetryCount = 0;
                        ByteBuffer inputBuffer = Build.VERSION.SDK_INT >= 21 ? decoder.getInputBuffer(inIndex) : decoder.getInputBuffers()[inIndex];
                        if (inputBuffer != null) {
                            inputBuffer.clear();
                            inputBuffer.put(videoData, 0, decodeDataSize);

                            // When enabled, the byte after a 4-byte start code is checked. Low
                            // four bits of 7 or 8 mark the buffer as codec config and 5 marks it
                            // as a key frame; otherwise no flag is set.
                            if (useNalHeaderCheck && decodeDataSize > 4) {
                                int byte5 = videoData[4] & 0x0f;
                                if ((byte5 == 7) || (byte5 == 8)) {
                                    decoder.queueInputBuffer(inIndex, 0, decodeDataSize, frameTime, MediaCodec.BUFFER_FLAG_CODEC_CONFIG /*2*/);
                                } else if (byte5 == 5) {
                                    decoder.queueInputBuffer(inIndex, 0, decodeDataSize, frameTime, MediaCodec.BUFFER_FLAG_KEY_FRAME /*1*/);
                                } else {
                                    decoder.queueInputBuffer(inIndex, 0, decodeDataSize, frameTime, 0);
                                }
                            } else {
                                decoder.queueInputBuffer(inIndex, 0, decodeDataSize, frameTime, 0);
                            }
                        }
                    }
                    //get data from decoder to display
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    // Waits up to 1 ms for decoded output and releases at most one buffer per call
                    // with render set to true, which draws it on the configured surface.
                    outIndex = decoder.dequeueOutputBuffer(info, 1000);
                    Log.e(TAG, "outputBufferIndex=" + outIndex);
                    while (outIndex >= 0) {
                        ByteBuffer byteBuffer = decoder.getOutputBuffer(outIndex);
                        byte[] outData = new byte[info.size];
                        byteBuffer.get(outData);
                        decoder.releaseOutputBuffer(outIndex, true);
                        outIndex = -1;
                    }
                }

                // A missing input buffer clears keyFrameReceived so decoding resumes only at the
                // next key frame. Once 125 consecutive attempts have failed, the flag is no longer
                // cleared, and frames keep being offered.
                if (inIndex < 0) {
                    if (++inputRetryCount < 125)
                        keyFrameReceived = false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions are counted; on the 51st the counter restarts and decodeError is raised.
            mCount++;
            if (mCount > 50) {
                mCount = 0;
                decodeError = true;
            }
        }
        return true;
    }

    //启动硬解码器
    private boolean startDecoder(int codecType, int width, int height, byte[] videoData, int decodeDataSize) {
        // Builds and starts a MediaCodec for the frame's codec, using SPS and PPS parsed by the
        // native API as codec-specific data. Parsing writes the real lengths into the one-element
        // size arrays. For codec types that skip parsing, both sizes keep their starting value of
        // 512 and pass the check below.
        int[] sps_size = new int[1];
        int[] pps_size = new int[1];
        sps_size[0] = 512;
        pps_size[0] = 512;
        byte[] sps_data = new byte[512];
        byte[] pps_data = new byte[512];
        if (videoData == null) {
            return false;
        }
        Log.e(TAG, "startDecoder=====");

        // Codec types without an explicit case decode as MPEG-4.
        String mime = "video/mp4v-es";
        switch (codecType) {
            case CloudEyeAPI.UNKNOWN_CODEC:
                mime = "video/mp4v-es";
                break;
            case CloudEyeAPI.HISI_H264:
                I8HAPI.ParseSPS(videoData, decodeDataSize, sps_data, sps_size);
                I8HAPI.ParsePPS(videoData, decodeDataSize, pps_data, pps_size);
                mime = "video/avc";
                break;
            case CloudEyeAPI.HISI_MJPEG:
                mime = "video/mjpeg";
                break;
            case CloudEyeAPI.HISI_H264_ADVANCE:
                I8HAPI.ParseSPS(videoData, decodeDataSize, sps_data, sps_size);
                I8HAPI.ParsePPS(videoData, decodeDataSize, pps_data, pps_size);
                mime = "video/avc";
                break;
            case CloudEyeAPI.HISI_H265_RTP:
                I8HAPI.ParseSPS4HEVC(videoData, decodeDataSize, sps_data, sps_size);
                I8HAPI.ParsePPS4HEVC(videoData, decodeDataSize, pps_data, pps_size);
                mime = "video/hevc";
                break;
            case CloudEyeAPI.HISI_H264_HIGHT:
            case CloudEyeAPI.HISI_H264_RTP:
            case CloudEyeAPI.HISI_H264_RTP_PACK:
                I8HAPI.ParseSPS(videoData, decodeDataSize, sps_data, sps_size);
                I8HAPI.ParsePPS(videoData, decodeDataSize, pps_data, pps_size);
                mime = "video/avc";
                break;
            default:
                mime = "video/mp4v-es";
                break;
        }

        // A parser reporting zero or negative length rejects the frame; Decode then returns false
        // and the next frame tries again.
        if (sps_size[0] <= 0 || pps_size[0] <= 0) {
            return false;
        }

        byte[] buf_sps = Arrays.copyOfRange(sps_data, 0, sps_size[0]);
        byte[] buf_pps = Arrays.copyOfRange(pps_data, 0, pps_size[0]);

        // Without a texture view there is no surface to render to, so no decoder is created.
        if (mTextureView == null || mTextureView.getTextureView() == null) {
            return false;
        }
        try {
            bufferInfo = new MediaCodec.BufferInfo();
            decoder = MediaCodec.createDecoderByType(mime);
            decoderFormat = MediaFormat.createVideoFormat(mime, width, height);

            // On Samsung devices SPS and PPS are attached only for H.264; other devices get them
            // for every mime type. Both paths disable the NAL header check whenever they attach
            // them.
            if (Utils.isSamsung()) {
                if (mime.equalsIgnoreCase("video/avc")) {
                    useNalHeaderCheck = false;
                    decoderFormat.setByteBuffer("csd-0", ByteBuffer.wrap(buf_sps));
                    decoderFormat.setByteBuffer("csd-1", ByteBuffer.wrap(buf_pps));
                }
            } else {
                useNalHeaderCheck = false;
                decoderFormat.setByteBuffer("csd-0", ByteBuffer.wrap(buf_sps));
                decoderFormat.setByteBuffer("csd-1", ByteBuffer.wrap(buf_pps));
            }
            decoderFormat.setInteger("max-height", height);
            decoderFormat.setInteger("max-width", width);
            decoderFormat.setInteger("frame-rate", 25);
            decoderFormat.setInteger("i-frame-interval", 1);
            decoderFormat.setInteger("bitrate-mode", MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
            // Output goes straight to the layout's drawing surface, so decoded frames are never
            // copied back into the app.
            decoder.configure(decoderFormat, mTextureView.getSurfaceDraw(), null, 0);
            decoder.start();
            // The new decoder's format is remembered for Decode's change check, and
            // keyFrameReceived is cleared so decoding starts at the next key frame.
            frameSeq = 0;
            decoderWidth = width;
            decoderHeight = height;
            decoderCodecType = codecType;
            keyFrameReceived = false;
            return true;
        } catch (Exception e) {
            decodeError = true;
            e.printStackTrace();
            return false;
        }

    }

    //停止硬解码器
    private boolean stopDecoder() {
        // Stops and releases the decoder and resets all decode state, including dropLevel and
        // paused. If stop throws IllegalStateException, release is skipped and the decoder
        // reference is kept.
        if (decoder != null) {
            try {
                decoder.stop();
                decoder.release();
                decoder = null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        frameSeq = dropLevel = decoderWidth = decoderHeight = decoderCodecType = 0;
        paused = keyFrameReceived = false;
        return true;
    }

    private void resetDecoder() {
        try {
            // Resets the decoder and drops the reference without calling release.
            if (decoder != null) {
                decoder.reset();
                decoder = null;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void releaseOutputBuffer() {
        try {
            if (decoder != null && bufferInfo != null) {
                // Renders and releases every pending output buffer, waiting up to 10 ms for each;
                // it ends at the first negative index, including format or buffer-change codes.
                int outputBufferIndex = decoder.dequeueOutputBuffer(bufferInfo, BUFFER_TIMEOUT);
                while (outputBufferIndex >= 0) {
                    Log.e(TAG, "releaseOutputBuffer==" + outputBufferIndex);
                    decoder.releaseOutputBuffer(outputBufferIndex, true);
                    outputBufferIndex = decoder.dequeueOutputBuffer(bufferInfo, BUFFER_TIMEOUT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Last position set by Decode, in the unit getVideoCurrent reports and filters against one
     * day.
     */
    public long getFrameTime() {
        return frameTime;
    }

    public void setFrameTime(long frameTime) {
        this.frameTime = frameTime;
    }

    //码流数据回调函数
    public void StreamDataCB(long player, int iChannel, int iDataType, byte[] bypData, int iDataSize, Object pUser, String szIp) {
        DataConvertUtil.byteArray2Int(bypData, 4);
        DataConvertUtil.byteArray2Int(bypData, 8);
        // Each callback buffer is wrapped in a new packet; the data array is handed on as given.
        RealPlayPacket packet = new RealPlayPacket();
        packet.setBody(bypData, iDataSize);
        // Data type 3 is audio. It is passed on only while audioEnabled is set, and the callback
        // thread retries every 10 ms until the audio player accepts the packet.
        if (iDataType == 3) {
            if (audioEnabled != false) {
                while (mAudioPlayUtil != null && !mAudioPlayUtil.inputPacket(packet)) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Video is accepted only once a replay id is known. A full cache makes this loop wait
            // for PlayVideoThread: it sleeps 10 ms per retry below drop level 3 and spins without
            // sleeping at 3 and above.
            if (mReplayId != 0) {
                while (!inputPacket(packet)) {
                    if (dropLevel < 3) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }


    /**
     * 输入音视频数据包
     *
     * @param pPlayBuf ：输入的数据包
     * @return 是否输入成功
     */
    public boolean inputPacket(RealPlayPacket pPlayBuf) {
        // Logs only the first packet this helper ever receives, as a marker that data has started
        // flowing.
        if (firstPacketLogged) {
            firstPacketLogged = false;
            Log.e(TAG, "inputPacket");
        }
        // Refuses the packet without waiting when 25 are already cached; the caller decides
        // whether to retry.
        mLock4VideoDataCache.lock();
        if (mVideoDataCacheSize >= mVideoDataCacheMaxNum) {
            mLock4VideoDataCache.unlock();
            return false;
        }
        mVideoDataCache.add(pPlayBuf);
        mVideoDataCacheSize++;
        mLock4VideoDataCache.unlock();
        return true;
    }

    //清空缓存
    public void cleanBuf() {
        // Clears the queue and its count under the same lock so that they stay equal.
        mLock4VideoDataCache.lock();
        mVideoDataCache.clear();
        mVideoDataCacheSize = 0;
        mLock4VideoDataCache.unlock();
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void stopDecoderThread() {
        // Stops the video thread and decoder first, then the audio player; startDecoderThread
        // recreates both.
        stopThread();
        if (mAudioPlayUtil != null) {
            mAudioPlayUtil.stopThread();
            mAudioPlayUtil = null;
        }
    }

    public void stopThread() {
        // Blocks the calling thread, checking every 40 ms, until PlayVideoThread finishes its
        // current packet and exits. Waiting first means the decoder is not stopped while the
        // thread may still be using it.
        if (null != playVideoThread) {
            mVideoThreadFlag = false;
            while (!videoThreadStopped) {
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            mVideoThreadFlag = false;
            videoThreadStopped = true;
            playVideoThread = null;
        }
        // Runs whether or not a thread existed, so decoder state and the cache are cleared in
        // either case.
        stopDecoder();
        cleanBuf();
    }


    public void setIotid(I8HDeviceInfo i8HDeviceInfo) {
        this.mI8HDeviceInfo = i8HDeviceInfo;
    }

    public I8HDeviceInfo getIotid() {
        return mI8HDeviceInfo;
    }

    public I8hPlayLayout2 getPlayLayout() {
        return mTextureView;
    }

    public boolean isRecordFlag() {
        return recordFlag;
    }


    /**
     * 播放调节
     *
     * @param action true加速，false减速
     * @return 当前速度档位
     */
    public int setPlaybackSpeed(boolean action) {
        // From NO_PALY a replay start is queued first, and a failed start returns 0 without
        // changing speed. Up-steps stop at index 7 (8x), because the check allows an increment
        // only below index 7. From 4, one step up gives index 5 and sends offset 1.
        if (playStatus == PlayStatus.NO_PALY) {
            boolean is_start = startVideo();
            if (!is_start) {
                return 0;
            }
        }
        if (action) {
            if (speedIndex < playSpeeds.length - 2) {
                speedIndex++;
            }
            // Sent even when the index did not move, so at 8x each further up-press repeats offset
            // 3.
            setSpeed(mReplayId, speedIndex - 4);
        } else {
            // Already at 1/16x: the index is returned without sending anything.
            if (speedIndex <= 0) {
                return speedIndex;
            }
            speedIndex--;
            setSpeed(mReplayId, speedIndex - 4);
        }
        return speedIndex;
    }

    /**
     * 设置视频画面的单击监听
     *
     * @param listener
     */
    public void setTextureViewClick(I8hPlayLayout2.PlayLayoutListener listener) {
        if (mTextureView != null) {
            mTextureView.setClick(listener);

        }
    }


    /**
     * 播放参数
     */
    public void setPath(I8HDeviceInfo i8HDeviceInfo, int startTime) {
        this.mI8HDeviceInfo = i8HDeviceInfo;
        this.startTime = startTime;
    }

    /**
     * 获取播放器当前状态
     */
    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    /**
     * 是否开启音频
     */
    public boolean getVolume() {
        return false;
    }

    /**
     * 设置播放画面
     */
    public void setTextureView(I8hPlayLayout2 textureView) {
        mTextureView = textureView;
    }

    public void showReset() {
        if (mTextureView != null) {
            mTextureView.showReset();
        }
    }

    public void hideProgressBar() {
        mTextureView.hideProgressbar();
    }

    public void setVolume(boolean on) {
    }

    public void seekTo(int pro) {
    }

    /**
     * 开始播放
     *
     * @return 是否执行播放
     */
    public boolean startVideo() {
        return startVideo(0);
    }

    /**
     * 开始播放
     *
     * @return 是否执行播放
     */
    public boolean startVideo(int date) {
        // Without device info a toast is shown and nothing is queued.
        if (mI8HDeviceInfo == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.play_info_error));
            return false;
        }
        // Channel -1 is sent as channel 1. The call only queues the request, so the state set
        // below is PREPARE until the replay id comes back on the task loop.
        startReplay(mI8HDeviceInfo.getOperator(), startTime, mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamType, 0, mI8HDeviceInfo.getUserName(), mI8HDeviceInfo.getPassWord(), this);
        getStartTime();
        playStatus = PlayStatus.PREPARE;
        mTextureView.showProgressbar();
        mTextureView.hideReset();
        return true;
    }

    /**
     * sdk播放状态回调接口
     */
    public interface VideoCallBack {
        /**
         * Callbacks run on the main thread for status changes and on the videoCurrentHandler
         * looper for position updates.
         */
        void playNextTimePart(int part, int partsSize);

        void videoCurrent(long time);

        void videoStausCallBack(PlayStatus status);
    }

    /**
     * 设置播放进度和状态回调
     */
    public void setVideoCurrentListen(VideoCallBack status) {
        videoCallBack = status;
    }

    /**
     * NO_PALY means no session; PREPARE is set when a start is queued; PREPARE_PLAY when a paused
     * session resumes; PAUSE_PLAY after pause or stopVideo.
     */
    public enum PlayStatus {
        NO_PALY,
        PREPARE,
        PREPARE_PLAY,
        BUFFING_PLAY,
        PAUSE_PLAY,
    }

    /**
     * 开始播放
     *
     * @return 是否执行播放
     */
    public boolean playVideo() {
        return playVideo(0);
    }

    /**
     * 开始播放
     *
     * @return 是否执行播放
     */
    public boolean playVideo(int time_out) {
        // Acts as a toggle. From NO_PALY it starts a replay. From PAUSE_PLAY it resumes if a
        // replay id exists. From any other state it pauses. It returns true only when a start was
        // queued or a resume happened.
        if (mI8HDeviceInfo == null) {
            showReset();
            playStatus = PlayStatus.NO_PALY;
            return false;
        } else {
            showProgressBar();
            Log.e(TAG, "==showProgressBar===" + playStatus);

            if (playStatus == PlayStatus.NO_PALY) {
                if (videoCallBack != null) {
                    videoCallBack.videoStausCallBack(playStatus);
                }
                return startVideo(time_out);
            } else if (playStatus == PlayStatus.PAUSE_PLAY) {
                // Resuming sends no request to the device; it only resumes position polling, flips
                // the state and tells the layout to refresh its paused view.
                if (mReplayId != 0) {
                    playStatus = PlayStatus.PREPARE_PLAY;
                    getVideoCurrent();
                    if (videoCallBack != null) {
                        videoCallBack.videoStausCallBack(playStatus);
                    }
//                    改变文件的播放状态
                    mTextureView.setVideoPauseRefush(true);
                    return true;
                } else {
                    if (videoCallBack != null) {
                        videoCallBack.videoStausCallBack(playStatus);
                    }
                    return false;
                }
            } else {
                // PREPARE, PREPARE_PLAY and BUFFING_PLAY all pause here; the status is then
                // reported twice, once inside pauseVideo and once below.
                pauseVideo();
                if (videoCallBack != null) {
                    videoCallBack.videoStausCallBack(playStatus);
                }
            }
            return false;
        }
    }


    /**
     * 暂停播放
     */
    public void pauseVideo() {
        // Only the state, spinner and position polling change; the replay session, the decode
        // thread and the paused field are left as they are.
        playStatus = PlayStatus.PAUSE_PLAY;
        mTextureView.hideProgressbar();
        videoCurrentHandler.removeCallbacksAndMessages(null);
        if (videoCallBack != null) {
            videoCallBack.videoStausCallBack(playStatus);
        }
    }

    /**
     * 关闭播放
     */
    public void stopVideo() {
        // Queues a stop for the session and resets speed to 1x, but leaves the state at
        // PAUSE_PLAY, so a later playVideo takes the resume path.
        if (mReplayId != 0) {
            stopReplay(mReplayId);
        }
        speedIndex = 4;
        playStatus = PlayStatus.PAUSE_PLAY;
        mTextureView.hideProgressbar();
        videoCurrentHandler.removeCallbacksAndMessages(null);
        if (videoCallBack != null) {
            videoCallBack.videoStausCallBack(playStatus);
        }
    }

    /**
     * 停止回放并回到未播放状态
     */
    public void stop() {
        // Does nothing unless a replay id exists and the state is not NO_PALY. Afterwards the
        // state is NO_PALY, so the next playVideo or speed change starts a new replay.
        if (mReplayId != 0 && playStatus != PlayStatus.NO_PALY) {
            speedIndex = 4;
            stopReplay(mReplayId);
            playStatus = PlayStatus.NO_PALY;
            mTextureView.hideProgressbar();
            if (videoCallBack != null) {
                videoCallBack.videoStausCallBack(playStatus);
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Clears pending requests before lowering the loop flag, so queued starts or stops are not
        // run. The decode thread and audio player are then stopped synchronously.
        context = null;
        taskQueue.clear();
        setTaskRunFlag(false);
        stopDecoderThread();
    }

    /**
     * 按设备类型发起回放请求
     */
    public long startReplay(long whichUser, long timeMills, int channel, int fileType, int isAnd, String username, String passWord, Object userdata) {
        // Channel number -1 on the device info selects the IPC request format; any other value
        // selects the NVR format. Stream type 0 is sent either way, and the return value is always
        // 0 because the replay id only arrives later through the task loop.
        if (mI8HDeviceInfo.getChannelNO() == -1) {
            startReplay4IPC(whichUser, timeMills, channel, 0, fileType, isAnd, username, passWord, userdata, EventType.I8H_REPLAY_START_IPC);
        } else {
            startReplayNvr(whichUser, timeMills, channel, 0, fileType, isAnd, username, passWord, userdata, EventType.I8H_REPLAY_START_NVR);
        }
        return 0;
    }

}
