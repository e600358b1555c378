/*
 * Handles the cloud-storage recording switch, cloud service info and the 4G card application page
 * for a device. Each of the four builders takes a pooled ParcelablePoolObject from Model, puts a
 * request into its Bundle, and dispatches a Message with an EventType code, arg1 set to 1 and this
 * object as the callback. The two switch methods store an AliyunIoTRequest under
 * "AliyunIoTRequest" and use requestAliyun. getYunInfo and get4gURL put a JSON string under
 * "httpRequest" and use request. CallBack switches on the same codes, treats arg1 as the error
 * code, forwards results to "CloudServiceFragment", and shows toasts for failures.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.H5PayURL;
import com.galrafen.yun.bean.NetLteConfigBean;
import com.galrafen.yun.bean.YunInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.CardFor4GUtil;
import com.galrafen.yun.util.EncryptionUtil3;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudServiceViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void CallBack(Message message) {
        Bundle bundle = ((ParcelablePoolObject) message.obj).getData();
        switch (message.what){
            case EventType.QUERY_4G_URL:
                // The loading view is dismissed before the error check, so it closes on both
                // outcomes. Its arg1 is QUERY_4G_URL, matching the SHOW_LOADING_VIEW sent by
                // get4gURL.
                LiveDataBusController.getInstance()
                        .sendBusMessage("MainAcitivty",
                                Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.QUERY_4G_URL,0)
                        );
                int errorcode = message.arg1;
                if(errorcode== 0){
                    H5PayURL response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance()
                            .sendBusMessage("CloudServiceFragment",
                                    Message.obtain(null,EventType.QUERY_4G_URL,0,0,response)
                            );
                    // Returning here skips the error toast below, which is reached only when
                    // errorcode is non-zero.
                    return;
                }
                // The error entry is either a String shown as-is or an AliyunIoTResponse whose
                // localized message is shown.
                Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                if (object instanceof String) {
                    ToastUtils.getToastUtils().showToast(
                            AApplication.getInstance(), (String) object);
                } else {
                    ToastUtils.getToastUtils().showToast(
                            AApplication.getInstance(),
                            ((AliyunIoTResponse) object).getLocalizedMsg());
                }
                break;
            case EventType.GET_YUN_INFO:
                if(message.arg1 == 0){
                    YunInfoBean yunInfoBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance()
                            .sendBusMessage("CloudServiceFragment",
                                    Message.obtain(null,EventType.GET_YUN_INFO,message.arg1,message.arg2,yunInfoBean)
                            );
                    return;
                }
                // On failure the same event is forwarded without a payload but with the original
                // arg1 error code, so the fragment handles the failure itself and no toast
                // appears.
                LiveDataBusController.getInstance()
                        .sendBusMessage("CloudServiceFragment",
                                Message.obtain(null,EventType.GET_YUN_INFO,message.arg1,message.arg2)
                        );
                break;

            case EventType.CUSTOMER_RECORD_SWITCH_GET:
                if(message.arg1 != 0){
                    ToastUtils.getToastUtils().showToast(
                            SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_cloud_storage_control_status));
                    return;
                }
                // The success payload is the raw AliyunIoTResponse. Its getData string is parsed
                // as JSON to find the switch state.
                AliyunIoTResponse ailyunServiceResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                try {
                    JSONObject jsonObject = new JSONObject(ailyunServiceResponse.getData());
                    if(jsonObject.has("switchOn")){
                        boolean b = jsonObject.getBoolean("switchOn");
                        // The boolean is encoded into arg2 as 1 for on and 2 for off; for example
                        // {"switchOn":false} gives arg2 2. If the key is absent, the return below
                        // means nothing is sent and no toast is shown.
                        LiveDataBusController.getInstance()
                                .sendBusMessage("CloudServiceFragment",
                                        Message.obtain(null,EventType.CUSTOMER_RECORD_SWITCH_GET,message.arg1,b?1:2)
                                );
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached only when parsing the response data throws a JSONException, so a
                // malformed body shows the same failure toast as a non-zero error code.
                ToastUtils.getToastUtils().showToast(
                        SeeApplication.getResourcesContext(),
                        SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_cloud_storage_control_status));
                break;
            case EventType.CUSTOMER_RECORD_SWITCH_SET:
                // Unlike the 4G flow, this dismiss goes to "CloudServiceFragment", with the event
                // code in arg1.
                LiveDataBusController.getInstance()
                        .sendBusMessage("CloudServiceFragment",
                                Message.obtain(null,EventType.DISMISS_LOADING_VIEW,message.what,0)
                        );
                if(message.arg1!=0){
                    ToastUtils.getToastUtils().showToast(
                            SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.failed_set_cloud_storage_control_state));
                    return;
                }
                AliyunIoTResponse ailyunServiceResponse1 = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                // The new state is read back from the request that setYunOpen stored in the same
                // Bundle, not from the response. This is why setYunOpen must keep it under the
                // "AliyunIoTRequest" key.
                AliyunIoTRequest aliyunIoTRequest = bundle.getParcelable("AliyunIoTRequest");
                // A zero error code is not enough: the response code must also be 200 and the
                // request must hold switchOn. Otherwise the failure toast is shown.
                if(ailyunServiceResponse1.getCode() == 200&&aliyunIoTRequest.getParams().get("switchOn")!=null){
                    // The cast matches the Boolean that setYunOpen put into the params. As in the
                    // get case, arg2 carries 1 for on and 2 for off.
                    boolean wifiStatus = (Boolean) aliyunIoTRequest.getParams().get("switchOn");
                    LiveDataBusController.getInstance()
                            .sendBusMessage("CloudServiceFragment",
                                    Message.obtain(null,EventType.CUSTOMER_RECORD_SWITCH_SET,message.arg1,wifiStatus?1:2)
                            );
                }else{
                    ToastUtils.getToastUtils().showToast(
                            SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.failed_set_cloud_storage_control_state));
                }

                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 获取云存储开关状态
     */
    public boolean getYunOpen(String iotId){
        // Returns true once the request is handed to Model, not when the state is known; the state
        // arrives later through CallBack. Any exception while building the request returns false
        // and sends nothing.
        try{
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath("/vision/customer/record/switch/get");
            aliyunIoTRequest.setAPIVersion("1.0.0");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);
            aliyunIoTRequest.setAuthType("iotAuth");
            // Only iotId is sent to the switch/get path; the reply is matched back by the
            // CUSTOMER_RECORD_SWITCH_GET code.
            aliyunIoTRequest.getParams().put("iotId", iotId);

            bundle.putParcelable("AliyunIoTRequest",aliyunIoTRequest);
            Message message = Message.obtain();
            message.what = EventType.CUSTOMER_RECORD_SWITCH_GET;
            message.arg1 = 1;
            message.obj = parcelablePoolObject;

            Model.peekInstance().requestAliyun(message,this);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 设置云存储开关状态
     */
    public boolean setYunOpen(String iotId,Boolean switchOn){
        try{
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath("/vision/customer/record/switch/set");
            aliyunIoTRequest.setAPIVersion("1.0.0");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);
            aliyunIoTRequest.setAuthType("iotAuth");
            aliyunIoTRequest.getParams().put("iotId", iotId);
            // switchOn is stored as a Boolean object, and CallBack reads it back from this same
            // request once the set succeeds.
            aliyunIoTRequest.getParams().put("switchOn", switchOn);

            bundle.putParcelable("AliyunIoTRequest",aliyunIoTRequest);
            Message message = Message.obtain();
            message.what = EventType.CUSTOMER_RECORD_SWITCH_SET;
            message.arg1 = 1;
            message.obj = parcelablePoolObject;

            Model.peekInstance().requestAliyun(message,this);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 获取云服务信息
     */
    public boolean getYunInfo(String userDevice){
        try{
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();
            JSONObject jsonObject = new JSONObject();
            // If getUserInfoBean() returns null, the resulting exception is caught and the method
            // returns false without sending.
            jsonObject.put("userId", UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonObject.put("deviceName", userDevice);
            bundle.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain();
            message.what = EventType.GET_YUN_INFO;
            message.arg1 = 1;
            message.obj = parcelablePoolObject;

            Model.peekInstance().request(message,this);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 4G设备一键申请网页获取
     */
    public boolean get4gURL(DeviceInfoBean deviceInfoBean){


        try{
            ParcelablePoolObject sendParcelable = Model.peekInstance().getPoolObject();

            // The device must carry a property bean with a NetLteConfigBean. A null anywhere in
            // that chain throws, is caught, and makes the method return false before the loading
            // view is shown.
            NetLteConfigBean netLteConfigBean = deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean();

            Bundle bundle = sendParcelable.getData();

            // Seconds since the epoch, truncated; for example 12,345,678 ms gives 12345.
            long Timestamp = (System.currentTimeMillis()/1000);
            String Nonce = EncryptionUtil3.creatRandom();
            String ccid = netLteConfigBean.getCCID();
            String factoryId = netLteConfigBean.getCustomerID();

            JSONObject  jsonObject = new JSONObject();

            HashMap<String,String> map = new HashMap<>();
            // Signing keys are lowercased ("timestamp", "nonce", "factoryid" and so on), while the
            // JSON body keeps the original-case names. packagename and accesssecret go into the
            // signature only, never into the body.
            map.put("Timestamp".toLowerCase(),""+Timestamp);
            map.put("Nonce".toLowerCase(),Nonce);
            // An empty factoryId is replaced by "000". The same default is applied again when
            // building the body, so the signed value and the sent value match.
            map.put("factoryId".toLowerCase(),(TextUtils.isEmpty(factoryId)?"000":factoryId));
            map.put("ccid".toLowerCase(),ccid);
            map.put("packageName".toLowerCase(),SeeApplication.getResourcesContext().getString(R.string.application_id));
            // An empty network info becomes "CHN-CT". This is repeated for the body, for the same
            // reason as factoryId.
            map.put("netType".toLowerCase(),(TextUtils.isEmpty(netLteConfigBean.getNetInfo())?"CHN-CT":netLteConfigBean.getNetInfo()));
            map.put("AccessSecret".toLowerCase(),"YOUR_ACCESS_SECRET");
            String Signature = CardFor4GUtil.getSign(map);
            jsonObject.put("Timestamp",Timestamp);
            jsonObject.put("Signature",Signature);
            jsonObject.put("Nonce",Nonce);
            jsonObject.put("factoryId",TextUtils.isEmpty(factoryId)?"000":factoryId);
            jsonObject.put("ccid",ccid);
            jsonObject.put("netType",(TextUtils.isEmpty(netLteConfigBean.getNetInfo())?"CHN-CT":netLteConfigBean.getNetInfo()));

            bundle.putString("httpRequest", jsonObject.toString());
            // The loading view is shown before dispatch, with arg1 QUERY_4G_URL, and CallBack
            // dismisses it under the same code.
            LiveDataBusController.getInstance()
                    .sendBusMessage("MainAcitivty",
                            Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.QUERY_4G_URL,0)
                    );
            // This is the same shape as the other builders: arg1 1, arg2 0, and the pooled object
            // carrying "httpRequest".
            Message message = Message.obtain(null,EventType.QUERY_4G_URL,1,0,sendParcelable);

            Model.peekInstance().request(message,this);
            return true;
        }catch (Exception e){
            return false;
        }
    }
}
