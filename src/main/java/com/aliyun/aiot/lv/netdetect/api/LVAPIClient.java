/*
 * Singleton that turns each vision customer operation into an IoT API request and hands it to the
 * SDK client; the reply comes back through the caller's IoTCallback. Every public operation fills
 * a parameter map and passes it to one of two sendRequest overloads. Those overloads apply the
 * host, scheme and auth type held in fields, which init sets. Most operations pin API version
 * 1.0.0, while the first queryLiveStream overload uses the version given to init.
 */
package com.aliyun.aiot.lv.netdetect.api;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;

import java.util.HashMap;
import java.util.Map;

public class LVAPIClient {

    private static class InstanceHolder {
        private static LVAPIClient instance = new LVAPIClient();
    }

    /**
     * An empty host means sendRequest never calls setHost, so the request is built without an
     * explicit host until init supplies one.
     */
    private String host = "";
    /**
     * Among the requests, only the three-argument sendRequest reads this, and so only the first
     * queryLiveStream overload; it stays empty until an init call sets it.
     */
    private String version = "";
    private Scheme scheme = Scheme.HTTPS;
    /**
     * Sent as the auth type on every request; no method changes it.
     */
    private String authType = "iotAuth";

    private LVAPIClient() {

    }

    /**
     * Sends an empty parameter map with version 1.0.0; the capacity hint of 1 changes nothing in
     * what is sent.
     */
    public void bindTestDev(IoTCallback callback) {
        Map<String, Object> params = new HashMap<>(1);
        String path = "/vision/customer/operationdevice/bind";
        sendRequest(params, path, callback, "1.0.0");
    }

    public void checkNetworkDetect(String iotId, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        String path = "/vision/customer/network/detect/check";
        sendRequest(params, path, callback, "1.0.0");
    }

    public void createNetworkDetect(String iotId, int type, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("networkDetectType", type);
        String path = "/vision/customer/network/detect/create";
        sendRequest(params, path, callback, "1.0.0");
    }

    /**
     * networkDetectTaskId is put into the map as given; HashMap keeps a null value too.
     */
    public void getNetworkDetect(String iotId, int type, String networkDetectTaskId, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("networkDetectType", type);
        params.put("networkDetectTaskId", networkDetectTaskId);
        String path = "/vision/customer/network/detect/get";
        sendRequest(params, path, callback, "1.0.0");
    }

    public void getSLSToken(IoTCallback callback) {
        Map<String, Object> params = new HashMap<>(1);
        String path = "/vision/customer/sls/token/query";
        sendRequest(params, path, callback, "1.0.0");
    }

    public void getTestServer(IoTCallback callback) {
        Map<String, Object> params = new HashMap<>(1);
        String path = "/vision/customer/operationserver/query";
        sendRequest(params, path, callback, "1.0.0");
    }

    public String getVersion() {
        return version;
    }

    /**
     * Changes only the version and keeps host and scheme, so pointing at another host needs the
     * three-argument init.
     */
    public void init(String version) {
        this.version = version;
    }

    /**
     * A null or empty host makes sendRequest skip setHost; the scheme is handed to the builder
     * exactly as passed.
     */
    public void init(String host, String version, Scheme scheme) {
        this.host = host;
        this.version = version;
        this.scheme = scheme;
    }

    /**
     * Uses the version set by init rather than a fixed one; relayEncrypted and forceIFrame are
     * boxed, so null values reach the parameter map unchanged.
     */
    public void queryLiveStream(String iotId, int streamType, Boolean relayEncrypted, int relayEncryptType, Boolean forceIFrame, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("streamType", streamType);
        params.put("relayEncrypted", relayEncrypted);
        params.put("relayEncryptType", relayEncryptType);
        params.put("forceIFrame", forceIFrame);
        String path = "/vision/customer/stream/query";
        sendRequest(params, path, callback);
    }

    /**
     * Same parameters as the overload above, but the API version comes from the argument instead
     * of init.
     */
    public void queryLiveStream(String iotId, int streamType, Boolean relayEncrypted, int relayEncryptType, Boolean forceIFrame, String version, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("streamType", streamType);
        params.put("relayEncrypted", relayEncrypted);
        params.put("relayEncryptType", relayEncryptType);
        params.put("forceIFrame", forceIFrame);
        String path = "/vision/customer/stream/query";
        sendRequest(params, path, callback, version);
    }

    /**
     * taskNum is sent under the key num.
     */
    public void queryNetworkDetect(String iotId, int type, int taskNum, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("networkDetectType", type);
        params.put("num", taskNum);
        String path = "/vision/customer/network/detect/query";
        sendRequest(params, path, callback, "1.0.0");
    }

    /**
     * Builds a fresh builder and a fresh client from IoTAPIClientFactory on each call, so nothing
     * is reused between requests; the host check treats null and empty alike.
     */
    public void sendRequest(Map<String, Object> params, String path, IoTCallback callback) {
        IoTRequestBuilder builder;
        if (host != null && !"".equals(host)) {
            builder = new IoTRequestBuilder().setScheme(scheme).setHost(host);
        } else {
            builder = new IoTRequestBuilder().setScheme(scheme);
        }
        builder.setPath(path).setApiVersion(version).setAuthType(authType).setParams(params);
        IoTRequest request = builder.build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * The version parameter hides the field, so this overload ignores the version set by init;
     * otherwise it matches the overload above.
     */
    public void sendRequest(Map<String, Object> params, String path, IoTCallback callback, String version) {
        IoTRequestBuilder builder;
        if (host != null && !"".equals(host)) {
            builder = new IoTRequestBuilder().setScheme(scheme).setHost(host);
        } else {
            builder = new IoTRequestBuilder().setScheme(scheme);
        }
        builder.setPath(path).setApiVersion(version).setAuthType(authType).setParams(params);
        IoTRequest request = builder.build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    public void unbindTestDev(String iotId, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("iotId", iotId);
        String path = "/vision/customer/operationdevice/unbind";
        sendRequest(params, path, callback, "1.0.0");
    }

    public static LVAPIClient getInstance() {
        return InstanceHolder.instance;
    }
}
