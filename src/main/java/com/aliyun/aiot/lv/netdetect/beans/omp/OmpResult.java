package com.aliyun.aiot.lv.netdetect.beans.omp;

/**
 * Outcome of an OMP detection.
 */
public class OmpResult extends DetectResult {
}
