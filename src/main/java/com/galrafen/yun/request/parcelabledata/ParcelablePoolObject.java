/*
 * A single Bundle, created with the object and never replaced, carries both the parameters and the
 * result; getData always returns that same instance, so callers write and read it in place.
 */
package com.galrafen.yun.request.parcelabledata;

import android.os.Bundle;

/**
 * Pooled message payload: a Bundle that carries a request's parameters out and its result back.
 * The Bundle is emptied when the object is handed out and again when it is given back, so no
 * data leaks from one request to the next.
 */
public class ParcelablePoolObject implements IPoolObject {
    private final Bundle data = new Bundle();

    @Override
    public void initializePoolObject() {
        data.clear();
    }

    @Override
    public void finalizePoolObject() {
        data.clear();
    }

    public Bundle getData() {
        return data;
    }
}
