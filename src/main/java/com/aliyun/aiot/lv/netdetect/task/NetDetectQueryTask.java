/*
 * Polls a cloud API on the main thread for the status of one network-detection task and reports
 * the outcome once to a `Callback`. The flow is `obtain`, then `setCallback`, then `start` or
 * `startImmediately`; `queryDetect` sends the request, and the inner `Listener` decides whether to
 * poll again, retry or deliver. RUNNING replies are polled again every `pollIntervalMs` up to ten
 * times, and a failed query is retried once. Delivery happens only when the reply's type and task
 * id match this task. After delivery the object recycles itself into a static pool of up to ten
 * instances.
 */
package com.aliyun.aiot.lv.netdetect.task;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.aiot.lv.netdetect.api.LVAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetTaskState;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetDetectQueryTask {
    /**
     * The delay before the first query of `start` and before every retry or repeated RUNNING poll.
     */
    private int pollIntervalMs = 5 * 1000;//查询的时候每5秒
    /**
     * Counts RUNNING replies in this run; the tenth ends polling with a still-running error.
     */
    private int runningPolls;
    /**
     * Counts failed queries over the whole run, since RUNNING replies do not reset it; the second
     * failure is delivered.
     */
    private int retryCount;
    /**
     * Bound to the main looper, so every scheduled `queryDetect` runs on the main thread.
     */
    private Handler handler;
    private Callback callback;
    private String iotId;
    private int networkDetectType;
    private String networkDetectTaskId;
    private String deviceId;

    /**
     * Built once in the constructor and kept across pool reuse; it routes each API outcome to a
     * retry, another poll or a delivery.
     */
    private Listener listener;

    /**
     * 读取整型参数，缺失或无法解析时返回0
     */
    private int getIntParam(Map<String, Object> param, String key) {
        // An `Integer` passes through and a digits-only `String` is parsed, so "4" gives 4, while
        // "-1", a `Long` or a missing key give 0.
        int ret = 0;
        if (param != null && !TextUtils.isEmpty(key)) {
            Object val = param.get(key);
            if (val instanceof Integer) {
                ret = (Integer) val;
            } else if (val instanceof String) {
                String t = (String) val;
                if (TextUtils.isDigitsOnly(t)) {
                    ret = Integer.parseInt(t);
                }
            }
        }

        return ret;
    }

    /**
     * Private, because instances come from `obtain`, which reuses pooled ones first.
     */
    private NetDetectQueryTask(String deviceId, String iotId, int networkDetectType, String networkDetectTaskId) {
        this.handler = new Handler(Looper.getMainLooper());
        this.deviceId = deviceId;
        this.iotId = iotId;
        this.networkDetectType = networkDetectType;
        this.networkDetectTaskId = networkDetectTaskId;

        initListener();
    }


    private void initListener() {
        listener = new Listener() {

            @Override
            public void onError(Map<String, Object> param, int errorCode, String message) {

                // Cancellation is checked before anything else, so a canceled task never retries.
                if (shouldCancel()) {
                    deliverError(param, DevNetTaskState.ERROR_CODE_DEV_NET_CANCELED, "task canceled");
                    return;
                }

                // A host-resolution failure is reported at once with this fixed code and is not
                // retried.
                if (!TextUtils.isEmpty(message) && message.startsWith("Unable to resolve host")) {
                    deliverError(param, 0x40000080, "wireless internet access");
                    return;
                }

                // The first failure reschedules and the second delivers `FLAG_FAIL_EXECUTE` OR-ed
                // with the API code; with code 0 from `onFailure`, the result is
                // `FLAG_FAIL_EXECUTE` itself.
                retryCount++;
                final int maxRetry = 2;
                if (retryCount < maxRetry) {
                    scheduleQuery();
                } else {
                    deliverError(param, DevNetTaskState.FLAG_FAIL_EXECUTE | errorCode, message);
                }
            }

            @Override
            public void onResult(JSONObject detectResult) {

                // This cancel report carries the ids from the reply, so it reaches the callback
                // only if they match this task.
                if (shouldCancel()) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("networkDetectType", detectResult.optInt("networkDetectType"));
                    params.put("networkDetectTaskId", detectResult.optString("networkDetectTaskId"));
                    deliverError(params, DevNetTaskState.ERROR_CODE_DEV_NET_CANCELED, "task canceled");
                    return;
                }

                String detectStatus = detectResult.optString("status");
                switch (detectStatus) {
                    case "RUNNING":
                        // RUNNING replies 1 to 9 schedule another query; the 10th ends the run
                        // with `ERROR_CODE_DEV_NET_STILL_RUNNING`.
                        runningPolls++;
                        final int maxPolls = 10;
                        if (runningPolls < maxPolls) {
                            scheduleQuery();
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("networkDetectType", detectResult.optInt("networkDetectType"));
                            params.put("networkDetectTaskId", detectResult.optString("networkDetectTaskId"));
                            deliverError(params, DevNetTaskState.ERROR_CODE_DEV_NET_STILL_RUNNING, "device still running");
                        }
                        break;
                    case "SUCCESS":
                        int detectType = detectResult.optInt("networkDetectType");
                        // The raw "result" field is removed before a success is delivered; type 4
                        // replies also have their speed arrays trimmed.
                        detectResult.remove("result");
                        //如果是网络带宽测试，则需要测量结果里面的上传下载速率的数值首尾各丢弃一个
                        if (4 == detectType) {
                            trimBandwidthResult(detectResult);
                        }
                        deliverSuccess(detectResult);
                        break;
                    case "FAIL":
                        Map<String, Object> params = new HashMap<>();
                        params.put("networkDetectType", detectResult.optInt("networkDetectType"));
                        params.put("networkDetectTaskId", detectResult.optString("networkDetectTaskId"));
                        // The FAIL message is the reply's "result" text, or "FAIL" when that field
                        // is absent.
                        String err = detectResult.optString("result", "FAIL");
                        deliverError(params, DevNetTaskState.ERROR_CODE_DEV_NET_DETECT_FAIL, err);
                        break;
                }
            }
        };
    }

    /**
     * Forwards only when both the type and the task id in `params` equal this task's; replies
     * carrying other ids are dropped. With no callback nothing is reported, but the task is
     * recycled on every path.
     */
    private void deliverError(Map<String, Object> params, int errorCode, String message) {
        if (callback == null) {
            NetDetectQueryTask.this.recycle();
            return;
        }
        if (params != null) {
            int networkDetectType = getIntParam(params, "networkDetectType");
            String networkDetectTaskId = getStringParam(params, "networkDetectTaskId");
            // `getStringParam` gives "" for a missing or non-`String` id, which never equals a
            // non-null task id, so such an error is dropped.
            if (networkDetectType == this.networkDetectType && networkDetectTaskId.equals(this.networkDetectTaskId)) {
                callback.onError(networkDetectType, networkDetectTaskId, errorCode, message);
            }
        }

        NetDetectQueryTask.this.recycle();
    }

    /**
     * Uses the same id check as `deliverError`, but reads the ids from the reply itself.
     */
    private void deliverSuccess(JSONObject detectResult) {
        if (NetDetectQueryTask.this.callback == null) {
            NetDetectQueryTask.this.recycle();
            return;
        }

        String retTaskId = detectResult.optString("networkDetectTaskId");
        int retType = detectResult.optInt("networkDetectType");

        if (retType == this.networkDetectType && retTaskId.equals(this.networkDetectTaskId)) {
            callback.onSuccess(retType, retTaskId, detectResult);
        }
        NetDetectQueryTask.this.recycle();
    }

    /**
     * Drops the first and last values only when the array has more than two: [5,7,8,9] becomes
     * [7,8], and arrays of two or fewer are left as they are.
     */
    private void trimSpeedArray(JSONObject obj, String key) {
        JSONArray speedArray = obj.optJSONArray(key);
        if (speedArray != null && speedArray.length() > 2) {
            speedArray.remove(speedArray.length() - 1);
            speedArray.remove(0);
        }
    }

    //这里的功能是，去掉带宽测试结果中，速度数组的首尾两个元素
    private void trimBandwidthResult(JSONObject detectResult) {
        // A reply without `bandwidthResult` is delivered unchanged.
        JSONObject bandwidthResult = detectResult.optJSONObject("bandwidthResult");
        if (null == bandwidthResult) {
            return;
        }

        trimSpeedArray(bandwidthResult, "uploadSpeed");
        trimSpeedArray(bandwidthResult, "downloadSpeed");
    }

    /**
     * The pool is a stack linked through `nextInPool`, headed by `poolHead` and capped at
     * `MAX_POOL_SIZE`; every change to it is made under `POOL_LOCK`.
     */
    public static final Object POOL_LOCK = new Object();
    private static NetDetectQueryTask poolHead;
    private static int poolSize;
    private static final int MAX_POOL_SIZE = 10;
    NetDetectQueryTask nextInPool;

    /**
     * 从cache中重用已经使用后的task，没有则新建
     */
    public static NetDetectQueryTask obtain(String deviceId, String iotId, int networkDetectType, String networkDetectTaskId) {
        // Pops the head task, clears its started bit and sets the new ids. `handler` and
        // `listener` stay from construction, and `recycle` left `callback` null, so `setCallback`
        // must follow. A new task is built only when the pool is empty.
        synchronized (POOL_LOCK) {
            if (poolHead != null) {
                NetDetectQueryTask m = poolHead;
                poolHead = m.nextInPool;
                m.nextInPool = null;
                m.state = 0;
                poolSize--;

                m.iotId = iotId;
                m.deviceId = deviceId;
                m.networkDetectType = networkDetectType;
                m.networkDetectTaskId = networkDetectTaskId;
                return m;
            }
        }
        return new NetDetectQueryTask(deviceId, iotId, networkDetectType, networkDetectTaskId);
    }

    void recycle() {
        // Setting `state` to 1 marks the recycled task as started, so `start` on it does nothing
        // until `obtain` resets `state` to 0.
        state = 1;

        iotId = null;
        networkDetectType = 0;
        networkDetectTaskId = null;
        runningPolls = 0;
        retryCount = 0;
        callback = null;

        // When the pool already holds ten tasks, this one is not kept.
        synchronized (POOL_LOCK) {
            if (poolSize < MAX_POOL_SIZE) {
                nextInPool = poolHead;
                poolHead = this;
                poolSize += 1;
            }
        }
    }

    // mark the task is started or stopped
    int state;

    /**
     * Runs once per `obtain`; the first query waits `pollIntervalMs`.
     */
    public void start() {
        if (isStarted()) return;
        markStarted();
        scheduleQuery();
    }

    /**
     * Same guard as `start`, but the first query is sent at once.
     */
    public void startImmediately() {
        if (isStarted()) return;
        markStarted();
        queryDetect();
    }

    private void scheduleQuery() {
        handler.removeCallbacks(() -> queryDetect());
        // Posts the next query to the main looper after `pollIntervalMs`.
        handler.postDelayed(() -> queryDetect(), pollIntervalMs);
    }

    private void queryDetect() {
        // This cancel report uses the task's own ids, so it always passes `deliverError`'s id
        // check when a callback is set.
        if (shouldCancel()) {
            Map<String, Object> params = new HashMap<>();
            params.put("networkDetectType", networkDetectType);
            params.put("networkDetectTaskId", networkDetectTaskId);
            deliverError(params, DevNetTaskState.ERROR_CODE_DEV_NET_CANCELED, "task canceled");
            return;
        }

        LVAPIClient.getInstance().getNetworkDetect(iotId, networkDetectType, networkDetectTaskId,
                new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        // A transport failure reaches `onError` with code 0 and the request's own
                        // params, which carry the ids used for the match.
                        listener.onError(
                                ioTRequest.getParams(),
                                0,
                                e != null ? e.getMessage() : "interface invoke fail");
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        int code = ioTResponse.getCode();
                        // Only a 200 reply whose data is a `JSONObject` counts as a result. A 200
                        // with other data is an error with code 200, and other codes use the
                        // localized message, falling back to the plain one.
                        if (code == 200) {
                            Object data = ioTResponse.getData();
                            ALog.w("DevNetDetectQueryTask", data != null ? data.toString() : "data is null");
                            if (data instanceof JSONObject) {
                                JSONObject result = (JSONObject) data;
                                listener.onResult(result);
                            } else {
                                listener.onError(ioTRequest.getParams(), code, "data is empty");
                            }
                        } else {
                            String message = ioTResponse.getLocalizedMsg();
                            if (TextUtils.isEmpty(message)) {
                                message = ioTResponse.getMessage();
                            }
                            listener.onError(ioTRequest.getParams(), code, message);
                        }
                    }
                }
        );
    }

    private String getStringParam(Map<String, Object> param, String key) {
        String ret = "";
        if (param != null && !TextUtils.isEmpty(key)) {
            Object val = param.get(key);
            if (val instanceof String) {
                ret = (String) val;
            }
        }

        return ret;
    }

    /**
     * True when a callback is set and its `isValidDevice` returns true for `deviceId`; with no
     * callback nothing is canceled.
     */
    private boolean shouldCancel() {
        return callback != null && callback.isValidDevice(deviceId);
    }

    /**
     * Returns this so calls can chain as `obtain(...).setCallback(cb).start()`.
     */
    public NetDetectQueryTask setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * `onSuccess` or `onError` fires only when the reply's type and task id equal those given to
     * `obtain`; `isValidDevice` is asked before each query and on each reply.
     */
    public interface Callback {
        public void onSuccess(int networkDetectType, String networkDetectTaskId, JSONObject result);

        public void onError(
                int networkDetectType,
                String networkDetectTaskId,
                int code,
                String message);

        public boolean isValidDevice(String deviceId);
    }

    /**
     * Splits the API call from status handling: `onResult` gets a 200 reply with a `JSONObject`,
     * and `onError` gets every other outcome.
     */
    private interface Listener {
        public void onResult(JSONObject result);

        public void onError(Map<String, Object> param, int errorCode, String message);
    }

    /**
     * Bit 0 of `state` is the started flag.
     */
    boolean isStarted() {
        return (state & 1) == 1;
    }

    void markStarted() {
        state |= 1;
    }
}
