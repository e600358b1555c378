/*
 * Drives the data side of a remote-recording playback screen. It sends device service calls
 * through DeviceListController or Model, with itself as the HttpResultCallBack, and CallBack turns
 * each reply, chosen by msg.what, into cached state and LiveDataBus messages for the fragment
 * tags. Listing a day starts with the public preQueryRecordList. Its prepare reply leads to either
 * one whole-day QueryRecordTimeList call or six four-hour slice calls, whose results are merged
 * per day. Three maps cache month day-masks, per-day time parts and pending slice starts. The zone
 * and summer fields are read when a query is built, so they only affect queries made after setZone
 * or setSummer.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

public class RemoteRecordBaseViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * Empty means the TimeUtils methods without a zone are used for every date conversion;
     * otherwise it holds the zone string that setZone derived from the device offset.
     */
    String zone = "";
    /**
     * Start of the queried day in epoch seconds, set by the public preQueryRecordList. Slice
     * replies measure their part offsets from it and send it as arg1, so all slices of one day
     * share one origin.
     */
    private int startTime;
    private ChannelListInfoBean mChannelListInfoBean;
    /**
     * Seconds subtracted from the prepare request's start and stop times. Replies add it back to
     * BeginTime only when deviceInfoBean has a father device id.
     */
    private long summer = 0;

    /**
     * Filled by the ALIYUNSERVICE_GET_RECORDFILEDAY reply under the yearMonthPolymerization key.
     * queryRecordFileDay reads it to answer a repeated month without a network call.
     */
    private Map<Long, Integer> hasFileDayMap = new HashMap<Long, Integer>();//key 年月    value 日集合（按位存储）

    /**
     * Each list holds parts sorted by TimePart's own ordering. A whole-day reply replaces the
     * list, while slice replies append to it; checkHasTimePart and getTimePartForChangeVideoType
     * read it.
     */
    private Map<Long, List<TimeRuleView2.TimePart>> mFileDayMap = new HashMap<>();//key 年月日

    /**
     * Key and value of the inner map are both the slice start in seconds. Each slice reply removes
     * its own BeginTime, so the entries left are slices not yet answered.
     */
    private Map<Long, Map<Integer, Integer>> timeSliceMap = new HashMap<>();//key 年月日  value 请求的开始时间集合，有第一个时间的话则为一天开始请求

    /**
     * Turns absolute begin and end seconds into offsets from timeStart: with timeStart 1000 and a
     * file from 4600 to 5200, the part covers 3600 to 4600. Each part also takes the bean's iotid
     * and the file type.
     */
    private List<TimeRuleView2.TimePart> formatBeanAliyunRecordFileList(AliyunRecordFileList bean, int timeStart) {
        List<TimeRuleView2.TimePart> partList = new ArrayList<>();
        try {
            for (AliyunRecordFileList.TimeListBean timeBean : bean.getTimeList()) {
                TimeRuleView2.TimePart part = new TimeRuleView2.TimePart();
                part.startTime = (int) (timeBean.getBeginTime() - timeStart);
                part.endTime = (int) (timeBean.getEndTime() - timeStart);
                part.iotid = bean.getIotid();
                part.type = timeBean.getType();
                partList.add(part);
                Log.i("======formatBean====", " =====timeBean.getBeginTime=====" + timeBean.getBeginTime() + " =====part.startTime=====" + part.startTime);
            }
        } catch (Exception e) {
        }
        return partList;
    }

    /**
     * Rounds a time in seconds down to the start of its day. It formats the time as a
     * year-month-day string and parses that string back, both in the device zone when one is set.
     * For example, a time ten hours into a day returns that day's midnight, in seconds.
     */
    private int getDayTime(int dayTimeLong) {
        String date = TextUtils.isEmpty(zone) ? TimeUtils.msecToString_ymd(dayTimeLong * 1000L) : TimeUtils.msecToString_ymdHasZone(dayTimeLong * 1000L, zone);
        long time;
        if (TextUtils.isEmpty(zone)) {
            time = TimeUtils.dateToMillisecond(date);
        } else {
            time = TimeUtils.dateToMillisecondHasZone(date, zone);
        }
        return (int) (time / 1000);
    }

    /**
     * Asks the device how many files fall in the window and whether the listing needs slicing. The
     * reply arrives as PRE_GET_RECORD_LIST, and the request JSON travels with it so the times can
     * be read back there.
     */
    private void preQueryRecordList(String iotId, int startTime, int stopTime) {
        try {
            JSONObject json_preQuery = new JSONObject();
            // The summer offset is removed here only. The prepare reply reuses these shifted
            // values for the whole-day or sliced query that follows.
            json_preQuery.put("StartTime", startTime - summer);
            json_preQuery.put("StopTime", stopTime - summer);
            json_preQuery.put("FileType", 99);

            DeviceListController.getInstance().aliyunService(EventType.PRE_GET_RECORD_LIST, iotId, "QueryRecordPrepare", json_preQuery, RemoteRecordBaseViewModel.this);
        } catch (Exception e) {
        }
    }

    /**
     * Lists the whole window in one call, at most 128 entries of type 99. The reply is handled as
     * GET_RECORD_LIST.
     */
    private void queryRecordList(String iotId, int startTime, int stopTime) {
        try {
            JSONObject jobj_player = new JSONObject();
            jobj_player.put("BeginTime", startTime);
            jobj_player.put("EndTime", stopTime);
            jobj_player.put("QuerySize", 128);
            jobj_player.put("Type", 99);
            Log.e("RemoteRecordFragment", "queryRecordList=" + jobj_player.toString());
            DeviceListController.getInstance().aliyunService(EventType.GET_RECORD_LIST, iotId, "QueryRecordTimeList", jobj_player, RemoteRecordBaseViewModel.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Six windows of 4 × 3600 = 14400 seconds cover the 86400 seconds of a day, starting at
     * offsets 0, 14400, 28800, 43200, 57600 and 72000 from startTime. Each start is put in
     * timeSliceMap under the day key of startTime so that its reply can be matched.
     */
    private void timeSliceQueryMap(String iotId, int startTime) {
        String localDate = TextUtils.isEmpty(zone) ? TimeUtils.millisecondToDate(startTime * 1000L) : TimeUtils.millisecondToDateHasZone(startTime * 1000L, zone);
        int[] ymd = splitDate(localDate);
        long l = MonthBinaryUtils.yearMonthDayPolymerization(ymd[0], ymd[1], ymd[2]);
        for (int i = 0; i < 6; i++) {
            int start = i * 4 * 60 * 60 + startTime;
            timeSliceQueryRecordList(iotId, start);
            // The inner map is created on first use and put back each pass, so all six starts end
            // up in one map per day.
            Map<Integer, Integer> startTimeMap = timeSliceMap.get(l);
            if (startTimeMap == null) {
                startTimeMap = new HashMap<>();
            }
            startTimeMap.put(start, start);
            timeSliceMap.put(l, startTimeMap);
        }
    }

    /**
     * Queries one fixed 14400-second window from startTime. The reply comes back as
     * TIME_SLICE_GET_RECORD_LIST rather than GET_RECORD_LIST, so it is merged instead of replacing
     * the day.
     */
    private void timeSliceQueryRecordList(String iotId, int startTime) {
        int stopTime = startTime + 4 * 60 * 60;
        try {
            JSONObject jobj_player = new JSONObject();
            jobj_player.put("BeginTime", startTime);
            jobj_player.put("EndTime", stopTime);
            jobj_player.put("QuerySize", 128);
            jobj_player.put("Type", 99);
            Log.e("RemoteRecordFragment", "timeSliceQueryRecordList=" + jobj_player.toString());
            DeviceListController.getInstance().aliyunService(EventType.TIME_SLICE_GET_RECORD_LIST, iotId, "QueryRecordTimeList", jobj_player, RemoteRecordBaseViewModel.this);
        } catch (Exception e) {
        }
    }

    /**
     * Central dispatcher for every call started here. msg.what names the call, arg1 == 0 marks
     * success, and msg.obj is a ParcelablePoolObject whose bundle carries the result parcel, the
     * request JSON under "ailyunServiceRequest" and, for device calls, the iotId.
     */
    @Override
    public void CallBack(Message msg) {
        switch (msg.what) {
            // Caches the month's day mask and forwards year, month and mask as arg1, arg2 and obj.
            // A request JSON that cannot be parsed sends -1, -1 with no mask. A failed call sends
            // nothing.
            case EventType.ALIYUNSERVICE_GET_RECORDFILEDAY: {
                Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
                if (msg.arg1 == 0) {//success
                    Parcelable parcelable = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    QueryByMonthBean value = (QueryByMonthBean) parcelable;
                    String jsonRequest = bundle.getString("ailyunServiceRequest");
                    try {
                        JSONObject jsonObject = new JSONObject(jsonRequest);
                        int year = jsonObject.getInt("QueryYear");
                        int month = jsonObject.getInt("QueryMonth");
                        long l = MonthBinaryUtils.yearMonthPolymerization(year, month);
                        hasFileDayMap.put(l, value.getQueryResult());
                        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, msg.what, year, month, value.getQueryResult()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, msg.what, -1, -1));
                    }
                }

            }
            break;

            case EventType.GET_RECORD_LIST: {
                // The loading view is dismissed first, so it closes on both success and failure.
                LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_RECORD_LIST, 0));
                if (msg.arg1 == 0) {//success
                    Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
                    String jsonRequest = bundle.getString("ailyunServiceRequest");
                    String iotId = bundle.getString("iotId");
                    int beginTime = -1;
                    try {
                        JSONObject jsonObject = new JSONObject(jsonRequest);
                        // BeginTime is read back from the request, not the reply. It still carries
                        // the summer subtraction unless the father-device check below adds it
                        // back. If parsing fails it stays -1.
                        beginTime = jsonObject.getInt("BeginTime");
                        if (deviceInfoBean != null && !TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId()))
                            beginTime += summer;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Parcelable parcelable = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    AliyunRecordFileList bean = (AliyunRecordFileList) parcelable;
                    bean.setIotid(iotId);
                    int dayTime = getDayTime(beginTime);
                    // Offsets are measured from the request's begin time. The bus message carries
                    // that time as arg1 so the receiver can rebuild absolute times.
                    List<TimeRuleView2.TimePart> timePartList = formatBeanAliyunRecordFileList(bean, beginTime);
                    Collections.sort(timePartList);
                    String localDate = TextUtils.isEmpty(zone) ? TimeUtils.millisecondToDate(dayTime * 1000L) : TimeUtils.millisecondToDateHasZone(dayTime * 1000L, zone);
                    int[] ymd = splitDate(localDate);
                    long l = MonthBinaryUtils.yearMonthDayPolymerization(ymd[0], ymd[1], ymd[2]);
                    // A whole-day reply overwrites any parts already stored for that day.
                    mFileDayMap.put(l, timePartList);
                    Log.i("======mFileDayMap====", "=====l=====" + l + "=====startTime=====" + beginTime + "=====timeParts=====" + timePartList.toString());
                    LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, EventType.GET_RECORD_LIST, beginTime, 0, timePartList));
                } else {
                    AliyunIoTResponse error = (AliyunIoTResponse) ((ParcelablePoolObject) msg.obj).getData().getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String errorMsg;
                    // With no error parcel a generic failure string is shown. Two specific codes
                    // map to the "file list does not exist" string. Any other code uses the text
                    // from AliyunErrorInfoUtils, or the response's localized message when that
                    // text is empty.
                    if (error == null) {
                        errorMsg = SeeApplication.getResourcesContext().getResources().getString(R.string.get_record_file_list_fail);
                    } else if (error.getCode() == 6300 || error.getCode() == 6205) {
                        errorMsg = SeeApplication.getResourcesContext().getResources().getString(R.string.record_file_list_not_exsit);
                    } else {
                        String errorInfo = AliyunErrorInfoUtils.getAilyunErrorInfo(error.getCode());
                        errorMsg = TextUtils.isEmpty(errorInfo) ? error.getLocalizedMsg() : errorInfo;
                    }
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), errorMsg);
                }
            }
            break;

            case EventType.TIME_SLICE_GET_RECORD_LIST: {
                // Holds the class lock so the read, merge and put on the shared maps for one slice
                // reply cannot interleave with another block holding the same lock.
                synchronized (RemoteRecordBaseViewModel.class) {
                    // Slice replies reuse the GET_RECORD_LIST tag in the dismiss message, so the
                    // receiver treats them like the whole-day listing.
                    LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_RECORD_LIST, 0));
                    if (msg.arg1 == 0) {//success
                        Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
                        String jsonRequest = bundle.getString("ailyunServiceRequest");
                        String iotId = bundle.getString("iotId");
                        int beginTime = -1;
                        try {
                            JSONObject jsonObject = new JSONObject(jsonRequest);
                            beginTime = jsonObject.getInt("BeginTime");
                            if (deviceInfoBean != null && !TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId()))
                                beginTime += summer;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Parcelable parcelable = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        AliyunRecordFileList bean = (AliyunRecordFileList) parcelable;
                        bean.setIotid(iotId);
                        int dayTime = getDayTime(beginTime);
                        // Uses the startTime field rather than this slice's begin time. Every
                        // slice's offsets are therefore relative to the same day start, and merged
                        // lists stay comparable.
                        List<TimeRuleView2.TimePart> timePartList = formatBeanAliyunRecordFileList(bean, startTime);
                        // This date uses the device zone when set, like the 65565 branch, so the
                        // day key matches the one built there.
                        String localDate = TextUtils.isEmpty(zone) ? TimeUtils.millisecondToDate(dayTime * 1000L) : TimeUtils.millisecondToDateHasZone(dayTime * 1000L, zone);
                        int[] ymd = splitDate(localDate);
                        long l = MonthBinaryUtils.yearMonthDayPolymerization(ymd[0], ymd[1], ymd[2]);
                        // The slice start is removed from the pending set when the day's map
                        // exists. A missing map is skipped rather than created.
                        Map<Integer, Integer> startTimeMap = timeSliceMap.get(l);
                        if (startTimeMap != null) {
                            startTimeMap.remove(beginTime);
                        }
                        // merge this slice into the parts already received for the day
                        List<TimeRuleView2.TimePart> dayPartList = mFileDayMap.get(l);
                        if (dayPartList != null && dayPartList.size() > 0) {
                            dayPartList.addAll(timePartList);
                            // Appended slices can arrive in any order, so the merged list is
                            // sorted again after each addition.
                            Collections.sort(dayPartList);
                            mFileDayMap.put(l, dayPartList);
                        } else {
                            mFileDayMap.put(l, timePartList);
                        }
                        Log.e("RemoteRecordFragment", "====this.startTime====" + startTime);
                        // The bus message carries the merged day list as stored for the day.
                        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, EventType.TIME_SLICE_GET_RECORD_LIST, startTime, 0, mFileDayMap.get(l)));
                    } else {
                        Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
                        bundle.getString("ailyunServiceRequest");
                        bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                }
            }
            break;
            // Both times are parsed before the success check. When the prepare call fails, the
            // code still falls through to a whole-day query if both values were read.
            case EventType.PRE_GET_RECORD_LIST: {
                Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
                String jsonRequest = bundle.getString("ailyunServiceRequest");
                String iotId = bundle.getString("iotId");
                int startTime = -1;
                int stopTime = -1;
                try {
                    JSONObject jsonObject = new JSONObject(jsonRequest);
                    startTime = jsonObject.getInt("StartTime");
                    stopTime = jsonObject.getInt("StopTime");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (msg.arg1 == 0) {//success
                    Parcelable parcelable = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    PreQueryRecordListBean preQueryBean = (PreQueryRecordListBean) parcelable;
                    // A count of zero ends the flow here: the user is told to check for files that
                    // day, the loading view is dismissed, and no listing is requested.
                    if (preQueryBean.getFileTotalCount() == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_confirm_whether_there_any_video_file_on_that_day));
                        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_RECORD_LIST, 0));
                        return;
                    }
                    // A NeedSlice value of 1 switches to six four-hour slice queries from
                    // StartTime. Any other value falls through to the single whole-day query.
                    if (preQueryBean.getNeedSlice() == 1) {
                        timeSliceQueryMap(iotId, startTime);
                        return;
                    }
                }
                if (startTime != -1 && stopTime != -1)
                    queryRecordList(iotId, startTime, stopTime);
            }
            break;
            // On success the reply's JSON data is converted into a DevicePropertyBean and attached
            // to the controller's DeviceInfoBean for the requested iotId. That bean, possibly
            // null, is then sent to the fragment, even when the data is empty.
            case EventType.GET_DEVICE_PROPERTY: {
                Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
                if (msg.arg1 == 0) {
                    AliyunIoTResponse reponse = (AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // The iotId is taken from the original request's params, because this reply's
                    // bundle does not carry it under "iotId".
                    String iotId = (String) ((AliyunIoTRequest) bundle.getParcelable("AliyunIoTRequest")).getParams().get("iotId");
                    String data = reponse.getData();
                    DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                    if (!TextUtils.isEmpty(data)) {
                        AliyunDevicePropertyBean aliyunDevicePropertyBean = new Gson().fromJson(data, new TypeToken<AliyunDevicePropertyBean>() {
                        }.getType());
                        DevicePropertyBean pBean = new DevicePropertyBean();
                        pBean.AliyunDevicePropertyBeanToDevicePropertyBean(aliyunDevicePropertyBean);
                        if (deviceInfoBean != null) {
                            deviceInfoBean.setDevicePropertyBean(pBean);
                        }
                    }
                    AliyunIoTResponse error = (AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    Log.i("======anInt=====", new Gson().toJson(error));
                    LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 0, 0, deviceInfoBean));
                } else {
                    // The fail count starts at 0 in updateDevicePropertyBean and grows by one per
                    // retry. Retries happen while it is below 3, so at most three retries follow
                    // the first request. Each retry uses a fresh pool object carrying the same
                    // request.
                    int i = bundle.getInt("ailyun_request_failcount");
                    AliyunIoTRequest aliyunIoTRequest = (AliyunIoTRequest) bundle.getParcelable("AliyunIoTRequest");
                    ParcelablePoolObject pbj = Model.peekInstance().getPoolObject();
                    Bundle bundle1 = pbj.getData();
                    if (i < 3) {
                        bundle1.putInt("ailyun_request_failcount", i + 1);
                        bundle1.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
                        Message aliyun = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0, pbj);
                        Model.peekInstance().requestAliyun(aliyun, RemoteRecordBaseViewModel.this);
                    }
                }
            }
            break;
            case EventType.ALIYUNSERVICE_GET_TIME_SET_INFO:
                Bundle timeBundle = ((ParcelablePoolObject) msg.obj).getData();
                if (msg.arg1 == 0) {
                    //成功
                    Parcelable parcelable = timeBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    TimeSetBean timeSetBean = (TimeSetBean) parcelable;
                    // When arg2 is 2, the call is treated as a completed setting: a success toast
                    // is shown, DeviceListNewFragment is told to refresh after a delay, and what,
                    // arg1 and arg2 are forwarded. Any other arg2 forwards the TimeSetBean to the
                    // fragment.
                    if (msg.arg2 == 2) {
                        String string = SeeApplication.getResourcesContext().getResources().getString(R.string.time_set_success);
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), string);
                        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, msg.what, msg.arg1, msg.arg2));
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, 0, 0, timeSetBean));
                    }
                } else {
                    //失败
                    AliyunIoTResponse error = (AliyunIoTResponse) timeBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // A failure with no error parcel is silently ignored; otherwise the Aliyun
                    // error toast is shown.
                    if (error != null)
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), error);
                }
                break;
            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO:
                Bundle channelBundle = ((ParcelablePoolObject) msg.obj).getData();
                // Channel messages go to the "RemoteRecordBaseFragment" tag, not
                // "RemoteRecordFragment". The loading view is dismissed whatever the outcome.
                LiveDataBusController.getInstance().sendBusMessage("RemoteRecordBaseFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    //成功
                    Parcelable parcelableChannel = channelBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    ChannelListInfoBean channelListInfoBean = (ChannelListInfoBean) parcelableChannel;
                    // The result is kept for getChannelListInfoBean until
                    // clearDataFor0nDestroyView resets it.
                    mChannelListInfoBean = channelListInfoBean;
                    LiveDataBusController.getInstance().sendBusMessage("RemoteRecordBaseFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, 0, 0, channelListInfoBean));
                }
                break;
        }
    }

    /**
     * Type 99 is not one of the filtered types below, so this overload returns every stored part
     * of the day.
     */
    public List<TimeRuleView2.TimePart> checkHasTimePart(String date) {
        return checkHasTimePart(date, 99);
    }

    /**
     * The date must be "year-month-day" with dashes, as splitDate requires. Types 1, 0, 3 and 4
     * keep parts whose hasAlarm, hasTiming, hasMd or hasAi result is above -1, in that order. Any
     * other type returns all parts. The returned list is new, but it holds the same TimePart
     * objects as the cache, and it is empty when nothing is stored for the day.
     */
    public List<TimeRuleView2.TimePart> checkHasTimePart(String date, int type) {
        int[] ymd = splitDate(date);
        long l = MonthBinaryUtils.yearMonthDayPolymerization(ymd[0], ymd[1], ymd[2]);
        Log.i("======checkHasTime====", "=====l=====" + l);
        List<TimeRuleView2.TimePart> part = new ArrayList<>();
        if (mFileDayMap.get(l) != null) {
            if (type == 1) {
                List<TimeRuleView2.TimePart> list = mFileDayMap.get(l);
                if (list != null) {
                    for (TimeRuleView2.TimePart timePart : list) {
                        if (timePart.hasAlarm() > -1) {
                            part.add(timePart);
                        }
                    }
                }
            } else if (type == 0) {
                List<TimeRuleView2.TimePart> list = mFileDayMap.get(l);
                if (list != null) {
                    for (TimeRuleView2.TimePart timePart : list) {
                        if (timePart.hasTiming() > -1) {
                            part.add(timePart);
                        }
                    }
                }
            } else if (type == 3) {
                List<TimeRuleView2.TimePart> list = mFileDayMap.get(l);
                if (list != null) {
                    for (TimeRuleView2.TimePart timePart : list) {
                        if (timePart.hasMd() > -1) {
                            part.add(timePart);
                        }
                    }
                }
            } else if (type == 4) {
                List<TimeRuleView2.TimePart> list = mFileDayMap.get(l);
                if (list != null) {
                    for (TimeRuleView2.TimePart timePart : list) {
                        if (timePart.hasAi() > -1) {
                            part.add(timePart);
                        }
                    }
                }
            } else {
                part.addAll(mFileDayMap.get(l));
            }
        }
        Log.i("====list====", "====list====" + part.toString());
        return part;
    }

    /**
     * Resets only the summer offset and the device bean. The zone and the three caches are reset
     * separately, by clearDataFor0nDestroyView and clearMap.
     */
    public void clear() {
        summer = 0;
        deviceInfoBean = null;
    }

    /**
     * Only its father device id is read in this file, to decide whether reply begin times get
     * summer added back.
     */
    DeviceInfoBean deviceInfoBean;

    public void setDeviceBean(DeviceInfoBean bean) {
        deviceInfoBean = bean;
    }

    @Override
    public void clearDataFor0nDestroyView() {
        zone = "";
        mChannelListInfoBean = null;
    }

    /**
     * Expects at least three dash-separated numeric fields. Fewer fields throw
     * ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
     */
    public int[] splitDate(String date) {
        String[] split = date.split("-");
        int[] ymd = new int[]{0, 0, 0};
        ymd[0] = Integer.parseInt(split[0]);
        ymd[1] = Integer.parseInt(split[1]);
        ymd[2] = Integer.parseInt(split[2]);
        return ymd;
    }

    /**
     * Empties all three caches, so the next month and day queries go back to the device.
     */
    public void clearMap() {
        hasFileDayMap.clear();
        mFileDayMap.clear();
        timeSliceMap.clear();
    }

    /**
     * A cached mask is sent on the bus right away, in the same shape as the network reply: year,
     * month and mask as arg1, arg2 and obj. Otherwise a QueryRecordByMonth call is made, and its
     * reply fills the cache.
     */
    public void queryRecordFileDay(String iotId, int year, int month) {
        long l = MonthBinaryUtils.yearMonthPolymerization(year, month);
        Integer value = hasFileDayMap.get(l);
        if (value != null) {//直接返回
            LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_RECORDFILEDAY, year, month, value));
            return;
        }
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("QueryYear", year);
            jobj.put("QueryMonth", month);
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_RECORDFILEDAY, iotId, "QueryRecordByMonth", jobj, RemoteRecordBaseViewModel.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*手动调用，获取设备时区*/
    public void getTimeSet(String iotId, int type) {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("Method", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, iotId, "TimeConfig", jobj, RemoteRecordBaseViewModel.this);
    }

    /**
     * 获取设备通道
     */
    public void getChannelInfo(String iotId) {
        // Mode 0 is sent to the ChannelStatus service. The reply is cached and forwarded to
        // "RemoteRecordBaseFragment".
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("Mode", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, iotId, "ChannelStatus", jobj, RemoteRecordBaseViewModel.this);
    }


    public void setSummer(long summer) {
        this.summer = summer;
        Log.i("=====setSummer====", "=====summer=====" + summer);
    }

    public void setZone(int timezone) {
        // TimeUtils turns the numeric offset into the zone string used by every later date
        // conversion. The log shows the raw offset, not the string.
        zone = TimeUtils.offsetToZone(timezone);
        Log.i("=====setZone====", "=====zone=====" + timezone);
    }

    /**
     * Converts the date to its start in seconds, in the device zone when set. It stores that as
     * startTime and asks the device to prepare the window from it to 86400 seconds later. The
     * loading view is shown after the request is sent, and a PRE_GET_RECORD_LIST reply later
     * closes it.
     */
    public void preQueryRecordList(String iotId, String date) {
        checkHasTimePart(date);
        long time = TimeUtils.dateToMillisecond(date);
        Log.i("=====时间时间戳====", "=====没加时区=====" + time);
        if (!TextUtils.isEmpty(zone)) {
            time = TimeUtils.dateToMillisecondHasZone(date, zone);
        }
        int intTime = (int) (time / 1000);
        startTime = intTime;
        preQueryRecordList(iotId, intTime, intTime + 60 * 60 * 24);
        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_RECORD_LIST, 0));
    }

    /**
     * Drops a day's parts so that the next listing for that day starts from an empty list instead
     * of merging into the old one.
     */
    public void removeDayFileMap(long l) {
        mFileDayMap.remove(l);
    }

    /**
     * Builds an HTTPS iotAuth request to the property-get path for the device. The fail count
     * starts at 0 for the retry logic in CallBack, and arg1 is set to 1 on the message.
     */
    public void updateDevicePropertyBean(String iotId) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = poolObject.getData();
        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/thing/properties/get");
        request.setAPIVersion("1.0.2");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("iotId", iotId);
        bundle.putParcelable("AliyunIoTRequest", request);
        bundle.putInt("ailyun_request_failcount", 0);
        Message aliyun = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(aliyun, RemoteRecordBaseViewModel.this);
        Log.i("====updateDevice===", "=====mDeviceId=====" + iotId);
    }

    /**
     * Unlike checkHasTimePart, type 99 here keeps only parts with at least one of the alarm,
     * timing, motion or AI flags above -1. Types not listed return all parts, and an uncached day
     * gives an empty list.
     */
    public List<TimeRuleView2.TimePart> getTimePartForChangeVideoType(String date, int type) {
        int[] ymd = splitDate(date);
        long l = MonthBinaryUtils.yearMonthDayPolymerization(ymd[0], ymd[1], ymd[2]);
        List<TimeRuleView2.TimePart> part = new ArrayList<>();
        List<TimeRuleView2.TimePart> list = mFileDayMap.get(l);
        if (list != null) {
            if (type == 1) {
                for (TimeRuleView2.TimePart timePart : list) {
                    if (timePart.hasAlarm() > -1) {
                        part.add(timePart);
                    }
                }
            } else if (type == 0) {
                for (TimeRuleView2.TimePart timePart : list) {
                    if (timePart.hasTiming() > -1) {
                        part.add(timePart);
                    }
                }
            } else if (type == 3) {
                for (TimeRuleView2.TimePart timePart : list) {
                    if (timePart.hasMd() > -1) {
                        part.add(timePart);
                    }
                }
            } else if (type == 4) {
                for (TimeRuleView2.TimePart timePart : list) {
                    if (timePart.hasAi() > -1) {
                        part.add(timePart);
                    }
                }
            } else if (type == 99) {
                for (TimeRuleView2.TimePart timePart : list) {
                    if (timePart.hasAi() > -1 || timePart.hasMd() > -1 || timePart.hasAlarm() > -1 || timePart.hasTiming() > -1) {
                        part.add(timePart);
                    }
                }
            } else {
                part.addAll(mFileDayMap.get(l));
            }
        }
        return part;
    }

    public ChannelListInfoBean getChannelListInfoBean() {
        return mChannelListInfoBean;
    }

    public long getSummer() {
        return summer;
    }
}
