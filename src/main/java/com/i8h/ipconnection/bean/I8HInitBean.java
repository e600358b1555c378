/*
 * Holds the start-up settings in one object whose init call fills every field at once:
 * asynchronous mode, the given key path, both Unicast values and the heartbeat at 0, and a capture
 * interval of 3. Until init or the setters run, every int is 0 and KeyPath is null.
 */
package com.i8h.ipconnection.bean;

public class I8HInitBean {
    /**
     * 0表示同步调用,1表示异步调用
     */
    private int Async;
    private String KeyPath;
    private int UnicastETX;
    private int UnicastSTX;
    private int EnableHeartBeat;
    private int CaptureJPEGIntervalTime;

    /**
     * Async 1 selects asynchronous calls, per the field's note. The interval value 3 is stored as
     * given, and no unit is applied here.
     */
    public void init(String keyPath) {
        setAsync(1);
        setKeyPath(keyPath);
        setUnicastETX(0);
        setUnicastSTX(0);
        setEnableHeartBeat(0);
        setCaptureJPEGIntervalTime(3);
    }

    public int getAsync() {
        return Async;
    }

    public void setAsync(int async) {
        Async = async;
    }

    public String getKeyPath() {
        return KeyPath;
    }

    public void setKeyPath(String keyPath) {
        KeyPath = keyPath;
    }

    public int getUnicastETX() {
        return UnicastETX;
    }

    public void setUnicastETX(int unicastETX) {
        UnicastETX = unicastETX;
    }

    public int getUnicastSTX() {
        return UnicastSTX;
    }

    public void setUnicastSTX(int unicastSTX) {
        UnicastSTX = unicastSTX;
    }

    public int getEnableHeartBeat() {
        return EnableHeartBeat;
    }

    public void setEnableHeartBeat(int enableHeartBeat) {
        EnableHeartBeat = enableHeartBeat;
    }

    public int getCaptureJPEGIntervalTime() {
        return CaptureJPEGIntervalTime;
    }

    public void setCaptureJPEGIntervalTime(int captureJPEGIntervalTime) {
        CaptureJPEGIntervalTime = captureJPEGIntervalTime;
    }
}
