/*
 * Entry point for callers: each method wraps the Message in an observer and passes it to the
 * HttpUtil2 singleton, or cancels through it.
 */
package com.galrafen.yun.request.location;

import android.os.Message;

/*
 * 轻量级，封装简单
 * 使用方法：new Message() 和构造Request实例
 *          后使用request(Message message, HttpResultCallBack callBack)
 */

public class Request {

    //一般使用的请求方法
    public void request(Message msg){
        // With no callback the result is formatted but delivered to no one, and cancelHttp cannot
        // match this request because it rejects a null callback.
        HttpUtil2.getIntance().httpHelp(msg,new HttpResultObserver(msg));
    }
    //带有执行方法的请求
    public void request(Message msg, HttpResultCallBack callBack){
        HttpUtil2.getIntance().httpHelp(msg,new HttpResultObserver(msg,callBack));
    }
    //监听的请求方法
    public void requestPush(Message msg, HttpResultCallBack callBack){
        // Same path as request, but the observer is HttpResultPushObserver instead of
        // HttpResultObserver.
        HttpUtil2.getIntance().httpHelp(msg,new HttpResultPushObserver(msg,callBack));
    }
    //取消当前界面的所有请求
    public void cancelHttp(HttpResultCallBack callback) {
        HttpUtil2.getIntance().cancelHttp(callback);
    }
    // 取消当前界面指定 执行方法的请求
    public void cancelHttp(HttpResultCallBack callback,int what) {
        HttpUtil2.getIntance().cancelHttp(callback,what);
    }





}
