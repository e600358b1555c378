/*
 * Edits a weekly schedule of up to eight start/stop time slots per weekday and writes it back into
 * a link configuration bean held by the parent fragment. initCreat asks the parent for the
 * configuration. The GET_LINK_CONFIG branch of handleMessage copies each day's slot list into
 * mWeekMap and a working copy, mWeekSaveMap, then draws Monday. setWeek copies the chosen day's
 * slots into the on-screen rows, and formatTimeadd shows the first showTimeQuantum rows. getWeek
 * checks the visible rows and stores them in mWeekSaveMap under the day named by the weekday
 * label, so it must run before that label changes and before save sends every stored day to the
 * parent.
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
 * Hosted by a DeviceConfigForAIFragment, reached through getMyParentFragment(). Row clicks arrive
 * through onSingleClick. The chosen weekday comes back through typeSelectResult from the selection
 * list this class opens.
 */
public class AIHumanArmTimeFragment extends BaseFragment<DeviceConfigForAIFragment> implements View.OnClickListener, StandardTypeSelectionFragment.SelectResult {

    public static final String TAG = "AIHumanArmTimeFragment";

    @BindView(R.id.theirtime_back)
    ImageView theirtimeBack;
    @BindView(R.id.theirtime_save)
    TextView theirtimeSave;
    @BindView(R.id.theirtime_week_ly)
    LinearLayout theirtimeWeekLy;
    @BindView(R.id.theirtime_weekday)
    TextView mWeekTextView;
    @BindView(R.id.theirtime_subtract)
    RelativeLayout theirtimeSubtract;
    @BindView(R.id.theirtime_add)
    RelativeLayout theirtimeAdd;
    @BindView(R.id.theirtime_start0)
    TextView theirtimeStart0;
    @BindView(R.id.theirtime_stop0)
    TextView theirtimeStop0;
    @BindView(R.id.theirtime_ly00)
    LinearLayout theirtimeLy00;
    @BindView(R.id.theirtime_ly01)
    LinearLayout theirtimeLy01;
    @BindView(R.id.theirtime_ly0)
    LinearLayout theirtimeLy0;
    @BindView(R.id.theirtime_start1)
    TextView theirtimeStart1;
    @BindView(R.id.theirtime_stop1)
    TextView theirtimeStop1;
    @BindView(R.id.theirtime_ly10)
    LinearLayout theirtimeLy10;
    @BindView(R.id.theirtime_ly11)
    LinearLayout theirtimeLy11;
    @BindView(R.id.theirtime_ly1)
    LinearLayout theirtimeLy1;
    @BindView(R.id.theirtime_start2)
    TextView theirtimeStart2;
    @BindView(R.id.theirtime_stop2)
    TextView theirtimeStop2;
    @BindView(R.id.theirtime_ly20)
    LinearLayout theirtimeLy20;
    @BindView(R.id.theirtime_ly21)
    LinearLayout theirtimeLy21;
    @BindView(R.id.theirtime_ly2)
    LinearLayout theirtimeLy2;
    @BindView(R.id.theirtime_start3)
    TextView theirtimeStart3;
    @BindView(R.id.theirtime_stop3)
    TextView theirtimeStop3;
    @BindView(R.id.theirtime_ly31)
    LinearLayout theirtimeLy31;
    @BindView(R.id.theirtime_ly30)
    LinearLayout theirtimeLy30;
    @BindView(R.id.theirtime_ly3)
    LinearLayout theirtimeLy3;
    @BindView(R.id.theirtime_start4)
    TextView theirtimeStart4;
    @BindView(R.id.theirtime_stop4)
    TextView theirtimeStop4;
    @BindView(R.id.theirtime_ly41)
    LinearLayout theirtimeLy41;
    @BindView(R.id.theirtime_ly40)
    LinearLayout theirtimeLy40;
    @BindView(R.id.theirtime_ly4)
    LinearLayout theirtimeLy4;
    @BindView(R.id.theirtime_start5)
    TextView theirtimeStart5;
    @BindView(R.id.theirtime_stop5)
    TextView theirtimeStop5;
    @BindView(R.id.theirtime_ly51)
    LinearLayout theirtimeLy51;
    @BindView(R.id.theirtime_ly50)
    LinearLayout theirtimeLy50;
    @BindView(R.id.theirtime_ly5)
    LinearLayout theirtimeLy5;
    @BindView(R.id.theirtime_start6)
    TextView theirtimeStart6;
    @BindView(R.id.theirtime_stop6)
    TextView theirtimeStop6;
    @BindView(R.id.theirtime_ly61)
    LinearLayout theirtimeLy61;
    @BindView(R.id.theirtime_ly60)
    LinearLayout theirtimeLy60;
    @BindView(R.id.theirtime_ly6)
    LinearLayout theirtimeLy6;
    @BindView(R.id.theirtime_start7)
    TextView theirtimeStart7;
    @BindView(R.id.theirtime_stop7)
    TextView theirtimeStop7;
    @BindView(R.id.theirtime_ly71)
    LinearLayout theirtimeLy71;
    @BindView(R.id.theirtime_ly70)
    LinearLayout theirtimeLy70;
    @BindView(R.id.theirtime_ly7)
    LinearLayout theirtimeLy7;

