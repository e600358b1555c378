package com.aliyun.aiot.lv.netdetect.beans;

/**
 * Test server addresses returned by the operation server query.
 */
public class ServerConfig extends NetStatus {
}
