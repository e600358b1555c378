/*
 * Sends pass-through commands to a device's "TransControlv2" service, to poll disk format progress
 * for single devices and NVRs and to reboot the device. The outcomes are relayed to the
 * "DiskInfoFormatFragment" bus channel. The three request methods build an identical payload from
 * the caller's controller name, method name and payload length. Only the EventType they register
 * differs, and CallBack uses that id to decide how to handle the reply. Progress replies are
 * forwarded to the fragment, while a reboot reply produces at most a failure toast.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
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

public class DiskFormatViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * Replies are told apart by msg.what; for progress arg1 0 is success, and for reboot only arg1
     * 1 is acted on.
     */
    @Override
    public void CallBack(Message msg) {
        Bundle bundle = ((com.galrafen.yun.request.parcelabledata.ParcelablePoolObject) msg.obj).getData();
        switch (msg.what) {
            case EventType.GET_DISK_PROGRESS:
                // 获取进度结果
                if (msg.arg1 == 0) {
                    // The success entry is forwarded untyped, as whatever Parcelable the reply
                    // holds under the success key.
                    LiveDataBusController.getInstance().sendBusMessage("DiskInfoFormatFragment", Message.obtain(null, EventType.GET_DISK_PROGRESS, msg.arg1, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    // Failure is sent with arg1 fixed at 1 and no object, whatever the actual code
                    // in msg.arg1.
                    LiveDataBusController.getInstance().sendBusMessage("DiskInfoFormatFragment", Message.obtain(null, EventType.GET_DISK_PROGRESS, 1, 0));
                    AliyunIoTResponse errorBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                }
                break;
            case EventType.GET_DISK_NVR_PROGRESS:
                // 获取NVR进度结果
                if (msg.arg1 == 0) {
                    // NVR progress is relayed exactly like single-device progress, but under its
                    // own event id.
                    LiveDataBusController.getInstance().sendBusMessage("DiskInfoFormatFragment", Message.obtain(null, EventType.GET_DISK_NVR_PROGRESS, msg.arg1, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("DiskInfoFormatFragment", Message.obtain(null, EventType.GET_DISK_NVR_PROGRESS, 1, 0));
                    AliyunIoTResponse errorBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                }
                break;
            case EventType.DEVICE_REBOOT:
                // 设备重启
                if (msg.arg1 == 1) {
                    // A missing error entry, or an AliyunIoTResponse with any code other than
                    // 20056, leads to the reboot-failed toast; a non-AliyunIoTResponse entry or
                    // code 20056 shows nothing.
                    Bundle errorData = ((com.galrafen.yun.request.parcelabledata.ParcelablePoolObject) msg.obj).getData();
                    Parcelable iTResponse = errorData.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (iTResponse != null) {
                        if (!(iTResponse instanceof AliyunIoTResponse)) {
                            return;
                        }
                        if (((AliyunIoTResponse) iTResponse).getCode() == 20056) {
                            return;
                        }
                    }
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_reboot_failed));
                }
                // The reboot case returns on every path without a bus message, so the fragment
                // never receives the reboot result; replies with arg1 other than 1 are ignored.
                return;
            default:
                break;
        }
    }

    /**
     * No fields are kept, so nothing is released here.
     */
    @Override
    public void clearDataFor0nDestroyView() {
    }

    /**
     * 获取磁盘进度
     */
    public void getDiskProgress(String iotId, String controllerName, String methodName, int PayloadLen) {
        // TransType 1, Opt 1 and PayloadType 0 are fixed; TransUrl and Payload come from the
        // caller, and PayloadLen is used as given rather than computed from methodName.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);
            jsonObject.put("Opt", 1);
            jsonObject.put("TransUrl", controllerName);
            jsonObject.put("PayloadType", 0);
            jsonObject.put("PayloadLen", PayloadLen);
            jsonObject.put("Payload", methodName);
            // Registered as GET_DISK_PROGRESS, so CallBack forwards the reply under that id.
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_PROGRESS, iotId, "TransControlv2", jsonObject, this);
        } catch (JSONException e) {
            // The service call sits inside the try, so on a JSON error it is only logged and no
            // request is sent.
            e.printStackTrace();
        }
    }
    /**
     * 获取NVR磁盘进度
     */
    public void getDiskNVRProgress(String iotId, String controllerName, String methodName, int PayloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);
            jsonObject.put("Opt", 1);
            jsonObject.put("TransUrl", controllerName);
            jsonObject.put("PayloadType", 0);
            jsonObject.put("PayloadLen", PayloadLen);
            jsonObject.put("Payload", methodName);
            // Same payload as getDiskProgress; only the GET_DISK_NVR_PROGRESS event id differs.
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_NVR_PROGRESS, iotId, "TransControlv2", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重启
     */
    public void deviceReboot(String iotId, String controllerName, String methodName, int PayloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);
            jsonObject.put("Opt", 1);
            jsonObject.put("TransUrl", controllerName);
            jsonObject.put("PayloadType", 0);
            jsonObject.put("PayloadLen", PayloadLen);
            jsonObject.put("Payload", methodName);
            // Same payload again; registering DEVICE_REBOOT routes the reply to the toast-only
            // handling in CallBack.
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_REBOOT, iotId, "TransControlv2", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
