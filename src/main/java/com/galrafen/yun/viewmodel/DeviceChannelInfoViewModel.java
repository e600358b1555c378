/*
 * Fetches information about one NVR child channel. getNVRChildDeviceInfo builds a
 * TransControlV2NVRBean for the device's channel number, converts it through Gson into a
 * JSONObject, and sends it as a "TransControlv2" service call addressed to the device id. It then
 * asks "MainAcitivty" to show a loading view. CallBack hides that view and either forwards the
 * child device info to "DeviceChannelInfoFragement" or shows a toast asking the user to check the
 * channel device's connection.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.NVRChildDeviceInfoBean;
import com.galrafen.yun.bean.TransControlV2NVRBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.OSDUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceChannelInfoViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void CallBack(Message message) {
        Bundle bundle = ((ParcelablePoolObject) message.obj).getData();
        switch (message.what){
            case EventType.GET_NVR_CHILD_DEVICE_INFO:
                // Here the loading id travels as a boxed Integer in obj, not in arg1, so the
                // receiver must read it from obj for this event.
                LiveDataBusController.getInstance()
                        .sendBusMessage(
                                "MainAcitivty",
                                Message.obtain(null, EventType.DISMISS_LOADING_VIEW, Integer.valueOf(EventType.GET_NVR_CHILD_DEVICE_INFO)));

                // Success needs both a zero error code and a non-null bean. An error code, or a
                // success with no bean, falls through to the connection toast below.
                if(message.arg1==0){
                    NVRChildDeviceInfoBean nvrChildDeviceInfoBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if(nvrChildDeviceInfoBean!=null){
                        LiveDataBusController.getInstance()
                                .sendBusMessage("DeviceChannelInfoFragement",
                                        Message.obtain(null,EventType.GET_NVR_CHILD_DEVICE_INFO,message.arg1,0,nvrChildDeviceInfoBean)
                                );
                        return;
                    }
                }
                ToastUtils.getToastUtils().showToast(
                        AApplication.getInstance(),
                        AApplication.getInstance().getResources().getString(R.string.please_check_whether_channel_device_connected_properly));
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    public void getNVRChildDeviceInfo(DeviceInfoBean deviceInfoBean){
        TransControlV2NVRBean transControlV2NVRBean = OSDUtil.creatTransControlV2NVRBeanGetChildDeviceInfo(deviceInfoBean.getChannelNo());
        try {
            // The bean is serialised to a string and reparsed because aliyunService takes a
            // JSONObject. A JSONException from that parse skips both the request and the loading
            // view.
            String data = new Gson().toJson(transControlV2NVRBean);
            JSONObject jsonObject = new JSONObject(data);

            // nvr获取子设备信息
            DeviceListController.getInstance()
                    .aliyunService(
                            EventType.GET_NVR_CHILD_DEVICE_INFO,
                            deviceInfoBean.getDeviceId(),
                            "TransControlv2",
                            jsonObject,
                            this);
            // The loading view is requested after the service call has been issued. The dismiss in
            // CallBack uses the same GET_NVR_CHILD_DEVICE_INFO id.
            LiveDataBusController.getInstance()
                    .sendBusMessage(
                            "MainAcitivty",
                            Message.obtain(null, EventType.SHOW_LOADING_VIEW, Integer.valueOf(EventType.GET_NVR_CHILD_DEVICE_INFO)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
