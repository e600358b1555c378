/*
 * Vibrates once for the given length, returning silently when there is no context or no vibrator;
 * the request uses VibrationEffect on API 26 and above and the older millisecond overload below
 * that.
 */
package com.galrafen.yun.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * 触感反馈。
 */
public class VibrateUtil {

    /**
     * 震动 milliseconds 毫秒；设备没有马达时不做任何事
     */
    public static void vibrate(Context context, long milliseconds) {
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // VibrationEffect exists only from O; createOneShot rejects a duration of zero or less.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
