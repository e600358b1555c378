/*
 * Shows a sub-stream video preview of a device and lets the user read and change its lighting
 * settings. init registers this fragment on LiveDataBusController, starts the preview, binds the
 * ObservableField values to the layout and asks the view model for light info. handleMessage then
 * picks one of two config formats, loads that config into the fields and unlocks the controls. The
 * user edits the fields through the selector fragments, the time dialog and the seek bar, and
 * setLightInfo sends them back in the same format. init and every view-model call pass
 * mDeviceInfo, which only setDeviceInfo assigns.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.i8h.ipconnection.ViewModel.I8HDeviceLightingConfigViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.view.I8HSimpleVideoPlayHelper;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.LightConfigResultBean;
import com.galrafen.yun.bean.WifiLightConfigResultBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hDeviceLightingConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.dialog.TimeSelectDialogFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Screen that edits a device's lighting. Replies arrive as bus messages in handleMessage, and
 * choices come back through typeSelectResult, retrieveData and setChioseTime.
 */
public class I8HDeviceLightingConfigFragment extends BaseViewModelFragment<I8HDeviceLightingConfigViewModel, I8hDeviceLightingConfigLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack,
        TitleViewForStandard.TitleClick, StandardTypeSelectFragment.SelectResult, RetrieveDialogFragment.RetrieveData {
    /**
     * Key under which this fragment registers on the bus and unregisters in onDestroyView.
     */
    public static final String TAG = "I8HDeviceLightingConfigFragment";
    /**
     * The three TYPE_FROM_ values are passed to StandardTypeSelectFragment.initData and come back
     * as "from" in typeSelectResult, so the reply can be routed to the right field.
     */
    public static final int TYPE_FROM_DAY_LIGHT = 0;
    public static final int TYPE_FROM_MODEL = 1;
    public static final int TYPE_FROM_SWITCH = 2;
    /**
     * Device categories that setDeviceInfo stores in type; TYPE_WIFI and TYPE_NVR_WIFI get the
     * five-option light switch list, and every other value gets three options.
     */
    public final static int TYPE_WIFI = 0;
    public final static int TYPE_IPC = 1;
    public final static int TYPE_NVR = 2;
    public final static int TYPE_NVR_WIFI = 3;
    /**
     * Bound to the layout; it changes only through setSpeed.
     */
    private ObservableField<Integer> speed;
    /**
     * Copy of type that setDeviceInfo exposes to the layout.
     */
    private ObservableField<Integer> mType;
    /**
     * Bound to the layout as lightConfigType; it changes only through setLightType, not from the
     * fetched config.
     */
    private ObservableField<Integer> mLightType;
    /**
     * Replaced by a new instance each time a selector is opened.
     */
    private StandardTypeSelectFragment standardTypeSelectFragment;
    /**
     * Set to 0 when the supported list contains "Ir_Warm" and to 1 for "Ir_White". Both share one
     * label, so typeSelectResult uses this value to turn the label back into a code. If both codes
     * appear, the later one wins.
     */
    private int flag;

    @Override
    public Class<I8HDeviceLightingConfigViewModel> getModelClass() {
        return I8HDeviceLightingConfigViewModel.class;
    }

    /**
     * Brightness; the JSON branch of setLightInfo accepts only 0 to 100.
     */
    private ObservableField<Integer> luminance;
    /**
     * Index into the five day/night options built in creatDayLightFragment.
     */
    private ObservableField<Integer> daylight;
    /**
     * Raw light mode code, such as "Ir", sent back as LightType or Mode.
     */
    private ObservableField<String> modle;
    /**
     * Index of the chosen option in creatLightSwitchFragment's list, sent as IcrLightMode or
     * Control.
     */
    private ObservableField<Integer> mSwitch;
    /**
     * Light on and off times in seconds since midnight, used by the Wifi format (LightOnTime and
     * LightOffTime).
     */
    private ObservableField<Integer> startTime;
    private ObservableField<Integer> endTime;
    /**
     * Day start and end in seconds since midnight, written into DayNightMode for the JSON format.
     */
    private ObservableField<Integer> startDayTime;
    private ObservableField<Integer> endDayTime;
    /**
     * Last JSON-format config received; setLightInfo reuses its thresholds and delay when saving.
     */
    private LightConfigResultBean lightConfigResultBean;


    /**
     * Created in initPlay; stopped, released and set to null in onDestroyView.
     */
    private I8HSimpleVideoPlayHelper videoPlayHelper;
    /**
     * Raw mode codes the device reports; SupportLightsListShow holds the labels shown for them.
     */
    private List<String> SupportLightsList = new ArrayList<>();
    private List<String> SupportLightsListShow = new ArrayList<>();
    private WifiLightConfigResultBean wifiLightConfigResultBean;
    /**
     * Starts at 0, which selects the JSONObject branch of setLightInfo until an I8H_GET_LIGHT_INFO
     * reply replaces it.
     */
    private int lightConfigType = TYPE_WIFI;
    private int type = TYPE_IPC;// 1 ipc

    private I8HDeviceInfo mDeviceInfo;

    /**
     * Every field starts with a non-null value. Later get() calls that unbox to int, and the
     * equals call on modle, therefore work before any config arrives.
     */
    public I8HDeviceLightingConfigFragment() {
        luminance = new ObservableField<>(0);
        speed = new ObservableField<>(0);
        mType = new ObservableField<>(0);
        mLightType = new ObservableField<>(0);
        daylight = new ObservableField<>(0);
        modle = new ObservableField<>("");
        mSwitch = new ObservableField<>(0);
        startTime = new ObservableField<>(0);
        endTime = new ObservableField<>(0);
        startDayTime = new ObservableField<>(0);
        endDayTime = new ObservableField<>(0);
    }


    /**
     * Registers on the bus before getLightInfo is sent, so handleMessage is already in place when
     * the reply comes. initView binds the fields before any reply can change them.
     */
    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.lighting_configuration), this);
        initPlay();
        initView();
        baseViewModel.getLightInfo(mDeviceInfo);
    }

    @Override
    public void onFastClick(View view) {

    }

    /**
     * Until isClickRepson is true, every click except back only shows the "cannot set" toast.
     * handleMessage sets it after a config loads, and the JSON initLightConfig clears it when
     * LightType is empty. The start and stop buttons turn their stored seconds into a time string
     * for the dialog.
     */
    @Override
    public void onSingleClick(View v) {
        if (v.getId() != R.id.back && !isClickRepson()) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
            return;
        }
        switch (v.getId()) {
            case R.id.tv:
            case R.id.im:
                creatDayLightFragment();
                break;
            case R.id.light_model_tv:
            case R.id.light_model_im:
                creatLightModelFragment();
                break;
            case R.id.light_open_im:
            case R.id.light_open_tv:
                creatLightSwitchFragment();
                break;
            case R.id.start1:
                showTimeChoiceFragment(v.getId(), TimeZoneUtil.secToTime2(startTime.get()));
                break;
            case R.id.start2:
                showTimeChoiceFragment(v.getId(), TimeZoneUtil.secToTime2(startDayTime.get()));
                break;
            case R.id.stop1:
                showTimeChoiceFragment(v.getId(), TimeZoneUtil.secToTime2(endTime.get()));
                break;
            case R.id.stop2:
                showTimeChoiceFragment(v.getId(), TimeZoneUtil.secToTime2(endDayTime.get()));
                break;
            case R.id.sure:
                setLightInfo();
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    private void setLightInfo() {
        // lightConfigType is whatever message 20799 returned; 0 means the JSONObject path below,
        // and any non-zero value sends the request built from the Wifi bean instead, matching
        // the config that handleMessage loads for it.
        if (lightConfigType == 0) {
            // Null when the JSON config was never received, for example after a failed fetch.
            if (lightConfigResultBean == null) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                return;
            }
            // Builds a new DayNightMode from the edited fields instead of changing the received
            // bean.
            LightConfigResultBean.DayNightMode dayNightMode = new LightConfigResultBean.DayNightMode();
            dayNightMode.setDayNightMode(daylight.get());
            dayNightMode.setDayStart(startDayTime.get());
            dayNightMode.setDayEnd(endDayTime.get());
            // The device's thresholds are kept only if both lie in 0 to 255 and day-to-night is
            // not above night-to-day. Otherwise 20, 21 and delay 2 are sent. For example, a device
            // reporting 30 and 25 fails the order check and gets the defaults.
            if (lightConfigResultBean != null && lightConfigResultBean.getDayNightMode() != null && lightConfigResultBean.getDayNightMode().getDayToNightThreshold() <= lightConfigResultBean.getDayNightMode().getNightToDayThreshold()
                    && lightConfigResultBean.getDayNightMode().getDayToNightThreshold() >= 0
                    && lightConfigResultBean.getDayNightMode().getDayToNightThreshold() <= 255
                    && lightConfigResultBean.getDayNightMode().getNightToDayThreshold() >= 0
                    && lightConfigResultBean.getDayNightMode().getNightToDayThreshold() <= 255) {
                dayNightMode.setDayToNightThreshold(lightConfigResultBean.getDayNightMode().getDayToNightThreshold());
                dayNightMode.setNightToDayThreshold(lightConfigResultBean.getDayNightMode().getNightToDayThreshold());
                dayNightMode.setDelay(lightConfigResultBean.getDayNightMode().getDelay());
            } else {
                dayNightMode.setDayToNightThreshold(20);
                dayNightMode.setNightToDayThreshold(21);
                dayNightMode.setDelay(2);
            }
            // Stops before any request is built when brightness is outside 0 to 100.
            int value = luminance.get();
            if (value < 0 || value > 100) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.light_cofig_Out_of_range));
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("LightType", modle.get());
                jsonObject.put("IcrLightMode", mSwitch.get());
                jsonObject.put("IcrLightAue", value);
                // Gson turns the bean into text, and parsing it back into a JSONObject nests
                // DayNightMode as an object rather than as a quoted string.
                jsonObject.put("DayNightMode", new JSONObject(new Gson().toJson(dayNightMode)));
                baseViewModel.setLightConfig(mDeviceInfo, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (wifiLightConfigResultBean == null) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                return;
            }
            // The Wifi format uses Gson's JsonObject and is sent as one serialized string, with
            // times in seconds.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Mode", modle.get());
            jsonObject.addProperty("Control", mSwitch.get());
            jsonObject.addProperty("Brightness", luminance.get());
            jsonObject.addProperty("LightOnTime", startTime.get());
            jsonObject.addProperty("LightOffTime", endTime.get());
            baseViewModel.setWifiLightConfig(mDeviceInfo, new Gson().toJson(jsonObject));

        }

    }


    /**
     * The order of these labels defines the index stored in daylight: 0 is external trigger, 1
     * automatic, 2 colour, 3 black and white, 4 timing.
     */
    private void creatDayLightFragment() {
        List<String> title = new ArrayList<>();
        title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_external_trigger));
        title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_automatic));
        title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_colours));
        title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_black_white));
        title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.timing));
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_DAY_LIGHT, mActivity.getResources().getString(R.string.light_day_night_type), mActivity.getResources().getString(R.string.please_select_day_night_switching_mode), title, daylight.get(), this);
            // The selector is placed in container R.id.fl; onBackPressed removes it with the same
            // slide animations.
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Opens only when initLightConfig produced at least one label; otherwise shows the same
     * "cannot set" toast as a locked screen.
     */
    private void creatLightModelFragment() {
        if (SupportLightsListShow != null && SupportLightsListShow.size() > 0) {
            List<String> title = new ArrayList<>();
            title.addAll(SupportLightsListShow);
            standardTypeSelectFragment = new StandardTypeSelectFragment();
            if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
                // seclt ends as the last position in SupportLightsList whose code equals modle, or
                // -1 when none matches, and is passed as the preselected index.
                int seclt = -1;
                for (int i = 0; i < SupportLightsList.size(); i++) {
                    if (modle.get().equals(SupportLightsList.get(i))) {
                        seclt = i;
                    }
                }
                standardTypeSelectFragment.initData(TYPE_FROM_MODEL, mActivity.getResources().getString(R.string.light_bord_type), mActivity.getResources().getString(R.string.please_select_light_mode), title, seclt, this);
                addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
        }

    }

    private void creatLightSwitchFragment() {
        List<String> title = new ArrayList<>();
        // Wifi devices, direct or behind an NVR, get five options: normally closed, normally open,
        // automatic, timing and external trigger. Other types, including -1, get close, manual and
        // automatic. The chosen index is stored directly in mSwitch.
        if (type == TYPE_WIFI || type == TYPE_NVR_WIFI) {
            title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.normally_closed));
            title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.normally_open));
            title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_automatic));
            title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.timing));
            title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_external_trigger));
        } else {
            title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_close));
            title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_Manual));
            title.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_automatic));
        }
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_SWITCH, mActivity.getResources().getString(R.string.light_switch), mActivity.getResources().getString(R.string.please_select_light_switch), title, mSwitch.get(), this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }

    }


    private void initView() {
        // Clears the four times so they show 0 until a config arrives.
        setStartTime(0);
        setStartDayTime(0);
        setEndTime(0);
        setEndDayTime(0);
        // Passes the same ObservableField instances to the layout, so the setters' notifyChange
        // calls refresh the views.
        getViewDataBinding().setLightConfigType(mLightType);
        getViewDataBinding().setType(mType);
        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().setLuminance(luminance);
        getViewDataBinding().setDaylight(daylight);
        getViewDataBinding().setModle(modle);
        getViewDataBinding().setLightswitch(mSwitch);
        getViewDataBinding().setEndTime(endTime);
        getViewDataBinding().setStarttime(startTime);
        getViewDataBinding().setEnddayTime(endDayTime);
        getViewDataBinding().setStartdaytime(startDayTime);
        getViewDataBinding().tv.setOnClickListener(this);
        getViewDataBinding().im.setOnClickListener(this);
        getViewDataBinding().lightModelTv.setOnClickListener(this);
        getViewDataBinding().lightModelIm.setOnClickListener(this);
        getViewDataBinding().lightOpenIm.setOnClickListener(this);
        getViewDataBinding().lightOpenTv.setOnClickListener(this);
        getViewDataBinding().sure.setOnClickListener(this);
        getViewDataBinding().stop1.setOnClickListener(this);
        getViewDataBinding().start1.setOnClickListener(this);
        getViewDataBinding().stop2.setOnClickListener(this);
        getViewDataBinding().start2.setOnClickListener(this);
        // Clicks on the seek bar and brightness row match no case in onSingleClick, so they only
        // show the locked toast.
        getViewDataBinding().seekbarLightLuminance.setOnClickListener(this);
        getViewDataBinding().lightLuminance.setOnClickListener(this);
        getViewDataBinding().seekbarLightLuminance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change goes into luminance, whether or not the user made it.
                setLuminance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Reuses an existing helper and points it at the current device and the video TextureView,
     * using the sub stream.
     */
    private void initPlay() {
        if (videoPlayHelper == null) {
            videoPlayHelper = new I8HSimpleVideoPlayHelper(SeeApplication.getMyApplication());
        }
        videoPlayHelper.setDeviceInfoBean(mDeviceInfo);
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper.setStreamType(I8HSimpleVideoPlayHelper.StreamType.SUB_STREAM);
        videoPlayHelper.startVideo();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.i8h_device_lighting_config_layout;
    }

    /**
     * arg1 of 0 means success. Only after a successful info reply with a non-zero type is the Wifi
     * config fetched. A zero type, or a failed info reply, falls through to the JSON config
     * request.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.I8H_GET_LIGHT_INFO:
                if (msg.arg1 == 0) {
                    // The reply's result data is cast to int and decides the format that
                    // setLightInfo later uses.
                    lightConfigType = (int) ((I8HSettingsRequestBean) msg.obj).getResultData();
                    if (lightConfigType != 0) {
                        baseViewModel.getWifiLightConfig(mDeviceInfo);
                        return false;
                    }
                }
                baseViewModel.getLightConfig(mDeviceInfo);
                break;
            case EventType.I8H_GET_LIGHT_CONFIG:
                // Asks the host activity to hide its loading view, tagging the request with
                // I8H_GET_LIGHT_INFO for both config replies.
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.I8H_GET_LIGHT_INFO, 0));
                if (msg.arg1 == 0) {
                    lightConfigResultBean = (LightConfigResultBean) ((I8HSettingsRequestBean) msg.obj).getResultData();
                    // Unlocks clicks before initLightConfig, which may lock them again if
                    // LightType is empty.
                    setClickRepson(true);
                    initLightConfig(lightConfigResultBean);
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_light_configuration_information));
                    // On failure the user is offered a retry dialog, which answers through
                    // retrieveData.
                    creatRetrieveDataDialogFragment();
                }
                break;
            case EventType.I8H_GET_LIGHT_CONFIG_WIFI:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.I8H_GET_LIGHT_INFO, 0));
                if (msg.arg1 == 0) {
                    wifiLightConfigResultBean = (WifiLightConfigResultBean) ((I8HSettingsRequestBean) msg.obj).getResultData();
                    setClickRepson(true);
                    initLightConfig(wifiLightConfigResultBean);
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_light_configuration_information));
                    creatRetrieveDataDialogFragment();
                }
                break;
            case EventType.I8H_SET_LIGHT_CONFIG:
            case EventType.I8H_SET_LIGHT_CONFIG_WIFI:
                // Both save replies hide the loading view, tagged with their own message type,
                // then show a success or failure toast.
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {

                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                }

                break;

        }
        return false;
    }

    /**
     * Shown in the child fragment manager; its answer arrives in retrieveData.
     */
    private void creatRetrieveDataDialogFragment() {
        RetrieveDialogFragment retrieveDialogFragment = RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_obtain_module_information), this);
        retrieveDialogFragment.show(getChildFragmentManager(), "RetrieveDialogFragment");
    }

    @Override
    public void retrieveData(boolean retry) {
        if (retry) {
            baseViewModel.getLightInfo(mDeviceInfo);
        } else {
            mActivity.onBackPressed();
        }
    }

    private void getLightConfig() {
        if (baseViewModel != null) {
            baseViewModel.getLightConfig(mDeviceInfo);
        }
    }

    private void getWifiLightConfig() {
        baseViewModel.getWifiLightConfig(mDeviceInfo);
    }

    /**
     * A null supported list becomes empty. Fields are filled only when LightType is non-empty;
     * otherwise clicks are locked. getDayNightMode is read without a null check here. The label
     * list is cleared first so a retry does not add duplicates, and codes outside the five known
     * ones get no label.
     */
    private void initLightConfig(LightConfigResultBean lightConfigResultBean) {
        SupportLightsList = lightConfigResultBean.getSupportLights() == null ? new ArrayList<>() : lightConfigResultBean.getSupportLights();
        if (!TextUtils.isEmpty(lightConfigResultBean.getLightType())) {
            setDaylight(lightConfigResultBean.getDayNightMode().getDayNightMode());
            setSwitch(lightConfigResultBean.getIcrLightMode());
            setLuminance(lightConfigResultBean.getIcrLightAue());
            setModle(lightConfigResultBean.getLightType());
            setStartDayTime(lightConfigResultBean.getDayNightMode().getDayStart());
            setEndDayTime(lightConfigResultBean.getDayNightMode().getDayEnd());
            SupportLightsListShow.clear();
            for (int i = 0; i < SupportLightsList.size(); i++) {
                if (SupportLightsList.get(i).equals("Ir")) {
                    SupportLightsListShow.add(mActivity.getResources().getString(R.string.light_cofig_InfraredMode));
                } else if (SupportLightsList.get(i).equals("Warm")) {
                    SupportLightsListShow.add(mActivity.getResources().getString(R.string.light_cofig_WarmLightMode));
                } else if (SupportLightsList.get(i).equals("White")) {
                    SupportLightsListShow.add(mActivity.getResources().getString(R.string.light_cofig_WhiteLightMode));
                } else if (SupportLightsList.get(i).equals("Ir_Warm")) {
                    flag = 0;
                    SupportLightsListShow.add(mActivity.getResources().getString(R.string.light_cofig_Dual_Light_mode));
                } else if (SupportLightsList.get(i).equals("Ir_White")) {
                    flag = 1;
                    SupportLightsListShow.add(mActivity.getResources().getString(R.string.light_cofig_Dual_Light_mode));
                }
            }
        } else {
            setClickRepson(false);
        }
    }

    /**
     * Same mapping as the JSON version, without day/night data; fills the on and off times
     * instead. When Mode is empty nothing changes and the clicks stay unlocked from handleMessage.
     */
    private void initLightConfig(WifiLightConfigResultBean wifiLightConfigResultBean) {
        SupportLightsList = wifiLightConfigResultBean.getModeSupportList() == null ? new ArrayList<>() : wifiLightConfigResultBean.getModeSupportList();
        if (!TextUtils.isEmpty(wifiLightConfigResultBean.getMode())) {
            setSwitch(wifiLightConfigResultBean.getControl());
            setLuminance(wifiLightConfigResultBean.getBrightness());
            setModle(wifiLightConfigResultBean.getMode());
            setStartTime(wifiLightConfigResultBean.getLightOnTime());
            setEndTime(wifiLightConfigResultBean.getLightOffTime());
            SupportLightsListShow.clear();
            if (SupportLightsList.size() > 0) {
                for (int i = 0; i < SupportLightsList.size(); i++) {
                    if (SupportLightsList.get(i).equals("Ir")) {
                        SupportLightsListShow.add(mActivity.getResources().getString(R.string.light_cofig_InfraredMode));
                    } else if (SupportLightsList.get(i).equals("Warm")) {
                        SupportLightsListShow.add(mActivity.getResources().getString(R.string.light_cofig_WarmLightMode));
                    } else if (SupportLightsList.get(i).equals("White")) {
                        SupportLightsListShow.add(mActivity.getResources().getString(R.string.light_cofig_WhiteLightMode));
                    } else if (SupportLightsList.get(i).equals("Ir_Warm")) {
                        flag = 0;
                        SupportLightsListShow.add(mActivity.getResources().getString(R.string.light_cofig_Dual_Light_mode));
                    } else if (SupportLightsList.get(i).equals("Ir_White")) {
                        flag = 1;
                        SupportLightsListShow.add(mActivity.getResources().getString(R.string.light_cofig_Dual_Light_mode));
                    }
                }
            }
        }

    }

    /**
     * Unregisters from the bus and frees the player before the view goes. Setting the helper to
     * null makes initPlay build a new one if the view is created again.
     */
    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        videoPlayHelper.stopVideo(true);
        videoPlayHelper.release();
        videoPlayHelper = null;
        super.onDestroyView();
    }


    /**
     * ObservableField.set notifies only when the new value is a different reference. The extra
     * notifyChange makes sure the bound views refresh even when the value is unchanged; the other
     * setters follow the same pattern.
     */
    public void setLuminance(Integer luminance) {
        this.luminance.set(luminance);
        this.luminance.notifyChange();
    }

    public void setDaylight(Integer daylight) {
        this.daylight.set(daylight);
        this.daylight.notifyChange();
    }

    public void setModle(String modle) {
        this.modle.set(modle);
        this.modle.notifyChange();
    }

    public void setSwitch(Integer lightswitch) {
        this.mSwitch.set(lightswitch);
        this.mSwitch.notifyChange();
    }


    public void setStartTime(Integer starttime) {
        this.startTime.set(starttime);
        this.startTime.notifyChange();
    }

    public void setEndTime(Integer endtime) {
        this.endTime.set(endtime);
        this.endTime.notifyChange();
    }

    public void setStartDayTime(Integer startdaytime) {
        this.startDayTime.set(startdaytime);
        this.startDayTime.notifyChange();
    }

    public void setEndDayTime(Integer enddaytime) {
        this.endDayTime.set(enddaytime);
        this.endDayTime.notifyChange();
    }

    @Override
    public void typeSelectResult(int from, int result, String text) {
        switch (from) {
            case TYPE_FROM_DAY_LIGHT:
                setDaylight(result);
                break;
            case TYPE_FROM_MODEL:
                String light = "";
                if (text.equals(mActivity.getResources().getString(R.string.light_cofig_InfraredMode))) {
                    light = "Ir";
                } else if (text.equals(mActivity.getResources().getString(R.string.light_cofig_WarmLightMode))) {
                    light = "Warm";
                } else if (text.equals(mActivity.getResources().getString(R.string.light_cofig_WhiteLightMode))) {
                    light = "White";
                } else if (text.equals(mActivity.getResources().getString(R.string.light_cofig_Dual_Light_mode)) && flag == 0) {
                    light = "Ir_Warm";
                } else if (text.equals(mActivity.getResources().getString(R.string.light_cofig_Dual_Light_mode)) && flag == 1) {
                    light = "Ir_White";
                } else {
                    return;
                }
                setModle(light);
                break;
            case TYPE_FROM_SWITCH:
                setSwitch(result);
                break;

        }
    }

    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof StandardTypeSelectFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            } else if (fragment instanceof TimeSelectDialogFragment) {
                removeNoAnimFragment("TimeSelectDialogFragment");
            }
            return true;
        }
        return false;
    }

    /**
     * Exposes the device category to the layout; called from setDeviceInfo.
     */
    public void setType(Integer type) {
        this.mType.set(type);
        this.mType.notifyChange();
    }

    public void setLightType(Integer mLightType) {
        this.mLightType.set(mLightType);
        this.mLightType.notifyChange();
    }

    /**
     * "from" is the id of the clicked view, handed to the dialog so setChioseTime knows which
     * field to fill. The string is split on ':' and its first two parts are parsed as hour and
     * minute.
     */
    private void showTimeChoiceFragment(int from, String timeString) {
        TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(timeSelectDialogFragment)) {
            String[] time = timeString.split(":");
            timeSelectDialogFragment.setHourMinute(Integer.parseInt(time[0]), Integer.parseInt(time[1]));
            timeSelectDialogFragment.setFromType(from);
            addNoAnimFragment(timeSelectDialogFragment, R.id.fl, "TimeSelectDialogFragment");
        }
    }

    /**
     * Turns hour and minute into seconds since midnight; for example, 7:30 becomes 7*3600 + 30*60
     * = 27000. start1 and stop1 fill the Wifi on and off times, start2 and stop2 the day start and
     * end, and any other id is ignored.
     */
    public void setChioseTime(int fromType, int hour, int minute) {
        if (fromType == R.id.start1) {
            setStartTime(((hour * 60) * 60) + minute * 60);
        } else if (fromType == R.id.stop1) {
            setEndTime(((hour * 60) * 60) + minute * 60);
        } else if (fromType == R.id.start2) {
            setStartDayTime(((hour * 60) * 60) + minute * 60);
        } else if (fromType == R.id.stop2) {
            setEndDayTime(((hour * 60) * 60) + minute * 60);
        }
    }

    public void setSpeed(Integer speed) {
        this.speed.set(speed);
        this.speed.notifyChange();
    }

    /**
     * A channel number of -1 with an IPC device gives TYPE_WIFI when isXhr is true, else TYPE_IPC.
     * A channel of -1 with any other device type gives -1. Any other channel gives TYPE_NVR_WIFI
     * or TYPE_NVR depending on isXhr.
     */
    public void setDeviceInfo(I8HDeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
        if (deviceInfo.getChannelNO() == -1) {
            if (deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC) {
                type = deviceInfo.isXhr() ? TYPE_WIFI : TYPE_IPC;
            } else {
                type = -1;
            }
        } else {
            type = deviceInfo.isXhr() ? TYPE_NVR_WIFI : TYPE_NVR;
        }
        setType(type);
    }
}
