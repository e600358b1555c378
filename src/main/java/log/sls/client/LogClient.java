/*
 * Builds an OkHttp client for one log service endpoint and hands it, with the normalized endpoint
 * URI and the credentials, to a LogTransport that performs each request. The constructor first
 * splits the endpoint into scheme and host, then turns off redirects, retries and caching, pins
 * certificate host checks to the endpoint, and applies limits, timeouts and proxy from
 * ClientConfig when one is given. execute forwards each LogRequest to that transport, so every
 * request shares the one client built here.
 */
package log.sls.client;

import android.text.TextUtils;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import log.sls.client.core.LogTransport;
import log.sls.client.core.auth.Credentials;
import log.sls.client.request.LogRequest;
import log.sls.client.response.LogResponse;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class LogClient {
    OkHttpClient httpClient;
    private URI uri;
    private String host;
    private String scheme;

    private LogTransport transport;

    public LogClient(String endpoint, Credentials credentials, ClientConfig configuration) {
        super();
        try {
            scheme = "http://";
            if (TextUtils.isEmpty(endpoint)) {
                // TextUtils.isEmpty is true for both null and "", so either fails fast before any
                // parsing.
                throw new NullPointerException("endpoint is null");
            }
            host = endpoint;
            if (host.startsWith("http://")) {
                host = host.substring(7);
            } else if (host.startsWith("https://")) {
                host = host.substring(8);
                scheme = "https://";
            }
            while (host.endsWith("/")) {
                host = host.substring(0, host.length() - 1);
            }
            uri = new URI(scheme + host);
        } catch (URISyntaxException ex) {
            // A host that cannot form a URI surfaces as the unchecked IllegalArgumentException
            // instead of URISyntaxException.
            throw new IllegalArgumentException("Endpoint must be a string like "
                    + "'http://cn-****.log.aliyuncs.com',"
                    + "or your cname like 'http://image.cnamedomain.com'!");
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followRedirects(false).followSslRedirects(false)
                //不创建默认的无用连接自动retry策略
                .retryOnConnectionFailure(false)
                .cache(null).hostnameVerifier(new HostnameVerifier() {
                    // The paramString hostname is not consulted, so every TLS session of this
                    // client is checked against uri's host.
                    @Override
                    public boolean verify(String paramString, SSLSession paramSSLSession) {
                        // 按配置的endpoint主机名校验证书
                        HostnameVerifier localHostnameVerifier = HttpsURLConnection
                                .getDefaultHostnameVerifier();
                        return localHostnameVerifier.verify(uri.getHost(), paramSSLSession);
                    }
                });
        // With a null configuration the OkHttp builder defaults apply for dispatcher, timeouts and
        // proxy.
        if (configuration != null) {
            // dispatcher的并发控制
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequests(configuration.getMaxRequests());
            // The read timeout is reused as the write timeout, e.g. 10000 ms for both with
            // ClientConfig defaults.
            builder.connectTimeout(configuration.getConnectTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(configuration.getReadTimeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(configuration.getReadTimeout(), TimeUnit.MILLISECONDS)
                    .dispatcher(dispatcher);

            // A proxy is set only when a host and a nonzero port are both present.
            if (configuration.getProxyHost() != null && configuration.getProxyPort() != 0) {
                Proxy type = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
                        configuration.getProxyHost(), configuration.getProxyPort()));
                builder.proxy(type);
            }
        }
        httpClient = builder.build();

        // The transport gets the normalized URI rather than the raw endpoint string.
        transport = new LogTransport(uri, credentials, httpClient);
    }


    /**
     * Returns whatever the transport's send yields for this request.
     */
    public LogResponse execute(LogRequest request) {
        return transport.send(request);
    }
}
