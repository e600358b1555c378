/*
 * Shows the settings menu for one directly connected device or device channel and routes each menu
 * item to a child screen, a confirmation dialog or a view-model request. The caller must hand in
 * the device through setDevice before init runs, because init reads deviceInfoBean at once. init
 * registers on the message bus, builds a provisional list, shows a loading dialog and asks the
 * view model for the device type. The reply in handleMessage sets isXhrDevice, recomputes type and
 * rebuilds the list. Confirmations come back through selectTrue as integer codes, and operation
 * results come back as bus messages that handleMessage turns into toasts and screen removal.
 */
package com.i8h.ipconnection.ui;

import android.content.res.Resources;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ViewModel.I8hDeviceSetViewModel;
import com.i8h.ipconnection.bean.I8HChildDeviceInfoBean;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.i8h.ipconnection.util.I8HPermissionUtils;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AdvancedConfigAdapter;
import com.galrafen.yun.bean.DeviceSetItemBean;
import com.galrafen.yun.bean.Disk4NVRParam;
import com.galrafen.yun.bean.DiskParam;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hDeviceSetLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.ContextScrollDialogFragment;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.LoadDialog;
import com.galrafen.yun.view.TitleViewForMediaPlay;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * Child screens and dialogs are all stacked in the R.id.fl container, which onBackPressed unwinds
 * one at a time. The fragment is its own listener for title clicks, menu items, both dialog kinds,
 * bus messages and the loading dialog.
 */
