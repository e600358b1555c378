/*
 * Plays back one day of recordings from a device with two child cameras, showing the two channels
 * in two players that share one timeline ruler. init binds the observable UI state, sizes the
 * layout and builds both players. It then runs initData, which reads the time-zone and
 * daylight-saving settings, and getData, which asks the view model for the month's recorded days
 * and the day's record list. Results come back as bus messages to handleMessage, which loads the
 * ruler and starts both players together. Clicks on the ruler and controls pause, seek, change
 * speed, capture, record or switch layout on both players at once. setDevice and setDate(String)
 * must run before init, because initData reads mDeviceInfoBean and the layout binds year, month
 * and day.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.TimeConfigPropertyBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.bean.TypeSelectBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.BallRemoteRecordLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.TypeSelectFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.FileUtils;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.LifecycleMonitor;
import com.galrafen.yun.util.MemorySizeUtil;
import com.galrafen.yun.util.MonthBinaryUtils;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.LoadDialog;
import com.galrafen.yun.view.NewMediaPlayLayout2;
import com.galrafen.yun.view.PlayView.VideoPlayHelper2;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.galrafen.yun.viewmodel.BallRemoteRecordBaseViewModel;
import com.galrafen.yun.util.EventType;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives bus messages through handleMessage, a picked calendar day through setDate(Long), and
 * the speed chosen in the selector through typeSelectResult.
 */
public class BallRemoteRecordFragment extends BaseViewModelFragment<BallRemoteRecordBaseViewModel, BallRemoteRecordLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, CalendarFragment.Click, TypeSelectFragment.SelectResult {
    /**
     * Message codes for the main-thread handler hand; DELAY_SEEK_TO carries the target second in
     * arg1 and SHOW_SHOT_IMAGE carries the screenshot Bitmap in obj.
     */
    public static final int DELAY_SEEK_TO = 1;
    public static final int HIDE_SHOT_IMAGE = -1;
    public static final int SHOW_LANDSCAPE_FUNCTION = 2;
    public static final int SHOW_SHOT_IMAGE = 0;
    private ObservableField<Boolean> fullScreen;
    private ObservableField<Boolean> landfunction;
    /**
     * Unlike the other observable fields, pause is created here rather than in
     * initObservableField, so setPause works even before the layout is bound.
     */
    private ObservableField<Boolean> pause = new ObservableField(false);
    private ObservableField<Boolean> showBlack;
    private ObservableField<Boolean> showShot;
    private ObservableField<Float> speed;
    private ObservableField<Integer> videoTime;
    private LoadDialog dialog;
    /**
     * True while a debounced seek from the ruler is waiting; during that time videoCurrent leaves
     * the ruler where the user dropped it. The DELAY_SEEK_TO message sets it back to false.
     */
    boolean disableRefreshTimeRule;
    /**
     * year, month and day are created only by setDate(String), not by initObservableField, so they
     * stay null until a date has been given.
     */
    private ObservableField<Integer> year;
    private ObservableField<Integer> month;
    private ObservableField<Integer> day;
    /**
     * mDeviceInfoBean is the device that was passed in; mDeviceInfoBean1 and mDeviceInfoBean2 are
     * its first two children from setDevice and feed videoPlayHelper and videoPlayHelper2
     * respectively.
     */
    private DeviceInfoBean mDeviceInfoBean;
    private DeviceInfoBean mDeviceInfoBean1;
    private DeviceInfoBean mDeviceInfoBean2;
    private VideoPlayHelper2 videoPlayHelper;
    private VideoPlayHelper2 videoPlayHelper2;
    public static final String TAG = "BallRemoteRecordFragment";

    /**
     * Whether the phone's time zone equals the device's offset; when it does not, record times and
     * dates are formatted in the device's zone instead of the local one.
     */
    private boolean isSameTime = true;
    /**
     * Device time-zone offset from the time config, in minutes (queryRecordList divides it by 60
     * to get hours); it stays -1 until initData loads it, and onDestroyView resets it.
     */
    private int offsetTime = -1;
    /**
     * Seek target in seconds (getData multiplies it by 1000 for milliseconds); -1 means none.
     * setSeekDate sets it.
     */
    private long startTime = -1;
    private String seekDate = "";
    /**
     * Daylight-saving shift in seconds, set only for a child device while saving is in effect.
     * Example: a summer offset of 60 minutes gives 3600. It is subtracted from ruler times before
     * they are shown or used as the record reference.
     */
    private long summer = 0;

    /**
     * Nine playback rates, from 1/16x to 16x; index 4 is normal speed. The index, not the rate, is
     * what setPlaybackSpeed and the selector work with, and setSelect maps it to an icon.
     */
    private float[] mSpeed = {1 / 16.f, 1 / 8.f, 1 / 4.f, 1 / 2.f, 1, 2, 4, 8, 16};
    private ArrayList<TypeSelectBean> mSpeedList = new ArrayList<>();
    /**
     * Index into mSpeed of the current rate, kept in step by setSpeed through getSelect; it starts
     * at 4 (1x).
     */
    private int mSelect = 4;


    /**
     * File of the most recent screenshot, shown as the thumbnail and shared when the thumbnail is
     * tapped.
     */
    private String screenCapturePath;
    /**
     * In full screen, whether the two players have been swapped by switchBigSmall. When false,
     * video fills the screen and video2 is the small overlay that fullScreenChange sets up.
     */
    private boolean isBig = false;
    /**
     * True after the user drags the ruler and false again once player progress moves it; the play
     * button passes it on to playVideo.
     */
    private boolean isSeek = false;
    /**
     * Whether the small overlay player is visible in full screen; the picture-in-picture buttons
     * toggle it.
     */
    private boolean isSmall = true;
    /**
     * Height of one player in portrait, from initView; fullScreenChange restores it when leaving
     * full screen.
     */
    private int videoHeight = 0;
    /**
     * Portrait height of videoCl: both players plus 50dp for the controls between them.
     */
    private int videoClHeight = 0;
    /**
     * Height for the calendar panel; 0 means createCalendarFragment works it out from the screen
     * height.
     */
    private int dateHeight = 0;

