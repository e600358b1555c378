/*
 * Chooses one of two storage routes by Android version, compresses the bitmap into a stream there
 * and reports the location as a string. Every failure, thrown or returned, ends as null.
 */
package com.aliyun.aiot.lv.netdetect.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves a result screenshot to the pictures collection.
 */
public class ImageSaver {
    private static final String TAG = "ImageSaver";
    private static final String DIR = "NetDetect";

    /**
     * Writes the bitmap as JPEG under Pictures/NetDetect and returns where it went (a content uri
     * on Android 10 and up, a file path before), or null when it could not be saved.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String fileName) {
        // A missing context, bitmap or name returns null before any storage is touched.
        if (context == null || bitmap == null || StringUtil.isNullOrEmpty(fileName)) {
            return null;
        }
        try {
            // From Android 10 the image goes through MediaStore, which places it under the
            // relative path in the shared Pictures collection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + DIR);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // The resolver returns null when the row cannot be created.
                if (uri == null) {
                    return null;
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    // Quality 100 keeps the most detail; a null stream or a failed compress
                    // returns null.
                    if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        return null;
                    }
                }
                return uri.toString();
            }
            // Before Android 10 the file goes to the app's own external pictures directory, or to
            // NetDetect under internal storage when that directory is unavailable.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), DIR);
            }
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, fileName);
            // An existing file with the same name is truncated and overwritten.
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return null;
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.e(TAG, "saveBitmap error:" + e);
            return null;
        }
    }
}
