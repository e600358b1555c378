package com.aliyun.aiot.lv.netdetect.beans.detect;

import com.aliyun.aiot.lv.netdetect.beans.omp.OmpResult;

/**
 * Result of the live stream query made by the OMP detection.
 */
public class DetectResult extends OmpResult {
}
