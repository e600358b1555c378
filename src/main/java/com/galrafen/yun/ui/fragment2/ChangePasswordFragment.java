/*
 * Runs the screen for resetting the account password with a verification code. init binds
 * observable fields to the layout, registers with LiveDataBusController under TAG and fills in the
 * stored account. Requesting a code calls the view model, shows a loading dialog and starts a
 * 120-second countdown that the handler drives one tick per second. Replies arrive as Messages in
 * handleMessage. Error 1057 opens an image verification overlay in R.id.fl, and the back key
 * closes that overlay first. A successful reset calls exitLogin. onDestroyView undoes the
 * registration and stops pending ticks.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.ChangePasswordLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.ChangePasswordViewModel;
import com.galrafen.yun.util.EventType;

public class ChangePasswordFragment extends BaseViewModelFragment<ChangePasswordViewModel, ChangePasswordLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "ChangePasswordFragment";
    /**
     * The what-code for countdown ticks; only the local handler sends and handles it.
     */
    private final int GET_VERIFICATION_CODE_COUNT_DOWN = 1;
    /**
     * Seconds left before another code can be requested. getVerificationCode refuses while this is
     * above 0, and it can end at -1 after the final tick.
     */
    private int mCountDown;
    /**
     * These fields are null until init creates them, which is why every setter below checks for
     * null.
     */
    private ObservableField<String> account;
    private ObservableField<String> verification;
    private ObservableField<String> password;
    private ObservableField<String> password2;
    private ObservableField<Boolean> passwordShow;
    private ObservableField<Boolean> password2Show;
    /**
     * Created lazily and reused, so repeated triggers never build a second overlay.
     */
    private VerificationCodeFragment sureCancleDialogFragment;

    @Override
    public int getLayoutId() {
        return R.layout.change_password_layout;
    }

    @Override
    protected void init() {
        // Must be paired with the removeRegister in onDestroyView, which uses the same TAG.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        mCountDown = 0;
        account = new ObservableField<>("");
        verification = new ObservableField<>("");
        password = new ObservableField<>("");
        password2 = new ObservableField<>("");
        passwordShow = new ObservableField<>(false);
        password2Show = new ObservableField<>(false);
        getViewDataBinding().setAccount(account);
        getViewDataBinding().setVerification(verification);
        getViewDataBinding().setPassword(password);
        getViewDataBinding().setPassword2(password2);
        getViewDataBinding().setShowPassword(passwordShow);
        getViewDataBinding().setShowPassword2(password2Show);
        getViewDataBinding().complete.setOnClickListener(this);
        getViewDataBinding().showHidePassword.setOnClickListener(this);
        getViewDataBinding().showHidePassword2.setOnClickListener(this);
        getViewDataBinding().getVerificationCode.setOnClickListener(this);
        // Without stored user info the account stays "", and getVerificationCode then shows the
        // empty-account toast.
        if (UserInfoController.getInstance().getUserInfoBean() != null) {
            setAccount(UserInfoController.getInstance().getUserInfoBean().getAccount());
        }
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.edit_password), this);
    }

    @Override
    public Class<ChangePasswordViewModel> getModelClass() {
        return ChangePasswordViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press while the overlay in R.id.fl is showing; false
        // lets the caller handle it.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Every case returns false, except the two breaks that fall through to opening the image
        // verification overlay at the end.
        switch (message.what) {
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
                // An arg1 of 0 falls through to open the overlay; any other value does nothing.
                if (message.arg1 == 0) {
                    break;
                }
                return false;
            case EventType.USER_RESET_PASSWORD:
                // On arg1 0 the session is ended through exitLogin, and the loading dialog is not
                // dismissed here.
                if (message.arg1 == 0) {
                    ((MainAcitivty) mActivity).exitLogin(EventType.EDIT_USER_PASSWORD);
                    return false;
                }
                // The dismiss passes the same key in arg1 that resetPassword used when it showed
                // the dialog.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.USER_RESET_PASSWORD, 0));
                if (message.obj instanceof String) {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) message.obj);
                }
                return false;
            case EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD:
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD, 0));
                // When arg1 is 1 and a countdown is running, the countdown is cancelled.
                // mCountDown is set to 0 and one tick is sent at once; that tick fails `0 > 0`,
                // restores the button label and leaves mCountDown at -1.
                if (message.arg1 == 1 && mCountDown != 0) {
                    handler.removeCallbacksAndMessages(null);
                    mCountDown = 0;
                    handler.sendEmptyMessage(GET_VERIFICATION_CODE_COUNT_DOWN);
                    // For code 1057 with no stored "imageInfo", the info is fetched first, and its
                    // GET_VERIFICATION_CODE_IMAGE_INFO reply opens the overlay. With stored info,
                    // the break opens it straight away.
                    if (message.arg2 == 1057) {
                        // an image verification is required; load its info first when none is stored
                        if (TextUtils.isEmpty(SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo"))) {
                            baseViewModel.getVerificationImageInfo();
                            return false;
                        }
                        break;
                    } else {
                        if (message.obj instanceof String) {
                            ToastUtils.getToastUtils().showToast(mActivity, (String) message.obj);
                        }
                        return false;
                    }
                }
                // If arg1 is 1 and no countdown was running, nothing is shown.
                if (message.arg1 == 0 && message.obj instanceof String) {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) message.obj);
                }
                return false;
            case EventType.VERIFICATION_CODE_GET:
                // This goes through the same path as the button, so the countdown guard and the
                // empty-account check still apply.
                getVerificationCode();
                return false;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), message.arg1);
                return false;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(message.arg1);
                return false;
            default:
                return false;
        }
        // Only reached through the breaks above. TAG and "reset_pswd" are passed on to the
        // overlay.
        creatVerificationCodeFragment(TAG, "reset_pswd");
        return false;
    }

    @Override
    public void onDestroyView() {
        // Dropping queued ticks stops the handler from writing to the binding after the view is
        // gone.
        hideSoftInput();
        handler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.get_verification_code:
                getVerificationCode();
                break;
            case R.id.complete:
                resetPassword();
                break;
            case R.id.show_hidePassword:
                // Flips the flag first, then picks the input type from its new value. The
                // variation must be combined with TYPE_CLASS_TEXT to form a full input type.
                setPasswordShow(!passwordShow.get());
                if (!passwordShow.get()) {
                    getViewDataBinding().loginPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                } else {
                    getViewDataBinding().loginPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                }
                // Changing the input type can move the cursor, so it is placed back after the last
                // character of the current text.
                getViewDataBinding().loginPassword.setSelection(password.get().length());
                break;
            case R.id.show_hidePassword2:
                // Same toggle as above, for the confirmation field.
                setPassword2Show(!password2Show.get());
                if (!password2Show.get()) {
                    getViewDataBinding().loginPassword2.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                } else {
                    getViewDataBinding().loginPassword2.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                }
                getViewDataBinding().loginPassword2.setSelection(password2.get().length());
                break;
            default:
                break;
        }
    }


    @Override
    public void onFastClick(View v) {
    }

    /**
     * Calls made before init are ignored, because the fields are still null.
     */
    public void setAccount(String account) {
        if (this.account != null) this.account.set(account);
    }

    public void setVerification(String verification) {
        if (this.verification != null) this.verification.set(verification);
    }

    public void setPassword(String password) {
        if (this.password != null) this.password.set(password);
    }

    public void setPassword2(String password2) {
        if (this.password2 != null) this.password2.set(password2);
    }

    public void setPasswordShow(boolean passwordShow) {
        if (this.passwordShow != null) this.passwordShow.set(passwordShow);
    }

    public void setPassword2Show(boolean password2Show) {
        if (this.password2Show != null) this.password2Show.set(password2Show);
    }

    private void sendCountDownMSG() {
        // Each tick schedules the next one a second later, and the handler stops the chain once
        // the count is used up.
        handler.sendEmptyMessageDelayed(GET_VERIFICATION_CODE_COUNT_DOWN, 1000);
    }

    private void getVerificationCode() {
        // get() is never null here, because init seeds the field with "" and trim needs a value.
        final String account = this.account.get().trim();
        // Also blocks the empty-account toast while a countdown is running.
        if (mCountDown > 0) {
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.account_cannot_empty));
            return;
        }
        // The loading dialog and countdown start only when the view model reports that the request
        // was made. Trace: with 120, the first tick a second later shows "119s", and the last tick
        // takes 1 to 0 and shows "0s". The next tick resets the label, so the button is locked for
        // about 121 seconds.
        if (baseViewModel.getVerificationCode(account)) {
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD, 0));
            mCountDown = 120;
            sendCountDownMSG();
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.unknow_errror));
        }
    }

    private void resetPassword() {
        // An empty result means every check passed.
        String errorMessage = checkLoginInfo(password.get(), password2.get(), verification.get());
        if (TextUtils.isEmpty(errorMessage)) {
            // password2 is sent, which equals password once checkLoginInfo has passed.
            if (baseViewModel.resetPassword(account.get(), password2.get(), verification.get())) {
                handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.USER_RESET_PASSWORD, 0));
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, errorMessage);
        }
    }

    /**
     * The first failing check wins, and the length limit is inclusive (6 to 16). Example: "abc"
     * typed into both fields matches, so it fails on length 3 and the missing code is not
     * reported. An empty string is returned when all checks pass.
     */
    private String checkLoginInfo(String password, String password2, String verification) {
        String errorMesage = "";
        if (TextUtils.isEmpty(password)) {
            errorMesage = mActivity.getResources().getString(R.string.password_cannot_empty);
        } else if (!(password.equals(password2))) {
            errorMesage = mActivity.getResources().getString(R.string.new_password_not_match);
        } else if (password.length() < 6 || password.length() > 16) {
            errorMesage = mActivity.getResources().getString(R.string.password_formal_error);
        } else if (TextUtils.isEmpty(verification)) {
            errorMesage = mActivity.getResources().getString(R.string.verification_code_cannot_empty);
        }
        return errorMesage;
    }

    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment, so ticks
     * run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_VERIFICATION_CODE_COUNT_DOWN:
                    // Post-decrement compares before lowering. At 5 the check passes, 4 is stored
                    // and "4s" is shown. At 0 the check fails, -1 is stored and the default label
                    // comes back.
                    if (mCountDown-- > 0) {
                        getViewDataBinding().getVerificationCode.setText(mCountDown + "s");
                        sendCountDownMSG();
                    } else {
                        getViewDataBinding().getVerificationCode.setText(mActivity.getResources().getString(R.string.get_verification_code));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The overlay is added only when it is not already attached, so repeated 1057 replies do not
     * stack copies. setInit is called again on each add.
     */
    private void creatVerificationCodeFragment(String sure, String target) {
        if (sureCancleDialogFragment == null)
            sureCancleDialogFragment = new VerificationCodeFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(sureCancleDialogFragment)) {
            sureCancleDialogFragment.setInit(sure, target);
            addNoAnimFragment(sureCancleDialogFragment, R.id.fl, VerificationCodeFragment.TAG);
        }
    }

}
