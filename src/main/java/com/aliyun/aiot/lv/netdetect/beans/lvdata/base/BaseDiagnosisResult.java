/*
 * Shared base for every diagnosis payload, holding the iotId and taskId that identify where a
 * result belongs. DiagnosisInfo stores its params as this type.
 */
package com.aliyun.aiot.lv.netdetect.beans.lvdata.base;

public class BaseDiagnosisResult {

    private String iotId;
    private String taskId;

    public String getIotId() {
        return this.iotId;
    }

    public String getTaskId() {
        return this.taskId;
    }

    /**
     * Returns the base type, so a chain started here loses any subclass type and needs a cast to
     * call subclass setters.
     */
    public BaseDiagnosisResult setIotId(String iotId) {
        this.iotId = iotId;
        return this;
    }

    public BaseDiagnosisResult setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

}
