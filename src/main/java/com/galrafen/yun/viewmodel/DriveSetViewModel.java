/*
 * Builds the one-key drive-away configuration requests for a device, sends them through
 * DeviceListController.aliyunService with an event code and this object as the callback, and turns
 * each reply into messages for the "DriveSetFragment" bus channel. There are two request routes:
 * the "OneKeyDriveCfg" service with a Method field (1 get, 2 set), and the "TransControlv2"
 * service, which wraps a Gson-built payload aimed at "frmOneKeyDriveCfg". CallBack picks the
 * branch by message.what, which is the event code passed with the request. Each of its four
 * handled cases first posts DISMISS_LOADING_VIEW with the event code in arg1. The two
 * TransControlv2 methods post SHOW_LOADING_VIEW after sending the request.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DriveConfigBallBean;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.bean.OSDPayloadBean;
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

/**
 * 一键驱离配置
 */
public class DriveSetViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message message) {
        // The reply Bundle is wrapped in a ParcelablePoolObject. The result is stored under
        // REQUEST_RESULT_SUCCESS_MSG or REQUEST_RESULT_ERROR_MSG, and in every case here arg1 == 0
        // marks success.
        Bundle bundle = ((ParcelablePoolObject) message.obj).getData();
        switch (message.what) {
            case EventType.GET_DRIVE_CONFIG_INFO: //球机获取驱动配自请求
                // The dismiss is posted before the outcome is checked, so the loading view closes
                // on success and on failure alike. Its arg1 names the request that finished.
                LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_DRIVE_CONFIG_INFO, 0));
                if (message.arg1 == 0) {
                    DriveConfigBallBean driveSetBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (driveSetBean != null) {
                        LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, EventType.GET_DRIVE_CONFIG_INFO, 0, 0, driveSetBean));
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, EventType.GET_DRIVE_CONFIG_INFO, 1, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                    }

                } else {
                    // The error payload is either a plain String, which is toasted as is, or it is
                    // treated as an AliyunIoTResponse for the Aliyun-specific toast.
                    Object data = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (data instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) data);
                    } else {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) data;
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }

                }
                break;
            // This branch sends the fragment an arg1 1 message on every failure path, including a
            // success reply with a null bean. A null bean produces no toast.
            case EventType.GET_DRIVE_SET: //驱动获取驱动配示请求
                LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_DRIVE_SET, 0));
                if (message.arg1 == 0) {
                    DriveSetBean driveSetBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (driveSetBean != null) {
                        LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, EventType.GET_DRIVE_SET, 0, 0, driveSetBean));
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, EventType.GET_DRIVE_SET, 1, 0));
                    }

                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, EventType.GET_DRIVE_SET, 1, 0));
                }
                break;
            case EventType.SET_DRIVE_SET: //驱动设置驱动配示请求
                LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_DRIVE_SET, 0));
                if (message.arg1 == 0) {
                    // A reply with a nonzero result code shows set_failed and returns early, so
                    // the fragment gets only the dismiss message.
                    OSDPayloadBean osdPayloadBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (osdPayloadBean.getResult() != 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                        return;
                    }
                } else {
                    Object data = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (data instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) data);
                    } else {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) data;
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                // This line is reached only when arg1 is 0 and the result code is 0. It echoes
                // what/arg1/arg2 back with no payload, then shows the success toast.
                LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, message.what, message.arg1, message.arg2));
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                break;
            // This case has the same shape as SET_DRIVE_SET, except that success is judged by the
            // DriveConfigBallBean's result code.
            case EventType.SET_DRIVE_CONFIG_INFO: //球机配示成功请求
                LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_DRIVE_CONFIG_INFO, 0));
                if (message.arg1 != 0) {
                    Object data = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (data instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) data);
                    } else {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) data;
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                } else {
                    DriveConfigBallBean driveSetBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (driveSetBean.getResultCode() != 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                        return;
                    }
                }
                // This line is reached only after a zero result code. The fragment receives the
                // original what with arg1 0.
                LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, message.what, message.arg1, message.arg2));
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                break;
            default:
                break;
        }

    }

    /***
     * 球机配示成功请求
     */
    public void setBallDriveConfig(String iotId,DriveSetBean driveSetBean){
        // Method 2 selects set. Duration, EnableAudio and EnableLight are copied from the
        // DriveSetBean. If a put throws, the exception is only printed and the request still goes
        // out with the fields added so far.
        JSONObject payloads = new JSONObject();
        try {
            payloads.put("Method",2);  //1-获取；2-设置
            payloads.put("Duration",driveSetBean.getDuration());
            payloads.put("EnableAudio",driveSetBean.getEnableAudio());
            payloads.put("EnableLight",driveSetBean.getEnableLight());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No SHOW_LOADING_VIEW is posted on this route. The reply is handled by the
        // SET_DRIVE_CONFIG_INFO case of CallBack, which posts its dismiss as usual.
        DeviceListController.getInstance().aliyunService(EventType.SET_DRIVE_CONFIG_INFO,iotId, "OneKeyDriveCfg", payloads,DriveSetViewModel.this);
    }

    /**
     * 球机获取驱动配自请求
     */
    public void getBallDriveConfig(String iotId){
        // Method 1 selects get, and no other field is sent.
        JSONObject payloads = new JSONObject();
        try {
            payloads.put("Method",1);  //1-获取；2-设置
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives in the GET_DRIVE_CONFIG_INFO case of CallBack as a
        // DriveConfigBallBean.
        DeviceListController.getInstance().aliyunService(EventType.GET_DRIVE_CONFIG_INFO,iotId, "OneKeyDriveCfg", payloads,DriveSetViewModel.this);

    }

    /**
     * 驱动获取驱动配自请求
     */
    public void getDriveSetBean(DeviceInfoBean deviceInfoBean){
        // The inner data bean uses ch 1, dev 1, type 0 and an empty JSON object as data.
        // setDriveSetBean differs only by type 1 and by carrying the serialized DriveSetBean as
        // data.
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setCh(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setType(0);
        transControlV2DataBean.setData(new JsonObject());
        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(1);
        transControlV2Bean.setPayloadType(0);
        String s = new Gson().toJson(transControlV2DataBean);
        transControlV2Bean.setPayloadLen(s.length());
        transControlV2Bean.setPayload(s);
        transControlV2Bean.setTransUrl("frmOneKeyDriveCfg");
        // Gson produces the outer JSON, which is reparsed into an org.json JSONObject because
        // aliyunService takes that type. If the parse fails, the request and the loading view are
        // both skipped.
        String s1 = new Gson().toJson(transControlV2Bean);
        try {
            JSONObject jsonObject = new JSONObject(s1);
            DeviceListController.getInstance().aliyunService(EventType.GET_DRIVE_SET,deviceInfoBean.getDeviceId(), "TransControlv2", jsonObject,DriveSetViewModel.this);
            // The loading view is requested after dispatch, with arg1 GET_DRIVE_SET, so it matches
            // the dismiss that CallBack posts for the same code.
            LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DRIVE_SET, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 驱动设置驱动配示请求
     */
    public void setDriveSetBean(DriveSetBean driveSetBean, DeviceInfoBean deviceInfoBean) {
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setCh(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setType(1);
        transControlV2DataBean.setData(new Gson().toJsonTree(driveSetBean).getAsJsonObject());
        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(1);
        transControlV2Bean.setPayloadType(0);
        String s = new Gson().toJson(transControlV2DataBean);
        transControlV2Bean.setPayloadLen(s.length());
        transControlV2Bean.setPayload(s);
        transControlV2Bean.setTransUrl("frmOneKeyDriveCfg");
        String s1 = new Gson().toJson(transControlV2Bean);
        try {
            JSONObject jsonObject = new JSONObject(s1);
            DeviceListController.getInstance().aliyunService(EventType.SET_DRIVE_SET,deviceInfoBean.getDeviceId(), "TransControlv2", jsonObject,DriveSetViewModel.this);
            LiveDataBusController.getInstance().sendBusMessage("DriveSetFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_DRIVE_SET, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



}
