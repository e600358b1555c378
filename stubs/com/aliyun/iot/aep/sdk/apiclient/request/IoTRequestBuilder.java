// Stand-in for the unserved IoT app SDK API client: builds an IoTRequest (HTTPS, POST and
// version 1.0.0 unless set); each request gets its own id.
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Method;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IoTRequestBuilder {
    private Scheme scheme = Scheme.HTTPS;
    private Method method = Method.POST;
    private String host;
    private String path;
    private String apiVersion = "1.0.0";
    private String authType;
    private Map<String, Object> params;

    public IoTRequestBuilder setScheme(Scheme scheme) {
        this.scheme = scheme;
        return this;
    }

    public IoTRequestBuilder setMethod(Method method) {
        this.method = method;
        return this;
    }

    public IoTRequestBuilder setHost(String host) {
        this.host = host;
        return this;
    }

    public IoTRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public IoTRequestBuilder setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public IoTRequestBuilder setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    @SuppressWarnings("unchecked")
    public IoTRequestBuilder setParams(Map params) {
        this.params = params == null ? null : new HashMap<String, Object>(params);
        return this;
    }

    public IoTRequest build() {
        return new IoTRequest(UUID.randomUUID().toString(), scheme, method, host, path, apiVersion, authType, params);
    }
}
