/*
 * Adds only a request id to the shared diagnosis result fields.
 */
package com.aliyun.aiot.lv.netdetect.beans.lvdata;

import com.aliyun.aiot.lv.netdetect.beans.lvdata.base.BaseDiagnosisResult;

/**
 * Result of the test server query.
 */
public class GetTestServerDiagnosisResult extends BaseDiagnosisResult {

    /**
     * Stays null until set; nothing here checks it.
     */
    private String requestId;

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
