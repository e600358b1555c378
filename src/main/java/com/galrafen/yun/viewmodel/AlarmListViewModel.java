/*
 * Holds the alarm message list for a device screen and exchanges data with the IoT cloud through
 * Model and DeviceListController. Public methods build and send requests, and every reply comes
 * back through CallBack, which updates local state and then posts a result message on the
 * LiveDataBus to a fragment named by string. Messages live in an insertion-ordered map keyed by
 * keyId, and event pictures live in a map keyed by eventId; both are guarded by intLock.
 * getHistoryMessage resets paging, and getMoreAlarmMessageData continues from the nextToken and
 * maxResults that the last reply stored. Storing messages also starts picture lookups for any
 * event that has no cached picture yet.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmEventIdPicBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.AliyunRecordFileList;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePushSetBean;
import com.galrafen.yun.bean.PushMessageBean;
import com.galrafen.yun.bean.PushSetBean;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.DevicePkTypeUtil;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报警消息列表ViewModel层
 */
public class AlarmListViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * Paging cursor sent as "nextToken". It is reset to 0 by each getHistoryMessage call and
     * replaced by the value in every list reply that carries one.
     */
    private int nextToken = 0;
    /**
     * Page size sent as "maxResults". getHistoryMessage sets it to 50, and later list replies may
     * overwrite it. getMoreAlarmMessageData refuses to request another page while it is 0.
     */
    private int maxResults = 20;//默认每页20个
    /**
     * Sent as the "type" value in list, read-state and delete requests, so all three operate on
     * the same message category.
     */
    private String type = "NOTICE";
    private String messageType = "device";
    /**
     * Loaded messages keyed by keyId, with insertion order kept. A reply that repeats a keyId
     * replaces that entry's value but keeps its original position. Sorting for display happens in
     * getPushMessageList, not here.
     */
    private LinkedHashMap<String, PushMessageBean> mPushMessageMap = new LinkedHashMap<>();

    //键为eventid，值为ALarmEventIdPic
    private Map<String, AlarmEventIdPicBean> mAlarmEventIdPicBeanMap = new HashMap<>();


    /**
     * Turns recording segments into time-bar parts whose start and end are seconds relative to
     * starttime. For example, with starttime at midnight, a segment from 3600 to 3900 seconds
     * after midnight becomes the part 3600..3900, tagged with the list's iotid and segment type.
     * If an exception occurs partway through, the parts built so far are returned.
     */
    private List<TimeRuleView2.TimePart> formatBeanAliyunRecordFileList(AliyunRecordFileList list, int starttime){
        ArrayList<TimeRuleView2.TimePart> timePartList = new ArrayList<>();
        try
        {
            for(AliyunRecordFileList.TimeListBean bean : list.getTimeList())
            {
                TimeRuleView2.TimePart timePart = new TimeRuleView2.TimePart();
                timePart.startTime = (int)(bean.getBeginTime() - starttime);
                timePart.endTime = (int)(bean.getEndTime() - starttime);
                timePart.iotid = list.getIotid();
                timePart.type = bean.getType();
                timePartList.add(timePart);
            }
        } catch (Exception e){

        }
        return timePartList;
    }

    /**
     * Rounds a seconds timestamp down to the start of its day, in seconds. It formats the
     * timestamp as year-month-day and parses that text back to milliseconds, as TimeUtils does, so
     * 10:30 on a given day becomes 00:00 of that day. The long literal in the multiplication keeps
     * the conversion to milliseconds from overflowing int.
     */
    private int getDayTime(int keyCreatetime)
    {
        long startDayTime = TimeUtils.dateToMillisecond(TimeUtils.msecToString_ymd(keyCreatetime * 1000l));
        return (int)(startDayTime/1000);
    }

    /**
     * One shared monitor for both maps. The list, delete, read-state and picture branches hold it
     * while they change the maps.
     */
    private Integer intLock = 1;

    /**
     * Receives every reply for requests this class sent, dispatched on msg.what. An arg1 of 0
     * means success: only then is the result read from the success key of the pooled bundle, and
     * the original request is read back from the same bundle to recover its parameters.
     */
    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (msg.what) {

            case EventType.GET_PUSH_SET:
                // The loading view is dismissed first, so it closes whether the request succeeded
                // or failed.
                LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));

                if (msg.arg1 == 0) {
                    AliyunIoTResponse rawAliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    AliyunIoTRequest request = bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) request.getParams().get("iotId");

                    String data = rawAliyunIoTResponse.getData();

                    Gson gson = new Gson();

                    JsonElement jsonElement = new JsonParser().parse(data);

                    // Push settings keyed by event name. If two entries share a name, the later
                    // one wins. Data that is not a JSON array gives an empty map, which is still
                    // posted.
                    Map<String, PushSetBean> mPown = new HashMap<>();
                    if (jsonElement.isJsonArray()) {
                        JsonArray jsonArray = jsonElement.getAsJsonArray();

                        for (JsonElement ele : jsonArray) {
                            PushSetBean pushSetBean = gson.fromJson(ele, PushSetBean.class);

                            mPown.put(pushSetBean.getEventName(), pushSetBean);
                        }
                    }

                    DevicePushSetBean devicePushSetBean = new DevicePushSetBean();
                    devicePushSetBean.setPown(mPown);
                    LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.GET_PUSH_SET, devicePushSetBean));
                } else {
                    // On failure the error response is shown as a toast only when one was
                    // provided. No settings message is posted in this case.
                    AliyunIoTResponse rawAliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (rawAliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), rawAliyunIoTResponse);
                    }
                }

                break;
            case EventType.QUERY_PIC_ALARM:
                // Picture replies for a batch sent by queryPic. Only pictures with a non-empty URL
                // are cached, keyed by eventId, so items without a picture get queried again on a
                // later load.
                if (msg.arg1 == 0) {
                    AliyunIoTResponse rawAliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String data = rawAliyunIoTResponse.getData();
                    try{
                        JSONObject jsonObject = new JSONObject(data);

                        if(jsonObject.has("pictureList")){
                            JSONArray jsonArray = jsonObject.getJSONArray("pictureList");

                            Gson gson = new Gson();

                            for(int i=0; i<jsonArray.length(); i++){
                                AlarmEventIdPicBean alarmEventIdPicBean = gson.fromJson(jsonArray.getJSONObject(i).toString(), AlarmEventIdPicBean.class);
                                if(!TextUtils.isEmpty(alarmEventIdPicBean.getPicUrl())){
                                    synchronized (intLock){
                                        mAlarmEventIdPicBeanMap.put(alarmEventIdPicBean.getEventId(), alarmEventIdPicBean);
                                    }
                                }
                            }
                        }
                        // Tells the list fragment that pictures changed. This is posted even when
                        // the reply had no pictureList, but not when parsing throws.
                        LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.ALL_PIC_ALARM));
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                break;

            // Same caching as the batch picture reply, but for querySinglePic. The notice goes to
            // the picture screen instead of the list, and only when pictureList is present.
            case EventType.QUERY_PIC_ALARM_SINGLE:
                if (msg.arg1 == 0) {
                    AliyunIoTResponse rawAliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String data = rawAliyunIoTResponse.getData();
                    try{
                        JSONObject jsonObject = new JSONObject(data);

                        if(jsonObject.has("pictureList")){
                            JSONArray jsonArray = jsonObject.getJSONArray("pictureList");

                            Gson gson = new Gson();

                            for(int i=0; i<jsonArray.length(); i++){
                                AlarmEventIdPicBean alarmEventIdPicBean = gson.fromJson(jsonArray.getJSONObject(i).toString(), AlarmEventIdPicBean.class);
                                if(!TextUtils.isEmpty(alarmEventIdPicBean.getPicUrl())){
                                    synchronized (intLock){
                                        mAlarmEventIdPicBeanMap.put(alarmEventIdPicBean.getEventId(), alarmEventIdPicBean);
                                    }
                                }
                            }
                            LiveDataBusController.getInstance().sendBusMessage("AlarmPicShowFragment", Message.obtain(null, EventType.UPDATA_PIC_ALARM_SINGLE));
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                break;

            case EventType.DELET_ALARM_MESSAGE_LIST:
                if (msg.arg1 == 0) {

                    // The request object is read back from the bundle to learn which keyIds were
                    // deleted. Local entries are removed only after the server reports success.
                    AliyunIoTRequest aliyunIoTRequest=bundle.getParcelable("AliyunIoTRequest");
                    Map<String,Object> params = aliyunIoTRequest.getParams();

                    Map<String, Object> requestDTO = (Map<String, Object>) params.get(StringConstantResource.AILYUN_REQUEST_REQUESTDTO);

                    List<String> keyIds = (List<String>) requestDTO.get("keyIds");

                    synchronized (intLock) {
                        for (String key : keyIds) {
                            mPushMessageMap.remove(key);
                        }
                    }


                }

                // The outcome is forwarded in arg1 in both cases, so the fragment can refresh or
                // report an error.
                LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.DELET_ALARM_MESSAGE_LIST, msg.arg1, 0));
                break;
            case EventType.CHANGE_READ_ALARM_MESSAGE_LIST:
                if (msg.arg1 == 0) {
                    // The keyIds sent by changeReadMessage are recovered from the echoed request,
                    // and only those local items are marked read.
                    AliyunIoTRequest aliyunIoTRequest = bundle.getParcelable("AliyunIoTRequest");
                    try {
                        Map<String, Object> params = aliyunIoTRequest.getParams();
                        Map<String, Object> requestDTO = (HashMap<String, Object>) params.get(StringConstantResource.AILYUN_REQUEST_REQUESTDTO);
                        ArrayList<String> keyIds = (ArrayList<String>) requestDTO.get("keyIds");

                        changeReadstate(keyIds);
                        LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, msg.what, msg.arg1, 0));
                    } catch (Exception e) {
                        // A cast or lookup failure on the echoed request is reported to the
                        // fragment as failure (arg1 = 1), even though the server call succeeded.
                        LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, msg.what, 1, 0));
                    }
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, msg.what, msg.arg1, 0));
                }
                break;
            // Reply to queryHasRecord. The day start is recomputed from the BeginTime that was
            // sent, and segments are posted as offsets from that day start.
            case EventType.GET_RECORD_LIST:
                LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_RECORD_LIST, 0));

                if (msg.arg1 == 0) {
                    String aliyunRequest = bundle.getString("ailyunServiceRequest");
                    String iotId = bundle.getString("iotId");

                    // Stays -1 if the echoed request cannot be parsed. getDayTime then receives -1
                    // instead of a real time.
                    int keystarttime = -1;
                    try {
                        JSONObject jsonObject = new JSONObject(aliyunRequest);
                        keystarttime = jsonObject.getInt("BeginTime");
                    }catch (JSONException e){
                        e.printStackTrace();
                    }

                    AliyunRecordFileList rawAliyunRecordFileList = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    //强制设置查询的iotid
                    rawAliyunRecordFileList.setIotid(iotId);

                    keystarttime = getDayTime(keystarttime);

                    List<TimeRuleView2.TimePart> data = formatBeanAliyunRecordFileList(rawAliyunRecordFileList,keystarttime);


                    // Sorted with TimeRuleView2.TimePart's natural ordering before posting. arg1
                    // carries the day start in seconds so the receiver can turn offsets back into
                    // absolute times.
                    Collections.sort(data);
                    LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.GET_RECORD_LIST, keystarttime, 0, data));

                } else {
                    String error = SeeApplication.getResourcesContext().getResources().getString(R.string.query_associated_recording_exceptions);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), error);
                }
                break;
            // Next page of messages. It is handled like the first page, but the reply is posted
            // under GET_ALARM_MESSAGE_LIST_MORE so the fragment can tell the two apart.
            case EventType.GET_ALARM_MESSAGE_LIST_MORE:

                if (msg.arg1 == 0) {
                    String data = ((AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)).getData();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);

                        // The server's cursor and page size replace the local ones, and the next
                        // getMoreAlarmMessageData call uses them.
                        if (jsonObject.has("nextToken")) {
                            nextToken = jsonObject.getInt("nextToken");
                        }

                        if (jsonObject.has("maxResults")) {
                            maxResults = jsonObject.getInt("maxResults");
                        }

                        if (jsonObject.has("data")) {
                            String dataarray = jsonObject.getString("data");
                            Gson gson = new Gson();
                            JsonElement jsonElement = gson.fromJson(dataarray, JsonElement.class);

                            JsonArray jsonArray;
                            if (jsonElement.isJsonArray()) {
                                jsonArray = jsonElement.getAsJsonArray();

                            } else {
                                // A data value that is not a JSON array ends the handling here,
                                // and no reply is posted.
                                return;
                            }
                            Iterator it = jsonArray.iterator();
                            // The map update and the picture requests both run under intLock. sMap
                            // collects, per device, the eventIds that still need a picture, so
                            // each device gets a single request.
                            synchronized (intLock){
                                HashMap<String, Map<String, String>> sMap = new HashMap<>();
                                while (it.hasNext()) {
                                    JsonElement e = (JsonElement) it.next();
                                    PushMessageBean item = gson.fromJson(e, PushMessageBean.class);
                                    if (item != null) {
                                        try {

                                            // Any exception while preparing an item, for example
                                            // missing ext data, skips that item: it is not stored
                                            // and asks for no picture.
                                            formatExtData(sMap,item);
                                        }catch (Exception ignored){
                                            continue;
                                        }

                                        item.nvrDeviceName();
                                        // Added or overwritten by keyId. Existing entries are
                                        // never cleared here, so pages accumulate.
                                        mPushMessageMap.put(item.getKeyId(), item);
                                    }
                                }
                                queryPic(sMap);
                            }

                            LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST_MORE, 0, 0));
                        } else {
                            // A reply without a data field is posted as arg1 = 1, arg2 = 1, which
                            // differs from the 1, 0 used for request or parse failures.
                            LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST_MORE, 1, 1));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST_MORE, 1, 0));
                    }

                } else {
                    LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST_MORE, 1, 0));

                }
                break;
            // First page of a fresh query made by getHistoryMessage.
            case EventType.GET_ALARM_MESSAGE_LIST:

                // UPDATA_ALARM_MESSAGE is posted before the result is checked, so the fragment
                // hears it on success and on failure alike.
                LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.UPDATA_ALARM_MESSAGE));


                if (msg.arg1 == 0) {
                    String data = ((AliyunIoTResponse) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)).getData();

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);

                        if (jsonObject.has("nextToken")) {
                            nextToken = jsonObject.getInt("nextToken");
                        }

                        if (jsonObject.has("maxResults")) {
                            maxResults = jsonObject.getInt("maxResults");
                        }

                        if (jsonObject.has("data")) {
                            String dataarray = jsonObject.getString("data");
                            Gson gson = new Gson();
                            JsonElement jsonElement = gson.fromJson(dataarray, JsonElement.class);
                            JsonArray jsonArray;
                            if (jsonElement.isJsonArray()) {
                                jsonArray = jsonElement.getAsJsonArray();

                            } else {
                                return;
                            }
                            Iterator it = jsonArray.iterator();

                            synchronized (intLock) {
                                HashMap<String, Map<String, String>> sMap = new HashMap<>();
                                while (it.hasNext()) {
                                    JsonElement e = (JsonElement) it.next();
                                    PushMessageBean item = gson.fromJson(e, PushMessageBean.class);
                                    if (item != null) {
                                        try {

                                            formatExtData(sMap,item);
                                        }catch (Exception ignored){
                                            continue;
                                        }
                                        item.nvrDeviceName();
                                        mPushMessageMap.put(item.getKeyId(), item);
                                    }
                                }
                                queryPic(sMap);

                            }

                            // Success is posted only after the map and the picture requests are
                            // done, so the fragment reads a complete list.
                            LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST, 0, 0));
                        } else {
                            LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST, 1, 1));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST, 1, 0));
                    }

                } else {
                    LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST, 1, 0));

                }

                break;

        }

    }



    /**
     * Empties both caches so a recreated view starts with no messages and no pictures. Paging
     * fields are left as they are until the next getHistoryMessage.
     */
    @Override
    public void clearDataFor0nDestroyView() {
        mPushMessageMap.clear();
        mAlarmEventIdPicBeanMap.clear();
    }

    /**
     * Prepares one message and records in sMap whether its event still needs a picture. A
     * non-empty extParam is expanded first via initExtParam. An event with an eventId and no
     * cached picture is added under its device's iotId, with the eventId as both key and value, so
     * repeated eventIds collapse to a single query entry.
     */
    private void formatExtData(HashMap<String, Map<String, String>> sMap, PushMessageBean item){
        if (!TextUtils.isEmpty(item.getExtData().getExtParam())) {
            item.getExtData().initExtParam();
        }
        if (TextUtils.isEmpty(item.getExtData().getEventId())) {
        } else {
            AlarmEventIdPicBean alarmEventIdPicBean = mAlarmEventIdPicBeanMap.get(item.getExtData().getEventId());
            if (alarmEventIdPicBean == null) {
                Map<String, String> map = sMap.get(item.getIotId());
                if (map == null) {
                    map = new HashMap<>();
                    sMap.put(item.getIotId(), map);
                }

                // Checked again through the locked getter before the eventId is queued. Only
                // uncached events reach the request.
                if (getAlarmEventIdPicBean(item.getExtData().getEventId()) == null) {
                    map.put(item.getExtData().getEventId(), item.getExtData().getEventId());
                }

            }
        }
    }

    /**
     * 修改录像报警消息是否已经阅读状态
     *
     */
    public boolean changeReadMessage(List<String> keyIds) {
        // Asks the server to mark the given keyIds as read (isRead = 1). Local state changes only
        // when CallBack receives a success reply for CHANGE_READ_ALARM_MESSAGE_LIST. Returns true
        // as soon as the request is handed to Model.
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle2 = parcelablePoolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();

        aliyunIoTRequest.setPath("/message/center/record/modify");
        aliyunIoTRequest.setAPIVersion("1.0.10");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        Map<String, Object> requestDto = new HashMap<>();
        requestDto.put("keyIds", keyIds);
        requestDto.put("type", type);
        requestDto.put("isRead", 1);
        aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_REQUESTDTO, requestDto);

        // The request is stored in the pooled bundle under "AliyunIoTRequest", which is where
        // CallBack reads it back to recover keyIds.
        bundle2.putParcelable("AliyunIoTRequest", aliyunIoTRequest);

        Message message = Message.obtain(null, EventType.CHANGE_READ_ALARM_MESSAGE_LIST, 1, 0, parcelablePoolObject);
        Model.peekInstance().requestAliyun(message, this);
        return true;
    }
    /**
     * 在本地修改已读状态,参数为空不走修改逻辑
     *
     * @param changeReadStateKeyIds
     */
    public void changeReadstate(List<String> changeReadStateKeyIds) {

        // A null or empty list returns at once and nothing is locked. Unknown keyIds are ignored.
        if (changeReadStateKeyIds == null || changeReadStateKeyIds.size() == 0) return;
        synchronized (intLock) {
            for (String keyId : changeReadStateKeyIds) {
                PushMessageBean item = mPushMessageMap.get(keyId);
                if (item != null) {
                    item.setIsRead(1);
                }
            }
        }
    }

        /**
         * 删除消息,修改本地数据
         *
         * @param deleteKeyIds
         */
    public boolean deletMessage(List<String> deleteKeyIds) {
        //删除后台数据

        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        // Sends the delete for the given keyIds. Removal from the local map waits for the success
        // branch in CallBack, which reads the same list back from the echoed request. Returns true
        // once the request is sent.
        Bundle bundle = parcelablePoolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();

        aliyunIoTRequest.setPath("/message/center/record/delete");
        aliyunIoTRequest.setAPIVersion("1.0.7");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        Map<String, Object> requestDto = new HashMap<>();
        requestDto.put("keyIds", deleteKeyIds);
        requestDto.put("type", type);


        aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_REQUESTDTO, requestDto);

        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);

        Message message = Message.obtain(null, EventType.DELET_ALARM_MESSAGE_LIST, 1, 0, parcelablePoolObject);

        Model.peekInstance().requestAliyun(message, this);
        return true;
    }
    /**
     * Returns a new list of every loaded keyId in insertion order, for example to pass to
     * deletMessage or changeReadMessage. Changing the list does not affect the map.
     */
    public List<String> getKidsList() {

        List<String> returnList = new ArrayList<>();
        Set<String> set = mPushMessageMap.keySet();
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            returnList.add(it.next());
        }
        return returnList;
    }
    /**
     * 查询某一天是否有录像记录
     *
     * @param itemBean
     * @param querydate
     * @param querydateend
     * @return
     */
    public boolean queryHasRecord(PushMessageBean itemBean,int querydate,int querydateend) {
        // Asks the device for recording segments between two second timestamps; the reply is
        // handled in CallBack under GET_RECORD_LIST. Returns true once the call is made, or false
        // if building the parameters or making the call throws. No result is returned here.
        try {
            JSONObject params = new JSONObject();
            Log.i("=====startTime====","=====startTime=====" + querydate);
            params.put("BeginTime", querydate);//ymd的秒数
            params.put("EndTime", querydateend);//ymd的秒数+1天
            params.put("QuerySize", 128);
            params.put("Type", 99);
            DeviceListController.getInstance().aliyunService(EventType.GET_RECORD_LIST, itemBean.getIotId(), "QueryRecordTimeList", params, this);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 根据设备类型筛选
     *
     * @param title
     * @return
     */
    public List<PushMessageBean> getPushMessageList(String title) {

        // Filters loaded messages by exact title match. An empty title, or the localized "all"
        // string, returns every message. Entries whose title is null are skipped by the caught
        // NullPointerException. The result is a new list sorted by PushMessageBean's natural
        // order.
        List<PushMessageBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(title) || SeeApplication.getResourcesContext().getResources().getString(R.string.all_type).equals(title)) {
            return getPushMessageList();
        }

        for (Map.Entry<String, PushMessageBean> entry : mPushMessageMap.entrySet()) {
            try {
                if (entry.getValue().getTitle().equals(title)) {
                    list.add(entry.getValue());
                }
            } catch (NullPointerException e) {

            }
        }
        Collections.sort(list);
        return list;
    }

    /**
     * 查询消息分组记录
     *
     * @param iotId
     */
    public void getHistoryMessage(String iotId) {

        // Starts a fresh listing: the cursor goes back to 0 and the page size to 50 before the
        // request is built, so later pages continue from this query.
        nextToken = 0;
        maxResults = 50;
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();

        aliyunIoTRequest.setPath("/message/center/query/push/message");
        aliyunIoTRequest.setAPIVersion("1.0.1");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        //请求参数静态数据
        aliyunIoTRequest.getParams().put("nextToken", nextToken);

        aliyunIoTRequest.getParams().put("maxResults", maxResults);
        aliyunIoTRequest.getParams().put("type", type);
        aliyunIoTRequest.getParams().put("messageType", messageType);
        // A device with no children is queried by its own iotId. Otherwise an iotIds list is sent
        // with the permitted children followed by the parent itself.
        List<DeviceInfoBean> childList = DeviceListController.getInstance().getDeviceChild(iotId);
        if(childList == null || childList.size() == 0){
            aliyunIoTRequest.getParams().put("iotId", iotId);
        }else {
            DeviceInfoBean rawDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
            List<String> iotList = new ArrayList<>();
            // All children are included when the parent is unknown locally, owned (owned == 1), or
            // a gun-ball type.
            if(rawDeviceInfoBean == null || rawDeviceInfoBean.getOwned() == 1 || DevicePkTypeUtil.isGunBall(rawDeviceInfoBean)){
                for(DeviceInfoBean child : childList){
                    iotList.add(child.getDeviceId());
                }
            }else{
                // For a shared parent: no share rule means all children. A rule with a share list
                // keeps only children whose id appears in it, once per match. A rule without a
                // share list keeps none, leaving only the parent id.
                ShareRuleHasPowerBean rawShareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(rawDeviceInfoBean);
                if(rawShareRuleHasPowerBean == null){
                    for(DeviceInfoBean child : childList){
                        iotList.add(child.getDeviceId());
                    }
                }else if(rawShareRuleHasPowerBean.sharelist != null){
                    for(DeviceInfoBean child : childList){
                        for(ShareChBean chbean : rawShareRuleHasPowerBean.sharelist){
                            if(chbean.getIotId().equals(child.getDeviceId())){
                                iotList.add(child.getDeviceId());
                            }
                        }
                    }
                }
            }
            // The parent is always appended last, so it is also listed when no child qualifies.
            iotList.add(iotId);



            aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_IOTIDS, iotList);
        }

        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);

        Message message = Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST, 1, 0, parcelablePoolObject);

        Model.peekInstance().requestAliyun(message, this);

    }

    /**
     * 查询消息分组记录
     *
     * @param iotId
     */
    public void getHistoryMessage(String iotId, long createTime) {

        // Same fresh listing, limited to one day of creation time. The range ends 86,400,000 ms
        // after createTime, so a createTime at midnight covers that whole day.
        nextToken = 0;
        maxResults = 50;
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();

        aliyunIoTRequest.setPath("/message/center/query/push/message");
        aliyunIoTRequest.setAPIVersion("1.0.1");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        //请求参数静态数据
        aliyunIoTRequest.getParams().put("nextToken", nextToken);

        aliyunIoTRequest.getParams().put("maxResults", maxResults);
        aliyunIoTRequest.getParams().put("type", type);
        aliyunIoTRequest.getParams().put("startCreateTime", createTime);
        aliyunIoTRequest.getParams().put("endCreateTime", createTime + (86400 * 1000));
        aliyunIoTRequest.getParams().put("messageType", messageType);
        List<DeviceInfoBean> childList = DeviceListController.getInstance().getDeviceChild(iotId);
        if(childList == null || childList.size() == 0){
            aliyunIoTRequest.getParams().put("iotId", iotId);
        }else{
            DeviceInfoBean rawDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);

            List<String> iotList = new ArrayList<>();
            // Unlike the version without a date, this one has no gun-ball check: a shared gun-ball
            // parent goes through the share-rule filtering.
            if(rawDeviceInfoBean == null || rawDeviceInfoBean.getOwned() == 1){
                for(DeviceInfoBean child : childList){
                    iotList.add(child.getDeviceId());
                }
            }else{
                ShareRuleHasPowerBean rawShareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(rawDeviceInfoBean);
                if(rawShareRuleHasPowerBean == null){
                    for(DeviceInfoBean child : childList){
                        iotList.add(child.getDeviceId());
                    }
                }else if(rawShareRuleHasPowerBean.sharelist != null){
                    for(DeviceInfoBean child : childList){
                        for(ShareChBean chbean : rawShareRuleHasPowerBean.sharelist){
                            if(chbean.getIotId().equals(child.getDeviceId())){
                                iotList.add(child.getDeviceId());
                            }
                        }
                    }
                }
            }
            iotList.add(iotId);

            aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_IOTIDS, iotList);
        }

        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);

        Message message = Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST, 1, 0, parcelablePoolObject);

        Model.peekInstance().requestAliyun(message, this);

    }


    /**
     * Requests the next page using the stored cursor and page size, in the same device-id format
     * as getHistoryMessage. Returns false without sending when the last reply set maxResults to 0.
     * Called before any query, it starts at token 0 with 20 results.
     */
    public boolean getMoreAlarmMessageData(String iotId) {

        if (maxResults == 0) return false;

        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();

        aliyunIoTRequest.setPath("/message/center/query/push/message");
        aliyunIoTRequest.setAPIVersion("1.0.1");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        //请求参数静态数据
        aliyunIoTRequest.getParams().put("nextToken", nextToken);

        aliyunIoTRequest.getParams().put("maxResults", maxResults);
        aliyunIoTRequest.getParams().put("type", type);
        aliyunIoTRequest.getParams().put("messageType", messageType);

        List<DeviceInfoBean> childList = DeviceListController.getInstance().getDeviceChild(iotId);
        if(childList == null || childList.size() == 0){
            aliyunIoTRequest.getParams().put("iotId", iotId);
        }else {
            DeviceInfoBean rawDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
            List<String> iotList = new ArrayList<>();
            if(rawDeviceInfoBean == null || rawDeviceInfoBean.getOwned() == 1 || DevicePkTypeUtil.isGunBall(rawDeviceInfoBean)){
                for(DeviceInfoBean child : childList){
                    iotList.add(child.getDeviceId());
                }
            }else{
                ShareRuleHasPowerBean rawShareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(rawDeviceInfoBean);
                if(rawShareRuleHasPowerBean == null){
                    for(DeviceInfoBean child : childList){
                        iotList.add(child.getDeviceId());
                    }
                }else if(rawShareRuleHasPowerBean.sharelist != null){
                    for(DeviceInfoBean child : childList){
                        for(ShareChBean chbean : rawShareRuleHasPowerBean.sharelist){
                            if(chbean.getIotId().equals(child.getDeviceId())){
                                iotList.add(child.getDeviceId());
                            }
                        }
                    }
                }
            }
            iotList.add(iotId);



            aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_IOTIDS, iotList);
        }

        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);

        Message message = Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST_MORE, 1, 0, parcelablePoolObject);

        Model.peekInstance().requestAliyun(message, this);

        return true;
    }
    /**
     * Next page for the one-day listing. createTime must match the value given to
     * getHistoryMessage so the time window stays the same across pages.
     */
    public boolean getMoreAlarmMessageData(String iotId, long createTime) {

        if (maxResults == 0) return false;

        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();

        aliyunIoTRequest.setPath("/message/center/query/push/message");
        aliyunIoTRequest.setAPIVersion("1.0.1");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        //请求参数静态数据
        aliyunIoTRequest.getParams().put("nextToken", nextToken);

        aliyunIoTRequest.getParams().put("maxResults", maxResults);
        aliyunIoTRequest.getParams().put("type", type);
        aliyunIoTRequest.getParams().put("startCreateTime", createTime);
        aliyunIoTRequest.getParams().put("endCreateTime", createTime + (86400 * 1000));
        aliyunIoTRequest.getParams().put("messageType", messageType);
        List<DeviceInfoBean> childList = DeviceListController.getInstance().getDeviceChild(iotId);
        if(childList == null || childList.size() == 0){
            aliyunIoTRequest.getParams().put("iotId", iotId);
        }else{
            DeviceInfoBean rawDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);


            List<String> iotList = new ArrayList<>();
            // As with the dated first-page query, there is no gun-ball check here, so child
            // filtering matches that query.
            if(rawDeviceInfoBean == null || rawDeviceInfoBean.getOwned() == 1){
                for(DeviceInfoBean child : childList){
                    iotList.add(child.getDeviceId());
                }
            }else{
                ShareRuleHasPowerBean rawShareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(rawDeviceInfoBean);
                if(rawShareRuleHasPowerBean == null){
                    for(DeviceInfoBean child : childList){
                        iotList.add(child.getDeviceId());
                    }
                }else if(rawShareRuleHasPowerBean.sharelist != null){
                    for(DeviceInfoBean child : childList){
                        for(ShareChBean chbean : rawShareRuleHasPowerBean.sharelist){
                            if(chbean.getIotId().equals(child.getDeviceId())){
                                iotList.add(child.getDeviceId());
                            }
                        }
                    }
                }
            }
            iotList.add(iotId);



            aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_IOTIDS, iotList);
        }

        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);

        Message message = Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST_MORE, 1, 0, parcelablePoolObject);

        Model.peekInstance().requestAliyun(message, this);

        return true;
    }
    /**
     * Returns every loaded message as a new list sorted by PushMessageBean's natural order.
     */
    public List<PushMessageBean> getPushMessageList() {
        List<PushMessageBean> list = new ArrayList<>(mPushMessageMap.values());
        Collections.sort(list);
        return list;
    }

    /**
     * Sends the push-settings query with this class as callback, then shows the loading view on
     * the push switch screen. The GET_PUSH_SET branch of CallBack dismisses the loading view and
     * posts the parsed settings.
     */
    public void getPushSet(String iotId) {
        DeviceListController.getInstance().getPushSet(iotId, this);
        LiveDataBusController.getInstance().sendBusMessage("AlarmPushItemSwitchFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_PUSH_SET, 0));
    }

    /**
     * Requests the picture for one event. The reply fills the picture cache and notifies the
     * picture screen through QUERY_PIC_ALARM_SINGLE.
     */
    public void querySinglePic(String iotId, String eventId){
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();

        aliyunIoTRequest.setPath("/vision/customer/pic/getbyevent");
        aliyunIoTRequest.setAPIVersion("2.1.0");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        List<String> eventIdList = new ArrayList<>();
        eventIdList.add(eventId);

        aliyunIoTRequest.getParams().put("iotId", iotId);
        aliyunIoTRequest.getParams().put("eventIds",eventIdList);

        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);

        Message message = Message.obtain(null, EventType.QUERY_PIC_ALARM_SINGLE, 1, 0, parcelablePoolObject);

        Model.peekInstance().requestAliyun(message, this);
    }

    /**
     * Sends one picture request per device that collected at least one eventId. Devices with empty
     * sets are skipped, so no request is sent with empty eventIds.
     */
    private void queryPic(HashMap<String, Map<String, String>> sMap){
        for(Map.Entry<String, Map<String, String>> entry : sMap.entrySet()){
            if(entry.getValue().keySet().size() > 0){
                ArrayList<String> eventIdList = new ArrayList<>(entry.getValue().keySet());

                queryPic(entry.getKey(), eventIdList);
            }
        }
    }

    /**
     * Builds the batch picture request for one device. Its reply is handled in CallBack under
     * QUERY_PIC_ALARM.
     */
    private void queryPic(String iotid, ArrayList<String> eventIdList){
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();

        aliyunIoTRequest.setPath("/vision/customer/pic/getbyevent");
        aliyunIoTRequest.setAPIVersion("2.1.0");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        aliyunIoTRequest.getParams().put("iotId", iotid);
        aliyunIoTRequest.getParams().put("eventIds",eventIdList);

        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);

        Message message = Message.obtain(null, EventType.QUERY_PIC_ALARM, 1, 0, parcelablePoolObject);

        Model.peekInstance().requestAliyun(message, this);
    }

    /**
     * Returns the cached picture for an eventId, or null if none has arrived yet with a non-empty
     * URL. The read is taken under intLock.
     */
    public AlarmEventIdPicBean getAlarmEventIdPicBean(String eventId){
        synchronized (intLock){
            return mAlarmEventIdPicBeanMap.get(eventId);
        }
    }

}
