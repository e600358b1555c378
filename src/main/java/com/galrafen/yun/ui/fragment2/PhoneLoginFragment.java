/*
 * Runs phone-number login: the user enters a number and an SMS code, accepts the agreement, and
 * the AccountPasswordViewModel is asked to send the code or log in. init binds observable fields,
 * builds the clickable agreement text and fetches the IoTSmart country list, keeping its "CN"
 * entry as the region for every request. A code request starts a 120-second countdown driven by
 * the Handler. Results come back as Messages to handleMessage once the fragment is registered with
 * LiveDataBusController. Dialog confirmations return through selectTrue, where type 0 retries the
 * country list and type 1 sends the code.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PhoneLoginLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.ContextDialogFragment2;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.viewmodel.AccountPasswordViewModel;
import com.galrafen.yun.util.EventType;

import java.util.List;

/**
 * 手机登录fragment
 * */
public class PhoneLoginFragment extends BaseViewModelFragment<AccountPasswordViewModel, PhoneLoginLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, ContextDialogFragment2.Click {
    public static final String TAG = "RegisterAccountFragment";
    /**
     * 是否同意用户隐私政策
     */
    private ObservableField<Boolean> agree;
    /**
     * 用户隐私政策文字提示
     */
    private String agreePrivacyPolicy;
    /**
     * 验证码倒计时
     */
    private int mCountDown;
    /**
     * 手机号
     */
    private ObservableField<String> account;
    /**
     * 验证码
     */
    private ObservableField<String> verification;
    /**
     * Single country-fetch failure dialog, reused so repeated failures do not stack a second copy.
     */
    private ContextDialogFragment2 getCountry;
    /**
     * 所在地信息
     */
    private ObservableField<IoTSmart.Country> country = new ObservableField<>();

    private VerificationCodeFragment sureCancleDialogFragment;

    /**
     * 获取验证码计时
     */
    private final int GET_VERIFICATION_CODE_COUNT_DOWN = 1;
    /**
     * Fallback country list loaded by selectTrue after the failure dialog is confirmed; onFail
     * uses it instead of showing the dialog again. Cleared in onDestroyView.
     */
    List<IoTSmart.Country> mLocationList;


