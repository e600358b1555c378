/*
 * Runs a device network detection screen. It reads a device id, a support flag and an optional
 * history task id from the launching intent or its URI, lets the user pick port, MTU, bandwidth
 * and ping checks, and starts or cancels them through DevNetDetectViewModel. The view model's
 * LiveData streams drive the screen: support and online status enable or disable the choices, and
 * result info fills a RecyclerView whose placeholder rows are swapped for result rows as each task
 * finishes. Progress, completion and error events update the footer or switch to an error panel.
 * In history mode the same list shows one stored task, and results can be saved as one image
 * stacking the header, a QR code of the listed ids and the captured list.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.aiot.lv.netdetect.DevNetDetectManager;
import com.aliyun.aiot.lv.netdetect.R;
import com.aliyun.aiot.lv.netdetect.beans.LvError;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetDetectResultInfo;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetTaskState;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetBandWidthTaskResult;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetBaseResult;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetMtuTaskResult;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetPingTaskResult;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetPortTaskResult;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.adapter.DebouncedClickListener;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.adapter.DevNetDetectAdapter;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.history.DevNetHistoryActivity;
import com.aliyun.aiot.lv.netdetect.ui.util.QrCodeUtil;
import com.aliyun.aiot.lv.netdetect.ui.util.ViewCapture;
import com.aliyun.aiot.lv.netdetect.ui.util.ViewEnabler;
import com.aliyun.aiot.lv.netdetect.ui.view.ExitDialogHelper;
import com.aliyun.aiot.lv.netdetect.utils.ImageSaver;
import com.aliyun.iot.aep.sdk.log.ALog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own listener for the four test-item check boxes, so every check change
 * passes through onCheckedChanged, including those caused by selectAll and deselectAll.
 */
