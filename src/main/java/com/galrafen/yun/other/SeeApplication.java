/*
 * Three pieces of state are static: the instance, the localized resource context and the list of
 * open activities. getResourcesContext falls back through them so that text can be read even
 * before onCreate has finished. init is guarded by a flag under the instance lock. over copies the
 * activity list under the list's own lock before finishing activities outside it.
 */
package com.galrafen.yun.other;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.DownLoadController;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.sql.DB;
import com.galrafen.yun.util.LifecycleMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 应用入口（清单中的 application 类）。
 * <p>
 * onCreate keeps the instance, builds the context that all text is read from and starts the
 * foreground/background monitor. init() runs once the user has accepted the privacy terms
 * (WelcomeActivity calls it): it opens the database, the request model and the controllers that
 * must listen from the start. The activities register themselves so over() can close them all.
 */
public class SeeApplication extends AApplication {
    public static final String TAG = "SeeApplication";

    private static SeeApplication mSeeApplication;
    /**
     * Context whose resources are in the language chosen by changeTW_TR.
     */
    private static Context mResourcesContext;
    private static final List<Activity> activityList = new ArrayList<>();

    /**
     * Read and written only inside the synchronized init.
     */
    private boolean initialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mSeeApplication = this;
        // Built first so that getResourcesContext returns phone-language resources from the very
        // first call.
        changeTW_TR(false);
        LifecycleMonitor.getInstance().register(this);
    }

    public static SeeApplication getMyApplication() {
        return mSeeApplication;
    }

    /**
     * 读取文字资源用的 Context；应用还没创建完时退回到 SDK 的 Application
     */
    public static Context getResourcesContext() {
        if (mResourcesContext != null) {
            return mResourcesContext;
        }
        // Before onCreate runs, mSeeApplication is null and the SDK's AApplication instance is
        // used instead.
        return mSeeApplication != null ? mSeeApplication : AApplication.getInstance();
    }

    /**
     * 同意隐私政策后的初始化；重复调用只执行一次
     */
    public synchronized void init() {
        if (initialized) {
            return;
        }
        // The flag is set before the steps below, so a later call returns at once even if one of
        // those steps throws.
        initialized = true;
        // Database first: the controllers read the stored sort, click and i8h device tables.
        DB.getInstance();
        Model.peekInstance();
        CustomVersionFeaturesController.getInstance();
        // The download controller registers on the bus in its constructor, so it has to exist
        // before the first download message is sent.
        DownLoadController.getInstance();
    }

    /**
     * 切换文字资源的语言
     *
     * @param traditional true 时文字固定为繁体中文（台湾）；false 时跟随手机语言
     */
    public void changeTW_TR(boolean traditional) {
        Locale locale = traditional ? Locale.TRADITIONAL_CHINESE : Locale.getDefault();
        // A copy of the configuration is changed, so the application's own resources keep their
        // locale and only mResourcesContext uses the new one.
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        mResourcesContext = createConfigurationContext(configuration);
    }

    /**
     * 记录打开的 Activity
     */
    public static void setActivity(Activity activity) {
        synchronized (activityList) {
            // Null and duplicate entries are skipped, so an activity registered twice is finished
            // only once.
            if (activity != null && !activityList.contains(activity)) {
                activityList.add(activity);
            }
        }
    }

    public static void removeActivity(Activity activity) {
        synchronized (activityList) {
            activityList.remove(activity);
        }
    }

    /**
     * 退出应用：关闭所有记录的 Activity
     */
    public static void over() {
        List<Activity> activities;
        synchronized (activityList) {
            // The list is copied and cleared under the lock, and the activities are finished
            // outside it. Calls to removeActivity made while finishing therefore cannot change the
            // list being iterated.
            activities = new ArrayList<>(activityList);
            activityList.clear();
        }
        for (Activity activity : activities) {
            // Activities that are already finishing are left alone.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
