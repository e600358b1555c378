/*
 * Reads and writes alarm-linkage settings on a device for one of several smart-detection alarm
 * types, and plays test audio on it, through Aliyun service calls made via DeviceListController
 * with this object as the callback. getAlarmType and getLinkType turn the caller's detection type
 * and link selector into the numeric AlarmType and LinkType request fields. Each request raises
 * the loading view on "MainAcitivty" only when the call is dispatched. CallBack dismisses it by
 * the same event id, then forwards fetched settings to "SmartLinkConfigFragment" or shows a toast.
 * No state is kept between calls.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.LinkBaseConfigBean;
import com.galrafen.yun.bean.LinkageCfgLinkConfigBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartLinkConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * Empty because the class holds no fields to reset.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * Maps detection types to AlarmType codes 2 to 10, for example smart_detectwire gives 4 and
     * smart_alarm_in gives 10. Any other value, including null since the checks use ==, falls
     * through to 1.
     */
    public int getAlarmType(DeviceSetFragmentHelp.BaseType baseType) {
        int type = 1;
        if (baseType == DeviceSetFragmentHelp.BaseType.smart_videohide) {
            type = 2;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion) {
            type = 3;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
            type = 4;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_personstaying) {
            type = 5;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_detectabsent) {
            type = 6;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_parkingviolation) {
            type = 7;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
            type = 8;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_persondetect) {
            type = 9;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_alarm_in) {
            type = 10;
        }
        return type;
    }

    /**
     * 1 (sound) and 2 (light) pass through, and any other selector, for example 5, becomes 3
     * (linkage).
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
    public void getLinkInfo(String deviceId, DeviceSetFragmentHelp.BaseType baseType, int LinkType) {
        JSONObject requestParams = new JSONObject();
        try {
            // Method 1 reads; for example smart_regionalinvasion with LinkType 1 sends {Method:1,
            // AlarmType:3, LinkType:1}.
            requestParams.put("Method", 1);
            requestParams.put("AlarmType", getAlarmType(baseType));
            requestParams.put("LinkType", getLinkType(LinkType));
            // The loading view appears only if aliyunService dispatched the request, and carries
            // the event id so CallBack can dismiss the matching one.
            if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG, deviceId, "AlarmLinkCfg", requestParams, this)) {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG, 0));

            }
        } catch (JSONException e) {
            // On a JSON error nothing is sent and no loading view is shown.
            e.printStackTrace();
        }

    }

    public void setLinkInfo(String deviceId, DeviceSetFragmentHelp.BaseType baseType, int LinkType, LinkBaseConfigBean linkBaseConfigBean) {
        JSONObject requestParams = new JSONObject();
        try {
            // assembleArray1 is called on every bean, whatever the link type, before its JSON is
            // produced.
            linkBaseConfigBean.assembleArray1();
            requestParams.put("Method", 2);
            requestParams.put("AlarmType", getAlarmType(baseType));
            requestParams.put("LinkType", getLinkType(LinkType));
            String controlType = null;
            JSONObject configJsonObject = null;
            // Sound and light settings serialise through the base bean's toJSONObject; only the
            // linkage case needs the subclass.
            if (LinkType == 1) {//声音联动开关
                controlType = "AudioCfg";
                configJsonObject = linkBaseConfigBean.toJSONObject();
            } else if (LinkType == 2) {//彩色灯闪烁联动开关
                controlType = "LightCfg";
                configJsonObject = linkBaseConfigBean.toJSONObject();

            } else {//报警联动开关
                controlType = "LinkageCfg";
                // Here the bean must be a LinkageCfgLinkConfigBean, otherwise the cast throws
                // ClassCastException, which is not caught; its assembleArray then runs after
                // assembleArray1 and before serialising.
                LinkageCfgLinkConfigBean linkageCfgLinkConfigBean = (LinkageCfgLinkConfigBean) linkBaseConfigBean;
                linkageCfgLinkConfigBean.assembleArray();
                configJsonObject = linkageCfgLinkConfigBean.toJSONObject();

            }
            // The config is nested under AudioCfg, LightCfg or LinkageCfg, for example
            // smart_persondetect with LinkType 3 gives {Method:2, AlarmType:9, LinkType:3,
            // LinkageCfg:{...}}.
            requestParams.put(controlType, configJsonObject);
            if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SET, deviceId, "AlarmLinkCfg", requestParams, this)) {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SET, 0));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes the caller's JSON unchanged to AudioSpeech; the reply yields only a toast.
     */
    public void setAudition(String deviceId, JSONObject jsonObject) {
        if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_AUDIO_SPEECH, deviceId, "AudioSpeech", jsonObject, this)) {
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_AUDIO_SPEECH, 0));

        }
    }

    //网络接口的callyback
    @Override
    public void CallBack(Message message) {

        // message.obj must be a ParcelablePoolObject for this cast; its Bundle carries the success
        // or error payload under the HttpTypeSource keys.
        ParcelablePoolObject poolObject = (ParcelablePoolObject) message.obj;
        Bundle bundle = poolObject.getData();
        switch (message.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_AUDIO_SPEECH:
                //发送finish请求框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_AUDIO_SPEECH, 0));
                // arg1 of 0 is success; any other value is treated as failure.
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getString(R.string.success));
                } else {
                    // A String error is toasted directly. Anything else is cast to
                    // AliyunIoTResponse, and its looked-up code text is preferred over its
                    // localized message unless that text is null or empty.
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
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG:
                //发送finish请求框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG, 0));
                if (message.arg1 == 0) {
                    // The fetched settings go to the fragment channel with arg1 (0) and are not
                    // read here.
                    LinkBaseConfigBean alarmConfigBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("SmartLinkConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG, message.arg1, 0, alarmConfigBean));
                } else {
                    // On a failed fetch only a toast appears; unlike the person variant, the
                    // fragment receives no message.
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
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SET:
                //发送finish请求框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SET, 0));
                if (message.arg1 == 0) {
                    // A successful save only toasts SET_SUCCESS.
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
