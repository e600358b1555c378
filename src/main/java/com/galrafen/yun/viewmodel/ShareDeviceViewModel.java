/*
 * Builds the request payloads for sharing a device with other accounts and hands them to the
 * share, device-list and request-model singletons, registering itself as the callback each time.
 * Every answer returns through CallBack, which switches on msg.what, treats arg1 == 0 as success,
 * updates the caches in DeviceListController and posts a Message over LiveDataBusController to
 * "ShareDeviceFragment" or "ShareDeviceWithInitiativeFragment". Some answers start the next
 * request: a QR-code result calls submitSharingRules with the returned qrKey, an edited rule calls
 * removeChList, and a removed rule calls deletShareDeviceAliyun. The only instance state is the
 * last channel list. Most methods read the user id and token from UserInfoController, so a
 * logged-in user bean must exist before they are called.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceInfoHasPageResultBean;
import com.galrafen.yun.bean.EditRuleInfo;
import com.galrafen.yun.bean.HttpResultQueryAccount;
import com.galrafen.yun.bean.HttpResultShareRuleBean;
import com.galrafen.yun.bean.HttpResultShareRuleListBean;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.RuleInfo;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.ShareController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both request builder and HttpResultCallBack, so the outcome of every request started
 * here comes back to CallBack on this instance.
 */
