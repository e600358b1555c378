/*
 * Runs a live preview screen for cameras and recorder channels with sixteen VideoPlayHelper
 * players, one per layout view. The players are created once and kept in videoMap under keys 0 to
 * 15, and a split mode of 1, 4, 9 or 16 decides how many of them are visible. The selected window
 * index and selectDeviceInfoBean decide which player the function bar acts on (record, snapshot,
 * listen, talk, broadcast, clarity, PTZ, drive), and setNowSelectIndex and updataFunctionStatus
 * keep the icons in step with that player. Results come in as Message objects through
 * handleMessage, the LiveDataBus callback registered in init, while the main-thread handler hand
 * runs timed work: drive countdown, overlay hiding, traffic polling and periodic cover snapshots.
 * setClickEnterDevice supplies the entered device, selected device and split mode that initPreview
 * needs; onDestroyView unregisters from the bus and clears pending handler work before releasing
 * the intercom and the players.
 */
package com.galrafen.yun.ui.fragment2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.MediaPlayNewLayoutBinding;
import com.galrafen.yun.databinding.PreviewLayoutBinding;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.IconTextView;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.PreviewFragmentHelp;
import com.galrafen.yun.viewmodel.PreviewViewModel;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.ui.dialog.PresetDialogFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.DoubleClick;
import java.util.ArrayList;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import androidx.annotation.Nullable;
import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galrafen.yun.util.GlideUtils;
import java.io.File;
import android.os.Build;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.google.gson.Gson;
import com.galrafen.yun.util.MemorySizeUtil;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.view.NewMediaPlayLayout;
import org.json.JSONObject;
import androidx.lifecycle.ViewModelStoreOwner;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.Card4GFlowInfoBean;
import com.galrafen.yun.bean.ChIsBroadcastTalkBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.DeviceSetConfigBean;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.bean.struct.GetDriveResultBean;
import com.galrafen.yun.util.PlayLayoutUtils;
import androidx.fragment.app.Fragment;
import com.galrafen.yun.util.LifecycleMonitor;
import static com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType.LV_STREAM_TYPE_MAJOR;
import static com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType.LV_STREAM_TYPE_MINOR;
import android.view.MotionEvent;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.bean.GuardBean;
import com.galrafen.yun.bean.TrajectoryBean;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.viewhelp.MediaPlayHelp;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;

/**
 * One object receives the callbacks of the title bar, message bus, confirm dialog, player status
 * and screen queries, PTZ remote views, lens-button touches and the interval selector, so every
 * one of them works on the same selected-window state held in the fields below.
 */
public class PreviewFragment extends BaseViewModelFragment<PreviewViewModel, PreviewLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RemoteControlView.RemoteListener, View.OnTouchListener, StandardTypeSelectFragment.SelectResult {
    public static final String TAG = "PreviewFragment";
    /**
     * The split constants are also window counts: SCREEN_SPIL_FOUR means four visible players, and
     * loops such as the one in moveVideo run i from 0 up to this value minus one.
     */
    public static final int SCREEN_SPIL_ONE = 1;
    public static final int SCREEN_SPIL_FOUR = 4;
    public static final int SCREEN_SPIL_NINE = 9;
    public static final int SCREEN_SPIL_SIXTEEN = 16;

    /**
     * 视频保存的参数
     */
    private LinkedHashMap<Integer, VideoPlayHelper> nowPlayMap = new LinkedHashMap<>();

    private int nowScreenSpil = SCREEN_SPIL_ONE;//当前的分屏模式
    private DeviceInfoBean mEnterDevice = null;
    /**
     * Holds keys 0 to 15, filled in order by setVideoConfiguration. Because it is a LinkedHashMap,
     * every entrySet loop visits the windows in index order, and oneToFourSpil depends on that
     * when it hands out devices from a list one at a time.
     */
    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap<>();
    /**
     * -1 means no earlier split is remembered. setSingleScreen, CHANGE_SPLIT_SCREEN and the first
     * double-click in single mode fill it in, and the double-click and fast-click handlers treat
     * both -1 and 1 as nothing to return to.
     */
    private int lastScreenSpil = -1;//上次的分屏模式
    private MediaPlayNewLayoutBinding mediaPlayNewLayoutBinding;
    //记录上一个非竖屏模式下屏幕分屏值
    private boolean disableVideo = false;
    /**
     * 对讲功能对象
     */
    private LVLiveIntercom mLiveIntercomV2;

    /**
     * Read only by toRecharge, which opens nothing while this value is empty.
     */
    private String mRechargeUrl = "";//充值网址
    /**
     * Decides how setClickEnterDevice picks the first device and the split mode, which type the
     * channel list is given, and whether talk first asks the recorder for permission. It is set
     * through setEnterDeviceType.
     */
    private EnterDeviceType mEnterDeviceType = EnterDeviceType.ENTER_TYPE_IPC;//进来的流程类型
    /**
     * Each list fragment is created anew when it is opened. These fields keep the latest instance
     * so that channel-info replies in handleMessage can still reach it.
     */
    private PreviewSplitScreenFragment previewSplitScreenFragment;//分屏的fragment
    private PreviewChannelListFragment previewChannelListFragment;//通道列表的fragment
    private DiffuserChannelListFragment diffuserChannelListFragment;//广播通道列表
    /**
     * Created once by creatPtzFreagment and reused on later opens. Preset and guard replies are
     * forwarded to it only while it is added.
     */
    private PtzControlFragment ptzControlFragment;

    //    选择的窗口是否可以移动
    private boolean screenSpilOneMove = false;

    private boolean isExit;
    //是否是双击分屏 0 否 > 0 是
    private long mLastMoveTime;
    //记录当前选中的index
    private String screenCapturePath;