    /**
     * On the first failure mLocationList is null, so dialog type 0 is shown. Its confirm fills the
     * list and retries, and a second failure then falls back to that local list.
     */
    private void getCountryList() {
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onFail(String api, int errorCode, String content) {
                if (mLocationList != null) {
                    initCountry(mLocationList);
                } else {
                    creatSureCancleDialog4(mActivity.getResources().getString(R.string.account_get_country_fail), 0);
                }
            }

            @Override
            public void onSucess(List<IoTSmart.Country> countryList) {
                initCountry(countryList);
            }

        });

    }

    private void register() {
        // agree starts false in init, so nothing is sent until the user taps agree_im.
        if (!agree.get()) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.user_agreement_not_agreed));
            return;
        }

        String username = account.get().trim();
        String verification = this.verification.get().trim();
        // An empty result means every check passed; otherwise it holds the message to show.
        String loginInfo = checkLoginInfo(username, verification);

        if (TextUtils.isEmpty(loginInfo)) {
            // No login is sent while country is null, either because the list is not loaded yet or
            // because it has no "CN" entry. The loading dialog keyed by LOGIN_BY_PHONE appears
            // only when the view model accepts the request.
            if (country.get() != null && baseViewModel.loginForPhone(username, verification, country.get().code, country.get().domainAbbreviation)) {
                handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.LOGIN_BY_PHONE, 0));
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, loginInfo);
        }
    }

    private void getVerificationCode() {
        String username = account.get().trim();
        // A true result from Utils.checkAccountPhone rejects the number, as in checkLoginInfo.
        if (Utils.checkAccountPhone(username)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_phone));
            return;
        }
        // While the countdown runs, or before a country is set, a new code cannot be requested.
        if (mCountDown > 0 || country.get() == null) {
            return;
        }
        if (!TextUtils.isEmpty(username)) {
            // Region code "86" requests directly. Any other code first shows the
            // carrier-restriction dialog with type 1, whose confirm reaches requestCode through
            // selectTrue.
            if ("86".equals(country.get().code)) {
                requestCode();
            } else {
                creatSureCancleDialog2(mActivity.getResources().getString(R.string.carrier_restrictions), 1);
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.account_cannot_empty));
        }

    }

    /**
     * The dialog variants differ only in the fourth setInit flag (true here, false in
     * creatSureCancleDialog2); click is passed on with this fragment as the Click listener.
     */
    public void creatSureCancleDialog(String title, int click) {
        ContextDialogFragment fragment = new ContextDialogFragment();
        int[] size = new int[2];
        size[0] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        size[1] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
        fragment.setInit("", new SpannableString(title), size, true,
                false, false, this, click);
        addNoAnimFragment(fragment, R.id.fl, ContextDialogFragment.TAG);
    }

    public void creatSureCancleDialog2(String title, int click) {
        ContextDialogFragment fragment = new ContextDialogFragment();
        int[] size = new int[2];
        size[0] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        size[1] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
        fragment.setInit("", new SpannableString(title), size, false,
                false, false, this, click);
        addNoAnimFragment(fragment, R.id.fl, ContextDialogFragment.TAG);
    }

    public void creatSureCancleDialog4(String title, int click) {
        if (getCountry == null) {
            getCountry = new ContextDialogFragment2();
        }

        // Added only when not already attached, so a failure while the dialog is showing does not
        // add it twice.
        if (!FragmentCheckUtil.fragmentIsAdd(getCountry)) {
            int[] size = new int[2];
            size[0] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
            size[1] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
            getCountry.setInit("", new SpannableString(title), size, false,
                    false, false, this, click);
            addNoAnimFragment(getCountry, R.id.fl, ContextDialogFragment2.TAG);
        }

    }

    private void requestCode() {
        // The countdown starts only when the view model accepts the request; the
        // GET_VERIFICATION_CODE case in handleMessage can cancel it later.
        if (baseViewModel.getVerificationCodeForLogin(account.get().trim(),
                country.get().code, country.get().domainAbbreviation)) {
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_VERIFICATION_CODE, 0));
            mCountDown = 120;
            sendCountDownMSG();
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.unknow_errror));
        }
    }

    private void sendCountDownMSG() {
        handler.sendEmptyMessageDelayed(GET_VERIFICATION_CODE_COUNT_DOWN, 1000);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_VERIFICATION_CODE_COUNT_DOWN:
                    // Post-decrement: the old value is tested and the new one shown. From 120 the
                    // label reads 119s after one second and 0s when the old value is 1. The next
                    // tick sees 0, leaves mCountDown at -1 and restores the button text, and
                    // getVerificationCode treats -1 as idle.
                    if (mCountDown-- > 0) {
                        getViewDataBinding().getVerificationCode.setText(mCountDown + "s");
                        sendCountDownMSG();
                    } else {
                        getViewDataBinding().getVerificationCode.setText(mActivity.getResources().getString(R.string.get_verification_code));
                    }
                    break;
            }
        }
    };


    /**
     * Checks run in order: empty number, empty second argument (register passes the verification
     * code), then phone format. The first failure's message wins, and "" means valid.
     */
    private String checkLoginInfo(String account, String country) {
        String checkInfo = "";
        if (TextUtils.isEmpty(account)) {
            checkInfo = mActivity.getResources().getString(R.string.account_cannot_empty);
        } else if (TextUtils.isEmpty(country)) {
            checkInfo = mActivity.getResources().getString(R.string.verification_code_cannot_empty);
        } else if (Utils.checkAccountPhone(account)) {
            checkInfo = mActivity.getResources().getString(R.string.please_enter_phone);
        }

        return checkInfo;
    }

    /**
     * Only the entry with domain abbreviation "CN" is chosen; when none matches, country stays
     * null and code and login requests are not sent.
     */
    private void initCountry(List<IoTSmart.Country> countryList) {
        // 获取当前地区对象
        for (IoTSmart.Country location : countryList) {
            // 如果是中国
            if ("CN".equals(location.domainAbbreviation)) {
                setCountry(location);
                // Stops at the first match, so later "CN" entries are ignored.
                return;
            }
        }
    }

    /**
     * 获取验证码
     */
    private void creatVerificationCodeFragment(String tag, String type) {
        // Reused and added only when not already attached, so repeated 1057 responses do not stack
        // copies; setInit runs before each add.
        if (sureCancleDialogFragment == null) {
            sureCancleDialogFragment = new VerificationCodeFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(sureCancleDialogFragment)) {
            sureCancleDialogFragment.setInit(tag, type);
            addNoAnimFragment(sureCancleDialogFragment, R.id.fl, VerificationCodeFragment.TAG);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // After the framework restores view state, the number and code inputs are emptied so
        // restored text is not kept.
        super.onViewStateRestored(savedInstanceState);
        getViewDataBinding().loginName.setText("");
        getViewDataBinding().verificationCode.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.phone_login_layout;
    }

    @Override
    public Class<AccountPasswordViewModel> getModelClass() {
        return AccountPasswordViewModel.class;
    }

    @Override
    protected void init() {
        // Registration routes bus events to handleMessage; onDestroyView removes it with the same
        // TAG.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // A recreated view starts with no countdown, empty inputs and the agreement off.
        mCountDown = 0;
        account = new ObservableField<>("");
        verification = new ObservableField<>("");
        agree = new ObservableField<>(false);
        getViewDataBinding().setAccount(account);
        getViewDataBinding().setVerification(verification);
        getViewDataBinding().setAgree(agree);
        getViewDataBinding().setCountry(country);
        getViewDataBinding().back.setOnClickListener(this);
        getViewDataBinding().getVerificationCode.setOnClickListener(this);
        getViewDataBinding().complete.setOnClickListener(this);
        getViewDataBinding().agreeIm.setOnClickListener(this);
        getViewDataBinding().country.setOnClickListener(this);
        getViewDataBinding().countryCode.setOnClickListener(this);
        agreePrivacyPolicy = mActivity.getResources().getString(R.string.agree_privacy_policy_see);
        String userPrivaryTextCn = mActivity.getResources().getString(R.string.privacy_policy);
        String userAgreementTextCn = mActivity.getResources().getString(R.string.user_agreement);
        // index is read from the template before replacement, so the agreement lands at [index,
        // index+length) only if %d comes before %s. The privacy span assumes %s ends the template.
        // Example: "A %d B %s" with "UA" and "PP" gives "A UA B PP", index 2, agreement span 2..4,
        // privacy span 7..9.
        int index = agreePrivacyPolicy.indexOf("%d");
        agreePrivacyPolicy = agreePrivacyPolicy.replace("%d", userAgreementTextCn);
        agreePrivacyPolicy = agreePrivacyPolicy.replace("%s", userPrivaryTextCn);
//用户协议点击
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                creatShowWebFragment2();
            }
        };
