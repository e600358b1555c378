/*
 * Plays back one day of recorded video from a directly connected camera or recorder channel. init
 * queries the device time zone. That result sets the day and queries the record list, and the list
 * result fills the time rule and record list and starts replay. The start result supplies
 * replayHandle, which most controls require. Seeks, date changes and channel switches first stop
 * the current replay and continue from the matching stop result in handleMessage. StreamDataCB
 * feeds packets to the video view, the audio player and an optional MP4 file, while main-thread
 * handlers poll the frame time and run timed UI tasks.
 */
package com.i8h.ipconnection.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.i8h.ipconnection.ViewModel.I8HPlayBackViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.i8h.ipconnection.util.AudioPlayUtil;
import com.i8h.ipconnection.util.DataConvertUtil;
import com.i8h.ipconnection.util.I8HPermissionUtils;
import com.i8h.ipconnection.util.SaveSystemMediaFileUtil;
import com.i8h.ipconnection.util.SaveUtils;
import com.sylazo.I8H.RealPlayPacket;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.RecordAlarmAdapter;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.FragmentMediaPlayVideoLayoutDirectBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.ui.fragment2.CalendarFragment;
import com.galrafen.yun.ui.fragment2.RemoteRecordTypeSelectionFragment;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.LifecycleMonitor;
import com.galrafen.yun.util.MonthBinaryUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForMediaPlay;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.util.PermissionsNewUtils;
import com.galrafen.yun.other.IntegerConstantResource;

import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 回放
 */
public class MediaPlayVideo4DirectFragment extends BaseViewModelFragment<I8HPlayBackViewModel, FragmentMediaPlayVideoLayoutDirectBinding> implements LiveDataBusController.LiveDataBusCallBack, RecordAlarmAdapter.Click, CalendarFragment.Click2, TitleViewForMediaPlay.TitleClick {
    /**
     * Also used as the LiveDataBusController registration key and as the type marker given to the
     * record adapter, so changing it changes both.
     */
    public static final String TAG = "I8HPlayBackFragment";
    /**
     * Codes for three different handlers. SHOW_LANDSCAPE_FUNCTION and TIME_RUN share the value 2
     * without clashing, because the first goes only to controlHandler and the second only to
     * mReplayHandler.
     */
    public static final int SHOW_LANDSCAPE_FUNCTION = 2;
    public static final int SEEK_BAR = 1;
    public static final int DELAY_SEEK_TO = 1;
    public static final int TIME_RUN = 2;
    public static final int UPDATA_TIME = 3;
    /**
     * Recording-clock tick for controlHandler. arg1 carries the elapsed seconds and each tick
     * reposts itself with arg1 + 1 one second later.
     */
    public static final int UPDATE_RECORD_TIME = -1;
    /**
     * year, month and day stay null until the first setDate call creates them. Later calls only
     * set and notify, so the data binding keeps the same instances.
     */
    private ObservableField<Integer> year;
    private ObservableField<Integer> month;
    private ObservableField<Integer> day;
    private ObservableField<String> videoType;
    private ObservableField<Integer> videoTime;
    private ObservableField<Boolean> fullScreen;
    private ObservableField<Boolean> pause;
    private ObservableField<Boolean> landfunction;
    /**
     * Holds the UI speed level from -3 to 4, not a play rate. getSpeed maps the level to the
     * stream rate, for example level 2 to 4 and level -1 to -2.
     */
    private ObservableField<Integer> speed;
    private ObservableField<Boolean> showShot;
    private I8HPreviewChannelListFragment previewChannelListFragment;
    private CalendarFragment calendarFragment;
    private RemoteRecordTypeSelectionFragment remoteRecordTypeSelectionFragment;
    private RecordAlarmAdapter recordAlarmAdapter;
    /**
     * Loaded from the video_type array. Its positions are mapped to record type codes by
     * videoTypeToAliyunVideoType, and fullScreenChange and videoTypeStringToAliyunVideoType
     * compare against entries 0 to 4.
     */
    private String[] videoTypeArray;
    /**
     * Device time zone offset in minutes, with -1000 meaning not yet known. creatCalendarFragment
     * checks for -1000, and offSetTime / 60 gives whole hours, so 330 gives 5.
     */
    private long offSetTime = -1000;
    /**
     * Path of the MP4 being recorded. stopRecord deletes it or saves it to the album, depending on
     * the 10-second rule.
     */
    private String mp4FilePath;
    private String screenCapturePath;
    private List<I8HDeviceInfo> channelList;
    private boolean recordVideo = false;
    /**
     * curClickTime is stamped when recording starts and stopClickTime when a stop is attempted.
     * Their difference decides both whether a stop is allowed in toVideo and whether the file is
     * kept in stopRecord.
     */
    private long curClickTime = 0;
    private long stopClickTime = 0;
    private long firstStartTime;
    private int startCurrent;
    /**
     * Full part list from the latest record-list result. getTimePartForChangeVideoType filters it
     * per record type without a new query.
     */
    private List<TimeRuleView2.TimePart> timeParts;
    /**
     * Must be set through setI8HDeviceInfo or setDevice before init, or init only shows a data
     * error. A channel number of -1 selects the IPC request paths, channel 1 in requests, the
     * device name as title and frame times without the local zone offset.
     */
    private I8HDeviceInfo mI8HDeviceInfo;

