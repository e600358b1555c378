// Stand-in for the unserved IoT React Native container SDK: the preload pool, here only the
// running application and the plugin environment ("release").
package com.aliyun.alink.alirn.preload;

import android.app.Application;

import com.aliyun.iot.aep.sdk.framework.AApplication;

public class ReactInstanceManagerPool {
    private static final ReactInstanceManagerPool INSTANCE = new ReactInstanceManagerPool();

    public static ReactInstanceManagerPool getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return AApplication.getInstance();
    }

    public String getPluginEnv() {
        return "release";
    }
}
