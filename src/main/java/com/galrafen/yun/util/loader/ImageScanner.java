/*
 * Builds a list of MediaFile entries from the external images in the MediaStore, limited to three
 * MIME types and sorted newest first by date taken. Each row's path, MIME type, bucket id, bucket
 * name and date are copied into a MediaFile; PICUtils later groups on the bucket fields. The
 * cursor is always closed, and a failure returns the rows read so far rather than null.
 */
package com.galrafen.yun.util.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.galrafen.yun.bean.MediaFile;

import java.util.ArrayList;

/**
 * 扫描系统相册中的图片，按拍摄时间从新到旧。
 * queryMedia reads the MediaStore and must run off the main thread.
 */
public class ImageScanner {
    /**
     * Only these columns are fetched, so every column that queryMedia reads must be listed here or
     * getColumnIndexOrThrow throws.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN
    };

    private final Context mContext;

    public ImageScanner(Context context) {
        // Only the application context is kept, so the scanner holds no reference to the calling
        // activity.
        mContext = context.getApplicationContext();
    }

    public ArrayList<MediaFile> queryMedia() {
        ArrayList<MediaFile> list = new ArrayList<>();
        // Only jpeg, png and webp are listed; gif and other types cannot be used as an avatar.
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        // The three values fill the three ? placeholders of the selection in order.
        String[] selectionArgs = {"image/jpeg", "image/png", "image/webp"};
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                    selection, selectionArgs, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                // Rows without a file path are skipped, so the list can be shorter than the
                // cursor's row count.
                if (path == null) {
                    continue;
                }
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(path);
                mediaFile.setMime(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
                // BUCKET_ID is read with getInt into the folder id that PICUtils groups by.
                mediaFile.setFolderId(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)));
                mediaFile.setFolderName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
                mediaFile.setDateToken(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)));
                list.add(mediaFile);
            }
        } catch (Exception e) {
            // An exception ends the loop but keeps the entries already added, so a partial list is
            // returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
