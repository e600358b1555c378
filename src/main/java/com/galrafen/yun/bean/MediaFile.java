/*
 * Plain mutable record of one media file: path, MIME type, duration, folder id and name, and a
 * date value, with no logic beyond getters and setters.
 */
package com.galrafen.yun.bean;

public class MediaFile {
    private String path;
    private String mime;
    private long duration;
    /**
     * Boxed, so it is null until set, unlike duration and dateToken, which start at 0.
     */
    private Integer folderId;
    private String folderName;
    private long dateToken;

    public long getDateToken() {
        return dateToken;
    }

    public void setDateToken(long dateToken) {
        this.dateToken = dateToken;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Integer getFolderId() {
        return folderId;
    }

    public void setFolderId(Integer folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

}
