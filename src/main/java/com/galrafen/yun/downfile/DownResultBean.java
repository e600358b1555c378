/*
 * Mutable status record sent on the bus for a download: link, file, progress percentage, one of
 * DownLoadManage's DOWNLOAD_STATUS codes, error text and display flags.
 */
package com.galrafen.yun.downfile;

public class DownResultBean {

    public String mDownloadLink;
    public String mFileName;
    public int mCurrentProgress;
    public int DownloadStatus;
    public boolean isShowProgress;
    public boolean isApk;
    public boolean isInstall;
    public String mFileWritePath;
    public String mError;
    public boolean isReturnStatusToView;

    /**
     * Strings are reset to empty rather than null, so a reader after clear sees empty text.
     */
    public void clear() {
        mDownloadLink = "";
        mFileName = "";
        mFileWritePath = "";
        mCurrentProgress = 0;
        DownloadStatus = 0;
        isApk = false;
        isInstall = false;
        isShowProgress = false;
        mError = "";
        isReturnStatusToView = false;
    }

    public void initializeBean() {

    }

}
