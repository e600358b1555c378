package com.galrafen.yun.ui.fragment2;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GuardBean;
import com.galrafen.yun.bean.TrajectoryBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.MediaPlayNewLayoutBinding;
import com.galrafen.yun.databinding.PreviewLayoutBinding;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.MediaPlayHelp;
import com.galrafen.yun.viewhelp.PreviewFragmentHelp;
import com.galrafen.yun.viewmodel.PreviewViewModel;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreviewFragment extends BaseViewModelFragment<PreviewViewModel, PreviewLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RemoteControlView.RemoteListener, View.OnTouchListener, StandardTypeSelectFragment.SelectResult {

    /**
     * 当前分屏数
     */
    private int nowScreenSpil = 1;
    /**
     * 进来的设备
     */
    private DeviceInfoBean mEnterDevice = null;
    /**
     * 分屏播放器
     */
    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap<>();
    /**
     * 云台控制界面
     */
    private PtzControlFragment ptzControlFragment;
    /**
     * 上次的分屏状态
     */
    private int lastScreenSpil = -1;
    /**
     * 当前是否为单分屏
     */
    private ObservableField oneSpil;
    /**
     * 是否支持横屏功能
     */
    private ObservableField<Boolean> landfunction;
    /**
     * 是否禁止自动播放
     */
    private boolean disableVideo = false;

    /**
     * 是否显示云台
     */
    private ObservableField<Boolean> showPtz;
    private ObservableField<Boolean> showShot;

    /**
     * 全屏与半屏
     */
    private ObservableField<Boolean> fullScreen;

    private boolean screenSpilOneMove = false;

    /**
     * 点击设备的类型进入
     */
    private EnterDeviceType mEnterDeviceType = EnterDeviceType.ENTER_TYPE_IPC;

    /**
     * EnterDeviceType 点击类型
     */
    public enum EnterDeviceType {
        ENTER_TYPE_IPC, ENTER_TYPE_NVR, ENTER_TYPE_VIRTUAL, ENTER_TYPE_BINOCULAR
    }

    /**
     * 记录最后分屏的设备
     */
    private HashMap<Integer, String> lastIndexIotid = new HashMap<>();

    /**
     * 对讲状态
     */
    enum IntercomStatus {
        LIVEINTERCOMSTATUS_CLOSE,
        LIVEINTERCOMSTATUS_OPEN_INTERCOM,//开启对讲
        LIVEINTERCOMSTATUS_OPEN_BROADCAST//开启广播
    }

    /**
     * 对讲状态
     */
    private IntercomStatus mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;
    /**
     * 当前选中的位置
     */
    private int nowSelectIndex = 0;

    /**
     * 是否因为关闭对讲而被强制开启监听
     */
    private boolean isTurnOffIntercomMonitoring = false;

    /**
     * 是用户手动关闭对讲
     */
    private boolean isActivelyCloseIntercom = false;
    private DeviceInfoBean selectDeviceInfoBean;
    /**
     * 双击是否全屏
     * 0全屏刚结束状态
     * 1全屏关闭状态
     * 2全屏开启状态
     */
    private int isDoubleClickSplitScreen = 0;
    /**
     * 播放布局
     */
    private MediaPlayNewLayoutBinding mediaPlayNewLayoutBinding;
    private ObservableField<String> driveCount;
    private ObservableField<Integer> seepd;
    private PreviewFragmentHelp previewFragmentHelp;
    /**
     * 是否处于延时销毁当前页面状态
     */
    boolean isDestroyRelease = false;

    public void refreshInitEnterDevice() {
        if (mEnterDevice == null) return;
        // Only NVR devices reload their children. The first available child becomes the selection,
        // and an empty list keeps the current selection.
        if (!DevicePkTypeUtil.isNvrDevice(mEnterDevice)) return;
        previewFragmentHelp.setData(DeviceListController.getInstance().getDeviceChild(mEnterDevice.getDeviceId()));
        if (previewFragmentHelp.getDeviceListAvailable().size() > 0)
            setSelectDeviceInfoBean(previewFragmentHelp.getDeviceListAvailable().get(0));

    }


    /**
     * 关闭云台界面
     */
    public void removePtzFragment() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment instanceof PtzControlFragment)
            removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
    }

    /**
     * 重设fl的布局方式ConstraintLayout
     * true 在下面，false 在上面
     */
    public void resetFlLayout(boolean isToBottom) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getViewDataBinding().fl.getLayoutParams();
        // ConstraintLayout keeps only one of topToTop and topToBottom set. The other one is UNSET
        // so fl anchors either below the guideline gl or to the parent top.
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
        // This uses the fragment's handler, so the layout change runs on that handler's thread
        // after delayTime milliseconds.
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
        // In double-click full screen only the selected tile is visible, so only that player is
        // restarted. Otherwise every tile that holds a device is restarted, or marked offline and
        // cleared.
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
        // A forced I-frame is requested after restarting, so decoders can show a picture without
        // waiting for the next key frame.
        sendForcedIFrame();
    }

    public void screenSpilChange(int screenSpil) {
        screenSpilChange(screenSpil, 0);
    }

    public void screenSpilChange(int screenSpil, int nowIndex) {
        // Changing the split while players are still preparing is refused with a toast. The layout
        // stays unchanged in that case.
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
        // Type 0 is the confirm result. A message is dispatched only when the view model reports
        // that it started fetching the child devices.
        if (type == 0 && baseViewModel.getChildDevice(mEnterDevice))
            handleMessage(Message.obtain(null, 65592, 65550, 0));
    }

    /**
     * 进入设备
     *
     * @param deviceInfoBean
     * @return 是否进入成功
     */
    public boolean setClickEnterDevice(DeviceInfoBean deviceInfoBean, List<DeviceInfoBean> deviceInfoBeans) {
        previewFragmentHelp.setEnterDeviceType(mEnterDeviceType);
        if (deviceInfoBeans != null) {
            previewFragmentHelp.setData(deviceInfoBeans);
            previewFragmentHelp.setDeviceType(deviceInfoBean);
        }
        // A null device is accepted as success without entering, except for the virtual type,
        // which takes its device from the list passed in.
        if ((deviceInfoBean == null) && mEnterDeviceType != EnterDeviceType.ENTER_TYPE_VIRTUAL)
            return true;
        this.mEnterDevice = deviceInfoBean;
        // NVR and virtual entries select the first available child from previewFragmentHelp.
        // Binocular entries select the first child known to DeviceListController. Any other type
        // selects the given device itself.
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

        // Entering fails when no device could be selected, for example an NVR with an empty
        // available list.
        if (getSelectDeviceInfoBean() == null) return false;

        // Multi-channel entries open in a 4-way split and single devices in one tile.
        if (mEnterDeviceType == EnterDeviceType.ENTER_TYPE_NVR || mEnterDeviceType == EnterDeviceType.ENTER_TYPE_VIRTUAL) {
            setNowScreenSpil(4);
        } else {
            setNowScreenSpil(1);
        }

        return true;
    }

    /**
     * 延时退出当前界面
     */
    public boolean setDelayedExit() {
        getViewDataBinding().mediaPlayLayoutLoding.setVisibility(View.VISIBLE);
        // The first call shows the loading view and posts a back press 500 ms later, then returns
        // true. A second call within that window clears the flag and returns false, so the caller
        // can tell the pending state apart. mActivity is checked because the fragment may be
        // detached when the delay ends.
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
        if (fullScreen != null) {
            // The PTZ panel's visibility follows the full-screen change before the observable is
            // updated. The setter does nothing until the observable fields exist.
            showHidePtz(fullScreenP);
            fullScreen.set(fullScreenP);
            fullScreen.notifyChange();
        }
    }

    public void setGuard(GuardBean guardBean) {
        if (baseViewModel != null)
            ((PreviewViewModel) baseViewModel).setGuard(getSelectDeviceInfoBean().getDeviceId(), "frmIotHomePositionCfg", 20591, guardBean);
    }

    public void setLandFunction(Boolean landFunction) {
        if (this.landfunction != null) {
            this.landfunction.set(landFunction);
            this.landfunction.notifyChange();
            setOneSpil();
        }
    }

    public void setLastIndexIotid(HashMap<Integer, String> lastIndexIotid) {
        // The contents are copied into the existing map instead of keeping the caller's map. Later
        // changes by the caller therefore do not reach this fragment.
        this.lastIndexIotid.clear();
        this.lastIndexIotid.putAll(lastIndexIotid);
    }

    public void setNowScreenSpil(int screenSpil) {
        nowScreenSpil = screenSpil;
        setOneSpil();
    }

    public void setNowSelectIndex(int nowSelectIndex) {
        // Monitoring, drive and intercom state belong to the previously selected tile, so they are
        // closed before the index changes. If they were closed afterwards, they would act on the
        // new tile.
        closeMonitorFunction(this.nowSelectIndex);
        closeDriveFunction(this.nowSelectIndex);
        if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM)
            closeTalkBack();
        this.nowSelectIndex = nowSelectIndex;
        checkSelectDeviceHasSD(nowSelectIndex);
        updataFunctionStatus(nowSelectIndex);
        VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
        if (videoPlayHelper != null) {
            // Audio focus goes only to a player that is playing or loading. queryFlow and the
            // smart rule then refresh for the new tile's device.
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
            // This mirrors whether exactly one tile is shown. It has to run after every change to
            // nowScreenSpil so bound views stay in step.
            oneSpil.set(getNowScreenSpil() == 1);
            oneSpil.notifyChange();
        }
    }

    /**
     * 设置预置点
     */
    public void setPreset(int presetIndex, String presetName, int method) {
        if (baseViewModel != null)
            if (ptzControlFragment != null && ptzControlFragment.getGuardBean() == null) {
                baseViewModel.setPreset(getSelectDeviceInfoBean().getDeviceId(), "frmIotPresetControl", presetIndex, presetName, method, 1, 10, 1048724);
            } else
                baseViewModel.setPreset(getSelectDeviceInfoBean().getDeviceId(), "frmIotPresetControl", presetIndex, presetName, method, 1048724);
    }

    public void setPreset2(int index) {
        String shotBitmapPath = screenShotCruise(index);
        // A preset needs a screenshot, so an empty path stops here with a failure toast.
        if (TextUtils.isEmpty(shotBitmapPath)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.failed_screenshot_preset_points));
            return;
        }
        creatPresetPorint2(shotBitmapPath, index);
    }

    public void setPresetPorint2(String imageName, int index) {
        setPreset(index, imageName, 2);
    }

    /**
     * 退出单分屏，恢复之前的分屏
     *
     */
    public void setRestoreSingleScreen() {
        // State 1 marks full screen as closed, which resumeVideo relies on to resume every tile
        // instead of only the selected one.
        setDoubleClickSplitScreen(1);
        // This restores the split count saved by setSingleScreen(true). lastScreenSpil starts at
        // -1, so calling this before any single-screen entry passes -1 on as the split count.
        setNowScreenSpil(lastScreenSpil);
        VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
        if (videoPlayHelper != null)
            screenSpilChange(getNowScreenSpil());
        // When the selected tile's device is not already open elsewhere, the other tiles are shown
        // again. At most nowScreenSpil - 1 of them are shown, so with a restored 4-way split the
        // selected tile plus three others become visible.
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
            // Otherwise the tiles recorded in lastIndexIotid are replayed by device id. The map is
            // then emptied so the same layout is not replayed twice, and selection is reset
            // through changeSelectIndex.
            HashMap<Integer, String> iotidMap = getLastIndexIotid();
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
        // A null device is ignored, so the previous selection stays in place. The title, both
        // bindings and the drive queries are then all updated from the same bean.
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

        if (isSaveLastScreenState) {
            // State 2 marks double-click full screen as open and saves the current split so
            // setRestoreSingleScreen can return to it. Passing false switches to one tile without
            // overwriting the saved split.
            setDoubleClickSplitScreen(2);
            lastScreenSpil = getNowScreenSpil();
        }

        VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
        if (videoPlayHelper != null)
            screenSpilChange(1, getNowSelectIndex());

        // Every tile other than the selected one is hidden and paused, which keeps only one stream
        // running in single view.
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            if (entry.getKey() != nowSelectIndex) {
                VideoPlayHelper player = entry.getValue();
                player.showHide(false);
                player.pause();
            }
        }
    }

    public void setTrajectory(List<TrajectoryBean.ListDTO> trajectoryList, boolean isLoop) {
        ((PreviewViewModel) baseViewModel).setTrajectory(getSelectDeviceInfoBean(), trajectoryList, isLoop);
    }

    public void setTrajectoryOpenOrClose(Boolean openOrClose) {
        baseViewModel.setTrajectoryOpenOrClose(getSelectDeviceInfoBean(), openOrClose);
    }

    public void showSmartFrame() {

        // Index 1 draws the smart frame on the selected tile only. Any other index loops over keys
        // 0 to size - 1, which assumes videoMap keys are contiguous from 0.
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
        creatMainFontTypeFragment(listDTO.getDwell());
    }

    /**
     * 只在关闭对讲后才开启监听
     * 只有用户手动关闭对讲，才会打开被关闭的监听
     */
    public void turnOnAudioForTalkbackOff() {
        // Audio is reopened only when monitoring was turned off because of the intercom and the
        // user closed the intercom by hand. Both flags are cleared either way, so one talk session
        // cannot carry over into the next.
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
        // Type -1 comes from the dwell time picker. The value sent is (position + 1) * 30, so
        // position 0 sends 30 and position 3 sends 120.
        if (type == -1)
            LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment", Message.obtain(null, 20885, (position + 1) * 30, 0));
    }

}
