/*
 * Runs password-free login for the welcome screen. withoutCodeLogin asks the app server for an
 * auth code, which arrives in CallBack as USER_LOGIN_FOR_WITHOUT_PASSWORD. setCountry then selects
 * the IoTSmart country matching the code's location, and aliyunLogin signs into the Aliyun IoT
 * account and refreshes the IoT credentials. If Aliyun user info is available at that point, the
 * UserInfoController bean is filled straight away. Otherwise queryUserInfo runs and its
 * GET_ALIYUN_USERINFO result fills it. Each path reports to the view as
 * USER_LOGIN_FOR_WITHOUT_PASSWORD, with arg1 0 on success or 1 plus an error text on failure.
 */
package com.galrafen.yun.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManage;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.ble.util.Log;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.AliyunUserInfoBean;
import com.galrafen.yun.bean.AuthCodeBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.SystemController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.List;

public class WelcomeActivityPersenter extends BaseActivityPersenter implements HttpResultCallBack {

    public static final String TAG = "StartActivityPersenter";
    /**
     * Set through setCountryList and null until then. While it is null, setCountry skips country
     * selection.
     */
    private List<IoTSmart.Country> mCountryList;
    /**
     * Bound to the main looper and used to start queryUserInfo on the main thread from the
     * credential callback.
     */
    Handler mainHandler2 = new Handler(Looper.getMainLooper());


    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle data = parcelablePoolObject.getData();
        // Default error text for failures that bring no server message.
        String error_msg = "getAuthCode fail";
        switch (msg.what) {
            case EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD:{
                if (msg.arg1 == 1) {
                    int error_code = data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    error_msg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // On failure the server error code travels in arg2 and the message as obj.
                    MessageToView(Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, error_code, error_msg));
                } else {
                    AuthCodeBean authCodeBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String username = data.getString("account");
                    // 获取到的authCode用于登录
                    if (!TextUtils.isEmpty(authCodeBean.getAuthCode())) {
                        setCountry(authCodeBean, username, msg.what);
                    } else {
                        // An empty auth code counts as a failure with the default text and arg2 of
                        // 0.
                        MessageToView(Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0, error_msg));
                    }
                }
            }
            break;
            case EventType.GET_ALIYUN_USERINFO: {
                if (msg.arg1 == 0) {
                    try {
                        AliyunIoTResponse aliyunIoTResponse = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        AuthCodeBean authCodeBean = data.getParcelable("authCode");
                        // The response data is a JSON array of Aliyun user records, and only the
                        // first one is used. An empty array throws, which leads to the login
                        // failure below.
                        List<AliyunUserInfoBean> aliyunUserInfoBeans = JSON.parseArray(aliyunIoTResponse.getData(), AliyunUserInfoBean.class);
                        AliyunUserInfoBean aliyunUserInfoBean = aliyunUserInfoBeans.get(0);
                        //	首先从本地获取单例数据，不存在则重新创建
                        UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
                        if (userInfoBean == null) {
                            userInfoBean = new UserInfoBean();
                        }
                        UserInfo info = LoginBusiness.getUserInfo();
                        if (info != null) {
                            userInfoBean.setUserAvatarUrl(info.userAvatarUrl);
                        }
                        userInfoBean.setUserNick(aliyunUserInfoBean.getNickName());
                        userInfoBean.setUserId(authCodeBean.getUserId());
                        userInfoBean.setToken(authCodeBean.getToken());
                        userInfoBean.setServerSite(authCodeBean.getServerSite());
                        userInfoBean.setAliyunAppKey(aliyunUserInfoBean.getCreateAppKey());
                        userInfoBean.setAccount(authCodeBean.getAccount());
                        // The identifier extra is stored as the user's identity and then compared
                        // with our_identityId.
                        userInfoBean.setIdentity(data.getString("identifier"));
                        //设置单例
                        UserInfoController.getInstance().setUserInfoBean(userInfoBean);
                        //比对身份id
                        String identityId_aliyun = data.getString("identifier");
                        String identifyId_Our = data.getString("our_identityId");
                        UserInfoController.getInstance().comparisonIdentityId(identifyId_Our, identityId_aliyun);
                        //我们的服务器点赞数查询
                        DeviceListController.getInstance().queryDeviceClickCount();
                        //发送登录成功信号
                        MessageToView(Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 0, 0));
                        // Returning here skips the failure message sent after the if/else.
                        return;
                    } catch (Exception e) {
                        // 解析失败时按登录失败处理
                    }
                } else {
                    // The error payload may be a String or an AliyunIoTResponse. Any other type
                    // keeps the default text and shows no toast.
                    Object errorObject = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorObject instanceof String) {
                        error_msg = (String) errorObject;
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), error_msg);
                    } else if (errorObject instanceof AliyunIoTResponse) {
                        AliyunIoTResponse response = (AliyunIoTResponse) errorObject;
                        error_msg = response.getLocalizedMsg();
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), response.getLocalizedMsg());
                    }
                }
                // Reached both by the error branch and by a parse exception in the success branch.
                MessageToView(Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0, error_msg));
            }
            break;
            default:
                break;
        }

    }


    @Override
    public void onCreat() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestory() {
        Model.peekInstance().cancelHttp(this);
        // Requests are cancelled before the view is detached.
        deatchView();
    }

    /**
     * Takes the password first but passes the account first to the controller.
     */
    public void withoutCodeLogin(String password,String account) {
        UserInfoController.getInstance().withoutPasswordLogin(account,password, this);

    }

    public void queryDeviceBatchBean() {
        SystemController.getInstance().queryDeviceBatch();
    }

    public void queryMaintenanceServerInfo(){
        SystemController.getInstance().queryMaintenanceServerInfo();
    }

    /**
     * Looks for the country whose domainAbbreviation equals the auth code's location. On a match,
     * login waits for the onCountrySet callback. With no match or no list, login starts at once
     * under the current country.
     */
    private void setCountry(AuthCodeBean authCodeBean,String username, int command) {
        boolean findCompany = false;
        if (mCountryList != null) {
            for (IoTSmart.Country country : mCountryList) {
                String companyName = authCodeBean.getLocation();
                if (companyName.equals(country.domainAbbreviation)) {
                    findCompany = true;
                    IoTSmart.setCountry(country, new IoTSmart.ICountrySetCallBack() {
                        @Override
                        public void onCountrySet(boolean b) {
                            Log.e("WelcomeActivity", System.currentTimeMillis() + "*** onCountrySet");
                            // Only the first matching country is set, so login is attempted
                            // once.
                            aliyunLogin(authCodeBean,username, command);
                        }
                    });
                    break;
                }
            }
            if (!findCompany) {
                aliyunLogin(authCodeBean,username, command);
            }
        } else {
            aliyunLogin(authCodeBean,username, command);
        }
    }

    private void aliyunLogin(AuthCodeBean authCodeBean,String username, int command) {
        LoginBusiness.authCodeLogin(authCodeBean.getAuthCode(), new ILoginCallback() {


            @Override
            public void onLoginSuccess() {
                // A successful login must still refresh the IoT credentials. If no credential
                // manager is returned, login fails with the bare "(2000)" text.
                IoTCredentialManage ioTCredentialManage = IoTCredentialManageImpl.getInstance(AApplication.getInstance());
                if (ioTCredentialManage != null) {
                    ioTCredentialManage.asyncRefreshIoTCredential(new IoTCredentialListener() {
                        @Override
                        public void onRefreshIoTCredentialFailed(IoTCredentialManageError ioTCredentialManageError) {
                            String error_msg = "(2000)";
                            if (ioTCredentialManageError != null) {
                                // The credential error code is placed before the "(2000)" suffix,
                                // and the toast appears only when an error object is given.
                                error_msg = SeeApplication.getResourcesContext().getResources().getString(R.string.aliyun_authentication_error) + ":" + ioTCredentialManageError.errorCode + "(2000)";
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), error_msg);
                            }
                            MessageToView(Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0, error_msg));

                        }

                        @Override
                        public void onRefreshIoTCredentialSuccess(IoTCredentialData ioTCredentialData) {
                            UserInfo info = LoginBusiness.getUserInfo();
                            // When the SDK is logged in and has user info, the bean is filled from
                            // that info and the auth code, with no further request.
                            if (LoginBusiness.isLogin() && info != null) {
                                UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
                                if (userInfoBean == null) {
                                    userInfoBean = new UserInfoBean();
                                }
                                userInfoBean.setUserAvatarUrl(info.userAvatarUrl);
                                userInfoBean.setUserNick(info.userNick);
                                userInfoBean.setUserId(authCodeBean.getUserId());
                                userInfoBean.setToken(authCodeBean.getToken());
                                userInfoBean.setServerSite(authCodeBean.getServerSite());
                                userInfoBean.setAccount(authCodeBean.getAccount());
                                userInfoBean.setIdentity(ioTCredentialData.identity);
                                //设置单例
                                UserInfoController.getInstance().setUserInfoBean(userInfoBean);
                                //比对身份id
                                String identityId_aliyun = ioTCredentialData.identity;
                                String identifyId_Our = authCodeBean.getIdentityId();
                                UserInfoController.getInstance().comparisonIdentityId(identifyId_Our, identityId_aliyun);
                                //我们的服务器点赞数查询
                                DeviceListController.getInstance().queryDeviceClickCount();
                                //发送登录成功信号
                                MessageToView(Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 0, 0));

                            } else {
                                // Otherwise the user info is fetched from the server on the main
                                // thread. The result returns to CallBack as GET_ALIYUN_USERINFO,
                                // carrying the auth code and both identity ids.
                                mainHandler2.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserInfoController.getInstance().queryUserInfo(command, authCodeBean, authCodeBean.getIdentityId(), ioTCredentialData.identity, WelcomeActivityPersenter.this);
                                    }
                                });
                            }

                        }
                    });

                } else {
                    MessageToView(Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0, "(2000)"));
                }
            }


            @Override
            public void onLoginFailed(int i, String s) {
                String error_info = AliyunErrorInfoUtils.getAilyunErrorInfo(i);
                // Builds the text as lookup text (or s when that is empty), then "(2000" + code +
                // ")", then s. For example, code 12 with lookup "T" and s "m" gives "T(200012)m".
                String error_msg = (TextUtils.isEmpty(error_info) ? s : error_info) + "(2000" + i + ")" + s;
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), error_msg);
                MessageToView(Message.obtain(null, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 1, 0, error_msg));
            }
        });
    }

    /**
     * Must be called before the auth code arrives for the country to be selected from the login
     * location.
     */
    public void setCountryList(List<IoTSmart.Country> countryList){
        mCountryList = countryList;
    }
}
