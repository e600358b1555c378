// Stand-in for the unserved IoT local-connection SDK: a plugin that probes whether a
// device is reachable locally.
package com.aliyun.alink.linksdk.alcs.lpbs.bridge;

import com.aliyun.alink.linksdk.alcs.lpbs.data.PalDeviceInfo;
import com.aliyun.alink.linksdk.alcs.lpbs.listener.PalProbeListener;

public interface IPalProbe {
    void probeDevice(PalDeviceInfo deviceInfo, PalProbeListener listener);
}