    /**
     * The order matters. The bus listener is registered first so that replies to the queries
     * initData sends are not missed, and the bindings and players exist before the ruler listener
     * or any bus reply can use them.
     */
    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        LifecycleMonitor.getInstance().setTag(TAG);
        initObservableField();
        initView();
        initVideoPlayHelper();
        initTimeBar();
        initData();
    }

    /**
     * Runs on the main looper so that work posted from the screenshot thread and delayed timers
     * can touch views; onDestroyView drops all its pending messages.
     */
    Handler hand = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Posted 5 seconds after the last interaction in full screen, this hides the
                // landscape controls and the ruler.
                case SHOW_LANDSCAPE_FUNCTION:
                    setLandFunction(false);
                    getViewDataBinding().timeRule.setVisibility(View.GONE);
                    break;
                case HIDE_SHOT_IMAGE:
                    setShowShot(false);
                    break;
                // Sizes the thumbnail to dp_140 wide, keeping the bitmap's aspect ratio. Example:
                // a 1920x1080 frame gives a ratio of 0.5625, so if dp_140 is 420px the height is
                // 236.
                case SHOW_SHOT_IMAGE:
                    Bitmap newbitmap = (Bitmap) msg.obj;
                    int bitHeight = newbitmap.getHeight();
                    int bitWidth = newbitmap.getWidth();
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().showshot.getLayoutParams();
                    float childe = (float) bitHeight / bitWidth;
                    int width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_140);
                    layoutParams.height = (int) (childe * width);
                    int toId;
                    // The thumbnail is pinned to the bottom-right corner of whichever player fills
                    // the area: video in full screen when not swapped, otherwise video2, which is
                    // the lower player in portrait.
                    if (fullScreen.get() && !isBig) {
                        toId = R.id.video;
                    } else {
                        toId = R.id.video2;
                    }
                    layoutParams.bottomToBottom = toId;
                    layoutParams.rightToRight = toId;
                    getViewDataBinding().showshot.setLayoutParams(layoutParams);

                    // The thumbnail hides itself 3 seconds after it is shown.
                    hand.sendEmptyMessageDelayed(HIDE_SHOT_IMAGE, 3000);

                    RequestOptions requestOptions = GlideUtils.creatRequestOptions();
                    GlideUtils.loadImage(mActivity, screenCapturePath, requestOptions, getViewDataBinding().showshot);
                    LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_success));
                    break;
                // Seeks both players to the same second from arg1 so they stay in step, and lets
                // progress updates move the ruler again.
                case DELAY_SEEK_TO:
                    disableRefreshTimeRule = false;
                    videoPlayHelper.seekTo2(msg.arg1);
                    videoPlayHelper2.seekTo2(msg.arg1);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Builds the speed labels, then finds the time config: the device's own for a standalone
     * device, the father device's for a child. If the property bean has not been loaded yet, it
     * asks the view model to load it and returns; the GET_DEVICE_PROPERTY reply then calls
     * initData again. Once the config is known, it derives offsetTime, isSameTime and summer, and
     * then calls getData.
     */
    private void initData() {
        mSpeedList = new ArrayList<>();
        for (int i = 0; i < mSpeed.length; i++) {
            mSpeedList.add(new TypeSelectBean(i, Utils.speed(mSpeed[i]) + "X"));
        }
        TimeConfigPropertyBean timeConfigPropertyBean = null;
        // An empty father id means a standalone device that holds its own time config.
        if (TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
            if (mDeviceInfoBean.getDevicePropertyBean() == null) {
                baseViewModel.updateDevicePropertyBean(mDeviceInfoBean.getDeviceId());
                return;
            }
            DevicePropertyBean devicePropertyBean = mDeviceInfoBean.getDevicePropertyBean();
            timeConfigPropertyBean = devicePropertyBean.getTimeConfigProperty();
        } else {
            DeviceInfoBean deviceInfoBean = DeviceListController.getInstance()
                    .getDeviceInfoBean(mDeviceInfoBean.getFatherDeviceId());
            // If the father device is not in the device list, the config stays null, summer
            // becomes 0 and the day is queried without any zone data.
            if (deviceInfoBean != null) {
                if (deviceInfoBean.getDevicePropertyBean() == null) {
                    baseViewModel.updateDevicePropertyBean(mDeviceInfoBean.getFatherDeviceId());
                    return;
                }
                DevicePropertyBean devicePropertyBean = deviceInfoBean.getDevicePropertyBean();
                timeConfigPropertyBean = devicePropertyBean.getTimeConfigProperty();
            }
        }

        if (timeConfigPropertyBean != null) {
            offsetTime = timeConfigPropertyBean.getTimeZoneOffset();
            // TimeZoneUtil.getTimeZone is compared in the same minute units as offsetTime; when
            // they match, times are formatted in local time.
            isSameTime = TimeZoneUtil.getTimeZone() == offsetTime;
            // Standalone devices warn when NTP sync is off; child devices warn when the father's
            // camera time check is off.
            if (TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
                if (timeConfigPropertyBean.getNtpEnable() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.when_ntp_timing_is_not_enabled_on_the_device));
                }
            } else {
                if (timeConfigPropertyBean.getCheckIpcEnable() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.timing_may_display_abnormal_time));
                }
            }
            // Daylight saving applies only when it is enabled and the device's current time lies
            // between the configured summer start and end. The view model always gets the shift in
            // seconds, but the fragment keeps it in summer only for child devices. If saving is
            // enabled but not in effect, summer keeps its previous value.
            if (timeConfigPropertyBean.getSummerTimeEnable() == 1) {
                if (TimeZoneUtil.isSaving(getTimeData(timeConfigPropertyBean.getCurTime()), timeConfigPropertyBean.getSummerBegin(), timeConfigPropertyBean.getSummerEnd())) {
                    baseViewModel.setSummer(timeConfigPropertyBean.getSummerTimeOffset() * 60);

                    if (!TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())) {
                        summer = timeConfigPropertyBean.getSummerTimeOffset() * 60;
                    } else {
                        summer = 0;
                    }
                }
            }
        } else {
            summer = 0;
        }
        getData();
    }

    /**
     * Joins the first ten characters (the date) and characters 11 to 18 (the clock time) with a
     * space, dropping the separator at index 10 and anything after index 18, then converts the
     * result to milliseconds. An empty string gives the current time. A non-empty string shorter
     * than 19 characters makes substring throw.
     */
    private long getTimeData(String time) {
        if (!TextUtils.isEmpty(time)) {
            String s1 = time.substring(0, 10);
            String s2 = time.substring(11, 19);
            return TimeUtils.dayToMillisecond(s1 + " " + s2);
        }
        return new Date().getTime();
    }


    private void initTimeBar() {
        getViewDataBinding().timeRule.setOnTimeChangedListener(new TimeRuleView2.OnTimeChangedListener() {
            // The ruler reports a new recorded part; each player gets the same start and end, each
            // with its own child device id.
            @Override
            public void onReflashVideoPath(TimeRuleView2
                                                   .TimePart timePart) {
                videoPlayHelper.setPath(mDeviceInfoBean1.deviceId, timePart.startTime, timePart.endTime);
                videoPlayHelper2.setPath(mDeviceInfoBean2.deviceId, timePart.startTime, timePart.endTime);
            }

            // Moves the ruler and the time label at once, but debounces the actual seek. Each
            // change cancels any pending DELAY_SEEK_TO and posts a new one 1 second later, so only
            // the position where the user stops is sought. The seek is scheduled only when neither
            // player is in NO_PALY.
            @Override
            public void onTimeChanged(int time) {
                setTime(time);
                getViewDataBinding().timeRule.setCurrentTime2(time);
                if (videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.NO_PALY && videoPlayHelper2.getPlayStatus() != VideoPlayHelper2.PlayStatus.NO_PALY) {
                    hand.removeMessages(DELAY_SEEK_TO);
                    disableRefreshTimeRule = true;
                    hand.sendMessageDelayed(Message.obtain(null, DELAY_SEEK_TO, time, 0), 1000);
                }
                isSeek = true;
            }

            // A time outside every recorded part stops both players.
            @Override
            public void onTimeNotTimePart() {
                videoPlayHelper.stop2();
                videoPlayHelper2.stop2();
            }

            // In full screen, pressing the ruler cancels the auto-hide of the controls and lifting
            // re-arms it for 5 seconds. Actions other than down, up and move return before the
            // time label is updated.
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
                setVideoTime((int) (time - summer));

            }
        });
    }

    /**
     * Sizes each player to 16:9 across the screen width minus 16dp. Example: at density 3, 16dp is
     * 48px, so a 1080px width gives (1080 - 48) x 0.5625 = 580. If two players plus 296dp (888px)
     * do not fit the screen height, each player instead gets half of the height left after 296dp;
     * a 1920px screen gives (1920 - 888) / 2 = 516. In that case the calendar height is fixed at
     * 207dp and the time text is shrunk.
     */
    private void initView() {
        int screenWidth = ScreenUtil.getSrceenWidth(mActivity);
        int screenHeight = ScreenUtil.getSrceenHeight(mActivity);
        Log.i("===initView===", "==screenWidth:" + screenWidth + "==screenHeight:" + screenHeight);
        //视频播放控件的高度
        videoHeight = (int) ((screenWidth - ScreenUtil.dp2px(mActivity, 16)) * 0.5625);
        int l = videoHeight * 2 + ScreenUtil.dp2px(mActivity, 296);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().videoCl.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) getViewDataBinding().video2.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) getViewDataBinding().vBlack.getLayoutParams();
        if (screenHeight >= l) {
            videoClHeight = videoHeight * 2 + ScreenUtil.dp2px(mActivity, 50);
        } else {
            dateHeight = ScreenUtil.dp2px(mActivity, 207);
            videoHeight = (screenHeight - ScreenUtil.dp2px(mActivity, 296)) / 2;
            videoClHeight = videoHeight * 2 + ScreenUtil.dp2px(mActivity, 50);
            getViewDataBinding().videoTime.setTextSize(14);
        }
        layoutParams.height = videoClHeight;
        getViewDataBinding().videoCl.setLayoutParams(layoutParams);
        layoutParams2.height = videoHeight;
        getViewDataBinding().video2.setLayoutParams(layoutParams2);
        // vBlack spans both players so that one overlay can blank the whole video area.
        layoutParams3.height = videoHeight * 2;
        getViewDataBinding().vBlack.setLayoutParams(layoutParams3);


        getViewDataBinding().shotL.setIcon(R.mipmap.function_shot, R.string.screen_shot);
        getViewDataBinding().videoL.setIcon(R.mipmap.function_video, R.string.video);
        getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
        getViewDataBinding().speedL.setIcon(R.mipmap.ic_speed_5, R.string.double_speed);
        // This fragment is the click listener for every control that onSingleClick's switch
        // handles.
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
        getViewDataBinding().pause.setOnClickListener(this);
        getViewDataBinding().pause2.setOnClickListener(this);
        getViewDataBinding().videoPause.setOnClickListener(this);

        getViewDataBinding().ivPicInPic.setOnClickListener(this);
        getViewDataBinding().ivPicInPic2.setOnClickListener(this);

    }

    /**
     * Creates the observable state and hands it to the binding; year, month and day are bound as
     * they are, so they must already exist from setDate(String).
     */
    private void initObservableField() {
        videoTime = new ObservableField<>(0);
        showShot = new ObservableField<>(false);
        speed = new ObservableField<>(1f);
        fullScreen = new ObservableField<>(false);
        landfunction = new ObservableField<>(false);
        showBlack = new ObservableField<>(false);
        getViewDataBinding().setDay(day);
        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().setFullscreen(fullScreen);
        getViewDataBinding().setLandfunction(landfunction);
        getViewDataBinding().setVideotime(videoTime);
        getViewDataBinding().setPause(pause);
        getViewDataBinding().setYear(year);
        getViewDataBinding().setMonth(month);
        getViewDataBinding().setShowshot(showShot);
        getViewDataBinding().setShowBlack(showBlack);
    }

    /**
     * Each helper renders into its own TextureView. Only videoCallBack reports progress to the
     * ruler, so the first player sets the time shown for both.
     */
    private void initVideoPlayHelper() {
        videoPlayHelper = new VideoPlayHelper2(AApplication.getInstance());
        videoPlayHelper2 = new VideoPlayHelper2(AApplication.getInstance());
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper2.setTextureView(getViewDataBinding().video2);
        videoPlayHelper.videoPrepare();
        videoPlayHelper2.videoPrepare();
        videoPlayHelper.setVideoCurrentListen(videoCallBack);
        videoPlayHelper2.setVideoCurrentListen(videoCallBack2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ball_remote_record_layout;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class<BallRemoteRecordBaseViewModel> getModelClass() {
        return BallRemoteRecordBaseViewModel.class;
    }

    /**
     * Joins the fields with no zero padding, for example month 3 gives "3", not "03".
     */
    public String getDate() {
        return year.get() + "-" + month.get() + "-" + day.get();
    }

    /**
     * Bus callback for the events the view model and the app send to this tag; it always returns
     * false.
     */
    @SuppressLint("LongLogTag")
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // The device properties have loaded, so initData is run again to finish the setup it
            // skipped.
            case EventType.GET_DEVICE_PROPERTY:
                Log.i("====GET_DEVICE_PROPERTY====", "GET_DEVICE_PROPERTY");
                initData();
                break;
            case EventType.GET_RECORD_LIST:
            case EventType.TIME_SLICE_GET_RECORD_LIST:
                if (startTime != -1) {
                    TimeUtils.dateToMillisecond(getDate());
                } else {
                    TimeUtils.dateToMillisecondHasZone(getDate(), TimeUtils.offsetToZone(offsetTime));
                }
                // msg.arg1 is a time in seconds; it is turned into a date string in local time, or
                // in the device's zone when the zones differ, before the view model looks up the
                // recorded parts for that day.
                String time = isSameTime ? TimeUtils.millisecondToDate(msg.arg1 * 1000L) : TimeUtils.millisecondToDateHasZone(msg.arg1 * 1000L, TimeUtils.offsetToZone(offsetTime));
                List<TimeRuleView2.TimePart> timePartList = baseViewModel.checkHasTimePart(time, 99);
                // Both players use arg1 minus summer as their reference and the whole day as their
                // path, seconds 0 to 86399 (86400 seconds in a day, less one).
                if (timePartList != null && timePartList.size() > 0) {
                    setPause(false);
                    videoPlayHelper.setRecordReferenceTime(msg.arg1 - (int) summer);
                    videoPlayHelper.setPath(mDeviceInfoBean1.deviceId, 0, 86399);
                    videoPlayHelper2.setRecordReferenceTime(msg.arg1 - (int) summer);
                    videoPlayHelper2.setPath(mDeviceInfoBean2.deviceId, 0, 86399);
                    Fragment parentFragment = getParentFragment();
                    getViewDataBinding().timeRule.setTimePartList(timePartList);
                    getViewDataBinding().timeRule.setOffset(summer);
                    // When the parent's form type is 1, playback starts at the seek target's
                    // offset into the day. Example: a startTime 3600 seconds after arg1 puts the
                    // ruler at 3600. Otherwise playback starts at the first recorded part.
                    if (parentFragment instanceof RemoteRecordBaseFragment && ((RemoteRecordBaseFragment) parentFragment).getFormType() == 1) {
                        getViewDataBinding().timeRule.setCurrentTime((int) startTime - msg.arg1);
                        setTime((int) startTime - msg.arg1);
                    } else {
                        getViewDataBinding().timeRule.setCurrentTime(timePartList.get(0).startTime);
                        setTime(timePartList.get(0).startTime);
                    }
                    setVideoPlayTime(timePartList);
                } else {
                    // With no parts, the ruler is cleared and the message names a video-recorder
                    // channel when the first child has a father device.
                    cleanTimebarview();
                    if (TextUtils.isEmpty(mDeviceInfoBean1.getFatherDeviceId())) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
                    }
                }
                break;
            // Forwards the days that have files to the calendar: obj as an int, 0 or 1 for whether
            // the zones match, and arg1 and arg2 combined by MonthBinaryUtils. An arg1 of -1 is
            // not forwarded.
            case EventType.ALIYUNSERVICE_GET_RECORDFILEDAY:
                if (msg.arg1 != -1) {
                    LiveDataBusController.getInstance().sendBusMessage("CalendarFragment", Message.obtain(null, EventType.UPDATA_HAS_FILE_DAY, ((Integer) msg.obj).intValue(), isSameTime ? 0 : 1,
                            MonthBinaryUtils.yearMonthPolymerization(msg.arg1, msg.arg2)));
                }
                break;
            // isSameTime is set to true first; an arg2 of 2, or a reply without a time, stops
            // there. Otherwise initData works isSameTime out again from the time config.
            case EventType.ALIYUNSERVICE_GET_TIME_SET_INFO:
                isSameTime = true;
                if (msg.arg2 == 2) {
                    return false;
                }
                TimeSetBean bean = (TimeSetBean) msg.obj;
                if (bean == null || TextUtils.isEmpty(bean.getTime())) {
                    return false;
                }
                initData();
                break;
            case EventType.SHOW_LOADING_VIEW:
                showLoadDialog(" ", 0, false);
                break;
            // An arg1 of -1 cancels the activity's loading dialog without an id; any other value
            // is passed to it. The fragment's own dialog is closed too.
            case EventType.DISMISS_LOADING_VIEW:
                if (msg.arg1 == -1) {
                    ((MainAcitivty) mActivity).cancleLoadDialog();
                } else {
                    ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;

            case EventType.APP_ENTER_FRONT_DESK:
                resumeVideo();
                break;

            // Going to the background stops playback unless both players are already paused, and
            // always ends recording and turns off monitoring.
            case EventType.APP_ENTER_BACKGROUND:
                if (videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.PAUSE_PLAY || videoPlayHelper2.getPlayStatus() != VideoPlayHelper2.PlayStatus.PAUSE_PLAY) {
                    stopVideo();
                }
                stopRecord();
                closeMonitor();
                break;
        }
        return false;
    }

    /**
     * Each player whose getVolume is false is put back into the setVolume(true) state, the same
     * state the speed buttons force, and the monitor icons go back to their normal images.
     */
    private void closeMonitor() {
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
     * Does nothing until the view model exists and a device can be found; the device comes from
     * getDeviceInfoBean, which looks at the parent fragment first.
     */
    public void queryRecordFileDay(int year, int month) {
        if (baseViewModel != null && getDeviceInfoBean() != null) {
            baseViewModel.queryRecordFileDay(getDeviceInfoBean().getDeviceId(), year, month);
        }
    }

    /**
     * A negative isYeaterday2 result means the date is after today: the user is told and false is
     * returned. A date that cannot be parsed is still queried. Otherwise true is returned, even
     * when there is no view model to query.
     */
    private boolean queryRecordList(String data) {

        try {
            boolean b = false;
            b = TimeUtils.isYeaterday2(data) < 0;
            if (b) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.selected_date_greater_than_the_current));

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

    /**
     * Uses the parent's seek date when it has one; otherwise it uses today in the device's zone,
     * given as offset hours minus daylight-saving hours. Example: an offsetTime of 480 and a
     * summer of 3600 give 8 - 1 = 7.
     */
    private boolean queryRecordList() {
        Fragment parentFragment = getParentFragment();
        String s = "";
        if (parentFragment instanceof RemoteRecordBaseFragment && !TextUtils.isEmpty(((RemoteRecordBaseFragment) parentFragment).getSeekDate())) {
            s = ((RemoteRecordBaseFragment) parentFragment).getSeekDate();
        } else {
            s = TimeZoneUtil.getFormatedDateString((float) offsetTime / 60 - summer / 3600f);
        }
        return queryRecordList(s);

    }

    private String getDateForYMD() {
        return year.get() + "-" + month.get() + "-" + day.get();
    }

    /**
     * Requires storage permission and both players playing, neither paused nor in NO_PALY. The
     * capture, decoding and PNG writes run on a new thread; views are updated through hand and
     * runOnUiThread.
     */
    private void toShot() {

        if (!((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }

        if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.PAUSE_PLAY
                || videoPlayHelper2.getPlayStatus() == VideoPlayHelper2.PlayStatus.PAUSE_PLAY) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
            return;
        }
        if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY
                || videoPlayHelper2.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
            return;
        }
        // The screenshot file names use the parent device's nickname, or its name when there is no
        // nickname, together with each child's id.
        String name = TextUtils.isEmpty(mDeviceInfoBean.getDeviceNickName()) ? mDeviceInfoBean.getDeviceName() : mDeviceInfoBean.getDeviceNickName();
        String url = FileNameUtils.creatScreenShotFileName(mDeviceInfoBean1.getDeviceId(), name);
        String url2 = FileNameUtils.creatScreenShotFileName(mDeviceInfoBean2.getDeviceId(), name);
        File fileshot = new File(url);
        File fileshot2 = new File(url2);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean screenShot = videoPlayHelper.screenShot(fileshot);
                boolean screenShot2 = videoPlayHelper2.screenShot(fileshot2);
                // Only when both captures fail does it stop; one good capture is still shown and
                // saved.
                if (!screenShot && !screenShot2) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
                    return;
                }
                try {
                    Bitmap bitmap_1 = getBitmapFromPath(url);
                    Bitmap bitmap_2 = getBitmapFromPath(url2);
                    Bitmap mBitmap;
                    // With both frames, they are stacked into one image saved over the first file,
                    // and the second file is deleted below. With one frame, only that one is
                    // saved.
                    if (screenShot && screenShot2) {
                        mBitmap = mergeBitmaps(bitmap_1, bitmap_2);
                        saveBitmapToFile(mBitmap, url);
                    } else {
                        mBitmap = bitmap_1;
                        if (screenShot) {
                            saveBitmapToFile(bitmap_1, url);
                            mBitmap = bitmap_1;
                        }
                        if (screenShot2) {
                            saveBitmapToFile(bitmap_2, url2);
                            mBitmap = bitmap_2;
                        }
                    }
                    // The bitmap goes to hand, which sizes the thumbnail on the main thread and
                    // hides it after 3 seconds.
                    hand.sendMessage(Message.obtain(null, SHOW_SHOT_IMAGE, mBitmap));
                    screenCapturePath = url;
                    setShowShot(true);
                    if (screenShot && screenShot2) {
                        FileUtils.deleteFolderFile(url2);
                    }
                    RequestOptions requestOptions = GlideUtils.creatRequestOptions();
                    // Glide loads only on the main thread (here it threw, and the catch showed the
                    // failure after the success), so this load goes through the UI thread.
                    mActivity.runOnUiThread(() -> GlideUtils.loadImage(mActivity, screenCapturePath, requestOptions, getViewDataBinding().showshot));
                    LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_success));
                } catch (Exception e) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
                }
            }
        }).start();
    }

    /**
     * Toggles recording on both players together, and only while both are playing. To stop, both
     * must pass recordTime; since && stops at the first failure, the second is not checked when
     * the first fails. To start, free space is checked against the "disk_space" preference,
     * default "50", and a non-numeric value makes parseLong throw. The second player starts only
     * if the first one started.
     */
    private void toVideo() {

        if (!((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }

        if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.PAUSE_PLAY
                || videoPlayHelper2.getPlayStatus() == VideoPlayHelper2.PlayStatus.PAUSE_PLAY
                || videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY
                || videoPlayHelper2.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
            return;
        }
        if (videoPlayHelper.isRecordFlag() || videoPlayHelper2.isRecordFlag()) {
            boolean b = videoPlayHelper.recordTime();
            if (b && videoPlayHelper2.recordTime()) {
                stopRecord();
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.recording_time_too_short));
            }
        } else {
            boolean b = MemorySizeUtil.checkFreeSpace(Long.parseLong(SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "disk_space", "50")));
            if (!b){
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.insufficient_disk_space));
                return;
            }
            String name_1 = TextUtils.isEmpty(mDeviceInfoBean1.getDeviceNickName()) ? mDeviceInfoBean1.getDeviceName() : mDeviceInfoBean1.getDeviceNickName();
            String name_2 = TextUtils.isEmpty(mDeviceInfoBean2.getDeviceNickName()) ? mDeviceInfoBean2.getDeviceName() : mDeviceInfoBean2.getDeviceNickName();

            String url = FileNameUtils.creatRecordFileName(mDeviceInfoBean1.getDeviceId(), name_1);
            String url2 = FileNameUtils.creatRecordFileName(mDeviceInfoBean2.getDeviceId(), name_2);
            b = videoPlayHelper.startRecord(url);
            if (b && videoPlayHelper2.startRecord(url2)) {
                getViewDataBinding().videoL.setIcon(R.mipmap.function_video_close, R.string.video);
                getViewDataBinding().videoLand.setBackgroundResource(R.mipmap.function_video_w_close);
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.record_fail_video_is_play));
            }
        }


    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Back on screen, the speed returns to 1x. setSpeed(mSpeed[4]) sets mSelect to 4 first, so
     * both players get index 4.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pause.get()) {
            setPause(false);
        }
        setSpeed(mSpeed[4]);
        if (videoPlayHelper != null) {
            videoPlayHelper.setPlaybackSpeed(mSelect);
        }
        if (videoPlayHelper2 != null) {
            videoPlayHelper2.setPlaybackSpeed(mSelect);
        }

    }

    /**
     * Pending handler messages are dropped before the players are released, so a delayed seek or
     * hide cannot run against released players. offsetTime and summer are reset so a new view
     * works them out again.
     */
    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        if (baseViewModel != null) {
            baseViewModel.cancleHttp();
            baseViewModel.clear();
        }
        hand.removeCallbacksAndMessages(null);
        videoPlayHelper.release();
        videoPlayHelper2.release();
        offsetTime = -1;
        summer = 0;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LifecycleMonitor.getInstance().removeTag(TAG);
        super.onDestroy();
    }


    /**
     * Picks the speed icon for an index into mSpeed; index 4 and any index outside 0 to 8 keep the
     * ic_speed_5 default.
     */
    private void setSelect(int index) {
        int drawableId = R.mipmap.ic_speed_5;
        switch (index) {
            case 0:
                drawableId = R.mipmap.ic_speed_1;
                break;
            case 1:
                drawableId = R.mipmap.ic_speed_2;
                break;
            case 2:
                drawableId = R.mipmap.ic_speed_3;
                break;
            case 3:
                drawableId = R.mipmap.ic_speed_4;
                break;
            case 5:
                drawableId = R.mipmap.ic_speed_6;
                break;
            case 6:
                drawableId = R.mipmap.ic_speed_7;
                break;
            case 7:
                drawableId = R.mipmap.ic_speed_8;
                break;
            case 8:
                drawableId = R.mipmap.ic_speed_9;
                break;
        }
        getViewDataBinding().speedL.setIcon(drawableId, R.string.double_speed);
    }

    /**
     * Exact float comparison works here because every rate in mSpeed is a power of two and callers
     * pass values from the same table. A value with no match, such as -1 from getSpeed, leaves
     * mSelect unchanged. Example: 0.5 gives index 3.
     */
    private int getSelect(float speed) {
        for (int i = 0; i < mSpeed.length; i++) {
            if (mSpeed[i] == speed) {
                mSelect = i;
            }
        }
        return mSelect;
    }

    /**
     * Status and progress of the first player; only this one moves the ruler and the time label.
     */
    VideoPlayHelper2.VideoCallBack videoCallBack = new VideoPlayHelper2.VideoCallBack() {

        // Progress is ignored while a debounced seek is pending or the black overlay is shown, so
        // the ruler does not jump back to an old position.
        @Override
        public void videoCurrent(long time) {
            if (!disableRefreshTimeRule && !showBlack.get()) {
                if (getViewDataBinding().timeRule != null) {
                    getViewDataBinding().timeRule.setCurrentTime((int) time);
                    isSeek = false;
                }
                setTime(time);
            }

        }

        // Any status clears the black overlay. An error resets both speeds and stops both players.
        // When the first player pauses, stops or runs out (NO_PALY), the second is paused if it is
        // in PREPARE_PLAY, one of the two states the speed buttons accept. NO_PALY also ends
        // recording and shows the black overlay.
        @Override
        public void videoStausCallBack(VideoPlayHelper2.PlayStatus status) {
            setShowBlack(false);
            videoPlayHelper.getPlayLayout().hideReset();
            if (status == VideoPlayHelper2.PlayStatus.BUFFING_PLAY) {
                setPause(false);
            }
            if (status == VideoPlayHelper2.PlayStatus.ERROR_PLAY) {
                setPause(true);
                videoPlayHelper.resetSpeed();
                videoPlayHelper2.resetSpeed();
                stopVideo();
                android.util.Log.i("====ERROR_PLAY====", "ERROR_PLAY_1");
            }
            if (status == VideoPlayHelper2.PlayStatus.PAUSE_PLAY) {
                setPause(true);
                if (videoPlayHelper2 != null && videoPlayHelper2.getPlayStatus() == VideoPlayHelper2.PlayStatus.PREPARE_PLAY) {
                    videoPlayHelper2.pauseVideo();
                }
            }
            if (status == VideoPlayHelper2.PlayStatus.NO_PALY) {
                if (videoPlayHelper.isRecordFlag()) stopRecord();
                setSpeed(videoPlayHelper.getSpeed());
                setPause(true);
                setShowBlack(true);
                if (videoPlayHelper2 != null && videoPlayHelper2.getPlayStatus() == VideoPlayHelper2.PlayStatus.PREPARE_PLAY) {
                    videoPlayHelper2.pauseVideo();
                }
            }
            if (status == VideoPlayHelper2.PlayStatus.PREPARE_PLAY) {
                if (videoPlayHelper != null) {
                    videoPlayHelper.hideProgressBar();
                }
            }
        }

        @Override
        public void playNextTimePart(int currentTimePart, int size) {

        }
    };


    /**
     * Status of the second player. Its progress is ignored because the first player drives the
     * ruler.
     */
    VideoPlayHelper2.VideoCallBack videoCallBack2 = new VideoPlayHelper2.VideoCallBack() {

        @Override
        public void videoCurrent(long time) {
        }

        // When the second player ends (NO_PALY), the first is paused if it is in PREPARE_PLAY.
        // When it pauses, recording stops and only the speed display is synced to the first
        // player.
        @Override
        public void videoStausCallBack(VideoPlayHelper2.PlayStatus status) {
            setShowBlack(false);
            videoPlayHelper2.getPlayLayout().hideReset();
            if (status == VideoPlayHelper2.PlayStatus.BUFFING_PLAY) {
                setPause(false);
            }
            if (status == VideoPlayHelper2.PlayStatus.ERROR_PLAY) {
                setPause(true);
                stopVideo();
                android.util.Log.i("====ERROR_PLAY====", "ERROR_PLAY_2");
            }
            if (status == VideoPlayHelper2.PlayStatus.PAUSE_PLAY) {
                if (videoPlayHelper2.isRecordFlag()) stopRecord();
                if (videoPlayHelper != null && videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.PREPARE_PLAY) {
                    setSpeed(videoPlayHelper.getSpeed());
                }
                setPause(true);
            }
            if (status == VideoPlayHelper2.PlayStatus.NO_PALY) {
                if (videoPlayHelper2.isRecordFlag()) stopRecord();
                setPause(true);
                setShowBlack(true);
                if (videoPlayHelper != null && videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.PREPARE_PLAY) {
                    videoPlayHelper.pauseVideo();
                    setSpeed(videoPlayHelper.getSpeed());
                }
            }
            if (status == VideoPlayHelper2.PlayStatus.PREPARE_PLAY) {
                videoPlayHelper2.hideProgressBar();
            }
        }

        @Override
        public void playNextTimePart(int currentTimePart, int size) {

        }
    };

    /**
     * Stops recording on both players; only the first player's returned path decides whether the
     * media list is refreshed and the toast shown. An empty path means nothing was saved. The
     * binding is checked because this also runs from background and date-change paths.
     */
    private void stopRecord() {
        String s = videoPlayHelper.stopRecord();
        videoPlayHelper2.stopRecord();

        if (!TextUtils.isEmpty(s)) {
            LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.stop_video));
        }
        if (getViewDataBinding() != null) {
            getViewDataBinding().videoLand.setBackgroundResource(R.mipmap.function_video_w);
            getViewDataBinding().videoL.setIcon(R.mipmap.function_video, R.string.video);
        }
    }

    private void stopVideo() {
        if (videoPlayHelper != null) {
            videoPlayHelper.stop2();
        }
        if (videoPlayHelper2 != null) {
            videoPlayHelper2.stop2();
        }
    }

    /**
     * Both players restart from the ruler's current position, so they begin together.
     */
    private void resumeVideo() {
        if (videoPlayHelper != null) {
            videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
        }

        if (videoPlayHelper2 != null) {
            videoPlayHelper2.playVideo(getViewDataBinding().timeRule.getCurrentTime());
        }
    }

    /**
     * Clears the ruler and both players, then sets the ruler back to show all record types.
     */
    private void changeVideoTypeToZero() {

        cleanTimebarview();
        cleanPlayVideo();
        if (getViewDataBinding() != null) {
            getViewDataBinding().timeRule.setNowRecordType(TimeRuleView2.RECORD_TYPE_ALL);
        }


    }

    /**
     * Every control acts on both players together. Most actions check the play status of both
     * before doing anything and explain with a toast when they refuse.
     */
    @Override
    public void onSingleClick(View v) {

        switch (v.getId()) {
            case R.id.full_screen:
                // Only the first player's status is checked before entering or leaving full
                // screen; any open calendar is closed.
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                    return;
                }
                setFullScreen(!fullScreen.get());
                fullScreenChange(fullScreen.get());
                closeCalendar();
                break;
            // Any swap and any hidden overlay are undone before leaving full screen, so the
            // portrait layout is rebuilt from the default child order and visibility.
            case R.id.landscape_back:
                if (isBig) {
                    isBig = false;
                    switchBigSmall();
                }
                if (!isSmall) {
                    isSmall = true;
                    switchSmallGone();
                }
                setFullScreen(false);
                fullScreenChange(fullScreen.get());
                break;
            // Only in full screen: tapping the small overlay swaps the players, and tapping the
            // full-area player shows or hides the controls and ruler. Showing them arms a 5-second
            // auto-hide.
            case R.id.video:
            case R.id.video2:
                if (fullScreen.get()) {
                    if (checkIsSmallScreen(v.getId())) {
                        isBig = !isBig;
                        switchBigSmall();
                    } else {
                        if (landfunction.get()) {
                            setLandFunction(false);
                            getViewDataBinding().timeRule.setVisibility(View.GONE);
                            hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                        } else {
                            setLandFunction(true);
                            getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
                            hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                            hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);
                        }
                    }
                }
                break;
            case R.id.speed_l:
                createSpeedSelectFragment(v.getId());
                break;
            case R.id.video_l:
            case R.id.video_land:
                toVideo();
                break;
            case R.id.month_day:
                createCalendarFragment(getDateForYMD());
                break;
            // Moves one day forward, despite the id. An isYeaterday2 result of 0 or less means the
            // shown day is today or later, so the move is refused. Playback, recording and
            // monitoring are all reset before the new day is queried.
            case R.id.next_month:
                try {
                    if (TimeUtils.isYeaterday2(getDateForYMD()) <= 0) {
                        ToastUtils.getToastUtils().showToast(mActivity, this.mActivity.getResources().getString(R.string.selected_date_greater_than_the_current));
                        return;
                    }
                    String nextDay = getNextDay(getDateForYMD());
                    if (TextUtils.isEmpty(nextDay)) {
                        ToastUtils.getToastUtils().showToast(mActivity, this.mActivity.getResources().getString(R.string.data_error));
                        return;
                    }
                    String[] split = nextDay.split("-");
                    setYear(Integer.parseInt(split[0]));
                    setMonth(Integer.parseInt(split[1]));
                    setDay(Integer.parseInt(split[2]));
                    cleanTimebarview();
                    cleanPlayVideo();
                    stopRecord();
                    closeMonitor();
                    changeVideoTypeToZero();
                    queryRecordList(getDateForYMD());
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                break;
            // Moves one day back with no lower limit and resets the same state as the forward
            // button.
            case R.id.last_month:
                String lastDay = getLastDay(getDateForYMD());
                if (TextUtils.isEmpty(lastDay)) {
                    ToastUtils.getToastUtils().showToast(mActivity, this.mActivity.getResources().getString(R.string.data_error));
                    return;
                }
                String[] split = lastDay.split("-");
                setYear(Integer.parseInt(split[0]));
                setMonth(Integer.parseInt(split[1]));
                setDay(Integer.parseInt(split[2]));
                cleanTimebarview();
                cleanPlayVideo();
                closeMonitor();
                stopRecord();
                changeVideoTypeToZero();
                queryRecordList(getDateForYMD());
                break;
            case R.id.pause2:
            case R.id.pause:
            case R.id.videoPause:
                // Needs recorded parts on the ruler and neither player buffering. Both players
                // play from the ruler time, and the second is tried only if the first succeeds.
                // The pause flag shows whether they did not both start.
                if (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0) {
                    if (TextUtils.isEmpty(mDeviceInfoBean1.getFatherDeviceId())) {
                        ToastUtils.getToastUtils().showToast(mActivity, this.mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, this.mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
                    }
                    return;
                }
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.BUFFING_PLAY || videoPlayHelper2.getPlayStatus() == VideoPlayHelper2.PlayStatus.BUFFING_PLAY) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                    return;
                }
                boolean b = videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime(), isSeek) && videoPlayHelper2.playVideo(getViewDataBinding().timeRule.getCurrentTime(), isSeek);
                setPause(!b);
                setSpeed(videoPlayHelper.getSpeed());
                break;
            // Monitoring depends only on the first player: it must be playing at exactly 1x, and
            // only its volume is toggled.
            case R.id.monitor_l:
            case R.id.monitor_land:
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.PAUSE_PLAY || videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                    return;
                }
                if (videoPlayHelper.getSpeed() != 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.currently_playing_at_double_speed_cannot_turn_on_audio));
                    return;
                }
                if (!videoPlayHelper.getVolume()) {
                    videoPlayHelper.setVolume(true);
                    getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
                    getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                } else {
                    videoPlayHelper.setVolume(false);
                    getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting_close, R.string.monitor);
                    getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w_close);
                }
                break;
            case R.id.speed_add2:
                // Both players must be in BUFFING_PLAY or PREPARE_PLAY. A getSpeed of -1 is
                // ignored, and 16x is the top of the table. Audio is forced into the
                // setVolume(true) state before the change; both players step up, and the display
                // shows the first player's new rate.
                if ((videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.BUFFING_PLAY && videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.PREPARE_PLAY) || (videoPlayHelper2.getPlayStatus() != VideoPlayHelper2.PlayStatus.BUFFING_PLAY && videoPlayHelper2.getPlayStatus() != VideoPlayHelper2.PlayStatus.PREPARE_PLAY)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.only_adjusted_during_playback));
                    return;
                }
                float speed = videoPlayHelper.getSpeed();
                if (speed == -1) {
                    return;
                }
                if (speed == mSpeed[8]) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.already_max_speed));
                    return;
                }
                videoPlayHelper.setVolume(true);
                getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                float add = videoPlayHelper.setPlaybackSpeed2(true);
                videoPlayHelper2.setPlaybackSpeed2(true);
                setSpeed(add);
                break;
            case R.id.speed_remove2:
                // Same checks as speeding up, but 1/16x is the bottom of the table, and both
                // players step down.
                if ((videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.BUFFING_PLAY && videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.PREPARE_PLAY) || (videoPlayHelper2.getPlayStatus() != VideoPlayHelper2.PlayStatus.BUFFING_PLAY && videoPlayHelper2.getPlayStatus() != VideoPlayHelper2.PlayStatus.PREPARE_PLAY)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.only_adjusted_during_playback));
                    return;
                }
                float speed1 = videoPlayHelper.getSpeed();
                if (speed1 == -1) {
                    return;
                }
                if (speed1 == mSpeed[0]) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.already_minimum_speed));
                    return;
                }
                videoPlayHelper.setVolume(true);
                getViewDataBinding().monitorL.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
                getViewDataBinding().monitorLand.setBackgroundResource(R.mipmap.function_monitor_w);
                float remove = videoPlayHelper.setPlaybackSpeed2(false);
                videoPlayHelper2.setPlaybackSpeed2(false);
                setSpeed(remove);
                break;
            case R.id.shot_l:
            case R.id.shot_land:
                toShot();
                break;
            // Tapping the thumbnail hides it and opens the share sheet for the last screenshot,
            // unless the first player is paused.
            case R.id.showshot:
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.PAUSE_PLAY) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_make_sure_video_playing));
                    return;
                }
                setShowShot(false);
                if (!TextUtils.isEmpty(screenCapturePath)) {
                    shareImgFile(screenCapturePath);
                }
                break;
            case R.id.ivPicInPic:
            case R.id.ivPicInPic2:
                isSmall = !isSmall;
                switchSmallGone();
                break;
            default:
                break;
        }
    }

    /**
     * From SDK level 29 the image is shared through the copy variant; below that it is shared
     * directly from its path.
     */
    private void shareImgFile(String path) {
        if (Build.VERSION.SDK_INT >= 29) {
            ShareFileUtils.shareFileToCopy(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
        } else {
            ShareFileUtils.shareFile(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
        }
    }

    private String getNextDay(String nowDay) {
        try {
            //设置转换的日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
            //用来得到日历
            Calendar calendar = Calendar.getInstance();
            //把我们输入的日期赋值给日历
            Date date = sdf.parse(nowDay);
            // Parsing with "yy" still reads a four-digit year as it is, because SimpleDateFormat
            // treats a year that is not exactly two digits literally. Unpadded month and day parse
            // too. Calendar is lenient, so adding a day past the month's end rolls into the next
            // month. The result is zero-padded, which does not matter to callers that split it and
            // parse each part as an int. A parse error returns "", and callers show data_error.
            calendar.setTime(date);
            //设置为后一天
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
            //通过getTime方法把Calendar转为Date类，通过格式化输出日期
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            return sdf1.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    private String getLastDay(String nowDay) {
        try {
            //设置转换的日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
            //用来得到日历
            Calendar calendar = Calendar.getInstance();
            //把我们输入的日期赋值给日历
            Date date = sdf.parse(nowDay);
            // Same parsing as getNextDay; subtracting from the first of a month rolls back to the
            // last day of the previous month.
            calendar.setTime(date);
            //设置为前一天
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
            //通过getTime方法把Calendar转为Date类，通过格式化输出日期
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            return sdf1.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Swaps which player fills videoCl and which is the overlay; it depends on the two players
     * being children 1 and 2. The player at index 2 is given dp_0 size and constraints to all four
     * parent edges (id 0 is the parent, -1 clears a constraint). The player at index 1 becomes a
     * dp_200 by dp_112 overlay at the top right. It is then re-added at index 2 so it draws on
     * top, which makes every call reverse the last one.
     */
    private void switchBigSmall() {
        NewMediaPlayLayout2 viewById = (NewMediaPlayLayout2) getViewDataBinding().videoCl.getChildAt(1);
        NewMediaPlayLayout2 viewById2 = (NewMediaPlayLayout2) getViewDataBinding().videoCl.getChildAt(2);
        viewById.clearScale();
        viewById2.clearScale();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewById.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) viewById2.getLayoutParams();
        layoutParams2.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
        layoutParams2.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
        layoutParams2.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
        layoutParams2.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
        layoutParams2.topToTop = 0;
        layoutParams2.bottomToBottom = 0;
        layoutParams2.rightToRight = 0;
        layoutParams2.leftToLeft = 0;
        viewById2.setLayoutParams(layoutParams2);
        layoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_25);
        layoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_24);
        layoutParams.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_200);
        layoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_112);
        layoutParams.leftToLeft = -1;
        layoutParams.rightToRight = 0;
        layoutParams.bottomToBottom = -1;
        layoutParams.topToTop = 0;
        viewById.setLayoutParams(layoutParams);
        getViewDataBinding().videoCl.removeView(viewById);
        getViewDataBinding().videoCl.addView(viewById, 2);
    }

    /**
     * The overlay is video when swapped and video2 otherwise, so only that one is hidden or shown;
     * the second picture-in-picture button follows it, and the first one changes its image.
     */
    private void switchSmallGone() {
        if (isBig) {
            getViewDataBinding().video.setVisibility(isSmall ? View.VISIBLE : View.GONE);
        } else {
            getViewDataBinding().video2.setVisibility(isSmall ? View.VISIBLE : View.GONE);
        }

        getViewDataBinding().ivPicInPic2.setVisibility(isSmall ? View.VISIBLE : View.GONE);
        getViewDataBinding().ivPicInPic.setBackgroundResource(isSmall ? R.mipmap.ic_picpic_y : R.mipmap.ic_picpic_n);
    }

    /**
     * The player at child index 2 is the one drawn on top, the overlay; any failure in the lookup
     * counts as not the overlay.
     */
    private boolean checkIsSmallScreen(int id) {
        boolean fState = false;
        try {
            NewMediaPlayLayout2 viewById2 = (NewMediaPlayLayout2) getViewDataBinding().videoCl.getChildAt(2);
            if (viewById2.getId() == id) {
                fState = true;
            }
        } catch (Exception e) {
        }
        return fState;

    }

    /**
     * The activity changes the status bar and orientation, and the parent fragment is told as
     * well. In full screen, videoCl fills its parent (height 0 with top and bottom constraints),
     * video fills it, video2 becomes the top-right overlay, the ruler sits white at the bottom,
     * and the portrait controls are hidden. In portrait, the stacked layout comes back: video
     * above video2, video2 above function_cl, with videoHeight and videoClHeight restored. Both
     * branches finish by applying video2's params.
     */
    private void fullScreenChange(boolean isFull) {
        ((MainAcitivty) mActivity).changeStatusBar(isFull);
        ((MainAcitivty) mActivity).screenCrientation(isFull);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RemoteRecordBaseFragment) {
            ((RemoteRecordBaseFragment) parentFragment).fullScreenChange(isFull);
        }
        setLandFunction(isFull);
        setFullScreen(isFull);
        ConstraintLayout.LayoutParams layoutParams = null;
        if (isFull) {
            // Arms the 5-second auto-hide of the landscape controls as soon as full screen starts.
            hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);
            getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) getViewDataBinding().timeRule.getLayoutParams();
            layoutParams2.topToBottom = -1;
            layoutParams2.bottomToBottom = R.id.video_cl;
            layoutParams2.bottomMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_2);
            getViewDataBinding().timeRule.setLayoutParams(layoutParams2);
            getViewDataBinding().timeRule.setGradationColor(R.color.white);
            getViewDataBinding().videoTime.setVisibility(View.GONE);
            getViewDataBinding().functionCl.setVisibility(View.GONE);
            getViewDataBinding().function.setVisibility(View.GONE);
            getViewDataBinding().ivPicInPic2.setVisibility(View.VISIBLE);
            layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().videoCl.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.height = 0;
            layoutParams.bottomToBottom = 0;
            getViewDataBinding().videoCl.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) getViewDataBinding().video.getLayoutParams();
            layoutParams1.bottomToBottom = 0;
            layoutParams1.bottomToTop = -1;
            getViewDataBinding().video.setLayoutParams(layoutParams1);
            layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().video2.getLayoutParams();
            layoutParams.topToTop = 0;
            layoutParams.rightToRight = 0;
            layoutParams.bottomToTop = -1;
            layoutParams.topToBottom = -1;
            layoutParams.leftToLeft = -1;
            layoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_25);
            layoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_24);
            layoutParams.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_200);
            layoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_112);
        } else {
            hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
            getViewDataBinding().video.clearScale();
            getViewDataBinding().video2.clearScale();
            getViewDataBinding().videoTime.setVisibility(View.VISIBLE);
            getViewDataBinding().functionCl.setVisibility(View.VISIBLE);
            getViewDataBinding().function.setVisibility(View.VISIBLE);
            getViewDataBinding().ivPicInPic2.setVisibility(View.GONE);
            getViewDataBinding().timeRule.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) getViewDataBinding().timeRule.getLayoutParams();
            layoutParams2.topToBottom = R.id.video_time;
            layoutParams2.bottomToBottom = -1;
            getViewDataBinding().timeRule.setLayoutParams(layoutParams2);
            getViewDataBinding().timeRule.setGradationColor(R.color.font_base_color_gray_new);
            layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().videoCl.getLayoutParams();
            layoutParams.leftMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            layoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            layoutParams.height = videoClHeight;
            layoutParams.bottomToBottom = -1;
            getViewDataBinding().videoCl.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) getViewDataBinding().video.getLayoutParams();
            layoutParams1.leftToLeft = 0;
            layoutParams1.bottomToTop = R.id.video2;
            layoutParams1.topToTop = 0;
            layoutParams1.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            layoutParams1.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            layoutParams1.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            layoutParams1.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            getViewDataBinding().video.setLayoutParams(layoutParams1);
            layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().video2.getLayoutParams();
            layoutParams.bottomToTop = R.id.function_cl;
            layoutParams.rightToRight = 0;
            layoutParams.topToBottom = R.id.video;
            layoutParams.leftToLeft = 0;
            layoutParams.topToTop = -1;
            layoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            layoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            layoutParams.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_0);
            layoutParams.height = videoHeight;
        }
        getViewDataBinding().video2.setLayoutParams(layoutParams);
        // Any exception from resetting the players' zoom is ignored so that the layout change
        // still completes.
        try {
            videoPlayHelper.clearScale();
            videoPlayHelper2.clearScale();
        } catch (Exception e){}
    }

    /**
     * ObservableField.set only notifies when the reference changes; the extra notifyChange makes
     * bound views refresh even when the value is the same. The other setters below follow the same
     * pattern.
     */
    private void setPause(boolean value) {
        if (pause != null) {
            pause.set(value);
            pause.notifyChange();
        }
    }

    public void setFullScreen(Boolean value) {
        if (fullScreen != null) {
            fullScreen.set(value);
            fullScreen.notifyChange();
        }
    }

    /**
     * Besides updating the display, this keeps mSelect and the speed icon in step; a rate not in
     * mSpeed leaves both as they were.
     */
    public void setSpeed(Float value) {
        if (speed != null) {
            speed.set(value);
            speed.notifyChange();
        }
        getSelect(value);
        setSelect(mSelect);
    }

    /**
     * The label shows ruler time minus the daylight-saving shift. Example: 7200 with a summer of
     * 3600 shows 3600.
     */
    private void setTime(long time) {
        setVideoTime((int) (time - summer));
    }

    private void setShowShot(boolean value) {
        if (showShot != null) {
            showShot.set(value);
            showShot.notifyChange();
        }
    }

    public void setLandFunction(Boolean value) {
        if (landfunction != null) {
            landfunction.set(value);
            landfunction.notifyChange();
        }
    }


    public void setVideoTime(Integer value) {
        if (videoTime != null) {
            videoTime.set(value);
            videoTime.notifyChange();
        }
    }

    private void setShowBlack(boolean value) {
        if (showBlack != null) {
            showBlack.set(value);
            showBlack.notifyChange();
        }
    }


    /**
     * A child device asks for its father's time settings; a standalone device asks for its own.
     */
    public void getTimeSet(int type) {
        if (baseViewModel != null) {
            baseViewModel.getTimeSet(TextUtils.isEmpty(mDeviceInfoBean1.getFatherDeviceId()) ? mDeviceInfoBean1.getDeviceId() : mDeviceInfoBean1.getFatherDeviceId(), type);
        }
    }


    /**
     * This does nothing until setDate(String) has created the field; the same holds for setMonth
     * and setDay.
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

    /**
     * Back first leaves full screen, after undoing any swap or hidden overlay. Then it closes the
     * speed selector in fl_s. Any fragment in fl_s consumes the back press, but only a
     * TypeSelectFragment is removed.
     */
    @Override
    public boolean onBackPressed() {
        if (fullScreen.get()) {
            if (isBig) {
                isBig = false;
                switchBigSmall();
            }
            if (!isSmall) {
                isSmall = true;
                switchSmallGone();
            }
            fullScreen.set(!fullScreen.get());
            fullScreenChange(fullScreen.get());
            return true;
        }
        Fragment f = getFragment(R.id.fl_s);
        if (f != null) {
            if (f instanceof TypeSelectFragment)
                removeFragment(f, R.anim.slide_down_in, R.anim.slide_down_out);
            return true;
        }
        return false;
    }


    private void closeCalendar() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RemoteRecordBaseFragment) {
            ((RemoteRecordBaseFragment) parentFragment).closeCalendar();
        }
    }

    /**
     * 創建倍速選擇界面
     */
    private void createSpeedSelectFragment(int id) {
        // Passes the speed list and the current index mSelect to the selector; the choice comes
        // back through typeSelectResult.
        TypeSelectFragment typeSelectFragment = new TypeSelectFragment();
        boolean fragmentIsShow = FragmentCheckUtil.fragmentIsAdd(typeSelectFragment);
        if (!fragmentIsShow) {
            typeSelectFragment.initData(id, mActivity.getResources().getString(R.string.double_speed), mActivity.getResources().getString(R.string.please_select_double_speed), mSpeedList, mSelect, this);
            addFragment(typeSelectFragment, R.id.fl_s, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 創建日期選择界面
     */
    private void createCalendarFragment(String date) {
        // Without a fixed height, the calendar gets the screen height minus both players and 64dp.
        // Example: 2340 - 2 x 580 - 192 = 988px at density 3. The parent is given the shown day in
        // milliseconds and offsetTime.
        Fragment parentFragment = getParentFragment();
        dateHeight = dateHeight == 0 ? ScreenUtil.getSrceenHeight(mActivity) - videoHeight * 2 - ScreenUtil.dp2px(mActivity, 64) : dateHeight;
        if (parentFragment instanceof RemoteRecordBaseFragment) {
            ((RemoteRecordBaseFragment) parentFragment).createCalendarFragment(TimeUtils.dateToMillisecond(date), this, offsetTime, dateHeight);
        }

    }

    /**
     * 重置播放数据
     */
    private void cleanPlayVideo() {
        // An empty path and a zero reference leave both players with nothing to play. The speed
        // display goes back to 1x, and any pending debounced seek is cancelled.
        videoPlayHelper.stop2();
        videoPlayHelper.setRecordReferenceTime(0);
        videoPlayHelper.setPath("", 0, 0);
        videoPlayHelper2.stop2();
        videoPlayHelper2.setRecordReferenceTime(0);
        videoPlayHelper2.setPath("", 0, 0);
        setSpeed(1f);
        hand.removeMessages(DELAY_SEEK_TO);
    }

    /**
     * 重置時間刻度尺
     */
    private void cleanTimebarview() {
        // An empty list, not null, leaves the ruler with no parts, which the play button treats as
        // no recordings.
        getViewDataBinding().timeRule.setCurrentTime(0);
        getViewDataBinding().timeRule.setTimePartList(new ArrayList<>());
        setVideoTime(0);
    }

    /**
     * 持續播放这一天的錄像文件
     */
    private void setVideoPlayTime(List<TimeRuleView2.TimePart> timePart) {
        // If both players are already running and the ruler is past the first part's start,
        // playback is left alone. Otherwise a player in NO_PALY starts from the ruler time, and
        // any other player is stopped and restarted at the first part's start. Both must succeed
        // for the display to show 1x; otherwise the pause flag is set and a failure toast is
        // shown.
        if (!(videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.NO_PALY && videoPlayHelper2.getPlayStatus() != VideoPlayHelper2.PlayStatus.NO_PALY)
                && (getViewDataBinding().timeRule.getmTimePartList() == null || getViewDataBinding().timeRule.getmTimePartList().size() == 0)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day_nvr));
            return;
        }
        if ((videoPlayHelper.getPlayStatus() != VideoPlayHelper2.PlayStatus.NO_PALY && videoPlayHelper2.getPlayStatus() != VideoPlayHelper2.PlayStatus.NO_PALY)
                && getViewDataBinding().timeRule.getCurrentTime() > timePart.get(0).startTime) {

        } else {
            boolean oneSucess = false;
            boolean twoSucess = false;
            if (videoPlayHelper.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY) {
                oneSucess = videoPlayHelper.playVideo(getViewDataBinding().timeRule.getCurrentTime());
            } else {
                videoPlayHelper.stop2();
                oneSucess = videoPlayHelper.playVideo(timePart.get(0).startTime);
            }
            if (videoPlayHelper2.getPlayStatus() == VideoPlayHelper2.PlayStatus.NO_PALY) {
                twoSucess = videoPlayHelper2.playVideo(getViewDataBinding().timeRule.getCurrentTime());
            } else {
                videoPlayHelper2.stop2();
                twoSucess = videoPlayHelper2.playVideo(timePart.get(0).startTime);
            }

            if (oneSucess && twoSucess) {
                setSpeed(mSpeed[4]);
            } else {
                setPause(true);
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_file_play_fail));
            }
        }
    }

    /**
     * 按音量狀態更新監聽圖標
     */
    private void changMonitorStatus() {
        boolean volume = videoPlayHelper.getVolume();
        getViewDataBinding().monitorL.setIcon(volume ? R.mipmap.funtion_jianting : R.mipmap.funtion_jianting_close, R.string.monitor);
        getViewDataBinding().monitorLand.setBackgroundResource(volume ? R.mipmap.function_monitor_w : R.mipmap.function_monitor_w_close);
    }

    /**
     * 顯示LoadingDialog
     */
    public void showLoadDialog(String msg, int style, boolean showDialog) {
        // The dialog is created only once, so msg, style and cancelability from later calls are
        // ignored; the existing dialog is shown again.
        if (dialog == null) {
            dialog = new LoadDialog(mActivity, msg, style);
            dialog.setCancelable(showDialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    /*********************************
     * TypeSelectFragment.SelectResult
     **************************************/
    @Override
    public void typeSelectResult(int type, int index, TypeSelectBean beans) {
        // index is a position in mSpeed, so the display and both players get the same entry.
        setSpeed(mSpeed[index]);
        videoPlayHelper.setPlaybackSpeed(index);
        videoPlayHelper2.setPlaybackSpeed(index);
    }


    /**
     * 選擇一天的數據
     */
    @Override
    public void setDate(Long data) {
        // Converts the picked day from milliseconds to a date string and closes the calendar with
        // a back press. It then resets speed to index 4, stops both players, clears the ruler,
        // monitoring and recording, and queries the month's days and the picked day's record list.
        // Exceptions are dropped, so a bad value leaves the screen as it was.
        try {
            String currentTime = TimeUtils.millisecondToDate(data);
            if (!TextUtils.isEmpty(currentTime)) {
                mActivity.onBackPressed();
                String[] split = currentTime.split("-");
                setYear(Integer.parseInt(split[0]));
                setMonth(Integer.parseInt(split[1]));
                setDay(Integer.parseInt(split[2]));
                setSpeed(mSpeed[4]);
                videoPlayHelper.setPlaybackSpeed(4);
                videoPlayHelper2.setPlaybackSpeed(4);
                videoPlayHelper.stop2();
                videoPlayHelper2.stop2();
                cleanTimebarview();
                closeMonitor();
                stopRecord();
                changeVideoTypeToZero();
                queryRecordFileDay(year.get(), month.get());
                queryRecordList(getDateForYMD());
            }
        } catch (Exception e) {
        }

    }

    /**
     * 更换视频源
     */
    public void changePlaySrc() {
        // Like a date change, but the view model's map is cleared first so the same date is
        // fetched again for the new source.
        videoPlayHelper.stop2();
        videoPlayHelper2.stop2();
        cleanTimebarview();
        stopRecord();
        closeMonitor();
        baseViewModel.clearMap();
        mActivity.onBackPressed();
        changeVideoTypeToZero();
        queryRecordFileDay(year.get(), month.get());
        queryRecordList(getDateForYMD());
    }

    /**********************************
     * getter、setter
     **************************************/

    public void setDate(String date) {
        // Expects "year-month-day" with at least three parts, otherwise indexing throws. The first
        // call creates the fields before they are bound; later calls update them in place.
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
     * Children 0 and 1 feed the two players. With fewer than two children the child fields keep
     * their previous values, which are null on the first call.
     */
    public void setDevice(DeviceInfoBean deviceInfoBean) {
        mDeviceInfoBean = deviceInfoBean;
        List<DeviceInfoBean> childDeviceInfoBean = DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfoBean.deviceId);
        if (childDeviceInfoBean != null && childDeviceInfoBean.size() >= 2) {
            mDeviceInfoBean1 = childDeviceInfoBean.get(0);
            mDeviceInfoBean2 = childDeviceInfoBean.get(1);
        }
    }

    /**
     * When the zones differ and a seek time exists, the date and record list come from startTime
     * in the device's zone. When the zones differ without a seek time, the date becomes today in
     * the device's zone and the default list query follows. Either way the view model is given the
     * zone and the month's recorded days are fetched.
     */
    public void getData() {
        baseViewModel.setDeviceBean(mDeviceInfoBean1);
        if (!isSameTime && startTime != -1) {
            setDate(TimeUtils.millisecondToDateHasZone(startTime * 1000L, TimeUtils.offsetToZone(offsetTime)));
            baseViewModel.setZone(offsetTime);
            queryRecordFileDay(year.get(), month.get());
            queryRecordList(TimeUtils.millisecondToDateHasZone(startTime * 1000L, TimeUtils.offsetToZone(offsetTime)));
            return;
        } else {
            if (!isSameTime) {
                setDate(TimeZoneUtil.getFormatedDateString((float) offsetTime / 60));
                baseViewModel.setZone(offsetTime);
            }
        }
        queryRecordFileDay(year.get(), month.get());
        queryRecordList();

    }

    public DeviceInfoBean getDevice() {
        return mDeviceInfoBean;
    }

    /**
     * Stacks the frames vertically: width is the wider of the two, height the sum. Example: two
     * 1920x1080 frames give 1920x2160. A narrower frame leaves the rest of its band transparent,
     * since a new ARGB_8888 bitmap starts out fully transparent.
     */
    private Bitmap mergeBitmaps(Bitmap topBitmap, Bitmap bottomBitmap) {
        int width = Math.max(topBitmap.getWidth(), bottomBitmap.getWidth());
        int height = topBitmap.getHeight() + bottomBitmap.getHeight();

        Bitmap tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tempBitmap);
        canvas.drawBitmap(topBitmap, 0f, 0f, null);
        canvas.drawBitmap(bottomBitmap, 0f, topBitmap.getHeight(), null);

        return tempBitmap;
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect; write errors are only logged.
     */
    private void saveBitmapToFile(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing.
     */
    private Bitmap getBitmapFromPath(String path) {
        File imallFile = new File(path);
        if (imallFile.exists()) {
            return BitmapFactory.decodeFile(imallFile.getAbsolutePath());
        }
        return null;
    }

    /**
     * Prefers the parent fragment's device. For a gun-ball device it returns the first child. A
     * gun-ball device with no children, or no parent fragment of that type, falls back to
     * mDeviceInfoBean.
     */
    public DeviceInfoBean getDeviceInfoBean() {

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RemoteRecordBaseFragment) {
            DeviceInfoBean deviceInfoBean = ((RemoteRecordBaseFragment) parentFragment).getDeviceInfoBean();
            if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
                List<DeviceInfoBean> childDeviceInfoBean = DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfoBean.getDeviceId());
                if (childDeviceInfoBean != null && childDeviceInfoBean.size() > 0) {
                    return childDeviceInfoBean.get(0);
                }
            } else {
                return deviceInfoBean;
            }
        }

        return mDeviceInfoBean;
    }

    /**
     * Stores the seek target that getData and the form-type-1 path of GET_RECORD_LIST use;
     * startTime is in seconds.
     */
    public void setSeekDate(long startTime, String date) {
        seekDate = date;
        this.startTime = startTime;
    }

}
