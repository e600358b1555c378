/*
 * Fetches a device's recording timeline data through DeviceListController and Model, with itself
 * as the result callback, caches it per month and per day, and forwards results to the
 * "BallRemoteRecordFragment" bus channel. A day query starts at preQueryRecordList(iotId, time),
 * which records startTime and sends a prepare request. Its reply in CallBack issues either one
 * full-range list query or six four-hour slice queries, and their replies become TimePart lists in
 * mFileDayMap. The zone string and the summer offset feed every time conversion, so setZone and
 * setSummer affect only queries made after them. Month results, channel status, time config and
 * device properties follow the same request-then-CallBack path.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.AliyunRecordFileList;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.PreQueryRecordListBean;
import com.galrafen.yun.bean.QueryByMonthBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.MonthBinaryUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BallRemoteRecordBaseViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * When this bean has a non-empty father device id, CallBack adds summer back onto the
     * BeginTime read from list requests. A null bean or an empty father id leaves BeginTime
     * unchanged. It is set only through setDeviceBean and cleared by clear().
     */
    DeviceInfoBean deviceBean;
    /**
     * Month-level cache keyed by MonthBinaryUtils.yearMonthPolymerization(year, month) and holding
     * the QueryByMonthBean result. queryRecordFileDay answers from it without a request when the
     * key is present.
     */
    private Map<Long, Integer> hasFileDayMap = new HashMap<>();
    /**
     * Day-level cache of TimeParts keyed by MonthBinaryUtils.yearMonthDayPolymerization(year,
     * month, day). A full-range list reply replaces a day's entry, while slice replies are
     * appended to it and re-sorted.
     */
    private Map<Long, List<TimeRuleView2.TimePart>> mFileDayMap = new HashMap<>();
    /**
     * For each day key, holds the slice begin times (stored as both key and value) that
     * timeSliceQueryMap has requested. A slice reply removes the entry that matches its BeginTime.
     */
    private Map<Long, Map<Integer, Integer>> timeSliceMap = new HashMap<>();
    /**
     * Start of the selected day in seconds, set by preQueryRecordList(String, String). Slice
     * replies use it as their offset base, so a later call changes the base used for any slice
     * replies still outstanding.
     */
    private int startTime;
    /**
     * Offset in the same seconds unit as the request times. It is subtracted from both ends of the
     * prepare request and added back to BeginTime in list replies for devices with a father id.
     * Zero means no shift.
     */
    private long summer = 0;
    /**
     * Zone string from TimeUtils.offsetToZone. While it is empty, every date conversion here uses
     * the TimeUtils variants without a zone.
     */
    String zone = "";
    /**
     * Last successful channel status reply. getChannelListInfoBean returns it, and
     * clearDataFor0nDestroyView resets it to null.
     */
    private ChannelListInfoBean mChannelListInfoBean;

    /**
     * Resets only the summer offset and the device bean. The caches, zone and startTime keep their
     * values, so clearMap is needed to drop cached days.
     */
    public void clear() {
        summer = 0;
        deviceBean = null;
    }

    /**
     * Dispatches each reply by result.what, and arg1 == 0 selects the success path. In each branch
     * result.obj is a ParcelablePoolObject. Its Bundle holds the success or error parcelable, and
     * branches that need them read the sent request JSON under "ailyunServiceRequest" (or an
     * AliyunIoTRequest) and the iotId.
     */
    @Override
    public void CallBack(Message result) {
        switch (result.what) {
            case EventType.GET_RECORD_LIST:
                // The loading view is dismissed before arg1 is checked, so it closes on failure as
                // well as on success.
                LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_RECORD_LIST, 0));
                if (result.arg1 == 0) {
                    ParcelablePoolObject taskObject = (ParcelablePoolObject) result.obj;
                    Bundle data = taskObject.getData();
                    String request = data.getString("ailyunServiceRequest");
                    String iotId = data.getString("iotId");
                    // Stays -1 if the request JSON cannot be parsed, and that -1 then flows into
                    // getDayTime and the offsets.
                    int timeParts = -1;
                    try {
                        JSONObject requestJson = new JSONObject(request);
                        // BeginTime is read back from the sent request, which preQueryRecordList
                        // lowered by summer, and adding summer restores it for devices with a
                        // father id. Example: bt 86400 with summer 3600 is sent as 82800 and comes
                        // back here as 86400, while a device without a father id keeps 82800.
                        timeParts = requestJson.getInt("BeginTime");
                        if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getFatherDeviceId())) {
                            timeParts = (int) (timeParts + summer);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AliyunRecordFileList aliyunRecordFileList = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    aliyunRecordFileList.setIotid(iotId);
                    // Truncates timeParts to the start of its day, so the cache key below names
                    // the calendar day rather than the hour.
                    int dayTime = getDayTime(timeParts);
                    // In the full-range case offsets are measured from timeParts itself, unlike
                    // the slice branch, which measures from startTime.
                    List<TimeRuleView2.TimePart> v = formatBeanAliyunRecordFileList(aliyunRecordFileList, timeParts);
                    // Orders parts by TimePart's natural ordering before they are cached and
                    // posted.
                    Collections.sort(v);
                    // The day start becomes a year-month-day string, in the zone when one is set,
                    // which is then split and packed into the day key.
                    String time_ymd = TextUtils.isEmpty(zone) ? TimeUtils.millisecondToDate((long) dayTime * 1000) : TimeUtils.millisecondToDateHasZone((long) dayTime * 1000, zone);
                    int[] split = splitDate(time_ymd);
                    long l = MonthBinaryUtils.yearMonthDayPolymerization(split[0], split[1], split[2]);
                    // A full-range reply replaces whatever was cached for the day, including parts
                    // merged from earlier slice replies.
                    mFileDayMap.put(l, v);
                    Log.i("=====summer====", "=====l=====" + l + "=====summer=====" + summer + "=====timeParts=====" + timeParts);
                    // arg1 carries the base time that the offsets in v are relative to.
                    LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, EventType.GET_RECORD_LIST, timeParts, 0, v));
                } else {
                    String errorInfo = "";
                    ParcelablePoolObject taskObject = (ParcelablePoolObject) result.obj;
                    Bundle data = taskObject.getData();
                    AliyunIoTResponse aliyunErrorResult = (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunErrorResult != null) {
                        if (aliyunErrorResult instanceof AliyunIoTResponse) {
                            // Codes 6300 and 6205 show the not-exist text. Other codes go through
                            // AliyunErrorInfoUtils and fall back to the response's localized
                            // message when no text is mapped. With no error parcelable, the
                            // generic failure text is shown.
                            if (aliyunErrorResult.getCode() == 6300 || aliyunErrorResult.getCode() == 6205) {
                                errorInfo = SeeApplication.getResourcesContext().getResources().getString(R.string.record_file_list_not_exsit);
                            } else {
                                errorInfo = AliyunErrorInfoUtils.getAilyunErrorInfo(aliyunErrorResult.getCode());
                                if (TextUtils.isEmpty(errorInfo)) {
                                    errorInfo = aliyunErrorResult.getLocalizedMsg();
                                }
                            }
                        }
                    } else {
                        errorInfo = SeeApplication.getResourcesContext().getResources().getString(R.string.get_record_file_list_fail);
                    }
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), errorInfo);
                }
                break;

            // Month query reply. Only the success path does anything; a failed reply posts
            // nothing, so the fragment gets no month message.
            case EventType.ALIYUNSERVICE_GET_RECORDFILEDAY:
                ParcelablePoolObject taskObject_date = (ParcelablePoolObject) result.obj;
                Bundle data_date = taskObject_date.getData();
                if (result.arg1 == 0) {
                    QueryByMonthBean aliyunRecordFileList = data_date.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String request = data_date.getString("ailyunServiceRequest");
                    try {
                        JSONObject requestJson = new JSONObject(request);
                        // Year and month come from the sent request rather than the reply, so the
                        // cache key matches what queryRecordFileDay asked for.
                        int queryYear = requestJson.getInt("QueryYear");
                        int queryMonth = requestJson.getInt("QueryMonth");
                        long l = MonthBinaryUtils.yearMonthPolymerization(queryYear, queryMonth);
                        hasFileDayMap.put(l, aliyunRecordFileList.getQueryResult());
                        LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, result.what, queryYear, queryMonth, aliyunRecordFileList.getQueryResult()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On a parse failure the fragment still gets a message, with year and
                        // month both -1 and no payload.
                        LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, result.what, -1, -1));
                    }
                }
                break;
            case EventType.ALIYUNSERVICE_GET_TIME_SET_INFO:
                ParcelablePoolObject taskObject_set_time = (ParcelablePoolObject) result.obj;
                Bundle data_set_time = taskObject_set_time.getData();
                if (result.arg1 == 0) {
                    TimeSetBean timeSetBean = data_set_time.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // With arg2 == 2, the device list is asked to refresh, a success toast is
                    // shown, and the fragment gets the original arg1 and arg2 without the
                    // TimeSetBean. Any other arg2 forwards the TimeSetBean with args 0, 0.
                    if (result.arg2 == 2) {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.time_set_success));
                        LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, result.what, result.arg1, result.arg2));
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, 0, 0, timeSetBean));
                    }
                } else {
                    // A failure without an error parcelable is silent.
                    AliyunIoTResponse aliyunResult = data_set_time.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunResult != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunResult);
                    }
                }
                break;
            // Prepare reply. StartTime and StopTime are read back from the request, so they are
            // already lowered by summer, and they stay -1 if parsing fails.
            case EventType.PRE_GET_RECORD_LIST:
                ParcelablePoolObject taskObject_preQuery = (ParcelablePoolObject) result.obj;
                Bundle data_preQuery = taskObject_preQuery.getData();
                String request = data_preQuery.getString("ailyunServiceRequest");
                String iotId = data_preQuery.getString("iotId");
                int beginTime = -1;
                int stopTime = -1;
                try {
                    JSONObject requestJson = new JSONObject(request);
                    beginTime = requestJson.getInt("StartTime");
                    stopTime = requestJson.getInt("StopTime");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (result.arg1 == 0) {
                    PreQueryRecordListBean aliyunRecordFileList = data_preQuery.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // NeedSlice == 1 splits the range into six four-hour queries starting at
                    // beginTime and ignores stopTime. Otherwise a single query covers the whole
                    // range when both ends were parsed.
                    if (aliyunRecordFileList.getNeedSlice() == 1) {
                        timeSliceQueryMap(iotId, beginTime);
                    } else if (beginTime == -1 || stopTime == -1) {
                    } else {
                        queryRecordList(iotId, beginTime, stopTime);
                    }
                } else {
                    // A failed prepare still falls back to the single full-range query, so the
                    // list is requested whenever both times were parsed.
                    if (beginTime == -1 || stopTime == -1) {
                    } else {
                        queryRecordList(iotId, beginTime, stopTime);
                    }
                }

                break;
            case EventType.GET_DEVICE_PROPERTY:
                ParcelablePoolObject taskObject_update = (ParcelablePoolObject) result.obj;
                Bundle data_update = taskObject_update.getData();
                if (result.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = data_update.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    AliyunIoTRequest request_update = data_update.getParcelable("AliyunIoTRequest");
                    // The iotId comes from the request parameters, and the matching DeviceInfoBean
                    // is looked up in DeviceListController's cache.
                    String mDeviceId_update = (String) request_update.getParams().get("iotId");
                    String data1 = aliyunIoTResponse.getData();
                    DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(mDeviceId_update);
                    // Empty data leaves the cached bean's properties as they were; the bean,
                    // possibly null, is still posted below.
                    if (!TextUtils.isEmpty(data1)) {
                        // The JSON is parsed into AliyunDevicePropertyBean and copied into a fresh
                        // DevicePropertyBean, which replaces the one on the cached device bean.
                        AliyunDevicePropertyBean deviceProperty = new Gson().fromJson(data1, AliyunDevicePropertyBean.class);
                        DevicePropertyBean propertyBean = new DevicePropertyBean();
                        propertyBean.AliyunDevicePropertyBeanToDevicePropertyBean(deviceProperty);
                        if (deviceInfoBean != null) {
                            deviceInfoBean.setDevicePropertyBean(propertyBean);
                        }
                    }
                    AliyunIoTResponse anInt = data_update.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    Log.i("======anInt=====", new Gson().toJson(anInt));
                    LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 0, 0, deviceInfoBean));
                } else {
                    // The retry count starts at 0 in updateDevicePropertyBean and comes back with
                    // each failed reply.
                    int anInt1 = data_update.getInt("ailyun_request_failcount");
                    AliyunIoTRequest request_update_ = data_update.getParcelable("AliyunIoTRequest");
                    // A new pool object is taken for the retry, and the request and count are
                    // copied into it, because the retry goes out as a fresh message.
                    ParcelablePoolObject peekInstance = Model.peekInstance().getPoolObject();
                    Bundle data12 = peekInstance.getData();
                    // retry the property request up to three times
                    if (anInt1 < 3) {
                        // Failures carrying counts 0, 1 and 2 resend with 1, 2 and 3; the failure
                        // that comes back with 3 ends the chain.
                        data12.putInt("ailyun_request_failcount", anInt1 + 1);
                        data12.putParcelable("AliyunIoTRequest", request_update_);
                        Message result_ = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0, peekInstance);
                        Model.peekInstance().requestAliyun(result_, this);
                    }
                }
                break;
            case EventType.TIME_SLICE_GET_RECORD_LIST:
                // Handling holds the class lock, so slice replies update timeSliceMap and merge
                // into mFileDayMap one at a time.
                synchronized (BallRemoteRecordBaseViewModel.class) {
                    LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_RECORD_LIST, 0));
                    ParcelablePoolObject taskObject_time_slice = (ParcelablePoolObject) result.obj;
                    if (result.arg1 == 0) {
                        Bundle data_slice = taskObject_time_slice.getData();
                        String request_ = data_slice.getString("ailyunServiceRequest");
                        String iotId_ = data_slice.getString("iotId");
                        int timeParts = -1;
                        try {
                            JSONObject requestJson = new JSONObject(request_);
                            timeParts = requestJson.getInt("BeginTime");
                            if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getFatherDeviceId())) {
                                timeParts = (int) (timeParts + summer);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AliyunRecordFileList aliyunRecordFileList = data_slice.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        aliyunRecordFileList.setIotid(iotId_);
                        int dayTime = getDayTime(timeParts);
                        // Offsets use startTime, the selected day's start, instead of the slice's
                        // own begin, so parts from all six slices share one base. Example: with
                        // startTime S, a file beginning at S+15000 in the slice at S+14400 gets
                        // startTime 15000.
                        List<TimeRuleView2.TimePart> v = formatBeanAliyunRecordFileList(aliyunRecordFileList, startTime);
                        String time_ymd = TextUtils.isEmpty(zone) ? TimeUtils.millisecondToDate((long) dayTime * 1000) : TimeUtils.millisecondToDateHasZone((long) dayTime * 1000, zone);
                        int[] split = splitDate(time_ymd);
                        long l = MonthBinaryUtils.yearMonthDayPolymerization(split[0], split[1], split[2]);
                        // Marks this slice as answered by removing its begin time from the day's
                        // pending set.
                        Map<Integer, Integer> integerIntegerMap = timeSliceMap.get(l);
                        if (integerIntegerMap != null) {
                            integerIntegerMap.remove(timeParts);
                        }
                        List<TimeRuleView2.TimePart> v1 = mFileDayMap.get(l);
                        // Merges this slice into the day's existing parts and re-sorts; an absent
                        // or empty entry is simply replaced by this slice's list.
                        if (v1 != null && v1.size() > 0) {
                            v1.addAll(v);
                            Collections.sort(v1);
                            mFileDayMap.put(l, v1);
                        } else {
                            mFileDayMap.put(l, v);
                        }
                        Log.e("============", "====this.startTime====" + startTime);
                        // Posts the whole merged list for the day, not only this slice, with
                        // startTime as the base in arg1.
                        LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, EventType.TIME_SLICE_GET_RECORD_LIST, startTime, 0, mFileDayMap.get(l)));
                    } else {
                        ParcelablePoolObject taskObject_slice = (ParcelablePoolObject) result.obj;
                        Bundle data_slice = taskObject_slice.getData();
                        String request_ = data_slice.getString("ailyunServiceRequest");
                        AliyunIoTResponse aliyunErrorResult = (AliyunIoTResponse) data_slice.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                }
                break;
            // Channel status reply. The loading view is dismissed with this event id in arg1
            // whatever the outcome, and only success updates the cached bean.
            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO:
                ParcelablePoolObject taskObject_channel = (ParcelablePoolObject) result.obj;
                Bundle data_channel = taskObject_channel.getData();
                LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, result.what, 0));
                if (result.arg1 == 0) {
                    mChannelListInfoBean = data_channel.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, 0, 0, mChannelListInfoBean));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends six four-hour requests at beginTime + 0, 14400, 28800, 43200, 57600 and 72000 seconds,
     * covering 24 hours. Each begin time is recorded under one day key, computed once from
     * beginTime.
     */
    private void timeSliceQueryMap(String iotId, int beginTime) {
        String s = TextUtils.isEmpty(zone) ? TimeUtils.millisecondToDate((long) beginTime * 1000) : TimeUtils.millisecondToDateHasZone((long) beginTime * 1000, zone);
        int[] tmp = splitDate(s);
        long l = MonthBinaryUtils.yearMonthDayPolymerization(tmp[0], tmp[1], tmp[2]);
        for (int i = 0; i < 6; i++) {
            int i1 = beginTime + i * 4 * 60 * 60;
            timeSliceQueryRecordList(iotId, i1);
            Map<Integer, Integer> integerIntegerMap = timeSliceMap.get(l);
            if (integerIntegerMap == null) {
                integerIntegerMap = new HashMap<>();
            }
            integerIntegerMap.put(i1, i1);
            timeSliceMap.put(l, integerIntegerMap);
        }
    }

    private void timeSliceQueryRecordList(String iotId, int beginTime) {
        // The slice end is beginTime + 14400, four hours later.
        int stopTime = beginTime + 3600 * 4;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("BeginTime", beginTime);
            jsonObject.put("EndTime", stopTime);
            jsonObject.put("QuerySize", 128);
            jsonObject.put("Type", 99);
            Log.e("=======", "timeSliceQueryRecordList=" + jsonObject.toString());
            // Uses the same QueryRecordTimeList service as queryRecordList; only the event id
            // differs, and that routes the reply to the slice branch of CallBack. Any exception
            // while building the request is dropped silently.
            DeviceListController.getInstance().aliyunService(EventType.TIME_SLICE_GET_RECORD_LIST, iotId, "QueryRecordTimeList", jsonObject, this);
        } catch (Exception e) {

        }
    }

    /**
     * Full-range list query whose reply goes to the GET_RECORD_LIST branch. QuerySize and Type
     * match the slice requests.
     */
    private void queryRecordList(String iotId, int beginTime, int stopTime) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("BeginTime", beginTime);
            jsonObject.put("EndTime", stopTime);
            jsonObject.put("QuerySize", 128);
            jsonObject.put("Type", 99);
            Log.e("=========", "queryRecordList=" + jsonObject.toString());
            DeviceListController.getInstance().aliyunService(EventType.GET_RECORD_LIST, iotId, "QueryRecordTimeList", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the month is cached, answers from hasFileDayMap with the same message shape as the
     * network branch: year in arg1, month in arg2, result as obj. Otherwise it sends
     * QueryRecordByMonth and lets CallBack fill the cache.
     */
    public void queryRecordFileDay(String iotId, int y, int m) {
        long l = MonthBinaryUtils.yearMonthPolymerization(y, m);
        Integer integer = hasFileDayMap.get(l);
        if (integer != null) {
            LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_RECORDFILEDAY, y, m, integer));
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("QueryYear", y);
                jsonObject.put("QueryMonth", m);
                DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_RECORDFILEDAY, iotId, "QueryRecordByMonth", jsonObject, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both ends are lowered by summer before sending, and the list replies add it back for devices
     * with a father id. Exceptions are dropped and no request is sent.
     */
    private void preQueryRecordList(String iotId, int bt, int et) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("StartTime", bt - summer);
            jsonObject.put("StopTime", et - summer);
            jsonObject.put("FileType", 99);
            DeviceListController.getInstance().aliyunService(EventType.PRE_GET_RECORD_LIST, iotId, "QueryRecordPrepare", jsonObject, this);

        } catch (Exception e) {
        }
    }

    /**
     * Entry point for loading one day; time must be a dash-separated date that splitDate and
     * TimeUtils accept. When zone is set, the zone-aware conversion replaces the plain one, and
     * the result in seconds becomes startTime, the base for slice offsets. The loading view is
     * shown after the prepare request is sent.
     */
    public void preQueryRecordList(String iotId, String time) {
        checkHasTimePart(time);
        long l = TimeUtils.dateToMillisecond(time);
        Log.i("=====时间时间戳====", "=====没加时区=====" + l);
        l = TextUtils.isEmpty(zone) ? l : TimeUtils.dateToMillisecondHasZone(time, zone);
        startTime = (int) (l / 1000);
        // The prepare window is exactly one day, from startTime to startTime + 86400.
        preQueryRecordList(iotId, startTime, startTime + 3600 * 24);
        LiveDataBusController.getInstance().sendBusMessage("BallRemoteRecordFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_RECORD_LIST, 0));
    }

    /**
     * Empties all three caches, so later month and day requests go back to the network.
     */
    public void clearMap() {
        hasFileDayMap.clear();
        mFileDayMap.clear();
        timeSliceMap.clear();
    }

    @Override
    public void clearDataFor0nDestroyView() {  //当Fragment的onDestroyView调用时
        zone = "";
        mChannelListInfoBean = null;
    }

    /**
     * Requests channel status with Mode 0. A JSON failure is logged, and the request is still sent
     * with whatever was put.
     */
    public void getChannelInfo(String iotId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Mode", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, iotId, "ChannelStatus", jsonObject, this);
    }

    public ChannelListInfoBean getChannelListInfoBean() {
        return mChannelListInfoBean;
    }

    public long getSummer() {
        return summer;
    }

    /**
     * Formats the seconds value as a year-month-day string and parses it back, which drops the
     * time of day. Example: a value 30000 seconds after a day's start returns that day's start.
     * Both steps use the zone when one is set, so the day boundary is the zone's.
     */
    private int getDayTime(int timeParts) {
        String msecToString_ymd = "";

        msecToString_ymd = TextUtils.isEmpty(zone) ? TimeUtils.msecToString_ymd(((long) timeParts) * 1000) : TimeUtils.msecToString_ymdHasZone(((long) timeParts) * 1000, zone);


        long l = TextUtils.isEmpty(zone) ? TimeUtils.dateToMillisecond(msecToString_ymd) : TimeUtils.dateToMillisecondHasZone(msecToString_ymd, zone);
        return (int) (l / 1000);
    }


    public void setSummer(long summer) {
        this.summer = summer;
        Log.i("=====setSummer====", "=====summer=====" + summer);
    }


    /**
     * Builds one TimePart per file, with start and end made relative to beginTime, and copies the
     * iotid and type. If the list is null or any step throws, the exception is swallowed and
     * whatever was built so far is returned, possibly empty.
     */
    private List<TimeRuleView2.TimePart> formatBeanAliyunRecordFileList(AliyunRecordFileList aliyunRecordFileList, int beginTime) {
        List<TimeRuleView2.TimePart> parts = new ArrayList<>();
        try {
            List<AliyunRecordFileList.TimeListBean> timeList = aliyunRecordFileList.getTimeList();
            for (AliyunRecordFileList.TimeListBean timeBean : timeList) {
                TimeRuleView2.TimePart part = new TimeRuleView2.TimePart();
                part.startTime = (int) (timeBean.getBeginTime() - beginTime);
                part.endTime = (int) (timeBean.getEndTime() - beginTime);
                part.iotid = aliyunRecordFileList.getIotid();
                part.type = timeBean.getType();
                parts.add(part);
                Log.i("======formatBean====", " =====timeBean.getBeginTime=====" + timeBean.getBeginTime() + " =====part.startTime=====" + part.startTime);
            }

        } catch (Exception e) {
        }
        return parts;
    }

    /**
     * Parses the first three dash-separated fields as year, month and day. Fewer than three fields
     * throws ArrayIndexOutOfBoundsException, and a non-numeric field throws NumberFormatException;
     * none of the calls here catch either.
     */
    public int[] splitDate(String s) {
        String[] split = s.split("-");
        int[] timeX = {0, 0, 0};
        timeX[0] = Integer.parseInt(split[0]);
        timeX[1] = Integer.parseInt(split[1]);
        timeX[2] = Integer.parseInt(split[2]);
        return timeX;
    }

    public void setDeviceBean(DeviceInfoBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    /**
     * Builds an HTTPS request for the properties path with iotAuth and sends it through Model. The
     * reply goes to the GET_DEVICE_PROPERTY branch, which retries failures using the count stored
     * here.
     */
    public void updateDevicePropertyBean(String iotId) {
        ParcelablePoolObject taskObject = Model.peekInstance().getPoolObject();
        Bundle data = taskObject.getData();
        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/thing/properties/get");
        request.setAPIVersion("1.0.2");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("iotId", iotId);
        data.putParcelable("AliyunIoTRequest", request);
        // Seeds the retry counter that is read back on failure.
        data.putInt("ailyun_request_failcount", 0);
        Message result_ = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0, taskObject);
        Model.peekInstance().requestAliyun(result_, this);
        Log.i("====updateDevice===", "=====mDeviceId=====" + iotId);
    }

    /**
     * Sends TimeConfig with the given Method; the ALIYUNSERVICE_GET_TIME_SET_INFO branch handles
     * the reply.
     */
    public void getTimeSet(String iotId, int method) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, iotId, "TimeConfig", jsonObject, this);
    }

    /**
     * l must be a yearMonthDayPolymerization key, as used for mFileDayMap; a key built another way
     * will not match.
     */
    public void removeDayFileMap(long l) {
        mFileDayMap.remove(l);
    }

    /**
     * Any non-empty result switches all later date conversions here to the zone-aware TimeUtils
     * variants.
     */
    public void setZone(int offset) {
        this.zone = TimeUtils.offsetToZone(offset);
        Log.i("=====setZone====", "=====zone=====" + offset);
    }

    /**
     * Type 99 falls to the final branch of the overload below, so it returns every cached part for
     * the day.
     */
    public List<TimeRuleView2.TimePart> checkHasTimePart(String time) {
        return checkHasTimePart(time, 99);
    }

    /**
     * Looks up the day's cached parts and filters them: 1 keeps parts with hasAlarm() > -1, 0
     * those with hasTiming(), 3 hasMd(), 4 hasAi(), and any other type copies all. It returns a
     * new list, empty when the day is not cached, but the TimePart objects are shared with the
     * cache.
     */
    public List<TimeRuleView2.TimePart> checkHasTimePart(String time, int type) {
        int[] tmp = splitDate(time);
        long l = MonthBinaryUtils.yearMonthDayPolymerization(tmp[0], tmp[1], tmp[2]);
        Log.i("======checkHasTime====", "=====l=====" + l);
        List<TimeRuleView2.TimePart> tmpList = new ArrayList<>();
        if (mFileDayMap.get(l) != null) {
            if (type == 1) {
                List<TimeRuleView2.TimePart> timePartList = mFileDayMap.get(l);
                if (timePartList != null) {
                    for (TimeRuleView2.TimePart t : timePartList) {
                        if (t.hasAlarm() > -1) {
                            tmpList.add(t);
                        }
                    }
                }
            } else if (type == 0) {
                List<TimeRuleView2.TimePart> timePartList = mFileDayMap.get(l);
                if (timePartList != null) {
                    for (TimeRuleView2.TimePart t : timePartList) {
                        if (t.hasTiming() > -1) {
                            tmpList.add(t);
                        }
                    }
                }
            } else if (type == 3) {
                List<TimeRuleView2.TimePart> timePartList = mFileDayMap.get(l);
                if (timePartList != null) {
                    for (TimeRuleView2.TimePart t : timePartList) {
                        if (t.hasMd() > -1) {
                            tmpList.add(t);
                        }
                    }
                }
            } else if (type == 4) {
                List<TimeRuleView2.TimePart> timePartList = mFileDayMap.get(l);
                if (timePartList != null) {
                    for (TimeRuleView2.TimePart t : timePartList) {
                        if (t.hasAi() > -1) {
                            tmpList.add(t);
                        }
                    }
                }
            } else {
                tmpList.addAll(mFileDayMap.get(l));
            }
        }
        Log.i("====list====", "====list====" + tmpList.toString());
        return tmpList;
    }

    /**
     * Filters like checkHasTimePart, except that type 99 keeps only parts where hasAi, hasMd or
     * hasAlarm is above -1. A part with only hasTiming is therefore dropped, and other unlisted
     * types copy all.
     */
    public List<TimeRuleView2.TimePart> getTimePartForChangeVideoType(String time, int type) {
        int[] tmp = splitDate(time);
        long l = MonthBinaryUtils.yearMonthDayPolymerization(tmp[0], tmp[1], tmp[2]);
        List<TimeRuleView2.TimePart> tmpList = new ArrayList<>();
        List<TimeRuleView2.TimePart> timePartList = mFileDayMap.get(l);
        if (timePartList != null) {
            if (type == 1) {
                for (TimeRuleView2.TimePart t : timePartList) {
                    if (t.hasAlarm() > -1) {
                        tmpList.add(t);
                    }
                }
            } else if (type == 0) {
                for (TimeRuleView2.TimePart t : timePartList) {
                    if (t.hasTiming() > -1) {
                        tmpList.add(t);
                    }
                }
            } else if (type == 3) {
                for (TimeRuleView2.TimePart t : timePartList) {
                    if (t.hasMd() > -1) {
                        tmpList.add(t);
                    }
                }
            } else if (type == 4) {
                for (TimeRuleView2.TimePart t : timePartList) {
                    if (t.hasAi() > -1) {
                        tmpList.add(t);
                    }
                }
            } else if (type == 99) {
                for (TimeRuleView2.TimePart t : timePartList) {
                    if (t.hasAi() > -1 || t.hasMd() > -1 || t.hasAlarm() > -1) {
                        tmpList.add(t);
                    }
                }
            } else {
                tmpList.addAll(mFileDayMap.get(l));
            }
        }
        return tmpList;
    }
}
