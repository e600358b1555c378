/*
 * Adds only a request id to the inherited diagnosis fields; the value is stored and returned
 * unchanged, with no validation.
 */
package com.aliyun.aiot.lv.netdetect.beans.lvdata;

import com.aliyun.aiot.lv.netdetect.beans.lvdata.base.BaseDiagnosisResult;

/**
 * Result of binding the test device and bringing it online; iotId comes from BaseDiagnosisResult.
 */
public class MockDevDiagnosisResult extends BaseDiagnosisResult {

    private String requestId;

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
