package com.aliyun.aiot.lv.netdetect.beans.telnet;

import com.aliyun.aiot.lv.netdetect.beans.config.DetectFlag;

/**
 * Outcome of a port check: true when the port accepted the connection.
 */
public class TelnetResult extends DetectFlag {
}