    /**
     * The bean loaded from the parent. save writes the edited alarm times into this same object
     * and hands it back, so it must be non-null before anything can be saved.
     */
    PersonLinkBean.DataBean mLinkConfigParam;

    /**
     * 当前显示时间段数量
     */
    int showTimeQuantum = 0;
    /**
     * Weekday names, index 0 for Monday through 6 for Sunday. The label text is matched against
     * this list to find the day index used as the key in both maps, and as the position in the
     * alarm list.
     */
    List<String> mWeekLists = new ArrayList<>();

    //星期跟时间段的map
    ConcurrentHashMap<Integer, List<List<Integer>>> mWeekMap = new ConcurrentHashMap<>();

    /**
     * Working copy of the schedule, keyed by day index. It starts as a copy of the loaded data,
     * and getWeek overwrites a day's entry each time that day passes its checks. save sends the
     * contents of this map, not mWeekMap.
     */
    ConcurrentHashMap<Integer, List<List<Integer>>> mWeekSaveMap = new ConcurrentHashMap<>();
    /**
     * Holds the weekday list most recently opened by chooseChannelFragment; each opening replaces
     * it with a new instance.
     */
    private StandardTypeSelectionFragment mChannelEncodeSetDialogFragment;

    @Override
    public int getLayoutId() {
        return R.layout.channel_human_arm_time_layout;
    }

    /**
     * Returns false in every branch. SET_LINK_CONFIG only shows a toast. GET_LINK_CONFIG is the
     * only place the schedule maps get filled and the screen first drawn.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // The message object is cast to String and appended after the smart_string_theirtime
            // text in the toast.
            case EventType.SET_LINK_CONFIG:
                String errorMsg = (String) msg.obj;
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.smart_string_theirtime) + errorMsg);
                break;
            // Runs only when msg.obj is non-null. If the bean has no data, a data_error toast is
            // shown, but the drawing below still runs with whatever mLinkConfigParam already held.
            case EventType.GET_LINK_CONFIG:
                //获取数据成功
                if (msg.obj != null) {
                    PersonLinkBean bean = (PersonLinkBean) msg.obj;
                    if (bean == null || bean.getData() == null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                    } else if (bean.getData() != null) {
                        mLinkConfigParam = ((PersonLinkBean) msg.obj).getData();
                    }
                    // Each entry of the alarm list is one day: a list of slots, each of four
                    // numbers (start hour, start minute, stop hour, stop minute).
                    List<List<List<Integer>>> alarmTimeList = null;
                    if (mLinkConfigParam != null && mLinkConfigParam.getAlarmTime() != null) {
                        alarmTimeList = mLinkConfigParam.getAlarmTime();
                    }
                    // A null or empty alarm list leaves both maps empty. setWeek then draws
                    // nothing, and getWeek returns false, which blocks both the weekday button and
                    // the save button.
                    if (alarmTimeList != null && alarmTimeList.size() > 0) {
                        for (int i = 0; i < alarmTimeList.size(); i++) {
                            mWeekMap.put(i, alarmTimeList.get(i));
                        }
                        // The working copy begins equal to the loaded data, so setWeek finds every
                        // loaded day in mWeekSaveMap from the start.
                        mWeekSaveMap.putAll(mWeekMap);
                    }
                    // The label is forced to Monday first because setWeek and getWeek both find
                    // the day index by matching this text; Monday resolves to index 0.
                    mWeekTextView.setText(getString(R.string.monday));
                    setWeek();
                    // Reads back the rows just drawn and stores them for Monday, with hidden rows
                    // as four zeros.
                    getWeek();
                    Log.e("wy", "mWeekSaveMap==" + new Gson().toJson(mLinkConfigParam));
                }
                break;
        }
        return false;
    }

    /**
     * Resets the visible-row count, wires every clickable view to this listener, and fills the
     * weekday list. No slot data is drawn here.
     */
    @Override
    public void initCreat() {
        showTimeQuantum = 0;
        // The subtract button stays hidden until formatTimeadd shows it for a count of two or
        // more.
        theirtimeSubtract.setVisibility(View.GONE);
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
        //初始化星期数据
        mWeekLists.clear();
        // The order of these seven adds fixes the day index: the n-th name matches the n-th entry
        // of the loaded alarm list.
        mWeekLists.add(getString(R.string.monday));
        mWeekLists.add(getString(R.string.tuesday));
        mWeekLists.add(getString(R.string.wednesday));
        mWeekLists.add(getString(R.string.thursday));
        mWeekLists.add(getString(R.string.friday));
        mWeekLists.add(getString(R.string.saturday));
        mWeekLists.add(getString(R.string.sunday));
        // Only asks the parent for the configuration. The maps and rows are filled later, in the
        // GET_LINK_CONFIG branch of handleMessage.
        getMyParentFragment().getPersonLinkBean();
    }

