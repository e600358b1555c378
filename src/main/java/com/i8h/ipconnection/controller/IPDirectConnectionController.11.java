package com.i8h.ipconnection.controller;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import androidx.fragment.app.Fragment;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.controller.BaseController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.sql.DB;
import com.galrafen.yun.util.TimeUtils;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IPDirectConnectionController extends BaseController implements HttpResultCallBack {

    String userId = "0";
    I8HAPI i8hApi = new I8HAPI();
    Handler handler;

    Map<String, I8HDeviceInfo> deviceInfoMap;

    public void setVideoMangeSdFormat(Message msg){
        try {
            // Each call allocates a fresh reply buffer of 2 * 1024 * 1024 = 2,097,152 bytes.
            byte[] bytes = new byte[2 * 1024 *1024];
            int[] len = new int[2];
            I8HReplayRequsetBean replayRequsetBean= (I8HReplayRequsetBean) msg.obj;
            int time = replayRequsetBean.getTime();
            String cmd = "frmIotSDFormat";
            // msg.arg1 is read here as input, where 1 selects the pass-through command. It is
            // overwritten below with the outcome: 0 means the call went through, and 1 means
            // failure with the SDK error code in arg2.
            if(msg.arg1==1) cmd="frmTranIPCCmd";
            int res = i8hApi.TranData(replayRequsetBean.getUserHandler(),cmd ,replayRequsetBean.getContext().getBytes(),bytes , len);

            if (res == 1) {
                String acResMsg=new String(bytes, "UTF-8");
                // Drops the first character and everything from the last closing brace on, which
                // also cuts off the unused zero bytes of the 2 MiB buffer. The body is then
                // rewrapped in braces below. If the reply has no '}', lastIndexOf gives -1,
                // substring throws, and the catch reports a failure.
                String resMsg=acResMsg.substring(1,acResMsg.lastIndexOf("}"));
                resMsg= "{"+resMsg+"}";
                JSONObject jsonobject = new JSONObject(resMsg);
                int result = jsonobject.getInt("Result");
                // arg1 is 0 whenever the transfer itself worked. Whether the device accepted the
                // command is carried separately by setResultData, which is true only when "Result"
                // is 0.
                msg.arg1 = 0;
                boolean resultD=true;
                if(result!=0)   resultD=false;
                replayRequsetBean.setResultData(resultD);
            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("wy","==e====="+e.toString());
        }
    }
    public void setVideoMangeSet(Message msg){
        try {
            byte[] bytes = new byte[2 * 1024 *1024];
            int[] len = new int[2];
            I8HReplayRequsetBean replayRequsetBean= (I8HReplayRequsetBean) msg.obj;

            int time = replayRequsetBean.getTime();
            String cmd = "frmIotRecordCfg";
            // As in setVideoMangeSdFormat, arg1 == 1 on entry switches to the pass-through command
            // before it is reused for the result.
            if(msg.arg1==1) cmd="frmTranIPCCmd";
            int res = i8hApi.TranData(replayRequsetBean.getUserHandler(),cmd ,replayRequsetBean.getContext().getBytes(),bytes , len);
            if (res == 1) {
                String acResMsg=new String(bytes, "UTF-8");
                String resMsg=acResMsg.substring(1,acResMsg.lastIndexOf("}"));
                resMsg= "{"+resMsg+"}";
                JSONObject jsonobject = new JSONObject(resMsg);
                int result = jsonobject.getInt("Result");
                msg.arg1 = 0;
                boolean resultD=true;
                if(result!=0)   resultD=false;
                replayRequsetBean.setResultData(resultD);
            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("wy","==e====="+e.toString());
        }
    }

    public  void setVideoPersonRes(Message msg){
        try {
            byte[] bytes = new byte[2 * 1024 *1024];
            int[] len = new int[2];
            I8HReplayRequsetBean replayRequsetBean= (I8HReplayRequsetBean) msg.obj;
            int time = replayRequsetBean.getTime();
            String cmd = "frmTranIPCCmd";
            // Here the bean's time field, not msg.arg1, chooses the command. A value of 1 selects
            // the dedicated command, and anything else falls back to the pass-through.
            if(time==1)cmd="frmHumanoidPara";
            int res = i8hApi.TranData(replayRequsetBean.getUserHandler(),cmd ,replayRequsetBean.getContext().getBytes(),bytes , len);
            Log.e("wy","=setVideoPersonRes=bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (res == 1) {
                String acResMsg=new String(bytes, "UTF-8");
                String resMsg=acResMsg.substring(1,acResMsg.lastIndexOf("}"));
                resMsg= "{"+resMsg+"}";
                JSONObject jsonobject = new JSONObject(resMsg);
                int result = jsonobject.getInt("Result");
                msg.arg1 = 0;
                boolean resultD=true;
                if(result!=0)   resultD=false;
                replayRequsetBean.setResultData(resultD);
            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("wy","==e====="+e.toString());
        }
    }

    public  void setVideohideRes(Message msg){
        try {
            byte[] bytes = new byte[2 * 1024 *1024];
            int[] len = new int[2];
            I8HReplayRequsetBean replayRequsetBean= (I8HReplayRequsetBean) msg.obj;

            int time = replayRequsetBean.getTime();
            String cmd = "frmTranIPCCmd";
            // As in setVideoPersonRes, time == 1 picks the dedicated command instead of the
            // pass-through.
            if(time==1)cmd="frmVideoHidePara";
            int res = i8hApi.TranData(replayRequsetBean.getUserHandler(),cmd ,replayRequsetBean.getContext().getBytes(),bytes , len);
            Log.e("wy","=setVideohideRes=bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (res == 1) {
                String acResMsg=new String(bytes, "UTF-8");
                String resMsg=acResMsg.substring(1,acResMsg.lastIndexOf("}"));
                resMsg= "{"+resMsg+"}";
                JSONObject jsonobject = new JSONObject(resMsg);
                int result = jsonobject.getInt("Result");
                msg.arg1 = 0;
                boolean resultD=true;
                if(result!=0)   resultD=false;
                replayRequsetBean.setResultData(resultD);
            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("wy","==e====="+e.toString());
        }
    }

    /**
     * 回放开关声音
     */
    public boolean setVoice(long hPlayBack, int cCmd, int channel, int streamType, int audioFlag) {
        // A JSONException leaves an empty array, which is still sent to the SDK.
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Channel", channel);
            jsonObject.put("StreamType", streamType);
            jsonObject.put("AudioFlag", audioFlag);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int ret = i8hApi.PlayBackControl(hPlayBack, cCmd, jsonArray.toString());
        Log.e("wy","setVoice"+i8hApi.GetLastError()+"======="+ret+"======"+jsonArray.toString());
        // The SDK reports success as 1, and any other value is treated as failure.
        return ret == 1;
    }


    public long startRealPlay(long hLogin,String mUsername,String mPassword,int channel, Fragment fragment){
        // Uses the same LinkMode 0 as the playback requests.
        String args = "{\"Channel\": " + channel + ",\"LinkMode\":0" + "}";
        Log.i("wy", "realplay begin(" + args + ")-------"+hLogin);
        long ret = i8hApi.RealPlay(hLogin, mUsername, mPassword, args, fragment);
        Log.i("wy", "realplay end(" + args + ")" + ret + ":" + i8hApi.GetLastError());
        return ret;
    }

    /**
     * 停止实时
     */
    public void stopRealPlay(long hRealPlay) {
        // A zero handle means no live stream is open, so the SDK is not called.
        if (hRealPlay == 0) {
            return;
        }
        int ret = i8hApi.StopRealPlay(hRealPlay);
        Log.i("wy", "realplay end(" + ret + ")" + hRealPlay + ":" + i8hApi.GetLastError());
    }


    public long startReplay(long hlogin,long stime, int chan, int streamType, int filetype,int andflag,String Username,String Password, Fragment fragment) {

        // A zero login handle means there is no session, so no request is built and 0 is returned
        // as the playback handle.
        if(hlogin==0) {
            return 0;
        }
        JSONObject args = new JSONObject();
        JSONObject start_t = new JSONObject();
        JSONObject stop_t = new JSONObject();
        try {
        // stime is in seconds and is scaled to milliseconds. The formatted text is split on '-'
        // and read in the order year, month, day, hour, minute and second.
        String[] s1 = TimeUtils.millisecondToTimev2(stime*1000).split("-");
        String year = "0",month="0",day="0",hour="0",minute="0",second="0";
            if(s1.length>0) year = s1[0];
            if(s1.length>1){
                // replace removes every '0', not only the leading one. It is applied only when the
                // field starts with '0', so "03" becomes "3" while "10" is left unchanged.
                if(s1[1].startsWith("0"))month = s1[1].replace("0","");
                else month = s1[1];
            }
            if(s1.length>2){
                if(s1[2].startsWith("0"))day = s1[2].replace("0","");
                else day = s1[2];
            }
        if(s1.length>3) {
            hour = s1[3];
            // "00" loses both zeros and would be empty, so it is reset to "0" before
            // Integer.valueOf.
            if(hour.startsWith("0"))hour = hour.replace("0","");
            if(TextUtils.isEmpty(hour))hour="0";
        }
        if(s1.length>4) {
            minute = s1[4];
            if(minute.startsWith("0"))minute = minute.replace("0","");
            if(TextUtils.isEmpty(minute))minute="0";
        }
        if(s1.length>5) {
            second = s1[5];
            if(second.startsWith("0"))second = second.replace("0","");
            if(TextUtils.isEmpty(second))second="0";
        }

            start_t.put("Year", Integer.valueOf(year));
            start_t.put("Month", Integer.valueOf(month));
            start_t.put("Day", Integer.valueOf(day));
            start_t.put("Hour", Integer.valueOf(hour));
            start_t.put("Minute", Integer.valueOf(minute));
            start_t.put("Second", Integer.valueOf(second));
            // This path sends local wall-clock fields tagged with ZoneTime 8. startReplay4IPC
            // sends offset-adjusted fields with ZoneTime 0 instead.
            start_t.put("ZoneTime", 8);

            // playback runs until the end of the same day
            stop_t.put("Year",Integer.valueOf(year));
            stop_t.put("Month",Integer.valueOf(month));
            stop_t.put("Day",Integer.valueOf(day));
            stop_t.put("Hour",23);
            stop_t.put("Minute",59);
            stop_t.put("Second",59);
            stop_t.put("ZoneTime",8);
            args.put("Channel", chan);
            args.put("StreamType", streamType);
            args.put("LinkMode",0);
            args.put("IsAnd", andflag);
            args.put("FileType",filetype);
            args.put("Username", Username);
            args.put("Password", Password);
            args.put("SelfClean", 1);
            args.put("StartTime", start_t);
            args.put("StopTime", stop_t);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("wy","PlayBackByTime stat:"+start_t.toString()+"~"+stop_t.toString());
        long jsonret = i8hApi.PlayBackByTimev2(hlogin, args.toString(), fragment);
        Log.e("wy","PlayBackByTime"+i8hApi.GetLastError()+"======"+jsonret);
        return jsonret;
    }
    public long startReplay4IPC(long hlogin,long stime, int chan, int streamType, int filetype,int andflag,String Username,String Password, Fragment fragment){

        // This has the same zero-handle guard as startReplay.
        if(hlogin==0) {
            return 0;
        }
        JSONObject args = new JSONObject();
        JSONObject start_t = new JSONObject();
        JSONObject stop_t = new JSONObject();
        try {
            String[] s1 = TimeUtils.millisecondToTimev2(stime*1000).split("-");
            // the device expects times without the local raw offset
            long timezone = TimeZone.getDefault().getRawOffset();
            // Subtracting the raw offset turns local wall-clock time into UTC. For example, at
            // UTC+8 the offset is 28,800,000 ms, so a start of 08:00 local becomes 00:00. Daylight
            // saving is not part of getRawOffset.
            long requestime = stime*1000-timezone;
            Log.e("wy","=====timezone==="+timezone+"======="+requestime);
            String []e1 = TimeUtils.millisecondToTimev2(requestime).split("-");
            //结束时间
            String etime = TimeUtils.millisecondToTimev2(TimeUtils.dateToMillisecondv2(s1[0] + s1[1] + s1[2] + "235959") * 1000 - timezone);
            String[] e = etime.split("-");
            Log.e("wy","=====etime==="+etime);
            String year = "0",month="0",day="0",hour="0",minute="0",second="0",eyear="0",emonth="0",eday="0",ehour="0",eminute="0",esecond="0";
            if(e1.length>0) year = e1[0];
            if(e1.length>1){
                // This is the same zero stripping as in startReplay, now applied to the shifted
                // start time, whose date can fall on the previous day.
                if(e1[1].startsWith("0"))month = e1[1].replace("0","");
                else month = e1[1];
            }
            if(e1.length>2){
                if(e1[2].startsWith("0"))day = e1[2].replace("0","");
                else day = e1[2];
            }
            if(e1.length>3) {
                hour = e1[3];
                if(hour.startsWith("0"))hour = hour.replace("0","");
                if(TextUtils.isEmpty(hour))hour="0";
            }
            if(e1.length>4) {
                minute = e1[4];
                if(minute.startsWith("0"))minute = minute.replace("0","");
                if(TextUtils.isEmpty(minute))minute="0";
            }
            if(e1.length>5) {
                second = e1[5];
                if(second.startsWith("0"))second = second.replace("0","");
                if(TextUtils.isEmpty(second))second="0";
            }
            if(e.length>0) eyear = e[0];
            if(e.length>1){
                if(e[1].startsWith("0"))emonth = e[1].replace("0","");
                else emonth = e[1];
            }
            if(e.length>2){
                if(e[2].startsWith("0"))eday = e[2].replace("0","");
                else eday = e[2];
            }
            // The stop fields use the same stripping and empty-to-"0" rule as the start fields.
            if(e.length>3){
                if(e[3].startsWith("0"))ehour = e[3].replace("0","");
                else ehour = e[3];
                if(TextUtils.isEmpty(ehour))ehour="0";
            }
            if(e.length>4) {
                if(e[4].startsWith("0"))eminute = e[4].replace("0","");
                else eminute = e[4];
                if(TextUtils.isEmpty(eminute))eminute="0";
            }
            if(e.length>5) {
                if(e[5].startsWith("0"))esecond = e[5].replace("0","");
                else esecond = e[5];
                if(TextUtils.isEmpty(esecond))esecond="0";
            }
            start_t.put("Year", Integer.valueOf(year));
            start_t.put("Month", Integer.valueOf(month));
            start_t.put("Day", Integer.valueOf(day));
            start_t.put("Hour", Integer.valueOf(hour));
            start_t.put("Minute", Integer.valueOf(minute));
            start_t.put("Second", Integer.valueOf(second));
            // ZoneTime 0 matches the offset already removed from these fields.
            start_t.put("ZoneTime", 0);

            stop_t.put("Year",Integer.valueOf(eyear));
            stop_t.put("Month",Integer.valueOf(emonth));
            stop_t.put("Day",Integer.valueOf(eday));
            stop_t.put("Hour",Integer.valueOf(ehour));
            stop_t.put("Minute",Integer.valueOf(eminute));
            stop_t.put("Second",Integer.valueOf(esecond));
            stop_t.put("ZoneTime",0);
            args.put("Channel", chan);
            args.put("StreamType", streamType);
            args.put("LinkMode",0);
            args.put("IsAnd", andflag);
            args.put("FileType",filetype);
            args.put("Username", Username);
            args.put("Password", Password);
            args.put("SelfClean", 1);
            args.put("StartTime", start_t);
            args.put("StopTime", stop_t);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("wy","startReplay4IPC stat:"+start_t.toString()+"~"+stop_t.toString());
        long jsonret = i8hApi.PlayBackByTimev2(hlogin, args.toString(), fragment);
        Log.e("wy","startReplay4IPC"+i8hApi.GetLastError()+"======"+jsonret);
        return jsonret;
    }
    public boolean stopReplay(long hPlayBack) {
        int ret = i8hApi.StopPlayBack(hPlayBack);
        // Only a return value of 1 counts as stopped.
        return ret == 1;
    }


    public void stopDownloadVideoFile(Message msg) {
            try {
                I8HSettingsRequestBean settingsRequestBean= (I8HSettingsRequestBean) msg.obj;
                int res = i8hApi.StopDownloadFile(settingsRequestBean.getUserHandler());
                Log.e("i8h-sdk","stopDownloadVideoFile==bytes=="+i8hApi.GetLastError()+"====result==="+res);
                // This follows the same convention as the transfer methods: arg1 is 0 on success,
                // otherwise 1 with the SDK error in arg2.
                if (res == 1) {
                    msg.arg1 = 0;
                } else {
                    msg.arg1 = 1;
                    msg.arg2 = i8hApi.GetLastError();
                }
            } catch (Exception e) {
                e.printStackTrace();
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
                Log.e("i8h-sdk","====e====="+e.toString());
            }
    }


    public void updataDevice(I8HDeviceInfo deviceInfo) {
        // The device is stored under the controller's userId, which is fixed at "0".
        DB.getInstance().updataI8HDeviceInfo(userId, deviceInfo.getSerialNo(), deviceInfo.getIp(), deviceInfo.getPort(), deviceInfo.getRtspPort(),deviceInfo.getUserName(),deviceInfo.getPassWord(),deviceInfo.getDeviceName(),deviceInfo.getDVRType());
    }

    public void updataDeviceListForLocal() {
        // copy locally stored device names into the in-memory device map
        Map<String, I8HDeviceInfo> i8HDeviceInfoList = DB.getInstance().queryI8HDeviceInfo("0");

        // Only entries whose stored name differs are changed. The list is refreshed once after the
        // loop, not per device.
        for (I8HDeviceInfo device: i8HDeviceInfoList.values()
             ) {
            // The stored device is looked up in the in-memory map by serial number.
            I8HDeviceInfo i8HDeviceInfo = deviceInfoMap.get(device.getSerialNo());
            if (!i8HDeviceInfo.getDeviceName().equals(device.getDeviceName()))
                i8HDeviceInfo.setDeviceName(device.getDeviceName());
        }
        refreshDeviceList();
    }

    enum I8HStatus {
        I8H_UNINITIALIZED,
        I8H_INITIALIZING,
        I8H_INITIALIZED
    }
}
