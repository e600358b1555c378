// Stand-in for the unserved IoT app SDK API client: hands out the client. The client answers from
// LocalIoTCloud (the in-memory stand-in of the IoT platform): the request is handled off the main
// thread and the answer is delivered on the main looper, as the real client does.
package com.aliyun.iot.aep.sdk.apiclient;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTTimeOutCallback;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;

public class IoTAPIClientFactory {
    private static final IoTAPIClient CLIENT = new IoTAPIClient() {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void send(final IoTRequest request, final IoTCallback callback) {
            if (callback instanceof IoTTimeOutCallback) {
                ((IoTTimeOutCallback) callback).onSend(request);
            }
            ThreadPool.DefaultThreadPool.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    IoTResponse response = null;
                    Exception failure = null;
                    try {
                        response = LocalIoTCloud.get().handle(request);
                    } catch (Exception e) {
                        failure = e;
                    }
                    final IoTResponse answer = response;
                    final Exception error = failure;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback == null) {
                                return;
                            }
                            if (error != null) {
                                callback.onFailure(request, error);
                            } else {
                                callback.onResponse(request, answer);
                            }
                        }
                    });
                }
            });
        }
    };

    public IoTAPIClient getClient() {
        return CLIENT;
    }
}
