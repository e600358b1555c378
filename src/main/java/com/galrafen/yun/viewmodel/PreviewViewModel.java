/*
 * Turns user actions on a device preview into device service calls and HTTP requests, and turns
 * their replies into bus messages for the screens. Request methods build JSON parameters and hand
 * them to DeviceListController.aliyunService or Model.request, passing this object as the
 * callback. Each reply comes back through CallBack, keyed by the same event id that was used for
 * the request, and is re-posted on LiveDataBusController, mostly to "PreviewFragment", with arg1 0
 * for success and 1 for failure. The channel list from the last successful channel query is the
 * only state kept between calls.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.Card4GFlowInfoBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.CloudNewBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceInfoHasPageResultBean;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.bean.FirmwareUpgradeProgressBean;
import com.galrafen.yun.bean.GuardBean;
import com.galrafen.yun.bean.NetLteConfigBean;
import com.galrafen.yun.bean.OSDPayloadBean;
import com.galrafen.yun.bean.TrajectoryBean;
import com.galrafen.yun.bean.TransControlV2Bean;
import com.galrafen.yun.bean.TransControlV2DataBean;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.CardFor4GUtil;
import com.galrafen.yun.util.EncryptionUtil3;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the request issuer and as the HttpResultCallBack for every request it starts, so
 * each request method here has a matching case in CallBack.
 */
