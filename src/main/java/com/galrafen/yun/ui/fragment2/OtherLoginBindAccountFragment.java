/*
 * Lets a user who signed in through a third-party account bind it to a phone number or email
 * address with a verification code. setInitData supplies the third-party user and login type, and
 * init wires the bound fields, builds the clickable agreement text and fetches the country list.
 * Taps call the view model, which reports whether a request went out; handleMessage receives bus
 * events for those requests. It dismisses the loading view, resets the 120-second resend countdown
 * run by the handler, opens an image-captcha dialog when asked, or hands the AuthCodeBean to the
 * parent LoginFragment. Dialogs go into the R.id.fl container, and onBackPressed removes what is
 * shown there before back can leave the page.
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
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AuthCodeBean;
import com.galrafen.yun.bean.LoginThirdParty;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.OtherLoginBindAccountLayoutBinding;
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
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.OtherLoginBindAccountViewModel;
import com.galrafen.yun.util.EventType;

import java.util.List;

/**
 * 第三方登录绑定账号页面
 */
public class OtherLoginBindAccountFragment extends BaseViewModelFragment<OtherLoginBindAccountViewModel, OtherLoginBindAccountLayoutBinding> implements TitleViewForStandard.TitleClick, ContextDialogFragment.Click, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment2.Click {
    public static final String TAG = "OtherLoginBindAccountFragment";

    /**
     * Bound to the layout in init; the text is trimmed before each request, so a value of only
     * spaces counts as empty.
     */
    private ObservableField<String> account;

    private ObservableField<String> verification;
    /**
     * Agreement state, flipped by the agree_im tap; bindAccount refuses to send while it is false.
     */
    private ObservableField<Boolean> agree;

    //获取验证码倒计时
    private int mCountDown;
    /**
     * 获取验证码倒计时
     */
    private final int GET_VERIFICATION_CODE_COUNT_DOWN = 1;

    /**
     * Third-party user from setInitData; while it is null, tapping complete does nothing, and its
     * openId is sent with the bind request.
     */
    private LoginThirdParty user = null;

    /**
     * Login type from setInitData, passed unchanged to the bind request.
     */
    private String loginType = "";

    /**
     * Agreement template, rewritten in init into the shown text with both link titles filled in.
     */
    private String agreePrivacyPolicy;

    /**
     * Selected country, bound to the layout; it stays null until initCountry finds a match, and
     * both requests check it first.
     */
    private ObservableField<IoTSmart.Country> country = new ObservableField<>();

    /**
     * Kept and reused so that repeated country failures do not add a second copy while one is
     * showing.
     */
    private ContextDialogFragment2 getCountry;

    /**
     * Local fallback country list, loaded only after the user confirms the failure dialog and
     * cleared in onDestroyView.
     */
    List<IoTSmart.Country> mLocationList;
    @Override
    public int getLayoutId() {
        return R.layout.other_login_bind_account_layout;
    }

