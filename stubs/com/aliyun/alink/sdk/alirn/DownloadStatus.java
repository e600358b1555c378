// Stand-in for the unserved IoT React Native container SDK: states of a file download.
package com.aliyun.alink.sdk.alirn;

public enum DownloadStatus {
    Waiting,
    Downloading,
    Success,
    Failed,
    Cancelled
}
