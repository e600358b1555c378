/*
 * Holds a control result: an operation status, a result code, and a string payload with a
 * separately stored length. The fields have no @SerializedName, so any name-based mapping uses the
 * capitalised names as written, and nothing here checks PayloadLen against Payload.
 */
package com.galrafen.yun.bean;

public class TransControlv2ResultBean {
    private int OperateStatus;
    private String Payload;
    private int PayloadLen;
    private int ResultCode;

    public int getOperateStatus() {
        return OperateStatus;
    }

    public String getPayload() {
        return Payload;
    }

    public int getPayloadLen() {
        return PayloadLen;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setOperateStatus(int operateStatus) {
        OperateStatus = operateStatus;
    }

    public void setPayload(String payload) {
        Payload = payload;
    }

    public void setPayloadLen(int payloadLen) {
        PayloadLen = payloadLen;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }
}
