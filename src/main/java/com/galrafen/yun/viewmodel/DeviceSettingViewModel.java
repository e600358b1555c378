/*
 * Sends device-settings actions from the screens to the cloud IoT service or the app server, and
 * turns the asynchronous results into bus messages for those screens. Each request method builds a
 * JSON or AliyunIoTRequest payload and hands it to DeviceListController, UserInfoController or
 * Model, passing this object as the callback. Most of them also post SHOW_LOADING_VIEW tagged with
 * the event code. CallBack then switches on msg.what, usually posts the matching
 * DISMISS_LOADING_VIEW, and sends a result message whose arg1 marks success or failure, sometimes
 * with a toast. Fields hold state between a request and its result: the restore mode and device
 * for the restore-then-unregister chain, the caller's code for property fetches, and a retry
 * counter for the deletion steps. Deletion runs as a chain: a restore in mode 1 or 2 leads to
 * server-side deletion, and a successful server-side deletion calls deletDevice.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.ChannelNvrName;
import com.galrafen.yun.bean.ConfigAbilityBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.FindDevPswResultBean;
import com.galrafen.yun.bean.FirmwareUpgradeBean;
import com.galrafen.yun.bean.FirmwareUpgradeCheckBean;
import com.galrafen.yun.bean.FirmwareUpgradeProgressBean;
import com.galrafen.yun.bean.OSDPayloadBean;
import com.galrafen.yun.bean.VerificationCodeImageInfoBean;
import com.galrafen.yun.controller.AlarmController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.HttpErrorCodeUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also the HttpResultCallBack for every request it starts, so all responses, including retries
 * scheduled inside CallBack, come back through the one CallBack switch; the request methods and
 * CallBack share the fields below across calls.
 */
