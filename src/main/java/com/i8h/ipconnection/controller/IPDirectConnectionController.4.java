package com.i8h.ipconnection.controller;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.i8h.ipconnection.bean.AlarmGetBean;
import com.i8h.ipconnection.bean.AliyunChannelEncodeBean;
import com.i8h.ipconnection.bean.ChannelEncodeBean;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.ResultBean;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.bean.AudioBean;
import com.galrafen.yun.bean.ChannelEcondeAbilityBean;
import com.galrafen.yun.controller.BaseController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class IPDirectConnectionController extends BaseController implements HttpResultCallBack {

    Handler handler;
    Gson gson;
    I8HAPI i8hApi = new I8HAPI(); //直连对象;

    Map<String, I8HDeviceInfo> deviceInfoMap;


    /**
     * 获取是否支持动检及报警信息
     */
    public void getAlarmSupportRes(Message msg) {
        try {
            I8HReplayRequsetBean i8hReplayRequsetBean = (I8HReplayRequsetBean) msg.obj;
            int channel = i8hReplayRequsetBean.getChannel();
            ResultBean resultBean = new ResultBean();
            resultBean.setCode(-1);
            // The output buffer is 1024 * 2048 = 2,097,152 bytes, the same size used by the other
            // Message-based queries here.
            byte[] byOutParam = new byte[1024 * 2048];
            int[] intArray = new int[2];
            JSONObject jsonObject = new JSONObject();
            // Every request here uses the same envelope: Type 0, Dev 1, the channel, and an empty
            // Data object.
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", channel);
            jsonObject.put("Data", new JSONObject());
            int Result = i8hApi.TranData(i8hReplayRequsetBean.getUserHandler(), "frmDevicePara", jsonObject.toString().getBytes(), byOutParam, intArray);
            Log.e("wy", "=getAlarmSupportRes==1111=" + i8hApi.GetLastError() + "=======" + new String(byOutParam));
            // TranData returning 1 means the call reached the device. The device's own verdict is
            // the "Result" field inside the reply, where 0 means success.
            if (Result == 1) {
                String DataString = new String(byOutParam, "UTF-8");
                // The reply fills the zero-initialised buffer from the start, so the text after
                // its last closing brace is only padding. This keeps the characters between the
                // first character and the last '}' and wraps them in new braces. For example,
                // {"Result":0} followed by zeros becomes {"Result":0} again.
                String allDataString = "{" + DataString.substring(1, DataString.lastIndexOf("}")) + "}";
                JSONObject allDataJSONObj = new JSONObject(allDataString);
                if (allDataJSONObj.getInt("Result") == 0) {
                    if (!allDataJSONObj.has("Data")) {
                        // Without "Data" the request is reported as a failure with -10, and no
                        // result data is attached to the request.
                        msg.arg1 = 1;
                        msg.arg2 = -10;
                        return;
                    }
                    JSONObject dataJSONObj = allDataJSONObj.getJSONObject("Data");
                    if (dataJSONObj.has("DeviceTypeString")) {
                        String deviceTypeStr = dataJSONObj.getString("DeviceTypeString");
                        if (!TextUtils.isEmpty(deviceTypeStr) && deviceTypeStr.contains("ipc_guard")) {
                            resultBean.setCode(1);
                        }
                    } else {
                        resultBean.setCode(-1);
                    }
                    msg.arg1 = 0;

                    i8hReplayRequsetBean.setResultData(resultBean);

                } else {
                    msg.arg1 = 1;
                    msg.arg2 = -10;
                }


            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }

        } catch (Exception e) {
            // Any parse error lands here, including a reply with no '}', which makes substring
            // throw. arg2 then takes whatever error the SDK last recorded, which may not describe
            // the parse problem.
            e.printStackTrace();
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("wy", "==e=====" + e.toString());
        }

    }

    /**
     * 获取报警类型信息
     */
    public void getAlarmTypeRes(Message msg) {
        try {
            I8HReplayRequsetBean i8hReplayRequsetBean = (I8HReplayRequsetBean) msg.obj;
            int channel = i8hReplayRequsetBean.getChannel();
            byte[] byOutParam = new byte[1024 * 2048];
            int[] intArray = new int[2];
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", channel);
            jsonObject.put("Data", new JSONObject());
            int Result = i8hApi.TranData(i8hReplayRequsetBean.getUserHandler(), "frmGetAlarmInfo", jsonObject.toString().getBytes(), byOutParam, intArray);
            Log.e("wy", "=getAlarmTypeRes==1111=" + i8hApi.GetLastError() + "=======" + new String(byOutParam));
            if (Result == 1) {
                String DataString = new String(byOutParam, "UTF-8");
                String allDataString = "{" + DataString.substring(1, DataString.lastIndexOf("}")) + "}";
                JSONObject allDataJSONObj = new JSONObject(allDataString);
                if (allDataJSONObj.getInt("Result") == 0) {
                    // Parses the rebuilt string, not the raw buffer, so the trailing padding never
                    // reaches Gson.
                    AlarmGetBean alarmGetBean = gson.fromJson(allDataString, AlarmGetBean.class);
                    msg.arg1 = 0;
                    i8hReplayRequsetBean.setResultData(alarmGetBean);
                } else {
                    msg.arg1 = 1;
                    msg.arg2 = -10;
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


    /**
     * frmAudioPara
     * 获取音频压缩所有能力
     */
    public AudioBean getAudioPara(long userHandler, int channel) {
        if (userHandler == 0) {
            return null;
        }
        AudioBean alarmGetBean = null;
        byte[] byOutParam = new byte[1024];
        int[] intArray = new int[2];
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", channel);
            jsonObject.put("Data", new JSONObject());

            Log.e("wy", "getAudioPara===jsonObject===" + jsonObject.toString());
            int Result = i8hApi.TranData(userHandler, "frmAudioPara", jsonObject.toString().getBytes(), byOutParam, intArray);
            Log.e("wy", "=getAudioPara=bytes==" + i8hApi.GetLastError() + "=======" + new String(byOutParam));
            if (Result == 1) {
                String DataString = new String(byOutParam, "UTF-8");
                String allDataString = "{" + DataString.substring(1, DataString.lastIndexOf("}")) + "}";
                alarmGetBean = gson.fromJson(allDataString, AudioBean.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return alarmGetBean;
    }

    /**
     * 获取通道编码能力
     */
    public void getChannelEcondeAbilityRes(Message msg) {
        try {
            I8HReplayRequsetBean i8hReplayRequsetBean = (I8HReplayRequsetBean) msg.obj;
            byte[] byOutParam = new byte[1024 * 2048];
            int[] intArray = new int[2];
            int Result = i8hApi.TranData(i8hReplayRequsetBean.getUserHandler(), "frmVideoCompressAbility", i8hReplayRequsetBean.getContext().getBytes(), byOutParam, intArray);
            Log.e("wy", "=getChannelEcondeAbilityRes=bytes==" + i8hApi.GetLastError() + "=======" + new String(byOutParam));
            if (Result == 1) {
                String DataString = new String(byOutParam, "UTF-8");
                String allDataString = "{" + DataString.substring(1, DataString.lastIndexOf("}")) + "}";
                JSONObject allDataJSONObj = new JSONObject(allDataString);
                if (allDataJSONObj.getInt("Result") == 0) {
                    ChannelEcondeAbilityBean resBean = new ChannelEcondeAbilityBean();
                    if (!allDataJSONObj.has("Data")) {
                        msg.arg1 = 1;
                        msg.arg2 = -10;
                        return;
                    }
                    JSONObject dataJSONObj = allDataJSONObj.getJSONObject("Data");
                    String avTypeString;
                    String resolution;
                    String bitRate;
                    String bitType;
                    String frameRate;
                    String videoEncType;
                    if (i8hReplayRequsetBean.getTime() == 1) {
                        resBean.setResultCode(0);
                        JSONArray avType = dataJSONObj.getJSONArray("BaudRate");
                        avTypeString = avType.toString();
                        JSONArray jsonArray_Resolution = dataJSONObj.getJSONArray("Resolution");
                        resolution = jsonArray_Resolution.toString();
                        JSONArray jsonArray_BitRate = dataJSONObj.getJSONArray("Bitrate");
                        bitRate = jsonArray_BitRate.toString();
                        JSONArray jsonArray_BitType = dataJSONObj.getJSONArray("BitrateType");
                        bitType = jsonArray_BitType.toString();
                        JSONArray jsonArray_Encode = dataJSONObj.getJSONArray("FrameRate");
                        frameRate = jsonArray_Encode.toString();
                        JSONArray jsonArray_Profile = dataJSONObj.getJSONArray("VideoEncType");
                        videoEncType = jsonArray_Profile.toString();
                        // The "BaudRate" array is what the bean stores as AV type.
                        resBean.setAVType(avTypeString);
                        resBean.setResolution(resolution);
                        resBean.setFrameRate(frameRate);
                        resBean.setBitType(bitType);
                        resBean.setBitRate(bitRate);
                        resBean.setVideoEncType(videoEncType);
                    } else {
                        JSONObject dataCompressAbilityArrayJSONObject = dataJSONObj.getJSONObject("CompressAbility");
                        resBean.setResultCode(0);
                        if (dataCompressAbilityArrayJSONObject.has("BaudRate")) {
                            JSONArray avType = dataCompressAbilityArrayJSONObject.getJSONArray("BaudRate");
                            avTypeString = avType.toString();
                            resBean.setAVType(avTypeString);
                        } else {
                            resBean.setAVType("");
                        }

                        if (dataCompressAbilityArrayJSONObject.has("Resolution")) {
                            JSONArray jsonArray_Resolution = dataCompressAbilityArrayJSONObject.getJSONArray("Resolution");
                            resolution = jsonArray_Resolution.toString();
                            resBean.setResolution(resolution);
                        } else {
                            resBean.setResolution("");
                        }
                        if (dataCompressAbilityArrayJSONObject.has("FrameRate")) {
                            JSONArray jsonArray_Encode = dataCompressAbilityArrayJSONObject.getJSONArray("FrameRate");
                            frameRate = jsonArray_Encode.toString();
                            resBean.setFrameRate(frameRate);
                        } else {
                            resBean.setFrameRate("");
                        }

                        if (dataCompressAbilityArrayJSONObject.has("BitrateType")) {
                            JSONArray jsonArray_BitType = dataCompressAbilityArrayJSONObject.getJSONArray("BitrateType");
                            bitType = jsonArray_BitType.toString();
                            resBean.setBitType(bitType);
                        } else {
                            resBean.setBitType("");
                        }

                        if (dataCompressAbilityArrayJSONObject.has("Bitrate")) {
                            JSONArray jsonArray_BitRate = dataCompressAbilityArrayJSONObject.getJSONArray("Bitrate");
                            bitRate = jsonArray_BitRate.toString();
                            resBean.setBitRate(bitRate);
                        } else {
                            resBean.setBitRate("");
                        }
                        if (dataCompressAbilityArrayJSONObject.has("VideoEncType")) {
                            JSONArray jsonArray_Profile = dataCompressAbilityArrayJSONObject.getJSONArray("VideoEncType");
                            videoEncType = jsonArray_Profile.toString();
                            resBean.setVideoEncType(videoEncType);
                        } else {
                            resBean.setVideoEncType("");
                        }
                    }

                    // initMap runs only after all six fields are set, so it always sees either an
                    // array's text or an empty string.
                    resBean.initMap();
                    msg.arg1 = 0;
                    i8hReplayRequsetBean.setResultData(resBean);

                } else {
                    msg.arg1 = 1;
                    msg.arg2 = -10;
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


    /**
     * 获取通道编码配置
     */
    public void getChannelEcondeConfigRes(Message msg) {
        try {
            I8HReplayRequsetBean i8hReplayRequsetBean = (I8HReplayRequsetBean) msg.obj;

            byte[] byOutParam = new byte[1024 * 2048];
            int[] intArray = new int[2];
            int time = i8hReplayRequsetBean.getTime();
            int channel = i8hReplayRequsetBean.getChannel();
            String funName = time == 1 ? "frmVideoIPCSetPara" : "frmVideoCompressPara";
            int Result = i8hApi.TranData(i8hReplayRequsetBean.getUserHandler(), funName, i8hReplayRequsetBean.getContext().getBytes(), byOutParam, intArray);
            Log.e("wy", "=getChannelEcondeConfigRes=bytes==" + i8hApi.GetLastError() + "=======" + new String(byOutParam));
            if (Result == 1) {
                String DataString = new String(byOutParam, "UTF-8");
                String allDataString = "{" + DataString.substring(1, DataString.lastIndexOf("}")) + "}";
                JSONObject allDataJSONObj = new JSONObject(allDataString);
                // 设备返回的Result非0时，结果数据为null
                ChannelEncodeBean channelEncodeBean = null;
                if (allDataJSONObj.getInt("Result") == 0) {
                    channelEncodeBean = new ChannelEncodeBean();
                    AliyunChannelEncodeBean aliyunChannelEncodeBean = new AliyunChannelEncodeBean();
                    if (allDataJSONObj.has("Data")) {
                        JSONObject dataJSONObj = allDataJSONObj.getJSONObject("Data");
                        if (time == 1) {
                            int abilityType = dataJSONObj.getInt("AbilityType");
                            // Note the key-to-setter pairing as written: "AbilityType" goes to
                            // setStreamType, and "StreamType" goes to setAVType.
                            aliyunChannelEncodeBean.setStreamType(abilityType);
                            int streamType = dataJSONObj.getInt("StreamType");
                            aliyunChannelEncodeBean.setAVType(streamType);
                            int resolution = dataJSONObj.getInt("Resolution");
                            aliyunChannelEncodeBean.setResolution(resolution);
                            int bitrateType = dataJSONObj.getInt("BitrateType");
                            aliyunChannelEncodeBean.setBitType(bitrateType);
                            int bitrate = dataJSONObj.getInt("VideoBitrate");
                            aliyunChannelEncodeBean.setBitrate(bitrate);
                            int videoEncType = dataJSONObj.getInt("VideoEncType");
                            aliyunChannelEncodeBean.setVideoEncType(videoEncType);
                            int frameRate = dataJSONObj.getInt("VideoFrameRate");
                            aliyunChannelEncodeBean.setFrameRate(frameRate);
                            int picQuality = dataJSONObj.getInt("PicQuality");
                            aliyunChannelEncodeBean.setPicQuality(picQuality);
                            int iFrameInterval = dataJSONObj.getInt("IFrameInterval");
                            aliyunChannelEncodeBean.setIFrameInterval(iFrameInterval);
                            int h264Profile = dataJSONObj.getInt("VideoH264Profile");
                            aliyunChannelEncodeBean.setH264Profile(h264Profile);
                            // In this layout the name is always "CH01", whatever the channel
                            // number; the iotid still carries the channel.
                            channelEncodeBean.setIotid("" + channel);
                            channelEncodeBean.setChannelName("CH01");
                        } else {
                            JSONObject dataCompressParaJSONObj = dataJSONObj.getJSONObject("CompressPara");

                            int abilityType = dataCompressParaJSONObj.getInt("AbilityType");
                            aliyunChannelEncodeBean.setStreamType(abilityType);
                            int streamType = dataCompressParaJSONObj.getInt("StreamType");
                            aliyunChannelEncodeBean.setAVType(streamType);
                            int resolution = dataCompressParaJSONObj.getInt("Resolution");
                            aliyunChannelEncodeBean.setResolution(resolution);
                            int bitrateType = dataCompressParaJSONObj.getInt("BitrateType");
                            aliyunChannelEncodeBean.setBitType(bitrateType);
                            int bitrate = dataCompressParaJSONObj.getInt("VideoBitrate");
                            aliyunChannelEncodeBean.setBitrate(bitrate);
                            int videoEncType = dataCompressParaJSONObj.getInt("VideoEncType");
                            aliyunChannelEncodeBean.setVideoEncType(videoEncType);
                            int frameRate = dataCompressParaJSONObj.getInt("VideoFrameRate");
                            aliyunChannelEncodeBean.setFrameRate(frameRate);
                            int picQuality = dataCompressParaJSONObj.getInt("PicQuality");
                            aliyunChannelEncodeBean.setPicQuality(picQuality);
                            int iFrameInterval = dataCompressParaJSONObj.getInt("IFrameInterval");
                            aliyunChannelEncodeBean.setIFrameInterval(iFrameInterval);
                            int h264Profile = dataCompressParaJSONObj.getInt("VideoH264Profile");
                            aliyunChannelEncodeBean.setH264Profile(h264Profile);
                            // "InBit" is optional only in the CompressPara layout. When it is
                            // absent, the bean's InBit is left untouched.
                            if (dataCompressParaJSONObj.has("InBit")) {
                                int inbit = dataCompressParaJSONObj.getInt("InBit");
                                aliyunChannelEncodeBean.setInBit(inbit);
                            }

                            channelEncodeBean.setIotid("" + channel);
                            String channeName;
                            // The number is zero-padded to two digits: channel 3 gives "CH03" and
                            // channel 12 gives "CH12". A channel below 0 would give a string like
                            // "CH0-1".
                            if (channel < 10) {
                                channeName = "CH0" + channel;
                            } else {
                                channeName = "CH" + channel;
                            }
                            channelEncodeBean.setChannelName(channeName);
                        }
                        channelEncodeBean.setmAliyunChannelEncodeBean(aliyunChannelEncodeBean);

                    } else {
                        // Success with no "Data" is reported as failure with -10. The early return
                        // leaves the result data unset.
                        msg.arg1 = 1;
                        msg.arg2 = -10;
                        return;
                    }
                }
                // Reached both with a filled bean and with null after a device-side refusal.
                msg.arg1 = 0;
                i8hReplayRequsetBean.setResultData(channelEncodeBean);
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
