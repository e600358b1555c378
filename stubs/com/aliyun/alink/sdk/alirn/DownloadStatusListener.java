// Stand-in for the unserved IoT React Native container SDK: told each download state.
package com.aliyun.alink.sdk.alirn;

public interface DownloadStatusListener {
    void onStatusChanged(DownloadStatus status);
}