//隐私政策点击
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                creatShowWebFragment();
            }
        };

        SpannableString spannableString = new SpannableString(agreePrivacyPolicy);
//设置spannableString 点击事件
        spannableString.setSpan(clickableSpan, index, index + userAgreementTextCn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//用户协议高亮
        SpanUtil.getSpannableStringColor(spannableString, index, index + userAgreementTextCn.length(), R.color.base_blue);
//设置spannableString 点击事件
        spannableString.setSpan(clickableSpan2, agreePrivacyPolicy.length() - userPrivaryTextCn.length(), agreePrivacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//隐私政策高亮
        SpanUtil.getSpannableStringColor(spannableString, agreePrivacyPolicy.length() - userPrivaryTextCn.length(), agreePrivacyPolicy.length(), R.color.base_blue);

        getViewDataBinding().agree.setText(spannableString);
//设置可点击
        getViewDataBinding().agree.setMovementMethod(LinkMovementMethod.getInstance());

        // Until this lookup sets a country, code and login requests are refused.
        getCountryList();

    }

    /**
     * Both pages open WebViewActivity with type 2, a title and a URL passed through
     * Utils.userAgreementAndPrivacyCN_TW. This one shows the privacy policy and
     * creatShowWebFragment2 shows the user agreement.
     */
    public void creatShowWebFragment() {
        Intent intent1 = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", getResources().getString(R.string.privacy_policy));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getPrivacyUrl()));
        intent1.putExtras(bundle);
        intent1.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent1);
    }

    public void creatShowWebFragment2() {
        Intent intent1 = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", getResources().getString(R.string.user_agreement));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getUserAgreementUrl()));
        intent1.putExtras(bundle);
        intent1.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent1);
    }

    @Override
    public boolean onBackPressed() {
        // A child in R.id.fl, such as a dialog or the image-verification fragment, is removed
        // first and the back press consumed; with none, false is returned.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        hideSoftInput();
        mLocationList = null;
        // Dropping pending countdown ticks keeps the Handler from touching the binding after the
        // view is gone.
        handler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }


    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The view model is taken from the parent fragment's store rather than this fragment's.
        return getParentFragment();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Loading dialogs use msg.arg1 as their key, so a SHOW and a DISMISS carrying the same
        // event type open and close the same dialog. The method always returns false.
        switch (msg.what) {
            // 显示加载框
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            // 关闭加载框
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            case EventType.GET_VERIFICATION_CODE:
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_VERIFICATION_CODE, 0));
                // arg1 1 while counting down clears pending ticks, and one immediate tick with
                // mCountDown 0 restores the label. Code 1057 then fetches image data if
                // "imageInfo" is empty, or else shows the image-verification fragment. Otherwise a
                // String obj is toasted. With arg1 0 a String obj is toasted, and any other
                // combination shows nothing.
                if (msg.arg1 == 1 && mCountDown != 0) {
                    handler.removeCallbacksAndMessages(null);
                    mCountDown = 0;
                    handler.sendEmptyMessage(GET_VERIFICATION_CODE_COUNT_DOWN);
                    //图形验证码数据为空，点击请求图形验证码
                    if (msg.arg2 == 1057) {
                        if (TextUtils.isEmpty(SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo"))) {
                            baseViewModel.getVerificationImageInfo();
                        } else {
                            creatVerificationCodeFragment(TAG, "login");
                        }
                        break;
                    }
                    if (!(msg.obj instanceof String)) {
                        break;
                    }
                } else if (msg.arg1 != 0 || !(msg.obj instanceof String)) {
                    break;
                }
                ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                break;
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
                // Only arg1 0 opens the image-verification fragment.
                if (msg.arg1 == 0) {
                    creatVerificationCodeFragment(TAG, "login");
                }
                break;

            case EventType.VERIFICATION_CODE_GET:
                // Sends the SMS code request again with the current number and country.
                requestCode();
                break;

            case EventType.USER_REGISTER:
                // Only a non-zero arg1 closes the USER_REGISTER loading dialog and toasts a String
                // obj.
                if (msg.arg1 != 0) {
                    handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.USER_REGISTER, 0));
                    if (msg.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                }
                break;
        }

        return false;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.get_verification_code:
                getVerificationCode();
                break;
            case R.id.complete:
                register();
                break;
            case R.id.agree_im:
                // Flips the flag that register checks first.
                setAgree(!agree.get());
                break;
            case R.id.country:
            case R.id.country_code:
                Fragment fragment = getParentFragment();

                // Country picking is handed to the parent when it is a LoginFragment; otherwise
                // the tap does nothing.
                if (fragment instanceof LoginFragment) {
                    ((LoginFragment) fragment).showCountry(LoginFragment.PHONE_TYPE);
                }
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    void setAgree(boolean agreeDate) {
        // agree exists only after init, so earlier calls are ignored.
        if (agree != null) {
            agree.set(agreeDate);
            agree.notifyChange();
        }
    }

    public void setCountry(IoTSmart.Country country) {
        // notifyChange forces a binding refresh even when the same Country object is set again,
        // which set alone would not report.
        this.country.set(country);
        this.country.notifyChange();
    }

    @Override
    public void selectTrue(int type) {
        // For type 0, the local list is stored in mLocationList before retrying, so a second
        // failure uses it. Type 1 confirms the carrier-restriction notice and sends the code.
        if (type == 0) {
            mLocationList = Utils.getCountryList(mActivity);
            getCountryList();
            mActivity.onBackPressed();
        } else if (type == 1) {
            requestCode();
        }

    }

    @Override
    public void selectFalse(int type) {

    }
}
