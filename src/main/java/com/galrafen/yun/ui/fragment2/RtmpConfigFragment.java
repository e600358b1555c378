/*
 * Lets the user edit one device's RTMP enable flag and port, then saves them through
 * RtmpConfigViewModel. setInfo must run before init, because init hands the config bean to the
 * view model and reads its enable value and port without a null check. The two observable fields
 * are bound to the layout and hold the edits until save. The port is typed in a dialog hosted in
 * edit_fl, and the new text comes back through typeSelectResult. The client-config and not-disturb
 * rows open further screens through the host activity, and the not-disturb data first arrives as a
 * GET_NOTDISTURB_CONFIGE message.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.NotDisturbBean;
import com.galrafen.yun.bean.RtmpConfigBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.RtmpConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.EditHasTitleDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.RtmpConfigViewModel;
import com.galrafen.yun.util.EventType;

public class RtmpConfigFragment extends BaseViewModelFragment<RtmpConfigViewModel, RtmpConfigLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, StandardTypeSelectFragment.SelectResult {
    public final static String TAG = "RtmpConfigFragment";
    /**
     * Supplied by setInfo and copied into the view model by init; every row's click guard checks
     * the view model's copy.
     */
    RtmpConfigBean rtmpConfigBean;
    /**
     * Enable state, 0 or 1, which the rtmp_enable row flips; it starts at 0 until init seeds it
     * from the bean.
     */
    ObservableField<Integer> enable = new ObservableField<>(0);
    /**
     * Port kept as text for the binding; it is parsed to an int only when saving.
     */
    ObservableField<String> rtmpPort = new ObservableField<>("");
    /**
     * Created on first use and reused for every later port edit.
     */
    private EditHasTitleDialogFragment mEditHasTitleDlogFragment;
    /**
     * Device passed to the view model's calls and to the child screens; it stays null until
     * setInfo.
     */
    DeviceInfoBean info = null;

    public RtmpConfigFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.rtmp_config_layout;
    }

    @Override
    public Class<RtmpConfigViewModel> getModelClass() {
        return RtmpConfigViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scopes the view model to this fragment rather than to the activity.
        return RtmpConfigFragment.this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // not-disturb info loaded
        if (msg.what == EventType.GET_NOTDISTURB_CONFIGE) {
            creatNotDisturbFragment((NotDisturbBean) msg.obj);
        }
        return false;
    }

    @Override
    protected void init() {
        // Must come first, since the click guards below check the view model's bean and not the
        // field.
        baseViewModel.setRtmpConfigBean(rtmpConfigBean);
        // Registered under TAG so the not-disturb result reaches handleMessage; onDestroyView
        // removes it.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.rtmp_configuration),
                SeeApplication.getResourcesContext().getResources().getString(R.string.light_bord_save), this);
        getViewDataBinding().setEnable(enable);
        getViewDataBinding().setRtmpPort(rtmpPort);
        setEnable(rtmpConfigBean.getEnable());
        // Needs a non-null port in the bean; for example, a stored 1935 becomes the text "1935".
        setRtmpPort(rtmpConfigBean.getrTMPPort().toString());
        getViewDataBinding().rtmpEnable.setOnClickListener(this);
        getViewDataBinding().rtmpLy.setOnClickListener(this);
        getViewDataBinding().clientLy.setOnClickListener(this);
        getViewDataBinding().notDisturbLy.setOnClickListener(this);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.not_disturb_ly:
                if (baseViewModel.getRtmpConfigBean() == null) {
                    return;
                }
                // The not-disturb data is not returned here; it arrives later as the message
                // handled in handleMessage.
                baseViewModel.getNotDisturbInfo(info);
                break;
            case R.id.client_ly:
                if (baseViewModel.getRtmpConfigBean() == null) {
                    return;
                }
                creatRtmpClienConfigFragment();
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                if (baseViewModel.getRtmpConfigBean() != null) {
                    // parseInt throws NumberFormatException on an empty or non-numeric port, for
                    // example the initial "" if it was never set; the save is then refused with a
                    // prompt for the port.
                    try {
                        baseViewModel.setRtmpInfo(enable.get(), Integer.parseInt(rtmpPort.get()), info);
                    } catch (NumberFormatException e) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_port));
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                }
                break;
            case R.id.rtmp_ly:
                if (baseViewModel.getRtmpConfigBean() == null) {
                    return;
                }
                creatEditHasTitleDlogFragment(v);
                break;
            case R.id.rtmp_enable:
                if (baseViewModel.getRtmpConfigBean() == null) {
                    return;
                }
                // Any value other than 0 becomes 0, so the states cycle 0 → 1 → 0.
                setEnable(enable.get() == 0 ? 1 : 0);
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        // A port dialog left open in edit_fl is closed first, and true consumes the back press;
        // false lets the host handle it.
        Fragment fragment = getFragment(R.id.edit_fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down, so no late not-disturb message reaches a
        // fragment without a view.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    /**
     * The host activity must be a MainAcitivty, or this cast throws.
     */
    private void creatRtmpClienConfigFragment() {
        ((MainAcitivty) mActivity).creatRtmpClienConfigFragment(baseViewModel, info);
    }

    private void creatNotDisturbFragment(NotDisturbBean notDisturbBean) {
        ((MainAcitivty) mActivity).creatNotDisturbFragment(notDisturbBean, info);
    }


    /**
     * Must be called before the fragment's init runs.
     */
    public void setInfo(DeviceInfoBean info, RtmpConfigBean rtmpConfigBean) {
        this.info = info;
        this.rtmpConfigBean = rtmpConfigBean;
    }

    private void creatEditHasTitleDlogFragment(View view) {
        if (mEditHasTitleDlogFragment == null) {
            mEditHasTitleDlogFragment = EditHasTitleDialogFragment.getInstance();
        }
        // The added-check stops the reused dialog from being added to edit_fl a second time.
        if (!FragmentCheckUtil.fragmentIsAdd(mEditHasTitleDlogFragment)) {
            // Only rtmp_ly maps to RTMP_EDIT_PORT; any other view leaves -1, which
            // typeSelectResult ignores.
            int id = -1;
            switch (view.getId()) {
                case R.id.rtmp_ly:
                    id = EventType.RTMP_EDIT_PORT;
                    break;
            }
            int[] sizes = new int[2];
            sizes[0] = getResources().getDimensionPixelSize(R.dimen.dp_315);
            sizes[1] = getResources().getDimensionPixelSize(R.dimen.dp_176);
            // The dialog opens prefilled with the current port, and this fragment receives the
            // result.
            mEditHasTitleDlogFragment.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.port2),
                    rtmpPort.get(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_the_port),
                    sizes, id, RtmpConfigFragment.this);
            addNoAnimFragment(mEditHasTitleDlogFragment, R.id.edit_fl, EditHasTitleDialogFragment.TAG);
        }
    }

    public void setEnable(Integer enable) {
        this.enable.set(enable);
        // ObservableField.set skips notification when the new value is the same object, so
        // notifyChange forces the bound views to refresh anyway.
        this.enable.notifyChange();
    }

    public void setRtmpPort(String rtmpPort) {
        this.rtmpPort.set(rtmpPort);
        this.rtmpPort.notifyChange();
    }

    @Override
    public void typeSelectResult(int type, int index, String selectId) {
        switch (type) {
            case EventType.RTMP_EDIT_PORT:
                setRtmpPort(selectId);
                break;
        }
    }
}
