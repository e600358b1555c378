// Stand-in for the unserved cloud TTS SDK's player callback.
package com.tencent.qcloudtts.callback;

public interface QCloudPlayerCallback {

    void onTTSPlayStart();

    void onTTSPlayStop();

    void onTTSPlayEnd();
}
