/*
 * Handles exceptions from native module calls: each one is logged, kept as the latest for
 * getLastException, and forwarded to the optional delegate set through setDelegate.
 */
package com.aliyun.alink.sdk.alirn;

import com.aliyun.alink.alirn.log.RNLogHolder;
import com.facebook.react.bridge.NativeModuleCallExceptionHandler;

public class WrappedNativeModuleCallExceptionHandler implements NativeModuleCallExceptionHandler {

    public Exception getLastException() {
        return lastException;
    }

    private Exception lastException;

    public void setDelegate(NativeModuleCallExceptionHandler delegate) {
        this.delegate = delegate;
    }

    private NativeModuleCallExceptionHandler delegate;

    public WrappedNativeModuleCallExceptionHandler() {

    }

    @Override
    public void handleException(Exception e) {
        RNLogHolder.e("WrappedNativeModuleCallExceptionHandler", "JS error happen:");
        e.printStackTrace();
        // Stored wrapped in a RuntimeException whose cause is the original and replaced on each
        // call, so only the most recent error is kept.
        lastException = new RuntimeException(e);
        // Exceptions thrown by the delegate are logged and swallowed, so they never escape this
        // handler.
        try {
            if (null != delegate) {
                delegate.handleException(e);
            }
        } catch (Exception exception) {
            RNLogHolder.e("ReactInstanceManagerWrapper", "exception happen in nativeModuleCallExceptionHandler.handleException");
            exception.printStackTrace();
        }
    }
}
