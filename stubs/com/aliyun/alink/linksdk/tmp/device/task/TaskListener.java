// Stand-in for the unserved IoT thing-model SDK: told when an AsyncTask2 completes or fails.
package com.aliyun.alink.linksdk.tmp.device.task;

import com.aliyun.alink.linksdk.tmp.utils.ErrorInfo;

public interface TaskListener<Request, Response> {
    void onTaskComplete(AsyncTask2 task, Request request, Response response);

    void onTaskError(AsyncTask2 task, Request request, ErrorInfo errorInfo);
}
