/*
 * Requests a device's video encode settings and encode abilities over the Aliyun service, for
 * either the main or the child stream, and turns the replies into view messages. Each request
 * method passes a JSON payload and an event code to DeviceListController.aliyunService, and
 * CallBack later switches on that same code in msg.what. The payload always carries StreamType;
 * setting requests also carry a Method value. Ability replies are cached per stream in two fields,
 * which the view reads back through the getters after a LiveDataBus notice. setType should run
 * before those replies arrive, because the cached bean is extended differently when type is 6 or
 * 7. Setting replies are wrapped with the device id in a ChannelEncodeBean and sent to the view.
 */
package com.galrafen.yun.presenter;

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

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelEncodeConfigPersenter extends BaseFragmentPersenter implements HttpResultCallBack {
    /**
     * Cached ability for the main stream, filled by CallBack and null until a main ability reply
     * with arg1 0 arrives.
     */
    private ChannelEcondeAbilityBean mChannelEcondeAbilityBeanMain;
    /**
     * Cached ability for the child stream, filled the same way as the main cache by the child
     * ability codes.
     */
    private ChannelEcondeAbilityBean mChannelEcondeAbilityBeanChild;

    public ChannelEcondeAbilityBean getChannelEcondeAbilityBeanMain() {
        return mChannelEcondeAbilityBeanMain;
    }

    public ChannelEcondeAbilityBean getChannelEcondeAbilityBeanChild() {
        return mChannelEcondeAbilityBeanChild;
    }

    /**
     * Only STREAMTYPE_MAIN maps to the main cache; every other value, including an unknown one,
     * returns the child cache.
     */
    public ChannelEcondeAbilityBean getChannelEcondeAbilityBean(int streamType){
        if(streamType == IntegerConstantResource.STREAMTYPE_MAIN){
            return getChannelEcondeAbilityBeanMain();
        }
        return getChannelEcondeAbilityBeanChild();
    }



    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject object = (ParcelablePoolObject) msg.obj;
        Bundle bundle = object.getData();
        switch (msg.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD:
                // The loading view is dismissed first, on success and failure alike, with the
                // event code in arg1 so the view can match it to the SHOW_LOADING_VIEW sent with
                // the request.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // When arg2 is 2, the bean is rebuilt with Gson from the JSON string under
                    // "ailyunServiceRequest" and the set-success toast is shown. Otherwise a ready
                    // AliyunChannelEncodeBean is read as a parcelable.
                    if (msg.arg2 == 2) {
                        Gson gson = new Gson();
                        String ailyunServiceRequest = bundle.getString("ailyunServiceRequest");
                        AliyunChannelEncodeBean aliyunChannelEncodeBean = gson.fromJson(ailyunServiceRequest, AliyunChannelEncodeBean.class);
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_encode_success));
                        String iotId = bundle.getString("iotId");
                        ChannelEncodeBean iChannelEncodeBean = new ChannelEncodeBean();
                        iChannelEncodeBean.setIotid(iotId);
                        iChannelEncodeBean.setmAliyunChannelEncodeBean(aliyunChannelEncodeBean);
                        // The view gets the same event code with the ChannelEncodeBean in obj,
                        // which lets it tell a main result from a child one.
                        MessageToView(Message.obtain(null, msg.what, 0, 0, iChannelEncodeBean));
                    } else {
                        AliyunChannelEncodeBean aliyunChannelEncodeBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        String iotId = bundle.getString("iotId");
                        ChannelEncodeBean iChannelEncodeBean = new ChannelEncodeBean();
                        iChannelEncodeBean.setIotid(iotId);
                        iChannelEncodeBean.setmAliyunChannelEncodeBean(aliyunChannelEncodeBean);
                        MessageToView(Message.obtain(null, msg.what, 0, 0, iChannelEncodeBean));
                    }
                } else {
                    // The error value may be a plain String or an AliyunIoTResponse; anything that
                    // is not a String is cast to AliyunIoTResponse to get its localized message.
                    Object obj = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }
                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN:
            // The _EXCEPTION codes are handled exactly like their plain counterparts; only the
            // main/child split changes which cache is filled.
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN_EXCEPTION:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD_EXCEPTION:
                // No DISMISS_LOADING_VIEW is sent here, matching the ability requests, which send
                // no SHOW_LOADING_VIEW.
                if (msg.arg1 == 0) {
                    if (msg.what == EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN || msg.what == EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN_EXCEPTION) {
                        // A successful reply replaces the main cache, so a repeated request
                        // overwrites the earlier bean.
                        mChannelEcondeAbilityBeanMain = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        // types 6 and 7 use the second custom bit-rate set
                        if (type != 7 && type != 6) {
                            mChannelEcondeAbilityBeanMain.addCustomBitRate();
                        } else {
                            mChannelEcondeAbilityBeanMain.addCustomBitRate2();
                        }
                        // Only the event code is posted to the "ChannelEncodeConfigFragment"
                        // channel, with no object. The receiver has to read the bean back through
                        // getChannelEcondeAbilityBean.
                        LiveDataBusController.getInstance().sendBusMessage("ChannelEncodeConfigFragment", Message.obtain(null, msg.what));
                    } else {
                        mChannelEcondeAbilityBeanChild = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        // type is 0 if setType was never called, which selects addCustomBitRate.
                        if (type != 7 && type != 6) {
                            mChannelEcondeAbilityBeanChild.addCustomBitRate();
                        } else {
                            mChannelEcondeAbilityBeanChild.addCustomBitRate2();
                        }
                        LiveDataBusController.getInstance().sendBusMessage("ChannelEncodeConfigFragment", Message.obtain(null, msg.what));
                    }


                } else {
                    Object obj = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        // Ability errors use showToastNoCancel, whereas setting errors above use
                        // showToast.
                        ToastUtils.getToastUtils().showToastNoCancel(AApplication.getInstance(), (String) obj);
                    } else {
                        ToastUtils.getToastUtils().showToastNoCancel(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreat() {

    }

    /**
     * 获取设备编码设置的值
     */
    public void getDeviceEcode(String iotId, int streamType) {
        // The payload is {"Method":1,"StreamType":streamType}; a JSONException is only logged, and
        // the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", 1);
            jsonObject.put("StreamType", streamType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This read is sent under the SET_MAIN or SET_CHILD code, so its reply enters the same
        // CallBack branch as a write and is told apart there only by msg.arg2.
        int witchHttp = 0;
        if (streamType == IntegerConstantResource.STREAMTYPE_MAIN) {
            witchHttp = EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN;
            DeviceListController.getInstance().aliyunService(witchHttp, iotId, "EncodeConfig", jsonObject, this);
        } else {
            witchHttp = EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD;
            DeviceListController.getInstance().aliyunService(witchHttp, iotId, "EncodeConfig", jsonObject, this);
        }
        //通知界面开始刷新
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, witchHttp, 0));
    }

    /**
     * 设置设备编码
     */
    public void setDeviceEncode(String iotId, AliyunChannelEncodeBean aliyunChannelEncodeBean) {
        // The bean is serialised with Gson, reparsed into a JSONObject and given "Method": 2, so
        // the device receives every bean field plus the method flag. A JSONException skips both
        // the request and the loading view.
        Gson gson = new Gson();
        try {
            String s = gson.toJson(aliyunChannelEncodeBean);
            JSONObject jsonObject = new JSONObject(s);
            jsonObject.put("Method", 2);
            // The stream type inside the bean picks the event code; any value other than
            // STREAMTYPE_MAIN is sent as the child stream.
            if (aliyunChannelEncodeBean.getStreamType() == IntegerConstantResource.STREAMTYPE_MAIN) {
                DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN, iotId, "EncodeConfig", jsonObject, this);
                MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN, 0));
            } else {
                DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD, iotId, "EncodeConfig", jsonObject, this);
                MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD, 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取设备编码能力
     */
    public void getDeviceEcodeAbility(String iotId, int streamType) {
        // The ability payload holds only StreamType, with no Method.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("StreamType", streamType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No loading view is shown for ability requests, and the reply reaches the view through
        // the bus, not through MessageToView.
        if (streamType == IntegerConstantResource.STREAMTYPE_MAIN) {
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN, iotId, "EncodeConfigAbility", jsonObject, this);
        } else {
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD, iotId, "EncodeConfigAbility", jsonObject, this);
        }
    }

    /**
     * Lets the caller choose the event code, for example an _EXCEPTION code. CallBack picks the
     * cache by that code, not by streamType, so both must name the same stream for the reply to
     * land in the matching cache. A code outside the handled cases falls through CallBack's switch
     * with no effect.
     */
    public void getDeviceEcodeAbility(String iotId, int what, int streamType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("StreamType", streamType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DeviceListController.getInstance().aliyunService(what, iotId, "EncodeConfigAbility", jsonObject, this);

    }

    /**
     * Device type read when an ability reply arrives; 6 and 7 select addCustomBitRate2, and every
     * other value selects addCustomBitRate.
     */
    private int type;

    /**
     * Takes effect on the next ability reply; beans already cached are not reprocessed.
     */
    public void setType(int type) {
        this.type = type;
    }

}
