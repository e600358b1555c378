/*
 * Edits the alarm-time schedule held in a PersonLinkBean.DataBean, which has up to eight time rows
 * for each of seven days, each row being [start hour, start minute, end hour, end minute]. Loaded
 * data is put into mWeekMap and copied into mWeekSaveMap. setWeek draws the day named in
 * mWeekTextView onto the eight on-screen rows, and getWeek checks the visible rows and writes them
 * back into mWeekSaveMap under that day. The click handler calls getWeek before the shown day
 * changes and before save, because setWeek overwrites the rows and unsaved edits would otherwise
 * be lost. save turns mWeekSaveMap into a list of days and passes the updated bean to the parent
 * fragment.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.PersonLinkBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.ui.dialog.TimeSelectionDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Screen with eight rows, numbered 0 to 7, each with a start and a stop text. Row n sits in
 * container theirtimeLyn, and its start and stop cells are theirtimeLyn0 and theirtimeLyn1. Every
 * row text is kept in "HH:MM" form, because getWeek parses it back into numbers.
 */
public class AIVideoHumanArmTimeFragment extends BaseFragment<DeviceConfigForAIFragment> implements View.OnClickListener, StandardTypeSelectionFragment.SelectResult {
    public static final String TAG = "AIVideoHumanArmTimeFragment";

    @BindView(R.id.theirtime_back)
    ImageView theirtimeBack;

    @BindView(R.id.theirtime_week_ly)
    LinearLayout theirtimeWeekLy;

    @BindView(R.id.theirtime_weekday)
    TextView mWeekTextView;

    @BindView(R.id.theirtime_add)
    RelativeLayout theirtimeAdd;
    @BindView(R.id.theirtime_subtract)
    RelativeLayout theirtimeSubtract;

    @BindView(R.id.theirtime_ly00)
    LinearLayout theirtimeLy00;
    @BindView(R.id.theirtime_ly0)
    LinearLayout theirtimeLy0;
    @BindView(R.id.theirtime_start0)
    TextView theirtimeStart0;
    @BindView(R.id.theirtime_ly01)
    LinearLayout theirtimeLy01;
    @BindView(R.id.theirtime_stop0)
    TextView theirtimeStop0;

    @BindView(R.id.theirtime_ly10)
    LinearLayout theirtimeLy10;
    @BindView(R.id.theirtime_ly1)
    LinearLayout theirtimeLy1;
    @BindView(R.id.theirtime_start1)
    TextView theirtimeStart1;
    @BindView(R.id.theirtime_ly11)
    LinearLayout theirtimeLy11;
    @BindView(R.id.theirtime_stop1)
    TextView theirtimeStop1;

    @BindView(R.id.theirtime_ly20)
    LinearLayout theirtimeLy20;
    @BindView(R.id.theirtime_ly2)
    LinearLayout theirtimeLy2;
    @BindView(R.id.theirtime_start2)
    TextView theirtimeStart2;
    @BindView(R.id.theirtime_ly21)
    LinearLayout theirtimeLy21;
    @BindView(R.id.theirtime_stop2)
    TextView theirtimeStop2;

    @BindView(R.id.theirtime_ly30)
    LinearLayout theirtimeLy30;
    @BindView(R.id.theirtime_ly3)
    LinearLayout theirtimeLy3;
    @BindView(R.id.theirtime_start3)
    TextView theirtimeStart3;
    @BindView(R.id.theirtime_ly31)
    LinearLayout theirtimeLy31;
    @BindView(R.id.theirtime_stop3)
    TextView theirtimeStop3;

    @BindView(R.id.theirtime_ly40)
    LinearLayout theirtimeLy40;
    @BindView(R.id.theirtime_ly4)
    LinearLayout theirtimeLy4;
    @BindView(R.id.theirtime_start4)
    TextView theirtimeStart4;
    @BindView(R.id.theirtime_ly41)
    LinearLayout theirtimeLy41;
    @BindView(R.id.theirtime_stop4)
    TextView theirtimeStop4;

    @BindView(R.id.theirtime_ly50)
    LinearLayout theirtimeLy50;
    @BindView(R.id.theirtime_ly5)
    LinearLayout theirtimeLy5;
    @BindView(R.id.theirtime_start5)
    TextView theirtimeStart5;
    @BindView(R.id.theirtime_ly51)
    LinearLayout theirtimeLy51;
    @BindView(R.id.theirtime_stop5)
    TextView theirtimeStop5;

    @BindView(R.id.theirtime_ly60)
    LinearLayout theirtimeLy60;
    @BindView(R.id.theirtime_ly6)
    LinearLayout theirtimeLy6;
    @BindView(R.id.theirtime_start6)
    TextView theirtimeStart6;
    @BindView(R.id.theirtime_ly61)
    LinearLayout theirtimeLy61;
    @BindView(R.id.theirtime_stop6)
    TextView theirtimeStop6;

    @BindView(R.id.theirtime_ly70)
    LinearLayout theirtimeLy70;
    @BindView(R.id.theirtime_ly7)
    LinearLayout theirtimeLy7;
    @BindView(R.id.theirtime_start7)
    TextView theirtimeStart7;
    @BindView(R.id.theirtime_ly71)
    LinearLayout theirtimeLy71;
    @BindView(R.id.theirtime_stop7)
    TextView theirtimeStop7;

    @BindView(R.id.theirtime_save)
    TextView theirtimeSave;

    /**
     * Number of visible rows. Rows 0..showTimeQuantum-1 are visible, and formatTimeadd is what
     * turns this count into row visibility.
     */
    int showTimeQuantum = 0;//目前显示的时间段 value 0-8

