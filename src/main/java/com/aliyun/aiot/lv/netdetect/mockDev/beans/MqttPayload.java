/*
 * Plain data holder for an MQTT message body: a method name, an id, a version string and a map of
 * named parameters, each read and written through its own getter and setter with no checks.
 */
package com.aliyun.aiot.lv.netdetect.mockDev.beans;

import java.util.Map;

public class MqttPayload {
    private String method;
    private String id;
    private Map<String, Object> params;
    private String version;

    public MqttPayload() {
    }

    public String getId() {
        return this.id;
    }

    public String getMethod() {
        return this.method;
    }

    public Map<String, Object> getParams() {
        return this.params;
    }

    public String getVersion() {
        return this.version;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Prints the four fields in the order they are declared; the params map is rendered through
     * its own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "MqttPayload{method='" + this.method + '\'' + ", id='" + this.id + '\'' + ", params=" + this.params + ", version='" + this.version + '\'' + '}';
    }
}
