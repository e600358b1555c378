/*
 * Bundles the detection settings with the entry count; settings can be set but has no getter here,
 * while attempts is both readable and writable.
 */
package com.aliyun.aiot.lv.netdetect.beans.settings;

/**
 * TMP检测选项，包含检测配置和检测条数
 */
public class DetectOptions {
    private DetectSettings settings;
    private DetectAttempts attempts;

    public DetectAttempts getAttempts() {
        return attempts;
    }

    public void setAttempts(DetectAttempts attempts) {
        this.attempts = attempts;
    }

    public void setSettings(DetectSettings settings) {
        this.settings = settings;
    }

}
