/*
 * send is the only entry point. It checks the request, serializes it once, adds the log headers,
 * signs when credentials are present, and runs the call synchronously on the caller's thread.
 * Every outcome, failures included, comes back as a LogResponse rather than an exception. The URI,
 * credentials and client are fixed at construction and reused for every send.
 */
package log.sls.client.core;

import android.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import log.sls.client.LogTrace;
import log.sls.client.core.auth.Credentials;
import log.sls.client.request.LogRequest;
import log.sls.client.response.LogResponse;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends log batches to the endpoint as JSON: POST {endpoint}/logstores/{logstore}/track with the
 * topic, source and logs. With an access key the request carries a "LOG keyId:signature"
 * authorization, an HMAC-SHA1 over the method, body MD5, content type, date, log headers and path.
 */
public class LogTransport {
    /**
     * The same content type must appear in the signed string, which spells it out as
     * "application/json".
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json");
    private static final String API_VERSION = "0.6.0";

    private final URI uri;
    private final Credentials credentials;
    private final OkHttpClient httpClient;

    public LogTransport(URI uri, Credentials credentials, OkHttpClient httpClient) {
        this.uri = uri;
        this.credentials = credentials;
        this.httpClient = httpClient;
    }

    public LogResponse send(LogRequest request) {
        // A missing request or an empty logstore returns -1 without touching the network.
        if (request == null || request.getLogStore() == null || request.getLogStore().isEmpty()) {
            return new LogResponse(-1, "", "logstore is empty");
        }
        String resource = "/logstores/" + request.getLogStore() + "/track";
        // The body is encoded once, so the MD5, x-log-bodyrawsize and the posted bytes always
        // describe the same data.
        byte[] body = toJson(request).getBytes(StandardCharsets.UTF_8);
        // One date string goes into both the Date header and the signature; they must match for
        // the signature to verify.
        String date = httpDate();
        Request.Builder builder = new Request.Builder()
                .url(uri.toString() + resource)
                .header("Date", date)
                .header("x-log-apiversion", API_VERSION)
                .header("x-log-bodyrawsize", String.valueOf(body.length))
                .header("x-log-signaturemethod", "hmac-sha1")
                .post(RequestBody.create(JSON_TYPE, body));
        try {
            String md5 = md5Hex(body);
            builder.header("Content-MD5", md5);
            if (credentials != null && !credentials.isEmpty()) {
                String token = credentials.getSecurityToken();
                StringBuilder logHeaders = new StringBuilder();
                // When present, the token is both sent as a header and listed in the signed
                // headers, ahead of the x-log ones.
                if (token != null && !token.isEmpty()) {
                    builder.header("x-acs-security-token", token);
                    logHeaders.append("x-acs-security-token:").append(token).append("\n");
                }
                // Each signed header is a "name:value" line in name order, matching the header
                // values set on the builder above.
                logHeaders.append("x-log-apiversion:").append(API_VERSION).append("\n")
                        .append("x-log-bodyrawsize:").append(body.length).append("\n")
                        .append("x-log-signaturemethod:hmac-sha1\n");
                // For a 123-byte body, the signed text is "POST", the MD5, "application/json" and
                // the date, each on its own line. Then come the three x-log lines, with
                // bodyrawsize 123, and finally "/logstores/{logstore}/track".
                String toSign = "POST\n" + md5 + "\n" + "application/json\n" + date + "\n" + logHeaders + resource;
                builder.header("Authorization", "LOG " + credentials.getAccessKeyId() + ":" + hmacSha1(toSign, credentials.getAccessKeySecret()));
            }
            // execute blocks until the answer arrives, and try-with-resources closes the response
            // on every path.
            try (Response response = httpClient.newCall(builder.build()).execute()) {
                String requestId = response.header("x-log-requestid", "");
                // The body text is read only for an unsuccessful status and becomes the error
                // message.
                String error = response.isSuccessful() || response.body() == null ? "" : response.body().string();
                LogTrace.debug("send " + request.getLogs().size() + " logs, status " + response.code());
                return new LogResponse(response.code(), requestId, error);
            }
        } catch (Exception e) {
            LogTrace.debug("send failed: " + e);
            return new LogResponse(-1, "", e.toString());
        }
    }

    private static String toJson(LogRequest request) {
        JSONObject json = new JSONObject();
        json.put("__topic__", request.getTopic());
        json.put("__source__", request.getSource());
        JSONArray logs = new JSONArray();
        for (Map<String, String> log : request.getLogs()) {
            // Each entry is copied into a new map before being wrapped as a JSON object.
            logs.add(new JSONObject(new java.util.LinkedHashMap<String, Object>(log)));
        }
        json.put("__logs__", logs);
        return json.toJSONString();
    }

    private static String httpDate() {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe; Locale.US
        // keeps the day and month names in English.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private static String md5Hex(byte[] body) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(body);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Formatting a byte with %02X gives two uppercase digits, for example -1 as "FF", so a
            // 16-byte digest becomes 32 characters.
            hex.append(String.format(Locale.US, "%02X", b));
        }
        return hex.toString();
    }

    private static String hmacSha1(String data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        // NO_WRAP keeps the Base64 signature on one line, as a header value requires.
        return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
