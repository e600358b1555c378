/*
 * Drives a screen that manages device sharing: it sends share, device and password requests, and
 * handles every result in CallBack, which switches on msg.what. Each public request method hands
 * this presenter to a controller or to Model as the callback, then asks the view to show a loading
 * state tagged with the event type. CallBack dismisses or forwards to the view, updates the cached
 * devices and share rules in DeviceListController, posts LiveDataBus messages to
 * "MsgCenterFragment" and shows toasts. Share notices from successive pages build up in
 * mMessageMap, and getList returns them as one sorted list. Paging starts with getShareNoticeList,
 * which resets the counters that getMoreNoticeList advances.
 */
package com.galrafen.yun.presenter;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceInfoHasPageResultBean;
import com.galrafen.yun.bean.FindDevPswResultBean;
import com.galrafen.yun.bean.HttpResultShareRuleBean;
import com.galrafen.yun.bean.HttpResultShareRuleListBean;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.ShareMessageBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.ShareController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports results to the view through MessageToView from the base presenter, and receives network
 * results as the HttpResultCallBack passed with every request it sends.
 */
public class PersonalCenterPersenter extends BaseFragmentPersenter implements HttpResultCallBack {
    final String logTag="PersonalCenterPersenter";
    /**
     * nextToken is the notice page number and starts at 1. maxResults is a running count used only
     * to decide whether another page of 200 exists. mTotal is the server's total notice count.
     * Responses overwrite nextToken and mTotal from their "pageNo" and "total" fields.
     */
    private int nextToken=1,maxResults=200,mTotal=0;
    /**
     * Reused buffer that getList clears and refills, so every caller gets the same instance and it
     * changes on the next getList call.
     */
    private LinkedList<ShareMessageBean.DataBean> list=new LinkedList<>();
    /**
     * Notices keyed by record id, in insertion order. A repeated record id replaces the stored
     * bean but keeps its original position. getShareNoticeList does not clear the map, so a
     * refresh merges into notices from earlier loads.
     */
    private LinkedHashMap<String, ShareMessageBean.DataBean> mMessageMap=new LinkedHashMap<>();
    /**
     * Monitor held while parsed notices are written into mMessageMap in the SHARER_LIST and
     * SHARER_LIST_MORE branches.
     */
    private Integer intLock=1;
    /**
     * The lifecycle hooks do nothing here; onDestory only delegates to the base class.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onCreat() {

    }

    @Override
    public void onDestory() {
        super.onDestory();
    }

    /**
     * Requests the details of one device by iotId. The answer comes back to CallBack because this
     * presenter is passed as the callback.
     */
    private void queryDeviceInfoForIotid(String iotId) {
        DeviceListController.getInstance().queryDeviceInfoForIotid(iotId,this);
    }


