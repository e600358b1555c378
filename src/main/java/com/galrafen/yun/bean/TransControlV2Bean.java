/*
 * Carries the envelope of a pass-through command, which the caller fills with the setters before
 * the bean is serialised. With no naming annotations, Gson writes each field under its Java name,
 * so renaming a field changes the key that is sent.
 */
package com.galrafen.yun.bean;

/**
 * Input of the TransControlv2 service, which passes a command through the cloud to the device.
 * The whole bean is turned into the service parameters with Gson.
 */
public class TransControlV2Bean {
    /**
     * 1 for this version of the pass-through.
     */
    private int TransType;
    /**
     * 0 set, 1 get.
     */
    private int Opt;
    /**
     * 0: the payload is JSON text.
     */
    private int PayloadType;
    /**
     * Length of Payload; nothing here derives it from Payload, so the caller must set it again
     * whenever Payload changes.
     */
    private int PayloadLen;
    /**
     * The command for the device, e.g. a TransControlV2DataBean as JSON.
     */
    private String Payload;
    /**
     * Device page the command is for, e.g. "frmSingleLineOSD".
     */
    private String TransUrl;

    public void setTransType(int transType) {
        this.TransType = transType;
    }

    public void setOpt(int opt) {
        this.Opt = opt;
    }

    public void setPayloadType(int payloadType) {
        this.PayloadType = payloadType;
    }

    public void setPayloadLen(int payloadLen) {
        this.PayloadLen = payloadLen;
    }

    public String getPayload() {
        return Payload;
    }

    public void setPayload(String payload) {
        this.Payload = payload;
    }

    public void setTransUrl(String transUrl) {
        this.TransUrl = transUrl;
    }
}
