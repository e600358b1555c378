/*
 * Reads and writes the alarm-linkage settings for person detection on one device, and plays test
 * audio on it, by sending Aliyun service calls through DeviceListController with this object as
 * the result callback. Each request method builds a JSON payload. It posts SHOW_LOADING_VIEW to
 * the "MainAcitivty" bus channel, tagged with the request's event id, only when the service call
 * is accepted. CallBack receives the reply for that same event id and posts the matching
 * DISMISS_LOADING_VIEW. It then either forwards fetched settings to the "SmartLinkConfigFragment"
 * channel or shows a toast. The class keeps no state between calls, so the requests may be issued
 * in any order.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.AudioCfgLinkConfigPersonBean;
import com.galrafen.yun.bean.LightCfgLinkConfigPersonBean;
import com.galrafen.yun.bean.LinkBasePersonConfigBean;
import com.galrafen.yun.bean.LinkageCfgLinkConfigPersonBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartLinkConfigForPersonViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * Empty because the class holds no fields that would need resetting when the view is
     * destroyed.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }
    /**
     * Normalises the caller's link selector: 1 (sound) and 2 (colour-light flashing) pass through
     * unchanged, and every other value, for example 0 or 7, becomes 3 (alarm linkage), so the
     * request never carries a LinkType outside 1 to 3.
     */
    private int getLinkType(int LinkType) {
        int type = 2;
        if (LinkType == 1) {
            type = 1;//声音联动开关
        } else if (LinkType == 2) {
            type = 2;//彩色灯闪烁联动开关
        } else {
            type = 3;//报警联动开关
        }
        return type;
    }

    //获取联动配置信息
    public void getLinkInfo(String deviceId, int LinkType) {
        JSONObject requestParams = new JSONObject();
        try {
            // Method 1 is the read request; setLinkInfo sends the same AlarmLinkCfg service with
            // Method 2.
            requestParams.put("Method", 1);
            // AlarmType is fixed at 9, the value SmartLinkConfigViewModel.getAlarmType gives
            // smart_persondetect; for example LinkType 2 produces {Method:1, AlarmType:9,
            // LinkType:2}.
            requestParams.put("AlarmType", 9);
            requestParams.put("LinkType", getLinkType(LinkType));
            // The loading view is raised only when aliyunService reports the request as
            // dispatched; its arg1 carries the event id so CallBack dismisses the same overlay.
            if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON, deviceId, "AlarmLinkCfg", requestParams, this)) {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON, 0));

            }
        } catch (JSONException e) {
            // If building the payload fails, nothing is sent and no loading view is shown.
            e.printStackTrace();
        }

    }

    public void setLinkInfo(String deviceId, int LinkType, LinkBasePersonConfigBean linkBaseConfigBean) {
        JSONObject requestParams = new JSONObject();
        try {
            // assembleArray is called on the bean before any of its JSON is produced, so whatever
            // it prepares is in place when toJSONObject runs below.
            linkBaseConfigBean.assembleArray();
            requestParams.put("Method", 2);
            requestParams.put("AlarmType", 9);
            requestParams.put("LinkType", getLinkType(LinkType));
            String controlType = null;
            JSONObject configJsonObject = null;
            // The bean must be the subclass matching LinkType (1 audio, 2 light, anything else
            // linkage); a mismatch throws ClassCastException, which the JSONException handler does
            // not catch.
            if (LinkType == 1) {//声音联动开关
                controlType = "AudioCfg";
                AudioCfgLinkConfigPersonBean audioCfgLinkConfigPersonBean = (AudioCfgLinkConfigPersonBean) linkBaseConfigBean;
                configJsonObject = audioCfgLinkConfigPersonBean.toJSONObject();
            } else if (LinkType == 2) {//彩色灯闪烁联动开关
                controlType = "LightCfg";
                LightCfgLinkConfigPersonBean lightCfgLinkConfigPersonBean = (LightCfgLinkConfigPersonBean) linkBaseConfigBean;
                configJsonObject = lightCfgLinkConfigPersonBean.toJSONObject();

            } else {//报警联动开关
                controlType = "LinkageCfg";
                LinkageCfgLinkConfigPersonBean linkageCfgLinkConfigPersonBean = (LinkageCfgLinkConfigPersonBean) linkBaseConfigBean;
                configJsonObject = linkageCfgLinkConfigPersonBean.toJSONObject();

            }
            // The config object is nested under its control key, for example LinkType 1 gives
            // {Method:2, AlarmType:9, LinkType:1, AudioCfg:{...}}.
            requestParams.put(controlType, configJsonObject);
            // A separate event id from the read lets CallBack tell a save reply from a fetch
            // reply.
            if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON_SET, deviceId, "AlarmLinkCfg", requestParams, this)) {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON_SET, 0));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the caller's JSON unchanged to the AudioSpeech service; the reply only produces a
     * success or error toast.
     */
    public void setAudition(String deviceId, JSONObject jsonObject) {
        if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_AUDIO_SPEECH, deviceId, "AudioSpeech", jsonObject, this)) {
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_AUDIO_SPEECH, 0));

        }
    }

    //网络接口的callyback
    @Override
    public void CallBack(Message message) {

        // The cast requires message.obj to be a ParcelablePoolObject; its Bundle holds the success
        // payload or the error under the HttpTypeSource keys.
        ParcelablePoolObject poolObject = (ParcelablePoolObject) message.obj;
        Bundle bundle = poolObject.getData();
        switch (message.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_AUDIO_SPEECH:
                //发送finish请求框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_AUDIO_SPEECH, 0));
                // An arg1 of 0 is the success case; any other value takes the error path.
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getString(R.string.success));
                } else {
                    // A String error is shown as is; any other error object is cast to
                    // AliyunIoTResponse, its code is looked up, and the localized message is used
                    // when that lookup returns null or an empty string.
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        AliyunIoTResponse result = (AliyunIoTResponse) object;
                        String errorCode = AliyunErrorInfoUtils.getAilyunErrorInfo(result.getCode());
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), TextUtils.isEmpty(errorCode) ? result.getLocalizedMsg() : errorCode);
                    }

                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON:
                //发送finish请求框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON, 0));
                if (message.arg1 == 0) {
                    // The fetched settings are forwarded with arg1 (0) to the fragment channel
                    // without being inspected here.
                    LinkBasePersonConfigBean alarmConfigBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("SmartLinkConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON, message.arg1, 0, alarmConfigBean));
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        AliyunIoTResponse result = (AliyunIoTResponse) object;
                        String errorCode = AliyunErrorInfoUtils.getAilyunErrorInfo(result.getCode());
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), TextUtils.isEmpty(errorCode) ? result.getLocalizedMsg() : errorCode);
                    }

                    // After the toast the fragment is still notified, with the non-zero arg1 and a
                    // null obj, so it learns the fetch failed.
                    LiveDataBusController.getInstance().sendBusMessage("SmartLinkConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON, message.arg1, 0));
                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON_SET:
                //发送finish请求框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON_SET, 0));
                if (message.arg1 == 0) {
                    // A successful save only toasts SET_SUCCESS; nothing is posted to the
                    // fragment.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getString(R.string.SET_SUCCESS));
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        AliyunIoTResponse result = (AliyunIoTResponse) object;
                        String errorCode = AliyunErrorInfoUtils.getAilyunErrorInfo(result.getCode());
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), TextUtils.isEmpty(errorCode) ? result.getLocalizedMsg() : errorCode);
                    }

                }
                break;
        }
    }


}
