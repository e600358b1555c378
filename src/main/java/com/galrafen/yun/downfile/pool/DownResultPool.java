/*
 * freeObject clears a bean and pushes it onto the stack, and newObject pops one or asks the
 * factory for a new one. Both methods are synchronized because they share objects and top.
 */
package com.galrafen.yun.downfile.pool;

import com.galrafen.yun.downfile.DownResultBean;

/**
 * Fixed-capacity stack of reusable download result beans, in the same shape as
 * ParcelableObjectPool: top is the index of the last stored bean, and -1 means empty.
 */
public class DownResultPool {
    protected DownResultBean[] objects;
    protected int top;
    protected final int maxIndex;
    protected DownResultFactory factory;

    public DownResultPool(DownResultFactory factory, int numOfObjects) {
        top = -1;
        // numOfObjects is the capacity. For example, 4 gives indices 0 to 3 and a maxIndex of 3.
        maxIndex = numOfObjects - 1;
        objects = new DownResultBean[numOfObjects];
        this.factory = factory;
    }

    public synchronized void freeObject(DownResultBean object) {
        if (object != null) {
            object.clear();
            // When the stack is full the cleared bean is dropped rather than stored.
            if (top < maxIndex) {
                top++;
                objects[top] = object;
            }
        }
    }

    public synchronized DownResultBean newObject() {
        DownResultBean freeObject;
        if (top == -1) {
            freeObject = factory.createPoolObject();
        } else {
            freeObject = objects[top];
            // The slot is nulled so that the array no longer refers to a bean that is now in use.
            objects[top] = null;
            top--;
        }
        // Clearing again also covers beans fresh from the factory. initializeBean then sets the
        // starting state, so every bean handed out starts the same way.
        freeObject.clear();
        freeObject.initializeBean();
        return freeObject;
    }
}
