/*
 * Loads, edits and saves one of three smart-link configurations (general linkage, sound or light)
 * for a device and alarm type, chosen by the values passed to setData. setData must run before
 * init, which reads title, info, type and smartType, binds the observable fields to the layout,
 * registers for bus events and asks the view model for the current configuration. The loaded bean
 * arrives in handleMessage, which fills the observables. Row taps open a picker whose choice comes
 * back in typeSelectResult and updates both the screen and the bean. Saving sends the bean
 * matching type back through setLinkInfo.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AlarmOutputAdapter;
import com.galrafen.yun.adapter.BaseLoadAdapter;
import com.galrafen.yun.bean.AudioCfgLinkConfigBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.LightCfgLinkConfigBean;
import com.galrafen.yun.bean.LinkBaseConfigBean;
import com.galrafen.yun.bean.LinkageCfgLinkConfigBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.SmartLinkConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.viewmodel.SmartLinkConfigViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the title click target, the bus listener, the alarm-output adapter listener and the
 * picker's result callback, so all four flows end in methods of this fragment.
 */
public class SmartLinkConfigFragment extends BaseViewModelFragment<SmartLinkConfigViewModel, SmartLinkConfigLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, AlarmOutputAdapter.ItemClick, StandardTypeSelectFragment.SelectResult {
    /**
     * The type value decides which of the three beans the screen edits and saves, and it is also
     * passed to getLinkInfo and setLinkInfo.
     */
    public static final int LINK_TYPE_GENERAL = 0;//联动配置(默认0)
    public static final int LINK_TYPE_SOUND = 1;//音频配置
    public static final int LINK_TYPE_LIGHT = 2;//灯光配置

    public static final String TAG = "SmartLinkConfigFragment";
    /**
     * These observables are only created in init, so the setters below fail with a null field if
     * called before init has run.
     */
    ObservableField<Integer> Type;//(当界面上的数据变化的时候可以刷新对应的控件，通过更新值的方法触发更新，在xml中set上对应的值)
    ObservableField<Integer> enableSwitch;
    ObservableField<String> numberNroadcasts;
    ObservableField<String> lightDuration;
    ObservableField<Integer> promptVoice;
    ObservableField<String> ptzNumber;
    /**
     * Holds 1 or 0 once data is loaded; the -1 set in init marks "not loaded yet".
     */
    ObservableField<Integer> ptzEnableSwitch;
    /**
     * Holds a 1-based arming mode: modes 1 and 2 come from the first two picker entries, and 3 is
     * the custom weekly schedule.
     */
    ObservableField<Integer> armingTime;
    String title;
    int type = LINK_TYPE_GENERAL;//联动配置(默认0)
    DeviceInfoBean info;

    private StandardTypeSelectFragment standardTypeSelectFragment;

    DeviceSetFragmentHelp.BaseType smartType;

    /**
     * handleMessage fills only the bean whose class arrives, so the other two stay null;
     * onSingleClick refuses edits while the bean for the current type is missing.
     */
    private LightCfgLinkConfigBean mLightCfgLinkConfigBean;
    private LinkageCfgLinkConfigBean mLinkageCfgLinkConfigBean;
    private AudioCfgLinkConfigBean mAudioCfgLinkConfigBean;

