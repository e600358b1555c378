/*
 * Screen for reading and editing a device's clock settings: the device time, time zone, automatic
 * time correction with its server and interval, and daylight saving rules. On creation it
 * registers on the message bus, shows a loading dialog and asks the presenter for the settings.
 * The reply arrives in handleMessage, which stores a TimeSetBean and a DaylightSavingTimeBean,
 * builds the two lists and starts a one-second tick that advances the shown device time. Row taps
 * open pickers or an edit dialog, and their answers come back through typeSelectResult or
 * daylightSavingTime, which edit the beans in place and refresh rows. The title's right button
 * sends the edited beans through the presenter, and a successful write triggers a fresh read.
 */
package com.i8h.ipconnection.ui;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.persenter.I8HDeviceTimeSetPresenter;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DeviceSetAdapter;
import com.galrafen.yun.bean.DaylightSavingTimeBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.bean.TitleItemBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.ui.dialog.TimeSelectionFragment;
import com.galrafen.yun.util.DataPropertyComparUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ShowLoadWindowUtil;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.LoadDialog;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens for row taps and right-icon taps on the first list, for list picker results and for the
 * loading dialog; the second list gets its own anonymous listener from initAdapterListener.
 */
public class I8HDeviceTimeSetFragment extends BasePresenterFragment<I8HDeviceTimeSetPresenter> implements DeviceSetAdapter.OnItemClick, StandardTypeSelectionFragment.SelectResult, DeviceSetAdapter.OnRightClick, LoadDialog.LoadDialogListener {
    public static final String TAG = "I8HDeviceTimeSetFragment";//标签
    @BindView(R.id.device_set_layout_title)
    TitleView deviceSetLayoutTitle;//标题
    @BindView(R.id.device_set_layout_rl)
    RecyclerView deviceSetLayoutRl;//设置列表
    @BindView(R.id.device_set_layout_delet_device)
    TextView deviceSetLayoutDeletDevice;//底部删除设备
    @BindView(R.id.device_set_layout_rl2)
    RecyclerView deviceSetLayoutRl2;//设置列表2
    @BindView(R.id.device_set_layout_fl)
    FrameLayout deviceSetLayoutFl;//装载frag
    /**
     * Must be set through setDeviceInfoBean before initCreat runs, since the first request and
     * every time-zone table lookup dereference it.
     */
    private I8HDeviceInfo mDeviceInfoBean;

    private DeviceSetAdapter deviceSetAdapter;
    private DeviceSetAdapter deviceSetAdapter2;
    /**
     * Rows of the main list; createTitleBean never returns null, so each row's index equals its
     * index in the device_time_set array, which the get(1) and get(4) calls rely on.
     */
    private ArrayList<TitleItemBean> mTitleItemList;
    /**
     * Rows of the daylight saving list; with saving disabled only the switch row is present, so
     * get(1) to get(3) are valid only while it is enabled.
     */
    private ArrayList<TitleItemBean> mTitleItemList2;
    private StandardTypeSelectionFragment mChannelEncodeSetDialogFragment;
    private TimeSelectionFragment mTimeSelectionFragment;
    private StandardTypeSelectionFragment offsetTimeChooseFragment;
    private LoadDialog dialog;
    private TimeSetBean mTimeSetBean, copyTimeSetBean;//当前时间设置值,复制的时间设置值
    private DaylightSavingTimeBean mDaylightSavingTimeBean, copyDaylightSavingTimeBean;//当前夏令时日期,复制的夏令时日期

    private long localOffsetTime;//设备时间与手机时间差
    private final int UPDATE_SYSTEM_TIME = 1;//更新系统时间
    /**
     * Set to 1 by the server edit dialog's text watcher once the text changes; while it is 0 the
     * confirm button just closes the dialog.
     */
    private int flag = 0;
    private String timeServiceStr = "";//时间服务器

    @Override
    public I8HDeviceTimeSetPresenter creatPersenter() {
        return new I8HDeviceTimeSetPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.i8h_device_set_time_layout;
    }

