package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import androidx.databinding.ObservableField;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.MediaPlayNewLayoutBinding;
import com.galrafen.yun.databinding.PreviewLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.PreviewFragmentHelp;
import com.galrafen.yun.viewmodel.PreviewViewModel;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreviewFragment extends BaseViewModelFragment<PreviewViewModel, PreviewLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RemoteControlView.RemoteListener, View.OnTouchListener, StandardTypeSelectFragment.SelectResult {
    enum IntercomStatus {
        LIVEINTERCOMSTATUS_CLOSE,   // 对讲和广播都关闭
        LIVEINTERCOMSTATUS_OPEN_INTERCOM,   // 开启了对讲
        LIVEINTERCOMSTATUS_OPEN_BROADCAST, // 开启了广播
    }

    /**
     * 进入预览的设备的类型
     */
    public enum EnterDeviceType {
        ENTER_TYPE_IPC,
        ENTER_TYPE_NVR,
        ENTER_TYPE_VIRTUAL, //虚拟设备
        //多目
        ENTER_TYPE_BINOCULAR,
    }

    private DeviceInfoBean mEnterDevice = null;

    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap<>();
    private LVLiveIntercom mLiveIntercomV2;

    private EnterDeviceType mEnterDeviceType = EnterDeviceType.ENTER_TYPE_IPC;

    //当前对讲状态
    private IntercomStatus mLiveIntercomStatus = IntercomStatus.LIVEINTERCOMSTATUS_CLOSE;

    /**
     * 巡航
     */
    private boolean isDrive = false;

    private int nowSelectIndex = 0;
    private ObservableField<Boolean> fullScreen;
    private MediaPlayNewLayoutBinding mediaPlayNewLayoutBinding;
    /**
     * 是否自动关闭了监听
     */
    private boolean isTurnOffIntercomMonitoring = false;
    /**
     * 是否主动关闭对讲
     */
    private boolean isActivelyCloseIntercom = false;
    private PreviewFragmentHelp previewFragmentHelp;

    private String screenCapturePath;

    @Override
    public void onSingleClick(View v) {

        // An offline device (status 3) blocks every button except navigation, screen layout, video
        // tile, cloud service and device-settings controls; everything else shows the offline
        // toast and returns before the switch runs.
        if (getSelectDeviceInfoBean() != null && getSelectDeviceInfoBean().getStatus() == 3 &&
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
                // hasPTZpermission returns 0 when control is allowed and 1 when viewing is not
                // permitted; any other value means no control permission, and each gets its own
                // toast.
                if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
                    // The button path sends the zoom command and then a stop right away, so one
                    // tap moves the lens in a single short step; the hold-to-move behaviour is
                    // handled in onTouch.
                    onRemoteListener(113, 2, 1);
                    sendStopCmd();
                } else if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));

                }
                break;
            case R.id.zoom_reduce: //缩小
                if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
                    onRemoteListener(114, 2, 1);
                    sendStopCmd();
                } else if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));

                }
                break;
            case R.id.focus_add: //聚焦
                if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
                    onRemoteListener(111, 2, 1);
                    sendStopCmd();
                } else if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_preview_control_permissions));

                }
                break;
            case R.id.focus_reduce: //缩焦
                if (previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean()) == 0) {
                    onRemoteListener(112, 2, 1);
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
                cleanAllScale();
                LVStreamType streamType = videoPlayHelper.getStream();
                if (streamType == LVStreamType.LV_STREAM_TYPE_MINOR) {
                    switchStream(LVStreamType.LV_STREAM_TYPE_MAJOR);
                    ((PreviewLayoutBinding) getViewDataBinding()).clarity.setIcon(R.mipmap.function_hd, R.string.definition_hd);
                    mediaPlayNewLayoutBinding.clarityL.setImageResource(R.mipmap.function_hd_w);
                } else {
                    switchStream(LVStreamType.LV_STREAM_TYPE_MINOR);
                    ((PreviewLayoutBinding) getViewDataBinding()).clarity.setIcon(R.mipmap.function_sd, R.string.definition_sd);
                    mediaPlayNewLayoutBinding.clarityL.setImageResource(R.mipmap.function_sd_w);
                }
                break;
            case R.id.monitor: //监听
            case R.id.monitor_l: //监听
                // Monitoring cannot be toggled while intercom or broadcast is open, because
                // talkback owns the audio state in that mode.
                if (mLiveIntercomStatus != IntercomStatus.LIVEINTERCOMSTATUS_CLOSE) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.talkback_open_unable_operate_monitor));
                    return;
                }
                VideoPlayHelper videoPlayHelper1 = videoMap.get(getNowSelectIndex());
                if (videoPlayHelper1 == null) {
                    return;
                }

                // A stream that is not playing has no audio to switch, so the tap is ignored and
                // the icons stay unchanged.
                if (videoPlayHelper1.getPlayStatus() == VideoPlayHelper.PlayStatus.NO_PALY) {
                    return;
                }
                if (!videoPlayHelper1.getVolume()) {
                    videoPlayHelper1.setVolume(true);
                    ((PreviewLayoutBinding) getViewDataBinding()).monitor.setIcon(R.mipmap.funtion_jianting);
                    Log.e("PreviewFragment", "33");
                    mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w);

                } else {
                    // Audio focus is set before muting so the player's volume change is applied
                    // against the focus it holds.
                    videoPlayHelper1.setAudioFocus();
                    videoPlayHelper1.setVolume(false);
                    ((PreviewLayoutBinding) getViewDataBinding()).monitor.setIcon(R.mipmap.funtion_jianting_close);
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
                    if (videoPlayHelper2.isRecordFlag()) {
                        // recordTime() gates stopping; a recording that is still too short is kept
                        // running and only a toast is shown.
                        if (videoPlayHelper2.recordTime()) {
                            stopRecord(videoPlayHelper2);
                        }else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.recording_time_too_short));
                        }

                    } else {
                        if (startRecord(videoPlayHelper2)) {
                            ((PreviewLayoutBinding) getViewDataBinding()).video.setIcon(R.mipmap.function_video_close);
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
                        // The intercom object is created lazily from the selected tile's iot id;
                        // videoMap.get(nowSelectIndex) must be non-null here or this throws.
                        mLiveIntercomV2 = initVoiceIntercom(videoMap.get(nowSelectIndex).getIotid());
                    }
                    // Intercom and broadcast exclude each other: an open broadcast blocks
                    // intercom, and in the broadcast branch an open intercom blocks broadcast.
                    if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_BROADCAST) { //如果之前开启的广播，那么直接告诉用户不让开启
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.note_broadcast_intercom_enabled_voice_cannot_turned_on));
                        return;
                    }
                    if (mLiveIntercomStatus == IntercomStatus.LIVEINTERCOMSTATUS_OPEN_INTERCOM) {   //如果之前开启了对讲，这里点了关闭按钮，那么直接关闭对讲
                        // The flag is set before closeTalkBack() so the close path sees it as a
                        // user action, and it is cleared again once the audio state is restored.
                        isActivelyCloseIntercom = true;
                        closeTalkBack();
                        // When monitoring was switched off automatically for talkback, the monitor
                        // stays muted and both monitor icons are set to closed, so the view
                        // matches the player.
                        if (isTurnOffIntercomMonitoring && isActivelyCloseIntercom) {
                            VideoPlayHelper videoPlayHelper4 = videoMap.get(getNowSelectIndex());
                            if (videoPlayHelper4 != null) {
                                videoPlayHelper4.setAudioFocus();
                                videoPlayHelper4.setVolume(false);
                                ((PreviewLayoutBinding) getViewDataBinding()).monitor.setIcon(R.mipmap.funtion_jianting_close);
                                mediaPlayNewLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w_close);
                            }
                        }
                        isTurnOffIntercomMonitoring = false;
                        isActivelyCloseIntercom = false;
                    } else { //之前没有开启广播，所以我们可以执行开启对讲
                        // An NVR channel first asks the view model whether the parent device
                        // supports intercom; other device types open talkback directly.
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
                        // Closing a broadcast restores the audio that talkback turned off, then
                        // returns so the support query below does not run again.
                        isActivelyCloseIntercom = true;
                        closeTalkBack();
                        turnOnAudioForTalkbackOff();
                        return;
                    }
                    baseViewModel.getSupportIntercomRadio(getSelectDeviceInfoBean().getFatherDeviceId());
                }
                break;
            case R.id.tv_right:
            case R.id.im_right:  //设备设置
                // An empty father device id marks a parent node, so the firmware upgrade progress
                // is queried first; child channels go straight to the settings page.
                if (getSelectDeviceInfoBean() != null && TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId())) {
                    //等于空说明为父节点，查询固件升级进度
                    baseViewModel.deviceFirmwareUpgradeProgress(getSelectDeviceInfoBean().getDeviceId());
                } else {
                    createDeviceSetNewFragment(getSelectDeviceInfoBean(), 1, new String[0]);
                }
                break;

            case R.id.back: //返回按钮
            case R.id.landscape_back: //返回按钮
                removePtzFragment();
                mActivity.onBackPressed();
                break;
            case R.id.drive: //自由巡航
                if (!isDrive) {
                    // The drive flag is not flipped here; the synthetic message handled next
                    // updates the state, and only after the view model accepted the command.
                    if (!baseViewModel.startDrive(getSelectDeviceInfoBean())) {
                        return;
                    } else {
                        // 65592 is the message type and 65715 or 65716 its argument for start and
                        // stop, both routed through the same handler the view model results use.
                        handleMessage(Message.obtain(null, 65592, 65715, 0));
                    }
                } else {
                    if (!baseViewModel.stopDrive(getSelectDeviceInfoBean())) {
                        return;
                    } else {
                        handleMessage(Message.obtain(null, 65592, 65716, 0));

                    }
                }
                break;
            case R.id.playback: //回看
                // Virtual devices enter playback with 1 and all others with -1; streams, talkback
                // and monitor are stopped only when the playback page actually opened.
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
                // The overlay is hidden first; sharing happens only when a capture path was
                // recorded.
                if (!TextUtils.isEmpty(screenCapturePath)) {
                    shareImgFile(screenCapturePath);
                }
                break;
            case R.id.split_screen: //分屏
                creatPreviewSplitScreenFragment();
                break;
            case R.id.smart_rlue: //直线规则
                // The line-rule state is toggled and then pushed to the view so the flag and the
                // overlay change together.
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
        // Touch drives hold-to-move: DOWN starts the lens command and UP sends command 100 with
        // zero arguments to stop it. Returning true consumes the event, so these views get no
        // click from a touch.
        int permission = previewFragmentHelp.hasPTZpermission(getSelectDeviceInfoBean());
        // Zoom-in (113) is the default command for any view that is not one of the four lens
        // buttons.
        int cmd = 113;
        if (v.getId() == R.id.zoom_add) {
            cmd = 113;
        } else if (v.getId() == R.id.zoom_reduce) { //缩小
            cmd = 114;
        } else if (v.getId() == R.id.focus_add) { //聚焦
            cmd = 111;
        } else if (v.getId() == R.id.focus_reduce) { //缩焦
            cmd = 112;
        }
        Log.i("====onTouch====", "permission: " + permission + "   cmd: " + cmd);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Without view permission UP does nothing, because DOWN already showed the toast
                // and no command was started.
                if (permission == 1) {

                } else if (permission == 0) {
                    Log.i("====ACTION====", "ACTION_UP cmd: " + cmd);
                    onRemoteListener(100, 0, 0);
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

    public void pauseVideo() {
        // Every tile is paused. Recording is stopped before pausing so the file is closed while
        // the stream is still live; monitor and talkback are closed on each pass, which repeats
        // harmlessly for further tiles.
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

    public void prepareTalkBack(List<Integer> iotIdList) {
        // Talkback is prepared for the entered device with the iot ids of the channels that will
        // take part.
        baseViewModel.prepareTalkBack(mEnterDevice.getDeviceId(), iotIdList);
    }

    void queryFlow(DeviceInfoBean bean) {
        // Flow and reminder text are cleared in both branches, so stale data from a previous
        // device never shows; a query runs only for 4G devices when the 4G feature is enabled.
        if (CustomVersionFeaturesController.getInstance().getFeatures().isHas4G() && bean != null && DevicePkTypeUtil.is4G(bean)) {
            mediaPlayNewLayoutBinding.flow.setText("");
            mediaPlayNewLayoutBinding.tvRemind.setText("");
            baseViewModel.queryFlow(bean);
        } else {
            mediaPlayNewLayoutBinding.flow.setText("");
            mediaPlayNewLayoutBinding.tvRemind.setText("");
        }
    }

}
