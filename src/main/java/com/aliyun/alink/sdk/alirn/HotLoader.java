/*
 * Entry point for hot-loading a JS bundle into a live React context. The constructor rejects a
 * null context or cache holder. loadBundleAsync fails at once with "invalid_react_context" when
 * the Catalyst instance is gone. Otherwise it fills a HotLoadRunner and hands it to the default
 * thread pool, so all further callbacks arrive on a pool thread. HotLoadListenerNotifier wraps
 * every listener call so that a null listener is ignored and a listener exception is only logged;
 * HotLoadRunner uses the same wrapper. On success the listener sees onStart(entryUrl), then
 * onStart(entryUrl, path), then onSuccess.
 */
package com.aliyun.alink.sdk.alirn;

import com.aliyun.alink.alirn.cache.CacheHolder;
import com.aliyun.alink.alirn.log.RNLogHolder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.bridge.ReactContext;

public class HotLoader {
    private ReactContext reactContext;
    private CacheHolder cacheHolder;

    public HotLoader(
            ReactContext reactContext, CacheHolder cacheHolder) {
        // Failing fast here means the runner never has to handle a missing context or cache
        // holder.
        if (reactContext == null) {
            throw new IllegalArgumentException("reactContext can not be null");
        }
        if (cacheHolder == null) {
            throw new IllegalArgumentException("cacheHolder can not be null");
        }
        this.reactContext = reactContext;
        this.cacheHolder = cacheHolder;
    }

    /**
     * 热加载入口文件
     */
    public void loadBundleAsync(final String entryUrl, final String pluginUrl, final HotLoadListener listener) {
        RNLogHolder.d("HotLoader", "loadBundleAsync, entryUrl=" + entryUrl);

        // A destroyed instance gets onFailure on the caller's thread, with a null exception and no
        // preceding onStart.
        if (!reactContext.hasActiveCatalystInstance()) {
            RNLogHolder.e("HotLoader", "catalyst instance is destroyed");
            new HotLoadListenerNotifier().notifyFailure(listener, entryUrl, "invalid_react_context", null);
            return;
        }

        HotLoadRunner runner = new HotLoadRunner();
        runner.context = reactContext;
        // The cast assumes the concrete CatalystInstanceImpl. Any other implementation would raise
        // a ClassCastException on the caller's thread.
        runner.instance = (CatalystInstanceImpl) reactContext.getCatalystInstance();
        runner.entryUrl = entryUrl;
        runner.pluginUrl = pluginUrl;
        runner.cacheHolder = cacheHolder;
        runner.listener = listener;

        // The call returns at once, and the outcome is reported only through the listener.
        ThreadPool.DefaultThreadPool.getInstance().submit(runner);
    }

    /**
     * 热加载监听器的包装器，提供fault-tolerance的特性
     */
    static class HotLoadListenerNotifier {
        /**
         * Swallowing listener exceptions means a throwing onStart cannot stop the load from
         * continuing in HotLoadRunner.
         */
        void notifyStart(final HotLoadListener listener, final String entryUrl) {
            if (listener != null) {
                try {
                    listener.onStart(entryUrl);
                } catch (Exception e) {
                    RNLogHolder.e("HotLoader", "exception happen @ HotLoadListener.onStart");
                    e.printStackTrace();
                }
            }
        }
        void notifyStartWithPath(final HotLoadListener listener, final String entryUrl, final String bundlePath) {
            if (listener != null) {
                try {
                    listener.onStart(entryUrl, bundlePath);
                } catch (Exception e) {
                    RNLogHolder.e("HotLoader", "exception happen @ HotLoadListener.onStart");
                    e.printStackTrace();
                }
            }
        }

        /**
         * The Exception parameter may be null, as for "invalid_react_context" and
         * "download_failed".
         */
        void notifyFailure(final HotLoadListener listener, final String entryUrl, final String errorCode, final Exception e) {
            if (listener != null) {
                try {
                    listener.onFailure(entryUrl, errorCode, e);
                } catch (Exception ex) {
                    RNLogHolder.e("HotLoader", "exception happen @ HotLoadListener.onFailure");
                    ex.printStackTrace();
                }
            }
        }

        void notifySuccess(final HotLoadListener listener, final String entryUrl) {
            if (listener != null) {
                try {
                    listener.onSuccess(entryUrl);
                } catch (Exception e) {
                    RNLogHolder.e("HotLoader", "exception happen @ HotLoadListener.onSuccess");
                    e.printStackTrace();
                }
            }
        }
    }
}
