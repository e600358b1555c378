/*
 * Reads and writes a device's alarm push interval for the "AlarmPushTimeFragment" screen, and also
 * sets a device property without a loading indicator. getPushTime and setPushTime send their
 * request through the device-list controller and post SHOW_LOADING_VIEW tagged with the request
 * type. Their replies in CallBack first post the matching DISMISS_LOADING_VIEW. A read forwards
 * the eventInterval number to the fragment, and a write shows a success toast. Failures that carry
 * an AliyunIoTResponse are shown as toasts, and SET_DEVICE_PROPERTY replies are acted on only when
 * they fail.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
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

public class AlarmPushTimeViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (msg.what) {
            case EventType.GET_PUSH_TIME:
                LiveDataBusController.getInstance().sendBusMessage("AlarmPushTimeFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    AliyunIoTRequest aliyunIoTRequest = (AliyunIoTRequest) bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) aliyunIoTRequest.getParams().get("iotId");
                    String aliyunIoTResponseData = aliyunIoTResponse.getData();
                    // getInt throws when eventInterval is missing or not a number. The exception
                    // is only logged, so the fragment gets the loading dismissal and no value.
                    try {
                        JSONObject jsonObject = new JSONObject(aliyunIoTResponseData);
                        int eventInterval = jsonObject.getInt("eventInterval");
                        // The three-argument obtain takes (handler, what, obj), so the int
                        // interval is boxed into msg.obj, not arg1.
                        LiveDataBusController.getInstance().sendBusMessage("AlarmPushTimeFragment", Message.obtain(null, EventType.GET_PUSH_TIME, eventInterval));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // With no AliyunIoTResponse under the error key, the method returns silently
                    // after the dismissal.
                    if (aliyunIoTResponse == null) {
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                }
                break;
            case EventType.SET_PUSH_TIME:
                LiveDataBusController.getInstance().sendBusMessage("AlarmPushTimeFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse == null) {
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                }
                break;
            case EventType.SET_DEVICE_PROPERTY:
                // Only failures are handled here. A successful property write posts nothing and
                // shows no toast.
                if (msg.arg1 != 0) {
                    AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse == null) {
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    return;
                }
                break;
        }
    }

    public void getPushTime(String iotId) {
        DeviceListController.getInstance().getPushTime(iotId, this);
        LiveDataBusController.getInstance().sendBusMessage("AlarmPushTimeFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_PUSH_TIME, 0));
    }

    /**
     * The seconds value passes to the controller unchanged. On success the reply only shows a
     * toast.
     */
    public void setPushTime(String iotId, int sec) {
        DeviceListController.getInstance().setPushTime(iotId, sec, this);
        LiveDataBusController.getInstance().sendBusMessage("AlarmPushTimeFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_PUSH_TIME, 0));
    }

    /**
     * Posts no loading view, and the SET_DEVICE_PROPERTY case in CallBack posts no dismissal
     * either.
     */
    public void setDeviceProperty(String iotId, int sec) {
        DeviceListController.getInstance().setDeviceProperty(iotId, sec, this);
    }
}
