/*
 * Both paths derive the same write path from the uri and pass on the version's md5, or "" when it
 * has none.
 */
package com.galrafen.yun.other;

import android.text.TextUtils;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.VersionBean;
import com.galrafen.yun.controller.DownLoadController;
import com.galrafen.yun.downfile.DownListener;
import com.galrafen.yun.downfile.DownLoadBean;
import com.galrafen.yun.downfile.DownloadUtil;
import com.galrafen.yun.util.CommonUtils;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.ToastUtils;

/**
 * 下载新版本安装包（版本信息里的 uri 指向服务器上的 apk）。
 * Without a listener the download goes through DownLoadController: progress in the notification
 * bar, MD5 check against the version's md5, then the installer. A listener gets the raw download
 * events instead and nothing is installed.
 */
public class AliyunDownApkFile {
    private static AliyunDownApkFile mAliyunDownApkFile;

    public static synchronized AliyunDownApkFile getInstance() {
        if (mAliyunDownApkFile == null) {
            mAliyunDownApkFile = new AliyunDownApkFile();
        }
        return mAliyunDownApkFile;
    }

    /**
     * @param bean     新版本信息
     * @param listener 可为 null
     */
    public void DownApk(VersionBean bean, DownListener listener) {
        // A missing version or an empty uri shows the download-failed toast and starts nothing.
        if (bean == null || TextUtils.isEmpty(bean.getUri())) {
            ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                    SeeApplication.getResourcesContext().getResources().getString(R.string.file_download_failed));
            return;
        }
        String uri = bean.getUri();
        String writePath = FileNameUtils.creatApkWritePath(uri);
        String md5 = bean.getMd5() == null ? "" : bean.getMd5();
        if (listener == null) {
            // Returning here keeps the listener path below from also starting a download.
            DownLoadController.getInstance().downFile(uri, writePath, true, true, true, md5, false);
            return;
        }
        DownLoadBean downLoadBean = new DownLoadBean();
        downLoadBean.mDownloadLink = uri;
        // The file name is the text after the last slash. With no slash, lastIndexOf gives -1 and
        // the whole uri is used.
        downLoadBean.mFileName = uri.substring(uri.lastIndexOf("/") + 1);
        downLoadBean.mFileWritePath = writePath;
        // Records, as text, the length of the temporary file already on disk for this uri and
        // path. File.length() gives 0 when that file does not exist.
        downLoadBean.mTempLenth = CommonUtils.getTempFile(uri, writePath).length() + "";
        downLoadBean.isApk = true;
        // On this path nothing is installed and no progress is shown. The listener is stored on
        // the bean and also passed to DownloadUtil.
        downLoadBean.isInstall = false;
        downLoadBean.isShowProgress = false;
        downLoadBean.md5 = md5;
        downLoadBean.listener = listener;
        DownloadUtil.downFile(downLoadBean, listener);
    }
}
