/*
 * Splash screen that decides where the app goes first and then hands off to MainAcitivty or
 * IpConnectionActivity. onCreate lays out a splash for the app variant and captures share
 * parameters from a view intent. initCreat then either shows a privacy dialog or starts the
 * startup queries and the login check. login sends a token-based login through the presenter and
 * arms a 15 second fallback on handler, while handleMessage turns login results into a target tag
 * that postDelayedToActivity opens after a delay. The three MainAcitivty navigations clear handler
 * first, and a hidden debug view enables logcat collection and shows upload progress via CallBack.
 */
package com.galrafen.yun.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.ble.util.Log;
import com.i8h.ipconnection.ui.IpConnectionActivity;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.CustomVersionFeaturesBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.PreferenceController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.presenter.WelcomeActivityPersenter;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.base.BaseFragmentActivity;
import com.galrafen.yun.ui.dialog.PrivacyDialogFragment;
import com.galrafen.yun.ui.dialog.PrivacyDialogNewFragment;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.util.FileUtils;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.LogCatCollectUtil;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.List;

public class WelcomeActivity extends BaseFragmentActivity<WelcomeActivityPersenter> implements HttpResultCallBack {
    public static final String TAG = "WelcomeActivity";
    ImageView startLayoutIm;
    /**
     * Targets for postDelayedToActivity: 1 opens the login fragment, 3 the without-login fragment,
     * and any other value, such as 2, the home fragment.
     */
    final int ACTIVITY_TAG_LOGIN = 1;
    final int ACTIVITY_TAG_WITHOUT_LOGIN = 3;
    final int ACTIVITY_TAG_MAIN = 2;
    /**
     * Last target chosen by login or handleMessage; it is overwritten before each delayed
     * navigation.
     */
    int nowActivityTag = ACTIVITY_TAG_LOGIN;
    /**
     * Main-thread handler that holds only the login fallback; the navigation methods and a login
     * result clear it with removeCallbacksAndMessages(null).
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
    };
    private PrivacyDialogFragment privacyDlogFragment;
    private TextView debugMode;
    /**
     * Query built from a view intent and forwarded to the home screen as startAppForShareInfo; it
     * stays null when the app was not opened that way.
     */
    private String shareInfo;

