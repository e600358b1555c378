/*
 * Runs a network diagnosis for a caller-given task id. It first asks LVAPIClient for the test
 * servers, then starts three ping probes, three port (telnet) probes and one MTU probe against
 * them, reports each outcome through ReportManager, and builds the outcomes into one DetectResult
 * for a DiagnosisCallback. start records the current task id, cancels tasks still running and
 * creates a fresh result. Every asynchronous callback checks that its task id is still current
 * before touching shared state, so outcomes of a replaced run are dropped. Ping and telnet
 * outcomes are attached once three of each arrive, and dispatchResult reports success only when
 * every part is present.
 */
package com.aliyun.aiot.lv.netdetect;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.aiot.lv.netdetect.api.LVAPIClient;
import com.aliyun.aiot.lv.netdetect.beans.DetectResult;
import com.aliyun.aiot.lv.netdetect.beans.ServerConfig;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.DiagnosisInfo;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.GetTestServerDiagnosisResult;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.MTUDiagnosisResult;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.PingDiagnosisResult;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.RTT;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.TelnetDiagnosisResult;
import com.aliyun.aiot.lv.netdetect.beans.ping.PingBundle;
import com.aliyun.aiot.lv.netdetect.beans.ping.PingConfig;
import com.aliyun.aiot.lv.netdetect.beans.ping.PingResult;
import com.aliyun.aiot.lv.netdetect.beans.config.DetectConfig;
import com.aliyun.aiot.lv.netdetect.beans.config.TelnetParams;
import com.aliyun.aiot.lv.netdetect.beans.telnet.TelnetResult;
import com.aliyun.aiot.lv.netdetect.beans.settings.DetectOptions;
import com.aliyun.aiot.lv.netdetect.beans.settings.DetectSettings;
import com.aliyun.aiot.lv.netdetect.beans.settings.MtuResult;
import com.aliyun.aiot.lv.netdetect.task.MtuDetectTask;
import com.aliyun.aiot.lv.netdetect.task.PingTask;
import com.aliyun.aiot.lv.netdetect.task.TelnetTask;
import com.aliyun.aiot.lv.netdetect.task.async.AsyncComputeTask;
import com.aliyun.aiot.lv.netdetect.task.async.AsyncDetectTask;
import com.aliyun.aiot.lv.netdetect.task.async.AsyncOperation;
import com.aliyun.aiot.lv.netdetect.utils.LogUtil;
import com.aliyun.aiot.lv.netdetect.utils.ReportManager;
import com.aliyun.aiot.lv.netdetect.utils.StringUtil;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Process-wide singleton, reached through getInstance; the private constructor keeps other code
 * from creating a second diagnoser with separate state.
 */
public class NetDiagnoser {

    /**
     * Id of the run in progress, which isCurrentTask compares against the id captured by each
     * callback; start overwrites it.
     */
    private String taskId;
    private DiagnosisCallback callback;
    /**
     * Result of the current run, replaced by start and filled piece by piece as the server query
     * and probes finish.
     */
    private DetectResult taskResult;

    /**
     * Ping outcomes of the current run, cleared by startPingTests; additions and the size check
     * happen under lock.
     */
    private List<PingBundle>   pingResults = new LinkedList<PingBundle>();
    private List<DetectConfig> telnetResults = new LinkedList<DetectConfig>();

    /**
     * Servers from the last valid getTestServer response; toDiagnosisType reads it to label probe
     * targets.
     */
    private ServerConfig serverConfig;


    /**
     * Probes that have started and not yet finished; synchronized because callbacks may run on
     * other threads than start or stop.
     */
    private List<AsyncOperation> runningTasks = Collections.synchronizedList(new LinkedList<AsyncOperation>());

    /**
     * Guards the result lists and taskResult so that adding an entry, checking the count and
     * dispatching happen together; only the add that brings a list to three sees size 3.
     */
    private Object          lock         = new Object();

    private NetDiagnoser() {

    }


    /**
     * Maps a missing RTT value to -1, so a success result without a min RTT reports -1 rather than
     * failing on unboxing.
     */
    private double toDouble(Double d) {
        if (d == null) {
            return -1;
        }
        return d.doubleValue();
    }

