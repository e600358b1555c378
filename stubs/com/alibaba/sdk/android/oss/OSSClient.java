// Stand-in for the unserved OSS SDK's client: uploads an object with a signed HTTP PUT to
// <scheme>://<bucket>.<endpoint host>/<key> on a background thread, signing the request's string
// to sign with the app's signer, and builds public object URLs the same way.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {

    private static final String CONTENT_TYPE = "application/octet-stream";
    private static final int CHUNK = 8 * 1024;
    private static final int TIMEOUT_MS = 15000;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "oss-upload");
        t.setDaemon(true);
        return t;
    });

    private final String mScheme;
    private final String mHost;
    private final OSSCustomSignerCredentialProvider mCredentialProvider;

    public OSSClient(Context context, String endpoint, OSSCustomSignerCredentialProvider credentialProvider) {
        String ep = endpoint.trim();
        if (!ep.contains("://")) {
            ep = "https://" + ep;
        }
        URI uri = URI.create(ep);
        mScheme = uri.getScheme();
        mHost = uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
        mCredentialProvider = credentialProvider;
    }

    /**
     * The public address of an object (no signature: it opens only for a public-read object).
     */
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return mScheme + "://" + bucketName + "." + mHost + "/" + encodeKey(objectKey);
    }

    /**
     * Uploads on a background thread; the progress and completion callbacks run on that thread.
     */
    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        EXECUTOR.execute(() -> {
            PutObjectResult result;
            try {
                result = putObject(request);
            } catch (ClientException e) {
                if (callback != null) {
                    callback.onFailure(request, e, null);
                }
                return;
            } catch (ServiceException e) {
                if (callback != null) {
                    callback.onFailure(request, null, e);
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(request, result);
            }
        });
    }

    private PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        byte[] body;
        try {
            body = request.getUploadData() != null ? request.getUploadData()
                    : Files.readAllBytes(new File(request.getUploadFilePath()).toPath());
        } catch (IOException | RuntimeException e) {
            throw new ClientException("Cannot read upload content", e);
        }
        String bucket = request.getBucketName();
        String key = request.getObjectKey();
        String date = httpDate();
        String contentMd5 = md5Base64(body);
        String resource = "/" + bucket + "/" + key;
        String stringToSign = "PUT\n" + contentMd5 + "\n" + CONTENT_TYPE + "\n" + date + "\n" + resource;
        String authorization = mCredentialProvider.signContent(stringToSign);

        HttpURLConnection connection = null;
        try {
            URL url = new URL(presignPublicObjectURL(bucket, key));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestProperty("Date", date);
            connection.setRequestProperty("Content-Type", CONTENT_TYPE);
            connection.setRequestProperty("Content-MD5", contentMd5);
            connection.setRequestProperty("Authorization", authorization);
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            try (OutputStream out = connection.getOutputStream()) {
                int sent = 0;
                while (sent < body.length) {
                    int n = Math.min(CHUNK, body.length - sent);
                    out.write(body, sent, n);
                    sent += n;
                    if (progress != null) {
                        progress.onProgress(request, sent, body.length);
                    }
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new ServiceException(status, readAll(connection.getErrorStream()));
            }
            readAll(connection.getInputStream());
            return new PutObjectResult(status, connection.getHeaderField("ETag"));
        } catch (IOException e) {
            throw new ClientException("Upload failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encodeKey(String key) {
        StringBuilder sb = new StringBuilder();
        String[] parts = key.split("/", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append('/');
            }
            try {
                sb.append(URLEncoder.encode(parts[i], "UTF-8").replace("+", "%20"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }

    private static String httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private static String md5Base64(byte[] data) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream is = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            int n;
            while ((n = is.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
