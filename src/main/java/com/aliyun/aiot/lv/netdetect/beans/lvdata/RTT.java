/*
 * Round-trip time summary with min, avg and max values plus a free-text detail string. Each value
 * can be replaced after construction through its setter.
 */
package com.aliyun.aiot.lv.netdetect.beans.lvdata;

public class RTT {
    private double min;
    private double avg;
    private double max;
    /**
     * ping详情
     */
    private String detail;

    /**
     * Private, so code outside this class must supply all four values through the public
     * constructor.
     */
    private RTT() {

    }

    /**
     * The parameters are ordered min, max, avg, not the field order min, avg, max. For example,
     * new RTT(1.0, 9.0, 4.0, d) gives min 1.0, max 9.0 and avg 4.0.
     */
    public RTT(double min, double max, double avg, String detail) {
        this.min = min;
        this.max = max;
        this.avg = avg;
        this.detail = detail;
    }

    public double getAvg() {
        return this.avg;
    }

    public String getDetail() {
        return this.detail;
    }

    public double getMax() {
        return this.max;
    }

    public double getMin() {
        return this.min;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setMin(double min) {
        this.min = min;
    }
}