    /**
     * Back is consumed only while the weekday list sits in container R.id.fl; that list is removed
     * and true returned. Otherwise false lets the host handle back.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragment(R.id.fl)instanceof StandardTypeSelectionFragment){
            removeFragment(R.id.fl);
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onFastClick(View view) {

    }

    /**
     * Single-click dispatcher for every view wired in initCreat.
     */
    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.theirtime_back:
                //返回
                if (!flagLeftClick()) {
                    // The host activity's back is called only when flagLeftClick() returns false.
                    mActivity.onBackPressed();
                }
                break;
            case R.id.theirtime_week_ly:
                // The current day is checked and stored before the list opens, because the day key
                // comes from the label that the selection will change. If a row is invalid, or
                // nothing is loaded, the list does not open and the user stays on the current day.
                if (!getWeek()) {
                    return;
                }
                chooseChannelFragment(view.getId(), getString(R.string.week), mWeekLists);
                break;
            case R.id.theirtime_save:
                // The same check-and-store runs before save, so the day on screen is included in
                // what is sent.
                if (!getWeek()) {
                    return;
                }
                save();
                break;
            case R.id.theirtime_subtract:
                //减少时间段数量
                if (showTimeQuantum > 0) {
                    // Removing a row hides it and resets its text through formatTimeadd. The
                    // button itself is visible only when two or more rows show.
                    showTimeQuantum--;
                    formatTimeadd(showTimeQuantum);
                } else {
                    // Reached only if the count is already zero.
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.min_0_time));
                }
                break;
            case R.id.theirtime_add:
                //增加时间段数量
                if (showTimeQuantum < 8) {
                    // The count never exceeds eight, the number of rows in the layout;
                    // formatTimeadd shows the new row.
                    showTimeQuantum++;
                    formatTimeadd(showTimeQuantum);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.max_add_8_time));
                }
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
                // All sixteen start and stop cells open the same time picker, which is given the
                // clicked cell's id.
                showTimeChoiceFragment(view.getId());
                break;
        }
    }

    /**
     * @param weekIndex 星期
     * @param timeIndex 时间段
     */
    private void showErrorInfo(Integer weekIndex, int timeIndex) {
        // Builds "weekday name,message". The "%d" in the wrong_time_setting text is replaced with
        // the one-based row number. For example, weekIndex 2 and timeIndex 0 give the third
        // weekday name, a comma, and the template with "%d" replaced by "1".
        String strs = mActivity.getResources().getString(R.string.wrong_time_setting);
        String info = mWeekLists.get(weekIndex) + "," + strs.replace("%d", (timeIndex + 1) + "");
        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), info);
    }


    /**
     * Draws the day named by the weekday label. Nothing changes when no schedule is loaded.
     */
    public void setWeek() {
        if (mWeekMap != null && mWeekMap.size() != 0) {
            int weekIndex = 0;
            String week = mWeekTextView.getText().toString();
            // If the label matches no name, weekIndex stays 0 and Monday's data is used.
            for (int i = 0; i < mWeekLists.size(); i++) {
                if (mWeekLists.get(i).equals(week)) {
                    weekIndex = i;
                    break;
                }
            }
            //该星期已保存过则取保存的数据，否则取原始数据
            ConcurrentHashMap<Integer, List<List<Integer>>> mWeekMap = new ConcurrentHashMap<>();
            // The local map shadows the field. The whole saved map is used when it has this day;
            // otherwise the whole loaded map. Since getWeek writes only into mWeekSaveMap, an
            // edited day is read back from there.
            mWeekMap.putAll(mWeekSaveMap.get(weekIndex) != null ? mWeekSaveMap : this.mWeekMap);

            if (mWeekMap.size() == 0) {
                return;
            }
            // If the day is missing from the chosen map, the method returns early. The rows and
            // count then still show the previously drawn day.
            if (mWeekMap.get(weekIndex) == null) {
                return;
            }
            // A slot counts as used when any of its four numbers is non-zero, so a stored
            // 00:00–00:00 slot is treated as empty and not shown. Used slots are counted and
            // written into the next shown row in order. Visibility depends only on the count.
            boolean check = false;
            showTimeQuantum = 0;
            // Each day must hold at least eight slots. The check loop for every slot uses slot 0's
            // size as its bound, and get(1) through get(7) are read directly.
            for (int i = 0; i < mWeekMap.get(weekIndex).get(0).size(); i++) {
                if (mWeekMap.get(weekIndex).get(0).get(i) != 0) {
                    check = true;
                }
            }
            if (check) {
                // showTimeQuantum is both the running count and the next free row. For example, if
                // slots 0 and 2 are used and slot 1 is all zeros, slot 0 goes to row 0, slot 2 to
                // row 1, and the count ends at 2.
                setSlotRow(showTimeQuantum++, mWeekMap.get(weekIndex).get(0));
            }
            check = false;
            for (int i = 0; i < mWeekMap.get(weekIndex).get(0).size(); i++) {
                if (mWeekMap.get(weekIndex).get(1).get(i) != 0) {
                    check = true;
                }
            }
            if (check) {
                setSlotRow(showTimeQuantum++, mWeekMap.get(weekIndex).get(1));
            }
            check = false;
            for (int i = 0; i < mWeekMap.get(weekIndex).get(0).size(); i++) {
                if (mWeekMap.get(weekIndex).get(2).get(i) != 0) {
                    check = true;
                }
            }
            if (check) {
                setSlotRow(showTimeQuantum++, mWeekMap.get(weekIndex).get(2));
            }
            check = false;
            for (int i = 0; i < mWeekMap.get(weekIndex).get(0).size(); i++) {
                if (mWeekMap.get(weekIndex).get(3).get(i) != 0) {
                    check = true;
                }
            }
            if (check) {
                setSlotRow(showTimeQuantum++, mWeekMap.get(weekIndex).get(3));
            }
            check = false;
            for (int i = 0; i < mWeekMap.get(weekIndex).get(0).size(); i++) {
                if (mWeekMap.get(weekIndex).get(4).get(i) != 0) {
                    check = true;
                }
            }
            if (check) {
                setSlotRow(showTimeQuantum++, mWeekMap.get(weekIndex).get(4));
            }
            check = false;
            for (int i = 0; i < mWeekMap.get(weekIndex).get(0).size(); i++) {
                if (mWeekMap.get(weekIndex).get(5).get(i) != 0) {
                    check = true;
                }
            }
            if (check) {
                setSlotRow(showTimeQuantum++, mWeekMap.get(weekIndex).get(5));
            }
            check = false;
            for (int i = 0; i < mWeekMap.get(weekIndex).get(0).size(); i++) {
                if (mWeekMap.get(weekIndex).get(6).get(i) != 0) {
                    check = true;
                }
            }
            if (check) {
                setSlotRow(showTimeQuantum++, mWeekMap.get(weekIndex).get(6));
            }
            check = false;
            for (int i = 0; i < mWeekMap.get(weekIndex).get(0).size(); i++) {
                if (mWeekMap.get(weekIndex).get(7).get(i) != 0) {
                    check = true;
                }
            }
            if (check) {
                setSlotRow(showTimeQuantum++, mWeekMap.get(weekIndex).get(7));
            }
            // Shows as many rows as slots were found. It also resets the text of the rows from
            // that count upward, leaving the rows just written intact.
            formatTimeadd(showTimeQuantum);
        }
    }

    // writes one slot [hour,min,hour2,min2] into the given row
    private void setSlotRow(int row, List<Integer> slot) {
        // The arrays map a row index to its start and stop views. A row outside 0 to 7 would throw
        // ArrayIndexOutOfBoundsException; setWeek passes at most 0 to 7.
        TextView[] starts = {theirtimeStart0, theirtimeStart1, theirtimeStart2, theirtimeStart3,
                theirtimeStart4, theirtimeStart5, theirtimeStart6, theirtimeStart7};
        TextView[] stops = {theirtimeStop0, theirtimeStop1, theirtimeStop2, theirtimeStop3,
                theirtimeStop4, theirtimeStop5, theirtimeStop6, theirtimeStop7};
        // Numbers 0 and 1 fill the start view and numbers 2 and 3 fill the stop view. Each pair is
        // formatted by transTime2String, so 8 and 5 become "08:05".
        starts[row].setText(transTime2String(slot.get(0), slot.get(1)));
        stops[row].setText(transTime2String(slot.get(2), slot.get(3)));
    }

    /**
     * Checks the visible rows of the day named by the label, then stores all eight rows for that
     * day in mWeekSaveMap. Returns true only after storing. Returns false when no schedule was
     * loaded or a visible row fails its check.
     */
    public boolean getWeek() {
        if (mWeekMap != null && mWeekMap.size() != 0) {
            int weekIndex = 0;
            String week = mWeekTextView.getText().toString();
            for (int i = 0; i < mWeekLists.size(); i++) {
                if (mWeekLists.get(i).equals(week)) {
                    weekIndex = i;
                    break;
                }
            }
            // transTime2Int turns "HH:MM" into hour*100+minute. Start "09:00" and stop "08:30"
            // give 900 >= 830, so the row is rejected; equal times are rejected too.
            int timeStartQuantum = transTime2Int(theirtimeStart0.getText().toString());
            int timeStopQuantum = transTime2Int(theirtimeStop0.getText().toString());
            // Rows are checked in order 0 to 7, and only visible ones count. The first failure
            // shows its message and returns before anything is stored, so the stored day keeps its
            // previous value.
            if (theirtimeLy0.getVisibility() == View.VISIBLE && timeStartQuantum >= timeStopQuantum) {
                showErrorInfo(weekIndex, 0);
                return false;
            }
            timeStartQuantum = transTime2Int(theirtimeStart1.getText().toString());
            timeStopQuantum = transTime2Int(theirtimeStop1.getText().toString());
            if (theirtimeLy1.getVisibility() == View.VISIBLE && timeStartQuantum >= timeStopQuantum) {
                showErrorInfo(weekIndex, 1);
                return false;
            }
            timeStartQuantum = transTime2Int(theirtimeStart2.getText().toString());
            timeStopQuantum = transTime2Int(theirtimeStop2.getText().toString());
            if (theirtimeLy2.getVisibility() == View.VISIBLE && timeStartQuantum >= timeStopQuantum) {
                showErrorInfo(weekIndex, 2);
                return false;
            }
            timeStartQuantum = transTime2Int(theirtimeStart3.getText().toString());
            timeStopQuantum = transTime2Int(theirtimeStop3.getText().toString());
            if (theirtimeLy3.getVisibility() == View.VISIBLE && timeStartQuantum >= timeStopQuantum) {
                showErrorInfo(weekIndex, 3);
                return false;
            }
            timeStartQuantum = transTime2Int(theirtimeStart4.getText().toString());
            timeStopQuantum = transTime2Int(theirtimeStop4.getText().toString());
            if (theirtimeLy4.getVisibility() == View.VISIBLE && timeStartQuantum >= timeStopQuantum) {
                showErrorInfo(weekIndex, 4);
                return false;
            }
            timeStartQuantum = transTime2Int(theirtimeStart5.getText().toString());
            timeStopQuantum = transTime2Int(theirtimeStop5.getText().toString());
            if (theirtimeLy5.getVisibility() == View.VISIBLE && timeStartQuantum >= timeStopQuantum) {
                showErrorInfo(weekIndex, 5);
                return false;
            }
            timeStartQuantum = transTime2Int(theirtimeStart6.getText().toString());
            timeStopQuantum = transTime2Int(theirtimeStop6.getText().toString());
            if (theirtimeLy6.getVisibility() == View.VISIBLE && timeStartQuantum >= timeStopQuantum) {
                showErrorInfo(weekIndex, 6);
                return false;
            }
            timeStartQuantum = transTime2Int(theirtimeStart7.getText().toString());
            timeStopQuantum = transTime2Int(theirtimeStop7.getText().toString());
            if (theirtimeLy7.getVisibility() == View.VISIBLE && timeStartQuantum >= timeStopQuantum) {
                showErrorInfo(weekIndex, 7);
                return false;
            }
            // Eight slots are always built, whatever the visible count, so each stored day has the
            // same eight-slot shape that setWeek reads.
            List<List<Integer>> timeQuantumList = new ArrayList<>();
            List<Integer> quantum0 = new ArrayList<>();
            List<Integer> quantum1 = new ArrayList<>();
            List<Integer> quantum2 = new ArrayList<>();
            List<Integer> quantum3 = new ArrayList<>();
            List<Integer> quantum4 = new ArrayList<>();
            List<Integer> quantum5 = new ArrayList<>();
            List<Integer> quantum6 = new ArrayList<>();
            List<Integer> quantum7 = new ArrayList<>();
            // A visible row's texts are split at ":" into hour and minute numbers. A hidden row
            // becomes four zeros, the all-zero form setWeek treats as unused, so the day reads
            // back with the same number of visible rows.
            if (theirtimeLy0.getVisibility() == View.VISIBLE) {
                quantum0.add(Integer.valueOf(theirtimeStart0.getText().toString().split(":")[0]));
                quantum0.add(Integer.valueOf(theirtimeStart0.getText().toString().split(":")[1]));
                quantum0.add(Integer.valueOf(theirtimeStop0.getText().toString().split(":")[0]));
                quantum0.add(Integer.valueOf(theirtimeStop0.getText().toString().split(":")[1]));
            } else {
                quantum0.add(0);
                quantum0.add(0);
                quantum0.add(0);
                quantum0.add(0);
            }
            if (theirtimeLy1.getVisibility() == View.VISIBLE) {
                quantum1.add(Integer.valueOf(theirtimeStart1.getText().toString().split(":")[0]));
                quantum1.add(Integer.valueOf(theirtimeStart1.getText().toString().split(":")[1]));
                quantum1.add(Integer.valueOf(theirtimeStop1.getText().toString().split(":")[0]));
                quantum1.add(Integer.valueOf(theirtimeStop1.getText().toString().split(":")[1]));
            } else {
                quantum1.add(0);
                quantum1.add(0);
                quantum1.add(0);
                quantum1.add(0);
            }
            if (theirtimeLy2.getVisibility() == View.VISIBLE) {
                quantum2.add(Integer.valueOf(theirtimeStart2.getText().toString().split(":")[0]));
                quantum2.add(Integer.valueOf(theirtimeStart2.getText().toString().split(":")[1]));
                quantum2.add(Integer.valueOf(theirtimeStop2.getText().toString().split(":")[0]));
                quantum2.add(Integer.valueOf(theirtimeStop2.getText().toString().split(":")[1]));
            } else {
                quantum2.add(0);
                quantum2.add(0);
                quantum2.add(0);
                quantum2.add(0);
            }
            if (theirtimeLy3.getVisibility() == View.VISIBLE) {
                quantum3.add(Integer.valueOf(theirtimeStart3.getText().toString().split(":")[0]));
                quantum3.add(Integer.valueOf(theirtimeStart3.getText().toString().split(":")[1]));
                quantum3.add(Integer.valueOf(theirtimeStop3.getText().toString().split(":")[0]));
                quantum3.add(Integer.valueOf(theirtimeStop3.getText().toString().split(":")[1]));
            } else {
                quantum3.add(0);
                quantum3.add(0);
                quantum3.add(0);
                quantum3.add(0);
            }
            if (theirtimeLy4.getVisibility() == View.VISIBLE) {
                quantum4.add(Integer.valueOf(theirtimeStart4.getText().toString().split(":")[0]));
                quantum4.add(Integer.valueOf(theirtimeStart4.getText().toString().split(":")[1]));
                quantum4.add(Integer.valueOf(theirtimeStop4.getText().toString().split(":")[0]));
                quantum4.add(Integer.valueOf(theirtimeStop4.getText().toString().split(":")[1]));
            } else {
                quantum4.add(0);
                quantum4.add(0);
                quantum4.add(0);
                quantum4.add(0);
            }
            if (theirtimeLy5.getVisibility() == View.VISIBLE) {
                quantum5.add(Integer.valueOf(theirtimeStart5.getText().toString().split(":")[0]));
                quantum5.add(Integer.valueOf(theirtimeStart5.getText().toString().split(":")[1]));
                quantum5.add(Integer.valueOf(theirtimeStop5.getText().toString().split(":")[0]));
                quantum5.add(Integer.valueOf(theirtimeStop5.getText().toString().split(":")[1]));
            } else {
                quantum5.add(0);
                quantum5.add(0);
                quantum5.add(0);
                quantum5.add(0);
            }
            if (theirtimeLy6.getVisibility() == View.VISIBLE) {
                quantum6.add(Integer.valueOf(theirtimeStart6.getText().toString().split(":")[0]));
                quantum6.add(Integer.valueOf(theirtimeStart6.getText().toString().split(":")[1]));
                quantum6.add(Integer.valueOf(theirtimeStop6.getText().toString().split(":")[0]));
                quantum6.add(Integer.valueOf(theirtimeStop6.getText().toString().split(":")[1]));
            } else {
                quantum6.add(0);
                quantum6.add(0);
                quantum6.add(0);
                quantum6.add(0);
            }
            if (theirtimeLy7.getVisibility() == View.VISIBLE) {
                quantum7.add(Integer.valueOf(theirtimeStart7.getText().toString().split(":")[0]));
                quantum7.add(Integer.valueOf(theirtimeStart7.getText().toString().split(":")[1]));
                quantum7.add(Integer.valueOf(theirtimeStop7.getText().toString().split(":")[0]));
                quantum7.add(Integer.valueOf(theirtimeStop7.getText().toString().split(":")[1]));
            } else {
                quantum7.add(0);
                quantum7.add(0);
                quantum7.add(0);
                quantum7.add(0);
            }
            timeQuantumList.add(quantum0);
            timeQuantumList.add(quantum1);
            timeQuantumList.add(quantum2);
            timeQuantumList.add(quantum3);
            timeQuantumList.add(quantum4);
            timeQuantumList.add(quantum5);
            timeQuantumList.add(quantum6);
            timeQuantumList.add(quantum7);

            // Both branches leave the new list under weekIndex and drop the previous list for that
            // day.
            if (mWeekSaveMap.get(weekIndex) == null) {
                mWeekSaveMap.put(weekIndex, timeQuantumList);
            } else {
                mWeekSaveMap.replace(weekIndex, timeQuantumList);
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the subtract button and the visibility of the eight rows for a given count.
     */
    private void formatTimeadd(int showTimeQuantum) {
        // Subtract shows only from two rows upward, so the button never removes the last remaining
        // row.
        if (showTimeQuantum < 2) {
            theirtimeSubtract.setVisibility(View.GONE);
        } else {
            theirtimeSubtract.setVisibility(View.VISIBLE);
        }
        // Runs before the visibility switch. Rows from the new count upward get the default texts,
        // so a row hidden here already holds the defaults when a later increase shows it.
        resetTime(showTimeQuantum);
        // Rows 0 to n-1 are shown and the rest hidden. A value outside 0 to 8 matches no case and
        // leaves visibility as it was.
        switch (showTimeQuantum) {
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
     * Writes the zero_hour and end_hour texts into the rows from the given index up to row 7.
     */
    private void resetTime(int showTimeQuantum) {
        switch (showTimeQuantum) {
            // There is no break until case 7, so execution falls through. An index of 5 resets
            // rows 5, 6 and 7; 0 resets all eight. Index 8 matches no case and resets nothing.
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
        }
    }

    /**
     * Opens the time picker for one cell.
     */
    private void showTimeChoiceFragment(int viewId) {
        TimeSelectionDialogFragment timeSelectionDialogFragment = new TimeSelectionDialogFragment();
        // A new dialog instance is created on every call, and FragmentCheckUtil is checked against
        // that new instance before showing.
        if (!FragmentCheckUtil.dialogFragmentIsShow(timeSelectionDialogFragment)) {
            // The clicked cell's id goes to the dialog as its from-type. setChioseTime switches on
            // these same ids.
            timeSelectionDialogFragment.setFromType(viewId);
            timeSelectionDialogFragment.show(getChildFragmentManager(), "TimeSelectionDialogFragment");
        }
    }

    /**
     * Writes a picked time into one cell: an id ending in 0 sets that row's start text, and one
     * ending in 1 sets its stop text. Start-before-stop is not checked here; that is left to
     * getWeek. An id not listed changes nothing.
     */
    public void setChioseTime(int viewId, int selecyHour, int selectMinute) {
        String selectTime = transTime2String(selecyHour, selectMinute);
        switch (viewId) {
            case R.id.theirtime_ly00:
                theirtimeStart0.setText(selectTime);
                break;
            case R.id.theirtime_ly01:
                theirtimeStop0.setText(selectTime);
                break;
            case R.id.theirtime_ly10:
                theirtimeStart1.setText(selectTime);
                break;
            case R.id.theirtime_ly11:
                theirtimeStop1.setText(selectTime);
                break;
            case R.id.theirtime_ly20:
                theirtimeStart2.setText(selectTime);
                break;
            case R.id.theirtime_ly21:
                theirtimeStop2.setText(selectTime);
                break;
            case R.id.theirtime_ly30:
                theirtimeStart3.setText(selectTime);
                break;
            case R.id.theirtime_ly31:
                theirtimeStop3.setText(selectTime);
                break;
            case R.id.theirtime_ly40:
                theirtimeStart4.setText(selectTime);
                break;
            case R.id.theirtime_ly41:
                theirtimeStop4.setText(selectTime);
                break;
            case R.id.theirtime_ly50:
                theirtimeStart5.setText(selectTime);
                break;
            case R.id.theirtime_ly51:
                theirtimeStop5.setText(selectTime);
                break;
            case R.id.theirtime_ly60:
                theirtimeStart6.setText(selectTime);
                break;
            case R.id.theirtime_ly61:
                theirtimeStop6.setText(selectTime);
                break;
            case R.id.theirtime_ly70:
                theirtimeStart7.setText(selectTime);
                break;
            case R.id.theirtime_ly71:
                theirtimeStop7.setText(selectTime);
                break;
        }
    }

    //时间转换
    public String transTime2String(int hour, int minute) {
        String hourStr;
        String minuteStr;
        // Values below 10 get a leading zero, so hour 7 and minute 5 give "07:05", while 13 and 45
        // give "13:45".
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = hour + "";
        }
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = minute + "";
        }
        return hourStr + ":" + minuteStr;
    }


    /**
     * The text must contain ":" with digits on both sides. A missing colon throws
     * ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
     */
    public int transTime2Int(String time) {
        int hour = Integer.valueOf(time.split(":")[0]) * 100;
        int minute = Integer.valueOf(time.split(":")[1]);
        // "07:05" gives 705. Because minutes stay below 100, comparing these numbers follows clock
        // order, which is what getWeek's start-before-stop check relies on.
        return hour + minute;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Sends the working copy to the parent, written into the loaded bean. The caller runs getWeek
     * first so the day on screen is stored.
     */
    public void save() {
        // Without a loaded bean, only a data_error toast is shown and nothing is sent.
        if (mLinkConfigParam == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
            return;
        }
        List<List<List<Integer>>> mSaveData = new ArrayList<>();
        // One entry is added per stored day, in the order the map's entry set yields; no sort by
        // key is applied here.
        for (Map.Entry<Integer, List<List<Integer>>> next : mWeekSaveMap.entrySet()) {
            mSaveData.add(next.getValue());
        }
        // The bean's whole alarm list is replaced. The detect-link type and alarm-time type are
        // then set to fixed codes on every save.
        mLinkConfigParam.setAlarmTime(mSaveData);
        mLinkConfigParam.setDetectLinkType(16);
        mLinkConfigParam.setAlarmTimeType(1);
        Log.e("wy", "data=======" + new Gson().toJson(mLinkConfigParam));
        // The parent receives the same bean object that this fragment keeps and edits on later
        // saves.
        getMyParentFragment().setPersonLinkBean(mLinkConfigParam);
    }

    /**
     * Opens the weekday list in container R.id.fl, with the current weekday preselected.
     */
    private void chooseChannelFragment(int viewId, String title, List<String> possibleValues) {
        mChannelEncodeSetDialogFragment = new StandardTypeSelectionFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mChannelEncodeSetDialogFragment)) {
            // The preselected position stays -1 when the label text matches none of the names.
            int checkPosition = -1;
            for (int i = 0; i < possibleValues.size(); i++) {
                String item = possibleValues.get(i);
                if (mWeekTextView.getText().toString().equals(item)) {
                    checkPosition = i;
                    break;
                }
            }
            // This fragment is passed as the result callback, so the selection returns through
            // typeSelectResult.
            mChannelEncodeSetDialogFragment.initData(viewId, title, "", possibleValues, checkPosition, this);
            addFragment(mChannelEncodeSetDialogFragment, R.id.fl, "StandardTypeSelectionFragment");
        }
    }

    /**
     * Only the selected text is used; the day index is later found again by matching that text in
     * setWeek.
     */
    @Override
    public void typeSelectResult(int viewId, int selectPosition, String selectString) {
        mWeekTextView.setText(selectString);
        // The label must be set before setWeek, because setWeek reads the day from it. The
        // previous day was already stored by getWeek before the list opened.
        setWeek();
    }
}
