/*
 * Shows a date picker that runs from January 1 of the current year to about five years ahead, with
 * its starting date taken from setYMD. Each change in the picker is copied into selectedYear,
 * selectedMonth and selectedDay. The confirm button passes those values, along with the type from
 * setFromType, to a parent AutomaticMaintenanceFragment and then closes the screen. Tapping the
 * root view closes the screen without reporting anything.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.DateSelectDlogLayoutBinding;
import com.galrafen.yun.ui.fragment2.AutomaticMaintenanceFragment;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.util.TimeUtils;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DateSelectDialogFragment extends BaseFragment<DateSelectDlogLayoutBinding> {

    private int mFromType;

    @Override
    public int getLayoutId() {
        return R.layout.date_select_dlog_layout;
    }
    public static final String TAG = "DateSelectDialogFragment";

    @Override
    protected void init() {


        // The upper bound is 5 × 365 = 1825 days after now, so leap days are not added.
        getViewDataBinding().timePicker.setMaxDate(
                System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365 * 5));
        String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        getViewDataBinding().timePicker.setMinDate(
                TimeUtils.dateToMillisecond(currentYear+"-01-01"));

        // setYMD must run before init, because the picker is seeded here. The stored month is
        // 1-based, so a stored 3 (March) becomes picker month 2.
        getViewDataBinding().timePicker.init(selectedYear, selectedMonth - 1, selectedDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                selectedYear = year;
                // Turns the picker's 0-based month back into the 1-based form that setYMD and
                // setChioseDay use.
                selectedMonth = monthOfYear + 1;
                selectedDay = dayOfMonth;
            }
        });

        getViewDataBinding().root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });

        getViewDataBinding().dialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any other kind of parent receives nothing, but the dialog still closes.
                Fragment fragment = getParentFragment();
                if(fragment instanceof AutomaticMaintenanceFragment){
                    ((AutomaticMaintenanceFragment)fragment).setChioseDay( mFromType , selectedYear,selectedMonth,selectedDay );
                }
                mActivity.onBackPressed();
            }
        });

    }

    public void setFromType(int formType) {
        this.mFromType = formType;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void setYMD(int year, int month, int day){
        selectedYear  = year;
        selectedMonth = month;
        selectedDay   = day;

    }

    int selectedYear , selectedMonth, selectedDay;

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public void onFastClick(View view) {

    }
}
