/*
 * Names, inserts and looks up screenshot images in the shared image media store.
 * creatScreenShotFileName builds a display name. getI8hShotImageUri creates a media-store row for
 * that name under the Pictures folder. querySignImage finds an existing row by folder path and
 * display name. Both media calls return null instead of throwing.
 */
package com.i8h.ipconnection.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;

public class SaveSystemMediaFileUtil {
    /**
     * Separator between the fields of a screenshot file name.
     */
    public static String FILE_NAME_INTERVAL="@_@";

    /**
     * Relative folder Pictures/<application_id string>/I8H, resolved once when the class is first
     * loaded, so SeeApplication's resource context must be ready by then.
     */
    public  static final String I8H_FILE_PATH = Environment.DIRECTORY_PICTURES+"/"+SeeApplication.getResourcesContext().getResources().getString(R.string.application_id)+"/I8H";

    public static String creatScreenShotFileName(String sn,String ip){
        String fileName = sn+FILE_NAME_INTERVAL+ip+FILE_NAME_INTERVAL+System.currentTimeMillis()+".jpg";
        return fileName;
    }

    /**
     * 向媒体库插入一张截图记录并返回其uri，失败时返回null
     */
    public static Uri getI8hShotImageUri(String displayName) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            // From Android Q the media store places the file by RELATIVE_PATH; older versions use
            // the DATA column, set here to the file's full path in the public Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, I8H_FILE_PATH);
            } else {
                values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + displayName);
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
            // The returned content uri identifies the new row; a null insert result or any
            // exception ends in null.
            Uri uri = AApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                return uri;
            }
        }catch (Exception e){

        }
        return null;

    }

    /**
     * 在给定路径下按文件名查找图片，返回其uri，找不到时返回null
     */
    public static Uri querySignImage(String sign, String fileDisplayName) {
        Uri uri = null;
        Cursor cursor = null;
        try {
            String column;
            // The filter uses the same column that getI8hShotImageUri fills for this Android
            // version. On Q and above, sign must therefore be a relative folder; below Q it must
            // be a full file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                column = MediaStore.MediaColumns.RELATIVE_PATH;
            } else {
                column = MediaStore.Images.Media.DATA;
            }

            String MATCH_PATH = column + "=? ";
            cursor = AApplication.getInstance().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID,//id
                            column,//path
                            MediaStore.Files.FileColumns.MIME_TYPE,//mimeType
                            MediaStore.Files.FileColumns.DISPLAY_NAME//displayName
                    },
                    MATCH_PATH,
                    new String[]{sign},
                    null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));//id
                    String path = cursor.getString(cursor.getColumnIndex(column));//path

                    String mineType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));//mime_type
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    // Only the first row whose display name equals fileDisplayName becomes the
                    // result; a null display name throws, is swallowed, and leaves null.
                    if (displayName.equals(fileDisplayName)) {
                        uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        break;
                    }
                }
                while (cursor.moveToNext());
            }

        }catch (Exception e){

        } finally {
            // The cursor is closed whether the query matched, failed or threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        return uri;
    }
}