public class DevNetDetectActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "DevNetDetectActivity";
    /**
     * Used both as an intent extra name and, when the extra is absent, as a URI query parameter
     * name; the support key below is read the same way.
     */
    private static final String H5_IOTId = "iotId";
    private static final String H5_DeviceSupport = "deviceSupport";
    /**
     * Its presence in the intent, not its value, switches the screen into history mode.
     */
    private static final String TASK_HISTORY_ID = "historyTaskId";
    /**
     * Preference key that, when true, lets the task button start detection without the
     * confirmation dialog.
     */
    private static final String IgnoreTipBeforeRunTag = "ignore_tip_before_run";

    /**
     * Set by readIntentParams before the views are built, so initViews and initViewModel already
     * see it.
     */
    private boolean historyMode;

    private ImageView historyButton;
    private Button taskButton;
    private ProgressBar supportProgress;
    private ViewGroup idleLayout;
    private ViewGroup errorLayout;
    private TextView netConnectTypeText;
    private Button retryButton;
    private RecyclerView recyclerView;
    private ImageView backButton;

    /**
     * Filled by initTestItems in the order port, MTU, bandwidth, ping; it stays null until then,
     * which the selection helpers check.
     */
    private CheckBox[] testItemBoxes;
    private Button selectAllButton;

    private DevNetDetectAdapter adapter;

    private String iotId;
    /**
     * Null means support is not yet known and the view model must be asked; true or false comes
     * from the intent, the URI, the view model or the offline handler.
     */
    private Boolean deviceSupport;
    /**
     * Id of the running task or of the history task being shown; startDetect overwrites it,
     * resetTaskState clears it, and it is what isDetectRunning and cancelDetectTask receive.
     */
    private String taskId;
    private DevNetDetectViewModel viewModel;

    /**
     * Activity-private preferences, since getPreferences uses a file named after this activity
     * class; only the ignore-tip flag is kept here.
     */
    private SharedPreferences prefs;

    /**
     * The order matters: intent values must be read before initViews, which uses historyMode and
     * deviceSupport, and the views must exist before initViewModel registers observers that touch
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lv_activity_dev_net_detect);
        prefs = getPreferences(Context.MODE_PRIVATE);
        readIntentParams();
        initViews();
        initViewModel();
    }

    /**
     * Back first dismisses the error panel outside history mode. Otherwise a running task is
     * cancelled silently in history mode, while in normal mode a dialog is shown and the screen
     * stays open; with no running task the activity simply closes.
     */
    @Override
    public void onBackPressed() {
        if (!historyMode && isErrorShown()) {
            // 如果错误显示，则重置到空闲模式
            showIdleState();
        } else {
            boolean isRunning = isDetectRunning();
            // 如果正在进行任务，则停止任务后退出(历史记录模式时不弹窗)
            if (isRunning && historyMode) {
                viewModel.cancelDetectTask(taskId);
            } else if (isRunning) {
                showInterceptDialog();
                return;
            }
            super.onBackPressed();
        }
    }

    private boolean isErrorShown() {
        // isShown also requires every ancestor to be visible, not only the error layout itself.
        return errorLayout != null && errorLayout.isShown();
    }

    /**
     * Handles only the storage request made with code 17. A grant does nothing here, so the user
     * has to press save again; a denial for which the system no longer offers a rationale, as
     * after choosing not to be asked again, leads to a dialog pointing at the app settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 17) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showSettingsDialog(getString(R.string.lv_task_dialog_permission_warm));
                }
            }
        }
    }

    /**
     * Keeps the select-all label and the task button in step with the boxes. Checking a box can
     * only add to the selection, so with a supported device the button is enabled directly;
     * unchecking may leave nothing selected, so the button state is recomputed from all boxes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (testItemBoxes == null) {
            return;
        }
        // 更新 "全选" 的文案
        if (selectAllButton != null) {
            // Any unchecked box means not all are selected, so the label offers select all; a
            // checked box flips it to unselect all only when it completes the set.
            if (!isChecked) {
                selectAllButton.setText(R.string.lv_dev_net_task_select_all);
            } else if (isAllSelected()) {
                selectAllButton.setText(R.string.lv_dev_net_task_unselect_all);
            }
        }
        if (isChecked && deviceSupport != null && deviceSupport) {
            // 设备可以运行任务的情况下，只要存在 item 选中，就应该激活
            ViewEnabler.setEnabledAll(true, taskButton);
        } else {
            // 设备不可以运行任务的情况下 或 取消选中的情况下
            updateTaskButton(deviceSupport != null && deviceSupport);
        }
    }

    /**
     * Posting defers the overlap check until after the first layout pass, when the buttons have
     * real positions and sizes.
     */
    private void postResizeCheck() {
        selectAllButton.post(this::checkButtonOverlap);
    }

    /**
     * Unparsable entries are dropped instead of failing the whole list: ["1.5", "x", "2"] gives
     * [1.5, 2.0], and null or empty input gives an empty list.
     */
    private List<Double> parseDoubles(List<String> values) {
        List<Double> result = new ArrayList<>();
        if (values != null && values.size() > 0) {
            for (String value : values) {
                try {
                    result.add(Double.parseDouble(value));
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * The signature matches the dialog listener callback; the flag is not read.
     */
    private void finishActivity(boolean ignore) {
        finish();
    }

    private boolean shouldShowPermissionRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
    }

    /**
     * Uses the system display metrics and truncates, so at density 2.625 a value of 20 dp gives
     * 52.5 and returns 52.
     */
    public int dpToPx(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * 缩小 idle_iv 的上边距和高度
     */
    private void resizeIdleTopIcon() {
        // 上边距减半，高度缩小为 0.8 倍
        ALog.w(TAG, "resizeIdleTopIcon");
        ImageView idleTopIcon = findViewById(R.id.idle_iv);
        ViewGroup.LayoutParams topIconParam = idleTopIcon.getLayoutParams();
        // Only margin layout params carry a top margin; with other params the icon is left
        // unchanged.
        if (topIconParam instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) topIconParam;
            // Integer division and a truncating cast: a 45 px margin becomes 22 and a 200 px
            // height becomes 160.
            marginLayoutParams.topMargin = marginLayoutParams.topMargin / 2;
            marginLayoutParams.height = (int) ((double) marginLayoutParams.height * 0.8);
            idleTopIcon.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Measures the vertical gap, in window coordinates, between the bottom of the select-all
     * button and the top of the task button. A select-all button at y 1500 with height 120 ends at
     * 1620; a task button at 1660 leaves 40 px, below 20 dp (60 px at density 3), so the idle icon
     * is shrunk.
     */
    private void checkButtonOverlap() {
        // The check runs from a posted runnable and may arrive after the activity has started
        // closing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        int[] taskButtonLocation = new int[2];
        int[] leftButtonLocation = new int[2];

        taskButton.getLocationInWindow(taskButtonLocation);
        selectAllButton.getLocationInWindow(leftButtonLocation);

        int selectHeight = selectAllButton.getHeight();
        int selectEnd = leftButtonLocation[1] + selectHeight;

        int validGap = taskButtonLocation[1] - selectEnd;
        if (validGap < dpToPx(20)) {
            //间距过小时，缩小 idle_iv
            resizeIdleTopIcon();
        }
    }

    /**
     * Passing no support flag leaves the extra absent, so the opened screen asks the view model
     * whether the device supports detection.
     */
    public static void start(Context context, String iotId, String historyTaskId) {
        launch(context, iotId, historyTaskId, null);
    }

    /**
     * A non-null historyTaskId opens the screen in history mode; a non-null deviceSupport skips
     * the support query.
     */
    public static void launch(Context context, String iotId, String historyTaskId, Boolean deviceSupport) {
        Intent intent = new Intent(context, DevNetDetectActivity.class);
        intent.putExtra(H5_IOTId, iotId);
        if (historyTaskId != null) {
            intent.putExtra(TASK_HISTORY_ID, historyTaskId);
        }
        if (deviceSupport != null) {
            intent.putExtra(H5_DeviceSupport, deviceSupport);
        }
        context.startActivity(intent);
    }

    private void readIntentParams() {
        // 解析传递过来的数据
        Intent intent = getIntent();
        // Without an intent nothing can be read, so the screen closes before touching any field.
        if (intent == null) {
            showToast(R.string.lv_dev_net_params_error);
            finish();
            return;
        }
        iotId = intent.getStringExtra(H5_IOTId);
        if (TextUtils.isEmpty(iotId)) {
            // 如果直接取不到 iotId, 则尝试从 uri 中获取
            iotId = getQueryParam(intent, H5_IOTId);
        }

        // 判断是否支持检测
        if (intent.hasExtra(H5_DeviceSupport)) {
            // 从 intent 的 bundle 扩展中读取属性
            if (intent.getIntExtra(H5_DeviceSupport, -1) == -1) {
                // getIntExtra returns its default of -1 when the extra holds a boolean, which
                // routes boolean extras here. An int extra is read below, so 0 gives false and 1
                // gives true; an int extra of exactly -1 also lands here and reads as false.
                deviceSupport = intent.getBooleanExtra(H5_DeviceSupport, false);
            } else {
                deviceSupport = intent.getIntExtra(H5_DeviceSupport, 0) != 0;
            }
        } else {
            // Without an extra the URI query decides: "true" and "false" are taken literally,
            // digit strings give true unless they equal 0, and other text or a missing parameter
            // leaves support unknown so the view model is asked later.
            String value = getQueryParam(intent, H5_DeviceSupport);
            if (!TextUtils.isEmpty(value)) {
                if (!TextUtils.isDigitsOnly(value)) {
                    if (value.equals("true")) {
                        deviceSupport = true;
                    } else if (value.equals("false")) {
                        deviceSupport = false;
                    }
                } else {
                    deviceSupport = Integer.parseInt(value) != 0;
                }
            }
        }

        // iotId 都取不到，直接退出即可
        if (TextUtils.isEmpty(iotId)) {
            // Unlike the missing-intent case there is no return: finish only schedules closing, so
            // the history id is still read and onCreate goes on building the views.
            showToast(R.string.lv_dev_net_params_error);
            finish();
        }
        // Any history extra, even one holding a null string, turns on history mode.
        if (intent.hasExtra(TASK_HISTORY_ID)) {
            historyMode = true;
            taskId = intent.getStringExtra(TASK_HISTORY_ID);
        }
    }

    /**
     * Returns null when the intent has no data URI or the URI lacks the key.
     */
    private String getQueryParam(Intent intent, String key) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                return data.getQueryParameter(key);
            }
        }
        return null;
    }

    private void initTestItems() {
        // The array order matters only for iteration; each box's task type comes from its layout
        // tag, read by getSelectedTypes.
        testItemBoxes = new CheckBox[4];
        testItemBoxes[0] = findViewById(R.id.cb_test_item_port);
        testItemBoxes[1] = findViewById(R.id.cb_test_item_mtu);
        testItemBoxes[2] = findViewById(R.id.cb_test_item_band_width);
        testItemBoxes[3] = findViewById(R.id.cb_test_item_ping);

        // 设置 CheckBox 的自定义图标大小
        for (CheckBox checkBox : testItemBoxes) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.lv_checkbox_bg);
            if (drawable != null) {
                //设置 按钮大小
                drawable.setBounds(0, 0, 52, 52);
                // setCompoundDrawables draws with the bounds already set, so the 52 by 52 pixel
                // size takes effect and the drawable's intrinsic size is ignored.
                checkBox.setCompoundDrawables(drawable, null, null, null);
            }
            // The listener is attached before selectAll below, so the initial selection also runs
            // onCheckedChanged.
            checkBox.setOnCheckedChangeListener(this);
        }

        selectAllButton = findViewById(R.id.btn_select_all);
        selectAllButton.setOnClickListener(this::onSelectAllClicked);
        // Everything starts selected; when the intent already reported a supported device this
        // enables the task button.
        selectAll();
    }

    /**
     * The task button is enabled only when the device is supported and at least one box is
     * checked; an unsupported or unknown device keeps it disabled whatever is selected.
     */
    private void updateTaskButton(boolean isDeviceSupport) {
        boolean enableTaskButton = false;
        if (isDeviceSupport) {
            // 有一个 CheckBox 被选中，则激活
            for (CheckBox checkBox : testItemBoxes) {
                if (checkBox.isChecked()) {
                    enableTaskButton = true;
                    break;
                }
            }
        }
        ViewEnabler.setEnabledAll(enableTaskButton, taskButton);
    }

    /**
     * Returns false before the boxes exist, and otherwise true only when every box is checked.
     */
    private boolean isAllSelected() {
        if (testItemBoxes == null) {
            return false;
        }
        for (CheckBox checkBox : testItemBoxes) {
            if (!checkBox.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A full selection is cleared; any partial or empty selection becomes full.
     */
    private void onSelectAllClicked(View view) {
        if (isAllSelected()) {
            deselectAll();
        } else {
            selectAll();
        }
    }

    /**
     * Each setChecked(false) on a checked box fires onCheckedChanged, then the label and task
     * button are set once more from the final state.
     */
    private void deselectAll() {
        if (testItemBoxes == null) {
            return;
        }
        for (CheckBox checkBox : testItemBoxes) {
            checkBox.setChecked(false);
        }
        if (selectAllButton != null) {
            selectAllButton.setText(R.string.lv_dev_net_task_select_all);
        }
        updateTaskButton(deviceSupport != null && deviceSupport);
    }

    private void selectAll() {
        if (testItemBoxes == null) {
            return;
        }
        for (CheckBox checkBox : testItemBoxes) {
            checkBox.setChecked(true);
        }
        if (selectAllButton != null) {
            selectAllButton.setText(R.string.lv_dev_net_task_unselect_all);
        }
        updateTaskButton(deviceSupport != null && deviceSupport);
    }

    /**
     * The history button is disabled along with the choices, so offline handling has to re-enable
     * it separately.
     */
    private void disableTestItems() {
        ViewEnabler.setEnabledAll(false, testItemBoxes);
        ViewEnabler.setEnabledAll(false, selectAllButton, historyButton);
    }

    private void enableTestItems() {
        ViewEnabler.setEnabledAll(true, testItemBoxes);
        ViewEnabler.setEnabledAll(true, selectAllButton, historyButton);
    }

    /**
     * Animations are turned off so the remove-and-insert replacement of placeholder rows shows as
     * one change; setHasFixedSize tells RecyclerView that adapter changes do not alter its own
     * size.
     */
    private void initResultList() {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(null);//禁用动画
        adapter = new DevNetDetectAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        // The footer's save asks for storage permission first when it is missing; retry restarts
        // detection with the current box selection.
        adapter.setListener(new DevNetDetectAdapter.ActionListener() {
            @Override
            public void onSave() {
                if (hasStoragePermission()) {
                    saveResultImage();
                } else {
                    requestStoragePermission();
                }
            }

            @Override
            public void onRetry() {
                startDetect();
            }
        });
    }

    /**
     * Wires the header, idle panel, error panel and task button, each click going through a
     * DebouncedClickListener. The task button runs straight away only when the ignore-tip
     * preference is set; otherwise the confirmation dialog comes first.
     */
    private void initViews() {
        TextView headerTitle = findViewById(R.id.header_title_tv);
        headerTitle.setText(R.string.lv_dev_net_task_title);
        backButton = findViewById(R.id.header_back_iv);
        backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onBackPressed();
            }
        });

        historyButton = findViewById(R.id.header_history_iv);
        // historyMode is already known because readIntentParams ran first.
        historyButton.setVisibility(historyMode ? View.GONE : View.VISIBLE);
        historyButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                DevNetHistoryActivity.start(DevNetDetectActivity.this, iotId);
            }
        });


        idleLayout = findViewById(R.id.idle_cl);
        errorLayout = findViewById(R.id.error_cl);
        netConnectTypeText = findViewById(R.id.net_connect_type_tv);

        retryButton = findViewById(R.id.error_task_retry_btn);
        retryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startDetect();
            }
        });

        taskButton = findViewById(R.id.task_btn);
        taskButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (isIgnoreTipBeforeRun()) {
                    startDetect();
                } else {
                    showRunConfirmDialog();
                }
            }
        });

        supportProgress = findViewById(R.id.support_check_pb);

        //默认不可用
        ViewEnabler.setEnabledAll(false, taskButton);

        // initTestItems runs after the task button is disabled, and its selectAll may enable it
        // again if the intent already reported a supported device.
        initTestItems();
        initResultList();
        postResizeCheck();
    }

    /**
     * Observers are registered before any request, so answers to loadTaskDetail or
     * checkDeviceStatus reach the handlers; being bound to this activity, they only fire while it
     * is at least started.
     */
    private void initViewModel() {
        //实例化 viewModel
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(DevNetDetectViewModel.class);

        viewModel.deviceOnlineLiveData.observe(this, this::onRunningChanged);
        viewModel.deviceSupportLiveData.observe(this, this::applyDeviceSupport);
        viewModel.runningResultLiveData.observe(this, this::applyAllTasks);
        viewModel.historyResultLiveData.observe(this, this::handleResultInfo);
        viewModel.progressLiveData.observe(this, this::onTaskProgress);
        viewModel.completeLiveData.observe(this, this::onRefreshRequested);
        viewModel.errorLiveData.observe(this, this::handleError);

        // History mode skips the support query entirely; the list shows a loading state until
        // historyResultLiveData or errorLiveData delivers.
        if (historyMode) {
            // 历史记录点进来，直接加载该任务详情
            viewModel.loadTaskDetail(iotId, taskId);
            showHistoryLoading();
        } else {
            restoreState();
        }
    }

    /**
     * The show methods switch between the result list, the idle choices and the error panel; the
     * history button is visible only in the idle state.
     */
    private void showListState() {
        historyButton.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        idleLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Returning to idle also forgets the task id and reselects every box.
     */
    private void showIdleState() {
        historyButton.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        idleLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        resetTaskState();
    }

    /**
     * An empty message keeps whatever text the error view showed before; tryAgain controls only
     * the retry button.
     */
    private void showErrorView(boolean tryAgain, String errorInfo) {
        historyButton.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        idleLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(errorInfo)) {
            netConnectTypeText.setText(errorInfo);
        }
        retryButton.setVisibility(tryAgain ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the list from scratch: an IoTID row, then a header and a placeholder with value 0
     * per selected type. Types [8, 2] give five rows, IoTID, MTU header, placeholder, ping header,
     * placeholder, since appendTaskHeaders fixes the order, not the list.
     */
    private void loadTaskItems(List<Integer> types) {
        if (adapter == null) {
            return;
        }
        //开始任务时将按钮设为不可用
        adapter.disableFooterButtons();
        //插入所有的子项
        List<DevNetDetectAdapter.Item> pendingItems = new ArrayList<>();
        //加入 IoTID 这一项
        pendingItems.add(new DevNetDetectAdapter.Item(10, "IoTID", iotId));
        //加入所有的 types
        appendTaskHeaders(types, pendingItems);
        adapter.resetProgress();
        adapter.setItems(pendingItems);
    }

    //解析添加所有的 headers
    private void appendTaskHeaders(List<Integer> types, List<DevNetDetectAdapter.Item> pendingItems) {
        // A null or empty type list leaves only the IoTID row.
        if (types == null || types.size() == 0 || pendingItems == null) {
            return;
        }
        // Each header stores its task type as extra and is directly followed by its placeholder;
        // findTaskItemIndex relies on this pairing to locate where a result goes.
        if (types.contains(1)) {
            pendingItems.add(new DevNetDetectAdapter.Item(4, getString(R.string.lv_dev_net_task_item_port), 1));
            pendingItems.add(new DevNetDetectAdapter.Item(5, 0));
        }
        if (types.contains(2)) {
            pendingItems.add(new DevNetDetectAdapter.Item(4, getString(R.string.lv_dev_net_task_item_mtu), 2));
            pendingItems.add(new DevNetDetectAdapter.Item(5, 0));
        }
        if (types.contains(4)) {
            pendingItems.add(new DevNetDetectAdapter.Item(4, getString(R.string.lv_dev_net_task_item_subtitle_band_width), 4));
            pendingItems.add(new DevNetDetectAdapter.Item(5, 0));
        }
        if (types.contains(8)) {
            pendingItems.add(new DevNetDetectAdapter.Item(4, getString(R.string.lv_dev_net_task_item_ping), 8));
            pendingItems.add(new DevNetDetectAdapter.Item(5, 0));
        }
    }

    /**
     * Placeholders are laid out before the task starts so any result event already finds its rows;
     * the returned id becomes the task that back and cancel act on.
     */
    private void startDetect() {
        List<Integer> types = getSelectedTypes();
        loadTaskItems(types);

        showListState();

        //开始执行任务
        taskId = viewModel.startDetectTask(iotId, types);
    }

    /**
     * Only checked boxes whose tag is a digit string contribute, so a box without a numeric tag is
     * left out of the run.
     */
    private List<Integer> getSelectedTypes() {
        List<Integer> selectedTypes = new ArrayList<>();
        for (CheckBox checkBox : testItemBoxes) {
            if (checkBox.isChecked()) {
                Object tag = checkBox.getTag();
                if (tag instanceof String && TextUtils.isDigitsOnly((String) tag)) {
                    selectedTypes.add(Integer.parseInt((String) tag));
                }
            }
        }
        return selectedTypes;
    }

    /**
     * The dialog's exit listener opens the system details page for this package.
     */
    private void showSettingsDialog(String msg) {
        new ExitDialogHelper.ExitDialogBuilder(this)
                .setMessage(msg)
                .setShowCheckBox(false)
                .setConfirmText(R.string.lv_task_dialog_setting)
                .setExitText(R.string.lv_task_dialog_cancel)
                .setExitListener(this::openAppSettings)
                .show();
    }

    private void openAppSettings(boolean dontShowAgain) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The new-task flag is required when starting an activity outside an activity task, and
        // here it opens settings in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * The application context keeps the toast independent of this activity, so a toast shown just
     * before finish still appears.
     */
    private void showToast(int resId) {
        Toast.makeText(getApplication(), resId, Toast.LENGTH_SHORT).show();
    }

    private void showToastText(String text) {
        Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stacks header, optional QR code and list into one bitmap as wide as the header. A 150 px
     * header, 2000 px list, 320 px code and 60 px margins give 150 + 60 + 320 + 60 + 2000 = 2590
     * px; without a QR bitmap the margins are dropped and the list sits right under the header.
     */
    private void saveResultImage() {
        View header = findViewById(R.id.header_cl);
        int headerHeight = header.getHeight();

        // The back arrow is hidden only while the header is captured, so it is absent from the
        // image but back on screen right after.
        backButton.setVisibility(View.INVISIBLE);
        Bitmap headerBitmap = ViewCapture.captureView(header, Color.WHITE);
        backButton.setVisibility(View.VISIBLE);

        // A list that cannot be captured aborts the save before any file is written.
        Bitmap listBitmap = ViewCapture.captureList(recyclerView, false, false);
        if (listBitmap == null) {
            showToast(R.string.lv_dev_net_task_save_fail);
            return;
        }
        // 生成二维码 Bitmap
        String taskInfo = getSelectedTaskNames();
        Bitmap qrBitmap = QrCodeUtil.encodeQrCode(taskInfo, 320, 320);
        int qrMargin = dpToPx(20);
        int topMargin = qrMargin;
        int bottomMargin = qrMargin;
        int totalHeight = headerHeight + listBitmap.getHeight();
        if (qrBitmap != null) {
            totalHeight += (qrBitmap.getHeight() + topMargin + bottomMargin);
        }

        Bitmap combined = Bitmap.createBitmap(header.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combined);
        canvas.drawColor(Color.parseColor("#F0F2F7"));

        int currentY = 0;
        canvas.drawBitmap(headerBitmap, 0, currentY, null);
        currentY += headerHeight;
        if (qrBitmap != null) {
            currentY += topMargin;
        }
        if (qrBitmap != null) {
            // The code is square, so its height also serves as its width when centering: in a 1080
            // px wide image a 320 px code starts at x 380.
            float startX = (combined.getWidth() - qrBitmap.getHeight()) / 2.0F;
            canvas.drawBitmap(qrBitmap, startX, currentY, null);
            currentY += (qrBitmap.getHeight() + bottomMargin);
        }
        canvas.drawBitmap(listBitmap, 0, currentY, null);
        // The timestamp keeps file names distinct per second; an empty or null path from
        // saveBitmap is reported as failure.
        String timestamp = new SimpleDateFormat("yyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        String path = ImageSaver.saveBitmap(this, combined, "dev_net_detect_result_" + timestamp + ".jpg");
        showToastText(getString(TextUtils.isEmpty(path) ? R.string.lv_dev_net_task_save_fail : R.string.lv_dev_net_task_save_success));
    }

    /**
     * Joins the ids of all type-10 rows with " & ". Right after a run, that is just the device id.
     * Once results arrive, it also holds one task id per result.
     */
    private String getSelectedTaskNames() {
        StringBuilder names = new StringBuilder();
        if (adapter != null) {
            List<DevNetDetectAdapter.Item> items = adapter.getItems();
            if (items != null && items.size() > 0) {
                for (DevNetDetectAdapter.Item item : items) {
                    if (item.getType() == 10) {
                        // 如果不是第一条，则前面添加 " & "
                        if (names.length() != 0) {
                            // The separator goes only between entries, so one entry yields just
                            // the device id and two yield "device id & task id".
                            names.append(" & ");
                        }
                        names.append(item.getExtra());
                    }
                }
            }
        }
        return names.toString();
    }

    /**
     * Checks only the write permission; the request code 17 ties the request to the branch in
     * onRequestPermissionsResult.
     */
    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        if (!hasStoragePermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 17);
        }
    }

    /**
     * Back stays blocked while this dialog is open; only its exit listener, handleCancelConfirmed,
     * cancels the task.
     */
    private void showInterceptDialog() {
        new ExitDialogHelper.ExitDialogBuilder(this)
                .setMessage(R.string.lv_task_intercept_msg)
                .setExitText(R.string.lv_task_dialog_cancel)
                .setConfirmText(R.string.lv_task_dialog_exit)
                .setConfirmTextColor(R.color.item_warm_red)
                .setShowCheckBox(false)
                .setExitListener(this::handleCancelConfirmed)
                .show();
    }

    /**
     * 停止当前检测任务
     */
    private void handleCancelConfirmed(boolean debounced) {
        // Cancels with the id that startDetect or the intent stored, before showIdleState clears
        // it.
        viewModel.cancelDetectTask(taskId);
        if (historyMode) {
            // 历史记录模式则关闭当前 Activity
            finish();
        } else {
            showIdleState();
        }
    }

    /**
     * The dialog's listener closes the activity, so an unsupported device ends the screen once the
     * user answers.
     */
    private void showNotSupportDialog() {
        /*检测项全不支持*/
        new ExitDialogHelper.ExitDialogBuilder(this)
                .setMessage(R.string.lv_dev_net_dialog_detect_not_support_msg)
                .setShowExit(false)
                .setShowCheckBox(false)
                .setConfirmText(R.string.lv_task_dialog_exit)
                .setConfirmTextColor(R.color.item_warm_red)
                .setExitListener(this::finishActivity).show();
    }

    /**
     * The confirm listener writes the dialog's flag to the same ignore-tip key consulted before
     * runs.
     */
    private void showOfflineDialog() {
        /*设备离线提示弹窗*/
        new ExitDialogHelper.ExitDialogBuilder(this)
                .setMessage(R.string.lv_dev_net_dialog_offline_msg)
                .setShowExit(false)
                .setShowCheckBox(false)
                .setConfirmListener(this::saveIgnoreTip).show();
    }

    /**
     * Both listeners store the dialog's flag under the ignore-tip key; only the exit listener,
     * confirmRun, also starts detection.
     */
    private void showRunConfirmDialog() {
        /*开始前检测弹窗*/
        new ExitDialogHelper.ExitDialogBuilder(this).setMessage(R.string.lv_dev_net_dialog_run_confirm_msg)
                .setShowExit(false).setConfirmListener(this::saveIgnoreTip).setExitListener(this::confirmRun).show();
    }

    /**
     * apply writes to disk in the background but updates the in-memory value at once, so the next
     * task-button click already sees it.
     */
    private void saveIgnoreTip(boolean ignore) {
        prefs.edit().putBoolean(IgnoreTipBeforeRunTag, ignore).apply();
    }

    private void confirmRun(boolean debounced) {
        saveIgnoreTip(debounced);
        startDetect();
    }

    /**
     * Defaults to false, so the confirmation dialog appears until a true flag has been saved.
     */
    private boolean isIgnoreTipBeforeRun() {
        return prefs.getBoolean(IgnoreTipBeforeRunTag, false);
    }

    //hidden progress bar
    private void hideProgress() {
        if (supportProgress != null) {
            supportProgress.setVisibility(View.GONE);
        }
    }

    private void showProgress() {
        if (supportProgress != null) {
            supportProgress.setVisibility(View.VISIBLE);
        }
    }

    //恢复设置
    private void restoreState() {
        // With unknown support the choices stay disabled and a spinner shows until
        // deviceSupportLiveData answers; a known flag is applied at once without a query.
        if (deviceSupport == null) {
            //查询设备是否支持存在耗时需要展示加载进度
            showProgress();
            viewModel.checkDeviceStatus(iotId);
            disableTestItems();
        } else {
            applyDeviceSupport(deviceSupport ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    private void resetTaskState() {
        // After this, back presses and cancel refer to no task until startDetect assigns a new id.
        taskId = null;
        selectAll();
    }

    /**
     * Asks the DevNetDetectManager singleton rather than the view model, and logs the id with the
     * answer.
     */
    private boolean isDetectRunning() {
        boolean isTaskRunning = DevNetDetectManager.getInstance().isTaskRunning(taskId);
        ALog.w(TAG, "taskId:" + taskId + "\t" + "isRunning:" + isTaskRunning);
        return isTaskRunning;
    }

    /**
     * Same panels as the list state, but the adapter shows a loading message instead of task rows.
     */
    private void showHistoryLoading() {
        historyButton.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        idleLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.showLoadingState();
            adapter.setLoadingInfo(getString(R.string.lv_dev_net_history_loading));
        }
    }

    private void refreshResultList() {
        if (adapter != null) {
            adapter.enableFooterButtons();
        }
    }

    /**
     * Returns the index of the placeholder directly after the header whose extra equals taskType,
     * or -1. A placeholder counts only while its value is 0, so a row marked failed, or a header
     * already followed by result rows, never matches again. With [IoTID, MTU header, placeholder,
     * ping header, placeholder], type 8 yields 4 and type 1 yields -1.
     */
    private int findTaskItemIndex(int taskType) {
        List<DevNetDetectAdapter.Item> items = adapter.getItems();
        if (items == null) {
            return -1;
        }
        int adapterSize = items.size();
        for (int i = 0; i < adapterSize; i++) {
            DevNetDetectAdapter.Item item = items.get(i);
            int type = item.getType();
            if (type == 4) {
                // a header holds its title as value and its task type as extra
                Object titleValue = item.getExtra();
                if (titleValue instanceof Integer && ((Integer) titleValue) == taskType) {
                    // 标题项之后紧跟的、状态仍为 0 的运行项
                    int runningIndex = i + 1;
                    if (runningIndex < adapterSize) {
                        DevNetDetectAdapter.Item runningItem = items.get(runningIndex);
                        if (runningItem.getType() == 5) {
                            Object runningValue = runningItem.getValue();
                            if (runningValue instanceof Integer && ((Integer) runningValue) == 0) {
                                return runningIndex;
                            }
                        }
                    }
                }
            }
        }
        return -1;
    }

    private void applyAllTasks(DevNetDetectResultInfo resultInfo) {
        // Holds the activity's monitor while walking and editing the adapter's item list.
        synchronized (this) {
            DevNetBaseResult[] tasks = resultInfo.getAllTasks();
            if (tasks == null) {
                return;
            }
            for (DevNetBaseResult task : tasks) {
                // State 0 means still running, so the task is skipped; a finished task whose
                // placeholder is gone is skipped too, so repeated snapshots apply each result
                // once.
                if (task.getState() != 0) {
                    int taskIndex = findTaskItemIndex(task.getNetworkDetectType());
                    if (taskIndex == -1) {
                        continue;
                    }
                    updateResultItems(taskIndex, task);
                }
            }
        }
    }

    /**
     * A failed task only has its placeholder marked. Otherwise the placeholder is replaced at the
     * same index by a TaskID row and the result rows: for two MTU results at index 2, index 2
     * holds TaskID and 3 and 4 the results. If the builder returns nothing, the header stays
     * alone.
     */
    private void updateResultItems(int taskIndex, DevNetBaseResult task) {
        if (updateTaskItem(taskIndex, task)) {
            //任务失败时只更新状态，不需要替换
            return;
        }
        //移除该位置的项目
        List<DevNetDetectAdapter.Item> items = adapter.getItems();
        //将当前计算任务移除
        items.remove(taskIndex);
        // Notifications use the adapter's own position mapping rather than the raw list index.
        adapter.notifyItemRemoved(adapter.toAdapterPosition(taskIndex));
        int type = task.getNetworkDetectType();
        List<DevNetDetectAdapter.Item> networkResult = null;
        switch (type) {
            // Each cast relies on the detect type matching the result class: 1 port, 2 MTU, 4
            // bandwidth, 8 ping, the same values appendTaskHeaders used for the headers.
            case 1:
                networkResult = buildPortItems(((DevNetPortTaskResult) task).getPortList());
                break;
            case 2:
                networkResult = buildMtuItems(((DevNetMtuTaskResult) task).getMtuList());
                break;
            case 4:
                DevNetBandWidthTaskResult bandWidthTaskResult = (DevNetBandWidthTaskResult) task;
                networkResult = buildBandwidthItems(bandWidthTaskResult.getUploadSpeed(), bandWidthTaskResult.getDownloadSpeed());
                break;
            case 8:
                networkResult = buildPingItems(((DevNetPingTaskResult) task).getPingList());
                break;
        }
        if (networkResult != null && networkResult.size() > 0) {
            //指定位置插入所有的新结果，并加入 TaskID 项
            networkResult.add(0, new DevNetDetectAdapter.Item(10, "TaskID", task.getNetworkDetectTaskId()));
            items.addAll(taskIndex, networkResult);
            adapter.notifyItemRangeInserted(adapter.toAdapterPosition(taskIndex), networkResult.size());
        }
    }

    /**
     * Returns true for either failure kind. Through short-circuit evaluation taskExecuteFail is
     * set only when the state is not a creation failure, so a creation failure never gets a TaskID
     * row. The placeholder keeps the nonzero state as value, which stops findTaskItemIndex from
     * matching it again.
     */
    private boolean updateTaskItem(int taskIndex, DevNetBaseResult task) {
        List<DevNetDetectAdapter.Item> items = adapter.getItems();
        boolean taskExecuteFail = false;
        if (DevNetTaskState.isStateFailCreate(task.getState()) || (taskExecuteFail = DevNetTaskState.isStateFailExecute(task.getState()))) {
            //设置对应的失败状态
            DevNetDetectAdapter.Item item = items.get(taskIndex);
            item.setValue(task.getState());
            adapter.notifyItemChanged(adapter.toAdapterPosition(taskIndex));
            String taskId = task.getNetworkDetectTaskId();
            // The TaskID row goes in at the placeholder's index, pushing the failed row one place
            // down beneath it.
            if (taskExecuteFail && !TextUtils.isEmpty(taskId)) {
                //插入失败任务 Id
                adapter.addItem(taskIndex, new DevNetDetectAdapter.Item(10, "TaskID", taskId));
            }
            return true;
        }
        return false;
    }

    /**
     * Used for history results: rows are built from the task's pending types first, so
     * applyAllTasks finds placeholders to fill.
     */
    private void handleResultInfo(DevNetDetectResultInfo resultInfo) {
        if (resultInfo == null) {
            return;
        }
        //先初始化 item
        loadTaskItems(resultInfo.getPendingDetectTypes());
        //在更新状态
        applyAllTasks(resultInfo);
    }

    /**
     * Triggered by completeLiveData whatever Boolean it carries; it re-enables the footer buttons
     * and completes the progress.
     */
    private void refreshAdapterItems() {
        refreshResultList();
        DevNetDetectAdapter adapterLocal = this.adapter;
        if (adapterLocal != null) {
            adapterLocal.completeProgress();
        }
    }

    /**
     * Null is ignored, so the spinner and disabled choices stay until a real answer arrives; an
     * unsupported device gets the dialog that closes the screen.
     */
    private void applyDeviceSupport(Boolean deviceSupportFlag) {
        if (deviceSupportFlag == null) {
            return;
        }
        deviceSupport = deviceSupportFlag;
        if (deviceSupport) {
            enableTestItems();
        } else {
            disableTestItems();
            showNotSupportDialog();
        }
        hideProgress();
        updateTaskButton(deviceSupport != null && deviceSupport);
    }

    private void onTaskProgress(Integer progress) {
        // A null progress value is ignored.
        if (adapter != null && progress != null) {
            adapter.setProgress(progress);
        }
    }

    private void onRefreshRequested(Boolean complete) {
        refreshAdapterItems();
    }

    /**
     * Support and parameter errors show their own message without a retry button; any other error
     * shows the default message, with retry offered only outside history mode.
     */
    private void handleError(LvError error) {
        if (error == null) {
            return;
        }
        if (error.getErrorCode() == DevNetTaskState.ERROR_CODE_DEV_NET_NOT_SUPPORT) {
            showErrorView(false, getString(R.string.lv_dev_net_task_not_support));
            return;
        } else if (error.getErrorCode() == DevNetTaskState.ERROR_CODE_DEV_NET_PARAMS) {
            showErrorView(false, getString(R.string.lv_dev_net_task_param_error));
            return;
        }
        //其他错误 默认错误提示
        showErrorView(!historyMode, getString(R.string.task_default_error_info));
    }

    /**
     * Only an offline report has an effect. Marking support false keeps later check changes from
     * enabling the task button, and the history button is re-enabled after disableTestItems turned
     * it off, so stored results stay reachable.
     */
    private void onRunningChanged(Boolean deviceRunning) {
        if (deviceRunning == null) {
            return;
        }
        if (!deviceRunning) {
            //设备离线的情况下，所有的开放功能都禁用
            deviceSupport = false;
            disableTestItems();
            ViewEnabler.setEnabledAll(true, historyButton);
            updateTaskButton(false);
            hideProgress();
            showOfflineDialog();
        }
    }

    /**
     * One row per probed port, labelled host:port with its reachable flag; null or empty input
     * gives an empty list, leaving the port header without rows.
     */
    private List<DevNetDetectAdapter.Item> buildPortItems(List<DevNetPortTaskResult.PortBean> ports) {
        List<DevNetDetectAdapter.Item> pendingItems = new ArrayList<>();
        if (ports != null && ports.size() > 0) {
            for (DevNetPortTaskResult.PortBean port : ports) {
                pendingItems.add(new DevNetDetectAdapter.Item(6,
                        port.getIp() + ":" + port.getPort(), port.isReachable()));
            }
        }
        return pendingItems;
    }

    /**
     * An MTU of 0 shows the execute-failure text, any other value its number, so 1500 shows as
     * "1500".
     */
    private List<DevNetDetectAdapter.Item> buildMtuItems(List<DevNetMtuTaskResult.MtuBean> mtus) {
        List<DevNetDetectAdapter.Item> pendingItems = new ArrayList<>();
        if (mtus != null && mtus.size() > 0) {
            for (DevNetMtuTaskResult.MtuBean mtu : mtus) {
                int value = mtu.getMtu();
                pendingItems.add(new DevNetDetectAdapter.Item(7,
                        mtu.getIp(), value == 0 ? getString(R.string.lv_dev_net_task_fail_execute_detect) : String.valueOf(value)));
            }
        }
        return pendingItems;
    }

    private List<DevNetDetectAdapter.Item> buildPingItems(List<DevNetPingTaskResult.PingBean> pings) {
        List<DevNetDetectAdapter.Item> pendingItems = new ArrayList<>();
        if (pings != null && pings.size() > 0) {
            for (DevNetPingTaskResult.PingBean ping : pings) {
                pendingItems.add(new DevNetDetectAdapter.Item(9, ping.getIp(), formatStatusText(ping.getDelay())));
            }
        }
        return pendingItems;
    }

    /**
     * Always returns exactly one row holding the parsed upload and download series, so a bandwidth
     * result is never empty.
     */
    private List<DevNetDetectAdapter.Item> buildBandwidthItems(List<String> uploadValues, List<String> downloadValues) {
        List<DevNetDetectAdapter.Item> pendingItems = new ArrayList<>();
        pendingItems.add(new DevNetDetectAdapter.Item(8,
                parseDoubles(uploadValues),
                parseDoubles(downloadValues)));
        return pendingItems;
    }

    /**
     * Joins delays with " | ", writing the failure text for each -1: [12, -1, 30] gives "12 |
     * (failure text) | 30". If every value is -1 the unreachable text is returned instead, and
     * null or empty input returns the plain failure text.
     */
    private String formatStatusText(List<Integer> values) {
        if (values != null && values.size() > 0) {
            StringBuilder builder = new StringBuilder();
            boolean allFailed = true;
            for (Integer value : values) {
                //只要有一项不为 -1，就返回拼接结果
                if (value != -1) {
                    allFailed = false;
                }
                if (builder.length() > 0) {
                    builder.append(" | ");
                }
                builder.append(value == -1 ? getString(R.string.lv_dev_net_task_fail) : value);
            }
            return allFailed ? getString(R.string.lv_dev_net_task_fail_unreachable) : builder.toString();
        }
        return getString(R.string.lv_dev_net_task_fail);
    }
}
