/*
 * Changes an IPC device's network parameters through the "ModifyIpcamNetwork" Aliyun service and
 * reports back to "ChannelInfoFragment". setIpMacNetwork sends the request and shows a loading
 * view tagged SET_IPMAC_NETWORK. CallBack dismisses that view whatever the outcome, passes success
 * on as a bare event, and shows a failure as a toast.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONObject;

/**
 * 通道信息
 */
public class ChannelInfoSearchModel extends BaseFragmentViewModel implements HttpResultCallBack {


    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message msg) {
        // The message object must be a ParcelablePoolObject that carries the result bundle.
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle data = parcelablePoolObject.getData();
        switch (msg.what) {
            case EventType.SET_IPMAC_NETWORK://修改当前ipc设备网络参数
                // The dismiss is sent before the outcome is checked, so the loading view closes on
                // both success and failure.
                LiveDataBusController.getInstance().sendBusMessage("ChannelInfoFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_IPMAC_NETWORK, 0));
                String iotId = data.getString("iotId");
                if (msg.arg1 == 0) {
                    // Success carries no data: arg1 is the 0 success code and obj is the integer
                    // 0.
                    LiveDataBusController.getInstance().sendBusMessage("ChannelInfoFragment", Message.obtain(null, msg.what, msg.arg1, 0, 0));
                } else {
                    // The error is either a String or an AliyunIoTResponse, and the response's
                    // localized message is what gets shown.
                    Object error = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error instanceof String)
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) error);
                    else
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) error).getLocalizedMsg());
                }
                break;
        }
    }

    public void setIpMacNetwork(String iotId, JSONObject params) {  //修改ipc网络参数
        // params are passed as given, so the caller has to build the network fields the service
        // expects.
        DeviceListController.getInstance().aliyunService(EventType.SET_IPMAC_NETWORK, iotId, "ModifyIpcamNetwork", params, this);
        LiveDataBusController.getInstance().sendBusMessage("ChannelInfoFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_IPMAC_NETWORK, 0));
    }


}
