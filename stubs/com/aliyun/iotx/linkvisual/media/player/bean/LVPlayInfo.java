// Stand-in for the unserved IoT camera video SDK: figures of the stream being played.
package com.aliyun.iotx.linkvisual.media.player.bean;

public class LVPlayInfo {
    public int bitRate;
    public int fps;
    public int videoWidth;
    public int videoHeight;
}
