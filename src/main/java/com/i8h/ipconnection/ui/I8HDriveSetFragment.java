/*
 * Screen for a device's drive settings: an alarm duration and separate audio and light alarm
 * switches. init() asks the view model to load the settings for the device given earlier through
 * setDeviceInfo. The loaded DriveSetBean comes back as an I8H_GET_DRIVE_SET bus message and is
 * bound to the layout. The seek bar and the two alarm rows then edit that same bean in place. The
 * save button hands the bean to the view model, and the I8H_SET_DRIVE_SET reply shows a success or
 * failure toast.
 */
package com.i8h.ipconnection.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HDriveSetViewModel;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hDriveSetLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

public class I8HDriveSetFragment extends BaseViewModelFragment<I8HDriveSetViewModel, I8hDriveSetLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    /**
     * Key under which this fragment registers on LiveDataBusController, so bus messages for it
     * reach handleMessage.
     */
    public final static String TAG = "I8HDriveSetFragment";


    /**
     * Must be set through setDeviceInfo before init runs; otherwise nothing is loaded and saving
     * is refused.
     */
    private I8HDeviceInfo mDeviceInfo;
    /**
     * Stays null until the load result arrives and is nulled again in onDestroyView; every editor
     * checks for null, so taps before loading are ignored.
     */
    private DriveSetBean bean;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.i8h_drive_set_layout;
    }

    @Override
    public Class<I8HDriveSetViewModel> getModelClass() {
        return I8HDriveSetViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Both result cases first dismiss the activity's loading view, whether the call succeeded
        // or failed. The method always returns false.
        switch (message.what) {
            // result of loading the drive settings
            case EventType.I8H_GET_DRIVE_SET:
                // 65593: tells the activity to stop its loading indicator
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));


                // arg1 of 0 means success. message.obj must then be an I8HSettingsRequestBean
                // whose result data is a DriveSetBean, or the casts throw.
                if (message.arg1==0) {
                    I8HSettingsRequestBean i8HSettingsRequestBean = (I8HSettingsRequestBean) message.obj;
                    bean = (DriveSetBean) i8HSettingsRequestBean.getResultData();
                    getViewDataBinding().setBean(bean);
                } else {
                    // On failure, a bean with duration, audio and light all 0 is bound so the
                    // screen still works. Saving it is refused by the at-least-one check until the
                    // user turns a switch on.
                    bean = new DriveSetBean();
                    bean.setDuration(0);
                    bean.setEnableAudio(0);
                    bean.setEnableLight(0);
                    getViewDataBinding().setBean(bean);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                }
                break;

            // result of saving the drive settings
            case EventType.I8H_SET_DRIVE_SET:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));


                // Here too, arg1 of 0 means the device accepted the settings.
                if (message.arg1==0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                }
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        // Paired with removeRegister in onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // The title bar's right-hand text is the save action; this fragment receives its clicks as
        // the TitleClick.
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.drive_set), mActivity.getResources().getString(R.string.light_bord_save), this);
        getViewDataBinding().lightAlarmCl.setOnClickListener(this);
        getViewDataBinding().soundAlarmCl.setOnClickListener(this);
        getViewDataBinding().alarmTimeCl.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
        // Progress is copied straight into the bean's duration. Moves made before the bean exists
        // are lost.
        getViewDataBinding().seekbarMic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (bean != null) {
                    bean.setDuration(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The load result comes back later through handleMessage, not from this call.
        if (mDeviceInfo != null) {
            baseViewModel.getDriveSetBean(mDeviceInfo);
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;

            case R.id.tv_right:
                if (bean != null && mDeviceInfo != null) {

                    // Example: audio 0 and light 0 shows a toast and sends nothing; audio 1 and
                    // light 0 is saved.
                    if(bean.getEnableAudio()==0&&bean.getEnableLight()==0){
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.least_one_sound_alarm_light_alarm_must_selected));
                        return;
                    }

                    baseViewModel.setDriveSetBean(mDeviceInfo, bean);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
                }
                break;

            case R.id.sound_alarm_cl:
                if (bean != null) {
                    // Flips the flag: 0 becomes 1, and any other value, such as 1 or 2, becomes 0.
                    // The light row below works the same way.
                    bean.setEnableAudio((bean.getEnableAudio() == 0 ? 1 : 0));
                }
                break;

            case R.id.light_alarm_cl:
                if (bean != null) {
                    bean.setEnableLight(bean.getEnableLight() == 0 ? 1 : 0);
                }
                break;
        }

    }

    @Override
    public void onFastClick(View v) {

    }

    public void setDeviceInfo(I8HDeviceInfo mDeviceInfo) {
        this.mDeviceInfo = mDeviceInfo;
    }

    @Override
    public void onDestroyView() {
        // Clearing the bean first makes late seek-bar or click callbacks do nothing; the bus
        // registration is then removed before the base class tears down the view.
        bean = null;
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
}
