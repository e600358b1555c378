/*
 * Loads and edits the sound output setting of each alarm link, sending every device call through
 * the parent DeviceConfigForAIFragment and handling the replies in handleMessage. Loading runs as
 * one chain. initCreat() asks for the voice list, and that reply fills mList and the label, then
 * asks for the link list. That reply queues every link in mAlarmLinkList2 and requests their
 * configs one at a time. Each config reply is cached in mLinkConfigMap and sends the next request.
 * The last reply sets each link's check flag and builds the adapter, whose row clicks write a
 * cached config back through setAlarmLink.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AISoundAlarmOutputAdapter;
import com.galrafen.yun.bean.AlarmVoiceBean;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.bean.VoiceAlarmLinkBean;
import com.galrafen.yun.bean.VoiceConfigBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.VoiceDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AISoundAlarmOutputFragment extends BaseFragment<DeviceConfigForAIFragment> implements View.OnClickListener {




    public static final String TAG = "AISoundAlarmOutputFragment";

    @BindView(R.id.voice_alarm_back)
    ImageView mBackView;
    @BindView(R.id.voice_alarm_save)
    TextView mSaveTextView;
    @BindView(R.id.voice_alarm_ly1)
    LinearLayout mVoiceLinearLayout;
    @BindView(R.id.voice_alarm_ly2)
    LinearLayout mTimeLinearLayout;
    @BindView(R.id.voice_alarm_ly3)
    LinearLayout mAlarmLinearLayout;
    @BindView(R.id.voice_alarm_ly4)
    LinearLayout mAlarm2LinearLayout;
    @BindView(R.id.voice_alarm_tv)
    TextView mVoiceTextView;
    @BindView(R.id.voice_alarm_lv)
    ListView mListView;
    @BindView(R.id.voice_alarm_img)
    ImageView mImgView;



    @Override
    public int getLayoutId() {
        return R.layout.ai_sound_alarm_output_layout;
    }

    /**
     * Stays null until the last link config reply arrives, and is rebuilt each time a load
     * completes.
     */
    AISoundAlarmOutputAdapter mAISoundAlarmOutputAdapter = null;

    /**
     * Holds all alarm links from the ability reply; the field is replaced by the reply's own list.
     * It backs the adapter and the alarm name lookups for toasts.
     */
    List<VoiceAlarmLinkBean.AlarmLinkBean> mAlarmLinkList = new ArrayList<>();
    /**
     * Links whose config has not been requested yet. The head is requested and removed at each
     * step, so an empty queue marks the end of the load.
     */
    LinkedList<VoiceAlarmLinkBean.AlarmLinkBean> mAlarmLinkList2 = new LinkedList<>();

    @Override
    public void initCreat() {
        isInit = false;
        // Cleared so that configs cached by an earlier load cannot mark links as checked when the
        // chain runs again.
        mLinkConfigMap.clear();
        // The second alarm section starts collapsed, and the toggle on voice_alarm_ly3 relies on
        // this starting state.
        mAlarm2LinearLayout.setVisibility(View.GONE);
        mBackView.setOnClickListener(this);
        mSaveTextView.setOnClickListener(this);
        mVoiceLinearLayout.setOnClickListener(this);
        mTimeLinearLayout.setOnClickListener(this);
        mAlarmLinearLayout.setOnClickListener(this);
        // The progress bar opened here is only closed when the load chain ends: on an empty link
        // list or a missing one, on an ability error, or after the last link config reply.
        getMyParentFragment().showProgressBar(EventType.GET_ALARM_LINK_ALL);
        // Starts the load chain. The smart ability request is sent only from this request's reply.
        getMyParentFragment().getAIVoiceConfig(EventType.GET_VOICE_CONFIG);

    }

    /**
     * Every case ends in return false. msg.what matches the EventType code passed with the
     * request, arg1 of 0 marks success, and msg.obj carries either the bean or an error string.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.GET_VOICE_CONFIG://voice list result
                if (msg.arg1 == 0) {
                    if (msg.obj != null) {
                        VoiceConfigBean dataBean = (VoiceConfigBean) msg.obj;
                        // Only a result code of 0 is parsed; otherwise mList and the label keep
                        // their previous contents.
                        if (dataBean != null && dataBean.getResultCode() == 0) {
                            String resListStr = dataBean.getResList();
                            if (!TextUtils.isEmpty(resListStr)) {
                                try {
                                    JSONArray jsonArray = new JSONArray(resListStr);
                                    // Cleared before parsing. A JSONException partway through
                                    // leaves only the entries read so far and skips the label
                                    // update below.
                                    mList.clear();
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject voiceStrJsonObject = jsonArray.getJSONObject(j);
                                        int voiceId = voiceStrJsonObject.getInt("Id");
                                        AlarmVoiceBean alarmVoiceListBean1 = new AlarmVoiceBean();
                                        // Entries with Id 8 take their title from the
                                        // voice_string23 resource and are always kept. Other
                                        // entries use the server's Name and are dropped when it is
                                        // empty.
                                        if (voiceId != 8) {
                                            alarmVoiceListBean1.setTitle(voiceStrJsonObject.getString("Name"));
                                            alarmVoiceListBean1.setAudioNo(voiceId);
                                            if (!TextUtils.isEmpty(alarmVoiceListBean1.getTitle())) {
                                                mList.add(alarmVoiceListBean1);
                                            }
                                        } else {
                                            alarmVoiceListBean1.setTitle(getString(R.string.voice_string23));
                                            alarmVoiceListBean1.setAudioNo(8);
                                            mList.add(alarmVoiceListBean1);
                                        }

                                    }
                                    if (mList != null && mList.size() > 0) {
                                        // The first voice becomes the displayed choice, but
                                        // mCurAudioNo keeps its own value until editChange2 runs.
                                        mVoiceTextView.setText(mList.get(0).getTitle());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                    }
                } else {
                    // On failure msg.obj is a String, and it is shown as the toast text.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) msg.obj);
                }


                // Sent on success and failure alike, so a missing voice list does not stop the
                // link loading.
                getMyParentFragment().getSmartAbility(1, EventType.GET_SMART_ABILITY);


                break;
            case EventType.GET_SMART_ABILITY://smart ability result
                Log.e("wy", "===GET_SMART_ABILITY=====" + new Gson().toJson(msg.obj));

                if (msg.arg1 == 0) {
                    if (msg.obj != null) {
                        VoiceAlarmLinkBean mAlarmTimeLinkBean1 = (VoiceAlarmLinkBean) msg.obj;
                        if (mAlarmTimeLinkBean1 != null && mAlarmTimeLinkBean1.getAlarmLinkList() != null) {
                            mAlarmLinkList.clear();
                            mAlarmLinkList = mAlarmTimeLinkBean1.getAlarmLinkList();

                            // Copies the links into the queue, so requests can consume the queue
                            // while mAlarmLinkList keeps the full set. Example: links of types 1
                            // and 2 give the queue [1,2]; type 1 is requested now, leaving [2].
                            mAlarmLinkList2.clear();
                            for (int i1 = 0; i1 < mAlarmLinkList.size(); i1++) {
                                mAlarmLinkList2.add(mAlarmLinkList.get(i1));
                            }
                            if (mAlarmLinkList2.size() > 0) {
                                VoiceAlarmLinkBean.AlarmLinkBean detectLinkConfig = mAlarmLinkList2.getFirst();
                                getMyParentFragment().getAlarmLink(detectLinkConfig.getDetectLinkType(), detectLinkConfig.getAlarmTimeType(), EventType.GET_ALARM_LINK);
                                mAlarmLinkList2.remove(detectLinkConfig);
                            } else {
                                // With no links to load, the chain ends here and the progress bar
                                // is closed; the same holds for the null and failure branches
                                // below.
                                getMyParentFragment().dissProgressBar(EventType.GET_ALARM_LINK_ALL);
                            }
                        } else {
                            getMyParentFragment().dissProgressBar(EventType.GET_ALARM_LINK_ALL);
                        }
                    } else {
                        getMyParentFragment().dissProgressBar(EventType.GET_ALARM_LINK_ALL);
                    }
                } else {
                    getMyParentFragment().dissProgressBar(EventType.GET_ALARM_LINK_ALL);
                    // The failure toast is the voice_string29 title plus the failed text, followed
                    // by the error string in brackets.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.voice_string29) + getString(R.string.failed) + "(" + (String) msg.obj + ")");
                }

                break;
            case EventType.GET_ALARM_LINK://alarm link config result for one link type

                // arg2 is treated as the detect link type this reply belongs to. It keys the cache
                // and the error lookup.
                int param11 = msg.arg2;
                Log.e("wy", "===GET_ALARM_LINK=====" + new Gson().toJson(msg.obj) + "===" + param11);

                if (msg.arg1 == 0) {
                    if (msg.obj != null) {
                        PersonLinkBean mAlarmLinkBean1 = (PersonLinkBean) msg.obj;

                        if (mAlarmLinkBean1 != null && mAlarmLinkBean1.getData() != null) {
                            // A repeated reply for the same type overwrites the earlier entry.
                            mLinkConfigMap.put(param11, mAlarmLinkBean1.getData());
                        } else {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (SeeApplication.getResourcesContext().getResources().getString(R.string.data_error)));
                        }
                    }
                } else {
                    // On failure, the toast names the first link with this type, and this reply
                    // caches nothing. The chain still continues below, so one failed link does not
                    // stop the rest.
                    for (int i = 0; i < mAlarmLinkList.size(); i++) {
                        int linkType = mAlarmLinkList.get(i).getDetectLinkType();
                        if (param11 == linkType) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), mAlarmLinkList.get(i).getAlarm() + getString(R.string.http_error_code_1001) + "(" + (String) msg.obj + ")");
                            break;
                        }
                    }

                }
                // Requests the next queued link. Continuing the example, the reply for type 1
                // sends the request for type 2 and empties the queue; the reply for type 2 then
                // reaches the else branch.
                if (mAlarmLinkList2.size() > 0) {
                    VoiceAlarmLinkBean.AlarmLinkBean detectLinkConfig = mAlarmLinkList2.getFirst();
                    getMyParentFragment().getAlarmLink(detectLinkConfig.getDetectLinkType(), detectLinkConfig.getAlarmTimeType(), EventType.GET_ALARM_LINK);
                    mAlarmLinkList2.remove(detectLinkConfig);

                } else {
                    getMyParentFragment().dissProgressBar(EventType.GET_ALARM_LINK_ALL);
                    Log.e("wy", "==mLinkConfigMap=" + new Gson().toJson(mLinkConfigMap));
                    // A link with no cached config counts as enableAudio 0 and shows unchecked;
                    // only a value of 1 checks it.
                    for (int i1 = 0; i1 < mAlarmLinkList.size(); i1++) {
                        VoiceAlarmLinkBean.AlarmLinkBean detectLinkConfig = mAlarmLinkList.get(i1);
                        int enableAudio = 0;
                        if (mLinkConfigMap.get(detectLinkConfig.getDetectLinkType()) != null)
                            enableAudio = mLinkConfigMap.get(detectLinkConfig.getDetectLinkType()).getEnableAudio();
                        if (enableAudio == 1) {
                            detectLinkConfig.setCheck(true);
                        } else {
                            detectLinkConfig.setCheck(false);
                        }
                    }

                    // A new adapter and click listener are set each time the chain finishes.
                    mAISoundAlarmOutputAdapter = new AISoundAlarmOutputAdapter(mActivity, mAlarmLinkList);
                    mListView.setAdapter(mAISoundAlarmOutputAdapter);
                    mAISoundAlarmOutputAdapter.buttonSetOnclick(new AISoundAlarmOutputAdapter.ButtonInterface() {
                        @Override
                        public void onclick(int view, VoiceAlarmLinkBean.AlarmLinkBean alarmLinkBean, int viewf) {
                            if (alarmLinkBean == null)
                                return;
                            // The cached bean is edited in place, so its new values also stay in
                            // mLinkConfigMap for later clicks.
                            PersonLinkBean.DataBean mCurDataBean = mLinkConfigMap.get(alarmLinkBean.getDetectLinkType());
                            // no config was loaded for this link type
                            if (mCurDataBean == null)
                                return;
                            mCurDataBean.setDetectLinkType(alarmLinkBean.getDetectLinkType());
                            mCurDataBean.setAlarmTimeType(alarmLinkBean.getAlarmTimeType());
                            // Every save carries the voice currently chosen through editChange2
                            // (default 1). Picking a voice therefore reaches a link only when that
                            // link's row is clicked.
                            mCurDataBean.setAudioNo(mCurAudioNo);

                            // The row's check flag is sent as enableAudio 1 when checked and 0
                            // otherwise.
                            int isCheck = 0;
                            if (alarmLinkBean.isCheck()) {
                                isCheck = 1;
                            }
                            mCurDataBean.setEnableAudio(isCheck);
                            getMyParentFragment().setAlarmLink(mCurDataBean, EventType.SET_ALARM_LINK);
                        }

                        @Override
                        public void selsectChange() {

                        }
                    });


                }


                break;
            case EventType.SET_ALARM_LINK://alarm link save result
                // arg2 identifies the saved link type. It is used only to prefix the toast with
                // that link's alarm name; with no match, the prefix stays empty.
                int param1 = msg.arg2;
                Log.e("wy", "===EventType.SET_ALARM_LINK=====" + param1);
                String tip = "";
                for (int i = 0; i < mAlarmLinkList.size(); i++) {
                    int linkType = mAlarmLinkList.get(i).getDetectLinkType();
                    if (param1 == linkType) {
                        tip = mAlarmLinkList.get(i).getAlarm();
                        break;
                    }
                }


                // msg.obj is cast to String on success and failure alike.
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), tip + (String) msg.obj);

                break;
        }
        return false;
    }

    List<AlarmVoiceBean> mList = new ArrayList<>();

    VoiceDialogFragment mVoiceDialogFragment = null;

    /**
     * Creates a fresh dialog on each call, gives it the current voice list (possibly still empty
     * before the voice reply) and shows it in the child fragment manager under the tag
     * VoiceDialogFragment.
     */
    private void chooseVoiceFragment(List<AlarmVoiceBean> list) {
        mVoiceDialogFragment = null;
        mVoiceDialogFragment = new VoiceDialogFragment();
        if (!FragmentCheckUtil.dialogFragmentIsShow(mVoiceDialogFragment)) {
            mVoiceDialogFragment.initData(list);
            mVoiceDialogFragment.show(getChildManager(), "VoiceDialogFragment");
        }

    }

    /**
     * Applies a chosen voice by updating the label and mCurAudioNo, which the next row save sends.
     * Choosing audio number 8 also asks the parent to open the voice record fragment.
     */
    public void editChange2(AlarmVoiceBean alarmVoiceBean) {
        mVoiceTextView.setText(alarmVoiceBean.getTitle());
        mCurAudioNo = alarmVoiceBean.getAudioNo();
        if(alarmVoiceBean.getAudioNo()==8){
            getMyParentFragment().creatVoiceRecordFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.voice_alarm_back:
                // Goes back through the activity unless flagLeftClick() returns true.
                if (!flagLeftClick()) {
                    mActivity.onBackPressed();
                }
                break;
            case R.id.voice_alarm_ly1:
                chooseVoiceFragment(mList);
                break;
            case R.id.voice_alarm_ly2:
                getMyParentFragment().creatVoiceTimeFragment();
                break;
            case R.id.voice_alarm_ly3:
                // Toggles the second alarm section. The arrow points up while the section is shown
                // and down while it is hidden.
                if (mAlarm2LinearLayout.getVisibility() == View.VISIBLE) {
                    mAlarm2LinearLayout.setVisibility(View.GONE);
                    mImgView.setBackgroundResource(R.mipmap.arrow_down_gray);
                } else {
                    mAlarm2LinearLayout.setVisibility(View.VISIBLE);
                    mImgView.setBackgroundResource(R.mipmap.arrow_up_gray);
                }
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    boolean isInit =false;
    /**
     * The audio number sent with each link save; it stays 1 until editChange2 picks another voice.
     */
    int mCurAudioNo=1;
    /**
     * The link config for each detect link type. GET_ALARM_LINK replies fill it, and both the
     * check pass and row clicks read it.
     */
    ConcurrentHashMap<Integer, PersonLinkBean.DataBean> mLinkConfigMap = new ConcurrentHashMap<>();

}