    /**
     * Labels a probe target by comparing it with the three server domains in order, so if two
     * domains are equal the first match wins (streaming before localFileVod). Returns an empty
     * string when none match, and callers then leave the type unset. Needs serverConfig to be set,
     * which holds because probes only start after a valid server response.
     */
    private String toDiagnosisType(String target) {
        if (target.equals(serverConfig.getStreamingDomain())) {
            return "streaming";
        }
        if (target.equals(serverConfig.getLocalFileVodDomain())) {
            return "localFileVod";
        }
        if (target.equals(serverConfig.getCloudFileVodDomain())) {
            return "cloudFileVod";
        }
        return "";
    }

    /**
     * Code 200 and "success" with RTT and loss when the ping succeeded; otherwise code stays 0,
     * message is "failed" and only the raw output is attached.
     */
    private void reportPing(PingConfig config, PingResult result) {
        //report
        PingDiagnosisResult reportResult = new PingDiagnosisResult();
        reportResult.setTaskId(taskId);
        reportResult.setIp(config.getTarget());
        String type = toDiagnosisType(config.getTarget());
        if (!StringUtil.isNullOrEmpty(type)) {
            reportResult.setType(type);
        }
        int code = 0;
        String message = "";
        if (result.getSuccess()) {
            code = 200;
            message = "success";
            RTT rtt = new RTT(toDouble(result.getMinRtt()), toDouble(result.getMaxRtt()), toDouble(result.getAvgRtt()), result.getOriginalResult());
            reportResult.setRtt(rtt);
            reportResult.setLoss(result.getPacketLoss());
        } else {
            message = "failed";
            reportResult.setOriginalResult(result.getOriginalResult());
        }
        DiagnosisInfo info = DiagnosisInfo.builder().version("1.0.0")
                .method("pingDiagnosis")
                .code(code)
                .message(message)
                .params(reportResult).build();
        ReportManager.getInstance().report(info);
    }

    /**
     * Same pattern as reportPing: code 200 for an open port, otherwise 0 with "failed"; the port
     * is always included.
     */
    private void reportTelnet(TelnetParams config, TelnetResult result) {
        //report
        TelnetDiagnosisResult diagnosisResult = new TelnetDiagnosisResult();
        diagnosisResult.setTaskId(taskId);
        diagnosisResult.setIp(config.getIp());
        String type = toDiagnosisType(config.getIp());
        if (!StringUtil.isNullOrEmpty(type)) {
            diagnosisResult.setType(type);
        }
        diagnosisResult.setPort(config.getPort());
        int code = 0;
        String message = "";
        if (result.getValue()) {
            code = 200;
            message = "success";
        } else {
            message = "failed";
        }
        DiagnosisInfo info = DiagnosisInfo.builder().version("1.0.0")
                .method("portDiagnosis")
                .code(code)
                .message(message)
                .params(diagnosisResult).build();
        ReportManager.getInstance().report(info);
    }

    /**
     * -1 is the failure value, the same one onCancelled in startMtu writes, so a cancelled probe
     * would also read as failed here.
     */
    private void reportMtu(DetectSettings settings, MtuResult result) {
        //report
        MTUDiagnosisResult diagnosisResult = new MTUDiagnosisResult();
        diagnosisResult.setTaskId(taskId);
        diagnosisResult.setIp(settings.getHost());
        int code = 0;
        String message = "";
        if (result.getValue() != -1) {
            code = 200;
            message = "success";
            diagnosisResult.setMtu(result.getValue());
        } else {
            message = "failed";
        }
        DiagnosisInfo info = DiagnosisInfo.builder().version("1.0.0")
                .method("mtuDiagnosis")
                .code(code)
                .message(message)
                .params(diagnosisResult).build();
        ReportManager.getInstance().report(info);
    }

    /**
     * Registers the probe in runningTasks so stop and a later start can cancel it, then waits for
     * either callback.
     */
    private void startPing(String taskId, final PingConfig config) {
        if (!isCurrentTask(taskId)) {
            return;
        }
        final PingTask task = new PingTask();
        addTask(taskId,task);
        task.start(config, new AsyncDetectTask.ResultCallback<PingResult>() {
            @Override
            public void onResult(PingResult result) {
                // The task leaves the running list before the current-run check, so a replaced run
                // still cleans up its entry.
                removeTask(task);
                if (!isCurrentTask(taskId)) {
                    return;
                }
                PingBundle bundle = new PingBundle();
                bundle.setConfig(config);
                bundle.setResult(result);
                Log.d("NetTasks", "PingTask onFinished:" + result.toString());
                reportPing(config, result);
                // The three pings may finish on different threads; the lock makes sure only the
                // third add triggers dispatch.
                synchronized (lock) {
                    pingResults.add(bundle);
                    // one ping per server: streaming, cloud VOD, local VOD
                    if (pingResults.size() == 3) {
                        taskResult.setProbeItems(pingResults);
                        dispatchResult();
                    }
                }
            }

            @Override
            public void onCancelled() {
                Log.d("NetTasks", "PingTask onCanceled");
                removeTask(task);
                if (!isCurrentTask(taskId)) {
                    return;
                }
                // A cancelled ping still adds a failed entry so the count can reach three, but
                // nothing is sent to ReportManager for it.
                PingResult result = new PingResult();
                result.setSuccess(false);
                PingBundle bundle = new PingBundle();
                bundle.setConfig(config);
                bundle.setResult(result);
                synchronized (lock) {
                    pingResults.add(bundle);
                    if (pingResults.size() == 3) {
                        taskResult.setProbeItems(pingResults);
                        dispatchResult();
                    }
                }

            }
        });
    }