    /**
     * Repeats the startup work of initCreat's first branch: load the country list into the
     * presenter, initialise the application, start the two presenter queries, reset the two smart
     * flags, then route to IpConnectionActivity or the login check.
     */
    public void init() {
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(List<IoTSmart.Country> countryList) {
                if (null != mPersenter) {
                    ((WelcomeActivityPersenter) mPersenter).setCountryList(countryList);
                }
            }

            @Override
            public void onFail(String domain, int errorCode, String errorMsg) {
            }
        });
        SeeApplication.getMyApplication().init();

        ((WelcomeActivityPersenter) mPersenter).queryMaintenanceServerInfo();
        ((WelcomeActivityPersenter) mPersenter).queryDeviceBatchBean();

        SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "opensmartrule", false);
        SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "opensmartresult", false);
        if (isToI8hActivity()) {
            toI8hActivity();
        } else {
            login();
        }
    }

    void postDelayedToActivity(int tag) {
        postDelayedToActivity(2000, tag);
    }

    /**
     * Posts on a fresh Handler rather than handler, so handler.removeCallbacksAndMessages does not
     * cancel it; for example login() with no token ends here with tag 1 and opens the login
     * fragment 2000 ms later.
     */
    void postDelayedToActivity(int delayedMillis, int tag) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any tag other than 1 or 3 falls through to the home screen.
                if (tag == ACTIVITY_TAG_LOGIN)
                    toLoginActivity();
                else if (tag == ACTIVITY_TAG_WITHOUT_LOGIN) {
                    toWithoutLoginActivity();
                } else
                    toMainActivity();
            }
        }, delayedMillis);
    }

    /**
     * When the toI8h flag is set, startup skips the login flow entirely and opens
     * IpConnectionActivity.
     */
    private boolean isToI8hActivity() {
        return SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "toI8h");
    }

    /**
     * Does not clear handler, since in this class it is only reached in place of login(), so no
     * fallback has been armed.
     */
    private void toI8hActivity() {
        Intent intent = new Intent();
        intent.setClass(WelcomeActivity.this, IpConnectionActivity.class);
        intent.putExtra("FROM_ACTIVITY", 0);
        startActivity(intent);
        finish();
        unregisterLiveData();
    }

    /**
     * Clearing handler cancels a still-pending 15 second fallback so it cannot start a second
     * screen after this one.
     */
    private void toMainActivity() {
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent();
        intent.setClass(WelcomeActivity.this, MainAcitivty.class);
        // MainAcitivty is given its first fragment through this tag; the three MainAcitivty
        // navigations differ only in this value and the share extra.
        intent.putExtra("home.activiyt.show.fragment.tag", IntegerConstantResource.HOME_PAGE_FAGMENT_INT_TAG);
        if (!TextUtils.isEmpty(shareInfo)) {
            intent.putExtra("startAppForShareInfo", shareInfo);
        }
        startActivity(intent);
        finish();
        unregisterLiveData();
    }

    private void toLoginActivity() {
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent();
        intent.setClass(WelcomeActivity.this, MainAcitivty.class);
        intent.putExtra("home.activiyt.show.fragment.tag", IntegerConstantResource.LOGIN_FAGMENT_INT_TAG);
        startActivity(intent);
        finish();
        unregisterLiveData();
    }

    private void toWithoutLoginActivity() {
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent();
        intent.setClass(WelcomeActivity.this, MainAcitivty.class);
        intent.putExtra("home.activiyt.show.fragment.tag", IntegerConstantResource.WITHOUT_LOGIN_FAGMENT_INT_TAG);
        startActivity(intent);
        finish();
        unregisterLiveData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_layout;
    }

    @Override
    public WelcomeActivityPersenter creatPersenter() {
        return new WelcomeActivityPersenter();
    }

    /**
     * Registers this activity with SeeApplication, which onDestroy undoes, wires the debug view,
     * paints a white status bar, requests the base url, then lays out the splash by app variant.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SeeApplication.setActivity(this);
        View skip = findViewById(R.id.start_layout_skip);
        ImageView skipIv = findViewById(R.id.start_layout_im);
        ImageView skipIv2 = findViewById(R.id.start_layout_skip2);
        debugMode = findViewById(R.id.debug_mode);
        debugMode.setOnClickListener(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getBaseUrl();

        if (CustomVersionFeaturesController.getInstance().applicationIdentification(CustomVersionFeaturesBean.SEE2_F)) {
            skip.setVisibility(View.VISIBLE);
            skipIv.setBackgroundResource(R.mipmap.welcome);
        } else if (CustomVersionFeaturesController.getInstance().applicationIdentification(CustomVersionFeaturesBean.FEIXUNKE)) {
            skip.setVisibility(View.VISIBLE);
            // Constraining all four sides to 0, the parent id, centres the skip view; its side is
            // 28% of screen width, so 302 px on a 1080 px wide screen.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) skip.getLayoutParams();
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = 0;
            layoutParams.leftToLeft = 0;
            layoutParams.rightToRight = 0;
            layoutParams.topMargin = 0;
            layoutParams.width = (int) (ScreenUtil.getSrceenWidth(this) * 0.28F);
            layoutParams.height = (int) (ScreenUtil.getSrceenWidth(this) * 0.28F);
            skip.setLayoutParams(layoutParams);
            skipIv.setBackgroundResource(R.mipmap.welcome);
        } else if (CustomVersionFeaturesController.getInstance().applicationIdentification(CustomVersionFeaturesBean.GUOFENG + CustomVersionFeaturesBean.GUOFENG_F)) {
            skip.setVisibility(View.VISIBLE);
            skip.setBackgroundResource(0);
            skipIv.setBackgroundResource(R.mipmap.welcome);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) skip.getLayoutParams();
            layoutParams.topToTop = 0;
            // -1 unsets the bottom constraint, so the view hangs from the top by dp_185 less the
            // status bar height, in a dp_150 square.
            layoutParams.bottomToBottom = -1;
            layoutParams.leftToLeft = 0;
            layoutParams.rightToRight = 0;
            int height = ScreenUtil.getStatusBarHeight(this);
            layoutParams.width = SeeApplication.getMyApplication().getApplicationContext().getResources().getDimensionPixelOffset(R.dimen.dp_150);
            layoutParams.height = SeeApplication.getMyApplication().getApplicationContext().getResources().getDimensionPixelOffset(R.dimen.dp_150);
            layoutParams.bottomMargin = 0;
            layoutParams.topMargin = SeeApplication.getMyApplication().getApplicationContext().getResources().getDimensionPixelOffset(R.dimen.dp_185) - height;
            skip.setLayoutParams(layoutParams);
            ((ImageView) (skip)).setImageResource(R.mipmap.ic_launcher_round);
            skipIv2.setImageResource(R.mipmap.guo_feng_cctv);
            skipIv2.setVisibility(View.VISIBLE);
        } else {
            // Variants not matched above hide the skip view.
            skip.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            // Only ACTION_VIEW intents carry share data; app-vendor and qrKey are joined into one
            // query string, and an absent parameter appears as the text null.
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri uri = intent.getData();
                shareInfo = "app-vendor=" + uri.getQueryParameter("app-vendor") + "&qrKey=" + uri.getQueryParameter("qrKey");
            }
        }

    }

    @Override
    public void onDestroy() {
        SeeApplication.removeActivity(this);
        super.onDestroy();
    }

    private void getBaseUrl() {
        UserInfoController.getInstance().getBaseUrl();
    }

    /**
     * Chooses between the privacy dialog and the startup flow by PreferenceController's first-time
     * flag.
     */
    @Override
    public void initCreat() {
        startLayoutIm = findViewById(R.id.start_layout_im);


        // When getFirstTime reports true, startup and routing run at once; otherwise a privacy
        // dialog is shown and nothing navigates from here.
        if (PreferenceController.getFirstTime(PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_FIRST_TIME))) {
            IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
                @Override
                public void onSucess(List<IoTSmart.Country> countryList) {
                    if (null != mPersenter) {
                        ((WelcomeActivityPersenter) mPersenter).setCountryList(countryList);
                    }
                }

                @Override
                public void onFail(String domain, int errorCode, String errorMsg) {
                    Log.e(TAG, "2");
                }
            });
            ((WelcomeActivityPersenter) mPersenter).queryMaintenanceServerInfo();
            ((WelcomeActivityPersenter) mPersenter).queryDeviceBatchBean();

            SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "opensmartrule", false);
            SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "opensmartresult", false);

            if (isToI8hActivity()) {
                toI8hActivity();
            } else {
                login();
            }
        } else {
            // UPDATA_FOR_GOOGLE false selects PrivacyDialogNewFragment; true selects
            // PrivacyDialogFragment, the only one kept in privacyDlogFragment and so the only one
            // onBackPressed checks.
            if (!StringConstantResource.UPDATA_FOR_GOOGLE) {
                createNewPrivacyFragment();
            } else {
                creatPrivacyFragment();
            }
        }

    }

    /**
     * With both stored values present and a presenter, the login request is sent and a 15 second
     * fallback armed; any missing piece leads to the login screen after 2000 ms.
     */
    private void login() {
        SharedPreferences userSharedPreferences = PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_USER_LOGIN);
        if (null != userSharedPreferences) {
            String token = PreferenceController.getTid(userSharedPreferences);
            String expire = PreferenceController.getUid(userSharedPreferences);

            // token and expire come from getTid and getUid; an empty string counts as missing.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expire)) {
                if (null != mPersenter) {
                    ((WelcomeActivityPersenter) mPersenter).withoutCodeLogin(token, expire);
                    //登录超时后进入免登录界面
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If no result has cleared handler within 15000 ms, tag 3 is chosen
                            // and the without-login screen opens 1000 ms later, about 16 seconds
                            // after login started.
                            nowActivityTag = ACTIVITY_TAG_WITHOUT_LOGIN;
                            postDelayedToActivity(1000, nowActivityTag);
                        }
                    }, 15000);

                    return;
                }
            }
        }
        nowActivityTag = ACTIVITY_TAG_LOGIN;
        postDelayedToActivity(nowActivityTag);
    }

    /**
     * While the privacy dialog is showing, back ends the whole process through privacyCancle
     * rather than just closing the activity.
     */
    @Override
    public void onBackPressed() {
        if (!FragmentCheckUtil.dialogFragmentIsShow(privacyDlogFragment)) {
            super.onBackPressed();
        } else {
            privacyCancle();
        }
    }

    private void creatDialog(int what, SpannableString ss) {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment();
        standardDialogFragment.initContent(ss, what, true);
        standardDialogFragment.show(getSupportFragmentManager(), standardDialogFragment.getClass().getSimpleName());
    }

    private void creatPrivacyFragment() {
        privacyDlogFragment = new PrivacyDialogFragment();
        privacyDlogFragment.showNow(getSupportFragmentManager(), privacyDlogFragment.getClass().getSimpleName());
    }

    private void createNewPrivacyFragment() {
        PrivacyDialogNewFragment privacyDialogNewFragment = new PrivacyDialogNewFragment();
        privacyDialogNewFragment.showNow(getSupportFragmentManager(), privacyDialogNewFragment.getClass().getSimpleName());
    }

    /**
     * TOKEN_ERROR and USER_LOGIN_FOR_WITHOUT_PASSWORD reach the shared postDelayedToActivity(1000,
     * ...) below; the reset event retries login after 1000 ms and server maintenance shows a
     * dialog, both without navigating, and other messages are ignored. Every branch returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.TOKEN_ERROR: {
                nowActivityTag = ACTIVITY_TAG_LOGIN;
                break;
            }
            case EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD_RESET: {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        login();
                    }
                }, 1000);
                return false;
            }
            case EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD: {
                // A login result has arrived, so the 15 second fallback is cancelled before a
                // target is chosen.
                handler.removeCallbacksAndMessages(null);
                // arg1 of 1 drops the automatic_login key and picks the target from arg2:
                // TOKEN_ERROR gives login, SERVER_MAINTENANCE_ERROR stops on a dialog, anything
                // else gives without-login. Any other arg1 gives the home screen.
                if (msg.arg1 == 1) {
                    SharedPreferencesUtils.removeSharedPreferencesKey(StringConstantResource.SHAREDPREFERENCES_NAME, "automatic_login");
                    switch (msg.arg2) {
                        case EventType.TOKEN_ERROR: {
                            nowActivityTag = ACTIVITY_TAG_LOGIN;
                            break;
                        }
                        case EventType.SERVER_MAINTENANCE_ERROR: {
                            // The maintenance text is styled over its full length, from 0 to its
                            // length, at font_size_18 in red, and the splash stays on screen.
                            creatDialog(0, SpanUtil.getSpannableStringSizeColor(getResources().getString(R.string.server_maintenance_world), 0, getResources().getString(R.string.server_maintenance_world).length(), R.dimen.font_size_18, R.color.red));
                            return false;
                        }
                        default: {
                            nowActivityTag = ACTIVITY_TAG_WITHOUT_LOGIN;
                            break;
                        }
                    }
                } else {
                    nowActivityTag = ACTIVITY_TAG_MAIN;
                }
                break;
            }
            default:
                return false;
        }
        postDelayedToActivity(1000, nowActivityTag);
        return false;
    }

    @Override
    public void unregisterLiveData() {
        // Paired with registerLiveData, both keyed by TAG; each navigation method calls this after
        // finish().
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.debug_mode:
                // With debug mode open, a tap uploads the logcat, and a non-zero result code is
                // appended to the failure text.
                if (CustomVersionFeaturesController.getInstance().getFeatures().isDebugModelOpen()) {
                    int logcatResult = LogCatCollectUtil.getInstance().uploadLogCat(this);
                    if (logcatResult != 0) {
                        ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.submit_log_fail) + logcatResult);
                    }
                } else {
                    // Otherwise taps are counted: taps 3 to 6 show the remaining count 4 down to
                    // 1, tap 7 shows nothing, and from tap 8 on each tap shows the reset notice
                    // and turns logcat collection on.
                    click++;
                    if (click > 2 && click < 7) {
                        ToastUtils.getToastUtils().showToast(this, (7 - click) + "");
                    } else if (click > 7) {
                        ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.logcat_start_when_reset));
                        LogCatCollectUtil.getInstance().setLogcatFlag(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tap counter for the debug view; it is never reset in this class.
     */
    int click = 0;

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void registerLiveData() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
    }

    /**
     * UPLOAD_LOGCAT with arg1 0 reports success, restores the label, turns collection off and
     * deletes the folder at the logcat_url path; any other arg1 reports failure and restores the
     * label. UPLOAD_LOGCATINNG shows arg2 as a percentage, for example 42 as 42%.
     */
    @Override
    public void CallBack(Message msg) {
        switch (msg.what) {
            case EventType.UPLOAD_LOGCAT:
                String logcatOssPathKey = "logcat_url";
                // msg.obj must be a ParcelablePoolObject for failures too, since the path is read
                // before arg1 is checked.
                String path = ((ParcelablePoolObject) msg.obj).getData().getString(logcatOssPathKey);
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.log_submission_successful));
                    runOnUiThread(() -> debugMode.setText(R.string.submit_log));
                    LogCatCollectUtil.getInstance().setLogcatFlag(false);
                    FileUtils.deleteFolderFile(path);
                } else {
                    ToastUtils.getToastUtils().showToast(this, getResources().getString(R.string.log_submission_fail));
                    // The upload calls back on its own thread, so every text set here (success,
                    // failure and the 65719 progress) goes through the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            debugMode.setText(R.string.submit_log);
                        }
                    });
                }
                break;
            case EventType.UPLOAD_LOGCATINNG:
                runOnUiThread(() -> debugMode.setText(msg.arg2 + "%"));
                break;
        }
    }

    /**
     * System.exit(0) ends the process, not only this activity.
     */
    public void privacyCancle() {
        System.exit(0);
    }

    public void select() {
        finish();
    }

    /**
     * Opens the user agreement in WebViewActivity with the type, title and url keys its initCreat
     * reads; no liveBus_tag is set, so no close event comes back.
     */
    public void creatShowWebFragment2() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", getResources().getString(R.string.user_agreement));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getUserAgreementUrl()));
        intent.putExtras(bundle);
        intent.setClass(WelcomeActivity.this, WebViewActivity.class);
        startActivity(intent);
    }

    /**
     * Same as creatShowWebFragment2, but with the privacy policy title and url.
     */
    public void creatShowWebFragment() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", getResources().getString(R.string.privacy_policy));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getPrivacyUrl()));
        intent.putExtras(bundle);
        intent.setClass(WelcomeActivity.this, WebViewActivity.class);
        startActivity(intent);
    }
}
