/*
 * A queue that also indexes its elements by key, so an element can be looked up while it waits to
 * be taken. put stores the element in the map and the inherited queue under one lock. take pulls
 * from the queue, drops the map entry by serial number when the element is an I8HDeviceInfo, and
 * wakes one waiting put.
 */
package com.i8h.ipconnection.util;

import com.google.common.collect.Maps;
import com.i8h.ipconnection.bean.I8HDeviceInfo;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.AbstractQueuedSynchronizer;
import java.util.concurrent.locks.ReentrantLock;

public class MapBlockingQueue<K,E> extends LinkedBlockingQueue {

    final ReentrantLock lock = new ReentrantLock();

    private final AbstractQueuedSynchronizer.ConditionObject notFull = (AbstractQueuedSynchronizer.ConditionObject) lock.newCondition();

    private int capacity;
    private final Map<K,E> map = Maps.newConcurrentMap();

    public MapBlockingQueue(){
        super();
    }

    public MapBlockingQueue(int capacity){
        super();
        this.capacity = capacity;
    }

    public E get(K k) {
        if(k==null){
            return null;
        }
        lock.lock();
        try {
            E e = map.get(k);
            return e;
        }finally {
            lock.unlock();
        }
    }

    public void put(K k,E e) throws InterruptedException {
        lock.lock();
        try {
            // Parks the caller on notFull once the map holds more than capacity entries; take
            // signals it after each removal.
            if (map.size() > capacity)
                notFull.await();
            map.put(k, e);
            add(e);
        }finally {
            lock.unlock();
        }
    }

    @Override
    public E take() {
        E e = null;
        try {
            e = (E) super.take();
            lock.lock();
            try {
                if (e instanceof I8HDeviceInfo) {
                    map.remove(((I8HDeviceInfo) e).getSerialNo());
                }
                notFull.signal();
            } finally {
                lock.unlock();
            }
        } catch (InterruptedException interruptedException) {
            // An interrupted take is only logged and returns null.
            interruptedException.printStackTrace();
        }
        return e;
    }
}
