/*
 * Pairs a display title with an audio number through two plain properties with unvalidated getters
 * and setters.
 */
package com.galrafen.yun.bean;

public class AlarmVoiceBean {
    String title;
    int audioNo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAudioNo() {
        return audioNo;
    }

    public void setAudioNo(int audioNo) {
        this.audioNo = audioNo;
    }
}
