/*
 * Wraps the number of detection entries as an int, which is zero until set.
 */
package com.aliyun.aiot.lv.netdetect.beans.settings;

/**
 * 检测条数
 */
public class DetectAttempts {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
