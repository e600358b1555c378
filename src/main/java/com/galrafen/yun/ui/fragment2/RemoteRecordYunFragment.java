/*
 * Plays back one device's cloud recordings for a chosen day, with a time ruler, a list of record
 * entries, and controls for speed, sound, screenshots and local recording. The date lives in the
 * year, month and day fields. init reads year and month, so setDate(String) must run before it.
 * Queries go out through the view model, and the answers come back as bus messages to
 * handleMessage, which loads the time parts into the ruler, the VideoPlayHelper3 player and the
 * list adapter, then starts playback. Player progress moves the ruler through videoCurrent. Ruler
 * drags reach the player as a delayed seek on the main-thread handler.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.bumptech.glide.request.RequestOptions;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.RecordAlarmAdapter;
import com.galrafen.yun.bean.CloudFileBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.HttpResultQueryCloud;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.RemoteRecordLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.LifecycleMonitor;
import com.galrafen.yun.util.MemorySizeUtil;
import com.galrafen.yun.util.MonthBinaryUtils;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.NewMediaPlayLayout2;
import com.galrafen.yun.view.PlayView.VideoPlayHelper3;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.galrafen.yun.viewmodel.RemoteRecordYunViewModel;
import com.galrafen.yun.util.EventType;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Receives bus messages, player progress and status, list taps and calendar picks through the
 * interfaces it implements, and routes all of them into the shared player, ruler and observable
 * fields below.
 */
public class RemoteRecordYunFragment extends BaseViewModelFragment<RemoteRecordYunViewModel, RemoteRecordLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, NewMediaPlayLayout2.PlayLayoutListener, VideoPlayHelper3.VideoCallBack, RecordAlarmAdapter.Click, CalendarFragment.Click {
    /**
     * Serves as the bus registration key, the LifecycleMonitor tag and the adapter type, so
     * renaming it changes all three registrations together.
     */
    public static final String TAG = "RemoteRecordYunFragment";

    /**
     * Message code for the deferred seek that runs after the user stops dragging the ruler; arg1
     * carries the target ruler time.
     */
    public static final int DELAY_SEEK_TO = 1;
    /**
     * Message code that hides the landscape control overlay and the ruler 5000 ms after they were
     * shown or last touched.
     */
    public static final int SHOW_LANDSCAPE_FUNCTION = 2;


    /**
     * Loaded from R.array.video_type2 in init. Index 1 is the default type, the only one mapped to
     * type 1 by videoTypeStringToAliyunVideoType, and the only one that shows the record list in
     * portrait.
     */
    private String[] videoTypeArray;
    private ObservableField<String> videoType;
    /**
     * year, month and day are not created in init but by setDate(String), and they stay null until
     * that runs.
     */
    private ObservableField<Integer> year;
    private ObservableField<Integer> month;
    private ObservableField<Integer> day;
    /**
     * Calendar pick: the millisecond value is turned into a year-month-day string by TimeUtils and
     * split on '-'. The calendar is popped with onBackPressed and the new date is stored.
     * Playback, the ruler, the list and any local recording are cleared. Then both the month's
     * file days and the day's record list are requested. Any exception from parsing or the calls
     * after it is caught and dropped, so a bad value just stops the sequence where it failed.
     */
    @Override
    public void setDate(Long time) {
        try {
            String s = TimeUtils.millisecondToDate(time);
            if(!TextUtils.isEmpty(s)){
                mActivity.onBackPressed();
                String[] ss = s.split("-");
                setYear(Integer.parseInt(ss[0]));
                setMonth(Integer.parseInt(ss[1]));
                setDay(Integer.parseInt(ss[2]));
                videoPlayHelper.stop();
                cleanTimebarview();
                cleanRecord();
                stopRecord(videoPlayHelper);
                // The month query refreshes the calendar markers. The day query brings back the
                // time parts as a CLOUD_QUERY_FILE message.
                queryRecordFileDay(year.get(), month.get());
                queryRecordList(getDateForYMD());
            }
        }catch (Exception e){
        }
    }

    private ObservableField<Float> speed;
    private ObservableField<Boolean> fullScreen;
    private ObservableField<Integer> videoTime;
    private ObservableField<Boolean> showShot;
    private ObservableField<Boolean> pause;
    /**
     * True while the landscape overlay controls are visible. The video tap and the
     * SHOW_LANDSCAPE_FUNCTION message toggle it only while fullScreen is true.
     */
    private ObservableField<Boolean> landfunction;//横屏响应点击的功能键

    /**
     * Created in init and released in onDestroyView; nearly every control and callback below calls
     * it, so it must not be used after the view is destroyed.
     */
    private VideoPlayHelper3 videoPlayHelper;
    /**
     * Path of the most recent successful screenshot, kept so a tap on the preview can share that
     * file.
     */
    private String screenCapturePath;
    private RecordAlarmAdapter recordAlarmAdapter;
    /**
     * Set while a drag seek is waiting in the handler and cleared when the seek runs or the
     * playback is reset. While it is true, videoCurrent skips ruler and list updates, so player
     * progress does not pull the ruler back from where the user dropped it.
     */
    boolean disableRefreshTimeRule = false;//防止seekto延迟处理期间更新timebar视图

    /**
     * Bound to the main looper, so the delayed seek, overlay hiding and screenshot-preview hiding
     * all run on the UI thread. Message 0 hides the screenshot preview three seconds after a
     * capture.
     */
    Handler hand = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://隐藏截图图片
                    setShowShot(false);
                    break;
                case DELAY_SEEK_TO://时间条拖动到指定时刻，执行seekto
                    // The flag is cleared before the seek, so the progress reported after the seek
                    // moves the ruler again.
                    disableRefreshTimeRule = false;
                    videoPlayHelper.seekTo(msg.arg1);
                    break;
                case SHOW_LANDSCAPE_FUNCTION:
                    setLandFunction(false);
                    getViewDataBinding().timeRule.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Returns the device from the parent RemoteRecordBaseFragment, or null under any other parent.
     * Only queryRecordFileDay checks for null; the other callers call getDeviceId on the result
     * directly.
     */
    public DeviceInfoBean getDeviceInfoBean() {
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof RemoteRecordBaseFragment) {
            RemoteRecordBaseFragment fragment = (RemoteRecordBaseFragment) parentFragment;
            return fragment.getDeviceInfoBean();
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.remote_record_layout;
    }

    @Override
    public Class<RemoteRecordYunViewModel> getModelClass() {
        return RemoteRecordYunViewModel.class;
    }

