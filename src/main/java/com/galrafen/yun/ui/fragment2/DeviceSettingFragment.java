/*
 * Runs the device settings page: it shows a menu of setting rows, opens each setting as a child
 * fragment in the R.id.fl container, and handles the replies to requests it sends through
 * DeviceSettingViewModel. setDeviceInfoBean, and setVirtual and setFromType if used, must be
 * called before init, because init reads deviceInfoBean at once and uses isVirtual to hide the
 * delete button. init registers with LiveDataBusController under TAG and builds the menu, either
 * right away from the device type or, for gun-ball devices, from a capability reply that arrives
 * later. A row tap reaches onClick, which checks the offline state and share permissions
 * (checkIsOwn) and then either adds a child fragment or starts a view-model request. Each reply
 * comes back to handleMessage as a Message whose what field picks the case. onBackPressed closes
 * the child in R.id.fl first, and onDestroyView unregisters from the bus.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.DevNetDetectActivity;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AdvancedConfigAdapter;
import com.galrafen.yun.bean.AlarmMessageBean;
import com.galrafen.yun.bean.ConfigAbilityBean;
import com.galrafen.yun.bean.DeviceAbilityBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.DeviceSetItemBean;
import com.galrafen.yun.bean.Disk4NVRParam;
import com.galrafen.yun.bean.DiskParam;
import com.galrafen.yun.bean.FindDevPwd;
import com.galrafen.yun.bean.FirmwareUpgradeBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DeviceSettingsLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.ScanCodeActivity;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.ContextScrollDialogFragment;
import com.galrafen.yun.ui.fragment2.gunballDeviceSet.DeviceOsdConfigByGunBallFragment;
import com.galrafen.yun.ui.fragment2.gunballDeviceSet.DeviceVideoFlipByGunBallFragment;
import com.galrafen.yun.util.AndroidDes3Util;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.DeviceQrUtil2;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleViewForMediaPlay;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.viewmodel.DeviceSettingViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.util.PermissionsNewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 设备设置界面
 */
