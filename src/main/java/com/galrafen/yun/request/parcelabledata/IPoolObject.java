/*
 * Contract for objects that a pool resets when it lends them out and takes them back.
 */
package com.galrafen.yun.request.parcelabledata;

public interface IPoolObject {
    void initializePoolObject();
    void finalizePoolObject();
}
