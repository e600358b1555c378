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

public class PreviewFragment extends BaseViewModelFragment<PreviewViewModel, PreviewLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RemoteControlView.RemoteListener, View.OnTouchListener, StandardTypeSelectFragment.SelectResult {
    public static final String TAG = "PreviewFragment";
    public static final int SCREEN_SPIL_ONE = 1;
    public static final int SCREEN_SPIL_FOUR = 4;
    public static final int SCREEN_SPIL_NINE = 9;
    public static final int SCREEN_SPIL_SIXTEEN = 16;

    /**
     * 视频保存的参数
     */
    private LinkedHashMap<Integer, VideoPlayHelper> nowPlayMap = new LinkedHashMap<>();

    /**
     * Holds one of the SCREEN_SPIL_* values, which are also the number of windows in that layout.
     */
    private int nowScreenSpil = SCREEN_SPIL_ONE;//当前的分屏模式
    private DeviceInfoBean mEnterDevice = null;
    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap<>();
    /**
     * -1 means no split mode has been used before.
     */
    private int lastScreenSpil = -1;//上次的分屏模式
    private MediaPlayNewLayoutBinding mediaPlayNewLayoutBinding;
    private boolean disableVideo = false;
    private LVLiveIntercom mLiveIntercomV2;

    private String mRechargeUrl = "";//充值网址
    private EnterDeviceType mEnterDeviceType = EnterDeviceType.ENTER_TYPE_IPC;//进来的流程类型
    private PreviewSplitScreenFragment previewSplitScreenFragment;//分屏的fragment
    private PreviewChannelListFragment previewChannelListFragment;//通道列表的fragment
    private DiffuserChannelListFragment diffuserChannelListFragment;//广播通道列表
    private PtzControlFragment ptzControlFragment;

    //    选择的窗口是否可以移动
    private boolean screenSpilOneMove = false;

    private boolean isExit;
    private long mLastMoveTime;
    private String screenCapturePath;

