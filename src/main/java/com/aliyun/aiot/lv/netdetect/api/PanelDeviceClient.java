/*
 * Wraps one PanelDevice for an iotId, limited to the cloud channel, and starts its init from the
 * constructor. initDevice retries a failed init once, then reports the final outcome to
 * statusCallback when one is set; on success it also runs the queued tasks. invokeService checks
 * the request and sends it as JSON only once isReady holds, while getStatus goes straight to the
 * device.
 */
package com.aliyun.aiot.lv.netdetect.api;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.aliyun.aiot.lv.netdetect.api.beans.InvokeServiceRequest;
import com.aliyun.alink.linksdk.tmp.TmpSdk;
import com.aliyun.alink.linksdk.tmp.device.panel.PanelDevice;
import com.aliyun.alink.linksdk.tmp.device.panel.data.PanelMethodExtraData;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.alink.linksdk.tmp.utils.TmpEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class PanelDeviceClient {

    private PanelDevice device;
    private String iotId = "";
    /**
     * Receives the init outcome when set; when null, init results are not passed on anywhere.
     */
    private IPanelCallback statusCallback;
    // 待执行任务队列
    private Queue<Runnable> pendingTasks = new LinkedBlockingQueue<>();

    public PanelDeviceClient(final Context context, String iotId) {
        this.iotId = iotId;
        initDevice(context, this.iotId, true);
    }

    private boolean isRequestValid(InvokeServiceRequest request) {
        if (request == null || request.getIotId() == null || "".equals(request.getIotId())
                || request.getIdentifier() == null || "".equals(request.getIdentifier())) {
            return false;
        }
        return true;
    }

    /**
     * retry is true only on the first attempt; each attempt replaces the device field, so isReady
     * reflects the newest PanelDevice.
     */
    private void initDevice(final Context context, final String iotId, final boolean retry) {
        try {
            device = new PanelDevice(iotId, new PanelMethodExtraData(TmpEnum.ChannelStrategy.CLOUD_CHANNEL_ONLY));
            device.init(context, new IPanelCallback() {
                @Override
                public void onComplete(boolean isSuccess, Object value) {
                    // On the first failure it logs and calls again with retry false; a second
                    // failure goes to statusCallback, so each client makes at most two init
                    // attempts.
                    if (!isSuccess) {
                        if (retry) {
                            // 初始化错误重试一次
                            Log.e("IPCDevice", "初始化错误一次：" + value);
                            initDevice(context, iotId, false);
                        } else {
                            if (statusCallback != null) {
                                statusCallback.onComplete(isSuccess, value);
                            }
                        }
                    } else {
                        if (statusCallback != null) {
                            statusCallback.onComplete(isSuccess, value);
                        }
                        runPendingTasks();
                    }
                }
            });
        } catch (Exception e) {
            Log.e("IPCDevice", e.toString());
            Log.e("IPCDevice", "TmpSdk.getCloudProxy():[" + TmpSdk.getCloudProxy() + "]");
            if (statusCallback != null) {
                statusCallback.onComplete(false, "TmpSdk.getCloudProxy():[" + TmpSdk.getCloudProxy() + "]       " + e.toString());
            }
        }
    }

    /**
     * Called only from a successful init callback.
     */
    private void runPendingTasks() {
        if (pendingTasks != null && !pendingTasks.isEmpty()) {
            for (Runnable runnable : pendingTasks) {
                runnable.run();
                pendingTasks.offer(runnable);
            }
        }
    }

    /**
     * Builds a QueryRecordList service call for this client's iotId with the time range, size and
     * type as arguments; while init is incomplete it fails through the callback.
     */
    public void queryRecordList(long beginTime, long endTime, int querySize, int eventType, IPanelCallback callback) {
        InvokeServiceRequest request = new InvokeServiceRequest();
        request.setIotId(iotId);
        request.setIdentifier("QueryRecordList");
        Map<String, Object> args = new HashMap<>();
        args.put("BeginTime", beginTime);
        args.put("EndTime", endTime);
        args.put("QuerySize", querySize);
        args.put("Type", eventType);
        request.setArgs(args);
        invokeService(request, callback);
    }

    /**
     * Calls made before init completes fail at once with "init is wrong" rather than being held
     * back; invalid requests fail first, with "request is invalid".
     */
    public void invokeService(InvokeServiceRequest request, IPanelCallback callback) {
        if (!isRequestValid(request)) {
            if (callback != null) {
                callback.onComplete(false, "request is invalid");
            }
            return;
        }
        if (isReady()) {
            String reqStr = JSON.toJSONString(request);
            device.invokeService(reqStr, callback);
        } else {
            if (callback != null) {
                callback.onComplete(false, "init is wrong");
            }
        }
    }

    public void getStatus(IPanelCallback callback) {
        // A cloud query: it need not wait for init, which is still on its way for a new client.
        if (device != null) {
            device.getStatus(callback);
        } else {
            if (callback != null) {
                callback.onComplete(false, "init is wrong");
            }
        }
    }

    /**
     * True only once the current PanelDevice reports its init done.
     */
    public boolean isReady() {
        return device != null && device.isInit();
    }
}
