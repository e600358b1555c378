/*
 * Runs one live-stream query through `LVAPIClient` for the label's text and passes the outcome to
 * the consumer as a `DetectResult`. Whichever callback fires fills in the same result object and
 * hands it on. A reply counts as success only with code 200, and a transport failure gives code 0
 * with the exception's message.
 */
package com.aliyun.aiot.lv.netdetect.task;

import android.util.Log;

import com.aliyun.aiot.lv.netdetect.api.LVAPIClient;
import com.aliyun.aiot.lv.netdetect.beans.omp.DetectLabel;
import com.aliyun.aiot.lv.netdetect.beans.detect.DetectResult;
import com.aliyun.aiot.lv.netdetect.task.async.AsyncDetectTask;
import com.aliyun.aiot.lv.netdetect.utils.StringUtil;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

public class OmpDetectTask extends AsyncDetectTask<DetectLabel, DetectResult> {

    @Override
    public void run(DetectLabel label, Consumer<DetectResult> consumer) {
        Log.d(tag, "OMPDetectResult :" + label.getText());

        /**
         * 调用LV实时流
         */
        DetectResult result = new DetectResult();
        // Captured just before the request, so `costTime` is the milliseconds from sending to the
        // first callback.
        long startTime = System.currentTimeMillis();
        LVAPIClient.getInstance().queryLiveStream(label.getText(), 0,
                true, 0, true, "2.1.1", new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        Log.d(tag, "OMPDetectResult   onFailure  :" + e.toString());

                        // The request id is recorded even on failure, so a failed attempt can
                        // still be matched to its request.
                        long costTime = System.currentTimeMillis() - startTime;
                        result.setSuccess(false);
                        result.setCode(0);
                        result.setCostTime(costTime);
                        result.setRequestId(ioTRequest.getId());
                        result.setMessage(e.getMessage());
                        consumer.accept(result);
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        Log.d(tag, "OMPDetectResult  onResponse  :" + ioTResponse.getMessage() + "    code:" + ioTResponse.getCode() + "    LocalizedMsg:" + ioTResponse.getLocalizedMsg());
                        long costTime = System.currentTimeMillis() - startTime;
                        int code = ioTResponse.getCode();
                        // A non-200 reply is marked unsuccessful but keeps its code and request
                        // id; the message prefers the localized text and falls back to the plain
                        // one when that is null or empty.
                        result.setSuccess(code == 200);
                        result.setCode(code);
                        result.setCostTime(costTime);
                        result.setRequestId(ioTRequest.getId());
                        String msg = ioTResponse.getLocalizedMsg();
                        msg = StringUtil.isNullOrEmpty(msg) ? ioTResponse.getMessage() : msg;
                        result.setMessage(msg);
                        consumer.accept(result);
                    }
                });
    }
}
