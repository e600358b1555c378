/*
 * Loads, shows and saves one channel's humanoid detection and its alarm linkage through the
 * hosting DeviceConfigForAIFragment, which sends every request and posts each answer back to
 * handleMessage. The reads are chained: initCreat asks for the detection, its answer asks for the
 * linkage, and the linkage answer asks for the voice list, so a failed step stops the ones after
 * it. The static mMap and mCurChannel are shared with the area page, which edits the HumanoidParam
 * in place; getPointMap and getScaleMap turn that entry into drawing data. Save writes the switch
 * and bar into the shared entry and sends it, then rebuilds and sends the linkage.
 */
package com.galrafen.yun.ui.fragment;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmVoiceBean;
import com.galrafen.yun.bean.ChannelCheck;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.bean.PointParam;
import com.galrafen.yun.bean.VideoPersonBean;
import com.galrafen.yun.bean.VoiceConfigBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.VoiceDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.GridView4NoScroll;
import com.galrafen.yun.util.EventType;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 视频人形检测（IPC）
 * <p>
 * Shows the humanoid detection of the video (frmHumanoidPara, VideoPersonBean): the enable switch
 * and similarity, the detection areas (edited on AIVideoHumanAreaSetFragment through the shared
 * mMap), and the linkage (link type 14): sound and its voice, alarm outputs, RS485, record and
 * light. Save sends both the detection and the linkage.
 */
public class AIVideoHumanFragment extends BaseFragment<DeviceConfigForAIFragment> implements View.OnClickListener {
    public static final String TAG = "AIVideoHumanFragment";
    /**
     * frmHumanoidPara 的版本
     */
    private static final int VERSION = 1;

    @BindView(R.id.videohide_nvr_back)
    ImageView mBackView;
    @BindView(R.id.videohide_nvr_save)
    TextView mSaveTextView;
    @BindView(R.id.videohide_nvr_enabletv1)
    TextView mIsenableTextView;
    @BindView(R.id.videohide_nvr_sw1)
    Switch mEnableSwitch;
    @BindView(R.id.videohide_nvr_time)
    LinearLayout mTimeLayout;
    @BindView(R.id.videohide_nvr_cover1)
    View mCover1Layout;
    @BindView(R.id.videohide_nvr_sb)
    SeekBar mSeekBar;
    @BindView(R.id.videohide_nvr_progress)
    TextView mProgressText;
    @BindView(R.id.videohide_nvr_ch_ly)
    LinearLayout mCHLayout;
    @BindView(R.id.videohide_nvr_ch_iv)
    ImageView mCHImageView;
    @BindView(R.id.videohide_nvr_ch)
    TextView mCHTextView;
    @BindView(R.id.videohide_nvr_cover)
    View mCoverLayout;
    @BindView(R.id.videohide_nvr_alarm_ly)
    LinearLayout mAlarmLayout;
    @BindView(R.id.videohide_nvr_alarm_iv)
    ImageView mAlarmImageView;
    @BindView(R.id.videohide_nvr_alarm_all_ly)
    LinearLayout mAlarmAllLayout;
    @BindView(R.id.videohide_nvr_alarm_ly1)
    LinearLayout mAlarmLayout1;
    @BindView(R.id.videohide_nvr_alarm_sw3)
    Switch mAlarmSwitch3;
    @BindView(R.id.videohide_nvr_alarm_ly3)
    LinearLayout mAlarmLayout3;
    @BindView(R.id.videohide_nvr_alarm_sw2)
    Switch mAlarmSwitch2;
    @BindView(R.id.videohide_nvr_alarm_ly4)
    LinearLayout mAlarmLayout4;
    @BindView(R.id.videohide_nvr_alarm_gv)
    GridView4NoScroll mAlarmGridView;
    @BindView(R.id.videohide_nvr_simi_ly)
    LinearLayout mSimiLayout;
    @BindView(R.id.videohide_nvr_simi_iv)
    ImageView mSimiImageView;
    @BindView(R.id.videohide_nvr_simi_bar_ly)
    LinearLayout mSimiLayout1;
    @BindView(R.id.videohide_nvr_zone_ly)
    LinearLayout mZoneTypeLayout;
    @BindView(R.id.videohide_nvr_zone_iv)
    ImageView mZoneTypeImageViewAll;
    @BindView(R.id.videohide_nvr_alarm_cb1)
    CheckBox m485CheckBox;
    @BindView(R.id.videohide_nvr_alarm_cb2)
    CheckBox mVideoCheckBox;
    @BindView(R.id.videohide_nvr_alarm_ly5)
    LinearLayout mAlarmLayout5;
    @BindView(R.id.videohide_nvr_alarm_sound_ly)
    LinearLayout mAlarmSoundLayout;
    @BindView(R.id.videohide_nvr_alarm_sound_tv)
    TextView mAlarmSoundTextView;
    @BindView(R.id.videohide_nvr_alarm_sw4)
    Switch mAlarmSwitchLight4;

