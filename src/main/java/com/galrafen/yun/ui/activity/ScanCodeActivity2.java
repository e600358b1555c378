/*
 * Adds only its own TAG; layout, decoding and result delivery are all inherited unchanged.
 */
package com.galrafen.yun.ui.activity;

/**
 * 扫描好友分享二维码
 * <p>
 * Same scanner as ScanCodeActivity, started from the share page (request code 11006); the result
 * goes back under "QRScanResult" in the same way.
 */
public class ScanCodeActivity2 extends ScanCodeActivity {
    public static final String TAG = "ScanCodeActivity2";
}
