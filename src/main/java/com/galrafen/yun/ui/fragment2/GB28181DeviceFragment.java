/*
 * A settings screen for a device's GB28181 parameters: it shows a GB28181ParameterBean through
 * data binding, lets the user edit one field at a time, and sends the whole bean with a
 * DeviceInfoBean to GB28181ParameterViewModel when Save is tapped. Numeric and text fields open a
 * reused edit dialog, and enumerated fields open a fresh list-selection overlay. Both overlays go
 * into the edit_fl container and report back through typeSelectResult, keyed by the id of the row
 * that opened them. setData must supply the bean before init runs, because init binds it and every
 * edit path reads or writes it.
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
import com.galrafen.yun.databinding.Gb28181DeviceLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.EditHasTitleDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.GB28181ParameterViewModel;

import java.util.ArrayList;

/**
 * Registered as the title-bar, bus and selection callback; the bean it edits is owned by whoever
 * calls setData and is modified in place.
 */
public class GB28181DeviceFragment extends BaseViewModelFragment<GB28181ParameterViewModel, Gb28181DeviceLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick,StandardTypeSelectFragment.SelectResult {
    public static final String TAG = "GB28181DeviceFragment";
    /**
     * Created once and reused for every text field; only one can be attached at a time.
     */
    private EditHasTitleDialogFragment mEditHasTitleDlogFragment;
    GB28181ParameterBean mGB28181ParameterBean = null;
    /**
     * Replaced with a new instance on every open, unlike the edit dialog.
     */
    private StandardTypeSelectFragment mStandardTypeSelectionFragment;
    /**
     * Passed unchanged to the view model on save to identify the target device.
     */
    DeviceInfoBean info = null;
    @Override
    public int getLayoutId() {
        return R.layout.gb28181_device_layout;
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
        // Registered under TAG here and removed under the same TAG in onDestroyView, so the
        // registration lives only as long as the view.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.device_setting),
                SeeApplication.getResourcesContext().getResources().getString(R.string.light_bord_save), this);
        // Binds the bean handed over by setData; if setData has not run yet, the layout is bound
        // to null.
        getViewDataBinding().setParameterBean(mGB28181ParameterBean);
        getViewDataBinding().deviceNumberLy.setOnClickListener(this);
        getViewDataBinding().streamingModeLy.setOnClickListener(this);
        getViewDataBinding().registrationValidityPeriodLy.setOnClickListener(this);
        getViewDataBinding().localPortLy.setOnClickListener(this);
        getViewDataBinding().heartbeatPeriodLy.setOnClickListener(this);
        getViewDataBinding().numberHeartbeatTimeoutsLy.setOnClickListener(this);
        getViewDataBinding().streamTypeLy.setOnClickListener(this);
        getViewDataBinding().signalingTransmissionModeLy.setOnClickListener(this);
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
        // Whichever overlay is open in edit_fl, edit or select, is closed first and the back press
        // is consumed; only with no overlay does the host handle back.
        Fragment fragment = getFragment(R.id.edit_fl);
        if(fragment != null){
            removeFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                // Before saving, the counts are brought in line with the list sizes, e.g.
                // alarmInfo holding 3 entries while alarmNum is 2 sets alarmNum to 3.
                if(mGB28181ParameterBean.getAlarmInfo().size()!=mGB28181ParameterBean.alarmNum){
                    mGB28181ParameterBean.setAlarmNum(mGB28181ParameterBean.getAlarmInfo().size());
                }
                if(mGB28181ParameterBean.getChanInfo().size()!=mGB28181ParameterBean.chanNum){
                    mGB28181ParameterBean.setChanNum(mGB28181ParameterBean.getChanInfo().size());
                }
                // Sends the whole bean, so every field edited on this screen since setData is
                // saved in one call.
                baseViewModel.setGB28181Parameter(mGB28181ParameterBean,info);
                break;
            case R.id.device_number_ly:
                creatEditHasTitleDlogFragment(v);
                break;
            case R.id.streaming_mode_ly:
                creatSelectClient(v);
                break;
            case R.id.registration_validity_period_ly:
                creatEditHasTitleDlogFragment(v);
                break;
            case R.id.local_port_ly:
                creatEditHasTitleDlogFragment(v);
                break;
            case R.id.heartbeat_period_ly:
                creatEditHasTitleDlogFragment(v);
                break;
            case R.id.number_heartbeat_timeouts_ly:
                creatEditHasTitleDlogFragment(v);
                break;
            case R.id.stream_type_ly:
                creatSelectClient(v);
                break;
            case R.id.signaling_transmission_mode_ly:
                creatSelectClient(v);
                break;
        }
    }
    /**
     * Stores references, not copies; edits here change the caller's bean too.
     */
    public void setData(GB28181ParameterBean mGB28181ParameterBean,DeviceInfoBean info){
        this.info = info;
        this.mGB28181ParameterBean = mGB28181ParameterBean;
    }
    private void creatEditHasTitleDlogFragment(View v) {
        if(mEditHasTitleDlogFragment == null){
            mEditHasTitleDlogFragment = EditHasTitleDialogFragment.getInstance();
        }
        // Returns early while the shared dialog is still attached, so a second tap cannot add it
        // twice.
        if(FragmentCheckUtil.fragmentIsAdd(mEditHasTitleDlogFragment)){
            return;
        }
        // Each branch fills the title, hint and current value for one row and sets index to that
        // row's id, which later comes back as index in typeSelectResult.
        String title = "",textHint = "",contentText="";
        int index;
        if(v.getId() == R.id.device_number_ly){
            title = SeeApplication.getResourcesContext().getResources().getString(R.string.device_number);
            textHint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_device_number);
            contentText = String.valueOf(mGB28181ParameterBean.getsIPDeviceID());
            index = R.id.device_number_ly;
        }else if(v.getId() == R.id.heartbeat_period_ly){
            title = SeeApplication.getResourcesContext().getResources().getString(R.string.heartbeat_period);
            textHint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_heartbeat_period);
            contentText = String.valueOf(mGB28181ParameterBean.getKeepalive());
            index = R.id.heartbeat_period_ly;
        }else if(v.getId() == R.id.number_heartbeat_timeouts_ly){
            title = SeeApplication.getResourcesContext().getResources().getString(R.string.number_heartbeat_timeouts);
            textHint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_number_heartbeat_timeouts);
            contentText = String.valueOf(mGB28181ParameterBean.getKeepaliveCnt());
            index = R.id.number_heartbeat_timeouts_ly;
        }else if(v.getId() == R.id.registration_validity_period_ly){
            title = SeeApplication.getResourcesContext().getResources().getString(R.string.registration_validity_period);
            textHint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_registration_validity_period);
            contentText = String.valueOf(mGB28181ParameterBean.getExpires());
            index = R.id.registration_validity_period_ly;
        }else if(v.getId() == R.id.local_port_ly){
            title = SeeApplication.getResourcesContext().getResources().getString(R.string.local_port);
            textHint = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_local_port);
            contentText = String.valueOf(mGB28181ParameterBean.getLocalPort());
            index = R.id.local_port_ly;
        }else {
            return;
        }
        // Two pixel sizes from the dp_315 and dp_176 dimensions, handed to the dialog for its
        // layout.
        int[] sizes = new int[]{getResources().getDimensionPixelSize(R.dimen.dp_315), getResources().getDimensionPixelSize(R.dimen.dp_176),};
        mEditHasTitleDlogFragment.setInit(title, contentText, textHint, sizes, index, this);
        // Placed in edit_fl without animation; onBackPressed removes it from there.
        addNoAnimFragment(mEditHasTitleDlogFragment, R.id.edit_fl, EditHasTitleDialogFragment.TAG);
    }

    @Override
    public void typeSelectResult(int index, int selected, String selectString) {
        switch (index) {
            case R.id.stream_type_ly:
                // Position 0 is the main stream and 1 the child stream, in the order
                // creatSelectClient adds them.
                mGB28181ParameterBean.setStreamType(selected);
                break;
            case R.id.streaming_mode_ly:
                // Positions follow the list order: 0 automatic, 1 UDP, 2 TCP active, 3 TCP
                // passive; choosing TCP active stores 2.
                mGB28181ParameterBean.setTalkOverTCP(selected);
                break;
            case R.id.signaling_transmission_mode_ly:
                // 0 means UDP and 1 means TCP.
                mGB28181ParameterBean.setCmdTranType(selected);
                break;
            case R.id.device_number_ly:
                mGB28181ParameterBean.setsIPDeviceID(selectString);
                break;
            case R.id.registration_validity_period_ly:
                // Integer.parseInt throws NumberFormatException on text that is not a plain
                // integer, e.g. "60s"; the same holds for the three cases below.
                mGB28181ParameterBean.setExpires(Integer.parseInt(selectString));
                break;
            case R.id.local_port_ly:
                mGB28181ParameterBean.setLocalPort(Integer.parseInt(selectString));
                break;
            case R.id.heartbeat_period_ly:
                mGB28181ParameterBean.setKeepalive(Integer.parseInt(selectString));
                break;
            case R.id.number_heartbeat_timeouts_ly:
                mGB28181ParameterBean.setKeepaliveCnt(Integer.parseInt(selectString));
                break;
            // Unknown ids return here, so the binding is refreshed only after a known field has
            // changed.
            default:
                return;
        }
        // Rebinding the bean makes the changed value appear on screen.
        getViewDataBinding().setParameterBean(mGB28181ParameterBean);
    }
    /**
     * Builds the option list for one enumerated row and shows it as a sliding overlay in edit_fl.
     */
    private void creatSelectClient(View view){
        mStandardTypeSelectionFragment = new StandardTypeSelectFragment();
        if(FragmentCheckUtil.fragmentIsAdd(mStandardTypeSelectionFragment)){
            return;
        }
        String title = "";
        String value = "";
        // Starts at -1, and the matching branch overwrites it with the bean's current value so the
        // list opens on the stored choice.
        Integer currentSelect = -1;
        ArrayList<String> data = new ArrayList<>();
        if(view.getId() == R.id.stream_type_ly){
            title = SeeApplication.getResourcesContext().getResources().getString(R.string.stream_type);
            value=SeeApplication.getResourcesContext().getResources().getString(R.string.please_select_stream_type);
            data.add(SeeApplication.getResourcesContext().getResources().getString(R.string.stream_type_main));
            data.add(SeeApplication.getResourcesContext().getResources().getString(R.string.stream_type_child));
            currentSelect =mGB28181ParameterBean.streamType;
        }else if(view.getId() == R.id.streaming_mode_ly){
            title = SeeApplication.getResourcesContext().getResources().getString(R.string.streaming_mode);
            value=SeeApplication.getResourcesContext().getResources().getString(R.string.please_select_streaming_mode);
            data.add(SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_automatic));
            data.add("UDP");
            data.add(SeeApplication.getResourcesContext().getResources().getString(R.string.tcp_active));
            data.add(SeeApplication.getResourcesContext().getResources().getString(R.string.tcp_passive));
            currentSelect = mGB28181ParameterBean.talkOverTCP;
        }else if(view.getId() == R.id.signaling_transmission_mode_ly){
            title = SeeApplication.getResourcesContext().getResources().getString(R.string.signaling_transmission_mode);
            value=SeeApplication.getResourcesContext().getResources().getString(R.string.please_select_signaling_transmission_mode);
            data.add("UDP");
            data.add("TCP");
            currentSelect = mGB28181ParameterBean.cmdTranType;
        }
        // The row id is passed as the callback key, and the list order here decides which number
        // each choice stores.
        mStandardTypeSelectionFragment.initData(view.getId(), title, value,data,currentSelect, this);
        // Shares edit_fl with the edit dialog, so onBackPressed closes either one the same way.
        addFragment(mStandardTypeSelectionFragment,R.id.edit_fl,"StandardTypeSelectionFragment",R.anim.slide_down_in, R.anim.slide_down_out);
    }
}
