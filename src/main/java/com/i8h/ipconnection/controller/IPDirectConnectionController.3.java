package com.i8h.ipconnection.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.i8h.ipconnection.bean.FindFileByTranDateBean;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.bean.I8HSNReplayRequestBean;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.bean.IPConnnectionSearchBean;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.bean.DownloadVideoBean;
import com.galrafen.yun.controller.BaseController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.sql.DB;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.view.timebar.TimeRuleView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IPDirectConnectionController extends BaseController implements HttpResultCallBack {

    enum I8HStatus {
        I8H_UNINITIALIZED,
        I8H_INITIALIZING,
        I8H_INITIALIZED,
    }


    boolean taskRunFlag;
    LinkedBlockingDeque<Message> messageQueue;
    Map<String, I8HDeviceInfo> deviceInfoMap;
    Handler handler;

    String userId = "0";
    I8HAPI i8hApi = new I8HAPI();
    private Map<String, I8HDeviceInfo> addMap;


    private void taskRun() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // This loop runs on an io thread and blocks in take() until a message is queued.
        // handleMessageBeforeSend therefore runs off the main thread, and handleMessage runs on
        // the main thread through observeOn.
        Observable.create((ObservableOnSubscribe<Message>) emitter -> {
            // The loop checks taskRunFlag only after a take() returns, so clearing the flag stops
            // the loop after the next queued message.
            while (taskRunFlag) {
                Message msg = messageQueue.take();
                handleMessageBeforeSend(msg);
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
            case 20487:

                // This local userId hides the field and comes from the "uid" key of the result
                // bundle.
                String userId = bundle.getString("uid");
                // When arg1 is 0, stored entries replace in-memory ones whose user name, password
                // or device name differ, and entries that are not in memory are added.
                if (message.arg1 == 0) {
                    DB.getInstance().queryI8HDeviceInfo(userId);
                    bundle.getParcelableArrayList("success_msg");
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
            case 20488:
                I8HDeviceInfo i8HDevice = bundle.getParcelable("Parcelable");
                if (i8HDevice != null) {
                    // The serial number is the key into addMap; nothing is removed when no device
                    // is in the bundle.
                    addMap.remove(i8HDevice.getSerialNo());
                }

                break;

            case 20489:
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
            case 20490:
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
                dispatchBusMessage(getSearchTagList(), Message.obtain(null, 65703, ipConnnectionSearchBean));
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
                        if (entry.getValue().getIsLogin() != 1) {
                            entry.getValue().setIsLogin(1);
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
                        if (entry.getValue().getIsLogin() != 3) {
                            entry.getValue().setIsLogin(3);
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
        Message message = Message.obtain(null, 20555, i8HReplayRequsetBean);// 把序列号传过去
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
        Message message = Message.obtain(null, 20554, i8HReplayRequsetBean);// 把序列号传过去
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
            dispatchBusMessageLogged(list, Message.obtain(null, 65701));
        } else {
            dispatchBusMessageLogged(list, Message.obtain(null, 65728));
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
        Message message = Message.obtain(null, 20890, ipConnnectionSearchBean);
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
        sendBusMessageToTarget("I8hEditDeviceNickNameFragment", Message.obtain(null, 65545, 0, 0, name));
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
                                            timePart.startTime = (int) ((start_time) - day_first_time_seconds);
                                            timePart.endTime = (int) (end_time - day_first_time_seconds);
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
}
