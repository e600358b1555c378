/*
 * ViewModel behind the device network detection screen: it checks that a device is online, then
 * whether it supports detection, then starts a detection task through DevNetDetectManager. The
 * group task and each sub-result are written to the Room-backed DevNetService on IO threads, while
 * results, completion, errors and progress reach the UI through LiveData. A stored task can be
 * reloaded from the database, rebuilt into a DevNetDetectResultInfo, and its unfinished sub-tasks
 * queried again. Progress is simulated by a main-thread ticker that creeps toward a target raised
 * by each result. startDetectTask sets currentTaskId, which the live callback uses to drop results
 * from other tasks.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.aiot.lv.netdetect.DevNetDetectManager;
import com.aliyun.aiot.lv.netdetect.beans.LvError;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetDetectResultInfo;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetTaskState;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetBaseResult;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetDatabase;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetGroupTask;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetGroupTaskWithSubTasks;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetSubTask;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.service.DevNetService;
import com.aliyun.aiot.lv.netdetect.utils.StringUtil;
import com.aliyun.iot.aep.sdk.log.ALog;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DevNetDetectViewModel extends AndroidViewModel {

    private final static String TAG = "DevNetDetectViewModel";

    /**
     * 查询设备在离线返回结果
     */
    public MutableLiveData<Boolean> deviceOnlineLiveData = new MutableLiveData<>();

    /**
     * 网络探测功能支持检测结果
     */
    public MutableLiveData<Boolean> deviceSupportLiveData = new MutableLiveData<>();

    /**
     * 错误信息
     */
    public MutableLiveData<LvError> errorLiveData = new MutableLiveData<>();

    /**
     * 逐条返回检测结果
     */
    public MutableLiveData<DevNetDetectResultInfo> runningResultLiveData = new MutableLiveData<>();

    /**
     * 从db读取的历史结果信息
     */
    public MutableLiveData<DevNetDetectResultInfo> historyResultLiveData = new MutableLiveData<>();

    /**
     * 网络诊断结束回调，true 代表网络诊断成功
     */
    public MutableLiveData<Boolean> completeLiveData = new MutableLiveData<>();

    /**
     * 进度条刷新
     */
    public MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();

    /**
     * Stays null if opening the database in the constructor threw; every read and write goes
     * through it.
     */
    private DevNetService taskResultDao;

    /**
     * Holds every database insert and query subscription so onCleared can dispose those still
     * pending when the ViewModel ends.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Percentage currently shown; the ticker raises it by one per second until it reaches
     * progressTarget.
     */
    private int progress = 0;
    /**
     * Ceiling the ticker may reach; each result raises it by progressStep, capped at 99.
     */
    private int progressTarget = 0;
    /**
     * Share of 100 for one detect type, e.g. 3 types give 33.
     */
    private int progressStep;

    /**
     * Main-looper handler that runs progressTicker, so progress changes are scheduled on the UI
     * thread.
     */
    private final Handler mainHandler;
    /**
     * Id returned by the last startTask call; the live callback ignores results, completions and
     * failures for any other id.
     */
    private String currentTaskId;
    private DevNetDetectManager.DevNetDetectCallback devNetDetectCallback;

    public DevNetDetectViewModel(@NonNull Application application) {
        super(application);
        try {
            // A failure here is only logged, so the ViewModel is still built even when the
            // database cannot be opened.
            DevNetDatabase taskResultsDb = DevNetDatabase.getInstance(application);
            taskResultDao = new DevNetService(taskResultsDb.getDevNetDao());
        } catch (Exception e) {
            e.printStackTrace();
            ALog.e(TAG, e.toString());
        }
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 检查设备是否在线
     *
     * @param iotId
     */
    public void checkDeviceStatus(String iotId) {
        DevNetDetectManager.getInstance().checkDevStatus(iotId, new DevNetDetectManager.DevStatusCallback() {
            @Override
            public void onSuccess(int status) {
                // Only status 1 counts as online and leads on to the support check;
                // deviceOnlineLiveData is therefore only ever posted false, and the online path
                // reports through deviceSupportLiveData instead.
                if (status == 1) {
                    checkDetectSupport(iotId);
                } else {
                    deviceOnlineLiveData.postValue(false);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                deviceOnlineLiveData.postValue(false);
            }
        });
    }

    /**
     * 检查设备是否支持网络探测
     *
     * @param iotId
     */
    public void checkDetectSupport(String iotId) {

        DevNetDetectManager.getInstance().checkDevNetDetectSupport(iotId, new DevNetDetectManager.DevSupportCallback() {

            @Override
            public void onSuccess(boolean supported) {
                deviceSupportLiveData.postValue(supported);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                deviceSupportLiveData.postValue(true);// 查询失败时默认支持，继续后续流程
            }
        });
    }

    /**
     * A null error code marks a normal group record, which handleTaskDetailResponse later rebuilds
     * instead of reporting as an error.
     */
    private void insertGroupTaskAsync(String iotId, String taskId, List<Integer> detectTypes) {
        insertGroupTaskWithErrorAsync(iotId, taskId, detectTypes, null);
    }

    /**
     * Used as the error consumer in loadTaskDetail, so a failed query posts nothing to any
     * LiveData.
     */
    private static void ignoreError(Throwable ignore) {
    }

    private void insertGroupTaskWithErrorAsync(String iotId, String taskId, List<Integer> detectTypes, Integer errorCode) {
        compositeDisposable.add(Completable.fromCallable(() -> insertGroupTaskToDb(iotId, taskId, detectTypes, errorCode))
                .subscribeOn(Schedulers.io()) // 在IO线程中耗时操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中执行回调
                .subscribe(
                        DevNetDetectViewModel::logInsertGroupTask,
                        DevNetDetectViewModel::logInsertGroupTaskFailure
                )
        );
    }

    private static void logInsertGroupTask() {
        com.aliyun.alink.linksdk.tools.ALog.w(TAG, "insertGroupTask");
    }

    private static void logInsertGroupTaskFailure(Throwable e) {
        com.aliyun.alink.linksdk.tools.ALog.w(TAG, "insertGroupTask fail," + e);
    }

    /**
     * Returns a null Void only so the method can be used as the Callable for
     * Completable.fromCallable.
     */
    private Void insertGroupTaskToDb(String iotId, String taskId, List<Integer> detectTypes, Integer errorCode) {
        taskResultDao.insertGroupTask(iotId, taskId, detectTypes, errorCode, StringUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        return null;
    }

    private void saveResultAsync(DevNetBaseResult devNetBaseResult, DevNetDetectResultInfo devNetResult) {
        // Every sub-result, including state 0 reports, is written under the group task id; a later
        // result for a stored detect task id replaces that sub-task's row.
        compositeDisposable.add(Completable.fromCallable(() -> saveResultToDb(devNetResult, devNetBaseResult))
                .subscribeOn(Schedulers.io()) // 在IO线程中耗时操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中执行回调
                .subscribe(
                        DevNetDetectViewModel::logInsertGroupTaskDone,
                        DevNetDetectViewModel::logInsertGroupTaskError
                )
        );
    }

    private static void logInsertGroupTaskDone() {
        com.aliyun.alink.linksdk.tools.ALog.w(TAG, "insertGroupTask");
    }

    private static void logInsertGroupTaskError(Throwable throwable) {
        com.aliyun.alink.linksdk.tools.ALog.w(TAG, "insertGroupTask fail," + throwable);
    }

    private Void saveResultToDb(DevNetDetectResultInfo devNetResult, DevNetBaseResult devNetBaseResult) {
        // The row is keyed by the group task id from the result info plus the sub-task's detect
        // type and detect task id, with its state, error message and a formatted timestamp.
        taskResultDao.createSubTask(devNetResult.getTaskId(), devNetBaseResult.getNetworkDetectType(), devNetBaseResult.getNetworkDetectTaskId(), devNetBaseResult.getState(), devNetBaseResult.getErrorMsg(),
                StringUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        return null;
    }

    /**
     * Starts a detection task for the given types and returns its id; the group record is inserted
     * right after the manager returns the id, and the progress ticker starts only when there is at
     * least one type.
     */
    public String startDetectTask(final String iotId, final List<Integer> detectTypes) {

        // 回调只创建一次，onFail 中使用的是首次调用时的 iotId 和 detectTypes
        if (devNetDetectCallback == null) {
            devNetDetectCallback = new DevNetDetectManager.DevNetDetectCallback() {

                /**
                 * 逐条返回检测结果
                 */
                @Override
                public void onRunning(int state, DevNetBaseResult curTaskInfo, DevNetDetectResultInfo detectResultInfo) {

                    ALog.w(TAG, "DevNetDetectCallback,onRunning: hashCode:" + DevNetDetectViewModel.this.hashCode() + "\ttaskState:" + state + "\tcurTaskInfo:" + curTaskInfo);
                    // Results from a task other than the latest one started are dropped without
                    // being saved or shown.
                    if (!Objects.equals(currentTaskId, detectResultInfo.getTaskId()))
                        return;

                    saveResultAsync(curTaskInfo, detectResultInfo);

                    // State 0 reports are stored but not shown. For any other state the progress
                    // jumps to the current target and the target moves up one step; with 3 types,
                    // the first result sets progress to 33 and the target to 66, and the ticker
                    // then creeps from 34 toward 66.
                    if (state != 0) {
                        runningResultLiveData.postValue(detectResultInfo);
                        syncProgressToTarget();
                        advanceProgress();
                    }
                }

                /**
                 * 整体网络检测完成，返回最终的网络检测结果
                 */
                @Override
                public void onComplete(DevNetDetectResultInfo devNetResult) {
                    ALog.w(TAG, "DevNetDetectCallback,onComplete: detectResultInfo:" + devNetResult);
                    if (!Objects.equals(currentTaskId, devNetResult.getTaskId()))
                        return;
                    completeLiveData.postValue(true);
                    stopProgressTicker();
                }

                /**
                 * 整体网络检测失败
                 */
                @Override
                public void onFail(final String taskId, final int errCode, final String errStr) {
                    ALog.w(TAG, "DevNetDetectCallback,onFail,taskId:" + taskId
                            + "\terrCode:" + errCode + "\terrMsg:" + errStr);
                    if (!Objects.equals(currentTaskId, taskId))
                        return;
                    errorLiveData.postValue(new LvError(errCode, errStr));
                    // Inserts the group record again, this time with the error code, so reloading
                    // this task later posts an error instead of rebuilding its results.
                    insertGroupTaskWithErrorAsync(iotId, taskId, detectTypes, errCode);
                }
            };
        }

        currentTaskId = DevNetDetectManager.getInstance().startTask(iotId, detectTypes, devNetDetectCallback);

        insertGroupTaskAsync(iotId, currentTaskId, detectTypes);
        // A null or empty list skips the progress reset, which would otherwise divide by zero.
        if (detectTypes != null && detectTypes.size() > 0) {
            resetProgress(detectTypes.size());
            startProgressTicker();
        }
        return currentTaskId;
    }

    /**
     * Only asks the manager to cancel and stops the ticker; currentTaskId is kept, so later
     * callbacks carrying that id are still handled.
     */
    public void cancelDetectTask(String taskId) {
        DevNetDetectManager.getInstance().cancelTask(taskId);
        stopProgressTicker();
    }

    /**
     * Loads the group task with its sub-tasks on an IO thread and hands it to
     * handleTaskDetailResponse on the main thread.
     */
    public void loadTaskDetail(String iotId, String taskId) {
        compositeDisposable.add(taskResultDao.queryTaskResult(iotId, taskId).subscribeOn(Schedulers.io()) // 在子线程中执行查询
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理结果
                .subscribe(result -> {
                    handleTaskDetailResponse(result);
                }, DevNetDetectViewModel::ignoreError)
        );
    }

    // Finds and returns the DevNetSubTask with the matching type from the given list.
    private DevNetSubTask findRecordByType(List<DevNetSubTask> networkDetectRecords, int type) {
        // A null list means no sub-task matches, so the caller gives every type the
        // FLAG_FAIL_CREATE state.
        if (networkDetectRecords == null)
            return null;
        for (DevNetSubTask record : networkDetectRecords) {
            if (record.getNetworkDetectType() == type) {
                return record;
            }
        }
        return null;
    }

    /**
     * Rebuilds a result info from the stored group: one loading entry per stored detect type, with
     * its state set from the matching sub-task row, then re-queries the manager for sub-tasks that
     * had not reached a final state.
     */
    private void handleTaskDetail(DevNetGroupTaskWithSubTasks devNetGroupTaskWithSubTasks) {


        DevNetDetectResultInfo resultInfo = new DevNetDetectResultInfo();
        final DevNetGroupTask groupTask = devNetGroupTaskWithSubTasks.groupTask;
        resultInfo.setTaskId(groupTask.getGroupTaskId());
        resultInfo.setIotId(groupTask.getIotId());
        final List<Integer> pendingDetectTypes = groupTask.getDetectTypes();
        resultInfo.setPendingDetectTypes(pendingDetectTypes);

        final List<DevNetSubTask> devNetSubTasks = devNetGroupTaskWithSubTasks.subTasks;

        final List<Pair<String, Integer>> taskIdAndTypes = new ArrayList<>();

        for (Integer pendingDetectType : pendingDetectTypes) {
            DevNetBaseResult pendingDetectTaskInfo = resultInfo.createLoadingStateTask(pendingDetectType.intValue());

            DevNetSubTask devNetSubTask = findRecordByType(devNetSubTasks, pendingDetectType.intValue());
            // Used when no sub-task row exists for this type, so a type that never got a sub-task
            // shows as failed to create.
            int state = DevNetTaskState.FLAG_FAIL_CREATE;
            if (devNetSubTask != null) {
                pendingDetectTaskInfo.setNetworkDetectTaskId(devNetSubTask.getNetworkDetectTaskId());
                final Integer networkState = devNetSubTask.getState();
                // A row without a state skips setState, so the entry keeps whatever state
                // createLoadingStateTask gave it and is not queried again.
                if (networkState == null) {
                    continue;
                }
                // Fail-create states and the detect-fail error code are final and shown as stored;
                // any other state is reset to 0 and its detect task id and type are queued for a
                // fresh query.
                if (DevNetTaskState.isStateFailCreate(networkState) || DevNetTaskState.ERROR_CODE_DEV_NET_DETECT_FAIL == networkState) {
                    state = networkState;
                } else {
                    state = 0;
                    taskIdAndTypes.add(Pair.create(devNetSubTask.getNetworkDetectTaskId(), devNetSubTask.getNetworkDetectType()));
                }
            }
            pendingDetectTaskInfo.setState(state);
        }

        historyResultLiveData.postValue(resultInfo);


        // When every type already has a final state there is nothing to query, so completion is
        // posted at once and the ticker is never started.
        if (taskIdAndTypes.size() == 0) {
            completeLiveData.postValue(true);
            return;
        }

        // Built once and reused; unlike the live callback it does not compare task ids against
        // currentTaskId, so it handles every result passed to it.
        if (historyCallback == null) {
            historyCallback = new DevNetDetectManager.DevNetDetectCallback() {
                @Override
                public void onRunning(int state, DevNetBaseResult curTaskInfo, DevNetDetectResultInfo detectResultInfo) {

                    ALog.w(TAG, "devNetHistoryDetectCallback,onRunning: hashCode:" + DevNetDetectViewModel.this.hashCode() + "\ttaskState:" + state + "\tcurTaskInfo:" + curTaskInfo);

                    if (state != 0) {
                        runningResultLiveData.postValue(detectResultInfo);
                        syncProgressToTarget();
                        advanceProgress();
                    }
                }

                @Override
                public void onComplete(DevNetDetectResultInfo detectResultInfo) {
                    ALog.w(TAG, "devNetHistoryDetectCallback,onComplete: detectResultInfo:" + detectResultInfo);
                    completeLiveData.postValue(true);
                    stopProgressTicker();
                }

                @Override
                public void onFail(String taskId, int errCode, String errMsg) {
                    ALog.w(TAG, "devNetHistoryDetectCallback,onFail,taskId:" + taskId
                            + "\terrCode:" + errCode + "\terrMsg:" + errMsg);
                    errorLiveData.postValue(new LvError(errCode, errMsg));
                }
            };
        }
        DevNetDetectManager.getInstance().queryTaskResults(groupTask.getIotId(),
                groupTask.getGroupTaskId(),
                taskIdAndTypes,
                historyCallback);
        // Progress steps follow the number of re-queried sub-tasks, not the number of stored
        // types; e.g. 2 queued sub-tasks give steps of 50.
        resetProgress(taskIdAndTypes.size());
        startProgressTicker();
    }

    private DevNetDetectManager.DevNetDetectCallback historyCallback;
    /**
     * Runs once a second on the main handler and only reschedules itself while progress is below
     * 99. If progress has caught up with the target, it waits without posting anything until a
     * result raises the target.
     */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (progress < 99) {
                if (progress < progressTarget) {
                    progress++;
                    progressLiveData.postValue(progress);
                }
                mainHandler.postDelayed(this, 1000);
            }
        }
    };

    private void startProgressTicker() {
        // Removing pending runs first keeps a single ticker chain, so a second start does not
        // double the rate.
        mainHandler.removeCallbacks(progressTicker);
        mainHandler.post(progressTicker);
    }

    private void stopProgressTicker() {
        mainHandler.removeCallbacks(progressTicker);
    }

    /**
     * Called on each shown result so the bar lands exactly on the target it was creeping toward
     * before the target is raised.
     */
    private void syncProgressToTarget() {
        progress = progressTarget;
        progressLiveData.postValue(progress);
    }

    private void advanceProgress() {
        // The cap keeps the ticker from ever reaching 100; only completion ends the progress.
        progressTarget = Math.min(progressTarget + progressStep, 99);
    }

    private void resetProgress(final int taskCount) {
        // Integer division, e.g. 3 tasks give 33 and 7 give 14; taskCount must be above zero.
        // Progress restarts at 0 and the first target is one step.
        progressTarget = progressStep = (100 / taskCount);
        progress = 0;
    }

    private void handleTaskDetailResponse(final DevNetGroupTaskWithSubTasks devNetGroupTaskWithSubTasks) {
        ALog.w(TAG, "queryGroupTasksDetail," + devNetGroupTaskWithSubTasks.toString());
        final Integer errorCode = devNetGroupTaskWithSubTasks.groupTask.getErrorCode();
        // A stored error code means the group ended in failure, so the error is posted and no
        // results are rebuilt.
        if (errorCode != null) {
            errorLiveData.postValue(new LvError(errorCode, "error data from db"));
        } else {
            handleTaskDetail(devNetGroupTaskWithSubTasks);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        ALog.w(TAG, "onClear");
        // Disposes the database inserts and queries that are still pending.
        compositeDisposable.clear();
    }
}
