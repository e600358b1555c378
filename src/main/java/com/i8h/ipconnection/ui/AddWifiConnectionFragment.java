/*
 * Adds a device the phone reaches over the device's own Wi-Fi hotspot. The user joins the hotspot
 * in the system settings and then confirms. addDevice reads the current SSID, which requires
 * location permission and GPS, and starts a search through IPDirectConnectionController only when
 * the SSID contains "IPCAM". The results come back as LiveDataBus events in handleMessage: a
 * loading dialog opens, new devices are collected, the first one is logged into when the search
 * stops, and the login result opens playback or a failure overlay. The bus registration made in
 * init is removed in onDestroyView.
 */
package com.i8h.ipconnection.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.IPConnnectionSearchBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.i8h.ipconnection.util.I8hSearchUtil;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hAddWifiConnectionLayoutBinding;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.LoadDialog;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class AddWifiConnectionFragment extends BaseFragment<I8hAddWifiConnectionLayoutBinding>
        implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, LoadDialog.LoadDialogListener {
    public static final String TAG = "AddWifiConnectionFragment";
    /**
     * Fetched lazily from the application context the first time an SSID is read.
     */
    private WifiManager mWifi;
    /**
     * Holds the last result of getWifiName, which may be the "isToast" marker rather than an SSID.
     */
    private String mWifiName = "";
    /**
     * Set by the loading event and cleared in dismiss, so the search is stopped only once, and
     * only when one was started.
     */
    private boolean isSearch = false;
    /**
     * Built once by showLoadDialog and then reused.
     */
    private LoadDialog dialog;
    /**
     * Holds the devices reported during the current search that the controller did not already
     * know by serial number; addDevice clears it before each search.
     */
    private List<IPConnnectionSearchBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.i8h_add_wifi_connection_layout;
    }

    @Override
    protected void init() {
        ((IpConnectionActivity)mActivity).changeStatusColor(R.color.white);
        // Paired with the removeRegister in onDestroyView.
        LiveDataBusController.getInstance().addRegister(AddWifiConnectionFragment.TAG, this, null);
        initView();
    }

    @Override
    public boolean onBackPressed() {
        // Both overlays are added into R.id.fl. A back press first removes whichever overlay is on
        // top and reports the press as handled.
        Fragment fragment = getFragment(R.id.fl);
        if(fragment instanceof NoSameDeviceFragment){
            removeNoAnimFragment(fragment);
            return true;
        }else if(fragment instanceof WifiHelpFragment){
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                ((IpConnectionActivity)mActivity).toP2p();
                break;
            case R.id.tv_to_connect:
                toConnect();
                break;
            case R.id.tv_add_wifi_password://忘记wifi热点密码
                //跳转更改wifi弹层通知消息
                createWifiHelpFragment();
                break;
            case R.id.tv_add_sure:
                addDevice();
                break;

        }
    }

    @Override
    public void onFastClick(View v) {

    }

    private void initView() {
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.wifi_connection), this);
        getViewDataBinding().tvToConnect.setOnClickListener(this);
        getViewDataBinding().tvAddSure.setOnClickListener(this);
        getViewDataBinding().tvAddWifiPassword.setOnClickListener(this);
    }

    private void toConnect() {
        startActivity(new Intent(
                android.provider.Settings.ACTION_WIFI_SETTINGS));
    }

    private String getWifiName() {
        // The "isToast" marker tells addDevice that this method has already dealt with the missing
        // permission or GPS, so addDevice shows no second toast.
        if (!((IpConnectionActivity) mActivity).checkAppPermission(true, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return "isToast";
        }
        if (!Utils.isOPenGPS(mActivity)) {
            openGps();
            return "isToast";
        }
        if (mWifi == null) {
            mWifi = (WifiManager) mActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        String ssid = "";
        // With Wi-Fi off, the SSID stays empty, and addDevice treats that as not being on a device
        // hotspot.
        if (mWifi.isWifiEnabled()) {
            WifiInfo wifiInfo = mWifi.getConnectionInfo();
            if (wifiInfo == null) {
                return ssid;
            }
            ssid = wifiInfo.getSSID();
            // only a quoted SSID is accepted; anything else yields an empty name
            if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                // For example, a getSSID value of "\"IPCAM01\"" becomes IPCAM01, while "\"\""
                // fails the length test and gives an empty name.
                ssid = ssid.substring(1, ssid.length() - 1);
            } else {
                ssid = "";
            }
        }
        Log.i("=======onResume======", "mWifiName:" + mWifiName);
        return ssid;
    }

    /**
     * 开启GPS
     */
    private void openGps() {

        StandardDialogFragment standardDialogFragment = new StandardDialogFragment();
        standardDialogFragment.initContent(mActivity.getResources().getString(R.string.opengps),1);
        standardDialogFragment.showNow(getChildFragmentManager(), "StandardDialogFragment");
    }

    private void addDevice() {
        mWifiName = getWifiName();
        // Only an SSID containing IPCAM passes. "HomeNet" gets the select-hotspot toast, while
        // "isToast" also fails the check but stays silent.
        if (TextUtils.isEmpty(mWifiName) || !mWifiName.contains("IPCAM")) {
            if(!mWifiName.equals("isToast")){
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.select_WIFI_hotspot));
            }
            return;
        }
        // The list is cleared before searching so that results from an earlier attempt cannot be
        // picked for login.
        list.clear();
        IPDirectConnectionController.getInstance().searchDevice();
    }

    /**
     * 无法跳转到当前已连接的wifi热点弹层通知
     */
    private void createNoSameDeviceFragment() {
        NoSameDeviceFragment noSameDeviceFragment = NoSameDeviceFragment.getInstance(
                mActivity.getResources().getString(R.string.reminder), mActivity.getResources().getString(R.string.connection_failure2), NoSameDeviceFragment.Show.SHOW_TITLE_CONTENT);
        noSameDeviceFragment.setListener(new NoSameDeviceFragment.FragmentListener() {
            @Override
            public void remove() {
                AddWifiConnectionFragment.this.onBackPressed();
            }

        });
        // The overlay goes into R.id.fl, where onBackPressed finds it; its remove callback routes
        // back through onBackPressed to take it off again.
        addNoAnimFragment(noSameDeviceFragment, R.id.fl, "NoSameDeviceFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 忘记wifi热点密码
     */
    private void createWifiHelpFragment() {
        WifiHelpFragment wifiHelpFragment = WifiHelpFragment.getInstance(
                mActivity.getResources().getString(R.string.device_wifi_not_found), mActivity.getResources().getString(R.string.add_wifi_help_content), WifiHelpFragment.Show.SHOW_TITLE_CONTENT);
        wifiHelpFragment.setListener(new WifiHelpFragment.FragmentListener() {
            @Override
            public void remove() {
                AddWifiConnectionFragment.this.onBackPressed();
            }

        });
        addNoAnimFragment(wifiHelpFragment, R.id.fl, "WifiHelpFragment");
    }


    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(AddWifiConnectionFragment.TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.I8H_TASK_SEARCH_START:
                // A nonzero arg1 on the search-start event is treated as failure: it closes the
                // loading dialog and shows a retry toast. An arg1 of 0 is ignored.
                if (message.arg1 == 0) {
                    return false;
                }

                dismissLoadDialog();
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.lan_search_failed_please_try_again));
                break;
            case EventType.I8H_TASK_SEARCH_STOP:
                // If the search stopped without collecting any new device, nothing happens here.
                if (list.size() <= 0) {
                    return false;
                }
                // Only the first collected device is tried, with fixed ports and default
                // credentials. A false return shows the failure toast; a true return shows the
                // loading dialog until the login event arrives.
                String ip = I8hSearchUtil.getIp(list.get(0));
                if (!IPDirectConnectionController.getInstance().loginDevice(ip, "80", "554", "admin", "123456")) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                } else {
                    showLoadDialog(mActivity.getResources().getString(R.string.loading_data), 0, false);
                }
                break;
            case EventType.I8H_TASK_SEARCH_START_LOADING:
                isSearch = true;
                // The flag is set before the dialog appears so that the dismiss callback knows a
                // search is running.
                showLoadDialog(mActivity.getResources().getString(R.string.loading_data), 10, false);
                break;
