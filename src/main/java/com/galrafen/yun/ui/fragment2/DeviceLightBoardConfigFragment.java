/*
 * Lets the user view and change a device's lighting settings while a live video preview plays:
 * light mode, switch mode, brightness, day/night mode, and on/off times. setDeviceInfoBean must
 * run before init, because it sorts the device into one of the TYPE_ classes. init and
 * setLightInfo use that class, plus the device property's light type, to pick one of four request
 * styles: gun-ball, direct Wi-Fi, NVR channel on the new agreement, or the plain lightConfig call.
 * Replies come back through handleMessage, which stores the result bean, enables clicks and copies
 * its values into the observable fields bound to the layout. Picker fragments write choices back
 * through typeSelectResult and setChioseTime, and the sure button sends the fields back along the
 * same branch.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.LightConfigResultBean;
import com.galrafen.yun.bean.TransControlV2Bean;
import com.galrafen.yun.bean.TransControlV2DataBean;
import com.galrafen.yun.bean.WifiLightConfigResultBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DeviceLightBoardConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.dialog.TimeSelectDialogFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceLightBoardConfigViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the receiver for bus messages (handleMessage), title clicks, picker results
 * (typeSelectResult) and the retry dialog's answer (retrieveData).
 */
public class DeviceLightBoardConfigFragment extends BaseViewModelFragment<DeviceLightBoardConfigViewModel, DeviceLightBoardConfigLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, StandardTypeSelectFragment.SelectResult, RetrieveDialogFragment.RetrieveData {

    /**
     * Key used to register with LiveDataBusController in init and to unregister in onDestroyView.
     */
    public final static String TAG = "LightingConfigFragment";
    /**
     * Device classes assigned by setDeviceInfoBean and mirrored into mType for the layout. Only
     * TYPE_GUN_BALL and TYPE_NVR_WIFI_NEW_AGREEMENT are tested by name when requests are chosen.
     * TYPE_WIFI, TYPE_IPC and TYPE_NVR fall through to the light-type check or to the plain
     * lightConfig request.
     */
    public static final int TYPE_WIFI = 0;
    public static final int TYPE_IPC = 1;
    public static final int TYPE_NVR = 2;
    public static final int TYPE_NVR_WIFI_NEW_AGREEMENT = 3;
    public static final int TYPE_GUN_BALL = 4;
    /**
     * fromId tags passed to StandardTypeSelectFragment.initData, so that typeSelectResult knows
     * which field the chosen index or value belongs to.
     */
    public final static int TYPE_FROM_DAY_LIGHT = 0;
    public final static int TYPE_FROM_MODEL = 1;
    public final static int TYPE_FROM_SWITCH = 2;
    //播放组件工具
    private VideoPlayHelper videoPlayHelper;

    /**
     * Fields bound to the layout in init. Each setter below calls notifyChange after set, because
     * ObservableField.set alone skips notifying when the same value is stored again.
     */
    private ObservableField<Integer> speed = new ObservableField<>(0);
    private ObservableField<Integer> mType = new ObservableField<>(0);
    private ObservableField<Integer> luminance = new ObservableField<>(0);
    private ObservableField<Integer> daylight = new ObservableField<>(0);
    /**
     * Holds the device-side mode code ("Ir", "Warm", "White", "Ir_Warm" or "Ir_White") and not the
     * translated label shown in the picker.
     */
    private ObservableField<String> modle = new ObservableField<>("");


    /**
     * Index chosen in the switch picker. It is sent unchanged as Control or as the ICR light mode,
     * so the order of the picker list defines the codes.
     */
    private ObservableField<Integer> mSwitch = new ObservableField<>(0);


    /**
     * Light on time, in seconds since midnight, for the gun-ball, direct Wi-Fi and NVR-new paths
     * (LightOnTime).
     */
    private ObservableField<Integer> startTime = new ObservableField<>(0);


    /**
     * Light off time in seconds since midnight (LightOffTime), paired with startTime.
     */
    private ObservableField<Integer> endTime = new ObservableField<>(0);


    /**
     * Day start, in seconds since midnight, used only by the plain path's DayNightMode.
     */
    private ObservableField<Integer> startDayTime = new ObservableField<>(0);


    /**
     * Day end in seconds since midnight, paired with startDayTime for the plain path.
     */
    private ObservableField<Integer> endDayTime = new ObservableField<>(0);


