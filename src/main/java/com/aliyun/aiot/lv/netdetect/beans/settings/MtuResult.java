package com.aliyun.aiot.lv.netdetect.beans.settings;

/**
 * Outcome of an MTU probe: the MTU found, or -1 when the probe failed.
 */
public class MtuResult extends DetectAttempts {
}
