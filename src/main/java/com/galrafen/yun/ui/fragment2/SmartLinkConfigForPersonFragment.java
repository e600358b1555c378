/*
 * Fragment for editing one of three person-detection alarm-link settings: general linkage (alarm
 * outputs and preset point), light linkage or sound linkage, chosen by type. setData must run
 * before init, because init reads info and type to request the device's current settings through
 * the view model. The reply arrives on the LiveDataBus in handleMessage, which fills the matching
 * config bean and the observable fields bound to the layout. Clicks and picker results write edits
 * back into that bean, and the save button passes the bean for the current type to setLinkInfo.
 * The bus registration made in init is removed in onDestroyView.
 */
package com.galrafen.yun.ui.fragment2;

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
import com.galrafen.yun.bean.AudioCfgLinkConfigPersonBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.LightCfgLinkConfigPersonBean;
import com.galrafen.yun.bean.LinkBasePersonConfigBean;
import com.galrafen.yun.bean.LinkageCfgLinkConfigPersonBean;
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.SmartLinkConfigPersonLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.viewhelp.SmartConfigDetailedHelp;
import com.galrafen.yun.viewmodel.SmartLinkConfigForPersonViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//人形侦测-报警联动设置
public class SmartLinkConfigForPersonFragment extends BaseViewModelFragment<SmartLinkConfigForPersonViewModel, SmartLinkConfigPersonLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, AlarmOutputAdapter.ItemClick, StandardTypeSelectFragment.SelectResult {
    /**
     * Key for the LiveDataBus registration; init and onDestroyView pass the same key, so removal
     * matches the earlier add.
     */
    public static final String TAG = "SmartLinkConfigFragment";
    private StandardTypeSelectFragment standardTypeSelectFragment;
    //联动报警输出
    private LinkageCfgLinkConfigPersonBean mLinkageCfgLinkConfigBean;
    //灯光联动
    private LightCfgLinkConfigPersonBean mLightCfgLinkConfigBean;
    //声音联动
    private AudioCfgLinkConfigPersonBean mAudioCfgLinkConfigBean;
    /**
     * Values of type. handleMessage treats any value other than SOUND or LIGHT like GENERAL, while
     * onSingleClick acts only on these three exact values.
     */
    public static final int LINK_TYPE_GENERAL = 0;//一般的报警联动设置
    public static final int LINK_TYPE_SOUND = 1;//声音报警联动
    public static final int LINK_TYPE_LIGHT = 2;//灯光报警联动
    /**
     * Set through setData before init; it decides which of the three beans is created, edited and
     * saved.
     */
    int type = 0;
    /**
     * Observable copy of type bound to the layout through setType.
     */
    ObservableField<Integer> Type;
    String title;//页面title
    DeviceInfoBean info;

    @Override
    public int getLayoutId() {
        return R.layout.smart_link_config_person_layout;
    }

    /**
     * These fields are null until init creates them, so the setters below and the message handler
     * only work after init has run.
     */
    ObservableField<Integer> enableSwitch;//报警联动开关
    ObservableField<Integer> ptzEnableSwitch;//预置点联动开关
    /**
     * Holds 1 to 3 for the three arming-time options; the picker turns it into an index by
     * subtracting one.
     */
    ObservableField<Integer> armingTime;
    ObservableField<String> ptzNumber;//预置点
    ObservableField<Integer> promptVoice;//提示音


