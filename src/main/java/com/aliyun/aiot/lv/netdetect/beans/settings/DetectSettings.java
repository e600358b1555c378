package com.aliyun.aiot.lv.netdetect.beans.settings;

/**
 * tmp检测的配置类
 * 包含host、重试次数、超时时间(毫秒)和检测条数上限
 */
public class DetectSettings {
    /**
     * Only host has a setter, so retries 3, timeout 1500 ms and limit 10 always keep these
     * defaults. They are boxed Integers.
     */
    private String host;
    private Integer retries =3;
    private Integer timeoutMs=1500;
    private Integer limit=10;

    /**
     * Largest MTU the MTU probe starts from.
     */
    private Integer mtu = 1500;

    public Integer getMtu() {
        return mtu;
    }

    /**
     * Per-probe ping timeout in seconds: timeoutMs rounded up.
     */
    public Integer getTimeout() {
        return (timeoutMs + 999) / 1000;
    }

    public Integer getRetries() {
        return retries;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getTimeoutMs() {
        return timeoutMs;
    }

    public String getHost() {
        return host;
    }

    public Integer getLimit() {
        return limit;
    }
}