public class ShareDeviceViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    //Channel information
    private ChannelListInfoBean mChannelListInfoBean;

    @Override
    public void clearDataFor0nDestroyView() {

    }
    /**
     * Returns the controller's own result, with the current user's id and token and the host's
     * mainId; any answer is delivered to CallBack.
     */
    public boolean getIdentityFromServer(String mainId)  {
        return ShareController.getInstance().getIdentityFromServer(UserInfoController.getInstance().getUserInfoBean().getUserId(), UserInfoController.getInstance().getUserInfoBean().getToken(),mainId,this);
    }

    /**
     * Create rule
     * @param deviceInfoBean
     * @param shareRuleHasPowerBean
     * @param deviceType
     * @return
     */
    public JSONArray creatRule(DeviceInfoBean deviceInfoBean, ShareRuleHasPowerBean shareRuleHasPowerBean,int deviceType) {
        // Holds exactly one rule object once serialization succeeds; if the JSONException path is
        // taken, the array is returned empty rather than null.
        JSONArray info = new JSONArray();

        // The power bean is flattened by fastjson into a string, so the rule travels as one JSON
        // string field inside the RuleInfo object, not as a nested object.
        String ruleString = JSON.toJSONString(shareRuleHasPowerBean);
        RuleInfo ruleInfo = new RuleInfo();
        // Only list type 0 keeps the caller's deviceType; any other list type forces 1. The device
        // id fills both id slots, so a rule built here always targets the device itself. Example:
        // list type 0 with deviceType 3 stores 3, while list type 2 with deviceType 3 stores 1.
        if (deviceInfoBean.getDeviceListType() == 0) {
            ruleInfo.setInfo(deviceInfoBean.getDeviceId(), deviceInfoBean.getDeviceName(), deviceInfoBean.getDeviceId(), ruleString,deviceType);
            try {
                // RuleInfo goes through fastjson's toJSON and then into an org.json JSONObject,
                // because the result is an org.json JSONArray.
                JSONObject temp = new JSONObject(JSON.toJSON(ruleInfo).toString());
                info.put(temp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ruleInfo.setInfo(deviceInfoBean.getDeviceId(), deviceInfoBean.getDeviceName(), deviceInfoBean.getDeviceId(), ruleString,1);
            try {
                JSONObject temp = new JSONObject(JSON.toJSON(ruleInfo).toString());
                info.put(temp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    /**
     * Get the initiator's qr-code
     * @param urlList
     * @param jsonArrayInfo
     * @return
     */
    public boolean getSharerQrCode(List<String> urlList, JSONArray jsonArrayInfo) {
        // Returns true no matter what the controller does; the real outcome arrives only later,
        // through CallBack.
        ShareController.getInstance().getSharerQrCode(urlList, jsonArrayInfo, this);
        return true;
    }

    public boolean shareCountUser(DeviceInfoBean deviceInfoBean) {
        // The device id is sent as the third argument with the user's id and token; the answer is
        // handled under SHARE_COUNT_USER.
        ShareController.getInstance().shareCountUser(UserInfoController.getInstance().getUserInfoBean().getUserId(), UserInfoController.getInstance().getUserInfoBean().getToken(), deviceInfoBean.getDeviceId(), this);
        return true;
    }


    /**
     * Share devices and scenarios
     * @param qrKey
     * @param ruleInfoList
     * @return
     */
    public boolean shareDevicesAndScenes(String qrKey, List<String> ruleInfoList) {
        // Returns true as soon as the call is handed off; it reports no success or failure.
        ShareController.getInstance().shareDevicesAndScenes(qrKey,ruleInfoList,this);
        return true;
    }
    /**
     * 提交共享所有好友的规则
     * @param jsonArrayInfo
     * @return
     */
    public boolean submitSharingRules(JSONArray jsonArrayInfo, String qrKey,int vmWhat) {
        // Also sends the user's identity, and vmWhat selects the event code the answer comes back
        // under. CallBack's QR-code path passes SUBMIT_SHARING_RULES here.
        return ShareController.getInstance().submitSharingRules(UserInfoController.getInstance().getUserInfoBean().getUserId(), UserInfoController.getInstance().getUserInfoBean().getToken(), UserInfoController.getInstance().getUserInfoBean().getIdentity(),jsonArrayInfo, qrKey, this,vmWhat);
    }
    /**
     * Runs only from the EDIT_SHARING_RULES success path. It needs a non-empty "delete_ch" list
     * and non-empty "shareId" and "mainId" values in the response bundle, and it quietly does
     * nothing if any are missing or no user bean exists.
     */
    private void removeChList(Bundle data) {
        ArrayList<String> iotIdList = data.getStringArrayList("delete_ch");
        String uid = data.getString("shareId");
        String iotId = data.getString("mainId");
        if(iotIdList !=null && iotIdList.size() > 0 && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(iotId)){
            if(UserInfoController.getInstance().getUserInfoBean() == null){
                return;
            }
            try {
                // Gson serializes the string list, and its text is reparsed as an org.json
                // JSONArray so it can go into the org.json body. Example: ids a and b become
                // ["a","b"].
                JsonElement t = new Gson().toJsonTree(iotIdList, new TypeToken<List<String>>() {}.getType());
                JsonArray ja = t.getAsJsonArray();
                JSONArray jsonArray =  new JSONArray(ja.toString());
                // A pooled object from Model carries the request. Its Bundle gets the JSON body
                // under "httpRequest" before the message is sent.
                ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
                Bundle mData = parcelablePoolObject.getData();

                JSONObject jsonObject = new JSONObject();
                // The verification strings are computed over these five values in this order: user
                // id, token, shareId, mainId and the sub-id array text. The same values then
                // appear as fields of the body.
                ArrayList<String> op = new ArrayList<>();
                op.add(UserInfoController.getInstance().getUserInfoBean().userId);
                op.add(UserInfoController.getInstance().getUserInfoBean().token);
                op.add(uid);
                op.add(iotId);
                op.add(jsonArray.toString());
                // The result's random index goes out as "state" and its md5 string as "encode",
                // next to the fields it was computed from.
                ParameterVerifyBean parameterVerifyBean =  EncryptionUtil.httParameterMd5(op);
                jsonObject.put("userId",
                        UserInfoController.getInstance().getUserInfoBean().userId);
                jsonObject.put("token",
                        UserInfoController.getInstance().getUserInfoBean().token);
                jsonObject.put("mainId",
                        iotId);
                jsonObject.put("shareId",
                        uid);
                jsonObject.put("subIds",
                        jsonArray);
                jsonObject.put("state",
                        parameterVerifyBean.randomIndexString);
                jsonObject.put("encode",
                        parameterVerifyBean.md5VerifyString);
                mData.putString("httpRequest", jsonObject.toString());
                Message message = Message.obtain(null, EventType.VIRTUALDEVICE_DELSUB, 1, 0,parcelablePoolObject);
                // Sends the removal under VIRTUALDEVICE_DELSUB with this instance as callback. A
                // JSONException anywhere above drops the whole request.
                Model.peekInstance().request(message,this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 读取主机的共享规则
     * @param mainDeviceIotId 主机iotid
     * @return 请求是否已发出
     */
    public boolean getShareRule(String mainDeviceIotId) {
        // Sends a one-element array such as [{"mainId":"M"}]. It returns false only when building
        // that JSON throws, so true means the request was handed off, not that it succeeded.
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject tempObject = new JSONObject();
            tempObject.put("mainId", mainDeviceIotId);
            jsonArray.put(tempObject);
            DeviceListController.getInstance().getDeviceShareRule(UserInfoController.getInstance().getUserInfoBean().getUserId(), UserInfoController.getInstance().getUserInfoBean().getToken(), jsonArray, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 根据设备号读取通道信息
     * @param deviceIotId
     */
    public void getChannelInfo(String deviceIotId) {
        // Asks the device's "ChannelStatus" service with Mode 0. A JSONException on the put is
        // logged and the request still goes out with whatever the object holds.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Mode",
                    0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer comes back as ALIYUNSERVICE_GET_CHANNEL_INFO, where the channel names are
        // rewritten for display.
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_CHANNEL_INFO,deviceIotId, "ChannelStatus", jsonObject, this);
    }

    /**
     * Builds one entry per user, with the device id as both mainId and iotId. An empty user list
     * still sends an empty array. Any exception, including one thrown by the controller call,
     * returns false.
     */
    public boolean deletShareDevice(DeviceInfoBean deviceInfoBean, ArrayList<UserInfoBean> userName) {
        try {
            JSONArray jsonArray = new JSONArray();
            for (UserInfoBean name :
                    userName) {
                JSONObject tempObject = new JSONObject();
                tempObject.put("mainId", deviceInfoBean.getDeviceId());
                tempObject.put("shareId", name.userId);
                tempObject.put("iotId", deviceInfoBean.getDeviceId());
                jsonArray.put(tempObject);
            }
            // The user list is passed along with the JSON array.
            ShareController.getInstance().deletShareDevice(UserInfoController.getInstance().getUserInfoBean().getUserId(), UserInfoController.getInstance().getUserInfoBean().getToken(), jsonArray,userName, this);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * Forwards the id list and user list unchanged. It is called from CallBack after a share rule
     * is deleted.
     */
    public void deletShareDeviceAliyun(List<String> iotIdList, List<UserInfoBean> userName) {
        ShareController.getInstance().deletShareDeviceAliyun(iotIdList, userName,this);
    }

    public void getChildDevice(DeviceInfoBean deviceInfoBean) {
        // The answer is handled under GET_CHAILD_DEVICE, which caches the sorted children per
        // parent iotId.
        DeviceListController.getInstance().getChildDevice(deviceInfoBean, this);
    }
    /**
     * Writes one EditRuleInfo per user, all carrying the same serialized rule and the device id as
     * both main and child id. deleteIotIds is handed to the controller unchanged.
     */
    public boolean editRule(DeviceInfoBean deviceInfoBean, List<UserInfoBean> userInfoBeanList,ShareRuleHasPowerBean ruleInfo, ArrayList<String> deleteIotIds) {
        JSONArray jsonArray = new JSONArray();
        String ruleString = JSON.toJSONString(ruleInfo);
        for (UserInfoBean bean :
                userInfoBeanList) {
            EditRuleInfo editRuleInfo = new EditRuleInfo();
            editRuleInfo.setInfo(deviceInfoBean.getDeviceId(),bean.userId, deviceInfoBean.getDeviceId(),ruleString);
            try {
                JSONObject temp = new JSONObject(JSON.toJSON(editRuleInfo).toString());
                jsonArray.put(temp);
            } catch (JSONException e) {
                e.printStackTrace();
                // One failed conversion abandons the whole edit and returns false before anything
                // is sent, so a partial list of users is never submitted.
                return false;
            }
        }
        boolean result = ShareController.getInstance().editShareRule(UserInfoController.getInstance().getUserInfoBean().getUserId(), UserInfoController.getInstance().getUserInfoBean().getToken(), jsonArray,deleteIotIds, this);
        return result;
    }
    @Override
    public void CallBack(Message msg) {
        // msg.obj is expected to be a ParcelablePoolObject. Its Bundle holds the request data and
        // the result under HttpTypeSource keys. In every case arg1 0 means success.
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle data = poolObject.getData();
        switch (msg.what) {
            // Each row of the result is one (mainId, shareId, iotId) triple. Rows are grouped into
            // mainId → shareId → rule, and the first bean seen for a pair collects the iotIds of
            // later rows. Example: rows (M,U1,M), (M,U1,C1), (M,U2,M) give {M:{U1:[M,C1],
            // U2:[M]}}.
            case EventType.GET_DEVICE_SHARE_RULE:
                if (msg.arg1 == 0) {
                    HttpResultShareRuleListBean deviceListBean = (HttpResultShareRuleListBean) data.get(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    Map<String, Map<String, ShareRuleHasPowerBean>> temp = new HashMap<>();
                    for(HttpResultShareRuleBean device : deviceListBean.list){
                        Map<String, ShareRuleHasPowerBean> v = new HashMap<>();
                        // Time zones are corrected and sharelist is sorted on every row's bean
                        // before grouping, even for beans that are then dropped in favour of the
                        // first one for their pair.
                        device.getShareRuleHasPowerBean().rule.correctTimeZone();
                        device.getShareRuleHasPowerBean().rule.correctWeekTimeZone();
                        if(device.getShareRuleHasPowerBean().sharelist != null){
                            Collections.sort(device.getShareRuleHasPowerBean().sharelist);
                        }
                        // Records each share account's identity as the rows are read, including
                        // rows whose bean is not kept.
                        DeviceListController.getInstance().addUidIdentity(device.getShareId(),device.getShareIdentity());
                        if(temp.get(device.getMainId()) == null){
                            v.put(device.getShareId(), device.getShareRuleHasPowerBean());
                            device.getShareRuleHasPowerBean().addChildIotid(device.getIotId());
                            temp.put(device.getMainId(),v);
                        }else{
                            Map<String, ShareRuleHasPowerBean> deviceMap = temp.get(device.getMainId());
                            ShareRuleHasPowerBean shareRuleHasPowerBean = deviceMap.get(device.getShareId());
                            if(shareRuleHasPowerBean != null){
                                shareRuleHasPowerBean.addChildIotid(device.getIotId());
                            }else{
                                device.getShareRuleHasPowerBean().addChildIotid(device.getIotId());
                                deviceMap.put(device.getShareId(),device.getShareRuleHasPowerBean());
                            }
                        }
                    }
                    // The grouped map reaches the rest of the app only through addDeviceRule; the
                    // bus message that follows carries no payload.
                    DeviceListController.getInstance().addDeviceRule(temp);
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, msg.what, 0, 0));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.GET_DEVICE_SHARE_RULE, 1, 0));
                }
                break;
            // On success, the "rule" string saved in the request bundle is sent again together
            // with the qrKey parsed from the response data. Any parse or lookup failure reports
            // share_failed with arg1 1 instead.
            case EventType.GET_SHARER_QRCODE:
                if (msg.arg1 == 0) {
                    AliyunIoTResponse response = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    try {
                        String ruleInfo = data.getString("rule");
                        submitSharingRules(new JSONArray(ruleInfo),new JSONObject(response.getData()).getString("qrKey"),EventType.SUBMIT_SHARING_RULES);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.GET_SHARER_QRCODE, 1, 0,SeeApplication.getResourcesContext().getResources().getString(R.string.share_failed)));
                    }
                }else{
                    // Resolves the failure text: a String is used as is, an AliyunIoTResponse is
                    // mapped from its code, and an empty result falls back to creat_qr_fail. The
                    // original arg1 is kept in the message.
                    Object errorStr = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String fail = "";
                    if(errorStr instanceof String){
                        fail = (String)errorStr;
                    }else if(errorStr instanceof AliyunIoTResponse){
                        AliyunIoTResponse response = (AliyunIoTResponse)errorStr;
                        fail = AliyunErrorInfoUtils.getAilyunErrorInfo(response.getCode());
                    }
                    if(TextUtils.isEmpty(fail)){
                        fail = SeeApplication.getResourcesContext().getResources().getString(R.string.creat_qr_fail);
                    }
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment",Message.obtain(null, EventType.GET_SHARER_QRCODE, msg.arg1, 0, fail));
                }
                break;
            case EventType.SUBMIT_SHARING_RULES:
                if (msg.arg1 == 0) {
                    // The qrKey comes from the request bundle and is passed on for the fragment to
                    // show to the other account.
                    String  qrKey = (String) data.get("qrKey");
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.SUBMIT_SHARING_RULES, msg.arg1, 0, qrKey));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.SUBMIT_SHARING_RULES, msg.arg1, 0, SeeApplication.getResourcesContext().getResources().getString(R.string.share_failed)));
                }
                break;
            case EventType.GET_CHAILD_DEVICE:
                if (msg.arg1 == 0) {
                    // The parent's iotId comes from the original request params, so the children
                    // are cached under the device that was asked for.
                    String requestString = (String) ((AliyunIoTRequest)data.getParcelable("AliyunIoTRequest")).getParams().get("iotId");
                    AliyunIoTResponse response = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    DeviceInfoHasPageResultBean responseResolveResultBean = JSON.parseObject(response.getData(), DeviceInfoHasPageResultBean.class);
                    // The children are sorted before they are cached and posted, so the cache and
                    // the fragment see the same order.
                    Utils.childDeviceInfoBeanSort(responseResolveResultBean.data);
                    DeviceListController.getInstance().setDeviceChild(requestString, responseResolveResultBean.data);
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.GET_CHAILD_DEVICE, msg.arg1, 0, responseResolveResultBean));
                } else {
                    // Unlike the QR-code path, there is no fallback text here; the fragment can
                    // receive an empty string.
                    Object errorStr = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String error = "";
                    if(errorStr instanceof String){
                        error = (String)errorStr;
                    }else if(errorStr instanceof AliyunIoTResponse){
                        error = AliyunErrorInfoUtils.getAilyunErrorInfo(((AliyunIoTResponse)errorStr).getCode());
                    }
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.GET_CHAILD_DEVICE, msg.arg1, 0, error));
                }
                break;
            case EventType.EDIT_SHARING_RULES:
                if (msg.arg1 == 0) {
                    String httpRequest = data.getString("httpRequest");
                    JSONObject jsonObject;
                    try {
                        // Sub-device removal is started before the edited rules are reread. Its
                        // own JSONException is caught inside removeChList, so it does not reach
                        // the catch below.
                        removeChList(data);
                        jsonObject = new JSONObject(httpRequest);
                        // The rules are reread from the request body that was sent, not from the
                        // response, and each one is time-zone corrected before it replaces the
                        // cached rule for its mainId and shareId.
                        List<EditRuleInfo> editRuleInfos = JSON.parseArray(jsonObject.getString("info"), EditRuleInfo.class);
                        for (int i = 0; i < editRuleInfos.size(); i++) {
                            EditRuleInfo tempInfo = editRuleInfos.get(i);
                            ShareRuleHasPowerBean mShareRuleHasPowerBean = JSON.parseObject(tempInfo.rule, ShareRuleHasPowerBean.class);
                            //时间值获取设备时区
                            mShareRuleHasPowerBean.rule.correctTimeZone();
                            mShareRuleHasPowerBean.rule.correctWeekTimeZone();
                            DeviceListController.getInstance().editShareRule(tempInfo.mainId, tempInfo.shareId, mShareRuleHasPowerBean);
                        }
                    } catch (Exception e) {
                        //Re-pull the share rules
                        DeviceListController.getInstance().getDeviceShareRule(UserInfoController.getInstance().getUserInfoBean().getUserId(), UserInfoController.getInstance().getUserInfoBean().getToken(), null);
                    }
                    // The success message goes out even when updating the cache failed and the
                    // rules were requested again.
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.EDIT_SHARING_RULES, msg.arg1, 0));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.EDIT_SHARING_RULES, msg.arg1, 0, SeeApplication.getResourcesContext().getResources().getString(R.string.edit_share_failed)));
                }
                break;
            case EventType.DELET_SHARE_DEVICE:
                if (msg.arg1 == 0) {
                    // Only success is handled; a failed deletion sends nothing to the fragment.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.delete_success));
                    AliyunIoTRequest request = data.getParcelable("AliyunIoTRequest");
                    String userName = data.getString("userId");
                    List<String> iotIdList = (List)request.getParams().get("iotIdList");
                    for (String iotId :
                            iotIdList) {

                    }
                }
                break;
            case EventType.DELET_SHARING_RULES:
                if (msg.arg1 == 0) {
                    String httpRequest = data.getString("httpRequest");
                    ArrayList<UserInfoBean> userInfoBeans = data.getParcelableArrayList("UserInfoBean");
                    // Maps each removed shareId to the device ids taken from it, and is forwarded
                    // to the fragment as the message object.
                    HashMap<String, List<String>> shareIds = new HashMap<>();
                    // Each entry in the sent "info" array adds its iotId to the list for its
                    // shareId. An entry without iotId falls back to its mainId. Example: {U1,M,M}
                    // and {U1,M,C} give {U1:[M,C]}.
                    try {
                        JSONArray info = new JSONObject(httpRequest).getJSONArray("info");
                        // Ends up holding the last entry's mainId, so the account-side removal
                        // below uses one host for the whole batch.
                        String mainId = null;
                        for (int i = 0; i < info.length(); i++) {
                            JSONObject tempObject = info.getJSONObject(i);
                            String shareId = tempObject.getString("shareId");
                            mainId = tempObject.getString("mainId");
                            List<String> removedIds = shareIds.get(shareId);
                            if (removedIds == null) {
                                removedIds = new ArrayList<>();
                                shareIds.put(shareId, removedIds);
                            }
                            removedIds.add(tempObject.optString("iotId", mainId));
                        }
                        //Also remove the main device and its children from the accounts at Aliyun
                        if (mainId != null && userInfoBeans != null) {
                            // The removal list is the host followed by its cached children. With
                            // no cached children, only the host is removed.
                            ArrayList<String> iotIdList = new ArrayList<>();
                            iotIdList.add(mainId);
                            List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(mainId);
                            if (deviceChild != null) {
                                for (DeviceInfoBean child : deviceChild) {
                                    iotIdList.add(child.getDeviceId());
                                }
                            }
                            deletShareDeviceAliyun(iotIdList, userInfoBeans);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Posted even after a JSONException, carrying whatever shareIds were collected
                    // before the failure.
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.DELET_SHARING_RULES, msg.arg1, 0, shareIds));
                } else {
                    Object errorStr = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String fail = "";
                    if(errorStr instanceof String){
                        fail = (String)errorStr;
                    }else if(errorStr instanceof AliyunIoTResponse){
                        fail = AliyunErrorInfoUtils.getAilyunErrorInfo(((AliyunIoTResponse)errorStr).getCode());
                    }
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.DELET_SHARING_RULES, msg.arg1, 0, fail));
                }
                break;
            case EventType.SHARE_COUNT_USER:
                if (msg.arg1 == 0) {
                    String result = (String) data.get(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.SHARE_COUNT_USER, msg.arg1, 0, result));
                } else if (data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) == 1023) {
                    String mainId = data.getString("mainId");
                    DeviceListController.getInstance().addDevice(mainId);
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.SHARE_COUNT_USER, 1, 0));
                } else {
                    String error = (String) data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.SHARE_COUNT_USER, 1, 0, error));
                }
                break;

            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO:
                if (msg.arg1 == 0) {
                    // The parsed channel list is kept in the field and the same object is posted,
                    // so the renamed channel names are what both hold. A failed request posts
                    // nothing.
                    mChannelListInfoBean = (ChannelListInfoBean)data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if(mChannelListInfoBean != null){
                        for (ChannelListInfoBean.ChannelStatusBean tempInfo:mChannelListInfoBean.getChannelStatus()) {
                            // Builds a display name from the channel number, zero-padded below 10,
                            // plus the stored name in brackets when one exists. Example: channel 3
                            // named Door gives "CH03(Door)", and channel 12 with no name gives
                            // "CH12".
                            StringBuilder nameCH = new StringBuilder();
                            nameCH.append("CH")
                            .append(tempInfo.getChannel()<10?"0"+tempInfo.getChannel():tempInfo.getChannel())
                                    .append(TextUtils.isEmpty(tempInfo.getChannelName())?"":("(" + tempInfo.getChannelName() + ")"));
                            tempInfo.setChannelName(nameCH.toString());
                        }
                    }
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, 0, 0, mChannelListInfoBean));
                }
                break;

            case EventType.SHARER_TO_OTHER:
                if (msg.arg1 == 0) {
                    // Success posts the share_choose38 string as the message text.
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.SHARER_TO_OTHER, msg.arg1, 0, SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose38)));
                } else {
                    Object errorStr = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String fail = "";
                    if(errorStr instanceof String){
                        fail = (String)errorStr;
                    }else if(errorStr instanceof AliyunIoTResponse){
                        fail = AliyunErrorInfoUtils.getAilyunErrorInfo(((AliyunIoTResponse)errorStr).getCode());
                    }
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.SHARER_TO_OTHER, msg.arg1, 0, fail));
                }
                break;

            case EventType.SHARER_GET_IDENTIFYID:
                // Success goes to the initiative fragment only. On failure the share fragment is
                // also told to dismiss its loading view, with the event code carried in arg1.
                if (msg.arg1 == 0) {
                    HttpResultQueryAccount httpResultQueryAccount = (HttpResultQueryAccount) data.get(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceWithInitiativeFragment", Message.obtain(null, EventType.SHARER_GET_IDENTIFYID, msg.arg1, 0, httpResultQueryAccount));
                } else {
                    String error = (String) data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SHARER_GET_IDENTIFYID, 0));
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceWithInitiativeFragment", Message.obtain(null, EventType.SHARER_GET_IDENTIFYID, msg.arg1, 0, error));
                }
                break;
            case EventType.SHARER_SHARING_RULES:
                // On failure, the loading view on the share fragment is dismissed, and the
                // initiative fragment gets share_failed under the SHARER_GET_IDENTIFYID code
                // rather than SHARER_SHARING_RULES.
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceWithInitiativeFragment", Message.obtain(null, EventType.SHARER_SHARING_RULES, msg.arg1, 0, ""));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SHARER_SHARING_RULES, 0));
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceWithInitiativeFragment", Message.obtain(null, EventType.SHARER_GET_IDENTIFYID, msg.arg1, 0, SeeApplication.getResourcesContext().getResources().getString(R.string.share_failed)));
                }
                break;
            default:
                break;
        }
    }
}
