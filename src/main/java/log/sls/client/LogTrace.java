/*
 * Static logging helper for the log client: every overload ends in the three-argument debug, which
 * writes to the Android log only when debugEnabled is true.
 */
package log.sls.client;

import android.util.Log;

public class LogTrace {
    private static boolean debugEnabled = false;

    public static void debug(String line) {
        debug("linksdk_lv_sls", line);
    }

    public static void debug(String flag, String line) {
        debug(flag,line,true);
    }

    /**
     * When disabled, nothing is logged and recordQuietly is not reached; saveToFile is only passed
     * through to it.
     */
    public static void debug(String flag, String line,boolean saveToFile) {
        if (debugEnabled) {
            Log.d(flag, line);
            recordQuietly(line,saveToFile);
        }
    }

    private static void recordQuietly(String line,boolean saveToFile) {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void info(String line) {
        info("linksdk_lv_sls", line);
    }

    /**
     * info writes at debug level under the same debugEnabled gate, with saveToFile true.
     */
    public static void info(String flag, String line) {
        debug(flag, line);
    }

    public static void info(String line,boolean openSilentDebug) {
        debug("linksdk_lv_sls", line,openSilentDebug);
    }
}
