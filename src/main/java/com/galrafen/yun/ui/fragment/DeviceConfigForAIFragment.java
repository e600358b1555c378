/*
 * Hosts one device's person-detection, linkage, sound and alarm settings pages in a single
 * container and connects them to a DeviceConfigForAIPersenter. initCreat adds a first page chosen
 * by the `from` mode, and the creat methods lazily add further pages to the same container. Pages
 * call the public request methods, which wrap parameters in a JSON envelope of Type, Dev, Ch, Data
 * and sometimes Command and pass it with a device id to the presenter. Replies come back as
 * Messages to handleMessage, which forwards each code to whichever pages are currently added.
 * setDeviceInfoBean must run before any request, and NVR mode also needs setFrom and
 * setChildDeviceInfoBean first.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DeviceSetAdapter;
import com.galrafen.yun.bean.AlarmConfigBean;
import com.galrafen.yun.bean.AlarmMessageBean;
import com.galrafen.yun.bean.BaseInfoAbilityBean;
import com.galrafen.yun.bean.DetectLinkBean;
import com.galrafen.yun.bean.DeviceAbilityBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.DevicePushSetBean;
import com.galrafen.yun.bean.DiskFormatBean;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.bean.MicrophoneVolumeBean;
import com.galrafen.yun.bean.NVRChildDeviceInfoBean;
import com.galrafen.yun.bean.PersonBean;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.bean.PersonSoundBean;
import com.galrafen.yun.bean.TitleItemBean;
import com.galrafen.yun.bean.VideoPersonBean;
import com.galrafen.yun.bean.VoiceLinkTimeBean;
import com.galrafen.yun.presenter.DeviceConfigForAIPersenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.SmartUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OnItemViewClick is implemented with an empty body, so adapter item clicks routed to this
 * fragment have no effect; onSingleClick and onFastClick are empty as well.
 */
public class DeviceConfigForAIFragment extends BasePresenterFragment<DeviceConfigForAIPersenter> implements DeviceSetAdapter.OnItemClick{
    public static final String TAG = "DeviceConfigForAIFragment";
    /**
     * deviceInfoBean supplies the id for nearly every request, so it must be set before any
     * request method runs or getDeviceId dereferences null. childDeviceInfoBean is the recorder
     * channel used by creatNVRPersonFragment, by setAIVoiceConfig in NVR mode and by
     * getNvrAIEbikeVoiceBean.
     */
    private DeviceInfoBean deviceInfoBean, childDeviceInfoBean;
    private List<DeviceInfoBean> mDeviceChildList;
    private Map<String, DeviceInfoBean> mDeviceChildMap;
    /**
     * Stored by setDeviceInfoBean and handed back by getType; nothing else in this class reads it.
     */
    DeviceAbilityBean.Type type;
    /**
     * The three values of `from`: 0 selects AIVideoHumanFragment as the first page, 1 selects
     * ChannelHumanSetFragment and 2 selects AIHumanSetNVRFragment, as initCreat shows.
     */
    public static final int FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_TIKONG = 0;//钛空大模型
    public static final int FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_IPC = 1;//IPC人员侦测
    public static final int FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_NVR = 2;//NVR人员检测

    /**
     * Defaults to 0, so without a setFrom call before initCreat the fragment opens in the first
     * mode. getPersonSoundBean and setAIVoiceConfig also branch on this value, so changing it
     * later alters how their requests are addressed.
     */
    public int from = FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_TIKONG;

    /**
     * Each page field holds one lazily built instance that is kept after the page leaves the
     * container, so reopening a page reuses the same object and whatever state it held.
     * handleMessage checks whether each one is added before forwarding to it.
     */
    WifiDeviceAlarmConfigFragment mWifiDeviceAlarmConfigFragment;
    private AISoundRecordAIFragment mAIVoiceRecordFragment;
    private AIVideoHumanFragment aiVideoHumanFragment;
    public AIVideoHumanAreaSetFragment aiVideoHumanAreaSetFragment;
    private ChannelHumanSetFragment channelHumanSetFragment;
    public AIHumanoidLinkConfigFragment aiHumanoidLinkConfigFragment;
    private AISoundArmTimeFragment mAISoundArmTimeFragment;
    public AIHumanAreaSetFragment aiHumanAreaSetFragment;
    public AIHumanArmTimeFragment aiHumanArmTimeFragment;
    public AIHumanAreaSetNVRFragment aiHumanAreaSetNVRFragment;
    public AIHumanArmTimeNVRFragment aiHumanArmTimeNVRFragment;
    private AIVideoHumanArmTimeFragment aiVideoHumanArmTimeFragment;
    private AIHumanSetNVRFragment aiHumanSetNVRFragment;
    private AISoundAlarmOutputFragment mAISoundAlarmOutputFragment;

    /**
     * Every creat method follows one pattern: build the page on first use, then add it under a
     * fixed tag into device_set_layout2_fl only if FragmentCheckUtil reports it as not already
     * added, so repeated calls while it is shown do nothing.
     */
    public void creatPersonZoneSettingFragment() {
        if (aiHumanAreaSetFragment == null) {
            aiHumanAreaSetFragment = new AIHumanAreaSetFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(aiHumanAreaSetFragment)) {
            addFragment(aiHumanAreaSetFragment, R.id.device_set_layout2_fl, "AIPersonZonesettingFragment");
        }
    }

    public void creatVideoPersonZonesettingFragment() {
        if (aiVideoHumanAreaSetFragment == null) {
            aiVideoHumanAreaSetFragment = new AIVideoHumanAreaSetFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(aiVideoHumanAreaSetFragment)) {
            addFragment(aiVideoHumanAreaSetFragment, R.id.device_set_layout2_fl, "AIVideoHumanAreaSetFragment");
        }
    }

    public void creatPersonTheirTimeFragment() {
        if (aiHumanArmTimeFragment == null) {
            aiHumanArmTimeFragment = new AIHumanArmTimeFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(aiHumanArmTimeFragment)) {
            addFragment(aiHumanArmTimeFragment, R.id.device_set_layout2_fl, "AIHumanArmTimeFragment");
        }
    }

    public void creatNVRPersonZoneSettingFragment() {
        if (aiHumanAreaSetNVRFragment == null) {
            aiHumanAreaSetNVRFragment = new AIHumanAreaSetNVRFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(aiHumanAreaSetNVRFragment)) {
            addFragment(aiHumanAreaSetNVRFragment, R.id.device_set_layout2_fl, "AIHumanAreaSetNVRFragment");
        }
    }