public class DeviceSettingViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    //设备重置连接服务器的次数
    private int resetConnect;

    //恢复默认参数的方式，-1为未设置
    private int mFlagValue = -1;

    /**
     * Request code a caller passed to getDeviceProperty; CallBack echoes it as arg2 of the
     * GET_DEVICE_PROPERTY success message so the screen can tell which fetch returned. -1 means
     * unset. Only the latest value is kept, so two overlapping fetches both report the later code.
     */
    private int getDeviceProperty = -1;
    /**
     * Device given to the three-argument restoreDefault; the two-argument overload sets it to
     * null. When a mode 1 or 2 restore result arrives, CallBack uses this bean's id in preference
     * to the iotId in the result bundle.
     */
    private DeviceInfoBean deviceInfoBean;

    /**
     * Puts the pending property-fetch code back to -1 when the view is destroyed; resetConnect,
     * mFlagValue and deviceInfoBean keep their values.
     */
    @Override
    public void clearDataFor0nDestroyView() {
        getDeviceProperty = -1;
    }

    /**
     * Builds a cloud property-set request whose items map holds the new name under NickName, and
     * sends it through Model with this object as callback.
     */
    public void setNickName(String iotId,String nickName) {
        // Pooled parcel object from Model; its Bundle carries the request out and comes back to
        // CallBack as msg.obj.
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle b = parcelablePoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        // Path, API version, HTTPS scheme and iotAuth together select the authenticated cloud
        // property-set endpoint.
        aliyunIoTRequest.setPath("/thing/properties/set");
        aliyunIoTRequest.setAPIVersion("1.0.2");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");
        aliyunIoTRequest.getParams().put("iotId",iotId);
        // Raw map of property name to value; NickName is the only property written.
        HashMap map = new HashMap();
        map.put("NickName",nickName);
        aliyunIoTRequest.getParams().put("items",map);
        b.putParcelable("AliyunIoTRequest",aliyunIoTRequest);
        // iotId and the name are also copied as plain bundle entries, so a result handler can read
        // them without unpacking the request parcel.
        b.putString("iotId",iotId);
        b.putString("NickName",nickName);
        // Sent with arg1 1 under SET_AILYUN_NICKNAME; that code identifies the request when its
        // result returns.
        Message message = Message.obtain(null, EventType.SET_AILYUN_NICKNAME, 1, 0,parcelablePoolObject);
        Model.peekInstance().requestAliyun(message,this);
    }
    /**
     * 删除设备
     */
    public void deletDevice(String iotId){
        // Delegates the unbind to the controller. The success path of DELET_DEVICE_TO_OUR_SERVICE
        // calls this method, and so do the delayed retries scheduled in the UNBIND_ACCOUNT_DEVICE
        // case.
        DeviceListController.getInstance().deletDevice(iotId,this);
    }

    /**
     * 通知服务器删除设备
     */
    public void deletDeviceToOurService(String iotId){
        // A false result means the controller did not send the request, so the no-response loading
        // view opened for the delete is closed here rather than left waiting for CallBack.
        boolean deletDevice = DeviceListController.getInstance().deletDeviceToOurService(iotId, this);
        if(!deletDevice){
            LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW_NORESPONSEBACK, EventType.DELETE_DEVICE_TYPE, 0));
        }
    }

    /**
     * 重启设备
     */
    public void resetDevice(DeviceInfoBean deviceInfoBean) {
        // Only the bean's device id is used.
        String iotId = deviceInfoBean.getDeviceId();
        resetDevice(iotId);
    }
    /**
     * 重启设备
     */
    public void resetDevice(String iotId) {
        JSONObject pullJSON = new JSONObject();
        try {
            // Fixed DelayTime of 8 goes with the Reboot service call.
            pullJSON.put("DelayTime", 8);
            boolean requestResult = DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESET, iotId, "Reboot", pullJSON, this);
            //请求结果是true代表请求已发出
            if(requestResult){
                // The loading view is shown only after a sent request. Its tag is the reset code,
                // so the DISMISS_LOADING_VIEW posted in the ALIYUNSERVICE_DEVICE_RESET case closes
                // the same spinner.
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESET, 0));
            }
        } catch (JSONException e) {
            // A JSON error while building the payload skips the service call, so no loading view
            // appears.
            e.printStackTrace();
        }
    }

    /**
     * 删除设备前重启设备
     *
     * @param delayTime 延迟时间
     */
    public void resetDeviceForDelet(String deviceId, int delayTime) {
        JSONObject pullJSON = new JSONObject();
        try {
            // The delay comes from the caller, unlike the fixed 8 in resetDevice.
            pullJSON.put("DelayTime", delayTime);
            //阿里云设备重启
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESET_FOR_DELETE_DEVICE, deviceId, "Reboot", pullJSON, this);
            // Shown whether or not the call was sent, using the no-response variant tagged
            // DELETE_DEVICE_TYPE; the delete cases in CallBack close it with
            // DISMISS_LOADING_VIEW_NORESPONSEBACK and the same tag. CallBack has no case for
            // ALIYUNSERVICE_DEVICE_RESET_FOR_DELETE_DEVICE.
            LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW_NORESPONSEBACK, EventType.DELETE_DEVICE_TYPE, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复设备默认参数
     *
     * @param flagValue 恢复方式，0和2恢复全部参数，1不恢复网络、告警、账户及其他配置
     */
    public void restoreDefault(DeviceInfoBean deviceInfoBean, int flagValue) {
        // CallBack receives only the event code, so the mode kept here decides what follows the
        // result: just report it (0) or go on to server-side deletion (1 or 2).
        mFlagValue = flagValue;
        // Clearing the stored bean makes CallBack fall back to the iotId in the result bundle for
        // modes 1 and 2.
        this.deviceInfoBean = null;
        String iotId = deviceInfoBean.getDeviceId();
        JSONObject pullJSON = new JSONObject();
        try {
            // Modes 0 and 2 set every restore flag to 1, and mode 1 sets all but IoTReboot to 0.
            // Any other value leaves the payload empty, and the call is still made.
            switch (flagValue) {
                //恢复出厂设置
                case 0:
                case 2:
                    // Every flag is written as 0 or 1 for the RestoreDefault service call.
                    pullJSON.put("Network", 1);
                    pullJSON.put("Alarm", 1);
                    pullJSON.put("Account", 1);
                    pullJSON.put("OtherCfg", 1);
                    pullJSON.put("IoTReboot", 1);
                    break;
                //不恢复网络、告警、账户及其他配置
                case 1:
                    pullJSON.put("Network", 0);
                    pullJSON.put("Alarm", 0);
                    pullJSON.put("Account", 0);
                    pullJSON.put("OtherCfg", 0);
                    pullJSON.put("IoTReboot", 1);
                    break;
            }
        } catch (JSONException e) {
            // A JSON failure is only logged; the call below still runs with whatever flags were
            // put before the error.
            e.printStackTrace();
        }
        DeviceListController deviceListController = DeviceListController.getInstance();
        //呼叫設備恢復默認配置的方法
        boolean restoreDefault = deviceListController.aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, iotId, "RestoreDefault", pullJSON, this);
        // The loading view is shown only when the call was sent; CallBack dismisses it at the
        // start of the ALIYUNSERVICE_DEVICE_RESTOREDEFAULT case for every mode.
        if (restoreDefault) {
            LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, 0));
        }
    }
    /**
     * Takes the cloud id separately and sends only IoTReboot=1, leaving the other restore flags
     * out of the payload. It stores the bean, so for mode 1 or 2 CallBack unregisters the bean's
     * device id rather than the bundle's iotId.
     */
    public void restoreDefault(DeviceInfoBean deviceInfoBean, String iotId, int flagValue) {
        mFlagValue = flagValue;
        this.deviceInfoBean = deviceInfoBean;
        JSONObject pullJSON = new JSONObject();
        try {
           //恢复出厂设置
                    pullJSON.put("IoTReboot", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController deviceListController = DeviceListController.getInstance();
        //呼叫設備恢復默認配置的方法
        boolean restoreDefault = deviceListController.aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, iotId, "RestoreDefault", pullJSON, this);
        // Same loading view and result path as the other overload.
        if (restoreDefault) {
            LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, 0));
        }
    }
    /**
     * 获取验证码信息，其中包括hash码和验证码图片地址
     */
    public void getVerificationImageInfo() {
        // Goes through Model as a plain server request, not a cloud service call. The result
        // returns as GET_VERIFICATION_CODE_IMAGE_INFO, whose case stores the hash and image URL.
        Message message = Message.obtain(null, EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 1, 0, Model.peekInstance().getPoolObject());
        Model.peekInstance().request(message, this);
    }
    /**
     * 获取磁盘信息
     */
    public void getDiskInfo(String deviceId,String frmDiskMgr,String userData,int userDataByteCount) {
        // Builds the TransControlv2 pass-through envelope shared by the disk and video-manage
        // requests: TransType 1, Opt 1, the target in TransUrl, PayloadType 0 and the caller's
        // payload string.
        JSONObject pullJSON = new JSONObject();
        try {
            pullJSON.put("TransType", 1);
            pullJSON.put("Opt", 1);
            pullJSON.put("TransUrl", frmDiskMgr);
            pullJSON.put("PayloadType", 0);
            // PayloadLen is used exactly as the caller gives it; userData is not measured here, so
            // the caller must pass the length that matches the payload.
            pullJSON.put("PayloadLen", userDataByteCount);
            pullJSON.put("Payload",userData);
            DeviceListController deviceListController = DeviceListController.getInstance();
            // The boolean returned by the call is not checked, so the loading view below is posted
            // either way.
            deviceListController.aliyunService(EventType.GET_DISK_INFO_FOR_VIDEO, deviceId, "TransControlv2", pullJSON, this);
            // Tagged GET_DISK_INFO_FOR_VIDEO, which CallBack dismisses in the case it shares with
            // GET_DISK_INFO.
            LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_INFO_FOR_VIDEO, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 透传请求视频管理相关配置
     */
    public  void  getVideoManage(String deviceId,String ptzOptUrl,String userData,int userDataByteCount,int videoManageKey){
        // Same envelope as getDiskInfo. videoManageKey is both the service event code and the
        // loading tag, so the spinner is closed only when it is a code CallBack handles, such as
        // VIDEO_MANAGE_GET.
        JSONObject pullJSON = new JSONObject();
        try {
            pullJSON.put("TransType", 1);
            pullJSON.put("Opt", 1);
            pullJSON.put("TransUrl", ptzOptUrl);
            pullJSON.put("PayloadType", 0);
            pullJSON.put("PayloadLen", userDataByteCount);
            pullJSON.put("Payload", userData);
             DeviceListController deviceListController = DeviceListController.getInstance();
            deviceListController.aliyunService(videoManageKey, deviceId, "TransControlv2", pullJSON, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, videoManageKey, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 枪球机录像配置请求
     */
    public  void  getVideoManageForGunBall(String deviceId, JSONObject object){
        // The caller builds the whole RecordConfig payload; only the event code and device id are
        // added here, and any exception is caught and logged.
        try {
            DeviceListController deviceListController = DeviceListController.getInstance();
            deviceListController.aliyunService(EventType.VIDEO_MANAGE_GUN_BALL_GET, deviceId, "RecordConfig", object, this);
            LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.VIDEO_MANAGE_GUN_BALL_GET, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取nvr通道名称
     */
    public void getNvrChannelName(DeviceInfoBean deviceInfoBean){
        // data is the inner payload (Type 0, Dev 1, the bean's channel number, an empty Data
        // object), and json is the TransControlv2 envelope that carries it as a string.
        JSONObject data = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            data.put("Type",0);
            data.put("Dev",1);
            data.put("Ch",deviceInfoBean.getChannelNo());
            data.put("Data",new JSONObject());
            json.put("TransType", 1);
            json.put("Opt", 1);
            json.put("TransUrl", "frmDeviceChannelName");
            json.put("PayloadType", 0);
            // PayloadLen here is the character count of the serialized payload string.
            json.put("PayloadLen", data.toString().length());
            json.put("Payload", data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        DeviceListController deviceListController = DeviceListController.getInstance();
        // Sent to the parent device from getFatherDeviceId, not to the channel, and no loading
        // view is shown; CallBack forwards only a successful result, to the nickname editor.
        deviceListController.aliyunService(EventType.ALIYUNSERVICE_GET_NVR_CHANNEL_NAME, deviceInfoBean.getFatherDeviceId(), "TransControlv2", json, this);
    }

    /**
     * 设置通道名称
     */
    public void setNvrChannelName(String nickName,DeviceInfoBean deviceInfoBean){
        // Same envelope as getNvrChannelName but with Type 1, Opt 0, and Data holding
        // DeviceChannel with DeviceChanName and Enable 1.
        JSONObject data = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            data.put("Type",1);
            data.put("Dev",1);
            data.put("Ch",deviceInfoBean.getChannelNo());
            JSONObject data1 = new JSONObject();
            JSONObject data2 = new JSONObject();
            // The new name is the only user-supplied value in the payload.
            data2.put("DeviceChanName",nickName);
            data2.put("Enable",1);
            data1.put("DeviceChannel",data2);
            data.put("Data",data1);
            json.put("TransType", 1);
            json.put("Opt", 0);
            json.put("TransUrl", "frmDeviceChannelName");
            json.put("PayloadType", 0);
            // PayloadLen here counts bytes in the platform default charset. A name with multi-byte
            // characters therefore gives a value above the character count; an all-ASCII payload
            // gives the same number.
            json.put("PayloadLen", data.toString().getBytes().length);
            json.put("Payload", data.toString());
        } catch (Exception e) {
            // A JSON error is logged, and the request is still sent with the fields already set.
            e.printStackTrace();
        }

        DeviceListController deviceListController = DeviceListController.getInstance();
        // The result returns as ALIYUNSERVICE_SET_NVR_CHANNEL_NAME, where success needs a payload
        // Result of 0.
        deviceListController.aliyunService(EventType.ALIYUNSERVICE_SET_NVR_CHANNEL_NAME, deviceInfoBean.getFatherDeviceId(), "TransControlv2", json, this);
    }

    /**
     * 将分享设备删除
     */
    public void deleteSharedDevice(DeviceInfoBean deviceInfoBean) {
        // The controller sends the shared-device deletion. The DELETE_SHARED_DEVICE case reads the
        // main device id back from the request JSON and passes it on to deletChildDevice and
        // deletDevice.
        DeviceListController.getInstance().deleteSharedDevice(deviceInfoBean, this);
        // The loading view is posted right after the hand-off, whatever the controller did with
        // it.
        LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DELETE_SHARED_DEVICE, 0));
    }

    /**
     * 阿里云设备属性获取
     * @param iotId 设备id
     * @param what 请求码，随结果返回
     */
    public void getDeviceProperty(String iotId,int what) {
        // Stored before the request goes out, so the code is in the field when the result arrives;
        // the field, not a parameter, carries it to CallBack.
        getDeviceProperty = what;
        DeviceListController.getInstance().getDeviceProperty(iotId,this);
        // Tagged GET_DEVICE_PROPERTY; the result case sends a GET_DEVICE_PROPERTY message with
        // arg1 0 or 1 rather than a dismiss.
        LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DEVICE_PROPERTY, 0));
    }

    /**
     * 获取设备配置能力
     */
    public void getDeviceConfigAbility(DeviceInfoBean bean,int whereView){
        // Ch is fixed at 0 and whereView becomes ConfigType. A null bean sends an empty device id
        // instead of throwing.
        JSONObject json = new JSONObject();
        try {
            json.put("Ch", 0);
            json.put("ConfigType", whereView);
            DeviceListController deviceListController = DeviceListController.getInstance();
            deviceListController.aliyunService(EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN, bean==null?"":bean.getDeviceId(), "DeviceConfigAbility", json, this);
            // Loading is posted on the MainAcitivty channel, where CallBack also posts the
            // dismiss; the ability result itself goes to DeviceSettingFragment.
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The controller builds the whole request. The DEVICE_FIRMWARE_UPGRADE_REQUEST case returns a
     * FirmwareUpgradeBean on success, or the error string with arg1 1.
     */
    public void deviceFirmwareUpgradeRequest(String deviceId,String version,
                                             String buildDate,
                                             String md5,
                                             String firmwareUrl){
        DeviceListController.getInstance().deviceFirmwareUpgradeRequest(deviceId,version,buildDate,md5,firmwareUrl,this);
        // Tagged DEVICE_FIRMWARE_UPGRADE_REQUEST, which the result case dismisses before
        // reporting.
        LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 0));
    }

    /**
     * 请求升级
     */
    public void deviceFirmwareUpgradeCheck(String deviceId,String version,
                                           String buildDate,
                                           int fileSize,
                                           String md5,
                                           String firmwareUrl){
        // UpgradeFirmware payload: version, build date, file size, MD5 and download URL, passed
        // through unchanged.
        JSONObject json = new JSONObject();
        try {
            json.put("Version", version);
            json.put("BuildDate", buildDate);
            json.put("FileSize", fileSize);
            json.put("Md5", md5);
            json.put("FirmwareUrl", firmwareUrl);
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_FIRMWARE_UPGRADE_CHECK,deviceId,"UpgradeFirmware",json,this);
            LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 固件升级状态查询
     */
    public void deviceFirmwareUpgradeProgress(String deviceId){
        try {
            // Params are null because GetUpgradeProgress uses only the device id. No loading view
            // is shown or dismissed for progress queries.
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS,deviceId,"GetUpgradeProgress",null,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 修改昵称
     * @param deviceId 设备id或者guid
     * @param nickName 修改后的昵称
     */
    public boolean editNickName(String deviceId,String nickName) {
        // Returns the controller's boolean at once; any later response reaches CallBack, since
        // this object is passed as the callback.
        return DeviceListController.getInstance().editDeviceName(deviceId,nickName,this);
    }

    /**
     * 找回设备密码
     * @param deviceId 设备id
     * @param resetPswCode 找回凭据
     * @param resetPswCodeType 找回方式
     * @param verificationCode 验证码
     */
    public void findDevicePsw(String deviceId,String resetPswCode,int resetPswCodeType,String verificationCode) {
        // Goes through UserInfoController instead of the device controller; the result arrives as
        // TOOL_FIND_DEV_PSW.
        UserInfoController.getInstance().findDevicePassword(deviceId, resetPswCode, resetPswCodeType, verificationCode, this);
        LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.TOOL_FIND_DEV_PSW, 0));
    }



    /**
     * 获取硬盘信息
     *
     * @param deviceId 设备id
     */
    public void getDiskNVRInfo(String deviceId,String transUrl,String userData,int userDataByteCount,int  resultTag) {
        // Same TransControlv2 envelope as getDiskInfo, held in data here; resultTag is both the
        // service event code and the loading tag.
        JSONObject data = new JSONObject();
        try {
            data.put("TransType", 1);
            data.put("Opt", 1);
            data.put("TransUrl", transUrl);
            data.put("PayloadType", 0);
            data.put("PayloadLen", userDataByteCount);
            data.put("Payload", userData);
            DeviceListController deviceListController = DeviceListController.getInstance();
            // CallBack handles the result only if resultTag is a code it has a case for, such as
            // GET_DISK_NVR_INFO or GET_DISK_NVR_INFO_FOR_VIDEO; any other tag ends in the default
            // branch.
            deviceListController.aliyunService(resultTag, deviceId, "TransControlv2", data, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, resultTag, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取硬盘信息
     *
     * @param deviceId 设备id
     */
    public void getDiskInfoForUpdata(String deviceId,String transUrl,String userData,int userDataByteCount ) {
        // Fixed to GET_DISK_INFO_FOR_UPDATA; that case sends a result message only on success.
        JSONObject data = new JSONObject();
        try {
            data.put("TransType", 1);
            data.put("Opt", 1);
            data.put("TransUrl", transUrl);
            data.put("PayloadType", 0);
            data.put("PayloadLen", userDataByteCount);
            data.put("Payload", userData);
            DeviceListController deviceListController = DeviceListController.getInstance();
            deviceListController.aliyunService(EventType.GET_DISK_INFO_FOR_UPDATA, deviceId, "TransControlv2", data, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_INFO_FOR_UPDATA, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Single entry point for every response. msg.what is the event code given when the request was
     * made. Most cases treat arg1 0 as success, and a few test for arg1 1 as failure. msg.obj must
     * be the ParcelablePoolObject whose Bundle holds the original request and the success or error
     * payload.
     */
    @Override
    public void CallBack(Message msg) {
        // The cast assumes every response carries the pooled object; any other obj type throws
        // ClassCastException before the switch.
        ParcelablePoolObject object = (ParcelablePoolObject) msg.obj;
        Bundle data = object.getData();
        // Declared once and reused by the cases that read the original request back out of the
        // bundle.
        AliyunIoTRequest aliyunIoTRequest;
        switch (msg.what) {
            //修改设备名称
            case EventType.SET_DEVICE_NICKNAME:
                // On success the cached DeviceInfoBean, if the controller still holds one for this
                // id, gets the new name before the fragment is told, so screens reading the cache
                // see it at once.
                if (msg.arg1 == 0) {
                    aliyunIoTRequest = data.getParcelable("AliyunIoTRequest");
                    Map<String, Object> params = aliyunIoTRequest.getParams();
                    String iotID = (String) params.get("iotId");
                    DeviceListController deviceListController = DeviceListController.getInstance();
                    DeviceInfoBean deviceInfoBean = deviceListController.getDeviceInfoBean(iotID);
                    if(deviceInfoBean != null) {
                        // Read from the request params under lower-case nickName; a missing key
                        // gives null, which is then set as the cached name.
                        String nickname = (String) params.get("nickName");
                        deviceInfoBean.setDeviceNickName(nickname);
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SET_DEVICE_NICKNAME, 0, 0));
                } else {
                    // The error may be a plain string or a cloud response object; any other type,
                    // or none, leaves the message empty.
                    String errorMessage = "";
                    Object errorMsg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(errorMsg instanceof String){
                        errorMessage = (String) errorMsg;
                    }else if(errorMsg instanceof AliyunIoTResponse){
                        AliyunIoTResponse aliyunError = (AliyunIoTResponse) errorMsg;
                        errorMessage = aliyunError.getLocalizedMsg();
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SET_DEVICE_NICKNAME, 1, 0, errorMessage));
                }
                break;
            //设备属性获取结果
            case EventType.GET_DEVICE_PROPERTY:
                // Success needs arg1 0 and non-empty response data; otherwise control reaches the
                // failure message after the if.
                if(msg.arg1 == 0){
                    String jsonStr = ((AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)).getData();
                    if (!TextUtils.isEmpty(jsonStr)) {
                        Gson gson = new Gson();
                        // Gson maps the raw property JSON onto the cloud bean, which is then
                        // converted into the app's DevicePropertyBean.
                        AliyunDevicePropertyBean aliyunDevicePropertyBean = gson.fromJson(jsonStr, AliyunDevicePropertyBean.class);
                        DevicePropertyBean devicePropertyBean = new DevicePropertyBean();
                        devicePropertyBean.AliyunDevicePropertyBeanToDevicePropertyBean(aliyunDevicePropertyBean);
                        aliyunIoTRequest = data.getParcelable("AliyunIoTRequest");
                        Map<String, Object> params = aliyunIoTRequest.getParams();
                        String iotID = (String) params.get("iotId");
                        // The controller's cache is updated before the fragment is notified.
                        DeviceListController.getInstance().updataDeviceProperty(devicePropertyBean,iotID);
                        // Local copy of the field; it goes out as arg2 so the screen knows which
                        // caller asked.
                        int getDeviceProperty = this.getDeviceProperty;
                        LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 0, getDeviceProperty,devicePropertyBean));
                        // This break skips the failure message below; without it every success
                        // would also post arg1 1.
                        break;
                    }
                }
                // Reached on failure, and on success with empty data.
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0));
                break;
            // Server-side deletion result; on success the chain moves on to the unbind through
            // deletDevice.
            case EventType.DELET_DEVICE_TO_OUR_SERVICE:
                if (msg.arg1 == 0) {
                    // The counter is reset so the unbind step starts its own retries from zero.
                    resetConnect = 0;
                    String iotId = data.getString("iotId");
                    deletDevice(iotId);
                } else {
                    //接受失败，最多重试3次
                    if (msg.arg2 == HttpTypeSource.REQUEST_RESET_HTTP && resetConnect < 3) {
                        // Runs only when arg2 equals REQUEST_RESET_HTTP and fewer than three
                        // retries have run. Example: failures one to three raise resetConnect to
                        // 1, 2 and 3, and each schedules a new attempt after 3000 ms. A fourth
                        // failure finds 3 and gives up, so there are at most four attempts.
                        resetConnect += 1;
                        final String iotId = data.getString("iotId");
                        // new Handler() binds to the Looper of the thread running CallBack, so the
                        // retry runs on that thread; iotId is final so the Runnable can capture
                        // it.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Re-enters the request method, so a retry whose controller call
                                // is not sent is handled by its false-result branch.
                                deletDeviceToOurService(iotId);
                            }
                        }, 3000);
                    } else {
                        // Giving up closes the no-response loading view opened for the delete,
                        // resets the counter and toasts whichever error form came back.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW_NORESPONSEBACK, EventType.DELETE_DEVICE_TYPE, 0));
                        resetConnect = 0;
                        Object errorMsg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        if(errorMsg instanceof String){
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsg);
                        }else if(errorMsg instanceof AliyunIoTResponse){
                            AliyunIoTResponse errorMsgAiliyun = (AliyunIoTResponse) errorMsg;
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), errorMsgAiliyun.getLocalizedMsg());
                        }
                    }
                }
                break;
            // Disk results always dismiss the loading view first, then forward the success payload
            // parcel, or on failure an arg1 1 message and a cloud-error toast. Both codes share
            // this handling but keep their own what in the forwarded message.
            case EventType.GET_DISK_INFO_FOR_VIDEO:
            case EventType.GET_DISK_INFO:
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment",
                        Message.obtain(null,EventType.DISMISS_LOADING_VIEW,msg.what ,0));
                if (msg.arg1 == 0) {
                    // The payload parcel is forwarded as is; the screen parses it.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment",
                            Message.obtain(null,msg.what,0 ,0,data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment",
                            Message.obtain(null,msg.what,1 ,0));
                    // The failure toast appears only when an error payload is present.
                    AliyunIoTResponse errorMsgAiliyun = (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(errorMsgAiliyun!=null){
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(),errorMsgAiliyun);
                    }
                }
                break;
            // Same handling as the disk pair above, for the NVR disk codes.
            case EventType.GET_DISK_NVR_INFO_FOR_VIDEO:
            case EventType.GET_DISK_NVR_INFO:
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // The forwarded what is the incoming code, so the two NVR variants stay apart.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, msg.what, 0, 0,data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, msg.what, 1, 0));
                    AliyunIoTResponse errorMsgAiliyun = (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(errorMsgAiliyun!=null){
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(),errorMsgAiliyun);
                    }
                }
                break;

            // Gun-ball and regular video-manage results share the disk pattern; because the
            // forwarded message keeps msg.what, the screen can tell them apart.
            case EventType.VIDEO_MANAGE_GUN_BALL_GET:
            case EventType.VIDEO_MANAGE_GET:
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment",
                            Message.obtain(null,
                                    msg.what, 0, 0,
                                    data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment",
                            Message.obtain(null, msg.what, 1, 0));
                    AliyunIoTResponse errorMsgAiliyun =
                            (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorMsgAiliyun != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), errorMsgAiliyun);
                    }
                }
                break;
            //设备重启结果
            case EventType.ALIYUNSERVICE_DEVICE_RESET:
                // Dismissed for both outcomes, since resetDevice showed it only after a sent
                // request.
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESET, 0));
                if (msg.arg1 == 0) {
                    // Success asks the device list to refresh later, toasts, then echoes arg1 and
                    // arg2 to the settings screen; failure only toasts.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_reset_success));
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_RESET, msg.arg1, msg.arg2));
                } else {
                    AliyunIoTResponse errorMsgAiliyun = (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(errorMsgAiliyun != null){
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(),errorMsgAiliyun);
                    }
                }
                break;
            //获取设备配置能力
            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN:
                // The dismiss goes to the MainAcitivty channel, where getDeviceConfigAbility
                // showed the loading view.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // The ConfigAbilityBean parcel is forwarded to the settings screen as the
                    // message obj.
                    ConfigAbilityBean configAbilityBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, msg.what, 0, 0,configAbilityBean));
                }else{
                    AliyunIoTResponse errorMsg = (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // Errors with code 2000 are not toasted, and every failure still sends arg1 1
                    // to the fragment.
                    if(errorMsg != null && errorMsg.getCode() != 2000) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), errorMsg.getLocalizedMsg());
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, msg.what, 1, 0));
                }
                break;
            //获取验证码图片信息
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
                // The dismiss goes to the MainAcitivty channel.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 0));
                if (msg.arg1 == 0) {
                    VerificationCodeImageInfoBean forgetData = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (forgetData != null) {
                        // Stores the hash and URL joined by FileNameUtils.FILE_NAME_INTERVAL under
                        // key imageInfo, so readers must split on that separator. The fragment
                        // then gets a bare success notice with a null obj; a null bean sends no
                        // notice.
                        SharedPreferencesUtils.setSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo",forgetData.getHash() + FileNameUtils.FILE_NAME_INTERVAL +forgetData.getUrl());
                        LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 0, 0, null));
                    }
                } else {
                    String errorMsg;
                    // Bundle.getInt returns 0 for a missing key. A positive code is mapped to text
                    // through HttpErrorCodeUtils, and zero or a negative code falls back to the
                    // raw error string.
                    int errorCode = data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    if (errorCode > 0) {
                        errorMsg = HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    } else {
                        errorMsg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    // Failures are only toasted; the fragment gets no failure message for this
                    // code.
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),errorMsg);
                }
                break;
            //设备离线
            case EventType.DEVICE_OFFLINE:
                // Needs no payload: a toast and a bare DEVICE_OFFLINE message, with arg1
                // unchecked.
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                        SeeApplication.getResourcesContext().getResources().getString(
                                R.string.device_offline));
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment",
                        Message.obtain(null, EventType.DEVICE_OFFLINE));
                break;
            //删除设备结果
            case EventType.UNBIND_ACCOUNT_DEVICE:
                // Unbind result. Success closes the delete loading view, resets the counter and,
                // for a non-empty iotId, drops the device's alarms and cached info. After success
                // or a final failure the original msg is forwarded unchanged to the settings
                // screen; a scheduled retry skips that forward through its break.
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW_NORESPONSEBACK, EventType.DELETE_DEVICE_TYPE, 0));
                    resetConnect = 0;
                    // The id comes from the request parcel here, while the retry path reads iotId
                    // from the bundle entry.
                    aliyunIoTRequest = data.getParcelable("AliyunIoTRequest");
                    String iotId = (String) aliyunIoTRequest.getParams().get("iotId");
                    if (!TextUtils.isEmpty(iotId)) {
                        // Alarms are cleared before the cached device info is removed.
                        AlarmController.getInstance().deviceDelete(iotId);
                        DeviceListController.getInstance().removeDeviceInfoBean(iotId);
                    }
                } else {
                    //接受失败，最多重试3次
                    if (msg.arg2 == HttpTypeSource.REQUEST_RESET_HTTP && resetConnect < 3) {
                        // Same three-retry limit and 3000 ms delay as the server-side deletion
                        // step, using the same resetConnect.
                        resetConnect += 1;
                        final String iotId = data.getString("iotId");
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Retries go through deletDevice, so the next result returns here
                                // again.
                                deletDevice(iotId);
                            }
                        }, 3000);
                        break;
                    }
                    // A final failure closes the no-response loading view and toasts the error in
                    // whichever form it came.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW_NORESPONSEBACK, EventType.DELETE_DEVICE_TYPE, 0));
                    Object errorMsg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(errorMsg instanceof String){
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsg);
                    }else if(errorMsg instanceof AliyunIoTResponse){
                        AliyunIoTResponse errorMsgAiliyun = (AliyunIoTResponse) errorMsg;
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), errorMsgAiliyun.getLocalizedMsg());
                    }
                }
                //将原消息转发给设置页面
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", msg);
                break;
            //恢复默认参数结果
            case EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT:
                // Dismissed for every mode before the stored mode decides what follows.
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, 0));
                // Mode 0 reports the outcome to the user. Modes 1 and 2 go on to server-side
                // deletion whatever arg1 says, so the device is unregistered even when the restore
                // call failed. Any other mode does nothing more.
                if (mFlagValue == 0) {
                    if (msg.arg1 == 0) {
                        // Success asks the list for a delayed refresh, toasts, and echoes arg1 and
                        // arg2 to the settings screen.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_restore_default_success));
                        LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, msg.arg1, msg.arg2));
                    } else {
                        AliyunIoTResponse errorMsgAiliyun = (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        if(errorMsgAiliyun != null){
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),errorMsgAiliyun.getLocalizedMsg());
                        }
                    }
                } else if (mFlagValue == 2 || mFlagValue == 1) {
                    String iotId = data.getString("iotId");
                    // Uses the stored bean's id when the three-argument overload set one,
                    // otherwise the iotId in the result bundle.
                    deletDeviceToOurService(deviceInfoBean!=null?deviceInfoBean.getDeviceId():iotId);
                }
                break;
            case EventType.ALIYUNSERVICE_GET_NVR_CHANNEL_NAME:
                // Only success is forwarded, to EditDeviceNickNameFragment; failures send no
                // message.
                if (msg.arg1 == 0) {
                    ChannelNvrName channelNvrName = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("EditDeviceNickNameFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_NVR_CHANNEL_NAME, msg.arg1, 0, channelNvrName));
                }
                break;
            case EventType.ALIYUNSERVICE_SET_NVR_CHANNEL_NAME:
                // Success here means arg1 0 and a payload Result of exactly 0. That toasts
                // success, asks the preview to refresh channel info, and breaks out.
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_SET_NVR_CHANNEL_NAME, 0));
                if (msg.arg1 == 0) {
                    OSDPayloadBean osdPayloadBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // A null or non-zero Result skips this block and reaches the generic
                    // set-failed toast at the end of the case.
                    if (osdPayloadBean.getResult() != null && osdPayloadBean.getResult() == 0) {
                        ToastUtils.getToastUtils().
                                showToast(AApplication.getInstance(),
                                        SeeApplication.getResourcesContext().
                                                getResources().getString(R.string.SET_SUCCESS));
                        LiveDataBusController.getInstance().sendBusMessage("PreviewFragment", Message.obtain(null, EventType.UPDATA_CHANNEL_INFO));
                        break;
                    }
                } else if (TextUtils.isEmpty(data.getString("ailyunServiceRequest"))) {
                    // For a failure with no ailyunServiceRequest string in the bundle
                    // (TextUtils.isEmpty is true for null), the returned error text is shown: a
                    // String as is, any other value as a cloud response.
                    Object errorMsg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(errorMsg instanceof String){
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsg);
                    }else {
                        AliyunIoTResponse errorMsgAiliyun = (AliyunIoTResponse) errorMsg;
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), errorMsgAiliyun.getLocalizedMsg());
                    }
                    break;
                }
                // Reached by a success with a bad Result, or by a failure whose bundle holds
                // ailyunServiceRequest.
                ToastUtils.getToastUtils().
                        showToast(AApplication.getInstance(),
                                SeeApplication.getResourcesContext().
                                        getResources().getString(R.string.set_failed));
                break;
            //删除子设备
            case EventType.DELETE_SHARED_DEVICE:
                // Only arg1 1 counts as failure here; any other value takes the success path.
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 1) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG));
                } else {
                    try {
                        // The original request JSON, kept under httpRequest, supplies the main
                        // device id from info[0].mainId.
                        String devicePropertyJSONStr = data.getString("httpRequest");
                        JSONObject json = new JSONObject(devicePropertyJSONStr);
                        JSONArray info = json.getJSONArray("info");
                        JSONObject infoItem = info.getJSONObject(0);
                        String nvrId = infoItem.getString("mainId");
                        if (!TextUtils.isEmpty(nvrId)) {
                            // Child entries are passed on first, then the main device goes to
                            // deletDevice with this object as callback.
                            DeviceListController.getInstance().deletChildDevice(nvrId);
                            DeviceListController.getInstance().deletDevice(nvrId, this);
                        }
                    } catch (JSONException e) {
                        // A parse error skips those steps, but the success message below is still
                        // sent.
                        e.printStackTrace();
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null,
                            EventType.DELETE_SHARED_DEVICE, 0, 0));
                }
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST:
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // A failure carries a plain error string under the error key, forwarded as the
                // message obj; a success forwards the FirmwareUpgradeBean parcel.
                if (msg.arg1 == 1) {
                    String errorMsg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 1, 0,errorMsg));
                }else{
                    FirmwareUpgradeBean firmwareUpgradeBean = (FirmwareUpgradeBean) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 0, 0,firmwareUpgradeBean));
                }
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_CHECK:
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 0));
                // A failed check toasts the cloud error when present and sends arg1 1; a success
                // forwards the FirmwareUpgradeCheckBean.
                if (msg.arg1 == 1) {
                    AliyunIoTResponse errorMsg = (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorMsg != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),errorMsg.getLocalizedMsg());
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 1, 0));
                }else{
                    FirmwareUpgradeCheckBean firmwareUpgradeCheckBean = (FirmwareUpgradeCheckBean) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 0, 0,firmwareUpgradeCheckBean));
                }
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS:
                // A progress failure sends a bare arg1 1 message and a success sends the
                // FirmwareUpgradeProgressBean; neither touches a loading view.
                if (msg.arg1 == 1) {
                    AliyunIoTResponse errorMsg = (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 1, 0));
                }else{
                    FirmwareUpgradeProgressBean firmwareUpgradeProgressBean = (FirmwareUpgradeProgressBean) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0, 0,firmwareUpgradeProgressBean));
                }
                break;
            case EventType.GET_DISK_INFO_FOR_UPDATA:
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // Unlike the other disk cases, a failure here sends no result message; the screen
                // gets only the dismiss and the toast.
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.GET_DISK_INFO_FOR_UPDATA, 0, 0, data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse errorMsgAiliyun = (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if(errorMsgAiliyun != null){
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(),errorMsgAiliyun);
                    }
                }
                break;
            //找回设备密码结果
            case EventType.TOOL_FIND_DEV_PSW:
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.TOOL_FIND_DEV_PSW, 0));
                // Success sends a bare success message and toasts the show-message text from the
                // result body.
                if (msg.arg1 == 0) {
                    FindDevPswResultBean findDevPswResultBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.TOOL_FIND_DEV_PSW, 0, 0));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), findDevPswResultBean.getBody().getShowMessage());
                } else {
                    String errorMsg;
                    // A positive error code is turned into text, and a zero or missing code falls
                    // back to the message; the failure message sends the code itself as arg2.
                    if (data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) > 0) {
                        errorMsg = HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    } else {
                        errorMsg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.TOOL_FIND_DEV_PSW, 1, data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE)));
                }
                break;
            // Codes with no case here are ignored.
            default:
                break;
        }
    }
}
