/*
 * Reads and writes a device's picture colour values (brightness, hue, contrast, saturation)
 * through the "VideoEffect" service. Both operations use event code 35. Each request is a
 * Gson-serialised VideoeffectBean plus a "Method" field: 1 in getColorInfo, sent with all four
 * values at 0, and 2 in changeColour. CallBack handles code 35 for both replies: it dismisses the
 * loading view on "PreviewImageConfigFragment", then forwards a VideoeffectBean on success, or a
 * failure flag plus a toast.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.VideoeffectBean;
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

public class DeviceImageConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void CallBack(Message message) {
        Bundle bundle = ((ParcelablePoolObject) message.obj).getData();
        switch (message.what){
            case 35:
                // The dismiss is sent for every reply under code 35, including replies to
                // getColorInfo, which shows no loading view itself.
                LiveDataBusController.getInstance()
                        .sendBusMessage(
                                "PreviewImageConfigFragment",
                                Message.obtain(null, EventType.DISMISS_LOADING_VIEW, 35,0));
                int errorCode = message.arg1;
                if(errorCode==0){
                    Gson gson = new Gson();
                    VideoeffectBean response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String ailyunServiceRequest_str = bundle.getString("ailyunServiceRequest");
                    JSONObject ailyunServiceRequest = null;
                    // When arg2 is 2, the reply bean's four values are overwritten from the JSON
                    // string stored under "ailyunServiceRequest", using its "Brigthness", "Hue",
                    // "Contrast" and "Saturation" keys. The fragment then receives those values
                    // instead of the reply's.
                    if(message.arg2 == 2){
                        try {
                            ailyunServiceRequest = new JSONObject(ailyunServiceRequest_str);
                            response.setBrigthness(ailyunServiceRequest.getInt("Brigthness"));
                            response.setHue(ailyunServiceRequest.getInt("Hue"));
                            response.setContrast(ailyunServiceRequest.getInt("Contrast"));
                            response.setSaturation(ailyunServiceRequest.getInt("Saturation"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // This form of obtain leaves arg1 at 0, so the fragment tells success from
                    // failure by arg1 0 with a bean versus arg1 1 with no object.
                    LiveDataBusController.getInstance()
                            .sendBusMessage(
                                    "PreviewImageConfigFragment",
                                    Message.obtain(null, message.what, response));
                    return;
                }
                LiveDataBusController.getInstance()
                        .sendBusMessage(
                                "PreviewImageConfigFragment",
                                Message.obtain(null, message.what,1,0));
                ToastUtils.getToastUtils().showToast(
                        AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_image_configuration_information));
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }



    /**
     * 设置颜色参数
     */
    public void changeColour(String iotId,int bright,int hue,int contrast,int saturation){
        Gson gson = new Gson();
        VideoeffectBean videoeffectBean = new VideoeffectBean(bright,
                hue,
                contrast,
                saturation);
        // 修改画面颜色
        String data = gson.toJson(videoeffectBean);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // "Method" is added after serialisation because it is not a field of VideoeffectBean;
            // 2 is the value used for a change.
            jsonObject.put("Method",2);
            DeviceListController.getInstance().aliyunService(
                    35,iotId,
                    "VideoEffect",jsonObject,this);

            // Only a change shows the loading view. Its arg1 is 35, so the dismiss in CallBack
            // pairs with it.
            LiveDataBusController.getInstance()
                    .sendBusMessage(
                            "PreviewImageConfigFragment",
                            Message.obtain(null, EventType.SHOW_LOADING_VIEW, 35,0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取颜色
     */
    public void getColorInfo(String iotId){
        Gson gson = new Gson();
        // The reply is expected to supply the real values, so all four are sent as 0 alongside
        // Method 1.
        VideoeffectBean videoeffectBean = new VideoeffectBean(0,
                0,
                0,
                0);
        String ailyunServiceRequest = gson.toJson(videoeffectBean);
        try {
            JSONObject jsonObject = new JSONObject(ailyunServiceRequest);
            jsonObject.put("Method",1);
            DeviceListController.getInstance().aliyunService(
                    35,iotId,
                    "VideoEffect",jsonObject,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
