// Stand-in for the unserved IoT camera video SDK: an error a player reports. The code says where
// it failed; the sub code carries the cloud's answer code when the stream could not be had.
package com.aliyun.iotx.linkvisual.media.player.bean;

public class LVPlayerError extends Exception {
    /** No data source was set before start. */
    public static final int SOURCE_MISSING = 1;
    /** The cloud gave no stream for the data source. */
    public static final int STREAM_UNAVAILABLE = 2;

    private final int code;
    private final int subCode;

    public LVPlayerError(int code, int subCode, String message) {
        super(message);
        this.code = code;
        this.subCode = subCode;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }
}
