/*
 * Pairs a PingConfig with a PingTaskResult. Both start null and are set independently through
 * their setters.
 */
package com.aliyun.aiot.lv.netdetect.beans.ping;

public class PingBundle {
    private PingConfig     config;
    private PingTaskResult result;

    public PingConfig getConfig() {
        return config;
    }

    public void setResult(PingTaskResult result) {
        this.result = result;
    }

    public void setConfig(PingConfig config) {
        this.config = config;
    }

    public PingTaskResult getResult() {
        return result;
    }
}
