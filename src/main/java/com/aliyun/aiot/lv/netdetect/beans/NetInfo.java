/*
 * Plain holder for a code, type and name. The three constructors let callers leave out name, or
 * all fields; code then stays 0 and the strings stay null.
 */
package com.aliyun.aiot.lv.netdetect.beans;

public class NetInfo {

    private int code;

    private String type;

    private String name;

    public NetInfo() {

    }

    public NetInfo(int code, String type) {
        this.code = code;
        this.type = type;
    }
    public NetInfo(int code, String type, String name) {
        this.code = code;
        this.type = type;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
