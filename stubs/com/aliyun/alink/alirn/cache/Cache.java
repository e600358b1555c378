// Stand-in for the unserved IoT React Native container SDK: a store of plugin bundles.
package com.aliyun.alink.alirn.cache;

import android.content.Context;

public interface Cache {
    void addPlugin(Context context, String pluginName);

    void addPluginAsync(Context context, String pluginName, CacheCallback callback);

    String getCacheFile(Context context, String bundleUrl);

    void getCacheFileAsync(Context context, String pluginName, String bundleUrl, CacheCallback callback);

    String getPluginSpec(Context context, String pluginName);

    void getPluginSpecAsync(Context context, String pluginName, CacheCallback callback);
}
