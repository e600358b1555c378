/*
 * Shows one device's alarm switch as a single row whose state is the integer bean, 0 or 1, bound
 * into the layout. setInfo must run before init. init registers on the LiveData bus and requests
 * the current value, which returns as GET_ALARM_SWITCH_VALUE and is written into bean. Tapping the
 * row flips the value and sends it at once; the title's right button sends the current value
 * again.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AlarmPushSwitchLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.AlarmPushSwitchViewModel;
import com.galrafen.yun.util.EventType;

public class AlarmPushSwitchFragment extends BaseViewModelFragment<AlarmPushSwitchViewModel, AlarmPushSwitchLayoutBinding> implements TitleViewForStandard.TitleClick,LiveDataBusController.LiveDataBusCallBack{

    public AlarmPushSwitchFragment(){

    }

    public static final String TAG="AlarmPushSwitchFragment";

    /**
     * Switch value shown through data binding; it is 0 until the device's value arrives.
     */
    ObservableField<Integer> bean=new ObservableField<>(0);

    private DeviceInfoBean info;

    @Override
    public int getLayoutId() {
        return R.layout.alarm_push_switch_layout;
    }

    @Override
    public Class<AlarmPushSwitchViewModel> getModelClass() {
        return AlarmPushSwitchViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.alarm_switch),this);
        getViewDataBinding().soundAlarmCl.setOnClickListener(this);
        getViewDataBinding().setBean(bean);
        // The current value returns asynchronously through handleMessage.
        if (info != null)
            baseViewModel.getAlarmSwitchValue(info.getDeviceId());
        else
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            mActivity.onBackPressed();
        }else if (id == R.id.tv_right) {
            if(info!=null){
                baseViewModel.setAlarmSwitchValue(info.getDeviceId(),bean.get());
            }else {
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.current_parameter_cannot_set));
            }
        }else if(id == R.id.sound_alarm_cl){
            // 0 becomes 1 and any other value becomes 0, e.g. 1 turns into 0; the row changes even
            // when no device is set and the send below is skipped.
            setBean(bean.get()==0?1:0);
            if(info!=null){
                baseViewModel.setAlarmSwitchValue(info.getDeviceId(),bean.get());
            }else {
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.current_parameter_cannot_set));
            }
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.GET_ALARM_SWITCH_VALUE :
                // msg.obj must hold an Integer, since it is cast and unboxed here.
                setBean((int) msg.obj);
                break;
                default:break;
        }
        return false;
    }
    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
    /**
     * ObservableField.set notifies only when the value changes, so notifyChange forces the bound
     * views to refresh even for an equal value.
     */
    public void setBean(Integer i){
        bean.set(i);
        bean.notifyChange();
    }
    /**
     * Must be called before init, which reads info to request the value.
     */
    public void setInfo(DeviceInfoBean info) {
        this.info = info;
    }
}
