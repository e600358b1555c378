/*
 * Runs file downloads that arrive as event-bus messages and reports each download's status back on
 * the same bus. A DOWN_FILE message registers the bean in a map keyed by its download link and
 * starts the network call. start then streams the response body to disk, and each written chunk
 * triggers a progress report. Success or failure is posted to the main thread as completed or
 * error, and both remove the link from the map. onCreate must run first so that messages reach
 * handleMessage, and onDestroy cancels whatever is still running.
 */
package com.galrafen.yun.downfile;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.DownLoadController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.CommonUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Acts both as the listener that receives a download's start callback and as the bus receiver for
 * download and cancel requests.
 */
public class DownLoadManage implements DownListener, LiveDataBusController.LiveDataBusCallBack {

    public static final String TAG = "DownLoadManage";

    /**
     * Active downloads keyed by download link, so a second request for a link already present is
     * refused rather than started twice.
     */
    private Map<String, DownLoadBean> map = new HashMap<>();

    public DownResultBean mDownResultBean;
    /**
     * Status codes written into the result bean's DownloadStatus before each status report is
     * posted under DownLoadController.TAG.
     */
    public static final int DOWNLOAD_STATUS_START = 16;
    public static final int DOWNLOAD_STATUS_COMPLETED = 17;
    public static final int DOWNLOAD_STATUS_ERROR = 18;
    public static final int DOWNLOAD_STATUS_PROGRESS = 19;

    @Override
    public void start(DownLoadBean bean, ResponseBody responseBody) {
        DownResultBean mDownResultBean1 = DownLoadController.getInstance().getDownResultBean();
        mDownResultBean1.DownloadStatus = DOWNLOAD_STATUS_START;
        mDownResultBean1.mDownloadLink = bean.mDownloadLink;
        mDownResultBean1.mFileWritePath = bean.mFileWritePath;
        mDownResultBean1.mFileName = bean.mFileName;
        mDownResultBean1.isShowProgress = bean.isShowProgress;
        mDownResultBean1.isReturnStatusToView = bean.isReturnStatusToView;
        LiveDataBusController.getInstance().sendBusMessage(DownLoadController.TAG, Message.obtain(null, EventType.RETURNS_DOWN_FILE_STATUS, mDownResultBean1));
        saveFile(bean, responseBody, bean.mDownloadLink, bean.mFileWritePath);
    }

    @Override
    public void update(final DownLoadBean bean, long read, long count) {
        DownResultBean mDownResultBean = DownLoadController.getInstance().getDownResultBean();
        mDownResultBean.DownloadStatus = DOWNLOAD_STATUS_PROGRESS;
        mDownResultBean.mDownloadLink = bean.mDownloadLink;
        mDownResultBean.mFileWritePath = bean.mFileWritePath;
        mDownResultBean.mFileName = bean.mFileName;
        // The second argument is the total and the third is the bytes written so far. For example,
        // 50000 of 200000 bytes gives 0.25 × 100 = 25.
        mDownResultBean.mCurrentProgress = (int) ((double) count / (double) read * 100);
        mDownResultBean.isShowProgress = bean.isShowProgress;
        mDownResultBean.isReturnStatusToView = bean.isReturnStatusToView;
        LiveDataBusController.getInstance().sendBusMessage(DownLoadController.TAG, Message.obtain(null, EventType.RETURNS_DOWN_FILE_STATUS, mDownResultBean));
    }

