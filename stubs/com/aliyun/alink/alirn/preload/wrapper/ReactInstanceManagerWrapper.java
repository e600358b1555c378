// Stand-in for the unserved IoT React Native container SDK: a React instance built from a
// base script. The stand-in starts no JS runtime: build() checks that the base script is a
// readable file and keeps the configuration; otherwise it fails with code 404.
package com.aliyun.alink.alirn.preload.wrapper;

import android.app.Application;

import com.aliyun.alink.alirn.BizPackageHolder;
import com.aliyun.alink.alirn.LaunchOptionsFactoryHolder;
import com.aliyun.alink.alirn.cache.CacheHolder;

import java.io.File;

public class ReactInstanceManagerWrapper {
    public OnReactInstanceReadyListener readyListener;
    Application application;
    String baseJs;
    String bundleName;
    BizPackageHolder bizPackageHolder;
    CacheHolder cacheHolder;
    LaunchOptionsFactoryHolder launchOptionsFactoryHolder;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public int errorCode;
        public String errorMessage;
        public Exception exception;

        private final ReactInstanceManagerWrapper target = new ReactInstanceManagerWrapper();

        public Builder setApplication(Application application) {
            target.application = application;
            return this;
        }

        public Builder setBaseJs(String baseJs) {
            target.baseJs = baseJs;
            return this;
        }

        public Builder setBundleName(String bundleName) {
            target.bundleName = bundleName;
            return this;
        }

        public Builder setReadyListener(OnReactInstanceReadyListener listener) {
            target.readyListener = listener;
            return this;
        }

        public Builder setBizPackageHolder(BizPackageHolder holder) {
            target.bizPackageHolder = holder;
            return this;
        }

        public Builder setCacheHolder(CacheHolder holder) {
            target.cacheHolder = holder;
            return this;
        }

        public Builder setLaunchOptionsFactoryHolder(LaunchOptionsFactoryHolder holder) {
            target.launchOptionsFactoryHolder = holder;
            return this;
        }

        public ReactInstanceManagerWrapper build() {
            if (target.application == null) {
                errorCode = 400;
                errorMessage = "application is null";
                return null;
            }
            File base = target.baseJs == null ? null : new File(target.baseJs);
            if (base == null || !base.isFile() || !base.canRead()) {
                errorCode = 404;
                errorMessage = "base js not found: " + target.baseJs;
                return null;
            }
            return target;
        }
    }
}
