/*
 * Identifies one channel of a device by name, iotId and channel number, and sorts by channel
 * number.
 */
package com.galrafen.yun.bean;

public class ShareChBean implements Comparable<ShareChBean>  {
    String deviceName;
    String iotId;
    int ch;

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public int getCh() {
        return ch;
    }

    public void setCh(int ch) {
        this.ch = ch;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Sorts ascending by ch: a bean with ch 2 compared with one with ch 5 gives -1, so channel 2
     * comes first. Equal channels give 0 regardless of device, and a null argument also gives 0.
     */
    @Override
    public int compareTo(ShareChBean shareChBean) {
        if (shareChBean ==null){
            return 0;
        }
        if (this.ch<shareChBean.ch){
            return -1;
        }
        if (this.ch>shareChBean.ch){
            return 1;
        }
        return 0;
    }
}