    /**
     * Raw mode codes reported by the device, plus a display list rebuilt from them. The display
     * list holds labels only for the five known codes, in the device's order.
     */
    private List<String> SupportLightsList = new ArrayList<>();
    private List<String> SupportLightsListShow = new ArrayList<>();
    private StandardTypeSelectFragment standardTypeSelectFragment;
    /**
     * lightConfigResultBean serves the plain path and wifiLightConfigResultBean serves the other
     * three. Each stays null until a successful reply, and setLightInfo shows data_error while the
     * one it needs is null.
     */
    private LightConfigResultBean lightConfigResultBean;
    private WifiLightConfigResultBean wifiLightConfigResultBean;
    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Stays TYPE_IPC unless setDeviceInfoBean assigns another class.
     */
    private int type = TYPE_IPC;
    //双光源标识，0 红外暖光，1 红外白光
    private int flag;

    @Override
    public int getLayoutId() {
        return R.layout.device_light_board_config_layout;
    }

    @Override
    public Class<DeviceLightBoardConfigViewModel> getModelClass() {
        return DeviceLightBoardConfigViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.WIFI_LIGHT_CONFIG:
            case EventType.NVR_WIFI_LIGHT_CONFIG:
            case EventType.LIGHT_CONFIG_GUN_BALL_GET:
                if (msg.arg1 == 0) {
                    //成功
                    wifiLightConfigResultBean = (WifiLightConfigResultBean) msg.obj;
                    // Clicks are enabled before initLightConfig runs, because the plain-bean
                    // overload can switch them off again when the reply has no light type.
                    // Reversing the order would leave them on.
                    setClickRepson(true);
                    initLightConfig(wifiLightConfigResultBean);
                } else {
                    //失败
                    creatRetrieveDataDialogFragment();
                }
                break;
            case EventType.LIGHT_CONFIG:
                if (msg.arg1 == 0) {
                    //成功
                    lightConfigResultBean = (LightConfigResultBean) msg.obj;
                    setClickRepson(true);
                    initLightConfig(lightConfigResultBean);
                } else {
                    //失败
                    creatRetrieveDataDialogFragment();
                }
                break;
            case EventType.DISMISS_LOADING_VIEW://停止加载
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            case EventType.SHOW_LOADING_VIEW://开始加载
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.lighting_configuration), this);
        initPlay();
        // Times start at 0, so a time picker opened before the reply arrives shows 00:00.
        setStartTime(0);
        setStartDayTime(0);
        setEndTime(0);
        setEndDayTime(0);
        getViewDataBinding().setBean(mDeviceInfoBean);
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
        getViewDataBinding().seekbarLightLuminance.setOnClickListener(this);
        getViewDataBinding().lightLuminance.setOnClickListener(this);

        // Luminance follows every progress change, whether from the user or from the code, because
        // fromUser is ignored.
        getViewDataBinding().seekbarLightLuminance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setLuminance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The gun-ball test comes first, so a gun-ball channel uses the gun-ball request even if
        // its light type is 1. Next come direct devices with light type 1, then NVR-new channels,
        // and everything else uses lightConfig. Example: a TYPE_NVR channel with light type 0
        // reaches getLightConfig.
        if (mDeviceInfoBean != null && type == TYPE_GUN_BALL) {
            //枪机网络获取请求灯光配置
            getGunBallLightConfig();
        } else if (mDeviceInfoBean != null && mDeviceInfoBean.getDevicePropertyBean() != null
                && mDeviceInfoBean.getDevicePropertyBean().getLightType() == 1) {
            //直连设备获取灯光配置
            getWifiLightConfig();
        } else {
            if (type == TYPE_NVR_WIFI_NEW_AGREEMENT) {
                getNvrWifiLightConfig();
            } else {
                getLightConfig();
            }

        }
        // Starts the two-second traffic loop. speedHandler only acts on what == 3.
        speedHandler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);

    }

    @Override
    public boolean onBackPressed() {
        // Closes whatever child sits in R.id.fl, sliding a picker down, and returns true so the
        // host does not also navigate back. It returns false when nothing is open.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof StandardTypeSelectFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            } else {
                removeFragment(fragment);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // The handler's pending messages are cleared before the player is released. Otherwise the
        // self-rescheduling tick would keep calling videoPlayHelper after release.
        speedHandler.removeCallbacksAndMessages(null);
        videoPlayHelper.stop();
        videoPlayHelper.release();
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Until a config read succeeds (setClickRepson(true)), every view except back only shows a
        // toast.
        if (v.getId() != R.id.back && !isClickRepson()) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.light_model_im:
            case R.id.light_model_tv:
                creatLightModelFragment();
                break;
            case R.id.im:
            case R.id.tv:
                creatDayLightFragment();
                break;
            case R.id.light_open_im:
            case R.id.light_open_tv:
                creatLightSwitchFragment();
                break;
            case R.id.start1:
            case R.id.stop1:
            case R.id.start2:
            case R.id.stop2:
                // This local type is the clicked view's id and shadows the field. It travels
                // through the time picker as fromType and returns to setChioseTime.
                int type = v.getId();
                int time = 0;
                switch (type) {
                    case R.id.start1:
                        time = startTime.get();
                        break;
                    case R.id.stop1:
                        time = endTime.get();
                        break;
                    case R.id.start2:
                        time = startDayTime.get();
                        break;
                    case R.id.stop2:
                        time = endDayTime.get();
                        break;
                }

                // Turns the stored seconds into text that showTimeChoiceFragment splits on ':' to
                // preset the picker.
                showTimeChoiceFragment(type, TimeZoneUtil.secToTime2(time));
                break;
            case R.id.sure:
                setLightInfo();
                break;

        }
    }

    private void showTimeChoiceFragment(int type, String time) {
        TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(timeSelectDialogFragment)) {
            // Expects hour and minute as the first two colon-separated numeric parts. Example:
            // "07:30" presets hour 7 and minute 30. Non-numeric parts throw NumberFormatException
            // here.
            String[] s = time.split(":");
            timeSelectDialogFragment.setHourMinute(Integer.parseInt(s[0]), Integer.parseInt(s[1]));
            timeSelectDialogFragment.setFromType(type);
            addNoAnimFragment(timeSelectDialogFragment, R.id.fl, "TimeSelectDialogFragment");
        }
    }

    private void creatLightSwitchFragment() {
        ArrayList<String> timmers = new ArrayList<>();
        // && binds tighter than ||, so this reads as (device property light type 1) OR NVR-new OR
        // gun-ball. Those devices get five switch choices, and the rest get three. The chosen
        // position becomes the code: picking timing stores 3.
        if (mDeviceInfoBean != null && mDeviceInfoBean.getDevicePropertyBean() != null
                && mDeviceInfoBean.getDevicePropertyBean().getLightType() == 1
                || type == TYPE_NVR_WIFI_NEW_AGREEMENT
                || type == TYPE_GUN_BALL) {
            timmers.add(SeeApplication.getResourcesContext().getResources().getString(R.string.normally_closed));
            timmers.add(SeeApplication.getResourcesContext().getResources().getString(R.string.normally_open));
            timmers.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_automatic));
            timmers.add(SeeApplication.getResourcesContext().getResources().getString(R.string.timing));

            timmers.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_external_trigger));
        } else {
            timmers.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_close));
            timmers.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_Manual));
            timmers.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_automatic));
        }
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_SWITCH, mActivity.getResources().getString(R.string.light_switch), mActivity.getResources().getString(R.string.please_select_light_switch),
                    timmers, mSwitch.get(), this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    private void creatLightModelFragment() {
        // Opens only if the device reported at least one known mode. The preset index is the
        // position of the current code in SupportLightsList, or -1 when it is not found. The loop
        // keeps the last match.
        if (SupportLightsListShow != null && SupportLightsListShow.size() > 0) {
            ArrayList<String> sportsLayers = new ArrayList<>();
            sportsLayers.addAll(SupportLightsListShow);
            standardTypeSelectFragment = new StandardTypeSelectFragment();
            if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
                int index = -1;
                for (int i = 0; i < SupportLightsList.size(); i++) {
                    if (modle.get().equals(SupportLightsList.get(i))) {
                        index = i;
                    }
                }
                standardTypeSelectFragment.initData(TYPE_FROM_MODEL, mActivity.getResources().getString(R.string.light_bord_type), mActivity.getResources().getString(R.string.please_select_light_mode),
                        sportsLayers, index, this);
                addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
        }
    }

    private void creatDayLightFragment() {
        // Day/night choices. The chosen index goes into daylight and is sent only by the plain
        // path as DayNightMode.
        ArrayList<String> modes = new ArrayList<>();
        modes.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_external_trigger));
        modes.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_automatic));
        modes.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_colours));
        modes.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_black_white));
        modes.add(SeeApplication.getResourcesContext().getResources().getString(R.string.timing));
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_DAY_LIGHT, mActivity.getResources().getString(R.string.light_day_night_type),
                    mActivity.getResources().getString(R.string.please_select_day_night_switching_mode),
                    modes, daylight.get(), this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public void retrieveData(boolean retrieve) {
        if (retrieve) {
            // The retry picks the same request as init, in the same branch order.
            if (mDeviceInfoBean != null && type == TYPE_GUN_BALL) {
                getGunBallLightConfig();
            } else if (mDeviceInfoBean != null && mDeviceInfoBean.getDevicePropertyBean() != null
                    && mDeviceInfoBean.getDevicePropertyBean().getLightType() == 1) {
                getWifiLightConfig();
            } else if (type == TYPE_NVR_WIFI_NEW_AGREEMENT) {
                getNvrWifiLightConfig();
            } else {
                getLightConfig();
            }
        } else {
            mActivity.onBackPressed();
        }
    }

    public void setStartTime(Integer startTime) {
        this.startTime.set(startTime);
        this.startTime.notifyChange();
    }

    public void setEndTime(Integer endTime) {
        this.endTime.set(endTime);
        this.endTime.notifyChange();
    }

    public void setStartDayTime(Integer startDayTime) {
        this.startDayTime.set(startDayTime);
        this.startDayTime.notifyChange();
    }

    public void setEndDayTime(Integer endDayTime) {
        this.endDayTime.set(endDayTime);
        this.endDayTime.notifyChange();
    }

    /**
     * Converts the picked hour and minute into seconds since midnight and stores them in the field
     * named by the view id. Example: 7:30 gives 7*3600 + 30*60 = 27000. An id that matches none of
     * the four is ignored.
     */
    public void setChioseTime(int type, int Hour, int minute) {
        if (type == R.id.start1) {
            setStartTime(Hour * 60 * 60 + minute * 60);
        } else if (type == R.id.stop1) {
            setEndTime(Hour * 60 * 60 + minute * 60);
        } else if (type == R.id.start2) {
            setStartDayTime(Hour * 60 * 60 + minute * 60);
        } else if (type == R.id.stop2) {
            setEndDayTime(Hour * 60 * 60 + minute * 60);
        }
    }

    private void setLightInfo() {
        // Sends the edited values along the same four branches, in the same order as init. The
        // gun-ball path rewrites the stored bean, serialises it, and marks it with Method 2 where
        // the read used 1. It drops ModeSupportList so the supported-mode list is not sent back.
        if (mDeviceInfoBean != null && type == TYPE_GUN_BALL) {
            if (wifiLightConfigResultBean != null) {
                try {
                    Gson gson = new Gson();
                    wifiLightConfigResultBean.setControl(mSwitch.get());
                    wifiLightConfigResultBean.setMode(modle.get());
                    wifiLightConfigResultBean.setBrightness(luminance.get());
                    wifiLightConfigResultBean.setLightOnTime(startTime.get());
                    wifiLightConfigResultBean.setLightOffTime(endTime.get());
                    String json = gson.toJson(wifiLightConfigResultBean);
                    JSONObject param = new JSONObject(json);
                    param.put("Method", 2);
                    param.remove("ModeSupportList");
                    baseViewModel.setGunBallLightConfig(mDeviceInfoBean.getDeviceId(), param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
            }
        } else if (mDeviceInfoBean != null && mDeviceInfoBean.getDevicePropertyBean() != null
                && mDeviceInfoBean.getDevicePropertyBean().getLightType() == 1) {
            if (wifiLightConfigResultBean != null) {
                try {
                    // Direct Wi-Fi: the inner data uses Ch 1, Dev 1, Type 1, where the read used
                    // Type 0. It is serialised to a string that becomes the outer payload, and
                    // PayloadLen is that string's char count. The outer object is then serialised
                    // again, and its length is passed along with it.
                    TransControlV2DataBean transControlDataBean = new TransControlV2DataBean();
                    transControlDataBean.setCh(1);
                    transControlDataBean.setDev(1);
                    transControlDataBean.setType(1);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Mode", modle.get());
                    jsonObject.addProperty("Control", mSwitch.get());
                    jsonObject.addProperty("Brightness", luminance.get());
                    jsonObject.addProperty("LightOnTime", startTime.get());
                    jsonObject.addProperty("LightOffTime", endTime.get());
                    transControlDataBean.setData(jsonObject);
                    TransControlV2Bean transControlBean = new TransControlV2Bean();
                    transControlBean.setTransType(1);
                    transControlBean.setOpt(0);
                    transControlBean.setPayloadType(0);
                    String json = new Gson().toJson(transControlDataBean);
                    transControlBean.setPayloadLen(json.length());
                    transControlBean.setPayload(json);
                    transControlBean.setTransUrl("frmIotLightCfg");
                    json = new Gson().toJson(transControlBean);
                    baseViewModel.setWifiLightConfig(mDeviceInfoBean.getDeviceId(), "frmIotLightCfg", json, json.length(), EventType.WIFI_LIGHT_CONFIG_SET);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
            }
        } else if (type == TYPE_NVR_WIFI_NEW_AGREEMENT) {
            if (wifiLightConfigResultBean != null) {
                try {
                    Gson gson = new Gson();
                    // NVR-new: the frmIotLightCfg command is wrapped in frmTranIPCCmd and
                    // addressed by the device's channel number. Type 1 marks a write, where
                    // getNvrWifiLightConfig sends 0.
                    Map<String, Object> pa = new HashMap<>();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Mode", modle.get());
                    jsonObject.addProperty("Control", mSwitch.get());
                    jsonObject.addProperty("Brightness", luminance.get());
                    jsonObject.addProperty("LightOnTime", startTime.get());
                    jsonObject.addProperty("LightOffTime", endTime.get());
                    pa.put("Type", 1);
                    pa.put("Dev", 1);
                    pa.put("Ch", mDeviceInfoBean.getChannelNo());
                    pa.put("Command", "frmIotLightCfg");
                    pa.put("Data", jsonObject);
                    String json = gson.toJson(pa);
                    baseViewModel.setNvrWifiLightConfig(mDeviceInfoBean.getDeviceId(), "frmTranIPCCmd", json, json.length(), EventType.NVR_WIFI_LIGHT_CONFIG_SET);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
            }
        } else {
            if (lightConfigResultBean != null) {
                // Plain path: builds DayNightMode from the pickers. The device's thresholds and
                // delay are kept only when 0 <= DayToNight <= NightToDay <= 255. Otherwise 20, 21
                // and 2 are sent. Example: a device reporting 30 and 25 fails because 30 > 25, so
                // 20 and 21 go out.
                LightConfigResultBean.DayNightMode dayNightMode = new LightConfigResultBean.DayNightMode();
                dayNightMode.setDayNightMode(daylight.get());
                dayNightMode.setDayStart(startDayTime.get());
                dayNightMode.setDayEnd(endDayTime.get());
                if (lightConfigResultBean != null && lightConfigResultBean.getDayNightMode() != null
                        && lightConfigResultBean.getDayNightMode().getDayToNightThreshold() <= lightConfigResultBean.getDayNightMode().getNightToDayThreshold()
                        && lightConfigResultBean.getDayNightMode().getDayToNightThreshold() >= 0 && lightConfigResultBean.getDayNightMode().getDayToNightThreshold() <= 255
                        && lightConfigResultBean.getDayNightMode().getNightToDayThreshold() >= 0 && lightConfigResultBean.getDayNightMode().getNightToDayThreshold() <= 255
                ) {
                    dayNightMode.setDayToNightThreshold(lightConfigResultBean.getDayNightMode().getDayToNightThreshold());
                    dayNightMode.setNightToDayThreshold(lightConfigResultBean.getDayNightMode().getNightToDayThreshold());
                    dayNightMode.setDelay(lightConfigResultBean.getDayNightMode().getDelay());
                } else {
                    //默认值
                    dayNightMode.setDayToNightThreshold(20);
                    dayNightMode.setNightToDayThreshold(21);
                    dayNightMode.setDelay(2);
                }
                int light = luminance.get();
                // Brightness must lie within 0..100. Otherwise a toast appears and nothing is
                // sent. The second argument is 2 here, where getLightConfig passes 1.
                if (light >= 0 && light <= 100) {
                    baseViewModel.LightConfigSet(mDeviceInfoBean.deviceId, 2, modle.get(), mSwitch.get(), light, dayNightMode);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.light_cofig_Out_of_range));
                }
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
            }
        }

    }

    @Override
    public void typeSelectResult(int fromId, int index, String value) {
        switch (fromId) {
            case TYPE_FROM_DAY_LIGHT:
                setDaylight(index);
                break;
            case TYPE_FROM_MODEL:
                if (value.equals(mActivity.getResources().getString(R.string.light_cofig_InfraredMode))) {
                    setModle("Ir");
                } else if (value.equals(mActivity.getResources().getString(R.string.light_cofig_WarmLightMode))) {
                    setModle("Warm");
                } else if (value.equals(mActivity.getResources().getString(R.string.light_cofig_WhiteLightMode))) {
                    setModle("White");
                } else if (value.equals(mActivity.getResources().getString(R.string.light_cofig_Dual_Light_mode)) && flag == 0) {
                    setModle("Ir_Warm");
                } else if (value.equals(mActivity.getResources().getString(R.string.light_cofig_Dual_Light_mode)) && flag == 1) {
                    setModle("Ir_White");
                }
                break;
            case TYPE_FROM_SWITCH:
                setSwitch(index);
                break;
        }
    }

    private void creatRetrieveDataDialogFragment() {
        // Shown after a failed read. The user's answer arrives in retrieveData.
        RetrieveDialogFragment retrieveDialogFragment = RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_obtain_module_information), this);
        retrieveDialogFragment.show(getChildFragmentManager(), "RetrieveDialogFragment");
    }

    private void getLightConfig() {
        // Skipped while baseViewModel is null. handleMessage expects the reply as LIGHT_CONFIG.
        if (baseViewModel != null) {
            baseViewModel.lightConfig(mDeviceInfoBean.deviceId, 1);
        }
    }

    private void getWifiLightConfig() {
        // Read request with Type 0, Ch 1 and an empty Data object. handleMessage expects the reply
        // under WIFI_LIGHT_CONFIG.
        Gson gson = new Gson();
        Map<String, Object> pa = new HashMap<>();
        pa.put("Type", 0);
        pa.put("Dev", 1);
        pa.put("Ch", 1);
        pa.put("Data", new JSONObject());
        String json = gson.toJson(pa);
        baseViewModel.getWifiLightConfig(mDeviceInfoBean.getDeviceId(), "frmIotLightCfg", json, json.length(), EventType.WIFI_LIGHT_CONFIG);
    }

    private void getGunBallLightConfig() {
        // Serialises an empty WifiLightConfigResultBean as the request body and adds Method 1.
        // handleMessage takes the reply under LIGHT_CONFIG_GUN_BALL_GET.
        try {
            WifiLightConfigResultBean resultBean = new WifiLightConfigResultBean();
            Gson gson = new Gson();

            String json = gson.toJson(resultBean);
            JSONObject param = new JSONObject(json);
            param.put("Method", 1);
            baseViewModel.getGunBallLightConfig(mDeviceInfoBean.getDeviceId(), param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getNvrWifiLightConfig() {
        // Same read as the direct Wi-Fi one, but routed through frmTranIPCCmd to the channel given
        // by getChannelNo. The reply comes under NVR_WIFI_LIGHT_CONFIG.
        Gson gson = new Gson();
        Map<String, Object> pa = new HashMap<>();
        pa.put("Type", 0);
        pa.put("Dev", 1);
        pa.put("Ch", mDeviceInfoBean.getChannelNo());
        pa.put("Command", "frmIotLightCfg");
        pa.put("Data", new JSONObject());
        String json = gson.toJson(pa);
        baseViewModel.getNvrWifiLightConfig(mDeviceInfoBean.getDeviceId(), "frmTranIPCCmd", json, json.length(), EventType.NVR_WIFI_LIGHT_CONFIG);

    }

    private void initLightConfig(LightConfigResultBean resultBean) {
        // A null support list becomes empty, so later size checks and loops stay valid. An empty
        // light type means the reply holds no usable settings, so clicks are switched off again.
        // When the light type is present, getDayNightMode is read directly for the day/night
        // values.
        if (resultBean.getSupportLights() == null) {
            SupportLightsList = new ArrayList<>();
        } else {
            SupportLightsList = resultBean.getSupportLights();
        }
        if (!TextUtils.isEmpty(resultBean.getLightType())) {
            setDaylight(resultBean.getDayNightMode().getDayNightMode());
            setSwitch(resultBean.getIcrLightMode());
            setLuminance(resultBean.getIcrLightAue());
            setModle(resultBean.getLightType());
            setStartDayTime(resultBean.getDayNightMode().getDayStart());
            setEndDayTime(resultBean.getDayNightMode().getDayEnd());
            SupportLightsListShow.clear();
            // Rebuilds the display list from scratch, skipping codes it does not know.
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

    private void initLightConfig(WifiLightConfigResultBean resultBean) {
        // Wi-Fi-style replies carry no day/night mode, so daylight and the day times are left as
        // they are. An empty Mode leaves every field untouched, while clicks stay enabled from
        // handleMessage.
        SupportLightsList = resultBean.getModeSupportList() == null ? new ArrayList<String>() : resultBean.getModeSupportList();
        if (!TextUtils.isEmpty(resultBean.getMode())) {
            setSwitch(resultBean.getControl());
            setLuminance(resultBean.getBrightness());
            setModle(resultBean.getMode());
            setStartTime(resultBean.getLightOnTime());
            setEndTime(resultBean.getLightOffTime());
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


    public void setModle(String modle) {
        this.modle.set(modle);
        this.modle.notifyChange();
    }


    public void setSwitch(Integer mSwitch) {
        this.mSwitch.set(mSwitch);
        this.mSwitch.notifyChange();
    }

    public void setDaylight(Integer daylight) {
        this.daylight.set(daylight);
        this.daylight.notifyChange();
    }

    public void setLuminance(Integer luminance) {

        this.luminance.set(luminance);
        this.luminance.notifyChange();
    }

    public void setSpeed(Integer speed) {
        this.speed.set(speed);
        this.speed.notifyChange();
    }

    public void setmType(Integer type) {
        this.mType.set(type);
        this.mType.notifyChange();
    }

    public void setDeviceInfoBean(DeviceInfoBean mDeviceInfoBean) {
        // Sorting rules: a device with a father becomes gun-ball if the father is one. Otherwise
        // it is matched by device name against the father's channels: light type 1 gives NVR-new,
        // and any other gives NVR. No matching channel leaves type unchanged. A father without
        // channel data gives NVR. Devices without a father are WIFI or IPC. The bean must be
        // non-null.
        this.mDeviceInfoBean = mDeviceInfoBean;
        if (!TextUtils.isEmpty(this.mDeviceInfoBean.getFatherDeviceId())) {
            DeviceInfoBean fatherDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(mDeviceInfoBean.getFatherDeviceId());
            if (DevicePkTypeUtil.isGunBall(fatherDeviceInfoBean)) {
                type = TYPE_GUN_BALL;
            } else if (fatherDeviceInfoBean != null && fatherDeviceInfoBean.getDevicePropertyBean() != null && fatherDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList() != null) {
                for (AliyunDevicePropertyBean.ChannelStatusBean channel : fatherDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList()) {
                    if (channel.getDeviceName().equals(mDeviceInfoBean.getDeviceName())) {
                        if (channel.getLightType() == 1) {
                            type = TYPE_NVR_WIFI_NEW_AGREEMENT;
                        } else {
                            type = TYPE_NVR;
                        }
                        break;
                    }
                }
            } else {
                type = TYPE_NVR;
            }
        } else if (DevicePkTypeUtil.isWIFI(mDeviceInfoBean)) {
            type = TYPE_WIFI;
        } else {
            type = TYPE_IPC;
        }
        setmType(type);
    }

    private void initPlay() {
        // Plays the preview in the layout's video view for the current device, tagged with the
        // SETTING source.
        videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
        videoPlayHelper.setTextureView(getViewDataBinding().video);
        videoPlayHelper.videoPrepare();
        videoPlayHelper.setIotid(mDeviceInfoBean);
        videoPlayHelper.setFromType(VideoPlayHelper.SETTING);
        videoPlayHelper.startVideo();

    }

    // 每两秒刷新一次视频流量显示
    Handler speedHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The speed shown is the helper's traffic only while it reports PREPARE_PLAY, and 0
            // otherwise. Each tick reschedules itself 2000 ms later, so the loop runs until
            // onDestroyView clears the handler.
            if (msg.what == 3) {
                int traffic = 0;
                if (videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
                    traffic = videoPlayHelper.getVideoTraffic();
                }
                setSpeed(traffic);
                speedHandler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000);
            }

        }
    };
}
