package com.i8h.ipconnection.controller;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.i8h.ipconnection.bean.EbikeParam;
import com.i8h.ipconnection.bean.I8HAboutDeviceBean;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HDevicePermissionBean;
import com.i8h.ipconnection.bean.I8HPermissionBean;
import com.i8h.ipconnection.bean.I8HPtzControlBean;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.I8HTransRequestBean;
import com.i8h.ipconnection.bean.I8HVideoeffectBean;
import com.i8h.ipconnection.bean.IPConnnectionSearchBean;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AudioBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.CruiseListBean;
import com.galrafen.yun.bean.NetCardCollectionBean;
import com.galrafen.yun.bean.NetCardInfoBean;
import com.galrafen.yun.bean.PersonBean;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.bean.StartVoiceCom;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.bean.VoiceAlarmLinkBean;
import com.galrafen.yun.bean.VoiceConfigBean;
import com.galrafen.yun.bean.VoiceLinkTimeBean;
import com.galrafen.yun.controller.BaseController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.sql.DB;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.view.timebar.TimeRuleView2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs device tasks through the I8H SDK, each keyed by Message.what. Results go back in the same
 * Message: arg1 is the status and arg2 holds either an error code or a value.
 */
public class IPDirectConnectionController extends BaseController implements HttpResultCallBack {
    String defaultFlag = "0";
    /**
     * One SDK instance serves every task. GetLastError is read from it right after each failing
     * call, so the error belongs to the most recent SDK call made here.
     */
    I8HAPI i8hApi = new I8HAPI();
    Gson gson;
    private WifiManager wifiManager;
    /**
     * This lock is acquired when device discovery starts (20481) and released when it stops
     * (20482). Both checks use isHeld, so a repeated start or stop does not acquire twice or
     * release an unheld lock.
     */
    private WifiManager.MulticastLock wifiManagerMylock;
    Handler handler;

