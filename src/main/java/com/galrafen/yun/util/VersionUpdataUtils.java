package com.galrafen.yun.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 跳到应用商店的本应用详情页更新版本。
 * The store app is asked first; without it the store's web page opens in the browser.
 */
public class VersionUpdataUtils {
    private static final String GOOGLE_PLAY_PACKAGE = "com.android.vending";
    private static final String GOOGLE_PLAY_WEB = "https://play.google.com/store/apps/details?id=";
    private static final String YINGYONGBAO_PACKAGE = "com.tencent.android.qqdownloader";
    private static final String YINGYONGBAO_WEB = "https://a.app.qq.com/o/simple.jsp?pkgname=";

    public static void goToGooglePlayBrowser(Context context) {
        goToStore(context, GOOGLE_PLAY_PACKAGE, GOOGLE_PLAY_WEB);
    }

    public static void goToYingyongbaoBrowser(Context context) {
        goToStore(context, YINGYONGBAO_PACKAGE, YINGYONGBAO_WEB);
    }

    private static void goToStore(Context context, String storePackage, String webPage) {
        if (context == null) {
            return;
        }
        // The app's own package name is the id on the market URI and is also appended to the web
        // prefix.
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Pinning the package makes startActivity throw ActivityNotFoundException when that store
        // is not installed, and that exception is what selects the web fallback.
        intent.setPackage(storePackage);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, so both intents add it in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(webPage + packageName));
            if (!(context instanceof android.app.Activity)) {
                web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // If nothing can open the web page either, the call ends without doing anything.
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
