package com.aliyun.aiot.lv.netdetect.beans.omp;

/**
 * An OMP target with its result.
 */
public class OmpResultItem extends DetectBundle {
}
