/*
 * Runs the passwordless login screen, offering either a switch to the account login or a login
 * using a tid and uid stored in the login preferences. The view model sends the request, and its
 * result comes back through the LiveDataBus registration made in init to handleMessage. A loading
 * dialog keyed by the event code spans the request. Success opens the home page, while failure
 * clears the stored automatic_login entry and reacts by error code.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.SharedPreferences;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.PreferenceController;
import com.galrafen.yun.databinding.FreePasswordLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.FreePasswordViewModel;
import com.galrafen.yun.util.EventType;

public class FreePasswordFragment extends BaseViewModelFragment<FreePasswordViewModel, FreePasswordLayoutBinding>
        implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "FreePasswordFragment";

    @Override
    public int getLayoutId() {
        return R.layout.free_password_layout;
    }

    @Override
    public Class<FreePasswordViewModel> getModelClass() {
        return FreePasswordViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // This fragment owns its FreePasswordViewModel rather than sharing one with a parent.
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            // The dialog opened in login is closed first; arg1 of 1 means failure, and any other
            // value opens the home page.
            case EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD:
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 1) {
                    // Clearing this entry after any failure keeps a broken automatic login from
                    // being reused.
                    SharedPreferencesUtils.removeSharedPreferencesKey(StringConstantResource.SHAREDPREFERENCES_NAME, "automatic_login");
                    int errorCode = msg.arg2;
                    // Maintenance shows a red 18-size dialog plus the server message; a token
                    // error replaces the screen with the login fragment; any other code only shows
                    // the server message, expected to be a String.
                    if (errorCode == EventType.SERVER_MAINTENANCE_ERROR) {
                        String info = getResources().getString(R.string.server_maintenance_world);
                        creatDialog(0, SpanUtil.getSpannableStringSizeColor(info, 0, info.length(), R.dimen.font_size_18, R.color.red));
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    } else if (errorCode == EventType.TOKEN_ERROR) {
                        ((MainAcitivty) mActivity).creatLoginFragment();
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.automatic_login_failed_you_switched_account_login));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                } else {
                    ((MainAcitivty) mActivity).creatHomePageFragment();
                }
                break;
        }
        return false;
    }

    private void creatDialog(int type,SpannableString info) {
        // A new dialog is built for each call and shown through the child fragment manager.
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment<>();
        standardDialogFragment.initContent(info, type, true);
        standardDialogFragment.show(getChildFragmentManager(), "StandardDialogFragment");
    }

    @Override
    protected void init() {
        ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        // Registration under TAG routes bus results into handleMessage until onDestroyView removes
        // it.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().accountLogin.setOnClickListener(this);
        getViewDataBinding().automaticLogin.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // The back press is never consumed here.
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            // Opens the login fragment marked as coming from this screen.
            case R.id.account_login:
                ((MainAcitivty) mActivity).creatLoginFragment(LoginFragment.FROM_WITHOUTPASSWORDFRAGMENT_TYPE);
                break;
            case R.id.automatic_login:
                login();
                break;
        }
    }

    /**
     * 免密登录
     */
    private void login() {
        // Nothing happens when the preferences are missing, tid or uid is empty, or the view model
        // refuses the request.
        SharedPreferences sharedPreferences = PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_USER_LOGIN);
        if (sharedPreferences != null) {
            String tid = PreferenceController.getTid(sharedPreferences);
            String uid = PreferenceController.getUid(sharedPreferences);
            if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(uid)) {
                if (baseViewModel.withoutCodeLogin(tid, uid)) {
                    // The dialog key matches the event the result arrives under, so handleMessage
                    // closes this same dialog.
                    handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD, 0));
                }
            }
        }
    }
}
