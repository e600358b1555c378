// Stand-in for the unserved IoT React Native container SDK: holds the bundle cache in use.
package com.aliyun.alink.alirn.cache;

public class CacheHolder {
    private Cache cache;

    public CacheHolder(Cache cache) {
        this.cache = cache;
    }

    public Cache getCache() {
        return cache;
    }
}
