/*
 * Runs a two-picture live preview for a gun-ball camera or an NVR child channel. Two
 * VideoPlayHelper players, keyed 0 and 1 in videoMap, draw into the two NewMediaPlayLayout views
 * of an inflated media layout. Most toolbar actions (stream switch, record, snapshot, monitor,
 * talk, PTZ, drive) act on player 0 or on every player. Callers hand over the entered device
 * through setClickEnterDevice before init, which builds the views, starts playback and starts
 * timers on the main-thread handler that reschedule themselves. View-model results and messages
 * from other screens come back through handleMessage as EventType codes, and onDestroyView stops
 * the timers and releases the players and the intercom.
 */
package com.galrafen.yun.ui.fragment2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.Card4GFlowInfoBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceSetConfigBean;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.bean.GuardBean;
import com.galrafen.yun.bean.OneKeyDriveBean;
import com.galrafen.yun.bean.PTZ2Bean;
import com.galrafen.yun.bean.TrajectoryBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.MediaPlayNewGunBallLayoutBinding;
import com.galrafen.yun.databinding.PreviewGunBallLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.PresetDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.FileUtils;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.LifecycleMonitor;
import com.galrafen.yun.util.MemorySizeUtil;
import com.galrafen.yun.util.PlayLayoutUtils;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.DoubleClick;
import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.PreviewGunBallFragmentHelp;
import com.galrafen.yun.viewmodel.PreviewGunBallViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;
import com.galrafen.yun.util.PermissionsNewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements many listener interfaces so that child views, dialogs, the PTZ pad and the player
 * helpers call straight back into this fragment. onSingleClick, onTouch, onRemoteListener and
 * handleMessage are the main entry points, and all of them run on the main thread.
 */
public class PreviewGunBallFragment extends BaseViewModelFragment<PreviewGunBallViewModel, PreviewGunBallLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RemoteControlView.RemoteListener, StandardTypeSelectFragment.SelectResult, View.OnTouchListener {
    public static final String TAG = "PreviewGunBallFragment";
    private MediaPlayNewGunBallLayoutBinding mediaPlayNewLayoutBinding;
    public static final int SCREEN_SPIL_TWO = 2;
    /**
     * Number of pictures on screen. setClickEnterDevice sets it to SCREEN_SPIL_TWO, and initVideo
     * and sendForcedIFrame only start players or send the I-frame request when it equals that
     * value.
     */
    private int nowScreenSpil = SCREEN_SPIL_TWO;// 默认是2画面
    private PtzNewFragment mPtzNewFragment;
    /**
     * Device the user opened, which may be an NVR. The selected device is either this device or
     * the first available child taken from previewFragmentHelp. Its nickname, or its name when the
     * nickname is empty, feeds the title, snapshot names and record file names.
     */
    private DeviceInfoBean mEnterDevice = null;
    //将分屏和播放对象对应起来的map
    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap<>();

    //是否需要播放视频
    private boolean disableVideo = false;
    /**
     * Kept as a field so that ALIYUNSERVICE_GET_CHANNEL_INFO results can be pushed into the list
     * while it is on screen. It is replaced by a new instance each time the list is opened.
     */
    private PreviewChannelListFragment previewChannelListFragment;
    private StandardTypeSelectFragment standardTypeSelectFragment;
    private PtzControlFragment ptzControlFragment;
    /**
     * toRecharge opens nothing while this string is empty.
     */
    private String mRechargeUrl = "";

    /**
     * Message codes for the handler hand. SHOW_VIDEO_TRAFFIC and DRIVE_COUNTDOWN post themselves
     * again, SCREEN_SHOT_COVER reschedules through delayedScreenShot, and SET_IMAGE and HIDE_PEZ
     * both end by hiding the PTZ bar.
     */
    public static final int SHOW_SHOT_IMAGE = 0;
    public static final int DRIVE_COUNTDOWN = 1;
    public static final int SHOW_LANDSCAPE_FUNCTION = 2;//显示横屏功能
    public static final int SHOW_VIDEO_TRAFFIC = 3;
    public static final int SCREEN_SHOT_COVER = 4;//截图封面
    public static final int SET_IMAGE = 5;

