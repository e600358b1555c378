/*
 * Moves the app's media from a shared external-storage folder into app-specific storage, and
 * manages MediaStore entries for gallery images and videos. migrationFile runs on an RxJava IO
 * thread and calls getFolder, then copyFile, then deletes the old root. copyFile calls
 * copyFileUsingFileChannels for each file and deletes each source after its copy. The other
 * methods are independent helpers that create MediaStore rows, placed differently on Android Q and
 * later than on older versions. They also look rows up by location and display name, turn URIs
 * into paths or bitmaps, and copy a file into a new gallery entry.
 */
package com.galrafen.yun.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FileAndroidQUtil {

    /**
     * The subscription is held only in a local CompositeDisposable, and each observer callback
     * only disposes, so callers get no signal that the migration finished or failed.
     */
    public static void migrationFile() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {

                        // The old root is the shared external storage directory plus
                        // LOCAL_FILE_ADDRESS; getFolder groups its files by first-level subfolder.
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + StringConstantResource.LOCAL_FILE_ADDRESS);
                        copyFile(getFolder(file));

                        // Reached only when copyFile returned without throwing; an exception skips
                        // this delete and goes to onError instead.
                        CacheUtil.deleteFolderFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + StringConstantResource.LOCAL_FILE_ADDRESS, true);
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    // Set in onSubscribe, which RxJava calls before any other callback, so it is
                    // non-null in onNext, onError and onComplete.
                    Disposable disposable = null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        disposable = d;
                    }

                    @Override
                    public void onNext(String value) {
                        disposable.dispose();
                        compositeDisposable.remove(disposable);

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only disposes; the error itself is not reported anywhere.
                        disposable.dispose();
                        compositeDisposable.remove(disposable);

                    }

                    @Override
                    public void onComplete() {

                        disposable.dispose();
                        compositeDisposable.remove(disposable);

                    }
                });
    }

    /**
     * Copies each listed file into an app-specific external files directory named after its source
     * folder, deleting each source right after its copy. Example: key /sdcard/X/Photos with file
     * /sdcard/X/Photos/a.jpg gives folderName /Photos, filter /a.jpg, and destination <external
     * files>/Photos/a.jpg. A null or empty map does nothing. An IOException from a copy stops the
     * whole loop and propagates, leaving that file and the rest in place.
     */
    public static void copyFile(Map<String, ArrayList<String>> mapList) throws IOException {

        if (null != mapList && mapList.size() > 0) {
            Set<Map.Entry<String, ArrayList<String>>> entries = mapList.entrySet();

            for (Map.Entry<String, ArrayList<String>> entry : entries) {
                String folder = entry.getKey();
                // lastIndexOf keeps the leading slash, so the name passed to getExternalFilesDir
                // starts with /.
                String folderName = folder.substring(folder.lastIndexOf("/"));

                File fi = new File((AApplication.getInstance().getExternalFilesDir(folderName).getAbsolutePath() + "/"));
                if (!fi.exists()) {
                    //目录不存在时创建
                    fi.mkdirs();
                }

                ArrayList<String> arrayList = entry.getValue();
                for (String fileName : arrayList) {
                    // Stripping the folder key leaves the file's path relative to its folder,
                    // starting with a slash, so it can be appended directly to the new directory.
                    String filter = fileName.replace(entry.getKey(), "");

                    String dirNew = AApplication.getInstance().getExternalFilesDir(folderName).getAbsolutePath() + filter;
                    File file = new File(fileName);
                    File fileNew = new File(dirNew);
                    // Copy first, delete second: the source is removed only after the copy
                    // returned without an exception.
                    copyFileUsingFileChannels(file, fileNew);
                    //删除原来的文件
                    CacheUtil.deleteFile(fileName);
                }
            }

        }
    }

    /**
     * Copies the whole source into dest in one channel transfer starting at position 0;
     * FileOutputStream creates dest or truncates an existing one.
     */
    private static void copyFileUsingFileChannels(File source, File dest) throws IOException {
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;

        try {
            inputChannel = new FileInputStream(source).getChannel();
            outputChannel = new FileOutputStream(dest).getChannel();
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        } finally {

            inputChannel.close();
            outputChannel.close();
        }
    }

    /**
     * Decodes the full image behind a content URI through a read-only file descriptor. Returns
     * null if the URI cannot be opened or decoded, and errors are printed, not thrown. The
     * descriptor is closed in finally whether or not decoding succeeded.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileDescriptor fileDescriptor = null;
        Bitmap bitmap = null;

        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");

            if (parcelFileDescriptor != null) {
                fileDescriptor = parcelFileDescriptor.getFileDescriptor();

                if (fileDescriptor != null) {
                    bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (parcelFileDescriptor != null) {

                try {
                    parcelFileDescriptor.close();
                } catch (Exception e) {
                }
            }

        }
        return bitmap;
    }

    /**
     * Maps each first-level subfolder of f to the absolute paths of the plain files directly
     * inside it; nested folders and files lying directly in f are left out. Subfolders whose
     * absolute path contains temp or Alarm anywhere are skipped, for example /sdcard/X/Alarm. If f
     * itself cannot be listed, listFiles returns null and the loop throws while files is still
     * null. That exception is swallowed, so an empty map is returned.
     */
    public static Map<String, ArrayList<String>> getFolder(File f) throws Exception {
        Map<String, ArrayList<String>> mapList = new HashMap<>();

        File[] files = null;
        try {
            files = f.listFiles();
            for (File file1 : files) {
                if (file1.isDirectory() && !file1.getAbsolutePath().contains("temp") && !file1.getAbsolutePath().contains("Alarm")) {
                    ArrayList<String> arrayList = new ArrayList<>();

                    // A subfolder that cannot be listed throws here; the catch then rethrows it,
                    // so the migration stops before anything is deleted.
                    for (File file2 : file1.listFiles()) {
                        if (!file2.isDirectory()) {
                            arrayList.add(file2.getAbsolutePath());
                        }
                    }
                    mapList.put(file1.getAbsolutePath(), arrayList);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (files != null) throw e;
        }

        return mapList;
    }

    /**
     * 得到指定文件夹下的所有图片的Uri
     *
     * @param context
     * @param dir     需要查询图片的文件夹名字,如"Screenshots"
     * @return
     */
    public static List<Uri> getImageIns(Context context, String dir) {
        // Returns content URIs of images whose bucket display name equals dir, newest modification
        // first. It returns an empty list when the query gives no cursor.
        List<Uri> imagesList = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();

        String selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";

        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, new String[]{dir}, MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        if (cursor != null) {//如果sd卡存在图片
            //遍历
            while (cursor.moveToNext()) {
                int id_ = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int id_ti = cursor.getInt(id_);
                // The row id is appended to the images collection URI, so id 42 gives the
                // collection URI followed by /42.
                imagesList.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + (id_ti)));
            }
            cursor.close();
        }
        return imagesList;
    }

    /**
     * Returns the DATA column of the URI's first row, or null when there is no cursor or no row,
     * or when reading the column throws. The cursor is closed before returning whenever one was
     * obtained.
     */
    public static String getPath(Uri uri) {
        Cursor cursor = AApplication.getInstance().getContentResolver().query(uri, null, null, null, null);
        String path = null;
        if (cursor == null) {
            return null;
        }
        if (cursor.moveToFirst()) {
            try {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return path;
    }

    /**
     * Inserts a new JPEG row in the images collection and returns its URI for the caller to write
     * to, or null when the insert fails or throws. On Q and later the file goes under
     * Pictures/<application_id>/Alarm via RELATIVE_PATH. Earlier versions set an absolute DATA
     * path directly in the public Pictures folder, without the Alarm subfolder.
     */
    public static Uri getPublicImageUri(String name) {
        Uri uri = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + SeeApplication.getResourcesContext().getResources().getString(R.string.application_id) + "/Alarm");
            } else {
                values.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + name);
            }

            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");

            uri = AApplication.getInstance().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
        } catch (Exception e) {
        }
        return uri;
    }

    /**
     * Same pattern as getPublicImageUri, but under a Share subfolder. FILE_VIDEO inserts an MP4
     * row into the video collection under DCIM; any other type inserts a JPEG row into the images
     * collection under Pictures. The Images.Media column names are the shared MediaColumns keys,
     * so they apply to the video row too. Returns null on failure.
     */
    public static Uri getPublicShareUri(String name, ShareFileUtils.FileType fileType) {
        Uri uri = null;

        if (fileType == ShareFileUtils.FileType.FILE_VIDEO) {
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + SeeApplication.getResourcesContext().getResources().getString(R.string.application_id) + "/Share");
                } else {
                    values.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/" + name);
                }

                values.put(MediaStore.Images.Media.MIME_TYPE, "video/MP4");

                uri = AApplication.getInstance().getContentResolver()
                        .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
            } catch (Exception e) {
            }
        } else {
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + SeeApplication.getResourcesContext().getResources().getString(R.string.application_id) + "/Share");
                } else {
                    values.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + name);
                }

                values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");

                uri = AApplication.getInstance().getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
            } catch (Exception e) {
            }
        }
        return uri;
    }

    /**
     * Finds an image row whose location column equals path exactly and whose display name equals
     * name, and returns its content URI or null. On Q and later path is compared with
     * RELATIVE_PATH, a folder; earlier it is compared with DATA, which holds the full file path.
     * Rows are scanned in query order and the first name match wins; exceptions are swallowed and
     * give null.
     */
    public static Uri querySignImage(String path, String name) {
        Uri imageUri = null;

        try {
            String signPath = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                signPath = MediaStore.Images.Media.RELATIVE_PATH;
            } else {
                signPath = MediaStore.Images.Media.DATA;
            }

            String selection = signPath + "=? ";
            Cursor cursor = AApplication.getInstance().getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media._ID, signPath, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DISPLAY_NAME},
                            selection,
                            new String[]{path},
                            null);

            if (cursor != null) {
                // moveToFirst returns true only when there is at least one row, so the do-while
                // body never runs on an empty result.
                boolean isEmpty = cursor.moveToFirst();
                if (isEmpty) {
                    do {
                        int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                        // The location column follows the API level; the value read is never
                        // used afterwards.
                        int pathColumn = cursor.getColumnIndex(signPath);
                        int mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
                        int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                        int id = cursor.getInt(idColumn);
                        String relativePath = cursor.getString(pathColumn);
                        String mimeType = cursor.getString(mimeTypeColumn);
                        String displayName = cursor.getString(nameColumn);

                        if (displayName.equals(name)) {
                            imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            break;
                        }
                    } while (cursor.moveToNext());
                }
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
        }

        return imageUri;
    }

    @SuppressLint("NewApi")
    public static boolean videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(Context context, File file, int mediaType) {

        ContentValues values = new ContentValues();
        Uri uri = null;
        boolean bResult = false;
        if (mediaType == MediaFileNewBean.MediaFileTypeMP4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/Folder");
                values.put(MediaStore.MediaColumns.TITLE, file.getName());
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                // DATE_ADDED is in seconds, so milliseconds are divided by 1000; 5000 ms becomes
                // 5.
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                Uri external = MediaStore.Video.Media.getContentUri("external_primary");
                uri = context.getContentResolver().insert(external, values);
            } else {
                values.put(MediaStore.MediaColumns.TITLE, file.getName());
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                try {
                    // Opens the new row for writing; the 8192-byte buffer loop copies until read
                    // reports end of file.
                    ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "w");
                    FileOutputStream out = new FileOutputStream(pfd.getFileDescriptor());
                    FileInputStream fis = new FileInputStream(file);
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = fis.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    out.close();
                    fis.close();
                    pfd.close();
                    bResult = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    bResult = false;
                }
            } else {
                return true;
            }

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Folder");
                values.put(MediaStore.MediaColumns.TITLE, file.getName());
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                Uri external = MediaStore.Images.Media.getContentUri("external_primary");
                uri = context.getContentResolver().insert(external, values);
            } else {
                values.put(MediaStore.MediaColumns.TITLE, file.getName());
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                try {
                    ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "w");
                    FileOutputStream out = new FileOutputStream(pfd.getFileDescriptor());
                    FileInputStream fis = new FileInputStream(file);
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = fis.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    out.close();
                    fis.close();
                    pfd.close();
                    bResult = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    bResult = false;
                }
            } else {
                return true;
            }

        }
        if (bResult == false) {
            return false;
        }

        // Only Q and later reach this point. Clearing first means the update sends just
        // IS_PENDING, not the insert columns.
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        context.getContentResolver().update(uri, values, null, null);

        return true;
    }
}
