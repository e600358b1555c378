// Stand-in for the unserved IoT BLE SDK: options of a send.
package com.aliyun.iot.breeze.api;

public class SendConfig {
    public long timeout = 10000;
}
