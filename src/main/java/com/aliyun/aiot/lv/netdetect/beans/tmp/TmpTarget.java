package com.aliyun.aiot.lv.netdetect.beans.tmp;

import com.aliyun.aiot.lv.netdetect.beans.result.DetectTarget;

/**
 * Target of a TMP detection: the host is the test device's iotId.
 */
public class TmpTarget extends DetectTarget {
}
