/*
 * Reads and sets a device's image flip mode through the "LightConfig" device service, reporting on
 * the "DeviceVideoFlipFragment" bus channel. getFilp and setFilp each send the service call
 * through DeviceListController with this as callback, then post SHOW_LOADING_VIEW tagged with
 * their event id. CallBack answers with a DISMISS_LOADING_VIEW carrying the same id. It then
 * delivers the MinorModeBean for a read, or a toast for the set result.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.MinorModeBean;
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
 * 设备翻转
 */
public class DeviceVideoFlipViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * No fields are kept, so nothing is released here.
     */
    @Override
    public void clearDataFor0nDestroyView() {
    }

    /**
     * Only GET_VIDEO_FLIP and SET_VIDEO_FLIP are handled; anything else reaches default and is
     * dropped.
     */
    @Override
    public void CallBack(Message msg) {
        Bundle bundle = ((com.galrafen.yun.request.parcelabledata.ParcelablePoolObject) msg.obj).getData();
        LiveDataBusController liveDataBusController;
        Message message;
        switch (msg.what) {
            case EventType.GET_VIDEO_FLIP:
                // 获取翻转模式结果
                liveDataBusController = LiveDataBusController.getInstance();
                // arg1 of the dismiss message is the event id, matching the arg1 of the
                // SHOW_LOADING_VIEW posted when the request went out.
                message = Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0);
                liveDataBusController.sendBusMessage("DeviceVideoFlipFragment", message);
                if (msg.arg1 == 0) {
                    MinorModeBean minorModeBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    liveDataBusController = LiveDataBusController.getInstance();
                    // On success the parsed MinorModeBean goes out as obj with arg1 0.
                    message = Message.obtain(null, msg.what, msg.arg1, 0, minorModeBean);
                    liveDataBusController.sendBusMessage("DeviceVideoFlipFragment", message);
                } else {
                    // 也不管什么错误了
                    liveDataBusController = LiveDataBusController.getInstance();
                    // On failure only the non-zero code in arg1 is sent, with no object.
                    message = Message.obtain(null, msg.what, msg.arg1, 0);
                    liveDataBusController.sendBusMessage("DeviceVideoFlipFragment", message);
                }
                break;
            case EventType.SET_VIDEO_FLIP:
                // 设置结果
                liveDataBusController = LiveDataBusController.getInstance();
                message = Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0);
                liveDataBusController.sendBusMessage("DeviceVideoFlipFragment", message);
                if (msg.arg1 == 0) {
                    // A successful set is only confirmed with a toast; the fragment gets the
                    // dismiss message but no result message.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    Object parcelable = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // A String error entry is shown directly; anything else is cast to
                    // AliyunIoTResponse and its localized message is shown.
                    if (parcelable instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) parcelable);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) parcelable).getLocalizedMsg());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param method 1 获取翻转模式 /2 设置翻转模式
     */
    public void getFilp(String iotId, int method) {
        // Whatever method is passed, the request is registered as GET_VIDEO_FLIP, so its reply is
        // always handled as a read returning a MinorModeBean.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", method);
            DeviceListController.getInstance().aliyunService(EventType.GET_VIDEO_FLIP, iotId, "LightConfig", jsonObject, this);
            // The loading view is requested only after the service call has been issued, and only
            // if building the JSON succeeded.
            LiveDataBusController.getInstance().sendBusMessage("DeviceVideoFlipFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_VIDEO_FLIP, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置翻转状态
     */
    public void setFilp(String iotId, int item) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", 2);
            // MinorMode carries the selected item unchanged; Method is fixed at 2.
            jsonObject.put("MinorMode", item);
            DeviceListController.getInstance().aliyunService(EventType.SET_VIDEO_FLIP, iotId, "LightConfig", jsonObject, this);
            // The loading message is tagged with SET_VIDEO_FLIP so the dismiss from CallBack pairs
            // with it.
            LiveDataBusController.getInstance().sendBusMessage("DeviceVideoFlipFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_VIDEO_FLIP, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
