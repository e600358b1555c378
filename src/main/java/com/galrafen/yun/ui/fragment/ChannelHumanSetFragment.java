/*
 * Edits a device channel's person-detection settings and its alarm linkage: the enable switch, the
 * minimum size, the alarm-out channels, the light bit, the alarm sound and the volume. Loading is
 * a chain of requests made through the parent fragment. init asks for the person config. The
 * GET_PERSON_CONFIG reply fills the form and asks for the link config. The GET_LINK_CONFIG reply
 * sets the switches and the channel grid, then asks for the voice list, which GET_VOICE_CONFIG
 * turns into sound choices. Each loaded bean is stored together with a copy made by
 * DataPropertyComparUtil; saving edits the live bean in place and hands it to the parent only when
 * its comparison with that copy returns true.
 */
package com.galrafen.yun.ui.fragment;

import android.content.Context;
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
import com.galrafen.yun.bean.PersonBean;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.bean.VoiceConfigBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.util.DataPropertyComparUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.GridView4NoScroll;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Results reach this fragment as messages in handleMessage, requests go out through
 * getMyParentFragment(), and picks made in the sound chooser come back through typeSelectResult.
 */
public class ChannelHumanSetFragment extends BaseFragment<DeviceConfigForAIFragment> implements View.OnClickListener, StandardTypeSelectionFragment.SelectResult {
    public static final String TAG = "ChannelHumanSetFragment";
    @BindView(R.id.person_back)
    ImageView mBackView;
    @BindView(R.id.person_save)
    TextView mSaveTextView;
    @BindView(R.id.person_cover)
    View mCover1Layout;
    @BindView(R.id.person_sw)
    Switch mEnableSwitch;
    @BindView(R.id.person_enabletv)
    TextView mIsenableTextView;
    @BindView(R.id.person_time)
    LinearLayout mTimeLayout;
    @BindView(R.id.person_zone)
    LinearLayout mZoneLayout;
    @BindView(R.id.person_link)
    LinearLayout mLinkLayout;

    @BindView(R.id.person_progress)
    TextView mProgressText;
    @BindView(R.id.person_et)
    EditText mMinSizeEditText;
    @BindView(R.id.person_sb)
    SeekBar mSeekBar;

    @BindView(R.id.person_alarm_ly)
    LinearLayout mAlarmLayout;
    @BindView(R.id.person_alarm_iv)
    ImageView mAlarmImageView;
    @BindView(R.id.person_alarm_ly1)
    LinearLayout mAlarmLayout1;
    @BindView(R.id.person_alarm_sw1)
    Switch mAlarmSwitch1;
    @BindView(R.id.person_alarm_ly2)
    LinearLayout mAlarmLayout2;
    @BindView(R.id.person_alarm_sw2)
    Switch mAlarmSwitch2;
    @BindView(R.id.person_alarm_gv)
    GridView4NoScroll mAlarmGridView;
    @BindView(R.id.person_alarm_ly3)
    LinearLayout mAlarmLayout3;
    @BindView(R.id.person_alarm_sw3)
    Switch mAlarmSwitch3;
    @BindView(R.id.person_alarm_tv)
    TextView mAlarmTextView;
    @BindView(R.id.person_alarm_sb)
    SeekBar mAlarmSeekBar;
    @BindView(R.id.person_alarm_ly4)
    LinearLayout mAlarmLayout4;
    @BindView(R.id.person_alarm_sw4)
    Switch mAlarmSwitchLight4;
    @BindView(R.id.person_alarm_ly5)
    LinearLayout mAlarmLayout5;
    @BindView(R.id.person_alarm_ly6)
    LinearLayout mAlarmLayout6;

    @BindView(R.id.person_simi_ly)
    LinearLayout mSimiLayout;
    @BindView(R.id.person_simi_iv)
    ImageView mSimiImageView;
    @BindView(R.id.person_simi_bar_ly)
    LinearLayout mSimiLayout1;

