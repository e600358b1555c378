/*
 * Edits person detection and its alarm linkage for one channel of a network video recorder. It
 * talks to the device only through the parent fragment, whose replies come back as messages in
 * handleMessage. Loading is a chain: init asks for the channel's enable status, a success reply
 * asks for the detection config, that reply asks for the link config, and that one asks for the
 * voice list, each step filling part of the screen. The current channel's detection config lives
 * in static maps shared by every instance: one live bean edited by the widgets, and one Gson copy
 * kept as a baseline for change detection. Saving copies the widgets into the live bean with
 * saveView, sends it with save, then rebuilds and sends the link settings with setLink. Switching
 * channels through editChange offers to save pending edits before reloading.
 */
package com.galrafen.yun.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmVoiceBean;
import com.galrafen.yun.bean.AudioBean;
import com.galrafen.yun.bean.ChannelCheck;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.PersonBean;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.bean.ResultBean;
import com.galrafen.yun.bean.VoiceConfigBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.ui.dialog.VoiceDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.GridView4NoScroll;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SelectResult so the voice picker opened by chooseVoiceFragment reports the chosen row
 * back to typeSelectResult. The parent fragment type given to BaseFragment is what
 * getMyParentFragment returns, and every device request goes through it.
 */
public class AIHumanSetNVRFragment extends BaseFragment<DeviceConfigForAIFragment> implements View.OnClickListener, StandardTypeSelectionFragment.SelectResult {
    public static final String TAG = "AIHumanSetNVRFragment";
    @BindView(R.id.person_nvr_back)
    ImageView mBackView;

    @BindView(R.id.person_nvr_save)
    TextView mSaveTextView;

    @BindView(R.id.person_nvr_sw1)
    Switch mEnableSwitch;

    @BindView(R.id.person_nvr_enabletv1)
    TextView mIsenableTextView;

    @BindView(R.id.person_nvr_et1)
    EditText mMinSizeEditText;

    @BindView(R.id.person_nvr_sb)
    SeekBar mSeekBar;

    @BindView(R.id.person_nvr_progress)
    TextView mProgressText;

    @BindView(R.id.person_nvr_cover)
    View mCoverLayout;
    @BindView(R.id.person_nvr_cover1)
    View mCover1Layout;

    @BindView(R.id.person_nvr_link)
    LinearLayout mLinkLayout;

    @BindView(R.id.person_nvr_time)
    LinearLayout mTimeLayout;
    @BindView(R.id.person_nvr_ch)
    TextView mCHTextView;

    @BindView(R.id.person_nvr_ch_ly)
    LinearLayout mCHLayout;

    @BindView(R.id.person_nvr_zone)
    LinearLayout mZoneLayout;

    @BindView(R.id.person_nvr_alarm_ly)
    LinearLayout mAlarmLayout;

    @BindView(R.id.person_nvr_alarm_iv)
    ImageView mAlarmImageView;

    @BindView(R.id.person_nvr_alarm_all_ly)
    LinearLayout mAlarmAllLayout;

    @BindView(R.id.person_nvr_alarm_gv)
    GridView4NoScroll mAlarmGridView;

    @BindView(R.id.person_alarm_ly5)
    LinearLayout mAlarmLayout1;

    @BindView(R.id.person_alarm_sw3)
    Switch mAlarmSwitch1;

    @BindView(R.id.person_nvr_alarm_ly3)
    LinearLayout mAlarmLayout3;

    @BindView(R.id.person_nvr_alarm_sw2)
    Switch mAlarmSwitch2;

    @BindView(R.id.person_nvr_alarm_ly4)
    LinearLayout mAlarmLayout4;

    @BindView(R.id.person_alarm_sw4)
    Switch mAlarmSwitchLight4;

    @BindView(R.id.person_nvr_simi_ly)
    LinearLayout mSimiLayout;

    @BindView(R.id.person_nvr_simi_iv)
    ImageView mSimiImageView;

    @BindView(R.id.person_nvr_simi_bar_ly)
    LinearLayout mSimiLayout1;

    @BindView(R.id.person_alarm_sound_tv)
    TextView mAlarmTextView;

    @BindView(R.id.person_alarm_sound_ly)
    View mPersonAlarmSoundLy;
    /**
     * Replaced with a fresh instance each time the voice picker opens, so it only refers to the
     * most recent picker.
     */
    private StandardTypeSelectionFragment mStandardTypeSelectionFragment;
    private StandardTypeSelectionFragment mChannelEncodeSetDialogFragment;

    /**
     * Voice entries kept in the same order as the titles handed to the picker, so the picker's row
     * index is also an index into this list.
     */
    List<AlarmVoiceBean> mList = new ArrayList<>();
    private VoiceDialogFragment mVoiceDialogFragment;

