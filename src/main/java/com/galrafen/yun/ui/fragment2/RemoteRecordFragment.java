/*
 * Plays back one camera's recorded video for a single selected day, with a time ruler, a list of
 * recorded segments, speed, audio, snapshot and local-recording controls, and a fullscreen layout.
 * init binds the observable fields to the layout, builds the VideoPlayHelper2 player and the
 * segment adapter, then calls initData. initData reads the time-config property of the device, or
 * of its parent device, to set the timezone offset and summer-time shift, then asks the view model
 * for the month's recorded days and the day's record list. Replies come back as bus messages into
 * handleMessage, which fills the ruler and list and starts playback. The Handler hand delays seeks
 * and hides landscape controls, and summer, offsetTime and isSameTime feed the time conversions.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.bumptech.glide.request.RequestOptions;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.RecordAlarmAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.TimeConfigPropertyBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.RemoteRecordLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.LifecycleMonitor;
import com.galrafen.yun.util.MemorySizeUtil;
import com.galrafen.yun.util.MonthBinaryUtils;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.NewMediaPlayLayout2;
import com.galrafen.yun.view.PlayView.VideoPlayHelper2;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.galrafen.yun.viewmodel.RemoteRecordBaseViewModel;
import com.galrafen.yun.util.EventType;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 录像回看
 */
