/*
 * Shows one device's alarm message list, with pull-to-refresh, paging on scroll, filtering by date
 * and alarm type, batch delete and mark-as-read, and playback of the recording linked to an alarm.
 * Clicks and dialog confirmations start work on the AlarmListViewModel, which takes a device id,
 * date or key ids. Results come back as bus Messages, registered under TAG, to handleMessage,
 * which reloads the adapter and closes the loading dialog. Observable fields for edit mode,
 * select-all, date and type are bound into the layout. The fragment shares the device bean, which
 * must be set through setInfoBean before init runs, and the fl container for overlay dialogs.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AlarmListMsgAdapter;
import com.galrafen.yun.bean.AlarmEventIdPicBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.DevicePushSetBean;
import com.galrafen.yun.bean.PushMessageBean;
import com.galrafen.yun.bean.PushSetBean;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AlarmListLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.EndlessRecyclerOnScrollListener;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.galrafen.yun.viewmodel.AlarmListViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.adapter.BaseLoadAdapter;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 警告消息显示界面
 */
public class AlarmListFragment extends BaseViewModelFragment<AlarmListViewModel, AlarmListLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, SwipeRefreshLayout.OnRefreshListener, TitleViewForStandard.TitleClick, AlarmListMsgAdapter.AlarmMessageNewAdapterLongClick, ContextDialogFragment.Click, CalendarFragment.Click {
    public static final String TAG = "AlarmListFragment";
    /**
     * Device whose alarms are listed, set from outside before the view is built; init, refresh,
     * paging and the permission checks all read it without a null check, apart from the title.
     */
    private DeviceInfoBean infoBean;
    /**
     * Bound to the layout; true while the list is in multi-select edit mode.
     */
    private ObservableField<Boolean> edit;
    /**
     * Bound select-all state; kept in step with the adapter by setSelect after each reload,
     * selection change or batch action.
     */
    private ObservableField<Boolean> select;
    private AlarmListMsgAdapter alarmListMsgAdapter;
    /**
     * Selected date filter bound to the layout; -1 means any date, and every query then asks for
     * the newest messages instead of one day's.
     */
    private ObservableField<Long> time;
    /**
     * Current alarm type label used to filter the view model's list and the adapter's selection;
     * starts as the all-types string.
     */
    private ObservableField<String> type;
    /**
     * Alarm event names from the alarm_event_array2 resource, loaded lazily on the first
     * type-button click.
     */
    private String[] mAllTypes;
    /**
     * Type choices for the chooser: element 0 of alarm_event_array2 as the all-types entry, then
     * the event names of the device's push settings; null until GET_PUSH_SET arrives and cleared
     * again in onDestroyView.
     */
    private ArrayList<String> listType;
    private AlarmTypeSelectionFragment alarmTypeSelectionFragment;
    /**
     * Replaced with a new instance each time the calendar is opened.
     */
    private CalendarFragment calendarFragment;
    /**
     * Start in seconds of the last recording query window, kept so the GET_RECORD_LIST result can
     * hand it to the player.
     */
    private long startTime;
    /**
     * Set when the type button was pressed before the type list existed, so the chooser opens once
     * the push settings arrive.
     */
    private boolean typeFlag;