    public void creatNVRPersonTheirTimeFragment() {
        if (aiHumanArmTimeNVRFragment == null) {
            aiHumanArmTimeNVRFragment = new AIHumanArmTimeNVRFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(aiHumanArmTimeNVRFragment)) {
            addFragment(aiHumanArmTimeNVRFragment, R.id.device_set_layout2_fl, "AIHumanArmTimeNVRFragment");
        }
    }

    /**
     * The link parameters are handed over only when the page is being added; calling this again
     * with a different dataBean while the page is still added leaves the earlier parameters in
     * place.
     */
    public void creatAIVideoPersonTimeFragment(PersonLinkBean.DataBean dataBean) {
        if (aiVideoHumanArmTimeFragment == null) {
            aiVideoHumanArmTimeFragment = new AIVideoHumanArmTimeFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(aiVideoHumanArmTimeFragment)) {
            aiVideoHumanArmTimeFragment.setLinkConfigParam(dataBean);
            addFragment(aiVideoHumanArmTimeFragment, R.id.device_set_layout2_fl, "AIVideoHumanArmTimeFragment");
        }
    }

    public void creatPersonLinkConfigFragment() {
        if (aiHumanoidLinkConfigFragment == null) {
            aiHumanoidLinkConfigFragment = new AIHumanoidLinkConfigFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(aiHumanoidLinkConfigFragment)) {
            addFragment(aiHumanoidLinkConfigFragment, R.id.device_set_layout2_fl, "AIHumanoidLinkConfigFragment");
        }
    }

