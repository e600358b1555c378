// Stand-in for the unserved IoT camera video SDK: told when a recording has played to its end.
package com.aliyun.iotx.linkvisual.media.player.listener;

public interface ILVVodPlayerCompletionListener {
    void onCompletion();
}
