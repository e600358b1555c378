// Stand-in for the unserved IoT connection SDK: an error of the connection layer.
package com.aliyun.alink.linksdk.cmp.core.base;

public class CmpError {
    private int code;
    private String msg;

    public CmpError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }
}
