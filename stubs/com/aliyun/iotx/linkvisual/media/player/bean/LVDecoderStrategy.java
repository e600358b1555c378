// Stand-in for the unserved IoT camera video SDK: which video decoder a player prefers.
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVDecoderStrategy {
    LV_DECODER_STRATEGY_HARDWARE_FIRST(0),
    LV_DECODER_STRATEGY_FORCE_SOFT(1);

    private final int value;

    LVDecoderStrategy(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
