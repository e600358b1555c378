/*
 * Cache backed by BundleManager that resolves plugins, bundle resources and plugin descriptions
 * for the RN layer. When the class loads, a static block initialises the BundleManager singleton
 * with the application and plugin environment from ReactInstanceManagerPool. Each constructor then
 * probes whether the BundleManager class can be loaded and stores the answer in a flag. Every
 * method checks that flag first. When it is false, it logs and returns "" or calls the callback
 * with "". Otherwise it delegates to BundleManager and maps any result code other than 200 to "",
 * so callers see an empty string both for "not ready" and for failure.
 */
package com.aliyun.alink.sdk.alirn;

import android.app.Application;
import android.content.Context;

import com.aliyun.alink.alirn.cache.Cache;
import com.aliyun.alink.alirn.cache.CacheCallback;
import com.aliyun.alink.alirn.log.RNLogHolder;
import com.aliyun.alink.alirn.preload.ReactInstanceManagerPool;
import com.aliyun.iot.aep.component.bundlemanager.BundleManager;
import com.aliyun.iot.aep.component.bundlemanager.OnResultListener;
import com.aliyun.iot.aep.component.bundlemanager.bean.Result;

public class BundleManagerCache implements Cache {
    //有时候bundle manager还没集成，此时各方法直接返回空字符串
    private boolean bundleManagerReady = false;

    static {
        // This runs once, at class initialisation and before any constructor. Catching Throwable
        // matters: if BundleManager is not on the classpath, even the BundleManager.class
        // reference fails with an Error rather than an Exception.
        try {
            Class.forName(BundleManager.class.getName());
            Application application = ReactInstanceManagerPool.getInstance().getApplication();
            String pluginEnv = ReactInstanceManagerPool.getInstance().getPluginEnv();
            // If init throws, the failure is only logged. The constructor's flag depends only on
            // whether the class loads, not on whether this init succeeded.
            BundleManager.getInstance().init(application, pluginEnv);
        } catch (Throwable e) {
            RNLogHolder.e("CacheImplBasedOnBundleManager", "BundleManager not ready, plugin can not work");
            e.printStackTrace();
        }
    }

    public BundleManagerCache() {
        try {
            // The presence check is repeated here so that each instance records readiness in
            // bundleManagerReady.
            Class.forName(BundleManager.class.getName());
            bundleManagerReady = true;
        } catch (Throwable e) {
            RNLogHolder.e("CacheImplBasedOnBundleManager", "BundleManager not ready, plugin can not work");
            e.printStackTrace();
        }
    }

    @Override
    public void addPlugin(Context context, String pluginName) {
        // addPlugin returns nothing, so when BundleManager is not ready the only effect is the log
        // line.
        if (!bundleManagerReady) {
            RNLogHolder.e("CacheImplBasedOnBundleManager", "BundleManager not ready, plugin can not work");
            return;
        }
        BundleManager.getInstance().addPlugin(pluginName);
    }

    @Override
    public void addPluginAsync(Context context,String pluginName, final CacheCallback callback) {
        if (!bundleManagerReady) {
            // The callback is invoked synchronously, on the caller's thread and before returning,
            // so it must be non-null even in this path.
            callback.onFileReady("");
            RNLogHolder.e("CacheImplBasedOnBundleManager", "BundleManager not ready, plugin can not work");
            return;
        }
        BundleManager.getInstance().addPluginAsync(pluginName, new OnResultListener<String>() {
            @Override
            public void onResult(Result<String> result) {
                // Any code other than 200 is reported as "". For example, a 404 result reaches the
                // callback exactly like a missing BundleManager.
                if (200 != result.code) {
                    callback.onFileReady("");
                    return;
                }
                callback.onFileReady(result.result);
            }
        });
    }

    @Override
    public String getCacheFile(Context context, String bundleUrl) {
        if (!bundleManagerReady) {
            RNLogHolder.e("CacheImplBasedOnBundleManager", "BundleManager not ready, plugin can not work");
            return "";
        }

        // This is a blocking lookup of the resource for bundleUrl. Only a 200 code yields its
        // result string; every other code yields "".
        Result<String> resource = BundleManager.getInstance().getResource(bundleUrl);
        if (200 == resource.code) {
            return resource.result;
        } else {
            return "";
        }
    }

    @Override
    public void getCacheFileAsync(Context context, final String pluginName, String bundleUrl, final CacheCallback callback) {
        if (!bundleManagerReady) {
            // pluginName is not used by this implementation; only bundleUrl is passed to
            // BundleManager.
            callback.onFileReady("");
            RNLogHolder.e("CacheImplBasedOnBundleManager", "BundleManager not ready, plugin can not work");
            return;
        }

        BundleManager.getInstance().getResourceAsync(bundleUrl, new OnResultListener<String>() {
            @Override
            public void onResult(Result<String> result) {
                if (200 == result.code) {
                    callback.onFileReady(result.result);
                } else {
                    callback.onFileReady("");
                }
            }
        });

    }

    @Override
    public String getPluginSpec(Context context, String pluginName) {
        if (!bundleManagerReady) {
            RNLogHolder.e("CacheImplBasedOnBundleManager", "BundleManager not ready, plugin can not work");
            return "";
        }

        // Synchronous counterpart of getPluginSpecAsync with the same 200-or-empty rule.
        Result<String> result = BundleManager.getInstance().getPluginDescription(pluginName);
        if (200 != result.code) {
            return "";
        }
        return result.result;
    }

    @Override
    public void getPluginSpecAsync(Context context,String pluginName, final CacheCallback callback) {
        if (!bundleManagerReady) {
            callback.onFileReady("");
            RNLogHolder.e("CacheImplBasedOnBundleManager", "BundleManager not ready, plugin can not work");
            return;
        }

        BundleManager.getInstance().getPluginDescriptionAsync(pluginName, new OnResultListener<String>() {
            @Override
            public void onResult(Result<String> result) {
                if (200 != result.code) {
                    callback.onFileReady("");
                    return;
                }
                callback.onFileReady(result.result);
            }
        });
    }
}
