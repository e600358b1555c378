// Stand-in for the unserved IoT plugin bundle manager: a result with a code (200 for success).
package com.aliyun.iot.aep.component.bundlemanager.bean;

public class Result<T> {
    public int code;
    public String message;
    public T result;

    public Result() {
    }

    public Result(int code, String message, T result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }
}
