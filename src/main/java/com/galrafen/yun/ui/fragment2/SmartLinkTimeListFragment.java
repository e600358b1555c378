/*
 * Lets the user edit eight start/stop time slots for each day of a weekly schedule and send the
 * result back. setData deep-copies the caller's map of day index to slot list, init binds day 0's
 * slots and registers the click listeners, and each start or stop click opens a time picker tagged
 * with the clicked view id. setChioseTime switches on those same ids to write a chosen time into
 * the matching slot of the current day. Changing the day goes through a week picker whose result
 * reaches typeSelectResult and rebinds the slots. Saving checks the current day and posts the
 * whole edited map to the config screen over the LiveData bus; setData must run before init,
 * because init reads the map.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.SmartLinkTimeListLayoutBinding;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.dialog.TimeSelectDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.SmartLinkTimeListViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartLinkTimeListFragment extends BaseViewModelFragment<SmartLinkTimeListViewModel, SmartLinkTimeListLayoutBinding> implements TitleViewForStandard.TitleClick, StandardTypeSelectFragment.SelectResult {
    public static final String TAG = "SmartLinkTimeListFragment";
    /**
     * Index of the day being edited, used as the key into recordSchedMap. It is bound to the
     * layout and is only created in init, so setWeekType depends on init having run.
     */
    private ObservableField<Integer> weekType;
    /**
     * Working copy built by setData, mapping a day index to that day's slot list. Every handler
     * reads and writes it through the current weekType, and it is the map sent on save.
     */
    Map<Integer, List<RecordPlanTime>> recordSchedMap;
    private StandardTypeSelectFragment standardTypeSelectFragment;

    /**
     * Checks only the currently shown day, stopping at the first bad slot. A slot is rejected when
     * its start hour is after its end hour, or when the hours match and the end minute is earlier,
     * so 10:30 to 10:15 fails while 10:15 to 10:15 passes. Returns false after showing a toast for
     * that slot and true when every slot of the day is in order.
     */
    private boolean checkError() {
        for (int index = 0; index < recordSchedMap.get(weekType.get()).size(); index++) {
            RecordPlanTime recordPlanTime = recordSchedMap.get(weekType.get()).get(index);
            if (recordPlanTime.getStartHour() > recordPlanTime.getEndHour()) {
                showErrorInfo(index);
                return false;
            }
            if (recordPlanTime.getEndHour() == recordPlanTime.getStartHour() && recordPlanTime.getEndMinute() < recordPlanTime.getStartMinute()) {
                showErrorInfo(index);
                return false;
            }

        }
        return true;
    }

    /**
     * Builds the week picker from the week_array resource and preselects the current weekType
     * index. resId is the select_week view id, which typeSelectResult later checks to tell that
     * the result came from this picker.
     */
    private void creatStandardTypeSelectFragment(int resId, String title) {
        List<String> standardLevel = new ArrayList<>();
        // The position the picker reports back is used directly as a day index, so it relies on
        // the array's order matching the map's keys.
        String[] arrWeek = mActivity.getResources().getStringArray(R.array.week_array);
        List<String> weekList = Arrays.asList(arrWeek);
        int weekIndex = weekType.get();
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(resId, title, "", weekList, weekIndex, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * The same RecordPlanTime instances bound here are the ones setChioseTime edits later, and the
     * day's list needs at least eight entries for these get calls to succeed.
     */
    private void initWeek(Integer weekType) {
        // Binds all eight slots (indexes 0 to 7), matching the slots read and written by the
        // click and time handlers.
        getViewDataBinding().setTime1(recordSchedMap.get(weekType).get(0));
        getViewDataBinding().setTime2(recordSchedMap.get(weekType).get(1));
        getViewDataBinding().setTime3(recordSchedMap.get(weekType).get(2));
        getViewDataBinding().setTime4(recordSchedMap.get(weekType).get(3));
        getViewDataBinding().setTime5(recordSchedMap.get(weekType).get(4));
        getViewDataBinding().setTime6(recordSchedMap.get(weekType).get(5));
        getViewDataBinding().setTime7(recordSchedMap.get(weekType).get(6));
        getViewDataBinding().setTime8(recordSchedMap.get(weekType).get(7));
    }

    /**
     * Despite the parameter name, day is the zero-based slot index passed in by checkError.
     */
    private void showErrorInfo(int day) {
        String string = mActivity.getResources().getString(R.string.wrong_time_setting);
        // Fills the message with a one-based slot number by replacing the literal text "%d", so
        // slot index 2 appears as 3.
        String errorInfo = string.replace("%d", (day + 1) + "");
        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), errorInfo);
    }

    /**
     * setId is the clicked start or stop view id. Passing it on lets a chosen time be matched to
     * the case for that id in setChioseTime, and hour and minute preset the picker to the slot's
     * current value.
     */
    private void showTimeChoiceFragment(int setId, int hour, int minute) {
        TimeSelectDialogFragment f = new TimeSelectDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(f)) {
            f.setHourMinute(hour, minute);
            f.setFromType(setId);
            addNoAnimFragment(f, R.id.fl, "TimeSelectDialogFragment");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.smart_link_time_list_layout;
    }

    @Override
    public Class<SmartLinkTimeListViewModel> getModelClass() {
        return SmartLinkTimeListViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Runs after setData, because initWeek reads recordSchedMap. The view always opens on day 0.
     */
    @Override
    protected void init() {
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.smart_string_theirtime),
                mActivity.getResources().getString(R.string.light_bord_save), this);
        weekType = new ObservableField<Integer>(0);
        getViewDataBinding().setWeekType(weekType);
        initWeek(weekType.get());
        getViewDataBinding().start1.setOnClickListener(this);
        getViewDataBinding().stop1.setOnClickListener(this);
        getViewDataBinding().start2.setOnClickListener(this);
        getViewDataBinding().stop2.setOnClickListener(this);
        getViewDataBinding().start3.setOnClickListener(this);
        getViewDataBinding().stop3.setOnClickListener(this);
        getViewDataBinding().start4.setOnClickListener(this);
        getViewDataBinding().stop4.setOnClickListener(this);
        getViewDataBinding().start5.setOnClickListener(this);
        getViewDataBinding().stop5.setOnClickListener(this);
        getViewDataBinding().start6.setOnClickListener(this);
        getViewDataBinding().stop6.setOnClickListener(this);
        getViewDataBinding().start7.setOnClickListener(this);
        getViewDataBinding().stop7.setOnClickListener(this);
        getViewDataBinding().start8.setOnClickListener(this);
        getViewDataBinding().stop8.setOnClickListener(this);
        getViewDataBinding().selectWeek.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // Any fragment in the fl container, whether the time picker or the week picker, is closed
        // first, and the back press is consumed. Returning false lets the host handle back
        // normally, which leaves the screen and drops unsaved edits.
        Fragment timeSelectDialogFragment = getFragment(R.id.fl);
        if (timeSelectDialogFragment != null) {
            removeFragment(timeSelectDialogFragment);
            return true;
        }
        return false;

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                // Only the day currently shown is checked before saving, so a bad slot on that day
                // blocks the send.
                if (!checkError()) return;
                // Sends the edited copy, covering every day and not only the shown one, to the bus
                // channel named SmartLinkConfigFragment under SET_LINK_CUSTOM_TIME, then closes
                // this screen.
                LiveDataBusController.getInstance().sendBusMessage("SmartLinkConfigFragment", Message.obtain(null, EventType.SET_LINK_CUSTOM_TIME, recordSchedMap));
                mActivity.onBackPressed();
                break;
            case R.id.start1:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(0).getStartHour(), recordSchedMap.get(weekType.get()).get(0).getStartMinute());
                break;
            case R.id.stop1:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(0).getEndHour(), recordSchedMap.get(weekType.get()).get(0).getEndMinute());
                break;
            case R.id.start2:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(1).getStartHour(), recordSchedMap.get(weekType.get()).get(1).getStartMinute());
                break;
            case R.id.stop2:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(1).getEndHour(), recordSchedMap.get(weekType.get()).get(1).getEndMinute());
                break;
            case R.id.start3:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(2).getStartHour(), recordSchedMap.get(weekType.get()).get(2).getStartMinute());
                break;
            case R.id.stop3:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(2).getEndHour(), recordSchedMap.get(weekType.get()).get(2).getEndMinute());
                break;
            case R.id.start4:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(3).getStartHour(), recordSchedMap.get(weekType.get()).get(3).getStartMinute());
                break;
            case R.id.stop4:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(3).getEndHour(), recordSchedMap.get(weekType.get()).get(3).getEndMinute());
                break;
            case R.id.start5:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(4).getStartHour(), recordSchedMap.get(weekType.get()).get(4).getStartMinute());
                break;
            case R.id.stop5:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(4).getEndHour(), recordSchedMap.get(weekType.get()).get(4).getEndMinute());
                break;
            case R.id.start6:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(5).getStartHour(), recordSchedMap.get(weekType.get()).get(5).getStartMinute());
                break;
            case R.id.stop6:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(5).getEndHour(), recordSchedMap.get(weekType.get()).get(5).getEndMinute());
                break;
            case R.id.start7:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(6).getStartHour(), recordSchedMap.get(weekType.get()).get(6).getStartMinute());
                break;
            case R.id.stop7:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(6).getEndHour(), recordSchedMap.get(weekType.get()).get(6).getEndMinute());
                break;
            case R.id.start8:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(7).getStartHour(), recordSchedMap.get(weekType.get()).get(7).getStartMinute());
                break;
            case R.id.stop8:
                showTimeChoiceFragment(v.getId(), recordSchedMap.get(weekType.get()).get(7).getEndHour(), recordSchedMap.get(weekType.get()).get(7).getEndMinute());
                break;
            case R.id.select_week:
                // The shown day must be in order before the user can switch to another day.
                if (!checkError()) return;
                creatStandardTypeSelectFragment(v.getId(), mActivity.getResources().getString(R.string.please_set_week));
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Applies a chosen time to the slot named by setId in the current day. The start views set the
     * start hour and minute and the stop views set the end fields. Unknown ids change nothing, and
     * no ordering check is made here; that waits for checkError.
     */
    public void setChioseTime(int setId, int hour, int minute) {
        switch (setId) {
            case R.id.start1:
                recordSchedMap.get(weekType.get()).get(0).setStartHour(hour);
                recordSchedMap.get(weekType.get()).get(0).setStartMinute(minute);
                break;
            case R.id.stop1:
                recordSchedMap.get(weekType.get()).get(0).setEndHour(hour);
                recordSchedMap.get(weekType.get()).get(0).setEndMinute(minute);

                break;
            case R.id.start2:
                recordSchedMap.get(weekType.get()).get(1).setStartHour(hour);
                recordSchedMap.get(weekType.get()).get(1).setStartMinute(minute);
                break;
            case R.id.stop2:
                recordSchedMap.get(weekType.get()).get(1).setEndHour(hour);
                recordSchedMap.get(weekType.get()).get(1).setEndMinute(minute);

                break;
            case R.id.start3:
                recordSchedMap.get(weekType.get()).get(2).setStartHour(hour);
                recordSchedMap.get(weekType.get()).get(2).setStartMinute(minute);
                break;
            case R.id.stop3:
                recordSchedMap.get(weekType.get()).get(2).setEndHour(hour);
                recordSchedMap.get(weekType.get()).get(2).setEndMinute(minute);

                break;

            case R.id.start4:
                recordSchedMap.get(weekType.get()).get(3).setStartHour(hour);
                recordSchedMap.get(weekType.get()).get(3).setStartMinute(minute);
                break;
            case R.id.stop4:
                recordSchedMap.get(weekType.get()).get(3).setEndHour(hour);
                recordSchedMap.get(weekType.get()).get(3).setEndMinute(minute);

                break;

            case R.id.start5:
                recordSchedMap.get(weekType.get()).get(4).setStartHour(hour);
                recordSchedMap.get(weekType.get()).get(4).setStartMinute(minute);
                break;
            case R.id.stop5:
                recordSchedMap.get(weekType.get()).get(4).setEndHour(hour);
                recordSchedMap.get(weekType.get()).get(4).setEndMinute(minute);

                break;
            case R.id.start6:
                recordSchedMap.get(weekType.get()).get(5).setStartHour(hour);
                recordSchedMap.get(weekType.get()).get(5).setStartMinute(minute);
                break;
            case R.id.stop6:
                recordSchedMap.get(weekType.get()).get(5).setEndHour(hour);
                recordSchedMap.get(weekType.get()).get(5).setEndMinute(minute);

                break;

            case R.id.start7:
                recordSchedMap.get(weekType.get()).get(6).setStartHour(hour);
                recordSchedMap.get(weekType.get()).get(6).setStartMinute(minute);
                break;
            case R.id.stop7:
                recordSchedMap.get(weekType.get()).get(6).setEndHour(hour);
                recordSchedMap.get(weekType.get()).get(6).setEndMinute(minute);

                break;
            case R.id.start8:
                recordSchedMap.get(weekType.get()).get(7).setStartHour(hour);
                recordSchedMap.get(weekType.get()).get(7).setStartMinute(minute);
                break;
            case R.id.stop8:
                recordSchedMap.get(weekType.get()).get(7).setEndHour(hour);
                recordSchedMap.get(weekType.get()).get(7).setEndMinute(minute);

                break;
        }
    }

    /**
     * Copies the four time fields of every slot into new RecordPlanTime objects, so edits stay on
     * this screen until save posts the copy, and going back leaves the caller's map unchanged.
     */
    public void setData(Map<Integer, List<RecordPlanTime>> recordSchedMap) {
        this.recordSchedMap = new HashMap<>();
        for (Map.Entry<Integer, List<RecordPlanTime>> entry : recordSchedMap.entrySet()) {
            List<RecordPlanTime> list = new ArrayList<>();
            for (RecordPlanTime recordPlanTime : entry.getValue()) {
                RecordPlanTime recordPlanTime1 = new RecordPlanTime();
                recordPlanTime1.setEndMinute(recordPlanTime.getEndMinute());
                recordPlanTime1.setEndHour(recordPlanTime.getEndHour());
                recordPlanTime1.setStartMinute(recordPlanTime.getStartMinute());
                recordPlanTime1.setStartHour(recordPlanTime.getStartHour());
                list.add(recordPlanTime1);
            }
            this.recordSchedMap.put(entry.getKey(), list);
        }
    }


    /**
     * Changes the day, then rebinds all eight slots from that day's list. The new day's key must
     * be present in recordSchedMap.
     */
    public void setWeekType(Integer weekType) {
        this.weekType.set(weekType);
        initWeek(weekType);
    }


    @Override
    public void typeSelectResult(int id, int position, String result) {
        // Only the week picker's result, identified by its select_week id, is handled. The chosen
        // position becomes the new day index.
        if (id == R.id.select_week) {
            setWeekType(position);
        }

    }
}
