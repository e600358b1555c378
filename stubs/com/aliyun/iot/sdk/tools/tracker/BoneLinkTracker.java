// Stand-in for the unserved IoT SDK tools: the tracker that records page events; it keeps them
// in memory and never uploads.
package com.aliyun.iot.sdk.tools.tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoneLinkTracker {
    private final List<Map<String, String>> records = new ArrayList<>();

    public boolean isSupport() {
        return true;
    }

    public synchronized void record(String event, Map<String, String> params) {
        Map<String, String> entry = new HashMap<>();
        if (params != null) {
            entry.putAll(params);
        }
        entry.put("event", event);
        records.add(entry);
    }
}
