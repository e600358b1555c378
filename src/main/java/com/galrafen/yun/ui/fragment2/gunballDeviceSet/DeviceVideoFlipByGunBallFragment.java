/*
 * Shows a live preview from one of two linked devices, labelled ball and gun, and lets the user
 * choose the device and its image mirror or flip mode. The host fills the device list through
 * setDeviceInfoBean before init runs; init then starts VideoPlayHelper on the selected entry and
 * asks DeviceLensConfigViewModel for that device's lens config. The reply arrives through
 * LiveDataBusController in handleMessage, which sets the mirror field and rebuilds the
 * supported-mode list. Selector dialogs report back through typeSelectResult, which either saves a
 * new mirror mode or switches device, restarts playback and refetches the config.
 */
package com.galrafen.yun.ui.fragment2.gunballDeviceSet;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.LensConfigBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DeviceVideoFlipGunballLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceLensConfigViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

//镜头设置
public class DeviceVideoFlipByGunBallFragment extends BaseViewModelFragment<DeviceLensConfigViewModel, DeviceVideoFlipGunballLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RetrieveDialogFragment.RetrieveData, StandardTypeSelectFragment.SelectResult {

    public static final String TAG = "DeviceLensConfigFragment";
    /**
     * Devices in selector order: the index held in type picks both the label in typeList and the
     * entry here, so position 0 is the ball device and 1 the gun device.
     */
    private List<DeviceInfoBean> list = new ArrayList<>();
    private VideoPlayHelper videoPlayHelper;

    /**
     * Observable fields bound to the layout in initViewData; each setter below calls notifyChange
     * so the binding refreshes even when the value is unchanged.
     */
    private ObservableField<Integer> speed = new ObservableField<>(0);
    private ObservableField<Integer> mirror = new ObservableField<>(0);

    private ObservableField<Integer> type = new ObservableField<>(0);
    private List<String> mirrorList = new ArrayList<>();
    /**
     * Maps a selector position to a mirror code once a config has been received; while empty, the
     * position itself is used as the code.
     */
    private List<Integer> mirrorCodes = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    LensConfigBean lensConfigBean = null;

    /**
     * Traffic poller on the main thread: message 3 reposts itself every 2000 ms, so it keeps
     * running until onDestroyView clears the queue.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                // Real traffic is shown only while the player is in PREPARE_PLAY; any other state
                // shows 0.
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                    setSpeed(videoPlayHelper.getVideoTraffic());
                } else {
                    setSpeed(0);
                }
                handler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
            }
        }
    };

    @Override
    protected void init() {

        // Registers under TAG so config and loading events reach handleMessage; onDestroyView
        // removes the same registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.video_flip), this);

        typeList.clear();
        typeList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.ball));
        typeList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.gun));

        // Playback starts before initViewData runs, so it uses the type value at this point, which
        // is still the field's initial 0.
        initPlay();

        initViewData();
        // Runs after initViewData, which set type to 1, so the device shown on entry ends up being
        // index 0 (ball).
        setType(0);
        // Needs setDeviceInfoBean to have supplied at least type+1 entries, or list.get throws.
        String deviceId = list.get(type.get()).getDeviceId();
        baseViewModel.getLensConfig(deviceId);
    }

    private void initViewData() {
        setSpeed(0);
        // First poll of the traffic loop; it then reschedules itself from the handler.
        handler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
        // Default labels from the mirror_model array; with mirrorCodes empty, a chosen position is
        // stored directly as the mirror code until a config replaces both lists.
        mirrorList = Arrays.asList(SeeApplication.getResourcesContext().getResources().getStringArray(R.array.mirror_model).clone());
        mirrorCodes = new ArrayList<>();

        setType(1);

        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().setMirror(mirror);
        getViewDataBinding().setType(type);

        getViewDataBinding().clMirrorMode.setOnClickListener(this);
        getViewDataBinding().deviceNameCl.setOnClickListener(this);
    }

    public void setSpeed(Integer length) {
        speed.set(length);
        speed.notifyChange();
    }

    public void setMirror(int length) {
        mirror.set(length);
        mirror.notifyChange();
    }

    public void setType(Integer length) {
        type.set(length);
        type.notifyChange();
    }

    private void initPlay() {


        videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
        videoPlayHelper.setPlayStatusListener(this);
        videoPlayHelper.setScreenListener(this);
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper.videoPrepare();
        // Binds the player to the currently selected device entry; startVideo then begins
        // streaming it into the texture view.
        videoPlayHelper.setIotid(list.get(type.get()));
        videoPlayHelper.setFromType(VideoPlayHelper.SETTING);
        videoPlayHelper.startVideo();

    }

    private void setLensConfigData(LensConfigBean lensConfig) {
        setMirror(lensConfig.getMinorMode());
    }


    /**
     * Appends rather than replaces, so calling it twice would shift nothing but add duplicates
     * after the first entries.
     */
    public void setDeviceInfoBean(List<DeviceInfoBean> deviceInfoBean) {
        list.addAll(deviceInfoBean);
    }

