package com.i8h.ipconnection.controller;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.google.gson.Gson;
import com.i8h.ipconnection.bean.EbikeParam;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.bean.MirrorFlipbean;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.bean.LightConfigResultBean;
import com.galrafen.yun.bean.MicrophoneVolumeBean;
import com.galrafen.yun.controller.BaseController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs device requests through the I8H SDK. Each request method reads its bean from message.obj
 * and reports back through the same Message: arg1 is 0 on success and 1 on failure, and on failure
 * arg2 holds either the SDK error code or -10 for a bad device reply. Results are stored on the
 * request bean with setResultData.
 */
public class IPDirectConnectionController extends BaseController implements HttpResultCallBack {

    Gson gson;
    I8HAPI i8hApi=new I8HAPI();
    Map<String, I8HDeviceInfo> deviceInfoMap;
    Handler handler;

    /**
     * 获取DriveSet设置信息
     *
     * @param message
     */
    public void getDriveSet(Message message) {
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) message.obj;
            byte[] bytes = new byte[2*1024*1024];
            int[] inlen = new int[2];
            Log.e("====getDriveSet====","==context=="+ i8HSettingsRequestBean.getContext()+"=======");
            // The call fills bytes with the reply and returns 1 on success; any other value is
            // treated as failure and the reason is read from GetLastError. The reply must fit the
            // 2 MB buffer passed in.
            int iRet=i8hApi.TranData( i8HSettingsRequestBean.getUserHandler(), i8HSettingsRequestBean.getUrl(), i8HSettingsRequestBean.getContext().getBytes(), bytes, inlen);
            Log.e("====getDriveSet====","==bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (iRet == 1) {
                String drivSetjson = new String(bytes, "UTF-8");
                // The reply is taken from the whole buffer, so trailing zero bytes follow the
                // JSON. Cutting at the last closing brace drops them; if no brace exists, index is
                // -1 and substring throws, which lands in the catch.
                int index = drivSetjson.lastIndexOf("}");
                // The first character is replaced by "{" and the text up to the last "}" is kept,
                // so the reply is assumed to start with an opening brace. Example: a reply
                // "{\"Result\":0}" followed by zeros becomes exactly "{\"Result\":0}".
                drivSetjson = "{" + drivSetjson.substring(1, index) + "}";
                JSONObject drivSetjsonObject = new JSONObject(drivSetjson);
                int Result = drivSetjsonObject.getInt("Result");
                if (Result == 0 && drivSetjsonObject.has("Data")) {
                    JSONObject dataObject = drivSetjsonObject.getJSONObject("Data");
                    DriveSetBean driveSetBean = gson.fromJson(dataObject.toString(), DriveSetBean.class);
                    message.arg1 = 0;
                    i8HSettingsRequestBean.setResultData(driveSetBean);
                } else {
                    // arg2 = -10 marks a device reply that parsed but reported a nonzero Result or
                    // carried no Data, as opposed to a transport failure, which carries the SDK
                    // error code.
                    message.arg1 = 1;
                    message.arg2 = -10;
                }
            } else {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            message.arg1 = 1;
            // The SDK error code here may belong to an earlier call when the exception came from
            // JSON parsing rather than from TranData.
            message.arg2 = i8hApi.GetLastError();
            Log.e("====getDriveSet====","====e====="+e.toString());
        }
    }

    /**
     * Returns null when userHandler is 0, when the call fails or when parsing throws; callers must
     * check for null before use.
     */
    public EbikeParam getEbikeCfg(long userHandler, int ch) {
        EbikeParam ebikeParam = null;
        if(userHandler == 0){
            return ebikeParam;
        }
        // The reply buffer is only 1 KB here, unlike the 2 MB buffers used elsewhere, so a larger
        // reply cannot be held.
        byte[] bBuffer = new byte[1024];
        int[] nOutLen = new int[2];
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type",0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch",ch);
            JSONObject jsonObjectData = new JSONObject();
            jsonObject.put("Data",jsonObjectData);
            Log.e("wy", "getEbikeCfg===jsonObject===" + jsonObject.toString());
            int iRet=i8hApi.TranData(userHandler,"frmEBikeCfg",jsonObject.toString().getBytes(),bBuffer,nOutLen);
            Log.e("wy", "=getEbikeCfg=bytes=="+i8hApi.GetLastError()+"======="+new String(bBuffer));
            if (iRet == 1) {
                String Realstatejson = new String(bBuffer,"UTF-8");
                int index=Realstatejson.lastIndexOf("}");
                Realstatejson="{"+Realstatejson.substring(1, index)+"}";
                // The whole reply object, including Result, is mapped onto EbikeParam; no Result
                // check is made, so a failed reply still yields an object.
                ebikeParam = gson.fromJson(Realstatejson, EbikeParam.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ebikeParam;
    }
    public I8HAPI getI8HApi() {
        return i8hApi;
    }
    /**
     * Builds a LightConfigResultBean from two requests: the capability request described by the
     * bean, then a video parameter request. Both must succeed with Result 0 and Data before arg1
     * is set to 0.
     */
    public void getLightConfig(Message message) {
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) message.obj;
            int channel = i8HSettingsRequestBean.getChannel();
            byte[] bytes = new byte[2*1024*1024];
            int[] inlen = new int[2];
            Log.e("====getLightConfig====","==context=="+ i8HSettingsRequestBean.getContext()+"=======");
            int iRet=i8hApi.TranData( i8HSettingsRequestBean.getUserHandler(), i8HSettingsRequestBean.getUrl(), i8HSettingsRequestBean.getContext().getBytes(), bytes, inlen);
            Log.e("====getLightConfig====","==bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            LightConfigResultBean bean = new LightConfigResultBean();
            if (iRet == 1) {
                String drivSetjson = new String(bytes, "UTF-8");
                int index = drivSetjson.lastIndexOf("}");
                drivSetjson = "{" + drivSetjson.substring(1, index) + "}";
                JSONObject drivSetjsonObject = new JSONObject(drivSetjson);
                int Result = drivSetjsonObject.getInt("Result");
                if (Result == 0 && drivSetjsonObject.has("Data")) {
                    JSONObject dataObject = drivSetjsonObject.getJSONObject("Data");
                    if(dataObject.has("SupportTWDR")){
                        bean.setSupportTWDR(dataObject.getInt("SupportTWDR"));
                    }else{
                        bean.setSupportTWDR(0);
                    }
                    if(dataObject.has("SupportLights")){
                        JSONArray array = dataObject.getJSONArray("SupportLights");
                        if(array.length() > 0){
                            List<String> arrayList = new ArrayList<>();
                            for(int i =0;i < array.length();i++){
                                // The cast throws ClassCastException for any non-string element,
                                // which makes the whole request fail.
                                String sstr = (String) array.get(i);
                                arrayList.add(sstr);
                            }
                            bean.setSupportLights(arrayList);
                        }else{
                            // An empty or absent SupportLights list gives an empty list, never
                            // null, so callers can iterate without a check.
                            ArrayList<String> arrayList = new ArrayList<>();
                            bean.setSupportLights(arrayList);
                        }
                    }else{
                        ArrayList<String> arrayList = new ArrayList<>();
                        bean.setSupportLights(arrayList);
                    }
                    byte[] iotBytes = new byte[2 * 1024 * 1024];
                    int[] Iotinlen = new int[2];
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Type", 0);
                    jsonObject.put("Dev", 1);
                    jsonObject.put("Data", "");

                    String tmpUrl = "frmTranIPCCmd";
                    // A channel of -1 sends frmVideoParaEx straight to the device on Ch 1; any
                    // other channel wraps it in frmTranIPCCmd with Command and Ch so it is
                    // forwarded to that channel.
                    if (channel != -1) {
                        // This changes the URL stored on the request bean, so reusing the same
                        // bean later will target frmTranIPCCmd.
                        i8HSettingsRequestBean.setUrl(tmpUrl);
                        jsonObject.put("Command", "frmVideoParaEx");
                        jsonObject.put("Ch", channel);
                    }else {
                        tmpUrl = "frmVideoParaEx";
                        jsonObject.put("Ch", 1);
                    }
                    Log.e("====getLightConfig====","==2222====context=="+ jsonObject.toString()+"=======");
                    int iRet2=i8hApi.TranData( i8HSettingsRequestBean.getUserHandler(), tmpUrl, jsonObject.toString().getBytes(), iotBytes, Iotinlen);

                    Log.e("====getLightConfig====","==2222=="+i8hApi.GetLastError()+"======="+new String(iotBytes));
                    if (iRet2 == 1) {
                        drivSetjson = new String(iotBytes, "UTF-8");
                        index = drivSetjson.lastIndexOf("}");
                        drivSetjson = "{" + drivSetjson.substring(1, index) + "}";
                        drivSetjsonObject = new JSONObject(drivSetjson);
                        Result = drivSetjsonObject.getInt("Result");
                        if (Result == 0 && drivSetjsonObject.has("Data")) {
                            JSONObject  iotdataObject = drivSetjsonObject.getJSONObject("Data");
                            if(iotdataObject.has("LightType")){
                                String lightType = iotdataObject.getString("LightType");
                                bean.setLightType(lightType);
                            }else{
                                bean.setLightType("");
                            }
                            if(iotdataObject.has("IcrLightMode")){
                                bean.setIcrLightMode(iotdataObject.getInt("IcrLightMode"));
                            }else{
                                bean.setIcrLightMode(0);
                            }
                            if(iotdataObject.has("IcrLightAue")){
                                bean.setIcrLightAue(iotdataObject.getInt("IcrLightAue"));
                            }else{
                                bean.setIcrLightAue(0);
                            }
                            if(iotdataObject.has("DayNightMode")){
                                JSONObject daynightmodeJson = iotdataObject.getJSONObject("DayNightMode");
                                LightConfigResultBean.DayNightMode daynightmode = new LightConfigResultBean.DayNightMode();
                                if(daynightmodeJson.has("DayNightMode")){
                                    daynightmode.setDayNightMode(daynightmodeJson.getInt("DayNightMode"));
                                }else{
                                    daynightmode.setDayNightMode(0);
                                }
                                if(daynightmodeJson.has("Delay")){
                                    daynightmode.setDelay(daynightmodeJson.getInt("Delay"));
                                }else{
                                    daynightmode.setDelay(0);
                                }
                                if(daynightmodeJson.has("DayStart")){
                                    daynightmode.setDayStart(daynightmodeJson.getInt("DayStart"));
                                }else{
                                    daynightmode.setDayStart(0);
                                }
                                if(daynightmodeJson.has("DayEnd")){
                                    daynightmode.setDayEnd(daynightmodeJson.getInt("DayEnd"));
                                }else{
                                    daynightmode.setDayEnd(0);
                                }

                                // The threshold keys differ in case by path: the direct request
                                // uses "NightToDay"/"DayToNight", the forwarded one
                                // "NighttoDay"/"DaytoNight". A missing key gives 0, so a wrong
                                // spelling silently reads as 0.
                                if (channel == -1) {
                                    if(daynightmodeJson.has("NightToDayThreshold")){
                                        daynightmode.setNightToDayThreshold(daynightmodeJson.getInt("NightToDayThreshold"));
                                    }else{
                                        daynightmode.setNightToDayThreshold(0);
                                    }
                                    if(daynightmodeJson.has("DayToNightThreshold")){
                                        daynightmode.setDayToNightThreshold(daynightmodeJson.getInt("DayToNightThreshold"));
                                    }else{
                                        daynightmode.setDayToNightThreshold(0);
                                    }
                                } else {
                                    if(daynightmodeJson.has("NighttoDayThreshold")){
                                        daynightmode.setNightToDayThreshold(daynightmodeJson.getInt("NighttoDayThreshold"));
                                    }else{
                                        daynightmode.setNightToDayThreshold(0);
                                    }
                                    if(daynightmodeJson.has("DaytoNightThreshold")){
                                        daynightmode.setDayToNightThreshold(daynightmodeJson.getInt("DaytoNightThreshold"));
                                    }else{
                                        daynightmode.setDayToNightThreshold(0);
                                    }
                                }
                                bean.setDayNightMode(daynightmode);
                            }
                            message.arg1 = 0;
                            i8HSettingsRequestBean.setResultData(bean);
                        } else {
                            message.arg1 = 1;
                            message.arg2 = -10;
                        }
                    } else {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                    }
                } else {
                    message.arg1 = 1;
                    // Reached when the first reply had no Data or a nonzero Result; the second
                    // request is not sent.
                    message.arg2 = -10;
                }
            }else {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
            }

        } catch (Exception e) {
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("====getLightConfig====","====e====="+e.toString());
        }
    }

    /**
     * 获取灯光模式设置信息
     * @param message
     */
    public void getLightConfigRes(Message message){
        try {
            I8HReplayRequsetBean i8HReplayRequsetBean = (I8HReplayRequsetBean) message.obj;
            byte[] bytes = new byte[2*1024*1024];
            int[] inlen = new int[2];

            int channel = i8HReplayRequsetBean.getChannel();
            // getTime is read as a play type: the value 1 selects the "NightToDay" key spelling
            // below, any other value the "NighttoDay" spelling.
            int playType = i8HReplayRequsetBean.getTime();
            LightConfigResultBean bean = new LightConfigResultBean();

            int iRet=i8hApi.TranData( i8HReplayRequsetBean.getUserHandler(), "frmImageCapability", i8HReplayRequsetBean.getContext().getBytes(), bytes, inlen);
            Log.e("wy", "=getLightConfigRes==111="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (iRet != 1) {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
                return;
            }
            String drivSetjson = new String(bytes, "UTF-8");
            int index = drivSetjson.lastIndexOf("}");
            drivSetjson = "{" + drivSetjson.substring(1, index) + "}";
            JSONObject drivSetjsonObject = new JSONObject(drivSetjson);
            int Result = drivSetjsonObject.getInt("Result");
            if (Result != 0) {
                message.arg1 = 1;
                message.arg2 = -10;
                return;
            }
            if(!drivSetjsonObject.has("Data")){
                message.arg1 = 1;
                message.arg2 = -10;
                return;
            }
            JSONObject dataObject = drivSetjsonObject.getJSONObject("Data");
            if(dataObject.has("SupportTWDR")){
                bean.setSupportTWDR(dataObject.getInt("SupportTWDR"));
            }else{
                bean.setSupportTWDR(0);
            }
            if(dataObject.has("SupportLights")){
                JSONArray array = dataObject.getJSONArray("SupportLights");
                // Unlike getLightConfig, an empty SupportLights array is a failure with arg2 -10,
                // while an absent one still gives an empty list.
                if(array.length() > 0){
                    List<String> arrayList = new ArrayList<>();
                    for(int i =0;i < array.length();i++){
                        String sstr = (String) array.get(i);
                        arrayList.add(sstr);
                    }
                    bean.setSupportLights(arrayList);
                }else{
                    message.arg1 = 1;
                    message.arg2 = -10;
                    return;
                }
            }else{
                List<String> arrayList = new ArrayList<>();
                bean.setSupportLights(arrayList);
            }

            byte[] iotBytes = new byte[2*1024*1024];
            int[] Iotinlen = new int[2];
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type",0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch",channel);
            JSONObject jsonObjectData = new JSONObject();
            jsonObject.put("Data",jsonObjectData);

            int iRet2=i8hApi.TranData( i8HReplayRequsetBean.getUserHandler(), "frmVideoParaEx", jsonObject.toString().getBytes(), iotBytes, Iotinlen);
            Log.e("wy", "=getLightConfigRes==2222="+i8hApi.GetLastError()+"======="+new String(iotBytes));
            if (iRet2 != 1) {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
                return;
            }

            drivSetjson = new String(iotBytes, "UTF-8");
            index = drivSetjson.lastIndexOf("}");
            drivSetjson = "{" + drivSetjson.substring(1, index) + "}";
            drivSetjsonObject = new JSONObject(drivSetjson);
            Result = drivSetjsonObject.getInt("Result");
            if (Result != 0) {
                message.arg1 = 1;
                message.arg2 = -10;
                return;
            }
            if(!drivSetjsonObject.has("Data")){
                message.arg1 = 1;
                message.arg2 = -10;
                return;
            }

            JSONObject  iotdataObject = drivSetjsonObject.getJSONObject("Data");
            if(iotdataObject.has("LightType")){
                bean.setLightType(iotdataObject.getString("LightType"));
            }else{
                bean.setLightType("");
            }
            if(iotdataObject.has("IcrLightMode")){
                bean.setIcrLightMode(iotdataObject.getInt("IcrLightMode"));
            }else{
                bean.setIcrLightMode(0);
            }
            if(iotdataObject.has("IcrLightAue")){
                bean.setIcrLightAue(iotdataObject.getInt("IcrLightAue"));
            }else{
                bean.setIcrLightAue(0);
            }
            if(iotdataObject.has("DayNightMode")){
                JSONObject daynightmodeJson = iotdataObject.getJSONObject("DayNightMode");
                LightConfigResultBean.DayNightMode daynightmode = new LightConfigResultBean.DayNightMode();
                if(daynightmodeJson.has("DayNightMode")){
                    daynightmode.setDayNightMode(daynightmodeJson.getInt("DayNightMode"));
                }else{
                    daynightmode.setDayNightMode(0);
                }
                if(daynightmodeJson.has("Delay")){
                    daynightmode.setDelay(daynightmodeJson.getInt("Delay"));
                }else{
                    daynightmode.setDelay(0);
                }
                // Which threshold key spelling to read depends on playType, not on the channel.
                if (playType == 1) {
                    if(daynightmodeJson.has("NightToDayThreshold")){
                        daynightmode.setNightToDayThreshold(daynightmodeJson.getInt("NightToDayThreshold"));
                    }else{
                        daynightmode.setNightToDayThreshold(0);
                    }
                    if(daynightmodeJson.has("DayToNightThreshold")){
                        daynightmode.setDayToNightThreshold(daynightmodeJson.getInt("DayToNightThreshold"));
                    }else{
                        daynightmode.setDayToNightThreshold(0);
                    }
                } else {
                    if(daynightmodeJson.has("NighttoDayThreshold")){
                        daynightmode.setNightToDayThreshold(daynightmodeJson.getInt("NighttoDayThreshold"));
                    }else{
                        daynightmode.setNightToDayThreshold(0);
                    }
                    if(daynightmodeJson.has("DaytoNightThreshold")){
                        daynightmode.setDayToNightThreshold(daynightmodeJson.getInt("DaytoNightThreshold"));
                    }else{
                        daynightmode.setDayToNightThreshold(0);
                    }
                }
                bean.setDayNightMode(daynightmode);
            }
            message.arg1 = 0;
            i8HReplayRequsetBean.setResultData(bean);
        } catch (Exception e) {
            e.printStackTrace();
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("wy", "==e====="+e.toString());
        }
    }

    /**
     * 获取是否展示灯光调节
     *
     * @param message
     */
    public void getLightInfo(Message message) {
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) message.obj;
            byte[] bytes = new byte[2*1024*1024];
            int[] inlen = new int[2];
            Log.e("====getLightInfo====","==context=="+ i8HSettingsRequestBean.getContext()+"=======");
            int iRet=i8hApi.TranData( i8HSettingsRequestBean.getUserHandler(), i8HSettingsRequestBean.getUrl(), i8HSettingsRequestBean.getContext().getBytes(), bytes, inlen);
            Log.e("====getLightInfo====","==bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (iRet == 1) {
                String drivSetjson = new String(bytes, "UTF-8");
                int index = drivSetjson.lastIndexOf("}");
                drivSetjson = "{" + drivSetjson.substring(1, index) + "}";
                JSONObject drivSetjsonObject = new JSONObject(drivSetjson);
                int Result = drivSetjsonObject.getInt("Result");
                if (Result == 0 && drivSetjsonObject.has("Data")) {
                    JSONObject dataObject = drivSetjsonObject.getJSONObject("Data");
                    int iotLightCfg = 0;
                    // has is checked on both levels before reading, because getJSONObject throws
                    // on a missing key.
                    if (dataObject.has("Service") && dataObject.getJSONObject("Service").has("AppSpecial")) {
                        JSONObject appSpecial = dataObject.getJSONObject("Service").getJSONObject("AppSpecial");
                            if (appSpecial.has("IotLightCfg")) {
                                iotLightCfg = appSpecial.getInt("IotLightCfg");
                            }
                    }
                    message.arg1 = 0;
                    i8HSettingsRequestBean.setResultData(iotLightCfg);
                } else {
                    message.arg1 = 1;
                    message.arg2 = -10;
                }
            } else {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
            }

        } catch (Exception e) {
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("====getLightInfo====","====e====="+e.toString());
        }
    }

    /**
     * 获取麦克风增益信息
     * @param message
     */
    public void getMicrophoneVolume(Message message) {
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) message.obj;
            byte[] bytes = new byte[2*1024*1024];
            int[] inlen = new int[2];
            Log.e("====microphone====","==context=="+ i8HSettingsRequestBean.getContext()+"=======");
            int iRet=i8hApi.TranData( i8HSettingsRequestBean.getUserHandler(), i8HSettingsRequestBean.getUrl(), i8HSettingsRequestBean.getContext().getBytes(), bytes, inlen);
            Log.e("====microphone====","==bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (iRet == 1) {
                String drivSetjson = new String(bytes, "UTF-8");
                int index = drivSetjson.lastIndexOf("}");
                drivSetjson = "{" + drivSetjson.substring(1, index) + "}";
                JSONObject drivSetjsonObject = new JSONObject(drivSetjson);
                int Result = drivSetjsonObject.getInt("Result");
                if (Result == 0 && drivSetjsonObject.has("Data")) {
                    String dataObject = drivSetjsonObject.getString("Data");
                    MicrophoneVolumeBean driveSetBean = gson.fromJson(dataObject, MicrophoneVolumeBean.class);
                    message.arg1 = 0;
                    i8HSettingsRequestBean.setResultData(driveSetBean);
                } else {
                    message.arg1 = 1;
                    message.arg2 = -10;
                }
            } else {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
            }
        } catch (Exception e) {
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("====microphone====","====e===="+e.toString());
        }
    }

    /**
     * 获取镜面翻转状态接口请求
     * @param message
     */
    public void getMirrorFlipRes(Message message){
        try {
            I8HReplayRequsetBean i8HReplayRequsetBean = (I8HReplayRequsetBean) message.obj;
            int channel = i8HReplayRequsetBean.getChannel();
            // The return value is not used; the result does not depend on it.
            i8HReplayRequsetBean.getTime();
            MirrorFlipbean bean = new MirrorFlipbean();

            byte[] iotBytes = new byte[2*1024*1024];
            int[] Iotinlen = new int[2];
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type",0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch",channel);
            JSONObject jsonObjectData = new JSONObject();
            jsonObject.put("Data",jsonObjectData);

            int iRet2=i8hApi.TranData( i8HReplayRequsetBean.getUserHandler(), "frmVideoParaEx", jsonObject.toString().getBytes(), iotBytes, Iotinlen);

            Log.e("wy", "=getMirrorFlipRes==1111="+i8hApi.GetLastError()+"======="+new String(iotBytes));
            if (iRet2 != 1) {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
                return;
            }

            String drivSetjson = new String(iotBytes, "UTF-8");
            int index = drivSetjson.lastIndexOf("}");
            drivSetjson = "{" + drivSetjson.substring(1, index) + "}";
            JSONObject drivSetjsonObject = new JSONObject(drivSetjson);
            int Result = drivSetjsonObject.getInt("Result");
            if (Result != 0) {
                message.arg1 = 1;
                message.arg2 = -10;
                return;
            }
            if(!drivSetjsonObject.has("Data")){
                message.arg1 = 1;
                message.arg2 = -10;
                return;
            }

            JSONObject  iotdataObject = drivSetjsonObject.getJSONObject("Data");
            if(iotdataObject.has("MinorMode")){
                bean.setMinorMode(iotdataObject.getInt("MinorMode"));
            }else{
                // -1 marks a reply with no MinorMode, so callers can tell it from a real mode
                // value.
                bean.setMinorMode(-1);
            }

            message.arg1 = 0;
            i8HReplayRequsetBean.setResultData(bean);
        } catch (Exception e) {
            e.printStackTrace();
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("wy", "==e====="+e.toString());
        }
    }
}
