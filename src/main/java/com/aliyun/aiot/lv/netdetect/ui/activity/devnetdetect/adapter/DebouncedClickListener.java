/*
 * Passes a click on to onDebouncedClick only if at least 1200 ms have passed since the last click
 * this instance accepted, and drops it otherwise.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.adapter;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private long lastClickTime = 0;
    private static final long DEBOUNCE_INTERVAL = 1200; // 防抖间隔时间，单位毫秒

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes.
        if (currentTime - lastClickTime >= DEBOUNCE_INTERVAL) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
