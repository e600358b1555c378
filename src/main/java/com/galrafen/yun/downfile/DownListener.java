/*
 * Callbacks of a download, each carrying its DownLoadBean: start with the raw body, progress,
 * completion and failure.
 */
package com.galrafen.yun.downfile;

import okhttp3.ResponseBody;

public interface DownListener {

    void start(DownLoadBean bean, ResponseBody responseBody);

    void update(DownLoadBean bean,long read, long count);

    void completed(DownLoadBean bean);

    void error(DownLoadBean bean,String msg);

}
