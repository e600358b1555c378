/*
 * Holds HTTP settings read by LogClient: a concurrent request limit, connect and read timeouts in
 * milliseconds, an optional HTTP proxy, and a header list.
 */
package log.sls.client;

import java.util.ArrayList;
import java.util.List;

public class ClientConfig {

    private int maxRequests;
    private int connectTimeout;
    private int readTimeout;
    private String proxyHost;
    private int proxyPort;
    private List<String> headers;

    /**
     * Defaults are 5 concurrent requests, 5000 ms connect and 10000 ms read timeout; proxyHost
     * stays null and proxyPort 0, which LogClient treats as no proxy.
     */
    public ClientConfig() {
        this.maxRequests = 5;
        this.connectTimeout = 5000;
        this.readTimeout = 10000;
        this.headers = new ArrayList<String>();
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public int getMaxRequests() {
        return maxRequests;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public int getReadTimeout() {
        return readTimeout;
    }
}
