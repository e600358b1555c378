/*
 * Runs a network diagnosis. It brings up a test device through SoftMockDevManager, then starts two
 * asynchronous detections against that device's iotId and collects their outcomes into one
 * LvContext. startTask and cancelTask drive a run, and currentTaskId ties each detection callback
 * to the run that started it, so results that arrive after a newer start or a cancel are dropped.
 * Started detections are kept in pendingTasks so that a new start or a cancel can stop them. Each
 * outcome is reported through ReportManager. After every detection, finishCurrentTask decides
 * whether to deliver a complete result, a partial one or an error to the current TaskCallback, and
 * it releases the device once both results are in.
 */
package com.aliyun.aiot.lv.netdetect;

import android.content.Context;

import androidx.annotation.NonNull;

import com.aliyun.aiot.lv.netdetect.beans.LvContext;
import com.aliyun.aiot.lv.netdetect.beans.MockDevInfo;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.DiagnosisInfo;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.MockDevDiagnosisResult;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.OMPDiagnosisResult;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.TMPDiagnosisResult;
import com.aliyun.aiot.lv.netdetect.beans.omp.OmpResult;
import com.aliyun.aiot.lv.netdetect.beans.omp.OmpResultItem;
import com.aliyun.aiot.lv.netdetect.beans.omp.OmpTarget;
import com.aliyun.aiot.lv.netdetect.beans.tmp.TmpResult;
import com.aliyun.aiot.lv.netdetect.beans.tmp.TmpResultItem;
import com.aliyun.aiot.lv.netdetect.beans.tmp.TmpTarget;
import com.aliyun.aiot.lv.netdetect.detect.OmpDetectTask;
import com.aliyun.aiot.lv.netdetect.task.TmpDetectTask;
import com.aliyun.aiot.lv.netdetect.task.async.AsyncDetectTask;
import com.aliyun.aiot.lv.netdetect.utils.LogUtil;
import com.aliyun.aiot.lv.netdetect.utils.ReportManager;
import com.aliyun.aiot.lv.netdetect.utils.StringUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class LvTaskManager {

    /**
     * Result of the current run. Each startTask replaces it, the detection callbacks fill it, and
     * every TaskCallback call receives it.
     */
    private LvContext lvContext;
    /**
     * Receives what finishCurrentTask and a device failure deliver. Each startTask overwrites it,
     * so only the latest caller gets the outcome.
     */
    private TaskCallback callback;
    /**
     * Id of the run whose results are still wanted, or null after cancelTask or a device failure.
     * Detection callbacks compare their own id with it and drop their result when the two differ.
     */
    private String currentTaskId;

    /**
     * True from the request to SoftMockDevManager until its answer, so overlapping startTask calls
     * do not start a second device bring-up.
     */
    private boolean isStartingDev;
    private final String logTag = "LvTasks";

    /**
     * Detections that were started and have not yet delivered a result or a cancellation;
     * cancelPendingTasks reads this list.
     */
    private List<AsyncDetectTask> pendingTasks;

    public LvTaskManager() {
        pendingTasks = Collections.synchronizedList(new LinkedList<>());
        isStartingDev = false;
    }

    /**
     * Tracks the task only while taskId is still current, so a detection started for a superseded
     * run is not added. The list is recreated if it is null.
     */
    private boolean addPendingTask(String taskId, AsyncDetectTask item) {
        if (pendingTasks == null) {
            pendingTasks = Collections.synchronizedList(new LinkedList<>());
        }
        if (!isCurrentTask(taskId)) {
            return false;
        }
        return pendingTasks.add(item);
    }

    /**
     * Returns true when the item is absent or the list is empty, so both the result path and the
     * cancel path can call it unconditionally.
     */
    private boolean removePendingTask(AsyncDetectTask item) {
        if (pendingTasks == null || pendingTasks.size() == 0) {
            return true;
        }
        if (pendingTasks.contains(item)) {
            return pendingTasks.remove(item);
        }
        return true;
    }

    /**
     * Calls equals on the argument, so taskId must not be null. A null currentTaskId makes this
     * false for any non-null id.
     */
    private boolean isCurrentTask(String taskId) {
        return taskId.equals(currentTaskId);
    }

    /**
     * The holder class creates the shared instance on first use, and JVM class initialisation
     * makes that creation happen once.
     */
    public static LvTaskManager getInstance() {
        return LvTaskManagerHolder.INSTANCE;
    }

    /**
     * Cancels tracked detections and resets the result before the device step. If a device start
     * is already in flight, only the id, callback and result are replaced; that pending start then
     * runs the detections under the id that is current when the device is ready, or reports a
     * device failure to the current callback.
     */
    public void startTask(@NonNull Context context, String taskId, @NonNull TaskCallback callback) {
        LogUtil.d(logTag, "startLvTask   taskId:" + taskId);
        // Detections of an earlier run are cancelled before its id is replaced on the lines below.
        if (pendingTasks != null && pendingTasks.size() > 0) {
            LogUtil.d(logTag, "startLvTask    have task running");
            cancelPendingTasks();
        }
        this.callback = callback;
        currentTaskId = taskId;
        // Each start gets a fresh result, and the taskId is stored as its message.
        this.lvContext = new LvContext();
        lvContext.setMessage(taskId);

        if (isStartingDev) {
            LogUtil.d(logTag, "startLvTask    isStartingDev true");
            return;
        }
        isStartingDev = true;
        SoftMockDevManager.getInstance().startMockDev(context, new SoftMockDevManager.MockDevCallback() {
            @Override
            public void onSuccess(MockDevInfo deviceInfo, String requestId, int code, String message) {
                // Logs the taskId and callback captured at start; detections use the current id.
                LogUtil.d(logTag, "startMockDev  onSuccess" + "   taskId:" + taskId + "   " + callback.hashCode());
                isStartingDev = false;
                lvContext.clearError();
                // currentTaskId is null here when cancelTask ran while the device was starting, so
                // the device just brought up is released instead of used.
                if (currentTaskId == null) {
                    LogUtil.d(logTag, "startLvTask    curTaskId == null");
                    SoftMockDevManager.getInstance().stopAndUnbind(null);
                    return;
                }
                String runTaskId = currentTaskId;
                reportMockDevResult(runTaskId, deviceInfo.getIotId(), requestId, code, message);
                // Both detections are started without waiting for each other, and
                // finishCurrentTask runs after each one, so it must handle either one finishing
                // first.
                startOmpTask(runTaskId, deviceInfo.getIotId(), callback);
                startTmpTask(runTaskId, deviceInfo.getIotId(), callback);
            }

            @Override
            public void onFailure(String requestId, int code, String message) {
                LogUtil.d(logTag, "startMockDev onFailed");
                isStartingDev = false;
                // Clearing the id makes any late detection callbacks of this run drop their
                // results.
                currentTaskId = null;
                lvContext.setError(code, message);
                reportMockDevResult(taskId, "", requestId, code, message);
                // A device failure is delivered through onSuccess with the error set on the
                // result, not through onFailure, to the callback that is current now.
                LvTaskManager.this.callback.onSuccess(lvContext);
            }
        });
    }

    /**
     * Cancels tracked detections, stops and unbinds the device in the background, and clears the
     * id so that results still arriving are ignored.
     */
    public void cancelTask() {
        LogUtil.d(logTag, "cancelLvTask!!!");
        cancelPendingTasks();
        SoftMockDevManager.getInstance().stopAndUnbind(null);
        currentTaskId = null;
        // Clearing the flag lets the next startTask begin a new bring-up even if the previous one
        // has not answered yet.
        isStartingDev = false;
    }

    private void cancelPendingTasks() {
        if (pendingTasks == null || pendingTasks.size() == 0) {
            return;
        }
        // Tasks are only cancelled here, not removed; each task leaves the list through
        // removePendingTask in its own callback. Null entries and tasks no longer running are
        // skipped.
        for (int i = 0; i < pendingTasks.size(); i++) {
            if (pendingTasks.get(i) != null) {
                if (pendingTasks.get(i).isRunning()) {
                    pendingTasks.get(i).cancel();
                }
            }
        }
    }

    private void startOmpTask(String taskId, String iotId, @NonNull TaskCallback callback) {
        LogUtil.d(logTag, "startOMPTask   taskId:" + taskId);
        // The device's iotId is used as the target text for this detection.
        OmpTarget label = new OmpTarget();
        label.setText(iotId);
        runOmpTask(taskId, label, callback);
    }

    private void runOmpTask(String taskId, OmpTarget label, @NonNull TaskCallback callback) {
        OmpDetectTask ompTask = new OmpDetectTask();
        // The check comes after the task is created but before it is tracked or started, so a run
        // cancelled since the device came up starts nothing.
        if (!isCurrentTask(taskId)) {
            LogUtil.d(logTag, "omp task cancel");
            return;
        }
        addPendingTask(taskId, ompTask);
        ompTask.start(label, new AsyncDetectTask.ResultCallback<OmpResult>() {
            @Override
            public void onResult(OmpResult result) {
                LogUtil.d(logTag, "omp iotId:" + label.getText() + "   result:" + result.toString());
                removePendingTask(ompTask);
                if (!isCurrentTask(taskId)) {
                    return;
                }
                OmpResultItem diagnosisResult = new OmpResultItem();
                diagnosisResult.setLabel(label);
                diagnosisResult.setResult(result);
                // Only real results are reported; the cancelled path below records an item without
                // sending a report.
                reportOmpResult(taskId, label, result);
                lvContext.addResult(diagnosisResult);
                finishCurrentTask();
            }

            @Override
            public void onCancelled() {
                LogUtil.d(logTag, "omp iotId:" + label.getText() + "   onCancelled");
                removePendingTask(ompTask);
                if (!isCurrentTask(taskId)) {
                    return;
                }
                // A cancelled detection still adds an item, marked unsuccessful, so the run can
                // still end with both items present.
                OmpResult onCancelledRtt = new OmpResult();
                onCancelledRtt.setSuccess(false);
                OmpResultItem diagnosisResult = new OmpResultItem();
                diagnosisResult.setLabel(label);
                diagnosisResult.setResult(onCancelledRtt);
                lvContext.addResult(diagnosisResult);
                finishCurrentTask();
            }
        });
    }

    /**
     * Cost is sent only for code 200; for any other code it stays unset. A null or empty message
     * is sent as an empty string.
     */
    private void reportOmpResult(String taskId, OmpTarget label, OmpResult result) {
        OMPDiagnosisResult diagnosisResult = new OMPDiagnosisResult();
        diagnosisResult.setTaskId(taskId);
        diagnosisResult.setIotId(label.getText());
        diagnosisResult.setRequestId(result.getRequestId());
        int code = result.getCode();
        if (code == 200) {
            diagnosisResult.setCost(result.getCostTime());
        }
        String msg = "";
        if (!StringUtil.isNullOrEmpty(result.getMessage())) {
            msg = result.getMessage();
        }
        ReportManager.getInstance().report(DiagnosisInfo.builder().version("1.0.0").method("apiDiagnosis").code(code).message(msg).params(diagnosisResult).build());
    }

    private void startTmpTask(String taskId, String iotId, @NonNull TaskCallback callback) {
        LogUtil.d(logTag, "startTMPTask   taskId:" + taskId);
        TmpTarget target = new TmpTarget();
        // The device's iotId is used as the host for this detection.
        target.setHost(iotId);
        runTmpTask(taskId, target, callback);
    }

    private void runTmpTask(String taskId, TmpTarget target, @NonNull TaskCallback callback) {
        // Follows the same flow as runOmpTask with TMP types: check the id, track, start, then on
        // a result or a cancel untrack, drop if stale, add an item and finish.
        TmpDetectTask tmpTask = new TmpDetectTask();
        if (!isCurrentTask(taskId)) {
            LogUtil.d(logTag, "tmp task cancel");
            return;
        }
        addPendingTask(taskId, tmpTask);
        tmpTask.start(target, new AsyncDetectTask.ResultCallback<TmpResult>() {
            @Override
            public void onResult(TmpResult result) {
                LogUtil.d(logTag, "tmp iotId:" + target.getHost() + "   result:" + result.toString());
                removePendingTask(tmpTask);
                if (!isCurrentTask(taskId)) {
                    return;
                }
                TmpResultItem diagnosisResult = new TmpResultItem();
                diagnosisResult.setTarget(target);
                diagnosisResult.setResult(result);
                reportTmpResult(taskId, target, result);
                lvContext.addResult(diagnosisResult);
                finishCurrentTask();
            }

            @Override
            public void onCancelled() {
                LogUtil.d(logTag, "tmp iotId:" + target.getHost() + "   onCancelled");
                removePendingTask(tmpTask);
                if (!isCurrentTask(taskId)) {
                    return;
                }
                TmpResult onCancelledRtt = new TmpResult();
                onCancelledRtt.setSuccess(false);
                TmpResultItem diagnosisResult = new TmpResultItem();
                diagnosisResult.setTarget(target);
                diagnosisResult.setResult(onCancelledRtt);
                lvContext.addResult(diagnosisResult);
                finishCurrentTask();
            }
        });
    }

    /**
     * Has the same shape as reportOmpResult, with method mqttDiagnosis and the host as iotId, and
     * it also logs the payload.
     */
    private void reportTmpResult(String taskId, TmpTarget target, TmpResult result) {
        TMPDiagnosisResult diagnosisResult = new TMPDiagnosisResult();
        diagnosisResult.setTaskId(taskId);
        diagnosisResult.setIotId(target.getHost());
        diagnosisResult.setRequestId(result.getRequestId());
        int code = result.getCode();
        if (code == 200) {
            diagnosisResult.setCost(result.getCostTime());
        }

        String msg = "";
        if (!StringUtil.isNullOrEmpty(result.getMessage())) {
            msg = result.getMessage();
        }
        LogUtil.d(logTag, "uploadTMPDiagnosis:" + diagnosisResult.toString());
        ReportManager.getInstance().report(DiagnosisInfo.builder().version("1.0.0").method("mqttDiagnosis").code(code).message(msg).params(diagnosisResult).build());
    }

    /**
     * Sent for both outcomes of the device step. On failure the iotId is empty and the code comes
     * from SoftMockDevManager. No cost is set.
     */
    private void reportMockDevResult(String taskId, String iotId, String requestId, int code, String message) {
        MockDevDiagnosisResult diangosisResult = new MockDevDiagnosisResult();
        diangosisResult.setTaskId(taskId);
        diangosisResult.setIotId(iotId);
        diangosisResult.setRequestId(requestId);
        String msg = "";
        if (!StringUtil.isNullOrEmpty(message)) {
            msg = message;
        }
        ReportManager.getInstance().report(DiagnosisInfo.builder().version("1.0.0").method("mockDevDiagnosis").code(code).message(msg).params(diangosisResult).build());
    }


    /**
     * Runs after each detection's result or cancellation. An error on the context goes to
     * onSuccess at once, with no id check and no device release. Otherwise, for the current run,
     * onSuccess is called and the device released only when both items are set. While either item
     * is missing, onFailure receives the partial result, so a caller may see onFailure after the
     * first detection and onSuccess after the second.
     */
    private void finishCurrentTask() {
        if (lvContext.hasError()) {
            callback.onSuccess(lvContext);
            return;
        }
        if (callback != null) {
            // Compares currentTaskId with itself, so this check passes whenever the id is
            // non-null.
            if (!isCurrentTask(currentTaskId)) {
                return;
            }
            if (isTaskReady()) {
                callback.onSuccess(lvContext);
                SoftMockDevManager.getInstance().stopAndUnbind(null);
            } else {
                callback.onFailure(lvContext);
            }
        }
    }

    /**
     * A run is complete when the context holds both a primary and a secondary item.
     */
    private boolean isTaskReady() {
        return lvContext.getPrimaryItem() != null
                && lvContext.getSecondaryItem() != null;
    }

    /**
     * onSuccess receives complete results and device errors, so check the context for an error.
     * onFailure receives a result that still lacks an item.
     */
    public interface TaskCallback {
        void onSuccess(LvContext result);

        void onFailure(LvContext result);
    }

    private static class LvTaskManagerHolder {
        private static final LvTaskManager INSTANCE = new LvTaskManager();
    }
}
