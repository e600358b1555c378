/*
 * Runs the passwordless login chain and reports the result to the "FreePasswordFragment" bus
 * channel as USER_LOGIN_FOR_WITHOUT_PASSWORD messages, with arg1 0 for success and arg1 1 with
 * error text in obj for failure. withoutCodeLogin asks UserInfoController for an auth code.
 * CallBack then passes a non-empty code to setCountry, which selects the IoTSmart country matching
 * the code's location before calling aliyunLogin. aliyunLogin signs in with the auth code and
 * refreshes the IoT credential, then fills the shared UserInfoBean. It uses the SDK's user info
 * when the SDK reports a login, and otherwise starts a user-info query whose reply is handled in
 * the GET_ALIYUN_USERINFO case. setCountryList must be called before the auth-code reply arrives
 * for country matching to happen.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManage;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.AliyunUserInfoBean;
import com.galrafen.yun.bean.AuthCodeBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.List;

/**
 * 免密登录
 */
public class FreePasswordViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * This list is assigned only by setCountryList. While it is null, setCountry skips matching
     * and logs in with the current country.
     */
    private List<IoTSmart.Country> mCountryList;

    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message message) {
        Bundle bundle = ((ParcelablePoolObject) message.obj).getData();
        AuthCodeBean authCodeBean;
        // This default failure text is sent when the auth code is empty, or when user-info parsing
        // fails and no error payload has replaced it.
        String message1 = "getAuthCode fail";
        switch (message.what) {
            case EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD://获取authcode
                // On failure, the server error code goes to arg2 and its message to obj.
                if (message.arg1 == 1) {
                    int error_code = bundle.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    String errorMsg = bundle.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("FreePasswordFragment", Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, error_code, errorMsg));
                    return;
                }
                authCodeBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                String account = bundle.getString("account");
                if (!TextUtils.isEmpty(authCodeBean.getAuthCode())) {
                    setCountry(authCodeBean, account,message.what);
                    return;
                }
                LiveDataBusController.getInstance().sendBusMessage("FreePasswordFragment", Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0, message1));
                break;
            // The bundle here also carries "authCode", "identifier" and "our_identityId", which
            // are used below.
            case EventType.GET_ALIYUN_USERINFO://阿里云个人信息
                if (message.arg1 == 0) {
                    try {
                        AliyunIoTResponse response = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        authCodeBean = bundle.getParcelable("authCode");
                        AliyunUserInfoBean aliyunUserInfoBean = JSON.parseArray(response.getData(), AliyunUserInfoBean.class).get(0);
                        // The existing bean is reused, so any field not set below keeps its
                        // earlier value. The avatar is updated only when the SDK has user info.
                        UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
                        if (userInfoBean == null) {
                            userInfoBean = new UserInfoBean();
                        }
                        UserInfo userInfoAli = LoginBusiness.getUserInfo();
                        if (userInfoAli != null) {
                            userInfoBean.setUserAvatarUrl(userInfoAli.userAvatarUrl);
                        }
                        userInfoBean.setUserNick(aliyunUserInfoBean.getNickName());
                        userInfoBean.setUserId(authCodeBean.getUserId());
                        userInfoBean.setToken(authCodeBean.getToken());
                        userInfoBean.setServerSite(authCodeBean.getServerSite());
                        userInfoBean.setAliyunAppKey(aliyunUserInfoBean.getCreateAppKey());
                        userInfoBean.setAccount(authCodeBean.getAccount());
                        userInfoBean.setIdentity(bundle.getString("identifier"));
                        UserInfoController.getInstance().setUserInfoBean(userInfoBean);
                        String identifier = bundle.getString("identifier");
                        String ourIdentityId = bundle.getString("our_identityId");
                        // Identity comparison and the device click-count query run after the bean
                        // is stored and before success is reported.
                        UserInfoController.getInstance().comparisonIdentityId(ourIdentityId, identifier);
                        DeviceListController.getInstance().queryDeviceClickCount();
                        LiveDataBusController.getInstance().sendBusMessage("FreePasswordFragment", Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 0, 0));
                        return;
                    } catch (Exception e) {
                        // 解析失败按登录失败处理
                    }
                } else {
                    // A String or AliyunIoTResponse payload replaces message1 and is toasted. Any
                    // other payload leaves the default text and shows no toast.
                    Object data = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (data instanceof String) {
                        message1 = (String) data;
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), message1);
                    } else if (data instanceof AliyunIoTResponse) {
                        AliyunIoTResponse response = (AliyunIoTResponse) data;
                        message1 = response.getLocalizedMsg();
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), response.getLocalizedMsg());
                    }
                }
                LiveDataBusController.getInstance().sendBusMessage("FreePasswordFragment", Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0, message1));
                break;
            default:
                break;
        }

    }

    /***
     * 免密登录
     */
    public boolean withoutCodeLogin(String password, String identifier) {
        // This object is passed as the callback, so the outcome is handled in CallBack. The
        // boolean comes straight from UserInfoController.
        return UserInfoController.getInstance().withoutPasswordLogin(identifier, password, this);
    }

    /**
     * The cmd value is passed through unchanged to aliyunLogin, which forwards it to
     * queryUserInfo.
     */
    private void setCountry(AuthCodeBean authCodeBean, String accoun,int cmd) {
        boolean loadData = false;
        if (mCountryList != null) {
            for (IoTSmart.Country country : mCountryList) {
                // The code's location must be non-null. Only the first matching country is set,
                // so login is attempted once.
                if (authCodeBean.getLocation().equals(country.domainAbbreviation)) {
                    // Login is started from inside the country callback, whatever its boolean
                    // result, so the sign-in waits until the country change reports back.
                    IoTSmart.setCountry(country, new IoTSmart.ICountrySetCallBack() {
                        @Override
                        public void onCountrySet(boolean b) {
                            aliyunLogin(authCodeBean, accoun,cmd);
                        }
                    });
                    loadData = true;
                    break;
                }
            }
            if (loadData) {
                return;
            }
        }
        aliyunLogin(authCodeBean, accoun,cmd);

    }

    /**
     * The acc and what values arrive from setCountry. Only what is used, forwarded to
     * queryUserInfo.
     */
    private void aliyunLogin(AuthCodeBean authCodeBean, String acc,int what) {
        LoginBusiness.authCodeLogin(authCodeBean.getAuthCode(), new ILoginCallback() {
            @Override
            public void onLoginFailed(int i, String s) {
                String baseErrorInfo = AliyunErrorInfoUtils.getAilyunErrorInfo(i);
                // The error text is the mapped text if there is any, otherwise the SDK message,
                // plus the suffix "(2000" + code + ")". For example, code 5 with mapped text "X"
                // gives "X(20005)".
                baseErrorInfo=(TextUtils.isEmpty(baseErrorInfo)?s:baseErrorInfo)+"(2000"+i+")";
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), baseErrorInfo);
                LiveDataBusController.getInstance().sendBusMessage("FreePasswordFragment", Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0, baseErrorInfo));
            }

            @Override
            public void onLoginSuccess() {
                IoTCredentialManage ioTCredentialManageGet = IoTCredentialManageImpl.getInstance(AApplication.getInstance());
                // A null credential manager ends the attempt with the failure text "(2000)" and
                // shows no toast.
                if (ioTCredentialManageGet != null) {
                    ioTCredentialManageGet.asyncRefreshIoTCredential(new IoTCredentialListener() {
                        @Override
                        public void onRefreshIoTCredentialFailed(IoTCredentialManageError ioTCredentialManageError) {
                            // When the error object is null, the plain "(2000)" text is sent
                            // without a toast. Otherwise the text includes the error code and is
                            // toasted.
                            String error="(2000)";
                            if (ioTCredentialManageError != null) {
                                error=SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_authentication_error) + ":" + ioTCredentialManageError.errorCode+"(2000)";
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), error);
                            }
                            LiveDataBusController.getInstance().sendBusMessage("FreePasswordFragment", Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0, error));
                        }

                        @Override
                        public void onRefreshIoTCredentialSuccess(IoTCredentialData ioTCredentialData) {
                            UserInfo userInfoAli = LoginBusiness.getUserInfo();
                            // When the SDK reports a login and has user info, the bean is filled
                            // locally from the SDK nick and avatar and the credential identity,
                            // and no server query is made.
                            if (LoginBusiness.isLogin() && userInfoAli != null) {
                                UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
                                if (userInfoBean == null) {
                                    userInfoBean = new UserInfoBean();
                                }
                                userInfoBean.setUserAvatarUrl(userInfoAli.userAvatarUrl);
                                userInfoBean.setUserNick(userInfoAli.userNick);
                                userInfoBean.setUserId(authCodeBean.getUserId());
                                userInfoBean.setToken(authCodeBean.getToken());
                                userInfoBean.setServerSite(authCodeBean.getServerSite());
                                userInfoBean.setAccount(authCodeBean.getAccount());
                                userInfoBean.setIdentity(ioTCredentialData.identity);
                                UserInfoController.getInstance().setUserInfoBean(userInfoBean);
                                UserInfoController.getInstance().comparisonIdentityId(authCodeBean.getIdentityId(), ioTCredentialData.identity);
                                DeviceListController.getInstance().queryDeviceClickCount();
                                LiveDataBusController.getInstance().sendBusMessage("FreePasswordFragment", Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 0, 0));

                            } else {
                                // The user-info query is posted to the main-looper handler, so it
                                // runs on the main thread rather than on the credential callback's
                                // thread.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Its reply is handled by this object's CallBack.
                                        UserInfoController.getInstance().queryUserInfo(what,authCodeBean, authCodeBean.getIdentityId(), ioTCredentialData.identity, FreePasswordViewModel.this);
                                    }
                                });
                            }
                        }
                    });
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("FreePasswordFragment", Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0,"(2000)"));
                }
            }
        });
    }

    /**
     * The reference itself is stored, and it is read when the next auth-code reply reaches
     * setCountry.
     */
    public void setCountryList(List<IoTSmart.Country> countryList) {
        this.mCountryList = countryList;
    }

    /**
     * This handler is bound to the main looper when the view model is constructed.
     */
    Handler mainHandler=new Handler(Looper.getMainLooper());
}
