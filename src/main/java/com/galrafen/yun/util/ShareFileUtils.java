/*
 * Shares images, videos and text through the system chooser. Paths become content Uris through
 * creatUri, or on Android 10 and later through copyToPublic, which copies the file into a
 * MediaStore entry. The resulting Uris go to shareFile or shareUris, which use ACTION_SEND for one
 * Uri and ACTION_SEND_MULTIPLE for several. startShare is the single exit: it grants read access,
 * wraps the intent in a chooser and adds NEW_TASK for contexts that are not an Activity. Empty,
 * missing or failed paths are skipped, and nothing is shown when no Uri remains.
 */
package com.galrafen.yun.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.galrafen.yun.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统分享：图片、视频与链接。
 * App files are shared through the app's FileProvider ("<package>.fileprovider"); from Android
 * 10 on, shareFileToCopy first copies them into the public Pictures/DCIM share folder and shares
 * the MediaStore entries instead.
 */
public class ShareFileUtils {

    public enum FileType {
        FILE_IMAGE, FILE_VIDEO
    }

    private static String mimeType(FileType fileType) {
        return fileType == FileType.FILE_VIDEO ? "video/*" : "image/*";
    }

    /**
     * 应用内文件的 content Uri（FileProvider）；路径为空时返回 null
     */
    public static Uri creatUri(FileType fileType, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // The application instance replaces the caller's context, so the authority is always built
        // from this package name. FileProvider.getUriForFile throws for a path outside the
        // provider's configured roots.
        Context context = com.aliyun.iot.aep.sdk.framework.AApplication.getInstance();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    public static void shareFile(Context context, Uri uri, FileType fileType) {
        if (context == null || uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType(fileType));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startShare(context, intent);
    }

    public static void shareFile(Context context, String path, FileType fileType) {
        // A blank path gives a null Uri, which the Uri overload ignores.
        shareFile(context, creatUri(fileType, path), fileType);
    }

    /**
     * 多个文件一起分享；只有一个时按单个分享
     */
    public static void shareFile(Context context, List<String> paths, FileType fileType) {
        // Blank paths are dropped, so the list may shrink to one or zero entries before shareUris
        // chooses the action.
        ArrayList<Uri> uris = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                Uri uri = creatUri(fileType, path);
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        shareUris(context, uris, fileType);
    }

    /**
     * Android 10 及以上先把文件复制到公共目录再分享，较低版本直接分享
     */
    public static void shareFileToCopy(Context context, String path, FileType fileType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            shareFile(context, path, fileType);
            return;
        }
        // When the copy fails, copyToPublic returns null and shareFile shows nothing; there is no
        // fallback to the FileProvider Uri.
        shareFile(context, copyToPublic(context, path, fileType), fileType);
    }

    public static void shareFileToCopy(Context context, List<String> paths, FileType fileType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            shareFile(context, paths, fileType);
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                // Each file is copied on its own, so a failure drops only that file; three paths
                // with one missing share two files.
                Uri uri = copyToPublic(context, path, fileType);
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        shareUris(context, uris, fileType);
    }

    /**
     * 分享文字或链接
     */
    public static void shareLink(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startShare(context, intent);
    }

    private static void shareUris(Context context, ArrayList<Uri> uris, FileType fileType) {
        // An empty list ends here without a chooser, so a call with only invalid paths does
        // nothing.
        if (context == null || uris.isEmpty()) {
            return;
        }
        // A single Uri goes through the single-item path, so the receiver gets ACTION_SEND with a
        // plain EXTRA_STREAM.
        if (uris.size() == 1) {
            shareFile(context, uris.get(0), fileType);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(mimeType(fileType));
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startShare(context, intent);
    }

    private static void startShare(Context context, Intent intent) {
        // Receiving apps need this grant to open FileProvider or MediaStore Uris that they do not
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, context.getResources().getString(R.string.share));
        // Starting an activity from an application or service context requires NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * 复制到公共目录的 Share 子目录，返回 MediaStore Uri；失败时返回 null
     */
    private static Uri copyToPublic(Context context, String path, FileType fileType) {
        if (context == null || TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        // The new entry is named after the source file, which keeps its extension; a null Uri ends
        // the copy before any stream is opened.
        Uri uri = FileAndroidQUtil.getPublicShareUri(file.getName(), fileType);
        if (uri == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(file);
            out = resolver.openOutputStream(uri);
            if (out == null) {
                return null;
            }
            // Copies in 8 KB chunks. read may fill less than the buffer, so only len bytes are
            // written each pass, and -1 marks the end of the file.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return uri;
        } catch (Exception e) {
            // On any read or write failure the partly written entry is deleted, so no partial file
            // stays in the public folder.
            resolver.delete(uri, null, null);
            return null;
        } finally {
            // Close failures are swallowed, so the Uri or null already chosen is what the caller
            // gets.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }
}
