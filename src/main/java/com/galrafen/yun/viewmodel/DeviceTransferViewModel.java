/*
 * Drives the device transfer screen by building requests to look up an account, send and check a
 * transfer code, and hand devices over, plus calls to rename, bind, delete or factory-reset a
 * device. Each result is relayed to the "DeviceTransferFragment" bus channel. Requests go out
 * either through Model, with a pooled ParcelablePoolObject whose Bundle holds the JSON body under
 * "httpRequest", or through DeviceListController, and every one passes this object as the
 * HttpResultCallBack. Replies come back in CallBack under the EventType they were sent with,
 * carrying the result code in arg1, where 0 is treated as success. The requests that carry a
 * state/encode pair from EncryptionUtil read the current user from UserInfoController and are not
 * sent when no user is loaded.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.bean.VerificationCodeImageInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.HttpErrorCodeUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request methods here do not wait for an answer: a boolean return only says whether the request
 * was dispatched, and the outcome arrives later through CallBack.
 */
public class DeviceTransferViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    @Override
    public void clearDataFor0nDestroyView() {
    }

    /**
     * Receives every reply for requests sent with this as callback; msg.what is the EventType of
     * the request and msg.arg1 the result code.
     */
    @Override
    public void CallBack(Message msg) {
        // Every reply is expected to carry a ParcelablePoolObject in obj; the cast runs before the
        // switch, so each case reads its data from this Bundle.
        Bundle bundle = ((com.galrafen.yun.request.parcelabledata.ParcelablePoolObject) msg.obj).getData();
        LiveDataBusController liveDataBusController;
        Message message;
        switch (msg.what) {
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
                Bundle errorBundle = ((com.galrafen.yun.request.parcelabledata.ParcelablePoolObject) msg.obj).getData();
                // On success the image info bean is read from the success key; if it is missing,
                // nothing is stored and the fragment gets no message.
                if (msg.arg1 == 0) {
                    VerificationCodeImageInfoBean verificationCodeImageInfoBean = errorBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (verificationCodeImageInfoBean != null) {
                        // Hash and URL are joined with FileNameUtils.FILE_NAME_INTERVAL into one
                        // preference string under "imageInfo", so a reader has to split on that
                        // separator to get both back.
                        SharedPreferencesUtils.setSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo", verificationCodeImageInfoBean.getHash() + FileNameUtils.FILE_NAME_INTERVAL + verificationCodeImageInfoBean.getUrl());
                        // The bus message carries no object; the fragment has to read the stored
                        // "imageInfo" preference itself.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceTransferFragment", Message.obtain(null, EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 0, 0, null));
                    }
                } else {
                    String errorMsg;
                    // Bundle.getInt yields 0 when the key is absent, so only a positive code is
                    // mapped to text by HttpErrorCodeUtils; otherwise the raw error message is
                    // used.
                    if (errorBundle.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) > 0) {
                        int errorCode = errorBundle.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                        errorMsg = HttpErrorCodeUtils.errorCodeToString(errorCode);
                    } else {
                        errorMsg = errorBundle.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    // Failures are only shown as a toast; this case sends no bus message, so the
                    // fragment is not told.
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(), errorMsg);
                }
                break;
            case EventType.SEND_TRANSFER_CODE:
                // 发送转设备码
                liveDataBusController = LiveDataBusController.getInstance();
                // Forwards the whole result Bundle with the result code in arg1; the fragment
                // decodes success or error from it.
                message = Message.obtain(null, msg.what, msg.arg1, 0, bundle);
                liveDataBusController.sendBusMessage("DeviceTransferFragment", message);
                break;
            // Reply to queryAccount, relayed the same way as the transfer-code reply.
            case EventType.SHARER_GET_IDENTIFYID:
                liveDataBusController = LiveDataBusController.getInstance();
                message = Message.obtain(null, msg.what, msg.arg1, 0, bundle);
                liveDataBusController.sendBusMessage("DeviceTransferFragment", message);
                break;
            case EventType.VERIFY_TRANSFER_CODE:
                // 校验转设备码
                String transferToken = bundle.getString(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                liveDataBusController = LiveDataBusController.getInstance();
                // Only the token string is forwarded, not the Bundle; when the success key is
                // absent, obj is null, so arg1 has to be checked before the token is used.
                message = Message.obtain(null, msg.what, msg.arg1, 0, transferToken);
                liveDataBusController.sendBusMessage("DeviceTransferFragment", message);
                break;
            case EventType.DEVICE_TRANSFER:
                // 设备转让
                liveDataBusController = LiveDataBusController.getInstance();
                message = Message.obtain(null, msg.what, msg.arg1, 0, bundle);
                liveDataBusController.sendBusMessage("DeviceTransferFragment", message);
                break;
            case EventType.SET_AILYUN_NICKNAME:
                // 设置备注
                liveDataBusController = LiveDataBusController.getInstance();
                // Both nickname replies set arg2 to 1, while every other case except
                // TRANSFER_BIND_DEVICE sends 0.
                message = Message.obtain(null, msg.what, msg.arg1, 1, bundle);
                liveDataBusController.sendBusMessage("DeviceTransferFragment", message);
                break;
            case EventType.SET_DEVICE_NICKNAME:
                liveDataBusController = LiveDataBusController.getInstance();
                message = Message.obtain(null, msg.what, msg.arg1, 1, bundle);
                liveDataBusController.sendBusMessage("DeviceTransferFragment", message);
                break;
            case EventType.TRANSFER_BIND_DEVICE:
                liveDataBusController = LiveDataBusController.getInstance();
                // arg2 is passed through from the reply rather than fixed, so whatever the sender
                // put there reaches the fragment.
                message = Message.obtain(null, msg.what, msg.arg1, msg.arg2, bundle);
                liveDataBusController.sendBusMessage("DeviceTransferFragment", message);
                break;
            case EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT:
                // 恢复出厂设置
                liveDataBusController = LiveDataBusController.getInstance();
                // Only the "iotId" string from the reply Bundle is forwarded, together with the
                // result code in arg1.
                message = Message.obtain(null, msg.what, msg.arg1, 0, bundle.getString("iotId"));
                liveDataBusController.sendBusMessage("DeviceTransferFragment", message);
                break;
            case EventType.UNBIND_ACCOUNT_DEVICE:
                liveDataBusController = LiveDataBusController.getInstance();
                // The reply data is dropped; obj is always the string "0" and only arg1 carries
                // the outcome.
                message = Message.obtain(null, msg.what, msg.arg1, 0, "0");
                liveDataBusController.sendBusMessage("DeviceTransferFragment", message);
                break;
            case EventType.DELET_DEVICE_TO_OUR_SERVICE:
                liveDataBusController = LiveDataBusController.getInstance();
                // As with the reset reply, the fragment receives just the iotId and the result
                // code.
                message = Message.obtain(null, msg.what, msg.arg1, 0, bundle.getString("iotId"));
                liveDataBusController.sendBusMessage("DeviceTransferFragment", message);
                break;
            default:
                break;
        }
    }

    /**
     * 设置名字
     */
    public void editName(String iotId, String name) {
        // Delegates to DeviceListController with this as callback, so the reply reaches CallBack
        // and is relayed from there.
        DeviceListController.getInstance().editDeviceName(iotId, name, this);
    }

    public void getVerificationImageInfo() {
        // The request carries an empty pooled object; arg1 is 1 on every outgoing Model request in
        // this class.
        Message msg = Message.obtain(null, EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 1, 0, Model.peekInstance().getPoolObject());
        Model.peekInstance().request(msg, this);
    }

    /**
     * 发送转设备码
     */
    public boolean sendTransferCode(String account, String verificationCode) {
        // Returns false when no user is loaded or the JSON body cannot be built, and true once the
        // request is handed to Model; true does not mean the code was delivered.
        try {
            com.galrafen.yun.request.parcelabledata.ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle data = parcelablePoolObject.getData();
            UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
            if (userInfoBean == null)
                return false;
            // These four values, in this order, go to EncryptionUtil.httParameterMd5, whose result
            // fills the state and encode fields of the body.
            List<String> parameterList = new ArrayList<>();
            parameterList.add(userInfoBean.getUserId());
            parameterList.add(userInfoBean.getToken());
            parameterList.add(account);
            parameterList.add(verificationCode);

            JSONObject jsonObject = new JSONObject();
            ParameterVerifyBean bean = EncryptionUtil.httParameterMd5(parameterList);
            jsonObject.put("userId", userInfoBean.getUserId());
            jsonObject.put("token", userInfoBean.getToken());
            jsonObject.put("account", account);
            // The user's verification code travels under the key "accessToken", not "code" as in
            // verifyTransferCode.
            jsonObject.put("accessToken", verificationCode);
            jsonObject.put("state", bean.randomIndexString);
            jsonObject.put("encode", bean.md5VerifyString);
            // The body goes into the pooled Bundle under "httpRequest", the key every Model
            // request in this class uses.
            data.putString("httpRequest", jsonObject.toString());
            Message msg = Message.obtain(null, EventType.SEND_TRANSFER_CODE, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 查询账号
     */
    public boolean queryAccount(String account) {
        // Same contract as sendTransferCode: false only for a missing user or a JSON error; the
        // lookup result comes back later as SHARER_GET_IDENTIFYID.
        try {
            com.galrafen.yun.request.parcelabledata.ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle data = parcelablePoolObject.getData();
            UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
            if (userInfoBean == null) {
                return false;
            }
            JSONObject jsonObject = new JSONObject();
            // Unlike the other requests, this list puts the token before the userId and ends with
            // the app vendor, matching the extra "vendor" field in the body.
            List<String> arrayList = new ArrayList<>();
            arrayList.add(userInfoBean.getToken());
            arrayList.add(userInfoBean.getUserId());
            arrayList.add(account);
            arrayList.add(StringConstantResource.APP_VENDOR);
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(arrayList);
            jsonObject.put("userId", userInfoBean.getUserId());
            jsonObject.put("token", userInfoBean.getToken());
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            jsonObject.put("account", account);
            jsonObject.put("vendor", StringConstantResource.APP_VENDOR);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.SHARER_GET_IDENTIFYID, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(message, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 校验转设备码 校验成功才给出 transfer token
     */
    public boolean verifyTransferCode(String account, String transferCode) {
        // Returns true once dispatched; the transfer token itself arrives later in the
        // VERIFY_TRANSFER_CODE case of CallBack.
        try {
            com.galrafen.yun.request.parcelabledata.ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle data = parcelablePoolObject.getData();
            UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
            if (userInfoBean == null) {
                return false;
            }
            JSONObject jsonObject = new JSONObject();
            List<String> arrayList = new ArrayList<>();
            arrayList.add(userInfoBean.getUserId());
            arrayList.add(userInfoBean.getToken());
            arrayList.add(account);
            arrayList.add(transferCode);
            // The list order is userId, token, account, code, the same order sendTransferCode
            // uses.
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(arrayList);
            jsonObject.put("userId", userInfoBean.getUserId());
            jsonObject.put("token", userInfoBean.getToken());
            jsonObject.put("account", account);
            jsonObject.put("code", transferCode);
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.VERIFY_TRANSFER_CODE, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(message, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 绑定设备
     */
    public void bindDevice(String productKey, String deviceName) {
        // Delegates to DeviceListController; the reply reaches CallBack like the other controller
        // requests.
        DeviceListController.getInstance().bindDevice(productKey, deviceName, this);
    }

    /**
     * 转让设备
     */
    public boolean deviceTransfer(String account, String transferToken, DeviceInfoBean deviceInfoBean, List<DeviceInfoBean> subDeviceInfoBeans) {
        // Builds one JSON array listing the main device and, for NVR and gun-ball devices, its
        // sub-devices; returns false for a missing user or a JSON error, and true once dispatched.
        try {
            com.galrafen.yun.request.parcelabledata.ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle data = parcelablePoolObject.getData();
            UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
            if (userInfoBean == null) {
                return false;
            }
            JSONObject jsonObject = new JSONObject();
            List<String> arrayList = new ArrayList<>();
            arrayList.add(userInfoBean.getUserId());
            arrayList.add(userInfoBean.getToken());
            arrayList.add(account);
            arrayList.add(transferToken);
            // Example: an NVR with two channels in subDeviceInfoBeans produces three entries, the
            // main device with isSub 0 and two with isSub 1.
            JSONArray devices = new JSONArray();
            JSONObject device = new JSONObject();
            device.put("iotId", deviceInfoBean.getDeviceId());
            device.put("pk", deviceInfoBean.getProductKey());
            device.put("dn", deviceInfoBean.getDeviceName());
            device.put("isSub", 0);
            // The serial number comes from the property bean when there is one; otherwise an empty
            // string is sent, so "sn" is always present.
            if (deviceInfoBean.getDevicePropertyBean() != null) {
                device.put("sn", deviceInfoBean.getDevicePropertyBean().getSerialNo());
            } else {
                device.put("sn", "");
            }
            devices.put(device);

            // subDeviceInfoBeans is only iterated for these two types, so other devices may pass
            // null, but NVR and gun-ball devices need a non-null list.
            if (deviceInfoBean.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR
                    || DevicePkTypeUtil.isGunBall(deviceInfoBean)) {
                // 添加子设备
                for (DeviceInfoBean deviceInfoBean1 : subDeviceInfoBeans) {
                    JSONObject deviceS = new JSONObject();
                    deviceS.put("iotId", deviceInfoBean1.getDeviceId());
                    deviceS.put("pk", deviceInfoBean1.getProductKey());
                    deviceS.put("dn", deviceInfoBean1.getDeviceName());
                    deviceS.put("isSub", 1);
                    // Sub-devices always send an empty serial number.
                    deviceS.put("sn", "");
                    devices.put(deviceS);
                }
            }
            // The JSON text of the whole devices array is the fifth value given to
            // httParameterMd5.
            arrayList.add(devices.toString());
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(arrayList);
            jsonObject.put("userId", userInfoBean.getUserId());
            jsonObject.put("token", userInfoBean.getToken());
            jsonObject.put("account", account);
            jsonObject.put("transferToken", transferToken);
            // The same array object goes into the body, so it serialises to the same text that was
            // given to httParameterMd5.
            jsonObject.put("devices", devices);
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.DEVICE_TRANSFER, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(message, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 删除设备
     */
    public void deleteDevice(String iotId) {
        // Delegates to DeviceListController.deletDevice; the reply comes through CallBack.
        DeviceListController.getInstance().deletDevice(iotId, this);
    }

    /**
     * 转让成功后 删除本地设备 请求
     */
    public void deleteDeviceToOurService(String iotId) {
        // Goes through deletDeviceToOurService rather than deletDevice; the result reaches
        // CallBack.
        DeviceListController.getInstance().deletDeviceToOurService(iotId, this);
    }

    /**
     * 设置备注名
     */
    public void setNickName(String iotId, String newName) {
        // Writes the device's NickName property through the /thing/properties/set API request,
        // sent with Model.requestAliyun rather than Model.request.
        com.galrafen.yun.request.parcelabledata.ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle data = parcelablePoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/properties/set");
        aliyunIoTRequest.setAPIVersion("1.0.2");
        aliyunIoTRequest.setScheme(com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        aliyunIoTRequest.getParams().put("iotId", iotId);
        HashMap<String, Object> items = new HashMap<>();
        // items maps property names to values; only NickName is written.
        items.put("NickName", newName);
        aliyunIoTRequest.getParams().put("items", items);
        data.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        // iotId and the new name are also stored as plain Bundle strings alongside the request
        // object.
        data.putString("iotId", iotId);
        data.putString("NickName", newName);
        Message message = Message.obtain(null, EventType.SET_AILYUN_NICKNAME, 1, 0, parcelablePoolObject);
        // The reply arrives as SET_AILYUN_NICKNAME and is forwarded with arg2 set to 1.
        Model.peekInstance().requestAliyun(message, this);
    }

    /**
     * 恢复出厂设置
     * @param  isRecovery 是否保存配置项
     */
    public void restoreDefault(String iotId,boolean isRecovery) {
        // Calls the device service "RestoreDefault"; isRecovery decides whether the four
        // configuration groups are listed with value 0.
        JSONObject jsonObject = new JSONObject();
        try {
            // Example: isRecovery false gives {Network:0, Alarm:0, Account:0, OtherCfg:0,
            // IoTReboot:1}, and isRecovery true gives only {IoTReboot:1}.
            if (!isRecovery){
                jsonObject.put("Network",0);
                jsonObject.put("Alarm",0);
                jsonObject.put("Account",0);
                jsonObject.put("OtherCfg",0);
            }
            // IoTReboot is set on both paths, after the optional fields.
            jsonObject.put("IoTReboot",1);
        } catch (JSONException e) {
            // A JSONException is only logged; the service call below still goes out with whatever
            // fields were added.
            e.printStackTrace();
        }
        // The reply is registered as ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, for which CallBack
        // forwards only the iotId from its Bundle.
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, iotId, "RestoreDefault", jsonObject, this);
    }


}
