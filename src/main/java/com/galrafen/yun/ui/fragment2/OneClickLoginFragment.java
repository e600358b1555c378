/*
 * Runs a one-tap phone-number login through PhoneNumberAuthHelper and passes the token it gets to
 * the parent LoginFragment. init and the retry button run the same three steps in the same order.
 * First sdkInit builds the token listener and gets the helper. Then OneClickCustomXmlConfig is
 * built around that helper, and oneKeyLogin configures the authorization page and asks for the
 * token. Token results arrive in the listener's two callbacks. A back event delivered through
 * LiveDataBusController closes the page and leaves the screen; the bus registration lasts from
 * init until onDestroyView.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.OneClickLoginLayoutBinding;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.OneClickCustomXmlConfig;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

public class OneClickLoginFragment extends BaseFragment <OneClickLoginLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    private TokenResultListener mTokenResultListener;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private OneClickCustomXmlConfig mUIConfig;

    public static final String TAG = "OneClickLoginFragment";

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            // Retry repeats the init sequence in the same order, so a new listener and a new UI
            // config replace the earlier ones.
            case R.id.retry_get_list:
                sdkInit("");
                mUIConfig = new OneClickCustomXmlConfig(mActivity,mPhoneNumberAuthHelper);
                oneKeyLogin();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }
    @Override
    public int getLayoutId() {
        return R.layout.one_click_login_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().back.setOnClickListener(this);
        getViewDataBinding().retryGetList.setOnClickListener(this);
        // Registered under TAG so that handleMessage gets bus events until onDestroyView removes
        // the registration.
        LiveDataBusController.getInstance().addRegister(TAG,this,null);
        // The order matters: sdkInit assigns mPhoneNumberAuthHelper, which the UI config
        // constructor takes, and mTokenResultListener, which oneKeyLogin passes to getInstance.
        sdkInit("");
        mUIConfig = new OneClickCustomXmlConfig(mActivity,mPhoneNumberAuthHelper);
        oneKeyLogin();
    }
    @Override
    public boolean onBackPressed() {

        return false;
    }
    /**
     * Quits the auth page and clears the auth listener, so later token callbacks no longer reach
     * this fragment; does nothing when no helper was created.
     */
    public void closeLoginPage(){
        if (mPhoneNumberAuthHelper!=null) {
            mPhoneNumberAuthHelper.quitLoginPage();
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        super.onDestroyView();
    }

    @Override
    public boolean handleMessage(Message mess){
        // 关闭一键登录页
        if (mess.what== EventType.ONBACKPRESSED){
            // Loading is hidden and the page quit before the activity's back handling runs.
            mPhoneNumberAuthHelper.hideLoginLoading();
            mPhoneNumberAuthHelper.quitLoginPage();
            mActivity.onBackPressed();
        }
        return false;
    }
    private void oneKeyLogin()
    {
        // Fetches the helper again with the listener built in sdkInit.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, mTokenResultListener);

        mPhoneNumberAuthHelper.checkEnvAvailable();

        // The page is configured here, before getLoginToken opens it.
        mUIConfig.configAuthPage();

        mPhoneNumberAuthHelper.userControlAuthPageCancel();

        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);

        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        getLoginToken(5000);
    }


    public void getLoginToken(int timeout) {
        //设置超时时间
        mPhoneNumberAuthHelper.getLoginToken(mActivity, timeout);
    }
    public void sdkInit(String mSecretInfo) {

        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e(TAG, "获取token成功");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);

                    // Only two result codes are acted on: "600001" is only logged, and "600000"
                    // hands the token to the parent, which the cast requires to be a
                    // LoginFragment; any other code is ignored.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }

                    if ("600000".equals(tokenRet.getCode())) {

                        Log.i("TAG", "获取token成功");
                        ((LoginFragment)getParentFragment()).loginForOneClick(tokenRet.getToken());

                    }
                } catch (Exception e) {
                    // A JSON parse error or a failing cast ends up here and is only printed, so
                    // the user sees nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                // Loading is hidden before parsing, so it goes away even when the JSON can't be
                // read; the toast then shows the message from the result.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    ToastUtils.getToastUtils().showToast(mActivity,tokenRet.getMsg());
                    mPhoneNumberAuthHelper.hideLoginLoading();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, mTokenResultListener);

        // Turns on the SDK's own logging before the auth info is set.
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        mPhoneNumberAuthHelper.setAuthSDKInfo(mSecretInfo);

    }
}
