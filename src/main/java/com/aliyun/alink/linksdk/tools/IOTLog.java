/*
 * Static logging facade that passes tagged debug, info, warning and error calls straight to ALog
 * in this package. init sets the level on two ALog classes, the one in com.aliyun.iot.aep.sdk.log
 * and this package's, and installs the dispatcher only when one is given. The ILogUpload argument
 * has no effect here.
 */
package com.aliyun.alink.linksdk.tools;

import com.aliyun.alink.linksdk.tools.log.ILogDispatcher;
import com.aliyun.alink.linksdk.tools.log.ILogUpload;

public class IOTLog {
    public static void init(ILogDispatcher logDispatcher, ILogUpload logUpload) {
        com.aliyun.iot.aep.sdk.log.ALog.setLevel((byte) 1);
        // With a null dispatcher, setLogDispatcher is skipped, so ALog's current dispatcher is
        // left as it is.
        if (logDispatcher != null) {
            setLogDispatcher(logDispatcher);
        }
        ALog.setLevel((byte) 1);
    }

    // 暂时不支持自动上传
    public static void setLogUpload(ILogUpload logUpload) {
    }

    public static void setLogDispatcher(ILogDispatcher logDispatcher) {
        ALog.setLogDispatcher(logDispatcher);
    }

    public static void d(String tag, String msg) {
        ALog.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        ALog.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        ALog.w(tag, msg);
    }

    public static void e(String tag, String msg, String e) {
        ALog.e(tag, msg, e);
    }

    public static void e(String tag, String msg) {
        ALog.e(tag, msg);
    }

    public static void e(String tag, String msg, Exception e) {
        ALog.e(tag, msg, e);
    }
}
