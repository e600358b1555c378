/*
 * Sends pan-tilt requests for one device through DeviceListController.aliyunService, passing
 * itself as the result callback. It reports outcomes to the UI with toasts and with Messages
 * posted on LiveDataBusController under the tag "DevicePtzCorrectionFragment". setPTZCorrection
 * uses request code EventType.SET_PTZ_CORRECTION and wraps it in a loading view. onRemoteListener
 * uses the literal code 36, and CallBack branches on those same two codes.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class DevicePtzCorrectionModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * The mode goes out under the "PtzDirectionCfg" identifier. The loading message carries the
     * request code in arg1 so the later dismiss in CallBack can match it. If building the JSON
     * throws, neither the request nor the loading message is sent.
     */
    public void setPTZCorrection(String iotId, int mode) {
        JSONObject json = new JSONObject();
        try {
            json.put("Mode", mode);
            DeviceListController.getInstance().aliyunService(EventType.SET_PTZ_CORRECTION, iotId, "PtzDirectionCfg", json, this);
            LiveDataBusController.getInstance().sendBusMessage("DevicePtzCorrectionFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_PTZ_CORRECTION, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message m) {
        // m.obj must be a ParcelablePoolObject, or the cast throws before any case runs; its
        // Bundle holds the success or error payload.
        Bundle data = ((ParcelablePoolObject) (m.obj)).getData();
        switch (m.what) {
            case EventType.SET_PTZ_CORRECTION:
                LiveDataBusController.getInstance().sendBusMessage("DevicePtzCorrectionFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, m.what, 0));
                // arg1 of 0 means success. Otherwise the error entry is either a plain String or
                // an AliyunIoTResponse whose localized text is shown.
                if (m.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    Object msg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (!(msg instanceof String)) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) msg).getLocalizedMsg());
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) msg);
                    }
                }
                break;
            // Replies to onRemoteListener. Only a reply with arg1 equal to 1 for one of the three
            // preset commands produces a toast; movement commands and successes pass silently, and
            // no loading view is involved.
            case 36:
                if (m.arg1 == 1) {
                    int cmd = data.getInt("cmd");
                    if (cmd == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_SET_PRESET || cmd == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_CALL_PRESET || cmd == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_DELETE_PRESET) {
                        Object msg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        if (!(msg instanceof String)) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) msg).getLocalizedMsg());
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) msg);
                        }
                    }
                }
        }
    }


    public void onRemoteListener(String iotId, int direction, int speed, int value) {
        try {
            JSONObject json = new JSONObject();
            // Preset commands send the preset slot from value and ignore speed, while any other
            // command sends speed and ignores value. For example, CALL_PRESET with value 3 yields
            // Cmd plus PersetIndex 3.
            if (direction == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_SET_PRESET || direction == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_CALL_PRESET || direction == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_DELETE_PRESET) {
                json.put("Cmd", direction);
                json.put("PersetIndex", value);
            } else {
                json.put("Cmd", direction);
                json.put("Speed", speed);
            }
            Log.e("PtzFragment", "onRemoteListener=" + json);
            DeviceListController.getInstance().aliyunService(36, iotId, "PtzControl", json, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
