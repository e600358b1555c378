/*
 * Pairs a saved device reply with the time it was saved. Both are plain Strings, so turning
 * content into a bean and time into a number is left to the caller.
 */
package com.galrafen.yun.bean;

/**
 * A device reply saved in the local database (DB), with the time it was saved.
 */
public class AliyunServiceQueryBean {
    /**
     * Reply of the device as JSON text.
     */
    private String content;
    /**
     * When it was saved, ms since 1970, as text.
     */
    private String time;

    /**
     * Takes time first and content second, the reverse of the field order; swapping the arguments
     * would store the JSON as the time.
     */
    public AliyunServiceQueryBean(String time, String content) {
        this.time = time;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
