/*
 * Turns a local video file into a duration label: getLocalVideoDuration reads the duration
 * metadata in milliseconds with MediaMetadataRetriever, and getLocalVideoDurationStr cuts that to
 * whole seconds and picks the two-field or three-field layout.
 */
package com.galrafen.yun.util;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 本地录像时长。
 */
public class VideoTimeUtil {

    /**
     * 本地视频时长，"mm:ss"，满一小时为 "HH:mm:ss"；读不出时为 "00:00"
     */
    public static String getLocalVideoDurationStr(String path) {
        // Integer division drops the remainder: 3725400 ms is 3725 s, which is 3600 or more, so it
        // prints 01:02:05; 59999 ms is 59 s and prints 00:59.
        long second = getLocalVideoDuration(path) / 1000;
        if (second >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
        }
        return String.format(Locale.US, "%02d:%02d", second / 60, second % 60);
    }

    /**
     * 本地视频时长（毫秒）；读不出时为 0
     */
    private static long getLocalVideoDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A value that is not numeric makes parseLong throw, and the catch below turns that
            // into 0.
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            // The retriever is released on every path, and an error while releasing is swallowed
            // so it cannot replace the value already returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