    // Runs one task message against the SDK; arg1 is 0 on success and 1 on failure, arg2 then holds the error
    private Message takeRunMessage(Message message) {
        // Any exception thrown by a case that does not catch it falls through to the outer catch.
        // That catch marks the task as failed and stores GetLastError, which may not describe the
        // exception.
        try {
            switch (message.what) {
                case 1048707:
                    setVideoMangeSet(message);
                    return message;
                case 1048708:
                    setVideoMangeSdFormat(message);
                    return message;
                case 1048706:
                    setVideoMangeGet(message);
                    return message;

                case 20491: {
                    // Days of a month that have recordings
                    I8HReplayRequsetBean bean = ((I8HReplayRequsetBean) message.obj);
                    try {
                        int[] arrDate = new int[2];
                        String[] arr = bean.getContext().split("-");
                        String year = "0";
                        String month = "0";
                        if (arr.length > 0) {
                            year = arr[0];
                        }
                        if (arr.length > 1) {
                            // Removing "0" strips every zero, not just the leading one. For
                            // example, "05" becomes "5" and "09" becomes "9". No month value
                            // starting with 0 has a second zero.
                            if (arr[1].startsWith("0")) {
                                month = arr[1].replace("0", "");
                            } else {
                                month = arr[1];
                            }
                        }
                        // The day count of the requested month is passed on so the query covers
                        // the whole month. For example, "2024-02" gives 29.
                        int day = TimeUtils.getDaysByYearMonth(Integer.valueOf(year), Integer.valueOf(month));
                        if (i8hApi.FindFile4Monthly(bean.getUserHandler(), bean.getChannel(),Integer.valueOf(year),Integer.valueOf(month),day,arrDate)== 1) {
                            message.arg1 = 0;
                            // On success arg2 carries arrDate[0] straight from the SDK, and its
                            // meaning is set by the SDK. The Log line below still calls
                            // GetLastError on both paths.
                            message.arg2 = arrDate[0];
                        } else {
                            message.arg1 = 1;
                            message.arg2 = i8hApi.GetLastError();
                        }
                        Log.e("wy", "==findFile4Month==" + i8hApi.GetLastError() + "=======" + arrDate[0]);
                        return message;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return message;
                    }
                }

                case 20495:{
                    I8HReplayRequsetBean bean = ((I8HReplayRequsetBean) message.obj);
                    byte[] result = new byte[1024];
                    int[] resultSze = new int[2];
                    String way = "";
                    // When getTime() is 1, the named endpoint is used; any other value sends the
                    // request through the generic "frmTranIPCCmd" tunnel. The same switch appears
                    // in several cases below.
                    if (bean.getTime() == 1) {
                        way =  "frmEBikeCfg";
                    }else {
                        way =  "frmTranIPCCmd";
                    }
                    int nRet = i8hApi.TranData(bean.getUserHandler(),way,bean.getContext().getBytes(),result,resultSze);
                    Log.e("wy", "=I8H_AI_GET_EBIKE_CFG=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                    if (1 == nRet){
                        String resultStr = new String(result, "UTF-8");
                        // The reply buffer is fixed at 1024 bytes and padded with zeros after the
                        // JSON. The first character is dropped and everything after the last "}"
                        // is cut, then the braces are restored. A reply with no "}" makes
                        // lastIndexOf return -1, substring throws, and the outer catch reports
                        // failure.
                        String resultStrStar = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStrStar + "}";
                        EbikeParam temp1 = gson.fromJson(temp, EbikeParam.class);
                        message.arg1 = 0;
                        bean.setResultData(temp1);
                        return message;
                    }else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                case 20496:{
                    I8HReplayRequsetBean bean = ((I8HReplayRequsetBean) message.obj);
                    byte[] result = new byte[1024];
                    int[] resultSze = new int[2];
                    String way = "";
                    if (bean.getTime() == 1) {
                        way =  "frmEBikeCfg";
                    }else {
                        way =  "frmTranIPCCmd";
                    }
                    int nRet = i8hApi.TranData(bean.getUserHandler(),way,bean.getContext().getBytes(),result,resultSze);
                    Log.e("wy", "=I8H_AI_SET_EBIKE_CFG=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                    if (1 == nRet){
                        String resultStr = new String(result, "UTF-8");
                        String resultStrStar = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStrStar + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        // getInt throws if "Result" is missing, which turns a transport success
                        // into a failure through the outer catch. arg2 otherwise carries the
                        // device's own Result code, not an SDK error.
                        int Result = jsonObject.getInt("Result");
                        message.arg1 = 0;
                        message.arg2 = Result;
                        return message;
                    }else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                case 20494:{
                    I8HReplayRequsetBean bean = ((I8HReplayRequsetBean) message.obj);
                    byte[] result = new byte[1024];
                    int[] resultSze = new int[2];
                    List<String> smartAbilityMuList  = new ArrayList<>();
                    String way = "";
                    if (bean.getTime() == 1) {
                        way =  "frmGetSmartAbility";
                    }else {
                        way =  "frmTranIPCCmd";
                    }
                    int nRet = i8hApi.TranData(bean.getUserHandler(),way,bean.getContext().getBytes(),result,resultSze);
                    Log.e("wy", "=I8H_AI_GET_SMART_ABILITY=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                    if (1 == nRet){
                        String resultStr = new String(result, "UTF-8");
                        String resultStrStar = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStrStar + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        // optInt returns 0 when "Result" is absent, so a reply without it is read
                        // as success and its Data list is parsed.
                        int Result = jsonObject.optInt("Result");
                        if (Result == 0) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            JSONArray list = data.getJSONArray("List");
                            // Each list entry may name several abilities. A name appears once for
                            // every entry that has it, so duplicates are possible if the device
                            // repeats an ability.
                            for (int i = 0; i<list.length();i++){
                                JSONObject child = list.getJSONObject(i);
                                if (child.has("EBike")) {
                                    smartAbilityMuList.add("EBike");
                                }
                                if (child.has("DetectPerson")) {
                                    smartAbilityMuList.add("DetectPerson");
                                }
                                if (child.has("Humanoid")) {
                                    smartAbilityMuList.add("Humanoid");
                                }
                            }
                        }
                        // arg1 is 0 whenever the transport succeeded, even if Result was non-zero.
                        // In that case the list is empty.
                        message.arg1 = 0;
                        bean.setResultData(smartAbilityMuList);
                        return message;
                    }else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                // Alarm link parameters of a channel
                case 20581: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    // Alarm link replies get a 1 MiB buffer, larger than the 1024 bytes used
                    // elsewhere, so that long link tables are not cut off before the closing
                    // brace.
                    byte[] bytes = new byte[1024 * 1024];
                    int[] result = new int[2];
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), "frmDetectLinkPara", replayBean.getContext().getBytes(), bytes, result);
                    Log.e("wy", "=I8H_DEVICE_SET_ALARM_LINK=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        String resultStrStar = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStrStar + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        // Result is read only to make a reply without it throw. The bean is filled
                        // from the whole reply whatever its value.
                        int Result = jsonObject.getInt("Result");
                        PersonLinkBean personLinkBean = gson.fromJson(temp, PersonLinkBean.class);
                        message.arg1 = 0;
                        // In this case arg2 carries the channel on both success and failure
                        // instead of an error code. The receiver can tell which channel answered,
                        // but it gets no SDK error.
                        message.arg2 = replayBean.getChannel();
                        replayBean.setResultData(personLinkBean);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = replayBean.getChannel();
                        return message;
                    }
                }
                case 20582: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024 * 1024];
                    int[] result = new int[2];
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), "frmDetectLinkPara", replayBean.getContext().getBytes(), bytes, result);
                    Log.e("wy", "=I8H_DEVICE_SET_ALARM_LINK_SET=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        String resultStrStar = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStrStar + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        message.arg1 = 0;
                        message.arg2 = replayBean.getChannel();
                        // The stored result is true only when the device reported Result 0. arg1
                        // still reports 0 for any reply that arrived.
                        replayBean.setResultData(Result == 0);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = replayBean.getChannel();
                        return message;
                    }
                }

                // Person detection link parameters
                case 20497: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024];
                    int[] result = new int[2];
                    String way = "";
                    if (replayBean.getTime() == 1) {
                        way =  "frmDetectLinkPara";
                    }else {
                        way =  "frmTranIPCCmd";
                    }
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), way, replayBean.getContext().getBytes(), bytes, result);
                    Log.e("wy", "=I8H_AI_GET_LINK_PARA=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        String resultStrStar = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStrStar + "}";
                        PersonLinkBean personLinkBean = gson.fromJson(temp, PersonLinkBean.class);
                        message.arg1 = 0;
                        replayBean.setResultData(personLinkBean);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                // Voice alarm configuration
                case 20576: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024 * 1024];
                    int[] result = new int[2];
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), "frmAudioAlarmCfg", replayBean.getContext().getBytes(), bytes, result);
                    Log.e("IPDirectController", "=I8H_DEVICE_SET_AI_VOICE_CONFIG=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        VoiceConfigBean voiceConfigBean = new VoiceConfigBean();
                        String resultStr = new String(bytes, "UTF-8");
                        String resultStrStar = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStrStar + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        // ResList is read only when Result is 0. Otherwise the bean keeps its
                        // defaults and arg1 still reports success.
                        if (Result == 0) {
                            voiceConfigBean.setResultCode(Result);
                            JSONObject data = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = data.getJSONArray("ResList");
                            voiceConfigBean.setResList(jsonArray.toString());
                        }
                        message.arg1 = 0;
                        replayBean.setResultData(voiceConfigBean);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }
                case 20577: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024 * 1024];
                    int[] result = new int[2];
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), "frmAudioAlarmCfg", replayBean.getContext().getBytes(), bytes, result);
                    Log.e("IPDirectController", "=I8H_DEVICE_SET_AI_VOICE_CONFIG_SET=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        String resultStrStar = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStrStar + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        message.arg1 = 0;
                        replayBean.setResultData(Result == 0);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                // Voice alarm time plan
                case 20578: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024 * 1024];
                    int[] result = new int[2];
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), "frmActionAlarmTimePara", replayBean.getContext().getBytes(), bytes, result);
                    Log.e("IPDirectController", "=I8H_DEVICE_SET_AI_VOICE_TIME=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        String resultStrStar = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStrStar + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        // The return value is discarded. The call exists so that a reply without
                        // "Result" throws before the bean is parsed.
                        jsonObject.getInt("Result");
                        VoiceLinkTimeBean voiceLinkTimeBean = gson.fromJson(temp, VoiceLinkTimeBean.class);
                        message.arg1 = 0;
                        replayBean.setResultData(voiceLinkTimeBean);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }
                case 20579: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024 * 1024];
                    int[] result = new int[2];
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), "frmActionAlarmTimePara", replayBean.getContext().getBytes(), bytes, result);
                    Log.e("IPDirectController", "=I8H_DEVICE_SET_AI_VOICE_TIME_SET=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        String resultStrStar = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStrStar + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        message.arg1 = 0;
                        replayBean.setResultData(Result == 0);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                // Person detection link parameters, write
                case 20498: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024];
                    int[] result = new int[2];
                    String way = "";
                    if (replayBean.getTime() == 1) {
                        way =  "frmDetectLinkPara";
                    }else {
                        way =  "frmTranIPCCmd";
                    }
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), way, replayBean.getContext().getBytes(), bytes, result);
                    Log.e("wy", "=I8H_AI_SET_LINK_PARA=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        String resultStrStar = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStrStar + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        message.arg1 = 0;
                        // arg2 carries the device's Result code on success, and the SDK error on
                        // failure. The receiver must read arg1 first to know which one it is.
                        message.arg2 = Result;
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                // Audio parameters
                case 20499: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024];
                    int[] result = new int[2];
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), "frmAudioPara", replayBean.getContext().getBytes(), bytes, result);
                    Log.e("wy", "=I8H_AI_GET_AUDIO_PARA=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        // The same trimming as the other replies: drop the first character, cut at
                        // the last "}", then wrap the rest in braces. This also removes the
                        // trailing zero bytes of the 1024-byte buffer.
                        String temp = "{" + resultStr.substring(1, resultStr.lastIndexOf("}")) + "}";
                        AudioBean audioBean = gson.fromJson(temp, AudioBean.class);
                        message.arg1 = 0;
                        replayBean.setResultData(audioBean);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }
                case 20500: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024];
                    int[] result = new int[2];
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), "frmAudioPara", replayBean.getContext().getBytes(), bytes, result);
                    Log.e("wy", "=I8H_AI_SET_AUDIO_PARA=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        String temp = "{" + resultStr.substring(1, resultStr.lastIndexOf("}")) + "}";
                        int Result = new JSONObject(temp).getInt("Result");
                        message.arg1 = 0;
                        message.arg2 = Result;
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                // Person detection configuration
                case 20501: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024];
                    int[] result = new int[2];
                    String way = "";
                    if (replayBean.getTime() == 1) {
                        way =  "frmVideoPersonPara";
                    }else {
                        way =  "frmTranIPCCmd";
                    }
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), way, replayBean.getContext().getBytes(), bytes, result);
                    Log.e("wy", "=I8H_AI_GET_PERSON_CFG=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        String temp = "{" + resultStr.substring(1, resultStr.lastIndexOf("}")) + "}";
                        PersonBean personBean = gson.fromJson(temp, PersonBean.class);
                        message.arg1 = 0;
                        replayBean.setResultData(personBean);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }
                case 20502: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024];
                    int[] result = new int[2];
                    String way = "";
                    if (replayBean.getTime() == 1) {
                        way =  "frmVideoPersonPara";
                    }else {
                        way =  "frmTranIPCCmd";
                    }
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), way, replayBean.getContext().getBytes(), bytes, result);
                    Log.e("wy", "=I8H_AI_SET_PERSON_CFG=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        String temp = "{" + resultStr.substring(1, resultStr.lastIndexOf("}")) + "}";
                        int Result = new JSONObject(temp).getInt("Result");
                        message.arg1 = 0;
                        message.arg2 = Result;
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                // Smart abilities that can be linked to a voice alarm
                case 20580: {
                    I8HReplayRequsetBean replayBean = ((I8HReplayRequsetBean) message.obj);
                    byte[] bytes = new byte[1024 * 1024];
                    int[] result = new int[2];
                    int nRet = i8hApi.TranData(replayBean.getUserHandler(), "frmGetSmartAbility", replayBean.getContext().getBytes(), bytes, result);
                    Log.e("wy", "=I8H_DEVICE_SET_SMART_ABILITY=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                    if (1 == nRet) {
                        String resultStr = new String(bytes, "UTF-8");
                        String temp = "{" + resultStr.substring(1, resultStr.lastIndexOf("}")) + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        // The bean stays empty (no result code, no list) unless Result is 0. arg1
                        // is still 0 for any received reply.
                        VoiceAlarmLinkBean voiceAlarmLinkBean = new VoiceAlarmLinkBean();
                        if (Result == 0) {
                            JSONArray abilityArray = jsonObject.getJSONObject("Data").getJSONArray("List");
                            List<VoiceAlarmLinkBean.AlarmLinkBean> alarmLinkList = new ArrayList<>();
                            for (int i = 0; i < abilityArray.length(); i++) {
                                JSONObject child = abilityArray.getJSONObject(i);
                                // One AlarmLinkBean is made per list entry, and every matching
                                // check below overwrites it and adds it again. An entry with two
                                // abilities therefore puts the same object into the list twice,
                                // showing only the last ability set.
                                VoiceAlarmLinkBean.AlarmLinkBean alarmLinkBean = new VoiceAlarmLinkBean.AlarmLinkBean();
                                if (child.has("CounterWire")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string1));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(1);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("DetectWire")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string2));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(2);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                // DetectRegion and ElectronFence both map to link type 3. An entry
                                // having both is added only once.
                                if (child.has("DetectRegion") || child.has("ElectronFence")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string4));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(3);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("ObjectRegion")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string5));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(4);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("SoundDetect")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string15));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(5);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("SmartMotion")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string11));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(6);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("VideoDiagnose")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string14));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(7);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("DetectFire")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string13));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(8);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("DetectPlate")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string12));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(9);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("DetectFace")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string16));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(10);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("Retrograde")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string7));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(11);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("HighDensity")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string8));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(12);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("MaxHeight")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string9));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(13);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("ScenceChange")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string10));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    // Link type 14 is never assigned here and 15 follows 13. The
                                    // numbers below are kept as the device expects them, not as a
                                    // sequence.
                                    alarmLinkBean.setDetectLinkType(15);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("DetectPerson")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string17));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(16);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("DetectAbsent")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string18));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    alarmLinkBean.setDetectLinkType(17);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                                if (child.has("EBike")) {
                                    alarmLinkBean.setAlarm(AApplication.getInstance().getString(R.string.voice_string19));
                                    alarmLinkBean.setAlarmTimeType(1);
                                    // EBike maps to link type 21, and types 18 to 20 are not
                                    // produced in this list.
                                    alarmLinkBean.setDetectLinkType(21);
                                    alarmLinkBean.setCheck(false);
                                    alarmLinkList.add(alarmLinkBean);
                                }
                            }
                            voiceAlarmLinkBean.setResultcode(0);
                            voiceAlarmLinkBean.setAlarmLinkList(alarmLinkList);
                        }
                        message.arg1 = 0;
                        replayBean.setResultData(voiceAlarmLinkBean);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                // Write image color settings
                case 20485: {
                    I8HTransRequestBean bean = (I8HTransRequestBean) message.obj;
                    Log.e("IPDirectController", "I8H_TASK_SET_COLOR_INFO=" + new Gson().toJson(bean));
                    int result = i8hApi.TranData(bean.getUserHandler(), bean.getUrl(), bean.getContext().getBytes(),
                            bean.getResult(), bean.getResultSize());
                    Log.e("IPDirectController", "I8H_TASK_SET_COLOR_INFO result=" + result);
                    if (result == 1) {
                        // Only the byte count reported in getResultSize()[0] is parsed. Unlike the
                        // other cases, this one does not trim around braces.
                        byte[] resultBytes = Arrays.copyOfRange(bean.getResult(), 0, bean.getResultSize()[0]);
                        String destr = new String(resultBytes);
                        Log.e("IPDirectController", "I8H_TASK_SET_COLOR_INFO result1=" + destr);
                        JsonParser parser = new JsonParser();
                        JsonObject jo = parser.parse(destr).getAsJsonObject();
                        if (jo.has("Result")) {
                            // Success requires the reply to contain Result equal to 0. Any other
                            // reply is reported as failure with the SDK error and a data error
                            // message.
                            if (jo.get("Result").getAsInt() == 0) {
                                message.arg1 = 0;
                                return message;
                            }
                        }
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        bean.setErrorMsg(AApplication.getInstance().getResources().getString(R.string.data_error));
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                case 20762: {
                    I8HTransRequestBean i8HTransRequestBean = (I8HTransRequestBean) message.obj;
                    // The return code of TranDatav3 goes only to the log. arg1 is never set here,
                    // so the receiver sees whatever arg1 the message was sent with.
                    Log.e("IPDirectController", "==I8H_TASK_FORCE_I_FRAME==" + i8hApi.TranDatav3(i8HTransRequestBean.getUserHandler(), i8HTransRequestBean.getUrl(), i8HTransRequestBean.getContext().getBytes(), i8HTransRequestBean.getResult(), i8HTransRequestBean.getResultSize()) + "=======" + new String(i8HTransRequestBean.getResult()));
                    return message;
                }
                // Log in to a device
                case 20752: {
                    byte[] abErrorMsg = new byte[1024];
                    I8HDeviceInfo i8hDeviceInfo = (I8HDeviceInfo) message.obj;
                    // The state is set to 2 before the blocking login. It becomes 1 only on the
                    // success path below, so the passed-in object shows 2 after any failure.
                    i8hDeviceInfo.setIsLogin(2);
                    long userId = I8HAPI.Loginv2(i8hDeviceInfo.getIp(),i8hDeviceInfo.getPort(), i8hDeviceInfo.getRtspPort(),i8hDeviceInfo.getUserName(),i8hDeviceInfo.getPassWord(),abErrorMsg);
                    // Loginv2 returns 0 on failure. Any other value is the user handle that later
                    // tasks pass as getUserHandler().
                    if (userId == 0) {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    } else {
                        // The returned object is built anew from the login data. From here on, the
                        // local variable no longer refers to the object the caller passed in.
                        i8hDeviceInfo = formatI8HDeviceInfo(userId,abErrorMsg, i8hDeviceInfo.getDeviceName(), i8hDeviceInfo.getIp(),i8hDeviceInfo.getPort() + "", i8hDeviceInfo.getRtspPort() + "",i8hDeviceInfo.getUserName(),i8hDeviceInfo.getPassWord());
                        // An empty serial number after login is treated as a failed login.
                        if (TextUtils.isEmpty(i8hDeviceInfo.getSerialNo())) {
                            message.arg1 = 1;
                            message.arg2 = i8hApi.GetLastError();
                            return message;
                        } else if (i8hDeviceInfo.getSerialNo().length() >= 4 && !checkIsSerialNo(i8hDeviceInfo.getSerialNo())) {
                            message.arg1 = 1;
                            message.arg2 = 2456;
                            message.obj = i8hDeviceInfo.getSerialNo();
                            return message;
                        }

                        i8hDeviceInfo.setIsLogin(1);
                        message.obj = i8hDeviceInfo;
                        message.arg1 = 0;
                        return message;
                    }
                }
                // Log in to a device and add it to the local database
                case 20483: {
                    byte[] abErrorMsg = new byte[1024];
                    I8HDeviceInfo i8hDeviceInfo = (I8HDeviceInfo) message.obj;
                    i8hDeviceInfo.setIsLogin(2);
                    long userId = I8HAPI.Loginv2(i8hDeviceInfo.getIp(),i8hDeviceInfo.getPort(), i8hDeviceInfo.getRtspPort(),i8hDeviceInfo.getUserName(),i8hDeviceInfo.getPassWord(),abErrorMsg);
                    if (userId == 0) {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                    I8HDeviceInfo loginInfo = formatI8HDeviceInfo(userId,abErrorMsg, i8hDeviceInfo.getDeviceName(), i8hDeviceInfo.getIp(),i8hDeviceInfo.getPort() + "", i8hDeviceInfo.getRtspPort() + "",i8hDeviceInfo.getUserName(),i8hDeviceInfo.getPassWord());
                    if (TextUtils.isEmpty(loginInfo.getSerialNo())) {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    } else if (loginInfo.getSerialNo().length() >= 4 && !checkIsSerialNo(loginInfo.getSerialNo())) {
                        message.arg1 = 1;
                        message.arg2 = 2456;
                        message.obj = loginInfo.getSerialNo();
                        return message;
                    }
                    loginInfo.setIsLogin(1);
                    if (TextUtils.isEmpty(i8hDeviceInfo.getSerialNo())) {
                        // Devices already stored under this serial number are rejected with 2457,
                        // and obj becomes a display message instead of device info.
                        if (DB.getInstance().queryI8HDeviceInfo("0").get(loginInfo.getSerialNo()) != null) {
                            message.arg1 = 1;
                            message.arg2 = 2457;
                            message.obj = SeeApplication.getResourcesContext().getResources().getString(R.string.device_exist);
                            return message;
                        }
                        if (addSql(loginInfo)) {
                            addDevice(loginInfo);
                            message.arg1 = 0;
                            message.obj = loginInfo;
                            return message;
                        }
                        message.arg1 = 1;
                        // arg2 -1 means the database insert failed after a successful login.
                        message.arg2 = -1;
                        return message;
                    }
                    // If the stored serial number differs from the one reported after login, the
                    // address now reaches another device. This is rejected with -2, and nothing is
                    // updated.
                    if (!i8hDeviceInfo.getSerialNo().equals(loginInfo.getSerialNo())) {
                        message.arg1 = 1;
                        message.arg2 = -2;
                        return message;
                    }
                    message.arg1 = 0;
                    // The database row is updated before the in-memory device is added, so both
                    // hold the same login info.
                    updataDevice(loginInfo);
                    addDevice(loginInfo);
                    message.obj = loginInfo;
                    return message;
                }
                // Log in without any serial number checks
                case 20550: {
                    byte[] abErrorMsg = new byte[1024];
                    I8HDeviceInfo i8hDeviceInfo = (I8HDeviceInfo) message.obj;
                    i8hDeviceInfo.setIsLogin(2);
                    long userId = I8HAPI.Loginv2(i8hDeviceInfo.getIp(),i8hDeviceInfo.getPort(), i8hDeviceInfo.getRtspPort(),i8hDeviceInfo.getUserName(),i8hDeviceInfo.getPassWord(),abErrorMsg);
                    if (userId == 0) {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                    I8HDeviceInfo loginInfo = formatI8HDeviceInfo(userId,abErrorMsg, i8hDeviceInfo.getDeviceName(), i8hDeviceInfo.getIp(),i8hDeviceInfo.getPort() + "", i8hDeviceInfo.getRtspPort() + "",i8hDeviceInfo.getUserName(),i8hDeviceInfo.getPassWord());
                    // No serial number checks are made here, so any successful login is reported
                    // as success.
                    loginInfo.setIsLogin(1);
                    message.arg1 = 0;
                    message.obj = loginInfo;
                    return message;
                }
                // Start searching the local network for devices
                case 20481: {
                    // Listeners under the search tags are told with 20891 before discovery starts,
                    // so earlier results can be cleared first.
                    dispatchBusMessage(getSearchTagList(), Message.obtain(null, 20891));
                    if (!wifiManagerMylock.isHeld()) {
                        // Wi-Fi drops multicast packets unless a MulticastLock is held, and
                        // discovery depends on them. The lock is held until 20482 releases it.
                        wifiManagerMylock.acquire();
                    }

                    String localIP = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
                    Log.e("I8H_TASK_SEARCH_START", "I8H_START_VOICECOM result=" + localIP);
                    // message.obj is handed to the SDK as-is for discovery.
                    int result = i8hApi.StartDiscovery(localIP, message.obj);

                    if (result == 1) {
                        message.arg1 = 0;
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }
                case 20482: {
                    if (wifiManagerMylock.isHeld()) {
                        wifiManagerMylock.release();
                    }
                    int result = i8hApi.StopDiscovery();
                    if (result == 1) {
                        message.arg1 = 0;
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }
                // Change the IP address of a found device
                case 20890: {
                    IPConnnectionSearchBean bean = (IPConnnectionSearchBean) message.obj;
                    String localIP = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
                    Log.e("I8H_TASK_SEARCH_START", "I8H_START_VOICECOM result=" + localIP);

                    // Only the first network interface of the found device is sent. A bean with an
                    // empty getNetInfos() list throws here, and the outer catch reports failure.
                    int result = i8hApi.ModifyIpAddress(localIP,
                            bean.getDRVType(), bean.getSerialNo(),
                            bean.getNetInfos().get(0).getMACAddress(), bean.getNetInfos().get(0).getLocalIP(),
                            bean.getNetInfos().get(0).getNetmask(), bean.getNetInfos().get(0).getGateway(),
                            this);

                    if (result == 1) {
                        message.arg1 = 0;
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                case 36: {
                    I8HPtzControlBean bean = (I8HPtzControlBean) message.obj;
                    int result = i8hApi.PTZControl(bean.getUserId(),bean.getChannel(), bean.getCommand(),bean.getStop(),bean.getSpeed());
                    // The bean is turned into JSON only for the log line below.
                    String json = new Gson().toJson(bean);
                    Log.e("PTZ",json +"**"+result);
                    if (result == 1) {
                        message.arg1 = 0;
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }
                // User rights of an IPC
                case 20555: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    byte[] result = new byte[1024];
                    int[] resultSze = new int[2];
                    int lResult = i8hApi.TranData(bean.getUserHandler(),"frmUserRights_V2",bean.getContext().getBytes(),
                            result,resultSze);
                    if (lResult == 1) {
                        String resultStr = new String(result, "UTF-8");
                        resultStr = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStr + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        if (Result == 0) {
                            String AllRights = jsonObject.getString("Data");
                            // Only the "Data" member is given to Gson, as a string. The IPC and
                            // NVR cases differ in the buffer size and the converter they call.
                            I8HPermissionBean i8HPermissionBean = new Gson().fromJson(AllRights, I8HPermissionBean.class);
                            I8HDevicePermissionBean i8HDevicePermissionBean = I8HDevicePermissionBean.ipcPermissionToDevicePermission(i8HPermissionBean);
                            // A null from the converter counts as failure even when the device
                            // reported Result 0.
                            if (i8HDevicePermissionBean != null) {
                                message.arg1 = 0;
                                bean.setResultData(i8HDevicePermissionBean);
                                return message;
                            }
                        }
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }

                // User rights of an NVR
                case 20554: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    // NVR rights replies get 10 KiB, since they cover more channels than an IPC
                    // reply.
                    byte[] result = new byte[10 * 1024];
                    int[] resultSze = new int[2];
                    int lResult = i8hApi.TranData(bean.getUserHandler(),"frmUserRights_V2",bean.getContext().getBytes(),result,resultSze);
                    if (lResult == 1) {
                        String resultStr = new String(result, "UTF-8");
                        resultStr = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStr + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        if (Result == 0) {
                            String AllRights = jsonObject.getString("Data");
                            I8HPermissionBean i8HPermissionBean = new Gson().fromJson(AllRights, I8HPermissionBean.class);
                            I8HDevicePermissionBean i8HDevicePermissionBean = I8HDevicePermissionBean.nvrPermissionToDevicePermission(i8HPermissionBean);
                            if (i8HDevicePermissionBean != null) {
                                message.arg1 = 0;
                                bean.setResultData(i8HDevicePermissionBean);
                                return message;
                            }
                            message.arg1 = 1;
                            message.arg2 = i8hApi.GetLastError();
                            return message;
                        }
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }
                // Snapshot saved to the file named by the context
                case 20546: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    // Snapshot buffer of 2 MiB. Only the first resultSze[0] bytes are real JPEG
                    // data.
                    byte[] result = new byte[2 * 1024 * 1024];
                    int[] resultSze = new int[2];
                    int re = i8hApi.CaptureJPEGPicture(bean.getUserHandler(),
                            bean.getChannel(), result, resultSze);
                    if (re != 1) {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                    } else {
                        message.arg1 = 0;
                        byte[] temp = Arrays.copyOfRange(result, 0, resultSze[0]);
                        // The context string is used as the output file path. A write failure is
                        // only logged, so arg1 stays 0 and arg2 is the capture result 1.
                        File file = new File(bean.getContext());
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            fileOutputStream.write(temp, 0, temp.length);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        message.arg2 = re;
                    }
                    Log.e("IPDirectController", "=I8H_REPLAY_SCREE_SHOT===" + i8hApi.GetLastError() + "====" + re + "======" + bean.getContext());
                    return message;
                }
                // Recording list of an IPC; times are shifted by the device time zone in arg2
                case 20493:{
                    I8HReplayRequsetBean bean = ((I8HReplayRequsetBean) message.obj);
                    try {
                        byte[] bytes = new byte[2 * 1024 * 1024];
                        if (i8hApi.FindFilev2(bean.getUserHandler(), bean.getContext(), bytes) == 1) {
                            ArrayList<TimeRuleView2.TimePart> list = new ArrayList<>();
                            message.arg1 = 0;
                            String resultStr = new String(bytes, "UTF-8");
                            // The reply is a JSON array padded with zeros. The first character is
                            // dropped, the text is cut at the last "]", and the brackets are added
                            // back.
                            resultStr = "[" + resultStr.substring(1, resultStr.lastIndexOf("]")) + "]";
                            Log.e("wy", "=I8H_REPLAY_FINDFILE_NVR=result_stringv2==" + resultStr);
                            JSONArray jsonArray = new JSONArray(resultStr);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
                                String startTime = jsonObject.getString("StartTime");
                                String stopTime = jsonObject.getString("StopTime");
                                int FileType = -1;
                                if (jsonObject.has("FileType")){
                                    FileType = jsonObject.getInt("FileType");
                                }
                                TimeRuleView2.TimePart timePart;
                                timePart = new TimeRuleView2.TimePart();
                                // Times are seconds relative to getTime(), plus the difference in
                                // minutes between the device zone in arg2 and the phone zone,
                                // times 60. For example, arg2 480 with the phone at 0 adds 480 *
                                // 60 = 28800 s.
                                timePart.startTime = (int) TimeUtils.dateToMillisecondv2ToUTC(startTime) - bean.getTime() +
                                        (message.arg2 - TimeZoneUtil.getTimeZoneOffset()) * 60;
                                timePart.endTime = (int) TimeUtils.dateToMillisecondv2ToUTC(stopTime) - bean.getTime() +
                                        (message.arg2 - TimeZoneUtil.getTimeZoneOffset()) * 60;
                                timePart.type = FileType;
                                list.add(timePart);
                            }
                            bean.setResultData(list);
                        } else {
                            message.arg1 = 1;
                            message.arg2 = i8hApi.GetLastError();
                        }
                        // This runs on both paths, so a failed search also logs the unused buffer.
                        Log.e("IPDirectController", "==findFile==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                        return message;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("IPDirectController", "=========" + e.toString());
                        return message;
                    }
                }
                // Recording list of an NVR
                case 20492:{
                    I8HReplayRequsetBean bean = ((I8HReplayRequsetBean) message.obj);
                    try {
                        byte[] bytes = new byte[2 * 1024 * 1024];
                        if (i8hApi.FindFilev2(bean.getUserHandler(), bean.getContext(), bytes) == 1) {
                            ArrayList<TimeRuleView2.TimePart> list = new ArrayList<>();
                            message.arg1 = 0;
                            String resultStr = new String(bytes, "UTF-8");
                            resultStr = "[" + resultStr.substring(1, resultStr.lastIndexOf("]")) + "]";
                            Log.e("wy", "=I8H_REPLAY_FINDFILE_NVR=result_stringv2==" + resultStr);
                            JSONArray jsonArray = new JSONArray(resultStr);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
                                String startTime = jsonObject.getString("StartTime");
                                String stopTime = jsonObject.getString("StopTime");
                                int FileType = -1;
                                if (jsonObject.has("FileType")){
                                    FileType = jsonObject.getInt("FileType");
                                }
                                TimeRuleView2.TimePart timePart;
                                timePart = new TimeRuleView2.TimePart();
                                // NVR times are read with dateToMillisecondv2 and no zone shift,
                                // unlike the IPC list above, and are made relative to getTime().
                                timePart.startTime = (int) TimeUtils.dateToMillisecondv2(startTime) - bean.getTime();
                                timePart.endTime = (int) TimeUtils.dateToMillisecondv2(stopTime) - bean.getTime();
                                timePart.type = FileType;
                                list.add(timePart);
                            }
                            bean.setResultData(list);
                        } else {
                            message.arg1 = 1;
                            message.arg2 = i8hApi.GetLastError();
                        }
                        Log.e("wy", "==findFile==" + i8hApi.GetLastError() + "=======" + new String(bytes));
                        return message;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return message;
                    }
                }
                case 20545: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    int re = i8hApi.PlayBackControl(bean.getUserHandler(),
                            bean.getChannel(), new JSONObject().toString());
                    Log.e("IPDirectController", "=I8H_REPLAY_PAUSE===" + i8hApi.GetLastError() + "====" + re);
                    return message;
                }
                case 20544: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    int re = i8hApi.PlayBackControl(bean.getUserHandler(),
                            bean.getChannel(), bean.getContext());
                    Log.e("IPDirectController", "=I8H_REPLAY_VOICE===" + i8hApi.GetLastError() + "====" + re);
                    return message;
                }
                case 20552: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    int re = i8hApi.ControlRealPlay(bean.getUserHandler(), bean.getChannel(), bean.getContext());
                    Log.e("wy", "=I8H_REALPLAY_VOICE===" + i8hApi.GetLastError() + "====" + re);
                    return message;
                }
                // Network settings of an IPC
                case 20504: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    byte[] result = new byte[1024];
                    int[] resultSze = new int[2];
                    int lResult = i8hApi.TranData(bean.getUserHandler(),"frmNetworkSettings",
                            bean.getContext().toString().getBytes(), result,resultSze);
                    Log.e("wy", "=I8H_DEVICE_SET_NETINFO_IPC=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                    if (lResult == 1) {
                        String resultStr = new String(result, "UTF-8");
                        resultStr = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStr + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        NetCardInfoBean netCardInfoBean = null;
                        if (Result == 0) {
                            netCardInfoBean = new NetCardInfoBean();
                            JSONObject data = jsonObject.getJSONObject("Data");
                            netCardInfoBean.setDefaultRoute(data.getString("DefaultRoute"));
                            netCardInfoBean.setIP(data.getString("DVRIP"));
                            netCardInfoBean.setDHCP(data.getInt("UseDhcp"));
                            netCardInfoBean.setNetmask(data.getString("DVRIPMask"));
                            netCardInfoBean.setMacAddress(data.getString("MACAddr"));
                            netCardInfoBean.setHTTPPort(data.getInt("HttpPortNo"));
                            netCardInfoBean.setRTSPPort(data.getInt("RtspPort"));
                            netCardInfoBean.setRTMPPort(data.getInt("RTMPPort"));
                            // IPC replies carry no auto-DNS field, so it is fixed at 0. The NVR
                            // case reads AutoGetDnsAddr instead.
                            netCardInfoBean.setAutoDNS(0);
                            netCardInfoBean.setMainDNS(data.getString("DnsServer1IpAddr"));
                            netCardInfoBean.setSubDNS(data.getString("DnsServer2IpAddr"));
                        }
                        // When Result is non-zero, success is still reported but with null data,
                        // so the receiver must check for null.
                        message.arg1 = 0;
                        bean.setResultData(netCardInfoBean);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }
                // Network settings of an NVR
                case 20512: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    byte[] result = new byte[10 * 1024];
                    int[] resultSze = new int[2];
                    NetCardInfoBean netCardInfoBean = null;
                    int lResult = i8hApi.TranData(bean.getUserHandler(),"frmNetSetting_multi",
                            bean.getContext().getBytes(), result,resultSze);
                    Log.e("wy", "=I8H_DEVICE_SET_NETINFO_NVR=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                    if (lResult == 1) {
                        String resultStr = new String(result, "UTF-8");
                        resultStr = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStr + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        if (Result == 0) {
                            netCardInfoBean = new NetCardInfoBean();
                            JSONObject data = jsonObject.getJSONObject("Data");
                            netCardInfoBean.setDefaultRoute(data.getString("DefaultRoute"));
                            netCardInfoBean.setIP(data.getString("DVRIP"));
                            netCardInfoBean.setDHCP(data.getInt("UseDhcp"));
                            netCardInfoBean.setNetmask(data.getString("DVRIPMask"));
                            netCardInfoBean.setMacAddress(data.getString("MACAddr"));
                            netCardInfoBean.setHTTPPort(data.getInt("HttpPortNo"));
                            netCardInfoBean.setRTSPPort(data.getInt("RtspPort"));
                            // The NVR key is "RtmpPort", while the IPC case reads "RTMPPort". The
                            // case of the letters must match each device type.
                            netCardInfoBean.setRTMPPort(data.getInt("RtmpPort"));
                            netCardInfoBean.setAutoDNS(data.getInt("AutoGetDnsAddr"));
                            netCardInfoBean.setMainDNS(data.getString("DnsServer1IpAddr"));
                            netCardInfoBean.setSubDNS(data.getString("DnsServer2IpAddr"));
                        }
                        message.arg1 = 0;
                        bean.setResultData(netCardInfoBean);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }
                // Network interfaces of a device
                case 20505: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    byte[] result = new byte[1024];
                    int[] resultSze = new int[2];
                    NetCardCollectionBean netCardCollectionBean = null;
                    int lResult = i8hApi.TranData(bean.getUserHandler(),"frmNetWorkCap",
                            bean.getContext().getBytes(), result,resultSze);
                    Log.e("wy", "=I8H_DEVICE_SET_NETINFO_CARD=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                    if (lResult == 1) {
                        String resultStr = new String(result, "UTF-8");
                        resultStr = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStr + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        if (Result == 0) {
                            netCardCollectionBean = new NetCardCollectionBean();
                            List<NetCardCollectionBean.NetCardsBean> netCardsBeanList = new ArrayList<>();
                            JSONObject data = jsonObject.getJSONObject("Data");
                            JSONArray netCardArray = data.getJSONArray("NetInterfaceCap");
                            for (int i = 0; i < netCardArray.length(); i++) {
                                // Each interface entry is an array of [description, name]. The
                                // casts throw if either element is not a string.
                                JSONArray temp0 = netCardArray.getJSONArray(i);
                                Log.e("wy", "getNetCard4NVR===temp===" + gson.toJson(temp0));
                                NetCardCollectionBean.NetCardsBean netCardsBean = new NetCardCollectionBean.NetCardsBean();
                                netCardsBean.setDescribe((String) temp0.get(0));
                                netCardsBean.setIfName((String) temp0.get(1));
                                netCardsBeanList.add(netCardsBean);
                            }
                            netCardCollectionBean.setNetCards(netCardsBeanList);
                        }
                        message.arg1 = 0;
                        bean.setResultData(netCardCollectionBean);
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                }
                // Main and sub stream bitrate of each channel
                case 20513: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    byte[] result = new byte[2 * 1024 * 1024];
                    int[] resultSze = new int[2];
                    ChannelListInfoBean channelListInfoBean = new ChannelListInfoBean();
                    String subRate = "";
                    List<ChannelListInfoBean.ChannelStatusBean> statusList;
                    // Channel 1 is treated as a single-channel device: main and sub bitrates are
                    // queried separately and then matched against the ability list. Any other
                    // value reads all channels from one frmBitRate reply.
                    if (bean.getChannel() == 1) {
                        statusList = new ArrayList<>();
                        ChannelListInfoBean.ChannelStatusBean statusBean = new ChannelListInfoBean.ChannelStatusBean();
                        JSONObject mainRequest = new JSONObject();
                        JSONObject mainAbility = new JSONObject();
                        mainAbility.put("AbilityType", 0);
                        mainRequest.put("Type", 0);
                        mainRequest.put("Dev", 1);
                        mainRequest.put("Ch", 1);
                        mainRequest.put("Data", mainAbility);
                        int mainRet = i8hApi.TranData(bean.getUserHandler(), "frmVideoIPCSetPara", mainRequest.toString().getBytes(), result, resultSze);
                        Log.e("wy", "=I8H_DEVICE_SET_CHANNEL_INFO=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                        if (mainRet != 1) {
                            message.arg1 = 1;
                            message.arg2 = i8hApi.GetLastError();
                            return message;
                        }
                        String resultStr = new String(result, "UTF-8");
                        String temp = "{" + resultStr.substring(1, resultStr.lastIndexOf("}")) + "}";
                        JSONObject mainInfo = new JSONObject(temp);
                        String mainRate;
                        int mainBitrate;
                        if (mainInfo.getInt("Result") == 0) {
                            mainBitrate = mainInfo.getJSONObject("Data").getInt("VideoBitrate");
                            // With the high bit set, the low bits are the rate in Kbps
                            if ((0x80000000 & mainBitrate) < 0) {
                                mainBitrate &= 0x7fffffff;
                                mainRate = mainBitrate + "Kbps";
                            } else {
                                mainRate = "";
                            }
                        } else {
                            mainRate = "";
                            mainBitrate = 0;
                        }
                        // The sub stream and ability replies use their own 1024-byte buffers. The
                        // large main buffer is not reused, so stale bytes cannot be parsed twice.
                        byte[] subResult = new byte[1024];
                        int[] subResultSze = new int[2];
                        JSONObject subRequest = new JSONObject();
                        JSONObject subAbility = new JSONObject();
                        subAbility.put("AbilityType", 1);
                        subRequest.put("Type", 0);
                        subRequest.put("Dev", 1);
                        subRequest.put("Ch", 1);
                        subRequest.put("Data", subAbility);
                        int subRet = i8hApi.TranData(bean.getUserHandler(), "frmVideoIPCSetPara", subRequest.toString().getBytes(), subResult, subResultSze);
                        Log.e("wy", "=I8H_DEVICE_SET_CHANNEL_INFO=bytes==" + i8hApi.GetLastError() + "=======" + new String(subResult));
                        if (subRet != 1) {
                            message.arg1 = 1;
                            message.arg2 = i8hApi.GetLastError();
                            return message;
                        }
                        String subResultStr = new String(subResult, "UTF-8");
                        String subTemp = "{" + subResultStr.substring(1, subResultStr.lastIndexOf("}")) + "}";
                        JSONObject subInfo = new JSONObject(subTemp);
                        int subBitrate;
                        if (subInfo.getInt("Result") == 0) {
                            subBitrate = subInfo.getJSONObject("Data").getInt("VideoBitrate");
                            if ((0x80000000 & subBitrate) < 0) {
                                subBitrate &= 0x7fffffff;
                                subRate = subBitrate + "Kbps";
                            }
                        } else {
                            subBitrate = 0;
                        }
                        Log.e("wy", "=I8H_DEVICE_SET_CHANNEL_INFO=main==" + mainBitrate + "=======" + subBitrate);
                        byte[] abilityResult = new byte[1024];
                        int[] abilityResultSze = new int[2];
                        JSONObject abilityRequest = new JSONObject();
                        JSONObject abilityData = new JSONObject();
                        abilityData.put("AbilityType", 0);
                        abilityRequest.put("Type", 0);
                        abilityRequest.put("Dev", 1);
                        abilityRequest.put("Ch", 1);
                        abilityRequest.put("Data", abilityData);
                        int abilityRet = i8hApi.TranData(bean.getUserHandler(), "frmVideoCompressAbility", abilityRequest.toString().getBytes(), abilityResult, abilityResultSze);
                        Log.e("wy", "=I8H_DEVICE_SET_CHANNEL_INFO=bytes==" + i8hApi.GetLastError() + "=======" + new String(abilityResult));
                        if (abilityRet != 1) {
                            message.arg1 = 1;
                            message.arg2 = i8hApi.GetLastError();
                            return message;
                        }
                        String abilityResultStr = new String(abilityResult, "UTF-8");
                        String abilityTemp = "{" + abilityResultStr.substring(1, abilityResultStr.lastIndexOf("}")) + "}";
                        JSONObject abilityInfo = new JSONObject(abilityTemp);
                        if (abilityInfo.getInt("Result") == 0) {
                            JSONArray bitrateArray = abilityInfo.getJSONObject("Data").getJSONArray("Bitrate");
                            // The map is created and thrown away and has no effect.
                            new HashMap<>();
                            // Each entry is [name, value]; use the name of the matching value
                            for (int i = 0; i < bitrateArray.length(); i++) {
                                JSONArray bitrateItem = bitrateArray.getJSONArray(i);
                                // The values are compared after the high bit has been masked off.
                                // A bitrate that matches an entry takes the entry's name,
                                // replacing the Kbps text set above.
                                if (mainBitrate == ((Integer) bitrateItem.get(1)).intValue()) {
                                    mainRate = (String) bitrateItem.get(0);
                                }
                                if (subBitrate == ((Integer) bitrateItem.get(1)).intValue()) {
                                    subRate = (String) bitrateItem.get(0);
                                }
                            }
                            // The status fields are filled only when the ability query returned
                            // Result 0. Otherwise an empty status bean is still added to the list.
                            statusBean.setStatus(1);
                            statusBean.setChannel(1);
                            statusBean.setChannelName("CH01");
                            statusBean.setMainRate(mainRate);
                            statusBean.setSubRate(subRate);
                        }
                        statusList.add(statusBean);
                        channelListInfoBean.setChannelStatus(statusList);
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Type", 0);
                        jsonObject.put("Dev", 1);
                        jsonObject.put("Ch", 1);
                        jsonObject.put("Data", new JSONObject());
                        Log.e("wy", "I8H_DEVICE_SET_CHANNEL_INFO===jsonObject===" + jsonObject.toString());
                        int nRet = i8hApi.TranData(bean.getUserHandler(), "frmBitRate", jsonObject.toString().getBytes(), result, resultSze);
                        Log.e("wy", "=I8H_DEVICE_SET_CHANNEL_INFO=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                        if (nRet != 1) {
                            message.arg1 = 1;
                            message.arg2 = i8hApi.GetLastError();
                            return message;
                        }
                        String resultStr = new String(result, "UTF-8");
                        String temp = "{" + resultStr.substring(1, resultStr.lastIndexOf("}")) + "}";
                        JSONObject bitrateInfo = new JSONObject(temp);
                        if (bitrateInfo.getInt("Result") == 0) {
                            JSONArray bitrateArray = bitrateInfo.getJSONObject("Data").getJSONArray("BitrateInfo");
                            statusList = new ArrayList<>();
                            int index = 0;
                            while (index < bitrateArray.length()) {
                                ChannelListInfoBean.ChannelStatusBean statusBean = new ChannelListInfoBean.ChannelStatusBean();
                                JSONObject channelInfo = bitrateArray.getJSONObject(index);
                                // The index is raised before naming, so channels are numbered from
                                // 1. For example, the first entry is "CH01" and the tenth is
                                // "CH10".
                                index++;
                                String channelName;
                                if (index < 10) {
                                    channelName = "CH0" + index;
                                } else {
                                    channelName = "CH" + index;
                                }
                                statusBean.setStatus(1);
                                statusBean.setChannel(index);
                                statusBean.setChannelName(channelName);
                                // These rates use the suffix "Kbs", while the single-channel
                                // branch uses "Kbps".
                                statusBean.setMainRate(channelInfo.getInt("MainRate_kb") + "Kbs");
                                statusBean.setSubRate(channelInfo.getInt("AuxRate_kb") + "Kbs");
                                statusList.add(statusBean);
                            }
                            channelListInfoBean.setChannelStatus(statusList);
                        }
                    }
                    // Success is reported even when frmBitRate returned a non-zero Result. In that
                    // case the bean has no channel list.
                    message.arg1 = 0;
                    bean.setResultData(channelListInfoBean);
                    return message;
                }
                // Playback speed
                case 20537: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    JSONObject jsonObject = new JSONObject();
                    // The speed value travels in the bean's channel field, and the SDK control
                    // code is fixed at 5.
                    jsonObject.put("Speed", bean.getChannel());
                    int re = i8hApi.PlayBackControl(bean.getUserHandler(), 5, jsonObject.toString());
                    Log.e("IPDirectController", "=I8H_REPLAY_SPEED===" + i8hApi.GetLastError() + "====" + re + "****" + jsonObject.toString());
                    return message;
                }
                case 20547: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    Log.e("IPDirectController", "I8H_REPLAY_START_IPC stat:" + bean.getContext());
                    long lPlayBackHandle = i8hApi.PlayBackByTimev2(bean.getUserHandler(), bean.getContext(), bean.getRequstData());
                    Log.e("IPDirectController", "I8H_REPLAY_START_IPC===" + i8hApi.GetLastError() + "======" + lPlayBackHandle);
                    // Success is always reported. The receiver must check the returned handle,
                    // since its failure value is set by the SDK.
                    message.arg1 = 0;
                    bean.setResultData(lPlayBackHandle);
                    return message;
                }
                case 20548: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    Log.e("IPDirectController", "I8H_REPLAY_START_NVR stat:" + bean.getContext());
                    long lPlayBackHandle =  i8hApi.PlayBackByTimev2(bean.getUserHandler(), bean.getContext(), bean.getRequstData());
                    Log.e("IPDirectController", "I8H_REPLAY_START_NVR===" + i8hApi.GetLastError() + "======" + lPlayBackHandle);
                    message.arg1 = 0;
                    bean.setResultData(lPlayBackHandle);
                    return message;
                }
                case 20532: {
                    StartVoiceCom startVoiceCom = (StartVoiceCom) message.obj;
                    // The voice handle is 0 on failure, and any other value is stored on the bean
                    // for the later stop in 20533.
                    long voiceHandle = com.galrafen.yun.bean.StartVoiceCom(startVoiceCom.getUserId(), startVoiceCom.getChannel(), startVoiceCom.getAudioType(), startVoiceCom.getCallBack());
                    Log.e("wy", "I8H_START_VOICECOM result=" + voiceHandle + "=========" + i8hApi.GetLastError());
                    if (voiceHandle != 0) {
                        message.arg1 = 0;
                        startVoiceCom.setResult(voiceHandle);
                        return message;
                    }
                    message.arg1 = 1;
                    message.arg2 = i8hApi.GetLastError();
                    return message;
                }
                case 20533:{
                    long handle = (Long) message.obj;
                    boolean result = i8hApi.StopVoiceCom(handle) != 0;
                    if(result){
                        // On success the incoming arg1 is moved to arg2, so the value sent with
                        // the stop request comes back to the receiver.
                        message.arg2 = message.arg1;
                        message.arg1 = 0;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                    }
                    return message;
                }
                case 20536:
                case 20763:
                case 20765: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    int re = i8hApi.StopPlayBack(bean.getUserHandler());
                    Log.e("IPDirectController", "=I8H_REPLAY_STOP===" + i8hApi.GetLastError() + "====" + re + "========" + bean.getUserHandler());
                    if (re == 1) {
                        message.arg1 = 0;
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        // On failure the user handle is stored as result data, so the receiver
                        // knows which playback failed to stop.
                        bean.setResultData(bean.getUserHandler());
                    }
                    return message;
                }
                // Firmware version and vendor
                case 20503: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    byte[] result = new byte[1024];
                    int[] resultSze = new int[2];
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Type", 0);
                    jsonObject.put("Dev", 1);
                    jsonObject.put("Ch", 1);
                    jsonObject.put("Data", new JSONObject());
                    I8HAboutDeviceBean i8HDeviceBaseInfoBean = new I8HAboutDeviceBean();
                    // Channel -1 selects the "frmGetFactoryInfo" query with HwVersion; any other
                    // value uses "GetFactoryInfo" with FirmwareVersion.
                    if (bean.getChannel() == -1) {
                        int lResult = i8hApi.TranData(bean.getUserHandler(), "frmGetFactoryInfo", jsonObject.toString().getBytes(), result, resultSze);
                        Log.e("wy", "=frmGetFactoryInfo=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                        if (lResult == 1) {
                            String resultStr = new String(result, "UTF-8");
                            resultStr = resultStr.substring(1, resultStr.lastIndexOf("}"));
                            String temp = "{" + resultStr + "}";
                            JSONObject backInfo = new JSONObject(temp);
                            int Result = backInfo.getInt("Result");
                            if (Result == 0) {
                                JSONObject data = backInfo.getJSONObject("Data");
                                i8HDeviceBaseInfoBean.setVersion(data.getString("HwVersion") + "." + data.getString("BuildDate"));
                                String vendor = "";
                                // This checks the whole reply text, so "Vendor" found anywhere,
                                // even as a value, leads to getString. That throws if Data has no
                                // such key.
                                if (temp.contains("Vendor")) {
                                    vendor = data.getString("Vendor");
                                }
                                i8HDeviceBaseInfoBean.setVendor(vendor);
                            }
                        }
                    } else {
                        int lResult = i8hApi.TranData(bean.getUserHandler(), "GetFactoryInfo", jsonObject.toString().getBytes(), result, resultSze);
                        Log.e("wy", "=getDeviceBaseInfo=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                        if (lResult == 1) {
                            String resultStr = new String(result, "UTF-8");
                            resultStr = resultStr.substring(1, resultStr.lastIndexOf("}"));
                            String temp = "{" + resultStr + "}";
                            JSONObject backInfo = new JSONObject(temp);
                            int Result = backInfo.getInt("Result");
                            if (Result == 0) {
                                JSONObject data = backInfo.getJSONObject("Data");
                                i8HDeviceBaseInfoBean.setVersion(data.getString("FirmwareVersion") + "." + data.getString("BuildDate"));
                                i8HDeviceBaseInfoBean.setVendor(data.getString("Vendor"));
                            }
                        }
                    }
                    // arg1 is always 0 here, even when both queries failed, and the bean is then
                    // empty.
                    message.arg1 = 0;
                    bean.setResultData(i8HDeviceBaseInfoBean);
                    return message;
                }
                case 20517:{
                    I8HReplayRequsetBean bean = ((I8HReplayRequsetBean) message.obj);
                    byte[] result = new byte[1024];
                    int[] resultSze = new int[2];
                    int nRet = i8hApi.TranData(bean.getUserHandler(),"frmDeviceReboot",bean.getContext().getBytes(), result, resultSze);
                    Log.e("wy", "=I8H_DEVICE_SET_DEVICE_REBOOT=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                    if (nRet == 1) {
                        String resultStr = new String(result, "UTF-8");
                        resultStr = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStr + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        message.arg1 = 0;
                        bean.setResultData(Result == 0);
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                    }
                    return message;
                }
                // NTP settings, time zone and current time of an NVR
                case 20519: {
                    I8HReplayRequsetBean bean = ((I8HReplayRequsetBean) message.obj);
                    byte[] result = new byte[1024];
                    int[] resultSze = new int[2];
                    TimeSetBean temp2 = null;
                    int nRet = i8hApi.TranData(bean.getUserHandler(),"frmNetNtpPara",
                            bean.getContext().getBytes(), result, resultSze);
                    Log.e("wy", "=I8H_DEVICE_SET_DEVICE_TIME_NVR=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                    if (nRet == 1) {
                        String resultStr = new String(result, "UTF-8");
                        resultStr = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStr + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        int TimeZoneType = 0;
                        if (Result == 0) {
                            temp2 = new TimeSetBean();
                            JSONObject data = jsonObject.getJSONObject("Data");
                            TimeZoneType = data.getInt("TimeZoneType");
                            temp2.setTimeZone(TimeZoneType);
                            temp2.setEnableNTP(data.getInt("EnableNTP"));
                            temp2.setNTPServer(data.getString("NTPServer"));
                            temp2.setTimeInterval(data.getInt("TimeInterval"));
                        }
                        // The time zone list reply gets 1 MiB because it lists every supported
                        // zone.
                        byte[] result1 = new byte[1024 * 1024];
                        int[] resultSze1 = new int[2];
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("Type", 0);
                        jsonObject1.put("Dev", 1);
                        jsonObject1.put("Ch", 1);
                        jsonObject1.put("Data", new JSONObject());
                        int lResult = i8hApi.TranData(bean.getUserHandler(),"frmGetTimeZoneCap",jsonObject1.toString().getBytes(), result1, resultSze1);
                        Log.e("wy", "=I8H_DEVICE_SET_DEVICE_TIME_NVR=bytes==" + i8hApi.GetLastError() + "=======" + new String(result1));
                        if (lResult == 1) {
                            String TimeZoneDescribe = "";
                            String rever = new String(result1, "UTF-8");
                            rever = rever.substring(1, rever.lastIndexOf("}"));
                            String rever1 = "{" + rever + "}";
                            JSONObject jsonObjectrever1 = new JSONObject(rever1);
                            if (jsonObjectrever1.getInt("Result") == 0) {
                                JSONObject temp7 = jsonObjectrever1.getJSONObject("Data");
                                JSONArray TimeZone = temp7.getJSONArray("TimeZone");
                                for (int n = 0; n < TimeZone.length(); n++) {
                                    JSONObject TimeZoneType1 = TimeZone.getJSONObject(n);
                                    int type = TimeZoneType1.getInt("TimeZoneType");
                                    // The zone type read from frmNetNtpPara selects its
                                    // description. If there is no match, the description stays
                                    // empty.
                                    if (type == TimeZoneType) {
                                        TimeZoneDescribe = TimeZoneType1.getString("TimeZoneDescribe");
                                        break;
                                    }
                                }
                            }
                            byte[] result2 = new byte[1024];
                            int[] resultSze2 = new int[2];
                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("Type", 0);
                            jsonObject2.put("Dev", 1);
                            jsonObject2.put("Ch", 1);
                            jsonObject2.put("Data", new JSONObject());
                            int nRet2 = i8hApi.TranData(bean.getUserHandler(),"frmDeviceTimeCtrl",
                                    jsonObject2.toString().getBytes(), result2, resultSze2);
                            Log.e("wy", "=I8H_DEVICE_SET_DEVICE_TIME_NVR=bytes10==" + i8hApi.GetLastError() + "=======" + new String(result2));
                            if (nRet2 == 1) {
                                String resultStr2 = new String(result2, "UTF-8");
                                resultStr2 = resultStr2.substring(1, resultStr2.lastIndexOf("}"));
                                String temp3 = "{" + resultStr2 + "}";
                                JSONObject jsonObject3 = new JSONObject(temp3);
                                int Result3 = jsonObject3.getInt("Result");
                                if (Result3 == 0) {
                                    JSONObject data3 = jsonObject3.getJSONObject("Data");
                                    JSONArray timeJsonArray = data3.getJSONArray("Time");
                                    // temp2 is null when the first query returned a non-zero
                                    // Result. This call then throws, and the outer catch reports
                                    // failure.
                                    temp2.setTime(getTimeString(TimeZoneDescribe, timeJsonArray));
                                }
                                message.arg1 = 0;
                                bean.setResultData(temp2);
                                return message;
                            }
                        }
                    }
                    // This is reached if either of the first two transport calls fails or the
                    // third one does. A success needs all three calls to go through.
                    message.arg1 = 1;
                    message.arg2 = i8hApi.GetLastError();
                    return message;
                }
                // NTP settings, time offset and current time of an IPC
                case 20518: {
                    I8HReplayRequsetBean bean = ((I8HReplayRequsetBean) message.obj);
                    byte[] result = new byte[1024];
                    int[] resultSze = new int[2];
                    TimeSetBean temp2 = new TimeSetBean();
                    int nRet = i8hApi.TranData(bean.getUserHandler(),"frmNetNtpPara",
                            bean.getContext().getBytes(), result, resultSze);
                    Log.e("wy", "=I8H_DEVICE_SET_DEVICE_TIME_IPC=bytes==" + i8hApi.GetLastError() + "=======" + new String(result));
                    if (nRet == 1) {
                        String resultStr = new String(result, "UTF-8");
                        resultStr = resultStr.substring(1, resultStr.lastIndexOf("}"));
                        String temp = "{" + resultStr + "}";
                        JSONObject jsonObject = new JSONObject(temp);
                        int Result = jsonObject.getInt("Result");
                        int TimeOffsetHour = 0;
                        int TimeOffsetMinute = 0;
                        if (Result == 0) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            TimeOffsetHour = data.getInt("TimeOffsetHour");
                            TimeOffsetMinute = data.getInt("TimeOffsetMinute");
                            temp2.setEnableNTP(data.getInt("EnableNTP"));
                            temp2.setNTPServer(data.getString("NTPServer"));
                            temp2.setTimeInterval(data.getInt("TimeInterval"));
                            // The offset is stored as total minutes. For example, 8 h and 30 min
                            // gives 510.
                            temp2.setTimeZone(TimeOffsetHour * 60 + TimeOffsetMinute);
                        }
                        byte[] result1 = new byte[1024];
                        int[] resultSze1 = new int[2];
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("Type", 0);
                        jsonObject1.put("Dev", 1);
                        jsonObject1.put("Ch", 1);
                        jsonObject1.put("Data", new JSONObject());
                        int nRet1 = i8hApi.TranData(bean.getUserHandler(),"frmDeviceTimeCtrl",
                                jsonObject1.toString().getBytes(), result1, resultSze1);
                        Log.e("wy", "=I8H_DEVICE_SET_DEVICE_TIME_IPC=bytes10==" + i8hApi.GetLastError() + "=======" + new String(result1));
                        if (nRet1 == 1) {
                            String resultStr1 = new String(result1, "UTF-8");
                            resultStr1 = resultStr1.substring(1, resultStr1.lastIndexOf("}"));
                            String temp1 = "{" + resultStr1 + "}";
                            JSONObject jsonObject2 = new JSONObject(temp1);
                            int Result1 = jsonObject2.getInt("Result");
                            if (Result1 == 0) {
                                JSONObject data1 = jsonObject2.getJSONObject("Data");
                                JSONArray timeJsonArray = data1.getJSONArray("Time");
                                temp2.setTime(getTimeString(TimeOffsetHour, TimeOffsetMinute, timeJsonArray));
                            }
                            message.arg1 = 0;
                            bean.setResultData(temp2);
                            return message;
                        }
                    }
                    // This is reached if either transport call failed. A non-zero device Result in
                    // the first reply still leads on, with an empty bean.
                    message.arg1 = 1;
                    message.arg2 = i8hApi.GetLastError();
                    return message;
                }
                case 20584:
                case 20585:
                    getChannelEcondeAbilityRes(message);
                    return message;
                case 20592:
                case 20593:
                    getChannelEcondeConfigRes(message);
                    return message;
                case 20594:
                    setChannelEcondeConfigRes(message);
                    return message;
                case 20595:
                    getRecordPlanRes(message);
                    return message;
                case 20596:
                    setRecordPlanRes(message);
                    return message;
                case 20597:
                    getNVRChildDeviceInfoRes(message);
                    return message;
                case 20610:
                    getAlarmSupportRes(message);
                    return message;
                case 20611:
                    getAlarmTypeRes(message);
                    return message;
                case 20612:
                case 20613:
                    setAlarmTypeRes(message);
                    return message;
                case 20614:
                    deviceRestoreDefault(message);
                    return message;
                case 20774:
                    getDeviceType(message);
                    return message;
                case 20775:
                    getOSDInfo(message);
                    return message;
                case 20776:
                    getNvrOSDInfo(message);
                    return message;
                case 20777:
                    getWifiOSDInfo(message);
                    return message;
                case 20778:
                    setOSDInfo(message);
                    return message;
                case 20779:
                case 20780:
                case 20812:
                    getDiskInfo(message);
                    return message;
                case 20781:
                case 20782:
                case 20786:
                    setDiskCommonNoDada(message);
                    return message;
                case 20784:
                case 20785:
                    getDiskProgress(message);
                    return message;
                case 20787:
                    getTimeZoneTime(message);
                    return message;
                case 20788:
                    getNvrTimeZoneTime(message);
                    return message;
                case 20789:
                case 20790:
                    setTimeZoneTime(message);
                    return message;
                case 20791:
                    setSyncTime(message);
                    return message;
                case 20792:
                case 20793:
                    setRestoreDevice(message);
                    return message;
                case 20794:
                case 20796:
                case 20798:
                case 20805:
                case 20807:
                    setCommonNoDada(message);
                    return message;
                case 20795:
                    getMicrophoneVolume(message);
                    return message;
                case 20797:
                    getVideoFlip(message);
                    return message;
                case 20799:
                    getLightInfo(message);
                    return message;
                case 20800:
                    getLightConfig(message);
                    return message;
                case 20801:
                    getWifiLightConfig(message);
                    return message;
                case 20802:
                case 20803:
                    setLightConfig(message);
                    return message;
                case 20804:
                    getVideoEffect(message);
                    return message;
                case 20806:
                    getDriveSet(message);
                    return message;
                case 20808:
                    getChildInfo(message);
                    return message;
                case 20809:
                    downloadVideoFile(message);
                    return message;
                case 20810:
                    stopDownloadVideoFile(message);
                    return message;
                case 20811:
                    getDownloadPro(message);
                    return message;
                // Image color settings
                case 20484: {
                    I8HTransRequestBean bean = (I8HTransRequestBean) message.obj;

                    int result = i8hApi.TranData(bean.getUserHandler(), bean.getUrl(), bean.getContext().getBytes(),
                            bean.getResult(), bean.getResultSize());
                    if (result == 1) {
                        byte[] resultBytes = Arrays.copyOfRange(bean.getResult(), 0, bean.getResultSize()[0]);
                        String destr = new String(resultBytes);
                        JsonParser parser = new JsonParser();
                        JsonObject jo = parser.parse(destr).getAsJsonObject();
                        if (jo.has("Result")) {
                            if (jo.get("Result").getAsInt() == 0) {
                                if (jo.has("Data")) {
                                    if (jo.get("Data").getAsJsonObject().has("VideoEffect")) {
                                        Gson gson = new Gson();
                                        I8HVideoeffectBean i8HVideoeffectBean = gson.fromJson(jo.get("Data").getAsJsonObject().get("VideoEffect").getAsJsonObject(), I8HVideoeffectBean.class);
                                        bean.setResultData(i8HVideoeffectBean);
                                        message.arg1 =0;
                                        return message;
                                    }
                                }
                            }
                        }
                        message.arg1 = 1;
                        // arg2 is -1 when the reply arrived but carried no usable VideoEffect
                        // data. Only transport failures carry the SDK error.
                        message.arg2= -1;
                        bean.setErrorMsg(AApplication.getInstance().getResources().getString(R.string.data_error));
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2= i8hApi.GetLastError();
                        return message;
                    }
                }
                // Cruise requests; only 65689 carries a cruise list back
                case 65689:
                case 65690:
                case 65692:
                case 65693:
                case 20486:
                case 20549: {
                    I8HTransRequestBean bean = (I8HTransRequestBean) message.obj;

                    int result = i8hApi.TranData(bean.getUserHandler(), bean.getUrl(), bean.getContext().getBytes(),
                            bean.getResult(), bean.getResultSize());
                    Log.e("PTZ",new Gson().toJson(bean) + "**"+result);
                    if (result == 1) {
                        byte[] resultBytes = Arrays.copyOfRange(bean.getResult(), 0, bean.getResultSize()[0]);
                        String destr = new String(resultBytes);
                        JsonParser parser = new JsonParser();
                        JsonObject jo = parser.parse(destr).getAsJsonObject();
                        if (jo.has("Result")) {
                            if (jo.get("Result").getAsInt() == 0) {
                                if (jo.has("Data")) {
                                    Gson gson = new Gson();
                                    JsonObject temp = jo.get("Data").getAsJsonObject();
                                    // Only 65689 parses a cruise list. The other codes here
                                    // succeed with no result data as long as Data is present.
                                    if (message.what == 65689) {
                                        CruiseListBean cruiseListBean = gson.fromJson(temp, CruiseListBean.class);
                                        bean.setResultData(cruiseListBean);
                                    }
                                    // Success also requires a Data member. A reply with Result 0
                                    // but no Data is reported as a data error.
                                    message.arg1 =0;
                                    return message;
                                }
                            }
                        }
                        message.arg1 = 1;
                        message.arg2= -1;
                        bean.setErrorMsg(AApplication.getInstance().getResources().getString(R.string.data_error));
                        return message;
                    } else {
                        message.arg1 = 1;
                        message.arg2= i8hApi.GetLastError();
                        return message;
                    }
                }
                case 1048849:
                    getVideohideRes(message);
                    return message;
                case 1048850:
                    setVideohideRes(message);
                    return message;
                case 1048851:
                    getVideoPersonRes(message);
                    return message;
                case 1048852:
                    setVideoPersonRes(message);
                    return message;
                // Unknown codes are returned unchanged, with arg1 untouched.
                default:
                    return message;
            }
        } catch (Exception e) {
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("wy", "=========" + e.toString());
            return message;
        }
    }
}
