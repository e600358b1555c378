/*
 * Shows one device's alarm or smart-detection settings as a list of rows, lets the user edit them,
 * and saves the result. A caller first passes in the device, the setting type and the title
 * through setData. Then init sets up the title bar and the adapter and asks the view model for the
 * current config. When an ALIYUNSERVICE_DEVICE_ALARMCFG message arrives, handleMessage stores the
 * config bean and builds the rows from it. Row taps either flip a flag on that bean or open a
 * picker or text dialog, and those answer through typeSelectResult. The right title button sends
 * the edited bean back through setAlarmCfg.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.ailabs.tg.utils.CollectionUtils;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.SmartConfigDetailedAdapter;
import com.galrafen.yun.bean.AlarmGeneralConfigBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.SmartConfigItemBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.SmartConfigDetailedLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.ContextScrollDialogFragment;
import com.galrafen.yun.ui.dialog.EditHasTitleDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.viewhelp.SmartConfigDetailedHelp;
import com.galrafen.yun.viewmodel.SmartConfigDetailedViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class SmartConfigDetailedFragment extends BaseViewModelFragment<SmartConfigDetailedViewModel, SmartConfigDetailedLayoutBinding> implements TitleViewForStandard.TitleClick, SmartConfigDetailedAdapter.ItemClick, StandardTypeSelectFragment.SelectResult, LiveDataBusController.LiveDataBusCallBack, ContextScrollDialogFragment.Click {
    public static final String TAG = "SmartConfigDetailedFragment";
    /**
     * Text for the title bar; init reads it, so setData must run before init.
     */
    String title = "";
    DeviceInfoBean info;
    DeviceSetFragmentHelp.BaseType type;
    private SmartConfigDetailedAdapter adapter;
    private EditHasTitleDialogFragment mEditHasTitleDlogFragment;//输入对话框
    private StandardTypeSelectFragment standardTypeSelectFragment;
    /**
     * Set only by the three-argument setData; when true, init leaves the title bar's save text
     * empty.
     */
    private boolean isAlarmIn = false;
    private ContextScrollDialogFragment instance;
    /**
     * The single config object that every toggle, picker and text result edits in place. It is
     * null until an ALARMCFG message arrives or the four-argument setData supplies one.
     */
    private AlarmGeneralConfigBean alarmGeneralConfigBean;

    @Override
    public int getLayoutId() {
        return R.layout.smart_config_detailed_layout;
    }

    @Override
    public Class<SmartConfigDetailedViewModel> getModelClass() {
        return SmartConfigDetailedViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Re-runs the save path by acting as if the right title button had been tapped. It
            // returns early, so the response-code check below is skipped for this event.
            case EventType.ALIYUNSERVICE_DEVICE_ALARM_CLOSE_ALL:
                onSingleClick(getViewDataBinding().title.getTvRight());
                return false;
            case EventType.ALIYUNSERVICE_DEVICE_ALARMCFG:
                // The instanceof test also rejects null, so a missing or foreign payload falls
                // back to an empty bean. The click handlers therefore find a non-null object once
                // this message has arrived.
                alarmGeneralConfigBean = msg.obj instanceof AlarmGeneralConfigBean && msg.obj != null ? (AlarmGeneralConfigBean) msg.obj : new AlarmGeneralConfigBean();
                List<SmartConfigItemBean> smartConfigItemBeans = creatSmartConfigItemBean();
                adapter.setData(smartConfigItemBeans);
                break;
            // Nothing is stored for the save result; only the response-code check below runs.
            case EventType.ALIYUNSERVICE_DEVICE_ALARMCFG_SET:
                break;
            default:
                return false;
        }
        // Reached only for the ALARMCFG and ALARMCFG_SET events. Codes 33 to 38 each open the tip
        // dialog with their own string. Any other code shows a toast.
        if (msg.obj instanceof AliyunIoTResponse) {
            AliyunIoTResponse response = (AliyunIoTResponse) msg.obj;
            if (response.getCode() == 33) {
                creatRemid(mActivity.getResources().getString(R.string.aliyun_model_33));
            } else if (response.getCode() == 34) {
                creatRemid(mActivity.getResources().getString(R.string.aliyun_model_34));
            } else if (response.getCode() == 35) {
                creatRemid(mActivity.getResources().getString(R.string.aliyun_model_35));
            } else if (response.getCode() == 36) {
                creatRemid(mActivity.getResources().getString(R.string.aliyun_model_36));
            } else if (response.getCode() == 37) {
                creatRemid(mActivity.getResources().getString(R.string.aliyun_model_37));
            } else if (response.getCode() == 38) {
                creatRemid(mActivity.getResources().getString(R.string.aliyun_model_38));
            } else {
                // Prefers the locally mapped error text and uses the response's own localized
                // message only when that lookup comes back empty.
                String ailyunErrorInfo = AliyunErrorInfoUtils.getAilyunErrorInfo(response.getCode());
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), TextUtils.isEmpty(ailyunErrorInfo) ? response.getLocalizedMsg() : ailyunErrorInfo);
            }
        }
        // Every path returns false.
        return false;
    }

    @Override
    protected void init() {
        // Registers this fragment under TAG as a LiveDataBus callback.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(title, isAlarmIn ? "" : mActivity.getResources().getString(R.string.light_bord_save), this);
        adapter = new SmartConfigDetailedAdapter();
        adapter.setListener(this);
        getViewDataBinding().rv.setAdapter(adapter);
        // Only requests the config. The adapter gets rows only once an ALARMCFG message reaches
        // handleMessage.
        baseViewModel.getAlarmCfg(info, type);
    }

    @Override
    public boolean onBackPressed() {
        // Pickers and dialogs are stacked in R.id.fl. Back closes the top one there first and
        // consumes the event.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        }
        // False when nothing is open in R.id.fl, so the caller handles back itself.
        return false;
    }

    @Override
    public void onFastClick(View view) {

    }

    /**
     * Toggles read the row's current switch and write its inverse: a switch of 1 becomes 0, and
     * any other value becomes 1. Except for the enable row, only the bean changes here, not the
     * row's switch.
     */
    @Override
    public boolean onItemClick(SmartConfigItemBean smartConfigItemBean) {//报警器配置
        // With no alarm-input list, the bean's own enable flag flips and all rows are rebuilt.
        // With a list, only the selected input's flag flips and the row is flipped in place.
        if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_enable) {
            if (CollectionUtils.isEmpty(alarmGeneralConfigBean.getAlarmInBeanList())) {
                alarmGeneralConfigBean.setEnable(smartConfigItemBean.getSwich() == 0 ? 1 : 0);
                adapter.setData(creatSmartConfigItemBean());
            } else {
                alarmGeneralConfigBean.getAlarmInBeanList().get(alarmGeneralConfigBean.getSelectedAlarmIn()).setEnable(smartConfigItemBean.getSwich() == 0 ? 1 : 0);
                smartConfigItemBean.setSwich(smartConfigItemBean.getSwich() == 0 ? 1 : 0);
            }
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_video_stream_overlay_detection_frame) {
            alarmGeneralConfigBean.setRectOnVideo(smartConfigItemBean.getSwich() == 0 ? 1 : 0);
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_enable_humanoid_tracking) {
            alarmGeneralConfigBean.setPersonTrack(smartConfigItemBean.getSwich() == 0 ? 1 : 0);
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_enable_track_zoom) {
            alarmGeneralConfigBean.setTrackZoom(smartConfigItemBean.getSwich() == 0 ? 1 : 0);
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_sleep_detection) {
            alarmGeneralConfigBean.setSleepingDetect(smartConfigItemBean.getSwich() == 0 ? 1 : 0);
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_sensitivity || smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_min_number_people_duty || smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_min_humanoid_pixels || smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_serial_number || smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_trigger_level) {
            creatStandardTypeSelectFragment(smartConfigItemBean);
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_violation_ime || smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_length_stay || smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_leave_time || smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_name) {
            creatEditHasTitleDlogFragment(smartConfigItemBean);
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_set_area) {
            ((MainAcitivty) mActivity).creatSmartLinkRegionalSetFragment(type, info);
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_lighting_linkage_set) {
            ((MainAcitivty) mActivity).creatSmartLinkConfigFragment(smartConfigItemBean.getLeftTitle(), type, 2, info);
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_general_linkage_set) {
            ((MainAcitivty) mActivity).creatSmartLinkConfigFragment(smartConfigItemBean.getLeftTitle(), type, 0, info);
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_sound_linkage_set) {
            ((MainAcitivty) mActivity).creatSmartLinkConfigFragment(smartConfigItemBean.getLeftTitle(), type, 1, info);
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_alarm_in_parameter) {
            ((MainAcitivty) mActivity).createSmartConfigDetailedFragment(info, DeviceSetFragmentHelp.BaseType.smart_alarm_in_parameter, mActivity.getResources().getString(R.string.alarm_in_parameter), alarmGeneralConfigBean);
        }
        // Always reports the click as handled.
        return true;
    }

    @Override
    public void onSingleClick(View v) {
        // The back button defers to the activity; tv_right is the save action.
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                // Without a config bean nothing is sent, so a tap before the config has loaded
                // does nothing.
                if (alarmGeneralConfigBean != null) {
                    if (type == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion || type == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
                        // Intrusion and line-crossing detection need at least one target; with
                        // both car and people off, the save stops after a toast.
                        if (alarmGeneralConfigBean.getTargetTypeCar() == 0 && alarmGeneralConfigBean.getTargetTypePeople() == 0) {
                            ToastUtils.getToastUtils().showToast(SeeApplication.getMyApplication(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_select_detection_target));
                            return;
                        }
                        // The bean is assembled for its type before being sent; other types are
                        // sent as they are.
                        alarmGeneralConfigBean.assembleArray();
                    } else if (type == DeviceSetFragmentHelp.BaseType.smart_alarm_in_parameter) {
                        alarmGeneralConfigBean.assembleAlarmIn();
                    }
                    baseViewModel.setAlarmCfg(info, type, alarmGeneralConfigBean);
                }
                break;
        }
    }

    /**
     * Flips the car or people target in the bean, then copies the bean value back to the row so
     * both match. Example: switchCar 0 sets the bean to 1 and the row to 1.
     */
    @Override
    public boolean onViewClick(int viewId, SmartConfigItemBean smartConfigItemBean) {
        if (viewId == R.id.car) {
            alarmGeneralConfigBean.setTargetTypeCar(smartConfigItemBean.getSwitchCar() == 0 ? 1 : 0);
            smartConfigItemBean.setSwitchCar(alarmGeneralConfigBean.getTargetTypeCar());
        } else if (viewId == R.id.people) {
            alarmGeneralConfigBean.setTargetTypePeople(smartConfigItemBean.getSwitchPeople() == 0 ? 1 : 0);
            smartConfigItemBean.setSwitchPeople(alarmGeneralConfigBean.getTargetTypePeople());
        }
        // Always reports the click as handled.
        return true;
    }

    /**
     * Receives results from both the picker and the text dialog; type is the request code each was
     * opened with. Picker results use position, and text results use title.
     */
    @Override
    public void typeSelectResult(int type, int position, String title) {//报警器时间等配置

        switch (type) {
            case EventType.SMARTCONFIG_VIOLATION_IME:
                // Text results pass through Integer.parseInt, which throws NumberFormatException
                // if the text is not a decimal integer.
                alarmGeneralConfigBean.setParkingTime(Integer.parseInt(title));
                adapter.updateItem(SmartConfigItemBean.Type.type_violation_ime, alarmGeneralConfigBean.getParkingTime() + "");
                break;
            case EventType.SMARTCONFIG_SENSITIVITY:
                // Picker index 0 to 2 maps to stored sensitivity 1 to 3; for example, "middle" at
                // index 1 stores 2.
                alarmGeneralConfigBean.setSensitivity(position + 1);
                adapter.updateItem(SmartConfigItemBean.Type.type_sensitivity, alarmGeneralConfigBean.getSensitivity() + "");
                break;
            case EventType.SMARTCONFIG_MIN_NUMBER_PEOPLE_DUTY:
                alarmGeneralConfigBean.setMinPresentNumber(position + 1);
                adapter.updateItem(SmartConfigItemBean.Type.type_min_number_people_duty, alarmGeneralConfigBean.getMinPresentNumber() + "");
                break;

            case EventType.SMARTCONFIG_MIN_HUMANOID_PIXELS:
                // Comes from the picker, whose entries are "30" to "300", so the title always
                // parses.
                alarmGeneralConfigBean.setMinSize(Integer.parseInt(title));
                adapter.updateItem(SmartConfigItemBean.Type.type_min_humanoid_pixels, alarmGeneralConfigBean.getMinSize() + "");
                break;
            case EventType.SMARTCONFIG_LENGTH_STAY:
                alarmGeneralConfigBean.setStayTime(Integer.parseInt(title));
                adapter.updateItem(SmartConfigItemBean.Type.type_length_stay, alarmGeneralConfigBean.getStayTime() + "");
                break;
            case EventType.SMARTCONFIG_LEAVE_TIME:
                alarmGeneralConfigBean.setAbsentTime(Integer.parseInt(title));
                adapter.updateItem(SmartConfigItemBean.Type.type_leave_time, alarmGeneralConfigBean.getAbsentTime() + "");
                break;
            case EventType.SMARTCONFIG_ALARM_INPUT_NO:
                // Position indexes the alarm-input list in the order the picker listed it. The row
                // shows that input's number, not the index.
                alarmGeneralConfigBean.setSelectedAlarmIn(position);
                adapter.updateItem(SmartConfigItemBean.Type.type_serial_number, alarmGeneralConfigBean.getAlarmInBeanList().get(alarmGeneralConfigBean.getSelectedAlarmIn()).getNo() + "");
                break;

            case EventType.SMARTCONFIG_ALARM_INPUT_TRIGGER://触发电平设置
                // The picker index is stored as the trigger mode: 0 is normally open and 1 is
                // normally closed, following the picker's order.
                alarmGeneralConfigBean.getAlarmInBeanList().get(alarmGeneralConfigBean.getSelectedAlarmIn()).setTriggerMode(position);
                adapter.updateItem(SmartConfigItemBean.Type.type_trigger_level, alarmGeneralConfigBean.getAlarmInBeanList().get(alarmGeneralConfigBean.getSelectedAlarmIn()).getTriggerMode() + "");
                break;
            case EventType.SMARTCONFIG_ALARM_INPUT_NAME: //报警输入名称设置
                // The name is stored as typed, with no parsing.
                alarmGeneralConfigBean.getAlarmInBeanList().get(alarmGeneralConfigBean.getSelectedAlarmIn()).setName(title);
                adapter.updateItem(SmartConfigItemBean.Type.type_name, alarmGeneralConfigBean.getAlarmInBeanList().get(alarmGeneralConfigBean.getSelectedAlarmIn()).getName());
                break;
        }
    }

    /**
     * Reuses one dialog instance and opens it only if it is not already added, so repeated taps do
     * not stack copies.
     */
    private void creatEditHasTitleDlogFragment(SmartConfigItemBean smartConfigItemBean) {
        if (mEditHasTitleDlogFragment == null) {
            mEditHasTitleDlogFragment = EditHasTitleDialogFragment.getInstance();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mEditHasTitleDlogFragment)) {
            // Stays -1 for row types not listed below.
            int requestCode = -1;
            if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_violation_ime) {
                requestCode = EventType.SMARTCONFIG_VIOLATION_IME;
            } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_length_stay) {
                requestCode = EventType.SMARTCONFIG_LENGTH_STAY;
            } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_leave_time) {
                requestCode = EventType.SMARTCONFIG_LEAVE_TIME;
            } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_name) {
                requestCode = EventType.SMARTCONFIG_ALARM_INPUT_NAME;
            }
            int[] size = {getResources().getDimensionPixelSize(R.dimen.dp_315), getResources().getDimensionPixelSize(R.dimen.dp_176)};
            // The dialog gets the row's left title and its current right-hand text, and answers
            // through typeSelectResult.
            mEditHasTitleDlogFragment.setInit(smartConfigItemBean.getLeftTitle(), smartConfigItemBean.getRightString(), size, requestCode, SmartConfigDetailedFragment.this);
            addNoAnimFragment(mEditHasTitleDlogFragment, R.id.fl, EditHasTitleDialogFragment.TAG);
        }
    }

    /**
     * Builds the option list and the index of the current value, then opens the picker with the
     * request code that typeSelectResult switches on. Unmatched types leave an empty list and -1
     * for both values.
     */
    private void creatStandardTypeSelectFragment(SmartConfigItemBean smartConfigItemBean) {
        ArrayList<String> mData = new ArrayList<>();
        int currentPosition = -1;
        int requestCode = -1;
        if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_sensitivity) {
            mData.add(SeeApplication.getResourcesContext().getResources().getString(R.string.low));
            mData.add(SeeApplication.getResourcesContext().getResources().getString(R.string.middle));
            mData.add(SeeApplication.getResourcesContext().getResources().getString(R.string.high));
            // Stored sensitivity 1 to 3 maps to index 0 to 2, the inverse of position + 1 in
            // typeSelectResult.
            currentPosition = alarmGeneralConfigBean.getSensitivity() - 1;
            requestCode = EventType.SMARTCONFIG_SENSITIVITY;
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_min_number_people_duty) {
            mData.add("1");
            mData.add("2");
            mData.add("3");
            currentPosition = alarmGeneralConfigBean.getMinPresentNumber() - 1;
            requestCode = EventType.SMARTCONFIG_MIN_NUMBER_PEOPLE_DUTY;
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_min_humanoid_pixels) {
            // 271 entries, "30" to "300"; the index is minSize minus 30, so a stored 100 starts at
            // index 70.
            for (int i = 30; i <= 300; i++) {
                mData.add(i + "");
            }
            currentPosition = alarmGeneralConfigBean.getMinSize() - 30;
            requestCode = EventType.SMARTCONFIG_MIN_HUMANOID_PIXELS;
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_serial_number) {
            // One entry per alarm input, using its number as the label; the start index is the
            // currently selected input.
            for (int i = 0; i < alarmGeneralConfigBean.getAlarmInBeanList().size(); i++) {
                mData.add(alarmGeneralConfigBean.getAlarmInBeanList().get(i).getNo() + "");
            }
            currentPosition = alarmGeneralConfigBean.getSelectedAlarmIn();
            requestCode = EventType.SMARTCONFIG_ALARM_INPUT_NO;
        } else if (smartConfigItemBean.getType() == SmartConfigItemBean.Type.type_trigger_level) {

            mData.add(mActivity.getResources().getString(R.string.normally_open));
            mData.add(mActivity.getResources().getString(R.string.normally_closed));
            // Two entries, and the trigger mode is used directly as the start index.
            currentPosition = alarmGeneralConfigBean.getAlarmInBeanList().get(alarmGeneralConfigBean.getSelectedAlarmIn()).getTriggerMode();
            requestCode = EventType.SMARTCONFIG_ALARM_INPUT_TRIGGER;//触发电平设置
        }
        // A new picker is made on each call and slides down into R.id.fl.
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(requestCode, smartConfigItemBean.getLeftTitle(), "", mData, currentPosition, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Must run before init. Marks the alarm-input type so that init hides the save text.
     */
    public void setData(DeviceInfoBean info, DeviceSetFragmentHelp.BaseType type, String title) {
        this.info = info;
        this.type = type;
        this.title = title;
        isAlarmIn = type == DeviceSetFragmentHelp.BaseType.smart_alarm_in;
    }

    /**
     * For an alarm-input parameter screen: it reuses the caller's bean object, so edits here
     * appear in the caller's bean too. isAlarmIn is not changed. init still requests the config,
     * and an ALARMCFG message replaces this bean.
     */
    public void setData(DeviceInfoBean info, DeviceSetFragmentHelp.BaseType type, String title, AlarmGeneralConfigBean alarmGeneralConfigBean) {
        this.info = info;
        this.type = type;
        this.title = title;
        this.alarmGeneralConfigBean = alarmGeneralConfigBean;
    }

    /**
     * Rows come from the list of row types for the current type, filled from the current bean.
     */
    private List<SmartConfigItemBean> creatSmartConfigItemBean() {
        return SmartConfigDetailedHelp.creatSmartConfigItemBean(SmartConfigDetailedHelp.creatTypeList(type), alarmGeneralConfigBean);
    }

    /**
     * Confirming the tip dialog asks the view model to close all alarms. The handler for
     * ALIYUNSERVICE_DEVICE_ALARM_CLOSE_ALL then re-runs the save.
     */
    @Override
    public void selectTrue(int index) {
        baseViewModel.closeAllAlarm(info);
    }

    /**
     * Reuses one tip dialog, shown only when it is not already added. This fragment is its click
     * listener, so its confirm arrives in selectTrue.
     */
    private void creatRemid(String Remid) {
        if (instance == null) {
            instance = ContextScrollDialogFragment.getInstance();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(instance)) {
            int[] size = {mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_200)};
            instance.setInit(mActivity.getResources().getString(R.string.kind_tips), new SpannableString(Remid), size, true, true, false, this, 0);
            addNoAnimFragment(instance, R.id.fl, ContextDialogFragment.TAG);
        }
    }
}