    @Override
    public void completed(final DownLoadBean bean) {
        // Removing the link first lets the same file be requested again once this download has
        // finished.
        map.remove(bean.mDownloadLink);
        DownResultBean mDownResultBean1 = DownLoadController.getInstance().getDownResultBean();
        mDownResultBean1.DownloadStatus = DOWNLOAD_STATUS_COMPLETED;
        mDownResultBean1.mDownloadLink = bean.mDownloadLink;
        mDownResultBean1.mFileWritePath = bean.mFileWritePath;
        mDownResultBean1.mFileName = bean.mFileName;
        mDownResultBean1.isApk = bean.isApk;
        mDownResultBean1.isInstall = bean.isInstall;
        mDownResultBean1.isShowProgress = bean.isShowProgress;
        mDownResultBean1.isReturnStatusToView = bean.isReturnStatusToView;

        // The checksum is checked only when the bean carries one. A mismatch turns the COMPLETED
        // report into an ERROR that carries the MD5 message.
        if (!TextUtils.isEmpty(bean.md5)) {
            if (!bean.md5.equals(MD5Util.getFileMD5(bean.mFileWritePath))) {
                mDownResultBean1.DownloadStatus = DOWNLOAD_STATUS_ERROR;
                mDownResultBean1.mError = SeeApplication.getResourcesContext().getResources().getString(R.string.MD5_error);
            }
        }

        LiveDataBusController.getInstance().sendBusMessage(DownLoadController.TAG, Message.obtain(null, EventType.RETURNS_DOWN_FILE_STATUS, mDownResultBean1));

    }

    @Override
    public void error(final DownLoadBean bean, String msg) {
        // Error reports also free the link, so a failed or cancelled download can be started
        // again.
        map.remove(bean.mDownloadLink);
        DownResultBean mDownResultBean = DownLoadController.getInstance().getDownResultBean();
        mDownResultBean.DownloadStatus = DOWNLOAD_STATUS_ERROR;
        mDownResultBean.mDownloadLink = bean.mDownloadLink;
        mDownResultBean.mFileWritePath = bean.mFileWritePath;
        mDownResultBean.mFileName = bean.mFileName;
        mDownResultBean.isShowProgress = bean.isShowProgress;
        mDownResultBean.mError = msg;
        mDownResultBean.isReturnStatusToView = bean.isReturnStatusToView;
        LiveDataBusController.getInstance().sendBusMessage(DownLoadController.TAG, Message.obtain(null, EventType.RETURNS_DOWN_FILE_STATUS, mDownResultBean));
    }

    /**
     * 开启下载
     */
    private void DownFile(DownLoadBean bean) {
        DownloadUtil.downFile(bean, bean.listener);
    }

