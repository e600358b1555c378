/*
 * A settings screen for GB28181 multicast: it binds a GB28181ParameterBean, toggles the multicast
 * flag, edits the address and port through a reused edit dialog in edit_fl, and sends the bean
 * with its DeviceInfoBean to GB28181ParameterViewModel on Save. The bean comes from setData, which
 * must run before init because init binds it and every handler reads or writes it. Edited values
 * are written into that same bean through typeSelectResult, keyed by the id of the row that opened
 * the dialog.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.MulticastConfigurationLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.EditHasTitleDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.GB28181ParameterViewModel;

/**
 * Implements the selection callback only so the edit dialog can report entered text back by row
 * id.
 */
public class GB28181MulticastConfigurationFragment extends BaseViewModelFragment<GB28181ParameterViewModel, MulticastConfigurationLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, StandardTypeSelectFragment.SelectResult {
    public static final String TAG = "MulticastConfigurationFragment";
    /**
     * Created lazily and reused for both the address and port fields.
     */
    private EditHasTitleDialogFragment mEditHasTitleDlogFragment;
    GB28181ParameterBean mGB28181ParameterBean = null;
    DeviceInfoBean info = null;

    @Override
    public int getLayoutId() {
        return R.layout.multicast_configuration_layout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public Class<GB28181ParameterViewModel> getModelClass() {
        return GB28181ParameterViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void init() {
        // Paired with removeRegister in onDestroyView under the same TAG.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.multicast_configuration),
                SeeApplication.getResourcesContext().getResources().getString(R.string.light_bord_save), this);
        // Binds whatever bean setData stored; without setData this is null.
        getViewDataBinding().setParameterBean(mGB28181ParameterBean);
        getViewDataBinding().enbleLy.setOnClickListener(this);
        getViewDataBinding().multicastAddressLy.setOnClickListener(this);
        getViewDataBinding().multicastPortLy.setOnClickListener(this);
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
    public boolean onBackPressed() {
        // An open edit dialog in edit_fl is closed and the back press consumed; otherwise the host
        // handles back.
        Fragment fragment = getFragment(R.id.edit_fl);
        if (fragment != null) {
            removeFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                // Saves the bean as it stands, including toggles and edits not yet sent.
                baseViewModel.setGB28181Parameter(mGB28181ParameterBean, info);
                break;
            case R.id.enble_ly:
                // Flips between 1 and 0; any value other than 1, e.g. 0 or 2, becomes 1.
                mGB28181ParameterBean.setMulticastEnable(mGB28181ParameterBean.multicastEnable == 1 ? 0 : 1);
                break;
            case R.id.multicast_address_ly:
                creatEditHasTitleDlogFragment(v);
                break;
            case R.id.multicast_port_ly:
                creatEditHasTitleDlogFragment(v);
                break;
        }
    }

    /**
     * Keeps references, so edits here also change the caller's objects.
     */
    public void setData(GB28181ParameterBean mGB28181ParameterBean, DeviceInfoBean info) {
        this.info = info;
        this.mGB28181ParameterBean = mGB28181ParameterBean;
    }

    private void creatEditHasTitleDlogFragment(View v) {
        if (mEditHasTitleDlogFragment == null) {
            mEditHasTitleDlogFragment = EditHasTitleDialogFragment.getInstance();
        }
        // Skips opening while the shared dialog is already attached.
        if (FragmentCheckUtil.fragmentIsAdd(mEditHasTitleDlogFragment)) {
            return;
        }
        String title = "", textHint = "", contentText = "";
        int index;
        if (v.getId() == R.id.multicast_address_ly) {
            title = SeeApplication.getResourcesContext().getResources().getString(R.string.multicast_address);
            textHint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_multicast_address);
            // The address is shown as the stored string, while the port is turned into text with
            // String.valueOf.
            contentText = mGB28181ParameterBean.multicastAddr;
            index = R.id.multicast_address_ly;
        } else if (v.getId() == R.id.multicast_port_ly) {
            title = SeeApplication.getResourcesContext().getResources().getString(R.string.port2);
            textHint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_port);
            contentText = String.valueOf(mGB28181ParameterBean.multicastPort);
            index = R.id.multicast_port_ly;
        } else {
            return;
        }
        // Pixel sizes from dp_315 and dp_176 given to the dialog, the same as on the device
        // settings screen.
        int[] sizes = new int[]{getResources().getDimensionPixelSize(R.dimen.dp_315), getResources().getDimensionPixelSize(R.dimen.dp_176),};
        mEditHasTitleDlogFragment.setInit(title, contentText, textHint, sizes, index, this);
        addNoAnimFragment(mEditHasTitleDlogFragment, R.id.edit_fl, EditHasTitleDialogFragment.TAG);
    }

    @Override
    public void typeSelectResult(int index, int selected, String selectString) {
        switch (index) {
            case R.id.multicast_address_ly:
                mGB28181ParameterBean.setMulticastAddr(selectString);
                break;
            case R.id.multicast_port_ly:
                // Integer.parseInt throws NumberFormatException if the text is not a plain
                // integer.
                mGB28181ParameterBean.setMulticastPort(Integer.parseInt(selectString));
                break;
        }
    }
}
