/*
 * Tracks whether the app has any started activity and broadcasts foreground and background
 * transitions over the LiveDataBusController bus. One shared instance from getInstance must be
 * attached with register. Its callbacks adapter raises a counter in onActivityStarted and lowers
 * it in onActivityStopped. When the count goes from 0 to 1, the app is marked foreground and
 * APP_ENTER_FRONT_DESK is sent to every tag stored by setTag. When the count returns to 0, the app
 * is marked background and APP_ENTER_BACKGROUND goes to the same tags.
 */
package com.galrafen.yun.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.galrafen.yun.controller.LiveDataBusController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lifecycle 监听
 */
public class LifecycleMonitor {
    public static final String TAG = "LifecycleMonitor";

    /**
     * Created lazily on the first getInstance call.
     */
    private static LifecycleMonitor lifecycleHelper;

    /**
     * Counts activities that are started but not yet stopped. For example, A starts (1), then B
     * starts (2), then A stops (1), so the app stays in the foreground.
     */
    private int resumeActivityCount = 0;

    /**
     * Key and value are the same string, so values() yields each tag once and a repeated setTag
     * collapses into one entry.
     */
    private Map<String, String> map = new HashMap<>();

    public static LifecycleMonitor getInstance() {
        if (lifecycleHelper == null)
            lifecycleHelper = new LifecycleMonitor();
        return lifecycleHelper;
    }

    /**
     * Starts as true, so the app reads as foreground until the count first drops back to 0.
     */
    private boolean frontDesk = true;

    public boolean isFrontDesk() {
        return frontDesk;
    }

    /**
     * A null application is ignored. The final adapter field is the same object that unRegister
     * removes.
     */
    public void register(Application application) {
        if (null != application)
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacksAdapter);
    }

    /**
     * 移除 Tag
     */
    public void removeTag(String tag) {
        // Removing a tag that was never set has no effect.
        map.remove(tag);
        Log.e(TAG, "removeTag=" + tag);
    }

    /**
     * 设置 Tag
     */
    public void setTag(String tag) {
        // Null or empty tags are not stored.
        if (!TextUtils.isEmpty(tag))
            map.put(tag, tag);
    }

    public void unRegister(Application application) {
        if (null != application)
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacksAdapter);
    }

    /**
     * Application 生命周期管理
     */
    private final ActivityLifecycleCallbacksAdapter activityLifecycleCallbacksAdapter = new ActivityLifecycleCallbacksAdapter() {

        @Override
        public void onActivityStarted(Activity activity) {
            resumeActivityCount++;
            if (resumeActivityCount == 1) {//进入前台
                frontDesk = true;
                Log.e(TAG, "后台 --> 前台" + map.size());
                // The receivers are passed as a new list built from the current tags, so a later
                // setTag or removeTag does not change this send.
                LiveDataBusController.getInstance().sendBusMessage(new ArrayList<>(map.values()), Message.obtain(null, EventType.APP_ENTER_FRONT_DESK));
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, -1, 0));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            resumeActivityCount--;
            if (resumeActivityCount == 0) {//进入后台
                Log.e(TAG, "前台 --> 后台" + map.size());
                frontDesk = false;
                LiveDataBusController.getInstance().sendBusMessage(new ArrayList<>(map.values()), Message.obtain(null, EventType.APP_ENTER_BACKGROUND));
            }
        }
    };

    /**
     * Every callback is a no-op, so an anonymous subclass overrides only the ones it needs.
     */
    public static class ActivityLifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstance) {
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle savedInstance) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
}
