/*
 * Base class for work whose result arrives through a callback: start runs the subclass's run
 * method inside an Android AsyncTask and forwards each value passed to the supplied Consumer on to
 * the ResultCallback. Unlike the compute variant, cancel also stops serial tasks and then calls
 * the onStop hook, which subclasses can override.
 */
package com.aliyun.aiot.lv.netdetect.task.async;

import android.os.AsyncTask;

import com.aliyun.aiot.lv.netdetect.utils.LogUtil;

/**
 * 适用于阻塞式回调类型的任务
 */
public abstract class AsyncDetectTask<T, R> implements AsyncOperation<T, AsyncDetectTask.ResultCallback> {

    protected String tag = getClass().getSimpleName();
    private DetectWorker task;

    public void start(T input, ResultCallback callback) {
        task = new DetectWorker(input, callback);
        if (isSerial()) {
            task.execute();
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Implementations may call the consumer more than once; each call goes straight to onResult on
     * whatever thread makes it.
     */
    public abstract void run(T input, Consumer<R> callback);

    @Override
    public boolean isRunning() {
        return task != null && !task.getStatus().equals(AsyncTask.Status.FINISHED);
    }

    /**
     * 子类可重写来指定为是否串行操作
     */
    public boolean isSerial() {
        return false;
    }

    @Override
    public void cancel() {
        // Cancellation and onStop happen only while the task is pending or running, so calling
        // cancel twice or after completion does nothing.
        if (isRunning()) {
            LogUtil.d(tag, "stopTask");
            task.cancel(true);
            onStop();
        }
    }

    public void onStop() {

    }

    private class DetectWorker extends AsyncTask<String, String, String> {
        private T input;
        private ResultCallback callback;

        public DetectWorker(T input, ResultCallback callback) {
            this.input = input;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(String... params) {
            if (isCancelled()) {
                //任务已取消
                LogUtil.d(tag, "doInBackground  isCancelled");
                callback.onCancelled();
                return "";
            }

            run(input, new Consumer<R>() {
                @Override
                public void accept(R r) {
                    callback.onResult(r);
                }
            });
            return null;
        }

        @Override
        protected void onCancelled() {
            LogUtil.d(tag, "onCancelled");
            callback.onCancelled();
            super.onCancelled();
        }
    }

    public interface ResultCallback<R> {

        void onResult(R result);
        void onCancelled();
    }

    public interface Consumer<R> {
        void accept(R result);
    }
}
