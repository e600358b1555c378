/*
 * Parsed outcome of one ping run: a success flag, transmitted and received counts, packet loss,
 * min, avg, max and deviation round-trip times, and the raw output text. The counts start at -1,
 * so a result never filled in can be told apart from a run with zero packets; the boxed fields
 * start null for the same purpose. toString prints every field, including those without getters.
 */
package com.aliyun.aiot.lv.netdetect.beans.ping;

public class PingTaskResult {
    /**
     * A boxed Boolean that is null until set, so unboxing getSuccess into a boolean before then
     * throws NullPointerException.
     */
    private Boolean success;

    /**
     * 传输包个数，默认为-1.
     */
    private int     transmitted = -1;

    /**
     * 响应包个数，默认为-1
     */
    private int     received    = -1;

    /**
     * 丢包率
     */
    private Float   packetLoss;

    /**
     * 最小往返时间
     */
    private Double  minRtt;

    /**
     * 平均往返时间
     */
    private Double  avgRtt;

    /**
     * 最大往返时间
     */
    private Double  maxRtt;

    /**
     * 往返时间偏差
     */
    private Double  mDevRtt;

    /**
     * 原生ping结果
     */
    private String  originalResult;

    public Boolean getSuccess() {
        return success;
    }

    public Double getAvgRtt() {
        return avgRtt;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setAvgRtt(Double avgRtt) {
        this.avgRtt = avgRtt;
    }

    public void setPacketLoss(Float packetLoss) {
        this.packetLoss = packetLoss;
    }

    public void setOriginalResult(String originalResult) {
        this.originalResult = originalResult;
    }

    public Double getMinRtt() {
        return minRtt;
    }

    public void setMaxRtt(Double maxRtt) {
        this.maxRtt = maxRtt;
    }

    public Double getMaxRtt() {
        return maxRtt;
    }

    public void setTransmitted(int transmitted) {
        this.transmitted = transmitted;
    }

    /**
     * Neither mDevRtt nor transmitted has a getter, so once set they can be read back only through
     * toString.
     */
    public void setMDevRtt(Double mDevRtt) {
        this.mDevRtt = mDevRtt;
    }

    public String getOriginalResult() {
        return originalResult;
    }

    public void setMinRtt(Double minRtt) {
        this.minRtt = minRtt;
    }

    /**
     * Returns null until setPacketLoss is called.
     */
    public Float getPacketLoss() {
        return packetLoss;
    }

    /**
     * Returns -1 when setReceived was never called.
     */
    public int getReceived() {
        return received;
    }

    @Override
    public String toString() {
        // A fresh instance prints as PingTaskResult{isSuc=null, transmitted=-1, received=-1,
        // packetLoss=null, minRTT=null, avgRTT=null, maxRTT=null, mDevRTT=null,
        // originalResult='null'}.
        return "PingTaskResult{" +
            "isSuc=" + success +
            ", transmitted=" + transmitted +
            ", received=" + received +
            ", packetLoss=" + packetLoss +
            ", minRTT=" + minRtt +
            ", avgRTT=" + avgRtt +
            ", maxRTT=" + maxRtt +
            ", mDevRTT=" + mDevRtt +
            ", originalResult='" + originalResult + '\'' +
            '}';
    }
}