    private void createDeviceNameFragment(int id) {
        StandardTypeSelectFragment typeSelectFragment = new StandardTypeSelectFragment();
        // The fragment was just created, so this check is on a new instance; addFragment places it
        // in R.id.fl, where onBackPressed later finds and removes it.
        if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
            typeSelectFragment.initData(id, mActivity.getResources().getString(R.string.device), mActivity.getResources().getString(R.string.please_select_device), typeList, type.get(), this);
            addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 创建镜像翻转选择弹窗
     */
    private void createMirrorModeFragment(int id) {
        StandardTypeSelectFragment typeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
            // Preselects the current mode: with codes present, mirror code 3 in codes [0,2,3]
            // becomes position 2; without codes the code is the position.
            typeSelectFragment.initData(id, mActivity.getResources().getString(R.string.mirror_mode), mActivity.getResources().getString(R.string.please_select_mirror_mode), mirrorList, mirrorCodes.isEmpty() ? mirror.get() : mirrorCodes.indexOf(mirror.get()), this);
            addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createRetrieveDataDialogFragment() {
        String text = mActivity.getResources().getString(R.string.failed_get_video_rollover_information); //未获取到图像翻转信息
        // The dialog answers through retrieveData: retry refetches the config for the current
        // device, otherwise the screen is left.
        RetrieveDialogFragment retrieveDialogFragment = RetrieveDialogFragment.getInstence(text, this);
        retrieveDialogFragment.show(getChildFragmentManager(), "RetrieveDialogFragment");
    }

    @Override
    public void retrieveData(boolean retrieve) {
        if (retrieve) {
            String deviceId = list.get(type.get()).getDeviceId();
            baseViewModel.getLensConfig(deviceId);
        } else {
            mActivity.onBackPressed();
        }
    }

    /**
     * Keeps only codes 0 to 5 that have a label, in the device's order; for supported [0,2,3] the
     * labels are none, vertical and 180 with codes [0,2,3], and unknown codes are dropped from
     * both lists together so positions stay aligned.
     */
    private void initMirrorList() {
        if (lensConfigBean != null && lensConfigBean.getSupportMinors() != null) {
            mirrorList = new ArrayList<>();
            mirrorCodes = new ArrayList<>();
            for (Integer i : lensConfigBean.getSupportMinors()) {
                String m = null;
                switch (i) {
                    case 0:
                        m = mActivity.getResources().getString(R.string.pic_flip_none);
                        break;
                    case 1:
                        m = mActivity.getResources().getString(R.string.pic_flip_horizontal);
                        break;
                    case 2:
                        m = mActivity.getResources().getString(R.string.pic_flip_vertical);
                        break;
                    case 3:
                        m = mActivity.getResources().getString(R.string.pic_flip_180);
                        break;
                    case 4:
                        m = mActivity.getResources().getString(R.string.pic_flip_90);
                        break;
                    case 5:
                        m = mActivity.getResources().getString(R.string.pic_flip_270);
                        break;
                    default:
                        break;
                }
                if (m != null) {
                    mirrorList.add(m);
                    mirrorCodes.add(i);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_video_flip_gunball_layout;
    }

    @Override
    public Class<DeviceLensConfigViewModel> getModelClass() {
        return DeviceLensConfigViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Dispatched from LiveDataBusController; always returns false.
        switch (message.what) {
            case EventType.GET_LENS_CONFIG:
                // Any payload that is not a LensConfigBean, null included, is treated as a failed
                // fetch and opens the retry dialog.
                if (message.obj != null && message.obj instanceof LensConfigBean) {
                    lensConfigBean = (LensConfigBean) message.obj;
                    if (lensConfigBean != null) {
                        // Mirror is set before the mode list is rebuilt; both run on each config
                        // reply, including refetches after a device switch.
                        setLensConfigData(lensConfigBean);
                        initMirrorList();
                    }
                } else {
                    createRetrieveDataDialogFragment();
                }
                break;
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
    public void offlineHelp() {

    }

    @Override
    public void changePlayStatus(String msg, VideoPlayHelper.PlayStatus videoStatus) {

    }

    @Override
    public void moveVideo(boolean full) {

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
    public boolean onBackPressed() {
        // A selector placed in R.id.fl is closed first and the back press consumed; only with none
        // open does the caller handle back normally.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof Fragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Stops the poller and unregisters before releasing the player, so no late handler or bus
        // message touches the released helper.
        list.clear();
        handler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        videoPlayHelper.stop();
        videoPlayHelper.release();
        lensConfigBean = null;
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
            // Both the title's right action and the save button send the current config.
            case R.id.save:
                saveDate();
                break;
            case R.id.cl_mirror_mode:
                createMirrorModeFragment(view.getId());
                break;
            case R.id.device_name_cl:
                createDeviceNameFragment(view.getId());
        }
    }

    private void saveDate() {
        try {
            // Writes the chosen mirror into the last received bean, turns it into JSON with Gson
            // and adds Method 2 before sending it for the selected device; if no config has
            // arrived yet the null bean throws inside the try and is only printed.
            lensConfigBean.setMinorMode(mirror.get());
            String jsonString = new Gson().toJson(lensConfigBean);
            JSONObject resultInfo = new JSONObject(jsonString);
            resultInfo.put("Method", 2);
            baseViewModel.setLensConfig(list.get(type.get()).getDeviceId(), resultInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void typeSelectResult(int id, int mode, String name) {
        switch (id) {
            case R.id.cl_mirror_mode:
                // Converts the picked position into a mirror code (position 1 with codes [0,2,3]
                // gives 2) and saves at once, without a separate save press.
                setMirror(mirrorCodes.isEmpty() ? mode : mirrorCodes.get(mode));
                saveDate();
                break;
            case R.id.device_name_cl:
                // Picking the device already shown does nothing; otherwise playback is switched
                // and the config is refetched for the new device.
                if (type.get() != mode) {
                    setType(mode);
                    changePlaySrc(list.get(type.get()));
                    retrieveData(true);
                }
                break;
        }
    }

    public void changePlaySrc(DeviceInfoBean deviceInfoBean) {
        if (deviceInfoBean != null) {
            if (videoPlayHelper != null) {
                // Clears the current stream before pointing the same helper at the new device and
                // starting it again.
                videoPlayHelper.stopClean();
                videoPlayHelper.setIotid(deviceInfoBean);
                videoPlayHelper.startVideo();
            }
        }
    }
}