    /**
     * Day labels in display order. The index of a label is the day key used in both maps, so index
     * 0 (Monday) matches the first day in the loaded alarm-time list.
     */
    List<String> mWeekLists = new ArrayList<>();

    /**
     * Days as loaded from the configuration, keyed by their position in the loaded list. An empty
     * map makes getWeek return false and setWeek return at once, so nothing can be edited or saved
     * until data is loaded.
     */
    ConcurrentHashMap<Integer, List<List<Integer>>> mWeekMap = new ConcurrentHashMap<>();

    /**
     * Working copy that save writes out. It is seeded from mWeekMap on load, and getWeek replaces
     * the entry for the shown day with freshly built rows.
     */
    ConcurrentHashMap<Integer, List<List<Integer>>> mWeekSaveMap = new ConcurrentHashMap<>();

    /**
     * Configuration being edited. It can be set before the view exists through setLinkConfigParam,
     * or replaced when a GET_LINK_CONFIG message arrives. save refuses to run while it is null.
     */
    PersonLinkBean.DataBean mLinkConfigParam;

    /**
     * Day picker. A new instance is created each time the day row is tapped.
     */
    private StandardTypeSelectionFragment mChannelEncodeSetDialogFragment;

    @Override
    public int getLayoutId() {
        return R.layout.channel_human_arm_time_layout;
    }

    /**
     * Returns the configuration as it stands. After save it also holds the alarm-time list built
     * from mWeekSaveMap.
     */
    public PersonLinkBean.DataBean getLinkConfigParam() {
        return mLinkConfigParam;
    }

    /**
     * Only has an effect on the rows if it is called before initCreat, which is where the stored
     * days are read from this bean.
     */
    public void setLinkConfigParam(PersonLinkBean.DataBean mLinkConfigParam) {
        this.mLinkConfigParam = mLinkConfigParam;
    }

    @Override
    public void initCreat() {
        // Starts with no visible rows and the subtract button hidden. setWeek below sets the real
        // count once data exists.
        showTimeQuantum = 0;
        theirtimeSubtract.setVisibility(View.GONE);

        // Every row cell shares this fragment as its listener, and onSingleClick tells the cells
        // apart by view id.
        theirtimeBack.setOnClickListener(this);
        theirtimeSave.setOnClickListener(this);
        theirtimeWeekLy.setOnClickListener(this);
        theirtimeSubtract.setOnClickListener(this);
        theirtimeAdd.setOnClickListener(this);
        theirtimeLy00.setOnClickListener(this);
        theirtimeLy01.setOnClickListener(this);
        theirtimeLy10.setOnClickListener(this);
        theirtimeLy11.setOnClickListener(this);
        theirtimeLy20.setOnClickListener(this);
        theirtimeLy21.setOnClickListener(this);
        theirtimeLy30.setOnClickListener(this);
        theirtimeLy31.setOnClickListener(this);
        theirtimeLy40.setOnClickListener(this);
        theirtimeLy41.setOnClickListener(this);
        theirtimeLy50.setOnClickListener(this);
        theirtimeLy51.setOnClickListener(this);
        theirtimeLy60.setOnClickListener(this);
        theirtimeLy61.setOnClickListener(this);
        theirtimeLy70.setOnClickListener(this);
        theirtimeLy71.setOnClickListener(this);

        // Cleared first so that a repeated initCreat does not append the seven labels twice and
        // shift the day indices.
        mWeekLists.clear();
        mWeekLists.add(getString(R.string.monday));
        mWeekLists.add(getString(R.string.tuesday));
        mWeekLists.add(getString(R.string.wednesday));
        mWeekLists.add(getString(R.string.thursday));
        mWeekLists.add(getString(R.string.friday));
        mWeekLists.add(getString(R.string.saturday));
        mWeekLists.add(getString(R.string.sunday));

        // Without a configuration the rows stay empty until handleMessage receives
        // GET_LINK_CONFIG.
        if (mLinkConfigParam != null) {
            List<List<List<Integer>>> alarmTime2 = null;
            if (mLinkConfigParam != null && mLinkConfigParam.getAlarmTime() != null)
                alarmTime2 = mLinkConfigParam.getAlarmTime();

            // Day i of the stored list becomes key i in mWeekMap, so keys line up with the indices
            // in mWeekLists.
            if (alarmTime2 != null && alarmTime2.size() > 0) {
                for (int i = 0; i < alarmTime2.size(); i++) {
                    mWeekMap.put(i, alarmTime2.get(i));
                }

                mWeekSaveMap.putAll(mWeekMap);
            }

            // Monday is shown first. setWeek draws its rows, and the getWeek that follows writes
            // those rows back as a full eight-row entry. If a visible row has start >= stop, that
            // getWeek shows the error toast.
            mWeekTextView.setText(getString(R.string.monday));
            setWeek();
            getWeek();

            // Logs the whole configuration as JSON.
            Log.e("wy", "mWeekSaveMap==" + new Gson().toJson(mLinkConfigParam));
        }
    }