public class PreviewViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * Set only by a successful ALIYUNSERVICE_GET_CHANNEL_INFO reply and cleared in
     * clearDataFor0nDestroyView, so getChannelListInfoBean returns null before the first reply and
     * after the view is destroyed.
     */
    private ChannelListInfoBean mChannelListInfoBean;
    public PreviewViewModel(){

    }

    /**
     * Dispatches on result.what, the event id the request was sent with; result.arg1 0 means
     * success and any other value is handled as failure, except in the 36/37 branch, which tests
     * arg1 == 1. The reply payload is read from the pooled object's Bundle under the success or
     * error message key, and the event ids with no case are dropped silently.
     */
    @Override
    public void CallBack(Message result) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject)(result.obj);
        Bundle data = parcelablePoolObject.getData();
        switch (result.what) {
            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO:
                // The loading view is dismissed before arg1 is checked, so it closes on failure
                // too; the failed reply itself is not forwarded.
                LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null,EventType.DISMISS_LOADING_VIEW,result.what,0));
                if(result.arg1 == 0){
                    // Cached before it is posted, so the fragment can read the same object later
                    // through getChannelListInfoBean.
                    mChannelListInfoBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null,EventType.ALIYUNSERVICE_GET_CHANNEL_INFO,0,0,mChannelListInfoBean));
                }
                break;

            case EventType.PREPARE_TALK_BACK:
                try {
                    // The original request parameters are echoed back in the bundle, and the
                    // channel list is recovered from them rather than from the reply.
                    String ailyunServiceRequest = data.getString("ailyunServiceRequest");
                    // Stays empty when the request had no Channels key, so a success without
                    // channels still posts an empty list.
                    ArrayList arrayList = new ArrayList<Integer>();
                    JSONObject json = new JSONObject(ailyunServiceRequest);
                    if (json.has("Channels")) {
                        JsonParser jsonParser = new JsonParser();
                        // Channels is read with getString because prepareTalkBack stores it as
                        // JSON text, for example "[1,3]", not as a nested array; the text is then
                        // parsed into a Gson array and mapped to [1, 3] as List<Integer>.
                        JsonArray jsonArray = jsonParser.parse(json.getString("Channels")).getAsJsonArray();

                        Gson gson = new Gson();
                        arrayList = gson.fromJson(jsonArray, new TypeToken<List<Integer>>() {
                        }.getType());
                    }
                    if (result.arg1 == 0) {
                        LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null, result.what, 0, 0,arrayList));
                    } else {
                        AliyunIoTResponse errorObject = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null, result.what, 1, 0,errorObject));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null, result.what, 1, 0));
                }
                break;
            case EventType.GET_CHAILD_DEVICE:
                if(result.arg1 == 0){
                    // The success payload is raw JSON text from the response, parsed with
                    // fastjson; the parent's iotId comes from the params of the original request,
                    // not from the reply.
                    DeviceInfoHasPageResultBean deviceInfoHasPageResultBean = JSON.parseObject(((AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)).getData(), DeviceInfoHasPageResultBean.class);
                    String iotId = (String)(((AliyunIoTRequest) data.getParcelable("AliyunIoTRequest")).getParams().get("iotId"));
                    ArrayList<DeviceInfoBean> arrayListDeviceInfoBean = deviceInfoHasPageResultBean.data;
                    // Sorting happens first because the same list object is then handed to the
                    // controller, so the children stored for the parent keep this order.
                    Utils.childDeviceInfoBeanSort(arrayListDeviceInfoBean);
                    DeviceListController.getInstance().childDeviceSetFatherChannelNo(iotId, arrayListDeviceInfoBean);
                    DeviceListController.getInstance().setDeviceChild(iotId,arrayListDeviceInfoBean);
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null, result.what, result.arg1, 0,
                            deviceInfoHasPageResultBean));

                }else {
                    // Falls back to an empty string when the error entry is neither a String nor
                    // an AliyunIoTResponse, so the fragment always gets a non-null String here.
                    String error = "";
                    Object errorObject = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorObject instanceof String) {
                        error = (String)errorObject;
                    } else if (errorObject instanceof AliyunIoTResponse) {
                        // A response object is reported through its code, translated to text by
                        // AliyunErrorInfoUtils, rather than through its own message.
                        error = AliyunErrorInfoUtils.getAilyunErrorInfo(((AliyunIoTResponse) errorObject).getCode());
                    }
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null, result.what, result.arg1, 0,error));

                }
                break;
            case EventType.QUERY_HAS_CLOUD:
                if(result.arg1 == 0){
                    // The iotId is the one queryHasCloud put into the bundle, and it picks which
                    // cached device receives the cloud result.
                    String iotId = data.getString("iotId");
                    if (result.arg1 == 0) {
                        CloudNewBean cloudNewBean = (CloudNewBean) data.get(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        if (cloudNewBean != null) {
                            DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                            if (deviceInfoBean != null) {
                                deviceInfoBean.setCloudNewBean(cloudNewBean);
                                // This reply goes to the device list screen, not the preview, and
                                // only when the device is still known to DeviceListController;
                                // otherwise it is dropped.
                                LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment",Message.obtain(null,EventType.DEVICE_ITEM_UPDATA,iotId));
                            }
                        }
                    }
                }
                break;
            case EventType.GET_DRIVE_SET:
                if (result.arg1 == 0) {
                    // The bean is only checked for null; the whole bundle is posted so the
                    // receiver can read both the bean and the iotId from it.
                    DriveSetBean driveSetBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (driveSetBean != null) {
                        LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null, result.what, 0, 0, data));
                    }
                }else {
                    String iotId = data.getString("iotId");
                    // On failure only the iotId is sent, letting the receiver tell which device's
                    // request failed.
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null, result.what, 1, 0, iotId));
                }
                break;
            case EventType.GET_DRIVE:
                if (result.arg1 == 0) {
                    // Posts the whole bundle on success; a failure carries no object.
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null, result.what, 0, 0, data));
                }else {
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null, result.what, 1, 0));
                }
                break;
            case EventType.VIDEO_MANAGE_GET:
                if(result.arg1 == 0){
                    // Replies with no data or no SD status are ignored entirely, and so is any
                    // status other than -1.
                    VideoManageBean videoManageBean = (VideoManageBean) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (videoManageBean != null &&videoManageBean.getData()!=null&&videoManageBean.getData().getSDStatus()!=null){
                        // only an SD status of -1 is reported to the preview
                        if (videoManageBean.getData().getSDStatus()==-1){
                            String iotId = data.getString("iotId");
                            if (!TextUtils.isEmpty(iotId)){
                                // The SD status travels in arg1, so a receiver sees arg1 -1 here
                                // rather than the usual 0 or 1; obj carries the iotId.
                                LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null, result.what, videoManageBean.getData().getSDStatus(), 0, iotId));
                            }
                        }
                    }
                }
                break;
            case 36:
            case 37:
                // Replies to requests sent with id 36 arrive here, which onRemoteListener uses; 37
                // is handled the same way. The command sent is read back from the bundle under
                // "cmd".
                if (result.arg1 == 1) {
                    int resultCode = data.getInt("cmd");
                    Log.e("PtzFragment","onRemoteListener result="+resultCode);

                    // Only the three preset commands show an error toast; failures of other
                    // commands are logged and nothing else.
                    if (resultCode == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_SET_PRESET || resultCode == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_CALL_PRESET || resultCode == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_DELETE_PRESET) {
                        Object result_msg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        if (result_msg instanceof String) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) result_msg);
                        } else {
                            // A non-String error entry is cast to AliyunIoTResponse, so any other
                            // type there throws ClassCastException from this callback.
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) result_msg).getLocalizedMsg());
                        }
                    }

                }else {

                    // On the non-failure path the command is only logged; nothing is posted to a
                    // screen.
                    int resultCode = data.getInt("cmd");
                    Log.e("PtzFragment","11111onRemoteListener result="+resultCode);
                }
                break;
            case EventType.GUARD_GET:
            case EventType.GUARD_SET:
            case EventType.GUARD_DELETE:
            case EventType.SUPPORT_INTERCOM_RADIO:
            case EventType.SUPPORT_INTERCOM_RADIO2:
            case EventType.PRESET_GET:
            case EventType.PRESET_SET:
            case EventType.PRESET_DELETE:
                // These guard, intercom and preset replies are forwarded unchanged, with the
                // success object or the AliyunIoTResponse error as obj.
                if(result.arg1 == 0){
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null,result.what,0,0,data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                }else {
                    // The error is read as a Parcelable, so a String error message stored under
                    // this key is not passed on as text.
                    AliyunIoTResponse errorObject = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null,result.what,1,0,errorObject));

                }
                break;
            case EventType.GET_TRAJECTORY:
                if(result.arg1 == 0){
                    // Trajectory replies go to "TrajectoryFragment" instead of the preview.
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",Message.obtain(null,EventType.GET_TRAJECTORY,0,0, data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));

                }else {
                    AliyunIoTResponse errorObject = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",Message.obtain(null,EventType.GET_TRAJECTORY,1,0, errorObject));

                }
                break;
            case EventType.SET_TRAJECTORY:
                if(result.arg1 == 0){
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",Message.obtain(null,EventType.SET_TRAJECTORY,0,0, data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));

                }else {
                    AliyunIoTResponse errorObject = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",Message.obtain(null,EventType.SET_TRAJECTORY,1,0, errorObject));

                }
                break;
            case EventType.OPEN_TRAJECTORY:
            case EventType.CLOSE_TRAJECTORY:
                if(result.arg1 == 0){
                    // Open and close share a branch and keep result.what, so the receiver can tell
                    // them apart by message.what.
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",Message.obtain(null,result.what,0,0, data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));

                }else {
                    AliyunIoTResponse errorObject = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",Message.obtain(null,result.what,1,0, errorObject));

                }
                break;
            case EventType.QUERY_4G_FLOW:
                if(result.arg1 == 0){
                    Card4GFlowInfoBean card4GFlowInfoBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // The reply bean has no iotId of its own; it is stamped with the one queryFlow
                    // put in the bundle so the screen can match it to a device.
                    card4GFlowInfoBean.setIotId(data.getString("iotId"));
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null,EventType.QUERY_4G_FLOW, 0,0, card4GFlowInfoBean));
                }else {
                    // The failure is posted first; the toast below is an extra step only for a
                    // String error with code 26.
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null,EventType.QUERY_4G_FLOW, 1,0));

                     Object result_msg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                     int code = data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                     // Only the toast call is under this if, as there are no braces.
                     if (result_msg instanceof String && code == 26)
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),(String) result_msg);
                }
                break;


            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS: {
                // Dismisses the loading view that deviceFirmwareUpgradeProgress showed on
                // "MainAcitivty", before the result is looked at.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS,0));
                String iotId = data.getString("iotId");
                if(result.arg1 == 0){
                    FirmwareUpgradeProgressBean firmwareUpgradeProgressBean = (FirmwareUpgradeProgressBean) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if(firmwareUpgradeProgressBean != null){
                        // For a status of 3, 4, 5, 6, 7 or 8 a toast from
                        // R.string.device_being_upgraded is shown and the method returns, so the
                        // preview gets no message; any other status, a null bean or a failed
                        // request falls through.
                        if(firmwareUpgradeProgressBean.getStatus() == 3||firmwareUpgradeProgressBean.getStatus() == 4||firmwareUpgradeProgressBean.getStatus() == 5||firmwareUpgradeProgressBean.getStatus() == 6||firmwareUpgradeProgressBean.getStatus() == 7||firmwareUpgradeProgressBean.getStatus() == 8){
                            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS,0));
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.device_being_upgraded));
                            return;
                        }
                    }

                }
                // Reached on failure too, and always posted with arg1 0 and the iotId, so the
                // preview cannot tell a failed query from a finished one here.
                LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null,EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS,0,0,iotId));
                break;
            }
            case EventType.START_DRIVE:
            case EventType.STOP_DRIVE:
                if(result.arg1 == 0){
                    OSDPayloadBean osdPayloadBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // A delivered reply can still carry a non-zero result from the device; that
                    // case is reported as a failure with the localized set_failed text.
                    if(osdPayloadBean.getResult() != 0){
                        String error = SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed);
                        LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null,result.what,1,0, error));
                    }else {
                        String success = SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS);
                        LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null,result.what,0,0, success));
                    }
                }else {
                    String setResult = "";
                    // Same error shaping as the child-device branch: String as is,
                    // AliyunIoTResponse through its code, anything else as an empty string.
                    Object errorObject = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorObject instanceof String) {
                        setResult = (String)errorObject;
                    } else if (errorObject instanceof AliyunIoTResponse) {
                        setResult = AliyunErrorInfoUtils.getAilyunErrorInfo(((AliyunIoTResponse) errorObject).getCode());
                    }
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment",Message.obtain(null,result.what,1,0,setResult));
                }
                break;

        }
    }

    /**
     * Sends "ChIsBroadcastTalk" with empty params under SUPPORT_INTERCOM_RADIO, then shows the
     * loading view; the reply is forwarded by the guard and preset branch of CallBack.
     */
    public void getSupportIntercomRadio(String iotId) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The request is issued before the loading view is shown, and an exception in either
            // step is only printed, so no loading view appears if the request throws.
            DeviceListController.getInstance().aliyunService(EventType.SUPPORT_INTERCOM_RADIO, iotId, "ChIsBroadcastTalk", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.SUPPORT_INTERCOM_RADIO,0));


        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Same service call as getSupportIntercomRadio under a second event id, so the two callers get
     * their replies as separate message.what values.
     */
    public void getSupportIntercomRadio2(String iotId) {
        try {
            JSONObject jsonObject = new JSONObject();
            DeviceListController.getInstance().aliyunService(EventType.SUPPORT_INTERCOM_RADIO2, iotId, "ChIsBroadcastTalk", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.SUPPORT_INTERCOM_RADIO2,0));

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Starts a broadcast talk on the given channels; the reply comes back as PREPARE_TALK_BACK
     * carrying the channel list recovered from these same params.
     */
    public void prepareTalkBack(String iotId,List<Integer>arrayListInteger) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Stored as JSON text through Gson, for example [1, 3] becomes the string "[1,3]",
            // which is the form the PREPARE_TALK_BACK branch parses back.
            jsonObject.put("Channels", new Gson().toJson(arrayListInteger));
            jsonObject.put("AudioType",1);
            DeviceListController.getInstance().aliyunService(EventType.PREPARE_TALK_BACK, iotId, "PreBroadcastTalk", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.PREPARE_TALK_BACK,0));

        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    /**
     * Wraps a preset command in a TransControlv2 envelope: the inner payload has Type 1, Dev 1, Ch
     * 1 and the preset fields under Data, and it is serialized to text before being placed in the
     * envelope. Returns what aliyunService returns, or false if building the JSON fails.
     */
    public boolean setPreset(String iotId, String transUrl, int presetNo, String presetTitle, int opt, int requestId) {
        JSONObject data = new JSONObject();
        JSONObject payload = new JSONObject();
        try {
            data.put("ApiVersion", 1);
            data.put("No", presetNo);
            data.put("Title", presetTitle);
            data.put("Opt", opt);
            payload.put("Type", 1);
            payload.put("Dev", 1);
            payload.put("Ch", 1);
            payload.put("Data", data);


            // The payload goes in as a string, not a nested object, and PayloadLen is its
            // String.length; that counts UTF-16 characters, so a title with non-ASCII text yields
            // a character count, not a byte count.
            String json = payload.toString();
            JSONObject transControlV2DataBean = new JSONObject();
            transControlV2DataBean.put("TransType", 1);
            transControlV2DataBean.put("Opt", 1);
            transControlV2DataBean.put("TransUrl", transUrl);
            transControlV2DataBean.put("PayloadType", 0);
            transControlV2DataBean.put("PayloadLen", json.length());
            transControlV2DataBean.put("Payload", json);

            return DeviceListController.getInstance().aliyunService(requestId, iotId, "TransControlv2", transControlV2DataBean, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Same envelope as the shorter overload, with HomePosition and ResetTime added to Data next to
     * the preset number, title and operation.
     */
    public boolean setPreset(String iotId, String transUrl, int presetNo, String presetTitle, int opt,int HomePosition,int ResetTime, int requestId) {
        JSONObject data = new JSONObject();
        JSONObject payload = new JSONObject();
        try {
            data.put("ApiVersion", 1);
            data.put("No", presetNo);
            data.put("Title", presetTitle);
            data.put("Opt", opt);
            data.put("HomePosition", HomePosition);
            data.put("ResetTime", ResetTime);
            payload.put("Type", 1);
            payload.put("Dev", 1);
            payload.put("Ch", 1);
            payload.put("Data", data);

            String json = payload.toString();
            JSONObject transControlV2DataBean = new JSONObject();
            transControlV2DataBean.put("TransType", 1);
            transControlV2DataBean.put("Opt", 1);
            transControlV2DataBean.put("TransUrl", transUrl);
            transControlV2DataBean.put("PayloadType", 0);
            transControlV2DataBean.put("PayloadLen", json.length());
            transControlV2DataBean.put("Payload", json);

            return DeviceListController.getInstance().aliyunService(requestId, iotId, "TransControlv2", transControlV2DataBean, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Same envelope as setPreset, but the inner payload has Type 3 and Data holds only ApiVersion
     * and the preset number.
     */
    public boolean deletePreset(String iotId, String transUrl, int presetNo, int requestId) {
        JSONObject data = new JSONObject();
        JSONObject payload = new JSONObject();
        try {
            data.put("ApiVersion", 1);
            data.put("No", presetNo);
            payload.put("Type", 3);
            payload.put("Dev", 1);
            payload.put("Ch", 1);
            payload.put("Data", data);


            String json = payload.toString();
            JSONObject transControlV2DataBean = new JSONObject();
            transControlV2DataBean.put("TransType", 1);
            transControlV2DataBean.put("Opt", 1);
            transControlV2DataBean.put("TransUrl", transUrl);
            transControlV2DataBean.put("PayloadType", 0);
            transControlV2DataBean.put("PayloadLen", json.length());
            transControlV2DataBean.put("Payload", json);

            return DeviceListController.getInstance().aliyunService(requestId, iotId, "TransControlv2", transControlV2DataBean, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Asks for the preset list with an inner payload of Type 0 whose Data holds only ApiVersion;
     * the reply is matched by requestId in CallBack.
     */
    public boolean getPreset(String iotId, String transUrl, int requestId) {
        Map<String, Object> payload = new HashMap<>();
        JSONObject data = new JSONObject();
        JSONObject payload2 = new JSONObject();
        try {
            data.put("ApiVersion", 1);

            payload2.put("Type", 0);
            payload2.put("Dev", 1);
            payload2.put("Ch", 1);
            payload2.put("Data", data);


            String json = new Gson().toJson(payload);
            JSONObject transControlV2DataBean = new JSONObject();
            transControlV2DataBean.put("TransType", 1);
            transControlV2DataBean.put("Opt", 1);
            transControlV2DataBean.put("TransUrl", transUrl);
            transControlV2DataBean.put("PayloadType", 0);
            // PayloadLen is the length of the same serialized text placed in Payload.
            transControlV2DataBean.put("PayloadLen", payload2.toString().length());
            // payload2 is serialized once for PayloadLen and again here; both calls return the
            // same text because nothing changes it in between.
            transControlV2DataBean.put("Payload", payload2.toString());
            return DeviceListController.getInstance().aliyunService(requestId, iotId, "TransControlv2", transControlV2DataBean, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Inner payload uses Type 2 with the preset number; the envelope fields match those of the
     * other preset requests.
     */
    public boolean callPreset(String iotId, String transUrl, int presetNo, int requestId) {

        JSONObject data = new JSONObject();
        JSONObject payload = new JSONObject();
        try {
            data.put("ApiVersion", 1);
            data.put("No", presetNo);
            payload.put("Type", 2);
            payload.put("Dev", 1);
            payload.put("Ch", 1);
            payload.put("Data", data);
            payload.put("Data", data);


            String json = payload.toString();
            JSONObject transControlV2DataBean = new JSONObject();
            transControlV2DataBean.put("TransType", 1);
            transControlV2DataBean.put("Opt", 1);
            transControlV2DataBean.put("TransUrl", transUrl);
            transControlV2DataBean.put("PayloadType", 0);
            transControlV2DataBean.put("PayloadLen", json.length());
            transControlV2DataBean.put("Payload", json);
            return DeviceListController.getInstance().aliyunService(requestId, iotId, "TransControlv2", transControlV2DataBean, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the guard request from the bean's preset number and reset time; unlike the other
     * builders here the envelope's Opt is 0, while the inner Type is 1.
     */
    public boolean setGuard(String iotId, String transUrl, int requestId, GuardBean guardBean) {
        Gson gson = new Gson();
        try {
            JSONObject data = new JSONObject();
            JSONObject payload = new JSONObject();
            data.put("PresetNo", guardBean.getPresetNo());
            data.put("ResetTime", guardBean.getResetTime());
            payload.put("Type", 1);
            payload.put("Dev", 1);
            payload.put("Ch", 1);
            payload.put("Data", data);

            String json = payload.toString();
            JSONObject transControlV2DataBean = new JSONObject();
            transControlV2DataBean.put("TransType", 1);
            transControlV2DataBean.put("Opt", 0);
            transControlV2DataBean.put("TransUrl", transUrl);
            transControlV2DataBean.put("PayloadType", 0);
            transControlV2DataBean.put("PayloadLen", json.length());
            transControlV2DataBean.put("Payload", json);


            return DeviceListController.getInstance().aliyunService(requestId, iotId, "TransControlv2", transControlV2DataBean, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Inner payload is Type 0 with empty Data; it is built as a Map and serialized with Gson, not
     * org.json, before being wrapped in the usual envelope with Opt 1.
     */
    public boolean getGuard(String iotId, String transUrl, int requestId) {

        Gson gson = new Gson();
        Map<String, Object> payload = new HashMap<>();
        payload.put("Type", 0);
        payload.put("Dev", 1);
        payload.put("Ch", 1);
        payload.put("Data", new JSONObject());

        JSONObject transControlV2DataBean = new JSONObject();


        // PayloadLen and Payload below both come from this one string, so they always describe the
        // same text.
        String json = gson.toJson(payload);
        try {
            transControlV2DataBean.put("TransType", 1);
            transControlV2DataBean.put("Opt", 1);
            transControlV2DataBean.put("TransUrl", transUrl);
            transControlV2DataBean.put("PayloadType", 0);
            transControlV2DataBean.put("PayloadLen", json.length());
            transControlV2DataBean.put("Payload", json);

            return DeviceListController.getInstance().aliyunService(requestId, iotId, "TransControlv2", transControlV2DataBean, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same shape as getGuard, but with inner Type 2 and envelope Opt 3.
     */
    public boolean deleteGuard(String iotId, String transUrl, int requestId) {

        Gson gson = new Gson();
        Map<String, Object> payload = new HashMap<>();
        payload.put("Type", 2);
        payload.put("Dev", 1);
        payload.put("Ch", 1);
        payload.put("Data", new JSONObject());

        JSONObject transControlV2DataBean = new JSONObject();


        String json = gson.toJson(payload);
        try {
            transControlV2DataBean.put("TransType", 1);
            transControlV2DataBean.put("Opt", 3);
            transControlV2DataBean.put("TransUrl", transUrl);
            transControlV2DataBean.put("PayloadType", 0);
            transControlV2DataBean.put("PayloadLen", json.length());
            transControlV2DataBean.put("Payload", json);

            return DeviceListController.getInstance().aliyunService(requestId, iotId, "TransControlv2", transControlV2DataBean, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Always returns true; the child list arrives later in the GET_CHAILD_DEVICE branch of
     * CallBack, which sorts it and stores it on the controller.
     */
    public boolean getChildDevice(DeviceInfoBean deviceInfoBean) {
        DeviceListController.getInstance().getChildDevice(deviceInfoBean, PreviewViewModel.this);
        return true;
    }
    /**
     * Reads the recording settings from TransUrl "frmIotRecordCfg" under VIDEO_MANAGE_GET; the
     * preview hears back only when the SD status in the reply is -1.
     */
    public void getWifiDeviceSD(String iotId) {
        Gson gson = new Gson();
        Map<String, Object> payload = new HashMap<>();
        payload.put("Type", 0);
        payload.put("Dev", 1);
        payload.put("Ch", 1);
        payload.put("Data", new JSONObject());

        JSONObject transControlV2DataBean = new JSONObject();


        String json = gson.toJson(payload);
        try {
            transControlV2DataBean.put("TransType", 1);
            transControlV2DataBean.put("Opt", 1);
            transControlV2DataBean.put("TransUrl", "frmIotRecordCfg");
            transControlV2DataBean.put("PayloadType", 0);
            transControlV2DataBean.put("PayloadLen", json.length());
            transControlV2DataBean.put("Payload", json);

            DeviceListController.getInstance().aliyunService(EventType.VIDEO_MANAGE_GET, iotId, "TransControlv2", transControlV2DataBean, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a "PtzControl" command under request id 36; a reply is handled by the 36/37 branch of
     * CallBack, which shows a toast only for failed preset commands.
     */
    public void onRemoteListener(String iotId, int cmd, int action, int presetIndex) {
        try {
            JSONObject data = new JSONObject();
            // preset commands carry the preset index instead of a speed
            if (cmd == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_SET_PRESET || cmd == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_CALL_PRESET || cmd == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_DELETE_PRESET) {
                data.put("Cmd", cmd);
                data.put("PersetIndex", presetIndex);
            } else {
                data.put("Cmd", cmd);
                data.put("Speed", action);
            }
            Log.e("PtzFragment", "onRemoteListener=" + data.toString());

            DeviceListController.getInstance().aliyunService(36, iotId, "PtzControl", data, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests "ChannelStatus" with Mode 0; the reply fills mChannelListInfoBean and is forwarded
     * to the preview.
     */
    public void getChannelInfo(String iotId) {
        JSONObject data = new JSONObject();
        try {
            data.put("Mode", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, iotId, "ChannelStatus", data, this);
    }

    /**
     * Sends "CruiseControl" with Type 0 under GET_TRAJECTORY; the result goes to
     * "TrajectoryFragment".
     */
    public void getTrajectory(DeviceInfoBean deviceInfoBean) {
        try {
            JSONObject data = new JSONObject();
            data.put("Type", 0);
            DeviceListController.getInstance().aliyunService(EventType.GET_TRAJECTORY, deviceInfoBean.getDeviceId(), "CruiseControl", data, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends Type 1 with Enable as 1 or 0 and the trajectory list; any exception, including a null
     * device, is printed and nothing is sent.
     */
    public void setTrajectory(DeviceInfoBean deviceInfoBean, List<TrajectoryBean.ListDTO >listDTOS, boolean enable) {
        try {
            JSONObject data = new JSONObject();
            data.put("Type", 1);
            data.put("Enable", enable?1:0);
            Gson gson = new Gson();

            String json = gson.toJson(listDTOS);
            // The Gson text is turned back into an org.json array so List is nested as a real
            // array in the params rather than as a string.
            JSONArray jsonArray = new JSONArray(json);
            data.put("List",jsonArray);
            DeviceListController.getInstance().aliyunService(EventType.SET_TRAJECTORY, deviceInfoBean.getDeviceId(), "CruiseControl", data, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the same Type and Enable as setTrajectory but without a List, and picks
     * OPEN_TRAJECTORY or CLOSE_TRAJECTORY as the event id so the reply tells which was asked for.
     */
    public void setTrajectoryOpenOrClose(DeviceInfoBean deviceInfoBean,Boolean enable) {
        try {
            JSONObject data = new JSONObject();
            data.put("Type", 1);
            data.put("Enable", enable?1:0);
            // A null enable throws NullPointerException when unboxed in these ternaries; it is
            // caught below and no request is sent.
            DeviceListController.getInstance().aliyunService(enable?EventType.OPEN_TRAJECTORY:EventType.CLOSE_TRAJECTORY, deviceInfoBean.getDeviceId(), "CruiseControl", data, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Reads the configuration at TransUrl "frmOneKeyDriveCfg" with an inner payload of Type 0 and
     * empty Data; the reply is handled under GET_DRIVE_SET.
     */
    public void getDriveSetBean(DeviceInfoBean deviceInfoBean) {
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setCh(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setType(0);
        JsonObject jsonObject = new JsonObject();
        transControlV2DataBean.setData(jsonObject);

        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(1);
        transControlV2Bean.setPayloadType(0);
        // The inner bean is serialized first so its exact text and length can go into the envelope
        // as Payload and PayloadLen.
        String payload = new Gson().toJson(transControlV2DataBean);
        transControlV2Bean.setPayloadLen(payload.length());
        transControlV2Bean.setPayload(payload);
        transControlV2Bean.setTransUrl("frmOneKeyDriveCfg");

        String json = new Gson().toJson(transControlV2Bean);

        JSONObject data = null;
        try {
            // The envelope bean is turned into Gson text and re-parsed as an org.json JSONObject
            // because aliyunService takes org.json parameters.
            data = new JSONObject(json);

            DeviceListController.getInstance().aliyunService(EventType.GET_DRIVE_SET, deviceInfoBean.getDeviceId(), "TransControlv2", data, this);

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
    /**
     * Passes null as the params of "GetUpgradeProgress" and shows the loading view that the
     * DEVICE_FIRMWARE_UPGRADE_PROGRESS branch later dismisses.
     */
    public void deviceFirmwareUpgradeProgress(String iotId) {
        try {
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, iotId, "GetUpgradeProgress", null, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS,0));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same build as getDriveSetBean but against "frmOneKeyDriveControl" and replied to as
     * GET_DRIVE; the success reply forwards the whole bundle.
     */
    public void getDrive(DeviceInfoBean bean) {
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setCh(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setType(0);
        JsonObject jsonObject = new JsonObject();
        transControlV2DataBean.setData(jsonObject);

        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(1);
        transControlV2Bean.setPayloadType(0);
        String payload = new Gson().toJson(transControlV2DataBean);
        transControlV2Bean.setPayloadLen(payload.length());
        transControlV2Bean.setPayload(payload);
        transControlV2Bean.setTransUrl("frmOneKeyDriveControl");

        String json = new Gson().toJson(transControlV2Bean);

        JSONObject data = null;
        try {
            data = new JSONObject(json);

            DeviceListController.getInstance().aliyunService(EventType.GET_DRIVE, bean.getDeviceId(), "TransControlv2", data, this);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner payload has Type 1 and Data {"Enable":1}. Returns true once the request is handed to
     * aliyunService, whose own return value is not used, and false only if re-parsing the envelope
     * fails.
     */
    public boolean startDrive(DeviceInfoBean bean) {
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setCh(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setType(1);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Enable", 1);
        transControlV2DataBean.setData(jsonObject);

        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(1);
        transControlV2Bean.setPayloadType(0);
        String payload = new Gson().toJson(transControlV2DataBean);
        transControlV2Bean.setPayloadLen(payload.length());
        transControlV2Bean.setPayload(payload);
        transControlV2Bean.setTransUrl("frmOneKeyDriveControl");

        String json = new Gson().toJson(transControlV2Bean);

        JSONObject data = null;
        try {
            data = new JSONObject(json);
            DeviceListController.getInstance().aliyunService(EventType.START_DRIVE, bean.getDeviceId(), "TransControlv2", data, this);

            return true;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Identical to startDrive except for Enable 0 and the STOP_DRIVE event id; the CallBack branch
     * shared by both reports a non-zero device result as a failure.
     */
    public boolean stopDrive(DeviceInfoBean bean) {
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setCh(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setType(1);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Enable", 0);
        transControlV2DataBean.setData(jsonObject);

        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(1);
        transControlV2Bean.setPayloadType(0);
        String payload = new Gson().toJson(transControlV2DataBean);
        transControlV2Bean.setPayloadLen(payload.length());
        transControlV2Bean.setPayload(payload);
        transControlV2Bean.setTransUrl("frmOneKeyDriveControl");

        String json = new Gson().toJson(transControlV2Bean);

        JSONObject data = null;
        try {
            data = new JSONObject(json);


            DeviceListController.getInstance().aliyunService(EventType.STOP_DRIVE, bean.getDeviceId(), "TransControlv2", data, this);

            return true;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds an HTTP query for the device's cloud service and sends it through Model with a pooled
     * parcel object; the reply updates the cached DeviceInfoBean and notifies the device list
     * screen.
     */
    public void queryHasCloud(DeviceInfoBean deviceInfoBean) {
        try {
            // The pooled object carries both the request (under "httpRequest") and the iotId back
            // to CallBack, which reads "iotId" from the same bundle.
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle mBundle = parcelablePoolObject.getData();


            JSONObject httpRequest = new JSONObject();
            httpRequest.put("sn", deviceInfoBean.getDevicePropertyBean().getSerialNo());
            // a device not owned by the user is queried with its master's user id
            String queryUserId = UserInfoController.getInstance().getUserInfoBean().getUserId();
            // Owned values other than 1 use the master's user id; if that is empty the method
            // returns with no request sent.
            if (1 != deviceInfoBean.getOwned()) {
                queryUserId = deviceInfoBean.getMasterUserId();
                if (TextUtils.isEmpty(queryUserId)) {
                    return;
                }
            }

            httpRequest.put("user_id", queryUserId);
            httpRequest.put("server_site", UserInfoController.getInstance().getUserInfoBean().serverSite);
            httpRequest.put("pk", deviceInfoBean.getProductKey());
            httpRequest.put("dn", deviceInfoBean.getDeviceName());

            httpRequest.put("iot_id", deviceInfoBean.getDeviceId());



            mBundle.putString("httpRequest", httpRequest.toString());
            mBundle.putString("iotId", deviceInfoBean.getDeviceId());



            // arg1 1 on the outgoing message is set here and is separate from the arg1 read in
            // CallBack, where 0 marks success.
            Message message = Message.obtain(null, EventType.QUERY_HAS_CLOUD, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(message, PreviewViewModel.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries 4G data usage for the device's SIM when its LTE config has a CCID; with an empty
     * CCID nothing is sent and no reply follows.
     */
    public void queryFlow(DeviceInfoBean deviceInfoBean) {
        try {
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            NetLteConfigBean netLteConfigBean = deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean();
            Bundle mBundle = parcelablePoolObject.getData();
            // Whole seconds since the epoch, for example 12345678 ms becomes 12345.
            long Timestamp = System.currentTimeMillis() / 1000;
            String Nonce = EncryptionUtil3.creatRandom();
            String ccid = netLteConfigBean.getCCID();
            String customerID = netLteConfigBean.getCustomerID();
            if (!TextUtils.isEmpty(ccid)) {
                JSONObject httpRequest = new JSONObject();
                HashMap paras = new HashMap<>();
                // Signature parameters use lower-cased keys, so "factoryId" is signed as
                // "factoryid" while the request body below keeps the mixed-case names.
                paras.put("Timestamp".toLowerCase(), "" + Timestamp);
                paras.put("Nonce".toLowerCase(), Nonce);
                // An empty customer id is replaced by "000", in both the signed map and the
                // request body.
                paras.put("factoryId".toLowerCase(), TextUtils.isEmpty(customerID) ? "000" : customerID);
                paras.put("ccid".toLowerCase(), ccid);
                paras.put("packageName".toLowerCase(), SeeApplication.getResourcesContext().getString(R.string.application_id));
                paras.put("netType".toLowerCase(), TextUtils.isEmpty(netLteConfigBean.getNetInfo()) ? "CHN-CT" : netLteConfigBean.getNetInfo());
                // The access secret is only an input to the signature and is not put into the
                // request body.
                paras.put("AccessSecret".toLowerCase(), "YOUR_ACCESS_SECRET");
                String Signature = CardFor4GUtil.getSign(paras);

                httpRequest.put("Timestamp", Timestamp);
                httpRequest.put("Signature", Signature);
                httpRequest.put("Nonce", Nonce);
                httpRequest.put("factoryId", TextUtils.isEmpty(customerID) ? "000" : customerID);
                httpRequest.put("ccid", ccid);
                // The same fallback as in the signed map, written with the test inverted; both
                // give the LTE net info, or "CHN-CT" when it is empty.
                httpRequest.put("netType", !TextUtils.isEmpty(netLteConfigBean.getNetInfo()) ? netLteConfigBean.getNetInfo() : "CHN-CT");

                mBundle.putString("httpRequest", httpRequest.toString());
                mBundle.putString("iotId", deviceInfoBean.getDeviceId());

                Message message = Message.obtain(null, EventType.QUERY_4G_FLOW, 1, 0, parcelablePoolObject);
                Model.peekInstance().request(message, PreviewViewModel.this);
            }

        } catch (Exception e) {
            // Every exception, including a missing property or LTE bean, is only logged, so the
            // caller gets no failure reply.
            Log.e("========queryFlow======", e.toString());
        }
    }

    /**
     * Forwards the caller's data unchanged as the "StreamControl" params under FORCED_I_FRAME, for
     * which CallBack has no case.
     */
    public void sendForcedIFrame(String iotId,JSONObject data) {
        DeviceListController.getInstance().aliyunService(EventType.FORCED_I_FRAME, iotId, "StreamControl", data, this);
    }

    /**
     * Drops the cached channel list when the view is destroyed, so a new view starts with null
     * until the next channel query succeeds.
     */
    @Override
    public void clearDataFor0nDestroyView() {
        mChannelListInfoBean = null;
    }



    /**
     * Returns the channel list from the last successful channel query, or null if none has arrived
     * since the last clear.
     */
    public ChannelListInfoBean getChannelListInfoBean() {
        return mChannelListInfoBean;
    }

}
