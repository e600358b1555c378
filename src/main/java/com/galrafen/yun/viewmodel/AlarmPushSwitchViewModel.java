/*
 * Reads and writes a device's alarm switch for the "AlarmPushSwitchFragment" screen. Each public
 * method starts a request through the device-list controller and posts SHOW_LOADING_VIEW tagged
 * with the request type. For both GET_ALARM_SWITCH_VALUE and SET_ALARM_SWITCH_VALUE replies,
 * CallBack first posts the matching DISMISS_LOADING_VIEW. A read sends the switch value back to
 * the fragment, while a write only shows a toast. Failures appear as toasts and are not sent to
 * the fragment.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

public class AlarmPushSwitchViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (msg.what) {
            case EventType.GET_ALARM_SWITCH_VALUE:
                LiveDataBusController.getInstance().sendBusMessage("AlarmPushSwitchFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String data = aliyunIoTResponse.getData();
                    // Empty or null data sends nothing beyond the loading dismissal.
                    if (!TextUtils.isEmpty(data)) {
                        Gson gson = new Gson();
                        AliyunDevicePropertyBean propertyBean = gson.fromJson(data, AliyunDevicePropertyBean.class);
                        // The value comes from the alarmSwitch property of the parsed bean. The
                        // five-argument obtain boxes it into msg.obj, with arg1 0 for success.
                        int value = propertyBean.getAlarmSwitch().getValue();
                        LiveDataBusController.getInstance().sendBusMessage("AlarmPushSwitchFragment", Message.obtain(null, EventType.GET_ALARM_SWITCH_VALUE, 0, 0, value));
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
            case EventType.SET_ALARM_SWITCH_VALUE:
                LiveDataBusController.getInstance().sendBusMessage("AlarmPushSwitchFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    // Unlike the read path, the write path also accepts a plain String error and
                    // shows it as a toast as it is.
                    Object errorObj = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorObj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String)errorObj);
                    } else {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse)errorObj;
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                }
                break;
        }
    }

    public void getAlarmSwitchValue(String iotId) {
        DeviceListController.getInstance().getAlarmSwitchValue(iotId, this);
        LiveDataBusController.getInstance().sendBusMessage("AlarmPushSwitchFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_ALARM_SWITCH_VALUE, 0));
    }

    /**
     * The value passes to the controller unchanged. The reply yields a toast, not the new value,
     * so the fragment must keep its own state.
     */
    public void setAlarmSwitchValue(String iotId, int alarmSwitchValue) {
        DeviceListController.getInstance().setAlarmSwitchValue(iotId, alarmSwitchValue, this);
        LiveDataBusController.getInstance().sendBusMessage("AlarmPushSwitchFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_ALARM_SWITCH_VALUE, 0));
    }
}
