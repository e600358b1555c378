/*
 * Runs the full network-diagnosis screen. It builds a fixed list of result rows and section
 * headers from itemTitles, starts detection through AllDetectViewModel, and fills the rows as the
 * ViewModel's LiveData emits results. The screen switches between idle, running and error layouts;
 * while running, a posted Runnable advances a simulated progress counter, which observeTaskInfo
 * bumps and finally replaces with the view's maximum. Before querying network info it asks for
 * phone-state and fine-location permissions and for location services, using the app or location
 * settings screens and resuming on return. A connectivity receiver cancels a running task behind a
 * throttled dialog, and a finished result can be saved as one image of header, task-id QR code and
 * rows.
 */
package com.aliyun.aiot.lv.netdetect.ui;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.aliyun.aiot.lv.netdetect.R;
import com.aliyun.aiot.lv.netdetect.beans.NetInfo;
import com.aliyun.aiot.lv.netdetect.ui.util.QrCodeUtil;
import com.aliyun.aiot.lv.netdetect.ui.util.ViewCapture;
import com.aliyun.aiot.lv.netdetect.ui.util.ViewEnabler;
import com.aliyun.aiot.lv.netdetect.ui.view.ExitDialogHelper;
import com.aliyun.aiot.lv.netdetect.ui.view.ItemView;
import com.aliyun.aiot.lv.netdetect.ui.view.RunStateView;
import com.aliyun.aiot.lv.netdetect.utils.ImageSaver;
import com.aliyun.aiot.lv.netdetect.utils.LocationUtils;
import com.aliyun.aiot.lv.netdetect.utils.LogUtil;
import com.aliyun.aiot.lv.netdetect.utils.error.NetworkType;
import com.aliyun.aiot.lv.netdetect.utils.net.listener.NetWorkStateReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Rows are found by comparing title text, so the order and contents of itemTitles tie together
 * findItemView, clearExtraItems, markDevItemsFailed and markItemsFailedFrom, the last three of
 * which also rely on child positions.
 */
public class AllDetectActivity extends AppCompatActivity {
    private final String logTag = "AllDetectActivity";

    /**
     * Obtained in onCreate through the AndroidViewModelFactory; it supplies the net-info and
     * detection-result LiveData and starts or cancels the task.
     */
    private AllDetectViewModel viewModel;
    // 状态布局
    private ViewGroup idleLayout;
    /**
     * Its visibility, together with runStateView's progress staying below 100, is what
     * isTaskRunning treats as an active detection.
     */
    private ViewGroup runningLayout;
    /**
     * Shown only when a finished result reports both the net-info and the device-info query as
     * failed.
     */
    private ViewGroup errorContainer;
    private Button errorRetryButton;

    private ImageView backImage;
    private Button taskBtn;

    private TextView subTitleText;

    private TextView connectTypeText;
    private LinearLayout itemsContainer;
    /**
     * Rebuilt from string resources in each onCreate and shared by all instances because it is
     * static; position i becomes container child i, so the indexes 3, 4, 5, 6, 9 and 10 used in
     * observeTaskInfo refer to these positions.
     */
    private static String[] itemTitles;
    /**
     * Positions in itemTitles rendered as section headers instead of rows; with 11 titles,
     * positions 2, 6 and 8 become headers and 11 lies past the last title.
     */
    private static final Integer[] dividerIndexes = {2, 6, 8, 11};
    private RunStateView runStateView;
    /**
     * Requested together under request code 11 before the net-info query starts.
     */
    private static final String[] requiredPermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Simulated percentage shared by all instances because it is static; the runnable adds 1 per
     * tick up to 96, updateProgress adds 10 per running emission, and startMockProgress resets it
     * to 0.
     */
    private static int mockProgress = 0;

    /**
     * Delay between simulated ticks: from 0 it takes about 96 × 500 ms = 48 s to reach the 96 cap
     * when no result bumps it.
     */
    private long mockIntervalMs = 500L;
    /**
     * Set just before opening the app details settings so onRestart knows to re-request
     * permissions when the user comes back.
     */
    private boolean waitingPermissionSettings = false;
    /**
     * Request code matched in onActivityResult after returning from the location settings screen.
     */
    private static final int REQUEST_LOCATION_SETTINGS = 0xFF11;
    // 按钮
    private Button saveButton;
    private Button retryButton;
    private SharedPreferences prefs;
    /**
     * Stores whether the user ticked the box to skip the confirmation dialog before a run.
     */
    private static final String PREF_KEY_IGNORE_TIP = "ignore_tip_before_run";
    private NetWorkStateReceiver networkReceiver;

    /**
     * Time of the last network-change dialog in epoch milliseconds; starting at 0 means the first
     * change is never throttled.
     */
    private long lastNetworkChangeTime;
    /**
     * Kept so that another change while this dialog is still showing does not open a second one.
     */
    private AlertDialog networkChangeDialog;

