/*
 * Edits a weekly alarm schedule of up to eight time slots per day for the channel held in
 * AIHumanSetNVRFragment.mCurChannel, loading and storing it through the parent
 * DeviceConfigForAIFragment. initCreat asks the parent for the configuration. handleMessage
 * receives it, copies the per-day slot lists into mWeekMap and mWeekSaveMap, and shows Monday.
 * setWeek draws one day's non-empty slots into the eight start/stop rows; getWeek checks the
 * visible rows and writes them back into mWeekSaveMap under the shown day, so getWeek must run
 * before the shown day changes or that day's edits are lost. save copies every day in mWeekSaveMap
 * into the configuration and hands it back to the parent.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The fragment registers itself as the click listener for its rows and as the SelectResult
 * callback of the day picker, so both onSingleClick and typeSelectResult arrive here.
 */
public class AIHumanArmTimeNVRFragment extends BaseFragment<DeviceConfigForAIFragment> implements View.OnClickListener,
        StandardTypeSelectionFragment.SelectResult {


  public static final String TAG = "AIHumanArmTimeNVRFragment";
  @BindView(R.id.theirtime_back)
  ImageView theirtimeBack;
  @BindView(R.id.theirtime_week_ly)
  LinearLayout theirtimeWeekLy;
  /**
   * Rows theirtimeLy0 to theirtimeLy7 are shown or hidden as a whole. Inside row N, the container
   * ending in N0 opens the picker for theirtimeStartN and the one ending in N1 opens it for
   * theirtimeStopN, as setChioseTime maps them.
   */
  @BindView(R.id.theirtime_ly0)
  LinearLayout theirtimeLy0;
  @BindView(R.id.theirtime_ly00)
  LinearLayout theirtimeLy00;
  @BindView(R.id.theirtime_ly01)
  LinearLayout theirtimeLy01;
  @BindView(R.id.theirtime_start0)
  TextView theirtimeStart0;
  @BindView(R.id.theirtime_stop0)
  TextView theirtimeStop0;
  @BindView(R.id.theirtime_ly1)
  LinearLayout theirtimeLy1;
  @BindView(R.id.theirtime_ly10)
  LinearLayout theirtimeLy10;
  @BindView(R.id.theirtime_ly11)
  LinearLayout theirtimeLy11;
  @BindView(R.id.theirtime_start1)
  TextView theirtimeStart1;
  @BindView(R.id.theirtime_stop1)
  TextView theirtimeStop1;
  @BindView(R.id.theirtime_ly2)
  LinearLayout theirtimeLy2;
  @BindView(R.id.theirtime_ly20)
  LinearLayout theirtimeLy20;
  @BindView(R.id.theirtime_ly21)
  LinearLayout theirtimeLy21;
  @BindView(R.id.theirtime_start2)
  TextView theirtimeStart2;
  @BindView(R.id.theirtime_stop2)
  TextView theirtimeStop2;
  @BindView(R.id.theirtime_ly3)
  LinearLayout theirtimeLy3;
  @BindView(R.id.theirtime_ly30)
  LinearLayout theirtimeLy30;
  @BindView(R.id.theirtime_ly31)
  LinearLayout theirtimeLy31;
  @BindView(R.id.theirtime_start3)
  TextView theirtimeStart3;
  @BindView(R.id.theirtime_stop3)
  TextView theirtimeStop3;
  @BindView(R.id.theirtime_ly4)
  LinearLayout theirtimeLy4;
  @BindView(R.id.theirtime_ly40)
  LinearLayout theirtimeLy40;
  @BindView(R.id.theirtime_ly41)
  LinearLayout theirtimeLy41;
  @BindView(R.id.theirtime_start4)
  TextView theirtimeStart4;
  @BindView(R.id.theirtime_stop4)
  TextView theirtimeStop4;
  @BindView(R.id.theirtime_ly5)
  LinearLayout theirtimeLy5;
  @BindView(R.id.theirtime_ly50)
  LinearLayout theirtimeLy50;
  @BindView(R.id.theirtime_ly51)
  LinearLayout theirtimeLy51;
  @BindView(R.id.theirtime_start5)
  TextView theirtimeStart5;
  @BindView(R.id.theirtime_stop5)
  TextView theirtimeStop5;
  @BindView(R.id.theirtime_ly6)
  LinearLayout theirtimeLy6;
  @BindView(R.id.theirtime_ly60)
  LinearLayout theirtimeLy60;
  @BindView(R.id.theirtime_ly61)
  LinearLayout theirtimeLy61;
  @BindView(R.id.theirtime_start6)
  TextView theirtimeStart6;
  @BindView(R.id.theirtime_stop6)
  TextView theirtimeStop6;
  @BindView(R.id.theirtime_ly7)
  LinearLayout theirtimeLy7;
  @BindView(R.id.theirtime_ly70)
  LinearLayout theirtimeLy70;
  @BindView(R.id.theirtime_ly71)
  LinearLayout theirtimeLy71;
  @BindView(R.id.theirtime_start7)
  TextView theirtimeStart7;
  @BindView(R.id.theirtime_stop7)
  TextView theirtimeStop7;
  /**
   * The subtract and add controls change showTimeQuantum by one and redraw the rows through
   * formatTimeadd.
   */
  @BindView(R.id.theirtime_subtract)
  RelativeLayout theirtimeSubtract;
  @BindView(R.id.theirtime_add)
  RelativeLayout theirtimeAdd;
  @BindView(R.id.theirtime_save)
  TextView theirtimeSave;
  /**
   * The text of this view is the shown day. getWeek and setWeek find the day index by matching it
   * against mWeekLists, and fall back to index 0 when nothing matches.
   */
  @BindView(R.id.theirtime_weekday)
  TextView mWeekTextView;

  /**
   * Number of visible rows, kept between 0 and 8; rows 0 to showTimeQuantum - 1 are the shown
   * ones.
   */
  int showTimeQuantum = 0;

  private StandardTypeSelectionFragment mChannelEncodeSetDialogFragment;
  /**
   * Day names from Monday to Sunday; a name's position is the day index used as the key in
   * mWeekMap and mWeekSaveMap.
   */
  List<String> mWeekLists = new ArrayList<>();

  /**
   * Schedule as received: maps a day index to a list of slots, each slot being start hour, start
   * minute, stop hour, stop minute.
   */
  ConcurrentHashMap<Integer, List<List<Integer>>> mWeekMap = new ConcurrentHashMap<>();

  /**
   * Configuration object received for the channel; save writes the schedule into it and sends it
   * back.
   */
  PersonLinkBean.DataBean mLinkConfigParam;

  /**
   * Edited schedule in the same shape as mWeekMap; getWeek replaces a day's entry here and save
   * sends all of its entries.
   */
  ConcurrentHashMap<Integer, List<List<Integer>>> mWeekSaveMap = new ConcurrentHashMap<>();

  @Override
  public int getLayoutId() {
    return R.layout.channel_human_arm_time_layout;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    return super.onCreateView(inflater, group, bundle);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void initCreat() {
    // Starts with no rows shown and the subtract control hidden, which matches formatTimeadd(0).
    theirtimeSubtract.setVisibility(View.GONE);
    showTimeQuantum = 0;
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
    // The day names must be in place before the configuration arrives. handleMessage sizes the
    // default schedule from them, and setWeek and getWeek look up day indices in them.
    mWeekLists.clear();
    mWeekLists.add(getString(R.string.monday));
    mWeekLists.add(getString(R.string.tuesday));
    mWeekLists.add(getString(R.string.wednesday));
    mWeekLists.add(getString(R.string.thursday));
    mWeekLists.add(getString(R.string.friday));
    mWeekLists.add(getString(R.string.saturday));
    mWeekLists.add(getString(R.string.sunday));
    // The reading side is the GET_LINK_CONFIG case of handleMessage, which takes a PersonLinkBean
    // from message.obj.
    getMyParentFragment().getNVRPersonLinkBean(AIHumanSetNVRFragment.mCurChannel);
  }

  @Override
  public boolean handleMessage(Message message) {
    switch (message.what) {
      case EventType.GET_LINK_CONFIG:
        if (message != null && message.obj != null) {
          // When the bean or its data is missing, only a toast is shown and mLinkConfigParam keeps
          // whatever it held before, which may be null.
          if (((PersonLinkBean) message.obj) != null && ((PersonLinkBean) message.obj).getData() != null && ((PersonLinkBean) message.obj).getData() != null) {
            mLinkConfigParam = ((PersonLinkBean) message.obj).getData();
          } else {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
          }
          List<List<List<Integer>>> mChannelList = null;
          if (mLinkConfigParam != null) {
            if (mLinkConfigParam.getAlarmTime() != null) {
              // alarmTime is a list of days; each day is a list of slots, and each slot is a list
              // of four integers.
              mChannelList = mLinkConfigParam.getAlarmTime();
            }
          }
          // With no alarm times every day starts with eight empty slots, so rows can still be
          // added, switched and saved.
          if (mChannelList != null && mChannelList.size() > 0) {
            for (int i = 0; i < mChannelList.size(); i++) {
              // Entry i of alarmTime becomes key i, so the first entry is shown under the first
              // name in mWeekLists, which is Monday.
              mWeekMap.put(i, mChannelList.get(i));
            }
            // putAll copies the list references, so the two maps share them until getWeek replaces
            // a day's entry with a new list.
            mWeekSaveMap.putAll(mWeekMap);
          } else if (mLinkConfigParam != null) {
            for (int i = 0; i < mWeekLists.size(); i++) {
              // Collections.nCopies gives read-only lists in which every slot is the same
              // [0,0,0,0] list. The code here only reads slots and replaces whole day entries, and
              // never changes these lists in place.
              mWeekMap.put(i, Collections.nCopies(8, Collections.nCopies(4, 0)));
            }
            mWeekSaveMap.putAll(mWeekMap);
          }
          // Every load starts on Monday. setWeek draws Monday's slots, then getWeek stores the
          // drawn rows back into mWeekSaveMap at index 0, which also packs Monday's set slots to
          // the front.
          mWeekTextView.setText(getString(R.string.monday));
          setWeek();
          getWeek();
          // Logs the whole received configuration.
          Log.e("wy", "mWeekSaveMap==" + new Gson().toJson(mLinkConfigParam));
        }

        break;
      case EventType.SET_LINK_CONFIG:
        // message.obj must be a String here; the toast shows the smart_string_theirtime text
        // directly followed by it.
        String param = (String) message.obj;
        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.smart_string_theirtime) +param);
        break;
      default:
        break;
    }
    // Both cases return false whatever they did.
    return false;
  }


  @Override
  public void onFastClick(View view) {

  }

  @Override
  public void onSingleClick(View v) {
    switch (v.getId()) {
      case R.id.theirtime_back:
        if (!flagLeftClick()){
          // The activity's back handling runs only when flagLeftClick() returns false.
          mActivity.onBackPressed();
        }
        break;
      case R.id.theirtime_save:
        // getWeek stores the shown day's rows first, so the day on screen is included in the save.
        // An invalid row stops the save after its error toast.
        if(getWeek()){
          save();
        }
        break;
      case R.id.theirtime_week_ly:
        // The shown day is validated and stored before the day picker opens. typeSelectResult
        // changes the day text, and a getWeek run after that would store the rows under the new
        // day.
        if(!getWeek()){
          return;
        }
        chooseChannelFragment(v.getId(), getString(R.string.week), mWeekLists);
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
        // The clicked container's id goes to the time dialog and comes back to setChioseTime,
        // which uses it to pick the start or stop text.
        showTimeChoiceFragment(v.getId());
        break;
      case R.id.theirtime_subtract:
        // Going from 3 rows to 2, formatTimeadd(2) hides row 2 and resets rows 2 to 7, so a row
        // added back later shows the default times.
        if (showTimeQuantum > 0) {
          showTimeQuantum = showTimeQuantum - 1;
          formatTimeadd(showTimeQuantum);
        } else {
          ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.min_0_time));
        }
        break;
      case R.id.theirtime_add:
        // There are at most eight rows. Going from 2 to 3, formatTimeadd(3) shows row 2 and resets
        // only rows 3 to 7, so row 2 keeps the texts it already had.
        if (showTimeQuantum < 8) {
          showTimeQuantum = showTimeQuantum + 1;
          formatTimeadd(showTimeQuantum);
        } else {
          ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.max_add_8_time));
        }
        break;
      default:
        break;
    }
  }

  /**
   * Shows rows 0 to count - 1 and hides the rest; a count outside 0 to 8 changes no row
   * visibility. With fewer than two rows the subtract control is hidden, so that button cannot
   * remove the last row.
   */
  private void formatTimeadd(int count) {
    if (count < 2) {
      theirtimeSubtract.setVisibility(View.GONE);
    } else {
      theirtimeSubtract.setVisibility(View.VISIBLE);
    }
    // The reset runs before the visibility switch and touches only rows at count and above, so the
    // rows that stay shown keep their texts. setWeek relies on this after writing slots into rows
    // 0 to count - 1.
    resetTime(count);
    switch (count) {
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
   * Resets the start and stop texts of rows count to 7 to the zero_hour and end_hour strings; for
   * count 8 or above no case matches and nothing changes.
   */
  private void resetTime(int count) {
    // Falls through on purpose: every slot from count upwards is reset
    switch (count) {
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
   * Turns "hours:minutes" into hours * 100 + minutes, so "08:30" gives 830 and "23:59" gives 2359.
   * Because minutes stay below 60, these numbers order the same way as the times, which lets
   * getWeek compare start and stop directly. Text without a colon, or with non-digits, throws.
   */
  public int transTime2Int(String time) {
    String[] hourandmin = time.split(":");
    return Integer.valueOf(hourandmin[0]) * 100 + Integer.valueOf(hourandmin[1]);
  }

  private void chooseChannelFragment(int viewId,String mTitle, List<String> mDataList) {
    mChannelEncodeSetDialogFragment = new StandardTypeSelectionFragment();
    if (!FragmentCheckUtil.fragmentIsAdd(mChannelEncodeSetDialogFragment)) {
      // select stays -1 when the shown day text matches no entry in mDataList; otherwise it is the
      // matching position, passed as the preselected item.
      int select = -1;
      for(int i = 0; i < mDataList.size(); i++){
        if(mWeekTextView.getText().toString().equals(mDataList.get(i))){
          select = i;
          break;
        }
      }
      // this is passed as the SelectResult, so the chosen day comes back through typeSelectResult.
      mChannelEncodeSetDialogFragment.initData(viewId,mTitle, "", mDataList,select,this);
      // The picker is placed in the R.id.fl container, which is where onBackPressed looks for it.
      addFragment(mChannelEncodeSetDialogFragment, R.id.fl, "StandardTypeSelectionFragment");
    }
  }

  private void showTimeChoiceFragment(int viewId) {
    TimeSelectionDialogFragment timeSelectionDialogFragment = new TimeSelectionDialogFragment();
    if(!FragmentCheckUtil.dialogFragmentIsShow(timeSelectionDialogFragment)) {
      // The id of the clicked container travels with the dialog so that setChioseTime can route
      // the picked time back to the right text.
      timeSelectionDialogFragment.setFromType(viewId);
      timeSelectionDialogFragment.show(getChildFragmentManager(), "TimeSelectionDialogFragment");
    }
  }

  /**
   * Formats the picked time and writes it into the start or stop text named by viewId; ids other
   * than the sixteen row containers are ignored.
   */
  public void setChioseTime(int viewId, int hour, int minute) {
    String time = transTime2String(hour, minute);
    TextView mset = null;
    switch (viewId) {
      case R.id.theirtime_ly00:
        mset = theirtimeStart0;
        break;
      case R.id.theirtime_ly01:
        mset = theirtimeStop0;
        break;
      case R.id.theirtime_ly10:
        mset = theirtimeStart1;
        break;
      case R.id.theirtime_ly11:
        mset = theirtimeStop1;
        break;
      case R.id.theirtime_ly20:
        mset = theirtimeStart2;
        break;
      case R.id.theirtime_ly21:
        mset = theirtimeStop2;
        break;
      case R.id.theirtime_ly30:
        mset = theirtimeStart3;
        break;
      case R.id.theirtime_ly31:
        mset = theirtimeStop3;
        break;
      case R.id.theirtime_ly40:
        mset = theirtimeStart4;
        break;
      case R.id.theirtime_ly41:
        mset = theirtimeStop4;
        break;
      case R.id.theirtime_ly50:
        mset = theirtimeStart5;
        break;
      case R.id.theirtime_ly51:
        mset = theirtimeStop5;
        break;
      case R.id.theirtime_ly60:
        mset = theirtimeStart6;
        break;
      case R.id.theirtime_ly61:
        mset = theirtimeStop6;
        break;
      case R.id.theirtime_ly70:
        mset = theirtimeStart7;
        break;
      case R.id.theirtime_ly71:
        mset = theirtimeStop7;
        break;
      default:
        return;
    }
    mset.setText(time);
  }

  /**
   * Zero-pads each part to two digits: (7, 5) gives "07:05" and (12, 30) gives "12:30". This is
   * the form that transTime2Int parses back.
   */
  public String transTime2String(int hourOfDay, int minute) {
    String hour = "";
    String min = "";
    if (hourOfDay < 10) {
      hour = "0" + hourOfDay;
    } else {
      hour = hourOfDay + "";
    }
    if (minute < 10) {
      min = "0" + minute;
    } else {
      min = minute + "";
    }
    String time = hour + ":" + min;
    return time;
  }

  /**
   * Validates the shown day's visible rows and, when all pass, stores them in mWeekSaveMap under
   * the shown day. It returns false without storing when mWeekMap is empty or any visible row is
   * invalid.
   */
  public boolean getWeek() {
    if (mWeekMap == null || mWeekMap.size() == 0) {
      return false;
    }
    String week =mWeekTextView.getText().toString();
    int index = 0;
    for(int i = 0; i < mWeekLists.size(); i++){
      if(week.equals(mWeekLists.get(i))){
        index = i;
        break;
      }
    }
    // Every row's texts are parsed, hidden rows included, so each row must always hold
    // hours:minutes text, even though only visible rows are checked.
    int time = transTime2Int(theirtimeStart0.getText().toString());
    int timeTo = transTime2Int(theirtimeStop0.getText().toString());
    // Start must be strictly before stop. 10:00 to 10:00 gives 1000 >= 1000 and fails, as does
    // 18:00 to 08:00. The first failing row is reported with its one-based number.
    if (theirtimeLy0.getVisibility() == View.VISIBLE && time >= timeTo) {
      showErrorInfo(index,0);
      return false;
    }
    time = transTime2Int(theirtimeStart1.getText().toString());
    timeTo = transTime2Int(theirtimeStop1.getText().toString());
    if (theirtimeLy1.getVisibility() == View.VISIBLE && time >= timeTo) {
      showErrorInfo(index,1);
      return false;
    }
    time = transTime2Int(theirtimeStart2.getText().toString());
    timeTo = transTime2Int(theirtimeStop2.getText().toString());
    if (theirtimeLy2.getVisibility() == View.VISIBLE && time >= timeTo) {
      showErrorInfo(index,2);
      return false;

    }
    time = transTime2Int(theirtimeStart3.getText().toString());
    timeTo = transTime2Int(theirtimeStop3.getText().toString());
    if (theirtimeLy3.getVisibility() == View.VISIBLE && time >= timeTo) {
      showErrorInfo(index,3);
      return false;
    }
    time = transTime2Int(theirtimeStart4.getText().toString());
    timeTo = transTime2Int(theirtimeStop4.getText().toString());
    if (theirtimeLy4.getVisibility() == View.VISIBLE && time >= timeTo) {
      showErrorInfo(index,4);
      return false;
    }
    time = transTime2Int(theirtimeStart5.getText().toString());
    timeTo = transTime2Int(theirtimeStop5.getText().toString());
    if (theirtimeLy5.getVisibility() == View.VISIBLE && time >= timeTo) {
      showErrorInfo(index,5);
      return false;
    }
    time = transTime2Int(theirtimeStart6.getText().toString());
    timeTo = transTime2Int(theirtimeStop6.getText().toString());
    if (theirtimeLy6.getVisibility() == View.VISIBLE && time >= timeTo) {
      showErrorInfo(index,6);
      return false;
    }
    time = transTime2Int(theirtimeStart7.getText().toString());
    timeTo = transTime2Int(theirtimeStop7.getText().toString());
    if (theirtimeLy7.getVisibility() == View.VISIBLE && time >= timeTo) {
      showErrorInfo(index,7);
      return false;
    }
    // Row i becomes slot i in the stored day. After setWeek has packed a day's set slots into the
    // first rows, a day with slots 0 and 2 set is stored with them at slots 0 and 1.
    List<List<Integer>> mWeekTimeList = new ArrayList<>();
    List<Integer> mWeekTimeList0 = new ArrayList<>();
    List<Integer> mWeekTimeList1 = new ArrayList<>();
    List<Integer> mWeekTimeList2 = new ArrayList<>();
    List<Integer> mWeekTimeList3 = new ArrayList<>();
    List<Integer> mWeekTimeList4 = new ArrayList<>();
    List<Integer> mWeekTimeList5 = new ArrayList<>();
    List<Integer> mWeekTimeList6 = new ArrayList<>();
    List<Integer> mWeekTimeList7 = new ArrayList<>();
    // Hidden rows are stored as four zeros, which setWeek treats as an empty slot.
    if (theirtimeLy0.getVisibility() == View.VISIBLE) {
      mWeekTimeList0.add(Integer.valueOf(theirtimeStart0.getText().toString().split(":")[0]));
      mWeekTimeList0.add(Integer.valueOf(theirtimeStart0.getText().toString().split(":")[1]));
      mWeekTimeList0.add(Integer.valueOf(theirtimeStop0.getText().toString().split(":")[0]));
      mWeekTimeList0.add(Integer.valueOf(theirtimeStop0.getText().toString().split(":")[1]));
    } else {
      mWeekTimeList0.add(0);
      mWeekTimeList0.add(0);
      mWeekTimeList0.add(0);
      mWeekTimeList0.add(0);
    }
    if (theirtimeLy1.getVisibility() == View.VISIBLE) {
      mWeekTimeList1.add(Integer.valueOf(theirtimeStart1.getText().toString().split(":")[0]));
      mWeekTimeList1.add(Integer.valueOf(theirtimeStart1.getText().toString().split(":")[1]));
      mWeekTimeList1.add(Integer.valueOf(theirtimeStop1.getText().toString().split(":")[0]));
      mWeekTimeList1.add(Integer.valueOf(theirtimeStop1.getText().toString().split(":")[1]));
    } else {
      mWeekTimeList1.add(0);
      mWeekTimeList1.add(0);
      mWeekTimeList1.add(0);
      mWeekTimeList1.add(0);
    }
    if (theirtimeLy2.getVisibility() == View.VISIBLE) {
      mWeekTimeList2.add(Integer.valueOf(theirtimeStart2.getText().toString().split(":")[0]));
      mWeekTimeList2.add(Integer.valueOf(theirtimeStart2.getText().toString().split(":")[1]));
      mWeekTimeList2.add(Integer.valueOf(theirtimeStop2.getText().toString().split(":")[0]));
      mWeekTimeList2.add(Integer.valueOf(theirtimeStop2.getText().toString().split(":")[1]));
    } else {
      mWeekTimeList2.add(0);
      mWeekTimeList2.add(0);
      mWeekTimeList2.add(0);
      mWeekTimeList2.add(0);
    }
    if (theirtimeLy3.getVisibility() == View.VISIBLE) {
      mWeekTimeList3.add(Integer.valueOf(theirtimeStart3.getText().toString().split(":")[0]));
      mWeekTimeList3.add(Integer.valueOf(theirtimeStart3.getText().toString().split(":")[1]));
      mWeekTimeList3.add(Integer.valueOf(theirtimeStop3.getText().toString().split(":")[0]));
      mWeekTimeList3.add(Integer.valueOf(theirtimeStop3.getText().toString().split(":")[1]));
    } else {
      mWeekTimeList3.add(0);
      mWeekTimeList3.add(0);
      mWeekTimeList3.add(0);
      mWeekTimeList3.add(0);
    }
    if (theirtimeLy4.getVisibility() == View.VISIBLE) {
      mWeekTimeList4.add(Integer.valueOf(theirtimeStart4.getText().toString().split(":")[0]));
      mWeekTimeList4.add(Integer.valueOf(theirtimeStart4.getText().toString().split(":")[1]));
      mWeekTimeList4.add(Integer.valueOf(theirtimeStop4.getText().toString().split(":")[0]));
      mWeekTimeList4.add(Integer.valueOf(theirtimeStop4.getText().toString().split(":")[1]));
    } else {
      mWeekTimeList4.add(0);
      mWeekTimeList4.add(0);
      mWeekTimeList4.add(0);
      mWeekTimeList4.add(0);
    }
    if (theirtimeLy5.getVisibility() == View.VISIBLE) {
      mWeekTimeList5.add(Integer.valueOf(theirtimeStart5.getText().toString().split(":")[0]));
      mWeekTimeList5.add(Integer.valueOf(theirtimeStart5.getText().toString().split(":")[1]));
      mWeekTimeList5.add(Integer.valueOf(theirtimeStop5.getText().toString().split(":")[0]));
      mWeekTimeList5.add(Integer.valueOf(theirtimeStop5.getText().toString().split(":")[1]));
    } else {
      mWeekTimeList5.add(0);
      mWeekTimeList5.add(0);
      mWeekTimeList5.add(0);
      mWeekTimeList5.add(0);
    }
    if (theirtimeLy6.getVisibility() == View.VISIBLE) {
      mWeekTimeList6.add(Integer.valueOf(theirtimeStart6.getText().toString().split(":")[0]));
      mWeekTimeList6.add(Integer.valueOf(theirtimeStart6.getText().toString().split(":")[1]));
      mWeekTimeList6.add(Integer.valueOf(theirtimeStop6.getText().toString().split(":")[0]));
      mWeekTimeList6.add(Integer.valueOf(theirtimeStop6.getText().toString().split(":")[1]));
    } else {
      mWeekTimeList6.add(0);
      mWeekTimeList6.add(0);
      mWeekTimeList6.add(0);
      mWeekTimeList6.add(0);
    }
    if (theirtimeLy7.getVisibility() == View.VISIBLE) {
      mWeekTimeList7.add(Integer.valueOf(theirtimeStart7.getText().toString().split(":")[0]));
      mWeekTimeList7.add(Integer.valueOf(theirtimeStart7.getText().toString().split(":")[1]));
      mWeekTimeList7.add(Integer.valueOf(theirtimeStop7.getText().toString().split(":")[0]));
      mWeekTimeList7.add(Integer.valueOf(theirtimeStop7.getText().toString().split(":")[1]));
    } else {
      mWeekTimeList7.add(0);
      mWeekTimeList7.add(0);
      mWeekTimeList7.add(0);
      mWeekTimeList7.add(0);
    }
    mWeekTimeList.add(mWeekTimeList0);
    mWeekTimeList.add(mWeekTimeList1);
    mWeekTimeList.add(mWeekTimeList2);
    mWeekTimeList.add(mWeekTimeList3);
    mWeekTimeList.add(mWeekTimeList4);
    mWeekTimeList.add(mWeekTimeList5);
    mWeekTimeList.add(mWeekTimeList6);
    mWeekTimeList.add(mWeekTimeList7);
    // Both branches leave the new list as the day's entry.
    if (mWeekSaveMap.get(index) == null) {
      mWeekSaveMap.put(index, mWeekTimeList);
    } else {
      mWeekSaveMap.replace(index, mWeekTimeList);
    }
    return true;
  }

  /**
   * Draws the shown day's slots into the rows, then sets the row count from the number of slots
   * drawn. It takes them from mWeekSaveMap when that map already holds the day, and from mWeekMap
   * otherwise.
   */
  public void setWeek() {
    if (mWeekMap == null || mWeekMap.size() == 0) {
      return ;
    }
    String week =mWeekTextView.getText().toString();
    int index = 0;
    for(int i = 0; i < mWeekLists.size(); i++){
      if(week.equals(mWeekLists.get(i))){
        index = i;
        break;
      }
    }

    // The whole chosen map is copied, but only the shown day's entry is read.
    ConcurrentHashMap<Integer, List<List<Integer>>> mWeekTempMap = new ConcurrentHashMap<>();
    if (mWeekSaveMap.get(index) != null) {
      mWeekTempMap.putAll(mWeekSaveMap);
    } else {
      mWeekTempMap.putAll(mWeekMap);
    }
    if (mWeekTempMap.size() == 0) {
      return;
    }
    if (mWeekTempMap.get(index) == null) {
      return;
    }
    // The row count is rebuilt from the stored slots, and each set slot is written into the next
    // shown row, so a day with slots 0 and 2 set shows them in rows 0 and 1.
    showTimeQuantum = 0;
    boolean isOpen = false;
    // A slot counts as set when any of its four numbers is non-zero: [0,0,0,0] is skipped, while
    // [0,0,8,0] is shown as 00:00 to 08:00. The same test runs below for slots 1 to 7, so each
    // day's list needs eight slots.
    for (int i = 0; i < mWeekTempMap.get(index).get(0).size(); i++) {
      if (mWeekTempMap.get(Integer.valueOf(index)).get(0).get(i) != 0) {
        isOpen = true;
      }
    }
    if (isOpen) {
      setSlotRow(showTimeQuantum, mWeekTempMap.get(Integer.valueOf(index)).get(0));
      showTimeQuantum = showTimeQuantum + 1;
    }
    isOpen = false;

    for (int i = 0; i < mWeekTempMap.get(index).get(0).size(); i++) {

      if (mWeekTempMap.get(Integer.valueOf(index)).get(1).get(i) != 0) {
        isOpen = true;
      }
    }
    if (isOpen) {
      setSlotRow(showTimeQuantum, mWeekTempMap.get(Integer.valueOf(index)).get(1));
      showTimeQuantum = showTimeQuantum + 1;
    }
    isOpen = false;
    for (int i = 0; i < mWeekTempMap.get(index).get(0).size(); i++) {
      if (mWeekTempMap.get(Integer.valueOf(index)).get(2).get(i) != 0) {
        isOpen = true;
      }
    }
    if (isOpen) {
      setSlotRow(showTimeQuantum, mWeekTempMap.get(Integer.valueOf(index)).get(2));
      showTimeQuantum = showTimeQuantum + 1;
    }
    isOpen = false;
    for (int i = 0; i < mWeekTempMap.get(index).get(0).size(); i++) {
      if (mWeekTempMap.get(Integer.valueOf(index)).get(3).get(i) != 0) {
        isOpen = true;
      }
    }
    if (isOpen) {
      setSlotRow(showTimeQuantum, mWeekTempMap.get(Integer.valueOf(index)).get(3));
      showTimeQuantum = showTimeQuantum + 1;
    }
    isOpen = false;
    for (int i = 0; i < mWeekTempMap.get(index).get(0).size(); i++) {
      if (mWeekTempMap.get(Integer.valueOf(index)).get(4).get(i) != 0) {
        isOpen = true;
      }
    }
    if (isOpen) {
      setSlotRow(showTimeQuantum, mWeekTempMap.get(Integer.valueOf(index)).get(4));
      showTimeQuantum = showTimeQuantum + 1;
    }
    isOpen = false;
    for (int i = 0; i < mWeekTempMap.get(index).get(0).size(); i++) {
      if (mWeekTempMap.get(Integer.valueOf(index)).get(5).get(i) != 0) {
        isOpen = true;
      }
    }
    if (isOpen) {
      setSlotRow(showTimeQuantum, mWeekTempMap.get(Integer.valueOf(index)).get(5));
      showTimeQuantum = showTimeQuantum + 1;
    }
    isOpen = false;
    for (int i = 0; i < mWeekTempMap.get(index).get(0).size(); i++) {
      if (mWeekTempMap.get(Integer.valueOf(index)).get(6).get(i) != 0) {
        isOpen = true;
      }
    }
    if (isOpen) {
      setSlotRow(showTimeQuantum, mWeekTempMap.get(Integer.valueOf(index)).get(6));
      showTimeQuantum = showTimeQuantum + 1;
    }
    isOpen = false;
    for (int i = 0; i < mWeekTempMap.get(index).get(0).size(); i++) {
      if (mWeekTempMap.get(Integer.valueOf(index)).get(7).get(i) != 0) {
        isOpen = true;
      }
    }
    if (isOpen) {
      setSlotRow(showTimeQuantum, mWeekTempMap.get(Integer.valueOf(index)).get(7));
      showTimeQuantum = showTimeQuantum + 1;
    }
    // Shows exactly the rows just filled and resets the texts of the rows after them.
    formatTimeadd(showTimeQuantum);
  }

  // writes one slot [hour,min,hour2,min2] into the given row
  private void setSlotRow(int row, List<Integer> slot) {
    // Index i of each array is row i, so row must be between 0 and 7 and slot needs at least four
    // entries.
    TextView[] starts = {theirtimeStart0, theirtimeStart1, theirtimeStart2, theirtimeStart3,
        theirtimeStart4, theirtimeStart5, theirtimeStart6, theirtimeStart7};
    TextView[] stops = {theirtimeStop0, theirtimeStop1, theirtimeStop2, theirtimeStop3,
        theirtimeStop4, theirtimeStop5, theirtimeStop6, theirtimeStop7};
    starts[row].setText(transTime2String(slot.get(0), slot.get(1)));
    stops[row].setText(transTime2String(slot.get(2), slot.get(3)));
  }

  @Override
  public boolean onBackPressed(){
    // A back press first closes the day picker when it sits in R.id.fl and reports the press as
    // handled; otherwise false is returned.
    if (getFragment(R.id.fl) instanceof StandardTypeSelectionFragment) {
      removeFragment(R.id.fl);
      return true;
    }
    return false;
  }


  /**
   * Builds the day name, a comma and the wrong_time_setting text with each "%d" replaced by the
   * one-based row. For Monday and row index 2, the message names row 3.
   */
  private void showErrorInfo(Integer week,int index) {
    String timeErrorTip = mActivity.getResources().getString(R.string.wrong_time_setting);
    String weekTip = mWeekLists.get(week);
    timeErrorTip = weekTip + "," + timeErrorTip.replace("%d", (index + 1) + "");
    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), timeErrorTip);
  }

  public void save() {
    // Without a loaded configuration, nothing is sent.
    if(mLinkConfigParam==null){
      ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
      return;
    }
    List<List<List<Integer>>> alarmTime = new ArrayList<>();
    // Day lists are appended in the iteration order of mWeekSaveMap; no sort by day key is done
    // here.
    Iterator<Map.Entry<Integer, List<List<Integer>>> > it =  mWeekSaveMap.entrySet().iterator();
    while(it.hasNext()){
      Map.Entry<Integer, List<List<Integer>>> entry=it.next();
      alarmTime.add(entry.getValue());
    }
    // The configuration object is changed in place before it is sent.
    mLinkConfigParam.setAlarmTime(alarmTime);
    // The fixed values 16 and 1 are written with every save.
    mLinkConfigParam.setDetectLinkType(16);
    mLinkConfigParam.setAlarmTimeType(1);
    Log.e("wy","data======="+new Gson().toJson(mLinkConfigParam));
    // Stores under the same channel index that was used for loading.
    getMyParentFragment().setNVRPersonLinkBean(mLinkConfigParam,AIHumanSetNVRFragment.mCurChannel);
  }

  @Override
  public void typeSelectResult(int type, int position, String value) {
    // The new day's rows replace the shown ones; the previous day was already stored by getWeek
    // before the picker opened.
    mWeekTextView.setText(value);
    setWeek();
  }
}
