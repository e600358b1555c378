/*
 * Runs device network diagnostics through one shared instance. startTask checks that the device
 * supports diagnosis, creates one cloud detection per requested type, then polls each through
 * NetDetectQueryTask, gathering per-type states in a DevNetDetectResultInfo. queryTaskResults
 * resumes polling for detection ids the caller already holds. The runningTasks set is the shared
 * state: an id enters when a run begins and leaves on completion, a whole-task failure or
 * cancelTask, and the callbacks consult it before doing more work. Progress, completion and
 * failure reach the caller on the main thread through a weakly held DevNetDetectCallback, while
 * the status and support checks answer their callbacks directly.
 */
package com.aliyun.aiot.lv.netdetect;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.aliyun.aiot.lv.netdetect.api.DeviceManager;
import com.aliyun.aiot.lv.netdetect.api.LVAPIClient;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetDetectResultInfo;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetBaseResult;
import com.aliyun.aiot.lv.netdetect.task.NetDetectQueryTask;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetTaskState;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DevNetDetectManager {

    private DevNetDetectManager() {
    }

    /**
     * Holder idiom: the nested class is only initialised on the first getInstance call, so the
     * instance is created lazily and the JVM's class initialisation makes that creation thread
     * safe without locking.
     */
    private static class SingletonHolder {
        private static final DevNetDetectManager INSTANCE = new DevNetDetectManager();
    }

    public static DevNetDetectManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Ids of task runs still in progress; a run counts as live only while its id is here, so
     * removing it is how cancel and completion stop further work. Wrapped as synchronized because
     * network callbacks may add or remove ids from other threads.
     */
    private final Set<String> runningTasks = Collections.synchronizedSet(new HashSet<String>());

    public interface DevStatusCallback {
        void onSuccess(int status);

        void onFail(int code, String errMsg);
    }

    public interface DevSupportCallback {
        void onSuccess(boolean isSupport);

        void onFail(int code, String errMsg);
    }

    /**
     * Receives diagnosis events: onRunning once per per-type state change, onComplete once every
     * type has finished, and onFail for whole-task errors. Held only through a WeakReference, so
     * the caller must keep its own strong reference or events are dropped.
     */
    public interface DevNetDetectCallback {
        void onRunning(
                int state,
                DevNetBaseResult taskResult,
                DevNetDetectResultInfo runningInfo);

        void onComplete(DevNetDetectResultInfo resultInfo);

        void onFail(String taskId, int code, String message);
    }

    /**
     * 检查 Device 状态
     *
     * @param iotId    iotId
     * @param callback 回调
     */
    public void checkDevStatus(String iotId, final DevStatusCallback callback) {
        // A null callback ends the call before any request, since no result could be delivered.
        if (null == callback) return;
        // The device client's reply goes straight to handleDevStatus on whatever thread the client
        // calls back on; it is not posted to the main handler.
        DeviceManager.getInstance().getClient(iotId).getStatus(
                (isSuccess, data) -> handleDevStatus(callback, isSuccess, data)
        );
    }

    /**
     * 判断 iotId 是否支持网络诊断功能
     *
     * @param iotId    iotId
     * @param callback 获取是否支持后的回调
     */
    public void checkDevNetDetectSupport(String iotId, final DevSupportCallback callback) {
        if (null == callback) return;
        LVAPIClient.getInstance().checkNetworkDetect(iotId, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                int code = response.getCode();
                // Only code 200 with a JSONObject payload can carry the flag; a missing or
                // non-boolean networkDetectSupport raises JSONException and is reported as a
                // failure with the same code.
                if (code == 200) {

                    Object data = response.getData();
                    if (data instanceof JSONObject) {
                        try {
                            boolean isSupport = ((JSONObject) data).getBoolean("networkDetectSupport");
                            callback.onSuccess(isSupport);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onFail(code, e.getMessage());
                        }
                    } else {
                        callback.onFail(code, "data is empty");
                    }
                } else {
                    String errMsg = response.getLocalizedMsg();
                    // Prefers the localized message and falls back to the plain one when it is
                    // empty.
                    errMsg = TextUtils.isEmpty(errMsg) ? response.getMessage() : errMsg;
                    callback.onFail(code, errMsg);
                }
            }

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Transport failures have no server code, so 0 is reported.
                String errMsg = e == null ? "interface invoke fail" : e.getMessage();
                callback.onFail(0, errMsg);
            }
        });
    }


    /**
     * 向 Device 发起网络诊断
     *
     * @param iotId            iotId
     * @param IDetectList      网络诊断的类型
     * @param detectMsgListener 网络诊断过程的回调
     * @return 网络诊断任务 ID
     */
    public String startTask(String iotId, List<Integer> IDetectList, final DevNetDetectCallback detectMsgListener) {
        // Wrapped weakly so a pending diagnosis does not keep the caller's listener alive.
        WeakReference<DevNetDetectCallback> callback = new WeakReference<>(detectMsgListener);
        // sanitizeDetectTypes also strips invalid entries from the caller's list in place, so
        // IDetectList holds only valid types afterwards and that trimmed list is the one used
        // below.
        if (TextUtils.isEmpty(iotId) || !sanitizeDetectTypes(IDetectList)) {
            postFail(null, DevNetTaskState.ERROR_CODE_DEV_NET_PARAMS, "params error", callback);
            // On bad parameters no id is registered; postFail gets null so nothing is removed, and
            // the caller gets an empty string instead of an id.
            return "";
        }
        String taskId = UUID.randomUUID().toString();
        // Registered before the support check so that cancelTask on the returned id takes effect
        // during the support request.
        addRunningTask(taskId);
        checkDevNetDetectSupport(iotId, new DevSupportCallback() {
            @Override
            public void onSuccess(boolean isSupport) {
                if (isSupport) {
                    startDetectTasks(taskId, iotId, IDetectList, callback);
                } else {
                    postFail(taskId, DevNetTaskState.ERROR_CODE_DEV_NET_NOT_SUPPORT,
                            "device not support", callback);
                }
            }

            @Override
            public void onFail(int code, String errMsg) {
                // The support-check error code is combined with FLAG_FAIL_CREATE so listeners can
                // tell it is a creation-stage failure; postFail also removes the id from the
                // running set.
                postFail(taskId, (code | DevNetTaskState.FLAG_FAIL_CREATE), errMsg, callback);
            }
        });
        // Returned at once while the support check and detection run asynchronously; results
        // arrive later through the callback.
        return taskId;
    }

    /**
     * Resumes polling for detections whose ids are known, each pair being detection id (first) and
     * type (second). Unlike startTask, the parameter error is delivered synchronously on the
     * calling thread, not via the main handler.
     */
    public void queryTaskResults(String iotId, String taskId, List<Pair<String, Integer>> networkDetectTaskIds,
                                 DevNetDetectCallback callback) {
        if (null == callback) return;
        if (TextUtils.isEmpty(iotId) || !sanitizePairs(networkDetectTaskIds)) {
            callback.onFail(taskId, DevNetTaskState.ERROR_CODE_DEV_NET_PARAMS, "params error");
            return;
        }
        final WeakReference<DevNetDetectCallback> callbackRef = new WeakReference<>(callback);
        // The caller's taskId is registered as live; with an empty taskId isTaskRunning stays
        // false, so the query tasks see it as not running.
        addRunningTask(taskId);
        final DevNetDetectResultInfo info = new DevNetDetectResultInfo();
        info.setTaskId(taskId);
        info.setIotId(iotId);
        NetDetectQueryTask.Callback innerListener = new NetDetectQueryTask.Callback() {
            @Override
            public void onError(int networkDetectType, String networkDetectTaskId, int code, String message) {
                ALog.e("DevNetDetectManager", String.format(Locale.getDefault(),
                        "networkDetectType:%d\t" +
                                "networkDetectTaskId:%s\t" +
                                "code:%d\t" +
                                "errMsg:%s", networkDetectType, networkDetectTaskId, code, message));
                DevNetBaseResult taskResult = info.updateTaskError(networkDetectType, code, message);
                postRunning(taskResult, info, callbackRef);
            }

            @Override
            public void onSuccess(int networkDetectType, String networkDetectTaskId,
                                  JSONObject data) {
                ALog.w("DevNetDetectManager",
                        String.format(Locale.getDefault(), "networkDetectType:%d\t" +
                                "networkDetectTaskId:%s\t" +
                                "data:%s", networkDetectType, networkDetectTaskId, data.toString()));
                DevNetBaseResult taskResult = info.updateTaskSuccess(networkDetectType, networkDetectTaskId, data);
                postRunning(taskResult, info, callbackRef);
            }

            // Returns true once taskId has left the running set, that is after cancelTask or after
            // every type has finished.
            @Override
            public boolean isValidDevice(String taskId) {
                return isNotRunning(taskId);
            }
        };

        // Each pair gets a loading-state entry before its query starts, so the entry already
        // exists when the first success or error updates it.
        for (Pair<String, Integer> taskId1 : networkDetectTaskIds) {
            int networkDetectType = taskId1.second;
            String networkDetectTaskId = taskId1.first;
            info.createLoadingStateTask(networkDetectType).setNetworkDetectTaskId(networkDetectTaskId);
            NetDetectQueryTask.obtain(taskId, iotId, networkDetectType, networkDetectTaskId)
                    .setCallback(innerListener)
                    .startImmediately();
        }
    }

    /**
     * Empty or null ids are never reported as running.
     */
    public boolean isTaskRunning(String taskId) {
        return !TextUtils.isEmpty(taskId) && runningTasks.contains(taskId);
    }

    private boolean isNotRunning(String taskId) {
        return !isTaskRunning(taskId);
    }

    /**
     * Returns false if the id was never registered or already finished; true means the run was
     * live and is now marked stopped for all pending checks.
     */
    public boolean cancelTask(String taskId) {
        return removeRunningTask(taskId);
    }

    /**
     * Maps the raw status reply to the callback: transport failure gives code 128, an empty reply
     * code 0, and only code 200 with data.status gives success. Example:
     * {"code":200,"data":{"status":1}} calls onSuccess(1).
     */
    private static void handleDevStatus(final DevStatusCallback callback, boolean isSuccess, Object data) {
        if (!isSuccess) {
            callback.onFail(128, "network error");
            return;
        }
        String errMsg = "data is empty";
        // String.valueOf catches both null and an object whose text form is empty.
        if (data == null || String.valueOf(data).equals("")) {
            callback.onFail(0, errMsg);
            return;
        }
        String json = data.toString();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = 0;
            if (jsonObject.has("code")) {
                code = jsonObject.getInt("code");
            }
            // A reply without a code key keeps code 0; a reply with code 200 but no data or no
            // status falls through to onFail(code, "data is empty").
            if (code == 200 && jsonObject.has("data")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                if (dataObject.has("status")) {
                    int devStatus = dataObject.getInt("status");
                    ALog.w("DevNetDetectManager", "checkDevStatus:" + devStatus);
                    callback.onSuccess(devStatus);
                    return;
                }
            }
            callback.onFail(code, errMsg);
        } catch (Exception e) {
            // Parse or type errors, such as data not being an object, are reported with code 0 and
            // the exception message.
            callback.onFail(0, e.getMessage());
        }
    }

    private boolean removeRunningTask(String taskId) {
        return runningTasks.remove(taskId);
    }

    /**
     * Called after every per-type update; once all types in info are finished it queues onComplete
     * and frees the task id, so later isNotRunning checks stop remaining work.
     */
    private void checkTaskComplete(DevNetDetectResultInfo info, WeakReference<DevNetDetectCallback> callback) {
        if (null == info) return;
        if (info.allTaskComplete()) {
            postComplete(info, callback);
            removeRunningTask(info.getTaskId());
        }
    }

    private void addRunningTask(String taskId) {
        runningTasks.add(taskId);
    }

    /**
     * Asks the cloud to create one detection of the given type; success means a 200 reply whose
     * JSONObject data holds a non-empty networkDetectTaskId, which is handed to callback.onTaskId.
     */
    private void startNetworkDetect(String iotId, int networkDetectType, final TaskStateCallback callback) {
        if (null == callback) {
            return;
        }
        LVAPIClient.getInstance().createNetworkDetect(iotId, networkDetectType, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                int code = response.getCode();
                if (code == 200) {
                    Object data = response.getData();
                    if (data instanceof JSONObject) {
                        String taskId = ((JSONObject) data).optString("networkDetectTaskId");
                        if (!TextUtils.isEmpty(taskId)) {
                            callback.onTaskId(networkDetectType, taskId);
                            return;
                        }
                    }
                    // A 200 reply without a usable detection id is treated as an error carrying
                    // the 200 code.
                    callback.onError(networkDetectType, code, "data is empty");
                } else {
                    String errMsg = response.getLocalizedMsg();
                    errMsg = TextUtils.isEmpty(errMsg) ? response.getMessage() : errMsg;
                    callback.onError(networkDetectType, code, errMsg);
                }
            }

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                String errMsg = e == null ? "interface invoke fail" : e.getMessage();
                callback.onError(networkDetectType, 0, errMsg);
            }
        });
    }

    /**
     * Bound to the main looper so every DevNetDetectCallback event is delivered on the UI thread,
     * in the order it was posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private void postComplete(final DevNetDetectResultInfo resultInfo,
                              final WeakReference<DevNetDetectCallback> callback) {
        mainHandler.post(() -> dispatchComplete(callback, resultInfo));
    }

    /**
     * The running event is queued before checkTaskComplete can queue the completion, so on the
     * main thread onRunning for the last type always precedes onComplete.
     */
    private void postRunning(final DevNetBaseResult taskResult, final DevNetDetectResultInfo resultInfo,
                             final WeakReference<DevNetDetectCallback> callback) {
        mainHandler.post(() -> dispatchRunning(callback, taskResult, resultInfo));
        checkTaskComplete(resultInfo, callback);
    }

    /**
     * The failure is queued for the main thread while the id is removed right away, so work
     * checking isNotRunning stops even before the listener hears about it.
     */
    private void postFail(String taskId, final int code, final String message,
                          final WeakReference<DevNetDetectCallback> callback) {
        mainHandler.post(() -> dispatchFail(callback, taskId, code, message));
        if (taskId != null) {
            removeRunningTask(taskId);
        }
    }

    /**
     * Returns null when the reference is null or its listener has already been collected.
     */
    private DevNetDetectCallback getCallback(WeakReference<DevNetDetectCallback> detectMsgListener) {
        if (detectMsgListener != null) {
            DevNetDetectCallback callback = detectMsgListener.get();
            if (null != callback) {
                return callback;
            }
        }
        return null;
    }

    private void dispatchComplete(WeakReference<DevNetDetectCallback> detectMsgListener, DevNetDetectResultInfo resultInfo) {
        DevNetDetectCallback callback = getCallback(detectMsgListener);
        if (null == callback) return;
        callback.onComplete(resultInfo);

    }

    private void dispatchRunning(WeakReference<DevNetDetectCallback> detectMsgListener,
                                 DevNetBaseResult taskResult, DevNetDetectResultInfo info) {
        DevNetDetectCallback callback = getCallback(detectMsgListener);
        // Events are dropped silently when the listener is gone or either result object is null.
        if (null == callback || null == taskResult || null == info) return;
        callback.onRunning(taskResult.getState(), taskResult, info);
    }

    private void dispatchFail(WeakReference<DevNetDetectCallback> detectMsgListener,
                              String taskId, int code, String message) {
        DevNetDetectCallback callback = getCallback(detectMsgListener);
        if (null == callback) return;
        callback.onFail(taskId, code, message);
    }


    // keeps only non-zero powers of two
    private boolean sanitizeDetectTypes(List<Integer> detectTypes) {

        if (null == detectTypes || detectTypes.size() == 0) return false;
        Iterator<Integer> it = detectTypes.iterator();
        while (it.hasNext()) {
            Integer detectTypeInt = it.next();
            int detectType = detectTypeInt;
            // A power of two has a single set bit, so x & (x - 1) is 0. Example: 4 & 3 = 0 keeps
            // 4, while 6 & 5 = 4 removes 6; 0 must be rejected separately because 0 & -1 is also
            // 0.
            if ((detectType & (detectType - 1)) != 0 || detectType == 0) {
                it.remove();
            }
        }
        // True only if at least one valid type survives the filter.
        if (detectTypes.size() > 0) {
            return true;
        }
        return false;
    }

    // keeps only pairs with a task id and a non-zero power-of-two type
    private boolean sanitizePairs(List<Pair<String, Integer>> networkDetectTaskIds) {
        if (null == networkDetectTaskIds || networkDetectTaskIds.size() == 0) {
            return false;
        }
        Iterator<Pair<String, Integer>> it = networkDetectTaskIds.iterator();
        while (it.hasNext()) {
            Pair<String, Integer> p = it.next();
            // A null type is checked before unboxing so it is removed rather than failing; the
            // power-of-two test matches sanitizeDetectTypes.
            if (TextUtils.isEmpty(p.first) || null == p.second
                    || (p.second & (p.second - 1)) != 0
                    || p.second == 0) {
                it.remove();
            }
        }
        if (networkDetectTaskIds.size() > 0) {
            return true;
        }
        return false;
    }

    private void startDetectTasks(final String taskId, final String iotId, final List<Integer> detectTypes,
                                  final WeakReference<DevNetDetectCallback> callback) {
        // Stops here if the task was cancelled or failed while the support check was in flight.
        if (isNotRunning(taskId)) return;

        final DevNetDetectResultInfo info = new DevNetDetectResultInfo();
        info.setTaskId(taskId);
        info.setIotId(iotId);
        // Records the requested types on the result object before any detection is created.
        info.setPendingDetectTypes(detectTypes);
        TaskStateCallback listener = new TaskStateCallback() {
            // One polling listener is shared by every detection of this run; it updates the same
            // info object that allTaskComplete later inspects.
            final NetDetectQueryTask.Callback innerListener = new NetDetectQueryTask.Callback() {
                @Override
                public void onError(int networkDetectType, String networkDetectTaskId,
                                    int code, String message) {
                    ALog.e("DevNetDetectManager", String.format(Locale.getDefault(),
                            "networkDetectType:%d\t" +
                                    "networkDetectTaskId:%s\t" +
                                    "code:%d\t" +
                                    "errMsg:%s", networkDetectType, networkDetectTaskId, code, message));
                    DevNetBaseResult taskResult = info.updateTaskError(networkDetectType, code, message);
                    postRunning(taskResult, info, callback);
                }

                @Override
                public void onSuccess(int networkDetectType, String networkDetectTaskId,
                                      JSONObject data) {
                    ALog.w("DevNetDetectManager", String.format(Locale.getDefault(),
                            "networkDetectType:%d\t" +
                                    "networkDetectTaskId:%s\t" +
                                    "data:%s", networkDetectType, networkDetectTaskId, data.toString()));
                    DevNetBaseResult taskResult = info.updateTaskSuccess(networkDetectType, networkDetectTaskId, data);
                    postRunning(taskResult, info, callback);
                }

                @Override
                public boolean isValidDevice(String taskId) {
                    return isNotRunning(taskId);
                }
            };

            @Override
            public void onError(int networkDetectType, int code, String message) {
                // A failed creation is recorded under FLAG_FAIL_CREATE and still counts as an
                // update, so a run where every creation fails can still reach completion.
                DevNetBaseResult taskResult = info.updateTaskError(networkDetectType, code | DevNetTaskState.FLAG_FAIL_CREATE, message);
                postRunning(taskResult, info, callback);
            }

            @Override
            public void onTaskId(int networkDetectType, String networkDetectTaskId) {
                DevNetBaseResult taskResult = info.updateTaskId(networkDetectType, networkDetectTaskId);
                postRunning(taskResult, info, callback);
                // The new detection id is reported even if the run was cancelled meanwhile, but
                // polling is only started while the run is still live.
                if (isNotRunning(taskId)) return;
                NetDetectQueryTask.obtain(taskId, iotId, networkDetectType, networkDetectTaskId)
                        .setCallback(innerListener)
                        .start();
            }
        };

        // Each type is marked loading before its create request so that replies, which may arrive
        // in any order, always find their entry.
        for (Integer networkDetectType : detectTypes) {
            info.createLoadingStateTask(networkDetectType);
            startNetworkDetect(iotId, networkDetectType, listener);
        }
    }

    /**
     * Internal result of the create step: either the detection id for a type or an error with its
     * code.
     */
    interface TaskStateCallback {
        void onError(int networkDetectType, int code, String message);

        void onTaskId(int networkDetectType, String taskId);
    }
}
