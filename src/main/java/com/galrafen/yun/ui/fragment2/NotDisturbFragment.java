/*
 * Edits a do-not-disturb configuration held in a NotDisturbBean and, on save, passes it with the
 * device info to the view model's setNotDisturbInfo. setData must run before init, because init
 * reads the bean's four client flags and binds the bean to the layout. onSingleClick switches on
 * the ids of the registered views: it toggles client flags or opens a week selector or a time
 * picker in the container R.id.fl. The week choice returns through typeSelectResult and is stored
 * in number. setChioseTime writes a picked time into the bean for the day keyed by number minus
 * one. Client flags are kept in step between the observable fields and the bean's list through the
 * setClient setters.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.NotDisturbBean;
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.NotDisturbLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.dialog.TimeSelectDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.NotDisturbViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotDisturbFragment extends BaseViewModelFragment<NotDisturbViewModel, NotDisturbLayoutBinding> implements TitleViewForStandard.TitleClick,
        LiveDataBusController.LiveDataBusCallBack , StandardTypeSelectFragment.SelectResult {
    /**
     * Key under which this fragment registers with LiveDataBusController in init and unregisters
     * in onDestroyView; both calls must use the same value.
     */
    public static final String TAG = "RtmpClienConfigFragment";
    /**
     * Configuration being edited, assigned by setData; init and the click handlers use it without
     * a null check, so it must be set before init runs.
     */
    NotDisturbBean mNotDisturbBean;
    /**
     * Device info that is only passed along to the view model on save.
     */
    DeviceInfoBean info;
    private StandardTypeSelectFragment mStandardTypeSelectionFragment;
    /**
     * Index chosen in the week selector: 0 is the all-week entry and 1 onward follow week_array in
     * order. It starts at 1, so setChioseTime first edits map key 0.
     */
    ObservableField<Integer> number = new ObservableField<>(1);
    /**
     * Observable copies of the bean's four client flags, bound to the layout; change them only
     * through setClient1 to setClient4 so the bean stays in step.
     */
    ObservableField<Boolean> client1;
    ObservableField<Boolean> client2;
    ObservableField<Boolean> client3;
    ObservableField<Boolean> client4;

    public NotDisturbFragment() {
        // All flags start false until init loads the bean's values.
        client1 = new ObservableField<>(false);
        client2 = new ObservableField<>(false);
        client3 = new ObservableField<>(false);
        client4 = new ObservableField<>(false);
    }

    @Override

    protected void init() {
        // Removed again in onDestroyView with the same key and arguments.
        LiveDataBusController.getInstance().addRegister(NotDisturbFragment.TAG, this, null);

        getViewDataBinding().title.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.do_not_disturb_configuration),
                SeeApplication.getResourcesContext().getResources().getString(R.string.light_bord_save), this);
        // The bean's client list must hold at least four entries; each setter writes the value
        // back to the same index, so this loads the UI without changing the bean.
        setClient1(mNotDisturbBean.getClientBoolean().get(0));
        setClient2(mNotDisturbBean.getClientBoolean().get(1));
        setClient3(mNotDisturbBean.getClientBoolean().get(2));
        setClient4(mNotDisturbBean.getClientBoolean().get(3));
        // Hands the observable fields to the layout, which then follows later set and notifyChange
        // calls.
        getViewDataBinding().setNumber(number);
        getViewDataBinding().setClient1(client1);
        getViewDataBinding().setClient2(client2);
        getViewDataBinding().setClient3(client3);
        getViewDataBinding().setClient4(client4);
        getViewDataBinding().setNotDistur(mNotDisturbBean);


        // onSingleClick switches on these same view ids.
        getViewDataBinding().weekLy.setOnClickListener(this);
        getViewDataBinding().client1.setOnClickListener(this);
        getViewDataBinding().client2.setOnClickListener(this);
        getViewDataBinding().client3.setOnClickListener(this);
        getViewDataBinding().client4.setOnClickListener(this);
        getViewDataBinding().time1Start.setOnClickListener(this);
        getViewDataBinding().time1End.setOnClickListener(this);
        getViewDataBinding().time2Start.setOnClickListener(this);
        getViewDataBinding().time2End.setOnClickListener(this);
        getViewDataBinding().time3Start.setOnClickListener(this);
        getViewDataBinding().time3End.setOnClickListener(this);
        getViewDataBinding().time4Start.setOnClickListener(this);
        getViewDataBinding().time4End.setOnClickListener(this);
        getViewDataBinding().time5Start.setOnClickListener(this);
        getViewDataBinding().time5End.setOnClickListener(this);
        getViewDataBinding().time6Start.setOnClickListener(this);
        getViewDataBinding().time6End.setOnClickListener(this);
        getViewDataBinding().time7Start.setOnClickListener(this);
        getViewDataBinding().time7End.setOnClickListener(this);
        getViewDataBinding().time8Start.setOnClickListener(this);
        getViewDataBinding().time8End.setOnClickListener(this);

    }
    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onDestroyView() {
        // Unregisters with the same key used in init before the base class tears down the view.
        LiveDataBusController.getInstance().removeRegister(NotDisturbFragment.TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.not_disturb_layout;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scopes the view model to this fragment's own ViewModelStore rather than the activity's.
        return this;
    }

    @Override
    public Class<NotDisturbViewModel> getModelClass() {
        return NotDisturbViewModel.class;
    }


    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back :
                mActivity.onBackPressed();
                break;
            case R.id.tv_right :// 保存 推送客户端配置
                // Saves the whole bean as currently edited, including client flags and every day's
                // slots; nothing is validated here.
                baseViewModel.setNotDisturbInfo(mNotDisturbBean,info);
                break;
            case R.id.week_ly :// 选择周
                creatSelectClient();
                break;
            case R.id.client1 :// 选择时间 作用区域
                // Flips the flag and, through the setter, writes the new value into the bean at
                // the matching index.
                setClient1(!client1.get());
                break;
            case R.id.client2 :// 选择时间 作用区域
                setClient2(!client2.get());
                break;
            case R.id.client3 :// 选择时间 作用区域
                setClient3(!client3.get());
                break;
            case R.id.client4 :// 选择时间 作用区域
                setClient4(!client4.get());
                break;
            case R.id.time1_start:
                // The label's current text becomes the picker's initial time, and the view id is
                // passed along as the type so the pick can be matched to a slot by setChioseTime.
                showTimeChoiceFragment(v.getId(),  getViewDataBinding().time1Start.getText().toString());
                break;
            case R.id.time1_end:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time1End.getText().toString());
                break;
            case R.id.time2_start:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time2Start.getText().toString());
                break;
            case R.id.time2_end:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time2End.getText().toString());
                break;
            case R.id.time3_start:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time3Start.getText().toString());
                break;
            case R.id.time3_end:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time3End.getText().toString());
                break;
            case R.id.time4_start:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time4Start.getText().toString());
                break;
            case R.id.time4_end:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time4End.getText().toString());
                break;
            case R.id.time5_start:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time5Start.getText().toString());
                break;
            case R.id.time5_end:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time5End.getText().toString());
                break;
            case R.id.time6_start:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time6Start.getText().toString());
                break;
            case R.id.time6_end:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time6End.getText().toString());
                break;
            case R.id.time7_start:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time7Start.getText().toString());
                break;
            case R.id.time7_end:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time7End.getText().toString());
                break;
            case R.id.time8_start:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time8Start.getText().toString());
                break;
            case R.id.time8_end:
                showTimeChoiceFragment(v.getId(),getViewDataBinding().time8End.getText().toString());
                break;
        }
    }

    /**
     * 创建选择周期的
     */
    private void creatSelectClient() {
        // A new instance is created on each call and added to R.id.fl only when the check passes.
        mStandardTypeSelectionFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mStandardTypeSelectionFragment)) {
            String[] strArrays = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.week_array);

            // Copies week_array in order, then inserts the all-week entry at index 0, shifting
            // every day by one; with seven day names the list has eight entries and picking the
            // first day returns index 1.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < strArrays.length; i++) {
                list.add(strArrays[i]);
            }
            list.add(0,SeeApplication.getResourcesContext().getResources().getString(R.string.all_week));
            // The current number preselects an entry; the choice comes back to typeSelectResult
            // tagged NOT_DISTURB_SELECT.
            mStandardTypeSelectionFragment.initData(EventType.NOT_DISTURB_SELECT,
                    SeeApplication.getResourcesContext().getResources().getString(R.string.week),
                    SeeApplication.getResourcesContext().getResources().getString(R.string.please_set_week),  list,  number.get(),this);
            addFragment(mStandardTypeSelectionFragment, R.id.fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    public void setClient1(Boolean clientBoolean) {
        this.client1.set(clientBoolean);
        // ObservableField.set notifies only when the value reference changes, so notifyChange
        // forces a refresh even when the same value is set again, as in init.
        this.client1.notifyChange();
        // Writes into the bean's client list at index 0; set throws if the list is shorter.
        mNotDisturbBean.getClientBoolean().set(0,clientBoolean);
    }
    public void setClient2(Boolean clientBoolean) {
        this.client2.set(clientBoolean);
        this.client2.notifyChange();
        mNotDisturbBean.getClientBoolean().set(1,clientBoolean);
    }
    public void setClient3(Boolean clientBoolean) {
        this.client3.set(clientBoolean);
        this.client3.notifyChange();
        mNotDisturbBean.getClientBoolean().set(2,clientBoolean);
    }
    public void setClient4(Boolean clientBoolean) {
        this.client4.set(clientBoolean);
        this.client4.notifyChange();
        mNotDisturbBean.getClientBoolean().set(3,clientBoolean);
    }
    public void setNumber(Integer number) {
        // Forces the same refresh as the client setters.
        this.number.set(number);
        this.number.notifyChange();
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Returning false reports the message as not handled.
        return false;
    }

    public void setData(NotDisturbBean mInfo, DeviceInfoBean deviceInfoBean) {
        mNotDisturbBean = mInfo;
        info = deviceInfoBean;
    }
    @Override
    public void typeSelectResult(int resultCode, int index, String string) {
        // Other result codes are ignored, leaving number and the layout unchanged.
        if (resultCode == EventType.NOT_DISTURB_SELECT) {
            boolean showAll = false;
            // Index 0 is the all-week entry: every day's slots are reset and weekGp is hidden; any
            // other index keeps the slots and shows weekGp.
            if (index == 0 ) {
                setNumber(index);
                showAll = true;
                formatAllWeek();
            }else {
                setNumber(index);
                showAll = false;
            }
            resetLayout(showAll);
        }
    }

    /**
     * 全选的情况
     */
    private void formatAllWeek() {
        // With no bean or no schedule map nothing is reset and the binding is not refreshed,
        // though the layout still switches.
        if (mNotDisturbBean != null && mNotDisturbBean.getmRecordSchedMap() != null ) {

            for (Map.Entry<Integer, List<RecordPlanTime>> entry : mNotDisturbBean.getmRecordSchedMap().entrySet()) {
                if (entry.getValue() != null) {
                    // Each day's first slot becomes 00:00 to 23:59 and each later slot 00:00 to
                    // 00:00; a day with three slots ends as 00:00–23:59, 00:00–00:00, 00:00–00:00.
                    // Null day lists are skipped.
                    for (int i = 0; i <  entry.getValue().size(); i++) {
                        entry.getValue().get(i).setEndHour(i == 0 ? 23: 0);
                        entry.getValue().get(i).setEndMinute(i==0 ?59:0);
                        entry.getValue().get(i).setStartHour(0);
                        entry.getValue().get(i).setStartMinute(0);
                    }
                }
            }
            // Setting the bean on the binding again makes the layout re-read the edited slots.
            getViewDataBinding().setNotDistur(mNotDisturbBean);
        }
    }
    void resetLayout(boolean showAll) {
        if (showAll) {
            getViewDataBinding().weekGp.setVisibility(View.GONE);
            // Re-anchors the line view's top: below week_ly when weekGp is hidden and below time8
            // when it is shown. setLayoutParams applies the changed constraint.
            ConstraintLayout.LayoutParams line = (ConstraintLayout.LayoutParams) getViewDataBinding().line.getLayoutParams();
            line.topToBottom = R.id.week_ly;
            getViewDataBinding().line.setLayoutParams(line);
        }else {
            getViewDataBinding().weekGp.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams line = (ConstraintLayout.LayoutParams)  getViewDataBinding().line.getLayoutParams();
            line.topToBottom = R.id.time8;
            getViewDataBinding().line.setLayoutParams(line);
        }
    }

    /**
     * starttime must be hour and minute separated by a colon with integer parts, for example
     * "07:30" giving 7 and 30; other text makes parseInt or the array index throw.
     */
    private void showTimeChoiceFragment(int resultCode, String starttime) {
        TimeSelectDialogFragment mTimeChoiceFragment = new TimeSelectDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mTimeChoiceFragment)) {
            String[] strings = starttime.split(":");
            mTimeChoiceFragment.setHourMinute(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]));
            // resultCode is the tapped label's view id, the value setChioseTime switches on.
            mTimeChoiceFragment.setFromType(resultCode);
            // Uses the same container as the week selector, so onBackPressed closes whichever of
            // them is showing.
            addNoAnimFragment( mTimeChoiceFragment, R.id.fl, "TimeSelectDialogFragment");
        }
    }
