/*
 * Base RxJava observer that keeps the originating Message and hands subclasses the emitted value,
 * or an error string translated by ApiException. Each Disposable it receives is collected, and
 * clearing the collection after a value or an error disposes the subscription.
 */
package com.galrafen.yun.request.location;

import android.os.Message;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class HttpObserver<T> implements Observer<T> {
    CompositeDisposable disposables = new CompositeDisposable();
    public Message msg;

    public HttpObserver(Message msg) {
        super();
        this.msg = msg;
    }


    public abstract void next(T data);

    public abstract void error(String error);

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onNext(T data) {
        next(data);
        disposables.clear();
    }

    @Override
    public void onError(Throwable e) {
        error(ApiException.whatException(e));
        disposables.clear();

    }

    @Override
    public void onComplete() {

    }

}
