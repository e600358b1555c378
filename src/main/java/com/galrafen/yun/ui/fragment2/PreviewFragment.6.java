package com.galrafen.yun.ui.fragment2;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.MediaPlayNewLayoutBinding;
import com.galrafen.yun.databinding.PreviewLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.PreviewFragmentHelp;
import com.galrafen.yun.viewmodel.PreviewViewModel;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PreviewFragment extends BaseViewModelFragment<PreviewViewModel, PreviewLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RemoteControlView.RemoteListener, View.OnTouchListener, StandardTypeSelectFragment.SelectResult {
    private static final String TAG = "PreviewFragment";
    private int nowScreenSpil = 1;
    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap<>();

    private boolean isExit;
    private LVLiveIntercom mLiveIntercomV2;
    private MediaPlayNewLayoutBinding mediaPlayNewLayoutBinding;
    private PreviewFragmentHelp previewFragmentHelp;

    public enum EnterDeviceType {
        /**
         * ipc设备
         */
        ENTER_TYPE_IPC(),

        /**
         * 网络视频录像机设备
         */
        ENTER_TYPE_NVR(),

        /**
         * 虚拟设备
         */
        ENTER_TYPE_VIRTUAL(),

        /**
         * 双目IPC设备
         */
        ENTER_TYPE_BINOCULAR(),;

    }

    private EnterDeviceType mEnterDeviceType = EnterDeviceType.ENTER_TYPE_IPC;

    private HashMap<Integer, String> lastIndexIotid = new HashMap<>();

    private DeviceInfoBean selectDeviceInfoBean;

    /**
     * Clears the zoom on every tile, not just the selected one.
     */
    void cleanAllScale() {
        for (Map.Entry<Integer, VideoPlayHelper> integerVideoPlayHelperEntry : videoMap.entrySet()) {
            VideoPlayHelper videoPlayHelper = integerVideoPlayHelperEntry.getValue();
            videoPlayHelper.getPlayLayout().clearScale();
        }

    }

    // 录像 监听 对讲
    void closeAllFunction(VideoPlayHelper videoPlayHelper) {
        // Recording is stopped before the icons are reset, so the recording icon never shows idle
        // while a recording is still running.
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

        // The talkback is closed only when it is in intercom mode; broadcast mode is left running.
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

    void closeMonitor() {
        // Does nothing when no helper exists for the selected index, or when its volume is already
        // true.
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

    boolean checkPlayIsPrePare() {
        // Returns false as soon as any tile is still in PREPARE; with an empty map it returns
        // true.
        for (Map.Entry<Integer, VideoPlayHelper> integerVideoPlayHelperEntry : videoMap.entrySet()) {
            VideoPlayHelper videoPlayHelper = integerVideoPlayHelperEntry.getValue();
            if (videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE) {
                return false;
            }
        }
        return true;
    }


    public void changeSingleScreen(int currentScreen, int index) {
        VideoPlayHelper selectScreenPlayHelp = videoMap.get(index);

        // Nothing happens if index has no helper.
        if (null != selectScreenPlayHelp) { //双击设备为最新
            screenSpilChange(1, index);

            // Only the outgoing tile (currentScreen) and the chosen tile (index) are touched; any
            // other tiles are left as they were. If both keys are equal, only the pause branch
            // runs, because the if is tested first.
            for (Map.Entry<Integer, VideoPlayHelper> integerVideoPlayHelperEntry : videoMap.entrySet()) {
                if (integerVideoPlayHelperEntry.getKey() == currentScreen) {
                    VideoPlayHelper videoPlayHelper = integerVideoPlayHelperEntry.getValue();
                    videoPlayHelper.showHide(false);
                    videoPlayHelper.pause();
                } else if (integerVideoPlayHelperEntry.getKey() == index) { //双击设备为最新
                    VideoPlayHelper videoPlayHelper = integerVideoPlayHelperEntry.getValue();
                    videoPlayHelper.showHide(true);
                    // An offline device shows the offline view and clears the last frame instead
                    // of resuming.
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

    enum IntercomStatus {
        /**
         * 直播对讲状态：关闭
         */
        LIVEINTERCOMSTATUS_CLOSE,

        /**
         * 直播对讲状态：对讲
         */
        LIVEINTERCOMSTATUS_OPEN_INTERCOM,

        /**
         * 直播对讲状态：广播
         */
        LIVEINTERCOMSTATUS_OPEN_BROADCAST
    }

    private IntercomStatus mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;

    private int nowSelectIndex = 0;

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

    public String changePlaySrc(DeviceInfoBean deviceInfoBean, int index) {
        if (null != deviceInfoBean) {
            if (isScreenSpilOneMove()) {
                previewFragmentHelp.changeOneIndex(deviceInfoBean);
            }

            // Assumes the selected index always has a helper in videoMap; a missing entry throws
            // here when getIotid is called.
            VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());

            // The previous iotId is read before stopClean and setIotid replace it, so the caller
            // gets back what was playing in this tile. A null deviceInfoBean returns "" and
            // changes nothing.
            String lastIotid = videoPlayHelper.getIotid();
            // Playback is stopped and recording, scale, mute and intercom are reset before the new
            // source is set, so none of the old device's state carries over to the new stream.
            videoPlayHelper.stopClean();
            closeAllFunction(videoPlayHelper);
            // In single-screen mode, tile 0 is marked as the double-click target before the new
            // video starts.
            if (nowScreenSpil == 1) {
                setDoubleClickSplitScreen(0);
            }
            videoPlayHelper.setIotid(deviceInfoBean);
            setSelectDeviceInfoBean(deviceInfoBean);
            // The new stream starts first; the SD-card check and the smart-rule refresh then run
            // against the newly selected device.
            videoPlayHelper.startVideo();
            checkSelectDeviceHasSD(nowSelectIndex);
            changeSmartRlue(getSmartRlue());
            return lastIotid;
        }
        return "";

    }

    @Override
    public void changePlayStatus(String Iotid, VideoPlayHelper.PlayStatus playStatus) {
        //未播发
        if (playStatus == VideoPlayHelper.PlayStatus.NO_PALY || playStatus == VideoPlayHelper.PlayStatus.BUFFING_PLAY) {
            //设置内置功能
            VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
            // Iotid must not be null, or equals throws.
            if (Iotid.equals(videoPlayHelper.getIotid())) {
                updataFunctionStatus(getNowSelectIndex());
            }
        }
    }

    /**
     * Returns the index of another tile already playing this iotId, or -1 if none. The selected
     * tile is skipped, so reopening the current device is not counted as a duplicate. Tiles with
     * an empty iotId never match.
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

    /**
     * Sets the flag before the delayed exit is scheduled, so the exit logic can see it.
     */
    public void exit() {
        isExit = true;
        setDelayedExit();
    }

    boolean isDestroyRelease = false;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * The intercom is stopped before it is released, then the reference is cleared so a second
     * call skips it. The return value is whatever isDestroyRelease holds after release().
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
     * Preset calls go through getSelectDeviceInfoBean(), so a device must be selected first, or
     * this throws.
     */
    public void callPreset(int item) {
        if (null != baseViewModel) {
            ((PreviewViewModel) baseViewModel).callPreset(getSelectDeviceInfoBean().getDeviceId(), "frmIotPresetControl", item, 1048725);
        }

    }

    public void getPreset() {
        if (null != baseViewModel) {
            ((PreviewViewModel) baseViewModel).getPreset(getSelectDeviceInfoBean().getDeviceId(), "frmIotPresetControl", 1048722);
        }
    }

    public void deletePreset(int item) {
        if (null != baseViewModel) {
            ((PreviewViewModel) baseViewModel).deletePreset(getSelectDeviceInfoBean().getDeviceId(), "frmIotPresetControl", item, 1048726);
        }
    }

    public void getGuard() {
        if (null != baseViewModel) {
            ((PreviewViewModel) baseViewModel).getGuard(getSelectDeviceInfoBean().getDeviceId(), "frmIotHomePositionCfg", 20590);
        }
    }

    public void deleteGuard() {
        if (null != baseViewModel) {
            ((PreviewViewModel) baseViewModel).deleteGuard(getSelectDeviceInfoBean().getDeviceId(), "frmIotHomePositionCfg", 20592);
        }
    }

    public void creatGuardTime(StandardTypeSelectFragment.SelectResult selectResult) {
        ((MainAcitivty) mActivity).creatGuardTime(selectResult);
    }

    public void getTrajectory() {
        // Unlike the preset calls, this does not check baseViewModel for null.
        baseViewModel.getTrajectory(getSelectDeviceInfoBean());
    }
}
