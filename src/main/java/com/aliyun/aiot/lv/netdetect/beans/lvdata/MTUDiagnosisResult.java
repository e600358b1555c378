/*
 * Diagnosis payload that pairs an ip string with an integer mtu, on top of the inherited iotId and
 * taskId.
 */
package com.aliyun.aiot.lv.netdetect.beans.lvdata;

import com.aliyun.aiot.lv.netdetect.beans.lvdata.base.BaseDiagnosisResult;

public class MTUDiagnosisResult extends BaseDiagnosisResult {

    private String ip;
    /**
     * Defaults to 0 until setMtu is called.
     */
    private int mtu;

    public String getIp() {
        return this.ip;
    }

    public int getMtu() {
        return this.mtu;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }
}
