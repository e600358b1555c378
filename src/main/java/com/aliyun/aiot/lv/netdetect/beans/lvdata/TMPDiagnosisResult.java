/*
 * Diagnosis payload that carries a cost and a requestId beside the inherited iotId and taskId. It
 * has the same shape as OMPDiagnosisResult but is a separate type, so a value of one cannot be
 * assigned to the other.
 */
package com.aliyun.aiot.lv.netdetect.beans.lvdata;

import com.aliyun.aiot.lv.netdetect.beans.lvdata.base.BaseDiagnosisResult;

public class TMPDiagnosisResult extends BaseDiagnosisResult {

    /**
     * Defaults to 0 when setCost is never called.
     */
    private long    cost;
    private String  requestId;

    public long getCost() {
        return this.cost;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