    /**
     * Static, so the selected channel outlives a single fragment instance and is shared by all of
     * them; it is the key used for both maps and for every request sent to the parent.
     */
    static int mCurChannel = 1;
    /**
     * Live detection beans keyed by channel; saveView writes the widget values straight into these
     * objects.
     */
    static ConcurrentHashMap<Integer, PersonBean.DataBean> mPersonMap = new ConcurrentHashMap<>();
    /**
     * Each value here is a separate Gson copy, so edits to the live bean never reach it and
     * isDataChange can compare the two.
     */
    static ConcurrentHashMap<Integer, PersonBean.DataBean> mPersonMap4Default = new ConcurrentHashMap<>();//用于判断数据是否更改

    /**
     * Audio number sent as AudioNo by setLink; it is loaded from the link config and replaced
     * whenever a voice is picked.
     */
    int mCurAudioNo = 1;

    MyAdapter mMyAdapter;
    /**
     * One entry per alarm output shown in the grid; the entry at index i stands for bit i of the
     * link config's AlarmOut mask.
     */
    List<ChannelCheck> mLists = new ArrayList<>();

    /**
     * Stays null until a GET_LINK_CONFIG reply carries data; setLink refuses to send anything
     * while it is null.
     */
    PersonLinkBean.DataBean mLinkConfigParam = null;

    @Override
    public int getLayoutId() {
        return R.layout.ai_human_nvr_layout;
    }

