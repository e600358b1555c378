/*
 * Checks the context, the path and the file, then hands the MP4 to FileAndroidQUtil to add to the
 * album.
 */
package com.i8h.ipconnection.util;

import android.content.Context;
import android.text.TextUtils;

import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.util.FileAndroidQUtil;

import java.io.File;

/**
 * 把录像文件存入系统相册。
 */
public class SaveUtils {

    /**
     * 保存 mp4 到相册（Android 10 及以上写入 MediaStore，较低版本登记文件路径）
     *
     * @return 是否保存成功；文件不存在时为 false
     */
    public static boolean saveVideoToAlbum(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // isFile is false for missing paths and for directories, so those return false without
        // reaching the save call.
        if (!file.isFile()) {
            return false;
        }
        return FileAndroidQUtil.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(context, file, MediaFileNewBean.MediaFileTypeMP4);
    }
}
