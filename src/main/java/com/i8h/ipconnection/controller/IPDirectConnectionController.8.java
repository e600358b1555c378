package com.i8h.ipconnection.controller;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.google.gson.Gson;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.bean.I8HVideoeffectBean;
import com.i8h.ipconnection.bean.VideoPersonBean;
import com.i8h.ipconnection.bean.VideohideBean;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.bean.DaylightSavingTimeBean;
import com.galrafen.yun.bean.MinorModeBean;
import com.galrafen.yun.bean.OsdConfigBean;
import com.galrafen.yun.bean.RecordPlanBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.bean.WifiLightConfigResultBean;
import com.galrafen.yun.controller.BaseController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// Device-SDK query handlers that send requests through the I8H API, parse the JSON replies
// and store the results on the message (arg1 0 = success, 1 = failure; arg2 holds the error code).
public class IPDirectConnectionController extends BaseController implements HttpResultCallBack {

    Map<String,I8HDeviceInfo> deviceInfoMap;

    I8HAPI i8hApi=new I8HAPI();

    Gson gson;
    String userId="0";

    Handler handler;



    public void getVideohideRes(Message msg) {
        try {
            I8HReplayRequsetBean requesetBean= (I8HReplayRequsetBean) msg.obj;
            byte[] output=new byte[1024];
            int[]outLen=new int[2];
            String url="frmTranIPCCmd";
            if(requesetBean.getTime()==1){
                url="frmVideoHidePara";
            }
            // A time value of 1 sends the request to the dedicated video-hide endpoint. Any other
            // value goes through the generic IPC command channel with the same payload.
            int result=i8hApi.TranData(requesetBean.getUserHandler(),url, requesetBean.getContext().getBytes(),output, outLen);

            Log.e("wy","=getVideohideRes=bytes=="+i8hApi.GetLastError()+"======="+new String(output));
            if (result == 1) {
                // The 1024-byte buffer is decoded in full, so the string also holds the unused
                // bytes after the reply. The cut at the last '}' below drops them.
                String returnStr = new String(output, "UTF-8");

                // the reply is wrapped: replace its first character and cut everything after the last '}'
                String jsonString="{"+returnStr.substring(1,returnStr.lastIndexOf("}"))+"}";
                // Gson maps the whole envelope, not only its Data part, so VideohideBean has to
                // mirror the outer reply shape.
                VideohideBean videohideBean= gson.fromJson(jsonString,VideohideBean.class);
                msg.arg1= 0;
                requesetBean.setResultData(videohideBean);
            }else {
                msg.arg1=1;
                msg.arg2= i8hApi.GetLastError();
            }
        } catch (Exception e) {
            // arg2 comes from the SDK's last error even when the exception came from parsing. In
            // that case it can hold the code of an earlier call.
            e.printStackTrace();
            msg.arg1=1;
            msg.arg2= i8hApi.GetLastError();
            Log.e("wy","==e====="+e.toString());
        }

    }

