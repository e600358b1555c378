package com.galrafen.yun.ui.fragment2;
import android.Manifest;
import android.os.Message;
import android.view.View;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PreviewLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.LifecycleMonitor;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.PreviewFragmentHelp;
import com.galrafen.yun.viewmodel.PreviewViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType.LV_STREAM_TYPE_MAJOR;
import static com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType.LV_STREAM_TYPE_MINOR;

public class PreviewFragment extends BaseViewModelFragment<PreviewViewModel, PreviewLayoutBinding>
                implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack,
                ContextDialogFragment.Click, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener,
                RemoteControlView.RemoteListener, View.OnTouchListener, StandardTypeSelectFragment.SelectResult {

    enum IntercomStatus {
        LIVEINTERCOMSTATUS_CLOSE, // 已关闭
        LIVEINTERCOMSTATUS_OPEN_INTERCOM, // 对讲
        LIVEINTERCOMSTATUS_OPEN_BROADCAST, // 广播
    }


    private ObservableField<Boolean> showPtz;//是否显示PTZ方向控制面板 true 显示 false 不显示

    private ObservableField<Boolean> fullScreen;//是否处于全屏模式 true 全屏 false 小屏


    private int nowScreenSpil = 1;//当前分屏屏数

    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap<>();//播放器map集合

    private PreviewFragmentHelp previewFragmentHelp;

    private int lastScreenSpil = -1;//记录上一个非竖屏模式下屏幕分屏值

    private boolean disableVideo = false;//可以操作所有播放器 true 可以操作 false 无效

    private boolean screenSpilOneMove = false;

    private IntercomStatus mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;//对讲状态 0 已关闭 1 对讲 2广播
    private int nowSelectIndex = 0;//当前选中的播放器position

    private int isDoubleClickSplitScreen = 0;//是否是双击分屏 0 否 > 0 是

    private long mLastMoveTime;
    private long moveTimeInterval = 1000;
    private String screenCapturePath;
    private PtzControlFragment ptzControlFragment;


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
        hand.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
        delayedScreenShot();
        initPreview();
        lastScreenSpil = -1;
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && mActivity != null) {
                    ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }, 500);
    }

    long lastPtzShowTime;

    @Override
    public void moveVideo(boolean isNext) {
        long nowTime = System.currentTimeMillis();
        long intervalLastTime = nowTime - mLastMoveTime;
        // Throttles paging to one move per moveTimeInterval (1000 ms); a second call within that
        // window only shows a toast and leaves mLastMoveTime unchanged.
        if (intervalLastTime < moveTimeInterval) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_move_wait));
            return;
        }
        mLastMoveTime = nowTime;
        // The timestamp is taken before this check, so a refused move still starts the 1000 ms
        // wait.
        if (!checkPlayIsPrePare()) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_prepare_wait));
            return;
        }
        // Nothing to page through when the current split already shows every available device,
        // e.g. 4 panes with 3 devices.
        if (getNowScreenSpil() >= previewFragmentHelp.getDeviceListAvailable().size()) {
            return;
        }
        ArrayList<DeviceInfoBean> deviceList = new ArrayList<>();
        // Multi-pane splits replace every pane at once; getNext starts from pane 0 and getLast
        // from the last pane, both taking nowScreenSpil devices.
        if (getNowScreenSpil() == 4 || getNowScreenSpil() == 9 || getNowScreenSpil() == 16) {
            if (isNext) {
                deviceList = previewFragmentHelp.getNext(0, getNowScreenSpil());
            } else {
                deviceList = previewFragmentHelp.getLast(getNowScreenSpil() - 1, getNowScreenSpil());
            }
            for (int i = 0; i < getNowScreenSpil(); i++) {
                // Assumes videoMap holds a helper for every index below nowScreenSpil; a missing
                // key would throw here.
                VideoPlayHelper videoPlayHelper = videoMap.get(i);
                DeviceInfoBean deviceBean = videoPlayHelper.getDeviceInfoBean();
                if (deviceBean != null) {
                    videoPlayHelper.stopClean();
                    // Only the pane playing the selected device has its extra functions closed and
                    // its stream type reset before being reused.
                    if (deviceBean.getDeviceId().equals(getSelectDeviceInfoBean().getDeviceId())) {
                        closeAllFunction(videoPlayHelper);
                        videoPlayHelper.setStream(getSPStream(videoPlayHelper) == 0 ? LV_STREAM_TYPE_MINOR : LV_STREAM_TYPE_MAJOR);
                    }
                }
                // When fewer devices come back than there are panes, the extra panes stay stopped
                // and empty.
                if (deviceList.size() > i) {
                    videoPlayHelper.setIotid(deviceList.get(i));
                    // The selected pane index is kept, so the selection follows whichever device
                    // now lands in that pane.
                    if (i == getNowSelectIndex()) {
                        setSelectDeviceInfoBean(deviceList.get(i));
                    }
                    videoPlayHelper.setStream(getSPStream(videoPlayHelper) == 0 ? LV_STREAM_TYPE_MINOR : LV_STREAM_TYPE_MAJOR);
                    queryFlow(videoPlayHelper.getDeviceInfoBean());
                    videoPlayHelper.startVideo();
                }
            }
        } else {
            // A single pane pages one device at a time and marks the move so the later restore
            // logic knows the single view was paged.
            if (getNowScreenSpil() == 1) {
                setLastIndexIotid(new HashMap<>());//记录暂停之前所有播放器播放的IOTID和通道信息
                setDoubleClickSplitScreen(0);
                setScreenSpilOneMove(true);
                if (isNext) {
                    deviceList = previewFragmentHelp.getNextOne(getNowSelectIndex(), getSelectDeviceInfoBean().getDeviceId());
                } else {
                    deviceList = previewFragmentHelp.getLastOne(getNowSelectIndex(), getSelectDeviceInfoBean().getDeviceId());
                }
                // Only a result of exactly one device is played; any other size leaves the current
                // pane untouched.
                if (deviceList.size() == 1) {
                    // Coming from a 4, 9 or 16 split, functions are closed only if the pane still
                    // shows the selected device; otherwise they are closed unconditionally.
                    if (lastScreenSpil == 4 || lastScreenSpil == 9 || lastScreenSpil == 16) {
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
        // Runs after every path that reaches here, including a single pane where no device was
        // found.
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
        // Back first leaves full screen before it closes any child fragment.
        if (fullScreen.get()) {
            fullScreenChange(!fullScreen.get());
            return true;
        }
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof PreviewChannelListFragment || fragment instanceof DiffuserChannelListFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            } else {
                // The PTZ control panel is not removed here; returning false lets back handling
                // continue elsewhere.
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
        // The cover screenshot is taken before the bus unregister and players are released, while
        // the views are still alive.
        screenShotCover();
        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, 20563));
        ((MainAcitivty) mActivity).stopScreenLight();
        LiveDataBusController.getInstance().removeRegister("PreviewFragment", this, null);
        // Clears the delayed message 3, the PTZ timeout message 2 and the permission check so none
        // run against a destroyed view.
        hand.removeCallbacksAndMessages(null);
        destroyRelease();
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {
        switch (view.getId()) {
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
                // In single view with a recorded multi-pane split, a double-click split returns to
                // that split; otherwise the previous single-screen layout is restored.
                if ((nowScreenSpil == 1 && (this.lastScreenSpil != 1 && this.lastScreenSpil != -1))) {
                    if (isDoubleClickSplitScreen() == 1) {
                        stopAllRecord();
                        screenSpilChange(lastScreenSpil);
                    } else {
                        stopAllRecord();
                        setRestoreSingleScreen();
                    }
                } else if (nowScreenSpil == 1 && this.lastScreenSpil == -1) {//如果是一分屏 并且上次的分屏为-1表示上次为竖屏模式 则直接切换为4分屏模式
                    oneToFourSpil(this.lastScreenSpil);
                } else if (nowScreenSpil != 1) {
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
        // A null bean counts as online, so callers only block on a known status of 3.
        return bean == null || bean.getStatus() != 3;
    }

    public boolean isScreenSpilOneMove() {
        return screenSpilOneMove;
    }

    @Override
    public void onRemoteListener(int command, int position, int param) {//该3个参数分别为 方向标识  速率  以及预置点的编号
        // A value of 0 from hasPTZpermission allows control; 1 means no view permission, and any
        // other value means no control permission.
        if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
            if (getSelectDeviceInfoBean().getStatus() == 3) {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                return;
            }
            // In full screen each command cancels the pending timeout message 2; only command 100
            // schedules a new one after 5 s.
            if (fullScreen.get()) {//全屏模式重置点击指令的倒计时
                hand.removeMessages(2);
                if (command == 100) {//在控制时触发一次
                    hand.sendMessageDelayed(Message.obtain(null, 2, 0), 5 * 1000);
                }
            }
            if (baseViewModel != null) {
                VideoPlayHelper videoPlayHelper = videoMap.get(getNowSelectIndex());
                if (videoPlayHelper != null) {
                    // A speed of 0 is sent as 5, and the last argument is always 1 here, ignoring
                    // param.
                    baseViewModel.onRemoteListener(videoPlayHelper.getIotid(), command, position == 0 ? 5 : position, 1);
                    showImgTag(command, videoPlayHelper);
                }
            }
        } else {
            if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
            } else {
                // The no-control toast is shown at most once every 2000 ms, so repeated presses do
                // not stack toasts.
                long current = System.currentTimeMillis();
                long diff = current - lastPtzShowTime;
                if (diff <= 2000) {
                    return;
                }
                lastPtzShowTime = current;
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));
            }
        }
    }

    public void onRemoteListenerPresetPoint(int command, int position, int param) {
        if (baseViewModel != null) {
            // Unlike onRemoteListener, this skips the permission and offline checks and forwards
            // param unchanged; it assumes a helper exists at the selected index.
            baseViewModel.onRemoteListener(videoMap.get(getNowSelectIndex()).getIotid(), command, position == 0 ? 5 : position, param);
            showImgTag(command, videoMap.get(getNowSelectIndex()));
        }
    }

    public boolean isSameName(String deviceName) {
        // Returns false whenever the PTZ panel is absent or detached.
        if (ptzControlFragment != null && ptzControlFragment.isAdded()) {
            return ptzControlFragment.isSameName(deviceName);
        }
        return false;
    }

}
