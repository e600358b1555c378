/*
 * Uploads a custom alarm audio to a device and reports the outcome. setAudio passes the caller's
 * JSON body to the SetCustomAudio service, with this object as the result callback. It shows the
 * main activity's loading view only if the request went out. CallBack dismisses that view and
 * shows a toast, and it also handles replies under the audio speech code.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONObject;

public class SmartLinkAudioViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void CallBack(Message message) {
        ParcelablePoolObject poolObject = (ParcelablePoolObject) message.obj;
        // The bundle inside the pooled message object holds the payload under the HttpTypeSource
        // success or error key.
        Bundle bundle = poolObject.getData();
        switch (message.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SETCUSTOMAUDIO:
                //设置成功设置失败
                //65593：取消主页面加载框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SETCUSTOMAUDIO, 0));
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getString(R.string.SET_SUCCESS));
                    // On success the fragment is also notified, with arg1 0 and no object.
                    // Failures produce only a toast.
                    LiveDataBusController.getInstance().sendBusMessage("SmartLinkAudioFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SETCUSTOMAUDIO, message.arg1, 0));
                } else {
                    // The error is either a message string, shown as is, or an AliyunIoTResponse.
                    // For a response, text mapped from its code is shown, or its localized message
                    // when that text is null or empty.
                    Object errorBean = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorBean instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorBean);
                    } else {
                        AliyunIoTResponse response = (AliyunIoTResponse) errorBean;
                        String Info = AliyunErrorInfoUtils.getAilyunErrorInfo(response.getCode());
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), TextUtils.isEmpty(Info) ? response.getLocalizedMsg() : Info);
                    }
                }
                break;
            // The speech reply only shows a toast, using the generic success string, and sends
            // nothing to the fragment.
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_AUDIO_SPEECH:
                //设置成功设置失败
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_AUDIO_SPEECH, 0));
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getString(R.string.success));
                } else {
                    Object errorBean = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorBean instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorBean);
                    } else {
                        AliyunIoTResponse response = (AliyunIoTResponse) errorBean;
                        String Info = AliyunErrorInfoUtils.getAilyunErrorInfo(response.getCode());
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), TextUtils.isEmpty(Info) ? response.getLocalizedMsg() : Info);
                    }
                }
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * The JSON body is passed through as given. Any exception from the controller call is caught
     * and only printed, and then no loading view is shown.
     */
    public void setAudio(String deviceId, JSONObject object) {
        try {
            boolean aliyunService = DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SETCUSTOMAUDIO, deviceId, "SetCustomAudio", object, this);
            if (aliyunService) {
                //65592：显示主页面加载框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SETCUSTOMAUDIO, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
