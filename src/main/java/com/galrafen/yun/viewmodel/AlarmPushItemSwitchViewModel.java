/*
 * Loads and saves a device's per-event push settings for the "AlarmPushItemSwitchFragment" screen.
 * getPushSet and the DevicePushSetBean overload of setPushSet send their request through the
 * device-list controller and post SHOW_LOADING_VIEW tagged with the request type. For GET_PUSH_SET
 * and SET_PUSH_SET replies, CallBack first posts DISMISS_LOADING_VIEW with the same tag. It then
 * either forwards the result to the fragment or shows the error as a toast. Fetched settings
 * arrive as a JSON array, which becomes a map of PushSetBean keyed by event name, wrapped in a
 * DevicePushSetBean.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DevicePushSetBean;
import com.galrafen.yun.bean.PushSetBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.LinkedHashMap;
import java.util.Map;

public class AlarmPushItemSwitchViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (msg.what) {
            case EventType.GET_PUSH_SET:
                // The dismissal comes first, on success and failure alike. Its arg1 carries the
                // request type, matching the SHOW_LOADING_VIEW sent by getPushSet.
                LiveDataBusController.getInstance().sendBusMessage("AlarmPushItemSwitchFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    AliyunIoTRequest aliyunIoTRequest = (AliyunIoTRequest) bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) aliyunIoTRequest.getParams().get("iotId");
                    String aliyunIoTResponseData = aliyunIoTResponse.getData();
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonElement parse = parser.parse(aliyunIoTResponseData);
                    // A LinkedHashMap keeps the array order. When two entries share an event name,
                    // the later one replaces the value, but the key keeps its first position.
                    Map<String, PushSetBean> pushSetBeanMap = new LinkedHashMap<>();
                    // Data that is not a JSON array leaves the map empty, and an empty settings
                    // bean is still posted.
                    if (parse.isJsonArray()) {
                        JsonArray asJsonArray = parse.getAsJsonArray();
                        for (JsonElement jsonElement : asJsonArray) {
                            PushSetBean propertyContent = gson.fromJson(jsonElement, PushSetBean.class);
                            pushSetBeanMap.put(propertyContent.getEventName(), propertyContent);
                        }
                    }
                    DevicePushSetBean devicePushSetBean = new DevicePushSetBean();
                    devicePushSetBean.setPown(pushSetBeanMap);
                    // This obtain overload carries the bean in msg.obj.
                    LiveDataBusController.getInstance().sendBusMessage("AlarmPushItemSwitchFragment", Message.obtain(null, EventType.UPDATA_PUSH_SET_INFO, devicePushSetBean));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // When there is no AliyunIoTResponse under the error key, the method returns
                    // without a toast; the loading view was already dismissed above.
                    if (aliyunIoTResponse == null) {
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                }
                break;
            case EventType.SET_PUSH_SET:
                LiveDataBusController.getInstance().sendBusMessage("AlarmPushItemSwitchFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                    // Success is echoed back with the original what and args, so the fragment can
                    // react after the toast.
                    LiveDataBusController.getInstance().sendBusMessage("AlarmPushItemSwitchFragment", Message.obtain(null, msg.what, msg.arg1, msg.arg2));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse == null) {
                        return;
                    }
                    ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                }
                break;
        }
    }

    public void getPushSet(String iotId) {
        DeviceListController.getInstance().getPushSet(iotId, this);
        LiveDataBusController.getInstance().sendBusMessage("AlarmPushItemSwitchFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_PUSH_SET, 0));
    }

    public void setPushSet(String iotId, DevicePushSetBean devicePushSetBean) {
        DeviceListController.getInstance().setPushSet(devicePushSetBean, iotId, this);
        LiveDataBusController.getInstance().sendBusMessage("AlarmPushItemSwitchFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_PUSH_SET, 0));
    }

    /**
     * Saves a single PushSetBean. Unlike the overload above, it posts no SHOW_LOADING_VIEW.
     */
    public void setPushSet(String iotId, PushSetBean pushSetBean) {
        DeviceListController.getInstance().setPushSet(pushSetBean, iotId, this);
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }
}
