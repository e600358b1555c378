/*
 * Background task that loads a business JS bundle into an already running Catalyst instance.
 * HotLoader fills the fields and submits the task. It notifies start, then asks the cache to add
 * the plugin. When the cache calls back, it resolves the cached file for entryUrl. A future
 * bridges that callback to this thread, which waits up to 30 seconds. A readable, non-empty file
 * is run through JSBundleLoader, followed by a start-with-path and a success notification. An
 * invalid file, a timeout or any exception leads to exactly one failure notification, with code
 * "download_failed", "timeout" or "runtime_exception".
 */
package com.aliyun.alink.sdk.alirn;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.alink.alirn.cache.Cache;
import com.aliyun.alink.alirn.cache.CacheCallback;
import com.aliyun.alink.alirn.cache.CacheHolder;
import com.aliyun.alink.alirn.log.RNLogHolder;
import com.aliyun.iot.sdk.tools.Monitor;
import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.common.futures.SimpleSettableFuture;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 热加载runner
 */
class HotLoadRunner implements Runnable {
    /**
     * These package-private fields are set by HotLoader.loadBundleAsync before submission, and
     * none of them is null-checked here.
     */
    CatalystInstanceImpl instance;
    Context context;
    String entryUrl;
    String pluginUrl;
    CacheHolder cacheHolder;
    HotLoadListener listener;

    /**
     * 判断bundle路径是否非空且文件是否存在
     */
    private static boolean isBundleFileValid(String path) {
        // A null or empty path, such as the "" that BundleManagerCache returns on failure, is
        // rejected at once.
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        try {
            File file = new File(path);
            // All four checks must pass. A zero-length file or a directory counts as invalid.
            if (file.isFile() && file.canRead() && file.exists() && file.length() > 0) {
                return true;
            }
        } catch (Exception e) {
            // Exceptions from the File API, such as a SecurityException, are printed and treated
            // as invalid.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void run() {
        RNLogHolder.d("HotLoadRunner", "onBundleLoadStart");

        String errorCode = "";
        // errorException stays null for the "download_failed" path, because no exception is
        // involved there.
        Exception errorException = null;

        try {
            new HotLoader.HotLoadListenerNotifier().notifyStart(listener, entryUrl);

            RNLogHolder.d("HotLoadRunner", "getCachedFilePath:get bundle from cache for : " + entryUrl);


            {
                Map<String, String> p = new HashMap<String, String>();
                p.put("message", String.format(Locale.US, "preloading base instance load business js start"));
                Monitor.d("BoneBusinessStart", p);
            }

            //获取bundle path，最多等待30秒
            final SimpleSettableFuture<String> future = new SimpleSettableFuture<String>();
            final Cache bundleCache = this.cacheHolder.getCache();
            // The path passed to onFileReady is ignored. After the plugin is added, the callback
            // looks up the entry file for entryUrl with a separate getCacheFile call. If the cache
            // calls back synchronously, as BundleManagerCache does when not ready, the future is
            // set before get is even reached.
            bundleCache.addPluginAsync(context, pluginUrl, new CacheCallback() {
                @Override
                public void onFileReady(String bundlePath) {
                    future.set(bundleCache.getCacheFile(context, entryUrl));
                }
            });


            // This blocks the pool thread for up to 30 seconds. If the callback never fires, a
            // TimeoutException sends control to the "timeout" branch.
            String bundlePath = future.get(30L, TimeUnit.SECONDS);

            RNLogHolder.d("HotLoadRunner", "getCachedFilePath: bundle file path from cache : " + bundlePath);

            // An empty or unreadable path ends here with "download_failed" and no exception.
            // Control then falls through to notifyFailure at the bottom.
            if (!isBundleFileValid(bundlePath)) {
                errorCode = "download_failed";
            } else {
                {
                    Map<String, String> p = new HashMap<String, String>();
                    p.put("message", String.format(Locale.US, "preloading base instance load business js 、pluginUrl = %s 、 size = %d ", pluginUrl, new File(bundlePath).length()));
                    p.put("url", pluginUrl);
                    p.put("size", new File(bundlePath).length() + "");
                    Monitor.d("BoneBundleBizCache", p);
                }

                new HotLoader.HotLoadListenerNotifier().notifyStartWithPath(listener, entryUrl, bundlePath);

                JSBundleLoader loader = JSBundleLoader.createFileLoader(bundlePath);
                // The bundle is executed in the target instance. Any exception it throws is
                // reported as "runtime_exception".
                loader.loadScript(instance);

                new HotLoader.HotLoadListenerNotifier().notifySuccess(listener, entryUrl);

                {
                    Map<String, String> p = new HashMap<String, String>();
                    p.put("message", String.format(Locale.US, "preloading base instance load business js end"));
                    p.put("url", pluginUrl);
                    p.put("size", new File(bundlePath).length() + "");
                    Monitor.d("BoneBundleBizEnd", p);
                }

                // 成功就返回,失败下面会走回调
                return;
            }
        } catch (TimeoutException e) {
            RNLogHolder.e("HotLoadRunner", "get bundle file failed:" + e.getMessage());
            e.printStackTrace();
            errorCode = "timeout";
            errorException = e;

            {
                Map<String, String> p = new HashMap<String, String>();
                p.put("message", String.format(Locale.US, "load bundle file failed: %s", e.getMessage()));
                Monitor.e("BoneBundleBizError", p);
            }
        } catch (Exception e) {
            RNLogHolder.e("HotLoadRunner", "load bundle file failed:" + e.getMessage());
            e.printStackTrace();
            errorCode = "runtime_exception";
            errorException = e;

            {
                Map<String, String> p = new HashMap<String, String>();
                p.put("message", String.format(Locale.US, "load bundle file failed: %s", e.getMessage()));
                Monitor.e("BoneBundleBizError", p);
            }
        } finally {
            // This log line runs on every path, including the early return after success.
            RNLogHolder.d("HotLoadRunner", "onBundleLoadCompleted");
        }

        // This is reached only when the file was invalid or an exception was caught, so a load
        // notifies either success or failure, never both.
        new HotLoader.HotLoadListenerNotifier().notifyFailure(listener, entryUrl, errorCode, errorException);
    }
}
