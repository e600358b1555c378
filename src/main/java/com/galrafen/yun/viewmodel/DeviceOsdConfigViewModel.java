/*
 * Drives OSD configuration for cameras and NVRs over the Aliyun IoT service and reports every step
 * to the fragment on the live-data bus under the key "DeviceOsdConfigFragment". Reads and some
 * writes go inline as TransControlv2 service calls. File writes take two steps: first an upload
 * through AliyunUploadFile, then setOsdForLattice, which sends a CommandFile command whose
 * FunctionName is chosen from the original request label. Each public method posts a show-loading
 * message tagged with a label, and CallBack hides it under a matching label when the reply
 * arrives, then toasts and forwards successful results to the fragment. The class has no fields,
 * so all context travels in the message's what, arg1, arg2 and bundle.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.OSDPayloadBean;
import com.galrafen.yun.bean.ResultBean;
import com.galrafen.yun.bean.TransControlV2Bean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.AliyunUploadFile;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

// Bus messages 65592 / 65593 carry the request label whose progress is shown / hidden.
public class DeviceOsdConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * The class holds no fields, so this callback has nothing to clear.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message message) {
        // The cast runs before the switch, so a reply whose obj is not a ParcelablePoolObject
        // throws ClassCastException, and a null obj throws at getData, before any case.
        ParcelablePoolObject pool = (ParcelablePoolObject) message.obj;
        Bundle bundle = pool.getData();
        // arg1 == 0 marks success in every case; any what not listed here is ignored.
        switch (message.what) {
            case EventType.OSD_CONFIG_NVR_SET:
            case EventType.OSD_CONFIG_SET:
                // The hide is tagged with the reply's what and posted before any branch, so the
                // spinner closes even when the payload is null or of an unknown type.
                LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    // Two payload shapes count as success: a ResultBean with getCode() 0, or an
                    // OSDPayloadBean with getResult() 0. Anything else, including null, gets no
                    // toast and no forward.
                    Parcelable msg = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (msg instanceof ResultBean) {
                        ResultBean resultBean = (ResultBean) msg;
                        if (resultBean != null && resultBean.getCode() == 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.osd_configured_successfully));
                            // Forwarding the original what, arg1 and arg2 lets the fragment
                            // separate the NVR write from the plain one; this only happens after
                            // success is confirmed.
                            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                                    Message.obtain(null, message.what, message.arg1, message.arg2));
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.osd_configuration_failed));
                        }
                    } else if (msg instanceof OSDPayloadBean) {
                        OSDPayloadBean bean = (OSDPayloadBean) msg;
                        // The null check on the boxed result must come first, because comparing a
                        // null Integer with 0 unboxes it and throws NullPointerException.
                        if (bean != null && bean.getResult() != null && bean.getResult() == 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.osd_configured_successfully));
                            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                                    Message.obtain(null, message.what, message.arg1, message.arg2));
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.osd_configuration_failed));

                        }
                    }
                } else {
                    // Without an AliyunIoTResponse under the error key, the failure passes with no
                    // toast.
                    AliyunIoTResponse errorResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), errorResponse);
                    }
                }
                break;
            case EventType.SET_OSD_NVR_INFO:
            case EventType.SET_OSD_INFO:
                // Both variants hide under SET_OSD_INFO, the label used by setOSDInfo and
                // setOSDNvrInfo, so their show and hide pair up.
                LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_OSD_INFO, 0));
                if (message.arg1 == 0) {
                    OSDPayloadBean bean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (bean.getResult() != null && bean.getResult() == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                SeeApplication.getResourcesContext().getResources().getString(R.string.osd_configured_successfully));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                SeeApplication.getResourcesContext().getResources().getString(R.string.osd_configuration_failed));

                    }
                } else {
                    // If the ailyunServiceRequest string is present, the generic failure text is
                    // shown. Otherwise the untyped error entry is shown directly when it is a
                    // String, or through getLocalizedMsg() when it is an AliyunIoTResponse.
                    String ailyunServiceRequest = bundle.getString("ailyunServiceRequest");
                    if (TextUtils.isEmpty(ailyunServiceRequest)) {
                        Object error = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        if (error instanceof String) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((String) error));
                        } else if (error instanceof AliyunIoTResponse) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) error).getLocalizedMsg());
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                SeeApplication.getResourcesContext().getResources().getString(R.string.osd_configuration_failed));
                    }
                }
                break;
            case EventType.GET_OSD_NVR_INFO:
            case EventType.GET_OSD_INFO:
                // The hide always uses GET_OSD_INFO, the label getOSDInfo shows under, while the
                // forward keeps the real what.
                LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_OSD_INFO, 0));
                if (message.arg1 == 0) {
                    // The success payload is forwarded in obj without a type check.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                            Message.obtain(null, message.what,
                                    bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse errorResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), errorResponse);
                    }
                }
                break;
            case EventType.UPLOAD_OSD_IMAGE:
                // arg2 is the label the upload was started under: it becomes num, which picks the
                // FunctionName in setOsdForLattice, and it is the label hidden on failure.
                if (message.arg1 == 0) {
                    String iotID = bundle.getString("iotId");
                    String fileOSS = bundle.getString("picture");
                    if (!TextUtils.isEmpty(fileOSS) && !TextUtils.isEmpty(iotID)) {
                        // Returning here leaves the failure hide and toast for the fallthrough
                        // path; setOsdForLattice shows its own loading view under
                        // SET_OSD_FOR_LATTICE.
                        setOsdForLattice(message.arg2, iotID, fileOSS);
                        return;
                    }
                }

                // Reached on an upload error, or on success when iotId or picture is missing or
                // empty.
                LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.arg2, 0));
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication
                        .getResourcesContext().getResources().getString(R.string.osd_configuration_failed));
                break;
            case EventType.SET_OSD_FOR_LATTICE:
                LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                // The error bundle is not inspected; any arg1 other than 0 gets only the generic
                // failure toast.
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication
                            .getResourcesContext().getResources().getString(R.string.osd_configured_successfully));
                    LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                            Message.obtain(null, message.what, message.arg1, message.arg2));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication
                            .getResourcesContext().getResources().getString(R.string.osd_configuration_failed));
                }

                break;
            // Unlike the GET_OSD_INFO case, this hide uses the reply's own what, and the forward
            // sets arg1 and arg2 to 0 with the payload in obj.
            case EventType.OSD_CONFIG_GET:
                LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                            Message.obtain(null, message.what, 0, 0,
                                    bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse errorResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), errorResponse);
                    }
                }
                break;
        }

    }

    /**
     * Final step of a file write: the device receives a CommandFile command with FileUrl set to
     * the uploaded path, plus a FunctionName derived from num.
     */
    private void setOsdForLattice(int num, String iotid, String ossPath) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FunctionType", 1);
            jsonObject.put("Opt", 0);
            jsonObject.put("FileContentType", 0);
            jsonObject.put("FileUrl", ossPath);
            String functionName;
            // num carries the request label from the upload. For example, OSD_CONFIG_NVR_SET
            // selects frmTranIPCCmd and SET_OSD_INFO selects frmSingleLineOSD; any other label,
            // OSD_CONFIG_SET included, falls to frmIotOsdCfg.
            switch (num) {
                case EventType.OSD_CONFIG_NVR_SET:
                    functionName = "frmTranIPCCmd";
                    break;
                case EventType.SET_OSD_INFO:
                    functionName = "frmSingleLineOSD";
                    break;
                default:
                    functionName = "frmIotOsdCfg";
                    break;
            }
            jsonObject.put("FunctionName", functionName);
            // Progress is shown under 20598 so that case 20598 can hide it. It is shown before the
            // request goes out, so the reply's hide cannot reach the main thread first.
            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_OSD_FOR_LATTICE, 0));
            DeviceListController.getInstance().aliyunService(
                    EventType.SET_OSD_FOR_LATTICE, iotid, "CommandFile", jsonObject, this);
        } catch (JSONException e) {
            // Both the show and the request follow the puts, so a JSONException skips both.
            e.printStackTrace();
        }

    }

    /**
     * Gson serialises the whole bean, and the string is reparsed into a JSONObject, so the bean's
     * fields become the TransControlv2 parameters. Only JSONException is caught.
     */
    public void getOSDInfo(String iotid, TransControlV2Bean v2Bean, int requestLabel) {
        try {
            Gson gson = new Gson();
            String data = gson.toJson(v2Bean);
            JSONObject jsonObject = new JSONObject(data);
            DeviceListController.getInstance().aliyunService(
                    requestLabel, iotid, "TransControlv2", jsonObject, this);
            // The loading view is tagged GET_OSD_INFO whatever requestLabel is, which is the label
            // CallBack's GET case always hides.
            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_OSD_INFO, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads only the bean's payload string as iotid_<millis>.json, so the device reads it from a
     * file rather than inline.
     */
    public void setOSDInfo(String iotid, TransControlV2Bean v2Bean, int requestLabel) {
        try {
            AliyunUploadFile.getInstance().uploadOSDFile(iotid +
                            "_" + System.currentTimeMillis() + ".json",
                    v2Bean.getPayload().getBytes(), requestLabel, this);
            // The loading view is tagged SET_OSD_INFO, not requestLabel, to match the fixed label
            // in CallBack's SET_OSD_INFO case.
            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_OSD_INFO, 0));
        } catch (Exception e) {
            // A null bean or null payload is caught here with a printed trace, and no loading view
            // is shown.
            e.printStackTrace();
        }
    }

    public void setOSDConfig(String iotid, String filename, String doc,
                             int num, int requestLabel) {
        try {
            // Same naming as setOSDInfo: iotid abc at 1234 ms uploads abc_1234.json. doc is
            // encoded with the platform default charset, which is UTF-8 on Android.
            AliyunUploadFile.getInstance().uploadOSDFile(iotid +
                    "_" + System.currentTimeMillis() + ".json", doc.getBytes(), requestLabel, this);
            // Unlike setOSDInfo, the loading view is tagged with requestLabel itself.
            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, requestLabel, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds TransControlv2 parameters inline with Opt 1. PayloadLen is taken from num as given
     * and is not computed from doc, so the caller must pass a length that matches the payload.
     */
    public void getNvrOSDConfig(String iotid, String filename, String doc,
                             int num, int requestLabel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);
            jsonObject.put("Opt", 1);
            jsonObject.put("TransUrl", filename);
            jsonObject.put("PayloadType", 0);
            jsonObject.put("PayloadLen", num);
            jsonObject.put("Payload", doc);
            DeviceListController.getInstance().aliyunService(
                    requestLabel, iotid, "TransControlv2", jsonObject, this);
            // The loading label is requestLabel, the same value passed to aliyunService above.
            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, requestLabel, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Its body is the same as getNvrOSDConfig; apart from the method name, only the requestLabel
     * that callers pass sets it apart.
     */
    public void getOSDConfig(String iotid, String filename, String doc,
                             int num, int requestLabel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);
            jsonObject.put("Opt", 1);
            jsonObject.put("TransUrl", filename);
            jsonObject.put("PayloadType", 0);
            jsonObject.put("PayloadLen", num);
            jsonObject.put("Payload", doc);
            DeviceListController.getInstance().aliyunService(
                    requestLabel, iotid, "TransControlv2", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, requestLabel, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the whole bean inline as TransControlv2 parameters instead of uploading a file as
     * setOSDInfo does. The loading view is tagged SET_OSD_INFO, which CallBack's SET_OSD_NVR_INFO
     * case also hides.
     */
    public void setOSDNvrInfo(String iotid, TransControlV2Bean v2Bean, int requestLabel) {
        try {
            Gson gson = new Gson();
            String data = gson.toJson(v2Bean);
            JSONObject jsonObject = new JSONObject(data);
            DeviceListController.getInstance().aliyunService(
                    requestLabel, iotid, "TransControlv2", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_OSD_INFO, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
