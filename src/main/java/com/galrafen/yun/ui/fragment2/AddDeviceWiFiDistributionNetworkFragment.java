/*
 * Runs the step of adding a device in which the phone joins the device's own Wi-Fi hotspot, then
 * reacts to the add and bind results. init registers the fragment with LiveDataBusController and
 * AddDeviceController, and onDestroyView removes both. Bus messages arrive in handleMessage.
 * Progress is tracked in nowStatus: gotoWifi sets go_to_connect and opens system Wi-Fi settings,
 * onResume checks the joined network, the handler moves it to connecting, and WIFI_CHANGED moves
 * it to connected. The type field decides whether the host is cast to IpConnectionActivity or
 * MainAcitivty, and the onBackPressed flag blocks leaving while an add is running.
 */
package com.galrafen.yun.ui.fragment2;

import android.media.SoundPool;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.i8h.ipconnection.ui.IpConnectionActivity;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunDevice_IoTResponseBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.controller.AcceptFromController;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.SoundPoolController;
import com.galrafen.yun.databinding.AddDeviceWifiDistributionNetworkLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardBigDialogFragment;
import com.galrafen.yun.ui.dialog.StandardInterfaceDialogFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.WifiUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

/**
 *
 * 添加设备-连接设备AP热点进行配网
 * */




public class AddDeviceWiFiDistributionNetworkFragment extends BaseFragment<AddDeviceWifiDistributionNetworkLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, StandardInterfaceDialogFragment.SelectResult, AcceptFromController {
    /**
     * Key under which this fragment registers on the bus in init and unregisters in onDestroyView.
     */
    public static final String TAG = "AddDeviceWiFiDistributionNetworkFragment";


    /**
     * Set by setWifi and passed to addLocalDevice or addLocalDeviceI8; ssid is also matched
     * against the current network on WIFI_CHANGED.
     */
    private String ssid = "";
    private String password = "";
    /**
     * When false, back only shows a wait toast. It becomes false once tv3 starts an add, and true
     * again on every error or result message.
     */
    private boolean onBackPressed = true;

    /**
     * I8_WIFI_ADD selects the IpConnectionActivity host and skips most MainAcitivty dialogs; any
     * other value assumes MainAcitivty.
     */
    private AddDeviceForDeviceInitFragment.AddDeviceType type = AddDeviceForDeviceInitFragment.AddDeviceType.WIFI_ADD;

    private Status nowStatus = Status.no_connect;

    /**
     * Ordered progress of joining the hotspot; nowStatus is reset to no_connect by init,
     * stopProgress and a failed check in onResume.
     */
    enum Status{
        no_connect,
        go_to_connect,
        connecting,
        connected,
    }


    public void setNowStatus(Status nowStatus) {
        this.nowStatus = nowStatus;
    }

    public void setType(AddDeviceForDeviceInitFragment.AddDeviceType type) {
        this.type = type;
    }

    public void setWifi(String ssid, String password){
        this.ssid = ssid;
        this.password = password;
    }



    @Override
    public int getLayoutId() {
        return R.layout.add_device_wifi_distribution_network_layout;
    }

