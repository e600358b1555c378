/*
 * Fetches a device's capability sets for the smart-configuration screen and relays the replies to
 * the SmartConfigFragment bus channel. Each request method uses its own EventType code and passes
 * this object as the result callback. It shows the main activity's loading view only when
 * DeviceListController reports that the request was sent. For each of the three handled codes,
 * CallBack dismisses that view, then forwards the parsed bean or reports the failure.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.ConfigAbilityBean;
import com.galrafen.yun.bean.DeviceAbilityBean;
import com.galrafen.yun.bean.DeviceConfigAbilityBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void CallBack(Message message) {
        // The pooled object's bundle holds the reply under the success or the error key of
        // HttpTypeSource.
        ParcelablePoolObject poolObject = (ParcelablePoolObject) message.obj;
        Bundle bundle = poolObject.getData();
        switch (message.what) {
            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY: {
                //获取成功获取失败
                //65593：取消主页面加载框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    //获取设备能力成功
                    DeviceAbilityBean devConfigAbilityBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("SmartConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_DEVICEABILITY, 0, 0, devConfigAbilityBean));
                } else {
                    //获取设备能力失败
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // A failure with no AliyunIoTResponse returns at once, so no toast appears.
                    // The loading view has already been dismissed above.
                    if (response == null) {
                        return;
                    }
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), response.getLocalizedMsg());
                }
            }
            break;
            case EventType.ALIYUNSERVICE_GET_DEVICE_CONFIG_ABILITY: {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                // Config-ability failures are never toasted. A failed request, a missing bean and
                // a non-zero device result code all send arg1 1 with no object. Only a bean whose
                // result code is 0 goes out, with arg1 0.
                if (message.arg1 == 0) {
                    DeviceConfigAbilityBean bean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (bean != null) {
                        if (bean.getResultCode() == 0) {
                            LiveDataBusController.getInstance().sendBusMessage("SmartConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_DEVICE_CONFIG_ABILITY, 0, 0, bean));
                        } else {
                            LiveDataBusController.getInstance().sendBusMessage("SmartConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_DEVICE_CONFIG_ABILITY, 1, 0));
                        }
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("SmartConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_DEVICE_CONFIG_ABILITY, 1, 0));
                    }
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("SmartConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_DEVICE_CONFIG_ABILITY, 1, 0));
                }
            }
            break;
            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN: {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                // On success the ConfigAbilityBean is forwarded even if getParcelable returned
                // null. Failures are handled like the device-ability case.
                if (message.arg1 == 0) {
                    ConfigAbilityBean bean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("SmartConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN, 0, 0, bean));
                } else {
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (response == null) {
                        return;
                    }
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), response.getLocalizedMsg());
                }
            }
            break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 获取开发配置能力集
     */
    public void getDevConfigAbility(String deviceId) {
        // The loading dialog is shown only when the request was sent.
        if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_DEVICEABILITY, deviceId, "DevConfigAbility", null, this)) {
            //65592：显示主页面加载框
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_DEVICEABILITY, 0));
        }
    }

    /**
     * 获取设备能力集
     */
    public void getDeviceConfigAbility(DeviceInfoBean deviceInfoBean, int functionType) {
        JSONObject object = new JSONObject();
        try {
            // Only channel 0 is queried, and functionType is sent as ConfigType.
            object.put("Ch", 0);
            object.put("ConfigType", functionType);
            // This overload reports under the MEUN code, so its reply is read as a
            // ConfigAbilityBean. The String overload calls the same service under a different
            // code.
            if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN, deviceInfoBean.getDeviceId(), "DeviceConfigAbility", object, this)) {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN, 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取设备能力集
     */
    public void getDeviceConfigAbility(String deviceId, JSONObject object) {
        // The caller's body is passed unchanged. The reply goes through the config-ability case,
        // which checks the bean's result code.
        if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_DEVICE_CONFIG_ABILITY, deviceId, "DeviceConfigAbility", object, this)) {
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_DEVICE_CONFIG_ABILITY, 0));
        }
    }
}
