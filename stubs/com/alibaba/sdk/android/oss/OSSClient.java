// Stand-in for the unserved OSS SDK's client: the object storage is on this machine (nothing
// leaves it). An upload, signed by the app's signer as for the service, is written on a
// background thread to <tmp>/standin-oss/<bucket>.<endpoint host>/<key>, with progress and
// completion callbacks; an object's public URL is the file: URL of that copy, which the app and the
// stand-in device read it back from.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLEncoder;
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
    /** The folder on this machine that holds the stored objects, per bucket and endpoint. */
    private static final File STORE = new File(System.getProperty("java.io.tmpdir"), "standin-oss");

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "oss-upload");
        t.setDaemon(true);
        return t;
    });

    private final String mHost;
    private final OSSCustomSignerCredentialProvider mCredentialProvider;

    public OSSClient(Context context, String endpoint, OSSCustomSignerCredentialProvider credentialProvider) {
        String ep = endpoint.trim();
        if (!ep.contains("://")) {
            ep = "https://" + ep;
        }
        URI uri = URI.create(ep);
        mHost = uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
        mCredentialProvider = credentialProvider;
    }

    /**
     * The public address of an object (no signature: it opens only for a public-read object).
     */
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        // In this stub the URL is a file: URL of the local copy under the temporary folder, unlike
        // the OSS SDK, which gives an http(s) address on the bucket's host. For example, bucket
        // "b", endpoint "oss.example.com:8080" and key "a b/c.jpg" give a URL ending in
        // "/standin-oss/b.oss.example.com_8080/a%20b/c.jpg".
        String folder = objectFile(bucketName, "").toURI().toString();
        return folder + (folder.endsWith("/") ? "" : "/") + encodeKey(objectKey);
    }

    /**
     * Uploads on a background thread; the progress and completion callbacks run on that thread.
     */
    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // This stub returns nothing, so the upload cannot be cancelled or waited on, unlike the
        // OSS SDK, whose asyncPutObject returns an OSSAsyncTask.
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
        String contentMd5 = md5Base64(body);
        // signed by the app's signer, as the service's request would be
        mCredentialProvider.signContent("PUT\n" + contentMd5 + "\n" + CONTENT_TYPE + "\n" + httpDate() + "\n/" + bucket + "/" + key);
        File object = objectFile(bucket, key);
        OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
        try {
            Files.createDirectories(object.getParentFile().toPath());
            try (OutputStream out = new FileOutputStream(object)) {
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
        } catch (IOException e) {
            throw new ClientException("Upload failed: " + e.getMessage(), e);
        }
        // The status is always 200 and the ETag is the Base64 MD5 in quotes, whereas the service
        // gives a simple upload the hex MD5 as its ETag.
        return new PutObjectResult(200, "\"" + contentMd5 + "\"");
    }

    /** Where an object of this endpoint's bucket is kept on this machine. */
    private File objectFile(String bucketName, String objectKey) {
        return new File(new File(STORE, bucketName + "." + mHost.replace(':', '_')), objectKey);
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
}
