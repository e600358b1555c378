/*
 * Edits the linkage actions a device performs on a humanoid detection: alarm sound, alarm output
 * channels, light, and PTZ preset. init wires the controls, fills default lists and asks the
 * parent fragment for the sound configuration. handleMessage stores that reply and only then
 * requests the link configuration; the second reply triggers setView, which copies both into the
 * controls. Edits arrive through checkboxes, a chooser fragment (typeSelectResult → editChange)
 * and a popup list backed by mLists. save encodes the controls back into mLinkConfigParam and
 * passes it to the parent, so it needs both replies first.
 */
package com.galrafen.yun.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.ChannelCheck;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.bean.PersonSoundBean;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosted by a DeviceConfigForAIFragment, which getMyParentFragment returns; it fetches and stores
 * the beans and hosts the chooser. Choices from the chooser come back through the SelectResult
 * interface.
 */
public class AIHumanoidLinkConfigFragment extends BaseFragment<DeviceConfigForAIFragment>
        implements View.OnClickListener, StandardTypeSelectionFragment.SelectResult {
    public static final String TAG = "AIHumanoidLinkConfigFragment";

    @BindView(R.id.linkconfig_back)
    ImageView mBackView;
    @BindView(R.id.linkconfig_save)
    TextView mSaveView;

    @BindView(R.id.linkconfig_sound_tv)
    TextView mSoundTextView;
    @BindView(R.id.linkconfig_sound_ly)
    LinearLayout mSoundLayout;
    @BindView(R.id.linkconfig_sound_cb)
    CheckBox mSoundCheckBox;
    @BindView(R.id.linkconfig_cover2)
    View mCover2Layout;
    @BindView(R.id.linkconfig_email_view)
    LinearLayout mEmailLayoutView;

    @BindView(R.id.linkconfig_email_cb)
    CheckBox mEmailCheckBox;
    @BindView(R.id.linkconfig_alarm_ly)
    LinearLayout mAlarmLayout;
    @BindView(R.id.linkconfig_alarm_iv)
    ImageView mAlarmView;
    @BindView(R.id.linkconfig_alarm_cb)
    CheckBox mAlarmCheckBox;
    @BindView(R.id.linkconfig_light_view)
    LinearLayout mLightLayoutView;

    @BindView(R.id.linkconfig_light_cb)
    CheckBox mLightCheckBox;

    @BindView(R.id.linkconfig_ptz_view)
    LinearLayout mPTZLayoutView;
    @BindView(R.id.linkconfig_ptz_tv)
    TextView mPTZTextView;

    @BindView(R.id.linkconfig_ptz_ly)
    LinearLayout mPTZLayout;

    @BindView(R.id.linkconfig_ptz_cb)
    CheckBox mPTZCheckBox;
    @BindView(R.id.linkconfig_cover1)
    View mCover1Layout;

    /**
     * Sound names come from the device's sound resource list, and a name's index plus one is the
     * audioNo sent back. mPTZLists holds eight preset labels whose index is the presetNo itself.
     */
    List<String> mSoundLists = new ArrayList<>();
    List<String> mPTZLists = new ArrayList<>();
    /**
     * Rebuilt on each tap of the alarm icon; stays null until the first tap.
     */
    PopupWindow mPopupWindow = null;
    MyAdapter mMyAdapter;
    //设置通道列表数据
    List<ChannelCheck> mLists = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * Both fields stay null until the matching reply arrives in handleMessage; save refuses to run
     * while either is null.
     */
    PersonSoundBean.DataBean mLinkSoundParam;
    PersonLinkBean.DataBean mLinkConfigParam;
    /**
     * With 1 the light row is shown and the email and PTZ rows are hidden; any other value gives
     * the reverse.
     */
    int mFromSome = 1;//1代表灯联动，2表示ptz联动

    @Override
    public int getLayoutId() {
        return R.layout.channel_human_link_config_layout;
    }

    @Override
    public void initCreat() {
        // Delegates to init, which must run after the views are bound because it uses the bound
        // fields at once.
        init();
    }
    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
    }
    /**
     * Order matters: listeners are attached before setView later calls setChecked, so those calls
     * also update the covers and the channel flags. The parent request is made last, once the
     * default lists exist.
     */
    public void init() {

        mBackView.setOnClickListener(this);
        mSaveView.setOnClickListener(this);
        mAlarmView.setOnClickListener(this);
        mPTZLayout.setOnClickListener(this);
        mSoundLayout.setOnClickListener(this);
        // An unchecked box shows a cover over the PTZ row. Calling setOnClickListener(null) still
        // makes the cover clickable, so it absorbs taps meant for the controls beneath it.
        mPTZCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCover1Layout.setVisibility(View.GONE);
                } else {
                    mCover1Layout.setVisibility(View.VISIBLE);
                    mCover1Layout.setOnClickListener(null);
                }
            }
        });
        mSoundCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCover2Layout.setVisibility(View.GONE);
                } else {
                    mCover2Layout.setVisibility(View.VISIBLE);
                    mCover2Layout.setOnClickListener(null);
                }
            }
        });
        // Checking or clearing the alarm box sets every channel flag the same way. In setView the
        // box is set before mLists is rebuilt, so the flags restored from alarmOut are not
        // overwritten.
        mAlarmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    for (int i = 0; i < mLists.size(); i++) {
                        mLists.get(i).setFlag(false);
                    }
                } else {
                    for (int i = 0; i < mLists.size(); i++) {
                        mLists.get(i).setFlag(true);
                    }
                }

            }
        });
        // Labels are the preset string followed by 0 to 7; save maps the shown label back to its
        // index by exact text match.
        mPTZLists.clear();
        for (int i = 0; i < 8; i++) {
            mPTZLists.add(getString(R.string.preset) + i);
        }
        // Four channels, all off, serve as placeholders until setView rebuilds the list from the
        // device's output count.
        mLists.clear();
        for (int i = 0; i < 4; i++) {
            ChannelCheck mChannelCheck = new ChannelCheck();
            int channel = i + 1;
            mChannelCheck.setChannel(channel);
            mChannelCheck.setFlag(false);
            mLists.add(mChannelCheck);
        }
        if (mFromSome == 1) {
            mEmailLayoutView.setVisibility(View.GONE);
            mPTZLayoutView.setVisibility(View.GONE);
            mLightLayoutView.setVisibility(View.VISIBLE);
        } else {
            mEmailLayoutView.setVisibility(View.VISIBLE);
            mPTZLayoutView.setVisibility(View.VISIBLE);
            mLightLayoutView.setVisibility(View.GONE);
        }
        // Starts the reply chain; the answer is handled in handleMessage under GET_SOUND_CONFIG.
        getMyParentFragment().getPersonSoundBean();
    }


    /**
     * Needs initPopupWindow to have run first, since mPopupWindow is null before that; the popup
     * is centred in the window that holds the given view.
     */
    public void showPopupWindow(View view) {
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * The list adapter reads mLists directly, so toggling a row changes the same ChannelCheck
     * objects that save encodes.
     */
    public void initPopupWindow() {
        View popupWindow_view = ((LayoutInflater) AApplication.getInstance().getSystemService(AApplication.getInstance().LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pup_push_set, null, false);
        // Width and height come from dimension resources and are in pixels.
        int w = mActivity.getResources().getDimensionPixelSize(R.dimen.authority_fail_dialog_fragment_h);
        int h = mActivity.getResources().getDimensionPixelSize(R.dimen.encode_set_dialog_fragment_h);
        mPopupWindow = new PopupWindow(popupWindow_view, w, h);

        // 使其聚集 ，要想监听菜单里控件的事件就必须要调用此方法
        mPopupWindow.setFocusable(true);
        // 设置允许在外点击消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f1f3fc")));

        ListView push_setLv = (ListView) popupWindow_view.findViewById(R.id.pup_push_set_lv);
        mMyAdapter = new MyAdapter(AApplication.getInstance());
        push_setLv.setAdapter(mMyAdapter);

        // Tapping this layout inside the popup closes it.
        RelativeLayout exitLy = (RelativeLayout) popupWindow_view.findViewById(R.id.pup_push_set_ly);
        exitLy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linkconfig_back:
                // Leaves the page only when flagLeftClick returns false.
                if (!flagLeftClick()) {
                    mActivity.onBackPressed();
                }
                break;
            case R.id.linkconfig_save:
                save();
                break;
            case R.id.linkconfig_alarm_iv:
                // A new popup is built before each show, anchored on the alarm checkbox's window.
                initPopupWindow();
                if (!mPopupWindow.isShowing()) {
                    showPopupWindow(mAlarmCheckBox);
                } else {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.linkconfig_sound_ly:
                // The sound chooser lists the device's sound names, and the currently shown label
                // is preselected.
                chooseFragment(IntegerConstantResource.TITLE_ITEM_TYPE_LINK_SOUND, getString(R.string.lbl_linkconfig_sound), mSoundTextView, mSoundLists);
                break;
            case R.id.linkconfig_ptz_ly:
                chooseFragment(IntegerConstantResource.TITLE_ITEM_TYPE_LINK_PTZ, getString(R.string.lbl_linkconfig_ptz), mPTZTextView, mPTZLists);
                break;
        }
    }

    /**
     * Opens the list chooser over this page (in the parent's container), the shown value
     * preselected; its choice comes back through typeSelectResult.
     */
    private void chooseFragment(int who, String title, TextView shown, List<String> list) {
        StandardTypeSelectionFragment chooser = new StandardTypeSelectionFragment();
        // indexOf returns -1 when the label text is not in the list, for example before setView
        // has filled mSoundLists.
        chooser.initData(who, title, "", list, list.indexOf(shown.getText().toString()), this);
        // The chooser is added to the parent's container R.id.device_set_layout2_fl with
        // slide-down enter and exit animations.
        getMyParentFragment().addFragment(chooser, R.id.device_set_layout2_fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void typeSelectResult(int fromType, int index, String result) {
        // fromType is the code passed in chooseFragment, which picks the label to update. Only the
        // text is kept, and save later turns that text back into a number.
        editChange(result, fromType, 0);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The replies are chained: the link configuration is requested only after a sound reply
        // with data. So setView can build the sound names before it maps audioNo to a label.
        switch (msg.what) {
            case EventType.GET_SOUND_CONFIG://客户端查询联动声音
                if (msg.obj != null) {
                    // A reply whose data is null shows a data error toast, while a null msg.obj is
                    // ignored without any message.
                    if (((PersonSoundBean) msg.obj).getData() != null && ((PersonSoundBean) msg.obj).getData() != null) {
                        mLinkSoundParam = ((PersonSoundBean) msg.obj).getData();
                        Log.e("wy", "personSoundBean==" + new Gson().toJson(mLinkSoundParam));
                        getMyParentFragment().getPersonLinkBean();
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                    }
                }
                break;

            case EventType.GET_LINK_CONFIG://设备查询联动配置
                if (msg.obj != null) {
                    if (((PersonLinkBean) msg.obj).getData() != null && ((PersonLinkBean) msg.obj).getData() != null) {
                        // The stored bean is the object save later edits and sends back.
                        mLinkConfigParam = ((PersonLinkBean) msg.obj).getData();
                        setView();
                        Log.e("wy", "PersonLinkBean==" + new Gson().toJson(mLinkConfigParam));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                    }
                }
                break;

        }
        return false;
    }

    /**
     * Copies both replies into the controls; this runs only from the GET_LINK_CONFIG branch, after
     * mLinkSoundParam has been set.
     */
    public void setView() {
        // Sound names are replaced only when the reply has a non-empty list; otherwise the
        // previous names stay.
        if (mLinkSoundParam != null && mLinkSoundParam.getResList() != null && mLinkSoundParam.getResList().size() > 0) {
            mSoundLists.clear();
            for (int i = 0; i < mLinkSoundParam.getResList().size(); i++) {
                PersonSoundBean.DataBean.ResListBean item = mLinkSoundParam.getResList().get(i);
                mSoundLists.add(item.getName());
            }
        }
        if (mLinkConfigParam != null) {
            if (mLinkConfigParam.getEnableAudio() == 1) {
                mSoundCheckBox.setChecked(true);
                mCover2Layout.setVisibility(View.GONE);
            } else {
                mSoundCheckBox.setChecked(false);
                mCover2Layout.setVisibility(View.VISIBLE);
                mCover2Layout.setOnClickListener(null);
            }
            // audioNo is 1-based. For example, audioNo 3 with five names shows the third name,
            // while 0 or a value past the end leaves the label unchanged.
            if (mSoundLists != null && mSoundLists.size() > 0 && (mLinkConfigParam.getAudioNo() - 1) >= 0 && (mLinkConfigParam.getAudioNo() - 1) < mSoundLists.size()) {
                mSoundTextView.setText(mSoundLists.get(mLinkConfigParam.getAudioNo() - 1));
            }

            int mAlarmOut = mLinkConfigParam.getAlarmOut();
            // Any positive mask checks the box, and the listener then sets all flags in the old
            // list; the rebuild below replaces them.
            if (mAlarmOut > 0) {
                mAlarmCheckBox.setChecked(true);
            } else {
                mAlarmCheckBox.setChecked(false);
            }

            // A negative alarmOut hides the alarm row and leaves mLists as it was; save also keeps
            // the negative value.
            if (mAlarmOut < 0) {
                mAlarmLayout.setVisibility(View.GONE);
            } else {
                mAlarmLayout.setVisibility(View.VISIBLE);
                mLists.clear();
                // Two channels are used when the device has no property bean; otherwise the count
                // is the device's AONum.
                int num = 2;
                if (getMyParentFragment().getDeviceInfoBean().getDevicePropertyBean() != null) {
                    num = getMyParentFragment().getDeviceInfoBean().getDevicePropertyBean().getAONum();
                }
                for (int i = 0; i < num; i++) {
                    ChannelCheck mChannelCheck = new ChannelCheck();
                    // Bit i of the mask maps to channel i+1. With alarmOut 5 (binary 101) and four
                    // channels, channels 1 and 3 are on and 2 and 4 are off.
                    boolean mFlag = ((mAlarmOut >> i) & 0x01) == 1;
                    int channel = i + 1;
                    mChannelCheck.setChannel(channel);
                    mChannelCheck.setFlag(mFlag);
                    mLists.add(mChannelCheck);
                }
            }
            // Bit 9 of handleType (value 512) holds the light linkage.
            if (((mLinkConfigParam.getHandleType() >> 9) & 0x01) == 1) {
                mLightCheckBox.setChecked(true);
            } else {
                mLightCheckBox.setChecked(false);
            }
            if (mLinkConfigParam.getEnablePreset() == 1) {
                mPTZCheckBox.setChecked(true);
                mCover1Layout.setVisibility(View.GONE);
            } else {
                mPTZCheckBox.setChecked(false);
                mCover1Layout.setVisibility(View.VISIBLE);
                mCover1Layout.setOnClickListener(null);
            }
            // presetNo is used as the index only when it is from 0 to 7. Otherwise the label is
            // left as it is.
            if (mLinkConfigParam.getPresetNo() >= 0 && mLinkConfigParam.getPresetNo() < mPTZLists.size()) {
                mPTZTextView.setText(mPTZLists.get(mLinkConfigParam.getPresetNo()));
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Encodes the controls into mLinkConfigParam and hands it to the parent; it stops with a toast
     * unless both replies have arrived.
     */
    public void save() {
        if (mLinkSoundParam == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.current_parameter_cannot_set));
            return;
        }
        if (mLinkConfigParam == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.current_parameter_cannot_set));
            return;
        }

        mLinkConfigParam.setEnableAudio(mSoundCheckBox.isChecked() ? 1 : 0);

        // audioNo changes only when the shown label matches a sound name, stored as index plus
        // one; otherwise the previous number is kept.
        int pos = -1;
        for (int i = 0; i < mSoundLists.size(); i++) {
            if (mSoundLists.get(i).equals(mSoundTextView.getText().toString())) {
                pos = i + 1;
                mLinkConfigParam.setAudioNo(pos);
                break;
            }
        }
        // Each checked channel c adds bit c-1. With channels 1 and 3 checked, alarmOut = 1 + 4 =
        // 5, which is the reverse of the decoding in setView.
        int alarmOut = 0;
        for (int i = 0; i < mLists.size(); i++) {
            int channel = mLists.get(i).getChannel();
            boolean isFlag = mLists.get(i).isFlag();
            if (isFlag) {
                alarmOut = alarmOut + (1 << (channel - 1));
            }
        }
        // A negative stored value is left unchanged, so the alarm output stays marked as absent.
        if (mLinkConfigParam.getAlarmOut() >= 0) {
            mLinkConfigParam.setAlarmOut(alarmOut);
        }

        mLinkConfigParam.setEnablePreset(mPTZCheckBox.isChecked() ? 1 : 0);

        // presetNo is the 0-based index of the matching label, and it is kept unchanged when no
        // label matches.
        pos = -1;
        for (int i = 0; i < mPTZLists.size(); i++) {
            if (mPTZLists.get(i).equals(mPTZTextView.getText().toString())) {
                pos = i;
                mLinkConfigParam.setPresetNo(pos);
                break;
            }
        }
        // Bit 9 is cleared by subtracting 512 only when it is set, then set again if the light box
        // is checked; all other bits are preserved. For example, 515 unchecked becomes 3.
        int hadle = mLinkConfigParam.getHandleType();
        if (((mLinkConfigParam.getHandleType() >> 9) & 0x01) == 1) {
            hadle = hadle - 512;
        }
        if (mLightCheckBox.isChecked()) {
            hadle = hadle | 1 << 9;
        }
        mLinkConfigParam.setHandleType(hadle);

        //目前类型固定
        mLinkConfigParam.setDetectLinkType(16);
        // The values 16 and 1 are written on every save, whatever the device reported.
        mLinkConfigParam.setAlarmTimeType(1);

        Log.e("wy", "data=======" + gson.toJson(mLinkConfigParam));
        // The parent sends the edited bean; this fragment does nothing further after the call.
        getMyParentFragment().setPersonLinkBean(mLinkConfigParam);
    }


    /**
     * Only the sound and PTZ codes change a label; any other code is ignored.
     */
    public void editChange(String value, int who, int channel) {
        switch (who) {
            case IntegerConstantResource.TITLE_ITEM_TYPE_LINK_SOUND://声音
                mSoundTextView.setText(value);
                break;

            case IntegerConstantResource.TITLE_ITEM_TYPE_LINK_PTZ://预置位
                mPTZTextView.setText(value);
                break;
        }
    }
    /**
     * 内部类实现的适配器
     */
    public class MyAdapter extends BaseAdapter {

        Context context = null;
        LayoutInflater inflater = null;

        public MyAdapter(Context context) {
            super();
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mLists.size();
        }

        @Override
        public Object getItem(int position) {
            return mLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ChannelCheck channelCheck = mLists.get(position);

            // A new row is inflated on every call, so each row gets its own holder and listener.
            View itemView = inflater.inflate(R.layout.item_push_set, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.channelTextView = (TextView) itemView.findViewById(R.id.item_push_set_tv);
            holder.flagCheckBox = (CheckBox) itemView.findViewById(R.id.item_push_set_cb);
            itemView.setTag(holder);
            holder.channelTextView.setText("" + channelCheck.getChannel());
            // The state is set before the listener is attached, so this initial setChecked does
            // not write back into the list.
            holder.flagCheckBox.setChecked(channelCheck.isFlag());
            holder.flagCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        channelCheck.setFlag(true);
                    } else {
                        channelCheck.setFlag(false);
                    }
                    // Writes back the same object whose flag was just changed, so the list holds
                    // the new state when save reads it.
                    mLists.set(position, channelCheck);
                }
            });
            return itemView;
        }

        private class ViewHolder {
            TextView channelTextView;
            CheckBox flagCheckBox;
        }

    }
}
