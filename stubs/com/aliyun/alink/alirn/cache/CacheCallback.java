// Stand-in for the unserved IoT React Native container SDK: told the local path of a
// bundle file ("" when there is none).
package com.aliyun.alink.alirn.cache;

public interface CacheCallback {
    void onFileReady(String path);
}