    public static final int HIDE_PEZ = 6;
    //点击的次数
    private int mClickNumber = 0;
    /**
     * Size in pixels of one picture in the stacked layout, computed by initView. onTouch divides a
     * tap position by these values, and fullScreenChange and resetFlLayout use videoHeight to
     * rebuild the portrait offsets.
     */
    private int videoWidth = 0, videoHeight = 0, videoClHeight = 0;
    //判断画中画的radio是变大还是变小
    private boolean isBig = false;
    /**
     * Main-looper handler for the timed UI work listed by the constants above. onDestroyView
     * clears every pending message and runnable on it, which is the only thing that stops the
     * traffic and cover loops.
     */
    Handler hand = new Handler(Looper.getMainLooper()) {
        @SuppressLint("LongLogTag")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_SHOT_IMAGE:
                    setShowShot(false);
                    break;
                case DRIVE_COUNTDOWN:
                    // Countdown tick. For a 30-second drive, START_DRIVE_GUN_BALL shows "30" and
                    // posts 30. Each tick shows one less and posts again a second later: 29, 28,
                    // down to 0. A tick carrying 0 or less clears the text, resets isDrive and
                    // restores the icon, so the count stays visible for about 31 seconds.
                    int num = (int) msg.obj;
                    if (num <= 0) {
                        setDriveCount("");
                        isDrive = false;
                        getViewDataBinding().drive.setIcon(R.mipmap.function_drie);
                    } else {
                        num = num - 1;
                        setDriveCount(num + "");
                        hand.sendMessageDelayed(Message.obtain(null, DRIVE_COUNTDOWN, num), 1000);
                    }
                    break;
                case SHOW_LANDSCAPE_FUNCTION:
                    setLandFunction(false);
                    break;
                case SHOW_VIDEO_TRAFFIC:
                    // Adds up getVideoTraffic from every player in PREPARE_PLAY and shows the
                    // total, then polls again in 2 s. A paused or stopped player adds nothing.
                    int traffic = 0;
                    for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                        VideoPlayHelper helper = entry.getValue();
                        if (helper != null && helper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                            traffic = traffic + helper.getVideoTraffic();
                        }
                    }
                    setSeepd(traffic);
                    hand.sendMessageDelayed(Message.obtain(null, SHOW_VIDEO_TRAFFIC, 0), 2000);
                    break;
                case SCREEN_SHOT_COVER:
                    screenShotCover();
                    break;
                case SET_IMAGE:
                    // Ends the point-move marker shown by onTouch, then deliberately runs on into
                    // HIDE_PEZ so the PTZ bar hides as well.
                    mClickNumber = 0;
                    mediaPlayNewLayoutBinding.ivBallMove.setVisibility(View.GONE);
                    // 继续执行隐藏ptz
                case HIDE_PEZ:
                    setShowPtz(false);
                    break;
            }
        }
    };

    private boolean isExit;
    /**
     * ============================语音对讲================================
     **/
    //语音对讲
    private LVLiveIntercom mLiveIntercomV2;
    /**
     * Talk-back state kept beside mLiveIntercomV2. openTalkBack only starts from CLOSE, and
     * closeTalkBack only acts when the state is not CLOSE.
     */
    enum IntercomStatus {
        //当前对讲状态,关闭
        LIVEINTERCOMSTATUS_CLOSE,
        //当前对讲状态,打开
        LIVEINTERCOMSTATUS_OPEN_INTERCOM
    }

    ;
    private IntercomStatus mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;

    /**
     * Throttle for the "no preview control permission" toast in onRemoteListener. A new toast is
     * shown only when more than 2000 ms have passed since the last one.
     */
    final int ptzTimeDelayed = 2000;
    long lastPtzShowTime = 0;

    /**
     * 单个按钮动作时存在 down 与 up 两个动作，避免过多请求，做延迟处理
     * 即按钮点击后延迟 300 ms发送停止命令
     */
    private Handler stopCmdHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Sends STOP with action 0. onRemoteListener turns action 0 into 5 and restarts the
            // 5-second timer that hides the PTZ bar.
            onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
        }
    };

    /**
     * Observable flags and values bound into the two data-binding layouts. init and initVideo
     * create them, so the setters near the end of the class quietly ignore any call made before
     * that.
     */
    private ObservableField<Boolean> showPtz;
    private ObservableField<Boolean> picInPicShow;
    private ObservableField<Boolean> ptzShow;
    private ObservableField<Boolean> fullScreen;
    private ObservableField<Boolean> landfunction;
    private ObservableField<String> driveCount;
    private ObservableField<Integer> seepd;
    private ObservableField<Boolean> showShot;


    /**
     * ============================设备驱离相关参数================================
     */
    private PreviewGunBallFragmentHelp previewFragmentHelp;
    /**
     * Drive length in seconds, used to start the countdown. GET_DRIVE_GUN_BALL_SET and
     * DRIVE_SET_CHANGE replace the default of 30.
     */
    private int driveSetTime = 30;
    /**
     * Whether a drive is running, as far as this screen knows. The drive button reads it to choose
     * between start and stop, and the countdown clears it when it reaches zero.
     */
    private boolean isDrive = false;
    private DeviceInfoBean selectDeviceInfoBean;
    /**
     * Path of the last snapshot. Tapping the thumbnail shares this file, and an empty value
     * disables sharing.
     */
    private String screenCapturePath;

    /**
     * Flipped by setDelayedExit on each call and returned by destroyRelease.
     */
    boolean isDestroyRelease = false;

    public PreviewGunBallFragment() {
        // The helper is created with the fragment, so setClickEnterDevice can feed it the device
        // list before the view exists.
        previewFragmentHelp = new PreviewGunBallFragmentHelp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.preview_gun_ball_layout;
    }

    @Override
    public Class<PreviewGunBallViewModel> getModelClass() {
        return PreviewGunBallViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void init() {
        // Set-up order matters here: the bus is registered before any request can answer, the
        // timers start, and initPreview builds the players. queryFlow comes last because it writes
        // to the media layout that initVideo inflates.
        LifecycleMonitor.getInstance().setTag(TAG);
        screenCapturePath = "";
        setDisableVideo(false);
        getViewDataBinding().mediaPlayLayoutLoding.setVisibility(View.GONE);
        // Registers under TAG so that view-model results and other screens reach handleMessage.
        // onDestroyView removes the same registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        ((MainAcitivty) mActivity).keepScreenLight();
        mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;
        showPtz = new ObservableField<>(false);
        fullScreen = new ObservableField<>(false);
        getViewDataBinding().setFullscreen(fullScreen);
        // Starts the bitrate poll. It keeps running every 2 s until onDestroyView clears the
        // handler.
        hand.sendMessageDelayed(Message.obtain(null, SHOW_VIDEO_TRAFFIC, 0), 2000);
        // Schedules the first cover screenshot. screenShotCover then reschedules itself through
        // delayedScreenShot.
        delayedScreenShot();
        initPreview();
        // The storage permission check waits 500 ms and is skipped if the fragment has been
        // detached or the activity has gone by then.
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded() || mActivity == null) {
                    return;
                }
                ((MainAcitivty) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_READ_EXTERNAL_STORAGE, PermissionsNewUtils.PERMISSION_WRITE_EXTERNAL_STORAGE);
            }
        }, 500);
        // Uses mEnterDevice rather than the selected child, because the 4G flow belongs to the
        // entered device.
        queryFlow(mEnterDevice);
    }

    @Override
    public void onDestroy() {
        LifecycleMonitor.getInstance().removeTag(TAG);
        super.onDestroy();
    }

    /**
     * 延时截图，防止画面不播放
     */
    private void delayedScreenShot() {

        // The cover is stored under the parent's id for a child channel and under the device's own
        // id otherwise. With no selected device the id stays empty.
        String iotId = "";
        if (getSelectDeviceInfoBean() != null) {
            if (TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId())) {
                iotId = getSelectDeviceInfoBean().getDeviceId();
            } else {
                iotId = getSelectDeviceInfoBean().getFatherDeviceId();
            }
        }
        // The first cover is taken after 1 s. Once a cover file already exists for this id, the
        // next capture waits 60 s, so the cover refreshes about once a minute while the screen is
        // open.
        long delayedTime = 1000;
        if (!TextUtils.isEmpty(FileNameUtils.containScreenShotCoverFileName(iotId))) {
            //表示有截图，延时1分钟截图
            delayedTime = 60000;
        }
        hand.sendEmptyMessageDelayed(SCREEN_SHOT_COVER, delayedTime);
    }

    /**
     * 初始化数据
     */
    private void initPreview() {
        // Three cases. With a selected device the full UI is built. For an NVR whose children are
        // not cached, the children are requested and the screen waits. With no device at all, only
        // an error toast is shown. An NVR that has cached children but no selection falls through
        // and nothing happens.
        if (getSelectDeviceInfoBean() != null) {
            getViewDataBinding().title.setImRightShow(R.mipmap.item_set_online);
            getViewDataBinding().title.setInit
                    (mEnterDevice == null ? mActivity.getResources().getString(R.string.device_name) :
                                    TextUtils.isEmpty(mEnterDevice.deviceNickName) ? mEnterDevice.deviceName : mEnterDevice.deviceNickName
                            , this);
            // initVideo must run first: it fills videoMap, which initSmart and the smart-rule icon
            // in initFunction read through getSmartRlue.
            initVideo();
            initSmart();
            initFunction();
            // Asks for the drive state and drive length. The answers come back as
            // GET_DRIVE_GUN_BALL and GET_DRIVE_GUN_BALL_SET.
            baseViewModel.getDrive(getSelectDeviceInfoBean());
            baseViewModel.getDriveSet(getSelectDeviceInfoBean());
        } else if (mEnterDevice != null && DevicePkTypeUtil.isNvrDevice(mEnterDevice)) {
            List<DeviceInfoBean> infoBeans = DeviceListController.getInstance().getChildDeviceInfoBean(mEnterDevice.getDeviceId());
            if (infoBeans == null || infoBeans.size() == 0) {
                // The loading dialog is shown only when the request was actually sent.
                // GET_CHAILD_DEVICE later dismisses it and calls initPreview again.
                if (baseViewModel.getChildDevice(mEnterDevice)) {
                    // 显示加载框，等待获取子设备
                    handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_CHAILD_DEVICE, 0));
                }
            }
        } else if (mEnterDevice == null) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }


    }

    /**
     * 初始化智能规则
     */
    private void initSmart() {
        // Draws the smart-rule frames at start-up only when the saved flag is on for one of the
        // played devices.
        if (getSmartRlue()) {
            showSmartFrame();
        }

    }

    /**
     * 初始化功能模块
     */
    private void initFunction() {
        // Wires the portrait toolbar to onSingleClick. The list button is hooked up but hidden.
        getViewDataBinding().setShowPtz(showPtz);
        getViewDataBinding().openList.setOnClickListener(this);
        getViewDataBinding().openList.setVisibility(View.GONE);
        getViewDataBinding().shot.setIcon(R.mipmap.function_shot, R.string.screen_shot);
        getViewDataBinding().video.setIcon(R.mipmap.function_video, R.string.video);
        getViewDataBinding().talk.setIcon(R.mipmap.function_talk, R.string.talkback);
        getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
        getViewDataBinding().clarity.setIcon(R.mipmap.function_sd, R.string.definition_sd);
        getViewDataBinding().playback.setIcon(R.mipmap.function_playback, R.string.playback);
        getViewDataBinding().ptz.setIcon(R.mipmap.function_ptz, R.string.ptz);
        getViewDataBinding().smartRlue.setIcon(getSmartRlue() ? R.mipmap.smart_show : R.mipmap.smart_hide, R.string.intelligent);
        getViewDataBinding().drive.setIcon(R.mipmap.function_drie, R.string.drive);
        getViewDataBinding().calibration.setIcon(R.mipmap.function_calibration, R.string.calibration);
        getViewDataBinding().calibration.setOnClickListener(this);
        getViewDataBinding().shot.setOnClickListener(this);
        getViewDataBinding().video.setOnClickListener(this);
        getViewDataBinding().talk.setOnClickListener(this);
        getViewDataBinding().monitor.setOnClickListener(this);
        getViewDataBinding().clarity.setOnClickListener(this);
        getViewDataBinding().playback.setOnClickListener(this);
        getViewDataBinding().ptz.setOnClickListener(this);
        getViewDataBinding().drive.setOnClickListener(this);
        getViewDataBinding().smartRlue.setOnClickListener(this);
        getViewDataBinding().ptzPosition.setRemoteListener(this);
        getViewDataBinding().ivClose.setOnClickListener(this);
        getViewDataBinding().zoomAdd.setOnClickListener(this);
        getViewDataBinding().zoomReduce.setOnClickListener(this);
        getViewDataBinding().focusAdd.setOnClickListener(this);
        getViewDataBinding().focusReduce.setOnClickListener(this);
        getViewDataBinding().clPtz.setOnClickListener(this);
        // The zoom and focus buttons also get touch handling, so holding a button sends its
        // command on press and STOP on release. Because onTouch returns true for them, a touch is
        // consumed before their click branch in onSingleClick.
        getViewDataBinding().focusAdd.setOnTouchListener(this);
        getViewDataBinding().focusReduce.setOnTouchListener(this);
        getViewDataBinding().zoomAdd.setOnTouchListener(this);
        getViewDataBinding().zoomReduce.setOnTouchListener(this);
    }

    /**
     * 初始化视频
     */
    private void initVideo() {
        // Inflates the two-picture media layout straight into the mediaPlay container. Every later
        // use of mediaPlayNewLayoutBinding depends on this call.
        mediaPlayNewLayoutBinding = (MediaPlayNewGunBallLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.media_play_new_gun_ball_layout, getViewDataBinding().mediaPlay, true);
        initView();
        mediaPlayNewLayoutBinding.setBean(mEnterDevice);
        // Both pictures share one DoubleClick. Its single-tap handler tells them apart by view id.
        DoubleClick doubleClick = creatDoubleClick();
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo1.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo2.setOnClickListener(doubleClick);
        // Only the second picture gets touch handling, for point-to-move. While onTouch consumes a
        // touch, the shared click handler does not see it.
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo2.setOnTouchListener(this);
        mediaPlayNewLayoutBinding.clarityL.setOnClickListener(this);
        mediaPlayNewLayoutBinding.landscapeBack.setOnClickListener(this);
        mediaPlayNewLayoutBinding.videoL.setOnClickListener(this);
        mediaPlayNewLayoutBinding.yunService.setOnClickListener(this);
        mediaPlayNewLayoutBinding.shotL.setOnClickListener(this);
        mediaPlayNewLayoutBinding.talkL.setOnClickListener(this);
        mediaPlayNewLayoutBinding.monitorL.setOnClickListener(this);
        mediaPlayNewLayoutBinding.landscapePtz.setRemoteListener(this);
        mediaPlayNewLayoutBinding.showshot.setOnClickListener(this);
        mediaPlayNewLayoutBinding.fullScreen.setOnClickListener(this);
        mediaPlayNewLayoutBinding.tvRemind.setOnClickListener(this);
        mediaPlayNewLayoutBinding.ptzL.setOnClickListener(this);
        mediaPlayNewLayoutBinding.picInPicL.setOnClickListener(this);
        mediaPlayNewLayoutBinding.picInPicL2.setOnClickListener(this);
        // The picture-in-picture flag starts true, so the small overlay is visible when landscape
        // is entered.
        showShot = new ObservableField<>(false);
        landfunction = new ObservableField<>(false);
        ptzShow = new ObservableField<>(false);
        picInPicShow = new ObservableField<>(true);
        mediaPlayNewLayoutBinding.setPicInPicShow(picInPicShow);
        mediaPlayNewLayoutBinding.setPtzShow(ptzShow);
        mediaPlayNewLayoutBinding.setFullscreen(fullScreen);
        mediaPlayNewLayoutBinding.setLandfunction(landfunction);
        seepd = new ObservableField<>(0);
        // An existing driveCount is kept so a value set before the layout was inflated is not
        // lost.
        if (driveCount == null) {
            driveCount = new ObservableField<>("");
        }
        mediaPlayNewLayoutBinding.setDirvecount(driveCount);
        mediaPlayNewLayoutBinding.setSpeed(seepd);
        mediaPlayNewLayoutBinding.setShowshot(showShot);
        // Creates and prepares both players before any device is given to them. startVideo then
        // assigns a device to each index and starts it.
        setVideoConfiguration();
        // previewFragmentHelp picks the devices for the two pictures. Index i of that list plays
        // in videoMap slot i, so a list longer than two would find no player for the extra
        // entries.
        if (getNowScreenSpil() == SCREEN_SPIL_TWO) {
            List<DeviceInfoBean> list = previewFragmentHelp.getPlayList(getSelectDeviceInfoBean(), getNowScreenSpil());
            for (int i = 0; i < list.size(); i++) {
                startVideo(i, list.get(i));
            }
        }
        // After playback starts, a keyframe is requested so both pictures can begin decoding
        // straight away.
        sendForcedIFrame();
    }

    private void initView() {
        // Sizes the stacked layout. Each picture is the screen width minus 16 dp, with a height of
        // 9/16 of that width. Worked example: width 1080 px at 3 px per dp gives 1032 x 580. Two
        // pictures plus 292 dp of controls need 2036 px. On a 1920 px screen the height drops to
        // (1920 - 792) / 2 = 564, so gl starts at 444 + 1128 px and gl2 at 294 + 1128 px.
        int screenWidth = ScreenUtil.getSrceenWidth(mActivity);
        int screenHeight = ScreenUtil.getSrceenHeight(mActivity);
        Log.i("===initView===", "==screenWidth:" + screenWidth + "==screenHeight:" + screenHeight);
        videoWidth = screenWidth - ScreenUtil.dp2px(mActivity, 16);
        videoHeight = (int) ((screenWidth - ScreenUtil.dp2px(mActivity, 16)) * 0.5625);
        int videolHeight = videoHeight * 2;
        int height = ScreenUtil.dp2px(mActivity, 292) + videolHeight;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().gl.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) getViewDataBinding().gl2.getLayoutParams();
        // The height is only reduced, never enlarged, and only when the two pictures plus the
        // fixed 292 dp do not fit on the screen.
        if (screenHeight < height) {
            int shortHeight = (screenHeight - ScreenUtil.dp2px(mActivity, 264)) / 2;
            if (videoHeight > shortHeight) {
                videoHeight = shortHeight;
            }
        }
        videolHeight = videoHeight * 2;
        // Both guide offsets are recomputed from the possibly reduced height. fullScreenChange
        // uses the same formula for gl when it returns to portrait.
        layoutParams.guideBegin = ScreenUtil.dp2px(mActivity, 148) + videolHeight;
        getViewDataBinding().gl.setLayoutParams(layoutParams);

        layoutParams2.guideBegin = ScreenUtil.dp2px(mActivity, 98) + videolHeight;
        getViewDataBinding().gl2.setLayoutParams(layoutParams2);
    }

    /**
     * Returns false as soon as any player is still in PREPARE. It returns true when none is,
     * including when videoMap is empty.
     */
    boolean checkPlayIsPrePare() {
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            if (entry.getValue().getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resets the zoom on every picture. Called before a stream switch, on orientation change and
     * when returning to the foreground.
     */
    void cleanAllScale() {
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper helper = entry.getValue();
            helper.getPlayLayout().clearScale();
        }
    }

    private void toShot() {
        // Snapshot of both pictures. Each player writes its own file named from its device id and
        // the entered device's nickname. When both succeed, they are stacked into the first file
        // and the second file is deleted. When only one succeeds, that file alone is rewritten.
        if (!((MainAcitivty) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_READ_EXTERNAL_STORAGE, PermissionsNewUtils.PERMISSION_WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        VideoPlayHelper view1 = videoMap.get(0);
        VideoPlayHelper view2 = videoMap.get(1);
        // Reads index 0 and 1 directly, so this needs at least two available devices in
        // previewFragmentHelp.
        DeviceInfoBean deviceInfoBean1 = previewFragmentHelp.getDeviceListAvailable().get(0);
        DeviceInfoBean deviceInfoBean2 = previewFragmentHelp.getDeviceListAvailable().get(1);
        String nickname = TextUtils.isEmpty(mEnterDevice.getDeviceNickName()) ?
                mEnterDevice.getDeviceName() : mEnterDevice.getDeviceNickName();
        String filePath1 = FileNameUtils.creatScreenShotFileName(deviceInfoBean1.getDeviceId(), nickname);
        String filePath2 = FileNameUtils.creatScreenShotFileName(deviceInfoBean2.getDeviceId(), nickname);

        File file1 = new File(filePath1);
        File file2 = new File(filePath2);

        // screenShot returns false when a picture cannot be captured, for example when it is not
        // playing. Both pictures are tried before either result is checked.
        boolean isSuccess1 = view1.screenShot(file1);
        boolean isSuccess2 = view2.screenShot(file2);

        if (!isSuccess1 && !isSuccess2) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
        } else {
            try {
                Bitmap bitmap1 = getBitmapFromPath(filePath1);
                Bitmap bitmap2 = getBitmapFromPath(filePath2);
                Bitmap targetBitmap = null;
                // Both bitmaps are decoded back from disk after capture. The merged image is
                // re-encoded as PNG over the first path.
                if (isSuccess1 && isSuccess2) {
                    targetBitmap = mergeBitmaps(bitmap1, bitmap2);
                    saveBitmapToFile(targetBitmap, filePath1);
                } else {
                    if (isSuccess1) {
                        targetBitmap = bitmap1;
                        saveBitmapToFile(bitmap1, filePath1);
                    }
                    if (isSuccess2) {
                        targetBitmap = bitmap2;
                        saveBitmapToFile(bitmap2, filePath2);
                    }
                }
                // The thumbnail is 140 dp wide and its height keeps the image's aspect ratio. A
                // merged 1920 x 2160 image gives a ratio of 1.125, so the thumbnail is 157.5 dp
                // tall.
                int imageHeight = targetBitmap.getHeight();
                int imageWidth = targetBitmap.getWidth();
                float heightRatio = (float) imageHeight / imageWidth;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.showshot.getLayoutParams();
                layoutParams.height = (int) (mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_140) * heightRatio);
                // In landscape without the swap, the thumbnail sits at the corner of the first,
                // full-size picture. Otherwise it sits at the corner of the second picture.
                if (fullScreen.get() && !isBig) {
                    layoutParams.bottomToBottom = R.id.mediaplaylayoutvideo1;
                    layoutParams.rightToRight = R.id.mediaplaylayoutvideo1;
                } else {
                    layoutParams.bottomToBottom = R.id.mediaplaylayoutvideo2;
                    layoutParams.rightToRight = R.id.mediaplaylayoutvideo2;
                }

                mediaPlayNewLayoutBinding.showshot.setLayoutParams(layoutParams);
                // The thumbnail hides itself after 3 s unless it is tapped first to share the
                // file.
                hand.sendEmptyMessageDelayed(SHOW_SHOT_IMAGE, 3000);
                screenCapturePath = filePath1;
                setShowShot(true);
                // The second file is deleted only after the merge has been saved over the first
                // path, which now holds both pictures.
                if (isSuccess1 && isSuccess2) {
                    FileUtils.deleteFolderFile(filePath2);
                }
                RequestOptions options = GlideUtils.creatRequestOptions();
                GlideUtils.loadImage(mActivity, screenCapturePath, options, mediaPlayNewLayoutBinding.showshot);
                LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_success));
            } catch (Exception e) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
            }
        }
    }



    @Override
    public void onDestroyView() {
        ((MainAcitivty) mActivity).stopScreenLight();
        screenShotCover();
        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPDATE_SCREEN_SHOT));
        ((MainAcitivty) mActivity).stopScreenLight();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // Clears every pending message on hand. stopCmdHandler is not cleared here.
        hand.removeCallbacksAndMessages(null);
        destroyRelease();
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View v) {
        // While the selected device is offline, only navigation, the list, full screen, the
        // picture views, yun_service, split_screen and the settings buttons continue past this
        // point. Every other button only shows the offline toast.
        if (getSelectDeviceInfoBean() != null && getSelectDeviceInfoBean().getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE
                && v.getId() != R.id.open_list && v.getId() != R.id.back && v.getId() != R.id.landscape_back
                && v.getId() != R.id.full_screen && v.getId() != R.id.yun_service && v.getId() != R.id.mediaplaylayoutvideo1
                && v.getId() != R.id.mediaplaylayoutvideo2 && v.getId() != R.id.mediaplaylayoutvideo3 && v.getId() != R.id.mediaplaylayoutvideo4
                && v.getId() != R.id.yun_service && v.getId() != R.id.split_screen && v.getId() != R.id.tv_right
                && v.getId() != R.id.im_right) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
            return;
        }
        ToastUtils toastUtils;
        switch (v.getId()) {
            // A single click sends the command and, 300 ms later, a STOP. Repeated clicks inside
            // that window push the STOP further back.
            case R.id.focus_add:
                onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_IN, 2, 1);
                sendStopCmd();
                break;
            case R.id.focus_reduce:
                onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_OUT, 2, 1);
                sendStopCmd();
                break;
            case R.id.zoom_add:
                onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN, 2, 1);
                sendStopCmd();
                break;
            case R.id.zoom_reduce:
                onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_OUT, 2, 1);
                sendStopCmd();
                break;
            case R.id.back:
                removePtzFragment();
                mActivity.onBackPressed();
                break;
            // Resets the tap counter and hides the move marker before rotating, so a point-move
            // cannot carry over into landscape.
            case R.id.full_screen:
                //全屏
                mClickNumber = 0;
                mediaPlayNewLayoutBinding.ivBallMove.setVisibility(View.GONE);
                removePtzFragment();
                fullScreenChange(!fullScreen.get());
                break;
            case R.id.im_right:
            case R.id.tv_right:
                createDeviceSetNewFragment(mEnterDevice, DeviceSettingFragment.FROM_TYPE_MEDIA_PLAY, new String[0]);
                break;
            case R.id.open_list:
                //分屏数据
                creatMediaPlayNewListFragment();
                break;
            case R.id.clarity:
            case R.id.clarity_l:
                //切换码流
                VideoPlayHelper helper = videoMap.get(0);
                if (helper != null) {
                    // 停止智能放大的画面
                    cleanAllScale();
                    LVStreamType type = helper.getStream();
                    if (type == LVStreamType.LV_STREAM_TYPE_MINOR) {
                        switchStream(LVStreamType.LV_STREAM_TYPE_MAJOR);
                        getViewDataBinding().clarity.setIcon(R.mipmap.function_hd, R.string.definition_hd);
                        mediaPlayNewLayoutBinding.clarityL.setImageResource(R.mipmap.function_hd_w);
                    } else {
                        switchStream(LVStreamType.LV_STREAM_TYPE_MINOR);
                        getViewDataBinding().clarity.setIcon(R.mipmap.function_sd, R.string.definition_sd);
                        mediaPlayNewLayoutBinding.clarityL.setImageResource(R.mipmap.function_sd_w);
                    }
                }
                break;
            case R.id.landscape_back:
                //横屏返回
                if (isBig) {
                    isBig = false;
                    changeTextureView();
                }
                removePtzFragment();
                mActivity.onBackPressed();
                break;
            case R.id.video:
            case R.id.video_l:
                //录制视频
                if (((MainAcitivty) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_READ_EXTERNAL_STORAGE, PermissionsNewUtils.PERMISSION_WRITE_EXTERNAL_STORAGE)) {
                    if (!getRecordStatus()) {
                        if (startRecord()) {
                            getViewDataBinding().video.setIcon(R.mipmap.function_video_close);
                            mediaPlayNewLayoutBinding.videoL.setImageResource(R.mipmap.function_video_w_close);
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.record_fail_video_is_play));
                        }
                    } else {
                        if (getRecordTime()) {
                            stopRecord();
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.recording_time_too_short));
                        }
                    }

                }
                break;
            case R.id.shot:
            case R.id.shot_l:
                toShot();
                break;
            case R.id.talk:
            case R.id.talk_l:
                //语音对讲
                if (((MainAcitivty) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_RECORD_AUDIO)) {
                    if (mLiveIntercomV2 == null) {
                        mLiveIntercomV2 = initVoiceIntercom(videoMap.get(0).getIotid());
                    }
                    if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM) {
                        closeTalkBack();
                    } else {
                        openTalkBack();
                    }
                }
                break;
            case R.id.monitor:
            case R.id.monitor_l:
                //监听
                if (mLiveIntercomStatus != IntercomStatus.LIVEINTERCOMSTATUS_CLOSE) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.talkback_open_unable_operate_monitor));
                    break;
                }
                helper = videoMap.get(0);
                if (helper == null || helper.getPlayStatus() == VideoPlayHelper.PlayStatus.NO_PALY) {
                    return;
                }
                // Toggles getVolume on player 0. The true state pairs with the funtion_jianting
                // icon, the same state closeMonitor restores. Going to false also requests audio
                // focus first.
                if (!helper.getVolume()) {
                    helper.setVolume(true);
                    getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting);
                    Log.e(TAG, "33");
                    mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w);
                } else {
                    helper.setAudioFocus();
                    helper.setVolume(false);
                    getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting_close);
                    mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w_close);
                }
                break;
            case R.id.playback:
                // Only when the activity has opened the playback screen does this screen pause,
                // close audio and disable video. That flag keeps APP_ENTER_FRONT_DESK from
                // resuming playback behind the playback screen until WEB_ACTIVITY_CLOSE clears it.
                if (((MainAcitivty) mActivity).enterMediaPlayVideoNewFragment(mEnterDevice, -1)) {
                    pauseVideo();
                    closeTalkBack();
                    closeMonitor();
                    setDisableVideo(true);
                }
                break;
            case R.id.ptz:
                // hasPTZpermission returns 0 for allowed and 1 for no permission. Any other value
                // means no preview control, and each case shows its own toast.
                if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
                    //云台菜单
                    creatPtzFreagment();
                } else if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
                    toastUtils = ToastUtils.getToastUtils();
                    toastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                } else {
                    toastUtils = ToastUtils.getToastUtils();
                    toastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));
                }
                break;
            case R.id.smart_rlue:
                // Flips the saved flag for every played device, then updates the icon and the
                // players.
                boolean smart = !getSmartRlue();
                setSmartRlue(smart);
                changeSmartRlue(smart);
                break;
            case R.id.drive:
                // No loading dialog appears when the view model declines to send the request.
                // Otherwise the dialog is keyed by the request type, and the START or STOP result
                // in handleMessage dismisses it.
                int type = -1;
                if (!isDrive) {
                    if (!baseViewModel.startDrive(getSelectDeviceInfoBean())) {
                        break;
                    }
                    type = EventType.START_DRIVE_GUN_BALL;
                } else {
                    if (!baseViewModel.stopDrive(getSelectDeviceInfoBean())) {
                        break;
                    }
                    type = EventType.STOP_DRIVE_GUN_BALL;
                }
                handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, type, 0));
                break;
            case R.id.calibration:
                // 标定模式
                createCalibrationFragment();
                break;
            case R.id.ivClose:
                setShowPtz(false);
                break;
            case R.id.tvRemind:
                // 去充值
                toRecharge();
                break;
            case R.id.ptz_l:
                // 控制 ptz显示隐藏
                setPtzShow(!ptzShow.get());
                break;
            case R.id.showshot:
                //截图分享
                setShowShot(false);
                if (!TextUtils.isEmpty(screenCapturePath)) {
                    shareImgFile(screenCapturePath);
                }
                break;
            case R.id.pic_in_pic_l2: {
                setPicInPicShow(false);
                break;
            }
            case R.id.pic_in_pic_l:
                //画中画开启
                boolean b = !picInPicShow.get();
                setPicInPicShow(b);
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Point-to-move on the second picture. Returning false lets the touch reach the click
        // listener instead; this happens when the device is offline, when player 1 is not playing,
        // and in landscape, where the tap swaps the pictures.
        if (v.getId() == R.id.mediaplaylayoutvideo2) {
            if (getSelectDeviceInfoBean() != null && getSelectDeviceInfoBean().getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                return false;
            }
            if (videoMap.get(1).getPlayStatus() != VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                return false;
            }
            if (fullScreen.get()) {
                return false;
            }

            // Any touch on the second picture hides the portrait PTZ bar.
            setShowPtz(false);
            float rawX = event.getX();
            float rawY = event.getY();

            Log.i("==onTouch==", "====x: " + rawX + "  ====y: " + rawY);
            // The touch is clamped to the middle 80% of the picture. With videoWidth 1032, x stays
            // between 103.2 and 928.8, so the request never asks for a point at the very edge.
            if (rawX <= videoWidth * 0.1) {
                rawX = videoWidth * 0.1f;
            }
            if (rawX >= videoWidth * 0.9) {
                rawX = videoWidth * 0.9f;
            }
            if (rawY <= videoHeight * 0.1) {
                rawY = videoHeight * 0.1f;
            }
            if (rawY >= videoHeight * 0.9) {
                rawY = videoHeight * 0.9f;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each press counts one tap and shows the move marker.
                    mClickNumber++;
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mediaPlayNewLayoutBinding.ivBallMove.getLayoutParams();
                    // The marker's margins are shifted 48 dp up and left of the touch. At 3 px per
                    // dp, a tap at x = 500 gives leftMargin 356.
                    layoutParams.leftMargin = (int) (rawX - ScreenUtil.dip2px(mActivity, 48f));
                    layoutParams.topMargin = (int) (rawY - ScreenUtil.dip2px(mActivity, 48f));
                    mediaPlayNewLayoutBinding.ivBallMove.setLayoutParams(layoutParams);
                    mediaPlayNewLayoutBinding.ivBallMove.setImageResource(R.mipmap.ic_ball_move_1);
                    mediaPlayNewLayoutBinding.ivBallMove.setVisibility(View.VISIBLE);

                    break;
                case MotionEvent.ACTION_UP: {
                    // Converts the tap to fractions of the picture. x = 516 on a 1032-wide picture
                    // gives 0.5, and after clamping both values stay between 0.1 and 0.9.
                    float pointX = rawX / videoWidth;
                    float pointY = rawY / videoHeight;
                    Log.i("==onTouch==", "====pointX: " + pointX + "  ====pointY: " + pointY);
                    Log.i("==onTouch==", "====videoWidth: " + videoWidth + "  ====mHeight: " + videoHeight);
                    // The first tap after a reset only shows the marker. Later taps send the move
                    // and flash the second marker image for 200 ms, and the request is skipped
                    // while the picture size is still 0.
                    if (mClickNumber > 1) {
                        mediaPlayNewLayoutBinding.ivBallMove.setImageResource(R.mipmap.ic_ball_move_2);
                        if (videoWidth != 0 && videoHeight != 0) {
                            baseViewModel.setPointMoveConfig(getSelectDeviceInfoBean().getDeviceId(), pointX, pointY);
                        }
                        hand.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mediaPlayNewLayoutBinding.ivBallMove.setImageResource(R.mipmap.ic_ball_move_1);
                            }
                        }, 200);
                    }
                    // Each release restarts the 5-second SET_IMAGE timer, which hides the marker
                    // and the PTZ bar and resets the tap count.
                    hand.removeMessages(SET_IMAGE);
                    hand.sendEmptyMessageDelayed(SET_IMAGE, 5000);
                }
                default:
                    break;
            }
        } else {
            //滑动
            int permission = previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean());
            // Zoom in is the fallback command for any other view that reaches this branch.
            int cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN;
            if (v.getId() == R.id.zoom_add) {
                cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN;
            } else if (v.getId() == R.id.zoom_reduce) {
                cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_OUT;
            } else if (v.getId() == R.id.focus_add) {
                cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_IN;
            } else if (v.getId() == R.id.focus_reduce) {
                cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_OUT;
            }
            Log.i("====onTouch====", "permission: " + permission + "   cmd: " + cmd);
            switch (event.getAction()) {
                // Press sends the command with action 2 only when permission is 0, and then
                // consumes the touch. The other permission results only show their toasts.
                case MotionEvent.ACTION_DOWN:
                    if (permission == 1) {
                        //没有权限操作
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                    } else if (permission == 0) {
                        Log.i("====ACTION====", "DOWN  permission: " + permission + "   cmd: " + cmd);
                        onRemoteListener(cmd, 2, 1);
                        return true;
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));
                    }
                    break;
                // Release or cancel sends STOP, so the lens stops moving even when the finger
                // slides off the button.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (permission == 1) {
                        //没有权限操作
                    } else if (permission == 0) {
                        Log.i("====ACTION====", "ACTION_UP cmd: " + cmd);
                        onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                    }
                    break;
            }
        }
        // Touches that get this far are consumed, so the view's own click handling does not run
        // for them.
        return true;
    }

    /**
     * In landscape, the first picture fills the media area and the second becomes a 200 x 112 dp
     * overlay, 32 dp from the top and 24 dp from the right. The landscape controls hide after 5 s.
     * Back in portrait the margins return, the pictures are swapped back if needed, and they are
     * stacked again. -1 is ConstraintLayout's UNSET and 0 is the parent id.
     */
    private void fullScreenChange(boolean isfull) {
        ((MainAcitivty) mActivity).changeStatusBar(isfull);
        ((MainAcitivty) mActivity).screenCrientation(isfull);
        if (isfull) {
            //真正的全屏
            setLandFunction(isfull);
            setFullScreen(isfull);
            hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().gl.getLayoutParams();
            // Clears the fixed offset and pins gl to 100% so the media area takes the whole
            // height.
            layoutParams.guideBegin = -1;
            layoutParams.guidePercent = 1f;
            getViewDataBinding().gl.setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.mediaPlayCl.getLayoutParams();
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = 0;
            mediaPlayNewLayoutBinding.mediaPlayCl.setLayoutParams(marginLayoutParams);
            // Drops the link to the second picture so the first constrains only to the parent on
            // all four sides.
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.mediaplaylayoutvideo1.getLayoutParams();
            layoutParams1.leftToLeft = 0;
            layoutParams1.rightToRight = 0;
            layoutParams1.topToTop = 0;
            layoutParams1.bottomToBottom = 0;
            layoutParams1.bottomToTop = -1;
            layoutParams1.topMargin = 0;
            layoutParams1.rightMargin = 0;
            mediaPlayNewLayoutBinding.mediaplaylayoutvideo1.setLayoutParams(layoutParams1);
            // Pins the second picture to the parent's top-right corner only, with fixed overlay
            // size and margins.
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.mediaplaylayoutvideo2.getLayoutParams();
            layoutParams2.leftToLeft = -1;
            layoutParams2.rightToRight = 0;
            layoutParams2.topToTop = 0;
            layoutParams2.bottomToBottom = -1;
            layoutParams2.topToBottom = -1;
            layoutParams2.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_200);
            layoutParams2.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_112);
            layoutParams2.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_32);
            layoutParams2.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_24);
            mediaPlayNewLayoutBinding.mediaplaylayoutvideo2.setLayoutParams(layoutParams2);
        } else {
            setLandFunction(isfull);
            setFullScreen(isfull);
            // Restores the portrait offset with the same formula as initView, using the possibly
            // reduced videoHeight.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().gl.getLayoutParams();
            layoutParams.guideBegin = videoHeight * 2 + ScreenUtil.dp2px(mActivity, 148);
            layoutParams.guidePercent = -1f;
            getViewDataBinding().gl.setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.mediaPlayCl.getLayoutParams();
            marginLayoutParams.leftMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            marginLayoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            mediaPlayNewLayoutBinding.mediaPlayCl.setLayoutParams(marginLayoutParams);
            NewMediaPlayLayout view = (NewMediaPlayLayout) mediaPlayNewLayoutBinding.videoCl.getChildAt(0);
            NewMediaPlayLayout viewSmall = (NewMediaPlayLayout) mediaPlayNewLayoutBinding.videoCl.getChildAt(1);
            // Child order in videoCl shows which picture is large: index 0 is full size and index
            // 1 is the overlay. If the first picture is not at index 0, changeTextureView swaps
            // them back before the children are read again for stacking.
            if (view.getId() == R.id.mediaplaylayoutvideo1 && viewSmall.getId() == R.id.mediaplaylayoutvideo2) {
                setPicInPicShow(true);
            } else {
                setPicInPicShow(true);
                changeTextureView();
                view = (NewMediaPlayLayout) mediaPlayNewLayoutBinding.videoCl.getChildAt(0);
                viewSmall = (NewMediaPlayLayout) mediaPlayNewLayoutBinding.videoCl.getChildAt(1);
            }
            switchVideoLayoutVerticalScreen(view, viewSmall);
        }
        // Zoom is reset last. A failure here is ignored so it cannot undo the layout change.
        try {
            cleanAllScale();
        } catch (Exception ignored) {
        }
    }

    /**
     * Stacks the pictures in a vertical chain, first above second, with a 2 dp gap. Width and
     * height 0 mean "match constraints", so each picture takes half of the media area. Hidden
     * pictures are made visible again.
     */
    private void switchVideoLayoutVerticalScreen(NewMediaPlayLayout view1, NewMediaPlayLayout view2) {
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.mediaplaylayoutvideo1.getLayoutParams();
        layoutParams1.leftToLeft = 0;
        layoutParams1.rightToRight = 0;
        layoutParams1.topToTop = 0;
        layoutParams1.bottomToBottom = -1;
        layoutParams1.bottomToTop = R.id.mediaplaylayoutvideo2;
        layoutParams1.topMargin = 0;
        layoutParams1.rightMargin = 0;
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo1.setLayoutParams(layoutParams1);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.mediaplaylayoutvideo2.getLayoutParams();
        layoutParams2.leftToLeft = 0;
        layoutParams2.rightToRight = 0;
        layoutParams2.topToTop = -1;
        layoutParams2.bottomToBottom = 0;
        layoutParams2.topToBottom = R.id.mediaplaylayoutvideo1;
        layoutParams2.width = 0;
        layoutParams2.height = 0;
        layoutParams2.topMargin = 0;
        layoutParams2.rightMargin = 0;
        // This later value replaces the 0 top margin set a few lines above.
        layoutParams2.topMargin = SeeApplication.getResourcesContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo2.setLayoutParams(layoutParams2);
        if (view2.getVisibility() == View.GONE) {
            view2.setVisibility(View.VISIBLE);
        }
        if (view1.getVisibility() == View.GONE) {
            view1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True when the view with this id is currently the second child of videoCl, which the layout
     * code keeps as the small overlay. A missing child or a failed cast counts as not small.
     */
    private boolean checkIsSmallScreen(int id) {
        try {
            NewMediaPlayLayout smallView = (NewMediaPlayLayout) mediaPlayNewLayoutBinding.videoCl.getChildAt(1);
            if (smallView.getId() == id) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Swaps which picture is large. The current small one gets full-parent constraints, and the
     * current large one gets the 200 x 112 dp corner overlay. The large one is then moved to child
     * index 1 so it is drawn on top, which keeps "index 1 is the overlay" true after every swap.
     */
    private void changeTextureView() {
        NewMediaPlayLayout view = (NewMediaPlayLayout) mediaPlayNewLayoutBinding.videoCl.getChildAt(0);
        NewMediaPlayLayout viewSmall = (NewMediaPlayLayout) mediaPlayNewLayoutBinding.videoCl.getChildAt(1);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) viewSmall.getLayoutParams();
        layoutParams2.height = 0;
        layoutParams2.width = 0;
        layoutParams2.topMargin = 0;
        layoutParams2.rightMargin = 0;
        layoutParams2.leftToLeft = 0;
        layoutParams2.rightToRight = 0;
        layoutParams2.topToTop = 0;
        layoutParams2.bottomToBottom = 0;
        viewSmall.setLayoutParams(layoutParams2);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams1.width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_200);
        layoutParams1.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_112);
        layoutParams1.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_32);
        layoutParams1.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_24);
        layoutParams1.leftToLeft = -1;
        layoutParams1.rightToRight = 0;
        layoutParams1.topToTop = 0;
        layoutParams1.bottomToBottom = -1;
        view.setLayoutParams(layoutParams1);

        // Removing and re-adding the view changes draw order. Without this the new overlay would
        // sit behind the full-size picture.
        mediaPlayNewLayoutBinding.videoCl.removeView(view);
        mediaPlayNewLayoutBinding.videoCl.addView(view, 1);

    }

    /**
     * 是否隐藏展示多余的画面
     *
     * @param isShow
     */
    private void showHideSmallScreenVideos(Boolean isShow) {
        // Only applies in full screen. In portrait both pictures stay visible whatever the flag
        // says.
        if (!fullScreen.get()) {
            return;
        }
        try {
            View view = mediaPlayNewLayoutBinding.videoCl.getChildAt(1);
            if (isShow && view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            } else if (!isShow && view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens the preset dialog with the captured image path and preset index.
     */
    private void creatPresetPorint2(String path, int index) {
        PresetDialogFragment fragment = new PresetDialogFragment();
        fragment.init(path, index);
        fragment.show(getChildFragmentManager(), "PresetDialogFragment");
    }

    public void setPresetPorint2(String url, int time) {
        // Passes 2 as the isSwitch value, unlike other setPreset callers that supply their own
        // value.
        setPreset(time, url, 2);
    }

    public void getChannleInfo(String iotId) {
        baseViewModel.getChannelInfo(iotId);
    }

    /**
     * Routes EventType results from the view model and the bus. It always returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.GUARD_GET:
            case EventType.GUARD_SET:
            case EventType.GUARD_DELETE:
            case EventType.GUARD_GET_NEW:
            case EventType.GUARD_SET_NEW:
            case EventType.GUARD_DELETE_NEW:
            case EventType.PRESET_GET:
            case EventType.PRESET_SET:
            case EventType.PRESET_DELETE: {
                // Dismisses the loading dialog keyed by this event code. On success, arg1 == 0,
                // the original message is forwarded to both PresetFragment and TrajectoryFragment.
                // On failure, the Aliyun error is shown if one was attached.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage(LiveDataBusController.getInstance().creatChannelList("PresetFragment", "TrajectoryFragment"), Message.obtain(null, msg.what, msg.arg1, 0, msg.obj));
                } else {
                    AliyunIoTResponse response = (AliyunIoTResponse) msg.obj;
                    if (response != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), response);
                    }
                }
                break;
            }
            case EventType.UPDATA_CHANNEL_INFO:
                // Only an NVR entry refreshes channel info. The answer arrives as
                // ALIYUNSERVICE_GET_CHANNEL_INFO.
                if (mEnterDevice != null && DevicePkTypeUtil.isNvrDevice(mEnterDevice)) {
                    getChannleInfo(mEnterDevice.getDeviceId());
                }
                break;
            case EventType.DRIVE_SET_CHANGE:
                // 驱离时长
                driveSetTime = msg.arg1;
                break;
            case EventType.QUERY_4G_FLOW: {
                // 4G流量信息
                if (msg.arg1 == 0) {
                    // Results for any device other than the entered one are ignored and the flow
                    // text is cleared.
                    Card4GFlowInfoBean infoBean = (Card4GFlowInfoBean) msg.obj;
                    if (mEnterDevice.getDeviceId().equals(infoBean.getIotId())) {
                        int packageExpired = infoBean.getPackageExpired();
                        // packageExpired 0 shows used and total flow in a colour from
                        // PlayLayoutUtils. Values 1 to 4 show a red warning: remaining MB,
                        // exhausted, days left and expired. Other non-zero values show an empty
                        // red text.
                        if (packageExpired != 0) {
                            String flow = "";
                            if (packageExpired == 1) {
                                String left = mActivity.getResources().getString(R.string.only_mb_left);
                                flow = left.replace("%d", "" + infoBean.getRemainingFlow());
                            } else if (packageExpired == 2) {
                                flow = mActivity.getResources().getString(R.string.flow_exhausted);
                            } else if (packageExpired == 3) {
                                String day = mActivity.getResources().getString(R.string.package_expires_in_days);
                                // Remaining seconds are turned into whole days, rounded up. 90000
                                // s gives 1.04, shown as 2 days. Zero or negative time is shown as
                                // 1 day.
                                int time = (int) Math.ceil(infoBean.getRemainingTime() / 86400D);
                                flow = day.replace("%d", "" + (time <= 0 ? 1 : time));
                            } else if (packageExpired == 4) {
                                flow = mActivity.getResources().getString(R.string.package_has_expired);
                            }
                            mediaPlayNewLayoutBinding.flow.setText(flow);
                            mediaPlayNewLayoutBinding.flow.setTextColor(mActivity.getResources().getColor(R.color.flow_red));
                        } else {
                            mediaPlayNewLayoutBinding.flow.setText(PlayLayoutUtils.flow(infoBean.getUsedFlow(), infoBean.getTotalFlow()));
                            mediaPlayNewLayoutBinding.flow.setTextColor(mActivity.getResources().getColor(
                                    PlayLayoutUtils.flowColor(infoBean.getUsedFlow(), infoBean.getTotalFlow())));
                        }
                        // Tapping the flow text opens the purchase page for the parent device when
                        // a child is selected, otherwise for the selected device itself.
                        mediaPlayNewLayoutBinding.flow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DeviceInfoBean deviceInfoBean;
                                if (TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId())) {
                                    deviceInfoBean = getSelectDeviceInfoBean();
                                } else {
                                    deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(getSelectDeviceInfoBean().getFatherDeviceId());
                                }
                                if (deviceInfoBean != null) {
                                    creatShowWeb4GFragment2(deviceInfoBean, infoBean.getPurchaseUrl());
                                }
                            }
                        });
                        // This break leaves the switch, so the clearing below runs only after a
                        // failed query or a result for another device.
                        break;
                    }
                }
                mediaPlayNewLayoutBinding.flow.setText("");
                break;
            }
            case EventType.GET_DEVICE_CONFIG_ABILITY: {
                // 设备设置能力
                String[] abilities = new String[0];
                // Settings always open, even if the ability query failed. They then receive an
                // empty ability list.
                if (msg.arg1 == 0) {
                    DeviceSetConfigBean configBean = (DeviceSetConfigBean) msg.obj;
                    if (configBean != null && configBean.getConfigAbility() != null && configBean.getConfigAbility().length > 0) {
                        abilities = configBean.getConfigAbility();
                    }
                }
                createDeviceSetNewFragment(getSelectDeviceInfoBean(), DeviceSettingFragment.FROM_TYPE_MEDIA_PLAY, abilities);
                break;
            }
            case EventType.START_DRIVE_GUN_BALL:
                // 开启驱离
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.START_DRIVE_GUN_BALL, 0));
                // On success, the button shows the stop icon, the count starts at driveSetTime,
                // and a fresh countdown replaces any pending tick. On failure, msg.obj carries the
                // error text.
                if (msg.arg1 == 0) {
                    isDrive = true;
                    getViewDataBinding().drive.setIcon(R.mipmap.function_drie_close);
                    setDriveCount(driveSetTime + "");
                    hand.removeMessages(DRIVE_COUNTDOWN);
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.turn_on_expulsion));
                    hand.sendMessageDelayed(Message.obtain(null, DRIVE_COUNTDOWN, driveSetTime), 1000);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                }
                break;
            case EventType.STOP_DRIVE_GUN_BALL:
                // 关闭驱离
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.STOP_DRIVE_GUN_BALL, 0));
                if (msg.arg1 == 0) {
                    isDrive = false;
                    getViewDataBinding().drive.setIcon(R.mipmap.function_drie);
                    hand.removeMessages(DRIVE_COUNTDOWN);
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.close_drive));
                    // Sends -1 right away, so the next tick runs the clear branch with no delay.
                    hand.sendMessage(Message.obtain(null, DRIVE_COUNTDOWN, -1));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                }
                break;
            case EventType.GET_DRIVE_GUN_BALL: {
                // 获取驱离状态
                if (msg.arg1 == 0) {
                    // Restores a drive already running on the device: a remaining time of 12 shows
                    // "12" and counts down from there. A disabled drive or 0 remaining leaves the
                    // screen as it is.
                    OneKeyDriveBean bean = ((Bundle) msg.obj).getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (bean != null && bean.getEnable() == 1) {
                        if (bean.getRemainTime() > 0) {
                            int remainTime = bean.getRemainTime();
                            isDrive = true;
                            getViewDataBinding().drive.setIcon(R.mipmap.function_drie_close);
                            if (driveCount == null) {
                                driveCount = new ObservableField<>("");
                            }
                            setDriveCount(remainTime + "");
                            hand.removeMessages(DRIVE_COUNTDOWN);
                            hand.sendMessageDelayed(Message.obtain(null, DRIVE_COUNTDOWN, remainTime), 1000);
                        }
                    }
                }
                break;
            }
            case EventType.GET_DRIVE_GUN_BALL_SET: {
                // 获取驱离设置
                if (msg.arg1 == 0) {
                    // Only a successful result with a bean changes the drive length. Otherwise the
                    // previous value stays.
                    Bundle bundle = (Bundle) msg.obj;
                    DriveSetBean driveSetBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (driveSetBean != null) {
                        driveSetTime = driveSetBean.getDuration();
                    }
                }
                break;
            }
            case EventType.DEVICE_TRANSFER:
                mActivity.onBackPressed();
                break;
            case EventType.SET_DEVICE_NICKNAME:
                getViewDataBinding().title.setTitle
                        (mEnterDevice == null ? mActivity.getResources().getString(R.string.device_name) :
                                TextUtils.isEmpty(mEnterDevice.deviceNickName) ? mEnterDevice.deviceName : mEnterDevice.deviceNickName);
                break;
            case EventType.GET_CHAILD_DEVICE:
                // 获取子设备完成
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_CHAILD_DEVICE, 0));
                // Picks the first available child after the fetch. If one exists, initPreview runs
                // again and now takes its first branch. Otherwise a dialog of type 0 offers a
                // retry through selectTrue.
                refreshInitEnterDevice();
                if (getSelectDeviceInfoBean() != null) {
                    initPreview();
                } else {
                    creatDialog(0, mActivity.getResources().getString(R.string.device_child_dismiss));
                }
                break;
            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO: {
                //更新view
                PreviewChannelListFragment previewChannelListFragment = this.previewChannelListFragment;
                // The data is handed over even when the list is not attached, but the adapter is
                // refreshed only while it is shown.
                if (previewChannelListFragment != null) {
                    previewChannelListFragment.setChannelListInfoBean((ChannelListInfoBean) msg.obj);
                }
                if (FragmentCheckUtil.fragmentIsAdd(this.previewChannelListFragment)) {
                    this.previewChannelListFragment.updataAdapter();
                }
                break;
            }
            // arg1 is the key the activity uses to match a show with its dismiss.
            case EventType.SHOW_LOADING_VIEW:
                // 显示加载框
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                // 关闭加载框
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS:
                if (msg.arg1 == 0) {
                    createDeviceSetNewFragment(getSelectDeviceInfoBean(), DeviceSettingFragment.FROM_TYPE_MEDIA_PLAY, new String[0]);
                }
                break;
            case EventType.APP_ENTER_BACKGROUND:
                // Going to the background stops playback and releases the microphone and speaker
                // use.
                pauseVideo();
                closeMonitor();
                closeTalkBack();
                break;
            case EventType.APP_ENTER_FRONT_DESK:
                // Resumes only if this fragment is the current one and video was not disabled when
                // the playback screen opened, then restores SD, smart-rule and zoom state.
                if (((MainAcitivty) mActivity).getCurFragmentById() instanceof PreviewGunBallFragment && !isDisableVideo()) {
                    resumeVideo();
                    checkSelectDeviceHasSD();
                    changeSmartRlue(getSmartRlue());
                    cleanAllScale();
                }
                break;
            case EventType.WEB_ACTIVITY_CLOSE:
                // Coming back from the web page re-enables video and resumes playback
                // unconditionally, after re-checking cloud service for devices that support it.
                if (DevicePkTypeUtil.isQueryCloud(getSelectDeviceInfoBean())) {
                    baseViewModel.queryHasCloud(getSelectDeviceInfoBean());
                }
                setDisableVideo(false);
                cleanAllScale();
                resumeVideo();
                checkSelectDeviceHasSD();
                changeSmartRlue(getSmartRlue());
                break;
            case EventType.VIDEO_MANAGE_GET:
                // arg1 -1 with a non-empty message means the SD query failed, shown as "no SD
                // card".
                if (msg.arg1 == -1 && !TextUtils.isEmpty((String) msg.obj)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_no_sd_card));
                }
                break;
            case EventType.DEVICE_CHANNEL_STATUS: {
                // 子设备信息变化
                DeviceInfoBean deviceInfoBean = (DeviceInfoBean) msg.obj;
                if (deviceInfoBean != null) {
                    // Finds the first player showing this device. Only a playing player is
                    // updated: an online device hides the offline overlay, and an offline one
                    // shows it and clears the picture.
                    for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                        VideoPlayHelper helper = entry.getValue();
                        if (helper.getIotid().equals(deviceInfoBean.getDeviceId())) {
                            // 判断有没有在播放
                            if (helper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                                // 判断当前设备是不是在线
                                if (deviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                                    helper.hideOffline();
                                } else {
                                    helper.showOffline();
                                    helper.clearVideo();
                                }
                            }
                            break;
                        }
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * Sends a PTZ command for player 0's device. Every command first cancels the pending bar-hide,
     * and STOP restarts it for 5 s, so the bar stays up while controls are in use. In landscape
     * the controls' hide timer is handled the same way.
     */
    @Override
    public void onRemoteListener(int command, int action, int speed) {
        // 停止延迟收启动 ptz
        hand.removeMessages(HIDE_PEZ);
        if (command == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP) {
            // 此时是停止命令
            // 启动检测关闭 ptz 按钮
            hand.sendEmptyMessageDelayed(HIDE_PEZ, 5000);
        }
        // Offline devices get a toast instead of a command, even with permission.
        if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
            // 有权限操作
            if (getSelectDeviceInfoBean().getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                return;
            }
            if (fullScreen.get()) {
                // 横屏
                hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                if (command == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP) {
                    // 启动延迟消失定时器
                    hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);
                }
            }
            if (baseViewModel != null) {
                VideoPlayHelper helper = videoMap.get(0);
                if (helper != null) {
                    // Action 0 is sent as 5, and speed is always sent as 1 whatever the caller
                    // passed.
                    baseViewModel.onRemoteListener(helper.getIotid(), command, action == 0 ? 5 : action, 1);
                    showImgTag(command, helper);
                }
            }
        } else if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
            // 没有权限操作
            ToastUtils toastUtils = ToastUtils.getToastUtils();
            toastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
        } else {
            // Throttles the no-preview-control toast. Calls at 0, 1500 and 2500 ms show it at 0
            // and 2500 only, because 1500 is within ptzTimeDelayed of the last toast.
            long curTime = System.currentTimeMillis();
            if (curTime - lastPtzShowTime <= ptzTimeDelayed) {
                return;
            }
            lastPtzShowTime = curTime;
            // 没有预览控制权限
            ToastUtils toastUtils = ToastUtils.getToastUtils();
            toastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));
        }
    }

    /**
     * Preset version of the command path. It skips the permission, offline and timer checks and
     * passes the caller's speed through.
     */
    public void onRemoteListenerPresetPoint(int command, int action, int speed) {
        if (baseViewModel != null) {
            baseViewModel.onRemoteListener(videoMap.get(0).getIotid(), command, action == 0 ? 5 : action, speed);
            showImgTag(command, videoMap.get(0));
        }
    }

    @Override
    public void onFastClick(View view) {
        // A fast repeat tap on either picture only closes the PTZ panel.
        if (view.getId() == R.id.mediaplaylayoutvideo1 || view.getId() == R.id.mediaplaylayoutvideo2) {
            removePtzFragment();
        }
    }

    /**
     * Landscape-style placement puts the area below the first picture plus 98 dp. The other case
     * returns it to the top with no margin and a height of 0, which means match constraints.
     */
    public void resetFlLayout(boolean isLandscape) {

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                getViewDataBinding().fl.getLayoutParams();
        if (isLandscape) {
            layoutParams.topToTop = 0;
            layoutParams.topMargin = videoHeight + ScreenUtil.dp2px(mActivity, 98);
        } else {
            layoutParams.topToTop = 0;
            layoutParams.topToBottom = -1;
            layoutParams.topMargin = 0;
            layoutParams.height = 0;
        }
        getViewDataBinding().fl.setLayoutParams(layoutParams);
    }

    /**
     * Same as resetFlLayout(boolean) but run after postTime ms on hand, so it is cancelled if the
     * view is destroyed first.
     */
    public void resetFlLayout(boolean isLandscape, int postTime) {
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetFlLayout(isLandscape);
            }
        }, postTime);
    }

    private void showImgTag(int command, VideoPlayHelper videoPlayHelper) {
        previewFragmentHelp.showImgTag(command, videoPlayHelper);
    }

    /**
     * 获取是否录屏的状态
     *
     * @return
     */

    private boolean getRecordStatus() {
        // Recording counts as on if any player records. The single record button therefore stops
        // every player together.
        boolean isRecord = false;
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            if (entry.getValue() != null && entry.getValue().isRecordFlag()) {
                isRecord = true;
            }
        }
        return isRecord;
    }

    /**
     * 判断是否达到可以录制的时间
     *
     * @return
     */
    private boolean getRecordTime() {
        // True if at least one player reports that it has recorded long enough. The record button
        // uses this to refuse a stop that comes too soon.
        boolean recordFlag = false;
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper helper = entry.getValue();
            if (helper.recordTime()) {
                recordFlag = helper.recordTime();
            }
        }
        return recordFlag;
    }

    /**
     * 获取监听状态
     *
     * @return
     */
    private boolean getVolumeStatus() {
        boolean isVolume = false;
        // Reports player 0 only, which is the player the monitor button controls.
        VideoPlayHelper helper = videoMap.get(0);
        if (helper != null) {
            isVolume = helper.getVolume();
        }
        return isVolume;
    }

    /**
     * 获取当前播放的码流类型
     *
     * @return {@link LVStreamType}
     */
    private LVStreamType getStreamStatus() {
        // Defaults to minor when player 0 is missing, so the clarity icons then show SD.
        LVStreamType isStream = LVStreamType.LV_STREAM_TYPE_MINOR;
        VideoPlayHelper helper = videoMap.get(0);
        if (helper != null) {
            isStream = helper.getStream();
        }
        return isStream;
    }

    /**
     * 获取保存的码流类型
     */
    private int getSPStream(VideoPlayHelper helper) {
        // Reads the per-user, per-device stream choice saved by switchStream, under the key
        // "stream_<userId>_<deviceId>" (0 minor, 1 major). It returns 0 when the player has no
        // device.
        if (helper != null && helper.getDeviceInfoBean() != null) {
            String iotId = helper.getDeviceInfoBean().getDeviceId();
            return SharedPreferencesUtils.getSharedPreferencesDataInt(StringConstantResource.SHAREDPREFERENCES_NAME, "stream_" +
                    UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + iotId);
        }
        return 0;
    }

    private boolean getSmartRlue() {
        // The smart-rule flag is kept under the parent's id for child channels, keyed
        // "smartrule_<userId>_<id>". The result is true as soon as any played device has it on,
        // and false when videoMap is empty.
        boolean res = false;
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper helper = entry.getValue();
            if (helper != null && helper.getDeviceInfoBean() != null) {
                String iotId = TextUtils.isEmpty(helper.getDeviceInfoBean().getFatherDeviceId()) ?
                        helper.getDeviceInfoBean().getDeviceId() : helper.getDeviceInfoBean().getFatherDeviceId();
                res = SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "smartrule_" +
                        UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + iotId);
                if (res) {
                    break;
                }
            }
        }
        return res;
    }

    /**
     * 更新功能状态
     */
    private void updataFunctionStatus() {
        //录制视频
        if (getRecordStatus()) {
            // Rebuilds every toolbar icon in both layouts from the live player and intercom state.
            // changePlayStatus calls it whenever a player stops or starts buffering.
            getViewDataBinding().video.setIcon(R.mipmap.function_video_close);
            mediaPlayNewLayoutBinding.videoL.setImageResource(R.mipmap.function_video_w_close);
        } else {
            getViewDataBinding().video.setIcon(R.mipmap.function_video);
            mediaPlayNewLayoutBinding.videoL.setImageResource(R.mipmap.function_video_w);
        }
        //声音
        if (getVolumeStatus()) {
            getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting);
            mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w);
        } else {
            getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting_close);
            mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w_close);
        }
        //对讲
        if (mLiveIntercomV2 != null && mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM) {
            getViewDataBinding().talk.setIcon(R.mipmap.function_talk_close);
            mediaPlayNewLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w_close);
        } else {
            getViewDataBinding().talk.setIcon(R.mipmap.function_talk);
            mediaPlayNewLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w);
        }
        //码流
        if (getStreamStatus() == LVStreamType.LV_STREAM_TYPE_MINOR) {
            getViewDataBinding().clarity.setIcon(R.mipmap.function_sd, R.string.definition_sd);
            mediaPlayNewLayoutBinding.clarityL.setImageResource(R.mipmap.function_sd_w);
        } else {
            getViewDataBinding().clarity.setIcon(R.mipmap.function_hd, R.string.definition_hd);
            mediaPlayNewLayoutBinding.clarityL.setImageResource(R.mipmap.function_hd_w);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back in landscape only rotates to portrait. In portrait, back first closes the panel
        // attached under fl. A PtzControlFragment there is left for the caller to handle, and true
        // means the press was used up here.
        if (fullScreen.get()) {
            fullScreenChange(!fullScreen.get());
            return true;
        } else {
            // List panels slide down when they close, and any other panel is removed without that
            // animation.
            Fragment fragment = getFragment(R.id.fl);
            if (fragment != null) {
                if (fragment instanceof PreviewChannelListFragment || fragment instanceof DiffuserChannelListFragment) {
                    removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
                } else if (fragment instanceof PtzControlFragment) {
                    return false;
                } else {
                    removeFragment(R.id.fl);
                }
                return true;
            }
            return false;
        }
    }

    /**
     * 创建巡航停留时间选择pop
     */
    private void creatMainFontTypeFragment(int value) {
        // Offers 30, 60, 90 and 120 seconds. The current dwell maps to a row by value / 30 - 1: 60
        // selects row 1, and 45 also selects row 0 because of integer division.
        ArrayList<String> list = new ArrayList<>();
        list.add("30" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        list.add("60" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        list.add("90" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        list.add("120" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            int key = (value / 30) - 1;
            standardTypeSelectFragment.initData(-1, mActivity.getResources().getString(R.string.time_interval),
                    mActivity.getResources().getString(R.string.set_time_interval_generating_tours), list, key, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public void typeSelectResult(int position, int id, String data) {
        // Row position -1 is the cruise-interval picker. Row id 2 is sent to TrajectoryFragment as
        // (2 + 1) * 30 = 90 seconds.
        if (position == -1) {
            LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment", Message.obtain(null, EventType.MODIFY_CRUISE_INTERVAL, (id + 1) * 30, 0));
        }
    }

    @Override
    public void selectTrue(int type) {
        // Type 0 is the "child device missing" dialog. Confirming it retries the child fetch and
        // shows the same loading dialog that GET_CHAILD_DEVICE dismisses.
        if (type == 0 && baseViewModel.getChildDevice(mEnterDevice)) {
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_CHAILD_DEVICE, 0));
        }
    }

    /**
     * 恢复视频播放
     */
    public void resumeVideo() {
        // Players without a device are skipped. isIotIdOnline treats a device as online unless it
        // is marked offline, and offline devices show the overlay instead of playing.
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            if (entry.getValue().getDeviceInfoBean() != null) {
                if (isIotIdOnline(entry.getValue().getDeviceInfoBean())) {
                    entry.getValue().startVideo();
                } else {
                    entry.getValue().showOffline();
                    entry.getValue().clearVideo();
                }
            }
        }
        sendForcedIFrame();
    }

    public void pauseVideo() {
        // Monitor and talk are closed before each pause. Both calls do nothing once already
        // closed, so repeating them per player is harmless. Recording is stopped after every
        // player is paused.
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper helper = entry.getValue();
            if (helper != null) {
                closeMonitor();
                closeTalkBack();
                helper.pause();
            }
        }
        if (getRecordStatus()) {
            stopRecord();
        }
    }

    public boolean destroyRelease() {
        // The intercom is stopped and released before the players, then release stops recording
        // and empties videoMap.
        if (mLiveIntercomV2 != null) {
            mLiveIntercomV2.stop();
            mLiveIntercomV2.release();
            mLiveIntercomV2 = null;
        }
        release();
        return isDestroyRelease;
    }

    public void exit() {
        isExit = true;
        setDelayedExit();
    }


    /**
     * 创建摄像头选择列表
     */
    private void creatMediaPlayNewListFragment() {
        // A new list is built each time with the media-play list for the entered device. Devices
        // already playing are marked as selected, and the cached channel info is shown while fresh
        // info is requested.
        previewChannelListFragment = new PreviewChannelListFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(previewChannelListFragment)) {
            previewChannelListFragment.setData(previewFragmentHelp.getMediaPlayList(mEnterDevice), mEnterDevice, PreviewChannelListFragment.TYPE_NVR);
            Map map = getNowPlayDevice();
            previewChannelListFragment.setSelectData(map);
            previewChannelListFragment.setChannelListInfoBean(baseViewModel.getChannelListInfoBean());
            if (mEnterDevice != null) {
                getChannleInfo(mEnterDevice.getDeviceId());
            }
            addFragment(previewChannelListFragment, R.id.fl,
                    "PreviewChannelListFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }

    }

    private Map getNowPlayDevice() {
        // Every playing device id maps to 0. The list only uses the keys to mark selection.
        Map map = new LinkedHashMap();
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            DeviceInfoBean bean = entry.getValue().getDeviceInfoBean();
            if (bean != null) {
                map.put(bean.getDeviceId(), 0);
            }
        }
        return map;
    }

    /**
     * 设置进入的设备
     *
     * @param bean
     * @param list
     */
    public boolean setClickEnterDevice(DeviceInfoBean bean, List<DeviceInfoBean> list) {
        // Must be called before the view is created, because init reads the selected device. A
        // null list keeps the helper's previous data. It returns false when no device is available
        // to play, which leaves the selection unchanged.
        if (list != null) {
            previewFragmentHelp.setData(list);
            previewFragmentHelp.setDeviceType(bean);
        }
        this.mEnterDevice = bean;
        if (previewFragmentHelp.getDeviceListAvailable().size() > 0) {
            setSelectDeviceInfoBean(previewFragmentHelp.getDeviceListAvailable().get(0));
        }
        if (getSelectDeviceInfoBean() != null) {
            setNowScreenSpil(SCREEN_SPIL_TWO);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 刷新进入的NVR设备下的子设备
     */
    public void refreshInitEnterDevice() {
        // Only for an NVR entry. It reloads the children and selects the first available one,
        // keeping the old selection when none is available.
        if (mEnterDevice == null) {
            return;
        }
        if (!DevicePkTypeUtil.isNvrDevice(mEnterDevice)) {
            return;
        }
        List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(mEnterDevice.getDeviceId());
        previewFragmentHelp.setData(deviceChild);
        if (previewFragmentHelp.getDeviceListAvailable().size() > 0) {
            setSelectDeviceInfoBean(previewFragmentHelp.getDeviceListAvailable().get(0));
        }
    }

    public boolean setDelayedExit() {
        // Shows the loading overlay at once. The first call marks the release and presses back 500
        // ms later; a second call only resets the mark. The plain new Handler() uses the calling
        // thread's looper, and the runnable is not cleared with hand.
        getViewDataBinding().mediaPlayLayoutLoding.setVisibility(View.VISIBLE);
        if (!isDestroyRelease) {
            isDestroyRelease = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null) {
                        mActivity.onBackPressed();
                    }
                }
            }, 500);
        } else {
            isDestroyRelease = false;
        }
        return isDestroyRelease;
    }

    /**
     * 设置预置点
     *
     * @param dwell
     * @param data
     * @param isSwitch
     */
    public void setPreset(int dwell, String data, int isSwitch) {
        if (baseViewModel != null) {
            PTZ2Bean.DataDTO.PresetListDTO presetListBean;
            // The last two arguments are 1 and 10 only while the PTZ panel exists without a guard
            // bean, and 0 and 0 otherwise. The result comes back as PRESET_SET_NEW.
            if (mPtzNewFragment != null && mPtzNewFragment.getGuardBean() == null) {
                presetListBean = new PTZ2Bean.DataDTO.PresetListDTO(data, dwell, 1, 10);
            } else {
                presetListBean = new PTZ2Bean.DataDTO.PresetListDTO(data, dwell, 0, 0);
            }
            baseViewModel.setPreset(getSelectDeviceInfoBean().getDeviceId(), isSwitch, presetListBean, EventType.PRESET_SET_NEW);
        }
    }

    /**
     * 设置守望
     *
     * @param guardBean
     */
    public void setGuard(GuardBean guardBean) {
        if (baseViewModel != null) {
            // Guard and preset calls all use the selected device's id and do nothing before the
            // view model exists.
            baseViewModel.setGuard(getSelectDeviceInfoBean().getDeviceId(), guardBean);
        }
    }

    /**
     * 删除预置点
     *
     * @param id
     */
    public void deletePreset(int id) {
        if (baseViewModel != null) {
            baseViewModel.deletePreset(getSelectDeviceInfoBean().getDeviceId(), id, EventType.PRESET_DELETE_NEW);
        }
    }

    /**
     * 获取守望
     */
    public void getGuard() {
        if (baseViewModel != null) {
            // Results arrive as GUARD_GET_NEW and PRESET_GET_NEW, handled with the other guard and
            // preset codes in handleMessage.
            baseViewModel.getGuard(getSelectDeviceInfoBean().getDeviceId(), "HomePosition", EventType.GUARD_GET_NEW);
        }
    }

    /**
     * 删除守望
     */
    public void deleteGuard() {
        if (baseViewModel != null) {
            baseViewModel.deleteGuard(getSelectDeviceInfoBean().getDeviceId());
        }
    }

    /**
     * 调用预置点
     *
     * @param id
     */
    public void callPreset(int id) {
        if (baseViewModel != null) {
            baseViewModel.callPreset(getSelectDeviceInfoBean().getDeviceId(), id, EventType.PRESET_CALL_NEW);
        }
    }

    /**
     * 设置守望时间
     *
     * @param selectResult
     */
    public void creatGuardTime(StandardTypeSelectFragment.SelectResult selectResult) {
        ((MainAcitivty) mActivity).creatGuardTime(selectResult);
    }

    /**
     * 获取预置点
     */
    public void getPreset() {
        if (baseViewModel != null) {
            baseViewModel.getPreset(getSelectDeviceInfoBean().getDeviceId(), "frmIotPresetControl", EventType.PRESET_GET_NEW);
        }
    }


    /**
     * 创建画面的单击处理
     */
    private DoubleClick creatDoubleClick() {
        // Only single taps do anything. A tap on either picture closes the PTZ panel. In landscape
        // it either swaps in the small picture or toggles the landscape controls, and in portrait
        // a tap on the first picture shows the PTZ bar for 5 s.
        DoubleClick doubleClick = new DoubleClick(new DoubleClick.DoubleClickInterface() {

            @Override
            public void singleClick(View v) {
                switch (v.getId()) {
                    case R.id.mediaplaylayoutvideo1:
                    case R.id.mediaplaylayoutvideo2:
                        // 单击画面去除ptz
                        removePtzFragment();
                        if (fullScreen.get()) {
                            // A tap on the current overlay swaps the pictures and flips isBig.
                            // Taps on the large picture hide visible controls at once, or show
                            // them together with the PTZ pad for 5 s.
                            if (checkIsSmallScreen(v.getId())) {
                                // 小画面放大
                                isBig = !isBig;
                                changeTextureView();
                            } else if (landfunction.get()) {
                                // 横屏单击将消失，去除回滚方法，防止继续消失
                                setLandFunction(false);
                                hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                            } else {
                                // 横屏单击，将弹出，并且开启消失回滚
                                setLandFunction(true);
                                setPtzShow(true);
                                hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                                hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);
                            }
                        }
                        // 竖屏点击单画面中间控制条弹出
                        if (v.getId() == R.id.mediaplaylayoutvideo1 && !fullScreen.get()) {
                            // Clears the tap count so the next tap on the second picture starts a
                            // new point-move sequence.
                            mClickNumber = 0;
                            setShowPtz(true);
                            hand.removeMessages(HIDE_PEZ);
                            hand.sendEmptyMessageDelayed(HIDE_PEZ, 5000);
                        }
                        break;
                }
            }

            @Override
            public void doubleClick(View v) {
            }
        });
        return doubleClick;
    }

    /**
     * 创建提示弹窗
     *
     * @param type
     */
    private void creatDialog(int type, String content) {
        // The dialog is 260 x 120 dp with no title, and type is passed back to selectTrue on
        // confirm.
        ContextDialogFragment dialog = ContextDialogFragment.getInstance();
        int[] widAndHei = new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260),
                mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120)};
        dialog.setInit("", new SpannableString(content), widAndHei, true, false, false, this, type);
        addNoAnimFragment(dialog, R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * 设置是否禁止播放视频
     *
     * @param disableVideo 是否禁止播放视频，true：是，false：否
     */
    public void setDisableVideo(boolean disableVideo) {
        this.disableVideo = disableVideo;
    }

    /**
     * 是否禁止播放视频
     *
     * @return 是否禁止播放视频，true：是，false：否
     */
    public boolean isDisableVideo() {
        // Read on return from the background so playback is not resumed while another screen owns
        // the video.
        return disableVideo;
    }


    /**
     * 获取屏幕数量
     *
     * @return 画面数量
     */
    @Override
    public int getNowScreenSpil() {
        return nowScreenSpil;
    }

    public void setNowScreenSpil(int nowScreenSpil) {
        this.nowScreenSpil = nowScreenSpil;
    }


    /**
     * 释放对象
     */
    private void release() {
        // 如果正在录屏，先停止录屏
        if (getRecordStatus()) {
            // Recording is stopped while the players still exist. Stopping first is what lets the
            // record files be closed before stop and release.
            stopRecord();
        }

        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper helper = entry.getValue();

            if (helper != null) {
                helper.hideSmartView();
                helper.stop();
                helper.release();
            }
        }
        // Emptying the map makes every later loop over videoMap a no-op and makes player lookups
        // return null.
        videoMap.clear();
    }


    /**
     * 设置当前选中的设备
     *
     * @param selectDeviceInfoBean
     */
    public void setSelectDeviceInfoBean(DeviceInfoBean selectDeviceInfoBean) {
        // A null device is ignored, so the previous selection stays. The title and binding are
        // refreshed only when they already exist.
        if (selectDeviceInfoBean == null) {
            return;
        }
        this.selectDeviceInfoBean = selectDeviceInfoBean;
        if (getViewDataBinding() != null && getViewDataBinding().title != null) {
            getViewDataBinding().title.setImRightShow(R.mipmap.item_set_online);
            getViewDataBinding().title.setInit(getTitleName(selectDeviceInfoBean), this);
        }
        if (selectDeviceInfoBean != null) {
            if (mediaPlayNewLayoutBinding != null) {
                mediaPlayNewLayoutBinding.setBean(mEnterDevice);
            }
            // Drive state is requested only for devices Utils.isShowDrive accepts.
            if (baseViewModel != null && Utils.isShowDrive(selectDeviceInfoBean)) {
                baseViewModel.getDrive(selectDeviceInfoBean);
                baseViewModel.getDriveSetBean(selectDeviceInfoBean);
            }
        }
    }

    /**
     * 返回当前选中的设备
     *
     * @return
     */
    public DeviceInfoBean getSelectDeviceInfoBean() {
        return selectDeviceInfoBean;
    }

    /**
     * 切换播放码流
     *
     * @param streamType {@link LVStreamType}
     */
    private void switchStream(LVStreamType streamType) {
        // Each player that is not idle is stopped while keeping its last frame on screen, switched
        // to the new stream and restarted. The choice is saved per device as 0 for minor and 1 for
        // major, and a keyframe is requested. Recording is then stopped, since the running files
        // were cut by the stop.
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper playHelper = entry.getValue();

            //停
            if (playHelper.getPlayStatus() != VideoPlayHelper.PlayStatus.NO_PALY) {
                // 1.设置停止后画面模式
                playHelper.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);
                //2.停止
                playHelper.stop();

                //3.设置主动码流切换
                playHelper.setInitiativeStream(streamType);
                playHelper.startVideo();

                String iotId = playHelper.getDeviceInfoBean().getDeviceId();
                SharedPreferencesUtils.setSharedPreferencesDataInt(StringConstantResource.SHAREDPREFERENCES_NAME, "stream_" +
                                UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + iotId
                        , streamType == LVStreamType.LV_STREAM_TYPE_MINOR ? 0 : 1);
                sendForcedIFrame();
            }
        }
        // 如果正在录屏，先停止录屏
        if (getRecordStatus()) {
            stopRecord();
        }

    }

    /**
     * 视频初始化
     */
    private void setVideoConfiguration() {
        // Builds exactly two players: key 0 draws into the first picture and key 1 into the
        // second. Both report status and screen count back to this fragment and run in preview
        // mode. Each is prepared at once, before any device is set.
        for (int j = 0; j < SCREEN_SPIL_TWO; j++) {
            NewMediaPlayLayout mediaPlayLayout = null;
            switch (j) {
                case 0:
                    mediaPlayLayout = mediaPlayNewLayoutBinding.mediaplaylayoutvideo1;
                    break;
                case 1:
                    mediaPlayLayout = mediaPlayNewLayoutBinding.mediaplaylayoutvideo2;
                    break;
            }
            VideoPlayHelper helper = new VideoPlayHelper(AApplication.getInstance());
            helper.setPlayStatusListener(this);
            helper.setScreenListener(this);
            helper.setTextureView(mediaPlayLayout);
            helper.setFromType(VideoPlayHelper.PREVIEW);
            videoMap.put(j, helper);
            prepareVideo(j);
        }
    }

    private void prepareVideo(final int playerIndex) {
        VideoPlayHelper helper = videoMap.get(playerIndex);
        if (helper == null) {
            // A missing player for this index means setVideoConfiguration has not run, which is
            // treated as a programming error.
            throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
        }
        helper.videoPrepare();
    }

    /**
     * 播放视频
     */
    private void startVideo(int playerIndex, DeviceInfoBean deviceInfoBean) {
        startVideo(playerIndex, deviceInfoBean, true);
    }

    /**
     * Assigns the device to the player and starts it. The first start also reads the stream once
     * through getStream. Nothing happens for an index with no player.
     */
    private void startVideo(int playerIndex, DeviceInfoBean deviceInfoBean, boolean isFirst) {
        VideoPlayHelper helper = videoMap.get(playerIndex);
        if (helper != null) {
            helper.setIotid(deviceInfoBean);
            if (isFirst) {
                helper.getStream();
            }
            helper.startVideo();
        }
    }

    /**
     * 开始录像
     */
    private boolean startRecord() {
        //1.查看剩余空间
        //检查内存
        String diskSpace = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "disk_space", "50");
        // The minimum free space is read from preferences as a number string, "50" by default, and
        // passed to MemorySizeUtil.checkFreeSpace. A non-numeric stored value would throw here.
        boolean isPassCheck = MemorySizeUtil.checkFreeSpace(Long.parseLong(diskSpace));
        if (!isPassCheck) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.insufficient_disk_space));
            return !isPassCheck;
        }


        boolean recordFlag = false;
        //逐个启动录屏
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper helper = entry.getValue();
            // Every player records to a file named from the entered device. The result is true if
            // at least one started.
            if (helper.startRecord(FileNameUtils.creatRecordFileName(mEnterDevice.getDeviceId(),
                    TextUtils.isEmpty(mEnterDevice.getDeviceNickName()) ? mEnterDevice.getDeviceName() : mEnterDevice.getDeviceNickName()))) {
                recordFlag = true;
            }
        }
        if (recordFlag) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.start_video));
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.record_fail_video_is_play));
        }
        return recordFlag;
    }

    /**
     * 停止录像
     */
    private void stopRecord() {
        // Collects the path of each recording that produced a file and tells MultimediaFragment to
        // refresh. Both record icons go back to the idle state in any case.
        String recordFilePath = "";
        //逐个停止录屏
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper helper = entry.getValue();
            String videoFilePath = helper.stopRecord();
            if (!TextUtils.isEmpty(videoFilePath)) {
                recordFilePath = videoFilePath;
                LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.stop_video));
            }
        }
        if (!TextUtils.isEmpty(recordFilePath)) {
            LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.stop_video));
        }

        /**
         * 修改录制UI
         */
        if (getViewDataBinding() != null) {
            getViewDataBinding().video.setIcon(R.mipmap.function_video);
        }
        if (mediaPlayNewLayoutBinding != null) {
            mediaPlayNewLayoutBinding.videoL.setImageResource(R.mipmap.function_video_w);
        }
    }

    /**
     * 初始化对讲
     */
    private LVLiveIntercom initVoiceIntercom(String iotid) {
        //实例化对讲
        LVLiveIntercom liveIntercomV2 = new LVLiveIntercom(SeeApplication.getMyApplication(), AudioParams.AUDIOPARAM_MONO_8K_G711A);

        //设置对讲模式
        liveIntercomV2.setLiveIntercomMode(LVLiveIntercomMode.DoubleTalk);
        //设置增益
        liveIntercomV2.setGainLevel(3);
        //接口回调
        liveIntercomV2.setLiveIntercomListener(new ILVLiveIntercomListener() {
            @Override
            public void onTalkReady() {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_start_talking));
            }

            @Override
            public void onRecorderStart() {
                // Once the microphone starts, monitoring on player 0 is set back to its
                // getVolume() true state and the monitor icon is refreshed.
                VideoPlayHelper helper = videoMap.get(0);
                if (helper != null) {
                    closeMonitorFunction(helper);
                    updataMonitorStatus(helper);
                }
            }

            @Override
            public void onRecorderEnd() {
            }

            @Override
            public void onRecorderVolume(int i) {
            }

            @Override
            public void onError(LVLiveIntercomError lvLiveIntercomError) {
                // Any intercom error shows a 3-second toast and closes talk back if it was open,
                // which also releases the instance.
                Log.e(TAG, "LVLiveIntercomError=" + lvLiveIntercomError.getLocalizedMessage());
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.talkback_open_error), 3000);
                // 出错时将此对讲变为关闭状态
                VideoPlayHelper helper = videoMap.get(0);
                if (helper != null && mLiveIntercomStatus != IntercomStatus.LIVEINTERCOMSTATUS_CLOSE) {
                    closeTalkBack();
                }
            }
        });
        return liveIntercomV2;
    }

    @Override
    public int getScreen() {
        return getNowScreenSpil();
    }

    @Override
    public void moveVideo(boolean isMove) {
    }

    @Override
    public void offlineHelp() {
        ((MainAcitivty) mActivity).creatDeviceOfflineHelpFragment();
    }

    @Override
    public void onCloseViewImage() {
    }

    /**
     * Creates the intercom when none exists. It starts only from the CLOSE state, setting the
     * status and icons before start().
     */
    private void openTalkBack() {
        // 直接开启语音对讲
        if (mLiveIntercomV2 == null) {
            mLiveIntercomV2 = initVoiceIntercom(videoMap.get(0).getIotid());
        }
        if (mLiveIntercomV2 != null && mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_CLOSE) {
            getViewDataBinding().talk.setIcon(R.mipmap.function_talk_close);
            mediaPlayNewLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w_close);
            mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM;
            mLiveIntercomV2.start(videoMap.get(0).getIotid());
        }
    }

    /**
     * Stops and releases the instance and drops it, so the next open builds a fresh intercom.
     * Nothing happens when talk back is already closed.
     */
    private void closeTalkBack() {
        if (mLiveIntercomV2 != null && mLiveIntercomStatus != IntercomStatus.LIVEINTERCOMSTATUS_CLOSE) {
            getViewDataBinding().talk.setIcon(R.mipmap.function_talk);
            mediaPlayNewLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w);
            mLiveIntercomV2.stop();
            mLiveIntercomV2.release();
            mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;
            mLiveIntercomV2 = null;
        }
    }

    @Override
    public void changePlayStatus(String tag, VideoPlayHelper.PlayStatus status) {
        // Only the stop and buffering transitions refresh the icons, which brings the toolbar back
        // in line after a player drops out.
        if (status == VideoPlayHelper.PlayStatus.NO_PALY || status == VideoPlayHelper.PlayStatus.BUFFING_PLAY) {
            updataFunctionStatus();
        }
    }

    public boolean isIotIdOnline(DeviceInfoBean deviceInfoBean) {
        // A null device counts as online.
        return deviceInfoBean == null || deviceInfoBean.getStatus() != IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE;
    }

    /**
     * 关闭监听
     *
     * @param helper
     */
    private void closeMonitorFunction(VideoPlayHelper helper) {
        // Puts the player in the getVolume() true state, the same state the monitor button shows
        // with the funtion_jianting icon.
        if (helper != null) {
            helper.setVolume(true);
        }
    }

    void closeMonitor() {
        VideoPlayHelper helper = videoMap.get(0);
        if (helper != null) {
            boolean isVolume = helper.getVolume();
            // Only changes state and icons when monitoring is in the false state, so calling it
            // again costs nothing.
            if (!isVolume) {
                helper.setVolume(true);
                getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting);
                mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w);
            }
        }
    }

    private void updataMonitorStatus(VideoPlayHelper helper) {
        if (helper != null) {
            if (helper.getVolume()) {
                getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting);
            } else {
                getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting_close);
            }
            // The landscape icon is always reset to function_monitor_w, whatever the volume state.
            mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w);
        }
    }

    /**
     * 检查选中的WIFI设备是否有SD卡
     */
    private void checkSelectDeviceHasSD() {
        // Only WIFI devices are asked about their SD card. The answer comes back as
        // VIDEO_MANAGE_GET.
        VideoPlayHelper helper = videoMap.get(0);
        if (helper != null) {
            String iotId = helper.getIotid();
            DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
            if (deviceInfoBean != null && DevicePkTypeUtil.isWIFI(deviceInfoBean)) {
                baseViewModel.getWifiDeviceSD(deviceInfoBean.getDeviceId());
            }
        }
    }


    void queryFlow(DeviceInfoBean bean) {
        // The flow query runs only when the app build has 4G features and the device is a 4G
        // gun-ball. In every other case both flow texts are cleared, if the media layout exists.
        if (CustomVersionFeaturesController.getInstance().getFeatures().isHas4G() && bean != null
                && DevicePkTypeUtil.isGunBall4G(bean)) {
            // setText不能置空
            mediaPlayNewLayoutBinding.flow.setText("");
            mediaPlayNewLayoutBinding.tvRemind.setText("");
            baseViewModel.queryFlow(bean);
        } else if (mediaPlayNewLayoutBinding != null) {
            mediaPlayNewLayoutBinding.flow.setText("");
            mediaPlayNewLayoutBinding.tvRemind.setText("");
        }
    }

    /**
     * Opens the web page of type 3 with the card's customer id and purchase url. Any exception,
     * such as a missing property bean, cancels the page without a message.
     */
    private void creatShowWeb4GFragment2(DeviceInfoBean bean, String url) {
        try {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putString("title", mActivity.getResources().getString(R.string.g4_data_plan));
            bundle.putString("cardType4g", bean.getDevicePropertyBean().getNetLteConfigBean().getCustomerID());
            bundle.putString("url", url);
            intent.putExtras(bundle);
            intent.setClass(mActivity, WebViewActivity.class);
            mActivity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 去充值
     */
    private void toRecharge() {
        // Needs both the customer id from the selected device's LTE config and mRechargeUrl. If
        // either is missing, nothing opens.
        if (selectDeviceInfoBean.getDevicePropertyBean() != null
                && selectDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean() != null) {
            String customerID = selectDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getCustomerID();
            if (!TextUtils.isEmpty(customerID) && !TextUtils.isEmpty(mRechargeUrl)) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("title", mActivity.getResources().getString(R.string.g4_data_plan));
                bundle.putString("cardType4g", customerID);
                bundle.putString("url", mRechargeUrl);
                intent.putExtras(bundle);
                intent.setClass(mActivity, WebViewActivity.class);
                mActivity.startActivity(intent);
            }
        }
    }

    /**
     * 进入设备设置
     */
    private void createDeviceSetNewFragment(DeviceInfoBean bean, int type, String[] abilities) {
        ((MainAcitivty) mActivity).createDeviceSetNewFragment(bean, type, abilities, false);
        // Pauses playback and closes talk back after asking the activity to open settings, so
        // audio does not keep running behind them.
        pauseVideo();
        closeTalkBack();
    }

    /**
     * 创建标定功能
     */
    private void createCalibrationFragment() {
        // A new CalibrationFragment is added each time, bound to the entered device.
        CalibrationFragment calibrationFragment = new CalibrationFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(calibrationFragment)) {
            calibrationFragment.setDeviceInfoBean(mEnterDevice);
            addFragment(calibrationFragment, R.id.fl, "CalibrationFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 移除标定功能
     */
    public void removeCalibrationFragment() {
        // Removes the top panel only if it is a CalibrationFragment, so other panels are left
        // alone.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment instanceof CalibrationFragment) {
            removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 添加云台控制
     */
    private void creatPtzFreagment() {
        // The PTZ panel instance is reused between openings. The area is moved below the first
        // picture before adding it.
        if (mPtzNewFragment == null) {
            mPtzNewFragment = new PtzNewFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mPtzNewFragment)) {
            resetFlLayout(true);
            mPtzNewFragment.setDeviceType(PtzNewFragment.DEIVCE_TYPE_GUN_BALL);
            addFragment(mPtzNewFragment, R.id.fl, "PtzNewFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    /**
     * 删除云台控制
     */
    public void removePtzFragment() {
        // Only a PtzNewFragment on top is removed, so taps and orientation changes do not close
        // other panels.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment instanceof PtzNewFragment) {
            removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private String getTitleName(DeviceInfoBean deviceInfoBean) {
        // 如果是子设备，名字取设备名称中 "-" 之后的部分
        String deviceNickName = mActivity.getResources().getString(R.string.device_name);
        if (deviceInfoBean == null) {
            deviceNickName = mActivity.getResources().getString(R.string.device_name);
        } else {
            if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                deviceNickName = TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
            } else {
                try {
                    // For a child channel named "NVR-Cam1" the title is "Cam1". A name without "-"
                    // throws, and the title stays the generic device name.
                    deviceNickName = deviceInfoBean.getDeviceName().split("-")[1];
                } catch (Exception ignored) {

                }
            }
        }
        return deviceNickName;
    }

    /**
     * 获取巡航轨迹
     */
    public void getTrajectory() {
        // Trajectory calls target the ball device that DeviceSettingFragment.getBallDevice picks
        // from the entered device.
        baseViewModel.getTrajectory(DeviceSettingFragment.getBallDevice(mEnterDevice));
    }

    public void setTrajectory(List<TrajectoryBean.ListDTO> list, boolean isSend) {
        baseViewModel.setTrajectory(DeviceSettingFragment.getBallDevice(mEnterDevice), list, isSend);
    }

    public void setTrajectoryOpenOrClose(Boolean boo) {
        baseViewModel.setTrajectoryOpenOrClose(DeviceSettingFragment.getBallDevice(mEnterDevice), boo);
    }

    public boolean isSameName(String itemName) {
        // False while the PTZ panel is not attached.
        if (FragmentCheckUtil.fragmentIsAdd(mPtzNewFragment)) {
            return mPtzNewFragment.isSameName(itemName);
        }
        return false;
    }

    public void timeClick(TrajectoryBean.ListDTO dataBean) {
        // Opens the dwell picker preset to this trajectory point's current dwell.
        creatMainFontTypeFragment(dataBean.getDwell());
    }

    public void performViewClick(int id) {
        View view;
        // Lets another screen trigger the title's back or settings button. Any other id is
        // ignored.
        if (id == R.id.vBack) {
            view = getViewDataBinding().title.getBack();
        } else if (id == R.id.vSet) {
            view = getViewDataBinding().title.getImRight();
        } else {
            return;
        }
        view.performClick();
    }

    public void setLandFunction(Boolean landFunction) {
        if (this.landfunction != null) {
            // ObservableField.set only notifies when the value changes, so notifyChange is called
            // as well to force bound views to refresh.
            this.landfunction.set(landFunction);
            this.landfunction.notifyChange();
        }
    }

    /**
     * 设置画中画状态
     *
     * @param picInPicShow 状态
     */
    public void setPicInPicShow(Boolean picInPicShow) {
        if (this.picInPicShow != null) {
            // The same force-notify pattern follows, then the overlay child is shown or hidden to
            // match, in full screen only.
            this.picInPicShow.set(picInPicShow);
            this.picInPicShow.notifyChange();
            showHideSmallScreenVideos(picInPicShow);
        }
    }

    /**
     * 设置驱离倒计时
     *
     * @param driveCount 倒计时
     */
    public void setDriveCount(String driveCount) {
        if (this.driveCount != null) {
            this.driveCount.set(driveCount);
            this.driveCount.notifyChange();
        }
    }

    /**
     * 设置ptz状态
     *
     * @param ptzShow 状态
     */
    public void setPtzShow(Boolean ptzShow) {
        if (this.ptzShow != null) {
            this.ptzShow.set(ptzShow);
            this.ptzShow.notifyChange();
        }
    }

    public void setShowPtz(Boolean showPtz) {
        if (this.showPtz != null) {
            this.showPtz.set(showPtz);
            this.showPtz.notifyChange();
        }
    }

    public void setFullScreen(Boolean fullScreen) {
        if (this.fullScreen != null) {
            // The ptz visibility hook runs before the flag itself changes.
            showHidePtz(fullScreen);
            this.fullScreen.set(fullScreen);
            this.fullScreen.notifyChange();
        }
    }

    private void showHidePtz(Boolean fullScreen) {
    }

    public void setSeepd(int seepd) {
        if (this.seepd != null) {
            this.seepd.set(seepd);
            this.seepd.notifyChange();
        }
    }

    /**
     * 设置截图状态
     *
     * @param showShot 状态
     */
    public void setShowShot(Boolean showShot) {
        if (this.showShot != null) {
            this.showShot.set(showShot);
            this.showShot.notifyChange();

        }

    }

    /**
     * 显示智能规则框
     */
    public void showSmartFrame() {
        // Reads keys 0 up to size - 1, which matches the 0 and 1 keys from setVideoConfiguration.
        // Each player frames the smart rules for its current video resolution.
        for (int i = 0; i < videoMap.size(); i++) {
            VideoPlayHelper helper = videoMap.get(i);
            int[] videoResolution = helper.getVideoResolution();
            helper.getPlayLayout().showSmartFrameView(videoResolution);
        }
    }

    /**
     * 切换智能规则图标
     */
    private void changeSmartRlue(boolean show) {
        //切换智能规则
        if (show) {
            // The icon follows the flag, and every player's smart-rule drawing is switched the
            // same way.
            getViewDataBinding().smartRlue.setIcon(R.mipmap.smart_show);
        } else {
            getViewDataBinding().smartRlue.setIcon(R.mipmap.smart_hide);
        }
        setVideoHelpSmartRlue(show);
    }

    /**
     * 方向控制发送stop cmd
     */
    private void sendStopCmd() {
        // Debounces the stop. Only the last click within 300 ms leads to a STOP being sent.
        stopCmdHandler.removeCallbacksAndMessages(null);
        stopCmdHandler.sendEmptyMessageDelayed(0, 300);
    }

    /**
     * 设置智能规则信息
     *
     * @param smartRule 是否开启智能规则，true：开启，false：关闭
     */
    private void setSmartRlue(boolean smartRule) {
        // The flag is written for each played device under the same key getSmartRlue reads, so
        // both pictures share one saved state.
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper helper = entry.getValue();
            if (helper != null && helper.getDeviceInfoBean() != null) {
                String iotId = TextUtils.isEmpty(helper.getDeviceInfoBean().getFatherDeviceId()) ?
                        helper.getDeviceInfoBean().getDeviceId() : helper.getDeviceInfoBean().getFatherDeviceId();
                SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "smartrule_" +
                        UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + iotId, smartRule);
            }
        }

    }

    /**
     * 设置视频播放帮助中心智能规则状态
     *
     * @param smartRule 是否开启智能规则，true：开启，false：关闭
     */
    private void setVideoHelpSmartRlue(boolean smartRule) {
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().setSmartRuleFlag(smartRule);
            }
        }
    }

    /**
     * 分享截图
     */
    private void shareImgFile(String path) {
        // From API level 29, ShareFileUtils.shareFileToCopy is used. Older levels share the file
        // path directly.
        if (Build.VERSION.SDK_INT >= 29) {
            ShareFileUtils.shareFileToCopy(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
        } else {
            ShareFileUtils.shareFile(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
        }
    }

    private Bitmap getBitmapFromPath(String filePath) {
        File file = new File(filePath);
        // Returns null when the file does not exist. toShot relies on its catch block to handle
        // that.
        if (file.exists()) {
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        return null;
    }

    private Bitmap mergeBitmaps(Bitmap topBitmap, Bitmap bottomBitmap) {
        // Stacks the first bitmap above the second. 1920 x 1080 over 1280 x 720 gives 1920 x 1800,
        // with the second drawn at y = 1080 and a transparent strip to its right.
        int width = Math.max(topBitmap.getWidth(), bottomBitmap.getWidth());
        int height = topBitmap.getHeight() + bottomBitmap.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(topBitmap, 0, 0, null);
        canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight(), null);
        return resultBitmap;
    }

    private void saveBitmapToFile(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect. Write errors are only
            // logged.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setPreset2(int id) {
        // Captures the current picture for this preset index. On success the preset dialog opens,
        // and on failure only a toast is shown.
        String path = screenShotCruise(id);
        if (!TextUtils.isEmpty(path)) {
            creatPresetPorint2(path, id);
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.failed_screenshot_preset_points));
        }
    }

    private void closeDriveFunction(int dur) {
        // Same effect as stopping the drive locally: pending ticks are dropped and the clear
        // branch runs at once.
        hand.removeMessages(DRIVE_COUNTDOWN);
        hand.sendMessage(Message.obtain(null, DRIVE_COUNTDOWN, -1));
    }

    /**
     * 截图
     */
    private boolean screenShot(VideoPlayHelper helper) {
        // The file is named after the parent device for a child channel. The media list is
        // refreshed only after a successful capture.
        DeviceInfoBean deviceInfoBean = getSelectDeviceInfoBean();
        if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
        }
        String filePath = FileNameUtils.creatScreenShotFileName(deviceInfoBean.getDeviceId(),
                TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName());
        boolean res = helper.screenShot(new File(filePath));
        if (res) {
            LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
        }
        return res;
    }

    /**
     * 显示要截图封面
     */
    private void screenShotCover() {
        screenShotCover(true);
    }

    /**
     * 显示要截图封面
     *
     * @param isDelayed
     */
    private void screenShotCover(boolean isDelayed) {
        // Cover capture. It runs only while player 0 is playing and the screen is in portrait.
        // Other covers for the same device are deleted so only the newest remains, and
        // DeviceListNewFragment is told to reload it. Any exception is ignored, and the finally
        // block keeps the timer alive.
        boolean isNvr = false;
        // 获取文件名称
        String deviceId = "";
        try {
            if (getSelectDeviceInfoBean() != null) {
                if (TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId())) {
                    // isNvr here is true for a device without a parent. For such a device the
                    // cover file takes player 0's device id, and for a child channel it takes the
                    // parent id.
                    isNvr = true;
                    deviceId = getSelectDeviceInfoBean().getDeviceId();
                } else {
                    deviceId = getSelectDeviceInfoBean().getFatherDeviceId();
                }
            }
            VideoPlayHelper helper = videoMap.get(0);
            if (helper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY && !fullScreen.get()) {
                // 只有播放状态才可以截图
                String imgFile = FileNameUtils.creatScreenShotCoverFileName(isNvr ? helper.getIotid() : deviceId);

                // 截图成功，更新封面
                boolean res = helper.screenShot(new File(imgFile));
                if (res) {
                    // 将原来所有的截图全部删除，只有最新的一张为封面
                    FileNameUtils.deleteContainScreenShotCoverFileName(deviceId, imgFile);
                    if (!fullScreen.get()) {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPDATE_SCREEN_SHOT_COVER, deviceId));
                    }
                }
            }
        } catch (Exception ignored) {
        } finally {
            // Rescheduling happens even when capture failed or threw, so a picture that starts
            // late still gets a cover later.
            if (isDelayed) {
                delayedScreenShot();
            }

        }
    }

    /**
     * 巡航截图
     *
     * @param index
     * @return
     */
    private String screenShotCruise(int index) {
        // Returns the image path only when player 0 is playing and the capture succeeded,
        // otherwise an empty string. The file is named from the user, the selected device and the
        // preset index.
        String res = "";
        try {
            VideoPlayHelper helper = videoMap.get(0);
            if (helper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                // 只有播放状态才可以截图
                String imgFile = FileNameUtils.creatScreenShotCruiseFileName(UserInfoController.getInstance().getUserInfoBean().getUserId(),
                        getSelectDeviceInfoBean().getDeviceId(), index);

                boolean result = helper.screenShot(new File(imgFile));
                if (result) {
                    res = imgFile;
                }
            }
        } catch (Exception ignored) {
        }
        return res;
    }

    /**
     * 发送I帧命令
     */
    private void sendForcedIFrame() {
        // Sent only for a child channel in two-picture mode, to the parent device. Channel and
        // StreamType are JSON array strings, with 1 for minor and 0 for major. Two minor channels
        // 1 and 2 give {"Channel":"[1,2]","StreamType":"[1,1]","ControlType":0}. Players without a
        // device are left out, and failures, including no selected device, are ignored.
        try {
            if (!TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId()) && getNowScreenSpil() == SCREEN_SPIL_TWO) {
                // 表示有父设备
                ArrayList<Integer> channels = new ArrayList<>();
                ArrayList<Integer> streams = new ArrayList<>();
                for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                    VideoPlayHelper helper = entry.getValue();
                    if (helper.getDeviceInfoBean() == null) {
                        continue;
                    }
                    channels.add(helper.getDeviceInfoBean().getChannelNo());
                    // This encoding is the reverse of the one switchStream saves in preferences,
                    // where minor is 0.
                    streams.add(helper.getStream() == LVStreamType.LV_STREAM_TYPE_MINOR ? 1 : 0);
                }
                JSONObject object = new JSONObject();
                Gson gson = new Gson();
                // Gson turns the lists into strings, so the JSON object holds them as quoted text
                // rather than nested arrays.
                String valueChannel = gson.toJson(channels);
                String valueStream = gson.toJson(streams);
                object.put("Channel", valueChannel);
                object.put("StreamType", valueStream);
                object.put("ControlType", 0);
                baseViewModel.sendForcedIFrame(getSelectDeviceInfoBean().getFatherDeviceId(), object);
            }
        } catch (Exception ignored) {
        }
    }


}
