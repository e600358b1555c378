/*
 * Moves a worker-thread download's callbacks onto the main thread. createTask stores the caller's
 * listener and gives the downloader an adapter instead, and that adapter only posts messages to a
 * main-looper Handler. MainThreadHandlerCallback then hands each message to the stored listener.
 * The progress adapter is chosen only when the caller's listener can take progress, so progress
 * messages only arise for such a listener.
 */
package com.aliyun.alink.sdk.alirn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DownloadTask {

    FileDownloader downloader;
    /**
     * Bound to the main looper explicitly, so the task can be built on any thread and callbacks
     * still land on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper(), new MainThreadHandlerCallback());
    DownloadStatusListener listener;

    Runnable createTask(Context context, String url, String path, DownloadStatusListener listener) {
        this.listener = listener;
        DownloadStatusListener downloadStatusListener = new StatusCallbackAdapter();
        if (listener instanceof DownloadProgressListener) {
            downloadStatusListener = new ProgressCallbackAdapter();
        }
        DownloadRunnable runnable = new DownloadRunnable();
        runnable.context = context;
        runnable.url = url;
        runnable.path = path;
        runnable.listener = downloadStatusListener;
        return runnable;
    }

    // what == 1: status changed, what == 2: progress changed
    class MainThreadHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            // Reads the listener stored by createTask, so a task whose listener was null drops
            // every message here.
            DownloadStatusListener listener = DownloadTask.this.listener;
            if (null == listener) {
                return false;
            }
            if (1 == msg.what) {
                try {
                    listener.onStatusChanged((DownloadStatus) msg.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (2 == msg.what) {
                try {
                    ((DownloadProgressListener)listener).onProgress(msg.arg1, msg.arg2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        }
    }

    class StatusCallbackAdapter implements DownloadStatusListener {

        @Override
        public void onStatusChanged(DownloadStatus status) {
            mainHandler.obtainMessage(1, status).sendToTarget();
        }
    }

    class ProgressCallbackAdapter implements DownloadProgressListener {
        @Override
        public void onProgress(int progress, int total) {
            mainHandler.obtainMessage(2, progress, total).sendToTarget();
        }

        @Override
        public void onStatusChanged(DownloadStatus status) {
            mainHandler.obtainMessage(1, status).sendToTarget();
        }
    }

    class DownloadRunnable implements Runnable {
        String url;
        String path;
        DownloadStatusListener listener;
        Context context;

        @Override
        public void run() {
            // Runs on the pool thread, and the downloader field is written here rather than in
            // createTask, so it stays null until the task starts.
            downloader = new FileDownloader(url, path, listener);
            downloader.download(context);
        }
    }
}
