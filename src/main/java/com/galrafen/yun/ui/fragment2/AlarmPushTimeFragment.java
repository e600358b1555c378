/*
 * Shows and sets how often a device pushes alarms, using a seek bar bound to the integer bean.
 * setInfo must run before init. init registers on the LiveData bus, wires the seek bar and
 * requests the current time, which returns as GET_PUSH_TIME and is written into bean. Dragging
 * updates bean live. Releasing the bar sends the time, then a property level derived from it.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AlarmPushTimeLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.AlarmPushTimeViewModel;
import com.galrafen.yun.util.EventType;

public class AlarmPushTimeFragment extends BaseViewModelFragment<AlarmPushTimeViewModel, AlarmPushTimeLayoutBinding> implements TitleViewForStandard.TitleClick,LiveDataBusController.LiveDataBusCallBack{

    public static final String TAG="AlarmPushTimeFragment";


    private DeviceInfoBean info;

    /**
     * Current seek bar value shared by the listener and the bus handler; it is 0 until
     * GET_PUSH_TIME arrives.
     */
    ObservableField<Integer> bean=new ObservableField<>(0);

    @Override
    public int getLayoutId() {
        return R.layout.alarm_push_time_layout;
    }

    @Override
    public Class<AlarmPushTimeViewModel> getModelClass() {
        return AlarmPushTimeViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.device_push_time),this);
        getViewDataBinding().setBean(bean);
        getViewDataBinding().seekbarMic.setOnClickListener(this);
        getViewDataBinding().seekbarMic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //拖拽时数据改变的操作
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The fromUser flag is ignored, so progress changes made in code also update bean.
                setBean(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            //拖拽结束后保存设置
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends the time and then a property level based on it: up to 30 gives 2, 31 to 60
                // gives 1, above 60 gives 0.
                if (info != null){
                    baseViewModel.setPushTime(info.getDeviceId(),bean.get());
                    // bean is read again for each check, and the bounds are inclusive: 30 sends
                    // level 2, 60 sends 1, 61 sends 0.
                    if(bean.get()<=30)
                        baseViewModel.setDeviceProperty(info.getDeviceId(),2);
                    else if(bean.get()>30&&bean.get()<=60)
                        baseViewModel.setDeviceProperty(info.getDeviceId(),1);
                    else if(bean.get()>60)
                        baseViewModel.setDeviceProperty(info.getDeviceId(),0);
                }else {
                    // Without a device nothing is sent, and the bar keeps its dragged position.
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.data_error));
                }
            }
        });
        // The stored time returns through handleMessage as GET_PUSH_TIME.
        if (info != null)
            baseViewModel.getPushTime(info.getDeviceId());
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
            case EventType.GET_PUSH_TIME:
                // msg.obj must hold an Integer for this cast and unboxing.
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
     * notifyChange makes the bound views refresh even when the new value equals the old one.
     */
    public void setBean(Integer i){
        bean.set(i);
        bean.notifyChange();
    }
    /**
     * Must be called before init; the listener also reads info each time the bar is released.
     */
    public void setInfo(DeviceInfoBean info) {
        this.info = info;
    }
}
