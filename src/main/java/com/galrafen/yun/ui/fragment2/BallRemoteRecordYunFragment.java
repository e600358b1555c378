/*
 * Plays a device's cloud recordings for one selected day in two video views, with a time ruler for
 * moving through the day. init builds the bound observables and both VideoPlayHelper3 players,
 * then asks the view model for the month's marked days and, 500 ms later, for that day's recording
 * list. Results come back as LiveDataBus messages in handleMessage, which loads the time parts
 * into the primary player and the ruler and starts playback. Ruler drags reach the player through
 * the main-looper handler as a delayed seek, and player progress flows back through videoCurrent.
 * The year, month and day fields exist only after setDate(String), so that call must come before
 * init.
 */
package com.galrafen.yun.ui.fragment2;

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
import com.galrafen.yun.bean.CloudFileBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.HttpResultQueryCloud;
import com.galrafen.yun.bean.TypeSelectBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.BallRemoteRecordLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.TypeSelectFragment;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.FragmentCheckUtil;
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
import com.galrafen.yun.util.PermissionsNewUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BallRemoteRecordYunFragment extends BaseViewModelFragment<RemoteRecordYunViewModel, BallRemoteRecordLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, NewMediaPlayLayout2.PlayLayoutListener, VideoPlayHelper3.VideoCallBack, CalendarFragment.Click, TypeSelectFragment.SelectResult {
    /**
     * Serves as the LiveDataBus registration key and as the LifecycleMonitor tag. onDestroyView
     * and onDestroy remove both registrations with this same value.
     */
    public static final String TAG = "RemoteRecordYunFragment";
    /**
     * Handler message that runs the delayed seek after a ruler drag. arg1 carries the target ruler
     * time.
     */
    public static final int DELAY_SEEK_TO = 1;
    /**
     * Handler message that hides the full-screen controls and the ruler once no interaction has
     * occurred for the scheduled delay.
     */
    public static final int SHOW_LANDSCAPE_FUNCTION = 2;
    /**
     * Playback rates indexed by the speed picker's selection. Each step halves or doubles the
     * rate, from 1/16 at index 0 to 16 at index 8, with normal speed at index 4.
     */
    float[] mSpeed = {0.0625f, 0.125f, 0.25f, 0.5f, 1.0f, 2.0f, 4.0f, 8.0f, 16.0f};
    private ArrayList<TypeSelectBean> mSpeedList = new ArrayList<>();
    /**
     * Index into mSpeed for the current picker choice. It starts at 4, which is 1.0f, and is
     * passed to the picker as the preselected entry.
     */
    private int mSelect = 4;
    /**
     * Layout-bound flags. The setters below call notifyChange after set, so bound views refresh
     * even when the new value equals the old one.
     */
    private ObservableField<Boolean> fullScreen;
    private ObservableField<Boolean> landfunction;
    /**
     * init does not create these three; setDate(String) creates them on its first call. Until
     * then, year.get() in init would dereference null.
     */
    private ObservableField<Integer> day;
    private ObservableField<Integer> month;
    private ObservableField<Integer> year;
    private ObservableField<Integer> videoTime;
    private ObservableField<Float> speed;
    private ObservableField<Boolean> showShot;
    private ObservableField<Boolean> pause;
    /**
     * Primary player. It receives every time part and path and drives the ruler, speed, recording,
     * screenshots and the pause state.
     */
    private VideoPlayHelper3 videoPlayHelper;


    /**
     * Second player on the video2 view. Pause, resume, stop, speed selection, recording stop and
     * monitor reset are applied to it together with the primary player.
     */
    private VideoPlayHelper3 videoPlayHelper2;


    /**
     * Flipped on each picture-in-picture tap and passed to switchBigSmall.
     */
    private boolean isBig = false;
    /**
     * Set only after a successful screenshot. Tapping the preview shares this file.
     */
    private String screenCapturePath;

    /**
     * Main-looper handler for all delayed UI work in this fragment. onDestroyView clears every
     * pending message and runnable on it.
     */
    Handler hand = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // What 0 is posted 3000 ms after a successful screenshot to hide the preview.
                case 0:
                    //隐藏截图预览
                    setShowShot(false);
                    break;
                case DELAY_SEEK_TO:
                    // Clearing the flag before seeking lets videoCurrent move the ruler again once
                    // the player reports progress from the new position.
                    disableRefreshTimeRule = false;
                    videoPlayHelper.seekTo(msg.arg1);
                    break;
                case SHOW_LANDSCAPE_FUNCTION:
                    // Reached 5000 ms after the last full-screen interaction unless a tap or a
                    // ruler touch removed the message first.
                    setLandFunction(false);
                    getViewDataBinding().timeRule.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ball_remote_record_layout;
    }

    @Override
    public Class<RemoteRecordYunViewModel> getModelClass() {
        return RemoteRecordYunViewModel.class;
    }

    /**
     * The order matters. The bus registration comes first so query results started at the end
     * arrive in handleMessage, and the observables are created before they are handed to the
     * binding.
     */
    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        addAppEnterBackground();

        videoTime = new ObservableField<>(0);
        showShot = new ObservableField<>(false);
        speed = new ObservableField<>(1.0f);
        fullScreen = new ObservableField<>(false);
        landfunction = new ObservableField<>(false);
        pause = new ObservableField<>(false);

        //设置功能按钮图标和文字
        getViewDataBinding().shotL.setIcon(R.mipmap.function_shot, R.string.screen_shot);
        getViewDataBinding().videoL.setIcon(R.mipmap.function_video, R.string.video);
        getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
        // The speed icon starts on ic_speed_5, which setSelect uses for index 4, the 1.0f default.
        getViewDataBinding().speedL.setIcon(R.mipmap.ic_speed_5, R.string.double_speed);
        //数据绑定
        getViewDataBinding().setDay(day);
        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().setFullscreen(fullScreen);
        getViewDataBinding().setLandfunction(landfunction);
        getViewDataBinding().setVideotime(videoTime);
        getViewDataBinding().setPause(pause);
        getViewDataBinding().setYear(year);
        getViewDataBinding().setMonth(month);
        getViewDataBinding().setShowshot(showShot);
        getViewDataBinding().timeRule.setFormType(RemoteRecordTypeSelectionFragment.FromType.YUN);

        //设置点击监听
        getViewDataBinding().video.setOnClickListener(this);
        getViewDataBinding().video2.setOnClickListener(this);
        getViewDataBinding().landscapeBack.setOnClickListener(this);
        getViewDataBinding().videoLand.setOnClickListener(this);
        getViewDataBinding().monitorLand.setOnClickListener(this);
        getViewDataBinding().shotLand.setOnClickListener(this);
        getViewDataBinding().speedAdd2.setOnClickListener(this);
        getViewDataBinding().speedRemove2.setOnClickListener(this);
        getViewDataBinding().fullScreen.setOnClickListener(this);
        getViewDataBinding().showshot.setOnClickListener(this);
        getViewDataBinding().monitorL.setOnClickListener(this);
        getViewDataBinding().speedL.setOnClickListener(this);
        getViewDataBinding().videoL.setOnClickListener(this);
        getViewDataBinding().shotL.setOnClickListener(this);
        getViewDataBinding().lastMonth.setOnClickListener(this);
        getViewDataBinding().nextMonth.setOnClickListener(this);
        getViewDataBinding().monthDay.setOnClickListener(this);
        getViewDataBinding().ivPicInPic.setOnClickListener(this);
        getViewDataBinding().ivPicInPic2.setOnClickListener(this);


        // The application context keeps both players independent of the hosting activity.
        videoPlayHelper = new VideoPlayHelper3(AApplication.getInstance());
        videoPlayHelper2 = new VideoPlayHelper3(AApplication.getInstance());
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper2.setTextureView(getViewDataBinding().video2);
        // Both players report taps, progress and status changes to this fragment, so
        // onSingleClick, videoCurrent and videoStausCallBack receive events from either view.
        videoPlayHelper.setTextureViewClick(this);
        videoPlayHelper2.setTextureViewClick(this);

        videoPlayHelper.videoPrepare();
        videoPlayHelper2.videoPrepare();

        videoPlayHelper.setVideoCurrentListen(this);
        videoPlayHelper2.setVideoCurrentListen(this);
        // Brings the monitor icons in line with the players' current volume state before any user
        // action.
        changMonitorStatus();
        initTimeBar();

        // The month query fills the calendar's marked days. The day list follows 500 ms later on
        // hand, so onDestroyView cancels it if the view goes first.
        queryRecordFileDay(year.get(), month.get());
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                queryRecordList();
            }
        },500);
    }

    /**
     * Builds an unpadded year-month-day string; month 3, day 7 give "...-3-7". The day-comparison
     * code passes it to TimeUtils.dateToMillisecond, and the day-stepping code passes it to
     * getLastDay and getNextDay.
     */
    private String getDateForYMD() {
        return String.valueOf(year.get()) + "-" + String.valueOf(month.get()) + "-" + String.valueOf(day.get());
    }

    private void initTimeBar() {
        // The ruler drives playback through these callbacks. Only the primary player is touched
        // here.
        getViewDataBinding().timeRule.setOnTimeChangedListener(new TimeRuleView2.OnTimeChangedListener() {

            @Override
            public void onReflashVideoPath(TimeRuleView2.TimePart part) {
                videoPlayHelper.setPath(part.iotid, part.path, part.startTime, part.endTime);
            }

            @Override
            public void onTimeChanged(int time) {
                // When nothing is playing, the drag only moves the ruler and the time label. No
                // seek is made.
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY) {
                    setTime(time);
                    getViewDataBinding().timeRule.setCurrentTime(time);
                }
                // During playback, each drag event replaces any pending seek with a new one 1500
                // ms out. Setting disableRefreshTimeRule keeps player progress from pulling the
                // ruler back while the user is still dragging.
                if (videoPlayHelper.getPlayStatus() != VideoPlayHelper3.PlayStatus.NO_PALY){
                    hand.removeMessages(DELAY_SEEK_TO);
                    disableRefreshTimeRule = true;
                    hand.sendMessageDelayed(Message.obtain(null,DELAY_SEEK_TO,time, 0),1500);
                }
            }

            @Override
            public void onTimeNotTimePart() {
                videoPlayHelper.stop();
            }

            @Override
            public void ruleOnTouch(MotionEvent event, int touchTime) {
                // In full screen, a touch down cancels the auto-hide and a touch up schedules it
                // again 5000 ms later, so the controls stay visible while the ruler is held.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (fullScreen.get()){
                            hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        if (fullScreen.get()){
                            hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0),5000);
                        }
                        break;
                    // Actions other than down, move and up return here, so only those three update
                    // the time label.
                    default:
                        return;
                }
                setVideoTime(touchTime);
            }

        });
    }

    /**
     * Bus callback for every message addressed to TAG, and for the loading-view calls from
     * showProgressBar and dissProgressBar. It returns false for every message.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            // Going to the background puts the speed back to 1, stops both players, finishes any
            // recording on both, and resets the monitor state.
            case EventType.APP_ENTER_BACKGROUND:
                setSpeed(1f);
                pauseVideo();
                stopRecord(videoPlayHelper);
                stopRecord(videoPlayHelper2);
                closeMonitor();
                break;
            case EventType.APP_ENTER_FRONT_DESK:
                // Both players resume from the ruler's current time.
                resumeVideo();
                break;
            case EventType.ADD_APP_LIFECYCLEMONITOR_TAG:
                addAppEnterBackground();
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog("", msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                // When arg1 is -1 the no-argument cancel is used. Any other value is passed on to
                // cancleLoadDialog.
                if (msg.arg1 == -1) {
                    ((MainAcitivty) mActivity).cancleLoadDialog();
                } else {
                    ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                }
                break;
            case EventType.QUERY_HAS_CLOUD:
                // Only a successful result (arg1 0, result code 0, non-null body) is examined. A
                // used value of 1 re-runs the month and day queries, and any other value shows the
                // error toast.
                if (msg.arg1 == 0){
                    HttpResultQueryCloud bean = (HttpResultQueryCloud) msg.obj;
                    if (bean != null){
                        if (bean.getResultCode() == 0 && bean.getBody() != null){
                            int used = bean.getBody().getUsed();
                            bean.getBody().getRecordType();
                            if (used == 1) {
                                queryRecordFileDay(year.get(), month.get());
                                // This posts on a new Handler created here rather than on hand, so
                                // onDestroyView's clear of hand does not cancel it.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        queryRecordList();
                                    }
                                },500);
                            }else {
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.http_error_code_1000616));
                            }

                        }

                    }
                }
                break;
            case EventType.CLOUD_QUERY_FILE:
                //当天云录像查询结果返回后更新时间轴并播放
                {
                    //检查返回的数据是否属于当前选中的日期
                    long currentDateMillsecond = TimeUtils.dateToMillisecond(getDateForYMD());
                    // arg1 holds the queried day in seconds. It is compared with the selected day
                    // in milliseconds, so a response for a day the user has already left is
                    // dropped.
                    long responseMillsecond = msg.arg1 * 1000L;
                    if (responseMillsecond != currentDateMillsecond) {
                        //如果不一致不处理了
                        break;
                    }
                    // Reads the parts cached by the view model for the selected day.
                    List<TimeRuleView2.TimePart> timepart = baseViewModel.checkHasTimePart(getDateForYMD(), 0);
                    if (timepart != null && timepart.size() > 0) {
                        setPause(false);
                        videoPlayHelper.setTimeParts(timepart);
                        // The play window runs from the first part's start to the last part's end,
                        // so the list is expected in ascending time order.
                        videoPlayHelper.setMinTime(timepart.get(0).startTime);
                        videoPlayHelper.setMaxTime(timepart.get(timepart.size() - 1).endTime);
                        videoPlayHelper.setRecordReferenceTime(msg.arg1);
                        // 0 to 86399 is a whole day in seconds (24 × 3600 − 1), so the path is
                        // opened for the full day rather than for one part.
                        videoPlayHelper.setPath(timepart.get(0).iotid, timepart.get(0).path, 0, 86399);
                        // Putting the ruler at the first part's start makes the playVideo call
                        // below begin there.
                        getViewDataBinding().timeRule.setCurrentTime(timepart.get(0).startTime);
                        getViewDataBinding().timeRule.setTimePartList(timepart);

                        setTime(timepart.get(0).startTime);
                        if (videoPlayHelper != null) {
                            if (videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_check_if_there_any_cloud_video_files_day));
                                break;
                            }
                            if (msg.what == EventType.TIME_SLICE_GET_RECORD_LIST) {

                                if (videoPlayHelper.getPlayStatus() != VideoPlayHelper3.PlayStatus.NO_PALY) {
                                    break;
                                }
                            }

                            // playVideo returns whether playback started. On success, the
                            // displayed speed is read back from the player.
                            boolean playSucess = videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
                            if (playSucess){

                                setSpeed(videoPlayHelper.getSpeed());
                            }else {
                                videoPlayHelper.showReset();
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_file_play_fail));

                            }
                        } else {
                            videoPlayHelper.showReset();
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_file_play_fail));
                        }
                    } else {
                        // An empty or missing list clears the ruler and the time label before the
                        // no-files toast.
                        cleanTimebarview();
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_check_if_there_any_cloud_video_files_day));

                    }
                }
                break;
            case EventType.ALIYUNSERVICE_GET_RECORDFILEDAY:
            case EventType.CLOUD_QUERY_MONTH_DAY:
                // An arg1 of -1 is not forwarded. Otherwise the calendar receives msg.obj as an
                // int in arg1 and the year/month pair combined by
                // MonthBinaryUtils.yearMonthPolymerization as obj.
                if (msg.arg1 != -1) {
                    LiveDataBusController.getInstance().sendBusMessage(CalendarFragment.class.getSimpleName(),
                            Message.obtain(null, EventType.UPDATA_HAS_FILE_DAY,
                                    ((int) msg.obj), 0,
                                    MonthBinaryUtils.yearMonthPolymerization(msg.arg1, msg.arg2)));
                }
                break;
            case EventType.UPDATE_TIME_PART:

                // A refreshed part list is applied only when msg.obj names the selected day.
                if (TimeUtils.dateToMillisecond(getDateForYMD()) == TimeUtils.dateToMillisecond((String) msg.obj)) {
                    List<TimeRuleView2.TimePart> list = baseViewModel.checkHasTimePart(getDateForYMD(), 0);
                    if (list!= null && list.size() >0) {
                        videoPlayHelper.setTimeParts(list);
                        videoPlayHelper.setMinTime(list.get(0).startTime);
                        videoPlayHelper.setMaxTime(list.get(list.size() - 1).endTime);
                        getViewDataBinding().timeRule.setTimePartList(list);
                        // These are the bounds of the part now playing. The loop below finds where
                        // that part sits in the new list.
                        int nowPartMinTime = videoPlayHelper.getStartTime();
                        int nowPartMaxTime = videoPlayHelper.getEndTime();
                        for (int i = 0 ; i < list.size() ;i++) {
                            TimeRuleView2.TimePart part = list.get(i);
                            TimeRuleView2.TimePart nextPart = null;
                            if (i < list.size() - 1){
                                nextPart = list.get(i + 1);
                            }

                            // The playing part is still in the list, so the ruler position is
                            // kept.
                            if (part.startTime == nowPartMinTime && part.endTime == nowPartMaxTime) {
                                break;
                            }
                            // If the playing part now lies in a gap between two parts, the ruler
                            // jumps to the next part. For example, with parts 100–200 and 300–400
                            // and playing bounds 210–250, i=0 matches and the ruler moves to 300.
                            if (nextPart != null && part.endTime < nowPartMinTime && nextPart.startTime > nowPartMaxTime) {
                                getViewDataBinding().timeRule.setCurrentTime(nextPart.startTime);
                                break;
                            }
                            //跳到当前播放段之后的第一段
                            if (nowPartMaxTime <= part.startTime ) {
                                getViewDataBinding().timeRule.setCurrentTime(part.startTime);
                                break;
                            }
                        }

                    }
                }
            break;

        }
        return false;
    }

    /**
     * Stops both players. The ruler keeps its position, which resumeVideo uses to restart.
     */
    private void pauseVideo() {
        if (videoPlayHelper != null) {
            videoPlayHelper.stopVideo();
        }
        if (videoPlayHelper2 != null) {
            videoPlayHelper2.stopVideo();
        }
    }

    /**
     * Both players restart at the same ruler time.
     */
    private void resumeVideo() {
        if (videoPlayHelper != null){
            videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
        }
        if (videoPlayHelper2 != null){
            videoPlayHelper2.playVideo(getViewDataBinding().timeRule.getCurrentTime());
        }
    }

    @Override
    public void offlineHelp() {

    }

    /**
     * The calendar belongs to the parent fragment. Nothing happens if this fragment is hosted
     * elsewhere.
     */
    private void closeCalendar() {
        Fragment parent = getParentFragment();
        if (parent instanceof RemoteRecordBaseFragment) {
            ((RemoteRecordBaseFragment) parent).closeCalendar();
        }
    }

    /**
     * Hands the parent the selected day in milliseconds, this fragment as the Click receiver for
     * setDate(Long), and -1.
     */
    private void creatCalendarFragment(String date) {
        Fragment parent = getParentFragment();
        if (parent instanceof RemoteRecordBaseFragment) {
            ((RemoteRecordBaseFragment) parent).creatCalendarFragment(TimeUtils.dateToMillisecond(date), this, -1);
        }
    }

    /**
     * The picker gets the clicked view id, its title and subtitle, the speed list, the current
     * index and this fragment as the result receiver. It opens in R.id.fl, where onBackPressed
     * removes it.
     */
    private void createSpeedSelectFragment(int clickViewId) {
        TypeSelectFragment speedSelectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(speedSelectFragment)) {
            speedSelectFragment.initData(clickViewId, mActivity.getResources().getString(R.string.double_speed), mActivity.getResources().getString(R.string.please_select_mirror_mode), mSpeedList, mSelect, this);
            addFragment(speedSelectFragment, R.id.fl, TypeSelectFragment.class.getSimpleName(), R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public int getNowScreenSpil() {
        return 0;
    }

    /**
     * Single-click dispatch for every view registered in init.
     */
    @Override
    public void onSingleClick(View v) {
        String currentDate;

        switch (v.getId()) {
            case R.id.video:
            case R.id.video2:
                // In full screen, a tap on either video shows the controls and ruler with a fresh
                // 5000 ms auto-hide if they are hidden, and hides them at once if they are shown.
                if (fullScreen.get() && !landfunction.get()){
                    setLandFunction(true);
                    getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
                    hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                    hand.sendMessageDelayed(Message.obtain(null,SHOW_LANDSCAPE_FUNCTION,0), 5000);
                }else if(fullScreen.get()){
                    setLandFunction(false);
                    getViewDataBinding().timeRule.setVisibility(View.GONE);
                    hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                }
                break;
            case R.id.landscape_back:
                // Leaves full screen. fullScreenChange sets the flag again along with the layout.
                setFullScreen(false);
                fullScreenChange(fullScreen.get());
                break;
            case R.id.full_screen:
                // Full screen is allowed only while the primary player is not in NO_PALY. The
                // calendar is also closed.
                if (videoPlayHelper.getPlayStatus() != VideoPlayHelper3.PlayStatus.NO_PALY) {
                    setFullScreen(!fullScreen.get());
                    fullScreenChange(fullScreen.get());
                    closeCalendar();
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                }
                break;
            case R.id.last_month:
                // Steps the selected day back by one through getLastDay, clears the ruler and both
                // players, then queries that day's list.
                currentDate = getDateForYMD();
                String lastDate = getLastDay(currentDate);
                if (!TextUtils.isEmpty(lastDate)) {
                    String[] split = lastDate.split("-");
                    setYear(Integer.parseInt(split[0]));
                    setMonth(Integer.parseInt(split[1]));
                    setDay(Integer.parseInt(split[2]));
                    cleanTimebarview();
                    cleanPlayVideo();
                    queryRecordList(getDateForYMD());
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
                break;
            case R.id.next_month:
                // A ParseException from TimeUtils.isYeaterday2 is printed and the date is left as
                // it was.
                try {
                    //已是当前日期则不能再往后
                    if (TimeUtils.isYeaterday2(getDateForYMD()) > 0) {
                        String nextDate = getNextDay(getDateForYMD());
                        if (!TextUtils.isEmpty(nextDate)) {
                            String[] split = nextDate.split("-");
                            setYear(Integer.parseInt(split[0]));
                            setMonth(Integer.parseInt(split[1]));
                            setDay(Integer.parseInt(split[2]));
                            cleanTimebarview();
                            cleanPlayVideo();
                            queryRecordList(getDateForYMD());
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, this.mActivity.getResources().getString(R.string.data_error));
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, this.mActivity.getResources().getString(R.string.selected_date_greater_than_the_current));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.month_day:
                creatCalendarFragment(getDateForYMD());
                break;
            case R.id.pause:
                // With nothing playing and no parts on the ruler, the no-file toast replaces any
                // play attempt.
                if (videoPlayHelper != null) {
                    if (videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                        break;
                    }
                    // The pause flag is the inverse of whether playVideo started, so a failed
                    // start shows the paused state.
                    boolean flag = !videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
                    setPause(flag);

                    Float speed = videoPlayHelper.getSpeed();
                    setSpeed(speed);
                }
                break;
            case R.id.speed_add2:
                if (videoPlayHelper != null) {
                    // Speed steps are allowed only in the BUFFING_PLAY or PREPARE_PLAY status.
                    if (videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.BUFFING_PLAY || videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.PREPARE_PLAY) {
                        float addspeed = videoPlayHelper.setPlaybackSpeed(true);
                        // -1 from setPlaybackSpeed means no change is made. A returned speed equal
                        // to the current one means the limit was reached.
                        if (addspeed != -1) {
                            if (addspeed == speed.get()) {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.already_max_speed));
                            } else {
                                // A speed change forces setVolume(true) and the matching monitor
                                // icon, the same state the monitor button sets when getVolume() is
                                // false.
                                videoPlayHelper.setVolume(true);
                                getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
                                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                                setSpeed(addspeed);
                            }
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.only_adjusted_during_playback));
                    }
                }
                break;
            case R.id.speed_remove2:
                if (videoPlayHelper != null) {
                    if (videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.BUFFING_PLAY || videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.PREPARE_PLAY) {
                        float reduceSpeed = videoPlayHelper.setPlaybackSpeed(false);
                        if (reduceSpeed != -1) {
                            if (reduceSpeed == speed.get()) {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.already_minimum_speed));
                            } else {
                                videoPlayHelper.setVolume(true);
                                getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
                                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                                setSpeed(reduceSpeed);
                            }
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.only_adjusted_during_playback));
                    }
                }
                break;
            case R.id.speed_l:
                createSpeedSelectFragment(v.getId());
                break;


            case R.id.video_l:
            case R.id.video_land:
                // Storage permissions are checked first. When the player is not recording, the tap
                // starts recording; otherwise it stops, but only if recordTime() allows it.
                if (((MainAcitivty) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_READ_EXTERNAL_STORAGE, PermissionsNewUtils.PERMISSION_WRITE_EXTERNAL_STORAGE)) {
                    if (videoPlayHelper != null) {
                        if (!videoPlayHelper.isRecordFlag()) {
                            if (startRecord(videoPlayHelper)) {
                                getViewDataBinding().videoL.setIcon(R.mipmap.function_video_close, R.string.video);
                                getViewDataBinding().videoLand.setBackgroundResource(R.mipmap.function_video_w_close);
                            } else {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.record_fail_video_is_play));

                            }
                        } else {
                            // While recordTime() returns false, the recording keeps running and
                            // the too-short toast is shown.
                            if (videoPlayHelper.recordTime()) {
                                stopRecord(videoPlayHelper);
                            } else {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.recording_time_too_short));
                            }
                        }
                    }
                }

                break;
            case R.id.shot_l:
            case R.id.shot_land:
                if (((MainAcitivty) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_READ_EXTERNAL_STORAGE, PermissionsNewUtils.PERMISSION_WRITE_EXTERNAL_STORAGE)) {
                    // Screenshots are taken from the primary player only.
                    screenShot(videoPlayHelper);
                }
                break;
            case R.id.monitor_l:
            case R.id.monitor_land:
                if (videoPlayHelper != null) {
                    if (videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                        break;
                    }
                    // Volume toggles only at speed 1. At any other speed the toast explains that
                    // audio cannot be turned on.
                    if (videoPlayHelper.getSpeed() == 1) {
                        if (!videoPlayHelper.getVolume()) {
                            videoPlayHelper.setVolume(true);
                            getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
                            getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                        } else {
                            videoPlayHelper.setVolume(false);
                            getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting_close, R.string.monitor);
                            getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.currently_playing_at_double_speed_cannot_turn_on_audio));
                    }

                }
                break;
            case R.id.showshot:
                // Tapping the preview hides it and shares the last screenshot, if one exists.
                setShowShot(false);
                if (!TextUtils.isEmpty(screenCapturePath)) {
                    shareImgFile(screenCapturePath);
                }
                break;
            case R.id.ivPicInPic:
            case R.id.ivPicInPic2:
                // Each tap flips isBig and swaps the two video layouts.
                isBig = !isBig;
                switchBigSmall(isBig);
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Swaps the play layouts at child indexes 2 and 3 of videoCl. Child 3 is stretched to fill the
     * parent, child 2 is shrunk to a 200×112 dp inset at the top right, and child 2 is then moved
     * to index 3. After the move the two layouts have traded indexes, so the next call swaps them
     * back.
     */
    private void switchBigSmall(boolean isBig) {
        //交换两个画面的位置和大小
        NewMediaPlayLayout2 view1 = (NewMediaPlayLayout2) getViewDataBinding().videoCl.getChildAt(2);
        NewMediaPlayLayout2 view2 = (NewMediaPlayLayout2) getViewDataBinding().videoCl.getChildAt(3);
        ConstraintLayout.LayoutParams video1LayoutParams = (ConstraintLayout.LayoutParams) view1.getLayoutParams();
        ConstraintLayout.LayoutParams video2LayoutParams = (ConstraintLayout.LayoutParams) view2.getLayoutParams();
        // A zero size with all four edges tied to the parent makes the view fill the constraint
        // area.
        video2LayoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
        video2LayoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);;
        video2LayoutParams.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);;
        video2LayoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);;
        video2LayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID ;
        video2LayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID ;
        video2LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID ;
        video2LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID ;
        view2.setLayoutParams(video2LayoutParams);
        video1LayoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_25);
        video1LayoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_24);
        video1LayoutParams.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_200);
        video1LayoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_112);
        // -1 is ConstraintLayout's UNSET, which drops the left and bottom anchors so the small
        // view stays pinned to the top right.
        video1LayoutParams.leftToLeft = -1;
        video1LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        video1LayoutParams.bottomToBottom = -1;
        video1LayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        view1.setLayoutParams(video1LayoutParams);
        // Removing and re-adding at index 3 puts the small view last in drawing order, so it sits
        // on top of the full one.
        getViewDataBinding().videoCl.removeView(view1);
        getViewDataBinding().videoCl.addView(view1,3);
    }

    /**
     * Saves a frame from the given player to a generated file. On success it notifies the media
     * list, shows a preview scaled to 120 dp wide, and hides the preview after 3000 ms.
     */
    private void screenShot(VideoPlayHelper3 helper) {
        if (((MainAcitivty) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_READ_EXTERNAL_STORAGE, PermissionsNewUtils.PERMISSION_WRITE_EXTERNAL_STORAGE)) {
            DeviceInfoBean deviceInfoBean = getDeviceInfoBean();
            // A sub-device with a parent id takes its file name from the parent device's id and
            // name.
            if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            }
            // The nickname is used when present; otherwise the device name is used.
            String fileName = FileNameUtils.creatScreenShotFileName(deviceInfoBean.getDeviceId(), TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName());
            boolean shot = helper.screenShot(new File(fileName));
            if (shot) {
                LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_success));
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the image size without allocating pixels, which is
                // enough to get the aspect ratio.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(fileName, options);
                int myBitmapHeight = options.outHeight;
                int myBitmapWidth = options.outWidth;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getViewDataBinding().showshot.getLayoutParams();
                // The height follows the image's aspect ratio. For example, a 1920×1080 frame with
                // dp_120 at 360 px gives 360 × 1080 / 1920 = 202 px.
                params.height = (int) (mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120) * ((float) myBitmapHeight / myBitmapWidth));
                getViewDataBinding().showshot.setLayoutParams(params);
                hand.sendEmptyMessageDelayed(0, 3000);
                screenCapturePath = fileName;
                setShowShot(true);
                RequestOptions cloudOptions = GlideUtils.creatRequestOptions();
                GlideUtils.loadImage(mActivity, screenCapturePath, cloudOptions, getViewDataBinding().showshot);
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
            }
        }
    }

    private void shareImgFile(String path) {
        // From Android 10 (API 29) the image is shared through ShareFileUtils.shareFileToCopy;
        // earlier versions share the path directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ShareFileUtils.shareFileToCopy(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
        } else {
            ShareFileUtils.shareFile(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
        }
    }

    /**
     * Returns true only when permission is held, the free-space check passes and the player
     * accepts the file name. The caller switches the record icons on that result.
     */
    private boolean startRecord(VideoPlayHelper3 helper) {
        if (((MainAcitivty) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_READ_EXTERNAL_STORAGE, PermissionsNewUtils.PERMISSION_WRITE_EXTERNAL_STORAGE)) {
            // The threshold comes from the "disk_space" preference, with "50" as the default, and
            // is parsed as a long before MemorySizeUtil.checkFreeSpace sees it.
            long freeSpace = Long.parseLong(SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "disk_space", "50"));
            boolean flag = MemorySizeUtil.checkFreeSpace(freeSpace);
            if (!flag) {
                //检查磁盘空间是否足够
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.insufficient_disk_space));
            } else {
                DeviceInfoBean deviceInfoBean = getDeviceInfoBean();
                if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                    deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
                }
                String fileName = FileNameUtils.creatRecordFileName(deviceInfoBean.getDeviceId(), TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName());
                boolean record = helper.startRecord(fileName);
                if (record) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.start_video));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.record_fail_video_is_play));
                }
                return record;
            }
        }
        return false;
    }

    /**
     * A non-empty path from stopRecord means a file was written, so the media list is notified and
     * a toast is shown. The record icons are reset in every case.
     */
    private void stopRecord(VideoPlayHelper3 helper) {
        String filePath = helper.stopRecord();
        if (!TextUtils.isEmpty(filePath)) {
            LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));

            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.stop_video));
        }
        // The binding may be gone when this runs from the background event, so the icon reset is
        // guarded.
        if (getViewDataBinding() != null) {
            getViewDataBinding().videoLand.setBackgroundResource(R.mipmap.function_video_w);
            getViewDataBinding().videoL.setIcon(R.mipmap.function_video, R.string.video);
        }
    }


    /**
     * Sets the monitor icons from each player's volume in turn. When both players exist, the
     * second player's state decides the final icons.
     */
    private void changMonitorStatus() {
        if (videoPlayHelper != null) {
            boolean volume = videoPlayHelper.getVolume();
            if (!volume) {
                getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting_close, R.string.monitor);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
            } else if (volume) {
                getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
            }
        }
        if (videoPlayHelper2 != null) {
            boolean volume = videoPlayHelper2.getVolume();
            if (!volume) {
                getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting_close, R.string.monitor);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
            } else if (volume) {
                getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
            }
        }
    }

    /**
     * Puts each player whose getVolume() is false into setVolume(true) and shows the matching
     * icon. It dereferences both players directly, so init must have run.
     */
    public void closeMonitor() {
        if (!videoPlayHelper.getVolume()) {
            videoPlayHelper.setVolume(true);
            getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
            getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
        }
        if (!videoPlayHelper2.getVolume()) {
            videoPlayHelper2.setVolume(true);
            getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
            getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
        }
    }
    /**
     * Public form of getDateForYMD, with the same unpadded year-month-day format.
     */
    public String getDate(){
        return String.valueOf(year.get()) + "-" + String.valueOf(month.get()) + "-" + String.valueOf(day.get());
    }
    /**
     * Parses the "y-M-d" text and moves one day forward. Because Calendar is lenient, the last day
     * of a month rolls into the first of the next. It returns "" on a parse failure, which callers
     * report as a data error.
     */
    private String getNextDay(String nowdate) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        // The result is zero-padded "yyyy-MM-dd". Integer.parseInt in the callers reads the padded
        // parts without trouble.
        SimpleDateFormat returnFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            c.setTime(format.parse(nowdate));

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 1);
        return returnFormat.format(c.getTime());
    }

    private String getLastDay(String nowdate) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        SimpleDateFormat returnFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            c.setTime(format.parse(nowdate));

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Moving to day 0 rolls back to the last day of the previous month under the default
        // lenient Calendar.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 1);
        return returnFormat.format(c.getTime());

    }

    /**
     * Empties the ruler and resets its time and the time label to 0.
     */
    private void cleanTimebarview() {
        getViewDataBinding().timeRule.setCurrentTime(0);
        getViewDataBinding().timeRule.setTimePartList(new ArrayList<>());
        setVideoTime(0);

    }

    /**
     * Stops both players and blanks their paths and reference time. Removing any pending
     * DELAY_SEEK_TO stops a seek left from the previous day from reaching the new one.
     */
    private void cleanPlayVideo() {
        videoPlayHelper.stop();
        videoPlayHelper.setRecordReferenceTime(0);
        videoPlayHelper.setPath("", "", 0, 0);
        videoPlayHelper2.stop();
        videoPlayHelper2.setRecordReferenceTime(0);
        videoPlayHelper2.setPath("", "", 0, 0);
        setSpeed(1.0f);
        hand.removeMessages(DELAY_SEEK_TO);


    }

    /**
     * Switches between portrait and full-screen layouts. The activity's status bar and orientation
     * change first, then the parent fragment is told, then the flags and the constraint parameters
     * of the ruler, the container and both videos are set.
     */
    private void fullScreenChange(boolean isFull) {
        ((MainAcitivty) mActivity).changeStatusBar(isFull);
        ((MainAcitivty) mActivity).screenCrientation(isFull);
        Fragment parent = getParentFragment();
        if (parent instanceof RemoteRecordBaseFragment) {
            ((RemoteRecordBaseFragment) parent).fullScreenChange(isFull);
        }
        setLandFunction(isFull);
        setFullScreen(isFull);
        ConstraintLayout.LayoutParams vlayoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().video.getLayoutParams();
        ConstraintLayout.LayoutParams v2layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().video2.getLayoutParams();
        if (isFull) {

            // Entering full screen shows the controls and schedules their auto-hide 5000 ms later.
            hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0),5000);
            getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams timeParams = (ConstraintLayout.LayoutParams) getViewDataBinding().timeRule.getLayoutParams();
            // -1 (UNSET) releases the ruler from below the video so it can anchor to the bottom of
            // video_cl over the picture.
            timeParams.topToBottom = -1;
            timeParams.bottomToBottom = R.id.video_cl;
            timeParams.bottomMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_2);
            ;
            getViewDataBinding().timeRule.setLayoutParams(timeParams);
            getViewDataBinding().timeRule.setGradationColor(R.color.white);
            getViewDataBinding().videoTime.setVisibility(View.GONE);
            getViewDataBinding().functionCl.setVisibility(View.GONE);
            getViewDataBinding().function.setVisibility(View.GONE);
            getViewDataBinding().ivPicInPic2.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().videoCl.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;
            // A height of 0 with bottomToBottom 0, which is PARENT_ID, stretches the container to
            // the full parent height.
            layoutParams.height = 0;
            layoutParams.bottomToBottom = 0;
            getViewDataBinding().videoCl.setLayoutParams(layoutParams);


            // The main video is anchored to the parent bottom, and video2 becomes a 200×112 dp
            // inset at the top right, matching the small view in switchBigSmall.
            vlayoutParams.bottomToBottom = 0;
            vlayoutParams.bottomToTop = -1;
            getViewDataBinding().video.setLayoutParams(vlayoutParams);
            v2layoutParams.topToTop = 0;
            v2layoutParams.rightToRight = 0;
            v2layoutParams.bottomToTop = -1;
            v2layoutParams.topToBottom = -1;
            v2layoutParams.leftToLeft = -1;
            v2layoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_25);;
            v2layoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_24);;
            v2layoutParams.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_200);
            v2layoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_112);
            getViewDataBinding().video2.setLayoutParams(v2layoutParams);
        } else {

            // Leaving full screen removes any pending auto-hide so it cannot hide the portrait
            // ruler.
            hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
            getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams timeParams = (ConstraintLayout.LayoutParams) getViewDataBinding().timeRule.getLayoutParams();
            timeParams.bottomToBottom = 0;
            timeParams.bottomMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_28);
            ;
            getViewDataBinding().timeRule.setLayoutParams(timeParams);
            getViewDataBinding().timeRule.setGradationColor(R.color.font_base_color_gray_new);
            getViewDataBinding().videoTime.setVisibility(View.VISIBLE);
            getViewDataBinding().functionCl.setVisibility(View.VISIBLE);
            getViewDataBinding().function.setVisibility(View.VISIBLE);
            getViewDataBinding().ivPicInPic2.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().videoCl.getLayoutParams();
            layoutParams.leftMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            layoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            layoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            // Portrait restores 8 dp margins and a fixed 430 dp container height.
            layoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_430);
            layoutParams.bottomToBottom = -1;
            getViewDataBinding().videoCl.setLayoutParams(layoutParams);

            vlayoutParams.leftToLeft = 0;
            // In portrait, video sits above video2, and video2 sits above function_cl with a fixed
            // 195 dp height.
            vlayoutParams.bottomToTop = R.id.video2;
            vlayoutParams.topToTop = 0;
            vlayoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            ;
            vlayoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            ;
            vlayoutParams.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            ;
            vlayoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            getViewDataBinding().video.setLayoutParams(vlayoutParams);
            v2layoutParams.bottomToTop = R.id.function_cl;
            v2layoutParams.rightToRight = 0;
            v2layoutParams.topToBottom = R.id.video;
            v2layoutParams.leftToLeft = 0;
            v2layoutParams.topToTop = -1;
            v2layoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            ;
            v2layoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            ;
            v2layoutParams.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            ;
            v2layoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_195);
            getViewDataBinding().video2.setLayoutParams(v2layoutParams);
        }

    }

    //分页查询设备云录播列表
    public void getCloudRecordList(String strEndTime, String strStartTime, int iPageNo) {
        // Pages through the device's cloud recordings through the view model. It does nothing when
        // the model is missing.
        if (baseViewModel != null) {
            baseViewModel.getCloudRecordList(getDeviceInfoBean().getDeviceId(), strEndTime, strStartTime, iPageNo);
        }

    }

    /**
     * Asks the view model to delete the listed recordings for this device, passing sharedID along.
     */
    public void deleteCloudRecordList(List<String> recordlist, long sharedID) {
        if (baseViewModel != null) {
            baseViewModel.deleteCloudRecordList(getDeviceInfoBean().getDeviceId(), recordlist, sharedID);
        }

    }

    /**
     * Asks the view model to download the recording at strUrl for this device.
     */
    public void downCloudRecord(String strUrl) {
        Log.e("wy","==444==");
        if (baseViewModel != null) {

            Log.e("wy","==555==");
            baseViewModel.downCloudRecord(getDeviceInfoBean().getDeviceId(), strUrl);
        }

    }


    /**
     * Unregisters from the bus and cancels HTTP calls before clearing hand, so no delayed seek,
     * hide or query runs against released players. Both players are released before super tears
     * down the view.
     */
    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        if (baseViewModel != null) {
            baseViewModel.cancleHttp();
        }
        hand.removeCallbacksAndMessages(null);
        videoPlayHelper.release();
        videoPlayHelper2.release();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        removeAppEnterBackground();
        super.onDestroy();
    }

    /**
     * Back first leaves full screen. Next, any fragment in R.id.fl consumes the press, and only a
     * TypeSelectFragment is removed. Otherwise the press is passed on.
     */
    @Override
    public boolean onBackPressed() {
        //回到竖屏
        if (fullScreen.get()) {
            setFullScreen(!fullScreen.get());
            fullScreenChange(fullScreen.get());
            return true;
        }
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof TypeSelectFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter is null-guarded because the fields are created later, in init or
     * setDate(String). notifyChange pushes the value to bound views even when set found no change.
     */
    public void setYear(Integer value) {
        if (year != null) {
            year.set(value);
            year.notifyChange();
        }
    }

    public void setMonth(Integer value) {
        if (month != null) {
            month.set(value);
            month.notifyChange();
        }
    }


    public void setDay(Integer value) {
        if (day != null) {
            day.set(value);
            day.notifyChange();
        }
    }

    public void setVideoTime(Integer value) {
        if (videoTime != null) {
            videoTime.set(value);
            videoTime.notifyChange();
        }
    }

    private void setShowShot(boolean value) {
        if (showShot != null) {
            showShot.set(value);
            showShot.notifyChange();
        }
    }

    public void setFullScreen(Boolean value) {
        if (fullScreen != null) {
            fullScreen.set(value);
            fullScreen.notifyChange();
        }
    }

    public void setLandFunction(Boolean value) {
        if (landfunction != null) {
            landfunction.set(value);
            landfunction.notifyChange();
        }
    }


    public void setSpeed(Float value) {
        if (speed != null) {
            speed.set(value);
            speed.notifyChange();
        }
    }

    /**
     * Besides the bound flag, the pause state is pushed straight to the main video view.
     */
    private void setPause(boolean value) {
        if (pause != null) {
            pause.set(value);
            pause.notifyChange();
        }
        getViewDataBinding().video.setVideoPause(value);
    }

    //设置新的日期
    public void setDate(String date) {
        // Expects "year-month-day" text. The first call creates the three observables, and later
        // calls update them through the setters so bindings refresh.
        String[] split = date.split("-");
        if (year == null) {
            year = new ObservableField<>(Integer.parseInt(split[0]));
        } else {
            setYear(Integer.parseInt(split[0]));
        }
        if (month == null) {
            month = new ObservableField<>(Integer.parseInt(split[1]));
        } else {
            setMonth(Integer.parseInt(split[1]));
        }
        if (day == null) {
            day = new ObservableField<>(Integer.parseInt(split[2]));
        } else {
            setDay(Integer.parseInt(split[2]));
        }
    }

    /**
     * Calendar callback. It converts the chosen milliseconds to a date and closes the calendar
     * through the activity's back handling. It then resets the ruler, the primary player and
     * recording before querying the month and the day. Any exception is swallowed and leaves the
     * state unchanged.
     */
    @Override
    public void setDate(Long date) {
        try {
            String date2 = TimeUtils.millisecondToDate(date);
            if (!TextUtils.isEmpty(date2)) {
                mActivity.onBackPressed();
                String[] split = date2.split("-");
                setYear(Integer.parseInt(split[0]));
                setMonth(Integer.parseInt(split[1]));
                setDay(Integer.parseInt(split[2]));
                videoPlayHelper.stop();
                cleanTimebarview();
                stopRecord(videoPlayHelper);
                queryRecordFileDay(year.get(), month.get());
                queryRecordList(getDateForYMD());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void calculateDistanceTraveled(float xDiff1, float xDiff2, float yDiff1, float yDiff2) {

    }


    @Override
    public void videoCurrent(long time) {
        if (!disableRefreshTimeRule) {
            if (getViewDataBinding().timeRule != null) {
                getViewDataBinding().timeRule.setCurrentTime((int) time);
            }
            setTime(time);
        }
    }

    private void setTime(long time) {
        setVideoTime((int) time);

    }
    /**
     * Set during ruler drags in playback and cleared when the delayed seek runs or is handled, so
     * progress updates do not overwrite the dragged position.
     */
    boolean disableRefreshTimeRule = false;

    @Override
    public void videoStausCallBack(VideoPlayHelper3.PlayStatus status) {
        if (status == VideoPlayHelper3.PlayStatus.NO_PALY || status == VideoPlayHelper3.PlayStatus.BUFFING_PLAY || status == VideoPlayHelper3.PlayStatus.PAUSE_PLAY) {
            videoPlayHelper.resetSpeed();
            setSpeed(videoPlayHelper.getSpeed());
            videoPlayHelper2.resetSpeed();
            setSpeed(videoPlayHelper2.getSpeed());
            if (videoPlayHelper.isRecordFlag()) {
                // Recording continues through buffering, but it is stopped on both players when
                // playback stops or pauses.
                if (status != VideoPlayHelper3.PlayStatus.BUFFING_PLAY) {
                    stopRecord(videoPlayHelper);
                    stopRecord(videoPlayHelper2);
                }
            }
        }
    }

    @Override
    public void playNextTimePart(int type, int status) {

    }

    @Override
    public void PlayLayoutRefreshVideo() {
        if (videoPlayHelper != null) {
            if (videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_check_if_there_any_cloud_video_files_day));
            }
            videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
            setSpeed(videoPlayHelper.getSpeed());
        }
    }

    @Override
    public void playLayoutResumeVideo(boolean isPuase) {
        if (videoPlayHelper != null) {
            boolean flag;
            if (isPuase) {
                flag = false;
            } else {
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper3.PlayStatus.NO_PALY && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                    return;
                }
                boolean play = videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
                flag = !play;
            }
            setPause(flag);
            Float speedmF = videoPlayHelper.getSpeed();
            setSpeed(speedmF);
        }

    }

    @Override
    public void typeSelectResult(int type, int select, TypeSelectBean bean) {
        setSelect(select);
        setSpeed(mSpeed[mSelect]);
        videoPlayHelper.setPlaybackSpeed(select);
        videoPlayHelper2.setPlaybackSpeed(select);
    }

    public void cleanData() {
        baseViewModel.cleanData();
    }

    /**
     * Maps a picker index to its speed icon. Index 4 and any index outside 0–8 keep ic_speed_5.
     */
    private void setSelect(int select) {
        int res = R.mipmap.ic_speed_5;
        switch (select) {
            case 0:
                res = R.mipmap.ic_speed_1;
                break;
            case 1:
                res = R.mipmap.ic_speed_2;
                break;
            case 2:
                res = R.mipmap.ic_speed_3;
                break;
            case 3:
                res = R.mipmap.ic_speed_4;
                break;
            case 5:
                res = R.mipmap.ic_speed_6;
                break;
            case 6:
                res = R.mipmap.ic_speed_7;
                break;
            case 7:
                res = R.mipmap.ic_speed_8;
                break;
            case 8:
                res = R.mipmap.ic_speed_9;
                break;
        }
        getViewDataBinding().speedL.setIcon(res, R.string.double_speed);
        mSelect = select;
    }

    /**
     * Queries the cloud list for the currently selected day.
     */
    private boolean queryRecordList() {
        return queryRecordList(getDateForYMD());
    }
    private boolean queryRecordList(String date) {
        try {
            // A negative TimeUtils.isYeaterday2 result rejects the date with a toast and returns
            // false. Any other result queries page 0 of that day.
            if (TimeUtils.isYeaterday2(date) < 0) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.selected_date_greater_than_the_current));
                return false;
            } else {
                if (baseViewModel != null){
                    baseViewModel.queryCloudRecordList(getDeviceInfoBean().getDeviceId(), date, 0);
                }
            }
        } catch (ParseException e) {
            // A date that TimeUtils.isYeaterday2 cannot parse is still sent to the view model. The
            // method then returns true even if no model was present.
            if (baseViewModel != null){
                baseViewModel.queryCloudRecordList(getDeviceInfoBean().getDeviceId(), date, 0);
            }
        }
        return true;
    }

    /**
     * Returns early without a view model or device. The period is the year followed by a two-digit
     * month, so month 7 is appended as "07".
     */
    public void queryRecordFileDay(int selectYear, int selectMonth) {
        if (baseViewModel == null || getDeviceInfoBean() == null){
            return;
        }
        baseViewModel.queryRecordFileDay(getDeviceInfoBean().getDeviceId(),(selectYear + "") + (selectMonth < 10 ? ("0" + selectMonth) : selectMonth));
    }
    public void addAppEnterBackground() {
        // Registers TAG with LifecycleMonitor, which is expected to send the background and
        // foreground events handled in handleMessage.
        LifecycleMonitor.getInstance().setTag(TAG);
    }

    public void removeAppEnterBackground() {
        LifecycleMonitor.getInstance().removeTag(TAG);
    }

    /**
     * Returns null when the parent is not a RemoteRecordBaseFragment. queryRecordFileDay checks
     * for this, while the other callers use the result directly.
     */
    public DeviceInfoBean getDeviceInfoBean() {
        Fragment parent = getParentFragment();
        if (parent instanceof RemoteRecordBaseFragment) {
            return ((RemoteRecordBaseFragment) parent).getDeviceInfoBean();
        }
        return null;
    }

    /**
     * Both loading helpers go through handleMessage, so a dismiss arg of -1 uses the no-argument
     * cancel.
     */
    public void showProgressBar(int arg) {
        handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, arg, 0));
    }

    public void dissProgressBar(int arg) {
        handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, arg, 0));
    }


    public List<CloudFileBean> getList() {
        return baseViewModel.getList();
    }

    /**
     * Resets both players, the ruler and recording, clears the view model's map, and closes the
     * top screen through back handling. It then re-queries the month and the day for the current
     * selection.
     */
    public void changePlaySrc() {
        videoPlayHelper.stop();
        videoPlayHelper2.stop();
        cleanTimebarview();
        stopRecord(videoPlayHelper);
        stopRecord(videoPlayHelper2);
        baseViewModel.clearMap();
        mActivity.onBackPressed();
        queryRecordFileDay(year.get(), month.get());
        queryRecordList(getDateForYMD());
    }

    /**
     * Fetches a further page of the cloud list through the view model for this device.
     */
    public void getMoreCloudRecordList(String strEndTime, String strStartTime, int iPageNo){
        if (baseViewModel != null){
            baseViewModel.getMoreCloudRecordList(getDeviceInfoBean().getDeviceId(), strEndTime,strStartTime ,iPageNo);
        }
    }
}
