/*
 * Shows toasts through one lazily created singleton that keeps the last Toast it made, so a new
 * message can cancel the one on screen instead of waiting behind it. Every public method ends in
 * show, which drops a null context or empty text, switches to the application context and runs the
 * Toast work on the main looper: directly when already there, otherwise posted through
 * mainHandler. mToast is only read and written inside that main-thread runnable, so it is never
 * touched from two threads at once.
 */
package com.galrafen.yun.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.galrafen.yun.bean.AliyunIoTResponse;

/**
 * 提示工具：全局只保留一个 Toast，新的提示会取消上一个，避免提示排队。
 * Can be called from any thread; the toast is always shown on the main thread.
 */
public class ToastUtils {
    /**
     * Volatile so that the double-checked locking in getToastUtils hands other threads a fully
     * constructed instance.
     */
    private static volatile ToastUtils mToastUtils;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Toast mToast;

    public static ToastUtils getToastUtils() {
        if (mToastUtils == null) {
            synchronized (ToastUtils.class) {
                if (mToastUtils == null) {
                    mToastUtils = new ToastUtils();
                }
            }
        }
        return mToastUtils;
    }

    private ToastUtils() {
    }

    /**
     * 短时提示，取消上一个提示
     */
    public void showToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, true);
    }

    /**
     * @param duration 显示时长（毫秒）；超过 2 秒按长提示显示
     */
    public void showToast(Context context, CharSequence text, int duration) {
        // The duration is reduced to the two Toast lengths: 2000 or less gives LENGTH_SHORT and
        // 2001 or more gives LENGTH_LONG, so 3500 shows as a long toast.
        show(context, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true);
    }

    /**
     * 不取消上一个提示，两个提示依次显示
     */
    public void showToastNoCancel(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, false);
    }

    /**
     * 阿里云错误提示：已知错误码显示本地文字，否则显示服务端返回的本地化信息
     */
    public void showToastAliyunError(Context context, AliyunIoTResponse response) {
        if (response == null) {
            return;
        }
        // An error code with no local text gives empty info, and the server's localized message is
        // shown instead; if that is empty too, show drops it.
        String info = AliyunErrorInfoUtils.getAilyunErrorInfo(response.getCode());
        showToast(context, TextUtils.isEmpty(info) ? response.getLocalizedMsg() : info);
    }

    private void show(final Context context, final CharSequence text, final int length, final boolean cancelLast) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context is used so that the stored mToast does not keep a short-lived
        // activity reachable; the passed context is used when it has none.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (cancelLast && mToast != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(appContext, text, length);
                mToast.show();
            }
        };
        // Off the main thread the runnable is posted, so it runs later and in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
