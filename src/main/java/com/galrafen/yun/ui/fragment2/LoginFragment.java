/*
 * Runs the sign-in screen: it chooses a compact or full layout from the screen size, binds
 * observable account, password, agreement and mode fields into whichever binding was inflated, and
 * sends button clicks to password login, WeChat login, one-click phone-number login or child
 * screens stacked in the R.id.fl container. Results of asynchronous work arrive as Message events
 * in handleMessage, which init registers with LiveDataBusController under TAG and onDestroyView
 * unregisters. handleMessage also calls itself to open and close the host's loading dialog, with
 * arg1 naming the operation. The isLitter flag set in getLayoutId decides which binding class
 * every later cast uses, and the type field (0 phone, 1 email) decides how the account is
 * validated and which country setCountryLogin selects.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.TextAdapter;
import com.galrafen.yun.bean.AuthCodeBean;
import com.galrafen.yun.bean.CustomVersionFeaturesBean;
import com.galrafen.yun.bean.LoginThirdParty;
import com.galrafen.yun.bean.ShowOtherLoginBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.WeixinController;
import com.galrafen.yun.databinding.LoginLayoutBinding;
import com.galrafen.yun.databinding.LoginLittelLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.MatchesUtil;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.OneClickCustomXmlConfig;
import com.galrafen.yun.viewmodel.AccountPasswordViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.controller.PreferenceController;

import java.util.List;

/**
 * 登录界面
 */
