/*
 * Edits per-weekday alarm time slots for a voice linkage setting, with up to eight start/stop rows
 * per day, and loads and sends them through the parent DeviceConfigForAIFragment. initCreat wires
 * the taps, builds the Monday-to-Sunday label list and asks the parent for the current settings.
 * The GET_VOICE_LINK case of handleMessage fills mWeekMap keyed by weekday position, copies it
 * into mWeekSaveMap and draws Monday. setWeek draws the shown day from the maps into the rows,
 * getWeek checks the visible rows and writes them back into mWeekSaveMap as eight four-value
 * slots, and save sends every day held in mWeekSaveMap to the parent. The weekday text view is the
 * only record of which day is on screen, so both directions look its label up in mWeekLists to get
 * the map key.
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
import com.galrafen.yun.bean.VoiceLinkTimeBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.TimeSelectionDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Typed on DeviceConfigForAIFragment, whose getAIVoiceLinkBean and setAIVoiceLinkBean load and
 * send the settings, each tagged with the EventType that a case of handleMessage acts on.
 */
public class AISoundArmTimeFragment extends BaseFragment<DeviceConfigForAIFragment> implements View.OnClickListener {
    public final static String TAG = "AISoundArmTimeFragment";
    @BindView(R.id.theirtime_back)
    ImageView theirtimeBack;
    @BindView(R.id.theirtime_save)
    TextView theirtimeSave;
    @BindView(R.id.theirtime_weekday)
    TextView mWeekTextView;
    @BindView(R.id.theirtime_week_ly)
    LinearLayout theirtimeWeekLy;
    /**
     * theirtimeLy0 to theirtimeLy7 are the eight slot rows in order; formatTimeadd shows only the
     * first showTimeQuantum of them, and getWeek treats only visible rows as set.
     */
    @BindView(R.id.theirtime_ly0)
    LinearLayout theirtimeLy0;
    @BindView(R.id.theirtime_ly1)
    LinearLayout theirtimeLy1;
    @BindView(R.id.theirtime_ly2)
    LinearLayout theirtimeLy2;
    @BindView(R.id.theirtime_ly3)
    LinearLayout theirtimeLy3;
    @BindView(R.id.theirtime_ly4)
    LinearLayout theirtimeLy4;
    @BindView(R.id.theirtime_ly5)
    LinearLayout theirtimeLy5;
    @BindView(R.id.theirtime_ly6)
    LinearLayout theirtimeLy6;
    @BindView(R.id.theirtime_ly7)
    LinearLayout theirtimeLy7;
    @BindView(R.id.theirtime_subtract)
    RelativeLayout theirtimeSubtract;
    @BindView(R.id.theirtime_add)
    RelativeLayout theirtimeAdd;
    /**
     * Each row N has theirtimeStartN and theirtimeStopN texts holding HH:MM, plus two tap targets:
     * theirtimeLyN0 picks the start and theirtimeLyN1 picks the stop, with row 0 using
     * theirtimeLy00 and theirtimeLy01.
     */
    @BindView(R.id.theirtime_start0)
    TextView theirtimeStart0;
    @BindView(R.id.theirtime_stop0)
    TextView theirtimeStop0;
    @BindView(R.id.theirtime_ly01)
    LinearLayout theirtimeLy01;
    @BindView(R.id.theirtime_start1)
    TextView theirtimeStart1;
    @BindView(R.id.theirtime_stop1)
    TextView theirtimeStop1;
    @BindView(R.id.theirtime_ly10)
    LinearLayout theirtimeLy10;
    @BindView(R.id.theirtime_ly11)
    LinearLayout theirtimeLy11;
    @BindView(R.id.theirtime_start2)
    TextView theirtimeStart2;
    @BindView(R.id.theirtime_stop2)
    TextView theirtimeStop2;
    @BindView(R.id.theirtime_ly20)
    LinearLayout theirtimeLy20;
    @BindView(R.id.theirtime_ly21)
    LinearLayout theirtimeLy21;
    @BindView(R.id.theirtime_start3)
    TextView theirtimeStart3;
    @BindView(R.id.theirtime_stop3)
    TextView theirtimeStop3;
    @BindView(R.id.theirtime_ly30)
    LinearLayout theirtimeLy30;
    @BindView(R.id.theirtime_ly31)
    LinearLayout theirtimeLy31;
    @BindView(R.id.theirtime_start4)
    TextView theirtimeStart4;
    @BindView(R.id.theirtime_stop4)
    TextView theirtimeStop4;
    @BindView(R.id.theirtime_ly40)
    LinearLayout theirtimeLy40;
    @BindView(R.id.theirtime_ly41)
    LinearLayout theirtimeLy41;
    @BindView(R.id.theirtime_start5)
    TextView theirtimeStart5;
    @BindView(R.id.theirtime_stop5)
    TextView theirtimeStop5;
    @BindView(R.id.theirtime_ly50)
    LinearLayout theirtimeLy50;
    @BindView(R.id.theirtime_ly51)
    LinearLayout theirtimeLy51;
    @BindView(R.id.theirtime_start6)
    TextView theirtimeStart6;
    @BindView(R.id.theirtime_stop6)
    TextView theirtimeStop6;
    @BindView(R.id.theirtime_ly60)
    LinearLayout theirtimeLy60;
    @BindView(R.id.theirtime_ly61)
    LinearLayout theirtimeLy61;
    @BindView(R.id.theirtime_start7)
    TextView theirtimeStart7;
    @BindView(R.id.theirtime_stop7)
    TextView theirtimeStop7;
    @BindView(R.id.theirtime_ly70)
    LinearLayout theirtimeLy70;
    @BindView(R.id.theirtime_ly71)
    LinearLayout theirtimeLy71;
    /**
     * Start tap target of row 0, declared apart from its pair theirtimeLy01 but wired and routed
     * the same way as the others.
     */
    @BindView(R.id.theirtime_ly00)
    LinearLayout theirtimeLy00;

