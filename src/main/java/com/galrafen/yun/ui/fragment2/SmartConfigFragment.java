/*
 * Shows the smart (AI detection) configuration list for one device and sends each tapped entry to
 * the matching configuration screen, after permission and capability checks. setDeviceInfoBean
 * must store the device before init runs, because init, the delayed ability request, onClick and
 * the item builders all read info. init sets up the title, the labels and the adapter, then 200 ms
 * later picks the device kind (gun-ball, standalone or channel under a parent) and asks the view
 * model for its configuration abilities. handleMessage turns each ability result into
 * DeviceSetItemBean rows through initItem or creatItem and hands them to the adapter. When the
 * ability request reports failure, initItemForPk chooses rows from the device type instead. The
 * type field chosen in init later decides which route onClick takes.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AdvancedConfigAdapter;
import com.galrafen.yun.bean.ConfigAbilityBean;
import com.galrafen.yun.bean.DeviceAbilityBean;
import com.galrafen.yun.bean.DeviceConfigAbilityBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceSetItemBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.SmartConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.viewmodel.SmartConfigViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartConfigFragment extends BaseViewModelFragment<SmartConfigViewModel, SmartConfigLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, AdvancedConfigAdapter.ItemClick {

    /**
     * Labels from R.array.smart_comfig, loaded in init. creatItem and initItem(DeviceAbilityBean)
     * read indexes 0 to 8, so the array needs at least nine entries, and neither builder may run
     * before init.
     */
    private String[] stringArray;
    /**
     * 点击item
     */
    @Override
    public void onClick(DeviceSetItemBean item) {
        // Taps take one of three routes: smart alarm (offline check plus checkIsOwn(7)), person or
        // humanoid config (creatSmartPersonconfig), or every other item to the detailed screen
        // chosen by the type field.
        if (item.getType() == DeviceSetFragmentHelp.BaseType.smart_smartalarm) {
            // An offline device is refused before any permission check, so an offline device shows
            // only the offline toast.
            if (info.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                return;
            }
            // checkIsOwn shows its own refusal toast, so a false result just returns here.
            if (!checkIsOwn(7)) return;

            ((MainAcitivty)mActivity).creatAlarmConfigFragment(info);

        }else if (item.getType() == DeviceSetFragmentHelp.BaseType.smart_personconfig || item.getType() == DeviceSetFragmentHelp.BaseType.humanoid_configuration){
            // Both enum values go to one handler, because creatItem turns smart_personconfig into
            // a humanoid_configuration row and initItemForPk also creates humanoid_configuration
            // rows.
            creatSmartPersonconfig();
        }else {
            // type starts as TYPE_IPC and is only changed by init's delayed task, so a tap within
            // the first 200 ms takes the IPC route. IPC and NVR both open the detailed screen with
            // this fragment's info.
            if (type == DeviceTypeForSmart.TYPE_IPC) {
                ((MainAcitivty) mActivity).creatSmartConfigDetailedFragment(info, item.getType(), item.getName());
            }else if (type == DeviceTypeForSmart.TYPE_NVR){
                ((MainAcitivty) mActivity).creatSmartConfigDetailedFragment(info, item.getType(), item.getName());
            }else if (type == DeviceTypeForSmart.TYPE_GUN_BALL){
                // For a gun-ball, the detailed screen is opened for the second child (index 1),
                // which is the same child init queries. With fewer than two children the tap does
                // nothing.
                List<DeviceInfoBean> childLists = DeviceListController.getInstance().getChildDeviceInfoBean(info.getDeviceId());
                if (childLists != null && childLists.size() > 1) {
                    ((MainAcitivty) mActivity).creatSmartConfigDetailedFragment(childLists.get(1), item.getType(), item.getName());
                }
            }
        }

    }


    /**
     * Checks permission first and capability second. For a standalone device (no father id), an
     * owner (owned == 1) passes. Anyone else needs a share rule where hasAIConfiguration returns
     * at most 0 and checkRuleTime is true. For example, owned 0 with hasAIConfiguration returning
     * 1 gives the no-permission toast and stops.
     */
    private void creatSmartPersonconfig() {

        if (TextUtils.isEmpty(info.getFatherDeviceId())) {
            ShareRuleHasPowerBean shareRule = DeviceListController.getInstance().getShareRule(info);
            //不属于自己的设备才要弹窗
            if (info.getOwned() != 1) {
                if (shareRule != null) {
                    //不具有权限
                    if (ShareWeekAndContentUtils.hasAIConfiguration(shareRule.power) > 0 || !TimeZoneUtil.checkRuleTime(shareRule.rule)) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_configuration_permissions));
                        return;
                    }

                }else {
                    //无权限
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_configuration_permissions));
                    return;

                }
            }

        }else {
                // For a channel under a parent, the share rule is looked up by the parent id and
                // the current user id. A parent missing from the device list counts as not owned
                // and falls into the same share-rule test.
                ShareRuleHasPowerBean shareRule2 = DeviceListController.getInstance().getShareRule(info.getFatherDeviceId(), UserInfoController.getInstance().getUserInfoBean().getUserId());
                DeviceInfoBean devNVR = DeviceListController.getInstance().getDeviceInfoBean(info.getFatherDeviceId());
                if (devNVR == null || devNVR.getOwned() != 1) {
                    if (shareRule2 != null) {
                        //不具有权限
                        if (ShareWeekAndContentUtils.hasAIConfiguration(shareRule2.power) > 0 || !TimeZoneUtil.checkRuleTime(shareRule2.rule)) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_configuration_permissions));
                            return;
                        }

                    }else {
                        //无权限
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_configuration_permissions));
                        return;

                    }
                }


        }

        // Supported abilities come from the device's own property bean, or from the parent's bean
        // for a channel. A null list, or no property bean, counts as unsupported.
        List<String> lists = null;
        if (TextUtils.isEmpty(info.getFatherDeviceId())) {
            if ( info != null && info.getDevicePropertyBean() != null) {
                lists = info.getDevicePropertyBean().getSmartAbilityList();
            }
        } else {
            DeviceInfoBean nvrInfo = DeviceListController.getInstance().getDeviceInfoBean(info.getFatherDeviceId());
            if (nvrInfo != null && nvrInfo.getDevicePropertyBean() != null) {
                lists = nvrInfo.getDevicePropertyBean().getSmartAbilityList();
            }
        }
        boolean isSupport = false;
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                // Matches are exact, case-sensitive string equals on "DetectPerson" or "Humanoid".
                // The first match ends the loop.
                if (lists.get(i).equals("DetectPerson") || lists.get(i).equals("Humanoid")) {
                    isSupport = true;
                    break;
                }
            }
        }
        if (!isSupport) {
            // The unsupported message joins two string resources into one toast.
            ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.smart_ipc_not_support) + getString(R.string.voice_string17));
            return;
        }
        ((MainAcitivty) mActivity).creatHumanoidConfigurationFragment(info);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 检查当前权限
     */
    private boolean checkIsOwn(int diffType) {
        // Resolves whose rights count: the device itself, or its parent when it has a father id.
        // The share rule comes from that resolved device.
        ShareRuleHasPowerBean shareRule = null;
        DeviceInfoBean deviceInfoBean = null;
        if (TextUtils.isEmpty(info.getFatherDeviceId())) {
            deviceInfoBean = info;
            shareRule = DeviceListController.getInstance().getShareRule(info);
        } else {
            deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(info.getFatherDeviceId());
            if (deviceInfoBean != null) {
                shareRule = DeviceListController.getInstance().getShareRule(deviceInfoBean);
            }
        }
        // A resolved device that is null (parent not in the list) shows data_error and returns
        // false. In each of diffType 3 to 7 an owner (owned == 1) passes at once.
        if (deviceInfoBean != null) {
            // diffType 3 passes a non-owner only with a share rule whose hasTimeSet is at most 0
            // and whose rule time checks true. Anything else shows no_have_this_right.
            if (diffType == 3) {
                if ((deviceInfoBean.getOwned()) == 1){
                    return true;
                }
                if (shareRule != null && ShareWeekAndContentUtils.hasTimeSet(shareRule.power) <= 0 && TimeZoneUtil.checkRuleTime(shareRule.rule)) {
                    return true;
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_have_this_right));
                    return false;
                }
            } else if (diffType == 4) { //推送配置
                if ((deviceInfoBean.getOwned()) == 1){
                    return true;
                }
                // && binds tighter than ||, so this refuses when there is no rule or when
                // hasPushAlarm is above 0, whatever the time check gives. Next, a negative
                // hasPushAlarm outside the rule time shows the view message. Example: hasPushAlarm
                // -1 with a valid time falls through to true.
                if (shareRule == null || ShareWeekAndContentUtils.hasPushAlarm(shareRule.power) > 0 && TimeZoneUtil.checkRuleTime(shareRule.rule) || ShareWeekAndContentUtils.hasPushAlarm(shareRule.power) > 0 && !TimeZoneUtil.checkRuleTime(shareRule.rule)) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_push_configuration_permission));
                    return false;
                }else if (shareRule != null && ShareWeekAndContentUtils.hasPushAlarm(shareRule.power) < 0 && !TimeZoneUtil.checkRuleTime(shareRule.rule)) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.not_have_permission_view));
                    return false;
                }else{
                    return true;
                }

            }else if (diffType == 5){   //设备配置
                if ((deviceInfoBean.getOwned()) == 1){
                    return true;
                }
                // Same shape as the push case, but it tests hasDeviceSet and shows the
                // device-configuration refusal text.
                if (shareRule == null || ShareWeekAndContentUtils.hasDeviceSet(shareRule.power) > 0 && TimeZoneUtil.checkRuleTime(shareRule.rule) || ShareWeekAndContentUtils.hasDeviceSet(shareRule.power) > 0 && !TimeZoneUtil.checkRuleTime(shareRule.rule)) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_device_configuration_permissions));
                    return false;
                }else if (shareRule != null && ShareWeekAndContentUtils.hasDeviceSet(shareRule.power) < 0 && !TimeZoneUtil.checkRuleTime(shareRule.rule)) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.not_have_permission_view));
                    return false;
                }else{
                    return true;
                }
            }else if (diffType == 6){ //人形配置

                if ((deviceInfoBean.getOwned()) == 1){
                    return true;
                }
                // Same shape again with hasAIConfiguration. Its second test uses <= 0, so a result
                // of 0 outside the rule time also gets the view message.
                if (shareRule == null || ShareWeekAndContentUtils.hasAIConfiguration(shareRule.power) > 0 && TimeZoneUtil.checkRuleTime(shareRule.rule) || ShareWeekAndContentUtils.hasAIConfiguration(shareRule.power) > 0 && !TimeZoneUtil.checkRuleTime(shareRule.rule) ) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_configuration_permissions));
                    return false;
                }else if (shareRule != null && ShareWeekAndContentUtils.hasAIConfiguration(shareRule.power) <= 0 && !TimeZoneUtil.checkRuleTime(shareRule.rule)) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.not_have_permission_view));
                    return false;
                }else{
                    return true;
                }

            } else if (diffType == 7 ){//智能告警配置
                if ((deviceInfoBean.getOwned()) == 1){
                    return true;
                }
                // Identical tests to diffType 6, differing only in the refusal text. onClick calls
                // this branch with 7 for the smart-alarm entry.
                if (shareRule == null || ShareWeekAndContentUtils.hasAIConfiguration(shareRule.power) > 0 && TimeZoneUtil.checkRuleTime(shareRule.rule) || ShareWeekAndContentUtils.hasAIConfiguration(shareRule.power) > 0 && !TimeZoneUtil.checkRuleTime(shareRule.rule) ) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_alarm_permission));
                    return false;
                }else if (shareRule != null && ShareWeekAndContentUtils.hasAIConfiguration(shareRule.power) <= 0 && !TimeZoneUtil.checkRuleTime(shareRule.rule)) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.not_have_permission_view));
                    return false;
                }else{
                    return true;
                }
            }
        }else {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
            return false;
        }
        // Reached only for a diffType outside 3 to 7, which is allowed without any check.
        return true;
    }

    /**
     * Device kind that init's delayed task picks. onClick uses it to choose how to open the
     * detailed configuration screen.
     */
    public enum DeviceTypeForSmart{
        TYPE_IPC,
        TYPE_NVR,
        TYPE_GUN_BALL,
    }

    @Override
    protected void init() {
        // Registers this fragment under TAG as the bus callback.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.smart_string_ai), this);
        // Labels, adapter and click listener are all set up here, before the delayed request. This
        // order matters because handleMessage and initItemForPk use stringArray and adapter.
        stringArray = mActivity.getResources().getStringArray(R.array.smart_comfig);
        adapter = new AdvancedConfigAdapter();
        adapter.setListener(this);
        getViewDataBinding().rv.setAdapter(adapter);
        // The no-argument Handler posts to the current thread's Looper, so the request runs 200 ms
        // later on the thread that ran init. info must already be set by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Gun-ball devices query their second child with DEVICE_CONFIG_ALARM_MENU. With
                // fewer than two children no request is sent, and the list stays empty.
                if (DevicePkTypeUtil.isGunBall(info)) {
                    type = DeviceTypeForSmart.TYPE_GUN_BALL;
                    List<DeviceInfoBean> childLists = DeviceListController.getInstance().getChildDeviceInfoBean(info.getDeviceId());
                    if (childLists != null && childLists.size() > 1) {
                        baseViewModel.getDeviceConfigAbility(childLists.get(1), DeviceSettingFragment.DEVICE_CONFIG_ALARM_MENU);
                    }
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Sends ConfigType 2. A standalone device is queried by its own id. A
                        // channel is queried through its parent id, with "Ch" holding its channel
                        // number.
                        jsonObject.put("ConfigType", 2);
                        if (TextUtils.isEmpty(info.getFatherDeviceId())) {
                            baseViewModel.getDeviceConfigAbility(info.getDeviceId(), jsonObject);
                            type = DeviceTypeForSmart.TYPE_IPC;
                        } else {
                            jsonObject.put("Ch", info.getChannelNo());
                            baseViewModel.getDeviceConfigAbility(info.getFatherDeviceId(), jsonObject);
                            type = DeviceTypeForSmart.TYPE_NVR;
                        }
                    } catch (JSONException e) {
                        // JSONException can only come from put. If it is thrown before type is
                        // assigned, type keeps its previous value.
                        e.printStackTrace();
                    }
                }
            }
        }, 200);

    }

    /**
     * Default route for onClick until init's delayed task assigns the real kind.
     */
    private DeviceTypeForSmart type = DeviceTypeForSmart.TYPE_IPC;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The view model is scoped to this fragment, so it is created and cleared with it.
        return this;
    }


    @Override
    public Class<SmartConfigViewModel> getModelClass() {
        return SmartConfigViewModel.class;
    }

    @Override
    public boolean handleMessage(Message msg) {
        List<DeviceSetItemBean> setItems;
        // Each of the three ability codes builds a row list, hides im when the list is non-empty,
        // and reaches adapter.setData below. Any other code returns false without touching the
        // adapter.
        switch (msg.what) {
            case EventType.ALIYUNSERVICE_GET_DEVICE_CONFIG_ABILITY:
                // An arg1 of 0 takes the ability result. Any other value falls back to
                // initItemForPk, which either fills the adapter itself or sends another request,
                // so this returns early and skips setData.
                if (msg.arg1 == 0)
                {
                    // Keeps the last successful config-ability result.
                    mDeviceAbilityBean = (DeviceConfigAbilityBean)msg.obj;
                    setItems = initItem(mDeviceAbilityBean);
                    if (setItems != null && setItems.size() > 0) {
                        getViewDataBinding().im.setVisibility(View.GONE);
                    }
                }
                else
                { //没有拿到能力数据，按设备类型处理
                    initItemForPk();
                    return false;
                }
                break;
            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY:
                setItems = initItem((DeviceAbilityBean) msg.obj);
                if (setItems != null && setItems.size() > 0) {
                    getViewDataBinding().im.setVisibility(View.GONE);
                }
                break;

            // The menu result's list is turned into BaseType values by the helper, then into rows
            // by creatItem, the same way as the first case.
            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN:
                ConfigAbilityBean configAbilityBeanV2 = (ConfigAbilityBean) msg.obj;
                 setItems = creatItem(DeviceSetFragmentHelp.creatAlarmTypeEnum(configAbilityBeanV2.getList()));
                if (setItems != null && setItems.size() > 0) {
                    getViewDataBinding().im.setVisibility(View.GONE);
                }
                break;
            default:
                return false;

        }
        // An empty list is still passed on, so the adapter shows no rows and im stays visible.
        adapter.setData(setItems);
        return false;
    }


    /**
     * Maps the config ability to BaseType values through the helper, then builds labelled rows
     * through creatItem.
     */
    private List<DeviceSetItemBean> initItem(DeviceConfigAbilityBean ability) {
        List<DeviceSetFragmentHelp.BaseType> list = DeviceSetFragmentHelp.creatAlarmTypeEnum(ability);
        return creatItem(list);


    }

    /**
     * Builds rows in a fixed order from three flags, each compared with == against Type.TRUE, so
     * any other value skips the row. Example: motion TRUE, video-hide FALSE and person TRUE give
     * rows for labels 0 and 2 to 8, plus the alarm_in row, nine in all.
     */
    private List<DeviceSetItemBean> initItem(DeviceAbilityBean ability) {
        List<DeviceSetItemBean> items = new ArrayList<>();
        if (ability.isHasMotionDetect() == DeviceAbilityBean.Type.TRUE) {  //移动侦测
            items.add(new DeviceSetItemBean(stringArray[0], DeviceSetFragmentHelp.BaseType.smart_motiondetect, R.mipmap.smart_motiondetect));
        }
        if (ability.isHasVideoHide() == DeviceAbilityBean.Type.TRUE) {  //视频遮挡
            items.add(new DeviceSetItemBean(stringArray[1], DeviceSetFragmentHelp.BaseType.smart_videohide, R.mipmap.smart_videohide));
        }
        if (ability.isHasPersonDetect() == DeviceAbilityBean.Type.TRUE) { //人体侦测
            items.add(new DeviceSetItemBean(stringArray[2], DeviceSetFragmentHelp.BaseType.smart_persondetect, R.mipmap.smart_persondetect));
        }
        if (ability.isHasMotionDetect() == DeviceAbilityBean.Type.TRUE) {  //区域入侵
            items.add(new DeviceSetItemBean(stringArray[3], DeviceSetFragmentHelp.BaseType.smart_regionalinvasion, R.mipmap.smart_regionalinvasion));
        }
        if (ability.isHasMotionDetect() == DeviceAbilityBean.Type.TRUE) {   //绊线侦测
            items.add(new DeviceSetItemBean(stringArray[4], DeviceSetFragmentHelp.BaseType.smart_detectwire, R.mipmap.smart_detectwire));
        }
        if (ability.isHasMotionDetect() == DeviceAbilityBean.Type.TRUE) { //人员逗留
            items.add(new DeviceSetItemBean(stringArray[5], DeviceSetFragmentHelp.BaseType.smart_personstaying, R.mipmap.smart_personstaying));
        }
        if (ability.isHasMotionDetect() == DeviceAbilityBean.Type.TRUE) { //物品遗留
            items.add(new DeviceSetItemBean(stringArray[6], DeviceSetFragmentHelp.BaseType.smart_detectabsent, R.mipmap.smart_detectabsent));
        }
        if (ability.isHasMotionDetect() == DeviceAbilityBean.Type.TRUE) {  //违章停车
            items.add(new DeviceSetItemBean(stringArray[7], DeviceSetFragmentHelp.BaseType.smart_parkingviolation, R.mipmap.smart_parkingviolation));
        }
        if (ability.isHasMotionDetect() == DeviceAbilityBean.Type.TRUE) { //逆行侦测
            items.add(new DeviceSetItemBean(stringArray[8], DeviceSetFragmentHelp.BaseType.smart_retrograde, R.mipmap.smart_retrograde));
        }
        if (ability.isHasPersonDetect() == DeviceAbilityBean.Type.TRUE) { //外部报警
            items.add(new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_in), DeviceSetFragmentHelp.BaseType.smart_persondetect, R.mipmap.smart_persondetect));
        }
        return items;
    }

    /**
     * A null input gives an empty list. Rows follow the input order, each known value adds one
     * row, unknown values are skipped and duplicates are kept. Example: [smart_videohide,
     * smart_personconfig] gives the stringArray[1] row, then a humanoid_configuration row.
     */
    private List<DeviceSetItemBean> creatItem(List<DeviceSetFragmentHelp.BaseType> allMode) {
        List<DeviceSetItemBean> items = new ArrayList<>();
        if (allMode == null) {
            return items;
        }
        for (DeviceSetFragmentHelp.BaseType item : allMode) {
            if (item == DeviceSetFragmentHelp.BaseType.smart_motiondetect) {  //移动侦测
                items.add(new DeviceSetItemBean(stringArray[0], DeviceSetFragmentHelp.BaseType.smart_motiondetect, R.mipmap.smart_motiondetect));
            }
            if (item == DeviceSetFragmentHelp.BaseType.smart_videohide) {  //视频遮挡
                items.add(new DeviceSetItemBean(stringArray[1], DeviceSetFragmentHelp.BaseType.smart_videohide, R.mipmap.smart_videohide));
            }

            if (item == DeviceSetFragmentHelp.BaseType.smart_persondetect) { //人体侦测
                items.add(new DeviceSetItemBean(stringArray[2], DeviceSetFragmentHelp.BaseType.smart_persondetect, R.mipmap.smart_persondetect));
            }

            if (item == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion) {  //区域入侵
                items.add(new DeviceSetItemBean(stringArray[3], DeviceSetFragmentHelp.BaseType.smart_regionalinvasion, R.mipmap.smart_regionalinvasion));
            }
            if (item == DeviceSetFragmentHelp.BaseType.smart_detectwire) {   //绊线侦测
                items.add(new DeviceSetItemBean(stringArray[4], DeviceSetFragmentHelp.BaseType.smart_detectwire, R.mipmap.smart_detectwire));
            }

            if (item == DeviceSetFragmentHelp.BaseType.smart_personstaying) { //人员逗留
                items.add(new DeviceSetItemBean(stringArray[5], DeviceSetFragmentHelp.BaseType.smart_personstaying, R.mipmap.smart_personstaying));
            }
            if (item == DeviceSetFragmentHelp.BaseType.smart_detectabsent) { //物品遗留
                items.add(new DeviceSetItemBean(stringArray[6], DeviceSetFragmentHelp.BaseType.smart_detectabsent, R.mipmap.smart_detectabsent));
            }
            if (item == DeviceSetFragmentHelp.BaseType.smart_parkingviolation) {  //违章停车
                items.add(new DeviceSetItemBean(stringArray[7], DeviceSetFragmentHelp.BaseType.smart_parkingviolation, R.mipmap.smart_parkingviolation));
            }

            if (item == DeviceSetFragmentHelp.BaseType.smart_retrograde) { //逆行侦测
                items.add(new DeviceSetItemBean(stringArray[8], DeviceSetFragmentHelp.BaseType.smart_retrograde, R.mipmap.smart_retrograde));
            }

            // The smart-alarm row takes its label from R.string.smart_alarm rather than
            // stringArray, and onClick sends it through the offline and checkIsOwn(7) checks.
            if (item == DeviceSetFragmentHelp.BaseType.smart_smartalarm) { //智能告警
                items.add(new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.smart_alarm), DeviceSetFragmentHelp.BaseType.smart_smartalarm, R.mipmap.smart_alarm));
            }

            // The input value smart_personconfig becomes a row typed humanoid_configuration, which
            // onClick handles the same way.
            if (item == DeviceSetFragmentHelp.BaseType.smart_personconfig) { //人形配置
                items.add(new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.humanoid_configuration), DeviceSetFragmentHelp.BaseType.humanoid_configuration, R.mipmap.humanoid_configuration));
            }
            // External alarm input reuses the person-detect icon, with its own alarm_in label and
            // type.
            if (item == DeviceSetFragmentHelp.BaseType.smart_alarm_in) { //外部报警
                items.add(new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_in),  DeviceSetFragmentHelp.BaseType.smart_alarm_in, R.mipmap.smart_persondetect));
            }
        }


        return items;
    }

    /**
     * Fallback used when no ability data arrived. Wi-Fi and Wi-Fi/4G types, including child
     * ("SON") types, get one smart-alarm row. Unknown, IPC, 4G, binocular and ladder-control types
     * get one humanoid row. Every other type sends getDevConfigAbility and returns, leaving the
     * list as it is.
     */
    private void initItemForPk() {
        List<DeviceSetItemBean> setItems;
        DevicePkTypeUtil.DeviceType deviceType = info.getDeviceType();
        if (deviceType == DevicePkTypeUtil.DeviceType.SON_DEVICE_TYPE_WIFI_4G
                || deviceType == DevicePkTypeUtil.DeviceType.SON_DEVICE_TYPE_WIFI
                || deviceType == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_WIFI
                || deviceType == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_WIFI_4G)
        {
            setItems = new ArrayList<>();
            setItems.add( new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.smart_alarm), DeviceSetFragmentHelp.BaseType.smart_smartalarm, R.mipmap.smart_alarm));

        }
        else if (deviceType == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_UNKNOWN ||
                deviceType == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_IPC ||
                deviceType == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_4G ||
                deviceType == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_BINOCULAR ||
                deviceType == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_LADDER_CONTROL
        )
        {
            setItems = new ArrayList<>();
            setItems.add( new DeviceSetItemBean(SeeApplication.getResourcesContext().getResources().getString(R.string.humanoid_configuration), DeviceSetFragmentHelp.BaseType.humanoid_configuration, R.mipmap.humanoid_configuration));
        }
        else
        {
            baseViewModel.getDevConfigAbility(info.getDeviceId());
            return;
        }
        // Only the two fixed-row branches reach this point. They hide im and show their single
        // row.
        getViewDataBinding().im.setVisibility(View.GONE);
        adapter.setData(setItems);
    }

    @Override
    public void onSingleClick(View v) {
        // Only the back button id is handled; other ids are ignored.
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.smart_config_layout;
    }

    /**
     * The device this screen configures, set through setDeviceInfoBean. It must not be null once
     * init's delayed task runs or any row is tapped.
     */
    DeviceInfoBean info;
    private AdvancedConfigAdapter adapter;
    public static final String TAG = "SmartConfigFragment";
    private DeviceConfigAbilityBean mDeviceAbilityBean;


    @Override
    public void onFastClick(View v) {

    }

    /**
     * Stores the device reference as given. Call this before the fragment's init runs.
     */
    public void setDeviceInfoBean(DeviceInfoBean info) {
        this.info = info;
    }


}
