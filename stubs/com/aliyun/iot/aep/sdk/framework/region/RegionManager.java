// Stand-in for the unserved IoT app SDK framework: the stored region, as the short region id of
// the country chosen through IoTSmart.setCountry (0 China, 1 Singapore, 3 US, 4 Germany).
package com.aliyun.iot.aep.sdk.framework.region;

import com.aliyun.iot.aep.sdk.IoTSmart;

public class RegionManager {
    public static String getStoredShortRegionId() {
        return IoTSmart.getShortRegionId();
    }
}
