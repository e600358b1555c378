/*
 * Edits a device's vehicle alarm settings: whether the audio and light alarms are on, and a
 * duration. init reads the config through the view model, with a ball-specific call when type is
 * TYPE_BALL and the generic one otherwise, and the reply in handleMessage fills the bean the
 * layout binds to. Taps flip the two switches and the seek bar writes the duration straight into
 * that bean; the save button checks it and sends it back by the matching call. A successful save
 * forwards the duration to PreviewFragment over LiveDataBus, and setInfoBean must be called before
 * init.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DriveConfigBallBean;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DriveSetLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DriveSetViewModel;
import com.galrafen.yun.util.EventType;

//车载配置
public class DriveSetFragment extends BaseViewModelFragment<DriveSetViewModel, DriveSetLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "DriveSetFragment";
    private DeviceInfoBean infoBean;
    /**
     * Selects which view-model calls load and save the config; defaults to TYPE_IPC_NVR and
     * changes only through setInfoBean(infoBean, type).
     */
    private int type = TYPE_IPC_NVR;
    public static final int TYPE_IPC_NVR = 1;
    public static final int TYPE_BALL = 2;
    /**
     * Settings being edited; null until the first GET reply arrives and again after onDestroyView,
     * and edits made while it is null are ignored.
     */
    private DriveSetBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.drive_set_layout;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class<DriveSetViewModel> getModelClass() {
        return DriveSetViewModel.class;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.drive_set),mActivity.getResources().getString(R.string.light_bord_save), this);
        getViewDataBinding().lightAlarmCl.setOnClickListener(this);
        getViewDataBinding().soundAlarmCl.setOnClickListener(this);
        getViewDataBinding().alarmTimeCl.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);

        // Seek bar moves update the bean's duration directly; it is sent only when save is
        // pressed.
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

        // Without a device nothing is requested, bean stays null, and save later shows the
        // cannot-set toast.
        if (infoBean != null) {
            if (type == TYPE_BALL) {
                baseViewModel.getBallDriveConfig(infoBean.getDeviceId());
            } else {
                baseViewModel.getDriveSetBean(infoBean);
            }

        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }

    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:

                mActivity.onBackPressed();
                break;
            case R.id.sound_alarm_cl:
                if (bean != null) {
                    // Flips the flag: 0 becomes 1, and any other value becomes 0.
                    bean.setEnableAudio(bean.getEnableAudio() == 0 ? 1 : 0);
                }
                break;
            case R.id.light_alarm_cl:
                if (bean != null) {
                    bean.setEnableLight(bean.getEnableLight() == 0 ? 1 : 0);
                }
                break;
            case R.id.tv_right:
                // Refuses to save before the config has loaded or without a device.
                if (bean == null || infoBean == null) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
                    return;
                }
                // At least one of audio or light must be enabled; both at 0 is refused.
                if (bean.getEnableAudio() == 0 && bean.getEnableLight() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.least_one_sound_alarm_light_alarm_must_selected));
                    return;
                }
                // Writes back through the same branch that was used for loading.
                if (type == TYPE_BALL) {
                    baseViewModel.setBallDriveConfig(infoBean.getDeviceId(), bean);
                } else {
                    baseViewModel.setDriveSetBean(bean, infoBean);
                }

                break;
        }

    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.GET_DRIVE_SET:
                // On success the reply object becomes the bean and is bound at the end; on failure
                // an empty bean is bound at once with an error toast.
                if (message.arg1 == 0) {
                    bean = (DriveSetBean) message.obj;
                } else {
                    bean = new DriveSetBean();
                    getViewDataBinding().setBean(bean);
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.failed_get_drive_config_info));
                    return false;
                }


                break;
            case EventType.GET_DRIVE_CONFIG_INFO:
                if (message.arg1 == 0) {
                    // Ball replies arrive as DriveConfigBallBean; the three fields are copied into
                    // a DriveSetBean so toggles and save treat both types alike, and a failed read
                    // gives an empty bean with no toast.
                    DriveConfigBallBean driveConfigBallBean = (DriveConfigBallBean) message.obj;
                    bean = new DriveSetBean();

                    bean.setDuration(driveConfigBallBean.getDuration());
                    bean.setEnableAudio(driveConfigBallBean.getEnableAudio());
                    bean.setEnableLight(driveConfigBallBean.getEnableLight());
                } else {

                    bean = new DriveSetBean();
                }
                break;
            case EventType.SET_DRIVE_SET:
                if (message.arg1 == 0 && bean != null) {
                    // The saved duration travels in arg1 of a DRIVE_SET_CHANGE message sent to the
                    // bus key PreviewFragment.
                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment", Message.obtain(null, EventType.DRIVE_SET_CHANGE, bean.getDuration(), 0));
                }
                return false;
            case EventType.SET_DRIVE_CONFIG_INFO:
                if (message.arg1 == 0 && bean != null) {

                    LiveDataBusController.getInstance().sendBusMessage("PreviewFragment", Message.obtain(null, EventType.DRIVE_SET_CHANGE, bean.getDuration(), 0));
                }
                return false;
            // arg1 is passed through to the activity's load-dialog create and cancel calls.
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data),message.arg1);
                return false;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(message.arg1);
                return false;
            default:
                return false;
        }
        // Reached only by the two GET cases through break; every other case returns early.
        getViewDataBinding().setBean(bean);

        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false for every press, so the press is never consumed here.
        return false;
    }

    public void setInfoBean(DeviceInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public void setInfoBean(DeviceInfoBean infoBean, int type) {
        this.infoBean = infoBean;
        this.type = type;
    }

    @Override
    public void onDestroyView() {
        // Dropping the bean turns any late seek bar or click callback into a no-op.
        bean = null;
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
}