    /**
     * Channel whose detection is shown; an IPC has channel 1. Shared with the area page.
     */
    public static int mCurChannel = 1;
    /**
     * 通道 -> 人形检测参数，区域设置页直接修改其中的 HumanoidParam
     */
    public static ConcurrentHashMap<Integer, VideoPersonBean.DataDTO> mMap = new ConcurrentHashMap<>();

    /**
     * Linkage read from the device; stays null until GET_LINK_CONFIG succeeds, and until then
     * setLink sends nothing and the time page is refused.
     */
    private PersonLinkBean.DataBean mLinkConfigParam = null;
    /**
     * Voices offered by the sound dialog, refilled from each GET_VOICE_CONFIG answer.
     */
    private final List<AlarmVoiceBean> mList = new ArrayList<>();
    /**
     * One entry per alarm output, holding its 1-based number and whether it is chosen; the grid
     * adapter reads and writes these flags and setLink turns them into the AlarmOut mask.
     */
    private final List<ChannelCheck> mLists = new ArrayList<>();
    /**
     * Voice number sent as AudioNo; taken from the linkage, then replaced by the dialog choice.
     */
    private int mCurAudioNo = 1;
    private VoiceDialogFragment<Object> mVoiceDialogFragment;

    /**
     * Counter points of each detect type (1-based, the index in HumanoidParam plus one) of the
     * current channel, as MyDrawView draws them: after the head row [count, 20], each stored
     * point [x, y] of the 704x576 frame as fractions of the view, closed by the first again.
     */
    public static Map<Integer, List<PointParam>> getPointMap() {
        // Returns an empty map when no detection has been read for the current channel, so nothing
        // is drawn.
        Map<Integer, List<PointParam>> pointMap = new HashMap<>();
        VideoPersonBean.DataDTO dataDTO = mMap.get(mCurChannel);
        if (dataDTO == null || dataDTO.getHumanoidParam() == null) {
            return pointMap;
        }
        List<VideoPersonBean.DataDTO.HumanoidParamDTO> params = dataDTO.getHumanoidParam();
        for (int i = 0; i < params.size(); i++) {
            List<PointParam> points = new ArrayList<>();
            List<List<Integer>> counterPoint = params.get(i) == null ? null : params.get(i).getCounterPoint();
            if (counterPoint != null) {
                // Starts at 1 to skip the head row; rows with fewer than two numbers are dropped.
                for (int j = 1; j < counterPoint.size(); j++) {
                    List<Integer> point = counterPoint.get(j);
                    if (point != null && point.size() >= 2) {
                        // For example the stored point [352, 288] becomes (0.5, 0.5), the centre
                        // of the view.
                        points.add(new PointParam(point.get(0) / 704.0F, point.get(1) / 576.0F));
                    }
                }
                // Repeating the first point closes the outline; an entry without usable points
                // keeps an empty list.
                if (!points.isEmpty()) {
                    points.add(points.get(0));
                }
            }
            // A key is put for every detect type, even a null entry, so keys run from 1 to the
            // list size.
            pointMap.put(i + 1, points);
        }
        return pointMap;
    }