//            搜索到设备
            case EventType.UPDATE_SEARCH_DATA:
                // Devices whose serial number the controller already holds are skipped, so only
                // unknown devices can be logged into.
                if (IPDirectConnectionController.getInstance().getDeviceInfo(((IPConnnectionSearchBean)message.obj).getSerialNo()) == null) {
                    list.add((IPConnnectionSearchBean) message.obj);
                }

                break;
            case EventType.I8H_TASK_WIFI_LOGIN_DEVICE:
                // The login event closes the loading dialog in every case. An arg1 of 0 means
                // success; any other value opens the no-same-device overlay.
                dialog.dismiss();
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_success));
                    //进入预览界面
                    if (message.obj instanceof I8HDeviceInfo) {
                        enterMediaPlay((I8HDeviceInfo) message.obj);
                    }
                    return false;
                }
                createNoSameDeviceFragment();

                break;
        }


        return false;
    }

    private void enterMediaPlay(I8HDeviceInfo deviceInfo) {
        // The playback list contains only the device that was just added.
        List<I8HDeviceInfo> list = new ArrayList<>();
        list.add(deviceInfo);
        ((IpConnectionActivity) mActivity).enterNewMediaPlay(deviceInfo, list);
    }

    @Override
    public void dismiss() {
        // Called through LoadDialog's listener; it stops the search only while one is marked as
        // running.
        if (isSearch) {
            isSearch = false;
            IPDirectConnectionController.getInstance().searchDeviceStop();
        }
    }


    /**
     * Because the dialog is created only on the first call, later calls reuse that call's message,
     * type and cancelable setting. For example, the login call with type 0 re-shows the dialog
     * that was created for the search with type 10.
     */
    public void showLoadDialog(String msg, int type, boolean cancle) {
        if (dialog == null) {
            dialog = new LoadDialog(mActivity, msg, type);
            dialog.setCancelable(cancle);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setDialogListener(this);
        }
        dialog.show();
    }

    public void dismissLoadDialog() {
        // The countdown is cancelled before dismissing, and only when the dialog is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancelCount();
            dialog.dismiss();
        }
    }

}
