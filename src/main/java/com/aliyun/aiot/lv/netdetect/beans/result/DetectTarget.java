/*
 * Holds the single host name that a detection session is aimed at.
 */
package com.aliyun.aiot.lv.netdetect.beans.result;

/**
 * 检测目标类，记录需要检测的host
 */
public class DetectTarget {
    private String host;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
