/*
 * Registration screen that collects an account, password and verification code, requests a code,
 * registers the user and then logs straight in. Clicks arrive in onSingleClick and go to
 * getVerificationCode, register or the country picker; each starts a request on the view model
 * shared with the parent fragment and opens a loading dialog. Results come back through
 * handleMessage, which is registered on LiveDataBusController in init and removed in
 * onDestroyView. A code request starts a 120 second countdown driven by the Handler, and it blocks
 * new requests while it runs. The parent LoginFragment supplies the country and type through
 * setCountry and setType.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.RegisterAccountLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.viewmodel.AccountPasswordViewModel;
import com.galrafen.yun.util.EventType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterAccountFragment extends BaseViewModelFragment<AccountPasswordViewModel, RegisterAccountLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click {
    public final static String TAG = "RegisterAccountFragment";
    /**
     * Created when the fragment is built, not in init like the other fields, so setCountry works
     * before init runs and from setHK inside init.
     */
    private ObservableField<IoTSmart.Country> country = new ObservableField<>();
    private ObservableField<String> account;
    private ObservableField<String> password;
    private ObservableField<String> verification;
    private ObservableField<Boolean> agree;
    /**
     * Holds the value of type as it was when init ran, and is bound to the layout as the register
     * type.
     */
    private ObservableField mType;
    private ObservableField<Boolean> showPassword;

    private VerificationCodeFragment sureCancleDialogFragment;

    private String agreePrivacyPolicy;
    /**
     * Seconds left before another code may be requested. Any value above zero blocks
     * getVerificationCode, and the Handler can leave it at -1 after its last tick.
     */
    private int mCountDown;
    /**
     * Message what-code used only by the Handler for countdown ticks.
     */
    private final int GET_VERIFICATION_CODE_COUNT_DOWN = 1;

    int type = 0;//注册类型中的邮箱或者手机或者其他类型

    @Override
    public int getLayoutId() {
        return R.layout.register_account_layout;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG,this,null);

        // Outside simplified Chinese the country is fixed to Hong Kong and the picker is hidden,
        // so the user cannot change it.
        if (!LanguageUtil.getSimplifiedChinese()) {
            setHK();
            getViewDataBinding().country.setVisibility(View.GONE);
        }
        mCountDown = 0;
        account = new ObservableField<>("");
        password = new ObservableField<>("");
        verification = new ObservableField<>("");
        agree = new ObservableField<>(false);
        mType = new ObservableField<>(type);
        showPassword = new ObservableField<>(false);
        getViewDataBinding().setType(mType);
        getViewDataBinding().setAccount(account);
        getViewDataBinding().setPassword(password);
        getViewDataBinding().setShowPassword(showPassword);
        getViewDataBinding().setVerification(verification);
        getViewDataBinding().setAgree(agree);
        getViewDataBinding().setCountry(country);
        getViewDataBinding().back.setOnClickListener(this);
        getViewDataBinding().showHidePassword.setOnClickListener(this);
        getViewDataBinding().getVerificationCode.setOnClickListener(this);
        getViewDataBinding().complete.setOnClickListener(this);
        getViewDataBinding().agreeIm.setOnClickListener(this);
        getViewDataBinding().country.setOnClickListener(this);
        getViewDataBinding().countryCode.setOnClickListener(this);

        //点击隐私政策弹窗部分特殊处理
        agreePrivacyPolicy = mActivity.getResources().getString(R.string.agree_privacy_policy_see);
        String priavcyS = mActivity.getResources().getString(R.string.privacy_policy);
        String userAgreementS = mActivity.getResources().getString(R.string.user_agreement);

        // Taken before any replacement, so it is the start of the user agreement text only if %d
        // comes before %s. The replacements are plain text swaps, not String.format.
        int index = agreePrivacyPolicy.indexOf("%d");//用户协议起始位置

        agreePrivacyPolicy = agreePrivacyPolicy.replace("%d", userAgreementS);
        agreePrivacyPolicy = agreePrivacyPolicy.replace("%s", priavcyS);

        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                creatShowWebFragment();
            }
        };

        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                creatShowWebFragment2();
            }
        };

        // Example: "Agree %d and %s" with "Terms" and "Privacy" gives index 6 and "Agree Terms and
        // Privacy". The user span is 6 to 11 and the privacy span is 23 - 7 = 16 to 23.
        SpannableString sp = new SpannableString(agreePrivacyPolicy);
        sp.setSpan(userAgreement, index, index + userAgreementS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpanUtil.getSpannableStringColor(sp, index, index + userAgreementS.length(), R.color.base_blue);

        // The privacy span is counted back from the end, so the privacy text must close the
        // string.
        sp.setSpan(privacy, agreePrivacyPolicy.length() - priavcyS.length(), agreePrivacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpanUtil.getSpannableStringColor(sp, agreePrivacyPolicy.length() - priavcyS.length(), agreePrivacyPolicy.length(), R.color.base_blue);
        getViewDataBinding().agree.setText(sp);
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans.
        getViewDataBinding().agree.setMovementMethod(LinkMovementMethod.getInstance());
        ((MainAcitivty) mActivity).changeStatusColor(R.color.base_blue);
    }

    /**
     * Runs after the framework restores view state, so any restored account, password or code text
     * is replaced with empty text.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getViewDataBinding().loginName.setText("");
        getViewDataBinding().loginPassword.setText("");
        getViewDataBinding().verificationCode.setText("");
    }

    /**
     * Opens the privacy policy in WebViewActivity with type 2, a title and a URL passed through
     * Utils.userAgreementAndPrivacyCN_TW.
     */
    public void creatShowWebFragment() {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", 2);
        mBundle.putString("title", getResources().getString(R.string.privacy_policy));
        mBundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getPrivacyUrl()));
        intent.putExtras(mBundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Same as creatShowWebFragment, but for the user agreement title and URL.
     */
    public void creatShowWebFragment2() {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", 2);
        mBundle.putString("title", getResources().getString(R.string.user_agreement));
        mBundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getUserAgreementUrl()));
        intent.putExtras(mBundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * The status bar goes back to white only in simplified Chinese, matching the blue set in init.
     */
    @Override
    public void onDestroyView() {
        if (LanguageUtil.getSimplifiedChinese()) {
            ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        }
        hideSoftInput();
        // Drops pending countdown ticks so none touches the binding after the view is gone.
        handler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        super.onDestroyView();
    }

    /**
     * Null check because agree is only created in init. notifyChange makes the layout rebind even
     * when the value does not change.
     */
    void setAgree(boolean flag) {
        if (agree != null) {
            agree.set(flag);
            agree.notifyChange();
        }
    }



    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.country://选择国家
            case R.id.country_code://选择国家
                // Both country views call the parent's showCountry with the current type. Nothing
                // happens if the parent is not a LoginFragment.
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof LoginFragment) {
                    ((LoginFragment) parentFragment).showCountry(type);
                }
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.show_hidePassword:
                // Toggles the flag and then switches the input type between plain text and
                // password.
                setshowPassword(!showPassword.get());
                //显示密码或隐藏密码
                if (showPassword.get()) {//显示
                    getViewDataBinding().loginPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {//隐藏
                    getViewDataBinding().loginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // password.
                getViewDataBinding().loginPassword.setSelection(password.get().length());
                break;
            case R.id.get_verification_code:
                getVerificationCode();
                break;
            case R.id.complete:
                register();
                break;
            case R.id.agree_im:
                setAgree(!agree.get());
                break;
        }
    }

    /**
     * 校验账号并请求验证码
     */
    private void getVerificationCode() {
        // A true result from the Utils check counts as a bad account for the current type. The
        // format checks run before the countdown guard, so a bad account gets a toast even during
        // a countdown.
        String account = this.account.get().trim();
        if (type == LoginFragment.PHONE_TYPE && Utils.checkAccountPhone(account)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_phone));
            return;
        }

        if (type == LoginFragment.EMAIL_TYPE && Utils.checkAccountEmail(account)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_email_address));
            return;
        }

        if (mCountDown > 0) {
            return;
        }
        if (!TextUtils.isEmpty(account)) {
            // A phone account whose country code is not 86 first sees a carrier notice with from =
            // 1. Confirming it reaches selectTrue, which calls requestCode. A null country skips
            // the notice, and requestCode then shows the unknown error.
            if (type == LoginFragment.PHONE_TYPE && country.get() != null && !"86".equals(country.get().code)) {
                creatSureCancleDialog2(mActivity.getResources().getString(R.string.carrier_restrictions), 1);
            } else {
                requestCode();
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.account_cannot_empty));
        }
    }

    private void requestCode() {
        // The view model returns true when it starts the request. Then a loading dialog tagged
        // GET_VERIFICATION_CODE opens and the countdown starts at 120, with the first tick one
        // second later.
        if (country.get() != null && baseViewModel.getVerificationCodeForRegister(account.get().trim(), country.get().code, country.get().domainAbbreviation)) {
            handleMessage(Message.obtain(null,
                    EventType.SHOW_LOADING_VIEW,
                    EventType.GET_VERIFICATION_CODE,
                    0));
            mCountDown = 120;
            sendCountDownMSG();
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.unknow_errror));
        }
    }

    /**
     * 注册
     */
    private void register() {
        // The privacy page covers the form when the box is unticked. Its confirmation comes back
        // through argee.
        if (!agree.get()) {//如果没有同意隐私政策点击注册弹窗隐私政策
            creatRegisterAgreePrivacyFragment();
            return;
        }
        String account = this.account.get().trim();
        String password = this.password.get().trim();
        String verificationCode = this.verification.get().trim();
        // An empty string from checkLoginInfo means the input passed every check, and anything
        // else is the message to show.
        String checkResult = checkLoginInfo(account, password, verificationCode);
        if (TextUtils.isEmpty(checkResult)) {
            // The loading dialog opens only when the view model accepts the request. Its result
            // returns as USER_REGISTER in handleMessage.
            if (country.get() != null && baseViewModel.register(account, password, verificationCode, country.get().code, country.get().domainAbbreviation)) {
                handleMessage(Message.obtain(null,
                        EventType.SHOW_LOADING_VIEW,
                        EventType.USER_REGISTER,
                        0));
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, checkResult);
        }
    }

    /**
     * Closes the privacy page, ticks the agreement and runs register again, which now passes the
     * agreement check.
     */
    public void argee() {
        removeFragment("RegisterAgreePrivacyFragment");
        setAgree(true);
        register();
    }

    private void creatRegisterAgreePrivacyFragment() {
        RegisterAgreePrivacyFragment fragment = new RegisterAgreePrivacyFragment();
        addFragment(fragment, R.id.fl, "RegisterAgreePrivacyFragment");
    }

    /**
     * Keeps one VerificationCodeFragment for reuse and adds it only when it is not already
     * attached, so repeated triggers do not stack copies.
     */
    private void creatVerificationCodeFragment(String sourceTag, String type) {
        if (sureCancleDialogFragment == null) {
            sureCancleDialogFragment = new VerificationCodeFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(sureCancleDialogFragment)) {
            sureCancleDialogFragment.setInit(sourceTag, type);
            addNoAnimFragment(sureCancleDialogFragment, R.id.fl, VerificationCodeFragment.TAG);
        }
    }

    /**
     * The from value comes back in selectTrue: 0 retries the country list and 1 requests the code.
     */
    public void creatSureCancleDialog(String content, int from) {
        ContextDialogFragment sureCancleDialogFragment = new ContextDialogFragment();
        int[] ints = new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160)};
        sureCancleDialogFragment.setInit("", new SpannableString(content), ints, true, false, false, this, from);
        addNoAnimFragment(sureCancleDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * Differs from creatSureCancleDialog only in the fourth setInit argument, which is false here.
     */
    public void creatSureCancleDialog2(String content, int from) {
        ContextDialogFragment sureCancleDialogFragment = new ContextDialogFragment();
        int[] ints = new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160)};
        sureCancleDialogFragment.setInit("", new SpannableString(content), ints, false, false, false, this, from);
        addNoAnimFragment(sureCancleDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }

    @Override
    public Class<AccountPasswordViewModel> getModelClass() {
        return AccountPasswordViewModel.class;
    }

    /**
     * The view model is scoped to the parent fragment, so any fragment using the same parent as
     * owner shares this AccountPasswordViewModel.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return getParentFragment();
    }

    /**
     * Returns the message for the first failed check, in this order: empty account, empty
     * password, length, empty code, then phone or email format. A 5 character password such as
     * "abc12" gets password_formal_error.
     */
    private String checkLoginInfo(String account, String password, String verificationCode) {

        if (TextUtils.isEmpty(account)) {
            return mActivity.getResources().getString(R.string.account_cannot_empty);
        }
        if (TextUtils.isEmpty(password)) {
            return mActivity.getResources().getString(R.string.password_cannot_empty);
        }
        if (password.length() < 6 || password.length() > 16) {     // 密码长度需为6-16位
           return mActivity.getResources().getString(R.string.password_formal_error);
        }
        if (TextUtils.isEmpty(verificationCode)) {
            return mActivity.getResources().getString(R.string.verification_code_cannot_empty);
        }
        if (type == LoginFragment.PHONE_TYPE && Utils.checkAccountPhone(account)) {
            return mActivity.getResources().getString(R.string.please_enter_phone);
        }
        if (type == LoginFragment.EMAIL_TYPE && Utils.checkAccountEmail(account)) {
            return mActivity.getResources().getString(R.string.please_enter_email_address);
        }
        return "";
    }

    /**
     * Handles both local calls and results from the bus. The result is always false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.SHOW_LOADING_VIEW:
                //数据开始请求
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.USER_REGISTER:
                // arg1 of 0 means success. msg.obj is a JSON string, and the email is read before
                // the phone.
                if (msg.arg1 == 0) {//注册成功
                    try {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.register) + SeeApplication.getResourcesContext().getResources().getString(R.string.success));
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        String account = "";
                        if (jsonObject.has("email")) {
                            account = jsonObject.getString("email");
                        } else if (jsonObject.has("phone")) {
                            account = jsonObject.getString("phone");
                        }
                        // Reads the password field as typed for the automatic login, while
                        // register sent the trimmed value.
                        String password = this.password.get();//注册成功自动登录--取密码
                        // Makes IoTSmart use the registration country before the login starts.
                        IoTSmart.setCountry(country.get(), new IoTSmart.ICountrySetCallBack() {
                            @Override
                            public void onCountrySet(boolean result) {

                            }
                        });
                        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                            if (baseViewModel.login(account, password)) {
                                handleMessage(Message.obtain(null,
                                        EventType.SHOW_LOADING_VIEW,
                                        EventType.USER_LOGIN_FOR_PASSWORD,
                                        0));
                            }
                        }
                    } catch (JSONException e) {
                        // A bad JSON body closes the register loading dialog and skips the
                        // automatic login.
                        handleMessage(Message.obtain(null,
                                EventType.DISMISS_LOADING_VIEW,
                                EventType.USER_REGISTER,
                                0));
                        e.printStackTrace();
                    }
                } else {
                    //注册失败
                    handleMessage(Message.obtain(null,
                            EventType.DISMISS_LOADING_VIEW,
                            EventType.USER_REGISTER,
                            0));
                    if (msg.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                }
                //处理完注册结果后关闭注册加载框
                ((MainAcitivty) mActivity).cancleLoadDialog(EventType.USER_REGISTER);
                break;
            case EventType.GET_VERIFICATION_CODE://获取验证码结束
                handleMessage(Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW,
                        EventType.GET_VERIFICATION_CODE,
                        0));
                // arg1 of 1 means failure. The countdown is reset only if it is running: pending
                // ticks are dropped, the count is set to 0, and one immediate tick turns it to -1
                // and restores the button label.
                if (msg.arg1 == 1) {
                    if (mCountDown != 0) {
                        handler.removeCallbacksAndMessages(null);
                        mCountDown = 0;
                        handler.sendEmptyMessage(GET_VERIFICATION_CODE_COUNT_DOWN);
                        // For error code 1057 a picture check is needed. If no imageInfo is stored
                        // in preferences it is fetched first, and its result returns as
                        // GET_VERIFICATION_CODE_IMAGE_INFO. Otherwise the check page opens at
                        // once.
                        if (msg.arg2 == 1057) {
                            if (TextUtils.isEmpty(SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo"))) {
                                baseViewModel.getVerificationImageInfo();
                            } else {
                                creatVerificationCodeFragment(TAG, "register");
                            }
                        } else {
                            if (msg.obj instanceof String) {
                                ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                            }
                        }
                    }
                } else if (msg.arg1 == 0) {
                    if (msg.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                }
                break;
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
                // arg1 of 0 means the image info arrived, so the check page can open.
                if (msg.arg1 == 0) {
                    creatVerificationCodeFragment(TAG, "register");
                }
                break;
            case EventType.VERIFICATION_CODE_GET:
                // Sends the code request again through requestCode, which restarts the loading
                // dialog and the countdown.
                requestCode();
                break;
            case EventType.DISMISS_LOADING_VIEW://数据加载结束
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
        }
        return false;
    }


    private void sendCountDownMSG() {
        handler.sendEmptyMessageDelayed(GET_VERIFICATION_CODE_COUNT_DOWN, 1000);
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        // A page shown in fl (privacy, verification code, dialogs) is closed first.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    /**
     * notifyChange makes the country views rebind even when the same object is set again.
     */
    public void setCountry(IoTSmart.Country country) {
        this.country.set(country);
        this.country.notifyChange();
    }

    /**
     * Updates only the field. The bound mType keeps the value taken in init.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_VERIFICATION_CODE_COUNT_DOWN) {
                // Post-decrement: from 120 the first tick shows "119s", and the tick at 1 shows
                // "0s" and schedules one more. That last tick finds 0, leaves -1 and restores the
                // label.
                if (mCountDown-- > 0) {
                    getViewDataBinding().getVerificationCode.setText(mCountDown + "s");
                    sendCountDownMSG();
                } else {
                    getViewDataBinding().getVerificationCode.setText(mActivity.getResources().getString(R.string.get_verification_code));
                }
            }
        }
    };

    @Override
    public void selectTrue(int from) {
        // 0 comes from the country list retry dialog and 1 from the carrier notice. Any other
        // value is ignored.
        if (from == 0) {
            getCountryList();
        } else if (from == 1) {
            requestCode();
        }
    }

    /**
     * Builds a fixed Hong Kong country (code 852, domain HK) for locales other than simplified
     * Chinese.
     */
    private void setHK() {
        IoTSmart.Country country = new IoTSmart.Country();
        country.code = "852";
        country.isoCode = "HKG";
        country.areaName = "Hong Kong";
        country.domainAbbreviation = "HK";
        country.pinyin = "ZhongGuoXiangGang";
        setCountry(country);
    }

    private void getCountryList() {
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(@NonNull List<IoTSmart.Country> countryList) {
                // Picks the first country whose domain is SG outside simplified Chinese, or CN
                // inside it. If none matches, the country stays as it was.
                for (IoTSmart.Country i : countryList) {
                    if (!LanguageUtil.getSimplifiedChinese() ? "SG".equals(i.domainAbbreviation) : "CN".equals(i.domainAbbreviation)) {
                        setCountry(i);
                        break;
                    }
                }
            }

            @Override
            public void onFail(String err, int code, String msg) {
                // Only simplified Chinese gets the retry dialog, with from = 0, so confirming it
                // calls this method again through selectTrue.
                if (LanguageUtil.getSimplifiedChinese()) {
                    creatSureCancleDialog(mActivity.getResources().getString(R.string.account_get_country_fail) + mActivity.getResources().getString(R.string.is_retry), 0);
                }
            }
        });
    }

    /**
     * Same pattern as setAgree: a null check for calls before init, and notifyChange to force a
     * rebind.
     */
    void setshowPassword(boolean flag) {
        if (showPassword != null) {
            showPassword.set(flag);
            showPassword.notifyChange();
        }
    }

}
