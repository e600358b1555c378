/*
 * Generic carrier for one settings call: channel, context, url, request and result payloads both
 * typed T, an int result code, a time value and a user handle. It has plain getters and setters
 * only. errorMsg starts as an empty string rather than null, and the numeric fields start at 0.
 */
package com.i8h.ipconnection.bean;

public class I8HSettingsRequestBean<T> {
    private int channel;
    private String context;
    /**
     * The request and result share type T, so both payloads must be of the same class.
     */
    private T requestData;
    private String errorMsg="";
    private T resultData;
    private int result;
    private int time;
    private long userHandler;
    /**
     * url is the one field this class has beyond I8HReplayRequsetBean's set, and it starts as
     * null.
     */
    private String url;

    public int getChannel() {
        return channel;
    }

    public String getContext() {
        return context;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getRequestData() {
        return requestData;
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

    public void setRequestData(T requestData) {
        this.requestData = requestData;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
