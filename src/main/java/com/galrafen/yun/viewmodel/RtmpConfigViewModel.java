/*
 * Sends RTMP push-config and not-disturb queries and updates for one device through
 * DeviceListController, and handles every reply in CallBack, since it passes itself as the result
 * callback. Each request method posts SHOW_LOADING_VIEW to "MainAcitivty" with its event type as
 * arg1, and each reply branch posts the matching DISMISS_LOADING_VIEW. The cached RtmpConfigBean
 * is filled by a successful GET_RTMP_CONFIGE reply or by setRtmpConfigBean. setRtmpInfo,
 * setRtmpClientInfo, getPushCfg and both set-reply branches read that cache, so the config must be
 * loaded before any of them runs. Each set request resends the full config: the changed fields
 * plus the cached rest.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.NotDisturbBean;
import com.galrafen.yun.bean.RtmpConfigBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.HttpErrorCodeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RtmpConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * Cached push config. It is null until a get reply with ResultCode 0 arrives or
     * setRtmpConfigBean is called, and every method that dereferences it needs it non-null by
     * then.
     */
    private RtmpConfigBean mRtmpConfigBean;

    @Override
    public void CallBack(Message msg) {
        // msg.obj must be a ParcelablePoolObject. Its Bundle holds the success payload or the
        // error under HttpTypeSource keys.
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = parcelablePoolObject.getData();
        // msg.what names the request this reply belongs to: the event type that was passed to
        // aliyunService.
        switch (msg.what) {
            case EventType.GET_RTMP_CONFIGE:
                // 65593 tells MainAcitivty that the answer to the request has arrived
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_RTMP_CONFIGE, 0));
                // arg1 0 marks a completed call. Any other value means the Bundle carries an error
                // instead of a result.
                if (msg.arg1 == 0) {
                    RtmpConfigBean rtmpConfigBean = (RtmpConfigBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (rtmpConfigBean != null) {

                        // A call can complete while the device still reports a non-zero
                        // ResultCode. That code is turned into text and shown, and return leaves
                        // CallBack entirely, so neither the cache nor the fragment is updated.
                        if (rtmpConfigBean.getResultCode().intValue() != 0){
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), HttpErrorCodeUtils.errorCodeToString(rtmpConfigBean.getResultCode()));
                            return;
                        }
                        // Only a bean with ResultCode 0 replaces the cache. RtmpConfigFragment
                        // then gets a message with no payload, so it has to read the data through
                        // getRtmpConfigBean.
                        this.mRtmpConfigBean = rtmpConfigBean;
                        LiveDataBusController.getInstance().sendBusMessage("RtmpConfigFragment", Message.obtain(null, EventType.GET_RTMP_CONFIGE, 0, 0));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.parse_error));
                    }
                } else {
                    // The error is either a String, shown as is, or any other object, which is
                    // cast to AliyunIoTResponse and shown through showToastAliyunError.
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) object);
                    }
                }
                break;
            case EventType.SET_RTMP_CLIENT:
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_RTMP_CLIENT, 0));
                if (msg.arg1 == 0) {
                    // On success the JSON string under "ailyunServiceRequest" is parsed into a
                    // bean. Only its PushCfg is copied into the cache, so the cached Enable and
                    // RTMPPort stay as they were.
                    String ailyunServiceRequest = bundle.getString("ailyunServiceRequest");
                    RtmpConfigBean BeanResult = new Gson().fromJson(ailyunServiceRequest, RtmpConfigBean.class);
                    mRtmpConfigBean.setPushCfg(BeanResult.getPushCfg());
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));

                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) object);
                    }
                }
                break;
            case EventType.SET_RTMP_INFO:
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_RTMP_INFO, 0));
                if (msg.arg1 == 0) {
                    String ailyunServiceRequest = bundle.getString("ailyunServiceRequest");
                    RtmpConfigBean BeanResult = new Gson().fromJson(ailyunServiceRequest, RtmpConfigBean.class);
                    // For SET_RTMP_INFO only Enable and RTMPPort are copied from the parsed reply,
                    // and the cached PushCfg is left untouched.
                    mRtmpConfigBean.setEnable(BeanResult.getEnable());
                    mRtmpConfigBean.setrTMPPort(BeanResult.getrTMPPort());
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) object);
                    }
                }
                break;
            case EventType.GET_NOTDISTURB_CONFIGE:
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_NOTDISTURB_CONFIGE, 0));
                if (msg.arg1 == 0) {
                    // The not-disturb result is never cached. After the same ResultCode check it
                    // is handed to RtmpConfigFragment as msg.obj.
                    NotDisturbBean rtmpConfigBean = (NotDisturbBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (rtmpConfigBean != null) {
                        if (rtmpConfigBean.getResultCode() != 0){
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), HttpErrorCodeUtils.errorCodeToString(rtmpConfigBean.getResultCode()));
                            return;
                        }
                        LiveDataBusController.getInstance().sendBusMessage("RtmpConfigFragment", Message.obtain(null, EventType.GET_NOTDISTURB_CONFIGE, 0, 0,rtmpConfigBean));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.parse_error));
                    }
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) object);
                    }
                }
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * Replaces the cache that the set requests and getPushCfg read, without any request being
     * sent.
     */
    public void setRtmpConfigBean(RtmpConfigBean rtmpConfigBean) {
        this.mRtmpConfigBean = rtmpConfigBean;
    }

    public RtmpConfigBean getRtmpConfigBean() {
        return mRtmpConfigBean;
    }

    public void getRtmpData(DeviceInfoBean deviceInfoBean) {
        // A Method 1 query still carries Enable 1, RTMPPort 1 and an empty PushCfg next to the
        // method code.
        JSONObject object = new JSONObject();
        try {
            object.put("Method", 1);
            object.put("Enable", 1);
            object.put("RTMPPort", 1);
            object.put("PushCfg", new JSONArray());
            // The request goes out before the loading view is shown. If a put throws
            // JSONException, neither the request nor the loading message is sent.
            DeviceListController.getInstance().aliyunService(EventType.GET_RTMP_CONFIGE, deviceInfoBean.deviceId, "RtmpPushConfig", object, this);
            // 65592 tells MainAcitivty that a request is pending
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_RTMP_CONFIGE, 0));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A Method 2 write carries the new enable and port values. It also resends the cached PushCfg,
     * so the request holds the current client list unchanged. The cache is updated only when the
     * SET_RTMP_INFO reply succeeds.
     */
    public void setRtmpInfo(Integer enable, int rTMPPort, DeviceInfoBean deviceInfoBean) {
        JSONObject object = new JSONObject();
        try {
            Gson gson = new Gson();
            // Gson turns the DTO list into JSON text, and new JSONArray parses that back into the
            // org.json array that the request object holds.
            String  gsonString  = gson.toJson(mRtmpConfigBean.getPushCfg());
            object.put("Method", 2);
            object.put("Enable", enable);
            object.put("RTMPPort", rTMPPort);
            object.put("PushCfg", new JSONArray(gsonString));
            DeviceListController.getInstance().aliyunService(EventType.SET_RTMP_INFO, deviceInfoBean.deviceId, "RtmpPushConfig", object, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_RTMP_INFO, 0));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Counterpart of setRtmpInfo: it sends a new client list and resends the cached Enable and
     * RTMPPort. clients is not stored here; the cache takes its PushCfg only from a successful
     * SET_RTMP_CLIENT reply.
     */
    public void setRtmpClientInfo(List<RtmpConfigBean.PushCfgDTO> clients, DeviceInfoBean deviceInfoBean){
        JSONObject object = new JSONObject();
        try {
            Gson gson = new Gson();
            String  gsonString  = gson.toJson(clients);
            object.put("Method", 2);
            // These two values come from the cache, so a failed or not-yet-answered setRtmpInfo
            // has no effect on them.
            object.put("Enable", mRtmpConfigBean.getEnable());
            object.put("RTMPPort", mRtmpConfigBean.getrTMPPort());
            object.put("PushCfg", new JSONArray(gsonString));
            DeviceListController.getInstance().aliyunService(EventType.SET_RTMP_CLIENT, deviceInfoBean.deviceId, "RtmpPushConfig", object, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_RTMP_CLIENT, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Queries a different service, "RtmpPushSetting", with Method 1, an empty NotDisturbTime and
     * an empty ClientList. The reply comes back as GET_NOTDISTURB_CONFIGE.
     */
    public void getNotDisturbInfo( DeviceInfoBean deviceInfoBean) {
        JSONObject object = new JSONObject();
        try {
            object.put("Method", 1);
            object.put("NotDisturbTime", "");
            object.put("ClientList", new JSONArray());
            DeviceListController.getInstance().aliyunService(EventType.GET_NOTDISTURB_CONFIGE, deviceInfoBean.deviceId, "RtmpPushSetting", object, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_NOTDISTURB_CONFIGE, 0));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a new list holding each element's copy(), so adding or removing entries in the result
     * leaves the cached list alone. An edited list can then go to setRtmpClientInfo, and the cache
     * changes only when that request succeeds.
     */
    public List<RtmpConfigBean.PushCfgDTO> getPushCfg() {
        List<RtmpConfigBean.PushCfgDTO> copyPushCfgs =new ArrayList<>();
        for (RtmpConfigBean.PushCfgDTO pushCfgDTO:mRtmpConfigBean.getPushCfg()){
            copyPushCfgs.add(pushCfgDTO.copy());
        }
        return copyPushCfgs;
    }
}
