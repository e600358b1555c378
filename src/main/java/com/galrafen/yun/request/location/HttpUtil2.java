/*
 * Runs requests and tracks them so that a screen can cancel its own requests. httpHelp asks
 * RequestApi for an Observable built from the Message, records the observer in httpMap, and
 * subscribes it on the io scheduler with results delivered on the Android main thread. When the
 * observer finishes, MyObservable.callBack calls removeMsg to drop the entry. cancelHttp clears
 * the observers' subscriptions and removes their entries, matching them by the HttpResultCallBack
 * they were created with. The instance and the RequestApi are created lazily by getIntance.
 */
package com.galrafen.yun.request.location;

import android.os.Message;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 网络请求
 */
public class HttpUtil2 {

    public static HttpUtil2 htp;
    public static RequestApi api;

    public HashMap<MyObservable,Message> httpMap = new HashMap<>();
    /**
     * @return 返回HttpUtil 实例
     */
    public static HttpUtil2 getIntance() {
        // The instance and the api are checked separately, so the first call creates both and
        // later calls create neither.
        if (htp == null) {
            htp = new HttpUtil2();
        }
        if (api == null) {
            api = new RequestApi();
        }
        return htp;
    }

    /**
     * 取消当前界面未执行完的请求
     *
     */
    public void cancelHttp(HttpResultCallBack mCallBack) {
        if(mCallBack == null){
            return;
        }
        // Entries are removed through the iterator, because removing from the map inside the loop
        // would throw ConcurrentModificationException.
        Iterator<Map.Entry<MyObservable,Message>> iterator = httpMap.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<MyObservable,Message> entry = iterator.next();
            if(mCallBack.equals(entry.getKey().callBack)){
                // Clearing disposes the subscription so no further result arrives, and nulling
                // callBack keeps an in-flight result from reaching the cancelled screen.
                entry.getKey().mComDis.clear();
                entry.getKey().callBack = null;
                iterator.remove();
            }
        }
    }

    /**取消当前界面指定what同一个mCallBack界面的第一个请求*/
    public void cancelHttp(HttpResultCallBack mCallBack,int what) {
        // A null callback or a what of zero or less cancels nothing.
        if(mCallBack == null||what<=0){
            return;
        }
        Iterator<Map.Entry<MyObservable,Message>> iterator = httpMap.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<MyObservable,Message> entry = iterator.next();
            // Stops at the first entry that matches both callback and what; HashMap order is
            // unspecified, so with duplicates the one removed is whichever iteration reaches
            // first.
            if(mCallBack.equals(entry.getKey().callBack)&&what==entry.getKey().msg.what){
                entry.getKey().mComDis.clear();
                iterator.remove();
                return;
            }
        }
    }

    /**
     * 统一网络请求
     * @param msg
     */
    public void httpHelp(Message msg, MyObservable myObservable) {
        Observable observable = api.getObservable(msg);
        if (observable != null) {
            // The entry is registered before subscribing so that cancelHttp can find it and the
            // removeMsg call in MyObservable.callBack has an entry to remove.
            httpMap.put(myObservable,msg);
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(myObservable);
        } else {
            // With no observable, the failure is written into the message and delivered
            // synchronously on the caller's thread, without ever entering httpMap.
            myObservable.formatErrorMsg(msg, HttpTypeSource.REQUEST_RESULT_DONT_KNOW_ERROR_MSG);
            myObservable.callBack(myObservable.msg);
        }
    }

    public void removeMsg(MyObservable msg){
        this.httpMap.remove(msg);
    }
}