    /**
     * 记录最后分屏的设备
     */
    private HashMap<Integer, String> lastIndexIotid = new HashMap<>();
    /**
     * Runs on the main looper, so every case may touch views. The what values are SHOW_SHOT_IMAGE,
     * DRIVE_COUNTDOWN, SHOW_LANDSCAPE_FUNCTION, SHOW_VIDEO_TRAFFIC and SCREEN_SHOT_COVER, and they
     * must stay distinct from each other. onDestroyView clears all of them at once with
     * removeCallbacksAndMessages(null).
     */
    Handler hand = new Handler(Looper.getMainLooper()) {
        @SuppressLint("LongLogTag")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_SHOT_IMAGE:
                    // Arrives 3 seconds after a successful snapshot and hides the floating
                    // thumbnail.
                    setShowShot(false);
                    break;
                case SCREEN_SHOT_COVER://隐藏截图后的覆盖视图
                    // screenShotCover() schedules the next run through delayedScreenShot, so this
                    // case keeps the cover-snapshot loop going for as long as the handler is not
                    // cleared.
                    screenShotCover();
                    break;
                case DRIVE_COUNTDOWN://行车轨迹倒计时
                    // Countdown trace: START_DRIVE with driveSetTime 30 shows "30" and posts 30
                    // one second later. This case then shows 29 and posts 29, and so on, until a
                    // message carrying 0 clears the text, sets isDrive to false and restores the
                    // drive icon, about 31 seconds after the start. The -1 sent by
                    // closeDriveFunction or STOP_DRIVE takes the first branch at once.
                    int countdown = (int) msg.obj;
                    if (countdown <= 0) {
                        setDriveCount("");
                        isDrive = false;
                        getViewDataBinding().drive.setIcon(R.mipmap.function_drie);
                    } else {
                        setDriveCount((countdown - 1) + "");
                        hand.sendMessageDelayed(Message.obtain(null, DRIVE_COUNTDOWN, countdown - 1), 1000);
                    }
                    break;
                case SHOW_LANDSCAPE_FUNCTION:
                    // Auto-hide for the landscape overlay. It is posted 5 seconds after the
                    // overlay is shown, after a tap reveals it, or after a PTZ stop command in
                    // full screen.
                    setLandFunction(false);
                    break;
                case SHOW_VIDEO_TRAFFIC:
                    // Polled every 2 seconds. The selected player's traffic is shown only while
                    // that player is in PREPARE_PLAY and 0 otherwise. The message posts itself
                    // again, so polling lasts until onDestroyView clears the handler.
                    VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                    if (videoPlayHelper != null && videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                        setSeepd(videoPlayHelper.getVideoTraffic());
                    } else {
                        setSeepd(0);
                    }
                    hand.sendMessageDelayed(Message.obtain(null, SHOW_VIDEO_TRAFFIC, 0), 2000);
                    break;
            }
        }
    };

    /**
     * 单对讲/广播状态
     */
    enum IntercomStatus {
        LIVEINTERCOMSTATUS_CLOSE,
        LIVEINTERCOMSTATUS_OPEN_INTERCOM,
        LIVEINTERCOMSTATUS_OPEN_BROADCAST
    }

    /**
     * Only the CLOSE value lets openTalkBack or openTalkBack2 start a session. onSingleClick reads
     * this value so that talk and broadcast exclude each other, and the monitor button refuses to
     * act while it is not CLOSE.
     */
    private IntercomStatus mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;
    public static final int DRIVE_COUNTDOWN = 1;
    /**
     * Length of one drive run in seconds, 30 by default. GET_DRIVE_SET and DRIVE_SET_CHANGE
     * replace it, and START_DRIVE uses it as the countdown start.
     */
    private int driveSetTime = 30;
    /**
     * 巡航
     */
    private boolean isDrive = false;
    //广播对讲通道列表
    private ObservableField<String> driveCount;
    //记录返回单屏后上一次是几分屏的值
    private ObservableField<Boolean> fullScreen;
    /**
     * 是否支持横屏功能
     */
    private ObservableField<Boolean> landfunction;
    /**
     * 是否显示云台
     */
    private ObservableField<Boolean> showPtz;
    /**
     * Created in initVideo. Until then setShowShot does nothing because of its null check, and the
     * same holds for landfunction, oneSpil and seepd through their own setters.
     */
    private ObservableField<Boolean> showShot;
    /**
     * 当前是否为单分屏
     */
    private ObservableField oneSpil;
    /**
     * Index of the selected window in videoMap, from 0 to 15. It is changed only through
     * setNowSelectIndex, which also moves the listening, talk, flow and icon state to the new
     * window.
     */
    private int nowSelectIndex = 0;
    //    视频流量
    private ObservableField<Integer> seepd;
    /**
     * The device that the function bar, PTZ, presets and drive requests act on.
     * setSelectDeviceInfoBean keeps the title and bindings in step and never stores null.
     */
    private DeviceInfoBean selectDeviceInfoBean;

    /**
     * SCREEN_SHOT_COVER and the constants that follow are Message.what values for hand;
     * SCREEN_SHOT_COVER shares the value 4 with SCREEN_SPIL_FOUR, but the two are never compared
     * with each other. HEID_SHOT_IMAGE has no case in the handler.
     */
    public static final int SCREEN_SHOT_COVER = 4;
    public static final int HEID_SHOT_IMAGE = -1;
    public static final int SHOW_SHOT_IMAGE = 0;
    public static final int SHOW_LANDSCAPE_FUNCTION = 2;
    public static final int SHOW_VIDEO_TRAFFIC = 3;

    //对讲/广播状态
    private boolean isTurnOffIntercomMonitoring = false; // 是否关闭了对讲监听
    /**
     * Works together with isTurnOffIntercomMonitoring, which is set when recording starts to
     * whether listening was on. turnOnAudioForTalkbackOff switches listening back on only when
     * both flags are true, and then resets both to false.
     */
    private boolean isActivelyCloseIntercom = false; // 是否主动关闭了对讲,或者广播

    /**
     * 设备进入的方式
     */
    public enum EnterDeviceType {
        ENTER_TYPE_IPC,//创建IPC视图
        ENTER_TYPE_NVR,//创建NVR视图
        ENTER_TYPE_VIRTUAL,//创建虚拟NVR视图
        ENTER_TYPE_BINOCULAR//创建双目视图
    }

    /**
     * Any message sent here issues a PTZ stop. remoteHandler further down does the same, and that
     * is the handler sendStopCmd uses.
     */
    private Handler h = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
        }
    };

    //当前选中的播放器position
    private int isDoubleClickSplitScreen = 0;
    /**
     * Minimum gap in milliseconds between two moveVideo calls that pass the throttle.
     */
    private long moveTimeInterval = 1000L;
    /**
     * 是否处于延时销毁当前页面状态
     */
    boolean isDestroyRelease = false;
    final int ptzTimeDelayed;
    /**
     * Time of the last "no preview control permissions" toast. onRemoteListener suppresses further
     * toasts within 2000 ms of it.
     */
    long lastPtzShowTime;
    //播放器map集合
    private PreviewFragmentHelp previewFragmentHelp;

    /**
     * Only fixed values are set here. Views, players and observables are built later in init and
     * initVideo, so nothing here may touch the bindings.
     */
    public PreviewFragment() {
        ptzTimeDelayed = 2000;
        lastPtzShowTime = 0L;
        previewFragmentHelp = new PreviewFragmentHelp();
    }

    /**
     * Moves the highlight border from prevPos to selectPos. A negative prevPos skips the removal,
     * which is why initVideo passes -1, and a selectPos outside 0 to 15 falls back to 0. The
     * selected device and index change only when a player exists at selectPos, and
     * setNowSelectIndex then carries out the side effects.
     */
    private void changeSelectIndex(int prevPos, int selectPos) {
        if (prevPos >= 0) {
            VideoPlayHelper lastVideoHelp = videoMap.get(prevPos);//移除上一次选择窗口的边框
            if (lastVideoHelp != null) {
                lastVideoHelp.showHidePlayVideoRootPadding(false);
            }
        }
        if (selectPos < 0 || selectPos > 15) {
            selectPos = 0;
        }
        VideoPlayHelper videoHelp = videoMap.get(selectPos);//添加边框
        if (videoHelp != null) {
            videoHelp.showHidePlayVideoRootPadding(true);
            setSelectDeviceInfoBean(videoHelp.getDeviceInfoBean());
            setNowSelectIndex(selectPos);
        }
    }

    /**
     * Swaps the icon and pushes the flag to the players; the stored preference is written
     * separately by setSmartRlue, which the smart button calls first.
     */
    private void changeSmartRlue(boolean isOpenSmart) {
        IconTextView smartRlue = getViewDataBinding().smartRlue;
        if (isOpenSmart) {
            smartRlue.setIcon(R.mipmap.smart_show);
        } else {
            smartRlue.setIcon(R.mipmap.smart_hide);
        }
        setVideoHelpSmartRlue(isOpenSmart);
    }

    // WIFI设备查询是否有SD卡
    private void checkSelectDeviceHasSD(int index) {
        // Only WIFI devices are queried. The no-SD toast itself comes from VIDEO_MANAGE_GET in
        // handleMessage, and only when the reply names the device in the selected window.
        VideoPlayHelper videoHelp = videoMap.get(index);
        if (videoHelp != null) {
            String iotid = videoHelp.getIotid();
            DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotid);
            if (deviceInfoBean != null && DevicePkTypeUtil.isWIFI(deviceInfoBean)) {
                baseViewModel.getWifiDeviceSD(deviceInfoBean.getDeviceId());
            }
        }
    }

    /**
     * Only the local countdown stops here: pending countdown messages are dropped, and -1 is sent
     * so the handler clears the text and icon at once. No stop request goes to the device.
     */
    private void closeDriveFunction(int index) {
        hand.removeMessages(DRIVE_COUNTDOWN);
        hand.sendMessage(Message.obtain(null, DRIVE_COUNTDOWN, -1));
    }


    private void closeMonitorFunction(int index) {
        VideoPlayHelper videoPlayHelper = videoMap.get(index);
        closeMonitorFunction(videoPlayHelper);
    }

    /**
     * Within this class, setVolume(true) is the call that ends listening. closeMonitor and the
     * monitor button use the same convention and show the icon variants ending in _close when
     * getVolume() is false.
     */
    private void closeMonitorFunction(VideoPlayHelper videoPlayHelper) {
        if (videoPlayHelper != null) {
            videoPlayHelper.setVolume(true);
        }
    }

    /**
     * Does nothing unless a session exists and is open. The talk and broadcast icons are both
     * reset, whichever session was active, and the object is released and set to null so that
     * initVoiceIntercom builds a fresh one next time.
     */
    private void closeTalkBack() {
        if (mLiveIntercomV2 != null && mLiveIntercomStatus != IntercomStatus.LIVEINTERCOMSTATUS_CLOSE) {
            getViewDataBinding().talk.setIcon(R.mipmap.function_talk);
            getViewDataBinding().intercomRadio.setIcon(R.mipmap.funtion_broadcast);
            mediaPlayNewLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w);
            mLiveIntercomV2.stop();
            mLiveIntercomV2.release();
            mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;
            mLiveIntercomV2 = null;
        }
    }

    /**
     * The dialog is added without animation into the fl container and reports back through this
     * fragment's Click callbacks. GET_CHAILD_DEVICE uses request code 0 here, and selectTrue
     * requests the child devices again when it receives 0.
     */
    private void creatDialog(int requestCode, String msg) {
        ContextDialogFragment contextDialogFragment = ContextDialogFragment.getInstance();
        int[] sizs = {mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120)};
        contextDialogFragment.setInit("", new SpannableString(msg), sizs, true, false, false, this, requestCode);
        addNoAnimFragment(contextDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * 创建广播通道列表
     */
    private void creatDiffuserChannelListFragment(List<Integer> playIndex) {
        // Each call builds a new list. The list gets the channels allowed for broadcast and the
        // channel info the view model already holds, and for a recorder a fresh channel-info
        // request is sent; ALIYUNSERVICE_GET_CHANNEL_INFO then refreshes the list.
        diffuserChannelListFragment = new DiffuserChannelListFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(diffuserChannelListFragment)) {
            diffuserChannelListFragment.setData(previewFragmentHelp.getMediaPlayList(mEnterDevice), playIndex, mEnterDevice);
            diffuserChannelListFragment.setChannelListInfoBean(baseViewModel.getChannelListInfoBean());
            if (mEnterDevice != null && DevicePkTypeUtil.isNvrDevice(mEnterDevice)) {
                getChannleInfo(mEnterDevice.getDeviceId());
            }
            addFragment(diffuserChannelListFragment, R.id.fl, "DiffuserChannelListFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * One DoubleClick listener is shared by all sixteen window views. The empty case blocks fall
     * through, so every window id reaches the shared code under mediaplaylayoutvideo16 in both
     * callbacks.
     */
    private DoubleClick creatDoubleClick() {

        return new DoubleClick(new DoubleClick.DoubleClickInterface() {
            @Override
            public void doubleClick(View view) {
                switch (view.getId()) {
                    case R.id.mediaplaylayoutvideo1: {

                    }
                    case R.id.mediaplaylayoutvideo2: {

                    }
                    case R.id.mediaplaylayoutvideo3: {

                    }
                    case R.id.mediaplaylayoutvideo4: {

                    }
                    case R.id.mediaplaylayoutvideo5: {

                    }
                    case R.id.mediaplaylayoutvideo6: {

                    }
                    case R.id.mediaplaylayoutvideo7: {

                    }
                    case R.id.mediaplaylayoutvideo8: {

                    }
                    case R.id.mediaplaylayoutvideo9: {

                    }
                    case R.id.mediaplaylayoutvideo10: {

                    }
                    case R.id.mediaplaylayoutvideo11: {

                    }
                    case R.id.mediaplaylayoutvideo12: {

                    }
                    case R.id.mediaplaylayoutvideo13: {

                    }
                    case R.id.mediaplaylayoutvideo14: {

                    }
                    case R.id.mediaplaylayoutvideo15: {

                    }
                    case R.id.mediaplaylayoutvideo16: {
                        // Double-click decision table. In single mode with a remembered split,
                        // flag 1 goes back through oneToFourSpil(last) with isOk false, flag 2
                        // restores the earlier windows through setRestoreSingleScreen, and flag 0
                        // rebuilds the split from the current device with isOk true. In single
                        // mode with nothing remembered, a four-window split is chosen. In any
                        // split mode, the tapped window becomes the single window.
                        removePtzFragment();
                        if (nowScreenSpil == SCREEN_SPIL_ONE && lastScreenSpil != SCREEN_SPIL_ONE && lastScreenSpil != -1) {

                            if (isDoubleClickSplitScreen() == 1) {
                                stopAllRecord();
                                oneToFourSpil(lastScreenSpil);
                            } else if (isDoubleClickSplitScreen() != 0) {

                                stopAllRecord();
                                setRestoreSingleScreen();
                            } else {
                                stopAllRecord();
                                oneToFourSpil(lastScreenSpil, true);
                            }

                        } else if (nowScreenSpil == SCREEN_SPIL_ONE && lastScreenSpil == -1) {
                            // Example: entering a camera starts in single mode with lastScreenSpil
                            // at -1, so the first double-click opens four windows and remembers 4.
                            lastScreenSpil = SCREEN_SPIL_FOUR;
                            oneToFourSpil(lastScreenSpil, true);
                        } else {
                            //由高分屏切到单分屏

                            if (nowScreenSpil != SCREEN_SPIL_ONE) {
                                //把需要切换的iotid记录一下
                                recordLast4SceenIotid();

                                // getSelectIndex maps the view id to its window key. An empty
                                // window is refused with a toast so that single mode never shows a
                                // blank player. The iotid snapshot taken just before lets
                                // setRestoreSingleScreen replay every window later.
                                int selectIndex = previewFragmentHelp.getSelectIndex(view.getId());
                                VideoPlayHelper sPlayTool = videoMap.get(selectIndex);
                                if (sPlayTool != null && TextUtils.isEmpty(sPlayTool.getIotid())) {
                                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_whether_there_video_source_selected_split));
                                    return;
                                }
                                // The tapped window must be selected before setSingleScreen runs,
                                // because setSingleScreen keeps the window at nowSelectIndex
                                // visible and pauses every other window.
                                switch (view.getId()) {
                                    case R.id.mediaplaylayoutvideo1: {
                                        if (getNowSelectIndex() != 0) {
                                            changeSelectIndex(getNowSelectIndex(), 0);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo2: {
                                        if (getNowSelectIndex() != 1) {
                                            changeSelectIndex(getNowSelectIndex(), 1);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo3: {

                                        if (getNowSelectIndex() != 2) {
                                            changeSelectIndex(getNowSelectIndex(), 2);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo4: {
                                        if (getNowSelectIndex() != 3) {
                                            changeSelectIndex(getNowSelectIndex(), 3);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo5: {
                                        if (getNowSelectIndex() != 4) {
                                            changeSelectIndex(getNowSelectIndex(), 4);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo6: {
                                        if (getNowSelectIndex() != 5) {
                                            changeSelectIndex(getNowSelectIndex(), 5);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo7: {
                                        if (getNowSelectIndex() != 6) {
                                            changeSelectIndex(getNowSelectIndex(), 6);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo8: {
                                        if (getNowSelectIndex() != 7) {
                                            changeSelectIndex(getNowSelectIndex(), 7);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo9: {
                                        if (getNowSelectIndex() != 8) {
                                            changeSelectIndex(getNowSelectIndex(), 8);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo10: {
                                        if (getNowSelectIndex() != 9) {
                                            changeSelectIndex(getNowSelectIndex(), 9);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo11: {
                                        if (getNowSelectIndex() != 10) {
                                            changeSelectIndex(getNowSelectIndex(), 10);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo12: {
                                        if (getNowSelectIndex() != 11) {
                                            changeSelectIndex(getNowSelectIndex(), 11);
                                        }

                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo13: {
                                        if (getNowSelectIndex() != 12) {
                                            changeSelectIndex(getNowSelectIndex(), 12);
                                        }

                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo14: {
                                        if (getNowSelectIndex() != 13) {
                                            changeSelectIndex(getNowSelectIndex(), 13);
                                        }

                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo15: {
                                        if (getNowSelectIndex() != 14) {
                                            changeSelectIndex(getNowSelectIndex(), 14);
                                        }

                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo16: {
                                        if (getNowSelectIndex() != 15) {
                                            changeSelectIndex(getNowSelectIndex(), 15);
                                        }

                                        break;
                                    }
                                    default:
                                        break;

                                }

                                // Recording is stopped in every window first, because the hidden
                                // windows are about to be paused.
                                stopAllRecord();
                                setSingleScreen();
                            }

                        }
                        break;

                    }
                    default:
                        break;
                }
            }

            @Override
            public void singleClick(View view) {
                switch (view.getId()) {

                    case R.id.mediaplaylayoutvideo1: {

                    }
                    case R.id.mediaplaylayoutvideo2: {

                    }
                    case R.id.mediaplaylayoutvideo3: {

                    }
                    case R.id.mediaplaylayoutvideo4: {

                    }
                    case R.id.mediaplaylayoutvideo5: {

                    }
                    case R.id.mediaplaylayoutvideo6: {

                    }
                    case R.id.mediaplaylayoutvideo7: {

                    }
                    case R.id.mediaplaylayoutvideo8: {

                    }
                    case R.id.mediaplaylayoutvideo9: {

                    }
                    case R.id.mediaplaylayoutvideo10: {

                    }
                    case R.id.mediaplaylayoutvideo11: {

                    }
                    case R.id.mediaplaylayoutvideo12: {

                    }
                    case R.id.mediaplaylayoutvideo13: {

                    }
                    case R.id.mediaplaylayoutvideo14: {

                    }
                    case R.id.mediaplaylayoutvideo15: {

                    }
                    case R.id.mediaplaylayoutvideo16: {
                        // Single tap: in full screen with the overlay hidden, a tap only reveals
                        // the overlay, restarts its 5-second hide timer and, in split modes,
                        // selects the tapped window. A tap while the overlay is shown hides it and
                        // cancels the timer, then goes on to the normal selection below.
                        removePtzFragment();
                        if (fullScreen.get() && !landfunction.get()) {
                            setLandFunction(true);
                            hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                            hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000L);
                            if (nowScreenSpil == SCREEN_SPIL_FOUR || nowScreenSpil == SCREEN_SPIL_NINE || nowScreenSpil == SCREEN_SPIL_SIXTEEN) {
                                int selectIndex = previewFragmentHelp.getSelectIndex(view.getId());
                                VideoPlayHelper sPlayTool = videoMap.get(selectIndex);
                                if (sPlayTool != null && TextUtils.isEmpty(sPlayTool.getIotid())) {
                                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_whether_there_video_source_selected_split));
                                    return;
                                }
                                if (nowSelectIndex != selectIndex) {
                                    changeSelectIndex(nowSelectIndex, selectIndex);
                                }
                            }
                            return;
                        } else {
                            if (fullScreen.get()) {
                                setLandFunction(false);
                                hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                            }
                        }
                        // Single mode skips selection, since its only visible window is already
                        // the selected one.
                        if (nowScreenSpil == SCREEN_SPIL_FOUR || nowScreenSpil == SCREEN_SPIL_NINE || nowScreenSpil == SCREEN_SPIL_SIXTEEN) {
                            int selectIndex = previewFragmentHelp.getSelectIndex(view.getId());
                            VideoPlayHelper sPlayTool = videoMap.get(selectIndex);
                            if (sPlayTool != null && TextUtils.isEmpty(sPlayTool.getIotid())) {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_whether_there_video_source_selected_split));
                                return;
                            }
                            if (nowSelectIndex != selectIndex) {
                                changeSelectIndex(nowSelectIndex, selectIndex);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }

            }
        });
    }
    private void creatPreviewSplitScreenFragment() {
        previewSplitScreenFragment = new PreviewSplitScreenFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(previewSplitScreenFragment)) {
            addFragment(previewSplitScreenFragment, R.id.fl, "PreviewSplitScreenFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Virtual entry wins over recorder when the list type is chosen, so a virtual group made of
     * recorder channels still gets TYPE_VIRTUAL. getNowPlayDevice passes the ids already on
     * screen, and a recorder also triggers a channel-info request for the list.
     */
    private void creatMediaPlayNewListFragment() {
        previewChannelListFragment = new PreviewChannelListFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(previewChannelListFragment)) {
            boolean nvrDevice = DevicePkTypeUtil.isNvrDevice(mEnterDevice);
            //通道列表的显示类型：2 虚拟入口，1 NVR，0 其它
            int showType = PreviewChannelListFragment.TYPE_IPC;
            if (mEnterDeviceType == EnterDeviceType.ENTER_TYPE_VIRTUAL) {
                showType = PreviewChannelListFragment.TYPE_VIRTUAL;
            } else if (nvrDevice) {
                showType = PreviewChannelListFragment.TYPE_NVR;
            }
            previewChannelListFragment.setData(previewFragmentHelp.getMediaPlayList(mEnterDevice), mEnterDevice, showType);
            Map nowPlayDevice = getNowPlayDevice();
            previewChannelListFragment.setSelectData(nowPlayDevice);
            previewChannelListFragment.setChannelListInfoBean(baseViewModel.getChannelListInfoBean());

            if (mEnterDevice != null && nvrDevice) {
                getChannleInfo(mEnterDevice.getDeviceId());
            }
            addFragment(previewChannelListFragment, R.id.fl, "PreviewChannelListFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * The instance is kept and reused. The layout flag is true for the 4, 9 and 16 splits and
     * false in single mode.
     */
    private void creatPtzFreagment() {
        if (ptzControlFragment == null) {
            ptzControlFragment = new PtzControlFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(ptzControlFragment)) {
            if (getNowScreenSpil() == SCREEN_SPIL_FOUR || getNowScreenSpil() == SCREEN_SPIL_NINE || getNowScreenSpil() == SCREEN_SPIL_SIXTEEN) {
                ptzControlFragment.setLayout(true);
            } else {
                ptzControlFragment.setLayout(false);
            }
            addFragment(ptzControlFragment, R.id.fl, "PtzControlFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    /**
     * selectIndex is a dwell time in seconds turned into a list position: 60 / 30 = 2, minus 1,
     * gives position 1, the "60" entry. A dwell of 45 gives 45 / 30 = 1 and falls to position 0,
     * the 30-second entry. Type -1 marks this selector, and typeSelectResult converts the choice
     * back.
     */
    private void creatMainFontTypeFragment(int selectIndex) {

        ArrayList<String> timeType = new ArrayList<>();
        timeType.add("30" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        timeType.add("60" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        timeType.add("90" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        timeType.add("120" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        StandardTypeSelectFragment standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            int index = selectIndex / 30;
            standardTypeSelectFragment.initData(-1, mActivity.getResources().getString(R.string.time_interval), mActivity.getResources().getString(R.string.set_time_interval_generating_tours), timeType, index - 1, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }
    /**
     * Shows the preset dialog as a child fragment, passing the snapshot path from screenShotCruise
     * as its title argument along with the preset index.
     */
    private void creatPresetPorint2(String title, int index) {
        PresetDialogFragment presetDialogFragment = new PresetDialogFragment();
        presetDialogFragment.init(title, index);
        presetDialogFragment.show(getChildFragmentManager(), "PresetDialogFragment");
    }
    /**
     * Opens the 4G plan page in WebViewActivity with type 3, the card customer id and the purchase
     * url. Any exception while reading the card id or starting the activity is caught and ignored,
     * so the tap then has no effect.
     */
    private void creatShowWeb4GFragment2(DeviceInfoBean deviceInfoBean, String url) {
        try {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putString("title", mActivity.getResources().getString(R.string.g4_data_plan));
            bundle.putString("cardType4g", deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getCustomerID());
            bundle.putString("url", url);
            intent.putExtras(bundle);
            intent.setClass(mActivity, WebViewActivity.class);
            mActivity.startActivity(intent);
        } catch (Exception e) {

        }
    }


    private void initVideo() {
        // The player layout is inflated into the mediaPlay container and attached at once; every
        // later access to mediaPlayNewLayoutBinding depends on this having run.
        mediaPlayNewLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.media_play_new_layout, getViewDataBinding().mediaPlay, true);

        mediaPlayNewLayoutBinding.setBean(getSelectDeviceInfoBean());

        DoubleClick doubleClick = creatDoubleClick();

        mediaPlayNewLayoutBinding.mediaplaylayoutvideo1.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo2.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo3.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo4.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo5.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo6.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo7.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo8.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo9.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo10.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo11.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo12.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo13.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo14.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo15.setOnClickListener(doubleClick);
        mediaPlayNewLayoutBinding.mediaplaylayoutvideo16.setOnClickListener(doubleClick);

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

        // The observables must exist before the binding setters below and before any call to
        // setShowShot, setLandFunction or setSeepd, which do nothing while they are null.
        // fullScreen was already created in init.
        showShot = new ObservableField<>(false);
        landfunction = new ObservableField(false);
        oneSpil = new ObservableField<>(false);
        mediaPlayNewLayoutBinding.setFullscreen(fullScreen);
        mediaPlayNewLayoutBinding.setOnespil(oneSpil);
        mediaPlayNewLayoutBinding.setLandfunction(landfunction);
        setDoubleClickSplitScreen(0);


        seepd = new ObservableField<>(0);
        // driveCount may already exist from a GET_DRIVE reply that arrived before this point, and
        // it is kept so its value is not lost.
        if (driveCount == null) {
            driveCount = new ObservableField<>("");
        }
        mediaPlayNewLayoutBinding.setDirvecount(driveCount);
        mediaPlayNewLayoutBinding.setSpeed(seepd);
        mediaPlayNewLayoutBinding.setShowshot(showShot);

        // Runs before setVideoConfiguration creates the players, so on the first build
        // checkPlayIsPrePare finds an empty map and the layout is always applied.
        screenSpilChange(getNowScreenSpil());

        setVideoConfiguration();

        // Single mode records the start device in the helper's index and plays it in window 0.
        // Split modes play one device per window from getPlayList, up to the list's length,
        // leaving any further windows empty.
        if (getNowScreenSpil() == SCREEN_SPIL_ONE) {
            previewFragmentHelp.setInitOneIndex(getSelectDeviceInfoBean());
            startVideo(0, getSelectDeviceInfoBean());

        } else if (getNowScreenSpil() == SCREEN_SPIL_FOUR) {
            List<DeviceInfoBean> playList = previewFragmentHelp.getPlayList(getSelectDeviceInfoBean(), getNowScreenSpil());
            for (int i = 0; i < playList.size(); i++) {
                startVideo(i, playList.get(i));
            }
        } else if (getNowScreenSpil() == SCREEN_SPIL_NINE) {
            List<DeviceInfoBean> playList = previewFragmentHelp.getPlayList(getSelectDeviceInfoBean(), getNowScreenSpil());
            for (int i = 0; i < playList.size(); i++) {
                startVideo(i, playList.get(i));
            }
        } else if (getNowScreenSpil() == SCREEN_SPIL_SIXTEEN) {
            List<DeviceInfoBean> playList = previewFragmentHelp.getPlayList(getSelectDeviceInfoBean(), getNowScreenSpil());
            for (int i = 0; i < playList.size(); i++) {
                startVideo(i, playList.get(i));
            }
        }

        // Window 0 becomes selected, which also sets selectDeviceInfoBean from its player and
        // brings the function bar up to date.
        changeSelectIndex(-1, 0);

        sendForcedIFrame();
    }

    private void initFunction() {

        getViewDataBinding().openList.setOnClickListener(this);

        getViewDataBinding().shot.setIcon(R.mipmap.function_shot, R.string.screen_shot);
        getViewDataBinding().video.setIcon(R.mipmap.function_video, R.string.video);
        getViewDataBinding().talk.setIcon(R.mipmap.function_talk, R.string.talkback);
        getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting, R.string.monitor);
        getViewDataBinding().clarity.setIcon(R.mipmap.function_sd, R.string.definition_sd);
        getViewDataBinding().splitScreen.setIcon(R.mipmap.function_four, R.string.screen_spilt);
        getViewDataBinding().playback.setIcon(R.mipmap.function_playback, R.string.playback);
        getViewDataBinding().ptz.setIcon(R.mipmap.function_ptz, R.string.ptz);
        // The smart icon shows the stored per-user, per-device preference, so initFunction has to
        // run after the players exist for getSmartRlue to find one.
        getViewDataBinding().smartRlue.setIcon(getSmartRlue() ? R.mipmap.smart_show : R.mipmap.smart_hide, R.string.intelligent);
        getViewDataBinding().drive.setIcon(R.mipmap.function_drie, R.string.drive);
        getViewDataBinding().intercomRadio.setIcon(R.mipmap.funtion_broadcast, R.string.broadcast);


        getViewDataBinding().shot.setOnClickListener(this);
        getViewDataBinding().video.setOnClickListener(this);
        getViewDataBinding().talk.setOnClickListener(this);
        getViewDataBinding().monitor.setOnClickListener(this);
        getViewDataBinding().clarity.setOnClickListener(this);
        getViewDataBinding().splitScreen.setOnClickListener(this);
        getViewDataBinding().playback.setOnClickListener(this);
        getViewDataBinding().ptz.setOnClickListener(this);
        getViewDataBinding().drive.setOnClickListener(this);
        getViewDataBinding().smartRlue.setOnClickListener(this);
        getViewDataBinding().intercomRadio.setOnClickListener(this);

        getViewDataBinding().focusAdd.setOnClickListener(this);
        getViewDataBinding().focusReduce.setOnClickListener(this);
        getViewDataBinding().zoomAdd.setOnClickListener(this);
        getViewDataBinding().zoomReduce.setOnClickListener(this);
        // The four lens buttons get a touch listener as well as a click listener. onTouch sends
        // the start command when the button is pressed and a stop when it is released.
        getViewDataBinding().focusAdd.setOnTouchListener(this);
        getViewDataBinding().focusReduce.setOnTouchListener(this);
        getViewDataBinding().zoomAdd.setOnTouchListener(this);
        getViewDataBinding().zoomReduce.setOnTouchListener(this);


    }


    /**
     * The preference key is "smartrule_" + user id + "_" + device id, with the father id used for
     * channel devices, so all channels of one recorder share one setting. The result is false when
     * no player or device is at the selected window.
     */
    private boolean getSmartRlue() {
        VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
        boolean smartRule = false;
        if (videoPlayHelper != null && videoPlayHelper.getDeviceInfoBean() != null) {
            String fid = TextUtils.isEmpty(videoPlayHelper.getDeviceInfoBean().getFatherDeviceId()) ? videoPlayHelper.getDeviceInfoBean().getDeviceId() : videoPlayHelper.getDeviceInfoBean().getFatherDeviceId();
            smartRule = SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "smartrule_" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + fid);
        }
        return smartRule;
    }

    /**
     * With a selected device, the title, players, smart frame and function bar are built in that
     * order. Without one, only a recorder entry goes further: if no child devices are cached, a
     * child-device request is sent under a loading dialog, and GET_CHAILD_DEVICE calls back here
     * once they arrive.
     */
    private void initPreview() {
        if (getSelectDeviceInfoBean() != null) {
            // Virtual entries get no settings icon at this point, although setSelectDeviceInfoBean
            // sets it whenever the selection changes later.
            if (mEnterDeviceType != EnterDeviceType.ENTER_TYPE_VIRTUAL) {
                getViewDataBinding().title.setImRightShow(R.mipmap.item_set_online);
            }
            getViewDataBinding().title.setInit(getSelectDeviceInfoBean() == null ? mActivity.getResources().getString(R.string.device_name) : TextUtils.isEmpty(getSelectDeviceInfoBean().getDeviceNickName()) ? getSelectDeviceInfoBean().getDeviceName() : getSelectDeviceInfoBean().getDeviceNickName(), this);

            getViewDataBinding().setBean(getSelectDeviceInfoBean());

            initVideo();
            initSmart();

            initFunction();
        } else {
            if (mEnterDevice == null) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                return;
            }

            if (!DevicePkTypeUtil.isNvrDevice(mEnterDevice)) {
                return;
            }

            List<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getChildDeviceInfoBean(mEnterDevice.getDeviceId());
            if (getEnterDeviceType() == EnterDeviceType.ENTER_TYPE_NVR) {
                if (deviceInfoBeans == null || deviceInfoBeans.size() == 0) {
                    if (baseViewModel.getChildDevice(mEnterDevice)) {
                        handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_CHAILD_DEVICE, 0));
                    }
                }
            }

        }
    }

    /**
     * 标题名称：子设备取名称“-”后部分，虚拟设备前加父设备名称
     */
    private String getTitleName(DeviceInfoBean deviceInfoBean) {
        // Standalone devices use the nickname, or the name when no nickname is set. Channel
        // devices use the part of the name after the first "-", and virtual entries also prefix it
        // with the parent's display name.
        String name = mActivity.getResources().getString(R.string.device_name);
        if (deviceInfoBean == null) {
            name = mActivity.getResources().getString(R.string.device_name);
        } else if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            name = TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
        } else {
            try {
                // Example: "Recorder-CH3" gives "CH3", and in a virtual entry whose parent
                // nickname is "Gate" the title becomes "Gate-CH3". A name without "-" throws here,
                // and the catch leaves the default device_name string in place.
                name = deviceInfoBean.getDeviceName().split("-")[1];
                if (mEnterDeviceType == EnterDeviceType.ENTER_TYPE_VIRTUAL) {
                    DeviceInfoBean fatherDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
                    if (fatherDeviceInfoBean != null) {
                        name = (TextUtils.isEmpty(fatherDeviceInfoBean.getDeviceNickName()) ? fatherDeviceInfoBean.getDeviceName() : fatherDeviceInfoBean.getDeviceNickName()) + "-" + name;
                    }
                }
            } catch (Exception e) {

            }
        }
        return name;
    }

    /**
     * 初始化智能帧
     */
    private void initSmart() {
        if (getSmartRlue()) {
            showSmartFrame();
        }
    }

    /**
     * Full-screen toggle. The activity first switches the status bar and orientation. Going full
     * shows the overlay and hides it after 5 seconds, pins the guideline so the video fills the
     * height and drops the side margins. Leaving restores the guideline at dp_382 from the top and
     * dp_8 margins. Pinch zoom is reset on every window, and errors from that reset are ignored.
     */
    private void fullScreenChange(boolean full) {
        ((MainAcitivty) mActivity).changeStatusBar(full);
        ((MainAcitivty) mActivity).screenCrientation(full);
        if (full) {
            setLandFunction(full);
            setFullScreen(full);

            hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5000);

            ConstraintLayout.LayoutParams constraintLayout = (ConstraintLayout.LayoutParams) getViewDataBinding().gl.getLayoutParams();
            // A guidePercent of 1 with guideBegin set to -1 (unset) pins the guideline to the
            // bottom edge, so the video area takes the whole height.
            constraintLayout.guidePercent = 1f;
            constraintLayout.guideBegin = -1;
            getViewDataBinding().gl.setLayoutParams(constraintLayout);

            ConstraintLayout.LayoutParams constraintLayout2 = (ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.mediaPlayCl.getLayoutParams();
            constraintLayout2.leftMargin = 0;
            constraintLayout2.rightMargin = 0;
            mediaPlayNewLayoutBinding.mediaPlayCl.setLayoutParams(constraintLayout2);
        } else {
            setLandFunction(full);
            setFullScreen(full);

            ConstraintLayout.LayoutParams constraintLayout = (ConstraintLayout.LayoutParams) getViewDataBinding().gl.getLayoutParams();
            // A guidePercent of -1f unsets the percentage so that the fixed guideBegin offset
            // takes effect again.
            constraintLayout.guidePercent = -1f;
            constraintLayout.guideBegin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_382);
            getViewDataBinding().gl.setLayoutParams(constraintLayout);


            ConstraintLayout.LayoutParams constraintLayout2 = (ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.mediaPlayCl.getLayoutParams();
            constraintLayout2.leftMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            constraintLayout2.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            mediaPlayNewLayoutBinding.mediaPlayCl.setLayoutParams(constraintLayout2);
        }

        try {
            cleanAllScale();
        } catch (Exception e) {

        }
    }

    /**
     * Passes false so that lastScreenSpil, already stored by CHANGE_SPLIT_SCREEN, is not
     * overwritten and the double-click flag stays at 0.
     */
    private void fourToOneSpil() {
        stopAllRecord();

        setSingleScreen(false);
    }

    /**
     * 获取已播放设备信息
     *
     * @return
     */
    private Map getNowPlayDevice() {
        // Device ids map to 0 in a LinkedHashMap, so a device shown in two windows appears once,
        // in window order. In single mode only the selected window counts, since the hidden
        // windows still hold their devices.
        Map deviceIds = new LinkedHashMap();

        int i = getNowScreenSpil();

        if (i == 1) {
            DeviceInfoBean deviceInfoBean = videoMap.get(getNowSelectIndex()).getDeviceInfoBean();
            if (deviceInfoBean != null) {
                deviceIds.put( deviceInfoBean.getDeviceId(),0);
            }
        } else {
            for (Map.Entry<Integer, VideoPlayHelper> integerVideoPlayHelperEntry : videoMap.entrySet()) {
                VideoPlayHelper value1 = integerVideoPlayHelperEntry.getValue();
                DeviceInfoBean deviceInfoBean = value1.getDeviceInfoBean();

                if (deviceInfoBean != null) {
                    deviceIds.put(deviceInfoBean.getDeviceId(), 0);
                }

            }

        }

        return deviceIds;
    }

    /**
     * The next cover shot is due in 60 seconds when a cover file already exists for the device
     * (the father id for channels) and in 1 second otherwise. Until a cover exists, the loop
     * retries every second, for example while the stream is still connecting.
     */
    private void delayedScreenShot() {
        hand.sendEmptyMessageDelayed(SCREEN_SHOT_COVER,
                !TextUtils.isEmpty(FileNameUtils.containScreenShotCoverFileName(getSelectDeviceInfoBean() != null ? TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId()) ? getSelectDeviceInfoBean().getDeviceId() : getSelectDeviceInfoBean().getFatherDeviceId() : ""))
                        ? 1000 * 60 : 1000);

    }

    /**
     * Reads "stream_" + user id + "_" + device id, which switchStream writes as 0 for minor and 1
     * for major. Callers map 0 to the minor stream and any other value to major. A null player or
     * device gives 0, the minor stream.
     */
    private int getSPStream(VideoPlayHelper videoPlayHelper) {
        if (videoPlayHelper == null || videoPlayHelper.getDeviceInfoBean() == null)
            return 0;
        String key = videoPlayHelper.getDeviceInfoBean().getDeviceId();
        return SharedPreferencesUtils.getSharedPreferencesDataInt(StringConstantResource.SHAREDPREFERENCES_NAME, "stream_" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + key);

    }

    /**
     * Opening settings pauses every player and ends any talk or broadcast session; virtual entries
     * are flagged to the activity.
     */
    private void createDeviceSetNewFragment(DeviceInfoBean selectDeviceBean, int index, String[] str) {
        ((MainAcitivty) mActivity).createDeviceSetNewFragment(selectDeviceBean, index, str, mEnterDeviceType == EnterDeviceType.ENTER_TYPE_VIRTUAL);
        pauseVideo();
        closeTalkBack();

    }



    /**
     * Builds a two-way intercom for mono 8 kHz G.711A audio at gain level 3. Its listener ties the
     * session to the listening state of the selected window and closes the session on error.
     */
    private LVLiveIntercom initVoiceIntercom(String iotid){
        LVLiveIntercom liveIntercom = new LVLiveIntercom(SeeApplication.getMyApplication(), AudioParams.AUDIOPARAM_MONO_8K_G711A);
        liveIntercom.setLiveIntercomMode(LVLiveIntercomMode.DoubleTalk);
        liveIntercom.setGainLevel(3);
        liveIntercom.setLiveIntercomListener(new ILVLiveIntercomListener() {
            @Override
            public void onRecorderStart() {
                // The previous listening state is saved before listening is ended;
                // turnOnAudioForTalkbackOff reads it to switch listening back on later.
                VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                if (videoPlayHelper!=null) {
                    isTurnOffIntercomMonitoring = !videoPlayHelper.getVolume();
                    closeMonitorFunction(videoPlayHelper);
                    updataMonitorStatus(videoPlayHelper);
                }
            }

            @Override
            public void onRecorderEnd() {
            }

            @Override
            public void onRecorderVolume(int i) {

            }

            @Override
            public void onTalkReady() {
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.please_start_talking));
            }

            @Override
            public void onError(LVLiveIntercomError lvLiveIntercomError) {
                Log.e("PreviewFragment","LVLiveIntercomError="+lvLiveIntercomError.getLocalizedMessage());
                // The toast names the session type still held in mLiveIntercomStatus, so it has to
                // be read before closeTalkBack resets that value.
                if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_BROADCAST) {//广播
                     ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.broadcast_open_error),3000);
                }else{//语音对讲
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.talkback_open_error),3000);
                }
                //出错时关闭对讲
                if (videoMap.get(nowSelectIndex)!=null && mLiveIntercomStatus!=IntercomStatus.LIVEINTERCOMSTATUS_CLOSE) {
                    // Marking the close as active lets turnOnAudioForTalkbackOff switch back on
                    // the listening that the session had turned off.
                    isActivelyCloseIntercom = true;
                    closeTalkBack();
                    turnOnAudioForTalkbackOff();
                }
            }
        });
        return liveIntercom;
    }

    /**
     * isOk false: on the rebuild path lastScreenSpil is reset to -1 afterwards; with a remembered
     * split and no paging, the earlier windows are restored through setRestoreSingleScreen
     * instead.
     */
    private  void oneToFourSpil(int mod){
        oneToFourSpil(mod,false);
    }


    /**
     * Leaves single mode for a split of mod windows by one of three paths. With no remembered
     * split, or after single-mode paging, the grid is rebuilt around the current device and the
     * other windows are refilled from the helper's list. With isOk false and a remembered split,
     * the earlier windows are restored. With isOk true, the current device moves to window 0 and
     * getPlayList fills windows 1 onward. The one-move flag is always cleared at the end.
     */
    private void oneToFourSpil(int mod , boolean isOk){
        if (lastScreenSpil==-1||isScreenSpilOneMove()){
            stopAllRecord();
           screenSpilChange(mod,getNowSelectIndex());
           cleanAllScale();
           if (!isOk) {
               lastScreenSpil = -1;
           }
           List<DeviceInfoBean>  lists = previewFragmentHelp.getOneToFourDeviceInfoList(getNowSelectIndex(),mod);
            // iSpo marks the case where the selected window's device also appears in the new
            // window list, the helper reports a changed source and no paging happened. That window
            // then reloads the helper's device for its index with the stored stream and listening
            // off, instead of moving to window 0.
            boolean iSpo = false;
            //单屏切分屏时，当前播放的设备在分屏列表中重复
            if (previewFragmentHelp.checkIsRepeat(videoMap.get(getNowSelectIndex()).getIotid(),lists) && previewFragmentHelp.isChangesrc(videoMap.get(getNowSelectIndex()).getIotid(),getNowSelectIndex())
                    &&!isScreenSpilOneMove()){
                iSpo = true;
            }
            if (iSpo) {
                VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                videoPlayHelper.stopClean();
                DeviceInfoBean newInfo = previewFragmentHelp.getIndexDeviceInfo(getNowSelectIndex());
                videoPlayHelper.setStream(getSPStream(videoPlayHelper) == 0 ? LVStreamType.LV_STREAM_TYPE_MINOR : LVStreamType.LV_STREAM_TYPE_MAJOR);
                videoPlayHelper.setVolume(true);
                videoPlayHelper.setIotid(newInfo);
                videoPlayHelper.startVideo();
                setSelectDeviceInfoBean(newInfo);
                updataFunctionStatus(getNowSelectIndex());
            }else {
                // Otherwise the selected window's device, listening state and stream are copied
                // into window 0. The helper's indexes are shifted to match, or reset to the
                // device's list position after paging, and window 0 becomes selected.
                if (getNowSelectIndex()!=0) {
                    VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                    DeviceInfoBean deviceInfoBean = videoPlayHelper.getDeviceInfoBean();
                    boolean open = videoPlayHelper.getVolume();
                    LVStreamType stream = videoPlayHelper.getStream();
                    videoPlayHelper.stopClean();
                    VideoPlayHelper videoPlayHelper2 = videoMap.get(0);
                    videoPlayHelper2.stopClean();
                    videoPlayHelper2.setStream(stream);
                    videoPlayHelper2.setVolume(open);
                    videoPlayHelper2.setIotid(deviceInfoBean);
                    videoPlayHelper2.showSmartView();
                    videoPlayHelper2.startVideo();
                    if (isScreenSpilOneMove()) {
                        int index = previewFragmentHelp.getDeviceIndex(videoPlayHelper2.getIotid());//当前设备在列表中的下标
                        previewFragmentHelp.fourToOneSpliChangIndexReset(index);
                    }else{
                        previewFragmentHelp.fourToOneSpliChangIndex(getNowSelectIndex());
                    }
                    changeSelectIndex(getNowSelectIndex(), 0);
                }
            }
            // The list is read again after the moves above. Each non-selected window, in key
            // order, is stopped, given its stored stream with listening off, and takes the next
            // device. With three devices left, windows 1 to 3 play and windows 4 to 15 stay
            // stopped. The selected window keeps playing and only its recording ends.
            List<DeviceInfoBean>  newLists = previewFragmentHelp.getOneToFourDeviceInfoList(getNowSelectIndex(),mod);
            for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                if (getNowSelectIndex() == entry.getKey()) {
                    stopRecord(entry.getValue());
                    continue;
                }
                entry.getValue().stopClean();
                int stream = getSPStream(entry.getValue());
                entry.getValue().setStream(stream == 0 ? LVStreamType.LV_STREAM_TYPE_MINOR : LVStreamType.LV_STREAM_TYPE_MAJOR);
                entry.getValue().setVolume(true);
                if (newLists.size() > 0) {
                    entry.getValue().setIotid(newLists.remove(0));
                    entry.getValue().startVideo();
                    entry.getValue().showSmartView();
                }
            }
            sendForcedIFrame();
            // In the reload case the selection only moves to window 0 here, after the refill.
            if (iSpo) {
                changeSelectIndex(getNowSelectIndex(), 0);
            }
            // Audio focus goes to whichever window is selected after the rebuild.
            videoMap.get(getNowSelectIndex()).setAudioFocus();

        }else if (!isOk){
            // isOk false with a remembered split: zoom is reset, recordings end, and the earlier
            // windows come back through setRestoreSingleScreen.
            cleanAllScale();
            stopAllRecord();
            setRestoreSingleScreen();
        }else{
            stopAllRecord();
            screenSpilChange(mod,getNowSelectIndex());
            cleanAllScale();
            VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
            // Nothing is refilled when the selected window holds no device; only the grid and zoom
            // have changed by this point.
            if (videoPlayHelper.getDeviceInfoBean()!=null) {
                List<DeviceInfoBean>  mlist = previewFragmentHelp.getPlayList(videoPlayHelper.getDeviceInfoBean(),mod);
                if (getNowSelectIndex()!=0) {
                    DeviceInfoBean deviceInfoBean = videoPlayHelper.getDeviceInfoBean();
                    boolean open = videoPlayHelper.getVolume();
                    LVStreamType stream = videoPlayHelper.getStream();
                    videoPlayHelper.stopClean();
                    VideoPlayHelper videoPlayHelper2 = videoMap.get(0);
                    videoPlayHelper2.stopClean();
                    videoPlayHelper2.setStream(stream);
                    videoPlayHelper2.setVolume(open);
                    videoPlayHelper2.setIotid(deviceInfoBean);
                    videoPlayHelper2.showSmartView();
                    videoPlayHelper2.startVideo();
                    changeSelectIndex(getNowSelectIndex(),0);
                }
                // The first list entry is dropped, and the rest go to windows 1 onward in key
                // order. For mod 4 and a list A, B, C, D, windows 1 to 3 get B, C and D, and
                // window 0 keeps the device moved there above.
                mlist.remove(0);
                for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                    if (entry.getKey()!=0) {
                        entry.getValue().stopClean();
                        int sStream = getSPStream(entry.getValue());
                        entry.getValue().setStream(sStream == 0 ? LVStreamType.LV_STREAM_TYPE_MINOR : LVStreamType.LV_STREAM_TYPE_MAJOR);
                        entry.getValue().setVolume(true);
                        if (mlist.size() > 0) {
                            entry.getValue().setIotid(mlist.remove(0));
                            entry.getValue().startVideo();
                            entry.getValue().showSmartView();
                        }
                    }else{
                        stopRecord(entry.getValue());
                    }
                }
                sendForcedIFrame();
                changeSelectIndex(getNowSelectIndex(),0);
                videoMap.get(getNowSelectIndex()).setAudioFocus();
            }
        }
        // Single-mode paging in moveVideo sets this flag; it lasts only until the next split
        // change.
        setScreenSpilOneMove(false);
    }




    /**
     * 打开语音对讲
     */
    private void openTalkBack(){
        // The session targets the selected window's device. The icons switch to their _close
        // variants before start, and a call while a session is already open has no effect.
        if (mLiveIntercomV2==null){
            mLiveIntercomV2 = initVoiceIntercom(videoMap.get(nowSelectIndex).getIotid());
        }
        if (mLiveIntercomV2!=null && mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_CLOSE){
            getViewDataBinding().talk.setIcon(R.mipmap.function_talk_close);
            mediaPlayNewLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w_close);
            mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM;
            mLiveIntercomV2.start(videoMap.get(nowSelectIndex).getIotid());
        }
    }

    /**
     * 打开广播
     */
    private void openTalkBack2(DeviceInfoBean deviceInfoBean){
        // Broadcast uses the same intercom object but targets the device passed in, which comes
        // from the chosen channel, or the selected window's device when it is null.
        if (mLiveIntercomV2==null){
            mLiveIntercomV2 = initVoiceIntercom(videoMap.get(nowSelectIndex).getIotid());
        }
        if (mLiveIntercomV2!=null && mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_CLOSE){
            getViewDataBinding().intercomRadio.setIcon(R.mipmap.funtion_broadcast_close);
            mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_OPEN_BROADCAST;
            if (deviceInfoBean!=null){
                mLiveIntercomV2.start(deviceInfoBean.getDeviceId());
            }else {
                mLiveIntercomV2.start(videoMap.get(nowSelectIndex).getIotid());
            }
        }
    }







    /***
     * 准备播放指定分屏的视频
     * @param index 分屏下标
     */
    private void prepareVideo(int index){
     // Throws when no player exists at index; setVideoConfiguration stores each player just before
     // calling this.
     VideoPlayHelper videoPlayHelper =  videoMap.get(index);
        if (videoPlayHelper==null){
            throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
        }
        videoPlayHelper.videoPrepare();
    }




    /**
     * Snapshots the device id of all sixteen windows, not only the visible ones. setLastIndexIotid
     * copies the snapshot into the existing lastIndexIotid map.
     */
    private  void recordLast4SceenIotid(){
        HashMap<Integer,String> hashIotid = new HashMap();
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            hashIotid.put(entry.getKey(),entry.getValue().getIotid());
        }
        setLastIndexIotid(hashIotid);
    }


    /****
     * 释放资源
     */
    private void release(){
        // For each player, recording ends with its media-list update before the player is stopped
        // and released. The map is then emptied, so later videoMap.get calls return null.
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper videoPlayHelper = entry.getValue();
            if (videoPlayHelper!=null) {
                if (videoPlayHelper.isRecordFlag()) {
                    stopRecord(videoPlayHelper);
                }
                videoPlayHelper.hideSmartView();
                videoPlayHelper.stop();
                videoPlayHelper.release();
            }
        }
        videoMap.clear();
    }


    private void screenShot(VideoPlayHelper videoPlayHelper){
        // Needs storage permission. The file is named after the parent device for channel devices
        // so that shots from all channels group under the recorder.
        if (((MainAcitivty)mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            DeviceInfoBean deviceInfoBean = getSelectDeviceInfoBean();
            if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            }
            String name = TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
             String fileName =FileNameUtils.creatScreenShotFileName(deviceInfoBean.getDeviceId(),name);
            if (videoPlayHelper.screenShot(new File(fileName))){
                LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment",Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.screen_shot_success));
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the image size, not the pixels. Example: a
                // 1920×1080 shot with dp_120 at 240 px gives a thumbnail height of 240 × 1080 /
                // 1920 = 135 px.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(fileName, options);
                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;
                ConstraintLayout.LayoutParams linearParams =(ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.showshot.getLayoutParams();
                linearParams.height = (int)(mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120)*((float)imageHeight/(float)imageWidth));
                Log.e("PreviewFragment",imageWidth+"*"+imageHeight+"***"+linearParams.width+"*"+linearParams.height);
                mediaPlayNewLayoutBinding.showshot.setLayoutParams(linearParams);
                hand.removeMessages(SHOW_SHOT_IMAGE);
                // The thumbnail is hidden 3 seconds from now, even if it is still loading.
                hand.sendEmptyMessageDelayed(SHOW_SHOT_IMAGE,3000);
                screenCapturePath = fileName;
                RequestOptions options2 = GlideUtils.creatRequestOptions();
                // Loading waits 300 ms and checks isAdded, since the fragment may be gone by then.
                // A load failure shows a toast and hides the thumbnail.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (isAdded()) {
                            setShowShot(true);
                            Glide.with(mActivity)
                                    .load(screenCapturePath).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),SeeApplication.getResourcesContext().getString(R.string.screenshot_failed_load_view_picture_multimedia)+" onException:"+e.toString());
                                    setShowShot(false);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // return true if you've handled the resource yourself
                                    return false;
                                }
                            }).apply(options2).into(mediaPlayNewLayoutBinding.showshot);
                        }

                    }
                }, 300);
            }else{
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
            }

        }
    }


    private void screenShotCover(){
        screenShotCover(true);
    }


    /**
     * 截图的封面图
     */
    private void screenShotCover(boolean isCanNext){
        // Cover shots are taken only while the selected window is playing and the screen is not in
        // full-screen mode. A standalone device's cover is named by its window's iotid and a
        // channel's cover by its father id. Older covers of other channels with the same father
        // are deleted so that one cover per device remains, and the device list is told to
        // refresh.
        try {
            DeviceInfoBean deviceInfoBean = getSelectDeviceInfoBean();
            boolean isSign = false;
            String masterIotId = "";
            if (deviceInfoBean!=null) {
                if (TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId())) { //无父设备
                    isSign = true;
                    masterIotId = getSelectDeviceInfoBean().getDeviceId();
                } else { //通道设备
                    masterIotId = getSelectDeviceInfoBean().getFatherDeviceId();
                }
            }
            VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
            if (videoPlayHelper.getPlayStatus()==VideoPlayHelper.PlayStatus.PREPARE_PLAY){
                if (!fullScreen.get()) {
                    String fileName = FileNameUtils.creatScreenShotCoverFileName(isSign ? videoPlayHelper.getIotid() : masterIotId);
                    if (videoPlayHelper.screenShot(new File(fileName))) {
                        FileNameUtils.deleteContainScreenShotCoverFileName(masterIotId, fileName);//删除同一个设备不同通道的文件
                        if (!fullScreen.get()) {
                            LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPDATE_SCREEN_SHOT_COVER, masterIotId));
                        }
                    }
                }
            }

        }catch (Exception e){
            //出错时同样在finally中安排下一次截图
        }finally {
            // Because the next shot is scheduled in finally, errors such as a missing player still
            // keep the loop running. onDestroyView calls this with the default true and then
            // removes the queued message.
            if (isCanNext) {
                delayedScreenShot();
            }
        }

    }//当前选中那个窗口

    // 延时发送遥控停止指令
    private Handler remoteHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
        }
    };



    //截图巡航
    private String screenShotCruise(int index){
        // Returns the saved file path, or "" when the selected window is not playing, the shot
        // fails or anything throws; setPreset2 treats "" as failure. The file is keyed by user, by
        // the parent device id (or the device's own id) and by the preset index.
        String file = "";
        try {
            VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
            if (videoPlayHelper != null && videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                String userId = UserInfoController.getInstance().getUserInfoBean().getUserId();
                String deviceId  = "";
                if (TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId()))
                    deviceId = getSelectDeviceInfoBean().getDeviceId();
                else
                    deviceId = getSelectDeviceInfoBean().getFatherDeviceId();
                file = FileNameUtils.creatScreenShotCruiseFileName(userId, deviceId,index);
                // 获取VideoPlayHelper 对象  对象就是播放的时候当前窗口在变量中的下标
                boolean status = videoPlayHelper.screenShot(new File(file));
                if(!status)
                    file = "";
            }
        }catch (Exception e){
            file = "";
        }
        return file;
    }

    /**
     * 发送强制I帧
     */
    private void sendForcedIFrame() {
        // Two request shapes. For a channel device in split mode, one request goes to the father
        // with the channel number and a stream flag (minor 1, major 0) of every window holding a
        // device, both as JSON-array strings. Two windows on channels 1 and 2 at minor and major
        // give Channel "[1,2]" and StreamType "[1,0]". Otherwise each WIFI window gets its own
        // request with Channel "[1]". Exceptions are swallowed.
        try{
            if (!TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId()) && getNowScreenSpil() !=SCREEN_SPIL_ONE) {
                ArrayList<Integer> channelList = new ArrayList<>();
                ArrayList<Integer> streamList = new ArrayList<>();
                for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                    VideoPlayHelper value = entry.getValue();
                    if(value.getDeviceInfoBean() != null){
                        channelList.add(value.getDeviceInfoBean().getChannelNo());
                        streamList.add(value.getStream() == LVStreamType.LV_STREAM_TYPE_MINOR ? 1 : 0);
                    }
                }


                JSONObject jsonObject = new JSONObject();
                Gson gson = new Gson();
                String channelStr = gson.toJson(channelList);
                String streamStr = gson.toJson(streamList);
                jsonObject.put("Channel", channelStr);
                jsonObject.put("StreamType", streamStr);
                jsonObject.put("ControlType", 0);
                baseViewModel.sendForcedIFrame(getSelectDeviceInfoBean().getFatherDeviceId(), jsonObject);
            } else {
                ArrayList<Integer> chList = null;
                ArrayList<Integer> streamList = null;
                for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                    chList = new ArrayList<>();
                    chList.add(1);

                    streamList = new ArrayList<>();
                    VideoPlayHelper value = entry.getValue();
                    if(value.getDeviceInfoBean() != null && DevicePkTypeUtil.isWIFI(value.getDeviceInfoBean())){
                        streamList.add(value.getStream() == LVStreamType.LV_STREAM_TYPE_MINOR ? 1 : 0);
                        JSONObject jsonObject = new JSONObject();
                        Gson gson = new Gson();
                        String channelStr = gson.toJson(chList);
                        String streamStr = gson.toJson(streamList);
                        jsonObject.put("Channel", channelStr);
                        jsonObject.put("StreamType", streamStr);
                        jsonObject.put("ControlType", 0);
                        baseViewModel.sendForcedIFrame(value.getDeviceInfoBean().getDeviceId(), jsonObject);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Debounce: any pending stop is cancelled and a new one is posted for 300 ms later, so a burst
     * of taps on a lens button ends with one stop 300 ms after the last tap.
     */
    private void sendStopCmd() {
        remoteHandler.removeCallbacksAndMessages(null);
        remoteHandler.sendEmptyMessageDelayed(0, 300);
    }

    /**
     * Writes the same per-user, per-device key that getSmartRlue reads, using the father id for
     * channel devices.
     */
    private void setSmartRlue(boolean flag) {
        VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
        if (videoPlayHelper != null && videoPlayHelper.getDeviceInfoBean() != null) {
            String deviceId;
            if (TextUtils.isEmpty(videoPlayHelper.getDeviceInfoBean().getFatherDeviceId()))
                deviceId = videoPlayHelper.getDeviceInfoBean().getDeviceId();
            else
                deviceId = videoPlayHelper.getDeviceInfoBean().getFatherDeviceId();
            SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "smartrule_" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + deviceId, flag);
        }

    }

    /**
     * Builds the sixteen players, one for each window view in order, registers this fragment for
     * status and screen callbacks, and marks each player as a preview player.
     */
    private void setVideoConfiguration(){
        for(int i=0;i<16;i++){
            NewMediaPlayLayout newMediaPlayLayout = null;
            switch (i){
                case 0:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo1;
                    break;
                }
                case 1:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo2;
                    break;
                }
                case 2:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo3;
                    break;
                }
                case 3:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo4;
                    break;
                }
                case 4:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo5;
                    break;
                }
                case 5:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo6;
                    break;
                }
                case 6:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo7;
                    break;
                }
                case 7:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo8;
                    break;
                }
                case 8:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo9;
                    break;
                }
                case 9:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo10;
                    break;
                }
                case 10:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo11;
                    break;
                }
                case 11:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo12;
                    break;
                }
                case 12:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo13;
                    break;
                }
                case 13:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo14;
                    break;
                }
                case 14:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo15;
                    break;
                }
                case 15:{
                    newMediaPlayLayout= mediaPlayNewLayoutBinding.mediaplaylayoutvideo16;
                    break;
                }
            }
            VideoPlayHelper videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
            videoPlayHelper.setPlayStatusListener(this);
            videoPlayHelper.setScreenListener(this);
            videoPlayHelper.setTextureView(newMediaPlayLayout);
            videoPlayHelper.setFromType(VideoPlayHelper.PREVIEW);

            // Insertion order here is the iteration order that every videoMap loop relies on.
            videoMap.put(i, videoPlayHelper);

            prepareVideo(i);
        }
    }

    /**
     * A standalone device sets the flag on the selected window only. For channel devices every
     * window gets it, matching the preference shared per father device.
     */
    private void setVideoHelpSmartRlue(boolean flag){
        if (getSelectDeviceInfoBean() != null) {
            if (TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId())) {
                VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
                if(videoPlayHelper != null){
                    videoPlayHelper.setSmartRuleFlag(flag);
                }
            } else {
                for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                    if(entry.getValue() != null){
                        entry.getValue().setSmartRuleFlag(flag);
                    }
                }
            }
        }
    }

    /**
     * Android 10 (Q) and later go through shareFileToCopy, older versions through shareFile.
     */
    private void shareImgFile(String file){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ShareFileUtils.shareFileToCopy(mActivity, file, ShareFileUtils.FileType.FILE_IMAGE);
        else
            ShareFileUtils.shareFile(mActivity, file, ShareFileUtils.FileType.FILE_IMAGE);

    }

    /**
     * Called with the full-screen value: in full screen the PTZ panel is hidden, and otherwise the
     * helper decides from the activity.
     */
    private void showHidePtz(Boolean isPreset){
        Boolean showFlag = isPreset ? Boolean.FALSE : previewFragmentHelp.calculatePtzShow(mActivity);
        setShowPtz(showFlag);
    }

    //显示图片标识
    private void showImgTag(int enterprise,VideoPlayHelper videoHelp){
        previewFragmentHelp.showImgTag(enterprise,videoHelp);
    }

    /**
     * Needs storage permission and enough free space as set by the "disk_space" preference, "50"
     * by default. The file is named after the parent device for channels. Success and failure each
     * show a toast, and onSingleClick switches the record icons on the result.
     */
    private boolean startRecord(VideoPlayHelper videoHelp) {
        boolean isOpenPermission = ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isOpenPermission)
            return false;
        boolean spaceFlag = MemorySizeUtil.checkFreeSpace(Long.parseLong(SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "disk_space", "50")));
        if (!spaceFlag) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(com.galrafen.yun.R.string.insufficient_disk_space));
            return !spaceFlag;
        }

        boolean status = false;

        DeviceInfoBean mDeviceInfoBean = getSelectDeviceInfoBean();
        DeviceInfoBean fatherDevice = mDeviceInfoBean;
        if (!TextUtils.isEmpty(fatherDevice.getFatherDeviceId())){
            fatherDevice = DeviceListController.getInstance().getDeviceInfoBean(fatherDevice.getFatherDeviceId());
        }
        String mPath = FileNameUtils.creatRecordFileName(
                fatherDevice.getDeviceId(),
                TextUtils.isEmpty(fatherDevice.getDeviceNickName()) ? fatherDevice.getDeviceName() : fatherDevice.getDeviceNickName());
        status = videoHelp.startRecord(mPath);
        if (status) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(com.galrafen.yun.R.string.start_video));
        } else
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(com.galrafen.yun.R.string.record_fail_video_is_play));

        return status;
    }

    private void startVideo(int index, DeviceInfoBean iotid) {
        startVideo(index,iotid,true);
    }

    /**
     * With isGetStream true, the player's getStream runs before start; the restore path in
     * setRestoreSingleScreen passes false to skip it.
     */
    private void startVideo(int index, DeviceInfoBean deviceInfoBean,boolean isGetStream) {
        VideoPlayHelper videoPlayHelper = videoMap.get(index);
        if(videoPlayHelper != null){
            videoPlayHelper.setIotid(deviceInfoBean);
            if(isGetStream)
            videoPlayHelper.getStream();
            videoPlayHelper.startVideo();
        }
    }

    /**
     * Calls stopRecord for every player, which also resets the record icons even where nothing was
     * recording.
     */
    private void stopAllRecord() {
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper value = entry.getValue();
            if (value != null)
                stopRecord(value);
        }
    }

    //停止录像
    private void stopRecord(int index) {
        VideoPlayHelper videoPlayHelper = videoMap.get(index);
        if (videoPlayHelper != null) {
            if (videoPlayHelper.isRecordFlag()) {
                stopRecord(videoPlayHelper);
            }
        }
    }

    //停止录像
    private void stopRecord(VideoPlayHelper videoPlayHelper) {
        // A non-empty path from the player means a file was written, and only then are the media
        // list and toast updated. The icons are reset in every case, with null checks because this
        // also runs during teardown.
        if (!TextUtils.isEmpty(videoPlayHelper.stopRecord())) {//停止录像成功
            LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(com.galrafen.yun.R.string.stop_video));
        }
        if (getViewDataBinding() != null)
            getViewDataBinding().video.setIcon(com.galrafen.yun.R.mipmap.function_video);
        if(mediaPlayNewLayoutBinding != null)
            mediaPlayNewLayoutBinding.videoL.setImageResource(com.galrafen.yun.R.mipmap.function_video_w);
    }


    /**
     * 设置窗口码流
     *
     * @param lvStreamType
     */
    private void switchStream(LVStreamType lvStreamType) {
        // Windows in NO_PALY are left alone. Recording ends, the last frame stays on screen while
        // the player restarts on the new stream, the choice is saved per user and device for
        // getSPStream, and a forced I-frame is requested.
        VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
        if (videoPlayHelper.getPlayStatus() != VideoPlayHelper.PlayStatus.NO_PALY) {
            if (videoPlayHelper.isRecordFlag()) {
                stopRecord(videoPlayHelper);
            }
            videoPlayHelper.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);
            videoPlayHelper.stop();

            videoPlayHelper.setInitiativeStream(lvStreamType);

            videoPlayHelper.startVideo();

            String deviceId = videoPlayHelper.getDeviceInfoBean().getDeviceId();
            SharedPreferencesUtils.setSharedPreferencesDataInt(StringConstantResource.SHAREDPREFERENCES_NAME, "stream_" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + deviceId, lvStreamType == LVStreamType.LV_STREAM_TYPE_MINOR ? 0 : 1);
            sendForcedIFrame();
        }
    }

    private void toRecharge() {
        // Needs both the card customer id and a recharge url; if either is empty, nothing opens.
        if(selectDeviceInfoBean.getDevicePropertyBean() != null && selectDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean() != null){
            String cardTypeCode = selectDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getCustomerID();
            if (TextUtils.isEmpty(cardTypeCode) || TextUtils.isEmpty(mRechargeUrl))
                return;

            Intent intent = new Intent();
            Bundle data = new Bundle();
            data.putInt("type", 3);
            data.putString("title", mActivity.getResources().getString(com.galrafen.yun.R.string.g4_data_plan));
            data.putString("cardType4g", cardTypeCode);
            data.putString("url", mRechargeUrl); //url
            intent.putExtras(data);
            intent.setClass(mActivity, WebViewActivity.class);
            mActivity.startActivity(intent);
        }
    }

    //刷新功能栏的显示
    private void updataFunctionStatus(int index) {

        // Recomputes the record, listen, talk and clarity icons in both the portrait bar and the
        // landscape overlay from the given player, so that the icons match after any selection or
        // source change.
        VideoPlayHelper videoPlayHelper = videoMap.get(index);
        if(videoPlayHelper != null){
            if (videoPlayHelper.isRecordFlag()) {
                getViewDataBinding().video.setIcon(com.galrafen.yun.R.mipmap.function_video_close);
                mediaPlayNewLayoutBinding.videoL.setImageResource(com.galrafen.yun.R.mipmap.function_video_w_close);
            } else {
                getViewDataBinding().video.setIcon(com.galrafen.yun.R.mipmap.function_video);
                mediaPlayNewLayoutBinding.videoL.setImageResource(com.galrafen.yun.R.mipmap.function_video_w);
            }

            if (videoPlayHelper.getVolume()) {
                getViewDataBinding().monitor.setIcon(com.galrafen.yun.R.mipmap.funtion_jianting);
                mediaPlayNewLayoutBinding.monitorL.setImageResource(com.galrafen.yun.R.mipmap.function_monitor_w);
            } else {
                getViewDataBinding().monitor.setIcon(com.galrafen.yun.R.mipmap.funtion_jianting_close);
                mediaPlayNewLayoutBinding.monitorL.setImageResource(com.galrafen.yun.R.mipmap.function_monitor_w_close);
            }

            // The talk icon shows its _close variant only for an open talk session; an open
            // broadcast leaves it plain.
            if (mLiveIntercomV2 == null) {
                getViewDataBinding().talk.setIcon(com.galrafen.yun.R.mipmap.function_talk);
                mediaPlayNewLayoutBinding.talkL.setImageResource( com.galrafen.yun.R.mipmap.function_talk_w);
            } else {
                if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM) {//对讲
                    getViewDataBinding().talk.setIcon(com.galrafen.yun.R.mipmap.function_talk_close);
                    mediaPlayNewLayoutBinding.talkL.setImageResource( com.galrafen.yun.R.mipmap.function_talk_w_close);
                } else {
                    getViewDataBinding().talk.setIcon(com.galrafen.yun.R.mipmap.function_talk);
                    mediaPlayNewLayoutBinding.talkL.setImageResource( com.galrafen.yun.R.mipmap.function_talk_w);
                }
            }

            if (videoPlayHelper.getStream() == LVStreamType.LV_STREAM_TYPE_MINOR) {
                getViewDataBinding().clarity.setIcon(com.galrafen.yun.R.mipmap.function_sd, com.galrafen.yun.R.string.definition_sd);
                mediaPlayNewLayoutBinding.clarityL.setImageResource(com.galrafen.yun.R.mipmap.function_sd_w);
            } else {
                getViewDataBinding().clarity.setIcon(com.galrafen.yun.R.mipmap.function_hd, com.galrafen.yun.R.string.definition_hd);
                mediaPlayNewLayoutBinding.clarityL.setImageResource(com.galrafen.yun.R.mipmap.function_hd_w);
            }
        }
    }

    private void updataMonitorStatus(VideoPlayHelper videoHelp) {
        if(videoHelp != null){
            if (videoHelp.getVolume()) {
                getViewDataBinding().monitor.setIcon(com.galrafen.yun.R.mipmap.funtion_jianting);
                mediaPlayNewLayoutBinding.monitorL.setImageResource(com.galrafen.yun.R.mipmap.function_monitor_w);
                Log.e("PreviewFragment", "11");
            } else {
                getViewDataBinding().monitor.setIcon(com.galrafen.yun.R.mipmap.funtion_jianting_close);
                mediaPlayNewLayoutBinding.monitorL.setImageResource(com.galrafen.yun.R.mipmap.function_monitor_w_close);
            }
        }
    }

    /**
     * Resets the pinch zoom on every window's play layout.
     */
    void cleanAllScale() {
        for (Map.Entry<Integer, VideoPlayHelper> integerVideoPlayHelperEntry : videoMap.entrySet()) {
            VideoPlayHelper videoPlayHelper = integerVideoPlayHelperEntry.getValue();
            videoPlayHelper.getPlayLayout().clearScale();
        }

    }

    // 录像 监听 对讲
    void closeAllFunction(VideoPlayHelper videoPlayHelper) {
        // Calls the player's own stopRecord, which skips the media-list update and toast done by
        // this fragment's stopRecord. Talk ends here, but an open broadcast stays on.
        if (videoPlayHelper.isRecordFlag()) {
            videoPlayHelper.stopRecord();
        }
        cleanAllScale();
        // 录像
        getViewDataBinding().video.setIcon(R.mipmap.function_video);

        //监听
        if (!videoPlayHelper.getVolume()) {
            videoPlayHelper.setVolume(true);
        }

        if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM) {
            closeTalkBack();
        }
        //公共版底部
        getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting);
        Log.e(TAG, "22");
        getViewDataBinding().talk.setIcon(R.mipmap.function_talk);
        //横屏
        mediaPlayNewLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w);
        mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w);
        mediaPlayNewLayoutBinding.videoL.setImageResource(R.mipmap.function_video_w);
    }

    /**
     * Changes something only while listening is on, that is while getVolume() is false.
     */
    void closeMonitor() {
        VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
        if (null != videoPlayHelper) {
            if (!videoPlayHelper.getVolume()) {
                videoPlayHelper.setVolume(true);
                getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting);
                Log.e(TAG, "44");
                mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w);
            }
        }
    }

    /**
     * Returns false when any player is in PREPARE; screenSpilChange and moveVideo refuse to act in
     * that case.
     */
    boolean checkPlayIsPrePare() {
        for (Map.Entry<Integer, VideoPlayHelper> integerVideoPlayHelperEntry : videoMap.entrySet()) {
            VideoPlayHelper videoPlayHelper = integerVideoPlayHelperEntry.getValue();
            if (videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE) {
                return false;
            }
        }
        return true;
    }


    /**
     * Hides and pauses the window at currentScreen and shows the one at index, resuming it when
     * its device counts as online and showing the offline state otherwise. Nothing happens when
     * index has no player.
     */
    public void changeSingleScreen(int currentScreen, int index) {
        VideoPlayHelper selectScreenPlayHelp = videoMap.get(index);

        if (null != selectScreenPlayHelp) { //双击设备为最新
            screenSpilChange(SCREEN_SPIL_ONE, index);

            for (Map.Entry<Integer, VideoPlayHelper> integerVideoPlayHelperEntry : videoMap.entrySet()) {
                if (integerVideoPlayHelperEntry.getKey() == currentScreen) {
                    VideoPlayHelper videoPlayHelper = integerVideoPlayHelperEntry.getValue();
                    videoPlayHelper.showHide(false);
                    videoPlayHelper.pause();
                } else if (integerVideoPlayHelperEntry.getKey() == index) { //双击设备为最新
                    VideoPlayHelper videoPlayHelper = integerVideoPlayHelperEntry.getValue();
                    videoPlayHelper.showHide(true);
                    if (isIotIdOnline(videoPlayHelper.getDeviceInfoBean())) {
                        if (null != videoPlayHelper) {
                            videoPlayHelper.onResume();
                        }
                    } else {
                        if (null != videoPlayHelper) {
                            videoPlayHelper.showOffline();
                            videoPlayHelper.clearVideo();
                        }
                    }

                }
            }
        }


    }

    public void getChannleInfo(String iotId) {
        baseViewModel.getChannelInfo(iotId);
    }

    public HashMap<Integer, String> getLastIndexIotid() {
        return lastIndexIotid;
    }

    public EnterDeviceType getEnterDeviceType() {
        return mEnterDeviceType;
    }

    @Override
    public int getNowScreenSpil() {
        return nowScreenSpil;
    }

    public int getNowSelectIndex() {
        return nowSelectIndex;
    }

    public DeviceInfoBean getSelectDeviceInfoBean() {
        return selectDeviceInfoBean;
    }

    @Override
    public int getScreen() {
        return getNowScreenSpil();
    }

    /**
     * Returns the previous iotid, or "" when deviceInfoBean is null. Recording, zoom, listening
     * and talk of the old device are closed before the new device starts in the same window, and
     * the SD, smart and title state then follow the new device.
     */
    public String changePlaySrc(DeviceInfoBean deviceInfoBean, int index) {
        if (null != deviceInfoBean) {
            if (isScreenSpilOneMove()) {
                previewFragmentHelp.changeOneIndex(deviceInfoBean);
            }

            VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());

            String lastIotid = videoPlayHelper.getIotid();
            videoPlayHelper.stopClean();
            closeAllFunction(videoPlayHelper);
            if (nowScreenSpil == SCREEN_SPIL_ONE) {
                setDoubleClickSplitScreen(0);
            }
            videoPlayHelper.setIotid(deviceInfoBean);
            setSelectDeviceInfoBean(deviceInfoBean);
            videoPlayHelper.startVideo();
            checkSelectDeviceHasSD(nowSelectIndex);
            changeSmartRlue(getSmartRlue());
            return lastIotid;
        }
        return "";

    }

    /**
     * Only reports about the device in the selected window refresh the function bar; reports from
     * other windows are ignored.
     */
    @Override
    public void changePlayStatus(String Iotid, VideoPlayHelper.PlayStatus playStatus) {
        //未播发
        if (playStatus == VideoPlayHelper.PlayStatus.NO_PALY || playStatus == VideoPlayHelper.PlayStatus.BUFFING_PLAY) {
            //设置内置功能
            VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
            if (Iotid.equals(videoPlayHelper.getIotid())) {
                updataFunctionStatus(getNowSelectIndex());
            }
        }
    }

    /**
     * Returns the first window in key order, other than the selected one, whose player shows
     * iotid, or -1 if there is none; empty windows are skipped.
     */
    public int checkDeviceIsOpen(String iotid) {
        for (Map.Entry<Integer, VideoPlayHelper> integerVideoPlayHelperEntry : videoMap.entrySet()) {
            VideoPlayHelper videoPlayHelper = integerVideoPlayHelperEntry.getValue();
            if (!TextUtils.isEmpty(videoPlayHelper.getIotid())) {
                if (videoPlayHelper.getIotid().equals(iotid)) {
                    if (integerVideoPlayHelperEntry.getKey() != getNowSelectIndex()) {
                        return integerVideoPlayHelperEntry.getKey();
                    }
                }
            }

        }
        return -1;
    }

    public void exit() {
        isExit = true;
        setDelayedExit();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * The intercom is torn down directly rather than through closeTalkBack, so its status and
     * icons are not reset. The players are released and the map is emptied.
     */
    public boolean destroyRelease() {
        if (null != mLiveIntercomV2) {
            mLiveIntercomV2.stop();
            mLiveIntercomV2.release();
            mLiveIntercomV2 = null;
        }
        release();
        return isDestroyRelease;
    }

    @Override
    public Class<PreviewViewModel> getModelClass() {
        return PreviewViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.preview_layout;
    }

    /**
     * Preset and guard requests all target the selected device with fixed service names; their
     * replies come back as the PRESET_ and GUARD_ events in handleMessage.
     */
    public void callPreset(int item) {
        if (null != baseViewModel) {
            baseViewModel.callPreset(getSelectDeviceInfoBean().getDeviceId(), "frmIotPresetControl", item, EventType.PRESET_CALL);
        }

    }

    public void getPreset() {
        if (null != baseViewModel) {
            baseViewModel.getPreset(getSelectDeviceInfoBean().getDeviceId(), "frmIotPresetControl", EventType.PRESET_GET);
        }
    }

    public void deletePreset(int item) {
        if (null != baseViewModel) {
            baseViewModel.deletePreset(getSelectDeviceInfoBean().getDeviceId(), "frmIotPresetControl", item, EventType.PRESET_DELETE);
        }
    }

    public void getGuard() {
        if (null != baseViewModel) {
            baseViewModel.getGuard(getSelectDeviceInfoBean().getDeviceId(), "frmIotHomePositionCfg", EventType.GUARD_GET);
        }
    }

    public void deleteGuard() {
        if (null != baseViewModel) {
            baseViewModel.deleteGuard(getSelectDeviceInfoBean().getDeviceId(), "frmIotHomePositionCfg", EventType.GUARD_DELETE);
        }
    }

    public void creatGuardTime(StandardTypeSelectFragment.SelectResult selectResult) {
        ((MainAcitivty) mActivity).creatGuardTime(selectResult);
    }

    public void getTrajectory() {
        baseViewModel.getTrajectory(getSelectDeviceInfoBean());
    }

    /**
     * Always returns false. Most cases treat arg1 0 as success, with the data or an error object
     * in obj, and cases about a specific device first check it against the selected one.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.GUARD_GET:
            case EventType.GUARD_SET:
            case EventType.GUARD_DELETE:
            case EventType.PRESET_GET:
            case EventType.PRESET_SET:
            case EventType.PRESET_DELETE: {
                // The loading dialog opened for this request is dismissed first, keyed by
                // msg.what.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    if (FragmentCheckUtil.fragmentIsAdd(ptzControlFragment)) {
                        // Success is forwarded as a new Message with the same fields, so the PTZ
                        // fragment applies the update itself.
                        ptzControlFragment.handleMessage(Message.obtain(null, msg.what, msg.arg1, 0, msg.obj));
                    }
                } else {
                    AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) msg.obj;
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                }
                break;
            }
            case EventType.UPDATA_CHANNEL_INFO:
                if (mEnterDevice != null && DevicePkTypeUtil.isNvrDevice(mEnterDevice)) {
                    getChannleInfo(mEnterDevice.getDeviceId());
                }
                break;
            case EventType.DRIVE_SET_CHANGE:
                // Only the length of the next drive run changes; a countdown already running keeps
                // its value.
                if (msg.arg1 != driveSetTime) {
                    driveSetTime = msg.arg1;
                }
                break;
            case EventType.CHANGE_SPLIT_SCREEN://播放页面分屏切换
                if (getNowScreenSpil() != msg.arg1) {
                    if (msg.arg1 == SCREEN_SPIL_NINE || msg.arg1 == SCREEN_SPIL_SIXTEEN) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.the_preview_may_not_be_smooth));
                    }
                    // The current split is remembered before switching so that a double-click can
                    // come back to it, and the double-click flag starts again at 0.
                    lastScreenSpil = getNowScreenSpil();
                    setDoubleClickSplitScreen(0);
                    if (msg.arg1 == 1) {//四分屏切换到单分屏
                        fourToOneSpil();
                    } else {//单分屏切换
                        oneToFourSpil(msg.arg1, true);
                    }
                }
                break;
            case EventType.QUERY_4G_FLOW:
                if (msg.arg1 == 0) {
                    Card4GFlowInfoBean card4GFlowInfoBean = (Card4GFlowInfoBean) msg.obj;
                    // Only a reply for the selected device updates the label. Any other reply, or
                    // a failure, falls through to clearing it.
                    if (getSelectDeviceInfoBean().getDeviceId().equals(card4GFlowInfoBean.getIotId())) {
                        if (card4GFlowInfoBean.getPackageExpired() != 0) {
                            /**
                             * 1.流量低于一定程度 2.月流量用尽 3.流量包剩余多少天过期 4.流量包已经过期
                             */
                            String flowText = "";
                            switch (card4GFlowInfoBean.getPackageExpired()) {
                                case 1:
                                    flowText = mActivity.getResources().getString(R.string.only_mb_left).replace("%d", "" + card4GFlowInfoBean.getRemainingFlow());
                                    break;
                                case 2:
                                    flowText = mActivity.getResources().getString(R.string.flow_exhausted);
                                    break;
                                case 3: {
                                    // Example: 90000 seconds left is 1.04 days, rounded up to 2. A
                                    // value that rounds to 0 or less is shown as 1 day.
                                    int days = (int) Math.ceil(card4GFlowInfoBean.getRemainingTime() / 86400.0);
                                    flowText = mActivity.getResources().getString(R.string.package_expires_in_days).replace("%d", "" + (days > 0 ? days : 1));
                                    break;
                                }
                                case 4:
                                    flowText = mActivity.getResources().getString(R.string.package_has_expired);
                                    break;
                            }
                            mediaPlayNewLayoutBinding.flow.setText(flowText);
                            mediaPlayNewLayoutBinding.flow.setTextColor(mActivity.getResources().getColor(R.color.flow_red));
                        } else {
                            mediaPlayNewLayoutBinding.flow.setText(PlayLayoutUtils.flow(card4GFlowInfoBean.getUsedFlow(), card4GFlowInfoBean.getTotalFlow()));
                            mediaPlayNewLayoutBinding.flow.setTextColor(mActivity.getResources().getColor(PlayLayoutUtils.flowColor(card4GFlowInfoBean.getUsedFlow(), card4GFlowInfoBean.getTotalFlow())));
                        }
                        // Tapping the label opens the purchase page for the parent device of a
                        // channel, or for the device itself.
                        mediaPlayNewLayoutBinding.flow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DeviceInfoBean mSelectDeviceInfoBean;
                                if (TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId())) {
                                    mSelectDeviceInfoBean = getSelectDeviceInfoBean();
                                } else {
                                    mSelectDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(getSelectDeviceInfoBean().getFatherDeviceId());
                                }
                                if (mSelectDeviceInfoBean != null) {
                                    creatShowWeb4GFragment2(mSelectDeviceInfoBean, card4GFlowInfoBean.getPurchaseUrl());
                                }
                            }
                        });
                        break;
                    }
                }
                mediaPlayNewLayoutBinding.flow.setText("");
                break;
            case EventType.PREPARE_TALK_BACK:
                // The loading dialog is dismissed through the activity's bus registration rather
                // than through this fragment's own handler.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.PREPARE_TALK_BACK, 0));
                if (msg.arg1 == 0) {
                    if (msg.obj instanceof List) {
                        if (((List<?>) msg.obj).size() > 0) {
                            // The first channel in the list picks the broadcast target; an empty
                            // or non-list reply broadcasts to the selected window's device.
                            openTalkBack2(previewFragmentHelp.getDeviceFormChannel(((Integer) ((List<?>) msg.obj).get(0))));
                        } else {
                            openTalkBack2(null);
                        }
                    } else {
                        openTalkBack2(null);
                    }
                } else {
                    if (msg.obj instanceof AliyunIoTResponse) {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) msg.obj;
                        // Codes 40 and 41 each map to their own string, and any other code shows
                        // the server's message.
                        if (aliyunIoTResponse.getCode() == 40) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.currently_users_who_enabled_broadcast_intercom2));
                        } else if (aliyunIoTResponse.getCode() == 41) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.currently_users_who_enabled_voice_intercom));
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, aliyunIoTResponse.getMessage());
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.failed));
                    }
                }
                break;
            case EventType.SUPPORT_INTERCOM_RADIO:
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    if (msg.obj instanceof ChIsBroadcastTalkBean) {
                        List<Integer> channels = ((ChIsBroadcastTalkBean) msg.obj).getSupport();
                        int mode = ((ChIsBroadcastTalkBean) msg.obj).getTalkMode();
                        // Talk mode 0 with at least one supported channel opens the channel
                        // picker. Mode 1 and any other mode show the messages that voice intercom
                        // or broadcast is already enabled.
                        if (mode == 0) {
                            if (channels != null && channels.size() > 0) {
                                creatDiffuserChannelListFragment(channels);
                            } else {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_no_channels_support_broadcast_intercom));
                            }
                        } else if (mode == 1) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.currently_users_who_enabled_voice_intercom));
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.currently_users_who_enabled_broadcast_intercom2));
                        }
                    }
                } else {
                    if (msg.obj instanceof AliyunIoTResponse) {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) msg.obj;
                        ToastUtils.getToastUtils().showToast(mActivity, aliyunIoTResponse.getLocalizedMsg());
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.failed_enable_radio_intercom));
                    }
                }
                break;
            case EventType.SUPPORT_INTERCOM_RADIO2:
                //检测当前用户是否可以开启语音对讲
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // Only a successful reply with talk mode 2 blocks talk. A successful reply that is
                // not the bean stops here, and a failed query still goes on to openTalkBack.
                if (msg.arg1 == 0) {
                    if (!(msg.obj instanceof ChIsBroadcastTalkBean)) {
                        break;
                    }
                    if (((ChIsBroadcastTalkBean) msg.obj).getTalkMode() == 2) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.currently_users_who_enabled_broadcast_intercom));
                        break;
                    }
                }
                openTalkBack();
                break;
            case EventType.GET_DEVICE_CONFIG_ABILITY: {//创建其他功能弹窗
                //不同设备有不同功能集合
                String[] condig = new String[]{};
                // The abilities default to an empty array, so the settings page opens even when
                // the ability query fails.
                if (msg.arg1 == 0) {
                    DeviceSetConfigBean configBean = (DeviceSetConfigBean) msg.obj;
                    if (configBean != null && configBean.getConfigAbility() != null && configBean.getConfigAbility().length > 0) {
                        condig = configBean.getConfigAbility();
                    }
                }
                createDeviceSetNewFragment(getSelectDeviceInfoBean(), DeviceSettingFragment.FROM_TYPE_MEDIA_PLAY, condig);
                break;
            }
            case EventType.DEVICE_TRANSFER:
                mActivity.onBackPressed();
                break;
            case EventType.SET_DEVICE_NICKNAME://更新title
                getViewDataBinding().title.setTitle(getSelectDeviceInfoBean() == null ? mActivity.getResources().getString(R.string.device_name) : (TextUtils.isEmpty(getSelectDeviceInfoBean().deviceNickName) ? getSelectDeviceInfoBean().deviceName : getSelectDeviceInfoBean().deviceNickName));
                break;
            case EventType.GET_CHAILD_DEVICE:
                // After the child devices load, refreshInitEnterDevice selects the first available
                // child. initPreview then builds the players, or a dialog with request code 0
                // reports that there are none.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_CHAILD_DEVICE, 0));
                refreshInitEnterDevice();
                if (getSelectDeviceInfoBean() != null) {
                    initPreview();
                } else {
                    creatDialog(0, mActivity.getResources().getString(R.string.device_child_dismiss));
                }
                break;
            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO: {
                // Both channel lists get the new info even when not shown, and their adapters
                // refresh only while they are added.
                ChannelListInfoBean channelListInfoBean = (ChannelListInfoBean) msg.obj;
                if (previewChannelListFragment != null) {
                    previewChannelListFragment.setChannelListInfoBean(channelListInfoBean);
                }
                if (FragmentCheckUtil.fragmentIsAdd(previewChannelListFragment)) {
                    previewChannelListFragment.updataAdapter();
                }
                if (diffuserChannelListFragment != null) {
                    diffuserChannelListFragment.setChannelListInfoBean(channelListInfoBean);
                }
                if (FragmentCheckUtil.fragmentIsAdd(diffuserChannelListFragment)) {
                    diffuserChannelListFragment.updataAdapter();
                }
                break;
            }
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS:
                if (msg.arg1 == 0) {
                    // Only a successful firmware-progress query opens settings, with no extra
                    // abilities.
                    createDeviceSetNewFragment(getSelectDeviceInfoBean(), DeviceSettingFragment.FROM_TYPE_MEDIA_PLAY, new String[]{});
                }
                break;
            case EventType.GET_DRIVE_SET:
                if (msg.arg1 == 0) {
                    Bundle mBundle = (Bundle) msg.obj;
                    String iotId = mBundle.getString("iotId");
                    // Replies for a device other than the selected one are ignored by an early
                    // return. Either branch then asks for the current drive status.
                    if (!getSelectDeviceInfoBean().getDeviceId().equals(iotId)) return false;
                    DriveSetBean driveSetBean = mBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (driveSetBean != null) {
                        driveSetTime = driveSetBean.getDuration();
                    }
                } else {
                    if (!getSelectDeviceInfoBean().getDeviceId().equals((String) msg.obj)) return false;
                }
                baseViewModel.getDrive(getSelectDeviceInfoBean());
                break;
            case EventType.START_DRIVE:
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.START_DRIVE, 0));
                if (msg.arg1 == 0) {
                    // isDrive decides whether the next tap on the drive button starts or stops a
                    // run.
                    isDrive = true;
                    getViewDataBinding().drive.setIcon(R.mipmap.function_drie_close);
                    setDriveCount("" + driveSetTime);
                    hand.removeMessages(DRIVE_COUNTDOWN);
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.turn_on_expulsion));
                    // message 1 counts the drive time down once per second
                    hand.sendMessageDelayed(Message.obtain(null, DRIVE_COUNTDOWN, driveSetTime), 1000);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                }
                break;
            case EventType.STOP_DRIVE:
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.STOP_DRIVE, 0));
                if (msg.arg1 == 0) {
                    isDrive = false;
                    getViewDataBinding().drive.setIcon(R.mipmap.function_drie);
                    hand.removeMessages(DRIVE_COUNTDOWN);
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.close_drive));
                    // The -1 makes the handler clear the countdown text at once.
                    hand.sendMessage(Message.obtain(null, DRIVE_COUNTDOWN, -1));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                }
                break;
            case EventType.GET_DRIVE:
                if (msg.arg1 == 0) {
                    Bundle mBundle = (Bundle) msg.obj;
                    String iotId = mBundle.getString("iotId");
                    if (!getSelectDeviceInfoBean().getDeviceId().equals(iotId)) return false;
                    GetDriveResultBean driveResultBean = mBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // The countdown resumes only when the device reports enable 1 with time left.
                    // driveCount is created here if the reply arrives before initVideo has built
                    // it.
                    if (driveResultBean != null && driveResultBean.getData() != null && driveResultBean.getData().getEnable() == 1 && driveResultBean.getData().getRemainTime() > 0) {
                        int time = driveResultBean.getData().getRemainTime();
                        isDrive = true;
                        getViewDataBinding().drive.setIcon(R.mipmap.function_drie_close);
                        if (driveCount == null) {
                            driveCount = new ObservableField<>("");
                        }
                        setDriveCount("" + time);
                        hand.removeMessages(DRIVE_COUNTDOWN);
                        hand.sendMessageDelayed(Message.obtain(null, DRIVE_COUNTDOWN, time), 1000);
                    }
                }
                break;
            case EventType.APP_ENTER_BACKGROUND:
                // Going to the background pauses every player and turns listening and talk off.
                pauseVideo();
                closeMonitor();
                closeTalkBack();
                break;
            case EventType.APP_ENTER_FRONT_DESK:
                // Resumes only when this fragment is the activity's current one and playback is
                // not open over it.
                if (((MainAcitivty) mActivity).getCurFragmentById() instanceof PreviewFragment && !isDisableVideo()) {
                    resumeVideo();
                    checkSelectDeviceHasSD(nowSelectIndex);
                    changeSmartRlue(getSmartRlue());
                    cleanAllScale();
                }
                break;
            case EventType.WEB_ACTIVITY_CLOSE:
                // Cloud status is queried again for devices that support it, and video is enabled
                // again before the players resume.
                if (DevicePkTypeUtil.isQueryCloud(getSelectDeviceInfoBean())) {
                    baseViewModel.queryHasCloud(getSelectDeviceInfoBean());
                }
                setDisableVideo(false);
                cleanAllScale();
                resumeVideo();
                checkSelectDeviceHasSD(nowSelectIndex);
                changeSmartRlue(getSmartRlue());
                break;
            case EventType.VIDEO_MANAGE_GET:
                if (msg.arg1 == -1 && !TextUtils.isEmpty((String) msg.obj)) {
                    VideoPlayHelper helper = videoMap.get(getNowSelectIndex());
                    if (helper != null && ((String) msg.obj).equals(helper.getIotid())) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_no_sd_card));
                    }
                }
                break;
            case EventType.DEVICE_CHANNEL_STATUS: {
                DeviceInfoBean deviceInfoBean = (DeviceInfoBean) msg.obj;
                if (deviceInfoBean != null) {
                    // only the first window playing this device is updated
                    for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                        VideoPlayHelper helper = entry.getValue();
                        if (helper.getIotid().equals(deviceInfoBean.getDeviceId())) {
                            // Only a playing window changes: online hides the offline layer, and
                            // any other status shows it and clears the picture.
                            if (helper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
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
     * fullScreen and showPtz are created before initPreview because initVideo binds fullScreen.
     * lastScreenSpil is reset to -1 after initPreview, so any stored value is dropped and a later
     * double-click in single mode goes to four windows.
     */
    @Override
    protected void init() {
        LifecycleMonitor.getInstance().setTag("PreviewFragment");
        screenCapturePath = "";
        setScreenSpilOneMove(false);
        setDisableVideo(false);
        setLastIndexIotid(new HashMap<>());
        getViewDataBinding().mediaPlayLayoutLoding.setVisibility(View.GONE);
        LiveDataBusController.getInstance().addRegister("PreviewFragment", this, null);
        ((MainAcitivty) mActivity).keepScreenLight();
        mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;

        showPtz = new ObservableField<>(false);
        fullScreen = new ObservableField<>(false);
        getViewDataBinding().setFullscreen(fullScreen);
        getViewDataBinding().setShowptz(showPtz);
        setShowPtz(previewFragmentHelp.calculatePtzShow(mActivity));

        getViewDataBinding().ptzPosition.setRemoteListener(this);
        // Starts the 2-second traffic poll and the cover-snapshot loop; both keep running until
        // onDestroyView clears hand.
        hand.sendMessageDelayed(Message.obtain(null, SHOW_VIDEO_TRAFFIC, 0), 2000);
        delayedScreenShot();
        initPreview();
        lastScreenSpil = -1;
        // Storage permission is requested 500 ms later, and only if the fragment is still
        // attached.
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && mActivity != null) {
                    ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }, 500);
    }

    /**
     * Throttle: a call less than 1000 ms after the last accepted one only shows a wait toast. For
     * example, calls at 0 ms and 600 ms result in one page change.
     */
    @Override
    public void moveVideo(boolean isNext) {
        long nowTime = System.currentTimeMillis();
        long intervalLastTime = nowTime - mLastMoveTime;
        if (intervalLastTime < moveTimeInterval) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_move_wait));
            return;
        }
        // The time is stored before the prepare check, so a call turned away because a player is
        // still preparing also starts a new 1-second wait.
        mLastMoveTime = nowTime;
        if (!checkPlayIsPrePare()) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_prepare_wait));
            return;
        }
        // Example: with four windows and three available devices there is nothing to page to, so
        // the call returns.
        if (getNowScreenSpil() >= previewFragmentHelp.getDeviceListAvailable().size()) {
            return;
        }
        ArrayList<DeviceInfoBean> deviceList = new ArrayList<>();
        if (getNowScreenSpil() == SCREEN_SPIL_FOUR || getNowScreenSpil() == SCREEN_SPIL_NINE || getNowScreenSpil() == SCREEN_SPIL_SIXTEEN) {
            if (isNext) {
                // Paging forward starts from window 0 and backward from the last visible window,
                // and each call fetches one full page of devices.
                deviceList = previewFragmentHelp.getNext(0, getNowScreenSpil());
            } else {
                deviceList = previewFragmentHelp.getLast(getNowScreenSpil() - 1, getNowScreenSpil());
            }
            for (int i = 0; i < getNowScreenSpil(); i++) {
                VideoPlayHelper videoPlayHelper = videoMap.get(i);
                // Each visible window is stopped. If it showed the selected device, its recording,
                // listening and talk are closed first. It then gets the next page's device with
                // its stored stream, a flow query and a fresh start, and the selection follows the
                // device that lands in the selected window.
                DeviceInfoBean deviceBean = videoPlayHelper.getDeviceInfoBean();
                if (deviceBean != null) {
                    videoPlayHelper.stopClean();
                    if (deviceBean.getDeviceId().equals(getSelectDeviceInfoBean().getDeviceId())) {
                        closeAllFunction(videoPlayHelper);
                        videoPlayHelper.setStream(getSPStream(videoPlayHelper) == 0 ? LV_STREAM_TYPE_MINOR : LV_STREAM_TYPE_MAJOR);
                    }
                }
                if (deviceList.size() > i) {
                    videoPlayHelper.setIotid(deviceList.get(i));
                    if (i == getNowSelectIndex()) {
                        setSelectDeviceInfoBean(deviceList.get(i));
                    }
                    videoPlayHelper.setStream(getSPStream(videoPlayHelper) == 0 ? LV_STREAM_TYPE_MINOR : LV_STREAM_TYPE_MAJOR);
                    queryFlow(videoPlayHelper.getDeviceInfoBean());
                    videoPlayHelper.startVideo();
                }
            }
        } else {
            if (getNowScreenSpil() == SCREEN_SPIL_ONE) {
                // Single-mode paging drops the saved window snapshot and sets the one-move flag,
                // so a later split change takes the rebuild path of oneToFourSpil.
                setLastIndexIotid(new HashMap<>());//记录暂停之前所有播放器播放的IOTID和通道信息
                setDoubleClickSplitScreen(0);
                setScreenSpilOneMove(true);
                if (isNext) {
                    deviceList = previewFragmentHelp.getNextOne(getNowSelectIndex(), getSelectDeviceInfoBean().getDeviceId());
                } else {
                    deviceList = previewFragmentHelp.getLastOne(getNowSelectIndex(), getSelectDeviceInfoBean().getDeviceId());
                }
                // A new device is loaded only when exactly one comes back; any other result leaves
                // the window as it was.
                if (deviceList.size() == 1) {
                    if (lastScreenSpil == SCREEN_SPIL_FOUR || lastScreenSpil == SCREEN_SPIL_NINE || lastScreenSpil == SCREEN_SPIL_SIXTEEN) {
                        VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                        DeviceInfoBean deviceBean = videoPlayHelper.getDeviceInfoBean();
                        if (deviceBean != null) {
                            videoPlayHelper.stopClean();
                            if (deviceBean.getDeviceId().equals(getSelectDeviceInfoBean().getDeviceId())) {
                                closeAllFunction(videoPlayHelper);
                                videoPlayHelper.setStream(getSPStream(videoPlayHelper) == 0 ? LV_STREAM_TYPE_MINOR : LV_STREAM_TYPE_MAJOR);
                            }
                        }
                    } else {
                        VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                        DeviceInfoBean deviceBean = videoPlayHelper.getDeviceInfoBean();
                        if (deviceBean != null) {
                            videoPlayHelper.stopClean();
                            closeAllFunction(videoPlayHelper);
                            videoPlayHelper.setStream(getSPStream(videoPlayHelper) == 0 ? LV_STREAM_TYPE_MINOR : LV_STREAM_TYPE_MAJOR);
                        }
                    }
                    VideoPlayHelper videoPlayHelper1 = videoMap.get(getNowSelectIndex());
                    videoPlayHelper1.setIotid(deviceList.get(0));
                    setSelectDeviceInfoBean(deviceList.get(0));
                    videoPlayHelper1.startVideo();
                    queryFlow(videoPlayHelper1.getDeviceInfoBean());
                    updataFunctionStatus(getNowSelectIndex());
                }
            }
        }
        // After paging, the new streams get a forced I-frame and the SD and smart state follow the
        // selected device.
        sendForcedIFrame();
        checkSelectDeviceHasSD(nowSelectIndex);
        changeSmartRlue(getSmartRlue());
    }


    @Override
    public void offlineHelp() {
        ((MainAcitivty) mActivity).creatDeviceOfflineHelpFragment();
    }

    @Override
    public void onCloseViewImage() {

    }

    @Override
    public boolean onBackPressed() {
        // Back handling: full screen is left first. A channel list in fl is removed with its slide
        // animation, the PTZ panel is left to the caller by returning false, and any other child
        // fragment is removed. Returning true consumes the back press.
        if (fullScreen.get()) {
            fullScreenChange(!fullScreen.get());
            return true;
        }
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof PreviewChannelListFragment || fragment instanceof DiffuserChannelListFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            } else {
                if (fragment instanceof PtzControlFragment) {
                    return false;
                }
                removeFragment(R.id.fl);
            }
            return true;
        }
        return false;
    }


    @Override
    public void onDestroy() {
        LifecycleMonitor.getInstance().removeTag("PreviewFragment");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        ((MainAcitivty) mActivity).stopScreenLight();
        // The last cover shot is taken and the device list is told to refresh before the handler
        // is cleared. Clearing comes after screenShotCover, so the shot that method schedules is
        // dropped too.
        screenShotCover();
        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPDATE_SCREEN_SHOT));
        ((MainAcitivty) mActivity).stopScreenLight();
        LiveDataBusController.getInstance().removeRegister("PreviewFragment", this, null);
        hand.removeCallbacksAndMessages(null);
        destroyRelease();
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {
        switch (view.getId()) {
            // Fast-click table for the window views. In single mode with a remembered split, flag
            // 1 goes back to that layout only through screenSpilChange and any other flag restores
            // the earlier windows. In single mode with nothing remembered, oneToFourSpil is called
            // with lastScreenSpil, which is -1 on that path. In split mode the window becomes
            // single.
            case R.id.mediaplaylayoutvideo1:
            case R.id.mediaplaylayoutvideo2:
            case R.id.mediaplaylayoutvideo3:
            case R.id.mediaplaylayoutvideo4:
            case R.id.mediaplaylayoutvideo5:
            case R.id.mediaplaylayoutvideo6:
            case R.id.mediaplaylayoutvideo7:
            case R.id.mediaplaylayoutvideo8:
            case R.id.mediaplaylayoutvideo9:
            case R.id.mediaplaylayoutvideo10:
            case R.id.mediaplaylayoutvideo11:
            case R.id.mediaplaylayoutvideo12:
            case R.id.mediaplaylayoutvideo13:
            case R.id.mediaplaylayoutvideo14:
            case R.id.mediaplaylayoutvideo15:
            case R.id.mediaplaylayoutvideo16:
                removePtzFragment();
                if ((nowScreenSpil == SCREEN_SPIL_ONE && (this.lastScreenSpil != SCREEN_SPIL_ONE && this.lastScreenSpil != -1))) {
                    if (isDoubleClickSplitScreen() == 1) {
                        stopAllRecord();
                        screenSpilChange(lastScreenSpil);
                    } else {
                        stopAllRecord();
                        setRestoreSingleScreen();
                    }
                } else if (nowScreenSpil == SCREEN_SPIL_ONE && this.lastScreenSpil == -1) {//如果是一分屏 并且上次的分屏为-1表示上次为竖屏模式 则直接切换为4分屏模式
                    oneToFourSpil(this.lastScreenSpil);
                } else if (nowScreenSpil != SCREEN_SPIL_ONE) {
                    stopAllRecord();
                    setSingleScreen();
                }
                break;
        }

    }

    public boolean isDisableVideo() {
        return disableVideo;
    }

    public int isDoubleClickSplitScreen() {
        return isDoubleClickSplitScreen;
    }

    //状态为3表示设备离线
    public boolean isIotIdOnline(DeviceInfoBean bean) {
        // A null bean counts as online; only the offline status returns false.
        return bean == null || bean.getStatus() != IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE;
    }

    public boolean isScreenSpilOneMove() {
        return screenSpilOneMove;
    }

    @Override
    public void onRemoteListener(int command, int position, int param) {//该3个参数分别为 方向标识  速率  以及预置点的编号
        // Permission level 0 lets commands through, 1 shows a no-permission toast, and any other
        // value shows the control-permission toast with a 2-second repeat limit. The selected
        // device is checked for offline status before anything is sent.
        if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
            if (getSelectDeviceInfoBean().getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                return;
            }
            if (fullScreen.get()) {//全屏模式重置点击指令的倒计时
                // In full screen each command cancels the overlay's hide timer, and only a stop
                // restarts the 5-second timer, so the overlay stays up while the camera moves.
                hand.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                if (command == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP) {//在控制时触发一次
                    hand.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, 0), 5 * 1000);
                }
            }
            if (baseViewModel != null) {
                VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                if (videoPlayHelper != null) {
                    // A zero speed becomes 5, and the last argument here is always 1 whatever
                    // param holds; onRemoteListenerPresetPoint passes param through instead.
                    baseViewModel.onRemoteListener(videoPlayHelper.getIotid(), command, position == 0 ? 5 : position, 1);
                    showImgTag(command, videoPlayHelper);
                }
            }
        } else {
            if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
            } else {
                long current = System.currentTimeMillis();
                long diff = current - lastPtzShowTime;
                // A control that fires many times, such as a held direction pad, shows this toast
                // at most once every 2000 ms.
                if (diff <= 2000) {
                    return;
                }
                lastPtzShowTime = current;
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));
            }
        }
    }

    /**
     * Unlike onRemoteListener, no permission or offline check is made, and param reaches the view
     * model unchanged.
     */
    public void onRemoteListenerPresetPoint(int command, int position, int param) {
        if (baseViewModel != null) {
            baseViewModel.onRemoteListener(videoMap.get(getNowSelectIndex()).getIotid(), command, position == 0 ? 5 : position, param);
            showImgTag(command, videoMap.get(getNowSelectIndex()));
        }
    }

    public boolean isSameName(String deviceName) {
        if (ptzControlFragment != null && ptzControlFragment.isAdded()) {
            return ptzControlFragment.isSameName(deviceName);
        }
        return false;
    }

    @Override
    public void onSingleClick(View v) {

        // While the selected device is offline, only navigation, full screen, cloud service, the
        // first four windows, split and settings respond. Every other control shows the offline
        // toast.
        if (getSelectDeviceInfoBean() != null && getSelectDeviceInfoBean().getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE &&
                (v.getId() != R.id.open_list && v.getId() != R.id.back && v.getId() != R.id.landscape_back &&
                        v.getId() != R.id.full_screen && v.getId() != R.id.yun_service &&
                        v.getId() != R.id.mediaplaylayoutvideo1 && v.getId() != R.id.mediaplaylayoutvideo2 &&
                        v.getId() != R.id.mediaplaylayoutvideo3 && v.getId() != R.id.mediaplaylayoutvideo4 &&
                        v.getId() != R.id.yun_service && v.getId() != R.id.split_screen &&
                        v.getId() != R.id.tv_right && v.getId() != R.id.im_right)) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
            return;
        }

        switch (v.getId()) {
            case R.id.full_screen: //全屏
                removePtzFragment();
                fullScreenChange(!fullScreen.get());
                break;
            case R.id.zoom_add:  //放大
                if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
                    onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN, 2, 1);
                    // Each lens tap sends the command at speed 2 and then a debounced stop 300 ms
                    // later.
                    sendStopCmd();
                } else if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));

                }
                break;
            case R.id.zoom_reduce: //缩小
                if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
                    onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_OUT, 2, 1);
                    sendStopCmd();
                } else if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));

                }
                break;
            case R.id.focus_add: //聚焦
                if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
                    onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_IN, 2, 1);
                    sendStopCmd();
                } else if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));

                }
                break;
            case R.id.focus_reduce: //缩焦
                if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
                    onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_OUT, 2, 1);
                    sendStopCmd();
                } else if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));

                }
                break;
            case R.id.open_list: //列表
                creatMediaPlayNewListFragment();
                break;
            case R.id.clarity: //清晰度
            case R.id.clarity_l: //清晰度
                VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                if (videoPlayHelper == null) {
                    return;
                }
                // Zoom is reset, then the stream flips between minor and major. The icons follow
                // the requested stream even when switchStream leaves an idle window alone.
                cleanAllScale();
                LVStreamType streamType = videoPlayHelper.getStream();
                if (streamType == LVStreamType.LV_STREAM_TYPE_MINOR) {
                    switchStream(LVStreamType.LV_STREAM_TYPE_MAJOR);
                    getViewDataBinding().clarity.setIcon(R.mipmap.function_hd, R.string.definition_hd);
                    mediaPlayNewLayoutBinding.clarityL.setImageResource(R.mipmap.function_hd_w);
                } else {
                    switchStream(LVStreamType.LV_STREAM_TYPE_MINOR);
                    getViewDataBinding().clarity.setIcon(R.mipmap.function_sd, R.string.definition_sd);
                    mediaPlayNewLayoutBinding.clarityL.setImageResource(R.mipmap.function_sd_w);
                }
                break;
            case R.id.monitor: //监听
            case R.id.monitor_l: //监听
                // Listening cannot be changed while talk or broadcast is open, because the
                // intercom manages listening itself.
                if (mLiveIntercomStatus != IntercomStatus.LIVEINTERCOMSTATUS_CLOSE) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.talkback_open_unable_operate_monitor));
                    return;
                }
                VideoPlayHelper videoPlayHelper1 = videoMap.get(getNowSelectIndex());
                if (videoPlayHelper1 == null) {
                    return;
                }

                if (videoPlayHelper1.getPlayStatus() == VideoPlayHelper.PlayStatus.NO_PALY) {
                    return;
                }
                // A false getVolume() means listening is on, so this branch ends it; the other
                // branch takes audio focus and turns listening on.
                if (!videoPlayHelper1.getVolume()) {
                    videoPlayHelper1.setVolume(true);
                    getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting);
                    Log.e("PreviewFragment", "33");
                    mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w);

                } else {
                    videoPlayHelper1.setAudioFocus();
                    videoPlayHelper1.setVolume(false);
                    getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting_close);
                    mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w_close);

                }
                break;
            case R.id.video: //录像
            case R.id.video_l: //录像
                if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    VideoPlayHelper videoPlayHelper2 = videoMap.get(getNowSelectIndex());
                    if (videoPlayHelper2 == null) {
                        return;
                    }
                    // Stopping needs recordTime() to report enough length, otherwise a too-short
                    // toast is shown and recording continues.
                    if (videoPlayHelper2.isRecordFlag()) {
                        if (videoPlayHelper2.recordTime()) {
                            stopRecord(videoPlayHelper2);
                        }else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.recording_time_too_short));
                        }

                    } else {
                        if (startRecord(videoPlayHelper2)) {
                            getViewDataBinding().video.setIcon(R.mipmap.function_video_close);
                            mediaPlayNewLayoutBinding.videoL.setImageResource(R.mipmap.function_video_w_close);

                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.record_fail_video_is_play));
                        }
                    }
                }
                break;
            case R.id.shot: //抓拍/截屏
            case R.id.shot_l: //抓拍
                if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    VideoPlayHelper videoPlayHelper3 = videoMap.get(getNowSelectIndex());
                    if (videoPlayHelper3 == null) {
                        return;
                    }
                    screenShot(videoPlayHelper3);
                }
                break;
            case R.id.talk: //对讲
            case R.id.talk_l: //对讲
                if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.RECORD_AUDIO)) {
                    if (mLiveIntercomV2 == null) {
                        // The intercom object is built before the status checks, so it exists even
                        // when the tap ends in a refusal.
                        mLiveIntercomV2 = initVoiceIntercom(videoMap.get(nowSelectIndex).getIotid());
                    }
                    if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_BROADCAST) { //如果之前开启的广播，那么直接告诉用户不让开启
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.note_broadcast_intercom_enabled_voice_cannot_turned_on));
                        return;
                    }
                    if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM) {   //如果之前开启了对讲，这里点了关闭按钮，那么直接关闭对讲
                        isActivelyCloseIntercom = true;
                        closeTalkBack();
                        // isActivelyCloseIntercom was just set, so listening comes back exactly
                        // when it was on before the session started.
                        if (isTurnOffIntercomMonitoring && isActivelyCloseIntercom) {
                            VideoPlayHelper videoPlayHelper4 = videoMap.get(getNowSelectIndex());
                            if (videoPlayHelper4 != null) {
                                videoPlayHelper4.setAudioFocus();
                                videoPlayHelper4.setVolume(false);
                                getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting_close);
                                mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w_close);
                            }
                        }
                        isTurnOffIntercomMonitoring = false;
                        isActivelyCloseIntercom = false;
                    } else { //之前没有开启广播，所以我们可以执行开启对讲
                        // Recorder entries first ask the father device whether talk is allowed,
                        // and SUPPORT_INTERCOM_RADIO2 in handleMessage then decides whether to
                        // open it.
                        if (mEnterDeviceType == EnterDeviceType.ENTER_TYPE_NVR) {
                            baseViewModel.getSupportIntercomRadio2(getSelectDeviceInfoBean().getFatherDeviceId());
                        } else {
                            openTalkBack();
                        }
                    }
                }
                break;
            case R.id.intercom_radio: //广播
                if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.RECORD_AUDIO)) {
                    if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM) { //已开启对讲，不能开启广播
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.note_voice_intercom_enabled_broadcast_cannot_turned_on));
                        return;
                    }
                    if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_BROADCAST) { //已开启广播，点击则关闭广播
                        isActivelyCloseIntercom = true;
                        closeTalkBack();
                        turnOnAudioForTalkbackOff();
                        return;
                    }
                    // The broadcast check goes to the father device, and SUPPORT_INTERCOM_RADIO
                    // then opens the channel picker or explains the refusal.
                    baseViewModel.getSupportIntercomRadio(getSelectDeviceInfoBean().getFatherDeviceId());
                }
                break;
            case R.id.tv_right:
            case R.id.im_right:  //设备设置
                // A standalone device first queries firmware upgrade progress, and settings open
                // from that reply; channel devices open settings directly with no abilities.
                if (getSelectDeviceInfoBean() != null && TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId())) {
                    //等于空说明为父节点，查询固件升级进度
                    baseViewModel.deviceFirmwareUpgradeProgress(getSelectDeviceInfoBean().getDeviceId());
                } else {
                    createDeviceSetNewFragment(getSelectDeviceInfoBean(), DeviceSettingFragment.FROM_TYPE_MEDIA_PLAY, new String[0]);
                }
                break;

            case R.id.back: //返回按钮
            case R.id.landscape_back: //返回按钮
                removePtzFragment();
                mActivity.onBackPressed();
                break;
            case R.id.drive: //自由巡航
                if (!isDrive) {
                    // Start and stop show a loading dialog only when the view model accepted the
                    // request; START_DRIVE and STOP_DRIVE then close it.
                    if (!baseViewModel.startDrive(getSelectDeviceInfoBean())) {
                        return;
                    } else {
                        handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.START_DRIVE, 0));
                    }
                } else {
                    if (!baseViewModel.stopDrive(getSelectDeviceInfoBean())) {
                        return;
                    } else {
                        handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.STOP_DRIVE, 0));

                    }
                }
                break;
            case R.id.playback: //回看
                // Opening playback pauses video, ends talk and listening, and disables resume
                // until WEB_ACTIVITY_CLOSE re-enables it.
                if (((MainAcitivty) mActivity).enterMediaPlayVideoNewFragment(getSelectDeviceInfoBean(), mEnterDeviceType == EnterDeviceType.ENTER_TYPE_VIRTUAL ? 1 : -1)) {
                    pauseVideo();
                    closeTalkBack();
                    closeMonitor();
                    setDisableVideo(true);
                }
                break;
            case R.id.ptz: //云台
                if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
                    creatPtzFreagment();
                } else if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));
                }
                break;
            case R.id.showshot: //浮层图片点击分享
                setShowShot(false);
                if (!TextUtils.isEmpty(screenCapturePath)) {
                    shareImgFile(screenCapturePath);
                }
                break;
            case R.id.split_screen: //分屏
                creatPreviewSplitScreenFragment();
                break;
            case R.id.smart_rlue: //直线规则
                // The stored value is flipped, then the icon and players follow.
                boolean isSelect = !getSmartRlue();
                setSmartRlue(isSelect);
                changeSmartRlue(isSelect);
                break;
            case R.id.tvRemind:
                toRecharge();
                break;
        }

    }

    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touch drives hold-to-move: DOWN starts the lens command and UP or CANCEL sends command
        // 100 with zero arguments to stop it. Returning true consumes the event, so these views
        // get no click from a touch.
        int permission = previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean());
        // Any view other than the four lens buttons keeps the zoom-in default.
        int cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN;
        if (v.getId() == R.id.zoom_add) {
            cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN;
        } else if (v.getId() == R.id.zoom_reduce) { //缩小
            cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_OUT;
        } else if (v.getId() == R.id.focus_add) { //聚焦
            cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_IN;
        } else if (v.getId() == R.id.focus_reduce) { //缩焦
            cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_OUT;
        }
        Log.i("====onTouch====", "permission: " + permission + "   cmd: " + cmd);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release with permission 1 sends nothing, matching the press, which only showed
                // a toast.
                if (permission == 1) {

                } else if (permission == 0) {
                    Log.i("====ACTION====", "ACTION_UP cmd: " + cmd);
                    onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (permission == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                } else if (permission == 0) {
                    Log.i("====ACTION====", "DOWN  permission: " + permission + "   cmd: " + cmd);
                    onRemoteListener(cmd, 2, 1);

                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));
                }

                break;
        }
        return true;
    }

    /**
     * Each player's recording ends and the player is paused. closeMonitor and closeTalkBack run
     * once per player but act only on the first call.
     */
    public void pauseVideo() {
        for (Map.Entry<Integer, VideoPlayHelper> item : videoMap.entrySet()) {
            VideoPlayHelper videoPlayHelper = item.getValue();
            if (videoPlayHelper != null) {
                if (videoPlayHelper.isRecordFlag()) {
                    stopRecord(videoPlayHelper);
                }
                closeMonitor();
                closeTalkBack();
                videoPlayHelper.pause();
            }
        }
    }

    /**
     * The request goes to the entered device, the recorder, with the channel list chosen for
     * broadcast.
     */
    public void prepareTalkBack(List<Integer> iotIdList) {
        baseViewModel.prepareTalkBack(mEnterDevice.getDeviceId(), iotIdList);
    }

    void queryFlow(DeviceInfoBean bean) {
        // Both labels are cleared first. A request is sent only when the build has the 4G feature
        // and the device is a 4G device, and QUERY_4G_FLOW fills the label in later.
        if (CustomVersionFeaturesController.getInstance().getFeatures().isHas4G() && bean != null && DevicePkTypeUtil.is4G(bean)) {
            mediaPlayNewLayoutBinding.flow.setText("");
            mediaPlayNewLayoutBinding.tvRemind.setText("");
            baseViewModel.queryFlow(bean);
        } else {
            mediaPlayNewLayoutBinding.flow.setText("");
            mediaPlayNewLayoutBinding.tvRemind.setText("");
        }
    }

    public void refreshInitEnterDevice() {
        // Only recorder entries refresh. The helper's device list is rebuilt from the controller's
        // children, and the first available child becomes the selected device.
        if (mEnterDevice == null) return;
        if (!DevicePkTypeUtil.isNvrDevice(mEnterDevice)) return;
        previewFragmentHelp.setData(DeviceListController.getInstance().getDeviceChild(mEnterDevice.getDeviceId()));
        if (previewFragmentHelp.getDeviceListAvailable().size() > 0)
            setSelectDeviceInfoBean(previewFragmentHelp.getDeviceListAvailable().get(0));

    }


    /**
     * 关闭云台界面
     */
    public void removePtzFragment() {
        // Removes the child in fl only when it is the PTZ panel, so other child fragments stay
        // open.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment instanceof PtzControlFragment)
            removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
    }

    /**
     * 重设fl的布局方式ConstraintLayout
     * true 在下面，false 在上面
     */
    public void resetFlLayout(boolean isToBottom) {
        // true anchors the top of the fl container below the guideline gl, and false anchors it to
        // the parent's top.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getViewDataBinding().fl.getLayoutParams();
        if (isToBottom) {
            params.topToTop = ConstraintLayout.LayoutParams.UNSET;
            params.topToBottom = R.id.gl;
        } else {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        }
        getViewDataBinding().fl.setLayoutParams(params);
    }

    /**
     * 设置delayTime毫秒之后修改位置
     */
    public void resetFlLayout(boolean isToBottom, int delayTime) {
        // Posted on hand, so a pending move is dropped when onDestroyView clears the handler.
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetFlLayout(isToBottom);
            }
        }, delayTime);

    }

    /**
     * 恢复播放
     */
    public void resumeVideo() {
        // After a double-click into single mode (flag 2) only the selected window restarts, since
        // the others stay hidden. In every other case each window holding a device restarts, or
        // shows the offline state.
        if (isDoubleClickSplitScreen() == 2) {
            VideoPlayHelper v2 = videoMap.get(getNowSelectIndex());
            if (v2 != null)
                if (isIotIdOnline(v2.getDeviceInfoBean())) {
                    v2.startVideo();
                } else {
                    v2.showOffline();
                    v2.clearVideo();
                }
        } else {
            for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                if (entry.getValue().getDeviceInfoBean() == null) continue;

                if (isIotIdOnline(entry.getValue().getDeviceInfoBean()))
                    entry.getValue().startVideo();
                else {
                    entry.getValue().showOffline();
                    entry.getValue().clearVideo();
                }
            }
        }
        sendForcedIFrame();
    }

    public void screenSpilChange(int screenSpil) {
        screenSpilChange(screenSpil, 0);
    }

    public void screenSpilChange(int screenSpil, int nowIndex) {
        // When a player is still preparing, the change is refused with a toast and no effect on
        // the caller, which carries on with the old split mode.
        if (!checkPlayIsPrePare()) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_prepare_wait));
            return;
        }
        setNowScreenSpil(screenSpil);
        MediaPlayHelp.resetLayout(getNowScreenSpil(), mediaPlayNewLayoutBinding.videoCl, nowIndex);
    }


    /**
     * 获取进入设备的子设备
     */
    @Override
    public void selectTrue(int type) {
        // Type 0 comes from the missing-child dialog and requests the child devices again under a
        // loading dialog.
        if (type == 0 && baseViewModel.getChildDevice(mEnterDevice))
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_CHAILD_DEVICE, 0));
    }

    /**
     * 进入设备
     *
     * @param deviceInfoBean
     * @return 是否进入成功
     */
    public boolean setClickEnterDevice(DeviceInfoBean deviceInfoBean, List<DeviceInfoBean> deviceInfoBeans) {
        // The helper gets the entry type and, when given, the device list. A null device returns
        // true without changes unless the entry is virtual. Recorder and virtual entries select
        // the first available device, binocular entries their first child, and other entries the
        // device itself. The result is false when nothing could be selected. Recorder and virtual
        // entries start with four windows and all others with one.
        previewFragmentHelp.setEnterDeviceType(mEnterDeviceType);
        if (deviceInfoBeans != null) {
            previewFragmentHelp.setData(deviceInfoBeans);
            previewFragmentHelp.setDeviceType(deviceInfoBean);
        }
        if ((deviceInfoBean == null) && mEnterDeviceType != EnterDeviceType.ENTER_TYPE_VIRTUAL)
            return true;
        this.mEnterDevice = deviceInfoBean;
        if (mEnterDeviceType == EnterDeviceType.ENTER_TYPE_NVR) {
            if (previewFragmentHelp.getDeviceListAvailable().size() > 0) {
                deviceInfoBean = previewFragmentHelp.getDeviceListAvailable().get(0);
                setSelectDeviceInfoBean(deviceInfoBean);
            }
        } else if (mEnterDeviceType == EnterDeviceType.ENTER_TYPE_BINOCULAR) {
            List<DeviceInfoBean> childDevice = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
            if (childDevice != null && childDevice.size() > 0) {
                deviceInfoBean = childDevice.get(0);
                setSelectDeviceInfoBean(deviceInfoBean);
            }
        } else if (mEnterDeviceType == EnterDeviceType.ENTER_TYPE_VIRTUAL) {
            if (previewFragmentHelp.getDeviceListAvailable().size() > 0) {
                deviceInfoBean = previewFragmentHelp.getDeviceListAvailable().get(0);
                setSelectDeviceInfoBean(deviceInfoBean);
            }
        } else {
            setSelectDeviceInfoBean(deviceInfoBean);
        }

        if (getSelectDeviceInfoBean() == null) return false;

        if (mEnterDeviceType == EnterDeviceType.ENTER_TYPE_NVR || mEnterDeviceType == EnterDeviceType.ENTER_TYPE_VIRTUAL) {
            setNowScreenSpil(SCREEN_SPIL_FOUR);
        } else {
            setNowScreenSpil(SCREEN_SPIL_ONE);
        }

        return true;
    }

    /**
     * 延时退出当前界面
     */
    public boolean setDelayedExit() {
        // The loading overlay is shown on each call. The first call sets the flag and presses back
        // after 500 ms; a second call only clears the flag again.
        getViewDataBinding().mediaPlayLayoutLoding.setVisibility(View.VISIBLE);
        if (!isDestroyRelease) {
            isDestroyRelease = true;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null)
                        mActivity.onBackPressed();
                }
            }, 500);
        } else isDestroyRelease = false;
        return isDestroyRelease;
    }

    public void setDisableVideo(boolean disableVideo) {
        this.disableVideo = disableVideo;
    }


    public void setDoubleClickSplitScreen(int doubleClickSplitScreen) {
        isDoubleClickSplitScreen = doubleClickSplitScreen;
    }

    public void setDriveCount(String driveCount) {
        if (this.driveCount != null) {
            this.driveCount.set(driveCount);
            this.driveCount.notifyChange();
        }
    }

    public void setEnterDeviceType(EnterDeviceType enterDeviceType) {
        mEnterDeviceType = enterDeviceType;
    }

    public void setFullScreen(Boolean fullScreenP) {
        // Refreshes the PTZ visibility before the full-screen value so that both follow the same
        // state.
        if (fullScreen != null) {
            showHidePtz(fullScreenP);
            fullScreen.set(fullScreenP);
            fullScreen.notifyChange();
        }
    }

    public void setGuard(GuardBean guardBean) {
        if (baseViewModel != null)
            baseViewModel.setGuard(getSelectDeviceInfoBean().getDeviceId(), "frmIotHomePositionCfg", EventType.GUARD_SET, guardBean);
    }

    /**
     * Also refreshes oneSpil, whose binding depends on the current split mode.
     */
    public void setLandFunction(Boolean landFunction) {
        if (this.landfunction != null) {
            this.landfunction.set(landFunction);
            this.landfunction.notifyChange();
            setOneSpil();
        }
    }

    public void setLastIndexIotid(HashMap<Integer, String> lastIndexIotid) {
        // The map is copied into the existing field with clear and putAll, so the field always
        // refers to the same map object.
        this.lastIndexIotid.clear();
        this.lastIndexIotid.putAll(lastIndexIotid);
    }

    public void setNowScreenSpil(int screenSpil) {
        nowScreenSpil = screenSpil;
        setOneSpil();
    }

    /**
     * Before the switch, listening is turned off for the old window, the drive countdown display
     * stops and talk (but not broadcast) is closed. After the switch, the SD check, icons, audio
     * focus for a playing player, 4G flow and smart state all follow the new window.
     */
    public void setNowSelectIndex(int nowSelectIndex) {
        closeMonitorFunction(this.nowSelectIndex);
        closeDriveFunction(this.nowSelectIndex);
        if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM)
            closeTalkBack();
        this.nowSelectIndex = nowSelectIndex;
        checkSelectDeviceHasSD(nowSelectIndex);
        updataFunctionStatus(nowSelectIndex);
        VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
        if (videoPlayHelper != null) {
            if (videoPlayHelper.getPlayStatus() != VideoPlayHelper.PlayStatus.NO_PALY)
                videoPlayHelper.setAudioFocus();
            queryFlow(videoPlayHelper.getDeviceInfoBean());
        }
        changeSmartRlue(getSmartRlue());
    }

    /**
     * 记录是否是单分屏状态
     */
    public void setOneSpil() {
        if (oneSpil != null) {
            oneSpil.set(getNowScreenSpil() == SCREEN_SPIL_ONE);
            oneSpil.notifyChange();
        }
    }

    /**
     * 设置预置点
     */
    public void setPreset(int presetIndex, String presetName, int method) {
        // When the PTZ panel exists and has no guard set, the overload with two extra fixed values
        // is used; otherwise the shorter overload is used.
        if (baseViewModel != null)
            if (ptzControlFragment != null && ptzControlFragment.getGuardBean() == null) {
                baseViewModel.setPreset(getSelectDeviceInfoBean().getDeviceId(), "frmIotPresetControl", presetIndex, presetName, method, 1, 10, EventType.PRESET_SET);
            } else
                baseViewModel.setPreset(getSelectDeviceInfoBean().getDeviceId(), "frmIotPresetControl", presetIndex, presetName, method, EventType.PRESET_SET);
    }

    public void setPreset2(int index) {
        // A snapshot of the selected window is taken first; if it fails, a toast appears and no
        // dialog opens.
        String shotBitmapPath = screenShotCruise(index);
        if (TextUtils.isEmpty(shotBitmapPath)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.failed_screenshot_preset_points));
            return;
        }
        creatPresetPorint2(shotBitmapPath, index);
    }

    public void setPresetPorint2(String imageName, int index) {
        // Saves the preset with method 2, using the image name from the preset dialog as the
        // preset name.
        setPreset(index, imageName, 2);
    }

    /**
     * 退出单分屏，恢复之前的分屏
     *
     */
    public void setRestoreSingleScreen() {
        // Returns to the remembered split and marks flag 1. If the selected device is not in
        // another window, up to split minus one other windows are shown and resumed, or show the
        // offline state. Otherwise the saved iotid snapshot is replayed window by window, without
        // fetching stored streams, and window 0 becomes selected.
        setDoubleClickSplitScreen(1);
        setNowScreenSpil(lastScreenSpil);
        VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
        if (videoPlayHelper != null)
            screenSpilChange(getNowScreenSpil());
        // checkDeviceIsOpen ignores the selected window, so -1 means the selected device appears
        // nowhere else on the grid.
        if (checkDeviceIsOpen(videoPlayHelper.getIotid()) == -1) {
            int clickNum = 0;
            for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                if (entry.getKey() == nowSelectIndex) {
                    entry.getValue();
                    cleanAllScale();
                } else if (entry.getKey() != nowSelectIndex && clickNum < nowScreenSpil - 1) {
                    clickNum++;
                    VideoPlayHelper player = entry.getValue();
                    player.showHide(true);
                    if (isIotIdOnline(player.getDeviceInfoBean())) {
                        if (player != null)
                            player.onResume();
                    } else {
                        if (player != null) {
                            player.showOffline();
                            player.clearVideo();
                        }

                    }
                }
            }
        } else {
            HashMap<Integer, String> iotidMap = getLastIndexIotid();
            // An empty snapshot leaves the grid as it is; otherwise the snapshot is used once and
            // then cleared.
            if (iotidMap.size() > 0) {
                videoPlayHelper.pause();
                for (Map.Entry<Integer, String> entry : iotidMap.entrySet()) {
                    DeviceInfoBean infoBean = previewFragmentHelp.getDeviceInfo(entry.getValue());
                    if (infoBean != null)
                        startVideo(entry.getKey(), infoBean, false);
                }
                setLastIndexIotid(new HashMap<>());
                changeSelectIndex(getNowSelectIndex(), 0);
            }
        }
        sendForcedIFrame();
    }

    public void setScreenSpilOneMove(boolean screenSpilOneMove) {
        this.screenSpilOneMove = screenSpilOneMove;
    }

    public void setSeepd(int seepd) {
        if (this.seepd != null) {
            this.seepd.set(seepd);
            this.seepd.notifyChange();
        }
    }

    /**
     * 当前选择设备
     */
    public void setSelectDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        // A null argument is ignored, so the last valid selection stays. Devices that support
        // drive also get a drive-status and drive-setting request.
        if (deviceInfoBean == null) return;
        this.selectDeviceInfoBean = deviceInfoBean;
        if (getViewDataBinding() != null && getViewDataBinding().title != null) {
            getViewDataBinding().title.setImRightShow(R.mipmap.item_set_online);
            getViewDataBinding().title.setInit(getTitleName(deviceInfoBean), this);
        }
        if (deviceInfoBean != null) {
            if (mediaPlayNewLayoutBinding != null)
                mediaPlayNewLayoutBinding.setBean(deviceInfoBean);
            if (getViewDataBinding() != null) getViewDataBinding().setBean(deviceInfoBean);
            if (baseViewModel != null && Utils.isShowDrive(deviceInfoBean)) {
                baseViewModel.getDrive(deviceInfoBean);
                baseViewModel.getDriveSetBean(deviceInfoBean);
            }
        }
    }

    public void setShowPtz(Boolean showPtzP) {
        if (showPtz != null) {
            showPtz.set(showPtzP);
            showPtz.notifyChange();
        }
    }

    public void setShowShot(Boolean showShotP) {
        if (showShot != null) {
            showShot.set(showShotP);
            showShot.notifyChange();
        }
    }

    /**
     * 开启单分屏
     */
    public void setSingleScreen() {
        setSingleScreen(true);
    }

    public void setSingleScreen(Boolean isSaveLastScreenState) {

        // true stores the current split and sets flag 2 so a later double-click restores the
        // earlier windows. fourToOneSpil passes false because its caller already stored the split.
        if (isSaveLastScreenState) {
            setDoubleClickSplitScreen(2);
            lastScreenSpil = getNowScreenSpil();
        }

        VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
        if (videoPlayHelper != null)
            screenSpilChange(SCREEN_SPIL_ONE, getNowSelectIndex());

        // Every window other than the selected one is hidden and paused; the selected window keeps
        // playing.
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            if (entry.getKey() != nowSelectIndex) {
                VideoPlayHelper player = entry.getValue();
                player.showHide(false);
                player.pause();
            }
        }
    }

    public void setTrajectory(List<TrajectoryBean.ListDTO> trajectoryList, boolean isLoop) {
        baseViewModel.setTrajectory(getSelectDeviceInfoBean(), trajectoryList, isLoop);
    }

    public void setTrajectoryOpenOrClose(Boolean openOrClose) {
        baseViewModel.setTrajectoryOpenOrClose(getSelectDeviceInfoBean(), openOrClose);
    }

    public void showSmartFrame() {

        if (getNowSelectIndex() == 1) {
            VideoPlayHelper v = videoMap.get(getNowSelectIndex());
            int[] data = v.getVideoResolution();
            v.getPlayLayout().showSmartFrameView(data);
        } else
            for (int i = 0; i < videoMap.size(); i++) {
                VideoPlayHelper v = videoMap.get(i);
                int[] data = v.getVideoResolution();
                v.getPlayLayout().showSmartFrameView(data);
            }
    }

    public void timeClick(TrajectoryBean.ListDTO listDTO) {
        // The current dwell time is sent to the interval selector, which preselects the matching
        // entry.
        creatMainFontTypeFragment(listDTO.getDwell());
    }

    /**
     * 只在关闭对讲后才开启监听
     * 只有用户手动关闭对讲，才会打开被关闭的监听
     */
    public void turnOnAudioForTalkbackOff() {
        // Listening is switched back on only when it was on before the session and the session was
        // closed by the user or by an error. Both flags are reset in every case.
        if (isTurnOffIntercomMonitoring && isActivelyCloseIntercom) {
            VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
            if (videoPlayHelper != null) {
                videoPlayHelper.setAudioFocus();
                videoPlayHelper.setVolume(false);
                getViewDataBinding().monitor.setIcon(R.mipmap.funtion_jianting_close);
                mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w_close);
            }
        }
        isTurnOffIntercomMonitoring = false;
        isActivelyCloseIntercom = false;
    }

    @Override
    public void typeSelectResult(int type, int position, String name) {
        // Example: position 1 from the interval selector sends (1 + 1) × 30 = 60 seconds to
        // TrajectoryFragment as the new cruise interval.
        if (type == -1)
            LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment", Message.obtain(null, EventType.MODIFY_CRUISE_INTERVAL, (position + 1) * 30, 0));
    }
}