    /**
     * Ticks the simulated progress on the main thread through runStateView's handler, rescheduling
     * itself every mockIntervalMs until the counter reaches 96; the remaining range is filled only
     * when a finished result sets the view to its maximum.
     */
    private final Runnable mockProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once the activity is going away, in addition to the removeCallbacks
            // in onDestroy.
            if (isDestroyed() || isFinishing()) return;
            // The cap is checked before incrementing, so a value that updateProgress already
            // pushed to 96 or beyond, such as 90 + 10 = 100, is not drawn here and ends the chain.
            if (mockProgress >= 96) {
                return;
            }

            mockProgress = mockProgress + 1;
            LogUtil.d(logTag, "mockProgress:" + mockProgress);
            // 更新 RunStateView 的进度
            runStateView.setProgress(mockProgress);
            runStateView.postDelayed(this, mockIntervalMs);
        }
    };
    /**
     * Derives isRtl from the default locale through TextUtilsCompat, independent of any view's
     * resolved direction.
     */
    private void detectRtlLayout() {
        Locale locale = Locale.getDefault();
        int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(locale);
        isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
    }

    private boolean isRtl;
    /**
     * Converts with the system display metrics and truncates toward zero; 16 dp at density 2.75
     * gives 44, and 20 dp at 2.625 gives 52.5, cast to 52.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().getDisplayMetrics()
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lv_activity_detect);
        // Scoped to this activity, so the same ViewModel and its LiveData survive configuration
        // changes.
        viewModel = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
        ).get(AllDetectViewModel.class);
        // Must be filled before bindViews, because initItemViews and the observers index into it;
        // the MTU string appears twice so position 6 becomes a header and position 7 the MTU row
        // with the same title.
        itemTitles = new String[]{
                getString(R.string.lv_task_item_title_task_id),
                getString(R.string.lv_task_item_title_mobile_connection),
                getString(R.string.lv_task_item_title_api_usability),

                getString(R.string.lv_task_item_title_server_live),
                getString(R.string.lv_task_item_title_server_hls),
                getString(R.string.lv_task_item_title_server_vod),

                getString(R.string.lv_dev_net_task_item_mtu),
                getString(R.string.lv_dev_net_task_item_mtu),

                getString(R.string.lv_task_item_title_delay_net),
                getString(R.string.lv_task_item_title_delay_gateway),
                getString(R.string.lv_task_item_title_delay_things)
        };
        detectRtlLayout();
        bindViews();
        // Registered after bindViews because the observer writes into the rows and layouts created
        // there.
        observeTaskInfo();
        prefs = getPreferences(MODE_PRIVATE);
        // Registered once per creation and unregistered in onDestroy.
        registerNetworkReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (runStateView != null) {
            // Drops any pending tick so the runnable cannot touch the view after destruction.
            runStateView.removeCallbacks(mockProgressRunnable);
        }
        unregisterNetworkReceiver();
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    /**
     * A run counts as active only while the running layout is visible and progress is below 100;
     * once progress reaches 100, back is no longer intercepted and network changes no longer open
     * the dialog.
     */
    private boolean isTaskRunning() {
        return runningLayout != null && runStateView != null
                && runningLayout.getVisibility() == View.VISIBLE
                && runStateView.getProgress() < 100;
    }

    @Override
    public void onBackPressed() {
        // Intercepts back only during an active run, so the user confirms before the task is
        // cancelled.
        if (isTaskRunning()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only the exit listener is set, and it cancels the ViewModel task before switching to the
     * idle layout.
     */
    private void showExitConfirmDialog() {
        new ExitDialogHelper.ExitDialogBuilder(this)
                .setMessage(R.string.lv_task_intercept_msg_all_detect)
                .setExitText(R.string.lv_task_dialog_cancel)
                .setConfirmText(R.string.lv_task_dialog_exit)
                .setConfirmTextColor(R.color.item_warm_red)
                .setShowCheckBox(false)
                .setExitListener(isSelected -> {
                    viewModel.cancelTask();
                    showIdleState();
                })
                .create();
    }

    /**
     * Re-enables retry and save, which disableActionButtons turned off when the run began.
     */
    private void enableActionButtons() {
        ViewEnabler.setEnabledAll(true, retryButton, saveButton);
    }

    /**
     * Asks the ViewModel for the current task; the answer arrives through the LiveData watched in
     * observeTaskInfo.
     */
    private void queryTaskInfo() {
        // 查询运行中任务
        viewModel.getTaskInfo();
    }

    /**
     * Maps each detection-result emission onto the screen: first the task-id row, then progress or
     * the final state, then server connectivity and MTU from the net-info part, then the delay
     * rows from the device-info part. Fields are boxed, and a null field leaves its rows as they
     * are, so partial results fill only what has arrived.
     */
    private void observeTaskInfo() {
        viewModel.getAllDetectInfoLiveData().observe(this, allDetectResultInfo -> {
            LogUtil.d(logTag, "onChanged:" + allDetectResultInfo.toString());
            ItemView taskIdItem = findItemView(itemTitles[0]);
            if (taskIdItem != null) {
                // Type 2 shows the id together with the copy button wired up in initItemViews.
                taskIdItem.setType(2);
                String buttonText = getString(R.string.lv_dev_net_task_copy);
                taskIdItem.setInfoAndBtnInfo(
                        allDetectResultInfo.getTaskId(),
                        buttonText
                );
            }
            // A null or false running flag counts as finished, and the simulated ticks stop here
            // in either case.
            if (!Boolean.TRUE.equals(allDetectResultInfo.getIsTaskRunning())) {
                runStateView.removeCallbacks(mockProgressRunnable);
                // The final state is decided only when both failure flags are known; if either is
                // still null, progress stays where the runnable left it.
                if (allDetectResultInfo.getGetNetInfoFailed() != null && allDetectResultInfo.getDevInfoFailed() != null) {
                    // Both queries failing leaves nothing to show, so the error layout replaces
                    // everything and the subtitle is hidden; one success is enough to finish
                    // normally.
                    if (allDetectResultInfo.getGetNetInfoFailed() && allDetectResultInfo.getDevInfoFailed()) {
                        errorContainer.setVisibility(View.VISIBLE);
                        runningLayout.setVisibility(View.GONE);
                        idleLayout.setVisibility(View.GONE);
                        subTitleText.setVisibility(View.GONE);
                    } else {
                        // Jumps to the view's maximum, then plays the finishing transition and
                        // enables retry and save.
                        runStateView.setProgress(runStateView.getMax());
                        runStateView.playTransition();
                        enableActionButtons();
                    }

                }
            } else {
                // While running, each emission bumps the simulated counter by 10 (see
                // updateProgress).
                updateProgress();

            }

            // 更新设备连通性
            if (allDetectResultInfo.getGetNetInfoFailed() != null) {
                // A net-info failure marks the three server rows and the MTU row in one pass;
                // otherwise each server row gets its ping/telnet pair.
                if (allDetectResultInfo.getGetNetInfoFailed()) {
                    markDevItemsFailed();
                } else {
                    // Positions 3, 4 and 5 are the live, HLS and VOD server rows; each row changes
                    // only when both its ping and telnet flags are non-null.
                    setConnectionStatus(allDetectResultInfo.getPingLivingSuc(), allDetectResultInfo.getTelnetLivingSuc(), itemTitles[3]);
                    setConnectionStatus(allDetectResultInfo.getPingCloudVodSuc(), allDetectResultInfo.getTelnetCloudVodSuc(), itemTitles[4]);
                    setConnectionStatus(allDetectResultInfo.getPingVodSuc(), allDetectResultInfo.getTelnetVodSuc(), itemTitles[5]);

                    // Null means not measured yet and leaves the row untouched; a positive MTU
                    // such as 1500 is shown as is, while 0 or a negative value shows the failure
                    // string.
                    if (allDetectResultInfo.getMtu() != null) {
                        long mtu1 = allDetectResultInfo.getMtu();

                        // itemTitles[6] equals itemTitles[7]; position 6 is a header TextView, so
                        // findItemView skips it and returns the MTU row at position 7.
                        ItemView itemView = findItemView(itemTitles[6]);
                        if (itemView != null) {
                            String value;
                            if (mtu1 > 0) {
                                itemView.setType(1);
                                value = String.valueOf(allDetectResultInfo.getMtu());
                            } else {
                                itemView.setType(3);
                                value = getString(R.string.lv_dev_net_task_fail);
                            }

                            itemView.setInfo(value);
                        }
                    }
                }
            }

            // 更新网络可用性
            if (allDetectResultInfo.getDevInfoFailed() != null) {
                // A device-info failure marks position 9 with the raw device message, which may be
                // empty, and markItemsFailedFrom marks position 10 onward, substituting the
                // generic failure text for an empty message.
                if (allDetectResultInfo.getDevInfoFailed()) {
                    ItemView item = findItemView(itemTitles[9]);
                    String info = allDetectResultInfo.getDevMessage();
                    if (item != null) {
                        item.setType(3);
                        item.setInfo(info);
                    }

                    markItemsFailedFrom(itemTitles[10], info);
                } else {
                    // Cost time -1 means failure, shown with netInfo or the generic failure text;
                    // 0 leaves the row pending; any other value, for example 35, is shown as the
                    // number.
                    if (allDetectResultInfo.getOmpCostTime() != null) {
                        ItemView item1 = findItemView(itemTitles[9]);
                        if (item1 != null) {
                            String value;
                            long costTime1 = allDetectResultInfo.getOmpCostTime();

                            if (costTime1 == -1) {
                                item1.setType(3);
                                value = allDetectResultInfo.getNetInfo();
                                if (TextUtils.isEmpty(value)) {
                                    value = getString(R.string.lv_dev_net_task_fail);
                                }
                                item1.setInfo(value);
                            } else if (costTime1 != 0) {
                                item1.setType(1);
                                value = String.valueOf(allDetectResultInfo.getOmpCostTime());
                                item1.setInfo(value);
                            }
                        }
                    }

                    // Position 10 follows the same convention as position 9, with devInfo as its
                    // failure text.
                    if (allDetectResultInfo.getTmpCostTime() != null) {
                        ItemView item2 = findItemView(itemTitles[10]);

                        String value;
                        long costTime2 = allDetectResultInfo.getTmpCostTime();

                        if (costTime2 == -1) {
                            item2.setType(3);
                            value = allDetectResultInfo.getDevInfo();
                            if (TextUtils.isEmpty(value)) {
                                value = getString(R.string.lv_dev_net_task_fail);
                            }

                        } else {
                            // A zero cost time returns from the whole observer callback; since
                            // this is its last step, only this row's update is skipped.
                            if (costTime2 == 0) {
                                return;
                            }

                            item2.setType(1);
                            value = String.valueOf(allDetectResultInfo.getTmpCostTime());
                        }
                        item2.setInfo(value);
                    }
                }
            }
        });
    }

    /**
     * Creates the receiver once, with onNetworkChanged as its callback, and listens for
     * connectivity broadcasts.
     */
    private void registerNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = new NetWorkStateReceiver(this::onNetworkChanged);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        //noinspection UnspecifiedRegisterReceiverFlag
        registerReceiver(networkReceiver, filter);
    }

    /**
     * Adds 10 to the shared counter only while it is below 96: 40 becomes 50, 96 stays 96, and 90
     * becomes 100. The runnable does not draw a value of 96 or more, so the view then waits for
     * the final maximum.
     */
    private void updateProgress() {
        LogUtil.d(logTag, "updateProgress:" + mockProgress);
        int nextProgress = mockProgress + 10;
        if (mockProgress < 96 && mockProgress < nextProgress) {
            mockProgress = nextProgress;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached after the location settings screen closes; the query starts whether or not
        // location was switched on, since the result code is not checked.
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            viewModel.startQueryNetInfo();
        }
    }

    /**
     * Builds a full-width header TextView with 12 sp text, 16 dp side padding, 15 dp top and 8 dp
     * bottom; these are the children the row helpers skip with their instanceof ItemView checks.
     */
    private View createSectionTitle(String title) {
        TextView textView = new TextView(this);
        textView.setText(title);
        textView.setTextSize(12);
        textView.setPadding(
                dpToPx(16), dpToPx(15),
                dpToPx(16), dpToPx(8)
        );
        textView.setGravity(Gravity.START);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        return textView;
    }

    /**
     * Creates an empty row (type 0) at least 50 dp tall; b controls whether a divider line is
     * drawn above it, as decided in initItemViews.
     */
    private View createItemView(String title, boolean b) {
        ItemView itemView = new ItemView(this);
        itemView.setType(0);
        itemView.setTitle(title);
        itemView.setShowTopLine(b);
        itemView.setMinimumHeight(dpToPx(50));
        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        return itemView;
    }

    /**
     * The exit listener opens the app details settings; the confirm listener continues through
     * onPermissionDialogAction.
     */
    @SuppressLint("MissingPermission")
    private void showPermissionDialog(int resId) {
        new ExitDialogHelper.ExitDialogBuilder(this)
                .setMessage(resId)
                .setShowCheckBox(false)
                .setConfirmText(R.string.lv_task_dialog_setting)
                .setExitText(R.string.lv_task_dialog_cancel)
                .setExitListener(isChecked -> openAppSettings(isChecked))
                .setConfirmListener(ischecked -> onPermissionDialogAction(resId, ischecked))
                .create();
    }

    /**
     * Only the message used for request code 11 continues detection, starting the net-info query
     * without the permissions; for the storage message this does nothing.
     */
    private void onPermissionDialogAction(int resId, boolean ischecked) {
        if (R.string.lv_task_dialog_permission_wifi_warm == resId) {
            viewModel.startQueryNetInfo();
        }
    }

    /**
     * Declining to enable location still runs the query, which then proceeds with location
     * services off.
     */
    private void onLocationCancelClicked(DialogInterface dialog, int which) {
        viewModel.startQueryNetInfo();
        dialog.dismiss();
    }

    /**
     * Copies only when the clicked view passed in is the ItemView itself, putting its info text on
     * the clipboard with no label.
     */
    private void copyItemInfo(View btn) {
        if (btn instanceof ItemView) {
            String info = ((ItemView) btn).getInfo();
            ClipboardManager clipboard =
                    (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, info);
            clipboard.setPrimaryClip(clip);
            showToast(getString(R.string.task_id_copy));
        }
    }

    /**
     * Formats network info as type plus name in full-width parentheses, the type alone when the
     * name is empty, or -- when there is no info, and writes it to both the header line and the
     * connection row at position 1. The log records whether the LiveData delivered on the main
     * thread.
     */
    private void updateNetInfo(NetInfo netInfo) {
        Log.e("AllDetectActivity", "initView-NetInfo is UI thread:" + (Looper.getMainLooper().getThread() == Thread.currentThread()));
        String value;
        if (netInfo == null) {
            value = "--";

        } else if (!TextUtils.isEmpty(netInfo.getName())) {
            value = netInfo.getType() + "（" + netInfo.getName() + "）";

        } else {
            value = netInfo.getType();
        }
        connectTypeText.setText(itemTitles[1] + "：" + value);
        ItemView conn = findItemView(itemTitles[1]);
        if (conn != null) {
            conn.setType(1);
            conn.setInfo(value);
        }
    }

    /**
     * The type argument is ignored; any change during an active run cancels the task before the
     * dialog appears.
     */
    private void onNetworkChanged(NetworkType type) {
        if (needsNetworkChangeDialog()) {
            viewModel.cancelTask();
            showNetworkChangeDialog();
        }
    }

    /**
     * No dialog while one is showing or within 51 000 ms of the last one: a dialog at time t
     * suppresses changes until t + 51 000. After both checks, the decision falls to isTaskRunning.
     */
    private boolean needsNetworkChangeDialog() {
        if (networkChangeDialog != null && networkChangeDialog.isShowing()) {
            return false; // 已有弹窗，不重复
        }
        // 防抖：51秒内不重复弹窗
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastNetworkChangeTime < 51000) {
            return false;
        }
        return isTaskRunning();
    }

    /**
     * b is the ping result and b1 the telnet result, per the locals below. Both false shows a
     * failure; otherwise the text is enable/disable, a space, the port label, then enable/disable,
     * with the failed half coloured red.
     */
    private void setConnectionStatus(Boolean b, Boolean b1, String title) {
        if (TextUtils.isEmpty(title) || b == null || b1 == null) {
            return;
        }
        ItemView itemView = findItemView(title);
        if (itemView == null) {
            return;
        }
        if (!b && !b1) {
            itemView.setType(3);
            itemView.setInfo(getString(R.string.lv_task_connect_fail));
        } else {
            itemView.setType(1);

            String enable = getString(R.string.lv_task_connect_enable);
            String disable = getString(R.string.lv_task_connect_disable);
            String port = getString(R.string.lv_task_port);


            String text1 = enable;  // 动态 ping
            String text2 = enable;  // 动态 telnet

            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (b && b1) {
                builder.append(text1).append(" ").append(port).append(text2);
            } else if (b) {
                text2 = disable;
                builder.append(text1).append(" ").append(port).append(text2);
                // When only telnet failed, colours offset 4 through the end red.
                builder.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(this, R.color.item_warm_red)),
                        4,
                        builder.length(),
                        SPAN_EXCLUSIVE_EXCLUSIVE
                );
            } else if (b1) {
                text1 = disable;
                builder.append(text1).append(" ").append(port).append(text2);
                // When only ping failed, colours offsets 0 to 4 red.
                builder.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(this, R.color.item_warm_red)),
                        0,
                        4,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            itemView.setInfo(builder);
        }
    }


    /**
     * Walks the rows in container order and marks the row titled itemTitle and every later row as
     * failed with info1; if no row matches, nothing changes. Called with itemTitles[10], it marks
     * only the last row.
     */
    private void markItemsFailedFrom(String itemTitle, String info1) {
        if (TextUtils.isEmpty(info1)) {
            info1 = getString(R.string.lv_dev_net_task_fail);
        }
        int childCount = itemsContainer.getChildCount();
        boolean isMark = false;
        for (int i = 0; i < childCount; i++) {
            View child = itemsContainer.getChildAt(i);
            if (!(child instanceof ItemView)) {
                continue; // 跳过 SectionTitle 和其它子 View
            }
            ItemView item = (ItemView) child;

            if (isMark) {
                item.setType(3);
                item.setInfo(info1);
            } else {
                if (itemTitle.equals(item.getTitle())) {
                    isMark = true;
                    item.setType(3);
                    item.setInfo(info1);
                }
            }
        }
    }

    /**
     * isChecked is ignored. The settings page opens in its own task, and the flag set first is
     * consumed in onRestart.
     */
    private void openAppSettings(boolean isChecked) {
        waitingPermissionSettings = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before re-requesting so that later restarts do not ask again.
        if (waitingPermissionSettings) {
            waitingPermissionSettings = false;
            requestPhoneLocationPermissions();
        }
    }


    /**
     * A null or empty list counts as granted.
     */
    private boolean hasAllPermissions(String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (!checkPermissionGranted(permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean checkPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 18 is the storage request. A grant does nothing here, so the user taps save again;
        // a denial with no rationale to show opens the settings dialog.
        if (requestCode == 18) {
            if ((grantResults.length == 0 || grantResults[0] != PERMISSION_GRANTED) && !shouldShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog(R.string.lv_task_dialog_permission_warm);
            }

        } else if (requestCode == 11) {
            // Code 11 is the phone/location request. On the first denied entry, the settings
            // dialog is shown unless every required permission still wants a rationale; when all
            // are granted, location services are checked before querying.
            if (permissions.length > 0) {
                boolean isPermissionGranted = true;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PERMISSION_GRANTED) {
                        isPermissionGranted = false;
                        if (!shouldShowRationaleAll()) {
                            showPermissionDialog(R.string.lv_task_dialog_permission_wifi_warm);
                            break;
                        }
                    }
                }

                if (isPermissionGranted) {
                    checkLocationThenQuery();
                }
            } else if (!shouldShowRationaleAll()) {
                // Reached when the arrays are empty, which Android delivers when the request is
                // interrupted; this is handled like a denial.
                showPermissionDialog(R.string.lv_task_dialog_permission_wifi_warm);
            }
        }
    }

    /**
     * True only when every required permission should show a rationale; one that should not is
     * enough to return false.
     */
    private boolean shouldShowRationaleAll() {
        for (String permission : requiredPermissions) {
            if (!shouldShowRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    private boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
    }

    /**
     * Composes header, optional QR code and rows into one bitmap as wide as the rows container.
     * Example at density 3: header 240 px, rows 1800 px, QR 320 px and margin 60 px give 240 +
     * 1800 + 320 + 120 = 2480 px, with the QR at x = (1080 − 320) / 2 = 380 in a 1080 px
     * container.
     */
    private void saveResultScreenshot() {
        // 1. 捕获 Header
        View header = findViewById(R.id.header_cl);
        int headerHeight = header.getHeight();
        // The back arrow is hidden only for the capture; INVISIBLE keeps its space, so the header
        // layout does not shift.
        backImage.setVisibility(View.INVISIBLE);
        Bitmap headerBitmap = ViewCapture.captureView(header, Color.WHITE);
        backImage.setVisibility(View.VISIBLE);
        // 2. 捕获 itemsContainer
        Bitmap itemsBitmap = ViewCapture.captureView(itemsContainer, Color.TRANSPARENT);
        int itemsWidth = itemsContainer.getWidth();
        // The rows' height comes from the captured bitmap, while the header height comes from the
        // view.
        int itemsHeight = itemsBitmap.getHeight();
        int totalHeight = headerHeight + itemsHeight;

        int margin = dpToPx(20);
        String taskId = getTaskIdText();
        Bitmap qrBitmap = null;
        int qrSize = 0;
        // The QR code and the margins above and below it are added only when the task-id row has
        // text.
        if (!TextUtils.isEmpty(taskId)) {
            qrBitmap = QrCodeUtil.encodeQrCode(taskId, 320, 320);
            qrSize = qrBitmap.getHeight();
            totalHeight += qrSize + margin * 2;
        }
        // 3. 创建最终 Bitmap（注意顺序：header + itemsContainer）
        Bitmap finalBitmap = Bitmap.createBitmap(itemsWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);

        // 4. 绘制背景
        canvas.drawColor(Color.parseColor("#F0F2F7"));

        // 5. 绘制 Header（在顶部）
        canvas.drawBitmap(headerBitmap, 0, 0, null);

        if (qrBitmap != null) {
            float qrX = (itemsWidth - qrSize) / 2f;
            float qrY = headerHeight + margin; // Header 下方 + margin
            canvas.drawBitmap(qrBitmap, qrX, qrY, null);
        }
        // Rows start below the header, or below the QR code and its bottom margin when a code was
        // drawn.
        float itemsY = headerHeight;
        if (qrBitmap != null) {
            itemsY += qrSize + margin * 2;
        }
        canvas.drawBitmap(itemsBitmap, 0, itemsY, null);

        // 7. 保存并提示
        String fileName = "detect_result_" + new SimpleDateFormat("yyMMdd_HHmmss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis())) + ".jpg";
        // The name uses a two-digit year and the time to the second, so two saves in the same
        // second share a name; an empty or null path selects the failure toast.
        String path = ImageSaver.saveBitmap(this, finalBitmap, fileName);
        String toastMsg = TextUtils.isEmpty(path) ? getString(R.string.lv_dev_net_task_save_fail) : getString(R.string.lv_dev_net_task_save_success);
        showToast(toastMsg);

    }

    /**
     * Asks only when not yet granted; the answer returns to onRequestPermissionsResult with code
     * 18.
     */
    private void requestWriteStoragePermission() {
        if (!hasWriteStoragePermission()) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    18
            );
        }
    }

    private boolean hasWriteStoragePermission() {
        return checkPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Entry to the permission chain, called on first bind, after returning from app settings and
     * after the network-change dialog: it requests both permissions under code 11 or, if they are
     * already granted, goes straight to the location check.
     */
    private void requestPhoneLocationPermissions() {
        if (!hasAllPermissions(requiredPermissions)) {
            ActivityCompat.requestPermissions(this, requiredPermissions, 11);
        } else {
            checkLocationThenQuery();
        }
    }

    /**
     * Returns the task-id row's info, or null when the row is missing.
     */
    private String getTaskIdText() {
        // 获取 TaskId
        ItemView taskIdItem = findItemView(itemTitles[0]);
        if (taskIdItem != null) {
            return taskIdItem.getInfo();
        }
        return null;
    }

    /**
     * Linear search over container children that skips header TextViews; the first ItemView with
     * an equal title wins, which is how the duplicate MTU title resolves to the row.
     */
    private ItemView findItemView(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        int childCount = itemsContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = itemsContainer.getChildAt(i);
            if (!(child instanceof ItemView)) {
                continue; // 跳过 SectionTitle 和其它子 View
            }
            ItemView item = (ItemView) child;
            if (id.equals(item.getTitle())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Wires views and click handlers, builds the rows, observes net info, shows the idle layout
     * and immediately begins the permission chain, so the net-info query can start before any run.
     */
    private void bindViews() {
        backImage = findViewById(R.id.header_back_iv);
        backImage.setOnClickListener(v -> onBackPressed());
        TextView titleText = findViewById(R.id.header_title_tv);
        titleText.setText(R.string.all_test_title);
        idleLayout = findViewById(R.id.idle_cl);
        errorContainer = findViewById(R.id.error_cl);
        errorRetryButton = findViewById(R.id.error_task_retry_btn);
        runningLayout = findViewById(R.id.run_cl);
        runStateView = findViewById(R.id.lv_detect_state);
        errorRetryButton.setOnClickListener(this::onErrorRetryClick);
        taskBtn = findViewById(R.id.task_btn);
        taskBtn.setOnClickListener(this::onTaskButtonClick);
        subTitleText = findViewById(R.id.header_sub_title_tv);
        connectTypeText = findViewById(R.id.net_connect_type_tv);
        // 加载 item 到 ll_items_container
        initItemViews();

        // 按钮的点击事件
        saveButton = findViewById(R.id.run_task_save_btn);
        retryButton = findViewById(R.id.run_task_retry_btn);
        saveButton.setOnClickListener(this::onSaveResultClick);
        retryButton.setOnClickListener(this::onRestartTaskClick);

        viewModel.getNetInfo().observe(this, this::updateNetInfo);

        showIdleState();
        requestPhoneLocationPermissions();
    }

    private void onSaveResultClick(View view) {
        if (hasWriteStoragePermission()) {
            saveResultScreenshot();
        } else {
            requestWriteStoragePermission();
        }
    }

    /**
     * Adds one child per title in order, so child index equals title index, while dividerIndex
     * walks dividerIndexes in step with i. A row drops its top divider at i = 0 or when the
     * previous position was the last header passed and dividerIndex is above 1: at i = 7,
     * dividerIndex is 2 and dividerIndexes[1] = 6 = i − 1, so no line; likewise at i = 9 after
     * header 8.
     */
    private void initItemViews() {
        itemsContainer = findViewById(R.id.ll_items_container);
        int dividerIndex = 0;
        int start = 0;
        int size = itemTitles.length;
        for (int i = start; i < size; i++) {
            View child;
            if (dividerIndex < dividerIndexes.length && dividerIndexes[dividerIndex] == i) {
                // 是 SectionTitle
                String title = itemTitles[i];
                child = createSectionTitle(title);
                dividerIndex++;

            } else {
                // 是 ItemView
                String title = itemTitles[i];
                boolean b = true;
                if (i == 0) {
                    b = false;
                } else {
                    int index = (dividerIndex - 1);
                    // 紧跟在 SectionTitle 之后的项不显示顶部分割线
                    if (index < dividerIndexes.length && dividerIndex > 1 && dividerIndexes[index] == i - 1) {
                        b = false;
                    }
                }

                child = createItemView(title, b);

                // Only the task-id row gets the copy button handler.
                if (i == 0) {
                    // 设置点击事件
                    ItemView itemView = (ItemView) child;
                    itemView.setBtnClickListener(v1 -> {
                        copyItemInfo(v1);
                    });
                }
            }
            itemsContainer.addView(child);
        }
    }

    /**
     * Defaults to false, so the confirmation dialog shows until the user opts out.
     */
    private boolean isIgnoreTipBeforeRun() {
        return prefs.getBoolean(PREF_KEY_IGNORE_TIP, false);
    }

    private void onTaskButtonClick(View v) {
        if (isIgnoreTipBeforeRun()) {
            showRunningAndStart();
        } else {
            showRunConfirmDialog();
        }
    }

    /**
     * The confirm listener only stores the checkbox choice; the exit listener stores it and starts
     * the run.
     */
    private void showRunConfirmDialog() {
        new ExitDialogHelper.ExitDialogBuilder(this)
                .setConfirmListener(isSelected -> {
                    saveIgnoreTip(isSelected);
                })
                .setExitListener(isSelected -> onRunConfirmed(isSelected))
                .create();
    }

    private void onRunConfirmed(boolean isSelected) {
        saveIgnoreTip(isSelected);
        showRunningAndStart();
    }

    /**
     * The buttons stay disabled until observeTaskInfo sees a finished run in which at least one
     * query succeeded.
     */
    private void showRunningAndStart() {
        idleLayout.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        runningLayout.setVisibility(View.VISIBLE);
        disableActionButtons();
        startDetectFlow();
    }

    /**
     * Only the three state layouts change; the rows and subtitle keep their current content.
     */
    private void showIdleState() {
        idleLayout.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        runningLayout.setVisibility(View.GONE);
    }

    private void showToast(String text) {
        Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Written asynchronously with apply().
     */
    private void saveIgnoreTip(boolean isSelected) {
        prefs.edit().putBoolean(PREF_KEY_IGNORE_TIP, isSelected).apply();
    }

    /**
     * Queries immediately when location services are on; otherwise offers the location settings
     * screen.
     */
    @SuppressLint("MissingPermission")
    private void checkLocationThenQuery() {
        if (LocationUtils.isLocationEnabled(this)) {
            viewModel.startQueryNetInfo();
        } else {
            showLocationDialog();
        }
    }

    @SuppressLint("MissingPermission")
    private void showLocationDialog() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_info)                //设置标题的图片
                .setTitle(R.string.lv_task_hint)                                        //设置对话框的标题
                .setMessage(R.string.lv_task_warm_location_permission_close)                    //设置对话框的内容
                //设置对话框的按钮
                .setNegativeButton(R.string.lv_task_dialog_cancel, (dialog, which) -> onLocationCancelClicked(dialog, which))
                .setPositiveButton(R.string.lv_task_dialog_open, (dialog, which) -> onLocationSettingsClicked(dialog, which))
                .show();
    }

    /**
     * Started for a result so that onActivityResult runs the query when the user returns.
     */
    private void onLocationSettingsClicked(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
        dialog.dismiss();
    }

    /**
     * Resets and starts the simulated ticks and blanks the result rows before starting both
     * queries, so old values are cleared before new emissions arrive.
     */
    @SuppressLint("MissingPermission")
    private void startDetectFlow() {
        startMockProgress();
        clearExtraItems();
        viewModel.startQueryNetInfo();
        queryTaskInfo();
    }

    /**
     * The counter is zeroed before the runnable is posted, so the first tick draws 1.
     */
    private void startMockProgress() {
        mockProgress = 0;
        // 重置 RunStateView 的模拟进度
        runStateView.reset();
        runStateView.post(mockProgressRunnable);
    }

    /**
     * Resets rows from child 3 on (server, MTU and delay rows) to type 0 with empty text, keeping
     * the task-id and connection rows at children 0 and 1.
     */
    private void clearExtraItems() {
        int childCount = itemsContainer.getChildCount();
        for (int i = 3; i < childCount; i++) {
            View child = itemsContainer.getChildAt(i);
            if (!(child instanceof ItemView)) {
                continue; // 跳过 SectionTitle 和其它子 View
            }
            ItemView item = (ItemView) child;
            item.setType(0);
            item.setInfo("");
        }
    }

    /**
     * Unlike onRestartTaskClick, this neither scrolls nor disables the action buttons.
     */
    private void onErrorRetryClick(View view) {
        idleLayout.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        runningLayout.setVisibility(View.VISIBLE);
        startDetectFlow();
    }

    /**
     * Starting at child 2 (a header, skipped), marks rows 3, 4 and 5 and then the MTU row at 7 as
     * failed, stopping there so the delay rows keep their own results.
     */
    private void markDevItemsFailed() {
        int childCount = itemsContainer.getChildCount();
        for (int i = 2; i < childCount; i++) {
            View child = itemsContainer.getChildAt(i);
            if (!(child instanceof ItemView)) {
                continue; // 跳过 SectionTitle 和其它子 View
            }
            ItemView itemView = (ItemView) child;
            if (itemTitles[6].equals(itemView.getTitle())) {
                itemView.setType(3);
                itemView.setInfo(getString(R.string.lv_dev_net_task_fail));
                break;
            } else {
                itemView.setType(3);
                itemView.setInfo(getString(R.string.lv_dev_net_task_fail));
            }
        }
    }

    /**
     * Scrolls back first so the rows being reset are in view.
     */
    private void onRestartTaskClick(View view) {
        scrollItemsToTop();
        disableActionButtons();
        startDetectFlow();
    }

    private void disableActionButtons() {
        // 禁用
        ViewEnabler.setEnabledAll(false, retryButton, saveButton);
    }

    private void scrollItemsToTop() {
        scrollAncestorsToTop(itemsContainer);
    }

    /**
     * Recurses up the parent chain and scrolls the nearest ScrollView ancestor to the top;
     * reaching a non-View parent ends without scrolling.
     */
    private void scrollAncestorsToTop(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ScrollView) {
            ((ScrollView) parent).scrollTo(0, 0);
        } else if (parent instanceof View) {
            scrollAncestorsToTop((View) parent);
        }
    }

    private void showNetworkChangeDialog() {
        // The time is recorded before the dialog is built, so the 51 000 ms throttle counts from
        // its appearance; the exit button is hidden and only the exit listener is set.
        lastNetworkChangeTime = System.currentTimeMillis(); // 记录本次弹窗时间
        networkChangeDialog = new ExitDialogHelper.ExitDialogBuilder(this)
                .setMessage(R.string.lv_task_network_change_msg)
                .setConfirmText(R.string.lv_task_dialog_exit_confirm)
                .setShowCheckBox(false)  // 去掉复选框
                .setShowExit(false)
                .setExitListener(isSelected -> onNetworkChangeConfirmed(isSelected))
                .create();
    }

    /**
     * Returns to idle and restarts the permission chain, which runs a fresh net-info query on the
     * new network.
     */
    private void onNetworkChangeConfirmed(boolean isSelected) {
        showIdleState();
        requestPhoneLocationPermissions();
    }
}
