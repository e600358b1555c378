/*
 * Builds the account, login, verification-code, profile, feedback, deletion and app-version
 * requests and hands each one to Model as a Message, while keeping the logged-in user's
 * credentials and a cloud-credential refresh timer. Most builders take a pooled
 * ParcelablePoolObject from Model, write a JSON body into its Bundle under "httpRequest", usually
 * add a state/encode pair that EncryptionUtil.httParameterMd5 computes from a chosen list of field
 * values, and post it with an EventType as Message.what. The stored UserInfoBean is the shared
 * state: the edit and device-password builders read its user id and token, so setUserInfoBean must
 * run before them. Setting a non-null bean also persists the id and token and starts a loop in
 * which refreshHandler calls refreshAliyun, which schedules the next refresh according to the
 * result. Requests sent with this controller as the callback come back to CallBack, which stores a
 * new token or base URL; clean stops the timer and drops the user.
 */
package com.galrafen.yun.controller;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManage;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AuthCodeBean;
import com.galrafen.yun.bean.BaseUrlBean;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.NetWorkUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Nonnull;

import org.json.JSONObject;

/**
 * Implements HttpResultCallBack so that requests sent with `this` as the callback (getBaseUrl,
 * comparisonIdentityId) return their results to CallBack at the bottom.
 */
public  class  UserInfoController extends BaseController implements HttpResultCallBack {

    public static final String TAG = "UserInfoController";

    /**
     * Lazily created single instance, shared by every caller through getInstance.
     */
    private static UserInfoController mUserInfoController;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static UserInfoController getInstance() {
        if (mUserInfoController == null) {
            synchronized (UserInfoController.class) {
                if (mUserInfoController == null) {
                    mUserInfoController = new UserInfoController();
                }
            }
        }
        return mUserInfoController;
    }

