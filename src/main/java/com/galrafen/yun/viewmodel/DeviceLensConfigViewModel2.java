/*
 * Sends sensor-config query and update requests for a device through
 * DeviceListController.aliyunService, using the "SensorConfig" service and passing itself as the
 * result callback. It relays each outcome to the listener registered as "DeviceLensConfigFragment"
 * on the LiveDataBus. Each request method posts SHOW_LOADING_VIEW tagged with its event code after
 * dispatching, and CallBack posts the matching DISMISS_LOADING_VIEW first for both codes. A query
 * result is forwarded with its parsed LensConfigBean, while an update result is only shown as a
 * toast.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.LensConfigBean;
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

public class DeviceLensConfigViewModel2 extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void CallBack(Message msg) {
        // msg.obj is cast to ParcelablePoolObject without a check, so every message reaching
        // CallBack must carry one; its bundle holds either the success object or the error entry.
        Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
        switch (msg.what) {
            // sensor config query
            case EventType.GET_LENS_CONFIG:
                // tell the fragment the request has finished
                LiveDataBusController.getInstance().sendBusMessage("DeviceLensConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // An arg1 of 0 means success. Any other value is copied unchanged into arg1 of the
                // forwarded message, so the fragment branches on the same code.
                if (msg.arg1 == 0) {
                    LensConfigBean motionDetectionBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("DeviceLensConfigFragment", Message.obtain(null, msg.what, msg.arg1, 0, motionDetectionBean));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceLensConfigFragment", Message.obtain(null, msg.what, msg.arg1, 0));

                    // The error entry is either a plain String or an object cast to
                    // AliyunIoTResponse, whose localized message is shown instead.
                    Object errorMsg = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorMsg instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsg);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) errorMsg).getLocalizedMsg());
                    }
                }
                break;
            // sensor config update
            case EventType.SET_LENS_CONFIG:
                LiveDataBusController.getInstance().sendBusMessage("DeviceLensConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                // A successful update sends nothing to the fragment beyond the dismiss message,
                // only a success toast.
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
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

    /**
     * The class has no fields, so there is nothing to release when the view is destroyed.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    public void getLensConfig(String iotid) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Method is fixed at 1 for this query, whereas the update path sends whatever body the
            // caller built.
            jsonObject.put("Method", 1);
            DeviceListController.getInstance().aliyunService(EventType.GET_LENS_CONFIG, iotid, "SensorConfig", jsonObject, this);
            // tell the fragment the request has started
            LiveDataBusController.getInstance().sendBusMessage("DeviceLensConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_LENS_CONFIG, 0));
        } catch (JSONException jsonException) {
            // If put throws, both the request and the loading message are skipped, so the fragment
            // never shows a spinner it would wait on.
            jsonException.printStackTrace();
        }
    }

    /**
     * The caller builds the whole request body, and it is sent exactly as given.
     */
    public void setLensConfig(String iotid, JSONObject jsonObject) {
        DeviceListController.getInstance().aliyunService(EventType.SET_LENS_CONFIG, iotid, "SensorConfig", jsonObject, this);
        // arg1 carries SET_LENS_CONFIG, so the fragment can pair this spinner with the dismiss
        // message CallBack posts under the same code.
        LiveDataBusController.getInstance().sendBusMessage("DeviceLensConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_LENS_CONFIG, 0));

    }
}
