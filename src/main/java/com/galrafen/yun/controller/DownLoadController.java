/*
 * Takes download requests, describes each one as a DownLoadBean and passes it to DownLoadManage as
 * a DOWN_FILE message; cancel requests go to DownLoadManage by the same route. Download status
 * comes back through handleMessage as pooled DownResultBean objects, because the constructor
 * registers with LiveDataBusController under TAG. Each status is either passed on with
 * dispenseMessage or handled here, where it drives a progress notification, a failure toast or an
 * APK install, and then the bean goes back to the pool. The map of notifications keyed by download
 * link and the NotificationMaxID counter are shared by the notification steps. The path-based
 * downFile skips the download when the target file already has the expected MD5.
 */
package com.galrafen.yun.controller;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.downfile.DownLoadBean;
import com.galrafen.yun.downfile.DownLoadManage;
import com.galrafen.yun.downfile.DownResultBean;
import com.galrafen.yun.downfile.MD5Util;
import com.galrafen.yun.downfile.pool.DownResultFactory;
import com.galrafen.yun.downfile.pool.DownResultPool;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.CommonUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 简述： 下载控制类
 */
public class DownLoadController extends BaseController implements LiveDataBusController.LiveDataBusCallBack {
    /**
     * Capacity argument given to DownResultPool, which supplies the DownResultBean objects that
     * carry status messages.
     */
    private static final int MAX_BUNDLE_FACTORY_SIZE = 20;
    public static String TAG = "DownLoadController";
    private Integer downLoadLock = 1;
    private static DownLoadController mInstance;
    private final DownLoadManage downLoadManage;
    private NotificationManager notificationManager;
    private final DownResultPool downResultPool;
    /**
     * Next notification ID to hand out in creatNotificationBuilder; disposeDownStatus sets it back
     * to 0 once no notification is tracked.
     */
    private int NotificationMaxID = 1;
    /**
     * Keyed by download link; each Message holds the notification ID in what and its
     * NotificationCompat.Builder in obj, so later status events for the same link update or cancel
     * the same notification.
     */
    private Map<String, Message> map = new HashMap<>();

    /**
     * Order matters: the manager must exist before any bean names it as listener, and the
     * notification channel must exist before the first notify.
     */
    public DownLoadController() {
        downLoadManage = new DownLoadManage();
        downLoadManage.onCreate();
        downResultPool = new DownResultPool(new DownResultFactory(), MAX_BUNDLE_FACTORY_SIZE);
        initNotificationManager();
        // Registering under TAG is what routes RETURNS_DOWN_FILE_STATUS messages into
        // handleMessage below.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
    }

    /**
     * 创建一个下载文件实体
     *
     * @param mDownloadLink 下载地址
     * @param mFileWritePathUri 保存到本地位置
     */
    private DownLoadBean creatDownLoadBean(String mDownloadLink, Uri mFileWritePathUri, boolean isApk, boolean isInstall, boolean isShowProgress, String md5, boolean isReturnStatusToView) {
        // The file name is the text after the last '/', e.g. "a/b/app.apk" gives "app.apk"; with
        // no '/' lastIndexOf returns -1 and the whole link is used. For a Uri target the temp
        // length is always recorded as "0".
        DownLoadBean downLoadBean = new DownLoadBean();
        downLoadBean.mFileName = mDownloadLink.substring(mDownloadLink.lastIndexOf("/") + 1);
        downLoadBean.mFileWritePathUri = mFileWritePathUri;
        downLoadBean.mDownloadLink = mDownloadLink;
        downLoadBean.mTempLenth = 0 + "";
        downLoadBean.listener = downLoadManage;
        downLoadBean.isApk = isApk;
        downLoadBean.isInstall = isInstall;
        downLoadBean.isShowProgress = isShowProgress;
        downLoadBean.md5 = md5;
        downLoadBean.isReturnStatusToView = isReturnStatusToView;
        return downLoadBean;
    }