    /**
     * 检测当前设备 或者 子通道，是否有查看回放的权限
     *
     * @param pushMessageBean
     * @return
     */
    private boolean checkHasShare(PushMessageBean pushMessageBean) {
        // Offline devices fail first, with a toast, before any share rule is looked at.
        if (infoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
            return false;
        }


        // An owned value of 1 skips every share rule check.
        if (infoBean.getOwned() == 1) {//主账号
            return true;//主账号直接返回true
        }

        ShareRuleHasPowerBean shareRuleHasPowerBean =  DeviceListController.getInstance().getShareRule(infoBean);
        // A missing share rule denies playback with no toast.
        if (shareRuleHasPowerBean == null) {
            return false;
        }
        // A message without a gateway id is checked against the device-wide rule alone; the
        // channel list is only used when a gateway id is present.
        if (TextUtils.isEmpty(pushMessageBean.getGatewayId())) { // 不带通道号
            // Playback is allowed only when the rule's time window passes and hasRecord is
            // negative; a positive result gives the no-card toast and zero the no-permission
            // toast.
            if (TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule) && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) < 0) {//时间正确且有查看回放权限
                return true;
            } else if( ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power)>0){
                ToastUtils.getToastUtils().showToast(mActivity, getResources().getString(R.string.no_card_playback_permission));
            }else {
                ToastUtils.getToastUtils().showToast(mActivity, getResources().getString(R.string.not_have_permission_view));
            }
            return false;
        }

        List<ShareChBean> list = shareRuleHasPowerBean.sharelist;//ch 权限
        // By operator precedence this reads (list != null && hasThisChannel) || isGunBall, so a
        // gun-ball device passes even with no channel list.
        if (list != null && hasThisChannel(list, pushMessageBean) || DevicePkTypeUtil.isGunBall(infoBean)) {//有这个ch 的权限
            if (TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule) && ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power) < 0) {//时间正确且有查看回放权限
                return true;
            } else if( ShareWeekAndContentUtils.hasRecord(shareRuleHasPowerBean.power)>0){
                ToastUtils.getToastUtils().showToast(mActivity, getResources().getString(R.string.no_card_playback_permission));
            }else {
                ToastUtils.getToastUtils().showToast(mActivity, getResources().getString(R.string.not_have_permission_view));
            }

        } else {
            // Here the message's channel is not in the shared list and the device is not gun-ball,
            // so the same no-card toast is shown.
            ToastUtils.getToastUtils().showToast(mActivity, getResources().getString(R.string.no_card_playback_permission));

        }
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.alarm_list_layout;
    }

    /**
     * Called by the type chooser with the picked label; it filters the list by that label and
     * fixes the select-all box to match the selection that is kept.
     */
    public void setTypeFormChoose(String type) {
        setType(type);
        // Runs the activity's back handling, which goes through onBackPressed here and removes the
        // chooser from fl.
        mActivity.onBackPressed();

        List<PushMessageBean> list = baseViewModel.getPushMessageList(this.type.get());
        List<String> selectList = alarmListMsgAdapter.getSelectList(this.type.get());
        // 前俩个代表 列表 后俩个代表选中列表
        if (list.size() == selectList.size()) {//全选了
            setSelect(true);
        } else if (list.size() > selectList.size()) {//存在为选中的
            setSelect(false);
        }
        // Unlike setData, this keeps the current selection while the list changes.
        alarmListMsgAdapter.setDataKeepSelect(list);
    }

    @Override
    protected void init() {
        // Registers under TAG so bus messages reach handleMessage; onDestroyView removes the same
        // registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        String deviceName;
        // The title uses the nickname, falls back to deviceName, and is empty when no device was
        // set.
        if (infoBean == null) {
            deviceName = "";
        } else if (TextUtils.isEmpty(infoBean.getDeviceNickName())) {
            deviceName = infoBean.deviceName;
        } else {
            deviceName = infoBean.deviceNickName;
        }
        getViewDataBinding().title.setInit(deviceName, mActivity.getResources().getString(R.string.complete), this);
        getViewDataBinding().title.setTvRightShow(false);
        // Starts with no date filter, matching the any-date label set just below.
        time = new ObservableField<>(-1l);
        getViewDataBinding().setTime(time);
        getViewDataBinding().time.setText(mActivity.getResources().getString(R.string.any_date));
        type = new ObservableField<>(mActivity.getResources().getString(R.string.all_type));

        edit = new ObservableField<>(false);
        select = new ObservableField<>(false);
        getViewDataBinding().setEdit(edit);
        getViewDataBinding().setType(type);
        getViewDataBinding().setSelect(select);

        getViewDataBinding().sl.setOnRefreshListener(this);
        getViewDataBinding().sl.setColorSchemeResources(R.color.base_blue, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);//下拉刷新的颜色
        getViewDataBinding().clear.setOnClickListener(this);
        getViewDataBinding().edit.setOnClickListener(this);
        getViewDataBinding().selectAll.setOnClickListener(this);
        getViewDataBinding().delete.setOnClickListener(this);
        getViewDataBinding().read.setOnClickListener(this);
        getViewDataBinding().type.setOnClickListener(this);
        getViewDataBinding().time.setOnClickListener(this);


        alarmListMsgAdapter = new AlarmListMsgAdapter();
        alarmListMsgAdapter.setDeviceInfo(infoBean);
        alarmListMsgAdapter.setListener(this);
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) getViewDataBinding().rv.getItemAnimator();
        // Turns off change animations so the notifyDataSetChanged calls after selection or read
        // changes do not make rows flash.
        defaultItemAnimator.setSupportsChangeAnimations(false);//禁止item动画
        getViewDataBinding().rv.setAdapter(alarmListMsgAdapter);
        // Starts the first load right away; its result comes back as GET_ALARM_MESSAGE_LIST.
        onRefresh();

        typeFlag = false;

        getViewDataBinding().rv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Only loads more when the adapter is idle; the LOADING state set below blocks
                // repeat calls until GET_ALARM_MESSAGE_LIST_MORE sets LOADING_COMPLETE again.
                if (alarmListMsgAdapter.getLoadState() == BaseLoadAdapter.LOADING_COMPLETE) {//正常上拉刷新状态
                    boolean flag;
                    if (time.get() == -1) {
                        flag = baseViewModel.getMoreAlarmMessageData(infoBean.deviceId);
                    } else {
                        flag = baseViewModel.getMoreAlarmMessageData(infoBean.deviceId, time.get());
                    }
                    // A true result means a further page request was started, so the footer shows
                    // loading and the list scrolls to it; false marks the end and shows the
                    // no-more toast.
                    if (flag) { // 假如正在获取历史记录
                        alarmListMsgAdapter.setLoadState(BaseLoadAdapter.LOADING);
                        getViewDataBinding().rv.scrollToPosition(alarmListMsgAdapter.getItemCount() - 1);
                    } else { //数据库也没有更多的历史数据
                        alarmListMsgAdapter.setLoadState(BaseLoadAdapter.LOADING_END);
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_more_message));
                    }
                }
            }
        });
    }

    @Override
    public boolean handleMessage(Message message) {
        // Every case returns false whether or not it handled the message.
        switch (message.what) {
            case EventType.GET_ALARM_MESSAGE_LIST: // 第一次进界面请求数据完成 刷新界面
                // The first page arrived: stop the refresh spinner and replace the adapter data
                // with the list filtered by the current type.
                getViewDataBinding().sl.setRefreshing(false);
                List<PushMessageBean> list = baseViewModel.getPushMessageList(type.get());
                alarmListMsgAdapter.setData(list);
                return false;
            // A further page arrived: the load state goes back to LOADING_COMPLETE so paging can
            // fire again, and the select-all box is recomputed because the new rows are not
            // selected.
            case EventType.GET_ALARM_MESSAGE_LIST_MORE: // 第一次进界面请求更多数据完成 刷新界面
                getViewDataBinding().sl.setRefreshing(false);
                alarmListMsgAdapter.setLoadState(BaseLoadAdapter.LOADING_COMPLETE);
                List<PushMessageBean> list3 = baseViewModel.getPushMessageList(type.get());
                List<String> selectList = alarmListMsgAdapter.getSelectList(type.get());
                // 前俩个代表 列表 后俩个代表选中列表
                if (list3.size() == selectList.size()) {//全选了
                    setSelect(true);
                } else if (list3.size() > selectList.size()) {//存在为选中的
                    setSelect(false);
                }
                alarmListMsgAdapter.setDataKeepSelect(list3);
                return false;
            case EventType.CHANGE_READ_ALARM_MESSAGE_LIST: //消息改为已读状态
                // Closes the loading dialog through the DISMISS case, passing this event type as
                // arg1 so it matches the key the dialog was opened with in selectTrue.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.CHANGE_READ_ALARM_MESSAGE_LIST, 0));
                // An arg1 of 0 means the read change worked: the selection is cleared and rows are
                // redrawn to show their read state.
                if (message.arg1 == 0) {
                    alarmListMsgAdapter.setSelectAllNo();
                    setSelect(false);
                    alarmListMsgAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.alarm_message_read_fail));
                }
                return false;
            case EventType.ALL_PIC_ALARM: //单独的某一条消息改为已读状态
                alarmListMsgAdapter.notifyDataSetChanged();
                return false;
            case EventType.DELET_ALARM_MESSAGE_LIST://删除消息
                // Same dialog key handling as the read case, keyed by the delete event type.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.DELET_ALARM_MESSAGE_LIST, 0));
                if (message.arg1 == 0) {
                    alarmListMsgAdapter.setSelectAllNo();
                    setSelect(false);
                    // After a delete the list is reloaded from the view model with the current
                    // type filter, and the selection is cleared.
                    List<PushMessageBean> newlist = baseViewModel.getPushMessageList(type.get());
                    alarmListMsgAdapter.setData(newlist);
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.delet_message_success));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.delet_message_fail));

                }
                return false;
            case EventType.GET_PUSH_SET: // 首先需要初始化 列表
                // Builds the type choices from the device's push settings; a null bean or empty
                // settings leaves only the all-types entry.
                initList((DevicePushSetBean) message.obj);
                // If the type button was pressed before the list existed, the click is replayed so
                // the chooser opens once.
                if (typeFlag) {
                    typeFlag = false;
                    onSingleClick(getViewDataBinding().type);
                }
                return false;
            case EventType.SHOW_LOADING_VIEW: // 显示加载框
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), message.arg1);
                return false;
            case EventType.GET_RECORD_LIST: // 查询录像结果
                // The recordings found for the alarm window; only the first part is used to start
                // playback.
                List<TimeRuleView2.TimePart> recs = (List<TimeRuleView2.TimePart>) message.obj;
                if (recs != null && recs.size() > 0) {
                    TimeRuleView2.TimePart msg = recs.get(0);

                    DeviceInfoBean deviceInfoBean = null;
                    MainAcitivty mainAcitivty = (MainAcitivty) mActivity;
                    // The recording may belong to this device or to one of its child devices,
                    // matched by iotid; if neither matches, nothing is opened.
                    if (infoBean.getDeviceId().equals(msg.iotid)) {
                        deviceInfoBean = infoBean;
                    } else {
                        List<DeviceInfoBean> infoBeanList = DeviceListController.getInstance().getDeviceChild(infoBean.getDeviceId());
                        if (infoBeanList == null) {
                            return false;
                        }
                        for (DeviceInfoBean child : infoBeanList) {
                            if (child.getDeviceId().equals(msg.iotid)) {
                                deviceInfoBean = child;
                                break;
                            }
                        }

                    }
                    if (deviceInfoBean == null) {
                        return false;
                    }
                    // Hands over the query start kept in startTime, the recording part's start,
                    // and arg1 taken as seconds, times 1000 to milliseconds, then turned into a
                    // date.
                    mainAcitivty.enterMediaPlayVideoNewFragmentFormAlarm(deviceInfoBean, startTime, msg.startTime, TimeUtils.millisecondToDate(((long) message.arg1) * 1000));
                } else {
                    // An empty or null result means no recording covers the alarm time.
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_alarm_no_associated_with_alarm_recording));

                }
                return false;
            case EventType.DISMISS_LOADING_VIEW: // 关闭加载框
                ((MainAcitivty) mActivity).cancleLoadDialog(message.arg1);

                return false;
            default:
                return false;
        }
    }

    private void initList(DevicePushSetBean devicePushSetBean) {
        listType = new ArrayList<>();//首先要添加 全部类型
        // Index 0 of alarm_event_array2 is taken as the all-types label and always comes first.
        listType.add(mActivity.getResources().getStringArray(R.array.alarm_event_array2)[0]);
        if (devicePushSetBean != null && devicePushSetBean.getPownBean() != null) {
            List<PushSetBean> list = devicePushSetBean.getPownBean();
            for (int i = 0; i < list.size(); i++) {
                listType.add(list.get(i).getEventName());//添加类型
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Clearing the type list makes the next view fetch the push settings again.
        listType = null;
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // Tells the device list fragment to clear this device's alarm badge; it reads infoBean
        // with no null check.
        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.REMOVE_ALRAM_RED, infoBean.getDeviceId()));
        super.onDestroyView();
    }

    @Override
    public Class<AlarmListViewModel> getModelClass() {
        return AlarmListViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onRefresh() {
        // Each refresh drops the data loaded so far, so paging starts again from the first page
        // for the current date filter.
        baseViewModel.clearDataFor0nDestroyView(); // 每次下拉刷新就清空之前的数据
        alarmListMsgAdapter.setSelectAllNo();
        setSelect(false);
        alarmListMsgAdapter.notifyDataSetChanged();
        // A time of -1 means no date was picked; otherwise the history is loaded for the chosen
        // date.
        if (time.get() == -1) {//为-1 代表重新查最新的数据
            baseViewModel.getHistoryMessage(infoBean.deviceId);
        } else {
            baseViewModel.getHistoryMessage(infoBean.deviceId, time.get());
        }
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                return;
            case R.id.clear:
                // Clearing needs a non-empty message list and then a non-empty key list from
                // getKidsList, which selectTrue code 0 deletes.
                if ((baseViewModel).getPushMessageList().size() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_alert_messages_clear));

                } else {
                    // 弹出询问窗口
                    if (baseViewModel.getKidsList().size() > 0) {
                        // Code 0 comes back through selectTrue as clear-all once the dialog is
                        // confirmed.
                        creatSureCancleDialog(mActivity.getResources().getString(R.string.whether_confirm_clear_all_current_alarm_data), 0);
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                    }
                }
                return;
            case R.id.edit:
                // Edit mode only starts when the adapter has rows, and it always starts with
                // nothing selected.
                if (alarmListMsgAdapter.getList() != null && alarmListMsgAdapter.getList().size() > 0) {
                    setEdit(true);
                    setSelect(false);
                    alarmListMsgAdapter.setSelectAllNo();
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.there_are_currently_no_alarm_messages));
                }
                return;
            // The title's right button, shown only in edit mode, leaves it.
            case R.id.tv_right:
                setEdit(false);
                return;
            case R.id.select_all:
                // Toggles first, then applies the new value to every row in the adapter.
                select.set(!select.get());
                if (select.get()) {//全选
                    alarmListMsgAdapter.selectAll();
                } else {
                    alarmListMsgAdapter.setSelectAllNo();
                }
                return;
            case R.id.delete:
                if (alarmListMsgAdapter != null) {
                    // Batch delete needs at least one selected message under the current type;
                    // code 1 returns through selectTrue.
                    List<String> list = alarmListMsgAdapter.getSelectList(type.get());
                    if (list.size() > 0 && baseViewModel != null) {
                        // 弹出询问窗口
                        creatSureCancleDialog(mActivity.getResources().getString(R.string.whether_confirm_delete_selected_alarm_data), 1);
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.select_file_you_want_delete));
                    }
                }
                return;
            case R.id.read:
                if (alarmListMsgAdapter != null) {
                    // Batch read needs at least one selected message; code 2 returns through
                    // selectTrue.
                    List<String> list = alarmListMsgAdapter.getSelectList(type.get());
                    if (list.size() > 0 && baseViewModel != null) {
                        // 弹出询问窗口
                        creatSureCancleDialog(mActivity.getResources().getString(R.string.whether_confirm_selected_alarm_data_read), 2);
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.select_file_you_want_read));
                    }
                }
                return;
            case R.id.type:
                //选择框
                if (mAllTypes == null) {
                    mAllTypes = mActivity.getResources().getStringArray(R.array.alarm_event_array2);
                }
                // With no type list yet, the push settings are requested and typeFlag opens the
                // chooser when GET_PUSH_SET arrives.
                if (listType == null || listType.size() <= 0) {
                    getAlarmTypeUpdata();
                } else {
                    creatAlarmTypeChooseFragment(listType, type.get());
                }
                return;
            case R.id.time:
                //选择框
                creatCalendarFragment();
                return;
        }
    }

    /**
     * Runs after the confirm dialog; code 0 clears all, 1 deletes the selection, 2 marks the
     * selection read.
     */
    @Override
    public void selectTrue(int code) {
        switch (code) {
            case 0: // 清空消息
                List<String> list = (baseViewModel).getKidsList();
                if (list.size() > 0) {
                    // When the view model returns true, the method returns with no loading dialog;
                    // otherwise a dialog keyed by the delete event waits for
                    // DELET_ALARM_MESSAGE_LIST.
                    if (baseViewModel.deletMessage(list)) {
                        return;
                    }
                    handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DELET_ALARM_MESSAGE_LIST, 0));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));

                }
                return;
            case 1: // 批量删除
                if (alarmListMsgAdapter == null) {
                    return;
                }
                List<String> list1 = alarmListMsgAdapter.getSelectList(type.get());
                if (list1.size() > 0 && baseViewModel != null) {
                    if (baseViewModel.deletMessage(list1)) {
                        return;
                    }
                    handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DELET_ALARM_MESSAGE_LIST, 0));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.select_file_you_want_read));
                }
                return;
            case 2: // 批量设置已读
                List<String> list4 = alarmListMsgAdapter.getSelectList(type.get());
                // More than 10 selected are cut to at most 10 unread key ids, taken in sort order;
                // for example 15 selected with 3 already read sends the first 10 of the 12 unread.
                // Ten or fewer are sent as they are, read ones included.
                if (list4.size() > 10) {// 每次最多处理10条
                    List<PushMessageBean> beans = alarmListMsgAdapter.getSelectList2(type.get()); // 获取选中消息
                    Collections.sort(beans);// 排序
                    List<String> list6 = new ArrayList<>();
                    for (PushMessageBean item : beans) {
                        //跳过已读消息
                        if (item.getIsRead() != 1) {
                            list6.add(item.getKeyId());
                        }
                        if (list6.size() == 10) {//最多10条
                            break;
                        }
                    }
                    list4 = list6;
                }
                // A true result returns without a dialog; otherwise the dialog is keyed by the
                // read event that CHANGE_READ_ALARM_MESSAGE_LIST closes.
                if (baseViewModel.changeReadMessage(list4)) {
                    return;
                }
                handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.CHANGE_READ_ALARM_MESSAGE_LIST, 0));
                return;
        }
    }

    /**
     * Shows a confirm dialog in the fl container; code is passed to the dialog and comes back
     * through selectTrue to pick the action.
     */
    public void creatSureCancleDialog(String context, int code) {
        ContextDialogFragment contextDialogFragment = ContextDialogFragment.getInstance();
        int[] windowSize = {mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120)};
        contextDialogFragment.setInit(mActivity.getResources().getString(R.string.kind_tips), new SpannableString(context), windowSize, true, true, false, this, code);
        addNoAnimFragment(contextDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * Besides the bound flag, this shows or hides the title's right button and switches the
     * adapter's selection mode.
     */
    public void setEdit(Boolean b) {
        edit.set(b);
        edit.notifyChange();
        getViewDataBinding().title.setTvRightShow(b);
        if (alarmListMsgAdapter != null) {
            alarmListMsgAdapter.setEdit(b);
        }
    }

    /**
     * Also notifies change so the binding updates even when the same label is set again.
     */
    public void setType(String dataString) {
        type.set(dataString);
        type.notifyChange();
    }

    /**
     * Holds the date filter; -1 means any date, and queries read it on each refresh and page load.
     */
    public void setTime(Long time1) {
        time.set(time1);
        time.notifyChange();
    }


    public void setSelect(Boolean b) {
        select.set(b);
        select.notifyChange();
    }

    public void setInfoBean(DeviceInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    /**
     * Looks up the stored picture entry by the message's event id for the adapter.
     */
    @Override
    public AlarmEventIdPicBean hasPic(PushMessageBean pushMessageBean) {
        return baseViewModel.getAlarmEventIdPicBean(pushMessageBean.getExtData().getEventId());
    }

    /**
     * Removes whichever overlay sits in fl, confirm dialog, type chooser, calendar or other, and
     * returns true to consume back; with no overlay it returns false.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof ContextDialogFragment) {
                removeNoAnimFragment(ContextDialogFragment.TAG);
            } else if (fragment instanceof AlarmTypeSelectionFragment) {
                removeNoAnimFragment("AlarmTypeSelectionFragment");
            } else if (fragment instanceof CalendarFragment) {
                removeNoAnimFragment("CalendarFragment");
            } else {
                removeFragment(R.id.fl);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onclick(View v, PushMessageBean item) {
        switch (v.getId()) {
            case R.id.root: // 点击事件区域

                // An unread message is marked read before its detail page opens; the detail opens
                // whether or not that call succeeds.
                if (item.getIsRead() == 0) { // 首先设置成已读
                    ArrayList<String> keyId = new ArrayList<>();
                    keyId.add(item.getKeyId());
                    baseViewModel.changeReadMessage(keyId); // 设置成已读
                }
                ((MainAcitivty) mActivity).creatAlarmParticularsFragment(item);
                return;
            case R.id.play: // 事件播放按钮
                // Playback only queries recordings when the device is online and the share rules
                // allow it.
                if (checkHasShare(item)) {
                    queryHasRecord(item);
                }
                return;
        }
    }

    /**
     * 查询是否有这个消息的对应的录像
     *
     * @param item
     */
    private void queryHasRecord(PushMessageBean item) {
        // Reads the lead-in seconds from shared preferences as a string, defaulting to the first
        // entry of message_advance_second; a non-numeric value makes parseInt throw.
        int message_advance = Integer.parseInt(SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME,
                "message_advance", mActivity.getResources().getStringArray(R.array.message_advance_second)[0]));

        // Alarm creation time in milliseconds becomes whole seconds; with a lead-in of 5 and a
        // time of 1000 s the window is 995 to 1005.
        int time = (int) (item.getGmtCreate() / 1000);//秒

        // Saved for the GET_RECORD_LIST handler, which passes it on as the playback start.
        startTime = time - message_advance;
        // The loading dialog is only shown when the query call returns true, keyed by the record
        // event that its result handling uses.
        if (baseViewModel.queryHasRecord(item, time - message_advance, time + message_advance)) {
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_RECORD_LIST, 0));

        }
    }

    /**
     * A date picked in the calendar empties the adapter at once and reloads for that date.
     */
    @Override
    public void setDate(Long date) {
        setTime(date);
        alarmListMsgAdapter.setData(new ArrayList<>());
        onRefresh();
    }

    @Override
    public void selsectChange() {//选中改变
        setSelect(alarmListMsgAdapter.checkIsSelectAll());
    }


    private void getAlarmType() {
        baseViewModel.getPushSet(infoBean.deviceId);
    }

    /**
     * Requests the push settings and marks that the chooser should open when they arrive as
     * GET_PUSH_SET.
     */
    private void getAlarmTypeUpdata() {
        baseViewModel.getPushSet(infoBean.deviceId);
        typeFlag = true;
    }

    /**
     * 创建一个 日历 fragment
     */
    private void creatCalendarFragment() {
        calendarFragment = new CalendarFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(calendarFragment)) {
            calendarFragment.setClick(this);
            // Passes the current filter, which may be -1 for any date, so the calendar opens on
            // it.
            calendarFragment.setNowDate(time.get());
            addNoAnimFragment(calendarFragment, R.id.fl, "CalendarFragment");
        }
    }

    /**
     * 创建一个选择 报警消息 类型的 fragment
     */
    private void creatAlarmTypeChooseFragment(ArrayList<String> list, String nowType) {

        // Reused across opens; the added check stops it being added twice while it is still shown.
        if (alarmTypeSelectionFragment == null) {
            alarmTypeSelectionFragment = new AlarmTypeSelectionFragment();
        }

        if (!FragmentCheckUtil.fragmentIsAdd(alarmTypeSelectionFragment)) {//判断fragment是否添加了
            // Passes the type list and the current label so the chooser can mark the active type.
            alarmTypeSelectionFragment.setData(list, nowType);
            addNoAnimFragment(alarmTypeSelectionFragment, R.id.fl, "AlarmTypeSelectionFragment");
        }
    }

    /**
     * 按设备能力筛选类型 列表
     *
     * @param list 原列表
     * @return 返回筛选后的list
     */
    private List<String> removeType(List<PushSetBean> list) {
        List<String> list3 = new ArrayList<>();

        DeviceInfoBean d;
        DevicePropertyBean deviceProperty;

        if (TextUtils.isEmpty(infoBean.getFatherDeviceId())) {//没有父设备id，即为当前的设备
            d = infoBean;
            deviceProperty = d.getDevicePropertyBean(); // 获取能力级
        } else {
            d = DeviceListController.getInstance().getDeviceInfoBean(infoBean.getFatherDeviceId());
            if (d == null) {
                deviceProperty = null;
            } else {
                deviceProperty = d.getDevicePropertyBean();
            }
        }
        if (list != null) {
            if (deviceProperty == null || deviceProperty.getSmartAbilityV2() == null) {
                Map<String, PushSetBean> allType = new LinkedHashMap<>();
                for (PushSetBean item : list) { // 所有的类型集合
                    allType.put(item.getEventName(), item);
                }
                for (Map.Entry<String, PushSetBean> entry : allType.entrySet()) {
                    if (entry.getKey().equals(mAllTypes[1]) || entry.getKey().equals(mAllTypes[4])) {
                        list3.add(entry.getValue().getEventName());
                    }
                }

            } else {
                Map<Integer, Integer> smartAbilityV2Map = new LinkedHashMap<>();

                for (Integer item : deviceProperty.getSmartAbilityV2()) {
                    smartAbilityV2Map.put(item, item);
                }

                // 所有的类型集合
                Map<String, PushSetBean> allType = new LinkedHashMap<>();
                for (PushSetBean item : list) {
                    allType.put(item.getEventName(), item);
                }

                Set<Map.Entry<String, PushSetBean>> entries = allType.entrySet();// 如果服务器返回为达到设备需要的 类型， 没有检测到 ,则不添加
                for (Map.Entry<String, PushSetBean> entry : entries) {
                    String type = entry.getValue().getEventName();

                    if ((entry.getKey().equals(mAllTypes[1]))
                            || (entry.getKey().equals(mAllTypes[2]) && smartAbilityV2Map.get(5) != null)
                            || (entry.getKey().equals(mAllTypes[3]) && smartAbilityV2Map.get(16) != null)
                            || (entry.getKey().equals(mAllTypes[4]))
                            || (entry.getKey().equals(mAllTypes[5]) && smartAbilityV2Map.get(18) != null)
                            || (entry.getKey().equals(mAllTypes[6]) && DevicePkTypeUtil.isNvrDevice(infoBean))
                            || (entry.getKey().equals(mAllTypes[7]) && smartAbilityV2Map.get(19) != null)
                            || (entry.getKey().equals(mAllTypes[8]) && smartAbilityV2Map.get(17) != null)
                            || (entry.getKey().equals(mAllTypes[9]) && smartAbilityV2Map.get(3) != null)
                            || (entry.getKey().equals(mAllTypes[10]) && smartAbilityV2Map.get(6) != null)
                            || (entry.getKey().equals(mAllTypes[11]) && smartAbilityV2Map.get(1) != null)
                            || (entry.getKey().equals(mAllTypes[12]) && smartAbilityV2Map.get(2) != null)
                            || (entry.getKey().equals(mAllTypes[13]) && smartAbilityV2Map.get(21) != null)
                            || (entry.getKey().equals(mAllTypes[14]) && smartAbilityV2Map.get(22) != null)
                            || (entry.getKey().equals(mAllTypes[15]) && smartAbilityV2Map.get(23) != null)
                    ) {
                        list3.add(type);
                    }
                }
            }
        }
        return list3;
    }

    /**
     * Matches the message to a shared channel by iotId; true on the first match, false for an
     * empty list.
     */
    private boolean hasThisChannel(List<ShareChBean> list, PushMessageBean pushMessageBean) {
        for (ShareChBean shareChBean : list) {
            if (shareChBean.getIotId().equals(pushMessageBean.getIotId())) {
                return true;
            }
        }
        return false;
    }

}
