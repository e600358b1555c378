// Stand-in for the unserved IoT device-center (provisioning) SDK: the region a device joins.
package com.aliyun.alink.business.devicecenter.api.add;

public class RegionInfo {
    public int shortRegionId;
}