    /**
     * Probes one host and port; three results complete the streamItems part of the result.
     */
    private void startTelnet(String taskId, final TelnetParams params) {
        if (!isCurrentTask(taskId)) {
            return;
        }
        final TelnetTask task = new TelnetTask();
        addTask(taskId,task);
        task.start(params, new AsyncComputeTask.ResultCallback<TelnetResult>() {
            @Override
            public void onResult(TelnetResult result) {
                Log.d("NetTasks", "telnet ip:" + params.getIp() + "   port:" + params.getPort() + "   result:" + result.getValue());
                removeTask(task);
                if (!isCurrentTask(taskId)) {
                    return;
                }
                DetectConfig bundle = new DetectConfig();
                bundle.setParams(params);
                bundle.setFlag(result);
                reportTelnet(params, result);
                synchronized (lock) {
                    telnetResults.add(bundle);
                    if (telnetResults.size() == 3) {
                        taskResult.setStreamItems(telnetResults);
                        dispatchResult();
                    }
                }
            }

            @Override
            public void onCancelled() {
                Log.d("NetTasks", "telnet ip:" + params.getIp() + "   port:" + params.getPort() + "   cancelled");
                removeTask(task);
                if (!isCurrentTask(taskId)) {
                    return;
                }
                // Cancellation counts as a closed port so the three-entry count still completes.
                TelnetResult result = new TelnetResult();
                result.setValue(false);
                DetectConfig bundle = new DetectConfig();
                bundle.setParams(params);
                bundle.setFlag(result);
                synchronized (lock) {
                    telnetResults.add(bundle);
                    if (telnetResults.size() == 3) {
                        taskResult.setStreamItems(telnetResults);
                        dispatchResult();
                    }
                }

            }
        });
    }

    /**
     * Only one MTU probe runs per diagnosis, so its outcome is set and dispatched directly without
     * counting.
     */
    private void startMtu(String taskId, final DetectSettings settings) {
        if (!isCurrentTask(taskId)) {
            return;
        }
        final MtuDetectTask task = new MtuDetectTask();
        addTask(taskId,task);
        task.start(settings, new AsyncDetectTask.ResultCallback<MtuResult>() {
            @Override
            public void onResult(MtuResult result) {
                Log.d("NetTasks", "mtu dest:" + settings.getHost() + "   mtu:" + result.getValue());
                removeTask(task);
                if (!isCurrentTask(taskId)) {
                    return;
                }
                DetectOptions options = new DetectOptions();
                options.setSettings(settings);
                options.setAttempts(result);
                reportMtu(settings, result);
                synchronized (lock) {
                    taskResult.setConfigItem(options);
                    dispatchResult();
                }
            }

            @Override
            public void onCancelled() {
                Log.d("NetTasks", "mtu dest:" + settings.getHost() + "   onCancelled");
                removeTask(task);
                if (!isCurrentTask(taskId)) {
                    return;
                }
                // -1 marks the cancelled probe as failed, matching the failure value reportMtu
                // checks.
                MtuResult result = new MtuResult();
                result.setValue(-1);
                DetectOptions options = new DetectOptions();
                options.setSettings(settings);
                options.setAttempts(result);
                synchronized (lock) {
                    taskResult.setConfigItem(options);
                    dispatchResult();
                }
            }
        });
    }

