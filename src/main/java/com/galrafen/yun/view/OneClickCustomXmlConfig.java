/*
 * Sets up the one-click phone-number login page that a PhoneNumberAuthHelper shows, and routes its
 * back actions to the login fragment. The constructor keeps the activity, its application context
 * and the helper, and configAuthPage then does all the setup in one call. That call registers a
 * listener for the SDK's control-click codes, swaps in a custom XML layout, and applies an
 * AuthUIConfig with privacy links, colors, offsets and orientation. The custom back view and the
 * codes 700010 and 700011 all post the same ONBACKPRESSED message to "LoginFragment" through
 * LiveDataBusController, so the fragment handles every one of them the same way.
 */
package com.galrafen.yun.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public class OneClickCustomXmlConfig {

    public Activity mActivity;
    public Context mContext;

    public PhoneNumberAuthHelper mAuthHelper;
    private final String TAG = "CustomXmlConfig";

    public OneClickCustomXmlConfig(Activity context, PhoneNumberAuthHelper mAuthHelper) {
        mActivity = context;
        // The application context is kept for toasts and resource lookups, so those calls do not
        // depend on the activity's own context.
        mContext = mActivity.getApplicationContext();
        this.mAuthHelper = mAuthHelper;
    }


    /**
     * Call this before the helper shows the page. It clears the earlier XML and view registrations
     * first, so calling it again replaces the custom layout instead of stacking a second one.
     */
    public void configAuthPage() {

        /* 添加授权页控件点击事件AuthUIControlClickListener */
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                // jsonObj stays null when jsonString is empty. Malformed JSON is replaced by an
                // empty object, so the opt* reads below return their defaults (false or "")
                // instead of throwing.
                JSONObject jsonObj = null;
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    }

                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }

                // Each case is one control-click code. Per the log messages, 700000 is the default
                // back button, 700001 is the default switch-login-method control, and
                // 700010/700011 are the back button and back key once the SDK hands cancel control
                // to the app.
                switch (code) {
                    case "700003":
                        break;
                    case "700002":
                        // optBoolean yields false when the key is absent, so a payload without
                        // "isChecked" also shows the not-agreed toast.
                        boolean checkboxIsChecked = jsonObj.optBoolean("isChecked");
                        if (!checkboxIsChecked) {
                            Toast.makeText(mContext, R.string.user_agreement_not_agreed, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700004":
                        String name = jsonObj.optString("name");
                        String url = jsonObj.optString("url");
                        Log.e(TAG, "点击协议，name: " + name + ", url: " + url);
                        break;
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // The default back button closes the auth page directly rather than going
                        // through the bus.
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700011":
                    {
                        String message = "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制";
                        Log.e(TAG, message);

                        // The message target is the string key "LoginFragment", which must match
                        // the name that fragment registers on the bus, or nothing receives the
                        // back press.
                        LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null, EventType.ONBACKPRESSED));

                    }
                    break;
                    case "700010":
                    {
                        String message = "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制";
                         Log.e(TAG, message);

                         LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null, EventType.ONBACKPRESSED));
                    }
                    break;
                }
            }
        });

        // Both kinds of registration are removed so that only the layout added below is on the
        // page.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        // Every release except API 26 requests sensor portrait. On API 26 exactly,
        // SCREEN_ORIENTATION_BEHIND makes the page take the orientation of the activity beneath it
        // instead of asking for its own.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {//8.0单独处理
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }


        /* 自定义授权页控件，返回按钮交由登录页处理 */
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.one_click_ui_customize, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {

                        // findViewById here is the delegate's lookup inside the inflated
                        // one_click_ui_customize layout, so that layout must contain a view with
                        // id back.
                        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveDataBusController.getInstance().sendBusMessage("LoginFragment", Message.obtain(null, EventType.ONBACKPRESSED));
                            }
                        });

                    }
                })
                .build());


        // The privacy links are URLs from the Retrofit singleton, passed through
        // Utils.userAgreementAndPrivacyCN_TW. setPrivacyState(false) starts the checkbox
        // unchecked, which is the state the 700002 branch warns about. The number field sits at
        // offset 300 and the login button at 350, so the button's offset is 50 units below the
        // number's.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //隐私政策、用户协议文字与链接
                .setAppPrivacyOne(mContext.getResources().getString(R.string.privacy_policy), Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getPrivacyUrl()))
                .setAppPrivacyTwo(mContext.getResources().getString(R.string.user_agreement), Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getUserAgreementUrl()))
                .setAppPrivacyColor(mContext.getResources().getColor(R.color.font_base_color_gray_new), mContext.getResources().getColor(R.color.base_blue))
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setLightColor(false)
                .setStatusBarHidden(true)
                .setLogBtnTextColor(mContext.getResources().getColor(R.color.white))

                .setNavColor(mContext.getResources().getColor(R.color.base_blue))
                .setWebViewStatusBarColor(mContext.getResources().getColor(R.color.base_blue))
                .setStatusBarColor(mContext.getResources().getColor(R.color.base_blue))
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(20)

                .setNumberSizeDp(20)
                .setNumFieldOffsetY(300)
                .setLogBtnOffsetY(350)
                .setLogBtnBackgroundPath("login_btn_bg")
                .setNumberColor(mContext.getResources().getColor(R.color.font_base_color_gray_new))
                .setScreenOrientation(screenOrientation)
                .create());

    }

}
