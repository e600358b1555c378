/*
 * Turns the JSON reply to a device request into a Parcelable result bean, and picks both the bean
 * type and the way of parsing from an integer event type. Most replies take one of three routes.
 * In the first, Gson reads the whole text into a bean. In the second, a ResultCode/Payload
 * envelope is read first and its Payload string is read again as a second JSON document. In the
 * third, the envelope is opened by hand with Gson's JsonObject and org.json to reach a nested Data
 * object. Some routes post-process the bean before returning it, for example by parsing schedules,
 * building maps or collecting ability flags. A type with no case, or a reply that fails a route's
 * checks, yields null, so callers must handle a null result.
 */
package com.galrafen.yun.util;

import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmConfigBean;
import com.galrafen.yun.bean.AlarmGeneralConfigBean;
import com.galrafen.yun.bean.AlarmGetBean;
import com.galrafen.yun.bean.AliyunBaseInfoAbilityBean;
import com.galrafen.yun.bean.AliyunChannelAbilityBean;
import com.galrafen.yun.bean.AliyunChannelEncodeBean;
import com.galrafen.yun.bean.AliyunDeviceAbilityBean;
import com.galrafen.yun.bean.AliyunLiveViewAbilityBean;
import com.galrafen.yun.bean.AliyunRecordFileList;
import com.galrafen.yun.bean.AudioBean;
import com.galrafen.yun.bean.AudioCfgLinkConfigBean;
import com.galrafen.yun.bean.AudioCfgLinkConfigPersonBean;
import com.galrafen.yun.bean.AutomaticMaintenanceBean;
import com.galrafen.yun.bean.BaseConfigBean;
import com.galrafen.yun.bean.BaseInfoAbilityBean;
import com.galrafen.yun.bean.ChIsBroadcastTalkBean;
import com.galrafen.yun.bean.ChannelAbilityBean;
import com.galrafen.yun.bean.ChannelEcondeAbilityBean;
import com.galrafen.yun.bean.ChannelListBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.ChannelNvrName;
import com.galrafen.yun.bean.ConfigAbilityBean;
import com.galrafen.yun.bean.Cruise;
import com.galrafen.yun.bean.CruiseListBean;
import com.galrafen.yun.bean.DaylightSavingTimeBean;
import com.galrafen.yun.bean.DeviceAbilityBean;
import com.galrafen.yun.bean.DeviceBaseInfoBean;
import com.galrafen.yun.bean.DeviceConfigAbilityBean;
import com.galrafen.yun.bean.DeviceSetConfigBean;
import com.galrafen.yun.bean.Disk4NVRParam;
import com.galrafen.yun.bean.DiskFormatProgress4NVRBean;
import com.galrafen.yun.bean.DiskFormatProgressBean;
import com.galrafen.yun.bean.DiskParam;
import com.galrafen.yun.bean.DriveConfigBallBean;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.bean.EbikeParam;
import com.galrafen.yun.bean.FacePicBean;
import com.galrafen.yun.bean.FirmwareChildProgressBean;
import com.galrafen.yun.bean.FirmwareChildSupportBean;
import com.galrafen.yun.bean.FirmwareUpgradeCheckBean;
import com.galrafen.yun.bean.FirmwareUpgradeProgressBean;
import com.galrafen.yun.bean.GB28181ConfigBean;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.bean.GuardBean;
import com.galrafen.yun.bean.GunBallOSDBean;
import com.galrafen.yun.bean.IpcOSDBean;
import com.galrafen.yun.bean.LensConfigBean;
import com.galrafen.yun.bean.LightCfgLinkConfigBean;
import com.galrafen.yun.bean.LightCfgLinkConfigPersonBean;
import com.galrafen.yun.bean.LightConfigResultBean;
import com.galrafen.yun.bean.LightStrategyBean;
import com.galrafen.yun.bean.LinkageCfgLinkConfigBean;
import com.galrafen.yun.bean.LinkageCfgLinkConfigPersonBean;
import com.galrafen.yun.bean.LiveViewAbilityBean;
import com.galrafen.yun.bean.MicrophoneVolumeBean;
import com.galrafen.yun.bean.MinorModeBean;
import com.galrafen.yun.bean.MirrorFlipbean;
import com.galrafen.yun.bean.MotionDetectionBean;
import com.galrafen.yun.bean.NVRChildDeviceInfoBean;
import com.galrafen.yun.bean.NetCardCollectionBean;
import com.galrafen.yun.bean.NetCardInfoBean;
import com.galrafen.yun.bean.NotDisturbBean;
import com.galrafen.yun.bean.NvrOSDBean;
import com.galrafen.yun.bean.OSDPayloadBean;
import com.galrafen.yun.bean.OneKeyDriveBean;
import com.galrafen.yun.bean.OsdConfigBean;
import com.galrafen.yun.bean.OsdLatticeBean;
import com.galrafen.yun.bean.PTZ2Bean;
import com.galrafen.yun.bean.PersonBean;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.bean.PersonResultBean;
import com.galrafen.yun.bean.PersonSoundBean;
import com.galrafen.yun.bean.PreQueryRecordListBean;
import com.galrafen.yun.bean.QueryByMonthBean;
import com.galrafen.yun.bean.QueryMessageStatusBean;
import com.galrafen.yun.bean.RecordPlanBean;
import com.galrafen.yun.bean.ResultBean;
import com.galrafen.yun.bean.RtmpConfigBean;
import com.galrafen.yun.bean.SmartLinkAreaBean;
import com.galrafen.yun.bean.SmartLinkAreaForMotionDetectBean;
import com.galrafen.yun.bean.SmartLinkAreaForPersonDetectBean;
import com.galrafen.yun.bean.SmartLinkAreaForTraverseDetectBean;
import com.galrafen.yun.bean.SmartLinkAreaForVideoHideBean;
import com.galrafen.yun.bean.SoundConfigBallBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.bean.TrajectoryBean;
import com.galrafen.yun.bean.TransControlv2ResultBean;
import com.galrafen.yun.bean.UsageSceneBean;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.bean.VideoPersonBean;
import com.galrafen.yun.bean.VideoeffectBean;
import com.galrafen.yun.bean.VideohideBean;
import com.galrafen.yun.bean.VoiceAlarmLinkBean;
import com.galrafen.yun.bean.VoiceConfigBean;
import com.galrafen.yun.bean.VoiceLinkTimeBean;
import com.galrafen.yun.bean.WifIChangeBean;
import com.galrafen.yun.bean.WifiLightConfigResultBean;
import com.galrafen.yun.bean.struct.GetDriveResultBean;
import com.galrafen.yun.other.SeeApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state besides the log tag. Each call to the parser builds its own Gson, JsonParser and
 * org.json objects, so calls do not depend on one another or on call order.
 */
public class AliyunServiceUtil {

    /**
     * Tag for some of the Log.e calls below. Many cases log under other literal tags instead, so
     * searching the log by this tag alone misses most of the reply dumps.
     */
    public static final String TAG = "AliyunServiceUtil";

