/*
 * Sends a device's do-not-disturb settings through the Aliyun service call and reports the result
 * as a toast. setNotDisturbInfo starts the request and shows the main activity's loading view.
 * CallBack receives the result because this object is the result handler; it hides that view and
 * toasts either success or the error.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.NotDisturbBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotDisturbViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    @Override
    public void CallBack(Message msg) {
        // The bundle carries the error payload; msg.arg1 of 0 means success.
        ParcelablePoolObject poolObject = (ParcelablePoolObject)msg.obj;
        Bundle data = poolObject.getData();
        switch (msg.what){
            case EventType.SET_NOTDISTURB_CONFIGE:
                // The loading view is dismissed before the result is checked, so it closes on both
                // success and failure; arg1 holds the same event type it was shown with.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                if(msg.arg1 == 0){
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                }else{
                    // The error payload is either plain text, shown as it is, or an
                    // AliyunIoTResponse that the toast helper formats.
                    Object error_msg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(error_msg instanceof String){
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String)error_msg);
                    }else {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) error_msg;
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                }

                break;
        }

    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    public void setNotDisturbInfo(NotDisturbBean notDisturbBean, DeviceInfoBean deviceInfoBean){
        JSONObject params = new JSONObject();
        JSONArray jsonArray = notDisturbBean.parseData();
        // A null parse result returns early, so neither the request nor the loading view happens.
        if(jsonArray == null){
            return;
        }
        try {
            params.put("Method", 2);
            params.put("ClientList", notDisturbBean.toClientListArray());
            // The schedule goes into params as a JSON string, not as a nested array.
            params.put("NotDisturbTime", jsonArray.toString());

            // Registers this view model as the callback, so the result returns to CallBack under
            // SET_NOTDISTURB_CONFIGE.
            DeviceListController.getInstance().aliyunService(EventType.SET_NOTDISTURB_CONFIGE, deviceInfoBean.deviceId, "RtmpPushSetting", params, this);
            // The loading view is shown only after the request has been handed off; a
            // JSONException from the puts above skips both steps.
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_NOTDISTURB_CONFIGE, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
