/*
 * Holds the address, port and role of one checked server on top of the shared diagnosis fields;
 * all three are plain settable values.
 */
package com.aliyun.aiot.lv.netdetect.beans.lvdata;

import com.aliyun.aiot.lv.netdetect.beans.lvdata.base.BaseDiagnosisResult;

/**
 * Port check result for one server.
 */
public class TelnetDiagnosisResult extends BaseDiagnosisResult {

    private String ip;
    /**
     * A plain int with no range check, so 0 or a value above 65535 is kept as given.
     */
    private int port;
    /**
     * Server role: streaming, localFileVod or cloudFileVod.
     */
    private String type;

    public String getIp() {
        return this.ip;
    }

    public int getPort() {
        return this.port;
    }

    public String getType() {
        return this.type;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setType(String type) {
        this.type = type;
    }
}
