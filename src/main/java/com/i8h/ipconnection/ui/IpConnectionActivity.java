/*
 * Hosts the IP direct-connection screens as fragments stacked in the R.id.main container, starting
 * with either a device list or a Wi-Fi connection page chosen from the launching intent. Each
 * create method builds or reuses a page and adds it on top, and back presses pop that stack after
 * letting the top page intercept them. Bus messages arriving in handleMessage open a search page
 * and show or dismiss one shared loading dialog matched by event id. Permission checks place a
 * prompt in a separate permission_ly container and report the outcome to a callback, to bus
 * listeners or to the top page. onDestroy passes cleanup to the connection controller singleton.
 */
package com.i8h.ipconnection.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.i8h.ipconnection.persenter.IpConnectionActivityPersenter;
import com.i8h.ipconnection.util.I8HPermissionUtils;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DiskParam;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.presenter.BaseActivityPersenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragmentActivity;
import com.galrafen.yun.ui.dialog.EditDeviceNameDialogFragment;
import com.galrafen.yun.ui.dialog.LoadingDialogFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForDeviceInitFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForSetWifiInfoFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceWiFiDistributionNetworkFragment;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.ui.fragment2.DeviceHelpForOfflineFragment;
import com.galrafen.yun.ui.fragment2.PermissionRequestFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.PermissionsNewUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.List;

public class IpConnectionActivity extends BaseFragmentActivity<IpConnectionActivityPersenter> {
    /**
     * Connection modes for the flow; conntionModel starts as DIRECT_CONNECTION and changes only
     * through setConntionModel.
     */
    public enum Conntion{
        AP_CONNTION,
        DIRECT_CONNECTION
    }
    public final static String TAG = "IpConnectionActivity";
    /**从WelcomeActivity跳转过来*/
    public static final int WELCOMEACTIVITY = 0;
    /**从{@link MainAcitivty}跳转过来*/
    public static final int MAINACTIVITY = 1;
    /**从哪个activity请求来的
     * 0:WelcomeActivity
     * 1:{@link MainAcitivty}
     */
    private int formActivity;
    public Conntion conntionModel = Conntion.DIRECT_CONNECTION;
    /**
     * Read once in initCreat from the IS_WIFI_CONNECTION extra, and it decides which of the two
     * root pages is added.
     */
    private boolean isWifi = false;//是否以wifi连接方式进入
    /**
     * These page fields are created on first use and then reused, so a repeated create call adds
     * the same instance at most once; pages built inside methods are new on every call.
     */
    private DeviceHelpForOfflineFragment deviceHelpForOfflineFragment;
    private AddWifiConnectionFragment mAddWifiConnectionFragment;
    private DeviceListFragment deviceListFragment;
    private LanSearchAdddDeviceFragment lanSearchAdddDeviceFragment;
    private LoadingDialogFragment loadingDlogFragment;
    private AddDeviceFragment addDeviceFragment;
    private I8HChannelEncodeConfigFragment mChannelEncodeConfigFragment;
    private I8HVideoSetFragment mI8HVideoSetFragment;
    private I8HWifiDeviceVideoManageFragment mI8HWifiDeviceVideoManageFragment;
    public Conntion getConntionModel() {
        return conntionModel;
    }

    public void setConntionModel(Conntion conntionModel) {
        this.conntionModel = conntionModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ip_connection_layout;
    }

    @Override
    public void initCreat() {
        SeeApplication.setActivity(this);
        // A missing FROM_ACTIVITY extra defaults to WELCOMEACTIVITY (0), which later makes toP2p
        // open MainAcitivty before finishing.
        formActivity = getIntent().getIntExtra("FROM_ACTIVITY", WELCOMEACTIVITY);
        isWifi = getIntent().getBooleanExtra("IS_WIFI_CONNECTION", false);
        // Exactly one root page is added here: the device list for the direct path, or the Wi-Fi
        // connection page when IS_WIFI_CONNECTION is true.
        if (!isWifi) {
            creatDeviceListFragment();
        } else {
            createAddWifiConnectionFragment();
        }
    }

