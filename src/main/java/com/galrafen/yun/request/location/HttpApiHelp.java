/*
 * Contract for turning a request Message into an RxJava Observable.
 */
package com.galrafen.yun.request.location;

import android.os.Message;

import io.reactivex.Observable;

public interface HttpApiHelp {
    Observable getObservable(Message message);
}
