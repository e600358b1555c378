/*
 * getInstence lazily creates one shared instance. getSrevice, however, builds a new OkHttp client
 * and Retrofit service on every call, because the interceptor captures that call's bean and
 * listener.
 */
package com.galrafen.yun.downfile;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the download service for one download. The response body is wrapped in a
 * DownloadResponseBody, whose constructor hands it to the listener (which writes the file) as soon
 * as the response arrives.
 */
public class RetrofitDown {

    private static RetrofitDown INSTENCE;

    /**
     * Created on the first call and returned unchanged after that.
     */
    public static RetrofitDown getInstence() {
        if (INSTENCE == null) {
            INSTENCE = new RetrofitDown();
        }
        return INSTENCE;
    }

    public HttpDownService getSrevice(final DownLoadBean bean, final DownListener listener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        // A network interceptor sees the response before any of the body is read. The wrapper is
        // therefore in place by the time the caller consumes the stream.
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                return response.newBuilder()
                        .body(new DownloadResponseBody(response.body(), listener, bean))
                        .build();
            }
        });
        // The service passes the full link with @Url, so the base address only has to be valid:
        // the link's own root is used.
        HttpUrl link = bean.mDownloadLink == null ? null : HttpUrl.parse(bean.mDownloadLink);
        // resolve("/") keeps the link's scheme, host and port and drops its path. A missing or
        // unparsable link falls back to a local placeholder base, only so that Retrofit can be
        // built.
        String baseUrl = link == null ? "http://localhost/" : link.resolve("/").toString();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpDownService.class);
    }
}
