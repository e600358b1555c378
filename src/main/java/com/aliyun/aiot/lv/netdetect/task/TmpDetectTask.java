/*
 * Probes a device's cloud service by asking for its record list over the last 24 hours and reports
 * the outcome as a DetectResult. run gets the client for the target host from DeviceManager and
 * times the request. The asynchronous completion callback either parses a successful JSON response
 * or passes a failure to fillResult. Each completion sets the elapsed time and hands the result to
 * the callback.
 */
package com.aliyun.aiot.lv.netdetect.task;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.aiot.lv.netdetect.api.DeviceManager;
import com.aliyun.aiot.lv.netdetect.beans.result.DetectResult;
import com.aliyun.aiot.lv.netdetect.beans.result.DetectTarget;
import com.aliyun.aiot.lv.netdetect.beans.tmp.TmpResult;
import com.aliyun.aiot.lv.netdetect.task.async.AsyncDetectTask;

import android.text.TextUtils;

public class TmpDetectTask extends AsyncDetectTask<DetectTarget, DetectResult> {

    /**
     * Reads a failure payload. Null gives code 0. A JSON string sets code, request id and message
     * (localizedMsg first, msg otherwise), with success only for code 200. An AError copies its
     * code and message and gets the request id "no id". A string not starting with "{", or any
     * other type, leaves the result unchanged.
     */
    private void fillResult(DetectResult result, Object object) {
        if (object == null) {
            result.setSuccess(false);
            result.setCode(0);
            return;
        }
        if (object instanceof String) {
            String response = (String) object;
            if (response.startsWith("{")) {
                JSONObject o = JSON.parseObject(response);
                Integer code = o.getInteger("code");
                String id = o.getString("id");
                String localizedMsg = o.getString("localizedMsg");
                String msg = o.getString("msg");
                result.setCode(code == null ? 0 : code);
                result.setSuccess(result.getCode() == 200);

                result.setMessage(TextUtils.isEmpty(localizedMsg) ? msg : localizedMsg);
                result.setRequestId(id);
            }
        } else if (object instanceof AError) {
            AError error = (AError) object;
            result.setCode(error.getCode());
            result.setSuccess(false);
            result.setMessage(error.getMsg());
            result.setRequestId("no id");
        }
    }

    @Override
    public void run(DetectTarget detectTarget, Consumer<DetectResult> callback) {
        Log.d(tag, "TMPDetectTask :" + JSON.toJSONString(detectTarget));
        final DetectResult detectResult = new TmpResult();
        // Seconds since the epoch; the queried window runs from 86400 seconds (one day) before now
        // up to now.
        int endTime = (int) (System.currentTimeMillis() / 1000);
        int startTime = endTime - 24 * 60 * 60;
        // Millisecond start time, used later for costTime.
        final long start = System.currentTimeMillis();
        DeviceManager.getInstance().getClient(detectTarget.getHost())
                .queryRecordList(startTime, endTime, 10, 0,
                        new IPanelCallback() {
                            @Override
                            public void onComplete(boolean isSuccess, Object result) {
                                Log.d(tag, "TMPDetectTask :" + isSuccess + "    response:" + JSON.toJSONString(result));
                                long cost = System.currentTimeMillis() - start;
                                if (isSuccess) {
                                    // A successful but null or empty response leaves detectResult
                                    // at its defaults except costTime.
                                    if (result != null && !String.valueOf(result).equals("")) {
                                        String response = result.toString();
                                        try {
                                            // This path reads the message from the "message" key,
                                            // while fillResult reads "msg" and "localizedMsg".
                                            JSONObject object = JSON.parseObject(response);
                                            if (object.containsKey("id")) {
                                                detectResult.setRequestId(object.getString("id"));
                                            }
                                            if (object.containsKey("message")) {
                                                detectResult.setMessage(object.getString("message"));
                                            }
                                            if (object.containsKey("code")) {
                                                int code = object.getInteger("code");
                                                if (code == 200) {
                                                    detectResult.setSuccess(true);
                                                } else {
                                                    detectResult.setSuccess(false);
                                                }
                                                detectResult.setCode(code);
                                            } else {
                                                detectResult.setSuccess(false);
                                                detectResult.setCode(0);
                                            }
                                        } catch (Exception e) {
                                            detectResult.setSuccess(false);
                                            detectResult.setCode(0);
                                        }
                                    }
                                } else {
                                    fillResult(detectResult, result);
                                }
                                // cost is the time in milliseconds from just before the request to
                                // this callback.
                                detectResult.setCostTime(cost);
                                callback.accept(detectResult);
                            }
                        });
    }
}
