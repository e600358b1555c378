/*
 * Holds a device's online status and the time it last changed, filled by fastjson through the
 * no-argument constructor and the setters.
 */
package com.galrafen.yun.bean;

/**
 * Answer of /thing/status/get, read with fastjson.
 */
public class OfflineTimeBean {
    /**
     * Device status: 1 online, 3 offline.
     */
    private int status;
    /**
     * Time (ms) the status was last changed; null when the cloud has none.
     */
    private Long time;

    public OfflineTimeBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Null when the cloud gives no time, so unboxing it without a check throws.
     */
    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
