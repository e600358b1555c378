// Stand-in for the unserved IoT React Native container SDK: the global holders; the
// bundle cache is the project's BundleManagerCache.
package com.aliyun.alink.alirn;

import com.aliyun.alink.alirn.cache.CacheHolder;
import com.aliyun.alink.sdk.alirn.BundleManagerCache;

public class RNGlobalConfig {
    private static final BizPackageHolder BIZ_PACKAGE_HOLDER = new BizPackageHolder();
    private static final LaunchOptionsFactoryHolder LAUNCH_OPTIONS_FACTORY_HOLDER = new LaunchOptionsFactoryHolder();
    private static CacheHolder cacheHolder;

    public static BizPackageHolder getBizPackageHolder() {
        return BIZ_PACKAGE_HOLDER;
    }

    public static synchronized CacheHolder getCacheHolder() {
        if (cacheHolder == null) {
            cacheHolder = new CacheHolder(new BundleManagerCache());
        }
        return cacheHolder;
    }

    public static LaunchOptionsFactoryHolder getLaunchOptionsFactoryHolder() {
        return LAUNCH_OPTIONS_FACTORY_HOLDER;
    }
}
