/*
 * Runs downloads on a shared background pool: the lazily created single instance owns one
 * executor, and each enqueueDownload call wraps the request in a new DownloadTask, submits that
 * task's runnable and returns the task.
 */
package com.aliyun.alink.sdk.alirn;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager {

    static DownloadManager instance;

    ThreadPoolExecutor executor = null;
    boolean started = false;

    private DownloadManager() {
        // The work queue is unbounded, so the pool never grows past its 3 core threads, and a
        // fourth concurrent request waits in the queue until a thread is free.
        executor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // 设为true，默认处理掉核心线程10s后的活动
        executor.allowCoreThreadTimeOut(true);
    }

    public static DownloadManager getInstance() {
        if (null == instance) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadTask enqueueDownload(Context context, String url, String savePath, DownloadStatusListener statusListener) {
        DownloadTask downloadTask = new DownloadTask();
        Runnable downloadRunnable = downloadTask.createTask(context, url, savePath, statusListener);
        executor.execute(downloadRunnable);
        return downloadTask;
    }

}
