// Stand-in for the unserved IoT React-Native page SDK: holds the app-wide default loading look
// (none unless one is set).
package com.aliyun.alink.page.rn.loading;

import com.aliyun.alink.page.rn.loading.creater.BoneTransitionCreater;

public class TransitionFactory {
    private static final TransitionFactory INSTANCE = new TransitionFactory();

    private BoneTransitionCreater defaultTransitionCreater;

    public static TransitionFactory getInstance() {
        return INSTANCE;
    }

    public BoneTransitionCreater getDefaultTransitionCreater() {
        return defaultTransitionCreater;
    }
}