@Override
public boolean onBackPressed() {
    // Whatever fragment sits in R.id.fl is removed first and back is consumed; false is returned
    // only when the container is empty, leaving back handling to the caller.
    Fragment schedulerFragment = getFragment(R.id.fl);
    if (schedulerFragment != null) {
        removeNoAnimFragment(schedulerFragment);
        return true;
    }
    return false;
}

    /**
     * resultCode is a label's view id: timeN maps to slot N-1 of the list at key number-1. With
     * number 3 and time2_end, the end of slot 1 in key 2's list is set. Unknown codes return
     * without rebinding; the map entry and slot must exist or the chained get calls throw.
     */
    public void setChioseTime(int resultCode, int hour, int minute) {
        switch (resultCode) {
            case R.id.time1_start:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(0).setStartHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(0).setStartMinute(minute);
                break;
            case R.id.time1_end:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(0).setEndHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(0).setEndMinute(minute);
                break;
            case R.id.time2_start:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(1).setStartHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(1).setStartMinute(minute);
                break;
            case R.id.time2_end:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(1).setEndHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(1).setEndMinute(minute);
                break;
            case R.id.time3_start:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(2).setStartHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(2).setStartMinute(minute);
                break;
            case R.id.time3_end:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(2).setEndHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(2).setEndMinute(minute);
                break;
            case R.id.time4_start:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(3).setStartHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(3).setStartMinute(minute);
                break;
            case R.id.time4_end:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(3).setEndHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(3).setEndMinute(minute);
                break;
            case R.id.time5_start:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(4).setStartHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(4).setStartMinute(minute);
                break;
            case R.id.time5_end:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(4).setEndHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(4).setEndMinute(minute);
                break;
            case R.id.time6_start:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(5).setStartHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(5).setStartMinute(minute);
                break;
            case R.id.time6_end:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(5).setEndHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(5).setEndMinute(minute);
                break;
            case R.id.time7_start:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(6).setStartHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(6).setStartMinute(minute);
                break;
            case R.id.time7_end:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(6).setEndHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(6).setEndMinute(minute);
                break;
            case R.id.time8_start:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(7).setStartHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(7).setStartMinute(minute);
                break;
            case R.id.time8_end:
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(7).setEndHour(hour);
                mNotDisturbBean.getmRecordSchedMap().get((number.get()-1)).get(7).setEndMinute(minute);
                break;
            default:
                return;
        }
        // Rebinding the bean refreshes the labels with the new time.
        getViewDataBinding().setNotDistur(mNotDisturbBean);
    }
}
