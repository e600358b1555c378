/*
 * Records one detection outcome: success flag, elapsed time, result code, request id and message,
 * each set through its own setter. Unset fields read as false, zero or null, and toString renders
 * all five under the label TMPDetectResult for logging.
 */
package com.aliyun.aiot.lv.netdetect.beans.result;

/**
 * TMP检测结果
 */
public class DetectResult {
    private boolean success;
    private long costTime;
    private int code;
    private String requestId;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public long getCostTime() {
        return costTime;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The printed label differs from the class name, so log searches must look for
     * TMPDetectResult.
     */
    @Override
    public String toString() {
        return "TMPDetectResult{" +
                "isSuccess=" + success +
                ", code=" + code +
                ", costTime=" + costTime +
                ", requestId='" + requestId + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