    public void creatVoiceRecordFragment() {
        if (mAIVoiceRecordFragment == null) {
            mAIVoiceRecordFragment = new AISoundRecordAIFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mAIVoiceRecordFragment)) {
            addFragment(mAIVoiceRecordFragment, R.id.device_set_layout2_fl, "AISoundRecordAIFragment");
        }
    }

    public void creatVoiceTimeFragment() {
        if (mAISoundArmTimeFragment == null) {
            mAISoundArmTimeFragment = new AISoundArmTimeFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mAISoundArmTimeFragment)) {
            addFragment(mAISoundArmTimeFragment, R.id.device_set_layout2_fl, "AISoundArmTimeFragment");
        }
    }

    public void creatVoiceAlarmOutputFragment() {
        if (mAISoundAlarmOutputFragment == null) {
            mAISoundAlarmOutputFragment = new AISoundAlarmOutputFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mAISoundAlarmOutputFragment)) {
            addFragment(mAISoundAlarmOutputFragment, R.id.device_set_layout2_fl, "AISoundAlarmOutputFragment");
        }
    }

    /**
     * Reads the channel number from childDeviceInfoBean, so setChildDeviceInfoBean must have been
     * called before initCreat runs in NVR mode. The channel is set only when the page is added.
     */
    private void creatNVRPersonFragment() {
        if (aiHumanSetNVRFragment == null) {
            aiHumanSetNVRFragment = new AIHumanSetNVRFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(aiHumanSetNVRFragment)) {
            aiHumanSetNVRFragment.setChannle(childDeviceInfoBean.getChannelNo());
            addFragment(aiHumanSetNVRFragment, R.id.device_set_layout2_fl, "AIHumanSetNVRFragment");
        }
    }

    private void creatAIVideoPersonFragment() {
        if (aiVideoHumanFragment == null)
            aiVideoHumanFragment = new AIVideoHumanFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(aiVideoHumanFragment)) {
            addFragment(aiVideoHumanFragment, R.id.device_set_layout2_fl, "AIVideoHumanFragment");
        }
    }

    /**
     * Passes deviceInfoBean to the page just before adding it; as with the other parameterised
     * pages, a second call while it is added does not refresh the value.
     */
    private void creatAlarmConfigFragment() {
        if (mWifiDeviceAlarmConfigFragment == null) {
            mWifiDeviceAlarmConfigFragment = new WifiDeviceAlarmConfigFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mWifiDeviceAlarmConfigFragment)) {
            mWifiDeviceAlarmConfigFragment.setDeviceInfo(deviceInfoBean);
            addFragment(mWifiDeviceAlarmConfigFragment, R.id.device_set_layout2_fl, "WifiDeviceAlarmConfigFragment");
        }
    }

    private void creatPersonFragment() {
        if (channelHumanSetFragment == null) {
            channelHumanSetFragment = new ChannelHumanSetFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(channelHumanSetFragment)) {
            addFragment(channelHumanSetFragment, R.id.device_set_layout2_fl, "ChannelHumanSetFragment");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_set_layout2;
    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public DeviceConfigForAIPersenter creatPersenter() {
        return new DeviceConfigForAIPersenter();
    }

    /**
     * Dispatches replies by msg.what. Most cases rebuild a new Message per recipient with
     * Message.obtain, so each page gets its own object; note that the three-argument form leaves
     * arg1 and arg2 at 0, which is why such cases first require msg.arg1 == 0 themselves.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Shows the offline toast and closes the loading dialog with the no-argument cancel,
            // unlike DISMISS_LOADING_VIEW, which passes the id in arg1. The cast requires the host
            // activity to be MainAcitivty.
            case EventType.DEVICE_OFFLINE:
                ToastUtils toastUtils = ToastUtils.getToastUtils();
                toastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.device_offline));
                ((MainAcitivty) mActivity).cancleLoadDialog();
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            // A successful person-config reply goes to each of the three first pages that is
            // currently added; with arg1 other than 0 nothing is forwarded, so pages receive no
            // failure notice from here.
            case EventType.GET_PERSON_CONFIG:
                if (msg.arg1 == 0) {
                    PersonBean personBean = (PersonBean) msg.obj;
                    if (FragmentCheckUtil.fragmentIsAdd(channelHumanSetFragment)) {
                        channelHumanSetFragment.handleMessage(Message.obtain(null, EventType.GET_PERSON_CONFIG, personBean));
                    }
                    if (FragmentCheckUtil.fragmentIsAdd(aiHumanSetNVRFragment)) {
                        aiHumanSetNVRFragment.handleMessage(Message.obtain(null, EventType.GET_PERSON_CONFIG, personBean));
                    }
                    if (FragmentCheckUtil.fragmentIsAdd(aiVideoHumanFragment)) {
                        aiVideoHumanFragment.handleMessage(Message.obtain(null, EventType.GET_PERSON_CONFIG, personBean));
                    }
                }
                break;
            case EventType.SET_PERSON_CONFIG:
                // Unlike the get case, only the page in the container is checked, and the original
                // Message is passed on with its arg1 and arg2 intact.
                if (getFragment(R.id.device_set_layout2_fl) instanceof ChannelHumanSetFragment) {
                    channelHumanSetFragment.handleMessage(msg);
                }
                break;
            case EventType.GET_SOUND_CONFIG:
                if (msg.arg1 == 0) {
                    PersonSoundBean personSoundBean = (PersonSoundBean) msg.obj;
                    // Only the linkage page consumes sound lists; if it is not added the reply is
                    // dropped.
                    if (FragmentCheckUtil.fragmentIsAdd(aiHumanoidLinkConfigFragment)) {
                        aiHumanoidLinkConfigFragment.handleMessage(Message.obtain(null, EventType.GET_SOUND_CONFIG, personSoundBean));
                    }
                }
                break;
            case EventType.GET_LINK_CONFIG:
                // Link-config replies fan out to up to six pages, since both the arm-time pages
                // and the first pages show linkage data. Each added page gets its own copy of the
                // same PersonLinkBean object, so they share that instance.
                if (msg.arg1 == 0) {
                    PersonLinkBean personLinkBean = (PersonLinkBean) msg.obj;
                    if (FragmentCheckUtil.fragmentIsAdd(aiHumanoidLinkConfigFragment)) {
                        aiHumanoidLinkConfigFragment.handleMessage(Message.obtain(null, EventType.GET_LINK_CONFIG, personLinkBean));
                    }
                    if (FragmentCheckUtil.fragmentIsAdd(aiHumanArmTimeFragment)) {
                        aiHumanArmTimeFragment.handleMessage(Message.obtain(null, EventType.GET_LINK_CONFIG, personLinkBean));
                    }
                    if (FragmentCheckUtil.fragmentIsAdd(aiHumanArmTimeNVRFragment)) {
                        aiHumanArmTimeNVRFragment.handleMessage(Message.obtain(null, EventType.GET_LINK_CONFIG, personLinkBean));
                    }
                    if (FragmentCheckUtil.fragmentIsAdd(channelHumanSetFragment)) {
                        channelHumanSetFragment.handleMessage(Message.obtain(null, EventType.GET_LINK_CONFIG, personLinkBean));
                    }
                    if (FragmentCheckUtil.fragmentIsAdd(aiHumanSetNVRFragment)) {
                        aiHumanSetNVRFragment.handleMessage(Message.obtain(null, EventType.GET_LINK_CONFIG, personLinkBean));
                    }
                    if (FragmentCheckUtil.fragmentIsAdd(aiVideoHumanFragment)){
                        aiVideoHumanFragment.handleMessage(Message.obtain(null, EventType.GET_LINK_CONFIG, personLinkBean));
                    }
                }
                break;
            case EventType.SET_LINK_CONFIG: {
                // only the page currently shown in the container receives the result
                String result = (String) msg.obj;
                // getFragment returns whatever occupies the container; the instanceof chain picks
                // at most one page, and a top page of any other type, or an empty container, drops
                // the result. The cast of msg.obj to String fails if the presenter sent something
                // else.
                Fragment fragment = getFragment(R.id.device_set_layout2_fl);
                if (fragment instanceof AIHumanArmTimeFragment) {
                    aiHumanArmTimeFragment.handleMessage(Message.obtain(null, msg.what, result));
                } else if (fragment instanceof ChannelHumanSetFragment) {
                    channelHumanSetFragment.handleMessage(Message.obtain(null, msg.what, result));
                } else if (fragment instanceof AIHumanArmTimeNVRFragment) {
                    aiHumanArmTimeNVRFragment.handleMessage(Message.obtain(null, msg.what, result));
                } else if (fragment instanceof AIHumanSetNVRFragment) {
                    aiHumanSetNVRFragment.handleMessage(Message.obtain(null, msg.what, result));
                } else if (fragment instanceof AIVideoHumanFragment) {
                    aiVideoHumanFragment.handleMessage(Message.obtain(null, msg.what, result));
                } else if (fragment instanceof AIVideoHumanArmTimeFragment) {
                    aiVideoHumanArmTimeFragment.handleMessage(Message.obtain(null, msg.what, result));
                }
            }
            break;
            case EventType.GET_PERSON_ENBLE:
                if (msg.arg1 == 0) {
                    // Only the NVR first page consumes the enable flags; msg.obj is forwarded
                    // untyped.
                    if (FragmentCheckUtil.fragmentIsAdd(aiHumanSetNVRFragment)) {
                        aiHumanSetNVRFragment.handleMessage(Message.obtain(null, EventType.GET_PERSON_ENBLE, msg.obj));
                    }
                }
                break;
            case EventType.GET_DEVICE_VOICE:
                // Device-voice replies go to the IPC and NVR first pages, whichever is added, and
                // are dropped on a nonzero arg1.
                if (msg.arg1 == 0) {
                    if (FragmentCheckUtil.fragmentIsAdd(channelHumanSetFragment)) {
                        channelHumanSetFragment.handleMessage(Message.obtain(null, EventType.GET_DEVICE_VOICE, msg.obj));
                    }
                    if (FragmentCheckUtil.fragmentIsAdd(aiHumanSetNVRFragment)) {
                        aiHumanSetNVRFragment.handleMessage(Message.obtain(null, EventType.GET_DEVICE_VOICE, msg.obj));
                    }
                }
                break;
            case EventType.GET_VOICE_LINK:
                if (msg.arg1 == 0) {
                    // Forwarded with msg.obj untyped, only on arg1 == 0, to the sound arm-time
                    // page.
                    if (FragmentCheckUtil.fragmentIsAdd(mAISoundArmTimeFragment)) {
                        mAISoundArmTimeFragment.handleMessage(Message.obtain(null, msg.what, msg.obj));
                    }
                }
                break;
            case EventType.SET_VOICE_LINK: {
                String result = (String) msg.obj;
                // Like SET_LINK_CONFIG, the write result reaches the sound arm-time page only
                // while it is the page in the container.
                if (getFragment(R.id.device_set_layout2_fl) instanceof AISoundArmTimeFragment) {
                    mAISoundArmTimeFragment.handleMessage(Message.obtain(null, msg.what, result));
                }
            }
            break;
            case EventType.GET_VOICE_CONFIG:
                // Forwarded without checking arg1; the copies keep arg1 in the five-argument
                // obtain, so each page sees the status and decides how to treat a failure.
                if (FragmentCheckUtil.fragmentIsAdd(channelHumanSetFragment)) {
                    channelHumanSetFragment.handleMessage(Message.obtain(null, msg.what, msg.arg1, 0, msg.obj));
                }
                if (FragmentCheckUtil.fragmentIsAdd(aiHumanSetNVRFragment)) {
                    aiHumanSetNVRFragment.handleMessage(Message.obtain(null, msg.what, msg.arg1, 0, msg.obj));
                }
                if (FragmentCheckUtil.fragmentIsAdd(mAISoundAlarmOutputFragment)) {
                    mAISoundAlarmOutputFragment.handleMessage(Message.obtain(null, msg.what, msg.arg1, 0, msg.obj));
                }
                if (FragmentCheckUtil.fragmentIsAdd(aiVideoHumanFragment)){
                    aiVideoHumanFragment.handleMessage(Message.obtain(null, msg.what, msg.arg1, 0, msg.obj));
                }
                break;
            case EventType.GET_SMART_ABILITY:
                // The ability, alarm-link get and alarm-link set replies all go only to the sound
                // alarm-output page. The two alarm-link cases also keep arg2, which no other case
                // preserves.
                if (FragmentCheckUtil.fragmentIsAdd(mAISoundAlarmOutputFragment)) {
                    mAISoundAlarmOutputFragment.handleMessage(Message.obtain(null, msg.what, msg.arg1, 0, msg.obj));
                }
                break;
            case EventType.SET_ALARM_LINK:
                if (FragmentCheckUtil.fragmentIsAdd(mAISoundAlarmOutputFragment)) {
                    mAISoundAlarmOutputFragment.handleMessage(Message.obtain(null, msg.what, msg.arg1, msg.arg2, msg.obj));
                }
                break;
            case EventType.GET_ALARM_LINK:
                if (FragmentCheckUtil.fragmentIsAdd(mAISoundAlarmOutputFragment)) {
                    mAISoundAlarmOutputFragment.handleMessage(Message.obtain(null, msg.what, msg.arg1, msg.arg2, msg.obj));
                }
                break;
            case EventType.ALARM_CONFIG_GET:
                // Alarm-config replies reach the alarm-config page only on arg1 == 0; the set case
                // passes the original Message.
                if (msg.arg1 == 0) {
                    if (FragmentCheckUtil.fragmentIsAdd(mWifiDeviceAlarmConfigFragment)) {
                        mWifiDeviceAlarmConfigFragment.handleMessage(Message.obtain(null, msg.what, msg.arg1, 0, msg.obj));
                    }
                }
                break;
            case EventType.ALARM_CONFIG_SET:
                if (msg.arg1 == 0) {
                    if (FragmentCheckUtil.fragmentIsAdd(mWifiDeviceAlarmConfigFragment)) {
                        mWifiDeviceAlarmConfigFragment.handleMessage(msg);
                    }
                }
                break;
            case EventType.GET_VIDEO_PERSON:
              // Video-person replies go only to the first page of the default mode.
              if (msg.arg1 == 0) {
                  if(FragmentCheckUtil.fragmentIsAdd(aiVideoHumanFragment)){
                      aiVideoHumanFragment.handleMessage(Message.obtain(null, msg.what, msg.arg1, 0, msg.obj));
                  }
              }
                break;
        }
        // Returns false for every code, including ones it forwarded.
        return false;
    }


    @Override
    public void initCreat() {
        // Chooses the first page from `from`; a value outside 0 to 2 adds no page at all. Each
        // branch reuses the lazily built instance through its creat method.
        switch (from) {
            case FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_IPC:
                creatPersonFragment();
                break;
            case FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_NVR:
                creatNVRPersonFragment();
                break;
            case FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_TIKONG:
                creatAIVideoPersonFragment();
                break;
        }

    }

    /**
     * Must be called before any request method, since almost all of them read
     * deviceInfoBean.getDeviceId().
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean, DeviceAbilityBean.Type type) {

        this.deviceInfoBean = deviceInfoBean;
        this.type = type;
    }


    /**
     * The daylight-saving, time and drive setters below are plain pass-throughs that skip silently
     * when the presenter is null and add the device id where the presenter needs it.
     */
    public void setDaylightSavingTime(JSONObject object) {
        if (mPersenter != null) {
            mPersenter.setDaylightSavingTime(deviceInfoBean.getDeviceId(), object);
        }
    }


    @Override
    public void leftClick() {
        // If flagLeftClick returns false the activity's back handling runs, which reaches
        // onBackPressed below; super.leftClick runs afterwards in both cases.
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    @Override
    public boolean onBackPressed() {
        // Back handling splits pages in two groups. A secondary page first gets its own
        // onBackPressed; if it does not consume the event it is removed from the container, and
        // true is returned either way. The three first pages decide alone, and their false return
        // propagates so the host can close this fragment. An empty container returns false. Every
        // page must extend BaseFragment for the casts.
        Fragment fragment = getFragment(R.id.device_set_layout2_fl);
        if (fragment != null && !(fragment instanceof AIHumanSetNVRFragment) && !(fragment instanceof ChannelHumanSetFragment) && !(fragment instanceof AIVideoHumanFragment)) {
            if (((BaseFragment) fragment).onBackPressed()) {
                return true;
            } else {
                removeFragment(R.id.device_set_layout2_fl);
                return true;
            }
        } else if (fragment instanceof ChannelHumanSetFragment || fragment instanceof AIHumanSetNVRFragment  || fragment instanceof AIVideoHumanFragment){
            return ((BaseFragment) fragment).onBackPressed();
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void OnItemViewClick(TitleItemBean titleItemBean, int position) {

    }


    public void getDaylightSavingTime(int key) {
        if (mPersenter != null) {
            mPersenter.getDaylightSavingTime(deviceInfoBean.getDeviceId(), key);
        }
    }

    public void setTimeBean(JSONObject object) {
        if (mPersenter != null) {
            mPersenter.setTimeBean(deviceInfoBean.getDeviceId(), object);
        }
    }


    public void setTimeBean2(JSONObject object) {
        if (mPersenter != null) {
            mPersenter.setTimeBean2(deviceInfoBean.getDeviceId(), object);
        }
    }


    public void setDriveSetBean(DriveSetBean driveSetBean, DeviceInfoBean deviceInfoBean) {
        if (mPersenter != null) {
            mPersenter.setDriveSetBean(driveSetBean, deviceInfoBean);
        }
    }

    public void getDriveSetBean(DeviceInfoBean deviceInfoBean) {
        if (mPersenter != null) {
            mPersenter.getDriveSetBean(deviceInfoBean);
        }
    }

    /**
     * msgWhat is handed to the presenter unchanged along with the property string.
     */
    public void setDeviceProperty(String aiData, int msgWhat) {
        if (mPersenter != null) {
            mPersenter.setDeviceProperty(aiData, msgWhat);
        }
    }

    public void getDeviceBaseInfoAbility() {
        if (mPersenter != null) {
            mPersenter.getDeviceBaseInfoAbility(deviceInfoBean.getDeviceId());
        }
    }

    public void getChannelInfo() {
        if (mPersenter != null) {
            mPersenter.getChannelInfo(deviceInfoBean.getDeviceId());
        }
    }

    /**
     * Reads frmVideoPersonPara for channel 1 with Type 0 and an empty AlarmMessageBean as Data;
     * setPersonBean writes the same operation with Type 1. Gson writes HashMap keys in the map's
     * iteration order, so key order in the JSON is not fixed, and the length passed is the
     * String's char count.
     */
    public void getChannelPersonBean() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            AlarmMessageBean bean = new AlarmMessageBean();
            map.put("Data", bean);
            String json = gson.toJson(map);
            mPersenter.getDevicePerson(deviceInfoBean.getDeviceId(), "frmVideoPersonPara", json, json.length());
        }
    }

    public DeviceInfoBean getChildDeviceInfoBean() {
        return childDeviceInfoBean;
    }

    public void setChildDeviceInfoBean(DeviceInfoBean childDeviceInfoBean) {
        this.childDeviceInfoBean = childDeviceInfoBean;
    }

    /**
     * Unlike its neighbours this method does not check mPersenter before calling it.
     */
    public void editDeviceName(String id, String name) {
        mPersenter.editDeviceName(id, name);
    }

    public void deviceReboot() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            AlarmMessageBean bean = new AlarmMessageBean();
            map.put("Data", bean);
            String json = gson.toJson(map);
            // Uses the same read envelope as getChannelPersonBean, with frmDeviceReboot as the
            // operation.
            mPersenter.deviceReboot(deviceInfoBean.getDeviceId(), "frmDeviceReboot", json, json.length());
        }
    }

    public void setPersonBean(PersonBean.DataBean dataBean) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", dataBean);
            String json = gson.toJson(map);
            Log.e("wy", "setPersonBean=====" + json);
            mPersenter.setDevicePerson(deviceInfoBean.getDeviceId(), "frmVideoPersonPara", json, json.length());
        }
    }

    /**
     * NVR requests target a recorder channel by putting the inner command in a Command key and
     * sending op frmTranIPCCmd with Ch set to the channel. Here the inner command is
     * frmGetSmartAbility, the same one getNVRSmartEable sends through a different presenter
     * method.
     */
    public void getNVRPersonEable(int channel) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", channel);
            map.put("Command", "frmGetSmartAbility");
            AlarmMessageBean bean = new AlarmMessageBean();
            map.put("Data", bean);
            String json = gson.toJson(map);
            Log.e("wy", "=getNVRPersonEable=" + json);
            mPersenter.getDevicePersonEable(deviceInfoBean.getDeviceId(), "frmTranIPCCmd", json, json.length());
        }
    }

    public void getNVRPersonLinkBean(int channel) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            DetectLinkBean.DataBean dataBean = new DetectLinkBean.DataBean();
            // The NVR and non-NVR link reads use the same Data values, 16 and 1;
            // getVideoPersonLinkBean differs only by using 14 as the link type.
            dataBean.setDetectLinkType(16);
            dataBean.setAlarmTimeType(1);
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", channel);
            map.put("Command", SmartUtils.Smart_NVR_Link);
            map.put("Data", dataBean);
            String json = gson.toJson(map);
            Log.e("wy", "getNVRPersonLinkBean=====" + json);
            mPersenter.getDevicePersonLink(deviceInfoBean.getDeviceId(), "frmTranIPCCmd", json, json.length());
        }
    }

    /**
     * With channel 4 the JSON carries Type 0, Dev 1, Ch 4, Command Smart_NVR_Person and an empty
     * Data, sent as frmTranIPCCmd.
     */
    public void getNVRPersonBean(int channel) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", channel);
            map.put("Command", SmartUtils.Smart_NVR_Person);
            AlarmMessageBean bean = new AlarmMessageBean();
            map.put("Data", bean);
            String json = gson.toJson(map);
            Log.e("wy", "=getNVRPersonBean=" + json);
            mPersenter.getDevicePerson(deviceInfoBean.getDeviceId(), "frmTranIPCCmd", json, json.length());
        }
    }

    /**
     * The NVR writes mirror the NVR reads with Type 1 and the caller's dataBean as Data.
     */
    public void setNVRPersonLinkBean(PersonLinkBean.DataBean dataBean, int channel) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", channel);
            map.put("Command", SmartUtils.Smart_NVR_Link);
            map.put("Data", dataBean);
            String json = gson.toJson(map);
            Log.e("wy", "setNVRPersonLinkBean=====" + json);
            mPersenter.setDevicePersonLink(deviceInfoBean.getDeviceId(), "frmTranIPCCmd", json, json.length());
        }
    }

    public void setNVRPersonBean(PersonBean.DataBean dataBean, int channel) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", channel);
            map.put("Command", SmartUtils.Smart_NVR_Person);
            map.put("Data", dataBean);
            String json = gson.toJson(map);
            Log.e("wy", "setNVRPersonBean=====" + json);
            mPersenter.setDevicePerson(deviceInfoBean.getDeviceId(), "frmTranIPCCmd", json, json.length());
        }
    }

    public void getPersonLinkBean() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            DetectLinkBean.DataBean dataBean = new DetectLinkBean.DataBean();
            dataBean.setDetectLinkType(16);
            dataBean.setAlarmTimeType(1);
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", dataBean);
            String json = gson.toJson(map);
            Log.e("wy", "getPersonLinkBean=====" + json);
            mPersenter.getDevicePersonLink(deviceInfoBean.getDeviceId(), "frmDetectLinkPara", json, json.length());
        }
    }

    /**
     * The linkage sounds (frmAudioAlarmCfg), a recorder channel's through frmTranIPCCmd; the reply
     * arrives as 65794.
     */
    public void getPersonSoundBean() {
        if (mPersenter != null) {
            // In NVR mode the channel comes from AIHumanSetNVRFragment's static mCurChannel, so it
            // reflects whatever that page last stored. For example, with mCurChannel 3 the request
            // has Ch 3, Command Smart_IPC_AlarmAudio and op frmTranIPCCmd; otherwise Ch is 1, no
            // Command key is written and Smart_IPC_AlarmAudio itself is the op.
            boolean nvr = from == FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_NVR;
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", nvr ? AIHumanSetNVRFragment.mCurChannel : 1);
            if (nvr) {
                map.put("Command", SmartUtils.Smart_IPC_AlarmAudio);
            }
            map.put("Data", new AlarmMessageBean());
            String json = new Gson().toJson(map);
            mPersenter.getDevicePersonSound(deviceInfoBean.getDeviceId(), nvr ? "frmTranIPCCmd" : SmartUtils.Smart_IPC_AlarmAudio, json, json.length());
        }
    }

    public void setPersonLinkBean(PersonLinkBean.DataBean dataBean) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", dataBean);
            String json = gson.toJson(map);
            Log.e("wy", "setPersonLinkBean=====" + json);
            mPersenter.setDevicePersonLink(deviceInfoBean.getDeviceId(), "frmDetectLinkPara", json, json.length());
        }
    }

    public void showProgressBar(int deviceIdplay) {
        if (mPersenter != null) {
            // Posts a SHOW_LOADING_VIEW message through the presenter; handleMessage's case for
            // that code passes arg1 to creatLoadDialog.
            mPersenter.MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, deviceIdplay, 0));
        }
    }

    public void dissProgressBar(int deviceIdplay) {
        if (mPersenter != null) {
            mPersenter.MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, deviceIdplay, 0));
        }
    }

    public void getNetCardInfo() {
        if (mPersenter != null) {
            mPersenter.getNetCardInfo(deviceInfoBean.getDeviceId());
        }
    }

    public void getDiskInfo() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            AlarmMessageBean bean = new AlarmMessageBean();
            map.put("Data", bean);
            String json = gson.toJson(map);
            mPersenter.getDiskInfo(deviceInfoBean.getDeviceId(), "frmGetHDInfo", json, json.length());
        }
    }

    /**
     * Builds a typed DiskFormatBean instead of a map; the FormatList holds only the given index,
     * so where = 0 sends FormatList [0] with Type 1, Dev 1 and Ch 1.
     */
    public void setDiskFormat(int where) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            DiskFormatBean bean = new DiskFormatBean();
            DiskFormatBean.DataBean dataBean = new DiskFormatBean.DataBean();
            List<Integer> list = new ArrayList<>();
            list.add(where);
            dataBean.setFormatList(list);
            bean.setType(1);
            bean.setDev(1);
            bean.setCh(1);
            bean.setData(dataBean);
            String json = gson.toJson(bean);
            Log.e("wy", "=setDiskFormat=" + json);
            mPersenter.setDiskFormat(deviceInfoBean.getDeviceId(), "frmHDFormat", json, json.length());
        }
    }

    /**
     * Same empty read envelope as getDiskInfo, with frmGetHDFormatProgress as the operation.
     */
    public void getDiskProgress() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            AlarmMessageBean bean = new AlarmMessageBean();
            map.put("Data", bean);
            String json = gson.toJson(map);
            Log.e("wy", "=getDiskProgress=" + json);
            mPersenter.getDiskProgress(deviceInfoBean.getDeviceId(), "frmGetHDFormatProgress", json, json.length());
        }
    }

    public void getTimeSet(int key) {
        if (mPersenter != null) {
            mPersenter.getTimeSet(deviceInfoBean.getDeviceId(), key);
        }
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void getPushSet(String objId) {
        if (mPersenter != null) {
            mPersenter.getPushSet(objId);
        }
    }

    public void setPushSet(DevicePushSetBean devicePushSetBean) {
        if (mPersenter != null) {
            mPersenter.setPushSet(devicePushSetBean);
        }
    }

    /**
     * The status argument is written into Ch, so it selects the channel of the ability query;
     * requestCode is passed to the presenter untouched.
     */
    public void getSmartAbility(int status, int requestCode) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", status);
            AlarmMessageBean bean = new AlarmMessageBean();
            map.put("Data", bean);
            String json = gson.toJson(map);
            Log.e("wy", "=getSmartAbility=" + json);
            mPersenter.getSmartAbility(deviceInfoBean.getDeviceId(), "frmGetSmartAbility", json, json.length(), requestCode);
        }
    }

    public List<DeviceInfoBean> getDeviceChildList() {
        return mDeviceChildList;
    }

    public DeviceInfoBean getDeviceInfoBean() {
        return deviceInfoBean;
    }

    public void getBaseInfoBean() {
        if (mPersenter != null) {
            mPersenter.getDeviceBaseInfo(deviceInfoBean.getDeviceId());
        }
    }

    /**
     * Returns the presenter's stored ability bean, or null when there is no presenter; it starts
     * no request.
     */
    public BaseInfoAbilityBean getBaseInfoAbility() {
        if (mPersenter != null) {
            return mPersenter.getBaseInfoAbilityBean();
        }
        return null;
    }

    public void getChildDevice(DeviceInfoBean deviceInfoBean) {
        if (mPersenter != null) {
            mPersenter.getChildDevice(deviceInfoBean);
        }
    }

    /**
     * channelNo is zero-based while the presenter cache is keyed one-based; for example, channelNo
     * 0 looks up key 1. When the cache has no entry, a fetch is started for that child if the
     * index is within the child list, and null is still returned for this call. A later call can
     * then find the cached value. No fetch is started while mDeviceChildList is null.
     */
    public NVRChildDeviceInfoBean getNVRChildDeviceInfo(int channelNo) {
        NVRChildDeviceInfoBean nvrChildDeviceInfoBean = mPersenter.getNVRChildDeviceInfo(channelNo + 1);
        if (nvrChildDeviceInfoBean == null) {
            if (getDeviceChildList() != null && channelNo <= getDeviceChildList().size() - 1) {
                mPersenter.getNVRChildDeviceInfo(getDeviceChildList().get(channelNo), channelNo + 1);
            }
        }
        return nvrChildDeviceInfoBean;
    }

    public void getMicrophoneVolume(DeviceInfoBean deviceInfoBean) {
        if (mPersenter != null) {
            mPersenter.getMicrophoneVolume(deviceInfoBean);
        }
    }

    public void setMicrophoneVolume(DeviceInfoBean deviceInfoBean, MicrophoneVolumeBean microphoneVolumeBean) {
        if (mPersenter != null) {
            mPersenter.setMicrophoneVolume(deviceInfoBean, microphoneVolumeBean);
        }
    }

    public DevicePropertyBean getDevicePropertyBean() {
        if (deviceInfoBean != null) {
            return deviceInfoBean.getDevicePropertyBean();
        }
        return null;
    }

    /**
     * Unlike getDevicePropertyBean, this does not guard against a null deviceInfoBean.
     */
    public int getDeviceStatus() {
        return deviceInfoBean.getStatus();
    }

    /**
     * Reads frmActionAlarmTimePara with ActionType 1 in Data; version is passed to the presenter,
     * which receives the same value for the matching write in setAIVoiceLinkBean.
     */
    public void getAIVoiceLinkBean(int version) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            VoiceLinkTimeBean.DataBean dataBean = new VoiceLinkTimeBean.DataBean();
            dataBean.setActionType(1);
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", dataBean);
            String json = gson.toJson(map);
            Log.e("wy", "getAIVoiceLinkBean=====" + json);
            mPersenter.getDeviceLink(deviceInfoBean.getDeviceId(), "frmActionAlarmTimePara", json, json.length(), version);
        }
    }

    public void setAIVoiceLinkBean(VoiceLinkTimeBean.DataBean dataBean, int version) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", dataBean);
            String json = gson.toJson(map);
            Log.e("wy", "setAIVoiceLinkBean=====" + json);
            mPersenter.setDeviceLink(deviceInfoBean.getDeviceId(), "frmActionAlarmTimePara", json, json.length(), version);
        }
    }

    public void getNVRSmartEable(int ch, int mode) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", ch);
            map.put("Command", "frmGetSmartAbility");
            AlarmMessageBean bean = new AlarmMessageBean();
            map.put("Data", bean);
            String json = gson.toJson(map);
            Log.e("wy", "=getNVRSmartEable=" + json);
            mPersenter.getDeviceSmartEable(mode, deviceInfoBean.getDeviceId(), "frmTranIPCCmd", json, json.length());
        }
    }

    public void getAIVoiceConfig(int where) {
        if (mPersenter != null) {
            mPersenter.getAIVoiceConfig(deviceInfoBean.getDeviceId(), where);
        }
    }

    public void setAIVoiceConfig(int where, String params) {
        // In NVR mode the write goes to childDeviceInfoBean's id, otherwise to deviceInfoBean's;
        // each branch returns quietly when the presenter is null.
        if (from == FROM_TYPE_HUMANOIDCONFIGURATIONFRAGMENT2_NVR) {
            if (mPersenter == null) return;
            mPersenter.setAIVoiceConfig(childDeviceInfoBean.getDeviceId(), where, params);

        } else {
            if (mPersenter == null) return;
            mPersenter.setAIVoiceConfig(deviceInfoBean.getDeviceId(), where, params);
        }
    }

    public void getNvrAIEbikeVoiceBean(int where, int params) {
        if (mPersenter != null) {
            // Always addresses the child device, so childDeviceInfoBean must be set even outside
            // NVR mode.
            mPersenter.getNvrAIVoiceConfig(childDeviceInfoBean.getDeviceId(), where, params);
        }
    }

    public void getNetCardInfo(String netCard) {
        if (mPersenter != null) {
            mPersenter.getNetCardInfo(netCard, deviceInfoBean.getDeviceId());
        }
    }

    /**
     * Sends the same frmGetHDInfo request as getDiskInfo but through the presenter's
     * getDiskInfoForUpdata.
     */
    public void getDiskInfoForUpdata() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            AlarmMessageBean bean = new AlarmMessageBean();
            map.put("Data", bean);
            String json = gson.toJson(map);
            mPersenter.getDiskInfoForUpdata(deviceInfoBean.getDeviceId(), "frmGetHDInfo", json, json.length());
        }
    }

    /**
     * Calls the presenter without the null check used by most other request methods.
     */
    public void getNetCardCollection() {
        mPersenter.getNetCardCollection(deviceInfoBean.getDeviceId());
    }

    public DeviceAbilityBean.Type getType() {
        return this.type;
    }

    public void getDiskNVRInfo() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            // An empty Gson JsonObject as Data serialises to {}, giving the same envelope as
            // getDiskInfo.
            JsonObject jsonObject = new JsonObject();
            map.put("Data", jsonObject);
            String json = gson.toJson(map);
            mPersenter.getDiskNVRInfo(deviceInfoBean.getDeviceId(), "frmGetHDInfo", json, json.length());
        }
    }

    public void getAlarmConfig() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject();
            // org.json's put declares JSONException, hence the try block; the request is sent only
            // if every put succeeds.
            try {
                jsonObject.put("Type", 0);
                jsonObject.put("Dev", 1);
                jsonObject.put("Ch", 1);
                JSONObject jsonObject1 = new JSONObject();
                jsonObject.put("Data", jsonObject1);
                String json = jsonObject.toString();
                mPersenter.getAlarmConfig(deviceInfoBean.getDeviceId(), "frmIotAlarmCfg", json, json.length(), EventType.ALARM_CONFIG_GET);
            } catch (Exception e) {

            }
        }
    }

    public void setAlarmConfig(AlarmConfigBean alarmMessageBean) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", alarmMessageBean.getData());
            String json = gson.toJson(map);
            Log.e("wy", "=setAlarmConfig=jsondata==" + json);
            // The write goes through the presenter's getAlarmConfig with ALARM_CONFIG_SET as the
            // last argument instead of ALARM_CONFIG_GET; handleMessage has a separate case for
            // that code. Only alarmMessageBean.getData() is placed in Data.
            mPersenter.getAlarmConfig(deviceInfoBean.getDeviceId(), "frmIotAlarmCfg", json, json.length(), EventType.ALARM_CONFIG_SET);
        }
    }

    public void setAudio(String audio, String md5) {
        if (mPersenter != null) {
            JSONObject jsonObject = new JSONObject();
            // The audio payload and its MD5 go inside Data with UploadType 2 and AudioDataType 1.
            // If a put throws, the exception is printed and the partly filled object is still
            // serialised and sent.
            try {
                jsonObject.put("Type", 1);
                jsonObject.put("Dev", 1);
                jsonObject.put("Ch", 1);
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("UploadType", 2);
                jsonObject1.put("AudioDataType", 1);
                jsonObject1.put("AudioData", audio);
                jsonObject1.put("AudioDataMd5", md5);
                jsonObject.put("Data", jsonObject1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String json = jsonObject.toString();
            Log.e("wy", "=setAudio=jsondata==" + json);
            mPersenter.setAudio(deviceInfoBean.getDeviceId(), "frmIotSetCustomAudio", json, json.length(), EventType.AUDIO_SET);
        }
    }


    public void setAudioDefault() {
        if (mPersenter != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                // This is the only request here that uses Type 2, with an empty Data object, sent
                // to the same operation as setAudio but with AUDIO_CUSTOM_SET as the event code.
                jsonObject.put("Type", 2);
                jsonObject.put("Dev", 1);
                jsonObject.put("Ch", 1);
                JSONObject jsonObject1 = new JSONObject();
                jsonObject.put("Data", jsonObject1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String json = jsonObject.toString();
            Log.e("wy", "=setAudioDefault=jsondata==" + json);
            mPersenter.setAudioDefault(deviceInfoBean.getDeviceId(), "frmIotSetCustomAudio", json, json.length(), EventType.AUDIO_CUSTOM_SET);
        }
    }

    /**
     * The link type and time type are caller-chosen here, unlike the fixed values in
     * getPersonLinkBean, and msgWhat is forwarded to the presenter with the request.
     */
    public void getAlarmLink(int alarmLinkType, int alarmTimeType, int msgWhat) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            DetectLinkBean.DataBean dataBean = new DetectLinkBean.DataBean();
            dataBean.setDetectLinkType(alarmLinkType);
            dataBean.setAlarmTimeType(alarmTimeType);
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", dataBean);
            String json = gson.toJson(map);
            Log.e("wy", "getAlarmLink=====" + json);
            mPersenter.getAlarmLink(deviceInfoBean.getDeviceId(), "frmDetectLinkPara", json, json.length(), msgWhat);
        }
    }

    /**
     * Writes frmDetectLinkPara with Type 1 on channel 1; mag is forwarded to the presenter as the
     * event code.
     */
    public void setAlarmLink(PersonLinkBean.DataBean alarmLinkBean, int mag) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", alarmLinkBean);
            String json = gson.toJson(map);
            Log.e("wy", "setAlarmLink=====" + json);
            mPersenter.setAlarmLink(deviceInfoBean.getDeviceId(), "frmDetectLinkPara", json, json.length(), mag);
        }
    }

    public void getVideoPersonBean(int version, int channelNo) {
        if (mPersenter != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("NewSemantics", 1);
                jsonObject1.put("AlarmTimeType", 1);
                jsonObject.put("Type", 0);
                jsonObject.put("Dev", 1);
                jsonObject.put("Ch", channelNo);
                // version selects the route: with version 1 the op is frmHumanoidPara and no
                // Command key is written; with version 2 the op is frmTranIPCCmd and Command is
                // frmHumanoidPara. A version of 0 or below takes op frmTranIPCCmd without a
                // Command key.
                if (version > 1) {
                    jsonObject.put("Command", "frmHumanoidPara");
                }
                jsonObject.put("Data", jsonObject1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String op = version == 1 ? "frmHumanoidPara" : "frmTranIPCCmd";
            String json = jsonObject.toString();
            Log.e("wy", "=getVideoPersonBean=" + json);
            // The event code GET_VIDEO_PERSON matches the handleMessage case that forwards to
            // AIVideoHumanFragment; the final argument is 1 here and 0 in the matching write.
            mPersenter.transData(deviceInfoBean.getDeviceId(), op, json, json.length(), EventType.GET_VIDEO_PERSON,1);
        }
    }

    public void setVideoPersonBean(VideoPersonBean.DataDTO dataDTO, int version, int channelNo) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", channelNo);
            // Uses the same version rule as getVideoPersonBean, with Type 1 and the caller's
            // dataDTO as Data, reported under SET_VIDEO_PERSON.
            if (version > 1) {
                map.put("Command", "frmHumanoidPara");
            }
            map.put("Data", dataDTO);
            String op = version == 1 ? "frmHumanoidPara" : "frmTranIPCCmd";
            String json = gson.toJson(map);
            Log.e("wy", "setVideoPersonBean=====" + json);
            mPersenter.transData(deviceInfoBean.getDeviceId(), op, json, json.length(), EventType.SET_VIDEO_PERSON,0);
        }
    }

    public void getVideoPersonLinkBean() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            DetectLinkBean.DataBean dataBean = new DetectLinkBean.DataBean();
            // Identical to getPersonLinkBean except that the link type is 14 instead of 16.
            dataBean.setDetectLinkType(14);
            dataBean.setAlarmTimeType(1);
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", dataBean);
            String json = gson.toJson(map);
            Log.e("wy", "getPersonLinkBean=====" + json);
            mPersenter.getDevicePersonLink(deviceInfoBean.getDeviceId(), "frmDetectLinkPara", json, json.length());
        }

    }

    /**
     * Sends the same request as setPersonLinkBean, frmDetectLinkPara with Type 1 on channel 1
     * through setDevicePersonLink.
     */
    public void setVideoPersonLinkBean(PersonLinkBean.DataBean dataBean) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", 1);
            map.put("Data", dataBean);
            String json = gson.toJson(map);
            Log.e("wy", "setPersonLinkBean=====" + json);
            mPersenter.setDevicePersonLink(deviceInfoBean.getDeviceId(), "frmDetectLinkPara", json, json.length());
        }
    }
}
