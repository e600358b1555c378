/*
 * Lets the user read and change a device's input volume (mic) and output volume (trumpet) with two
 * seek bars. The field type picks the path for both reading and saving. WIFI and IPC devices use
 * getMicrophoneVolume and setMicrophoneVolume, ball devices use their own get and set pair, and
 * every other type sends a channel-addressed JSON command through the NVR config calls. Replies
 * arrive later as bus messages in handleMessage, which fills the two observable fields bound to
 * the layout, and the save button reads those fields back. setDeviceInfoBean must be called before
 * init runs, because init reads both mDeviceInfoBean and type.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.MicrophoneVolumeBean;
import com.galrafen.yun.bean.SoundConfigBallBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DeviceSoundConfigLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceSoundConfigViewModel;
import com.galrafen.yun.util.EventType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceSoundConfigFragment extends BaseViewModelFragment<DeviceSoundConfigViewModel, DeviceSoundConfigLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, SeekBar.OnSeekBarChangeListener {
    public static final String TAG = "DeviceSoundConfigFragment";

    /**
     * Device kinds stored in type. TYPE_NVR_WIFI takes the same path as TYPE_NVR, because every
     * branch here singles out only WIFI, IPC and BALL and sends the rest to the NVR calls.
     */
    public static final int TYPE_WIFI = 0;
    public static final int TYPE_IPC = 1;
    public static final int TYPE_NVR = 2;
    public static final int TYPE_NVR_WIFI = 3;
    public static final int TYPE_BALL = 4;

    @Override
    public int getLayoutId() {
        return R.layout.device_sound_config_layout;
    }

    @Override
    public Class<DeviceSoundConfigViewModel> getModelClass() {
        return DeviceSoundConfigViewModel.class;
    }

    @Override
    protected void init() {
        // Registers under TAG so bus events reach handleMessage; onDestroyView removes the same
        // registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.sound_configuration), mActivity.getResources().getString(R.string.light_bord_save), this);
        getViewDataBinding().setMic(mic);
        getViewDataBinding().setTrumpet(trumpet);
        getViewDataBinding().seekbarMic.setOnClickListener(this);
        getViewDataBinding().seekbarTrumpet.setOnClickListener(this);
        getViewDataBinding().seekbarMic.setOnSeekBarChangeListener(this);
        getViewDataBinding().seekbarTrumpet.setOnSeekBarChangeListener(this);
        // The read request is chosen by type, and its reply is what fills mic and trumpet. Until
        // it arrives, both show 0.
        if (type == TYPE_IPC || type == TYPE_WIFI)
            baseViewModel.getMicrophoneVolume(mDeviceInfoBean.getDeviceId());
        else if (type == TYPE_BALL)
            baseViewModel.getBallSoundConfig(mDeviceInfoBean.getDeviceId());
        else
            getNVRSoundConfig(mDeviceInfoBean.getChannelNo());
    }

    /**
     * Both values start at 0. They are bound to the layout and are the values sent when saving.
     */
    ObservableField<Integer> mic = new ObservableField<>(0);
    ObservableField<Integer> trumpet = new ObservableField<>(0);

    public void setMic(Integer progress) {
        // ObservableField.set stays silent when the value matches the current one, so notifyChange
        // forces bound views to refresh anyway.
        mic.set(progress);
        mic.notifyChange();
    }

    public void setTrumpet(Integer progress) {
        trumpet.set(progress);
        trumpet.notifyChange();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any bar other than seekbar_mic is taken to be the trumpet bar. Programmatic progress
        // changes land here as well as user drags.
        if (seekBar.getId() == R.id.seekbar_mic) {
            setMic(progress);
        } else {
            setTrumpet(progress);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                // Ball devices save straight from the two values. Every other type needs
                // mMicrophoneVolumeBean from an earlier successful read, because source, encoding
                // format, enable flag and frame length are copied from it. Without that read, a
                // toast says the setting cannot be applied.
                if (type == TYPE_BALL)
                    baseViewModel.setBallSoundConfig(mDeviceInfoBean.getDeviceId(), mic.get(), trumpet.get());
                else if (mMicrophoneVolumeBean != null) {
                    MicrophoneVolumeBean microphoneVolumeBean = new MicrophoneVolumeBean();
                    microphoneVolumeBean.setAudioOutVol(trumpet.get());
                    microphoneVolumeBean.setAudioInVol(mic.get());
                    microphoneVolumeBean.setAudioSource(mMicrophoneVolumeBean.getAudioSource());
                    microphoneVolumeBean.setAudioEncFormat(mMicrophoneVolumeBean.getAudioEncFormat());
                    microphoneVolumeBean.setAudioEnable(mMicrophoneVolumeBean.getAudioEnable());
                    microphoneVolumeBean.setFrameLen(mMicrophoneVolumeBean.getFrameLen());

                    // WIFI and IPC devices are written directly. The NVR kinds go through the
                    // channel command built in setNVRSoundConfig.
                    if (type == TYPE_IPC || type == TYPE_WIFI)
                        baseViewModel.setMicrophoneVolume(mDeviceInfoBean.getDeviceId(), microphoneVolumeBean);
                    else
                        setNVRSoundConfig(microphoneVolumeBean,mDeviceInfoBean.getChannelNo());
                } else
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));

        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // 显示加载框
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(com.galrafen.yun.R.string.loading_data), msg.arg1);
                break;
            // 关闭加载框
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            // 球机音频参数
            case EventType.GET_SOUND_CONFIG_INFO:
                // arg1 of 0 marks a successful read. On failure the bars keep their current
                // values. This reply does not fill mMicrophoneVolumeBean, which the ball save path
                // never reads.
                if (msg.arg1 == 0) {
                    SoundConfigBallBean soundConfigBallBean = (SoundConfigBallBean) msg.obj;
                    setMic(soundConfigBallBean.getAudioInVol());
                    setTrumpet(soundConfigBallBean.getAudioOutVol());
                }
                break;
            // 音频参数
            case EventType.GET_MICROPHONE_VOLUME:
                if (msg.arg1 == 0) {
                    // Direct reads and NVR reads both land here, because getNVRSoundConfig asks
                    // for its reply under GET_MICROPHONE_VOLUME. The cached bean therefore serves
                    // both the direct and the NVR save paths.
                    mMicrophoneVolumeBean = (MicrophoneVolumeBean) msg.obj;
                    setMic(mMicrophoneVolumeBean.getAudioInVol());
                    setTrumpet(mMicrophoneVolumeBean.getAudioOutVol());
                }
                break;
            // 设置NVR音频参数结果
            case EventType.SET_MICROPHONE_VOLUME:
                // The write result is received but not acted on.
                break;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    DeviceInfoBean mDeviceInfoBean;

    public void setDeviceInfoBean(DeviceInfoBean mDeviceInfoBean) {
        this.mDeviceInfoBean = mDeviceInfoBean;
        // A null or empty father device id means a standalone device, which is split into WIFI or
        // IPC by DevicePkTypeUtil. Any father id means TYPE_NVR. For example, no father id and
        // isWIFI false gives TYPE_IPC.
        type = TextUtils.isEmpty(mDeviceInfoBean.getFatherDeviceId())
                ? DevicePkTypeUtil.isWIFI(mDeviceInfoBean) ? TYPE_WIFI : TYPE_IPC
                : TYPE_NVR;
    }

    /**
     * Takes the type as given. This is the only way to reach TYPE_BALL or TYPE_NVR_WIFI, since the
     * one-argument overload yields only WIFI, IPC or NVR.
     */
    public void setDeviceInfoBean(DeviceInfoBean mDeviceInfoBean, int type) {
        this.mDeviceInfoBean = mDeviceInfoBean;
        this.type = type;
    }

    /**
     * Stays TYPE_IPC if no setter has run.
     */
    private int type = TYPE_IPC;
    private MicrophoneVolumeBean mMicrophoneVolumeBean;

    public void getNVRSoundConfig(int deviceIndex) {
        // If the view model is not ready yet, no request is sent and no reply will ever fill the
        // bars.
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            // Type 0 here and Type 1 in setNVRSoundConfig is the read/write difference in the
            // envelope. Ch carries the channel number, and Data is empty for a read.
            map.put("Type", 0);
            map.put("Dev", 1);
            /**
             * 这个是通道号
             */
            map.put("Ch", deviceIndex);
            map.put("Command", "frmAudioPara");
            map.put("Data", new JSONObject());
            String ledControl = gson.toJson(map);
            // The serialized text and its character count are passed together with the reply event
            // type, which routes the answer to the GET_MICROPHONE_VOLUME case.
            baseViewModel.getOSDConfigForNvr(mDeviceInfoBean.getDeviceId(), "frmTranIPCCmd", ledControl, ledControl.length(), EventType.GET_MICROPHONE_VOLUME);
        }
    }

    /**
     * Same envelope as the read, but Type is 1 and Data carries the bean that Gson serializes from
     * its fields.
     */
    public void setNVRSoundConfig(MicrophoneVolumeBean microphoneVolumeBean, int deviceIndex) {
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("Type", 1);
            map.put("Dev", 1);
            /**
             * 这个是通道号
             */
            map.put("Ch", deviceIndex);
            map.put("Command", "frmAudioPara");
            map.put("Data", microphoneVolumeBean);
            String ledControl = gson.toJson(map);
            baseViewModel.setOSDConfigForNvr(mDeviceInfoBean.getDeviceId(), "frmTranIPCCmd", ledControl, ledControl.length(), EventType.SET_MICROPHONE_VOLUME);
        }
    }
}
