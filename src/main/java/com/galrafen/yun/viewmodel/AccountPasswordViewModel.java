/*
 * Runs the account screens' server flows: password, phone, one-click, passwordless and third-party
 * login, plus registration, password reset and verification codes. Requests go to
 * UserInfoController or Model with this object as the HttpResultCallBack, and every result returns
 * through CallBack, which branches on msg.what and relays Messages to screens over
 * LiveDataBusController channels named by string. An auth code from a successful login goes
 * through setCountry and then aliyunLogin, which logs into the IoT SDK, refreshes IoT credentials
 * and queries user info. That query answers back into CallBack as GET_ALIYUN_USERINFO, where
 * UserInfoBean is filled and the account is saved, so setCountryList should be called before any
 * login for country selection to apply.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManage;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.AliyunUserInfoBean;
import com.galrafen.yun.bean.AuthCodeBean;
import com.galrafen.yun.bean.LoginThirdParty;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.bean.VerificationCodeImageInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.AndroidDes3Util;
import com.galrafen.yun.util.CrashReportBuglyUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.HttpErrorCodeUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.controller.PreferenceController;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds per-screen login state: the optional country list, the last password-login credentials and
 * the SDK login retry counter, all shared between the request methods and the callbacks they
 * trigger.
 */
public class AccountPasswordViewModel extends BaseFragmentViewModel  implements HttpResultCallBack {
    /**
     * Stays null until setCountryList is called and again after clearDataFor0nDestroyView; while
     * null, setCountry skips choosing an SDK country and logs in at once.
     */
    private List<IoTSmart.Country> mCountryList;
    /**
     * Only login() sets this; storeAccount writes it to preferences after a successful user-info
     * query, and an empty value makes that write a no-op.
     */
    private String account= "";
    private String password= "";
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view model;
     * credential-refresh results are posted through it before user info is queried.
     */
    Handler mainHandler = new Handler();
    /**
     * Counts consecutive retryable SDK login failures in onLoginFailed; reset to 0 on SDK login
     * success or when retries give up.
     */
    int loginRetryCount = 0;

    public AccountPasswordViewModel(){


    }
    /**
     * The reply arrives in CallBack under GET_VERIFICATION_CODE_IMAGE_INFO, which stores the image
     * hash and URL in shared preferences.
     */
    public void getVerificationImageInfo() {
        Message message = Message.obtain(null, EventType.GET_VERIFICATION_CODE_IMAGE_INFO,
                1, 0,Model.peekInstance().getPoolObject());
        Model.peekInstance().request(message, this);
    }

    /**
     * Also drops the country list, so setCountryList must be called again before setCountry can
     * pick a country for the next login.
     */
    @Override
    public void clearDataFor0nDestroyView() {
        account = "";
        password = "";
        if (mCountryList != null) {
            mCountryList = null;
        }
    }

    /**
     * Unlike clearDataFor0nDestroyView, this keeps mCountryList.
     */
    public void clearAccount(){
        account = "";
        password = "";
    }


