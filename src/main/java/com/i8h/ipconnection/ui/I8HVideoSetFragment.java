/*
 * Edits the recording plan of a device or channel: recording mode, pre-record time, record delay,
 * and up to eight start/end time slots for each day key of the plan's schedule map. init wires the
 * views and, after 100 ms, asks the view model for the plan; the reply comes back through
 * handleMessage, which stores it in mRecordPlanBean and fills the screen through initData and
 * initDataTime. Picker results arrive in typeSelectResult and are written straight into the bean.
 * Slot times live only in the slot row texts until temporaryStorageTimeQuantum copies them back
 * for one day, on a day switch or on save. Save then runs parseData, which checks every stored
 * slot of every day and hands the bean to the view model only when all of them pass. The number of
 * shown rows is held both in timeQuantumCount and in the rows' visibility, and the code keeps the
 * two in step through formatTimeQuantum.
 */
package com.i8h.ipconnection.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ViewModel.I8HVideoSetViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.RecordPlanBean;
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hVideoSetLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.dialog.TimeSelectionDialogFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, picker-result, bus and title-bar listener. It registers with
 * LiveDataBusController under TAG so that plan results reach handleMessage. mRecordPlanBean stays
 * null until the first successful result, and every handler that edits the plan checks for that
 * first.
 */
public class I8HVideoSetFragment extends BaseViewModelFragment<I8HVideoSetViewModel, I8hVideoSetLayoutBinding> implements StandardTypeSelectFragment.SelectResult, LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick {
    /**
     * Key for this fragment's LiveDataBusController registration; init adds it and onDestroyView
     * removes it, so both must use this same value.
     */
    public static final String TAG = "DeviceConfigVideoSetFragment";
    /**
     * Plan being edited. It is set from a successful plan message or setRecordPlanBean and cleared
     * in onDestroyView. Mode, pre-record and delay picks change it at once; slot times change it
     * only when a day is stored back.
     */
    private RecordPlanBean mRecordPlanBean;
    /**
     * Target device or channel. It must be set through setDeviceInfoBean before init's delayed
     * request runs, and before any pre-record, delay or title lookup, because those read
     * getChannelNO without a null check. A channel number of -1 selects the device-level option
     * lists and conversions; any other number selects the NVR ones.
     */
    private I8HDeviceInfo mInfoBean;
    /**
     * Number of slot rows shown, kept between 0 and 8 by the add and remove paths. It must match
     * the rows made visible by formatTimeQuantum, and every reload resets it to 0 before counting
     * the loaded slots.
     */
    int timeQuantumCount = 0;
    /**
     * Holds the most recent picker; each chooseChannelFragment call replaces it with a new
     * instance.
     */
    private StandardTypeSelectFragment standardTypeSelectionFragment;

    @Override
    public int getLayoutId() {
        return R.layout.i8h_video_set_layout;
    }

    @Override
    public Class<I8HVideoSetViewModel> getModelClass() {
        return I8HVideoSetViewModel.class;
    }

