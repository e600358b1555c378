/*
 * Sends disk commands (format, disk info, format progress, reboot) to a device as TransControlv2
 * calls through DeviceListController, and turns the asynchronous results into messages for the
 * view. Each request method builds the same six-field JSON body, passes an EventType that comes
 * back as msg.what in CallBack, and passes this presenter as the callback. Six of the eight
 * request methods tell the view to show a loading indicator after queuing the call. CallBack
 * dismisses that indicator for the matching event types, then forwards the result or shows an
 * error toast. In every branch, msg.arg1 == 0 marks success.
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

/**
 * Presenter for the disk screen that both issues device requests and receives their results as
 * HttpResultCallBack.
 */
public class DiskInfomationPersenter extends BaseFragmentPersenter implements HttpResultCallBack {
    /**
     * Routes each finished request by its EventType. Nothing is returned; all output goes to the
     * view through MessageToView or to a toast.
     */
    @Override
    public void CallBack(Message msg) {
        // Relies on msg.obj always being a ParcelablePoolObject; any other object throws
        // ClassCastException before the switch runs.
        ParcelablePoolObject resultObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = resultObject.getData();
        switch (msg.what) {
            // disk format and NVR disk format share the same result handling
            case EventType.SET_DISK_FORMAT:
            case EventType.SET_DISK_NVR_FORMAT:
                // Sent before success is checked, so the loading view is dismissed on success and
                // on failure alike; arg1 carries the request type that opened it.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // The success payload can come back as either bean type. Success means code ==
                    // 0 for ResultBean and result == 0 for OSDPayloadBean. If the payload is
                    // neither type, no message or toast follows the dismiss.
                    Parcelable parcelable = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (parcelable instanceof ResultBean) {
                        ResultBean resultBean = (ResultBean) parcelable;
                        if (resultBean != null && resultBean.getCode() == 0) {
                            // Re-sends the original msg.what, so the view can tell a normal format
                            // from an NVR format; arg1 0 signals success.
                            MessageToView(Message.obtain(null, msg.what, 0, 0));
                        } else {
                            // A reply whose code is non-zero, or a null bean, ends here with the
                            // disk-format failure text rather than a server message.
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                        }
                    } else if (parcelable instanceof OSDPayloadBean) {
                        OSDPayloadBean resultBean = (OSDPayloadBean) parcelable;
                        if (resultBean != null && resultBean.getResult() == 0) {
                            MessageToView(Message.obtain(null, msg.what, 0, 0));
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                        }
                    }


                } else {
                    // On transport or service failure, the error payload is an AliyunIoTResponse;
                    // if it is absent, no toast is shown.
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (response != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), response);
                    }
                }
                break;
            case EventType.GET_DISK_INFO:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {

                    // The success payload is passed on unparsed as msg.obj with arg1 0; the view
                    // must know its concrete type.
                    MessageToView(Message.obtain(null, EventType.GET_DISK_INFO, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    // arg1 1 tells the view the query failed, before any error toast is raised.
                    MessageToView(Message.obtain(null, EventType.GET_DISK_INFO, 1, 0));
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (response != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), response);
                    }
                }
                break;
            case EventType.GET_DISK_INFO_FOR_UPDATA:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {

                    // Unlike GET_DISK_INFO, a failed refresh sends nothing to the view; the user
                    // sees only the toast.
                    MessageToView(Message.obtain(null, EventType.GET_DISK_INFO_FOR_UPDATA, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (response != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), response);
                    }
                }
                break;
            case EventType.GET_DISK_NVR_INFO:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {

                    MessageToView(Message.obtain(null, EventType.GET_DISK_NVR_INFO, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    MessageToView(Message.obtain(null, EventType.GET_DISK_NVR_INFO, 1, 0));
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (response != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), response);
                    }
                }
                break;
            // No dismiss message here, because getDiskNVRProgress never shows a loading view.
            case EventType.GET_DISK_NVR_PROGRESS:
                if (msg.arg1 == 0) {

                    // Progress payload forwarded as obj with arg1 0; a failure sends arg1 1 and
                    // shows no toast.
                    MessageToView(Message.obtain(null, EventType.GET_DISK_NVR_PROGRESS, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    MessageToView(Message.obtain(null, EventType.GET_DISK_NVR_PROGRESS, 1, 0));
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                }
                break;
            case EventType.GET_DISK_PROGRESS:
                // GET_DISK_PROGRESS does dismiss, matching the loading view that getDiskProgress
                // shows. Its failures are reported to the view with arg1 1 and no toast.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {

                    MessageToView(Message.obtain(null, EventType.GET_DISK_PROGRESS, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    MessageToView(Message.obtain(null, EventType.GET_DISK_PROGRESS, 1, 0));
                    AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                }
                break;
            // Any other event, including DEVICE_REBOOT, reaches this branch and produces no
            // output.
            default:
                break;

        }

    }

    @Override
    public void onCreat() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }


    /**
     * Sends the reboot command with Opt 1 and shows no loading view. Its DEVICE_REBOOT result has
     * no case in CallBack.
     */
    public void deviceReboot(String cid, String transUrl, String statelessData, int PayloadLen) {
        JSONObject jsonRequest = new JSONObject();
        try {
            // TransType 1 and PayloadType 0 are the same in every request here; TransUrl,
            // PayloadLen and Payload come from the caller unchanged.
            jsonRequest.put("TransType", 1);
            jsonRequest.put("Opt", 1);
            jsonRequest.put("TransUrl", transUrl);
            jsonRequest.put("PayloadType", 0);
            jsonRequest.put("PayloadLen", PayloadLen);
            jsonRequest.put("Payload", statelessData);
            // The EventType given here is the value CallBack later sees as msg.what.
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_REBOOT, cid, "TransControlv2", jsonRequest, this);
        } catch (JSONException e) {
            // A JSONException is only printed, so no request is sent and the view gets no message.
            e.printStackTrace();
        }
    }

    /**
     * Formats the disk. This is one of the two requests built with Opt 0; all query methods use
     * Opt 1.
     */
    public void setDiskFormat(String cid, String transUrl, String statelessData, int PayloadLen) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("TransType", 1);
            jsonRequest.put("Opt", 0);
            jsonRequest.put("TransUrl", transUrl);
            jsonRequest.put("PayloadType", 0);
            jsonRequest.put("PayloadLen", PayloadLen);
            jsonRequest.put("Payload", statelessData);
            DeviceListController.getInstance().aliyunService(EventType.SET_DISK_FORMAT, cid, "TransControlv2", jsonRequest, this);
            // Shown only after aliyunService has been called; arg1 names the request so the
            // matching dismiss in CallBack can close it.
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_DISK_FORMAT, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests disk information. The result reaches the view as GET_DISK_INFO, with the payload on
     * success or arg1 1 on failure.
     */
    public void getDiskInfo(String cid, String transUrl, String statelessData, int PayloadLen) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("TransType", 1);
            jsonRequest.put("Opt", 1);
            jsonRequest.put("TransUrl", transUrl);
            jsonRequest.put("PayloadType", 0);
            jsonRequest.put("PayloadLen", PayloadLen);
            jsonRequest.put("Payload", statelessData);
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_INFO, cid, "TransControlv2", jsonRequest, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_INFO, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as getDiskInfo, but tagged GET_DISK_INFO_FOR_UPDATA, so CallBack handles
     * failures differently.
     */
    public void getDiskInfoForUpdata(String cid, String transUrl, String statelessData, int PayloadLen) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("TransType", 1);
            jsonRequest.put("Opt", 1);
            jsonRequest.put("TransUrl", transUrl);
            jsonRequest.put("PayloadType", 0);
            jsonRequest.put("PayloadLen", PayloadLen);
            jsonRequest.put("Payload", statelessData);
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_INFO_FOR_UPDATA, cid, "TransControlv2", jsonRequest, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_INFO_FOR_UPDATA, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests disk information from an NVR device; CallBack forwards the success payload or arg1
     * 1.
     */
    public void getDiskNVRInfo(String cid, String transUrl, String statelessData, int PayloadLen) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("TransType", 1);
            jsonRequest.put("Opt", 1);
            jsonRequest.put("TransUrl", transUrl);
            jsonRequest.put("PayloadType", 0);
            jsonRequest.put("PayloadLen", PayloadLen);
            jsonRequest.put("Payload", statelessData);
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_NVR_INFO, cid, "TransControlv2", jsonRequest, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_NVR_INFO, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests NVR format progress without showing a loading view, so CallBack has nothing to
     * dismiss for this event.
     */
    public void getDiskNVRProgress(String cid, String transUrl, String statelessData, int PayloadLen) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("TransType", 1);
            jsonRequest.put("Opt", 1);
            jsonRequest.put("TransUrl", transUrl);
            jsonRequest.put("PayloadType", 0);
            jsonRequest.put("PayloadLen", PayloadLen);
            jsonRequest.put("Payload", statelessData);
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_NVR_PROGRESS, cid, "TransControlv2", jsonRequest, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests disk format progress and shows a loading view, which CallBack dismisses on any
     * reply.
     */
    public void getDiskProgress(String cid, String transUrl, String statelessData, int PayloadLen) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("TransType", 1);
            jsonRequest.put("Opt", 1);
            jsonRequest.put("TransUrl", transUrl);
            jsonRequest.put("PayloadType", 0);
            jsonRequest.put("PayloadLen", PayloadLen);
            jsonRequest.put("Payload", statelessData);
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_PROGRESS, cid, "TransControlv2", jsonRequest, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_PROGRESS, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * NVR variant of setDiskFormat, also sent with Opt 0. CallBack handles its result in the same
     * branch as SET_DISK_FORMAT.
     */
    public void setDiskNVRFormat(String cid, String transUrl, String statelessData, int PayloadLen) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("TransType", 1);
            jsonRequest.put("Opt", 0);
            jsonRequest.put("TransUrl", transUrl);
            jsonRequest.put("PayloadType", 0);
            jsonRequest.put("PayloadLen", PayloadLen);
            jsonRequest.put("Payload", statelessData);
            DeviceListController.getInstance().aliyunService(EventType.SET_DISK_NVR_FORMAT, cid, "TransControlv2", jsonRequest, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_DISK_NVR_FORMAT, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