public class LoginFragment extends BaseViewModelFragment<AccountPasswordViewModel, ViewDataBinding>
        implements LiveDataBusController.LiveDataBusCallBack, TextAdapter.onClick {

    /**
     * Key under which init registers with LiveDataBusController and onDestroyView unregisters;
     * also the log tag and the tag passed to removeListFragment after a failed password login.
     */
    public static final String TAG = "LoginFragment";

    /**
     * formType value a caller sets when this screen opens from the without-password flow; init
     * then pre-fills the stored password.
     */
    public static int FROM_WITHOUTPASSWORDFRAGMENT_TYPE = 1;
    /**
     * Default formType; onDestroyView resets to it, so a later view skips the password pre-fill
     * unless setFormType is called again.
     */
    public static int FROM_OTHER_TYPE = 0;

    private int formType = FROM_OTHER_TYPE;
    /**
     * Values of the type field: PHONE_TYPE 0 matches the login_phone button and the digit-only
     * check, EMAIL_TYPE 1 matches login_email and the "@" check; setCountryLogin compares against
     * PHONE_TYPE.
     */
    public static int PHONE_TYPE = 0;
    public static int EMAIL_TYPE = 1;

    /**
     * Observable state shared with the inflated layout. All of it is created in init, so each
     * setter below checks for null and does nothing if called before init.
     */
    private ObservableField<String> account;
    private ObservableField<Boolean> agree;
    private ObservableField<String> password;
    private ObservableField<Boolean> showPassword;
    /**
     * Raw ObservableField; init stores a Boolean false in it.
     */
    private ObservableField showNoNetWork;
    /**
     * Account mode, 0 phone or 1 email; changing it through setType also empties account and
     * password.
     */
    private ObservableField<Integer> type;

    /**
     * Built once by creatPopup; its list rows call onItemClick, which fills the account field and
     * dismisses the window.
     */
    private PopupWindow mPopupWindow;
    private TextAdapter textAdapter;
    /**
     * Child screens are kept after creation so the creat* methods can reuse them and setCountry
     * can check which one is attached.
     */
    private RegisterAccountFragment registerAccountFragment;
    private PhoneLoginFragment mPhoneLoginFragment;
    private SelectCountryFragment selectCountryFragment;
    private ForgotPasswordFragment forgotPasswordFragment;
    /**
     * True when getLayoutId chose the compact layout; every cast of getViewDataBinding() branches
     * on it, so it has to match the layout that was inflated.
     */
    boolean isLitter = false;

    /**
     * Agreement sentence with both document names filled in; init builds it and
     * checkAccountPassword appends it to the please-tick message.
     */
    private String agreePrivacyPolicy;
    /**
     * The phone number auth helper.
     * 一键登录
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    /**
     * The m token result listener.
     * 获取token的结果监听
     */
    private TokenResultListener mTokenResultListener;

    /**
     * The m ui config.
     * 自定义授权页
     */
    private OneClickCustomXmlConfig mUIConfig;
    /**
     * True from initOneClick until closeLoginPage, so repeated taps on the one-click buttons do
     * not open a second auth page.
     */
    boolean isOpenLoginPage = false;
    /**
     * Replaced with a new instance each time a third-party login needs binding.
     */
    private OtherLoginBindAccountFragment mOtherLoginBindAccountFragment;
    private RegisterTypeSelectionFragment registerTypeSelectionFragment;
    private ForgetPasswordTypeSelectionFragment forgetPasswordTypeSelectionFragment;

    /**
     * Chooses the compact layout only when the screen is at most 1920 tall and at most 1080 wide:
     * 1080x1920 gets login_littel_layout, while 1440x2560, or 1200x1900 (width over 1080), gets
     * login_layout. The choice is recorded in isLitter for the binding casts.
     */
    @Override
    public int getLayoutId() {
        int screenHeight = ScreenUtil.getSrceenHeight(mActivity);//当前屏幕高度
        int screenWidth = ScreenUtil.getSrceenWidth(mActivity);//当前屏幕宽度
        if (screenHeight <= 1920
                && screenWidth <= 1080) {
            isLitter = true;
            return R.layout.login_littel_layout;
        } else {
            isLitter = false;
            return R.layout.login_layout;
        }
    }

    /**
     * The fragment itself is the store owner, so the AccountPasswordViewModel is scoped to this
     * fragment rather than to the activity.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class<AccountPasswordViewModel> getModelClass() {
        return AccountPasswordViewModel.class;
    }

    /**
     * Sets up in a fixed order: register for bus events, create the observable fields, build the
     * clickable agreement text, start a country list fetch, then bind fields and listeners into
     * the layout chosen by isLitter and restore the first stored account.
     */
    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        ((MainAcitivty) mActivity).changeStatusColor(R.color.base_blue);
        // Starts in email mode (1) when UPDATA_FOR_GOOGLE is set and in phone mode (0) otherwise;
        // the stored-account restore further down overrides this.
        type = new ObservableField<>(StringConstantResource.UPDATA_FOR_GOOGLE ? 1 : 0);
        account = new ObservableField<>("");
        password = new ObservableField<>("");
        agree = new ObservableField<>(false);
        showPassword = new ObservableField<>(false);
        showNoNetWork = new ObservableField<>(false);
        // Cleared here so a recreated view can open the one-click page again.
        isOpenLoginPage = false;

        // Template for the agreement sentence; its %d is replaced with the user agreement name and
        // its %s with the privacy policy name.
        agreePrivacyPolicy = mActivity.getResources().getString(R.string.agree_privacy_policy_see);
        mActivity.getResources().getString(R.string.welcome_to);
        String welcomeTo = mActivity.getResources().getString(R.string.privacy_policy);
        String welcomeTo2 = mActivity.getResources().getString(R.string.user_agreement);
        // The %d index is taken before any replacement, so the template must contain %d, %d must
        // come before %s, and %s must end the template, because the spans below rely on those
        // positions. Example: "Agree %d and %s" with "Terms" and "Privacy" gives "Agree Terms and
        // Privacy", a user-agreement span at 6..11 and a privacy span at 16..23.
        int position = agreePrivacyPolicy.indexOf("%d");
        agreePrivacyPolicy = agreePrivacyPolicy.replace("%d", welcomeTo2);
        agreePrivacyPolicy = agreePrivacyPolicy.replace("%s", welcomeTo);

        // Tapping the user-agreement span opens that page through creatShowWebFragment2.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                creatShowWebFragment2();
            }
        };
        // Tapping the privacy span opens that page through creatShowWebFragment.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                creatShowWebFragment();
            }
        };

        SpannableString spannableString = new SpannableString(agreePrivacyPolicy);
        // The spans only react to taps because the agree view is later given LinkMovementMethod;
        // each span is also colored base_blue.
        spannableString.setSpan(clickableSpan, position, position + welcomeTo2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpanUtil.getSpannableStringColor(spannableString, position, position + welcomeTo2.length(), R.color.base_blue);
        // The privacy span is measured back from the end of the finished sentence by the length of
        // the privacy name.
        spannableString.setSpan(clickableSpan2, agreePrivacyPolicy.length() - welcomeTo.length(), agreePrivacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分字体颜色
        SpanUtil.getSpannableStringColor(spannableString, agreePrivacyPolicy.length() - welcomeTo.length(),
        agreePrivacyPolicy.length(), R.color.base_blue);


        // This early pre-fill is wiped when setType runs in the restore below, which is why each
        // branch reads the password again after setting the account.
        if (getFormType() == FROM_WITHOUTPASSWORDFRAGMENT_TYPE) {
            setPassword(SharedPreferencesUtils.getSharedPreferencesDataString(PreferenceController.SHAREDPREFERENCES_USER_PASSWORD,
                    "password",
                    ""));
        }


        //获取国家列表
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            // A failed fetch is ignored here; the SET_COUNTRY handler fetches again if the view
            // model still has no list.
            @Override
            public void onFail(String errorMessage, int errorType, String errorCode) {
                //获取国家列表失败不展示
            }

            @Override
            public void onSucess(List<IoTSmart.Country> list) {
                // Cached in the view model so SET_COUNTRY can log in without another request;
                // skipped when baseViewModel is null.
                if (baseViewModel != null) {
                    baseViewModel.setCountryList(list);
                }
            }
        });
        // Both branches do the same wiring on the compact and the full binding classes, so any new
        // view or listener has to be added to both.
        if (isLitter) {
            ((LoginLittelLayoutBinding) getViewDataBinding()).setType(type);
            ((LoginLittelLayoutBinding) getViewDataBinding()).setAccount(account);
            ((LoginLittelLayoutBinding) getViewDataBinding()).setPassword(password);
            ((LoginLittelLayoutBinding) getViewDataBinding()).setAgree(agree);
            ((LoginLittelLayoutBinding) getViewDataBinding()).setShowNoNetWork(showNoNetWork);
            ((LoginLittelLayoutBinding) getViewDataBinding()).setShowPassword(showPassword);
            ((LoginLittelLayoutBinding) getViewDataBinding()).setShowOtherLogin(isShowOtherLogin());
            ((LoginLittelLayoutBinding) getViewDataBinding()).loginEmail.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).loginPhone.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).login.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).loginOtherWx.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).loginOtherOneClick.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).loginOtherVerificationCode.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).loginOtherWxIm.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).loginOtherOneClickIm.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).loginOtherVerificationCodeIm.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).forgetPassword.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).register.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).agreeIm.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).wifiConnection.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).connection.setOnClickListener(this);
            // Direct-connect entries are shown or hidden from the feature flags at bind time and
            // again when a GET_APP_FEATURES event arrives.
            resetConnctionLayout(((LoginLittelLayoutBinding) getViewDataBinding()).connection,
                    ((LoginLittelLayoutBinding) getViewDataBinding()).wifiConnection);
            ((LoginLittelLayoutBinding) getViewDataBinding()).showHidePassword.setOnClickListener(this);
            ((LoginLittelLayoutBinding) getViewDataBinding()).agree.setText(spannableString);
            ((LoginLittelLayoutBinding) getViewDataBinding()).agree.setMovementMethod(LinkMovementMethod.getInstance());
            // Builds the account popup on the first call only; later calls keep the existing
            // window.
            creatPopup();
            ((LoginLittelLayoutBinding) getViewDataBinding()).login.clearFocus();
            // Stored accounts are one comma-separated string and only the first entry is restored.
            // For "x@y,z" the first entry "x@y" contains "@", so email mode is chosen and the
            // field shows x@y.
            String account = SharedPreferencesUtils.getSharedPreferencesDataString(PreferenceController.SHAREDPREFERENCES_USER_ACCOUNT,
                    "account");
            // An empty stored string still splits into one empty element, so the length check
            // passes and the restore sets phone mode with an empty account.
            String realAccount[] = account.split(",");
            if (realAccount.length > 0) {
                if (realAccount[0].contains("@")) {
                    // setType empties account and password, so it has to run before setAccount and
                    // the password pre-fill.
                    setType(1);
                } else {
                    setType(0);
                }
                setAccount(realAccount[0]);
                // Only in the without-password flow is the stored password restored; on any other
                // entry the field stays empty.
                if (getFormType() == FROM_WITHOUTPASSWORDFRAGMENT_TYPE) {
                    setPassword(SharedPreferencesUtils.getSharedPreferencesDataString(PreferenceController.SHAREDPREFERENCES_USER_PASSWORD,
                            "password",
                            ""));
                }
            }
        } else {
            ((LoginLayoutBinding) getViewDataBinding()).setType(type);

            ((LoginLayoutBinding) getViewDataBinding()).setAccount(account);

            ((LoginLayoutBinding) getViewDataBinding()).setPassword(password);
            ((LoginLayoutBinding) getViewDataBinding()).setAgree(agree);
            ((LoginLayoutBinding) getViewDataBinding()).setShowNoNetWork(showNoNetWork);
            ((LoginLayoutBinding) getViewDataBinding()).setShowPassword(showPassword);
            ((LoginLayoutBinding) getViewDataBinding()).setShowOtherLogin(isShowOtherLogin());
            ((LoginLayoutBinding) getViewDataBinding()).loginEmail.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).loginPhone.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).login.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).loginOtherWx.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).loginOtherOneClick.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).loginOtherVerificationCode.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).loginOtherWxIm.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).loginOtherOneClickIm.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).loginOtherVerificationCodeIm.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).forgetPassword.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).wifiConnection.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).connection.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).register.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).agreeIm.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).showHidePassword.setOnClickListener(this);
            ((LoginLayoutBinding) getViewDataBinding()).agree.setText(spannableString);
            ((LoginLayoutBinding) getViewDataBinding()).agree.setMovementMethod(LinkMovementMethod.getInstance());
            resetConnctionLayout(((LoginLayoutBinding) getViewDataBinding()).connection,
                    ((LoginLayoutBinding) getViewDataBinding()).wifiConnection);
            creatPopup();
            ((LoginLayoutBinding) getViewDataBinding()).loginName.clearFocus();
            String account = SharedPreferencesUtils.getSharedPreferencesDataString(PreferenceController.SHAREDPREFERENCES_USER_ACCOUNT,
                    "account");
            String realAccount[] = account.split(",");
            if (realAccount.length > 0) {
                if (realAccount[0].contains("@")) {
                    setType(1);
                } else {
                    setType(0);
                }
                setAccount(realAccount[0]);
                if (getFormType() == FROM_WITHOUTPASSWORDFRAGMENT_TYPE) {
                    setPassword(SharedPreferencesUtils.getSharedPreferencesDataString(PreferenceController.SHAREDPREFERENCES_USER_PASSWORD,
                            "password",
                            ""));
                }
            }
        }
        ((MainAcitivty) mActivity).checkVersionForChangeState();
    }

    /**
     * Sets each direct-connect entry to VISIBLE or GONE from its own feature flag; GONE also frees
     * the space it took in the layout.
     */
    private void resetConnctionLayout(AppCompatTextView connection, AppCompatTextView wifiConnection) {
        if (CustomVersionFeaturesController.getInstance().getFeatures().isHasDirectConnect()) {
            connection.setVisibility(View.VISIBLE);
        } else {
            connection.setVisibility(View.GONE);
        }
        if (CustomVersionFeaturesController.getInstance().getFeatures().isHasWifiDirectConnect()) {
            wifiConnection.setVisibility(View.VISIBLE);
        } else {
            wifiConnection.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the flags for the three alternative login entries (WeChat, one-touch, verification
     * code). When the master isHasOtherLogin flag is off all three are false even if the
     * individual flags are on; otherwise each follows its own flag.
     */
    private ShowOtherLoginBean isShowOtherLogin() {
        CustomVersionFeaturesBean customVersionFeaturesBean = CustomVersionFeaturesController.getInstance().getFeatures();
        if (customVersionFeaturesBean.isHasOtherLogin()) {
            return new ShowOtherLoginBean(customVersionFeaturesBean.isHasLoginWechat(),
                    customVersionFeaturesBean.isHasLoginOneTouch(),
                    customVersionFeaturesBean.isHasLoginVerifyCode());
        } else {
            return new ShowOtherLoginBean(false, false, false);
        }
    }

    /**
     * Switching mode empties account and password so the previous entry is not carried over into
     * the other mode's validation.
     */
    void setType(int type) {
        if (this.type != null) {
            this.type.set(type);
            // ObservableField.set only notifies when the value changes, so notifyChange forces the
            // binding to refresh even when the same value is set again; the setters below follow
            // the same pattern.
            this.type.notifyChange();
            setAccount("");
            setPassword("");
        }
    }

    void setAccount(String account) {
        if (this.account != null) {
            this.account.set(account);
            this.account.notifyChange();
        }
    }

    void setPassword(String password) {
        if (this.password != null) {
            this.password.set(password);
            this.password.notifyChange();
        }
    }

    /**
     * Only the agree_im click toggles this; the login and WeChat paths read it before doing
     * anything else.
     */
    void setAgree(boolean agree) {
        if (this.agree != null) {
            this.agree.set(agree);
            this.agree.notifyChange();
        }
    }

    void setShowNoNetWork(boolean isShow) {
        if (showNoNetWork != null) {
            showNoNetWork.set(isShow);
            showNoNetWork.notifyChange();
        }
    }

    void setshowPassword(boolean showPassword) {
        if (this.showPassword != null) {
            this.showPassword.set(showPassword);
            this.showPassword.notifyChange();
        }
    }

    /**
     * Dispatches by view id the clicks from the views wired in init; clicks routed to onFastClick
     * do nothing.
     */
    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.connection:
                toI8hActivity();
                break;
            case R.id.wifi_connection:
                toI8hWifiActivity();
                break;
            case R.id.login_email:
                setType(1);
                break;
            case R.id.login_phone:
                setType(0);
                break;
            case R.id.login_other_one_click:
            case R.id.login_other_one_click_im:
                // One-click login starts only when no auth page is open; initOneClick sets the
                // flag and closeLoginPage clears it.
                if (!isOpenLoginPage) {
                    initOneClick();
                }
                break;

            case R.id.login_other_wx:
            case R.id.login_other_wx_im: {
                // Without the agreement ticked, both agreement views shake and a toast is shown,
                // and no login is attempted.
                if (!agree.get()) {
                    Animation shake1 = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
                    if (isLitter) {
                        ((LoginLittelLayoutBinding) getViewDataBinding()).agree.startAnimation(shake1);
                        ((LoginLittelLayoutBinding) getViewDataBinding()).agreeIm.startAnimation(shake1);
                    } else {
                        ((LoginLayoutBinding) getViewDataBinding()).agree.startAnimation(shake1);
                        ((LoginLayoutBinding) getViewDataBinding()).agreeIm.startAnimation(shake1);
                    }
                    ToastUtils.getToastUtils().showToast(mActivity,
                            mActivity.getResources().getString(R.string.user_agreement_not_agreed));
                } else {
                    // The code request starts only when WeChat is installed; the WX_RESULT case of
                    // handleMessage is where a code is turned into a login.
                    if (Utils.isWeixinAvilible(mActivity)) {
                        WeixinController.getInstance().getWeChatCode();
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity,
                                mActivity.getResources().getString(R.string.please_confirm_whether_wechat_installed_phone));
                    }
                }
            }
            break;
            case R.id.login_other_verification_code:
            case R.id.login_other_verification_code_im:
                creatPhoneLoginFragment();
                break;
            case R.id.show_hidePassword:

                // Toggles the flag first, then sets the input type from the new value: plain text
                // when shown, text with password variation when hidden.
                setshowPassword(!showPassword.get());
                if (isLitter) {
                    if (showPassword.get()) {
                        ((LoginLittelLayoutBinding) getViewDataBinding()).loginPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else {
                        ((LoginLittelLayoutBinding) getViewDataBinding()).loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    ((LoginLittelLayoutBinding) getViewDataBinding()).loginPassword.setSelection(password.get().length());

                } else {
                    if (showPassword.get()) {
                        ((LoginLayoutBinding) getViewDataBinding()).loginPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else {
                        ((LoginLayoutBinding) getViewDataBinding()).loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    ((LoginLayoutBinding) getViewDataBinding()).loginPassword.setSelection(password.get().length());

                }

                break;
            case R.id.forget_password:
                creatChooseForgetPasswordTypeFragment();
                break;
            case R.id.register:
                // Outside Simplified Chinese the email registration screen opens directly; in
                // Simplified Chinese the user first picks a registration type.
                if (!LanguageUtil.getSimplifiedChinese()) {
                    //国外版本
                    creatRegister(EMAIL_TYPE);
                } else {
                    //国内版
                    creatChooseReggisterTypeFragment();
                }
                break;
            // Flips the agreement flag that the login and WeChat paths check.
            case R.id.agree_im:
                setAgree(!agree.get());
                break;
            case R.id.login: {
                if (!agree.get()) {
                    Animation shake1 = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
                    if (isLitter) {
                        ((LoginLittelLayoutBinding) getViewDataBinding()).agree.startAnimation(shake1);
                        ((LoginLittelLayoutBinding) getViewDataBinding()).agreeIm.startAnimation(shake1);
                    } else {
                        ((LoginLayoutBinding) getViewDataBinding()).agree.startAnimation(shake1);
                        ((LoginLayoutBinding) getViewDataBinding()).agreeIm.startAnimation(shake1);
                    }
                    ToastUtils.getToastUtils().showToast(mActivity,
                            mActivity.getResources().getString(R.string.user_agreement_not_agreed));
                } else {
                    // An empty string from checkAccountPassword means every rule passed; any other
                    // value is the message to show.
                    String msg = checkAccountPassword();
                    if (TextUtils.isEmpty(msg)) {
                        // login returns true when the request was started; only then is the
                        // loading dialog opened, keyed by GET_VERIFICATION_CODE_FOR_RESET_PASSWORD
                        // in arg1.
                        if (baseViewModel.login(account.get().toString(), password.get().toString())) {
                            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD, 0));
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, msg);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Returns the message for the first failed rule, in this order: agreement, empty account,
     * phone mode with a non-digit account, email mode without "@", empty password, password length
     * outside 6 to 16; returns an empty string when all pass. For example "abc" in phone mode
     * fails the digit rule, and a 5-character password fails the length rule while 6 or 16
     * characters pass.
     */
    private String checkAccountPassword() {
        String account = this.account.get();
        String password = this.password.get();
        if (!agree.get()) {
            return SeeApplication.getResourcesContext()
                    .getResources()
                    .getString(R.string.please_tick) + agreePrivacyPolicy;
        } else if (TextUtils.isEmpty(account)) {
            return SeeApplication.getResourcesContext()
                    .getResources()
                    .getString(R.string.account_cannot_empty);
        } else if (type.get() == 0 && !MatchesUtil.isDigit(this.account.get())) {
            return SeeApplication.getResourcesContext()
                    .getResources()
                    .getString(R.string.http_error_code_1004);
        } else if (type.get() == 1 && !this.account.get().contains("@")) {
            return SeeApplication.getResourcesContext()
                    .getResources()
                    .getString(R.string.http_error_code_1003);
        } else if (TextUtils.isEmpty(password)) {
            return SeeApplication.getResourcesContext()
                    .getResources()
                    .getString(R.string.password_cannot_empty);
        } else if (password.length() < 6 || password.length() > 16) {
            return SeeApplication.getResourcesContext()
                    .getResources()
                    .getString(R.string.password_in_6_to_16);
        } else {
            return "";
        }
    }

    /**
     * Creates the window and its vertical list with dividers only on the first call; the adapter
     * reports row taps to this fragment through TextAdapter.onClick.
     */
    public void creatPopup() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.calendar_popup_layout, null);
            mPopupWindow.setContentView(contentView);
            mPopupWindow.setHeight((int) (mActivity.getResources().getDimension(R.dimen.account_popu_h)));
            mPopupWindow.setWidth((int) (mActivity.getResources().getDimension(R.dimen.account_popu_w)));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setElevation(100);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.calendar_popup_layout_rl);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(mActivity);
            layoutManager2.setOrientation(RecyclerView.VERTICAL);
            recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
            recyclerView.setLayoutManager(layoutManager2);
            textAdapter = new TextAdapter();
            textAdapter.setListener(this);
            recyclerView.setAdapter(textAdapter);
        }
    }

    /**
     * The chosen row becomes the account; any exception from dismissing the popup is swallowed so
     * the selection still stands.
     */
    @Override
    public void onItemClick(String data, int state, int position) {
        setAccount(data);
        try {
            mPopupWindow.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Handles bus events by msg.what and is also called from this class to drive the loading
     * dialog. Every path returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Opens the host's loading dialog with arg1 as its key; DISMISS_LOADING_VIEW closes
            // the dialog with the same key.
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            // init bound whatever feature flags were current then; this refreshes the
            // alternative-login and direct-connect entries with the latest flags.
            case EventType.GET_APP_FEATURES:
                if (isLitter) {
                    ((LoginLittelLayoutBinding) getViewDataBinding()).setShowOtherLogin(isShowOtherLogin());
                    resetConnctionLayout(((LoginLittelLayoutBinding) getViewDataBinding()).connection,
                            ((LoginLittelLayoutBinding) getViewDataBinding()).wifiConnection);
                } else {
                    ((LoginLayoutBinding) getViewDataBinding()).setShowOtherLogin(isShowOtherLogin());
                    resetConnctionLayout(((LoginLayoutBinding) getViewDataBinding()).connection,
                            ((LoginLayoutBinding) getViewDataBinding()).wifiConnection);
                }
                break;
            case EventType.WX_RESULT:
                // A non-zero arg1 or an empty code counts as failure; otherwise the code is sent
                // with WeixinController.APP_ID, and a loading dialog keyed LOGIN_THIRD_PARTY opens
                // if the request started.
                if (msg.arg1 != 0 || TextUtils.isEmpty((String) msg.obj)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.login_fail));
                } else {
                    if (baseViewModel != null && baseViewModel
                            .loginThirdParty("wechat", WeixinController.APP_ID, (String) msg.obj)) {
                        handleMessage(Message.obtain(null,
                                EventType.SHOW_LOADING_VIEW,
                                EventType.LOGIN_THIRD_PARTY, 0));
                    }
                }
                return false;
            case EventType.LOGIN_THIRD_PARTY:
                // Non-zero arg1 is an error: the dialog closes and obj is shown if it is a String.
                if (msg.arg1 != 0) {
                    handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.LOGIN_THIRD_PARTY, 0));
                    if (msg.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                    return false;
                }
                // arg2 of 1 closes the dialog and opens the bind-account screen with obj read as
                // LoginThirdParty; other arg2 values do nothing here.
                if (msg.arg2 == 1) {
                    handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.LOGIN_THIRD_PARTY, 0));
                    creatOtherLoginBindAccountFragment((LoginThirdParty) msg.obj, "wechat");
                }
                break;
            case EventType.SET_COUNTRY: {
                // Uses the list cached during init when there is one; otherwise fetches it again.
                List<IoTSmart.Country> countryList = baseViewModel.getmCountryList();
                if (countryList != null) {
                    setCountryLogin(countryList);
                } else {
                    IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
                        @Override
                        public void onFail(String errorMessage, int errorType, String errorCode) {
                            // Both callbacks post to the main looper so the toast and the login
                            // start run on the main thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.getToastUtils()
                                            .showToast(AApplication.getInstance(),
                                                    SeeApplication.getResourcesContext()
                                                    .getResources()
                                                    .getString(R.string.data_error));
                                }
                            });
                            //没有获取国家列表
                        }

                        @Override
                        public void onSucess(List<IoTSmart.Country> list) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    setCountryLogin(list);
                                }
                            });
                        }
                    });
                }

                return false;
            }
            case EventType.ONBACKPRESSED:
                // A back event from the host closes the one-click auth page if its helper exists.
                closeLoginPage();
                return false;
            case EventType.CREAT_BIND_PHONE: {
                ((MainAcitivty) mActivity).cancleLoadDialog();
                // On failure only the dialog is closed and this screen stays.
                if (msg.arg1 != 0) {
                    return false;
                }
                String account = SharedPreferencesUtils.getSharedPreferencesDataString(PreferenceController.SHAREDPREFERENCES_USER_ACCOUNT,
                        "account");
                // When the trimmed typed account differs from the first stored account, the stored
                // notice_num is reset to 0 before the home page replaces this screen. For stored
                // "a,b" and typed "a" it is kept.
                if (account != "") {
                    String oldAccount = (account.split(","))[0];
                    if (!this.account.get().trim().equals(oldAccount)) {
                        SharedPreferencesUtils.setSharedPreferencesDataInt(StringConstantResource.SHAREDPREFERENCES_NAME,
                                "notice_num", 0);
                    }
                }
                ((MainAcitivty) mActivity).replaceHomePageFragment();
                return false;
            }
            case EventType.USER_LOGIN_FOR_PASSWORD: {
                ((MainAcitivty) mActivity).cancleLoadDialog();
                // A failed password login clears the view model's account, shows obj if it is a
                // String, closes any auth page and calls removeListFragment with TAG and R.id.fl.
                if (msg.arg1 != 0) {
                    baseViewModel.clearAccount();
                    if (msg.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                    closeLoginPage();
                    removeListFragment(TAG, R.id.fl);
                    return false;
                }
                String account = SharedPreferencesUtils.getSharedPreferencesDataString(PreferenceController.SHAREDPREFERENCES_USER_ACCOUNT,
                        "account");
                if (account != "") {
                    String oldAccount = (account.split(","))[0];
                    if (!this.account.get().trim().equals(oldAccount)) {
                        SharedPreferencesUtils.setSharedPreferencesDataInt(StringConstantResource.SHAREDPREFERENCES_NAME,
                                "notice_num", 0);
                    }
                }
                // On success the auth page is closed before the home page replaces this screen.
                closeLoginPage();
                ((MainAcitivty) mActivity).replaceHomePageFragment();
                return false;
            }
            default:
                return false;
        }
        return false;
    }

    /**
     * Gives a picked country to whichever of the register or phone-login screens is attached,
     * checking register first, then triggers the activity back press. If neither is attached it
     * opens registration with the type and country and skips the back press.
     */
    public void setCountry(IoTSmart.Country country, int type) {
        if (FragmentCheckUtil.fragmentIsAdd(registerAccountFragment)) {
            registerAccountFragment.setCountry(country);
        } else if (FragmentCheckUtil.fragmentIsAdd(mPhoneLoginFragment)) {
            mPhoneLoginFragment.setCountry(country);
        } else {
            creatRegister(type, country);
            return;
        }
        mActivity.onBackPressed();
    }

    /**
     * Picks a country before logging in: a non-phone mode outside the CN language selects the
     * entry whose domainAbbreviation is "USA"; phone mode or CN selects "CN". Login starts from
     * the set callback whatever isSuccess reports, once for each matching entry; if no entry
     * matches, no login starts.
     */
    private void setCountryLogin(List<IoTSmart.Country> mCountryList) {
        if (type.get() != PHONE_TYPE && !LanguageUtil.getLanguageToCN_EN2().equals("CN")) {
            for (IoTSmart.Country country : mCountryList) {
                if (country.domainAbbreviation.equals("USA")) {
                    IoTSmart.setCountry(country, new IoTSmart.ICountrySetCallBack() {
                        @Override
                        public void onCountrySet(boolean isSuccess) {
                            if (baseViewModel.login(account.get().toString(), password.get().toString())) {
                                handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD, 0));
                            }
                        }
                    });
                }
            }
        } else {
            for (IoTSmart.Country country : mCountryList) {
                if (country.domainAbbreviation.equals("CN")) {
                    IoTSmart.setCountry(country, new IoTSmart.ICountrySetCallBack() {
                        @Override
                        public void onCountrySet(boolean isSuccess) {
                            if (baseViewModel.login(account.get().toString(), password.get().toString())) {
                                handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD, 0));
                            }
                        }
                    });
                }
            }
        }

    }

    /**
     * Opens WebViewActivity for the privacy policy; the extras carry type 2, the localized title
     * and the privacy URL from Retrofit passed through Utils.userAgreementAndPrivacyCN_TW.
     */
    public void creatShowWebFragment() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", getResources().getString(R.string.privacy_policy));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getPrivacyUrl()));
        intent.putExtras(bundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Same as creatShowWebFragment but with the user agreement title and URL.
     */
    public void creatShowWebFragment2() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", getResources().getString(R.string.user_agreement));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getUserAgreementUrl()));
        intent.putExtras(bundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Delegates to the host activity, which must be a MainAcitivty, as every cast in this class
     * assumes.
     */
    private void toI8hActivity() {
        ((MainAcitivty) mActivity).toI8hActivity();
    }

    private void toI8hWifiActivity() {
        ((MainAcitivty) mActivity).toI8hWifActivity();
    }

    /**
     * Reuses one registration fragment and adds it to R.id.fl only when it is not attached, so a
     * second tap while it is open does nothing and setType only affects the next showing.
     */
    private void creatRegister(int type) {
        if (registerAccountFragment == null) {
            registerAccountFragment = new RegisterAccountFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(registerAccountFragment)) {
            registerAccountFragment.setType(type);
            addFragment(registerAccountFragment, R.id.fl, "RegisterAccountFragment");
        }
    }

    /**
     * Same as creatRegister(int) but also passes the country before adding.
     */
    private void creatRegister(int type, IoTSmart.Country country) {
        if (registerAccountFragment == null) {
            registerAccountFragment = new RegisterAccountFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(registerAccountFragment)) {
            registerAccountFragment.setType(type);
            registerAccountFragment.setCountry(country);
            addFragment(registerAccountFragment, R.id.fl, "RegisterAccountFragment");
        }
    }

    /**
     * The type picker slides in and out; onBackPressed removes it with the same animations. It is
     * added under the tag "RegisterAccountFragment".
     */
    private void creatChooseReggisterTypeFragment() {
        if (registerTypeSelectionFragment == null) {
            registerTypeSelectionFragment = new RegisterTypeSelectionFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(registerTypeSelectionFragment)) {
            addFragment(registerTypeSelectionFragment,
                    R.id.fl,
                    "RegisterAccountFragment",
                    R.anim.slide_down_in,
                    R.anim.slide_down_out);
        }
    }

    /**
     * Same lazy reuse and slide animations for the forgot-password type picker.
     */
    private void creatChooseForgetPasswordTypeFragment() {
        if (forgetPasswordTypeSelectionFragment == null) {
            forgetPasswordTypeSelectionFragment = new ForgetPasswordTypeSelectionFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(forgetPasswordTypeSelectionFragment)) {
            addFragment(forgetPasswordTypeSelectionFragment, R.id.fl,
                    "ForgetPasswordTypeSelectionFragment",
                    R.anim.slide_down_in,
                    R.anim.slide_down_out);
        }
    }

    /**
     * The phone login screen is also added under the tag "RegisterAccountFragment", with the slide
     * animations.
     */
    private void creatPhoneLoginFragment() {
        if (mPhoneLoginFragment == null) {
            mPhoneLoginFragment = new PhoneLoginFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mPhoneLoginFragment)) {
            addFragment(mPhoneLoginFragment, R.id.fl, "RegisterAccountFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * A fresh selector is built on every call, so the attached check always sees a new instance
     * and setType applies to it.
     */
    private void creatCountry(int type) {
        selectCountryFragment = new SelectCountryFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(selectCountryFragment)) {
            selectCountryFragment.setType(type);
            addFragment(selectCountryFragment, R.id.fl, "SelectCountryFragment");
        }
    }

    /**
     * Reuses one forgot-password fragment; the type is applied only when it is not already
     * attached.
     */
    private void creatForgetPassword(int type) {
        if (forgotPasswordFragment == null) {
            forgotPasswordFragment = new ForgotPasswordFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(forgotPasswordFragment)) {
            forgotPasswordFragment.setType(type);
            addFragment(forgotPasswordFragment, R.id.fl, "ForgotPasswordFragment");
        }
    }

    /**
     * Handles back for the child stack in R.id.fl: the two type-selection screens are removed with
     * the slide animations; any other child, which must be a BaseFragment, first gets its own
     * onBackPressed and is removed only if that returns false. Returns true whenever a child
     * existed and false to let the host handle back.
     */
    @Override
    public boolean onBackPressed() {
        Fragment currentFragment = getFragment(R.id.fl);
        if (currentFragment != null) {
            if (currentFragment instanceof RegisterTypeSelectionFragment
                    || currentFragment instanceof ForgetPasswordTypeSelectionFragment) {
                removeFragment(currentFragment, R.anim.slide_down_in, R.anim.slide_down_out);
            } else {
                if (!((BaseFragment) currentFragment).onBackPressed()) {
                    removeFragment(currentFragment);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Triggers the activity back press, then opens the forgot-password screen with the chosen
     * type.
     */
    public void setForgetType(int type) {
        mActivity.onBackPressed();
        creatForgetPassword(type);
    }

    /**
     * Same pattern for registration: back press, then the country selector for the chosen type.
     */
    public void setRegisterType(int type) {
        mActivity.onBackPressed();
        creatCountry(type);
    }

    public void showCountry(int type) {
        creatCountry(type);
    }

    public int getFormType() {
        return formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    /**
     * Resets formType so a later view does not pre-fill the stored password, and unregisters from
     * the bus before the view is torn down so handleMessage stops receiving events.
     */
    @Override
    public void onDestroyView() {
        setFormType(FROM_OTHER_TYPE);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    /**
     * Order matters: sdkInit creates the listener and helper, the UI config is built on that
     * helper, and oneKeyLogin requests a token. isOpenLoginPage is set last, so the buttons cannot
     * open a second page until closeLoginPage runs.
     */
    void initOneClick() {
        sdkInit("");
        mUIConfig = new OneClickCustomXmlConfig(mActivity, mPhoneNumberAuthHelper);
        oneKeyLogin();
        isOpenLoginPage = true;
    }

    /**
     * Fetches the helper again with the same listener and checks the environment, which has to
     * happen before getLoginToken. It then applies the custom auth page, sets day-light mode and
     * full-screen landscape, and asks for a token with a timeout of 5000.
     */
    private void oneKeyLogin() {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();
        mUIConfig.configAuthPage();
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        getLoginToken(5000);
    }

    /**
     * Starts login with an auth code; only if the view model started it is a loading dialog
     * opened, keyed USER_LOGIN_FOR_PASSWORD, which that event's handler later cancels.
     */
    public void loginForAliyun(AuthCodeBean authCodeBean) {
        if (baseViewModel.loginForAliyun(authCodeBean)) {
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.USER_LOGIN_FOR_PASSWORD, 0));
        }
    }

    /**
     * Passes the token to the view model; unlike the other login paths, no loading dialog is
     * opened here.
     */
    public void loginForOneClick(String token) {
        baseViewModel.oneClickLogin(token);
    }


    /**
     * Creates the token listener first, because the helper is obtained with it; logging is enabled
     * and the given SDK info is applied afterwards.
     */
    public void sdkInit(String info) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    String msg = "";
                    // For codes 600008 and 600007 the SDK's own message is shown; any other code
                    // shows the localized failure text with the code appended after a colon. A
                    // parse failure is printed and skipped, and in every case the auth page is
                    // then closed.
                    if ((tokenRet.getCode().equals("600008") || tokenRet.getCode().equals("600007"))) {
                        msg = tokenRet.getMsg();
                    } else {
                        msg = mActivity.getResources().getString(R.string.one_click_login_authorization_failed)
                                + ":" + tokenRet.getCode();
                    }
                    ToastUtils.getToastUtils().showToast(mActivity, msg);
                    mPhoneNumberAuthHelper.hideLoginLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                closeLoginPage();
            }

            @Override
            public void onTokenSuccess(String s) {
                // the result may carry the login token, so it is not written to the log
                Log.e(TAG, "获取token成功：");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only 600000 passes its token on to loginForOneClick; 600001 is only logged
                    // and other codes are ignored.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功：");
                        loginForOneClick(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(info);
    }

    //请求SDK获取token 在获取token前确保已经调用过checkEnvAvailable接口。
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(mActivity, timeOut);
    }

    /**
     * Does nothing before the helper exists; otherwise clears isOpenLoginPage, quits the auth page
     * and detaches the listener so later token results are not delivered here.
     */
    public void closeLoginPage() {
        if (mPhoneNumberAuthHelper != null) {
            isOpenLoginPage = false;
            mPhoneNumberAuthHelper.quitLoginPage();
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
    }

    /**
     * 创建其他登录界面
     *
     * @param wechat 微信-wechat
     */
    private void creatOtherLoginBindAccountFragment(LoginThirdParty param, String wechat) {
        // A new bind screen is created on each call and given the third-party data and platform
        // name before it is added.
        mOtherLoginBindAccountFragment = new OtherLoginBindAccountFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mOtherLoginBindAccountFragment)) {
            mOtherLoginBindAccountFragment.setInitData(param, wechat);
            addFragment(mOtherLoginBindAccountFragment, R.id.fl, "OtherLoginBindAccountFragment");
        }
    }

    /**
     * The view model takes the account first and the code second, the reverse of this method's
     * parameter order.
     */
    public void loginWithoutPassword(String code, String account) {
        baseViewModel.withoutCodeLogin(account, code);
    }

}
