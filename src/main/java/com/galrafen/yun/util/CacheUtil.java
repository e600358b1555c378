/*
 * Manages on-disk and in-memory caches. It clears Glide's image caches and deletes, sizes or lists
 * the files under a folder whose names contain given substrings. It also formats byte counts as
 * megabytes, supplies suffix lists and asks the media scanner to index a saved file. The recursive
 * walkers share one shape: a directory recurses into each child, and a plain file is tested
 * against the filters with String.contains. Failures are caught and printed, so the delete methods
 * stop quietly and the size and list methods return whatever they gathered before the error.
 * Nothing is kept between calls.
 */
package com.galrafen.yun.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 清除缓存
 */
public class CacheUtil {

    /**
     * 清除图片所有缓存
     */
    public static void clearImageAllCache(Context context) {
        // The steps run in this order. The Glide disk clear may move to a background thread, and
        // the memory clear acts only on the main thread. Then the external cache's
        // image_manager_disk_cache folder is removed along with everything in it.
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
        String ImageExternalCatchDir = context.getExternalCacheDir() + "/image_manager_disk_cache";
        deleteFolderFile(ImageExternalCatchDir, true);
    }

    /**
     * 清除图片磁盘缓存
     */
    public static void clearImageDiskCache(Context context) {
        try {
            // Glide refuses to clear its disk cache on the main thread. From there the work moves
            // to a new thread, and this method returns before it finishes; on any other thread the
            // call blocks the caller.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除图片内存缓存
     */
    public static void clearImageMemoryCache(Context context) {
        try {
            // Glide's clearMemory must run on the main thread; from any other thread the call is
            // skipped without notice.
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件
     *
     * @param filePath 文件路径
     */
    public static void deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            // Directories are left alone, and a path that does not exist simply fails to delete.
            if (!file.isDirectory()) {  //不是文件夹
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件夹下名字包含指定字符串的全部文件
     *
     * @param filePath 文件路径
     */
    public static void deleteFolderFile(String filePath, String equalStr) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            // listFiles returns null on an I/O error. The loop then throws, and the exception is
            // caught below, so only this folder's call is abandoned while the parent carries on.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File value : files) {
                    deleteFolderFile(value.getAbsolutePath(), equalStr);
                }
            }
            if (!file.isDirectory()) {  //不是文件夹
                String fileName = file.getName();
                // A null or empty equalStr deletes every file in the tree; this overload never
                // removes the folders themselves.
                if (TextUtils.isEmpty(equalStr) || fileName.contains(equalStr)) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件夹下的全部文件(根据后缀删除)
     *
     * @param filePath 文件路径
     */
    public static void deleteFolderFile(String filePath, String equalStr, String fileType) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File value : files) {
                    // Subdirectories use this same overload, so fileType is checked at every
                    // level.
                    deleteFolderFile(value.getAbsolutePath(), equalStr, fileType);
                }
            }
            if (!file.isDirectory()) {  //不是文件夹
                String fileName = file.getName();
                if (TextUtils.isEmpty(equalStr) || fileName.contains(equalStr)) {
                    // Both tests are substring matches, so a fileType of ".jpg" also matches
                    // "a.jpg.bak".
                    if (fileName.contains(fileType)) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除路径下文件名同时包含列表中某个名字和指定后缀的文件
    public static void deleteFolderFile(String filePath, List<String> equalStr, String fileSuffix) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File value : files) {
                    deleteFolderFile(value.getAbsolutePath(), equalStr, fileSuffix);
                }
            }
            if (!file.isDirectory()) {  //不是文件夹
                String fileName = file.getName();
                // An empty list deletes nothing here.
                for (String name : equalStr) {
                    if (fileName.contains(name) && fileName.contains(fileSuffix)) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件夹下名字包含列表中任一字符串的全部文件
     *
     * @param filePath 文件路径
     */
    public static void deleteFolderFile(String filePath, List<String> equalStr) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File value : files) {
                    deleteFolderFile(value.getAbsolutePath(), equalStr);
                }
            }
            if (!file.isDirectory()) {  //不是文件夹
                String fileName = file.getName();
                // Unlike the String overload, an empty list deletes nothing, while an empty string
                // inside the list matches every file.
                for (String name : equalStr) {
                    if (fileName.contains(name)) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件夹下的全部文件和文件夹
     *
     * @param filePath 文件路径
     */
    public static void deleteFolderFile(String filePath, boolean delete) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File value : files) {
                    // Children are always removed with delete set to true, so the flag only
                    // decides the fate of the starting path: false empties a folder but keeps it,
                    // and true removes it too.
                    deleteFolderFile(value.getAbsolutePath(), true);
                }
            }
            // A folder is removed only once its listing is empty, so a child that failed to delete
            // keeps all its parent folders in place.
            if (delete && (!file.isDirectory() || file.listFiles().length == 0)) {  //不是文件夹或是空文件夹

                file.delete();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取图片缓存大小
     *
     * @return 字符串大小
     */
    public static String getCacheSize(Context context) {
        try {
            // Measures the internal cache directory, while clearImageAllCache deletes under the
            // external one.
            File folder = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return getFormatSize(getFolderSize(folder));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 文件大小换算格式
     *
     * @param folderPath 文件路径
     * @return 字符串大小
     */
    public static String getCacheSize(String folderPath, String equalStr) {
        try {
            File folder = new File(folderPath);
            // An empty equalStr counts every file.
            return getFormatSize(getFolderSize(folder, equalStr));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 文件大小换算格式
     *
     * @param folderPath 文件路径
     * @return 字符串大小
     */
    public static String getCacheSize(String folderPath, List<String> equalStr) {
        try {
            File folder = new File(folderPath);
            return getFormatSize(getFolderSize(folder, equalStr));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 字符串大小（以MB为单位）
     *
     * @return 字符串大小
     */
    public static String getFormatSize(double size) {
        double megaByte = size / 1024 / 1024;
        // Going through Double.toString keeps the short decimal form, not the double's exact
        // binary value, before rounding. Example: 1572864 bytes is 1.5 MB and prints as "1.50MB".
        BigDecimal result = new BigDecimal(Double.toString(megaByte));
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
    }

    /**
     * 获取目录下所有名字包含指定字符串的文件
     */
    public static List<String> getFolder(File path, String equalStr) throws Exception {
        List<String> filelist = new ArrayList<>();
        try {
            // A path that is not a readable directory makes listFiles return null. The loop then
            // throws, the exception is caught, and an empty list is returned.
            File[] files = path.listFiles();

            for (File file : files) {
                if (file.isDirectory()) {
                    filelist.addAll(getFolder(file, equalStr));
                } else {
                    if (file.getName().contains(equalStr)) {
                        // Only names are collected, not paths, so equal names in different
                        // subfolders appear more than once.
                        filelist.add(file.getName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return filelist;
    }

    /**
     * 获取目录下所有名字同时包含指定字符串和类型的文件
     */
    public static List<String> getFolder(File path, String equalStr, String fileType) throws Exception {
        List<String> filelist = new ArrayList<>();
        try {
            File[] files = path.listFiles();

            for (File file : files) {
                if (file.isDirectory()) {
                    filelist.addAll(getFolder(file, equalStr, fileType));
                } else {
                    if (file.getName().contains(equalStr)) {
                        // Both checks are substring matches.
                        if (file.getName().contains(fileType))
                            filelist.add(file.getName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return filelist;
    }

    /**
     * 获取目录下所有文件
     */
    public static List<String> getFolder(File path, List<String> equalStrs) throws Exception {
        List<String> filelist = new ArrayList<>();
        try {
            File[] files = path.listFiles();

            for (File file : files) {
                if (file.isDirectory()) {
                    filelist.addAll(getFolder(file, equalStrs));
                } else {
                    for (String email : equalStrs) {
                        if (file.getName().contains(email)) {
                            filelist.add(file.getName());
                            // The break stops at the first matching entry, so each file is listed
                            // once.
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return filelist;
    }

    /**
     * 取得文件及文件夹的大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // Only file lengths are added; folders contribute through recursion. A null listing
            // makes this level return 0.
            File[] fileList = file.listFiles();

            for (File files : fileList) {
                if (files.isDirectory()) {
                    size = size + getFolderSize(files);
                } else {
                    size = size + files.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 取得文件及文件夹的大小
     */
    public static long getFolderSize(File file, String equalStr) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();

            for (File files : fileList) {
                if (files.isDirectory()) {
                    size = size + getFolderSize(files, equalStr);
                } else {
                    // An empty equalStr counts every file.
                    if (TextUtils.isEmpty(equalStr) || files.getName().contains(equalStr)) {
                        size = size + files.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 取得文件及文件夹的大小
     */
    public static long getFolderSize(File file, List<String> equalStrs) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();

            for (File files : fileList) {
                if (files.isDirectory()) {
                    size = size + getFolderSize(files, equalStrs);
                } else {
                    for (String email : equalStrs) {
                        if (files.getName().contains(email)) {
                            size = size + files.length();
                            // The break counts a file once even if several entries match it.
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 取得文件及文件夹的大小(文件名须同时包含指定名字)
     */
    public static long getFolderSizeHasName(File file, List<String> equalStrs, String haHasName) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();

            for (File files : fileList) {
                if (files.isDirectory()) {
                    size = size + getFolderSizeHasName(files, equalStrs, haHasName);
                } else {
                    for (String email : equalStrs) {
                        // A file counts only if its name contains haHasName and at least one
                        // listed string.
                        if (files.getName().contains(email) && files.getName().contains(haHasName)) {
                            size = size + files.length();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 文件后缀类型
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 视频类型
     */
    public static List<String> videoType() {
        List<String> fileSuffix = new ArrayList<>();
        // Each call builds a fresh list, so callers may change it freely.
        fileSuffix.add(".mp4");
        return fileSuffix;
    }

    /**
     * 截图类型
     */
    public static List<String> imageType() {
        List<String> fileSuffix = new ArrayList<>();
        fileSuffix.add(".jpg");
        fileSuffix.add(".png");
        // Matching is done with contains, and ".jpg" is not a substring of ".jpeg", so both
        // spellings are listed.
        fileSuffix.add(".jpeg");
        return fileSuffix;
    }

    public static List<String> txtType() {
        List<String> fileSuffix = new ArrayList<>();
        fileSuffix.add(".txt");
        return fileSuffix;
    }


    //通知媒体库扫描新文件
    public static void updateMediaStore(final Context context, String filepath) {

        // From KitKat on, the single file is scanned as image/jpeg whatever its extension. The
        // finished scan's uri is then broadcast with ACTION_MEDIA_SCANNER_SCAN_FILE, and the
        // listener may run on another thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context,
                    new String[]{filepath}, new String[]{"image/jpeg"},
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Intent mediaScanIntent = new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {
            // Older releases instead get an ACTION_MEDIA_MOUNTED broadcast that names the file's
            // parent folder rather than the file.
            String relationDir = new File(filepath).getParent();
            File file = new File(relationDir);
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.fromFile(file.getAbsoluteFile())));

        }
    }


}
