package com.i8h.ipconnection.controller;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.google.gson.Gson;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HNvrOSDBean;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.bean.DaylightSavingTimeBean;
import com.galrafen.yun.bean.IpcOSDBean;
import com.galrafen.yun.bean.NVRChildDeviceInfoBean;
import com.galrafen.yun.bean.NetCardCollectionBean;
import com.galrafen.yun.bean.NetCardInfoBean;
import com.galrafen.yun.bean.PersonBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.controller.BaseController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 空制器统一管理
 */
public class IPDirectConnectionController extends BaseController implements HttpResultCallBack{
    Handler handler;
    I8HAPI i8hApi = new I8HAPI();
    Map<String, I8HDeviceInfo> deviceInfoMap;
    /**
     * SDK setup state, which moves through the I8HStatus values below.
     */
    private I8HStatus nowI8HStatus ;  //SDK的初始化状态
    enum I8HStatus{
        I8H_UNINITIALIZED, I8H_INITIALIZING, I8H_INITIALIZED
    }
    Gson gson;

    public I8HStatus getNowI8HStatus() {
        return nowI8HStatus;
    }


    /**
     * Reads the OSD settings for the request in msg.obj and reports back through msg: arg1 is 0 on
     * success or 1 on failure, and arg2 holds the error code. The parsed bean is stored on the
     * request bean, not returned.
     */
    public void getOSDInfo(Message msg) {
        try {
            I8HSettingsRequestBean i8HRequeset = (I8HSettingsRequestBean) msg.obj;
            // A 2 MB buffer is used because OSD replies can be large. Anything beyond this size is
            // cut off and then fails to parse.
            byte[] response = new byte[2 * 1024 * 1024];
            int[] nResLen = new int[2];
            Log.e("====getOSDInfo====", "==context==" + i8HRequeset.getContext() + "=======");
            int bytes = i8hApi.TranData(i8HRequeset.getUserHandler(), i8HRequeset.getUrl(), i8HRequeset.getContext().getBytes(), response, nResLen);
            Log.e("====getOSDInfo====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(response));
            // TranData returning 1 is the only outcome treated as a successful transfer. Any other
            // value sends the SDK's last error back in arg2.
            if (bytes == 1) {
                String removeTail = new String(response, "UTF-8");
                // Keep only the JSON object: the first byte is replaced by "{" and everything
                // after the last "}" is dropped, along with the unused zero bytes of the fixed
                // buffer. For example, a reply of {"Result":0}\0\0… becomes {"Result":0}. If the
                // reply has no "}", lastIndexOf gives -1, substring throws, and the catch block
                // reports the failure.
                removeTail = "{" + removeTail.substring(1, removeTail.lastIndexOf("}")) + "}";
                JSONObject json = new JSONObject(removeTail);
                if (json.getInt("Result") == 0) {
                    //{"Result":0,"Data":{"OSD":{"TimeType":1,"CameraNameInfo":{"bDisplayCameraName":0},"DateTimeFormat":"yyyy/MM/dd HH:mm:ss","OSDColor":0}}}
                    if (json.has("Data")) {
                        JSONObject data = json.getJSONObject("Data");
                        IpcOSDBean bean;
                        // When both keys are present, "OSDLattice" wins over "OSD". If neither is
                        // present, arg1 is still set to 0 but no result data is attached, so
                        // callers must handle a null result.
                        if (data.has("OSDLattice")) {
                            bean = gson.fromJson(data.getJSONObject("OSDLattice").toString(), IpcOSDBean.class);
                            i8HRequeset.setResultData(bean);
                        } else if (data.has("OSD")) {
                            bean = gson.fromJson(data.getJSONObject("OSD").toString(), IpcOSDBean.class);
                            i8HRequeset.setResultData(bean);
                        }
                        msg.arg1 = 0;
                    } else {
                        msg.arg1 = 1;
                        // -10 marks a reply that arrived but had a non-zero Result or no Data.
                        // This keeps it apart from SDK transfer errors, which use GetLastError.
                        msg.arg2 = -10;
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
            Log.e("====getOSDInfo====", "====e====" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Works like getOSDInfo but only reads the "OSD" key and maps it to I8HNvrOSDBean.
     */
    public void getNvrOSDInfo(Message msg) {
        try {
            I8HSettingsRequestBean i8HRequeset = (I8HSettingsRequestBean) msg.obj;
            byte[] response = new byte[2 * 1024 * 1024];
            int[] nResLen = new int[2];
            Log.e("====getOSDInfo====", "==context==" + i8HRequeset.getContext() + "=======");
            int bytes = i8hApi.TranData(i8HRequeset.getUserHandler(), i8HRequeset.getUrl(), i8HRequeset.getContext().getBytes(), response, nResLen);
            Log.e("====getOSDInfo====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(response));
            if (bytes == 1) {
                String removeTail = new String(response, "UTF-8");
                removeTail = "{" + removeTail.substring(1, removeTail.lastIndexOf("}")) + "}";
                JSONObject json = new JSONObject(removeTail);
                if (json.getInt("Result") == 0) {
                    //{"Result":0,"Data":{"OSD":{"TimeType":1,"CameraNameInfo":{"bDisplayCameraName":0},"DateTimeFormat":"yyyy/MM/dd HH:mm:ss","OSDColor":0}}}
                    if (json.has("Data")) {
                        JSONObject data = json.getJSONObject("Data");
                        if (data.has("OSD")) {
                            I8HNvrOSDBean bean = gson.fromJson(data.getJSONObject("OSD").toString(), I8HNvrOSDBean.class);
                            i8HRequeset.setResultData(bean);
                        }
                        msg.arg1 = 0;
                    } else {
                        msg.arg1 = 1;
                        msg.arg2 = -10;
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
            Log.e("====getOSDInfo====", "====e====" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Runs four device queries in a fixed order: NTP and time zone parameters, the time zone list,
     * the current device time, then daylight saving. A failed transfer at any step returns at once
     * with arg1 = 1, and neither bean is attached to the request.
     */
    public void getNvrTimeZoneTime(Message msg) {
        try {
            I8HSettingsRequestBean i8HRequeset = (I8HSettingsRequestBean) msg.obj;
            byte[] response = new byte[1 * 1024];
            int[] nResLen = new int[2];
            Log.e("====nvrTimeZoneTime====", "==context==" + i8HRequeset.getContext() + "=======");
            int bytes = i8hApi.TranData(i8HRequeset.getUserHandler(), "frmNetNtpPara", i8HRequeset.getContext().getBytes(), response, nResLen);
            Log.e("====nvrTimeZoneTime====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(response));
            TimeSetBean nvrTimeSetBean = new TimeSetBean();
            if (bytes != 1) {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
                return;
            }

            String removeTail = new String(response, "UTF-8");
            removeTail = "{" + removeTail.substring(1, removeTail.lastIndexOf("}")) + "}";
            JSONObject json = new JSONObject(removeTail);
            // If the first query returns a non-zero Result, this stays 0. The time zone list
            // lookup below then matches type 0.
            int timeZoneType = 0;
            if (json.getInt("Result") == 0) {
                JSONObject data = json.getJSONObject("Data");
                nvrTimeSetBean = new TimeSetBean();
                timeZoneType = data.getInt("TimeZoneType");
                nvrTimeSetBean.setTimeZone(timeZoneType);
                nvrTimeSetBean.setEnableNTP(data.getInt("EnableNTP"));
                nvrTimeSetBean.setNTPServer(data.getString("NTPServer"));
                nvrTimeSetBean.setTimeInterval(data.getInt("TimeInterval"));
            }

            //获取到时区后还需要获取时区列表，列表中找到对应的才是完整时区描述，不然只是类似于GMT这样的
            //查询结果就是{"Result":0,"Data":{"TimeZone":[[0,"International Standard Time(GMT+00:00)"],
            //[1,"London Time(GMT+00:00)"],
            response = new byte[1 * 1024 * 1024];
            nResLen = new int[2];
            Log.e("====nvrTimeZoneTime====", "==context==" + i8HRequeset.getContext() + "=======");
            bytes = i8hApi.TranData(i8HRequeset.getUserHandler(), "frmGetTimeZoneCap", i8HRequeset.getContext().getBytes(), response, nResLen);
            Log.e("====nvrTimeZoneTime====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(response));
            if (bytes != 1) {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
                return;
            }

            removeTail = new String(response, "UTF-8");
            removeTail = "{" + removeTail.substring(1, removeTail.lastIndexOf("}")) + "}";
            json = new JSONObject(removeTail);
            // Stays empty when the list has no matching TimeZoneType or Result is non-zero.
            // getTimeString is then given an empty name.
            String timeZoneName = "";
            if (json.getInt("Result") == 0) {
                JSONObject data = json.getJSONObject("Data");
                JSONArray timeZone = data.getJSONArray("TimeZone");
                for (int i = 0; i < timeZone.length(); i++) {
                    JSONObject timeObj = timeZone.getJSONObject(i);
                    int type = timeObj.getInt("TimeZoneType");
                    if (type == timeZoneType) {
                        timeZoneName = timeObj.getString("TimeZoneDescribe");
                        break;
                    }
                }
            }

            //再查询NVR设备时区时间{"Result":0,"Data":{"Time":["2016-05-30
            // 13:56:24"]}}
            response = new byte[1 * 1024];
            nResLen = new int[2];
            Log.e("====nvrTimeZoneTime====", "==context==" + i8HRequeset.getContext() + "=======");
            bytes = i8hApi.TranData(i8HRequeset.getUserHandler(), "frmDeviceTimeCtrl", i8HRequeset.getContext().getBytes(), response, nResLen);
            Log.e("====nvrTimeZoneTime====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(response));
            if (bytes != 1) {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
                return;
            }
            removeTail = new String(response, "UTF-8");
            removeTail = "{" + removeTail.substring(1, removeTail.lastIndexOf("}")) + "}";
            json = new JSONObject(removeTail);
            // A non-zero Result here does not stop the sequence. The time is simply left unset on
            // the bean.
            if (json.getInt("Result") == 0) {
                JSONObject data = json.getJSONObject("Data");
                nvrTimeSetBean.setTime(getTimeString(timeZoneName, data.getJSONArray("Time")));
            }

            //GetNVRDDST 获取日光节约时间
            response = new byte[1 * 1024];
            nResLen = new int[2];
            Log.e("====nvrTimeZoneTime====", "==context==" + i8HRequeset.getContext() + "=======");
            bytes = i8hApi.TranData(i8HRequeset.getUserHandler(), "frmDDSTPara", i8HRequeset.getContext().getBytes(), response, nResLen);
            Log.e("====nvrTimeZoneTime====", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(response));
            DaylightSavingTimeBean savingTimeBean = new DaylightSavingTimeBean();
            if (bytes != 1) {
                msg.arg1 = 1;
                msg.arg2 = i8hApi.GetLastError();
                return;
            }
            removeTail = new String(response, "UTF-8");
            removeTail = "{" + removeTail.substring(1, removeTail.lastIndexOf("}")) + "}";
            json = new JSONObject(removeTail);

            //{"Result":0,"Data":{"EnableDST":0,"DSTBias":60,
            // "DSTMode":0,"StartWeekDay":{"iMonth":0,"iWeekDay":0,"iWeekIdx":0,"Time":"00:00:00"},
            // "StopWeekDay":{"iMonth":0,"iWeekDay":0,"iWeekIdx":0,"Time":"00:00:00"}}}
            if (json.getInt("Result") == 0) {
                JSONObject d_data = json.getJSONObject("Data");
                savingTimeBean.setEnable(d_data.getInt("EnableDST"));
                savingTimeBean.setOffset(d_data.getInt("DSTBias"));
                savingTimeBean.setType(d_data.getInt("DSTMode"));
                // setSavingTimeBean runs before the parse calls, which act on the start and stop
                // day objects reached through the bean.
                setSavingTimeBean(savingTimeBean, d_data);
                savingTimeBean.getStartDay().parseMonthWeekDay();
                savingTimeBean.getStartDay().parseTime();
                savingTimeBean.getStopDay().parseMonthWeekDay();
                savingTimeBean.getStopDay().parseTime();
            }

            // Both beans are attached only after all four transfers succeed. The time settings go
            // in resultData and daylight saving goes in requestData, so callers must read both
            // fields.
            msg.arg1 = 0;
            i8HRequeset.setResultData(nvrTimeSetBean);
            i8HRequeset.setRequestData(savingTimeBean);

        } catch (Exception e) {
            // Unlike the other handlers, this path does not print the stack trace. Only the
            // exception text is logged.
            msg.arg1 = 1;
            msg.arg2 = i8hApi.GetLastError();
            Log.e("====nvrTimeZoneTime====", "====e====" + e.toString());
        }
    }

    /**
     * Sends the request context through the "frmTranIPCCmd" passthrough and maps the whole Data
     * object into NVRChildDeviceInfoBean. The reply uses the same arg1/arg2 convention as
     * getOSDInfo.
     */
    public void getNVRChildDeviceInfoRes(Message souceMsg) {
        try {
            I8HReplayRequsetBean i8HRequeset = (I8HReplayRequsetBean) souceMsg.obj;
            byte[] response = new byte[2 * 1024 * 1024];
            int[] nResLen = new int[2];
            int bytes = i8hApi.TranData(i8HRequeset.getUserHandler(), "frmTranIPCCmd", i8HRequeset.getContext().getBytes(), response, nResLen);
            Log.e("wy", "=getNVRChildDeviceInfoRes=bytes==" + i8hApi.GetLastError() + "=======" + new String(response));
            if (bytes == 1) {
                String removeTail = new String(response, "UTF-8");
                removeTail = "{" + removeTail.substring(1, removeTail.lastIndexOf("}")) + "}";
                JSONObject json = new JSONObject(removeTail);
                if (json.getInt("Result") == 0) {
                    if (json.has("Data")) {
                        JSONObject data = json.getJSONObject("Data");
                        NVRChildDeviceInfoBean nvrChildDeviceInfoBean = gson.fromJson(data.toString(), NVRChildDeviceInfoBean.class);
                        souceMsg.arg1 = 0;
                        i8HRequeset.setResultData(nvrChildDeviceInfoBean);
                    } else {
                        souceMsg.arg1 = 1;
                        souceMsg.arg2 = -10;
                    }
                } else {
                    souceMsg.arg1 = 1;
                    souceMsg.arg2 = -10;
                }
            } else {
                souceMsg.arg1 = 1;
                souceMsg.arg2 = i8hApi.GetLastError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            souceMsg.arg1 = 1;
            souceMsg.arg2 = i8hApi.GetLastError();
            Log.e("wy", "==e=====" + e.toString());
        }
    }

    /**
     * Returns null when UserID is 0, when the transfer fails, or when any exception occurs. Result
     * is not checked, so a failed reply still yields a bean mapped from whatever fields it
     * carries.
     */
    public PersonBean getPersonCfg(long UserID, int channel) {
        if (UserID == 0) {
            return null;
        }

        // The 1 KB buffer limits the reply size. A longer reply loses its closing "}" and fails to
        // parse, which makes this method return null.
        byte[] response = new byte[1024];
        int[] nResLen = new int[2];
        int bytes;

        JSONObject jsonObject = new JSONObject();
        PersonBean mPersonBean = null;
        try {
            // Request envelope shared by these getters: Type 0, Dev 1, the channel, and an empty
            // Data object.
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", channel);
            jsonObject.put("Data", new JSONObject());
            Log.e("wy", "getPersonCfg===jsonObject===" + jsonObject.toString());

            bytes = i8hApi.TranData(UserID, "frmVideoPersonPara", jsonObject.toString().getBytes(), response, nResLen);
            Log.e("wy", "=getPersonCfg=bytes==" + i8hApi.GetLastError() + "=======" + new String(response));
            if (bytes == 1) {
                String removeTail = new String(response, "UTF-8");
                removeTail = "{" + removeTail.substring(1, removeTail.lastIndexOf("}")) + "}";

                // Gson maps the whole reply, including Result, onto PersonBean, not just the Data
                // object.
                mPersonBean = gson.fromJson(removeTail, PersonBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPersonBean;
    }

    /**
     * 获取NVR 的网络自适应
     */
    public NetCardCollectionBean getNetCard4NVR(long UserID) {
        if (UserID == 0) {
            return null;
        }
        byte[] response = new byte[1024];
        int[] nResLen = new int[2];
        int bytes;

        JSONObject jsonObject = new JSONObject();
        NetCardCollectionBean mNetCardCollectionBean = null;
        JSONObject data = null;
        try {
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", new JSONObject());
            Log.e("wy", "getNetCard4NVR===jsonObject===" + jsonObject.toString());

            bytes = i8hApi.TranData(UserID, "frmNetWorkCap", jsonObject.toString().getBytes(), response, nResLen);
            Log.e("wy", "=getNetCard4NVR=bytes==" + i8hApi.GetLastError() + "=======" + new String(response));
            if (bytes == 1) {
                String removeTail = new String(response, "UTF-8");

                removeTail = "{" + removeTail.substring(1, removeTail.lastIndexOf("}")) + "}";
                JSONObject json = new JSONObject(removeTail);
                if (json.getInt("Result") == 0)
                {
                    // The bean is created before the list is parsed. If an entry fails to parse,
                    // the caught exception leaves a non-null bean with no net cards set.
                    mNetCardCollectionBean = new NetCardCollectionBean();
                    List<NetCardCollectionBean.NetCardsBean> netCardsBeas = new ArrayList<>();
                    // { "NetInterfaceCap":[["eth0Description","eth0"]]}

                    data = json.getJSONObject("Data");
                    JSONArray netInterfaceCap = data.getJSONArray("NetInterfaceCap");
                    for (int i = 0; i < netInterfaceCap.length(); i++) {
                        // Each entry must be a two-element array of strings: description first,
                        // interface name second. For example, ["eth0Description","eth0"] gives
                        // describe "eth0Description" and ifName "eth0". Non-string items throw
                        // ClassCastException, which the catch block below absorbs.
                        JSONArray temp = netInterfaceCap.getJSONArray(i);
                        Log.e("wy", "getNetCard4NVR===temp===" + gson.toJson(temp));
                        NetCardCollectionBean.NetCardsBean simpleNet = new NetCardCollectionBean.NetCardsBean();
                        simpleNet.setDescribe((String) temp.get(0));
                        simpleNet.setIfName((String) temp.get(1));
                        netCardsBeas.add(simpleNet);
                    }
                    mNetCardCollectionBean.setNetCards(netCardsBeas);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("wy", "getNetCard4NVR===mNetCardCollectionBean===" + gson.toJson(mNetCardCollectionBean));
        return mNetCardCollectionBean;
    }


    /**
     * 获取IPC 网卡信息
     */
    public NetCardInfoBean getNetInfo4IPC(long UserID) {
        if (UserID == 0) {
            return null;
        }
        byte[] response = new byte[1024];
        int[] nResLen = new int[2];
        int bytes;

        JSONObject jsonObject = new JSONObject();
        NetCardInfoBean mNetCardInfoBean = null;
        JSONObject data = null;
        try {
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", new JSONObject());
            Log.e("wy", "getNetInfo4IPC===jsonObject===" + jsonObject.toString());

            bytes = i8hApi.TranData(UserID, "frmNetworkSettings", jsonObject.toString().getBytes(), response, nResLen);
            Log.e("wy", "=getNetInfo4IPC=bytes==" + i8hApi.GetLastError() + "=======" + new String(response));
            if (bytes == 1) {
                String removeTail = new String(response, "UTF-8");

                removeTail = "{" + removeTail.substring(1, removeTail.lastIndexOf("}")) + "}";
                JSONObject json = new JSONObject(removeTail);
                if (json.getInt("Result") == 0)
                {
                    // The bean exists from this point, so an exception while reading any later
                    // field returns a partly filled bean instead of null.
                    mNetCardInfoBean = new NetCardInfoBean();

                    // {"Data":{"DefaultRoute":"0.0.0.0","DVRIP":"203.0.113.44","UseDhcp":1,"DVRIPMask":"255.255.255.0","MACAddr":"12:34:56:78:90:12",
                    // "HttpPortNo":80,"RtspPort":554,"RTMPPort":1935,"DnsServer1IpAddr":"0.0.0.0","DnsServer2IpAddr":"202.96.128.86"},"Result":0}
                    data = json.getJSONObject("Data");

                    mNetCardInfoBean.setDefaultRoute(data.getString("DefaultRoute"));
                    mNetCardInfoBean.setIP(data.getString("DVRIP"));
                    mNetCardInfoBean.setDHCP(data.getInt("UseDhcp"));
                    mNetCardInfoBean.setNetmask(data.getString("DVRIPMask"));
                    mNetCardInfoBean.setMacAddress(data.getString("MACAddr"));
                    mNetCardInfoBean.setHTTPPort(data.getInt("HttpPortNo"));
                    mNetCardInfoBean.setRTSPPort(data.getInt("RtspPort"));
                    mNetCardInfoBean.setRTMPPort(data.getInt("RTMPPort"));
                    // The IPC reply has no AutoGetDnsAddr field, so AutoDNS is always reported as
                    // 0 here.
                    mNetCardInfoBean.setAutoDNS(0);
                    mNetCardInfoBean.setMainDNS(data.getString("DnsServer1IpAddr"));
                    mNetCardInfoBean.setSubDNS(data.getString("DnsServer2IpAddr"));
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mNetCardInfoBean;
    }


    /**
     * 获取NVR 网卡信息
     */
    public NetCardInfoBean getNetInfo4NVR(long UserID, String ethName) {
        if (UserID == 0) {
            return null;
        }
        byte[] response = new byte[1024];
        int[] nResLen = new int[2];
        int bytes;

        JSONObject jsonObject = new JSONObject();
        NetCardInfoBean mNetCardInfoBean = null;
        JSONObject data = null;
        try {
            JSONObject data_temp = new JSONObject();
            // The interface name goes in as NetworkCardIdx, so the request looks like
            // {"Type":0,"Dev":1,"Ch":1,"Data":{"NetworkCardIdx":"eth1"}}.
            data_temp.put("NetworkCardIdx", ethName);
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", data_temp);
            Log.e("wy", "getNetInfo4NVR===jsonObject===" + jsonObject.toString());
            //{"Type":0,"Dev":1,"Ch":1,"Data":{"NetworkCardIdx":"eth1"}} {"Data":{},"Type":0,"Ch":1,"Dev":255}

            bytes = i8hApi.TranData(UserID, "frmNetSetting_multi", jsonObject.toString().getBytes(), response, nResLen);
            Log.e("wy", "=getNetInfo4NVR=bytes==" + i8hApi.GetLastError() + "=======" + new String(response));
            if (bytes == 1) {
                String removeTail = new String(response, "UTF-8");
                removeTail = "{" + removeTail.substring(1, removeTail.lastIndexOf("}")) + "}";
                JSONObject json = new JSONObject(removeTail);
                if (json.getInt("Result") == 0)
                {
                    mNetCardInfoBean = new NetCardInfoBean();

                    // {"Result":0,"Data":{"DefaultRoute":"0.0.0.0","DVRIP":"203.0.113.40","UseDhcp":1,"DVRIPMask":"255.255.255.0","MACAddr":"12:34:56:78:90:12",
                    //"HttpPortNo":80,"RtspPort":554,"AutoGetDnsAddr":1,"DnsServer1IpAddr":"0.0.0.0","DnsServer2IpAddr":"0.0.0.0"}}
                    data = json.getJSONObject("Data");

                    mNetCardInfoBean.setDefaultRoute(data.getString("DefaultRoute"));
                    mNetCardInfoBean.setIP(data.getString("DVRIP"));
                    mNetCardInfoBean.setDHCP(data.getInt("UseDhcp"));
                    mNetCardInfoBean.setNetmask(data.getString("DVRIPMask"));
                    mNetCardInfoBean.setMacAddress(data.getString("MACAddr"));
                    mNetCardInfoBean.setHTTPPort(data.getInt("HttpPortNo"));
                    mNetCardInfoBean.setRTSPPort(data.getInt("RtspPort"));
                    mNetCardInfoBean.setRTMPPort(data.getInt("RtmpPort"));
                    // Unlike the IPC version, AutoDNS comes from the device's AutoGetDnsAddr
                    // field.
                    mNetCardInfoBean.setAutoDNS(data.getInt("AutoGetDnsAddr"));
                    mNetCardInfoBean.setMainDNS(data.getString("DnsServer1IpAddr"));
                    mNetCardInfoBean.setSubDNS(data.getString("DnsServer2IpAddr"));
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mNetCardInfoBean;
    }

}
