// Stand-in for the unserved IoT BLE SDK: what a device's advertisement told (its MAC).
package com.aliyun.iot.breeze;

public class BreezeScanRecord {
    private final String mac;

    public BreezeScanRecord(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