    /**
     * Builds the option list and the preselected index for the row whose view id is given, then
     * shows the picker. The picker reports back through typeSelectResult with the same id.
     */
    private void creatStandardTypeSelectFragment(int id, String title) {
        List<String> types = new ArrayList<>();
        // An index of -1 means no option is preselected, for example when ptzNumber is still
        // empty.
        int select = -1;
        if (id == R.id.arm_time) {
            types.add(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_config_string13));
            types.add(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_config_string14));
            types.add(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_config_string15));
            // An armingTime of 1 gives index 0, the first of the three strings above.
            select = armingTime.get() - 1;
        } else if (id == R.id.ptz_number) {
            // Offers presets 0 through 7, so an option's position equals its preset number: "3"
            // sits at index 3 and parses straight to select = 3.
            for (int i = 0; i <= 7; i++) {
                types.add("" + i);
            }
            if (!TextUtils.isEmpty(ptzNumber.get()))
                select = Integer.parseInt(ptzNumber.get());
        } else if (id == R.id.prompt_voice) {
            // The prompt-voice picker is not shown until an audio config with a list has been
            // loaded or created.
            if (mAudioCfgLinkConfigBean == null || mAudioCfgLinkConfigBean.audioList == null) {
                return;
            }
            for (int i = 0; i < mAudioCfgLinkConfigBean.audioList.size(); i++) {
                AudioCfgLinkConfigPersonBean.Audio audio = mAudioCfgLinkConfigBean.audioList.get(i);

                String name = audio.getName();

                // The entry at position 7 shows the custom-voice label instead of its own name;
                // typeSelectResult treats position 7 as the custom choice.
                types.add(i == 7 ? mActivity.getResources().getString(R.string.custom_voice) : name);
                // Preselects the entry whose id equals the current AudioNo, not the entry at that
                // position.
                if (promptVoice.get() == audio.getId())
                    select = i;
            }
        }
        // A new picker instance is created on each open and added into the R.id.fl container;
        // onBackPressed removes whatever sits in that container.
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(id, title, "", types, select, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        LinkBasePersonConfigBean mLinkBasePersonConfigBean = null;
        switch (msg.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON:
                //联动信息
                if (msg.arg1 == 0) {
                    if (msg.obj instanceof LinkageCfgLinkConfigPersonBean) {
                        mLinkageCfgLinkConfigBean = (LinkageCfgLinkConfigPersonBean) msg.obj;
                        setPtzEnableSwitch(mLinkageCfgLinkConfigBean.Preset);
                        setPtzNumber(mLinkageCfgLinkConfigBean.PresetNo + "");
                        // The alarm output section is made visible only when the device reports at
                        // least one output.
                        if (mLinkageCfgLinkConfigBean.alarmOutList != null && mLinkageCfgLinkConfigBean.alarmOutList.size() > 0) {
                            //指定报警通道
                            getViewDataBinding().alarmOutput.setVisibility(View.VISIBLE);
                        }
                        initAlarmOutput(mLinkageCfgLinkConfigBean.alarmOutList);
                    } else if (msg.obj instanceof LightCfgLinkConfigPersonBean) {
                        mLightCfgLinkConfigBean = (LightCfgLinkConfigPersonBean) msg.obj;
                        setEnableSwitch(mLightCfgLinkConfigBean.getEnable());
                    } else if (msg.obj instanceof AudioCfgLinkConfigPersonBean) {
                        mAudioCfgLinkConfigBean = (AudioCfgLinkConfigPersonBean) msg.obj;
                        // Hands the voice list to the shared helper before the selected AudioNo is
                        // applied.
                        SmartConfigDetailedHelp.setPromptVoiceList(mAudioCfgLinkConfigBean.audioList);
                        setPromptVoice(mAudioCfgLinkConfigBean.getAudioNo());
                        setEnableSwitch(mAudioCfgLinkConfigBean.getEnable());
                    }
                } else {
                    //初始化数据
                    if (type == LINK_TYPE_SOUND) {
                        mAudioCfgLinkConfigBean = AudioCfgLinkConfigPersonBean.creat();
                        SmartConfigDetailedHelp.setPromptVoiceList(mAudioCfgLinkConfigBean.audioList);

                        setPromptVoice(mAudioCfgLinkConfigBean.getAudioNo());
                        setEnableSwitch(mAudioCfgLinkConfigBean.getEnable());
                    } else if (type == LINK_TYPE_LIGHT) {
                        mLightCfgLinkConfigBean = LightCfgLinkConfigPersonBean.creat();
                        setEnableSwitch(mLightCfgLinkConfigBean.getEnable());
                    } else {
                        mLinkageCfgLinkConfigBean = LinkageCfgLinkConfigPersonBean.creat();
                        // An empty list keeps the alarm output section hidden, and initAlarmOutput
                        // sets no adapter for it.
                        mLinkageCfgLinkConfigBean.alarmOutList = new ArrayList<>();
                        setPtzEnableSwitch(mLinkageCfgLinkConfigBean.Preset);
                        setPtzNumber(mLinkageCfgLinkConfigBean.PresetNo + "");
                        if (mLinkageCfgLinkConfigBean.alarmOutList != null && mLinkageCfgLinkConfigBean.alarmOutList.size() > 0) {
                            //指定报警通道
                            getViewDataBinding().alarmOutput.setVisibility(View.VISIBLE);
                        }
                        initAlarmOutput(mLinkageCfgLinkConfigBean.alarmOutList);
                    }
                }
                break;
            // Schedule map returned by the time list page; it is stored on the bean for the
            // current type, which must already exist at this point.
            case EventType.SET_LINK_CUSTOM_TIME:
                //布防时段
                if (msg.obj instanceof Map) {
                    if (type == LINK_TYPE_SOUND) {
                        mLinkBasePersonConfigBean = mAudioCfgLinkConfigBean;
                    } else if (type == LINK_TYPE_LIGHT) {
                        mLinkBasePersonConfigBean = mLightCfgLinkConfigBean;
                    } else
                        mLinkBasePersonConfigBean = mLinkageCfgLinkConfigBean;
                    mLinkBasePersonConfigBean.setRecordSchedMap((Map<Integer, List<RecordPlanTime>>) msg.obj);
                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ALARMLINKCFG_SETCUSTOMAUDIO:
                //切换为自定义提示音
                promptVoice.set(8);
                mAudioCfgLinkConfigBean.setAudioNo(promptVoice.get());
                break;
        }
        return false;
    }


    @Override
    protected void init() {
        // Registers before the request at the end of init so the reply message is not lost.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(title,
                mActivity.getResources().getString(R.string.light_bord_save), this);
        Type = new ObservableField<>(type);
        enableSwitch = new ObservableField<>(0);
        // The PTZ switch starts at -1 until settings arrive; the toggle turns any non-zero value
        // into 0, so the first tap gives 0.
        ptzEnableSwitch = new ObservableField<>(-1);
        armingTime = new ObservableField<>(1);
        ptzNumber = new ObservableField<>("");
        promptVoice = new ObservableField<>(0);
        getViewDataBinding().setType(Type);
        getViewDataBinding().setEnableSwitch(enableSwitch);
        getViewDataBinding().setVoiceId(promptVoice);
        getViewDataBinding().setPtzNumber(ptzNumber);
        getViewDataBinding().setPtzEnableSwitch(ptzEnableSwitch);
        getViewDataBinding().armTime.setOnClickListener(this);
        getViewDataBinding().audition.setOnClickListener(this);
        getViewDataBinding().linkEnble.setOnClickListener(this);
        getViewDataBinding().promptVoice.setOnClickListener(this);
        getViewDataBinding().ptzNumber.setOnClickListener(this);
        getViewDataBinding().ptzEnble.setOnClickListener(this);
        // Starts the read; the result comes back as ALIYUNSERVICE_DEVICE_ALARMLINKCFG_PERSON in
        // handleMessage.
        baseViewModel.getLinkInfo(info.getDeviceId(), type);
    }

    /**
     * Must be called before the fragment's init, since init uses info, type and title.
     */
    public void setData(DeviceInfoBean info, String title, int type) {
        this.title = title;
        this.info = info;
        this.type = type;
    }

    @Override
    public Class<SmartLinkConfigForPersonViewModel> getModelClass() {
        return SmartLinkConfigForPersonViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            mActivity.onBackPressed();
        } else if (id == R.id.link_enble) {
            // For light and sound the toggle is ignored until their bean exists. For general
            // linkage the switch flips on screen, but no bean is written.
            if ((type == LINK_TYPE_LIGHT && mLightCfgLinkConfigBean == null) || (type == LINK_TYPE_SOUND && mAudioCfgLinkConfigBean == null))
                return;
            setEnableSwitch(enableSwitch.get() == 0 ? 1 : 0);
            if (type == LINK_TYPE_LIGHT)
                mLightCfgLinkConfigBean.setEnable(enableSwitch.get());
            else if (type == LINK_TYPE_SOUND)
                mAudioCfgLinkConfigBean.setEnable(enableSwitch.get());
        } else if (id == R.id.arm_time) {
            //布防时段
            Map<Integer, List<RecordPlanTime>> recordSchedMap = null;
            LinkBasePersonConfigBean mLinkBasePersonConfigBean = null;
            // The schedule page opens only when the active bean has a schedule map; the edited map
            // returns through SET_LINK_CUSTOM_TIME.
            if (type == LINK_TYPE_GENERAL) {
                mLinkBasePersonConfigBean = mLinkageCfgLinkConfigBean;
                recordSchedMap = mLinkBasePersonConfigBean == null ? null : mLinkBasePersonConfigBean.getRecordSchedMap();
            } else if (type == LINK_TYPE_LIGHT) {
                mLinkBasePersonConfigBean = mLightCfgLinkConfigBean;
                recordSchedMap = mLinkBasePersonConfigBean == null ? null : mLinkBasePersonConfigBean.getRecordSchedMap();
            } else if (type == LINK_TYPE_SOUND) {
                mLinkBasePersonConfigBean = mAudioCfgLinkConfigBean;
                recordSchedMap = mLinkBasePersonConfigBean == null ? null : mLinkBasePersonConfigBean.getRecordSchedMap();
            }
            if (recordSchedMap != null)
                ((MainAcitivty) mActivity).creatSmartLinkTimeListFragment(recordSchedMap);
        } else if (id == R.id.tv_right) {
            //保存
            if (type == LINK_TYPE_GENERAL) {
                // Sends whichever bean is held for the current type, including any unsaved edits
                // made on this page.
                baseViewModel.setLinkInfo(info.getDeviceId(), type, mLinkageCfgLinkConfigBean);
            } else if (type == LINK_TYPE_LIGHT) {
                baseViewModel.setLinkInfo(info.getDeviceId(), type, mLightCfgLinkConfigBean);
            } else if (type == LINK_TYPE_SOUND) {
                baseViewModel.setLinkInfo(info.getDeviceId(), type, mAudioCfgLinkConfigBean);
            }
        } else if (id == R.id.prompt_voice) {
            //提示音
            creatStandardTypeSelectFragment(view.getId(), mActivity.getResources().getString(R.string.prompt_voice));
        } else if (id == R.id.ptz_number) {
            //预置点
            creatStandardTypeSelectFragment(view.getId(), mActivity.getResources().getString(R.string.please_select_preset_point));
        } else if (id == R.id.audition) {
            //试听
            setAudition();
        } else if (id == R.id.ptz_enble) {
            // Flips between 1 and 0 and copies the result into the linkage bean when it has been
            // loaded.
            setPtzEnableSwitch(ptzEnableSwitch.get() == 0 ? 1 : 0);
            if (mLinkageCfgLinkConfigBean != null)
                mLinkageCfgLinkConfigBean.setPreset(ptzEnableSwitch.get());
        }

    }


    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    /**
     * Sizes the list to one dp_36 row per output and its container to that height plus dp_48. With
     * 3 outputs, that is 3 × dp_36 and 3 × dp_36 + dp_48. An empty or null list leaves the views
     * unchanged.
     */
    public void initAlarmOutput(List<Integer> alarmOut) {
        if (alarmOut != null && alarmOut.size() > 0) {
            ViewGroup.LayoutParams layoutParams = getViewDataBinding().rv.getLayoutParams();
            layoutParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_36) * alarmOut.size();
            getViewDataBinding().rv.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = getViewDataBinding().alarmOutput.getLayoutParams();
            layoutParams2.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_36) * alarmOut.size() + mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_48);
            getViewDataBinding().alarmOutput.setLayoutParams(layoutParams2);

            BaseLoadAdapter<Integer, AlarmOutputAdapter.ItemClick> alarmOutputAdapter = new AlarmOutputAdapter();
            alarmOutputAdapter.setData(alarmOut);
            alarmOutputAdapter.setListener(this);
            getViewDataBinding().rv.setAdapter(alarmOutputAdapter);
        }

    }

    @Override
    public boolean onItmeClick(Integer item, int itemPosition) {
        if (mLinkageCfgLinkConfigBean != null) {
            mLinkageCfgLinkConfigBean.alarmOutList.set(itemPosition, item);
            return true;
        } else {

            return false;
        }
    }

    private void setAudition() {
        // Builds the preview request from the current prompt voice id; a JSONException is only
        // logged, and the request is still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("AlarmType", 9);
            object.put("AudioNo", promptVoice.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        baseViewModel.setAudition(info.deviceId, object);
    }

    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        }

        return false;

    }

    /**
     * ObservableField.set notifies only when the value changes, so the explicit notifyChange makes
     * bound views refresh even when the same value is set again.
     */
    public void setEnableSwitch(Integer enableSwitch) {
        this.enableSwitch.set(enableSwitch);
        this.enableSwitch.notifyChange();
    }

    public void setPtzEnableSwitch(Integer enableSwitch) {
        this.ptzEnableSwitch.set(enableSwitch);
        this.ptzEnableSwitch.notifyChange();
    }

    public void setArmingTime(int n) {
        armingTime.set(n);
        armingTime.notifyChange();
    }

    /**
     * Despite the parameter name, this sets the observable link type.
     */
    public void setType(Integer enableSwitch) {
        this.Type.set(enableSwitch);
        this.Type.notifyChange();
    }

    public void setPtzNumber(String number) {
        this.ptzNumber.set(number);
        this.ptzNumber.notifyChange();
    }

    public void setPromptVoice(Integer promptVoice) {
        this.promptVoice.set(promptVoice);
        this.promptVoice.notifyChange();

    }


    @Override
    public void typeSelectResult(int id, int position, String string) {
        if (id == R.id.ptz_number) {
            //预置点
            setPtzNumber(string);
            // The position is stored as the preset number, which matches because the options are
            // "0" to "7" in order.
            mLinkageCfgLinkConfigBean.setPresetNo(position);
        } else if (id == R.id.prompt_voice) {
            // A voice is matched by its displayed name, and the first match wins. An entry whose
            // id is 8 leaves the current voice unchanged.
            if (position != 7){
                for (int i = 0; i < mAudioCfgLinkConfigBean.audioList.size(); i++) {
                    if (string.equals(mAudioCfgLinkConfigBean.audioList.get(i).getName())) {
                        AudioCfgLinkConfigPersonBean.Audio audio = mAudioCfgLinkConfigBean.audioList.get(i);
                        if (audio.getId() != 8) {
                            promptVoice.set(audio.getId());
                            mAudioCfgLinkConfigBean.setAudioNo(promptVoice.get());
                        }
                        break;
                    }
                }
            } else {
                // Position 7 opens the custom audio page after a 200 ms delay and passes list
                // entry 7 to it.
                new Handler().postDelayed(new  Runnable(){
                    public void run() {
                        //打开自定义音频页面
                        ((MainAcitivty) mActivity).creatSmartLinkAudioFragment(info, DeviceSetFragmentHelp.BaseType.smart_persondetect, mAudioCfgLinkConfigBean.audioList.get(7));
                    }
                }, 200L);
            }

        }

    }
}
