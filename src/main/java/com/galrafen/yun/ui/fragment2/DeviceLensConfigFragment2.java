/*
 * Shows a device's lens settings (mirror, wide dynamic mode and level, backlight mode and IR-cut
 * trigger) beside a live video preview, and lets the user change them. init registers on
 * LiveDataBusController, starts the VideoPlayHelper preview, fills placeholder labels and option
 * lists, then asks the view model for the current config. The answer arrives in handleMessage as
 * GET_LENS_CONFIG, which rebuilds each option list from the codes the device supports and maps the
 * current codes to list positions. Picks come back from a TypeSelectFragment through
 * typeSelectResult, and saveDate turns the stored positions back into codes in a JSON object for
 * setLensConfig. setDeviceInfoBean must run before init, because init, saving and retrying all
 * read mDeviceInfoBean.deviceId.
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

/**
 * Callbacks this screen takes: bus messages in handleMessage, title and row clicks in
 * onSingleClick, picker results in typeSelectResult and retry-dialog answers in retrieveData; the
 * video listener methods do nothing.
 */
public class DeviceLensConfigFragment2 extends BaseViewModelFragment<DeviceLensConfigViewModel, DeviceLensConfigLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, TypeSelectFragment.SelectResult, RetrieveDialogFragment.RetrieveData {

    /**
     * The same key is used to add and to remove the bus registration, so both calls must keep
     * using it.
     */
    public static final String TAG = "DeviceLensConfigFragment";
    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Each field is handed to the layout binding in initViewData, so the setters below change the
     * shown text and speed.
     */
    private ObservableField<Integer> speed = new ObservableField<>();
    private ObservableField<String> mirror = new ObservableField<>();
    private ObservableField<String> dynamicModel = new ObservableField<>();
    private ObservableField<String> dynamicLevel = new ObservableField<>();
    private ObservableField<String> backlight = new ObservableField<>();
    private ObservableField<String> trigger = new ObservableField<>();
    private VideoPlayHelper videoPlayHelper;
    /**
     * Label arrays read from resources; a device option code is used directly as an index into its
     * array, so every supported code must be smaller than that array's length.
     */
    private String[] mirrors, dynamicLevels, dynamicModes, backlights, triggers;
    /**
     * The create*List methods clear and refill these same list objects, and the same objects are
     * passed to the picker, so they always hold the option set last built.
     */
    private List<TypeSelectBean> mirrorList = new ArrayList();
    private List<TypeSelectBean> dynamicModeList = new ArrayList();
    private List<TypeSelectBean> dynamicLevelList = new ArrayList();
    private List<TypeSelectBean> backlightList = new ArrayList();
    private List<TypeSelectBean> triggerList = new ArrayList();
    /**
     * These hold positions in the matching list, not device codes; saveDate turns them into codes
     * with getCode, and 0 means the first entry.
     */
    private int selectMirror = 0;
    private int selectDynamicModel = 0;
    private int selectDynamicLevel = 0;
    private int selectBacklight = 0;
    private int selectTrigger = 0;
    @Override
    protected void init() {
        // Registration happens before getLensConfig so the GET_LENS_CONFIG reply can reach
        // handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.video_flip), this);
        initPlay();
        initViewData();
        // The config is fetched asynchronously; the result or its failure comes back through
        // handleMessage.
        baseViewModel.getLensConfig(mDeviceInfoBean.deviceId);
    }


    private void initPlay() {
        // Listeners and the texture view are attached before videoPrepare and startVideo, so the
        // helper has its output surface and callbacks before playback begins.
        videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
        videoPlayHelper.setPlayStatusListener(this);
        videoPlayHelper.setScreenListener(this);
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper.videoPrepare();
        videoPlayHelper.setIotid(mDeviceInfoBean);
        videoPlayHelper.setFromType(VideoPlayHelper.SETTING);
        videoPlayHelper.startVideo();
    }