    // 65592 tells the view a request has started, 65593 that it has finished
    @Override
    public void CallBack(Message msg) {
        // Each result carries a ParcelablePoolObject whose Bundle holds the payload. A success
        // payload is under REQUEST_RESULT_SUCCESS_MSG, and an error is under
        // REQUEST_RESULT_ERROR_MSG.
        Bundle mBundle = ((ParcelablePoolObject) msg.obj).getData();
        // In every branch, msg.arg1 == 0 means the request succeeded and any other value means it
        // failed. Event types with no case are ignored.
        switch (msg.what) {
            case EventType.SHARER_CANCEL:
                // The dismissal message carries the finished event type in arg1, so the view knows
                // which loading state to end. The toast then reports success or failure only.
                MessageToView(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.SHARER_CANCEL,0));
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose13));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose14));
                }
                break;
            case EventType.SHARER_LIST:
                MessageToView(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.SHARER_LIST,0));
                // Sent before the response is parsed, on success and on failure, so the fragment
                // can leave its refreshing state even when the load fails.
                LiveDataBusController.getInstance().sendBusMessage("MsgCenterFragment",Message.obtain(null,EventType.SHARER_UPDATE_LIST_STATE));
                if (msg.arg1 == 0) {
                    AliyunIoTResponse mAliyunIoTResponse = (AliyunIoTResponse) mBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String usersString = mAliyunIoTResponse.getData();
                    try {
                        JSONObject usersJson = new JSONObject(usersString);
                        // Both keys are optional. When one is absent, the value from an earlier
                        // page or reset is kept.
                        if (usersJson.has("pageNo")) {
                            nextToken = usersJson.getInt("pageNo");
                        }
                        if (usersJson.has("total")) {
                            mTotal = usersJson.getInt("total");
                        }
                        if (usersJson.has("data")) {
                            // "data" is read as a string and parsed again with Gson. Only a JSON
                            // array is merged; any other shape adds nothing and sends no
                            // SHARER_UPDATE_LIST.
                            String dataString = usersJson.getString("data");
                            Gson gson=new Gson();
                            JsonElement jsonElement = gson.fromJson(dataString, JsonElement.class);
                            if (jsonElement.isJsonArray()) {
                                JsonArray jsonArray = jsonElement.getAsJsonArray();
                                synchronized (intLock){
                                    for (JsonElement jsonElement1 : jsonArray) {
                                        // Each array element becomes one DataBean. Null results
                                        // are skipped, and a record id seen before overwrites the
                                        // stored entry.
                                        ShareMessageBean.DataBean bean = gson.fromJson(jsonElement1, ShareMessageBean.DataBean.class);
                                        if(bean!=null){
                                            mMessageMap.put(bean.getRecordId(), bean);
                                        }
                                    }
                                }
                                Log.e("wy","===SHARER_LIST=2222="+mMessageMap.size());
                                // Tells the fragment to re-read the merged notices through
                                // getList.
                                LiveDataBusController.getInstance().sendBusMessage("MsgCenterFragment",Message.obtain(null,EventType.SHARER_UPDATE_LIST));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("wy",msg.arg1+"===SHARER_LIST=222222=");
                    // The error is either a plain message String or an AliyunIoTResponse whose
                    // localized message is shown. Other types produce no toast.
                    Object obj = mBundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else if (obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }

                }
                break;
            // Same parsing and merging as SHARER_LIST, but without the SHARER_UPDATE_LIST_STATE
            // bus message first.
            case EventType.SHARER_LIST_MORE:
                MessageToView(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.SHARER_LIST_MORE,0));
                if (msg.arg1 == 0) {
                    AliyunIoTResponse mAliyunIoTResponse = (AliyunIoTResponse) mBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    Log.e("wy", "===SHARER_LIST_MORE=2222=");
                    String usersString = mAliyunIoTResponse.getData();
                    try {
                        JSONObject usersJson = new JSONObject(usersString);
                        if (usersJson.has("pageNo")) {
                            nextToken = usersJson.getInt("pageNo");
                        }
                        if (usersJson.has("total")) {
                            mTotal = usersJson.getInt("total");
                        }
                        if (usersJson.has("data")) {
                            String dataString = usersJson.getString("data");
                            Gson gson=new Gson();
                            JsonElement jsonElement = gson.fromJson(dataString, JsonElement.class);
                            if (jsonElement.isJsonArray()) {
                                JsonArray jsonArray = jsonElement.getAsJsonArray();
                                synchronized (intLock){
                                    for (JsonElement jsonElement1 : jsonArray) {
                                        ShareMessageBean.DataBean bean = gson.fromJson(jsonElement1, ShareMessageBean.DataBean.class);
                                        if(bean!=null){
                                            mMessageMap.put(bean.getRecordId(), bean);
                                        }
                                    }
                                }
                                LiveDataBusController.getInstance().sendBusMessage("MsgCenterFragment",Message.obtain(null,EventType.SHARER_UPDATE_LIST));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("wy",msg.arg1+"===SHARER_LIST_more=222222=");
                    Object obj = mBundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else if (obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }

                }
                break;
            case EventType.SHARER_REFUSE:
                MessageToView(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.SHARER_REFUSE,0));
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose17));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose18));
                }
                break;
            case EventType.SHARER_CONFIRM:
                // On success, SHARER_CONFIRM goes to the view with arg1 0 and an empty string, and
                // the loading view is not dismissed here. On failure, the loading view is
                // dismissed and a failure toast is shown.
                int oState = msg.arg1;
                if(oState==0) {
                    Message mMessage=Message.obtain(null,EventType.SHARER_CONFIRM,oState,0,"");
                    MessageToView(mMessage);
                } else {
                    MessageToView(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.SHARER_CONFIRM,0));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose16));
                }
                break;
            case EventType.GET_ACCOUNT_DEV:
                if (msg.arg1 == 0) {
                    AliyunIoTResponse mAliyunIoTResponse = (AliyunIoTResponse) mBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // The device is parsed with fastjson and added to the DeviceListController
                    // cache. It is then forwarded to the view as msg.obj, keeping the original
                    // arg1 and arg2.
                    DeviceInfoBean mDeviceInfoBean = JSON.parseObject(mAliyunIoTResponse.getData(), DeviceInfoBean.class);
                    DeviceListController.getInstance().addDeviceInfoBean(mDeviceInfoBean);
                    Message mMessage = Message.obtain(null,msg.what,msg.arg1,msg.arg2,mDeviceInfoBean);
                    MessageToView(mMessage);
                } else {
                    Object obj = mBundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else if (obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }
                }
                break;

            case EventType.UNBIND_ACCOUNT_DEVICE:
                if (msg.arg1 == 0) {
                    // The unbound iotId is read from the request stored under "AliyunIoTRequest",
                    // not from the response. An empty id skips removal from the cache.
                    AliyunIoTRequest request = (AliyunIoTRequest) mBundle.getParcelable("AliyunIoTRequest");
                    String iotId= (String) request.getParams().get("iotId");
                    if(!TextUtils.isEmpty(iotId)){
                        DeviceListController.getInstance().removeDeviceInfoBean(iotId);
                    }
                } else {
                    Object obj = mBundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else if (obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }
                    // On failure the original message, with its nonzero arg1, is forwarded to the
                    // view after the error toast.
                    MessageToView(msg);

                }
                break;
            case EventType.SHARER_JOIN:
                MessageToView(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.SHARER_JOIN,0));
                // Set by addUserJoinShare2 when the join request was built, so success and failure
                // both know which device was involved.
                String iotId= mBundle.getString("iotId");
                if (msg.arg1 == 0) {
                    // After a successful join, the device details are queried and its share rules
                    // are requested with a one-element array, [{"mainId": iotId}], for the current
                    // user. The success toast appears only if building that JSON did not throw.
                    queryDeviceInfoForIotid(iotId);
                    try {
                        JSONArray array=new JSONArray();
                        JSONObject object=new JSONObject();
                        object.put("mainId",iotId);
                        array.put(object);
                        DeviceListController.getInstance().getDeviceShareRule(UserInfoController.getInstance().getUserInfoBean().getUserId(),UserInfoController.getInstance().getUserInfoBean().getToken(),array);
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose15));
                    } catch (JSONException e) {
                    }

                } else {
                    // A failed join deletes the device through deletDevice. A generic failure
                    // string is shown when the error is neither a String nor an AliyunIoTResponse.
                    deletDevice(iotId);
                    Object obj = mBundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else if (obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.add_share_device_fail));
                    }
                }
                break;
            case EventType.SHARER_ALIYUN_DEVICE_LIST:
                if (msg.arg1 == 0) {
                    AliyunIoTResponse mAliyunIoTResponse = (AliyunIoTResponse) mBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // On success the view receives the parsed page of devices as msg.obj instead
                    // of a dismissal message.
                    DeviceInfoHasPageResultBean mDeviceInfoHasPageResultBean = JSON.parseObject(mAliyunIoTResponse.getData(), DeviceInfoHasPageResultBean.class);
                    Message mMessage = Message.obtain(null,msg.what,msg.arg1,0,mDeviceInfoHasPageResultBean);
                    MessageToView(mMessage);
                } else {
                    MessageToView(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.SHARER_ALIYUN_DEVICE_LIST,0));
                    Object obj = mBundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) obj);
                    } else if (obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) obj).getLocalizedMsg());
                    }

                }
                break;
            // Groups the returned rules as mainId -> (shareId -> ShareRuleHasPowerBean), with each
            // rule bean collecting the iotIds it covers. For example, entries (A,S1,X), (A,S1,Y)
            // and (A,S2,Z) become A:{S1 covering X and Y, S2 covering Z}. The bean from the second
            // entry is not stored.
            case EventType.GET_DEVICE_SHARE_RULE:
                Bundle bundle=((ParcelablePoolObject) msg.obj).getData();
                if(msg.arg1 == 0) {
                    // The state is marked complete before the grouped rules are handed over by
                    // addDeviceRule.
                    DeviceListController.getInstance().setShareRuleState(DeviceListController.ShareRuleState.OBTAIN_COMPLETE);
                    HttpResultShareRuleListBean mHttpResultShareRuleListBean = (HttpResultShareRuleListBean) bundle.get(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    Map<String,Map<String,ShareRuleHasPowerBean>> mShareRuleMaps=new HashMap<>();
                    for(HttpResultShareRuleBean mHttpResultShareRuleBean:mHttpResultShareRuleListBean.list){
                        Map<String,ShareRuleHasPowerBean> mShareRuleMap=new HashMap<>();
                        // Time zone corrections run on every entry's rule, including entries later
                        // merged into an existing bean.
                        mHttpResultShareRuleBean.getShareRuleHasPowerBean().rule.correctTimeZone();
                        mHttpResultShareRuleBean.getShareRuleHasPowerBean().rule.correctWeekTimeZone();
                        // The share list is sorted by its element type's natural order, and only
                        // when present.
                        if(mHttpResultShareRuleBean.getShareRuleHasPowerBean().sharelist!=null){
                            Collections.sort(mHttpResultShareRuleBean.getShareRuleHasPowerBean().sharelist);
                        }
                        // The share identity is recorded for every entry's shareId, whether or not
                        // the entry is merged.
                        DeviceListController.getInstance().addUidIdentity(mHttpResultShareRuleBean.getShareId(),mHttpResultShareRuleBean.getShareIdentity());
                        // The first entry for a mainId creates its inner map. Later entries either
                        // add their iotId to the existing bean for the same shareId or add a new
                        // shareId bean.
                        if(mShareRuleMaps.get(mHttpResultShareRuleBean.getMainId())==null){
                            mShareRuleMap.put(mHttpResultShareRuleBean.getShareId(),mHttpResultShareRuleBean.getShareRuleHasPowerBean());
                            mHttpResultShareRuleBean.getShareRuleHasPowerBean().addChildIotid(mHttpResultShareRuleBean.getIotId());
                            mShareRuleMaps.put(mHttpResultShareRuleBean.getMainId(),mShareRuleMap);
                        }else{
                            Map<String,ShareRuleHasPowerBean> sMap=mShareRuleMaps.get(mHttpResultShareRuleBean.getMainId());
                            ShareRuleHasPowerBean mS=sMap.get(mHttpResultShareRuleBean.getShareId());
                            if(mS!=null){
                                mS.addChildIotid(mHttpResultShareRuleBean.getIotId());
                            }else{
                                sMap.put(mHttpResultShareRuleBean.getShareId(),mHttpResultShareRuleBean.getShareRuleHasPowerBean());
                                mHttpResultShareRuleBean.getShareRuleHasPowerBean().addChildIotid(mHttpResultShareRuleBean.getIotId());
                            }
                        }
                    }
                    DeviceListController.getInstance().addDeviceRule(mShareRuleMaps);
                }else{
                    // Any failure first sets GET_FAIL. The code-1016 branch below may set the
                    // state back to OBTAIN_COMPLETE.
                    DeviceListController.getInstance().setShareRuleState(DeviceListController.ShareRuleState.GET_FAIL);
                    int code=bundle.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    // For this code, the mainIds sent in the original request's "info" array are
                    // revisited. Cached devices with owned 0 are removed from the cache without a
                    // notification and deleted remotely. Devices with owned 1 restore
                    // OBTAIN_COMPLETE. Ids not in the cache are skipped.
                    if(code==1016){
                        String httpRequest=bundle.getString("httpRequest");
                        try {
                            JSONObject jsonObject=new JSONObject(httpRequest);
                            JSONArray array=jsonObject.getJSONArray("info");
                            for(int i=0;i<array.length();i++){
                                JSONObject mJSONObject=array.getJSONObject(i);
                                String iotIds=mJSONObject.getString("mainId");
                                DeviceInfoBean mDeviceInfoBean=DeviceListController.getInstance().map.get(iotIds);
                                if(mDeviceInfoBean!=null&&mDeviceInfoBean.getOwned()==0){
                                    DeviceListController.getInstance().removeDeviceInfoBeanNoSendMessage(iotIds);
                                    DeviceListController.getInstance().deletDevice(iotIds,this);
                                }
                                if(mDeviceInfoBean!=null&&mDeviceInfoBean.getOwned()==1){
                                    DeviceListController.getInstance().setShareRuleState(DeviceListController.ShareRuleState.OBTAIN_COMPLETE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The toast shows the raw code text rather than a string resource.
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),"1016");
                    }else{
                        // Every other failure code empties the whole device cache before the
                        // network error toast.
                        DeviceListController.getInstance().cleanDeviceMap();
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.network_error));
                    }
                }
                break;
            case EventType.TOOL_FIND_DEV_PSW:
                if (msg.arg1 == 0) {
                    FindDevPswResultBean mFindDevPswResultBean=(FindDevPswResultBean)mBundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // Success tells the view with arg1 0 and then toasts the message from the
                    // response body. Failure sends arg1 1 with no toast.
                    MessageToView(Message.obtain(null,EventType.TOOL_FIND_DEV_PSW,0,0));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),mFindDevPswResultBean.getBody().getShowMessage());
                }else{
                    Message mMessage=Message.obtain(null,EventType.TOOL_FIND_DEV_PSW,1,0);
                    MessageToView(mMessage);
                }
                break;
        }
    }
    /**
     * Deletes a device through DeviceListController. The result returns to CallBack with this
     * presenter as the callback.
     */
    public void deletDevice(String iotid) {
        DeviceListController.getInstance().deletDevice(iotid,this);
    }
    /**
     * Fills in the current user's id, token and identity from UserInfoController. The loading view
     * is requested after the join request is dispatched.
     */
    public void addUserJoinShare(String qrcode, String iotid) {
        addUserJoinShare2(UserInfoController.getInstance().getUserInfoBean().getUserId(),
                UserInfoController.getInstance().getUserInfoBean().getToken(),
                UserInfoController.getInstance().getUserInfoBean().getIdentity(),iotid,qrcode,this);
        MessageToView(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.SHARER_JOIN,0));
    }

    /**
     * Builds the join request for a scanned QR code. userId, token, qrcode and identity, in that
     * order, go to EncryptionUtil.httParameterMd5. Its randomIndexString is sent as "state" and
     * its md5VerifyString as "encode", next to the same four values in plain fields.
     */
    public void addUserJoinShare2(String userId, String token, String identity, String iotid, String qrcode, HttpResultCallBack httpResultCallBack) {
        JSONObject jsonObject;
        try {
            // The pool object from Model carries both the request JSON under "httpRequest" and the
            // iotId. The SHARER_JOIN branch of CallBack reads "iotId" back from that Bundle.
            ParcelablePoolObject mParcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle mBundle = mParcelablePoolObject.getData();
            jsonObject = new JSONObject();
            ArrayList<String> list=new ArrayList<>();
            list.add(userId);
            list.add(token);
            list.add(qrcode);
            list.add(identity);
            ParameterVerifyBean mParameterVerifyBean= EncryptionUtil.httParameterMd5(list);
            jsonObject.put("userId", userId);
            jsonObject.put("token", token);
            jsonObject.put("qrcode", qrcode);
            jsonObject.put("userIdentity", identity);
            jsonObject.put("state", mParameterVerifyBean.randomIndexString);
            jsonObject.put("encode", mParameterVerifyBean.md5VerifyString);
            mBundle.putString("httpRequest", jsonObject.toString());
            mBundle.putString("iotId", iotid);
            Message mMessage = Message.obtain(null, EventType.SHARER_JOIN, 1, 0, mParcelablePoolObject);
            // The result goes to the callback passed in, which is this presenter only when called
            // through addUserJoinShare.
            Model.peekInstance().request(mMessage, httpResultCallBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike the other requests, the loading message carries messageId in arg1 instead of an event
     * type.
     */
    public void confirmShare(int whichState, String recordId, int messageId) {
        ShareController.getInstance().confirmShare(whichState, recordId, messageId, this);
        MessageToView(Message.obtain(null,EventType.SHOW_LOADING_VIEW,messageId,0));
    }

    /**
     * The result arrives as SHARER_CANCEL and shows a success or failure toast.
     */
    public void cancelShare(String recordId) {
        ShareController.getInstance().cancelShare(recordId, this);
        MessageToView(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.SHARER_CANCEL,0));
    }

    /**
     * Restarts paging at page 1 with a count of 200. The page size passed is the literal 200,
     * which matches the step used in getMoreNoticeList.
     */
    public void getShareNoticeList() {
        nextToken=1;
        maxResults=200;
        ShareController.getInstance().getShareNoticeList(nextToken,200,EventType.SHARER_LIST, this);
        MessageToView(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.SHARER_LIST,0));
    }
    /**
     * Returns a snapshot of the merged notices sorted by DataBean's natural order, built in the
     * shared list buffer.
     */
    public List<ShareMessageBean.DataBean> getList(){
        list.clear();
        list.addAll(mMessageMap.values());
        Collections.sort(list);
        return list;
    }
    /**
     * maxResults grows by 200 before the check, so the check tests whether the pages already
     * requested cover mTotal. With mTotal 350, the first call gives 400, and 400 - 200 = 200 <
     * 350, so page 2 is requested. The next call gives 600, and 600 - 200 = 400 >= 350, so it
     * toasts and stops. Later calls keep stopping, because maxResults only grows until
     * getShareNoticeList resets it.
     */
    public void getMoreNoticeList() {
        maxResults+=200;
        if(maxResults-200>=mTotal){
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_more_message));
            return;
        }
        // nextToken may already hold the "pageNo" from the last response, so the request is for
        // the page after the one last reported.
        nextToken+=1;
        ShareController.getInstance().getShareNoticeList(nextToken,200,EventType.SHARER_LIST_MORE, this);
        MessageToView(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.SHARER_LIST_MORE,0));
    }
    /**
     * Asks for the devices bound to the account, excluding sub-devices, from page 1 with up to 128
     * per page. The request travels in the Bundle under "AliyunIoTRequest" through requestAliyun,
     * and the result is handled in the SHARER_ALIYUN_DEVICE_LIST branch.
     */
    public void getALiYunDeviceList(){
        ParcelablePoolObject mParcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle mBundle = mParcelablePoolObject.getData();
        AliyunIoTRequest mAliyunIoTRequest = new AliyunIoTRequest();
        mAliyunIoTRequest.setPath("/uc/listBindingByAccount");
        mAliyunIoTRequest.setAPIVersion("1.0.8");
        mAliyunIoTRequest.setScheme(Scheme.HTTPS);
        mAliyunIoTRequest.setAuthType("iotAuth");
        mAliyunIoTRequest.getParams().put("isSubDevice",false);
        mAliyunIoTRequest.getParams().put("pageNo",1);
        mAliyunIoTRequest.getParams().put("pageSize",128);
        mBundle.putParcelable("AliyunIoTRequest", mAliyunIoTRequest);
        Message mMessage = Message.obtain(null, EventType.SHARER_ALIYUN_DEVICE_LIST, 1, 0, mParcelablePoolObject);
        Model.peekInstance().requestAliyun(mMessage, this);
        MessageToView(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.SHARER_ALIYUN_DEVICE_LIST,0));
    }
    /**
     * Delegates the password lookup to UserInfoController with this presenter as the callback. The
     * outcome arrives as TOOL_FIND_DEV_PSW.
     */
    public void findDevicePsw(String userId,String token,int accountType,String iotId){
        UserInfoController.getInstance().findDevicePassword(userId,token,accountType,iotId,this);
        MessageToView(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.TOOL_FIND_DEV_PSW,0));
    }
}