    /**
     * 创建一个下载文件实体
     *
     * @param mDownloadLink 下载地址
     * @param mFileWritePath 保存到本地位置
     */
    private DownLoadBean creatDownLoadBean(String mDownloadLink, String mFileWritePath, boolean isApk, boolean isInstall, boolean isShowProgress, String md5, boolean isReturnStatusToView) {
        DownLoadBean downLoadBean = new DownLoadBean();
        downLoadBean.mFileName = mDownloadLink.substring(mDownloadLink.lastIndexOf("/") + 1);
        downLoadBean.mFileWritePath = mFileWritePath;
        downLoadBean.mDownloadLink = mDownloadLink;
        // Unlike the Uri variant, this one records the current length of the file that
        // CommonUtils.getTempFile gives for this link and path, as a decimal string, e.g. 2048
        // bytes gives "2048".
        downLoadBean.mTempLenth = CommonUtils.getTempFile(downLoadBean.mDownloadLink, downLoadBean.mFileWritePath).length() + "";
        downLoadBean.listener = downLoadManage;
        downLoadBean.isApk = isApk;
        downLoadBean.isInstall = isInstall;
        downLoadBean.isShowProgress = isShowProgress;
        downLoadBean.md5 = md5;
        downLoadBean.isReturnStatusToView = isReturnStatusToView;
        return downLoadBean;
    }

    private void creatNotificationBuilder(DownResultBean bundle) {
        // Only one notification per link: a repeated start event for a link already in the map
        // changes nothing.
        Message message = map.get(bundle.mDownloadLink);
        if (message == null) {
            // Post-increment: the first download gets the current value (1 at start), the next one
            // gets 2.
            int notificationID = NotificationMaxID++;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(AApplication.getInstance(), TAG);
            builder.setAutoCancel(true)
                    .setContentTitle(SeeApplication.getResourcesContext().getResources().getString(R.string.downloading)
                            + bundle.mFileName)
                    .setProgress(100, 0, false)//显示开始百分比
                    .setContentText(SeeApplication.getResourcesContext().getResources().getString(R.string.progress) + "0%")
                    .setSmallIcon(R.mipmap.ic_launcher);
            // The Message only pairs the ID with its builder; it is stored in the map and never
            // sent.
            Message message1 = Message.obtain(null, notificationID, builder);
            map.put(bundle.mDownloadLink, message1);
            notificationManager.notify(message1.what, builder.build());
        }
    }

