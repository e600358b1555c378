/*
 * Downloads one URL into a local file on the calling thread and reports progress through a
 * listener. download checks the URL scheme, the target path and connectivity in turn, then streams
 * the response body into the file. Each failure records errorCode and errorMessage, and sometimes
 * exception, on the instance and moves status to Failed. The copy loops also read the volatile
 * status field, so another thread that sets it to Cancelled stops the copy before the next chunk.
 */
package com.aliyun.alink.sdk.alirn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class FileDownloader {

    /**
     * Goes from Waiting to Downloading when download starts, then to Success or Failed, or stays
     * Cancelled if another thread set that; it is volatile so the copy loop sees such a change.
     */
    volatile DownloadStatus status = DownloadStatus.Waiting;

    Exception exception;
    int errorCode;
    String errorMessage;

    String url;
    String path;
    DownloadStatusListener callback;

    public FileDownloader(String url, String path, DownloadStatusListener callback) {
        this.url = url;
        this.path = path;
        this.callback = callback;
    }

    /**
     * Guard used by every progress report: a null listener is skipped, and any exception the
     * listener throws is printed and dropped so it cannot abort the download.
     */
    static void notifyProgress(int progress, int total, DownloadProgressListener callback) {
        if (callback == null) {
            return;
        }
        try {
            callback.onProgress(progress, total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void notifyStatus(DownloadStatus status, DownloadStatusListener callback) {
        if (callback == null) {
            return;
        }
        try {
            callback.onStatusChanged(status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (null != networkInfo && networkInfo.isAvailable() && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    // error codes: 1 invalid url, 2 empty path, 3 file not created, 4 offline, 5 bad response code, 6 exception
    public void download(Context context) {
        // Downloading is reported before any validation, so a listener sees Downloading followed
        // by Failed even when the URL is empty.
        status = DownloadStatus.Downloading;
        notifyStatus(status, callback);

        // This local shadows the field. Validation and offline errors collect here and are copied
        // to the field in the single failure block at the end, while HTTP and I/O failures write
        // the field directly and notify on their own.
        String errorMessage = null;
        if (TextUtils.isEmpty(url)) {
            errorCode = 1;
            errorMessage = "url is empty";
        } else {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // Only http and https pass, in any letter case; a URL with no scheme gives a null
            // scheme and also fails here.
            if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
                errorCode = 1;
                errorMessage = "unsupported scheme";
            } else {
                if (TextUtils.isEmpty(path)) {
                    errorCode = 2;
                    errorMessage = "path is empty";
                } else {
                    File file = new File(path);
                    // An existing file is reused as it is. A new one is created only to prove the
                    // path is writable; if creation throws, the exception is kept, but the exists
                    // check below decides the error.
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (Exception e) {
                            e.printStackTrace();
                            exception = e;
                        }
                        if (!file.exists()) {
                            errorCode = 3;
                            errorMessage = "failed to create file";
                        }
                    }

                    if (TextUtils.isEmpty(errorMessage)) {
                        if (isNetworkAvailable(context)) {
                            InputStream in = null;
                            BufferedOutputStream out = null;
                            try {
                                // Installs a process-wide default cookie manager that accepts
                                // every cookie, replacing any earlier default, on each download.
                                CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
                                URL uRLConnet = new URL(url);
                                URLConnection conn = uRLConnet.openConnection();
                                // The connect timeout is 3 seconds, and each read may block at
                                // most 1 second before throwing, which ends the download as error
                                // code 6.
                                conn.setConnectTimeout(3 * 1000);
                                conn.setReadTimeout(1 * 1000);
                                conn.setRequestProperty("Accept-Encoding", "gzip");
                                conn.connect();
                                if (conn instanceof HttpURLConnection) {
                                    HttpURLConnection httpURLConnection = (HttpURLConnection) conn;
                                    int responseCode = httpURLConnection.getResponseCode();
                                    // Any status other than 200, including other 2xx codes, fails
                                    // at once; the finally block still runs but has no streams to
                                    // close yet.
                                    if (HttpURLConnection.HTTP_OK != responseCode) {
                                        errorCode = 5;
                                        this.errorMessage = "response code error";
                                        status = DownloadStatus.Failed;
                                        notifyStatus(status, callback);
                                        return;
                                    }
                                }
                                if (conn instanceof HttpsURLConnection) {
                                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) conn;
                                    int responseCode = httpsURLConnection.getResponseCode();
                                    if (HttpURLConnection.HTTP_OK != responseCode) {
                                        errorCode = 5;
                                        this.errorMessage = "response code error";
                                        status = DownloadStatus.Failed;
                                        notifyStatus(status, callback);
                                        return;
                                    }
                                }

                                in = conn.getInputStream();
                                if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
                                    in = new GZIPInputStream(in);
                                }
                                out = new BufferedOutputStream(new FileOutputStream(path));
                                // 文件长度可能为-1或0
                                int length = in instanceof GZIPInputStream ? -1 : conn.getContentLength();
                                int cnt = 0;
                                byte[] buffer = new byte[1024];
                                int hasRead = 0;
                                boolean withProgress = callback instanceof DownloadProgressListener;
                                if (length > 0) {
                                    // Reads until the byte count reaches the declared length. For
                                    // example, with length 2500 and full 1024-byte reads, progress
                                    // goes 1024, 2048 and 2500 of 2500, and then the loop stops.
                                    while (cnt < length && DownloadStatus.Cancelled != status) {
                                        hasRead = in.read(buffer);
                                        out.write(buffer, 0, hasRead);
                                        cnt += hasRead;
                                        if (withProgress) {
                                            notifyProgress(cnt, length, (DownloadProgressListener) callback);
                                        }
                                    }
                                } else {
                                    hasRead = in.read(buffer);
                                    // Without a usable length, this copies until end of stream.
                                    // Each chunk's progress is reported after the following read,
                                    // so the last report, carrying the full count, comes once read
                                    // has returned -1.
                                    while (hasRead != -1 && DownloadStatus.Cancelled != status) {
                                        out.write(buffer, 0, hasRead);
                                        cnt += hasRead;
                                        hasRead = in.read(buffer);
                                        if (withProgress) {
                                            notifyProgress(cnt, length, (DownloadProgressListener) callback);
                                        }
                                    }
                                }
                                // Success is set only if nothing changed the status during the
                                // copy. A Cancelled status is reported as it is, and the file
                                // keeps the bytes written so far.
                                if (DownloadStatus.Downloading == status) {
                                    status = DownloadStatus.Success;
                                    notifyStatus(status, callback);
                                } else if (DownloadStatus.Cancelled == status) {
                                    notifyStatus(status, callback);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception from URL parsing, connecting or copying becomes
                                // error code 6 with the exception's own message, which may be
                                // null.
                                errorCode = 6;
                                this.errorMessage = e.getMessage();
                                exception = e;
                                status = DownloadStatus.Failed;
                                notifyStatus(status, callback);
                            } finally {
                                if (null != in) {
                                    try {
                                        in.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (null != out) {
                                    try {
                                        // Flushes buffered bytes before closing, so data already
                                        // read reaches the file whether the copy succeeded, was
                                        // cancelled or failed.
                                        out.flush();
                                        out.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            errorCode = 4;
                            errorMessage = "device if offline";
                        }
                    }
                }
            }
        }
        // Single exit for validation and offline errors; an empty message here means the download
        // either succeeded or already reported its own failure.
        if (!TextUtils.isEmpty(errorMessage)) {
            this.errorMessage = errorMessage;
            status = DownloadStatus.Failed;
            notifyStatus(status, callback);
            return;
        }

    }
}
