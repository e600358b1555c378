/*
 * Drives a device firmware upgrade screen: it shows the current and offered versions with a change
 * log, starts the upgrade, polls the device for progress and swaps in progress and result child
 * fragments. The flow differs for main devices and sub-devices. Device responses arrive through
 * the LiveDataBus callback handleMessage, which decides whether to schedule another poll on a
 * main-thread Handler. That Handler's tick sends the next progress query, so the loop is query,
 * response, delayed tick, query, until success or failure stops it. A shared status field and fail
 * counter tie these paths together and govern how back presses behave.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.UpdateFirmwareInfoAdapter;
import com.galrafen.yun.bean.AlarmMessageBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.Disk4NVRParam;
import com.galrafen.yun.bean.FirmwareChildProgressBean;
import com.galrafen.yun.bean.FirmwareUpgradeBean;
import com.galrafen.yun.bean.FirmwareUpgradeCheckBean;
import com.galrafen.yun.bean.FirmwareUpgradeProgressBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.UpdateFirmwareInfoLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.UpdateFirmwareInfoViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the upgrade screen, handles the title and upgrade button clicks, and receives device
 * responses as bus messages registered under TAG.
 */
public class UpdateFirmwareInfoFragment extends BaseViewModelFragment<UpdateFirmwareInfoViewModel, UpdateFirmwareInfoLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "UpdateFirmwareInfo";
    /**
     * Starts as an empty bean so init can read it even when setInitData was never called; it
     * supplies the version, build date, change log and the file size, MD5 and URI sent with the
     * upgrade check.
     */
    private FirmwareUpgradeBean bean = new FirmwareUpgradeBean();
    //更新记录
    private UpdateFirmwareInfoAdapter updateFirmwareInfoAdapter;
    /**
     * Created on first use and hosted in the R.id.fl container; its presence decides whether
     * progress and error titles are shown.
     */
    private UpdateFirmwareProgerssFragment updateFirmwareProgerssFragment;
    /**
     * Replaces the progress fragment in R.id.fl once an upgrade reaches 100 percent; its being
     * attached makes back navigation clear the whole fragment list for main devices.
     */
    private UpdateFirmwareResultFragment updateFirmwareResultFragment;
    /**
     * Both fields are bound into the layout through the data binding and are rebuilt each time
     * init runs.
     */
    private ObservableField<String> nowVersion;
    private ObservableField<String> newVersion;
    //当前进度
    FirmwareUpgradeStatus status = FirmwareUpgradeStatus.LOGS;
    /**
     * Set to LOGS by init, UPDATAING by creatFirmwareUpgradeProgerssFragment, UPDATA_END by
     * creatFirmwareUpgradeSuccessFragment, and ERROR when polling gives up; onBackPressed branches
     * on it.
     */
    enum FirmwareUpgradeStatus {
        LOGS,
        UPDATAING,
        UPDATA_END,
        ERROR
    }

    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Chooses which request family is used: the upgrade check and progress queries for main
     * devices, or the start and child progress queries for sub-devices.
     */
    private DeviceType type = DeviceType.MAIN_TYPE;
    enum DeviceType {
        MAIN_TYPE,//主设备类型
        SUB_TYPE//子设备类型
    }

    @Override
    public void onFastClick(View view) {
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // After a finished main-device upgrade, back leaves the whole list of fragments
                // instead of returning to the upgrade screen.
                if (FragmentCheckUtil.fragmentIsAdd(updateFirmwareResultFragment) && type == DeviceType.MAIN_TYPE) {
                    ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                } else {
                    mActivity.onBackPressed();
                }
                break;
            case R.id.tv:
                // Main devices go through the NVR disk check or the upgrade check; sub-devices
                // send the start request directly.
                if (type == DeviceType.MAIN_TYPE) {
                    firmwareUpgrade(bean);
                } else {
                    firmwareUpgradeChild();
                }
                break;
        }
    }

    /**
     * Must be called before the fragment initialises, since init reads all three fields to build
     * the screen.
     */
    public void setInitData(FirmwareUpgradeBean bean, DeviceInfoBean mDeviceInfoBean, DeviceType type) {
        this.bean = bean;
        this.mDeviceInfoBean = mDeviceInfoBean;
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.update_firmware_info_layout;
    }

    @Override
    public Class<UpdateFirmwareInfoViewModel> getModelClass() {
        return UpdateFirmwareInfoViewModel.class;
    }

    @Override
    protected void init() {
        // Registering under TAG routes device responses to handleMessage; onDestroyView removes
        // the same registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        List<FirmwareUpgradeBean.LogListBean> logList = bean.getLogList();
        // A missing list is created and stored back in the bean so the adapter and the bean share
        // one list.
        if (logList == null) {
            logList = new ArrayList<>();
            bean.setLogList(logList);
        }
        // An empty log gets one default entry, the "fix known problems" text at level 1, so the
        // list is never shown blank.
        if (logList.size() == 0) {
            FirmwareUpgradeBean.LogListBean logListBean = new FirmwareUpgradeBean.LogListBean();
            logListBean.setLog(SeeApplication.getResourcesContext().getResources().getString(R.string.fix_known_problems_improve_user_experience));
            logListBean.setLevel(1);
            logList.add(logListBean);
        }
        // The current version is the device's version and build date joined by a space; for
        // example, version "A" with build date "B" shows "A B".
        if (mDeviceInfoBean != null && mDeviceInfoBean.getDevicePropertyBean() != null) {
            nowVersion = new ObservableField<>(mDeviceInfoBean.getDevicePropertyBean().getDevVersion() + " " + mDeviceInfoBean.getDevicePropertyBean().getBuildDate());
            getViewDataBinding().setNowVersion(nowVersion);
        } else {
            // Without its own property data, a sub-device whose parent is a gun-ball device shows
            // the parent's version; if the parent also lacks property data, nowVersion is left
            // unset.
            if (mDeviceInfoBean != null && !TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId()) && DevicePkTypeUtil.isGunBall(DeviceListController.getInstance().getDeviceInfoBean(mDeviceInfoBean.getFatherDeviceId()))) {
                DeviceInfoBean fatherDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(mDeviceInfoBean.getFatherDeviceId());
                if (fatherDeviceInfoBean.getDevicePropertyBean() != null) {
                    nowVersion = new ObservableField<>(fatherDeviceInfoBean.getDevicePropertyBean().getDevVersion() + " " + fatherDeviceInfoBean.getDevicePropertyBean().getBuildDate());
                    getViewDataBinding().setNowVersion(nowVersion);
                }
            } else {
                // Any other case shows an empty current version.
                nowVersion = new ObservableField<>("");
                getViewDataBinding().setNowVersion(nowVersion);
            }

        }

        // A null bean shows a single space as the new version, otherwise version and build date
        // joined by a space.
        if (bean != null) {
            newVersion = new ObservableField<>(bean.getVersion() + " " + bean.getBuildDate());
        } else {
            newVersion = new ObservableField<>(" ");
        }
        getViewDataBinding().setNewVersion(newVersion);
        updateFirmwareInfoAdapter = new UpdateFirmwareInfoAdapter();
        updateFirmwareInfoAdapter.setData(logList);
        getViewDataBinding().rv.setAdapter(updateFirmwareInfoAdapter);

        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.firmware_upgrade_title_up), this);
        getViewDataBinding().tv.setOnClickListener(this);
        // Reset on each init so back handling starts from the plain log view.
        status = FirmwareUpgradeStatus.LOGS;
    }

    /**
     * 开始升级
     *
     * @param bean
     */
    public void firmwareUpgrade(FirmwareUpgradeBean bean) {
        // An NVR first asks for its disk list and only sends the upgrade check once a disk is
        // found; other devices send the check at once.
        if (mDeviceInfoBean.getDeviceListType() == IntegerConstantResource.DEVICE_TYPE_NVR) {
            getDiskInfoForUpdata();//升级NVR时，先读取硬盘是否存在，再进行升级固件的请求
        } else {
            deviceFirmwareUpgradeCheck(mDeviceInfoBean, bean.getVersion(), bean.getBuildDate(), bean.getFileSize(), bean.getMd5(), bean.getUri());
        }

    }

    /**
     * 获取硬盘信息，
     */
    public void getDiskInfoForUpdata() {
        // Nothing is sent before the view model exists, so the click has no effect then.
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            // The request body is a JSON map whose Data entry is an empty AlarmMessageBean; its
            // serialised character count is passed as the length.
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", new AlarmMessageBean());
            String json = gson.toJson(map);
            baseViewModel.getDiskInfoForUpdata(mDeviceInfoBean.getDeviceId(), "frmGetHDInfo", json, json.length());
        }
    }

    /**
     * 升级
     *
     * @param deviceInfoBean
     * @param version
     * @param buildDate
     * @param fileSize
     * @param md5
     * @param uri
     */
    public void deviceFirmwareUpgradeCheck(DeviceInfoBean deviceInfoBean, String version, String buildDate, int fileSize, String md5, String uri) {
        // The reply comes back as DEVICE_FIRMWARE_UPGRADE_CHECK in handleMessage; a result code of
        // 0 opens the progress view and starts polling.
        baseViewModel.deviceFirmwareUpgradeCheck(deviceInfoBean.getDeviceId(), version, buildDate, fileSize, md5, uri);
    }

    /**
     * Answers arrive as DEVICE_FIRMWARE_UPGRADE_PROGRESS in handleMessage.
     */
    private void deviceFirmwareUpgradeProgress(DeviceInfoBean deviceInfoBean) {
        Log.e(TAG, "deviceFirmwareUpgradeProgress");
        baseViewModel.deviceFirmwareUpgradeProgress(deviceInfoBean.getDeviceId());
    }

    /**
     * Answers arrive as FIRMWARE_CHILD_GET_UPDATA_PRO in handleMessage.
     */
    private void deviceFirmwareChildUpgradeProgress(DeviceInfoBean deviceInfoBean) {
        baseViewModel.deviceFirmwareChildUpgradeProgress(deviceInfoBean.getDeviceId());
    }

    /**
     * 子设备-开始升级操作
     */
    public void firmwareUpgradeChild() {
        // A successful reply arrives as FIRMWARE_CHILD_STRAT_UPDATA with result code 0, which
        // opens the progress view and sends the first child progress query.
        if (baseViewModel != null) {
            baseViewModel.firmwareUpgradeStart(mDeviceInfoBean.getDeviceId());
        }
    }

    /**
     * 定时查询升级进度
     */
    Handler mUpdataFirmwareHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The type set by setInitData picks the main or sub-device progress query.
            if (type == DeviceType.MAIN_TYPE) {
                deviceFirmwareUpgradeProgress(mDeviceInfoBean);
            } else {
                deviceFirmwareChildUpgradeProgress(mDeviceInfoBean);
            }
        }
    };

    /**
     * Delay in milliseconds between one progress answer and the next query.
     */
    int deviceFirmwareUpgradeProgressSleepTime = 3000;
    /**
     * Allows one warning before leaving during an upgrade; creatFirmwareUpgradeProgerssFragment
     * sets it back to true.
     */
    boolean exit = true;

    public UpdateFirmwareInfoFragment() {
    }

    /**
     * Returns true when the press was handled here, false to let normal back handling proceed.
     */
    @Override
    public boolean onBackPressed() {
        // After a failure, the first back press removes the child fragment in R.id.fl and the next
        // one leaves the screen.
        if (status == FirmwareUpgradeStatus.ERROR) {
            if (getFragment(R.id.fl) != null) {
                removeFragment(R.id.fl);
                return true;
            } else {
                return false;
            }
        } else if (status == FirmwareUpgradeStatus.UPDATAING) {
            // While upgrading, the first press only shows a wait message and clears exit; a second
            // press is let through.
            if (exit) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.firmware_upgrade_waiting));
                exit = false;
                return true;
            } else {
                return false;
            }
        } else {
            // Otherwise back behaves like the title's back button: after a finished main-device
            // upgrade the whole fragment list is cleared.
            if (FragmentCheckUtil.fragmentIsAdd(updateFirmwareResultFragment) && type == DeviceType.MAIN_TYPE) {
                ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }


    /**
     * Every branch returns false, including the early return for an empty disk reply.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.DEVICE_OFFLINE://设备离线
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_offline));
                ((MainAcitivty) mActivity).cancleLoadDialog();
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_CHECK://固件升级检测
                // Only replies with arg1 of 0 are read; any other arg1 is ignored, with no message
                // and no retry.
                if (msg.arg1 == 0) {
                    FirmwareUpgradeCheckBean firmwareUpgradeCheckBean = (FirmwareUpgradeCheckBean) msg.obj;
                    int status = firmwareUpgradeCheckBean.getResultCode();
                    // Result code 0 opens the progress view and sends the first progress query; 23
                    // only shows that an upgrade is already running; any other code shows a
                    // generic error with the code appended.
                    switch (status) {
                        case 0:
                            creatFirmwareUpgradeProgerssFragment();
                            deviceFirmwareUpgradeProgress(mDeviceInfoBean);
                            break;
                        case 23://升级中
                            ToastUtils.getToastUtils().showToast(mActivity, SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_uping));
                            break;
                        case 1:
                        default:
                            ToastUtils.getToastUtils().showToast(mActivity, SeeApplication.getResourcesContext().getResources().getString(R.string.http_error_code_1001) + "" + SeeApplication.getResourcesContext().getResources().getString(R.string.error_code) + String.valueOf(status));//提示对应错误号信息
                            break;
                    }
                }
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS://查询设备升级进度
                // An arg1 of 1 marks a failed query; any other value carries a progress bean and
                // clears the fail counter.
                if (msg.arg1 != 1) {
                    deviceFirmwareUpgradeProgressFailCount = 0;
                    FirmwareUpgradeProgressBean firmwareUpgradeProgressBean = (FirmwareUpgradeProgressBean) msg.obj;
                    // Statuses 1 and 8 show an exception title and toast; the suffix comes from
                    // getErrorMessage, so status 8 shows the exception text followed by ":" and
                    // the upgrade-failed text.
                    if (firmwareUpgradeProgressBean.getStatus() == 1 || firmwareUpgradeProgressBean.getStatus() == 8) {
                        String message = getErrorMessage(firmwareUpgradeProgressBean.getStatus());
                        if (FragmentCheckUtil.fragmentIsAdd(updateFirmwareProgerssFragment)) {
                            updateFirmwareProgerssFragment.setTitleProgress(new StringBuilder().append(mActivity.getResources().getString(R.string.firmware_upgrade_exception)).append(TextUtils.isEmpty(message) ? "" : (":" + message)).toString(), -1);
                        }
                        ToastUtils.getToastUtils().showToast(mActivity, new StringBuilder().append(mActivity.getResources().getString(R.string.firmware_upgrade_exception)).append(TextUtils.isEmpty(message) ? "" : (":" + message)).toString());
                    } else if (firmwareUpgradeProgressBean.getStatus() == 2) {
                        updataFirmwareUpgrade(0, 7, 100);
                    } else {
                        updataFirmwareUpgrade(firmwareUpgradeProgressBean.getResultCode(), firmwareUpgradeProgressBean.getStatus(), firmwareUpgradeProgressBean.getProgress());
                    }
                } else {
                    // The counter is shared with the sub-device paths and is cleared by every good
                    // answer.
                    deviceFirmwareUpgradeProgressFailCount++;//更新失败次数
                    // Five failed queries in a row each schedule a retry 3000 ms later; the sixth
                    // makes the count 6, which stops polling and sets ERROR, so a dead device ends
                    // the upgrade view after about 15 seconds.
                    if (deviceFirmwareUpgradeProgressFailCount > 5) {//失败超过5次，停止查询并提示异常
                        deviceFirmwareUpgradeProgressFailCount = 0;
                        mUpdataFirmwareHandler.removeCallbacksAndMessages(null);
                        Log.e(TAG, "mUpdataFirmwareHandler1");
                        status = FirmwareUpgradeStatus.ERROR;
                        if (FragmentCheckUtil.fragmentIsAdd(updateFirmwareProgerssFragment)) {
                            updateFirmwareProgerssFragment.setTitleProgress(mActivity.getResources().getString(R.string.firmware_upgrade_exception), -1);
                        }
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.firmware_upgrade_exception));
                    } else {
                        delayToSend();
                    }
                }
                break;
            case EventType.GET_DISK_INFO_FOR_UPDATA://获取硬盘信息
                if (msg.arg1 == 0) {
                    Disk4NVRParam disk4NVRParam = (Disk4NVRParam) msg.obj;
                    // An empty reply or a missing disk list leaves the upgrade unsent without any
                    // message.
                    if (null == disk4NVRParam || null == disk4NVRParam.getData() || null == disk4NVRParam.getData() || null == disk4NVRParam.getData().getHDInfoList()) {
                        return false;
                    }
                    List<Disk4NVRParam.DataBean.HDInfoListBean> getHDInfoList = disk4NVRParam.getData().getHDInfoList();
                    boolean isExistHardDrive = false;
                    // A disk counts as present only if its capacity is above zero; a list whose
                    // disks all report 0 is treated as having no disk.
                    for (int i = 0; i < getHDInfoList.size(); i++) {
                        if(getHDInfoList.get(i).getCapacity()>0){
                            isExistHardDrive = true;
                            break;
                        }
                    }
                    // The check is sent with the same bean fields as firmwareUpgrade uses for
                    // devices that are not NVRs.
                    if (isExistHardDrive) {
                        deviceFirmwareUpgradeCheck(mDeviceInfoBean, bean.getVersion(), bean.getBuildDate(), bean.getFileSize(), bean.getMd5(), bean.getUri());
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_check_hard_disk_installed));
                    }
                }
                break;
            case EventType.FIRMWARE_CHILD_STRAT_UPDATA://子设备开始升级
                if (msg.arg1 == 0) {
                    FirmwareChildProgressBean firmwareChildProgressBean = (FirmwareChildProgressBean) msg.obj;
                    // Any nonzero result code shows a call error and leaves the upgrade view
                    // closed.
                    if (!(firmwareChildProgressBean.getResultCode() == 0)) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.channel_firmware_upgrade_call_abnormal));
                    } else {
                        creatFirmwareUpgradeProgerssFragment();
                        deviceFirmwareChildUpgradeProgress(mDeviceInfoBean);
                    }
                }
                break;
            case EventType.FIRMWARE_CHILD_GET_UPDATA_PRO://子设备查询设备升级进度
                // For sub-devices arg1 of 1 marks a failed query, handled with the same
                // six-failure limit as the main-device path.
                if (msg.arg1 == 1) {
                    deviceFirmwareUpgradeProgressFailCount++;//更新失败次数
                    if (deviceFirmwareUpgradeProgressFailCount > 5) {//失败超过5次，停止查询并提示异常
                        deviceFirmwareUpgradeProgressFailCount = 0;
                        mUpdataFirmwareHandler.removeCallbacksAndMessages(null);
                        Log.e(TAG, "mUpdataFirmwareHandler2");
                        status = FirmwareUpgradeStatus.ERROR;
                        if (FragmentCheckUtil.fragmentIsAdd(updateFirmwareProgerssFragment)) {
                            updateFirmwareProgerssFragment.setTitleProgress(mActivity.getResources().getString(R.string.channel_firmware_upgrade_exception), -1);
                        }
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.channel_firmware_upgrade_exception));
                    } else {
                        delayToSend();
                    }
                } else {
                    deviceFirmwareUpgradeProgressFailCount = 0;//更新失败次数归零
                    FirmwareChildProgressBean bean = (FirmwareChildProgressBean) msg.obj;
                    // A bean with any of the three values null counts as a failed query instead of
                    // an answer.
                    if (bean != null && bean.getUpgradeStatus() != null && bean.getResultCode() != null && bean.getUpgradePercent() != null) {
                        // Upgrade statuses above 7 are failures: polling stops, status becomes
                        // ERROR and getChildErrorMessage supplies an optional suffix after ":".
                        if (bean.getUpgradeStatus() > 7) {
                            deviceFirmwareUpgradeProgressFailCount = 0;//更新失败次数归零
                            mUpdataFirmwareHandler.removeCallbacksAndMessages(null);
                            Log.e(TAG, "mUpdataFirmwareHandler3");
                            status = FirmwareUpgradeStatus.ERROR;
                            String message = getChildErrorMessage(bean.getUpgradeStatus());
                            if (FragmentCheckUtil.fragmentIsAdd(updateFirmwareProgerssFragment)) {
                                updateFirmwareProgerssFragment.setTitleProgress(new StringBuilder().append(mActivity.getResources().getString(R.string.channel_firmware_upgrade_exception)).append(TextUtils.isEmpty(message) ? "" : (":" + message)).toString(), -1);
                            }
                            ToastUtils.getToastUtils().showToast(mActivity, new StringBuilder().append(mActivity.getResources().getString(R.string.channel_firmware_upgrade_exception)).append(TextUtils.isEmpty(message) ? "" : (":" + message)).toString());
                        } else {
                            // Statuses 0 to 7 are passed on with the device's result code and
                            // percentage.
                            updataFirmwareUpgrade(bean.getResultCode(), bean.getUpgradeStatus(), bean.getUpgradePercent());
                        }
                    } else {
                        deviceFirmwareUpgradeProgressFailCount++;//更新失败次数
                        // Six incomplete answers in a row end polling with a connection timeout
                        // message instead of an upgrade exception.
                        if (deviceFirmwareUpgradeProgressFailCount > 5) {//失败超过5次，停止查询并提示超时
                            mUpdataFirmwareHandler.removeCallbacksAndMessages(null);
                            Log.e(TAG, "mUpdataFirmwareHandler4");
                            status = FirmwareUpgradeStatus.ERROR;
                            if (FragmentCheckUtil.fragmentIsAdd(updateFirmwareProgerssFragment)) {
                                updateFirmwareProgerssFragment.setTitleProgress(mActivity.getResources().getString(R.string.network_connection_timeout), -1);
                            }
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.network_connection_timeout));
                        } else {
                            delayToSend();
                        }
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Maps child failure statuses 8 to 12 to readable texts; every other value gives an empty
     * string, so callers then append no ":" suffix.
     */
    private String getChildErrorMessage(Integer upgradeStatus) {
        switch (upgradeStatus) {
            case 8://磁盘未检测到
                return mActivity.getResources().getString(R.string.hard_drive_not_detected);
            case 9://升级失败请重试
                return mActivity.getResources().getString(R.string.upgrade_failed_please_try_again);
            case 10://下载升级失败
                return mActivity.getResources().getString(R.string.download_failed);
            case 11://升级和设备不匹配
                return mActivity.getResources().getString(R.string.upgrade_file_mismatch);
            case 12://升级失败未知异常
                return mActivity.getResources().getString(R.string.upgrade_failed_with_unknown_error);
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            default:
                return "";
        }
    }

    /**
     * Only statuses 1 and 8 get a text; all others return an empty string, which callers treat as
     * no suffix.
     */
    private String getErrorMessage(Integer status) {
        switch (status) {
            case 8:
                return mActivity.getResources().getString(R.string.upgrade_fail);
            case 1:
                return mActivity.getResources().getString(R.string.upgrade_not_supported);
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            default:
                return "";
        }
    }

    //查询进度失败次数
    int deviceFirmwareUpgradeProgressFailCount = 0;

    /**
     * 升级进度
     *
     * @param status
     * @param progress
     */
    private void updataFirmwareUpgrade(int code, int status, int progress) {
        switch (code) {
            case 0:
                // For main devices, statuses 0, 3, 4 and 5 set their title and schedule the next
                // query.
                if (type == DeviceType.MAIN_TYPE) {
                    switch (status) {
                        case 0://准备升级
                            // If the progress fragment was never created, the method returns
                            // before scheduling, so polling stops.
                            if (updateFirmwareProgerssFragment == null) {
                                return;
                            }
                            updateFirmwareProgerssFragment.setTitleProgress(SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_up_prepare));
                            delayToSend();
                            break;
                        case 1://拉取升级包
                            break;
                        case 2://下载升级包
                            break;
                        case 3://验证升级包
                            if (updateFirmwareProgerssFragment == null) {
                                return;
                            }
                            updateFirmwareProgerssFragment.setTitleProgress(SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_up_check));
                            delayToSend();

                            break;
                        case 4://下载完成
                            if (updateFirmwareProgerssFragment == null) {
                                return;
                            }
                            updateFirmwareProgerssFragment.setTitleProgress(SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_dowloading));
                            delayToSend();
                            break;
                        case 5://校验升级包
                            if (updateFirmwareProgerssFragment == null) {
                                return;
                            }
                            updateFirmwareProgerssFragment.setTitleProgress(SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_up_check_md5));
                            delayToSend();
                            break;
                        case 6://开始升级系统
                        case 7://升级系统中
                            if (updateFirmwareProgerssFragment == null) {
                                return;
                            }
                            // Reaching 100 percent cancels polling, shows the finished title and
                            // toast, clears the device's upgrading flag, swaps in the result
                            // fragment and asks the device list screen to reload.
                            if (progress >= 100) {
                                mUpdataFirmwareHandler.removeCallbacksAndMessages(null);
                                Log.e(TAG, "mUpdataFirmwareHandler6");
                                updateFirmwareProgerssFragment.setTitleProgress(SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_up_over), -2);
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.firmware_upgrade_up_over));
                                if (mDeviceInfoBean != null && mDeviceInfoBean.getDevicePropertyBean() != null) {
                                    mDeviceInfoBean.getDevicePropertyBean().setUpgradeStatus(false);
                                }
                                creatFirmwareUpgradeSuccessFragment();
                                // The message is addressed by the tag the device list screen
                                // registers with on the bus.
                                LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2));
                            } else {
                                // Below 100 percent the upgrading title is shown and another query
                                // is scheduled.
                                updateFirmwareProgerssFragment.setTitleProgress(SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_uping));
                                delayToSend();
                            }
                            break;

                    }
                } else {
                    // Sub-devices with statuses 0 to 6 only choose a title here; the shared code
                    // after the switch shows it and schedules the next query.
                    String title = "";
                    switch (status) {
                        case 0://开始检测通道固件
                            title = SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_child_checking);
                            break;
                        case 1://开始下载升级包
                            title = SeeApplication.getResourcesContext().getResources().getString(R.string.start_downloading_upgrade_package);
                            break;
                        case 2://下载升级包中
                            title = SeeApplication.getResourcesContext().getResources().getString(R.string.downloading_upgrade_package);
                            break;
                        case 3://升级包下载完成
                            title = SeeApplication.getResourcesContext().getResources().getString(R.string.download_successful);
                            break;
                        case 4://准备升级
                            title = SeeApplication.getResourcesContext().getResources().getString(R.string.ready_upgrade);
                            break;
                        case 5://开始升级
                            title = SeeApplication.getResourcesContext().getResources().getString(R.string.start_upgrade);
                            break;
                        case 6://升级中
                            title = SeeApplication.getResourcesContext().getResources().getString(R.string.during_upgrade);
                            break;
                        case 7://升级结束  请查看升级进度
                            if (updateFirmwareProgerssFragment == null) {
                                return;
                            }
                            // Completion mirrors the main-device path except that the device list
                            // is not asked to reload.
                            if (progress >= 100) {
                                mUpdataFirmwareHandler.removeCallbacksAndMessages(null);
                                Log.e(TAG, "mUpdataFirmwareHandler7");
                                updateFirmwareProgerssFragment.setTitleProgress(SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_up_over), -2);
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.firmware_upgrade_up_over));
                                if (mDeviceInfoBean != null && mDeviceInfoBean.getDevicePropertyBean() != null) {
                                    mDeviceInfoBean.getDevicePropertyBean().setUpgradeStatus(false);
                                }
                                creatFirmwareUpgradeSuccessFragment();
                            } else {
                                updateFirmwareProgerssFragment.setTitleProgress(SeeApplication.getResourcesContext().getResources().getString(R.string.firmware_upgrade_uping));
                                delayToSend();
                            }
                            // Status 7 and any unknown status return here, so they skip the shared
                            // title update and scheduling below.
                            return;
                        default:
                            return;
                    }
                    // Without a progress fragment the chosen title is dropped and no further query
                    // is scheduled.
                    if (updateFirmwareProgerssFragment == null) {
                        return;
                    }
                    updateFirmwareProgerssFragment.setTitleProgress(title);
                    delayToSend();

                }
                break;
            default:
                break;
        }
    }

    //延时查询升级进度
    void delayToSend() {
        mUpdataFirmwareHandler.sendEmptyMessageDelayed(0, deviceFirmwareUpgradeProgressSleepTime);
    }

    private void creatFirmwareUpgradeProgerssFragment() {
        // Entering the upgrading state also re-arms the one-time back warning.
        status = FirmwareUpgradeStatus.UPDATAING;
        exit = true;
        // The same instance is reused across attempts; it is added only when not already attached,
        // so a repeated start does not stack a second copy.
        if (updateFirmwareProgerssFragment == null) {
            updateFirmwareProgerssFragment = new UpdateFirmwareProgerssFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(updateFirmwareProgerssFragment)) {
            addFragment(updateFirmwareProgerssFragment, R.id.fl, "UpdateFirmwareProgerssFragment");
        }
    }

    private void creatFirmwareUpgradeSuccessFragment() {
        // Marks the upgrade finished, which changes what back presses do.
        status = FirmwareUpgradeStatus.UPDATA_END;
        if (updateFirmwareResultFragment == null) {
            updateFirmwareResultFragment = new UpdateFirmwareResultFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(updateFirmwareResultFragment)) {
            // Replace rather than add, so the result view takes the place of the progress view in
            // R.id.fl.
            replaceFragment(updateFirmwareResultFragment, R.id.fl, "UpdateFirmwareResultFragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in init so bus messages stop reaching this fragment once
        // its view is gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
    }
}
