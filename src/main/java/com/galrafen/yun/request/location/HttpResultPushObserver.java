/*
 * Passes every response unchanged to the success formatter and then calls back; checkResult always
 * returns false, and onNext here never calls it.
 */
package com.galrafen.yun.request.location;

import android.os.Message;

import com.google.gson.JsonElement;

public class HttpResultPushObserver extends MyObservable<JsonElement> {

    public HttpResultPushObserver(Message msg) {
        super(msg);
    }

    public HttpResultPushObserver(Message msg, HttpResultCallBack httpResultCallBack) {
        super(msg, httpResultCallBack);

    }


    @Override
    public boolean checkResult(JsonElement data) {

        return false;
    }

    @Override
    public void onNext(JsonElement value) {
        super.onNext(value);
        formatSuccessMsg(msg, value);
        callBack(msg);

    }
}
