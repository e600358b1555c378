/*
 * Collects static Android screen helpers: dp and px conversions, screen size and height queries,
 * status and navigation bar heights, and soft keyboard control. The height methods choose between
 * getMetrics, which leaves out system decoration, and getRealMetrics, which gives the full panel.
 * The choice depends on isHUAWEI(), the isBarShow setting, isNavigationBarAvailable, orientation
 * and API level, and some branches subtract getStatusBarHeight. No state is kept; each call reads
 * the current display or resources.
 */
package com.galrafen.yun.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.aliyun.iot.aep.sdk.framework.AApplication;

import java.lang.reflect.Field;

public class ScreenUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest, so 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(@NonNull Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Unlike dip2px this truncates. densityDpi 440 gives a factor of 2.75, so 10dp becomes 27
        // px, one less than dip2px returns.
        return (int) (dp * (displayMetrics.densityDpi / 160f));
    }

    public static Rect getFramingRect2() {
        Point screenResolution = getScreenSize(AApplication.getInstance());
        if (screenResolution == null) {
            return null;
        } else {
            // Takes 70% of each dimension and keeps the smaller as the side of a square. On a
            // 1080x2340 screen that is min(756, 1638) = 756 and the left offset is (1080 - 756) /
            // 2 = 162, giving Rect(162, 200, 918, 956).
            int width = screenResolution.x * 7 / 10;
            int height = screenResolution.y * 7 / 10;
            if (height < width) {
                width = height;
            }
            int leftOffset = (screenResolution.x - width) / 2;
            // topOffset only feeds the log line; the returned rectangle's top is fixed at 200 px
            // whatever the screen height.
            int topOffset = (screenResolution.y - width) / 2;
            Log.e("wy", "==topOffset==" + topOffset + "========" + screenResolution.y);
            return new Rect(leftOffset, 200, leftOffset + width, width + 200);
        }
    }

    /**
     * 获取NavigationBar的高度*
     * @param activity
     *            activity对象
     * @return int 获取到的NavigationBar的高度 */
    public static int getNavigationBarHeight(Activity activity) //获取NavigationBar的高度
    {
        // 获取是否存在NavigationBar
        boolean ok = isNavigationBarShow(activity);
        // Returns 0 whenever isNavigationBarShow finds no gap between real and usable height, so
        // the system dimension is read only when a bar appears to take space.
        if (!ok)
        {
            return 0;
        }
        // 获取NavigationBar的高度
        Resources resources = activity.getResources();
        int height = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
        return height;
    }


    /**
     * 获取 虚拟按键的高度
     *
     * @param context 。
     * @return 0， 表示不存在
     */
    public static int getNavigationBarHeight1(Context context) {
        int result = 0;
        // Decides by missing hardware Back or Home keys and does not measure the display, so it
        // can report a height while the bar is hidden. A missing resource id leaves the result at
        // 0.
        if (isNavigationBarAvailable()) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 获取屏幕的像素高度
     */
    public static int getScreenHeightInPx(@NonNull Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static Point getScreenSize(Context context) {
        // Gives the usable size of the default display in pixels, which can be smaller than the
        // physical panel when system bars take space.
        WindowManager manager = (WindowManager) context.getSystemService(Activity.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();

        Point point = new Point();
        // API 13 added Display.getSize; older releases fall back to the deprecated getWidth and
        // getHeight.
        if (Build.VERSION.SDK_INT >= 13) {
            display.getSize(point);
        } else {
            point.set(display.getWidth(), display.getHeight());
        }
        return point;
    }

    /**
     * 获取屏幕的像素宽度
     */
    public static int getScreenWidthInPx(@NonNull Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int getSrceenHeight(Activity activity) {
        DisplayMetrics dm;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        // Outside isHUAWEI(), the global setting read by isBarShow picks the metrics. A setting of
        // 0, or none, means the bar shows, so the usable height is returned; any other value gives
        // the full panel height.
        if (!isHUAWEI()) {
            if (isBarShow(activity)) {
                wm.getDefaultDisplay().getMetrics(dm);
            } else {
                wm.getDefaultDisplay().getRealMetrics(dm);
            }
        } else {
            if (isNavigationBarAvailable()) {
                wm.getDefaultDisplay().getMetrics(dm);
                // On this branch the status bar height is also subtracted, but only in portrait on
                // API 23 to 27. Other orientations and levels return the usable height as is.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 27) {
                        return dm.heightPixels - getStatusBarHeight(activity);
                    }
                }
            } else {
                wm.getDefaultDisplay().getRealMetrics(dm);
            }
        }
        return dm.heightPixels;
    }

    public static int getSrceenHeight(Context context) {
        DisplayMetrics dm;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        // Unlike the Activity overload, this one never reads the isBarShow setting and always
        // returns the usable height outside isHUAWEI().
        if (!isHUAWEI()) {
            wm.getDefaultDisplay().getMetrics(dm);
        } else {
            if (isNavigationBarAvailable()) {
                wm.getDefaultDisplay().getMetrics(dm);
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 27) {
                        return dm.heightPixels - getStatusBarHeight(context);
                    }
                }
            } else {
                wm.getDefaultDisplay().getRealMetrics(dm);
            }
        }
        return dm.heightPixels;
    }

    public static int getSrceenHeightv2(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Always returns the full physical height, including any status and navigation bars.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    //获取屏幕宽度
    public static int getSrceenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Class<?> c;
        Object obj;
        Field field;
        int x, statusBarHeight = 0;

        try {
            // First reads the status bar dimension id by reflection from the platform's internal R
            // class. If that throws, the public getIdentifier lookup is tried, and 0 is returned
            // when both fail.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            try {
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                }
            } catch (Exception e) {
            }
            // The trace is printed whenever the reflective path fails, even if the fallback found
            // a height.
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    //键盘需要
    public static void hideInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for whatever window the view is attached to; flags 0 puts no
        // condition on the hide request.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static boolean isBarShow(Activity activity) {
        // A missing setting defaults to 0 and so counts as the bar showing.
        int s = Settings.Global.getInt(activity.getContentResolver(), "force_fsg_nav_bar", 0);
        if (s == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isHUAWEI() {
        return Build.MANUFACTURER.equals("HUAWEI");
    }

    private static boolean isNavigationBarAvailable() {
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
        // Reports a soft navigation bar whenever the device lacks a hardware Back key, a hardware
        // Home key, or both.
        return !(hasBackKey && hasHomeKey); //是否缺少BackKey或者HomeKey
    }


    /** * 判断是否存在NavigationBar * @param * activity activity对象 * @return boolean 是否存在NavigationBar */
    public static boolean isNavigationBarShow(Activity activity) //获取是否存在NavigationBar
    {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 17)
        {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            // On API 17 and above the bar counts as present when real and usable heights differ.
            // Only heights are compared, so space taken from the width alone is not detected.
            result = realSize.y != size.y;
        } else
        {
            // Before API 17, having neither a permanent Menu key nor a hardware Back key is taken
            // to mean an on-screen bar.
            boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if (!hasMenuKey && !hasBackKey)
            {
                result = true;
            }
        }
        return result;
    }

    /**
     * 按像素单位换算
     */
    public static int pxToDp(Context context, int px) {
        // Truncates toward zero, so at density 2.75, 28 px gives 10 dp and 27 px gives 9.
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest: 27 px at density 2.75 is 9.82 + 0.5, giving 10 dp where pxToDp gives
        // 9.
        return (int) (pxValue / scale + 0.5f);
    }

    //键盘需要
    public static void showInput(View v) {
        ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).
                showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    //切换软键盘
    public static void toggleInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard when hidden and hides it when shown. HIDE_NOT_ALWAYS leaves it up if
        // it was opened with SHOW_FORCED, as showInput does.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
