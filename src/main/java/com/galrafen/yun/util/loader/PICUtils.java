/*
 * Groups a flat, newest-first list of MediaFile entries into MediaFolder albums for the picker.
 * The first folder holds every file under ALL_MEDIA_FOLDER_ID. The other folders come from one
 * pass that buckets files by folder id in LinkedHashMaps, so albums keep the order in which each
 * one first appears and files keep their input order. creatFolder then takes each list's first
 * file as the cover.
 */
package com.galrafen.yun.util.loader;

import android.content.Context;
import android.text.TextUtils;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.MediaFile;
import com.galrafen.yun.bean.MediaFolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 把扫描到的图片按相册分组。
 */
public class PICUtils {
    /**
     * Folder id of the "all media" folder; MediaStore bucket ids are never this value.
     */
    public static final int ALL_MEDIA_FOLDER_ID = -1;

    /**
     * 第一个是包含全部图片的相册，其后按相册出现的顺序（最新图片所在的相册在前）
     *
     * @param allFolderName 全部图片相册的名字，null 时用 R.string.all_media
     * @return 没有图片时为空列表
     */
    public static List<MediaFolder> getMediaFolder(Context context, ArrayList<MediaFile> mediaFiles, String allFolderName) {
        List<MediaFolder> folders = new ArrayList<>();
        if (mediaFiles == null || mediaFiles.isEmpty()) {
            return folders;
        }
        // context is read only when no name is given, so only then must it be non-null.
        String allName = TextUtils.isEmpty(allFolderName) ? context.getResources().getString(R.string.all_media) : allFolderName;
        // The all-media folder gets its own copy of the list, so later changes to the caller's
        // list do not reach it.
        folders.add(creatFolder(ALL_MEDIA_FOLDER_ID, allName, new ArrayList<>(mediaFiles)));

        Map<Integer, ArrayList<MediaFile>> groups = new LinkedHashMap<>();
        Map<Integer, String> names = new LinkedHashMap<>();
        for (MediaFile mediaFile : mediaFiles) {
            Integer folderId = mediaFile.getFolderId();
            // A file with a null folder id appears only in the all-media folder.
            if (folderId == null) {
                continue;
            }
            ArrayList<MediaFile> group = groups.get(folderId);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(folderId, group);
                // Each album's name is taken from the first file seen with that folder id.
                names.put(folderId, mediaFile.getFolderName());
            }
            group.add(mediaFile);
        }
        for (Map.Entry<Integer, ArrayList<MediaFile>> entry : groups.entrySet()) {
            // For input files in folders 7, 3 and 7, the result is the all-media folder with 3
            // files, then folder 7 with 2 files, then folder 3 with 1 file.
            folders.add(creatFolder(entry.getKey(), names.get(entry.getKey()), entry.getValue()));
        }
        return folders;
    }

    /**
     * mediaFiles must hold at least one file; getMediaFolder only passes lists that have received
     * a file.
     */
    private static MediaFolder creatFolder(int folderId, String folderName, ArrayList<MediaFile> mediaFiles) {
        MediaFolder folder = new MediaFolder();
        folder.setFolderId(folderId);
        folder.setFolderName(folderName);
        // The newest picture of the folder is its cover.
        folder.setFolderCover(mediaFiles.get(0).getPath());
        folder.setMediaFileList(mediaFiles);
        return folder;
    }
}
