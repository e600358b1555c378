// Stand-in for the unserved IoT BLE SDK (mixed-device layer): told each device a scan finds.
package com.aliyun.iot.breeze.mix;

public interface LeScanCallBack {
    void onLeScan(MixBleDescriptor descriptor);
}