    /**
     * Reports the server query outcome; a null or empty message is sent as an empty string.
     */
    private void reportServerQuery( String taskId,String requestId,int code, String msg) {
        //report
        GetTestServerDiagnosisResult diagnosisResult = new GetTestServerDiagnosisResult();
        diagnosisResult.setTaskId(taskId);
        diagnosisResult.setRequestId(requestId);
        DiagnosisInfo info = DiagnosisInfo.builder().version("1.0.0")
                .method("queryOperationServerDiagnosis")
                .code(code)
                .message(StringUtil.isNullOrEmpty(msg)?"":msg)
                .params(diagnosisResult).build();
        ReportManager.getInstance().report(info);
    }

    /**
     * True only when ping, server, MTU and port parts have all been set on taskResult;
     * dispatchResult needs this because it runs after each group finishes.
     */
    private boolean isResultComplete() {
        return  taskResult.getProbeItems() != null &&
                taskResult.getNetStatus() != null &&
                taskResult.getMtuItems() != null &&
                taskResult.getStreamItems() != null;

    }

    /**
     * The JVM initializes INSTANCE when getInstance first touches this holder class, giving lazy,
     * thread-safe creation without explicit locking.
     */
    private static class SingletonHolder {
        private static final NetDiagnoser INSTANCE = new NetDiagnoser();
    }


    public static NetDiagnoser getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Clears the previous run's port results before starting, so the size-three check counts only
     * this run's probes.
     */
    private void startTelnetTests(String taskId,ServerConfig serverConfig) {

        telnetResults.clear();

        TelnetParams streaming = new TelnetParams();
        streaming.setIp(serverConfig.getStreamingDomain());
        streaming.setPort(serverConfig.getStreamingPort());
        startTelnet(taskId,streaming);

        TelnetParams cloudFileVod = new TelnetParams();
        cloudFileVod.setIp(serverConfig.getCloudFileVodDomain());
        cloudFileVod.setPort(serverConfig.getCloudFileVodPort());
        startTelnet(taskId,cloudFileVod);


        TelnetParams local = new TelnetParams();
        local.setIp(serverConfig.getLocalFileVodDomain());
        local.setPort(serverConfig.getLocalFileVodPort());
        startTelnet(taskId,local);

    }

    /**
     * Starts one ping per server domain; the list is cleared first for the same reason as in
     * startTelnetTests.
     */
    private void startPingTests(String taskId,ServerConfig serverConfig) {
        pingResults.clear();

        PingConfig streaming = new PingConfig();
        streaming.setTarget(serverConfig.getStreamingDomain());
        startPing(taskId,streaming);

        PingConfig cloudFileVod = new PingConfig();
        cloudFileVod.setTarget(serverConfig.getCloudFileVodDomain());
        startPing(taskId,cloudFileVod);

        PingConfig local = new PingConfig();
        local.setTarget(serverConfig.getLocalFileVodDomain());
        startPing(taskId,local);

    }

    /**
     * Calls equals on the argument, so the captured task id must not be null.
     */
    private boolean isCurrentTask(String taskId) {
        return taskId.equals(this.taskId);
    }

    /**
     * Walks the synchronized list by index, skipping null entries and cancelling only tasks that
     * still report running.
     */
    private void cancelRunningTasks() {
        if (runningTasks == null || runningTasks.size() == 0) {
            return;
        }

        for (int i = 0; i < runningTasks.size(); i++) {
            if (runningTasks.get(i) == null) {
                continue;
            }
            if (runningTasks.get(i).isRunning()) {
                runningTasks.get(i).cancel();
            }
        }
    }

    /**
     * Called after the server query and after each probe group, so up to four times per run. An
     * error goes to onFailure at once; otherwise onSuccess fires only for the current run and only
     * once isResultComplete finds every part, which in practice is the last group to finish.
     */
    private void dispatchResult() {
        if (taskResult.hasError()) {
            callback.onFailure(taskResult);
            return;
        }
        if (callback != null) {
            if (!isCurrentTask(taskId)) {
                return;
            }
            if (isResultComplete()) {
                callback.onSuccess(taskResult);
            }
        }
    }

    /**
     * Returns true when there is nothing to remove, so the result is false only when removal from
     * the list fails.
     */
    private boolean removeTask(AsyncOperation task) {
        if (runningTasks == null || runningTasks.size() == 0) {
            return true;
        }

        if (!runningTasks.contains(task)) {
            return true;
        }

        return runningTasks.remove(task);
    }

    /**
     * Re-creates the list if it was set to null, and returns false without registering the task
     * when taskId is no longer current.
     */
    private boolean addTask(String taskId,AsyncOperation task) {
        if (runningTasks == null) {
            runningTasks = Collections.synchronizedList(new LinkedList<AsyncOperation>());
        }
        if (!isCurrentTask(taskId)) {
            return false;
        }
        return runningTasks.add(task);
    }

