/*
 * Holds what the picker shows for one folder: its name, cover path and the media files in it, each
 * set through its own setter.
 */
package com.galrafen.yun.bean;

import java.util.ArrayList;

/**
 * A folder of pictures on the phone, for the picture picker.
 */
public class MediaFolder {
    private int folderId;
    private String folderName;
    /**
     * Path of the picture shown for the folder.
     */
    private String folderCover;
    private ArrayList<MediaFile> mediaFileList;

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderCover() {
        return folderCover;
    }

    public void setFolderCover(String folderCover) {
        this.folderCover = folderCover;
    }

    public ArrayList<MediaFile> getMediaFileList() {
        return mediaFileList;
    }

    /**
     * Keeps the list it is given, and getMediaFileList returns that same list, so a change made
     * through either reaches the folder.
     */
    public void setMediaFileList(ArrayList<MediaFile> mediaFileList) {
        this.mediaFileList = mediaFileList;
    }
}
