/*
 * Diagnosis payload that carries a cost and a requestId beside the inherited iotId and taskId. Its
 * setters return void.
 */
package com.aliyun.aiot.lv.netdetect.beans.lvdata;

import com.aliyun.aiot.lv.netdetect.beans.lvdata.base.BaseDiagnosisResult;

public class OMPDiagnosisResult extends BaseDiagnosisResult {

    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long cost;
    private String requestId;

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
