/*
 * Supplies new ParcelablePoolObject instances to ParcelableObjectPool when its stack is empty.
 */
package com.galrafen.yun.request.parcelabledata;

public class ParcelableObjectFactory implements IPoolObjectFactory {
    @Override
    public ParcelablePoolObject createPoolObject() {
        return new ParcelablePoolObject();
    }
}
