/*
 * Lets the user view and edit a device's recording plan: the recording mode, pre-record time,
 * recording delay, and up to eight start/end periods for each of seven day keys. initCreat wires
 * the click handlers and asks the presenter for the plan; handleMessage receives the reply, keeps
 * the plan plus a snapshot, and draws day 0. List picks come back through typeSelectResult and
 * time picks through setChioseTime, but period times live only as row text until
 * temporaryStorageTimeQuantum writes them into the plan, on a day switch or on save. On save,
 * rigthClick compares the plan with its snapshot, and parseData checks every period and sends a
 * JSON request through the presenter. The counter showTimeQuantum and the visibility of the eight
 * row groups together track how many rows are shown.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.RecordPlanBean;
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.presenter.DeviceConfigVideoSetPersenter;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.ui.dialog.TimeSelectionDialogFragment;
import com.galrafen.yun.util.DataPropertyComparUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 录像设置
 */
public class DeviceConfigVideoSetFragment extends BasePresenterFragment<DeviceConfigVideoSetPersenter> implements StandardTypeSelectionFragment.SelectResult {

    /**
     * ButterKnife fills these view fields; initCreat and every handler below use them without null
     * checks.
     */
    @BindView(R.id.channel_video_set_layout_title)
    TitleView channelVideoSetLayoutTitle;
    /**
     * Shows the device label built by getTitleName once a plan has loaded.
     */
    @BindView(R.id.channel_video_set_layout_tv_right)
    TextView channelVideoSetLayoutTvRight;
    /**
     * initCreat hides this with INVISIBLE, so the icon keeps its space in the row.
     */
    @BindView(R.id.channel_video_set_layout_select)
    ImageView channelVideoSetLayoutIVRight;
    @BindView(R.id.channel_video_set_layout_video_model_cl)
    ConstraintLayout channelVideoSetLayoutVideoModelCl;
    /**
     * Holds the record-mode label; typeSelectResult turns the chosen label back into an int with
     * recordModeToInt.
     */
    @BindView(R.id.channel_video_set_layout_video_model_tv_right)
    TextView channelVideoSetLayoutVideoModelTvRight;
    @BindView(R.id.channel_video_set_layout_week_cl)
    ConstraintLayout channelVideoSetLayoutWeekCl;
    /**
     * The day label is the only record of which day key the period rows show; typeSelectResult and
     * rigthClick turn it back into a key with TimeUtils.stringToWeek2.
     */
    @BindView(R.id.channel_video_set_layout_week_tv_right)
    TextView channelVideoSetLayoutWeekTvRight;
    @BindView(R.id.channel_video_set_layout_choose_channel_cl)
    ConstraintLayout channelVideoSetLayoutChooseChannelCl;
    /**
     * Visible only while two or more rows are shown; see showHideRemove and formatTimeQuantum.
     */
    @BindView(R.id.channel_video_set_layout_remove_time_quantum)
    RelativeLayout channelVideoSetLayoutRemoveTimeQuantum;
    /**
     * Each Group shows or hides one whole period row; formatTimeQuantum makes rows 1..n visible
     * and the rest GONE, and temporaryStorageTimeQuantum reads this visibility to decide which
     * rows are stored.
     */
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_1)
    Group channelVideoSetLayoutTimeQuantumCl1;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_2)
    Group channelVideoSetLayoutTimeQuantumCl2;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_3)
    Group channelVideoSetLayoutTimeQuantumCl3;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_4)
    Group channelVideoSetLayoutTimeQuantumCl4;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_5)
    Group channelVideoSetLayoutTimeQuantumCl5;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_6)
    Group channelVideoSetLayoutTimeQuantumCl6;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_7)
    Group channelVideoSetLayoutTimeQuantumCl7;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_8)
    Group channelVideoSetLayoutTimeQuantumCl8;

    /**
     * Each period row has a clickable start container and end container, each with a text view
     * showing "HH:mm"; that text is the working copy of the time and is parsed back by
     * formatTime(String), so it must keep an hour:minute form.
     */
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start1)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClStart1;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end1)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd1;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start1_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClStart1TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end1_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClEnd1TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start2)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClStart2;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end2)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd2;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start2_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClStart2TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end2_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClEnd2TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start3)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClStart3;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end3)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd3;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start3_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClStart3TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end3_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClEnd3TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start4)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClStart4;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end4)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd4;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start4_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClStart4TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end4_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClEnd4TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start5)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClStart5;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end5)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd5;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start5_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClStart5TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end5_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClEnd5TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start6)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClStart6;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end6)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd6;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start6_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClStart6TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end6_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClEnd6TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start7)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClStart7;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end7)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd7;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start7_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClStart7TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end7_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClEnd7TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start8)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClStart8;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end8)
    ConstraintLayout channelVideoSetLayoutTimeQuantumClEnd8;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_start8_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClStart8TvRight;
    @BindView(R.id.channel_video_set_layout_time_quantum_cl_end8_tv_right)
    TextView channelVideoSetLayoutTimeQuantumClEnd8TvRight;

    /**
     * Each click shows one more row, up to eight.
     */
    @BindView(R.id.channel_video_set_layout_add_time_quantum)
    RelativeLayout channelVideoSetLayoutAddTimeQuantum;

    @BindView(R.id.channel_video_set_layout_prerecord_time_cl)
    ConstraintLayout channelVideoSetLayoutPrerecordTimeCl;
    /**
     * The text comes from the plain or the nvr pre-record formatter, chosen by whether the device
     * has a father device id.
     */
    @BindView(R.id.channel_video_set_layout_prerecord_time_tv_right)
    TextView channelVideoSetLayoutPrerecordTimeTvRight;

    @BindView(R.id.channel_video_set_layout_video_delay_cl)
    ConstraintLayout channelVideoSetLayoutVideoDelayCl;
    /**
     * The text comes from the plain or the nvr record-time formatter, chosen the same way as the
     * pre-record label.
     */
    @BindView(R.id.channel_video_set_layout_video_delay_tv_right)
    TextView channelVideoSetLayoutVideoDelayTvRight;

    /**
     * The plan under edit; typeSelectResult and temporaryStorageTimeQuantum change it in place,
     * and null means no plan is loaded, either before the first reply or after onDestroyView.
     */
    private RecordPlanBean mRecordPlanBean;
    /**
     * Snapshot taken each time a plan is set; rigthClick hands it with the edited plan to
     * DataPropertyComparUtil.moreConsistent to decide whether to submit.
     */
    private RecordPlanBean copyRecordPlanBean;

    /**
     * Number of visible period rows: 0 at start, moved between 1 and 8 by the add and remove
     * buttons, and raised once per non-empty period in initDataTime.
     */
    int showTimeQuantum = 0;

    /**
     * A new overlay is created and stored here each time chooseChannelFragment runs.
     */
    private StandardTypeSelectionFragment standardTypeSelectionFragment;

    /**
     * Must be set through setDeviceInfoBean before initCreat, which reads its device id; an empty
     * father device id selects the plain option lists and conversions, any other value the nvr
     * ones.
     */
    private DeviceInfoBean mInfoBean;

    public static final String TAG = "DeviceConfigVideoSetFragment";

    @Override
    public DeviceConfigVideoSetPersenter creatPersenter() {
        return new DeviceConfigVideoSetPersenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_config_video_set_layout;
    }

    /**
     * Prepares the empty screen before the plan arrives: remove button hidden, counter zero, all
     * eight rows hidden. mInfoBean must be non-null here, and the plan request is answered later
     * in handleMessage.
     */
    @Override
    public void initCreat() {

        channelVideoSetLayoutIVRight.setVisibility(View.INVISIBLE);
        showHideRemove(false);
        showTimeQuantum = 0;

        channelVideoSetLayoutTitle.setTitleColor(R.color.font_base_color_new);
        channelVideoSetLayoutTitle.setLayoutBg(R.color.white);
        channelVideoSetLayoutTitle.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.video_set),
                mActivity.getResources().getString(R.string.light_bord_save), this);

        channelVideoSetLayoutVideoModelCl.setOnClickListener(this);
        channelVideoSetLayoutWeekCl.setOnClickListener(this);

        // All sixteen start and end containers share onSingleClick, which tells them apart by view
        // id.
        channelVideoSetLayoutTimeQuantumClStart1.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClEnd1.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClStart2.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClEnd2.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClStart3.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClEnd3.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClStart4.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClEnd4.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClStart5.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClEnd5.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClStart6.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClEnd6.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClStart7.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClEnd7.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClStart8.setOnClickListener(this);
        channelVideoSetLayoutTimeQuantumClEnd8.setOnClickListener(this);
        channelVideoSetLayoutAddTimeQuantum.setOnClickListener(this);
        channelVideoSetLayoutRemoveTimeQuantum.setOnClickListener(this);

        channelVideoSetLayoutPrerecordTimeCl.setOnClickListener(this);
        channelVideoSetLayoutVideoDelayCl.setOnClickListener(this);

        // The counter is 0 here, so every row group is GONE and the remove button stays hidden.
        formatTimeQuantum(showTimeQuantum);

        // The plan is requested with the device id and 1; the same call is repeated by selectSure.
        if (mPersenter != null) {
            mPersenter.deviceRecordingPlan(mInfoBean.getDeviceId(), 1);
        }

    }

    /**
     * Dispatches by view id: the four list rows open the selection overlay through
     * chooseChannelFragment, the row containers open the time dialog through
     * showTimeChoiceFragment, and add and remove change the number of visible rows.
     */
    @Override
    public void onSingleClick(View view) {
        List<String> timeQuantumList;
        switch (view.getId()) {
            case R.id.channel_video_set_layout_prerecord_time_cl:
                // The option list depends on whether the device has a father device id, matching
                // the plain or nvr conversion that typeSelectResult applies to the chosen label.
                timeQuantumList = new ArrayList<>();
                if (TextUtils.isEmpty(mInfoBean.getFatherDeviceId())) {
                    timeQuantumList.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.record_pre_time)));
                } else {
                    timeQuantumList.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.nvr_record_pre_time)));
                }
                //预录时间
                chooseChannelFragment(R.id.channel_video_set_layout_prerecord_time_cl,
                        channelVideoSetLayoutPrerecordTimeTvRight.getText().toString(), mActivity.getResources().getString(R.string.prerecord_time),
                        timeQuantumList);
                break;
            case R.id.channel_video_set_layout_video_delay_cl:
                // Same plain/nvr split as the pre-record list, using the delay arrays.
                timeQuantumList = new ArrayList<>();
                if (TextUtils.isEmpty(mInfoBean.getFatherDeviceId())) {
                    timeQuantumList.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.record_delay_time)));
                } else {
                    timeQuantumList.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.nvr_record_delay_time)));
                }
                //录像延时
                chooseChannelFragment(R.id.channel_video_set_layout_video_delay_cl,
                        channelVideoSetLayoutVideoDelayTvRight.getText().toString(), mActivity.getResources().getString(R.string.video_delay),
                        timeQuantumList);
                break;
            // Add only changes visibility, so a row hidden earlier by remove comes back with the
            // times it last showed. Example: counter 3 becomes 4 and row 4 turns visible; at 8
            // only a toast appears.
            case R.id.channel_video_set_layout_add_time_quantum:
                if (showTimeQuantum < 8) {
                    showTimeQuantum++;
                    formatTimeQuantum(showTimeQuantum);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity,
                            mActivity.getResources().getString(R.string.max_add_8_time));
                }
                break;
            // Hides the highest visible row; with only row 1 showing nothing changes.
            case R.id.channel_video_set_layout_remove_time_quantum:
                checkIsRemoloveCustomTime();
                break;
            case R.id.channel_video_set_layout_video_model_cl:
                // chooseChannelFragment preselects the entry equal to the current label text.
                timeQuantumList = new ArrayList<>();
                timeQuantumList.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.record_mode)));
                //录像模式
                chooseChannelFragment(R.id.channel_video_set_layout_video_model_cl,
                        channelVideoSetLayoutVideoModelTvRight.getText().toString(), mActivity.getResources().getString(R.string.video_model),
                        timeQuantumList);
                break;
            case R.id.channel_video_set_layout_week_cl:
                timeQuantumList = new ArrayList<>();
                timeQuantumList.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.week_array)));
                //星期
                chooseChannelFragment(R.id.channel_video_set_layout_week_cl,
                        channelVideoSetLayoutWeekTvRight.getText().toString(), mActivity.getResources().getString(R.string.week),
                        timeQuantumList);
                break;
            // Each container seeds the time dialog with its own current "HH:mm" text and passes
            // its own id as fromType; setChioseTime maps the same ids back to the text views.
            case R.id.channel_video_set_layout_time_quantum_cl_end8:
                String end8Time = channelVideoSetLayoutTimeQuantumClEnd8TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_end8, end8Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start8:
                String start8Time = channelVideoSetLayoutTimeQuantumClStart8TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_start8, start8Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end7:
                String end7Time = channelVideoSetLayoutTimeQuantumClEnd7TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_end7, end7Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start7:
                String start7Time = channelVideoSetLayoutTimeQuantumClStart7TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_start7, start7Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end6:
                String end6Time = channelVideoSetLayoutTimeQuantumClEnd6TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_end6, end6Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start6:
                String start6Time = channelVideoSetLayoutTimeQuantumClStart6TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_start6, start6Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end5:
                String end5Time = channelVideoSetLayoutTimeQuantumClEnd5TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_end5, end5Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start5:
                String start5Time = channelVideoSetLayoutTimeQuantumClStart5TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_start5, start5Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end4:
                String end4Time = channelVideoSetLayoutTimeQuantumClEnd4TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_end4, end4Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start4:
                String start4Time = channelVideoSetLayoutTimeQuantumClStart4TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_start4, start4Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end3:
                String end3Time = channelVideoSetLayoutTimeQuantumClEnd3TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_end3, end3Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start3:
                String start3Time = channelVideoSetLayoutTimeQuantumClStart3TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_start3, start3Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end2:
                String end2Time = channelVideoSetLayoutTimeQuantumClEnd2TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_end2, end2Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start2:
                String start2Time = channelVideoSetLayoutTimeQuantumClStart2TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_start2, start2Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_end1:
                String end1Time = channelVideoSetLayoutTimeQuantumClEnd1TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_end1, end1Time);
                break;
            case R.id.channel_video_set_layout_time_quantum_cl_start1:
                String start1Time = channelVideoSetLayoutTimeQuantumClStart1TvRight.getText().toString().trim();
                showTimeChoiceFragment(R.id.channel_video_set_layout_time_quantum_cl_start1, start1Time);
                break;
        }
    }

    @Override
    public void onFastClick(View view) {
    }

    /**
     * Shows a StandardDialogFragment with the record_plan_info_error_is_reopen_view text; type
     * goes to initContent unchanged. rigthClick calls this with 0 when no plan is loaded.
     */
    private void CreatDialog(int type) {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment();
        standardDialogFragment.initContent(mActivity.getString(R.string.record_plan_info_error_is_reopen_view), type);
        standardDialogFragment.show(getChildManager(), "StandardDialogFragment");
    }


    @Override
    public boolean handleMessage(Message msg) {
        // 65580: 录像计划查询结果
        if (msg.what == EventType.ALIYUNSERVICE_DEVICE_RECORDING_PLAN) {
            // arg1 0 takes the plan from msg.obj; any other arg1 leaves the screen through
            // mActivity.onBackPressed. Messages with other what values are ignored.
            if (msg.arg1 == 0) {
                setRecordPlanBean((RecordPlanBean) msg.obj);
                // Must be reset before initData, because initDataTime raises the counter from its
                // current value for each period it draws.
                showTimeQuantum = 0;
                initData(mRecordPlanBean);
            } else {
                mActivity.onBackPressed();
            }
        }

        return false;
    }

    /**
     * Builds the label for the top row. Without a father device id it is the nickname, or the name
     * when the nickname is empty. With one it joins the father's nickname (or name) with the
     * second '-'-separated part of this device's name: father nickname "Hall" and name "cam-3"
     * give "Hall-3". If anything in that lookup throws, such as a name with no '-', the
     * device_name string is kept.
     */
    String getTitleName() {
        String text = mActivity.getResources().getString(R.string.device_name);

        if (TextUtils.isEmpty(mInfoBean.getFatherDeviceId())) {
            text = TextUtils.isEmpty(mInfoBean.getDeviceNickName()) ? mInfoBean.getDeviceName() : mInfoBean.getDeviceNickName();
        } else {
            try {
                DeviceInfoBean fatherDeviceInfoBean = DeviceListController.getInstance()
                        .getDeviceInfoBean(mInfoBean.getFatherDeviceId());
                String[] labels = mInfoBean.getDeviceName().split("-");
                text = TextUtils.isEmpty(fatherDeviceInfoBean.getDeviceNickName()) ?
                        fatherDeviceInfoBean.getDeviceName() + "-" + labels[1] : fatherDeviceInfoBean.getDeviceNickName() + "-" + labels[1];
            } catch (Exception e) {

            }
        }
        return text;
    }

    /**
     * Fills every label from the plan and starts on day key 0, both for the week label set from
     * TimeUtils.intToWeek2(0) and for the rows drawn by initDataTime, so label and rows agree.
     * Pre-record and delay text use the nvr formatters when a father device id exists.
     */
    private void initData(RecordPlanBean bean) {

        channelVideoSetLayoutTvRight.setText(getTitleName());

        channelVideoSetLayoutVideoModelTvRight.setText(bean.recordModeToString());

        channelVideoSetLayoutWeekTvRight.setText(TimeUtils.intToWeek2(0));

        channelVideoSetLayoutPrerecordTimeTvRight.setText(TextUtils.isEmpty(mInfoBean.getFatherDeviceId()) ? bean.preRecordTimeToString() : bean.preRecordTimeNvrToString());

        channelVideoSetLayoutVideoDelayTvRight.setText(TextUtils.isEmpty(mInfoBean.getFatherDeviceId()) ? bean.recordTimeToString() : bean.recordTimeNvrToString());

        initDataTime(bean.getRecordSchedMap(), 0);

    }

    /**
     * This shows the periods stored under the day key index. If the map is null it returns before
     * clearing, and the old rows stay on screen. Otherwise all rows are reset to their default
     * text and only the rows up to the current counter stay visible. showTimeQuantum is not reset
     * here; callers reset the counter first.
     */
    private void initDataTime(Map<Integer, List<RecordPlanTime>> recordSchedMap, int index) {
        if (recordSchedMap == null) {
            return;
        }
        // A day key with no list leaves every row hidden after the reset below.
        List<RecordPlanTime> recordPlanTimes = recordSchedMap.get(index);

        clearTimeQuantum();
        formatTimeQuantum(showTimeQuantum);

        if (recordPlanTimes != null) {
            for (RecordPlanTime bean : recordPlanTimes) {

                // An all-zero period counts as empty and takes no row; periods [00:00-00:00,
                // 08:00-12:00] give one row showing 08:00-12:00.
                if (bean.getEndHour() == 0 && bean.getEndMinute() == 0
                        && bean.getStartHour() == 0 && bean.getStartMinute() == 0) {

                } else {
                    // The counter is both the row count and the number of the row to fill, so row
                    // n receives the n-th non-empty period. A value above 8 makes
                    // formatTimeQuantum show all eight rows and matches no case here.
                    showTimeQuantum++;
                    formatTimeQuantum(showTimeQuantum);
                    switch (showTimeQuantum) {
                        case 1:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start1,
                                    bean.getStartHour(), bean.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end1,
                                    bean.getEndHour(), bean.getEndMinute());
                            break;
                        case 2:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start2,
                                    bean.getStartHour(), bean.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end2,
                                    bean.getEndHour(), bean.getEndMinute());
                            break;
                        case 3:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start3,
                                    bean.getStartHour(), bean.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end3,
                                    bean.getEndHour(), bean.getEndMinute());
                            break;
                        case 4:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start4,
                                    bean.getStartHour(), bean.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end4,
                                    bean.getEndHour(), bean.getEndMinute());
                            break;
                        case 5:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start5,
                                    bean.getStartHour(), bean.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end5,
                                    bean.getEndHour(), bean.getEndMinute());
                            break;
                        case 6:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start6,
                                    bean.getStartHour(), bean.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end6,
                                    bean.getEndHour(), bean.getEndMinute());
                            break;
                        case 7:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start7,
                                    bean.getStartHour(), bean.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end7,
                                    bean.getEndHour(), bean.getEndMinute());
                            break;
                        case 8:
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_start8,
                                    bean.getStartHour(), bean.getStartMinute());
                            setChioseTime(R.id.channel_video_set_layout_time_quantum_cl_end8,
                                    bean.getEndHour(), bean.getEndMinute());
                            break;
                    }
                }
            }
        }
    }

    /**
     * Turns the plan into a request. The schedule is packed into a 7 x 8 x 4 int array indexed
     * [day key][period index][startHour, startMinute, endHour, endMinute], so day keys must lie in
     * 0..6 and each list must hold at most eight entries; slots with no entry stay 0,0,0,0.
     * Nothing is sent if the map is null or any period fails checkTimeIsError.
     */
    private void parseData(RecordPlanBean bean) {
        if (bean.getRecordSchedMap() == null) {
            return;
        }
        Map<Integer, List<RecordPlanTime>> recordSchedMap = bean.getRecordSchedMap();

        int[][][] recordData = new int[7][8][4];

        for (Map.Entry<Integer, List<RecordPlanTime>> entry : recordSchedMap.entrySet()) {
            List<RecordPlanTime> value = entry.getValue();

            for (int i = 0; i < value.size(); i++) {

                RecordPlanTime recordPlanTime = value.get(i);

                //如果时间段有一个时间段是异常的则提示错误，终止提交数据。
                if (checkTimeIsError(recordPlanTime)) {
                    // The first bad period shows a toast and aborts; the partly filled array is
                    // dropped and no request is made.
                    showErrorInfo(entry.getKey(), i);
                    return;
                }

                // Example: a period 08:30-17:45 is stored as {8, 30, 17, 45} at
                // recordData[key][i].
                int[] ints = new int[]{recordPlanTime.getStartHour(), recordPlanTime.getStartMinute(),
                        recordPlanTime.getEndHour(), recordPlanTime.getEndMinute()};
                recordData[entry.getKey()][i] = ints;
            }
        }

        try {
            // org.json builds nested arrays from the int array, giving text of the form
            // [[[h,m,h,m],...],...]; it is stored back into the bean so its RecordSched equals
            // what is sent.
            JSONArray jsonArray = new JSONArray(recordData);
            bean.setRecordSched(jsonArray.toString());

            // The body carries Method 2 plus the four plan fields and goes to the presenter for
            // the same device id used in the query.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Method", 2);
            jsonObject.put("RecordTime", bean.getRecordTime());
            jsonObject.put("PreRecordTime", bean.getPreRecordTime());
            jsonObject.put("RecordMode", bean.getRecordMode());
            jsonObject.put("RecordSched", bean.getRecordSched());

            mPersenter.setDeviceRecordingPlan(mInfoBean.getDeviceId(), jsonObject);
        } catch (JSONException e) {
            // On a JSONException nothing is sent and only the stack trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * 校验时间段是否有误。
     */
    boolean checkTimeIsError(RecordPlanTime bean) {
        if (bean == null) {
            return true;
        }
        // Hours decide first: an end hour before the start hour is an error, and with equal hours
        // the end minute must be later. 08:30-08:30 and 09:00-08:59 fail, 08:00-08:01 passes, and
        // 23:00-00:00 fails, so a period cannot cross midnight.
        if (bean.getEndHour() - bean.getStartHour() <= 0) {
            if (bean.getEndHour() - bean.getStartHour() == 0) {
                if (bean.getEndMinute() - bean.getStartMinute() <= 0) {
                    // The all-zero period is accepted as an empty slot, matching what initDataTime
                    // skips and what temporaryStorageTimeQuantum writes for hidden rows.
                    if (bean.getStartMinute() == 0 && bean.getEndMinute() == 0
                            && bean.getStartHour() == 0 && bean.getEndHour() == 0) {
                    } else {
                        return true;
                    }
                }
            } else {
                return true;
            }
        }
        // Minutes are compared only when the hours are equal, so 08:59-09:00 passes.
        return false;
    }

    /**
     * 提示信息
     */
    private void showErrorInfo(Integer second, int timeQuantum) {
        String[] strings = mActivity.getResources().getStringArray(R.array.week_array);
        String chinese = mActivity.getResources().getString(R.string.wrong_time_setting);
        chinese = chinese.replace("%d", (timeQuantum + 1) + "");
        CharSequence target = strings[second] + "," + chinese;
        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), target);
    }

    private void showTimeChoiceFragment(int fromType, String target) {
        TimeSelectionDialogFragment timeSelectionDialogFragment = new TimeSelectionDialogFragment();
        if (FragmentCheckUtil.dialogFragmentIsShow(timeSelectionDialogFragment)) {
            return;
        }
        // target must be hour:minute with integer parts; text without ':' or with non-numeric
        // parts makes this line or parseInt throw.
        String[] split = target.split(":");
        timeSelectionDialogFragment.setHourMinute(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        timeSelectionDialogFragment.setFromType(fromType);
        // The dialog is added to this fragment's child manager under a fixed tag.
        timeSelectionDialogFragment.show(getChildFragmentManager(), "TimeSelectionDialogFragment");
    }

    /**
     * Opens the list overlay for one setting. The preselected location is the index of the first
     * entry equal to target, or -1 when none matches or the list is empty. The overlay is added
     * into container R.id.fl with slide animations and gets this fragment as its SelectResult, so
     * the pick returns through typeSelectResult with the same fromType.
     */
    private void chooseChannelFragment(int fromType, String target, String title, List<String> timeQuantumList) {
        standardTypeSelectionFragment = new StandardTypeSelectionFragment();
        if (FragmentCheckUtil.fragmentIsAdd(standardTypeSelectionFragment)) {
            return;
        }
        int location = -1;
        if (timeQuantumList != null && timeQuantumList.size() > 0) {
            for (int i = 0; i < timeQuantumList.size(); i++) {
                if (timeQuantumList.get(i).equals(target)) {
                    location = i;
                    break;
                }
            }
        }
        standardTypeSelectionFragment.initData(fromType, title, "", timeQuantumList,
                location, this);
        addFragment(standardTypeSelectionFragment, R.id.fl, "StandardTypeSelectionFragment",
                R.anim.slide_down_in, R.anim.slide_down_out);

    }

    /**
     * When flagLeftClick returns false the activity's back handling runs; super.leftClick runs
     * afterwards in both cases.
     */
    @Override
    public void leftClick() {
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    /**
     * Back is consumed while a BaseFragment sits in R.id.fl, where chooseChannelFragment puts the
     * overlay: the overlay is removed and the screen stays. Otherwise false is returned.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment instanceof BaseFragment) {
            removeFragment((BaseFragment) fragment);
            return true;
        }
        return false;
    }

    /**
     * 清楚自定义时间段
     */
    private void clearTimeQuantum() {
        channelVideoSetLayoutTimeQuantumClStart1TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        channelVideoSetLayoutTimeQuantumClStart2TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        channelVideoSetLayoutTimeQuantumClStart3TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        channelVideoSetLayoutTimeQuantumClStart4TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        channelVideoSetLayoutTimeQuantumClStart5TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        channelVideoSetLayoutTimeQuantumClStart6TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        channelVideoSetLayoutTimeQuantumClStart7TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));
        channelVideoSetLayoutTimeQuantumClStart8TvRight.setText(mActivity.getResources().getString(R.string.zero_hour));

        channelVideoSetLayoutTimeQuantumClEnd1TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        channelVideoSetLayoutTimeQuantumClEnd2TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        channelVideoSetLayoutTimeQuantumClEnd3TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        channelVideoSetLayoutTimeQuantumClEnd4TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        channelVideoSetLayoutTimeQuantumClEnd5TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        channelVideoSetLayoutTimeQuantumClEnd6TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        channelVideoSetLayoutTimeQuantumClEnd7TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
        channelVideoSetLayoutTimeQuantumClEnd8TvRight.setText(mActivity.getResources().getString(R.string.end_hour));
    }

    /**
     * "08:30" gives {8, 30}; parseInt accepts the leading zero. Text without ':' throws.
     */
    private int[] formatTime(String time) {
        String[] split = time.split(":");
        return new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1])};
    }

    /**
     * Pads each part to two digits: (9, 5) gives "09:05" and (14, 30) gives "14:30", which
     * formatTime(String) parses back.
     */
    private String formatTime(int hour, int minute) {
        String data = "";
        if (hour < 10) {
            data = "0" + hour;
        } else {
            data += hour;
        }
        if (minute < 10) {
            data += ":0" + minute;
        } else {
            data += ":" + minute;
        }
        return data;
    }

    /**
     * 检测是否需要减少自定义时间段，如果自定义时间段为0之剩下一个，点击不会出现减少小于0的情况
     */
    private boolean checkIsRemoloveCustomTime() {
        // Looks from row 8 down for the highest visible group and shows one row fewer, returning
        // true; with only row 1 or no row visible it returns false and changes nothing. Rows 1-5
        // visible give rows 1-4 and counter 4. The hidden row keeps its text, and onSingleClick
        // ignores the result.
        if (channelVideoSetLayoutTimeQuantumCl8.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(7);
            showTimeQuantum = 7;
            showHideRemove(true);
            return true;
        } else if (channelVideoSetLayoutTimeQuantumCl7.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(6);
            showTimeQuantum = 6;
            showHideRemove(true);
            return true;
        } else if (channelVideoSetLayoutTimeQuantumCl6.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(5);
            showTimeQuantum = 5;
            showHideRemove(true);
            return true;
        } else if (channelVideoSetLayoutTimeQuantumCl5.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(4);
            showTimeQuantum = 4;
            showHideRemove(true);
            return true;
        } else if (channelVideoSetLayoutTimeQuantumCl4.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(3);
            showTimeQuantum = 3;
            showHideRemove(true);
            return true;
        } else if (channelVideoSetLayoutTimeQuantumCl3.getVisibility() == View.VISIBLE) {
            formatTimeQuantum(2);
            showTimeQuantum = 2;
            showHideRemove(true);
            return true;
        } else if (channelVideoSetLayoutTimeQuantumCl2.getVisibility() == View.VISIBLE) {
            // Going from two rows to one hides the remove button, as formatTimeQuantum(1) also
            // does.
            formatTimeQuantum(1);
            showTimeQuantum = 1;
            showHideRemove(false);
            return true;
        }
        return false;
    }

    //当只有一个自定义时间段，就隐藏移除
    public void showHideRemove(boolean isShow) {
        // Current visibility is checked first, so repeated calls do nothing; hiding uses GONE, and
        // a button that is INVISIBLE counts as already hidden.
        if (isShow) {
            //显示
            if (channelVideoSetLayoutRemoveTimeQuantum.getVisibility() == View.VISIBLE) {
                return;
            }
            channelVideoSetLayoutRemoveTimeQuantum.setVisibility(View.VISIBLE);
        } else {
            //隐藏
            if (channelVideoSetLayoutRemoveTimeQuantum.getVisibility() != View.VISIBLE) {
                return;
            }
            channelVideoSetLayoutRemoveTimeQuantum.setVisibility(View.GONE);
        }
    }

    /**
     * Writes a picked time into the row text chosen by container id, zero-padded by formatTime; an
     * id outside the sixteen containers is ignored. The plan itself changes only later, when
     * temporaryStorageTimeQuantum reads the text back.
     */
    public void setChioseTime(int fromType, int hour, int miute) {
        TextView targetView = null;
        String targetString = formatTime(hour, miute);
        switch (fromType) {
            case R.id.channel_video_set_layout_time_quantum_cl_start1:
                targetView = channelVideoSetLayoutTimeQuantumClStart1TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_end1:
                targetView = channelVideoSetLayoutTimeQuantumClEnd1TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_start2:
                targetView = channelVideoSetLayoutTimeQuantumClStart2TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_end2:
                targetView = channelVideoSetLayoutTimeQuantumClEnd2TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_start3:
                targetView = channelVideoSetLayoutTimeQuantumClStart3TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_end3:
                targetView = channelVideoSetLayoutTimeQuantumClEnd3TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_start4:
                targetView = channelVideoSetLayoutTimeQuantumClStart4TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_end4:
                targetView = channelVideoSetLayoutTimeQuantumClEnd4TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_start5:
                targetView = channelVideoSetLayoutTimeQuantumClStart5TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_end5:
                targetView = channelVideoSetLayoutTimeQuantumClEnd5TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_start6:
                targetView = channelVideoSetLayoutTimeQuantumClStart6TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_end6:
                targetView = channelVideoSetLayoutTimeQuantumClEnd6TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_start7:
                targetView = channelVideoSetLayoutTimeQuantumClStart7TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_end7:
                targetView = channelVideoSetLayoutTimeQuantumClEnd7TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_start8:
                targetView = channelVideoSetLayoutTimeQuantumClStart8TvRight;
                break;

            case R.id.channel_video_set_layout_time_quantum_cl_end8:
                targetView = channelVideoSetLayoutTimeQuantumClEnd8TvRight;
                break;
        }
        if (targetView == null) {
            return;
        }
        targetView.setText(targetString);
    }

    /**
     * Applies a pick from the list overlay: each case updates the plan, then the label is set to
     * target after the switch. A null plan or an unknown fromType returns before the label
     * changes, so screen and plan stay in step.
     */
    @Override
    public void typeSelectResult(int fromType, int index, String target) {
        TextView chioseTime;
        switch (fromType) {
            case R.id.channel_video_set_layout_video_model_cl:
                if (mRecordPlanBean != null) {
                    int recordModeToInt = mRecordPlanBean.recordModeToInt(target);
                    mRecordPlanBean.setRecordMode(recordModeToInt);
                    chioseTime = channelVideoSetLayoutVideoModelTvRight;
                    break;
                }
                return;
            case R.id.channel_video_set_layout_week_cl:
                // Order matters: the rows are first saved under the day still named by the old
                // label, and that label changes only after the switch. Switching from key 0 to key
                // 3 stores the rows into key 0 and then draws key 3.
                if (mRecordPlanBean != null) {
                    int week = TimeUtils.stringToWeek2(target);
                    temporaryStorageTimeQuantum(TimeUtils.stringToWeek2(channelVideoSetLayoutWeekTvRight.getText().toString()));
                    clearTimeQuantum();
                    // The counter is reset because initDataTime raises it from its current value
                    // for each period it draws.
                    showTimeQuantum = 0;
                    initDataTime(mRecordPlanBean.getRecordSchedMap(), week);
                    chioseTime = channelVideoSetLayoutWeekTvRight;
                    break;
                }
                return;
            case R.id.channel_video_set_layout_prerecord_time_cl:
                if (mRecordPlanBean != null) {
                    // The label came from the plain or nvr option list chosen in onSingleClick, so
                    // the matching conversion is used here.
                    int interval = TextUtils.isEmpty(mInfoBean.getFatherDeviceId())
                            ? mRecordPlanBean.preRecordTimeToInt(target) : mRecordPlanBean.preRecordTimeNvrToInt(target);
                    mRecordPlanBean.setPreRecordTime(interval);
                    chioseTime = channelVideoSetLayoutPrerecordTimeTvRight;
                    break;
                }
                return;
            case R.id.channel_video_set_layout_video_delay_cl:
                if (mRecordPlanBean != null) {
                    // Same plain/nvr split as the pre-record case, for the delay value.
                    int interval = TextUtils.isEmpty(mInfoBean.getFatherDeviceId())
                            ? mRecordPlanBean.recordTimeToInt(target) : mRecordPlanBean.recordTimeNvrToInt(target);
                    mRecordPlanBean.setRecordTime(interval);
                    chioseTime = channelVideoSetLayoutVideoDelayTvRight;
                    break;
                }
                return;
            default:
                return;
        }
        chioseTime.setText(target);
    }

    /**
     * Makes rows 1..index visible and the rest GONE, without touching text or the counter. Index 0
     * or 1 hides the remove button and 2 to 7 show it; any other value, 8 included, falls to
     * default, which shows all eight rows and the button.
     */
    private void formatTimeQuantum(int index) {
        switch (index) {
            case 0:
                channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(false);
                break;
            case 1:
                channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(false);
                break;
            case 2:
                channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            case 3:
                channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            case 4:
                channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            case 5:
                channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            case 6:
                channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.GONE);
                channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            case 7:
                channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.GONE);
                showHideRemove(true);
                break;
            default:
                channelVideoSetLayoutTimeQuantumCl1.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl2.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl3.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl4.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl5.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl6.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl7.setVisibility(View.VISIBLE);
                channelVideoSetLayoutTimeQuantumCl8.setVisibility(View.VISIBLE);
                showHideRemove(true);
                break;
        }
    }

    /**
     * Drops the plan; until a new one is set, typeSelectResult ignores picks and rigthClick shows
     * the dialog. mInfoBean and the snapshot are kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRecordPlanBean = null;
    }

    /**
     * Called by handleMessage on each successful reply; the plan and the snapshot from
     * DataPropertyComparUtil.copyData are replaced together.
     */
    public void setRecordPlanBean(RecordPlanBean recordPlanBean) {
        this.mRecordPlanBean = recordPlanBean;
        copyRecordPlanBean = DataPropertyComparUtil.copyData(recordPlanBean, RecordPlanBean.class);
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.mInfoBean = deviceInfoBean;
    }

    /**
     * Save. The visible rows of the day now shown are written into the plan first, so edits on
     * that day count even without a day switch. When moreConsistent returns true for the plan and
     * snapshot, parseData sends it; otherwise a modify_data_before_submitting toast appears.
     * Without a plan the dialog from CreatDialog is shown.
     */
    @Override
    public void rigthClick() {
        super.rigthClick();

        if (mRecordPlanBean != null) {
            int i = TimeUtils.stringToWeek2(channelVideoSetLayoutWeekTvRight.getText().toString());
            temporaryStorageTimeQuantum(i);
            if (DataPropertyComparUtil.moreConsistent(mRecordPlanBean, copyRecordPlanBean)) {
                parseData(mRecordPlanBean);
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.modify_data_before_submitting));
            }
        } else {
            CreatDialog(0);
        }
    }

    /**
     * Repeats the plan request from initCreat; id is not used, and the reply goes through
     * handleMessage again.
     */
    public void selectSure(int id) {
        mPersenter.deviceRecordingPlan(mInfoBean.getDeviceId(), 1);
    }

    /**
     * 暂存时间
     */
    private void temporaryStorageTimeQuantum(int indexWeek) {
        if (mRecordPlanBean.getRecordSchedMap() == null) {
            return;
        }
        List<RecordPlanTime> recordPlanTimes = mRecordPlanBean.getRecordSchedMap().get(indexWeek);

        if (recordPlanTimes == null) {
            return;
        }
        for (int i = 0; i < recordPlanTimes.size(); i++) {

            RecordPlanTime trueData = recordPlanTimes.get(i);
            switch (i) {
                case 0:
                    if (channelVideoSetLayoutTimeQuantumCl1.getVisibility() == View.VISIBLE) {
                        int[] formatTime = formatTime(channelVideoSetLayoutTimeQuantumClStart1TvRight.getText().toString());
                        trueData.setStartHour(formatTime[0]);
                        trueData.setStartMinute(formatTime[1]);
                        formatTime = formatTime(channelVideoSetLayoutTimeQuantumClEnd1TvRight.getText().toString());
                        trueData.setEndHour(formatTime[0]);
                        trueData.setEndMinute(formatTime[1]);
                        // continue skips the zeroing after the switch; the break below leaves only
                        // the switch and falls through to it.
                        continue;
                    }
                    break;
                case 1:
                    if (channelVideoSetLayoutTimeQuantumCl2.getVisibility() == View.VISIBLE) {
                        int[] formatTime = formatTime(channelVideoSetLayoutTimeQuantumClStart2TvRight.getText().toString());
                        trueData.setStartHour(formatTime[0]);
                        trueData.setStartMinute(formatTime[1]);
                        formatTime = formatTime(channelVideoSetLayoutTimeQuantumClEnd2TvRight.getText().toString());
                        trueData.setEndHour(formatTime[0]);
                        trueData.setEndMinute(formatTime[1]);
                        continue;
                    }
                    break;
                case 2:
                    if (channelVideoSetLayoutTimeQuantumCl3.getVisibility() == View.VISIBLE) {
                        int[] formatTime = formatTime(channelVideoSetLayoutTimeQuantumClStart3TvRight.getText().toString());
                        trueData.setStartHour(formatTime[0]);
                        trueData.setStartMinute(formatTime[1]);
                        formatTime = formatTime(channelVideoSetLayoutTimeQuantumClEnd3TvRight.getText().toString());
                        trueData.setEndHour(formatTime[0]);
                        trueData.setEndMinute(formatTime[1]);
                        continue;
                    }
                    break;
                case 3:
                    if (channelVideoSetLayoutTimeQuantumCl4.getVisibility() == View.VISIBLE) {
                        int[] formatTime = formatTime(channelVideoSetLayoutTimeQuantumClStart4TvRight.getText().toString());
                        trueData.setStartHour(formatTime[0]);
                        trueData.setStartMinute(formatTime[1]);
                        formatTime = formatTime(channelVideoSetLayoutTimeQuantumClEnd4TvRight.getText().toString());
                        trueData.setEndHour(formatTime[0]);
                        trueData.setEndMinute(formatTime[1]);
                        continue;
                    }
                    break;
                case 4:
                    if (channelVideoSetLayoutTimeQuantumCl5.getVisibility() == View.VISIBLE) {
                        int[] formatTime = formatTime(channelVideoSetLayoutTimeQuantumClStart5TvRight.getText().toString());
                        trueData.setStartHour(formatTime[0]);
                        trueData.setStartMinute(formatTime[1]);
                        formatTime = formatTime(channelVideoSetLayoutTimeQuantumClEnd5TvRight.getText().toString());
                        trueData.setEndHour(formatTime[0]);
                        trueData.setEndMinute(formatTime[1]);
                        continue;
                    }
                    break;
                case 5:
                    if (channelVideoSetLayoutTimeQuantumCl6.getVisibility() == View.VISIBLE) {
                        int[] formatTime = formatTime(channelVideoSetLayoutTimeQuantumClStart6TvRight.getText().toString());
                        trueData.setStartHour(formatTime[0]);
                        trueData.setStartMinute(formatTime[1]);
                        formatTime = formatTime(channelVideoSetLayoutTimeQuantumClEnd6TvRight.getText().toString());
                        trueData.setEndHour(formatTime[0]);
                        trueData.setEndMinute(formatTime[1]);
                        continue;
                    }
                    break;
                case 6:
                    if (channelVideoSetLayoutTimeQuantumCl7.getVisibility() == View.VISIBLE) {
                        int[] formatTime = formatTime(channelVideoSetLayoutTimeQuantumClStart7TvRight.getText().toString());
                        trueData.setStartHour(formatTime[0]);
                        trueData.setStartMinute(formatTime[1]);
                        formatTime = formatTime(channelVideoSetLayoutTimeQuantumClEnd7TvRight.getText().toString());
                        trueData.setEndHour(formatTime[0]);
                        trueData.setEndMinute(formatTime[1]);
                        continue;
                    }
                    break;
                case 7:
                    if (channelVideoSetLayoutTimeQuantumCl8.getVisibility() == View.VISIBLE) {
                        int[] formatTime = formatTime(channelVideoSetLayoutTimeQuantumClStart8TvRight.getText().toString());
                        trueData.setStartHour(formatTime[0]);
                        trueData.setStartMinute(formatTime[1]);
                        formatTime = formatTime(channelVideoSetLayoutTimeQuantumClEnd8TvRight.getText().toString());
                        trueData.setEndHour(formatTime[0]);
                        trueData.setEndMinute(formatTime[1]);
                        continue;
                    }
                    break;
                default:
                    // Entries past the eighth are left as they are.
                    continue;
            }
            // 隐藏的时间段清零
            trueData.setStartHour(0);
            trueData.setStartMinute(0);
            trueData.setEndHour(0);
            trueData.setEndMinute(0);
        }
    }


}
