/*
 * Ping diagnosis payload holding the pinged ip, a loss rate, an RTT summary, a type string and the
 * raw log text. Every setter except setOriginalResult returns this for chaining; setOriginalResult
 * returns void, so it must be called as its own statement. The inherited setIotId and setTaskId
 * return BaseDiagnosisResult, so a chain that starts with them can no longer reach the
 * ping-specific setters without a cast.
 */
package com.aliyun.aiot.lv.netdetect.beans.lvdata;

import com.aliyun.aiot.lv.netdetect.beans.lvdata.base.BaseDiagnosisResult;

/**
 * ping诊断结果
 */
public class PingDiagnosisResult extends BaseDiagnosisResult {

    /**
     * 被Ping IP
     */
    private String ip;
    /**
     * 丢包率
     */
    private float loss;
    /**
     * Ping结果
     */
    private RTT rtt;
    /**
     * ping类型
     */
    private String type;
    /**
     * 原始日志
     */
    private String originalResult;

    public String getIp() {
        return this.ip;
    }

    public float getLoss() {
        return this.loss;
    }

    public String getOriginalResult() {
        return this.originalResult;
    }

    /**
     * Returns null until setRtt is called; callers that read min, avg or max must handle that
     * case.
     */
    public RTT getRtt() {
        return this.rtt;
    }

    public String getType() {
        return this.type;
    }

    public PingDiagnosisResult setIp(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * The value is stored as given, with no range check, and it reads 0 when never set.
     */
    public PingDiagnosisResult setLoss(float loss) {
        this.loss = loss;
        return this;
    }

    public void setOriginalResult(String originalResult) {
        this.originalResult = originalResult;
    }

    public PingDiagnosisResult setRtt(RTT rtt) {
        this.rtt = rtt;
        return this;
    }

    public PingDiagnosisResult setType(String type) {
        this.type = type;
        return this;
    }
}