public class DeviceSettingFragment extends BaseViewModelFragment<DeviceSettingViewModel, DeviceSettingsLayoutBinding> implements
        TitleViewForMediaPlay.TitleClick, AdvancedConfigAdapter.ItemClick, ContextDialogFragment.Click, LiveDataBusController.LiveDataBusCallBack, ContextScrollDialogFragment.Click {
    /**
     * Key used to register and unregister on the LiveData bus, and passed as the caller tag when
     * the verification-code page is opened after a password lookup.
     */
    public static final String TAG = "DeviceSettingFragment";
    /**
     * Values for fromType. FROM_TYPE_MEDIA_PLAY makes onDestroyView send WEB_ACTIVITY_CLOSE to
     * both preview pages.
     */
    public static final int FROM_TYPE_DEVICE_LIST = 0; //从设备列表进入
    public static final int FROM_TYPE_MEDIA_PLAY = 1; //从播放界面进入

    /**
     * Menu levels for a capability query. In this class only DEVICE_CONFIG_MAIN_MENU is sent, from
     * the gun-ball branch of init.
     */
    public static final int DEVICE_CONFIG_MAIN_MENU = 1; //主菜单
    public static final int DEVICE_CONFIG_ALARM_MENU = 2; //报警菜单
    public static final int DEVICE_CONFIG_ADVANCED_MENU = 3;  //高级菜单

    /**
     * Request code given to the confirm dialog from deleteDevice and handed back to selectTrue.
     * Codes 0 and 1 are already taken there by reboot and restore-default, so the delete code must
     * not reuse them.
     */
    public static final int DIALOG_TYPE_DELETE = 2;
    public static final int DIALOG_TYPE_DELETE_WIFI = 3;

    /**
     * Bound into the layout through setFromtype in init, so the layout reacts to later set calls.
     */
    private ObservableField<Integer> fromType = new ObservableField<>();

    /**
     * The device this page configures. It is package-private and null until setDeviceInfoBean
     * runs, and almost every handler dereferences it.
     */
    DeviceInfoBean deviceInfoBean = null;
    //报警配置
    private AlarmPushConfigFragment alarmPushConfigFragment;
    private AlarmPushTimeFragment alarmPushTimeFragment;
    private AlarmPushSwitchFragment alarmPushSwitchFragment;
    private AlarmPushItemSwitchFragment alarmPushItemSwitchFragment;
    //普通设置
    private DevcieBaseInfoFragment devcieBaseInfoFragment;
    private AdvancedConfigFragment advancedConfigFragment;
    private DeviceImageConfigFragment deviceImageConfigFragment;
    private DeviceOsdConfigFragment deviceOsdConfigFragment;
    private DeviceSoundConfigFragment deviceSoundConfigFragment;
    private DriveSetFragment driveSetFragment;
    private DeviceLightBoardConfigFragment deviceLightBoardConfigFragment;
    //智能设置
    private IntelligentConfigFragment intelligentConfigFragment;
    private SmartConfigFragment smartConfigFragment;

    private EditDeviceNickNameFragment editDeviceNickNameFragment;
    private AdvancedConfigAdapter adapter;

    private FirmwareUpgradeBean firmwareUpgradeBean;

    private UpdateFirmwareInfoFragment updateFirmwareInfoFragment;

    private VerificationCodeFragment sureCancleDialogFragment;

    private DeviceChannelInfoFragement deviceChannelInfoFragement;

    private WifiDeviceVideoManageFragment wifiDeviceVideoManageFragment;

    private FindDevPwd mfindDevPwd;

    /**
     * Default capability keys for the settings menu. setDeviceConfigs replaces the array only when
     * it gets a non-empty one. The capability-reply case in handleMessage builds its own local
     * list of the same name and does not read this field.
     */
    private String[] mDeviceConfigs = {
            "DeviceName",          // 设备名称
            "OsdConfig",           // 画面叠加
            "ImageConfig",         // 画面设置
            "LightConfig",         // 补光灯
            "ExposureLightConfig",    //曝光补光 模式切断
            "SoundConfig",         // 音量设置
            "RecordConfig",        //录像设置
            "PushConfig",        // 推送消息
            "SmartConfig",          // 智能检测
            "AdvancedConfig",              //高级配置
            "AboutDevice",                  // 关于设备
    };

    /**
     * True for a virtual device. It hides the delete button in init and makes deleteDeviceTransfer
     * drop the transfer row. onDestroyView sets it back to false, so it must be set again before
     * each init.
     */
    private boolean isVirtual = false;
    /**
     * Builds the menu row beans (main, about and advanced lists) from enum lists or capability
     * keys for a given device.
     */
    private DeviceSetFragmentHelp mDeviceSetFragmentHelp = new DeviceSetFragmentHelp();

    //OSD配置
    private DeviceOsdConfigByGunBallFragment mDeviceOsdConfigByGunBallFragment;

    @Override
    public int getLayoutId() {
        return R.layout.device_settings_layout;
    }

    @Override
    public Class<DeviceSettingViewModel> getModelClass() {
        return DeviceSettingViewModel.class;
    }

    /**
     * Returning this fragment scopes the DeviceSettingViewModel to this page, so each new settings
     * page gets its own view model.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void init() {
        ((MainAcitivty) mActivity).stopScreenLight();
        // Registers before any request is sent, so that every reply, including the gun-ball
        // capability reply posted 100 ms later, reaches handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().setFromtype(fromType);
        // A device with no father id is a stand-alone device and gets the device-settings title. A
        // device with a father id is a channel under a recorder: it gets the channel title and
        // cannot be deleted from here.
        if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.device_setting), this);
        } else {
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.channel_setting), this);
            getViewDataBinding().delete.setVisibility(View.GONE);
        }
        adapter = new AdvancedConfigAdapter();
        adapter.setListener(this);
        getViewDataBinding().baseBody.setAdapter(adapter);
        // All these bodies send clicks to this fragment. onSingleClick acts only on the back and
        // delete ids, and any other id falls through to its default branch.
        getViewDataBinding().cradBody.setOnClickListener(this);
        getViewDataBinding().yunBody.setOnClickListener(this);
        getViewDataBinding().delete.setOnClickListener(this);
        getViewDataBinding().intelligentBody.setOnClickListener(this);
        getViewDataBinding().advancedBody.setOnClickListener(this);
        getViewDataBinding().smartComfigBody.setOnClickListener(this);

        // Runs after the channel check, so a virtual device loses the delete button whether or not
        // it has a father id.
        if (isVirtual) {
            getViewDataBinding().delete.setVisibility(View.GONE);
        }
        // A gun-ball menu comes from the capability list of its ball child, which is the first
        // child in DeviceListController. The reply arrives as ALIYUNSERVICE_GET_DEVICEABILITY_MEUN
        // and sets the adapter data. Every other device type builds its menu locally and at once.
        // getBallDevice gives null when the device has no usable child.
        if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
            //延迟100ms获取配置能力
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    baseViewModel.getDeviceConfigAbility(getBallDevice(deviceInfoBean), DEVICE_CONFIG_MAIN_MENU);
                }
            }, 100);
        } else {
            initDeviceSetItemBean(deviceInfoBean);
        }
    }

    /**
     * Handles every bus reply by its what code and returns false on every path. Several cases call
     * this method again with DISMISS_LOADING_VIEW and arg1 set to their own event code, which
     * closes the loading dialog opened under that same key.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            // Reply to an edit started by setDeviceNick. The loading dialog keyed with
            // SET_DEVICE_NICKNAME is closed first. arg1 of 1 means failure, and obj then holds the
            // error text. On success both preview pages are told to refresh, and the view model
            // stores the bean's current nickname.
            case EventType.SET_DEVICE_NICKNAME:
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_DEVICE_NICKNAME, 0));
                if (message.arg1 == 1) {//0是修改成功，1是失败
                    ToastUtils.getToastUtils().showToast(mActivity, (String) message.obj);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.edit_device_nickname_success));
                    //返回添加成功刷新列表
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment", Message.obtain(null, EventType.SET_DEVICE_NICKNAME));
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment", Message.obtain(null, EventType.SET_DEVICE_NICKNAME));
                    baseViewModel.setNickName(deviceInfoBean.getDeviceId(), deviceInfoBean.deviceNickName);
                }
                break;
            // Both video-manage replies go through the same checks. Only arg1 0 does anything. A
            // null bean or null data gives a retry toast. An SDStatus of -1 means no card, and
            // nothing opens. Otherwise WIFI and T41 devices open the WIFI-type page, and a
            // gun-ball device opens it for its ball child with TYPE_GUN_BALL. Any other device
            // type gets no page here.
            case EventType.VIDEO_MANAGE_GUN_BALL_GET:
            case EventType.VIDEO_MANAGE_GET:
                if (message.arg1 == 0) {
                    VideoManageBean videoManageBean = (VideoManageBean) message.obj;
                    if (videoManageBean == null || videoManageBean.getData() == null) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.failed_get_information_try_again));
                        return false;
                    } else {
                        Integer sdStatus = videoManageBean.getData().getSDStatus();
                        if (sdStatus != null && sdStatus == -1) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_not_connected_sd_card_check));
                            return false;
                        }
                        if (DevicePkTypeUtil.isWIFI(deviceInfoBean) || DevicePkTypeUtil.isT41(deviceInfoBean)) {
                            creatWifiDeviceVideoManageFragment(deviceInfoBean);
                        } else if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
                            DeviceInfoBean childDevice = getBallDevice(deviceInfoBean);
                            if (childDevice != null) {
                                creatWifiDeviceVideoManageFragment(childDevice, WifiDeviceVideoManageFragment.DeviceType.TYPE_GUN_BALL);
                            } else {
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                            }
                        }
                    }
                }
                break;
            // Loading dialogs are keyed by arg1. For example, a dialog shown with arg1 equal to
            // GET_DEVICE_PROPERTY is cancelled only by a dismiss that carries the same arg1.
            case EventType.DISMISS_LOADING_VIEW:
            case EventType.DISMISS_LOADING_VIEW_NORESPONSEBACK:
                ((MainAcitivty) mActivity).cancleLoadDialog(message.arg1);
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), message.arg1);
                break;
            // The no-response-back variant shows the device-deleting text and passes true as an
            // extra flag to the activity.
            case EventType.SHOW_LOADING_VIEW_NORESPONSEBACK:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.device_deleting), message.arg1, true);
                break;
            // Device-property reply. The dialog keyed 65568 is closed first. arg2 tells the caller
            // apart: 0 opens "about device", and 1 rebuilds the menu and then queries firmware
            // upgrade with the fresh properties, which this page's device keeps (a list refresh
            // may meanwhile have replaced it in the device map, where the view model stores them).
            case EventType.GET_DEVICE_PROPERTY:
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_DEVICE_PROPERTY, 0));
                if (message.arg1 == 0) {
                    // Storing the properties on this page's bean means a later "about device" tap
                    // skips the request, because that row only asks for properties while
                    // getDevicePropertyBean is null.
                    deviceInfoBean.setDevicePropertyBean((DevicePropertyBean) message.obj);
                    if (message.arg2 == 0) {
                        creatAboutDevice(deviceInfoBean);
                    } else if (message.arg2 == 1) {
                        initDeviceSetItemBean(deviceInfoBean);
                        deviceFirmwareUpgradeRequest();
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_info_error));
                }
                break;
            // Recorder disk reply for the disk-management page. Disks with zero capacity are
            // dropped first. For example, capacities [0, 1000] leave one disk, which is passed to
            // manageDisinfo. If none are left, or the list is missing, a no-disk toast shows.
            case EventType.GET_DISK_NVR_INFO: {
                if (message.obj == null) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_information_try_again));
                    break;
                }
                Disk4NVRParam disk4NVRParam = (Disk4NVRParam) message.obj;
                if (disk4NVRParam != null && disk4NVRParam.getData() != null && disk4NVRParam.getData().getHDInfoList() != null) {
                    List<Disk4NVRParam.DataBean.HDInfoListBean> disks = getNvrRealityDisk(disk4NVRParam.getData().getHDInfoList());
                    if (disks.size() > 0) {
                        manageDisinfo(deviceInfoBean, disks);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.there_no_disk_information_this_device));
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.there_no_disk_information_this_device));
                }
                break;
            }
            // Disk check before opening recording settings on a non-recorder device. At least one
            // disk with capacity above 0 is needed. A binocular child is swapped for the device
            // DevicePkTypeUtil.getChildDevice returns, and creatVideoSet then picks the page by
            // device type.
            case EventType.GET_DISK_INFO_FOR_VIDEO: {
                if (message.obj == null) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_information_try_again));
                    break;
                }
                DeviceInfoBean deviceInfoBeanTemp = deviceInfoBean;
                DiskParam diskParam = (DiskParam) message.obj;
                if (diskParam != null && diskParam.getData() != null && diskParam.getData() != null && diskParam.getData().getHDInfoList() != null
                        && getRealityDisk(diskParam.getData().getHDInfoList()).size() > 0) {
                    if (DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean)) {
                        deviceInfoBeanTemp = DevicePkTypeUtil.getChildDevice(deviceInfoBean);
                    }
                    creatVideoSet(deviceInfoBeanTemp);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_not_connected_sd_card_check));
                }
                break;
            }
            // Same disk check for a channel under a recorder (video_set sends this code through
            // getDiskNVRInfo). It uses the recorder disk type and its own no-disk text.
            case EventType.GET_DISK_NVR_INFO_FOR_VIDEO: {
                //nvr结果展示
                if (message.obj == null) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_information_try_again));
                    break;
                }
                Disk4NVRParam disk4NVRParam = (Disk4NVRParam) message.obj;
                if (disk4NVRParam != null && disk4NVRParam.getData() != null && disk4NVRParam.getData().getHDInfoList() != null
                        && getNvrRealityDisk(disk4NVRParam.getData().getHDInfoList()).size() > 0) {
                    DeviceInfoBean deviceInfoBeanTemp = deviceInfoBean;
                    if (DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean)) {
                        deviceInfoBeanTemp = DevicePkTypeUtil.getChildDevice(deviceInfoBean);
                    }
                    creatVideoSet(deviceInfoBeanTemp);
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_not_connected_disk_check));
                }
                break;
            }
            // Only success acts: a toast, then the activity's removeListFragment2Mvvm. On failure
            // nothing is shown here.
            case EventType.UNBIND_ACCOUNT_DEVICE:
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_unbound_successfully));
                    ((MainAcitivty) mActivity).removeListFragment2Mvvm(R.id.home, 2);
                }
                break;

            // Reboot and restore-default share this handler. On success the activity removes its
            // non-base fragments. On failure the page stays and nothing is shown.
            case EventType.ALIYUNSERVICE_DEVICE_RESET:
            case EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT:
                if (message.arg1 == 0) {
                    ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                }
                break;
            // Closes the loading dialog without a key and leaves the page, whatever arg1 holds.
            case EventType.DELETE_SHARED_DEVICE:
                ((MainAcitivty) mActivity).cancleLoadDialog();
                ((MainAcitivty) mActivity).removeListFragment2Mvvm(R.id.home, 2);
                break;
            // Reply to deviceFirmwareUpgradeRequest. arg1 1 carries an error text in obj.
            // Otherwise obj is the upgrade bean: getUpgrade() of 0 gives the up-to-date toast, and
            // any other value, or a null bean, goes on to creatFirmwareUpdateFragment.
            case EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST: {
                //固件升级查询结果
                ((MainAcitivty) mActivity).cancleLoadDialog();
                if (message.arg1 == 1) {
                    String errorString = message.obj.toString();
                    ToastUtils.getToastUtils().showToast(mActivity, errorString);
                } else {
                    firmwareUpgradeBean = (FirmwareUpgradeBean) message.obj;
                    if (firmwareUpgradeBean != null && firmwareUpgradeBean.getUpgrade() == 0) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.YOU_ARE_UP_TO_DATE));
                    } else {
                        creatFirmwareUpdateFragment(firmwareUpgradeBean);
                    }
                }
                break;
            }
            // Scan result from ScanCodeActivity. obj is the result Intent, and its SCAN_RESULT
            // extra is parsed to a QR type. Device, serial, share and user codes only get a
            // 5-second toast naming what kind of code was scanned. Only QUERY_DEVICE_PASSWORD
            // starts a lookup.
            case IntegerConstantResource.REQ_QR_CODE_FORM_TOOL: {
                //扫描二维码结果
                String deviceQrCodeContent = ((Intent) message.obj).getExtras().getString(ScanCodeActivity.SCAN_RESULT);
                DeviceQrUtil2.QRType qrType = DeviceQrUtil2.parseQRtype(deviceQrCodeContent);
                switch (qrType) {
                    case DEVICE_NO_ACTIVATED_QR:
                    case DEVICE_ACTIVATED_QR:
                    case DEVICE_ACTIVATED_QR_IOT:
                    case DEVICE_SERIAL_NUMBER_QR:
                    case DEVICE_SERIAL_NUMBER_QR_HAS_TAG:
                    case SERIAL_NUMBER_HAS_PK_DN:
                    case SERIAL_NUMBER_ERROR_HAS_PK_DN:
                    case SERIAL_NUMBER_ERROR:
                    case SHARE_QR:
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.qr_code_device_qr_code), 5000);
                        break;
                    case USER_INFO_QR:
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.qr_code_user_qr_code), 5000);
                        break;
                    case QUERY_DEVICE_PASSWORD:
                        try {
                            if (TextUtils.isEmpty(deviceQrCodeContent)) {
                                return false;
                            }
                            // The QR text is read as JSON into FindDevPwd. Any exception in this
                            // block, including a malformed JSON text, is caught below and shown as
                            // the parse-error toast.
                            FindDevPwd findDevPwd = new Gson().fromJson(deviceQrCodeContent, FindDevPwd.class);
                            if (findDevPwd == null) {
                                return false;
                            }
                            String devPwd = "";
                            if (!TextUtils.isEmpty(findDevPwd.getTemp_password())) {
                                devPwd = Utils.decodePwd(findDevPwd.getTemp_password());
                            }
                            int model = 0;
                            if (findDevPwd.getModel() != null) {
                                model = findDevPwd.getModel();
                            }

                            String sn = "";
                            if (!TextUtils.isEmpty(findDevPwd.getSn())) {
                                sn = findDevPwd.getSn().trim();
                            }
                            // The serial-number check runs only when this page has loaded the
                            // device properties and the QR carries a serial. If the properties are
                            // not loaded yet, a code for another device is not rejected here.
                            if (deviceInfoBean != null && deviceInfoBean.getDevicePropertyBean() != null && !TextUtils.isEmpty(sn) && !sn.equals(deviceInfoBean.getDevicePropertyBean().getSerialNo())) {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_set2_string13));
                                return false;
                            }

                            // Model 1 shows the decoded temporary password in a popup and sends no
                            // request. A new window is built on each scan, and a new PopupWindow
                            // is not yet showing, so this path shows it centred over the title.
                            if (model == 1) {
                                if (mTextWindow != null) {
                                    mTextWindow.dismiss();
                                }
                                initTextWindow(AApplication.getInstance(), "", devPwd);
                                if (mTextWindow.isShowing()) {
                                    mTextWindow.dismiss();
                                } else {
                                    showTextWindow(getViewDataBinding().title);
                                }
                                return false;
                            }

                            // Any other model needs a phone or an email (the email is decoded
                            // first). With neither, the user is asked for an email and nothing is
                            // sent.
                            String phone = "";
                            if (!TextUtils.isEmpty(findDevPwd.getPhone())) {
                                phone = findDevPwd.getPhone();
                            }

                            String email = "";
                            if (!TextUtils.isEmpty(findDevPwd.getEmail())) {
                                email = Utils.decodePwd(findDevPwd.getEmail());
                            }

                            if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.tool_please_input_email));
                                return false;
                            }

                            // test_self defaults to "1" and is turned into an int by
                            // Integer.valueOf. A value that is not a number throws, which lands in
                            // the catch and shows the parse-error toast.
                            String verifyCode = "1";
                            if (!TextUtils.isEmpty(findDevPwd.getTest_self())) {
                                verifyCode = findDevPwd.getTest_self();
                            }

                            String newPwd = "";
                            newPwd = AndroidDes3Util.encode2(devPwd);

                            int type = Integer.valueOf(verifyCode);
                            if (baseViewModel != null) {
                                // The parsed code is kept so that VERIFICATION_CODE_GET can send
                                // the lookup again later without another scan.
                                mfindDevPwd = findDevPwd;
                                baseViewModel.findDevicePsw(email, phone, type, newPwd);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                        }
                        break;
                    default:
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.parse_qr_error));
                        break;
                }
                break;
            }
            // The verification-image info was fetched because the preference cache was empty (see
            // TOOL_FIND_DEV_PSW). Once it succeeds, the verification-code page opens with this
            // page's TAG and "reset_pswd".
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
                if (message.arg1 == 0) {
                    creatVerificationCodeFragment(TAG, "reset_pswd");
                }
                break;
            // Sends the password lookup again from the saved scan, building phone, email and type
            // the same way as the scan case. If no scan has been saved, nothing happens.
            case EventType.VERIFICATION_CODE_GET: {
                //直接调用发送邮箱验证码接口
                String phone = "";
                String email = "";
                if (mfindDevPwd != null) {
                    if (!TextUtils.isEmpty(mfindDevPwd.getPhone())) {
                        phone = mfindDevPwd.getPhone();
                    }
                    if (!TextUtils.isEmpty(mfindDevPwd.getEmail())) {
                        email = Utils.decodePwd(mfindDevPwd.getEmail());
                    }

                    if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.tool_please_input_email));
                        return false;
                    }

                    String verifyCode = "1";
                    if (!TextUtils.isEmpty(mfindDevPwd.getTest_self())) {
                        verifyCode = mfindDevPwd.getTest_self();
                    }

                    String newPwd = "";
                    newPwd = AndroidDes3Util.encode2("");

                    int type = Integer.valueOf(verifyCode);
                    if (baseViewModel != null) {
                        baseViewModel.findDevicePsw(email, phone, type, newPwd);
                    }
                }
                break;
            }
            // The device has been transferred away. The page closes, and both preview pages get
            // DEVICE_TRANSFER so they close too.
            case EventType.DEVICE_TRANSFER:
                //删除设备通知 退出预览界面
                this.mActivity.onBackPressed();
                LiveDataBusController.getInstance().sendBusMessage("PreviewFragment", Message.obtain(null, EventType.DEVICE_TRANSFER, 0, 0));
                LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment", Message.obtain(null, EventType.DEVICE_TRANSFER, 0, 0));
                break;
            // Capability reply for the gun-ball menu started in init. The local list shadows the
            // mDeviceConfigs field. On failure only the name and about rows are built. The list
            // height is rows × dp_48, so two rows make the list 2 × dp_48 pixels tall.
            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN: {
                List<String> mDeviceConfigs = new ArrayList<>();
                if (message.arg1 == 0) {
                    ConfigAbilityBean configAbilityBean = (ConfigAbilityBean) message.obj;
                    mDeviceConfigs = configAbilityBean.getList();
                } else {
                    //默认加载设备名称和关于设备
                    mDeviceConfigs.add("DeviceName");
                    mDeviceConfigs.add("AboutDevice");
                }
                List<DeviceSetItemBean> list = mDeviceSetFragmentHelp.createBaseBean2(mDeviceConfigs, deviceInfoBean);
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().baseBody.getLayoutParams();
                layoutParams.height = AApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_48) * list.size();
                getViewDataBinding().baseBody.setLayoutParams(layoutParams);
                adapter.setData(list);
                break;
            }
            // Reply to findDevicePsw. When arg1 is 0 and arg2 is 1057, the verification-code page
            // is needed. If the cached "imageInfo" preference is empty, it is fetched first, and
            // GET_VERIFICATION_CODE_IMAGE_INFO opens the page later. Otherwise the page opens now.
            // Any other result shows obj when obj is a String.
            case EventType.TOOL_FIND_DEV_PSW:
                if (message.arg1 == 0 && message.arg2 == 1057) {
                    if (TextUtils.isEmpty(SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo"))) {
                        baseViewModel.getVerificationImageInfo();
                    } else {
                        creatVerificationCodeFragment(TAG, "reset_pswd");
                    }

                } else {
                    if (message.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) message.obj);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Must be called before the fragment's init runs, because init reads the bean at once.
     */
    public void setDeviceInfoBean(DeviceInfoBean parameterBean) {
        this.deviceInfoBean = parameterBean;
    }

    /**
     * Only takes effect if called before init. onDestroyView resets it.
     */
    public void setVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    /**
     * ObservableField.set notifies only when the value changes. The extra notifyChange makes the
     * bound layout update even when the same value is set again.
     */
    public void setFromType(int fromType) {
        this.fromType.set(fromType);
        this.fromType.notifyChange();
    }


    /**
     * Back closes the page through the activity. Delete opens the confirm dialog. Other ids are
     * ignored.
     */
    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.delete:
                deleteDevice(v);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    /**
     * 初始化View Bean
     *
     * @param deviceInfoBean
     */
    private void initDeviceSetItemBean(DeviceInfoBean deviceInfoBean) {
        List<DeviceSetItemBean> deviceSetItemBeans = new ArrayList<>();
        List<DeviceSetFragmentHelp.BaseType> typeList = null;
        List<DeviceSetItemBean> list = null;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().advancedTitle.getLayoutParams();
        // A 4G device type or the 4G product key is checked before any other test, so such a
        // device gets the generic menu below the smart-config body even if it would match a later
        // branch.
        if (deviceInfoBean.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_4G || DevicePkTypeUtil.DEVICE_4G_KEY.equals(deviceInfoBean.productKey)) {
            layoutParams.topToBottom = R.id.smart_comfig_body;
            typeList = mDeviceSetFragmentHelp.creatOtherEnum();
            list = mDeviceSetFragmentHelp.createBaseBean(typeList, deviceInfoBean);
        } else {
            if (DevicePkTypeUtil.isT41(deviceInfoBean)) {
                layoutParams.topToBottom = R.id.intelligent_body;
                typeList = mDeviceSetFragmentHelp.creatT41Enum();
                list = mDeviceSetFragmentHelp.createBaseBean(typeList, deviceInfoBean);
            } else if (DevicePkTypeUtil.isWIFI(deviceInfoBean)) {
                layoutParams.topToBottom = R.id.intelligent_body;
                typeList = mDeviceSetFragmentHelp.creatWifiEnum();
                list = mDeviceSetFragmentHelp.createBaseBean(typeList, deviceInfoBean);
            } else if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
                layoutParams.topToBottom = R.id.intelligent_body;
                typeList = mDeviceSetFragmentHelp.creatGunBallEnum();
                list = mDeviceSetFragmentHelp.createBaseBean(typeList, deviceInfoBean);
            } else if (DevicePkTypeUtil.isNvrDevice(deviceInfoBean)) {
                typeList = mDeviceSetFragmentHelp.creatNVREnum();
                list = mDeviceSetFragmentHelp.createBaseBean(typeList, deviceInfoBean);
            } else if (DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean)) {
                layoutParams.topToBottom = R.id.base_body;
                typeList = mDeviceSetFragmentHelp.creatDoubleEyeEnum();
                list = mDeviceSetFragmentHelp.createBaseBean(typeList, deviceInfoBean);
                //如果是添加到nvr的设备
            } else if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId()) && DevicePkTypeUtil.isChildWIFI(deviceInfoBean)) {
                layoutParams.topToBottom = R.id.intelligent_body;
                typeList = mDeviceSetFragmentHelp.creatNVRWifiEnum();
                list = mDeviceSetFragmentHelp.createBaseBean(typeList, deviceInfoBean);
            } else if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId()) && !DevicePkTypeUtil.isChildWIFI(deviceInfoBean)) {
                layoutParams.topToBottom = R.id.smart_comfig_body;
                typeList = mDeviceSetFragmentHelp.creatNVROtherEnum();
                list = mDeviceSetFragmentHelp.createBaseBean(typeList, deviceInfoBean);
            } else {
                layoutParams.topToBottom = R.id.smart_comfig_body;
                typeList = mDeviceSetFragmentHelp.creatOtherEnum();
                list = mDeviceSetFragmentHelp.createBaseBean(typeList, deviceInfoBean);
            }
        }
        // Removing the row before the height is measured keeps the list height equal to the number
        // of rows shown. With 8 rows and one removed, the height becomes 7 × dp_48.
        deleteDeviceTransfer(list);
        getViewDataBinding().advancedTitle.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) getViewDataBinding().baseBody.getLayoutParams();
        layoutParams2.height = AApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_48) * list.size();
        getViewDataBinding().baseBody.setLayoutParams(layoutParams2);
        adapter.setData(list);
    }


    /**
     * Default dialog size is dp_260 by dp_120, in pixels.
     */
    public void creatSureCancleDialog(String content, int type) {
        creatSureCancleDialog(content, type, new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120)});
    }

    /**
     * The dialog is added without animation to R.id.fl under ContextDialogFragment.TAG. Confirming
     * calls selectTrue with the given type, and onBackPressed removes the dialog while it is on
     * top.
     */
    public void creatSureCancleDialog(String content, int type, int[] size) {
        ContextDialogFragment contextDialogFragment = ContextDialogFragment.getInstance();
        contextDialogFragment.setInit(mActivity.getResources().getString(R.string.kind_tips), new SpannableString(content), size, true, true, false, this, type);
        addNoAnimFragment(contextDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * 删除设备
     */
    private void deleteDevice(View v) {
        String content = mActivity.getResources().getString(R.string.is_delet_device);
        List<Integer> size = null;
        if (DevicePkTypeUtil.isWIFI(deviceInfoBean) && deviceInfoBean.getOwned() == 1 && CustomVersionFeaturesController.getInstance().getFeatures().isHasYun()) {  //只针对 wifi设备和自己的设备进行处理
            if (deviceInfoBean.getCloudNewBean() != null && deviceInfoBean.getCloudNewBean().getStatus() == 1) {
                content = mActivity.getResources().getString(R.string.device_set2_string9);
                size = new ArrayList<>();
                size.add(mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_278));
                size.add(mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_185));
            }
        }
        if (deviceInfoBean.getOwned() == 1 && size != null) {
            creatSureCancleDialog(content, DIALOG_TYPE_DELETE, new int[]{size.get(0), size.get(1)});
        } else {
            creatSureCancleDialog(content, DIALOG_TYPE_DELETE);
        }
    }

    /**
     * Order matters: the previews are told first (only when the page was opened from playback),
     * then the view model data is cleared and the bus registration removed, and the base class
     * runs last.
     */
    @Override
    public void onDestroyView() {

        isVirtual = false;
        if (fromType.get() == FROM_TYPE_MEDIA_PLAY) {
            LiveDataBusController.getInstance().sendBusMessage(LiveDataBusController.getInstance().creatChannelList("PreviewFragment", "PreviewGunBallFragment"), Message.obtain(null, EventType.WEB_ACTIVITY_CLOSE));
        }
        baseViewModel.clearDataFor0nDestroyView();
        ((MainAcitivty) mActivity).stopScreenLight();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    /**
     * Gives the child in R.id.fl the back press first. Children with their own onBackPressed can
     * keep it by returning true. Otherwise the child is removed. Returns true whenever a child
     * existed, so the activity only handles back when no child is showing.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof ContextDialogFragment) {
                removeNoAnimFragment(R.id.fl);
            } else if (fragment instanceof DeviceOsdConfigFragment) {
                if (((DeviceOsdConfigFragment) fragment).onBackPressed()) {
                    return true;
                }
                removeFragment(R.id.fl);
            } else if (fragment instanceof DeviceLightBoardConfigFragment) {
                if (((DeviceLightBoardConfigFragment) fragment).onBackPressed()) {
                    return true;
                }
                removeFragment(R.id.fl);
            } else if (fragment instanceof WifiDeviceVideoManageFragment) {
                if (((WifiDeviceVideoManageFragment) fragment).onBackPressed()) {
                    return true;
                }
                removeFragment(R.id.fl);
            } else if (fragment instanceof AdvancedConfigFragment) {
                if (((AdvancedConfigFragment) fragment).onBackPressed()) {
                    return true;
                }
                removeFragment(R.id.fl);
            } else if (fragment instanceof DeviceLightStrategyFragment) {
                if (((DeviceLightStrategyFragment) fragment).onBackPressed()) {
                    return true;
                }
                removeFragment(fragment);
            } else if (fragment instanceof DeviceLensConfigFragment2) {
                if (((DeviceLensConfigFragment2) fragment).onBackPressed()) {
                    return true;
                }
                removeFragment(fragment);
            } else if (fragment instanceof DeviceVideoFlipByGunBallFragment) {
                if (((DeviceVideoFlipByGunBallFragment) fragment).onBackPressed()) {
                    return true;
                }
                removeFragment(fragment);
            } else if (fragment instanceof UpdateFirmwareInfoFragment) {
                if (((UpdateFirmwareInfoFragment) fragment).onBackPressed()) {
                    return true;
                }
                removeFragment(fragment);
            } else if (fragment instanceof ChannelManageFragment) {
                if (((ChannelManageFragment) fragment).onBackPressed()) {
                    return true;
                }
                removeFragment(fragment);
            } else if (fragment instanceof DeviceOsdConfigByGunBallFragment) {
                if (((DeviceOsdConfigByGunBallFragment) fragment).onBackPressed()) {
                    return true;
                }
                removeFragment(fragment);
            } else if (fragment instanceof DeviceTransferFragment) {
                if (((DeviceTransferFragment) fragment).onBackPressed()) {
                    return true;
                }
                removeFragment(fragment);
            } else {
                removeFragment(R.id.fl);
            }
            return true;
        }
        return false;
    }

    /**
     * A new DriveSetFragment is built on each tap. A gun-ball device passes its first child with
     * TYPE_BALL, or falls back to the gun-ball device itself when that child is missing or null.
     */
    private void creatDriveSet(DeviceInfoBean deviceInfoBeans) {
        driveSetFragment = new DriveSetFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(driveSetFragment)) {
            if (checkIsGunBall(deviceInfoBeans)) {
                List<DeviceInfoBean> list = getGunBallChild(deviceInfoBeans);
                if (list.size() > 0 && list.get(0) != null) {
                    driveSetFragment.setInfoBean(list.get(0), DriveSetFragment.TYPE_BALL);
                } else {
                    driveSetFragment.setInfoBean(deviceInfoBeans, DriveSetFragment.TYPE_BALL);
                }
            } else {
                driveSetFragment.setInfoBean(deviceInfoBeans);
            }
            addFragment(driveSetFragment, R.id.fl, "DriveSetFragment");
        }
    }

    /**
     * A gun ball with no children opens nothing. Otherwise the gun-ball flip page gets the whole
     * child list, and other devices get the lens page. Both are added under the same tag,
     * "DeviceLensConfigFragment".
     */
    private void creatDeviceImageSet(DeviceInfoBean deviceInfoBeans) {
        BaseViewModelFragment deviceLensConfigFragment;
        if (checkIsGunBall(deviceInfoBeans)) {
            List<DeviceInfoBean> list = getGunBallChild(deviceInfoBeans);
            if (list.size() <= 0) {
                return;
            }
            deviceLensConfigFragment = new DeviceVideoFlipByGunBallFragment();
            if (FragmentCheckUtil.fragmentIsAdd(deviceLensConfigFragment)) {
                return;
            }
            ((DeviceVideoFlipByGunBallFragment) deviceLensConfigFragment).setDeviceInfoBean(list);
        } else {
            deviceLensConfigFragment = new DeviceLensConfigFragment2();
            if (FragmentCheckUtil.fragmentIsAdd(deviceLensConfigFragment)) {
                return;
            }
            ((DeviceLensConfigFragment2) deviceLensConfigFragment).setDeviceInfoBean(deviceInfoBeans);
        }
        addFragment(deviceLensConfigFragment, R.id.fl, "DeviceLensConfigFragment");
    }

    /**
     * The instance is reused, and the rows are rebuilt on every open. WIFI and gun-ball WIFI
     * devices get the WIFI about-rows, 4G and gun-ball 4G devices get the 4G rows, and every other
     * device gets the generic rows.
     */
    private void creatAboutDevice(DeviceInfoBean deviceInfoBean) {
        if (devcieBaseInfoFragment == null) {
            devcieBaseInfoFragment = new DevcieBaseInfoFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(devcieBaseInfoFragment)) {
            devcieBaseInfoFragment.setInfo(deviceInfoBean);
            List<DeviceSetFragmentHelp.AboutDeviceType> types = null;
            if (DevicePkTypeUtil.isWifi(deviceInfoBean) || DevicePkTypeUtil.isGunBallWifi(deviceInfoBean)) {
                types = mDeviceSetFragmentHelp.creatAboutWifiEnum();
            } else if (DevicePkTypeUtil.is4G(deviceInfoBean) || DevicePkTypeUtil.isGunBall4G(deviceInfoBean)) {
                types = mDeviceSetFragmentHelp.creatAbout4GEnum();
            } else {
                types = mDeviceSetFragmentHelp.creatAboutOtherEnum();
            }
            devcieBaseInfoFragment.setData(mDeviceSetFragmentHelp.createAboutDeviceList(types, deviceInfoBean));
            addFragment(devcieBaseInfoFragment, R.id.fl, "DevcieBaseInfoFragment");
        }
    }

    /**
     * Channel info page. The instance is reused and gets the current bean on each open.
     */
    private void creatAboutChannel(DeviceInfoBean deviceInfoBean) {
        if (deviceChannelInfoFragement == null) {
            deviceChannelInfoFragement = new DeviceChannelInfoFragement();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(deviceChannelInfoFragement)) {
            deviceChannelInfoFragement.setInfo(deviceInfoBean);
            addFragment(deviceChannelInfoFragement, R.id.fl, "DeviceChannelInfoFragement");
        }
    }

    /**
     * The gun-ball branch needs at least one child in DeviceListController, or nothing opens.
     * Gun-ball and plain devices each keep their own cached instance, and both are added under the
     * tag "DeviceOsdConfigFragment".
     */
    private void creatOsdFragment(DeviceInfoBean deviceInfoBeanTemp) {
        BaseViewModelFragment osdFragment;
        if (DevicePkTypeUtil.isGunBall(deviceInfoBeanTemp)) {
            List<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfoBeanTemp.getDeviceId());
            if (deviceInfoBeans == null || deviceInfoBeans.size() == 0) {
                return;
            }
            if (mDeviceOsdConfigByGunBallFragment == null) {
                mDeviceOsdConfigByGunBallFragment = new DeviceOsdConfigByGunBallFragment();
            }
            osdFragment = mDeviceOsdConfigByGunBallFragment;
            if (FragmentCheckUtil.fragmentIsAdd(osdFragment)) {
                return;
            }
            mDeviceOsdConfigByGunBallFragment.setDeviceInfoBean(deviceInfoBeanTemp, deviceInfoBeans);
        } else {
            if (deviceOsdConfigFragment == null) {
                deviceOsdConfigFragment = new DeviceOsdConfigFragment();
            }
            osdFragment = deviceOsdConfigFragment;
            if (FragmentCheckUtil.fragmentIsAdd(osdFragment)) {
                return;
            }
            deviceOsdConfigFragment.setDeviceInfoBean(deviceInfoBeanTemp);
        }
        addFragment(osdFragment, R.id.fl, "DeviceOsdConfigFragment");
    }

    /**
     * Same child choice as creatDriveSet: the first gun-ball child with TYPE_BALL, else the
     * gun-ball device itself. A new instance is built each time.
     */
    private void creatSoundSet(DeviceInfoBean deviceInfoBeanTemp) {
        deviceSoundConfigFragment = new DeviceSoundConfigFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(deviceSoundConfigFragment)) {
            if (checkIsGunBall(deviceInfoBeanTemp)) {
                List<DeviceInfoBean> list = getGunBallChild(deviceInfoBeanTemp);
                if (list.size() > 0 && list.get(0) != null) {
                    deviceSoundConfigFragment.setDeviceInfoBean(list.get(0), DeviceSoundConfigFragment.TYPE_BALL);
                } else {
                    deviceSoundConfigFragment.setDeviceInfoBean(deviceInfoBeanTemp, DeviceSoundConfigFragment.TYPE_BALL);
                }
            } else {
                deviceSoundConfigFragment.setDeviceInfoBean(deviceInfoBeanTemp);
            }
            addFragment(deviceSoundConfigFragment, R.id.fl, "DeviceSoundConfigFragment");
        }
    }

    /**
     * The instance is reused, and it gets the bean only when it is not already added.
     */
    private void creatAdvancedConfigurationFragment(DeviceInfoBean deviceInfoBeanTemp) {
        if (advancedConfigFragment == null) {
            advancedConfigFragment = new AdvancedConfigFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(advancedConfigFragment)) {
            advancedConfigFragment.setDeviceInfoBean(deviceInfoBeanTemp);
            addFragment(advancedConfigFragment, R.id.fl, "AdvancedConfigFragment");
        }
    }

    /**
     * A gun-ball device is swapped for its ball child. That child is null when the device has no
     * usable child, and the null is passed on as-is.
     */
    private void creatLightingConfig(DeviceInfoBean deviceInfoBeanTemp) {
        if (checkIsGunBall(deviceInfoBeanTemp)) {
            deviceInfoBeanTemp = getBallDevice(deviceInfoBeanTemp);
        }
        deviceLightBoardConfigFragment = new DeviceLightBoardConfigFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(deviceLightBoardConfigFragment)) {
            deviceLightBoardConfigFragment.setDeviceInfoBean(deviceInfoBeanTemp);
            addFragment(deviceLightBoardConfigFragment, R.id.fl, "LightingConfigFragment");
        }
    }

    private void creatSmartConfig(DeviceInfoBean deviceInfoBeanTemp, DeviceAbilityBean deviceAbilityBean) {
        if (intelligentConfigFragment == null) {
            intelligentConfigFragment = new IntelligentConfigFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(intelligentConfigFragment)) {
            intelligentConfigFragment.setDeviceInfoBean(deviceInfoBeanTemp, deviceAbilityBean);
            addFragment(intelligentConfigFragment, R.id.fl, "IntelligentConfigFragment");
        }
    }

    /**
     * Only virtual devices lose the row, and only the first device_transfer row found. The break
     * right after remove stops the for-each loop, which keeps its iterator from hitting the
     * changed list.
     */
    private void deleteDeviceTransfer(List<DeviceSetItemBean> list) {
        if (!isVirtual || list == null) {
            return;
        }
        for (DeviceSetItemBean item : list) {
            if (item.getType() == DeviceSetFragmentHelp.BaseType.device_transfer) {
                list.remove(item);
                break;
            }
        }
    }

    /**
     * 更新固件请求
     */
    private void updataFirmware() {
        if (deviceInfoBean.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR) {
            baseViewModel.getDeviceProperty(deviceInfoBean.getDeviceId(), 1);
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.equipment_not_supported));
        }
    }

    /**
     * 查询设备固件升级信息
     */
    public void deviceFirmwareUpgradeRequest() {
        if (deviceInfoBean != null && deviceInfoBean.getDevicePropertyBean() != null) {
            String vendor = deviceInfoBean.getDevicePropertyBean().getVendor();
            String serialNo = deviceInfoBean.getDevicePropertyBean().getSerialNo();
            String devVersion = deviceInfoBean.getDevicePropertyBean().getDevVersion();
            String buildDate = deviceInfoBean.getDevicePropertyBean().getBuildDate();
            String language = LanguageUtil.getLanguageToCN_EN();
            if (!TextUtils.isEmpty(vendor) && !TextUtils.isEmpty(serialNo) && !TextUtils.isEmpty(devVersion) && !TextUtils.isEmpty(buildDate)) {
                baseViewModel.deviceFirmwareUpgradeRequest(vendor, serialNo, devVersion, buildDate, language);
            } else {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.not_support_this_feature));
            }
            return;
        }
        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.not_support_this_feature));
    }


    /**
     * The instance is reused. It gets the upgrade bean with this page's device as MAIN_TYPE each
     * time it is added.
     */
    private void creatFirmwareUpdateFragment(FirmwareUpgradeBean firmwareUpgradeBean) {
        if (updateFirmwareInfoFragment == null) {
            updateFirmwareInfoFragment = new UpdateFirmwareInfoFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(updateFirmwareInfoFragment)) {
            updateFirmwareInfoFragment.setInitData(firmwareUpgradeBean, deviceInfoBean, UpdateFirmwareInfoFragment.DeviceType.MAIN_TYPE);
            addFragment(updateFirmwareInfoFragment, R.id.fl, "UpdateFirmwareInfo");
        }
    }

    @Override
    public void onClick(DeviceSetItemBean moduleBean) {
        //设备处于断电状态
        final String deviceOnline = SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline);
        //离线时只允许修改名称和查看设备信息
        if (moduleBean.getType() != DeviceSetFragmentHelp.BaseType.device_name_set
                && moduleBean.getType() != DeviceSetFragmentHelp.BaseType.about_device
                && moduleBean.getType() != DeviceSetFragmentHelp.BaseType.net_detect
                && deviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), deviceOnline);
            return;
        }
        switch (moduleBean.getType()) {
            case device_name_set:
                // The name row passes the offline check, but a row labelled with the channel-name
                // text is still blocked while offline.
                if (deviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE && moduleBean.getName().equals(SeeApplication.getResourcesContext().getResources().getString(R.string.channel_name))) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                } else {
                    // A binocular child renames its main device. A channel under a recorder needs
                    // settings permission on its parent. A stand-alone device opens the editor
                    // without a permission check.
                    DeviceInfoBean mainDevice = deviceInfoBean;
                    if (DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean)) {
                        mainDevice = DevicePkTypeUtil.getMainDevice(deviceInfoBean);
                    } else if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                        if (!checkIsOwn(5)) {
                            return;
                        }
                    }
                    creatDeviceName(mainDevice);
                }
                break;
            case osd_set:
                if (!checkIsOwn(5)) {
                    return;
                }
                creatOsdFragment(deviceInfoBean);
                break;
            case about_device:
                // Properties are fetched once, with the flag 0 so the reply opens this page. A
                // binocular child shows its main device and never fetches here. Any exception
                // quietly ends the tap.
                try {
                    if (deviceInfoBean.getDevicePropertyBean() == null && !DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean)) {
                        baseViewModel.getDeviceProperty(deviceInfoBean.getDeviceId(), 0);
                    } else {
                        creatAboutDevice(DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean) ? DevicePkTypeUtil.getMainDevice(deviceInfoBean) : deviceInfoBean);
                    }
                } catch (Exception e) {
                    return;
                }
                break;
            case channel_info:
                creatAboutChannel(deviceInfoBean);
                break;
            case image_set:
                //画面配置
                if (!checkIsOwn(5)) {
                    return;
                }
                creatDeviceImageSet(DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean) ? DevicePkTypeUtil.getChildDevice(deviceInfoBean) : deviceInfoBean);
                break;
            case light_set:
                //补光灯配置
                if (!checkIsOwn(5)) {
                    return;
                }
                creatLightingConfig(deviceInfoBean);
                break;
            case sound_set:
                //音量配置
                if (!checkIsOwn(5)) {
                    return;
                }
                creatSoundSet(deviceInfoBean);
                break;
            case drive_set:
                if (!checkIsOwn(5)) {
                    return;
                }
                creatDriveSet(deviceInfoBean);
                break;
            // Push settings need permission 4. A binocular child is configured through its child
            // device.
            case push_set:
                if (!checkIsOwn(4)) {
                    return;
                }
                //推送配置界面
                creatPushConfiguration(DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean) ? DevicePkTypeUtil.getChildDevice(deviceInfoBean) : deviceInfoBean);
                break;
            case push_switch:
                if (!checkIsOwn(4)) {
                    return;
                }
                //推送开关界面
                creatPushSwitch(deviceInfoBean);
                break;
            case intelligent_set:
                if (deviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                    return;
                }
                if (!checkIsOwn(7)) {
                    return;
                }
                ((MainAcitivty) mActivity).creatAlarmConfigFragment(deviceInfoBean);
                break;
            case smart_comfig_set:
                if (deviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                } else {
                    if (!checkIsOwn(6)) {
                        return;
                    }
                    creatSmartConfigNew(deviceInfoBean);
                }
                break;
            case advanced_set:
                if (deviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), deviceOnline);
                    break;
                } else {
                    if (!checkIsOwn(5)) {
                        return;
                    }
                    creatAdvancedConfigurationFragment(DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean) ? DevicePkTypeUtil.getMainDevice(deviceInfoBean) : deviceInfoBean);
                }
                break;
            // A channel under a recorder checks the recorder disks (reply
            // GET_DISK_NVR_INFO_FOR_VIDEO). Otherwise, the WIFI test on this page's device picks a
            // video-manage request, and any other device asks for disk info. Both requests are
            // made for the binocular child when there is one.
            case video_set:
                if (!checkIsOwn(5)) {
                    return;
                }
                //判断设备内存
                if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId()) && !DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean)) {
                    getDiskNVRInfo(EventType.GET_DISK_NVR_INFO_FOR_VIDEO);
                } else {
                    DeviceInfoBean deviceInfoBeanTemp = deviceInfoBean;
                    if (DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean)) {
                        deviceInfoBeanTemp = DevicePkTypeUtil.getChildDevice(deviceInfoBean);
                    }
                    if (DevicePkTypeUtil.isWIFI(deviceInfoBean)) {
                        getVideoManage(deviceInfoBeanTemp);
                    } else {
                        getVideoDiskInfo(deviceInfoBeanTemp);
                    }
                }
                break;
            // A gun-ball device asks for video management through its ball child. If that child
            // cannot be found, the tap ends with a data-error toast.
            case video_manage:
                if (!checkIsOwn(5)) {
                    return;
                }
                if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
                    DeviceInfoBean childDevice = getBallDevice(deviceInfoBean);
                    if (childDevice != null) {
                        getVideoManageForGunBall(childDevice);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                    }
                } else {
                    getVideoManage(deviceInfoBean);
                }
                break;
            case channel_manage:
                if (!checkIsOwn(5)) {
                    return;
                }
                createChannelManageFragment();
                break;
            case device_transfer:
                if (deviceInfoBean.getOwned() != 1) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_have_this_right));
                    return;
                }
                createDeviceTransferFragment();
                break;
            case net_detect:
                DevNetDetectActivity.start(mActivity, deviceInfoBean.getDeviceId(), null);
                break;
            case disinfo:
                if (!checkIsOwn(5)) {
                    return;
                }
                manageDisinfo(deviceInfoBean, null);
                break;
            case time_set:
                if (!checkIsOwn(5)) {
                    return;
                }
                //设备时间格式
                ((MainAcitivty) mActivity).creatDeviceTimeAndDstSetNewFragment(DevicePkTypeUtil.isChildBinocularDevice(deviceInfoBean) ? DevicePkTypeUtil.getMainDevice(deviceInfoBean) : deviceInfoBean);
                break;
            // Restore-default opens the scroll dialog with code 1, which selectTrue turns into
            // restoreDefault with type 0.
            case reset_set:
                if (!checkIsOwn(5)) {

                    return;
                }
                creatDialog(1, mActivity.getResources().getString(R.string.is_restore_default_device));
                break;
            // Reboot opens the scroll dialog with code 0, which selectTrue turns into resetDevice.
            case reoot_set:
                if (!checkIsOwn(5)) {
                    return;
                }
                creatDialog(0, mActivity.getResources().getString(R.string.is_reset_device));
                break;
            case firmware_set:
                //当前固件版本号
                if (!checkIsOwn(5)) {

                    return;
                }
                updataFirmware();
                break;
            case automatic_maintenance:
                if (!checkIsOwn(5)) {
                    return;
                }
                creatAutomaticMaintenanceFragment();
                break;
            case light_strategy:
                if (!checkIsOwn(5)) {
                    return;
                }
                createLightStrategy();
                break;
            case device_password:
                if (deviceInfoBean.getOwned() != 1) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_have_this_right));
                    return;
                }
                ((MainAcitivty) mActivity).creatDeviceResetPasswordFragment();
                break;

            default:
                break;
        }
    }

    /**
     * A gun-ball device hands its ball child to the activity, and that child is null when none is
     * found.
     */
    private void creatAutomaticMaintenanceFragment() {
        DeviceInfoBean bean = deviceInfoBean;
        if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
            bean = getBallDevice(deviceInfoBean);
        }
        ((MainAcitivty) mActivity).creatAutomaticMaintenanceFragment(bean);
    }

    private void createChannelManageFragment() {
        ChannelManageFragment channelManageFragment = new ChannelManageFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(channelManageFragment)) {
            channelManageFragment.setDeviceInfoBean(deviceInfoBean);
            addFragment(channelManageFragment, R.id.fl, "ChannelManageFragment");
        }
    }

    private void createDeviceTransferFragment() {
        DeviceTransferFragment deviceTransferFragment = new DeviceTransferFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(deviceTransferFragment)) {
            deviceTransferFragment.setDeviceInfoBean(deviceInfoBean);
            addFragment(deviceTransferFragment, R.id.fl, "DeviceTransferFragment");
        }
    }

    /**
     * 管理存储卡
     *
     * @param bean
     * @param disks
     */
    private void manageDisinfo(DeviceInfoBean bean, List<Disk4NVRParam.DataBean.HDInfoListBean> disks) {
        List<DiskParam.DataBean.HDInfoListBean> beans = new ArrayList<>();
        if (disks != null) {
            for (int i = 0; i < disks.size(); i++) {
                DiskParam.DataBean.HDInfoListBean bean1 = new DiskParam.DataBean.HDInfoListBean();
                bean1.setCapacity(disks.get(i).getCapacity());
                bean1.setFreeSpace(disks.get(i).getFreeSpace());
                bean1.setHDNo(disks.get(i).getHDNo());
                bean1.setHDType(disks.get(i).getDiskType());
                bean1.setDiskId(disks.get(i).getDiskId());
                if (disks.get(i).getCapacity() > 0) {
                    beans.add(bean1);
                }
            }
        }

        ((MainAcitivty) mActivity).creatManageDisinfo(bean, beans);
    }

    private void creatWifiDeviceVideoManageFragment(DeviceInfoBean deviceInfoBean) {
        creatWifiDeviceVideoManageFragment(deviceInfoBean, WifiDeviceVideoManageFragment.DeviceType.TYPE_WIFI);
    }

    /**
     * One cached instance serves both the WIFI and the gun-ball type. The device and type are set
     * only when it is not already added.
     */
    private void creatWifiDeviceVideoManageFragment(DeviceInfoBean deviceInfoBean, WifiDeviceVideoManageFragment.DeviceType deviceType) {
        if (wifiDeviceVideoManageFragment == null) {
            wifiDeviceVideoManageFragment = new WifiDeviceVideoManageFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(wifiDeviceVideoManageFragment)) {
            wifiDeviceVideoManageFragment.setInfoBean(deviceInfoBean, deviceType);
            addFragment(wifiDeviceVideoManageFragment, R.id.fl, "WifiDeviceVideoManageFragment");
        }
    }

    /**
     * 获取视频管理信息
     *
     * @param deviceInfoBean
     */
    public void getVideoManage(DeviceInfoBean deviceInfoBean) {
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", new JSONObject());
            String parameter = gson.toJson(map);
            baseViewModel.getVideoManage(deviceInfoBean.getDeviceId(), "frmIotRecordCfg", parameter, parameter.length(), EventType.VIDEO_MANAGE_GET);
        }
    }

    /**
     * The request text comes from a DataDTO built with 1 and an empty list, and is sent under the
     * ball child's id.
     */
    public void getVideoManageForGunBall(DeviceInfoBean deviceInfoBean) {
        if (baseViewModel != null) {
            baseViewModel.getVideoManageForGunBall(deviceInfoBean.getDeviceId(), new VideoManageBean.DataDTO(1, new ArrayList<>()).getRequestInfo());
        }
    }

    /**
     * 恢复默认设置
     *
     * @param deviceInfoBean
     */
    private void restoreDefault(DeviceInfoBean deviceInfoBean, int type) {
        if (baseViewModel != null) {
            if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {//爆闪恢复默认
                List<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfoBean.getDeviceId());
                if (deviceInfoBeans == null || deviceInfoBeans.size() == 0) {
                    return;
                }
                DeviceInfoBean deviceInfoBeans1 = deviceInfoBeans.get(0);
                baseViewModel.restoreDefault(deviceInfoBean, deviceInfoBeans1.getDeviceId(), type);
            } else {
                baseViewModel.restoreDefault(deviceInfoBean, type);
            }
        }
    }

    /**
     * Maps the dialog code to its action. 0 reboots and 1 restores defaults. Delete removes a
     * shared device from this account, or for an owned device (owned equals 1) restores defaults
     * with type 1.
     */
    @Override
    public void selectTrue(int requestCode) {
        switch (requestCode) {
            case 0://重启
                resetDevice();
                break;
            case 1:
                restoreDefault(deviceInfoBean, 0);
                break;
            case DIALOG_TYPE_DELETE://删除
                if (deviceInfoBean.getOwned() != 1) {
                    deleteSharedDevice();
                } else {
                    restoreDefault(deviceInfoBean, 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 删除共享设备
     */
    public void deleteSharedDevice() {
        if (baseViewModel != null) {
            baseViewModel.deleteSharedDevice(deviceInfoBean);
        }
    }

    /**
     * A null device gives false instead of reaching DevicePkTypeUtil.
     */
    public static boolean checkIsGunBall(DeviceInfoBean deviceInfoBean) {
        boolean checkIsGunBall = false;
        if (deviceInfoBean != null) {
            checkIsGunBall = DevicePkTypeUtil.isGunBall(deviceInfoBean);
        }
        return checkIsGunBall;
    }

    /**
     * 获取子设备信息
     *
     * @param deviceInfoBean
     * @return
     */
    public static List<DeviceInfoBean> getGunBallChild(DeviceInfoBean deviceInfoBean) {
        return DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfoBean.getDeviceId());
    }

    /**
     * 获取爆闪设备信息
     */
    public static DeviceInfoBean getBallDevice(DeviceInfoBean deviceInfoBean) {
        if (DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
            List<DeviceInfoBean> list = getGunBallChild(deviceInfoBean);
            if (list != null && list.size() > 0) {
                DeviceInfoBean device = list.get(0);
                if (device != null) {
                    return device;
                }
            }
        }
        return null;
    }


    /**
     * 检测是否有权限
     *
     * @param type
     * @return
     */
    private boolean checkIsOwn(int type) {
        ShareRuleHasPowerBean shareRuleHasPowerBean = null;
        DeviceInfoBean deviceInfoBeans = null;
        if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            deviceInfoBeans = deviceInfoBean;
            shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(deviceInfoBeans);
        } else {
            deviceInfoBeans = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
            if (deviceInfoBeans != null) {
                shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(deviceInfoBeans);
            }
        }
        if (deviceInfoBeans != null) {
            switch (type) {
                // Code 3 passes a shared user only when the rule exists, hasTimeSet gives 0 or
                // less and the rule time check is true. Every other case shows the no-right toast.
                case 3:
                    if (deviceInfoBeans.getOwned() == 1) {
                        return true;
                    }
                    if (shareRuleHasPowerBean != null && ShareWeekAndContentUtils.hasTimeSet(shareRuleHasPowerBean.power) <= 0 && TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                        return true;
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_have_this_right));
                        return false;
                    }
                case 5://设备设置权限
                    if (deviceInfoBeans.getOwned() == 1) {
                        return true;
                    }
                    // Both time branches of this test need hasDeviceSet above 0, so a positive
                    // result refuses whatever the rule time is. A negative result outside the rule
                    // time gets the view-only toast. Every other result passes: for example, -1
                    // inside the rule time, or 0 at any time.
                    if (shareRuleHasPowerBean == null || ShareWeekAndContentUtils.hasDeviceSet(shareRuleHasPowerBean.power) > 0 && TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule) || ShareWeekAndContentUtils.hasDeviceSet(shareRuleHasPowerBean.power) > 0 && !TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_device_configuration_permissions));
                        return false;
                    } else if (ShareWeekAndContentUtils.hasDeviceSet(shareRuleHasPowerBean.power) < 0 && !TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.not_have_permission_view));
                        return false;
                    } else {
                        return true;
                    }
                case 7://智能报警配置权限
                case 6://AI配置权限
                    if (deviceInfoBeans.getOwned() == 1) {
                        return true;
                    }
                    // Cases 6 and 7 share one body. A null share rule or a positive
                    // hasAIConfiguration result refuses, and the toast text depends on which type
                    // came in. A negative hasAIConfiguration result outside the rule time
                    // shows the "no view permission" toast; anything else passes.
                    if (shareRuleHasPowerBean == null || ShareWeekAndContentUtils.hasAIConfiguration(shareRuleHasPowerBean.power) > 0 && TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule) || ShareWeekAndContentUtils.hasAIConfiguration(shareRuleHasPowerBean.power) > 0 && !TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                        if (type == 6) {  //智能配置
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_configuration_permissions));
                        } else {   //智能报警
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_smart_alarm_permission));
                        }
                        return false;
                    } else if (ShareWeekAndContentUtils.hasAIConfiguration(shareRuleHasPowerBean.power) < 0 && !TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.not_have_permission_view));
                        return false;
                    } else {
                        return true;
                    }
                case 4://推送权限
                    if (deviceInfoBeans.getOwned() == 1) {
                        return true;
                    }
                    // Same decision as code 5, using hasPushAlarm: a null rule or a positive
                    // result refuses, and a negative result outside the rule time gets the
                    // view-only toast.
                    if (shareRuleHasPowerBean == null || ShareWeekAndContentUtils.hasPushAlarm(shareRuleHasPowerBean.power) > 0 && TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule) || ShareWeekAndContentUtils.hasPushAlarm(shareRuleHasPowerBean.power) > 0 && !TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_push_configuration_permission));
                        return false;
                    } else if (ShareWeekAndContentUtils.hasPushAlarm(shareRuleHasPowerBean.power) < 0 && !TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.not_have_permission_view));
                        return false;
                    } else {
                        return true;
                    }
                default:
                    return true;
            }
        } else {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
        }
        return false;
    }


    /**
     * The editor instance is reused. For a binocular child, onClick passes the main device here.
     */
    private void creatDeviceName(DeviceInfoBean deviceInfoBean) {
        if (editDeviceNickNameFragment == null) {
            editDeviceNickNameFragment = new EditDeviceNickNameFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(editDeviceNickNameFragment)) {
            editDeviceNickNameFragment.setInfo(deviceInfoBean);
            addFragment(editDeviceNickNameFragment, R.id.fl, "EditDeviceNickNameFragment");
        }
    }

    /**
     * The loading dialog opens only when editNickName accepts the request. It is keyed with
     * SET_DEVICE_NICKNAME, so the reply case can close it.
     */
    public void setDeviceNick(String deviceNick) {
        if (baseViewModel.editNickName(deviceInfoBean.getDeviceId(), deviceNick)) {
            //如果编辑设备名称成功
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_DEVICE_NICKNAME, 0));
        }
    }

    /**
     * 初始化推送配置
     *
     * @param deviceInfoBean
     */
    private void creatPushConfiguration(DeviceInfoBean deviceInfoBean) {
        if (alarmPushConfigFragment == null) {
            alarmPushConfigFragment = new AlarmPushConfigFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(alarmPushConfigFragment)) {
            if (checkIsGunBall(deviceInfoBean)) {
                alarmPushConfigFragment.setDeviceInfoBean(deviceInfoBean, DevicePkTypeUtil.TYPE_GUN_BALL_IPC);
            } else {
                alarmPushConfigFragment.setDeviceInfoBean(deviceInfoBean);
            }
            addFragment(alarmPushConfigFragment, R.id.fl, "AlarmPushConfigFragment");
        }
    }

    /**
     * 时间段设置
     */
    public void creatPushTime(DeviceInfoBean deviceInfoBeans) {
        alarmPushTimeFragment = new AlarmPushTimeFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(alarmPushTimeFragment)) {
            alarmPushTimeFragment.setInfo(deviceInfoBeans);
            addFragment(alarmPushTimeFragment, R.id.fl, "AlarmPushTimeFragment");
        }
    }


    /**
     * 推送开关
     */
    public void creatPushSwitch(DeviceInfoBean deviceInfoBean) {
        if (alarmPushSwitchFragment == null) {
            alarmPushSwitchFragment = new AlarmPushSwitchFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(alarmPushSwitchFragment)) {
            alarmPushSwitchFragment.setInfo(deviceInfoBean);
            addFragment(alarmPushSwitchFragment, R.id.fl, "AlarmPushSwitchFragment");
        }
    }

    /**
     * 推送开关
     */
    public void creatPushConfig(DeviceInfoBean deviceInfo) {
        if (alarmPushItemSwitchFragment == null) {
            alarmPushItemSwitchFragment = new AlarmPushItemSwitchFragment();
        }

        if (!FragmentCheckUtil.fragmentIsAdd(alarmPushItemSwitchFragment)) {
            alarmPushItemSwitchFragment.setDeviceInfoBean(deviceInfo);
            addFragment(alarmPushItemSwitchFragment, R.id.fl, "AlarmPushItemSwitchFragment");
        }
    }

    private void creatSmartConfigNew(DeviceInfoBean deviceInfoBean) {
        if (smartConfigFragment == null) {
            smartConfigFragment = new SmartConfigFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(smartConfigFragment)) {
            smartConfigFragment.setDeviceInfoBean(deviceInfoBean);
            addFragment(smartConfigFragment, R.id.fl, "SmartConfigFragment");
        }
    }


    /**
     * Reboot and restore-default use the scrolling dialog at dp_260 by dp_120. It is registered
     * under ContextDialogFragment.TAG and reports to selectTrue with the given type.
     */
    private void creatDialog(int type, String content) {
        ContextScrollDialogFragment contextDialogFragment = ContextScrollDialogFragment.getInstance();
        int[] size = new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120)};
        contextDialogFragment.setInit(mActivity.getResources().getString(R.string.kind_tips), new SpannableString(content), size, true, true, false, this, type);
        addNoAnimFragment(contextDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * 重启设备
     */
    public void resetDevice() {
        if (baseViewModel != null) {
            baseViewModel.resetDevice(deviceInfoBean);
        }
    }

    /**
     * 获取存储卡信息
     */
    public void getDiskInfoForUpdata() {
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", new AlarmMessageBean());
            String parameter = gson.toJson(map);
            baseViewModel.getDiskInfoForUpdata(deviceInfoBean.getDeviceId(), "frmGetHDInfo", parameter, parameter.length());
        }
    }

    /**
     * 获取NVR设备存储卡信息
     */
    public void getDiskNVRInfo(int what) {
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", new JsonObject());
            String parameter = gson.toJson(map);
            baseViewModel.getDiskNVRInfo(deviceInfoBean.getDeviceId(), "frmGetHDInfo", parameter, parameter.length(), what);
        }
    }

    /**
     * 获取存储卡信息
     */
    private void getVideoDiskInfo(DeviceInfoBean deviceInfoBeanTemp) {
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", new AlarmMessageBean());
            String parameter = gson.toJson(map);
            baseViewModel.getDiskInfo(deviceInfoBeanTemp.getDeviceId(), "frmGetHDInfo", parameter, parameter.length());
        }
    }

    /**
     * 获取设备对应通道的名称
     */
    public void getNvrChannelName(DeviceInfoBean deviceInfoBeanTemp) {
        baseViewModel.getNvrChannelName(deviceInfoBeanTemp);
    }


    /**
     * 设置设备对应通道名称
     */
    public void setNvrChannelName(String name, DeviceInfoBean deviceInfoBeanTemp) {
        baseViewModel.setNvrChannelName(name, deviceInfoBeanTemp);
    }

    /**
     * 扫描二维码
     */
    private void startQRCode() {
        if (((MainAcitivty) mActivity).checkAppPermission(true, PermissionsNewUtils.PERMISSION_CAMERA)) {
            Intent intent = new Intent(mActivity, ScanCodeActivity.class);
            intent.putExtra("requestCode", IntegerConstantResource.REQ_QR_CODE_FORM_TOOL);
            mActivity.startActivityForResult(intent, IntegerConstantResource.REQ_QR_CODE_FORM_TOOL);
        }
    }


    /**
     * 创建信息展示popwindow窗口
     *
     * @param activity
     * @param type
     * @param mess
     */
    public void initTextWindow(Context activity, String type, String mess) {
        View view = LayoutInflater.from(AApplication.getInstance()).inflate(R.layout.pup_showinfo, null);
        int widNum = 7;
        int higthNum = 24;
        mTextWindow = new PopupWindow(view,
                ScreenUtil.getSrceenWidth(activity) * 3 / 4,
                ScreenUtil.getSrceenHeightv2(activity) * widNum / higthNum);
        // 点击其他地方消失
        mTextWindow.setFocusable(true);
        mTextWindow.setOutsideTouchable(true);
        TextView typeTv = (TextView) view.findViewById(R.id.pup_showinfo_tv1);
        TextView messTv = (TextView) view.findViewById(R.id.pup_showinfo_tv2);
        if (!TextUtils.isEmpty(type)) {
            typeTv.setText(type);
        }
        messTv.setText(mess);
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.pup_showinfo_rl);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextWindow.dismiss();
            }
        });
    }

    /**
     * Null until initTextWindow runs. showTextWindow uses it without a null check, so
     * initTextWindow has to run first.
     */
    PopupWindow mTextWindow;

    /**
     * Shows nothing when the anchor is null or not attached, because a popup takes its window
     * token from the anchor.
     */
    public void showTextWindow(View view) {
        if (view != null && view.isAttachedToWindow()) {
            mTextWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * The instance is reused. It is added without animation and gets the caller tag and action
     * "reset_pswd".
     */
    private void creatVerificationCodeFragment(String tag, String callTag) {
        if (sureCancleDialogFragment == null) {
            sureCancleDialogFragment = new VerificationCodeFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(sureCancleDialogFragment)) {
            sureCancleDialogFragment.setInit(tag, callTag);
            addNoAnimFragment(sureCancleDialogFragment, R.id.fl, VerificationCodeFragment.TAG);
        }
    }

    /**
     * WIFI devices open the WIFI video page. A gun ball opens the same page for its ball child, or
     * shows a data-error toast when there is none. Every other device goes to the activity's
     * video-settings page.
     */
    private void creatVideoSet(DeviceInfoBean deviceInfoBeans) {
        if (DevicePkTypeUtil.isWIFI(deviceInfoBeans)) {
            creatWifiDeviceVideoManageFragment(deviceInfoBeans);
        } else if (DevicePkTypeUtil.isGunBall(deviceInfoBeans)) {
            DeviceInfoBean childDevice = getBallDevice(deviceInfoBeans);
            if (childDevice != null) {
                creatWifiDeviceVideoManageFragment(childDevice, WifiDeviceVideoManageFragment.DeviceType.TYPE_GUN_BALL);
            } else {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
            }
        } else {
            ((MainAcitivty) mActivity).creatDeviceSetVideoSetNewFragment(deviceInfoBeans);
        }
    }

    /**
     * 去除磁盘空间为0的存储卡
     */
    private List<DiskParam.DataBean.HDInfoListBean> getRealityDisk(List<DiskParam.DataBean.HDInfoListBean> hdInfoListBeanList) {
        List<DiskParam.DataBean.HDInfoListBean> list = new ArrayList<>();
        if (hdInfoListBeanList != null) {
            for (DiskParam.DataBean.HDInfoListBean bean : hdInfoListBeanList) {
                if (bean.getCapacity() > 0) {
                    list.add(bean);
                }
            }
        }
        return list;
    }


    /**
     * 去除磁盘空间为0的存储卡
     */
    private List<Disk4NVRParam.DataBean.HDInfoListBean> getNvrRealityDisk(List<Disk4NVRParam.DataBean.HDInfoListBean> hdInfoListBeanList) {
        List<Disk4NVRParam.DataBean.HDInfoListBean> list = new ArrayList<>();
        if (hdInfoListBeanList != null) {
            for (Disk4NVRParam.DataBean.HDInfoListBean bean : hdInfoListBeanList) {
                if (bean.getCapacity() > 0) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * A gun-ball device uses its first child when one exists, and otherwise the gun-ball device
     * itself. A new page is built on each call.
     */
    private void createLightStrategy() {
        DeviceInfoBean temp = deviceInfoBean;
        if (checkIsGunBall(deviceInfoBean)) {
            List<DeviceInfoBean> deviceInfoBeans = getGunBallChild(deviceInfoBean);
            if (deviceInfoBeans.size() > 0) {
                temp = deviceInfoBeans.get(0);
            }
        }
        DeviceLightStrategyFragment deviceLightStrategyFragment = new DeviceLightStrategyFragment();
        deviceLightStrategyFragment.setDeviceInfoBean(temp);
        if (!FragmentCheckUtil.fragmentIsAdd(deviceLightStrategyFragment)) {
            addFragment(deviceLightStrategyFragment, R.id.fl, "DeviceLightStrategyFragment");
        }

    }

    /**
     * A null or empty array leaves the current list unchanged.
     */
    public void setDeviceConfigs(String[] configs) {
        if (configs != null && configs.length > 0) {
            mDeviceConfigs = configs;
        }
    }

    /**
     * 获取列表数据
     *
     * @return
     */
    public List<DeviceSetItemBean> getAdvancedDataList(List<String> list, DeviceInfoBean deviceInfoBeans) {
        return mDeviceSetFragmentHelp.createBaseBean2(list, deviceInfoBeans);
    }

    /**
     * 获取列表数据
     *
     * @return
     */
    public List<DeviceSetItemBean> getAdvancedDataList(int deviceType, DeviceInfoBean deviceInfoBeans) {
        if (DevicePkTypeUtil.DEVICE_4G_KEY.equals(deviceInfoBeans.productKey)) {
            return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.creatAdvanced4GEnum(), deviceInfoBeans);
        }
        switch (deviceType) {
            case 0:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.creatAdvancedIpcEnum(), deviceInfoBeans);
            case 1:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.creatAdvancedWifiEnum(), deviceInfoBeans);
            case 2:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.creatAdvanced4GEnum(), deviceInfoBeans);
            case 3:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.creatAdvancedWifi4gEnum(), deviceInfoBeans);
            case 4:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.creatAdvancedDoubleEyeEnum(), deviceInfoBeans);
            case 6:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.creatAdvancedNvrIpcEnum(), deviceInfoBeans);
            case 7:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.creatAdvancedNvrWifiEnum(), deviceInfoBeans);
            case 8:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.creatAdvancedGunBallIpcEnum(), deviceInfoBeans);
            case 9:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.creatAdvancedGunBallWifiEnum(), deviceInfoBeans);
            case 10:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.creatAdvancedGunBall4gEnum(), deviceInfoBeans);
            case 11:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.createAdvancedT41WifiEnum(), deviceInfoBeans);
            case 12:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.createAdvancedT41Wifi4gEnum(), deviceInfoBeans);
            case 13:
                return mDeviceSetFragmentHelp.createAdvancedBean(mDeviceSetFragmentHelp.createAdvancedT41Enum(), deviceInfoBeans);
        }
        return null;
    }

}
