package com.i8h.ipconnection.controller;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.google.gson.Gson;
import com.i8h.ipconnection.bean.EbikeParam;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HDevicePermissionBean;
import com.i8h.ipconnection.bean.I8HInitBean;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.I8HSNReplayRequestBean;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.util.I8HPermissionUtils;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.bean.AudioBean;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.controller.BaseController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.sql.DB;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class IPDirectConnectionController extends BaseController implements HttpResultCallBack {
    String userId = "0";
    I8HAPI i8hApi = new I8HAPI();
    Map<String,I8HDeviceInfo> deviceInfoMap;
    Handler handler;
    Gson gson;

    enum I8HStatus{
        I8H_UNINITIALIZED,I8H_INITIALIZING,I8H_INITIALIZED,
    }
    /**
     * Routes SDK results to the screen that asked for them, by message code. Unknown codes are
     * dropped. The method always returns true, so every message counts as handled.
     */
    public boolean handleMessage(Message message){
        switch (message.what) {
            case 20481://search
            case 20482:
                sendTagListBusMessageToTarget(getSearchTagList(),message);
                sendBusMessageToTarget("LanSearchAdddDeviceFragment",message);
                break;
            case 20483://add device
                if (message.arg1 == 0){
                    // The stored devices are reloaded before the lookup, so the device that was
                    // just added is present in deviceInfoMap.
                    querySqlI8HDeviceInfo("0");
                    sendDeviceListRefresh(false);
                    // The add result may carry either the device object or just its serial number
                    // as a String, so the key is taken from whichever one arrived.
                    I8HDeviceInfo deviceInfo = deviceInfoMap.get(message.obj instanceof I8HDeviceInfo ? ((I8HDeviceInfo)message.obj).getSerialNo() : (String) message.obj);
                    // arg2 1 skips the permission step. An "admin" login gets full permission
                    // built locally. Any other user's permissions are fetched from the device.
                    if (deviceInfo != null && message.arg2 != 1){
                        if ("admin".equals(deviceInfo.getUserName())){
                            I8HPermissionUtils.creatAdminPermission(deviceInfo);
                        }else {
                            getUserPermission(deviceInfo);
                        }
                    }
                }
                sendBusMessageToTarget("I8hAddDeviceFragment",message);
                sendBusMessageToTarget("LanSearchAdddDeviceFragment",message);
                break;
            case 20484:
            case 20485:
            case 20486:
            case 20532:
            case 20533:
            case 20549:
            case 65689:
            case 65690:
            case 65692:
            case 65693:
                sendBusMessageToTarget("I8hPreviewFragment",message);
                break;
            case 20503:
                sendBusMessageToTarget("DevcieBaseInfoFragment",message);
                break;
            case 20517:
            case 20614:
            case 20774:
            case 20792:
            case 20793:
            case 20794:
            case 20812:
                sendBusMessageToTarget("I8hDeviceSetFragment",message);
                break;
            case 20491:
            case 20492:
            case 20493:
            case 20518:
            case 20519:
            case 20536:
            case 20547:
            case 20548:
            case 20763:
            case 20765:
                sendBusMessageToTarget("I8HPlayBackFragment",message);
                break;
            case 20550: {
                // save the device to the local database
                I8HDeviceInfo deviceInfo = (I8HDeviceInfo) message.obj;
                // The lookup is keyed by user id and serial number. An existing row is updated in
                // place; otherwise a new row is inserted.
                if (DB.getInstance().queryI8HDeviceInfoExist(userId, deviceInfo.getSerialNo())) {
                    DB.getInstance().updataI8HDeviceInfo(userId, deviceInfo.getSerialNo(), deviceInfo.getIp(),
                            deviceInfo.getPort(), deviceInfo.getRtspPort(), deviceInfo.getUserName(),
                            deviceInfo.getPassWord(), deviceInfo.getDeviceName(), deviceInfo.getDVRType());
                } else {
                    DB.getInstance().insterOrUpdataI8HDeviceInfo(userId, deviceInfo.getSerialNo(), deviceInfo.getIp(),
                            deviceInfo.getPort(), deviceInfo.getRtspPort(), deviceInfo.getUserName(),
                            deviceInfo.getPassWord(), deviceInfo.getDeviceName(), deviceInfo.getDVRType());
                }
                if (message.arg1 == 1) {
                    int arg2 = message.arg2;
                }
                break;
            }
            case 20554://get device permission
            case 20555:
                if (message.arg1 == 0) {
                    I8HSNReplayRequestBean i8HSNReplayRequestBean = (I8HSNReplayRequestBean) message.obj;
                    String serialNo = i8HSNReplayRequestBean.getSerialNo();
                    I8HDevicePermissionBean i8HDevicePermissionBean = (I8HDevicePermissionBean) i8HSNReplayRequestBean.getResultData();
                    I8HDeviceInfo i8HDeviceInfo = deviceInfoMap.get(serialNo);
                    if (i8HDeviceInfo != null){
                        i8HDeviceInfo.setPermissionType(I8HDeviceInfo.I8HPermissionType.OK_PERMISSION);
                        i8HDeviceInfo.setPermissionBean(i8HDevicePermissionBean);
                        if (i8HDeviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.NVR) {
                            // For an NVR, channel numbers are 1-based. Preview flag i maps to
                            // channel i+1, so flags [true,false,true] produce channels 1 and 3.
                            // Channels are appended without clearing, so if this reply is handled
                            // twice the list will hold duplicates.
                            for (int i = 0; i < i8HDevicePermissionBean.getPreviewPermission().size(); i++){
                                if (i8HDeviceInfo.getChannelList() == null){
                                    i8HDeviceInfo.setChannelList(new ArrayList<>());
                                }
                                if (i8HDevicePermissionBean.getPreviewPermission().get(i)){
                                    i8HDeviceInfo.getChannelList().add(i+1);
                                }
                            }
                        }
                    }
                }else {
                    I8HSNReplayRequestBean i8HSNReplayRequestBean = (I8HSNReplayRequestBean) message.obj;
                    String serialNo = i8HSNReplayRequestBean.getSerialNo();
                    I8HDeviceInfo i8HDeviceInfo = deviceInfoMap.get(serialNo);
                    if (i8HDeviceInfo != null){
                        // On failure the device is left marked as still getting permission, not as
                        // denied.
                        i8HDeviceInfo.setPermissionType(I8HDeviceInfo.I8HPermissionType.GETING_PERMISSION);
                    }
                }
                break;
            case 20584:
            case 20585:
            case 20592:
            case 20593:
            case 20594:
                sendBusMessageToTarget("I8HChannelEncodeConfigViewModel",message);
                break;
            case 20595:
            case 20596:
                sendBusMessageToTarget("I8HVideoSetViewModel",message);
                break;
            case 20752:
                if (message.arg1 == 0 && message.obj instanceof I8HDeviceInfo) {
                    // An entry already in the map is kept as is. The new object only gets admin
                    // permission and is forwarded to the fragment.
                    if (deviceInfoMap.get(((I8HDeviceInfo) message.obj).getSerialNo()) == null) {
                        deviceInfoMap.put(((I8HDeviceInfo) message.obj).getSerialNo(), (I8HDeviceInfo) message.obj);
                    }
                    I8HPermissionUtils.creatAdminPermission((I8HDeviceInfo) message.obj);
                }
                sendBusMessageToTarget("AddWifiConnectionFragment",message);
                break;
            case 20775:
            case 20776:
            case 20777:
            case 20778:
                sendBusMessageToTarget("I8HDeviceOsdConfigFragment",message);
                break;
            case 20779:
            case 20780:
            case 20781:
            case 20782:
                sendBusMessageToTarget("I8HDiskInfoManageFragment",message);
                break;
            case 20784:
            case 20785:
            case 20786:
            case 20809:
            case 20810:
            case 20811:
                sendBusMessageToTarget("I8HDiskFormatFragment",message);
                break;
            case 20787:
            case 20788:
            case 20789:
            case 20790:
            case 20791:
                sendBusMessageToTarget("I8HDeviceTimeSetFragment",message);
                break;
            case 20795:
            case 20796:
                sendBusMessageToTarget("I8HDeviceSoundConfigFragment",message);
                break;
            case 20797:
            case 20798:
                sendBusMessageToTarget("I8HDeviceVideoFlipFragment",message);
                break;
            case 20799:
            case 20800:
            case 20801:
            case 20802:
            case 20803:
                sendBusMessageToTarget("I8HDeviceLightingConfigFragment",message);
                break;
            case 20804:
            case 20805:
                sendBusMessageToTarget("I8HDeviceImageConfigFragment",message);
                break;
            case 20806:
            case 20807:
                sendBusMessageToTarget("I8HDriveSetFragment",message);
                break;
            case 20808:
                sendBusMessageToTarget("I8HDeviceChannelInfoFragment",message);
                break;
            case 20890:
                sendBusMessageToTarget("LanSearchAdddDeviceFragment",message);
                break;
            case 1048706:
            case 1048707:
            case 1048708:
                sendBusMessageToTarget("I8HWifiDeviceVideoManageViewModel",message);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 初始化和登录相关方法
     * &&
     * 搜索
     */
    // 初始化
    public void initI8H(){
        I8HInitBean i8HInitBean = new I8HInitBean();
        i8HInitBean.init("");
        String param = new Gson().toJson(i8HInitBean);
        // The status goes to INITIALIZING before the SDK call. It then ends as INITIALIZED only
        // when Initv2 returns 1, and as UNINITIALIZED otherwise.
        setNowI8HStatus(I8HStatus.I8H_INITIALIZING);
        setNowI8HStatus(i8hApi.Initv2(param) == 1 ? I8HStatus.I8H_INITIALIZED : I8HStatus.I8H_UNINITIALIZED);
        // The exception callback is registered even when initialisation failed.
        getI8HApi().SetExceptionCB(this);
    }

    public boolean loginDevice(String ip,String port,String rtspPort,String usName,String passWord){
        if (!checkI8HStatus()){
            return false;
        }
        I8HDeviceInfo i8HDeviceInfo = new I8HDeviceInfo();
        i8HDeviceInfo.setIp(ip);
        // An IP login has no serial number yet. It is sent as task 20752, whose handler adds the
        // device to the map under the serial number it returns.
        i8HDeviceInfo.setSerialNo("");
        // Integer.parseInt throws NumberFormatException for a port that is not numeric. This
        // overload has no catch, so the exception reaches the caller; the serial-number overload
        // below returns false instead.
        i8HDeviceInfo.setPort(Integer.parseInt(port));
        i8HDeviceInfo.setRtspPort(Integer.parseInt(rtspPort));
        i8HDeviceInfo.setDeviceName("");
        i8HDeviceInfo.setUserName(usName);
        i8HDeviceInfo.setPassWord(passWord);
        i8HDeviceInfo.setIsLogin(3);
        creatNewtaskRun(Message.obtain(null,20752,i8HDeviceInfo));
        return true;
    }

    public boolean loginDevice(String sn,String ip,String port,String rtspPort,String name,String userName,String passWord){
        if (!checkI8HStatus()){
            return false;
        }
        try {
            I8HDeviceInfo i8HDeviceInfo = new I8HDeviceInfo();
            i8HDeviceInfo.setIp(ip);
            i8HDeviceInfo.setSerialNo(sn);
            i8HDeviceInfo.setPort(Integer.parseInt(port));
            i8HDeviceInfo.setRtspPort(Integer.parseInt(rtspPort));
            i8HDeviceInfo.setDeviceName(name);
            i8HDeviceInfo.setUserName(userName);
            i8HDeviceInfo.setPassWord(passWord);
            i8HDeviceInfo.setIsLogin(3);
            // Task 20483 leads to the add-device branch of handleMessage, which reloads stored
            // devices and sets up permissions.
            creatNewtaskRun(Message.obtain(null,20483,i8HDeviceInfo));
            return true;
        }catch (Exception e){
        }
        return false;
    }

    public boolean logout(long userHandle){
        i8hApi.Logout(userHandle);
        // Always returns false, whatever Logout does.
        return false;
    }
    // 查询某用户下的设备
    public void querySqlI8HDeviceInfo(String userId){
        Map<String,I8HDeviceInfo> i8HDeviceInfoMap = DB.getInstance().queryI8HDeviceInfo(userId);
        for (Map.Entry<String,I8HDeviceInfo> stringI8HDeviceInfoEntry : i8HDeviceInfoMap.entrySet()){
            // Devices already in memory are kept, so any live login state on them is not
            // overwritten by the database copy.
            if (deviceInfoMap.get(stringI8HDeviceInfoEntry.getKey()) == null){
                deviceInfoMap.put(stringI8HDeviceInfoEntry.getKey(),stringI8HDeviceInfoEntry.getValue());
            }
        }
        loginTaskRun();
        sendDeviceListRefresh(false);
    }

    public boolean screenShot(File file,long fd,int channelId){
        // A JPEG larger than 1 MB cannot be captured into this buffer. bytesOut[0] holds the
        // number of bytes actually written, and only that many bytes are saved.
        byte[] bytes = new byte[1024*1024];
        int[] bytesOut = new int[2];
        if (1 != i8hApi.CaptureJPEGPicture(fd,channelId,bytes,bytesOut)) {
            Log.e("wy","click JPEG failed=="+ i8hApi.GetLastError());
            return false;
        }
        byte[] existBytes = Arrays.copyOfRange(bytes, 0, bytesOut[0]);
        Log.e("wy","click JPEG ssssss=="+ bytesOut[0]);
        // A failed file write is only logged, and the method still returns true once the capture
        // itself has succeeded.
        try (FileOutputStream writer = new FileOutputStream(file)) {
            writer.write(existBytes,0,existBytes.length);
            writer.flush();
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }


    public boolean searchDevice(){
        // Search start and stop are queued as tasks. Both results are routed back through
        // handleMessage cases 20481 and 20482.
        addTask(Message.obtain(null,20481,this));
        return true;
    }
    public boolean searchDeviceStop(){
        addTask(Message.obtain(null,20482,this));
        return true;
    }

    public void setAlarmTypeRes(Message message) {
        try {
            I8HReplayRequsetBean i8hReplayRequsetBean = ((I8HReplayRequsetBean) message.obj);
            byte[] bytes = new byte[1024*1024*2];
            int[] bytesOut = new int[2];
            // TranData writes the device reply into the fixed 2 MB buffer. Result 1 means the call
            // succeeded. Any other value is reported through GetLastError.
            int result = i8hApi.TranData(i8hReplayRequsetBean.getUserHandler(),"frmGetAlarmInfo",i8hReplayRequsetBean.getContext().getBytes(),bytes,bytesOut);
            Log.e("wy","=setAlarmTypeRes=bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (result == 1){
                String jsonString = new String(bytes, "UTF-8");
                int startIndex = jsonString.lastIndexOf("}");
                // The reply is rebuilt as "{" + text from index 1 up to, but not including, the
                // last "}" + "}". This drops the first character and everything after the last
                // closing brace, including the zero bytes left in the unused part of the 2 MB
                // buffer. If the reply holds no "}", lastIndexOf returns -1, substring throws, and
                // the catch block reports a failure.
                jsonString = "{"+ jsonString.substring(1,startIndex)+"}";
                JSONObject jsonObject = new JSONObject(jsonString);
                int resultSuccess =jsonObject.getInt("Result");

                // arg1 0 only means the transfer and the parse succeeded. Whether the device
                // accepted the alarm settings is carried separately, as resultSuccess == 0 in the
                // result data.
                message.arg1 = 0;
                i8hReplayRequsetBean.setResultData(resultSuccess == 0);
            }else {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
            }
        }catch (Exception e){
            e.printStackTrace();
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("wy","==e====="+e.toString());
        }
    }
    public void setChannelEcondeConfigRes(Message message) {
        try {
            I8HReplayRequsetBean i8hReplayRequsetBean = ((I8HReplayRequsetBean) message.obj);
            // A getTime() of 1 selects the IPC encode endpoint. Any other value selects the
            // compression endpoint.
            String url = i8hReplayRequsetBean.getTime() == 1 ? "frmVideoIPCSetPara" : "frmVideoCompressPara";
            byte[] bytes = new byte[1024*1024*2];
            int[] bytesOut = new int[2];
            int result = i8hApi.TranData(i8hReplayRequsetBean.getUserHandler(),url,i8hReplayRequsetBean.getContext().getBytes(),bytes,bytesOut);
            Log.e("wy","=setChannelEcondeConfigRes=bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (result == 1){
                String jsonString = new String(bytes, "UTF-8");
                int startIndex = jsonString.lastIndexOf("}");
                jsonString = "{"+ jsonString.substring(1,startIndex)+"}";
                JSONObject jsonObject = new JSONObject(jsonString);
                int resultSuccess =jsonObject.getInt("Result");

                message.arg1 = 0;
                i8hReplayRequsetBean.setResultData(resultSuccess == 0);
            }else {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
            }
        }catch (Exception e){
            e.printStackTrace();
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("wy","==e====="+e.toString());
        }
    }

    public void setCommonNoDada(Message message){
        try{
            I8HSettingsRequestBean i8hSettingsRequestBean = (I8HSettingsRequestBean) message.obj;
            byte[] bytes = new byte[1024*1024*2];
            int[] bytesOut = new int[2];
            Log.e("====setCommonNoDada====",  "==context=="+i8hSettingsRequestBean.getContext()+"=======");
            int result = i8hApi.TranData(i8hSettingsRequestBean.getUserHandler(),i8hSettingsRequestBean.getUrl(),i8hSettingsRequestBean.getContext().getBytes(),bytes,bytesOut);
            Log.e("====setCommonNoDada====","==bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (result == 1){
                String jsonString = new String(bytes, "UTF-8");
                int startIndex = jsonString.lastIndexOf("}");
                jsonString = "{"+ jsonString.substring(1,startIndex)+"}";
                JSONObject jsonObject = new JSONObject(jsonString);
                int resultSuccess =jsonObject.getInt("Result");
                // A device-side "Result" that is not 0 is reported as arg1 1 with arg2 -10. This
                // keeps it apart from SDK transport errors, which put GetLastError in arg2.
                if (resultSuccess == 0){
                    message.arg1 = 0;
                }else {
                    message.arg1 = 1;
                    message.arg2 = -10;
                }
            }else {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
            }
        }catch (Exception e){
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("====setCommonNoDada====",  "====e===="+e.toString());
        }
    }
    public void setDiskCommonNoDada(Message message){
        try{
            I8HSettingsRequestBean i8hSettingsRequestBean = (I8HSettingsRequestBean) message.obj;
            byte[] bytes = new byte[1024*1024*2];
            int[] bytesOut = new int[2];
            Log.e("====setDiskCommon====",  "==context=="+i8hSettingsRequestBean.getContext()+"=======");
            int result = i8hApi.TranData(i8hSettingsRequestBean.getUserHandler(),i8hSettingsRequestBean.getUrl(),i8hSettingsRequestBean.getContext().getBytes(),bytes,bytesOut);
            Log.e("====setDiskCommon====","==bytes=="+i8hApi.GetLastError()+"======="+new String(bytes));
            if (result == 1){
                String jsonString = new String(bytes, "UTF-8");
                int startIndex = jsonString.lastIndexOf("}");
                jsonString = "{"+ jsonString.substring(1,startIndex)+"}";
                JSONObject jsonObject = new JSONObject(jsonString);
                int resultSuccess =jsonObject.getInt("Result");
                if (resultSuccess == 0){
                    message.arg1 = 0;
                }else {
                    message.arg1 = 1;
                    message.arg2 = -10;
                }
            }else {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
            }
        }catch (Exception e){
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("====setDiskCommon====",  "====e===="+e.toString());
        }
    }

    public int setAudioPara(long nFd, int channel, AudioBean.DataBean  data){
        // A file descriptor of 0 means there is no open connection, so the SDK is not called at
        // all.
        if (nFd == 0){
            return -1;
        }
        int bytesReceivedSize = -1;
        byte[] bytes = new byte[1024];
        int[] bytesOut = new int[2];
        try {
            Map jsonMap = new HashMap();
            jsonMap.put("Type", 1);
            jsonMap.put("Dev", 1);
            jsonMap.put("Ch", channel);
            jsonMap.put("Data", data);
            String jsonObject = gson.toJson(jsonMap);
            Log.e("wy",  "setAudioPara===jsonObject===" + jsonObject);
            int result = i8hApi.TranData(nFd, "frmAudioPara", jsonObject.getBytes(), bytes, bytesOut);
            Log.e("wy", "=setAudioPara=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
            if (result == 1) {
                String jsonString = new String(bytes, "UTF-8");
                int startIndex = jsonString.lastIndexOf("}");
                // The same brace trimming as the larger requests, but the buffer here is only 1
                // KB. A reply that does not fit leaves no closing brace to find, and the method
                // then falls through to -1.
                jsonString = "{" + jsonString.substring(1, startIndex) + "}";
                JSONObject jsonRet = new JSONObject(jsonString);
                int resultSuccess = jsonRet.getInt("Result");
                // Returns the device's own "Result" code unchanged. Any transfer or parse failure
                // returns -1 instead, so callers cannot tell those cases apart from a device reply
                // of -1.
                return resultSuccess;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytesReceivedSize;
    }
    public int setEbikeCfg(long nFd, int channel, EbikeParam.DataBean  data){
        if (nFd == 0){
            return -1;
        }
        int bytesReceivedSize = -1;
        byte[] bytes = new byte[1024];
        int[] bytesOut = new int[2];
        try {
            Map jsonMap = new HashMap();
            jsonMap.put("Type", 1);
            jsonMap.put("Dev", 1);
            jsonMap.put("Ch", channel);
            jsonMap.put("Data", data);
            String jsonObject = gson.toJson(jsonMap);
            Log.e("wy",  "setEbikeCfg===jsonObject===" + jsonObject);
            int result = i8hApi.TranData(nFd, "frmEBikeCfg", jsonObject.getBytes(), bytes, bytesOut);
            Log.e("wy", "=setEbikeCfg=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
            if (result == 1) {
                String jsonString = new String(bytes, "UTF-8");
                int startIndex = jsonString.lastIndexOf("}");
                jsonString = "{" + jsonString.substring(1, startIndex) + "}";
                JSONObject jsonRet = new JSONObject(jsonString);
                int resultSuccess = jsonRet.getInt("Result");
                return resultSuccess;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytesReceivedSize;
    }
    public int setEbikeLinkPara(long nFd, int channel, PersonLinkBean.DataBean  data){
        if (nFd == 0){
            return -1;
        }
        int bytesReceivedSize = -1;
        byte[] bytes = new byte[1024];
        int[] bytesOut = new int[2];
        try {
            Map jsonMap = new HashMap();
            jsonMap.put("Type", 1);
            jsonMap.put("Dev", 1);
            jsonMap.put("Ch", channel);
            jsonMap.put("Data", data);
            String jsonObject = gson.toJson(jsonMap);
            Log.e("wy",  "setEbikeLinkPara===jsonObject===" + jsonObject);
            int result = i8hApi.TranData(nFd, "frmDetectLinkPara", jsonObject.getBytes(), bytes, bytesOut);
            Log.e("wy", "=setEbikeLinkPara=bytes==" + i8hApi.GetLastError() + "=======" + new String(bytes));
            if (result == 1) {
                String jsonString = new String(bytes, "UTF-8");
                int startIndex = jsonString.lastIndexOf("}");
                jsonString = "{" + jsonString.substring(1, startIndex) + "}";
                JSONObject jsonRet = new JSONObject(jsonString);
                int resultSuccess = jsonRet.getInt("Result");
                return resultSuccess;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytesReceivedSize;
    }

}
