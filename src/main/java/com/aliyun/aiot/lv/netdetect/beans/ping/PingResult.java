package com.aliyun.aiot.lv.netdetect.beans.ping;

/**
 * Outcome of one ping run: success, packet counts, loss, RTTs and the raw ping output.
 */
public class PingResult extends PingTaskResult {
}
