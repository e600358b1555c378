/*
 * Shows a dialog with a 24-hour TimePicker and returns the chosen hour and minute to the parent
 * fragment that opened it. Callers set the starting time with setHourMinute and an opaque source
 * id with setFromType. initCreat copies the time into the picker, and onTimeChanged keeps hour and
 * minute in step with the wheels. The confirm button hands mFromType, hour and minute to the
 * parent's setChioseTime and then dismisses the dialog. Both setters must run before initCreat for
 * the picker to show the preset.
 */
package com.galrafen.yun.ui.dialog;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.i8h.ipconnection.ui.I8HVideoSetFragment;
import com.i8h.ipconnection.ui.I8HWifiDeviceVideoManageFragment;
import com.galrafen.yun.R;
import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.ui.fragment.AIHumanArmTimeFragment;
import com.galrafen.yun.ui.fragment.AIHumanArmTimeNVRFragment;
import com.galrafen.yun.ui.fragment.AISoundArmTimeFragment;
import com.galrafen.yun.ui.fragment.AIVideoHumanArmTimeFragment;
import com.galrafen.yun.ui.fragment.DeviceConfigVideoSetFragment;
import com.galrafen.yun.ui.fragment.WifiDeviceAlarmConfigTimeFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceForTimeFragment;
import com.galrafen.yun.ui.fragment2.WifiDeviceVideoManageFragment;

public class TimeSelectionDialogFragment extends BaseDialogFragment implements TimePicker.OnTimeChangedListener {

    @BindView(R.id.time_picker)
    TimePicker timePicker;//设置时间
    public static final String TAG = "TimeSelectionDialogFragment";
    @BindView(R.id.dialog_sure)
    TextView dialogSure;//确定按钮
    //默认显示0时1分
    int hour = 0;
    int minute = 1;
    /**
     * Never read here except to be passed back unchanged as the first argument of setChioseTime.
     */
    private int mFromType; //来源

    @Override
    public int[] getDialogWH() {
        // Width and height in pixels, both read from dimension resources.
        return new int[]{mActivity.getResources().getDimensionPixelSize(R.dimen.time_chioce_dialog_fragment_w),
                mActivity.getResources().getDimensionPixelSize(R.dimen.time_chioce_dialog_fragment_h)};
    }

    /**
     * Only sets the picker's starting position if called before initCreat. Called later, it
     * changes the values sent on confirm but not what the picker shows until the user turns a
     * wheel.
     */
    public void setHourMinute(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public int getLayoutId() {
        return R.layout.time_selection_dlog_layout;
    }

    @Override
    public void initCreat() {
        // From here on hour and minute track the wheels, so confirming without touching the picker
        // returns the preset, for example 0 and 1 by default.
        timePicker.setOnTimeChangedListener(this);
        String hourString = String.valueOf(hour);
        int currentHour = Integer.parseInt(hourString);
        String minuteString = String.valueOf(minute);
        int currentMinute = Integer.parseInt(minuteString);
        timePicker.setCurrentHour(currentHour);
        timePicker.setCurrentMinute(currentMinute);

        // 设置是否为24小时制式，默认为false
        timePicker.setIs24HourView(true);
        dialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getParentFragment returns null when the dialog is attached directly to an
                // activity, and no instanceof test matches null. In that case, as with any parent
                // not listed, nothing is delivered but the dialog still closes. The first type in
                // the chain that matches receives the result.
                Fragment fragment = getParentFragment();
                if (fragment instanceof AIHumanArmTimeNVRFragment) {//NVR AI人形布防时间
                    AIHumanArmTimeNVRFragment f = (AIHumanArmTimeNVRFragment) fragment;
                    f.setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof AISoundArmTimeFragment) {//声音布防时间
                    AISoundArmTimeFragment f = (AISoundArmTimeFragment) fragment;
                    f.setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof WifiDeviceAlarmConfigTimeFragment) {//设备配置报警配置时间选择
                    WifiDeviceAlarmConfigTimeFragment f = (WifiDeviceAlarmConfigTimeFragment) fragment;
                    f.setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof AIVideoHumanArmTimeFragment) {//人形布防时间设置
                    AIVideoHumanArmTimeFragment f = (AIVideoHumanArmTimeFragment) fragment;
                    f.setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof ShareDeviceForTimeFragment) {//共享设备有效周期
                    ShareDeviceForTimeFragment f = (ShareDeviceForTimeFragment) fragment;
                    f.setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof WifiDeviceVideoManageFragment) {//录像管理
                    WifiDeviceVideoManageFragment f = (WifiDeviceVideoManageFragment) fragment;
                    f.setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof DeviceConfigVideoSetFragment) {//设备录像设置
                    DeviceConfigVideoSetFragment f = (DeviceConfigVideoSetFragment) fragment;
                    f.setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof AIHumanArmTimeFragment) {//AI人形布防时间Fragment
                    AIHumanArmTimeFragment f = (AIHumanArmTimeFragment) fragment;
                    f.setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof I8HVideoSetFragment) {//i8h设备录像设置
                    I8HVideoSetFragment f = (I8HVideoSetFragment) fragment;
                    f.setChioseTime(mFromType, hour, minute);
                } else if (fragment instanceof I8HWifiDeviceVideoManageFragment) {//i8h录像管理
                    I8HWifiDeviceVideoManageFragment f = (I8HWifiDeviceVideoManageFragment) fragment;
                    f.setChioseTime(mFromType, hour, minute);
                }

                // Unlike dismiss, this does not throw when the host's state has already been
                // saved.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // hourOfDay is always in 0 to 23, whether or not the picker shows a 24-hour view.
        hour = hourOfDay;
        this.minute = minute;
    }

    public void setFromType(int id) {
        // Stored as given; no range is checked.
        mFromType = id;
    }
}
