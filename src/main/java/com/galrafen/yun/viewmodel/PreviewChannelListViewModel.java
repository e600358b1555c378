/*
 * Fetches a device's channel status and its cloud properties for the channel-list preview screen,
 * and reports results to the "PreviewChannelListFragment" bus target. getChannelInfo and
 * updateDevicePropertyBean start the requests with this object as callback, and CallBack handles
 * both replies by message type. Channel status is cached in mChannelListInfoBean for
 * getChannelListInfoBean. Properties are written onto the matching DeviceInfoBean held by
 * DeviceListController. A failed property read is resent, with a counter carried in the request
 * bundle.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.google.gson.Gson;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewChannelListViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * Last channel status received; null until a successful reply, and null again after
     * clearDataFor0nDestroyView.
     */
    private ChannelListInfoBean mChannelListInfoBean;

    @Override
    public void CallBack(Message msg) {
        // Each reply carries its data in a ParcelablePoolObject bundle, and an arg1 of 0 selects
        // the success branch in both cases below.
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = poolObject.getData();
        switch (msg.what) {
            // channel status
            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO:
                // hide progress
                LiveDataBusController.getInstance().sendBusMessage("PreviewChannelListFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // On failure only the dismiss is sent, and the cached bean keeps its previous
                // value.
                if (msg.arg1 == 0) {
                    mChannelListInfoBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("PreviewChannelListFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, 0, 0, mChannelListInfoBean));
                }
                break;
            // device properties
            case EventType.GET_DEVICE_PROPERTY:
                if (msg.arg1 == 0) {
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // The iotId is taken from the request parcelled into the bundle, not from the
                    // response data.
                    AliyunIoTRequest mAliyunIoTRequest = bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) mAliyunIoTRequest.getParams().get("iotId");
                    String responseData = response.getData();
                    // Empty data skips the property update, but the fragment is still notified
                    // below.
                    if (!TextUtils.isEmpty(responseData)) {
                        AliyunDevicePropertyBean aliyunDevicePropertyBean = new Gson().fromJson(responseData, AliyunDevicePropertyBean.class);
                        DevicePropertyBean devicePropertyBean = new DevicePropertyBean();
                        devicePropertyBean.AliyunDevicePropertyBeanToDevicePropertyBean(aliyunDevicePropertyBean);
                        DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                        // A reply for an iotId the controller does not return a bean for is
                        // dropped.
                        if (deviceInfoBean != null) {
                            deviceInfoBean.setDevicePropertyBean(devicePropertyBean);
                        }
                    }
                    // Carries no payload, so the fragment has to read the updated property from
                    // the device list itself.
                    LiveDataBusController.getInstance().sendBusMessage("PreviewChannelListFragment", Message.obtain(null, EventType.GET_DEVICE_PROPERTY));
                } else {
                    int Ailyun_Request_FailCount = bundle.getInt("ailyun_request_failcount");
                    Bundle mData = null;
                    ParcelablePoolObject mPoolObject = null;
                    AliyunIoTRequest mAliyunIoTRequest = bundle.getParcelable("AliyunIoTRequest");
                    //请求失败 判断失败次数
                    mPoolObject = Model.peekInstance().getPoolObject();
                    mData = mPoolObject.getData();
                    // If the returned bundle holds the count that was sent, retries go out with
                    // counts 1, 2 and 3 after starting at 0. A failure carrying 3 ends the chain
                    // with no message to the fragment, so at most four attempts are made.
                    if (Ailyun_Request_FailCount < 3) {
                        mData.putInt("ailyun_request_failcount", Ailyun_Request_FailCount + 1);
                        // A fresh pool object is filled for the retry, and the same request is
                        // parcelled into it again so the iotId survives into the next reply.
                        mData.putParcelable("AliyunIoTRequest", mAliyunIoTRequest);
                        Message mMessage = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0, mPoolObject);
                        Model.peekInstance().requestAliyun(mMessage, this);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {
        // After this, getChannelListInfoBean returns null until a new channel-status success
        // arrives.
        cancleHttp();
        mChannelListInfoBean = null;
    }


    //获取通道状态
    public void getChannelInfo(String iotId) {
        JSONObject args = new JSONObject();
        try {
            // Putting an int under a fixed key does not fail here; the catch only satisfies the
            // checked exception.
            args.put("Mode", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply comes back to CallBack as ALIYUNSERVICE_GET_CHANNEL_INFO.
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, iotId, "ChannelStatus", args, this);
    }

    public ChannelListInfoBean getChannelListInfoBean() {
        return mChannelListInfoBean;
    }


    public void updateDevicePropertyBean(String iotId) {
        ParcelablePoolObject mPoolObject = Model.peekInstance().getPoolObject();
        Bundle mData = mPoolObject.getData();

        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/thing/properties/get");
        request.setAPIVersion("1.0.2");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("iotId", iotId);
        mData.putParcelable("AliyunIoTRequest", request);
        // The counter starts at 0, which lets CallBack's failure branch allow three retries.
        mData.putInt("ailyun_request_failcount", 0);
        //发送云端
        Message mMsg = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0, mPoolObject);
        // The reply comes back to CallBack as GET_DEVICE_PROPERTY, and each retry reuses this
        // message type and arg1.
        Model.peekInstance().requestAliyun(mMsg, this);
    }
}