    public void getVideoPersonRes(Message msg) {
        try {
            I8HReplayRequsetBean i8HReplayRequsetBean = (I8HReplayRequsetBean) msg.obj;
            byte[] chEncryptedInfo = new byte[1024];
            int[] outlen = new int[2];

            String url="frmTranIPCCmd";
            // The time flag works as in getVideohideRes. A value of 1 picks the humanoid endpoint;
            // anything else uses the generic IPC command channel.
            if(i8HReplayRequsetBean.getTime()==1){
                url="frmHumanoidPara";
            }

            int result = i8hApi.TranData(i8HReplayRequsetBean.getUserHandler(), url, i8HReplayRequsetBean.getContext().getBytes(), chEncryptedInfo, outlen);
            Log.e("wy","=getVideoPersonRes=bytes=="+i8hApi.GetLastError()+"======="+new String(chEncryptedInfo));
            if (result == 1) {
                String returnStr = new String(chEncryptedInfo, "UTF-8");
                String jsonString="{"+returnStr.substring(1,returnStr.lastIndexOf("}"))+"}";

                VideoPersonBean videoPersonBean=gson.fromJson(jsonString,VideoPersonBean.class);
                msg.arg1 = 0;
                i8HReplayRequsetBean.setResultData(videoPersonBean);
            }else {
                msg.arg1=1;
                msg.arg2= i8hApi.GetLastError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            msg.arg1=1;
            msg.arg2= i8hApi.GetLastError();
            Log.e("wy","==e====="+e.toString());
        }

    }

    public void getRecordPlanRes(Message msg) {
        try {
            I8HReplayRequsetBean replayRequsetBean= (I8HReplayRequsetBean) msg.obj;
            // Record plans can carry long schedules, so this reply gets a 2 MB buffer instead of
            // the 1 KB one used by the small queries.
            byte[] chEncryptedInfo=new byte[2*1024*1024];
            int[]outLen=new int[2];
            int time=replayRequsetBean.getTime();
            int channel=replayRequsetBean.getChannel();
            int result=i8hApi.TranData(replayRequsetBean.getUserHandler(),"frmVideoPlanPara", replayRequsetBean.getContext().getBytes(),chEncryptedInfo, outLen);

            Log.e("wy","=getRecordPlanRes=bytes=="+i8hApi.GetLastError()+"======="+new String(chEncryptedInfo));
            if (result == 1) {
                String returnStr = new String(chEncryptedInfo, "UTF-8");

                String jsonString="{"+returnStr.substring(1,returnStr.lastIndexOf("}"))+"}";

                JSONObject jsonObject=new JSONObject(jsonString);
                // getInt throws when "Result" is missing, and that is reported as a failure
                // through the catch.
                int ret=jsonObject.getInt("Result");
                if(ret==0){
                    if(jsonObject.has("Data")){
                        jsonObject=jsonObject.getJSONObject("Data");
                        // Both branches build the bean from the same four optional fields. Fields
                        // missing from Data keep the bean's defaults.
                        if(time==1){
                            RecordPlanBean  recordPlanBean=new RecordPlanBean();

                            if(jsonObject.has("RecordTime")){
                                recordPlanBean.setRecordTime(jsonObject.getInt("RecordTime"));
                            }

                            if(jsonObject.has("PreRecordTime")){
                                recordPlanBean.setPreRecordTime( jsonObject.getInt("PreRecordTime"));
                            }

                            if(jsonObject.has("RecordMode")){
                                recordPlanBean.setRecordMode(jsonObject.getInt("RecordMode"));
                            }

                            if(jsonObject.has("RecordSched")){
                                // The schedule is kept as raw JSON array text. Any parsing of it
                                // happens in RecordPlanBean or its users.
                                String planString=jsonObject.getJSONArray("RecordSched").toString();
                                recordPlanBean.setRecordSched(planString);
                            }


                            msg.arg1 = 0;
                            replayRequsetBean.setResultData(recordPlanBean);
                        }else {
                            RecordPlanBean recordPlanBean=new RecordPlanBean();

                            if(jsonObject.has("RecordTime")){
                                recordPlanBean.setRecordTime(jsonObject.getInt("RecordTime"));
                            }

                            if(jsonObject.has("PreRecordTime")){
                                recordPlanBean.setPreRecordTime( jsonObject.getInt("PreRecordTime"));
                            }

                            if(jsonObject.has("RecordMode")){
                                recordPlanBean.setRecordMode(jsonObject.getInt("RecordMode"));
                            }

                            if(jsonObject.has("RecordSched")){
                                String planString=jsonObject.getJSONArray("RecordSched").toString();
                                recordPlanBean.setRecordSched(planString);
                            }

                            msg.arg1 = 0;
                            replayRequsetBean.setResultData(recordPlanBean);
                        }

                    }else {
                        msg.arg1=1;
                        // -10 marks a successful reply that has no Data object. Here a nonzero
                        // device Result is passed on as-is in arg2, unlike the handlers below,
                        // which map it to -10.
                        msg.arg2=-10;
                    }

                }else {
                    msg.arg1=1;
                    msg.arg2=ret;
                }

            }else{
                msg.arg1=1;
                msg.arg2= i8hApi.GetLastError();
            }

        } catch (Exception e) {
            e.printStackTrace();
            msg.arg1=1;
            msg.arg2= i8hApi.GetLastError();
            Log.e("wy","==e====="+e.toString());
        }
    }


    /**
     * These fragment tags identify the screens that perform device search in this controller's
     * flow.
     */
    public ArrayList<String> getSearchTagList() {
        ArrayList<String> tagList = new ArrayList<>();
        tagList.add("LanSearchAdddDeviceFragment");

        tagList.add("AddWifiConnectionFragment");
        return tagList;
    }


    /**
     * This makes three calls in order: NTP and time-zone parameters, then the device time, then
     * daylight-saving parameters. The first two results go into the result data and the third into
     * the request data. Success is reported only after all three transport calls have returned 1.
     */
    public void getTimeZoneTime(Message msg){
        try{
            I8HSettingsRequestBean i8HSettingsRequestBean=(I8HSettingsRequestBean) msg.obj;
            byte[] chEncryptedInfo=new byte[1024];
            int[]outLen=new int[2];
            Log.e("====getTimeZoneTime====","==context=="+i8HSettingsRequestBean.getContext()+"=======");
            int result=i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(),"frmNetNtpPara", i8HSettingsRequestBean.getContext().getBytes(),chEncryptedInfo, outLen);

            Log.e("====getTimeZoneTime====","==bytes=="+i8hApi.GetLastError()+"======="+new String(chEncryptedInfo));
            TimeSetBean timeSetBean = new TimeSetBean();

            if (result == 1) {
                String returnStr = new String(chEncryptedInfo, "UTF-8");
                String jsonString="{"+returnStr.substring(1,returnStr.lastIndexOf("}"))+"}";

                JSONObject jsonObject=new JSONObject(jsonString);
                int ret=jsonObject.getInt("Result");
                // These stay 0 when the NTP query returns a nonzero Result. The device-time string
                // below is then formatted with a zero offset.
                int hour = 0;
                int minute = 0;
                if(ret==0){

                    jsonObject=jsonObject.getJSONObject("Data");
                    hour=jsonObject.getInt("TimeOffsetHour");
                    minute=jsonObject.getInt("TimeOffsetMinute");
                    timeSetBean.setEnableNTP(jsonObject.getInt("EnableNTP"));
                    timeSetBean.setNTPServer( jsonObject.getString("NTPServer"));
                    timeSetBean.setTimeInterval(jsonObject.getInt("TimeInterval"));
                    // The zone is stored in minutes. For example, hour 8 and minute 30 give
                    // 8*60+30 = 510.
                    timeSetBean.setTimeZone(hour*60+minute);
                }


                //获取设备时间
                byte[] chEncryptedInfo1 = new byte[1024];
                int[] outLen1 = new int[2];
                Log.e("====getTimeZoneTime====","==context=="+i8HSettingsRequestBean.getContext()+"=======");
                // This call reuses the same request context as the NTP query. Only the endpoint
                // differs.
                int result1 = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), "frmDeviceTimeCtrl", i8HSettingsRequestBean.getContext().getBytes(), chEncryptedInfo1, outLen1);
                Log.e("====getTimeZoneTime====","==bytes=="+i8hApi.GetLastError()+"======="+new String(chEncryptedInfo1));
                if (result1 == 1) {
                    String returnStr1 = new String(chEncryptedInfo1, "UTF-8");
                    String jsonString1="{"+returnStr1.substring(1,returnStr1.lastIndexOf("}"))+"}";
                    JSONObject jobj = new JSONObject(jsonString1);
                    ret=jobj.getInt("Result");
                    // A nonzero Result here leaves the time unset but does not fail the whole
                    // request. Only a transport failure does.
                    if(ret==0){
                        JSONObject jsonObject1=jobj.getJSONObject("Data");
                        JSONArray timearry=jsonObject1.getJSONArray("Time");
                        // Both the offset from the first reply and the raw Time array are passed
                        // to getTimeString.
                        String time=getTimeString(hour,minute,timearry);
                        timeSetBean.setTime(time);
                    }
                }else {
                    msg.arg1 = 1;
                    msg.arg2= i8hApi.GetLastError();
                    // The early return discards the NTP data already parsed, so the caller sees
                    // only the failure code.
                    return;
                }

                //获取夏令时参数
                byte[] chEncryptedInfo2=new byte[1024];
                int[]outLen2=new int[2];
                Log.e("====getTimeZoneTime====","==context=="+i8HSettingsRequestBean.getContext()+"=======");
                int result2=i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(),"frmDstPara", i8HSettingsRequestBean.getContext().getBytes(),chEncryptedInfo2, outLen2);
                Log.e("====getTimeZoneTime====","==bytes=="+i8hApi.GetLastError()+"======="+new String(chEncryptedInfo2));
                DaylightSavingTimeBean timeBean=new DaylightSavingTimeBean();
                if (result2 == 1) {
                    String returnStr2 = new String(chEncryptedInfo2, "UTF-8");
                    String jsonString2="{"+returnStr2.substring(1,returnStr2.lastIndexOf("}"))+"}";
                    JSONObject jobj2 = new JSONObject(jsonString2);
                    // As with the device time, a nonzero Result leaves timeBean at its defaults
                    // and still ends in overall success.
                    int ret2 = jobj2.getInt("Result");
                    if (ret2 == 0) {
                        JSONObject jsonObject2=jobj2.getJSONObject("Data");
                        timeBean.setEnable(jsonObject2.getInt("Enable"));
                        // The device reports Offset in seconds, and the bean takes minutes. For
                        // example, 3600 becomes 60. Integer division truncates any remainder below
                        // a minute.
                        int offset = jsonObject2.getInt("Offset") / 60;
                        timeBean.setOffset(offset);
                        timeBean.setType(jsonObject2.getInt("Type"));
                        DaylightSavingTimeBean.DayBean startDay = new DaylightSavingTimeBean.DayBean();
                        startDay.setMonthWeekDay(jsonObject2.getJSONObject("StartDay").getString("MonthWeekDay"));
                        startDay.setTime(jsonObject2.getJSONObject("StartDay").getString("Time"));
                        DaylightSavingTimeBean.DayBean stopDay = new DaylightSavingTimeBean.DayBean();
                        stopDay.setMonthWeekDay(jsonObject2.getJSONObject("StopDay").getString("MonthWeekDay"));
                        stopDay.setTime(jsonObject2.getJSONObject("StopDay").getString("Time"));
                        timeBean.setStartDay(startDay);
                        timeBean.setStopDay(stopDay);
                        // The parse calls must come after both string fields are set on each
                        // DayBean, because they work from those strings.
                        timeBean.getStartDay().parseMonthWeekDay();
                        timeBean.getStartDay().parseTime();
                        timeBean.getStopDay().parseMonthWeekDay();
                        timeBean.getStopDay().parseTime();


                    }
                }else {
                    msg.arg1 = 1;
                    msg.arg2= i8hApi.GetLastError();
                    return;
                }