    /**
     * Precondition: msg.obj is a ParcelablePoolObject whose Bundle holds the result. In most cases
     * arg1 0 means success and any other value means failure; failures are reported to screens,
     * not thrown.
     */
    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject object = (ParcelablePoolObject) msg.obj;
        Bundle data = object.getData();
        switch (msg.what) {
            //获取阿里云授权码，注册，重置，登陆
            case EventType.USER_LOGIN_FOR_ONE_CLICK:
            case EventType.USER_LOGIN_FOR_PASSWORD:
            case EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD: {

                // On failure the error text goes out first, then DISMISS_LOADING_VIEW with the
                // originating event in arg1 so the fragment closes the loading view it opened for
                // that request.
                if (msg.arg1 == 1) {

                    String error_msg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                            EventType.USER_LOGIN_FOR_PASSWORD, 1, 0, error_msg));
                    LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                            EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                    break;
                }
                // authInfo is used without a null check, so a success result must carry an
                // AuthCodeBean under the success key.
                AuthCodeBean authInfo =data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);


                // With an auth code the loading view stays up; the SDK login in setCountry and
                // aliyunLogin later decides success or failure and dismisses it.
                if(!TextUtils.isEmpty(authInfo.getAuthCode())){

                    setCountry(authInfo,msg.what);
                } else {

                    // A success reply with an empty auth code is reported as a login failure with
                    // the localized login_oauth_lose text.
                    LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                            EventType.USER_LOGIN_FOR_PASSWORD, 1, 0, SeeApplication.getResourcesContext()
                            .getResources().getString(R.string.login_oauth_lose)));

                    LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                            EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                }
                break;
            }
            //获取验证码回调
            case EventType.GET_VERIFICATION_CODE_FOR_REGISTER:
            case EventType.GET_VERIFICATION_CODE_FOR_LOGIN:
            case EventType.GET_VERIFICATION_CODE: {
                // Success goes only to RegisterAccountFragment, while failure below goes to all
                // three channels from creatVerificationCodeChannel.
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("RegisterAccountFragment", Message.obtain(null,
                            EventType.GET_VERIFICATION_CODE, 0, 0, SeeApplication.getResourcesContext()
                                    .getResources().getString(R.string.get_verification_code)+
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.success)));
                } else {
                    String errorStr = "";
                    // A positive error code is mapped to text by HttpErrorCodeUtils; zero or
                    // negative, including a missing key, which Bundle.getInt reads as 0, falls
                    // back to the server's error message string.
                    if(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE)>0){
                        errorStr= HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    } else {
                        errorStr = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    // arg2 carries the raw error code so the receiving screen can branch on it as
                    // well as show the text.
                    LiveDataBusController.getInstance().sendBusMessage(creatVerificationCodeChannel(), Message.obtain(null,
                            EventType.GET_VERIFICATION_CODE, 1, data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE),
                            SeeApplication.getResourcesContext().getResources()
                                    .getString(R.string.get_verification_code)+SeeApplication.getResourcesContext()
                                    .getResources().getString(R.string.failed)+":"+errorStr));
                }
                break;
            }

            //获取验证码图片回调
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO: {
                // Sent before checking the result so the loading view closes whether the image
                // request succeeded or failed.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 0));
                if (msg.arg1 == 0) {
                    VerificationCodeImageInfoBean requestResult = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (requestResult != null) {
                        String hash = requestResult.getHash();
                        String url = requestResult.getUrl();
                        // Saved as hash, FILE_NAME_INTERVAL, url under the key "imageInfo";
                        // readers must split on the same separator. The bus message that follows
                        // carries no data, so receivers read the preferences.
                        SharedPreferencesUtils.setSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo", hash + FileNameUtils.FILE_NAME_INTERVAL + url);
                        LiveDataBusController.getInstance().sendBusMessage(creatVerificationCodeChannel(), Message.obtain(null,
                                EventType.GET_VERIFICATION_CODE_IMAGE_INFO, 0, 0,null));
                    }
                } else {
                    String errorStr = "";
                    if(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE)>0){
                        errorStr= HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    } else {
                        errorStr = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    // Failure is shown only as a toast; no bus message tells the screens the image
                    // request failed.
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),errorStr);
                }
                break;
            }

            //手机注册，登陆，无密码登陆
            case EventType.LOGIN_BY_PHONE: {
                // Failure feedback goes to RegisterAccountFragment and a toast, while the
                // empty-auth-code path below reports to LoginFragment.
                if (msg.arg1 == 1) {
                    String errorMsg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);

                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),errorMsg);
                    LiveDataBusController.getInstance().sendBusMessage("RegisterAccountFragment", Message.obtain(null,
                            EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                    break;
                }
                AuthCodeBean authInfo = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                if (!TextUtils.isEmpty(authInfo.getAuthCode())) {
                    setCountry(authInfo, msg.what);
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                            EventType.USER_LOGIN_FOR_PASSWORD, 1, 0, SeeApplication.getResourcesContext()
                            .getResources().getString(R.string.login_oauth_lose)));
                    LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                            EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                }
                break;
            }

            //注册
            case EventType.USER_REGISTER: {
                // On success the raw "httpRequest" string from the result bundle is forwarded as
                // the message object.
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("RegisterAccountFragment", Message.obtain(null,
                            EventType.USER_REGISTER, 0, 0, data.getString("httpRequest")));
                } else {
                    String errorStr = "";
                    if(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE)>0){
                        errorStr= HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    } else {
                        errorStr = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    LiveDataBusController.getInstance().sendBusMessage("RegisterAccountFragment", Message.obtain(null,
                            EventType.USER_REGISTER, 1, 0,
                            SeeApplication.getResourcesContext().getResources().getString(R.string.register)
                                    +SeeApplication.getResourcesContext().getResources().getString(R.string.failed)+":"+errorStr));
                }
                break;
            }

            //重置密码获取验证码回调
            case EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD: {
                // Same success and failure shape as the verification-code case above, but every
                // message goes only to ForgotPasswordFragment.
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("ForgotPasswordFragment", Message.obtain(null,
                            EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD, 0, 0,
                            SeeApplication.getResourcesContext().getResources().getString(R.string.get_verification_code)
                                    +SeeApplication.getResourcesContext().getResources().getString(R.string.success)));
                } else {
                    String errorStr = "";
                    if(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE)>0){
                        errorStr= HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    } else {
                        errorStr = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    LiveDataBusController.getInstance().sendBusMessage("ForgotPasswordFragment", Message.obtain(null,
                            EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD, 1, data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.get_verification_code)
                                    +SeeApplication.getResourcesContext().getResources().getString(R.string.failed)+":"+errorStr));
                }
                break;
            }
            //重置密码
            case EventType.USER_RESET_PASSWORD: {
                // arg2 of the failure message carries the raw error code, as in the
                // verification-code branches.
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("ForgotPasswordFragment", Message.obtain(null,
                            EventType.USER_RESET_PASSWORD, 0, 0, SeeApplication.getResourcesContext().getResources()
                                    .getString(R.string.reset_password)+SeeApplication.getResourcesContext().getResources()
                                    .getString(R.string.success)));
                } else {

                    String errorStr = "";
                    if(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE)>0){
                        errorStr= HttpErrorCodeUtils.errorCodeToString(data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE));
                    } else {
                        errorStr = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }

                    LiveDataBusController.getInstance().sendBusMessage("ForgotPasswordFragment", Message.obtain(null,
                            EventType.USER_RESET_PASSWORD, 1, data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.reset_password)
                                    +SeeApplication.getResourcesContext().getResources().getString(R.string.failed)+":"+errorStr));
                }
                break;
            }

            //登陆
            case EventType.GET_ALIYUN_USERINFO:
            case EventType.GET_ALIYUN_USERINFO_FOR_THIRD_PARTY: {
                // "eventype" holds the login event that began this chain, and it is used as arg1
                // of the dismissal so the right loading view closes; the dismissal is sent before
                // the result is checked.
                int eventype = data.getInt("eventype");
                LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, eventype, 0));
                if (msg.arg1 != 0) {
                    // The error may be a plain String or an AliyunIoTResponse, whose localized
                    // message is used; any other type sends only the dismissal above, with no
                    // error message.
                    Object error_msg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String aliyunErrorStr="";
                    if(error_msg instanceof String){
                        aliyunErrorStr = (String)error_msg;
                        LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                                EventType.USER_LOGIN_FOR_PASSWORD, 1, 0,aliyunErrorStr+"(2000)"));
                    } else if(error_msg instanceof AliyunIoTResponse){
                        aliyunErrorStr =  ((AliyunIoTResponse)error_msg).getLocalizedMsg();
                        LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                                EventType.USER_LOGIN_FOR_PASSWORD, 1, 0,aliyunErrorStr+"(2000)"));
                    }



                    break;

                }
                // Any exception while building the user info, such as an empty JSON array or a
                // missing bundle entry, is reported as a login failure with no message object.
                try {
                    AliyunIoTResponse aliyunIoTResponse = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    AuthCodeBean seeAuthInfo = data.getParcelable("authCode");
                    // Only the first element of the JSON array in the response's data is used.
                    AliyunUserInfoBean aliyunUserInfo = JSON.parseArray(aliyunIoTResponse.getData(), AliyunUserInfoBean.class).get(0);
                    // Reuses the stored UserInfoBean when there is one, so fields not set below
                    // keep their old values.
                    UserInfoBean userInfoBean =  UserInfoController.getInstance().getUserInfoBean();
                    if(userInfoBean==null){
                        userInfoBean = new UserInfoBean();
                    }
                    // The avatar comes from the SDK's cached login user info, if present, not from
                    // the query response.
                    UserInfo aliyunUserInfo1 = LoginBusiness.getUserInfo();
                    if(aliyunUserInfo1!=null){
                        userInfoBean.setUserAvatarUrl(aliyunUserInfo1.userAvatarUrl);
                    }
                    userInfoBean.setUserNick(aliyunUserInfo.getNickName());
                    userInfoBean.setUserId(seeAuthInfo.getUserId());
                    userInfoBean.setToken(seeAuthInfo.getToken());
                    userInfoBean.setServerSite(seeAuthInfo.getServerSite());
                    userInfoBean.setAccount(seeAuthInfo.getAccount());
                    userInfoBean.setAliyunAppKey(aliyunUserInfo.getCreateAppKey());
                    String identifier= data.getString("identifier");
                    userInfoBean.setIdentity(identifier);
                    UserInfoController.getInstance().setUserInfoBean(userInfoBean);
                    // Same "identifier" value as above; the controller compares it with
                    // "our_identityId" from the bundle.
                    String data_identityId = data.getString("identifier");
                    String our_identityId = data.getString("our_identityId");
                    UserInfoController.getInstance().comparisonIdentityId(our_identityId, data_identityId);
                    // Device click counts are queried only after the user info bean has been
                    // saved.
                    DeviceListController.getInstance().queryDeviceClickCount();

                    // Both events send the same success message and store the account field. That
                    // field is set only by login(), so after other login paths it holds whatever
                    // login() last left or is empty, in which case storeAccount writes nothing.
                    if(msg.what == EventType.GET_ALIYUN_USERINFO_FOR_THIRD_PARTY){
                        data.getString("account");
                        LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null, EventType.USER_LOGIN_FOR_PASSWORD, 0, 0));
                        storeAccount(account);
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null, EventType.USER_LOGIN_FOR_PASSWORD, 0, 0));
                        storeAccount(account);
                    }
                } catch (Exception e) {

                    LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                            EventType.USER_LOGIN_FOR_PASSWORD, 1, 0));
                }
                break;
            }

            //微信登陆
            case EventType.LOGIN_THIRD_PARTY:{
                if(msg.arg1 == 0){
                    LoginThirdParty loginThirdParty = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if(loginThirdParty!=null){
                        // A status of 1 forwards the whole LoginThirdParty object with arg2 = 1
                        // and returns from CallBack, so no SDK login starts on this path.
                        if(loginThirdParty.getStatus()==1){
                            LiveDataBusController.getInstance().sendBusMessage("LoginFragment",  Message.obtain(null,
                                    EventType.LOGIN_THIRD_PARTY,
                                    0, 1,loginThirdParty));
                            return;
                        }
                        // Any other status tells the fragment with arg2 = 0, then turns the reply
                        // into an auth code and starts the SDK login.
                        LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                                EventType.LOGIN_THIRD_PARTY, 0, 0));
                        AuthCodeBean aliyunAuthCode = loginThirdParty.creatAuthCodeBean();
                        // Forcing the location to "CN" makes setCountry pick the list entry whose
                        // domainAbbreviation is "CN", if the list has one.
                        aliyunAuthCode.setLocation("CN");
                        // An empty account keeps LOGIN_THIRD_PARTY as the event passed on;
                        // otherwise the login continues as USER_LOGIN_FOR_PASSWORD.
                        if(TextUtils.isEmpty(loginThirdParty.getAccount())){
                            setCountry(aliyunAuthCode,EventType.LOGIN_THIRD_PARTY);
                        } else {
                            setCountry(aliyunAuthCode,EventType.USER_LOGIN_FOR_PASSWORD);
                        }
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                                EventType.LOGIN_THIRD_PARTY, 1, 0,SeeApplication.getResourcesContext().getResources()
                                        .getString(R.string.wx_login_failed)));
                    }
                } else {
                    String error_msg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                            EventType.LOGIN_THIRD_PARTY, 1, 0,error_msg));
                }


            }
        }

    }




    /**
     * 设置国家
     */
    public void setCountry(AuthCodeBean authInfo, int what) {
        // Linear search for the entry whose domainAbbreviation equals authInfo.getLocation(); the
        // location must be non-null because equals is called on it. Example: location "CN" with a
        // "CN" entry sets that country and logs in from the callback; location "CN" with no match,
        // or a null list, logs in at once under the SDK's current country.
        boolean countryResult = false;
        if (mCountryList != null) {
            for (IoTSmart.Country country:mCountryList) {
                String domainAbbreviation = country.domainAbbreviation;
                String location = authInfo.getLocation();
                if(location.equals(domainAbbreviation)){
                    countryResult=true;
                    // aliyunLogin runs from the SDK callback whatever boolean it reports, so a
                    // failed country change still goes on to log in.
                    IoTSmart.setCountry(country,  new IoTSmart.ICountrySetCallBack() {
                        @Override
                        public void onCountrySet(boolean b) {
                            aliyunLogin(authInfo,what);
                        }
                    });
                    // Stops at the first match so the login is started only once.
                    break;
                }
            }
        }
        if(!countryResult){

            aliyunLogin(authInfo,what);
        }
    }
    /**
     * 阿里云登陆
     */
    private void aliyunLogin(AuthCodeBean authInfo, int what) {
        // Exchanges the auth code for an SDK session; what is carried through every callback so
        // the dismissal and user-info query refer to the originating login event.
        LoginBusiness.authCodeLogin(authInfo.getAuthCode(), new ILoginCallback() {
            @Override
            public void onLoginSuccess() {
                // A success ends any retry sequence, so later failures get a fresh set of five
                // retries.
                loginRetryCount = 0;

                // With a credential manager the IoT credentials are refreshed before user info is
                // queried; without one, only a dismissal with the unknow_errror text is sent and
                // no USER_LOGIN_FOR_PASSWORD failure.
                IoTCredentialManage ioTCredentialManage = IoTCredentialManageImpl.getInstance(AApplication.getInstance());
                if(ioTCredentialManage!=null){
                    //直接刷新IoTAuth信息
                    ioTCredentialManage.asyncRefreshIoTCredential(new IoTCredentialListener() {
                        @Override
                        public void onRefreshIoTCredentialSuccess(IoTCredentialData ioTCredentialData) {
                            // queryUserInfo runs on mainHandler's Looper thread rather than the
                            // listener's thread. Passing this as the callback makes the reply
                            // arrive in CallBack as GET_ALIYUN_USERINFO.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {

                                    UserInfoController.getInstance().queryUserInfo(what, authInfo,authInfo.getIdentityId(),ioTCredentialData.identity,AccountPasswordViewModel.this);
                                }
                            });

                        }

                        @Override
                        public void onRefreshIoTCredentialFailed(IoTCredentialManageError ioTCredentialManageError) {
                            // The error code is appended only when the SDK supplies an error
                            // object; a null error leaves just the localized text.
                            LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                                    EventType.USER_LOGIN_FOR_PASSWORD, 1, 0,SeeApplication.getResourcesContext().getResources()
                                            .getString(R.string.aliyun_authentication_error)+
                                            (ioTCredentialManageError!=null? ":"+ioTCredentialManageError.errorCode+"(2000)" :"")));
                            LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, what, 0));
                        }
                    });
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                            EventType.DISMISS_LOADING_VIEW, what, 0, SeeApplication.getResourcesContext().getResources()
                                    .getString(R.string.unknow_errror)+ "(2000)"));
                }


            }

            @Override
            public void onLoginFailed(int i, String s) {
                // Only the two listed failure codes are retried: SET_COUNTRY asks LoginFragment to
                // restart with the same what. With the count at 0 through 4 it is incremented and
                // the method returns, so five retries happen and the sixth such failure falls
                // through and is reported.
                if (i == 28542|| i==200){
                    if (loginRetryCount < 5) {
                        loginRetryCount = loginRetryCount + 1;
                        LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null, EventType.SET_COUNTRY, what, 0));
                        return;
                    }
                }
                loginRetryCount = 0;
                // The crash report gets the code and message joined as one string, for example 10
                // and "x" become "10x".
                CrashReportBuglyUtil.crashReport(i+s);
                String ailyunErrorInfo = AliyunErrorInfoUtils.getAilyunErrorInfo(i);
                // Uses the mapped error text when AliyunErrorInfoUtils has one, otherwise the SDK
                // message. Example: code 10, message "x", no mapping gives "x(200010)*x".
                LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null,
                        EventType.USER_LOGIN_FOR_PASSWORD, 1, 0,(TextUtils.isEmpty(ailyunErrorInfo)?s:ailyunErrorInfo)+"(2000"+i+")*"+s));
                LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, what, 0));
            }
        });
    }


    /**
     * Returns the controller's result unchanged and registers this object for the reply in
     * CallBack.
     */
    public boolean getVerificationCodeForRegister(String code, String phone, String email) {
        UserInfoController userInfoController = UserInfoController.getInstance();
        return userInfoController.getVerificationCodeForRegister(code, phone, email, this);
    }

    public boolean getVerificationCodeForLogin(String code, String phone, String email) {
        UserInfoController userInfoController = UserInfoController.getInstance();
        return userInfoController.getVerificationCodeForLogin(code, phone, email, this);
    }

    public boolean loginThirdParty(String phone, String code, String from){
        UserInfoController userInfoController = UserInfoController.getInstance();
        return userInfoController.loginThirdParty(phone, code, from, this);
    }


    /**
     * Despite its general name this requests the reset-password code, whose reply is handled under
     * GET_VERIFICATION_CODE_FOR_RESET_PASSWORD.
     */
    public boolean getVerificationCode(String account) {
        UserInfoController userInfoController = UserInfoController.getInstance();
        return userInfoController.getVerificationCodeForResetPassword(account, this);
    }



    /**
     * The password is encoded with encodeBase1_2 and then URL-encoded; an empty result returns
     * false without sending any request.
     */
    public boolean resetPassword(String account, String password, String code) {
        String pwd = AndroidDes3Util.encodeBase1_2(password);
        String pwdEncode = AndroidDes3Util.toURLEncoded(pwd);
        if (TextUtils.isEmpty(pwdEncode)) {
            return false;
        }

        UserInfoController userInfoController = UserInfoController.getInstance();
        return userInfoController.resetPassword(account, pwdEncode, code, this);
    }

    /**
     * Password handling matches resetPassword; the referral id and key are passed through as
     * given.
     */
    public boolean register(String account,  String password,String code, String introductionId,String introductionKey) {
        String pwd = AndroidDes3Util.encodeBase1_2(password);
        String pwdEncode = AndroidDes3Util.toURLEncoded(pwd);
        if (TextUtils.isEmpty(pwdEncode)) {
            return false;
        }
        UserInfoController userInfoController = UserInfoController.getInstance();
        return userInfoController.register(account,  pwdEncode, code, introductionId,introductionKey, this);
    }



    /**
     * The plain account and password are stored only after encoding succeeds, so a rejected call
     * leaves the previous values. The account is saved to preferences later, once the user-info
     * query succeeds.
     */
    public boolean login(String account, String password) {
        String pwd = AndroidDes3Util.toURLEncoded(AndroidDes3Util.encodeBase1_2(password));
        if (TextUtils.isEmpty(pwd)) {
            return false;
        }

        this.account=account;
        this.password=password;
        UserInfoController userInfoController = UserInfoController.getInstance();
        return userInfoController.login(account, pwd, this);
    }

    /**
     * Skips the server step and goes straight to the SDK login; true means the login was started,
     * not that it succeeded.
     */
    public boolean loginForAliyun(AuthCodeBean authCodeBean) {
        if (authCodeBean == null || TextUtils.isEmpty(authCodeBean.getAuthCode())) {
            return false;
        }
        setCountry(authCodeBean,EventType.USER_LOGIN_FOR_PASSWORD);
        return true;
    }
    /**
     * A new list on each call naming the three screens that may be showing a verification-code
     * request.
     */
    private List<String> creatVerificationCodeChannel() {
        ArrayList<String> channels = new ArrayList<>();
        channels.add("RegisterAccountFragment");
        channels.add("LoginFragment");
        channels.add("ForgotPasswordFragment");
        return channels;
    }

    /**
     * The password is passed as given, without the encoding used by login, register and
     * resetPassword.
     */
    public boolean loginForPhone(String phone, String password,String imageVerifiCationCode,String verificationCode) {
        UserInfoController userInfoController = UserInfoController.getInstance();
        return userInfoController.loginForPhone(phone,password,imageVerifiCationCode,verificationCode,this);
    }
    /**
     * The account field is not set here, so storeAccount after success does not save this account.
     */
    public void withoutCodeLogin(String account, String password) {
        UserInfoController instance = UserInfoController.getInstance();
        instance.withoutPasswordLogin( password,account,this);
    }

    /**
     * The loading view is shown only when the controller reports the request was sent; the reply
     * dismisses it under USER_LOGIN_FOR_ONE_CLICK.
     */
    public void oneClickLogin(String token) {
        UserInfoController instance = UserInfoController.getInstance();
        if(instance.oneClickLogin( token,this)){

            LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.USER_LOGIN_FOR_ONE_CLICK, 0));
        }
    }

    /**
     * Null or empty accounts are skipped; the value goes to the user-account preferences file
     * under the key "account".
     */
    private void storeAccount(String account) {
        if(!TextUtils.isEmpty(account)){
            SharedPreferencesUtils.setSharedPreferencesDataString(PreferenceController.SHAREDPREFERENCES_USER_ACCOUNT
                    , "account", account);
        }

    }

    public List<IoTSmart.Country> getmCountryList() {
        return mCountryList;
    }

    /**
     * Must be called before a login for setCountry to select the SDK country;
     * clearDataFor0nDestroyView discards the list.
     */
    public void setCountryList(List<IoTSmart.Country> countryList) {
        mCountryList = countryList;
    }
}
