// Stand-in for the unserved IoT BLE SDK (mixed-device layer): the BLE scanner. The stand-in has no radio,
// so a scan starts and finds nothing; getDescriptor knows only devices a scan found (none).
package com.aliyun.iot.breeze.mix;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MixBleScanner {
    private final Context context;
    private final Map<String, MixBleDescriptor> found = new HashMap<>();
    private final Set<LeScanCallBack> scanning = new CopyOnWriteArraySet<>();

    public MixBleScanner(Context context) {
        this.context = context;
    }

    public synchronized MixBleDescriptor getDescriptor(String mac) {
        return mac == null ? null : found.get(mac);
    }

    /**
     * The duration is ignored and the callback never called here; the SDK reports each found
     * device to onLeScan.
     */
    public boolean startLeScan(LeScanCallBack callBack, long millisecond) {
        if (callBack == null) {
            return false;
        }
        scanning.add(callBack);
        return true;
    }

    public void stopLeScan(LeScanCallBack callBack) {
        scanning.remove(callBack);
    }
}
