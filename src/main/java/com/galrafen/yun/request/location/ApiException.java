/*
 * Turns a failed request's Throwable into a user-facing message taken from the app's string
 * resources. It also picks out some HTTP status codes for the reset flag that AliyunHttpResult
 * sets. HttpObserver.onError and AliyunHttpResult.onFailure use whatException, and
 * AliyunHttpResult uses isReset only for unbind failures. Both methods recognise Retrofit's
 * RxJava2 HttpException and branch on its code().
 */
package com.galrafen.yun.request.location;

import android.content.res.Resources;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * @ClassName: ApiException
 * @Description: 异常处理类
 */
public class ApiException {

    /**
     * 未授权
     */
    private static final int UNAUTHORIZED = 401;
    /**
     * 禁止访问
     */
    private static final int FORBIDDEN = 403;
    /**
     * 资源不存在
     */
    private static final int NOT_FOUND = 404;
    /**
     * 请求超时
     */
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * 判断异常是否为 403、408、500、502、503 的HTTP错误
     */
    public static boolean isReset(Throwable e) {
        // Any non-HttpException, including null, gives false because instanceof fails.
        if (e instanceof HttpException) {
            HttpException ex = (HttpException) e;
            // Codes 401, 404, 504 and any unlisted code give false.
            switch (ex.code()) {
                case REQUEST_TIMEOUT: //请求超时
                case INTERNAL_SERVER_ERROR:
                case FORBIDDEN:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                    return true;
                default: {
                    return false;
                }
            }
        } else {
            return false;
        }
    }


    /**
     * 处理请求失败异常
     */
    public static String whatException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException ex = (HttpException) e;
            switch (ex.code()) {
                case UNAUTHORIZED:  //授权错误
                case REQUEST_TIMEOUT: //请求超时
                case FORBIDDEN:
                case NOT_FOUND:
                    // For example, code 404 gives the network_error text followed by ":404".
                    return SeeApplication.getResourcesContext().getResources().getString(R.string.network_error) + ":" + ex.code();
                case INTERNAL_SERVER_ERROR:
                    return SeeApplication.getResourcesContext().getResources().getString(R.string.system_error) + ":" + ex.code();
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                    return SeeApplication.getResourcesContext().getResources().getString(R.string.network_error) + ":" + ex.code();
                case GATEWAY_TIMEOUT: //服务器超时
                    // Unlike the other codes, 504 returns only the server_busy text, with no
                    // ":504" suffix.
                    return SeeApplication.getResourcesContext().getResources().getString(R.string.server_busy);
                default: {
                    // Unlisted codes, for example 418, give an empty message.
                    return "";
                }
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            return SeeApplication.getResourcesContext().getResources().getString(R.string.parse_error); //解析错误
        } else if (e instanceof ConnectException) {
            // The exception message follows on a new line. A null message is appended as the
            // literal "null".
            return SeeApplication.getResourcesContext().getResources().getString(R.string.network_connection_error) + "\n" + e.getMessage(); //连接错误
        } else if (e instanceof SocketTimeoutException) {
            return SeeApplication.getResourcesContext().getResources().getString(R.string.network_connection_timeout) + "\n" + e.getMessage();
        } else {
            return SeeApplication.getResourcesContext().getResources().getString(R.string.network_anomaly) + "\n" + e.getMessage(); //未知错误
        }

    }
}
