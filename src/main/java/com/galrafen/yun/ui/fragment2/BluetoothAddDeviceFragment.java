/*
 * Final step of Bluetooth network provisioning: shows a 120-second countdown and a radar animation
 * while the view model sends Wi-Fi credentials to the device. setInfo must be called before init
 * runs, since init uses the view model and credentials it stores. A BLUETOOTH_BACK_INFO bus event
 * carrying product key and device name starts a local token lookup, whose success hands the token
 * to AddDeviceController. USER_BIND_DEVICE_FOR_TOKEN then reports the bind outcome. The bus
 * registration, the AddDeviceController listener, the token lookup and the countdown handler are
 * all released in onDestroyView.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.aliyun.alink.business.devicecenter.api.discovery.IOnDeviceTokenGetListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunDevice_IoTResponseBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.StayAddBean;
import com.galrafen.yun.controller.AcceptFromController;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.BluetoothAddDreviceLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment2;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.BluetoothAddDeviceViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 蓝牙添加设备接收设备请求的界面
 */

public class BluetoothAddDeviceFragment extends BaseFragment<BluetoothAddDreviceLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, AcceptFromController, ContextDialogFragment2.Click {
    /**
     * Credentials default to empty strings until setInfo supplies them.
     */
    private String name="";
    private String password="";
    BluetoothAddDeviceViewModel baseViewModel;
    public static final String TAG="BluetoothAddDevice";
    private ObservableField<Integer> time ;
    public BluetoothAddDeviceFragment() {
    }
    boolean  isQueryToken=false;

    public void setInfo(String name,String password,BluetoothAddDeviceViewModel baseViewModel){
        this.name=name;
        this.password=password;
        this.baseViewModel=baseViewModel;
    }

    private void request(){
        baseViewModel.sendInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bluetooth_add_drevice_layout;
    }