    private HashMap<Integer, String> lastIndexIotid = new HashMap<>();
    Handler hand = new Handler(Looper.getMainLooper()) {
        @SuppressLint("LongLogTag")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_SHOT_IMAGE:
                    setShowShot(false);
                    break;
                case SCREEN_SHOT_COVER://隐藏截图后的覆盖视图
                    screenShotCover();
                    break;
                case DRIVE_COUNTDOWN://行车轨迹倒计时
                    // msg.obj carries the seconds still left, boxed as an Integer. The countdown
                    // re-posts itself once a second with one less each time, so a start value of
                    // 30 shows 29, 28 and so on down to 0, then resets the drive icon and clears
                    // isDrive. Any value of zero or below ends it at once.
                    int countdown = (int) msg.obj;
                    if (countdown <= 0) {
                        setDriveCount("");
                        isDrive = false;
                        ((PreviewLayoutBinding) getViewDataBinding()).drive.setIcon(R.mipmap.function_drie);
                    } else {
                        setDriveCount((countdown - 1) + "");
                        hand.sendMessageDelayed(Message.obtain(null, DRIVE_COUNTDOWN, countdown - 1), 1000);
                    }
                    break;
                case SHOW_LANDSCAPE_FUNCTION:
                    setLandFunction(false);
                    break;
                case SHOW_VIDEO_TRAFFIC:
                    VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                    // Only a window in PREPARE_PLAY reports live traffic; an empty, missing or
                    // stopped window shows 0.
                    if (videoPlayHelper != null && videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                        setSeepd(videoPlayHelper.getVideoTraffic());
                    } else {
                        setSeepd(0);
                    }
                    // Traffic polling re-posts itself every 2 seconds with no end condition here,
                    // so it runs until SHOW_VIDEO_TRAFFIC messages are removed from hand.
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

    private IntercomStatus mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;
    /**
     * DRIVE_COUNTDOWN shares the value 1 with no other message here; SHOW_SHOT_IMAGE is 0,
     * SHOW_LANDSCAPE_FUNCTION 2, SHOW_VIDEO_TRAFFIC 3 and SCREEN_SHOT_COVER 4, all handled by
     * hand, so new codes must not reuse these.
     */
    public static final int DRIVE_COUNTDOWN = 1;
    private int driveSetTime = 30;
    private boolean isDrive = false;
    private ObservableField<String> driveCount;
    private ObservableField<Boolean> fullScreen;
    private ObservableField<Boolean> landfunction;
    private ObservableField<Boolean> showPtz;
    private ObservableField<Boolean> showShot;
    private ObservableField oneSpil;
    private int nowSelectIndex = 0;
    //    视频流量
    private ObservableField<Integer> seepd;
    private DeviceInfoBean selectDeviceInfoBean;

    public static final int SCREEN_SHOT_COVER = 4;
    /**
     * HEID_SHOT_IMAGE is -1 and is not handled by hand.
     */
    public static final int HEID_SHOT_IMAGE = -1;
    public static final int SHOW_SHOT_IMAGE = 0;
    public static final int SHOW_LANDSCAPE_FUNCTION = 2;
    public static final int SHOW_VIDEO_TRAFFIC = 3;

    private boolean isTurnOffIntercomMonitoring = false; // 是否关闭了对讲监听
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

    private Handler h = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message on this handler, whatever its what, is turned into a remote-control
            // event with code 100.
            onRemoteListener(100, 0, 0);
        }
    };

    private int isDoubleClickSplitScreen = 0;
    private long moveTimeInterval = 1000L;
    boolean isDestroyRelease = false;
    final int ptzTimeDelayed;
    long lastPtzShowTime;
    private PreviewFragmentHelp previewFragmentHelp;

    public PreviewFragment() {
        // Set in the constructor because the field is final.
        ptzTimeDelayed = 2000;
        lastPtzShowTime = 0L;
        previewFragmentHelp = new PreviewFragmentHelp();
    }

    private void changeSelectIndex(int prevPos, int selectPos) {
        // A negative prevPos means there is no previous window to un-highlight.
        if (prevPos >= 0) {
            VideoPlayHelper lastVideoHelp = videoMap.get(prevPos);//移除上一次选择窗口的边框
            if (lastVideoHelp != null) {
                lastVideoHelp.showHidePlayVideoRootPadding(false);
            }
        }
        // Window indexes run 0 to 15, matching the largest split of 16; anything outside falls
        // back to window 0.
        if (selectPos < 0 || selectPos > 15) {
            selectPos = 0;
        }
        VideoPlayHelper videoHelp = videoMap.get(selectPos);//添加边框
        // The selection index and selected device change only when a helper exists at that index,
        // so a call for an empty window removes the old border without moving the selection.
        if (videoHelp != null) {
            videoHelp.showHidePlayVideoRootPadding(true);
            setSelectDeviceInfoBean(videoHelp.getDeviceInfoBean());
            setNowSelectIndex(selectPos);
        }
    }

    private void changeSmartRlue(boolean isOpenSmart) {
        IconTextView smartRlue = ((PreviewLayoutBinding) getViewDataBinding()).smartRlue;
        if (isOpenSmart) {
            smartRlue.setIcon(R.mipmap.smart_show);
        } else {
            smartRlue.setIcon(R.mipmap.smart_hide);
        }
        setVideoHelpSmartRlue(isOpenSmart);
    }

    // WIFI设备查询是否有SD卡
    private void checkSelectDeviceHasSD(int index) {
        VideoPlayHelper videoHelp = videoMap.get(index);
        if (videoHelp != null) {
            String iotid = videoHelp.getIotid();
            DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotid);
            // Only WIFI devices get the SD-card query, and a helper whose iotid is not in the
            // device list is skipped.
            if (deviceInfoBean != null && DevicePkTypeUtil.isWIFI(deviceInfoBean)) {
                baseViewModel.getWifiDeviceSD(deviceInfoBean.getDeviceId());
            }
        }
    }

    private void closeDriveFunction(int index) {
        // Drop any pending tick first; otherwise a queued DRIVE_COUNTDOWN would re-post itself and
        // keep the countdown running after it was closed.
        hand.removeMessages(DRIVE_COUNTDOWN);
        // Sending -1 goes straight into the countdown <= 0 branch, so the closing path resets the
        // label, flag and icon the same way a finished countdown does.
        hand.sendMessage(Message.obtain(null, DRIVE_COUNTDOWN, -1));
    }


    private void closeMonitorFunction(int index) {
        VideoPlayHelper videoPlayHelper = videoMap.get(index);
        closeMonitorFunction(videoPlayHelper);
    }

    private void closeMonitorFunction(VideoPlayHelper videoPlayHelper) {
        if (videoPlayHelper != null) {
            // setVolume(true) is what this code calls to close monitoring, so true here stands for
            // muting the window rather than turning sound on.
            videoPlayHelper.setVolume(true);
        }
    }

    private void closeTalkBack() {
        // Only acts while an intercom or broadcast is open, so calling it again or with no session
        // does nothing. After stop and release the instance is set to null and the status to
        // CLOSE, so it is never released twice.
        if (mLiveIntercomV2 != null && mLiveIntercomStatus != IntercomStatus.LIVEINTERCOMSTATUS_CLOSE) {
            ((PreviewLayoutBinding) getViewDataBinding()).talk.setIcon(R.mipmap.function_talk);
            ((PreviewLayoutBinding) getViewDataBinding()).intercomRadio.setIcon(R.mipmap.funtion_broadcast);
            mediaPlayNewLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w);
            mLiveIntercomV2.stop();
            mLiveIntercomV2.release();
            mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;
            mLiveIntercomV2 = null;
        }
    }

    private void creatDialog(int requestCode, String msg) {
        ContextDialogFragment contextDialogFragment = ContextDialogFragment.getInstance();
        // The dialog size is fixed at the dp_260 by dp_120 dimensions, given as width then height.
        int[] sizs = {mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120)};
        contextDialogFragment.setInit("", new SpannableString(msg), sizs, true, false, false, this, requestCode);
        addNoAnimFragment(contextDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * 创建广播通道列表
     */
    private void creatDiffuserChannelListFragment(List<Integer> playIndex) {
        diffuserChannelListFragment = new DiffuserChannelListFragment();
        // The fragment is created fresh just above, so this check runs against the new instance
        // rather than one already shown.
        if (!FragmentCheckUtil.fragmentIsAdd(diffuserChannelListFragment)) {
            diffuserChannelListFragment.setData(previewFragmentHelp.getMediaPlayList(mEnterDevice), playIndex, mEnterDevice);
            diffuserChannelListFragment.setChannelListInfoBean(baseViewModel.getChannelListInfoBean());
            // Channel info is only fetched for NVR devices; a null entry device skips the fetch.
            if (mEnterDevice != null && DevicePkTypeUtil.isNvrDevice(mEnterDevice)) {
                getChannleInfo(mEnterDevice.getDeviceId());
            }
            addFragment(diffuserChannelListFragment, R.id.fl, "DiffuserChannelListFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }
}
