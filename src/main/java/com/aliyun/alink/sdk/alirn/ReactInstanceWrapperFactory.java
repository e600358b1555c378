/*
 * Builds a ReactInstanceManagerWrapper off the main thread and reports the result on the main
 * thread. build checks its inputs and the building flag, then submits an InstanceBuildTask to the
 * shared default thread pool. The task fills a builder from its own fields and the RNGlobalConfig
 * holders, builds, and posts either the wrapper as what 1 or an InstanceBuildResult as what 0 to
 * mainHandler. The handler callback then calls onReady or onFailed. The building flag is shared
 * between caller threads and the pool thread.
 */
package com.aliyun.alink.sdk.alirn;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.alink.alirn.RNGlobalConfig;
import com.aliyun.alink.alirn.log.RNLogHolder;
import com.aliyun.alink.alirn.preload.wrapper.OnReactInstanceReadyListener;
import com.aliyun.alink.alirn.preload.wrapper.ReactInstanceManagerWrapper;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReactInstanceWrapperFactory {

    Application application;
    /**
     * True only while builder.build() runs on the pool thread; build does not set it when it
     * submits the task.
     */
    AtomicBoolean building = new AtomicBoolean(false);
    Handler mainHandler;

    public ReactInstanceWrapperFactory(Application application) {
        // With a null application the handler is never created, and every later build call returns
        // at its first check.
        if (application == null) {
            return;
        }
        this.application = application;
        // handlerCallback is a field initializer, which runs before this constructor body, so it
        // is already set when it is passed here.
        mainHandler = new Handler(Looper.getMainLooper(), handlerCallback);
    }

    /**
     * Returns silently, without calling the listener, when the application, baseJs or listener is
     * missing or a build is in progress, so a skipped request produces no onFailed.
     */
    public void build(String baseJs, String bundleName, OnReactInstanceReadyListener listener) {
        if (application == null) {
            return;
        }
        if (TextUtils.isEmpty(baseJs)) {
            return;
        }
        if (listener == null) {
            return;
        }
        if (isBuilding()) {
            return;
        }
        RNLogHolder.d("ReactInstanceWrapperFactory", "trigger build:" + "baseJs@" + baseJs);
        InstanceBuildTask buildTask = new InstanceBuildTask();
        buildTask.baseJs = baseJs;
        buildTask.bundleName = bundleName;
        buildTask.listener = listener;
        ThreadPool.DefaultThreadPool.getInstance().submit(buildTask);
    }

    public boolean isBuilding() {
        return building.get();
    }

    // what == 1: build succeeded, what == 0: build failed
    Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            RNLogHolder.d("ReactInstanceWrapperFactory", "handleMessage:" + msg.what);
            int msgType = msg.what;
            if (1 == msgType) {
                Object data = msg.obj;
                if ((data instanceof ReactInstanceManagerWrapper)) {
                    ReactInstanceManagerWrapper reactInstanceManagerWrapper = (ReactInstanceManagerWrapper) data;
                    try {
                        // The wrapper carries the listener given to build, set through
                        // setReadyListener, so success needs no separate result object.
                        reactInstanceManagerWrapper.readyListener.onReady(reactInstanceManagerWrapper);
                    } catch (Exception exception) {
                        RNLogHolder.e("ReactInstanceWrapperFactory", "exception happen when call reactInstanceReadyListener.onReady");
                        exception.printStackTrace();
                    }
                }
                return true;
            } else if (0 == msgType) {
                Object data = msg.obj;
                if (!(data instanceof InstanceBuildResult)) {
                    return true;
                }
                InstanceBuildResult result = (InstanceBuildResult) data;
                int code = result.code;
                String message = result.message;
                Exception exception = result.exception;
                OnReactInstanceReadyListener readyCallback = result.listener;
                try {
                    readyCallback.onFailed(code, message, exception);
                } catch (Exception e) {
                    RNLogHolder.e("ReactInstanceWrapperFactory", "exception happen when call reactInstanceReadyListener.onFailed");
                    e.printStackTrace();
                }
                return true;
            }
            // Unknown message types are also reported as handled.
            return true;
        }
    };

    class InstanceBuildTask implements Runnable {

        String baseJs;
        String bundleName;
        OnReactInstanceReadyListener listener;

        @Override
        public void run() {
            ReactInstanceManagerWrapper.Builder builder = ReactInstanceManagerWrapper.builder()
                    .setApplication(application)
                    .setBaseJs(baseJs)
                    .setBundleName(bundleName)
                    .setReadyListener(listener)
                    .setBizPackageHolder(RNGlobalConfig.getBizPackageHolder())
                    .setCacheHolder(RNGlobalConfig.getCacheHolder())
                    .setLaunchOptionsFactoryHolder(RNGlobalConfig.getLaunchOptionsFactoryHolder());
            ReactInstanceManagerWrapper reactInstanceManagerWrapper = null;
            // Set just before the build and cleared in finally, so a build that throws still frees
            // the factory for the next request.
            building.set(true);
            try {
                reactInstanceManagerWrapper = builder.build();
            } catch (Exception e) {
                e.printStackTrace();
                // A thrown exception is recorded as error code 100. A build that returns null
                // without throwing instead reports whatever code and message the builder set
                // itself.
                builder.errorCode = 100;
                builder.exception = e;
            } finally {
                building.set(false);
            }
            Message message;
            if (null == reactInstanceManagerWrapper) {
                int code = builder.errorCode;
                String mes = builder.errorMessage;
                Exception mesException = builder.exception;

                InstanceBuildResult result = new InstanceBuildResult();
                result.code = code;
                result.message = mes;
                result.exception = mesException;
                result.listener = listener;

                message = mainHandler.obtainMessage(0, result);
            } else {
                message = mainHandler.obtainMessage(1, reactInstanceManagerWrapper);
            }
            message.sendToTarget();
        }
    }

    class InstanceBuildResult {
        int code;
        String message;
        Exception exception;
        OnReactInstanceReadyListener listener;
    }
}
