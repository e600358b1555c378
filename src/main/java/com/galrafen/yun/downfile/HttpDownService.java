/*
 * Retrofit endpoint for downloads: @Streaming keeps the body from being buffered whole in memory,
 * and @Url takes the full link.
 */
package com.galrafen.yun.downfile;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpDownService {

    @Streaming
    @GET
    Observable<ResponseBody> downFile(@Header("Range") String range, @Url() String downLoadLink);
}
