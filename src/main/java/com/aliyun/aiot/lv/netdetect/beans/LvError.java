/*
 * An immutable pair of an int code and a message, set once in the constructor and only read
 * afterwards.
 */
package com.aliyun.aiot.lv.netdetect.beans;

/**
 * An error code with its message, as reported by a detection step.
 */
public class LvError {
    private final int errorCode;
    private final String msg;

    public LvError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The message is quoted, so a null one prints as msg='null'.
     */
    @Override
    public String toString() {
        return "LvError{" + "errorCode=" + errorCode + ", msg='" + msg + '\'' + '}';
    }
}
