/*
 * A fixed-capacity, synchronized stack that recycles ParcelablePoolObject instances. newObject
 * pops a stored object, or asks the factory for one when the stack is empty, and freeObject pushes
 * an object back.
 */
package com.galrafen.yun.request.parcelabledata;

public class ParcelableObjectPool {
    protected ParcelablePoolObject[] objects;
    protected int top;
    protected final int maxIndex;
    protected ParcelableObjectFactory factory;

    public ParcelableObjectPool(ParcelableObjectFactory factory, int numOfObjects) {
        top = -1;
        maxIndex = numOfObjects - 1;
        objects = new ParcelablePoolObject[numOfObjects];
        this.factory = factory;
    }

    public synchronized void freeObject(ParcelablePoolObject object) {
        if (object != null) {
            object.finalizePoolObject();
            // An object returned once the stack is full is still finalized, then dropped. For
            // example, with capacity 2 the first two frees fill slots 0 and 1, and the third
            // object is discarded.
            if (top < maxIndex) {
                top++;
                objects[top] = object;
            }
        }
    }

    public synchronized ParcelablePoolObject newObject() {
        ParcelablePoolObject freeObject;
        if (top == -1) {
            freeObject = factory.createPoolObject();
        } else {
            freeObject = objects[top];
            top--;
        }
        freeObject.initializePoolObject();
        return freeObject;
    }
}
