/*
 * Reads and changes a device's stream encoding through DeviceListController's Aliyun service
 * calls, for the main and sub streams of gun and ball cameras. Ability queries come back to
 * CallBack. It pads each ability bean with custom bit rates, using a variant chosen by the device
 * type from setType, and caches the bean in map under one of four keys. It then notifies
 * "ChannelEncodeConfigFragment" with the event type only, and the fragment reads the bean through
 * getChannelEcondeAbilityBean. Reading and writing the encode config both use the SET_MAIN and
 * SET_CHILD events: a loading view is shown when the request goes out, and CallBack dismisses it
 * and forwards a ChannelEncodeBean.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunChannelEncodeBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.ChannelEcondeAbilityBean;
import com.galrafen.yun.bean.ChannelEncodeBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通道编码
 */
public class ChannelEncodeConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * Keys into map; each one is filled by the request codes handled in CallBack.
     */
    public final static int GUN_MAIN_ECONDE_ABILITY = 0;
    public final static int GUN_CHILD_ECONDE_ABILITY = 1;
    public final static int BALL_MAIN_ECONDE_ABILITY = 2;
    public final static int BALL_CHILD_ECONDE_ABILITY = 3;

    //存储主子码流能力  0 枪机主码流能力  1 枪机子码流能力 2 球机主码流能力 3 球机子码流能力
    private HashMap<Integer, ChannelEcondeAbilityBean> map = new HashMap<>();

    /**
     * 设备类型
     */
    private int type;

    @Override
    public void CallBack(Message msg) {
        // The message object must be a ParcelablePoolObject, and every case reads its fields from
        // this bundle.
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle data = parcelablePoolObject.getData();
        switch (msg.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_MAIN_EXCEPTION://枪机主码流能力
            // The plain MAIN event is cached in slot 0 together with the gun main results.
            // Main-stream results from getDeviceEcodeAbility(iotId, StreamType) therefore
            // overwrite gun main data and are read back from it.
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN:
                if (msg.arg1 == 0) {
                    ChannelEcondeAbilityBean bean = (ChannelEcondeAbilityBean) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // Device types 7 and 6 get addCustomBitRate2 and every other type gets
                    // addCustomBitRate. The bean is changed before it is cached, so type has to be
                    // set before the result arrives.
                    if (type == 7 || type == 6) {
                        bean.addCustomBitRate2();
                    } else {
                        bean.addCustomBitRate();
                    }
                    // A later result for the same key replaces the cached bean.
                    map.put(GUN_MAIN_ECONDE_ABILITY, bean);
                    // The notification carries only the event type and no bean, so the fragment
                    // must read the bean from map.
                    LiveDataBusController.getInstance().sendBusMessage("ChannelEncodeConfigFragment", Message.obtain(null, msg.what));
                } else {
                    // The error value is either a String or an AliyunIoTResponse. Any non-String
                    // value is cast to the response type, and its localized message is shown in a
                    // toast that is not cancelled.
                    Object error = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error instanceof String)
                        ToastUtils.getToastUtils().showToastNoCancel(AApplication.getInstance(), (String) error);
                    else
                        ToastUtils.getToastUtils().showToastNoCancel(AApplication.getInstance(), ((AliyunIoTResponse) error).getLocalizedMsg());
                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_CHILD:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_CHILD_EXCEPTION://枪机子码流能力
            // The plain CHILD event shares slot 1 with the gun child results.
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD:
                if (msg.arg1 == 0) {
                    ChannelEcondeAbilityBean bean = (ChannelEcondeAbilityBean) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (type == 7 || type == 6) {
                        bean.addCustomBitRate2();
                    } else {
                        bean.addCustomBitRate();
                    }
                    map.put(GUN_CHILD_ECONDE_ABILITY, bean);
                    LiveDataBusController.getInstance().sendBusMessage("ChannelEncodeConfigFragment", Message.obtain(null, msg.what));
                } else {
                    Object error = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error instanceof String)
                        ToastUtils.getToastUtils().showToastNoCancel(AApplication.getInstance(), (String) error);
                    else
                        ToastUtils.getToastUtils().showToastNoCancel(AApplication.getInstance(), ((AliyunIoTResponse) error).getLocalizedMsg());
                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_MAIN_EXCEPTION://球机主码流能力
                if (msg.arg1 == 0) {
                    ChannelEcondeAbilityBean bean = (ChannelEcondeAbilityBean) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (type == 7 || type == 6) {
                        bean.addCustomBitRate2();
                    } else {
                        bean.addCustomBitRate();
                    }
                    // Ball main results go only to slot 2. The ball events are the only event
                    // types that fill slots 2 and 3.
                    map.put(BALL_MAIN_ECONDE_ABILITY, bean);
                    LiveDataBusController.getInstance().sendBusMessage("ChannelEncodeConfigFragment", Message.obtain(null, msg.what));
                } else {
                    Object error = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error instanceof String)
                        ToastUtils.getToastUtils().showToastNoCancel(AApplication.getInstance(), (String) error);
                    else
                        ToastUtils.getToastUtils().showToastNoCancel(AApplication.getInstance(), ((AliyunIoTResponse) error).getLocalizedMsg());
                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_CHILD:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_CHILD_EXCEPTION://球机子码流能力
                if (msg.arg1 == 0) {
                    ChannelEcondeAbilityBean bean = (ChannelEcondeAbilityBean) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (type == 7 || type == 6) {
                        bean.addCustomBitRate2();
                    } else {
                        bean.addCustomBitRate();
                    }
                    // Slot 3 is filled only by ball child results.
                    map.put(BALL_CHILD_ECONDE_ABILITY, bean);
                    LiveDataBusController.getInstance().sendBusMessage("ChannelEncodeConfigFragment", Message.obtain(null, msg.what));
                } else {
                    Object error = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error instanceof String)
                        ToastUtils.getToastUtils().showToastNoCancel(AApplication.getInstance(), (String) error);
                    else
                        ToastUtils.getToastUtils().showToastNoCancel(AApplication.getInstance(), ((AliyunIoTResponse) error).getLocalizedMsg());
                }
                break;

            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD:
                // The loading view is dismissed before the outcome is checked. arg1 names the main
                // or sub request, matching the tag used when the view was shown.
                LiveDataBusController.getInstance().sendBusMessage("ChannelEncodeConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    AliyunChannelEncodeBean callBack = null;
                    Gson gson = new Gson();
                    // When arg2 is 2, the payload is the JSON string stored under
                    // "ailyunServiceRequest". It is parsed back into the bean with Gson, and a
                    // set-success toast is shown. Any other arg2 takes the bean directly as a
                    // parcelable.
                    if (msg.arg2 == 2) {
                        String ailyunServiceRequest = data.getString("ailyunServiceRequest");
                        callBack = gson.fromJson(ailyunServiceRequest, AliyunChannelEncodeBean.class);
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_encode_success));
                    } else {
                        callBack = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    }
                    // The fragment receives the device id together with the config, so it can tell
                    // which device the result belongs to.
                    String iotId = data.getString("iotId");
                    ChannelEncodeBean bean = new ChannelEncodeBean();
                    bean.setIotid(iotId);
                    bean.setmAliyunChannelEncodeBean(callBack);
                    // The fragment gets the original event type with arg1 0 and the combined bean
                    // as obj.
                    LiveDataBusController.getInstance().sendBusMessage("ChannelEncodeConfigFragment", Message.obtain(null, msg.what, 0, 0, bean));
                } else {
                    // Same String-or-response error rule as the ability cases, but it uses
                    // showToast instead of showToastNoCancel.
                    Object error = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error instanceof String)
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) error);
                    else
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) error).getLocalizedMsg());
                }
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 获取云端的码流能力
     *
     * @param iotId       设备id
     * @param channelType 请求类型
     * @param StreamType  码流类型
     */
    public void getDeviceEcodeAbility(String iotId, int channelType, int StreamType) {
        // Only StreamType is sent in this request.
        JSONObject params = new JSONObject();
        try {
            params.put("StreamType", StreamType);
        } catch (JSONException e) {

            // If building params fails, the error is only printed and the request is still sent.
            e.printStackTrace();
        }
        // Both branches send the same request. channelType fills the slot where other calls pass
        // an EventType constant, so it decides which CallBack case and map slot handle the result.
        // For example, ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_CHILD ends up in slot 3.
        if (StreamType == IntegerConstantResource.STREAMTYPE_MAIN)
            DeviceListController.getInstance().aliyunService(channelType, iotId, "EncodeConfigAbility", params, this);
        else
            DeviceListController.getInstance().aliyunService(channelType, iotId, "EncodeConfigAbility", params, this);

    }

    /**
     * StreamType  码流类型，0主码流，其他为子码流
     *
     * @param iotId
     */
    public void getDeviceEcode(String iotId, int StreamType) {
        JSONObject params = new JSONObject();
        try {
            // Method is 1 here and 2 in setDeviceEncode; both requests go to the "EncodeConfig"
            // service.
            params.put("Method", 1);
            params.put("StreamType", StreamType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This local variable hides the device-type field. It only records which event tag the
        // loading view should use.
        int type = 0;
        // Only STREAMTYPE_MAIN selects the main event; any other stream type is sent as a
        // sub-stream request.
        if (StreamType == IntegerConstantResource.STREAMTYPE_MAIN) { //主码流
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN, iotId, "EncodeConfig", params, this);
            type = EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN;
        } else {
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD, iotId, "EncodeConfig", params, this);
            type = EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD;
        }
        // The loading view is shown after the request is made and tagged with the same event.
        // CallBack dismisses it with that tag.
        LiveDataBusController.getInstance().sendBusMessage("ChannelEncodeConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, type, 0));
    }

    /**
     * StreamType  码流类型，0主码流，其他为子码流
     *
     * @param iotId
     */
    public void getDeviceEcodeAbility(String iotId, int StreamType) {
        // Unlike the three-argument overload, this one always uses the plain MAIN or CHILD events,
        // so its results go to slots 0 and 1.
        JSONObject params = new JSONObject();
        try {
            params.put("StreamType", StreamType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (StreamType == IntegerConstantResource.STREAMTYPE_MAIN) //主码流
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN, iotId, "EncodeConfigAbility", params, this);
        else {
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD, iotId, "EncodeConfigAbility", params, this);
        }
    }

    /**
     * 设置编码参数，按 bean 的码流类型区分主子码流
     *
     * @param iotId
     */
    public void setDeviceEncode(String iotId, AliyunChannelEncodeBean bean) {
        Gson gson = new Gson();
        try {
            // The bean is turned into JSON with Gson and parsed back into a JSONObject so that
            // Method can be added. The keys therefore follow Gson's field naming for
            // AliyunChannelEncodeBean.
            String payload = gson.toJson(bean);
            JSONObject jsonObject = new JSONObject(payload);
            jsonObject.put("Method", 2);
            // The bean's own stream type picks the event. That event also sets the loading-view
            // tag and decides which CallBack case handles the reply.
            if (bean.getStreamType() == IntegerConstantResource.STREAMTYPE_MAIN) {//主码流
                DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN, iotId, "EncodeConfig", jsonObject, this);
                LiveDataBusController.getInstance().sendBusMessage("ChannelEncodeConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN, 0));

            } else {//子码流
                DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD, iotId, "EncodeConfig", jsonObject, this);
                LiveDataBusController.getInstance().sendBusMessage("ChannelEncodeConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD, 0));

            }
        } catch (JSONException e) {
            // If the JSON conversion fails, no request is sent and no loading view is shown.
            e.printStackTrace();
        }

    }


    public void setType(int type) {
        // This value is read only when an ability result arrives; a value of 6 or 7 selects the
        // second bit-rate variant.
        this.type = type;
    }

    public ChannelEcondeAbilityBean getChannelEcondeAbilityBean(int type) {
        // Returns null for a slot that has not been filled yet, or for any key other than 0 to 3.
        return map.get(type);
    }

}
