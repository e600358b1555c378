/*
 * Starts a download. The Range header asks for bytes from mTempLenth onward, the request runs on
 * the IO scheduler, results arrive on the main thread, and the bean itself observes them.
 */
package com.galrafen.yun.downfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DownloadUtil {

    public static void downFile(DownLoadBean bean, DownListener listener) {
        RetrofitDown.getInstence()
                .getSrevice(bean, listener)
                .downFile("bytes=" + bean.mTempLenth + "-", bean.mDownloadLink)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean);
    }

}
