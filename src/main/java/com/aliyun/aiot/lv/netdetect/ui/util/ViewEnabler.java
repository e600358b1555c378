/*
 * Enables or disables views and dims the disabled ones to 40% alpha.
 */
package com.aliyun.aiot.lv.netdetect.ui.util;

import android.view.View;

public class ViewEnabler {

    /**
     * 将view设置为enable或者disable，同时根据enable设置不同alpha值
     */
    public static void setEnabledWithAlpha(boolean enable, View view) {
        // Nothing changes when the view is null or already in the requested state, so an alpha set
        // elsewhere is kept in that case.
        if (view != null && view.isEnabled() != enable) {
            view.setEnabled(enable);
            view.setAlpha(enable ? 1.0f : 0.4f);
        }
    }

    public static void setEnabledAll(boolean enable, View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                setEnabledWithAlpha(enable, view);
            }
        }
    }
}
