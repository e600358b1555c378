package com.aliyun.aiot.lv.netdetect.beans.tmp;

import com.aliyun.aiot.lv.netdetect.beans.result.DetectResult;

/**
 * Outcome of a TMP detection.
 */
public class TmpResult extends DetectResult {
}
