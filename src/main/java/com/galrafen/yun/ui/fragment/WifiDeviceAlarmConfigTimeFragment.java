/*
 * Edits the arming schedule of one alarm type and hands it back to the parent alarm page. initData
 * fills the type, the switch state, the mode and mSegments before the view exists, and initCreat
 * wires the clicks and draws them. A radio click changes mAlarmMode; a time view opens a
 * TimeSelectionDialogFragment whose answer returns through setChioseTime. Every edit sets
 * isChange, so back asks through a StandardBigDialogFragment, whose buttons come back as
 * selectCancle or selectSure2. save checks the times with getAlarmTime, passes them to the
 * parent's setAlarmTime and leaves.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.StandardBigDialogFragment;
import com.galrafen.yun.ui.dialog.TimeSelectionDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警配置的布防时间
 * <p>
 * One switch turns the alarm of this kind on. The arming mode is all day (rb1), daytime 08:00 to
 * 20:00 (rb2) or up to four custom segments (rb3). Times are kept as hour * 100 + minute, the form
 * the device uses. Leaving with unsaved changes asks whether to keep them.
 */
public class WifiDeviceAlarmConfigTimeFragment extends BaseFragment<WifiDeviceAlarmConfigFragment> implements CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "WifiDeviceAlarmConfigTimeFragment";
    /**
     * 布防模式：全天、白天、自定义
     */
    public static final int MODE_ALL_DAY = 0;
    public static final int MODE_DAYTIME = 1;
    public static final int MODE_CUSTOM = 2;
    /**
     * Matches the four pairs of time views; mSegments and timeViews are both sized and indexed by
     * it.
     */
    private static final int SEGMENT_COUNT = 4;
    /**
     * Tag given to the confirm dialog and checked in selectCancle and selectSure2, so only answers
     * from that dialog act.
     */
    private static final int DIALOG_SAVE = 1;

    @BindView(R.id.alarm_config_time_back)
    ImageView mBackView;
    @BindView(R.id.alarm_config_time_title)
    TextView mTitleTextView;
    @BindView(R.id.alarm_config_time_alarm_ly)
    LinearLayout mAlarmLinearLayout;
    @BindView(R.id.alarm_config_time_alarm_sw)
    Switch mAlarmSwitch;
    @BindView(R.id.alarm_config_time_alarm_allly)
    LinearLayout mAlarmAllLinearLayout;
    @BindView(R.id.alarm_config_time_rb1)
    RadioButton mTimeRb1;
    @BindView(R.id.alarm_config_time_rb2)
    RadioButton mTimeRb2;
    @BindView(R.id.alarm_config_time_rb3)
    RadioButton mTimeRb3;
    @BindView(R.id.alarm_config_time_duan_ly)
    LinearLayout mDuanLinearLayout;
    @BindView(R.id.alarm_config_time_stv1)
    TextView mStime1TextView;
    @BindView(R.id.alarm_config_time_etv1)
    TextView mEtime1TextView;
    @BindView(R.id.alarm_config_time_stv2)
    TextView mStime2TextView;
    @BindView(R.id.alarm_config_time_etv2)
    TextView mEtime2TextView;
    @BindView(R.id.alarm_config_time_stv3)
    TextView mStime3TextView;
    @BindView(R.id.alarm_config_time_etv3)
    TextView mEtime3TextView;
    @BindView(R.id.alarm_config_time_stv4)
    TextView mStime4TextView;
    @BindView(R.id.alarm_config_time_etv4)
    TextView mEtime4TextView;

    private int mType;
    private boolean mEnable;
    private int mAlarmMode;
    /**
     * [start, end] per segment, hour * 100 + minute; -1 for an unset time
     */
    private final int[][] mSegments = new int[SEGMENT_COUNT][2];
    /**
     * Set by any edit and cleared on save, on discard and on each view build; while true, back
     * shows the confirm dialog instead of leaving.
     */
    private boolean isChange = false;

    /**
     * Must be called before the page is added.
     *
     * @param type      WifiDeviceAlarmConfigFragment.TIME_TYPE_*
     * @param alarmTime segments as [start, end], hour * 100 + minute
     */
    public void initData(int type, boolean enable, int alarmMode, List<List<Integer>> alarmTime) {
        mType = type;
        mEnable = enable;
        mAlarmMode = alarmMode;
        // Every slot is reset to -1 first, so missing, null or short entries read as unset, and
        // entries past the fourth are dropped. Example: [[800, 1200]] gives segment 0 = 08:00 to
        // 12:00 and leaves slots 1 to 3 unset.
        for (int i = 0; i < SEGMENT_COUNT; i++) {
            mSegments[i][0] = -1;
            mSegments[i][1] = -1;
            if (alarmTime != null && i < alarmTime.size() && alarmTime.get(i) != null && alarmTime.get(i).size() >= 2) {
                mSegments[i][0] = alarmTime.get(i).get(0);
                mSegments[i][1] = alarmTime.get(i).get(1);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_device_alarm_config_time_layout;
    }

    @Override
    public void initCreat() {
        // Each build of the view starts with no pending change, while mode and segments keep their
        // field values.
        isChange = false;
        mBackView.setOnClickListener(this);
        mTimeRb1.setOnClickListener(this);
        mTimeRb2.setOnClickListener(this);
        mTimeRb3.setOnClickListener(this);
        TextView[] timeViews = timeViews();
        for (TextView view : timeViews) {
            view.setOnClickListener(this);
        }
        mTitleTextView.setText(mActivity.getResources().getString(R.string.smart_string_theirtime));
        // Checked before the listener is attached, so the starting state is not counted as a
        // change.
        mAlarmSwitch.setChecked(mEnable);
        mAlarmSwitch.setOnCheckedChangeListener(this);
        mAlarmAllLinearLayout.setVisibility(mEnable ? View.VISIBLE : View.GONE);
        showMode();
        showTimes();
    }

    private TextView[] timeViews() {
        return new TextView[]{mStime1TextView, mEtime1TextView, mStime2TextView, mEtime2TextView,
                mStime3TextView, mEtime3TextView, mStime4TextView, mEtime4TextView};
    }

    /**
     * The radio buttons are set by hand from mAlarmMode, and the segment rows show only in custom
     * mode; segment values are kept while hidden.
     */
    private void showMode() {
        mTimeRb1.setChecked(mAlarmMode == MODE_ALL_DAY);
        mTimeRb2.setChecked(mAlarmMode == MODE_DAYTIME);
        mTimeRb3.setChecked(mAlarmMode == MODE_CUSTOM);
        mDuanLinearLayout.setVisibility(mAlarmMode == MODE_CUSTOM ? View.VISIBLE : View.GONE);
    }

    private void showTimes() {
        TextView[] timeViews = timeViews();
        for (int i = 0; i < SEGMENT_COUNT; i++) {
            // Views come in pairs, start then end, so segment i uses views 2i and 2i+1.
            timeViews[i * 2].setText(timeToString(mSegments[i][0]));
            timeViews[i * 2 + 1].setText(timeToString(mSegments[i][1]));
        }
    }

    private static String timeToString(int time) {
        if (time < 0) {
            return "--:--";
        }
        // Example: 830 splits into 8 and 30 and shows "08:30"; 1705 shows "17:05".
        int hour = time / 100;
        int minute = time % 100;
        return (hour < 10 ? "0" + hour : String.valueOf(hour)) + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
    }

    /**
     * Index in timeViews of a time view id, or -1.
     */
    private int indexOfTimeView(int viewId) {
        // Positions follow the timeViews order stv1, etv1, stv2, and so on, so even indexes are
        // starts and odd ones ends.
        TextView[] timeViews = timeViews();
        for (int i = 0; i < timeViews.length; i++) {
            if (timeViews[i].getId() == viewId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 时间选择结果（TimeSelectionDialogFragment 回调）
     *
     * @param viewId the time view the dialog was opened for
     */
    public void setChioseTime(int viewId, int hour, int minute) {
        int index = indexOfTimeView(viewId);
        if (index < 0) {
            return;
        }
        // Example: index 5 is etv3, so 17:05 is stored as 1705 in mSegments[2][1], the end of the
        // third segment.
        mSegments[index / 2][index % 2] = hour * 100 + minute;
        isChange = true;
        showTimes();
    }

    /**
     * Segments with both times set; a segment must end after it starts.
     *
     * @return null when a segment is wrong
     */
    private List<List<Integer>> getAlarmTime() {
        List<List<Integer>> list = new ArrayList<>();
        if (mAlarmMode == MODE_ALL_DAY) {
            // All day is sent as one segment from 0 to 2359 and daytime as 800 to 2000; mSegments
            // is not read in these modes.
            list.add(segment(0, 2359));
        } else if (mAlarmMode == MODE_DAYTIME) {
            list.add(segment(800, 2000));
        } else {
            for (int[] segment : mSegments) {
                // A slot with both times unset is unused. If only one time is set, or the end is
                // not after the start, the whole list fails. Example: [900, 900] or [2200, 600]
                // returns null, so a segment cannot cross midnight.
                if (segment[0] < 0 && segment[1] < 0) {
                    continue;
                }
                if (segment[0] < 0 || segment[1] < 0 || segment[1] <= segment[0]) {
                    return null;
                }
                list.add(segment(segment[0], segment[1]));
            }
            // Custom mode with every slot unused also counts as wrong.
            if (list.isEmpty()) {
                return null;
            }
        }
        return list;
    }

    private static List<Integer> segment(int start, int end) {
        List<Integer> segment = new ArrayList<>();
        segment.add(start);
        segment.add(end);
        return segment;
    }

    /**
     * Hands the times to the alarm page and leaves.
     *
     * @return false when a time is wrong and the page stays
     */
    private boolean save() {
        List<List<Integer>> alarmTime = getAlarmTime();
        if (alarmTime == null) {
            // The page stays open and nothing reaches the parent.
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.wrong_time_setting));
            return false;
        }
        if (getMyParentFragment() != null) {
            // The switch state goes as 1 or 0. Without a parent the times are dropped, but the
            // page still leaves.
            getMyParentFragment().setAlarmTime(mType, mAlarmSwitch.isChecked() ? 1 : 0, mAlarmMode, alarmTime);
        }
        // Cleared before leaving, so that if the back press comes back to onBackPressed here, the
        // page leaves instead of asking again.
        isChange = false;
        mActivity.onBackPressed();
        return true;
    }

    /**
     * 放弃修改（确认框取消）
     */
    public void selectCancle(int type) {
        // Discard: the edits are forgotten and the page leaves without passing anything on.
        if (type == DIALOG_SAVE) {
            isChange = false;
            mActivity.onBackPressed();
        }
    }

    /**
     * 保存修改（确认框确定）
     */
    public void selectSure2(int type) {
        if (type == DIALOG_SAVE) {
            // If a time is wrong, save shows its toast and the page stays.
            save();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true keeps the page, because the dialog now decides; false lets the caller
        // leave.
        if (isChange) {
            StandardBigDialogFragment dialog = new StandardBigDialogFragment();
            if (!FragmentCheckUtil.dialogFragmentIsShow(dialog)) {
                dialog.initContent(mActivity.getResources().getString(R.string.smart_string_theirtime),
                        mActivity.getResources().getString(R.string.modify_data_before_submitting), DIALOG_SAVE);
                dialog.show(getChildManager(), "StandardBigDialogFragment");
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.alarm_config_time_back) {
            // The header back button takes the same path as a system back.
            if (!onBackPressed()) {
                mActivity.onBackPressed();
            }
        } else if (id == R.id.alarm_config_time_rb1) {
            mAlarmMode = MODE_ALL_DAY;
            isChange = true;
            showMode();
        } else if (id == R.id.alarm_config_time_rb2) {
            mAlarmMode = MODE_DAYTIME;
            isChange = true;
            showMode();
        } else if (id == R.id.alarm_config_time_rb3) {
            mAlarmMode = MODE_CUSTOM;
            isChange = true;
            showMode();
        } else if (indexOfTimeView(id) > -1) {
            int index = indexOfTimeView(id);
            // The dialog is preset from the stored value, e.g. 1705 gives 17 and 5; an unset -1
            // leaves the dialog's own default.
            int time = mSegments[index / 2][index % 2];
            TimeSelectionDialogFragment fragment = new TimeSelectionDialogFragment();
            if (!FragmentCheckUtil.dialogFragmentIsShow(fragment)) {
                // The view id travels with the dialog and comes back as setChioseTime's viewId,
                // which picks the slot.
                fragment.setFromType(id);
                if (time >= 0) {
                    fragment.setHourMinute(time / 100, time % 100);
                }
                fragment.show(getChildManager(), "TimeSelectionDialogFragment");
            }
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggling counts as a change even if the switch is turned back. Turning it off only hides
        // the options; mode and segments are kept.
        isChange = true;
        mAlarmAllLinearLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
