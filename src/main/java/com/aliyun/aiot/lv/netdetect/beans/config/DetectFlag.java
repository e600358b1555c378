/*
 * Wraps the detection start flag as a nullable Boolean, so an unset flag reads as null.
 */
package com.aliyun.aiot.lv.netdetect.beans.config;

/**
 * 诊断启动标志
 */
public class DetectFlag {
    private Boolean value;

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }
}
