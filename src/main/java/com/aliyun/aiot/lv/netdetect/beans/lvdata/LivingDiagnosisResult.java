/*
 * Diagnosis payload that adds firstIframeCost, requestId and token to the iotId and taskId
 * inherited from BaseDiagnosisResult. Its own setters return void, unlike the chaining setters of
 * the base class.
 */
package com.aliyun.aiot.lv.netdetect.beans.lvdata;

import com.aliyun.aiot.lv.netdetect.beans.lvdata.base.BaseDiagnosisResult;

public class LivingDiagnosisResult extends BaseDiagnosisResult {

    /**
     * A primitive long that defaults to 0, so an unset cost reads the same as a cost of 0.
     */
    private long firstIframeCost;
    private String requestId;
    private String token;

    public long getFirstIframeCost() {
        return this.firstIframeCost;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getToken() {
        return this.token;
    }

    public void setFirstIframeCost(long firstIframeCost) {
        this.firstIframeCost = firstIframeCost;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
