/*
 * Ping settings with defaults of count 3, packetSize 56, timeout 10 and retries 2, while target
 * starts null. Only target has a setter, so the other values keep their defaults unless changed
 * outside these methods.
 */
package com.aliyun.aiot.lv.netdetect.beans.ping;

public class PingConfig {
    /**
     * Boxed Integer, unlike retries, which is a primitive int.
     */
    private Integer count      = 3;

    private String  target;

    private Integer packetSize = 56;

    private Integer timeout    = 10;

    /**
     * ping 的重试次数
     */
    private int     retries    = 2;

    public int getRetries() {
        return retries;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getPacketSize() {
        return packetSize;
    }

    public Integer getTimeout() {
        return timeout;
    }
}