    /**
     * APK downloads are written to a temporary file and then renamed to the final path. Other
     * files go straight to their write path, or to a content Uri when one is set.
     */
    private void saveFile(final DownLoadBean bean, ResponseBody body, String url, final String path) {
        boolean isSuc = false;
        File tempFile = null;
        if (bean.isApk) {
            tempFile = CommonUtils.getTempFile(url, path);
        } else if (!TextUtils.isEmpty(bean.mFileWritePath)) {
            tempFile = new File(bean.mFileWritePath);
        }
        try {
            if (bean.mFileWritePathUri != null) {
                writeFileToDisk(bean, body, bean.mFileWritePathUri);
            } else {
                // If the bean is not an APK and has neither a Uri nor a write path, tempFile is
                // still null here. The call then throws, and the catch sends it to the failure
                // branch.
                writeFileToDisk(bean, body, tempFile.getAbsolutePath());
            }
            isSuc = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isSuc) {
            if (bean.isApk) {
                // The rename decides the outcome, so a failed rename reports a download failure
                // even though every byte was written.
                final boolean renamed = tempFile.renameTo(new File(path));
                // Completion and error are handed to the main looper, so the map changes and
                // result reports happen on the main thread whatever thread did the writing.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (renamed) {
                            completed(bean);
                        } else {
                            error(bean, SeeApplication.getResourcesContext().getResources().getString(R.string.file_download_failed));
                        }
                    }
                });
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        completed(bean);
                    }
                });
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    error(bean, SeeApplication.getResourcesContext().getResources().getString(R.string.file_download_failed));
                }
            });
        }
    }

    @SuppressLint("DefaultLocale")
    private void writeFileToDisk(final DownLoadBean bean, ResponseBody body, Uri fileWritePathUri) throws Exception {
        final long totalSize = body.contentLength();
        long outTotalSize = 0;
        OutputStream os = AApplication.getInstance().getContentResolver().openOutputStream(fileWritePathUri);
        byte[] bytes = new byte[4096 * 10];
        int outByteRead;
        while (true) {
            // Pauses 10 ms before each read. An interrupt during this pause throws, which saveFile
            // reports as a failed download.
            Thread.sleep(10);
            outByteRead = body.byteStream().read(bytes);
            if (outByteRead == -1) {
                os.close();
                break;
            }

            outTotalSize += outByteRead;
            os.write(bytes, 0, outByteRead);
            update(bean, totalSize, outTotalSize);

        }
    }

    @SuppressLint("DefaultLocale")
    private void writeFileToDisk(final DownLoadBean bean, ResponseBody body, String path) throws Exception {
        final long totalSize = body.contentLength();
        byte[] bytes = new byte[4096 * 10];
        File futureStudioIconFile = new File(path);

        // Creates any missing parent directories so that opening the RandomAccessFile does not
        // fail on a new folder.
        if (!futureStudioIconFile.getParentFile().exists()) {
            futureStudioIconFile.getParentFile().mkdirs();
        }
        // Mode "rwd" writes each chunk's content to the device synchronously. Seeking to the
        // current length is what turns the write into an append.
        RandomAccessFile accessFile = new RandomAccessFile(futureStudioIconFile, "rwd");
        long tempLenth = futureStudioIconFile.length();
        accessFile.seek(tempLenth);
        long outTolCount = 0;
        while (true) {
            int b;
            Thread.sleep(10);
            b = body.byteStream().read(bytes);
            if (b == -1) {
                break;
            }
            accessFile.write(bytes, 0, b);
            outTolCount += b;
            update(bean, totalSize + tempLenth, outTolCount + tempLenth);
        }
        accessFile.close();
    }

    public void onCreate() {
        // Registers under this class's TAG. Without this call, handleMessage receives no download
        // or cancel requests.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
    }

    public void onDestroy() {
        // Cancels the running downloads before unregistering, so each one with a disposable still
        // sends its cancel error report.
        cancleAllDown();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Always returns false, whatever the message type.
        DownLoadBean bean = null;
        switch (message.what) {
            case EventType.DOWN_FILE:
                // Duplicate detection goes by download link only. A repeat request shows a
                // "downloading" toast and starts nothing.
                if (map.get(((DownLoadBean) message.obj).mDownloadLink) == null) {
                    bean = (DownLoadBean) message.obj;
                    map.put(bean.mDownloadLink, bean);
                    DownFile((DownLoadBean) message.obj);
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.file_downloading));
                }
                break;
            case EventType.CANCLE_DOWN_FILE:
                // Here message.obj is the download link used as the map key. An unknown link, or a
                // bean without a disposable, is dropped silently with no report or toast.
                DownLoadBean rbean = map.remove(message.obj);
                if (rbean != null && rbean.mDisposable != null) {
                    rbean.mDisposable.dispose();
                    error(rbean, SeeApplication.getResourcesContext().getResources().getString(R.string.file_download_cancle));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.file_download_cancle));
                }
                break;
            case EventType.CANCLE_ALL_DOWN_FILE:
                cancleAllDown();
                break;
        }
        return false;
    }

    /**
     * Entries that have no disposable are removed without any error report, so listeners see no
     * final status for them.
     */
    public void cancleAllDown() {
        Iterator<Map.Entry<String, DownLoadBean>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, DownLoadBean> entry = iter.next();
            // Removed through the iterator first, so the removal in error() finds nothing left.
            iter.remove();
            if (entry.getValue().mDisposable != null) {
                entry.getValue().mDisposable.dispose();
                error(entry.getValue(), SeeApplication.getResourcesContext().getResources().getString(R.string.file_download_cancle));
            }
        }
    }
}
