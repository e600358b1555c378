package com.i8h.ipconnection.controller;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.google.gson.Gson;
import com.i8h.ipconnection.bean.I8HChildDeviceInfoBean;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.Disk4NVRParam;
import com.galrafen.yun.bean.DiskFormatProgress4NVRBean;
import com.galrafen.yun.bean.DiskFormatProgressBean;
import com.galrafen.yun.bean.DiskParam;
import com.galrafen.yun.bean.NVRChildDeviceInfoBean;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.controller.BaseController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bridges the I8HAPI SDK to callers that pass requests in a Message. Message handlers report
 * through the Message itself: arg1 is 0 on success and 1 on failure, arg2 holds the error code,
 * and the parsed result is stored on the I8HSettingsRequestBean in msg.obj.
 */
public class IPDirectConnectionController extends BaseController implements HttpResultCallBack {

    /**
     * A single SDK instance serves every request, so GetLastError reflects whichever call on it
     * ran last.
     */
    I8HAPI i8hApi = new I8HAPI();

    Map<String, I8HDeviceInfo> deviceInfoMap;

    Handler handler;
    Gson gson;


    /**
     * Returns null when no device is stored under this serial number.
     */
    public I8HDeviceInfo getDeviceInfo(String sn) {
        return deviceInfoMap.get(sn);
    }

    public Map<String, I8HDeviceInfo> getDeviceMap() {
        return deviceInfoMap;
    }

    /**
     * Builds a new list on every call, so callers may change it without touching the map. The map
     * must already be assigned before this is called.
     */
    public ArrayList<I8HDeviceInfo> getDeviceList(I8HDeviceInfo.I8HDeviceType deviceType) {
        ArrayList<I8HDeviceInfo> devicelist = new ArrayList<>();
        for (Map.Entry<String, I8HDeviceInfo> entry : deviceInfoMap.entrySet()) {
            if (entry.getValue().getDeviceType() == deviceType) {
                devicelist.add(entry.getValue());
            }
        }
        return devicelist;
    }

    /**
     * Copies the map values into a new list, so the order follows the map's iteration order.
     */
    public ArrayList<I8HDeviceInfo> getDeviceList() {
        ArrayList<I8HDeviceInfo> deviceInfos = new ArrayList<>(deviceInfoMap.values());
        return deviceInfos;
    }


