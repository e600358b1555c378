// Stand-in for the unserved IoT React Native container SDK: told when an instance is
// built or failed.
package com.aliyun.alink.alirn.preload.wrapper;

public interface OnReactInstanceReadyListener {
    void onReady(ReactInstanceManagerWrapper wrapper);

    void onFailed(int code, String message, Exception exception);
}
