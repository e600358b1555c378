/*
 * Lets the user edit up to four start/stop time periods and returns them, with the parent's
 * weekday flags, to a config screen. On init, the periods are copied from the parent's schedule
 * list into four fixed RecordPlanTime fields that the layout binds to. Each start or stop control
 * opens a TimeSelectDialogFragment in the fl container, seeded with that field's current value,
 * and setChioseTime writes a picked value back by control id. Saving checks every non-empty
 * period, posts the weekday list and all four periods on the "SmartLinkConfigFragment" bus
 * channel, and asks the parent to close the whole flow. The save path needs the parent to be a
 * SmartLinkTimeWeekListFragment.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.ShareDeviceForChannelAdapter;
import com.galrafen.yun.bean.LinkBaseConfigBean;
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.bean.ShareAdapterItemBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.SmartLinkTimeTimeListLayoutBinding;
import com.galrafen.yun.ui.dialog.TimeSelectDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * 具体的某段时间段
 */
public class SmartLinkTimeTimeListFragment extends BaseFragment<SmartLinkTimeTimeListLayoutBinding>
        implements TitleViewForStandard.TitleClick, ShareDeviceForChannelAdapter.ItemClick{
    public static final String TAG = "SmartLinkTimeTimeListFragment";

    /**
     * The four periods are always created and bound, so the list sent on save always holds exactly
     * four entries. A period whose four fields are all zero counts as unused and is not checked.
     */
    RecordPlanTime time1=new RecordPlanTime();
    RecordPlanTime time2=new RecordPlanTime();
    RecordPlanTime time3=new RecordPlanTime();
    RecordPlanTime time4=new RecordPlanTime();
    @Override
    public void OnItemClick(ShareAdapterItemBean bean, int position) {

    }

    /**
     * Checks periods 1 to 4 in order and stops at the first one whose end is not after its start.
     * Only that period's number reaches the error toast, so one bad period is reported per save
     * attempt.
     */
    private boolean checkTimeFormat(){
        if(isNoZore(time1)){
            int re=validityInspectionTime(time1.getStartHour(),time1.getStartMinute(),time1.getEndHour(),time1.getEndMinute(),1);
            if(re!=1){
                return false;
            }
        }
        if(isNoZore(time2)){
            int re=validityInspectionTime(time2.getStartHour(),time2.getStartMinute(),time2.getEndHour(),time2.getEndMinute(),2);
            if(re!=1){
                return false;
            }
        }
        if(isNoZore(time3)){
            int re=validityInspectionTime(time3.getStartHour(),time3.getStartMinute(),time3.getEndHour(),time3.getEndMinute(),3);
            if(re!=1){
                return false;
            }
        }
        if(isNoZore(time4)){
            int re=validityInspectionTime(time4.getStartHour(),time4.getStartMinute(),time4.getEndHour(),time4.getEndMinute(),4);
            if(re!=1){
                return false;
            }
        }
        return true;
    }
    /**
     * Gives true when any field is non-zero, so 00:00–00:00 gives false while 00:00–08:00 gives
     * true.
     */
    private boolean isNoZore(RecordPlanTime recordPlanTime){
        if(recordPlanTime!=null&&recordPlanTime.getStartHour()!=0||
                recordPlanTime.getStartMinute()!=0||
                recordPlanTime.getEndHour()!=0||
                recordPlanTime.getEndMinute()!=0)
            return true;
        return false;
    }

    private void timeZreo(RecordPlanTime recordPlanTime){
        recordPlanTime.setEndHour(0);
        recordPlanTime.setEndMinute(0);
        recordPlanTime.setStartMinute(0);
        recordPlanTime.setStartHour(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.smart_link_time_time_list_layout;
    }

    @Override
    protected void init() {
        // The right-hand title action is labelled as save; its click arrives as tv_right in
        // onSingleClick.
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.alarm_config_string15),mActivity.getResources().getString(R.string.light_bord_save),this);
        getViewDataBinding().start1.setOnClickListener(this);
        getViewDataBinding().start2.setOnClickListener(this);
        getViewDataBinding().start3.setOnClickListener(this);
        getViewDataBinding().start4.setOnClickListener(this);
        getViewDataBinding().stop1.setOnClickListener(this);
        getViewDataBinding().stop2.setOnClickListener(this);
        getViewDataBinding().stop3.setOnClickListener(this);
        getViewDataBinding().stop4.setOnClickListener(this);
        // The parent's existing periods are copied before the binding is set, so the layout shows
        // them at once. If the parent has another type or its list is null, all four periods keep
        // their constructor values.
        Fragment fragment=getParentFragment();
        if(fragment!=null&&fragment instanceof SmartLinkTimeWeekListFragment){
            SmartLinkTimeWeekListFragment smartLinkTimeWeekListFragment=((SmartLinkTimeWeekListFragment) fragment);
            List<RecordPlanTime> list=smartLinkTimeWeekListFragment.getRecordSchedMap();
            if(list!=null){
                getValidTimePeriod(list);
            }
        }
        getViewDataBinding().setTime1(time1);
        getViewDataBinding().setTime2(time2);
        getViewDataBinding().setTime3(time3);
        getViewDataBinding().setTime4(time4);

    }

    @Override
    public boolean onBackPressed() {
        // If a time picker is open in fl, it is closed and the press is consumed. Otherwise false
        // lets the parent handle back.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                // Nothing is sent when a period fails the check; the toast shown by
                // validityInspectionTime is the only feedback.
                if (checkTimeFormat()) {
                    LinkBaseConfigBean bean=new LinkBaseConfigBean();
                    // This cast has no type check, so a save needs this fragment to be hosted by
                    // SmartLinkTimeWeekListFragment, as init expects.
                    SmartLinkTimeWeekListFragment father= (SmartLinkTimeWeekListFragment) getParentFragment();
                    bean.setWeekList(father.getWeekList());
                    List<RecordPlanTime>  recordPlanTimeList=new ArrayList<>();
                    // All four periods go in fixed order 1 to 4, including unused all-zero ones.
                    recordPlanTimeList.add(time1);
                    recordPlanTimeList.add(time2);
                    recordPlanTimeList.add(time3);
                    recordPlanTimeList.add(time4);
                    bean.setmRecordSchedMap(recordPlanTimeList);
                    // what is SET_LINK_CUSTOM_TIME and obj carries the weekday list plus periods,
                    // for the listener registered on the "SmartLinkConfigFragment" channel.
                    Message msg = Message.obtain(null, EventType.SET_LINK_CUSTOM_TIME, bean);
                    LiveDataBusController.getInstance().sendBusMessage("SmartLinkConfigFragment", msg);
                    SmartLinkTimeWeekListFragment smartLinkTimeWeekListFragment=   ((SmartLinkTimeWeekListFragment) getParentFragment());
                    // removeLinkTime sets the parent's exit flag and triggers activity back, so
                    // the whole time flow closes, not just this page.
                    smartLinkTimeWeekListFragment.removeLinkTime();

                 }

                break;
            // Each control opens the picker with its current value, and its view id is passed as
            // fromType. These are the same ids setChioseTime switches on.
            case R.id.start1:
                showTimeChoiceFragment(v.getId(),time1.getStartHour(),time1.getStartMinute());

                break;
            case R.id.start2:
                showTimeChoiceFragment(v.getId(),time2.getStartHour(),time2.getStartMinute());
                break;
            case R.id.start3:
                showTimeChoiceFragment(v.getId(),time3.getStartHour(),time3.getStartMinute());
                break;
            case R.id.start4:
                showTimeChoiceFragment(v.getId(),time4.getStartHour(),time4.getStartMinute());
                break;
            case R.id.stop1:
                showTimeChoiceFragment(v.getId(),time1.getEndHour(),time1.getEndMinute());
                break;
            case R.id.stop2:
                showTimeChoiceFragment(v.getId(),time2.getEndHour(),time2.getEndMinute());
                break;
            case R.id.stop3:
                showTimeChoiceFragment(v.getId(),time3.getEndHour(),time3.getEndMinute());
                break;
            case R.id.stop4:
                showTimeChoiceFragment(v.getId(),time4.getEndHour(),time4.getEndMinute());
                break;
        }
    }
    /**
     * Copies the first four entries into time1 to time4 by position and returns after the fourth,
     * so extra entries are ignored. With fewer entries, the remaining periods keep their values.
     * Only field values are copied, so edits here leave the parent's list objects unchanged.
     */
    private void getValidTimePeriod(List<RecordPlanTime>  recordPlanTimeList){
        int i=1;
        for(RecordPlanTime bean:recordPlanTimeList){
            if(i==1){
                time1.setEndHour(bean.getEndHour());
                time1.setEndMinute(bean.getEndMinute());
                time1.setStartMinute(bean.getStartMinute());
                time1.setStartHour(bean.getStartHour());
            }
            else if(i==2){
                time2.setEndHour(bean.getEndHour());
                time2.setEndMinute(bean.getEndMinute());
                time2.setStartMinute(bean.getStartMinute());
                time2.setStartHour(bean.getStartHour());
            }
            else if(i==3){
                time3.setEndHour(bean.getEndHour());
                time3.setEndMinute(bean.getEndMinute());
                time3.setStartMinute(bean.getStartMinute());
                time3.setStartHour(bean.getStartHour());
            }
            else if(i==4){
                time4.setEndHour(bean.getEndHour());
                time4.setEndMinute(bean.getEndMinute());
                time4.setStartMinute(bean.getStartMinute());
                time4.setStartHour(bean.getStartHour());
                return;
            }
            i++;
        }
    }


    /**
     * 跳转到时间和分钟选择器界面
     *  @param fromType 点击的控件id
     * @param oldHour
     * @param oldMinutes
     */
    private void showTimeChoiceFragment( int fromType, int oldHour,int oldMinutes) {
        // A new instance is made on every call, and the add check runs against that fresh
        // instance.
        TimeSelectDialogFragment fragment = new TimeSelectDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(fragment)) {
            fragment.setHourMinute(oldHour,oldMinutes);
            fragment.setFromType(fromType);
            // The picker is placed in fl, the same container onBackPressed looks in to close it.
            addNoAnimFragment(fragment, R.id.fl, "TimeSelectDialogFragment");
        }
    }


    /**
     * Writes a picked hour and minute into the start or end of the period matching the control id.
     * Unknown ids are ignored, and no range check is done here; validation happens only on save.
     */
    public void setChioseTime(int id, int hour,int min) {
        switch (id) {
            case R.id.start1:
                time1.setStartHour( hour);
                time1.setStartMinute(min);
                break;
            case R.id.start2:
                time2.setStartHour( hour);
                time2.setStartMinute(min);
                break;
            case R.id.start3:
                time3.setStartHour( hour);
                time3.setStartMinute(min);
                break;
            case R.id.start4:
                time4.setStartHour( hour);
                time4.setStartMinute(min);
                break;
            case R.id.stop1:
                time1.setEndHour( hour);
                time1.setEndMinute( min);
                break;
            case R.id.stop2:
                time2.setEndHour( hour);
                time2.setEndMinute(min);
                break;
            case R.id.stop3:
                time3.setEndHour( hour);
                time3.setEndMinute(min);
                break;
            case R.id.stop4:
                time4.setEndHour( hour);
                time4.setEndMinute(min);
                break;
            default:
                break;
        }
    }


    /**
     *
     * 校验时间格式 时间结束的时分不能小于时间开始的时分
     */
    public int validityInspectionTime(int oldStartH,int oldStartM,int oldStopH ,int oldStopM ,
                                      int period) {
        // A period is valid only when its end is strictly later than its start. For example,
        // 08:30–08:31 passes, while 08:30–08:30 fails and 22:00–02:00 fails, because a period
        // cannot wrap past midnight.
        if (oldStopH > oldStartH || (oldStopH == oldStartH && oldStopM > oldStartM)) {
            return 1;
        } else {
            try {
                String errorString = mActivity.getResources().getString(R.string.wrong_time_setting);
                // Every "%d" in the message text is swapped for the period number 1 to 4 by plain
                // string replacement rather than formatting.
                String str= errorString.replace("%d", ""+period);
                ToastUtils.getToastUtils().showToast(mActivity, str);
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }
            // -1 is returned after the toast is shown; checkTimeFormat treats any value other than
            // 1 as failure.
            return -1;
        }
    }

}
