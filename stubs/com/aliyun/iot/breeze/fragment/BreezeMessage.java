// Stand-in for the unserved IoT BLE SDK: one framed message (opcode, payload).
package com.aliyun.iot.breeze.fragment;

public class BreezeMessage {
    private final boolean encrypt;
    private final int opcode;
    private final byte[] payload;

    public BreezeMessage(boolean encrypt, int opcode, byte[] payload) {
        this.encrypt = encrypt;
        this.opcode = opcode;
        this.payload = payload;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public int getOpcode() {
        return opcode;
    }

    public byte[] getPayload() {
        return payload;
    }
}
