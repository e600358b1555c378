/*
 * Lets the user pick a month, week, weekday, hour and minute on five wheels and passes them, with
 * callerId, to the parent fragment's daylightSavingTime. Callers seed the screen with
 * setDefaultValue and setCallerId before initCreat runs. initCreat turns each preset into a wheel
 * position, and each wheel listener records the value it lands on and raises a flag. On confirm,
 * every field takes the wheel value if its flag is set and the preset otherwise. Cancel and a
 * delivered confirm both leave through the activity's onBackPressed.
 */
package com.galrafen.yun.ui.dialog;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.i8h.ipconnection.ui.I8HDeviceTimeSetFragment;
import com.itheima.wheelpicker.WheelPicker;
import com.galrafen.yun.R;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.fragment.DeviceTimeSetFragment;
import com.galrafen.yun.util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class TimeSelectionFragment extends BaseFragment {

    @BindView(R.id.time_choose_layout_month)
    WheelPicker timeChooseLayoutMonth;
    @BindView(R.id.time_choose_layout_week)
    WheelPicker timeChooseLayoutWeek;
    @BindView(R.id.time_choose_layout_day)
    WheelPicker timeChooseLayoutDay;
    @BindView(R.id.time_choose_layout_hour)
    WheelPicker timeChooseLayoutHour;
    @BindView(R.id.time_choose_layout_minute)
    WheelPicker timeChooseLayoutMinute;
    @BindView(R.id.time_choose_layout_root)
    ConstraintLayout timeChooseLayoutRoot;
    @BindView(R.id.time_choose_layout_sure)
    TextView timeChooseLayoutSure;
    @BindView(R.id.time_choose_layout_cancel)
    TextView timeChooseLayoutCancel;
    /**
     * Rows of the month wheel; the same list is searched to find the preset month's row.
     */
    private ArrayList<String> list;
    /**
     * Handed back unchanged as the last argument of daylightSavingTime.
     */
    private int callerId;//调用来源
    public static final String TAG = "TimeSelectionFragment";
    /**
     * Row indexes the wheels open on, derived from the presets in initCreat.
     */
    int mMonthPosition;//月份
    int mWeekPosition;//周
    int mDayPosition;//日
    int mHourPosition;//时
    int mMinutePosition;//分
    /**
     * Last values reported by the wheel listeners. day is on the 1-to-7 scale of the day listener
     * until confirm folds 7 into 0.
     */
    int month, week, day, hour, minute;
    /**
     * Each flag becomes 1 once its wheel reports a selection and decides between the wheel value
     * and the preset on confirm. initCreat clears the flags, so a rebuilt view starts from the
     * presets again.
     */
    int monthFlag = 0;
    int weekFlag = 0;
    int dayFlag = 0;
    int hourFlag = 0;
    int minuteFlag = 0;

    /**
     * The values actually sent, filled in on confirm.
     */
    int monthUserChoose = 0;
    int weekUserChoose = 0;
    int dayUserChoose = 0;
    int hourUserChoose = 0;
    int minuteUserChoose = 0;
    /**
     * Presets from setDefaultValue, 0 until set. They are also the fallback for any wheel whose
     * flag stays 0.
     */
    int mMonthItemValue, mWeekItemValue, mDayItemValue, mHourItemValue, mMinuteItemValue;

    @Override
    public int getLayoutId() {
        return R.layout.time_selection_layout;
    }

    @Override
    public void initCreat() {
        monthFlag = 0;
        weekFlag = 0;
        dayFlag = 0;
        hourFlag = 0;
        minuteFlag = 0;
        month = 1;
        week = 1;
        day = 1;
        hour = 0;
        minute = 0;
        list = new ArrayList<String>(Arrays.asList(mActivity.getResources().getStringArray(R.array.month_array)));
        // The root is registered too, but onSingleClick has no case for its id, so a click on it
        // does nothing there.
        timeChooseLayoutRoot.setOnClickListener(this);
        timeChooseLayoutSure.setOnClickListener(this);
        timeChooseLayoutCancel.setOnClickListener(this);
        timeChooseLayoutMonth.setData(list);
        timeChooseLayoutDay.setData(TimeUtils.creatWeekList());
        timeChooseLayoutHour.setData(TimeUtils.creatHourList());
        timeChooseLayoutMinute.setData(TimeUtils.creaMintueList());
        timeChooseLayoutWeek.setData(TimeUtils.creaWeekList());
        // Finds the row whose text equals the preset written in decimal. A match at i breaks with
        // i, so a preset of 3 found at index 2 opens the wheel on row 2. With no match the else
        // branch leaves 0, and with an empty list the old position stays.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(String.valueOf(mMonthItemValue))) {
                mMonthPosition = i;
                break;
            } else {
                mMonthPosition = 0;
            }
        }
        // Same search as for the month, repeated below for the hour and minute presets.
        for (int i = 0; i < TimeUtils.creaWeekList().size(); i++) {
            if (TimeUtils.creaWeekList().get(i).equals(String.valueOf(mWeekItemValue))) {
                mWeekPosition = i;
                break;
            } else {
                mWeekPosition = 0;
            }
        }
        // The weekday preset (Monday 1 ... Saturday 6, Sunday 0) goes to its row of the wheel,
        // which lists Monday first; any value outside 0 to 6 leaves the position from the
        // previous view.
        switch (mDayItemValue) {
            case 1:
                mDayPosition = 0;
                break;
            case 2:
                mDayPosition = 1;
                break;
            case 3:
                mDayPosition = 2;
                break;
            case 4:
                mDayPosition = 3;
                break;
            case 5:
                mDayPosition = 4;
                break;
            case 6:
                mDayPosition = 5;
                break;
            case 0:
                mDayPosition = 6;
                break;
        }
        for (int i = 0; i < TimeUtils.creatHourList().size(); i++) {
            if (TimeUtils.creatHourList().get(i).equals(String.valueOf(mHourItemValue))) {
                mHourPosition = i;
                break;
            } else {
                mHourPosition = 0;
            }
        }
        for (int i = 0; i < TimeUtils.creaMintueList().size(); i++) {
            if (TimeUtils.creaMintueList().get(i).equals(String.valueOf(mMinuteItemValue))) {
                mMinutePosition = i;
                break;
            } else {
                mMinutePosition = 0;
            }
        }
        // Positions are applied before any listener is attached, so these preset moves cannot
        // raise a flag.
        timeChooseLayoutMonth.setSelectedItemPosition(mMonthPosition);
        timeChooseLayoutWeek.setSelectedItemPosition(mWeekPosition);
        timeChooseLayoutDay.setSelectedItemPosition(mDayPosition);
        timeChooseLayoutHour.setSelectedItemPosition(mHourPosition);
        timeChooseLayoutMinute.setSelectedItemPosition(mMinutePosition);
        timeChooseLayoutMonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Row text must be a decimal integer or parseInt throws NumberFormatException; the
                // same holds for the week, hour and minute wheels.
                String myString = (String) data;
                month = Integer.parseInt(myString);
                monthFlag = 1;
            }
        });
        timeChooseLayoutWeek.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String myString = (String) data;
                week = Integer.parseInt(myString);
                weekFlag = 1;
            }
        });
        timeChooseLayoutDay.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String myString = (String) data;
                // Adds 1 to the result of TimeUtils.stringToWeek2. A result of 6 gives 7, which
                // confirm turns into 0, the value that the preset mapping above also places on the
                // last row.
                day = TimeUtils.stringToWeek2(myString) + 1;
                dayFlag = 1;
            }
        });
        timeChooseLayoutHour.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String myString = (String) data;
                hour = Integer.parseInt(myString);
                hourFlag = 1;
            }
        });
        timeChooseLayoutMinute.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                String myString = (String) data;
                minute = Integer.parseInt(myString);
                minuteFlag = 1;
            }
        });
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.time_choose_layout_cancel:
                // Cancel leaves without telling the parent anything.
                mActivity.onBackPressed();
                break;
            case R.id.time_choose_layout_sure:
                // Runs even if the day wheel never moved; that has no effect, because day then
                // still holds 1 from initCreat.
                if (day == 7) day = 0;
                if (monthFlag == 1) {
                    monthUserChoose = month;
                } else {
                    monthUserChoose = mMonthItemValue;//没划动或者没停下，点击确定按钮
                }
                if (weekFlag == 1) {
                    weekUserChoose = week;
                } else {
                    weekUserChoose = mWeekItemValue;
                }
                if (dayFlag == 1) {
                    dayUserChoose = day;
                } else {
                    dayUserChoose = mDayItemValue;
                }
                if (hourFlag == 1) {
                    hourUserChoose = hour;
                } else {
                    hourUserChoose = mHourItemValue;
                }
                if (minuteFlag == 1) {
                    minuteUserChoose = minute;
                } else {
                    minuteUserChoose = mMinuteItemValue;
                }
                // Only these two parent types receive the result. For any other parent, or none,
                // the method returns before onBackPressed, so confirm leaves the screen open.
                Fragment fragment = getParentFragment();
                if (fragment instanceof DeviceTimeSetFragment) {//设备时间设置夏令时
                    DeviceTimeSetFragment f = (DeviceTimeSetFragment) fragment;
                    f.daylightSavingTime(monthUserChoose, weekUserChoose, dayUserChoose, hourUserChoose, minuteUserChoose,
                            callerId);
                } else if (fragment instanceof I8HDeviceTimeSetFragment) {//i8h设备时间设置夏令时
                    I8HDeviceTimeSetFragment f = (I8HDeviceTimeSetFragment) fragment;
                    f.daylightSavingTime(monthUserChoose, weekUserChoose, dayUserChoose, hourUserChoose, minuteUserChoose,
                            callerId);
                } else {
                    return;
                }
                mActivity.onBackPressed();
                break;
        }
    }

    public void setCallerId(int callerId) {
        this.callerId = callerId;
    }

    /**
     * Read only in initCreat and on confirm. Called after initCreat, it still changes the fallback
     * sent on confirm but not the wheel positions.
     */
    public void setDefaultValue(int month, int week, int day, int hour, int minute) {
        mMonthItemValue = month;
        mWeekItemValue = week;
        mDayItemValue = day;
        mHourItemValue = hour;
        mMinuteItemValue = minute;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