    @Override
    public Class<OtherLoginBindAccountViewModel> getModelClass() {
        return OtherLoginBindAccountViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Handles bus events for this page; every branch returns false.
     */
    @Override
    public boolean handleMessage(Message mess) {
        switch (mess.what){
            case EventType.GET_VERIFICATION_CODE_V4:
                ((MainAcitivty)mActivity).handleMessage(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.GET_VERIFICATION_CODE_V4,0));
                // When arg1 is 1 while a countdown runs, pending ticks are dropped and one tick is
                // sent at once. The handler then sees 0, restores the button text and leaves
                // mCountDown at -1, so a new request is allowed. When arg1 is 1 but the countdown
                // is already 0, neither branch shows anything.
                if (mess.arg1==1&&mCountDown!=0){
                    handler.removeCallbacksAndMessages(null);
                    mCountDown=0;
                    handler.sendEmptyMessage(GET_VERIFICATION_CODE_COUNT_DOWN);
                    // After the reset, 1057 opens the image-captcha dialog, or first fetches the
                    // image info when none is stored; the early return skips the toast.
                    if (mess.arg2==1057){//需要图形验证码
                        if (TextUtils.isEmpty(SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME,"imageInfo"))) {
                            baseViewModel.getVerificationImageInfo();
                        }else {
                            creatVerificationCodeFragment(TAG,"register");
                        }
                        return false;
                    }else if (mess.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity,(String) mess.obj);
                    }
                }else if (mess.arg1==0&&(mess.obj instanceof String)){
                    ToastUtils.getToastUtils().showToast(mActivity,(String) mess.obj);
                }
                break;
            // Opens the captcha dialog only when arg1 is 0; any other value does nothing.
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
                if (mess.arg1==0){
                    creatVerificationCodeFragment(TAG,"register");
                }
                break;
            // Dismisses the loading view that bindAccount showed. With arg1 0, the AuthCodeBean
            // goes to the parent's loginForAliyun; a parent that is not a LoginFragment, or
            // another payload, does nothing.
            case EventType.BIND_ACCOUNT:
                ((MainAcitivty)mActivity).handleMessage(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.BIND_ACCOUNT,0));
                if (mess.arg1==0){
                    Fragment fragment=getParentFragment();
                    if (fragment instanceof LoginFragment&&mess.obj instanceof AuthCodeBean){
                        ((LoginFragment)fragment).loginForAliyun((AuthCodeBean) mess.obj);
                    }
                }else if (mess.obj instanceof String) {
                    ToastUtils.getToastUtils().showToast(mActivity,(String) mess.obj);

                }
                break;
            // Runs the code request again, with the same account, countdown and country checks.
            case EventType.VERIFICATION_CODE_GET:
                getVerificationCode();
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        ((MainAcitivty)mActivity).changeStatusColor(R.color.white);
        LiveDataBusController.getInstance().addRegister(TAG,this,null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.explain_account_bound),this);
        getViewDataBinding().getVerificationCode.setOnClickListener(this);
        // Fields are created and given values before they are bound, so the trim calls in the
        // request methods always get a string.
        account=new ObservableField();
        account.set("");
        verification=new ObservableField();
        verification.set("");
        agree=new ObservableField<>();
        agree.set(false);
        getViewDataBinding().setAccount(account);
        getViewDataBinding().complete.setOnClickListener(this);
        getViewDataBinding().agreeIm.setOnClickListener(this);
        getViewDataBinding().country.setOnClickListener(this);
        getViewDataBinding().setCountry(country);


        getViewDataBinding().setVerification(verification);
        getViewDataBinding().setAgree(agree);
        agreePrivacyPolicy=mActivity.getResources().getString(R.string.agree_privacy_policy_see);
        String privatePolicyText=mActivity.getResources().getString(R.string.privacy_policy);
        String userAgreementText=mActivity.getResources().getString(R.string.user_agreement);
        // startIndex is read from the raw template before replacement, and the spans below assume
        // %d comes before %s and %s ends the template. Example: template "A %d B %s" with "UA" and
        // "PP" gives "A UA B PP", a user-agreement span of [2,4) and a privacy span of [7,9).
        int startIndex = agreePrivacyPolicy.indexOf("%d");
        agreePrivacyPolicy=agreePrivacyPolicy.replace("%d",userAgreementText);
        agreePrivacyPolicy=agreePrivacyPolicy.replace("%s",privatePolicyText);
        // The user-agreement link opens creatShowWebFragment2, and the privacy link opens
        // creatShowWebFragment.
        ClickableSpan clickableSpan1User = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                creatShowWebFragment2();
            }
        };
        ClickableSpan clickableSpan2User = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                creatShowWebFragment();
            }
        };
        SpannableString spannableString = new SpannableString(agreePrivacyPolicy);
        spannableString.setSpan(clickableSpan1User, startIndex, startIndex+userAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpanUtil.getSpannableStringColor(spannableString, startIndex, startIndex+userAgreementText.length(), R.color.base_blue);
        spannableString.setSpan(clickableSpan2User, agreePrivacyPolicy.length()-privatePolicyText.length(), agreePrivacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpanUtil.getSpannableStringColor(spannableString, agreePrivacyPolicy.length()-privatePolicyText.length(), agreePrivacyPolicy.length(), R.color.base_blue);
        getViewDataBinding().agree.setText(spannableString);
        // LinkMovementMethod is what lets taps reach the ClickableSpans.
        getViewDataBinding().agree.setMovementMethod(LinkMovementMethod.getInstance());
        getCountryList();
    }
    /**
     * 获取国家列表
     */
    private void getCountryList() {
        // On failure, a local list already loaded by selectTrue is used instead; without one, the
        // failure dialog is shown with position 0.
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(List<IoTSmart.Country> list) {
                initCountry(list);
            }

            @Override
            public void onFail(String s, int i, String s1) {
                if (mLocationList!=null){
                    initCountry(mLocationList);
                }else {
                    creatSureCancleDialog4(mActivity.getResources().getString(R.string.account_get_country_fail),0);
                }
            }
        });
    }

    private void initCountry(List<IoTSmart.Country> list) {
        // Only the "CN" entry is ever selected; if the list has none, country stays null and the
        // code request and bind calls are not sent.
        for (IoTSmart.Country country:list) {
            if ("CN".equals(country.domainAbbreviation)){
                setCountry(country);
                break;
            }
        }
    }

    /**
     * notifyChange makes the binding refresh even when the same object is set again, which set
     * alone would not report.
     */
    public void setCountry(IoTSmart.Country country){
        this.country.set(country);
        this.country.notifyChange();
    }

    /**
     * Must be called before the user taps complete; without it bindAccount has no user and does
     * nothing.
     */
    public void setInitData(LoginThirdParty user,String loginType){
        this.user=user;
        this.loginType=loginType;
    }
    /**
     * Opens WebViewActivity with type 2, the privacy-policy title and the privacy URL passed
     * through Utils.userAgreementAndPrivacyCN_TW.
     */
    public void creatShowWebFragment() {
        Intent intent = new Intent();

        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", getResources().getString(R.string.privacy_policy));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getPrivacyUrl()));//隐私政策
        intent.putExtras(bundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Same as creatShowWebFragment, but with the user-agreement title and URL.
     */
    public void creatShowWebFragment2() {
        Intent intent = new Intent();

        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", getResources().getString(R.string.user_agreement));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getUserAgreementUrl()));//用户协议
        intent.putExtras(bundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }
    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.get_verification_code://获取验证码
                getVerificationCode();
                break;
            case R.id.agree_im:
                setAgree(!agree.get());
                break;
            case R.id.complete:
                bindAccount();
                break;
            // The country cannot be changed here; a tap only shows a toast.
            case R.id.country:
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.only_accounts_mainland_china));
                break;
        }
    }
    @Override
    public void selectFalse(int position) {

    }

    /**
     * Position 0 comes from the country-failure dialog: the local list is loaded and the fetch
     * retried, so a new failure falls back to that list, and then the activity's back handling
     * runs.
     */
    @Override
    public void selectTrue(int position) {
        if (position==0){
            //国家列表获取失败，使用本地列表重新获取
            mLocationList=Utils.getCountryList(mActivity);
            getCountryList();
            mActivity.onBackPressed();
        }
    }
    /**
     * 创建确认弹框
     * @param message
     */
    public void creatSureCancleDialog(String message, int position) {
        // Adds a 260 by 160 dp ContextDialogFragment to R.id.fl, with this fragment as its click
        // handler and position passed through.
        ContextDialogFragment dialogFragment=new ContextDialogFragment();
        int[] width=new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260),mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160)};
        dialogFragment.setInit("",new SpannableString(message),width,true,false,false,this,position);
        addNoAnimFragment(dialogFragment, R.id.fl,ContextDialogFragment.TAG);
    }

    /**
     * The dialog is added only when it is not added already.
     */
    public void creatSureCancleDialog4(String message, int position) {
        if (getCountry==null){
            getCountry=new ContextDialogFragment2();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(getCountry)){
            int[] width=new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260),mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160)};
            getCountry.setInit("",new SpannableString(message),width,false,false,false,this, position);
            addNoAnimFragment(getCountry, R.id.fl,ContextDialogFragment2.TAG);
        }
    }

    /**
     * Does nothing until init has created the field.
     */
    void setAgree(boolean a){
        if (agree!=null){
            agree.set(a);
            agree.notifyChange();
        }
    }

    /**
     * Returns without a word while mCountDown is positive, so a second tap during the wait sends
     * nothing.
     */
    private void getVerificationCode(){
        String accountValue=account.get().trim();
        if (TextUtils.isEmpty(accountValue)){
            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.please_enter_your_phone_number_email_address));
        }else {
            if (mCountDown>0){
                return;
            }
            // Loading is shown only when the view model reports the request as sent; a null
            // country or a false return shows the unknown-error toast instead.
            if (country.get()!=null&&baseViewModel.getVerificationCodeForRegister(accountValue,country.get().code,country.get().domainAbbreviation,"wechat")) {
                ((MainAcitivty) mActivity).handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_V4,0));
                // Starting at 120 and ticking once a second, the button reads 119s down to 0s and
                // then resets.
                mCountDown = 120;
                sendCountDownMSG();
            }else {
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.unknow_errror));
            }
        }
    }
    /**
     * Checks run in order: user present, agreement given, account and code non-empty, country set.
     * A null country or a false view-model return shows neither loading nor a toast.
     */
    private void bindAccount(){
        if (user!=null) {
            if (agree.get()){
                String accountValue=account.get().trim();
                String verificationValue=verification.get().trim();
                String errorMessage=checkLoginInfo(accountValue,verificationValue);
                if (TextUtils.isEmpty(errorMessage)){
                    if (country.get()!=null&&baseViewModel.bindAccount(accountValue,verificationValue,country.get().code, country.get().domainAbbreviation,loginType,user.getOpenId())){
                        ((MainAcitivty) mActivity).handleMessage(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.BIND_ACCOUNT,0));
                    }
                }else {
                    ToastUtils.getToastUtils().showToast(mActivity,errorMessage);
                }
            }else {
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.user_agreement_not_agreed));
            }
        }
    }
    /**
     * Returns the first problem found, the account before the code, or an empty string when both
     * are filled.
     */
    private String checkLoginInfo(String accountValue,String verificationValue) {
        if (TextUtils.isEmpty(accountValue)){
            return mActivity.getResources().getString(R.string.please_enter_your_phone_number_email_address);
        }else if (TextUtils.isEmpty(verificationValue)){
            return mActivity.getResources().getString(R.string.verification_code_cannot_empty);
        }
        return "";
    }
    /**
     * Each tick is scheduled 1000 ms after the one before it.
     */
    private void sendCountDownMSG(){
        handler.sendEmptyMessageDelayed(GET_VERIFICATION_CODE_COUNT_DOWN,1000);
    }
    /**
     * 创建验证码弹框
     */
    private VerificationCodeFragment sureCancleDialogFragment;
    /**
     * The captcha dialog is created once and added only when it is not added already, so repeated
     * 1057 results do not stack it.
     */
    private void creatVerificationCodeFragment(String tag, String register) {
        if (sureCancleDialogFragment==null){
            sureCancleDialogFragment=new VerificationCodeFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(sureCancleDialogFragment)){
            sureCancleDialogFragment.setInit(tag, register);
            addNoAnimFragment(sureCancleDialogFragment, R.id.fl, VerificationCodeFragment.TAG);
        }
    }
    /**
     * Restores the status colour, drops the fallback list and unregisters from the bus before the
     * view goes away.
     */
    @Override
    public void onDestroyView() {
        ((MainAcitivty)mActivity).changeStatusColor(R.color.base_blue);
        mLocationList=null;
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        super.onDestroyView();
    }

    /**
     * The check uses post-decrement. At 1 the value is compared, becomes 0 and shows "0s" with one
     * more tick; the next tick compares 0, leaves -1, resets the text and ends the chain.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==GET_VERIFICATION_CODE_COUNT_DOWN){
                if (mCountDown--<=0){
                    getViewDataBinding().getVerificationCode.setText(mActivity.getResources().getString(R.string.get_verification_code));
                }else {
                    getViewDataBinding().getVerificationCode.setText(mCountDown+"s");
                    sendCountDownMSG();
                }
            }
        }
    };

    /**
     * A fragment in R.id.fl, where this page adds its dialogs, is removed first and the back press
     * is consumed; back leaves the page only when the container is empty.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment=getFragment(R.id.fl);
        if (fragment!=null){
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }
}
