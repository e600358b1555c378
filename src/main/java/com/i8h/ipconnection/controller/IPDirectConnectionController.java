package com.i8h.ipconnection.controller;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import androidx.annotation.NonNull;
import com.google.gson.Gson;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.util.I8HPermissionUtils;
import com.i8h.ipconnection.util.MapBlockingQueue;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.bean.DaylightSavingTimeBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.controller.BaseController;
import com.galrafen.yun.controller.SystemController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.sql.DB;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.text.format.Formatter;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.i8h.ipconnection.bean.EbikeParam;
import com.i8h.ipconnection.bean.I8HAboutDeviceBean;
import com.i8h.ipconnection.bean.I8HDevicePermissionBean;
import com.i8h.ipconnection.bean.I8HPermissionBean;
import com.i8h.ipconnection.bean.I8HPtzControlBean;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.I8HTransRequestBean;
import com.i8h.ipconnection.bean.I8HVideoeffectBean;
import com.i8h.ipconnection.bean.IPConnnectionSearchBean;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AudioBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.CruiseListBean;
import com.galrafen.yun.bean.NetCardCollectionBean;
import com.galrafen.yun.bean.NetCardInfoBean;
import com.galrafen.yun.bean.PersonBean;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.bean.StartVoiceCom;
import com.galrafen.yun.bean.VoiceAlarmLinkBean;
import com.galrafen.yun.bean.VoiceConfigBean;
import com.galrafen.yun.bean.VoiceLinkTimeBean;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.os.Bundle;
import com.i8h.ipconnection.bean.FindFileByTranDateBean;
import com.i8h.ipconnection.bean.I8HSNReplayRequestBean;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.galrafen.yun.bean.DownloadVideoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.view.timebar.TimeRuleView;
import java.util.Iterator;
import com.i8h.ipconnection.bean.AlarmGetBean;
import com.i8h.ipconnection.bean.AliyunChannelEncodeBean;
import com.i8h.ipconnection.bean.ChannelEncodeBean;
import com.i8h.ipconnection.bean.ResultBean;
import com.galrafen.yun.bean.ChannelEcondeAbilityBean;
import com.i8h.ipconnection.bean.I8HChildDeviceInfoBean;
import com.galrafen.yun.bean.Disk4NVRParam;
import com.galrafen.yun.bean.DiskFormatProgress4NVRBean;
import com.galrafen.yun.bean.DiskFormatProgressBean;
import com.galrafen.yun.bean.DiskParam;
import com.galrafen.yun.bean.NVRChildDeviceInfoBean;
import com.i8h.ipconnection.bean.MirrorFlipbean;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.bean.LightConfigResultBean;
import com.galrafen.yun.bean.MicrophoneVolumeBean;
import com.i8h.ipconnection.bean.I8HNvrOSDBean;
import com.galrafen.yun.bean.IpcOSDBean;
import com.i8h.ipconnection.bean.VideoPersonBean;
import com.i8h.ipconnection.bean.VideohideBean;
import com.galrafen.yun.bean.MinorModeBean;
import com.galrafen.yun.bean.OsdConfigBean;
import com.galrafen.yun.bean.RecordPlanBean;
import com.galrafen.yun.bean.WifiLightConfigResultBean;
import com.i8h.ipconnection.bean.I8HInitBean;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;
import androidx.fragment.app.Fragment;
import java.util.TimeZone;

/**
 * Keeps the I8H login lifecycle, the device list and the login queue, and drives the background
 * login loop for direct-IP devices.
 * <p>
 * Runs device tasks through the I8H SDK, each keyed by Message.what. Results go back in the same
 * Message: arg1 is the status and arg2 holds either an error code or a value.
 * <p>
 * Bridges the I8HAPI SDK to callers that pass requests in a Message. Message handlers report
 * through the Message itself: arg1 is 0 on success and 1 on failure, arg2 holds the error code,
 * and the parsed result is stored on the I8HSettingsRequestBean in msg.obj.
 * <p>
 * Runs device requests through the I8H SDK. Each request method reads its bean from message.obj
 * and reports back through the same Message: arg1 is 0 on success and 1 on failure, and on failure
 * arg2 holds either the SDK error code or -10 for a bad device reply. Results are stored on the
 * request bean with setResultData.
 * <p>
 * @Description: 空制器统一管理
 * <p>
 * Device-SDK query handlers that send requests through the I8H API, parse the JSON replies
 * and store the results on the message (arg1 0 = success, 1 = failure; arg2 holds the error code).
 * <p>
 * Runs device requests over I8HAPI and reports each outcome through the passed Message: arg1 0
 * means success, arg1 1 means failure with arg2 holding either the SDK last error or -10 when the
 * device answered with a non-zero Result.
 */
public class IPDirectConnectionController extends BaseController implements HttpResultCallBack {

    public static final String TAG = "IPDirectController";

    private static IPDirectConnectionController mIPDirectConnectionController;

