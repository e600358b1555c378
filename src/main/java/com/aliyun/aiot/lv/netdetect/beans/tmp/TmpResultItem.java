package com.aliyun.aiot.lv.netdetect.beans.tmp;

import com.aliyun.aiot.lv.netdetect.beans.result.DetectSession;

/**
 * A TMP target with its result.
 */
public class TmpResultItem extends DetectSession {
}
