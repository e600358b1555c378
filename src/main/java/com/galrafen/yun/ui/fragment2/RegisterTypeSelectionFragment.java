/*
 * Offers registration by email or by phone and hands the choice to the parent LoginFragment
 * through setRegisterType. It registers with LiveDataBusController in init so that handleMessage
 * can record a location-permission denial in locationIsRefuse.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.RegisterTypeSelectionLayoutBinding;
import com.galrafen.yun.util.EventType;

public class RegisterTypeSelectionFragment extends BaseFragment<RegisterTypeSelectionLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "RegisterTypeSelectionFragment";

    private boolean locationIsRefuse = false;//手机定位是否被关闭

    @Override
    public int getLayoutId() {
        return R.layout.register_type_selection_layout;
    }

    @Override
    protected void init() {
        // Registering under TAG is what routes bus messages to handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        // Cleared on every init; only a later DENY_LOCATION_PERMISSION message sets it again.
        locationIsRefuse = false;

        getViewDataBinding().cancle.setOnClickListener(this);
        getViewDataBinding().registerEmail.setOnClickListener(this);
        getViewDataBinding().registerPhone.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.cancle) {
            // Cancel delegates to the activity's back handling.
            mActivity.onBackPressed();
        } else if (id == R.id.register_email) {
            Fragment fragment = getParentFragment();
            // The register type is forwarded only when the parent is a LoginFragment; otherwise
            // the tap has no effect.
            if (fragment instanceof LoginFragment) {
                ((LoginFragment) fragment).setRegisterType(LoginFragment.EMAIL_TYPE);
            }
        } else if (id == R.id.register_phone) {
            Fragment fragment = getParentFragment();
            if (fragment instanceof LoginFragment) {
                ((LoginFragment) fragment).setRegisterType(LoginFragment.PHONE_TYPE);
            }
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == EventType.DENY_LOCATION_PERMISSION) {//定位关闭
            locationIsRefuse = true;
        }
        // Returns false for every message, including the one it reacts to.
        return false;
    }
}
