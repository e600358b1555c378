package com.galrafen.yun.ui.fragment2;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import androidx.databinding.ObservableField;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.Card4GFlowInfoBean;
import com.galrafen.yun.bean.ChIsBroadcastTalkBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceSetConfigBean;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.bean.struct.GetDriveResultBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.MediaPlayNewLayoutBinding;
import com.galrafen.yun.databinding.PreviewLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.PlayLayoutUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.PreviewFragmentHelp;
import com.galrafen.yun.viewmodel.PreviewViewModel;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Preview screen for a device. It handles split-screen play windows, PTZ, talkback and broadcast,
 * 4G flow display and the drive countdown. It is driven mostly by the message codes dispatched in
 * handleMessage.
 */
public class PreviewFragment extends BaseViewModelFragment<PreviewViewModel, PreviewLayoutBinding> implements TitleViewForStandard.TitleClick,
        LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RemoteControlView.RemoteListener, View.OnTouchListener, StandardTypeSelectFragment.SelectResult {
    private DiffuserChannelListFragment diffuserChannelListFragment;//广播对讲通道列表
    private ObservableField<String> driveCount;
    private MediaPlayNewLayoutBinding mediaPlayNewLayoutBinding;
    private PreviewChannelListFragment previewChannelListFragment;
    private PtzControlFragment ptzControlFragment;
    private DeviceInfoBean selectDeviceInfoBean;
    private int nowScreenSpil = 1;
    private DeviceInfoBean mEnterDevice = null;
    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap<>();
    private int lastScreenSpil = -1;
    private int driveSetTime = 30;
    private boolean isDrive = false;
    private int nowSelectIndex = 0;
    private PreviewFragmentHelp previewFragmentHelp;

    @Override
    public boolean handleMessage(Message msg) {
        // Across these cases arg1 == 0 marks a successful result and anything else a failure. The
        // method always returns false, whatever branch runs.
        switch (msg.what) {
            case 20590:
            case 20591:
            case 20592:
            case 1048722:
            case 1048724:
            case 1048726: {
                // Re-entering with 65593 and arg1 set to the request code closes the loading
                // dialog opened for that request. It runs before the result is looked at, so the
                // dialog closes on both success and failure.
                handleMessage(Message.obtain(null, 65593, msg.what, 0));
                if (msg.arg1 == 0) {
                    if (FragmentCheckUtil.fragmentIsAdd(ptzControlFragment)) {
                        // The result is forwarded only while the PTZ fragment is attached.
                        // Otherwise a successful result is dropped silently.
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
            case 20607:
                if (mEnterDevice != null && DevicePkTypeUtil.isNvrDevice(mEnterDevice)) {
                    getChannleInfo(mEnterDevice.getDeviceId());
                }
                break;
            case 20621:
                // This only stores the duration. A countdown already running keeps its own value,
                // and the new one applies from the next start in 65715.
                if (msg.arg1 != driveSetTime) {
                    driveSetTime = msg.arg1;
                }
                break;
            case 20750://播放页面分屏切换
                // Choosing the split that is already shown does nothing, so lastScreenSpil is not
                // overwritten.
                if (getNowScreenSpil() != msg.arg1) {
                    if (msg.arg1 == 9 || msg.arg1 == 16) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.the_preview_may_not_be_smooth));
                    }
                    // The previous split is recorded before the layout changes, while
                    // getNowScreenSpil still returns the old value.
                    lastScreenSpil = getNowScreenSpil();
                    setDoubleClickSplitScreen(0);
                    if (msg.arg1 == 1) {//四分屏切换到单分屏
                        fourToOneSpil();
                    } else {//单分屏切换
                        oneToFourSpil(msg.arg1, true);
                    }
                }
                break;
            case 20753:
                if (msg.arg1 == 0) {
                    Card4GFlowInfoBean card4GFlowInfoBean = (Card4GFlowInfoBean) msg.obj;
                    // The flow info is shown only when it belongs to the selected device. A reply
                    // for another device falls through to the clear below.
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
                                    // Seconds are rounded up to whole days. For example, 90000 s
                                    // is 1.04 days, which shows as 2. A remaining time of 0 or
                                    // less still shows 1 day.
                                    int days = (int) Math.ceil(card4GFlowInfoBean.getRemainingTime() / 86400.0);
                                    flowText = mActivity.getResources().getString(R.string.package_expires_in_days).replace("%d", "" + (days > 0 ? days : 1));
                                    break;
                                }
                                case 4:
                                    flowText = mActivity.getResources().getString(R.string.package_has_expired);
                                    break;
                            }
                            // An unknown expiry code leaves flowText empty, but the red colour is
                            // still applied.
                            mediaPlayNewLayoutBinding.flow.setText(flowText);
                            mediaPlayNewLayoutBinding.flow.setTextColor(mActivity.getResources().getColor(R.color.flow_red));
                        } else {
                            mediaPlayNewLayoutBinding.flow.setText(PlayLayoutUtils.flow(card4GFlowInfoBean.getUsedFlow(), card4GFlowInfoBean.getTotalFlow()));
                            mediaPlayNewLayoutBinding.flow.setTextColor(mActivity.getResources().getColor(PlayLayoutUtils.flowColor(card4GFlowInfoBean.getUsedFlow(), card4GFlowInfoBean.getTotalFlow())));
                        }
                        // The click opens the 4G page for the parent device when this is a child
                        // device. Nothing happens if the parent is not in the device list.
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
                        // This break skips the clear below. The text is kept only on success for
                        // the selected device.
                        break;
                    }
                }
                // This is reached on failure or for another device's reply, and the flow label is
                // blanked.
                mediaPlayNewLayoutBinding.flow.setText("");
                break;
            case 20768:
                // The loading dialog belongs to MainAcitivty, so it is closed over the bus rather
                // than by the local 65593 case.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, 65593, 20768, 0));
                if (msg.arg1 == 0) {
                    if (msg.obj instanceof List) {
                        if (((List<?>) msg.obj).size() > 0) {
                            // Only the first channel in the list is used for talkback. An empty
                            // list or a non-list payload opens talkback with null.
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
                        // Codes 40 and 41 show localized messages for broadcast or voice intercom
                        // already being in use. Any other code shows the server message.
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
            case 20769:
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, 65593, msg.what, 0));
                if (msg.arg1 == 0) {
                    if (msg.obj instanceof ChIsBroadcastTalkBean) {
                        List<Integer> channels = ((ChIsBroadcastTalkBean) msg.obj).getSupport();
                        int mode = ((ChIsBroadcastTalkBean) msg.obj).getTalkMode();
                        // Talk mode 0 is the only mode that leads to the channel picker. Modes 1
                        // and 2 only explain who holds the intercom.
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
            case 20770:
                //检测当前用户是否可以开启语音对讲
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, 65593, msg.what, 0));
                if (msg.arg1 == 0) {
                    // A success without a ChIsBroadcastTalkBean opens nothing. A failed check,
                    // however, still reaches openTalkBack below.
                    if (!(msg.obj instanceof ChIsBroadcastTalkBean)) {
                        break;
                    }
                    // Only mode 2 blocks voice talkback here. Any other mode opens it.
                    if (((ChIsBroadcastTalkBean) msg.obj).getTalkMode() == 2) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.currently_users_who_enabled_broadcast_intercom));
                        break;
                    }
                }
                openTalkBack();
                break;
            case 20819: {//创建其他功能弹窗
                //不同设备有不同功能集合
                String[] condig = new String[]{};
                if (msg.arg1 == 0) {
                    DeviceSetConfigBean configBean = (DeviceSetConfigBean) msg.obj;
                    if (configBean != null && configBean.getConfigAbility() != null && configBean.getConfigAbility().length > 0) {
                        condig = configBean.getConfigAbility();
                    }
                }
                createDeviceSetNewFragment(getSelectDeviceInfoBean(), 1, condig);
                break;
            }
            case 20875:
                mActivity.onBackPressed();
                break;
            case 65545://更新title
                // The title falls back from nickname to device name, then to a generic label when
                // no device is selected.
                getViewDataBinding().title.setTitle(getSelectDeviceInfoBean() == null ? mActivity.getResources().getString(R.string.device_name) : (TextUtils.isEmpty(getSelectDeviceInfoBean().deviceNickName) ? getSelectDeviceInfoBean().deviceName : getSelectDeviceInfoBean().deviceNickName));
                break;
            case 65550:
                handleMessage(Message.obtain(null, 65593, 65550, 0));
                // The entered device is refreshed first so the null check below sees the current
                // device list. A missing device shows the "child dismissed" dialog instead of
                // preview.
                refreshInitEnterDevice();
                if (getSelectDeviceInfoBean() != null) {
                    initPreview();
                } else {
                    creatDialog(0, mActivity.getResources().getString(R.string.device_child_dismiss));
                }
                break;
            case 65586: {
                ChannelListInfoBean channelListInfoBean = (ChannelListInfoBean) msg.obj;
                // The bean is stored even when the fragment is detached, so it has data once
                // shown. The adapter refresh runs only while attached.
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
            case 65592:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case 65593:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            case 65637:
                if (msg.arg1 == 0) {
                    createDeviceSetNewFragment(getSelectDeviceInfoBean(), 1, new String[]{});
                }
                break;
            case 65713:
                if (msg.arg1 == 0) {
                    Bundle mBundle = (Bundle) msg.obj;
                    String iotId = mBundle.getString("iotId");
                    // A result for a device other than the selected one is ignored before the
                    // drive query runs.
                    if (!getSelectDeviceInfoBean().getDeviceId().equals(iotId)) return false;
                    DriveSetBean driveSetBean = mBundle.getParcelable("success_msg");
                    if (driveSetBean != null) {
                        driveSetTime = driveSetBean.getDuration();
                    }
                } else {
                    if (!getSelectDeviceInfoBean().getDeviceId().equals((String) msg.obj)) return false;
                }
                // A drive state re-query follows both success and failure, so the countdown
                // follows the device.
                baseViewModel.getDrive(getSelectDeviceInfoBean());
                break;
            case 65715:
                handleMessage(Message.obtain(null, 65593, 65715, 0));
                if (msg.arg1 == 0) {
                    isDrive = true;
                    getViewDataBinding().drive.setIcon(R.mipmap.function_drie_close);
                    // The countdown starts from driveSetTime, which was last set by 20621 or
                    // 65713.
                    setDriveCount("" + driveSetTime);
                    // Pending ticks are removed first so two countdowns never run at once. The
                    // first tick fires one second later.
                    hand.removeMessages(1);
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.turn_on_expulsion));
                    // message 1 counts the drive time down once per second
                    hand.sendMessageDelayed(Message.obtain(null, 1, driveSetTime), 1000);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                }
                break;
            case 65716:
                handleMessage(Message.obtain(null, 65593, 65716, 0));
                if (msg.arg1 == 0) {
                    isDrive = false;
                    getViewDataBinding().drive.setIcon(R.mipmap.function_drie);
                    hand.removeMessages(1);
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.close_drive));
                    // On close, -1 is posted immediately rather than delayed, so the countdown
                    // handler sees it at once.
                    hand.sendMessage(Message.obtain(null, 1, -1));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                }
                break;
            case 65717:
                if (msg.arg1 == 0) {
                    Bundle mBundle = (Bundle) msg.obj;
                    String iotId = mBundle.getString("iotId");
                    // Drive state for other devices is ignored, as in 65713.
                    if (!getSelectDeviceInfoBean().getDeviceId().equals(iotId)) return false;
                    GetDriveResultBean driveResultBean = mBundle.getParcelable("success_msg");
                    // The countdown resumes only when the drive is enabled with time left.
                    // Otherwise the current icon and count are left as they are.
                    if (driveResultBean != null && driveResultBean.getData() != null && driveResultBean.getData().getEnable() == 1 && driveResultBean.getData().getRemainTime() > 0) {
                        int time = driveResultBean.getData().getRemainTime();
                        isDrive = true;
                        getViewDataBinding().drive.setIcon(R.mipmap.function_drie_close);
                        // driveCount is created lazily here because this path can run before any
                        // drive was started from this screen.
                        if (driveCount == null) {
                            driveCount = new ObservableField<>("");
                        }
                        setDriveCount("" + time);
                        hand.removeMessages(1);
                        // The countdown restarts from the device-reported remaining time,
                        // replacing any local tick.
                        hand.sendMessageDelayed(Message.obtain(null, 1, time), 1000);
                    }
                }
                break;
            case 65725:
                pauseVideo();
                closeMonitor();
                closeTalkBack();
                break;
            case 65726:
                // Video resumes only when this fragment is on top and playback is not disabled.
                // This keeps a hidden preview from playing.
                if (((MainAcitivty) mActivity).getCurFragmentById() instanceof PreviewFragment && !isDisableVideo()) {
                    resumeVideo();
                    checkSelectDeviceHasSD(nowSelectIndex);
                    changeSmartRlue(getSmartRlue());
                    cleanAllScale();
                }
                break;
            case 65727:
                if (DevicePkTypeUtil.isQueryCloud(getSelectDeviceInfoBean())) {
                    baseViewModel.queryHasCloud(getSelectDeviceInfoBean());
                }
                // The disable flag is cleared before resuming. Unlike 65726, this path does not
                // check which fragment is on top.
                setDisableVideo(false);
                cleanAllScale();
                resumeVideo();
                checkSelectDeviceHasSD(nowSelectIndex);
                changeSmartRlue(getSmartRlue());
                break;
            case 1048706:
                // The no-SD toast shows only when the missing card belongs to the device in the
                // selected window, so replies for other windows stay silent.
                if (msg.arg1 == -1 && !TextUtils.isEmpty((String) msg.obj)) {
                    VideoPlayHelper helper = videoMap.get(getNowSelectIndex());
                    if (helper != null && ((String) msg.obj).equals(helper.getIotid())) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_no_sd_card));
                    }
                }
                break;
            case 1048721: {
                DeviceInfoBean deviceInfoBean = (DeviceInfoBean) msg.obj;
                if (deviceInfoBean != null) {
                    // only the first window playing this device is updated
                    for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
                        VideoPlayHelper helper = entry.getValue();
                        if (helper.getIotid().equals(deviceInfoBean.getDeviceId())) {
                            // The offline overlay is changed only while that window is still
                            // preparing to play. A window already playing keeps its state.
                            if (helper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                                // Status 1 hides the overlay. Any other status shows it and clears
                                // the picture.
                                if (deviceInfoBean.getStatus() == 1) {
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
}
