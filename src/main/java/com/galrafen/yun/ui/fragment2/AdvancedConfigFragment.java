/*
 * Shows a device's advanced settings as a list. It routes each tapped item to a sub-page, a
 * view-model request or a confirm dialog, and reacts to the results that arrive in handleMessage.
 * init fills the adapter in one of two ways. It asks the parent DeviceSettingFragment for the
 * items directly, or, for gun-ball devices, fetches a config ability first and builds the list
 * when that reply comes back. Most taps pass a permission check in checkIsOwn and then open a
 * sub-fragment through MainAcitivty or a dialog. A dialog's requestCode comes back to selectTrue,
 * which starts the matching reset or restore. setDeviceInfoBean must run before init, since init
 * and every click handler read deviceInfoBean and type.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AdvancedConfigAdapter;
import com.galrafen.yun.bean.AlarmMessageBean;
import com.galrafen.yun.bean.ConfigAbilityBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceSetItemBean;
import com.galrafen.yun.bean.DiskParam;
import com.galrafen.yun.bean.FirmwareChildSupportBean;
import com.galrafen.yun.bean.FirmwareUpgradeBean;
import com.galrafen.yun.bean.GB28181ConfigBean;
import com.galrafen.yun.bean.RtmpConfigBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.AlarmController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AdvancedConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.fragment2.gunballDeviceSet.DeviceLensConfigByGunBallFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.viewmodel.AdvancedConfigViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 高级配置
 */
public class AdvancedConfigFragment extends BaseViewModelFragment<AdvancedConfigViewModel, AdvancedConfigLayoutBinding> implements TitleViewForStandard.TitleClick, AdvancedConfigAdapter.ItemClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click {

    /**
     * Besides tagging the fragment, this is the key under which init registers with
     * LiveDataBusController and onDestroyView unregisters.
     */
    public static final String TAG = "AdvancedConfigFragment";
    /**
     * Config name keys; init swaps in the channel-prefixed set for the two NVR types.
     */
    private String[] mAdvancedConfigs = {"EncodeConfig", "SensorConfig", "TimeConfig", "FirmwareUpdate", "SimpleRecovery", "FullRecovery", "Reboot"};
    /**
     * Items currently shown. It is filled by the parent DeviceSettingFragment in init or rebuilt
     * from the config ability reply, and stays null if the parent is some other fragment.
     */
    private List<DeviceSetItemBean> list;
    /**
     * Set only in setDeviceInfoBean and stays 0 before that. It is compared with DevicePkTypeUtil
     * TYPE_ constants to pick the firmware path, the dialog height, the full-restore prompt and
     * the cache cleanup after a full recovery.
     */
    private int type = 0;
    DeviceInfoBean deviceInfoBean;
    private AdvancedConfigAdapter adapter;

    /**
     * Created on first use and reused, so a second tap while it is added does nothing.
     */
    private DeviceVideoFlipFragment deviceVideoFlipFragment;
    private UpdateFirmwareInfoFragment updateFirmwareInfoFragment;
    /**
     * Shared by the main and channel firmware paths: while either page is added, the other cannot
     * be opened.
     */
    private UpdateFirmwareInfoFragment firmwareUpgradeInfoFragment;
    /**
     * Last upgrade-check result; init clears it and the DEVICE_FIRMWARE_UPGRADE_REQUEST case sets
     * it.
     */
    private FirmwareUpgradeBean firmwareUpgradeBean;

    /**
     * Main-looper handler for the channel-firmware poll and the restore-all completion.
     * onDestroyView clears all its callbacks, so queued runnables do not run after the view is
     * gone.
     */
    Handler hand = new Handler(Looper.getMainLooper());

    /**
     * Silently does nothing when the view model is not yet available.
     */
    private void checkIsSupportUpdata(String deviceId) {
        if (baseViewModel != null) {
            baseViewModel.checkIsSupportUpdata(deviceId);
        }
    }