    @BindView(R.id.person_alarm_all_ly)
    LinearLayout mAlarmAllLayout;

    @BindView(R.id.person_alarm_sound_ly)
    LinearLayout mAlarmSoundLayout;
    @BindView(R.id.person_alarm_sound_tv)
    TextView mAlarmSoundTextView;

    /**
     * Chooser for the alarm sound; chooseVoiceFragment makes a new one each time it opens.
     */
    private StandardTypeSelectionFragment mChannelEncodeSetDialogFragment;

    PersonBean.DataBean copyDetectPersonChObj=null;//复制一份，用以保存的时候对比数据

    private boolean isInitAlarmIn=false;//是否初始化过报警通道列表

    /**
     * Adapter for the alarm-out channel grid; the GET_LINK_CONFIG branch creates it before
     * attaching the alarm-out switch listener, which calls notifyDataSetChanged on it.
     */
    MyAdapter mMyAdapter;

    /**
     * Sound choices built from the GET_VOICE_CONFIG reply; the chooser shows their titles in the
     * same order, so a chooser index selects the matching entry here.
     */
    List<AlarmVoiceBean> mList=new ArrayList<AlarmVoiceBean>();
    /**
     * Audio number of the chosen sound, which setLink writes as AudioNo; it starts at 1 and is
     * replaced by the loaded link config and by each chooser pick, and the voice list reads it as
     * a 1-based position.
     */
    int mCurAudioNo=1;


    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public void onFastClick(View v) {

    }