    String userId = "0";
    /**
     * One SDK instance serves every task. GetLastError is read from it right after each failing
     * call, so the error belongs to the most recent SDK call made here.
     */
    I8HAPI i8hApi = new I8HAPI();
    Integer state = 1;
    //直连对象;
    Map<String, I8HDeviceInfo> deviceInfoMap = new HashMap<>();
    LinkedBlockingDeque<Message> messageQueue = new LinkedBlockingDeque<Message>();
    boolean taskRunFlag = false;
    Integer lastState = 1;
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            Log.e(TAG, "ExceptionCB=Handler");
            super.handleMessage(msg);
            // Only what == 1 does anything: it refreshes the device list on the main thread.
            if (msg.what == 1) {
                sendDeviceListRefresh(false);
            }
        }
    };
    Integer lock = 0;
    Gson gson = new Gson();
    private Map<String, I8HDeviceInfo> addMap = new HashMap<>();


    //SDK的初始化状态
    enum I8HStatus {
        I8H_UNINITIALIZED,
        I8H_INITIALIZING,
        I8H_INITIALIZED,
    }

    /**
     * SDK setup state, which moves through the I8HStatus values below.
     */
    private I8HStatus nowI8HStatus = I8HStatus.I8H_UNINITIALIZED;
    /**
     * Queue keyed by serial number, holding at most 128 devices, that feeds the blocking take() in
     * loginTask().
     */
    private MapBlockingQueue waitLogMap = new MapBlockingQueue<String, I8HDeviceInfo>(128);


    private final CompositeDisposable mCom = new CompositeDisposable();

    public IPDirectConnectionController() {
        setNowI8HStatus(I8HStatus.I8H_UNINITIALIZED);
        initI8H();
        // The flag must be set before loginTask() subscribes, because the loop checks it before
        // its first take() and would exit at once if it were still false.
        setTaskRunFlag(true);
        taskRun();
        loginTask();
        wifiManager = (WifiManager) SeeApplication.getMyApplication().getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        wifiManagerMylock = wifiManager.createMulticastLock("mylock");


    }

    /**
     * Double-checked lazy singleton. The constructor starts the SDK and a login loop that runs
     * until taskRunFlag is false, so a second instance would mean a second competing loop.
     */
    public static IPDirectConnectionController getInstance() {
        if (mIPDirectConnectionController == null) {
            synchronized (IPDirectConnectionController.class) {
                if (mIPDirectConnectionController == null) {
                    mIPDirectConnectionController = new IPDirectConnectionController();
                }
            }
        }
        return mIPDirectConnectionController;
    }

    /**
     * Updates the row when the serial number already exists for this user, otherwise inserts it.
     * It always returns true.
     */
    private boolean addSql(I8HDeviceInfo i8HDeviceInfo) {
        String userId = this.userId;
        if (DB.getInstance().queryI8HDeviceInfoExist(userId, i8HDeviceInfo.getSerialNo())) {

            DB.getInstance().updataI8HDeviceInfo(userId, i8HDeviceInfo.getSerialNo(), i8HDeviceInfo.getIp(), i8HDeviceInfo.getPort(), i8HDeviceInfo.getRtspPort(),
                    i8HDeviceInfo.getUserName(),
                    i8HDeviceInfo.getPassWord(),
                    i8HDeviceInfo.getDeviceName(),
                    i8HDeviceInfo.getDVRType());
        } else {
            DB.getInstance().insterOrUpdataI8HDeviceInfo(userId, i8HDeviceInfo.getSerialNo(), i8HDeviceInfo.getIp(), i8HDeviceInfo.getPort(), i8HDeviceInfo.getRtspPort(),
                    i8HDeviceInfo.getUserName(),
                    i8HDeviceInfo.getPassWord(),
                    i8HDeviceInfo.getDeviceName(),
                    i8HDeviceInfo.getDVRType());
        }
        return true;
    }

    private boolean deleteSql(String userId, String serialNo) {
        DB.getInstance().deletI8HDeviceInfo(userId, serialNo);
        return true;
    }

    public static boolean checkIsSerialNo(String qr) {
        try {
            SystemController.getInstance().getmDeviceBatchBean().getMap().get(qr.substring(0, 4));
        } catch (Exception e) {
            return true;
        }
        return true;
    }

    /**
     * This lock is acquired when device discovery starts (20481) and released when it stops
     * (20482). Both checks use isHeld, so a repeated start or stop does not acquire twice or
     * release an unheld lock.
     */
    private WifiManager.MulticastLock wifiManagerMylock;
    private WifiManager wifiManager;

    private I8HDeviceInfo formatI8HDeviceInfo(long operator, byte[] data, I8HDeviceInfo source) {

        I8HDeviceInfo i8HDeviceInfo = null;
        try {
            String tlvStr = new String(data, "UTF-8");
            // The 1024-byte login buffer is padded after the JSON. Cutting just past the last '}'
            // drops that tail before Gson parses it.
            tlvStr = tlvStr.substring(0, tlvStr.lastIndexOf("}") + 1);
            Gson gson = new Gson();
            i8HDeviceInfo = gson.fromJson(tlvStr, I8HDeviceInfo.class);
            // Connection fields come from the source entry, not the reply. The device may not
            // report them, and the stored credentials must survive a new login.
            i8HDeviceInfo.setDeviceName(source.getDeviceName());
            i8HDeviceInfo.setOperator(operator);
            i8HDeviceInfo.setIp(source.getIp());
            i8HDeviceInfo.setPort(source.getPort());
            i8HDeviceInfo.setRtspPort(source.getRtspPort());
            i8HDeviceInfo.setUserName(source.getUserName());
            i8HDeviceInfo.setPassWord(source.getPassWord());
            i8HDeviceInfo.setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINED);


        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        return i8HDeviceInfo;
    }


    private I8HDeviceInfo formatI8HDeviceInfo(long operator, byte[] data, String deviceName, String ip, String port, String rtspPort, String userName, String passWord) {

        I8HDeviceInfo i8HDeviceInfo = null;
        try {
            String tlvStr = new String(data, "UTF-8");
            tlvStr = tlvStr.substring(0, tlvStr.lastIndexOf("}") + 1);
            Gson gson = new Gson();
            Log.e(TAG, "formatI8HDeviceInfo=" + tlvStr);
            i8HDeviceInfo = gson.fromJson(tlvStr, I8HDeviceInfo.class);
            // An empty display name falls back to the serial number from the reply.
            i8HDeviceInfo.setDeviceName(!TextUtils.isEmpty(deviceName) ? deviceName : i8HDeviceInfo.getSerialNo());
            i8HDeviceInfo.setOperator(operator);
            i8HDeviceInfo.setIp(ip);
            // The port values come in as text, so a non-numeric value throws NumberFormatException
            // here; only UnsupportedEncodingException is caught.
            i8HDeviceInfo.setPort(Integer.parseInt(port));
            i8HDeviceInfo.setUserName(userName);
            i8HDeviceInfo.setPassWord(passWord);
            i8HDeviceInfo.setRtspPort((Integer.parseInt(rtspPort)));
            i8HDeviceInfo.setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINED);


        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return i8HDeviceInfo;
    }

    private void loginTaskRun() {
        // Holds the lock while walking deviceInfoMap, so the map is not changed from another
        // thread during the loop.
        synchronized (lock) {
            for (I8HDeviceInfo temp : deviceInfoMap.values()) {
                try {
                    // Only failed devices (state 3) are queued. The existence check keeps the same
                    // serial number from being queued twice while it waits.
                    if (temp.getIsLogin() == I8HDeviceInfo.I8HDEVICE_UNLOGIN) {
                        if (waitLogMap.get(temp.getSerialNo()) == null) {
                            waitLogMap.put(temp.getSerialNo(), temp);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loginTask() {
        Observable.create(new ObservableOnSubscribe<I8HDeviceInfo>() {
            @Override
            public void subscribe(ObservableEmitter<I8HDeviceInfo> emitter) throws Exception {

                while (taskRunFlag) {
                    // Blocks this io thread until loginTaskRun() queues a device. The loop never
                    // finishes by itself; it only stops when taskRunFlag is false and the next
                    // item has been taken.
                    I8HDeviceInfo temp = (I8HDeviceInfo) waitLogMap.take();
                    byte[] buff = new byte[1024];
                    // State codes used here: 2 means a login is in progress, 1 means logged in, 3
                    // means failed and queued again on the next loginTaskRun().
                    temp.setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINING);
                    long operator = I8HAPI.Loginv2(temp.getIp(), temp.getPort(), temp.getRtspPort(),
                            temp.getUserName(), temp.getPassWord(), buff);
                    // A zero handle from Loginv2 means the login failed. A non-zero handle becomes
                    // the operator of the new device info.
                    if (operator != 0) {
                        I8HDeviceInfo parsed = null;
                        try {
                            parsed = formatI8HDeviceInfo(operator, buff, temp.getDeviceName(), temp.getIp(),
                                    "" + temp.getPort(), "" + temp.getRtspPort(), temp.getUserName(), temp.getPassWord());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (parsed != null) {
                            temp = parsed;
                            temp.setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINED);
                        } else {
                            // An unreadable login reply counts as a failed login; the handle is
                            // released and the device is queued again later.
                            i8hApi.Logout(operator);
                            temp.setIsLogin(I8HDeviceInfo.I8HDEVICE_UNLOGIN);
                        }
                    } else {
                        temp.setIsLogin(I8HDeviceInfo.I8HDEVICE_UNLOGIN);
                    }
                    emitter.onNext(temp);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<I8HDeviceInfo>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable disposable) {
                this.disposable = disposable;
                mCom.add(disposable);
            }

            @Override
            public void onNext(I8HDeviceInfo i8HDeviceInfo) {
                // Results are applied only to devices still in deviceInfoMap, so a device removed
                // while its login was running is ignored.
                I8HDeviceInfo temp = deviceInfoMap.get(i8HDeviceInfo.getSerialNo());
                if (temp != null) {
                    if (i8HDeviceInfo.getIsLogin() == I8HDeviceInfo.I8HDEVICE_LOGINED) {
                        // On success the map entry is replaced by the object parsed from the login
                        // reply, so the old instance held by any caller is no longer the current
                        // one.
                        deviceInfoMap.put(i8HDeviceInfo.getSerialNo(), i8HDeviceInfo);
                        // The user name is checked on the stored entry, not the parsed one.
                        // "admin" gets the full permission set locally; any other user asks the
                        // device for its rights.
                        if ("admin".equals(temp.getUserName())) {
                            I8HPermissionUtils.creatAdminPermission(i8HDeviceInfo);
                        } else {
                            getUserPermission(i8HDeviceInfo);
                        }
                    } else {
                        // On failure the stored entry is kept, and only its state is updated.
                        temp.setIsLogin(i8HDeviceInfo.getIsLogin());
                    }
                    sendDeviceListRefresh(false);
                }

            }

            @Override
            public void onError(Throwable throwable) {

                this.disposable.dispose();
                mCom.remove(disposable);
            }

            @Override
            public void onComplete() {
                sendDeviceListRefresh(false);
                this.disposable.dispose();
                mCom.remove(disposable);
            }
        });
    }

    private void setTaskRunFlag(boolean flag) {
        this.taskRunFlag = flag;
    }


    /**
     * Runs takeRunMessage on an io thread, then handleMessage on the main thread. The subscription
     * is disposed after its single item.
     */
    private void creatNewtaskRun(Message msg) {
        final Message refefNewtaskRun = msg;
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(ObservableEmitter<Message> emitter) throws Exception {
                Message newmsg = refefNewtaskRun;
                takeRunMessage(newmsg);
                emitter.onNext(newmsg);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Message>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
                this.disposable = disposable;
            }

            @Override
            public void onNext(Message newmsg) {
                handleMessage(newmsg);

                this.disposable.dispose();
                compositeDisposable.remove(this.disposable);
            }

            @Override
            public void onError(Throwable e) {
                this.disposable.dispose();
                compositeDisposable.remove(this.disposable);

            }

            @Override
            public void onComplete() {
                this.disposable.dispose();
                compositeDisposable.remove(this.disposable);
            }
        });
    }

    /**
     * Expects date as "y-m-d" and time as "h:m:s". Any other count of parts returns null. A
     * non-numeric part throws NumberFormatException.
     */
    private JSONObject getTimeJsonObject(String date, String time) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        String[] dateString = date.split("-");
        if (dateString.length != 3) {
            return null;
        }
        String[] timeString = time.split(":");
        if (timeString.length != 3) {
            return null;
        }

        jsonObject.put("Year", Integer.valueOf(dateString[0]));
        jsonObject.put("Month", Integer.valueOf(dateString[1]));
        jsonObject.put("Day", Integer.valueOf(dateString[2]));
        jsonObject.put("Hour", Integer.valueOf(timeString[0]));
        jsonObject.put("Minute", Integer.valueOf(timeString[1]));
        jsonObject.put("Second", Integer.valueOf(timeString[2]));
        // ZoneTime is always sent as 0.
        jsonObject.put("ZoneTime", 0);
        return jsonObject;
    }

    /**
     * Reads fixed positions, so the time must look like "yyyy-MM-dd HH:mm:ss": characters 0–9 hold
     * the date and 11–18 the time.
     */
    private JSONObject getSetTimeJsonObject(TimeSetBean timeSetBean) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        String time = timeSetBean.getTime();
        String[] dates = time.substring(0, 10).split("-");
        String[] times = time.substring(11, 19).split(":");
        String year = dates.length > 0 ? dates[0] : "0";
        // Drops the leading zero, for example "07" becomes "7". Values such as "10" do not start
        // with '0' and stay unchanged.
        String month = dates.length > 1 ? (dates[1].startsWith("0") ? dates[1].replace("0", "") : dates[1]) : "0";
        String day = dates.length > 2 ? (dates[2].startsWith("0") ? dates[2].replace("0", "") : dates[2]) : "0";

        String hour = times.length > 0 ? (times[0].startsWith("0") ? times[0].replace("0", "") : times[0]) : "0";
        // A value of "00" becomes "" after the zeros are removed, so an empty result is reset to
        // "0".
        hour = TextUtils.isEmpty(hour) ? "0" : hour;

        String minute = times.length > 1 ? (times[1].startsWith("0") ? times[1].replace("0", "") : times[1]) : "0";
        minute = TextUtils.isEmpty(minute) ? "0" : minute;

        String second = times.length > 2 ? (times[2].startsWith("0") ? times[2].replace("0", "") : times[2]) : "0";
        second = TextUtils.isEmpty(second) ? "0" : second;

        JSONArray timeArray = new JSONArray();

        timeArray.put(Integer.parseInt(year));
        timeArray.put(Integer.parseInt(month));
        timeArray.put(Integer.parseInt(day));
        timeArray.put(Integer.parseInt(hour));
        timeArray.put(Integer.parseInt(minute));
        timeArray.put(Integer.parseInt(second));

        jsonObject.put("Time", timeArray);
        return jsonObject;
    }

    /**
     * Builds ISO-style local time from a six-item array [year, month, day, hour, minute, second].
     * The zone label loses its "(UTC" and ")", for example "(UTC+08:00)" gives the suffix
     * "+08:00".
     */
    private String getTimeString(String timeZone, JSONArray timeArray) throws JSONException {

        // The items must be boxed Integers. Any other number type fails the cast.
        int year = (int) timeArray.get(0);
        int month = (int) timeArray.get(1);
        int day = (int) timeArray.get(2);
        int hour = (int) timeArray.get(3);
        int minute = (int) timeArray.get(4);
        int second = (int) timeArray.get(5);
        String strMonth = (month < 10 ? "0" : "") + month;
        String strDay = (day < 10 ? "0" : "") + day;
        String strHour = (hour < 10 ? "0" : "") + hour;
        String strMinute = (minute < 10 ? "0" : "") + minute;
        String strSecond = (second < 10 ? "0" : "") + second;
        String formatTime = year + "-" + strMonth + "-" + strDay + "T" + strHour + ":" + strMinute + ":" + strSecond + timeZone.replace("(UTC", "").replace(")", "");

        return formatTime;

    }

    /**
     * Same layout as above, but the offset is built from its parts and always gets a '+' sign. For
     * example hourOff 8 and minuteOff 0 give "+08:00".
     */
    private String getTimeString(int hourOff, int minuteOff, JSONArray timeArray) throws JSONException {

        int year = (int) timeArray.get(0);
        int month = (int) timeArray.get(1);
        int day = (int) timeArray.get(2);
        int hour = (int) timeArray.get(3);
        int minute = (int) timeArray.get(4);
        int second = (int) timeArray.get(5);
        String strMonth = (month < 10 ? "0" : "") + month;
        String strDay = (day < 10 ? "0" : "") + day;
        String strHour = (hour < 10 ? "0" : "") + hour;
        String strMinute = (minute < 10 ? "0" : "") + minute;
        String strSecond = (second < 10 ? "0" : "") + second;
        String strhourOff = hourOff < 10 ? "0" + hourOff : "" + hourOff;
        String strminuteOff = minuteOff < 10 ? "0" + minuteOff : "" + minuteOff;
        String formatTime = year + "-" + strMonth + "-" + strDay + "T" + strHour + ":" + strMinute + ":" + strSecond + "+" + strhourOff + ":" + strminuteOff;

        return formatTime;

    }

    /**
     * Two device formats. "frmDstPara" uses packed MonthWeekDay and Time strings with Offset
     * multiplied by 60. Every other cmd uses separate Month, WeekNo, WeekDate, Hour and Min fields
     * with the offset sent unchanged.
     */
    private JSONObject getTimeJson(String cmd, DaylightSavingTimeBean timeBean) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject stopjsonobj = new JSONObject();
        JSONObject startjsonobj = new JSONObject();

        if (cmd.equals("frmDstPara")) {

            startjsonobj.put("MonthWeekDay", timeBean.getStartDay().getMonthWeekDay());
            startjsonobj.put("Time", timeBean.getStartDay().getTime());
            stopjsonobj.put("MonthWeekDay", timeBean.getStopDay().getMonthWeekDay());
            stopjsonobj.put("Time", timeBean.getStopDay().getTime());

            jsonObject.put("Enable", timeBean.getEnable());
            // The offset is scaled by 60, for example 1 is sent as 60.
            jsonObject.put("Offset", 60 * (timeBean.getOffset()));
            jsonObject.put("Type", timeBean.getType());
            jsonObject.put("StartDay", startjsonobj);
            jsonObject.put("StopDay", stopjsonobj);
        } else {

            startjsonobj.put("Month", timeBean.getStartDay().getMonth());
            startjsonobj.put("WeekNo", timeBean.getStartDay().getWeek());
            startjsonobj.put("WeekDate", timeBean.getStartDay().getDay());
            startjsonobj.put("Hour", timeBean.getStartDay().getHour());
            startjsonobj.put("Min", timeBean.getStartDay().getMinute());

            stopjsonobj.put("Month", timeBean.getStopDay().getMonth());
            stopjsonobj.put("WeekNo", timeBean.getStopDay().getWeek());
            stopjsonobj.put("WeekDate", timeBean.getStopDay().getDay());
            stopjsonobj.put("Hour", timeBean.getStopDay().getHour());
            stopjsonobj.put("Min", timeBean.getStopDay().getMinute());

            jsonObject.put("EnableDST", timeBean.getEnable());
            jsonObject.put("DSTBias", timeBean.getOffset());
            jsonObject.put("DSTMode", timeBean.getType());
            jsonObject.put("BeginPoint", startjsonobj);
            jsonObject.put("EndPoint", stopjsonobj);
        }

        return jsonObject;

    }

    /**
     * Converts BeginPoint and EndPoint back into the packed form. Month 3, WeekNo 2 and WeekDate 0
     * give MonthWeekDay "030200"; Hour 2 and Min 30 give Time "023000". Seconds are always "00".
     */
    private void setSavingTimeBean(DaylightSavingTimeBean sourceBean, JSONObject rspdata) throws JSONException {
        DaylightSavingTimeBean.DayBean startDayBean = new DaylightSavingTimeBean.DayBean();
        // getJSONObject and getInt throw JSONException if a field is missing, so sourceBean is
        // only changed once both points have been read.
        JSONObject start = rspdata.getJSONObject("BeginPoint");
        int monthStart = start.getInt("Month");
        int weekNoStart = start.getInt("WeekNo");
        int weekDateStart = start.getInt("WeekDate");
        int hourStart = start.getInt("Hour");
        int minStart = start.getInt("Min");

        String monthstart = ((monthStart < 10) ? ("0") : ("")) + monthStart;
        String weekNoStart1 = ((weekNoStart < 10) ? ("0") : ("")) + weekNoStart;
        String weekDateStart1 = ((weekDateStart < 10) ? ("0") : ("")) + weekDateStart;

        String hourstart1 = ((hourStart < 10) ? ("0") : ("")) + hourStart;
        String minStart1 = ((minStart < 10) ? ("0") : ("")) + minStart;

        startDayBean.setMonthWeekDay(monthstart + weekNoStart1 + weekDateStart1);
        startDayBean.setTime(hourstart1 + minStart1 + "00");

        DaylightSavingTimeBean.DayBean stopDayBean = new DaylightSavingTimeBean.DayBean();
        JSONObject stop = rspdata.getJSONObject("EndPoint");
        int monthStop = stop.getInt("Month");
        int weekNoStop = stop.getInt("WeekNo");
        int weekDateStop = stop.getInt("WeekDate");
        int hourStop = stop.getInt("Hour");
        int minStop = stop.getInt("Min");

        String monthStop1 = ((monthStop < 10) ? ("0") : ("")) + monthStop;
        String weekNoStop1 = ((weekNoStop < 10) ? ("0") : ("")) + weekNoStop;
        String weekDateStop1 = ((weekDateStop < 10) ? ("0") : ("")) + weekDateStop;
        String hourStop1 = ((hourStop < 10) ? ("0") : ("")) + hourStop;

        String minStop1 = ((minStop < 10) ? ("0") : ("")) + minStop;

        stopDayBean.setMonthWeekDay(monthStop1 + weekNoStop1 + weekDateStop1);
        stopDayBean.setTime(hourStop1 + minStop1 + "00");


        sourceBean.setStartDay(startDayBean);
        sourceBean.setStopDay(stopDayBean);

    }
    String defaultFlag = "0";

    // Runs one task message against the SDK; arg1 is 0 on success and 1 on failure, arg2 then holds the error
    private Message takeRunMessage(Message message) {
        // Any exception thrown by a case that does not catch it falls through to the outer catch.
        // That catch marks the task as failed and stores GetLastError, which may not describe the
        // exception.
        try {
            switch (message.what) {
                case EventType.VIDEO_MANAGE_SET:
                    setVideoMangeSet(message);
                    return message;
                case EventType.VIDEO_MANAGE_SDFORMAT:
                    setVideoMangeSdFormat(message);
                    return message;
                case EventType.VIDEO_MANAGE_GET:
                    setVideoMangeGet(message);
                    return message;

                case EventType.I8H_REPLAY_FINDFILE_MONTH: {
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

                case EventType.I8H_AI_GET_EBIKE_CFG:{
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

                case EventType.I8H_AI_SET_EBIKE_CFG:{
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

                case EventType.I8H_AI_GET_SMART_ABILITY:{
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
                case EventType.I8H_DEVICE_SET_ALARM_LINK: {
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
                case EventType.I8H_DEVICE_SET_ALARM_LINK_SET: {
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
                case EventType.I8H_AI_GET_LINK_PARA: {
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
                case EventType.I8H_DEVICE_SET_AI_VOICE_CONFIG: {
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
                case EventType.I8H_DEVICE_SET_AI_VOICE_CONFIG_SET: {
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
                case EventType.I8H_DEVICE_SET_AI_VOICE_TIME: {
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
                case EventType.I8H_DEVICE_SET_AI_VOICE_TIME_SET: {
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
                case EventType.I8H_AI_SET_LINK_PARA: {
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
                case EventType.I8H_AI_GET_AUDIO_PARA: {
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
                case EventType.I8H_AI_SET_AUDIO_PARA: {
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
                case EventType.I8H_AI_GET_PERSON_CFG: {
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
                case EventType.I8H_AI_SET_PERSON_CFG: {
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
                case EventType.I8H_DEVICE_SET_SMART_ABILITY: {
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
                case EventType.I8H_TASK_SET_COLOR_INFO: {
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

                case EventType.I8H_TASK_FORCE_I_FRAME: {
                    I8HTransRequestBean i8HTransRequestBean = (I8HTransRequestBean) message.obj;
                    // The return code of TranDatav3 goes only to the log. arg1 is never set here,
                    // so the receiver sees whatever arg1 the message was sent with.
                    Log.e("IPDirectController", "==I8H_TASK_FORCE_I_FRAME==" + i8hApi.TranDatav3(i8HTransRequestBean.getUserHandler(), i8HTransRequestBean.getUrl(), i8HTransRequestBean.getContext().getBytes(), i8HTransRequestBean.getResult(), i8HTransRequestBean.getResultSize()) + "=======" + new String(i8HTransRequestBean.getResult()));
                    return message;
                }
                // Log in to a device
                case EventType.I8H_TASK_WIFI_LOGIN_DEVICE: {
                    byte[] abErrorMsg = new byte[1024];
                    I8HDeviceInfo i8hDeviceInfo = (I8HDeviceInfo) message.obj;
                    // The state is set to 2 before the blocking login. It becomes 1 only on the
                    // success path below, so the passed-in object shows 2 after any failure.
                    i8hDeviceInfo.setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINING);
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
                            message.arg2 = IntegerConstantResource.I8H_ERROR_DEVICE_SERIALNO_NO_SURPORT;
                            message.obj = i8hDeviceInfo.getSerialNo();
                            return message;
                        }

                        i8hDeviceInfo.setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINED);
                        message.obj = i8hDeviceInfo;
                        message.arg1 = 0;
                        return message;
                    }
                }
                // Log in to a device and add it to the local database
                case EventType.I8H_TASK_LOGIN_DEVICE: {
                    byte[] abErrorMsg = new byte[1024];
                    I8HDeviceInfo i8hDeviceInfo = (I8HDeviceInfo) message.obj;
                    i8hDeviceInfo.setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINING);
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
                        message.arg2 = IntegerConstantResource.I8H_ERROR_DEVICE_SERIALNO_NO_SURPORT;
                        message.obj = loginInfo.getSerialNo();
                        return message;
                    }
                    loginInfo.setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINED);
                    if (TextUtils.isEmpty(i8hDeviceInfo.getSerialNo())) {
                        // Devices already stored under this serial number are rejected with 2457,
                        // and obj becomes a display message instead of device info.
                        if (DB.getInstance().queryI8HDeviceInfo("0").get(loginInfo.getSerialNo()) != null) {
                            message.arg1 = 1;
                            message.arg2 = IntegerConstantResource.I8H_ERROR_DEVICE_DUPLICATION;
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
                        message.arg2 = IntegerConstantResource.I8H_ERROR_DEVICE_ADD_DATABASE;
                        return message;
                    }
                    // If the stored serial number differs from the one reported after login, the
                    // address now reaches another device. This is rejected with -2, and nothing is
                    // updated.
                    if (!i8hDeviceInfo.getSerialNo().equals(loginInfo.getSerialNo())) {
                        message.arg1 = 1;
                        message.arg2 = IntegerConstantResource.I8H_ERROR_DEVICE_NO_SAME_DEVICE;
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
                case EventType.I8H_TASK_LOGIN_DEVICE_TO_ADD: {
                    byte[] abErrorMsg = new byte[1024];
                    I8HDeviceInfo i8hDeviceInfo = (I8HDeviceInfo) message.obj;
                    i8hDeviceInfo.setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINING);
                    long userId = I8HAPI.Loginv2(i8hDeviceInfo.getIp(),i8hDeviceInfo.getPort(), i8hDeviceInfo.getRtspPort(),i8hDeviceInfo.getUserName(),i8hDeviceInfo.getPassWord(),abErrorMsg);
                    if (userId == 0) {
                        message.arg1 = 1;
                        message.arg2 = i8hApi.GetLastError();
                        return message;
                    }
                    I8HDeviceInfo loginInfo = formatI8HDeviceInfo(userId,abErrorMsg, i8hDeviceInfo.getDeviceName(), i8hDeviceInfo.getIp(),i8hDeviceInfo.getPort() + "", i8hDeviceInfo.getRtspPort() + "",i8hDeviceInfo.getUserName(),i8hDeviceInfo.getPassWord());
                    // No serial number checks are made here, so any successful login is reported
                    // as success.
                    loginInfo.setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINED);
                    message.arg1 = 0;
                    message.obj = loginInfo;
                    return message;
                }
                // Start searching the local network for devices
                case EventType.I8H_TASK_SEARCH_START: {
                    // Listeners under the search tags are told with 20891 before discovery starts,
                    // so earlier results can be cleared first.
                    dispatchBusMessage(getSearchTagList(), Message.obtain(null, EventType.I8H_TASK_SEARCH_START_LOADING));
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
                case EventType.I8H_TASK_SEARCH_STOP: {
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
                case EventType.I8H_TASK_CHANGE_IP: {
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
                case EventType.I8H_GET_USER_PERMISSION_IPC: {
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
                case EventType.I8H_GET_USER_PERMISSION_NVR: {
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
                case EventType.I8H_REPLAY_SCREE_SHOT: {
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
                case EventType.I8H_REPLAY_FINDFILE_IPC:{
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
                case EventType.I8H_REPLAY_FINDFILE_NVR:{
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
                case EventType.I8H_REPLAY_PAUSE: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    int re = i8hApi.PlayBackControl(bean.getUserHandler(),
                            bean.getChannel(), new JSONObject().toString());
                    Log.e("IPDirectController", "=I8H_REPLAY_PAUSE===" + i8hApi.GetLastError() + "====" + re);
                    return message;
                }
                case EventType.I8H_REPLAY_VOICE: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    int re = i8hApi.PlayBackControl(bean.getUserHandler(),
                            bean.getChannel(), bean.getContext());
                    Log.e("IPDirectController", "=I8H_REPLAY_VOICE===" + i8hApi.GetLastError() + "====" + re);
                    return message;
                }
                case EventType.I8H_REALPLAY_VOICE: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    int re = i8hApi.ControlRealPlay(bean.getUserHandler(), bean.getChannel(), bean.getContext());
                    Log.e("wy", "=I8H_REALPLAY_VOICE===" + i8hApi.GetLastError() + "====" + re);
                    return message;
                }
                // Network settings of an IPC
                case EventType.I8H_DEVICE_SET_NETINFO_IPC: {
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
                case EventType.I8H_DEVICE_SET_NETINFO_NVR: {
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
                case EventType.I8H_DEVICE_SET_NETINFO_CARD: {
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
                case EventType.I8H_DEVICE_SET_CHANNEL_INFO: {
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
                case EventType.I8H_REPLAY_SPEED: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    JSONObject jsonObject = new JSONObject();
                    // The speed value travels in the bean's channel field, and the SDK control
                    // code is fixed at 5.
                    jsonObject.put("Speed", bean.getChannel());
                    int re = i8hApi.PlayBackControl(bean.getUserHandler(), 5, jsonObject.toString());
                    Log.e("IPDirectController", "=I8H_REPLAY_SPEED===" + i8hApi.GetLastError() + "====" + re + "****" + jsonObject.toString());
                    return message;
                }
                case EventType.I8H_REPLAY_START_IPC: {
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
                case EventType.I8H_REPLAY_START_NVR: {
                    I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
                    Log.e("IPDirectController", "I8H_REPLAY_START_NVR stat:" + bean.getContext());
                    long lPlayBackHandle =  i8hApi.PlayBackByTimev2(bean.getUserHandler(), bean.getContext(), bean.getRequstData());
                    Log.e("IPDirectController", "I8H_REPLAY_START_NVR===" + i8hApi.GetLastError() + "======" + lPlayBackHandle);
                    message.arg1 = 0;
                    bean.setResultData(lPlayBackHandle);
                    return message;
                }
                case EventType.I8H_START_VOICECOM: {
                    StartVoiceCom startVoiceCom = (StartVoiceCom) message.obj;
                    // The voice handle is 0 on failure, and any other value is stored on the bean
                    // for the later stop in 20533.
                    long voiceHandle = i8hApi.StartVoiceCom(startVoiceCom.getUserId(), startVoiceCom.getChannel(), startVoiceCom.getAudioType(), startVoiceCom.getCallBack());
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
                case EventType.I8H_STOP_VOICECOM:{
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
                case EventType.I8H_REPLAY_STOP:
                case EventType.I8H_REPLAY_STOP_TO_SEEKBAR:
                case EventType.I8H_REPLAY_STOP_TO_CHANGE_DATE: {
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
                case EventType.I8H_DEVICE_SET_BASEINFO: {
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
                case EventType.I8H_DEVICE_SET_DEVICE_REBOOT:{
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
                case EventType.I8H_DEVICE_SET_DEVICE_TIME_NVR: {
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
                case EventType.I8H_DEVICE_SET_DEVICE_TIME_IPC: {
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
                case EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_MAIN:
                case EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_SUB:
                    getChannelEcondeAbilityRes(message);
                    return message;
                case EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_MAIN:
                case EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_SUB:
                    getChannelEcondeConfigRes(message);
                    return message;
                case EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_SET:
                    setChannelEcondeConfigRes(message);
                    return message;
                case EventType.I8H_CHANNEL_SET_RECORD_PLAN:
                    getRecordPlanRes(message);
                    return message;
                case EventType.I8H_CHANNEL_SET_RECORD_PLAN_SET:
                    setRecordPlanRes(message);
                    return message;
                case EventType.I8H_CHANNEL_SET_NVR_CHILD:
                    getNVRChildDeviceInfoRes(message);
                    return message;
                case EventType.I8H_GET_ALARM_SUPPORT:
                    getAlarmSupportRes(message);
                    return message;
                case EventType.I8H_GET_ALARM_TYPE:
                    getAlarmTypeRes(message);
                    return message;
                case EventType.I8H_SET_ALARM_ON:
                case EventType.I8H_SET_ALARM_OFF:
                    setAlarmTypeRes(message);
                    return message;
                case EventType.I8H_DEVICE_SET_DEVICE_RESTORE:
                    deviceRestoreDefault(message);
                    return message;
                case EventType.I8H_GET_DEVICE_TYPE_SET:
                    getDeviceType(message);
                    return message;
                case EventType.I8H_GET_OSD_INFO:
                    getOSDInfo(message);
                    return message;
                case EventType.I8H_GET_OSD_NVR_INFO:
                    getNvrOSDInfo(message);
                    return message;
                case EventType.I8H_OSD_CONFIG_GET:
                    getWifiOSDInfo(message);
                    return message;
                case EventType.I8H_SET_OSD_INFO:
                    setOSDInfo(message);
                    return message;
                case EventType.I8H_GET_DISK_INFO:
                case EventType.I8H_GET_DISK_NVR_INFO:
                case EventType.I8H_GET_DISK_INFO_VIDEO:
                    getDiskInfo(message);
                    return message;
                case EventType.I8H_SET_DISK_FORMAT:
                case EventType.I8H_SET_DISK_NVR_FORMAT:
                case EventType.I8H_SET_DISK_DEVICE_REBOOT:
                    setDiskCommonNoDada(message);
                    return message;
                case EventType.I8H_GET_DISK_PROGRESS:
                case EventType.I8H_GET_DISK_NVR_PROGRESS:
                    getDiskProgress(message);
                    return message;
                case EventType.I8H_GET_TIME_ZONE_IPC:
                    getTimeZoneTime(message);
                    return message;
                case EventType.I8H_GET_TIME_ZONE_NVR:
                    getNvrTimeZoneTime(message);
                    return message;
                case EventType.I8H_SET_TIME_ZONE_IPC:
                case EventType.I8H_SET_TIME_ZONE_NVR:
                    setTimeZoneTime(message);
                    return message;
                case EventType.I8H_SET_TIME_ZONE_SYNC:
                    setSyncTime(message);
                    return message;
                case EventType.I8H_SET_SIMPLE_RECOVERY:
                case EventType.I8H_SET_FULL_RECOVERY:
                    setRestoreDevice(message);
                    return message;
                case EventType.I8H_SET_CHANNEL_RESTART:
                case EventType.I8H_SET_MICROPHONE_VOLUME:
                case EventType.I8H_SET_VIDEO_FLIP:
                case EventType.I8H_SET_VIDEO_EFFECT:
                case EventType.I8H_SET_DRIVE_SET:
                    setCommonNoDada(message);
                    return message;
                case EventType.I8H_GET_MICROPHONE_VOLUME:
                    getMicrophoneVolume(message);
                    return message;
                case EventType.I8H_GET_VIDEO_FLIP:
                    getVideoFlip(message);
                    return message;
                case EventType.I8H_GET_LIGHT_INFO:
                    getLightInfo(message);
                    return message;
                case EventType.I8H_GET_LIGHT_CONFIG:
                    getLightConfig(message);
                    return message;
                case EventType.I8H_GET_LIGHT_CONFIG_WIFI:
                    getWifiLightConfig(message);
                    return message;
                case EventType.I8H_SET_LIGHT_CONFIG:
                case EventType.I8H_SET_LIGHT_CONFIG_WIFI:
                    setLightConfig(message);
                    return message;
                case EventType.I8H_GET_VIDEO_EFFECT:
                    getVideoEffect(message);
                    return message;
                case EventType.I8H_GET_DRIVE_SET:
                    getDriveSet(message);
                    return message;
                case EventType.I8H_GET_NVR_CHILD_DEVICE_INFO:
                    getChildInfo(message);
                    return message;
                case EventType.I8H_GET_VIDEO_DOWNLOAD_FILE:
                    downloadVideoFile(message);
                    return message;
                case EventType.I8H_STOP_VIDEO_DOWNLOAD_FILE:
                    stopDownloadVideoFile(message);
                    return message;
                case EventType.I8H_GET_VIDEO_DOWNLOAD_PRO:
                    getDownloadPro(message);
                    return message;
                // Image color settings
                case EventType.I8H_TASK_GET_COLOR_INFO: {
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
                case EventType.GET_CRUISE:
                case EventType.DELET_CRUISE:
                case EventType.ADD_CRUISE:
                case EventType.USE_CRUISE:
                case EventType.ADD_PTZPRESET:
                case EventType.CALL_PTZPRESET: {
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
                                    if (message.what == EventType.GET_CRUISE) {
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
                case EventType.GET_VIDEO_HIDE:
                    getVideohideRes(message);
                    return message;
                case EventType.SET_VIDEO_HIDE:
                    setVideohideRes(message);
                    return message;
                case EventType.GET_VIDEO_PERSON:
                    getVideoPersonRes(message);
                    return message;
                case EventType.SET_VIDEO_PERSON:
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


    private void taskRun() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // This loop runs on an io thread and blocks in take() until a message is queued.
        // takeRunMessage therefore runs off the main thread, and handleMessage runs on
        // the main thread through observeOn.
        Observable.create((ObservableOnSubscribe<Message>) emitter -> {
            // The loop checks taskRunFlag only after a take() returns, so clearing the flag stops
            // the loop after the next queued message.
            while (taskRunFlag) {
                Message msg = messageQueue.take();
                takeRunMessage(msg);
                emitter.onNext(msg);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        disposable = d;
                    }

                    @Override
                    public void onNext(Message msg) {
                        handleMessage(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error or completion, this subscription is disposed and removed
                        // from the composite.
                        disposable.dispose();
                        compositeDisposable.remove(disposable);
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                        compositeDisposable.remove(disposable);
                    }
                });

    }


    @Override
    public void CallBack(Message message) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) message.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (message.what) {
            case EventType.I8H_GET_QUERY_DEVICE_LIST:

                // This local userId hides the field and comes from the "uid" key of the result
                // bundle.
                String userId = bundle.getString("uid");
                // When arg1 is 0, stored entries replace in-memory ones whose user name, password
                // or device name differ, and entries that are not in memory are added.
                if (message.arg1 == 0) {
                    DB.getInstance().queryI8HDeviceInfo(userId);
                    bundle.getParcelableArrayList(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    Map<String, I8HDeviceInfo> map = DB.getInstance().queryI8HDeviceInfo(userId);
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, I8HDeviceInfo> entry = (Map.Entry<String, I8HDeviceInfo>) iterator.next();
                        I8HDeviceInfo i8HDeviceInfo = deviceInfoMap.get(entry.getKey());
                        if (i8HDeviceInfo != null && i8HDeviceInfo.getUserName().equals(entry.getValue().getUserName()) && i8HDeviceInfo.getPassWord().equals(entry.getValue().getPassWord()) && i8HDeviceInfo.getDeviceName().equals(entry.getValue().getDeviceName())) {
                            continue;
                        } else {
                            deviceInfoMap.put(entry.getKey(), entry.getValue());
                        }
                    }

                } else {
                    // On any other arg1, stored entries are only added where no in-memory entry
                    // exists for that serial number, so entries already in memory are kept.
                    Map<String, I8HDeviceInfo> map = DB.getInstance().queryI8HDeviceInfo(userId);
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, I8HDeviceInfo> entry = (Map.Entry<String, I8HDeviceInfo>) iterator.next();
                        if (deviceInfoMap.get(entry.getKey()) == null) {
                            deviceInfoMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                }

                // The map is merged first so that the login task and the list refresh both see the
                // stored devices.
                loginTaskRun();
                refreshDeviceList();
                break;
            case EventType.I8H_ADD_DEVICE:
                I8HDeviceInfo i8HDevice = bundle.getParcelable("Parcelable");
                if (i8HDevice != null) {
                    // The serial number is the key into addMap; nothing is removed when no device
                    // is in the bundle.
                    addMap.remove(i8HDevice.getSerialNo());
                }

                break;

            case EventType.I8H_DELET_DEVICE:
                if (message.arg1 == 0) {
                    String bussiness_userId = bundle.getString("userId");
                    String bossiness_serialNos = bundle.getString("serialNos");
                    JSONArray serialNos;
                    try {
                        // Each serial number in the JSON array is removed from both the database
                        // and the map. If parsing fails partway, the serials already handled stay
                        // removed, and the list is still refreshed.
                        serialNos = new JSONArray(bossiness_serialNos);
                        for (int i = 0; i < serialNos.length(); i++) {
                            String serialNo = serialNos.getString(i);
                            deleteSql(bussiness_userId, serialNo);
                            deviceInfoMap.remove(serialNo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    sendDeviceListRefresh(false);
                }

                break;
            case EventType.I8H_EDIT_DEVICE:
                if (message.arg1 == 0) {
                    try {
                        String httpRequest = bundle.getString("httpRequest");
                        JSONObject httpRequestJSON = new JSONObject(httpRequest);
                        String bossiness_serialNo = httpRequestJSON.getString("serialNo");
                        String bossiness_userId = httpRequestJSON.getString("userId");
                        String bossiness_ip = httpRequestJSON.getString("ip");
                        String bossiness_port = httpRequestJSON.getString("port");
                        String bossiness_userName = httpRequestJSON.getString("userName");
                        String bossiness_password = httpRequestJSON.getString("password");
                        String bossiness_nickName = httpRequestJSON.getString("nickName");
                        int bossiness_type = httpRequestJSON.getInt("type");
                        // The port string must be numeric, or parseInt throws; the catch below
                        // only handles JSONException. The fifth argument is passed as 0 here.
                        DB.getInstance().updataI8HDeviceInfo(bossiness_userId, bossiness_serialNo, bossiness_ip, Integer.parseInt(bossiness_port), 0, bossiness_userName, bossiness_password, bossiness_nickName, bossiness_type);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


                break;
        }

    }


    public void DiscoveryCB(String result, Object pUserContext) {
        try {
            Log.e("IPDirectController", result);
            IPConnnectionSearchBean ipConnnectionSearchBean = new Gson().fromJson(result, IPConnnectionSearchBean.class);
            Log.e("IPDirectController", "111");
            // A search result is forwarded only when it has a non-empty serial number that passes
            // checkIsSerialNo. Parse failures are logged and dropped.
            if (!TextUtils.isEmpty(ipConnnectionSearchBean.getSerialNo()) && checkIsSerialNo(ipConnnectionSearchBean.getSerialNo())) {
                dispatchBusMessage(getSearchTagList(), Message.obtain(null, EventType.UPDATE_SEARCH_DATA, ipConnnectionSearchBean));
                Log.e("IPDirectController", "222");
            }
        } catch (Exception e) {
            Log.e("IPDirectController", "000");
        }

    }

    public void ExceptionCB(int nExType, long nUserHandler, long nUserContext, Object pUserContext) {
        Log.e("IPDirectController", "ExceptionCB=" + nExType + "**" + nUserHandler);
        switch (nExType) {
            case 0x8017:
                // Only the first device whose operator matches nUserHandler is updated. Login
                // state 1 is written, and a delayed message 1 is posted, only when the state
                // actually changes.
                for (Map.Entry<String, I8HDeviceInfo> entry : deviceInfoMap.entrySet()) {
                    if (entry.getValue().getOperator() == nUserHandler) {
                        if (entry.getValue().getIsLogin() != I8HDeviceInfo.I8HDEVICE_LOGINED) {
                            entry.getValue().setIsLogin(I8HDeviceInfo.I8HDEVICE_LOGINED);
                            // Message 1 is sent after 1000 ms, so several state changes within
                            // that second each post their own message.
                            handler.sendEmptyMessageDelayed(1, 1000);
                            break;
                        } else {
                            break;
                        }
                    }
                }
                break;
            case 0x8018:
                // This follows the same rule as 0x8017, but with login state 3.
                for (Map.Entry<String, I8HDeviceInfo> entry : deviceInfoMap.entrySet()) {
                    if (entry.getValue().getOperator() == nUserHandler) {
                        if (entry.getValue().getIsLogin() != I8HDeviceInfo.I8HDEVICE_UNLOGIN) {
                            entry.getValue().setIsLogin(I8HDeviceInfo.I8HDEVICE_UNLOGIN);
                            handler.sendEmptyMessageDelayed(1, 1000);
                            break;
                        } else {
                            break;
                        }
                    }
                }

                break;

        }

    }


    /**
     * The request is only queued here as message 20555; the reply is handled elsewhere. A false
     * return means the JSON could not be built and nothing was queued.
     */
    Boolean requestDeviceInfo(I8HDeviceInfo i8HDeviceInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject JSON_Data = new JSONObject();
            JSON_Data.put("UserName", i8HDeviceInfo.getUserName());
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", JSON_Data);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        I8HSNReplayRequestBean i8HReplayRequsetBean = new I8HSNReplayRequestBean();
        i8HReplayRequsetBean.setUserHandler(i8HDeviceInfo.getOperator());
        i8HReplayRequsetBean.setContext(jsonObject.toString());
        i8HReplayRequsetBean.setSerialNo(i8HDeviceInfo.getSerialNo());
        Message message = Message.obtain(null, EventType.I8H_GET_USER_PERMISSION_IPC, i8HReplayRequsetBean);// 把序列号传过去
        addTask(message);
        return true;

    }

    /**
     * This builds the same payload as requestDeviceInfo but queues message 20554.
     */
    Boolean requestDeviceConfig(I8HDeviceInfo i8HDeviceInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject JSON_Data = new JSONObject();
            JSON_Data.put("UserName", i8HDeviceInfo.getUserName());
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", JSON_Data);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        I8HSNReplayRequestBean i8HReplayRequsetBean = new I8HSNReplayRequestBean();
        i8HReplayRequsetBean.setUserHandler(i8HDeviceInfo.getOperator());
        i8HReplayRequsetBean.setContext(jsonObject.toString());
        i8HReplayRequsetBean.setSerialNo(i8HDeviceInfo.getSerialNo());
        Message message = Message.obtain(null, EventType.I8H_GET_USER_PERMISSION_NVR, i8HReplayRequsetBean);// 把序列号传过去
        addTask(message);
        return true;

    }


    void refreshDeviceList() {
        sendDeviceListRefresh(true);
    }

    void sendBusMessageToTarget(String target, Message message) {
        LiveDataBusController.getInstance().sendBusMessage(target, message);
    }

    /**
     * true sends 65701 and false sends 65728 to "I8H_DeviceListFragment".
     */
    void sendDeviceListRefresh(boolean autoDelay) {
        String target = "I8H_DeviceListFragment";
        List<String> list = new ArrayList<>();
        list.add(target);
        if (autoDelay) {
            dispatchBusMessageLogged(list, Message.obtain(null, EventType.UPDATE_I8HLIST));
        } else {
            dispatchBusMessageLogged(list, Message.obtain(null, EventType.UPDATE_I8HLIST_NO_CLEAN_SEARCH));
        }

    }

    public void addTask(Message message) {
        // The queue is unbounded, so add() does not block; the io loop in taskRun takes messages
        // in order.
        messageQueue.add(message);
    }

    void dispatchBusMessage(List<String> target, Message msg) {
        LiveDataBusController.getInstance().sendBusMessage(target, msg);
    }

    void dispatchBusMessageLogged(List<String> target, Message msg) {
        Log.e("IPDirectController", "ExceptionCB=44" + new Gson().toJson(msg));
        LiveDataBusController.getInstance().sendBusMessage(target, msg);
    }

    void addDevice(I8HDeviceInfo i8HDeviceInfo) {
        deviceInfoMap.put(i8HDeviceInfo.getSerialNo(), i8HDeviceInfo);
        refreshDeviceList();
    }

    public void changeIp(IPConnnectionSearchBean ipConnnectionSearchBean) {
        Message message = Message.obtain(null, EventType.I8H_TASK_CHANGE_IP, ipConnnectionSearchBean);
        addTask(message);
    }

    /**
     * This returns true only when initialized. While initialization is in progress it returns
     * false without starting another one. initI8H is called only from the uninitialized state.
     */
    public boolean checkI8HStatus() {
        if (getNowI8HStatus() == I8HStatus.I8H_INITIALIZED) {
            return true;
        } else {
            if (getNowI8HStatus() != I8HStatus.I8H_INITIALIZING) {
                if (getNowI8HStatus() == I8HStatus.I8H_UNINITIALIZED) {
                    initI8H();
                }
            }
            return false;
        }

    }

    /**
     * Both collections are emptied here; this does not stop the taskRun loop.
     */
    public void clean() {
        deviceInfoMap.clear();
        messageQueue.clear();
    }

    public void deletI8hDeivce(I8HDeviceInfo i8HDeviceInfo) {
        try {

            // Deletion always uses user id "0", not the userId field.
            deleteSql("0", i8HDeviceInfo.getSerialNo());
            deviceInfoMap.remove(i8HDeviceInfo.getSerialNo());
            sendDeviceListRefresh(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deviceRestoreDefault(Message message) {
        try {
            I8HReplayRequsetBean bean = (I8HReplayRequsetBean) message.obj;
            // Each call allocates a 2 MB reply buffer. lens receives the reply length from
            // TranData.
            byte appData[] = new byte[2 * 1024 * 1024];
            int lens[] = new int[2];
            int flag = bean.getTime();
            String funcName = "frmSysConfigRestore";
            // A flag of 1 selects frmParaSysRestore; any other value uses frmSysConfigRestore.
            if (flag == 1) {
                funcName = "frmParaSysRestore";
            }

            int status = i8hApi.TranData(bean.getUserHandler(), funcName, bean.getContext().getBytes(), appData, lens);
            Log.e("wy", "=deviceRestoreDefault===" + i8hApi.GetLastError() + "=======" + new String(appData));

            // A flag greater than 1 also sends frmDeviceReboot. The reply to the reboot is not
            // examined, and the result below comes only from the restore call.
            if (flag > 1) {
                byte appData1[] = new byte[2 * 1024 * 1024];
                int lens1[] = new int[2];
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Type", 0);
                jsonObject.put("Dev", 1);
                jsonObject.put("Ch", 1);
                jsonObject.put("Data", new JSONObject());
                i8hApi.TranData(bean.getUserHandler(), "frmDeviceReboot", jsonObject.toString().getBytes(), appData1, lens1);
            }
            // A status of 1 means the call succeeded. arg1 0 then marks success, and the result
            // data is true only when "Result" is 0. Otherwise arg1 is 1 and arg2 holds the SDK's
            // last error.
            if (status == 1) {
                String result_stringv2 = new String(appData, "UTF-8");
                result_stringv2 = "{" + result_stringv2.substring(1, result_stringv2.lastIndexOf("}")) + "}";
                JSONObject jsonObject = new JSONObject(result_stringv2);
                boolean result_flag = jsonObject.getInt("Result") == 0;
                message.arg1 = 0;
                bean.setResultData(result_flag);
            } else {
                message.arg1 = 1;
                message.arg2 = i8hApi.GetLastError();
            }


        } catch (Exception e) {
            e.printStackTrace();
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("wy", "==e=====" + e.toString());
        }
    }


    public void downloadVideoFile(Message message) {
        try {


            I8HSettingsRequestBean bean = (I8HSettingsRequestBean) message.obj;
            DownloadVideoBean downloadVideoBean = (DownloadVideoBean) bean.getRequestData();
            JSONObject startTime = getTimeJsonObject(downloadVideoBean.getDateDay(), downloadVideoBean.getStartTime());
            JSONObject stopTime = getTimeJsonObject(downloadVideoBean.getDateDay(), downloadVideoBean.getStopTime());

            // If either time cannot be built, arg1 is set to 1 without calling the SDK, and arg2
            // is left unchanged.
            if (startTime == null || stopTime == null) {
                message.arg1 = 1;

            } else {
                long videoHandler = i8hApi.DownloadFileByTime(bean.getUserHandler(), bean.getChannel(), startTime.toString(), stopTime.toString(), downloadVideoBean.getPathName());

                Log.e("====downloadVideo====", "==bytes==" + i8hApi.GetLastError() + "====handler===" + bean.getUserHandler() + "====getChannel===" + bean.getChannel() + "===getPathName====" + downloadVideoBean.getPathName() + "====startTime===" + startTime.toString() + "====stopTime===" + stopTime.toString());


                // A handle of 0 means the download did not start. A non-zero handle is kept on the
                // bean so the caller can track that file.
                if (videoHandler != 0) {
                    message.arg1 = 0;
                    downloadVideoBean.setFileHandle(videoHandler);
                    bean.setResultData(downloadVideoBean);
                } else {
                    message.arg1 = 1;
                    message.arg2 = i8hApi.GetLastError();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            message.arg1 = 1;
            message.arg2 = i8hApi.GetLastError();
            Log.e("====downloadVideo====", "====e=====" + e.toString());
        }
    }

    public void editDeviceName(I8HDeviceInfo i8HDeviceInfo, String name) {
        // The userId field is used here, which is "0" unless it has been set elsewhere.
        DB.getInstance().updataI8HDeviceInfo(userId, i8HDeviceInfo.getSerialNo(), i8HDeviceInfo.getIp(), i8HDeviceInfo.getPort(), i8HDeviceInfo.getRtspPort(), i8HDeviceInfo.getUserName(), i8HDeviceInfo.getPassWord(), name, i8HDeviceInfo.getDVRType());
        // This assumes the serial number is already in deviceInfoMap; get() returning null would
        // throw here, after the database has already been updated.
        deviceInfoMap.get(i8HDeviceInfo.getSerialNo()).setDeviceName(name);
        sendDeviceListRefresh(false);
        sendBusMessageToTarget("I8hEditDeviceNickNameFragment", Message.obtain(null, EventType.SET_DEVICE_NICKNAME, 0, 0, name));
    }

    public List<TimeRuleView.TimePart> findFile(long userHandler, String date, int channel, int type, int flag) {
        List<TimeRuleView.TimePart> listTimePart = new ArrayList<>();
        // A handle of 0 returns the empty list without contacting the device.
        if (userHandler == 0) {
            return listTimePart;
        }
        byte data[] = new byte[1024 * 1024];
        JSONObject jsonObject = new JSONObject();
        try {

            // The day's midnight, in seconds, is the base that every returned segment is measured
            // from, so a segment's start and end become offsets within this day.
            int day_first_time_seconds = (int) (TimeUtils.dateToMillisecondv3(date + " 00:00:00") / 1000);
            String dates[] = date.split("-");
            String year = dates.length > 0 ? dates[0] : "0";
            // A leading zero is stripped so that "05" becomes "5" before Integer.valueOf; "12" has
            // no leading zero and is kept as is. A missing part falls back to "0".
            String mounth = dates.length > 1 ? dates[1].startsWith("0") ? dates[1].replace("0", "") : dates[1] : "0";
            String day = dates.length > 2 ? dates[2].startsWith("0") ? dates[2].replace("0", "") : dates[2] : "0";


            JSONObject JSON_TStart = new JSONObject();
            JSONObject JSON_TEnd = new JSONObject();

            JSON_TStart.put("Year", Integer.valueOf(year));
            JSON_TStart.put("Month", Integer.valueOf(mounth));
            JSON_TStart.put("Day", Integer.valueOf(day));
            JSON_TStart.put("Hour", 0);
            JSON_TStart.put("Minute", 0);
            JSON_TStart.put("Second", 0);

            JSON_TEnd.put("Year", Integer.valueOf(year));
            JSON_TEnd.put("Month", Integer.valueOf(mounth));
            JSON_TEnd.put("Day", Integer.valueOf(day));
            JSON_TEnd.put("Hour", 23);
            JSON_TEnd.put("Minute", 59);
            JSON_TEnd.put("Second", 59);

            jsonObject.put("Channel", channel);
            jsonObject.put("FileType", type);
            jsonObject.put("IsAnd", flag);
            jsonObject.put("StartTime", JSON_TStart);
            jsonObject.put("StopTime", JSON_TEnd);
            Log.e("wy", "==findfile==" + jsonObject);
            int status = i8hApi.FindFilev2(userHandler, jsonObject.toString(), data);

            Log.e("wy", "==bytes==" + i8hApi.GetLastError() + "=======" + new String(data));
            if (status == 1) {
                String result_stringv2 = new String(data, "UTF-8");
                // The buffer is 1 MB and mostly unused, so everything after the last ']' is
                // dropped and the first character is replaced with '['. This keeps only the array
                // text for JSONArray.
                result_stringv2 = "[" + result_stringv2.substring(1, result_stringv2.lastIndexOf("]")) + "]";
                Log.e("wy", "==result_stringv2==" + result_stringv2);

                JSONArray jsonArray = new JSONArray(result_stringv2);

                for (int next = 0; next < jsonArray.length(); next++) {
                    JSONObject jsonObject1 = new JSONObject(jsonArray.get(next).toString());
                    String start = jsonObject1.getString("StartTime");
                    String end = jsonObject1.getString("StopTime");
                    TimeRuleView.TimePart timePart = new TimeRuleView.TimePart();
                    // The segment is stored as its distance from midnight. For example, a record
                    // at 08:00:00 becomes 28800 if dateToMillisecondv2 yields seconds on the same
                    // scale as day_first_time_seconds.
                    timePart.startTime = (int) ((TimeUtils.dateToMillisecondv2(start)) - day_first_time_seconds);
                    timePart.endTime = (int) (TimeUtils.dateToMillisecondv2(end) - day_first_time_seconds);
                    listTimePart.add(timePart);
                }

                Log.e("wy", "==list==" + new Gson().toJson(listTimePart));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return listTimePart;
    }

    public int findFile4Month(long userHandler, String date, int channel) {
        // A handle of 0 returns 0. On an exception, the value already written to findNum[0]
        // (initially 0) is returned.
        if (userHandler == 0) {
            return 0;
        }
        int findNum[] = new int[2];
        try {

            String dates[] = date.split("-");
            String year = dates.length > 0 ? dates[0] : "0";
            String mounth = dates.length > 1 ? dates[1].startsWith("0") ? dates[1].replace("0", "") : dates[1] : "0";

            // The number of days in the month is passed to the SDK along with the year and month.
            // For example, 2 in a leap year gives 29.
            int dayNum = TimeUtils.getDaysByYearMonth(Integer.valueOf(year), Integer.valueOf(mounth));

            i8hApi.FindFile4Monthly(userHandler, channel, Integer.valueOf(year), Integer.valueOf(mounth), dayNum, findNum);
            Log.e("wy", "==findFile4Month==" + i8hApi.GetLastError() + "=======" + findNum[0]);


        } catch (Exception e) {
            e.printStackTrace();

        }
        return findNum[0];
    }


    public List<TimeRuleView.TimePart> findFileByTranData(long userHandler, String date, int channel, int type) {
        List<TimeRuleView.TimePart> listTimePart = new ArrayList<>();
        if (userHandler == 0) {
            return listTimePart;
        }
        byte data[] = new byte[1024 * 1024];
        int lens[] = new int[2];
        JSONObject baseJsonObject = new JSONObject();
        try {
            // The base is computed before the dashes are removed, because the date is then reused
            // as "yyyyMMdd" to build the start and stop strings "…000000" and "…235959".
            int day_first_time_seconds = (int) (TimeUtils.dateToMillisecondv3(date + " 00:00:00") / 1000);
            date = date.replace("-", "");
            baseJsonObject.put("Type", 0);
            baseJsonObject.put("Dev", 1);
            baseJsonObject.put("Ch", channel);
            JSONObject jsonObject = new JSONObject();

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(channel);
            jsonObject.put("Channels", jsonArray);// 通道
            jsonObject.put("DeviceLocalDateTimeStart", date + "000000");
            jsonObject.put("DeviceLocalDateTimeStop", date + "235959");
            jsonObject.put("QueryType", type);
            baseJsonObject.put("Data", jsonObject);
            Log.e("wy", "findFileByTranData===jsonObject===" + baseJsonObject.toString());
            int status = i8hApi.TranData(userHandler, "frmVideoRecordsQuery", baseJsonObject.toString().getBytes(), data, lens);

            Log.e("wy", "=findFileByTranData=bytes==" + i8hApi.GetLastError() + "=======" + new String(data));
            if (status == 1) {
                String result_stringv2 = new String(data, "UTF-8");
                // This does the same trimming as findFile, but for an object: the text is rebuilt
                // between '{' and the last '}' so the trailing buffer bytes are not parsed.
                result_stringv2 = "{" + result_stringv2.substring(1, result_stringv2.lastIndexOf("}")) + "}";
                Log.e("wy", "=findFileByTranData=result_stringv2==" + result_stringv2);
                FindFileByTranDateBean bean = new Gson().fromJson(result_stringv2, FindFileByTranDateBean.class);

                if (bean != null) {
                    if (bean.getResult() == 0) {
                        FindFileByTranDateBean.DataBean dataBean = bean.getData();
                        if (dataBean != null) {
                            List<FindFileByTranDateBean.DataBean.SearchResultsBean> searchResultsBeanList = dataBean.getSearchResults();
                            for (int next = 0; next < searchResultsBeanList.size(); next++) {
                                FindFileByTranDateBean.DataBean.SearchResultsBean searchResultsBean = searchResultsBeanList.get(next);
                                if (searchResultsBean != null) {
                                    List<List<Integer>> mwhereList = searchResultsBean.getRecords();
                                    if (mwhereList != null) {
                                        for (int next_day = 0; next_day < mwhereList.size(); next_day++) {
                                            // Each record is read as a list. Index 1 is the start
                                            // time and index 2 is the end time. A shorter or null
                                            // record leaves that value at 0, and the segment is
                                            // still added with the midnight offset subtracted.
                                            List<Integer> start_and_endList = mwhereList.get(next_day);
                                            int start_time = 0;
                                            int end_time = 0;
                                            if (start_and_endList != null) {
                                                if (start_and_endList.size() >= 2) {
                                                    start_time = start_and_endList.get(1);
                                                }

                                                if (start_and_endList.size() >= 3) {
                                                    end_time = start_and_endList.get(2);
                                                }
                                            }

                                            TimeRuleView.TimePart timePart = new TimeRuleView.TimePart();
                                            timePart.startTime = (start_time) - day_first_time_seconds;
                                            timePart.endTime = end_time - day_first_time_seconds;
                                            listTimePart.add(timePart);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }


                Log.e("wy", "=findFileByTranData=list==" + new Gson().toJson(listTimePart));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return listTimePart;
    }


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
    /**
     * Routes SDK results to the screen that asked for them, by message code. Unknown codes are
     * dropped. The method always returns true, so every message counts as handled.
     */
    public boolean handleMessage(Message message){
        switch (message.what) {
            case EventType.I8H_TASK_SEARCH_START://search
            case EventType.I8H_TASK_SEARCH_STOP:
                dispatchBusMessage(getSearchTagList(),message);
                sendBusMessageToTarget("LanSearchAdddDeviceFragment",message);
                break;
            case EventType.I8H_TASK_LOGIN_DEVICE://add device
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
            case EventType.I8H_TASK_GET_COLOR_INFO:
            case EventType.I8H_TASK_SET_COLOR_INFO:
            case EventType.ADD_PTZPRESET:
            case EventType.I8H_START_VOICECOM:
            case EventType.I8H_STOP_VOICECOM:
            case EventType.CALL_PTZPRESET:
            case EventType.GET_CRUISE:
            case EventType.DELET_CRUISE:
            case EventType.ADD_CRUISE:
            case EventType.USE_CRUISE:
                sendBusMessageToTarget("I8hPreviewFragment",message);
                break;
            case EventType.I8H_DEVICE_SET_BASEINFO:
                sendBusMessageToTarget("DevcieBaseInfoFragment",message);
                break;
            case EventType.I8H_DEVICE_SET_DEVICE_REBOOT:
            case EventType.I8H_DEVICE_SET_DEVICE_RESTORE:
            case EventType.I8H_GET_DEVICE_TYPE_SET:
            case EventType.I8H_SET_SIMPLE_RECOVERY:
            case EventType.I8H_SET_FULL_RECOVERY:
            case EventType.I8H_SET_CHANNEL_RESTART:
            case EventType.I8H_GET_DISK_INFO_VIDEO:
                sendBusMessageToTarget("I8hDeviceSetFragment",message);
                break;
            case EventType.I8H_REPLAY_FINDFILE_MONTH:
            case EventType.I8H_REPLAY_FINDFILE_NVR:
            case EventType.I8H_REPLAY_FINDFILE_IPC:
            case EventType.I8H_DEVICE_SET_DEVICE_TIME_IPC:
            case EventType.I8H_DEVICE_SET_DEVICE_TIME_NVR:
            case EventType.I8H_REPLAY_STOP:
            case EventType.I8H_REPLAY_START_IPC:
            case EventType.I8H_REPLAY_START_NVR:
            case EventType.I8H_REPLAY_STOP_TO_SEEKBAR:
            case EventType.I8H_REPLAY_STOP_TO_CHANGE_DATE:
                sendBusMessageToTarget("I8HPlayBackFragment",message);
                break;
            case EventType.I8H_TASK_LOGIN_DEVICE_TO_ADD: {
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
            case EventType.I8H_GET_USER_PERMISSION_NVR://get device permission
            case EventType.I8H_GET_USER_PERMISSION_IPC:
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
            case EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_MAIN:
            case EventType.I8H_CHANNEL_SET_ECONDE_ABILITY_SUB:
            case EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_MAIN:
            case EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_SUB:
            case EventType.I8H_CHANNEL_SET_ECONDE_CONFIG_SET:
                sendBusMessageToTarget("I8HChannelEncodeConfigViewModel",message);
                break;
            case EventType.I8H_CHANNEL_SET_RECORD_PLAN:
            case EventType.I8H_CHANNEL_SET_RECORD_PLAN_SET:
                sendBusMessageToTarget("I8HVideoSetViewModel",message);
                break;
            case EventType.I8H_TASK_WIFI_LOGIN_DEVICE:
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
            case EventType.I8H_GET_OSD_INFO:
            case EventType.I8H_GET_OSD_NVR_INFO:
            case EventType.I8H_OSD_CONFIG_GET:
            case EventType.I8H_SET_OSD_INFO:
                sendBusMessageToTarget("I8HDeviceOsdConfigFragment",message);
                break;
            case EventType.I8H_GET_DISK_INFO:
            case EventType.I8H_GET_DISK_NVR_INFO:
            case EventType.I8H_SET_DISK_FORMAT:
            case EventType.I8H_SET_DISK_NVR_FORMAT:
                sendBusMessageToTarget("I8HDiskInfoManageFragment",message);
                break;
            case EventType.I8H_GET_DISK_PROGRESS:
            case EventType.I8H_GET_DISK_NVR_PROGRESS:
            case EventType.I8H_SET_DISK_DEVICE_REBOOT:
            case EventType.I8H_GET_VIDEO_DOWNLOAD_FILE:
            case EventType.I8H_STOP_VIDEO_DOWNLOAD_FILE:
            case EventType.I8H_GET_VIDEO_DOWNLOAD_PRO:
                sendBusMessageToTarget("I8HDiskFormatFragment",message);
                break;
            case EventType.I8H_GET_TIME_ZONE_IPC:
            case EventType.I8H_GET_TIME_ZONE_NVR:
            case EventType.I8H_SET_TIME_ZONE_IPC:
            case EventType.I8H_SET_TIME_ZONE_NVR:
            case EventType.I8H_SET_TIME_ZONE_SYNC:
                sendBusMessageToTarget("I8HDeviceTimeSetFragment",message);
                break;
            case EventType.I8H_GET_MICROPHONE_VOLUME:
            case EventType.I8H_SET_MICROPHONE_VOLUME:
                sendBusMessageToTarget("I8HDeviceSoundConfigFragment",message);
                break;
            case EventType.I8H_GET_VIDEO_FLIP:
            case EventType.I8H_SET_VIDEO_FLIP:
                sendBusMessageToTarget("I8HDeviceVideoFlipFragment",message);
                break;
            case EventType.I8H_GET_LIGHT_INFO:
            case EventType.I8H_GET_LIGHT_CONFIG:
            case EventType.I8H_GET_LIGHT_CONFIG_WIFI:
            case EventType.I8H_SET_LIGHT_CONFIG:
            case EventType.I8H_SET_LIGHT_CONFIG_WIFI:
                sendBusMessageToTarget("I8HDeviceLightingConfigFragment",message);
                break;
            case EventType.I8H_GET_VIDEO_EFFECT:
            case EventType.I8H_SET_VIDEO_EFFECT:
                sendBusMessageToTarget("I8HDeviceImageConfigFragment",message);
                break;
            case EventType.I8H_GET_DRIVE_SET:
            case EventType.I8H_SET_DRIVE_SET:
                sendBusMessageToTarget("I8HDriveSetFragment",message);
                break;
            case EventType.I8H_GET_NVR_CHILD_DEVICE_INFO:
                sendBusMessageToTarget("I8HDeviceChannelInfoFragment",message);
                break;
            case EventType.I8H_TASK_CHANGE_IP:
                sendBusMessageToTarget("LanSearchAdddDeviceFragment",message);
                break;
            case EventType.VIDEO_MANAGE_GET:
            case EventType.VIDEO_MANAGE_SET:
            case EventType.VIDEO_MANAGE_SDFORMAT:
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
        i8HDeviceInfo.setIsLogin(I8HDeviceInfo.I8HDEVICE_UNLOGIN);
        creatNewtaskRun(Message.obtain(null,EventType.I8H_TASK_WIFI_LOGIN_DEVICE,i8HDeviceInfo));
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
            i8HDeviceInfo.setIsLogin(I8HDeviceInfo.I8HDEVICE_UNLOGIN);
            // Task 20483 leads to the add-device branch of handleMessage, which reloads stored
            // devices and sets up permissions.
            creatNewtaskRun(Message.obtain(null,EventType.I8H_TASK_LOGIN_DEVICE,i8HDeviceInfo));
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
        addTask(Message.obtain(null,EventType.I8H_TASK_SEARCH_START,this));
        return true;
    }
    public boolean searchDeviceStop(){
        addTask(Message.obtain(null,EventType.I8H_TASK_SEARCH_STOP,this));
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
}
