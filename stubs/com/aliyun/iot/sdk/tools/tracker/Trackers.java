// Stand-in for the unserved IoT SDK tools: hands out the one page-event tracker.
package com.aliyun.iot.sdk.tools.tracker;

public class Trackers {
    private static final BoneLinkTracker BONE_LINK_TRACKER = new BoneLinkTracker();

    public static BoneLinkTracker getBoneLinkTracker() {
        return BONE_LINK_TRACKER;
    }
}
