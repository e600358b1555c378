/*
 * Sends read, write and disable-all requests for a device's alarm settings through
 * DeviceListController, and handles their replies in CallBack. Each public request method builds a
 * JSON body and passes this object as the result listener. It also passes an EventType code that
 * comes back as message.what. The method shows the main activity's loading view only when
 * aliyunService reports that the request went out. For each of the three handled reply codes,
 * CallBack first dismisses that view, then forwards the result to the SmartConfigDetailedFragment
 * bus channel or shows a toast. getAlarmType and setCfg turn the fragment's BaseType and config
 * bean into the numeric type and the field set that go into the request body.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmGeneralConfigBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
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

/**
 * Declares no fields of its own. Requests and replies are paired only through the EventType code,
 * so the code used when sending must match a case in CallBack.
 */
public class SmartConfigDetailedViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void CallBack(Message message) {
        // message.obj must be a ParcelablePoolObject, or the cast fails. Its bundle holds either
        // the success payload or the error, under the HttpTypeSource keys.
        ParcelablePoolObject poolObject = (ParcelablePoolObject) message.obj;
        Bundle bundle = poolObject.getData();
        // arg1 carries the outcome: 0 means success and any other value means failure, in every
        // case below.
        switch (message.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ALARMCFG:
                //获取成功获取失败
                //65593：取消主页面加载框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMCFG, 0));
                // On a fetch success, the parsed AlarmGeneralConfigBean is forwarded as the
                // message object, with arg1 passed along as 0.
                if (message.arg1 == 0) {
                    AlarmGeneralConfigBean alarmGeneralConfigBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("SmartConfigDetailedFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ALARMCFG, message.arg1, 0, alarmGeneralConfigBean));
                } else {
                    // The error entry is either a plain message string or an AliyunIoTResponse.
                    // For a response, text mapped from its code is preferred, and its localized
                    // message is used when that lookup returns null or empty.
                    Object errorBean = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorBean instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorBean);
                    } else {
                        // Any error entry that is not a String is cast directly, so the bundle
                        // must hold an AliyunIoTResponse here.
                        AliyunIoTResponse response = (AliyunIoTResponse) errorBean;
                        String Info = AliyunErrorInfoUtils.getAilyunErrorInfo(response.getCode());
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), TextUtils.isEmpty(Info) ? response.getLocalizedMsg() : Info);
                    }

                }
                break;
            // Save reply: success only shows a toast and sends nothing to the fragment. A
            // structured failure is forwarded whole, so the fragment decides how to show it, while
            // string errors are toasted here.
            case EventType.ALIYUNSERVICE_DEVICE_ALARMCFG_SET:
                //设置成功设置失败
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMCFG_SET, 0));
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getString(R.string.SET_SUCCESS));
                } else {
                    Object errorBean = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorBean instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorBean);
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("SmartConfigDetailedFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ALARMCFG_SET, message.arg1, 0, errorBean));
                    }

                }
                break;
            // Disable-all reply: success sends only the code, with arg1 0 and no object. Failures
            // are toasted the same way as in the fetch case.
            case EventType.ALIYUNSERVICE_DEVICE_ALARM_CLOSE_ALL:
                //关闭成功关闭失败
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARM_CLOSE_ALL, 0));
                if (message.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("SmartConfigDetailedFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ALARM_CLOSE_ALL, message.arg1, 0));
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

    /**
     * This class holds no view-bound data, so nothing is released when the view is destroyed.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 获取告警设备配置参数
     */
    public void getAlarmCfg(DeviceInfoBean deviceInfoBean, DeviceSetFragmentHelp.BaseType baseType) {
        JSONObject object = new JSONObject();
        try {
            // Method 1 asks the AlarmCfg service for the current values. setAlarmCfg calls the
            // same service with Method 2 and adds CommonCfg.
            object.put("Method", 1);
            int AlarmType = getAlarmType(baseType);
            object.put("AlarmType", AlarmType);
            // aliyunService returns whether the request was sent. The loading view is shown only
            // when it was, so a request that did not go out shows no loading view.
            boolean aliyunService = DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARMCFG, deviceInfoBean.getDeviceId(), "AlarmCfg", object, this);
            if (aliyunService) {
                //65592：显示主页面加载框
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMCFG, 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置告警设备配置参数
     */
    public void setAlarmCfg(DeviceInfoBean deviceInfoBean, DeviceSetFragmentHelp.BaseType baseType, AlarmGeneralConfigBean bean) {
        JSONObject object = new JSONObject();
        try {
            // Method 2 writes the configuration, using the same AlarmType mapping as the read.
            object.put("Method", 2);
            int AlarmType = getAlarmType(baseType);
            object.put("AlarmType", AlarmType);
            // CommonCfg carries only the fields that belong to this alarm type, as chosen by
            // setCfg. For example, smart_persondetect sends just Enable and MinSize.
            JSONObject CommonCfg = setCfg(baseType, bean);
            object.put("CommonCfg", CommonCfg);
            boolean aliyunService = DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARMCFG_SET, deviceInfoBean.getDeviceId(), "AlarmCfg", object, this);
            if (aliyunService) {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARMCFG_SET, 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭所有告警
     */
    public void closeAllAlarm(DeviceInfoBean deviceInfoBean) {
        JSONObject object = new JSONObject();
        try {
            // The disable-all call sends an empty JSON body, and the DisableAllSmart service name
            // alone selects the action.
            boolean aliyunService = DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ALARM_CLOSE_ALL, deviceInfoBean.getDeviceId(), "DisableAllSmart", object, this);
            if (aliyunService) {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ALARM_CLOSE_ALL, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取告警type
     */
    private int getAlarmType(DeviceSetFragmentHelp.BaseType baseType) {
        // Defaults to 1, which is returned for any type not matched below, such as
        // smart_motiondetect or a null baseType. For example, smart_detectwire gives 4, and both
        // alarm-in variants give 10.
        int AlarmType = 1;
        if (baseType == DeviceSetFragmentHelp.BaseType.smart_videohide) {
            AlarmType = 2;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion) {
            AlarmType = 3;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
            AlarmType = 4;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_personstaying) {
            AlarmType = 5;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_detectabsent) {
            AlarmType = 6;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_parkingviolation) {
            AlarmType = 7;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
            AlarmType = 8;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_persondetect) {
            AlarmType = 9;
        } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_alarm_in || baseType == DeviceSetFragmentHelp.BaseType.smart_alarm_in_parameter) {
            AlarmType = 10;
        }
        return AlarmType;
    }

    /**
     * 设置配置数据
     */
    private JSONObject setCfg(DeviceSetFragmentHelp.BaseType baseType, AlarmGeneralConfigBean bean) {
        JSONObject object = new JSONObject();
        try {
            // Motion detection and video hide share the smallest set, Enable plus Sensitivity. A
            // type with no branch here, such as plain smart_alarm_in, yields an empty object.
            if (baseType == DeviceSetFragmentHelp.BaseType.smart_motiondetect || baseType == DeviceSetFragmentHelp.BaseType.smart_videohide) {
                object.put("Enable", bean.getEnable());
                object.put("Sensitivity", bean.getSensitivity());
            } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion) {
                object.put("Enable", bean.getEnable());
                object.put("Sensitivity", bean.getSensitivity());
                object.put("PersonTrack", bean.getPersonTrack());
                object.put("TrackZoom", bean.getTrackZoom());
                object.put("RectOnVideo", bean.getRectOnVideo());
                object.put("TargetType", bean.getTargetType());
            } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
                object.put("Enable", bean.getEnable());
                object.put("Sensitivity", bean.getSensitivity());
                object.put("RectOnVideo", bean.getRectOnVideo());
                object.put("TargetType", bean.getTargetType());
            } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_personstaying) {
                object.put("Enable", bean.getEnable());
                object.put("Sensitivity", bean.getSensitivity());
                object.put("RectOnVideo", bean.getRectOnVideo());
                object.put("StayTime", bean.getStayTime());
            } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_detectabsent) {
                object.put("Enable", bean.getEnable());
                object.put("Sensitivity", bean.getSensitivity());
                object.put("RectOnVideo", bean.getRectOnVideo());
                object.put("AbsentTime", bean.getAbsentTime());
                object.put("MinPresentNumber", bean.getMinPresentNumber());
                object.put("SleepingDetect", bean.getSleepingDetect());
            } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_parkingviolation) {
                object.put("Enable", bean.getEnable());
                object.put("Sensitivity", bean.getSensitivity());
                object.put("RectOnVideo", bean.getRectOnVideo());
                object.put("ParkingTime", bean.getParkingTime());
            } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
                object.put("Enable", bean.getEnable());
                object.put("Sensitivity", bean.getSensitivity());
                object.put("RectOnVideo", bean.getRectOnVideo());
            } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_persondetect) {
                object.put("Enable", bean.getEnable());
                object.put("MinSize", bean.getMinSize());
            } else if (baseType == DeviceSetFragmentHelp.BaseType.smart_alarm_in_parameter) {
                object.put("AlarmInList", bean.getAlarmInList());
            }
        } catch (Exception e) {

        }
        // Any exception raised while filling the object is caught with no action. In that case the
        // object is returned holding whichever fields were already put.
        return object;
    }

}