    @Override
    public void initCreat() {
        // Registering under TAG is what routes presenter replies into handleMessage; onDestroyView
        // removes the registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        flag = 0;
        timeServiceStr = "";
        deviceSetLayoutDeletDevice.setVisibility(View.GONE);
        ((IpConnectionActivity)mActivity).changeStatusColor(R.color.white);
        deviceSetLayoutTitle.setTitleColor(R.color.font_base_color_new);
        deviceSetLayoutTitle.setLayoutBg(R.color.white);
        deviceSetLayoutTitle.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.time_zone_time), mActivity.getResources().getString(R.string.light_bord_save), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        deviceSetAdapter = new DeviceSetAdapter();
        deviceSetLayoutRl.setLayoutManager(linearLayoutManager);
        deviceSetLayoutRl.setAdapter(deviceSetAdapter);
        deviceSetAdapter.setListener(this);
        deviceSetAdapter.setRightClick(this);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mActivity);
        deviceSetAdapter2 = new DeviceSetAdapter();
        deviceSetLayoutRl2.setLayoutManager(linearLayoutManager2);
        deviceSetLayoutRl2.setAdapter(deviceSetAdapter2);
        deviceSetAdapter2.setListener(initAdapterListener());
        // The dialog stays up until the read reply reaches handleMessage.
        showLoadDialog(mActivity.getResources().getString(R.string.loading_data), 0, false);
        getTimeSet();
    }
    /**
     * Start, stop and offset rows are only built while saving is enabled, yet each branch still
     * checks the flag and shows a hint instead of opening a picker.
     */
    private DeviceSetAdapter.OnItemClick initAdapterListener() {
        return new DeviceSetAdapter.OnItemClick() {
            @Override
            public void OnItemViewClick(TitleItemBean bean, int position) {
                switch (bean.getItemType()) {
                    case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_DAYLIGHT_SAVING_TIME://夏令时开关
                        // Flips enable between 0 and 1 and rebuilds the list, which adds or drops
                        // the three dependent rows.
                        mDaylightSavingTimeBean.setEnable(mDaylightSavingTimeBean.getEnable() == 0 ? 1 : 0);
                        initDaylightSavingTimeItemData();
                        break;
                    case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_START_TIME://夏令时开始时间
                        if (mDaylightSavingTimeBean.getEnable() == 0) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_daylight_saving_time));
                            return;
                        }
                        createChooseTime(IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_START_TIME);
                        break;
                    case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_STOP_TIME://夏令时结束时间
                        if (mDaylightSavingTimeBean.getEnable() == 0) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_daylight_saving_time));
                            return;
                        }
                        createChooseTime(IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_STOP_TIME);
                        break;
                    case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_OFFSET_TIME://夏令时偏移时间
                        if (mDaylightSavingTimeBean.getEnable() == 0) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_daylight_saving_time));
                            return;
                        }
                        // Four choices of 30, 60, 90 and 120 minutes; typeSelectResult maps the
                        // picked index i back to (i + 1) * 30, so both places must change
                        // together.
                        List<String> timeList = new ArrayList<>();
                        for (int i = 0; i < 4; i++) {
                            timeList.add((i + 1) * 30 + mActivity.getResources().getString(R.string.minute));
                        }
                        createOffSetTime(IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_OFFSET_TIME, mActivity.getResources().getString(R.string.please_select_offset_time), timeList);
                        break;
                }
            }
        };
    }
    /**
     * One TimeSelectionFragment is reused; it is shown only when not already added, preloaded with
     * the start or stop day depending on code, and it replaces whatever occupies the frame.
     */
    private void createChooseTime(int code) {
        if (mTimeSelectionFragment == null) {
            mTimeSelectionFragment = new TimeSelectionFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mTimeSelectionFragment)) {
            if (code == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_START_TIME) {
                mTimeSelectionFragment.setDefaultValue(mDaylightSavingTimeBean.getStartDay().getMonth(), mDaylightSavingTimeBean.getStartDay().getWeek(), mDaylightSavingTimeBean.getStartDay().getDay(), mDaylightSavingTimeBean.getStartDay().getHour(), mDaylightSavingTimeBean.getStartDay().getMinute());
            } else if (code == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_STOP_TIME) {
                mTimeSelectionFragment.setDefaultValue(mDaylightSavingTimeBean.getStopDay().getMonth(), mDaylightSavingTimeBean.getStopDay().getWeek(), mDaylightSavingTimeBean.getStopDay().getDay(), mDaylightSavingTimeBean.getStopDay().getHour(), mDaylightSavingTimeBean.getStopDay().getMinute());
            }
            // daylightSavingTime takes these same codes as requestCode to decide whether the start
            // or the stop day is updated.
            mTimeSelectionFragment.setCallerId(code);
            replaceFragment(mTimeSelectionFragment, R.id.device_set_layout_fl, "TimeSelectionFragment");//替换frag
        }
    }
    /**
     * A new picker is created on each call. The preselected index is the first entry equal to the
     * current offset plus the minute label; an offset outside the list, such as 45, leaves it at
     * -1.
     */
    private void createOffSetTime(int code, String title, List<String> dataList) {
        offsetTimeChooseFragment = new StandardTypeSelectionFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(offsetTimeChooseFragment)) {
            int selectIndex = -1;
            for (int i = 0; i < dataList.size(); i++) {
                if ((mDaylightSavingTimeBean.getOffset() + mActivity.getResources().getString(R.string.minute)).equals(dataList.get(i))) {
                    selectIndex = i;
                    break;
                }
            }
            offsetTimeChooseFragment.initData(code, title, "", dataList, selectIndex, this);
            addFragment(offsetTimeChooseFragment, R.id.device_set_layout_fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }
    /**
     * Uses array entries from index 6 onward; createTitleBean2 returns null for the start, stop
     * and offset rows while saving is disabled, and those rows are left out.
     */
    private void initDaylightSavingTimeItemData() {
        String[] strings = mActivity.getResources().getStringArray(R.array.device_time_set);
        mTitleItemList2 = new ArrayList<>();
        for (int i = 6; i < strings.length; i++) {
            TitleItemBean itemBean = createTitleBean2(strings[i], i);
            if (null != itemBean) {
                mTitleItemList2.add(itemBean);
            }
        }
        deviceSetAdapter2.setData(mTitleItemList2);
    }
    /**
     * The reply arrives later as an I8H_GET_TIME_ZONE message in handleMessage; nothing is
     * requested when the presenter is absent.
     */
    public void getTimeSet() {
        if (mPersenter != null) {
            mPersenter.getTimeSet(mDeviceInfoBean);
        }
    }

    /**
     * Opens a list picker over the frame and reports the choice to typeSelectResult with
     * requestCode. The preselected row is the first entry equal to the display text of the current
     * time zone id, or -1 when none matches.
     */
    private void chooseChannelFragment(int requestCode, String title, List<String> dataList) {
        mChannelEncodeSetDialogFragment = new StandardTypeSelectionFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mChannelEncodeSetDialogFragment)) {
            int selectIndex = -1;
            for (int i = 0; i < dataList.size(); i++) {
                // IPC devices use the IPC time zone table and every other device type uses the NVR
                // table.
                if (dataList.get(i).equals(TimeZoneUtil.getTimeZoneHashMap(mDeviceInfoBean.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC ? IntegerConstantResource.DEVICE_TYPE_IPC : IntegerConstantResource.DEVICE_TYPE_NVR).get(mTimeSetBean.getTimeZone()))) {
                    selectIndex = i;
                    break;
                }
            }
            mChannelEncodeSetDialogFragment.initData(requestCode, title, "", dataList, selectIndex, this);
            addFragment(mChannelEncodeSetDialogFragment, R.id.device_set_layout_fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * The last four array entries are left for the daylight saving list, so with a ten-entry array
     * this builds rows for entries 0 to 5.
     */
    private void initItemData() {
        String[] strings = mActivity.getResources().getStringArray(R.array.device_time_set);
        mTitleItemList = new ArrayList<>();
        for (int i = 0; i < strings.length - 4; i++) {
            TitleItemBean itemBean = createTitleBean(strings[i], i);
            if (null != itemBean) {
                mTitleItemList.add(itemBean);
            }
        }
        deviceSetAdapter.setData(mTitleItemList);
    }
    /**
     * Compares the label with fixed positions of the array to choose icon, right-hand text and
     * item type; an unmatched label gets an empty init but is still returned, so no row is
     * dropped.
     */
    private TitleItemBean createTitleBean(String settingName, int position) {
        TitleItemBean<String> itemBean = new TitleItemBean<>();
        String[] time_set = mActivity.getResources().getStringArray(R.array.device_time_set);
        if (time_set[0].equals(settingName)) {
            itemBean.init(settingName, R.mipmap.synchronize, IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_PHONE_TIME);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[1].equals(settingName)) {//设备时间
            // Shows the device clock from the parsed millisecond value; updateSystem overwrites
            // this row every second afterwards.
            itemBean.init(settingName, 0, TimeUtils.msecToString(mTimeSetBean.getMillisecond()), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_SYSTEM_TIME);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[2].equals(settingName)) {//时区和时区时间
            itemBean.init(settingName, R.mipmap.arrow_right_gray, TimeZoneUtil.getTimeZoneHashMap(mDeviceInfoBean.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC ? IntegerConstantResource.DEVICE_TYPE_IPC : IntegerConstantResource.DEVICE_TYPE_NVR).get(mTimeSetBean.getTimeZone()), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_ZONE);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[3].equals(settingName)) {//校时功能
            // The check icon mirrors enableNTP, where 0 means off.
            itemBean.init(settingName, mTimeSetBean.getEnableNTP() == 0 ? R.mipmap.check_select_false : R.mipmap.check_select_true, IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_NTP);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[4].equals(settingName)) {//时间服务器
            itemBean.init(settingName, 0, mTimeSetBean.getNTPServer(), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_SERVER);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[5].equals(settingName)) {//校时时间间隔
            itemBean.init(settingName, 0, mTimeSetBean.getTimeInterval() + "", IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_INTERVAL);
        } else {
            itemBean.init();
        }
        return itemBean;
    }
    /**
     * Same scheme as createTitleBean for the daylight saving list, except that dependent rows
     * return null while enable is not 1 and are then skipped by the caller.
     */
    private TitleItemBean createTitleBean2(String settingName, int position) {
        TitleItemBean<String> itemBean = new TitleItemBean<>();
        if (mActivity.getResources().getStringArray(R.array.device_time_set)[6].equals(settingName)) {
            itemBean.init(settingName, mDaylightSavingTimeBean.getEnable() == 0 ? R.mipmap.check_select_false : R.mipmap.check_select_true, IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_DAYLIGHT_SAVING_TIME);
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[7].equals(settingName)) {
            if (mDaylightSavingTimeBean.getEnable() == 1) {
                itemBean.init(settingName, R.mipmap.arrow_right_gray, formatDaylightSavingTime(mDaylightSavingTimeBean.getStartDay()), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_START_TIME);
            } else {
                return null;
            }
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[8].equals(settingName)) {
            if (mDaylightSavingTimeBean.getEnable() == 1) {
                itemBean.init(settingName, R.mipmap.arrow_right_gray, formatDaylightSavingTime(mDaylightSavingTimeBean.getStopDay()), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_STOP_TIME);
            } else {
                return null;
            }
        } else if (mActivity.getResources().getStringArray(R.array.device_time_set)[9].equals(settingName)) {
            if (mDaylightSavingTimeBean.getEnable() == 1) {
                itemBean.init(settingName, R.mipmap.arrow_right_gray, (mDaylightSavingTimeBean.getEnable() == 0 ? "0" : mDaylightSavingTimeBean.getOffset()) + mActivity.getResources().getString(R.string.minute), IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_OFFSET_TIME);
            } else {
                return null;
            }
        } else {
            itemBean.init();
        }
        return itemBean;
    }
    @Override
    public void OnItemViewClick(TitleItemBean itemBean, int position) {
        switch (itemBean.getItemType()) {
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_ZONE://时区
                // The picker lists every display value of the device type's time zone map;
                // typeSelectResult matches the chosen text back to its key.
                chooseChannelFragment(IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_ZONE, mActivity.getResources().getString(R.string.choose_time_zone), new ArrayList<>(TimeZoneUtil.getTimeZoneHashMap(mDeviceInfoBean.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC ? IntegerConstantResource.DEVICE_TYPE_IPC : IntegerConstantResource.DEVICE_TYPE_NVR).values()));
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_NTP://自动校时
                mTimeSetBean.setEnableNTP(mTimeSetBean.getEnableNTP() == 0 ? 1 : 0);
                initItemData();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_SERVER://时间服务器
                if (mTimeSetBean.getEnableNTP() == 0) {//校时暂时开关
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_open_ntp));
                    return;
                }
                // Index 4 is the time server row, valid because every array entry before the cut
                // produces a row.
                TitleItemBean<String> timeServiceBean = mTitleItemList.get(4);
                // Opens an edit dialog prefilled with the current server; the watcher records each
                // edit in timeServiceStr and sets flag.
                ShowLoadWindowUtil.showMsgEditCS(mActivity, mActivity.getResources().getString(R.string.time_server), timeServiceBean.getItemRightInfo().toString().trim(), true, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        timeServiceStr = s.toString();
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
                        //点击确定回调

                        if (flag == 1 && (!TextUtils.isEmpty(timeServiceStr))) {//数据改变了
                            // Trimmed text of 63 characters or more is refused and the dialog
                            // stays open, so at most 62 characters are stored.
                            if (timeServiceStr.trim().toCharArray().length >= 63) {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.time_service_length_limit));
                                return;
                            }
                            // Both the row and the bean are written, so the text on screen and the
                            // value sent on save match.
                            timeServiceBean.setItemRightInfo(timeServiceStr.trim());
                            mTimeSetBean.setNTPServer(timeServiceStr.trim());
                            deviceSetAdapter.notifyDataSetChanged();
                        } else if (flag == 0) {
                        } else if (TextUtils.isEmpty(timeServiceStr)) {
                            // A field emptied after editing keeps the dialog open with a hint.
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.time_server_can_not_null));
                            return;//当前要设置的内容为空
                        } else {
                            return;
                        }
                        // Reached after a valid change or when nothing was edited.
                        ShowLoadWindowUtil.dismiss();
                    }
                });
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_INTERVAL://校时间隔
                if (mTimeSetBean.getEnableNTP() == 0) {//校时暂时开关
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_open_ntp));
                    return;
                }
                // Interval choices come from TimeZoneUtil.dayHour; typeSelectResult parses the
                // chosen text as an integer.
                chooseChannelFragment(IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_INTERVAL, mActivity.getResources().getString(R.string.choose_time_interval), TimeZoneUtil.dayHour());
                break;
        }
    }
    /**
     * Advances the cached device time by one second, rewrites row 1 and schedules itself again, so
     * one call starts a loop that runs until the handler's messages are removed. For example
     * 1,000,000 ms becomes 1,001,000 ms on the next tick.
     */
    private void updateSystem() {
        mTimeSetBean.setMillisecond(mTimeSetBean.getMillisecond() + 1000);
        mTitleItemList.get(1).setItemRightInfo(TimeUtils.msecToString(mTimeSetBean.getMillisecond()));
        deviceSetAdapter.notifyItemChanged(1);
        timeUpdateHandler.sendEmptyMessageDelayed(UPDATE_SYSTEM_TIME, 1000);
    }
    /**
     * Each UPDATE_SYSTEM_TIME message calls updateSystem; built without a looper argument, the
     * handler uses the looper of the thread that constructs the fragment.
     */
    Handler timeUpdateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateSystem();
        }
    };
    @Override
    public void OnRightClick(TitleItemBean itemBean, int position) {
        switch (itemBean.getItemType()) {
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_NTP://校时功能

                mTimeSetBean.setEnableNTP(mTimeSetBean.getEnableNTP() == 0 ? 1 : 0);
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_PHONE_TIME://手机同步
                // Raw offsets leave out daylight saving and GMT's raw offset is 0, so the
                // difference is the local standard offset: in UTC+8 it is 28,800,000 ms, sent as
                // 480 minutes.
                TimeZone zone = TimeZone.getDefault();
                TimeZone gmtTimeZoon =  TimeZone.getTimeZone("GMT");
                //本地时区相对GMT的偏移
                int gmtOffset = zone.getRawOffset()-gmtTimeZoon.getRawOffset();

                // The phone's current time is put into the bean before the sync request; the reply
                // lands in the I8H_SET_TIME_ZONE_SYNC branch of handleMessage.
                mTimeSetBean.setTime(TimeUtils.millisecondToTime(System.currentTimeMillis()));
                mPersenter.setSyncTime(mDeviceInfoBean, mTimeSetBean, gmtOffset/60000);
                break;
            default:
                return;
        }
        initItemData();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.I8H_SET_TIME_ZONE_IPC:
            case EventType.I8H_SET_TIME_ZONE_NVR:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.time_set_success));
                    // Reads the settings again so the screen shows what the device now holds.
                    getTimeSet();
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.error_code) + msg.arg2);
                }
                break;
            case EventType.I8H_SET_TIME_ZONE_SYNC://手机同步时间接口回调
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    getTimeSet();
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.error_code) + msg.arg2);
                }
                break;
            case EventType.I8H_GET_TIME_ZONE_IPC:
            case EventType.I8H_GET_TIME_ZONE_NVR:
                // Closes the loading dialog opened in initCreat.
                dialog.dismiss();
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // The result data holds the time settings and the request data holds the
                    // daylight saving settings.
                    I8HSettingsRequestBean requestBean = (I8HSettingsRequestBean) msg.obj;
                    setTimeSetBean((TimeSetBean) requestBean.getResultData());
                    mTimeSetBean.parseTime();
                    localOffsetTime = System.currentTimeMillis() - mTimeSetBean.getMillisecond();
                    initItemData();
                    // Pending ticks are removed before updateSystem restarts the loop, so repeated
                    // reads never stack several one-second loops.
                    timeUpdateHandler.removeCallbacksAndMessages(null);
                    updateSystem();

                    DaylightSavingTimeBean daylightSavingTimeBean = (DaylightSavingTimeBean) requestBean.getRequestData();
                    // Month and week are raised by one before display; a device start month of 2
                    // and week of 0 become 3 and 1 for the picker and the row text.
                    daylightSavingTimeBean.getStartDay().setMonth(daylightSavingTimeBean.getStartDay().getMonth() + 1);
                    daylightSavingTimeBean.getStartDay().setWeek(daylightSavingTimeBean.getStartDay().getWeek() + 1);
                    daylightSavingTimeBean.getStartDay().formatTime();
                    daylightSavingTimeBean.getStartDay().formatMonthWeekDay();
                    daylightSavingTimeBean.getStopDay().setMonth(daylightSavingTimeBean.getStopDay().getMonth() + 1);
                    daylightSavingTimeBean.getStopDay().setWeek(daylightSavingTimeBean.getStopDay().getWeek() + 1);
                    daylightSavingTimeBean.getStopDay().formatTime();
                    daylightSavingTimeBean.getStopDay().formatMonthWeekDay();
                    // The shifted bean is stored, so the kept copy holds the shifted values as
                    // well.
                    setDaylightSavingTimeBean(daylightSavingTimeBean);

                    initDaylightSavingTimeItemData();
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.error_code) + msg.arg2);
                }
                break;
        }
        return false;
    }
    @Override
    public void typeSelectResult(int requestCode, int selectIndex, String itemName) {
        if (requestCode == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_ZONE) {
            // Walks the map for the id whose display text equals the choice; the first match wins.
            for (Map.Entry<Integer, String> entry : TimeZoneUtil.getTimeZoneHashMap(mDeviceInfoBean.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC ? IntegerConstantResource.DEVICE_TYPE_IPC : IntegerConstantResource.DEVICE_TYPE_NVR).entrySet()) {
                if (entry.getValue().equals(itemName)) {
                    mTimeSetBean.setTimeZone(entry.getKey());
                    // Characters 4 to 9 of the display text are stored as the offset, so every
                    // display value must be at least ten characters long or substring throws.
                    String offset = entry.getValue().substring(4, 10);
                    mTimeSetBean.setOffset(offset);
                    initItemData();
                    break;
                }
            }
        } else if (requestCode == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_TIME_INTERVAL) {
            // Throws NumberFormatException if the chosen text is not a plain integer.
            mTimeSetBean.setTimeInterval(Integer.parseInt(itemName));
            initItemData();
        } else if (requestCode == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_OFFSET_TIME) {
            // Index 0 to 3 maps to 30 to 120 minutes, so index 2 gives 90. Row 3 exists here
            // because the offset row can only be tapped while saving is enabled.
            mDaylightSavingTimeBean.setOffset((selectIndex + 1) * 30);
            mTitleItemList2.get(3).setItemRightInfo(mDaylightSavingTimeBean.getOffset() + mActivity.getResources().getString(R.string.minute));
            deviceSetAdapter2.notifyItemChanged(3);
        }
    }

    @Override
    public void leftClick() {
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    @Override
    public void rigthClick() {
        super.rigthClick();
        if (mTitleItemList != null && mTimeSetBean != null && mDaylightSavingTimeBean != null) {//参数已获取才允许设置
            // For IPC devices a server name holding any Chinese ideograph is refused before
            // sending.
            if (isContainChinese(mTitleItemList.get(4).getItemRightInfo()) && mDeviceInfoBean.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.ipc_device_can_not_contain_chinese));
                return;
            }
            // The time sent is the ticking millisecond value, so it includes the seconds counted
            // since the read; the daylight saving part is a new bean from selectSure, which leaves
            // the edited one untouched.
            mTimeSetBean.assembleTime(mTimeSetBean.getMillisecond());
            mPersenter.setTimeBean(mDeviceInfoBean, mTimeSetBean, selectSure());
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
        }
    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Only the first call creates the dialog; later calls show that same dialog and their
     * arguments have no effect.
     */
    public void showLoadDialog(String msg, int style, boolean cancelAble) {
        if (dialog == null) {
            dialog = new LoadDialog(mActivity, msg, style);
            dialog.setCancelable(cancelAble);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setDialogListener(this);
        }
        dialog.show();
    }

    @Override
    public void dismiss() {

    }

    /**
     * True when the string holds at least one character from U+4E00 to U+9FA5; the pattern is
     * compiled on every call.
     */
    public static boolean isContainChinese(String str) {
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        mTimeSetBean = null;
        localOffsetTime = 0;
        mTitleItemList = null;
        mDaylightSavingTimeBean = null;
        mTitleItemList2 = null;
        timeUpdateHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onBackPressed() {
        if (getFragment(R.id.device_set_layout_fl) != null) {
            removeFragment(R.id.device_set_layout_fl);
            return true;
        }
        return false;
    }
    /*
     * 当前选择的时间均存入bean
     * */
    public DaylightSavingTimeBean selectSure() {
        //Month、Week两个字段读取时+1，提交时-1还原
        DaylightSavingTimeBean daylightSavingTimeBean = new DaylightSavingTimeBean();
        // Fills a separate bean so the values on screen keep their shift; a displayed month 3 and
        // week 1 are sent as 2 and 0, while day, hour, minute and second are copied unchanged.
        daylightSavingTimeBean.setEnable(mDaylightSavingTimeBean.getEnable());
        daylightSavingTimeBean.setOffset(mDaylightSavingTimeBean.getOffset());
        daylightSavingTimeBean.setType(mDaylightSavingTimeBean.getType());
        daylightSavingTimeBean.setStartDay(new DaylightSavingTimeBean.DayBean());
        daylightSavingTimeBean.setStopDay(new DaylightSavingTimeBean.DayBean());
        daylightSavingTimeBean.getStartDay().setMonth(mDaylightSavingTimeBean.getStartDay().getMonth() - 1);
        daylightSavingTimeBean.getStartDay().setWeek(mDaylightSavingTimeBean.getStartDay().getWeek() - 1);
        daylightSavingTimeBean.getStartDay().setDay(mDaylightSavingTimeBean.getStartDay().getDay());
        daylightSavingTimeBean.getStartDay().setHour(mDaylightSavingTimeBean.getStartDay().getHour());
        daylightSavingTimeBean.getStartDay().setMinute(mDaylightSavingTimeBean.getStartDay().getMinute());
        daylightSavingTimeBean.getStartDay().setSecond(mDaylightSavingTimeBean.getStartDay().getSecond());
        daylightSavingTimeBean.getStartDay().formatTime();
        daylightSavingTimeBean.getStartDay().formatMonthWeekDay();
        daylightSavingTimeBean.getStopDay().setMonth(mDaylightSavingTimeBean.getStopDay().getMonth() - 1);
        daylightSavingTimeBean.getStopDay().setWeek(mDaylightSavingTimeBean.getStopDay().getWeek() - 1);
        daylightSavingTimeBean.getStopDay().setDay(mDaylightSavingTimeBean.getStopDay().getDay());
        daylightSavingTimeBean.getStopDay().setHour(mDaylightSavingTimeBean.getStopDay().getHour());
        daylightSavingTimeBean.getStopDay().setMinute(mDaylightSavingTimeBean.getStopDay().getMinute());
        daylightSavingTimeBean.getStopDay().setSecond(mDaylightSavingTimeBean.getStopDay().getSecond());
        daylightSavingTimeBean.getStopDay().formatTime();
        daylightSavingTimeBean.getStopDay().formatMonthWeekDay();
        return daylightSavingTimeBean;
    }

    /**
     * The start code updates the start day and row 1, and any other code updates the stop day and
     * row 2. Those rows exist only while saving is enabled, which the tap handler checks before
     * opening the picker.
     */
    public void daylightSavingTime(int month, int week, int day, int hour, int minute, int requestCode) {
        int tPosition = 0;
        TitleItemBean<String> timeEditBean = null;
        if (requestCode == IntegerConstantResource.TITLE_ITEM_TYPE_DEVICE_TIME_SET_START_TIME) {
            mDaylightSavingTimeBean.getStartDay().setMonth(month);
            mDaylightSavingTimeBean.getStartDay().setWeek(week);
            mDaylightSavingTimeBean.getStartDay().setDay(day);
            mDaylightSavingTimeBean.getStartDay().setHour(hour);
            mDaylightSavingTimeBean.getStartDay().setMinute(minute);
            // formatTime and formatMonthWeekDay run after every change to a day, as in the read
            // and save paths.
            mDaylightSavingTimeBean.getStartDay().formatTime();
            mDaylightSavingTimeBean.getStartDay().formatMonthWeekDay();
            timeEditBean = mTitleItemList2.get(1);
            tPosition = 1;//刷新列表位置
            timeEditBean.setItemRightInfo(formatDaylightSavingTime(mDaylightSavingTimeBean.getStartDay()));
        } else {
            mDaylightSavingTimeBean.getStopDay().setMonth(month);
            mDaylightSavingTimeBean.getStopDay().setWeek(week);
            mDaylightSavingTimeBean.getStopDay().setDay(day);
            mDaylightSavingTimeBean.getStopDay().setHour(hour);
            mDaylightSavingTimeBean.getStopDay().setMinute(minute);
            mDaylightSavingTimeBean.getStopDay().formatTime();
            mDaylightSavingTimeBean.getStopDay().formatMonthWeekDay();
            timeEditBean = mTitleItemList2.get(2);
            tPosition = 2;//刷新列表位置
            timeEditBean.setItemRightInfo(formatDaylightSavingTime(mDaylightSavingTimeBean.getStopDay()));
        }
        deviceSetAdapter2.notifyItemChanged(tPosition);
    }

    /**
     * 格式化夏令时
     *
     * @param dayBean
     * @return
     */
    private String formatDaylightSavingTime(DaylightSavingTimeBean.DayBean dayBean) {
        // Builds the row text from month, week number, weekday, hour and minute. The enable flag
        // comes from the stored bean rather than from dayBean; when it is 0 an all-zero text is
        // returned.
        String tempTime = "";
        if (mDaylightSavingTimeBean.getEnable() == 0) {
            return "0" + mActivity.getResources().getString(R.string.month) +
                    mActivity.getResources().getString(R.string.how_many_weeks).replace("%d", "0") + " 0" +
                    mActivity.getResources().getString(R.string.hour) + "0" +
                    mActivity.getResources().getString(R.string.minute2);
        }else {
            StringBuilder needStr = new StringBuilder();
            // Month 0 and week 0 are shown as 1; month 0, week 0, hour 8, minute 30 reads as month
            // 1, week 1, then the weekday, 8 hours and 30 minutes.
            if (dayBean.getMonth() == 0){
                needStr.append(1);
            }else {
                needStr.append(dayBean.getMonth());
            }
            needStr.append(mActivity.getResources().getString(R.string.month));
            int tempWeek = dayBean.getWeek();
            if (tempWeek == 0){
                tempWeek = 1;
            }
            needStr.append(mActivity.getResources().getString(R.string.how_many_weeks).replace("%d", tempWeek+""));
            // TimeUtils.intToWeek turns the day number into a weekday label.
            needStr.append(TimeUtils.intToWeek(dayBean.getDay())).append(" ");
            needStr.append(dayBean.getHour()).append(mActivity.getResources().getString(R.string.hour));
            needStr.append(dayBean.getMinute()).append(mActivity.getResources().getString(R.string.minute2));
            tempTime = needStr.toString();
        }
        return tempTime;
    }

    /**
     * Keeps the bean the screen edits and alongside it a separate copy made by
     * DataPropertyComparUtil.copyData.
     */
    public void setDaylightSavingTimeBean(DaylightSavingTimeBean mDaylightSavingTimeBean) {
        this.mDaylightSavingTimeBean = mDaylightSavingTimeBean;
        this.copyDaylightSavingTimeBean = DataPropertyComparUtil.copyData(mDaylightSavingTimeBean, DaylightSavingTimeBean.class);
    }

    /**
     * Keeps the bean the screen edits and alongside it a separate copy made by
     * DataPropertyComparUtil.copyData.
     */
    public void setTimeSetBean(TimeSetBean mTimeSetBean) {
        this.mTimeSetBean = mTimeSetBean;
        this.copyTimeSetBean = DataPropertyComparUtil.copyData(mTimeSetBean, TimeSetBean.class);
    }

    /**
     * Must be called before the fragment's views are created, since initCreat immediately requests
     * settings for this device.
     */
    public void setDeviceInfoBean(I8HDeviceInfo mDeviceInfoBean) {
        this.mDeviceInfoBean = mDeviceInfoBean;
    }
}
