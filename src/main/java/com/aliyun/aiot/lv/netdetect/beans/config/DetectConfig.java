/*
 * Holds one detection request: the telnet target parameters and the flag that starts it, both set
 * and read through plain accessors.
 */
package com.aliyun.aiot.lv.netdetect.beans.config;

/**
 * 检测配置类，包含Telnet检测参数和启动标志
 */
public class DetectConfig {

    private TelnetParams params;
    private DetectFlag flag;

    public TelnetParams getParams() {
        return params;
    }

    public void setFlag(DetectFlag flag) {
        this.flag = flag;
    }

    public void setParams(TelnetParams params) {
        this.params = params;
    }

    public DetectFlag getFlag() {
        return flag;
    }
}
