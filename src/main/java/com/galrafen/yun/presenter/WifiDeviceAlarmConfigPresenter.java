/*
 * Talks to a device through the Aliyun "TransControlv2" service to read an alarm configuration and
 * to send audio settings, then turns the replies into toasts and view messages. The three request
 * methods build the same JSON body from a URL, a payload and a length. Each hands that body and a
 * request code to DeviceListController.aliyunService, with this presenter as the result callback.
 * Replies come back into CallBack, which switches on msg.what, first tells the view to dismiss its
 * loading indicator in each handled case, and treats msg.arg1 == 0 as success. The class keeps no
 * fields, so the request code carries all context between a request and its reply.
 */
package com.galrafen.yun.presenter;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.OSDPayloadBean;
import com.galrafen.yun.bean.ResultBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiDeviceAlarmConfigPresenter extends BaseFragmentPersenter implements HttpResultCallBack {

    /**
     * The lifecycle hooks do nothing; each request is self-contained and nothing is kept between
     * calls.
     */
    @Override
    public void onCreat() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void CallBack(Message msg) {
        // The cast and the Bundle read run before the switch, so msg.obj must be a
        // ParcelablePoolObject for every delivered message, even for codes the switch ignores.
        // Codes without a case produce no view message and no toast.
        Bundle b = ((ParcelablePoolObject) msg.obj).getData();
        switch (msg.what) {
            case EventType.ALARM_CONFIG_GET:
                // Dismiss is posted before the outcome is examined, so the indicator closes on
                // success and failure alike; arg1 holds msg.what.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    Parcelable result = b.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // On success the result Parcelable is forwarded unchanged as obj with arg1 0.
                    // It is null if the Bundle lacks the success key.
                    Message message = Message.obtain(null, msg.what, 0, 0, result);
                    MessageToView(message);
                } else {
                    // The Aliyun error is toasted only when present, but the view is still sent
                    // msg.what with arg1 1 and no obj, so it gets a reply for every outcome.
                    AliyunIoTResponse error = b.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), error);
                    }
                    Message message = Message.obtain(null, msg.what, 1, 0);
                    MessageToView(message);
                }
                break;
            case EventType.ALARM_CONFIG_SET_NVR:
            case EventType.ALARM_CONFIG_SET:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    Parcelable result = b.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // A success reply may be a ResultBean, checked through getCode, or an
                    // OSDPayloadBean, checked through getResult. A result of any other type, or
                    // null, fails both instanceof tests and yields neither a toast nor a view
                    // message.
                    if (result instanceof ResultBean) {
                        if (result != null && ((ResultBean) result).getCode() == 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                            // Only a zero code reaches the view, echoing the incoming arg1 (0
                            // here) and arg2. A nonzero code shows the set_failed toast and sends
                            // nothing to the view.
                            Message message = Message.obtain(null, msg.what, msg.arg1, msg.arg2);
                            MessageToView(message);
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                        }
                    } else if (result instanceof OSDPayloadBean) {
                        // A null value from getResult() would throw a NullPointerException at
                        // intValue().
                        if (result != null && ((OSDPayloadBean) result).getResult().intValue() == 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                            Message message = Message.obtain(null, msg.what, msg.arg1, msg.arg2);
                            MessageToView(message);
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                        }
                    }
                } else {
                    // A failed set request only toasts the error; unlike ALARM_CONFIG_GET, no
                    // failure message goes to the view.
                    AliyunIoTResponse error = b.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), error);
                    }
                }
                break;
            case EventType.AUDIO_SET_NVR:
            case EventType.AUDIO_SET:
                // Unlike the other cases, this dismiss notice carries -1 in arg1 instead of the
                // request code.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, -1, 0));
                // Audio replies only toast the outcome; on success or failure the view receives
                // nothing beyond the dismiss notice.
                if (msg.arg1 == 0) {
                    Parcelable result = b.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (result instanceof ResultBean) {
                        if (result != null && ((ResultBean) result).getCode() == 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                        }
                    } else if (result instanceof OSDPayloadBean) {
                        if (result != null && ((OSDPayloadBean) result).getResult().intValue() == 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                        }
                    }
                } else {
                    AliyunIoTResponse error = b.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), error);
                    }
                }
                break;
            case EventType.AUDIO_CUSTOM_SET_NVR:
            case EventType.AUDIO_CUSTOM_SET:
                // This case matches the audio case except that the dismiss notice carries
                // msg.what, and it likewise sends no result to the view.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    Parcelable result = b.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (result instanceof ResultBean) {
                        if (result != null && ((ResultBean) result).getCode() == 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                        }
                    } else if (result instanceof OSDPayloadBean) {
                        if (result != null && ((OSDPayloadBean) result).getResult().intValue() == 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                        }
                    }
                } else {
                    AliyunIoTResponse error = b.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (error != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), error);
                    }
                }
                break;
        }
    }

    /**
     * Wraps the caller's URL, payload and length in fixed TransControlv2 fields (TransType 1, Opt
     * 1, PayloadType 0). payloadlen is sent as given and is never checked against payload.
     */
    public void getAlarmConfig(String iotid, String transurl, String payload, int payloadlen, int reqcode) {
        JSONObject body = new JSONObject();
        try {
            body.put("TransType", 1);
            body.put("Opt", 1);
            body.put("TransUrl", transurl);
            body.put("PayloadType", 0);
            body.put("PayloadLen", payloadlen);
            body.put("Payload", payload);
            // The 65592 start notice is posted only when aliyunService dispatches the request.
            if (DeviceListController.getInstance().aliyunService(reqcode, iotid, "TransControlv2", body, this)) {
                MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, reqcode, 0));
            }
        } catch (JSONException e) {
            // If building the body fails, the exception is only printed: aliyunService is not
            // reached and the view gets no message.
            e.printStackTrace();
        }
    }

    /**
     * Sends the same body as getAlarmConfig but ignores aliyunService's boolean and posts no
     * SHOW_LOADING_VIEW.
     */
    public void setAudio(String iotid, String transurl, String payload, int payloadlen, int reqcode) {
        JSONObject body = new JSONObject();
        try {
            body.put("TransType", 1);
            body.put("Opt", 1);
            body.put("TransUrl", transurl);
            body.put("PayloadType", 0);
            body.put("PayloadLen", payloadlen);
            body.put("Payload", payload);
            DeviceListController.getInstance().aliyunService(reqcode, iotid, "TransControlv2", body, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body and flow as getAlarmConfig: the loading view is shown with reqcode only when
     * aliyunService returns true.
     */
    public void setAudioDefault(String iotid, String transurl, String payload, int payloadlen, int reqcode) {
        JSONObject body = new JSONObject();
        try {
            body.put("TransType", 1);
            body.put("Opt", 1);
            body.put("TransUrl", transurl);
            body.put("PayloadType", 0);
            body.put("PayloadLen", payloadlen);
            body.put("Payload", payload);
            if (DeviceListController.getInstance().aliyunService(reqcode, iotid, "TransControlv2", body, this)) {
                MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, reqcode, 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