    @Override
    protected void init() {
        isQueryToken=false;
        // The tag "BluetoothAddDevice" must match removeRegister here and removeMvvmFragment in
        // selectFalse.
        LiveDataBusController.getInstance().addRegister("BluetoothAddDevice",this, null);
        AddDeviceController.getInstance().addAcceptFromController(this);
        ((MainAcitivty)mActivity).changeStatusColor(R.color.white);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.bluetooth_distribution_network),this);
        // Countdown in seconds. The bound layout displays it, and queryToken uses the value left
        // as its timeout.
        time = new ObservableField<>(120);
        getViewDataBinding().setTime(time);
        baseViewModel.setWifiInfo(name,password);
        request();
        // Starts the one-second tick; each tick schedules the next until the count reaches zero.
        sendDelety();
        getViewDataBinding().radar.start();
    }

    @Override
    public void onSingleClick(View v) {
        if(v.getId()==R.id.back){
            mActivity.onBackPressed();
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        ((MainAcitivty)mActivity).removeListToTagFragment(R.id.home,"AddDeviceForOptionsFragment");
         // Always returns true, whatever the activity call does.
         return  true;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what){
            case EventType.BLUETOOTH_BACK_INFO:
                // arg1 0 means the device replied with a string holding product key and device
                // name. A reply that does not give both entries is ignored, and the countdown
                // keeps running.
                if(message.arg1==0){
                    Map<String,String> map =parseData((String)message.obj);
                    if(map.size()==2){
                        queryToken(map.get("pk"),map.get("dn"));
                    }
                }else{
                    // On failure the countdown and radar stop, the shown time drops to 0, and a
                    // retry/cancel dialog opens with this event as its request code.
                    creatSureCancleDialog(mActivity.getResources().getString(R.string.device_failed_connect_current_wifi_network),EventType.BLUETOOTH_BACK_INFO);
                    countdownHandler.removeCallbacksAndMessages(null);
                    getViewDataBinding().radar.stop();
                    setTime(0);
                }
                break;
            case EventType.USER_BIND_DEVICE_FOR_TOKEN:
                if(message.arg1==0){
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.add_device_success));
                    // Asks the device list to refresh: arg1 is 1 for a non-NVR device and 0 for an
                    // NVR, and obj is 1.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2, !DevicePkTypeUtil.isNvrDevice(((AliyunDeviceBean)message.obj).pk)?1:0,1));
                    ((MainAcitivty)mActivity).removeListNoBaseAllFragment();
                    ((MainAcitivty)mActivity).creatFristEditName((AliyunDeviceBean)message.obj);
                }else{
                    //显示绑定失败的窗口
                    if(message.obj instanceof AliyunDevice_IoTResponseBean){
                        AliyunIoTResponse aliyunIoTResponse=((AliyunDevice_IoTResponseBean)message.obj).getAliyunIoTResponse();
                        if(aliyunIoTResponse!=null){
                            // When the code equals ALIYUN_SERVICE_DEVICE_IS_BINDED, neither the
                            // failure dialog nor a toast is shown.
                            if(aliyunIoTResponse.getCode()!=IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED){
                                ((MainAcitivty)mActivity).creatAddDeviceFail(aliyunIoTResponse,"","");
                            }
                        }else{
                            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.add_device_fail));
                        }
                    }else{
                        ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.add_device_fail));
                    }

                    // On any failure, the request's token, product key and device name are saved
                    // as a pending add of type 2, keyed by the token, with a lifetime of 600000
                    // ms.
                    AliyunIoTRequest aliyunIoTRequest=(AliyunIoTRequest)((ParcelablePoolObject)message.obj).getData().getParcelable("AliyunIoTRequest");
                    String token=(String) aliyunIoTRequest.getParams().get(StringConstantResource.AILYUN_REQUEST_TOKEN);
                    String pk= (String)aliyunIoTRequest.getParams().get("productKey");
                    String dn= (String)aliyunIoTRequest.getParams().get("deviceName");
                    StayAddBean stayAddBean =new StayAddBean(token,pk,dn,dn,0);
                    stayAddBean.type=2;
                    stayAddBean.tokenstr=token;
                    stayAddBean.setTimeLong(600000L);//十分钟后消失
                    DeviceListController.getInstance().setStayAddBean(token, stayAddBean);
                }
                break;
        }
        return false;
    }
    public void creatSureCancleDialog( String descri,int requestCode){
        ContextDialogFragment2 contextDialogFragment2 = ContextDialogFragment2.getInstance();
        int width=mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        int height=mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
        contextDialogFragment2.setInit(mActivity.getResources().getString(R.string.network_configuration_failed),new SpannableString(descri), new int[]{width,height},true,true,false,this,requestCode);
        contextDialogFragment2.setInitLeftRight(mActivity.getResources().getString(R.string.retry), R.color.base_blue,mActivity.getResources().getString(R.string.cancle),R.color.red);
        addNoAnimFragment(contextDialogFragment2, R.id.fl,ContextDialogFragment2.TAG);//添加
    }


    @Override
    public void onDestroyView() {
        LocalDeviceMgr.getInstance().stopGetDeviceToken();
        LiveDataBusController.getInstance().removeRegister("BluetoothAddDevice",this, null);
        AddDeviceController.getInstance().removeAcceptFromController(this);
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
    private Map<String, String>  parseData(String data ){
        Map<String, String>  map=new HashMap<>();
        // Splits on FileNameUtils.FILE_NAME_INTERVAL, and parts after the second are ignored. With
        // only one part, array[1] throws and the exception is swallowed. The map then holds just
        // pk, so the caller's size check rejects it.
        String[]  array=data.split(FileNameUtils.FILE_NAME_INTERVAL);
        try{
            map.put("pk",array[0]);
            map.put("dn",array[1]);
        }catch (Exception w  ){
        }
        return   map;
    }

    void  queryToken(String pk,String dn){
        isQueryToken=true;
        // The timeout is the remaining countdown in milliseconds, e.g. 87 seconds left gives
        // 87000.
        LocalDeviceMgr.getInstance().getDeviceToken(AApplication.getInstance(), pk,dn, time.get()*1000,5000,new IOnDeviceTokenGetListener(){
            @Override
            public void onSuccess(String s) {
                Log.e(TAG,"onProvisionedResult  onSuccess="+s);
                // Success hands dn, pk and the found token to AddDeviceController to bind the
                // device.
                AddDeviceController.getInstance().addDeviceForToken(dn,pk,s);
            }

            @Override
            public void onFail(String s) {
                Log.e(TAG,"onProvisionedResult  onFail="+s);
                // Failure dismisses the activity's loading view and records a pending add of type
                // 2 with pk+dn as its token, keyed by the failure string s.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.ADD_DEVICE_LAN_RECOVER_WIFI,-99));
                String token=pk+dn;
                StayAddBean stayAddBean =new StayAddBean(token,pk,dn,dn,0);
                stayAddBean.type=2;
                stayAddBean.setTimeLong(600000L);//十分钟后消失
                DeviceListController.getInstance().setStayAddBean(s, stayAddBean);
            }
        });
    }

    private void  sendDelety(){
        // The message's what value is 0, and the handler ignores it; each message is simply one
        // tick.
        countdownHandler.sendEmptyMessageDelayed(0,1000);
    }

    private void  setTime(Integer time){
        if(this.time!=null) {
            // notifyChange refreshes the binding even when set stored the same value as before.
            this.time.set(time);
            this.time.notifyChange();
        }
    }

    Handler countdownHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each tick decrements the count, e.g. 120 becomes 119 after the first second. At 0 it
            // stops the token lookup and radar, shows a failure toast and schedules no further
            // tick; otherwise it queues the next tick before updating the display.
            int tim= time.get()-1;
            if(tim==0){
                setTime(tim);
                LocalDeviceMgr.getInstance().stopGetDeviceToken();
                getViewDataBinding().radar.stop();
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.device_configuratio_network_addition_failed),5000);
            }else{
                sendDelety();
                setTime(tim);
            }
        }
    };

    @Override
    public void selectTrue(int requestCode) {
        // Closes the dialog in R.id.fl and sends the same activity request as back does.
        removeFragment(R.id.fl);
        ((MainAcitivty)mActivity).removeListToTagFragment(R.id.home,"AddDeviceForOptionsFragment");
    }

    @Override
    public void selectFalse(int requestCode) {
        removeFragment(R.id.fl);
        // Resets the view model, tells BluetoothSetWifiFragment to clear its password and removes
        // this fragment by its tag.
        baseViewModel.reset();
        LiveDataBusController.getInstance().sendBusMessage("BluetoothSetWifiFragment", Message.obtain(null, EventType.CLEAR_PASSWORD));
        ((MainAcitivty)mActivity).removeMvvmFragment("BluetoothAddDevice");
    }
}
