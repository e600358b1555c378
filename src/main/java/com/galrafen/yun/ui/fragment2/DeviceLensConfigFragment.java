/*
 * Runs a device settings screen with a live video preview and five option rows: mirror, dynamic
 * mode, dynamic level, backlight and trigger. Each row's choice goes through a TypeSelectFragment
 * sheet, and the chosen codes are sent back to the device through the view model.
 * setDeviceInfoBean must be called before init, because initPlay and the first getLensConfig
 * request both read mDeviceInfoBean. init registers for bus messages, starts the preview, shows
 * default labels and requests the current configuration. The GET_LENS_CONFIG reply rebuilds each
 * option list from the device's supported codes and selects the entries matching its current
 * values. The select* fields hold list positions, and saveDate maps them back to codes.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.LensConfigBean;
import com.galrafen.yun.bean.TypeSelectBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DeviceLensConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.ui.dialog.TypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceLensConfigViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceLensConfigFragment extends BaseViewModelFragment<DeviceLensConfigViewModel, DeviceLensConfigLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, TypeSelectFragment.SelectResult, RetrieveDialogFragment.RetrieveData {

    /**
     * Key under which this fragment registers and unregisters with LiveDataBusController.
     */
    public static final String TAG = "DeviceLensConfigFragment";
    private VideoPlayHelper videoPlayHelper;
    /**
     * The observable fields below are handed to the layout binding in initViewData; each setter
     * pairs set with notifyChange.
     */
    private ObservableField<Integer> speed = new ObservableField<>();
    private ObservableField<String> mirror = new ObservableField<>();
    private ObservableField<String> dynamicModel = new ObservableField<>();
    private ObservableField<String> dynamicLevel = new ObservableField<>();
    private ObservableField<String> backlight = new ObservableField<>();
    private ObservableField<String> trigger = new ObservableField<>();

    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Options offered in each selection sheet, one TypeSelectBean per code, rebuilt by the
     * create*List methods.
     */
    private List<TypeSelectBean> mirrorList = new ArrayList<>();
    private List<TypeSelectBean> dynamicModeList = new ArrayList<>();
    private List<TypeSelectBean> dynamicLevelList = new ArrayList<>();
    private List<TypeSelectBean> backlightList = new ArrayList<>();
    private List<TypeSelectBean> triggerList = new ArrayList<>();

    /**
     * Label arrays loaded from resources; an option's code is also its index into the matching
     * array.
     */
    private String[] mirrors;
    private String[] dynamicModes;
    private String[] dynamicLevels;
    private String[] backlights;
    private String[] triggers;

    /**
     * Positions into the matching option lists, not device codes; they stay 0 until a reply
     * arrives or the user picks an entry.
     */
    private int selectMirror = 0;
    private int selectDynamicModel = 0;
    private int selectDynamicLevel = 0;
    private int selectBacklight = 0;
    private int selectTrigger = 0;

    @Override
    public int getScreen() {
        return 0;
    }

    @Override
    public void moveVideo(boolean b) {

    }

    @Override
    public void changePlayStatus(String deviceId, VideoPlayHelper.PlayStatus status) {

    }

    @Override
    public void offlineHelp() {

    }

    @Override
    public int getNowScreenSpil() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_lens_config_layout;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // The title's right-hand action is labelled with the save string; its click reaches
        // onSingleClick as tv_right.
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.lens_config), mActivity.getResources().getString(R.string.light_bord_save), this);
        initPlay();
        // initViewData runs before the request so the rows show defaults and the lists are
        // non-empty even if the reply fails.
        initViewData();
        baseViewModel.getLensConfig(mDeviceInfoBean.deviceId);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // lens configuration result
            case EventType.GET_LENS_CONFIG:
                // A reply without a LensConfigBean, including a null obj, is treated as a failure
                // and offers a retry dialog.
                if(msg.obj != null && msg.obj instanceof LensConfigBean) {
                    LensConfigBean lensConfigBean = (LensConfigBean)msg.obj;
                    if(lensConfigBean != null) {
                        setLensConfigData(lensConfigBean);
                        // Clicks are enabled only after real device data has been applied.
                        setClickRepson(true);
                    }
                } else {
                    createRetrieveDataDialogFragment();
                }
                break;
            // show loading dialog
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            // hide loading dialog
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            default:
                break;
        }
        // Returning false leaves the message unconsumed.
        return false;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class<DeviceLensConfigViewModel> getModelClass() {
        return DeviceLensConfigViewModel.class;
    }

    /*********************************************视频播放相关接口***********************************************************************/

    private void initPlay() {
        videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
        videoPlayHelper.setPlayStatusListener(this);
        videoPlayHelper.setScreenListener(this);
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper.videoPrepare();
        videoPlayHelper.setIotid(mDeviceInfoBean);
        videoPlayHelper.setFromType(VideoPlayHelper.SETTING);
        // The helper is wired to this fragment's listeners and the binding's texture view before
        // startVideo, so status callbacks have a target.
        videoPlayHelper.startVideo();
    }

    // refreshes the displayed video traffic every 2 seconds
    Handler speedHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                Integer speedValue = 0;
                // Traffic is read only while the helper reports PREPARE_PLAY; in any other state
                // the display falls back to 0.
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                    speedValue = videoPlayHelper.getVideoTraffic();
                }
                setSpeed(speedValue);
                speedHandler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
            }
        }
    };

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.cl_mirror_mode:
                createMirrorModeFragment(v.getId());
                break;
            case R.id.cl_wide_dynamic_mode:
                createDynamicModeFragment(v.getId());
                break;
            case R.id.cl_wide_dynamic_level:
                createDynamicLevelFragment(v.getId());
                break;
            case R.id.cl_backlight_mode:
                createBacklightModelFragment(v.getId());
                break;
            case R.id.cl_IRCUT_Trigger:
                createTriggerFragment(v.getId());
                break;
            // The inline save view and the title's right action both save.
            case R.id.save:
            case R.id.tv_right:
                saveDate();
                break;
            default:
                break;
        }
    }

    private void createMirrorModeFragment(int viewId) {
        // A new sheet is created for each click and shown in container fl; the current position is
        // passed so the sheet opens on the selected entry. The same viewId comes back in
        // typeSelectResult to route the result.
        TypeSelectFragment typeSelectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
            typeSelectFragment.initData(viewId, mActivity.getResources().getString(R.string.mirror_mode), mActivity.getResources().getString(R.string.please_select_mirror_mode), mirrorList, selectMirror ,this);
            addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment",
                    R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createDynamicModeFragment(int viewId) {
        TypeSelectFragment typeSelectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
            typeSelectFragment.initData(viewId, mActivity.getResources().getString(R.string.wide_dynamic_mode), mActivity.getResources().getString(R.string.please_select_wide_dynamic_mode), dynamicModeList, selectDynamicModel, this);
            addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment",
                    R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createDynamicLevelFragment(int viewId) {
        TypeSelectFragment typeSelectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
            typeSelectFragment.initData(viewId, mActivity.getResources().getString(R.string.wide_dynamic_level), mActivity.getResources().getString(R.string.please_select_wide_dynamic_level), dynamicLevelList, selectDynamicLevel, this);
            addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment",
                    R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createBacklightModelFragment(int viewId) {
        TypeSelectFragment typeSelectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
            typeSelectFragment.initData(viewId, mActivity.getResources().getString(R.string.backlight_mode), mActivity.getResources().getString(R.string.please_select_backlight_mode), backlightList, selectBacklight, this);
            addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment",
                    R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createTriggerFragment(int viewId) {
        TypeSelectFragment typeSelectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
            typeSelectFragment.initData(viewId, mActivity.getResources().getString(R.string.IRCUT_trigger), mActivity.getResources().getString(R.string.please_select_trigger), triggerList, selectTrigger, this);
            addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment",
                    R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createRetrieveDataDialogFragment() {
        // Shown when the configuration request fails; the user's answer returns through
        // retrieveData.
        RetrieveDialogFragment retrieveDialogFragment = RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_get_lens_config_information), this);
        retrieveDialogFragment.show(getChildFragmentManager(), "RetrieveDialogFragment");
    }

    @Override
    public void typeSelectResult(int viewId, int position, TypeSelectBean data) {
        // position indexes the list that was passed to the sheet, so storing it keeps saveDate's
        // code lookup aligned. data's value is the display label.
        switch (viewId) {
            case R.id.cl_mirror_mode:
                selectMirror = position;
                setMirror(data.getValue());
                break;
            case R.id.cl_wide_dynamic_mode:
                selectDynamicModel = position;
                setDynamicMode(data.getValue());
                break;
            case R.id.cl_wide_dynamic_level:
                selectDynamicLevel = position;
                setDynamicLevel(data.getValue());
                break;
            case R.id.cl_backlight_mode:
                selectBacklight = position;
                setBacklight(data.getValue());
                break;
            case R.id.cl_IRCUT_Trigger:
                selectTrigger = position;
                setTrigger(data.getValue());
                break;
            default:
                break;
        }
    }

    @Override
    public void retrieveData(boolean retrieve) {
        // true re-sends the same request; false closes the screen without data.
        if(retrieve) {
            baseViewModel.getLensConfig(mDeviceInfoBean.deviceId);
        } else {
            mActivity.onBackPressed();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back closes an open selection sheet. Any other child in fl swallows the press without
        // removal, and only an empty container lets the host handle it.
        Fragment f = getFragment(R.id.fl);
        if (f != null && f instanceof TypeSelectFragment) {
            removeFragment(f, R.anim.slide_down_in, R.anim.slide_down_out);
            return true;
        } else if (f != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onDestroyView() {
        mirrorList.clear();
        dynamicModeList.clear();
        dynamicLevelList.clear();
        backlightList.clear();
        triggerList.clear();
        // Pending speed messages are dropped before the video helper is released, because the
        // handler reads the helper's status.
        speedHandler.removeCallbacksAndMessages(null);
        // Unregistering stops further bus messages reaching a fragment whose view is gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        videoPlayHelper.stop();
        videoPlayHelper.release();
        super.onDestroyView();
    }

    public void setDeviceInfoBean(DeviceInfoBean infoBean) {
        this.mDeviceInfoBean = infoBean;
    }

    public void setSpeed(Integer value) {
        // ObservableField.set does not notify when the new value equals the old one, so
        // notifyChange forces bound views to refresh anyway.
        speed.set(value);
        speed.notifyChange();
    }

    public void setMirror(String value) {
        mirror.set(value);
        mirror.notifyChange();
    }

    public void setDynamicMode(String value) {
        dynamicModel.set(value);
        dynamicModel.notifyChange();
    }

    public void setDynamicLevel(String value) {
        dynamicLevel.set(value);
        dynamicLevel.notifyChange();
    }

    public void setBacklight(String value) {
        backlight.set(value);
        backlight.notifyChange();
    }

    public void setTrigger(String value) {
        trigger.set(value);
        trigger.notifyChange();
    }

    private void initViewData() {
        // Speed starts at 0 and the first refresh comes 2000 ms later.
        setSpeed(0);
        speedHandler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
        // The arrays must be loaded before the setters and create*List calls below, which index
        // into them.
        mirrors = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.mirror_model);
        dynamicModes = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.wide_dynamic_mode);
        dynamicLevels = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.wide_dynamic_level);
        backlights = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.backlight_model);
        triggers = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.trigger);
        setMirror(mirrors[0]);
        setDynamicMode(dynamicModes[0]);
        // The default level uses index 1, which matches the first code in createDynamicLevelList's
        // fallback set.
        setDynamicLevel(dynamicLevels[1]);
        setBacklight(backlights[0]);
        setTrigger(triggers[0]);
        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().setMirror(mirror);
        getViewDataBinding().setDynamicMode(dynamicModel);
        getViewDataBinding().setDynamicLevel(dynamicLevel);
        getViewDataBinding().setBacklight(backlight);
        getViewDataBinding().setTrigger(trigger);
        getViewDataBinding().clMirrorMode.setOnClickListener(this);
        getViewDataBinding().clWideDynamicMode.setOnClickListener(this);
        getViewDataBinding().clWideDynamicLevel.setOnClickListener(this);
        getViewDataBinding().clBacklightMode.setOnClickListener(this);
        getViewDataBinding().clIRCUTTrigger.setOnClickListener(this);
        getViewDataBinding().save.setOnClickListener(this);

        // Empty lists make each builder fill its fallback set, so the sheets can open before the
        // device replies.
        createMirrorList(new ArrayList<>());
        createDynamicModeList(new ArrayList<>());
        createDynamicLevelList(new ArrayList<>());
        createBacklightList(new ArrayList<>());
        createTriggerList(new ArrayList<>());
    }

    /**
     * Builds entries as (code, mirrors[code]). For input [0, 3] the list is (0, mirrors[0]), (3,
     * mirrors[3]). A code outside the array's bounds throws ArrayIndexOutOfBoundsException, and
     * null or empty input uses the fallback codes 0 to 5, so mirrors needs at least six labels.
     * The shared field is returned so callers can search it directly.
     */
    private List<TypeSelectBean> createMirrorList(List<Integer> mirrorTypes) {
        mirrorList.clear();
        if(mirrorTypes != null && mirrorTypes.size() != 0) {
            for(int i = 0 ; i < mirrorTypes.size(); i++) {
                mirrorList.add(new TypeSelectBean(mirrorTypes.get(i), mirrors[mirrorTypes.get(i)]));
            }
            return mirrorList;
        }
        mirrorList.add(new TypeSelectBean(0, mirrors[0]));
        mirrorList.add(new TypeSelectBean(1, mirrors[1]));
        mirrorList.add(new TypeSelectBean(2, mirrors[2]));
        mirrorList.add(new TypeSelectBean(3, mirrors[3]));
        mirrorList.add(new TypeSelectBean(4, mirrors[4]));
        mirrorList.add(new TypeSelectBean(5, mirrors[5]));
        return mirrorList;
    }

    private List<TypeSelectBean> createDynamicModeList(List<Integer> dynamicModeTypes) {
        dynamicModeList.clear();
        if(dynamicModeTypes != null && dynamicModeTypes.size() != 0) {
            for(int i = 0 ; i < dynamicModeTypes.size(); i++) {
                dynamicModeList.add(new TypeSelectBean(dynamicModeTypes.get(i), dynamicModes[dynamicModeTypes.get(i)]));
            }
            return dynamicModeList;
        }
        // The fallback set is codes 0, 2 and 3; code 1 is not offered.
        dynamicModeList.add(new TypeSelectBean(0, dynamicModes[0]));
        dynamicModeList.add(new TypeSelectBean(2, dynamicModes[2]));
        dynamicModeList.add(new TypeSelectBean(3, dynamicModes[3]));
        return dynamicModeList;
    }

    private List<TypeSelectBean> createDynamicLevelList(List<Integer> dynamicLevelTypes) {
        dynamicLevelList.clear();
        if(dynamicLevelTypes != null && dynamicLevelTypes.size() != 0) {
            for(int i = 0 ; i < dynamicLevelTypes.size(); i++) {
                dynamicLevelList.add(new TypeSelectBean(dynamicLevelTypes.get(i), dynamicLevels[dynamicLevelTypes.get(i)]));
            }
            return dynamicLevelList;
        }
        // The fallback set is codes 1, 2 and 3, so dynamicLevels needs at least four labels.
        dynamicLevelList.add(new TypeSelectBean(1, dynamicLevels[1]));
        dynamicLevelList.add(new TypeSelectBean(2, dynamicLevels[2]));
        dynamicLevelList.add(new TypeSelectBean(3, dynamicLevels[3]));
        return dynamicLevelList;
    }

    private List<TypeSelectBean> createBacklightList(List<Integer> backlightTypes) {
        backlightList.clear();
        if(backlightTypes != null && backlightTypes.size() != 0) {
            for(int i = 0 ; i < backlightTypes.size(); i++) {
                backlightList.add(new TypeSelectBean(backlightTypes.get(i), backlights[backlightTypes.get(i)]));
            }
            return backlightList;
        }
        // The fallback set is codes 0, 1 and 2.
        backlightList.add(new TypeSelectBean(0, backlights[0]));
        backlightList.add(new TypeSelectBean(1, backlights[1]));
        backlightList.add(new TypeSelectBean(2, backlights[2]));
        return backlightList;
    }

    private List<TypeSelectBean> createTriggerList(List<Integer> triggerTypes) {
        triggerList.clear();
        if(triggerTypes != null && triggerTypes.size() != 0) {
            for(int i = 0 ; i < triggerTypes.size(); i++) {
                triggerList.add(new TypeSelectBean(triggerTypes.get(i), triggers[triggerTypes.get(i)]));
            }
            return triggerList;
        }
        // The fallback set is codes 0 and 1.
        triggerList.add(new TypeSelectBean(0, triggers[0]));
        triggerList.add(new TypeSelectBean(1, triggers[1]));
        return triggerList;
    }

    private void setLensConfigData(LensConfigBean lensConfigBean) {

        // Each list is rebuilt from the supported codes before its current code is looked up,
        // since the lookup returns a position in the new list. For example, supported modes [0, 2,
        // 3] with current mode 2 give selectDynamicModel = 1.
        selectMirror = getSelectIndex(createMirrorList(lensConfigBean.getSupportMinors()), lensConfigBean.getMinorMode());
        selectDynamicModel = getSelectIndex(createDynamicModeList(lensConfigBean.getSupportWDRModes()), lensConfigBean.getWdrMode());
        selectDynamicLevel = getSelectIndex(createDynamicLevelList(lensConfigBean.getSupportWDRLevels()), lensConfigBean.getWdrLevel());
        selectBacklight = getSelectIndex(createBacklightList(lensConfigBean.getSupportLightCorrectModes()), lensConfigBean.getLightCorrectMode());
        selectTrigger = getSelectIndex(createTriggerList(lensConfigBean.getSupportIrcuts()), lensConfigBean.getIrcutMode());

        // The labels come from the rebuilt lists. Position 0 is always valid here because the
        // builders never return an empty list.
        setMirror(mirrorList.get(selectMirror).getValue());
        setDynamicMode(dynamicModeList.get(selectDynamicModel).getValue());
        setDynamicLevel(dynamicLevelList.get(selectDynamicLevel).getValue());
        setBacklight(backlightList.get(selectBacklight).getValue());
        setTrigger(triggerList.get(selectTrigger).getValue());
    }

    /**
     * Linear search that compares codes and returns the first matching position. An unmatched code
     * returns 0, selecting the first option; a null mode throws NullPointerException at intValue.
     */
    private int getSelectIndex(List<TypeSelectBean> dataList, Integer mode) {
        for(int i = 0; i < dataList.size(); i++) {
            if(dataList.get(i).getCode() == mode.intValue()){
                return i;
            }
        }
        return 0;
    }

    /**
     * Sends device codes, not list positions. With mirrorList (0, 3) and selectMirror 1, MinorMode
     * is 3.
     */
    private void saveDate() {
        JSONObject object = new JSONObject();
        try {
            object.put("Method", 2);
            object.put("MinorMode", mirrorList.get(selectMirror).getCode());
            object.put("WDRMode", dynamicModeList.get(selectDynamicModel).getCode());
            object.put("WDRLevel", dynamicLevelList.get(selectDynamicLevel).getCode());
            object.put("LightCorrectMode", backlightList.get(selectBacklight).getCode());
            // LightCorrectLevel carries the same backlight code as LightCorrectMode.
            object.put("LightCorrectLevel", backlightList.get(selectBacklight).getCode());
            object.put("IrcutMode", triggerList.get(selectTrigger).getCode());
            baseViewModel.setLensConfig(mDeviceInfoBean.deviceId, object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