public class RemoteRecordFragment extends BaseViewModelFragment<RemoteRecordBaseViewModel, RemoteRecordLayoutBinding>
    implements LiveDataBusController.LiveDataBusCallBack, NewMediaPlayLayout2.PlayLayoutListener, VideoPlayHelper2.VideoCallBack, RecordAlarmAdapter.Click,
    CalendarFragment.Click {
    /**
     * Also used as the registration key in init and onDestroyView and as the adapter's type, so
     * both registration calls must keep receiving the same value.
     */
    public static final String TAG = "RemoteRecordFragment";
    /**
     * Message code for hand; arg1 carries the ruler second to seek to once dragging has settled.
     */
    public static final int DELAY_SEEK_TO = 1; //延迟seek标签
    /**
     * Message code for hand, posted 5000 ms after the landscape controls appear; handling it hides
     * the overlay and the time ruler.
     */
    public static final int SHOW_LANDSCAPE_FUNCTION = 2; //延迟隐藏横屏功能标签
    /**
     * Created in init and released in onDestroyView; many methods dereference it without a null
     * check, so they must run between those two calls.
     */
    private VideoPlayHelper2 videoPlayHelper;
    /**
     * day, year and month are only created in setDate(String); init hands the binding whatever
     * they hold at that moment, and initData reads year and month, so they must exist before init
     * reaches those lines.
     */
    private ObservableField<Integer> day;
    /**
     * Seconds shown as the playback position; setTime writes it after subtracting summer.
     */
    private ObservableField<Integer> videoTime;
    /**
     * Mirrors the player's speed; the speed buttons compare a new speed with this value to detect
     * that the limit was reached.
     */
    private ObservableField<Float> speed;
    private ObservableField<Boolean> fullScreen;
    /**
     * Whether the landscape control overlay is shown; it only changes the screen while fullScreen
     * is true.
     */
    private ObservableField<Boolean> landfunction;
    /**
     * Holds one of the strings in videoTypeArray; videoTypeStringToAliyunVideoType turns it into
     * the numeric record type used for filtering.
     */
    private ObservableField<String> videoType;
    /**
     * Whether the snapshot thumbnail is shown; a what-0 message on hand clears it 3000 ms after a
     * successful shot.
     */
    private ObservableField<Boolean> showShot;
    private ObservableField<Boolean> pause;
    private ObservableField<Integer> year;
    private ObservableField<Integer> month;
    /**
     * Lists the day's segments filtered by the chosen type; onItemClick and scrollToPostion come
     * back to this fragment through RecordAlarmAdapter.Click.
     */
    private RecordAlarmAdapter recordAlarmAdapter;
    /**
     * Set by setDevice; initData and several toasts dereference it without a null check, so
     * setDevice must run before init.
     */
    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Path of the last successful snapshot; tapping the thumbnail shares this file.
     */
    private String screenCapturePath;
    /**
     * Set to a segment's start second when the ruler switches segment, and reset to -1 by
     * cleanPlayVideo.
     */
    private int startCurrent;
    /**
     * Loaded from R.array.video_type; index 0 maps to record type 99 in both mapping methods, and
     * changeVideoTypeToZero returns to it.
     */
    private String[] videoTypeArray;
    /**
     * True when the phone's zone equals the device's offset; when false, dates and day boundaries
     * are computed in the device's zone instead.
     */
    private boolean isSameTime = true;
    /**
     * Device timezone offset from the time-config property, -1 until read and reset to -1 in
     * onDestroyView; it is divided by 60f before being passed to getFormatedDateString.
     */
    private int offsetTime = -1;
    /**
     * Seek target in seconds (multiplied by 1000 for millisecond conversions), set by setSeekDate;
     * -1 means no target was given.
     */
    private long startTime = -1;
    private String seekDate = "";
    /**
     * Summer-time shift in seconds, getSummerTimeOffset() * 60; an offset of 60 gives 3600.
     * Displayed times subtract it and list seeks add it, so a ruler value of 36000 shows as 32400.
     */
    private long summer = 0L;
    /**
     * True while a drag seek is pending, so videoCurrent does not pull the ruler back under the
     * user's finger before the seek lands.
     */
    boolean disableRefreshTimeRule = false;
    /**
     * Bound to the main looper so its delayed actions touch views on the UI thread; onDestroyView
     * removes every pending message.
     */
    Handler hand = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Hides the snapshot thumbnail; posted by screenShot 3000 ms after a successful
                // capture.
                case 0:
                    setShowShot(false);
                    break;
                case DELAY_SEEK_TO:
                    // Progress updates are re-enabled before seeking so the ruler follows the
                    // player from the new position.
                    disableRefreshTimeRule = false;
                    videoPlayHelper.seekTo(msg.arg1);
                    break;
                case SHOW_LANDSCAPE_FUNCTION:
                    setLandFunction(false);
                    getViewDataBinding().timeRule.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returning the fragment itself scopes the view model to this fragment rather than to the
     * activity.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return RemoteRecordFragment.this;
    }

    @Override
    public Class<RemoteRecordBaseViewModel> getModelClass() {
        return RemoteRecordBaseViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.remote_record_layout;
    }

    @Override
    public int getNowScreenSpil() {
        return 0;
    }

    @Override
    protected void init() {
        // Registration happens before initData issues its queries, whose replies arrive as bus
        // messages in handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, RemoteRecordFragment.this, null);
        LifecycleMonitor.getInstance().setTag(TAG);
        // The first array entry is the default type, which later maps to record type 99.
        videoTypeArray = mActivity.getResources().getStringArray(R.array.video_type);
        videoType = new ObservableField<>(videoTypeArray[0]);
        videoTime = new ObservableField(0);
        showShot = new ObservableField(false);
        pause = new ObservableField(false);
        speed = new ObservableField<Float>(1f);
        // day, year and month are bound as they stand; if setDate(String) has not run yet, the
        // binding receives null for them.
        getViewDataBinding().setDay(day);
        getViewDataBinding().setSpeed(speed);
        fullScreen = new ObservableField<Boolean>(false);
        landfunction = new ObservableField<Boolean>(false);
        getViewDataBinding().setFullscreen(fullScreen);
        getViewDataBinding().setLandfunction(landfunction);
        getViewDataBinding().setVideotime(videoTime);
        getViewDataBinding().setVideotype(videoType);
        getViewDataBinding().setPause(pause);
        getViewDataBinding().setYear(year);
        getViewDataBinding().setMonth(month);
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
        getViewDataBinding().shotL.setOnClickListener(this);
        getViewDataBinding().speedAdd.setOnClickListener(this);
        getViewDataBinding().speedRemove.setOnClickListener(this);
        getViewDataBinding().videoType.setOnClickListener(this);
        getViewDataBinding().lastMonth.setOnClickListener(this);
        getViewDataBinding().nextMonth.setOnClickListener(this);
        getViewDataBinding().monthDay.setOnClickListener(this);
        getViewDataBinding().pause.setOnClickListener(this);
        getViewDataBinding().pause2.setOnClickListener(this);
        // The player draws into the video view and reports taps, progress (videoCurrent) and
        // status (videoStausCallBack) back to this fragment.
        videoPlayHelper = new VideoPlayHelper2(AApplication.getInstance());
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper.setTextureViewClick(this);
        videoPlayHelper.videoPrepare();
        videoPlayHelper.setVideoCurrentListen(this);
        // Syncs both audio icons with the player's current volume state.
        changMonitorStatus();
        initTimebar();
        recordAlarmAdapter = new RecordAlarmAdapter();
        recordAlarmAdapter.setListener(this);
        // Type 99 matches what the default entry of videoTypeArray maps to, so the list starts
        // unfiltered by type.
        recordAlarmAdapter.setType(new ObservableField(TAG));
        recordAlarmAdapter.setShowType(99);
        getViewDataBinding().rv.setAdapter(recordAlarmAdapter);
        // Runs last because it may start queries whose replies use the player, adapter and ruler
        // set up above.
        initData();
    }


    private void initTimebar() {
        // Ruler callbacks: time changes, segment switches, gaps without recording and raw touches.
        getViewDataBinding().timeRule.setOnTimeChangedListener(new TimeRuleView2.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(int i) {
                // With nothing playing, only the ruler and label move; with playback active, the
                // seek is debounced instead.
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY) {
                    setTime(i);
                    getViewDataBinding().timeRule.setCurrentTime(i);
                }
                if (videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.NO_PALY) {
                    //拖动1秒后定位，刷新太频繁直接定位获取不到索引
                    hand.removeMessages(DELAY_SEEK_TO);
                    disableRefreshTimeRule = true;
                    hand.sendMessageDelayed(Message.obtain(null, DELAY_SEEK_TO, i, 0), 1000);
                }
            }


            @Override
            public void onReflashVideoPath(TimeRuleView2.TimePart timePart) {
                videoPlayHelper.setPath(timePart.iotid, timePart.startTime, timePart.endTime);
                startCurrent = timePart.startTime;
            }

            @Override
            public void onTimeNotTimePart() {
                videoPlayHelper.stop();
            }

            @Override
            public void ruleOnTouch(MotionEvent event, int time) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (fullScreen.get()) {
                            hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (fullScreen.get()) {
                            hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    default:
                        return;
                }
                // Label shows the ruler time minus the summer shift, e.g. 40000 with summer 3600
                // shows 36400.
                setVideoTime(time - (int) summer);
            }
        });
    }

    /**
     * Reads time settings from the parent device when there is one, otherwise from this device,
     * then sets the date and starts the queries. It returns early while the needed property bean
     * is missing and reruns when GET_DEVICE_PROPERTY or a time-set reply arrives.
     */
    private void initData() {
        // A device with a parent id takes its clock settings from the parent device.
        if (!TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
            DeviceInfoBean fatherDeviceInfoBean = DeviceListController.getInstance()
                .getDeviceInfoBean(mDeviceInfoBean.getFatherDeviceId());
            TimeConfigPropertyBean timeConfigPropertyBean = null;
            if (null != fatherDeviceInfoBean) {
                if (null == fatherDeviceInfoBean.getDevicePropertyBean()) {
                    // Properties are fetched and initData stops here; the GET_DEVICE_PROPERTY
                    // reply calls initData again.
                    baseViewModel.updateDevicePropertyBean(mDeviceInfoBean.getFatherDeviceId());
                    return;
                }
                timeConfigPropertyBean =
                    fatherDeviceInfoBean.getDevicePropertyBean().getTimeConfigProperty();
            }
            // No parent in the device list or no time config: no summer shift, and isSameTime
            // keeps its current value.
            if (timeConfigPropertyBean == null) {
                summer = 0;
            } else {
                offsetTime = timeConfigPropertyBean.getTimeZoneOffset();
                int zone = TimeZoneUtil.getTimeZone();
                // Compared with the phone's zone; any difference switches date handling to the
                // device's zone.
                isSameTime = zone == offsetTime;
                // A zero checkIpcEnable triggers a warning that displayed times may be off.
                if (timeConfigPropertyBean.getCheckIpcEnable() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity,
                        mActivity.getResources().getString(R.string.timing_may_display_abnormal_time));
                }

                // The shift applies only when summer time is enabled and the device's current time
                // falls between summer begin and end.
                if (timeConfigPropertyBean.getSummerTimeEnable() == 1) {
                    if (TimeZoneUtil.isSaving(getTimeData(timeConfigPropertyBean.getCurTime()),
                        timeConfigPropertyBean.getSummerBegin(),
                        timeConfigPropertyBean.getSummerEnd())) {
                        baseViewModel.setSummer(timeConfigPropertyBean.getSummerTimeOffset() * 60);
                        summer = timeConfigPropertyBean.getSummerTimeOffset() * 60;
                    }
                }
            }
        } else {
            // Device without a parent: its own property bean is required, fetched first if absent.
            if (mDeviceInfoBean.getDevicePropertyBean() == null) {
                baseViewModel.updateDevicePropertyBean(mDeviceInfoBean.getDeviceId());
                return;
            }
            TimeConfigPropertyBean timeConfigPropertyBean =
                mDeviceInfoBean.getDevicePropertyBean().getTimeConfigProperty();
            if (timeConfigPropertyBean == null) {
                summer = 0L;
            } else {
                offsetTime = timeConfigPropertyBean.getTimeZoneOffset();
                int zone = TimeZoneUtil.getTimeZone();
                isSameTime = zone == offsetTime;
                // A zero NTP flag triggers the warning that times may be off.
                if (timeConfigPropertyBean.getNtpEnable() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity,
                        mActivity.getResources().getString(
                            R.string.when_ntp_timing_is_not_enabled_on_the_device));
                }
                if (timeConfigPropertyBean.getSummerTimeEnable() == 1) {
                    if (TimeZoneUtil.isSaving(getTimeData(timeConfigPropertyBean.getCurTime()),
                        timeConfigPropertyBean.getSummerBegin(),
                        timeConfigPropertyBean.getSummerEnd())) {
                        // For a device without a parent the view model receives the shift while
                        // the local summer stays 0, so ruler and labels in this fragment are not
                        // shifted for it.
                        baseViewModel.setSummer(timeConfigPropertyBean.getSummerTimeOffset() * 60);
                        summer = 0L;
                    }
                }
            }
        }

        baseViewModel.setDeviceBean(mDeviceInfoBean);

        // When zones differ, the displayed day is taken in the device zone: from startTime if a
        // seek target exists, otherwise the device's current date.
        if (!isSameTime) {
            if (startTime != -1) {
                setDate(TimeUtils.millisecondToDateHasZone(startTime * 1000, TimeUtils.offsetToZone(offsetTime)));
                baseViewModel.setZone(offsetTime);
            } else {
                String dateString = TimeZoneUtil.getFormatedDateString(offsetTime / 60f);
                setDate(dateString);
                Log.i("=====dateString====", "=====dateString=====" + dateString);
                baseViewModel.setZone(offsetTime);
            }
        }
        // Recorded-day query for the calendar; year and month must be non-null here.
        queryRecordFileDay(year.get(), month.get());
        // With a seek target and differing zones, the record list is queried for the target's
        // device-zone date; otherwise queryRecordList() chooses the parent's seek date or today's
        // device-zone date.
        if (!isSameTime && startTime != -1) {
            queryRecordList(TimeUtils.millisecondToDateHasZone(startTime * 1000,
                TimeUtils.offsetToZone(offsetTime)));
        } else {
            queryRecordList();
        }
    }

    /**
     * Sets the closed icons when getVolume() is false and the open icons when it is true.
     */
    private void changMonitorStatus() {
        if (videoPlayHelper != null) {
            if (!videoPlayHelper.getVolume()) {
                getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting_close);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
            } else if (videoPlayHelper.getVolume()) {
                getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
            }
        }
    }

    /**
     * Starts a local recording of the playing stream. It needs storage permission and free space
     * above the threshold read from preferences (default "50"); a non-numeric stored value makes
     * Long.parseLong throw. Returns true only when the player accepted the recording.
     */
    private boolean startRecord(VideoPlayHelper2 videoPlayHelper) {
        if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            boolean diskSpaceAvalible = MemorySizeUtil.checkFreeSpace(Long.parseLong(SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "disk_space", "50")));
            if (!diskSpaceAvalible) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.insufficient_disk_space));
                return false;
            }

            DeviceInfoBean deviceInfoBean = getDeviceInfoBean();
            // A channel is recorded under its parent device's id and name.
            if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            }

            // The file name uses the nickname, or the device name when the nickname is empty.
            boolean start = videoPlayHelper.startRecord(FileNameUtils.creatRecordFileName(deviceInfoBean.getDeviceId(),
                TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() :
                    deviceInfoBean.getDeviceNickName()));
            if (start) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.start_video));
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.record_fail_video_is_play));
            }
            return start;
        }
        return false;
    }

    /**
     * Ends a local recording; the media list is notified and a toast shown only when a file path
     * came back, while the record icons are reset either way.
     */
    private void stopRecord(VideoPlayHelper2 videoPlayHelper) {
        String file = videoPlayHelper.stopRecord();
        if (!TextUtils.isEmpty(file)) {
            LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null,
                EventType.UPDATA_MEDIA_FILE));
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.stop_video));
        }
        // The binding can be null when this runs from a lifecycle or status callback, so icons are
        // reset only when it exists.
        if (null != getViewDataBinding()) {
            getViewDataBinding().videoLand.setBackgroundResource(R.mipmap.function_video_w);
            getViewDataBinding().videoL.setBackgroundResource(R.mipmap.playback_function_video);
        }
    }

    /**
     * When getVolume() is false, calls setVolume(true) and shows the open audio icons; otherwise
     * nothing changes.
     */
    private void closeMonitor() {
        if (!videoPlayHelper.getVolume()) {
            videoPlayHelper.setVolume(true);
            getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
            getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
        }
    }

    /**
     * 全屏
     *
     * @param full
     */
    private void fullScreenChange(boolean full) {
        ((MainAcitivty) mActivity).changeStatusBar(full);
        ((MainAcitivty) mActivity).screenCrientation(full);
        // The parent fragment is told about the change so it can adjust its own layout.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RemoteRecordBaseFragment) {
            ((RemoteRecordBaseFragment) parentFragment).fullScreenChange(full);
        }
        // Assigned in either branch and applied to videoCl after the if-else.
        ConstraintLayout.LayoutParams LayoutParams;
        // Fullscreen: portrait controls are hidden, the ruler is pinned to the bottom of video_cl,
        // the video stretches to the parent bottom, and the container loses its margins.
        if (full) {
            setLandFunction(full);
            setFullScreen(full);
            getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
            // Landscape controls disappear after 5 seconds unless a tap or ruler touch resets the
            // timer.
            hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);
            getViewDataBinding().videoType.setVisibility(View.GONE);
            getViewDataBinding().dayCl.setVisibility(View.GONE);
            getViewDataBinding().videoTime.setVisibility(View.GONE);
            getViewDataBinding().rv.setVisibility(View.GONE);
            getViewDataBinding().functionCl.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) getViewDataBinding().timeRule.getLayoutParams();
            layoutParams.topToBottom = -1;
            layoutParams.bottomToBottom = R.id.video_cl;
            getViewDataBinding().timeRule.setLayoutParams(layoutParams);
            getViewDataBinding().timeRule.setGradationColor(R.color.white);

            ConstraintLayout.LayoutParams videoParams =
                (ConstraintLayout.LayoutParams) getViewDataBinding().video.getLayoutParams();
            videoParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            videoParams.bottomToTop = -1;
            getViewDataBinding().video.setLayoutParams(videoParams);
            LayoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().videoCl.getLayoutParams();
            LayoutParams.leftMargin = 0;
            LayoutParams.rightMargin = 0;
            LayoutParams.topMargin = 0;
            // Height 0 under ConstraintLayout means match constraints, so with bottomToBottom set
            // to the parent the container fills the screen.
            LayoutParams.height = 0;
            LayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            setLandFunction(full);
            setFullScreen(full);
            hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
            getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
            getViewDataBinding().videoType.setVisibility(View.VISIBLE);
            getViewDataBinding().dayCl.setVisibility(View.VISIBLE);
            getViewDataBinding().videoTime.setVisibility(View.VISIBLE);
            // The segment list reappears only when the chosen type is one of the first five
            // entries of videoTypeArray.
            if (videoType.get().equals(videoTypeArray[0]) || videoType.get().equals(videoTypeArray[1]) || videoType.get().equals(videoTypeArray[2]) || videoType.get().equals(videoTypeArray[3]) || videoType.get().equals(videoTypeArray[4])) {
                getViewDataBinding().rv.setVisibility(View.VISIBLE);
            }
            getViewDataBinding().functionCl.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams timeRuleLayoutParams =
                (ConstraintLayout.LayoutParams) getViewDataBinding().timeRule.getLayoutParams();
            // The ruler is anchored under the type selector again.
            timeRuleLayoutParams.topToBottom = R.id.video_type;
            timeRuleLayoutParams.bottomToBottom = -1;
            getViewDataBinding().timeRule.setLayoutParams(timeRuleLayoutParams);
            getViewDataBinding().timeRule.setGradationColor(R.color.font_base_color_gray_new);

            ConstraintLayout.LayoutParams videoParams =
                (ConstraintLayout.LayoutParams) getViewDataBinding().video.getLayoutParams();
            videoParams.bottomToBottom = -1;
            videoParams.bottomToTop = R.id.function_cl;
            getViewDataBinding().video.setLayoutParams(videoParams);
            LayoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().videoCl.getLayoutParams();
            LayoutParams.leftMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            LayoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            LayoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            // Portrait container is a fixed 278dp high with 8dp side and top margins.
            LayoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_278);
            LayoutParams.bottomToBottom = -1;
        }
        getViewDataBinding().videoCl.setLayoutParams(LayoutParams);
        // Resets any zoom on the video view; exceptions are ignored so a layout switch is never
        // interrupted.
        try {
            videoPlayHelper.clearScale();
        } catch (Exception e) {
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean handleMessage(Message msg) {
        // Bus callback; replies to queries issued by this fragment and its view model land here.
        // Returns false in every case.
        switch (msg.what) {
            case EventType.APP_ENTER_FRONT_DESK:
                // Back in the foreground, playback resumes at the ruler's current time.
                resumeVideo();
                break;
            case EventType.APP_ENTER_BACKGROUND:
                // Going to the background resets the speed label to 1, stops playback unless
                // already paused, ends any local recording and calls closeMonitor.
                setSpeed(1f);
                if (videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.PAUSE_PLAY) {
                    pauseVideo();
                }
                stopRecord(videoPlayHelper);
                closeMonitor();
                break;
            case EventType.ALIYUNSERVICE_GET_TIME_SET_INFO:
                // Reset before the checks so that initData, if it runs, recomputes it from the
                // device's offset; arg2 == 2 or an empty time leaves it true.
                isSameTime = true;
                if (msg.arg2 == 2) {
                    break;
                }
                TimeSetBean timeSetBean = (TimeSetBean) msg.obj;
                if (null == timeSetBean || TextUtils.isEmpty(timeSetBean.getTime())) {
                    break;
                }
                initData();
                break;
            case EventType.DISMISS_LOADING_VIEW:
                int aLoadingDialogType = msg.arg1;
                // arg1 of -1 cancels through the no-argument form; other values name the dialog
                // type to cancel.
                if (aLoadingDialogType == -1) {
                    ((MainAcitivty) mActivity).cancleLoadDialog();
                } else {
                    ((MainAcitivty) mActivity).cancleLoadDialog(aLoadingDialogType);
                }
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog("", msg.arg1);
                break;
            case EventType.ALIYUNSERVICE_GET_RECORDFILEDAY:
                // arg1 of -1 signals no result. Otherwise obj's integer is forwarded as arg1, arg2
                // is 0 when zones match and 1 otherwise, and year (arg1) and month (arg2) are
                // packed into obj by yearMonthPolymerization.
                if (msg.arg1 != -1) {
                    LiveDataBusController.getInstance()
                        .sendBusMessage("CalendarFragment", Message.obtain(null,
                            EventType.UPDATA_HAS_FILE_DAY,
                            ((Integer) msg.obj).intValue(),
                            isSameTime ? 0 : (isSameTime ? 0 : 1),
                            MonthBinaryUtils.yearMonthPolymerization(msg.arg1, msg.arg2)));
                }
                break;
            case EventType.GET_RECORD_LIST:
            // arg1 is the queried day's start in seconds; it is converted to a date string in the
            // phone's zone or, when zones differ, the device's zone, and that date selects the
            // segments.
            case EventType.TIME_SLICE_GET_RECORD_LIST:
                //录像回看 取流
                if (startTime != -1) {
                    TimeUtils.dateToMillisecond(getDateForYMD());
                } else {
                    TimeUtils.dateToMillisecondHasZone(getDateForYMD(),
                        TimeUtils.offsetToZone(offsetTime));
                }
                String data = "";
                if (isSameTime) {
                    data = TimeUtils.millisecondToDate(msg.arg1 * 1000L);
                } else {
                    data = TimeUtils.millisecondToDateHasZone(msg.arg1 * 1000L,
                        TimeUtils.offsetToZone(offsetTime));
                }
                List<TimeRuleView2.TimePart> timeParts = baseViewModel.checkHasTimePart(data,
                    videoTypeStringToAliyunVideoType(videoType.get()));
                // The list is refreshed before the empty check, so a day without recordings also
                // clears the list.
                setRecordData(data);
                // No segments of the chosen type: ruler and label are cleared and a toast is
                // shown, with separate wording for devices that have a parent.
                if (timeParts == null || timeParts.size() <= 0) {
                    cleanTimebarview();
                    if (!TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
                        ToastUtils.getToastUtils().showToast(mActivity,
                            mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity,
                            mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                    }
                    break;
                }
                setPause(false);
                // Reference time is the day start minus summer, and the path spans the whole day,
                // 0 to 86399 seconds; with arg1 100000 and summer 3600 the reference is 96400.
                videoPlayHelper.setRecordReferenceTime(
                    msg.arg1 - (int) summer);
                videoPlayHelper.setPath(timeParts.get(0).iotid, 0, 86399);
                Fragment parentFragment = getParentFragment();
                getViewDataBinding().timeRule.setTimePartList(timeParts);
                getViewDataBinding().timeRule.setOffset(summer);
                // When the parent's form type is 1, the ruler starts at the seek target's offset
                // into the day, e.g. startTime = arg1 + 3600 puts it at 3600; otherwise at the
                // first segment's start.
                if (parentFragment instanceof RemoteRecordBaseFragment && ((RemoteRecordBaseFragment) parentFragment).getFormType() == 1) {
                    getViewDataBinding().timeRule.setCurrentTime((int) startTime - msg.arg1);
                    setTime((int) startTime - msg.arg1);
                } else {
                    getViewDataBinding().timeRule.setCurrentTime(timeParts.get(0).startTime);
                    setTime(timeParts.get(0).startTime);
                }
                Log.i("======GET_RECORD_LIST====",
                    "=====msg.arg1=====" + msg.arg1 + "=====data=====" + data + "=====timeParts" +
                        ".get(0).startTime=====" + timeParts.get(0).startTime);
                if (videoPlayHelper != null) {
                    // Nothing playing and no segments on the ruler: toast and leave playback
                    // alone.
                    if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY
                        && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
                        if (TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
                        }
                        break;
                    }
                    // Already playing past the first segment's start: the current playback is
                    // kept.
                    if (videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.NO_PALY && getViewDataBinding().timeRule.getCurrentTime() > timeParts.get(0).startTime) {
                        break;
                    }

                    // Idle: play from the ruler position; otherwise restart from the first
                    // segment. A successful start copies the player's speed to the label and
                    // leaves the switch.
                    if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY) {
                        if (videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime())) {
                            setSpeed(videoPlayHelper.getSpeed());
                            break;
                        }
                    } else {
                        videoPlayHelper.stop();
                        if (videoPlayHelper.playVideo(timeParts.get(0).startTime)) {
                            setSpeed(videoPlayHelper.getSpeed());
                            break;
                        }
                    }
                }
                // Reached when playVideo returned false: the player shows its reset state and a
                // failure toast appears.
                videoPlayHelper.showReset();
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_file_play_fail));
                break;
            case EventType.GET_DEVICE_PROPERTY:
                Log.i("======GET_DEVICE_PROPERTY====","GET_DEVICE_PROPERTY");
                // The property bean requested by initData has arrived, so initData runs again.
                initData();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Empties the segment list; skipped if the adapter was not created yet.
     */
    private void cleanRecord() {
        if (null != recordAlarmAdapter) {
            recordAlarmAdapter.setData(new ArrayList<>());
        }
    }

    /**
     * Ruler back to 0 with no segments, and the label set to 0 directly, without the summer
     * subtraction.
     */
    private void cleanTimebarview() {
        getViewDataBinding().timeRule.setCurrentTime(0);
        getViewDataBinding().timeRule.setTimePartList(new ArrayList<>());
        setVideoTime(0);
    }

    /**
     * Fills the list with the segments of the chosen type on the given date.
     */
    private void setRecordData(String date) {
        List<TimeRuleView2.TimePart> timeParts = baseViewModel.getTimePartForChangeVideoType(date,
            videoTypeStringToAliyunVideoType(videoType.get()));
        recordAlarmAdapter.setData(timeParts);
    }

    /**
     * The ruler gets every segment of the day while the list gets only those of the given type;
     * playback starts at the first matching segment. The reference time comes from parsing the
     * date with TimeUtils.dateToMillisecond.
     */
    private void resetTimePartForTypeChange(int type) {
        List<TimeRuleView2.TimePart> timeParts = baseViewModel.getTimePartForChangeVideoType(getDateForYMD(), type);
        List<TimeRuleView2.TimePart> allTimeParts = baseViewModel.checkHasTimePart(getDateForYMD());
        if (timeParts != null && timeParts.size() > 0) {
            setRecordData(getDateForYMD());
            videoPlayHelper.setRecordReferenceTime((int) (TimeUtils.dateToMillisecond(getDateForYMD()) / 1000L));
            videoPlayHelper.setPath(timeParts.get(0).iotid, 0, 86399);
            getViewDataBinding().timeRule.setTimePartList(allTimeParts);
            getViewDataBinding().timeRule.setCurrentTime(timeParts.get(0).startTime);
            setTime(timeParts.get(0).startTime);
            if (videoPlayHelper != null) {
                // No segments on the ruler means nothing to play.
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
            if (TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
            }
        }
    }

    /**
     * position indexes videoTypeArray; choosing the current type does nothing. The list and ruler
     * filter change, but playback is not restarted here.
     */
    public void changeVideoType(int position) {
        if (videoType.get().equals(videoTypeArray[position])) {
            return;
        }
        getViewDataBinding().rv.setVisibility(View.VISIBLE);
        setVideoType(videoTypeArray[position]);
        recordAlarmAdapter.setData(new ArrayList<>());
        int type = videoTypeToAliyunVideoType(position);
        recordAlarmAdapter.setShowType(type);
        if (null != getViewDataBinding()) {
            getViewDataBinding().timeRule.setNowRecordType(type);
        }
        setRecordData(getDateForYMD());
    }

    /**
     * Joins year, month and day without zero padding, so month 3 and day 7 give "year-3-7".
     */
    public String getDate() {
        return String.valueOf(year.get()) + "-" + String.valueOf(month.get()) + "-" +
            String.valueOf(day.get());
    }

    /**
     * Same string as getDate; this is the form used for queries and day arithmetic here.
     */
    private String getDateForYMD() {
        return String.valueOf(year.get()) + "-" + String.valueOf(month.get()) + "-" +
            String.valueOf(day.get());
    }

    private int getInitStartTime() {
        return 0;
    }

    /**
     * Maps a videoTypeArray position to a record type: 1→0, 4→1, 2→3, 3→4, and 0 or any other
     * position→99.
     */
    public int videoTypeToAliyunVideoType(int type) {
        int aliyunType = 99;
        if (type == 1) {
            aliyunType = 0;
        } else if (type == 4) {
            aliyunType = 1;
        } else if (type == 2) {
            aliyunType = 3;
        } else if (type == 3) {
            aliyunType = 4;
        }
        return aliyunType;
    }

    /**
     * Same mapping keyed by the entry's text; index 0 or an unknown string gives 99. It must stay
     * consistent with videoTypeToAliyunVideoType.
     */
    public int videoTypeStringToAliyunVideoType(String type) {
        int aliyunType = 99;
        if (type.equals(videoTypeArray[4])) {
            aliyunType = 1;
        } else if (type.equals(videoTypeArray[1])) {
            aliyunType = 0;
        } else if (type.equals(videoTypeArray[2])) {
            aliyunType = 3;
        } else if (type.equals(videoTypeArray[3])) {
            aliyunType = 4;
        } else {
            aliyunType = 99;
        }
        return aliyunType;
    }

    /**
     * Also tells the video view to show its paused state; the binding must exist.
     */
    private void setPause(boolean flag) {
        if (null != pause) {
            pause.set(flag);
            pause.notifyChange();
        }
        getViewDataBinding().video.setVideoPause(flag);
    }

    private void setShowShot(boolean flag) {
        if (null != showShot) {
            showShot.set(flag);
            showShot.notifyChange();
        }
    }

    /**
     * Saves a frame under the parent device's id and name, then shows a thumbnail for 3 seconds.
     * Only the image bounds are decoded (inJustDecodeBounds), and the thumbnail height is the
     * 120dp size times height/width, so a 1920x1080 shot gives 120 × 0.5625 = 67.5 in dp-sized
     * pixels, truncated to int.
     */
    private void screenShot(VideoPlayHelper2 videoPlayHelper) {
        if (((MainAcitivty) this.mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DeviceInfoBean deviceInfoBean = getDeviceInfoBean();
            if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                deviceInfoBean = DeviceListController.getInstance()
                    .getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            }
            String shotFileName = FileNameUtils.creatScreenShotFileName(deviceInfoBean.getDeviceId(),
                TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName()
                    : deviceInfoBean.getDeviceNickName());
            boolean shot = videoPlayHelper.screenShot(new File(shotFileName));
            if (shot) {
                LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment",
                    Message.obtain(null,
                        EventType.UPDATA_MEDIA_FILE));
                ToastUtils.getToastUtils().showToast(mActivity,
                    mActivity.getResources().getString(R.string.screen_shot_success));
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(shotFileName, options);
                int height = options.outHeight;
                int width = options.outWidth;
                float scale = (float) height / (float) width;
                ConstraintLayout.LayoutParams LayoutParams =
                    (ConstraintLayout.LayoutParams) getViewDataBinding().showshot.getLayoutParams();
                int height1 = (int) (mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120) * scale);
                LayoutParams.height = height1;
                getViewDataBinding().showshot.setLayoutParams(LayoutParams);
                hand.sendEmptyMessageDelayed(0, 3000);
                screenCapturePath = shotFileName;
                setShowShot(true);
                RequestOptions requestOptions = GlideUtils.creatRequestOptions();
                GlideUtils.loadImage(mActivity, screenCapturePath, requestOptions,
                    getViewDataBinding().showshot);
            } else {
                ToastUtils.getToastUtils().showToast(mActivity,
                    mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
            }
        }
    }

    /**
     * Plays from wherever the ruler currently points.
     */
    private void resumeVideo() {
        if (null != videoPlayHelper) {
            videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
        }
    }

    /**
     * Calls the player's stopVideo; the ruler position is kept for resumeVideo.
     */
    private void pauseVideo() {
        if (null != videoPlayHelper) {
            videoPlayHelper.stopVideo();
        }
    }

    /**
     * Turns a ruler or player time into the displayed time by removing the summer shift.
     */
    private void setTime(long time) {
        setVideoTime((int) (time - summer));
    }

    /**
     * Expects at least 19 characters with the date at 0–9 and the clock at 11–18; the separator at
     * index 10 is replaced by a space before parsing. A shorter non-empty string throws
     * StringIndexOutOfBoundsException, and an empty one yields the current time.
     */
    private long getTimeData(String time) {
        if (!TextUtils.isEmpty(time)) {
            String formatedTime = time.substring(0, 10) + " " + time.substring(11, 19);
            return TimeUtils.dayToMillisecond(formatedTime);
        }
        return new Date().getTime();
    }

    /**
     * Uses the parent's seek date if set, otherwise today's date in the device zone shifted back
     * by summer; offsetTime 480 and summer 3600 give 480/60 − 3600/3600 = 7 hours.
     */
    private boolean queryRecordList() {
        String data = "";
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RemoteRecordBaseFragment) {
            RemoteRecordBaseFragment fragment = (RemoteRecordBaseFragment) parentFragment;
            String s = fragment.getSeekDate();
            if (!TextUtils.isEmpty(s)) {
                data = fragment.getSeekDate();
            } else {
                data =
                    TimeZoneUtil.getFormatedDateString((offsetTime / 60f - summer / 3600f));
            }
        } else {
            data =
                TimeZoneUtil.getFormatedDateString((offsetTime / 60f - summer / 3600f));
        }
        return queryRecordList(data);
    }

    /**
     * A date in the future (isYeaterday2 < 0) is rejected with a toast and false. A parse failure
     * still sends the query, and true is returned even if no view model exists.
     */
    private boolean queryRecordList(String data) {
        try {
            if ((TimeUtils.isYeaterday2(data) < 0)) {
                ToastUtils.getToastUtils().showToast(mActivity,
                    mActivity.getResources().getString(R.string.selected_date_greater_than_the_current));
                return false;
            }
            if (baseViewModel != null) {
                baseViewModel.preQueryRecordList(getDeviceInfoBean().getDeviceId(), data);
            }
        } catch (ParseException e) {
            if (baseViewModel != null) {
                baseViewModel.preQueryRecordList(getDeviceInfoBean().getDeviceId(), data);
            }
        }
        return true;
    }

    @Override
    public void onFastClick(View v) {
    }

    /**
     * Click dispatcher; every button reaches the player through videoPlayHelper and most need
     * playback in a given state.
     */
    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.full_screen:
                // Fullscreen requires active playback; entering it also closes the calendar.
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY) {
                    ToastUtils.getToastUtils().showToast(mActivity,
                        mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                    break;
                }
                setFullScreen(!fullScreen.get());
                fullScreenChange(fullScreen.get());
                closeCalendar();
                break;
            case R.id.landscape_back:
                setFullScreen(false);
                fullScreenChange(fullScreen.get());
                break;
            case R.id.shot_l:
            case R.id.shot_land:
                // Storage permission is checked before the snapshot is taken.
                if (((MainAcitivty) this.mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    screenShot(videoPlayHelper);
                }
                break;
            case R.id.month_day:
                creatCalendarFragment(getDateForYMD());
                break;
            case R.id.video_type:
                creatMediaPlayVideoTypeChooseFragment(videoType.get());
                break;
            case R.id.video_l:
            case R.id.video_land:
                if (((MainAcitivty) this.mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (null == videoPlayHelper) {
                        break;
                    }
                    // Recording is refused while paused; otherwise the button starts a recording
                    // or, when recordTime() allows it, stops the current one.
                    if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.PAUSE_PLAY) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                        break;
                    }
                    if (!videoPlayHelper.isRecordFlag()) {
                        if (startRecord(videoPlayHelper)) {
                            getViewDataBinding().videoL.setBackgroundResource(R.mipmap.playback_function_video_close);
                            getViewDataBinding().videoLand.setBackgroundResource(R.mipmap.function_video_w_close);
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.record_fail_video_is_play));
                        }
                    } else if (videoPlayHelper.recordTime()) {
                        stopRecord(videoPlayHelper);
                    } else {
                        // recordTime() returned false, so the recording is too short to stop yet.
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.recording_time_too_short));
                    }
                }
                break;
            case R.id.monitor_l:
            case R.id.monitor_land:
                if (null == videoPlayHelper) {
                    break;
                }
                // Audio toggle needs active playback and is allowed only at 1x speed.
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.PAUSE_PLAY || videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY) {
                    ToastUtils.getToastUtils().showToast(mActivity,
                        mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                    break;
                }
                if (videoPlayHelper.getSpeed() == 1f) {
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
                    ToastUtils.getToastUtils().showToast(mActivity,
                        mActivity.getResources().getString(R.string.currently_playing_at_double_speed_cannot_turn_on_audio));
                }

                break;
            case R.id.speed_add:
            case R.id.speed_add2:
                if (null == videoPlayHelper) {
                    break;
                }
                // Speed changes are accepted only in the buffering or prepared states.
                if (videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.BUFFING_PLAY && videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.PREPARE_PLAY) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.only_adjusted_during_playback));
                    break;
                }

                float speed = videoPlayHelper.setPlaybackSpeed(true);
                // -1 means no change happened; a result equal to the shown speed means the maximum
                // was already reached. A real change turns audio on and updates the label.
                if (speed != -1) {
                    if (speed == this.speed.get()) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.already_max_speed));
                    } else {
                        // 变速后打开声音
                        videoPlayHelper.setVolume(true);
                        getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                        getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                        setSpeed(speed);
                    }
                }
                break;
            case R.id.speed_remove:
            case R.id.speed_remove2:
                if (null == videoPlayHelper) {
                    break;
                }
                if (videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.BUFFING_PLAY && videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.PREPARE_PLAY) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.only_adjusted_during_playback));
                    break;
                }

                float nextspeed = videoPlayHelper.setPlaybackSpeed(false);
                // Same rules as speed up; an unchanged result means the minimum was already
                // reached.
                if (nextspeed != -1) {
                    if (nextspeed == this.speed.get()) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.already_minimum_speed));
                    } else {
                        videoPlayHelper.setVolume(true);
                        getViewDataBinding().monitorL.setBackgroundResource(R.mipmap.playback_function_jianting);
                        getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                        setSpeed(nextspeed);
                    }
                }
                break;
            case R.id.showshot:
                // Tapping the thumbnail hides it and shares the last snapshot file; refused while
                // paused.
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.PAUSE_PLAY) {
                    ToastUtils.getToastUtils().showToast(mActivity,
                        mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                    break;
                }
                setShowShot(false);
                if (!TextUtils.isEmpty(screenCapturePath)) {
                    shareImgFile(screenCapturePath);
                }
                break;
            case R.id.last_month:
                // Steps back one day, then resets the ruler, player, audio, recording and type
                // filter before querying the new day.
                String lastDay = getLastDay(getDateForYMD());
                if (!TextUtils.isEmpty(lastDay)) {
                    String[] date = lastDay.split("-");
                    setYear(Integer.parseInt(date[0]));
                    setMonth(Integer.parseInt(date[1]));
                    setDay(Integer.parseInt(date[2]));
                    cleanTimebarview();
                    cleanPlayVideo();
                    closeMonitor();
                    stopRecord(videoPlayHelper);
                    changeVideoTypeToZero();
                    queryRecordList(getDateForYMD());
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
                break;
            case R.id.next_month:
                try {
                    // Steps forward only when the shown day is before today (isYeaterday2 > 0);
                    // otherwise a future-date toast is shown.
                    if (TimeUtils.isYeaterday2(getDateForYMD()) > 0) {
                        String nextDay = getNextDay(getDateForYMD());
                        if (!TextUtils.isEmpty(nextDay)) {
                            String[] date = nextDay.split("-");
                            setYear(Integer.parseInt(date[0]));
                            setMonth(Integer.parseInt(date[1]));
                            setDay(Integer.parseInt(date[2]));
                            cleanTimebarview();
                            cleanPlayVideo();
                            stopRecord(videoPlayHelper);
                            closeMonitor();
                            changeVideoTypeToZero();
                            queryRecordList(getDateForYMD());
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.selected_date_greater_than_the_current));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.pause2:
            case R.id.pause:
                if (null == videoPlayHelper) {
                    break;
                }
                // Without segments on the ruler there is nothing to resume, so a toast explains
                // instead.
                if (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0) {
                    if (!TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                    }
                    break;
                }
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY
                    || videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.BUFFING_PLAY) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                    break;
                }
                // playVideo's result decides the pause icon: a failed start leaves the view in the
                // paused state.
                boolean flag = videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
                setPause(!flag);
                Float flag2 = videoPlayHelper.getSpeed();
                setSpeed(flag2);
                break;
            case R.id.video:
                // In fullscreen, a tap on the video shows the overlay with a fresh 5-second hide
                // timer, or hides it when visible.
                if (fullScreen.get() && !landfunction.get()) {
                    setLandFunction(true);
                    getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
                    hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                    hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);
                } else if (fullScreen.get()) {
                    setLandFunction(false);
                    getViewDataBinding().timeRule.setVisibility(View.GONE);
                    hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                }
            default:
                break;
        }
    }

    /**
     * Asks the parent to open the calendar at this day's milliseconds, with this fragment as the
     * pick callback and the device's offset.
     */
    private void creatCalendarFragment(String date) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RemoteRecordBaseFragment) {
            ((RemoteRecordBaseFragment) parentFragment).creatCalendarFragment(
                TimeUtils.dateToMillisecond(date), this, offsetTime);
        }
    }

    /**
     * Asks the parent to open the type chooser with the current type preselected.
     */
    private void creatMediaPlayVideoTypeChooseFragment(String type) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RemoteRecordBaseFragment) {
            ((RemoteRecordBaseFragment) parentFragment).creatMediaPlayVideoTypeChooseFragment(
                type,
                RemoteRecordTypeSelectionFragment.FromType.CARD);
        }
    }

    /**
     * Steps back one day; Calendar carries day 1 into the previous month's last day. Returns "" on
     * a parse failure, which callers report as a data error.
     */
    private String getLastDay(String date) {
        String format = "";
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            calendar.setTime(sdf.parse(date));
            int i = calendar.get(Calendar.DATE);
            calendar.set(Calendar.DATE, i - 1);
            format = format1.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }


    /**
     * Steps forward one day, carrying past the month end the same way; returns "" on a parse
     * failure.
     */
    private String getNextDay(String date) {
        String format = "";
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            calendar.setTime(sdf.parse(date));
            int i = calendar.get(Calendar.DATE);
            calendar.set(Calendar.DATE, i + 1);
            format = format1.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    private void shareImgFile(String path) {
        // On Android 10 (Q) and later the file is shared through shareFileToCopy, earlier versions
        // through shareFile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ShareFileUtils.shareFileToCopy(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
        } else {
            ShareFileUtils.shareFile(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
        }
    }

    /**
     * Each setter updates its field and forces a notifyChange so the bound views refresh; a null
     * field, not created yet, is skipped.
     */
    public void setFullScreen(Boolean bol) {
        if (null != fullScreen) {
            fullScreen.set(bol);
            fullScreen.notifyChange();
        }
    }

    public void setLandFunction(Boolean bol) {
        if (null != landfunction) {
            landfunction.set(bol);
            landfunction.notifyChange();
        }
    }

    public void setSpeed(Float f) {
        if (null != speed) {
            speed.set(f);
            speed.notifyChange();
        }
    }

    public void setDay(Integer i) {
        if (null != day) {
            day.set(i);
            day.notifyChange();
        }
    }

    public void setVideoTime(Integer i) {
        if (null != videoTime) {
            videoTime.set(i);
            videoTime.notifyChange();
        }
    }

    public void setVideoType(String s) {
        if (null != videoType) {
            videoType.set(s);
            videoType.notifyChange();
        }
    }


    /**
     * Player progress; ignored while a drag seek is pending, otherwise it moves the ruler, the
     * list highlight and the label.
     */
    @Override
    public void videoCurrent(long current) {
        if (!disableRefreshTimeRule) {
            if (null != getViewDataBinding().timeRule) {
                getViewDataBinding().timeRule.setCurrentTime((int) current);
            }
            recordAlarmAdapter.setNowTime((int) current);
            setTime(current);
        }
    }

    @Override
    public void videoStausCallBack(VideoPlayHelper2.PlayStatus status) {
        // Stop, error, buffering or pause ends a local recording, except during buffering; stop or
        // error also resets the speed to the player's default.
        if ((status == VideoPlayHelper2.PlayStatus.NO_PALY || status == VideoPlayHelper2.PlayStatus.ERROR_PLAY || status == VideoPlayHelper2.PlayStatus.BUFFING_PLAY
            || status == VideoPlayHelper2.PlayStatus.PAUSE_PLAY)) {
            if (videoPlayHelper.isRecordFlag() && status != VideoPlayHelper2.PlayStatus.BUFFING_PLAY) {
                stopRecord(videoPlayHelper);
            }
            if (status == VideoPlayHelper2.PlayStatus.NO_PALY || status == VideoPlayHelper2.PlayStatus.ERROR_PLAY) {
                videoPlayHelper.resetSpeed();
                setSpeed(videoPlayHelper.getSpeed());
            }
        }
        // Once the player is prepared, its progress bar is hidden.
        if (status == VideoPlayHelper2.PlayStatus.PREPARE_PLAY) {
            if (null != videoPlayHelper) {
                videoPlayHelper.hideProgressBar();
            }
        }
    }

    /**
     * While in fullscreen, back leaves fullscreen and is consumed; otherwise the caller handles
     * it.
     */
    @Override
    public boolean onBackPressed() {
        if (fullScreen.get()) {
            fullScreen.set(!fullScreen.get());
            fullScreenChange(fullScreen.get());
            return true;
        }
        return false;
    }

    /**
     * Unregisters from the bus, cancels requests, drops pending hand messages and releases the
     * player; offsetTime and summer are reset so a new view recomputes them in initData.
     */
    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, RemoteRecordFragment.this, null);
        if (baseViewModel != null) {
            baseViewModel.cancleHttp();
            baseViewModel.clear();
        }
        hand.removeCallbacksAndMessages(null);
        videoPlayHelper.release();
        offsetTime = -1;
        summer = 0;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the tag set in init from the lifecycle monitor.
        LifecycleMonitor.getInstance().removeTag(TAG);
        super.onDestroy();
    }

    /**
     * Calendar pick: calls the activity's back handling, moves to the picked day, resets player,
     * ruler, list, audio, recording and type, then queries the month's days and the day's records.
     * Any exception is swallowed.
     */
    public void setDate(Long timeInMillis) {
        try {
            String date = TimeUtils.millisecondToDate(timeInMillis);
            if (!TextUtils.isEmpty(date)) {
                mActivity.onBackPressed();
                String[] time = date.split("-");
                setYear(Integer.parseInt(time[0]));
                setMonth(Integer.parseInt(time[1]));
                setDay(Integer.parseInt(time[2]));
                videoPlayHelper.stop();
                cleanTimebarview();
                cleanRecord();
                closeMonitor();
                stopRecord(videoPlayHelper);
                changeVideoTypeToZero();
                queryRecordFileDay(year.get(), month.get());
                queryRecordList(getDateForYMD());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Expects "year-month-day"; the first call creates the three fields and later calls update
     * them in place.
     */
    public void setDate(String date) {
        Log.i("=====setDate====", "=====setDate=====" + date);
        String[] time = date.split("-");
        if (year == null) {
            year = new ObservableField<>(Integer.parseInt(time[0]));
        } else {
            setYear(Integer.parseInt(time[0]));
        }

        if (month == null) {
            month = new ObservableField<>(Integer.parseInt(time[1]));
        } else {
            setMonth(Integer.parseInt(time[1]));
        }

        if (day == null) {
            day = new ObservableField<>(Integer.parseInt(time[2]));
        } else {
            setDay(Integer.parseInt(time[2]));
        }
    }

    public void setMonth(Integer year) {
        if (null != month) {
            month.set(year);
            month.notifyChange();
        }
    }

    public void setYear(Integer year) {
        if (null != this.year) {
            this.year.set(year);
            this.year.notifyChange();
        }
    }

    /**
     * Skipped when the view model or the parent's device is missing.
     */
    public void queryRecordFileDay(int year, int month) {
        if (baseViewModel != null && getDeviceInfoBean() != null) {
            baseViewModel.queryRecordFileDay(getDeviceInfoBean().getDeviceId(), year, month);
        }
    }

    @Override
    public void offlineHelp() {

    }

    private void closeCalendar() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RemoteRecordBaseFragment) {
            ((RemoteRecordBaseFragment) parentFragment).closeCalendar();
        }
    }

    /**
     * A gun-ball device is replaced by its first child device; with no children, mDeviceInfoBean
     * is left unchanged.
     */
    public void setDevice(DeviceInfoBean bean) {
        if (DevicePkTypeUtil.isGunBall(bean)) {
            List<DeviceInfoBean> childDeviceInfoBeanList =
                DeviceListController.getInstance().getChildDeviceInfoBean(bean.getDeviceId());
            if (null != childDeviceInfoBeanList && childDeviceInfoBeanList.size() > 0) {
                bean = childDeviceInfoBeanList.get(0);
            } else {
                return;
            }
        }
        mDeviceInfoBean = bean;
    }

    public DeviceInfoBean getDevice() {
        return mDeviceInfoBean;
    }

    /**
     * Comes from the parent fragment, not from mDeviceInfoBean; returns null outside that parent.
     */
    public DeviceInfoBean getDeviceInfoBean() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RemoteRecordBaseFragment) {
            return ((RemoteRecordBaseFragment) parentFragment).getDeviceInfoBean();
        }
        return null;
    }

    /**
     * startTime is in seconds; the second argument is stored as the seek date that
     * queryRecordList() prefers.
     */
    public void setSeekDate(long startTime, String endTime) {
        this.seekDate = endTime;
        this.startTime = startTime;
        Log.i("=====seekDate====", "=====seekTo=====" + startTime + "=====seekDate=====" + endTime);
    }

    /**
     * With type true the view is only marked paused; otherwise playback restarts from the ruler
     * unless the ruler holds no segments while idle, and the pause icon reflects whether it
     * started.
     */
    @Override
    public void playLayoutResumeVideo(boolean type) {
        if (videoPlayHelper != null) {
            boolean flag;
            if (type) {
                flag = false;
            } else {
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY
                    && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
                    if (TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
                    }
                    return;
                }
                flag = !videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
            }
            setPause(flag);
            Float flag2 = videoPlayHelper.getSpeed();
            setSpeed(flag2);
        }

    }

    /**
     * Shows the no-recording toast when idle with an empty ruler, but still asks the player to
     * play from the ruler position.
     */
    @Override
    public void PlayLayoutRefreshVideo() {
        if (videoPlayHelper != null) {
            if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY
                && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
                if (TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
                }
            }
            videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
            setSpeed(videoPlayHelper.getSpeed());
        }
    }

    @Override
    public void playNextTimePart(int current, int indx) {

    }

    /**
     * While playing, seeks to the segment start plus summer; while idle, moves the ruler there and
     * starts the video. Returns false.
     */
    @Override
    public boolean onItemClick(TimeRuleView2.TimePart timePart) {
        if (videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.NO_PALY) {
            videoPlayHelper.seekTo(timePart.startTime + (int) summer);
        } else {
            getViewDataBinding().timeRule.setCurrentTime(timePart.startTime);
            setTime(timePart.startTime);
            videoPlayHelper.startVideo(timePart.startTime);
        }
        recordAlarmAdapter.setNowTime(timePart.startTime);
        return false;
    }

    /**
     * Scrolls the list only while the binding exists.
     */
    @Override
    public void scrollToPostion(int indx) {
        if (null != getViewDataBinding()) {
            smoothMoveToPosition(indx);
        }
    }

    @Override
    public void calculateDistanceTraveled(float beforeX, float beforeY, float currentX, float currentY) {

    }

    /**
     * 滑动到指定位置
     *
     * @param toPosition 指定位置
     */
    private void smoothMoveToPosition(int toPosition) {
        // 获取第一个可见view的位置
        int firstItem = getViewDataBinding().rv.getChildLayoutPosition(getViewDataBinding().rv.getChildAt(0));
        // 获取最后一个可见view的位置
        int lastItem = getViewDataBinding().rv.getChildLayoutPosition(getViewDataBinding().rv.getChildAt(getViewDataBinding().rv.getChildCount() - 1));
        if (toPosition < firstItem || toPosition > lastItem) {
            // 如果跳转位置firstItem 之前(toPosition<firstItem)或者lastItem之后(toPosition > lastItem)
            // 则使用smoothScrollToPosition
            getViewDataBinding().rv.smoothScrollToPosition(toPosition);
        } else {
            // 跳转位置在firsetItem 和lastItem之间,使用smoothScrollBy
            int movePosition = toPosition - firstItem;
            // Guards against an index outside the attached children; scrolling by the child's top
            // brings that row to the top of the list.
            if (movePosition >= 0 && movePosition < getViewDataBinding().rv.getChildCount()) {
                int top = getViewDataBinding().rv.getChildAt(movePosition).getTop();
                getViewDataBinding().rv.smoothScrollBy(0, top);
            }
        }
    }

    /**
     * Channels query their parent's time settings; the reply arrives as
     * ALIYUNSERVICE_GET_TIME_SET_INFO and can rerun initData.
     */
    public void getTimeSet(int from) {
        if (null != baseViewModel) {
            baseViewModel.getTimeSet(TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId()) ? mDeviceInfoBean.getDeviceId() : mDeviceInfoBean.getFatherDeviceId(), from);
        }
    }

    /**
     * Returns to the first type (record type 99), clearing the ruler, player and list.
     */
    private void changeVideoTypeToZero() {
        getViewDataBinding().rv.setVisibility(View.VISIBLE);
        setVideoType(videoTypeArray[0]);
        cleanTimebarview();
        cleanPlayVideo();
        recordAlarmAdapter.setData(new ArrayList<>());
        int type = videoTypeToAliyunVideoType(0);
        recordAlarmAdapter.setShowType(type);
        if (null != getViewDataBinding()) {
            getViewDataBinding().timeRule.setNowRecordType(type);
        }
    }

    /**
     * Removes any pending drag seek so an old seek cannot fire after the reset, and leaves the
     * player with an empty path and a zero reference time.
     */
    private void cleanPlayVideo() {
        startCurrent = -1;
        videoPlayHelper.stop();
        setSpeed(1f);
        hand.removeMessages(DELAY_SEEK_TO);
        videoPlayHelper.setRecordReferenceTime(0);
        videoPlayHelper.setPath("", 0, 0);
    }

    /**
     * Clears the view model's map and all playback state, calls the activity's back handling, then
     * requeries the current month's days and the current day.
     */
    public void changePlaySrc() {
        videoPlayHelper.stop();
        cleanTimebarview();
        cleanRecord();
        stopRecord(videoPlayHelper);
        closeMonitor();
        baseViewModel.clearMap();
        mActivity.onBackPressed();
        changeVideoTypeToZero();
        queryRecordFileDay(year.get(), month.get());
        queryRecordList(getDateForYMD());
    }
}
