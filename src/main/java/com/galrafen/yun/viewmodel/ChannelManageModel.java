/*
 * Lists and adds the channels linked to a device, using the Aliyun services "QueryChannelList" and
 * "AddChannelList", and reports back to "ChannelManageFragment". Both requests show a loading view
 * tagged GET_DEVICE_CHANNEL_LIST. The list result dismisses that view and forwards a
 * ChannelListBean. A successful add only notifies with its event type and sends no dismiss; a
 * failed add dismisses the view and shows a toast.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.ChannelListBean;
import com.galrafen.yun.bean.ChannelListData;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通道配置
 */
public class ChannelManageModel extends BaseFragmentViewModel implements HttpResultCallBack {


    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message msg) {
        // The message object must be a ParcelablePoolObject, and both cases read their fields from
        // its bundle.
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle data = parcelablePoolObject.getData();
        switch (msg.what) {
            case EventType.GET_DEVICE_CHANNEL_LIST://获取当前设备所有的已关联的通道
                // Dismissed before the outcome is checked, so the list request's loading view
                // always closes.
                LiveDataBusController.getInstance().sendBusMessage("ChannelManageFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // getParcelable returns null when the key is absent, and the bean is forwarded
                    // either way.
                    ChannelListBean bean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("ChannelManageFragment", Message.obtain(null, msg.what, msg.arg1, 0, bean));
                } else {
                    Object error = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error instanceof String)
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) error);
                    else
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) error).getLocalizedMsg());
                }
                break;
            case EventType.SET_DEVICE_CHANNEL_LIST://添加通道
                String iotId1 = data.getString("iotId");
                if (msg.arg1 == 0) {
                    // No dismiss message is sent on this path. The success notice carries only the
                    // event type, arg1 0 and an integer 0.
                    LiveDataBusController.getInstance().sendBusMessage("ChannelManageFragment", Message.obtain(null, msg.what, msg.arg1, 0, 0));
                } else {
                    // The dismiss is tagged GET_DEVICE_CHANNEL_LIST because addChannelList showed
                    // its loading view under that tag.
                    LiveDataBusController.getInstance().sendBusMessage("ChannelManageFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_DEVICE_CHANNEL_LIST, 0));
                    Object error = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error instanceof String)
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) error);
                    else
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) error).getLocalizedMsg());
                }
                break;
        }
    }

    public void getChannelList(String iotId) {
        // Empty params: the query needs only the device id.
        JSONObject params = new JSONObject();
        DeviceListController.getInstance().aliyunService(EventType.GET_DEVICE_CHANNEL_LIST, iotId, "QueryChannelList", params, this);
        LiveDataBusController.getInstance().sendBusMessage("ChannelManageFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DEVICE_CHANNEL_LIST, 0));
    }

    public void addChannelList(String iotId, List<ChannelListData> list) {
        JSONObject params = new JSONObject();
        try {
            // The list is turned into JSON with Gson and parsed into a JSONArray under
            // "ChannelListData". Element keys follow Gson's field naming for ChannelListData.
            String listStr = new Gson().toJson(list);
            JSONArray childArray = new JSONArray(listStr);
            params.put("ChannelListData", childArray);
            // The request and the loading view go out only if the conversion succeeds; a
            // JSONException sends nothing.
            DeviceListController.getInstance().aliyunService(EventType.SET_DEVICE_CHANNEL_LIST, iotId, "AddChannelList", params, this);
            // Shown under the list tag rather than SET_DEVICE_CHANNEL_LIST, which matches the
            // dismiss in the failure branch.
            LiveDataBusController.getInstance().sendBusMessage("ChannelManageFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DEVICE_CHANNEL_LIST, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
