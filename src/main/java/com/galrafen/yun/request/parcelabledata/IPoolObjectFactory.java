/*
 * Makes fresh pool objects when a pool has none left to reuse.
 */
package com.galrafen.yun.request.parcelabledata;

public interface IPoolObjectFactory {
    IPoolObject createPoolObject();
}
