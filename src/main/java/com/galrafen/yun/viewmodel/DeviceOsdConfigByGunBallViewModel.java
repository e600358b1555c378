/*
 * Drives single-line OSD configuration for a gun-ball device over the Aliyun IoT service and
 * reports every step to the fragment on the live-data bus under the key "DeviceOsdConfigFragment".
 * Each public method starts a service call or a file upload with this object as the
 * HttpResultCallBack, and posts a show-loading message tagged with a label. CallBack receives each
 * reply, posts the matching dismiss-loading message, shows a success or failure toast, and on
 * success forwards the result to the fragment. A file write takes two steps: setOSDConfig uploads
 * the document, then an UPLOAD_OSD_IMAGE reply carrying iotId and picture makes CallBack call
 * setOsdForLattice. The class has no fields, so all context travels in the message's what, arg1,
 * arg2 and bundle.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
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
public class DeviceOsdConfigByGunBallViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * The class holds no fields, so there is nothing to release when the view goes away.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message message) {
        // Every reply is cast to ParcelablePoolObject before the switch, so an obj of another type
        // throws ClassCastException and a null obj fails at getData before any case runs.
        ParcelablePoolObject pool = (ParcelablePoolObject) message.obj;
        Bundle bundle = pool.getData();
        // In each case arg1 == 0 selects the success branch and any other value the error branch;
        // a what that no case lists does nothing.
        switch (message.what) {
            case EventType.OSD_CONFIG_NVR_SET:
            case EventType.OSD_CONFIG_SET:
                // The hide is posted first and tagged with the reply's own what, so the spinner
                // closes on every branch below, including an empty or unrecognised payload.
                LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    // The success payload may be a ResultBean, judged by getCode(), or an
                    // OSDPayloadBean, judged by getResult(); a null payload or one of any other
                    // type gets neither a toast nor a forward.
                    Parcelable msg = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (msg instanceof ResultBean) {
                        ResultBean resultBean = (ResultBean) msg;
                        if (resultBean != null && resultBean.getCode() == 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.osd_configured_successfully));
                            // The reply is forwarded with what, arg1 and arg2 unchanged, so the
                            // fragment can tell the NVR variant from the plain one; it is
                            // forwarded only when the device confirms success.
                            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                                    Message.obtain(null, message.what, message.arg1, message.arg2));
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.osd_configuration_failed));
                        }
                    } else if (msg instanceof OSDPayloadBean) {
                        OSDPayloadBean bean = (OSDPayloadBean) msg;
                        // getResult() returns a boxed value, so it is null-checked before the == 0
                        // test, which would otherwise unbox null and throw.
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
                    // An error reply with no AliyunIoTResponse under the error key ends here with
                    // no message to the user.
                    AliyunIoTResponse errorResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), errorResponse);
                    }
                }
                break;
            case EventType.SET_OSD_NVR_INFO:
            case EventType.SET_OSD_INFO:
                // Both variants hide under SET_OSD_INFO, the same label setOSDInfo shows under, so
                // one show and one hide pair up whichever variant replied.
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
                    // A non-empty ailyunServiceRequest string gets the generic failure text. When
                    // it is empty, the error entry is read untyped: a String is shown as it is, an
                    // AliyunIoTResponse through getLocalizedMsg(), and any other type shows
                    // nothing.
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
                // Both variants hide under GET_OSD_INFO, while the forward below keeps the real
                // what so the fragment still tells them apart.
                LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_OSD_INFO, 0));
                if (message.arg1 == 0) {
                    // The success payload goes in obj as it is, with no type check, and arg1 and
                    // arg2 are left at 0.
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
                // arg2 serves as the request label for this upload: it is passed on as num and, on
                // failure, used to hide that label's loading view.
                if (message.arg1 == 0) {
                    String iotID = bundle.getString("iotId");
                    String fileOSS = bundle.getString("picture");
                    if (!TextUtils.isEmpty(fileOSS) && !TextUtils.isEmpty(iotID)) {
                        // The return skips the failure hide and toast below; the next step shows
                        // its own loading view inside setOsdForLattice.
                        setOsdForLattice(message.arg2, iotID, fileOSS);
                        return;
                    }
                }

                // Reached on an error reply, and also when arg1 is 0 but iotId or picture is
                // missing or empty.
                LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.arg2, 0));
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication
                        .getResourcesContext().getResources().getString(R.string.osd_configuration_failed));
                break;
            case EventType.SET_OSD_FOR_LATTICE:
                LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                // No error payload is read here; any arg1 other than 0 gets only the generic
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
            case EventType.OSD_CONFIG_GUN_BALL_GET:
                LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    // The payload rides in obj, with arg1 and arg2 set to 0.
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
     * Second step of a file write: sends a CommandFile command whose FileUrl is the path the
     * upload returned, so the device fetches the document itself. FunctionName is always
     * frmSingleLineOSD.
     */
    private void setOsdForLattice(int num, String iotid, String ossPath) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FunctionType", 1);
            jsonObject.put("Opt", 0);
            jsonObject.put("FileContentType", 0);
            jsonObject.put("FileUrl", ossPath);
            jsonObject.put("FunctionName", "frmSingleLineOSD");
            // Progress is shown under 20598 so that case 20598 can hide it. It is shown before the
            // request goes out, so the reply's hide cannot reach the main thread first.
            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_OSD_FOR_LATTICE, 0));
            DeviceListController.getInstance().aliyunService(
                    EventType.SET_OSD_FOR_LATTICE, iotid, "CommandFile", jsonObject, this);
        } catch (JSONException e) {
            // The show message and the request both come after the puts, so a JSONException sends
            // neither.
            e.printStackTrace();
        }

    }

    /**
     * Passes the caller's JSON unchanged as SingleLineOSD parameters; CallBack's
     * OSD_CONFIG_GUN_BALL_GET case hides the loading view under that same label.
     */
    public void getOSDConfig(String iotid, JSONObject jsonObject) {
        try {
            DeviceListController.getInstance().aliyunService(
                    EventType.OSD_CONFIG_GUN_BALL_GET, iotid, "SingleLineOSD", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.OSD_CONFIG_GUN_BALL_GET, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads doc as a file named from iotid and the current time in milliseconds, e.g. iotid abc
     * at 1234 gives abc_1234.json, so repeated writes get distinct names. getBytes() uses the
     * platform default charset, which is UTF-8 on Android.
     */
    public void setOSDConfig(String iotid, String filename, String doc,
                             int num, int requestLabel) {
        try {
            AliyunUploadFile.getInstance().uploadOSDFile(iotid +
                    "_" + System.currentTimeMillis() + ".json", doc.getBytes(), requestLabel, this);
            // The loading view is tagged with the same requestLabel that the upload receives.
            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, requestLabel, 0));
        } catch (Exception e) {
            // Because Exception is caught, a null doc ends here with a printed trace, and no
            // loading view is shown.
            e.printStackTrace();
        }
    }

    /**
     * Uploads only the bean's payload string, not the whole bean. The loading view is tagged
     * SET_OSD_INFO whatever requestLabel is, matching the label that CallBack's SET_OSD_INFO case
     * always hides.
     */
    public void setOSDInfo(String iotId, TransControlV2Bean v2Bean, int requestLabel) {
        try {
            AliyunUploadFile.getInstance().uploadOSDFile(iotId +
                            "_" + System.currentTimeMillis() + ".json",
                    v2Bean.getPayload().getBytes(), requestLabel, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceOsdConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_OSD_INFO, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
