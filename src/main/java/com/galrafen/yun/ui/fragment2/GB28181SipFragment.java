/*
 * Edits the GB28181 SIP server settings held in a parameter bean, which has two server slots
 * chosen by the observable `number` (0 is slot 1, any other value is slot 2). `setData` must
 * supply the bean and device info before `init`, because `init` binds the bean and the edit
 * dialogs read its fields directly. Tapping a row opens either a text-edit dialog or a two-item
 * slot selector in the `edit_fl` container. Both report back through `typeSelectResult`, which
 * writes the value into the slot 1 or slot 2 field for the current `number`. The title's right
 * button hands the edited bean and device info to the view model's `setGB28181Parameter`.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.SipLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.EditHasTitleDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.GB28181ParameterViewModel;

import java.util.ArrayList;

public class GB28181SipFragment extends BaseViewModelFragment<GB28181ParameterViewModel, SipLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, StandardTypeSelectFragment.SelectResult {
    public static final String TAG = GB28181SipFragment.class.getSimpleName();
    /**
     * Index of the server slot being shown and edited: 0 reads and writes the sIP1/sip1 fields,
     * any other value the sIP2/sip2 fields.
     */
    ObservableField<Integer> number = new ObservableField<>(0);
    /**
     * Shared bean, null until `setData`; edits are written into this object in place and only
     * leave the screen when the save button passes it to the view model.
     */
    GB28181ParameterBean mGB28181ParameterBean = null;
    DeviceInfoBean info = null;

    /**
     * 带标题的编辑框界面
     */
    private EditHasTitleDialogFragment mEditHasTitleDlogFragment;
    /**
     * 选择SIP服务器（首选/备选）
     */
    private StandardTypeSelectFragment mStandardTypeSelectionFragment;


    @Override
    public int getLayoutId() {
        return R.layout.sip_layout;
    }

    @Override
    protected void init() {
        // Registered under TAG here and removed under the same TAG in `onDestroyView`, so each
        // created view registers once.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.sip_service_configuration), SeeApplication.getResourcesContext().getResources().getString(R.string.light_bord_save), this);
        // Resets to slot 1 each time the view is built, before the binding reads `number`.
        setNumber(0);
        getViewDataBinding().setNumber(number);
        getViewDataBinding().setParameterBean(mGB28181ParameterBean);
        getViewDataBinding().clientLy.setOnClickListener(this);
        getViewDataBinding().sipServerDomainLy.setOnClickListener(this);
        getViewDataBinding().sipServerIpLy.setOnClickListener(this);
        getViewDataBinding().sipServerNoLy.setOnClickListener(this);
        getViewDataBinding().sipServerPortLy.setOnClickListener(this);
        getViewDataBinding().loginPasswordLy.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // If an edit dialog or selector is showing in `edit_fl`, back closes it and is consumed;
        // otherwise false lets back handling continue.
        Fragment fragment = getFragment(R.id.edit_fl);
        if (fragment != null) {
            removeFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down so no more bus callbacks reach this fragment
        // once its binding is gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class<GB28181ParameterViewModel> getModelClass() {
        return GB28181ParameterViewModel.class;
    }


    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.client_ly:
                creatSelectClient(v.getId());
                break;
            case R.id.login_password_ly:
            case R.id.sip_server_domain_ly:
            case R.id.sip_server_ip_ly:
            case R.id.sip_server_no_ly:
            case R.id.sip_server_port_ly:
                // These five rows share one edit dialog; `creatEditHasTitleDlogFragment` picks the
                // title, hint and current value by the clicked view's id.
                creatEditHasTitleDlogFragment(v);
                break;
            case R.id.tv_right:
                // Saves both slots at once, with every edit made so far and the device info given
                // to `setData`.
                baseViewModel.setGB28181Parameter(mGB28181ParameterBean, info);
                break;
        }
    }

    @Override
    public void onFastClick(View v) {
    }


    @Override
    public boolean handleMessage(Message mes) {
        return false;
    }

    /**
     * `notifyChange` forces a binding refresh even when `set` receives the same value, since
     * `ObservableField.set` does not notify when the value is unchanged.
     */
    public void setNumber(Integer i) {
        number.set(i);
        number.notifyChange();
    }

    /**
     * 点击右侧显示编辑框
     */
    private void creatEditHasTitleDlogFragment(View v) {
        // One dialog instance is created lazily and reused for every row; `setInit` reconfigures
        // it on each open.
        if (mEditHasTitleDlogFragment == null) {
            mEditHasTitleDlogFragment = EditHasTitleDialogFragment.getInstance();
        }
        // Skips the open if the dialog is already added, so a second tap does not add it twice.
        if (!FragmentCheckUtil.fragmentIsAdd(mEditHasTitleDlogFragment)) {
            String centent, hit;
            String she;
            int changeTitleID = 0;
            if (v.getId() == R.id.sip_server_no_ly) {
                centent = SeeApplication.getResourcesContext().getResources().getString(R.string.sip_server_number);
                hit = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_sip_server_number);
                if (number.get() == 0) {
                    she = mGB28181ParameterBean.sIP1Code;
                } else {
                    she = mGB28181ParameterBean.sIP2Code;
                }
            } else if (v.getId() == R.id.sip_server_domain_ly) {
                centent = SeeApplication.getResourcesContext().getResources().getString(R.string.sip_server_domain);
                hit = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_sip_server_domain);
                if (number.get() == 0) {
                    she = mGB28181ParameterBean.sIP1Zone;
                } else {
                    she = mGB28181ParameterBean.sIP2Zone;
                }
            } else if (v.getId() == R.id.sip_server_ip_ly) {
                centent = SeeApplication.getResourcesContext().getResources().getString(R.string.sip_server_ip);
                hit = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_sip_server_ip);
                if (number.get() == 0) {
                    she = mGB28181ParameterBean.sip1ip;
                } else {
                    she = mGB28181ParameterBean.sip2ip;
                }
            } else if (v.getId() == R.id.sip_server_port_ly) {
                centent = SeeApplication.getResourcesContext().getResources().getString(R.string.sip_server_port);
                hit = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_port);
                if (number.get() == 0) {
                    // The port is stored as an int and shown as text, e.g. 5060 becomes "5060"; it
                    // is parsed back in `typeSelectResult`.
                    she = String.valueOf(mGB28181ParameterBean.sIP1Port);
                } else {
                    she = String.valueOf(mGB28181ParameterBean.sIP2Port);
                }
            } else if (v.getId() == R.id.login_password_ly) {
                centent = SeeApplication.getResourcesContext().getResources().getString(R.string.login_password);
                hit = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_registration_password);
                if (number.get() == 0) {
                    she = mGB28181ParameterBean.sIP1Password;
                } else {
                    she = mGB28181ParameterBean.sIP2Password;
                }
            } else {
                return;
            }
            // The clicked row's id travels with the dialog and comes back as `changeTitleID`,
            // which tells `typeSelectResult` which field to write.
            changeTitleID = v.getId();
            int buttonWidh = getResources().getDimensionPixelSize(R.dimen.dp_176);
            mEditHasTitleDlogFragment.setInit(centent, she, hit, new int[]{getResources().getDimensionPixelSize(R.dimen.dp_315), buttonWidh}, changeTitleID, this);
            addNoAnimFragment(mEditHasTitleDlogFragment, R.id.edit_fl, EditHasTitleDialogFragment.TAG);
        }
    }

    /**
     * Builds a new selector on every tap, listing the first-choice entry at index 0 and the
     * alternative entry at index 1, and passes the current slot index; the chosen index comes back
     * as `type` and is applied by `setNumber`.
     */
    private void creatSelectClient(int changeTitleID) {
        mStandardTypeSelectionFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mStandardTypeSelectionFragment)) {
            ArrayList<String> data = new ArrayList<>();
            data.add(SeeApplication.getResourcesContext().getResources().getString(R.string.first_choice));
            data.add(SeeApplication.getResourcesContext().getResources().getString(R.string.alternative));
            mStandardTypeSelectionFragment.initData(changeTitleID, SeeApplication.getResourcesContext().getResources().getString(R.string.sip_server), SeeApplication.getResourcesContext().getResources().getString(R.string.please_select_sip_server), data, number.get(), this);
            addFragment(mStandardTypeSelectionFragment, R.id.edit_fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public void typeSelectResult(int changeTitleID, int type, String value) {
        // Receives results from both the selector and the edit dialog, keyed by the row id given
        // when each was opened; the target slot is whichever `number` holds when the result
        // arrives.
        switch (changeTitleID) {
            case R.id.client_ly:
                setNumber(type);
                break;
            case R.id.login_password_ly:
                if (number.get() == 0) {
                    mGB28181ParameterBean.setsIP1Password(value);
                } else {
                    mGB28181ParameterBean.setsIP2Password(value);
                }
                break;
            case R.id.sip_server_domain_ly:
                if (number.get() == 0) {
                    mGB28181ParameterBean.setsIP1Zone(value);
                } else {
                    mGB28181ParameterBean.setsIP2Zone(value);
                }
                break;
            case R.id.sip_server_ip_ly:
                if (number.get() == 0) {
                    mGB28181ParameterBean.setSip1ip(value);
                } else {
                    mGB28181ParameterBean.setSip2ip(value);
                }
                break;
            case R.id.sip_server_no_ly:
                if (number.get() == 0) {
                    mGB28181ParameterBean.setsIP1Code(value);
                } else {
                    mGB28181ParameterBean.setsIP2Code(value);
                }
                break;
            case R.id.sip_server_port_ly:
                if (number.get() == 0) {
                    // Text is converted with `Integer.parseInt`, so "8080" stores 8080, while
                    // empty or non-digit text throws NumberFormatException here.
                    mGB28181ParameterBean.setsIP1Port(Integer.parseInt(value));
                } else {
                    mGB28181ParameterBean.setsIP2Port(Integer.parseInt(value));
                }
                break;
        }
    }

    /**
     * Must be called before the view is created, because `init` binds whatever bean is stored
     * here; the bean reference is kept and edited directly.
     */
    public void setData(GB28181ParameterBean data,DeviceInfoBean info) {
        this.info=info;
        mGB28181ParameterBean = data;
    }
}
