// Stand-in for the unserved IoT app SDK API client: wraps a callback so that it hears exactly
// once: the answer, or onFailure with a SocketTimeoutException when no answer came in time.
package com.aliyun.iot.aep.sdk.apiclient.callback;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public class IoTTimeOutCallback implements IoTCallback {
    private static final Handler TIMER = new Handler(Looper.getMainLooper());

    private final IoTCallback callback;
    private final long timeoutMs;
    private final AtomicBoolean done = new AtomicBoolean(false);
    private Runnable timeout;

    public IoTTimeOutCallback(IoTCallback callback, long timeoutMs) {
        this.callback = callback;
        this.timeoutMs = timeoutMs;
    }

    /** Called by the client when the request goes out; starts the timer. */
    public void onSend(final IoTRequest request) {
        timeout = new Runnable() {
            @Override
            public void run() {
                if (done.compareAndSet(false, true) && callback != null) {
                    callback.onFailure(request, new SocketTimeoutException("no answer within " + timeoutMs + " ms"));
                }
            }
        };
        TIMER.postDelayed(timeout, timeoutMs);
    }

    @Override
    public void onFailure(IoTRequest request, Exception e) {
        if (done.compareAndSet(false, true)) {
            cancelTimer();
            if (callback != null) {
                callback.onFailure(request, e);
            }
        }
    }

    @Override
    public void onResponse(IoTRequest request, IoTResponse response) {
        if (done.compareAndSet(false, true)) {
            cancelTimer();
            if (callback != null) {
                callback.onResponse(request, response);
            }
        }
    }

    private void cancelTimer() {
        if (timeout != null) {
            TIMER.removeCallbacks(timeout);
        }
    }
}
