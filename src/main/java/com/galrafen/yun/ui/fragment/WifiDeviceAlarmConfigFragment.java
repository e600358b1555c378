/*
 * Edits the device's alarm configuration around one shared bean, mAlarmConfigBean, which the read
 * fills, the page and its child pages change, and save sends back whole. Each request method first
 * hands the work to a DeviceConfigForAIFragment parent when there is one; otherwise it builds a
 * JSON request and sends it through this page's presenter, whose answers come back in
 * handleMessage. The time and region pages, added over this page in R.id.fl, report through
 * setAlarmTime and setMinionsRegion, which only change the bean. Nothing but back is allowed until
 * the read has succeeded, and edits reach the device only with save.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmConfigBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.MinionsRegionBean;
import com.galrafen.yun.presenter.WifiDeviceAlarmConfigPresenter;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备报警配置
 * <p>
 * Reads the device's alarm configuration (frmIotAlarmCfg) and shows it: the alarm switch and
 * sensitivity, motion and humanoid detection with their region, the light, voice and red-blue
 * light alarms with their arming times, and the custom alarm voice. Save writes the whole
 * configuration back. Opened either from the AI settings page, which then sends the requests, or
 * on its own from the main activity, with its own presenter.
 */
public class WifiDeviceAlarmConfigFragment extends BasePresenterFragment<WifiDeviceAlarmConfigPresenter> implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    public static final String TAG = "WifiDeviceAlarmConfigFragment";
    /**
     * AlarmList 中的报警类型
     */
    public static final int ALARM_TYPE_MOTION = 0;
    public static final int ALARM_TYPE_PERSON = 1;
    /**
     * 时间设置页的类型
     */
    public static final int TIME_TYPE_PUSH = 0;
    public static final int TIME_TYPE_LIGHT = 1;
    public static final int TIME_TYPE_VOICE = 2;
    public static final int TIME_TYPE_RED_BLUE_LIGHT = 3;

    @BindView(R.id.alarm_config_back)
    ImageView mBackView;
    @BindView(R.id.alarm_config_save)
    TextView mSaveView;
    @BindView(R.id.alarm_config_alarm_sw)
    Switch mAlarmSwitch;
    @BindView(R.id.alarm_config_all_ly)
    LinearLayout mAllLinearLayout;
    @BindView(R.id.alarm_config_sen_sb)
    SeekBar mSenSeekBar;
    @BindView(R.id.region)
    ConstraintLayout mRegion;
    @BindView(R.id.alarm_config_sen_tv)
    TextView mSenTextView;
    @BindView(R.id.alarm_config_msg_ly)
    LinearLayout mMsgLinearLayout;
    @BindView(R.id.alarm_config_type_tv)
    TextView mTypeTextView;
    @BindView(R.id.alarm_config_type_sw)
    Switch mTypeSwitch;
    @BindView(R.id.alarm_config_person_ly)
    LinearLayout mPersonLinearLayout;
    @BindView(R.id.llPersonAmplify)
    LinearLayout mllPersonAmplify;
    @BindView(R.id.alarm_config_person_tv)
    TextView mPersonTextView;
    @BindView(R.id.alarm_config_person_sw)
    Switch mPersonSwitch;
    @BindView(R.id.swPersonAmplify)
    Switch swPersonAmplify;
    @BindView(R.id.alarm_config_light_sw)
    Switch mLightSwitch;
    @BindView(R.id.alarm_config_light_sb)
    SeekBar mLightSeekBar;
    @BindView(R.id.alarm_config_light_tv)
    TextView mLightTextView;
    @BindView(R.id.alarm_config_light_time_ly)
    View mLightTimeLinearLayout;
    @BindView(R.id.alarm_config_light_time_tv)
    TextView mLightTimeTextView;
    @BindView(R.id.alarm_config_voice_sw)
    Switch mVoiceSwitch;
    @BindView(R.id.alarm_config_voice_sb)
    SeekBar mVoiceSeekBar;
    @BindView(R.id.alarm_config_voice_tv)
    TextView mVoiceTextView;
    @BindView(R.id.alarm_config_voice_time_ly)
    View mVoiceTimeLinearLayout;
    @BindView(R.id.alarm_config_voice_time_tv)
    TextView mVoiceTimeTextView;
    @BindView(R.id.alarm_config_red_blue_light_time_ly)
    View mRedBlueLightLy;
    @BindView(R.id.alarm_config_red_blue_light_ly)
    View mRedBlueLightLy2;
    @BindView(R.id.alarm_config_red_blue_light_time_tv)
    TextView mRedBlueLightTV;
    @BindView(R.id.alarm_config_red_blue_light_sw)
    Switch mRedBlueLightSw;
    @BindView(R.id.alarm_config_voice_set_ly)
    LinearLayout mVoiceSetLinearLayout;

    /**
     * Device that presenter requests go to when this page runs on its own; without it the page
     * sends nothing.
     */
    private DeviceInfoBean mDeviceInfoBean;
    /**
     * The configuration read from the device; null until the read succeeds, and save is refused
     * until then.
     */
    private AlarmConfigBean mAlarmConfigBean;
    /**
     * Child pages are created once and reused; each is added to R.id.fl over this page.
     */
    private WifiDeviceAlarmConfigTimeFragment mTimeFragment;
    private WifiDeviceAlarmConfigRecordFragment mRecordFragment;
    private WifiDeviceRegionSetFragment mRegionSetFragment;

    public void setDeviceInfo(DeviceInfoBean deviceInfoBean) {
        this.mDeviceInfoBean = deviceInfoBean;
    }

    public DeviceInfoBean getDeviceInfo() {
        return mDeviceInfoBean;
    }

    @Override
    public WifiDeviceAlarmConfigPresenter creatPersenter() {
        return new WifiDeviceAlarmConfigPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_device_alarm_config_layout;
    }

    @Override
    public void initCreat() {
        mBackView.setOnClickListener(this);
        mSaveView.setOnClickListener(this);
        mRegion.setOnClickListener(this);
        mMsgLinearLayout.setOnClickListener(this);
        mLightTimeLinearLayout.setOnClickListener(this);
        mVoiceTimeLinearLayout.setOnClickListener(this);
        mRedBlueLightLy.setOnClickListener(this);
        mVoiceSetLinearLayout.setOnClickListener(this);
        mAlarmSwitch.setOnCheckedChangeListener(this);
        mPersonSwitch.setOnCheckedChangeListener(this);
        mSenSeekBar.setOnSeekBarChangeListener(this);
        mVoiceSeekBar.setOnSeekBarChangeListener(this);
        // The configuration holds no light level, so the light bar is not shown.
        mLightSeekBar.setVisibility(View.GONE);
        mLightTextView.setVisibility(View.GONE);
        // The alarm section stays hidden until a configuration with the alarm enabled is shown.
        mAllLinearLayout.setVisibility(View.GONE);
        // The read starts at once; nothing but back works until its answer has been stored.
        getAlarmConfig();
    }

    /**
     * Returns null when the parent is not the AI settings page, and then requests go through this
     * page's own presenter.
     */
    private DeviceConfigForAIFragment getAIParent() {
        Fragment fragment = getParentFragment();
        return fragment instanceof DeviceConfigForAIFragment ? (DeviceConfigForAIFragment) fragment : null;
    }

    private void getAlarmConfig() {
        // Under the AI page the parent sends the read and this page's presenter is not used.
        if (getAIParent() != null) {
            getAIParent().getAlarmConfig();
            return;
        }
        // On its own, nothing is sent without a presenter or a device.
        if (mPersenter == null || mDeviceInfoBean == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Every request wraps its content in the same Type, Dev, Ch and Data envelope; Type is
            // 0 for this read, Dev and Ch are always 1, and Data is empty.
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", new JSONObject());
            String json = jsonObject.toString();
            // The JSON's character count is passed with it, and the answer is posted back as
            // ALARM_CONFIG_GET.
            mPersenter.getAlarmConfig(mDeviceInfoBean.getDeviceId(), "frmIotAlarmCfg", json, json.length(), EventType.ALARM_CONFIG_GET);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAlarmConfig() {
        if (getAIParent() != null) {
            // Relies on mAlarmConfigBean being set; onSingleClick only gets here after the read
            // has succeeded.
            getAIParent().setAlarmConfig(mAlarmConfigBean);
            return;
        }
        if (mPersenter == null || mDeviceInfoBean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("Type", 1);
        map.put("Dev", 1);
        map.put("Ch", 1);
        map.put("Data", mAlarmConfigBean.getData());
        // Gson skips null fields by default, so sections left null in the bean are left out of the
        // request.
        String json = new Gson().toJson(map);
        Log.e(TAG, "=setAlarmConfig=jsondata==" + json);
        // Goes through the same presenter method as the read; Type 1 and the event
        // ALARM_CONFIG_SET mark it as a write.
        mPersenter.getAlarmConfig(mDeviceInfoBean.getDeviceId(), "frmIotAlarmCfg", json, json.length(), EventType.ALARM_CONFIG_SET);
    }

    /**
     * 上传自定义报警音（录音页调用）
     */
    public void setAudio(String audio, String md5) {
        if (getAIParent() != null) {
            getAIParent().setAudio(audio, md5);
            return;
        }
        if (mPersenter == null || mDeviceInfoBean == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // The voice goes to frmIotSetCustomAudio rather than the alarm method, with the audio
            // and its MD5 in Data.
            jsonObject.put("Type", 1);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            JSONObject data = new JSONObject();
            // UploadType and AudioDataType are fixed values sent with every upload.
            data.put("UploadType", 2);
            data.put("AudioDataType", 1);
            data.put("AudioData", audio);
            data.put("AudioDataMd5", md5);
            jsonObject.put("Data", data);
            String json = jsonObject.toString();
            mPersenter.setAudio(mDeviceInfoBean.getDeviceId(), "frmIotSetCustomAudio", json, json.length(), EventType.AUDIO_SET);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复默认报警音
     */
    public void setAudioDefault() {
        if (getAIParent() != null) {
            getAIParent().setAudioDefault();
            return;
        }
        if (mPersenter == null || mDeviceInfoBean == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Type 2 with empty Data, to the same method as the upload.
            jsonObject.put("Type", 2);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", new JSONObject());
            String json = jsonObject.toString();
            mPersenter.setAudioDefault(mDeviceInfoBean.getDeviceId(), "frmIotSetCustomAudio", json, json.length(), EventType.AUDIO_CUSTOM_SET);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.SHOW_LOADING_VIEW:
                // arg1 is passed to the loading dialog calls unchanged.
                creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                cancleLoadDialog(msg.arg1);
                break;
            // 读取配置
            case EventType.ALARM_CONFIG_GET:
                // Stored only when arg1 is 0 and data is present; the bean then becomes the base
                // for every later edit and save.
                if (msg.arg1 == 0 && msg.obj instanceof AlarmConfigBean && ((AlarmConfigBean) msg.obj).getData() != null) {
                    mAlarmConfigBean = (AlarmConfigBean) msg.obj;
                    showConfig();
                } else if (msg.arg1 != 0 || msg.obj != null) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
                break;
            // 保存成功
            case EventType.ALARM_CONFIG_SET:
                // A successful write closes the page; a failed one leaves it open with the edits.
                if (msg.arg1 == 0 && mActivity != null) {
                    mActivity.onBackPressed();
                }
                break;
            default:
                break;
        }
        return false;
    }

    private static boolean isOn(Integer value) {
        // Null counts as off.
        return value != null && value == 1;
    }

    private AlarmConfigBean.DataDTO.AlarmListDTO findAlarm(int alarmType) {
        // Returns the first entry of the type, or null when there is no configuration, no list or
        // no match.
        if (mAlarmConfigBean == null || mAlarmConfigBean.getData().getAlarmList() == null) {
            return null;
        }
        for (AlarmConfigBean.DataDTO.AlarmListDTO alarm : mAlarmConfigBean.getData().getAlarmList()) {
            if (alarm != null && alarm.getAlarmType() != null && alarm.getAlarmType() == alarmType) {
                return alarm;
            }
        }
        return null;
    }

    /**
     * The alarm entry of a type, added to the list when the device did not send one.
     */
    private AlarmConfigBean.DataDTO.AlarmListDTO obtainAlarm(int alarmType) {
        // Needs a stored configuration; a new entry starts disabled and is appended so it goes out
        // with the next save.
        AlarmConfigBean.DataDTO.AlarmListDTO alarm = findAlarm(alarmType);
        if (alarm == null) {
            alarm = new AlarmConfigBean.DataDTO.AlarmListDTO();
            alarm.setAlarmType(alarmType);
            alarm.setEnable(0);
            List<AlarmConfigBean.DataDTO.AlarmListDTO> list = mAlarmConfigBean.getData().getAlarmList();
            if (list == null) {
                list = new ArrayList<>();
                mAlarmConfigBean.getData().setAlarmList(list);
            }
            list.add(alarm);
        }
        return alarm;
    }

    /**
     * Fills the page from mAlarmConfigBean. Sections the device does not report are hidden.
     */
    private void showConfig() {
        // The null switch covers a call after the views are gone.
        if (mAlarmConfigBean == null || mAlarmSwitch == null) {
            return;
        }
        AlarmConfigBean.DataDTO data = mAlarmConfigBean.getData();
        mAlarmSwitch.setChecked(isOn(data.getEnable()));
        // Visibility is set directly as well, because setChecked does not call the listener when
        // the state is unchanged.
        mAllLinearLayout.setVisibility(isOn(data.getEnable()) ? View.VISIBLE : View.GONE);
        // A missing sensitivity shows 0.
        int sensitive = data.getSensitive() == null ? 0 : data.getSensitive();
        mSenSeekBar.setProgress(sensitive);
        mSenTextView.setText(String.valueOf(sensitive));

        AlarmConfigBean.DataDTO.AlarmListDTO motion = findAlarm(ALARM_TYPE_MOTION);
        mTypeSwitch.setChecked(motion != null && isOn(motion.getEnable()));
        AlarmConfigBean.DataDTO.AlarmListDTO person = findAlarm(ALARM_TYPE_PERSON);
        // The humanoid row is hidden when the device lists no humanoid alarm, and its extra switch
        // shows only while the humanoid alarm is on.
        mPersonLinearLayout.setVisibility(person == null ? View.GONE : View.VISIBLE);
        mPersonSwitch.setChecked(person != null && isOn(person.getEnable()));
        mllPersonAmplify.setVisibility(person != null && isOn(person.getEnable()) ? View.VISIBLE : View.GONE);
        // The extra switch reads State of the first extra entry; a missing or empty list shows it
        // off.
        swPersonAmplify.setChecked(person != null && person.getExtraData() != null && !person.getExtraData().isEmpty()
                && person.getExtraData().get(0).getState() == 1);

        AlarmConfigBean.DataDTO.LightCfgDTO lightCfg = data.getLightCfg();
        mLightSwitch.setChecked(lightCfg != null && isOn(lightCfg.getEnable()));
        mLightTimeTextView.setText(timeText(lightCfg == null ? null : lightCfg.getAlarmMode()));

        AlarmConfigBean.DataDTO.AudioCfgDTO audioCfg = data.getAudioCfg();
        mVoiceSwitch.setChecked(audioCfg != null && isOn(audioCfg.getEnable()));
        // A missing play count shows 1, the same floor collectConfig keeps.
        int playCount = audioCfg == null || audioCfg.getPlayCount() == null ? 1 : audioCfg.getPlayCount();
        mVoiceSeekBar.setProgress(playCount);
        mVoiceTextView.setText(String.valueOf(playCount));
        mVoiceTimeTextView.setText(timeText(audioCfg == null ? null : audioCfg.getAlarmMode()));

        AlarmConfigBean.DataDTO.IOAlarmCfg ioAlarmCfg = data.getIOAlarmCfg();
        // Both red-blue light rows are hidden when the device sends no IOAlarmCfg.
        mRedBlueLightLy2.setVisibility(ioAlarmCfg == null ? View.GONE : View.VISIBLE);
        mRedBlueLightLy.setVisibility(ioAlarmCfg == null ? View.GONE : View.VISIBLE);
        mRedBlueLightSw.setChecked(ioAlarmCfg != null && isOn(ioAlarmCfg.getEnable()));
        mRedBlueLightTV.setText(timeText(ioAlarmCfg == null ? null : ioAlarmCfg.getAlarmMode()));
    }

    /**
     * Text of an arming mode: all day for mode 0 (or none), custom times otherwise.
     */
    private String timeText(Integer alarmMode) {
        // Mode 0 or none shows a whole-day range; any other mode shows one fixed text, not the
        // times.
        if (alarmMode == null || alarmMode == 0) {
            return mActivity.getResources().getString(R.string.zero_hour) + "-" + mActivity.getResources().getString(R.string.end_hour);
        }
        return mActivity.getResources().getString(R.string.smart_string_theirtime);
    }

    /**
     * Copies the switches and bars into mAlarmConfigBean before saving.
     */
    private void collectConfig() {
        // Needs a stored configuration; every caller checks for it first.
        AlarmConfigBean.DataDTO data = mAlarmConfigBean.getData();
        data.setEnable(mAlarmSwitch.isChecked() ? 1 : 0);
        data.setSensitive(mSenSeekBar.getProgress());
        // The motion entry is created when missing, but the humanoid entry is only updated, since
        // its row is hidden when absent.
        obtainAlarm(ALARM_TYPE_MOTION).setEnable(mTypeSwitch.isChecked() ? 1 : 0);
        AlarmConfigBean.DataDTO.AlarmListDTO person = findAlarm(ALARM_TYPE_PERSON);
        if (person != null) {
            person.setEnable(mPersonSwitch.isChecked() ? 1 : 0);
            if (person.getExtraData() != null && !person.getExtraData().isEmpty()) {
                // The extra switch is kept only when the device sent an extra entry to hold it.
                person.getExtraData().get(0).setState(swPersonAmplify.isChecked() ? 1 : 0);
            }
        }
        // Light and audio sections are created when missing, so they are always sent; the red-blue
        // light is only updated when the device reported it.
        if (data.getLightCfg() == null) {
            data.setLightCfg(new AlarmConfigBean.DataDTO.LightCfgDTO());
        }
        data.getLightCfg().setEnable(mLightSwitch.isChecked() ? 1 : 0);
        if (data.getAudioCfg() == null) {
            data.setAudioCfg(new AlarmConfigBean.DataDTO.AudioCfgDTO());
        }
        data.getAudioCfg().setEnable(mVoiceSwitch.isChecked() ? 1 : 0);
        // A bar at 0 is saved as 1, matching the number shown beside it.
        data.getAudioCfg().setPlayCount(Math.max(1, mVoiceSeekBar.getProgress()));
        if (data.getIOAlarmCfg() != null) {
            data.getIOAlarmCfg().setEnable(mRedBlueLightSw.isChecked() ? 1 : 0);
        }
    }

    /**
     * Arming time chosen on the time page.
     *
     * @param type      TIME_TYPE_*
     * @param alarmMode 0 全天，其他为按时间段
     * @param alarmTime time segments, each [start, end] as hour * 100 + minute
     */
    public void setAlarmTime(int type, int enable, int alarmMode, List<List<Integer>> alarmTime) {
        if (mAlarmConfigBean == null) {
            return;
        }
        // The page's switches are copied in first, because showConfig below redraws every switch
        // from the bean and would otherwise undo unsaved changes.
        collectConfig();
        AlarmConfigBean.DataDTO data = mAlarmConfigBean.getData();
        // The enable from the time page overwrites the one just collected for that section; a
        // segment [800, 1830], for example, runs from 08:00 to 18:30.
        switch (type) {
            case TIME_TYPE_PUSH:
                if (data.getPushCfg() == null) {
                    data.setPushCfg(new AlarmConfigBean.DataDTO.PushCfgDTO());
                }
                data.getPushCfg().setEnable(enable);
                data.getPushCfg().setAlarmMode(alarmMode);
                data.getPushCfg().setAlarmTime(alarmTime);
                break;
            case TIME_TYPE_LIGHT:
                if (data.getLightCfg() == null) {
                    data.setLightCfg(new AlarmConfigBean.DataDTO.LightCfgDTO());
                }
                data.getLightCfg().setEnable(enable);
                data.getLightCfg().setAlarmMode(alarmMode);
                data.getLightCfg().setAlarmTime(alarmTime);
                break;
            case TIME_TYPE_VOICE:
                if (data.getAudioCfg() == null) {
                    data.setAudioCfg(new AlarmConfigBean.DataDTO.AudioCfgDTO());
                }
                data.getAudioCfg().setEnable(enable);
                data.getAudioCfg().setAlarmMode(alarmMode);
                data.getAudioCfg().setAlarmTime(alarmTime);
                break;
            case TIME_TYPE_RED_BLUE_LIGHT:
                // Dropped when the device did not report this section.
                if (data.getIOAlarmCfg() != null) {
                    data.getIOAlarmCfg().setEnable(enable);
                    data.getIOAlarmCfg().setAlarmMode(alarmMode);
                    data.getIOAlarmCfg().setAlarmTime(alarmTime);
                }
                break;
            default:
                break;
        }
        // Nothing is sent here; the times reach the device with the next save.
        showConfig();
    }

    /**
     * Region drawn on the region page, stored as [x, y, w, h] fractions of the picture in the
     * first extra of the motion alarm.
     */
    public void setMinionsRegion(MinionsRegionBean minionsRegionBean, int type) {
        if (mAlarmConfigBean == null || minionsRegionBean == null) {
            return;
        }
        // Writes to the entry of the given type, created if missing; the change is sent with the
        // next save.
        AlarmConfigBean.DataDTO.AlarmListDTO alarm = obtainAlarm(type);
        List<AlarmConfigBean.DataDTO.AlarmListDTO.ExtraDataDTO> extraData = alarm.getExtraData();
        if (extraData == null) {
            extraData = new ArrayList<>();
            alarm.setExtraData(extraData);
        }
        if (extraData.isEmpty()) {
            // The entry class has no public constructor; an empty one is made from "{}".
            extraData.add(new Gson().fromJson("{}", AlarmConfigBean.DataDTO.AlarmListDTO.ExtraDataDTO.class));
        }
        // For example a box from the picture's centre to its lower right corner is [0.5, 0.5, 0.5,
        // 0.5].
        ArrayList<Float> region = new ArrayList<>();
        region.add(minionsRegionBean.getX());
        region.add(minionsRegionBean.getY());
        region.add(minionsRegionBean.getW());
        region.add(minionsRegionBean.getH());
        extraData.get(0).setRegion(region);
    }

    private MinionsRegionBean getMinionsRegion(int type) {
        MinionsRegionBean bean = new MinionsRegionBean();
        AlarmConfigBean.DataDTO.AlarmListDTO alarm = findAlarm(type);
        if (alarm != null && alarm.getExtraData() != null && !alarm.getExtraData().isEmpty()) {
            ArrayList<Float> region = alarm.getExtraData().get(0).getRegion();
            // Fewer than four values count as no region.
            if (region != null && region.size() >= 4) {
                bean.setX(region.get(0));
                bean.setY(region.get(1));
                bean.setW(region.get(2));
                bean.setH(region.get(3));
                return bean;
            }
        }
        // No region yet: the whole picture.
        bean.setX(0f);
        bean.setY(0f);
        bean.setW(1f);
        bean.setH(1f);
        return bean;
    }

    private void creatTimeFragment(int type) {
        if (mTimeFragment == null) {
            mTimeFragment = new WifiDeviceAlarmConfigTimeFragment();
        }
        // A tap while the page is already added does nothing.
        if (FragmentCheckUtil.fragmentIsAdd(mTimeFragment)) {
            return;
        }
        // Reads the section's current arming; a missing section gives off, mode 0 and no times.
        AlarmConfigBean.DataDTO data = mAlarmConfigBean.getData();
        Integer enable = null;
        Integer mode = null;
        List<List<Integer>> time = null;
        switch (type) {
            case TIME_TYPE_PUSH:
                if (data.getPushCfg() != null) {
                    enable = data.getPushCfg().getEnable();
                    mode = data.getPushCfg().getAlarmMode();
                    time = data.getPushCfg().getAlarmTime();
                }
                break;
            case TIME_TYPE_LIGHT:
                if (data.getLightCfg() != null) {
                    enable = data.getLightCfg().getEnable();
                    mode = data.getLightCfg().getAlarmMode();
                    time = data.getLightCfg().getAlarmTime();
                }
                break;
            case TIME_TYPE_VOICE:
                if (data.getAudioCfg() != null) {
                    enable = data.getAudioCfg().getEnable();
                    mode = data.getAudioCfg().getAlarmMode();
                    time = data.getAudioCfg().getAlarmTime();
                }
                break;
            case TIME_TYPE_RED_BLUE_LIGHT:
                if (data.getIOAlarmCfg() != null) {
                    enable = data.getIOAlarmCfg().getEnable();
                    mode = data.getIOAlarmCfg().getAlarmMode();
                    time = data.getIOAlarmCfg().getAlarmTime();
                }
                break;
            default:
                break;
        }
        // A null mode is passed as 0 and a null enable as off.
        mTimeFragment.initData(type, isOn(enable), mode == null ? 0 : mode, time);
        addFragment(mTimeFragment, R.id.fl, "WifiDeviceAlarmConfigTimeFragment");
    }

    @Override
    public void onSingleClick(View v) {
        // Back is handled before the configuration check so the page can always be left.
        switch (v.getId()) {
            case R.id.alarm_config_back:
                if (!flagLeftClick()) {
                    mActivity.onBackPressed();
                }
                return;
            default:
                break;
        }
        // Everything else needs the configuration read from the device.
        if (mAlarmConfigBean == null) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
            return;
        }
        switch (v.getId()) {
            case R.id.alarm_config_save:
                // The page state is copied into the bean before it is sent.
                collectConfig();
                setAlarmConfig();
                break;
            case R.id.region:
                if (mRegionSetFragment == null) {
                    mRegionSetFragment = new WifiDeviceRegionSetFragment();
                }
                if (!FragmentCheckUtil.fragmentIsAdd(mRegionSetFragment)) {
                    // The region page always edits the motion alarm, starting from its stored
                    // region or the whole picture.
                    mRegionSetFragment.initDeviceInfoBean(mDeviceInfoBean, ALARM_TYPE_MOTION, getMinionsRegion(ALARM_TYPE_MOTION));
                    addFragment(mRegionSetFragment, R.id.fl, "WifiDeviceRegionSetFragment");
                }
                break;
            case R.id.alarm_config_msg_ly:
                creatTimeFragment(TIME_TYPE_PUSH);
                break;
            case R.id.alarm_config_light_time_ly:
                creatTimeFragment(TIME_TYPE_LIGHT);
                break;
            case R.id.alarm_config_voice_time_ly:
                creatTimeFragment(TIME_TYPE_VOICE);
                break;
            case R.id.alarm_config_red_blue_light_time_ly:
                creatTimeFragment(TIME_TYPE_RED_BLUE_LIGHT);
                break;
            case R.id.alarm_config_voice_set_ly:
                if (mRecordFragment == null) {
                    mRecordFragment = new WifiDeviceAlarmConfigRecordFragment();
                }
                if (!FragmentCheckUtil.fragmentIsAdd(mRecordFragment)) {
                    addFragment(mRecordFragment, R.id.fl, "WifiDeviceAlarmConfigRecordFragment");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    public boolean onBackPressed() {
        // A child page (time, voice, region) is closed first.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment instanceof WifiDeviceAlarmConfigTimeFragment) {
            // The time page may handle back itself; if it does not, it is removed.
            return ((WifiDeviceAlarmConfigTimeFragment) fragment).onBackPressed() || removeFragment(fragment);
        }
        if (fragment != null) {
            // Any other child page is removed at once.
            removeFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only visibility follows the switches; the values reach the bean in collectConfig.
        if (buttonView == mAlarmSwitch) {
            mAllLinearLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        } else if (buttonView == mPersonSwitch) {
            mllPersonAmplify.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == mSenSeekBar) {
            mSenTextView.setText(String.valueOf(progress));
        } else if (seekBar == mVoiceSeekBar) {
            // The voice count shows at least 1, the same floor collectConfig applies.
            mVoiceTextView.setText(String.valueOf(Math.max(1, progress)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
