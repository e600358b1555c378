/*
 * A fragment that lists one "humanoid configuration" entry for a device and, when it is tapped,
 * decides whether to open the humanoid configuration screen. setDeviceInfoBean must be called
 * before init, because init reads the device id and the device type comes from that call. init
 * registers on the live-data bus, fills the adapter with the single entry and asks the view model
 * for device ability. An ability message handled in handleMessage replaces mDeviceAbilityBean,
 * which onClick needs before it does anything. A click goes through the ability flag, then the
 * sharing-permission check, then a scan of the smart ability list, and ends in opening the screen
 * or showing a toast.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AdvancedConfigAdapter;
import com.galrafen.yun.bean.DeviceAbilityBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.DeviceSetItemBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.AlarmPushConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.viewmodel.IntelligentConfigViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class IntelligentConfigFragment extends BaseViewModelFragment<IntelligentConfigViewModel, AlarmPushConfigLayoutBinding> implements AdvancedConfigAdapter.ItemClick, TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "IntelligentConfigFragment";
    public static final int TYPE_IPC = 0;
    public static final int TYPE_NVR = 1;
    /**
     * Set only by setDeviceInfoBean: TYPE_IPC when the device has no father device id, TYPE_NVR
     * otherwise. It decides whose share rule, ownership and property bean the checks read.
     */
    int type = TYPE_IPC;
    DeviceInfoBean deviceInfoBean;
    private AdvancedConfigAdapter adapter;
    /**
     * Null until setDeviceInfoBean passes a non-null bean or an ability message arrives; while it
     * is null, onClick only re-requests and returns.
     */
    private DeviceAbilityBean mDeviceAbilityBean;

    @Override
    public int getLayoutId() {
        return R.layout.alarm_push_config_layout;
    }

    @Override
    public Class<IntelligentConfigViewModel> getModelClass() {
        return IntelligentConfigViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returns false for every message. Both loading cases cast mActivity to MainAcitivty, so
        // this fragment must be hosted by that activity or they throw ClassCastException.
        switch (msg.what) {
            // device ability result
            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY:
                mDeviceAbilityBean = (DeviceAbilityBean) msg.obj;
                break;
            // show loading dialog
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            // cancel loading dialog
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        // Registers this fragment as a bus callback under TAG.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.smart_string_ai), this);
        adapter = new AdvancedConfigAdapter();
        getViewDataBinding().rv.setAdapter(adapter);
        adapter.setListener(this);
        ArrayList<DeviceSetItemBean> deviceSetItemBeans = new ArrayList<>();
        deviceSetItemBeans.add(new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.humanoid_configuration), DeviceSetFragmentHelp.BaseType.humanoid_configuration, R.mipmap.humanoid_configuration));
        adapter.setData(deviceSetItemBeans);
        // deviceInfoBean must already be set here, otherwise this dereference throws.
        baseViewModel.getDiveceAbility(deviceInfoBean.getDeviceId());
    }


    @Override
    public void onClick(DeviceSetItemBean item) {
        getParentFragment();
        // If ability is still unknown, the tap is spent on a new request, and the user must tap
        // again once the result is stored.
        if (mDeviceAbilityBean == null) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.equipment_ability_requesting));
            baseViewModel.getDiveceAbility(deviceInfoBean.getDeviceId());
            return;
        }
        // Only humanoid_configuration is handled; any other item type does nothing.
        switch (item.getType()) {
            case humanoid_configuration:
                // Three outcomes: TRUE runs the full checks and opens the screen; FALSA shows "not
                // supported"; any other value, such as UNINITIALIZED, goes to oldVersionHuman.
                if (mDeviceAbilityBean.isHasPersonDetect() == DeviceAbilityBean.Type.TRUE) {
                    if (type == TYPE_IPC) {
                        ShareRuleHasPowerBean shareRule = DeviceListController.getInstance().getShareRule(deviceInfoBean);
                        // The owner (owned == 1) always passes. A non-owner is blocked when there
                        // is no share rule, when hasAIConfiguration(power) is above 0, or when
                        // checkRuleTime(rule) is false. Example: owned 0, a rule exists,
                        // hasAIConfiguration gives 0 and checkRuleTime gives true, so the check
                        // passes.
                        if (deviceInfoBean.getOwned() != 1 && (shareRule == null || (ShareWeekAndContentUtils.hasAIConfiguration(shareRule.power) > 0 || !TimeZoneUtil.checkRuleTime(shareRule.rule)))) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_configuration_permissions));
                            return;
                        }
                    } else {
                        // For an NVR device the rule is looked up by father device id and the
                        // current user's id, and ownership comes from the father device rather
                        // than the device itself.
                        ShareRuleHasPowerBean shareRule = DeviceListController.getInstance().getShareRule(deviceInfoBean.getFatherDeviceId(), UserInfoController.getInstance().getUserInfoBean().getUserId());
                        // A father device missing from the device list is treated as not owned.
                        DeviceInfoBean fatherBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
                        if ((fatherBean == null || fatherBean.getOwned() != 1) && (shareRule == null || (ShareWeekAndContentUtils.hasAIConfiguration(shareRule.power) > 0 || !TimeZoneUtil.checkRuleTime(shareRule.rule)))) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_configuration_permissions));
                            return;
                        }
                    }
                    // The ability list comes from the device's own property bean for IPC and from
                    // the father device's for NVR; it stays null if either bean is missing.
                    List<String> smartAbilityList = null;
                    if (type == TYPE_IPC) {
                        if (deviceInfoBean != null && deviceInfoBean.getDevicePropertyBean() != null) {
                            DevicePropertyBean pb = deviceInfoBean.getDevicePropertyBean();
                            smartAbilityList = pb.getSmartAbilityList();
                        }
                    } else {
                        DeviceInfoBean deviceInfoBean1 = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
                        if (deviceInfoBean1 != null && deviceInfoBean1.getDevicePropertyBean() != null) {
                            DevicePropertyBean pb = deviceInfoBean1.getDevicePropertyBean();
                            smartAbilityList = pb.getSmartAbilityList();
                        }
                    }
                    // Becomes true when any entry exactly equals "DetectPerson" or "Humanoid"
                    // (case-sensitive). A null or empty list leaves it false, which leads to the
                    // "not support" toast.
                    boolean ABILITY = false;
                    if (smartAbilityList != null) {
                        for (int i = 0; i < smartAbilityList.size(); i++) {
                            if (smartAbilityList.get(i).equals("DetectPerson") || smartAbilityList.get(i).equals("Humanoid")) {
                                ABILITY = true;
                                break;
                            }
                        }
                    }
                    // The one-argument overload is used, so no ability type is passed on, unlike
                    // oldVersionHuman.
                    if (ABILITY) {
                        ((MainAcitivty) mActivity).creatHumanoidConfigurationFragment(deviceInfoBean);
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.smart_ipc_not_support) + getString(R.string.voice_string17));
                    }
                } else if (mDeviceAbilityBean.isHasPersonDetect() == DeviceAbilityBean.Type.FALSA) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.equipment_not_supported));
                } else {
                    oldVersionHuman();
                }
                break;
        }

    }


    /**
     * Used when the ability flag is neither TRUE nor FALSA. It repeats the same permission check
     * and ability-list scan as onClick, but the screen it opens receives
     * DeviceAbilityBean.Type.UNINITIALIZED.
     */
    private void oldVersionHuman() {
        if (type == TYPE_IPC) {
            ShareRuleHasPowerBean shareRule = DeviceListController.getInstance().getShareRule(deviceInfoBean);
            if (deviceInfoBean.getOwned() != 1 && (shareRule == null || (ShareWeekAndContentUtils.hasAIConfiguration(shareRule.power) > 0 || !TimeZoneUtil.checkRuleTime(shareRule.rule)))) {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_configuration_permissions));
                return;
            }
        } else {
            ShareRuleHasPowerBean shareRule = DeviceListController.getInstance().getShareRule(deviceInfoBean.getFatherDeviceId(), UserInfoController.getInstance().getUserInfoBean().getUserId());
            DeviceInfoBean fatherBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            // Same rule as the NVR branch in onClick: a father device that is missing from the
            // list counts as not owned, so only a valid share rule lets the user through.
            if ((fatherBean == null || fatherBean.getOwned() != 1) && (shareRule == null || (ShareWeekAndContentUtils.hasAIConfiguration(shareRule.power) > 0 || !TimeZoneUtil.checkRuleTime(shareRule.rule)))) {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_configuration_permissions));
                return;
            }
        }
        List<String> smartAbilityList = null;
        if (type == TYPE_IPC) {
            if (deviceInfoBean.getDevicePropertyBean() != null) {
                DevicePropertyBean pb = deviceInfoBean.getDevicePropertyBean();
                smartAbilityList = pb.getSmartAbilityList();
            }
        } else {
            DeviceInfoBean deviceInfoBean1 = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            if (deviceInfoBean1 != null && deviceInfoBean1.getDevicePropertyBean() != null) {
                DevicePropertyBean pb = deviceInfoBean1.getDevicePropertyBean();
                smartAbilityList = pb.getSmartAbilityList();
            }
        }
        // The same exact-match scan for "DetectPerson" or "Humanoid"; a null list gives false.
        boolean ABILITY = false;
        if (smartAbilityList != null) {
            for (int i = 0; i < smartAbilityList.size(); i++) {
                if (smartAbilityList.get(i).equals("DetectPerson") || smartAbilityList.get(i).equals("Humanoid")) {
                    ABILITY = true;
                    break;
                }
            }
        }
        // Passing UNINITIALIZED tells the opened screen that the ability flag was never resolved.
        if (ABILITY) {
            ((MainAcitivty) mActivity).creatHumanoidConfigurationFragment(deviceInfoBean, DeviceAbilityBean.Type.UNINITIALIZED);
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.smart_ipc_not_support) + getString(R.string.voice_string17));
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Only the title's back view is handled; it forwards to the activity's back handling.
        if (v.getId() == R.id.back) {
            mActivity.onBackPressed();
        }
    }

    /**
     * Derives type from the father id. For example, a null or empty father id makes
     * TextUtils.isEmpty true, giving TYPE_IPC, and any non-empty id gives TYPE_NVR. deviceInfoBean
     * must be non-null. deviceAbilityBean may be null, which makes the first click re-request
     * ability.
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean, DeviceAbilityBean deviceAbilityBean) {
        this.type = TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId()) ? TYPE_IPC : TYPE_NVR;
        this.deviceInfoBean = deviceInfoBean;
        mDeviceAbilityBean = deviceAbilityBean;
    }
}
