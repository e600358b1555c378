/*
 * Builds sharing requests and hands each one to the Model request layer. A request goes either as
 * a signed JSON body for the app's own server or as an AliyunIoTRequest for the IoT cloud
 * user-centre API. Every method takes a pooled ParcelablePoolObject from Model, fills its Bundle,
 * and wraps it in a Message whose what names the operation. The Message goes with the caller's
 * HttpResultCallBack to request or requestAliyun. Signed requests carry userId and token, plus
 * state and encode values that EncryptionUtil.httParameterMd5 derives from a list of the same
 * parameters. No per-call state is kept here, so results reach callers only through their
 * callback.
 */
package com.galrafen.yun.controller;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareController extends BaseController {
    private static final String TAG = "ShareController";
    /**
     * Lazily created shared instance; the public constructor still allows other instances, but
     * they hold no state of their own.
     */
    private static ShareController mShareController;

    public ShareController() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check, made under
     * the class lock, stops two threads that both passed the first check from each creating an
     * instance.
     */
    public static ShareController getInstance() {
        if (mShareController == null) {
            synchronized (ShareController.class) {
                if (mShareController == null) {
                    mShareController = new ShareController();
                }
            }
        }
        return mShareController;
    }

    /**
     * 获取二维码
     */
    public boolean submitSharingRules(String userId, String token, String userIdentity, JSONArray jsonArr,
                                      String qrcode, HttpResultCallBack mHttpResultCallBack, int what) {
        // Returns true as soon as the request is queued, and false only when building the JSON
        // throws; true says nothing about the server's answer. The caller picks the event code
        // through what, so the same body can be sent under different result codes.
        try {
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();
            JSONObject mJson = new JSONObject();
            // The signing list is built from the same six values that go into the JSON, with info
            // added as its string form. The order here is the order hashed, so a field added to or
            // dropped from the JSON needs the same change in this list.
            ArrayList<String> parameterList = new ArrayList<>();
            parameterList.add(userId);
            parameterList.add(token);
            parameterList.add(userIdentity);
            // The server site is read from the current user bean here and again for the JSON field
            // below; both reads must yield the same value for encode to cover what is sent.
            parameterList.add(UserInfoController.getInstance().getUserInfoBean().getServerSite());
            parameterList.add(jsonArr.toString());
            parameterList.add(qrcode);
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(parameterList);
            mJson.put("userId", userId);
            mJson.put("token", token);
            mJson.put("serverSite", UserInfoController.getInstance().getUserInfoBean().getServerSite());
            mJson.put("qrcode", qrcode);
            mJson.put("userIdentity", userIdentity);
            mJson.put("state", parameterVerifyBean.randomIndexString);
            mJson.put("encode", parameterVerifyBean.md5VerifyString);
            mJson.put("info", jsonArr);
            bundle.putString("httpRequest", mJson.toString());
            // The qrcode also travels beside the JSON body under qrKey, so it stays with the
            // Message until the result comes back.
            bundle.putString("qrKey", qrcode);
            // arg1 starts at 1; SystemController.CallBack treats 0 as success when the Message
            // returns, so a request that never completes never reads as successful there.
            Message msg_k = Message.obtain(null, what, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg_k, mHttpResultCallBack);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 分享用户统计
     */
    public void shareCountUser(String userId, String token, String mainId, HttpResultCallBack mHttpResultCallBack) {
        // Signs userId, token and mainId in that order and also keeps mainId in the bundle beside
        // the body. A JSONException is only printed, and then no request is queued and the caller
        // gets no signal.
        try {
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();
            JSONObject mJson = new JSONObject();
            ArrayList<String> parameterList = new ArrayList<>();
            parameterList.add(userId);
            parameterList.add(token);
            parameterList.add(mainId);
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(parameterList);
            mJson.put("userId", userId);
            mJson.put("token", token);
            mJson.put("state", parameterVerifyBean.randomIndexString);
            mJson.put("encode", parameterVerifyBean.md5VerifyString);
            mJson.put("mainId", mainId);

            bundle.putString("httpRequest", mJson.toString());
            bundle.putString("mainId", mainId);
            Message msg_k = Message.obtain(null, EventType.SHARE_COUNT_USER, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg_k, mHttpResultCallBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 新获取二维码 alicloud.linkkit.uc.shareDevicesAndScenes 1.0.8
     */
    public void shareDevicesAndScenes(String identity, List<String> iotIdList, HttpResultCallBack mHttpResultCallBack) {
        // No JSON is built, so unlike the signed methods nothing here can fail before the request
        // is queued. Only the device list and the target identity carry data: the scene list is
        // empty, the group and account fields are empty strings, and autoAccept is false.
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/shareDevicesAndScenes");
        aliyunIoTRequest.setAPIVersion("1.0.8");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        aliyunIoTRequest.getParams().put("iotIdList", iotIdList);
        aliyunIoTRequest.getParams().put("sceneIdList", new ArrayList<String>());
        aliyunIoTRequest.getParams().put("groupId", "");
        aliyunIoTRequest.getParams().put("accountAttr", "");
        aliyunIoTRequest.getParams().put("accountAttrType", "");
        aliyunIoTRequest.getParams().put("mobileLocationCode", "");
        aliyunIoTRequest.getParams().put("autoAccept", false);
        aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_TARGETIDENTITYID, identity);
        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg_k = Message.obtain(null, EventType.SHARER_TO_OTHER, 1, 0, parcelablePoolObject);
        Model.peekInstance().requestAliyun(msg_k, mHttpResultCallBack);
    }

    /**
     * 新获取二维码 alicloud.linkkit.uc.generateShareQrCode 1.0.2
     */
    public void getSharerQrCode(List<String> iotIdList, JSONArray rule, HttpResultCallBack mHttpResultCallBack) {
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/generateShareQrCode");
        aliyunIoTRequest.setAPIVersion("1.0.2");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        aliyunIoTRequest.getParams().put("iotIdList", iotIdList);
        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        bundle.putString("rule", rule.toString());
        Message msg_k = Message.obtain(null, EventType.GET_SHARER_QRCODE, 1, 0, parcelablePoolObject);
        Model.peekInstance().requestAliyun(msg_k, mHttpResultCallBack);
    }

    /**
     * 新获取二维码 alicloud.linkkit.uc.generateShareQrCode 1.0.2
     */
    public void getSharerQrCode(DeviceInfoBean deviceInfoBean, List<String> iotIdList, HttpResultCallBack mHttpResultCallBack) {
        // Sends the same request as the other overload without the rule entry, under the same
        // GET_SHARER_QRCODE code. A null list throws NullPointerException at the log line, before
        // anything is queued.
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/generateShareQrCode");
        aliyunIoTRequest.setAPIVersion("1.0.2");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        aliyunIoTRequest.getParams().put("iotIdList", iotIdList);
        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Log.e(TAG, "getSharerQrCode=" + iotIdList.size());
        Message msg_k = Message.obtain(null, EventType.GET_SHARER_QRCODE, 1, 0, parcelablePoolObject);
        Model.peekInstance().requestAliyun(msg_k, mHttpResultCallBack);
    }

    /*
     * 取消分享
     * alicloud.linkkit.uc.cancelShare 1.0.7
     * */
    public void cancelShare(String batchId, HttpResultCallBack mHttpResultCallBack) {
        // The record list is sent empty, so the batch id is the only selector in the request.
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/cancelShare");
        aliyunIoTRequest.setAPIVersion("1.0.7");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        aliyunIoTRequest.getParams().put("recordIdList", new ArrayList<String>());
        aliyunIoTRequest.getParams().put("batchId", batchId);
        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg_k = Message.obtain(null, EventType.SHARER_CANCEL, 1, 0, parcelablePoolObject);
        Model.peekInstance().requestAliyun(msg_k, mHttpResultCallBack);
    }

    /*
     * 接受或拒绝分享
     * alicloud.linkkit.uc.confirmShare 1.0.7
     * */
    public void confirmShare(int agreed, String batchId, int what, HttpResultCallBack mHttpResultCallBack) {
        // agreed is passed through unchanged as "agree". The caller supplies what, so accepting
        // and rejecting can be sent under different event codes and told apart when the result
        // arrives.
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/confirmShare");
        aliyunIoTRequest.setAPIVersion("1.0.7");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");
        aliyunIoTRequest.getParams().put("recordIdList", new ArrayList<String>());
        aliyunIoTRequest.getParams().put("agree", agreed);
        aliyunIoTRequest.getParams().put("batchId", batchId);
        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg_k = Message.obtain(null, what, 1, 0, parcelablePoolObject);
        Model.peekInstance().requestAliyun(msg_k, mHttpResultCallBack);
    }

    /*
     * 获取分享消息
     * alicloud.linkkit.uc.getShareNoticeList
     * */
    public void getShareNoticeList(int pageNo, int pageSize, int what, HttpResultCallBack mHttpResultCallBack) {

        // pageNo and pageSize are passed through unchecked, and groupBy is fixed to "NONE".
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/getShareNoticeList");
        aliyunIoTRequest.setAPIVersion("1.0.9");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        aliyunIoTRequest.getParams().put("pageNo", pageNo);
        aliyunIoTRequest.getParams().put("pageSize", pageSize);
        aliyunIoTRequest.getParams().put("groupBy", "NONE");
        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg_k = Message.obtain(null, what, 1, 0, parcelablePoolObject);
        Model.peekInstance().requestAliyun(msg_k, mHttpResultCallBack);
    }

    /*
     * 删除分享
     * alicloud.linkkit.uc.unbindByManager
     * */
    public void deletShareDeviceAliyun(List<String> iotId, List<UserInfoBean> userInfoBean, HttpResultCallBack mHttpResultCallBack) {
        // Sends one request per user, each with its own pooled object, the same device list and
        // that user's identity as the target. All of them use DELET_SHARE_DEVICE and the same
        // callback. An empty user list sends nothing.
        for (UserInfoBean info : userInfoBean) {

            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();
            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath("/uc/unbindByManager");
            aliyunIoTRequest.setAPIVersion("1.0.2");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);
            aliyunIoTRequest.setAuthType("iotAuth");

            aliyunIoTRequest.getParams().put("iotIdList", iotId);
            aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_TARGETIDENTITYID, info.getIdentity());
            bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            Message msg_k = Message.obtain(null, EventType.DELET_SHARE_DEVICE, 1, 0, parcelablePoolObject);
            Model.peekInstance().requestAliyun(msg_k, mHttpResultCallBack);
        }
    }

    /*
     * 阿里云获取分享者
     * alicloud.linkkit.uc.listBindingByDev
     * */
    public void getSharer(DeviceInfoBean mDeviceInfoBean, HttpResultCallBack mHttpResultCallBack) {
        // Asks only for the first page of at most 20 bindings for the device, with owned set to 0.
        // Bindings past the twentieth are not requested.
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/listBindingByDev");
        aliyunIoTRequest.setAPIVersion("1.0.6");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");

        aliyunIoTRequest.getParams().put("iotId", mDeviceInfoBean.getDeviceId());
        aliyunIoTRequest.getParams().put("pageNo", 1);
        aliyunIoTRequest.getParams().put("pageSize", 20);
        aliyunIoTRequest.getParams().put("owned", 0);
        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg_k = Message.obtain(null, EventType.GET_BINDING_DEV, 1, 0, parcelablePoolObject);
        Model.peekInstance().requestAliyun(msg_k, mHttpResultCallBack);
    }

    /*
     * 删除分享
     * */
    public void deletShareDevice(String userId, String token, JSONArray jsonArr, ArrayList<UserInfoBean> selectList, HttpResultCallBack mHttpResultCallBack) {
        // Signs userId, token and the info array. The selected users are not part of the JSON;
        // they are attached to the bundle as a parcelable list under "UserInfoBean", so the result
        // handler receives them with the response.
        try {
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();
            JSONObject mJson = new JSONObject();
            ArrayList<String> parameterList = new ArrayList<>();
            parameterList.add(userId);
            parameterList.add(token);
            parameterList.add(jsonArr.toString());
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(parameterList);
            mJson.put("userId", userId);
            mJson.put("token", token);
            mJson.put("state", parameterVerifyBean.randomIndexString);
            mJson.put("encode", parameterVerifyBean.md5VerifyString);
            mJson.put("info", jsonArr);
            bundle.putString("httpRequest", mJson.toString());
            bundle.putParcelableArrayList("UserInfoBean", selectList);
            Message msg_k = Message.obtain(null, EventType.DELET_SHARING_RULES, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg_k, mHttpResultCallBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * 编辑分享规则
     * */
    public boolean editShareRule(String userId, String token, JSONArray jsonArr, ArrayList<String> delete_ch, HttpResultCallBack mHttpResultCallBack) {
        // Returns false without queuing anything when JSON handling throws. That includes a first
        // rule entry that lacks shareId or mainId, because getString throws for a missing key. The
        // delete_ch list goes only into the bundle, not into the signed body.
        try {
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();
            JSONObject mJson = new JSONObject();
            ArrayList<String> parameterList = new ArrayList<>();
            parameterList.add(userId);
            parameterList.add(token);
            parameterList.add(jsonArr.toString());
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(parameterList);
            mJson.put("userId", userId);
            mJson.put("token", token);
            mJson.put("state", parameterVerifyBean.randomIndexString);
            mJson.put("encode", parameterVerifyBean.md5VerifyString);
            mJson.put("info", jsonArr);
            // Only the first rule entry supplies shareId and mainId for the bundle. An empty array
            // skips this step, and the request is still sent without those two keys.
            if(jsonArr!=null&&jsonArr.length()>0) {
                JSONObject jsonObject = jsonArr.getJSONObject(0);
                bundle.putString("shareId", jsonObject.getString("shareId"));
                bundle.putString("mainId", jsonObject.getString("mainId"));
            }

            bundle.putString("httpRequest", mJson.toString());
            bundle.putStringArrayList("delete_ch", delete_ch);
            Message msg_k = Message.obtain(null, EventType.EDIT_SHARING_RULES, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg_k, mHttpResultCallBack);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /*
     * 获取邀请方信息
     * */
    public boolean getIdentityFromServer(String userId, String token, String account, HttpResultCallBack mHttpResultCallBack) {
        // The vendor constant is both signed and sent as "vendor", after userId, token and account
        // in the signing list. As elsewhere, true only means the request was queued.
        try {
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();
            JSONObject mJson = new JSONObject();
            ArrayList<String> parameterList = new ArrayList<>();
            parameterList.add(userId);
            parameterList.add(token);
            parameterList.add(account);
            parameterList.add(StringConstantResource.APP_VENDOR);
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(parameterList);
            mJson.put("userId", userId);
            mJson.put("token", token);
            mJson.put("state", parameterVerifyBean.randomIndexString);
            mJson.put("encode", parameterVerifyBean.md5VerifyString);
            mJson.put("account", account);
            mJson.put("vendor", StringConstantResource.APP_VENDOR);
            bundle.putString("httpRequest", mJson.toString());
            Message msg_k = Message.obtain(null, EventType.SHARER_GET_IDENTIFYID, 1, 0, parcelablePoolObject);
            Model.peekInstance().request(msg_k, mHttpResultCallBack);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

}
