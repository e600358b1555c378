/*
 * Pairs a device IOTID with a Status that holds a long time and an int value; every member is a
 * plain field with a getter and setter and no checks.
 */
package com.galrafen.yun.bean;

public class DeviceStatusBean {

    /**
     * Package-private, so classes in this package can read these fields without the getters.
     */
    String iotId;
    Status status;

    public String getIotId() {
        return iotId;
    }

    public Status getStatus() {
        return status;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public static class Status {
        private long time;
        private int value;

        public long getTime() {
            return time;
        }

        public int getValue() {
            return value;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setValue(int value) {
            this.value = value;
        }

    }

}