    /**
     * Dispatches on type and returns the parsed bean, or null when no case matches or the reply
     * fails a case's checks. Only three cases let JSONException escape: SET_FULL_RECOVERY,
     * SET_SIMPLE_RECOVERY and SET_CHANNEL_RESTART, which call org.json outside a try. The other
     * org.json uses catch it locally and leave the result null. Gson parse errors are unchecked
     * and are caught only in GET_CRUISE and SET_OSD_FOR_LATTICE, so malformed text usually reaches
     * the caller as a runtime exception.
     */
    public static Parcelable resultFromat(int type, String json) throws JSONException {
        // Stays null unless a case assigns it. The alarm-link, alarm-config and alarm-area cases
        // return directly from inside the switch and never use this variable.
        Parcelable resultBean = null;
        switch (type) {
            case EventType.ALIYUNSERVICE_GET_LIVEVIEWABILITY:
                // Gson first reads the reply in the raw service shape. The next two lines then
                // build the app-side LiveViewAbilityBean, which copies itself from that raw bean,
                // so later code sees only the converted type.
                AliyunLiveViewAbilityBean aliyunLiveViewAbilityBean = new Gson().fromJson(json, AliyunLiveViewAbilityBean.class);
                LiveViewAbilityBean liveViewAbilityBean = new LiveViewAbilityBean();
                liveViewAbilityBean.aliyunLiveViewAbilityBeanToLiveViewAbilityBean(aliyunLiveViewAbilityBean);
                resultBean = liveViewAbilityBean;
                break;

            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY:
                AliyunDeviceAbilityBean aliyunDeviceAbilityBean = new Gson().fromJson(json, AliyunDeviceAbilityBean.class);
                // Gson returns null for empty input. In that case the result stays null, rather
                // than becoming an empty DeviceAbilityBean.
                if (aliyunDeviceAbilityBean != null) {
                    DeviceAbilityBean deviceAbilityBean = new DeviceAbilityBean();
                    deviceAbilityBean.AliyunDeviceAbilityBeanToDeviceAbilityBean(aliyunDeviceAbilityBean);
                    resultBean = deviceAbilityBean;
                }
                break;
            case EventType.ALIYUNSERVICE_GET_BASEINFOABILITY:
                AliyunBaseInfoAbilityBean aliyunBaseInfoAbilityBean = new Gson().fromJson(json, AliyunBaseInfoAbilityBean.class);
                if (aliyunBaseInfoAbilityBean != null) {
                    BaseInfoAbilityBean baseInfoAbilityBean = new BaseInfoAbilityBean();
                    // The conversion copies the raw base-info ability into the app-side bean, the
                    // same two-step pattern used for live-view and device ability.
                    baseInfoAbilityBean.AliyunBaseInfoAbilityBeanToBaseInfoAbilityBean(aliyunBaseInfoAbilityBean);
                    resultBean = baseInfoAbilityBean;
                }
                break;
            // Both base-info types, including the test variant, are read straight into
            // DeviceBaseInfoBean with no envelope check and no post-processing.
            case EventType.ALIYUNSERVICE_GET_BASEINFO:
            case EventType.ALIYUNSERVICE_GET_BASEINFO_TEST:
                resultBean = new Gson().fromJson(json, DeviceBaseInfoBean.class);
                break;
            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO:
                resultBean = new Gson().fromJson(json, ChannelListInfoBean.class);
                break;
            // All four encode-set types, main or child stream with or without the _EXCEPTION
            // suffix, read the reply into the same AliyunChannelEncodeBean. The type only tells
            // the caller which request the reply belongs to.
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN_EXCEPTION:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD_EXCEPTION:
                resultBean = new Gson().fromJson(json, AliyunChannelEncodeBean.class);
                break;
            // The three channel-ability types convert the raw bean into ChannelAbilityBean in the
            // same two steps as live-view ability.
            case EventType.ALIYUNSERVICE_GET_CHANNELABILITY:
            case EventType.ALIYUNSERVICE_GET_CHANNELABILITY_EXCEPTION:
            case EventType.ALIYUNSERVICE_GET_CHANNELABILITY_EXCEPTION2:
                AliyunChannelAbilityBean aliyunChannelAbilityBean = new Gson().fromJson(json, AliyunChannelAbilityBean.class);
                ChannelAbilityBean channelAbilityBean = new ChannelAbilityBean();
                channelAbilityBean.aliyunChannelAbilityBeanToChannelAbilityBean(aliyunChannelAbilityBean);
                resultBean = channelAbilityBean;
                break;
            case EventType.ALIYUNSERVICE_GET_NETCARD_LIST_INFO:
                resultBean = new Gson().fromJson(json, NetCardInfoBean.class);
                break;
            case EventType.ALIYUNSERVICE_GET_NETCARD_LIST_COLLECTION:
                resultBean = new Gson().fromJson(json, NetCardCollectionBean.class);
                break;
            // Plain and time-slice record-list queries share AliyunRecordFileList. The result is
            // the raw bean, with no conversion step.
            case EventType.GET_RECORD_LIST:
            case EventType.TIME_SLICE_GET_RECORD_LIST:
                AliyunRecordFileList aliyunRecordFileList = new Gson().fromJson(json, AliyunRecordFileList.class);
                resultBean = aliyunRecordFileList;
                break;
            case EventType.ALIYUNSERVICE_DEVICE_RECORDING_PLAN:
                RecordPlanBean recordPlanBean = new Gson().fromJson(json, RecordPlanBean.class);
                // parseRecordSched runs only when the bean exists and carries a non-empty
                // RecordSched string. A reply without a schedule string is returned as read, with
                // nothing parsed.
                if (recordPlanBean != null && !TextUtils.isEmpty(recordPlanBean.getRecordSched())) {
                    recordPlanBean.parseRecordSched();
                }
                resultBean = recordPlanBean;
                break;
            case EventType.ALIYUNSERVICE_GET_TIME_SET_INFO:
                resultBean = new Gson().fromJson(json, TimeSetBean.class);
                break;
            case EventType.GET_SCENE_CONFIG:
            case EventType.SET_SCENE_CONFIG:
                // Get and set scene replies share UsageSceneBean. The whole reply text is logged
                // after parsing, under the class tag.
                UsageSceneBean usageSceneBean = new Gson().fromJson(json, UsageSceneBean.class);
                resultBean = usageSceneBean;
                Log.e(TAG, "====GET_SCENE_CONFIG====" + json);
                break;
            case EventType.GET_DEVICE_CHANNEL_LIST:
            case EventType.GET_CHANNEL_SEARCH:
                // Fetching the channel list and searching channels both read ChannelListBean
                // directly from the reply, with no envelope check.
                resultBean = new Gson().fromJson(json, ChannelListBean.class);
                Log.e(TAG, "====GET_DEVICE_CHANNEL_LIST====" + json);
                break;
            case EventType.PRESET_GET_NEW:
                // The reply for this type is the inner data object itself, read as
                // PTZ2Bean.DataDTO. PRESET_GET further down unwraps a Payload envelope and reads a
                // full PTZ2Bean instead.
                resultBean = new Gson().fromJson(json, PTZ2Bean.DataDTO.class);
                break;
            case EventType.OSD_CONFIG_GET:
                // Envelope route. The reply is read as TransControlv2ResultBean. Only when it is
                // non-null, its ResultCode is 0 and its Payload string is non-empty is that
                // Payload parsed again as OsdConfigBean. Example:
                // {"ResultCode":0,"Payload":"{...}"} gives an OsdConfigBean, while ResultCode 3 or
                // an empty Payload leaves the result null. Every later case that reads
                // TransControlv2ResultBean repeats some or all of these three checks.
                TransControlv2ResultBean transControlv2ResultBean3 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean3 != null && transControlv2ResultBean3.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean3.getPayload())) {
                    resultBean = new Gson().fromJson(transControlv2ResultBean3.getPayload(), OsdConfigBean.class);
                }
                // The raw reply is logged whether or not the payload was parsed, so a null result
                // can be traced back to its text.
                Log.e("======OSD_CONFIG======", "OSD_CONFIG_GET===" + json);
                break;
            case EventType.ALARM_CONFIG_GET:
                // Same envelope checks as OSD_CONFIG_GET. The accepted Payload becomes an
                // AlarmConfigBean.
                TransControlv2ResultBean transControlv2ResultBean1 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean1 != null && transControlv2ResultBean1.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean1.getPayload())) {
                    resultBean = new Gson().fromJson(transControlv2ResultBean1.getPayload(), AlarmConfigBean.class);
                }
                Log.e("wy", "ALARM_CONFIG_GET===" + json);
                break;
            // Disk info requested for video and plain disk info share DiskParam behind the same
            // envelope checks.
            case EventType.GET_DISK_INFO_FOR_VIDEO:
            case EventType.GET_DISK_INFO:
                TransControlv2ResultBean transControlv2ResultBean4 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean4 != null && transControlv2ResultBean4.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean4.getPayload())) {
                    resultBean = new Gson().fromJson(transControlv2ResultBean4.getPayload(), DiskParam.class);
                }
                Log.e("wy", "GET_DISK_INFO===" + json);
                break;
            case EventType.GET_ALARM_SUPPORT:
                TransControlv2ResultBean transControlv2ResultBean5 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean5 != null && transControlv2ResultBean5.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean5.getPayload())) {
                    try {
                        String payload = transControlv2ResultBean5.getPayload();
                        // The payload is walked by hand: a Data object is required, and its
                        // DeviceTypeString is read with optString. A missing Data throws
                        // JSONException, which is caught below and leaves the result null.
                        JSONObject object = new JSONObject(payload);
                        JSONObject dataObject = object.getJSONObject("Data");
                        String deviceTypeString = dataObject.optString("DeviceTypeString");
                        // The support flag is a substring test. Example: DeviceTypeString
                        // "ipc_guard_x" gives a ResultBean with code 1. Any other value gives no
                        // bean at all, so callers tell "not supported" apart only by a null
                        // result.
                        if (!TextUtils.isEmpty(deviceTypeString) && deviceTypeString.contains("ipc_guard")) {
                            resultBean = new ResultBean();
                            ((ResultBean) resultBean).setCode(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.e("wy", "GET_ALARM_SUPPORT===" + json);
                break;
            case EventType.GET_ALARM_TYPE:
                TransControlv2ResultBean transControlv2ResultBean6 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean6 != null && transControlv2ResultBean6.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean6.getPayload())) {
                    resultBean = new Gson().fromJson(transControlv2ResultBean6.getPayload(), AlarmGetBean.class);
                }
                Log.e("wy", "GET_ALARM_TYPE===" + json);
                break;
            case EventType.SET_ALARM_ON:
                TransControlv2ResultBean transControlv2ResultBean7 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean7 != null && transControlv2ResultBean7.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean7.getPayload())) {
                    // This branch is entered only when getResultCode() returned 0, so the code
                    // copied into the ResultBean is that checked value. A failed envelope yields
                    // null, not a ResultBean with a non-zero code.
                    resultBean = new ResultBean();
                    ((ResultBean) resultBean).setCode(transControlv2ResultBean7.getResultCode());
                }
                Log.e("wy", "SET_ALARM_ON===" + json);
                break;
            case EventType.SET_ALARM_OFF:
                TransControlv2ResultBean transControlv2ResultBean9 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean9 != null && transControlv2ResultBean9.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean9.getPayload())) {
                    // Same rule as SET_ALARM_ON: a ResultBean appears only for a zero ResultCode
                    // with a non-empty Payload.
                    resultBean = new ResultBean();
                    ((ResultBean) resultBean).setCode(transControlv2ResultBean9.getResultCode());
                }
                Log.e("wy", "SET_ALARM_OFF===" + json);
                break;
            case EventType.SET_DISK_FORMAT:
            case EventType.SET_DISK_NVR_FORMAT:
                try {
                    // No ResultCode check here. The Payload key is read directly with org.json,
                    // and a reply without it throws JSONException, which is caught and leaves the
                    // result null. Gson reads the payload into OSDPayloadBean, and setHeaderResult
                    // is then called on that bean before it is returned.
                    JSONObject object1 = new JSONObject(json);
                    String payload = object1.getString("Payload");
                    resultBean = new Gson().fromJson(payload, OSDPayloadBean.class);
                    ((OSDPayloadBean) resultBean).setHeaderResult();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("wy", "SET_DISK_NVR_FORMAT===" + json);
                break;
            case EventType.GET_DISK_NVR_PROGRESS:
                TransControlv2ResultBean transControlv2ResultBean8 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean8 != null && transControlv2ResultBean8.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean8.getPayload())) {
                    // The NVR format progress uses DiskFormatProgress4NVRBean, while
                    // GET_DISK_PROGRESS below uses DiskFormatProgressBean. The two progress types
                    // are not interchangeable.
                    resultBean = new Gson().fromJson(transControlv2ResultBean8.getPayload(), DiskFormatProgress4NVRBean.class);
                }
                Log.e("wy", "GET_DISK_NVR_PROGRESS===" + json);
                break;
            case EventType.GET_DISK_PROGRESS:
                TransControlv2ResultBean transControlv2ResultBean10 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean10 != null && transControlv2ResultBean10.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean10.getPayload())) {
                    resultBean = new Gson().fromJson(transControlv2ResultBean10.getPayload(), DiskFormatProgressBean.class);
                }
                break;
            // Three NVR disk-info requests, for video, for update and plain, share Disk4NVRParam
            // behind the envelope checks.
            case EventType.GET_DISK_NVR_INFO_FOR_VIDEO:
            case EventType.GET_DISK_INFO_FOR_UPDATA:
            case EventType.GET_DISK_NVR_INFO:
                TransControlv2ResultBean transControlv2ResultBean11 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean11 != null && transControlv2ResultBean11.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean11.getPayload())) {
                    resultBean = new Gson().fromJson(transControlv2ResultBean11.getPayload(), Disk4NVRParam.class);
                }
                Log.e("wy", "GET_DISK_NVR_INFO===" + json);
                break;
            case EventType.ALIYUNSERVICE_GET_WIFIINFO:
                // The Wi-Fi info reply is read as WifIChangeBean directly, without an envelope.
                resultBean = new Gson().fromJson(json, WifIChangeBean.class);
                Log.e("wy", "ALIYUNSERVICE_GET_WIFIINFO===" + json);
                break;
            case EventType.ALIYUNSERVICE_CHANGE_WIFI:
                // The Wi-Fi change reply is read directly into FacePicBean, with no envelope or
                // ResultCode check.
                resultBean = new Gson().fromJson(json, FacePicBean.class);
                Log.e("wy", "ALIYUNSERVICE_CHANGE_WIFI===" + json);
                break;
            case EventType.SET_CORRECTION_INFO:
            case 20887:
                // SET_CORRECTION_INFO and the literal case value beside it both read the whole
                // reply into BaseConfigBean.
                resultBean = new Gson().fromJson(json, BaseConfigBean.class);
                Log.e(TAG, "====SET_CORRECTION_INFO====" + json);
                break;
            case EventType.SET_FULL_RECOVERY:
                TransControlv2ResultBean transControlv2ResultBean12 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean12 != null && transControlv2ResultBean12.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean12.getPayload())) {
                    // The code starts at -1 and keeps that value when the payload contains neither
                    // marker word. The Header test runs first, so a payload containing both words
                    // uses the header code. Both tests are substring checks on the whole payload
                    // text, not key lookups. Example: {"Result":2} gives code 2, and
                    // {"Header":{"Code":0}} gives code 0.
                    int code = -1;
                    if (transControlv2ResultBean12.getPayload().contains("Header")) {
                        PersonResultBean.DataBeanX dataBeanX = new Gson().fromJson(transControlv2ResultBean12.getPayload(), PersonResultBean.DataBeanX.class);
                        code = dataBeanX.getHeader().getCode();
                    } else if (transControlv2ResultBean12.getPayload().contains("Result")) {
                        // This org.json call is outside any try, so a payload that mentions
                        // "Result" but is not a JSON object throws JSONException out of the
                        // method.
                        JSONObject object = new JSONObject(transControlv2ResultBean12.getPayload());
                        code = object.optInt("Result");
                    }
                    resultBean = new ResultBean();
                    ((ResultBean) resultBean).setCode(code);
                }
                Log.e("wy", "====SET_FULL_RECOVERY====" + json);
                break;
            case EventType.SET_SIMPLE_RECOVERY:
                TransControlv2ResultBean transControlv2ResultBean13 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean13 != null && transControlv2ResultBean13.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean13.getPayload())) {
                    int code = -1;
                    // Same decoding as SET_FULL_RECOVERY: Header code first, then a top-level
                    // Result, otherwise -1.
                    if (transControlv2ResultBean13.getPayload().contains("Header")) {
                        PersonResultBean.DataBeanX dataBeanX = new Gson().fromJson(transControlv2ResultBean13.getPayload(), PersonResultBean.DataBeanX.class);
                        code = dataBeanX.getHeader().getCode();
                    } else if (transControlv2ResultBean13.getPayload().contains("Result")) {
                        JSONObject object = new JSONObject(transControlv2ResultBean13.getPayload());
                        code = object.optInt("Result");
                    }
                    resultBean = new ResultBean();
                    ((ResultBean) resultBean).setCode(code);
                }
                Log.e("wy", "SET_SIMPLE_RECOVERY===" + json);
                break;
            case EventType.SET_CHANNEL_RESTART:
                TransControlv2ResultBean channelRestartResultBean = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (channelRestartResultBean != null && channelRestartResultBean.getResultCode() == 0 && !TextUtils.isEmpty(channelRestartResultBean.getPayload())) {
                    // Only the Result form is recognised here. Example: {"Result":0} gives code 0,
                    // and a payload without the word gives -1. A malformed payload that contains
                    // the word throws JSONException to the caller.
                    int code = channelRestartResultBean.getPayload().contains("Result") ? new JSONObject(channelRestartResultBean.getPayload()).optInt("Result") : -1;
                    resultBean = new ResultBean();
                    ((ResultBean) resultBean).setCode(code);
                }
                Log.e("wy", "====SET_CHANNEL_RESTART====" + json);
                break;
            case EventType.GET_DEVICE_VOICE:
                TransControlv2ResultBean transControlv2ResultBean2 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean2 != null && transControlv2ResultBean2.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean2.getPayload())) {
                    // The device voice payload is read as AudioBean once the envelope checks pass.
                    resultBean = new Gson().fromJson(transControlv2ResultBean2.getPayload(), AudioBean.class);
                }
                Log.e("wy", "GET_DEVICE_VOICE===" + json);
                break;
            case EventType.SET_DEVICE_VOICE:
                TransControlv2ResultBean transControlv2ResultBean14 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean14 != null && transControlv2ResultBean14.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean14.getPayload())) {
                    // As with the alarm switches, the ResultBean carries the ResultCode already
                    // checked to be 0. A failed envelope leaves the result null.
                    resultBean = new ResultBean();
                    ((ResultBean) resultBean).setCode(transControlv2ResultBean14.getResultCode());
                }
                Log.e("wy", "SET_DEVICE_VOICE===" + json);
                break;
            case EventType.GET_DRIVE_GUN_BALL_SET:
                // This type reads the whole reply as DriveSetBean. GET_DRIVE_SET further down
                // reaches the same bean through an envelope and a Header check.
                resultBean = new Gson().fromJson(json, DriveSetBean.class);
                break;
            case EventType.SET_PERSON_CONFIG:
            case EventType.SET_EBIKE_CONFIG:
                // Person and e-bike config writes both read the whole reply as PersonResultBean,
                // with no envelope unwrapping.
                resultBean = new Gson().fromJson(json, PersonResultBean.class);
                Log.e("wy", "SET_PERSON_CONFIG===" + json);
                break;
            case EventType.GET_LINK_CONFIG:
            case EventType.GET_EBIKE_LINK_CONFIG:
            case EventType.GET_ALARM_LINK:
                TransControlv2ResultBean transControlv2ResultBean20 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean20 != null && transControlv2ResultBean20.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean20.getPayload())) {
                    // Person, e-bike and alarm link queries share PersonLinkBean. Only the log
                    // label below depends on the exact type.
                    resultBean = new Gson().fromJson(transControlv2ResultBean20.getPayload(), PersonLinkBean.class);
                }
                if (type == EventType.GET_LINK_CONFIG) {
                    Log.e("wy", "GET_LINK_CONFIG===" + json);
                } else if (type == EventType.GET_EBIKE_LINK_CONFIG) {
                    Log.e("wy", "GET_EBIKE_LINK_CONFIG===" + json);
                } else if (type == EventType.GET_ALARM_LINK) {
                    Log.e("wy", "GET_ALARM_LINK===" + json);
                }
                break;
            case EventType.GET_PERSON_CONFIG:
                TransControlv2ResultBean transControlv2ResultBean18 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean18 != null && transControlv2ResultBean18.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean18.getPayload())) {
                    // The person detection config payload is read as PersonBean behind the usual
                    // envelope checks.
                    resultBean = new Gson().fromJson(transControlv2ResultBean18.getPayload(), PersonBean.class);
                }
                Log.e("wy", "GET_PERSON_CONFIG===" + json);
                break;
            case EventType.GET_DRIVE:
                TransControlv2ResultBean transControlv2ResultBean17 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean17 != null && transControlv2ResultBean17.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean17.getPayload())) {
                    // The drive state payload is read as GetDriveResultBean once ResultCode is 0
                    // and Payload is non-empty.
                    resultBean = new Gson().fromJson(transControlv2ResultBean17.getPayload(), GetDriveResultBean.class);
                }
                Log.e("wy", "GET_DRIVE===" + json);
                break;
            case EventType.GET_SOUND_CONFIG:
                TransControlv2ResultBean transControlv2ResultBean21 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean21 != null && transControlv2ResultBean21.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean21.getPayload())) {
                    // The sound config payload becomes PersonSoundBean.
                    resultBean = new Gson().fromJson(transControlv2ResultBean21.getPayload(), PersonSoundBean.class);
                }
                Log.e("wy", "GET_SOUND_CONFIG===" + json);
                break;
            case EventType.GET_EBIKE_CONFIG:
                TransControlv2ResultBean transControlv2ResultBean22 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean22 != null && transControlv2ResultBean22.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean22.getPayload())) {
                    // The e-bike config payload becomes EbikeParam.
                    resultBean = new Gson().fromJson(transControlv2ResultBean22.getPayload(), EbikeParam.class);
                }
                Log.e("wy", "GET_EBIKE_CONFIG===" + json);
                break;
            case EventType.GET_SOUND_CONFIG_INFO:
            case EventType.SET_SOUND_CONFIG_INFO:
                // Get and set replies for the ball-camera sound config share SoundConfigBallBean
                // and are read directly.
                resultBean = new Gson().fromJson(json, SoundConfigBallBean.class);
                Log.e("AliyunServiceUtil", "====GET_SOUND_CONFIG_INFO====" + json);
                break;
            case EventType.GET_DRIVE_CONFIG_INFO:
            case EventType.SET_DRIVE_CONFIG_INFO:
                // Get and set replies for the ball-camera drive config share DriveConfigBallBean.
                // Both types log under the SET label.
                resultBean = new Gson().fromJson(json, DriveConfigBallBean.class);
                Log.e("AliyunServiceUtil", "====SET_DRIVE_CONFIG_INFO====" + json);
                break;
            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN:
                // The menu ability reply is read straight into ConfigAbilityBean.
                resultBean = new Gson().fromJson(json, ConfigAbilityBean.class);
                break;
            case EventType.GET_DEVICE_CONFIG_ABILITY:
                // GET_DEVICE_CONFIG_ABILITY reads DeviceSetConfigBean, while the similarly named
                // ALIYUNSERVICE_GET_DEVICE_CONFIG_ABILITY below reads DeviceConfigAbilityBean.
                resultBean = new Gson().fromJson(json, DeviceSetConfigBean.class);
                Log.e("wy", "====GET_DEVICE_CONFIG_ABILITY====" + json);
                break;
            case EventType.ALIYUNSERVICE_GET_DEVICE_CONFIG_ABILITY:
                Log.e("AliyunServiceUtil", "====resultBean====" + json);
                // The reply is logged before parsing, so the text is recorded even if Gson throws.
                DeviceConfigAbilityBean resultBean2 = new Gson().fromJson(json, DeviceConfigAbilityBean.class);
                resultBean = resultBean2;
                break;
            case EventType.SET_VIDEO_FLIP:
            case EventType.LIGHT_CONFIG:
            case EventType.LIGHT_CONFIG_SET:
                // Video-flip set and both light-config types share LightConfigResultBean.
                // GET_VIDEO_FLIP reads a different bean, MinorModeBean.
                resultBean = new Gson().fromJson(json, LightConfigResultBean.class);
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON:
                // LinkType chooses which sub-object holds the link settings: 1 AudioCfg, 2
                // LightCfg, 3 LinkageCfg. Each bean is parsed and returned at once, skipping the
                // shared return at the end. A LinkType outside 1 to 3 falls out of the inner
                // switch to the return null below, and a reply with no LinkType also gives null.
                // Example: {"LinkType":2,"LightCfg":{...}} gives a LightCfgLinkConfigPersonBean.
                JsonObject alarmlinkCfgJsonObjectPerson = new Gson().fromJson(json, JsonObject.class);
                if (alarmlinkCfgJsonObjectPerson.has("LinkType")) {
                    int linkTypes = alarmlinkCfgJsonObjectPerson.get("LinkType").getAsInt();
                    switch (linkTypes) {
                        case 1:
                            JsonObject audioCfgJsonObject = alarmlinkCfgJsonObjectPerson.getAsJsonObject("AudioCfg");
                            // Gson reads the AudioCfg object straight from the JsonObject tree, so
                            // the text is not serialised a second time. parseArray then
                            // post-processes the bean before it is returned.
                            AudioCfgLinkConfigPersonBean audioCfgLinkConfigBean = new Gson().fromJson(audioCfgJsonObject, AudioCfgLinkConfigPersonBean.class);
                            audioCfgLinkConfigBean.parseArray();
                            return audioCfgLinkConfigBean;
                        case 2:
                            JsonObject lightCfgJsonObject = alarmlinkCfgJsonObjectPerson.getAsJsonObject("LightCfg");
                            // The person variant of the light settings calls parseRecordSched. The
                            // non-person variant below calls parseArray on its light bean instead.
                            LightCfgLinkConfigPersonBean lightCfgLinkConfigBean = new Gson().fromJson(lightCfgJsonObject, LightCfgLinkConfigPersonBean.class);
                            lightCfgLinkConfigBean.parseRecordSched();
                            return lightCfgLinkConfigBean;
                        case 3:
                            JsonObject linkageCfgJsonObject = alarmlinkCfgJsonObjectPerson.getAsJsonObject("LinkageCfg");
                            LinkageCfgLinkConfigPersonBean linkageCfgLinkConfigBean = new Gson().fromJson(linkageCfgJsonObject, LinkageCfgLinkConfigPersonBean.class);
                            linkageCfgLinkConfigBean.parseArray();
                            return linkageCfgLinkConfigBean;
                    }
                } else {
                    return null;
                }
                // Reached when LinkType is present but matched none of the three values.
                return null;
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG:
                // Same LinkType dispatch as the person variant, with the non-person bean classes.
                // This variant logs the reply before inspecting it.
                JsonObject alarmlinkCfgJsonObject = new Gson().fromJson(json, JsonObject.class);
                Log.e("AliyunServiceUtil", "====ALIYUNSERVICE_DEVICE_ALARMLINKCFG====" + json);
                if (alarmlinkCfgJsonObject.has("LinkType")) {
                    int linkTypes = alarmlinkCfgJsonObject.get("LinkType").getAsInt();
                    switch (linkTypes) {
                        case 1:
                            JsonObject audioCfgJsonObject = alarmlinkCfgJsonObject.getAsJsonObject("AudioCfg");
                            AudioCfgLinkConfigBean audioCfgLinkConfigBean = new Gson().fromJson(audioCfgJsonObject, AudioCfgLinkConfigBean.class);
                            audioCfgLinkConfigBean.parseArray();
                            return audioCfgLinkConfigBean;
                        case 2:
                            JsonObject lightCfgJsonObject = alarmlinkCfgJsonObject.getAsJsonObject("LightCfg");
                            LightCfgLinkConfigBean lightCfgLinkConfigBean = new Gson().fromJson(lightCfgJsonObject, LightCfgLinkConfigBean.class);
                            // Here the light bean is post-processed with parseArray, not
                            // parseRecordSched as in the person variant.
                            lightCfgLinkConfigBean.parseArray();
                            return lightCfgLinkConfigBean;
                        case 3:
                            JsonObject linkageCfgJsonObject = alarmlinkCfgJsonObject.getAsJsonObject("LinkageCfg");
                            LinkageCfgLinkConfigBean linkageCfgLinkConfigBean = new Gson().fromJson(linkageCfgJsonObject, LinkageCfgLinkConfigBean.class);
                            linkageCfgLinkConfigBean.parseArray();
                            return linkageCfgLinkConfigBean;
                    }
                } else {
                    return null;
                }
                return null;
            case EventType.VIDEO_MANAGE_GUN_BALL_GET:
                // For the gun-ball type the reply is the data object itself. It is wrapped in a
                // VideoManageBean with result 0, so consumers receive the same outer shape that
                // VIDEO_MANAGE_GET obtains from its envelope.
                VideoManageBean.DataDTO dataDTO = new Gson().fromJson(json, VideoManageBean.DataDTO.class);
                VideoManageBean videoManageBean = new VideoManageBean();
                videoManageBean.setData(dataDTO);
                videoManageBean.setResult(0);
                resultBean = videoManageBean;
                break;
            case EventType.VIDEO_MANAGE_GET:
                TransControlv2ResultBean transControlv2ResultBean23 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean23 != null && transControlv2ResultBean23.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean23.getPayload())) {
                    // The video-manage payload already has the full VideoManageBean shape, so no
                    // wrapping is done here.
                    resultBean = new Gson().fromJson(transControlv2ResultBean23.getPayload(), VideoManageBean.class);
                }
                Log.e("wy", "VIDEO_MANAGE_GET===" + json);
                break;
            case EventType.VIDEO_MANAGE_SET:
            case EventType.VIDEO_MANAGE_SDFORMAT:
            case EventType.AUDIO_SET:
            case EventType.OSD_CONFIG_SET:
            case EventType.ALARM_CONFIG_SET:
            case EventType.AUDIO_CUSTOM_SET:
            case EventType.PRESET_SET:
            case EventType.PRESET_DELETE:
                TransControlv2ResultBean transControlv2ResultBean16 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean16 != null && transControlv2ResultBean16.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean16.getPayload())) {
                    // For all eight write types, the payload is read as PersonResultBean.DataBeanX
                    // and its Header code becomes the ResultBean code. Example: payload
                    // {"Header":{"Code":0}} gives code 0. A failed envelope leaves the result null
                    // instead of a ResultBean.
                    PersonResultBean.DataBeanX obj = new Gson().fromJson(transControlv2ResultBean16.getPayload(), PersonResultBean.DataBeanX.class);
                    ResultBean result = new ResultBean();
                    result.setCode(obj.getHeader().getCode());
                    resultBean = result;
                }
                // Only the log label depends on the type; the parsing above is shared by all
                // eight.
                if (type == EventType.VIDEO_MANAGE_SET) {
                    Log.e("wy", "VIDEO_MANAGE_SET===" + json);
                } else if (type == EventType.VIDEO_MANAGE_SDFORMAT) {
                    Log.e("wy", "VIDEO_MANAGE_SDFORMAT===" + json);
                } else if (type == EventType.AUDIO_SET) {
                    Log.e("wy", "AUDIO_SET===" + json);
                } else if (type == EventType.OSD_CONFIG_SET) {
                    Log.e("wy", "OSD_CONFIG_SET===" + json);
                } else if (type == EventType.ALARM_CONFIG_SET) {
                    Log.e("wy", "ALARM_CONFIG_SET===" + json);
                } else if (type == EventType.AUDIO_CUSTOM_SET) {
                    Log.e("wy", "AUDIO_CUSTOM_SET===" + json);
                } else if (type == EventType.PRESET_SET) {
                    Log.e("wy", "PRESET_SET===" + json);
                } else if (type == EventType.PRESET_DELETE) {
                    Log.e("wy", "PRESET_DELETE===" + json);
                }
                break;
            case EventType.QUERY_MESSAGE_STATUS:
                // The message status reply is read directly into QueryMessageStatusBean.
                resultBean = new Gson().fromJson(json, QueryMessageStatusBean.class);
                Log.e("wy", "QUERY_MESSAGE_STATUS===" + json);
                break;
            case EventType.SET_LINK_CONFIG:
            case EventType.SET_EBIKE_LINK_CONFIG:
            case EventType.SET_ALARM_LINK:
            case EventType.SET_VOICE_LINK:
                // Four link-config writes share PersonResultBean read from the whole reply. The
                // chain below only picks the log label.
                resultBean = new Gson().fromJson(json, PersonResultBean.class);
                if (type == EventType.SET_VOICE_LINK) {
                    Log.e("wy", "SET_VOICE_LINK===" + json);
                } else if (type == EventType.SET_EBIKE_LINK_CONFIG) {
                    Log.e("wy", "SET_EBIKE_LINK_CONFIG===" + json);
                } else if (type == EventType.SET_ALARM_LINK) {
                    Log.e("wy", "SET_ALARM_LINK===" + json);
                } else if (type == EventType.SET_LINK_CONFIG) {
                    Log.e("wy", "SET_LINK_CONFIG===" + json);
                }
                break;
            case EventType.GET_PERSON_ENBLE:
                // code 0 when the device lists a DetectPerson ability
                TransControlv2ResultBean transControlv2ResultBean19 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                // An empty or failed envelope leaves the result null, not a ResultBean with a
                // code. Callers therefore see three outcomes: null, the ability code, or the
                // device's Result value.
                if (transControlv2ResultBean19 != null && transControlv2ResultBean19.getResultCode() == 0) {
                    String payload = transControlv2ResultBean19.getPayload();
                    if (!TextUtils.isEmpty(payload)) {
                        boolean isExist = false;
                        try {
                            JSONObject jsonObjectRAW = new JSONObject(payload);
                            // optInt returns 0 when Result is absent, so a payload without Result
                            // is treated as success and goes on to the List scan.
                            int resultStatus = jsonObjectRAW.optInt("Result");
                            if (resultStatus == 0) {
                                JSONObject dataObject = jsonObjectRAW.getJSONObject("Data");
                                JSONArray jsonArray = dataObject.getJSONArray("List");
                                // The scan stops at the first List element that has a DetectPerson
                                // key. Example: List [{"Motion":{}},{"DetectPerson":{}}] sets
                                // isExist on the second element, giving code 0.
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject listObject = jsonArray.getJSONObject(j);
                                    if (listObject.has("DetectPerson")) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (isExist) {
                                    resultBean = new ResultBean();
                                    ((ResultBean) resultBean).setCode(0);
                                } else {
                                    resultBean = new ResultBean();
                                    ((ResultBean) resultBean).setCode(1);
                                }
                            } else {
                                resultBean = new ResultBean();
                                ((ResultBean) resultBean).setCode(resultStatus);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            resultBean = new ResultBean();
                            ((ResultBean) resultBean).setCode(1);
                        }

                    }
                }
                Log.e("wy", "GET_PERSON_ENBLE===" + json);
                break;
            case EventType.GET_EBIKE_ENBLE:
                // code 0 when the device lists an EBike ability
                TransControlv2ResultBean transControlv2ResultBean28 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean28 != null && transControlv2ResultBean28.getResultCode() == 0) {
                    String payload = transControlv2ResultBean28.getPayload();
                    if (!TextUtils.isEmpty(payload)) {
                        boolean isExist = false;
                        try {
                            JSONObject jsonObjectRAW = new JSONObject(payload);
                            // A missing Result reads as 0 here as well, and a non-zero Result is
                            // passed on unchanged as the ResultBean code.
                            int resultStatus = jsonObjectRAW.optInt("Result");
                            if (resultStatus == 0) {
                                JSONObject dataObject = jsonObjectRAW.getJSONObject("Data");
                                JSONArray jsonArray = dataObject.getJSONArray("List");
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject listObject = jsonArray.getJSONObject(j);
                                    // The loop breaks at the first entry that has an EBike key. An
                                    // empty List leaves isExist false and gives code 1.
                                    if (listObject.has("EBike")) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (isExist) {
                                    resultBean = new ResultBean();
                                    ((ResultBean) resultBean).setCode(0);
                                } else {
                                    resultBean = new ResultBean();
                                    ((ResultBean) resultBean).setCode(1);
                                }
                            } else {
                                resultBean = new ResultBean();
                                ((ResultBean) resultBean).setCode(resultStatus);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            resultBean = new ResultBean();
                            ((ResultBean) resultBean).setCode(1);
                        }

                    }
                }
                Log.e("wy", "GET_EBIKE_ENBLE===" + json);
                break;
            case EventType.GET_VIDEOHIDE_ENABLE:
                TransControlv2ResultBean transControlv2ResultBean30 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                // This case tests for the VideoHide key, with the same code rules as the case
                // above: 0 found, 1 absent or unreadable, otherwise the device Result.
                if (transControlv2ResultBean30 != null && transControlv2ResultBean30.getResultCode() == 0) {
                    // With no payload the case produces no bean, even though the envelope
                    // succeeded.
                    String payload = transControlv2ResultBean30.getPayload();
                    if (!TextUtils.isEmpty(payload)) {
                        boolean isExist = false;
                        try {
                            JSONObject jsonObjectRAW = new JSONObject(payload);
                            int resultStatus = jsonObjectRAW.optInt("Result");
                            if (resultStatus == 0) {
                                JSONObject dataObject = jsonObjectRAW.getJSONObject("Data");
                                JSONArray jsonArray = dataObject.getJSONArray("List");
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject listObject = jsonArray.getJSONObject(j);
                                    // Example: a single List entry {"VideoHide":{}} gives code 0,
                                    // and List [] gives code 1.
                                    if (listObject.has("VideoHide")) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (isExist) {
                                    resultBean = new ResultBean();
                                    ((ResultBean) resultBean).setCode(0);
                                } else {
                                    resultBean = new ResultBean();
                                    ((ResultBean) resultBean).setCode(1);
                                }
                            } else {
                                resultBean = new ResultBean();
                                ((ResultBean) resultBean).setCode(resultStatus);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            resultBean = new ResultBean();
                            ((ResultBean) resultBean).setCode(1);
                        }

                    }
                }
                Log.e("wy", "GET_VIDEOHIDE_ENABLE===" + json);
                break;
            case EventType.GET_VOICE_LINK:
                TransControlv2ResultBean transControlv2ResultBean26 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean26 != null && transControlv2ResultBean26.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean26.getPayload())) {
                    // The voice link payload is read as VoiceLinkTimeBean behind the standard
                    // envelope checks.
                    resultBean = new Gson().fromJson(transControlv2ResultBean26.getPayload(), VoiceLinkTimeBean.class);
                }
                Log.e("wy", "GET_VOICE_LINK===" + json);
                break;
            case EventType.GET_VOICE_CONFIG:
                // the bean expects ResList as a string, so an array is re-encoded first
                String voiceConfigJson;
                try {
                    JSONObject voiceConfigObject = new JSONObject(json);
                    // Conversion happens only when ResultCode and ResList are both present and
                    // ResList is a real array. In every other case, including a parse failure,
                    // voiceConfigJson stays null and the original text is parsed as is. Example:
                    // {"ResultCode":0,"ResList":[{"Id":1}]} becomes
                    // {"ResultCode":0,"ResList":"[{\"Id\":1}]"}. The converted object keeps only
                    // these two keys, so any other key in the reply is dropped.
                    if (voiceConfigObject.has("ResultCode") && voiceConfigObject.has("ResList") && voiceConfigObject.get("ResList") instanceof JSONArray) {
                        JSONObject convertedObject = new JSONObject();
                        convertedObject.put("ResultCode", voiceConfigObject.get("ResultCode"));
                        convertedObject.put("ResList", voiceConfigObject.get("ResList").toString());
                        voiceConfigJson = convertedObject.toString();
                    } else {
                        voiceConfigJson = null;
                    }
                } catch (Exception e) {
                    voiceConfigJson = null;
                }
                // TextUtils.isEmpty is true for null, so a reply that was not converted falls back
                // to the original json here.
                resultBean = new Gson().fromJson(TextUtils.isEmpty(voiceConfigJson) ? json : voiceConfigJson, VoiceConfigBean.class);
                Log.e("wy", "GET_VOICE_CONFIG===" + json);
                break;
            case EventType.SET_VOICE_CONFIG:
                TransControlv2ResultBean transControlv2ResultBean24 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                // Unlike the other write cases there is no ResultCode or Payload check. The
                // ResultCode, zero or not, is copied into the ResultBean as soon as the envelope
                // parses.
                if (transControlv2ResultBean24 != null) {
                    resultBean = new ResultBean();
                    ((ResultBean) resultBean).setCode(transControlv2ResultBean24.getResultCode());
                }
                Log.e("wy", "SET_VOICE_CONFIG===" + json);
                break;
            case EventType.GET_SMART_ABILITY:
                TransControlv2ResultBean transControlv2ResultBean27 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                // A non-zero ResultCode or an empty payload leaves the result null. Once the
                // payload is reached, the result is always a VoiceAlarmLinkBean, with resultcode 0
                // and a list, or resultcode 1.
                if (transControlv2ResultBean27 != null && transControlv2ResultBean27.getResultCode() == 0) {
                    String payload = transControlv2ResultBean27.getPayload();
                    if (!TextUtils.isEmpty(payload)) {
                        try {
                            JSONObject jsonObjectRAW = new JSONObject(payload);
                            int resultStatus = jsonObjectRAW.optInt("Result");
                            VoiceAlarmLinkBean voiceAlarmLinkBean = new VoiceAlarmLinkBean();
                            // A non-zero Result gives resultcode 1 with no list set, so readers
                            // must check resultcode before reading the list.
                            if (resultStatus != 0) {
                                voiceAlarmLinkBean.setResultcode(1);
                            } else {
                                // A missing Data or List throws inside the try, and the catch
                                // below turns that into a resultcode 1 bean.
                                JSONArray jsonArray = jsonObjectRAW.getJSONObject("Data").getJSONArray("List");
                                List<VoiceAlarmLinkBean.AlarmLinkBean> alarmLinkList = new ArrayList<>();
                                // Each List element is tested against every ability key in a fixed
                                // order, so one element can add several entries. Entries follow
                                // this code order, not the key order in the JSON. Example: an
                                // element {"DetectPerson":{},"DetectWire":{}} adds a DetectWire
                                // entry with link type 2 and then a DetectPerson entry with link
                                // type 16.
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject listObject = jsonArray.getJSONObject(j);
                                    // The first bean is created before any key test, and every
                                    // later block makes a fresh one. Each added entry is therefore
                                    // a distinct object, and an element without CounterWire simply
                                    // leaves this first bean unused.
                                    VoiceAlarmLinkBean.AlarmLinkBean alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                    if (listObject.has("CounterWire")) {
                                        // The label comes from string resources through the
                                        // application's resource context, so this case needs that
                                        // context to be available when the reply is parsed. Every
                                        // entry starts with alarm time type 1 and unchecked.
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string1));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(1);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("DetectWire")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string2));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(2);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    // DetectRegion and ElectronFence map to the same entry with
                                    // link type 3. An element carrying both keys still adds only
                                    // one entry.
                                    if (listObject.has("DetectRegion") || listObject.has("ElectronFence")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string4));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(3);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("ObjectRegion")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string5));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(4);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("SoundDetect")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string15));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(5);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("SmartMotion")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string11));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(6);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("VideoDiagnose")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string14));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(7);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("DetectFire")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string13));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(8);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("DetectPlate")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string12));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(9);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("DetectFace")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string16));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(10);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("Retrograde")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string7));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(11);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("HighDensity")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string8));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(12);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("MaxHeight")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string9));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(13);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("ScenceChange")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string10));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        // The link-type numbers are fixed per key in this chain
                                        // and are not consecutive: 14 is never produced, 15
                                        // follows 13, and EBike uses 21. Code that reads
                                        // detectLinkType must use the same numbers.
                                        alarmLinkBean.setDetectLinkType(15);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("DetectPerson")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string17));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(16);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("DetectAbsent")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string18));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(17);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                    if (listObject.has("EBike")) {
                                        alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                        alarmLinkBean.setAlarm(SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string19));
                                        alarmLinkBean.setAlarmTimeType(1);
                                        alarmLinkBean.setDetectLinkType(21);
                                        alarmLinkBean.setCheck(false);
                                        alarmLinkList.add(alarmLinkBean);
                                    }
                                }
                                // On success the list may be empty when no element held any
                                // recognised key. The bean then has resultcode 0 with an empty
                                // list.
                                voiceAlarmLinkBean.setResultcode(0);
                                voiceAlarmLinkBean.setAlarmLinkList(alarmLinkList);
                            }
                            resultBean = voiceAlarmLinkBean;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception during the scan replaces the partly built list with an
                            // error bean that has resultcode 1, so a partial list is never
                            // returned.
                            VoiceAlarmLinkBean errorBean = new VoiceAlarmLinkBean();
                            errorBean.setResultcode(1);
                            resultBean = errorBean;
                        }
                    }
                }
                Log.e("wy", "GET_SMART_ABILITY===" + json);
                break;
            case EventType.GET_VIDEO_PERSON:
                TransControlv2ResultBean transControlv2ResultBean25 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean25 != null && transControlv2ResultBean25.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean25.getPayload())) {
                    // The payload is logged separately from the full reply below, so both the
                    // inner and the outer text appear in the log.
                    VideoPersonBean videoPersonBean = new Gson().fromJson(transControlv2ResultBean25.getPayload(), VideoPersonBean.class);
                    Log.e("wy", "GET_VIDEO_PERSON===" + transControlv2ResultBean25.getPayload());
                    resultBean = videoPersonBean;
                }
                Log.e("wy", "GET_VIDEO_PERSON===" + json);
                break;
            case EventType.GET_VIDEO_HIDE:
                TransControlv2ResultBean transControlv2ResultBean29 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean29 != null && transControlv2ResultBean29.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean29.getPayload())) {
                    // The privacy-mask payload becomes VideohideBean once the envelope passes.
                    resultBean = new Gson().fromJson(transControlv2ResultBean29.getPayload(), VideohideBean.class);
                }
                Log.e("wy", "GET_VIDEO_HIDE===" + json);
                break;
            case EventType.SET_VIDEO_HIDE:
            case EventType.SET_VIDEO_PERSON:
                TransControlv2ResultBean transControlv2ResultBean31 = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (transControlv2ResultBean31 != null && transControlv2ResultBean31.getResultCode() == 0 && !TextUtils.isEmpty(transControlv2ResultBean31.getPayload())) {
                    // Both writes take the Header code from the payload, as the eight-type write
                    // group above does. A failed envelope yields null.
                    PersonResultBean.DataBeanX obj = new Gson().fromJson(transControlv2ResultBean31.getPayload(), PersonResultBean.DataBeanX.class);
                    ResultBean result = new ResultBean();
                    result.setCode(obj.getHeader().getCode());
                    resultBean = result;
                }
                if (type == EventType.SET_VIDEO_HIDE) {
                    Log.e("wy", "SET_VIDEO_HIDE===" + json);
                } else if (type == EventType.SET_VIDEO_PERSON) {
                    Log.e("wy", "SET_VIDEO_PERSON===" + json);
                }
                break;
            case EventType.PRESET_GET:
                TransControlv2ResultBean ptzResultBean = new Gson().fromJson(json, TransControlv2ResultBean.class);
                if (ptzResultBean != null && ptzResultBean.getResultCode() == 0 && !TextUtils.isEmpty(ptzResultBean.getPayload())) {
                    // This is the envelope form of the preset query: the Payload is read as a full
                    // PTZ2Bean, unlike PRESET_GET_NEW, which reads only the data object.
                    resultBean = new Gson().fromJson(ptzResultBean.getPayload(), PTZ2Bean.class);
                }
                break;
            case EventType.WIFI_LIGHT_CONFIG:
            case EventType.NVR_WIFI_LIGHT_CONFIG:
                // This case is opened by hand: ResultCode must be present and 0, then the Payload
                // string is parsed and its Data object is re-serialised for Gson. There is no
                // Header code check, unlike GUARD_GET. A missing Data throws JSONException, which
                // is caught and leaves the result null.
                JsonObject wifiConfigJsonObject = new Gson().fromJson(json, JsonObject.class);
                if (wifiConfigJsonObject.has("ResultCode")) {
                    int resultcodes = wifiConfigJsonObject.get("ResultCode").getAsInt();
                    if (resultcodes == 0) {
                        String payload = wifiConfigJsonObject.get("Payload").getAsString();
                        Gson gson = new Gson();
                        try {
                            JSONObject payloadJsonObject = new JSONObject(payload);
                            resultBean = gson.fromJson(payloadJsonObject.getJSONObject("Data").toString(), WifiLightConfigResultBean.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case EventType.GUARD_GET_NEW:
                // The new-style guard reply is the GuardBean itself, read with no envelope.
                GuardBean guardBean = new Gson().fromJson(json, GuardBean.class);
                resultBean = guardBean;
                break;
            case EventType.GUARD_GET:
                // This is a nested check. The reply's ResultCode must be 0, then the Payload's
                // Header.Code must be 0, and only then is the Payload's Data read as GuardBean.
                // Example: {"ResultCode":0,"Payload":"{\"Header\":{\"Code\":0},\"Data\":{...}}"}
                // gives a GuardBean, and Header.Code 1 gives null.
                JsonObject jsonObject = new Gson().fromJson(json, JsonObject.class);
                if (jsonObject.has("ResultCode")) {
                    int resultcode = jsonObject.get("ResultCode").getAsInt();
                    if (resultcode == 0) {
                        String payload = jsonObject.get("Payload").getAsString();
                        Gson gson = new Gson();
                        try {
                            JSONObject jsonObject1 = new JSONObject(payload);
                            JSONObject header = jsonObject1.getJSONObject("Header");
                            int code = header.getInt("Code");
                            if (code == 0) {
                                JSONObject dataJsonObject = jsonObject1.getJSONObject("Data");
                                resultBean = gson.fromJson(dataJsonObject.toString(), GuardBean.class);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case EventType.GET_AUTOMATIC_MAINTENANCE:
                // The maintenance, RTMP and trajectory replies are each read directly into their
                // bean with no envelope.
                resultBean = new Gson().fromJson(json, AutomaticMaintenanceBean.class);
                break;
            case EventType.GET_RTMP_CONFIGE:
                resultBean = new Gson().fromJson(json, RtmpConfigBean.class);
                break;
            case EventType.GET_TRAJECTORY:
                resultBean = new Gson().fromJson(json, TrajectoryBean.class);
                break;
            case EventType.GET_OSD_INFO:
                JsonObject ipcOsdJsonObject = new Gson().fromJson(json, JsonObject.class);
                if (ipcOsdJsonObject.has("ResultCode") && ipcOsdJsonObject.get("ResultCode").getAsInt() == 0) {
                    String payload = ipcOsdJsonObject.get("Payload").getAsString();
                    try {
                        // Data.OSD is preferred over Data.OSDLattice, and each value is read as a
                        // string holding JSON, which Gson then parses. When neither key exists,
                        // osdJson stays empty and Gson returns null for it, so the result is null.
                        JSONObject osdDataObject = new JSONObject(payload).getJSONObject("Data");
                        String osdJson = "";
                        if (osdDataObject.has("OSD")) {
                            osdJson = osdDataObject.getString("OSD");
                        } else if (osdDataObject.has("OSDLattice")) {
                            osdJson = osdDataObject.getString("OSDLattice");
                        }
                        resultBean = new Gson().fromJson(osdJson, IpcOSDBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case EventType.GET_CRUISE:
                JsonObject PTZCruiseJsonObjectList = new Gson().fromJson(json, JsonObject.class);
                if (PTZCruiseJsonObjectList.has("ResultCode")) {
                    int resultcode = PTZCruiseJsonObjectList.get("ResultCode").getAsInt();
                    if (resultcode == 0) {
                        String payload = PTZCruiseJsonObjectList.get("Payload").getAsString();
                        Gson gson = new Gson();
                        try {
                            // The cruise list sits in the payload's Data object. This catch takes
                            // any Exception, so here Gson parse errors also end in a null result
                            // rather than reaching the caller.
                            JSONObject jsonObjectPayload = new JSONObject(payload);
                            JSONObject dataJsonObject = jsonObjectPayload.getJSONObject("Data");
                            resultBean = gson.fromJson(dataJsonObject.toString(), CruiseListBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case EventType.DELET_CRUISE:
                // The delete, add and use cruise replies each read the whole Payload string as
                // Cruise, with no Data unwrap and no Header check. A non-zero ResultCode gives
                // null.
                JsonObject PTZCruisejObjectPreset = new Gson().fromJson(json, JsonObject.class);
                if (PTZCruisejObjectPreset.has("ResultCode")) {
                    int resultcode = PTZCruisejObjectPreset.get("ResultCode").getAsInt();
                    if (resultcode == 0) {
                        String payload = PTZCruisejObjectPreset.get("Payload").getAsString();
                        resultBean = new Gson().fromJson(payload, Cruise.class);
                    }
                }
                break;
            case EventType.ADD_CRUISE:
                JsonObject PTZCruiseJsonObject = new Gson().fromJson(json, JsonObject.class);
                if (PTZCruiseJsonObject.has("ResultCode")) {
                    int resultcode = PTZCruiseJsonObject.get("ResultCode").getAsInt();
                    if (resultcode == 0) {
                        String payload = PTZCruiseJsonObject.get("Payload").getAsString();
                        resultBean = new Gson().fromJson(payload, Cruise.class);
                    }
                }
                break;
            case EventType.USE_CRUISE:
                JsonObject PTZCruiseJsonObjectCruiseSet = new Gson().fromJson(json, JsonObject.class);
                if (PTZCruiseJsonObjectCruiseSet.has("ResultCode")) {
                    int resultcode = PTZCruiseJsonObjectCruiseSet.get("ResultCode").getAsInt();
                    if (resultcode == 0) {
                        String payload = PTZCruiseJsonObjectCruiseSet.get("Payload").getAsString();
                        resultBean = new Gson().fromJson(payload, Cruise.class);
                    }
                }
                break;
            case EventType.GET_LENS_CONFIG:
                // The lens config and light strategy replies are read directly and logged under
                // the class-name tag.
                resultBean = new Gson().fromJson(json, LensConfigBean.class);
                Log.e("AliyunServiceUtil", "====GET_LENS_CONFIG====" + json);
                break;
            case EventType.GET_LIGHT_STRATEGY:
                resultBean = new Gson().fromJson(json, LightStrategyBean.class);
                Log.e("AliyunServiceUtil", "====GET_LIGHT_STRATEGY====" + json);
                break;
            case EventType.GET_NOTDISTURB_CONFIGE:
                // parse() post-processes the do-not-disturb bean right after Gson reads it and
                // before it is returned.
                NotDisturbBean notDisturbBean = new Gson().fromJson(json, NotDisturbBean.class);
                notDisturbBean.parse();
                resultBean = notDisturbBean;
                break;
            case EventType.GET_GB28181_CONFIGE:
                // Both GB28181 replies are read directly into their beans.
                resultBean = new Gson().fromJson(json, GB28181ConfigBean.class);
                break;
            case EventType.GET_GB28181_PARAMETER_CONFIGE:
                resultBean = new Gson().fromJson(json, GB28181ParameterBean.class);
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ALARMCFG:
                // The general alarm settings sit under CommonCfg. The bean is post-processed with
                // parseArray and returned at once. A reply without CommonCfg returns null. Both
                // branches return, so no break is needed after this case.
                JsonObject GX4278NvrObject = new Gson().fromJson(json, JsonObject.class);
                if (GX4278NvrObject.has("CommonCfg")) {
                    JsonObject CommonCfgObject = GX4278NvrObject.getAsJsonObject("CommonCfg");
                    AlarmGeneralConfigBean generalConfigBean = new Gson().fromJson(CommonCfgObject, AlarmGeneralConfigBean.class);
                    generalConfigBean.parseArray();
                    return generalConfigBean;
                } else {
                    return null;
                }
            case 35:
                // This case is keyed by a literal value instead of an EventType constant, and
                // reads the whole reply as VideoeffectBean.
                resultBean = new Gson().fromJson(json, VideoeffectBean.class);
                break;
            case EventType.SET_OSD_FOR_LATTICE:
                try {
                    // The only direct Gson read wrapped in a try: a parse failure here is logged
                    // and leaves the result null instead of being thrown.
                    resultBean = new Gson().fromJson(json, OsdLatticeBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ALARM_AREA:
                // AlarmType picks the area layout. Types 1 and 2 hold a string that encodes a JSON
                // array. Types 4 and 9 hold their own object shapes. Types 3, 5, 6, 7 and 8 share
                // the generic SmartLinkAreaBean path by setting areaKey and breaking out of the
                // inner switch. Any other AlarmType, or a missing AlarmType, gives null. Example:
                // {"AlarmType":5,"PersonStaying":{...}} reads the PersonStaying object as
                // SmartLinkAreaBean.
                JsonObject smartAreaJsonObject = new Gson().fromJson(json, JsonObject.class);
                if (smartAreaJsonObject.has("AlarmType")) {
                    String areaKey;
                    switch (smartAreaJsonObject.get("AlarmType").getAsInt()) {
                        case 1:
                            SmartLinkAreaForMotionDetectBean motionDetectAreaBean = new SmartLinkAreaForMotionDetectBean();
                            // MotionDetect is a string, not an array, so JsonParser turns its text
                            // into a JsonArray before the bean fills itself through praseArray.
                            motionDetectAreaBean.praseArray(new JsonParser().parse(smartAreaJsonObject.get("MotionDetect").getAsString()).getAsJsonArray());
                            return motionDetectAreaBean;
                        case 2:
                            SmartLinkAreaForVideoHideBean videoHideAreaBean = new SmartLinkAreaForVideoHideBean();
                            videoHideAreaBean.praseArray(new JsonParser().parse(smartAreaJsonObject.get("VideoHide").getAsString()).getAsJsonArray());
                            return videoHideAreaBean;
                        case 3:
                            areaKey = "RegionalInvasion";
                            break;
                        case 4:
                            // The crossing-line config is read from the TraverseDetect object, and
                            // detectLineStrToBean then converts its line string into bean form.
                            SmartLinkAreaForTraverseDetectBean traverseDetectAreaBean = new Gson().fromJson(smartAreaJsonObject.getAsJsonObject("TraverseDetect"), SmartLinkAreaForTraverseDetectBean.class);
                            traverseDetectAreaBean.detectLineStrToBean();
                            return traverseDetectAreaBean;
                        case 5:
                            areaKey = "PersonStaying";
                            break;
                        case 6:
                            areaKey = "PersonAbsent";
                            break;
                        case 7:
                            areaKey = "ParkingViolation";
                            break;
                        case 8:
                            areaKey = "VehicleRetrograde";
                            break;
                        case 9:
                            // The person-detect area is read from the PersonDetect object, and
                            // areaStrToBean then converts its area string.
                            SmartLinkAreaForPersonDetectBean personDetectAreaBean = new Gson().fromJson(smartAreaJsonObject.getAsJsonObject("PersonDetect"), SmartLinkAreaForPersonDetectBean.class);
                            personDetectAreaBean.areaStrToBean();
                            return personDetectAreaBean;
                        default:
                            return null;
                    }
                    // Reached only from types 3, 5, 6, 7 and 8, each of which set areaKey before
                    // breaking. detectAreaStrToBean converts the area string before the bean is
                    // returned.
                    SmartLinkAreaBean smartLinkAreaBean = new Gson().fromJson(smartAreaJsonObject.getAsJsonObject(areaKey), SmartLinkAreaBean.class);
                    smartLinkAreaBean.detectAreaStrToBean();
                    return smartLinkAreaBean;
                }
                return null;
            case EventType.LIGHT_CONFIG_GUN_BALL_GET:
                // The gun-ball light config reply is read directly into WifiLightConfigResultBean,
                // the same bean the Wi-Fi light cases extract from Data.
                resultBean = new Gson().fromJson(json, WifiLightConfigResultBean.class);
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_CHILD:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_CHILD:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_MAIN_EXCEPTION:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_CHILD_EXCEPTION:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_MAIN_EXCEPTION:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_CHILD_EXCEPTION:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN_EXCEPTION:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD_EXCEPTION:
                // All twelve encode-ability types share ChannelEcondeAbilityBean. initMap runs
                // only on a non-null bean, so an empty reply returns null without post-processing.
                ChannelEcondeAbilityBean channelEcondeAbilityBean = new Gson().fromJson(json, ChannelEcondeAbilityBean.class);
                if (channelEcondeAbilityBean != null) {
                    channelEcondeAbilityBean.initMap();
                }
                resultBean = channelEcondeAbilityBean;
                break;
            case EventType.START_DRIVE_GUN_BALL:
            case EventType.STOP_DRIVE_GUN_BALL:
            case EventType.GET_DRIVE_GUN_BALL:
                // Starting, stopping and querying the gun-ball drive all read OneKeyDriveBean from
                // the whole reply.
                resultBean = new Gson().fromJson(json, OneKeyDriveBean.class);
                break;
            case EventType.OSD_CONFIG_GUN_BALL_GET:
                // The gun-ball OSD reply is read directly into GunBallOSDBean.
                resultBean = new Gson().fromJson(json, GunBallOSDBean.class);
                break;
            case EventType.PRESET_SET_NEW:
            case EventType.PRESET_DELETE_NEW:
                // The reply text is not read at all: these two preset writes always report code 0
                // once they reach this parser.
                ResultBean successBean = new ResultBean();
                successBean.setCode(0);
                resultBean = successBean;
                break;
            case EventType.WIFI_LIGHT_CONFIG_SET:
            case EventType.ALIYUNSERVICE_SET_NVR_CHANNEL_NAME:
            case EventType.OSD_CONFIG_NVR_SET:
            case EventType.ALARM_CONFIG_SET_NVR:
            case EventType.AUDIO_SET_NVR:
            case EventType.AUDIO_CUSTOM_SET_NVR:
            case EventType.GUARD_SET:
            case EventType.GUARD_DELETE:
            case EventType.SET_OSD_NVR_INFO:
            case EventType.NVR_WIFI_LIGHT_CONFIG_SET:
            case EventType.SET_LIGHT_STRATEGY:
            case EventType.SET_LENS_CONFIG:
            case EventType.SET_DEVICE_CHANNEL_LIST:
            case EventType.START_CHANNEL_SEARCH:
            case EventType.END_CHANNEL_SEARCH:
            case EventType.SET_IPMAC_NETWORK:
            case EventType.SET_PTZ_CORRECTION:
            case EventType.SET_OSD_INFO:
            case EventType.SET_MICROPHONE_VOLUME:
            case EventType.SET_MOTIONDETECTIONINFO:
            case EventType.SET_DRIVE_SET:
            case EventType.START_DRIVE:
            case EventType.STOP_DRIVE:
                try {
                    // All twenty-three write types in this group share one route. The Payload key
                    // is read with org.json and parsed as OSDPayloadBean, and setHeaderResult is
                    // then called on the bean before it is returned. There is no ResultCode check.
                    // A reply without a Payload key throws JSONException, which is caught and
                    // leaves the result null.
                    String osdPayload = new JSONObject(json).getString("Payload");
                    OSDPayloadBean osdPayloadBean = new Gson().fromJson(osdPayload, OSDPayloadBean.class);
                    osdPayloadBean.setHeaderResult();
                    resultBean = osdPayloadBean;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Every type in this group logs under the same SET_OSD_INFO label, so the label
                // does not tell which write produced the line.
                Log.e("====wy====", "SET_OSD_INFO===" + json);
                break;
            case EventType.ALIYUNSERVICE_GET_RECORDFILEDAY:
                // The month-based record-day query is read directly into QueryByMonthBean.
                resultBean = new Gson().fromJson(json, QueryByMonthBean.class);
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_CHECK:
                // The firmware check and progress replies are read directly into their beans.
                resultBean = new Gson().fromJson(json, FirmwareUpgradeCheckBean.class);
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS:
                resultBean = new Gson().fromJson(json, FirmwareUpgradeProgressBean.class);
                break;
            case EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME:
                DaylightSavingTimeBean daylightSavingTimeBean = new Gson().fromJson(json, DaylightSavingTimeBean.class);
                try {
                    // The start day is parsed before the stop day, so an exception while parsing
                    // the start day skips all stop-day parsing too.
                    daylightSavingTimeBean.getStartDay().parseMonthWeekDay();
                    daylightSavingTimeBean.getStartDay().parseTime();
                    daylightSavingTimeBean.getStopDay().parseMonthWeekDay();
                    daylightSavingTimeBean.getStopDay().parseTime();
                } catch (Exception e) {
                    // start or stop day not parseable: the bean is returned as read
                }
                resultBean = daylightSavingTimeBean;
                break;
            case EventType.MIRROR_FLIP:
                // The mirror/flip reply is read directly into MirrorFlipbean.
                resultBean = new Gson().fromJson(json, MirrorFlipbean.class);
                break;
            case EventType.GET_NVR_CHILD_DEVICE_INFO:
                JsonObject childDeviceJsonObject = new Gson().fromJson(json, JsonObject.class);
                // The child-device info sits in the Payload's Data object and requires a
                // ResultCode of 0. There is no Header code check.
                if (childDeviceJsonObject.has("ResultCode") && childDeviceJsonObject.get("ResultCode").getAsInt() == 0) {
                    String payload = childDeviceJsonObject.get("Payload").getAsString();
                    try {
                        resultBean = new Gson().fromJson(new JSONObject(payload).getJSONObject("Data").toString(), NVRChildDeviceInfoBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case EventType.PRE_GET_RECORD_LIST:
                // The pre-query record list is read directly. Its log line uses a tag named after
                // this type but a GET_PERSON_CONFIG label.
                resultBean = new Gson().fromJson(json, PreQueryRecordListBean.class);
                Log.e("==PRE_GET_RECORD_LIST==", "GET_PERSON_CONFIG===" + json);
                break;
            case EventType.GET_MICROPHONE_VOLUME:
                JsonObject microphoneJsonObject = new Gson().fromJson(json, JsonObject.class);
                // The microphone volume is read from the Payload's Data object once ResultCode is
                // 0. A missing Data leaves the result null.
                if (microphoneJsonObject.has("ResultCode") && microphoneJsonObject.get("ResultCode").getAsInt() == 0) {
                    String payload = microphoneJsonObject.get("Payload").getAsString();
                    try {
                        resultBean = new Gson().fromJson(new JSONObject(payload).getJSONObject("Data").toString(), MicrophoneVolumeBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case EventType.GET_MOTIONDETECTIONINFO:
                JsonObject motionDetectionJsonObject = new Gson().fromJson(json, JsonObject.class);
                if (motionDetectionJsonObject.has("ResultCode") && motionDetectionJsonObject.get("ResultCode").getAsInt() == 0) {
                    String payload = motionDetectionJsonObject.get("Payload").getAsString();
                    try {
                        // The bean is assigned before post-processing, then parseAlarmTime and
                        // parseMotionScope run in that order, only on a non-null bean.
                        MotionDetectionBean motionDetectionBean = new Gson().fromJson(new JSONObject(payload).getJSONObject("Data").toString(), MotionDetectionBean.class);
                        resultBean = motionDetectionBean;
                        if (motionDetectionBean != null) {
                            motionDetectionBean.parseAlarmTime();
                            motionDetectionBean.parseMotionScope();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case EventType.GET_DRIVE_SET:
                JsonObject driveSetJsonObject = new Gson().fromJson(json, JsonObject.class);
                // Two levels of checks are applied. ResultCode must be 0, and the Payload must
                // have a Header whose Code is 0. Example: a Payload of
                // {"Header":{"Code":5},"Data":{...}} leaves the result null even though the
                // envelope succeeded.
                if (driveSetJsonObject.has("ResultCode") && driveSetJsonObject.get("ResultCode").getAsInt() == 0) {
                    String payload = driveSetJsonObject.get("Payload").getAsString();
                    try {
                        JSONObject payloadObject = new JSONObject(payload);
                        if (payloadObject.has("Header") && payloadObject.getJSONObject("Header").getInt("Code") == 0) {
                            resultBean = new Gson().fromJson(payloadObject.getJSONObject("Data").toString(), DriveSetBean.class);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case EventType.ALIYUNSERVICE_GET_NVR_CHANNEL_NAME:
                JsonObject channelNameJsonObject = new Gson().fromJson(json, JsonObject.class);
                // The NVR channel names are read from the Payload's Data object into
                // ChannelNvrName.
                if (channelNameJsonObject.has("ResultCode") && channelNameJsonObject.get("ResultCode").getAsInt() == 0) {
                    String payload = channelNameJsonObject.get("Payload").getAsString();
                    try {
                        resultBean = new Gson().fromJson(new JSONObject(payload).getJSONObject("Data").toString(), ChannelNvrName.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case EventType.GET_VIDEO_FLIP:
                // The flip query reads MinorModeBean, while the flip write at SET_VIDEO_FLIP reads
                // LightConfigResultBean.
                resultBean = new Gson().fromJson(json, MinorModeBean.class);
                Log.e(TAG, "GET_VIDEO_FLIP " + json);
                break;
            case EventType.FIRMWARE_CHILD_IS_SUPPORT_UPDATA:
            case EventType.FIRMWARE_CHILD_GET_UPDATA_INFO:
            case EventType.FIRMWARE_CHILD_IS_SUPPORT_UPDATA2:
            case EventType.FIRMWARE_CHILD_GET_UPDATA_INFO2:
                // Four child-firmware support and info types share FirmwareChildSupportBean.
                resultBean = new Gson().fromJson(json, FirmwareChildSupportBean.class);
                break;
            case EventType.FIRMWARE_CHILD_STRAT_UPDATA:
            case EventType.FIRMWARE_CHILD_GET_UPDATA_PRO:
                // Starting a child-firmware update and polling its progress share
                // FirmwareChildProgressBean.
                resultBean = new Gson().fromJson(json, FirmwareChildProgressBean.class);
                break;
            case EventType.GET_OSD_NVR_INFO:
                JsonObject nvrOsdJsonObject = new Gson().fromJson(json, JsonObject.class);
                if (nvrOsdJsonObject.has("ResultCode") && nvrOsdJsonObject.get("ResultCode").getAsInt() == 0) {
                    String payload = nvrOsdJsonObject.get("Payload").getAsString();
                    try {
                        JSONObject nvrOsdDataObject = new JSONObject(payload).getJSONObject("Data");
                        // Only Data.OSD is consulted here, with no OSDLattice fallback as
                        // GET_OSD_INFO has. Without OSD, Gson reads the empty string and returns
                        // null.
                        resultBean = new Gson().fromJson(nvrOsdDataObject.has("OSD") ? nvrOsdDataObject.getString("OSD") : "", NvrOSDBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case EventType.SUPPORT_INTERCOM_RADIO:
            case EventType.SUPPORT_INTERCOM_RADIO2:
                JsonObject broadcastTalkJsonObject = new Gson().fromJson(json, JsonObject.class);
                // Both Support and TalkMode must be present, or the result stays null. Support
                // holds a JSON array encoded as a string, which JsonParser decodes before the
                // per-channel scan.
                if (broadcastTalkJsonObject.has("Support") && broadcastTalkJsonObject.has("TalkMode")) {
                    JsonArray supportArray = new JsonParser().parse(broadcastTalkJsonObject.get("Support").getAsString()).getAsJsonArray();
                    ChIsBroadcastTalkBean chIsBroadcastTalkBean = new ChIsBroadcastTalkBean();
                    ArrayList<Integer> supportChannels = new ArrayList<>();
                    if (supportArray != null) {
                        // a value of 1 marks a supported channel; channels are numbered from 1
                        for (int k = 0; k < supportArray.size(); k++) {
                            if (supportArray.get(k).getAsInt() == 1) {
                                supportChannels.add(Integer.valueOf(k + 1));
                            }
                        }
                    }
                    // Example: Support "[0,1,1]" gives channels [2,3], and Support "[0,0]" gives
                    // an empty list, while TalkMode is still set from its integer.
                    chIsBroadcastTalkBean.setSupport(supportChannels);
                    chIsBroadcastTalkBean.setTalkMode(broadcastTalkJsonObject.get("TalkMode").getAsInt());
                    resultBean = chIsBroadcastTalkBean;
                }
                break;
        }
        // The single exit for every case that assigned resultBean, and also for types with no
        // matching case, which return null.
        return resultBean;

    }

}
