package com.i8h.ipconnection.controller;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.google.gson.Gson;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.bean.DaylightSavingTimeBean;
import com.galrafen.yun.bean.PersonBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.controller.BaseController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs device requests over I8HAPI and reports each outcome through the passed Message: arg1 0
 * means success, arg1 1 means failure with arg2 holding either the SDK last error or -10 when the
 * device answered with a non-zero Result.
 */
public class IPDirectConnectionController extends BaseController implements HttpResultCallBack {
    I8HAPI i8hApi = new I8HAPI();
    Map<String, I8HDeviceInfo> deviceInfoMap;
    Gson gson;
    Handler handler;
    private I8HStatus nowI8HStatus;

    enum I8HStatus {
        I8H_UNINITIALIZED,
        I8H_INITIALIZING,
        I8H_INITIALIZED
    }

    /**
     * Sends the caller-built context to the caller-given URL and maps the reply's Result to
     * msg.arg1; no reply data is handed back to the caller.
     */
    public void setLightConfig (Message msg){
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean= (I8HSettingsRequestBean) msg.obj;
            // 2 * 1024 * 1024 = 2,097,152 bytes; the reply is read from this fixed buffer, so a
            // reply longer than it cannot be parsed in full.
            byte[] bytes = new byte[2 * 1024 * 1024];
            int[] iDia = new int[2];
            Log.e("====setLightConfig====","==context=="+i8HSettingsRequestBean.getContext()+"=======");
            int i8HRsult = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), i8HSettingsRequestBean.getUrl(), i8HSettingsRequestBean.getContext().getBytes(), bytes, iDia);
            Log.e("====setLightConfig====","==bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (i8HRsult==1){
                String replyContext=new String(bytes,"UTF-8");
                // The reply is rebuilt by keeping everything between the first character and the
                // last '}', then wrapping it in fresh braces; bytes after the last '}' (the
                // zero-filled rest of the buffer) are dropped. If the reply holds no '}',
                // lastIndexOf returns -1 and substring throws, which lands in the catch below.
                String replyContext1="{"+replyContext.substring(1,replyContext.lastIndexOf("}"))+"}";
                JSONObject replyData=new JSONObject(replyContext1);
                int resultCode=replyData.getInt("Result");
                if (resultCode==0){
                    msg.arg1= 0;
                }else{
                    msg.arg1= 1;
                    // -10 marks "device rejected the request", kept apart from SDK error codes
                    // taken from GetLastError.
                    msg.arg2=-10;
                }
            }else {
                msg.arg1= 1;
                msg.arg2=i8hApi.GetLastError();
            }

        }catch (Exception e){
            e.printStackTrace();
            msg.arg1= 1;
            msg.arg2=i8hApi.GetLastError();
            Log.e("====setLightConfig====","====e====="+e.toString());
        }
    }
    /**
     * When time > 1, the current video parameters are read first and only the light fields from
     * the caller's context are merged in, so the write sends a full parameter set; otherwise the
     * caller's context is written as given.
     */
    public void setLightConfigRes(Message msg) {
        try {
            I8HReplayRequsetBean i8HSettingsRequestBean = (I8HReplayRequsetBean) msg.obj;
            byte[] bytes = new byte[2 * 1024 * 1024];
            int[] iDia = new int[2];
            int index = i8HSettingsRequestBean.getChannel();
            int time = i8HSettingsRequestBean.getTime();
            JSONObject data = new JSONObject(i8HSettingsRequestBean.getContext());
            // The read uses Type 0 with an empty Data object; the later write uses Type 1 with the
            // merged Data.
            if (time > 1) {
                byte[] bytes1 = new byte[2 * 1024 * 1024];
                int[] iDia1 = new int[2];
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("Type", 0);
                jsonObject1.put("Dev", 1);
                jsonObject1.put("Ch", i8HSettingsRequestBean.getChannel());
                jsonObject1.put("Data", new JSONObject());
                int iRet = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), "frmVideoParaEx", jsonObject1.toString().getBytes(), bytes1, iDia1);
                Log.e("wy", "=getLightConfigRes==2222=" + i8hApi.GetLastError() + "=======" + new String(bytes1));
                if (iRet == 1) {
                    String replyContext = new String(bytes1, "UTF-8");
                    String replyContext1 = "{" + replyContext.substring(1, replyContext.lastIndexOf("}")) + "}";
                    JSONObject replyData = new JSONObject(replyContext1);
                    int resultCode = replyData.getInt("Result");
                    if (resultCode == 0) {
                        if (replyData.has("Data")) {
                            JSONObject contextData = replyData.getJSONObject("Data");
                            // These four keys must be present in the caller's Data; a missing one
                            // throws and the whole call reports failure without writing anything.
                            contextData.put("LightType", data.getJSONObject("Data").getString("LightType"));
                            contextData.put("IcrLightMode", data.getJSONObject("Data").getInt("IcrLightMode"));
                            contextData.put("IcrLightAue", data.getJSONObject("Data").getInt("IcrLightAue"));
                            contextData.put("DayNightMode", data.getJSONObject("Data").getJSONObject("DayNightMode"));

                            JSONObject dataSet = new JSONObject();
                            dataSet.put("Type", 1);
                            dataSet.put("Dev", 1);
                            dataSet.put("Ch", index);
                            dataSet.put("Data", contextData);
                            Log.e("wy", "==setLightConfig=nvrrr="+dataSet.toString());
                            i8HSettingsRequestBean.setContext(dataSet.toString());
                        }
                    } else {
                        msg.arg1 = 1;
                        msg.arg2 = -10;
                        return;
                    }
                } else {
                    msg.arg1 = 1;
                    msg.arg2 = i8hApi.GetLastError();
                    return;
                }

            }
            int iRet = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), "frmVideoParaEx", i8HSettingsRequestBean.getContext().getBytes(), bytes, iDia);
            Log.e("wy", "=setLightConfigRes=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
            if (iRet == 1) {
                boolean result = false;
                String replyContext = new String(bytes, "UTF-8");
                String replyContext1 = "{" + replyContext.substring(1, replyContext.lastIndexOf("}")) + "}";
                JSONObject replyData = new JSONObject(replyContext1);
                int resultCode = replyData.getInt("Result");
                if (resultCode == 0) {
                    result = true;
                } else {
                    result = false;
                }
                // arg1 is 0 whenever the transfer itself succeeded, even if the device returned a
                // non-zero Result; the device verdict goes only into the bean's result data as
                // true or false.
                msg.arg1 = 0;
                i8HSettingsRequestBean.setResultData(result);
            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }

        } catch (Exception e) {
            e.printStackTrace();
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("wy", "==e=====" + e.toString());
        }
    }

    /**
     * Same read-merge-write sequence as setLightConfigRes but always done, regardless of time, and
     * only MinorMode is copied from the caller's Data.
     */
    public void setMirrorFlipRes(Message msg) {
        try {
            I8HReplayRequsetBean i8HSettingsRequestBean = (I8HReplayRequsetBean) msg.obj;
            byte[] bytes = new byte[2 * 1024 * 1024];
            int[] iDia = new int[2];
            int index = i8HSettingsRequestBean.getChannel();
            int time = i8HSettingsRequestBean.getTime();
            JSONObject data = new JSONObject(i8HSettingsRequestBean.getContext());
            byte[] bytes1 = new byte[2 * 1024 * 1024];
            int[] iDia1 = new int[2];
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("Type", 0);
            jsonObject1.put("Dev", 1);
            jsonObject1.put("Ch", i8HSettingsRequestBean.getChannel());
            jsonObject1.put("Data", new JSONObject());
            int iRet = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), "frmVideoParaEx", jsonObject1.toString().getBytes(), bytes1, iDia1);
            Log.e("wy", "=setMirrorFlipRes==111=" + i8hApi.GetLastError() + "=======" + new String(bytes1));
            if (iRet != 1) {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
                return;
            }
            String replyContext = new String(bytes1, "UTF-8");
            String replyContext1 = "{" + replyContext.substring(1, replyContext.lastIndexOf("}")) + "}";
            JSONObject replyData = new JSONObject(replyContext1);
            int resultCode = replyData.getInt("Result");
            if (resultCode != 0) {
                msg.arg1 = 1;
                msg.arg2 = -10;
                return;
            }

            if (replyData.has("Data")) {
                JSONObject contextData = replyData.getJSONObject("Data");
                // The caller's Data must contain an integer MinorMode, or the call fails before
                // the write.
                contextData.put("MinorMode", data.getJSONObject("Data").getInt("MinorMode"));

                JSONObject dataSet = new JSONObject();
                dataSet.put("Type", 1);
                dataSet.put("Dev", 1);
                dataSet.put("Ch", index);
                dataSet.put("Data", contextData);
                Log.e("wy", "==setMirrorFlipRes=nvrrr="+dataSet.toString());
                i8HSettingsRequestBean.setContext(dataSet.toString());
            }
            iRet = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), "frmVideoParaEx", i8HSettingsRequestBean.getContext().getBytes(), bytes, iDia);
            Log.e("wy", "=setMirrorFlipRes=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
            if (iRet == 1) {
                boolean result = false;
                String replyContext2 = new String(bytes, "UTF-8");
                String replyContext21 = "{" + replyContext2.substring(1, replyContext2.lastIndexOf("}")) + "}";
                JSONObject replyData2 = new JSONObject(replyContext21);
                int resultCode2 = replyData2.getInt("Result");
                if (resultCode2 == 0) {
                    result = true;
                } else {
                    result = false;
                }
                msg.arg1 = 0;
                i8HSettingsRequestBean.setResultData(result);
            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }

        } catch (Exception e) {
            e.printStackTrace();
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("wy", "==e=====" + e.toString());
        }
    }

    /**
     * Stored only; nothing shown here reads the status.
     */
    public void setNowI8HStatus(I8HStatus nowI8HStatus) {
        this.nowI8HStatus = nowI8HStatus;
    }

    public void setOSDInfo(Message msg) {
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) msg.obj;
            byte[] bytes = new byte[2 * 1024 * 1024];
            int[] iDia = new int[2];
            Log.e("====setOSDInfo====","==context=="+i8HSettingsRequestBean.getContext()+"=======");
            int i8HRsult = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), i8HSettingsRequestBean.getUrl(), i8HSettingsRequestBean.getContext().getBytes(), bytes, iDia);
            Log.e("====setOSDInfo====","==bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (i8HRsult==1){
                String replyContext=new String(bytes,"UTF-8");
                String replyContext1="{"+replyContext.substring(1,replyContext.lastIndexOf("}"))+"}";
                JSONObject replyData=new JSONObject(replyContext1);
                int resultCode=replyData.getInt("Result");
                if (resultCode==0){
                    msg.arg1= 0;
                }else{
                    msg.arg1= 1;
                    msg.arg2=-10;
                }
            }else {
                msg.arg1= 1;
                msg.arg2=i8hApi.GetLastError();
            }

        }catch (Exception e){
            msg.arg1= 1;
            msg.arg2=i8hApi.GetLastError();
            Log.e("====setOSDInfo====","====e===="+e.toString());
        }
    }

    /**
     * Returns true only when PlayBackControl returns 1; an empty JSON object is sent as the
     * control parameter.
     */
    public boolean setPause(long userHandler, int controlType) {
        JSONObject jsonObject = new JSONObject();
        int iRet = i8hApi.PlayBackControl(userHandler, controlType, jsonObject.toString());
        Log.e("wy", "setPause=========" + i8hApi.GetLastError() + "=====" + iRet);
        if (iRet == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the device Result code, or -1 when the handle is 0, the transfer fails or the reply
     * cannot be parsed. Needs gson to be set before use.
     */
    public int setPersonCfg(long mUserHandler, int index, PersonBean.DataBean dataBean) {
        int res = -1;
        if(mUserHandler == 0){
            return res;
        }
        // Only 1 KB here, unlike the 2 MB buffers elsewhere; a longer reply is cut off and its
        // parse then fails, giving -1.
        byte[] bytes = new byte[1 * 1024];
        int[] iDia = new int[2];
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", index);
            // The bean is serialised by Gson under Data, so its field names become the JSON keys.
            map.put("Data", dataBean);
            String jsonObject = gson.toJson(map);
            Log.e("wy", "setPersonCfg===jsonObject===" + jsonObject);
            int iRet = i8hApi.TranData(mUserHandler, "frmVideoPersonPara", jsonObject.getBytes(), bytes, iDia);
            Log.e("wy", "=setPersonCfg=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
            if (iRet == 1) {
                String replyContext = new String(bytes, "UTF-8");
                String replyContext1 = "{" + replyContext.substring(1, replyContext.lastIndexOf("}")) + "}";
                JSONObject replyData = new JSONObject(replyContext1);
                res = replyData.getInt("Result");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also covers a non-zero transfer that left res at -1 but failed parsing.
            res = -1;
        }
        return res;
    }

    /**
     * Writes the caller's context as the recording plan; as in setLightConfigRes, arg1 reflects
     * only the transfer and the device Result goes into the bean as a boolean.
     */
    public void setRecordPlanRes(Message msg) {
        try {
            I8HReplayRequsetBean i8HSettingsRequestBean = (I8HReplayRequsetBean) msg.obj;
            byte[] bytes = new byte[2 * 1024 * 1024];
            int[] iDia = new int[2];
            int time = i8HSettingsRequestBean.getTime();
            int iRet = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), "frmVideoPlanPara", i8HSettingsRequestBean.getContext().getBytes(), bytes, iDia);
            Log.e("wy", "=setRecordPlanRes=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
            if (iRet == 1) {
                boolean result = false;
                String replyContext = new String(bytes, "UTF-8");
                String replyContext1 = "{" + replyContext.substring(1, replyContext.lastIndexOf("}")) + "}";
                JSONObject replyData = new JSONObject(replyContext1);
                int resultCode = replyData.getInt("Result");
                if (resultCode == 0) {
                    result = true;
                } else {
                    result = false;
                }
                msg.arg1 = 0;
                i8HSettingsRequestBean.setResultData(result);
            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }

        } catch (Exception e) {
            e.printStackTrace();
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("wy", "==e=====" + e.toString());
        }
    }
    public void setRestoreDevice(Message msg) {
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) msg.obj;
            byte[] bytes = new byte[2 * 1024 * 1024];
            int[] iDia = new int[2];
            Log.e("====restoreDevice====", "==context==" + i8HSettingsRequestBean.getContext() + "=======");
            int i8HRsult = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), i8HSettingsRequestBean.getUrl(), i8HSettingsRequestBean.getContext().getBytes(), bytes, iDia);
            Log.e("====restoreDevice====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
            if (i8HRsult == 1) {
                String replyContext = new String(bytes, "UTF-8");
                String replyContext1 = "{" + replyContext.substring(1, replyContext.lastIndexOf("}")) + "}";
                JSONObject replyData = new JSONObject(replyContext1);
                int resultCode = replyData.getInt("Result");
                if (resultCode == 0) {
                    msg.arg1 = 0;
                } else {
                    msg.arg1 = 1;
                    msg.arg2 = -10;
                }
            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }

        } catch (Exception e) {
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("====restoreDevice====", "====e====" + e.toString());
        }
    }
    /**
     * Control type 5 is used with a Speed field; if building the JSON fails, an empty object is
     * still sent.
     */
    public boolean setSpeed(long userHandler,int speed){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Speed", speed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int iRet = i8hApi.PlayBackControl(userHandler, 5 , jsonObject.toString());
        if (iRet ==1){
            return true;
        }else {
            return false;
        }
    }
    /**
     * Two steps: the NTP settings are written first, then after a 2 second pause the device time
     * is set from the TimeSetBean held in the bean's result data. The outcome of the first write
     * is only logged and never checked.
     */
    public  void setSyncTime(Message msg){
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean= (I8HSettingsRequestBean) msg.obj;
            byte[] bytes = new byte[2 * 1024 * 1024];
            int[] iDia = new int[2];
            Log.e("====setSyncTime====","==context=="+i8HSettingsRequestBean.getContext()+"=======");
            int i8HRsult = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), "frmNetNtpPara", i8HSettingsRequestBean.getContext().getBytes(), bytes, iDia);
            Log.e("====setSyncTime====","==bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));

            // The pause gives the device time between the NTP write and the time write; it blocks
            // the calling thread, so this must not run on the main thread.
            Thread.sleep(2000);

            // The result data must be a TimeSetBean on entry; it is overwritten with true on
            // success.
            TimeSetBean requestBean = (TimeSetBean) i8HSettingsRequestBean.getResultData();
            byte[] bytes1 = new byte[2 * 1024 * 1024];
            int[] iDia1 = new int[2];
            JSONObject jsonObject1 = new JSONObject();
            JSONObject dataJSON = getSetTimeJsonObject(requestBean);
            jsonObject1.put("Type", 1);
            jsonObject1.put("Dev", 1);
            jsonObject1.put("Ch", 1);
            jsonObject1.put("Data", dataJSON);
            Log.e("====setSyncTime====", "==context==" + jsonObject1.toString() + "=======");
            int i8HRsult1 = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), "frmDeviceTimeCtrl", jsonObject1.toString().getBytes(), bytes1, iDia1);
            Log.e("====setSyncTime====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes1));
            if (i8HRsult1 == 1) {
                String replyContext = new String(bytes1, "UTF-8");
                String replyContext1 = "{" + replyContext.substring(1, replyContext.lastIndexOf("}")) + "}";
                JSONObject replyData = new JSONObject(replyContext1);
                int resultCode = replyData.getInt("Result");
                // Any parsed reply counts as success; the Result value is read but not checked,
                // though a reply without Result still throws.
                msg.arg1 = 0;
                i8HSettingsRequestBean.setResultData(true);
            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }

        }catch (Exception e){
            msg.arg1= 1;
            msg.arg2=i8hApi.GetLastError();
            Log.e("====setSyncTime====","====e===="+e.toString());
        }
    }
    /**
     * Writes the time zone data to the caller's URL first, and stops with a failure if that
     * transfer fails; only then writes the NTP settings from the caller's context.
     */
    public  void setTimeZoneTime(Message msg){
        try {
            I8HSettingsRequestBean i8HSettingsRequestBean= (I8HSettingsRequestBean) msg.obj;
            DaylightSavingTimeBean requestBean = (DaylightSavingTimeBean) i8HSettingsRequestBean.getRequestData();
            // 1 KB reply buffer for the first step; a longer reply fails parsing and ends in the
            // catch.
            byte[] bytes = new byte[1 * 1024];
            int[] iDia = new int[2];
            JSONObject jsonObject1 = new JSONObject();
            JSONObject dataJSON = getTimeJson(i8HSettingsRequestBean.getUrl(), requestBean);
            jsonObject1.put("Type", 1);
            jsonObject1.put("Dev", 1);
            jsonObject1.put("Ch", 1);
            jsonObject1.put("Data", dataJSON);
            Log.e("====setTimeZoneTime====","==context=="+jsonObject1.toString()+"=======");
            int i8HRsult = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), i8HSettingsRequestBean.getUrl(), jsonObject1.toString().getBytes(), bytes, iDia);
            Log.e("====setTimeZoneTime====","==bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (i8HRsult==1){
                String replyContext=new String(bytes,"UTF-8");
                String replyContext1="{"+replyContext.substring(1,replyContext.lastIndexOf("}"))+"}";
                JSONObject replyData=new JSONObject(replyContext1);
                // The Result of this first step is parsed but not acted on; a transfer that
                // returned 1 proceeds to the NTP write regardless.
                int resultCode=replyData.getInt("Result");
            }else {
                msg.arg1= 1;
                msg.arg2=i8hApi.GetLastError();
                return;
            }
            byte[] bytes1 = new byte[2 * 1024 * 1024];
            int[] iDia1 = new int[2];
            Log.e("====setTimeZoneTime====","==context=="+i8HSettingsRequestBean.getContext()+"=======");
            int i8HRsult1 = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), "frmNetNtpPara", i8HSettingsRequestBean.getContext().getBytes(), bytes1, iDia1);
            Log.e("====setTimeZoneTime====","==bytes=="+i8hApi.GetLastError()+"======="+new String(bytes1));
            if (i8HRsult1==1){
                String replyContext=new String(bytes1,"UTF-8");
                String replyContext1="{"+replyContext.substring(1,replyContext.lastIndexOf("}"))+"}";
                JSONObject replyData=new JSONObject(replyContext1);
                int resultCode=replyData.getInt("Result");
                msg.arg1= 0;
                i8HSettingsRequestBean.setResultData(true);
            }else {
                msg.arg1= 1;
                msg.arg2=i8hApi.GetLastError();
            }

        }catch (Exception e){
            msg.arg1= 1;
            msg.arg2=i8hApi.GetLastError();
            Log.e("====setTimeZoneTime====","====e===="+e.toString());
        }
    }
    /**
     * msg.arg1 is read as an input flag here before being overwritten with the outcome: 1 selects
     * frmTranIPCCmd, anything else frmIotRecordCfg.
     */
    public void setVideoMangeGet(Message msg) {
        try {
            I8HReplayRequsetBean i8HSettingsRequestBean = (I8HReplayRequsetBean) msg.obj;
            byte[] bytes = new byte[2 * 1024 * 1024];
            int[] iDia = new int[2];
            int time = i8HSettingsRequestBean.getTime();
            String method="frmIotRecordCfg";
            if (msg.arg1==1){
                method="frmTranIPCCmd";
            }
            int iRet = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(), method, i8HSettingsRequestBean.getContext().getBytes(), bytes, iDia);
            Log.e("wy", "=setRecordPlanRes=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
            if (iRet == 1) {
                String replyContext = new String(bytes, "UTF-8");
                String replyContext1 = "{" + replyContext.substring(1, replyContext.lastIndexOf("}")) + "}";
                JSONObject replyData = new JSONObject(replyContext1);
                int resultCode = replyData.getInt("Result");
                if (resultCode == 0) {
                    // The whole rebuilt reply, not just Data, is mapped onto VideoManageBean.
                    VideoManageBean videoManageBean = new Gson().fromJson(replyContext1, VideoManageBean.class);
                    msg.arg1 = 0;
                    i8HSettingsRequestBean.setResultData(videoManageBean);
                } else {
                    msg.arg1 = 1;
                    // A non-zero Result here reports the SDK last error rather than -10, unlike
                    // the other setters.
                    msg.arg2 = i8hApi.GetLastError();
                }
            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }

        } catch (Exception e) {
            e.printStackTrace();
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("wy", "==e=====" + e.toString());
        }
    }
}
