/*
 * Reads and writes a device's recording plan over the Aliyun "RecordConfig" service and reports
 * the results to the view. Both request methods send under ALIYUNSERVICE_DEVICE_RECORDING_PLAN and
 * show a loading view; CallBack handles that code and DEVICE_OFFLINE. A successful reply becomes a
 * RecordPlanBean tagged with the device id. It is stored as JSON in the local database for the
 * current user under the name "service_recording_plan", then passed to the view.
 */
package com.galrafen.yun.presenter;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.RecordPlanBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.sql.DB;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceConfigVideoSetPersenter extends BaseFragmentPersenter implements HttpResultCallBack {

    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject object = (ParcelablePoolObject) msg.obj;
        Bundle bundle = object.getData();
        switch (msg.what) {
            // The offline case shows a toast and forwards the bare code; it sends no
            // DISMISS_LOADING_VIEW.
            case EventType.DEVICE_OFFLINE:
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                MessageToView(Message.obtain(null, EventType.DEVICE_OFFLINE));
                break;
            case EventType.ALIYUNSERVICE_DEVICE_RECORDING_PLAN:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    Gson gson = new Gson();
                    RecordPlanBean recordPlanBean = null;
                    // When arg2 is 2, the plan is rebuilt from the JSON string under
                    // "ailyunServiceRequest", parseRecordSched is run on it, and the set-success
                    // toast is shown. Otherwise a RecordPlanBean parcelable is read directly.
                    if (msg.arg2 == 2) {
                        String ailyunServiceRequest = bundle.getString("ailyunServiceRequest");
                        recordPlanBean = gson.fromJson(ailyunServiceRequest, RecordPlanBean.class);
                        recordPlanBean.parseRecordSched();
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_recording_plan_success));
                    } else {
                        recordPlanBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    }
                    String iotId1 = bundle.getString("iotId");
                    recordPlanBean.setIotid(iotId1);
                    // The bean is serialised after setIotid, so the stored JSON includes the
                    // device id, along with the user id, device id and service name passed to the
                    // DB call.
                    String homeDataBeanJson = gson.toJson(recordPlanBean);
                    DB.getInstance().insterOrUpdataAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), iotId1, "service_recording_plan", homeDataBeanJson);
                    MessageToView(Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_RECORDING_PLAN, 0, 0, recordPlanBean));
                } else {
                    Object obj = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }
                    // A failure reaches the view as the same event code with arg1 1 and no object,
                    // after the error toast.
                    MessageToView(Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_RECORDING_PLAN, 1, 0));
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
     * 用于获取或设置录像计划
     */
    public void deviceRecordingPlan(String iotId, int method) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Sends only {"Method":method}, whereas setDeviceRecordingPlan sends an object the
            // caller builds.
            jsonObject.put("Method", method);
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RECORDING_PLAN, iotId, "RecordConfig", jsonObject, this);
            //通知界面开始刷新
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RECORDING_PLAN, 0));
            // Logs the device id and payload after the request has been handed off.
            Log.i("DeviceConfigVideo", "deviceRecordingPlan :" + iotId + "jsonObject :" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置录像计划
     */
    public void setDeviceRecordingPlan(String iotId, JSONObject jsonObject) {
        // The caller's JSONObject is sent as it is, so it must carry its own Method value. The
        // reply arrives in the same CallBack branch as a read.
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RECORDING_PLAN, iotId, "RecordConfig", jsonObject, this);
        //通知界面开始刷新
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RECORDING_PLAN, 0));
    }

}
