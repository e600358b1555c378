// Stand-in for the unserved crash reporting SDK: a custom log goes to the Android log only
// (nothing is uploaded).
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {

    private static final String TAG = "UMCrash";

    public static void generateCustomLog(Throwable throwable, String type) {
        Log.e(TAG, "custom log: " + type, throwable);
    }
}
