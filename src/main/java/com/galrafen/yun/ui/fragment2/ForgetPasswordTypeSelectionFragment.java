/*
 * Offers email or phone as the way to recover a password and passes the choice to the parent
 * LoginFragment through setForgetType with EMAIL_TYPE or PHONE_TYPE. Cancel just triggers the
 * activity's back handling.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.ForgetPasswordTypeSelectionLayoutBinding;

public class ForgetPasswordTypeSelectionFragment extends BaseFragment<ForgetPasswordTypeSelectionLayoutBinding> {

    public static final String TAG = "ForgetPasswordTypeSelectionFragment";


    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.forget_password_type_selection_layout;
    }


    @Override
    protected void init() {

        // All three buttons use this fragment as listener, so taps are dispatched by view id in
        // onSingleClick.
        getViewDataBinding().cancle.setOnClickListener(this);
        getViewDataBinding().registerEmail.setOnClickListener(this);
        getViewDataBinding().registerPhone.setOnClickListener(this);
    }


    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                mActivity.onBackPressed();
                break;
            // Each choice reaches the parent only when it is a LoginFragment; under any other
            // parent the tap does nothing.
            case R.id.register_email: {
                Fragment parent = getParentFragment();
                if(parent instanceof LoginFragment) {
                    ((LoginFragment)parent).setForgetType(LoginFragment.EMAIL_TYPE);
                }
            }
                break;
            case R.id.register_phone: {
                Fragment parent = getParentFragment();
                if(parent instanceof LoginFragment) {
                    ((LoginFragment)parent).setForgetType(LoginFragment.PHONE_TYPE);
                }
            }
                break;
        }
    }

}
