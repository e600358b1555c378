/*
 * Reads and changes a device's usage scene through the "SceneConfig" device service and reports
 * back on the "DeviceUsageScenariosFragment" bus channel. getSceneConfig sends Method 1, and
 * setSceneConfig sends Method 2 with the scene value, both through DeviceListController with this
 * as callback. CallBack first tells the fragment to dismiss its loading view, tagging that message
 * with the event id. It then delivers the fetched UsageSceneBean, or shows a toast for the set
 * result.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.UsageSceneBean;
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
 * 设备场景model
 */
public class DeviceUsageScenariosModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * No fields are kept, so nothing is released here.
     */
    @Override
    public void clearDataFor0nDestroyView() {
    }

    /**
     * Only the two scene events are handled; any other event falls through the switch and is
     * ignored.
     */
    @Override
    public void CallBack(Message msg) {
        Bundle bundle = ((com.galrafen.yun.request.parcelabledata.ParcelablePoolObject) msg.obj).getData();
        LiveDataBusController liveDataBusController;
        Message message;
        switch (msg.what) {
            case EventType.GET_SCENE_CONFIG:
                // 获取配置
                liveDataBusController = LiveDataBusController.getInstance();
                // DISMISS_LOADING_VIEW carries the originating event id in arg1, and it is sent
                // before the result on both success and failure.
                message = Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0);
                liveDataBusController.sendBusMessage("DeviceUsageScenariosFragment", message);
                if (msg.arg1 == 0) {
                    UsageSceneBean usageSceneBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    liveDataBusController = LiveDataBusController.getInstance();
                    // On success the parsed UsageSceneBean goes out as obj with arg1 0.
                    message = Message.obtain(null, msg.what, msg.arg1, 0, usageSceneBean);
                    liveDataBusController.sendBusMessage("DeviceUsageScenariosFragment", message);
                } else {
                    // 也不管什么错误了
                    liveDataBusController = LiveDataBusController.getInstance();
                    // On failure the same event goes out with the non-zero code in arg1 and no
                    // object; no error detail is passed on.
                    message = Message.obtain(null, msg.what, msg.arg1, 0);
                    liveDataBusController.sendBusMessage("DeviceUsageScenariosFragment", message);
                }
                break;
            case EventType.SET_SCENE_CONFIG:
                // 设置结果
                liveDataBusController = LiveDataBusController.getInstance();
                message = Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0);
                liveDataBusController.sendBusMessage("DeviceUsageScenariosFragment", message);
                if (msg.arg1 == 0) {
                    // A successful set is only confirmed with a toast; the fragment gets the
                    // dismiss message but no result message.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    Object parcelable = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // The error entry is shown directly when it is a String; anything else is cast
                    // to AliyunIoTResponse and its localized message is shown.
                    if (parcelable instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) parcelable);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) parcelable).getLocalizedMsg());
                    }
                }
                break;
        }
    }

    /**
     * 获取配置
     */
    public void getSceneConfig(String iotId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Method 1 requests the current configuration.
            jsonObject.put("Method", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController.getInstance().aliyunService(EventType.GET_SCENE_CONFIG, iotId, "SceneConfig", jsonObject, this);
    }

    /**
     * 设置场景
     */
    public void setSceneConfig(String iotId, int scene) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Method 2 writes the scene; the value is passed through unchecked.
            jsonObject.put("Method", 2);
            jsonObject.put("Scene", scene);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController.getInstance().aliyunService(EventType.SET_SCENE_CONFIG, iotId, "SceneConfig", jsonObject, this);
    }

}