    private void initViewData() {
        setSpeed(0);
        // Speed starts at 0 and the first traffic poll runs 2000 ms later; speedHandler then keeps
        // rescheduling itself.
        speedHandler.sendMessageDelayed(Message.obtain(null, MSG_PLAY_SPEED, 0), 2000);
        mirrors = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.mirror_model);
        dynamicModes = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.wide_dynamic_mode);
        dynamicLevels = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.wide_dynamic_level);
        backlights = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.backlight_model);
        triggers = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.trigger);
        // Placeholder labels until the device answers; the level uses index 1 because the default
        // level list starts at code 1.
        setMirror(mirrors[0]);
        setDynamicMode(dynamicModes[0]);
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
        // Only the mirror row is shown, and the save button is hidden; the other rows keep their
        // listeners and lists.
        getViewDataBinding().clMirrorMode.setVisibility(View.VISIBLE);
        getViewDataBinding().clWideDynamicMode.setVisibility(View.GONE);
        getViewDataBinding().clWideDynamicLevel.setVisibility(View.GONE);
        getViewDataBinding().clBacklightMode.setVisibility(View.GONE);
        getViewDataBinding().clIRCUTTrigger.setVisibility(View.GONE);
        getViewDataBinding().save.setVisibility(View.GONE);
        // An empty list makes each builder fall back to its default codes, so the pickers have
        // options even before the device answers.
        createMirrorList(new ArrayList<>());
        createDynamicModeList(new ArrayList<>());
        createDynamicLevelList(new ArrayList<>());
        createBacklightList(new ArrayList<>());
        createTriggerList(new ArrayList<>());
    }

    private void createRetrieveDataDialogFragment() {
        // The dialog reports the failed fetch, and the user's answer comes back through
        // retrieveData.
        RetrieveDialogFragment dialogFragment = RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_get_video_rollover_information), this);
        dialogFragment.show(getChildFragmentManager(), "RetrieveDialogFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_lens_config_layout;
    }

    /**
     * The play status is not used by this screen.
     */
    @Override
    public void changePlayStatus(String srcUri, VideoPlayHelper.PlayStatus playStatus) {
    }

    @Override
    public int getScreen() {
        // Both screen queries answer 0, as this screen shows a single preview.
        return 0;
    }

    @Override
    public int getNowScreenSpil() {
        return 0;
    }

    @Override
    public void offlineHelp() {

    }

    @Override
    public void moveVideo(boolean isMove) {
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The message kinds come from the bus; anything else is ignored.
        switch (msg.what) {
            // lens config result
            case EventType.GET_LENS_CONFIG:
                // instanceof already rejects null, so a missing or foreign payload opens the retry
                // dialog.
                if (msg.obj != null && msg.obj instanceof LensConfigBean) {
                    LensConfigBean bean = (LensConfigBean) msg.obj;
                    if (bean != null) {
                        setLensConfigData(bean);
                        // Clicks are turned on only after a valid config has been applied.
                        setClickRepson(true);
                    }
                }else {
                    createRetrieveDataDialogFragment();
                }
                break;
            // show loading dialog
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                // msg.arg1 is passed on to the activity's loading dialog as it arrives.
                break;
            // cancel loading dialog
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            default:
                break;
        }
        // Always returns false.
        return false;
    }

    @Override
    public Class<DeviceLensConfigViewModel> getModelClass() {
        return DeviceLensConfigViewModel.class;
    }

    /**
     * Each list is rebuilt from the supported codes, and the current code is then mapped to a
     * position; for example supportMinors [0, 3] with minorMode 3 gives list codes 0 and 3,
     * position 1 and label mirrors[3], while an unknown mode falls back to position 0.
     */
    private void setLensConfigData(LensConfigBean bean) {
        selectMirror = getSelectIndex(createMirrorList(bean.getSupportMinors()), bean.getMinorMode());
        selectDynamicModel = getSelectIndex(createDynamicModeList(bean.getSupportWDRModes()), bean.getWdrMode());
        selectDynamicLevel = getSelectIndex(createDynamicLevelList(bean.getSupportWDRLevels()), bean.getWdrLevel());
        selectBacklight = getSelectIndex(createBacklightList(bean.getSupportLightCorrectModes()), bean.getLightCorrectMode());
        selectTrigger = getSelectIndex(createTriggerList(bean.getSupportIrcuts()), bean.getIrcutMode());
        setMirror(mirrorList.get(selectMirror).getValue());
        setDynamicMode(dynamicModeList.get(selectDynamicModel).getValue());
        setDynamicLevel(dynamicLevelList.get(selectDynamicLevel).getValue());
        setBacklight(backlightList.get(selectBacklight).getValue());
        setTrigger(triggerList.get(selectTrigger).getValue());
    }

    /**
     * Returns the first position whose code matches value, or 0 when the list is null or no entry
     * matches.
     */
    private int getSelectIndex(List<TypeSelectBean> list, Integer value) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getCode() == value) return i;
            }
        }
        return 0;
    }


    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Each row passes its own view id to the picker, and the picker hands it back so
        // typeSelectResult knows which setting was chosen.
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
            case R.id.tv_right:
            case R.id.save:
                // The right title action and the save button both send the current selection.
                saveDate();
                break;
            default:
                break;
        }
    }

    private void createMirrorModeFragment(int id) {
        // A new picker is built on each click, filled with the current list and position, and
        // added to container fl with slide animations.
        TypeSelectFragment selectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(selectFragment)) {
            selectFragment.initData(id, mActivity.getResources().getString(R.string.mirror_mode), mActivity.getResources().getString(R.string.please_select_mirror_mode), mirrorList, selectMirror, this);
            addFragment(selectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createDynamicModeFragment(int id) {
        TypeSelectFragment selectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(selectFragment)) {
            selectFragment.initData(id, mActivity.getResources().getString(R.string.wide_dynamic_mode), mActivity.getResources().getString(R.string.please_select_wide_dynamic_mode), dynamicModeList, selectDynamicModel, this);
            addFragment(selectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createDynamicLevelFragment(int id) {
        TypeSelectFragment selectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(selectFragment)) {
            selectFragment.initData(id, mActivity.getResources().getString(R.string.wide_dynamic_level), mActivity.getResources().getString(R.string.please_select_wide_dynamic_level), dynamicLevelList, selectDynamicLevel, this);
            addFragment(selectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createBacklightModelFragment(int id) {
        TypeSelectFragment selectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(selectFragment)) {
            selectFragment.initData(id, mActivity.getResources().getString(R.string.backlight_mode), mActivity.getResources().getString(R.string.please_select_backlight_mode), backlightList, selectBacklight, this);
            addFragment(selectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createTriggerFragment(int id) {
        TypeSelectFragment selectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(selectFragment)) {
            selectFragment.initData(id, mActivity.getResources().getString(R.string.IRCUT_trigger), mActivity.getResources().getString(R.string.please_select_trigger), triggerList, selectTrigger, this);
            addFragment(selectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Message kind used by speedHandler for its traffic poll.
     */
    private static final int MSG_PLAY_SPEED = 3;

    /**
     * ObservableField.set only notifies when the value changes, so notifyChange forces the binding
     * to refresh even when the same value is set again.
     */
    public void setSpeed(Integer speed1) {
        speed.set(speed1);
        speed.notifyChange();
    }

    public void setMirror(String mirror1) {
        mirror.set(mirror1);
        mirror.notifyChange();
    }

    public void setDynamicMode(String dynamicMode) {
        dynamicModel.set(dynamicMode);
        dynamicModel.notifyChange();
    }

    public void setDynamicLevel(String dynamicLevel1) {
        dynamicLevel.set(dynamicLevel1);
        dynamicLevel.notifyChange();
    }

    public void setBacklight(String backlight1) {
        backlight.set(backlight1);
        backlight.notifyChange();
    }

    public void setTrigger(String trigger1) {
        trigger.set(trigger1);
        trigger.notifyChange();
    }

    /**
     * Must be called before the fragment's init runs, as init reads the device id right away.
     */
    public void setDeviceInfoBean(DeviceInfoBean bean) {
        this.mDeviceInfoBean = bean;
    }


    @Override
    public void onDestroyView() {
        // Pending speed messages are removed before the player is released, so no poll runs
        // against a released helper; the bus registration is dropped before super runs.
        mirrorList.clear();
        dynamicModeList.clear();
        dynamicLevelList.clear();
        backlightList.clear();
        triggerList.clear();
        speedHandler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        videoPlayHelper.stop();
        videoPlayHelper.release();
        super.onDestroyView();
    }


    // Refreshes the shown video traffic every 2 seconds
    Handler speedHandler = new Handler(Looper.getMainLooper()) {
        // Traffic is shown only while the helper reports PREPARE_PLAY; otherwise speed shows 0.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PLAY_SPEED) {
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY)
                    setSpeed(videoPlayHelper.getVideoTraffic());
                else
                    setSpeed(0);

                // Each poll schedules the next one, so the loop runs every 2 seconds until
                // onDestroyView removes its messages.
                speedHandler.sendMessageDelayed(Message.obtain(null, MSG_PLAY_SPEED, 0), 2000);
            }
        }
    };


    /**
     * With no supported codes the list holds codes 0 to 5 with matching labels; with supportMinors
     * [1, 4] it holds code 1 with mirrors[1] and code 4 with mirrors[4], in that order.
     */
    private List<TypeSelectBean> createMirrorList(List<Integer> supportMinors) {
        mirrorList.clear();
        if (supportMinors == null || supportMinors.size() == 0) {
            mirrorList.add(new TypeSelectBean(0, mirrors[0]));
            mirrorList.add(new TypeSelectBean(1, mirrors[1]));
            mirrorList.add(new TypeSelectBean(2, mirrors[2]));
            mirrorList.add(new TypeSelectBean(3, mirrors[3]));
            mirrorList.add(new TypeSelectBean(4, mirrors[4]));
            mirrorList.add(new TypeSelectBean(5, mirrors[5]));
        } else {
            for (int i = 0; i < supportMinors.size(); i++) {
                mirrorList.add(new TypeSelectBean(supportMinors.get(i), mirrors[supportMinors.get(i)]));
            }
        }
        return mirrorList;
    }

    /**
     * The default list skips code 1 and holds codes 0, 2 and 3.
     */
    private List<TypeSelectBean> createDynamicModeList(List<Integer> supportWdrModes) {
        dynamicModeList.clear();
        if (supportWdrModes == null || supportWdrModes.size() == 0) {
            dynamicModeList.add(new TypeSelectBean(0, dynamicModes[0]));
            dynamicModeList.add(new TypeSelectBean(2, dynamicModes[2]));
            dynamicModeList.add(new TypeSelectBean(3, dynamicModes[3]));
        } else {
            for (int i = 0; i < supportWdrModes.size(); i++) {
                dynamicModeList.add(new TypeSelectBean(supportWdrModes.get(i), dynamicModes[supportWdrModes.get(i)]));
            }
        }
        return dynamicModeList;
    }

    /**
     * The default level list holds codes 1, 2 and 3, which matches the placeholder
     * dynamicLevels[1].
     */
    private List<TypeSelectBean> createDynamicLevelList(List<Integer> supportWdrLevels) {
        dynamicLevelList.clear();
        if (supportWdrLevels == null || supportWdrLevels.size() == 0) {
            dynamicLevelList.add(new TypeSelectBean(1, dynamicLevels[1]));
            dynamicLevelList.add(new TypeSelectBean(2, dynamicLevels[2]));
            dynamicLevelList.add(new TypeSelectBean(3, dynamicLevels[3]));
        } else {
            for (int i = 0; i < supportWdrLevels.size(); i++) {
                dynamicLevelList.add(new TypeSelectBean(supportWdrLevels.get(i), dynamicLevels[supportWdrLevels.get(i)]));
            }
        }
        return dynamicLevelList;
    }

    /**
     * The default backlight list holds codes 0, 1 and 2.
     */
    private List<TypeSelectBean> createBacklightList(List<Integer> supportLightCorrectModes) {
        backlightList.clear();
        if (supportLightCorrectModes == null || supportLightCorrectModes.size() == 0) {
            backlightList.add(new TypeSelectBean(0, backlights[0]));
            backlightList.add(new TypeSelectBean(1, backlights[1]));
            backlightList.add(new TypeSelectBean(2, backlights[2]));
        } else {
            for (int i = 0; i < supportLightCorrectModes.size(); i++) {
                backlightList.add(new TypeSelectBean(supportLightCorrectModes.get(i), backlights[supportLightCorrectModes.get(i)]));
            }
        }
        return backlightList;
    }

    /**
     * The default trigger list holds codes 0 and 1.
     */
    private List<TypeSelectBean> createTriggerList(List<Integer> supportIrcuts) {
        triggerList.clear();
        if (supportIrcuts == null || supportIrcuts.size() == 0) {
            triggerList.add(new TypeSelectBean(0, triggers[0]));
            triggerList.add(new TypeSelectBean(1, triggers[1]));
        } else {
            for (int i = 0; i < supportIrcuts.size(); i++) {
                triggerList.add(new TypeSelectBean(supportIrcuts.get(i), triggers[supportIrcuts.get(i)]));
            }
        }
        return triggerList;
    }

    /**
     * Every value is the code at the stored position, not the position itself; for example
     * selectMirror 1 in a list with codes 0 and 3 sends MinorMode 3.
     */
    private void saveDate() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", 2);
            jsonObject.put("MinorMode", mirrorList.get(selectMirror).getCode());
            jsonObject.put("WDRMode", dynamicModeList.get(selectDynamicModel).getCode());
            jsonObject.put("WDRLevel", dynamicLevelList.get(selectDynamicLevel).getCode());
            jsonObject.put("LightCorrectMode", backlightList.get(selectBacklight).getCode());
            // LightCorrectLevel is sent with the same backlight code as LightCorrectMode.
            jsonObject.put("LightCorrectLevel", backlightList.get(selectBacklight).getCode());
            jsonObject.put("IrcutMode", triggerList.get(selectTrigger).getCode());
            baseViewModel.setLensConfig(mDeviceInfoBean.deviceId, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void typeSelectResult(int id, int position, TypeSelectBean bean) {
        switch (id) {
            case R.id.cl_mirror_mode:
                selectMirror = position;
                setMirror(bean.getValue());
                // Only a mirror choice is saved at once; the other choices update their position
                // and label and are sent on the next saveDate call.
                saveDate();
                break;
            case R.id.cl_wide_dynamic_mode:
                selectDynamicModel = position;
                setDynamicMode(bean.getValue());
                break;
            case R.id.cl_wide_dynamic_level:
                selectDynamicLevel = position;
                setDynamicLevel(bean.getValue());
                break;
            case R.id.cl_backlight_mode:
                selectBacklight = position;
                setBacklight(bean.getValue());
                break;
            case R.id.cl_IRCUT_Trigger:
                selectTrigger = position;
                setTrigger(bean.getValue());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Any fragment in container fl consumes the back press; only a TypeSelectFragment is also
        // removed, with the same animations used to add it.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof TypeSelectFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            }
            return true;
        }
        return false;
    }

    @Override
    public void retrieveData(boolean isHasData) {
        // true fetches the config again, and its reply returns through handleMessage; false leaves
        // the screen.
        if (isHasData) {
            baseViewModel.getLensConfig(mDeviceInfoBean.deviceId);
        }else {
            mActivity.onBackPressed();
        }
    }
}
