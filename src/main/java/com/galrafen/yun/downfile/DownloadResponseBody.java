/*
 * Wraps an OkHttp response body for a download; type and length come from the wrapped body, and
 * bytes are counted as they are read through source. The constructor calls the listener's start at
 * once and hands it the wrapped body, not this wrapper. With DownLoadManage as the listener, the
 * whole file is written before the constructor returns.
 */
package com.galrafen.yun.downfile;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadResponseBody extends ResponseBody {
    //实际的待包装响应体
    private final ResponseBody responseBody;
    //进度回调接口
    private final DownListener progressListener;
    //包装完成的BufferedSource
    private BufferedSource bufferedSource;

    DownLoadBean downLoadBean;

    DownloadResponseBody(ResponseBody responseBody, DownListener progressListener, DownLoadBean downLoadBean) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        this.downLoadBean=downLoadBean;
        this.progressListener.start(this.downLoadBean,this.responseBody);
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and reused, so repeated calls return the same buffered stream over the single
        // underlying source.
        if (bufferedSource == null) {
            //包装
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            //当前读取字节数
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                //增加当前读取的字节数，如果读取完成了bytesRead会返回-1
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                return bytesRead;
            }
        };
    }
}
