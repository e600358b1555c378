/*
 * Builds lighting query and update requests for one device, queues each as an Android Message on
 * the IPDirectConnectionController singleton, and turns replies delivered to CallBack into bus
 * messages and toasts. Each request method fills an I8HSettingsRequestBean with the device's
 * operator handle, a URL, a channel and a JSON context. A channel number other than -1 wraps the
 * command inside frmTranIPCCmd with that channel, while -1 sends the command itself as the URL
 * with Ch 1. Most request methods post SHOW_LOADING_VIEW to the "IpConnectionActivity" bus target,
 * and most CallBack branches post DISMISS_LOADING_VIEW to "LightingConfigFragment" before handling
 * the result.
 */
package com.i8h.ipconnection.ViewModel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.LightConfigResultBean;
import com.galrafen.yun.bean.OSDPayloadBean;
import com.galrafen.yun.bean.WifiLightConfigResultBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so every request is built only from the device passed in; implementing
 * HttpResultCallBack lets replies arrive through CallBack.
 */
public class I8HDeviceLightingConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {


    /**
     * Empty because the view model keeps no state to release when the view is destroyed.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     *
     *
     * 发送获取照明信息指令
     *
     */
    @SuppressWarnings("unchecked")
    public void getLightInfo(I8HDeviceInfo i8HDeviceInfoRequest){
        // A new bean per call carries the device's operator handle, so nothing from an earlier
        // request leaks into this one.
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfoRequest.getOperator());
        JsonObject context = new JsonObject();
        // Type 0 with an empty Data string is the query form shared by the get methods; the set
        // methods use Type 1 and a JSON object in Data.
        context.addProperty("Type", 0);
        context.addProperty("Dev",1);
        context.addProperty("Data","");
        // The raw channel is stored before the branch, so for -1 the bean keeps -1 even though the
        // context sends Ch 1.
        i8HSettingsRequestBean.setChannel(i8HDeviceInfoRequest.getChannelNO());
        // Example: channel 3 gives URL frmTranIPCCmd and context {Type 0, Dev 1, Data "", Command
        // frmDeviceAbility, Ch 3}; channel -1 gives URL frmDeviceAbility and the same context
        // without Command and with Ch 1.
        if(i8HDeviceInfoRequest.getChannelNO() != -1){
            i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
            context.addProperty("Command","frmDeviceAbility");
            context.addProperty("Ch",i8HDeviceInfoRequest.getChannelNO());
        }else {
            i8HSettingsRequestBean.setUrl("frmDeviceAbility");
            context.addProperty("Ch",1);
        }
        // The bean carries the context as a Gson-serialised string, not as the JsonObject.
        i8HSettingsRequestBean.setContext( new Gson().toJson(context));
        // A pooled Message whose what tags the request kind and whose obj hands the bean to the
        // controller's task queue.
        Message message = Message.obtain();
        message.what = EventType.I8H_GET_LIGHT_INFO;
        message.obj =i8HSettingsRequestBean;
        IPDirectConnectionController.getInstance().addTask(message);
        // Shows a loading view through the bus, passing the request type in arg1.
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_GET_LIGHT_INFO,0));
    }

    /**
     * 获取wifi摄像头的补光灯配置信息
     */
    @SuppressWarnings("unchecked")
    public void getWifiLightConfig(I8HDeviceInfo i8HDeviceInfoRequest){
        // Same request shape as getLightInfo, with frmIotLightCfg as the command and
        // I8H_GET_LIGHT_CONFIG_WIFI as the tag.
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfoRequest.getOperator());
        JsonObject context = new JsonObject();
        context.addProperty("Type", 0);
        context.addProperty("Dev",1);
        context.addProperty("Data","");
        i8HSettingsRequestBean.setChannel(i8HDeviceInfoRequest.getChannelNO());
        if(i8HDeviceInfoRequest.getChannelNO() != -1){
            i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
            context.addProperty("Command","frmIotLightCfg");
            context.addProperty("Ch",i8HDeviceInfoRequest.getChannelNO());
        }else {
            i8HSettingsRequestBean.setUrl("frmIotLightCfg");
            context.addProperty("Ch",1);
        }
        i8HSettingsRequestBean.setContext( new Gson().toJson(context));
        Message message = Message.obtain();
        message.what = EventType.I8H_GET_LIGHT_CONFIG_WIFI;
        message.obj =i8HSettingsRequestBean;
        // Only queues the task; unlike getLightInfo, no SHOW_LOADING_VIEW is posted.
        IPDirectConnectionController.getInstance().addTask(message);
    }
    /**
     *
     *
     * 发送获取照明信息指令
     *
     */
    @SuppressWarnings("unchecked")
    public void getLightConfig(I8HDeviceInfo i8HDeviceInfoRequest){
        // Same request shape again, with frmImageCapability as the command and
        // I8H_GET_LIGHT_CONFIG as the tag; it also posts no loading message.
        I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
        i8HSettingsRequestBean.setUserHandler(i8HDeviceInfoRequest.getOperator());

        JsonObject context = new JsonObject();
        context.addProperty("Type", 0);
        context.addProperty("Dev",1);
        context.addProperty("Data","");
        i8HSettingsRequestBean.setChannel(i8HDeviceInfoRequest.getChannelNO());
        if(i8HDeviceInfoRequest.getChannelNO() != -1){
            i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
            context.addProperty("Command","frmImageCapability");
            context.addProperty("Ch",i8HDeviceInfoRequest.getChannelNO());
        }else {
            i8HSettingsRequestBean.setUrl("frmImageCapability");
            context.addProperty("Ch",1);
        }

        i8HSettingsRequestBean.setContext( new Gson().toJson(context));
        Message message = Message.obtain();
        message.what = EventType.I8H_GET_LIGHT_CONFIG;
        message.obj =i8HSettingsRequestBean;
        IPDirectConnectionController.getInstance().addTask(message);

    }
    /**
     * LightParam must be a JSON object string; it is parsed into Data, and if parsing throws, the
     * exception is printed and nothing is queued or shown.
     */
    @SuppressWarnings("unchecked")
    public void setWifiLightConfig(I8HDeviceInfo i8HDeviceInfo,String LightParam){

        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
            i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
            // org.json is used here so that Data can hold a nested object parsed from the caller's
            // string, and toString later gives the text that is sent.
            JSONObject context = new JSONObject();
            context.put("Type", 1);
            context.put("Dev",1);
            context.put("Data",new JSONObject(LightParam));

            i8HSettingsRequestBean.setChannel(i8HDeviceInfo.getChannelNO());
            // Example: channel 2 sends URL frmTranIPCCmd with Command frmIotLightCfg and Ch 2; -1
            // sends URL frmIotLightCfg with Ch 1 while the bean's channel stays -1.
            if(i8HDeviceInfo.getChannelNO() != -1){
                i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
                context.put("Command","frmIotLightCfg");
                context.put("Ch",i8HDeviceInfo.getChannelNO());
            }else {
                i8HSettingsRequestBean.setUrl("frmIotLightCfg");
                context.put("Ch",1);
            }
            i8HSettingsRequestBean.setContext(context.toString());
            Message message = Message.obtain();
            message.what = EventType.I8H_SET_LIGHT_CONFIG_WIFI;
            message.obj =i8HSettingsRequestBean;
            IPDirectConnectionController.getInstance().addTask(message);
            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_SET_LIGHT_CONFIG_WIFI,0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     *
     * 发送设置照明信息指令
     *
     */
    @SuppressWarnings("unchecked")
    public void setLightConfig(I8HDeviceInfo i8HDeviceInfo,JSONObject LightData){

        // Takes an already-built JSONObject for Data, so unlike setWifiLightConfig no string is
        // parsed; the command is frmVideoParaEx and the tag I8H_SET_LIGHT_CONFIG.
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = new I8HSettingsRequestBean();
            i8HSettingsRequestBean.setUserHandler(i8HDeviceInfo.getOperator());
            JSONObject context = new JSONObject();
            context.put("Type", 1);
            context.put("Dev",1);
            context.put("Data",LightData);
            i8HSettingsRequestBean.setChannel(i8HDeviceInfo.getChannelNO());
            // Example: channel 5 sends URL frmTranIPCCmd with Command frmVideoParaEx and Ch 5; -1
            // sends URL frmVideoParaEx with Ch 1.
            if(i8HDeviceInfo.getChannelNO() != -1){
                i8HSettingsRequestBean.setUrl("frmTranIPCCmd");
                context.put("Command","frmVideoParaEx");
                context.put("Ch",i8HDeviceInfo.getChannelNO());
            }else {
                i8HSettingsRequestBean.setUrl("frmVideoParaEx");
                context.put("Ch",1);
            }
            i8HSettingsRequestBean.setContext(context.toString());
            Message message = Message.obtain();
            message.what = EventType.I8H_SET_LIGHT_CONFIG;
            message.obj =i8HSettingsRequestBean;
            IPDirectConnectionController.getInstance().addTask(message);
            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.I8H_SET_LIGHT_CONFIG,0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * message.obj must be a ParcelablePoolObject because the cast runs before the switch;
     * message.what picks the branch and arg1 0 marks a request that was delivered.
     */
    @Override
    public void CallBack(Message message) {
        Bundle msgBundle = ((ParcelablePoolObject) message.obj).getData();
        switch (message.what) {
            // Wifi light set reply: the loading view is dismissed first, then the toast depends on
            // both the delivery result and the device's own Result.
            case EventType.WIFI_LIGHT_CONFIG_SET:{
                LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW,message.what,0));
                if (message.arg1 == 0) {
                    //发送成功
                    OSDPayloadBean payloadBean = (OSDPayloadBean) msgBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // Delivery succeeded, but only a device Result of exactly 0 counts as success;
                    // a null or non-zero Result shows set_failed.
                    if (payloadBean.getResult() != null && payloadBean.getResult() == 0) {
                        //设置指令返回成功
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                    }
                    else{
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                    }
                } else {
                    // A non-empty "ailyunServiceRequest" string in the bundle gives the generic
                    // set_failed toast in place of the error detail.
                    if (!TextUtils.isEmpty(msgBundle.getString("ailyunServiceRequest"))) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                    } else {
                        //请求失败
                        Object o = msgBundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        // The error entry is either a plain message string or an
                        // AliyunIoTResponse, whose localized message is shown instead.
                        if (o instanceof String) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) o);
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) o).getLocalizedMsg());
                        }
                    }
                }
                break;
            }

            // Both set kinds share one branch, and success is judged from arg1 alone, with no
            // payload check.
            case EventType.NVR_WIFI_LIGHT_CONFIG_SET:
            case EventType.LIGHT_CONFIG_SET:{
                LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW,message.what,0));
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    //请求失败
                    Object o = msgBundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (o instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) o);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) o).getLocalizedMsg());
                    }
                }
                break;
            }

            // Wifi light config reads: a delivered reply with a payload forwards the bean to
            // LightingConfigFragment under the same what with arg1 0; any other outcome sends arg1
            // 1 and a failure toast.
            case EventType.NVR_WIFI_LIGHT_CONFIG:
            case EventType.WIFI_LIGHT_CONFIG:{
                LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW,message.what,0));
                if (message.arg1 ==0){
                    WifiLightConfigResultBean wifiLightConfigResultBean = msgBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (wifiLightConfigResultBean != null) {
                        // This obtain overload puts the result bean in obj, so the fragment reads
                        // the configuration from there.
                        LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, message.what, 0, 0, wifiLightConfigResultBean));

                    }
                    else{
                        // arg1 1 with no obj tells the fragment the read produced no usable data.
                        LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, message.what, 1, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_light_configuration_information));
                    }
                }
                else{
                    //请求失败
                    LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, message.what, 1,0));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_light_configuration_information));
                }
                break;
            }
            // Same pattern for LIGHT_CONFIG with a LightConfigResultBean, but this branch posts no
            // DISMISS_LOADING_VIEW.
            case EventType.LIGHT_CONFIG:{
                if (message.arg1 ==0){
                    LightConfigResultBean lightConfigResultBean = msgBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (lightConfigResultBean != null) {
                        LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.LIGHT_CONFIG, 0, 0, lightConfigResultBean));

                    }
                    else{
                        // Always re-sent as LIGHT_CONFIG with arg1 1 when delivery worked but no
                        // bean came back.
                        LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.LIGHT_CONFIG, 1, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_light_configuration_information));
                    }
                }
                else{
                    //请求失败
                    LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.LIGHT_CONFIG, 1,0));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_light_configuration_information));
                }
                break;
            }
        }
    }



}
