/*
 * Carries a message for either back end. Each constructor fills only one field, so the getter for
 * the other kind returns null, and a message must be used with the device kind that created it.
 */
package com.aliyun.iot.breeze.mix;

import com.alibaba.ailabs.iot.bluetoothlesdk.ControlMessage;
import com.aliyun.iot.breeze.fragment.BreezeMessage;

public class MixMessage {

    private static final String TAG = "MixMessage";

    private ControlMessage mControlMessage;

    private BreezeMessage mBreezeMessage;

    public MixMessage(ControlMessage controlMessage) {
        mControlMessage = controlMessage;
    }

    public MixMessage(BreezeMessage breezeMessage) {
        mBreezeMessage = breezeMessage;
    }

    public BreezeMessage GetBreezeMessage() {
        return mBreezeMessage;
    }

    public ControlMessage getControlMessage() {
        return mControlMessage;
    }

}
