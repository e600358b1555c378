/*
 * Runs a network diagnosis by starting two independent probes under one random task id and merging
 * their results into one shared TaskResult. startTask records the id, builds an empty
 * TaskResultWrapper and posts runDetection to the main looper. Each probe callback checks its id
 * against currentTaskId, writes its part through the synchronized updateNetInfo or updateDevInfo,
 * sets a flag on the wrapper and calls notifyCallBack. stopTask halts both probes and clears the
 * id so that later callbacks are ignored. getConnectNetInfo separately describes the network
 * currently in use.
 */
package com.aliyun.aiot.lv.netdetect;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresPermission;

import com.aliyun.aiot.lv.netdetect.beans.LvContext;
import com.aliyun.aiot.lv.netdetect.beans.LvError;
import com.aliyun.aiot.lv.netdetect.beans.NetInfo;
import com.aliyun.aiot.lv.netdetect.beans.DetectResult;
import com.aliyun.aiot.lv.netdetect.beans.ping.PingBundle;
import com.aliyun.aiot.lv.netdetect.beans.TaskResult;
import com.aliyun.aiot.lv.netdetect.beans.TaskResultInfo;
import com.aliyun.aiot.lv.netdetect.beans.TaskResultWrapper;
import com.aliyun.aiot.lv.netdetect.beans.config.DetectConfig;
import com.aliyun.aiot.lv.netdetect.utils.error.NetworkHelper;
import com.aliyun.aiot.lv.netdetect.utils.error.NetworkType;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class NetDetectTaskManager {

    private final String TAG = "NetDetectTaskManager";
    /**
     * Id of the only task whose probe callbacks are applied; each startTask replaces it and
     * stopTask sets it to null.
     */
    private String currentTaskId;

    /**
     * Holder class so the single instance is built on the first getInstance call; the JVM's class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static NetDetectTaskManager INSTANCE = new NetDetectTaskManager();
    }

    /**
     * 获取NetDetectTaskManager的单例
     *
     * @return NetDetectTaskManager
     */
    public static NetDetectTaskManager getInstance() {
        return NetDetectTaskManager.SingletonHolder.INSTANCE;
    }

    private NetDetectTaskManager() {
    }


    /**
     * Returns the listener if it is still reachable, or null when no reference was passed or the
     * listener has been collected; notifyCallBack treats null as nobody to notify.
     */
    private TaskCallBack getCallBack(WeakReference<TaskCallBack> weakCallBack) {
        if (weakCallBack == null) {
            return null;
        }
        TaskCallBack callBack = weakCallBack.get();
        if (callBack == null) {
            return null;
        }
        return callBack;
    }

    /**
     * Copies the network probe's outcome into the task's TaskResult, ignoring a result whose
     * request id is not this task's id. The failure flag is always copied, and a successful result
     * first clears any earlier error.
     */
    private synchronized void updateNetInfo(TaskResultInfo taskResultInfo, DetectResult netResult) {
        if (!taskResultInfo.getTaskId().equals(netResult.getRequestId())) {
            return;
        }
        TaskResult taskResult = taskResultInfo.getTaskResult();
        taskResult.setGetNetInfoFailed(netResult.isFailed());
        if (!netResult.isFailed()) {
            taskResult.clearErrorGetNetInfo();
            List<PingBundle> pingList = netResult.getProbeItems();
            if (pingList != null) {
                for (PingBundle item : pingList) {
                    // A ping counts as successful only when success is TRUE and the average RTT is
                    // present and above zero, so success true with an RTT of 0 gives false.
                    Boolean result = Boolean.TRUE.equals(item.getResult().getSuccess()) && item.getResult().getAvgRtt() != null && item.getResult().getAvgRtt() > 0;
                    // Each target is compared with the living, vod and cloudVod addresses in that
                    // order; a target matching none is skipped, and if two addresses are equal
                    // only the first matching field is set.
                    if (item.getConfig().getTarget().equals(netResult.getNetStatus().getLiving())) {
                        taskResult.setPingLivingSuc(result);
                    } else if (item.getConfig().getTarget().equals(netResult.getNetStatus().getVod())) {
                        taskResult.setPingVodSuc(result);
                    } else if (item.getConfig().getTarget().equals(netResult.getNetStatus().getCloudVod())) {
                        taskResult.setPingCloudVodSuc(result);
                    }
                }
            }
            List<DetectConfig> telnetList = netResult.getStreamItems();
            if (telnetList != null) {
                for (DetectConfig item : telnetList) {
                    // A null or false flag value both count as a failed connection check.
                    Boolean result = Boolean.TRUE.equals(item.getFlag().getValue());
                    if (item.getParams().getIp().equals(netResult.getNetStatus().getLiving())) {
                        taskResult.setTelnetLivingSuc(result);
                    } else if (item.getParams().getIp().equals(netResult.getNetStatus().getVod())) {
                        taskResult.setTelnetVodSuc(result);
                    } else if (item.getParams().getIp().equals(netResult.getNetStatus().getCloudVod())) {
                        taskResult.setTelnetCloudVodSuc(result);
                    }
                }
            }
            if (netResult.getConfigItem() != null) {
                // The MTU field is filled from the config item's attempts value, boxed as a Long.
                taskResult.setMtu(new Long(netResult.getConfigItem().getAttempts().getValue()));
            }
        } else {
            // On failure only the error is stored; ping, telnet and MTU fields keep whatever
            // values they already had.
            taskResult.setErrorGetNetInfo(netResult.getError());
        }
    }

    /**
     * Copies the device probe's outcome into the TaskResult, ignoring a context from another task
     * id. The primary and secondary items are handled the same way, and a missing item leaves its
     * fields untouched.
     */
    private synchronized void updateDevInfo(TaskResultInfo taskResultInfo, LvContext lvContext) {
        if (!taskResultInfo.getTaskId().equals(lvContext.getTaskId())) {
            return;
        }
        TaskResult taskResult = taskResultInfo.getTaskResult();
        taskResult.setGetDevInfoFailed(lvContext.hasError());
        if (!lvContext.hasError()) {
            taskResult.clearErrorGetDevInfo();
            if (lvContext.getPrimaryItem() != null) {
                com.aliyun.aiot.lv.netdetect.beans.omp.DetectResult probeResult = lvContext.getPrimaryItem().getResult();
                if (probeResult.isSuccess()) {
                    taskResult.setOmpCostTime(lvContext.getPrimaryItem().getResult().getCostTime());
                } else {
                    // A cost time of -1 marks a failed primary probe, set together with the error
                    // code and message.
                    taskResult.setOmpCostTime(-1L);
                    taskResult.setErrorOmp(new LvError(probeResult.getCode(), probeResult.getMessage()));
                }
            }
            if (lvContext.getSecondaryItem() != null) {
                com.aliyun.aiot.lv.netdetect.beans.result.DetectResult result = lvContext.getSecondaryItem().getResult();
                if (result.isSuccess()) {
                    taskResult.setTmpCostTime(lvContext.getSecondaryItem().getResult().getCostTime());
                } else {
                    // As with the primary item, -1 together with the stored error marks a failed
                    // secondary probe.
                    taskResult.setTmpCostTime(-1L);
                    taskResult.setErrorTmp(new LvError(result.getCode(), result.getMessage()));
                }
            }
        } else {
            taskResult.setErrorGetDevInfo(lvContext.getError());
        }
    }

    /**
     * Reports onComplete only when both pending and reported are true. For example, if the network
     * result arrives first, the listener gets onPartialComplete, and after a later device success
     * it gets onComplete. The same TaskResultInfo object is passed each time, so the listener sees
     * the accumulated state.
     */
    private void notifyCallBack(TaskResultWrapper taskResultWrapper, TaskCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (taskResultWrapper.isPending() && taskResultWrapper.isReported()) {
            callBack.onComplete(taskResultWrapper.getResult());
        } else {
            callBack.onPartialComplete(taskResultWrapper.getResult());
        }
    }

    /**
     * Starts both probes with the same task id; their callbacks may arrive in either order and
     * each one updates only its own part of the result.
     */
    private void runDetection(String taskId, TaskResultWrapper taskResultWrapper, WeakReference weakCallBack, Context context) {
        NetDiagnoser.getInstance().start(taskId, new NetDiagnoser.DiagnosisCallback() {
            @Override
            public void onSuccess(DetectResult result) {
                // Results from an older task are dropped: currentTaskId is replaced by each
                // startTask and cleared by stopTask, so late callbacks after a stop are dropped
                // as well.
                if (result.getRequestId().equals(currentTaskId)) {
                    updateNetInfo(taskResultWrapper.getResult(), result);
                    // reported marks that the network probe has answered, whether it succeeded or
                    // failed.
                    taskResultWrapper.setReported(true);
                    notifyCallBack(taskResultWrapper, getCallBack(weakCallBack));
                }
            }

            @Override
            public void onFailure(DetectResult result) {
                if (result.getRequestId().equals(currentTaskId)) {
                    updateNetInfo(taskResultWrapper.getResult(), result);
                    taskResultWrapper.setReported(true);
                    notifyCallBack(taskResultWrapper, getCallBack(weakCallBack));
                }
            }
        });

        // The device probe runs alongside the network probe and shares the same wrapper and
        // listener.
        LvTaskManager.getInstance().startTask(context, taskId, new LvTaskManager.TaskCallback() {
            @Override
            public void onSuccess(LvContext lvContext) {
                if (lvContext.getTaskId().equals(currentTaskId)) {
                    updateDevInfo(taskResultWrapper.getResult(), lvContext);
                    // pending is set only here, on device success, so onComplete requires this
                    // path.
                    taskResultWrapper.setPending(true);
                    notifyCallBack(taskResultWrapper, getCallBack(weakCallBack));
                }
            }

            @Override
            public void onFailure(LvContext lvContext) {
                if (lvContext.getTaskId().equals(currentTaskId)) {
                    // This failure path records the error but leaves pending unset, so the
                    // listener receives onPartialComplete.
                    updateDevInfo(taskResultWrapper.getResult(), lvContext);
                    notifyCallBack(taskResultWrapper, getCallBack(weakCallBack));
                }
            }
        });
    }

    /**
     * To start detection task. The taskID will be returned.
     *
     * @param context  The context
     * @param callback The class obj which implements the TaskCallBack
     */
    public String startTask(Context context, WeakReference<NetDetectTaskManager.TaskCallBack> callback) {
        //taskId ensures uniqueness of task
        String taskId = UUID.randomUUID().toString();
        // Set before the probes are posted so this run's callbacks match it, while callbacks from
        // any earlier task stop matching.
        currentTaskId = taskId;
        TaskResultWrapper taskResultWrapper = new TaskResultWrapper();
        taskResultWrapper.setPending(false);
        taskResultWrapper.setReported(false);
        TaskResultInfo taskResultInfo = new TaskResultInfo();
        taskResultWrapper.setResult(taskResultInfo);
        taskResultInfo.setTaskId(taskId);
        TaskResult result = new TaskResult();
        taskResultInfo.setTaskResult(result);
        // The probes are started later on the main thread, so the task id is returned before any
        // detection begins.
        new Handler(Looper.getMainLooper()).post(() -> {
            runDetection(taskId, taskResultWrapper, callback, context);
        });
        return taskId;
    }

    /**
     * To stop ongoing detection task.
     */
    public void stopTask() {
        // The probes are stopped only when a task is recorded; clearing the id afterwards makes
        // any callbacks still in flight fail the id check.
        if (currentTaskId != null) {
            NetDiagnoser.getInstance().stop();
            LvTaskManager.getInstance().cancelTask();
        }
        currentTaskId = null;
    }

    /**
     * Listener for task progress: onPartialComplete carries intermediate results and onComplete
     * the result once both probes have reported.
     */
    public interface TaskCallBack {
        void onComplete(TaskResultInfo info);

        void onPartialComplete(TaskResultInfo info);
    }

    /**
     * 获取当前连接网络的信息
     *
     * @param context the context
     * @return NetInfo
     */
    @RequiresPermission(allOf = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION})
    public NetInfo getConnectNetInfo(Context context) {
        // A null context gives null instead of a NetInfo.
        if (context == null) {
            return null;
        }
        NetInfo netInfo = null;

        NetworkType networkType = NetworkHelper.getNetworkType(context);

        // Cellular connections from 2G to 5G are labelled with the carrier name; every other type
        // takes its name from NetworkHelper.getNetworkName.
        if (networkType == NetworkType.TYPE_2G || networkType == NetworkType.TYPE_3G || networkType == NetworkType.TYPE_4G || networkType == NetworkType.TYPE_5G) {
            netInfo = new NetInfo(networkType.getValue(), networkType.getLocalizedName(context), NetworkHelper.getCarrierName(context));
        } else {
            netInfo = new NetInfo(networkType.getValue(), networkType.getLocalizedName(context), NetworkHelper.getNetworkName(context));
        }
        return netInfo;
    }
}
