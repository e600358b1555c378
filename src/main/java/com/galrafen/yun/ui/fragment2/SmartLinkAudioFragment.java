/*
 * Lets the user make the custom prompt voice of a smart linkage and send it to the device. Four
 * ObservableFields bound to the layout hold the tab, the typed text, the recorded seconds and the
 * chosen source. Clicks change these fields and drive a
 * WifiDeviceAlarmConfigRecordFragment.AudioRecorder, whose listener updates the seconds and the
 * wave images. save builds the request JSON and hands it to the view model, and the device's
 * answer arrives in handleMessage through LiveDataBusController. setData must run before init;
 * onDestroyView removes the bus registration made in init and releases the recorder.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AudioCfgLinkConfigPersonBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.SmartLinkAudioLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.fragment.WifiDeviceAlarmConfigRecordFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.viewmodel.SmartLinkAudioViewModel;
import com.galrafen.yun.viewmodel.SmartLinkConfigViewModel;
import com.galrafen.yun.util.EventType;

import org.json.JSONObject;

/**
 * 智能联动--自定义提示音
 * <p>
 * The prompt voice of a smart linkage is recorded (audio tab) or spoken from a typed text (text
 * tab), can be listened to, and is saved with SetCustomAudio as 8 kHz 16-bit mono PCM, base64
 * encoded, with its MD5. When the device accepts it, the linkage page is told to switch to the
 * custom voice and this page closes.
 */
