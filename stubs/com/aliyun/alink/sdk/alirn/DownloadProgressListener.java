// Stand-in for the unserved IoT React Native container SDK: also told the bytes done.
package com.aliyun.alink.sdk.alirn;

public interface DownloadProgressListener extends DownloadStatusListener {
    void onProgress(int progress, int total);
}