    /**
     * Number of visible slot rows; the add and subtract handlers keep it within 0 to 8, and
     * setWeek recounts it from the loaded slots.
     */
    int showTimeQuantum = 0;//时间段数
    /**
     * Weekday labels from Monday to Sunday; a label's position is the key used in both maps and
     * the position in the device's alarm-time list.
     */
    List<String> mWeekLists = new ArrayList<>();
    /**
     * Slots as loaded from the device; setWeek reads it only when mWeekSaveMap has no entry for
     * the shown day.
     */
    ConcurrentHashMap<Integer, List<List<Integer>>> mWeekMap = new ConcurrentHashMap<>();//全部数据
    /**
     * Working copy that getWeek updates for the shown day and save sends in full; it is seeded
     * from mWeekMap on load, so days never opened are sent with their loaded slots.
     */
    ConcurrentHashMap<Integer, List<List<Integer>>> mWeekSaveMap = new ConcurrentHashMap<>();//保存数据
    //格式   week -> List of [hour,min,hour2,min2]
    VoiceLinkTimeBean.DataBean mLinkConfigParam;

    @Override
    public int getLayoutId() {
        return R.layout.channel_human_arm_time_layout;
    }

    @Override
    public void initCreat() {
        // Row visibility stays as the layout has it until formatTimeadd runs, which happens
        // through setWeek after a load or through the add and subtract taps.
        showTimeQuantum = 0;
        // Hidden from the start to match formatTimeadd, which shows subtract only when two or more
        // rows are visible.
        theirtimeSubtract.setVisibility(View.GONE);
        // Every tap target is routed to this fragment; onSingleClick tells them apart by view id.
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

        // Cleared first so a repeat call does not append a second week; the order must stay Monday
        // first, because positions 0 to 6 are the weekday keys of both maps and of the alarm-time
        // list.
        mWeekLists.clear();
        mWeekLists.add(getString(R.string.monday));
        mWeekLists.add(getString(R.string.tuesday));
        mWeekLists.add(getString(R.string.wednesday));
        mWeekLists.add(getString(R.string.thursday));
        mWeekLists.add(getString(R.string.friday));
        mWeekLists.add(getString(R.string.saturday));
        mWeekLists.add(getString(R.string.sunday));

        // Requests the current settings; the reply fills the maps, shows Monday and draws its rows
        // in the GET_VOICE_LINK case of handleMessage.
        getMyParentFragment().getAIVoiceLinkBean(EventType.GET_VOICE_LINK);
    }
    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.theirtime_ly00://时间点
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
                // All sixteen time taps open the picker with the tapped layout id, which
                // setChioseTime maps back to that row's start or stop text.
                showTimeChoiceFragment(view.getId());
                break;
            case R.id.theirtime_back:
                // flagLeftClick comes from the base class; when it returns true the back tap is
                // dropped.
                if(flagLeftClick()) return;
                mActivity.onBackPressed();
                break;
            case R.id.theirtime_save:
                // getWeek stores the shown day in mWeekSaveMap and returns false when no data has
                // loaded or a visible row's start is not before its stop; in those cases nothing
                // is sent.
                if(!getWeek()) return;
                save();
                break;
            case R.id.theirtime_subtract:
                // The count drops first and formatTimeadd then hides the row at the new count and
                // resets its times; e.g. 3 goes to 2, hiding theirtimeLy2. The toast is reached
                // only at a count of 0, since the button is hidden below two rows.
                if (showTimeQuantum > 0) {
                    formatTimeadd(--showTimeQuantum);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.min_0_time));
                }
                break;
            case R.id.theirtime_add:
                // Capped at eight rows; going e.g. from 3 to 4 shows theirtimeLy3 with whatever
                // text resetTime left in it when it was last hidden, or the layout's text if it
                // never was.
                if (showTimeQuantum < 8) {
                    formatTimeadd(++showTimeQuantum);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.max_add_8_time));
                }
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
    private void formatTimeadd(int showTimeQuantum) {
        // With fewer than two rows the subtract button is hidden, so the last remaining row cannot
        // be removed with it.
        if (showTimeQuantum < 2) {
            theirtimeSubtract.setVisibility(View.GONE);
        } else {
            theirtimeSubtract.setVisibility(View.VISIBLE);
        }
        // The reset runs first and touches only rows at or after the count, so rows 0 to count-1
        // keep their text; setWeek relies on this after writing those rows. E.g. a count of 3
        // resets rows 3 to 7 and shows theirtimeLy0 to theirtimeLy2.
        resetTime(showTimeQuantum);
        // Each case shows exactly the first showTimeQuantum rows and hides the rest; a value
        // outside 0 to 8 matches no case and leaves visibility unchanged.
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

    // resets the slots from showTimeQuantum on (the hidden ones)
    private void resetTime(int showTimeQuantum) {
        // The cases have no breaks until case 7, so entering at case n writes the default start
        // and stop texts into row n and every row after it through row 7. A count of 8 matches no
        // case and resets nothing.
        switch (showTimeQuantum) {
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

    public boolean getWeek() {
        // Nothing is stored before handleMessage has put slots into mWeekMap, which also keeps
        // save blocked until then.
        if (mWeekMap == null || mWeekMap.size() == 0) return false;
        String mWeekString = mWeekTextView.getText().toString();
        // Falls back to Monday, key 0, when the shown label matches no entry of mWeekLists.
        int index = 0;
        for (int position = 0; position < mWeekLists.size(); position++) {//获取当前页面显示的星期
            if (mWeekLists.get(position).equals(mWeekString)) {
                index = position;
                break;
            }
        }
        // Times compare as HHMM integers, e.g. 08:30 gives 830 and 17:05 gives 1705, and start
        // must be strictly before stop, so equal times fail. Hidden rows are parsed too but not
        // checked, so every row must hold colon-separated numbers even when hidden.
        int startTime0 = transTime2Int(theirtimeStart0.getText().toString());
        int stopTime0 = transTime2Int(theirtimeStop0.getText().toString());
        if (theirtimeLy0.getVisibility() == View.VISIBLE && startTime0 >= stopTime0) {
            // The first failing row stops the method; its 0-based index goes to showErrorInfo,
            // which shows it 1-based with the weekday label.
            showErrorInfo((Integer) index, 0);
            return false;
        }
        int startTime1 = transTime2Int(theirtimeStart1.getText().toString());
        int stopTime1 = transTime2Int(theirtimeStop1.getText().toString());
        if (theirtimeLy1.getVisibility() == View.VISIBLE && startTime1 >= stopTime1) {
            showErrorInfo((Integer) index, 1);
            return false;
        }
        int startTime2 = transTime2Int(theirtimeStart2.getText().toString());
        int stopTime2 = transTime2Int(theirtimeStop2.getText().toString());
        if (theirtimeLy2.getVisibility() == View.VISIBLE && startTime2 >= stopTime2) {
            showErrorInfo((Integer) index, 2);
            return false;
        }
        int startTime3 = transTime2Int(theirtimeStart3.getText().toString());
        int stopTime3 = transTime2Int(theirtimeStop3.getText().toString());
        if (theirtimeLy3.getVisibility() == View.VISIBLE && startTime3 >= stopTime3) {
            showErrorInfo((Integer) index, 3);
            return false;
        }
        int startTime4 = transTime2Int(theirtimeStart4.getText().toString());
        int stopTime4 = transTime2Int(theirtimeStop4.getText().toString());
        if (theirtimeLy4.getVisibility() == View.VISIBLE && startTime4 >= stopTime4) {
            showErrorInfo((Integer) index, 4);
            return false;
        }
        int startTime5 = transTime2Int(theirtimeStart5.getText().toString());
        int stopTime5 = transTime2Int(theirtimeStop5.getText().toString());
        if (theirtimeLy5.getVisibility() == View.VISIBLE && startTime5 >= stopTime5) {
            showErrorInfo((Integer) index, 5);
            return false;
        }
        int startTime6 = transTime2Int(theirtimeStart6.getText().toString());
        int stopTime6 = transTime2Int(theirtimeStop6.getText().toString());
        if (theirtimeLy6.getVisibility() == View.VISIBLE && startTime6 >= stopTime6) {
            showErrorInfo((Integer) index, 6);
            return false;
        }
        int startTime7 = transTime2Int(theirtimeStart7.getText().toString());
        int stopTime7 = transTime2Int(theirtimeStop7.getText().toString());
        if (theirtimeLy7.getVisibility() == View.VISIBLE && startTime7 >= stopTime7) {
            showErrorInfo((Integer) index, 7);
            return false;
        }
        // Builds the day's eight slots in row order: a visible row gives [startHour, startMin,
        // stopHour, stopMin] from its texts, a hidden row gives [0,0,0,0]. Visible rows are always
        // the first showTimeQuantum, so set slots sit at the front, e.g. 08:00-09:30 and
        // 18:00-20:00 give [[8,0,9,30],[18,0,20,0],[0,0,0,0],...].
        List<List<Integer>> listshow_new = new ArrayList<>();
        List<Integer> listshow_0 = new ArrayList<>();
        List<Integer> listshow_1 = new ArrayList<>();
        List<Integer> listshow_2 = new ArrayList<>();
        List<Integer> listshow_3 = new ArrayList<>();
        List<Integer> listshow_4 = new ArrayList<>();
        List<Integer> listshow_5 = new ArrayList<>();
        List<Integer> listshow_6 = new ArrayList<>();
        List<Integer> listshow_7 = new ArrayList<>();
        if (theirtimeLy0.getVisibility() == View.VISIBLE) {
            listshow_0.add(Integer.valueOf(theirtimeStart0.getText().toString().split(":")[0]));
            listshow_0.add(Integer.valueOf(theirtimeStart0.getText().toString().split(":")[1]));
            listshow_0.add(Integer.valueOf(theirtimeStop0.getText().toString().split(":")[0]));
            listshow_0.add(Integer.valueOf(theirtimeStop0.getText().toString().split(":")[1]));
        } else {
            listshow_0.add(0);
            listshow_0.add(0);
            listshow_0.add(0);
            listshow_0.add(0);
        }
        if (theirtimeLy1.getVisibility() == View.VISIBLE) {
            listshow_1.add(Integer.valueOf(theirtimeStart1.getText().toString().split(":")[0]));
            listshow_1.add(Integer.valueOf(theirtimeStart1.getText().toString().split(":")[1]));
            listshow_1.add(Integer.valueOf(theirtimeStop1.getText().toString().split(":")[0]));
            listshow_1.add(Integer.valueOf(theirtimeStop1.getText().toString().split(":")[1]));
        } else {
            listshow_1.add(0);
            listshow_1.add(0);
            listshow_1.add(0);
            listshow_1.add(0);
        }
        if (theirtimeLy2.getVisibility() == View.VISIBLE) {
            listshow_2.add(Integer.valueOf(theirtimeStart2.getText().toString().split(":")[0]));
            listshow_2.add(Integer.valueOf(theirtimeStart2.getText().toString().split(":")[1]));
            listshow_2.add(Integer.valueOf(theirtimeStop2.getText().toString().split(":")[0]));
            listshow_2.add(Integer.valueOf(theirtimeStop2.getText().toString().split(":")[1]));
        } else {
            listshow_2.add(0);
            listshow_2.add(0);
            listshow_2.add(0);
            listshow_2.add(0);
        }
        if (theirtimeLy3.getVisibility() == View.VISIBLE) {
            listshow_3.add(Integer.valueOf(theirtimeStart3.getText().toString().split(":")[0]));
            listshow_3.add(Integer.valueOf(theirtimeStart3.getText().toString().split(":")[1]));
            listshow_3.add(Integer.valueOf(theirtimeStop3.getText().toString().split(":")[0]));
            listshow_3.add(Integer.valueOf(theirtimeStop3.getText().toString().split(":")[1]));
        } else {
            listshow_3.add(0);
            listshow_3.add(0);
            listshow_3.add(0);
            listshow_3.add(0);
        }
        if (theirtimeLy4.getVisibility() == View.VISIBLE) {
            listshow_4.add(Integer.valueOf(theirtimeStart4.getText().toString().split(":")[0]));
            listshow_4.add(Integer.valueOf(theirtimeStart4.getText().toString().split(":")[1]));
            listshow_4.add(Integer.valueOf(theirtimeStop4.getText().toString().split(":")[0]));
            listshow_4.add(Integer.valueOf(theirtimeStop4.getText().toString().split(":")[1]));
        } else {
            listshow_4.add(0);
            listshow_4.add(0);
            listshow_4.add(0);
            listshow_4.add(0);
        }
        if (theirtimeLy5.getVisibility() == View.VISIBLE) {
            listshow_5.add(Integer.valueOf(theirtimeStart5.getText().toString().split(":")[0]));
            listshow_5.add(Integer.valueOf(theirtimeStart5.getText().toString().split(":")[1]));
            listshow_5.add(Integer.valueOf(theirtimeStop5.getText().toString().split(":")[0]));
            listshow_5.add(Integer.valueOf(theirtimeStop5.getText().toString().split(":")[1]));
        } else {
            listshow_5.add(0);
            listshow_5.add(0);
            listshow_5.add(0);
            listshow_5.add(0);
        }
        if (theirtimeLy6.getVisibility() == View.VISIBLE) {
            listshow_6.add(Integer.valueOf(theirtimeStart6.getText().toString().split(":")[0]));
            listshow_6.add(Integer.valueOf(theirtimeStart6.getText().toString().split(":")[1]));
            listshow_6.add(Integer.valueOf(theirtimeStop6.getText().toString().split(":")[0]));
            listshow_6.add(Integer.valueOf(theirtimeStop6.getText().toString().split(":")[1]));
        } else {
            listshow_6.add(0);
            listshow_6.add(0);
            listshow_6.add(0);
            listshow_6.add(0);
        }
        if (theirtimeLy7.getVisibility() == View.VISIBLE) {
            listshow_7.add(Integer.valueOf(theirtimeStart7.getText().toString().split(":")[0]));
            listshow_7.add(Integer.valueOf(theirtimeStart7.getText().toString().split(":")[1]));
            listshow_7.add(Integer.valueOf(theirtimeStop7.getText().toString().split(":")[0]));
            listshow_7.add(Integer.valueOf(theirtimeStop7.getText().toString().split(":")[1]));
        } else {
            listshow_7.add(0);
            listshow_7.add(0);
            listshow_7.add(0);
            listshow_7.add(0);
        }
        listshow_new.add(listshow_0);
        listshow_new.add(listshow_1);
        listshow_new.add(listshow_2);
        listshow_new.add(listshow_3);
        listshow_new.add(listshow_4);
        listshow_new.add(listshow_5);
        listshow_new.add(listshow_6);
        listshow_new.add(listshow_7);
        // Either branch leaves listshow_new stored under the day's key, replacing any earlier
        // capture for that day.
        if (mWeekSaveMap.get((Integer) index) == null) {
            mWeekSaveMap.put((Integer) index, listshow_new);
        } else {
            mWeekSaveMap.replace(index, listshow_new);
        }
        // True means the shown day passed the checks and its slots are now in mWeekSaveMap.
        return true;
    }

    public void setWeek() {
        // Draws nothing until slots have been loaded into mWeekMap.
        if (mWeekMap == null || mWeekMap.size() == 0) return;
        String mWeekString = mWeekTextView.getText().toString();
        int index = 0;
        for (int position = 0; position < mWeekLists.size(); position++) {//获取当前页面显示的星期
            if (mWeekLists.get(position).equals(mWeekString)) {
                index = position;
                break;
            }
        }
        ConcurrentHashMap<Integer, List<List<Integer>>> mWeekMapTemp = new ConcurrentHashMap<>();
        // A captured day takes the whole save map, otherwise the whole loaded map is used; only
        // the shown day's entry is read afterwards.
        if (mWeekSaveMap.get((Integer) index) != null) {//保存的数组优先
            mWeekMapTemp.putAll(mWeekSaveMap);
        } else {
            mWeekMapTemp.putAll(mWeekMap);
        }
        if (mWeekMapTemp.size() == 0) return;
        // A day with no entry in the chosen map leaves the rows and showTimeQuantum as they were.
        if (mWeekMapTemp.get((Integer) index) == null) return;
        // Recounted from zero as each set slot is placed, then handed to formatTimeadd at the end.
        showTimeQuantum = 0;//需要的时间段数
        boolean timeFlag = false;
        // A slot counts as set when any of its values is nonzero, so a 00:00-00:00 slot reads as
        // empty and is dropped. Each loop runs over the length of slot 0, and setSlotRow reads
        // entries 0 to 3, so each day needs at least eight slots of four values.
        for (int d = 0; d < mWeekMapTemp.get((Integer) index).get(0).size(); d++) {
            if (mWeekMapTemp.get(index).get(0).get(d) != 0) {
                timeFlag = true;
            }
        }
        // Counts found slots and writes them into the next free row in order. A set slot that
        // follows an empty one moves up into the next free row, so the shown rows match
        // showTimeQuantum.
        if (timeFlag) {
            // E.g. slots [[0,0,0,0],[8,0,9,0],[0,0,0,0],[13,30,14,0],[0,0,0,0],...] put
            // 08:00-09:00 in row 0 and 13:30-14:00 in row 1, leaving showTimeQuantum at 2.
            setSlotRow(showTimeQuantum++, mWeekMapTemp.get(index).get(0));
        }
        timeFlag = false;
        for (int d = 0; d < mWeekMapTemp.get((Integer) index).get(0).size(); d++) {
            if (mWeekMapTemp.get(index).get(1).get(d) != 0) {
                timeFlag = true;
            }
        }
        if (timeFlag) {
            setSlotRow(showTimeQuantum++, mWeekMapTemp.get(index).get(1));
        }
        timeFlag = false;
        for (int d = 0; d < mWeekMapTemp.get((Integer) index).get(0).size(); d++) {
            if (mWeekMapTemp.get(index).get(2).get(d) != 0) {
                timeFlag = true;
            }
        }
        if (timeFlag) {
            setSlotRow(showTimeQuantum++, mWeekMapTemp.get(index).get(2));
        }
        timeFlag = false;
        for (int d = 0; d < mWeekMapTemp.get((Integer) index).get(0).size(); d++) {
            if (mWeekMapTemp.get(index).get(3).get(d) != 0) {
                timeFlag = true;
            }
        }
        if (timeFlag) {
            setSlotRow(showTimeQuantum++, mWeekMapTemp.get(index).get(3));
        }
        timeFlag = false;
        for (int d = 0; d < mWeekMapTemp.get((Integer) index).get(0).size(); d++) {
            if (mWeekMapTemp.get(index).get(4).get(d) != 0) {
                timeFlag = true;
            }
        }
        if (timeFlag) {
            setSlotRow(showTimeQuantum++, mWeekMapTemp.get(index).get(4));
        }
        timeFlag = false;
        for (int d = 0; d < mWeekMapTemp.get((Integer) index).get(0).size(); d++) {
            if (mWeekMapTemp.get(index).get(5).get(d) != 0) {
                timeFlag = true;
            }
        }
        if (timeFlag) {
            setSlotRow(showTimeQuantum++, mWeekMapTemp.get(index).get(5));
        }
        timeFlag = false;
        for (int d = 0; d < mWeekMapTemp.get((Integer) index).get(0).size(); d++) {
            if (mWeekMapTemp.get(index).get(6).get(d) != 0) {
                timeFlag = true;
            }
        }
        if (timeFlag) {
            setSlotRow(showTimeQuantum++, mWeekMapTemp.get(index).get(6));
        }
        timeFlag = false;
        for (int d = 0; d < mWeekMapTemp.get((Integer) index).get(0).size(); d++) {
            if (mWeekMapTemp.get(index).get(7).get(d) != 0) {
                timeFlag = true;
            }
        }
        if (timeFlag) {
            setSlotRow(showTimeQuantum++, mWeekMapTemp.get(index).get(7));
        }
        // Runs after the rows were written, so it shows rows 0 to count-1 with their new text and
        // resets only the rows after them.
        formatTimeadd(showTimeQuantum);
    }

    // writes one slot [hour,min,hour2,min2] into the given row
    private void setSlotRow(int row, List<Integer> slot) {
        // The arrays list the row views by index, so row must be 0 to 7; setWeek never passes more
        // than 7 because it places at most eight slots.
        TextView[] starts = {theirtimeStart0, theirtimeStart1, theirtimeStart2, theirtimeStart3,
                theirtimeStart4, theirtimeStart5, theirtimeStart6, theirtimeStart7};
        TextView[] stops = {theirtimeStop0, theirtimeStop1, theirtimeStop2, theirtimeStop3,
                theirtimeStop4, theirtimeStop5, theirtimeStop6, theirtimeStop7};
        starts[row].setText(transTime2String(slot.get(0), slot.get(1)));
        stops[row].setText(transTime2String(slot.get(2), slot.get(3)));
    }

    private void showErrorInfo(Integer index, int number) {
        // The resource text carries a literal %d that is replaced with the 1-based row number,
        // then the weekday label and a comma go in front; e.g. index 2 and number 0 give the
        // Wednesday label followed by the message with 1.
        String mErrorString = mActivity.getResources().getString(R.string.wrong_time_setting);
        mErrorString = mErrorString.replace("%d", number + 1 + "");
        mErrorString = mWeekLists.get(index) + "," + mErrorString;
        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), mErrorString);
    }

    private void showTimeChoiceFragment(int view_id) {
        // A new dialog is made for each tap; the tapped layout id goes in through setFromType, and
        // setChioseTime accepts the same ids.
        TimeSelectionDialogFragment fragment = new TimeSelectionDialogFragment();
        if (!FragmentCheckUtil.dialogFragmentIsShow(fragment)) {//判断Fragment是否已经显示
            fragment.setFromType(view_id);
            fragment.show(getChildFragmentManager(), "TimeSelectionDialogFragment");
        }
    }

    public void setChioseTime(int view_id, int hour, int minute) {
        // Only the row's text changes here; mWeekSaveMap picks the new time up when getWeek next
        // runs. An id ending in 0 sets the start and one ending in 1 the stop of its row, and any
        // other id is ignored.
        String time = transTime2String(hour, minute);
        switch (view_id) {
            case R.id.theirtime_ly00:
                theirtimeStart0.setText(time);
                break;
            case R.id.theirtime_ly01:
                theirtimeStop0.setText(time);
                break;
            case R.id.theirtime_ly10:
                theirtimeStart1.setText(time);
                break;
            case R.id.theirtime_ly11:
                theirtimeStop1.setText(time);
                break;
            case R.id.theirtime_ly20:
                theirtimeStart2.setText(time);
                break;
            case R.id.theirtime_ly21:
                theirtimeStop2.setText(time);
                break;
            case R.id.theirtime_ly30:
                theirtimeStart3.setText(time);
                break;
            case R.id.theirtime_ly31:
                theirtimeStop3.setText(time);
                break;
            case R.id.theirtime_ly40:
                theirtimeStart4.setText(time);
                break;
            case R.id.theirtime_ly41:
                theirtimeStop4.setText(time);
                break;
            case R.id.theirtime_ly50:
                theirtimeStart5.setText(time);
                break;
            case R.id.theirtime_ly51:
                theirtimeStop5.setText(time);
                break;
            case R.id.theirtime_ly60:
                theirtimeStart6.setText(time);
                break;
            case R.id.theirtime_ly61:
                theirtimeStop6.setText(time);
                break;
            case R.id.theirtime_ly70:
                theirtimeStart7.setText(time);
                break;
            case R.id.theirtime_ly71:
                theirtimeStop7.setText(time);
                break;
        }
    }

    public int transTime2Int(String time) {
        // Expects the hour and minute separated by a colon; text without one or with non-numeric
        // parts throws. Since minutes stay below 100, hour*100+minute keeps time order, e.g. 09:59
        // gives 959 and 10:00 gives 1000.
        String[] times = time.split(":");
        return Integer.valueOf(times[0]) * 100 + Integer.valueOf(times[1]);
    }

    public String transTime2String(int hour, int minute) {
        // Pads each part to two digits, e.g. (7, 5) gives 07:05 and (12, 30) gives 12:30, which
        // splits back on the colon in transTime2Int and getWeek.
        String hourString = hour < 10 ? ("0" + hour) : (hour + "");
        String minuteString = minute < 10 ? ("0" + minute) : (minute + "");
        return hourString + ":" + minuteString;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.GET_VOICE_LINK:
                //时间段功能获取
                if (msg.obj != null) {
                    // A reply without data shows a data-error toast and leaves mLinkConfigParam as
                    // it was, so the slots below come from the last reply that carried data.
                    VoiceLinkTimeBean bean = (VoiceLinkTimeBean) msg.obj;
                    if (bean == null || bean.getData() == null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                    } else {
                        mLinkConfigParam = ((VoiceLinkTimeBean) msg.obj).getData();
                    }
                    List<List<List<Integer>>> mAlarmTime = null;
                    if (mLinkConfigParam != null && mLinkConfigParam.getAlarmTime() != null) {
                        mAlarmTime = mLinkConfigParam.getAlarmTime();
                    }
                    // Position i in the alarm-time list becomes weekday key i, 0 being Monday, and
                    // the same lists go into mWeekSaveMap so days never opened keep their loaded
                    // slots. A missing or empty list leaves both maps as they were, and setWeek
                    // and getWeek below then return early when nothing has loaded yet.
                    if (mAlarmTime != null && mAlarmTime.size() > 0) {
                        for (int i = 0; i < mAlarmTime.size(); i++) {
                            mWeekMap.put(i, mAlarmTime.get(i));
                        }
                        mWeekSaveMap.putAll(mWeekMap);
                    }
                    // Opens on Monday: setWeek draws Monday's slots into the rows, then getWeek
                    // reads them back, so Monday's entry in mWeekSaveMap holds the packed form
                    // with set slots first.
                    mWeekTextView.setText(getString(R.string.monday));
                    setWeek();
                    getWeek();
                    Log.e("wy", "mWeekSaveMap==" + new Gson().toJson(mLinkConfigParam));
                }
                break;
            case EventType.SET_VOICE_LINK:
                // The reply's obj is taken as a string result and appended to the status text in a
                // toast.
                String data = (String) msg.obj;
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.smart_string_theirtime) + data);
                break;
        }
        // Returns false after every case.
        return false;
    }

    public void save() {
        // A prior load is needed because only the alarm times and action type of that object are
        // replaced before it is sent back.
        if (mLinkConfigParam == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
            return;
        }
        // One list per day held in mWeekSaveMap, added in the map's iteration order; handleMessage
        // reads list position i back as weekday i, so this order decides which day each list is
        // stored under.
        List<List<List<Integer>>> mAlarmTime = new ArrayList<>();
        for (Map.Entry<Integer, List<List<Integer>>> entry : mWeekSaveMap.entrySet()) {//遍历
            mAlarmTime.add(entry.getValue());
        }
        mLinkConfigParam.setAlarmTime(mAlarmTime);
        mLinkConfigParam.setActionType(1);
        Log.e("wy", "data=======" + new Gson().toJson(mLinkConfigParam));
        // Hands the updated object to the parent tagged SET_VOICE_LINK, the event whose
        // handleMessage case shows a result toast.
        getMyParentFragment().setAIVoiceLinkBean(mLinkConfigParam, EventType.SET_VOICE_LINK);
    }

    public void editChange(String text, int selectPos) {
        // The label must equal an entry of mWeekLists, otherwise setWeek and getWeek use Monday's
        // key. setWeek overwrites the rows from the maps, so edits on the day shown before reach
        // mWeekSaveMap only if getWeek ran for it first.
        mWeekTextView.setText(text);
        setWeek();
    }

}