    /**
     * onSuccess gets a result with every part filled; onFailure gets the result carrying the error
     * code and message.
     */
    public interface DiagnosisCallback {
        void onSuccess(DetectResult result);

        void onFailure(DetectResult result);
    }


    /**
     * The id and callback are set before anything else so callbacks still pending from an earlier
     * run immediately see a mismatch and return. Running probes are then cancelled, and a new
     * DetectResult is created with the task id as request id.
     */
    public void start(final String taskId, DiagnosisCallback callback) {
        this.taskId = taskId;
        this.callback = callback;
        if (runningTasks != null && runningTasks.size() > 0) {
            cancelRunningTasks();
        }
        taskResult = new DetectResult();
        taskResult.setRequestId(taskId);
        LVAPIClient.getInstance().getTestServer(new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.d("NetTasks", "getTestServer  onFailure   e:" + e.toString());
                if (!isCurrentTask(taskId)) {
                    return;
                }
                String message = e.getMessage();
                taskResult.setError(0, message);
                taskResult.setNetStatus((ServerConfig) null);
                reportServerQuery(taskId,ioTRequest!=null?ioTRequest.getId():"", 0, message);
                dispatchResult();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.d("NetTasks", "getTestServer  onResponse " + JSON.toJSONString(ioTResponse));
                if (!isCurrentTask(taskId)) {
                    return;
                }
                // Only a 200 response with data is parsed; the data is turned into a string and
                // parsed again as JSON.
                if (ioTResponse != null && ioTResponse.getCode() == 200 && ioTResponse.getData() != null) {
                    JSONObject result = JSON.parseObject(String.valueOf(ioTResponse.getData()));
                    LogUtil.d("NetTasks", "getTestServer  onResponse   ioTResponse:" + result.toJSONString());
                    // All six keys must be present for the response to count as valid; a missing
                    // one falls through to the error path below.
                    boolean valid = result.containsKey("streamingDomain") &&
                            result.containsKey("streamingPort") &&
                            result.containsKey("cloudFileVodDomain") &&
                            result.containsKey("cloudFileVodPort") &&
                            result.containsKey("localFileVodDomain") &&
                            result.containsKey("localFileVodPort");
                    if (valid) {

                        serverConfig = new ServerConfig();
                        serverConfig.setStreamingDomain(result.getString("streamingDomain"));
                        serverConfig.setStreamingPort(result.getIntValue("streamingPort"));
                        serverConfig.setCloudFileVodDomain(result.getString("cloudFileVodDomain"));
                        serverConfig.setCloudFileVodPort(result.getIntValue("cloudFileVodPort"));
                        serverConfig.setLocalFileVodDomain(result.getString("localFileVodDomain"));
                        serverConfig.setLocalFileVodPort(result.getIntValue("localFileVodPort"));
                        // Any earlier error is cleared so dispatchResult can reach the success
                        // path for this run.
                        taskResult.clearError();
                        taskResult.setNetStatus(serverConfig);
                        reportServerQuery(taskId,ioTResponse.getId(), ioTResponse.getCode(), ioTResponse.getMessage());
                        // The run is checked again before launching probes; each start method also
                        // checks on its own.
                        if (isCurrentTask(taskId)) {
                            startPingTests(taskId, serverConfig);
                            startTelnetTests(taskId, serverConfig);
                            startMtuTests(taskId, serverConfig);
                        }

                        return;
                    }
                }

                // Reached for a non-200 code, missing data or missing keys; with no response at
                // all the code is 0 and the message empty.
                int code = ioTResponse != null ? ioTResponse.getCode() : 0;
                String message = ioTResponse != null ? ioTResponse.getMessage() : "";
                reportServerQuery(taskId,ioTRequest!=null?ioTRequest.getId():"", code,message);
                taskResult.setError(code, message);
                taskResult.setNetStatus(serverConfig);
                dispatchResult();

            }
        });
    }

    /**
     * Only the streaming domain gets an MTU probe, so one MTU outcome completes that part of the
     * result.
     */
    private void startMtuTests(String taskId,ServerConfig serverConfig) {

        DetectSettings streaming = new DetectSettings();
        streaming.setHost(serverConfig.getStreamingDomain());
        startMtu(taskId,streaming);

    }

    /**
     * Leaves taskId unchanged, so any onCancelled callbacks from this run still count as current
     * and record failed entries.
     */
    public void stop() {
        cancelRunningTasks();
    }


}