    @Override
    protected void init() {
        // Registers on the bus before any query is sent, so the answers to the queries started
        // later in init can reach handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        addAppEnterBackground();
        videoTypeArray = mActivity.getResources().getStringArray(R.array.video_type2);
        // Defaults to the type at index 1, which maps to query type 1.
        videoType = new ObservableField<>(videoTypeArray[1]);

        videoTime = new ObservableField<>(0);
        showShot = new ObservableField<>(false);
        speed = new ObservableField<>(1f);
        // day, year and month are bound as they are, so setDate(String) must already have created
        // them for the layout to show the date.
        getViewDataBinding().setDay(day);
        getViewDataBinding().setSpeed(speed);

        fullScreen = new ObservableField<>(false);
        landfunction = new ObservableField<>(false);
        pause = new ObservableField<>(false);
        getViewDataBinding().setFullscreen(fullScreen);
        getViewDataBinding().setLandfunction(landfunction);
        getViewDataBinding().setVideotime(videoTime);
        getViewDataBinding().setVideotype(videoType);
        getViewDataBinding().setPause(pause);
        getViewDataBinding().setYear(year);
        getViewDataBinding().setMonth(month);
        getViewDataBinding().setShowshot(showShot);
        getViewDataBinding().timeRule.setFormType(RemoteRecordTypeSelectionFragment.FromType.YUN);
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
        getViewDataBinding().shotL.setOnClickListener(this);
        getViewDataBinding().speedAdd.setOnClickListener(this);
        getViewDataBinding().speedRemove.setOnClickListener(this);
        getViewDataBinding().videoType.setOnClickListener(this);
        getViewDataBinding().lastMonth.setOnClickListener(this);
        getViewDataBinding().nextMonth.setOnClickListener(this);
        getViewDataBinding().monthDay.setOnClickListener(this);
        // The helper gets the application instance rather than the activity. It renders into the
        // video texture view and reports progress and state changes back here through
        // setVideoCurrentListen.
        videoPlayHelper = new VideoPlayHelper3(AApplication.getInstance());
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper.setTextureViewClick(this);
        videoPlayHelper.videoPrepare();
        videoPlayHelper.setVideoCurrentListen(this);
        // Syncs the sound icons with the helper's starting volume before the user touches
        // anything.
        changMonitorStatus();
        initTimebar();
        recordAlarmAdapter = new RecordAlarmAdapter();
        recordAlarmAdapter.setListener(this);
        recordAlarmAdapter.setType(new ObservableField<>(TAG));
        getViewDataBinding().rv.setAdapter(recordAlarmAdapter);
        // The month's file days are requested at once and the day's list 500 ms later, both from
        // the date set before init.
        queryRecordFileDay(year.get(), month.get());
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                queryRecordList();
            }
        },500);
    }

    @Override
    public void calculateDistanceTraveled(float sensorEvent, float angle, float slope, float slope2) {
    }

    /**
     * Scrolls the record list to an entry. If the entry is outside the attached children, it uses
     * smoothScrollToPosition. If it is already on screen, it scrolls by that child's top offset so
     * the entry lands at the top. Example: first visible position 4 and target 6 give child index
     * 2, and the list scrolls by that child's top.
     */
    private void smoothMoveToPosition(int position) {
        // 获取RecyclerView中第一个可见项的位置
        int firstVisibleItem = getViewDataBinding().rv.getChildLayoutPosition(getViewDataBinding().rv.getChildAt(0));
        // 获取RecyclerView中最后一个可见项的位置
        int lastVisibleItem = getViewDataBinding().rv.getChildLayoutPosition(getViewDataBinding().rv.getChildAt(getViewDataBinding().rv.getChildCount() - 1));
        // 判断目标位置是否在当前RecyclerView的可见范围内
        if (position < firstVisibleItem || position > lastVisibleItem) {
            // 如果目标位置不在可见范围内，则直接平滑滚动到目标位置
            getViewDataBinding().rv.smoothScrollToPosition(position);
        } else {
            // 如果目标位置在可见范围内，则计算出目标位置相对于第一个可见项的偏移量，并平滑滚动到该项顶部
            int movePosition = position - firstVisibleItem;
            // Guards getChildAt, which would give null for an index outside the attached children.
            if (movePosition >= 0 && movePosition < getViewDataBinding().rv.getChildCount()) {
                int top = getViewDataBinding().rv.getChildAt(movePosition).getTop();
                getViewDataBinding().rv.smoothScrollBy(0, top);
            }
        }
    }

    /**
     * Wires the ruler's callbacks to the player: part changes set the play path, time changes
     * display or seek, gaps stop playback, and touches pause the landscape auto-hide.
     */
    private void initTimebar() {


        getViewDataBinding().timeRule.setOnTimeChangedListener(new TimeRuleView2.OnTimeChangedListener() {

            @Override
            public void onReflashVideoPath(TimeRuleView2.TimePart part) {
                // The ruler moved into a different time part, so the player is pointed at that
                // part's file and range, and the part's start is kept in startCurrent.
                videoPlayHelper.setPath(part.iotid, part.path, part.startTime, part.endTime);
                startCurrent = part.startTime;
            }

            @Override
            public void onTimeChanged(int time) {
                // With nothing playing, a drag only moves the ruler and the time label; no seek is
                // scheduled.
                if(videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY) {
                    setTime(time);
                    getViewDataBinding().timeRule.setCurrentTime(time);
                }
                // During playback each change cancels the pending seek and schedules a new one
                // 1500 ms later, so a continuous drag seeks once after it settles. Example:
                // changes to 100, 120 and 130 within one second give a single seekTo(130), 1.5 s
                // after the last change.
                if(videoPlayHelper.getPlayStatus() != VideoPlayHelper3.PlayStatus.NO_PALY) {
                    hand.removeMessages(DELAY_SEEK_TO);
                    disableRefreshTimeRule = true;
                    hand.sendMessageDelayed(Message.obtain(null, DELAY_SEEK_TO, time, 0), 1500);
                }
            }

            @Override
            public void onTimeNotTimePart() {
                // The ruler reports a time outside every recorded part, so playback stops instead
                // of showing stale frames.
                videoPlayHelper.stop();
            }

            @Override
            public void ruleOnTouch(MotionEvent motionEvent, int time) {
                // In fullscreen, a finger down cancels the overlay auto-hide and lifting it
                // re-arms the 5000 ms hide, so the ruler stays visible while it is being dragged.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if(fullScreen.get()){
                            hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        if(fullScreen.get()){
                            hand.sendMessageDelayed(Message.obtain(null,SHOW_LANDSCAPE_FUNCTION,0),5000);
                        }
                        break;
                    default:
                        // Any action other than down, move or up returns here without touching the
                        // time label.
                        return;
                }
                setVideoTime(time);

            }
        });
    }

    /**
     * Asks the view model for the days of the given month that have files. The month is
     * zero-padded after the year, so month 3 adds "03" and month 11 adds "11". Nothing is sent
     * while the view model or the device is missing.
     */
    public void queryRecordFileDay(int year, int month) {
        if(baseViewModel != null && getDeviceInfoBean() != null){
            baseViewModel.queryRecordFileDay(getDeviceInfoBean().getDeviceId(),year +""+(month >= 10?month:("0"+month)));
        }
    }

    /**
     * Maps the displayed type string to the query code: the string at index 1 gives 1 and any
     * other gives 0. A null argument throws, because equals is called on it.
     */
    public int videoTypeStringToAliyunVideoType(String videoType){
        if(videoType.equals(videoTypeArray[1])){
            return 1;
        }

        return 0;
    }

    /**
     * Requests the cloud record list for a date string. When TimeUtils.isYeaterday2 returns a
     * negative value, a toast is shown and false is returned with no request. If the date cannot
     * be parsed, the request is still sent. The list arrives later as CLOUD_QUERY_FILE; the
     * returned true only means a request was attempted.
     */
    private boolean queryRecordList(String dayForYMD) {

        try {
            if ( TimeUtils.isYeaterday2(dayForYMD) < 0) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.selected_date_greater_than_the_current));
                return false;
            }else {
                if(baseViewModel != null){
                    baseViewModel.queryCloudRecordList(getDeviceInfoBean().getDeviceId(), dayForYMD, videoTypeStringToAliyunVideoType(videoType.get()));
                }
            }
        } catch (ParseException e) {
            if(baseViewModel != null){
                baseViewModel.queryCloudRecordList(getDeviceInfoBean().getDeviceId(), dayForYMD, videoTypeStringToAliyunVideoType(videoType.get()));
            }
        }
        return true;
    }

    /**
     * Sets both sound icons, portrait and landscape, to match the helper's current volume; nothing
     * changes when the helper is not yet created.
     */
    private void changMonitorStatus() {
        if(videoPlayHelper != null){
            boolean volume = videoPlayHelper.getVolume();
            if(!volume){
                getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting_close);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
            }else if(volume){
                getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
            }
        }

    }

    //清空本地记录和视频选择
    private void cleanPlayVideo() {
        // Resets playback before switching day or type. The pending drag seek is removed and the
        // refresh block lifted, so a seek meant for the old day cannot fire on the new one. The
        // reference time and path are emptied, and speed goes back to 1.
        startCurrent = -1;
        videoPlayHelper.stop();
        setSpeed(1.0f);
        hand.removeMessages(DELAY_SEEK_TO);
        disableRefreshTimeRule = false;
        videoPlayHelper.setRecordReferenceTime(0);
        videoPlayHelper.setPath("","",0,0);

    }

    //切换视频类型后重新设置时间段并播放
    private void resetTimePartForTypeChange(int type) {
        List<TimeRuleView2.TimePart> list = baseViewModel.checkHasTimePart(getDateForYMD(), type);
        if(list != null && list.size() > 0) {
            videoPlayHelper.setRecordReferenceTime((int) (TimeUtils.dateToMillisecond(getDateForYMD()) / 1000));
            videoPlayHelper.setPath(list.get(0).iotid, list.get(0).path, 0, 86399);
            getViewDataBinding().timeRule.setTimePartList(list);
            getViewDataBinding().timeRule.setCurrentTime(list.get(0).startTime);
            setTime(list.get(0).startTime);
            if (videoPlayHelper != null) {
                if (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0) {
                    return;
                }
                if (videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime())) {
                    setSpeed(videoPlayHelper.getSpeed());
                    return;
                }
            }
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_file_play_fail));
        } else {
            cleanTimebarview();
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_check_if_there_any_cloud_video_files_day));
        }
    }

    /**
     * Bus callback for lifecycle, loading dialog and query results. Every path returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case EventType.ADD_APP_LIFECYCLEMONITOR_TAG:
                // Re-adds this fragment's tag to LifecycleMonitor when asked.
                addAppEnterBackground();
                break;
            case EventType.APP_ENTER_BACKGROUND:
                // Going to the background resets speed to 1, stops the video, finishes any local
                // recording so its file is closed, and turns the volume back on through
                // closeMonitor.
                setSpeed(1f);
                pauseVideo();
                stopRecord(videoPlayHelper);
                closeMonitor();
                break;
            case EventType.APP_ENTER_FRONT_DESK:
                // Coming back resumes playback from the ruler's current time rather than from
                // where the player stopped.
                resumeVideo();
                break;

            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty)mActivity).creatLoadDialog("",msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                // arg1 of -1 closes the loading dialog with the no-argument call; any other value
                // is passed to the overload.
                if(msg.arg1 == -1){
                    ((MainAcitivty)mActivity).cancleLoadDialog();
                }else{
                    ((MainAcitivty)mActivity).cancleLoadDialog(msg.arg1);
                }
                break;
            case EventType.QUERY_HAS_CLOUD:
                // Handled only when arg1 is 0 and the result has code 0 and a body. A used value
                // of 1 re-runs the month and day queries; any other value shows an error toast.
                if (msg.arg1 == 0){
                    HttpResultQueryCloud resultQueryCloudRecord = (HttpResultQueryCloud) msg.obj;
                    if(resultQueryCloudRecord !=null && resultQueryCloudRecord.getResultCode() == 0 && resultQueryCloudRecord.getBody() != null) {
                        int used = resultQueryCloudRecord.getBody().getUsed();
                        resultQueryCloudRecord.getBody().getRecordType();//录像类型
                        if (used == 1) {
                            queryRecordFileDay(year.get(), month.get());
                            // new Handler() uses the looper of the thread delivering this message,
                            // unlike hand, which is fixed to the main looper.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    queryRecordList();
                                }
                            },500);

                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.http_error_code_1000616));
                        }
                    }
                }
                break;
            case EventType.ALIYUNSERVICE_GET_RECORDFILEDAY:
            case EventType.CLOUD_QUERY_MONTH_DAY://日历记录回调
                // Results with arg1 of -1 are dropped. Otherwise the Integer in obj and arg1/arg2,
                // combined by MonthBinaryUtils.yearMonthPolymerization, are forwarded to
                // CalendarFragment. obj must be an Integer or the cast throws.
                if(msg.arg1 != -1) {
                    LiveDataBusController.getInstance()
                            .sendBusMessage("CalendarFragment", Message.obtain(null, EventType.UPDATA_HAS_FILE_DAY, ((Integer) msg.obj).intValue(), 0, MonthBinaryUtils.yearMonthPolymerization(msg.arg1, msg.arg2)));
                }
               break;
            case EventType.UPDATE_TIME_PART: {
                // Applies only when the updated day in obj is the day on screen; both strings are
                // compared as milliseconds. The player gets the new parts and bounds without
                // restarting playback.
                if (TimeUtils.dateToMillisecond(getDateForYMD()) == TimeUtils.dateToMillisecond((String) msg.obj)) {
                    List<TimeRuleView2.TimePart> list = baseViewModel.checkHasTimePart(getDateForYMD(), videoTypeStringToAliyunVideoType(videoType.get()));
                    if (list != null && list.size() > 0) {
                        videoPlayHelper.setTimeParts(list);
                        videoPlayHelper.setMinTime(list.get(0).startTime);
                        videoPlayHelper.setMaxTime(list.get(list.size() - 1).endTime);
                        getViewDataBinding().timeRule.setTimePartList(list);
                        // Keeps the ruler on the part being played, or moves it forward. If the
                        // playing part is still listed, nothing moves. If it now falls in a gap,
                        // the ruler jumps to the next part's start. Example: parts 0-100, 200-300,
                        // 400-500 and a playing range of 150-180 give i=0, 100 < 150 and 200 >
                        // 180, so the ruler jumps to 200.
                        int startTime = videoPlayHelper.getStartTime();
                        int endTime = videoPlayHelper.getEndTime();
                        //把时间条定位到当前播放段或其后的第一个时间段
                        for (int i = 0; i < list.size(); i++) {
                            TimeRuleView2.TimePart part = list.get(i);
                            TimeRuleView2.TimePart nextPart = i < list.size() - 1 ? list.get(i + 1) : null;
                            if (part.startTime == startTime && part.endTime == endTime) {
                                break;
                            }
                            if (nextPart != null && part.endTime < startTime && nextPart.startTime > endTime) {
                                getViewDataBinding().timeRule.setCurrentTime(nextPart.startTime);
                                break;
                            }
                            // A part that starts at or after the end of the playing range is the
                            // first one ahead of it, so the ruler moves there.
                            if (endTime <= part.startTime) {
                                getViewDataBinding().timeRule.setCurrentTime(part.startTime);
                                break;
                            }
                        }
                        // Refreshes the record list with the same parts, so the list and the ruler
                        // stay in step.
                        setRecordData(getDateForYMD(), videoTypeStringToAliyunVideoType(videoType.get()));
                    }
                }
                break;
            }
            case EventType.CLOUD_QUERY_FILE: {//云录像列表回调
                // arg1 is the requested day's start in seconds. The long literal keeps the product
                // from overflowing an int: a value near 1.7e9 seconds times 1000 is far beyond the
                // int range. Answers for any other day than the one shown are ignored.
                long time = TimeUtils.dateToMillisecond(getDateForYMD());
                if((msg.arg1 * 1000l) != time){
                    return false;
                }
                List<TimeRuleView2.TimePart> list = baseViewModel.checkHasTimePart(getDateForYMD(), videoTypeStringToAliyunVideoType(videoType.get()));
                if(list != null && list.size() > 0) {
                    setPause(false);
                    // The player is set for the whole day, with the path over seconds 0 to 86399,
                    // which is 24*3600-1. Its bounds run from the first part's start to the last
                    // part's end.
                    videoPlayHelper.setTimeParts(list);
                    videoPlayHelper.setMinTime(list.get(0).startTime);
                    videoPlayHelper.setMaxTime(list.get(list.size() - 1).endTime);
                    videoPlayHelper.setRecordReferenceTime(msg.arg1);
                    videoPlayHelper.setPath(list.get(0).iotid, list.get(0).path, 0, 86399);
                    setRecordData(getDateForYMD(), videoTypeStringToAliyunVideoType(videoType.get()));
                    // The ruler and the time label start at the first part, and playback below
                    // starts from that same ruler time.
                    getViewDataBinding().timeRule.setCurrentTime(list.get(0).startTime);
                    getViewDataBinding().timeRule.setTimePartList(list);
                    setTime(list.get(0).startTime);
                    if(videoPlayHelper != null) {
                        if(videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_check_if_there_any_cloud_video_files_day));
                            return false;
                        }
                        if(msg.what == EventType.TIME_SLICE_GET_RECORD_LIST && videoPlayHelper.getPlayStatus() != VideoPlayHelper3.PlayStatus.NO_PALY){
                            return false;
                        }
                        //没有播放状态启播放
                        if (videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime())) {
                            setSpeed(videoPlayHelper.getSpeed());
                            break;
                        }
                    }
                    videoPlayHelper.showReset();
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_file_play_fail));
                }else{//没有获取到录像列表
                    // No parts for this day and type, so the ruler and the time label are cleared.
                    cleanTimebarview();
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_check_if_there_any_cloud_video_files_day));
                }
                break;
            }
            default:
                break;
        }
        return false;
    }


    /**
     * Empties the ruler and moves it and the time label to 0.
     */
    private void cleanTimebarview(){
        getViewDataBinding().timeRule.setCurrentTime(0);
        getViewDataBinding().timeRule.setTimePartList(new ArrayList<>());
        setVideoTime(0);
    }

    /**
     * Builds the date without zero padding, for example year-3-5. The view model, TimeUtils and
     * the day-step helpers all take this form.
     */
    private String getDateForYMD() {
        return year.get() + "-" + month.get() + "-" + day.get();
    }

    public String getDate() {
        return year.get() + "-" + month.get() + "-" + day.get();
    }

    /**
     * Re-queries the record list for the date currently on screen.
     */
    private boolean queryRecordList(){
        return queryRecordList(getDateForYMD());
    }

    /**
     * Narrows the player's long time to the int the time label holds.
     */
    private void setTime(long time) {
        setVideoTime((int)time);
    }

    /**
     * Switches the play source: stops playback and local recording, clears the ruler, the list and
     * the view model's map, pops the top back entry, then queries month and day again.
     */
    public void changePlaySrc(){
        videoPlayHelper.stop();
        cleanTimebarview();
        cleanRecord();
        stopRecord(videoPlayHelper);
        baseViewModel.clearMap();
        mActivity.onBackPressed();
        queryRecordFileDay(year.get(), month.get());
        queryRecordList(getDateForYMD());
    }

    public void cleanData(){
        baseViewModel.cleanData();
    }


    // 全屏切换
    private void fullScreenChange(boolean change){
        ((MainAcitivty)mActivity).changeStatusBar(change);
        ((MainAcitivty)mActivity).screenCrientation(change);
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof RemoteRecordBaseFragment){
            RemoteRecordBaseFragment fragment = (RemoteRecordBaseFragment) parentFragment;
            fragment.fullScreenChange(change);
        }

        //动态加载和更新布局
        ConstraintLayout.LayoutParams videoClParams;
        // Landscape shows the overlay and the ruler, with a 5000 ms auto-hide, and hides the
        // portrait-only widgets. The ruler is anchored to the bottom of video_cl, and -1 clears
        // its top constraint. Zero margins, height 0 and a parent-bottom constraint stretch the
        // video container over the screen.
        if(change){
            setLandFunction(change);
            setFullScreen(change);
            getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
            hand.sendMessageDelayed(Message.obtain(null,SHOW_LANDSCAPE_FUNCTION,0),5000);
            getViewDataBinding().videoType.setVisibility(View.GONE);
            getViewDataBinding().dayCl.setVisibility(View.GONE);
            getViewDataBinding().videoTime.setVisibility(View.GONE);
            getViewDataBinding().rv.setVisibility(View.GONE);
            getViewDataBinding().functionCl.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams timeRuleParams = (ConstraintLayout.LayoutParams) getViewDataBinding().timeRule.getLayoutParams();
            timeRuleParams.topToBottom = -1;
            timeRuleParams.bottomToBottom = com.galrafen.yun.R.id.video_cl;
            getViewDataBinding().timeRule.setLayoutParams(timeRuleParams);
            getViewDataBinding().timeRule.setGradationColor(com.galrafen.yun.R.color.white);
            ConstraintLayout.LayoutParams mParams = (ConstraintLayout.LayoutParams) getViewDataBinding().video.getLayoutParams();
            mParams.bottomToBottom = 0;
            mParams.bottomToTop = -1;
            getViewDataBinding().video.setLayoutParams(mParams);
            videoClParams = (ConstraintLayout.LayoutParams) getViewDataBinding().videoCl.getLayoutParams();
            videoClParams.leftMargin = 0;
            videoClParams.rightMargin = 0;
            videoClParams.topMargin = 0;
            videoClParams.height = 0;
            videoClParams.bottomToBottom = 0;
        }else{
            // Portrait cancels the auto-hide, restores the widgets and puts the ruler under the
            // type selector and the video above the function bar. The container gets 8dp margins
            // and a fixed 278dp height. The list comes back only for the type at index 1.
            setLandFunction(change);
            setFullScreen(change);
            hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
            getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
            getViewDataBinding().videoType.setVisibility(View.VISIBLE);
            getViewDataBinding().dayCl.setVisibility(View.VISIBLE);
            getViewDataBinding().videoTime.setVisibility(View.VISIBLE);
            if(videoType.get().equals(videoTypeArray[1])) {
                getViewDataBinding().rv.setVisibility(View.VISIBLE);
            }
            getViewDataBinding().functionCl.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams timeRuleParams = (ConstraintLayout.LayoutParams) getViewDataBinding().timeRule.getLayoutParams();
            timeRuleParams.topToBottom = com.galrafen.yun.R.id.video_type;
            timeRuleParams.bottomToBottom = -1;
            getViewDataBinding().timeRule.setLayoutParams(timeRuleParams);
            getViewDataBinding().timeRule.setGradationColor(com.galrafen.yun.R.color.font_base_color_gray_new);
            ConstraintLayout.LayoutParams mParams = (ConstraintLayout.LayoutParams) getViewDataBinding().video.getLayoutParams();
            mParams.bottomToBottom = -1;
            mParams.bottomToTop = com.galrafen.yun.R.id.function_cl;
            getViewDataBinding().video.setLayoutParams(mParams);
            videoClParams = (ConstraintLayout.LayoutParams) getViewDataBinding().videoCl.getLayoutParams();
            videoClParams.leftMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            videoClParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            videoClParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            videoClParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_278);
            videoClParams.bottomToBottom = -1;
        }
        // Applies the container parameters built by either branch.
        getViewDataBinding().videoCl.setLayoutParams(videoClParams);
    }

    //添加应用退到后台的时候执行reset
    public void addAppEnterBackground() {
        LifecycleMonitor.getInstance().setTag(TAG);
    }

    //移除应用退到后台的时候执行reset
    public void removeAppEnterBackground() {
        LifecycleMonitor.getInstance().removeTag(TAG);
    }

    @Override
    public void offlineHelp() {

    }

    @Override
    public void onDestroy() {
        // Removes the tag before the fragment is destroyed.
        removeAppEnterBackground();
        super.onDestroy();
    }


    @Override
    public void onFastClick(View v) {
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the bus and cancels HTTP work first, so late answers do not reach a
        // view that is going away. Handler messages are removed before the player is released, so
        // a pending delayed seek cannot call seekTo on a released helper.
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        if(baseViewModel != null) {
            baseViewModel.cancleHttp();
        }
        hand.removeCallbacksAndMessages(null);
        videoPlayHelper.release();
        super.onDestroyView();
    }


    //点击返回键判断当前是不是横屏如果是就改变竖屏状态
    @Override
    public boolean onBackPressed() {
        //横屏
        if (fullScreen.get()) {
            fullScreen.set(!fullScreen.get());
            fullScreenChange(fullScreen.get());
            return true;
        }
        return false;
    }

    //点击创建日历
    private void creatCalendarFragment(String date) {
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof RemoteRecordBaseFragment){
            RemoteRecordBaseFragment fragment = (RemoteRecordBaseFragment) parentFragment;
            fragment.creatCalendarFragment(TimeUtils.dateToMillisecond(date),this,-1);
        }
    }

    //点击创建视频类型创建fragment
    private void creatMediaPlayVideoTypeChooseFragment(String date) {
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof RemoteRecordBaseFragment){
            RemoteRecordBaseFragment fragment = (RemoteRecordBaseFragment) parentFragment;
            fragment.creatMediaPlayVideoTypeChooseFragment(date, RemoteRecordTypeSelectionFragment.FromType.YUN);
        }
    }

    //通知外面一层关闭日历
    private void closeCalendar(){
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof RemoteRecordBaseFragment){
            RemoteRecordBaseFragment fragment = (RemoteRecordBaseFragment) parentFragment;
            fragment.closeCalendar();
        }
    }

    /**
     * A tap on a list entry seeks when something is playing. Otherwise it moves the ruler and the
     * time label to the entry's start and starts the video there.
     */
    @Override
    public boolean onItemClick(TimeRuleView2.TimePart part) {
        if(videoPlayHelper.getPlayStatus() != VideoPlayHelper3.PlayStatus.NO_PALY) {
            videoPlayHelper.seekTo(part.startTime);
        }else {
            getViewDataBinding().timeRule.setCurrentTime(part.startTime);
            setTime(part.startTime);
            videoPlayHelper.startVideo(part.startTime);
        }
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.video_type:

                creatMediaPlayVideoTypeChooseFragment(videoType.get());
                break;
            case R.id.month_day:
                creatCalendarFragment(getDateForYMD());
                break;
            case R.id.full_screen://全屏按钮
                // Fullscreen is refused while nothing plays; the calendar is closed so it does not
                // overlay the landscape view.
                if(videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                    return;
                }

                setFullScreen(!fullScreen.get());
                fullScreenChange(fullScreen.get());
                closeCalendar();
                break;
            case R.id.pause:
                if(videoPlayHelper != null) {
                    // With nothing playing and no parts on the ruler there is nothing to start.
                    // Otherwise the pause flag is set to the opposite of whether playVideo
                    // succeeded.
                    if(videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                        return;
                    }
                    setPause(!videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime()));
                    setSpeed(videoPlayHelper.getSpeed());
                }
                break;
            case R.id.landscape_back:
                setFullScreen(false);
                fullScreenChange(fullScreen.get());
                break;
            case R.id.monitor_land:
            case R.id.monitor_l:
                if(videoPlayHelper != null) {
                    if (videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                        break;
                    }
                    // Sound can be toggled only at 1.0x speed; at any other speed a toast explains
                    // why.
                    if (videoPlayHelper.getSpeed() == 1.0f) {
                        if (!videoPlayHelper.getVolume()) {
                            videoPlayHelper.setVolume(true);
                            getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                            getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                        } else {
                            videoPlayHelper.setVolume(false);
                            getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting_close);
                            getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.currently_playing_at_double_speed_cannot_turn_on_audio));
                    }
                }
                break;
            case R.id.video_land:
            case R.id.video_l:
                // Starts recording when none is running. Otherwise it stops only if recordTime()
                // allows it, and a toast reports that the recording is still too short.
                if(((MainAcitivty)mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) )
                {
                    if (videoPlayHelper != null) {
                        if (!videoPlayHelper.isRecordFlag()) {//开始录像
                            boolean startRecord = startRecord(videoPlayHelper);
                            if(startRecord){
                                getViewDataBinding().videoL.setBackgroundResource(R.mipmap.playback_function_video_close);
                                getViewDataBinding().videoLand.setBackgroundResource(R.mipmap.function_video_w_close);
                            }else {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.record_fail_video_is_play));
                            }
                        } else if (videoPlayHelper.recordTime()) {
                            stopRecord(videoPlayHelper);
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.recording_time_too_short));
                        }
                    }
                }
                break;
            case R.id.speed_add2:
            case R.id.speed_add:
                    if (videoPlayHelper != null) {
                        // Speed changes are allowed only in the BUFFING_PLAY and PREPARE_PLAY
                        // states.
                        if (videoPlayHelper.getPlayStatus() != VideoPlayHelper3.PlayStatus.BUFFING_PLAY && videoPlayHelper.getPlayStatus() != VideoPlayHelper3.PlayStatus.PREPARE_PLAY) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.only_adjusted_during_playback));
                            return;
                        }
                        // setPlaybackSpeed returns the new speed. -1 ends the click silently, and
                        // a value equal to the current speed means the top step was already
                        // reached. A changed speed sets the volume flag to true and shows the
                        // sound-on icons.
                        float newSpeed = videoPlayHelper.setPlaybackSpeed(true);
                        if (newSpeed == -1) {
                            return;
                        }
                        if (newSpeed == speed.get()) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.already_max_speed));
                            break;
                        }
                        videoPlayHelper.setVolume(true);
                        getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                        getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                        setSpeed(newSpeed);
                    }
                break;
            case R.id.speed_remove2:
            case R.id.speed_remove://倍速减
                if(videoPlayHelper != null) {
                    if (videoPlayHelper.getPlayStatus() != VideoPlayHelper3.PlayStatus.BUFFING_PLAY && videoPlayHelper.getPlayStatus() != VideoPlayHelper3.PlayStatus.PREPARE_PLAY) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.only_adjusted_during_playback));
                        return;
                    }
                    // Same steps as the speed increase, moving one step down; an unchanged value
                    // means the lowest step.
                    float newSpeed = videoPlayHelper.setPlaybackSpeed(false);
                    if (newSpeed == -1) {
                        return;
                    }
                    if (newSpeed == speed.get()) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.already_minimum_speed));
                        break;
                    }
                    videoPlayHelper.setVolume(true);
                    getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                    getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                    setSpeed(newSpeed);

                }
                break;
            case R.id.shot_l:
            case R.id.shot_land:
                // Storage permission is checked here and again inside screenShot.
                if(((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    screenShot(videoPlayHelper);//横竖
                }
                break;
            case R.id.showshot:
                // A tap on the preview hides it and shares the last screenshot, when one was
                // taken.
                setShowShot(false);
                if (TextUtils.isEmpty(screenCapturePath)) {
                    return;
                }
                shareImgFile(screenCapturePath);
                break;
            case R.id.video:
                // In fullscreen a tap on the video toggles the overlay. Showing it re-arms the
                // 5000 ms auto-hide, and hiding it cancels the pending hide.
                if (fullScreen.get() && !landfunction.get()) {
                    setLandFunction(true);
                    getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
                    hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                    hand.sendMessageDelayed(Message.obtain(null,SHOW_LANDSCAPE_FUNCTION,0),5000);
                } else if (fullScreen.get() ) {
                    setLandFunction(false);
                    getViewDataBinding().timeRule.setVisibility(View.GONE);
                    hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                }

                break;
            case R.id.last_month://前一天
                // Steps back one day, as the id's own comment says. Ruler, playback and list are
                // cleared and the day's list is queried again; the month's file days are not
                // re-queried.
                String lastDay = getLastDay(getDateForYMD());
                if(!TextUtils.isEmpty(lastDay)){
                    String[] s = lastDay.split("-");
                    setYear(Integer.parseInt(s[0]));
                    setMonth(Integer.parseInt(s[1]));
                    setDay(Integer.parseInt(s[2]));

                    cleanTimebarview();
                    cleanPlayVideo();
                    cleanRecord();
                    queryRecordList(getDateForYMD());
                }else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
                break;
            case R.id.next_month://后一天
                try {
                    // Steps forward one day. A result of zero or less from isYeaterday2 blocks the
                    // step, while queryRecordList rejects only negative results. So a date whose
                    // result is zero can be shown, but not stepped past.
                    if (TimeUtils.isYeaterday2(getDateForYMD()) <= 0) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.selected_date_greater_than_the_current));
                    }else {
                        String nextDay = getNextDay(getDateForYMD());
                        if(!TextUtils.isEmpty(nextDay)){
                            String[] s = nextDay.split("-");
                            setYear(Integer.parseInt(s[0]));
                            setMonth(Integer.parseInt(s[1]));
                            setDay(Integer.parseInt(s[2]));
                            cleanTimebarview();
                            cleanPlayVideo();
                            cleanRecord();
                            queryRecordList(getDateForYMD());
                        }else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Returns the day before in yyyy-MM-dd form, or "" if parsing fails, which the caller reports
     * as a data error. Parsing with yy keeps a four-digit year as written. The lenient Calendar
     * rolls day 0 back into the previous month: the 1st of month 3 becomes the last day of month
     * 2. Zero-padded parts such as "03" parse back to 3.
     */
    private String getLastDay(String date){
        String lastDay = "";
        Calendar calendar;
        try {
            calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yy-MM-dd").parse(date));
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
            lastDay = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastDay;
    }

    /**
     * Returns the day after in yyyy-MM-dd form, or "" if parsing fails. A day past the month's end
     * rolls over: the 31st plus one becomes the 1st of the next month.
     */
    private String getNextDay(String date){

        String nextDay = "";
        Calendar calendar;
        try {
            calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yy-MM-dd").parse(date));
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
            nextDay = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return nextDay;
    }

    /**
     * Turns the volume on when it is off and shows the sound-on icons; nothing changes when it is
     * already on.
     */
    public void closeMonitor(){
        if(!videoPlayHelper.getVolume()){
            videoPlayHelper.setVolume(true);
            getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
            getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
        }

    }
    /**
     * set and then notifyChange, so bound views refresh even when the new value is the same as the
     * old one. Nothing happens before init has created the field; the other setters below follow
     * the same pattern.
     */
    public void setVideoTime(Integer time) {
        if(videoTime != null){
            videoTime.set(time);
            videoTime.notifyChange();
        }
    }
    public void setFullScreen(Boolean fullScreen1) {
        if(fullScreen != null){
            fullScreen.set(fullScreen1);
            fullScreen.notifyChange();
        }
    }
    public void setLandFunction(Boolean landfunction1) {
        if(landfunction != null){
            landfunction.set(landfunction1);
            landfunction.notifyChange();
        }
    }

    /**
     * Changes the record type by array index; picking the current type does nothing. Playback,
     * ruler and list are cleared. The cached parts for the day key from yearMonthDayPolymerization
     * are removed, so the re-query does not return the old type's parts. The index must be within
     * videoTypeArray.
     */
    public void changeVideoType(int which){
        if(videoType.get().equals(videoTypeArray[which]))
            return;
            setVideoType(videoTypeArray[which]);
            cleanTimebarview();
            cleanPlayVideo();
            cleanRecord();
            baseViewModel.removeTimePart(MonthBinaryUtils.yearMonthDayPolymerization(year.get(), month.get(), day.get()));
            queryRecordList(getDateForYMD());

    }

    public void setVideoType(String videoType1) {
        if(videoType != null){
            videoType.set(videoType1);
            videoType.notifyChange();
        }
    }

    public void setSpeed(Float speed1) {
        if(speed != null){
            speed.set(speed1);
            speed.notifyChange();
        }
    }

    /**
     * Besides the bound flag, the video view is told directly so it can show its paused state.
     */
    private void setPause(boolean pause1) {
        if(pause != null){
            pause.set(pause1);
            pause.notifyChange();
        }
        getViewDataBinding().video.setVideoPause(pause1);
    }

    private void setShowShot(boolean showShot1) {
        if(showShot != null) {
            showShot.set(showShot1);
            showShot.notifyChange();
        }
    }

    public void setYear(Integer year1) {
        if(year != null) {
            year.set(year1);
            year.notifyChange();
        }
    }

    public void setMonth(Integer month1) {
        if(month != null) {
            month.set(month1);
            month.notifyChange();
        }
    }

    public void setDay(Integer day1) {
        if(day != null) {
            day.set(day1);
            day.notifyChange();
        }
    }

    /**
     * Splits a year-month-day string. Before init the three fields are created; afterwards they
     * are updated through the setters, so bindings see the change. Parts like "07" parse to 7. A
     * string with fewer than three parts throws.
     */
    public void setDate(String date) {
        String[] split = date.split("-");
        if(year == null){
            year = new ObservableField<>(Integer.parseInt(split[0]));
        }else{
            setYear(Integer.parseInt(split[0]));
        }
        if(month == null){
            month = new ObservableField<>(Integer.parseInt(split[1]));
        }else{
            setMonth(Integer.parseInt(split[1]));
        }
        if(day == null){
            day = new ObservableField<>(Integer.parseInt(split[2]));
        }else{
            setDay(Integer.parseInt(split[2]));
        }
    }

    //截屏  实时和设备多媒体共有部分
    private void screenShot(VideoPlayHelper3 videoPlayHelper23) {
        if(((MainAcitivty)mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //保存到本地相册
            DeviceInfoBean deviceInfoBean = getDeviceInfoBean();
            if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            }
            String creatScreenShotFileName = FileNameUtils.creatScreenShotFileName(deviceInfoBean.getDeviceId(), TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName());
            if (videoPlayHelper23.screenShot(new File(creatScreenShotFileName))) {
                // After a successful capture, the media list is told to reload and a success toast
                // is shown.
                LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_success));
                //获取到宽高，自定义适配
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the image's size, without loading its pixels.
                options.inJustDecodeBounds =true;

                BitmapFactory.decodeFile(creatScreenShotFileName,options);
                int height = options.outHeight;
                int width = options.outWidth;

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().showshot.getLayoutParams();
                // The preview is 120dp wide scaled by height/width: a 1920x1080 image gives 120dp
                // * 0.5625 = 67.5dp, cast to int pixels.
                layoutParams.height = (int) (mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120) * ((float) height / (float) width));
                getViewDataBinding().showshot.setLayoutParams(layoutParams);
                // Hides the preview after 3000 ms through handler message 0.
                hand.sendEmptyMessageDelayed(0, 3000);
                screenCapturePath = creatScreenShotFileName;
                setShowShot(true);
                RequestOptions requestOptions = GlideUtils.creatRequestOptions();
                GlideUtils.loadImage(mActivity,screenCapturePath,requestOptions,getViewDataBinding().showshot);
            }else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
            }
        }
    }

    //分享截图，参数为本地图片的路径
    private void shareImgFile(String path) {
        // From API level 29 the copy-based share helper is used; older versions share the file
        // path directly.
        if (Build.VERSION.SDK_INT >= 29){
            ShareFileUtils.shareFileToCopy(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
        }else {
            ShareFileUtils.shareFile(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
        }
    }


    /**
     * Start of the part the ruler last switched to; cleanPlayVideo sets it to -1.
     */
    private int startCurrent;

    /**
     * Player progress: moves the ruler, highlights the matching list entry and sets the time
     * label, all skipped while a drag seek is pending. The long time is cast to int.
     */
    @Override
    public void videoCurrent(long current) {

        if(!disableRefreshTimeRule) {
            if (getViewDataBinding().timeRule != null) {
                getViewDataBinding().timeRule.setCurrentTime((int) current);
            }
            recordAlarmAdapter.setNowTime((int) current);
            setTime(current);
        }
    }

    @Override
    public void videoStausCallBack(VideoPlayHelper3.PlayStatus state) {

        // On no-play, buffering or pause, speed goes back to the player's default and is mirrored
        // in the field. A local recording is stopped on no-play and pause but kept through
        // buffering.
        if(state == VideoPlayHelper3.PlayStatus.NO_PALY || state == VideoPlayHelper3.PlayStatus.BUFFING_PLAY || state == VideoPlayHelper3.PlayStatus.PAUSE_PLAY) {
            videoPlayHelper.resetSpeed();
            setSpeed(videoPlayHelper.getSpeed());
            if(videoPlayHelper.isRecordFlag() && state != VideoPlayHelper3.PlayStatus.BUFFING_PLAY){
            stopRecord(videoPlayHelper);
            }
        }
    }



    //停止录像
    private void stopRecord(VideoPlayHelper3 video) {
        String videoFilePath = video.stopRecord();
        if(!TextUtils.isEmpty(videoFilePath)) {
            LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.stop_video));
        }
        if(getViewDataBinding() != null) {
            getViewDataBinding().videoLand.setBackgroundResource(R.mipmap.function_video_w);
            getViewDataBinding().videoL.setBackgroundResource(R.mipmap.playback_function_video);
        }
    }

    //停止视频播放
    private void pauseVideo() {
        if (videoPlayHelper != null) {
            videoPlayHelper.stopVideo();
        }
    }

    /**
     * Restarts from the ruler's time, which can differ from where the player stopped.
     */
    private void resumeVideo() {
        if (videoPlayHelper != null) {
            videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
        }
    }

    //开始video录像
    private boolean startRecord(VideoPlayHelper3 video) {
        if(((MainAcitivty)mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The free-space threshold comes from the stored "disk_space" value, "50" by default,
            // parsed as a long; a non-numeric stored value throws NumberFormatException.
            String diskSpace = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "disk_space", "50");
            boolean checkFreeSpace = MemorySizeUtil.checkFreeSpace(Long.parseLong(diskSpace));
            if(!checkFreeSpace) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.insufficient_disk_space));
                return false;
            }
            DeviceInfoBean deviceInfoBean = getDeviceInfoBean();
            if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            }
            // Reports the outcome with a toast and returns the helper's result, so the caller
            // changes the record icons only on success.
            boolean b = video.startRecord(FileNameUtils.creatRecordFileName(deviceInfoBean.getDeviceId(), TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName()));

            if (b) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.start_video));
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.record_fail_video_is_play));
            }
            return b;
        }
        return false;
    }

    @Override
    public void playNextTimePart(int center,int currenttime) {

    }

    /**
     * The list asks to scroll to an entry; once the binding is gone the request is ignored.
     */
    @Override
    public void scrollToPostion(int position) {
        if(null == getViewDataBinding())
            return;
        smoothMoveToPosition(position);
    }

    /**
     * Routes through handleMessage so the dialog logic stays in one place; a time of -1 closes the
     * dialog with the no-argument call.
     */
    public void dissProgressBar(int time) {
        handleMessage(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,time,0));
    }

    /**
     * Shows the loading dialog through the same handleMessage branch, with time as arg1.
     */
    public void showProgressBar(int time) {
        handleMessage(Message.obtain(null,EventType.SHOW_LOADING_VIEW,time,0));
    }


    //获取到云录像列表后显示
    private void setRecordData(String date,int videoType){
        recordAlarmAdapter.setData(baseViewModel.checkHasTimePart(date,videoType));
    }

    /**
     * Empties the list; does nothing before init has created the adapter.
     */
    private void cleanRecord() {
        if(recordAlarmAdapter != null) {
            recordAlarmAdapter.setData(new ArrayList<>());
        }
    }

    /**
     * The view model is scoped to this fragment, so it is created and cleared with it rather than
     * with the activity.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public int getNowScreenSpil() {
        return 0;
    }

    /**
     * Play-layout refresh: shows a toast when nothing is available, yet still calls playVideo from
     * the ruler time and syncs the speed.
     */
    @Override
    public void PlayLayoutRefreshVideo() {
        if(videoPlayHelper != null) {
            if(videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_check_if_there_any_cloud_video_files_day));
            }
            videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
            setSpeed(videoPlayHelper.getSpeed());
        }
    }

    /**
     * The flag is inverted on entry. A false argument starts playback from the ruler time, and the
     * pause flag becomes true only if that start fails. A true argument skips playback and clears
     * the pause flag.
     */
    @Override
    public void playLayoutResumeVideo(boolean pause1) {

        if(videoPlayHelper != null) {
            pause1 = !pause1;

            if (pause1){
                if(videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                    return;
                }

            pause1 = !videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
            }
            setPause(pause1);
            setSpeed(videoPlayHelper.getSpeed());
        }
    }

    /**
     * Passes a ranged, paged list request for this device to the view model; nothing is sent while
     * the view model is missing.
     */
    public void getCloudRecordList(String startTime, String endTime, int prePage){
        if(baseViewModel != null){
            baseViewModel.getCloudRecordList(getDeviceInfoBean().getDeviceId(), startTime, endTime, prePage);
        }
    }

    /**
     * Same as getCloudRecordList, calling the view model's next-page variant.
     */
    public void getMoreCloudRecordList(String startTime, String endTime, int prePage){
        if(baseViewModel != null){
            baseViewModel.getMoreCloudRecordList(getDeviceInfoBean().getDeviceId(), startTime, endTime, prePage);
        }
    }

    //开始下载视频
    public void downCloudRecord(String fileId){
        Log.e("wy","==444==");
        if(baseViewModel != null) {
            Log.e("wy","==555==");
            baseViewModel.downCloudRecord(getDeviceInfoBean().getDeviceId(),fileId);
        }
    }

    //删除云录像
    public void deleteCloudRecordList(List<String> fileIds, long timestap){
        if(baseViewModel != null){
            baseViewModel.deleteCloudRecordList(getDeviceInfoBean().getDeviceId(),fileIds,timestap);
        }
    }

    /**
     * Returns the view model's cloud file list; the view model must already exist.
     */
    public List<CloudFileBean> getList() {
        return baseViewModel.getList();
    }

}
