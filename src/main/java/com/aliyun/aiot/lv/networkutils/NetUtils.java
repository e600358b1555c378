/*
 * Static Java front for a native ping library: ping and stopPing forward straight to their JNI
 * counterparts.
 */
package com.aliyun.aiot.lv.networkutils;

import com.aliyun.aiot.lv.networkutils.beans.PingParams;

public class NetUtils {

    static {
        // Runs once at class initialization; if libnetutils cannot be loaded, an
        // UnsatisfiedLinkError is thrown.
        System.loadLibrary("netutils");
    }

    public static native void native_ping(PingParams params,
                                          DetectorTaskCallBack callback);

    public static native void native_stop_ping();

    /**
     * Ping接口
     *
     * @param params   PingParams
     * @param callback DetectorTaskCallBack
     */
    public static void ping(PingParams params, DetectorTaskCallBack callback) {
        native_ping(params, callback);
    }

    /**
     * 停止Ping接口
     */
    public static void stopPing() {
        native_stop_ping();
    }
}
