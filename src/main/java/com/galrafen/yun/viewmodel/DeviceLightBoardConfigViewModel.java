/*
 * Handles lighting configuration for several device kinds: plain and gun-ball requests go through
 * the "LightConfig" service, and Wi-Fi and NVR Wi-Fi devices go through the "TransControlv2"
 * pass-through service. Results are reported to the "LightingConfigFragment" listener on the
 * LiveDataBus. Request methods build a JSON body and call DeviceListController.aliyunService with
 * an event code and this object as callback, and all but lightConfig then post SHOW_LOADING_VIEW
 * tagged with that code. CallBack switches on the returned code: query results reach the fragment
 * with arg1 0 and a bean, or with arg1 1 plus a failure toast, while update results only produce
 * toasts. The TransControlv2 methods take their event code from the caller as funciton, so it must
 * be one CallBack handles.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.LightConfigResultBean;
import com.galrafen.yun.bean.OSDPayloadBean;
import com.galrafen.yun.bean.WifiLightConfigResultBean;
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

public class DeviceLightBoardConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {


    @Override
    public void CallBack(Message msg) {
        // The unchecked cast requires every callback message to carry a ParcelablePoolObject whose
        // bundle holds the result or error.
        Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
        switch (msg.what) {
            // light config queries
            case EventType.WIFI_LIGHT_CONFIG:
            // All three query codes read the success object as a WifiLightConfigResultBean,
            // including the gun-ball query, so each of their result paths must store that type.
            case EventType.NVR_WIFI_LIGHT_CONFIG:
            case EventType.LIGHT_CONFIG_GUN_BALL_GET:
                // tell the fragment the request has finished
                LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                if (msg.arg1 == 0) {
                    WifiLightConfigResultBean lightConfigResultBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // A success with no bean is treated like a failure. arg1 is forced to 1 rather
                    // than copied, and the generic failure toast is shown.
                    if (lightConfigResultBean != null) {
                        LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, msg.what, 0, 0, lightConfigResultBean));

                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, msg.what, 1, 0));

                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_light_configuration_information));
                    }
                } else {
                    // request failures are reported under the code that was requested
                    LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, msg.what, 1, 0));

                    // Unlike the update branches, query failures ignore the bundle's error entry
                    // and always show the same fixed message.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_light_configuration_information));
                }
                break;
            // light config updates
            case EventType.NVR_WIFI_LIGHT_CONFIG_SET:
            // Both update codes take their failure text from the bundle's error entry, which is
            // either a String or else cast to AliyunIoTResponse.
            case EventType.LIGHT_CONFIG_SET:
                LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    Object errorMsg = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorMsg instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsg);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) errorMsg).getLocalizedMsg());
                    }
                }
                break;
            // A Wi-Fi update is judged twice: the transport must succeed (arg1 0) and the device
            // payload's result must equal 0. For example, arg1 0 with a result of 3 or null still
            // shows the failure toast.
            case EventType.WIFI_LIGHT_CONFIG_SET:
                LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                if (msg.arg1 == 0) {
                    OSDPayloadBean osdPayloadBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (osdPayloadBean.getResult() != null && osdPayloadBean.getResult() == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                    }
                } else {
                    // A failure whose bundle has a non-empty "ailyunServiceRequest" string gets
                    // the generic failure toast and returns early, skipping the error-entry lookup
                    // below.
                    if (!TextUtils.isEmpty(bundle.getString("ailyunServiceRequest"))) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                        return;
                    }
                    Object errorMsg = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorMsg instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsg);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) errorMsg).getLocalizedMsg());
                    }
                }
                break;
            // gun-ball light config update
            case EventType.LIGHT_CONFIG_GUN_BALL_SET:
                // Gun-ball updates ignore any error detail and show only the fixed success or
                // failure string.
                LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                }
                break;
            // LIGHT_CONFIG is the only code here that posts no DISMISS_LOADING_VIEW, which matches
            // lightConfig never posting SHOW_LOADING_VIEW.
            case EventType.LIGHT_CONFIG:
                // A success with a bean returns immediately. Both a failed request and a success
                // without a bean fall through to the arg1 1 message and the failure toast below.
                if (msg.arg1 == 0) {
                    LightConfigResultBean lightConfigResultBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (lightConfigResultBean != null) {
                        LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.LIGHT_CONFIG, 0, 0, lightConfigResultBean));
                        return;
                    }
                }
                LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.LIGHT_CONFIG, 1, 0));

                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_light_configuration_information));
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * type goes into Method unchanged, so the caller selects the operation, and no loading view is
     * shown for this request.
     */
    public void lightConfig(String iotid, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", type);
            DeviceListController.getInstance().aliyunService(EventType.LIGHT_CONFIG, iotid, "LightConfig", jsonObject, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The body combines Method, LightType, IcrLightMode, IcrLightAue and a nested DayNightMode
     * object, with each key sent exactly as spelled here.
     */
    public void LightConfigSet(String iotid, int method, String lightType, int icrLightMode, int icrLightAue, LightConfigResultBean.DayNightMode dayNightMode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", method);
            jsonObject.put("LightType", lightType);
            jsonObject.put("IcrLightMode", icrLightMode);
            jsonObject.put("IcrLightAue", icrLightAue);
            // Gson turns the DayNightMode bean into a JSON string built from its field names. That
            // string is reparsed into a JSONObject so it nests as an object rather than a quoted
            // string. A null dayNightMode serializes to "null", which JSONObject rejects, so the
            // catch below skips the request and the loading message.
            Gson gson = new Gson();
            String json = gson.toJson(dayNightMode);
            JSONObject dayNightModeJson = new JSONObject(json);
            jsonObject.put("DayNightMode", dayNightModeJson);
            DeviceListController.getInstance().aliyunService(EventType.LIGHT_CONFIG_SET, iotid, "LightConfig", jsonObject, this);
            // tell the fragment the request has started
            LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.LIGHT_CONFIG_SET, 0));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a device-side query in a TransControlv2 envelope: TransType 1, Opt 1, the caller's
     * TransUrl, PayloadType 0 and the payload string. tag is sent as PayloadLen unchanged and is
     * not computed from payload here.
     */
    public void getWifiLightConfig(String deviceId, String transUrl, String payload, int tag, int funciton) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);
            jsonObject.put("Opt", 1);
            jsonObject.put("TransUrl", transUrl);
            jsonObject.put("PayloadType", 0);
            jsonObject.put("PayloadLen", tag);
            jsonObject.put("Payload", payload);
            DeviceListController.getInstance().aliyunService(funciton, deviceId, "TransControlv2", jsonObject, this);
            // The loading message carries funciton, so CallBack dismisses it under the same code
            // that the reply arrives with.
            LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, funciton, 0));

        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Unlike the getter, payload here must itself be the complete JSON body, and transUrl and tag
     * are not used. If payload is not valid JSON, the catch drops both the request and the loading
     * message.
     */
    public void setWifiLightConfig(String deviceId, String transUrl, String payload, int tag, int funciton) {
        try {
            JSONObject jsonObject = new JSONObject(payload);
            DeviceListController.getInstance().aliyunService(funciton, deviceId, "TransControlv2", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, funciton, 0));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getNvrWifiLightConfig(String deviceId, String transUrl, String payload, int tag, int funciton) {

        // Builds the same query envelope as getWifiLightConfig, with Opt 1, differing only in the
        // event code the caller passes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);
            jsonObject.put("Opt", 1);
            jsonObject.put("TransUrl", transUrl);
            jsonObject.put("PayloadType", 0);
            jsonObject.put("PayloadLen", tag);
            jsonObject.put("Payload", payload);
            DeviceListController.getInstance().aliyunService(funciton, deviceId, "TransControlv2", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, funciton, 0));

        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    public void setNvrWifiLightConfig(String deviceId, String transUrl, String payload, int tag, int funciton) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);
            // Opt is 0 here against 1 in the two query builders; the rest of the envelope matches
            // theirs.
            jsonObject.put("Opt", 0);
            jsonObject.put("TransUrl", transUrl);
            jsonObject.put("PayloadType", 0);
            jsonObject.put("PayloadLen", tag);
            jsonObject.put("Payload", payload);
            DeviceListController.getInstance().aliyunService(funciton, deviceId, "TransControlv2", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, funciton, 0));
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    public void getGunBallLightConfig(String deviceId, JSONObject jsonObject) {
        try {
            // The caller's JSON is sent as the LightConfig body. The reply returns under
            // LIGHT_CONFIG_GUN_BALL_GET and is parsed in the shared query branch of CallBack.
            DeviceListController.getInstance().aliyunService(EventType.LIGHT_CONFIG_GUN_BALL_GET, deviceId, "LightConfig", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.LIGHT_CONFIG_GUN_BALL_GET, 0));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setGunBallLightConfig(String deviceId, JSONObject jsonObject) {
        try {
            // The reply returns under LIGHT_CONFIG_GUN_BALL_SET, which yields only a fixed success
            // or failure toast.
            DeviceListController.getInstance().aliyunService(EventType.LIGHT_CONFIG_GUN_BALL_SET, deviceId, "LightConfig", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("LightingConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.LIGHT_CONFIG_GUN_BALL_SET, 0));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
