// Stand-in for the unserved IoT BLE SDK: its helpers for posting work to the main thread.
package com.aliyun.iot.breeze;

import android.os.Handler;
import android.os.Looper;

public class Breeze {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed2UiHandler(Runnable runnable, long delayMs) {
        UI_HANDLER.postDelayed(runnable, delayMs);
    }

    public static void removeUiHandler(Runnable runnable) {
        UI_HANDLER.removeCallbacks(runnable);
    }
}
