/*
 * Builds sound-related requests for a device, sends them through
 * DeviceListController.aliyunService with itself as the callback, and relays the results to the
 * fragment over LiveDataBusController under the tag "DeviceSoundConfigFragment". There are two
 * request styles. Direct "SoundConfig" calls select get or set with Method 1 or 2.
 * "TransControlv2" pass-through calls carry a Gson-serialized inner payload addressed by TransUrl.
 * CallBack switches on the request code. For each of its four codes it dismisses the loading view,
 * shows a success or failure toast, and forwards parsed beans or a status to the fragment.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.MicrophoneVolumeBean;
import com.galrafen.yun.bean.OSDPayloadBean;
import com.galrafen.yun.bean.SoundConfigBallBean;
import com.galrafen.yun.bean.TransControlV2Bean;
import com.galrafen.yun.bean.TransControlV2DataBean;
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

public class DeviceSoundConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void clearDataFor0nDestroyView() {

    }

    //获取球机的声音配置信息
    public void getBallSoundConfig(String iotId) {
        JSONObject json = new JSONObject();
        try {
            json.put("Method", 1);//1是获取  2是设置  这里写1
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the TransControlv2 methods, this sends the request even if building the JSON
        // threw, and it shows no loading view.
        DeviceListController.getInstance().aliyunService(EventType.GET_SOUND_CONFIG_INFO, iotId, "SoundConfig", json, this);
    }

    //设置球机的声音音量大小
    public void setBallSoundConfig(String iotId, int audioInVol, int audioOutVol) {
        JSONObject json = new JSONObject();
        try {
            json.put("AudioInVol", audioInVol);
            json.put("AudioOutVol", audioOutVol);
            // Method 2 marks this SoundConfig call as a set carrying both volumes; the reply
            // reaches CallBack under SET_SOUND_CONFIG_INFO.
            json.put("Method", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController.getInstance().aliyunService(EventType.SET_SOUND_CONFIG_INFO, iotId, "SoundConfig", json, this);
    }

    @Override
    public void CallBack(Message m) {
        // m.obj must be a ParcelablePoolObject, or the cast throws before any case runs.
        Bundle data = ((ParcelablePoolObject) (m.obj)).getData();
        switch (m.what) {
            case EventType.GET_SOUND_CONFIG_INFO://获取球机的声音配置信息
                LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_MICROPHONE_VOLUME, 0));
                // On transport success the fragment gets the parsed bean with arg1 0. A missing
                // bean is reported with arg1 1, no object and a toast, so the fragment can tell
                // the two outcomes apart.
                if (m.arg1 == 0) {
                    SoundConfigBallBean bean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (bean != null) {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.GET_SOUND_CONFIG_INFO, 0, 0, bean));
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.GET_SOUND_CONFIG_INFO, 1, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_sound_configuration_information));
                    }
                } else {
                    // The error payload is either a String shown as is, or an AliyunIoTResponse
                    // handed to showToastAliyunError.
                    Object msg = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (msg instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) msg);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) msg);
                    }
                }

                break;
            case EventType.SET_SOUND_CONFIG_INFO://设置球机的声音音量大小
                LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_MICROPHONE_VOLUME, 0));
                if (m.arg1 == 0) {
                    SoundConfigBallBean bean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // A transport success still counts as failed when the device's result code is
                    // nonzero. Only result code 0 toasts success and echoes what, arg1 and arg2
                    // back to the fragment, so the fragment hears nothing when the device refuses.
                    if (bean.getResultCode() == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                        LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, m.what, m.arg1, m.arg2));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                    }
                } else {
                    Object msg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (msg instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) msg);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) msg);
                    }
                }
                break;
            case EventType.GET_MICROPHONE_VOLUME:
                LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_MICROPHONE_VOLUME, 0));
                if (m.arg1 == 0) {
                    MicrophoneVolumeBean bean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (bean != null) {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.GET_MICROPHONE_VOLUME, 0, 0, bean));
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.GET_MICROPHONE_VOLUME, 1, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_sound_configuration_information));
                    }
                } else {
                    // Here the error entry is read only as an AliyunIoTResponse. The fragment is
                    // told of the failure with arg1 1 whether or not a message was present.
                    AliyunIoTResponse msg = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (msg != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), msg);
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.GET_MICROPHONE_VOLUME, 1, 0));
                }
                break;
            case EventType.SET_MICROPHONE_VOLUME:
                LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_MICROPHONE_VOLUME, 0));
                if (m.arg1 == 0) {
                    OSDPayloadBean bean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // Success depends on the OSDPayloadBean result field; 0 means the device
                    // accepted the volume, and any other value gives the set_failed toast.
                    if (bean.getResult() == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                        LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, m.what, m.arg1, m.arg2));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                    }
                } else {
                    Object msg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (msg instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) msg);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) msg);
                    }
                }
                break;
        }
    }

    //透传设置,获取麦克风音量大小数据
    public void getMicrophoneVolume(String iotId) {
        // Wraps an empty data object with ch 1, dev 1 and type 0. setMicrophoneVolume sends the
        // same envelope with type 1 and the bean's fields, so type is what separates reading
        // frmAudioPara from writing it.
        TransControlV2DataBean mDatabean = new TransControlV2DataBean();
        mDatabean.setCh(1);
        mDatabean.setDev(1);
        mDatabean.setType(0);
        JsonObject json = new JsonObject();
        mDatabean.setData(json);
        TransControlV2Bean mTransContrlBean = new TransControlV2Bean();
        mTransContrlBean.setTransType(1);
        mTransContrlBean.setOpt(1);
        mTransContrlBean.setPayloadType(0);
        // The inner bean travels as a JSON string in Payload, and PayloadLen is that string's
        // length in chars; for example, a 40-char payload gives PayloadLen 40.
        String payload = new Gson().toJson(mDatabean);
        mTransContrlBean.setPayloadLen(payload.length());
        mTransContrlBean.setPayload(payload);
        mTransContrlBean.setTransUrl("frmAudioPara");
        String json2 = new Gson().toJson(mTransContrlBean);
        try {
            // The outer bean is serialized with Gson and then parsed again into an org.json
            // JSONObject, because aliyunService takes that type. A parse failure skips both the
            // request and the loading view.
            JSONObject jsonObject = new JSONObject(json2);
            DeviceListController.getInstance().aliyunService(EventType.GET_MICROPHONE_VOLUME, iotId, "TransControlv2", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_MICROPHONE_VOLUME, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setMicrophoneVolume(String iotId, MicrophoneVolumeBean mBean) {
        TransControlV2DataBean mDatabean = new TransControlV2DataBean();
        mDatabean.setCh(1);
        mDatabean.setDev(1);
        mDatabean.setType(1);
        // mBean must serialize to a JSON object. A null bean becomes JsonNull, and getAsJsonObject
        // then throws IllegalStateException.
        JsonElement json = new Gson().toJsonTree(mBean);
        mDatabean.setData(json.getAsJsonObject());
        TransControlV2Bean mTransContrlBean = new TransControlV2Bean();
        mTransContrlBean.setTransType(1);
        mTransContrlBean.setOpt(1);
        mTransContrlBean.setPayloadType(0);
        String payload = new Gson().toJson(mDatabean);
        mTransContrlBean.setPayloadLen(payload.length());
        mTransContrlBean.setPayload(payload);
        mTransContrlBean.setTransUrl("frmAudioPara");
        String json2 = new Gson().toJson(mTransContrlBean);
        try {
            JSONObject jsonObject = new JSONObject(json2);
            DeviceListController.getInstance().aliyunService(EventType.SET_MICROPHONE_VOLUME, iotId, "TransControlv2", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_MICROPHONE_VOLUME, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The caller supplies TransUrl, the ready-made Payload and its PayloadLen. jniCmd serves as
     * both the request code and the loading-view arg1. CallBack has no case for codes other than
     * its four sound codes, so a reply under any other code produces no action in this class.
     */
    public void getOSDConfigForNvr(String iotId, String transUrl, String payload, int payloadLen, int jniCmd) {
        JSONObject json = new JSONObject();
        try {
            json.put("TransType", 1);
            json.put("Opt", 1);
            json.put("TransUrl", transUrl);
            json.put("PayloadType", 0);
            json.put("PayloadLen", payloadLen);
            json.put("Payload", payload);
            DeviceListController.getInstance().aliyunService(jniCmd, iotId, "TransControlv2", json, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, jniCmd, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same envelope as getOSDConfigForNvr; whether the call reads or writes depends
     * only on the payload the caller passes in.
     */
    public void setOSDConfigForNvr(String iotId, String transUrl, String payload, int payloadLen, int jniCmd) {
        JSONObject json = new JSONObject();
        try {
            json.put("TransType", 1);
            json.put("Opt", 1);
            json.put("TransUrl", transUrl);
            json.put("PayloadType", 0);
            json.put("PayloadLen", payloadLen);
            json.put("Payload", payload);
            DeviceListController.getInstance().aliyunService(jniCmd, iotId, "TransControlv2", json, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceSoundConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, jniCmd, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
