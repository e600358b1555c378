// Stand-in for the unserved IoT device-center (provisioning) SDK: an error with a numeric code
// text, a sub code and a message.
package com.aliyun.alink.business.devicecenter.base;

public class DCErrorCode {
    /** Provisioning found no device answering before the timeout. */
    public static final String PROVISION_TIMEOUT = "101";
    /** The provisioning flow was stopped or started with bad input. */
    public static final String PROVISION_PARAMS_ERROR = "102";

    public String code;
    public String subcode;
    public String msg;

    public DCErrorCode(String code, String subcode, String msg) {
        this.code = code;
        this.subcode = subcode;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "DCErrorCode{code=" + code + ", subcode=" + subcode + ", msg='" + msg + "'}";
    }
}
