/*
 * Queries and sets a device's exposure light mode through the "ExposureLightConfig" service, using
 * Method 1 for the query and 2 for the update. Outcomes are reported to the
 * "DeviceLightStrategyFragment" listener on the LiveDataBus. Each request posts SHOW_LOADING_VIEW
 * tagged with its event code after dispatch, and CallBack posts the matching DISMISS_LOADING_VIEW
 * first. Query results go to the fragment with msg.arg1 and, on success, the LightStrategyBean,
 * while update results only produce toasts.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.LightStrategyBean;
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

public class DeviceLightStrategyModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void CallBack(Message msg) {
        // The unchecked cast requires every callback message to carry a ParcelablePoolObject; its
        // bundle holds the success object or the error entry.
        Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
        switch (msg.what) {
            // exposure light mode query
            case EventType.GET_LIGHT_STRATEGY:
                // tell the fragment the request has finished
                LiveDataBusController.getInstance().sendBusMessage("DeviceLightStrategyFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                // A failed query forwards arg1 unchanged with no object and shows no toast, so the
                // fragment alone must react to it.
                if (msg.arg1 == 0) {
                    LightStrategyBean lightStrategyBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("DeviceLightStrategyFragment", Message.obtain(null, msg.what, msg.arg1, 0, lightStrategyBean));

                } else {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceLightStrategyFragment", Message.obtain(null, msg.what, msg.arg1, 0));

                }
                break;
            // exposure light mode update
            case EventType.SET_LIGHT_STRATEGY:
                LiveDataBusController.getInstance().sendBusMessage("DeviceLightStrategyFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    // The error entry is either a plain String or an object cast to
                    // AliyunIoTResponse for its localized message.
                    Object errorMsg = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorMsg instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsg);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) errorMsg).getLocalizedMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    public void getLightStrategy(String deviceId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Method is fixed at 1 for the query, against 2 in setLightStrategy.
            jsonObject.put("Method", 1);
            DeviceListController.getInstance().aliyunService(EventType.GET_LIGHT_STRATEGY, deviceId, "ExposureLightConfig", jsonObject, this);

            // tell the fragment the request has started
            LiveDataBusController.getInstance().sendBusMessage("DeviceLightStrategyFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_LIGHT_STRATEGY, 0));
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * The method parameter becomes ExposureLightMode, not the request Method, which stays fixed at
     * 2. For example, setLightStrategy(id, 1) sends {"Method":2,"ExposureLightMode":1}.
     */
    public void setLightStrategy(String deviceId, int method) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", 2);
            jsonObject.put("ExposureLightMode", method);
            DeviceListController.getInstance().aliyunService(EventType.SET_LIGHT_STRATEGY, deviceId, "ExposureLightConfig", jsonObject, this);

            // arg1 carries SET_LIGHT_STRATEGY, so the spinner pairs with the dismiss message
            // CallBack posts under the same code.
            LiveDataBusController.getInstance().sendBusMessage("DeviceLightStrategyFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_LIGHT_STRATEGY, 0));

        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

}