    /**
     * Target scale of each detect type (1-based) of the current channel.
     */
    public static Map<Integer, Integer> getScaleMap() {
        Map<Integer, Integer> scaleMap = new HashMap<>();
        VideoPersonBean.DataDTO dataDTO = mMap.get(mCurChannel);
        if (dataDTO == null || dataDTO.getHumanoidParam() == null) {
            return scaleMap;
        }
        List<VideoPersonBean.DataDTO.HumanoidParamDTO> params = dataDTO.getHumanoidParam();
        for (int i = 0; i < params.size(); i++) {
            // Types with no entry or no scale get no key, unlike getPointMap, so callers must
            // expect missing keys.
            if (params.get(i) != null && params.get(i).getScale() != null) {
                scaleMap.put(i + 1, params.get(i).getScale());
            }
        }
        return scaleMap;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_video_human_layout;
    }

    @Override
    public void initCreat() {
        // The shared state is reset first, since the static map may still hold data from an
        // earlier page.
        mMap.clear();
        mCurChannel = 1;
        mBackView.setOnClickListener(this);
        mSaveTextView.setOnClickListener(this);
        mTimeLayout.setOnClickListener(this);
        mZoneTypeLayout.setOnClickListener(this);
        mAlarmLayout.setOnClickListener(this);
        mSimiLayout.setOnClickListener(this);
        mAlarmSoundLayout.setOnClickListener(this);
        mCHImageView.setVisibility(View.GONE);
        if (getMyParentFragment() != null && getMyParentFragment().getDeviceInfoBean() != null) {
            String name = getMyParentFragment().getDeviceInfoBean().getDeviceNickName();
            // The channel row shows the device nickname, or the device name when the nickname is
            // empty.
            mCHTextView.setText(TextUtils.isEmpty(name) ? getMyParentFragment().getDeviceInfoBean().getDeviceName() : name);
        }
        // Only the label and cover follow the switch here; the value reaches the bean only in
        // save.
        mEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showEnable(isChecked);
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The number beside the bar follows it live; the bar value is copied into the bean
                // only in save.
                mProgressText.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mAlarmSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the alarm-output switch on or off checks or clears every output at once,
                // and the grid is redrawn to show it.
                mAlarmLayout4.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                for (ChannelCheck channelCheck : mLists) {
                    channelCheck.setFlag(isChecked);
                }
                if (mAlarmGridView.getAdapter() instanceof BaseAdapter) {
                    ((BaseAdapter) mAlarmGridView.getAdapter()).notifyDataSetChanged();
                }
            }
        });
        // Both folding sections start closed.
        mAlarmAllLayout.setVisibility(View.GONE);
        mSimiLayout1.setVisibility(View.GONE);
        // Nothing can be changed until the device has answered.
        setNoData();
        // Starts the chain of reads; the answer comes back as GET_VIDEO_PERSON.
        if (getMyParentFragment() != null) {
            getMyParentFragment().getVideoPersonBean(VERSION, mCurChannel);
        }
    }

    private void showEnable(boolean enable) {
        mIsenableTextView.setText(getString(enable ? R.string.start_using : R.string.forbidden));
        mCover1Layout.setVisibility(enable ? View.GONE : View.VISIBLE);
        // Giving the cover a null listener still makes it clickable, so while the detection is
        // disabled it takes the touches meant for the controls beneath it.
        mCover1Layout.setOnClickListener(null);
    }

    /**
     * Used when nothing has been read: the switch is off and disabled, and the second cover blocks
     * the whole settings area.
     */
    private void setNoData() {
        mEnableSwitch.setEnabled(false);
        mEnableSwitch.setChecked(false);
        showEnable(false);
        mCoverLayout.setVisibility(View.VISIBLE);
        mCoverLayout.setOnClickListener(null);
    }

    /**
     * Draws the current channel's detection; a missing entry falls back to setNoData. Enable
     * counts as on only when it is 1, and a missing similarity shows 0.
     */
    private void setView() {
        VideoPersonBean.DataDTO dataDTO = mMap.get(mCurChannel);
        if (dataDTO == null) {
            setNoData();
            return;
        }
        mEnableSwitch.setEnabled(true);
        mEnableSwitch.setChecked(dataDTO.getEnable() != null && dataDTO.getEnable() == 1);
        // Called directly because setChecked does not notify the listener when the state is
        // unchanged.
        showEnable(mEnableSwitch.isChecked());
        mCoverLayout.setVisibility(View.GONE);
        int similarity = dataDTO.getSimilarity() == null ? 0 : dataDTO.getSimilarity();
        mSeekBar.setProgress(similarity);
        mProgressText.setText(String.valueOf(similarity));
    }

    /**
     * Needs mLinkConfigParam and the parent to be set; it runs only after a linkage answer has
     * been stored.
     */
    private void setLinkView() {
        mAlarmSwitch3.setChecked(mLinkConfigParam.getEnableAudio() == 1);
        int alarmOut = mLinkConfigParam.getAlarmOut();
        mAlarmSwitch2.setChecked(alarmOut > 0);
        mAlarmLayout4.setVisibility(alarmOut > 0 ? View.VISIBLE : View.GONE);
        mLists.clear();
        // Two outputs are assumed when the device reports no properties.
        int num = 2;
        if (getMyParentFragment().getDeviceInfoBean() != null && getMyParentFragment().getDeviceInfoBean().getDevicePropertyBean() != null) {
            num = getMyParentFragment().getDeviceInfoBean().getDevicePropertyBean().getAONum();
        }
        // Bit i of AlarmOut is output i + 1.
        for (int i = 0; i < num; i++) {
            ChannelCheck channelCheck = new ChannelCheck();
            channelCheck.setChannel(i + 1);
            // For example AlarmOut 5 (binary 101) checks outputs 1 and 3 and leaves output 2
            // unchecked.
            channelCheck.setFlag(alarmOut > 0 && ((alarmOut >> i) & 1) == 1);
            mLists.add(channelCheck);
        }
        // A new adapter each time, so the grid always reflects the rebuilt mLists.
        mAlarmGridView.setAdapter(new MyAdapter(AApplication.getInstance()));
        m485CheckBox.setChecked(mLinkConfigParam.getRs485() != null && mLinkConfigParam.getRs485() == 1);
        mVideoCheckBox.setChecked(mLinkConfigParam.getEnableHandle() == 1);
        // Bit 9 of HandleType is the light.
        mAlarmSwitchLight4.setChecked(((mLinkConfigParam.getHandleType() >> 9) & 1) == 1);
        // The voice name is shown later, when the voice list arrives and is matched against this
        // number.
        mCurAudioNo = mLinkConfigParam.getAudioNo();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // 人形检测参数
            case EventType.GET_VIDEO_PERSON:
                // Accepted only with arg1 0, a VideoPersonBean and non-null data; the entry
                // replaces any earlier one for the channel, then the linkage is asked for.
                if (msg.arg1 == 0 && msg.obj instanceof VideoPersonBean && ((VideoPersonBean) msg.obj).getData() != null) {
                    mMap.put(mCurChannel, ((VideoPersonBean) msg.obj).getData());
                    setView();
                    getMyParentFragment().getVideoPersonLinkBean();
                } else {
                    // On failure the page stays locked and the linkage and voice reads are never
                    // started.
                    setNoData();
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.humanoid_detection_data_acquisition_failed));
                }
                break;
            // 联动参数
            case EventType.GET_LINK_CONFIG:
                // Unlike the detection answer, arg1 is not checked here; the voice list is asked
                // for only after a linkage has been stored.
                if (msg.obj instanceof PersonLinkBean && ((PersonLinkBean) msg.obj).getData() != null) {
                    mLinkConfigParam = ((PersonLinkBean) msg.obj).getData();
                    setLinkView();
                    getMyParentFragment().getAIVoiceConfig(EventType.GET_VOICE_CONFIG);
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                }
                break;
            case EventType.SET_LINK_CONFIG:
                // The answer text is appended to a fixed prefix and shown as it is.
                String string = (String) msg.obj;
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.ai_config_string1) + string);
                break;
            // 报警音列表
            case EventType.GET_VOICE_CONFIG:
                // A failed answer is shown only when it carries a message string; otherwise
                // nothing happens.
                if (msg.arg1 == 0 && msg.obj instanceof VoiceConfigBean) {
                    showVoiceList((VoiceConfigBean) msg.obj);
                } else if (msg.obj instanceof String) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) msg.obj);
                }
                break;
            default:
                break;
        }
        // Always false, whatever the case.
        return false;
    }

    /**
     * Fills the voice list from the device's ResList (Id and Name of each voice). Id 8 is the
     * custom recorded voice.
     */
    private void showVoiceList(VoiceConfigBean voiceConfigBean) {
        // A non-zero ResultCode or an empty ResList leaves the previous list untouched.
        if (voiceConfigBean.getResultCode() != 0 || TextUtils.isEmpty(voiceConfigBean.getResList())) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(voiceConfigBean.getResList());
            // Cleared only after the array has parsed; an error in a later entry leaves the
            // entries read so far.
            mList.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // An entry without an integer Id throws and ends the loop through the catch below.
                int id = jsonObject.getInt("Id");
                AlarmVoiceBean alarmVoiceBean = new AlarmVoiceBean();
                alarmVoiceBean.setAudioNo(id);
                if (id == 8) {
                    alarmVoiceBean.setTitle(getString(R.string.voice_string23));
                } else {
                    // optString gives an empty title when Name is missing, and such entries are
                    // skipped below.
                    alarmVoiceBean.setTitle(jsonObject.optString("Name"));
                }
                if (!TextUtils.isEmpty(alarmVoiceBean.getTitle())) {
                    mList.add(alarmVoiceBean);
                }
            }
            // Shows the name of the voice the linkage uses; with no match the text stays as it
            // was.
            for (AlarmVoiceBean bean : mList) {
                if (bean.getAudioNo() == mCurAudioNo) {
                    mAlarmSoundTextView.setText(bean.getTitle());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 报警音选择结果（VoiceDialogFragment 回调）
     */
    public void editChange2(AlarmVoiceBean alarmVoiceBean) {
        // The choice is only held here; it reaches the device with the next save through setLink.
        mAlarmSoundTextView.setText(alarmVoiceBean.getTitle());
        mCurAudioNo = alarmVoiceBean.getAudioNo();
        // Choosing voice 8 also opens the recording page so the custom voice can be made.
        if (alarmVoiceBean.getAudioNo() == 8) {
            getMyParentFragment().creatVoiceRecordFragment();
        }
    }

    private void save() {
        // Refused until the detection has been read.
        VideoPersonBean.DataDTO dataDTO = mMap.get(mCurChannel);
        if (dataDTO == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.current_parameter_cannot_set));
            return;
        }
        // These setters change the shared map entry itself, so the request also carries the area
        // edits made on the area page.
        dataDTO.setEnable(mEnableSwitch.isChecked() ? 1 : 0);
        dataDTO.setSimilarity(mSeekBar.getProgress());
        // The linkage is sent right after, without waiting for this write's answer.
        getMyParentFragment().setVideoPersonBean(dataDTO, VERSION, mCurChannel);
        setLink();
    }

    private void setLink() {
        // With no linkage read, only the detection is saved.
        if (mLinkConfigParam == null) {
            return;
        }
        // Outputs count only while the switch is on: outputs 1 and 3 checked give 1 | 4 = 5, and
        // the switch off gives 0 whatever is checked.
        int alarmOut = 0;
        if (mAlarmSwitch2.isChecked()) {
            for (ChannelCheck channelCheck : mLists) {
                if (channelCheck.isFlag()) {
                    alarmOut |= 1 << (channelCheck.getChannel() - 1);
                }
            }
        }
        mLinkConfigParam.setAlarmOut(alarmOut);
        // Only bit 9 is cleared and set again, so the other handle bits read from the device are
        // kept; 3 with the light on becomes 515.
        int handleType = mLinkConfigParam.getHandleType() & ~(1 << 9);
        if (mAlarmSwitchLight4.isChecked()) {
            handleType |= 1 << 9;
        }
        mLinkConfigParam.setHandleType(handleType);
        mLinkConfigParam.setRs485(m485CheckBox.isChecked() ? 1 : 0);
        mLinkConfigParam.setEnableHandle(mVideoCheckBox.isChecked() ? 1 : 0);
        mLinkConfigParam.setAudioNo(mCurAudioNo);
        mLinkConfigParam.setEnableAudio(mAlarmSwitch3.isChecked() ? 1 : 0);
        // These two fixed values are sent on every save, whatever the device reported.
        mLinkConfigParam.setDetectLinkType(14);
        mLinkConfigParam.setAlarmTimeType(1);
        Log.e(TAG, "setLink=" + new Gson().toJson(mLinkConfigParam));
        getMyParentFragment().setVideoPersonLinkBean(mLinkConfigParam);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.videohide_nvr_back:
                // Leaves through the activity only when flagLeftClick returns false.
                if (!flagLeftClick()) {
                    mActivity.onBackPressed();
                }
                break;
            case R.id.videohide_nvr_save:
                save();
                break;
            case R.id.videohide_nvr_time:
                // The time page edits the linkage, so it needs one to have been read.
                if (mLinkConfigParam == null) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.current_parameter_cannot_set));
                    return;
                }
                getMyParentFragment().creatAIVideoPersonTimeFragment(mLinkConfigParam);
                break;
            case R.id.videohide_nvr_zone_ly:
                // The area page edits the shared map entry, so it needs a detection to have been
                // read.
                if (mMap.get(mCurChannel) == null) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.current_parameter_cannot_set));
                    return;
                }
                getMyParentFragment().creatVideoPersonZonesettingFragment();
                break;
            case R.id.videohide_nvr_alarm_ly:
                // The alarm and similarity sections fold like an accordion: opening one closes the
                // other and resets its arrow.
                boolean showAlarm = mAlarmAllLayout.getVisibility() != View.VISIBLE;
                mAlarmAllLayout.setVisibility(showAlarm ? View.VISIBLE : View.GONE);
                mAlarmImageView.setBackgroundResource(showAlarm ? R.mipmap.arrow_up_gray : R.mipmap.arrow_down_gray);
                if (showAlarm) {
                    mSimiLayout1.setVisibility(View.GONE);
                    mSimiImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                }
                break;
            case R.id.videohide_nvr_simi_ly:
                boolean showSimi = mSimiLayout1.getVisibility() != View.VISIBLE;
                mSimiLayout1.setVisibility(showSimi ? View.VISIBLE : View.GONE);
                mSimiImageView.setBackgroundResource(showSimi ? R.mipmap.arrow_up_gray : R.mipmap.arrow_down_gray);
                if (showSimi) {
                    mAlarmAllLayout.setVisibility(View.GONE);
                    mAlarmImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                }
                break;
            case R.id.videohide_nvr_alarm_sound_ly:
                // A new dialog is made on each tap and given the current voice list.
                mVoiceDialogFragment = new VoiceDialogFragment<>();
                if (!FragmentCheckUtil.dialogFragmentIsShow(mVoiceDialogFragment)) {
                    mVoiceDialogFragment.initData(mList);
                    mVoiceDialogFragment.show(getChildManager(), "VoiceDialogFragment");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the shared map so the area page and the next open of this page do not see this
        // page's data.
        mMap.clear();
        super.onDestroyView();
    }

    /**
     * 报警输出通道
     */
    public class MyAdapter extends BaseAdapter {
        private final LayoutInflater mLayoutInflater;

        public MyAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mLists.size();
        }

        @Override
        public Object getItem(int i) {
            return mLists.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            final ChannelCheck channelCheck = mLists.get(position);
            // Each call inflates a new row; the chosen state lives in the ChannelCheck, not the
            // row, so redraws keep the choices.
            View rowView = mLayoutInflater.inflate(R.layout.item_push_set, viewGroup, false);
            TextView textView = rowView.findViewById(R.id.item_push_set_tv);
            CheckBox checkBox = rowView.findViewById(R.id.item_push_set_cb);
            // Labelled with the 1-based output number after a fixed prefix.
            textView.setText(getString(R.string.ai_config_string7) + channelCheck.getChannel());
            checkBox.setChecked(channelCheck.isFlag());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Writes straight into mLists, which setLink reads on save.
                    channelCheck.setFlag(isChecked);
                }
            });
            return rowView;
        }
    }
}
