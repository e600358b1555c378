/*
 * Common contract for an asynchronous task that can be queried and cancelled.
 */
package com.aliyun.aiot.lv.netdetect.task.async;

/**
 * 一个异步的操作
 */
public interface AsyncOperation<T, CALLBACK> {

    /**
     * 当前task是否正在执行中
     */
    boolean isRunning();

    void cancel();
}
