/*
 * 24-hour time picker panel that tracks the picker's current value in hour and minute through
 * onTimeChanged. On confirm it passes mFromType, hour and minute to the parent fragment's
 * setChioseTime when the parent is one of eight listed fragment types, then closes through back
 * handling. Tapping root closes the panel without reporting. setFromType and setHourMinute should
 * be called before init so the picker opens at the preset time.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import com.i8h.ipconnection.ui.I8HDeviceLightingConfigFragment;
import com.i8h.ipconnection.ui.I8HVideoDownloadFragment;
import com.galrafen.yun.R;
import com.galrafen.yun.databinding.TimeSelectDlogLayoutBinding;
import com.galrafen.yun.ui.fragment2.AutomaticMaintenanceFragment;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.ui.fragment2.DeviceLightBoardConfigFragment;
import com.galrafen.yun.ui.fragment2.NotDisturbFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceForTimeFragment;
import com.galrafen.yun.ui.fragment2.SmartLinkTimeListFragment;
import com.galrafen.yun.ui.fragment2.SmartLinkTimeTimeListFragment;

public class TimeSelectDialogFragment extends BaseFragment<TimeSelectDlogLayoutBinding> implements TimePicker.OnTimeChangedListener {

    public static final String TAG = "TimeSelectDialogFragment";

    public TimeSelectDialogFragment() {
    }

    /**
     * Defaults give 0:01 when setHourMinute is not called; every picker change overwrites both
     * values.
     */
    int hour = 0;
    int minute = 1;

    @Override
    public int getLayoutId() {
        return R.layout.time_select_dlog_layout;
    }

    @Override
    protected void init() {
        // The listener is attached before the setters below, so any change notification they raise
        // writes the same values back into hour and minute.
        getViewDataBinding().timePicker.setOnTimeChangedListener(this);
        int hour1 = Integer.parseInt(String.valueOf(hour));
        int minute1 = Integer.parseInt(String.valueOf(minute));
        getViewDataBinding().timePicker.setCurrentHour(hour1);
        getViewDataBinding().timePicker.setCurrentMinute(minute1);
        getViewDataBinding().timePicker.setIs24HourView(true);
        getViewDataBinding().root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });

        getViewDataBinding().dialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatch works only when this is a child fragment; a null parent, or any
                // unlisted type, matches no branch and the tap just closes. For example, a
                // NotDisturbFragment parent with mFromType 2 at 22:30 receives setChioseTime(2,
                // 22, 30).
                Fragment fragment = getParentFragment();
                if (fragment instanceof ShareDeviceForTimeFragment) {
                    ((ShareDeviceForTimeFragment) fragment).setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof DeviceLightBoardConfigFragment) {
                    ((DeviceLightBoardConfigFragment) fragment).setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof SmartLinkTimeTimeListFragment) {
                    ((SmartLinkTimeTimeListFragment) fragment).setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof SmartLinkTimeListFragment) {
                    ((SmartLinkTimeListFragment) fragment).setChioseTime(mFromType, hour, minute);
                }else if(fragment instanceof I8HVideoDownloadFragment){
                    ((I8HVideoDownloadFragment) fragment).setChioseTime(mFromType, hour, minute);
                }else if(fragment instanceof I8HDeviceLightingConfigFragment){
                    ((I8HDeviceLightingConfigFragment) fragment).setChioseTime(mFromType, hour, minute);
                }
                else if(fragment instanceof NotDisturbFragment){
                    ((NotDisturbFragment) fragment).setChioseTime(mFromType, hour, minute);
                }else if(fragment instanceof AutomaticMaintenanceFragment){
                    ((AutomaticMaintenanceFragment) fragment).setChioseTime(mFromType, hour, minute);
                }
                // Closes whether or not any parent type matched.
                mActivity.onBackPressed();

            }
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Caller tag handed back unchanged to the parent; it is 0 if setFromType is never called.
     */
    private int mFromType;

    public void setFromType(int type) {
        mFromType = type;
    }

    /**
     * No range check is done. The values reach the picker only in init, so calling this after init
     * does not move the picker, but it does change what confirm reports until the next picker
     * change.
     */
    public void setHourMinute(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }


}