    @Override
    public boolean onBackPressed() {
        // While the day picker occupies R.id.fl, back closes the picker and is consumed. Otherwise
        // back is left to the host.
        if (getFragment(R.id.fl) instanceof StandardTypeSelectionFragment) {
            removeFragment(R.id.fl);
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, container, savedInstanceState);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View view) {

        // Dispatches on the id of the tapped view. Only the day row and save go through getWeek,
        // and both stop at once when it fails.
        switch (view.getId()) {
            case R.id.theirtime_back:
                // The host's back handling runs only when flagLeftClick() returns false.
                if (!flagLeftClick())
                    mActivity.onBackPressed();

                break;
            case R.id.theirtime_add:
                // Caps the count at eight rows. Adding 1 to count 3 gives formatTimeadd(4), which
                // shows rows 0 to 3.
                if (showTimeQuantum < 8) {
                    showTimeQuantum++;
                    formatTimeadd(showTimeQuantum);
                } else {

                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.max_add_8_time));
                }
                break;
            case R.id.theirtime_subtract:
                // Removing a row hides the highest visible one. formatTimeadd also resets that
                // row's texts to the defaults, so its times are dropped.
                if (showTimeQuantum > 0) {
                    showTimeQuantum--;
                    formatTimeadd(showTimeQuantum);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.min_0_time));
                }
                break;
            case R.id.theirtime_save:
                // Checks and records the shown day before saving. A row whose start is not before
                // its stop cancels the save, and showErrorInfo has already told the user why.
                boolean doUpdate = getWeek();//存数据

                if (!doUpdate)
                    return;

                save();
                break;
            case R.id.theirtime_ly00:
            case R.id.theirtime_ly01:
            case R.id.theirtime_ly10:
            case R.id.theirtime_ly11:
            case R.id.theirtime_ly20:
            case R.id.theirtime_ly21:
            case R.id.theirtime_ly30:
            case R.id.theirtime_ly31:
            case R.id.theirtime_ly40:
            case R.id.theirtime_ly41:
            case R.id.theirtime_ly50:
            case R.id.theirtime_ly51:
            case R.id.theirtime_ly60:
            case R.id.theirtime_ly61:
            case R.id.theirtime_ly70:
            case R.id.theirtime_ly71:
                // Each start and stop cell opens the time dialog tagged with its own id, and
                // setChioseTime uses that id to find the text to fill.
                showTimeChoiceFragment(view.getId());
                break;

            case R.id.theirtime_week_ly:
                // Records the current day before the picker lets the user switch. If validation
                // fails the picker is not opened, so a bad row cannot be carried past.
                boolean doUpdate1 = getWeek();//即将变化显示需要记录

                if (!doUpdate1)
                    return;

                //显示周
                chooseChannelFragment(view.getId(), getString(R.string.week), mWeekLists);
                break;
        }

    }

    @Override
    public void onFastClick(View view) {

    }


    /**
     * Shows rows 0..value-1 and hides the rest. Values outside 0 to 8 match no case, so visibility
     * is left as it was.
     */
    private void formatTimeadd(int value) {//根据目前时间段，显示对应的界面
        // The subtract button is hidden at 0 or 1 rows, so the button alone cannot take the screen
        // below one row.
        if (value < 2) {
            theirtimeSubtract.setVisibility(View.GONE);
        } else {
            theirtimeSubtract.setVisibility(View.VISIBLE);
        }
        // Resets the texts of the rows that are about to be hidden, from index value upward. A row
        // that later becomes visible again therefore starts from the default texts.
        resetTime(value);
        switch (value) {
            // Case n makes exactly the first n rows visible. For example, case 3 shows rows 0 to 2
            // and hides rows 3 to 7.
            case 0:
                theirtimeLy0.setVisibility(View.GONE);
                theirtimeLy1.setVisibility(View.GONE);
                theirtimeLy2.setVisibility(View.GONE);
                theirtimeLy3.setVisibility(View.GONE);
                theirtimeLy4.setVisibility(View.GONE);
                theirtimeLy5.setVisibility(View.GONE);
                theirtimeLy6.setVisibility(View.GONE);
                theirtimeLy7.setVisibility(View.GONE);
                break;
            case 1:
                theirtimeLy0.setVisibility(View.VISIBLE);
                theirtimeLy1.setVisibility(View.GONE);
                theirtimeLy2.setVisibility(View.GONE);
                theirtimeLy3.setVisibility(View.GONE);
                theirtimeLy4.setVisibility(View.GONE);
                theirtimeLy5.setVisibility(View.GONE);
                theirtimeLy6.setVisibility(View.GONE);
                theirtimeLy7.setVisibility(View.GONE);
                break;
            case 2:
                theirtimeLy0.setVisibility(View.VISIBLE);
                theirtimeLy1.setVisibility(View.VISIBLE);
                theirtimeLy2.setVisibility(View.GONE);
                theirtimeLy3.setVisibility(View.GONE);
                theirtimeLy4.setVisibility(View.GONE);
                theirtimeLy5.setVisibility(View.GONE);
                theirtimeLy6.setVisibility(View.GONE);
                theirtimeLy7.setVisibility(View.GONE);
                break;
            case 3:
                theirtimeLy0.setVisibility(View.VISIBLE);
                theirtimeLy1.setVisibility(View.VISIBLE);
                theirtimeLy2.setVisibility(View.VISIBLE);
                theirtimeLy3.setVisibility(View.GONE);
                theirtimeLy4.setVisibility(View.GONE);
                theirtimeLy5.setVisibility(View.GONE);
                theirtimeLy6.setVisibility(View.GONE);
                theirtimeLy7.setVisibility(View.GONE);
                break;
            case 4:
                theirtimeLy0.setVisibility(View.VISIBLE);
                theirtimeLy1.setVisibility(View.VISIBLE);
                theirtimeLy2.setVisibility(View.VISIBLE);
                theirtimeLy3.setVisibility(View.VISIBLE);
                theirtimeLy4.setVisibility(View.GONE);
                theirtimeLy5.setVisibility(View.GONE);
                theirtimeLy6.setVisibility(View.GONE);
                theirtimeLy7.setVisibility(View.GONE);
                break;
            case 5:
                theirtimeLy0.setVisibility(View.VISIBLE);
                theirtimeLy1.setVisibility(View.VISIBLE);
                theirtimeLy2.setVisibility(View.VISIBLE);
                theirtimeLy3.setVisibility(View.VISIBLE);
                theirtimeLy4.setVisibility(View.VISIBLE);
                theirtimeLy5.setVisibility(View.GONE);
                theirtimeLy6.setVisibility(View.GONE);
                theirtimeLy7.setVisibility(View.GONE);
                break;
            case 6:
                theirtimeLy0.setVisibility(View.VISIBLE);
                theirtimeLy1.setVisibility(View.VISIBLE);
                theirtimeLy2.setVisibility(View.VISIBLE);
                theirtimeLy3.setVisibility(View.VISIBLE);
                theirtimeLy4.setVisibility(View.VISIBLE);
                theirtimeLy5.setVisibility(View.VISIBLE);
                theirtimeLy6.setVisibility(View.GONE);
                theirtimeLy7.setVisibility(View.GONE);
                break;
            case 7:
                theirtimeLy0.setVisibility(View.VISIBLE);
                theirtimeLy1.setVisibility(View.VISIBLE);
                theirtimeLy2.setVisibility(View.VISIBLE);
                theirtimeLy3.setVisibility(View.VISIBLE);
                theirtimeLy4.setVisibility(View.VISIBLE);
                theirtimeLy5.setVisibility(View.VISIBLE);
                theirtimeLy6.setVisibility(View.VISIBLE);
                theirtimeLy7.setVisibility(View.GONE);
                break;
            case 8:
                theirtimeLy0.setVisibility(View.VISIBLE);
                theirtimeLy1.setVisibility(View.VISIBLE);
                theirtimeLy2.setVisibility(View.VISIBLE);
                theirtimeLy3.setVisibility(View.VISIBLE);
                theirtimeLy4.setVisibility(View.VISIBLE);
                theirtimeLy5.setVisibility(View.VISIBLE);
                theirtimeLy6.setVisibility(View.VISIBLE);
                theirtimeLy7.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Resets rows value through 7 to the zero_hour and end_hour texts.
     */
    private void resetTime(int value) {
        // Cases deliberately fall through until the break after row 7. value 5 resets rows 5, 6
        // and 7, while value 8 reaches default and resets nothing.
        switch (value) {
            case 0:
                theirtimeStart0.setText(getString(R.string.zero_hour));
                theirtimeStop0.setText(getString(R.string.end_hour));
            case 1:
                theirtimeStart1.setText(getString(R.string.zero_hour));
                theirtimeStop1.setText(getString(R.string.end_hour));
            case 2:
                theirtimeStart2.setText(getString(R.string.zero_hour));
                theirtimeStop2.setText(getString(R.string.end_hour));
            case 3:
                theirtimeStart3.setText(getString(R.string.zero_hour));
                theirtimeStop3.setText(getString(R.string.end_hour));
            case 4:
                theirtimeStart4.setText(getString(R.string.zero_hour));
                theirtimeStop4.setText(getString(R.string.end_hour));
            case 5:
                theirtimeStart5.setText(getString(R.string.zero_hour));
                theirtimeStop5.setText(getString(R.string.end_hour));
            case 6:
                theirtimeStart6.setText(getString(R.string.zero_hour));
                theirtimeStop6.setText(getString(R.string.end_hour));
            case 7:
                theirtimeStart7.setText(getString(R.string.zero_hour));
                theirtimeStop7.setText(getString(R.string.end_hour));
                break;
            default:

                break;
        }
    }


    /**
     * @param week 点击的哪一周
     * @param i    哪一个时间段
     */
    private void showErrorInfo(Integer week, int i) {
        // Builds the toast text: the day label, a comma, then the message with its "%d" replaced
        // by the 1-based row number.
        String tips = mActivity.getResources().getString(R.string.wrong_time_setting);
        // Row index 0 is shown to the user as "1".
        tips = tips.replace("%d", (i + 1) + "");
        // week must be a valid index into mWeekLists. getWeek passes one, falling back to 0 when
        // the label is not found.
        tips = mWeekLists.get(week) + "," + tips;

        // Uses the application context, so the toast does not depend on this fragment's activity.
        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), tips);
    }

    /**
     * Validates the visible rows of the shown day and stores all eight of them in mWeekSaveMap. It
     * returns false, without changing anything, when nothing has been loaded or a visible row has
     * start >= stop.
     */
    public boolean getWeek() {//及时显示时调用   切换时记录   保存时记录
        // Nothing has been loaded yet. Returning false here also blocks save and the day picker.
        if (mWeekMap == null || mWeekMap.size() == 0) {
            return false;
        }

        // Finds the day index from the displayed label. A label that matches no entry leaves it at
        // 0, which is Monday.
        String oneWeekStr = mWeekTextView.getText().toString();
        int oneWeek = 0;
        for (int i = 0; i < mWeekLists.size(); i++) {
            String lastWeekStr = mWeekLists.get(i);
            if (oneWeekStr.equals(lastWeekStr)) {
                oneWeek = i;
                break;
            }
        }

        // tmpS and tmpE are HHMM integers from transTime2Int. For example, 08:30 to 12:00 gives
        // 830 < 1200, which passes.
        int tmpS;
        int tmpE;

        // Texts of hidden rows are parsed as well, so every row must hold a colon-separated pair
        // of integers even when it is hidden.
        tmpS = transTime2Int(theirtimeStart0.getText().toString());
        tmpE = transTime2Int(theirtimeStop0.getText().toString());

        // Checks apply only to visible rows, since hidden rows are stored as zeros and never used.
        // Equal times fail too, so a row covering zero minutes is rejected.
        if (theirtimeLy0.getVisibility() == View.VISIBLE && tmpS >= tmpE) {//开始时间必须小于结束时间

            showErrorInfo(oneWeek, 0);
            return false;
        }

        tmpS = transTime2Int(theirtimeStart1.getText().toString());
        tmpE = transTime2Int(theirtimeStop1.getText().toString());

        if (theirtimeLy1.getVisibility() == View.VISIBLE && tmpS >= tmpE) {
            showErrorInfo(oneWeek, 1);
            return false;
        }

        tmpS = transTime2Int(theirtimeStart2.getText().toString());
        tmpE = transTime2Int(theirtimeStop2.getText().toString());

        if (theirtimeLy2.getVisibility() == View.VISIBLE && tmpS >= tmpE) {
            showErrorInfo(oneWeek, 2);
            return false;
        }

        tmpS = transTime2Int(theirtimeStart3.getText().toString());
        tmpE = transTime2Int(theirtimeStop3.getText().toString());

        if (theirtimeLy3.getVisibility() == View.VISIBLE && tmpS >= tmpE) {
            showErrorInfo(oneWeek, 3);
            return false;
        }

        tmpS = transTime2Int(theirtimeStart4.getText().toString());
        tmpE = transTime2Int(theirtimeStop4.getText().toString());

        if (theirtimeLy4.getVisibility() == View.VISIBLE && tmpS >= tmpE) {
            showErrorInfo(oneWeek, 4);
            return false;
        }

        tmpS = transTime2Int(theirtimeStart5.getText().toString());
        tmpE = transTime2Int(theirtimeStop5.getText().toString());

        if (theirtimeLy5.getVisibility() == View.VISIBLE && tmpS >= tmpE) {
            showErrorInfo(oneWeek, 5);
            return false;
        }

        tmpS = transTime2Int(theirtimeStart6.getText().toString());
        tmpE = transTime2Int(theirtimeStop6.getText().toString());

        if (theirtimeLy6.getVisibility() == View.VISIBLE && tmpS >= tmpE) {
            showErrorInfo(oneWeek, 6);
            return false;
        }

        tmpS = transTime2Int(theirtimeStart7.getText().toString());
        tmpE = transTime2Int(theirtimeStop7.getText().toString());

        if (theirtimeLy7.getVisibility() == View.VISIBLE && tmpS >= tmpE) {
            showErrorInfo(oneWeek, 7);
            return false;
        }


        // Rows are built in screen order, four values each, so a day's list always has eight rows.
        List<List<Integer>> oneList = new ArrayList<>();
        List<Integer> times0 = new ArrayList<>();
        List<Integer> times1 = new ArrayList<>();
        List<Integer> times2 = new ArrayList<>();
        List<Integer> times3 = new ArrayList<>();
        List<Integer> times4 = new ArrayList<>();
        List<Integer> times5 = new ArrayList<>();
        List<Integer> times6 = new ArrayList<>();
        List<Integer> times7 = new ArrayList<>();

        // A visible row stores its hour and minute as split from "HH:MM". For example, 08:30–12:00
        // becomes [8, 30, 12, 0].
        if (theirtimeLy0.getVisibility() == View.VISIBLE) {
            times0.add(Integer.valueOf(theirtimeStart0.getText().toString().split(":")[0]));
            times0.add(Integer.valueOf(theirtimeStart0.getText().toString().split(":")[1]));
            times0.add(Integer.valueOf(theirtimeStop0.getText().toString().split(":")[0]));
            times0.add(Integer.valueOf(theirtimeStop0.getText().toString().split(":")[1]));
        } else {
            // A hidden row is stored as four zeros, which is how setWeek recognises an unused row
            // when the day is drawn again.
            times0.add(0);
            times0.add(0);
            times0.add(0);
            times0.add(0);
        }

        if (theirtimeLy1.getVisibility() == View.VISIBLE) {
            times1.add(Integer.valueOf(theirtimeStart1.getText().toString().split(":")[0]));
            times1.add(Integer.valueOf(theirtimeStart1.getText().toString().split(":")[1]));
            times1.add(Integer.valueOf(theirtimeStop1.getText().toString().split(":")[0]));
            times1.add(Integer.valueOf(theirtimeStop1.getText().toString().split(":")[1]));
        } else {
            times1.add(0);
            times1.add(0);
            times1.add(0);
            times1.add(0);
        }

        if (theirtimeLy2.getVisibility() == View.VISIBLE) {
            times2.add(Integer.valueOf(theirtimeStart2.getText().toString().split(":")[0]));
            times2.add(Integer.valueOf(theirtimeStart2.getText().toString().split(":")[1]));
            times2.add(Integer.valueOf(theirtimeStop2.getText().toString().split(":")[0]));
            times2.add(Integer.valueOf(theirtimeStop2.getText().toString().split(":")[1]));
        } else {
            times2.add(0);
            times2.add(0);
            times2.add(0);
            times2.add(0);
        }

        if (theirtimeLy3.getVisibility() == View.VISIBLE) {
            times3.add(Integer.valueOf(theirtimeStart3.getText().toString().split(":")[0]));
            times3.add(Integer.valueOf(theirtimeStart3.getText().toString().split(":")[1]));
            times3.add(Integer.valueOf(theirtimeStop3.getText().toString().split(":")[0]));
            times3.add(Integer.valueOf(theirtimeStop3.getText().toString().split(":")[1]));
        } else {
            times3.add(0);
            times3.add(0);
            times3.add(0);
            times3.add(0);
        }

        if (theirtimeLy4.getVisibility() == View.VISIBLE) {
            times4.add(Integer.valueOf(theirtimeStart4.getText().toString().split(":")[0]));
            times4.add(Integer.valueOf(theirtimeStart4.getText().toString().split(":")[1]));
            times4.add(Integer.valueOf(theirtimeStop4.getText().toString().split(":")[0]));
            times4.add(Integer.valueOf(theirtimeStop4.getText().toString().split(":")[1]));
        } else {
            times4.add(0);
            times4.add(0);
            times4.add(0);
            times4.add(0);
        }


        if (theirtimeLy5.getVisibility() == View.VISIBLE) {
            times5.add(Integer.valueOf(theirtimeStart5.getText().toString().split(":")[0]));
            times5.add(Integer.valueOf(theirtimeStart5.getText().toString().split(":")[1]));
            times5.add(Integer.valueOf(theirtimeStop5.getText().toString().split(":")[0]));
            times5.add(Integer.valueOf(theirtimeStop5.getText().toString().split(":")[1]));
        } else {
            times5.add(0);
            times5.add(0);
            times5.add(0);
            times5.add(0);
        }


        if (theirtimeLy6.getVisibility() == View.VISIBLE) {
            times6.add(Integer.valueOf(theirtimeStart6.getText().toString().split(":")[0]));
            times6.add(Integer.valueOf(theirtimeStart6.getText().toString().split(":")[1]));
            times6.add(Integer.valueOf(theirtimeStop6.getText().toString().split(":")[0]));
            times6.add(Integer.valueOf(theirtimeStop6.getText().toString().split(":")[1]));
        } else {
            times6.add(0);
            times6.add(0);
            times6.add(0);
            times6.add(0);
        }


        if (theirtimeLy7.getVisibility() == View.VISIBLE) {
            times7.add(Integer.valueOf(theirtimeStart7.getText().toString().split(":")[0]));
            times7.add(Integer.valueOf(theirtimeStart7.getText().toString().split(":")[1]));
            times7.add(Integer.valueOf(theirtimeStop7.getText().toString().split(":")[0]));
            times7.add(Integer.valueOf(theirtimeStop7.getText().toString().split(":")[1]));
        } else {
            times7.add(0);
            times7.add(0);
            times7.add(0);
            times7.add(0);
        }


        // Position in oneList is the row index on screen, since 0 to 7 are added in order.
        oneList.add(times0);
        oneList.add(times1);
        oneList.add(times2);
        oneList.add(times3);
        oneList.add(times4);
        oneList.add(times5);
        oneList.add(times6);
        oneList.add(times7);

        // Both branches leave oneList as the day's entry, overwriting anything that was there.
        if (mWeekSaveMap.get(oneWeek) == null)
            mWeekSaveMap.put(oneWeek, oneList);
        else
            mWeekSaveMap.replace(oneWeek, oneList);

        // Reaching here means the shown day is recorded and callers may go on to save or switch
        // day.
        return true;
    }

    /**
     * Opens the day picker in R.id.fl with the currently shown label preselected.
     */
    private void chooseChannelFragment(int viewId, String title, List<String> list) {
        mChannelEncodeSetDialogFragment = new StandardTypeSelectionFragment();
        // The instance was created on the line above, so this check looks at the new instance
        // only.
        if (!FragmentCheckUtil.fragmentIsAdd(mChannelEncodeSetDialogFragment)) {

            // choose stays -1 when the displayed label matches none of the entries, and the picker
            // is handed -1 as its preselection.
            int choose = -1;
            for (int i = 0; i < list.size(); i++) {
                String str = list.get(i);
                String channel = mWeekTextView.getText().toString();
                if (channel.equals(str)) {
                    choose = i;
                    break;
                }
            }
            // viewId is passed back to typeSelectResult as fromType. The selected label comes back
            // as valueStr.
            mChannelEncodeSetDialogFragment.initData(viewId, title, "", list, choose, this);
            addFragment(mChannelEncodeSetDialogFragment, R.id.fl, "StandardTypeSelectionFragment");
        }
    }

    /**
     * Called by the picker. The current rows were already recorded by getWeek before the picker
     * opened, so switching here can safely redraw the rows.
     */
    @Override
    public void typeSelectResult(int fromType, int choose, String valueStr) {//选择周的结果回调
        mWeekTextView.setText(valueStr);
        setWeek();//显示已经记录了的周几的数据
    }

    /**
     * Draws the stored rows of the day named in mWeekTextView. It takes the day from mWeekSaveMap
     * when present and from mWeekMap otherwise.
     */
    public void setWeek() {
        // Nothing loaded, so the rows are left as they are.
        if (mWeekMap == null || mWeekMap.size() == 0) {
            return;
        }

        // Same label-to-index lookup as in getWeek, falling back to Monday's index 0.
        String oneWeekStr = mWeekTextView.getText().toString();
        int oneWeek = 0;
        for (int i = 0; i < mWeekLists.size(); i++) {
            String lastWeekStr = mWeekLists.get(i);
            if (oneWeekStr.equals(lastWeekStr)) {
                oneWeek = i;
                break;
            }
        }

        // Copies whole maps, but only the entry for oneWeek is read below.
        ConcurrentHashMap<Integer, List<List<Integer>>> tmpMap = new ConcurrentHashMap<>();

        if (mWeekSaveMap.get(oneWeek) != null) {
            tmpMap.putAll(mWeekSaveMap);
        } else {
            tmpMap.putAll(mWeekMap);
        }

        if (tmpMap.size() == 0) {
            return;
        }
        // A day with no entry in either map leaves the rows and showTimeQuantum as they were, so
        // the previous day's rows stay on screen.
        if (tmpMap.get(oneWeek) == null) {
            return;
        }

        // The count is rebuilt from the stored data: each nonzero row adds one, and formatTimeadd
        // then shows that many rows. Filled rows are written in order to the next free slot, so
        // zero rows are skipped and the filled ones fill the shown rows.
        showTimeQuantum = 0;

        // A row counts as used when any of its four values is nonzero, so a stored [0, 0, 0, 0]
        // row is skipped.
        boolean tmpFlag = false;

        // Each row is scanned over the length of row 0, so all rows of a day are expected to have
        // the same length, four values as getWeek writes them.
        for (int j = 0; j < tmpMap.get(oneWeek).get(0).size(); j++) {
            if (tmpMap.get(oneWeek).get(0).get(j) != 0)
                tmpFlag = true;
        }
        // Stored rows [8,0,12,0], [0,0,0,0], [13,0,18,0] end as screen rows 0 and 1, showing
        // 08:00–12:00 and 13:00–18:00, with a count of 2.
        if (tmpFlag) {
            setSlotTime(showTimeQuantum, tmpMap.get(oneWeek).get(0));
            showTimeQuantum++;
        }

        // The flag must be cleared before each row, or one used row would mark every following row
        // as used.
        tmpFlag = false;

        for (int j = 0; j < tmpMap.get(oneWeek).get(0).size(); j++) {
            if (tmpMap.get(oneWeek).get(1).get(j) != 0)
                tmpFlag = true;
        }
        if (tmpFlag) {
            setSlotTime(showTimeQuantum, tmpMap.get(oneWeek).get(1));
            showTimeQuantum++;
        }

        tmpFlag = false;

        for (int j = 0; j < tmpMap.get(oneWeek).get(0).size(); j++) {
            if (tmpMap.get(oneWeek).get(2).get(j) != 0)
                tmpFlag = true;
        }
        if (tmpFlag) {
            setSlotTime(showTimeQuantum, tmpMap.get(oneWeek).get(2));
            showTimeQuantum++;
        }


        tmpFlag = false;

        for (int j = 0; j < tmpMap.get(oneWeek).get(0).size(); j++) {
            if (tmpMap.get(oneWeek).get(3).get(j) != 0)
                tmpFlag = true;
        }
        if (tmpFlag) {
            setSlotTime(showTimeQuantum, tmpMap.get(oneWeek).get(3));
            showTimeQuantum++;
        }


        tmpFlag = false;

        for (int j = 0; j < tmpMap.get(oneWeek).get(0).size(); j++) {
            if (tmpMap.get(oneWeek).get(4).get(j) != 0)
                tmpFlag = true;
        }
        if (tmpFlag) {
            setSlotTime(showTimeQuantum, tmpMap.get(oneWeek).get(4));
            showTimeQuantum++;
        }


        tmpFlag = false;

        for (int j = 0; j < tmpMap.get(oneWeek).get(0).size(); j++) {
            if (tmpMap.get(oneWeek).get(5).get(j) != 0)
                tmpFlag = true;
        }
        if (tmpFlag) {
            setSlotTime(showTimeQuantum, tmpMap.get(oneWeek).get(5));
            showTimeQuantum++;
        }


        tmpFlag = false;

        for (int j = 0; j < tmpMap.get(oneWeek).get(0).size(); j++) {
            if (tmpMap.get(oneWeek).get(6).get(j) != 0)
                tmpFlag = true;
        }
        if (tmpFlag) {
            setSlotTime(showTimeQuantum, tmpMap.get(oneWeek).get(6));
            showTimeQuantum++;
        }


        tmpFlag = false;

        for (int j = 0; j < tmpMap.get(oneWeek).get(0).size(); j++) {
            if (tmpMap.get(oneWeek).get(7).get(j) != 0)
                tmpFlag = true;
        }
        if (tmpFlag) {
            setSlotTime(showTimeQuantum, tmpMap.get(oneWeek).get(7));
            showTimeQuantum++;
        }

        // Shows exactly the filled rows and resets the texts of the rest. A day with no used rows
        // ends with every row hidden.
        formatTimeadd(showTimeQuantum);
    }

    /**
     * Writes one stored row into screen row slot. slot must be 0 to 7, and setWeek never passes
     * more than 7 because it counts at most eight rows.
     */
    private void setSlotTime(int slot, List<Integer> time) {
        // Index in these arrays equals the row number, so slot picks the matching start and stop
        // texts.
        TextView[] starts = {theirtimeStart0, theirtimeStart1, theirtimeStart2, theirtimeStart3, theirtimeStart4, theirtimeStart5, theirtimeStart6, theirtimeStart7};
        TextView[] stops = {theirtimeStop0, theirtimeStop1, theirtimeStop2, theirtimeStop3, theirtimeStop4, theirtimeStop5, theirtimeStop6, theirtimeStop7};
        // Values 0 and 1 are the start hour and minute, and values 2 and 3 are the stop hour and
        // minute.
        starts[slot].setText(transTime2String(time.get(0), time.get(1)));
        stops[slot].setText(transTime2String(time.get(2), time.get(3)));
    }

    /**
     * Zero-pads each part to at least two digits. (8, 5) gives "08:05" and (14, 30) gives "14:30".
     */
    public String transTime2String(int hour, int minute) {
        return (hour < 10 ? ("0" + hour) : (hour + "")) + ":" + (minute < 10 ? ("0" + minute) : (minute + ""));
    }

    /**
     * @param time xx:xx
     * @return Integer
     */
    public int transTime2Int(String time) {

        // Expects "HH:MM". A text without a colon, or with non-numeric parts, makes
        // Integer.valueOf throw.
        String[] oneList = time.split(":");
        // Multiplying the hour by 100 keeps minutes below 100 in the lower digits, so order is
        // preserved. "08:30" gives 830, which is less than "12:00" at 1200.
        return Integer.valueOf(oneList[0]) * 100 + Integer.valueOf(oneList[1]);
    }

    /**
     * Writes a chosen time into the cell identified by viewId. Ids ending in 0 fill the row's
     * start text and ids ending in 1 fill its stop text; any other id changes nothing.
     */
    public void setChioseTime(int viewId, int hour, int minute) {

        // Formatted like every other row text, so getWeek can parse it later.
        String str = transTime2String(hour, minute);

        switch (viewId) {
            case R.id.theirtime_ly00:
                theirtimeStart0.setText(str);
                break;
            case R.id.theirtime_ly01:
                theirtimeStop0.setText(str);
                break;
            case R.id.theirtime_ly10:
                theirtimeStart1.setText(str);
                break;
            case R.id.theirtime_ly11:
                theirtimeStop1.setText(str);
                break;
            case R.id.theirtime_ly20:
                theirtimeStart2.setText(str);
                break;
            case R.id.theirtime_ly21:
                theirtimeStop2.setText(str);
                break;

            case R.id.theirtime_ly30:
                theirtimeStart3.setText(str);
                break;
            case R.id.theirtime_ly31:
                theirtimeStop3.setText(str);
                break;
            case R.id.theirtime_ly40:
                theirtimeStart4.setText(str);
                break;
            case R.id.theirtime_ly41:
                theirtimeStop4.setText(str);
                break;
            case R.id.theirtime_ly50:
                theirtimeStart5.setText(str);
                break;
            case R.id.theirtime_ly51:
                theirtimeStop5.setText(str);
                break;
            case R.id.theirtime_ly60:
                theirtimeStart6.setText(str);
                break;
            case R.id.theirtime_ly61:
                theirtimeStop6.setText(str);
                break;
            case R.id.theirtime_ly70:
                theirtimeStart7.setText(str);
                break;
            case R.id.theirtime_ly71:
                theirtimeStop7.setText(str);
                break;
        }
    }

    private void showTimeChoiceFragment(int viewId) {
        // A new dialog is created on each tap, and the check below only asks whether that new
        // instance is already showing.
        TimeSelectionDialogFragment mTimeSelectionDialogFragment = new TimeSelectionDialogFragment();
        if (!FragmentCheckUtil.dialogFragmentIsShow(mTimeSelectionDialogFragment)) {//是否已经显示
            // Tags the dialog with the tapped cell's id, the same ids that setChioseTime maps to
            // start and stop texts.
            mTimeSelectionDialogFragment.setFromType(viewId);
            mTimeSelectionDialogFragment.show(getChildFragmentManager(), "TimeSelectionDialogFragment");
        }
    }


    /**
     * Like typeSelectResult, it shows the given day label and redraws its stored rows without
     * recording the rows currently on screen.
     */
    public void editChange(String week, int pos) {//编辑结果回调
        mWeekTextView.setText(week);
        setWeek();//显示已经记录了的周几的数据
    }

    public void save() {
        // Without a configuration there is nothing to write the schedule into, so the user is told
        // and the method stops.
        if (mLinkConfigParam == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.current_parameter_cannot_set));
            return;
        }
        // Builds one entry per key in mWeekSaveMap, each being a day's list of rows.
        List<List<List<Integer>>> met = new ArrayList<>();
        for (Map.Entry<Integer, List<List<Integer>>> c : mWeekSaveMap.entrySet()) {
            met.add(c.getValue());
        }

        // Replaces the bean's alarm-time list and sets detectLinkType to 14 and alarmTimeType to 1
        // along with it.
        mLinkConfigParam.setAlarmTime(met);
        mLinkConfigParam.setDetectLinkType(14);
        mLinkConfigParam.setAlarmTimeType(1);

        Log.e("wy", "data=======" + new Gson().toJson(mLinkConfigParam));
        // Hands the updated bean to the parent fragment, which is the DeviceConfigForAIFragment
        // this fragment is typed with.
        getMyParentFragment().setVideoPersonLinkBean(mLinkConfigParam);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Handles the two link-config events. The method returns false in every case.
        switch (msg.what) {

            case EventType.SET_LINK_CONFIG://设置数据回调
                // The reply text is appended to the smart_string_theirtime message and shown as a
                // toast.
                String data1 = (String) msg.obj;
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.smart_string_theirtime) + data1);
                break;
            case EventType.GET_LINK_CONFIG://获取数据回调

                // A null payload stops handling here, and nothing is loaded.
                if (msg.obj == null) {
                    return false;
                }
                PersonLinkBean personLinkBean = (PersonLinkBean) msg.obj;
                // Bad data only produces a toast. Loading below carries on with whatever
                // mLinkConfigParam held before.
                if ((personLinkBean != null) && (personLinkBean.getData() != null) && personLinkBean.getData() != null) {
                    mLinkConfigParam = ((PersonLinkBean) msg.obj).getData();
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                }

                // 每一项为一天，每天8个时间段，每段为 [开始时, 开始分, 结束时, 结束分]
                List<List<List<Integer>>> alarmTime = null;

                if ((mLinkConfigParam != null) && (mLinkConfigParam.getAlarmTime() != null)) {
                    alarmTime = mLinkConfigParam.getAlarmTime();
                }

                // Same loading as in initCreat: stored day i becomes key i in both maps, and an
                // empty or missing list leaves the maps unchanged.
                if (alarmTime != null && alarmTime.size() > 0) {
                    for (int i = 0; i < alarmTime.size(); i++) {
                        mWeekMap.put(i, alarmTime.get(i));
                    }
                    mWeekSaveMap.putAll(mWeekMap);
                }
                // Draws Monday and records it as a full eight-row entry, as initCreat does. A
                // visible row with start >= stop makes getWeek show the error toast.
                mWeekTextView.setText(getString(R.string.monday));
                setWeek();//显示已经记录了的周几的数据
                getWeek();

                Log.e("wy", "mWeekSaveMap==" + new Gson().toJson(mLinkConfigParam));

                break;
            default:
                break;
        }
        return false;
    }

}
