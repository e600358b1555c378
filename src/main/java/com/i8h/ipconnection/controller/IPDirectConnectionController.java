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

/**
 * Keeps the I8H login lifecycle, the device list and the login queue, and drives the background
 * login loop for direct-IP devices.
 */
public class IPDirectConnectionController extends BaseController implements HttpResultCallBack {

    public static final String TAG = "IPDirectController";

    private static IPDirectConnectionController mIPDirectConnectionController;

    String userId = "0";
    I8HAPI i8hApi = new I8HAPI();
    Integer state = 1;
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


    enum I8HStatus {
        I8H_UNINITIALIZED,
        I8H_INITIALIZING,
        I8H_INITIALIZED,
    }

    private I8HStatus nowI8HStatus = I8HStatus.I8H_UNINITIALIZED;
    /**
     * Queue keyed by serial number, holding at most 128 devices, that feeds the blocking take() in
     * loginTask().
     */
    private MapBlockingQueue waitLogMap = new MapBlockingQueue<I8HDeviceInfo>(128);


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
            i8HDeviceInfo.setIsLogin(1);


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
            i8HDeviceInfo.setIsLogin(1);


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
                    if (temp.getIsLogin() == 3) {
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
                    temp.setIsLogin(2);
                    long operator = I8HAPI.Loginv2(temp.getIp(), temp.getPort(), temp.getRtspPort(),
                            temp.getUserName(), temp.getPassWord(), buff);
                    // A zero handle from Loginv2 means the login failed. A non-zero handle becomes
                    // the operator of the new device info.
                    if (operator != 0) {
                        temp = formatI8HDeviceInfo(operator, buff, temp.getDeviceName(), temp.getIp(),
                                "" + temp.getPort(), "" + temp.getRtspPort(), temp.getUserName(), temp.getPassWord());
                        temp.setIsLogin(1);
                    } else {
                        temp.setIsLogin(3);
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
                    if (i8HDeviceInfo.getIsLogin() == 1) {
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
}
