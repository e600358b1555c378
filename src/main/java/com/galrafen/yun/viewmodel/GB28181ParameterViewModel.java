/*
 * Writes a device's GB28181 platform parameters and reports the outcome. setGB28181Parameter
 * serializes the given bean with Gson, drops ResultCode and adds Method 2. It then sends the
 * result to the Platform28181ParaCfg service via DeviceListController, with itself as callback,
 * and asks the main activity to show a loading view. CallBack dismisses that view for the same
 * event type and shows either a success toast or the error, which is a String or an
 * AliyunIoTResponse.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GB28181ParameterBean;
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

/**
 * 设置GB28181协议参数
 */
public class GB28181ParameterViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * Only the write's event type is handled. Any other event type falls through the switch with
     * nothing done, not even dismissing a loading view.
     */
    @Override
    public void CallBack(Message message) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) message.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (message.what) {
            case EventType.SET_GB28181_PARAMETER_CONFIGE:
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_GB28181_PARAMETER_CONFIGE, 0));
                // On success only a toast is shown. Nothing is sent to a fragment and no state is
                // kept.
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString((R.string.SET_SUCCESS)));
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) object);
                    }
                    break;
                }
                break;
        }
    }

    public void setGB28181Parameter(GB28181ParameterBean gb28181ParameterBean, DeviceInfoBean deviceInfoBean) {
        // The JSON keys sent to the device come from GB28181ParameterBean as Gson serializes it.
        // ResultCode is removed from that JSON so it is not sent with the parameters.
        String value = new Gson().toJson(gb28181ParameterBean);
        try {
            JSONObject jsonObjectInputArgs = new JSONObject(value);
            jsonObjectInputArgs.remove("ResultCode");
            jsonObjectInputArgs.put("Method", 2);
            DeviceListController.getInstance().aliyunService(EventType.SET_GB28181_PARAMETER_CONFIGE, deviceInfoBean.deviceId, "Platform28181ParaCfg", jsonObjectInputArgs, this);
            // The loading view is requested only after the call is dispatched. A JSONException
            // skips both the request and the loading view.
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_GB28181_PARAMETER_CONFIGE, 0));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