    @Override
    public BaseActivityPersenter creatPersenter() {
        return new IpConnectionActivityPersenter();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {

    }
    /**
     * Reuses the cached help page and adds it only when it is not already added; unlike the other
     * pages it slides down in and out.
     */
    public void creatDeviceOfflineHelpFragment() {
        if (deviceHelpForOfflineFragment == null) {
            deviceHelpForOfflineFragment = new DeviceHelpForOfflineFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(deviceHelpForOfflineFragment)) {
            addFragment(deviceHelpForOfflineFragment, R.id.main, "DeviceOfflineHelpFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }
    public void stopScreenLight() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The keep-screen-on flag stays on the window until stopScreenLight clears it.
     */
    public void keepScreenLight() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 是否亮色
     */
    private boolean isLightColor(@ColorInt int color) {
        // Luminance runs from 0 for black to 1 for white, and 0.5 is the cut: white gives 1.0 and
        // counts as light, black gives 0 and counts as dark.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * res is a color resource id, not a color value; the system-bar background flag has to be set
     * and the translucent flag cleared before setStatusBarColor has an effect.
     */
    public void changeStatusColor(int res) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(res));
        // Light bars get dark status icons; otherwise visibility is reset to 0, which also clears
        // any other system UI flags set on the decor view.
        if (isLightColor(getResources().getColor(res))) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }
    /**
     * show set to true adds FLAG_FULLSCREEN, which hides the status bar, and false clears only
     * that bit with a mask, leaving the other window flags as they were.
     */
    public void changeStatusBar(boolean show) {

        if (show) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
        }
    }

    private void setToI8hActivity() {
        // Stores false under the toI8h key in the app preferences; toP2p calls this just before
        // finishing.
        SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "toI8h", false);
    }

    /**
     * 选择wifi后，回到AddDeviceFragment
     */
    public void addDeviceForWifiExit() {
        int i = 0;
        // Does nothing unless a page tagged AddDeviceFragment is registered, so the unwinding only
        // runs when that page is present.
        if (getFragment("AddDeviceFragment") == null) {
            return;
        }
        // Pops the top page of R.id.main until AddDeviceFragment or DeviceListFragment is on top
        // or the container is empty, capped at ten passes; with list, add, set-wifi and connect
        // pages stacked, two removals leave AddDeviceFragment showing. Each popped page must be a
        // fragment2 BaseFragment or the cast throws.
        while (i < 10) {
            i++;
            Fragment fragment = getFragment(R.id.main);
            if (fragment == null || fragment instanceof AddDeviceFragment || fragment instanceof DeviceListFragment) {
                break;
            } else {
                removeFragment((BaseFragment) fragment);
            }
        }
    }
    public void removeListNoBaseAllFragment() {
        // Runs exactly ten passes. A pass removes the top page unless it is DeviceListFragment or
        // AddWifiConnectionFragment; once a root is on top it stays there, so the remaining passes
        // remove nothing.
        for (int i = 0; i < 10; i++) {
            Fragment fragment = getFragment(R.id.main);
            if (fragment instanceof DeviceListFragment) {
                continue;
            }
            if (fragment instanceof AddWifiConnectionFragment) {
                continue;
            }
            removeNoBaseFragment(fragment);
        }

    }
    public void creatLanSearchAdddDeviceFragment() {
        // Cached like the device list; the I8_TO_SEARCH_ADD_DEVICE bus message also opens this
        // page.
        if (lanSearchAdddDeviceFragment == null) {
            lanSearchAdddDeviceFragment = new LanSearchAdddDeviceFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(lanSearchAdddDeviceFragment)) {
            addFragment(lanSearchAdddDeviceFragment, R.id.main, "LanSearchAdddDeviceFragment");
        }
    }
    @Override
    public void registerLiveData() {
        // Registers under TAG so bus messages reach handleMessage; unregisterLiveData removes the
        // same TAG.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
    }

    @Override
    public void unregisterLiveData() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
    }
    @Override
    public void creatLoadDialog(String text, int eventId) {
        creatLoadDialog(text, eventId, 0);
    }

    @Override
    public void creatLoadDialog(String text, int eventId, int maxTime) {
        creatLoadDialog(text, eventId, maxTime, false);
    }