    private void disposeDownStatus(DownResultBean bundle) {
        // Status codes come from the DownResultBean built elsewhere; 16 start, 17 success, 18
        // failure and 19 progress are the cases handled, and any other code is ignored.
        switch (bundle.DownloadStatus) {
            case 16://文件开始下载
                if (bundle.isShowProgress) {
                    creatNotificationBuilder(bundle);
                }
                break;
            case 17://文件下载成功
                Message message1 = map.get(bundle.mDownloadLink);
                if (null != message1) {
                    if (message1.obj instanceof NotificationCompat.Builder) {
                        notificationManager.cancel(message1.what);
                        map.remove(bundle.mDownloadLink);
                        // Once no tracked notification remains, numbering restarts from 0.
                        if (map.size() == 0) {
                            NotificationMaxID = 0;
                        }
                    }
                }
                // Install only when the caller asked for both; a downloaded APK without isInstall
                // is just left at its path.
                if (bundle.isApk && bundle.isInstall) {
                    installAPK(bundle);
                }
                break;
            case 18://文件下载失败
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.file_download_failed) + ":" + (bundle == null ? "" : bundle.mFileName + "," + bundle.mError));
                Message message = map.get(bundle.mDownloadLink);
                if (null != message && message.obj instanceof NotificationCompat.Builder) {
                    notificationManager.cancel(message.what);
                    map.remove(bundle.mDownloadLink);
                    if (map.size() == 0) {
                        NotificationMaxID = 0;
                    }
                }
                break;
            case 19://文件下载中
                // A progress event updates a notification only if an earlier start event with
                // isShowProgress created one for this link.
                if (bundle.isShowProgress) {
                    Message message2 = map.get(bundle.mDownloadLink);
                    if (null != message2) {
                        Object object = message2.obj;
                        if (object instanceof NotificationCompat.Builder) {
                            NotificationCompat.Builder builder = (NotificationCompat.Builder) object;
                            // Progress uses a 0–100 scale, e.g. mCurrentProgress 42 sets the bar
                            // to 42 and the text ends in ":42%".
                            builder.setProgress(100, bundle.mCurrentProgress, false)
                                    .setContentText(SeeApplication.getResourcesContext().getResources().getString(R.string.file_download_progress) + ":" + bundle.mCurrentProgress + "%");
                            notificationManager.notify(message2.what, builder.build());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created on first call, so the first caller triggers the channel setup and the
     * LiveDataBusController registration.
     */
    public static DownLoadController getInstance() {
        if (mInstance == null) {
            mInstance = new DownLoadController();
        }
        return mInstance;
    }


    /**
     * On Android 8.0 and later, notifications must name a channel. This one uses TAG as its ID,
     * matching the builder in creatNotificationBuilder, and the package name as its label; its
     * sound is cleared so repeated progress updates stay silent, and it is hidden on the lock
     * screen.
     */
    private void initNotificationManager() {
        this.notificationManager = (NotificationManager) AApplication.getInstance()
                .getSystemService(AApplication.getInstance().NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(TAG, AApplication.getInstance().getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.canBypassDnd();// 可否绕过，请勿打扰模式
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏不可见
            notificationChannel.canShowBadge();// 桌面laucher消息角标
            notificationChannel.setSound(null, null);
            notificationChannel.getGroup();
            notificationChannel.setBypassDnd(true);
            notificationChannel.shouldShowLights();
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    private void installAPK(DownResultBean bundle) {
        try {
            // Makes the file readable by the package installer before the intent is sent.
            setPermission(bundle.mFileWritePath);
            Intent install = new Intent(Intent.ACTION_VIEW);
            // Needed because the activity is started from the application context, not from an
            // Activity.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 由于没有在Activity环境下启动Activity,设置上面的标签
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断版本大于等于7.0
                File file = new File(bundle.mFileWritePath);
                fileUri = FileProvider.getUriForFile(AApplication.getInstance(), AApplication.getInstance().getPackageName() + ".fileprovider", file);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                fileUri = Uri.fromFile(new File(bundle.mFileWritePath));
            }
            install.setDataAndType(fileUri, "application/vnd.android.package-archive");
            AApplication.getInstance().startActivity(install);
        } catch (Exception e) {
            ToastUtils.getToastUtils().showToast(SeeApplication.getMyApplication(), SeeApplication.getResourcesContext().getResources().getString(R.string.app_installation_failed));
        }
    }

    /**
     * 设置读写权限
     *
     * @param filePath 文件地址
     */
    private void setPermission(String filePath) {
        // Mode 644 lets other processes read the file; exec starts the command without waiting for
        // it, and a failure to start it is only logged.
        String command = "chmod 644 " + filePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消所有下载任务
     */
    public void cancleAllDownFile() {
        // Direct call into DownLoadManage on the caller's thread; the Message is only a carrier
        // for the event code.
        downLoadManage.handleMessage(Message.obtain(null, EventType.CANCLE_ALL_DOWN_FILE));
    }

    /**
     * 取消下载
     */
    public void cancleDownFile(String mDownloadLink) {
        // A null or empty link is ignored, with no error raised.
        if (!TextUtils.isEmpty(mDownloadLink)) {
            downLoadManage.handleMessage(Message.obtain(null, EventType.CANCLE_DOWN_FILE, mDownloadLink));
        }
    }

    /**
     * 下载文件
     *
     * @param mDownloadLink        文件下载地址
     * @param mFileWriteUri        文件保存地址
     * @param isReturnStatusToView 是否把下载状态返回给视图
     */
    public void downFile(String mDownloadLink, Uri mFileWriteUri, boolean isReturnStatusToView) {
        // Uri variant with defaults: not an APK, no install, no notification progress, empty MD5.
        this.downFile(mDownloadLink, mFileWriteUri, false, false, false, "", isReturnStatusToView);
    }

    /**
     * 下载文件
     *
     * @param mDownloadLink 文件下载地址
     * @param mFileWriteUri 文件保存地址
     * @param isApk         下载内容是否是一个 Apk
     * @param isInstall     下载完是否需要安装
     * @param isShowProgress 是否在通知栏显示下载进度
     * @param md5                     文件MD5  可以等于""
     * @param isReturnStatusToView    是否把下载状态返回给视图
     */
    public void downFile(String mDownloadLink, Uri mFileWriteUri, boolean isApk, boolean isInstall, boolean isShowProgress, String md5, boolean isReturnStatusToView) {
        // The Uri variant never checks an existing file's MD5 and always queues the download.
        if (!TextUtils.isEmpty(mDownloadLink)) {
            DownLoadBean downLoadBean = this.creatDownLoadBean(mDownloadLink, mFileWriteUri, isApk, isInstall, isShowProgress, md5, isReturnStatusToView);
            downLoadManage.handleMessage(Message.obtain(null, EventType.DOWN_FILE, downLoadBean));
        }
    }

    /**
     * 下载文件
     *
     * @param mDownloadLink 文件下载地址
     * @param mFileWritePath 文件保存地址
     */
    public void downFile(String mDownloadLink, String mFileWritePath) {
        // Chains to the five-argument path overload, which adds an empty MD5 and no status return
        // to the view.
        this.downFile(mDownloadLink, mFileWritePath, false, false, false);
    }

    /**
     * 下载文件
     *
     * @param mDownloadLink        文件下载地址
     * @param mFileWritePath       文件保存地址
     * @param isReturnStatusToView 是否把下载状态返回给视图
     */
    public void downFile(String mDownloadLink, String mFileWritePath, boolean isReturnStatusToView) {
        // Same defaults as the Uri variant, but for a file path.
        this.downFile(mDownloadLink, mFileWritePath, false, false, false, "", isReturnStatusToView);
    }

    /**
     * 下载文件
     *
     * @param mDownloadLink 文件下载地址
     * @param mFileWritePath 文件保存地址
     * @param isApk         下载内容是否是一个 Apk
     * @param isInstall     下载完是否需要安装
     * @param isShowProgress 是否在通知栏显示下载进度
     */
    public void downFile(String mDownloadLink, String mFileWritePath, boolean isApk, boolean isInstall, boolean isShowProgress) {
        this.downFile(mDownloadLink, mFileWritePath, isApk, isInstall, isShowProgress, "", false);
    }

    /**
     * 下载文件，本地已有 MD5 相同的文件时不再下载
     *
     * @param mDownloadLink       文件下载地址
     * @param mFileWritePath      文件保存地址
     * @param isApk               下载内容是否是一个 Apk
     * @param isInstall           下载完是否需要安装
     * @param isShowProgress      是否在通知栏显示下载进度
     * @param md5                 文件MD5  可以等于""
     * @param isReturnStatusToView 是否把下载状态返回给视图
     */
    public void downFile(String mDownloadLink, String mFileWritePath, boolean isApk, boolean isInstall, boolean isShowProgress, String md5, boolean isReturnStatusToView) {
        if (!TextUtils.isEmpty(mDownloadLink)) {
            DownLoadBean downLoadBean = this.creatDownLoadBean(mDownloadLink, mFileWritePath, isApk, isInstall, isShowProgress, md5, isReturnStatusToView);
            // True only when the target file already exists and MD5Util's hash of it equals the
            // given md5.
            boolean flage = false;
            File downloadFile = new File(downLoadBean.mFileWritePath);
            if (downloadFile.exists()) {
                if (downLoadBean.md5.equals(MD5Util.getFileMD5(downloadFile))) {
                    flage = true;
                }
            }
            // When the file already matches, nothing is queued and no status message is produced;
            // only the direct install below can happen.
            if (flage) {
                if (downLoadBean.isApk && downLoadBean.isInstall) {
                    // A pooled bean is filled with just link, path and name, which is all
                    // installAPK reads.
                    DownResultBean downResultBean = DownLoadController.getInstance().getDownResultBean();
                    downResultBean.mDownloadLink = downLoadBean.mDownloadLink;
                    downResultBean.mFileWritePath = downLoadBean.mFileWritePath;
                    downResultBean.mFileName = downLoadBean.mFileName;
                    installAPK(downResultBean);
                }
            } else {
                downLoadManage.handleMessage(Message.obtain(null, EventType.DOWN_FILE, downLoadBean));
            }
        }
    }

    /**
     * Synchronized so that pool access from status handling and from the skip path in downFile
     * happens one call at a time.
     */
    public synchronized void freeDownResultBean(DownResultBean bundle) {
        downResultPool.freeObject(bundle);
    }

    public synchronized DownResultBean getDownResultBean() {
        return downResultPool.newObject();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.RETURNS_DOWN_FILE_STATUS://文件下载状态
                if (((DownResultBean) msg.obj).isReturnStatusToView) {
                    dispenseMessage(msg);
                }else {
                    disposeDownStatus((DownResultBean) msg.obj);
                }
                freeDownResultBean((DownResultBean) msg.obj);
                break;
            default:
                break;
        }
        // Always returns false.
        return false;
    }
}
