/*
 * Carries one transfer call: user handle, context, url, an error message, a typed result, and two
 * preallocated arrays, a 1024-byte result buffer and a 2-int size array. The arrays have no
 * setters. Their getters return the same array objects, so writes through them change this bean,
 * and their lengths stay 1024 and 2.
 */
package com.i8h.ipconnection.bean;

public class I8HTransRequestBean<T> {

    private long userHandler;
    private String context;
    private byte[] result = new byte[1024];
    private String errorMsg="";
    private T resultData;
    private String url;
    private int[] resultSize = new int[2];

    public String getContext() {
        return context;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public byte[] getResult() {
        return result;
    }

    public T getResultData() {
        return resultData;
    }

    public int[] getResultSize() {
        return resultSize;
    }

    public long getUserHandler() {
        return userHandler;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResultData(T resultData) {
        this.resultData = resultData;
    }

    public void setUserHandler(long userHandler) {
        this.userHandler = userHandler;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