    /**
     * Builds the option list and preselected index for the tapped row from the current observable
     * value, then shows the picker in R.id.fl. The position the picker reports to typeSelectResult
     * indexes this same list.
     */
    private void creatStandardTypeSelectFragment(int area, String title) {
        int defaultSelect = -1;
        ArrayList<String> temp = new ArrayList<>();
        if (area == R.id.prompt_voice) {//提示音选择
            temp.add(SeeApplication.getResourcesContext().getResources().getString(R.string.default_str));
            temp.add(SeeApplication.getResourcesContext().getResources().getString(R.string.user_custom));//用户自定义
            // Prompt voice 0 is the default and 1 is user-defined, which matches the two list
            // positions directly.
            defaultSelect = promptVoice.get();
        } else if (area == R.id.number_broadcasts) {//播报次数
            // Index 0 is entry 2 of locat_set_array, the label setNumberNroadcasts shows for a
            // play count of 0. It is followed by "1" to "10" at indices 1 to 10, so a stored count
            // of 3 preselects index 3.
            defaultSelect = 0;
            String[] numberBroadCastsStings = mActivity.getResources().getStringArray(R.array.locat_set_array);
            temp.add(numberBroadCastsStings[2]);
            for (int i = 1; i <= 10; i++) {
                temp.add(i + "");
            }
            // When the field shows the zero label or is empty, the preselection stays at index 0.
            if (!numberNroadcasts.get().equals(numberBroadCastsStings[2]) && !TextUtils.isEmpty(numberNroadcasts.get())) {
                defaultSelect = Integer.parseInt(numberNroadcasts.get());
            }
        } else if (area == R.id.ptz_number) {//预置点
            // Presets 0 to 7 sit at the index equal to their number; an empty field leaves -1, so
            // nothing is preselected.
            for (int i = 0; i <= 7; i++) {
                temp.add(i + "");
            }
            if (!TextUtils.isEmpty(ptzNumber.get())) {
                defaultSelect = Integer.parseInt(ptzNumber.get());
            }
        } else if (area == R.id.arm_time) {//布防时间
            temp.add(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_config_string13));
            temp.add(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_config_string14));
            temp.add(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_config_string15));
            // Arming modes start at 1 and list positions at 0, so mode 3 (custom) preselects index
            // 2.
            defaultSelect = armingTime.get() - 1;
        } else if (area == R.id.light_duration) {//灯光时长
            // Durations 1 to 100 sit at indices 0 to 99, so a stored duration of 30 preselects
            // index 29.
            for (int i = 1; i <= 100; i++) {
                temp.add(i + "");
            }
            if (!TextUtils.isEmpty(lightDuration.get())) {
                defaultSelect = Integer.parseInt(lightDuration.get()) - 1;
            }
        }

        // A new picker is created on every tap; onBackPressed removes it again from R.id.fl.
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(area, title, "", temp, defaultSelect, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 提示音试听
     */
    private void setAudition() {
        // Sends the alarm type from the view model and the currently selected prompt voice index,
        // so the user hears the selection before saving.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AlarmType", baseViewModel.getAlarmType(smartType));
            jsonObject.put("AudioSelected", promptVoice.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        baseViewModel.setAudition(info.deviceId, jsonObject);
    }


    /**
     * return layout resource id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.smart_link_config_layout;
    }

    @Override
    public Class<SmartLinkConfigViewModel> getModelClass() {
        return SmartLinkConfigViewModel.class;
    }


    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void init() {
        // Registered under TAG; onDestroyView removes the same registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(title, mActivity.getResources().getString(R.string.light_bord_save), this);
        // Wraps the type given to setData so the layout can show the section that belongs to it.
        Type = new ObservableField<>(type);

        enableSwitch = new ObservableField<>(0);
        ptzEnableSwitch = new ObservableField<>(-1);
        armingTime = new ObservableField<>(1);
        lightDuration = new ObservableField<>("");
        numberNroadcasts = new ObservableField<>("");
        ptzNumber = new ObservableField<>("");
        promptVoice = new ObservableField<>(0);

        getViewDataBinding().setArmingTime(armingTime);
        getViewDataBinding().setType(Type);
        getViewDataBinding().setEnableSwitch(enableSwitch);
        getViewDataBinding().setPromptVoice(promptVoice);
        getViewDataBinding().setPtzNumber(ptzNumber);
        getViewDataBinding().setPtzEnableSwitch(ptzEnableSwitch);
        getViewDataBinding().setLightDuration(lightDuration);
        getViewDataBinding().setNumberNroadcasts(numberNroadcasts);

        getViewDataBinding().armTime.setOnClickListener(this);
        getViewDataBinding().audition.setOnClickListener(this);
        getViewDataBinding().lightDuration.setOnClickListener(this);
        getViewDataBinding().linkEnble.setOnClickListener(this);
        getViewDataBinding().promptVoice.setOnClickListener(this);
        getViewDataBinding().ptzNumber.setOnClickListener(this);
        getViewDataBinding().ptzEnble.setOnClickListener(this);
        getViewDataBinding().numberBroadcasts.setOnClickListener(this);

        // The result is delivered back to handleMessage as ALIYUNSERVICE_DEVICE_ALARMLINKCFG.
        baseViewModel.getLinkInfo(info.getDeviceId(), smartType, type);

    }

    /**
     * Sizes the list to 36dp per output and its container to the same plus 48dp; for 2 outputs
     * that is 72dp and 120dp. A null or empty list leaves the views untouched.
     */
    public void initAlarmOutput(List<Integer> alarmOutList) {
        if (alarmOutList != null && alarmOutList.size() > 0) {
            ViewGroup.LayoutParams params = getViewDataBinding().rv.getLayoutParams();
            params.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_36) * alarmOutList.size();
            getViewDataBinding().rv.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = getViewDataBinding().alarmOutput.getLayoutParams();
            params1.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_36) * alarmOutList.size() + mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_48);
            getViewDataBinding().alarmOutput.setLayoutParams(params1);

            // Item clicks from this adapter come back to onItmeClick.
            BaseLoadAdapter<Integer, AlarmOutputAdapter.ItemClick> adapter = new AlarmOutputAdapter();
            adapter.setData(alarmOutList);
            adapter.setListener(this);
            getViewDataBinding().rv.setAdapter(adapter);
        }
    }

    /**
     * Back closes an open picker first, without animation, and reports it as handled; otherwise
     * false lets the caller go on with normal back handling.
     */
    @Override
    public boolean onBackPressed() {
        Fragment f = getFragment(R.id.fl);
        if (f != null) {
            removeNoAnimFragment(f);
            return true;
        }
        return false;
    }


    @Override
    public void onDestroyView() {
        // Unregisters before super so no bus message reaches a fragment whose views are gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View v) {
        // Back is handled before the data check so the user can leave even when loading failed.
        if (v.getId() == R.id.back) {
            mActivity.onBackPressed();
            return;
        } else if ((type == LINK_TYPE_GENERAL && mLinkageCfgLinkConfigBean == null) || (type == LINK_TYPE_LIGHT && mLightCfgLinkConfigBean == null) || (type == LINK_TYPE_SOUND && mAudioCfgLinkConfigBean == null)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
            return;
        }

        switch (v.getId()) {
            case R.id.link_enble://智能链接开关
                // The new state is written into the light or sound bean only; for the general type
                // only the screen changes.
                setEnableSwitch(enableSwitch.get() == 0 ? 1 : 0);
                if (type == LINK_TYPE_LIGHT && mLightCfgLinkConfigBean != null) {
                    mLightCfgLinkConfigBean.setEnable(enableSwitch.get());
                } else if (type == LINK_TYPE_SOUND && mAudioCfgLinkConfigBean != null) {
                    mAudioCfgLinkConfigBean.setEnable(enableSwitch.get());
                }
                break;
            // Save sends whichever bean matches type; the others are never sent.
            case R.id.tv_right:
                if (type == LINK_TYPE_GENERAL) {
                    baseViewModel.setLinkInfo(info.getDeviceId(), smartType, type, mLinkageCfgLinkConfigBean);
                } else if (type == LINK_TYPE_LIGHT) {
                    baseViewModel.setLinkInfo(info.getDeviceId(), smartType, type, mLightCfgLinkConfigBean);
                } else if (type == LINK_TYPE_SOUND) {
                    baseViewModel.setLinkInfo(info.getDeviceId(), smartType, type, mAudioCfgLinkConfigBean);
                }
                break;
            case R.id.light_duration://灯光时长
                creatStandardTypeSelectFragment(v.getId(), mActivity.getResources().getString(R.string.light_duration));
                break;
            case R.id.audition://音频试听
                setAudition();
                break;
            case R.id.ptz_enble://预置点使能开关
                // Only 0 turns into 1, so the unloaded value -1 becomes 0 on the first tap.
                setPtzEnableSwitch(ptzEnableSwitch.get() == 0 ? 1 : 0);
                if (mLinkageCfgLinkConfigBean != null) {
                    mLinkageCfgLinkConfigBean.setPreset(ptzEnableSwitch.get());
                }

                break;
            case R.id.arm_time://报警输出布防时间
                creatStandardTypeSelectFragment(v.getId(), mActivity.getResources().getString(R.string.smart_string_theirtime));
                break;
            case R.id.prompt_voice://提示音
                creatStandardTypeSelectFragment(v.getId(), mActivity.getResources().getString(R.string.prompt_voice));
                break;
            case R.id.number_broadcasts://播报次数
                creatStandardTypeSelectFragment(v.getId(), mActivity.getResources().getString(R.string.number_broadcasts));
                break;
            case R.id.ptz_number://预置点
                creatStandardTypeSelectFragment(v.getId(), mActivity.getResources().getString(R.string.please_select_preset_point));
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Handles bus events by msg.what and always returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG://获取智能联动配置成功
                if (msg.obj instanceof LightCfgLinkConfigBean) {
                    mLightCfgLinkConfigBean = (LightCfgLinkConfigBean) msg.obj;
                    // parseArray is called on the light and audio beans before their getters are
                    // read; the linkage bean is used without it.
                    mLightCfgLinkConfigBean.parseArray();
                    setArmingTime(mLightCfgLinkConfigBean.getAlarmMode());
                    setLightDuration(mLightCfgLinkConfigBean.getDuration() + "");
                    setEnableSwitch(mLightCfgLinkConfigBean.getEnable());
                } else if (msg.obj instanceof LinkageCfgLinkConfigBean) {
                    mLinkageCfgLinkConfigBean = (LinkageCfgLinkConfigBean) msg.obj;
                    setArmingTime(mLinkageCfgLinkConfigBean.getAlarmMode());
                    setPtzEnableSwitch(mLinkageCfgLinkConfigBean.Preset);
                    // Stored as text so creatStandardTypeSelectFragment can parse it back into a
                    // picker index.
                    setPtzNumber(mLinkageCfgLinkConfigBean.PresetNo + "");
                    // The alarm output section is only made visible when the device reports
                    // outputs.
                    if (mLinkageCfgLinkConfigBean.alarmOutList != null && mLinkageCfgLinkConfigBean.alarmOutList.size() > 0) {
                        getViewDataBinding().alarmOutput.setVisibility(View.VISIBLE);
                    }
                    initAlarmOutput(mLinkageCfgLinkConfigBean.alarmOutList);
                } else if (msg.obj instanceof AudioCfgLinkConfigBean) {
                    mAudioCfgLinkConfigBean = (AudioCfgLinkConfigBean) msg.obj;
                    mAudioCfgLinkConfigBean.parseArray();
                    setArmingTime(mAudioCfgLinkConfigBean.getAlarmMode());
                    // A play count of 0 is turned into the zero label by setNumberNroadcasts.
                    setNumberNroadcasts(mAudioCfgLinkConfigBean.getPlayCount() + "");
                    setPromptVoice(mAudioCfgLinkConfigBean.AudioSelected);
                    setEnableSwitch(mAudioCfgLinkConfigBean.getEnable());
                }
                break;
            // The result of the week-list screen opened for arm_time position 2. Its week list and
            // schedule map are copied into the bean for the current type, and only then is mode 3
            // applied to both the screen and the bean.
            case EventType.SET_LINK_CUSTOM_TIME://自定义布防时间返回
                if (msg.obj instanceof LinkBaseConfigBean) {
                    if (type == LINK_TYPE_SOUND) {
                        mAudioCfgLinkConfigBean.setWeekList(((LinkBaseConfigBean) msg.obj).getWeekList());
                        mAudioCfgLinkConfigBean.setmRecordSchedMap(((LinkBaseConfigBean) msg.obj).getmRecordSchedMap());
                    } else if (type == LINK_TYPE_LIGHT) {
                        mLightCfgLinkConfigBean.setWeekList(((LinkBaseConfigBean) msg.obj).getWeekList());
                        mLightCfgLinkConfigBean.setmRecordSchedMap(((LinkBaseConfigBean) msg.obj).getmRecordSchedMap());
                    } else if (type == LINK_TYPE_GENERAL) {
                        mLinkageCfgLinkConfigBean.setWeekList(((LinkBaseConfigBean) msg.obj).getWeekList());
                        mLinkageCfgLinkConfigBean.setmRecordSchedMap(((LinkBaseConfigBean) msg.obj).getmRecordSchedMap());
                    }

                    setArmingTime(3);
                    if (type == LINK_TYPE_LIGHT) {
                        mLightCfgLinkConfigBean.setAlarmMode(3);
                    } else if (type == LINK_TYPE_SOUND) {
                        mAudioCfgLinkConfigBean.setAlarmMode(3);
                    } else if (type == LINK_TYPE_GENERAL) {
                        mLinkageCfgLinkConfigBean.setAlarmMode(3);
                    }
                }
                break;
            // The custom audio result sets choice 1 on the screen and in the audio bean; choosing
            // custom in the picker does not set it by itself.
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SETCUSTOMAUDIO://切换为自定义提示音
                setPromptVoice(1);
                mAudioCfgLinkConfigBean.setAudioSelected(1);
                break;
        }

        return false;
    }

    /**
     * notifyChange follows set because ObservableField.set only notifies when the new value is a
     * different object, and the layout must refresh even then.
     */
    public void setType(Integer type) {
        Type.set(type);
        Type.notifyChange();
    }

    public void setEnableSwitch(Integer enableSwitch) {
        this.enableSwitch.set(enableSwitch);
        this.enableSwitch.notifyChange();
    }

    public void setNumberNroadcasts(String numberNroadcasts) {
        // "0" is shown as entry 2 of locat_set_array, the same label
        // creatStandardTypeSelectFragment puts at index 0.
        if (numberNroadcasts.equals("0")) {
            String[] numberBroadCastsStings = mActivity.getResources().getStringArray(R.array.locat_set_array);
            numberNroadcasts = numberBroadCastsStings[2];
        }
        this.numberNroadcasts.set(numberNroadcasts);
        this.numberNroadcasts.notifyChange();
    }

    public void setLightDuration(String lightDuration) {
        this.lightDuration.set(lightDuration);
        this.lightDuration.notifyChange();
    }

    public void setPromptVoice(Integer promptVoice) {
        this.promptVoice.set(promptVoice);
        this.promptVoice.notifyChange();
    }

    public void setPtzNumber(String ptzNumber) {
        this.ptzNumber.set(ptzNumber);
        this.ptzNumber.notifyChange();
    }

    public void setPtzEnableSwitch(Integer ptzEnableSwitch) {
        this.ptzEnableSwitch.set(ptzEnableSwitch);
        this.ptzEnableSwitch.notifyChange();
    }

    public void setArmingTime(int armingTime) {
        this.armingTime.set(armingTime);
        this.armingTime.notifyChange();
    }

    /**
     * Must be called before the fragment reaches init, which reads all four values.
     */
    public void setData(DeviceInfoBean info, DeviceSetFragmentHelp.BaseType smartType, String title, int type) {
        this.title = title;
        this.info = info;
        this.type = type;
        this.smartType = smartType;
    }

    @Override
    public void typeSelectResult(int area, int position, String temp) {
        switch (area) {
            case R.id.prompt_voice:
                // Default is applied at once. Custom waits 500ms, checks storage permissions, then
                // opens the audio screen, whose result comes back as
                // ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SETCUSTOMAUDIO.
                if (position == 0) {//默认
                    setPromptVoice(position);
                    mAudioCfgLinkConfigBean.setAudioSelected(position);
                } else {//用户自定义
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ((MainAcitivty) mActivity).creatSmartLinkAudioFragment(info, smartType);
                            }
                        }
                    }, 500);
                }
                break;
            case R.id.number_broadcasts:
                setNumberNroadcasts(temp);
                // The zero label sits at index 0, so position equals the play count; picking "5"
                // stores 5 and picking the label stores 0.
                mAudioCfgLinkConfigBean.setPlayCount(position);
                break;
            case R.id.ptz_number:
                setPtzNumber(temp);
                // The preset list starts at 0, so position is the preset number itself.
                mLinkageCfgLinkConfigBean.setPresetNo(position);
                break;
            case R.id.light_duration:
                setLightDuration(temp);
                // Position 29 holds "30", so the stored duration is position + 1.
                mLightCfgLinkConfigBean.setDuration(position + 1);
                break;

            case R.id.arm_time:
                // Position 2 is the custom schedule: after 200ms the week-list screen opens with
                // the current bean's week list and schedule map. Mode 3 is only set when
                // SET_LINK_CUSTOM_TIME comes back.
                if (position == 2) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //星期
                            if (type == LINK_TYPE_LIGHT) {
                                ((MainAcitivty) mActivity).creatSmartLinkTimeWeekListFragment(mLightCfgLinkConfigBean.getWeekList(), mLightCfgLinkConfigBean.getmRecordSchedMap());
                            } else if (type == LINK_TYPE_SOUND) {
                                ((MainAcitivty) mActivity).creatSmartLinkTimeWeekListFragment(mAudioCfgLinkConfigBean.getWeekList(), mAudioCfgLinkConfigBean.getmRecordSchedMap());
                            } else {
                                ((MainAcitivty) mActivity).creatSmartLinkTimeWeekListFragment(mLinkageCfgLinkConfigBean.getWeekList(), mLinkageCfgLinkConfigBean.getmRecordSchedMap());
                            }
                        }
                    }, 200);
                } else {//选项下标从0开始，布防模式从1开始
                    // Positions 0 and 1 become modes 1 and 2 on both the screen and the bean for
                    // the current type.
                    setArmingTime(position + 1);
                    if (type == LINK_TYPE_LIGHT) {
                        mLightCfgLinkConfigBean.setAlarmMode(position + 1);
                    } else if (type == LINK_TYPE_SOUND) {
                        mAudioCfgLinkConfigBean.setAlarmMode(position + 1);
                    } else if (type == LINK_TYPE_GENERAL) {
                        mLinkageCfgLinkConfigBean.setAlarmMode(position + 1);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onItmeClick(Integer o, int pos) {
        if (mLinkageCfgLinkConfigBean != null) {
            mLinkageCfgLinkConfigBean.alarmOutList.set(pos, o);
            return true;
        }
        return false;
    }
}
