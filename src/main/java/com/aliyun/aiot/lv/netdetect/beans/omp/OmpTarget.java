package com.aliyun.aiot.lv.netdetect.beans.omp;

/**
 * Target of an OMP detection: the text is the test device's iotId.
 */
public class OmpTarget extends DetectLabel {
}
