/*
 * Reads and writes a device's automatic-maintenance settings through the "AutoReboot" service of
 * DeviceListController and passes the results on. getAutomaticMaintenance and
 * setAutomaticMaintenance each build a JSON body whose "Method" field picks the operation and
 * register this object as the callback. Each then asks "MainAcitivty" over LiveDataBusController
 * to show a loading view. CallBack receives the reply and first asks for that loading view to be
 * dismissed. On success it either forwards the bean to "AutomaticMaintenanceFragment" or shows a
 * success toast; on failure it toasts the error text.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.AutomaticMaintenanceBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomaticMaintenanceViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * Holds no view data, so there is nothing to clear when the view is destroyed.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message msg) {
        // msg.obj must be a ParcelablePoolObject; its Bundle carries either the success payload or
        // the error under the HttpTypeSource keys.
        ParcelablePoolObject  parcelablePoolObject =(ParcelablePoolObject) msg.obj;
        Bundle data = parcelablePoolObject.getData();
        switch (msg.what){

            // The finished request's event type goes in arg1 of the dismiss message, the same arg1
            // sent with the matching show message, so the receiver can tell which loading request
            // ended.
            case EventType.GET_AUTOMATIC_MAINTENANCE:
                //取消跳转动画
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW  , EventType.GET_AUTOMATIC_MAINTENANCE, 0));
                // An arg1 of 0 marks success; any other value is handled as a failure.
                if(msg.arg1 == 0){
                    AutomaticMaintenanceBean automaticMaintenanceBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("AutomaticMaintenanceFragment",
                            Message.obtain(null, msg.what, msg.arg1, 0 ,automaticMaintenanceBean));
                }else{
                    // The error is either a plain String, shown as is, or an AliyunIoTResponse,
                    // whose localized message is shown instead.
                    Object errorMsg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(errorMsg instanceof String){
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),(String) errorMsg);
                    }else{
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),((AliyunIoTResponse) errorMsg).getLocalizedMsg());
                    }
                }
                break;
            case EventType.SET_AUTOMATIC_MAINTENANCE:
                //取消跳转动画
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW  , EventType.SET_AUTOMATIC_MAINTENANCE, 0));
                if(msg.arg1 == 0){
                    // Setting forwards no data, so success is only reported as a toast built from
                    // the SET_SUCCESS string.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                }else{
                    Object errorMsg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(errorMsg instanceof String){
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),(String) errorMsg);
                    }else{
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),((AliyunIoTResponse) errorMsg).getLocalizedMsg());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取自动维护的配置信息
     * @param iotId
     */
    public void getAutomaticMaintenance(String iotId) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Method",1);//1获取  2设置
            // Get and set both call the same "AutoReboot" service; the event type passed first is
            // the code that CallBack's switch expects in msg.what.
            DeviceListController.getInstance().aliyunService(EventType.GET_AUTOMATIC_MAINTENANCE, iotId, "AutoReboot", jsonObject, this);
            //打开跳转动画
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW , EventType.GET_AUTOMATIC_MAINTENANCE, 0));
        } catch (JSONException e) {
            // If building the body throws, no request is sent and no loading view is shown; the
            // exception is only printed.
            e.printStackTrace();
        }
    }

    /**
     * 设置自动维护的配置信息
     * @param iotId
     * @param automaticMaintenanceBean
     */
    public void setAutomaticMaintenance(String iotId, AutomaticMaintenanceBean automaticMaintenanceBean) {
        try{
            automaticMaintenanceBean.setSure();
            // Only fields marked with Gson's @Expose are serialized, so other bean fields stay out
            // of the request body.
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
            String json = gson.toJson(automaticMaintenanceBean);
            // The Gson output is parsed back into a JSONObject so that "Method" can be added next
            // to the bean's own fields.
            JSONObject jsonObject = new JSONObject(json);
            jsonObject.put("Method",2);//1获取  2设置
            DeviceListController.getInstance().aliyunService(EventType.SET_AUTOMATIC_MAINTENANCE, iotId, "AutoReboot", jsonObject, this);
            //打开跳转动画
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW , EventType.SET_AUTOMATIC_MAINTENANCE, 0));
        } catch (Exception e) {
            // This catches any exception, including a null bean or a JSON failure; nothing is sent
            // and the loading view is not shown.
            e.printStackTrace();
        }
    }

}
