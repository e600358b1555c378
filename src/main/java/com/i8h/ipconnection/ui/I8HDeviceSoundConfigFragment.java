/*
 * Lets the user read and change a device's microphone and speaker volumes. init registers this
 * fragment on the LiveDataBus under TAG, binds the two observable volume fields to the layout,
 * hooks up both seek bars and asks the view model for the current values. The reply comes back
 * through handleMessage, which stores the whole MicrophoneVolumeBean and copies its two volumes
 * into the fields. Dragging a seek bar updates the matching field. The save action sends a new
 * bean built from those fields plus the stored one. setDeviceInfo supplies the device that init
 * and save pass to the view model, so it needs to be called before init runs.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.i8h.ipconnection.ViewModel.I8HDeviceSoundConfigViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.MicrophoneVolumeBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hDeviceSoundConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

/**
 * 声音配置 音质配置
 */
public class I8HDeviceSoundConfigFragment extends BaseViewModelFragment<I8HDeviceSoundConfigViewModel, I8hDeviceSoundConfigLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, SeekBar.OnSeekBarChangeListener {
    /**
     * TAG is also the key used to register and unregister this fragment on the bus.
     */
    public static final String TAG = "I8HDeviceSoundConfigFragment";
    /**
     * These are the type codes chosen by setDeviceInfo; it uses -1 for a device with no channel
     * that is not an IPC.
     */
    public static final int TYPE_WIFI = 0;
    public static final int TYPE_IPC = 1;//IPC
    public static final int TYPE_NVR = 2;//录像机
    public static final int TYPE_NVR_WIFI = 3;
    I8HDeviceInfo deviceInfo;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.i8h_device_sound_config_layout;
    }

    @Override
    public Class<I8HDeviceSoundConfigViewModel> getModelClass() {
        return I8HDeviceSoundConfigViewModel.class;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Both replies first tell the bus registration "IpConnectionActivity" to hide its loading
        // view, passing the event being answered as arg1; arg1 of the incoming message is 0 on
        // success.
        switch (message.what) {
            case EventType.I8H_SET_MICROPHONE_VOLUME:// 设备控制结果
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                }
                break;
            case EventType.I8H_GET_MICROPHONE_VOLUME:// 设备控制的当前信息结果
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    // The whole bean is kept because saving needs its source, encoding, enable and
                    // frame length values, which this screen does not edit.
                    mMicrophoneVolumeBean = (MicrophoneVolumeBean) ((I8HSettingsRequestBean) message.obj).getResultData();
                    setMic(mMicrophoneVolumeBean.getAudioInVol());
                    setTrumpet(mMicrophoneVolumeBean.getAudioOutVol());
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_sound_configuration_information));
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.sound_configuration), mActivity.getResources().getString(R.string.light_bord_save), this);

        // The layout observes these fields through data binding, so later setMic and setTrumpet
        // calls reach the views.
        getViewDataBinding().setMic(micVolume);
        getViewDataBinding().setTrumpet(trumpetVolume);

        getViewDataBinding().seekbarMic.setOnClickListener(this);
        getViewDataBinding().seekbarTrumpet.setOnClickListener(this);

        // Both bars share one listener, and onProgressChanged tells them apart by id.
        getViewDataBinding().seekbarMic.setOnSeekBarChangeListener(this);
        getViewDataBinding().seekbarTrumpet.setOnSeekBarChangeListener(this);

        // The result arrives later as I8H_GET_MICROPHONE_VOLUME in handleMessage.
        baseViewModel.getMicrophoneVolume(deviceInfo);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Unregisters with the same TAG used in init, so bus messages stop reaching this fragment
        // once its view is gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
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
            case R.id.tv_right:
                // mMicrophoneVolumeBean is only assigned by a successful read, so saving is
                // refused with a toast until the device's current settings have loaded.
                if (mMicrophoneVolumeBean != null) {
                    // The fresh bean takes the two edited volumes from the fields and copies every
                    // other value from the read bean. For example, if the device reported in 50
                    // and out 80 and the user drags the speaker to 60, the sent JSON has in 50,
                    // out 60 and the old remaining values.
                    MicrophoneVolumeBean mMicrophoneVolumeBean1 = new MicrophoneVolumeBean();
                    mMicrophoneVolumeBean1.setAudioOutVol(trumpetVolume.get());
                    mMicrophoneVolumeBean1.setAudioInVol(micVolume.get());
                    mMicrophoneVolumeBean1.setAudioSource(mMicrophoneVolumeBean.getAudioSource());
                    mMicrophoneVolumeBean1.setAudioEncFormat(mMicrophoneVolumeBean.getAudioEncFormat());
                    mMicrophoneVolumeBean1.setAudioEnable(mMicrophoneVolumeBean.getAudioEnable());
                    mMicrophoneVolumeBean1.setFrameLen(mMicrophoneVolumeBean.getFrameLen());
                    // The reply arrives as I8H_SET_MICROPHONE_VOLUME and only produces a toast.
                    baseViewModel.setMicrophoneVolume(deviceInfo, new Gson().toJson(mMicrophoneVolumeBean1));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both volumes show 0 until the device read succeeds.
     */
    private ObservableField<Integer> micVolume = new ObservableField<>(0);
    private ObservableField<Integer> trumpetVolume = new ObservableField<>(0);

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Any bar other than seekbar_mic counts as the speaker bar. The fromUser flag is ignored,
        // so programmatic progress changes also update the fields.
        if (seekBar.getId() == R.id.seekbar_mic) {
            setMic(i);
        } else {
            setTrumpet(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private MicrophoneVolumeBean mMicrophoneVolumeBean;

    public void setDeviceInfo(I8HDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        // Worked cases: channel -1 with an IPC device gives TYPE_WIFI if isXhr is true, else
        // TYPE_IPC; channel -1 with any other device type gives -1; any other channel gives
        // TYPE_NVR_WIFI or TYPE_NVR by the same flag.
        if (deviceInfo.getChannelNO() == -1) {
            if (deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC) {
                type = deviceInfo.isXhr() ? TYPE_WIFI : TYPE_IPC;
            } else {
                type = -1;
            }
        } else {
            type = deviceInfo.isXhr() ? TYPE_NVR_WIFI : TYPE_NVR;
        }
    }

    /**
     * This stays TYPE_IPC unless setDeviceInfo is called.
     */
    private int type = TYPE_IPC;

    public void setMic(Integer i) {
        // notifyChange forces observers to refresh even when set stored an equal value and raised
        // no change event.
        micVolume.set(i);
        micVolume.notifyChange();
    }

    public void setTrumpet(Integer i) {
        trumpetVolume.set(i);
        trumpetVolume.notifyChange();
    }
}
