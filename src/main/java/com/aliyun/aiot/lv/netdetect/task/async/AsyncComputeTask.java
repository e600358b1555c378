/*
 * Base class for a long computation run off the main thread: start wraps the input and a callback
 * in an Android AsyncTask whose background step calls the subclass's compute and hands the result
 * to the callback. Subclasses choose serial or pooled execution through isSerial, and isRunning
 * and cancel act on the most recent task that start created.
 */
package com.aliyun.aiot.lv.netdetect.task.async;

import android.os.AsyncTask;

/**
 * 适用于耗时较长的计算操作
 * @param <T> 入参
 * @param <R> 出参
 */
public abstract class AsyncComputeTask<T, R> implements AsyncOperation<T, AsyncComputeTask.ResultCallback> {
    protected String tag = getClass().getSimpleName();
    private ComputeTask task;

    public abstract R compute(T input);

    public void start(T input, AsyncComputeTask.ResultCallback callback) {
        task = new ComputeTask(input, callback);
        if (isSerial()) {
            task.execute();
        } else {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public boolean isRunning() {
        // A task counts as running while it is pending or running; before the first start the
        // field is null and this returns false.
        return task != null && !task.getStatus().equals(AsyncTask.Status.FINISHED);
    }

    public boolean isSerial() {
        return false;
    }

    @Override
    public void cancel() {
        // Serial tasks are not cancelled here, so cancel has no effect when isSerial returns true.
        if (!isSerial()) {
            if (task != null && !task.getStatus().equals(AsyncTask.Status.FINISHED)) {
                task.cancel(true);
            }
        }
    }

    private class ComputeTask extends AsyncTask<String, String, String> {
        private T input;
        private AsyncComputeTask.ResultCallback callback;

        public ComputeTask(T input, AsyncComputeTask.ResultCallback callback) {
            this.input = input;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(String... params) {
            if (isCancelled()) {
                //任务已取消
                callback.onCancelled();
                return "";
            }

            R result = compute(input);
            // onResult is called on the background worker thread, not the main thread.
            callback.onResult(result);
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            callback.onCancelled();
        }
    }


    public interface ResultCallback<R> {

        void onResult(R result);
        void onCancelled();
    }
}
