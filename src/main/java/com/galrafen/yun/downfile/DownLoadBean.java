/*
 * Describes one download request and also acts as the RxJava observer of its HTTP call.
 */
package com.galrafen.yun.downfile;

import android.net.Uri;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DownLoadBean implements Observer {
    public String mDownloadLink;
    public String mFileWritePath;
    public String mFileName;
    public String mTempLenth;
    public boolean isApk;
    public boolean isInstall;
    public boolean isShowProgress;
    public String md5;
    public boolean isReturnStatusToView;
    public Uri mFileWritePathUri;
    public DownListener listener;
    public Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        // Stored so that DownLoadManage can dispose the request when it is cancelled.
        mDisposable = d;
    }

    @Override
    public void onNext(Object value) {

    }

    @Override
    public void onError(Throwable e) {
        // Failures go straight to the listener. onNext and onComplete do nothing, so success has
        // to be reported by the listener itself.
        listener.error(this, e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
