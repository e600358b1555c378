/*
 * Runs the reset-password screen: account, new password and verification code are two-way bound
 * ObservableFields, and results arrive asynchronously through handleMessage from the LiveDataBus
 * registration made in init. Requesting a code validates the account against the phone or email
 * type, asks the shared view model, and starts a 120-second countdown driven by the inner Handler.
 * A failed request stops that countdown and can branch into a graphic-code step hosted in R.id.fl.
 * Submitting validates all fields in checkLoginInfo, calls resetPassword on the view model, and on
 * success passes the account type back to the parent LoginFragment and leaves.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.ForgotPasswordLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.viewmodel.AccountPasswordViewModel;
import com.galrafen.yun.util.EventType;

public class ForgotPasswordFragment extends BaseViewModelFragment<AccountPasswordViewModel, ForgotPasswordLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "ForgotPasswordFragment";
    /**
     * The only message code the inner countdown Handler reacts to.
     */
    private final int GET_VERIFICATION_CODE_COUNT_DOWN = 1;
    private ObservableField<String> account;
    private ObservableField<String> password;
    private ObservableField<String> verification;
    /**
     * Raw ObservableField bound as the layout's type, built once in init from the int type.
     */
    private ObservableField mType;
    private ObservableField<Boolean> showPassword;
    /**
     * Remaining countdown seconds; anything above 0 blocks new code requests, and a finished
     * countdown leaves it at -1.
     */
    private int mCountDown;
    /**
     * Reused verification-code child fragment, created on first need and re-added only when not
     * attached.
     */
    private VerificationCodeFragment sureCancleDialogFragment;
    /**
     * Account kind compared against LoginFragment.PHONE_TYPE and EMAIL_TYPE; setType must run
     * before init for the bound mType to reflect it, while validation reads this field directly
     * each time.
     */
    int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.forgot_password_layout;
    }

    @Override
    public Class<AccountPasswordViewModel> getModelClass() {
        return AccountPasswordViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The view model comes from the parent fragment's store, so this screen and its parent
        // share one AccountPasswordViewModel instance.
        return getParentFragment();
    }

    /**
     * Bus callback for request results; arg1 is the status, with 0 treated as success for the
     * reset and image-info events and 1 as failure for the code request, and obj an optional
     * message shown as a toast.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.USER_RESET_PASSWORD:
                // Loading dialogs are keyed by the event code passed as arg1, so this closes the
                // one opened by resetPassword with the same key.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    if (msg.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                    // On success the parent login screen receives this screen's account type
                    // before the back press pops this fragment.
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof LoginFragment) {
                        ((LoginFragment) fragment).setType(type);
                    }
                    if (mActivity != null) {
                        mActivity.onBackPressed();
                    }
                } else {
                    if (msg.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                }
                break;
            // A successfully fetched graphic-code payload opens the verification-code overlay.
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
                if (msg.arg1 == 0) {
                    creatVerificationCodeFragment("ForgotPasswordFragment", "reset_pswd");
                }
                break;
            // Retries the code request, reusing the same validation and countdown guard as the
            // button.
            case EventType.VERIFICATION_CODE_GET:
                getVerificationCode();
                break;
            case EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD:
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // On failure while a countdown exists, the timer is cancelled, set to 0 and ticked
                // once immediately, which drops it to -1 and restores the button label.
                if (msg.arg1 == 1 && mCountDown != 0) {
                    handler.removeCallbacksAndMessages(null);
                    mCountDown = 0;
                    handler.sendEmptyMessage(GET_VERIFICATION_CODE_COUNT_DOWN);
                    // Error code 1057 leads to the graphic-code step: fetch the image info when
                    // none is cached under imageInfo, otherwise show the overlay at once.
                    if (msg.arg2 == 1057) {
                        String acma = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo");
                        if (TextUtils.isEmpty(acma)) {
                            //获取图形验证码
                            baseViewModel.getVerificationImageInfo();
                        } else {
                            //显示图形验证码
                            creatVerificationCodeFragment("ForgotPasswordFragment", "reset_pswd");
                        }
                    } else {
                        if (msg.obj instanceof String) {
                            ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                        }
                    }
                } else if (msg.arg1 == 0) {
                    if (msg.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                }
                break;
            // arg1 carries the event code that keys the dialog, so each request can be dismissed
            // separately; mActivity must be a MainAcitivty.
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
        }
        return false;
    }


    @Override
    protected void init() {
        // Registration under TAG routes bus events into handleMessage; onDestroyView removes it.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        mCountDown = 0;
        account = new ObservableField<String>("");
        password = new ObservableField<String>("");
        verification = new ObservableField<String>("");
        mType = new ObservableField<>(type);
        getViewDataBinding().setType(mType);
        getViewDataBinding().setAccount(account);
        getViewDataBinding().setPassword(password);
        showPassword = new ObservableField<>(false);
        getViewDataBinding().setVerification(verification);
        getViewDataBinding().back.setOnClickListener(this);
        getViewDataBinding().showHidePassword.setOnClickListener(this);
        getViewDataBinding().setShowPassword(showPassword);
        getViewDataBinding().getVerificationCode.setOnClickListener(this);
        getViewDataBinding().complete.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // A child in R.id.fl, such as the graphic-code overlay, is closed first and the back press
        // is consumed.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        hideSoftInput();
        // Pending countdown ticks are dropped so none touches the binding after the view is gone.
        handler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.show_hidePassword:
                setshowPassword(!showPassword.get());
                // Visible mode uses plain text; hidden mode adds the password variation.
                getViewDataBinding().loginPassword.setInputType(
                        showPassword.get() ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                // Puts the cursor back at the end of the password after the input type changes.
                getViewDataBinding().loginPassword.setSelection(password.get().length());
                break;
            case R.id.get_verification_code:
                //获取验证码
                getVerificationCode();
                break;
            case R.id.complete:
                resetPassword();
                break;
        }
    }

    void setshowPassword(boolean show) {
        if (showPassword != null) {
            showPassword.set(show);
            showPassword.notifyChange();
        }
    }

    /**
     * Returns the first failing rule's message in a fixed order, or an empty string when every
     * rule passes, which resetPassword treats as valid.
     */
    private String checkLoginInfo(String nameStr, String passwords, String verification) {
        if (TextUtils.isEmpty(nameStr)) {
            return mActivity.getResources().getString(R.string.account_cannot_empty);
        }
        if (TextUtils.isEmpty(passwords)) {
            return mActivity.getResources().getString(R.string.password_cannot_empty);
        }
        // Length is counted after trimming, so "12345" fails and "123456" through a 16-character
        // password pass.
        if (passwords.length() < 6 || passwords.length() > 16) {
            return mActivity.getResources().getString(R.string.password_formal_error);
        }
        if (TextUtils.isEmpty(verification)) {
            return mActivity.getResources().getString(R.string.verification_code_cannot_empty);
        }
        // A true result from the Utils check is treated as an invalid account for the selected
        // type.
        if (type == LoginFragment.PHONE_TYPE && Utils.checkAccountPhone(nameStr)) {
            return mActivity.getResources().getString(R.string.please_enter_phone);
        }
        if (type == LoginFragment.EMAIL_TYPE && Utils.checkAccountEmail(nameStr)) {
            return mActivity.getResources().getString(R.string.please_enter_email_address);
        }
        return "";
    }


    /**
     * 处理获取验证码
     */
    private void getVerificationCode() {
        String account = this.account.get().trim();
        if (type == LoginFragment.PHONE_TYPE && Utils.checkAccountPhone(account)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_phone));
            return;
        } else if (type == LoginFragment.EMAIL_TYPE && Utils.checkAccountEmail(account)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_email_address));
            return;
        }
        // An active countdown silently ignores the request, limiting it to once per cycle.
        if (mCountDown > 0) {
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.account_cannot_empty));
            return;
        }
        // A false return means no request was sent, so no loading dialog or countdown starts.
        if (baseViewModel.getVerificationCode(account)) {
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD, 0));
            // The countdown starts at request time; a failure result reverses it in handleMessage.
            mCountDown = 120;
            //设置倒计时
            sendCountDownMSG();
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.unknow_errror));
        }
    }

    /**
     * 发送倒计时消息
     */
    private void sendCountDownMSG() {
        // One tick per second.
        handler.sendEmptyMessageDelayed(GET_VERIFICATION_CODE_COUNT_DOWN, 1 * 1000);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_VERIFICATION_CODE_COUNT_DOWN) {
                // Post-decrement: from 120 the first tick shows "119s", the tick at 1 shows "0s"
                // and schedules one more, and that last tick finds 0, leaves -1 and restores the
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

    private void resetPassword() {
        // Values are trimmed here, so the validation and the request both see trimmed text.
        String nameStr = account.get().trim();
        String passwords = password.get().trim();
        String verificationStr = verification.get().trim();
        String checkInfo = checkLoginInfo(nameStr, passwords, verificationStr);
        if (TextUtils.isEmpty(checkInfo)) {
            // The loading dialog opens only when the view model accepted the request; its result
            // arrives as USER_RESET_PASSWORD.
            if (baseViewModel.resetPassword(nameStr, passwords, verificationStr)) {
                handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.USER_RESET_PASSWORD, 0));
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, checkInfo);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restored view state is discarded so the fields always start empty.
        getViewDataBinding().loginName.setText("");
        getViewDataBinding().loginPassword.setText("");
        getViewDataBinding().verificationCode.setText("");
    }

    private void creatVerificationCodeFragment(String tag, String filetag) {
        // The instance is reused; setInit passes the caller tag and the reset_pswd file tag on
        // every add.
        if (sureCancleDialogFragment == null) {
            sureCancleDialogFragment = new VerificationCodeFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(sureCancleDialogFragment)) {
            sureCancleDialogFragment.setInit(tag, filetag);
            addNoAnimFragment(sureCancleDialogFragment, R.id.fl, VerificationCodeFragment.TAG);
        }
    }

    /**
     * Changes validation immediately, but the layout's mType only when called before init.
     */
    public void setType(int type) {
        this.type = type;
    }

}
