/*
 * Monitor handler that passes a fixed list of named events to the bone link tracker. support
 * accepts an event only when its name is in the list, whatever the level. handle does not check
 * that list itself: it records the event and its params only while the tracker reports support.
 * Any exception from the tracker is printed and swallowed, so monitoring can never fail the
 * caller.
 */
package com.aliyun.alink.page.rn;

import com.aliyun.iot.sdk.tools.MonitorHandler;
import com.aliyun.iot.sdk.tools.tracker.BoneLinkTracker;
import com.aliyun.iot.sdk.tools.tracker.Trackers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class BoneTrackerHandler implements MonitorHandler {
    /**
     * The tracker is fetched once, when the handler is built, and reused for every event.
     */
    private BoneLinkTracker boneLinkTracker = Trackers.getBoneLinkTracker();
    /**
     * Names must match exactly and case-sensitively, and "click" is the only lowercase entry, so
     * "Click" or "boneAppRunError" would be rejected by support.
     */
    private List<String> supportedEvents = Arrays.asList(
            "BoneRouterQuerySuccess",
            "BoneRouterQueryError",
            "BoneBundleCache",
            "BoneBundleCacheFail",
            "BoneBundleCacheSuccess",
            "BoneBundleDetailQueryError",
            "BoneBundleDetailQuerySuccess",
            "BoneBundleCacheFound",
            "BoneBundleWriteManifestError",
            "BoneBundleWriteManifestSuccess",
            "BoneShowErrorView",
            "BundleDownloadFailure",
            "BundleDownloadSuccess",
            "BoneBundleUnzipPluginFailure",
            "BoneBundleUnzipPluginSuccess",
            "BoneAppRunError",
            "BoneRecordRouter",
            "click",
            "BoneAppRenderSuccess",
            "BoneProgressCheckCache",
            "BoneProgressRouterError",
            "BoneProgressQueryBusinessPackageError",
            "BoneProgressQueryBasePackageError",
            "BoneErrorReport");

    @Override
    public void handle(byte level, String event, Map<String, String> params) {
        try {
            // When the tracker is unsupported, the event is dropped silently even if support
            // accepted it.
            if (!boneLinkTracker.isSupport())
                return;
            boneLinkTracker.record(event, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean support(byte level, String event) {
        // This is a linear scan of the list, and the level plays no part in the answer.
        return supportedEvents.contains(event);
    }
}
