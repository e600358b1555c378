/*
 * Sends one CorrectionConfig service call per setCorrectionConfig through DeviceListController,
 * with this object as the callback, and turns the answer into a 0 or 1 result on the
 * CalibrationFragment bus channel. A loading view is shown once the request is handed over and is
 * dismissed when CallBack receives the matching reply; replies with another what are ignored.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.galrafen.yun.bean.BaseConfigBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View model for the gun-ball calibration screen. Each tap on "add calibration point" sends one
 * correction step to the device; the reply goes back to "CalibrationFragment" as 20872 with arg1
 * 0 on success and 1 on failure, wrapped in the usual 65592/65593 loading messages.
 */
public class CalibrationViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * Also the bus channel that every message of this class is sent to.
     */
    private static final String TAG = "CalibrationFragment";
    private static final int SET_CORRECTION_INFO = EventType.SET_CORRECTION_INFO;

    /**
     * @param iotId 枪机通道的设备 ID
     * @param type  1 添加标定点，2 完成标定，3 退出标定
     * @param index 添加标定点时为第几个点（1 或 2），其它为 0
     */
    public void setCorrectionConfig(String iotId, int type, int index) {
        JSONObject json = new JSONObject();
        try {
            json.put("Type", type);
            json.put("Index", index);
            DeviceListController.getInstance().aliyunService(SET_CORRECTION_INFO, iotId, "CorrectionConfig", json, this);
            // arg1 names the request, so the fragment can tell which request the loading view
            // belongs to.
            LiveDataBusController.getInstance().sendBusMessage(TAG, Message.obtain(null, EventType.SHOW_LOADING_VIEW, SET_CORRECTION_INFO, 0));
        } catch (JSONException e) {
            // The loading message comes after every call that can throw, so on this path no
            // loading view was shown and none needs dismissing.
            e.printStackTrace();
            LiveDataBusController.getInstance().sendBusMessage(TAG, Message.obtain(null, SET_CORRECTION_INFO, 1, 0));
        }
    }

    @Override
    public void CallBack(Message m) {
        if (m.what != SET_CORRECTION_INFO) {
            return;
        }
        LiveDataBusController.getInstance().sendBusMessage(TAG, Message.obtain(null, EventType.DISMISS_LOADING_VIEW, m.what, 0));
        int result = 1;
        // Fails unless arg1 is 0 and obj is the pool object; beyond that, a result that is not a
        // BaseConfigBean or has no ResultCode is also accepted, so only a non-zero ResultCode
        // fails.
        if (m.arg1 == 0 && m.obj instanceof ParcelablePoolObject) {
            Bundle data = ((ParcelablePoolObject) m.obj).getData();
            Object success = data.get(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
            // The device answers with a ResultCode; only 0 counts as an accepted point.
            if (!(success instanceof BaseConfigBean) || ((BaseConfigBean) success).getResultCode() == null
                    || ((BaseConfigBean) success).getResultCode() == 0) {
                result = 0;
            }
        }
        LiveDataBusController.getInstance().sendBusMessage(TAG, Message.obtain(null, SET_CORRECTION_INFO, result, 0));
    }

    @Override
    public void clearDataFor0nDestroyView() {
        cancleHttp();
    }
}