public class SmartLinkAudioFragment extends BaseViewModelFragment<SmartLinkAudioViewModel, SmartLinkAudioLayoutBinding>
        implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "SmartLinkAudioFragment";

    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Turned into the request's AlarmType value by SmartLinkConfigViewModel.getAlarmType.
     */
    private DeviceSetFragmentHelp.BaseType mSmartLinkType;
    /**
     * The voice entry of the person linkage, or null for the other linkages
     */
    private AudioCfgLinkConfigPersonBean.Audio mAudio;

    /**
     * true for the text tab
     */
    private ObservableField<Boolean> type;
    private ObservableField<String> text;
    /**
     * Recorded length in seconds, kept up to date by the recorder listener.
     */
    private ObservableField<Integer> time;
    /**
     * true while the recorded voice is chosen, false for the spoken text
     */
    private ObservableField<Boolean> audioType;
    /**
     * Created in init and released in onDestroyView.
     */
    private WifiDeviceAlarmConfigRecordFragment.AudioRecorder mAudioRecorder;

    /**
     * Must be called before the page is added.
     */
    public void setData(DeviceInfoBean deviceInfoBean, DeviceSetFragmentHelp.BaseType smartLinkType, AudioCfgLinkConfigPersonBean.Audio audio) {
        this.mDeviceInfoBean = deviceInfoBean;
        this.mSmartLinkType = smartLinkType;
        this.mAudio = audio;
    }

    @Override
    public int getLayoutId() {
        return R.layout.smart_link_audio_layout;
    }

    @Override
    public Class<SmartLinkAudioViewModel> getModelClass() {
        return SmartLinkAudioViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void init() {
        // Registered under TAG, the name bus messages for this page are addressed to, so results
        // reach handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // The page opens on the audio tab, with the recorded voice chosen and zero seconds.
        type = new ObservableField<>(false);
        text = new ObservableField<>("");
        time = new ObservableField<>(0);
        audioType = new ObservableField<>(true);
        getViewDataBinding().setType(type);
        getViewDataBinding().setText(text);
        getViewDataBinding().setTime(time);
        getViewDataBinding().setAudioType(audioType);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.custom_voice), this);
        getViewDataBinding().textSpeech.setOnClickListener(this);
        getViewDataBinding().audioSpeech.setOnClickListener(this);
        getViewDataBinding().voiceRecordRecord.setOnClickListener(this);
        getViewDataBinding().audition.setOnClickListener(this);
        getViewDataBinding().save.setOnClickListener(this);
        getViewDataBinding().clear.setOnClickListener(this);
        getViewDataBinding().audio1.setOnClickListener(this);
        getViewDataBinding().audio2.setOnClickListener(this);
        // The wave images start hidden.
        showRecording(false);
        mAudioRecorder = new WifiDeviceAlarmConfigRecordFragment.AudioRecorder(mActivity, new WifiDeviceAlarmConfigRecordFragment.AudioRecorder.Listener() {
            @Override
            public void onRecordTime(int seconds) {
                // notifyChange forces a redraw even when the value is unchanged, because
                // ObservableField.set notifies only on a change; the setters below do the same.
                time.set(seconds);
                time.notifyChange();
            }

            @Override
            public void onRecordStop() {
                // Hides the waves however recording ended, whether by the button or by the
                // recorder itself.
                showRecording(false);
            }

            @Override
            public void onSpeechReady(boolean success) {
                if (!success) {
                    // A failed speech synthesis shows a data error toast; success shows nothing.
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
            }
        });
    }

    /**
     * The wave images show only while recording.
     */
    private void showRecording(boolean recording) {
        getViewDataBinding().voiceRecordRecord1.setVisibility(recording ? View.VISIBLE : View.INVISIBLE);
        getViewDataBinding().voiceRecordRecord2.setVisibility(recording ? View.VISIBLE : View.INVISIBLE);
    }

    private void setType(boolean textType) {
        type.set(textType);
        type.notifyChange();
    }

    private void setAudioType(boolean recorded) {
        audioType.set(recorded);
        audioType.notifyChange();
    }

    private String getInputText() {
        // A null value reads as empty, and trimming makes blank input count as empty.
        return text.get() == null ? "" : text.get().trim();
    }

    private void save() {
        byte[] pcm = mAudioRecorder.getPcm();
        // If the PCM is missing or empty, or there is no device, the too-short toast is shown and
        // nothing is sent.
        if (pcm == null || pcm.length == 0 || mDeviceInfoBean == null) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.recording_time_too_short));
            return;
        }
        try {
            JSONObject object = new JSONObject();
            // A new SmartLinkConfigViewModel is built only to map mSmartLinkType to its alarm
            // type.
            object.put("AlarmType", new SmartLinkConfigViewModel().getAlarmType(mSmartLinkType));
            if (mAudio != null) {
                // AudioId is sent only for the person linkage, where mAudio is set.
                object.put("AudioId", mAudio.getId());
            }
            object.put("AudioDataType", 1);
            // NO_WRAP keeps the base64 text on one line. The MD5 on the next line is taken over
            // the raw PCM, not over the base64.
            object.put("AudioData", Base64.encodeToString(pcm, Base64.NO_WRAP));
            object.put("AudioDataMd5", WifiDeviceAlarmConfigRecordFragment.AudioRecorder.md5(pcm));
            baseViewModel.setAudio(mDeviceInfoBean.getDeviceId(), object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The custom voice was set: the linkage page switches to it and this page closes.
        if (msg.what == EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SETCUSTOMAUDIO && msg.arg1 == 0) {
            LiveDataBusController.getInstance().sendBusMessage("SmartLinkConfigFragment", Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SETCUSTOMAUDIO));
            // An arg1 of 0 counts as success, and any other value leaves the page open. The
            // isAdded check covers a result that arrives after the page has gone.
            if (isAdded() && mActivity != null) {
                mActivity.onBackPressed();
            }
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            mActivity.onBackPressed();
        } else if (id == R.id.text_speech) {
            // The text tab picks the spoken text as the source and the audio tab picks the
            // recorded voice; audio1 and audio2 switch the source without changing the tab.
            setType(true);
            setAudioType(false);
        } else if (id == R.id.audio_speech) {
            setType(false);
            setAudioType(true);
        } else if (id == R.id.audio1) {
            setAudioType(true);
        } else if (id == R.id.audio2) {
            setAudioType(false);
        } else if (id == R.id.clear) {
            text.set("");
            text.notifyChange();
        } else if (id == R.id.voice_record_record) {
            // The same button starts and stops recording. The microphone permission is checked
            // only when the host is MainAcitivty, and nothing starts if the check fails. The waves
            // show before recording begins.
            if (mAudioRecorder.isRecording()) {
                mAudioRecorder.stopRecord();
            } else if (!(mActivity instanceof MainAcitivty) || ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.RECORD_AUDIO)) {
                showRecording(true);
                mAudioRecorder.startRecord();
            }
        } else if (id == R.id.audition) {
            // On the text tab, audition speaks the typed text, and blank text does nothing. On the
            // audio tab it plays what the recorder holds.
            if (Boolean.TRUE.equals(type.get())) {
                if (!TextUtils.isEmpty(getInputText())) {
                    mAudioRecorder.speak(getInputText(), true);
                }
            } else {
                mAudioRecorder.play();
            }
        } else if (id == R.id.save) {
            if (Boolean.TRUE.equals(type.get())) {
                String input = getInputText();
                if (TextUtils.isEmpty(input)) {
                    // Blank text is ignored without any message.
                    return;
                }
                // Text that was already spoken is saved at once. Changed text is spoken first, and
                // save runs from the callback passed to speak.
                if (input.equals(mAudioRecorder.getSpokenText())) {
                    save();
                } else {
                    mAudioRecorder.speak(input, false, new Runnable() {
                        @Override
                        public void run() {
                            save();
                        }
                    });
                }
            } else {
                save();
            }
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops bus results from reaching a page whose view is gone; the
        // recorder is released only if init created it.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        if (mAudioRecorder != null) {
            mAudioRecorder.release();
        }
        super.onDestroyView();
    }
}