    /**
     * Finds the position of the currently shown title in the list so the picker can pre-select it,
     * then slides the picker into R.id.fl, where onBackPressed will find and remove it.
     */
    private void chooseVoiceFragment(int id, String currentChoosed, String title, List<String> list) {
        mStandardTypeSelectionFragment = new StandardTypeSelectionFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mStandardTypeSelectionFragment)) {
            // Stays -1 when the shown text matches no title, for example while the label still
            // shows a volume or its initial text, so the picker opens with nothing pre-selected.
            int index = -1;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(currentChoosed)) {
                        index = i;
                        break;
                    }
                }
            }
            mStandardTypeSelectionFragment.initData(id, title, "", list, index, AIHumanSetNVRFragment.this);
            addFragment(mStandardTypeSelectionFragment, R.id.fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    //获取标题名字
    private String getTitleName(DeviceInfoBean deviceInfoBean) {
        // Starts from the generic device-name string, which is also what is returned when the bean
        // is null or the lookup below throws.
        String deviceName = mActivity.getResources().getString(R.string.device_name);
        if (deviceInfoBean == null) {
            deviceName = mActivity.getResources().getString(R.string.device_name);
        } else {
            // A device with no father ID is shown by its nickname, or by its device name when the
            // nickname is empty.
            if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
                if (!TextUtils.isEmpty(deviceInfoBean.getDeviceNickName())) {
                    deviceName = deviceInfoBean.getDeviceNickName();
                } else {
                    deviceName = deviceInfoBean.getDeviceName();
                }
            } else {
                try {
                    // A child device is shown under its father's nickname or name, followed by the
                    // part of its own name after the first "-". For example, a child named "NVR-3"
                    // whose father is nicknamed "Gate" gives "Gate-3".
                    DeviceInfoBean deviceInfoBeanTemp = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
                    String[] chn = deviceInfoBean.getDeviceName().split("-");
                    if (TextUtils.isEmpty(deviceInfoBeanTemp.getDeviceNickName())) {
                        deviceName = deviceInfoBeanTemp.getDeviceName() + "-" + chn[1];
                    } else {
                        deviceName = deviceInfoBeanTemp.getDeviceNickName() + "-" + chn[1];
                    }
                } catch (Exception e) {

                }
            }
        }

        return deviceName;
    }

    /**
     * Resets both shared maps so no data from an earlier channel or instance survives. It wires
     * the listeners and locks the whole form, then starts the loading chain; the form stays locked
     * until a detection config arrives.
     */
    public void init() {
        mPersonMap.clear();
        mPersonMap4Default.clear();
        mBackView.setOnClickListener(this);
        mSaveTextView.setOnClickListener(this);
        mTimeLayout.setOnClickListener(this);
        mZoneLayout.setOnClickListener(this);
        mLinkLayout.setOnClickListener(this);
        mPersonAlarmSoundLy.setOnClickListener(this);
        mCHLayout.setOnClickListener(this);

        DeviceInfoBean deviceInfoBean = getMyParentFragment().getChildDeviceInfoBean();
        mCHTextView.setText(getTitleName(deviceInfoBean));

        // While the switch is off, mCover1Layout stays visible over the detection settings;
        // turning it on hides that cover.
        mEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean requestIframeFlag) {
                if (requestIframeFlag) {
                    mIsenableTextView.setText(getString(R.string.start_using));
                    mCover1Layout.setVisibility(View.GONE);
                } else {
                    mIsenableTextView.setText(getString(R.string.forbidden));
                    mCover1Layout.setVisibility(View.VISIBLE);
                    mCover1Layout.setOnClickListener(null);
                }
            }
        });

        mMinSizeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-numeric text is ignored. A value above 300 is replaced by "300",
                // and that setText runs this watcher again with 300, which passes. The lower bound
                // of 30 is only checked in saveView.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (!Utils.isInteger(s.toString())) {
                    return;
                }
                int num = Integer.valueOf(s.toString());
                if (num > 300) {
                    mMinSizeEditText.setText("300");
                }
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Moving the seek bar rewrites the edit text, so saveView reads the seek bar's
                // value through the edit text.
                mMinSizeEditText.setText("" + i);
                mProgressText.setText("" + i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The enable switch is disabled and both covers are shown until GET_PERSON_CONFIG supplies
        // data for the channel.
        init2();
        mEnableSwitch.setClickable(false);
        mEnableSwitch.setEnabled(false);
        mEnableSwitch.setChecked(false);
        mIsenableTextView.setText(getString(R.string.forbidden));
        mCover1Layout.setVisibility(View.VISIBLE);
        mCover1Layout.setOnClickListener(null);

        mCoverLayout.setVisibility(View.VISIBLE);
        mCoverLayout.setOnClickListener(null);

        // First step of the loading chain; the reply arrives in handleMessage as GET_PERSON_ENBLE.
        getMyParentFragment().getNVRPersonEable(mCurChannel);
    }

    /**
     * Wires the two collapsible panels and their rows, and fills the alarm-output list with four
     * unchecked placeholders that a later GET_LINK_CONFIG reply replaces.
     */
    public void init2() {
        mAlarmLayout.setOnClickListener(this);
        mAlarmAllLayout.setOnClickListener(this);
        mAlarmLayout1.setOnClickListener(this);
        mAlarmLayout3.setOnClickListener(this);
        mAlarmLayout4.setOnClickListener(this);
        mSimiLayout.setOnClickListener(this);
        mSimiLayout1.setOnClickListener(this);

        mLists.clear();
        for (int i = 0; i < 4; i++) {
            ChannelCheck channelCheck = new ChannelCheck();
            channelCheck.setChannel(i + 1);
            channelCheck.setFlag(false);
            mLists.add(channelCheck);
        }
    }

    @Override
    public void initCreat() {
        init();
    }

    /**
     * Only changes the shared channel key; nothing is reloaded until a request is made for the new
     * channel.
     */
    public void setChannle(int ch) {
        mCurChannel = ch;
    }

    /**
     * Copies the current channel's live bean into the widgets, or locks the form and shows a toast
     * when the channel has no data.
     */
    public void setView() {
        if (mPersonMap.get(mCurChannel) == null) {
            mCover1Layout.setVisibility(View.VISIBLE);
            mCover1Layout.setOnClickListener(null);

            mCoverLayout.setVisibility(View.VISIBLE);
            mCoverLayout.setOnClickListener(null);

            mEnableSwitch.setClickable(false);
            mEnableSwitch.setEnabled(false);
            mEnableSwitch.setChecked(false);
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.smart_string_save_no_data));
            return;
        }

        PersonBean.DataBean dataBean = mPersonMap.get(mCurChannel);
        if (dataBean != null) {
            mEnableSwitch.setClickable(true);
            mEnableSwitch.setEnabled(true);

            // Enable is 1 for on and any other value for off; setChecked also runs the switch
            // listener, which sets the same cover state.
            if (dataBean.getEnable() == 1)  {
                mEnableSwitch.setChecked(true);
                mIsenableTextView.setText(getString(R.string.start_using));
                mCover1Layout.setVisibility(View.GONE);
            } else {
                mEnableSwitch.setChecked(false);
                mIsenableTextView.setText(getString(R.string.forbidden));
                mCover1Layout.setVisibility(View.VISIBLE);
                mCover1Layout.setOnClickListener(null);
            }

            // With data present, the outer cover is removed even when detection is disabled; the
            // inner cover still blocks the detection settings.
            mCoverLayout.setVisibility(View.GONE);

            // The edit text first gets the raw value, but the seek bar is capped at 300. Moving it
            // to 300 rewrites the edit text through onProgressChanged, and the text watcher caps
            // any value above 300 anyway, so a stored 350 ends up shown as 300 in the edit text.
            int progress = dataBean.getMinSize();
            mMinSizeEditText.setText("" + progress);
            mProgressText.setText("" + progress);
            if (progress > 300) {
                mSeekBar.setProgress(300);
            } else {
                mSeekBar.setProgress(progress);
            }

        }
    }

    @Override
    public boolean onBackPressed() {
        // A picker in R.id.fl is closed first and the back press is consumed; only without one
        // does the caller handle back.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeFragment((BaseFragment) fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            return true;
        }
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
        // Save, link, time and zone actions need the current channel's live bean. The two arrow
        // rows open and close panels of which at most one is open at a time.
        switch (v.getId()) {
            case R.id.person_nvr_back:
                if (!flagLeftClick()) {
                    mActivity.onBackPressed();
                }
                break;

            case R.id.person_nvr_save:
                // saveView must succeed first: it validates the minimum size and writes the
                // widgets into the live bean that save then sends. When it fails, neither the
                // detection config nor the link config is sent.
                if (!saveView(true)) {
                    return;
                }
                save();
                setLink();
                break;

            case R.id.person_nvr_link:
                // Link, time and zone screens are refused with a toast until a detection config
                // has been loaded for this channel.
                if (mPersonMap.get(mCurChannel) == null) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().
                            getString(R.string.current_parameter_cannot_set));
                    return;
                }
                getMyParentFragment().creatPersonLinkConfigFragment();
                break;

            case R.id.person_nvr_time:
                if (mPersonMap.get(mCurChannel) == null) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().
                            getString(R.string.current_parameter_cannot_set));
                    return;
                }
                getMyParentFragment().creatNVRPersonTheirTimeFragment();

                break;

            case R.id.person_nvr_zone:
                if (mPersonMap.get(mCurChannel) == null) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().
                            getString(R.string.current_parameter_cannot_set));
                    return;
                }
                getMyParentFragment().creatNVRPersonZoneSettingFragment();
                break;

            case R.id.person_nvr_alarm_ly:
                // Opening the alarm panel collapses the other panel and resets its arrow, so the
                // two panels act as an accordion.
                if (mAlarmAllLayout.getVisibility() == View.VISIBLE) {
                    mAlarmAllLayout.setVisibility(View.GONE);
                    mAlarmImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                } else {
                    mAlarmAllLayout.setVisibility(View.VISIBLE);
                    mAlarmImageView.setBackgroundResource(R.mipmap.arrow_up_gray);
                    mSimiLayout1.setVisibility(View.GONE);
                    mSimiImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                }
                break;

            case R.id.person_nvr_simi_ly:
                // Opening this panel likewise collapses the alarm panel.
                if (mSimiLayout1.getVisibility() == View.VISIBLE) {
                    mSimiLayout1.setVisibility(View.GONE);
                    mSimiImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                } else {
                    mSimiLayout1.setVisibility(View.VISIBLE);
                    mSimiImageView.setBackgroundResource(R.mipmap.arrow_up_gray);
                    mAlarmAllLayout.setVisibility(View.GONE);
                    mAlarmImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                }
                break;

            case R.id.person_alarm_sound_ly:
                // Titles are built in mList order, so the index the picker returns maps back to
                // the same AlarmVoiceBean.
                List<String> list = new ArrayList<>();
                for (AlarmVoiceBean voiceBean:mList) {
                    list.add(voiceBean.getTitle());
                }
                chooseVoiceFragment(v.getId(), mAlarmTextView.getText().toString(), getString(R.string.voice_string21), list);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Clears the shared maps so the next instance cannot see this channel's beans.
        mPersonMap.clear();
        mPersonMap4Default.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each case handles one reply from the parent and may start the next request of the
        // loading chain. The method returns false in every case.
        switch (msg.what) {
            case EventType.GET_PERSON_CONFIG: // person detection config
            {
                if (msg.obj != null) {
                    PersonBean personBean = (PersonBean) msg.obj;
                    if (personBean != null && personBean.getData() != null) {
                        // A JSON round trip yields an independent copy for the baseline map, so
                        // later edits to the live bean do not change it.
                        String personBeanString = new Gson().toJson(personBean.getData());
                        PersonBean.DataBean dataBean2 = new Gson().fromJson(personBeanString, PersonBean.DataBean.class);
                        // Whether the channel already has an entry or not, both maps end up
                        // holding the new live bean and its copy.
                        if (mPersonMap.get(mCurChannel) != null) {
                            mPersonMap.replace(mCurChannel, personBean.getData());
                            mPersonMap4Default.replace(mCurChannel, dataBean2);
                        } else {
                            mPersonMap.put(mCurChannel, personBean.getData());
                            mPersonMap4Default.put(mCurChannel, dataBean2);
                        }
                        // Next step of the chain; its reply arrives as GET_LINK_CONFIG.
                        getMyParentFragment().getNVRPersonLinkBean(mCurChannel);
                        setView();
                        return false;
                    } else {
                        // The reply had no data: the form is locked, and control falls through to
                        // the failure toast below.
                        mEnableSwitch.setClickable(false);
                        mEnableSwitch.setEnabled(false);
                        mEnableSwitch.setChecked(false);
                        mIsenableTextView.setText(getString(R.string.forbidden));
                        mCover1Layout.setVisibility(View.VISIBLE);
                        mCover1Layout.setOnClickListener(null);

                        mCoverLayout.setVisibility(View.VISIBLE);
                        mCoverLayout.setOnClickListener(null);
                    }
                }

                // Reached when the message has no object or the bean has no data; the success path
                // returned earlier.
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.humanoid_detection_data_acquisition_failed));
            }
            break;

            case EventType.GET_PERSON_ENBLE: // result of a person detection request
                if (msg.obj != null) {
                    ResultBean resultBean = (ResultBean) msg.obj;
                    if (resultBean != null) {
                        // Code 0 means the channel supports person detection, so the detection
                        // config is requested next.
                        if (resultBean.getCode() == 0) {
                            getMyParentFragment().getNVRPersonBean(mCurChannel);
                            break;
                        }
                    }
                    // A non-zero code or a null bean locks the form, shows a not-supported toast
                    // and leaves the screen.
                    mEnableSwitch.setClickable(false);
                    mEnableSwitch.setEnabled(false);
                    mEnableSwitch.setChecked(false);
                    mIsenableTextView.setText(getString(R.string.forbidden));
                    mCover1Layout.setVisibility(View.VISIBLE);
                    mCover1Layout.setOnClickListener(null);

                    mCoverLayout.setVisibility(View.VISIBLE);
                    mCoverLayout.setOnClickListener(null);

                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                            getString(R.string.smart_nvr_ch_not_support) + getString(R.string.smart_string_person));

                    mActivity.onBackPressed();
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                            getString(R.string.smart_nvr_ch_not_support) + getString(R.string.smart_string_person));
                }
                break;

            case EventType.GET_LINK_CONFIG: // link config
                Log.e("wy", "GET_LINK_CONFIG==" + new Gson().toJson(msg.obj));
                if (msg.obj != null) {
                    PersonLinkBean personLinkBean = (PersonLinkBean) msg.obj;
                    if (personLinkBean != null && personLinkBean.getData() != null) {
                        mLinkConfigParam = ((PersonLinkBean) msg.obj).getData();
                        // EnableAudio 1 turns the audio switch on; any other value turns it off.
                        if (mLinkConfigParam.getEnableAudio() == 1) {
                            mAlarmSwitch1.setChecked(true);
                        } else {
                            mAlarmSwitch1.setChecked(false);
                        }

                        // AlarmOut is a bitmask of outputs; any positive value turns the
                        // alarm-output switch on.
                        int AO = mLinkConfigParam.getAlarmOut();
                        if (AO > 0) {
                            mAlarmSwitch2.setChecked(true);
                        } else {
                            mAlarmSwitch2.setChecked(false);
                        }

                        // A negative AlarmOut leaves the previous list in place, and setLink then
                        // leaves AlarmOut unchanged too.
                        if (AO >= 0) {
                            mLists.clear();
                            // Defaults to two outputs unless the device's property bean gives its
                            // own count.
                            int num = 2;
                            if (getMyParentFragment().getDeviceInfoBean().getDevicePropertyBean() != null) {
                                num = getMyParentFragment().getDeviceInfoBean().getDevicePropertyBean().getAONum();
                            }

                            // one entry per alarm output, checked when its bit is set
                            for (int i = 0; i < num; i++) {
                                // For example, AlarmOut 5 (binary 101) with three outputs checks
                                // outputs 1 and 3 and leaves output 2 unchecked.
                                boolean checked = ((AO >> i) & 1) == 1;
                                ChannelCheck channelCheck = new ChannelCheck();
                                channelCheck.setChannel(i + 1);
                                channelCheck.setFlag(checked);
                                mLists.add(channelCheck);
                            }
                        }

                        mAlarmSwitch1.isChecked();

                        // A new adapter is built on every link reply so the grid reflects the list
                        // just rebuilt.
                        mMyAdapter = new MyAdapter(AApplication.getInstance());
                        mAlarmGridView.setAdapter(mMyAdapter);

                        mAlarmSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean requestIframeFlag) {

                            }
                        });

                        // The listener is attached only after the switch state is set above. On
                        // the first reply, setChecked therefore does not overwrite the per-output
                        // flags just decoded from AlarmOut.
                        mAlarmSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean requestIframeFlag) {
                                // Toggling the switch by hand checks or clears every output at
                                // once and shows or hides mAlarmLayout4.
                                if (requestIframeFlag) {
                                    mAlarmLayout4.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < mLists.size(); i++) {
                                        ChannelCheck channelCheck = mLists.get(i);
                                        channelCheck.setFlag(true);
                                    }
                                } else {
                                    mAlarmLayout4.setVisibility(View.GONE);
                                    for (int i = 0; i < mLists.size(); i++) {
                                        ChannelCheck channelCheck = mLists.get(i);
                                        channelCheck.setFlag(false);
                                    }
                                }
                                mMyAdapter.notifyDataSetChanged();
                            }
                        });

                        // Bit 9 (value 512) of HandleType drives the light switch. For example,
                        // HandleType 515 has bit 9 set, while 3 does not.
                        boolean mAlarmSwitchLight4Checked = (((mLinkConfigParam.getHandleType() >> 9) & 1) == 1) ? true : false;
                        if (mAlarmSwitchLight4Checked) {
                            mAlarmSwitchLight4.setChecked(true);
                        } else {
                            mAlarmSwitchLight4.setChecked(false);
                        }

                        // Kept so setLink sends the same audio number back unless a new voice is
                        // picked.
                        mCurAudioNo = mLinkConfigParam.getAudioNo();

                        // Last step of the loading chain; its reply arrives as GET_VOICE_CONFIG.
                        getMyParentFragment().getNvrAIEbikeVoiceBean(EventType.GET_VOICE_CONFIG, mCurChannel);

                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                    }
                }
                break;

            case EventType.SET_LINK_CONFIG:
                // The reply carries a text result that is appended to the toast message.
                String string = (String) msg.obj;
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.ai_config_string1) + string);
                break;

            case EventType.GET_VOICE_CONFIG: // voice config
                // arg1 0 marks a successful reply; any other value carries a message string that
                // is shown as a toast.
                if (msg.arg1 == 0) {
                    if (msg.obj != null) {
                        VoiceConfigBean voiceConfigBean = (VoiceConfigBean) msg.obj;
                        if (voiceConfigBean != null && voiceConfigBean.getResultCode() == 0) {
                            String resList = voiceConfigBean.getResList();
                            if (!TextUtils.isEmpty(resList)) {
                                try {
                                    JSONArray jsonArray = new JSONArray(resList);
                                    // The list is rebuilt from the JSON array, so it always
                                    // matches the last successful reply.
                                    mList.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        int id = jsonObject.getInt("Id");
                                        AlarmVoiceBean alarmVoiceBean = new AlarmVoiceBean();
                                        // ID 8 always gets a local title and is always kept; other
                                        // entries are kept only when their Name is non-empty.
                                        if (id == 8) {
                                            alarmVoiceBean.setTitle(getString(R.string.voice_string23));
                                            alarmVoiceBean.setAudioNo(8);
                                            mList.add(alarmVoiceBean);
                                        } else {
                                            alarmVoiceBean.setTitle(jsonObject.getString("Name"));
                                            alarmVoiceBean.setAudioNo(id);
                                            if (!TextUtils.isEmpty(alarmVoiceBean.getTitle())) {
                                                mList.add(alarmVoiceBean);
                                            }
                                        }
                                    }

                                    if (mList != null && mList.size() > 0) {
                                        // mCurAudioNo is used as a 1-based position in mList, not
                                        // matched against each entry's audio number. For example,
                                        // 3 with five entries shows the third entry's title; a
                                        // value outside 1..size leaves the label unchanged or
                                        // throws into the catch below.
                                        if (mCurAudioNo <= mList.size()) {
                                            AlarmVoiceBean alarmVoiceBean = mList.get(mCurAudioNo - 1);
                                            mAlarmTextView.setText(alarmVoiceBean.getTitle());
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        }
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String)msg.obj);
                }
                break;

            case EventType.GET_DEVICE_VOICE: // audio config
                if (msg.obj != null) {
                    AudioBean audioBean = (AudioBean) msg.obj;
                    if (audioBean != null && audioBean.getData() != null) {
                        // The label then shows the output volume in parentheses instead of a voice
                        // title.
                        int audioOutVolumn = audioBean.getData().getAudioOutVol();
                        mAlarmTextView.setText("(" + audioOutVolumn + ")");
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                    }
                    Log.e("wy", "audioBean==" + new Gson().toJson(audioBean));
                }
                break;
        }
        return false;
    }

    //保存数据
    public void save() {
        // Sends the current channel's live bean to the device, which requires saveView to have
        // filled it beforehand.
        if (mPersonMap.get(mCurChannel) == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.smart_nvr_ch_not_support) + getString(R.string.smart_string_person));
            return;
        }

        PersonBean.DataBean dataBean = mPersonMap.get(mCurChannel);
        // After saving, the baseline holds a copy of the saved values, so later edits to the
        // live bean are still seen by isDataChange.
        mPersonMap4Default.replace(mCurChannel, new Gson().fromJson(new Gson().toJson(dataBean), PersonBean.DataBean.class));
        // The parent performs the actual device request; this method only refreshes the baseline
        // and hands the bean over.
        getMyParentFragment().setNVRPersonBean(dataBean, mCurChannel);
    }

    //数据保存前存入本地列表
    public boolean saveView(boolean flag) {
        if (mPersonMap.get(mCurChannel) == null) {
            mCover1Layout.setVisibility(View.VISIBLE);
            mCover1Layout.setOnClickListener(null);

            mCoverLayout.setVisibility(View.VISIBLE);
            mCoverLayout.setOnClickListener(null);

            mEnableSwitch.setClickable(false);
            mEnableSwitch.setEnabled(false);
            mEnableSwitch.setChecked(false);

            if (flag) {
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.smart_nvr_ch_not_support) + getString(R.string.smart_string_person));
            }

            return false;
        }

        // The value is read from the edit text, which moving the seek bar also updates.
        String s = mMinSizeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.smart_string_person_min) + getString(R.string.can_not_empty));
            return false;
        }

        if (!Utils.isInteger(s)) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.please_input_number));
            return false;
        }

        int r = Integer.valueOf(s).intValue();
        // Both ends are inclusive: 30 and 300 pass, 29 and 301 are rejected.
        if (r < 30 || r > 300){
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.please_input_number_from_30_to_300));
            return false;
        }

        PersonBean.DataBean dataBean = mPersonMap.get(mCurChannel);
        // The switch maps to Enable 1 when on and 0 when off.
        dataBean.setEnable(mEnableSwitch.isChecked() ? 1 : 0);
        dataBean.setMinSize(r);
        // dataBean is the same object as the map entry, so these region copies and the replace
        // below leave the regions as they were.
        dataBean.setDetectRegion(mPersonMap.get(mCurChannel).getDetectRegion());
        dataBean.setMaskRegion0(mPersonMap.get(mCurChannel).getMaskRegion0());
        dataBean.setMaskRegion1(mPersonMap.get(mCurChannel).getMaskRegion1());
        dataBean.setMaskRegion2(mPersonMap.get(mCurChannel).getMaskRegion2());
        dataBean.setMaskRegion3(mPersonMap.get(mCurChannel).getMaskRegion3());
        mPersonMap.replace(mCurChannel, dataBean);

        return true;
    }

    //设置联动参数
    public void setLink() {
        if (mLinkConfigParam == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().
                    getString(R.string.current_parameter_cannot_set));
            return;
        }

        // bit 9 of the handle type follows the light switch
        int typeValue = mLinkConfigParam.getHandleType();
        // Clears bit 9 and then sets it again only if the light switch is on. For example, 515
        // becomes 3 and, with the switch on, 515 again; every other bit is kept.
        if (((typeValue >> 9) & 1) == 1) {
            typeValue -= 512;
        }

        if (mAlarmSwitchLight4.isChecked()) {
            typeValue = typeValue | 0x1 << 9;
        }

        mLinkConfigParam.setHandleType(typeValue);
        if (mLinkConfigParam.getAlarmOut() >= 0) {
            // Rebuilds the mask from the grid, bit i for entry i. For example, flags [true, false,
            // true] give 5 and all unchecked gives 0.
            int alarmOut = 0;
            for (int i = 0; i < mLists.size(); i++) {
                if (mLists.get(i).isFlag()) {
                    alarmOut |= 1 << i;
                }
            }
            mLinkConfigParam.setAlarmOut(alarmOut);
        }
        // The audio number is the last picked or loaded one, and EnableAudio follows the audio
        // switch.
        mLinkConfigParam.setAudioNo(mCurAudioNo);
        mLinkConfigParam.setEnableAudio(mAlarmSwitch1.isChecked() ? 1 : 0);
        mLinkConfigParam.setDetectLinkType(0x10);
        mLinkConfigParam.setAlarmTimeType(1);
        Log.e("wy", "data====aiebikeset===" + new Gson().toJson(mLinkConfigParam));
        // The reply arrives in handleMessage as SET_LINK_CONFIG.
        getMyParentFragment().setNVRPersonLinkBean(mLinkConfigParam, mCurChannel);
    }

    @Override
    public void typeSelectResult(int type, int value, String describe) {
        try {
            AlarmVoiceBean alarmVoiceBean = mList.get(value);
            mAlarmTextView.setText(alarmVoiceBean.getTitle());
            mCurAudioNo = alarmVoiceBean.getAudioNo();
            // Audio number 8 also opens the voice-recording screen after a 100 ms delay on a new
            // Handler, which lets the picker finish before the parent opens the next screen.
            if (alarmVoiceBean.getAudioNo() == 8) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getMyParentFragment().creatVoiceRecordFragment();
                    }
                }, 100);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows one checkbox per alarm output in mLists; each checkbox writes its state back into the
     * matching ChannelCheck, which setLink later reads.
     */
    public class MyAdapter extends BaseAdapter {
        Context mContext = null;
        LayoutInflater mLayoutInflater = null;

        public MyAdapter(Context context) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(mContext);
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
            ChannelCheck channelCheck = mLists.get(position);
            View rowView = null;
            ViewHolder viewHolder;
            // A new row is inflated on every call and the recycled view is ignored, so the holder
            // set as the tag is never reused.
            rowView = mLayoutInflater.inflate(R.layout.item_push_set, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) rowView.findViewById(R.id.item_push_set_tv);
            viewHolder.checkBox = (CheckBox) rowView.findViewById(R.id.item_push_set_cb);
            rowView.setTag(viewHolder);

            // Label is a string resource followed by the 1-based output number from the entry.
            viewHolder.textView.setText(getString(R.string.ai_config_string7) + channelCheck.getChannel());
            viewHolder.checkBox.setChecked(channelCheck.isFlag());
            // The listener is attached after setChecked, so filling the row does not write back
            // into the entry.
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        channelCheck.setFlag(true);
                    } else {
                        channelCheck.setFlag(false);
                    }
                    mLists.set(position, channelCheck);
                }
            });
            return rowView;
        }

        private class ViewHolder {
            TextView textView;
            CheckBox checkBox;
        }
    }

    //表示数据是否修改
    public boolean isDataChange() {
        boolean mIsChanged = false;
        PersonBean.DataBean currentBean = mPersonMap.get(mCurChannel);
        PersonBean.DataBean defaultBean = mPersonMap4Default.get(mCurChannel);
        if (currentBean != null && defaultBean != null) {
            if (!(new Gson().toJson(currentBean).equals(new Gson().toJson(defaultBean)))) {
                mIsChanged = true;
            }
        }
        return mIsChanged;
    }

    /**
     * Switches the screen to the channel named by channelText, which must start with "CH" followed
     * by a number. If the current channel has unsaved edits, the user is first asked whether to
     * save them.
     */
    public void editChange(String channelText, int channelTemp) {
        // For example, "CH03" becomes "3" and "CH12" becomes "12"; text not starting with "CH"
        // becomes an empty string.
        String temp = channelText.startsWith("CH0") ? channelText.replace("CH0", "") : (channelText.startsWith("CH") ? channelText.replace("CH", "") : "");
        Log.e("wy", "temp=====" + temp);
        // Locks the form so nothing can be edited while the switch or the dialog is pending.
        mCover1Layout.setVisibility(View.VISIBLE);
        mCover1Layout.setOnClickListener(null);

        mCoverLayout.setVisibility(View.VISIBLE);
        mCoverLayout.setOnClickListener(null);

        mEnableSwitch.setClickable(false);
        mEnableSwitch.setEnabled(false);
        // Copies the widget values into the live bean without a toast, so isDataChange below also
        // sees edits not yet saved; values that fail validation are not copied and do not count as
        // changes.
        saveView(false);
        // Edits exist only when the live bean differs from its baseline; without a bean or without
        // edits, the channel changes at once.
        if (mPersonMap.get(mCurChannel) != null && isDataChange()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setIcon(R.mipmap.attention);
            builder.setTitle(SeeApplication.getResourcesContext().getResources().getString(R.string.reminder));
            builder.setMessage(SeeApplication.getResourcesContext().getResources().getString(R.string.smart_string_save_this));


            builder.setPositiveButton(SeeApplication.getResourcesContext().getResources().getString(R.string.sure),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Save sends the current channel's bean before mCurChannel changes,
                            // because save reads the bean by the current key.
                            save();
                            mCHTextView.setText(channelText);
                            mEnableSwitch.setChecked(false);
                            mCurChannel = Integer.parseInt(temp);
                            mAlarmAllLayout.setVisibility(View.GONE);
                            mAlarmImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                            mSimiLayout1.setVisibility(View.GONE);
                            mSimiImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                            getMyParentFragment().getNVRPersonEable(mCurChannel);
                        }
                    });
            builder.setNegativeButton(SeeApplication.getResourcesContext().getResources().getString(R.string.cancle), new DialogInterface.OnClickListener() { //取消按钮
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel drops the edits: the live bean keeps them until the new channel's
                    // data replaces that channel's entry.
                    mCHTextView.setText(channelText);
                    mEnableSwitch.setChecked(false);
                    mCurChannel = Integer.parseInt(temp);
                    mAlarmAllLayout.setVisibility(View.GONE);
                    mAlarmImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                    mSimiLayout1.setVisibility(View.GONE);
                    mSimiImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                    getMyParentFragment().getNVRPersonEable(mCurChannel);
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            // With no edits the channel switches directly: both panels collapse and the loading
            // chain restarts for the new channel.
            mCHTextView.setText(channelText);
            mEnableSwitch.setChecked(false);
            mCurChannel = Integer.parseInt(temp);
            mAlarmAllLayout.setVisibility(View.GONE);
            mAlarmImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
            mSimiLayout1.setVisibility(View.GONE);
            mSimiImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
            getMyParentFragment().getNVRPersonEable(mCurChannel);
        }
    }

    /**
     * Applies a voice chosen outside the picker; unlike typeSelectResult, audio number 8 opens the
     * recording screen immediately, without a delay.
     */
    public void editChange2(AlarmVoiceBean alarmVoiceBean) {
        mAlarmTextView.setText(alarmVoiceBean.getTitle());
        mCurAudioNo = alarmVoiceBean.getAudioNo();
        if (alarmVoiceBean.getAudioNo() == 8) {
            getMyParentFragment().creatVoiceRecordFragment();
        }
    }
}
