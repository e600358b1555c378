/*
 * Shows and edits a device's clock settings in two lists: the upper list holds phone sync, the
 * live device time, the time zone, the NTP switch, the time server and the sync interval, and the
 * lower list holds daylight saving time. The presenter fetches the settings, and the results come
 * back through handleMessage. That method stores each bean, snapshots a copy, rebuilds the
 * matching list and starts a one-second ticking clock. Row clicks open pickers or dialogs in the
 * frame layout, and their results edit the beans in place. rigthClick compares the beans against
 * the snapshots and sends only the groups that changed, while syncPhoneTime pushes the phone's
 * time and zone straight away.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.GsonBuilder;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DeviceSetAdapter;
import com.galrafen.yun.bean.DaylightSavingTimeBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.bean.TitleItemBean;
import com.galrafen.yun.presenter.DeviceTimeSetPresenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.ui.dialog.TimeSelectionFragment;
import com.galrafen.yun.util.DataPropertyComparUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ShowLoadWindowUtil;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the upper list, the result receiver for the list pickers, and the
 * handler for presenter events.
 */
public class DeviceTimeSetFragment extends BasePresenterFragment<DeviceTimeSetPresenter> implements DeviceSetAdapter.OnItemClick, StandardTypeSelectionFragment.SelectResult, DeviceSetAdapter.OnRightClick {
    public static final String TAG = "DeviceTimeSetFragment";
    @BindView(R.id.device_set_layout_title)
    TitleView deviceSetLayoutTitle;
    @BindView(R.id.device_set_layout_rl)
    RecyclerView deviceSetLayoutRl;//1
    @BindView(R.id.device_set_layout_rl2)
    RecyclerView deviceSetLayoutRl2;//2
    @BindView(R.id.device_set_layout_fl)
    FrameLayout deviceSetLayoutFl;
    @BindView(R.id.device_set_layout_delet_device)
    TextView deviceSetLayoutDeletDevice;
    private DeviceSetAdapter deviceSetAdapter;
    private DeviceSetAdapter deviceSetAdapter2;
    private ArrayList<TitleItemBean> mTitleItemBeanlist;
    private ArrayList<TitleItemBean> mTitleItemBeanlist2;
    /**
     * A new instance is made for every offset pick, so this always holds the latest one.
     */
    private StandardTypeSelectionFragment offsetTimeChooseFragment;
    private StandardTypeSelectionFragment mChannelEncodeSetDialogFragment;
    private DeviceInfoBean mDeviceInfoBean;
    private TimeSetBean mTimeSetBean;
    /**
     * Snapshot taken in setTimeSetBean; rigthClick compares against it to decide whether time
     * settings need sending.
     */
    private TimeSetBean copyTimeSetBean;
    /**
     * Milliseconds by which the phone clock is ahead of the device clock when the settings
     * arrived, so the device time can be shifted later.
     */
    private long localOffsetTime;
    private DaylightSavingTimeBean mDaylightSavingTimeBean;
    /**
     * Snapshot of the daylight saving bean, used the same way as copyTimeSetBean.
     */
    private DaylightSavingTimeBean copyDaylightSavingTimeBean;
    private TimeSelectionFragment mTimeSelectionFragment;
    /**
     * The what value of each tick message; handleMessage in hande ignores it and always ticks.
     */
    final int UPDATE_SYSTEM_TIME = 1;
    /**
     * Each message advances the shown device time by one call to updateSystem, which posts the
     * next message one second later, so one message keeps a clock running until the callbacks are
     * removed.
     */
    Handler hande = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateSystem();
        }
    };

    @Override
    public boolean onBackPressed() {
        // Closes an open picker first and consumes the back press; the screen is left only when
        // the frame is empty.
        if (getFragment(R.id.device_set_layout_fl) != null) {
            removeFragment(R.id.device_set_layout_fl);
            return true;
        }
        return false;

    }

    @Override
    public DeviceTimeSetPresenter creatPersenter() {
        return new DeviceTimeSetPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_set_time_layout;
    }

    /**
     * Blanks the right-hand text of the three rows at offsets 1, 2 and 4 after position ex in the
     * upper list and refreshes only those rows.
     */
    private void cancleDaylightSavingTime(int ex) {
        mTitleItemBeanlist.get(ex + 1).setItemRightInfo("");
        mTitleItemBeanlist.get(ex + 2).setItemRightInfo("");
        mTitleItemBeanlist.get(ex + 4).setItemRightInfo("");
        deviceSetAdapter.notifyItemChanged(ex + 1);
        deviceSetAdapter.notifyItemChanged(ex + 2);
        deviceSetAdapter.notifyItemChanged(ex + 4);
    }

    @Override
    public void initCreat() {
        // Resets the time server dialog state so an edit left from an earlier view is not taken as
        // a change.
        timeServieStr = "";
        flag = 0;
        // This screen reuses a layout that also has a delete button, so the button is hidden here.
        deviceSetLayoutDeletDevice.setVisibility(View.GONE);
        ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        deviceSetLayoutTitle.setTitleColor(R.color.font_base_color_new);
        deviceSetLayoutTitle.setLayoutBg(R.color.white);
        // The title's right-hand text is the save action, which arrives in rigthClick.
        deviceSetLayoutTitle.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.time_zone_time), mActivity.getResources().getString(R.string.light_bord_save), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        deviceSetAdapter = new DeviceSetAdapter();
        deviceSetLayoutRl.setLayoutManager(layoutManager);
        deviceSetLayoutRl.setAdapter(deviceSetAdapter);
        deviceSetAdapter.setListener(this);
        deviceSetAdapter.setRightClick(this);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mActivity);
        deviceSetAdapter2 = new DeviceSetAdapter();
        deviceSetLayoutRl2.setLayoutManager(layoutManager2);
        deviceSetLayoutRl2.setAdapter(deviceSetAdapter2);
        // The lower list gets its own listener because its rows edit mDaylightSavingTimeBean, not
        // the time bean.
        deviceSetAdapter2.setListener(new DeviceSetAdapter.OnItemClick() {
            @Override
            public void OnItemViewClick(TitleItemBean bean, int ex) {
                switch (bean.getItemType()) {
                    case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_DAYLIGHT_SAVING_TIME:
                        // Flips enable between 0 and 1, then rebuilds the list so the start, stop
                        // and offset rows appear or vanish.
                        mDaylightSavingTimeBean.setEnable(mDaylightSavingTimeBean.getEnable() == 0 ? 1 : 0);
                        initDaylightSavingTimeItemData();

                        break;
                    case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_START_TIME:
                        // Start, stop and offset stay locked with a toast while daylight saving is
                        // off.
                        if (mDaylightSavingTimeBean.getEnable() == 0) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_daylight_saving_time));
                            return;
                        }
                        creatChooseTime(IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_START_TIME);
                        break;
                    case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_STOP_TIME:
                        if (mDaylightSavingTimeBean.getEnable() == 0) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_daylight_saving_time));
                            return;
                        }
                        creatChooseTime(IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_STOP_TIME);
                        break;
                    case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_OFFSET_TIME:
                        if (mDaylightSavingTimeBean.getEnable() == 0) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_daylight_saving_time));
                            return;
                        }

                        // Builds the four offset choices of 30, 60, 90 and 120 minutes;
                        // typeSelectResult maps the picked position back with (position + 1) * 30.
                        List<String> list3 = new ArrayList<>();
                        for (int i = 0; i < 4; i++) {
                            list3.add((i + 1) * 30 + mActivity.getResources().getString(R.string.minute));
                        }
                        creatOffSetTime(IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_OFFSET_TIME, mActivity.getResources().getString(R.string.please_select_offset_time), list3);
                        break;
                }
            }
        });

        // Type 1 is passed to both fetches; the results arrive later through handleMessage.
        getTimeSet(1);
        getDaylightSavingTime(1);
    }

    /**
     * Opens the month, week, day, hour and minute picker for the start or stop rule given by i,
     * pre-filled from that rule; the callerId tells the result which rule to fill.
     */
    private void creatChooseTime(int i) {
        // One picker instance is reused, so it is created once and re-filled on each open.
        if (mTimeSelectionFragment == null) {
            mTimeSelectionFragment = new TimeSelectionFragment();
        }
        // Skips opening when the picker is already added, so a double tap does not stack two
        // pickers.
        if (!FragmentCheckUtil.fragmentIsAdd(mTimeSelectionFragment)) {
            if (i == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_START_TIME) {

                mTimeSelectionFragment.setDefaultValue(mDaylightSavingTimeBean.getStartDay().getMonth(),
                        mDaylightSavingTimeBean.getStartDay().getWeek(), mDaylightSavingTimeBean.getStartDay().getDay(),
                        mDaylightSavingTimeBean.getStartDay().getHour(), mDaylightSavingTimeBean.getStartDay().getMinute());
            } else if (i == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_STOP_TIME) {
                mTimeSelectionFragment.setDefaultValue(mDaylightSavingTimeBean.getStopDay().getMonth(),
                        mDaylightSavingTimeBean.getStopDay().getWeek(), mDaylightSavingTimeBean.getStopDay().getDay(),
                        mDaylightSavingTimeBean.getStopDay().getHour(), mDaylightSavingTimeBean.getStopDay().getMinute());

            }
            mTimeSelectionFragment.setCallerId(i);
            replaceFragment(mTimeSelectionFragment, R.id.device_set_layout_fl, "TimeSelectionFragment");
        }
    }

    /**
     * Stores a picked date in the start rule when stutas equals the start type and in the stop
     * rule for any other value, then reformats it and refreshes row 1 or row 2 of the lower list.
     * Those positions hold only while daylight saving is on, since creatTitleBean2 leaves the rows
     * out otherwise.
     */
    public void daylightSavingTime(int month, int week, int day, int hour, int min, int stutas) {
        if (stutas == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_START_TIME) {
            mDaylightSavingTimeBean.getStartDay().setMonth(month);
            mDaylightSavingTimeBean.getStartDay().setWeek(week);
            mDaylightSavingTimeBean.getStartDay().setDay(day);
            mDaylightSavingTimeBean.getStartDay().setHour(hour);
            mDaylightSavingTimeBean.getStartDay().setMinute(min);
            // formatTime and formatMonthWeekDay run after the setters so the bean's derived fields
            // match the new values.
            mDaylightSavingTimeBean.getStartDay().formatTime();
            mDaylightSavingTimeBean.getStartDay().formatMonthWeekDay();
            mTitleItemBeanlist2.get(1).setItemRightInfo(formatDaylightSavingTime(mDaylightSavingTimeBean.getStartDay()));
            deviceSetAdapter2.notifyItemChanged(1);
        } else {
            mDaylightSavingTimeBean.getStopDay().setMonth(month);
            mDaylightSavingTimeBean.getStopDay().setWeek(week);
            mDaylightSavingTimeBean.getStopDay().setDay(day);
            mDaylightSavingTimeBean.getStopDay().setHour(hour);
            mDaylightSavingTimeBean.getStopDay().setMinute(min);
            mDaylightSavingTimeBean.getStopDay().formatTime();
            mDaylightSavingTimeBean.getStopDay().formatMonthWeekDay();
            mTitleItemBeanlist2.get(2).setItemRightInfo(formatDaylightSavingTime(mDaylightSavingTimeBean.getStopDay()));
            deviceSetAdapter2.notifyItemChanged(2);
        }
    }

    /**
     * An overload with no caller id; it changes nothing.
     */
    public void daylightSavingTime(int month, int week, int day, int hour, int min) {

    }

    /**
     * Shows a list picker of offset choices with the current offset preselected, and reports back
     * to typeSelectResult with offest as the caller id.
     */
    private void creatOffSetTime(int offest, String chooseTip, List<String> list) {
        offsetTimeChooseFragment = new StandardTypeSelectionFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(offsetTimeChooseFragment)) {
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                // The current offset is written in the same form as the list entries, so with an
                // offset of 60 it matches "60" plus the minute word at index 1.
                String des = mDaylightSavingTimeBean.getOffset() + mActivity.getResources().getString(R.string.minute);
                if (des.equals(list.get(i))) {
                    index = i;
                    break;
                }
            }
            // index stays -1 when the current offset matches no entry.
            offsetTimeChooseFragment.initData(offest, chooseTip, "", list, index, DeviceTimeSetFragment.this);
            addFragment(offsetTimeChooseFragment, R.id.device_set_layout_fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    /**
     * Shared list picker for the time zone and the time interval; offest becomes the caller id
     * that typeSelectResult branches on.
     */
    private void chooseChannelFragment(int offest, String chooseTip, List<String> list) {
        mChannelEncodeSetDialogFragment = new StandardTypeSelectionFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mChannelEncodeSetDialogFragment)) {
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                // The preselected entry is the one equal to the label of the current time zone,
                // looked up in the device type's zone map.
                if (list.get(i).equals(TimeZoneUtil.getTimeZoneHashMap(mDeviceInfoBean.getDeviceListType()).get(mTimeSetBean.getTimeZone()))) {
                    index = i;
                    break;
                }
            }
            mChannelEncodeSetDialogFragment.initData(offest, chooseTip, "", list, index, DeviceTimeSetFragment.this);
            addFragment(mChannelEncodeSetDialogFragment, R.id.device_set_layout_fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Rebuilds the lower list from entry 6 of the string array onward, skipping the rows that
     * creatTitleBean2 returns as null.
     */
    private void initDaylightSavingTimeItemData() {
        String[] titles = mActivity.getResources().getStringArray(R.array.device_time_set);
        mTitleItemBeanlist2 = new ArrayList<>();
        // Entries 6 to 9 feed the lower list and entries 0 to 5 feed the upper list, so both
        // methods depend on the order of this array.
        for (int i = 6; i < titles.length; i++) {
            TitleItemBean titleItemBean = creatTitleBean2(titles[i], i);
            if (titleItemBean != null) {
                mTitleItemBeanlist2.add(titleItemBean);
            }
        }
        deviceSetAdapter2.setData(mTitleItemBeanlist2);
    }

    /**
     * Rebuilds the upper list from every entry except the last four and hands the new list to the
     * adapter.
     */
    private void initItemData() {
        String[] titles = mActivity.getResources().getStringArray(R.array.device_time_set);
        mTitleItemBeanlist = new ArrayList<>();
        // With a ten-entry array this covers entries 0 to 5; updateSystem uses position 1 for the
        // clock and the time server dialog uses position 4.
        for (int i = 0; i < titles.length - 4; i++) {
            TitleItemBean titleItemBean = creatTitleBean(titles[i], i);
            if (titleItemBean != null) {
                mTitleItemBeanlist.add(titleItemBean);
            }
        }
        deviceSetAdapter.setData(mTitleItemBeanlist);
    }

    /**
     * Picks each row's icon, right-hand text and item type by matching str against fixed array
     * positions; ex is not used.
     */
    private TitleItemBean creatTitleBean(String str, int ex) {
        TitleItemBean mTitleItemBean = new TitleItemBean();
        if (mActivity.getResources().getStringArray(R.array.device_time_set)[0].equals(str)) {
            mTitleItemBean.init(str, R.mipmap.synchronize, IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_PHONE_TIME);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[1].equals(str)) {
            // Shows the device time as a string built from the millisecond field, which
            // updateSystem keeps advancing.
            mTitleItemBean.init(str, 0, TimeUtils.msecToString(mTimeSetBean.getMillisecond()), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_SYSTEM_TIME);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[2].equals(str)) {
            // Shows the label that the device type's zone map holds for the stored zone key.
            mTitleItemBean.init(str, R.mipmap.arrow_right_gray, TimeZoneUtil.getTimeZoneHashMap(mDeviceInfoBean.getDeviceListType()).get(mTimeSetBean.getTimeZone()), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_ZONE);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[3].equals(str)) {
            // The checkbox icon reflects the NTP flag; clicking the row or its right icon flips
            // the flag and rebuilds the list.
            mTitleItemBean.init(str, mTimeSetBean.getEnableNTP() == 0 ? R.mipmap.check_select_false : R.mipmap.check_select_true, IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_NTP);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[4].equals(str)) {
            mTitleItemBean.init(str, 0, mTimeSetBean.getNTPServer(), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_SERVER);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[5].equals(str)) {
            // The interval is a number, so it is made a string by concatenation.
            mTitleItemBean.init(str, 0, (mTimeSetBean.getTimeInterval() + ""), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_INTERVAL);
        } else {
            mTitleItemBean.init();
        }
        return mTitleItemBean;
    }

    /**
     * Builds the daylight saving rows: the toggle always appears, and the start, stop and offset
     * rows appear only when enable is 1, returning null otherwise so the caller leaves them out.
     */
    private TitleItemBean creatTitleBean2(String str, int ex) {
        TitleItemBean mTitleItemBean = new TitleItemBean();
        if (mActivity.getResources().getStringArray(R.array.device_time_set)[6].equals(str)) {
            mTitleItemBean.init(str, mDaylightSavingTimeBean.getEnable() == 0 ? R.mipmap.check_select_false : R.mipmap.check_select_true, IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_DAYLIGHT_SAVING_TIME);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[7].equals(str)) {
            if (mDaylightSavingTimeBean.getEnable() == 1) {
                mTitleItemBean.init(str, R.mipmap.arrow_right_gray, formatDaylightSavingTime(mDaylightSavingTimeBean.getStartDay()), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_START_TIME);
            } else {
                return null;
            }
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[8].equals(str)) {
            if (mDaylightSavingTimeBean.getEnable() == 1) {
                mTitleItemBean.init(str, R.mipmap.arrow_right_gray, formatDaylightSavingTime(mDaylightSavingTimeBean.getStopDay()), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_STOP_TIME);
            } else {
                return null;
            }
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[9].equals(str)) {
            if (mDaylightSavingTimeBean.getEnable() == 1) {
                // Inside the enable == 1 branch the "0" case never applies, so the text is the
                // offset followed by the minute word.
                mTitleItemBean.init(str, R.mipmap.arrow_right_gray, (mDaylightSavingTimeBean.getEnable() == 0 ? "0" : mDaylightSavingTimeBean.getOffset()) + mActivity.getResources().getString(R.string.minute), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_OFFSET_TIME);
            } else {
                return null;
            }
        } else {
            mTitleItemBean.init();
        }
        return mTitleItemBean;
    }

    /**
     * Turns a start or stop rule into display text; when daylight saving is off it returns a fixed
     * all-zero text whatever the rule holds.
     */
    private String formatDaylightSavingTime(DaylightSavingTimeBean.DayBean str) {
        if (mDaylightSavingTimeBean.getEnable() == 0) {
            return "0" + mActivity.getResources().getString(R.string.month) + mActivity.getResources().getString(R.string.how_many_weeks).replace("%d", "0") + " 0" + mActivity.getResources().getString(R.string.hour) + "0" + mActivity.getResources().getString(R.string.minute2);

        } else {
            StringBuilder builder = new StringBuilder();
            // A month or week of 0 is shown as 1, so a rule that was never set still shows a valid
            // first month and first week.
            if (str.getMonth() == 0) {
                builder.append(1);
            } else {
                builder.append(str.getMonth());
            }
            int weeks = str.getWeek();
            if (weeks == 0) {
                weeks = 1;
            }
            // For example month 3, week 2, day d, hour 2 and minute 0 give "3" plus the month
            // word, the week text with %d replaced by 2, the weekday name for d, then " 2" plus
            // the hour word and "0" plus the minute word.
            builder.append(mActivity.getResources().getString(R.string.month)).append(mActivity.getResources().getString(R.string.how_many_weeks).replace("%d", weeks + "")).
                    append(TimeUtils.intToWeek(str.getDay())).append(" ").
                    append(str.getHour()).append(mActivity.getResources().getString(R.string.hour)).
                    append(str.getMinute()).append(mActivity.getResources().getString(R.string.minute2));

            return builder.toString();

        }
    }

    /**
     * Holds the latest time server text typed in the dialog.
     */
    private String timeServieStr = "";
    /**
     * Becomes 1 once the time server text has been edited, so the dialog's confirm button can tell
     * an edit from an unchanged value.
     */
    private int flag = 0;

    @Override
    public void OnItemViewClick(TitleItemBean mTitleItemBean, int ex) {
        switch (mTitleItemBean.getItemType()) {
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_ZONE:
                // The choices are all labels of the device type's zone map, copied from its
                // values.
                chooseChannelFragment(IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_ZONE, mActivity.getResources().getString(R.string.choose_time_zone), new ArrayList<>(TimeZoneUtil.getTimeZoneHashMap(mDeviceInfoBean.getDeviceListType()).values()));
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_NTP:
                mTimeSetBean.setEnableNTP(mTimeSetBean.getEnableNTP() == 0 ? 1 : 0);
                initItemData();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_SERVER:
                // Server edits need NTP turned on, so they are refused with a toast while it is
                // off.
                if (mTimeSetBean.getEnableNTP() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_open_ntp));
                } else {
                    // Position 4 is the time server row in the list built by initItemData.
                    TitleItemBean titleItemBean = mTitleItemBeanlist.get(4);
                    ShowLoadWindowUtil.showMsgEditCS(mActivity, mActivity.getResources().getString(R.string.time_server), titleItemBean.getItemRightInfo().toString().trim(), true, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Records every edit, so the confirm button sees the latest text
                            // without reading the field.
                            timeServieStr = s.toString();
                            flag = 1;
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }

                    }, mActivity.getResources().getString(R.string.cancle), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShowLoadWindowUtil.dismiss();
                        }
                    }, mActivity.getResources().getString(R.string.sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When flag is still 0 the text was never touched, so the dialog just
                            // closes.
                            if (flag != 0) {
                                if (flag == 1) {
                                    // Empty text keeps the dialog open with a toast.
                                    if (TextUtils.isEmpty(timeServieStr)) {
                                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.time_server_can_not_null));
                                        return;
                                    } else {

                                        // The trimmed server name must stay below 63 characters,
                                        // so 62 is the longest accepted.
                                        if (timeServieStr.trim().toCharArray().length >= 63) {
                                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.time_service_length_limit));
                                            return;
                                        }
                                        // The trimmed name goes into both the row and the bean;
                                        // the device gets it only when rigthClick saves.
                                        titleItemBean.setItemRightInfo(timeServieStr.trim());
                                        mTimeSetBean.setNTPServer(timeServieStr.trim());
                                        deviceSetAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (TextUtils.isEmpty(timeServieStr)) {
                                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.time_server_can_not_null));
                                    }
                                    return;
                                }
                            }
                            ShowLoadWindowUtil.dismiss();
                        }
                    });
                }
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_INTERVAL:
                // The interval also depends on NTP being on, so the picker is not opened while it
                // is off.
                if (mTimeSetBean.getEnableNTP() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_open_ntp));
                    return;
                }
                // The interval choices come from TimeZoneUtil.dayHour; typeSelectResult parses the
                // chosen entry as an integer.
                chooseChannelFragment(IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_INTERVAL, mActivity.getResources().getString(R.string.choose_time_interval), TimeZoneUtil.dayHour());
                break;
        }

    }

    @Override
    public void OnRightClick(TitleItemBean bean, int ex) {
        switch (bean.getItemType()) {
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_PHONE_TIME://同步系统时间---》同步系统时间
                syncPhoneTime();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_NTP://自动校准NTP开启---》自动校准NTP开启
                mTimeSetBean.setEnableNTP(mTimeSetBean.getEnableNTP() == 0 ? 1 : 0);
                break;
            default:
                // Other rows return here so the list is not rebuilt for nothing.
                return;
        }
        initItemData();
    }

    @Override
    public boolean handleMessage(Message mMessage) {
        switch (mMessage.what) {
            case EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME:
                if (mMessage.arg2 != 2) {
                    mDaylightSavingTimeBean = (DaylightSavingTimeBean) mMessage.obj;
                    // The service sends zero-based month and week numbers, so both rules are
                    // shifted up by 1 for display; selectSure2 shifts them back before sending.
                    mDaylightSavingTimeBean.getStartDay().setMonth(mDaylightSavingTimeBean.getStartDay().getMonth() + 1);
                    mDaylightSavingTimeBean.getStartDay().setWeek(mDaylightSavingTimeBean.getStartDay().getWeek() + 1);
                    mDaylightSavingTimeBean.getStartDay().formatTime();
                    mDaylightSavingTimeBean.getStartDay().formatMonthWeekDay();

                    mDaylightSavingTimeBean.getStopDay().setMonth(mDaylightSavingTimeBean.getStopDay().getMonth() + 1);
                    mDaylightSavingTimeBean.getStopDay().setWeek(mDaylightSavingTimeBean.getStopDay().getWeek() + 1);
                    mDaylightSavingTimeBean.getStopDay().formatTime();
                    mDaylightSavingTimeBean.getStopDay().formatMonthWeekDay();

                    // Snapshotting happens after the shift, so the copy compared in rigthClick
                    // uses the same one-based form as the edited bean.
                    setDaylightSavingTimeBean(mDaylightSavingTimeBean);

                    initDaylightSavingTimeItemData();
                } else {
                    // On arg2 == 2 the current bean is snapshotted again, making the next save
                    // compare against it.
                    setDaylightSavingTimeBean(mDaylightSavingTimeBean);

                }

                return false;
            case EventType.ALIYUNSERVICE_GET_TIME_SET_INFO:
            case EventType.UPDATA_DEVICE_TIMESET_INFO:
                if (mMessage.arg2 != 2) {
                    // Both the initial fetch and the update event replace the bean and its
                    // snapshot.
                    setTimeSetBean((TimeSetBean) mMessage.obj);
                    mTimeSetBean.parseTime();
                    // For example a phone at 10:00:05 and a device at 10:00:00 give an offset of
                    // 5000 ms.
                    localOffsetTime = System.currentTimeMillis() - mTimeSetBean.getMillisecond();
                    initItemData();
                    // Any running tick is stopped before the break reaches updateSystem, so only
                    // one clock loop runs.
                    hande.removeCallbacksAndMessages(null);
                } else {
                    // On arg2 == 2 the settings are requested again, with no tick started.
                    getTimeSet(1);
                    return false;
                }
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), mMessage.arg1);
                return false;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(mMessage.arg1);
                return false;
            case EventType.ALIYUNSERVICE_GET_TIME_SET_INFO2:
                if (hande != null && mTimeSetBean != null) {
                    hande.removeCallbacksAndMessages(null);
                    // Moves the device time forward by the stored phone offset so the clock shows
                    // the phone's time, then zeroes the offset so it is not added twice.
                    mTimeSetBean.setTime((mTimeSetBean.getMillisecond() + localOffsetTime) + "");
                    mTimeSetBean.setMillisecond(mTimeSetBean.getMillisecond() + localOffsetTime);
                }
                localOffsetTime = 0;
                initItemData();
                break;
            default:
                return false;
        }
        // Reached only by the time setting branches; it advances the shown time by one second at
        // once and starts the one-second loop.
        updateSystem();
        return false;
    }

    /**
     * Adds 1000 ms to the device time, redraws row 1 of the upper list and posts the next tick.
     * Each call adds a second, so a device time of 12:00:00 shows 12:00:01 right after the
     * settings load.
     */
    private void updateSystem() {
        mTimeSetBean.setMillisecond(mTimeSetBean.getMillisecond() + 1000);
        mTitleItemBeanlist.get(1).setItemRightInfo(TimeUtils.msecToString(mTimeSetBean.getMillisecond()));
        deviceSetAdapter.notifyItemChanged(1);
        hande.sendEmptyMessageDelayed(UPDATE_SYSTEM_TIME, 1000);
    }

    /**
     * Asks the presenter for the time settings of the bound device; nothing happens before the
     * presenter exists.
     */
    public void getTimeSet(int type) {
        if (mPersenter != null) {
            mPersenter.getTimeSet(mDeviceInfoBean.getDeviceId(), type);
        }
    }

    public void getDaylightSavingTime(int type) {
        if (mPersenter != null) {
            mPersenter.getDaylightSavingTime(mDeviceInfoBean.getDeviceId(), type);
        }
    }

    /**
     * Finds the zone entry whose label offset equals the phone's GMT offset, stores that zone, and
     * sends the phone's current time with a minute correction worked out from the old zone. Any
     * exception is swallowed, so a label in an unexpected form leaves the device unchanged.
     */
    private void syncPhoneTime() {
        try {
            if (mTitleItemBeanlist == null || mTimeSetBean == null) {
                return;
            }
            double timezone = TimeZoneUtil.localTimeToGMTHour();
            // The GMT offset in hours becomes minutes, so 5.5 hours becomes 330.
            int min = (int) (timezone * 60);
            int timezoneOffset = 0;
            for (Map.Entry<Integer, String> map : TimeZoneUtil.getTimeZoneHashMap(mDeviceInfoBean.getDeviceListType()).entrySet()) {
                // Characters 4 to 9 of each zone label are read as a signed "hh:mm" offset; for
                // example "+05:30" gives 5 * 60 = 300 plus 30, which is 330.
                String str = map.getValue().substring(4, 10);
                String[] str1 = str.split(":");
                int zoneMin = Integer.parseInt(str1[0]) * 60;
                // For negative hours the minutes are subtracted, so "-03:30" gives -180 - 30 =
                // -210.
                if (zoneMin < 0) {
                    zoneMin -= Integer.parseInt(str1[1]);
                } else {
                    zoneMin += Integer.parseInt(str1[1]);
                }

                if (zoneMin == min) {
                    // For IPC devices the stored zone key itself is compared with the phone's
                    // minutes; other devices parse the old zone's label the same way as the new
                    // one.
                    if (mDeviceInfoBean.getDeviceListType() == IntegerConstantResource.DEVICE_TYPE_IPC) {
                        timezoneOffset = mTimeSetBean.getTimeZone() - min;
                    } else {
                        String str2 = TimeZoneUtil.getTimeZoneHashMap(mDeviceInfoBean.getDeviceListType()).get(mTimeSetBean.getTimeZone()).substring(4, 10);
                        String[] str2Item = str2.split(":");
                        int oldMin = Integer.parseInt(str2Item[0]) * 60;
                        if (oldMin < 0) {
                            oldMin -= Integer.parseInt(str2Item[1]);
                        } else {
                            oldMin += Integer.parseInt(str2Item[1]);
                        }
                        timezoneOffset = oldMin - min;
                    }
                    // The first matching entry wins, and timezoneOffset stays 0 when no label
                    // matches the phone's offset.
                    mTimeSetBean.setTimeZone(map.getKey());
                    break;
                }

            }

            // Builds the offset text with a "+" sign when min is 0 or more and pads hours and
            // minutes to two digits when they are below 10, so 330 minutes becomes "+05:30".
            StringBuilder builder = new StringBuilder();
            builder.append(min >= 0 ? "+" : "");
            if (timezone > 9 || timezone < -9) {
                builder.append(min / 60);
            } else {
                builder.append("0").append(min / 60);
            }
            builder.append(":");
            if (min % 60 > 9) {
                builder.append(min % 60);
            } else {
                builder.append("0").append(min % 60);
            }
            mTimeSetBean.setOffset(builder.toString());

            // The sync request carries only Time and TimeZone, with the time shifted by
            // timezoneOffset minutes.
            setTimeBean2(creatSetTimeBean(mTimeSetBean, timezoneOffset, true));
        } catch (Exception e) {

        }


    }

    /**
     * Returns true when str holds at least one character in the range U+4E00 to U+9FA5, the common
     * CJK ideographs.
     */
    public static boolean isContainChinese(String str) {

        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    @Override
    public void rigthClick() {
        super.rigthClick();
        // The JSON is built from the edited bean at its current ticking time; the localOffsetTime
        // argument is used only by the sync path.
        JSONObject object = creatSetTimeBean(mTimeSetBean, localOffsetTime, false);
        boolean timesetValidate = DataPropertyComparUtil.moreConsistentToTimeSetDedicated(mTimeSetBean, copyTimeSetBean);
        boolean daylightvalidate = DataPropertyComparUtil.moreConsistent(mDaylightSavingTimeBean, copyDaylightSavingTimeBean);
        if (timesetValidate || daylightvalidate) {
            if (timesetValidate) {
                if (mTitleItemBeanlist == null || mTimeSetBean == null) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
                } else {
                    // A time server name with a CJK ideograph is accepted only for NVR devices;
                    // other device types get a toast instead of a save.
                    if (isContainChinese(mTitleItemBeanlist.get(4).getItemRightInfo())) {

                        if (mDeviceInfoBean.getDeviceListType() == IntegerConstantResource.DEVICE_TYPE_NVR) {
                            setTimeBean(object);
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.ipc_device_can_not_contain_chinese));
                        }
                    } else {
                        setTimeBean(object);
                    }
                }
            }
            if (daylightvalidate) {
                selectSure2();
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.modify_data_before_submitting));
        }

    }

    /**
     * Builds the setting request: with syncphone it holds the phone time plus localOffsetTime
     * minutes and the zone, otherwise every editable field. It returns null if putting a value
     * throws.
     */
    private JSONObject creatSetTimeBean(TimeSetBean mTimeSetBean, long localOffsetTime, boolean syncphone) {

        JSONObject object = new JSONObject();
        try {
            if (syncphone) {
                // localOffsetTime is taken as minutes here, so 60 adds 60 * 60 * 1000 = 3,600,000
                // ms.
                object.put("Time", mTimeSetBean.assembleTime(System.currentTimeMillis() + 60L * localOffsetTime * 1000));
                object.put("TimeZone", mTimeSetBean.getTimeZone());
            } else {
                object.put("Time", mTimeSetBean.assembleTime(mTimeSetBean.getMillisecond()));
                object.put("TimeZone", mTimeSetBean.getTimeZone());
                object.put("NTPServer", mTimeSetBean.getNTPServer());
                object.put("EnableNTP", mTimeSetBean.getEnableNTP());
                object.put("TimeInterval", mTimeSetBean.getTimeInterval());
            }
        } catch (Exception e) {
            object = null;
        }
        return object;

    }

    /**
     * Tags the request with Method 2 and sends it through the presenter's setTimeBean; any
     * exception, including a null object, is swallowed.
     */
    private void setTimeBean(JSONObject object) {
        try {
            Log.e(TAG, object.toString());
            object.put("Method", 2);
            setTimeBeanHttp(object);
        } catch (Exception e) {

        }

    }

    /**
     * Same as setTimeBean but sent through the presenter's setTimeBean2, which serves the phone
     * sync.
     */
    private void setTimeBean2(JSONObject object) {
        try {
            Log.e(TAG, object.toString());
            object.put("Method", 2);
            setTimeBeanHttp2(object);
        } catch (Exception e) {

        }

    }

    public void setDaylightSavingTime(JSONObject object) {
        if (mPersenter != null) {
            mPersenter.setDaylightSavingTime(mDeviceInfoBean.getDeviceId(), object);
        }
    }

    public void setTimeBeanHttp(JSONObject object) {
        if (mPersenter != null) {
            mPersenter.setTimeBean(mDeviceInfoBean.getDeviceId(), object);
        }
    }

    public void setTimeBeanHttp2(JSONObject object) {
        if (mPersenter != null) {
            mPersenter.setTimeBean2(mDeviceInfoBean.getDeviceId(), object);
        }
    }

    /**
     * Drops the loaded beans and list data and stops the tick, so a pending message cannot run
     * updateSystem after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTimeSetBean = null;
        localOffsetTime = 0;
        mTitleItemBeanlist = null;
        mDaylightSavingTimeBean = null;
        mTitleItemBeanlist2 = null;
        hande.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void typeSelectResult(int callerId, int position, String str) {
        if (callerId == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_ZONE) {
            for (Map.Entry<Integer, String> map : TimeZoneUtil.getTimeZoneHashMap(mDeviceInfoBean.getDeviceListType()).entrySet()) {
                // Finds the zone key by its label, stores the key and the label's "hh:mm" offset
                // text, and returns after the first match.
                if (map.getValue().equals(str)) {
                    mTimeSetBean.setTimeZone(map.getKey());
                    String str2 = map.getValue().substring(4, 10);
                    mTimeSetBean.setOffset(str2);
                    initItemData();
                    return;
                }
            }
        } else if (callerId == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_INTERVAL) {
            // The chosen interval entry must be a plain integer, or parseInt throws.
            mTimeSetBean.setTimeInterval(Integer.parseInt(str));
            initItemData();
        } else if (callerId == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_OFFSET_TIME) {
            // Position 0 to 3 maps to 30, 60, 90 or 120 minutes, matching the list built in the
            // lower list listener.
            mDaylightSavingTimeBean.setOffset((position + 1) * 30);
            mTitleItemBeanlist2.get(3).setItemRightInfo(mDaylightSavingTimeBean.getOffset() + mActivity.getResources().getString(R.string.minute));
            deviceSetAdapter2.notifyItemChanged(3);

        }
    }

    public void setDeviceInfoBean(DeviceInfoBean mDeviceInfoBean) {
        this.mDeviceInfoBean = mDeviceInfoBean;
    }

    /**
     * Every bean set here is copied at once, so later edits to the live bean show up as
     * differences in rigthClick.
     */
    public void setDaylightSavingTimeBean(DaylightSavingTimeBean mDaylightSavingTimeBean) {
        this.mDaylightSavingTimeBean = mDaylightSavingTimeBean;
        copyDaylightSavingTimeBean = DataPropertyComparUtil.copyData(mDaylightSavingTimeBean, DaylightSavingTimeBean.class);
    }

    public void setTimeSetBean(TimeSetBean mBaseDevicePropertyInfoBean) {
        this.mTimeSetBean = mBaseDevicePropertyInfoBean;
        copyTimeSetBean = DataPropertyComparUtil.copyData(mTimeSetBean, TimeSetBean.class);
    }

    @Override
    public void leftClick() {
        // Leaves the screen only when flagLeftClick returns false, so that method can take over
        // the back action.
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();

    }

    /**
     * Sets the offset directly and refreshes row 3, which exists only while daylight saving is on.
     */
    public void changeOffsetTime(Integer integer) {
        mDaylightSavingTimeBean.setOffset(integer);
        mTitleItemBeanlist2.get(3).setItemRightInfo(mDaylightSavingTimeBean.getOffset() + mActivity.getResources().getString(R.string.minute));
        deviceSetAdapter2.notifyItemChanged(3);
    }


    /**
     * Sends the daylight saving settings as a separate bean, so the one shown on screen keeps its
     * one-based values.
     */
    public void selectSure2() {
        if (mDaylightSavingTimeBean == null) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
        } else {

            DaylightSavingTimeBean bean1 = new DaylightSavingTimeBean();
            bean1.setEnable(mDaylightSavingTimeBean.getEnable());
            bean1.setOffset(mDaylightSavingTimeBean.getOffset());
            bean1.setType(mDaylightSavingTimeBean.getType());
            bean1.setStartDay(new DaylightSavingTimeBean.DayBean());
            bean1.setStopDay(new DaylightSavingTimeBean.DayBean());

            // The month and week are shifted back down by 1 into the service's zero-based form,
            // reversing the shift made when the settings arrived.
            bean1.getStartDay().setMonth(mDaylightSavingTimeBean.getStartDay().getMonth() - 1);
            bean1.getStartDay().setWeek(mDaylightSavingTimeBean.getStartDay().getWeek() - 1);
            bean1.getStartDay().setDay(mDaylightSavingTimeBean.getStartDay().getDay());
            bean1.getStartDay().setHour(mDaylightSavingTimeBean.getStartDay().getHour());
            bean1.getStartDay().setMinute(mDaylightSavingTimeBean.getStartDay().getMinute());
            bean1.getStartDay().setSecond(mDaylightSavingTimeBean.getStartDay().getSecond());
            bean1.getStartDay().formatTime();
            bean1.getStartDay().formatMonthWeekDay();

            bean1.getStopDay().setMonth(mDaylightSavingTimeBean.getStopDay().getMonth() - 1);
            bean1.getStopDay().setWeek(mDaylightSavingTimeBean.getStopDay().getWeek() - 1);
            bean1.getStopDay().setDay(mDaylightSavingTimeBean.getStopDay().getDay());
            bean1.getStopDay().setHour(mDaylightSavingTimeBean.getStopDay().getHour());
            bean1.getStopDay().setMinute(mDaylightSavingTimeBean.getStopDay().getMinute());
            bean1.getStopDay().setSecond(mDaylightSavingTimeBean.getStopDay().getSecond());
            bean1.getStopDay().formatTime();
            bean1.getStopDay().formatMonthWeekDay();

            // Only fields marked with Gson's Expose annotation are serialized, and Method 2 is
            // added before the request goes to the presenter.
            String str = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(bean1);
            try {
                JSONObject object = new JSONObject(str);
                object.put("Method", 2);
                setDaylightSavingTime(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

    }
}
