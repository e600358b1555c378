/*
 * Shows a live video preview of one device with two correction buttons and a direction pad. init
 * registers on LiveDataBusController, starts the VideoPlayHelper in SETTING mode for
 * mDeviceInfoBean and wires the buttons and RemoteControlView to this fragment. Buttons send
 * correction code 1 or 2 through the view model; pad events send a move command and draw a
 * direction marker on the preview unless the device is offline. Bus messages only drive the
 * loading dialog. setDeviceInfoBean must run before init, and onDestroyView unregisters and
 * releases the player.
 */
package com.galrafen.yun.ui.fragment2;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DevicePtzCorrectionLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.TypeSelectFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.PreviewFragmentHelp;
import com.galrafen.yun.viewmodel.DevicePtzCorrectionModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

public class DevicePtzCorrectionFragment extends BaseViewModelFragment<DevicePtzCorrectionModel, DevicePtzCorrectionLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack,
        TitleViewForStandard.TitleClick,
        VideoPlayHelper.PlayStatusListener,
        VideoPlayHelper.GetScreenListener,
        RemoteControlView.RemoteListener {
    public static final String TAG = DevicePtzCorrectionFragment.class.getSimpleName();

    private VideoPlayHelper videoPlayHelper;

    private DeviceInfoBean mDeviceInfoBean;

    /**
     * Bound to the layout in init and changed only through setSpeed.
     */
    private ObservableField<Integer> speed = new ObservableField<>();
    /**
     * Draws the direction marker over the preview for each pad command.
     */
    private PreviewFragmentHelp previewFragmentHelp = new PreviewFragmentHelp();


    @Override
    protected void init() {

        // The key must match the one passed to removeRegister in onDestroyView.
        LiveDataBusController.getInstance().addRegister("DevicePtzCorrectionFragment", this, null);

        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.ptz_correction), this);
        initPlay();
        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().tvCorrection1.setOnClickListener(this);
        getViewDataBinding().tvCorrection2.setOnClickListener(this);
        getViewDataBinding().ptzPosition.setRemoteListener(this);

    }

    /**
     * Binds the player to the layout's texture view with this fragment as status and screen
     * listener, then starts playback for mDeviceInfoBean.
     */
    private void initPlay() {
        videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
        videoPlayHelper.setPlayStatusListener(this);
        videoPlayHelper.setScreenListener(this);
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper.videoPrepare();
        videoPlayHelper.setIotid(this.mDeviceInfoBean);
        videoPlayHelper.setFromType(VideoPlayHelper.SETTING);
        videoPlayHelper.startVideo();
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tvCorrection1:
                // Each button passes its own correction code, 1 or 2, with the device id.
                baseViewModel.setPTZCorrection(mDeviceInfoBean.deviceId,1);
                break;
            case R.id.tvCorrection2:
                baseViewModel.setPTZCorrection(mDeviceInfoBean.deviceId,2);
                break;
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    @SuppressLint("LongLogTag")
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), message.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(message.arg1);
                break;
        }
        return false;
    }

    @Override
    public int getScreen() {
        return 0;
    }

    @Override
    public int getNowScreenSpil() {
        return 0;
    }

    @Override
    public void moveVideo(boolean moveVideo) {

    }

    @Override
    public void changePlayStatus(String iotId, VideoPlayHelper.PlayStatus playStatus_ispreparePlay) {

    }

    @Override
    public Class<DevicePtzCorrectionModel> getModelClass() {
        return DevicePtzCorrectionModel.class;
    }

    @Override
    public void offlineHelp() {

    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {//如果对话框开启，优先关闭对话框
            if (fragment instanceof TypeSelectFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            }
            return true;
        }

        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_ptz_correction_layout;
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.mDeviceInfoBean = deviceInfoBean;
    }

    public void setSpeed(Integer speedV) {
        // notifyChange refreshes the binding even when set sees the same reference and skips
        // notifying.
        speed.set(speedV);
        speed.notifyChange();
    }


    @Override
    public void onDestroyView() {
        // Unregisters before the player is stopped and released.
        LiveDataBusController.getInstance().removeRegister("DevicePtzCorrectionFragment", this, null);
        videoPlayHelper.stop();
        videoPlayHelper.release();
        super.onDestroyView();
    }


    /**
     * 云台控制部分
     **/

    private void showImgTag(int direction, VideoPlayHelper videoPlayHelper) {
        previewFragmentHelp.showImgTag(direction, videoPlayHelper);
    }

    @Override
    public void onCloseViewImage() {
    }


    @Override
    public void onRemoteListener(int direction, int speed, int totalCruise) {
        // status 3: device offline
        if (mDeviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
        } else {
            // No command is sent while the player does not exist.
            if (videoPlayHelper != null) {
                // A speed of 0 becomes 5 (e.g. 0 sends 5, 3 sends 3); the last argument is always
                // 1.
                baseViewModel.onRemoteListener(videoPlayHelper.getIotid(), direction, speed == 0 ? 5 : speed, 1);
                showImgTag(direction, videoPlayHelper);
            }
        }
    }

}
