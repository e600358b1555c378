/*
 * Pairs a detection target with its result; the target has only a setter, so callers can read back
 * just the result.
 */
package com.aliyun.aiot.lv.netdetect.beans.result;

/**
 * TMP检测会话，包含检测目标和检测结果
 */
public class DetectSession {
    private DetectTarget target;
    //检测结果
    private DetectResult result;

    public DetectResult getResult() {
        return result;
    }

    public void setResult(DetectResult result) {
        this.result = result;
    }

    public void setTarget(DetectTarget target) {
        this.target = target;
    }
}