    /**
     * 获取设备类型 设备子级类型
     *
     * @param msg
     */
    public void getDeviceType(Message msg) {
        // Sends the request's url and context through TranData and parses the reply into an
        // I8HChildDeviceInfoBean. arg2 is -10 when the device answers with a nonzero Result or
        // without Data; otherwise it is the SDK error.
        try {
            //定义与控件交互的数据
            I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) msg.obj;
            /** 长连接缓存区域长度 */
            byte[] data = new byte[2 * 1024 * 1024];
            // The SDK takes this as an output array; its contents are never read here.
            int[] resultInt = new int[2];
            Log.e("====getDeviceType====", "==context==" + i8HSettingsRequestBean.getContext() + "=======");
            int temp = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(),
                    i8HSettingsRequestBean.getUrl(),
                    i8HSettingsRequestBean.getContext().getBytes(), data, resultInt);
            Log.e("====getDeviceType====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(data));
            //判断方法执行是否成功
            if (temp == 1) {
                // Success is set before parsing, so any parse exception below falls to the catch
                // block, which resets arg1 to 1.
                msg.arg1 = 0;
                String dataString = new String(data, "UTF-8");
                // The reply sits in a fixed 2 MB buffer followed by zero bytes. Keeping only the
                // text up to the last '}' removes that padding. The first character is dropped and
                // replaced with '{'. When the reply holds no '}', lastIndexOf gives -1, substring
                // throws, and the request is reported as failed.
                String parmString = dataString.substring(1, dataString.lastIndexOf("}"));
                parmString = "{" + parmString + "}";
                JSONObject jsonObject = new JSONObject(parmString);

                // A missing Data key counts as a device-side failure, the same as a nonzero
                // Result.
                if (jsonObject.getInt("Result") == 0 && jsonObject.has("Data")) {
                    JSONObject jsonData = jsonObject.getJSONObject("Data");
                    I8HChildDeviceInfoBean i8HChildDeviceInfoBean = gson.fromJson(jsonData.toString(), I8HChildDeviceInfoBean.class);
                    i8HSettingsRequestBean.setResultData(i8HChildDeviceInfoBean);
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
            Log.e("====getDeviceType====", "====e====" + e.toString());
        }
    }

    /**
     * 获取硬盘信息
     *
     * @param msg
     */
    public void getDiskInfo(Message msg) {
        // Same flow as getDeviceType. The shape of the stored result depends on the device kind.
        try {
            //定义与控件交互的数据
            I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) msg.obj;
            /** 长连接缓存区域长度 */
            byte[] data = new byte[2 * 1024 * 1024];
            int[] resultInt = new int[2];
            Log.e("====getDiskInfo====", "==context==" + i8HSettingsRequestBean.getContext() + "=======");
            int temp = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(),
                    i8HSettingsRequestBean.getUrl(),
                    i8HSettingsRequestBean.getContext().getBytes(), data, resultInt);
            Log.e("====getDiskInfo====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(data));
            //判断方法执行是否成功
            if (temp == 1) {
                msg.arg1 = 0;
                String dataString = new String(data, "UTF-8");
                String parmString = dataString.substring(1, dataString.lastIndexOf("}"));
                parmString = "{" + parmString + "}";
                JSONObject jsonObject = new JSONObject(parmString);

                if (jsonObject.getInt("Result") == 0 && jsonObject.has("Data")) {
                    String diskdataStr = jsonObject.getString("Data");

                    // This is a plain substring test on the raw Data text. Any occurrence of
                    // IsRaidMode, even inside a value, selects the NVR disk bean.
                    if (diskdataStr.contains("IsRaidMode")) {
                        Disk4NVRParam.DataBean disk4NVRParam = gson.fromJson(diskdataStr, Disk4NVRParam.DataBean.class);
                        i8HSettingsRequestBean.setResultData(disk4NVRParam);
                    }else {
                        DiskParam.DataBean diskParam = gson.fromJson(diskdataStr, DiskParam.DataBean.class);
                        i8HSettingsRequestBean.setResultData(diskParam);
                    }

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
            Log.e("====getDiskInfo====", "====e====" + e.toString());
        }
    }



    /**
     * 获取格式化硬盘进度
     * 有两种返回数据 根据 Data 中是否包含 ProgressList 选择解析的数据源
     * 包含 ProgressList 时：软硬盘格式化进度列表
     *             {
     *                Data: {
     *                         ProgressList: [ ]
     *                 }
     *            }
     * 否则按整个返回数据解析：
     *              {
     *                "Data": ,
     *                "Dev": 1,
     *                "Result": 0,
     *                "Type": 0
     *              }
     *
     * @param msg
     */
    public void getDiskProgress(Message msg) {
        // Same flow as getDeviceType. The stored result type depends on whether ProgressList
        // appears in Data.
        try {
            //定义与控件交互的数据
            I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) msg.obj;
            /** 长连接缓存区域长度 */
            byte[] data = new byte[2 * 1024 * 1024];
            int[] resultInt = new int[2];
            Log.e("====getDiskProgress====", "==context==" + i8HSettingsRequestBean.getContext() + "=======");
            int temp = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(),
                    i8HSettingsRequestBean.getUrl(),
                    i8HSettingsRequestBean.getContext().getBytes(), data, resultInt);
            Log.e("====getDiskProgress====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(data));
            //判断方法执行是否成功
            if (temp == 1) {
                msg.arg1 = 0;
                String dataString = new String(data, "UTF-8");
                String parmString = dataString.substring(1, dataString.lastIndexOf("}"));
                parmString = "{" + parmString + "}";
                JSONObject jsonObject = new JSONObject(parmString);

                if (jsonObject.getInt("Result") == 0 && jsonObject.has("Data")) {
                    String dataStr = jsonObject.getString("Data");

                    // With ProgressList, only the Data text is parsed. Without it, the whole
                    // trimmed reply is parsed, so the bean also receives Result, Type, Dev and Ch.
                    if (dataStr.contains("ProgressList")){
                        DiskFormatProgressBean.DataBean diskFormatProgressBean = gson.fromJson(dataStr, DiskFormatProgressBean.DataBean.class);
                        i8HSettingsRequestBean.setResultData(diskFormatProgressBean);
                    }else {
                        DiskFormatProgress4NVRBean diskFormatProgress4NVRBean = gson.fromJson(parmString, DiskFormatProgress4NVRBean.class);
                        i8HSettingsRequestBean.setResultData(diskFormatProgress4NVRBean);
                    }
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
            Log.e("====getDiskProgress====", "====e====" + e.toString());
        }
    }

    /**
     * 获取进度
     * @param msg
     */
    public void getDownloadPro(Message msg) {
        // Does not use TranData. A negative position from GetDownloadPos is treated as failure,
        // and zero counts as valid progress.
        try {

            I8HSettingsRequestBean i8hSettingsRequestBean = (I8HSettingsRequestBean) msg.obj;
            int result = i8hApi.GetDownloadPos(i8hSettingsRequestBean.getUserHandler());
            Log.e("====getDownloadPro====", "==bytes==" + i8hApi.GetLastError() + "====result===" + result);
            if (result >= 0) {
                msg.arg1 = 0;
                // The int is boxed, so the result data for this request is an Integer.
                i8hSettingsRequestBean.setResultData( result);
            } else {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("====getDownloadPro====", "====e=====" + e.toString());
        }
    }

    /**
     * Same flow as getDeviceType, but Data is parsed into an NVRChildDeviceInfoBean.
     */
    public void getChildInfo(Message msg) {
        try {
            //定义与控件交互的数据
            I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) msg.obj;
            /** 长连接缓存区域长度 */
            byte[] data = new byte[2 * 1024 * 1024];
            int[] resultInt = new int[2];
            Log.e("====getChildInfo====", "==context==" + i8HSettingsRequestBean.getContext() + "=======");
            int temp = i8hApi.TranData(i8HSettingsRequestBean.getUserHandler(),
                    i8HSettingsRequestBean.getUrl(),
                    i8HSettingsRequestBean.getContext().getBytes(), data, resultInt);
            Log.e("====getChildInfo====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(data));
            //判断方法执行是否成功
            if (temp == 1) {
                msg.arg1 = 0;
                String dataString = new String(data, "UTF-8");
                String parmString = dataString.substring(1, dataString.lastIndexOf("}"));
                parmString = "{" + parmString + "}";
                JSONObject jsonObject = new JSONObject(parmString);

                if (jsonObject.getInt("Result") == 0 && jsonObject.has("Data")) {
                    JSONObject jsonData = jsonObject.getJSONObject("Data");
                    NVRChildDeviceInfoBean nvrChildDeviceInfoBean = gson.fromJson(jsonData.toString(), NVRChildDeviceInfoBean.class);
                    i8HSettingsRequestBean.setResultData(nvrChildDeviceInfoBean);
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
            Log.e("====getChildInfo====", "====e=====" + e.toString());
        }
    }

    /**
     * 得到人车联动参数
     *
     * @param useHandler
     * @param ch
     * @param detectType
     * @return
     */
    public PersonLinkBean getDetectLinkPara(long useHandler, int ch, int detectType) {
        // Returns null when the handle is 0, when TranData fails, or when the reply cannot be
        // parsed. No error code reaches the caller.
        PersonLinkBean personLinkBean = null;
        if (useHandler == 0) {
            return personLinkBean;
        }
        // The reply buffer is only 1 KB here, unlike the 2 MB buffers used by the Message
        // handlers.
        byte[] data = new byte[1024];
        int[] resultInt = new int[2];
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("DetectLinkType", detectType);
            // Every request asks for AlarmTimeType 1. Only the detect type and the channel vary.
            jsonObject1.put("AlarmTimeType", 1);


            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", ch);
            jsonObject.put("Data", jsonObject1);
            Log.e("wy", "getDetectLinkPara===jsonObject===" + jsonObject.toString());

            int reslut = i8hApi.TranData(useHandler, "frmDetectLinkPara", jsonObject.toString().getBytes(), data, resultInt);
            Log.e("wy", "=getDetectLinkPara=bytes==" + i8hApi.GetLastError() + "=======" + new String(data));

            if (reslut == 1) {
                String deviceString = new String(data, "UTF-8");
                String chString = deviceString.substring(1, deviceString.lastIndexOf("}"));
                chString = "{" + chString + "}";
                // The whole trimmed reply, including Result, is mapped onto the bean. Result is
                // not checked here, so a device error still yields a non-null bean.
                personLinkBean = gson.fromJson(chString, PersonLinkBean.class);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return personLinkBean;
    }

    /**
     * 获取设备信息
     *
     * @param isEms 为1时直接读取 frmDevicePara 中的软件版本号
     * @return
     */
    public String[] getDeviceBaseInfo(long useHandler, int isEms) {
        // os[0] is the software version and os[1] is the device name. Both stay empty strings on
        // any failure, so the result is never null.
        String[] os = {"", ""};
        try {
            if (useHandler == 0) {
                return os;
            }

            byte[] data = new byte[1024];
            int[] resultInt = new int[2];
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", new JSONObject());
            Log.e("wy", "getDeviceBaseInfo===jsonObject===" + jsonObject.toString());

            int reslut = i8hApi.TranData(useHandler, "frmDevicePara", jsonObject.toString().getBytes(), data, resultInt);
            Log.e("wy", "=getDeviceBaseInfo=bytes==" + i8hApi.GetLastError() + "=======" + new String(data));

            if (reslut == 1) {

                String deviceString = new String(data, "UTF-8");
                String chString = deviceString.substring(1, deviceString.lastIndexOf("}"));
                chString = "{" + chString + "}";
                JSONObject jsonObject1 = new JSONObject(chString);
                if (jsonObject1.getInt("Result") == 0) {
                    JSONObject jsonData = jsonObject1.getJSONObject("Data");
                    // When isEms is not 1, the name comes from frmDevicePara and the version comes
                    // from a second GetFactoryInfo request. When that second request fails, os[1]
                    // is still filled and os[0] stays empty.
                    if (isEms == 1) {
                        String version = jsonData.getString("SoftwareVersion");// 真实软件版本号
                        String DVRName = jsonData.getString("DVRName");//显示名字
                        os[0] = version;
                        os[1] = DVRName;
                    } else {
                        String DVRName = jsonData.getString("DVRName");
                        os[1] = DVRName;

                        // Separate buffers are used so the first reply's bytes cannot leak into
                        // the second parse.
                        byte[] data1 = new byte[1024];
                        int[] resultInt1 = new int[2];
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("Type", 0);
                        jsonObject2.put("Dev", 1);
                        jsonObject2.put("Ch", 1);
                        jsonObject2.put("Data", new JSONObject());

                        int reslut1 = i8hApi.TranData(useHandler, "GetFactoryInfo", jsonObject2.toString().getBytes(), data1, resultInt1);
                        Log.e("wy", "=getDeviceBaseInfo=bytes==" + i8hApi.GetLastError() + "=======" + new String(data1));
                        if (reslut1 == 1) {
                            String deviceString1 = new String(data1, "UTF-8");
                            String chString1 = deviceString1.substring(1, deviceString1.lastIndexOf("}"));
                            chString1 = "{" + chString1 + "}";
                            JSONObject jsonObject3 = new JSONObject(chString1);
                            if (jsonObject3.getInt("Result") == 0) {
                                JSONObject jsonData1 = jsonObject3.getJSONObject("Data");
                                String version = jsonData1.getString("SoftwareVersion");// 真实软件版本号
                                // Only the factory version gets the "V" prefix, for example
                                // "1.2.3" becomes "V1.2.3". The frmDevicePara version is returned
                                // as is.
                                os[0] = "V" + version;
                            }

                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return os;

    }

    /**
     * 获取通道信息
     *
     * @param isToll 为1时查询单通道的主、子码流
     * @return
     */
    public ChannelListInfoBean getChannelInfo(long useHandler, int isToll) {
        // Returns null only for a zero handle. Otherwise a bean is always returned, but its
        // channel list may be unset when a request fails or throws.
        if (useHandler == 0) {
            return null;
        }
        ChannelListInfoBean channelListInfoBean = new ChannelListInfoBean();
        try {
            byte[] data = new byte[1024];
            int[] resultInt = new int[2];
            // With isToll 1, a single channel CH01 is reported. It takes three requests: the main
            // stream bitrate, the sub stream bitrate, and the compression ability table that maps
            // bitrate codes to labels.
            if (isToll == 1) {
                int index = 0;
                int index2 = 0;
                String mainRate = "";
                String subRate = "";
                List<ChannelListInfoBean.ChannelStatusBean> list = new ArrayList<>();
                ChannelListInfoBean.ChannelStatusBean channelStatusBean = new ChannelListInfoBean.ChannelStatusBean();
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonObject1 = new JSONObject();

                jsonObject1.put("AbilityType", 0);//0 主码流 1子码流
                jsonObject.put("Type", 0);
                jsonObject.put("Dev", 1);
                jsonObject.put("Ch", 1);
                jsonObject.put("Data", jsonObject1);
                int reslut1 = i8hApi.TranData(useHandler, "frmVideoIPCSetPara", jsonObject.toString().getBytes(), data, resultInt);
                Log.e("wy", "=getChannelInfo=bytes==" + i8hApi.GetLastError() + "=======" + new String(data));
                if (reslut1 == 1) {
                    String deviceString = new String(data, "UTF-8");
                    String chString = deviceString.substring(1, deviceString.lastIndexOf("}"));
                    chString = "{" + chString + "}";
                    JSONObject jsonObject1n = new JSONObject(chString);
                    if (jsonObject1n.getInt("Result") == 0) {
                        JSONObject jsonData = jsonObject1n.getJSONObject("Data");
                        // The value is used as an int, so bit 31 being set makes it negative. That
                        // is what the test below relies on.
                        index = jsonData.getInt("VideoBitrate");
                        // 最高位置位时取低31位作为码率值
                        if ((index & 0x80000000) < 0) {
                            // Clears bit 31 and keeps the low 31 bits as kilobits. For example,
                            // 0x80000800 becomes 2048, giving "2048Kbps".
                            index  &= ~(0x80000000);
                            mainRate =index + "Kbps";
                        }
                    }
                }

                // Fresh objects and buffers are made for the sub stream request, so nothing from
                // the main stream reply carries over.
                jsonObject = new JSONObject();
                data = new byte[1024];
                resultInt = new int[2];
                jsonObject1 = new JSONObject();

                jsonObject1.put("AbilityType", 1);//0 主码流 1子码流
                jsonObject.put("Type", 0);
                jsonObject.put("Dev", 1);
                jsonObject.put("Ch", 1);
                jsonObject.put("Data", jsonObject1);
                reslut1 = i8hApi.TranData(useHandler, "frmVideoIPCSetPara", jsonObject.toString().getBytes(), data, resultInt);
                Log.e("wy", "=getChannelInfo=bytes==" + i8hApi.GetLastError() + "=======" + new String(data));
                if (reslut1 == 1) {
                    String deviceString = new String(data, "UTF-8");
                    String chString = deviceString.substring(1, deviceString.lastIndexOf("}"));
                    chString = "{" + chString + "}";
                    JSONObject jsonObject1n = new JSONObject(chString);
                    if (jsonObject1n.getInt("Result") == 0) {
                        JSONObject jsonData = jsonObject1n.getJSONObject("Data");
                        index2 = jsonData.getInt("VideoBitrate");
                        // 最高位置位时取低31位作为码率值
                        if ((index2 & 0x80000000) < 0) {
                            index2  &= ~(0x80000000);
                            subRate = index2 + "Kbps";
                        }
                    }
                }
                Log.e("wy", "=getChannelInfo=main==" + index + "=======" + index2);

                // Reset again before the ability request, for the same reason.
                data = new byte[1024]; resultInt = new int[2];
                jsonObject = new JSONObject();
                jsonObject1 = new JSONObject();
                jsonObject1.put("AbilityType", 0);//0 主码流 1子码流
                jsonObject.put("Type", 0);
                jsonObject.put("Dev", 1);
                jsonObject.put("Ch", 1);
                jsonObject.put("Data", jsonObject1);
                int reslut = i8hApi.TranData(useHandler, "frmVideoCompressAbility", jsonObject.toString().getBytes(), data, resultInt);
                Log.e("wy", "=getChannelInfo=bytes==" + i8hApi.GetLastError() + "=======" + new String(data));

                if (reslut == 1) {
                    String deviceString = new String(data, "UTF-8");
                    String chString = deviceString.substring(1, deviceString.lastIndexOf("}"));
                    chString = "{" + chString + "}";
                    JSONObject jsonObject1n = new JSONObject(chString);
                    if (jsonObject1n.getInt("Result") == 0) {
                        JSONObject jsonData = jsonObject1n.getJSONObject("Data");
                        JSONArray jsonArray = jsonData.getJSONArray("Bitrate");
                        Map<String, Integer> stringList = new HashMap<>();
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONArray jsonArray1 = jsonArray.getJSONArray(j);

                            // Each Bitrate entry is read as [label, code]. A matching code
                            // replaces the Kbps text set above with the device's label. The code
                            // must be a JSON integer; any other type throws, and the channel list
                            // is never set.
                            if (index  == ((Integer) jsonArray1.get(1)).intValue()) {
                                mainRate = (String) jsonArray1.get(0);
                            }
                            if (index2 == ((Integer) jsonArray1.get(1)).intValue()) {
                                subRate = (String) jsonArray1.get(0);
                            }
                        }
                        // The channel is only filled in after the ability request succeeds. If it
                        // fails, an empty ChannelStatusBean is still added to the list.
                        channelStatusBean.setStatus(1);
                        channelStatusBean.setChannel(1);
                        channelStatusBean.setChannelName("CH01");
                        channelStatusBean.setMainRate(mainRate);
                        channelStatusBean.setSubRate(subRate);
                    }
                }

                list.add(channelStatusBean);
                channelListInfoBean.setChannelStatus(list);
            } else {
                // Without isToll 1, a single frmBitRate request returns one BitrateInfo entry per
                // channel.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Type", 0);
                jsonObject.put("Dev", 1);
                jsonObject.put("Ch", 1);
                jsonObject.put("Data", new JSONObject());
                Log.e("wy", "getChannelInfo===jsonObject===" + jsonObject.toString());

                int reslut = i8hApi.TranData(useHandler, "frmBitRate", jsonObject.toString().getBytes(), data, resultInt);
                Log.e("wy", "=getChannelInfo=bytes==" + i8hApi.GetLastError() + "=======" + new String(data));

                if (reslut == 1) {
                    String deviceString = new String(data, "UTF-8");
                    String chString = deviceString.substring(1, deviceString.lastIndexOf("}"));
                    chString = "{" + chString + "}";
                    JSONObject jsonObject1 = new JSONObject(chString);
                    if (jsonObject1.getInt("Result") == 0) {
                        JSONObject jsonData = jsonObject1.getJSONObject("Data");
                        JSONArray jsonArray = jsonData.getJSONArray("BitrateInfo");
                        List<ChannelListInfoBean.ChannelStatusBean> list = new ArrayList<>();
                        int index = 0;
                        while (index < jsonArray.length()) {
                            ChannelListInfoBean.ChannelStatusBean channelStatusBean = new ChannelListInfoBean.ChannelStatusBean();
                            JSONObject jsonObject1n = jsonArray.getJSONObject(index);
                            // The counter is advanced before naming, so channels are numbered from
                            // 1. Numbers below 10 are zero-padded: entry 0 becomes CH01 and entry
                            // 9 becomes CH10.
                            index++;
                            String channelName = "";
                            if (index < 10) {
                                channelName = "CH0" + index;
                            } else {
                                channelName = "CH" + index;
                            }
                            channelStatusBean.setStatus(1);
                            channelStatusBean.setChannel(index);
                            channelStatusBean.setChannelName(channelName);
                            // This path adds "Kbs" to the value, while the isToll path adds
                            // "Kbps".
                            channelStatusBean.setMainRate(jsonObject1n.getInt("MainRate_kb") + "Kbs");
                            channelStatusBean.setSubRate(jsonObject1n.getInt("AuxRate_kb") + "Kbs");
                            list.add(channelStatusBean);
                        }
                        channelListInfoBean.setChannelStatus(list);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("wy", "=Exception===" + e.toString());
        }
        return channelListInfoBean;

    }


}
