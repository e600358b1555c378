// Stand-in for the unserved IoT React Native container SDK: told how a hot bundle load goes.
package com.aliyun.alink.sdk.alirn;

public interface HotLoadListener {
    void onStart(String entryUrl);

    void onStart(String entryUrl, String bundlePath);

    void onSuccess(String entryUrl);

    void onFailure(String entryUrl, String errorCode, Exception e);
}
