/*
 * Generic carrier for one playback call: channel, context text, request and result payloads both
 * typed T, an int result code, a time value and a user handle. It has plain getters and setters
 * only. errorMsg starts as an empty string rather than null, and the int and long fields start at
 * 0.
 */
package com.i8h.ipconnection.bean;

public class I8HReplayRequsetBean<T> {
    private int channel;
    private String context;
    /**
     * The request and result share type T, so one instance cannot hold payloads of two different
     * types.
     */
    private  T requstData;
    private String errorMsg="";
    private T resultData;
    private int result;
    private int time;
    private long userHandler;

    public int getChannel() {
        return channel;
    }

    public String getContext() {
        return context;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getRequstData() {
        return requstData;
    }

    public int getResult() {
        return result;
    }

    public T getResultData() {
        return resultData;
    }

    public int getTime() {
        return time;
    }

    public long getUserHandler() {
        return userHandler;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setRequstData(T requstData) {
        this.requstData = requstData;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultData(T resultData) {
        this.resultData = resultData;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUserHandler(long userHandler) {
        this.userHandler = userHandler;
    }
}
