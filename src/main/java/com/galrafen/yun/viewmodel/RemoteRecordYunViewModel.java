/*
 * View model for a cloud-recording screen. It builds Aliyun IoT requests for month summaries,
 * per-day file lists, paged file lists, batch deletes and downloads, and sends each through
 * Model.peekInstance().requestAliyun with itself as the callback. Replies come back to CallBack,
 * which parses them and forwards results to "RemoteRecordYunFragment" over LiveDataBusController;
 * errors are shown as toasts. Per-day timeline segments are cached in mFileDayMap, which
 * checkHasTimePart reads and delete replies prune. Paged results pile up in mMessageMap, which
 * getList reads. Each request travels back in the same bundle under "AliyunIoTRequest", so
 * handlers can read back the parameters they sent.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.CloudFileBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.MonthBinaryUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云空间
 */
public class RemoteRecordYunViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * Only cleared, by clearMap, together with the other day maps.
     */
    private Map<Long, Integer> hasFileDayMap = new HashMap<>();
    /**
     * Per-day cache of timeline segments. The key is
     * MonthBinaryUtils.yearMonthDayPolymerization(year, month, day). CLOUD_QUERY_FILE replies fill
     * it, CLOUD_DELETE_FILE replies prune it in place, and checkHasTimePart copies from it.
     */
    private Map<Long, List<TimeRuleView2.TimePart>> mFileDayMap = new HashMap<Long, List<TimeRuleView2.TimePart>>();
    private Map<Long, Map<Integer, Integer>> timeSliceMap = new HashMap<Long, Map<Integer, Integer>>();
    /**
     * Output buffer for getList. Each call clears and refills this same instance, so an earlier
     * returned list changes on the next call.
     */
    private LinkedList<CloudFileBean> list = new LinkedList<>();
    /**
     * Files from the paged queries, keyed by file name. A name that comes back again in a later
     * page replaces the earlier bean instead of being added twice.
     */
    private LinkedHashMap<String, CloudFileBean> mMessageMap = new LinkedHashMap<>();
    private Integer intLock = 1;
    /**
     * Page counter sent as pageStart. getCloudRecordList resets it to 0 and getMoreCloudRecordList
     * increments it before each request.
     */
    private int nextToken = 0;
    private int maxResults = 30;
    private int mTotal = 0;

    /**
     * Handles the replies to every request this class sends. message.what is the EventType given
     * at send time. arg1 == 0 is treated as success. obj is the same ParcelablePoolObject whose
     * bundle holds the request and the result.
     */
    @Override
    public void CallBack(Message message) {
        switch (message.what) {
            case EventType.QUERY_HAS_CLOUD: {//云上传文件
                Bundle b = ((ParcelablePoolObject) message.obj).getData();
                // The loading view is dismissed before the result is checked, so it closes on both
                // success and failure. arg1 carries the event code so the fragment knows which
                // request ended.
                LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (0 == message.arg1) {
                    // The success payload is forwarded as is, with arg1 still 0.
                    LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, message.what, message.arg1, 0, b.get(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    // In this branch the error payload is cast directly to String.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) b.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG));
                }
            }
            break;
            case EventType.CLOUD_QUERY_MONTH_DAY: {
                Bundle b = ((ParcelablePoolObject) message.obj).getData();
                LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (0 == message.arg1) {
                    // The response and request are read back from the bundle that
                    // queryRecordFileDay filled. The request is needed to recover the month that
                    // was asked for.
                    final AliyunIoTResponse response = (AliyunIoTResponse) b.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    final AliyunIoTRequest request = (AliyunIoTRequest) b.getParcelable("AliyunIoTRequest");
                    String stringData = response.getData();
                    Log.e("wy", "==CLOUD_QUERY_MONTH_DAY=stringData=" + stringData);
                    try {
                        JSONObject jsonObject = new JSONObject(stringData);
                        String recordFlags = jsonObject.getString("recordFlags");
                        // Each character of recordFlags is one day of the month, and a '1' at
                        // position k sets bit k. For example, "0110" gives 2 + 4 = 6, marking the
                        // 2nd and 3rd days. A month has at most 31 days, so the highest bit used
                        // is 30 and the result stays positive in an int.
                        char[] tmp = recordFlags.toCharArray();
                        int tdate = 0;
                        for (int k = 0; k < tmp.length; k++) {
                            int index = Integer.parseInt(String.valueOf(tmp[k]));
                            if (index == 1) {
                                tdate += 1 << k;
                            }
                        }
                        Log.e("wy", "==CLOUD_QUERY_MONTH_DAY=tdate=" + tdate + "=========" + recordFlags);
                        // The month parameter is in the YYYYMM form this class sent. Characters
                        // 0–3 are the year and the rest is the month.
                        String month = (String) request.getParams().get("month");
                        String queryYear = month.substring(0, 4);
                        String queryMonth = month.substring(4);
                        int year = Integer.valueOf(queryYear);
                        int _month = Integer.valueOf(queryMonth);
                        Log.e("wy", "==CLOUD_QUERY_MONTH_DAY=queryYear=" + year + "=========" + queryMonth);
                        // arg1 is the year, arg2 is the month, and obj is the day bitmask boxed as
                        // an Integer.
                        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, message.what, year, _month, tdate));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure is reported as year and month -1 with no bitmask.
                        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, message.what, -1, -1));
                    }
                } else {
                    // The error payload may be a String or an AliyunIoTResponse. For any other
                    // type no toast is shown.
                    final Object obj = b.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else if (obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }
                }
            }
            break;
            case EventType.CLOUD_QUERY_FILE: {//查询录像文件列表
                Bundle b = ((ParcelablePoolObject) message.obj).getData();
                Log.e("wy", "===CLOUD_QUERY_FILE=" + message.toString());
                LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (0 == message.arg1) {
                    final AliyunIoTResponse response = (AliyunIoTResponse) b.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    final AliyunIoTRequest request = (AliyunIoTRequest) b.getParcelable("AliyunIoTRequest");
                    String stringData = response.getData();
                    // beginTime is the start of the queried day in epoch seconds, stored as an int
                    // by queryCloudRecordList(iotID, day, type). It is used to rebase segment
                    // times and to find the cache key.
                    int beginTime = (int) request.getParams().get("beginTime");
                    String iotId = (String) request.getParams().get("iotId");
                    int recordType = (int) request.getParams().get("recordType");
                    Log.e("wy", "==CLOUD_QUERY_FILE=stringData=" + stringData);
                    List<TimeRuleView2.TimePart> times = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(stringData);
                        JSONArray jsonArray = jsonObject.getJSONArray("recordFileList");
                        TimeRuleView2.TimePart part = null;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // File times arrive as strings. They are parsed to milliseconds and
                            // divided by 1000, so they share units with beginTime.
                            int begintime = (int) (TimeUtils.dayToMillisecond(object.getString("beginTime")) / 1000);
                            int endtime = (int) (TimeUtils.dayToMillisecond(object.getString("endTime")) / 1000);
                            part = new TimeRuleView2.TimePart();
                            // Segments are stored as seconds from the start of the day. For a file
                            // from 01:00:00 to 01:05:00 on the queried day, startTime is 3600 and
                            // endTime is 3900.
                            part.startTime = begintime - beginTime;
                            part.endTime = endtime - beginTime;
                            part.iotid = iotId;
                            part.path = object.getString("fileName");
                            part.type = object.getInt("recordType");
                            // If the query asked for type 99, only segments whose own type is 0
                            // are kept. Any other query type keeps every segment the server
                            // returned.
                            if (recordType == 99 && part.type == 0) {
                                times.add(part);
                            } else if (recordType != 99) {
                                times.add(part);
                            }
                        }
                        // Segments are put in TimePart's natural order before they are cached and
                        // sent.
                        Collections.sort(times);
                        Log.e("wy", "==CLOUD_QUERY_FILE=timeParts=" + new Gson().toJson(times));
                        // The cache key is rebuilt from beginTime: seconds to milliseconds, then a
                        // date string, then year, month and day split on "-". checkHasTimePart and
                        // the delete handler build the same key from their date strings.
                        final int[] split = splitDate(TimeUtils.millisecondToDate((long) beginTime * 1000));
                        long time = MonthBinaryUtils.yearMonthDayPolymerization(split[0], split[1], split[2]);
                        // This replaces any earlier list for the day. The same list instance is
                        // sent to the fragment below, so later pruning by the delete handler is
                        // visible through both references.
                        mFileDayMap.put(time, times);
                        // arg1 carries the day start in seconds so the fragment can place the
                        // segments.
                        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, message.what, beginTime, 0, times));
                    } catch (JSONException e) {
                        // On a parse error nothing reaches the fragment apart from the dismiss
                        // sent above.
                        e.printStackTrace();
                    }

                } else {
                    final Object obj = b.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else if (obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }
                }
            }
            break;
            // The first page and later pages are handled the same way: both merge into
            // mMessageMap. Only the dismiss message goes to the fragment, so the files are read
            // through getList.
            case EventType.CLOUD_QUERY_FILE_DEFAULT://查询从头开始1
            case EventType.CLOUD_QUERY_FILE_MORE: {
                Bundle b = ((ParcelablePoolObject) message.obj).getData();
                LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (0 == message.arg1) {
                    final AliyunIoTResponse response = (AliyunIoTResponse) b.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    final AliyunIoTRequest request = (AliyunIoTRequest) b.getParcelable("AliyunIoTRequest");
                    String stringData = response.getData();
                    int beginTime = (int) request.getParams().get("beginTime");
                    String iotId = (String) request.getParams().get("iotId");
                    try {
                        JSONObject jsonObject = new JSONObject(stringData);
                        JSONArray jsonArray = jsonObject.getJSONArray("recordFileList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            CloudFileBean cloudFileBean = new CloudFileBean();
                            cloudFileBean.setFlag(false);
                            cloudFileBean.setStarttime(object.getString("beginTime"));
                            cloudFileBean.setStoptime(object.getString("endTime"));
                            cloudFileBean.setFilename(object.getString("fileName"));
                            cloudFileBean.setType(object.getInt("recordType"));
                            cloudFileBean.setUrl(object.getString("snapshotUrl"));
                            // The file name is the key, so a duplicate name replaces the earlier
                            // bean. If parsing fails partway through the array, the entries
                            // already parsed stay in the map.
                            mMessageMap.put(cloudFileBean.getFilename(), cloudFileBean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    final Object obj = b.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else if (obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }
                }
            }
            break;
            case EventType.CLOUD_DELETE_FILE: {// 批量删除
                Bundle b = ((ParcelablePoolObject) message.obj).getData();
                LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (0 == message.arg1) {
                    final AliyunIoTResponse response = (AliyunIoTResponse) b.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    final AliyunIoTRequest request = (AliyunIoTRequest) b.getParcelable("AliyunIoTRequest");
                    // This is the file-name list that deleteCloudRecordList put into the request
                    // parameters.
                    List<String> fileName = (List<String>)request.getParams().get("fileNameList");
                    String stringData = response.getData();
                    try {
                        try {
                            // "Time" is the millisecond value passed to deleteCloudRecordList. It
                            // is turned into the same day key that CLOUD_QUERY_FILE used when
                            // caching.
                            long year_month_day = b.getLong("Time");
                            String date = TimeUtils.millisecondToDate(year_month_day);
                            long time = 0;
                            String[] str = date.split("-");
                            time = MonthBinaryUtils.yearMonthDayPolymerization(Integer.parseInt(str[0]),
                                    Integer.parseInt(str[1]),
                                    Integer.parseInt(str[2]));
                            List<TimeRuleView2.TimePart> timeParts = mFileDayMap.get(time);
                            if(timeParts!=null){
                                // Iterator.remove allows removal while iterating. The list is the
                                // one cached in mFileDayMap, so the cached day loses the deleted
                                // segments in place.
                                Iterator<TimeRuleView2.TimePart> timePartIterator = timeParts.iterator();
                                while(timePartIterator.hasNext()){
                                    TimeRuleView2.TimePart part = timePartIterator.next();
                                    for(String string:fileName){
                                        if(part.path.equals(string)){
                                            timePartIterator.remove();
                                        }
                                    }
                                }
                            }
                            // The date string tells the fragment which day to redraw. It is sent
                            // only if every step above completed without an exception.
                            LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, EventType.UPDATE_TIME_PART, 0, 0, date) );
                        } catch (Exception e) {
                        }
                        JSONObject jsonObject = new JSONObject(stringData);
                        int deletedCount = jsonObject.getInt("deletedCount");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    final Object obj = b.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else if (obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }
                }
            }
            break;
            // No dismiss is sent for this event, and downCloudRecord never shows a loading view.
            case EventType.CLOUD_DOWN_FILE: {//下载文件返回
                Bundle b = ((ParcelablePoolObject) message.obj).getData();
                if (0 == message.arg1) {
                    final AliyunIoTResponse response = (AliyunIoTResponse) b.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    final AliyunIoTRequest request = (AliyunIoTRequest) b.getParcelable("AliyunIoTRequest");
                    String stringData = response.getData();
                    Log.e("wy", "==CLOUD_DOWN_FILE+1=stringData=" + stringData);
                    try {
                        JSONObject jsonObject = new JSONObject(stringData);
                        int progress = jsonObject.getInt("progress");
                        int status = jsonObject.getInt("status");
                        String url = jsonObject.getString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    final Object obj = b.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else if (obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }
                }
            }
            break;
            // Only closes the loading view. arg1 is -1 here rather than an event code.
            case EventType.DEVICE_OFFLINE: {//http请错误
                LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, -1, 0));
            }
            break;
        }
    }

    /**
     * 获取当月那天有文件
     */
    public List<TimeRuleView2.TimePart> checkHasTimePart(String date) {
        // Passing 99 falls through to the unfiltered branch of the overload, so every cached
        // segment of the day is returned.
        return checkHasTimePart(date, 99);
    }

    /**
     * Returns a new list for the given day: segments of type 1 or 0 when that type is requested,
     * all segments for any other value. The list is empty when the day is not cached. The date
     * goes through splitDate, so it must have three hyphen-separated numeric fields. The list is
     * new, but the TimePart objects are shared with the cache.
     */
    public List<TimeRuleView2.TimePart> checkHasTimePart(String date, int queryRecordType) {
        final int[] split = splitDate(date);
        long time = MonthBinaryUtils.yearMonthDayPolymerization(split[0], split[1], split[2]);
        List<TimeRuleView2.TimePart> times = new ArrayList<>();
        if (mFileDayMap.get(time) != null) {//当天有文件
            if (queryRecordType == 1) {
                List<TimeRuleView2.TimePart> timeParts = mFileDayMap.get(time);
                if (timeParts != null) {
                    for (TimeRuleView2.TimePart part : timeParts) {
                        if (part.type == 1) {
                            times.add(part);
                        }
                    }
                }
            } else if (queryRecordType == 0) {
                List<TimeRuleView2.TimePart> timeParts = mFileDayMap.get(time);
                if (timeParts != null) {
                    for (TimeRuleView2.TimePart part : timeParts) {
                        if (part.type == 0) {
                            times.add(part);
                        }
                    }
                }
            } else {
                times.addAll(mFileDayMap.get(time));
            }
        }
        return times;
    }

    /**
     * Clears only the paged file map; the per-day caches stay.
     */
    public void cleanData() {
        mMessageMap.clear();
    }

    @Override
    public void clearDataFor0nDestroyView() {
        clearMap();
        if (mMessageMap != null) {
            mMessageMap.clear();
        }
    }

    public void clearMap() {
        hasFileDayMap.clear();
        mFileDayMap.clear();
        timeSliceMap.clear();
    }

    /**
     * 批量删除录像文件
     */
    public void deleteCloudRecordList(String iotID, List<String> fileName, long time) {
        // A pooled object from Model carries the request in its bundle, plus any extra values that
        // CallBack needs later.
        final ParcelablePoolObject p = Model.peekInstance().getPoolObject();
        final Bundle b = p.getData();
        final AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/vision/customer/record/batchdelete");
        request.setAPIVersion("2.0.0");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("iotId", iotID);
        request.getParams().put("fileNameList", fileName);
        // Stored so the reply handler can find the cached day to prune. It must be in milliseconds
        // because the handler passes it to millisecondToDate.
        b.putLong("Time",time);
        b.putParcelable("AliyunIoTRequest", request);
        // arg1 is 1 when sending; the reply comes back under the same what with arg1 0 on success.
        Message msg = Message.obtain(null, EventType.CLOUD_DELETE_FILE, 1, 0, p);
        Model.peekInstance().requestAliyun(msg, this);
        // The loading view shown here is closed by the CLOUD_DELETE_FILE handler.
        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.CLOUD_DELETE_FILE, 0));
    }

    /**
     * 下载录像文件
     */
    public void downCloudRecord(String iotID, String fileName) {
        // Sends a file request whose reply returns as CLOUD_DOWN_FILE.
        Log.e("wy", "==666==");
        final ParcelablePoolObject p = Model.peekInstance().getPoolObject();
        final Bundle b = p.getData();
        final AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/vision/customer/vod/cloudfile/get");
        request.setAPIVersion("2.1.0");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("iotId", iotID);
        request.getParams().put("fileName", fileName);
        b.putParcelable("AliyunIoTRequest", request);
        Message msg = Message.obtain(null, EventType.CLOUD_DOWN_FILE, 1, 0, p);
        Model.peekInstance().requestAliyun(msg, this);
        Log.e("wy", "==777==");
    }

    /**
     * Starts a fresh paged query. The page counter is reset and the merged map is cleared first,
     * so getList afterwards shows only results of this query. The loading view it shows is closed
     * when the CLOUD_QUERY_FILE_DEFAULT reply arrives.
     */
    public void getCloudRecordList(String iotID, String queryStartTime, String queryStopTime, int queryRecordType) {
        this.nextToken = 0;
        this.maxResults = 30;
        mMessageMap.clear();
        queryCloudRecordList(iotID, queryStartTime, queryStopTime, queryRecordType, nextToken, 30, EventType.CLOUD_QUERY_FILE_DEFAULT);
        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.CLOUD_QUERY_FILE_DEFAULT, 0));
    }

    /**
     * Snapshot of the merged paged files in CloudFileBean's natural order. It returns the shared
     * field rather than a copy.
     */
    public List<CloudFileBean> getList() {
        list.clear();
        list.addAll(mMessageMap.values());
        Collections.sort(list);
        return list;
    }

    public void getMoreCloudRecordList(String iotID, String queryStartTime, String queryStopTime, int queryRecordType) {
        // Starting from a reset, maxResults becomes 30, then 60, then 150 over the first three
        // calls. The request itself is always sent with a page size of 30.
        this.maxResults = this.maxResults * this.nextToken + 30;
        // The increment happens before sending, so successive calls ask for pageStart 1, 2, 3 and
        // so on.
        this.nextToken++;
        queryCloudRecordList(iotID, queryStartTime, queryStopTime, queryRecordType, nextToken, 30, EventType.CLOUD_QUERY_FILE_MORE);
    }

    /**
     * 查询录像文件列表
     */
    public void queryCloudRecordList(String iotID, String day, int queryRecordType) {
        // The day string becomes its start in epoch seconds, and the window spans the next 86400
        // seconds. One request with pageStart 0 and pageSize 500 covers the whole day.
        long dayMilli = TimeUtils.dateToMillisecond(day);
        int b_time = (int) (dayMilli / 1000);
        int e_time = b_time + 24 * 60 * 60;
        final ParcelablePoolObject p = Model.peekInstance().getPoolObject();
        final Bundle b = p.getData();
        final AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/vision/customer/record/query");
        request.setAPIVersion("2.1.3");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("iotId", iotID);
        request.getParams().put("streamType", 0);
        // Stored as an int so that CallBack's (int) cast can read it back.
        request.getParams().put("beginTime", b_time);
        request.getParams().put("endTime", e_time);
        request.getParams().put("recordType", queryRecordType);
        request.getParams().put("pageStart", 0);
        request.getParams().put("pageSize", 500);
        request.getParams().put("needSnapshot", true);
        Log.e("wy", "==queryCloudRecordList==" + day + "=====" + b_time + "====" + e_time + "====" + queryRecordType);
        b.putParcelable("AliyunIoTRequest", request);
        // The reply arrives as CLOUD_QUERY_FILE, which fills the per-day cache.
        Message msg = Message.obtain(null, EventType.CLOUD_QUERY_FILE, 1, 0, p);
        Model.peekInstance().requestAliyun(msg, this);
        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.CLOUD_QUERY_FILE, 0));
    }

    /**
     * Shared request builder for the paged queries. token becomes message.what, which chooses the
     * CallBack branch that handles the reply. No loading view is shown here; getCloudRecordList
     * shows its own.
     */
    public void queryCloudRecordList(String iotID, String queryStartTime, String queryStopTime, int recordType, int nextToken, int maxResults, final int token) {
        // Start and stop use dayToMillisecond, the same parser CallBack applies to the file times
        // in replies.
        int b_time = (int) (TimeUtils.dayToMillisecond(queryStartTime) / 1000);
        int e_time = (int) (TimeUtils.dayToMillisecond(queryStopTime) / 1000);
        final ParcelablePoolObject p = Model.peekInstance().getPoolObject();
        final Bundle b = p.getData();
        final AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/vision/customer/record/query");
        request.setAPIVersion("2.1.3");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("iotId", iotID);
        request.getParams().put("streamType", 0);
        request.getParams().put("beginTime", b_time);
        request.getParams().put("endTime", e_time);
        request.getParams().put("recordType", recordType);
        request.getParams().put("pageStart", nextToken);
        request.getParams().put("pageSize", maxResults);
        request.getParams().put("needSnapshot", true);
        Log.e("wy", "==queryCloudRecordList==" + queryStartTime + "=====" + b_time + "====" + e_time + "====" + recordType);
        b.putParcelable("AliyunIoTRequest", request);
        Message msg = Message.obtain(null, token, 1, 0, p);
        Model.peekInstance().requestAliyun(msg, this);
    }

    /**
     * 查询时间轴那天有录像文件函数
     * month format:YYYYMM
     */
    public void queryRecordFileDay(String iotID, String month) {
        // Asks for a month's per-day bitmask. The reply handler reads the YYYYMM string back from
        // these parameters to label the result.
        final ParcelablePoolObject p = Model.peekInstance().getPoolObject();
        final Bundle b = p.getData();
        final AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/vision/customer/monthrecord/query");
        request.setAPIVersion("2.0.1");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("iotId", iotID);
        request.getParams().put("month", month);
        request.getParams().put("timeZone", 8);
        b.putParcelable("AliyunIoTRequest", request);
        // The reply arrives as CLOUD_QUERY_MONTH_DAY and is decoded into the bitmask.
        Message msg = Message.obtain(null, EventType.CLOUD_QUERY_MONTH_DAY, 1, 0, p);
        Model.peekInstance().requestAliyun(msg, this);
        LiveDataBusController.getInstance().sendBusMessage("RemoteRecordYunFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.CLOUD_QUERY_MONTH_DAY, 0));
    }

    /**
     * The key must be a yearMonthDayPolymerization value, the same kind used by the cache.
     */
    public void removeTimePart(long time) {
        mFileDayMap.remove(time);
    }

    /**
     * Parses the first three hyphen-separated fields as year, month and day. Fewer fields throw
     * ArrayIndexOutOfBoundsException, a non-numeric field throws NumberFormatException, and fields
     * after the third are ignored.
     */
    public int[] splitDate(String date) {
        String[] split = date.split("-");
        int[] array = new int[]{0, 0, 0};
        array[0] = Integer.parseInt(split[0]);
        array[1] = Integer.parseInt(split[1]);
        array[2] = Integer.parseInt(split[2]);
        return array;
    }
}