public class I8hDeviceSetFragment extends BaseViewModelFragment<I8hDeviceSetViewModel, I8hDeviceSetLayoutBinding>
        implements TitleViewForMediaPlay.TitleClick, AdvancedConfigAdapter.ItemClick,
        ContextDialogFragment.Click,
        ContextScrollDialogFragment.Click, LiveDataBusController.LiveDataBusCallBack, LoadDialog.LoadDialogListener {
    public static final String TAG = "I8hDeviceSetFragment";
    public static final int TYPE_IPC = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_NVR = 2;
    public static final int TYPE_NVR_IPC = 3;
    public static final int TYPE_NVR_WIFI = 4;
    public static final int TYPE_UNKNOWN = 5;
    /**
     * Selects which menu the list shows, and is one of the TYPE_ constants above. It stays
     * TYPE_IPC until setDevice or the device-type reply changes it. Once it is TYPE_UNKNOWN,
     * setDevice no longer recomputes it.
     */
    private int type = TYPE_IPC;
    private AdvancedConfigAdapter adapter;
    private DeviceSetFragmentHelp devcieBaseInfoFragmentHelp;

    /**
     * The device being configured. It is passed to every child screen and view-model call, so a
     * null value fails in init.
     */
    private I8HDeviceInfo deviceInfoBean;
    private I8hEditDeviceNickNameFragment editDeviceNickNameFragment;
    /**
     * Stays false until the device-type reply arrives. It then decides the WiFi menus, the disk
     * screen that opens and the extra deletion after a full restore.
     */
    private boolean isXhrDevice = false;

    /**
     * Created lazily by showLoadDialog and dismissed when the device-type reply arrives.
     */
    private LoadDialog dialog;


    /**
     * Picks the helper's enum list for the current type, turns it into item beans and replaces the
     * adapter contents. If type matches no case, data stays the empty list and the menu is
     * cleared. It is called once from init with the provisional type and again after the
     * device-type reply, so adapter and helper must already exist.
     */
    private void initItemBean() {
        List<DeviceSetItemBean> data = new ArrayList<>();
        List<DeviceSetFragmentHelp.BaseType> baseTypeList;
        switch (type) {
            case TYPE_WIFI:
                baseTypeList = devcieBaseInfoFragmentHelp.createI8hWifiEnum();
                data = devcieBaseInfoFragmentHelp.createI8hBaseBean(baseTypeList);
                break;
            case TYPE_IPC:
                baseTypeList = devcieBaseInfoFragmentHelp.createI8hEnum();
                data = devcieBaseInfoFragmentHelp.createI8hBaseBean(baseTypeList);
                break;
            case TYPE_NVR_WIFI:
                baseTypeList = devcieBaseInfoFragmentHelp.createI8hNvrSonWifiEnum();
                data = devcieBaseInfoFragmentHelp.createI8hBaseBean(baseTypeList);
                break;
            case TYPE_NVR:
                baseTypeList = devcieBaseInfoFragmentHelp.createI8hNvrEnum();
                data = devcieBaseInfoFragmentHelp.createI8hBaseBean(baseTypeList);
                break;
            case TYPE_NVR_IPC:
                baseTypeList = devcieBaseInfoFragmentHelp.createI8hNvrSonEnum();
                data = devcieBaseInfoFragmentHelp.createI8hBaseBean(baseTypeList);
                break;
            case TYPE_UNKNOWN:
                // For an unknown device, the helper is told only whether this is a channel, which
                // here means channelNO is not -1.
                baseTypeList = devcieBaseInfoFragmentHelp.createI8hOtherEnum(deviceInfoBean.getChannelNO() != -1);
                data = devcieBaseInfoFragmentHelp.createI8hBaseBean(baseTypeList);
                break;
        }
        // notifyDataSetChanged redraws the whole list, because the old and new lists can differ
        // entirely in length and content.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }


    /**
     * Opens a scrolling confirmation dialog 260dp wide and 120dp high. The code given here comes
     * back unchanged in selectTrue when the user confirms. It is added under
     * ContextDialogFragment.TAG like the fixed dialogs, and onBackPressed removes either kind.
     */
    private void creatDialog(int type, String name) {
        ContextScrollDialogFragment contextDialogFragment = ContextScrollDialogFragment.getInstance();
        int height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120);
        int[] rect = {mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), height};
        contextDialogFragment.setInit(mActivity.getResources().getString(R.string.kind_tips), new SpannableString(name),
                rect, true, true, false, this, type);
        addNoAnimFragment(contextDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }


    /**
     * Builds a new info screen on each call and keeps it in the field. setInfo and the add step
     * run only when FragmentCheckUtil reports the new instance as not yet added.
     */
    private void creatI8HDevcieBaseInfoFragment() {
        i8HDevcieBaseInfoFragment = new I8HDevcieBaseInfoFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(i8HDevcieBaseInfoFragment)) {
            i8HDevcieBaseInfoFragment.setInfo(deviceInfoBean);
            addFragment(i8HDevcieBaseInfoFragment, R.id.fl, "DevcieBaseInfoFragment");
        }
    }

    /**
     * Holds the most recently created about-device screen.
     */
    private I8HDevcieBaseInfoFragment i8HDevcieBaseInfoFragment;

    private void createAboutChannel() {
        I8HDeviceChannelInfoFragment i8HDeviceChannelInfoFragment = new I8HDeviceChannelInfoFragment();
        i8HDeviceChannelInfoFragment.setDeviceInfo(deviceInfoBean);
        if (!FragmentCheckUtil.fragmentIsAdd(i8HDeviceChannelInfoFragment)) {
            addFragment(i8HDeviceChannelInfoFragment, R.id.fl, "I8HDeviceChannelInfoFragment");
        }
    }


    /**
     * Unlike the other screens, the nickname editor is made once and reused. If it is already
     * added, it is neither re-added nor given the current device again.
     */
    private void createDeviceName() {
        if (editDeviceNickNameFragment == null) {
            editDeviceNickNameFragment = new I8hEditDeviceNickNameFragment();
        }
        // setInfo is called before each add, so the editor shows the device as it is when
        // reopened.
        if (!FragmentCheckUtil.fragmentIsAdd(editDeviceNickNameFragment)) {
            editDeviceNickNameFragment.setInfo(deviceInfoBean);
            addFragment(editDeviceNickNameFragment, R.id.fl, "I8hEditDeviceNickNameFragment");
        }
    }


    /**
     * Same as creatDialog, but uses the non-scrolling dialog with a 160dp height for the longer
     * restore warnings (codes 2 and 3).
     */
    private void createDialog160(int type, String name) {
        ContextDialogFragment contextDialogFragment = ContextDialogFragment.getInstance();
        int height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
        int[] rect = {mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), height};
        contextDialogFragment.setInit(mActivity.getResources().getString(R.string.kind_tips), new SpannableString(name),
                rect, true, true, false, this, type);
        addNoAnimFragment(contextDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }


    /**
     * Delegates to the host activity, so mActivity must be an IpConnectionActivity or the cast
     * throws. The same holds for createTimeZoneFragment and every other activity cast here.
     */
    private void createDiskManageFragment() {
        ((IpConnectionActivity) mActivity).createDiskManageFragment(deviceInfoBean, null);
    }

    /**
     * The create methods for the drive, image, lighting, OSD and sound screens all follow one
     * pattern. Each builds a fresh screen, gives it the device, then adds it to R.id.fl if
     * FragmentCheckUtil reports it as not added.
     */
    private void createDriveSetFragment() {
        I8HDriveSetFragment i8HDriveSetFragment = new I8HDriveSetFragment();
        i8HDriveSetFragment.setDeviceInfo(deviceInfoBean);
        if (!FragmentCheckUtil.fragmentIsAdd(i8HDriveSetFragment)) {
            addFragment(i8HDriveSetFragment, R.id.fl, "I8HDriveSetFragment");
        }
    }

    private void createImageConfigFragment() {
        I8HDeviceVideoFlipFragment i8HDeviceVideoFlipFragment = new I8HDeviceVideoFlipFragment();
        i8HDeviceVideoFlipFragment.setDeviceInfo(deviceInfoBean);
        if (!FragmentCheckUtil.fragmentIsAdd(i8HDeviceVideoFlipFragment)) {
            addFragment(i8HDeviceVideoFlipFragment, R.id.fl, "I8HDeviceVideoFlipFragment");
        }
    }

    private void createLightingConfigFragment() {
        I8HDeviceLightingConfigFragment i8HDeviceLightingConfigFragment = new I8HDeviceLightingConfigFragment();
        i8HDeviceLightingConfigFragment.setDeviceInfo(deviceInfoBean);
        if (!FragmentCheckUtil.fragmentIsAdd(i8HDeviceLightingConfigFragment)) {
            addFragment(i8HDeviceLightingConfigFragment, R.id.fl, "I8HDeviceLightingConfigFragment");
        }
    }

    private void createOsdFragment() {
        I8HDeviceOsdConfigFragment i8HDeviceOsdConfigFragment = new I8HDeviceOsdConfigFragment();
        i8HDeviceOsdConfigFragment.setDeviceInfo(deviceInfoBean);
        if (!FragmentCheckUtil.fragmentIsAdd(i8HDeviceOsdConfigFragment)) {
            addFragment(i8HDeviceOsdConfigFragment, R.id.fl, "I8HDeviceOsdConfigFragment");
        }
    }

    private void createSoundConfigFragment() {
        I8HDeviceSoundConfigFragment i8HDeviceSoundConfigFragment = new I8HDeviceSoundConfigFragment();
        i8HDeviceSoundConfigFragment.setDeviceInfo(deviceInfoBean);
        if (!FragmentCheckUtil.fragmentIsAdd(i8HDeviceSoundConfigFragment)) {
            addFragment(i8HDeviceSoundConfigFragment, R.id.fl, "I8HDeviceSoundConfigFragment");
        }
    }

    private void createTimeZoneFragment() {
        ((IpConnectionActivity) mActivity).createDeviceTimeSetFragment(deviceInfoBean);
    }


    /**
     * Fixed 120dp confirmation dialog. Its parameter order (text, then code) is the reverse of
     * creatDialog and createDialog160.
     */
    public void creatSureCancleDialog(String name, int type) {
        ContextDialogFragment contextDialogFragment = ContextDialogFragment.getInstance();
        int height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120);
        int[] rect = {mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), height};
        contextDialogFragment.setInit(mActivity.getResources().getString(R.string.kind_tips), new SpannableString(name),
                rect, true, true, false, this, type);
        addNoAnimFragment(contextDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }

    public void createAdvancedConfigFragment() {
        I8HAdvancedConfigFragment advancedConfigFragment = new I8HAdvancedConfigFragment();
        advancedConfigFragment.setDeviceInfo(deviceInfoBean);
        if (!FragmentCheckUtil.fragmentIsAdd(advancedConfigFragment)) {
            addFragment(advancedConfigFragment, R.id.fl, "I8HAdvancedConfigFragment");
        }
    }

    public void createVideoSetFragment() {
        I8HVideoSetFragment devicesetVideoSetFragment = new I8HVideoSetFragment();
        devicesetVideoSetFragment.setDeviceInfoBean(deviceInfoBean);
        if (!FragmentCheckUtil.fragmentIsAdd(devicesetVideoSetFragment)) {
            addFragment(devicesetVideoSetFragment, R.id.fl, "DeviceConfigVideoSetFragment");
        }
    }

    public void createWifiDeviceVideoManageFragment() {
        I8HWifiDeviceVideoManageFragment wifiDeviceVideoManageFragment = new I8HWifiDeviceVideoManageFragment();
        wifiDeviceVideoManageFragment.setInfoBean(deviceInfoBean);
        if (!FragmentCheckUtil.fragmentIsAdd(wifiDeviceVideoManageFragment)) {
            addFragment(wifiDeviceVideoManageFragment, R.id.fl, "WifiDeviceVideoManageFragment");
        }
    }

    /**
     * Reboots through the device's operator. Its result is handled under
     * I8H_DEVICE_SET_DEVICE_REBOOT in handleMessage.
     */
    public void deviceReboot() {
        baseViewModel.deviceReboot(deviceInfoBean.getOperator());
    }

    /**
     * Loading-dialog dismissal needs no further action, since the device-type reply drives the
     * screen.
     */
    @Override
    public void dismiss() {

    }

    @Override
    public void onFastClick(View v) {

    }


    /**
     * The back button behaves like the system back, and onBackPressed first pops any child screen.
     * The delete button is shown only for a standalone device and asks for confirmation with code
     * -1.
     */
    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.delete:
                creatSureCancleDialog(mActivity.getResources().getString(R.string.is_delet_device), -1);
                break;
        }

    }

    /**
     * 获取高级配置数据
     */
    public List<DeviceSetItemBean> getAdvancedDataList() {
        // Only the WiFi, IPC, channel and WiFi-channel types have an advanced list. For TYPE_NVR
        // and TYPE_UNKNOWN the empty list is returned.
        List<DeviceSetItemBean> data = new ArrayList<>();
        switch (type) {
            case TYPE_WIFI:
                List<DeviceSetFragmentHelp.BaseType> list = devcieBaseInfoFragmentHelp.createI8hAdvancedWifiEnum();
                data = devcieBaseInfoFragmentHelp.createI8hBaseBean(list);
                break;
            case TYPE_IPC:
                List<DeviceSetFragmentHelp.BaseType> baseTypeList = devcieBaseInfoFragmentHelp.createI8hAdvancedIpcEnum();
                data = devcieBaseInfoFragmentHelp.createI8hBaseBean(baseTypeList);
                break;
            case TYPE_NVR_IPC:
                List<DeviceSetFragmentHelp.BaseType> baseTypes = devcieBaseInfoFragmentHelp.createI8hAdvancedNvrIpcEnum();
                data = devcieBaseInfoFragmentHelp.createI8hBaseBean(baseTypes);
                break;
            case TYPE_NVR_WIFI:
                List<DeviceSetFragmentHelp.BaseType> typeList = devcieBaseInfoFragmentHelp.createI8hAdvancedNvrWifiEnum();
                data = devcieBaseInfoFragmentHelp.createI8hBaseBean(typeList);
                break;
        }
        return data;
    }

    /**
     * 重置通道
     */
    public void resetChannel() {
        baseViewModel.resetChannel(deviceInfoBean);
    }

    /**
     * 恢复设备
     *
     * @param type 恢复类型
     */
    public void restoreDevice(String type) {
        // type is passed as given; selectTrue sends "Simple" for code 2 and "All" for code 3.
        baseViewModel.restoreDevice(deviceInfoBean, type);
    }

    /**
     * Maps a confirmed dialog code to its action: -1 delete, 0 reboot, 1 restore defaults, 2
     * simple restore, 3 full restore, 4 channel restart. A code with no case does nothing.
     */
    @Override
    public void selectTrue(int type) {
        switch (type) {
            case -1:
                // Deletion needs no device reply. The device is removed from the controller and
                // the activity clears its stacked screens straight away.
                IPDirectConnectionController.getInstance().deletI8hDeivce(deviceInfoBean);
                ((IpConnectionActivity) mActivity).removeListNoBaseAllFragment();
                break;
            case 0:
                deviceReboot();
                break;
            case 1:
                // Restore defaults sends the operator along with the channel count from
                // getChanNum.
                baseViewModel.deviceRestoreDefault(deviceInfoBean.getOperator(), deviceInfoBean.getChanNum());
                break;
            case 2:
                restoreDevice("Simple");
                break;
            case 3:
                restoreDevice("All");
                break;
            case 4:
                resetChannel();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.i8h_device_set_layout;
    }

    @Override
    public Class<I8hDeviceSetViewModel> getModelClass() {
        return I8hDeviceSetViewModel.class;
    }

    /**
     * Works from channelNO and isXhrDevice, not from the stored type. A standalone device
     * (channelNO -1) gives TYPE_WIFI or TYPE_IPC.
     */
    public int getType(I8HDeviceInfo deviceInfoBean) {
        if (deviceInfoBean.getChannelNO() == -1) {
            if (isXhrDevice) {
                return TYPE_WIFI;
            } else {
                return TYPE_IPC;
            }
        } else {
            // For a channel it returns the bare codes 7 (xhr) or 6 instead of a TYPE_ constant.
            if (isXhrDevice) {
                return 7;
            } else {
                return 6;
            }
        }
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Handles the results of device operations by msg.what, and for most of them arg1 == 0 means
     * success. Every path returns false, including the early return in the restore branch.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // device reset result; 65593 stops the loading dialog
            case EventType.I8H_DEVICE_SET_DEVICE_REBOOT:
                // The activity's loading view is closed by a bus message carrying the finished
                // event in arg1.
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // On reboot, the device is marked logged out in the controller, the device list is
                // asked to refresh (arg1 0, arg2 -1), the stacked screens are removed and a toast
                // is shown. arg1 is not checked here. An exception at any step skips the remaining
                // steps silently.
                try {
                    IPDirectConnectionController.getInstance().getDeviceInfo(deviceInfoBean.getSerialNo())
                            .setIsLogin(I8HDeviceInfo.I8HDEVICE_UNLOGIN);
                    LiveDataBusController.getInstance().sendBusMessage("I8H_DeviceListFragment", Message.obtain(null,
                            EventType.UPDATE_I8HLIST, 0, -1));
                    ((IpConnectionActivity) mActivity).removeListNoBaseAllFragment();
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_reset_success));
                } catch (Exception e) {
                }
                break;

            // restore default result
            case EventType.I8H_DEVICE_SET_DEVICE_RESTORE:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                String restoreStr = "";
                // On a transport success, obj is read as a replay bean whose result is a Boolean.
                // True repeats the logout, refresh and removal steps of the reboot branch. A
                // non-zero arg1 shows the generic error string.
                if (msg.arg1 == 0) {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) msg.obj;
                    boolean isSuccess = (boolean) bean.getResultData();
                    if (isSuccess) {
                        restoreStr = SeeApplication.getResourcesContext().getResources().getString(R.string.device_restore_default_success);
                        IPDirectConnectionController.getInstance().getDeviceInfo(deviceInfoBean.getSerialNo())
                                .setIsLogin(I8HDeviceInfo.I8HDEVICE_UNLOGIN);
                        LiveDataBusController.getInstance().sendBusMessage("I8H_DeviceListFragment", Message.obtain(null,
                                EventType.UPDATE_I8HLIST, 0, -1));
                        ((IpConnectionActivity) mActivity).removeListNoBaseAllFragment();
                    } else {
                        // A device that answers false gets no toast, and the method leaves at
                        // once.
                        return false;
                    }
                } else {
                    restoreStr = SeeApplication.getResourcesContext().getResources().getString(R.string.http_error_code_1001);
                }
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), restoreStr);
                break;
            // simple restore result
            case EventType.I8H_SET_SIMPLE_RECOVERY:
            // full restore result
            case EventType.I8H_SET_FULL_RECOVERY: {
                // Simple and full recovery share one branch. msg.what chooses between the success
                // or failure strings of the two, for example a full recovery failure shows
                // device_full_restore_default_failed.
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                int successStr;
                if (msg.arg1 == 0) {
                    if (msg.what == EventType.I8H_SET_SIMPLE_RECOVERY) {
                        successStr = R.string.device_simple_restore_default_success;
                    } else {
                        successStr = R.string.device_full_restore_default_success;
                    }
                    String str = SeeApplication.getResourcesContext().getResources().getString(successStr);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), str);
                    ((IpConnectionActivity) mActivity).removeListNoBaseAllFragment();
                    // After a full recovery on an xhr device, the device is also deleted from the
                    // controller. This matches the fully_restore warning text that onClick picks
                    // for xhr devices.
                    if (msg.what == EventType.I8H_SET_FULL_RECOVERY && isXhrDevice) {
                        IPDirectConnectionController.getInstance().deletI8hDeivce(deviceInfoBean);
                    }
                } else {
                    int errorStr;
                    Resources resources = SeeApplication.getResourcesContext().getResources();
                    if (msg.what == EventType.I8H_SET_SIMPLE_RECOVERY) {
                        errorStr = R.string.device_simple_restore_default_failed;
                        String error = resources.getString(errorStr);
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), error);
                    } else {
                        errorStr = R.string.device_full_restore_default_failed;
                        String error = resources.getString(errorStr);
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), error);
                    }
                }
                break;
            }
            // device type result
            case EventType.I8H_GET_DEVICE_TYPE_SET: {
                // The loading dialog created in init closes here, whether the type query worked or
                // not.
                dialog.dismiss();
                if (msg.arg1 == 0) {
                    I8HSettingsRequestBean bean = (I8HSettingsRequestBean) msg.obj;
                    I8HChildDeviceInfoBean childDeviceInfoBean = (I8HChildDeviceInfoBean) bean.getResultData();
                    String deviceType = childDeviceInfoBean.getDeviceTypeString();
                    // Only these five device-type strings mark the device as xhr, and a null or
                    // empty string gives false. For example, channelNO -1, device type IPC and
                    // "ipc_guard" make setDevice choose TYPE_WIFI.
                    isXhrDevice = !TextUtils.isEmpty(deviceType) && ("ipc_iot4g_dome".equals(deviceType) ||
                            "ipc_iotwifi_dome".equals(deviceType) || "ipc_guard_wifi".equals(deviceType) ||
                            "ipc_guard_4g".equals(deviceType) || "ipc_guard".equals(deviceType));
                    deviceInfoBean.setDeviceTypeStr(deviceType);
                    deviceInfoBean.setXhr(isXhrDevice);
                    // The bean is updated first, so setDevice reads the new isXhr value when it
                    // recomputes type.
                    setDevice(deviceInfoBean);
                } else {
                    // A failed query switches to the generic menu, and later setDevice calls then
                    // keep this type.
                    type = TYPE_UNKNOWN;
                }
                // The list is rebuilt only here after init, because only now is the real type
                // known.
                initItemBean();
                break;
            }
            // disk info result
            case EventType.I8H_GET_DISK_INFO_VIDEO: {
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // The result can hold either a single-device disk bean or an NVR disk bean. With
                // at least one disk, the video screen opens. An empty or missing disk list gives
                // the no-disk toast, and any other result gives the retry toast.
                if (msg.arg1 == 0) {
                    I8HSettingsRequestBean pageJsonStr = (I8HSettingsRequestBean) msg.obj;
                    if (pageJsonStr != null && pageJsonStr.getResultData() instanceof DiskParam.DataBean) {
                        DiskParam.DataBean pageBeans = (DiskParam.DataBean) pageJsonStr.getResultData();
                        if (pageBeans != null && pageBeans.getHDInfoList() != null && pageBeans.getHDInfoList().size() > 0) {
                            // Only the single-device disk bean can open the WiFi video management
                            // screen, when the device is xhr.
                            if (isXhrDevice) {
                                createWifiDeviceVideoManageFragment();
                            } else {
                                createVideoSetFragment();
                            }
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.device_not_connected_disk_check));
                        }

                    } else
                        if (pageJsonStr != null && pageJsonStr.getResultData() instanceof Disk4NVRParam.DataBean) {
                            // An NVR disk result always opens the plain video settings screen,
                            // whatever isXhrDevice is.
                            Disk4NVRParam.DataBean pageBeans = (Disk4NVRParam.DataBean) pageJsonStr.getResultData();
                            if (pageBeans != null && pageBeans.getHDInfoList() != null && pageBeans.getHDInfoList().size() > 0) {
                                createVideoSetFragment();
                            } else {
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                        SeeApplication.getResourcesContext().getResources().getString(R.string.device_not_connected_disk_check));
                            }

                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_information_try_again));
                        }

                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_information_try_again));
                }
                break;
            }
            // channel restart result
            case EventType.I8H_SET_CHANNEL_RESTART: {
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                String toastStr;
                // A successful channel restart also closes the stacked screens. A failure only
                // shows a toast.
                if (msg.arg1 == 0) {
                    toastStr = SeeApplication.getResourcesContext().getResources().getString
                            (R.string.device_channel_restart_success);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), toastStr);
                    ((IpConnectionActivity) mActivity).removeListNoBaseAllFragment();
                } else {
                    toastStr = SeeApplication.getResourcesContext().getResources().getString
                            (R.string.device_channel_restart_failed);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), toastStr);
                }
                break;
            }

            default:
                break;
        }
        return false;
    }

    /**
     * The steps run in order: register on the bus, set up the title and delete button, create the
     * adapter and helper, fill the list, then show loading and send the type query.
     */
    @Override
    protected void init() {
        // Registered before the type query is sent, so the reply can reach handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.device_setting), this);
        getViewDataBinding().delete.setOnClickListener(this);
        // Deleting is offered only for a standalone device (channelNO -1) and not for a channel.
        getViewDataBinding().delete.setVisibility(deviceInfoBean.getChannelNO() == -1 ? View.VISIBLE : View.GONE);
        adapter = new AdvancedConfigAdapter();
        adapter.setListener(this);
        devcieBaseInfoFragmentHelp = new DeviceSetFragmentHelp();
        // This first list uses the type from setDevice, where isXhr may still be unset. The
        // device-type reply replaces it.
        initItemBean();
        getViewDataBinding().baseBody.setAdapter(adapter);
        // Loading dialog of type 0 that the user cannot cancel.
        showLoadDialog(mActivity.getResources().getString(R.string.loading_data),
                0, false);
        baseViewModel.intiDeviceType(deviceInfoBean);
    }

    /**
     * Returns true when a screen in R.id.fl handled the back press, and false so the caller can go
     * back when the container is empty. Dialogs are removed without animation. BaseFragment
     * screens, and I8HAdvancedConfigFragment if it is not one, are first asked to handle back and
     * are removed only when they return false.
     */
    @Override
    public boolean onBackPressed() {
        Fragment topFragment = getFragment(R.id.fl);
        if (topFragment != null) {
            if (topFragment instanceof ContextDialogFragment || topFragment instanceof ContextScrollDialogFragment) {
                removeNoAnimFragment(R.id.fl);
            } else if (topFragment instanceof BaseFragment) {
                boolean isGoBack = ((BaseFragment) topFragment).onBackPressed();
                if (!isGoBack) {
                    removeFragment(R.id.fl);
                }
            } else if (topFragment instanceof I8HAdvancedConfigFragment) {
                boolean isGoBack = ((I8HAdvancedConfigFragment) topFragment).onBackPressed();
                if (!isGoBack) {
                    removeFragment(R.id.fl);
                }
            } else {
                removeFragment(R.id.fl);
            }
            // Any top fragment counts as consumed, even when it only handled back internally.
            return true;
        }
        return false;
    }


    /**
     * Renaming works even offline. Every other item on a standalone device needs a logged-in state
     * and otherwise shows device_offline. Channels skip that check.
     */
    @Override
    public void onClick(DeviceSetItemBean unit) {

        if (unit.getType() == DeviceSetFragmentHelp.BaseType.device_name_set) {
            createDeviceName();
            return;
        }
        // channelNO -1 marks a standalone device. The same test also controls the delete button
        // and getType.
        if (deviceInfoBean.getChannelNO() == -1 && deviceInfoBean.getIsLogin() != I8HDeviceInfo.I8HDEVICE_LOGINED) {
            String tip = SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline);
            ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(), tip);
            return;
        }

        switch (unit.getType()) {
            case disinfo:
                ((IpConnectionActivity) mActivity).createDiskManageFragment(deviceInfoBean, null);
                break;
            case time_set:
                ((IpConnectionActivity) mActivity).createDeviceTimeSetFragment(deviceInfoBean);
                break;
            case osd_set:
                createOsdFragment();
                break;
            case image_set:
                createImageConfigFragment();
                break;
            case light_set:
                createLightingConfigFragment();
                break;
            case sound_set:
                createSoundConfigFragment();
                break;
            case drive_set:
                createDriveSetFragment();
                break;
            case advanced_set:
                createAdvancedConfigFragment();
                break;
            case video_set:
                // video_set always asks for disk info with false. video_manage passes isXhrDevice,
                // and the disk reply in handleMessage opens the matching screen.
                baseViewModel.getDiskInfo(deviceInfoBean, false);
                break;
            case video_manage:
                baseViewModel.getDiskInfo(deviceInfoBean, isXhrDevice);
                break;
            case reset_set:
                // Without reset permission nothing happens, since the shown code has no else
                // branch.
                if (I8HPermissionUtils.checkPermissionHasReset(deviceInfoBean)) {
                    creatDialog(1, mActivity.getResources().getString(R.string.is_restore_default_device));
                }
                break;
            case simple_restore:
                createDialog160(2, mActivity.getResources().getString(R.string.
                        only_restores_general_configuration_data_and_not_involve_restoring_network_unbinding_device));
                break;
            case fully_restore:
                // xhr devices get a warning that also mentions unbinding, because a full recovery
                // deletes them afterwards.
                String name = isXhrDevice ? getResources().getString(R.string.restore_all_configuration_data_device_and_actively_unbind_user_relationship) :
                        getResources().getString(R.string.restore_all_configuration_data_device);
                createDialog160(3, name);
                break;
            case channel_info:
                createAboutChannel();
                break;
            case channel_restart:
                creatDialog(4, mActivity.getResources().getString(R.string.is_reset_channel));
                break;
            case reoot_set:
                // A non-empty user name other than "admin" is refused with a toast. An empty user
                // name skips this test and only the permission check applies.
                if (!TextUtils.isEmpty(deviceInfoBean.getUserName())) {
                    if (!deviceInfoBean.getUserName().equals("admin")) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                SeeApplication.getResourcesContext().getResources().getString(R.string.no_reset_permission));
                        break;
                    }
                }
                if (I8HPermissionUtils.checkPermissionHasReset(deviceInfoBean)) {
                    creatDialog(0, mActivity.getResources().getString(R.string.is_reset_device));
                }
                break;
            case about_device:
                creatI8HDevcieBaseInfoFragment();
                break;
        }
    }


    /**
     * Unregisters first, so no result is delivered to this fragment after its view is gone.
     */
    @Override
    public void onDestroyView() {
        // The preview page is told with WEB_ACTIVITY_CLOSE and no arguments, and super runs last.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // tells the preview page that device settings were left
        LiveDataBusController.getInstance().sendBusMessage("I8hPreviewFragment", Message.obtain(null, EventType.WEB_ACTIVITY_CLOSE));
        super.onDestroyView();
    }


    /**
     * Stores the device and derives type from its channel number, kind and xhr flag. For a
     * standalone device, IPC gives TYPE_WIFI or TYPE_IPC and any other kind gives TYPE_NVR. A
     * channel gives TYPE_NVR_WIFI or TYPE_NVR_IPC.
     */
    public void setDevice(I8HDeviceInfo deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
        // Once the type is TYPE_UNKNOWN, it is kept and only the bean is replaced.
        if (type == TYPE_UNKNOWN) {
            return;
        }

        if (deviceInfoBean.getChannelNO() == -1) {
            if (deviceInfoBean.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC) {
                if (deviceInfoBean.isXhr()) {
                    type = TYPE_WIFI;
                } else {
                    type = TYPE_IPC;
                }
            } else {
                type = TYPE_NVR;
            }
        } else {
            if (deviceInfoBean.isXhr()) {
                type = TYPE_NVR_WIFI;
            } else {
                type = TYPE_NVR_IPC;
            }
        }
    }

    /**
     * The dialog is built only once, so later calls show it again with the name and type from the
     * first call. flag only sets whether back cancels it, and touching outside never closes it.
     */
    public void showLoadDialog(String name, int type, boolean flag) {
        if (dialog == null) {
            dialog = new LoadDialog(mActivity, name, type);
            dialog.setCancelable(flag);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setDialogListener(this);

        }
        dialog.show();
    }
}