    /**
     * Sets up the screen before any data arrives: no slot rows, the remove control hidden, and the
     * title bar wired with a save action whose clicks come back as R.id.tv_right in onSingleClick.
     */
    @Override
    protected void init() {
        // INVISIBLE hides the select layout but keeps its space in the layout, unlike the GONE
        // used for the slot rows.
        getViewDataBinding().channelVideoSetLayoutSelect.setVisibility(View.INVISIBLE);
        // This registration is what lets the plan result reach handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        baseViewModel.onCreat();
        showHideRemove(false);
        timeQuantumCount = 0;
        // The title bar reports both back and save through this fragment's onSingleClick, using
        // the ids R.id.back and R.id.tv_right.
        getViewDataBinding().channelVideoSetLayoutTitle.setInit(mActivity.getResources().getString(R.string.video_set), mActivity.getResources().getString(R.string.light_bord_save), this);
        getViewDataBinding().channelVideoSetLayoutVideoModelCl.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutWeekCl.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart1.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd1.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart2.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd2.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart3.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd3.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart4.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd4.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart5.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd5.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart6.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd6.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart7.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd7.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart8.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd8.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutAddTimeQuantum.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutRemoveTimeQuantum.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutPrerecordTimeCl.setOnClickListener(this);
        getViewDataBinding().channelVideoSetLayoutVideoDelayCl.setOnClickListener(this);
        // With the count at 0, this hides all eight slot rows and the remove control until a plan
        // is loaded.
        formatTimeQuantum(timeQuantumCount);
        if (null != baseViewModel) {
            // The request is posted 100 ms later on a Handler bound to the calling thread's
            // looper. The runnable reads mInfoBean when it runs, so the target only has to be set
            // by then. The reply arrives as an I8H_CHANNEL_SET_RECORD_PLAN message.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    baseViewModel.deviceRecordingPlan(mInfoBean,1);
                }
            }, 100);
        }
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Shows a load dialog tied to the UPDATA_RECORDING_PLAN event and asks the view model for the
     * plan again. The screen is then refilled through handleMessage, which resets the slot count
     * and rows.
     */
    public void selectSure(int selectPosition) {
        ((MainAcitivty)mActivity).creatLoadDialog("",EventType.UPDATA_RECORDING_PLAN);
        baseViewModel.deviceRecordingPlan(mInfoBean,1);
    }

    /**
     * Back first closes any picker in the R.id.fl container and consumes the event. Only when
     * nothing is there does it return false, leaving back to the host.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (null != fragment) {
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    /**
     * Removes the bus registration made in init, then clears mRecordPlanBean. A recreated view
     * therefore waits for a freshly fetched plan before any edit handler acts.
     */
    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        baseViewModel.onDestroyView();
        super.onDestroyView();
        mRecordPlanBean = null;
    }

    /**
     * Dispatches every click wired in init, plus the title bar's back and save ids. Slot rows open
     * a time picker seeded with that row's current text. Setting rows open a list picker whose
     * preselected item is the entry equal to the row's current text.
     */
    @Override
    public void onSingleClick(View view) {
        ArrayList<String> list;
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            // Save. The shown rows belong to the day named in the week label, so they are copied
            // into that day's list first; without this, edits made since the last day switch would
            // be missing when parseData validates and sends the whole map.
            case R.id.tv_right:
                if (null != mRecordPlanBean) {
                    // The week label text is turned into the integer day key that the schedule map
                    // uses.
                    int week = TimeUtils.stringToWeek2(getViewDataBinding().channelVideoSetLayoutWeekTvRight.getText().toString());
                    temporaryStorageTimeQuantum(week);
                    parseData(mRecordPlanBean);
                } else {
                    // No plan has arrived yet, so there is nothing to save; a dialog with code 0
                    // is shown instead.
                    CreatDialog(0);
                }
                break;
            case R.id.channel_video_set_layout_video_model_cl://录像模式
                list = new ArrayList<>();
                // Options come from the record_mode array. The picked label is turned back into a
                // mode value by the bean in typeSelectResult.
                list.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.record_mode)));
                chooseChannelFragment(R.id.channel_video_set_layout_video_model_cl, getViewDataBinding().channelVideoSetLayoutVideoModelTvRight.getText().toString(), mActivity.getResources().getString(R.string.video_model), list);
                break;
            case R.id.channel_video_set_layout_week_cl://星期
                list = new ArrayList<>();
                list.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.week_array)));
                chooseChannelFragment(R.id.channel_video_set_layout_week_cl, getViewDataBinding().channelVideoSetLayoutWeekTvRight.getText().toString(), mActivity.getResources().getString(R.string.week), list);
                break;
            // Each slot row passes its own view id to the time picker as its from-type, along with
            // the row's trimmed text. That text must be digits, a colon, then digits, or the parse
            // in showTimeChoiceFragment throws.
            case R.id.channel_video_set_layout_time_quantum_cl_end1://时间段结束时间1
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd1TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start1://时间段开始时间1
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart1TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end2://时间段结束时间2
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd2TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start2://时间段开始时间2
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart2TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end3://时间段结束时间3
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd3TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start3://时间段开始时间3
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart3TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end4://时间段结束时间4
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd4TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start4://时间段开始时间4
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart4TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end5://时间段结束时间5
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd5TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start5://时间段开始时间5
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart5TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end6://时间段结束时间6
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd6TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start6://时间段开始时间6
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart6TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end7://时间段结束时间7
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd7TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start7://时间段开始时间7
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart7TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end8://时间段结束时间8
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd8TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start8://时间段开始时间8
                showTimeChoiceFragment(view.getId(), getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart8TvRight.getText().toString().trim());
                break;
            case R.id.channel_video_set_layout_add_time_quantum://增加时间段
                // Reveals one more row, up to eight. The new row keeps whatever text it last had,
                // because removing a row hides it without resetting its text.
                if (timeQuantumCount < 8) {
                    timeQuantumCount++;
                    formatTimeQuantum(timeQuantumCount);
                } else {
                    // At eight rows the count stays as it is and only a toast is shown.
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.max_add_8_time));
                }
                break;
            case R.id.channel_video_set_layout_remove_time_quantum://移除一个时间段
                // Hides the highest visible row; row 1 is never removed this way.
                checkIsRemoloveCustomTime();
                break;
            case R.id.channel_video_set_layout_prerecord_time_cl://预录时间
                list = new ArrayList<>();
                // The option list depends on the target: channel -1 uses the device arrays, any
                // other channel uses the NVR arrays. typeSelectResult converts the picked label
                // with the matching RecordPlanBean method.
                list.addAll(mInfoBean.getChannelNO() == -1 ? Arrays.asList(mActivity.getResources().getStringArray(R.array.record_pre_time)) : Arrays.asList(mActivity.getResources().getStringArray(R.array.nvr_record_pre_time)));
                chooseChannelFragment(R.id.channel_video_set_layout_prerecord_time_cl, getViewDataBinding().channelVideoSetLayoutPrerecordTimeTvRight.getText().toString(), mActivity.getResources().getString(R.string.prerecord_time), list);
                break;
            case R.id.channel_video_set_layout_video_delay_cl://录像延迟
                list = new ArrayList<>();
                // Same device-or-NVR choice as for pre-record time, here between the delay arrays.
                list.addAll(mInfoBean.getChannelNO() == -1 ? Arrays.asList(mActivity.getResources().getStringArray(R.array.record_delay_time)) : Arrays.asList(mActivity.getResources().getStringArray(R.array.nvr_record_delay_time)));
                chooseChannelFragment(R.id.channel_video_set_layout_video_delay_cl, getViewDataBinding().channelVideoSetLayoutVideoDelayTvRight.getText().toString(), mActivity.getResources().getString(R.string.video_delay), list);
                break;
        }
    }

    /**
     * Fast clicks do nothing; every action goes through onSingleClick.
     */
    @Override
    public void onFastClick(View v) {
    }

    /**
     * Receives picker results keyed by the row id that was passed to chooseChannelFragment;
     * message is the picked label. Every branch does nothing until a plan has loaded, and each one
     * stores the converted value in the bean before updating the row text.
     */
    @Override
    public void typeSelectResult(int fromViewId, int selectPosition, String message) {
        switch (fromViewId) {
            case R.id.channel_video_set_layout_video_model_cl:
                if (null != mRecordPlanBean) {
                    // The bean turns the label back into its integer mode before storing it.
                    int recordMode = mRecordPlanBean.recordModeToInt(message);
                    mRecordPlanBean.setRecordMode(recordMode);
                    getViewDataBinding().channelVideoSetLayoutVideoModelTvRight.setText(message);
                }
                break;
            case R.id.channel_video_set_layout_week_cl:
                if (null != mRecordPlanBean) {
                    int week = TimeUtils.stringToWeek2(message);
                    // Order matters here. The label still shows the old day when it is read, so
                    // the old day's rows are stored under the old key before the rows are cleared
                    // and the new day is loaded. The label is changed last.
                    temporaryStorageTimeQuantum(TimeUtils.stringToWeek2(getViewDataBinding().channelVideoSetLayoutWeekTvRight.getText().toString()));
                    clearTimeQuantum();
                    // initDataTime counts loaded slots up from this value, so it must be zero
                    // here.
                    timeQuantumCount = 0;
                    initDataTime(mRecordPlanBean.getRecordSchedMap(), week);
                    getViewDataBinding().channelVideoSetLayoutWeekTvRight.setText(message);
                }
                break;
            case R.id.channel_video_set_layout_prerecord_time_cl:
                if (null != mRecordPlanBean) {
                    // For channel -1 the label goes through preRecordTimeToInt; for any other
                    // channel, for example 2, it goes through preRecordTimeNvrToInt. This matches
                    // the array the picker list was built from.
                    int preRecordTime = mInfoBean.getChannelNO() == -1 ? mRecordPlanBean.preRecordTimeToInt(message) : mRecordPlanBean.preRecordTimeNvrToInt(message);
                    mRecordPlanBean.setPreRecordTime(preRecordTime);
                    getViewDataBinding().channelVideoSetLayoutPrerecordTimeTvRight.setText(message);
                }
                break;
            case R.id.channel_video_set_layout_video_delay_cl:
                if (null != mRecordPlanBean) {
                    // Same channel rule as pre-record time, using the record-time conversions.
                    int recordTime = mInfoBean.getChannelNO() == -1 ? mRecordPlanBean.recordTimeToInt(message) : mRecordPlanBean.recordTimeNvrToInt(message);
                    mRecordPlanBean.setRecordTime(recordTime);
                    getViewDataBinding().channelVideoSetLayoutVideoDelayTvRight.setText(message);
                }
                break;
        }
    }

    /**
     * Builds a picker for one setting row. type is the originating row id and comes back as
     * fromViewId in typeSelectResult. The preselected position is the first index whose value
     * equals lastMessage, or -1 when nothing matches or values is null or empty. Example: three
     * labels with lastMessage equal to the second one gives position 1.
     */
    private void chooseChannelFragment(int type, String lastMessage, String titels, List<String> values) {
        standardTypeSelectionFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectionFragment)) {
            int position = -1;
            if (null != values && values.size() > 0) {
                for (int i = 0; i < values.size(); i++) {
                    if (values.get(i).equals(lastMessage)) {
                        position = i;
                        break;
                    }
                }
            }
            standardTypeSelectionFragment.initData(type, titels, "", values, position, I8HVideoSetFragment.this);
            // The picker is added into R.id.fl, the container onBackPressed checks, so back closes
            // the picker first.
            addFragment(standardTypeSelectionFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    /**
     * Shows the reopen-the-view error message, passing dialogWhat through as the dialog's code.
     * The save path uses code 0 when no plan has loaded.
     */
    private void CreatDialog(int dialogWhat) {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment();
        standardDialogFragment.initContent(mActivity.getString(R.string.record_plan_info_error_is_reopen_view), dialogWhat);
        standardDialogFragment.show(getChildFragmentManager(), "StandardDialogFragment");
    }

    /**
     * Handles only the plan result. arg1 0 means success and carries the RecordPlanBean in obj;
     * any other value closes the screen. The method returns false in every case.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.I8H_CHANNEL_SET_RECORD_PLAN:
                if (message.arg1 == 0) {
                    setRecordPlanBean((RecordPlanBean) message.obj);
                    // Reset before initData so that initDataTime counts the loaded slots from
                    // zero.
                    timeQuantumCount = 0;
                    initData(mRecordPlanBean);
                } else {
                    // Failure: the activity's back handling closes this screen instead of leaving
                    // empty rows.
                    mActivity.onBackPressed();
                }
                break;

        }
        return false;
    }

    /**
     * Fills every row from a freshly loaded plan and always starts on day key 0. The label from
     * intToWeek2(0) and the slots loaded below therefore refer to the same day.
     */
    private void initData(RecordPlanBean recordPlanBean) {
        // The top row shows the device name or a CH label; see getTitleName.
        getViewDataBinding().channelVideoSetLayoutTvRight.setText(getTitleName());
        getViewDataBinding().channelVideoSetLayoutVideoModelTvRight.setText(recordPlanBean.recordModeToString());
        getViewDataBinding().channelVideoSetLayoutWeekTvRight.setText(TimeUtils.intToWeek2(0));
        // Device and NVR targets use different label conversions, matching the lists the pickers
        // offer.
        getViewDataBinding().channelVideoSetLayoutPrerecordTimeTvRight.setText(mInfoBean.getChannelNO() == -1 ? recordPlanBean.preRecordTimeToString() : recordPlanBean.preRecordTimeNvrToString());
        getViewDataBinding().channelVideoSetLayoutVideoDelayTvRight.setText(mInfoBean.getChannelNO() == -1 ? recordPlanBean.recordTimeToString() : recordPlanBean.recordTimeNvrToString());
        initDataTime(recordPlanBean.getRecordSchedMap(), 0);
    }

    /**
     * Shows one day's slots. A null sched leaves the rows unchanged. A missing day list leaves all
     * row texts cleared and shows timeQuantumCount rows, which callers set to 0 first. Each entry
     * that is not all zero takes the next row in order. Example: entries 08:00-12:00, 00:00-00:00
     * and 13:00-18:00 fill rows 1 and 2 and leave the count at 2.
     */
    private void initDataTime(Map<Integer, List<RecordPlanTime>> sched, int week) {
        if (null == sched) return;
        List<RecordPlanTime> list = sched.get(week);
        // Clearing first stops texts from the previous day from showing in rows this day does not
        // fill.
        clearTimeQuantum();
        formatTimeQuantum(timeQuantumCount);
        if (null != list) {
            for (RecordPlanTime recordPlanTime : list) {
                // An entry with all four fields zero takes no row and does not advance the count,
                // so later entries move up one row.
                if (recordPlanTime.getEndHour() == 0 && recordPlanTime.getEndMinute() == 0 && recordPlanTime.getStartHour() == 0 && recordPlanTime.getStartMinute() == 0) { // 清空后的状态
                } else {
                    timeQuantumCount++;
                    // The row is made visible before its text is set, and the switch uses the new
                    // count as the row number.
                    formatTimeQuantum(timeQuantumCount);
                    switch (timeQuantumCount) {
                        case 1:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start1, recordPlanTime.getStartHour(), recordPlanTime.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end1, recordPlanTime.getEndHour(), recordPlanTime.getEndMinute());
                            break;
                        case 2:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start2, recordPlanTime.getStartHour(), recordPlanTime.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end2, recordPlanTime.getEndHour(), recordPlanTime.getEndMinute());
                            break;
                        case 3:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start3, recordPlanTime.getStartHour(), recordPlanTime.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end3, recordPlanTime.getEndHour(), recordPlanTime.getEndMinute());
                            break;
                        case 4:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start4, recordPlanTime.getStartHour(), recordPlanTime.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end4, recordPlanTime.getEndHour(), recordPlanTime.getEndMinute());
                            break;
                        case 5:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start5, recordPlanTime.getStartHour(), recordPlanTime.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end5, recordPlanTime.getEndHour(), recordPlanTime.getEndMinute());
                            break;
                        case 6:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start6, recordPlanTime.getStartHour(), recordPlanTime.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end6, recordPlanTime.getEndHour(), recordPlanTime.getEndMinute());
                            break;
                        case 7:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start7, recordPlanTime.getStartHour(), recordPlanTime.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end7, recordPlanTime.getEndHour(), recordPlanTime.getEndMinute());
                            break;
                        case 8:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start8, recordPlanTime.getStartHour(), recordPlanTime.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end8, recordPlanTime.getEndHour(), recordPlanTime.getEndMinute());
                            break;
                    }
                }
            }
        }
    }

    /**
     * Must be called before init's delayed request fires and before any picker row is clicked.
     */
    public void setDeviceInfoBean(I8HDeviceInfo info) {
        mInfoBean = info;
    }


    /**
     * Copies the shown rows back into the stored list for one day key. It updates only entries
     * that already exist, pairing list index i with row i+1, and adds none. A visible row writes
     * its parsed start and end into the entry; the entry behind a hidden row is zeroed into the
     * empty form. Example: two rows shown with a four-entry list gives entries 0 and 1 the row
     * times and turns entries 2 and 3 into 00:00-00:00. mRecordPlanBean must not be null; a null
     * map or missing day list does nothing.
     */
    private void temporaryStorageTimeQuantum(int week) {
        if (null == mRecordPlanBean.getRecordSchedMap()) return;
        List<RecordPlanTime> list = mRecordPlanBean.getRecordSchedMap().get(week);
        if (null == list) return;
        for (int i = 0; i < list.size(); i++) {
            RecordPlanTime time = list.get(i);
            // Inside this switch, continue moves to the next entry once a visible row is stored.
            // break leaves only the switch and falls through to the zeroing below. Entries past
            // index 7 hit the default branch and are left as they are.
            switch (i) {
                case 0:
                    if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl1.getVisibility() == View.VISIBLE) {
                        // The row text is parsed as hour and minute around a colon, so it must
                        // keep the form that formatTime(int, int) produces.
                        int[] start = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart1TvRight.getText().toString());
                        time.setStartHour(start[0]);
                        time.setStartMinute(start[1]);
                        int[] end = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd1TvRight.getText().toString());
                        time.setEndHour(end[0]);
                        time.setEndMinute(end[1]);
                        continue;
                    }
                    break;
                case 1:
                    if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl2.getVisibility() == View.VISIBLE) {
                        int[] start = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart2TvRight.getText().toString());
                        time.setStartHour(start[0]);
                        time.setStartMinute(start[1]);
                        int[] end = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd2TvRight.getText().toString());
                        time.setEndHour(end[0]);
                        time.setEndMinute(end[1]);
                        continue;
                    }
                    break;
                case 2:
                    if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl3.getVisibility() == View.VISIBLE) {
                        int[] start = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart3TvRight.getText().toString());
                        time.setStartHour(start[0]);
                        time.setStartMinute(start[1]);
                        int[] end = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd3TvRight.getText().toString());
                        time.setEndHour(end[0]);
                        time.setEndMinute(end[1]);
                        continue;
                    }
                    break;
                case 3:
                    if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl4.getVisibility() == View.VISIBLE) {
                        int[] start = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart4TvRight.getText().toString());
                        time.setStartHour(start[0]);
                        time.setStartMinute(start[1]);
                        int[] end = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd4TvRight.getText().toString());
                        time.setEndHour(end[0]);
                        time.setEndMinute(end[1]);
                        continue;
                    }
                    break;
                case 4:
                    if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl5.getVisibility() == View.VISIBLE) {
                        int[] start = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart5TvRight.getText().toString());
                        time.setStartHour(start[0]);
                        time.setStartMinute(start[1]);
                        int[] end = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd5TvRight.getText().toString());
                        time.setEndHour(end[0]);
                        time.setEndMinute(end[1]);
                        continue;
                    }
                    break;
                case 5:
                    if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl6.getVisibility() == View.VISIBLE) {
                        int[] start = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart6TvRight.getText().toString());
                        time.setStartHour(start[0]);
                        time.setStartMinute(start[1]);
                        int[] end = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd6TvRight.getText().toString());
                        time.setEndHour(end[0]);
                        time.setEndMinute(end[1]);
                        continue;
                    }
                    break;
                case 6:
                    if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl7.getVisibility() == View.VISIBLE) {
                        int[] start = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart7TvRight.getText().toString());
                        time.setStartHour(start[0]);
                        time.setStartMinute(start[1]);
                        int[] end = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd7TvRight.getText().toString());
                        time.setEndHour(end[0]);
                        time.setEndMinute(end[1]);
                        continue;
                    }
                    break;
                case 7:
                    if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl8.getVisibility() == View.VISIBLE) {
                        int[] start = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart8TvRight.getText().toString());
                        time.setStartHour(start[0]);
                        time.setStartMinute(start[1]);
                        int[] end = formatTime(getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd8TvRight.getText().toString());
                        time.setEndHour(end[0]);
                        time.setEndMinute(end[1]);
                        continue;
                    }
                    break;
                default:
                    // There are only eight rows, so any further entry keeps its stored times
                    // untouched.
                    continue;
            }
            // hidden slot: store it as an empty period
            time.setStartHour(0);
            time.setStartMinute(0);
            time.setEndHour(0);
            time.setEndMinute(0);
        }
    }

    /**
     * Picks the label for the top row. With no target set it uses the generic device-name string;
     * for channel -1 it uses the device's own name; otherwise it uses CH plus a two-digit channel
     * number. Channel 3 gives CH03 and channel 12 gives CH12.
     */
    String getTitleName() {
        String name = mActivity.getResources().getString(R.string.device_name);
        if (null == mInfoBean) {
            name = mActivity.getResources().getString(R.string.device_name);
        } else if (mInfoBean.getChannelNO() == -1) {
            name = mInfoBean.getDeviceName();
        } else {
            try {
                // Numbers above 9 are appended as they are and the rest get a leading 0; if
                // anything here throws, the generic name is kept.
                name = ("CH" + (mInfoBean.getChannelNO() > 9 ? mInfoBean.getChannelNO() : "0" + mInfoBean.getChannelNO()));
            } catch (Exception e) {
            }
        }
        return name;
    }

    /**
     * Replaces the plan that all handlers edit; handleMessage calls it with each successful
     * result.
     */
    public void setRecordPlanBean(RecordPlanBean recordPlanBean) {
        mRecordPlanBean = recordPlanBean;
    }

    /**
     * Writes a formatted time into the row text that matches a start or end view id; ids of other
     * views are ignored. Example: the start3 id with hour 9 and minute 5 sets row 3's start text
     * to 09:05. Only the text changes; the plan entry is updated when the day is stored back.
     */
    public void setChioseTime(int id, int hour, int minute) {
        String time = formatTime(hour, minute);
        switch (id) {
            case R.id.channel_video_set_layout_time_quantum_cl_start1:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart1TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end1:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd1TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start2:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart2TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end2:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd2TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start3:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart3TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end3:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd3TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start4:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart4TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end4:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd4TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start5:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart5TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end5:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd5TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start6:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart6TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end6:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd6TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start7:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart7TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end7:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd7TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start8:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart8TvRight.setText(time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end8:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd8TvRight.setText(time);
                break;
        }
    }

    /**
     * Validates and sends the whole plan, walking every day list in map order. At the first slot
     * that fails checkTimeIsError it reports the day and slot, then stops without sending. Passing
     * slots go into a 7-by-8-by-4 array at [day key][slot index] as start hour, start minute, end
     * hour and end minute. Day keys must therefore be 0 to 6 and lists at most 8 long, or the
     * store throws. Cells for missing days or slots stay 0,0,0,0, the empty form.
     */
    private void parseData(RecordPlanBean recordPlanBean) {
        boolean removeError = false;
        if (null == recordPlanBean.getRecordSchedMap()) return;
        Map<Integer, List<RecordPlanTime>> sched = recordPlanBean.getRecordSchedMap();
        int[][][] json = new int[7][8][4];
        for (Map.Entry<Integer, List<RecordPlanTime>> planTimeList : sched.entrySet()) {
            List<RecordPlanTime> list = planTimeList.getValue();
            // i is the slot index; showErrorInfo shows it to the user as i+1.
            for (int i = 0; i < list.size(); i++) {
                RecordPlanTime time = list.get(i);
                if (checkTimeIsError(time)) {
                    removeError = true;
                    showErrorInfo(planTimeList.getKey(), i);
                    break;
                } else {
                    int[] timeArray = {time.getStartHour(), time.getStartMinute(), time.getEndHour(), time.getEndMinute()};
                    json[planTimeList.getKey()][i] = timeArray;
                }
            }
            // Leaves the day loop as well, so only one error is reported per save.
            if (removeError) break;
        }
        if (removeError) return;
        try {
            // The array becomes nested JSON arrays and is kept as the bean's RecordSched string.
            // Example: a day whose only slot is 08:00-12:00 becomes [[8,0,12,0],[0,0,0,0],...]
            // with eight inner arrays.
            String recordJson = new JSONArray(json).toString();
            recordPlanBean.setRecordSched(recordJson);
            JSONObject object = new JSONObject();
            object.put("Method", 2);
            object.put("RecordTime", recordPlanBean.getRecordTime());
            object.put("PreRecordTime", recordPlanBean.getPreRecordTime());
            object.put("RecordMode", recordPlanBean.getRecordMode());
            object.put("RecordSched", recordPlanBean.getRecordSched());
            // The view model receives the bean itself, now holding the new RecordSched string
            // together with the mode, pre-record and delay values set by the pickers.
            baseViewModel.setDeviceRecordingPlan(mInfoBean, recordPlanBean);
        } catch (JSONException e) {
            // On a JSON failure only the stack trace is printed and nothing reaches the view
            // model.
            e.printStackTrace();
        }
    }

    /**
     * Resets all sixteen row texts to the zero_hour and end_hour strings without changing which
     * rows are visible. Because rows are later parsed as hour:minute, these strings must be in
     * that form too.
     */
    private void clearTimeQuantum() {
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart1TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart2TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart3TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart4TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart5TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart6TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart7TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClStart8TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd1TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd2TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd3TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd4TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd5TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd6TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd7TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        getViewDataBinding().channelVideoSetLayoutTimeQuantumClEnd8TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
    }

    /**
     * Returns false for a usable slot: either the end is later than the start, or all four fields
     * are zero, which is the empty form. Hours are compared first, and minutes only when the hours
     * match. Examples: 08:50-09:10 passes because the end hour is larger; 08:30-08:30 and
     * 09:30-08:45 fail; 00:00-00:00 passes as empty; null fails.
     */
    boolean checkTimeIsError(RecordPlanTime timeBean) {
        if (null == timeBean) return true;
        if (timeBean.getEndHour() - timeBean.getStartHour() > 0
                || (timeBean.getEndHour() - timeBean.getStartHour() == 0 && timeBean.getEndMinute() - timeBean.getStartMinute() > 0)
                || (timeBean.getStartMinute() == 0 && timeBean.getEndMinute() == 0 && timeBean.getStartHour() == 0 && timeBean.getEndHour() == 0)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the toast from two parts: the week_array label at the day key, and the wrong-time
     * message with %d replaced by the 1-based slot number. Example: day key 2 and index 0 give the
     * third week label, a comma, then the message with 1. The day key must be a valid index into
     * week_array.
     */
    private void showErrorInfo(Integer day, int error) {
        String[] week = mActivity.getResources().getStringArray(R.array.week_array);
        String message = mActivity.getResources().getString(R.string.wrong_time_setting);
        String error_message = week[day] + "," + message.replace("%d", (error + 1) + "");
        // Uses the application context, so the toast does not depend on this fragment's view.
        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), error_message);
    }

    /**
     * Opens the time dialog seeded from the row text split on the colon, so 07:45 gives hour 7 and
     * minute 45. Text without a colon, or with non-digits, throws before the dialog opens. viewId
     * is handed to the dialog through setFromType.
     */
    private void showTimeChoiceFragment(int viewId, String time) {
        TimeSelectionDialogFragment timeSelectionFragment = new TimeSelectionDialogFragment();
        if (!FragmentCheckUtil.dialogFragmentIsShow(timeSelectionFragment)) {
            String[] times = time.split(":");
            timeSelectionFragment.setHourMinute(Integer.parseInt(times[0]), Integer.parseInt(times[1]));
            timeSelectionFragment.setFromType(viewId);
            timeSelectionFragment.show(getChildFragmentManager(), "TimeSelectionDialogFragment");
        }
    }

    /**
     * Zero-pads each part to at least two digits: 7 and 5 give 07:05, and 14 and 30 give 14:30.
     */
    private String formatTime(int startHour, int startMinute) {
        return (startHour < 10 ? "0" + startHour : "" + startHour) + (startMinute < 10 ? ":0" + startMinute : ":" + startMinute);
    }

    /**
     * Reverses the formatter above, so 07:05 gives {7, 5}. Parts after a second colon are ignored;
     * a missing part or non-digits throw.
     */
    private int[] formatTime(String time) {
        int[] timeInt = new int[2];
        String[] times = time.split(":");
        timeInt[0] = Integer.parseInt(times[0]);
        timeInt[1] = Integer.parseInt(times[1]);
        return timeInt;
    }

    /**
     * Shows rows 1 to numbers and hides the rest with GONE; for example, 3 shows rows 1 to 3 and
     * hides 4 to 8. The remove control is shown only for two or more rows. Any value outside 0 to
     * 7, including negatives and numbers above 8, takes the default branch and shows all eight. It
     * does not change timeQuantumCount; callers set that themselves.
     */
    private void formatTimeQuantum(int numbers) {
        switch (numbers) {
            case 1:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(false);
                break;
            case 2:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            case 3:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            case 4:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            case 5:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            case 6:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            case 7:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            case 8:
            default:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.VISIBLE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.VISIBLE);
                showHideRemove(true);
                break;
            // Zero rows is the state after init, and the starting point each time a day's slots
            // are loaded.
            case 0:
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                getViewDataBinding().channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(false);
                break;
        }
    }

    /**
     * Changes the remove control only when its state differs from the one asked for. Hiding uses
     * GONE, and INVISIBLE counts as not shown, so a hide request leaves an INVISIBLE control as it
     * is.
     */
    public void showHideRemove(boolean show) {
        if (show) {
            if (getViewDataBinding().channelVideoSetLayoutRemoveTimeQuantum.getVisibility() == View.VISIBLE)
                return;
            getViewDataBinding().channelVideoSetLayoutRemoveTimeQuantum.setVisibility(View.VISIBLE);
        } else {
            if (getViewDataBinding().channelVideoSetLayoutRemoveTimeQuantum.getVisibility() != View.VISIBLE)
                return;
            getViewDataBinding().channelVideoSetLayoutRemoveTimeQuantum.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the highest visible row, checking from 8 down to 2, hides it, and sets
     * timeQuantumCount to the new row count; it returns true when a row was hidden. Row 1 is never
     * hidden here: with only row 1 visible it returns false and changes nothing. Example: with
     * rows 1 to 4 visible it hides row 4 and leaves the count at 3. The hidden row's times stay in
     * its text and are zeroed in the plan only when the day is stored back.
     */
    private boolean checkIsRemoloveCustomTime() {
        if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl8.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(7);
            timeQuantumCount = 7;
            showHideRemove(true);
            return true;
        } else if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl7.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(6);
            timeQuantumCount = 6;
            showHideRemove(true);
            return true;
        } else if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl6.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(5);
            timeQuantumCount = 5;
            showHideRemove(true);
            return true;
        } else if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl5.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(4);
            timeQuantumCount = 4;
            showHideRemove(true);
            return true;
        } else if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl4.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(3);
            timeQuantumCount = 3;
            showHideRemove(true);
            return true;
        } else if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl3.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(2);
            timeQuantumCount = 2;
            showHideRemove(true);
            return true;
        } else if (getViewDataBinding().channelVideoSetLayoutTimeQuantumCl2.getVisibility() == View.VISIBLE) {
            // Dropping to one row also hides the remove control, so row 1 stays.
            formatTimeQuantum(1);
            timeQuantumCount = 1;
            showHideRemove(false);
            return true;
        }
        return false;
    }
}