                // Reached only when all three transport calls returned 1, even if some device
                // Result values were nonzero.
                msg.arg1=0;
                i8HSettingsRequestBean.setResultData(timeSetBean);
                i8HSettingsRequestBean.setRequestData(timeBean);

            }else {
                msg.arg1 = 1;
                msg.arg2= i8hApi.GetLastError();
            }

        }catch (Exception e){
            // Unlike the other handlers, this catch does not print the stack trace. Only the
            // message is logged.
            msg.arg1 = 1;
            msg.arg2= i8hApi.GetLastError();
            Log.e("====getTimeZoneTime====","====e===="+e.toString());
        }

    }

    public void getWifiOSDInfo(Message msg){
        try{
            I8HSettingsRequestBean settingsRequestBean = (I8HSettingsRequestBean) msg.obj;

            byte[] chEncryptedInfo=new byte[2*1024*1024];
            int[]outLen=new int[2];

            Log.e("====getOSDInfo====","==context=="+settingsRequestBean.getContext()+"=======");
            // The endpoint comes from the request bean, so the caller decides which OSD command is
            // sent.
            int result=i8hApi.TranData(settingsRequestBean.getUserHandler(),settingsRequestBean.getUrl(),
                    settingsRequestBean.getContext().getBytes(),chEncryptedInfo, outLen);

            Log.e("====getOSDInfo====","==bytes=="+i8hApi.GetLastError()+"======="+new String(chEncryptedInfo));

            if (result == 1) {
                String returnStr = new String(chEncryptedInfo, "UTF-8");
                String jsonString="{"+returnStr.substring(1,returnStr.lastIndexOf("}"))+"}";
                JSONObject jsonObject=new JSONObject(jsonString);
                int ret=jsonObject.getInt("Result");
                if(ret==0){
                    if(jsonObject.has("Data")){
                        // This is checked for Data but parsed from the full envelope, so
                        // OsdConfigBean includes the Result/Data wrapper.
                        OsdConfigBean osdConfigBean= gson.fromJson(jsonString,OsdConfigBean.class);
                        msg.arg1=0;
                        settingsRequestBean.setResultData(osdConfigBean);
                    }
                    else {
                        msg.arg1=1;
                        msg.arg2=-10;
                    }

                }else {
                    msg.arg1=1;
                    // A nonzero device Result is reported as -10 here, the same code as missing
                    // Data. The device's own code is not passed on.
                    msg.arg2=-10;
                }
            }else {
                msg.arg1 = 1;
                msg.arg2=i8hApi.GetLastError();
            }
        }catch (Exception e){
            msg.arg1 = 1;
            msg.arg2=i8hApi.GetLastError();
            Log.e("====getOSDInfo====","====e===="+e.toString());
        }
    }

    public void getVideoEffect(Message msg){
        try{
            I8HSettingsRequestBean settingsRequestBean = (I8HSettingsRequestBean) msg.obj;

            byte[] chEncryptedInfo=new byte[2*1024*1024];
            int[]outLen=new int[2];

            Log.e("====getVideoEffect====","==context=="+settingsRequestBean.getContext()+"=======");
            int result=i8hApi.TranData(settingsRequestBean.getUserHandler(),settingsRequestBean.getUrl(), settingsRequestBean.getContext().getBytes(), chEncryptedInfo, outLen);

            Log.e("====getVideoEffect====","==bytes=="+i8hApi.GetLastError()+"======="+new String(chEncryptedInfo));
            if (result == 1) {
                String returnStr = new String(chEncryptedInfo, "UTF-8");
                String jsonString="{"+returnStr.substring(1,returnStr.lastIndexOf("}"))+"}";
                JSONObject jsonObject=new JSONObject(jsonString);
                int ret=jsonObject.getInt("Result");
                if(ret==0){
                    // Both Data and its VideoEffect child must be present. Otherwise the call
                    // counts as a failure with -10, even though the device reported success.
                    if(jsonObject.has("Data")&&jsonObject.getJSONObject("Data").has("VideoEffect")){
                        String dataString=jsonObject.getJSONObject("Data").getJSONObject("VideoEffect").toString();
                        I8HVideoeffectBean i8HVideoeffectBean= gson.fromJson(dataString, I8HVideoeffectBean.class);
                        msg.arg1=0;
                        settingsRequestBean.setResultData(i8HVideoeffectBean);
                    }else {
                        msg.arg1=1;
                        msg.arg2=-10;
                    }

                }else {
                    msg.arg1=1;
                    msg.arg2=-10;
                }
            }else {
                msg.arg1 = 1;
                msg.arg2=i8hApi.GetLastError();
            }
        }catch (Exception e){
            e.printStackTrace();
            msg.arg1 = 1;
            msg.arg2=i8hApi.GetLastError();
            Log.e("====getVideoEffect====","====e====="+e.toString());
        }
    }

    /**
     * Returns an empty list when the handle is 0, when the call fails, or on any exception. A
     * failure while reading the list keeps the entries already added.
     */
    public List<String> getSmartAbility(long handle, int ch){
        List<String> smartAbilities = new ArrayList<>();
        if (handle != 0) {
            byte[] outputData = new byte[1024];
            int[] outputSize = new int[2];
            JSONObject json = new JSONObject();
            try {
                // The request envelope uses Type 0, Dev 1, the channel, and an empty Data object.
                json.put("Type", 0);
                json.put("Dev", 1);
                json.put("Ch", ch);
                json.put("Data", new JSONObject());
                Log.e("wy", "getSmartAbility===jsonObject===" + json.toString());
                int result=i8hApi.TranData(handle, "frmGetSmartAbility", json.toString().getBytes(), outputData, outputSize);
                Log.e("wy","=getSmartAbility=bytes=="+i8hApi.GetLastError()+"======="+new String(outputData));
                if (result == 1) {
                    String returnStr = new String(outputData, "UTF-8");
                    String jsonString="{"+returnStr.substring(1,returnStr.lastIndexOf("}"))+"}";
                    JSONObject jsonObject=new JSONObject(jsonString);
                    // optInt treats a missing Result as 0, so a reply without Result is read as
                    // success here. This differs from the getInt used elsewhere.
                    int ret=jsonObject.optInt("Result");
                    if (ret == 0) {
                        JSONArray listArray = jsonObject.getJSONObject("Data").getJSONArray("List");
                        // Each list entry is checked for both keys. If several entries carry the
                        // same key, that name is added more than once.
                        for (int i = 0; i < listArray.length(); i++) {
                            JSONObject obj = listArray.getJSONObject(i);
                            if (obj.has("EBike")) {
                                smartAbilities.add("EBike");
                            }
                            if (obj.has("DetectPerson")) {
                                smartAbilities.add("DetectPerson");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return smartAbilities;
    }

    public void getWifiLightConfig(Message msg){
        try{
            I8HSettingsRequestBean settingsRequestBean = (I8HSettingsRequestBean) msg.obj;

            byte[] chEncryptedInfo=new byte[2*1024*1024];
            int[]outLen=new int[2];

            Log.e("====wifiLightConfig====","==context=="+settingsRequestBean.getContext()+"=======");
            int result=i8hApi.TranData(settingsRequestBean.getUserHandler(),settingsRequestBean.getUrl(), settingsRequestBean.getContext().getBytes(), chEncryptedInfo, outLen);

            Log.e("====wifiLightConfig====","==bytes=="+i8hApi.GetLastError()+"======="+new String(chEncryptedInfo));
            if (result == 1) {
                String returnStr = new String(chEncryptedInfo, "UTF-8");
                String jsonString="{"+returnStr.substring(1,returnStr.lastIndexOf("}"))+"}";
                JSONObject jsonObject=new JSONObject(jsonString);
                int ret=jsonObject.getInt("Result");
                if(ret==0){
                    if(jsonObject.has("Data")){
                        String dataStr = jsonObject.getJSONObject("Data").toString();
                        // Only the Data object is mapped, so WifiLightConfigResultBean mirrors the
                        // inner payload rather than the envelope.
                        WifiLightConfigResultBean responseObj = gson.fromJson(dataStr, WifiLightConfigResultBean.class);
                        msg.arg1=0;
                        settingsRequestBean.setResultData(responseObj);
                    }else {
                        msg.arg1=1;
                        msg.arg2=-10;
                    }

                }else {
                    msg.arg1=1;
                    msg.arg2=-10;
                }
            }else {
                msg.arg1 = 1;
                msg.arg2=i8hApi.GetLastError();
            }
        }catch (Exception e){
            msg.arg1 = 1;
            msg.arg2=i8hApi.GetLastError();
            Log.e("====wifiLightConfig====","====e====="+e.toString());
        }
    }

    public void getVideoFlip(Message msg){
        try{
            I8HSettingsRequestBean settingsRequestBean = (I8HSettingsRequestBean) msg.obj;
            byte[] chEncryptedInfo=new byte[2*1024*1024];
            int[]outLen = new int[2];
            Log.e("====getVideoFlip====","==context=="+settingsRequestBean.getContext()+"=======");
            int result=i8hApi.TranData(settingsRequestBean.getUserHandler(),settingsRequestBean.getUrl(), settingsRequestBean.getContext().getBytes(), chEncryptedInfo, outLen);

            Log.e("====getVideoFlip====","==bytes=="+i8hApi.GetLastError()+"======="+new String(chEncryptedInfo));
            MinorModeBean minorModeBean = new MinorModeBean();
            if (result == 1) {
                String returnStr = new String(chEncryptedInfo, "UTF-8");
                String jsonString="{"+returnStr.substring(1,returnStr.lastIndexOf("}"))+"}";
                JSONObject jsonObject=new JSONObject(jsonString);
                int ret=jsonObject.getInt("Result");

                if(ret==0){
                    if(jsonObject.has("Data")){
                        JSONObject dataJsonObject = jsonObject.getJSONObject("Data");
                        // -1 stands for a reply without MinorMode. The device's MinorMode value
                        // itself is copied unchanged.
                        minorModeBean.setMinorMode(dataJsonObject.has("MinorMode") ? dataJsonObject.getInt("MinorMode") :  -1);
                        // modes 0..5 are always offered
                        List<Integer> supports = new ArrayList<>();
                        for (int i=0;i<6;i++){
                            supports.add(i);
                        }
                        minorModeBean.setSupportMinors(supports);

                        msg.arg1=0;
                        settingsRequestBean.setResultData(minorModeBean);

                    }else {
                        msg.arg1=1;
                        msg.arg2=-10;
                    }

                }else {
                    msg.arg1=1;
                    msg.arg2=-10;
                }
            }else {
                msg.arg1 = 1;
                msg.arg2=i8hApi.GetLastError();
            }
        }catch (Exception e){
            msg.arg1 = 1;
            msg.arg2=i8hApi.GetLastError();
            Log.e("====getVideoFlip====","====e====="+e.toString());
        }
    }

    /**
     * A null device is ignored. IPC devices are queried through requestDeviceInfo and all other
     * types through requestDeviceConfig.
     */
    public void getUserPermission(I8HDeviceInfo deviceInfo){
        if(deviceInfo!=null){
            Boolean booleanResult=false;
            if(deviceInfo.getDeviceType()== I8HDeviceInfo.I8HDeviceType.IPC){
                booleanResult=requestDeviceInfo(deviceInfo);
            }else {
                booleanResult=requestDeviceConfig(deviceInfo);
            }

            // The permission state changes only when the request call returned true. Otherwise it
            // keeps its previous value.
            if(booleanResult){
                deviceInfo.setPermissionType(I8HDeviceInfo.I8HPermissionType.GETING_PERMISSION);
            }
        }

    }
}
