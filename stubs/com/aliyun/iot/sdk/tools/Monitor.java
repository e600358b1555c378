// Stand-in for the unserved IoT SDK tools: records debug and error events and passes each to the
// registered handlers that support it.
package com.aliyun.iot.sdk.tools;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Monitor {
    public static final byte TYPE_DEBUG = 1;
    public static final byte TYPE_ERROR = 2;

    private static final List<MonitorHandler> handlers = new CopyOnWriteArrayList<>();

    public static void addHandler(MonitorHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public static void d(String eventId, Map<String, String> args) {
        dispatch(TYPE_DEBUG, eventId, args);
    }

    public static void e(String eventId, Map<String, String> args) {
        dispatch(TYPE_ERROR, eventId, args);
    }

    private static void dispatch(byte type, String eventId, Map<String, String> args) {
        Log.d("Monitor", eventId + " " + args);
        for (MonitorHandler handler : handlers) {
            try {
                if (handler.support(type, eventId)) {
                    handler.handle(type, eventId, args);
                }
            } catch (Exception e) {
                Log.e("Monitor", "handler failed for " + eventId, e);
            }
        }
    }
}
