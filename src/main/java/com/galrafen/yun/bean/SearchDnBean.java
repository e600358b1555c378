/*
 * Pair of strings, dn and msg, with getters and setters; both stay null until set.
 */
package com.galrafen.yun.bean;

public class SearchDnBean {
    String dn;
    String msg;

    public String getDn() {
        return dn;
    }

    public String getMsg() {
        return msg;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
