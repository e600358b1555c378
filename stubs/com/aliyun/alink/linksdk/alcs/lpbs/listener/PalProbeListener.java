// Stand-in for the unserved IoT local-connection SDK: told a probe's outcome.
package com.aliyun.alink.linksdk.alcs.lpbs.listener;

import com.aliyun.alink.linksdk.alcs.lpbs.data.PalDeviceInfo;
import com.aliyun.alink.linksdk.alcs.lpbs.data.PalProbeResult;

public interface PalProbeListener {
    void onComplete(PalDeviceInfo deviceInfo, PalProbeResult result);
}
