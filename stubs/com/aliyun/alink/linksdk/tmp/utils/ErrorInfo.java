// Stand-in for the unserved IoT thing-model SDK: an error code and message of a device task.
package com.aliyun.alink.linksdk.tmp.utils;

public class ErrorInfo {
    private int errorCode;
    private String errorMsg;

    public ErrorInfo(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" + errorCode + ", " + errorMsg + "}";
    }
}
