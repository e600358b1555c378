/*
 * Wraps a single text string, which stays null until setText is called.
 */
package com.aliyun.aiot.lv.netdetect.beans.omp;

public class DetectLabel {
    private String    text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