    //刷新授权
    private int refreshFailCount = 0;
    /**
     * One step of the credential-refresh loop. refreshHandler's message 0 calls this method, and
     * this method posts message 0 again with a delay chosen by the outcome: 60 s when offline, 15
     * s after a failed refresh, 55 min after a successful one.
     */
    private void refreshAliyun() {
        boolean netState = NetWorkUtils.isNetworkConnected(AApplication.getInstance());
        {
            // With no network the refresh is not attempted, and the loop is kept alive by retrying
            // in one minute (60 * 1000 = 60,000 ms).
            if (!netState){
                //没网，1分钟以后重新发起授权刷新请求
                refreshHandler.sendEmptyMessageDelayed(0, 60 * 1000);
                return;
            }
            // The manager is looked up from the application context each time. When it comes back
            // null, nothing is scheduled and the loop stops until setUserInfoBean restarts it.
            IoTCredentialManage mIoTCredentialManage = IoTCredentialManageImpl.getInstance(AApplication.getInstance());
            if (null != mIoTCredentialManage) {
                mIoTCredentialManage.asyncRefreshIoTCredential(new IoTCredentialListener() {
                    @Override
                    public void onRefreshIoTCredentialFailed(IoTCredentialManageError ioTCredentialManageError) {
                        //授权刷新失败，15秒以后尝试再次刷新授权，失败10次后通知主界面
                        if (ioTCredentialManageError != null) {
                            // Consecutive failures 1 through 10 each schedule a retry in 15 s and
                            // raise the count. When the count is already 10, no retry is scheduled
                            // and a TOKEN_ERROR message goes to the "MainAcitivty" bus instead,
                            // which ends the loop. For example, after ten failures the count is
                            // 10, and the eleventh failure takes the else branch.
                            if (refreshFailCount < 10){
                                refreshFailCount++;
                                // Pending messages are cleared first so that at most one refresh
                                // is queued, even if a success or setUserInfoBean has already
                                // scheduled one.
                                refreshHandler.removeCallbacksAndMessages(null);
                                refreshHandler.sendEmptyMessageDelayed(0, 15 * 1000);
                            }else {
                                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain((Handler) null, EventType.TOKEN_ERROR));
                            }
                        }
                    }

                    @Override
                    public void onRefreshIoTCredentialSuccess(IoTCredentialData ioTCredentialData) {
                        //授权刷新成功，55分钟以后再次刷新授权
                        refreshFailCount = 0;
                        // Success resets the failure streak and replaces any queued retry with the
                        // next periodic refresh, 55 * 60 * 1000 = 3,300,000 ms from now.
                        refreshHandler.removeCallbacksAndMessages(null);
                        refreshHandler.sendEmptyMessageDelayed(0, 55 * 60 * 1000);

                    }




                });
            }
        }
    }
    //用于保存用户信息
    private UserInfoBean mUserInfoBean = null;


    /**
     * Queries the identity list for a single identifier through the cloud API client
     * (requestAliyun, not request), over HTTPS at API version 1.0.4. The auth code, both identity
     * ids and modeltype go into the Bundle beside the request, so the result handler can read them
     * back; the result goes to callBack.
     */
    public void queryUserInfo(int modeltype,AuthCodeBean authCodeBean,String our_identityId,String identifier,HttpResultCallBack callBack){
        ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
        Bundle data = httpPool.getData();
        //调用阿里云
        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/iotx/account/queryIdentityList");
        request.setAPIVersion("1.0.4");
        // 数据传递格式 Scheme
        request.setScheme(Scheme.HTTPS);
        // The identity ids are wrapped in a one-element list and nested under the "request" key of
        // the request params.
        HashMap<String, Object> params = new HashMap<>();
        ArrayList<String> identityIds = new ArrayList<String>();
        identityIds.add(identifier);
        params.put("identityIds", identityIds);
        // 接口的入参数据
        request.getParams().put("request", params);
        data.putParcelable("AliyunIoTRequest",request);
        data.putParcelable("authCode",authCodeBean);
        data.putString("identifier",identifier);
        data.putString("our_identityId",our_identityId);
        // modeltype is passed through unchanged as "eventype" so the result handler can tell which
        // flow asked for the query.
        data.putInt("eventype",modeltype);
        // Message.obtain arguments are handler (none), what = event type, arg1 = 1, arg2 = 0 and
        // obj = the pool object. Every outgoing message here uses arg1 1, while CallBack acts only
        // on results whose arg1 is 0.
        Message message = Message.obtain(null, EventType.GET_ALIYUN_USERINFO,1,0,httpPool);
        Model.peekInstance().requestAliyun(message, callBack);

    }

    /**
     * Requests the server base URL with this controller as the callback; CallBack's GET_BASE_URL
     * case installs the answer into Retrofit. Returns false only if building or dispatching threw,
     * so true means the request was sent, not that a URL was received.
     */
    public boolean getBaseUrl() {
        try {
            Message message = Message.obtain(null, EventType.GET_BASE_URL,1,0,Model.peekInstance().getPoolObject());
            Model.peekInstance().request(message, this);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 用户注册
     *
     * @param email
     * @param password
     * @param code
     * @param sCallBack
     */
    public void register(String email, String password, String code, HttpResultCallBack sCallBack) {

        // Older registration variant: it signs email, password, code and language in that order
        // and sends them with "account" as the key for the email. Any exception is swallowed, so
        // the caller gets no sign of failure and the callback never fires.
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            String language = LanguageUtil.getLanguageToVerificationCode(LanguageUtil.getLanguage());
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> mStrings = new ArrayList<>();
            mStrings.add(email);
            mStrings.add(password);
            mStrings.add(code);
            mStrings.add(language);

            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);

            jsonObject.put("account", email);
            jsonObject.put("password", password);
            jsonObject.put("verifyCode", code);
            jsonObject.put("language", language);
            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());

            Message message = Message.obtain(null, EventType.USER_REGISTER,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);

        } catch (Exception e) {
        }
    }

    /**
     * 用户注册
     *
     * @param email
     * @param password
     * @param code
     * @param phoneCode
     * @param isoCode
     * @param sCallBack
     * @return
     */
    public boolean register(String email, String password, String code, String phoneCode, String isoCode,
                            HttpResultCallBack sCallBack) {
        // The email argument carries either an email address or a phone number; containing "@" is
        // the only test used. Returns false if anything throws while building or dispatching.
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            String language = LanguageUtil.getLanguageToVerificationCode(LanguageUtil.getLanguage());
            JSONObject jsonObject = new JSONObject();

            ArrayList<String> mStrings = new ArrayList<>();
            // Phone accounts put phoneCode first in the signed list, so the two shapes differ. For
            // example, a phone account gives [phoneCode, phone, password, code, isoCode, language,
            // appId], and an email account gives [email, password, code, isoCode, language,
            // appId].
            if (!email.contains("@")) {
                mStrings.add(phoneCode);
            }
            mStrings.add(email);
            mStrings.add(password);
            mStrings.add(code);
            mStrings.add(isoCode);
            mStrings.add(language);
            // The application_id string resource is both signed and sent as "packageName", so the
            // two must stay the same value.
            mStrings.add(SeeApplication.getResourcesContext().getResources().getString(R.string.application_id));

            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            // The same "@" test decides the body keys: "email" for addresses, or "phone" plus
            // "phoneCode" otherwise.
            if (email.contains("@")) {
                jsonObject.put("email", email);
            } else {
                jsonObject.put("phone", email);
                jsonObject.put("phoneCode", phoneCode);
            }
            jsonObject.put("location", isoCode);
            jsonObject.put("password", password);
            jsonObject.put("verifyCode", code);
            jsonObject.put("language", language);
            jsonObject.put("packageName", SeeApplication.getResourcesContext().getResources().getString(R.string.application_id));
            // state and encode are both taken from the one verifyBean computed over mStrings, so
            // changing the field list or its order changes both values.
            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());

            Message message = Message.obtain(null, EventType.USER_REGISTER,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Must only be called once a user bean is set, because its country is read directly. The
     * country is sent only when the profile has no country, no server site is stored yet, and
     * IoTSmart reports a non-empty domain abbreviation. The result goes to this controller's
     * CallBack.
     */
    public void comparisonIdentityId(String ourIdentityid,String serverid){
        String country = "";
        if (TextUtils.isEmpty(mUserInfoBean.getCountry())){
            if (IoTSmart.getCountry() != null && !IoTSmart.getCountry().domainAbbreviation.equals("")&&TextUtils.isEmpty(mUserInfoBean.getServerSite())){
                country = IoTSmart.getCountry().domainAbbreviation;
            }
        }
        // Runs after the country test on purpose: comparisonSiteInfo may write a server site into
        // the bean, which would make the getServerSite check above fail.
        String site = comparisonSiteInfo(mUserInfoBean);
        // Identity id is blanked when ours is non-empty and equal to the server's. For example,
        // ours "A" and server "A" gives "", while ours "" and server "B" gives "B".
        // editUserIdentityIdSite then sends nothing if the site also comes back empty.
        editUserIdentityIdSite(TextUtils.isEmpty(ourIdentityid) == false &&  (serverid.equals(ourIdentityid))?"":serverid,site,country,this);
    }

    /**
     * Converts the current short region id (parsed as an int) into a site string with
     * Utils.siteToString. It returns "" when the stored site is non-empty and equal to it.
     * Otherwise it records the current site on the stored bean and returns it so the caller
     * uploads it.
     */
    private String comparisonSiteInfo(UserInfoBean userinfo){
        String currentSite = Utils.siteToString(Integer.parseInt(IoTSmart.getShortRegionId()));
        String serverDataSite = userinfo.getServerSite();
        if (!TextUtils.isEmpty(serverDataSite) && currentSite.equals(serverDataSite)){
            return "";
        }else{
            mUserInfoBean.setServerSite(currentSite);
            return currentSite;
        }
    }

    /**
     * 编辑或者设置唯一标识符
     * @param identityId
     * @param serverSite
     * @param location
     * @param sCallBack
     */
    public void editUserIdentityIdSite(String identityId,String serverSite,String location, HttpResultCallBack sCallBack){

        // Signs and sends the non-empty fields among identityId, serverSite and location, plus the
        // user id and token from the stored bean. An exception, including a missing user bean, is
        // swallowed.
        try {
            // A location on its own is not enough to send an update; at least one of identityId or
            // serverSite must be non-empty.
            if (TextUtils.isEmpty(identityId) && TextUtils.isEmpty(serverSite)){
                return;
            }
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();

            ArrayList<String> mStrings = new ArrayList<>();
            // Each present field goes into three places: the signed list, the JSON body and the
            // Bundle. The Bundle copy lets the result handler see which values were submitted.
            if (!TextUtils.isEmpty(identityId)) {
                mStrings.add(identityId);
                jsonObject.put("identityId", identityId);
                data.putString("identityId", identityId);
            }
            if (!TextUtils.isEmpty(serverSite)) {
                mStrings.add(serverSite);
                jsonObject.put("serverSite", serverSite);
                data.putString("serverSite", serverSite);

            }
            if (!TextUtils.isEmpty(location)) {
                mStrings.add(location);
                jsonObject.put("location", location);
                data.putString("location", location);
            }
            if (mStrings.size() == 0) {
                return;
            }
            // User id and token always come last in the signed list. For example, identityId ""
            // with serverSite "s1" and location "" signs [s1, userId, token].
            mStrings.add(getUserInfoBean().getUserId());
            mStrings.add(getUserInfoBean().getToken());
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("userId", getUserInfoBean().getUserId());
            jsonObject.put("token", getUserInfoBean().getToken());


            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());

            Message message = Message.obtain(null, EventType.EDIT_USER_INFO,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);

        } catch (Exception e) {
        }
    }

    /**
     *  编辑用户信息，比如昵称、头像
     * @param type
     * @param nickName
     * @param startTimeForZ
     * @param profilePhoto
     * @param expireTimeForMessage
     * @param ouridentityId
     * @param timeZone
     * @param sCallBack
     */
    public void editUserInfo(int type,String nickName,String startTimeForZ,String profilePhoto,String expireTimeForMessage,String ouridentityId, String timeZone,
                             HttpResultCallBack sCallBack){

        // Sends a single profile change chosen by type. EDIT_USER_NAME uses nickName and
        // EDIT_USER_ICON uses profilePhoto, which is sent under the key "picture". Each field is
        // signed, followed by the stored user id and token.
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();

            ArrayList<String> mStrings = new ArrayList<>();
            if (!TextUtils.isEmpty(nickName) && type == EventType.EDIT_USER_NAME) {
                mStrings.add(nickName);
                jsonObject.put("nickName", nickName);
                data.putString("nickName", nickName);
                // userEditType is stored only when its matching field is present, so the result
                // handler can tell a name change from a picture change.
                data.putInt("userEditType",type);
            }

            if (!TextUtils.isEmpty(profilePhoto) && type == EventType.EDIT_USER_ICON) {
                mStrings.add(profilePhoto);
                jsonObject.put("picture", profilePhoto);
                data.putString("picture", profilePhoto);
                data.putInt("userEditType",type);
            }

            // If the type does not match a non-empty field, the method returns without sending,
            // and the callback is never invoked.
            if (mStrings.size() == 0) {
                return;
            }
            mStrings.add(getUserInfoBean().getUserId());
            mStrings.add(getUserInfoBean().getToken());
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("userId", getUserInfoBean().getUserId());
            jsonObject.put("token", getUserInfoBean().getToken());

            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());

            Message message = Message.obtain(null, EventType.EDIT_USER_INFO,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);

        } catch (Exception e) {
        }
    }

    /**
     * Requests a registration verification code for an email address or a phone number, using the
     * "@" test. For a phone, the signed order is [phoneCode, accessToken, phone, language,
     * isoCode, appId]; for an email, phoneCode is left out. Returns false if building throws.
     */
    public boolean getVerificationCodeForRegister(String email, String phoneCode, String isoCode, HttpResultCallBack sCallBack) {

        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            String language = LanguageUtil.getLanguageToVerificationCode(LanguageUtil.getLanguage());
            // accessToken is the value stored under the "register" key in the app's preferences,
            // and it is both signed and sent.
            String accessToken = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME
                    , "register");
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> mStrings = new ArrayList<>();
            if (!email.contains("@")) {
                mStrings.add(phoneCode);
            }
            mStrings.add(accessToken);
            mStrings.add(email);
            mStrings.add(language);
            mStrings.add(isoCode);
            mStrings.add(SeeApplication.getResourcesContext().getResources().getString(R.string.application_id));
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            if (email.contains("@")) {
                jsonObject.put("email", email);
            } else {
                jsonObject.put("phone", email);
                jsonObject.put("phoneCode", phoneCode);
            }
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("isoCode", isoCode);
            jsonObject.put("language", language);
            jsonObject.put("packageName", SeeApplication.getResourcesContext().getResources().getString(R.string.application_id));

            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.GET_VERIFICATION_CODE_FOR_REGISTER, 1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Same as getVerificationCodeForRegister, but with a different event type and one extra field.
     * The language parameter is sent as "loginType", while the body's "language" is the device
     * language (language1). Both are signed, with the device language before isoCode and the
     * parameter after it.
     */
    public boolean getVerificationCodeForRegisterV4(String email, String phoneCode, String isoCode, String language,HttpResultCallBack sCallBack) {

        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            String language1 = LanguageUtil.getLanguageToVerificationCode(LanguageUtil.getLanguage());
            String accessToken = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME
                    , "register");
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> mStrings = new ArrayList<>();
            if (!email.contains("@")) {
                mStrings.add(phoneCode);
            }
            mStrings.add(accessToken);
            mStrings.add(email);
            mStrings.add(language1);
            mStrings.add(isoCode);
            mStrings.add(language);
            mStrings.add(SeeApplication.getResourcesContext().getResources().getString(R.string.application_id));
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            if (email.contains("@")) {
                jsonObject.put("email", email);
            } else {
                jsonObject.put("phone", email);
                jsonObject.put("phoneCode", phoneCode);
            }
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("isoCode", isoCode);
            jsonObject.put("language", language1);
            // The parameter named language travels as loginType; the language key carries
            // language1.
            jsonObject.put("loginType", language);
            jsonObject.put("packageName", SeeApplication.getResourcesContext().getResources().getString(R.string.application_id));

            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());

            Message message = Message.obtain(null, EventType.GET_VERIFICATION_CODE_V4,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Always phone-based. The access token comes from the "login" preference key and is signed
     * first, then phoneCode, phone, language, isoCode and appId; this order differs from the
     * registration code requests.
     */
    public boolean getVerificationCodeForLogin(String phone, String phoneCode, String isoCode, HttpResultCallBack sCallBack) {

        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            String language = LanguageUtil.getLanguageToVerificationCode(LanguageUtil.getLanguage());
            String accessToken = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME
                    , "login");
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> mStrings = new ArrayList<>();
            mStrings.add(accessToken);
            mStrings.add(phoneCode);
            mStrings.add(phone);
            mStrings.add(language);
            mStrings.add(isoCode);
            mStrings.add(SeeApplication.getResourcesContext().getResources().getString(R.string.application_id));
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("phone", phone);
            jsonObject.put("phoneCode", phoneCode);
            jsonObject.put("isoCode", isoCode);
            jsonObject.put("language", language);
            jsonObject.put("packageName", SeeApplication.getResourcesContext().getResources().getString(R.string.application_id));
            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.GET_VERIFICATION_CODE_FOR_LOGIN,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);

        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * Created during construction of the singleton with the no-argument Handler constructor, so it
     * runs on the Looper of the thread that first calls getInstance, and that thread must have a
     * Looper. Message 0 is the only one handled; it drives the refreshAliyun loop.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                refreshAliyun();
            }
        }
    };



    /**
     * Sends a device-password lookup without a state/encode pair. The body carries the stored user
     * id and token, the CN/EN iso code, both contact fields, the self flag, the password and the
     * "reset_pswd" access token. With no user bean set, the NullPointerException is caught and
     * false is returned.
     */
    public boolean findDevicePassword(String userEmail, String userPhone, int self, String password, HttpResultCallBack sCallBack) {
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            String accessToken = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME
                    , "reset_pswd");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", getUserInfoBean().getUserId());
            jsonObject.put("token", getUserInfoBean().getToken());
            jsonObject.put("isoCode", LanguageUtil.getIsoCodeToCN_EN());
            jsonObject.put("phone", userPhone);
            jsonObject.put("email", userEmail);
            jsonObject.put("self", self);
            jsonObject.put("password", password);
            jsonObject.put("accessToken", accessToken);
            data.putString("httpRequest",jsonObject.toString());
            Message message = Message.obtain(null, EventType.TOOL_FIND_DEV_PSW,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);

        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * 获取重设密码验证码
     *
     * @param email
     */
    public boolean getVerificationCodeForResetPassword(String email, HttpResultCallBack sCallBack) {
        // Signs email, language, appId and accessToken in that order, which is not the order of
        // the body keys. The access token is read from the "reset_pswd" preference key. The email
        // is sent under "account".
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            String language = LanguageUtil.getLanguageToVerificationCode(LanguageUtil.getLanguage());
            String accessToken = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME
                    , "reset_pswd");
            JSONObject jsonObject = new JSONObject();

            ArrayList<String> mStrings = new ArrayList<>();
            mStrings.add(email);
            mStrings.add(language);
            mStrings.add(SeeApplication.getResourcesContext().getResources().getString(R.string.application_id));
            mStrings.add(accessToken);
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("account", email);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("language", language);
            jsonObject.put("packageName", SeeApplication.getResourcesContext().getResources().getString(R.string.application_id));

            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 重设密码
     *
     * @param email
     * @param password
     * @param code
     */
    public boolean resetPassword(String email, String password, String code, HttpResultCallBack sCallBack) {
        // Signs email, password, code and language with no access token, and sends the email as
        // "account". Returns false only when building or dispatching throws.
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();
            ArrayList<String> mStrings = new ArrayList<>();
            String language = LanguageUtil.getLanguageToVerificationCode(LanguageUtil.getLanguage());
            mStrings.add(email);
            mStrings.add(password);
            mStrings.add(code);
            mStrings.add(language);
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("account", email);
            jsonObject.put("password", password);
            jsonObject.put("verifyCode", code);
            jsonObject.put("language", language);
            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.USER_RESET_PASSWORD,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Empty passwords are left out of both the signed list and the body. Unlike the other edit
     * builders, it still sends when both are empty, signing only the user id and token. Exceptions
     * are swallowed.
     */
    public void editPasssword(String newPassword, String oldPassword, HttpResultCallBack sCallBack) {
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> mStrings = new ArrayList<>();
            if (!TextUtils.isEmpty(newPassword)) {
                mStrings.add(newPassword);
                jsonObject.put("newPassword", newPassword);

            }
            if (!TextUtils.isEmpty(oldPassword)) {
                mStrings.add(oldPassword);
                jsonObject.put("oldPassword", oldPassword);
            }
            mStrings.add(getUserInfoBean().getUserId());
            mStrings.add(getUserInfoBean().getToken());
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("userId", getUserInfoBean().getUserId());
            jsonObject.put("token", getUserInfoBean().getToken());

            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.EDIT_USER_PASSWORD,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);
        } catch (Exception e) {
        }
    }


    /**
     * 账号登录接口
     *
     * @param account   用户名
     * @param password  密码
     * @param sCallBack 返回回调
     */
    public boolean login(String account, String password, HttpResultCallBack sCallBack) {
        // Signs account, password, the client id, the device country and the fixed response type
        // "code". The country is also sent as "isoCode". The account is copied into the Bundle on
        // its own so the result handler can use it.
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();
            ArrayList<String> mStrings = new ArrayList<>();
            mStrings.add(account);
            mStrings.add(password);
            mStrings.add("YOUR_CLIENT_ID");
            mStrings.add(LanguageUtil.getCountry());
            mStrings.add("code");
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("account", account);
            jsonObject.put("password", password);
            jsonObject.put("response_type", "code");
            jsonObject.put("client_id", "YOUR_CLIENT_ID");
            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            jsonObject.put("isoCode",LanguageUtil.getCountry());
            data.putString("httpRequest", jsonObject.toString());
            data.putString("account", account);
            Message message = Message.obtain(null, EventType.USER_LOGIN_FOR_PASSWORD,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 手机验证码登录
     *
     * @param phone
     * @param verifyCode
     * @param phoneCode
     * @param isoCode
     * @param sCallBack
     * @return
     */
    public boolean loginForPhone(String phone, String verifyCode, String phoneCode, String isoCode, HttpResultCallBack sCallBack) {
        // Signs phoneCode, phone, verifyCode, isoCode and language, followed by two fixed strings.
        // isoCode travels in the body as "location", not "isoCode".
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();
            ArrayList<String> mStrings = new ArrayList<>();
            String language = LanguageUtil.getLanguageToVerificationCode(LanguageUtil.getLanguage());
            mStrings.add(phoneCode);
            mStrings.add(phone);
            mStrings.add(verifyCode);
            mStrings.add(isoCode);
            mStrings.add(language);
            mStrings.add("code");
            mStrings.add("StringConstantResource.APP_KEY");
            //加密
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("client_id", "YOUR_CLIENT_ID");
            jsonObject.put("response_type", "code");
            jsonObject.put("phone", phone);
            jsonObject.put("phoneCode", phoneCode);
            jsonObject.put("location", isoCode);
            jsonObject.put("verifyCode", verifyCode);
            jsonObject.put("language", language);

            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.LOGIN_BY_PHONE,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 直接登录
     *
     * @param sCallBack 返回回调
     */
    public boolean withoutPasswordLogin(String userId, String token, HttpResultCallBack sCallBack) {
        // Convenience overload that starts the retry counter at 0.
        return withoutPasswordLogin(userId,token,0,sCallBack);
    }


    /**
     * Token-based login. reqFailCount is stored under "ailyun_request_failcount" so the result
     * handler can carry a retry count into the next attempt. Signs userId, token, the client id
     * and "code".
     */
    public boolean withoutPasswordLogin(String userId, String token,int reqFailCount, HttpResultCallBack sCallBack) {
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();
            ArrayList<String> mStrings = new ArrayList<>();
            mStrings.add(userId);
            mStrings.add(token);
            mStrings.add("YOUR_CLIENT_ID");
            mStrings.add("code");
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("userId", userId);
            jsonObject.put("token", token);
            jsonObject.put("response_type", "code");
            jsonObject.put("client_id", "YOUR_CLIENT_ID");

            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            data.putInt("ailyun_request_failcount",reqFailCount);
            Message message = Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * Logs in with a one-click access token, sent under the key "token". The signed list is the
     * token, the client id and "code", and the body carries the resulting state value.
     */
    public boolean oneClickLogin(String accessToken, HttpResultCallBack sCallBack) {
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();
            ArrayList<String> mStrings = new ArrayList<>();

            mStrings.add(accessToken);
            mStrings.add("YOUR_CLIENT_ID");
            mStrings.add("code");
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("token", accessToken);
            jsonObject.put("response_type", "code");
            jsonObject.put("client_id", "YOUR_CLIENT_ID");
            jsonObject.put("state", verifyBean.randomIndexString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.USER_LOGIN_FOR_ONE_CLICK,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Third-party login without any signature. As written, code is sent as "appId", userId as
     * "code" and appTyoe as "loginType".
     */
    public boolean loginThirdParty(String appTyoe, String code, String userId, HttpResultCallBack sCallBack) {
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("client_id", "YOUR_CLIENT_ID");
            jsonObject.put("response_type", "code");
            jsonObject.put("appId", code);
            jsonObject.put("code",userId);
            jsonObject.put("loginType",appTyoe);
            data.putString("httpRequest", jsonObject.toString());

            Message message = Message.obtain(null, EventType.LOGIN_THIRD_PARTY,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 上传用户反馈信息
     */
    public void sendFeedbackInfo(String connectMsg, String msg, String userId, String token, HttpResultCallBack sCallBack) {
        // Uses the userId and token passed in rather than the stored bean. It signs the contact
        // details, message, user id and token in that order and sends them as contactWay and
        // notes. Exceptions are swallowed.
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();
            ArrayList<String> mStrings = new ArrayList<>();
            mStrings.add(connectMsg);
            mStrings.add(msg);
            mStrings.add(userId);
            mStrings.add(token);
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("userId", userId);
            jsonObject.put("token", token);
            jsonObject.put("notes", msg);
            jsonObject.put("contactWay", connectMsg);
            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.FEED_BACK,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);
        } catch (Exception e) {
        }
    }

    /**
     * Convenience overload that starts the retry counter at 0.
     */
    public void cancleAccountForOur(String userId, String token, HttpResultCallBack sCallBack){
            cancleAccountForOur(userId,token,0,sCallBack);
    }
    public void cancleAccountForOur(String userId, String token,int requestFailCount, HttpResultCallBack sCallBack) {
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            // Seconds since the epoch, truncated to int. For example, 1,234,567,890,123 ms becomes
            // 1234567890, which is signed as the string "1234567890" and sent as the number
            // deleteTime.
            int deteStamp = (int)(System.currentTimeMillis() / 1000);
            Bundle data = httpPool.getData();
            JSONObject jsonObject = new JSONObject();

            ArrayList<String> mStrings = new ArrayList<>();

            mStrings.add(userId);
            mStrings.add(token);
            mStrings.add(deteStamp+"");
            // The vendor string resource is signed and also sent as "vendor", so both copies must
            // match.
            mStrings.add(SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor));
            ParameterVerifyBean verifyBean = EncryptionUtil.httParameterMd5(mStrings);
            jsonObject.put("userId", userId);
            jsonObject.put("token", token);
            jsonObject.put("deleteTime", deteStamp);
            jsonObject.put("vendor", SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor));
            jsonObject.put("state", verifyBean.randomIndexString);
            jsonObject.put("encode", verifyBean.md5VerifyString);
            data.putString("httpRequest",jsonObject.toString());
            // The retry count travels in the Bundle under the same key used by
            // withoutPasswordLogin.
            data.putInt("ailyun_request_failcount",requestFailCount);
            Message message = Message.obtain(null, EventType.DELET_ACCOUNT,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);
        } catch (Exception e) {
        }
    }

    /**
     * Unregisters the account through the cloud API client: path /account/unregister, API version
     * 1.0.6, HTTPS, authType "iotAuth" and no parameters. There is no try/catch, so any exception
     * reaches the caller.
     */
    public void cancleAccount(HttpResultCallBack sCallBack) {
        ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
        Bundle data = httpPool.getData();
        //调用阿里云
        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/account/unregister");
        request.setAPIVersion("1.0.6");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        data.putParcelable("AliyunIoTRequest",request);
        Message message = Message.obtain(null, EventType.CANCLE_ACCOUNT,1,0,httpPool);
        Model.peekInstance().requestAliyun(message, sCallBack);
    }

    /**
     * Asks whether a newer app version exists. The body is type "Android", with pt as "name" and
     * vn as "language"; there is no signature.
     */
    public void hasUpdataVersion(String pt, String vn, HttpResultCallBack sCallBack) {
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "Android");
            jsonObject.put("name", pt);
            jsonObject.put("language", vn);
            data.putString("httpRequest",jsonObject.toString());
            Message message = Message.obtain(null, EventType.HAS_UPDATA_VERSION2,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);
        } catch (Exception e) {
        }
    }

    /**
     * Same body as hasUpdataVersion, sent with a different event type. The showtoast flag goes in
     * the Bundle for the result handler.
     */
    public void checkUpdataVersion2(String pt, String vn, boolean bl, HttpResultCallBack sCallBack) {
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "Android");
            jsonObject.put("name", pt);
            jsonObject.put("language", vn);
            data.putString("httpRequest", jsonObject.toString());
            data.putBoolean("showtoast",bl);
            Message message = Message.obtain(null, EventType.GET_UPDATA_VERSION2,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);
        } catch (Exception e) {
        }
    }

    /**
     * Same request shape as checkUpdataVersion2, sent under the APP_DOWNLOAD_LINK event type.
     */
    public void getAppDownLoadLink(String pt, String vn, boolean bl, HttpResultCallBack sCallBack) {
        try {
            ParcelablePoolObject httpPool = Model.peekInstance().getPoolObject();
            Bundle data = httpPool.getData();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "Android");
            jsonObject.put("name", pt);
            jsonObject.put("language", vn);
            data.putString("httpRequest", jsonObject.toString());
            data.putBoolean("showtoast",bl);

            Message message = Message.obtain(null, EventType.APP_DOWNLOAD_LINK,1,0,httpPool);
            Model.peekInstance().request(message, sCallBack);
        } catch (Exception e) {
        }
    }

    /**
     * Null before any user is set and after clean. Callers that read the id or token from it must
     * handle that case.
     */
    public UserInfoBean getUserInfoBean() {
        return mUserInfoBean ;
    }

    /**
     * Logs the controller out locally: it removes queued refresh messages, resets the failure
     * streak, drops the user and cancels in-flight requests registered with this controller as
     * callback. The stored preferences are not touched here.
     */
    public void clean(){
        refreshHandler.removeCallbacksAndMessages(null);
        refreshFailCount = 0;
        mUserInfoBean = null;
        Model.peekInstance().cancelHttp(this);
    }

    /**
     * A non-null bean resets the failure count, restarts the refresh loop with its first refresh
     * 55 minutes later and persists the bean's user id and token. A null bean only clears the
     * field and leaves any queued refresh in place.
     */
    public void setUserInfoBean(UserInfoBean mUserInfoBean) {
        this.mUserInfoBean = mUserInfoBean;
        if (mUserInfoBean != null) {
            refreshFailCount = 0;
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler.sendEmptyMessageDelayed(0, 55 * 60 * 1000);
            if (mUserInfoBean != null){
                updataSharedPreferences(mUserInfoBean.getUserId(),mUserInfoBean.getToken());
            }else {
                updataSharedPreferences("","");
            }
        }
    }

    /**
     * Writes the user id and token into the user-login preferences through
     * PreferenceController.setTidUid.
     */
    public void updataSharedPreferences(@Nonnull String userId,@Nonnull String token){
        SharedPreferences sharedPreferences = PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_USER_LOGIN);
        PreferenceController.setTidUid(sharedPreferences,userId,token);
    }


    /**
     * Receives results only for requests that passed this controller as the callback, and acts
     * only when arg1 is 0. Any other arg1, or any other event type, is ignored.
     */
    @Override
    public void CallBack(Message message) {
        // Assumes obj is the pool object attached when the request was built; every request here
        // is sent that way.
        ParcelablePoolObject mobject =(ParcelablePoolObject) message.obj;
        Bundle data = mobject.getData();

        switch (message.what){
            case EventType.EDIT_USER_INFO:
                switch (message.arg1){
                    case 0:
                        String success_msg = data.getString(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        if (!TextUtils.isEmpty(success_msg)){
                            // For EDIT_USER_INFO, a non-empty success message is treated as the
                            // replacement token: it is written to the stored bean and persisted
                            // together with the unchanged user id.
                            getInstance().getUserInfoBean().setToken(success_msg);
                            getInstance().updataSharedPreferences(getInstance().getUserInfoBean().getUserId(),success_msg);
                        }
                        break;
                }

                break;
            case EventType.GET_BASE_URL:
                switch (message.arg1){
                    case 0:
                        // The base URL arrives as a BaseUrlBean parcelable under the success key
                        // and is installed into Retrofit only when present.
                        BaseUrlBean baseUrlBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        if (baseUrlBean != null){
                            Retrofit.getInstence().setBaseUrl(baseUrlBean);
                        }
                        break;
                }
                break;

        }
    }
}
