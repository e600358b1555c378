// Stand-in for the unserved IoT camera video SDK: one-way or two-way talk.
package com.aliyun.iotx.linkvisual.media.liveintercom.bean;

public enum LVLiveIntercomMode {
    SingleTalk,
    DoubleTalk
}
