package com.galrafen.yun.ui.fragment2;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.MediaPlayNewLayoutBinding;
import com.galrafen.yun.databinding.PreviewLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.DoubleClick;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.PreviewFragmentHelp;
import com.galrafen.yun.viewmodel.PreviewViewModel;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreviewFragment extends BaseViewModelFragment<PreviewViewModel, PreviewLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RemoteControlView.RemoteListener, View.OnTouchListener, StandardTypeSelectFragment.SelectResult {

    private DeviceInfoBean mEnterDevice = null;
    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap();
    private MediaPlayNewLayoutBinding mediaPlayNewLayoutBinding;
    private ObservableField<Boolean> fullScreen, landfunction, showShot;
    private ObservableField oneSpil;
    private ObservableField<Integer> seepd;
    private ObservableField<String> driveCount;

    private EnterDeviceType mEnterDeviceType = EnterDeviceType.ENTER_TYPE_IPC;

    private int nowSelectIndex = 0;

    private PreviewFragmentHelp previewFragmentHelp;


    public enum EnterDeviceType {
        ENTER_TYPE_IPC,
        ENTER_TYPE_NVR,
        ENTER_TYPE_VIRTUAL,
        ENTER_TYPE_BINOCULAR
    }


    /**
     * Builds the player layout inside the mediaPlay container and starts playback for the current
     * split count. Listeners are bound before any stream starts, so every window reacts to taps
     * from its first frame.
     */
    private void initVideo() {
        mediaPlayNewLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.media_play_new_layout, getViewDataBinding().mediaPlay, true);

        mediaPlayNewLayoutBinding.setBean(getSelectDeviceInfoBean());

        DoubleClick doubleClick = creatDoubleClick();

        // All sixteen windows share one DoubleClick instance, so single and double taps are
        // handled the same way in every window.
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

        // These fields are rebuilt on each init and bound to the layout before use, so the layout
        // always reads the current instances.
        showShot = new ObservableField<>(false);
        landfunction = new ObservableField(false);
        oneSpil = new ObservableField<>(false);
        mediaPlayNewLayoutBinding.setFullscreen(fullScreen);
        mediaPlayNewLayoutBinding.setOnespil(oneSpil);
        mediaPlayNewLayoutBinding.setLandfunction(landfunction);
        setDoubleClickSplitScreen(0);


        seepd = new ObservableField<>(0);
        // driveCount is created only once and reused, so text already bound to it survives a
        // second init.
        if (driveCount == null) {
            driveCount = new ObservableField<>("");
        }
        mediaPlayNewLayoutBinding.setDirvecount(driveCount);
        mediaPlayNewLayoutBinding.setSpeed(seepd);
        mediaPlayNewLayoutBinding.setShowshot(showShot);

        // The layout is switched to the split count first, so the target windows exist before
        // startVideo fills them.
        screenSpilChange(getNowScreenSpil());

        setVideoConfiguration();

        // In single view only window 0 plays the selected device. In the 4, 9 and 16 views, entry
        // i of the play list goes to window i. Any other count starts nothing.
        if (getNowScreenSpil() == 1) {
            previewFragmentHelp.setInitOneIndex(getSelectDeviceInfoBean());
            startVideo(0, getSelectDeviceInfoBean());

        } else if (getNowScreenSpil() == 4) {
            List<DeviceInfoBean> playList = previewFragmentHelp.getPlayList(getSelectDeviceInfoBean(), getNowScreenSpil());
            for (int i = 0; i < playList.size(); i++) {
                startVideo(i, playList.get(i));
            }
        } else if (getNowScreenSpil() == 9) {
            List<DeviceInfoBean> playList = previewFragmentHelp.getPlayList(getSelectDeviceInfoBean(), getNowScreenSpil());
            for (int i = 0; i < playList.size(); i++) {
                startVideo(i, playList.get(i));
            }
        } else if (getNowScreenSpil() == 16) {
            List<DeviceInfoBean> playList = previewFragmentHelp.getPlayList(getSelectDeviceInfoBean(), getNowScreenSpil());
            for (int i = 0; i < playList.size(); i++) {
                startVideo(i, playList.get(i));
            }
        }

        // Passes -1 as the previous index so that window 0 becomes selected with no earlier
        // selection to clear.
        changeSelectIndex(-1, 0);

        // Requests a key frame once the streams are started, so the decoders have a full picture
        // to start from.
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
        getViewDataBinding().focusAdd.setOnTouchListener(this);
        getViewDataBinding().focusReduce.setOnTouchListener(this);
        getViewDataBinding().zoomAdd.setOnTouchListener(this);
        getViewDataBinding().zoomReduce.setOnTouchListener(this);


    }


    /**
     * Reads the per-user smart-frame flag for the device in the selected window. Returns false
     * when that window has no helper or no device.
     */
    private boolean getSmartRlue() {
        VideoPlayHelper videoPlayHelper = videoMap.get(nowSelectIndex);
        boolean smartRule = false;
        if (videoPlayHelper != null && videoPlayHelper.getDeviceInfoBean() != null) {
            // A child channel uses its father's id, so all channels of one parent share a single
            // flag. For example, a child of parent "P" reads "smartrule_<userId>_P".
            String fid = TextUtils.isEmpty(videoPlayHelper.getDeviceInfoBean().getFatherDeviceId()) ? videoPlayHelper.getDeviceInfoBean().getDeviceId() : videoPlayHelper.getDeviceInfoBean().getFatherDeviceId();
            smartRule = SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "smartrule_" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + fid);
        }
        return smartRule;
    }

    private void initPreview() {
        if (getSelectDeviceInfoBean() != null) {
            // Virtual devices get no settings icon in the title.
            if (mEnterDeviceType != EnterDeviceType.ENTER_TYPE_VIRTUAL) {
                getViewDataBinding().title.setImRightShow(R.mipmap.item_set_online);
            }
            getViewDataBinding().title.setInit(getSelectDeviceInfoBean() == null ? mActivity.getResources().getString(R.string.device_name) : TextUtils.isEmpty(getSelectDeviceInfoBean().getDeviceNickName()) ? getSelectDeviceInfoBean().getDeviceName() : getSelectDeviceInfoBean().getDeviceNickName(), this);

            getViewDataBinding().setBean(getSelectDeviceInfoBean());

            initVideo();
            initSmart();

            initFunction();
        } else {
            // With no selected device, the code shows an error if there is no entered device
            // either. Only an NVR entry goes on from here.
            if (mEnterDevice == null) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                return;
            }

            if (!DevicePkTypeUtil.isNvrDevice(mEnterDevice)) {
                return;
            }

            List<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getChildDeviceInfoBean(mEnterDevice.getDeviceId());
            if (getEnterDeviceType() == EnterDeviceType.ENTER_TYPE_NVR) {
                // Child devices are fetched only when none are cached. If the request is issued,
                // the follow-up message is handled at once on this thread.
                if (deviceInfoBeans == null || deviceInfoBeans.size() == 0) {
                    if (baseViewModel.getChildDevice(mEnterDevice)) {
                        handleMessage(Message.obtain(null, 65592, 65550, 0));
                    }
                }
            }

        }
    }

    /**
     * 标题名称：子设备取名称“-”后部分，虚拟设备前加父设备名称
     */
    private String getTitleName(DeviceInfoBean deviceInfoBean) {
        String name = mActivity.getResources().getString(R.string.device_name);
        if (deviceInfoBean == null) {
            name = mActivity.getResources().getString(R.string.device_name);
        } else if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            name = TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
        } else {
            try {
                // The title keeps the segment after the first "-". For example, "NVR-Cam1" gives
                // "Cam1", and "A-B-C" gives "B". A name without "-" throws, the catch swallows it,
                // and the default device_name string remains.
                name = deviceInfoBean.getDeviceName().split("-")[1];
                // Virtual devices get the father's nickname, or its name, as a prefix, such as
                // "Home-Cam1". If the father is not found, the bare segment is kept.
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
     * Switches the status bar and orientation first, then resizes the layout to match.
     */
    private void fullScreenChange(boolean full) {
        ((MainAcitivty) mActivity).changeStatusBar(full);
        ((MainAcitivty) mActivity).screenCrientation(full);
        if (full) {
            setLandFunction(full);
            setFullScreen(full);

            // Only entering full screen posts message 2, with a 5000 ms delay.
            hand.sendMessageDelayed(Message.obtain(null, 2, 0), 5000);

            ConstraintLayout.LayoutParams constraintLayout = (ConstraintLayout.LayoutParams) getViewDataBinding().gl.getLayoutParams();
            // Only one of guidePercent and guideBegin may be active, so the other is set to -1.
            // Here the guideline moves to 100% and the player fills the screen.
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
            // Exiting full screen restores a fixed begin offset of dp_382, with percent turned
            // off.
            constraintLayout.guidePercent = -1f;
            constraintLayout.guideBegin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_382);
            getViewDataBinding().gl.setLayoutParams(constraintLayout);


            ConstraintLayout.LayoutParams constraintLayout2 = (ConstraintLayout.LayoutParams) mediaPlayNewLayoutBinding.mediaPlayCl.getLayoutParams();
            constraintLayout2.leftMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            constraintLayout2.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            mediaPlayNewLayoutBinding.mediaPlayCl.setLayoutParams(constraintLayout2);
        }

        // Any failure while clearing zoom is swallowed, so the layout switch still completes.
        try {
            cleanAllScale();
        } catch (Exception e) {

        }
    }

    /**
     * Active recordings are stopped before the view drops to a single window.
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
        // Keys are device ids kept in play order. Duplicate ids collapse into one entry, and every
        // value is 0.
        Map deviceIds = new LinkedHashMap();

        int i = getNowScreenSpil();

        if (i == 1) {
            // Single view reads only the selected window. A helper must exist at that index.
            DeviceInfoBean deviceInfoBean = videoMap.get(getNowSelectIndex()).getDeviceInfoBean();
            if (deviceInfoBean != null) {
                deviceIds.put( deviceInfoBean.getDeviceId(),0);
            }
        } else {
            for (Map.Entry<Integer, VideoPlayHelper> integerVideoPlayHelperEntry : videoMap.entrySet()) {
                VideoPlayHelper value1 = integerVideoPlayHelperEntry.getValue();
                // Windows whose helper has no device are left out.
                DeviceInfoBean deviceInfoBean = value1.getDeviceInfoBean();

                if (deviceInfoBean != null) {
                    deviceIds.put(deviceInfoBean.getDeviceId(), 0);
                }

            }

        }

        return deviceIds;
    }

    private void delayedScreenShot() {
        // Posts message 4 after 60000 ms when a cover file already exists for the device, and
        // after 1000 ms otherwise. The lookup uses the father id when there is one. With no
        // selected device, it looks up "".
        hand.sendEmptyMessageDelayed(4,
                !TextUtils.isEmpty(FileNameUtils.containScreenShotCoverFileName(getSelectDeviceInfoBean() != null ? TextUtils.isEmpty(getSelectDeviceInfoBean().getFatherDeviceId()) ? getSelectDeviceInfoBean().getDeviceId() : getSelectDeviceInfoBean().getFatherDeviceId() : ""))
                        ? 1000 * 60 : 1000);

    }

    /**
     * Returns the stream choice saved for this user and device. Returns 0 when there is no helper
     * or device.
     */
    private int getSPStream(VideoPlayHelper videoPlayHelper) {
        if (videoPlayHelper == null || videoPlayHelper.getDeviceInfoBean() == null)
            return 0;
        // Unlike the smart-frame flag, this key uses the channel's own id, not the father's.
        String key = videoPlayHelper.getDeviceInfoBean().getDeviceId();
        return SharedPreferencesUtils.getSharedPreferencesDataInt(StringConstantResource.SHAREDPREFERENCES_NAME, "stream_" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + key);

    }

    /**
     * Playback is paused and talkback is closed once the settings screen is opened.
     */
    private void createDeviceSetNewFragment(DeviceInfoBean selectDeviceBean, int index, String[] str) {
        ((MainAcitivty) mActivity).createDeviceSetNewFragment(selectDeviceBean, index, str, mEnterDeviceType == EnterDeviceType.ENTER_TYPE_VIRTUAL);
        pauseVideo();
        closeTalkBack();

    }

}
