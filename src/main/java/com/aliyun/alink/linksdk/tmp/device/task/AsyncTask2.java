/*
 * Defines a generic task that hands its outcome to an optional TaskListener, passing itself along
 * with the request and the response or error. Subclasses supply prepare, onResult and onError, and
 * accept returns true unless overridden.
 */
package com.aliyun.alink.linksdk.tmp.device.task;

import com.aliyun.alink.linksdk.tmp.utils.ErrorInfo;

public abstract class AsyncTask2<Request, Response> {
    protected static final String TAG = "[Tmp]AsyncTask";
    protected TaskListener<Request, Response> listener;

    public void setListener(TaskListener taskListener) {
        this.listener = taskListener;
    }

    public abstract void onError(Request request, ErrorInfo errorInfo);

    public void notifySuccess(Request request, Response response) {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if the listener is replaced in between.
        TaskListener<Request, Response> taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onTaskComplete(this, request, response);
        }
    }

    public abstract void onResult(Request request, Response response, ErrorInfo errorInfo);

    public abstract boolean prepare();

    public boolean accept(AsyncTask2 asyncTask2, Request request, Response response) {
        return true;
    }

    public void notifyError(Request request, ErrorInfo errorInfo) {
        TaskListener<Request, Response> taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onTaskError(this, request, errorInfo);
        }
    }
}