    /**
     * Main-looper handler that receives the delayed message posted by onResume. nowStatus becomes
     * connecting even if mActivity is null. Outside I8 mode it then shows the check-distribution
     * loading dialog with a 60 argument. Pending messages are cleared when WIFI_CHANGED succeeds
     * and in onDestroyView.
     */
    Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            nowStatus = Status.connecting;
            if (null == mActivity){
                return;
            }
            if (type!= AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD){
                ((MainAcitivty)mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.check_distribution_network),EventType.CHECK_DISTRIBUTION_NETWORK,60);
            }
        }
    };





    /**
     * Registration here must be paired with removal in onDestroyView, or the controllers keep
     * calling a destroyed view.
     */
    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG,this,null);

        AddDeviceController.getInstance().addAcceptFromController(this);
        nowStatus = Status.no_connect;
        getViewDataBinding().deviceApLayoutTitle.setInit(mActivity.getResources().getString(R.string.wireless_hotspot_connection),this);
        getViewDataBinding().deviceApLayoutTv3.setOnClickListener(this);
        getViewDataBinding().deviceApLayoutTv4.setOnClickListener(this);
        // The flag is set before loading so that onLoadComplete is allowed to play the prompt.
        soundflag = true;
        initSound();
    }

    /**
     * tv3 starts the add with the stored credentials and locks back navigation; tv4 only shows
     * help text.
     */
    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.device_ap_layout_tv3:
                if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD){
                    AddDeviceController.getInstance().addLocalDeviceI8(ssid,password);
                }else{
                    AddDeviceController.getInstance().addLocalDevice(ssid,password);
                }
                onBackPressed = false;
                break;
            case R.id.device_ap_layout_tv4:
                //未找到设备
                showDialogBigFragment(mActivity.getResources().getString(R.string.what_to_do_device_not_found),mActivity.getResources().getString(R.string.reasons_device_not_found),0);
                break;
        }
    }

    /**
     * Dispatches add-flow events from the bus. Every path returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case EventType.ADD_DEVICE_LAN_CONNECT_DEVICE_AP:
                //开始连接wifi
                gotoWifi();
                break;
            // The dialog's code returns through selectResult, which opens Wi-Fi settings when
            // confirmed.
            case EventType.ADD_DEVICE_LAN_RECOVER_WIFI:
                //手动恢复wifi
                showDialogFragment(mActivity.getResources().getString(R.string.Whetheto_manually_restore_WiFi_before_network_configuration),EventType.ADD_DEVICE_LAN_RECOVER_WIFI);
                break;
            case EventType.ADD_DEVICE_LAN_PARAMETER_ERROR:
                onBackPressed = true;
                showDialogFragment(mActivity.getResources().getString(R.string.network_configuration_parameters_abnormal_restart_try_again),EventType.ADD_DEVICE_LAN_PARAMETER_ERROR);
                break;
            case EventType.ADD_DEVICE_LAN_GET_TOKEN_ERROR://设备绑定参数获取异常,重启设备后重试
                onBackPressed = true;
                // stopProgress resets nowStatus and closes the loading dialog before the error
                // dialog is shown.
                stopProgress();
                showDialogFragment(mActivity.getResources().getString(R.string.obtaining_device_binding_parameters_is_abnormal_restart_try_again),EventType.ADD_DEVICE_LAN_GET_TOKEN_ERROR);
                break;
            case EventType.ADD_DEVICE_LAN_CONFIGURE_NETWORK_ERROR:
                onBackPressed = true;
                String sum = mActivity.getResources().getString(R.string.reasons_failure_network_distribution);
                String part = "";
                // Builds the text shown in place of %d by joining code and subcode as strings. One
                // particular combined value shows a location-service prompt instead and leaves
                // without calling stopProgress.
                if (msg.obj instanceof DCErrorCode){
                    part = ((DCErrorCode) msg.obj).code +((DCErrorCode) msg.obj).subcode;
                    if (part.equals("10160560502")){
                        showDialogFragment(mActivity.getResources().getString(R.string.turn_on_mobile_location_service),EventType.ADD_DEVICE_LAN_CONFIGURE_NETWORK_ERROR);
                        break;
                    }else{
                        sum = sum.replace("%d", part);
                    }
                }
                // The big dialog is created without an interface, so its code is not routed to
                // selectResult.
                showDialogBigFragment(mActivity.getResources().getString(R.string.network_configuration_failed),sum,EventType.ADD_DEVICE_LAN_PARAMETER_ERROR);
                stopProgress();
                break;
            case EventType.I8_TO_SEARCH_ADD_DEVICE:
                onBackPressed = true;
                // Leaves this fragment first, then asks IpConnectionActivity to return to device
                // search.
                mActivity.onBackPressed();
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.I8_TO_SEARCH_ADD_DEVICE, 0, 0));
                break;
            // An arg1 of 0 means success. Outside I8 mode it shows a toast, refreshes the device
            // list, clears fragments and opens first-time naming.
            case EventType.USER_BIND_DEVICE_FOR_TOKEN:
                onBackPressed = true;
                if (msg.arg1 == 0){
                    if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD){
                        return false;
                    }
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.add_device_success));
                    AliyunDeviceBean aliyunDeviceBean = (AliyunDeviceBean) msg.obj;
                    // arg1 is 0 for an NVR product key and 1 otherwise; arg2 is always 1.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2, DevicePkTypeUtil.isNvrDevice(aliyunDeviceBean.pk)? 0:1, 1));
                    ((MainAcitivty)mActivity).removeListNoBaseAllFragment();
                    ((MainAcitivty)mActivity).creatFristEditName((AliyunDeviceBean) msg.obj);
                    return false;
                }
                if (msg.obj instanceof AliyunDevice_IoTResponseBean){
                    AliyunIoTResponse addResponse = ((AliyunDevice_IoTResponseBean) msg.obj).getAliyunIoTResponse();
                    if (addResponse != null){
                        // An already-bound response code gets no failure screen. Any other code
                        // opens one, except in I8 mode.
                        if (addResponse.getCode() != IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED && type != AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD){
                            ((MainAcitivty)mActivity).creatAddDeviceFail(addResponse, "", "");
                        }
                        return false;
                    }
                }
                // Reached only when obj is not a response bean or its response is null.
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.add_device_fail));
                break;
            case EventType.GET_DEVICE_BIND_USER_INFO:
                onBackPressed = true;
                AliyunDevice_IoTResponseBean aliyunDevice_iotResponseBean = (AliyunDevice_IoTResponseBean)msg.obj;
                // Success here means bound-user details were found, so the failure screen shows
                // who holds the device.
                if (msg.arg1 == 0){
                    // Bound-user info is read only when the bean and its info are present;
                    // otherwise empty strings are passed.
                    boolean hasBindedInfo = aliyunDevice_iotResponseBean != null && aliyunDevice_iotResponseBean.getmDeviceBindedUserInfoBean() != null;
                    String account = hasBindedInfo ? aliyunDevice_iotResponseBean.getmDeviceBindedUserInfoBean().getAccount() : "";
                    String vendor = hasBindedInfo ? aliyunDevice_iotResponseBean.getmDeviceBindedUserInfoBean().getVendor() : "";
                    if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD){
                        return false;
                    }
                    ((MainAcitivty)mActivity).creatAddDeviceFail(aliyunDevice_iotResponseBean != null ? aliyunDevice_iotResponseBean.aliyunIoTResponse : null, account, vendor);
                    return false;
                }
                // On failure the response, possibly null, is shown without account or vendor.
                AliyunIoTResponse aliyunIoTResponse = null;
                if (aliyunDevice_iotResponseBean != null){
                    aliyunIoTResponse = aliyunDevice_iotResponseBean.aliyunIoTResponse;
                }
                if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD){
                    return false;
                }
                ((MainAcitivty)mActivity).creatAddDeviceFail(aliyunIoTResponse, "", "");
                break;
            // Acts only after gotoWifi, while nowStatus is still go_to_connect, and only when the
            // current SSID does not contain the stored ssid. setWifiInfo must then confirm an
            // IPCAM_ hotspot.
            case EventType.WIFI_CHANGED:
                WifiInfo wifiInfo = WifiUtil.getNowWifiInfo();
                if (wifiInfo != null && !wifiInfo.getSSID().contains(ssid)){
                    if (nowStatus == Status.go_to_connect){
                        if (setWifiInfo()) {
                            // Dropping the pending message stops the handler from turning the
                            // status back to connecting after connected is set.
                            handler.removeCallbacksAndMessages(null);
                            nowStatus = Status.connected;
                            if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD){
                                ((IpConnectionActivity)mActivity).cancleLoadDialogNoCheckIsShow(EventType.CHECK_DISTRIBUTION_NETWORK);
                                onBackPressed = true;
                                ((IpConnectionActivity)mActivity).addDeviceForWifiExit();
                                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.I8_TO_SEARCH_ADD_DEVICE, 0, 0));
                                break;
                            }
                            ((MainAcitivty)mActivity).cancleLoadDialogNoCheckIsShow(EventType.CHECK_DISTRIBUTION_NETWORK);
                            ((MainAcitivty)mActivity).creatAddDeviceForWifiProcessFragment();
                        }
                    }
                }

                break;
        }
        return false;
    }


    /**
     * go_to_connect is what makes onResume check the network after the user returns from settings.
     */
    public void gotoWifi(){
        nowStatus = Status.go_to_connect;
        WifiUtil.openSystemWifi(mActivity);
    }


    /**
     * Returns true only when Wi-Fi is on, connection info exists and the SSID is non-empty and
     * contains "IPCAM_". For example, an SSID of "IPCAM_01" passes and "Home" fails.
     */
    private boolean setWifiInfo(){
        if (WifiUtil.checkWifiIsOpen()){
            WifiInfo wifiInfo = WifiUtil.getNowWifiInfo();
            if (wifiInfo!= null){
                String name = wifiInfo.getSSID();
                String preName = "IPCAM_";
                if (TextUtils.isEmpty(name)){
                    return false;
                }else{
                    if (name.contains(preName)){
                        return true;
                    }
                }

            }else{
                return false;
            }
        }else{
            return false;
        }
        return false;
    }


    /**
     * The cancel button is hidden, and the code is handed back to selectResult once the user
     * confirms.
     */
    public void showDialogFragment(String tip,int code){
        StandardInterfaceDialogFragment mDialogFragment = new StandardInterfaceDialogFragment();
        mDialogFragment.hideCanle();
        mDialogFragment.initContent(tip, code, true);
        mDialogFragment.setInterface(this);
        mDialogFragment.showNow(getChildFragmentManager(), "StandardDialogFragment");
    }



    private void showDialogBigFragment(String title, String tip, int codeType){
        StandardBigDialogFragment mDialogFragment = new StandardBigDialogFragment();
        SpanUtil.getSpannableStringSize(tip, 0,tip.length(), R.dimen.font_size_16);
        mDialogFragment.initContent(title, tip, codeType, true);
        mDialogFragment.showNow(getChildFragmentManager(), "StandardDialogFragment");
    }

    /**
     * Skipped when the fragment is detached, because mActivity is needed to close the dialog.
     */
    private void stopProgress(){
        if (isAdded()){
            setNowStatus(Status.no_connect);
            if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD){
                ((IpConnectionActivity)mActivity).cancleLoadDialogNoCheckIsShow(EventType.CHECK_DISTRIBUTION_NETWORK);
            }else{
                ((MainAcitivty)mActivity).cancleLoadDialogNoCheckIsShow(EventType.CHECK_DISTRIBUTION_NETWORK);
            }
        }
    }



    /**
     * Only confirmed choices act. Connection codes reopen Wi-Fi settings and error codes stop the
     * add.
     */
    @Override
    public void selectResult(boolean var, int code) {
        if (var){
            switch (code){
                case EventType.ADD_DEVICE_LAN_CONNECT_DEVICE_AP:
                case EventType.ADD_DEVICE_LAN_RECOVER_WIFI:
                    //打开系统wifi设置
                    WifiUtil.openSystemWifi(mActivity);
                    break;
                case EventType.ADD_DEVICE_LAN_PARAMETER_ERROR:
                case EventType.ADD_DEVICE_LAN_GET_TOKEN_ERROR:
                case EventType.ADD_DEVICE_LAN_CONFIGURE_NETWORK_ERROR:
                    AddDeviceController.getInstance().stopAddDevice();
                    break;
            }
        }
    }


    /**
     * Always consumes back. When allowed, it stops the add and tells the matching host activity to
     * leave the Wi-Fi flow.
     */
    @Override
    public boolean onBackPressed() {
        if (onBackPressed) {
            AddDeviceController.getInstance().stopAddDevice();
            if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD){

                ((IpConnectionActivity)mActivity).addDeviceForWifiExit();
            }else{
                ((MainAcitivty)mActivity).addDeviceForWifiExit();
            }
            return true;
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.adding_devices_distribution_network_wait_patiently));
            return true;
        }
    }



    /**
     * soundflag gates playback after an async load; streamId is kept so onDestroyView can stop it.
     */
    boolean soundflag = true;
    int voiceId = 0;
    int streamId = 0;
    /**
     * Loads the Chinese or English prompt depending on LanguageUtil. The load listener plays it
     * once at full volume and normal rate if loading succeeded (status 0) and the view still
     * exists.
     */
    private void initSound() {
        voiceId = SoundPoolController.getInstance().getSoundPool().load(SeeApplication.getMyApplication(), LanguageUtil.getLanguageToCN_EN2()=="CN"? R.raw.distribution_network:R.raw.distribution_network_en, 1);
        SoundPoolController.getInstance().getSoundPool().setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (status == 0 && soundflag) {
                    streamId = soundPool.play(voiceId, 1, 1, 1, 0, 1f);
                }
            }
        });
    }

    /**
     * soundflag is cleared before stopping, so a load finishing later does not start playback.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        soundflag = false;
        // Stops the stream ID that play() returned.
        SoundPoolController.getInstance().getSoundPool().stop(streamId);
        AddDeviceController.getInstance().removeAcceptFromController(this);

        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        super.onDestroyView();
    }

    /**
     * Tracks the lifecycle between onPause and onResume for callers of isPause.
     */
    boolean isPause = false;
    public boolean isPause() {
        return isPause;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * After returning from settings, waits 500 ms and then checks the network. If an IPCAM_
     * hotspot is joined and no process fragment exists, it posts to the handler after 300 ms.
     * Otherwise it prompts for the hotspot, sends an existing process fragment a token error,
     * resets state and stops the add.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        if (nowStatus == Status.go_to_connect){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (setWifiInfo()) {
                        if (checkWifiProcessNoAdd()){
                            handler.sendEmptyMessageDelayed(0,300);
                        }
                    }else {
                        if (mActivity != null){
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.select_WIFI_hotspot),3000);
                        }
                        if (!checkWifiProcessNoAdd()) {
                            LiveDataBusController.getInstance().sendBusMessage("AddDeviceForWifiProcessFragment", Message.obtain(null, EventType.ADD_DEVICE_LAN_GET_TOKEN_ERROR, 0));
                        }
                        nowStatus = Status.no_connect;
                        onBackPressed = true;
                        AddDeviceController.getInstance().stopAddDevice();
                    }
                }
            },500);
        }
    }
    /**
     * True when the host, chosen by type, has no fragment tagged AddDeviceForWifiProcessFragment.
     */
    private boolean checkWifiProcessNoAdd(){
        boolean var;
        if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD){
            var = (((IpConnectionActivity)mActivity).getFragment("AddDeviceForWifiProcessFragment")==null);
        }else{
            var = (((MainAcitivty)mActivity).getFragment("AddDeviceForWifiProcessFragment")==null);
        }
        return var;
    }

    @Override
    public void onFastClick(View v) {

    }
}