    /**
     * Called again every 3000 ms while the channel check reports status 0, via the delayed
     * runnable in handleMessage.
     */
    private void getFirmwareChildInfo(String deviceId) {
        if (baseViewModel != null) {
            baseViewModel.getFirmwareChildInfo(deviceId);
        }
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.device_set2_string4), this);
        adapter = new AdvancedConfigAdapter();
        getViewDataBinding().rv.setAdapter(adapter);
        adapter.setListener(this);
        if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
            // The query targets the ball device, and the ALIYUNSERVICE_GET_DEVICEABILITY_MEUN case
            // later replaces the list with one built from the ability list.
            baseViewModel.getDeviceConfigAbility(DeviceSettingFragment.getBallDevice(deviceInfoBean), DeviceSettingFragment.DEVICE_CONFIG_ADVANCED_MENU);
        } else {
            Fragment fragment = getParentFragment();
            if (fragment instanceof DeviceSettingFragment) {
                list = ((DeviceSettingFragment) fragment).getAdvancedDataList(type, deviceInfoBean);
            }
        }
        // Drops any upgrade result from an earlier visit so it is not reused.
        firmwareUpgradeBean = null;
        // For gun-ball devices list is normally still null here, so the adapter stays empty until
        // the ability reply arrives.
        if (list != null) {
            adapter.setData(list);
        }
        // NVR devices also start a channel-update check whose outcome can mark the firmware item
        // with a red point.
        if (type == DevicePkTypeUtil.TYPE_NVR_IPC || type == DevicePkTypeUtil.TYPE_NVR_WIFI) {
            mAdvancedConfigs = new String[]{"EncodeConfig", "SensorConfig", "ChannelFirmwareUpdate", "ChannelSimpleRecovery", "ChannelFullRecovery", "ChannelReboot"};
            getHasChannleUpdata();
        }
    }

    /**
     * Stores the device and derives type once; type is not recomputed if the device changes later.
     * Call this before the fragment is initialised.
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
        type = DevicePkTypeUtil.getAdvancedConfigType(deviceInfoBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.advanced_config_layout;
    }

    @Override
    public Class<AdvancedConfigViewModel> getModelClass() {
        return AdvancedConfigViewModel.class;
    }

    /**
     * Returning this scopes the view model to this fragment, so it is not shared with the activity
     * or sibling fragments.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // For these four reset and restore results, arg1 0 means success, and closing all
            // non-base fragments takes the user back out of the device pages.
            case EventType.SET_SIMPLE_RECOVERY:
            case EventType.SET_CHANNEL_RESTART:
            case EventType.ALIYUNSERVICE_DEVICE_RESET:
            case EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT:
                if (msg.arg1 == 0) {
                    ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                }
                break;
            // config ability result: rebuild the item list
            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN:
                // On success the list is rebuilt from the ability list and replaces the adapter
                // data wholesale; failures leave the current list as is.
                if (msg.arg1 == 0) {
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof DeviceSettingFragment) {
                        ConfigAbilityBean configAbilityBean = (ConfigAbilityBean) msg.obj;
                        list = ((DeviceSettingFragment) fragment).getAdvancedDataList(configAbilityBean.getList(), deviceInfoBean);
                        adapter.setData(list);
                    }
                }
                break;
            // channel firmware check status
            case EventType.FIRMWARE_CHILD_GET_UPDATA_INFO:
                if (msg.obj instanceof FirmwareChildSupportBean) {
                    // Status 0 polls again after 3 s, 1 opens the channel update page, 2 to 4 show
                    // the abnormal-firmware toast, 5 the up-to-date toast, and any other value is
                    // ignored.
                    int checkStatus = ((FirmwareChildSupportBean) msg.obj).getCheckStatus();
                    switch (checkStatus) {
                        case 0:
                            // Each status-0 reply schedules exactly one new request, so polling
                            // continues until a nonzero status arrives or onDestroyView clears
                            // hand.
                            hand.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getFirmwareChildInfo(deviceInfoBean.getDeviceId());
                                }
                            }, 3000);
                            break;
                        case 1:
                            creatFirmwareChildUpdateFragment((FirmwareChildSupportBean) msg.obj);
                            break;
                        case 2:
                        case 3:
                        case 4:
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_channel_firmware_abnormally_detected_please_wait));
                            break;
                        case 5:
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_channel_firmware_version_up_date));
                            break;
                        default:
                            break;
                    }
                }
                break;
            // firmware upgrade check result
            case EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST:
                ((MainAcitivty) mActivity).cancleLoadDialog();
                // arg1 1 means obj is an error text shown as a toast; otherwise obj is a
                // FirmwareUpgradeBean. Upgrade flag 0 stops with the up-to-date toast. A null bean
                // or any other flag value goes on to the update page, with the bean passed as is.
                if (msg.arg1 == 1) {
                    String message = msg.obj.toString();
                    ToastUtils.getToastUtils().showToast(mActivity, message);
                } else {
                    firmwareUpgradeBean = (FirmwareUpgradeBean) msg.obj;
                    if (firmwareUpgradeBean != null) {
                        int upgrade = firmwareUpgradeBean.getUpgrade();
                        if (upgrade == 0) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.YOU_ARE_UP_TO_DATE));
                            // Early exit only skips the update page; the return value is the same
                            // false as the normal path.
                            return false;
                        }
                    }
                    creatFirmwareUpdateFragment(firmwareUpgradeBean);
                }
                break;
            // channel firmware update available: mark the firmware item
            case EventType.FIRMWARE_CHILD_GET_UPDATA_INFO2:
                // Marks only the first firmware_set item found; the refresh is requested even when
                // the adapter has no data.
                List<DeviceSetItemBean> data = adapter.getList();
                if (data != null) {
                    for (DeviceSetItemBean item : data) {
                        if (item.getType() == DeviceSetFragmentHelp.BaseType.firmware_set) {
                            item.setShowRedPoint(true);
                            break;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            // Support flag 1 opens the RTMP page with the received bean; any other value gives a
            // not-supported toast, and a null bean the data-error toast.
            case EventType.GET_RTMP_CONFIGE:
                RtmpConfigBean bean = (RtmpConfigBean) msg.obj;
                if (bean != null) {
                    if (bean.getIsSupport() == 1) {
                        creatRtmpConfig(deviceInfoBean, bean);
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_device_not_support_rtmp_configuration));
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
                break;
            // Same shape as the RTMP case: flag 1 opens the GB28181 page, otherwise a toast.
            case EventType.GET_GB28181_CONFIGE:
                GB28181ConfigBean gb28181ConfigBean = (GB28181ConfigBean) msg.obj;
                if (gb28181ConfigBean != null) {
                    if (gb28181ConfigBean.getIsSupport() == 1) {
                        creatGB28181Config(deviceInfoBean, gb28181ConfigBean);
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_device_not_support_gb28181_configuration));
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL:
                // After 5000 ms the loading dialog is dismissed through this same method, a
                // success toast is shown, the device list fragment is asked to reload, and the
                // device pages are closed. Any exception thrown in these steps is caught and
                // ignored.
                hand.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Message.obtain puts the restore-all event code in arg1, which the
                            // DISMISS_LOADING_VIEW case passes to cancleLoadDialog as the dialog
                            // key.
                            handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL, 0));
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_restore_default_success));
                            LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2));
                            ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                        } catch (Exception e) {
                        }
                    }
                }, 5000);
                break;
            case EventType.SET_FULL_RECOVERY:
                if (msg.arg1 == 0) {
                    ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                }
                // On success, for these types the device is dropped from the local alarm and
                // device-list caches right away. The list refresh below then reflects the removal.
                if (msg.arg1 == 0 && (type == DevicePkTypeUtil.TYPE_WIFI || type == DevicePkTypeUtil.TYPE_GUN_BALL_4G || type == DevicePkTypeUtil.TYPE_GUN_BALL_WIFI || type == DevicePkTypeUtil.TYPE_GUN_BALL_IPC)) {
                    AlarmController.getInstance().deviceDelete(deviceInfoBean.getDeviceId());
                    DeviceListController.getInstance().removeDeviceInfoBean(deviceInfoBean.getDeviceId());
                }

                // A fresh Handler, not hand, so the removeCallbacksAndMessages in onDestroyView
                // does not cancel it. The list reload is sent 3000 ms later whatever arg1 was,
                // even after this fragment has left.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2));
                        } catch (Exception e) {
                        }
                    }
                }, 3000);
                // removeListNoBaseAllFragment has already run above when arg1 == 0. This second
                // call also only happens when arg1 == 0.
                if (msg.arg1 == 0) {
                    ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                }
                break;
            case EventType.GET_DEVICE_PROPERTY:
                // Re-enters updataFirmware. It requests properties again while
                // getDevicePropertyBean() is null, and otherwise sends the upgrade check.
                updataFirmware();
                break;
            // show loading dialog
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            // hide loading dialog
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            // disk info result
            case EventType.GET_DISK_INFO:
                // A null payload gives the retry toast. Otherwise only disks with capacity above 0
                // count: a non-empty result opens the disk page with them, and an empty one shows
                // the no-disk toast.
                if (msg.obj != null) {
                    DiskParam diskParam = (DiskParam) msg.obj;
                    if (diskParam != null && diskParam.getData() != null && diskParam.getData().getHDInfoList() != null) {
                        List<DiskParam.DataBean.HDInfoListBean> realityDisk = getRealityDisk(diskParam.getData().getHDInfoList());
                        if (realityDisk.size() > 0) {
                            manageDisinfo(deviceInfoBean, realityDisk);
                            // This break leaves the switch, so the no-disk toast below is reached
                            // only when no usable disk was found.
                            break;
                        }
                    }
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.there_no_disk_information_this_device));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_information_try_again));
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Builds the frmGetHDInfo request as JSON holding Type 0, Dev 1, Ch 1 and a default
     * AlarmMessageBean under Data. The last argument is the character count of that JSON string.
     */
    private void getDiskInfo(DeviceInfoBean deviceInfoBean) {
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> aptPramsMap = new HashMap();
            aptPramsMap.put("Type", 0);
            aptPramsMap.put("Dev", 1);
            aptPramsMap.put("Ch", 1);
            AlarmMessageBean alarmMessageBean = new AlarmMessageBean();
            aptPramsMap.put("Data", alarmMessageBean);
            String aptPrams = gson.toJson(aptPramsMap);
            baseViewModel.getDiskInfo(deviceInfoBean.getDeviceId(), "frmGetHDInfo", aptPrams, aptPrams.length());
        }
    }


    @Override
    public void selectTrue(int type) {
        switch (type) {
            case 0:
                resetDevice();
                break;
            case 1:
                restoreDefault(deviceInfoBean, 0);
                break;
            case 2:
                restoreDefaultSimple(deviceInfoBean, 0);
                break;
            case 3:
                restoreDefaultFull(deviceInfoBean, 0);
                break;
            case 4:
                restoreSimple(deviceInfoBean, 0);
                break;
            case 5:
                restoreFull(deviceInfoBean, 0);
                break;
            case 6:
                resetChannel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(DeviceSetItemBean bean) {
        if (deviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
            return;
        }

        switch (bean.getType()) {
            case usage_scenarios:
                if (!checkIsOwn(5)) {
                    return;
                }
                // Gun-ball devices open the scenarios page for the ball device; a failed ball
                // lookup gives the data-error toast instead.
                if (DeviceSettingFragment.checkIsGunBall(deviceInfoBean)) {
                    DeviceInfoBean deviceInfoBean1 = DeviceSettingFragment.getBallDevice(deviceInfoBean);
                    if (deviceInfoBean1 == null) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                    } else {
                        ((MainAcitivty) mActivity).createDeviceUsageScenariosFragment(deviceInfoBean1);
                    }
                } else {
                    ((MainAcitivty) mActivity).createDeviceUsageScenariosFragment(deviceInfoBean);
                }
                break;
            case video_flip_set:
                if (!checkIsOwn(5)) {
                    return;
                }
                // A binocular child device hands its child device to the flip page; others use the
                // device itself.
                creatVideoFlipFragment((DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean) ? DevicePkTypeUtil.getChildDevice(deviceInfoBean) : deviceInfoBean));
                break;
            case lens_config:
                if (!checkIsOwn(5)) {
                    return;
                }
                createLensConfigFragment(DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean) ? DevicePkTypeUtil.getChildDevice(deviceInfoBean) : deviceInfoBean);
                break;
            case simple_restore_default:
                if (!checkIsOwn(5)) {
                    return;
                }
                creatDialog(2, mActivity.getResources().getString(R.string.only_restores_general_configuration_data_and_not_involve_restoring_network_unbinding_device));
                break;
            case fully_restore_default:
                DeviceInfoBean deviceInfoBean1 = deviceInfoBean;
                // When a father device id is set, ownership is read from the father. If that
                // lookup returns null, the check is skipped and the dialog still opens.
                if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                    deviceInfoBean1 = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
                }
                if (deviceInfoBean1 != null && deviceInfoBean1.getOwned() != 1) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_have_this_right));
                    return;
                }
                creatDialog(3, mActivity.getResources().getString(R.string.restore_all_configuration_data_device_and_actively_unbind_user_relationship));
                break;
            case automatic_maintenance:
                if (!checkIsOwn(5)) {
                    return;
                }
                creatAutomaticMaintenanceFragment();
                break;
            case ptz_correction:
                if (!checkIsOwn(5)) {
                    return;
                }
                createDevicePtzCorrection();
                break;
            //设备时间及时区设置
            case time_set:
                if (!checkIsOwn(5)) {
                    return;
                }
                // A binocular child sets time on its main device. A gun-ball device sets it on its
                // first gun-ball child, or on itself when there is none.
                if (DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean)) {
                    ((MainAcitivty) mActivity).creatDeviceTimeAndDstSetNewFragment(DevicePkTypeUtil.getMainDevice(deviceInfoBean));
                } else {
                    if (DevicePkTypeUtil.isGunBall(deviceInfoBean) && DeviceSettingFragment.checkIsGunBall(deviceInfoBean)) {
                        List<DeviceInfoBean> list1 = DeviceSettingFragment.getGunBallChild(deviceInfoBean);
                        DeviceInfoBean bean2 = deviceInfoBean;
                        if (list1.size() > 0) {
                            bean2 = list1.get(0);
                        }
                        ((MainAcitivty) mActivity).creatDeviceTimeAndDstSetNewFragment(bean2);
                        // Leaves the switch so the plain call below is not made a second time.
                        break;
                    }
                    ((MainAcitivty) mActivity).creatDeviceTimeAndDstSetNewFragment(deviceInfoBean);
                }
                break;
            //通道编码设置
            case coding_set:
                if (!checkIsOwn(5)) {
                    return;
                }
                if (DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean)) {
                    ((MainAcitivty) mActivity).creatChannelEncodeSetNewFragment(DevicePkTypeUtil.getChildDevice(deviceInfoBean), 6);
                } else {
                    ((MainAcitivty) mActivity).creatChannelEncodeSetNewFragment(deviceInfoBean, type);
                }
                break;
            //固件升级
            case firmware_set:
                // NVR types check channel firmware support; every other type goes through
                // updataFirmware, which has its own type filter.
                if (type == DevicePkTypeUtil.TYPE_NVR_IPC || type == DevicePkTypeUtil.TYPE_NVR_WIFI) {
                    if (!checkIsOwn(5)) {
                        return;
                    }
                    getChildFirmware();
                } else {
                    if (!checkIsOwn(5)) {
                        return;
                    }

                    updataFirmware();
                }
                break;
            case rtmp_config:
                // Only sends the request; the page opens from the GET_RTMP_CONFIGE reply once
                // support is confirmed.
                baseViewModel.getRtmpData(deviceInfoBean);
                break;
            case gb28181_config:
                baseViewModel.getGB28181Data(deviceInfoBean);
                break;
            //通道重置
            case channel_restart:
                if (!checkIsOwn(5)) {
                    return;
                }
                creatDialog(6, mActivity.getResources().getString(R.string.is_reset_channel));
                break;
            //设备重启
            case reoot_set:
                if (!checkIsOwn(5)) {
                    return;
                }
                creatDialog(0, mActivity.getResources().getString(R.string.is_reset_device));
                break;
            case reset_set:
                if (!checkIsOwn(5)) {
                    return;
                }
                creatDialog(1, mActivity.getResources().getString(R.string.is_restore_default_device));
                break;
            //简单恢复
            case simple_restore:
                if (!checkIsOwn(5)) {
                    return;
                }
                createDialog160(4, mActivity.getResources().getString(R.string.only_restores_general_configuration_data_and_not_involve_restoring_network_unbinding_device));
                break;
            //完全恢复
            case fully_restore:
                DeviceInfoBean info = deviceInfoBean;
                if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                    info = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
                }
                if (info != null && info.getOwned() != 1) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_have_this_right));
                    return;
                }

                // For these types the prompt warns that the user binding is removed as well; other
                // types get the configuration-only prompt.
                if (type == DevicePkTypeUtil.TYPE_WIFI || type == DevicePkTypeUtil.TYPE_T41_WIFI || type == DevicePkTypeUtil.TYPE_GUN_BALL_4G || type == DevicePkTypeUtil.TYPE_GUN_BALL_WIFI || type == DevicePkTypeUtil.TYPE_GUN_BALL_IPC) {
                    createDialog160(5, getResources().getString(R.string.restore_all_configuration_data_device_and_actively_unbind_user_relationship));
                } else {
                    createDialog160(5, getResources().getString(R.string.restore_all_configuration_data_device));
                }
                break;
            case wifi_set:
                if (!checkIsOwn(5)) {
                    return;
                }
                creatWifiChangeFragment();
                break;
            case disinfo:
                if (!checkIsOwn(5)) {
                    return;
                }
                // Opened from the list with no disk data; the GET_DISK_INFO path passes the
                // filtered list instead.
                manageDisinfo(deviceInfoBean, null);
                break;
            default:
                break;
        }
    }

    private void manageDisinfo(DeviceInfoBean deviceInfoBean, List<DiskParam.DataBean.HDInfoListBean> data) {
        ((MainAcitivty) mActivity).creatManageDisinfo(deviceInfoBean, data);
    }

    /**
     * Sends the same frmGetHDInfo payload as getDiskInfo, through the view model's
     * getDiskInfoForUpdata call.
     */
    public void getDiskInfoForUpdata() {
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> aptPramsMap = new HashMap();
            aptPramsMap.put("Type", 0);
            aptPramsMap.put("Dev", 1);
            aptPramsMap.put("Ch", 1);
            AlarmMessageBean alarmMessageBean = new AlarmMessageBean();
            aptPramsMap.put("Data", alarmMessageBean);
            String aptPrams = gson.toJson(aptPramsMap);
            baseViewModel.getDiskInfoForUpdata(deviceInfoBean.getDeviceId(), "frmGetHDInfo", aptPrams, aptPrams.length());
        }
    }

    /**
     * Keeps only entries with capacity above 0; a null input gives an empty list. For example,
     * capacities 0, 500 and 0 yield a one-element list.
     */
    private List<DiskParam.DataBean.HDInfoListBean> getRealityDisk(List<DiskParam.DataBean.HDInfoListBean> list) {
        List<DiskParam.DataBean.HDInfoListBean> list1 = new ArrayList<>();
        if (list != null) {
            for (DiskParam.DataBean.HDInfoListBean bean : list) {
                if (bean.getCapacity() > 0) {
                    list1.add(bean);
                }
            }
        }
        return list1;
    }

    private void creatRtmpConfig(DeviceInfoBean deviceInfoBean, RtmpConfigBean bean) {
        ((MainAcitivty) mActivity).creatRtmpConfigFragment(deviceInfoBean, bean);
    }

    private void getChildFirmware() {
        // The NVR firmware tap only starts this support check; the update page is opened later
        // from a FIRMWARE_CHILD_GET_UPDATA_INFO reply with status 1.
        checkIsSupportUpdata(deviceInfoBean.getDeviceId());
    }

    /**
     * Confirm dialog 260 dp wide, 160 dp high for TYPE_WIFI and 120 dp otherwise. It is added into
     * R.id.fl without animation, so onBackPressed removes it through its generic branch.
     * Confirming calls selectTrue with requestCode.
     */
    private void creatDialog(int requestCode, String content) {
        ContextDialogFragment fragment = ContextDialogFragment.getInstance();
        SpannableString spannableString1 = new SpannableString(content);
        int parentHeight, parentWidth;
        parentWidth = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        if (type == DevicePkTypeUtil.TYPE_WIFI) {
            parentHeight = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
        } else {
            parentHeight = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120);
        }
        int[] size = new int[]{parentWidth, parentHeight};
        fragment.setInit(mActivity.getResources().getString(R.string.kind_tips),
                spannableString1, size, true, true, false, this, requestCode);
        addNoAnimFragment(fragment, R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * Like creatDialog but always 160 dp high, whatever the device type.
     */
    private void createDialog160(int requestCode, String content) {
        ContextDialogFragment fragment = ContextDialogFragment.getInstance();
        SpannableString spannableString1 = new SpannableString(content);
        int parentWidth = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        int parentHeight = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
        int[] size = new int[]{parentWidth, parentHeight};
        fragment.setInit(mActivity.getResources().getString(R.string.kind_tips),
                spannableString1, size, true, true, false, this, requestCode);

        addNoAnimFragment(fragment, R.id.fl, ContextDialogFragment.TAG);
    }

    public void resetDevice() {
        if (baseViewModel != null) {
            baseViewModel.resetDevice(deviceInfoBean);
        }
    }

    //重置通道
    public void resetChannel() {
        if (baseViewModel != null) {
            baseViewModel.resetChannel(deviceInfoBean);
        }
    }

    private void restoreDefault(DeviceInfoBean deviceInfoBean, int isRestored) {
        if (baseViewModel != null) {
            // Gun-ball devices are reset through the ball device; others use the device given.
            DeviceInfoBean info = DevicePkTypeUtil.isGunBall(deviceInfoBean) ? DeviceSettingFragment.getBallDevice(deviceInfoBean) : deviceInfoBean;
            baseViewModel.restoreDefault(info, isRestored);
        }
    }

    private void restoreDefaultSimple(DeviceInfoBean deviceInfoBean, int isRestored) {
        if (baseViewModel != null) {
            baseViewModel.restoreDefaultSimple(deviceInfoBean, isRestored);
        }
    }

    private void restoreDefaultFull(DeviceInfoBean deviceInfoBean, int isRestored) {
        if (baseViewModel != null) {
            baseViewModel.restoreDefaultFull(deviceInfoBean, isRestored);
        }
    }

    private void restoreSimple(DeviceInfoBean deviceInfoBean, int isRestored) {
        if (baseViewModel != null) {
            // Gun-ball devices use a separate view-model call aimed at the ball device.
            if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
                baseViewModel.restoreSimpleByGunBall(DeviceSettingFragment.getBallDevice(deviceInfoBean), isRestored);
            } else {
                baseViewModel.restoreSimple(deviceInfoBean, isRestored);
            }

        }
    }

    private void restoreFull(DeviceInfoBean deviceInfoBean, int isRestored) {
        if (baseViewModel != null) {
            if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
                baseViewModel.restoreFullByGunBall(DeviceSettingFragment.getBallDevice(deviceInfoBean), isRestored);
            } else {
                baseViewModel.restoreFull(deviceInfoBean, isRestored);
            }
        }
    }

    private void creatVideoFlipFragment(DeviceInfoBean deviceInfoBean) {
        // If the page is already added it returns before setDeviceInfoBean, so the shown page
        // keeps its earlier device.
        if (deviceVideoFlipFragment == null) {
            deviceVideoFlipFragment = new DeviceVideoFlipFragment();
        }

        if (FragmentCheckUtil.fragmentIsAdd(deviceVideoFlipFragment)) {
            return;
        }

        deviceVideoFlipFragment.setDeviceInfoBean(deviceInfoBean);
        addFragment(deviceVideoFlipFragment, R.id.fl, "DeviceVideoFlipFragment");
    }

    private void createLensConfigFragment(DeviceInfoBean deviceInfoBean) {
        // A gun-ball device needs at least one gun-ball child, or nothing opens. Both variants are
        // added under the same tag into R.id.fl.
        BaseViewModelFragment fragment = null;
        if (DeviceSettingFragment.checkIsGunBall(deviceInfoBean)) {
            List<DeviceInfoBean> beanList = DeviceSettingFragment.getGunBallChild(deviceInfoBean);
            if (beanList.size() <= 0) return;
            DeviceLensConfigByGunBallFragment deviceLensConfigByGunBallFragment = new DeviceLensConfigByGunBallFragment();
            fragment = deviceLensConfigByGunBallFragment;
            if (!FragmentCheckUtil.fragmentIsAdd(fragment)) {
                deviceLensConfigByGunBallFragment.setDeviceInfoBean(beanList);
            } else {
                return;
            }
        } else {
            DeviceLensConfigFragment deviceLensConfigFragment = new DeviceLensConfigFragment();
            fragment = deviceLensConfigFragment;
            if (!FragmentCheckUtil.fragmentIsAdd(fragment)) {
                deviceLensConfigFragment.setDeviceInfoBean(deviceInfoBean);
            } else {
                return;
            }
        }
        addFragment(fragment, R.id.fl, "DeviceLensConfigFragment");
    }


    @Override
    public boolean onBackPressed() {
        Fragment fragment2 = getFragment(R.id.fl);
        if (fragment2 != null) {

            if (fragment2 instanceof DeviceVideoFlipFragment) {
                if (!((DeviceVideoFlipFragment) fragment2).onBackPressed()) {
                    removeFragment(fragment2);
                }
                return true;
            }

            if (fragment2 instanceof DeviceLensConfigFragment) {
                if (!((DeviceLensConfigFragment) fragment2).onBackPressed()) {
                    removeFragment(fragment2);
                }
                return true;
            }

            if (fragment2 instanceof DeviceLensConfigByGunBallFragment) {
                if (!((DeviceLensConfigByGunBallFragment) fragment2).onBackPressed()) {
                    removeFragment(fragment2);
                }
                return true;
            }

            if (fragment2 instanceof UpdateFirmwareInfoFragment) {
                if (!((UpdateFirmwareInfoFragment) fragment2).onBackPressed()) {
                    removeFragment(fragment2);
                }
                return true;
            }

            removeFragment(fragment2);
            return true;
        }

        return false;
    }

    public void deviceFirmwareUpgradeRequest() {
        // Needs the property bean with non-empty vendor, serial number, device version and build
        // date; a missing bean or any empty value shows the not-supported toast. Language comes
        // from LanguageUtil.
        if (deviceInfoBean == null || deviceInfoBean.getDevicePropertyBean() == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                    SeeApplication.getResourcesContext().getResources().getString(R.string.not_support_this_feature));
            return;
        }
        String manufacturer = deviceInfoBean.getDevicePropertyBean().getVendor();
        String deviceModel = deviceInfoBean.getDevicePropertyBean().getSerialNo();
        String hardVersion = deviceInfoBean.getDevicePropertyBean().getDevVersion();
        String version = deviceInfoBean.getDevicePropertyBean().getBuildDate();
        String language = LanguageUtil.getLanguageToCN_EN();
        if (TextUtils.isEmpty(manufacturer)
                || TextUtils.isEmpty(deviceModel)
                || TextUtils.isEmpty(hardVersion)
                || TextUtils.isEmpty(version)) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                    SeeApplication.getResourcesContext().getResources().getString(R.string.not_support_this_feature));
            return;
        }
        baseViewModel.deviceFirmwareUpgradeRequest(manufacturer, deviceModel, hardVersion, version, language);
    }


    private void updataFirmware() {
        // Only these eleven types can check for main firmware. Without cached properties it
        // fetches them first, and the GET_DEVICE_PROPERTY case comes back here; with them, it
        // sends the upgrade check.
        if (type == DevicePkTypeUtil.TYPE_IPC || type == DevicePkTypeUtil.TYPE_WIFI || type == DevicePkTypeUtil.TYPE_4G || type == DevicePkTypeUtil.TYPE_DOUBLE_EYE || type == DevicePkTypeUtil.TYPE_WIFI_4G || type == DevicePkTypeUtil.TYPE_GUN_BALL_IPC || type == DevicePkTypeUtil.TYPE_GUN_BALL_WIFI || type == DevicePkTypeUtil.TYPE_GUN_BALL_4G
                || type == DevicePkTypeUtil.TYPE_T41_WIFI || type == DevicePkTypeUtil.TYPE_T41_4G || type == DevicePkTypeUtil.TYPE_T41_WIRED) {
            if (deviceInfoBean.getDevicePropertyBean() == null) {
                baseViewModel.getDeviceProperty(deviceInfoBean.getDeviceId());
            } else {
                deviceFirmwareUpgradeRequest();
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.equipment_not_supported));
        }
    }

    /**
     * Starts the channel-update check used by init for NVR types.
     */
    private void getHasChannleUpdata() {
        if (baseViewModel != null) {
            baseViewModel.checkIsSupportUpdata2(deviceInfoBean.getDeviceId());
        }
    }

    /**
     * Gun-ball devices show the page for the ball device, as MAIN_TYPE. The bean may be null when
     * the reply carried none.
     */
    private void creatFirmwareUpdateFragment(FirmwareUpgradeBean firmwareUpgradeBean) {
        DeviceInfoBean deviceInfoBean2 = deviceInfoBean;
        if (DevicePkTypeUtil.isGunBall(deviceInfoBean2)) {
            deviceInfoBean2 = DeviceSettingFragment.getBallDevice(deviceInfoBean);
        }

        if (firmwareUpgradeInfoFragment == null) {
            firmwareUpgradeInfoFragment = new UpdateFirmwareInfoFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(firmwareUpgradeInfoFragment)) {
            firmwareUpgradeInfoFragment.setInitData(firmwareUpgradeBean, deviceInfoBean2, UpdateFirmwareInfoFragment.DeviceType.MAIN_TYPE);
            addFragment(firmwareUpgradeInfoFragment, R.id.fl, "UpdateFirmwareInfo");
        }
    }


    private void creatFirmwareChildUpdateFragment(FirmwareChildSupportBean childSupportBean) {
        // Builds a FirmwareUpgradeBean holding only the next build date and version from the
        // channel reply, and shows it for the NVR device itself as SUB_TYPE.
        if (firmwareUpgradeInfoFragment == null) {
            firmwareUpgradeInfoFragment = new UpdateFirmwareInfoFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(firmwareUpgradeInfoFragment)) {
            FirmwareUpgradeBean firmwareUpgradeBean = new FirmwareUpgradeBean();
            firmwareUpgradeBean.setBuildDate(childSupportBean.getNextBuildDate());
            firmwareUpgradeBean.setVersion(childSupportBean.getNextVersion());
            firmwareUpgradeInfoFragment.setInitData(firmwareUpgradeBean, deviceInfoBean, UpdateFirmwareInfoFragment.DeviceType.SUB_TYPE);
            addFragment(firmwareUpgradeInfoFragment, R.id.fl, "UpdateFirmwareInfo");
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Pending polls and delayed tasks are cancelled, and the bus registration removed, before
        // the view is torn down.
        hand.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    private void creatGB28181Config(DeviceInfoBean deviceInfoBean, GB28181ConfigBean gb28181ConfigBean) {
        ((MainAcitivty) mActivity).creatGb28181ConfigFragment(deviceInfoBean, gb28181ConfigBean);
    }

    private void creatWifiChangeFragment() {
        // For gun-ball devices the ball device is used; if that lookup returns null, nothing
        // opens.
        DeviceInfoBean info = deviceInfoBean;
        if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
            info = DeviceSettingFragment.getBallDevice(deviceInfoBean);
        }
        if (info != null) {
            ((MainAcitivty) mActivity).creatWifiChangeFragment(info);
        }
    }


    /**
     * Permission check; the parameter hides the type field, and every shown call passes 5. Rights
     * come from the device, or from its father when a father id is set. A missing father gives the
     * data-error toast and false. owned 1 passes every case. For 5 with a share rule: hasDeviceSet
     * above 0 denies, below 0 needs checkRuleTime, and exactly 0 reaches the final return true.
     * Codes other than 3, 4 and 5 also return true.
     */
    private boolean checkIsOwn(int type) {

        DeviceInfoBean info_share = null;
        ShareRuleHasPowerBean shareRuleHasPowerBean = null;
        if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            info_share = deviceInfoBean;
            shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(deviceInfoBean);
        } else {
            DeviceInfoBean info = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            if (info != null) {
                info_share = info;
                shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(info);
            }
        }

        if (info_share != null) {
            switch (type) {
                case 3:
                    if (info_share.getOwned() == 1) {
                        return true;
                    }

                    if (shareRuleHasPowerBean != null) {
                        // Case 3 passes for a shared device only when hasTimeSet is 0 or less and
                        // the rule time check holds; every other outcome shows the no-right toast.
                        if (ShareWeekAndContentUtils.hasTimeSet(shareRuleHasPowerBean.power) <= 0) {
                            if (TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                                return true;
                            }
                        }
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_have_this_right));
                        return false;
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_have_this_right));
                        return false;
                    }
                case 4:
                    if (info_share.getOwned() == 1) {
                        return true;
                    }
                    if (shareRuleHasPowerBean != null) {
                        // Same pattern as case 3 but based on hasPushAlarm, with the
                        // push-permission toast on refusal.
                        if (ShareWeekAndContentUtils.hasPushAlarm(shareRuleHasPowerBean.power) <= 0) {
                            if (TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                                return true;
                            }
                        }
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_push_configuration_permission));
                        return false;
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_push_configuration_permission));
                        return false;
                    }
                case 5:
                    if (info_share.getOwned() == 1) {
                        return true;
                    }
                    if (shareRuleHasPowerBean == null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_device_configuration_permissions));
                        return false;
                    }
                    if (ShareWeekAndContentUtils.hasDeviceSet(shareRuleHasPowerBean.power) > 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_device_configuration_permissions));
                        return false;
                    }
                    // Example: hasDeviceSet -1 with checkRuleTime false shows the view-permission
                    // toast and returns false; with checkRuleTime true it returns true.
                    if (ShareWeekAndContentUtils.hasDeviceSet(shareRuleHasPowerBean.power) < 0) {
                        if (TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                            return true;
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.not_have_permission_view));
                            return false;
                        }
                    }


            }
        } else {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
            return false;
        }
        return true;
    }

    private void creatAutomaticMaintenanceFragment() {
        // Gun-ball devices open maintenance for the ball device; others use the device itself.
        DeviceInfoBean info = deviceInfoBean;
        if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
            info = DeviceSettingFragment.getBallDevice(deviceInfoBean);
        }
        ((MainAcitivty) mActivity).creatAutomaticMaintenanceFragment(info);
    }

    private void createDevicePtzCorrection() {
        // Gun-ball devices open PTZ correction for the ball device; others use the device itself.
        DeviceInfoBean info = deviceInfoBean;
        if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
            info = DeviceSettingFragment.getBallDevice(deviceInfoBean);
        }
        ((MainAcitivty) mActivity).createDevicePtzCorrection(info);
    }


}
