/*
 * Collects a user name and password and passes them to a parent LanSearchAdddDeviceFragment
 * through changeUserNamePassword, then closes itself. Each time init runs, the three observable
 * fields start as empty strings or false and are bound to the layout, so edits in the view flow
 * into them. A toggle flips showPassword and switches the password field between plain text and
 * hidden password input, keeping the cursor at the end.
 */
package com.i8h.ipconnection.ui;

import android.text.InputType;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.SearchEditPasswordLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;

public class SearchEditPasswordFragment extends BaseFragment<SearchEditPasswordLayoutBinding> {
    public static final String TAG = "SearchEditPasswordFragment";
    private ObservableField<String> userName;
    private ObservableField<String> password;
    private ObservableField<Boolean> showPassword;


    @Override
    public int getLayoutId() {
        return R.layout.search_edit_password_layout;
    }

    @Override
    protected void init() {
        userName = new ObservableField<>("");
        password = new ObservableField<>("");
        showPassword = new ObservableField<>(false);
        getViewDataBinding().setPassword(password);
        getViewDataBinding().setUserName(userName);
        getViewDataBinding().setShowPassword(showPassword);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().sure.setOnClickListener(this);
        getViewDataBinding().cancle.setOnClickListener(this);
        getViewDataBinding().showHidePassword.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
            case R.id.root:
                // Cancel and a tap on the root close the screen without sending anything to the
                // parent.
                mActivity.onBackPressed();
                break;
            case R.id.sure:
                Fragment lanSearchAdddDeviceFragment = getParentFragment();
                // The values are sent as typed, with no check for empty strings; with a parent of
                // another type the input is dropped, but the screen still closes.
                if (lanSearchAdddDeviceFragment instanceof LanSearchAdddDeviceFragment) {
                    ((LanSearchAdddDeviceFragment) lanSearchAdddDeviceFragment).changeUserNamePassword(userName.get(),password.get());
                }
                mActivity.onBackPressed();
                break;
            case R.id.show_hidePassword:
                setshowPassword(!showPassword.get());
                // Changing the input type moves the cursor, so the next step puts it back at the
                // end; for example, with password "abc" the selection is set to 3.
                getViewDataBinding().password.setInputType(showPassword.get() ?
                        InputType.TYPE_CLASS_TEXT
                        :
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                getViewDataBinding().password.setSelection(password.get().length());
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until init has created the field; notifyChange makes the bound views refresh
     * even when the value set equals the one already held.
     */
    void setshowPassword(boolean showPassword) {
        if (this.showPassword != null) {
            this.showPassword.set(showPassword);
            this.showPassword.notifyChange();
        }
    }
}