    /**
     * All the overloads end here, with maxTime defaulting to 0 and canCancle to false. One dialog
     * instance is reused, and its text and event id are updated even while it is showing, but the
     * countdown is set only when a new show happens.
     */
    @Override
    public void creatLoadDialog(String text, int eventId, int maxTime, boolean canCancle) {
        if (loadingDlogFragment == null) {
            loadingDlogFragment = new LoadingDialogFragment();
        }
        loadingDlogFragment.setText(text, eventId);
        loadingDlogFragment.setFlag(canCancle);
        if (!FragmentCheckUtil.dialogFragmentIsShow(loadingDlogFragment)) {
            // The lookup by tag also stops a second show while a dialog is attached under that
            // tag; showNow commits at once, so the next call already finds it.
            if (mFragmentManager.findFragmentByTag("LoadingDialogFragment") == null) {
                loadingDlogFragment.setCountdown(maxTime);
                loadingDlogFragment.showNow(mFragmentManager, "LoadingDialogFragment");
            }
        }
    }

    @Override
    public void creatLoadDialog(String text, int eventId, boolean canCancle) {
        creatLoadDialog(text, eventId, 0, canCancle);
    }

    @Override
    public void cancleLoadDialog() {
        // Closes the dialog whatever event opened it.
        if (loadingDlogFragment != null && FragmentCheckUtil.dialogFragmentIsShow(loadingDlogFragment)) {
            loadingDlogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void cancleLoadDialog(int eventId) {
        // Only the event id that opened the dialog, kept as its event tag, can close it; a
        // different id leaves it on screen.
        if (loadingDlogFragment != null && FragmentCheckUtil.dialogFragmentIsShow(loadingDlogFragment) && eventId == loadingDlogFragment.getEventTag()) {
            loadingDlogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void cancleLoadDialogNoCheckIsShow(int eventId) {
        // Same event match as cancleLoadDialog(int), but the dialog does not have to be reported
        // as showing.
        if (loadingDlogFragment != null && eventId == loadingDlogFragment.getEventTag()) {
            loadingDlogFragment.dismissAllowingStateLoss();
        }
    }
    public void creatI8hAddDeviceFragment(I8HDeviceInfo mDevice) {
        // Cached instance; the device is set only while the page is being added, so a call while
        // it is already added keeps the earlier device.
        if (i8hAddDeviceFragment == null) {
            i8hAddDeviceFragment = new I8hAddDeviceFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(i8hAddDeviceFragment)) {
            i8hAddDeviceFragment.setDevice(mDevice);
            addFragment(i8hAddDeviceFragment, R.id.main, "I8hAddDeviceFragment");
        }

    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what){
            case EventType.I8_TO_SEARCH_ADD_DEVICE:
                creatLanSearchAdddDeviceFragment();
                break;
            // arg1 is the event id, obj the text (anything other than a String gives an empty
            // text) and arg2 a time limit. An arg2 of 10 shows a cancelable dialog with a
            // countdown of 10, while 0 shows a dialog that cannot be cancelled and has no
            // countdown.
            case EventType.SHOW_LOADING_VIEW:
                if (message.arg2 > 0) {
                    creatLoadDialog(message.obj instanceof String ? (String) message.obj : "", message.arg1, message.arg2, true);
                } else {
                    creatLoadDialog(message.obj instanceof String ? (String) message.obj : "", message.arg1, false);
                }
                break;
            // An arg1 of -1 closes any dialog; any other arg1 must match the dialog's event tag,
            // and an arg2 of -99 drops the showing check.
            case EventType.DISMISS_LOADING_VIEW:
                if (message.arg1 == -1) {
                    cancleLoadDialog();
                } else {
                    if (message.arg2 == -99) {
                        cancleLoadDialogNoCheckIsShow(message.arg1);
                    } else {
                        cancleLoadDialog(message.arg1);
                    }
                }
                break;
            default:
                break;
        }
        // Returns false for every message, handled or not.
        return false;
    }
    private void creatDeviceListFragment() {
        if (deviceListFragment == null) {
            deviceListFragment = new DeviceListFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(deviceListFragment)) {
            addFragment(deviceListFragment, R.id.main, "I8H_DeviceListFragment");
        }
    }
    /**
     * Cached page used by creatI8hAddDeviceFragment.
     */
    private I8hAddDeviceFragment i8hAddDeviceFragment;
    private void createAddWifiConnectionFragment() {
        if (mAddWifiConnectionFragment == null) {
            mAddWifiConnectionFragment = new AddWifiConnectionFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mAddWifiConnectionFragment)) {
            addFragment(mAddWifiConnectionFragment, R.id.main, "AddWifiConnectionFragment");
        }
    }
    /**
     * 创建设备初始化界面
     */
    public void createAddInitDeviceFragment() {
        // A fresh instance on every call, unlike the cached pages, set up for the I8 Wi-Fi add
        // flow.
        AddDeviceForDeviceInitFragment addDeviceForDeviceInitFragment=new AddDeviceForDeviceInitFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(addDeviceForDeviceInitFragment)) {
            addDeviceForDeviceInitFragment.setType(AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD);
            addFragment(addDeviceForDeviceInitFragment, R.id.main, "AddDeviceForDeviceInitFragment");
        }
    }
    /**创建设置设备wifi的界面*/
    public void createAddDeviceSetWifiFragment(AddDeviceForDeviceInitFragment.AddDeviceType type) {
        // The type is passed on so the Wi-Fi settings page continues the same add flow as the page
        // that opened it.
        AddDeviceForSetWifiInfoFragment  addDeviceSetWifiFragment=new AddDeviceForSetWifiInfoFragment();
        addDeviceSetWifiFragment.setType(type);
        if (!FragmentCheckUtil.fragmentIsAdd(addDeviceSetWifiFragment)) {
            addFragment(addDeviceSetWifiFragment, R.id.main, "AddDeviceForSetWifiInfoFragment");
        }
    }
    /**创建设备wifi配网界面
     * @param type 添加类型
     * @param wifi 连接wifi
     * @param password 连接wifi密码*/
    public void createAddDeviceConnectWifiFragment(AddDeviceForDeviceInitFragment.AddDeviceType type,String wifi,String password) {
        // A new distribution page on every call, given the flow type plus the Wi-Fi name and
        // password passed in by the caller.
        AddDeviceWiFiDistributionNetworkFragment addDeviceWiFiDistributionNetworkFragment = new AddDeviceWiFiDistributionNetworkFragment();
        addDeviceWiFiDistributionNetworkFragment.setType(type);
        addDeviceWiFiDistributionNetworkFragment.setWifi(wifi,password);
        if (!FragmentCheckUtil.fragmentIsAdd(addDeviceWiFiDistributionNetworkFragment)) {
            addFragment(addDeviceWiFiDistributionNetworkFragment, R.id.main, "AddDeviceWiFiDistributionNetworkFragment");
        }
    }
    public void creatDeviceSetFragment(I8HDeviceInfo i8hDevice) {
        // A new settings page on every call, holding the device passed in.
        I8hDeviceSetFragment i8hDeviceSetFragment=new I8hDeviceSetFragment();
        i8hDeviceSetFragment.setDevice(i8hDevice);
        if (!FragmentCheckUtil.fragmentIsAdd(i8hDeviceSetFragment)) {
            addFragment(i8hDeviceSetFragment, R.id.main, "I8hDeviceSetFragment");
        }
    }

    /**进入时间设置的界面*/
    public void createDeviceTimeSetFragment(I8HDeviceInfo mDevice) {
        I8HDeviceTimeSetFragment mI8HDeviceTimeSetFragment=new I8HDeviceTimeSetFragment();
        mI8HDeviceTimeSetFragment.setDeviceInfoBean(mDevice);
        if (!FragmentCheckUtil.fragmentIsAdd(mI8HDeviceTimeSetFragment)) {
            addFragment(mI8HDeviceTimeSetFragment, R.id.main, "I8HDeviceTimeSetFragment");
        }
    }

    public void createDiskManageFragment(I8HDeviceInfo mDevice,List<DiskParam.DataBean.HDInfoListBean> mHDInfoList) {
        // Receives the device and the caller's disk list before being added.
        I8HDiskInfoManageFragment mI8HDiskInfoManageFragment=new I8HDiskInfoManageFragment();
        mI8HDiskInfoManageFragment.setDeviceInfoBean(mDevice);
        mI8HDiskInfoManageFragment.setDiskInfo(mHDInfoList);
        if (!FragmentCheckUtil.fragmentIsAdd(mI8HDiskInfoManageFragment)) {
            addFragment(mI8HDiskInfoManageFragment, R.id.main, "I8HDiskInfoManageFragment");
        }
    }
    public void creatAddDeviceFragment(){
        // Cached; addDeviceForWifiExit unwinds back to this page.
        if (addDeviceFragment == null) {
            addDeviceFragment =new AddDeviceFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(addDeviceFragment)) {
            addFragment(addDeviceFragment, R.id.main, "AddDeviceFragment");
        }
    }
    public void addPermissionApplicationFragment(PermissionRequestFragment permissionRequestFragment) {
        // Replaces, rather than adds, in the separate permission_ly container, so a new prompt
        // takes the place of an earlier one; onBackPressed only looks at R.id.main and does not
        // see it.
        replaceNoAnimFragment(permissionRequestFragment, R.id.permission_ly, "PermissionRequestFragment");
    }
    public void removePermissionApplicationFragment() {
        removeNoAnimFragment("PermissionRequestFragment");
    }
    public boolean checkAppPermission(boolean toSetting, final String... permissions) {
        // Uses the all-permissions request code and no callback, so the prompt's cancel notifies
        // nobody.
        return checkAppPermission(toSetting, null, PermissionsNewUtils.REQUEST_ALL_PERMISSION, permissions);
    }

    /**
     * @param toSetting   是否跳转到设置界面
     * @param callBack    回调
     * @param requestCode 返回的code
     * @param permissions 请求权限
     * @return 是否有权限
     */
    public boolean checkAppPermission(boolean toSetting, final LiveDataBusController.LiveDataBusCallBack callBack, final int requestCode, final String... permissions) {
        // Returns true at once when hasPermissions reports the permissions as held. Otherwise it
        // shows a prompt and returns false, and the outcome arrives later through the callback, a
        // bus message or the top page.
        if (!PermissionsNewUtils.hasPermissions(this, permissions)) {
            PermissionRequestFragment permissionRequestFragment;
            // Taken when either PermissionsNewUtils check holds. The system dialog is skipped, and
            // the user either gets a five-second toast naming the missing permissions or, with
            // toSetting, a prompt offering the app's settings page.
            if (PermissionsNewUtils.permissionsNoRefuse(permissions) || PermissionsNewUtils.checkRequestRefusePermission(this, permissions)) {
                if (!toSetting) {
                    ToastUtils.getToastUtils().showToast(this, PermissionsNewUtils.lackPermissions(permissions), 5000);
                    return false;
                } else {
                    permissionRequestFragment = PermissionRequestFragment.newInstancePermissionApplicationFragment(new PermissionRequestFragment.PermissionApplication() {
                        @Override
                        public void sure() {
                            // Opens this app's details page in the system settings, using request
                            // code 7534.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, 7534);
                            removePermissionApplicationFragment();
                            if (callBack != null) {
                                Message msg = Message.obtain();
                                // arg1 = 1 marks the settings path; cancle sends the same what
                                // with arg1 left at 0.
                                msg.what = PermissionsNewUtils.denyPermissionType(permissions);
                                msg.arg1 = 1;
                                msg.arg2 = 0;
                                callBack.handleMessage(msg);
                            }
                        }

                        @Override
                        public void cancle() {
                            if (callBack != null) {
                                Message msg = Message.obtain();
                                msg.what = PermissionsNewUtils.denyPermissionType(permissions);
                                callBack.handleMessage(msg);
                            }
                            removePermissionApplicationFragment();
                        }
                    }, PermissionsNewUtils.lackPermissions(permissions));
                }
                // Only reached with toSetting true, because the toast branch has already returned.
                PermissionsNewUtils.setRequestTime(permissions);
            } else {
                // Path for permissions not yet refused: a rationale prompt comes before the system
                // dialog. sure asks the system and records the request time, and cancle records
                // the refusal in PermissionsNewUtils and notifies the callback.
                permissionRequestFragment = PermissionRequestFragment.newInstancePermissionApplicationFragment(new PermissionRequestFragment.PermissionApplication() {
                    @Override
                    public void sure() {
                        PermissionsNewUtils.requestPermissions(IpConnectionActivity.this, "", requestCode,
                                permissions);
                        PermissionsNewUtils.setRequestTime(permissions);
                        removePermissionApplicationFragment();
                    }

                    @Override
                    public void cancle() {
                        if (callBack != null) {
                            Message msg = Message.obtain();
                            msg.what = PermissionsNewUtils.denyPermissionType(permissions);
                            callBack.handleMessage(msg);
                        }
                        PermissionsNewUtils.setRefusePermission(permissions);
                        removePermissionApplicationFragment();
                    }
                }, PermissionsNewUtils.permissionDescription(permissions));
            }
            // Both branches end with their prompt shown in permission_ly.
            addPermissionApplicationFragment(permissionRequestFragment);

            return false;
        } else {
            return true;
        }
    }
    public void screenCrientation(boolean h) {
        // true requests landscape, false portrait.
        if (h) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        }
    }
    /**
     * 请求权限返回
     **/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        // An empty result array, which Android delivers when a request is interrupted, is ignored.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        // Only the first permission's result decides. A grant is forwarded over the bus to the
        // pages tied to the request code, with what set to the code and arg1 to
        // PermissionsNewUtils.denyPermissionType for the permissions.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //同意权限申请
            switch (requestCode) {
                case IntegerConstantResource.SELECT_COUNTRYFAGMENT_INT_TAG:
                    LiveDataBusController.getInstance().sendBusMessage("SelectCountryFragment", Message.obtain(null, IntegerConstantResource.SELECT_COUNTRYFAGMENT_INT_TAG, PermissionsNewUtils.denyPermissionType(permissions), 0));
                    LiveDataBusController.getInstance().sendBusMessage("BluetoothSearchFragment", Message.obtain(null, IntegerConstantResource.SELECT_COUNTRYFAGMENT_INT_TAG, PermissionsNewUtils.denyPermissionType(permissions), 0));
                case IntegerConstantResource.ADD_DEVICE_SET_WIFI_INFOMATION_INT_TAG:
                    LiveDataBusController.getInstance().sendBusMessage("AddDeviceForSetWifiInfoFragment", Message.obtain(null, IntegerConstantResource.ADD_DEVICE_SET_WIFI_INFOMATION_INT_TAG, PermissionsNewUtils.denyPermissionType(permissions), 0));
                case IntegerConstantResource.BLUETOOTH_SEARCH_INT_TAG:
                    LiveDataBusController.getInstance().sendBusMessage("BluetoothSearchFragment", Message.obtain(null, IntegerConstantResource.BLUETOOTH_SEARCH_INT_TAG, PermissionsNewUtils.denyPermissionType(permissions), 0));
                    break;
                default:
                    break;
            }
            } else {
                //拒绝弹出申请权限的弹窗
                PermissionsNewUtils.setRefusePermission(permissions);
                // On refusal, the top page of R.id.main is told if it implements the bus callback,
                // with what set to the denied type, the same shape checkAppPermission's cancle
                // sends.
                Fragment fragment = getFragment(R.id.main);
                if (fragment instanceof LiveDataBusController.LiveDataBusCallBack) {
                    LiveDataBusController.LiveDataBusCallBack callBack = (LiveDataBusController.LiveDataBusCallBack) fragment;
                    Message msg = Message.obtain();
                    msg.what = PermissionsNewUtils.denyPermissionType(permissions);
                    callBack.handleMessage(msg);
                }

            }
        }
        /**
         * Set by the first back press on a root page and cleared two seconds later by
         * exitConfirmHandler.
         */
        boolean exitConfirmPending = false;
    /**
     * Bound to the main looper, so the reset runs on the same thread as onBackPressed; message 0
     * is the only one it acts on.
     */
    Handler exitConfirmHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                exitConfirmPending = false;//清除标志
            }
        }
    };
    @Override
    public void onBackPressed() {
        // The keyboard is hidden first, so each back press also closes the soft keyboard.
        hideInputKeyboard();
        Fragment fragment = getFragment(R.id.main);
        // An empty container swallows the press, and the activity stays open.
        if (fragment == null) {
            return;
        }
        // On either root page, a press at 0 ms shows the toast, and a second press before 2000 ms
        // finishes the activity and calls SeeApplication.over. After 2000 ms the flag is reset and
        // the next press starts over.
        if (fragment instanceof DeviceListFragment || fragment instanceof AddWifiConnectionFragment) {
            // 两秒内再次按返回键才退出
            if (!exitConfirmPending) {
                exitConfirmPending = true;
                exitConfirmHandler.sendEmptyMessageDelayed(0, 2000);
                ToastUtils.getToastUtils().showToast(SeeApplication.getMyApplication(),
                        getResources().getString(R.string.press_again_exit));
            } else {
                finish(); // 真正退出
                SeeApplication.over();
            }
            return;
        }
        // Pages built on either BaseFragment class get the first chance to handle back; true from
        // their onBackPressed ends handling here. Any other fragment type falls back to the
        // default activity behaviour.
        if (fragment instanceof BaseFragment) {
            if (fragment instanceof EditDeviceNameDialogFragment || fragment instanceof EditDeviceNameDialogFragment) {
                // The rename dialog is closed by its tag without animation, leaving the page
                // beneath it in place.
                removeNoAnimFragment(EditDeviceNameDialogFragment.TAG);
                return;
            }
            if (((BaseFragment) fragment).onBackPressed()) {
                return;
            }
        } else if (fragment instanceof com.galrafen.yun.ui.base.BaseFragment) {
            if (((com.galrafen.yun.ui.base.BaseFragment) fragment).onBackPressed()) {
                // 如果有弹窗或页面处理了 back，则不再继续处理
                return;
            }
        } else {
            super.onBackPressed();
            return;
        }
        //移除当前显示的fragment
        removeFragment(R.id.main);
    }

    public void hideInputKeyboard() {
        // Posted with runOnUiThread so any thread can call it; without a focused view there is no
        // window token, and nothing is hidden.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }
            }
        });
    }
    public void toP2p() {
        // A start from WelcomeActivity, or a formActivity of -1, opens MainAcitivty on the login
        // fragment; a start from MainAcitivty only finishes.
        if (formActivity == WELCOMEACTIVITY || formActivity == -1) {
            Intent intent = new Intent();
            intent.setClass(this, MainAcitivty.class);
            intent.putExtra("home.activiyt.show.fragment.tag", IntegerConstantResource.LOGIN_FAGMENT_INT_TAG);
            startActivity(intent);
        }
        setToI8hActivity();
        finish();
    }
    public boolean enterI8HPlayBackFragment(final I8HDeviceInfo i8HDeviceInfo, List<I8HDeviceInfo> mDeviceInfoList) {
        int channelNo = 1;
        // A channel number of -1 falls back to channel 1 for the playback permission check;
        // channel 3 is checked as 3.
        if (i8HDeviceInfo.getChannelNO() != -1) {
            channelNo = i8HDeviceInfo.getChannelNO();
        }
        // Returns true only when playback is allowed and the page is added. The channel list is
        // passed only when the device has a real channel number.
        if (I8HPermissionUtils.checkPermissionHasPlayback(i8HDeviceInfo, channelNo)) {
            MediaPlayVideo4DirectFragment mI8HPlayBackFragment = new MediaPlayVideo4DirectFragment();
            if (!FragmentCheckUtil.fragmentIsAdd(mI8HPlayBackFragment)) {
                mI8HPlayBackFragment.setDevice(i8HDeviceInfo);
                if (i8HDeviceInfo.getChannelNO() != -1) {
                    mI8HPlayBackFragment.setChannelList(mDeviceInfoList);
                }
                addFragment(mI8HPlayBackFragment, R.id.main, "I8HPlayBackFragment");
                return true;
            }
        }
        return false;
    }

    public void enterNewMediaPlay(final I8HDeviceInfo i8HDeviceInfo, List<I8HDeviceInfo> mDeviceInfoList) {
        I8hPreviewFragment mPreviewFragment = new I8hPreviewFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mPreviewFragment)) {
            // The preview page checks the device and list itself; false shows a toast asking to
            // refresh the device list instead of opening the page.
            if (mPreviewFragment.setClickEnterDevice(i8HDeviceInfo, mDeviceInfoList)) {
                addFragment(mPreviewFragment, R.id.main, "PreviewFragment");
            } else {
                ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.sub_device_info_error_refresh_device_list_again));
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and passes cleanup to the shared controller instance.
        IPDirectConnectionController.getInstance().clean();
    }
}
