// Stand-in for the unserved IoT BLE SDK: options of a connection attempt.
package com.aliyun.iot.breeze.api;

public class ConnectConfig {
    public long connectTimeout = 10000;
}
