// Stand-in for the unserved one-tap phone login SDK: this phone's number cannot be used for
// one-tap login (no carrier gateway here), so a token request fails with code 600008 and the app
// falls back to its own login. The auth page is never shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    /**
     * Result code: the phone's mobile network cannot be used for one-tap login.
     */
    public static final String CODE_ENV_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter mReporter = new PnsReporter();
    private volatile TokenResultListener mListener;
    private AuthUIControlClickListener mUIClickListener;
    private AuthRegisterXmlConfig mXmlConfig;
    private AuthUIConfig mUIConfig;
    private String mSdkInfo;

    private PhoneNumberAuthHelper() {
    }

    /**
     * One helper per process; each call replaces its token listener.
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String info) {
        mSdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    /**
     * Whether one-tap login can be used on this phone: never here.
     */
    public boolean checkEnvAvailable() {
        return false;
    }

    /**
     * Asks for a login token; the listener hears, on the main thread, that this phone can't be
     * used.
     */
    public void getLoginToken(Context context, int timeoutMs) {
        // timeoutMs is ignored, and the failure is posted at once rather than after a carrier
        // request.
        final String result = failure(CODE_ENV_UNAVAILABLE,
                "This phone's mobile network cannot be used for one-tap login");
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener listener = mListener;
                if (listener != null) {
                    listener.onTokenFailed(result);
                }
            }
        });
    }

    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean fullScreen) {
    }

    /**
     * hideLoginLoading and quitLoginPage have empty bodies here, unlike the real SDK, where they
     * hide the login loading indicator and close the auth page.
     */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        mUIClickListener = listener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        mXmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        mXmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mUIConfig = config;
    }

    private static String failure(String code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
