package com.aliyun.aiot.lv.netdetect.detect;

/**
 * OMP detection: times a live stream query for the test device (see the task package's
 * OmpDetectTask, which does the work).
 */
public class OmpDetectTask extends com.aliyun.aiot.lv.netdetect.task.OmpDetectTask {
}
