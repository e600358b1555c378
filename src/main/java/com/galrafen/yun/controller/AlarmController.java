/*
 * Keeps an in-memory cache of device alarm push messages, and of the event pictures linked to
 * them, filled from a cloud message-center API. Each query method builds a request, puts it in a
 * pooled object's Bundle and hands a Message to Model for the network layer. Replies come back to
 * CallBack, which parses pages into the cache, tracks the paging cursor and asks for pictures of
 * newly seen events. The message and picture maps are read and written while holding intLock, and
 * most changes post a refresh through LiveDataBusController to AlarmListFragment.
 * getHistoryMessage resets paging before getMoreAlarmMessageData fetches later pages.
 */
package com.galrafen.yun.controller;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmEventIdPicBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.PushMessageBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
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
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmController extends BaseController implements HttpResultCallBack {
    public static final String TAG = "AlarmController";
    private static AlarmController mAlarmController;
    /**
     * Paging cursor sent as nextToken; getHistoryMessage resets it to 0, and each reply that
     * carries nextToken replaces it.
     */
    private int nextToken=0;
    /**
     * Page size sent as maxResults; each reply's maxResults overwrites it, and a value of 0 makes
     * getMoreAlarmMessageData show a no-more-messages toast instead of sending a request.
     */
    private int maxResults=20;
    /**
     * Upper bound sent as endCreateTime, fixed when getHistoryMessage runs so later pages use the
     * same cut-off; -1 means no history query has run yet, and then the bound is left out.
     */
    private long creatTime = -1L;
    /**
     * Sent as the type parameter of the list, read-state and delete requests.
     */
    private String type = "NOTICE";
    private String messageType = "device";
    /**
     * Message cache keyed by keyId; insertion order is kept, and putting an existing keyId
     * replaces the bean without moving it.
     */
    private LinkedHashMap<String, PushMessageBean> mPushMessageMap = new LinkedHashMap<>();
    /**
     * Reused by getList as its return value; clean also empties it.
     */
    private LinkedList<PushMessageBean> list = new LinkedList<>();
    /**
     * Maps an event id to its picture bean, filled only from picture replies with a non-empty
     * picUrl; formatExtData reads it to skip events whose picture is already known.
     */
    private Map<String,AlarmEventIdPicBean> mAlarmEventIdPicBeanMap=new HashMap<>();
    /**
     * Monitor held for reads and writes of both maps and of list.
     */
    private Integer intLock=1;


    /**
     * Creates the single instance on first call, with a second null check inside the class lock so
     * two threads can't both create one.
     */
    public static AlarmController getInstance() {
        if (mAlarmController == null) {
            synchronized (AlarmController.class) {
                if (mAlarmController == null) {
                    mAlarmController = new AlarmController();
                }
            }
        }
        return mAlarmController;
    }
    /**
     * Filters the cache by device and title. An empty title matches on device alone (iotId or
     * gatewayId equal to deviceId), an empty deviceId matches on title alone, and otherwise both
     * must match. Each call returns a new sorted list.
     */
    public List<PushMessageBean> getListForDeviceIdAndEvevtType(String title,String deviceId) {
        synchronized (intLock) {
            ArrayList<PushMessageBean> list = new ArrayList<>();

            Set<Map.Entry<String, PushMessageBean>> alarms = mPushMessageMap.entrySet();
            for (Map.Entry<String, PushMessageBean> entry : alarms) {
                // A NullPointerException from a null field leaves that entry out of the result
                // rather than failing the whole query.
                try {
                    if (TextUtils.isEmpty(title)&&(entry.getValue().getIotId().equals(deviceId)||entry.getValue().getGatewayId().equals(deviceId))) {
                        list.add(entry.getValue());
                    } else  if (TextUtils.isEmpty(deviceId)&&entry.getValue().getTitle().equals(title)) {
                        list.add(entry.getValue());
                    } else if ((entry.getValue().getIotId().equals(deviceId)||entry.getValue().getGatewayId().equals(deviceId))&&(entry.getValue().getTitle().equals(title))) {
                        list.add(entry.getValue());
                    }

                } catch (NullPointerException e) {

                }
            }
            // The order comes from PushMessageBean's own compareTo, which Collections.sort
            // requires it to implement.
            Collections.sort(list);
            return list;
        }
    }


    /**
     * Starts a fresh history query with the cursor at 0, a page size of 50 and the current time as
     * the newest creation time. All three are stored so getMoreAlarmMessageData can continue from
     * them.
     */
    public void getHistoryMessage() {
        nextToken=0;
        maxResults=50;
        creatTime=System.currentTimeMillis();
        // The request is built inside a pooled object so that the reply handed to CallBack carries
        // the same Bundle.
        ParcelablePoolObject popInstance = Model.peekInstance().getPoolObject();
        Bundle bundle = popInstance.getData();
        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/message/center/query/push/message");
        request.setAPIVersion("1.0.1");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("nextToken", nextToken);
        request.getParams().put("endCreateTime", creatTime);
        request.getParams().put("maxResults",  maxResults);
        request.getParams().put("type", type);
        request.getParams().put("messageType", messageType);
        bundle.putParcelable("AliyunIoTRequest", request);
        // arg1 is set to 1 on the way out; the reply branches in CallBack treat arg1 == 0 as
        // success.
        Message msg = Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST, 1, 0, popInstance);
        // Passing this routes the reply to this class's CallBack under GET_ALARM_MESSAGE_LIST.
        Model.peekInstance().requestAliyun(msg, this);
    }

    public  void  getMoreAlarmMessageData(){
        // maxResults is whatever the last reply reported. Example: history sends nextToken 0 and
        // maxResults 50. A reply with nextToken 50 and maxResults 50 makes this call send 50 and
        // 50 with the same endCreateTime, while a reply with maxResults 0 makes it only show the
        // toast.
        if (  maxResults == 0 ){
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_more_message));
            return;
        }
        ParcelablePoolObject popInstance = Model.peekInstance().getPoolObject();
        Bundle bundle = popInstance.getData();
        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/message/center/query/push/message");
        request.setAPIVersion("1.0.1");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("nextToken", nextToken);
        request.getParams().put("maxResults",  maxResults);
        // Without a prior history query creatTime is still -1, and the time bound is omitted.
        if (creatTime!=-1) {
            request.getParams().put("endCreateTime", creatTime);
        }
        request.getParams().put("type", type);
        request.getParams().put("messageType", messageType);
        bundle.putParcelable("AliyunIoTRequest", request);
        Message msg = Message.obtain(null, EventType.GET_ALARM_MESSAGE_LIST_MORE, 1, 0, popInstance);
        Model.peekInstance().requestAliyun(msg, this);
    }


    /**
     * Rebuilds the shared list field from the map and returns that same instance, so callers see
     * it change on the next call. It holds intLock while rebuilding.
     */
    public List<PushMessageBean> getList() {
        synchronized (intLock) {
            list.clear();
            list.addAll(mPushMessageMap.values());
            Collections.sort(list);
            return list;
        }
    }

    /**
     * Asks the server to mark ids as read (isRead 1), wrapping the fields in a nested map under
     * the request-DTO key. The reply goes to the caller's callback, the local cache is not touched
     * here (changeReadstate does that), and the return is true whatever happens to the request.
     */
    public boolean changeReadMessage(List<String > ids, HttpResultCallBack httpResultCallBack) {
        ParcelablePoolObject popInstance = Model.peekInstance().getPoolObject();
        Bundle bundle = popInstance.getData();
        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/message/center/record/modify");
        request.setAPIVersion("1.0.8");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        Map<String, Object> maps = new HashMap<>();
        maps.put("ids", ids);
        maps.put("type", type);
        maps.put("isRead", 1);
        request.getParams().put(StringConstantResource.AILYUN_REQUEST_REQUESTDTO, maps);
        bundle.putParcelable("AliyunIoTRequest", request);
        Message msg = Message.obtain(null, EventType.CHANGE_READ_ALARM_MESSAGE_LIST, 1, 0, popInstance);
        Model.peekInstance().requestAliyun(msg, httpResultCallBack);
        return true;
    }

    /**
     * Asks the server to delete the given keyIds, and the reply goes to the supplied callback.
     * When that callback is this controller, the DELET_ALARM_MESSAGE_LIST branch of CallBack
     * removes the same ids from the cache on success.
     */
    public void deletMessage(List<String> keyIds, HttpResultCallBack httpResultCallBack) {
        ParcelablePoolObject popInstance = Model.peekInstance().getPoolObject();
        Bundle bundle = popInstance.getData();
        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/message/center/record/delete");
        request.setAPIVersion("1.0.7");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        Map<String, Object> maps = new HashMap<>();
        maps.put("keyIds", keyIds);
        maps.put("type", type);
        request.getParams().put(StringConstantResource.AILYUN_REQUEST_REQUESTDTO, maps);
        bundle.putParcelable("AliyunIoTRequest", request);
        Message msg = Message.obtain(null, EventType.DELET_ALARM_MESSAGE_LIST, 1, 0, popInstance);
        Model.peekInstance().requestAliyun(msg, httpResultCallBack);
    }

    /**
     * Drops every cached message whose iotId or gatewayId equals iotid, then asks
     * AlarmListFragment to refresh.
     */
    public void deviceDelete(String iotid) {
        synchronized (intLock) {
            // Removal goes through the iterator; removing from the map directly while looping over
            // it would throw ConcurrentModificationException.
            Iterator<Map.Entry<String, PushMessageBean>> iterator = mPushMessageMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, PushMessageBean> entry = iterator.next();
                // An entry that throws while being compared, such as one with a null iotId, is
                // left in place.
                try {
                    if (entry.getValue().getIotId().equals(iotid)||entry.getValue().getGatewayId().equals(iotid)) {
                        iterator.remove();
                    }
                } catch (Exception e) {

                }
            }
            // The refresh is posted even when nothing was removed.
            LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment",Message.obtain(null, EventType.UPDATA_ALARM_MESSAGE_DATA));
        }
    }

    /**
     * Maps each display name to its device id for a device picker. The first entry is the
     * all-devices label mapped to itself, then each device follows under its nickname or, when
     * that is empty, its device name. Two devices with the same display name share one key, and
     * the later device's id wins.
     */
    public LinkedHashMap<String, String> getDeviceName() {
        synchronized (intLock) {
            LinkedHashMap<String, String> stringStringHashMap = new LinkedHashMap<>();
            stringStringHashMap.put(SeeApplication.getResourcesContext().getResources().getString(R.string.all_device), SeeApplication.getResourcesContext().getResources().getString(R.string.all_device));
            List<DeviceInfoBean> deviceList = DeviceListController.getInstance().getDeviceList();
            for (DeviceInfoBean deviceInfoBean : deviceList) {
                if (null != deviceInfoBean) {
                    stringStringHashMap.put(TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName(), deviceInfoBean.getDeviceId());
                }
            }
            return stringStringHashMap;
        }
    }


    /**
     * Rebuilds the cache so only messages whose device still exists remain: a gateway id is
     * checked when present, otherwise the iotId. It holds intLock while rebuilding.
     */
    public void checkPushMessageMap() {
        synchronized (intLock) {
        // Copying and then clearing lets survivors be re-inserted in their original order, while
        // the loop runs over the copy and not over the map being changed.
        LinkedHashMap<String, PushMessageBean> tempList=new LinkedHashMap<>();
        tempList.putAll(mPushMessageMap);
        mPushMessageMap.clear();
        Set<Map.Entry<String, PushMessageBean>> alarms = tempList.entrySet();
        for (Map.Entry<String, PushMessageBean> entry : alarms) {
            if (!TextUtils.isEmpty(entry.getValue().getGatewayId())) {
                // A message whose device lookup returns null is dropped, and no refresh is posted
                // from here.
                if (DeviceListController.getInstance().getDeviceInfoBean(entry.getValue().getGatewayId()) != null) {
                    mPushMessageMap.put(entry.getValue().getKeyId(), entry.getValue());
                }
            } else {
                if (DeviceListController.getInstance().getDeviceInfoBean(entry.getValue().getIotId()) != null) {
                    mPushMessageMap.put(entry.getValue().getKeyId(), entry.getValue());
                }
            }
        }
        }
    }

    public void changeReadstate(List<String> keyIds) {
        // Null or empty input returns early, without sending a refresh.
        if (null == keyIds || keyIds.size() == 0) {
            return;
        }

        synchronized (intLock) {
            for (String keyid :
                    keyIds) {
                // Ids not in the cache are ignored; only the local flag changes, and no request is
                // sent.
                PushMessageBean pushMessageBean = mPushMessageMap.get(keyid);
                if (pushMessageBean != null) {
                    pushMessageBean.setIsRead(1);
                }
            }
            LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment",Message.obtain(null, EventType.UPDATA_ALARM_MESSAGE_DATA));
        }
    }
    public void changeReadstate(String keyid) {
        // A null keyid returns without a refresh; any other id, even one that is not cached, still
        // triggers one.
        if (null == keyid) {
            return;
        }

        synchronized (intLock) {
            PushMessageBean pushMessageBean = mPushMessageMap.get(keyid);
            if (pushMessageBean != null) {
                pushMessageBean.setIsRead(1);
            }
            LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment",Message.obtain(null, EventType.UPDATA_ALARM_MESSAGE_DATA));
        }
    }
    /**
     * Removes the given keyIds locally; the refresh is posted after the lock is released.
     */
    public void removeMessage(List<String> keyIds) {
        if (null == keyIds || keyIds.size() == 0) {
            return;
        }
        synchronized (intLock) {
            for (String keyid :
                    keyIds) {
                mPushMessageMap.remove(keyid);
            }
        }
        LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment",Message.obtain(null, EventType.UPDATA_ALARM_MESSAGE_DATA));
    }

    /**
     * Empties the message cache and the shared list but leaves cached pictures and the paging
     * fields as they are, and posts no refresh.
     */
    public void clean() {
        synchronized (intLock) {
            mPushMessageMap.clear();
            list.clear();
        }
    }

    private boolean checkIsDeletDevice(PushMessageBean pushMessageBean) {
        if (pushMessageBean == null) {
            return false;
        }
        if (!DeviceListController.getInstance().isDeviceIsFirstReflash()) {
            return false;
        }
        if (!TextUtils.isEmpty(pushMessageBean.getGatewayId())) {
            if (DeviceListController.getInstance().getDeviceInfoBean(pushMessageBean.getGatewayId()) == null) {
                DeviceListController.getInstance().deletChildDeviceSign(pushMessageBean.getIotId());
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the gateway id alone when one is present, otherwise the iotId, the same rule as
     * checkPushMessageMap. CallBack uses it to keep only messages for devices that
     * DeviceListController still returns.
     */
    private boolean checkDeviceExist(PushMessageBean pushMessageBean) {
        if (!TextUtils.isEmpty(pushMessageBean.getGatewayId())) {
            DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(pushMessageBean.getGatewayId());
            if (deviceInfoBean == null) {
                return false;
            } else {
                return true;
            }
        }
        DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(pushMessageBean.getIotId());
        if (deviceInfoBean == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Collects, per iotId, the event ids that still need a picture. The inner map works as a set,
     * with key and value both the event id, so a repeated event from one device is requested once.
     * A bean with null ext data throws here, and CallBack then skips the whole message.
     */
    private void formatExtData(HashMap<String, Map<String,String>> iotIdAndList, PushMessageBean pushMessageBean) {
        if (!TextUtils.isEmpty(pushMessageBean.getExtData().getExtParam())) {
            pushMessageBean.getExtData().initExtParam();
        }
        if (!TextUtils.isEmpty(pushMessageBean.getExtData().getEventId())) {
            // An event whose picture is already cached adds nothing, so no request is made for it.
            if (mAlarmEventIdPicBeanMap.get(pushMessageBean.getExtData().getEventId()) == null) {
                Map<String, String> stringStringMap = iotIdAndList.get(pushMessageBean.getIotId());
                if (stringStringMap == null) {
                    stringStringMap = new HashMap<>();
                    iotIdAndList.put(pushMessageBean.getIotId(), stringStringMap);
                }
                if (getAlarmEventIdPicBean(pushMessageBean.getExtData().getEventId())==null ) {
                    stringStringMap.put(pushMessageBean.getExtData().getEventId(), pushMessageBean.getExtData().getEventId());
                }
            }
        }
    }

    /**
     * Returns the cached picture for an event, or null when none with a URL has arrived yet.
     */
    public AlarmEventIdPicBean getAlarmEventIdPicBean(String eventId) {
        synchronized (intLock) {
            AlarmEventIdPicBean alarmEventIdPicBean = mAlarmEventIdPicBeanMap.get(eventId);
            return alarmEventIdPicBean;
        }
    }

    /**
     * Sends one picture request per device with at least one pending event id, so a page covering
     * three devices gives up to three requests.
     */
    private void queryPic(HashMap<String, Map<String,String>> iotIdAndList) {

        Iterator<Map.Entry<String, Map<String,String>>> iterator = iotIdAndList.entrySet().iterator();
        Map.Entry<String, Map<String,String>> next;
        while (iterator.hasNext()) {
            next = iterator.next();
            if (next.getValue().keySet().size() > 0) {
                ArrayList<String> strings = new ArrayList<>(next.getValue().keySet());
                queryPic(next.getKey(), strings);
            }

        }

    }

    /**
     * Replies arrive in CallBack as QUERY_PIC_ALARM and fill mAlarmEventIdPicBeanMap.
     */
    private void queryPic(String key, ArrayList<String> strings) {
        ParcelablePoolObject popInstance = Model.peekInstance().getPoolObject();
        Bundle bundle = popInstance.getData();
        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/vision/customer/pic/getbyevent");
        request.setAPIVersion("2.1.0");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("iotId", key);
        request.getParams().put("eventIds",strings);
        bundle.putParcelable("AliyunIoTRequest", request);
        Message msg = Message.obtain(null, EventType.QUERY_PIC_ALARM, 1, 0, popInstance);
        Model.peekInstance().requestAliyun(msg, this);
    }

    /**
     * Only posts the list-refresh event; the cache itself is unchanged.
     */
    public  void  hasNewMessage(){
        LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.UPDATA_ALARM_MESSAGE_DATA));
    }

    /**
     * Requests the picture for one event, whatever the cache holds. Its reply is handled as
     * QUERY_PIC_ALARM_SINGLE and notifies AlarmPicShowFragment rather than the list.
     */
    public void querySinglePic(String iotId,  String eventId ){
        ParcelablePoolObject popInstance = Model.peekInstance().getPoolObject();
        Bundle bundle = popInstance.getData();
        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/vision/customer/pic/getbyevent");
        request.setAPIVersion("2.1.0");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        ArrayList<String> strings = new ArrayList<>();
        strings.add(eventId);
        request.getParams().put("iotId", iotId);
        request.getParams().put("eventIds", strings);
        bundle.putParcelable("AliyunIoTRequest", request);
        Message msg = Message.obtain(null, EventType.QUERY_PIC_ALARM_SINGLE, 1, 0, popInstance);
        Model.peekInstance().requestAliyun(msg,this);

    }
    @Override
    public void CallBack(Message message) {
        // Each reply carries the pooled object. Its Bundle holds the original request and, on
        // success, the response under REQUEST_RESULT_SUCCESS_MSG.
        ParcelablePoolObject obj = (ParcelablePoolObject) message.obj;
        Bundle bundle = obj.getData();
        Gson gson = null;
        JSONObject jsonObject = null;
        switch (message.what) {
            case EventType.GET_ALARM_MESSAGE_LIST:
                // Sent before the success check, so the list screen hears of every history reply,
                // failed ones included.
                LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment",Message.obtain(null, EventType.UPDATA_ALARM_MESSAGE));
                if (message.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String data = aliyunIoTResponse.getData();
                    try {
                        jsonObject = new JSONObject(data);
                        // The cursor and page size are stored before the data is parsed, so they
                        // stay updated even if parsing later throws.
                        if (jsonObject.has("nextToken")) {
                            nextToken= jsonObject.getInt("nextToken");
                        }
                        if (jsonObject.has("maxResults")) {
                            maxResults= jsonObject.getInt("maxResults");
                        }

                        // The data field is read as a string and parsed again with Gson; anything
                        // but a JSON array is ignored, and no data refresh is sent.
                        if (jsonObject.has("data")) {
                            String dataJson = jsonObject.getString("data");
                            gson = new Gson();
                            JsonElement jsonElement = gson.fromJson(dataJson, JsonElement.class);
                            if (jsonElement.isJsonArray()) {
                                JsonArray mAsJsonArray = jsonElement.getAsJsonArray();
                                Iterator<JsonElement> iterator = mAsJsonArray.iterator();

                                // The whole page is merged under the lock, so readers holding the
                                // lock never see half a page.
                                synchronized (intLock) {
                                    HashMap<String, Map<String, String>> iotidAndEvent = new HashMap<String, Map<String, String>>();
                                    while (iterator.hasNext()) {
                                        JsonElement json = iterator.next();
                                        PushMessageBean mItem = gson.fromJson(json, PushMessageBean.class);
                                        // Null items are skipped, and items whose ext data can't
                                        // be processed are dropped before they reach the cache.
                                        if (mItem == null) {
                                            continue;
                                        }
                                        try {
                                            formatExtData(iotidAndEvent, mItem);
                                        } catch (Exception e) {
                                            continue;
                                        }
                                        mItem.nvrDeviceName();
                                        // Messages for devices not in the device list are not
                                        // cached; a keyId already present keeps its place but gets
                                        // the new bean.
                                        if (checkDeviceExist(mItem)) {
                                            mPushMessageMap.put(mItem.getKeyId(), mItem);
                                        }
                                    }
                                    // Picture requests for new event ids go out once per page,
                                    // after all items are merged.
                                    queryPic(iotidAndEvent);
                                }
                                LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment",Message.obtain(null, EventType.UPDATA_ALARM_MESSAGE_DATA));
                            }
                        }
                    } catch (JSONException e) {
                        // A JSONException is only logged, and no data refresh is posted.
                        e.printStackTrace();
                    }
                }

                break;
            // Same merge as the first page, except that no UPDATA_ALARM_MESSAGE is sent first and
            // the cursor change is logged.
            case EventType.GET_ALARM_MESSAGE_LIST_MORE:
                if (message.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String data = aliyunIoTResponse.getData();

                    try {
                         jsonObject = new JSONObject(data);
                        if (jsonObject.has("nextToken")) {
                            Log.e(TAG, "last nextToken="+nextToken);
                            nextToken= jsonObject.getInt("nextToken");
                            Log.e(TAG, "nextToken="+nextToken);
                        }
                        if (jsonObject.has("maxResults")) {
                            maxResults= jsonObject.getInt("maxResults");
                        }

                        if (jsonObject.has("data")) {
                            String dataJson = jsonObject.getString("data");
                            gson = new Gson();
                            JsonElement jsonElement = gson.fromJson(dataJson, JsonElement.class);
                            if (jsonElement.isJsonArray()) {
                                JsonArray mAsJsonArray = jsonElement.getAsJsonArray();
                                Iterator<JsonElement> iterator = mAsJsonArray.iterator();

                                synchronized (intLock) {
                                    HashMap<String, Map<String, String>> iotidAndEvent = new HashMap<String, Map<String, String>>();
                                    while (iterator.hasNext()) {
                                        JsonElement json = iterator.next();
                                        PushMessageBean mItem = gson.fromJson(json, PushMessageBean.class);
                                        if (mItem == null) {
                                            continue;
                                        }
                                        try {
                                            formatExtData(iotidAndEvent, mItem);
                                        } catch (Exception e) {
                                            continue;
                                        }
                                        mItem.nvrDeviceName();
                                        if (checkDeviceExist(mItem)) {
                                            mPushMessageMap.put(mItem.getKeyId(), mItem);
                                        }
                                    }
                                    queryPic(iotidAndEvent);

                                }
                                LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment",Message.obtain(null, EventType.UPDATA_ALARM_MESSAGE_DATA));

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case EventType.DELET_ALARM_MESSAGE_LIST:
                if (message.arg1 == 0) {
                    // The keyIds are read back from the original request kept in the reply's
                    // Bundle; the delete response itself is not parsed.
                    Map<String, Object> params = ((AliyunIoTRequest) bundle.getParcelable("AliyunIoTRequest")).getParams();
                    Map<String, Object> mkeyIds = (Map<String, Object>) params.get(StringConstantResource.AILYUN_REQUEST_REQUESTDTO);
                    List<String> keyIds = (List<String>) mkeyIds.get("keyIds");
                    synchronized (intLock) {
                        for (String s : keyIds) {
                            mPushMessageMap.remove(s);
                        }
                    }
                    LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment",Message.obtain(null, EventType.UPDATA_ALARM_MESSAGE_DATA));
                } else {
                    // On failure the cache is untouched, and only a toast is shown.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.delet_message_fail));
                }
                break;

            case EventType.QUERY_PIC_ALARM:
                if (message.arg1 == 0) {

                    // Each picture object is turned into a bean. Only those with a non-empty
                    // picUrl are cached, keyed by eventId, and a later one for the same event
                    // replaces the earlier.
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String data = aliyunIoTResponse.getData();
                    try {
                        JSONObject jsonObject1 = new JSONObject(data);
                        if (jsonObject1.has("pictureList")) {
                            JSONArray pictureList = jsonObject1.getJSONArray("pictureList");
                            String stringJsonObject;
                            gson = new Gson();
                            for (int i = 0; i < pictureList.length(); i++) {
                                JSONObject jsonObject2 = pictureList.getJSONObject(i);
                                stringJsonObject = jsonObject2.toString();
                                AlarmEventIdPicBean picBean = gson.fromJson(stringJsonObject, AlarmEventIdPicBean.class);

                                if (!TextUtils.isEmpty(picBean.getPicUrl())) {
                                    synchronized (intLock) {
                                        mAlarmEventIdPicBeanMap.put(picBean.getEventId(), picBean);
                                    }
                                }
                            }
                        }

                        // ALL_PIC_ALARM is posted even when the reply has no pictureList, but not
                        // after a JSONException or a failed request.
                        LiveDataBusController.getInstance().sendBusMessage("AlarmListFragment", Message.obtain(null, EventType.ALL_PIC_ALARM));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
                break;

            case  EventType.QUERY_PIC_ALARM_SINGLE:
                if (message.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String data = aliyunIoTResponse.getData();
                    try {
                        JSONObject jsonObject1 = new JSONObject(data);
                        if (jsonObject1.has("pictureList")) {
                            JSONArray pictureList = jsonObject1.getJSONArray("pictureList");
                            JSONObject jsonObject2 ;
                            String stringJsonObject;
                            gson = new Gson();
                            for (int i = 0; i < pictureList.length(); i++) {
                                jsonObject2 = pictureList.getJSONObject(i);
                                stringJsonObject = jsonObject2.toString();
                                AlarmEventIdPicBean picBean = gson.fromJson(stringJsonObject, AlarmEventIdPicBean.class);

                                if (!TextUtils.isEmpty(picBean.getPicUrl())) {
                                    synchronized (intLock) {
                                        mAlarmEventIdPicBeanMap.put(picBean.getEventId(), picBean);
                                    }
                                }
                            }

                            // Unlike the batch case, this notice goes to AlarmPicShowFragment, and
                            // only when pictureList is present.
                            LiveDataBusController.getInstance().sendBusMessage("AlarmPicShowFragment", Message.obtain(null, EventType.UPDATA_PIC_ALARM_SINGLE));

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
