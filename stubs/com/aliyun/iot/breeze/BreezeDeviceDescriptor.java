// Stand-in for the unserved IoT BLE SDK: a device found by a scan.
package com.aliyun.iot.breeze;

public class BreezeDeviceDescriptor {
    private final BreezeScanRecord scanRecord;

    public BreezeDeviceDescriptor(BreezeScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }

    public BreezeScanRecord getBreezeScanRecord() {
        return scanRecord;
    }

    @Override
    public String toString() {
        return "BreezeDeviceDescriptor{" + (scanRecord == null ? null : scanRecord.getMac()) + "}";
    }
}
