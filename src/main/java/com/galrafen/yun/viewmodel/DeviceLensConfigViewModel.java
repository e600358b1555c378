/*
 * Reads and writes a device's lens configuration through the "SensorConfig" service. getLensConfig
 * sends just Method 1, while setLensConfig sends whatever JSONObject the caller passes, as given.
 * After dispatching, both post SHOW_LOADING_VIEW tagged with their event code to
 * "DeviceLensConfigFragment". CallBack first posts the matching DISMISS_LOADING_VIEW, keyed by
 * message.what. Get replies go to the fragment as a LensConfigBean or as a bare error code. Set
 * replies only produce a success toast or an error toast.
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

public class DeviceLensConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void CallBack(Message message) {
        Bundle bundle = ((ParcelablePoolObject) message.obj).getData();
        switch (message.what){
            case EventType.GET_LENS_CONFIG:
                // 获取镜头配置信息
                LiveDataBusController.getInstance()
                        .sendBusMessage(
                                "DeviceLensConfigFragment",
                                Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what,0));
                // On success the bean is sent with arg1 0. On failure only the error code in arg1
                // is sent with no object, so the fragment must check arg1 before reading obj.
                if(message.arg1==0){
                    LensConfigBean lensConfigBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance()
                            .sendBusMessage("DeviceLensConfigFragment",
                                    Message.obtain(null,message.what,message.arg1,0,lensConfigBean)
                            );
                }else{
                    LiveDataBusController.getInstance()
                            .sendBusMessage("DeviceLensConfigFragment",
                                    Message.obtain(null,message.what,message.arg1,0)
                            );
                }
                break;
            case EventType.SET_LENS_CONFIG:
                // 设置镜头配置信息
                LiveDataBusController.getInstance()
                        .sendBusMessage(
                                "DeviceLensConfigFragment",
                                Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what,0));
                // A successful set only shows a toast. No message with the new values goes to the
                // fragment, so its displayed state is whatever it already had.
                if(message.arg1==0){
                    ToastUtils.getToastUtils().showToast(
                            AApplication.getInstance(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                }else{
                    // The error entry is either a String shown as-is or an AliyunIoTResponse whose
                    // localized message is shown.
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(
                                AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToast(
                                AApplication.getInstance(),
                                ((AliyunIoTResponse) object).getLocalizedMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 获取镜头配置信息
     */
    public void getLensConfig(String iotId) {
        // A JSONException can only come from the put below. If one occurs, neither the request nor
        // the loading view is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method",1);
            DeviceListController.getInstance().aliyunService(EventType.GET_LENS_CONFIG,iotId,"SensorConfig",jsonObject,this);
            LiveDataBusController.getInstance()
                    .sendBusMessage(
                            "DeviceLensConfigFragment",
                            Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.GET_LENS_CONFIG,0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置镜头配置信息
     */
    public void setLensConfig(String iotId,JSONObject jsonObject) {

        // The caller's object is passed on as given, with no Method added here, so it must already
        // hold every field the set call needs.
        DeviceListController.getInstance().aliyunService(EventType.SET_LENS_CONFIG,iotId,"SensorConfig",jsonObject,this);
        LiveDataBusController.getInstance()
                .sendBusMessage(
                        "DeviceLensConfigFragment",
                        Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.SET_LENS_CONFIG,0));
    }
}