    /**
     * Polls the video view every 500 ms on the main thread to move the time rule, the record list
     * marker and the time label. The chain runs until removeCallbacksAndMessages(null) clears it,
     * or until no later message is posted.
     */
    Handler timeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATA_TIME) {
                TimeZone timeZone = TimeZone.getDefault();
                // Converts the view's millisecond frame time to seconds on the same scale as
                // getCurStarttime(). For a recorder channel with a local raw offset of +8 h, the
                // poll subtracts 28,800,000 ms before dividing by 1000, which undoes the offset
                // that onTimeChanged and onItemClick add in setFrameTime.
                long mCurTimeMSec = (mI8HDeviceInfo.getChannelNO() == -1 ? getViewDataBinding().video.getFrameTime() : getViewDataBinding().video.getFrameTime() - timeZone.getRawOffset()) / 1000;
                // A jump of more than 6000 seconds from the last reading is dropped. lastPlayTime
                // is then reset, so the next reading is accepted. The next poll is still scheduled
                // before returning.
                if (lastPlayTime != 0 && Math.abs(mCurTimeMSec - lastPlayTime) > 6000) {
                    lastPlayTime = 0;
                    timeHandler.sendMessageDelayed(Message.obtain(null, UPDATA_TIME), 500);
                    return;
                }
                lastPlayTime = mCurTimeMSec;
                // Seconds into the chosen day. A reading 5,400 s after the day start gives 5400,
                // shown as 1 h 30 min. A reading before the day start is clamped to 0 for the rule
                // only, while the adapter and the time label get the raw value.
                int tmpTime = (int) mCurTimeMSec - getCurStarttime();
                // While a seek is pending the UI keeps the dragged position instead of old frame
                // times, but polling continues so updates resume once timebarMoving clears.
                if (!timebarMoving) {
                    Log.e(TAG, "****" + getViewDataBinding().video.getFrameTime());
                    getViewDataBinding().timeRule.setCurrentTime(tmpTime < 0 ? 0 : tmpTime);
                    recordAlarmAdapter.setNowTime(tmpTime);
                    setTime(tmpTime);
                }
                timeHandler.sendMessageDelayed(Message.obtain(null, UPDATA_TIME), 500);
            }
        }
    };
    /**
     * Runs timed UI tasks on the main thread. These are the recording clock, hiding the screenshot
     * preview 3 s after a capture and hiding the landscape controls 5 s after they appear.
     */
    Handler controlHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_RECORD_TIME:
                    // Formats the elapsed seconds, for example 65 through TimeUtils.intTo_ms, and
                    // reposts with 66 so the label counts up until stopRecord removes
                    // UPDATE_RECORD_TIME.
                    getViewDataBinding().video.setRecordTime(TimeUtils.intTo_ms(msg.arg1));
                    controlHandler.sendMessageDelayed(Message.obtain(null, UPDATE_RECORD_TIME, msg.arg1 + 1, 0), 1000);
                    break;
                // Posted 3 s after a snapshot preview is shown. Earlier copies are removed first,
                // so a new snapshot restarts the 3 s.
                case 0:
                    setShowShot(false);
                    break;
                case 1:
                    break;
                // Landscape auto-hide. Taps on the video and touches on the time rule cancel or
                // re-arm this message to keep the controls visible while in use.
                case SHOW_LANDSCAPE_FUNCTION:
                    setLandFunction(false);
                    getViewDataBinding().timeRule.setVisibility(View.GONE);
                    break;
            }
        }
    };

    public MediaPlayVideo4DirectFragment() {
    }

    /**
     * Binds observables and click listeners, resets replay state and schedules the time zone
     * query. Replay does not start here: the chain continues in handleMessage with the time zone
     * result, then the record list, then the replay start.
     */
    @Override
    protected void init() {
        // Everything below reads mI8HDeviceInfo, so without device info only the data-error toast
        // is shown and no binding fields are set.
        if (mI8HDeviceInfo != null) {
            LiveDataBusController.getInstance().addRegister(TAG, this, null);
            LifecycleMonitor.getInstance().setTag(TAG);
            videoTypeArray = mActivity.getResources().getStringArray(R.array.video_type);
            videoType = new ObservableField<>(videoTypeArray[0]);
            videoTime = new ObservableField<>(0);
            showShot = new ObservableField<>(false);
            pause = new ObservableField<>(false);
            speed = new ObservableField<>(0);
            getViewDataBinding().setSpeed(speed);
            fullScreen = new ObservableField<>(false);
            landfunction = new ObservableField<>(false);
            getViewDataBinding().setFullscreen(fullScreen);
            getViewDataBinding().setLandfunction(landfunction);
            getViewDataBinding().setVideotime(videoTime);
            getViewDataBinding().setVideotype(videoType);
            getViewDataBinding().setPause(pause);
            getViewDataBinding().setShowshot(showShot);

            getViewDataBinding().video.setOnClickListener(this);
            getViewDataBinding().landscapeBack.setOnClickListener(this);
            getViewDataBinding().videoLand.setOnClickListener(this);
            getViewDataBinding().monitorLand.setOnClickListener(this);
            getViewDataBinding().shotLand.setOnClickListener(this);
            getViewDataBinding().speedAdd2.setOnClickListener(this);
            getViewDataBinding().speedRemove2.setOnClickListener(this);
            getViewDataBinding().fullScreen.setOnClickListener(this);
            getViewDataBinding().showshot.setOnClickListener(this);
            getViewDataBinding().monitorL.setOnClickListener(this);
            getViewDataBinding().videoL.setOnClickListener(this);
            getViewDataBinding().download.setOnClickListener(this);
            getViewDataBinding().shotL.setOnClickListener(this);
            getViewDataBinding().speedAdd.setOnClickListener(this);
            getViewDataBinding().speedRemove.setOnClickListener(this);
            getViewDataBinding().videoType.setOnClickListener(this);
            getViewDataBinding().lastMonth.setOnClickListener(this);
            getViewDataBinding().nextMonth.setOnClickListener(this);
            getViewDataBinding().monthDay.setOnClickListener(this);
            getViewDataBinding().pause.setOnClickListener(this);
            getViewDataBinding().pause2.setOnClickListener(this);


            // Resets per-session replay state. streamMask 0xff is later passed as the stream
            // argument of queryRecordList and the record-type argument of startReplay.
            lastPlayTime = 0;
            streamType = 0;
            streamMask = 0xff;
            replayHandle = 0;
            setSpeed(0);
            deviceGroupType = 3;
            // Clearing dayStartSeconds makes getCurStarttime recompute midnight from the date on
            // its next call.
            setCurStarttime(0);
            getViewDataBinding().video.setOnClickListener(this);
            //设置播放器通道号
            getViewDataBinding().video.setChannel(mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO());
            initTimebar();
            // setDate must run before the binding setters below, because it is what creates the
            // year, month and day fields. Before it they are null.
            setDate(TimeUtils.getNowTimeDay());

            getViewDataBinding().setYear(year);
            getViewDataBinding().setMonth(month);
            getViewDataBinding().setDay(day);
            recordAlarmAdapter = new RecordAlarmAdapter();
            recordAlarmAdapter.setListener(this);
            recordAlarmAdapter.setType(new ObservableField<>(TAG));
            // 99 is the type code for position 0 of the video type list, which
            // videoTypeToAliyunVideoType returns for any position other than 1 to 4, so the
            // adapter starts in step with videoType.
            recordAlarmAdapter.setShowType(99);
            getViewDataBinding().rv.setAdapter(recordAlarmAdapter);
            getViewDataBinding().title.setInit(getTitleName(mI8HDeviceInfo), this);
            // The right title icon opens the channel list, so it is hidden when channel -1 marks a
            // single-stream device.
            getViewDataBinding().title.setImRightShow(mI8HDeviceInfo.getChannelNO() == -1 ? false : true);
            calendarFragment = new CalendarFragment();
            //获取设备时区回放时需要
            if (mI8HDeviceInfo != null) {
                // The time zone query runs 500 ms later. Its I8H_DEVICE_SET_DEVICE_TIME_IPC or
                // _NVR result sets the date and issues the first record-list query.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //查询设备时区
                        baseViewModel.queryTimeZone(mI8HDeviceInfo);
                    }
                }, 500);
            }
            // Marks replay as started so the videoStart in onResume does not start a replay before
            // the record list has arrived. The list result starts it instead.
            replayStarted = true;

        } else {
            ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(), SeeApplication.getResourcesContext().getString(R.string.data_error));
        }
    }

    /**
     * Returns the device name for channel -1 and otherwise "CH" with a two-digit channel, so
     * channel 3 gives "CH03" and channel 12 gives "CH12". With no device info the generic
     * device_name string stays.
     */
    private String getTitleName(I8HDeviceInfo tmpDeviceInfo) {
        String name = mActivity.getResources().getString(R.string.device_name);
        if (tmpDeviceInfo == null) {
            name = mActivity.getResources().getString(R.string.device_name);
        } else {
            if (tmpDeviceInfo.getChannelNO() == -1) {
                name = tmpDeviceInfo.getDeviceName();
            } else {
                try {
                    name = "CH" + (tmpDeviceInfo.getChannelNO() > 9 ? tmpDeviceInfo.getChannelNO() : "0" + tmpDeviceInfo.getChannelNO());
                } catch (Exception e) {

                }
            }
        }
        return name;
    }


    /**
     * Wires time rule events. Touches manage the landscape auto-hide and update the time label, a
     * finished drag seeks the replay, and a release outside any record part marks playback as
     * paused.
     */
    private void initTimebar() {
        getViewDataBinding().timeRule.setOnTimeChangedListener(new TimeRuleView2.OnTimeChangedListener() {

            @Override
            public void onReflashVideoPath(TimeRuleView2.TimePart timePart) {
            }

            @Override
            public void ruleOnTouch(MotionEvent event, int time) {
                // Only DOWN, MOVE and UP reach setVideoTime, so the label follows the finger.
                // Other actions such as CANCEL return without updating it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (fullScreen.get()) {
                            controlHandler.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:
                        if (fullScreen.get()) {
                            controlHandler.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);
                        }
                        break;
                    default:
                        return;
                }
                setVideoTime(time);
            }

            @Override
            public void onTimeChanged(int time) {
                setTime(time);


                timebarMoving = true;
                // Clears pending polls and any delayed seek from an earlier drag, so when several
                // changes land within 1.5 s only the last one runs.
                timeHandler.removeCallbacksAndMessages(null);
                getViewDataBinding().video.cleanBuf();
                Log.e(TAG, "****onTimeChanged=" + getViewDataBinding().video.getFrameTime());
                timeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "onTimeChanged");
                        getViewDataBinding().video.stopProcessingData();
                        if (mI8HDeviceInfo.getChannelNO() == -1) {
                            // This is the inverse of the poll's conversion: day start plus offset,
                            // in milliseconds. For a recorder channel the local raw offset is
                            // added back, so the poll reads the same seconds.
                            getViewDataBinding().video.setFrameTime((getCurStarttime() + time) * 1000L);
                        } else {
                            TimeZone timeZone = TimeZone.getDefault();
                            getViewDataBinding().video.setFrameTime((getCurStarttime() + time) * 1000L + timeZone.getRawOffset());
                        }

                        // toggleAudio only acts when audio is on and then switches it off, so a
                        // seek always resumes without audio.
                        toggleAudio();
                        stopReplayToSeekbar(replayHandle);

                    }
                }, 1500);
                // Stores seconds into the day, not the absolute seconds the poll stores. The
                // seek-stop result adds getCurStarttime() to this value to choose the restart
                // point.
                lastPlayTime = time;
            }


            @Override
            public void onTimeNotTimePart() {
                setPause(true);
            }

        });

    }

    @Override
    public Class<I8HPlayBackViewModel> getModelClass() {
        return I8HPlayBackViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_play_video_layout_direct;
    }


    public I8HDeviceInfo getI8HDeviceInfo() {
        return mI8HDeviceInfo;
    }

    public void setI8HDeviceInfo(I8HDeviceInfo I8HDeviceInfo) {
        this.mI8HDeviceInfo = I8HDeviceInfo;
    }

    public void setChannelList(List<I8HDeviceInfo> channelList) {
        this.channelList = channelList;
    }

    /**
     * Builds year-month-day without zero padding, so month 3 and day 5 give a string ending in
     * "-3-5". getCurStarttime and queries parse this form.
     */
    public String getDate() {
        String date = "" + year.get() + "-" + month.get() + "-" + day.get();
        return date;
    }

    /**
     * Same string as getDate. getNextDay and getLastDay parse it with a two-digit year pattern,
     * which SimpleDateFormat reads literally when the text holds more than two year digits.
     */
    private String getDateForYMD() {
        String date = "" + year.get() + "-" + month.get() + "-" + day.get();
        return date;
    }

    /**
     * 获取后一天的日期
     *
     * @return
     */
    private String getNextDay(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        String nextDate = "";
        try {
            Date old = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(old);
            // Calendar is lenient, so adding a day past month end rolls over. The last day of a
            // month becomes day 1 of the next month, and December 31 becomes January 1 of the
            // following year.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
            format = new SimpleDateFormat("yyyy-MM-dd");
            nextDate = format.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Returns a zero-padded year-month-day string, or an empty string if parsing failed. The
        // click handlers check for empty before using it.
        return nextDate;
    }

    /**
     * Mirror of getNextDay that subtracts a day. Day 1 of a month rolls back to the last day of
     * the previous month through lenient Calendar handling.
     */
    private String getLastDay(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        String nextDate = "";
        try {
            Date old = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(old);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
            format = new SimpleDateFormat("yyyy-MM-dd");
            nextDate = format.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return nextDate;
    }

    /**
     * Month queries always use day 1 of the given month, and the month result is forwarded to the
     * calendar as its record-day markers.
     */
    public void getHasFileDay(int year, int month) {
        queryRecordFile4Month(mI8HDeviceInfo.getOperator(), year + "-" + month + "-1");
    }

    /**
     * Only changes the bound pause flag. The overload taking a replay handle is the one that sends
     * a pause request to the device.
     */
    private void setPause(boolean pause) {
        if (this.pause != null) {
            this.pause.set(pause);
            this.pause.notifyChange();
        }
    }

    /**
     * Sets the UI speed level only. The device rate is sent separately through setSpeed(long, int,
     * int), so callers must do both to keep them in step.
     */
    public void setSpeed(Integer speed) {
        if (this.speed != null) {
            this.speed.set(speed);
            this.speed.notifyChange();
        }
    }

    public void setVideoTime(Integer videoTime) {
        if (this.videoTime != null) {
            this.videoTime.set(videoTime);
            this.videoTime.notifyChange();
        }
    }

    public void setVideoType(String videoType) {
        if (this.videoType != null) {
            this.videoType.set(videoType);
            this.videoType.notifyChange();
        }
    }


    public void setLandFunction(Boolean isLand) {
        if (this.landfunction != null) {
            this.landfunction.set(isLand);
            this.landfunction.notifyChange();
        }
    }

    /**
     * 设置 自定义时间
     *
     * @param sDate
     */
    public void setDate(String sDate) {
        // Expects at least three dash-separated integer fields, otherwise parsing throws. The
        // first call creates the observables and later calls update them in place so bound views
        // are notified.
        String[] s = sDate.split("-");
        if (year == null) {
            year = new ObservableField<>(Integer.parseInt(s[0]));
        } else {
            setYear(Integer.parseInt(s[0]));
        }

        if (month == null) {
            month = new ObservableField<>(Integer.parseInt(s[1]));
        } else {
            setMonth(Integer.parseInt(s[1]));
        }

        if (day == null) {
            day = new ObservableField<>(Integer.parseInt(s[2]));
        } else {
            setDay(Integer.parseInt(s[2]));
        }
    }

    public void setYear(Integer year) {
        if (this.year != null) {
            this.year.set(year);
            this.year.notifyChange();
        }
    }

    public void setMonth(Integer month) {
        if (this.month != null) {
            this.month.set(month);
            this.month.notifyChange();
        }
    }

    public void setDay(Integer day) {
        if (this.day != null) {
            this.day.set(day);
            this.day.notifyChange();
        }
    }

    public void setFullScreen(Boolean fullScreen) {
        if (this.fullScreen != null) {
            this.fullScreen.set(fullScreen);
            this.fullScreen.notifyChange();
        }
    }


    private void setShowShot(boolean show) {
        if (showShot != null) {
            showShot.set(show);
            showShot.notifyChange();
        }

    }

    /**
     * Opens the calendar once. It clears every pending controlHandler message and callback,
     * including the landscape auto-hide, the screenshot hide and the recording-clock tick. The
     * month query is issued here only when the device offset is known and equals
     * TimeZoneUtil.getTimeZoneOffset().
     */
    public void creatCalendarFragment(long offsetTime, CalendarFragment.Click2 click2) {
        controlHandler.removeCallbacksAndMessages(null);
        if (calendarFragment == null) {
            calendarFragment = new CalendarFragment();
        }
        //避免多次创建
        if (!FragmentCheckUtil.fragmentIsAdd(calendarFragment)) {
            calendarFragment.setClick2(click2);
            calendarFragment.setNowDate(offsetTime);
            // -1000 means the device time zone has not been reported, so the calendar keeps its
            // default zone. Otherwise it gets whole hours, for example 480 minutes as 8.
            if (offSetTime != -1000) {
                calendarFragment.setTimeZone(offSetTime / 60);
                int timeZoneOffset = TimeZoneUtil.getTimeZoneOffset();
                if (offSetTime == timeZoneOffset) {
                    queryRecordFile4Month(mI8HDeviceInfo.getOperator());
                }
            }
            calendarFragment.setType(CalendarFragment.TYPE_RECORD);
            // Lowers the container first so the calendar opens below the video instead of covering
            // it. closeCalendar and onBackPressed reset the margin.
            resetFl(true);
            addNoAnimFragment(calendarFragment, R.id.fl, "CalendarFragment");
        }
    }

    /**
     * Shows the channel picker with the current channel preselected. The map key is the channel
     * number and the value 0 is its selection marker.
     */
    private void creatMediaPlayNewListFragment() {
        resetFl(false);
        if (previewChannelListFragment == null) {
            previewChannelListFragment = new I8HPreviewChannelListFragment();
        }
        //避免多次创建
        if (!FragmentCheckUtil.fragmentIsAdd(previewChannelListFragment)) {
            previewChannelListFragment.setData(channelList, mI8HDeviceInfo);
            Map hashMap = new HashMap<>();
            hashMap.put(mI8HDeviceInfo.getChannelNO(), 0);
            previewChannelListFragment.setSelectData(hashMap);
            replaceFragment(previewChannelListFragment, R.id.fl, "PreviewChannelListFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    /**
     * Maps the UI speed level to the stream rate: -3, -2, -1, 0, 1, 2, 3 and 4 give -8, -4, -2, 1,
     * 2, 4, 8 and 16. Any other level gives 0.
     */
    public int getSpeed(int speed) {
        int streamServerSpeed = 0;
        switch (speed) {
            case -1:
                streamServerSpeed = -2;
                break;
            case 1:
                streamServerSpeed = 2;
                break;
            case 2:
                streamServerSpeed = 4;
                break;
            case 3:
                streamServerSpeed = 8;
                break;
            case 4:
                streamServerSpeed = 16;
                break;
            case 0:
                streamServerSpeed = 1;
                break;
            case -2:
                streamServerSpeed = -4;
                break;
            case -3:
                streamServerSpeed = -8;
                break;
        }
        return streamServerSpeed;
    }

    /**
     * A new selector instance is built on every tap, so the fragmentIsAdd check always sees a
     * fresh fragment.
     */
    private void creatMediaPlayVideoTypeChooseFragment(String type) {

        remoteRecordTypeSelectionFragment = new RemoteRecordTypeSelectionFragment();
        //避免多次创建
        if (!FragmentCheckUtil.fragmentIsAdd(remoteRecordTypeSelectionFragment)) {
            remoteRecordTypeSelectionFragment.setFromType(RemoteRecordTypeSelectionFragment.FromType.CARD);
            remoteRecordTypeSelectionFragment.setType(type);
            addFragment(remoteRecordTypeSelectionFragment, R.id.fl, "RemoteRecordTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 切换屏幕状态
     *
     * @param fullScreen
     */
    private void fullScreenChange(boolean fullScreen) {
        ((IpConnectionActivity) mActivity).changeStatusBar(fullScreen);
        ((IpConnectionActivity) mActivity).screenCrientation(fullScreen);
        // Switches between portrait and landscape layouts by rewriting ConstraintLayout anchors
        // and margins. In landscape the side views are hidden and a 5 s auto-hide is armed. In
        // portrait the anchors, 8 dp margins and 278 dp height are restored and the auto-hide is
        // cancelled.
        ConstraintLayout.LayoutParams videoParams;
        if (fullScreen) {
            setLandFunction(fullScreen);
            setFullScreen(fullScreen);
            getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
            controlHandler.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);

            getViewDataBinding().videoType.setVisibility(View.GONE);
            getViewDataBinding().dayCl.setVisibility(View.GONE);
            getViewDataBinding().videoTime.setVisibility(View.GONE);
            getViewDataBinding().rv.setVisibility(View.GONE);
            getViewDataBinding().title.setVisibility(View.GONE);
            getViewDataBinding().functionCl.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams timeRuleParams = (ConstraintLayout.LayoutParams) getViewDataBinding().timeRule.getLayoutParams();
            // -1 clears an anchor. In landscape the time rule moves from under the video type row
            // to the bottom of the video container so it overlays the picture.
            timeRuleParams.topToBottom = -1;
            timeRuleParams.bottomToBottom = R.id.video_cl;
            getViewDataBinding().timeRule.setLayoutParams(timeRuleParams);
            getViewDataBinding().timeRule.setGradationColor(R.color.white);

            ConstraintLayout.LayoutParams videoCon = (ConstraintLayout.LayoutParams) getViewDataBinding().video.getLayoutParams();
            // Anchoring the video to its parent bottom (id 0 is the parent) instead of above the
            // function bar lets it fill the screen.
            videoCon.bottomToTop = -1;
            videoCon.bottomToBottom = 0;
            getViewDataBinding().video.setLayoutParams(videoCon);

            videoParams = (ConstraintLayout.LayoutParams) getViewDataBinding().videoCl.getLayoutParams();
            videoParams.leftMargin = 0;
            videoParams.rightMargin = 0;
            videoParams.topMargin = 0;
            // Height 0 with top and bottom anchors makes the video container stretch to the full
            // constraint span.
            videoParams.height = 0;
            videoParams.bottomToBottom = 0;
        } else {
            setLandFunction(fullScreen);
            setFullScreen(fullScreen);
            controlHandler.removeMessages(SHOW_LANDSCAPE_FUNCTION);
            getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
            getViewDataBinding().videoType.setVisibility(View.VISIBLE);
            getViewDataBinding().dayCl.setVisibility(View.VISIBLE);
            getViewDataBinding().title.setVisibility(View.VISIBLE);
            getViewDataBinding().videoTime.setVisibility(View.VISIBLE);
            // The record list is shown again for positions 0, 2, 3 and 4 of the type list.
            // Position 1 leaves its visibility as it was before landscape hid it.
            if (videoType.get().equals(videoTypeArray[0]) || videoType.get().equals(videoTypeArray[2]) || videoType.get().equals(videoTypeArray[3]) || videoType.get().equals(videoTypeArray[4])) {
                getViewDataBinding().rv.setVisibility(View.VISIBLE);
            }
            getViewDataBinding().functionCl.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams timeRuleParams = (ConstraintLayout.LayoutParams) getViewDataBinding().timeRule.getLayoutParams();
            timeRuleParams.topToBottom = R.id.video_type;
            timeRuleParams.bottomToBottom = -1;
            getViewDataBinding().timeRule.setLayoutParams(timeRuleParams);
            getViewDataBinding().timeRule.setGradationColor(R.color.font_base_color_gray_new);

            ConstraintLayout.LayoutParams videoCon = (ConstraintLayout.LayoutParams) getViewDataBinding().video.getLayoutParams();
            videoCon.bottomToTop = R.id.function_cl;
            videoCon.bottomToBottom = -1;
            getViewDataBinding().video.setLayoutParams(videoCon);

            videoParams = (ConstraintLayout.LayoutParams) getViewDataBinding().videoCl.getLayoutParams();
            videoParams.leftMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            videoParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            videoParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            videoParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_278);
            videoParams.bottomToBottom = -1;
        }
        // One setLayoutParams for both branches applies whichever parameter set was built above.
        getViewDataBinding().videoCl.setLayoutParams(videoParams);


    }

    //截图
    private void screenShot() {
        // A capture is refused while the video is loading, when the day has no record parts, or
        // while paused, because none of these states has a current frame to save. Storage
        // permission is then required.
        if (getViewDataBinding().video.isShowProgress() || getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0 || pause.get()) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_get_please_wait));
            return;
        }
        if (((IpConnectionActivity) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_READ_EXTERNAL_STORAGE, PermissionsNewUtils.PERMISSION_WRITE_EXTERNAL_STORAGE)) {
            //调用视频控件的截图方法
            String sn = mI8HDeviceInfo.getSerialNo();
            mI8HDeviceInfo.getChannelNO();
            //创建截图文件命名
            String name = SaveSystemMediaFileUtil.creatScreenShotFileName(sn, mI8HDeviceInfo.getDeviceName());
            getViewDataBinding().video.screenShot(name);
        }
    }

    /**
     * Has effect only when the type actually changes. It clears the list, tells the adapter and
     * time rule the new type code, then refills the list by filtering the cached timeParts, with
     * no new device query.
     */
    public void changeVideoType(int position) {
        if (!videoType.get().equals(videoTypeArray[position])) {
            getViewDataBinding().rv.setVisibility(View.VISIBLE);
            setVideoType(videoTypeArray[position]);
            recordAlarmAdapter.setData(new ArrayList<TimeRuleView2.TimePart>());
            int type = videoTypeToAliyunVideoType(position);
            recordAlarmAdapter.setShowType(type);
            if (getViewDataBinding() != null) {
                getViewDataBinding().timeRule.setNowRecordType(type);
            }
            setRecordData(getDateForYMD());
        }
    }

    /**
     * Resets the rule to an empty day at second 0 and the label to zero. It is used before a new
     * day's or channel's list arrives.
     */
    private void cleanTimebarview() {
        getViewDataBinding().timeRule.setCurrentTime(0);
        getViewDataBinding().timeRule.setTimePartList(new ArrayList<TimeRuleView2.TimePart>());
        setVideoTime(0);

    }

    /**
     * Unlike changeVideoType this does not filter timeParts. The list is refilled by setRecordData
     * when the next record-list result arrives.
     */
    private void changeVideoTypeToZero() {
        getViewDataBinding().rv.setVisibility(View.VISIBLE);
        setVideoType(videoTypeArray[0]);
        cleanTimebarview();
        recordAlarmAdapter.setData(new ArrayList<TimeRuleView2.TimePart>());
        int type = videoTypeToAliyunVideoType(0);
        recordAlarmAdapter.setShowType(type);
        if (getViewDataBinding() != null) {
            getViewDataBinding().timeRule.setNowRecordType(type);
        }

    }

    /**
     * 视频录制
     */
    private void toVideo() {
        // Recording toggles on the same button. A stop within 10 s of the start is refused with a
        // toast, so in this path the file is always kept by stopRecord.
        if (recordVideo) {
            if (recordTime()) {
                stopRecord();
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.stop_video));
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.recording_time_too_short));
            }
        } else {
            if (onRecord()) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.start_video));
                getViewDataBinding().videoL.setImageResource(R.mipmap.playback_function_video_close);
                getViewDataBinding().videoLand.setImageResource(R.mipmap.function_video_w_close);
            }
        }
    }

    //录像
    private boolean onRecord() {
        // Opens the MP4 through the connection API and starts the clock at 0 s. A zero handle
        // means the file could not be created and recording stays off.
        mp4FilePath = FileNameUtils.creatI8HRecordFileName(mI8HDeviceInfo.getSerialNo(), mI8HDeviceInfo.getDeviceName());
        recordHandle = IPDirectConnectionController.getInstance().getI8HApi().CreateMP4File(mp4FilePath);
        controlHandler.sendMessage(Message.obtain(null, UPDATE_RECORD_TIME, 0, 0));
        curClickTime = System.currentTimeMillis();
        if (recordHandle != 0) {
            recordVideo = true;
            // addMP4 writes nothing until a qualifying video frame arrives, so each file starts
            // with that frame.
            keyFrameWritten = false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when at least 10,000 ms have passed since onRecord. For example a stop after 9.5 s
     * returns false.
     */
    public boolean recordTime() {
        stopClickTime = System.currentTimeMillis();
        if (stopClickTime - curClickTime >= 10 * 1000) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes the file and resets recording state. It also runs from date changes and onDestroyView
     * without the 10 s check, so a recording shorter than 10 s is deleted there instead of saved.
     */
    private void stopRecord() {
        controlHandler.removeMessages(UPDATE_RECORD_TIME);
        getViewDataBinding().video.setRecordTime("");
        IPDirectConnectionController.getInstance().getI8HApi().DestroyMP4File(recordHandle);
        stopClickTime = System.currentTimeMillis();
        recordVideo = false;
        keyFrameWritten = false;
        recordHandle = 0;
        getViewDataBinding().videoL.setImageResource(R.mipmap.playback_function_video);
        getViewDataBinding().videoLand.setImageResource(R.mipmap.function_video_w);
        if (TextUtils.isEmpty(mp4FilePath)) {
            return;
        }
        // For example a start and a forced stop 4 s apart delete the file, while 12 s apart save
        // it to the album.
        if (stopClickTime - curClickTime < 10 * 1000) {
            CacheUtil.deleteFile(mp4FilePath);
        } else {
            SaveUtils.saveVideoToAlbum(mActivity, mp4FilePath);
        }
    }

    /**
     * Acts only when the container holds the calendar. The margin reset waits 500 ms so the
     * slide-out animation finishes in the lowered position.
     */
    private void closeCalendar() {
        Fragment mediaPlayVideoTypeChooseFragment = getFragment(R.id.fl);
        if (mediaPlayVideoTypeChooseFragment instanceof CalendarFragment) {
            removeFragment(mediaPlayVideoTypeChooseFragment, R.anim.slide_down_in, R.anim.slide_down_out);
            controlHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetFl(false);
                }
            }, 500);
        }
    }

    /**
     * true pushes the container down by 390 dp so an open calendar sits below the video, and false
     * returns it to the top for the other overlays.
     */
    private void resetFl(boolean b) {
        ViewGroup.MarginLayoutParams layoutParams;
        if (b) {
            layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().fl.getLayoutParams();
            layoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_390);
            getViewDataBinding().fl.setLayoutParams(layoutParams);
        } else {
            layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().fl.getLayoutParams();
            layoutParams.topMargin = 0;
            getViewDataBinding().fl.setLayoutParams(layoutParams);
        }
    }

    /**
     * Seconds at midnight of the chosen date, computed lazily and cached in dayStartSeconds. A
     * record-list result overwrites the cache with the device's own start time, so later date
     * edits take effect only once that result or setCurStarttime(0) resets it.
     */
    public int getCurStarttime() {
        if (dayStartSeconds == 0) {
            dayStartSeconds = (int) (TimeUtils.dateToMillisecondv3(getDate() + " 00:00:00") / 1000L);
        }

        return dayStartSeconds;
    }

    private void setCurStarttime(int mCurStarttime) {
        this.dayStartSeconds = mCurStarttime;
    }

    /**
     * timeThreadRunning is cleared by stopTimeThread to end the loop, and timeThreadStopped is set
     * by the thread itself on exit. Both are volatile because the two sides run on different
     * threads.
     */
    volatile boolean timeThreadRunning = false;
    volatile boolean timeThreadStopped = true;
    /**
     * True from the start of a seek, date change or list switch until a replay start or seek-stop
     * result clears it. While true, StreamDataCB drops packets and the pollers skip updates.
     */
    boolean timebarMoving = false;
    /**
     * During play this holds the last polled frame time in seconds on the getCurStarttime() scale.
     * Seeks store seconds into the day instead, which the seek-stop result adds to the day start.
     * Zero means no reading, which skips the 6000 s jump check.
     */
    long lastPlayTime = 0;
    int streamType = 0;
    int streamMask = 0xff;
    /**
     * Zero means no active replay. It is set only from the start results and cleared by stop
     * results, videoPause and the seek-bar message.
     */
    long replayHandle = 0;
    int pendingCount = 0;
    TimeThread timeThread = null;
    AudioPlayUtil audioPlayUtil;
    boolean audioOn = false;
    /**
     * True when the chosen day has no record parts or lies in the future. It stops videoStart and
     * the seek-stop result from starting replay and triggers the no-file toast there.
     */
    boolean noTimePart = false;
    /**
     * Cleared by videoPause and set by videoStart and init, so a resume restarts replay once after
     * each pause.
     */
    boolean replayStarted = false;

    /**
     * Daemon thread that sends TIME_RUN to mReplayHandler about every 40 ms while not seeking, so
     * that handler refreshes lastPlayTime from the view.
     */
    class TimeThread extends Thread {
        TimeThread() {
            setDaemon(true);
        }

        @Override
        public void run() {
            while (timeThreadRunning) {
                if (!timebarMoving) {

                    ////获取时间
                    mReplayHandler.sendEmptyMessage(TIME_RUN);

                    try {
                        Thread.sleep(40);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
            // Signals stopTimeThread, which waits on this flag, that the loop has ended.
            timeThreadStopped = true;
        }
    }

    /**
     * Starts at most one thread. A second call while one exists does nothing.
     */
    public void startTimeThread() {
        if (timeThread == null) {
            timeThreadRunning = true;
            timeThreadStopped = false;
            timeThread = new TimeThread();
            timeThread.start();
        }
    }

    /**
     * Blocks the caller in 40 ms steps until the thread reports that it stopped, then drops the
     * reference so startTimeThread can create a new one.
     */
    public void stopTimeThread() {
        if (timeThread != null) {
            timeThreadRunning = false;

            while (timeThreadStopped != true) {
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            timeThreadRunning = false;
            timeThreadStopped = true;
            timeThread = null;
        }
    }

    /**
     * Seconds at the start of the chosen day. 0 means not computed, which getCurStarttime treats
     * as a request to recompute.
     */
    int dayStartSeconds = 0;

    private void queryRecordFile4Month(long operator) {
        queryRecordFile4Month(operator, getDate());

    }

    /**
     * An operator of 0 means no login, so nothing is sent. The result returns as
     * I8H_REPLAY_FINDFILE_MONTH.
     */
    private void queryRecordFile4Month(long operator, String sDate) {
        if (operator == 0) return;
        baseViewModel.queryRecordFile4Month(mI8HDeviceInfo.getOperator(), sDate, mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO());
    }

    /**
     * Requests the day's record parts when the channel has playback permission. Single-channel
     * devices use the IPC request with the device offset in minutes, others use the NVR request.
     * Both results arrive in handleMessage and start replay. Without permission only the loading
     * view is dismissed.
     */
    private void queryRecordList(long operator, String sTime, int channelNO, int streamType, int recordType) {
        if (I8HPermissionUtils.checkPermissionHasPlayback(mI8HDeviceInfo, channelNO)) {
            if (operator == 0) return;
            if (mI8HDeviceInfo.getChanNum() == 1) {
                baseViewModel.queryRecordList4IPC(operator, sTime, channelNO, streamType, recordType, EventType.I8H_REPLAY_FINDFILE_IPC, (int) offSetTime);
            } else {
                baseViewModel.queryRecordList4NVR(operator, sTime, channelNO, streamType, recordType, EventType.I8H_REPLAY_FINDFILE_NVR);
            }
            // A new list invalidates the last snapshot, so its preview is removed.
            getViewDataBinding().video.cleanShot();
            getViewDataBinding().showshot.setVisibility(View.GONE);
        } else {
            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, -1, 0));
        }

    }

    /**
     * 开始回放
     */
    public long startReplay(long operator, long startTime, int channel, int streamType, int recordType, int seekType, String username, String password, Fragment fragment) {
        // Shows the loading animation and asks the view model to start replay. The handle arrives
        // later as I8H_REPLAY_START_IPC or _NVR, which is why this always returns 0.
        Log.e("wy", "====stime=========" + startTime);
        if (getViewDataBinding().video != null) {
            getViewDataBinding().video.showLoadAnimation();
        }
        if (mI8HDeviceInfo.getChannelNO() == -1) {
            baseViewModel.startReplay4IPC(operator, startTime, channel, streamType, recordType, seekType, username, password, fragment, EventType.I8H_REPLAY_START_IPC);
        } else {
            baseViewModel.startReplay(operator, startTime, channel, streamType, recordType, seekType, username, password, fragment, EventType.I8H_REPLAY_START_NVR);
        }
        return 0;
    }

    //停止回放
    public boolean stopReplay(long replayHandle) {

        // The result arrives as I8H_REPLAY_STOP, whose handler repeats the stop until the device
        // reports status 7.
        return stopReplay(replayHandle, EventType.I8H_REPLAY_STOP);
    }

    public boolean stopReplay(long replayHandle, int what) {
        baseViewModel.stopReplay(replayHandle, what);
        return true;
    }

    /**
     * The result, I8H_REPLAY_STOP_TO_SEEKBAR, restarts replay at lastPlayTime once the handle is
     * cleared.
     */
    private void stopReplayToSeekbar(long replayHandle) {
        baseViewModel.stopReplay(replayHandle, EventType.I8H_REPLAY_STOP_TO_SEEKBAR);
    }

    //设置回放 播放 暂停
    public boolean setPause(long replayHandle, int pause) {
        // The click handler passes 1 to pause and 2 to resume.
        baseViewModel.setPause(replayHandle, pause, EventType.I8H_REPLAY_PAUSE);
        return true;
    }

    //设置回放音频
    public boolean setVoice(long replayHandle, int audioStatus, int channelNO, int streamType, int voiceType) {
        // Always returns true, so callers that test the result always take their success branch.
        baseViewModel.setVoice(replayHandle, audioStatus, channelNO, streamType, voiceType, EventType.I8H_REPLAY_VOICE);
        return true;
    }

    //设置回放速度
    public boolean setSpeed(long replayHandle, int sp, int oldSp) {
        // sp is a mapped rate but oldSp is a UI level, so oldSp goes through getSpeed. Only rates
        // of 4 and above are sent, and dropping below 4 sends 0. Level 1 to 2 sends 4, level 2 to
        // 1 sends 0, and level 0 to 1 sends nothing.
        if (getSpeed(oldSp) >= 4) {
            if (sp < 4) {
                baseViewModel.setSpeed(replayHandle, 0, EventType.I8H_REPLAY_SPEED);
            } else {
                baseViewModel.setSpeed(replayHandle, sp, EventType.I8H_REPLAY_SPEED);
            }
        } else {
            if (sp >= 4) {
                baseViewModel.setSpeed(replayHandle, sp, EventType.I8H_REPLAY_SPEED);
            }
        }

        return true;
    }

    /**
     * Starts the view's decode thread on play slot 0 and creates an audio player once, carrying
     * the current audioOn state into it.
     */
    public void startDecoderThread() {

        if (getViewDataBinding().video != null) {
            getViewDataBinding().video.setPlayNo(0);
            getViewDataBinding().video.startThread();
        }
        if (audioPlayUtil == null) {
            audioPlayUtil = new AudioPlayUtil(mActivity);
            audioPlayUtil.setPlayNo(0);
            audioPlayUtil.startThread();
            audioPlayUtil.setAudioPlay(audioOn);
        }
    }

    /**
     * Drops the audio player so the next startDecoderThread builds a new one.
     */
    public void stopDecoderThread() {
        if (getViewDataBinding().video != null) {
            getViewDataBinding().video.stopThread();
        }
        if (audioPlayUtil != null) {
            audioPlayUtil.stopThread();
            audioPlayUtil = null;
        }

    }


    /**
     * Handles messages from the time thread and seek requests. A weak reference to the fragment is
     * kept, though the handler body uses the enclosing instance directly.
     */
    private class ReplayHandler extends Handler {
        private final WeakReference<MediaPlayVideo4DirectFragment> replayActivity;

        public ReplayHandler(MediaPlayVideo4DirectFragment replayActivity) {
            this.replayActivity = new WeakReference<>(replayActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Applies the same frame-time conversion and 6000 s jump rule as timeHandler but
                // only records lastPlayTime, without touching views.
                case TIME_RUN: {
                    if (timebarMoving) {
                        Log.e("wy", "=====mMoveTimebar========");
                        return;
                    }
                    if (getViewDataBinding().video == null) {
                        Log.e("wy", "=====video========");
                        return;
                    }
                    TimeZone timeZone = TimeZone.getDefault();
                    long mCurTimeMSec = (mI8HDeviceInfo.getChannelNO() == -1 ? getViewDataBinding().video.getFrameTime() : getViewDataBinding().video.getFrameTime() - timeZone.getRawOffset()) / 1000;
                    if (lastPlayTime != 0 && Math.abs(mCurTimeMSec - lastPlayTime) > 6000) {
                        lastPlayTime = 0;
                        Log.e("wy", "=====mCurTimeMSec========");
                        return;
                    }
                    lastPlayTime = mCurTimeMSec;
                    // Called only to fill the dayStartSeconds cache if it is still 0. Its result
                    // is not used here.
                    getCurStarttime();
                    break;
                }
                // Starts a seek. It flushes decoded data and stops the live replay with the
                // seek-bar event, whose result restarts playback.
                case SEEK_BAR: {//解析器丢弃数据
                    timebarMoving = true;
                    if (getViewDataBinding().video != null) {
                        getViewDataBinding().video.cleanBuf();
                    }
                    if (mI8HDeviceInfo.getOperator() != 0 && replayHandle != 0) {
                        MediaPlayVideo4DirectFragment.this.stopReplayToSeekbar(replayHandle);
                        replayHandle = 0;
                    }
                    break;
                }
            }
        }
    }

    private final ReplayHandler mReplayHandler = new ReplayHandler(this);

    //暂停解码器
    private void videoPause() {
        // Silences audio, stops the replay and both worker threads, and clears replayStarted so
        // the next videoStart restarts from the time rule's position. The decoder stops before the
        // time thread, and both stop after the replay stop is requested.
        if (audioPlayUtil != null) {
            audioPlayUtil.setSpeed(0);
            audioPlayUtil.setPause(false);
        }
        // Switches audio off on the device before the replay stops, while replayHandle is still
        // valid.
        toggleAudio();

        ////暂停
        if (replayHandle != 0) {
            stopReplay(replayHandle);
            replayHandle = 0;
        }
        replayHandle = 0;
        setSpeed(0);
        setPause(false);
        replayStarted = false;
        // Pending TIME_RUN messages would read the view after its decode thread stops, so they are
        // discarded first.
        mReplayHandler.removeCallbacksAndMessages(null);
        stopDecoderThread();// 停止解码线程
        stopTimeThread();
    }


    //开始启动时间戳
    public void videoStart() {
        // The time thread and decoders start on every resume, but a replay is requested only after
        // videoPause, and only when the day has record parts.
        if (mI8HDeviceInfo == null) return;
        startDecoderThread();
        startTimeThread();
        if (!replayStarted) {
            if (!noTimePart) {
                // Restarts at the rule's current offset added to the day start, so playback
                // resumes where the rule shows.
                startReplay(mI8HDeviceInfo.getOperator(), getViewDataBinding().timeRule.getCurrentTime() + getCurStarttime(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamType, streamMask, 0, mI8HDeviceInfo.getUserName(), mI8HDeviceInfo.getPassWord(), this);
            }
            replayStarted = true;
        }
    }


    /**
     * Maps a type list position to a record type code: 4 to 1, 1 to 0, 2 to 3, 3 to 4, and any
     * other position to 99. getTimePartForChangeVideoType filters by these codes.
     */
    public int videoTypeToAliyunVideoType(int position) {
        int type;
        if (position == 4) {
            type = 1;
        } else if (position == 1) {
            type = 0;
        } else if (position == 2) {
            type = 3;
        } else if (position == 3) {
            type = 4;
        } else {
            type = 99;
        }
        return type;
    }

    /**
     * Same mapping as videoTypeToAliyunVideoType but matched on the displayed string.
     */
    public int videoTypeStringToAliyunVideoType(String videoType) {
        int type;
        if (videoType.equals(videoTypeArray[4])) {
            type = 1;
        } else if (videoType.equals(videoTypeArray[1])) {
            type = 0;
        } else if (videoType.equals(videoTypeArray[2])) {
            type = 3;
        } else if (videoType.equals(videoTypeArray[3])) {
            type = 4;
        } else {
            type = 99;
        }
        return type;
    }


    public int getDeviceGroupType() {
        return deviceGroupType;
    }

    public void setDeviceGroupType(int deviceGroupType) {
        this.deviceGroupType = deviceGroupType;
    }

    /**
     * Starts at 1 and is set to 3 in init.
     */
    public int deviceGroupType = 1;

    /**
     * Calendar callback for a chosen day. It halts stream intake, stops recording and audio,
     * clears the rule, then sets the date. Future dates end with a toast and noTimePart. Otherwise
     * a running replay is stopped with the date-change event, whose result queries the list, or
     * the list is queried at once.
     */
    @Override
    public void setDateChange(String date) {

        timebarMoving = true;
        if (recordVideo) {
            stopRecord();
        }
        if (getViewDataBinding().video != null) {
            getViewDataBinding().video.cleanBuf();
        }
        toggleAudio();
        setSpeed(0);
        cleanTimebarview();
        String[] s = date.split("-");
        setYear(Integer.parseInt(s[0]));
        setMonth(Integer.parseInt(s[1]));
        setDay(Integer.parseInt(s[2]));
        try {
            // A negative result means the date lies after today, so replay cannot start.
            // timebarMoving stays true and packets keep being dropped until a later start result.
            if (TimeUtils.isYeaterday2(getDate()) < 0) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.selected_date_greater_than_the_current));
                if (getViewDataBinding().video != null) {
                    getViewDataBinding().video.hideLoadAnimation();
                }
                noTimePart = true;
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (replayHandle != 0) {
            stopReplay(replayHandle, EventType.I8H_REPLAY_STOP_TO_CHANGE_DATE);
        } else {
            queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
        }
    }

    public void setDevice(I8HDeviceInfo deviceInfo) {
        this.mI8HDeviceInfo = deviceInfo;
    }

    /**
     * Acts only while audio is on. setVoice returns true, so the else branch always runs and audio
     * ends up off on the device, in the icons and in the audio player.
     */
    void toggleAudio() {

        if (audioOn) {
            // Status 4 with voice type 0 turns replay audio off. The monitor button turns it on
            // with status 3 and type 1.
            if (!setVoice(replayHandle, 4, mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamType, 0)) {
                audioOn = true;
                getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting_close);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
            } else {
                audioOn = false;
                getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
            }
            //同步音频开关状态到音频库
            if (audioPlayUtil != null) {
                audioPlayUtil.setAudioPlay(audioOn);
            }
        }
    }

    long recordHandle = 0;
    boolean keyFrameWritten = false;

    /**
     * Appends stream data to the open MP4. Until the first qualifying frame is written every
     * packet is dropped, and after it every packet of any type is written. Any exception stops and
     * finalises the recording.
     */
    private void addMP4(int type, byte[] data) {
        if (!recordVideo) {
            return;
        }
        try {
            if (keyFrameWritten) {
                Log.e(TAG, "addMP4=" + IPDirectConnectionController.getInstance().getI8HApi().WriteMP4File(recordHandle, data, data.length));
            } else {
                if (type == 2) { // If there is a videoframe, it must be in I frame format

                    // Only a type-2 packet whose 16-bit field at byte 4 reads 1 or 18 can open the
                    // file.
                    int videoType = DataConvertUtil.byteArray2Short(data, 4);
                    if (videoType == 1 || videoType == 18) {
                        Log.e(TAG, "写入I帧=" + IPDirectConnectionController.getInstance().getI8HApi().WriteMP4File(recordHandle, data, data.length));
                        keyFrameWritten = true;
                    }
                }
            }
        } catch (Exception e) {
            stopRecord();
        }
    }

    /**
     * Receives replay packets and pushes them into the decoders. Packets from another handle or
     * during a seek are dropped. Type 3 goes to the audio player when audio is on and the rest to
     * the video view. Each push retries until the consumer accepts it, so a full buffer holds back
     * the caller.
     */
    public void StreamDataCB(long userID, int devID, int type, byte[] data, int lenght, Object pReserved1, String pReserved2) {

        if (userID != replayHandle || timebarMoving) return;

        int videoType = DataConvertUtil.byteArray2Int(data, 4);
        int offset = DataConvertUtil.byteArray2Int(data, 8);
        RealPlayPacket packet = new RealPlayPacket();
        packet.setBody(data, lenght);
        // 3: 音频帧
        if (type == 3) {
            if (audioOn) {
                // Retries every 10 ms while the audio player rejects the packet. It ends when the
                // packet is taken or the player is removed by stopDecoderThread.
                while (audioPlayUtil != null && !audioPlayUtil.inputPacket(packet)) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (getViewDataBinding().video != null && replayHandle != 0)
                while (getViewDataBinding().video != null && !getViewDataBinding().video.inputPacket(packet)) {
                    // At speed levels 3 and 4 (8x and 16x) the video retry loop does not sleep
                    // between attempts. At lower levels it waits 10 ms.
                    if (speed.get() < 3) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
        }

        // Recording sees packets only after they have been queued for display, and only those
        // passing the handle and seek checks above.
        if (recordVideo) {
            addMP4(type, data);
        }

    }


    /**
     * Receives bus results for this fragment and drives the replay state machine. It chains time
     * zone to record list to start, and the stop variants either retry until status 7 or move on
     * to the next step. It always returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.I8H_REPLAY_FINDFILE_MONTH:
                //通过返回的时间戳 获取哪天有录像
                if (msg.arg1 != 1) {
                    I8HReplayRequsetBean readBean = (I8HReplayRequsetBean) msg.obj;
                    if (msg.arg2 != 0) {
                        LiveDataBusController.getInstance().sendBusMessage("CalendarFragment", Message.obtain(null, EventType.UPDATA_HAS_FILE_DAY, msg.arg2, 0, Long.valueOf(MonthBinaryUtils.yearMonthPolymerization(TimeUtils.getYearByDate(readBean.getContext()), TimeUtils.getMonthByDate(readBean.getContext())))));
                    }
                }
                break;
            case EventType.I8H_REPLAY_FINDFILE_NVR:
            case EventType.I8H_REPLAY_FINDFILE_IPC:
                // The loading view is dismissed first, whatever the result.
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 != 1) {
                    I8HReplayRequsetBean tsBean = (I8HReplayRequsetBean) msg.obj;
                    // Uses the device's own start time for the day, so later offsets and replay
                    // starts align with the parts it returned.
                    setCurStarttime(tsBean.getTime());
                    timeParts = (List<TimeRuleView2.TimePart>) tsBean.getResultData();
                    setRecordData(getDateForYMD());
                    if (timeParts != null && timeParts.size() > 0) {
                        getViewDataBinding().timeRule.setTimePartList(timeParts);
                        // The rule and label jump to the first part, and replay starts from that
                        // part's start added to the day start.
                        getViewDataBinding().timeRule.setCurrentTime(timeParts.get(0).startTime);
                        setTime(timeParts.get(0).startTime);
                        Log.e("wy", "timeParts=========" + new Gson().toJson(timeParts));

                        firstStartTime = timeParts.get(0).startTime;
                        if (getViewDataBinding().video != null) {
                            getViewDataBinding().video.setSpeed(0);
                            getViewDataBinding().video.setPause(false);
                            getViewDataBinding().video.cleanBuf();
                        }

                        //开始回放
                        noTimePart = false;
                        timebarMoving = false;
                        // Buffers are reset and timebarMoving cleared before the request so the
                        // new stream's packets are accepted.
                        startReplay(mI8HDeviceInfo.getOperator(), timeParts.get(0).startTime + getCurStarttime(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamType, streamMask, 0, mI8HDeviceInfo.getUserName(), mI8HDeviceInfo.getPassWord(), this);

                    } else {
                        // Empty list: no replay starts. Single-channel devices and recorders get
                        // different no-file toasts.
                        noTimePart = true;
                        if (getViewDataBinding().video != null) {
                            getViewDataBinding().video.hideLoadAnimation();
                        }
                        if (mI8HDeviceInfo.getChanNum() == 1) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
                        }
                        //没有可回放文件
                    }
                } else {
                    noTimePart = true;
                    if (getViewDataBinding().video != null) {
                        getViewDataBinding().video.hideLoadAnimation();
                    }
                    if (mI8HDeviceInfo.getChanNum() == 1) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
                    }
                }
                break;
            case EventType.I8H_DEVICE_SET_DEVICE_TIME_IPC:
                //设备时区查询结果
                try {
                    // arg1 0 means success. The device offset, in minutes, picks the device's
                    // current date. Failure or any exception falls back to the phone's date, and
                    // every path queries the record list for that date.
                    if (msg.arg1 == 0) {
                        offSetTime = ((TimeSetBean) ((I8HReplayRequsetBean) msg.obj).getResultData()).getTimeZone();
                        setDate(TimeZoneUtil.getFormatedDateString(offSetTime / 60));
                        queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
                    } else {
                        setDate(TimeUtils.getNowTimeDay());
                        queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
                    }
                } catch (Exception e) {
                    setDate(TimeUtils.getNowTimeDay());
                    queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
                }
                break;
            case EventType.I8H_DEVICE_SET_DEVICE_TIME_NVR:
                //设备时区查询结果（时区表序号）
                try {
                    if (msg.arg1 == 0) {
                        TimeSetBean timeSetBean = (TimeSetBean) ((I8HReplayRequsetBean) msg.obj).getResultData();
                        // Without a result bean nothing is queried and the method returns at once.
                        if (timeSetBean == null) return false;
                        // The result is a recorder's time zone type, whose label TimeZoneUtil's
                        // recorder map holds. Character 4 holds the sign and characters 5 to 10 hold
                        // "HH:MM". For example, "+" with "05:30" gives offSetTime "+330", which is
                        // 330 minutes.
                        String timezone = TimeZoneUtil.getTimeZoneHashMap(IntegerConstantResource.DEVICE_TYPE_NVR).get(timeSetBean.getTimeZone());
                        String[] hourMinute = timezone.substring(5, 10).split(":");
                        String substring = timezone.substring(4, 5);
                        offSetTime = Long.parseLong(substring + (Integer.parseInt(hourMinute[0]) * 60 + Integer.parseInt(hourMinute[1])));
                        setDate(TimeZoneUtil.getFormatedDateString(offSetTime / 60));
                        queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
                    } else {
                        setDate(TimeUtils.getNowTimeDay());
                        queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
                    }
                } catch (Exception e) {
                    setDate(TimeUtils.getNowTimeDay());
                    queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
                }
                break;
            case EventType.I8H_REPLAY_START_NVR:
                // Stores the new handle and starts the 500 ms poll. A non-zero handle releases the
                // seek state and clears the pause flag. A zero handle clears the picture and the
                // loading animation.
                this.replayHandle = (long) ((I8HReplayRequsetBean) msg.obj).getResultData();
                timeHandler.sendMessage(Message.obtain(null, UPDATA_TIME));

                if (this.replayHandle != 0) {
                    timebarMoving = false;
                    setPause(false);
                } else {
                    if (getViewDataBinding().video != null) {
                        getViewDataBinding().video.cleanYUV();
                        getViewDataBinding().video.hideLoadAnimation();
                    }
                }
                break;
            case EventType.I8H_REPLAY_START_IPC:
                this.replayHandle = (long) ((I8HReplayRequsetBean) msg.obj).getResultData();
                timeHandler.sendMessage(Message.obtain(null, UPDATA_TIME));
                if (this.replayHandle != 0) {
                    timebarMoving = false;
                    setPause(false);
                } else {
                    if (getViewDataBinding().video != null) {
                        getViewDataBinding().video.cleanYUV();
                        getViewDataBinding().video.hideLoadAnimation();
                    }
                }
                break;
            case EventType.I8H_REPLAY_SCREE_SHOT:
                // arg1 1 reports a failed capture, and any other value a success.
                if (msg.arg1 != 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_success));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
                }
                break;

            // Stop result for a date change. Any status other than 7 retries the stop. Status 7 and
            // the failure branch clear the handle and query the new date.
            case EventType.I8H_REPLAY_STOP_TO_CHANGE_DATE:
                if (msg.arg1 == 1) {
                    I8HReplayRequsetBean tsBean = (I8HReplayRequsetBean) msg.obj;
                    int status = msg.arg2;
                    long replayHandle = (long) tsBean.getResultData();
                    if (status != 7) {
                        stopReplay(replayHandle, EventType.I8H_REPLAY_STOP_TO_CHANGE_DATE);
                    } else {
                        this.replayHandle = 0;
                        queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
                    }
                } else {
                    this.replayHandle = 0;
                    queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
                }
                if (getViewDataBinding().video != null) {
                    getViewDataBinding().video.cleanYUV();
                }

                break;
            // Plain stop result. Status 7 or a failed request clears the handle, and any other
            // status repeats the stop on the returned handle.
            case EventType.I8H_REPLAY_STOP:
                if (msg.arg1 == 1) {
                    I8HReplayRequsetBean tsBean = (I8HReplayRequsetBean) msg.obj;
                    int status = msg.arg2;
                    long replayHandle = 0;
                    replayHandle = (long) tsBean.getResultData();
                    if (status != 7) {
                        stopReplay(replayHandle);
                    } else {
                        this.replayHandle = 0;
                    }
                } else {
                    this.replayHandle = 0;
                }
                break;
            // Seek stop result. Status 7 clears the picture and handle, and any other status
            // repeats the stop. Once the handle is zero, speed is reset and replay restarts at
            // lastPlayTime unless the day has no parts.
            case EventType.I8H_REPLAY_STOP_TO_SEEKBAR:
                // Released before the status check, so packets and polling resume even when the
                // stop is repeated.
                timebarMoving = false;
                if (msg.arg1 == 1) {
                    I8HReplayRequsetBean tsBean = (I8HReplayRequsetBean) msg.obj;
                    int status = msg.arg2;
                    long replayHandle = (long) tsBean.getResultData();
                    Log.e(TAG, "I8H_REPLAY_STOP_TO_SEEKBAR=" + status);
                    if (status != 7) {
                        stopReplayToSeekbar(replayHandle);
                    } else {
                        if (getViewDataBinding().video != null) {
                            getViewDataBinding().video.cleanYUV();
                        }
                        this.replayHandle = 0;
                    }
                } else {
                    this.replayHandle = 0;
                }
                if (this.replayHandle == 0) {
                    setSpeed(0);
                    if (getViewDataBinding().video != null) {
                        getViewDataBinding().video.setSpeed(0);
                        getViewDataBinding().video.setPause(false);
                        getViewDataBinding().video.cleanBuf();
                    }
                    if (noTimePart) {
                        if (mI8HDeviceInfo.getChanNum() == 1) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
                        }
                    } else {
                        // 86399 is the last second of a day, so a seek to the end of the day does
                        // not restart replay.
                        if (lastPlayTime >= 86399) return false;
                        startReplay(mI8HDeviceInfo.getOperator(), lastPlayTime + getCurStarttime(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamType, streamMask, 0, mI8HDeviceInfo.getUserName(), mI8HDeviceInfo.getPassWord(), this);
                        // Restarts the poll as a single chain from now, and sets the label to the
                        // seek target.
                        timeHandler.removeCallbacksAndMessages(null);
                        timeHandler.sendEmptyMessage(UPDATA_TIME);
                        setTime(lastPlayTime);
                    }
                }
                break;
            case EventType.SNAPSHOT_COMPLETED:
                // arg1 0 means the capture was saved. obj is either a content Uri or a file path,
                // and both paths show a preview.
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("I8H_DeviceListFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_success));
                    Object mUri = msg.obj;
                    Bitmap bitmap;
                    if (mUri instanceof Uri) {
                        Uri uri = (Uri) mUri;
                        try {
                            bitmap = BitmapFactory.decodeStream(mActivity.getContentResolver().openInputStream(uri));
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().showshot.getLayoutParams();
                            // The preview is 120 dp wide and keeps the image's aspect. A 1280x720
                            // capture gives 120 dp times 0.5625, about 67 dp, truncated to whole
                            // pixels.
                            layoutParams.height = (int) (mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120) * ((float) height / (float) width));
                            getViewDataBinding().showshot.setLayoutParams(layoutParams);
                            controlHandler.removeMessages(0);
                            // Restarts the 3 s hide timer handled by controlHandler case 0.
                            controlHandler.sendEmptyMessageDelayed(0, 3000);
                            setShowShot(true);
                            getViewDataBinding().showshot.setImageBitmap(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String filePath = (String) mUri;
                        try {
                            FileInputStream fis = new FileInputStream(filePath);
                            bitmap = BitmapFactory.decodeStream(fis);
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().showshot.getLayoutParams();
                            layoutParams.height = (int) (mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120) * ((float) height / (float) width));
                            getViewDataBinding().showshot.setLayoutParams(layoutParams);
                            controlHandler.removeMessages(0);
                            controlHandler.sendEmptyMessageDelayed(0, 3000);
                            setShowShot(true);
                            getViewDataBinding().showshot.setImageBitmap(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    //截屏失败
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
                }

                break;
            // Triggers the same path as onResume.
            case EventType.I8H_PLAYBACK_VIDEO_START:
                videoStart();
                break;
        }
        return false;
    }

    /**
     * Filters the cached parts by type code. Code 1 keeps alarm parts, 0 timed, 3 motion and 4 AI,
     * while 99 keeps any part with AI, motion or alarm. A has* result above -1 counts as present.
     * A null cache gives an empty list.
     */
    public List<TimeRuleView2.TimePart> getTimePartForChangeVideoType(String date, int videoType) {
        List list = new ArrayList();
        if (timeParts != null) {
            if (videoType == 1) {
                for (TimeRuleView2.TimePart part : timeParts) {
                    if (part.hasAlarm() > -1) {
                        list.add(part);
                    }
                }
            } else if (videoType == 0) {
                for (TimeRuleView2.TimePart part : timeParts) {
                    if (part.hasTiming() > -1) {
                        list.add(part);
                    }
                }
            } else if (videoType == 3) {
                for (TimeRuleView2.TimePart part : timeParts) {
                    if (part.hasMd() > -1) {
                        list.add(part);
                    }
                }
            } else if (videoType == 4) {
                for (TimeRuleView2.TimePart part : timeParts) {
                    if (part.hasAi() > -1) {
                        list.add(part);
                    }
                }
            } else if (videoType == 99) {
                for (TimeRuleView2.TimePart part : timeParts) {
                    if (part.hasAi() > -1 || part.hasMd() > -1 || part.hasAlarm() > -1) {
                        list.add(part);
                    }
                }
            } else {
                // Any other code returns every part unfiltered.
                list.addAll(timeParts);
            }
        }


        return list;
    }

    /**
     * Uses the displayed type string, so the list always matches what the type selector shows.
     */
    private void setRecordData(String date) {
        List<TimeRuleView2.TimePart> list = getTimePartForChangeVideoType(date, videoTypeStringToAliyunVideoType(videoType.get()));
        recordAlarmAdapter.setData(list);
    }

    private void setTime(long time) {
        setVideoTime((int) time);
    }


    /**
     * If the target is outside the visible range, RecyclerView scrolls until it appears. Otherwise
     * the view scrolls by the child's top so the item lands at the top. With first visible
     * position 5 and target 7, child index 2 is used.
     */
    private void smoothMoveToPosition(int position) {
        int firstItem = getViewDataBinding().rv.getChildLayoutPosition(getViewDataBinding().rv.getChildAt(0));
        int lastItem = getViewDataBinding().rv.getChildLayoutPosition(getViewDataBinding().rv.getChildAt(getViewDataBinding().rv.getChildCount() - 1));
        if (position < firstItem || position > lastItem) {

            getViewDataBinding().rv.smoothScrollToPosition(position);

        } else {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < getViewDataBinding().rv.getChildCount()) {
                int top = getViewDataBinding().rv.getChildAt(movePosition).getTop();
                getViewDataBinding().rv.smoothScrollBy(0, top);
            }
        }
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Dispatches all view clicks. Speed, pause, audio, recording and full screen require a running
     * replay, shown by a non-zero replayHandle. Date steps and channel switches stop the current
     * replay first.
     */
    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            // In landscape a tap toggles the controls. Showing them re-arms the 5 s auto-hide and
            // hiding them cancels it.
            case R.id.video:
                if (fullScreen.get() && !landfunction.get()) {
                    //当全屏且不显示控制条
                    setLandFunction(true);
                    getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
                    controlHandler.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                    controlHandler.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);
                } else if (fullScreen.get()) {
                    //当全屏且显示控制条
                    setLandFunction(false);
                    getViewDataBinding().timeRule.setVisibility(View.GONE);
                    controlHandler.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                }
                break;
            case R.id.speed_remove:
            case R.id.speed_remove2:
                if (pause.get()) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.replay_is_pause));
                    return;
                }
                if (replayHandle == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.please_check_if_the_video_is_playing));
                    return;
                }
                // Steps the level down, clamped at -3, sets it on the view, then sends the mapped
                // rate with the old level to the device. Going down from -3 stays at -3.
                Integer newSpeed = speed.get() - 1;
                int oldSpeed = speed.get();
                speed.set(newSpeed > -3 ? newSpeed : -3);
                getViewDataBinding().video.setSpeed(speed.get());
                this.setSpeed(replayHandle, getSpeed(speed.get()), oldSpeed);
                // A speed change switches audio off, because audio is allowed only at level 0.
                if (audioOn == true) {
                    if (!setVoice(replayHandle, 4, mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamType, 0)) {
                        audioOn = true;
                        getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting_close);
                        getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
                    } else {
                        audioOn = false;
                        getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                        getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                    }
                    //同步音频开关状态到音频库

                    if (audioPlayUtil != null) {
                        audioPlayUtil.setAudioPlay(audioOn);
                    }
                }

                break;
            case R.id.speed_add:
            case R.id.speed_add2:
                if (pause.get()) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.replay_is_pause));
                    return;
                }
                if (replayHandle == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.please_check_if_the_video_is_playing));
                    return;
                }
                // Steps the level up, clamped at 4 (16x), and mirrors the speed-down branch.
                Integer newSpeedV = speed.get() + 1;
                int oldSpeedV = speed.get();
                speed.set(newSpeedV < 4 ? newSpeedV : 4);
                getViewDataBinding().video.setSpeed(speed.get());
                this.setSpeed(replayHandle, getSpeed(speed.get()), oldSpeedV);
                if (audioOn == true) {
                    if (!setVoice(replayHandle, 4, mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamType, 0)) {
                        audioOn = true;
                        getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting_close);
                        getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
                    } else {
                        audioOn = false;
                        getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                        getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                    }
                    //同步音频开关状态到音频库

                    if (audioPlayUtil != null) {
                        audioPlayUtil.setAudioPlay(audioOn);
                    }
                }
                break;
            case R.id.pause:
            case R.id.pause2:
                // Pausing updates the flag and sends pause (1) before pausing the local decoders.
                // Resuming unpauses the decoders first and then sends resume (2).
                if (!pause.get()) {
                    setPause(true);
                    this.setPause(replayHandle, 1);
                    getViewDataBinding().video.setPause(pause.get());
                    if (audioPlayUtil != null) {
                        audioPlayUtil.setPause(pause.get());
                    }
                } else {
                    setPause(false);
                    getViewDataBinding().video.setPause(pause.get());
                    if (audioPlayUtil != null) {
                        audioPlayUtil.setPause(pause.get());
                    }
                    this.setPause(replayHandle, 2);
                }
                break;
            case R.id.video_l:
            case R.id.video_land:
                // Recording needs preview permission and storage permission, and is refused while
                // paused or with no replay.
                if (!I8HPermissionUtils.checkPermissionHasPreview(mI8HDeviceInfo)) {
                    return;
                }
                if (!((IpConnectionActivity) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_READ_EXTERNAL_STORAGE, PermissionsNewUtils.PERMISSION_WRITE_EXTERNAL_STORAGE))
                    return;
                if (pause.get()) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.replay_is_pause));
                    return;
                }
                if (replayHandle == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.please_check_if_the_video_is_playing));
                    return;
                }
                toVideo();
                break;
            case R.id.monitor_l:
            case R.id.monitor_land:
                if (pause.get()) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.replay_is_pause));
                    return;
                }
                if (replayHandle == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.please_check_if_the_video_is_playing));
                    return;
                }
                if (audioOn == false) {
                    // Audio can be turned on only at level 0. Both buffers are flushed first so
                    // sound and picture restart together.
                    if (speed.get() != 0) {
                        ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.currently_playing_at_double_speed_cannot_turn_on_audio));
                        return;
                    }
                    if (getViewDataBinding().video != null) {
                        getViewDataBinding().video.cleanBuf();
                    }
                    if (audioPlayUtil != null) {
                        audioPlayUtil.cleanBuf();
                    }

                    // setVoice returns true, so this branch turns audio on. The opposite branch
                    // below turns it off.
                    if (!setVoice(replayHandle, 3, mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamType, 1)) {
                        audioOn = false;
                        getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                        getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                    } else {
                        audioOn = true;
                        getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting_close);
                        getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
                    }
                } else {
                    if (!setVoice(replayHandle, 4, mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamType, 0)) {
                        audioOn = true;
                        getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting_close);
                        getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
                    } else {
                        audioOn = false;
                        getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                        getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                    }

                }
                //同步音频开关状态到音频库
                if (audioPlayUtil != null) {
                    audioPlayUtil.setAudioPlay(audioOn);
                }
                break;
            case R.id.shot_l:
            case R.id.shot_land:
                screenShot();
                break;
            // Full screen is refused without a replay. Otherwise the flag flips, the layout
            // follows and any open calendar closes.
            case R.id.full_screen:
                if (replayHandle == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                    return;
                }
                setFullScreen(!fullScreen.get());
                fullScreenChange(fullScreen.get());
                closeCalendar();
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
            // Always returns to portrait, unlike the full-screen button, which toggles.
            case R.id.landscape_back:
                setFullScreen(false);
                fullScreenChange(fullScreen.get());
                break;
            case R.id.video_type:
                creatMediaPlayVideoTypeChooseFragment(videoType.get());
                break;
            case R.id.im_right:
            case R.id.title:
                // The channel list is blocked while recording, because switching channels would
                // stop the stream feeding the file.
                if (recordVideo) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.recording_in_progress));
                    return;
                }
                creatMediaPlayNewListFragment();
                break;
            case R.id.month_day:
                creatCalendarFragment(TimeUtils.dateToMillisecond(getDateForYMD()), this);
                break;
            // Steps back one day. A parse failure gives a data error toast, and a future date
            // gives a toast and noTimePart. Otherwise it halts intake, stops recording and audio,
            // resets the rule and type, sets the date, and stops replay for a date change or
            // queries the list at once.
            case R.id.last_month:
                try {
                    String lastDay = getLastDay(getDateForYMD());
                    if (TextUtils.isEmpty(lastDay)) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                        return;
                    }
                    if (TimeUtils.isYeaterday2(lastDay) < 0) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.selected_date_greater_than_the_current));
                        if (getViewDataBinding().video != null) {
                            getViewDataBinding().video.hideLoadAnimation();
                        }
                        noTimePart = true;
                        return;
                    }
                    timebarMoving = true;
                    if (recordVideo) {
                        stopRecord();
                    }
                    if (getViewDataBinding().video != null) {
                        getViewDataBinding().video.cleanBuf();
                    }
                    setSpeed(0);
                    toggleAudio();
                    cleanTimebarview();
                    changeVideoTypeToZero();
                    getViewDataBinding().video.setFrameTime(0);
                    String[] s = lastDay.split("-");
                    setYear(Integer.parseInt(s[0]));
                    setMonth(Integer.parseInt(s[1]));
                    setDay(Integer.parseInt(s[2]));
                    if (replayHandle != 0) {
                        stopReplay(replayHandle, EventType.I8H_REPLAY_STOP_TO_CHANGE_DATE);
                    } else {
                        queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Steps forward one day. Unlike the previous-day branch, a future date returns
            // silently with noTimePart false, and the time poll is also cleared before the reset.
            case R.id.next_month:
                try {
                    String nextDay = getNextDay(getDateForYMD());
                    if (TextUtils.isEmpty(nextDay)) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                        return;
                    }
                    if (TimeUtils.isYeaterday2(nextDay) < 0) {
                        if (getViewDataBinding().video != null) {
                            getViewDataBinding().video.hideLoadAnimation();
                        }
                        noTimePart = false;
                        return;
                    }
                    timebarMoving = true;
                    if (recordVideo) {
                        stopRecord();
                    }
                    if (getViewDataBinding().video != null) {
                        getViewDataBinding().video.cleanBuf();
                    }
                    timeHandler.removeCallbacksAndMessages(null);
                    setSpeed(0);
                    toggleAudio();
                    cleanTimebarview();
                    changeVideoTypeToZero();
                    getViewDataBinding().video.setFrameTime(0);

                    String[] s = nextDay.split("-");
                    setYear(Integer.parseInt(s[0]));
                    setMonth(Integer.parseInt(s[1]));
                    setDay(Integer.parseInt(s[2]));
                    if (replayHandle != 0) {
                        stopReplay(replayHandle, EventType.I8H_REPLAY_STOP_TO_CHANGE_DATE);
                    } else {
                        queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Recording blocks downloads. The date comes from the day label, and playback is fully
            // paused before the download page opens, so onResume or videoStart must restart it.
            case R.id.download:
                if (recordVideo) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.recording_in_progress));
                    return;
                }

                String date = getViewDataBinding().monthDay.getText().toString().trim();
                if (TextUtils.isEmpty(date)) {
                    return;
                }
                videoPause();
                createVideoDownloadFragment(date);
                break;
        }

    }

    /**
     * Jumps to the start of a tapped record part. It clears buffers and polls, moves the frame
     * time, and stops the replay with the seek-bar event, whose result restarts at lastPlayTime,
     * which is set here to the part start.
     */
    @Override
    public boolean onItemClick(TimeRuleView2.TimePart timePart) {
        getViewDataBinding().timeRule.setCurrentTime(timePart.startTime);
        setTime(timePart.startTime);
        timebarMoving = true;
        timeHandler.removeCallbacksAndMessages(null);
        getViewDataBinding().video.cleanBuf();
        if (mI8HDeviceInfo.getChannelNO() == -1) {
            getViewDataBinding().video.setFrameTime((getCurStarttime() + timePart.startTime) * 1000L);
        } else {
            TimeZone timeZone = TimeZone.getDefault();
            getViewDataBinding().video.setFrameTime((getCurStarttime() + timePart.startTime) * 1000L + timeZone.getRawOffset());
        }

        stopReplayToSeekbar(replayHandle);

        lastPlayTime = timePart.startTime;
        recordAlarmAdapter.setNowTime(timePart.startTime);
        return false;
    }


    @Override
    public void scrollToPostion(int position) {
        if (getViewDataBinding() != null) {
            smoothMoveToPosition(position);
        }
    }

    /**
     * Switches to another channel of the same device and returns the old channel number. The
     * title, buffers, audio, speed and rule reset, the old replay is stopped and the new channel's
     * list is queried. The back press closes the channel picker.
     */
    public Integer changePlaySrc(I8HDeviceInfo deviceInfo) {
        int oldChannelNO = mI8HDeviceInfo.getChannelNO();
        this.mI8HDeviceInfo = deviceInfo;
        getViewDataBinding().title.setInit(getTitleName(mI8HDeviceInfo), this);
        if (getViewDataBinding().video != null) {
            getViewDataBinding().video.cleanBuf();
            getViewDataBinding().video.cleanYUV();
        }
        toggleAudio();
        setSpeed(0);
        cleanTimebarview();
        timeHandler.removeCallbacksAndMessages(null);
        stopReplay(replayHandle);
        queryRecordList(mI8HDeviceInfo.getOperator(), getDate(), mI8HDeviceInfo.getChannelNO() == -1 ? 1 : mI8HDeviceInfo.getChannelNO(), streamMask, 0);
        mActivity.onBackPressed();
        return oldChannelNO;
    }


    @Override
    public void onFastClick(View v) {

    }


    /**
     * The download page gets the device, the displayed day and the device offset in minutes,
     * possibly -1000 if the time zone is unknown.
     */
    public void createVideoDownloadFragment(String date) {
        I8HVideoDownloadFragment fragment = new I8HVideoDownloadFragment();
        fragment.setDeviceInfo(mI8HDeviceInfo);
        fragment.setDateDay(date);
        fragment.setOffSetTime(offSetTime);
        if (!FragmentCheckUtil.fragmentIsAdd(fragment)) {
            addFragment(fragment, R.id.fl, "I8HDiskFormatFragment");
        }
    }

    /**
     * Teardown: stops polling, unregisters from the bus and notifies the preview page. A running
     * recording is finalised while the stream is still up, then replay, decoders and the time
     * thread stop.
     */
    @Override
    public void onDestroyView() {
        timeHandler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        LiveDataBusController.getInstance().sendBusMessage("I8hPreviewFragment", Message.obtain(null, EventType.WEB_ACTIVITY_CLOSE));
        if (recordVideo) {
            stopRecord();
        }
        videoPause();
        super.onDestroyView();
    }

    /**
     * Back first leaves full screen. Then any overlay in the container is removed: the calendar
     * also gets its margin reset after 500 ms, and the download page handles back itself first.
     * True means the press was consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (fullScreen.get()) {
            fullScreenChange(!fullScreen.get());
            return true;
        }
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof CalendarFragment) {
                controlHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetFl(false);
                    }
                }, 500);
            } else if (fragment instanceof I8HVideoDownloadFragment) {

                if (!((I8HVideoDownloadFragment) fragment).onBackPressed()) {
                    removeFragment(R.id.fl);
                }
                return true;

            }
            removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);

            return true;
        }
        return false;
    }

    /**
     * Leaving the screen stops replay and both worker threads. onResume restarts them through
     * videoStart.
     */
    @Override
    public void onPause() {
        super.onPause();
        videoPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        videoStart();

    }

}
