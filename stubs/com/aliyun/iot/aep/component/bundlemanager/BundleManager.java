// Stand-in for the unserved IoT plugin bundle manager. It holds no plugin server: a plugin or
// resource is found only when its file lies in the app's "bundles" folder (files dir), named by
// the plugin name or the resource URL's last path segment; otherwise the answer is 404.
package com.aliyun.iot.aep.component.bundlemanager;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.iot.aep.component.bundlemanager.bean.Result;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class BundleManager {
    private static final BundleManager INSTANCE = new BundleManager();

    private Application application;
    private String pluginEnv;
    private final Set<String> plugins = new LinkedHashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BundleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String pluginEnv) {
        this.application = application;
        this.pluginEnv = pluginEnv;
    }

    public synchronized void addPlugin(String pluginName) {
        if (!TextUtils.isEmpty(pluginName)) {
            plugins.add(pluginName);
        }
    }

    public void addPluginAsync(final String pluginName, final OnResultListener<String> listener) {
        addPlugin(pluginName);
        post(listener, find(pluginName));
    }

    public Result<String> getResource(String url) {
        if (TextUtils.isEmpty(url)) {
            return new Result<>(404, "empty url", "");
        }
        return find(Uri.parse(url).getLastPathSegment());
    }

    public void getResourceAsync(String url, OnResultListener<String> listener) {
        post(listener, getResource(url));
    }

    public Result<String> getPluginDescription(String pluginName) {
        return find(pluginName == null ? null : pluginName + ".json");
    }

    public void getPluginDescriptionAsync(String pluginName, OnResultListener<String> listener) {
        post(listener, getPluginDescription(pluginName));
    }

    private Result<String> find(String name) {
        if (application == null || TextUtils.isEmpty(name)) {
            return new Result<>(404, "not found", "");
        }
        File file = new File(new File(application.getFilesDir(), "bundles"), name);
        if (file.isFile()) {
            return new Result<>(200, "ok", file.getAbsolutePath());
        }
        return new Result<>(404, "not found", "");
    }

    private void post(final OnResultListener<String> listener, final Result<String> result) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }
}
