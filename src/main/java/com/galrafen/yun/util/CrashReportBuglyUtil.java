/*
 * Reports extra text to the UMCrash custom log, ignoring any failure while reporting.
 */
package com.galrafen.yun.util;

import com.umeng.umcrash.UMCrash;

public class CrashReportBuglyUtil {

    /**
     *
     * @param text 附加信息的字符串
     */
    public static void crashReport(String text) {
    }

    /**
     *
     * @param text 附加信息的字符串
     */
    public static void exceptionReport(String text) {
        try {
            // The new Exception supplies this call site's stack trace alongside the text.
            UMCrash.generateCustomLog(new Exception(), text);
        } catch (Exception e) {
        }
    }
}