    /**
     * Shows one check box per entry of mLists and writes each box change back into that entry's
     * flag, which setLink later turns into the alarm-out mask.
     */
    public class MyAdapter extends BaseAdapter{
        Context mContext=null;
        LayoutInflater mLayoutInflater =null;
        public MyAdapter(Context mContext) {
            this.mContext =mContext;
            this.mLayoutInflater=LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mLists.size() ;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row reads and writes the ChannelCheck object held in mLists, so toggling the box
            // changes the list entry directly; the set call stores that same object back at its
            // own index.
            final ChannelCheck channelCheck=mLists.get(position);
            // A fresh row is inflated on every call and convertView is not reused, so no listener
            // from an earlier binding stays on the check box.
            View view=mLayoutInflater.inflate(R.layout.item_push_set,parent,false);
            ViewHolder holder = new ViewHolder();
            holder.textView=view.findViewById(R.id.item_push_set_tv);
            holder.checkBox=view.findViewById(R.id.item_push_set_cb);
            view.setTag(holder);
            holder.textView.setText(getString(R.string.ai_config_string7)+channelCheck.getChannel());
            // The box is checked before its listener is attached, so binding a row does not write
            // the flag back.
            holder.checkBox.setChecked(channelCheck.isFlag());


            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        channelCheck.setFlag(true);
                    }else{
                        channelCheck.setFlag(false);
                    }
                    mLists.set(position,channelCheck);
                }
            });


            return view;
        }

        private class ViewHolder {
            TextView textView;
            CheckBox checkBox;
        }
    }


    /**
     * Alarm-out channel rows shown by MyAdapter: init2 fills in four unchecked channels,
     * initAlarmIn replaces them once from the loaded mask, and the alarm-out switch checks or
     * clears all of them.
     */
    List<ChannelCheck> mLists=new ArrayList<ChannelCheck>();

    @Override
    public int getLayoutId() {
        return R.layout.channel_human_set_layout;
    }

    @Override
    public void initCreat() {
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Attaches the click, switch, text and seek bar listeners, builds the default channel list,
     * then starts loading by asking the parent for the person config; the reply arrives as
     * GET_PERSON_CONFIG.
     */
    public void init(){
        mBackView.setOnClickListener(this);
        mSaveTextView.setOnClickListener(this);
        mTimeLayout.setOnClickListener(this);
        mZoneLayout.setOnClickListener(this);
        mLinkLayout.setOnClickListener(this);

        // Only the enable label and the cover view follow the switch here; save reads the switch
        // to set the bean's Enable value.
        mEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mIsenableTextView.setText(getString(R.string.start_using));
                    mCover1Layout.setVisibility(View.GONE);
                }else{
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
                // Empty or non-integer text is left alone so the user can keep typing; save
                // reports these cases.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                } else {

                    if (!Utils.isInteger(s.toString())){//如果不是数字 直接返回
                        return;
                    }

                    // Values above 300 are rewritten to 300. Setting the text runs this watcher
                    // again, which then sees 300 and stops. Example: typing 450 leaves 300 in the
                    // box.
                    if(Integer.valueOf(s.toString())>300){
                        mMinSizeEditText.setText("300");
                    }
                }
            }
        });


        // Dragging the bar copies its progress into both the edit box and the label, so the box,
        // which save reads, follows the bar.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mMinSizeEditText.setText(progress+"");
                mProgressText.setText(progress+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // init2 fills in the default channel list before the load request; a later GET_LINK_CONFIG
        // reply may rebuild it through initAlarmIn.
        init2();
        getMyParentFragment().getChannelPersonBean();
    }

    //根据报警输出的位掩码初始化通道列表
    private void initAlarmIn(int alarmIn ){
        // The list is built from the mask only once, so later link-config replies leave the
        // current channel rows as they are.
        if(isInitAlarmIn){
            return;
        }

        mLists.clear();
        // Two channels are used when the device property bean is absent; otherwise the device's
        // AONum sets the count.
        int count=2;
        if(getMyParentFragment().getDeviceInfoBean().getDevicePropertyBean()!=null){
            count=getMyParentFragment().getDeviceInfoBean().getDevicePropertyBean().getAONum();
        }
        for(int i=0;i<count;i++){
            ChannelCheck channelCheck=new ChannelCheck();
            // Bit i of the mask belongs to channel i+1. Example: alarmIn 5 (binary 101) with three
            // channels gives channel 1 checked, channel 2 clear and channel 3 checked.
            boolean flag=((alarmIn>>i)&1)==1;
            channelCheck.setChannel(i+1);
            channelCheck.setFlag(flag);
            mLists.add(channelCheck);
        }

        isInitAlarmIn=true;
    }

    /**
     * Shows the picked sound and stores its audio number; number 8 opens the voice recorder
     * through the parent at once.
     */
    public void editChange2(AlarmVoiceBean bean) {
        mAlarmSoundTextView.setText(bean.getTitle());
        mCurAudioNo = bean.getAudioNo();
        if (bean.getAudioNo()==8) {
            getMyParentFragment().creatVoiceRecordFragment();
        }
    }


    /**
     * Copies the loaded person bean into the switch, cover, edit box, label and seek bar. With no
     * bean, it creates an empty one with an empty detect region and four empty mask regions and
     * registers it, so later steps have both a bean and a copy to compare.
     */
    public void initdata(){
        if(mDetectPersonChObj!=null) {
            if (mDetectPersonChObj.getEnable() == 1) {
                mEnableSwitch.setChecked(true);
                mIsenableTextView.setText(getString(R.string.start_using));
                mCover1Layout.setVisibility(View.GONE);
            }else{
                mEnableSwitch.setChecked(false);
                mIsenableTextView.setText(getString(R.string.forbidden));
                mCover1Layout.setVisibility(View.VISIBLE);
                mCover1Layout.setOnClickListener(null);
            }

            int progress=mDetectPersonChObj.getMinSize();
            mMinSizeEditText.setText(progress+"");
            mProgressText.setText(progress+"");

            // The bar is capped at 300 while the box and label show the stored value; if setting
            // the bar changes its progress, the bar listener then overwrites the box and label
            // with the bar's value.
            if(progress>300){
                mSeekBar.setProgress(300);
            }else{
                mSeekBar.setProgress(progress);
            }
        }

        if(mDetectPersonChObj==null){
            mDetectPersonChObj=new PersonBean.DataBean();
            mDetectPersonChObj.setDetectRegion(new PersonBean.DataBean.DetectRegionBean());
            mDetectPersonChObj.setMaskRegion0(new PersonBean.DataBean.DetectRegionBean());
            mDetectPersonChObj.setMaskRegion1(new PersonBean.DataBean.DetectRegionBean());
            mDetectPersonChObj.setMaskRegion2(new PersonBean.DataBean.DetectRegionBean());
            mDetectPersonChObj.setMaskRegion3(new PersonBean.DataBean.DetectRegionBean());

            setDetectPersonChObj(mDetectPersonChObj);
        }
    }

    /**
     * Attaches the alarm and similarity section listeners and fills mLists with channels 1 to 4,
     * all unchecked; the grid shows these until initAlarmIn replaces them.
     */
    public void init2(){
        mAlarmLayout.setOnClickListener(this);
        mAlarmAllLayout.setOnClickListener(this);
        mAlarmLayout1.setOnClickListener(this);
        mAlarmLayout2.setOnClickListener(this);
        mAlarmLayout3.setOnClickListener(this);
        mAlarmLayout4.setOnClickListener(this);
        mSimiLayout.setOnClickListener(this);
        mSimiLayout1.setOnClickListener(this);
        mAlarmSoundLayout.setOnClickListener(this);

        mLists.clear();
        for(int i=0;i<4;i++){
            ChannelCheck channelCheck=new ChannelCheck();
            channelCheck.setChannel(i+1);
            channelCheck.setFlag(false);
            mLists.add(channelCheck);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The person bean lives in a shared static field, so clearing it here makes the next view
        // start with no bean until its own load reply arrives.
        mDetectPersonChObj =null;
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // A fragment shown in the R.id.fl container, such as the sound chooser, is closed first
        // and the back press is consumed; otherwise returning false leaves the back press to the
        // caller.
        Fragment fragment2 = getFragment(R.id.fl);
        if (fragment2 != null) {
            removeFragment((BaseFragment) fragment2, R.anim.slide_down_in, R.anim.slide_down_out);
            return true;
        } else{
            return false;
        }
    }



    //选择
    private void chooseVoiceFragment(int viewId,String title,String leftTitle,List<String> list){
        // Opens the chooser in R.id.fl with the current title preselected. The title's position in
        // the list is passed, or -1 when the title is not found or the list is null or empty.
        // Example: a title equal to the second entry gives index 1.
        mChannelEncodeSetDialogFragment = new StandardTypeSelectionFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mChannelEncodeSetDialogFragment)){
            int index=-1;
            if(list!=null&&list.size()>0){
                for(int i=0;i<list.size();i++){
                    if(list.get(i).equals(title)){
                        index=i;
                        break;
                    }
                }
            }

            mChannelEncodeSetDialogFragment.initData(viewId, leftTitle,"", list,index,this);
            addFragment(mChannelEncodeSetDialogFragment, R.id.fl,"StandardTypeSelectionFragment",R.anim.slide_down_in,R.anim.slide_down_out);
        }
    }



    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.person_back:
                // The activity handles back only when flagLeftClick() returns false.
                if(!flagLeftClick()){
                    mActivity.onBackPressed();
                }
                break;

            case R.id.person_save:
                // Both saves run on every tap. Each returns 0 when it sent data or stopped on an
                // error it already reported, and -1 when its comparison with the stored copy
                // returns false. The toast therefore appears only when neither part was sent.
                int value1=save();//基础参数修改
                int value2=setLink();
                if(value1==-1&&value2==-1){
                    //提示用户修改数据后提交
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.modify_data_before_submitting));
                }
                break;
            case R.id.person_time:
                // The time, zone and linkage pages need the loaded person bean, so each of these
                // taps is refused with a toast until the bean exists.
                if(mDetectPersonChObj==null){
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.current_parameter_cannot_set));
                    return;
                }
                getMyParentFragment().creatPersonTheirTimeFragment();


                break;
            case R.id.person_zone:
                if(mDetectPersonChObj==null){
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.current_parameter_cannot_set));
                    return;
                }
                getMyParentFragment().creatPersonZoneSettingFragment();


                break;

            case R.id.person_link:
                if(mDetectPersonChObj==null){
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.current_parameter_cannot_set));
                    return;
                }
                getMyParentFragment().creatPersonLinkConfigFragment();



                break;
            case R.id.person_alarm_ly:
                // The alarm and similarity sections work as an accordion: opening one collapses
                // the other and swaps both arrow icons.
                if(mAlarmAllLayout.getVisibility() == View.VISIBLE){
                    mAlarmAllLayout.setVisibility(View.GONE);
                    mAlarmImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                    break;
                }else{
                    mAlarmAllLayout.setVisibility(View.VISIBLE);
                    mAlarmImageView.setBackgroundResource(R.mipmap.arrow_up_gray);
                    mSimiLayout1.setVisibility(View.GONE);
                    mSimiImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                }
                break;
            case R.id.person_simi_ly:
                if(mSimiLayout1.getVisibility() == View.VISIBLE){
                    mSimiLayout1.setVisibility(View.GONE);
                    mSimiImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                    break;
                }else{
                    mSimiLayout1.setVisibility(View.VISIBLE);
                    mSimiImageView.setBackgroundResource(R.mipmap.arrow_up_gray);
                    mAlarmAllLayout.setVisibility(View.GONE);
                    mAlarmImageView.setBackgroundResource(R.mipmap.arrow_down_gray);
                }
                break;


            case R.id.person_alarm_sound_ly:{
                // The chooser gets the titles of mList in order, so the index it returns maps back
                // to the same mList entry in typeSelectResult.
                List<String> list = new ArrayList<String>();
                for (AlarmVoiceBean bean : mList) {
                    list.add(bean.getTitle());
                }
                chooseVoiceFragment(v.getId(),mAlarmSoundTextView.getText().toString(),getString(R.string.voice_string21),list);
            }
            break;
        }
    }




    /**
     * Checks the minimum size, copies the switch and the size into the shared person bean, and
     * compares the bean with the copy taken at load. Returns 0 after an error toast or after
     * handing the bean to the parent, and -1 when the comparison returns false.
     */
    public int save(){
        if(mDetectPersonChObj==null){
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.current_parameter_cannot_set));
            return 0;
        }

        // The size is read from the edit box, which the seek bar and the loaded data also fill,
        // so a typed value is saved as well.
        String sms = mMinSizeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(sms)) {

            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),getString(R.string.smart_string_person_min) + getString(R.string.can_not_empty));
            return 0;
        }
        if (!Utils.isInteger(sms)){
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),getString(R.string.please_input_number));
            return 0;
        }

        int size=Integer.valueOf(sms);
        // Only 30 to 300 inclusive is accepted. Example: 25 or 301 shows the range toast and
        // leaves the bean unchanged, while 120 passes.
        if ((size<30)||(size>300)) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),getString(R.string.please_input_number_from_30_to_300));
            return 0;
        }


        // The live bean is edited in place, and the copy keeps the loaded values for the
        // comparison below.
        mDetectPersonChObj.setEnable(mEnableSwitch.isChecked()?1:0);
        mDetectPersonChObj.setMinSize(size);

        if(DataPropertyComparUtil.moreConsistent(mDetectPersonChObj,copyDetectPersonChObj)){//判断两个对象数据是否一致
            getMyParentFragment().setPersonBean(mDetectPersonChObj);
            return 0;
        }
         return -1;
    }



    /**
     * Builds the alarm-out mask from the checked channels and updates the light bit, audio number
     * and audio switch in the link bean. It sends the bean through the parent when its comparison
     * with the stored copy returns true, and its return values follow the same rules as save.
     */
    public int setLink(){
        if(mLinkConfigParam==null){
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.current_parameter_cannot_set));
            return 0;
        }

        int alarmout=0;
        // Each checked channel n adds bit n-1. Example: channels 1 and 3 checked give 1 + 4 = 5,
        // the same layout that initAlarmIn reads.
        for(int i=0;i<mLists.size();i++){
            int channel=mLists.get(i).getChannel();
            boolean flag=mLists.get(i).isFlag();
            if(flag){
               alarmout+=1<<(channel-1);
            }
        }

        if(mAlarmSwitch2.isChecked()) {

            // A negative stored AlarmOut is left unchanged in both branches; otherwise it becomes
            // the mask when the switch is on and 0 when it is off.
            if(mLinkConfigParam.getAlarmOut()>=0){
                mLinkConfigParam.setAlarmOut(alarmout);
            }
        }else{
            if(mLinkConfigParam.getAlarmOut()>=0){
                mLinkConfigParam.setAlarmOut(0);
            }
        }

        int handleType=mLinkConfigParam.getHandleType();
        // Bit 9 (value 512) holds the light setting. It is cleared first and set again only if the
        // light switch is on, so the other bits are kept. Example: 515 with the switch off becomes
        // 3, and 3 with the switch on becomes 515.
        if(((handleType>>9)&1)==1){
            handleType-=1<<9;
        }
        if(mAlarmSwitchLight4.isChecked()){
            handleType+=1<<9;
        }
        mLinkConfigParam.setHandleType(handleType);
        mLinkConfigParam.setAudioNo(mCurAudioNo);
        mLinkConfigParam.setEnableAudio(mAlarmSwitch3.isChecked()?1:0);
        // DetectLinkType and AlarmTimeType are set to the fixed values 16 and 1 on every save.
        mLinkConfigParam.setDetectLinkType(16);

        mLinkConfigParam.setAlarmTimeType(1);

        if(DataPropertyComparUtil.moreConsistent(mLinkConfigParam,copyLinkConfigParam)){//判断两个对象数据是否一致
            Log.e("wy","data====aiebikeset==="+new Gson().toJson(mLinkConfigParam));
            getMyParentFragment().setPersonLinkBean(mLinkConfigParam);
            return 0;
        }
        return -1;
    }



    /**
     * Stores the bean in the shared static field and keeps a separate copy made by
     * DataPropertyComparUtil.copyData, which save compares against.
     */
    public void setDetectPersonChObj(PersonBean.DataBean mDetectPersonChObj) {
        ChannelHumanSetFragment.mDetectPersonChObj = mDetectPersonChObj;
        copyDetectPersonChObj= DataPropertyComparUtil.copyData(mDetectPersonChObj,PersonBean.DataBean.class);
    }


    /**
     * Static, so all instances of this fragment share one person bean. It stays null until a load
     * reply or initdata sets it, and becomes null again after onDestroyView; the click handlers
     * and save check for this.
     */
    static PersonBean.DataBean mDetectPersonChObj=null;

    /**
     * Link bean loaded by GET_LINK_CONFIG and edited by setLink; the copy on the next line is the
     * baseline for setLink's comparison.
     */
    PersonLinkBean.DataBean mLinkConfigParam=null;
    PersonLinkBean.DataBean copyLinkConfigParam=null;


    /**
     * Dispatches replies by msg.what; every path returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            //获取人形
            case EventType.GET_PERSON_CONFIG:
                // A missing reply only shows a toast, while a reply without data also leaves the
                // page through the activity's back handling.
                if(msg.obj==null){
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.humanoid_detection_data_acquisition_failed));
                    break;
                }
                if((((PersonBean)msg.obj).getData())==null){
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.humanoid_detection_data_acquisition_failed));
                    mActivity.onBackPressed();
                    break;
                }

                // The bean is stored before initdata so initdata has data to show, and only after
                // that is the link config requested, so the link reply always follows a loaded
                // person bean.
                setDetectPersonChObj( ((PersonBean)msg.obj).getData());
                initdata();
                getMyParentFragment().getPersonLinkBean();

                break;
            //设置人形
            case EventType.SET_PERSON_CONFIG:
                // When arg1 is 0, the copy is taken again from the sent bean, so the next save
                // compares against what was saved.
                if (msg.arg1 == 0) {
                    setDetectPersonChObj(mDetectPersonChObj);
                }
                break;

            //获取人形联动
            case EventType.GET_LINK_CONFIG:
                if(msg.obj==null){
                    return false;
                }
                if((((PersonLinkBean)msg.obj).getData())==null ){
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                    break;
                }

                setLinkConfigParam(((PersonLinkBean) msg.obj).getData());

                if(mLinkConfigParam.getEnableAudio()==1){
                    mAlarmSwitch3.setChecked(true);
                }else{
                    mAlarmSwitch3.setChecked(false);
                }


                // Any positive mask turns the alarm-out switch on. A mask of 0 turns it off, and a
                // negative value also turns it off and skips building the channel list.
                int alarom=mLinkConfigParam.getAlarmOut();
                if(alarom>0){
                    mAlarmSwitch2.setChecked(true);
                }else {
                    mAlarmSwitch2.setChecked(false);
                }

                if(alarom>=0){
                    initAlarmIn(alarom);
                }


                if(mAlarmSwitch3.isChecked()){
                    mAlarmLayout2.setVisibility(View.GONE);
                }else{
                    mAlarmLayout2.setVisibility(View.GONE);
                }
                if(mAlarmSwitch2.isChecked()){
                    mAlarmLayout4.setVisibility(View.VISIBLE);
                }else {
                    mAlarmLayout4.setVisibility(View.GONE);
                }

                // The adapter is attached here, after initAlarmIn may have rebuilt mLists.
                mMyAdapter=new MyAdapter(AApplication.getInstance());
                mAlarmGridView.setAdapter(mMyAdapter);


                mAlarmSwitch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        mAlarmLayout2.setVisibility(View.GONE);
                    }
                });

                // Switching alarm out on or off checks or clears every channel at once, and the
                // grid is refreshed to match.
                mAlarmSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            mAlarmLayout4.setVisibility(View.VISIBLE);

                            for(int i=0;i<mLists.size();i++){
                                mLists.get(i).setFlag(true);
                            }
                        }else{
                            mAlarmLayout4.setVisibility(View.GONE);

                            for(int i=0;i<mLists.size();i++){
                                mLists.get(i).setFlag(false);
                            }
                        }
                        mMyAdapter.notifyDataSetChanged();
                    }
                });
                // The light switch follows bit 9 of HandleType, the same bit setLink writes back.
                if(((mLinkConfigParam.getHandleType()>>9)&1)==1){
                    mAlarmSwitchLight4.setChecked(true);
                }else{
                    mAlarmSwitchLight4.setChecked(false);
                }

                mCurAudioNo=mLinkConfigParam.getAudioNo();
                // The voice list is requested last, after mCurAudioNo is set, because its reply
                // uses that number to pick the title shown.
                getMyParentFragment().getAIVoiceConfig(EventType.GET_VOICE_CONFIG);

                break;
            //设置人形联动 错误信息
            case EventType.SET_LINK_CONFIG: {
                // The reply text is shown after a fixed prefix, and the copy is taken again from
                // the current link bean whatever the text says.
                String msg2 = (String) msg.obj;
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.ai_config_string1) + msg2);
                setLinkConfigParam(mLinkConfigParam);
                break;
            }

            case EventType.GET_VOICE_CONFIG:
                // A non-zero arg1 means msg.obj holds a message string to show instead of a bean.
                if(msg.arg1!=0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) msg.obj);
                    return false;
                }

                if(msg.obj==null ){
                    return false;
                }

                VoiceConfigBean voiceConfigBean=(VoiceConfigBean)msg.obj;


                if(voiceConfigBean == null ||voiceConfigBean.getResultCode()!=0 ){
                    return false;
                }

                String resList=voiceConfigBean.getResList();
                if(TextUtils.isEmpty(resList)){
                    return false;
                }


                try {
                    // resList is parsed as a JSON array of objects with Id and Name fields. The
                    // entry with Id 8 gets a local title and audio number 8, and other entries
                    // with an empty Name are skipped.
                    JSONArray jsonArray=new JSONArray(resList);
                    mList.clear();
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        int id=jsonObject.getInt("Id");
                        AlarmVoiceBean alarmLightBean1=new AlarmVoiceBean();
                        if(id==8){
                            alarmLightBean1.setTitle(getString(R.string.voice_string23));
                            alarmLightBean1.setAudioNo(8);
                            mList.add(alarmLightBean1);
                        }else{
                            alarmLightBean1.setTitle(jsonObject.getString("Name"));
                            alarmLightBean1.setAudioNo(id);
                            if(TextUtils.isEmpty(alarmLightBean1.getTitle())){

                            }else{
                                mList.add(alarmLightBean1);
                            }
                        }
                    }

                    // The current audio number is used as a 1-based position in mList. Example:
                    // mCurAudioNo 3 shows the title of the third entry, and a number above the
                    // list size leaves the text unchanged.
                    if(mList!=null&&mList.size()>0&&mCurAudioNo<=mList.size()){

                        mAlarmSoundTextView.setText(mList.get(mCurAudioNo-1).getTitle());
                    }


                } catch (Exception e) {
                    // Parse or index errors are printed, and mList keeps whatever entries were
                    // added before the error.
                    e.printStackTrace();
                }

                break;
            case EventType.GET_DEVICE_VOICE:{
                if(msg.obj!= null) {
                    AudioBean audioBean=(AudioBean) msg.obj;
                    if(audioBean==null||audioBean.getData()==null){
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                    }else{
                        AudioBean.DataBean dataBean=audioBean.getData();


                        // The received volume is shown as "(n)" and set on the bar before this
                        // call attaches its listener.
                        int value=dataBean.getAudioOutVol();
                        mAlarmTextView.setText("(" + value + ")");
                        mAlarmSeekBar.setProgress(value);


                        mAlarmSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                mAlarmTextView.setText("(" + progress + ")");
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {

                                // Only the final position after a drag is written into the
                                // received bean's AudioOutVol; during the drag only the label
                                // follows.
                                dataBean.setAudioOutVol(seekBar.getProgress());
                            }
                        });
                    }

                    Log.e("wy","audioBean=="+new Gson().toJson(audioBean));

                }
                break;
            }
        }
        return false;
    }


    /**
     * Stores the link bean along with a copy made by DataPropertyComparUtil.copyData, which is
     * setLink's baseline.
     */
    public void setLinkConfigParam(PersonLinkBean.DataBean linkConfigParam) {
        mLinkConfigParam = linkConfigParam;
        copyLinkConfigParam= DataPropertyComparUtil.copyData(linkConfigParam,PersonLinkBean.DataBean.class);
    }

    @Override
    public void typeSelectResult(int viewId, int value, String message) {
        try {
            AlarmVoiceBean bean = mList.get(value);
            mAlarmSoundTextView.setText(bean.getTitle());
            mCurAudioNo = bean.getAudioNo();
            if (bean.getAudioNo()==8) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getMyParentFragment().creatVoiceRecordFragment();
                    }
                }, 100);

            }
        } catch (Exception e) {
        }
    }
}
