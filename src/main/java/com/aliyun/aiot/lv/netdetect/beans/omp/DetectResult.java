/*
 * Outcome of one detection run: a success flag, a numeric code, costTime, a message and a
 * requestId, all plain mutable fields. Nothing here ties success to code, so each must be set on
 * its own.
 */
package com.aliyun.aiot.lv.netdetect.beans.omp;

public class DetectResult {

    /**
     * Defaults to 0, and success defaults to false, so a fresh instance reads as a failed result
     * with code 0.
     */
    private int     code;
    private long    costTime;
    private String  message;
    private boolean success;
    private String  requestId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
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

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // Labels the output OMPDetectResult and wraps requestId and message in single quotes; a
        // null string prints as 'null'. For example, success true, code 0, costTime 120, requestId
        // r1 and message ok give OMPDetectResult{isSuccess=true, code=0, costTime=120,
        // requestId='r1', message='ok'}.
        return "OMPDetectResult{" + "isSuccess=" + success + ", code=" + code + ", costTime=" + costTime
            + ", requestId='" + requestId + '\'' + ", message='" + message + '\'' + '}';
    }
}
