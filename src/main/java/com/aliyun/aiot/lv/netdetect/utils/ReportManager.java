/*
 * report queues an item, then either flushes at once or starts the token query. The token callback
 * builds the client and then flushes, and flush hands the drained queue to one worker thread. The
 * pending list, the client and the in-flight flag are shared by caller threads, the callback and
 * the worker.
 */
package com.aliyun.aiot.lv.netdetect.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.aiot.lv.netdetect.api.LVAPIClient;
import com.aliyun.aiot.lv.netdetect.beans.lvdata.DiagnosisInfo;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import log.sls.client.ClientConfig;
import log.sls.client.LogClient;
import log.sls.client.core.auth.Credentials;
import log.sls.client.request.LogRequest;
import log.sls.client.response.LogResponse;

/**
 * Uploads the diagnosis steps to the log service. Every report is written to the log; it is also
 * sent when a log service endpoint is set in the system property netdetect.sls.endpoint (the
 * logstore in netdetect.sls.logstore). The access key comes from the cloud's SLS token query and
 * is fetched once; reports made meanwhile wait in a bounded queue and go out in one batch.
 */
public class ReportManager {
    public static final String ENDPOINT_PROPERTY = "netdetect.sls.endpoint";
    public static final String LOGSTORE_PROPERTY = "netdetect.sls.logstore";
    private static final String DEFAULT_LOGSTORE = "lv_net_detect";
    private static final String TAG = "ReportManager";
    /**
     * Once the queue holds this many, the oldest report is dropped for each new one, so the 201st
     * removes the first.
     */
    private static final int MAX_PENDING = 200;

    /**
     * A single worker means uploads run off the caller's thread and strictly one after another.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Guarded by its own monitor; removing from the head of a LinkedList takes constant time.
     */
    private final List<DiagnosisInfo> pending = new LinkedList<>();
    /**
     * Volatile because the token callback writes it while report reads it on other threads.
     */
    private volatile LogClient client;
    /**
     * Guarded by the instance monitor, separate from the lock on pending.
     */
    private boolean requestingToken;

    private ReportManager() {
    }

    /**
     * The holder class creates the instance lazily on the first getInstance call, and class
     * loading makes that thread-safe.
     */
    private static class InstanceHolder {
        private static final ReportManager INSTANCE = new ReportManager();
    }

    public static ReportManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void report(DiagnosisInfo info) {
        if (info == null) {
            return;
        }
        LogUtil.d(TAG, "report:" + info);
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        // Without an endpoint the report goes to the log only and is never queued.
        if (StringUtil.isNullOrEmpty(endpoint)) {
            return;
        }
        synchronized (pending) {
            if (pending.size() >= MAX_PENDING) {
                pending.remove(0);
            }
            pending.add(info);
        }
        // Until a client exists, the item waits in pending and is sent by the flush that follows a
        // successful token reply.
        if (client != null) {
            flush();
        } else {
            requestToken(endpoint);
        }
    }

    private void requestToken(final String endpoint) {
        // Only one token query runs at a time; callers arriving meanwhile return and rely on that
        // query's flush.
        synchronized (this) {
            if (requestingToken) {
                return;
            }
            requestingToken = true;
        }
        LVAPIClient.getInstance().getSLSToken(new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e(TAG, "getSLSToken onFailure:" + e);
                // Clearing the flag lets the next report try again, and everything queued so far
                // stays pending.
                tokenDone();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse == null || ioTResponse.getCode() != 200) {
                    LogUtil.e(TAG, "getSLSToken failed:" + (ioTResponse == null ? "no response" : ioTResponse.getCode() + " " + ioTResponse.getMessage()));
                    tokenDone();
                    return;
                }
                String id = null;
                String secret = null;
                String token = null;
                if (ioTResponse.getData() != null) {
                    JSONObject data = JSON.parseObject(String.valueOf(ioTResponse.getData()));
                    if (data != null) {
                        id = data.getString("accessKeyId");
                        secret = data.getString("accessKeySecret");
                        token = data.getString("securityToken");
                    }
                }
                // The endpoint is the one read by the report that started this query.
                client = new LogClient(endpoint, new Credentials(id, secret, token), new ClientConfig());
                tokenDone();
                // flush is reached only after client is set, so the worker never sees it null.
                flush();
            }
        });
    }

    private synchronized void tokenDone() {
        requestingToken = false;
    }

    private void flush() {
        executor.execute(() -> {
            List<DiagnosisInfo> batch;
            // Copying and clearing under the lock lets new reports queue during the upload for the
            // next batch; a flush that finds nothing returns.
            synchronized (pending) {
                if (pending.isEmpty()) {
                    return;
                }
                batch = new ArrayList<>(pending);
                pending.clear();
            }
            // Read on every upload, so a change to the property applies from the next batch.
            String logStore = System.getProperty(LOGSTORE_PROPERTY, DEFAULT_LOGSTORE);
            LogRequest request = new LogRequest(logStore).setTopic("netDetect");
            for (DiagnosisInfo info : batch) {
                Map<String, String> log = new HashMap<>();
                // String.valueOf writes a null field as "null", while null params become an empty
                // string.
                log.put("version", String.valueOf(info.getVersion()));
                log.put("method", String.valueOf(info.getMethod()));
                log.put("code", String.valueOf(info.getCode()));
                log.put("message", String.valueOf(info.getMessage()));
                log.put("params", info.getParams() == null ? "" : JSON.toJSONString(info.getParams()));
                request.addLog(log);
            }
            LogResponse response = client.execute(request);
            LogUtil.d(TAG, "upload " + batch.size() + " reports:" + response);
        });
    }
}
