/*
 * Carries the address, port and connect timeout for one probe. The timeout has no setter, so it
 * always stays 3000 milliseconds, and toString prints all three fields for logging.
 */
package com.aliyun.aiot.lv.netdetect.beans.config;

/**
 * 检测目标参数类
 * 包含每次检测所用的ip、端口和超时时间
 */
public class TelnetParams {
    private String ip;
    private int port;
    private int timeoutInMilliseconds = 3000;

    public String getIp() {
        return ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getTimeoutInMilliseconds() {
        return timeoutInMilliseconds;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String toString() {
        return "TelnetParams{" +
                "ip='" + ip + '\'' +
                ", port=" + port +
                ", timeoutInMilliseconds=" + timeoutInMilliseconds +
                '}';
    }
}
