/*
 * Exposes the wrapper's configuration item as the MTU result and its error flag as the failure
 * flag, and adds no state of its own.
 */
package com.aliyun.aiot.lv.netdetect.beans;

import com.aliyun.aiot.lv.netdetect.beans.settings.DetectOptions;

/**
 * Result of one network diagnosis run (test servers, pings, port checks and the MTU probe), keyed
 * by its request id.
 */
public class DetectResult extends TaskResultWrapper {

    /**
     * The MTU probe result, null until the probe has finished.
     */
    public DetectOptions getMtuItems() {
        return getConfigItem();
    }

    public boolean isFailed() {
        return hasError();
    }
}
