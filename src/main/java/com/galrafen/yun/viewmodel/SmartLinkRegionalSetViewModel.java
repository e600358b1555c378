/*
 * Reads and saves the detection area of a smart-detection alarm on a device through the Aliyun
 * DetectArea service, with this object as the callback. getArea builds a Method 1 request from the
 * alarm type, while setSave sends a JSON body the caller has already built. Both raise the loading
 * view on "MainAcitivty" only when the call is dispatched. CallBack dismisses it by the same event
 * id, then forwards a fetched area to the "SmartLinkRegionalSet" channel or shows a toast.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartLinkRegionalSetViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * Empty because the class holds no fields.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * Codes 2 to 9 match SmartLinkConfigViewModel.getAlarmType, for example smart_retrograde gives
     * 8. There is no smart_alarm_in branch, so it, like any other value including null, gives 1.
     */
    private int getAlarmType(DeviceSetFragmentHelp.BaseType baseType) {
        int type = 1;
        if (baseType == DeviceSetFragmentHelp.BaseType.smart_videohide) {
            type = 2;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion) {
            type = 3;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
            type = 4;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_personstaying) {
            type = 5;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_detectabsent) {
            type = 6;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_parkingviolation) {
            type = 7;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
            type = 8;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_persondetect) {
            type = 9;
        }

        return type;
    }

    public void getArea(DeviceSetFragmentHelp.BaseType baseType, DeviceInfoBean deviceInfoBean) {
        JSONObject requestParams = new JSONObject();
        try {
            // For example smart_regionalinvasion sends {Method:1, AlarmType:3}; an area request
            // carries no LinkType.
            requestParams.put("Method", 1);
            requestParams.put("AlarmType", getAlarmType(baseType));
            // The loading view is raised only if the request was dispatched, tagged with
            // ALIYUNSERVICE_DEVICE_ALARM_AREA so CallBack can dismiss it.
            if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARM_AREA, deviceInfoBean.getDeviceId(), "DetectArea", requestParams, this)) {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARM_AREA, 0));
            }
        } catch (JSONException e) {
            // If building the payload fails, nothing is sent and no loading view appears.
            e.printStackTrace();
        }

    }

    /**
     * Nothing is added to result: it goes to DetectArea exactly as the caller built it, and the
     * device id is read from the deviceId field rather than getDeviceId().
     */
    public void setSave(DeviceInfoBean deviceInfoBean, JSONObject result) {
        if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARM_DETECTAREA_SET, deviceInfoBean.deviceId, "DetectArea", result, this)) {
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARM_DETECTAREA_SET, 0));
        }

    }

    //网络interface的callback
    @Override
    public void CallBack(Message message) {

        // message.obj must be a ParcelablePoolObject; its Bundle holds the success or error
        // payload.
        ParcelablePoolObject poolObject = (ParcelablePoolObject) message.obj;
        Bundle bundle = poolObject.getData();
        switch (message.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ALARM_AREA:
                //发送finish请求框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARM_AREA, 0));
                //请求获取之后  发送数据到fragment获取板块
                if (message.arg1 == 0) {
                    // The area is forwarded as a plain Parcelable with arg1 (0), leaving its
                    // concrete type to the receiver.
                    Parcelable regionalInvasionBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("SmartLinkRegionalSet", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ALARM_AREA, message.arg1, 0, regionalInvasionBean));
                } else {
                    // A String error is toasted directly. Otherwise the object is cast to
                    // AliyunIoTResponse, and its looked-up code text is shown, falling back to the
                    // localized message when that text is null or empty.
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        AliyunIoTResponse result = (AliyunIoTResponse) object;
                        String errorCode = AliyunErrorInfoUtils.getAilyunErrorInfo(result.getCode());
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), TextUtils.isEmpty(errorCode) ? result.getLocalizedMsg() : errorCode);
                    }

                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ALARM_DETECTAREA_SET:
                //发送finish请求框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARM_DETECTAREA_SET, 0));

                // A successful save only toasts SET_SUCCESS; nothing is posted to the fragment
                // channel.
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getString(R.string.SET_SUCCESS));
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        AliyunIoTResponse result = (AliyunIoTResponse) object;
                        String errorCode = AliyunErrorInfoUtils.getAilyunErrorInfo(result.getCode());
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), TextUtils.isEmpty(errorCode) ? result.getLocalizedMsg() : errorCode);
                    }

                }
        }
    }
}
