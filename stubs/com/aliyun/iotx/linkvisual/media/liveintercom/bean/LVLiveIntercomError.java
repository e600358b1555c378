// Stand-in for the unserved IoT camera video SDK: an error an intercom reports; the sub code is
// the cloud's answer code when the talk channel could not be had.
package com.aliyun.iotx.linkvisual.media.liveintercom.bean;

public class LVLiveIntercomError extends Exception {
    private final int code;
    private final int subCode;

    public LVLiveIntercomError(int code, int subCode, String message) {
        super(message);
        this.code = code;
        this.subCode = subCode;
    }
}
