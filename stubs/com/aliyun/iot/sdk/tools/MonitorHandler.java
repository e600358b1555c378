// Stand-in for the unserved IoT SDK tools: a handler that Monitor hands the events it supports.
package com.aliyun.iot.sdk.tools;

import java.util.Map;

public interface MonitorHandler {
    void handle(byte type, String eventId, Map<String, String> args);

    boolean support(byte type, String eventId);
}
