/*
 * Holds the three parts of a device service call as a plain mutable bean; no setter checks its
 * value.
 */
package com.aliyun.aiot.lv.netdetect.api.beans;

import java.util.Map;

/**
 * A thing service call: the device's iotId, the service identifier and its arguments. Sent as
 * JSON, so the getters name the fields.
 */
public class InvokeServiceRequest {
    private String iotId;
    private String identifier;
    /**
     * The map is stored as passed, not copied, so later changes by the caller show up in the
     * request.
     */
    private Map<String, Object> args;

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public Map<String, Object> getArgs() {
        return args;
    }

    public void setArgs(Map<String, Object> args) {
        this.args = args;
    }
}
