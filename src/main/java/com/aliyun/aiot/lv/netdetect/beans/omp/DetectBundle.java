/*
 * Pairs a DetectLabel with a DetectResult. Both start null, and label can be set but has no getter
 * in this class.
 */
package com.aliyun.aiot.lv.netdetect.beans.omp;

public class DetectBundle {
    private DetectLabel  label;
    private DetectResult result;

    public DetectResult getResult() {
        return result;
    }

    public void setResult(DetectResult result) {
        this.result = result;
    }

    public void setLabel(DetectLabel label) {
        this.label = label;
    }
}
