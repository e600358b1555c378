/*
 * Holds one entry with string identifiers, a name, a state, a type, a token string and a duration
 * kept both as text and as milliseconds. Its fields are public and start from non-null defaults.
 */
package com.galrafen.yun.bean;

import com.galrafen.yun.util.TimeUtils;

public class StayAddBean {
    public  String id = "";
    public  String pk = "";
    public  String dn = "";
    public  String name = "";
    /**
     * The two duration defaults are set separately: 10 * 60 * 1000 is 600000 ms, and only
     * setTimeLong derives the text from the number.
     */
    public String time = "00:30";
    public Long timeLong = 10*60*1000L;
    public  String tokenstr = "";
    public int type = 0;
    public int state = 0;

    /**
     * time, timeLong, tokenstr and type keep their defaults here.
     */
    public StayAddBean(String id,String pk,String dn,String name,int  state){
        this.id = id;
        this.pk = pk;
        this.dn = dn;
        this.name = name;
        this.state = state;
    }

    public String getDn() {
        return dn;
    }

    public String getName() {
        return name;
    }

    public  String getPk() {
        return pk;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public Long getTimeLong() {
        return timeLong;
    }

    public String getTokenstr() {
        return tokenstr;
    }

    public int getType() {
        return type;
    }

    public  void setDn(String dn) {
        this.dn = dn;
    }

    public  void setName(String name) {
        this.name = name;
    }

    public  void setPk(String pk) {
        this.pk = pk;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Changes only the text; timeLong is not updated to match.
     */
    public  void setTime(String time) {
        this.time = time;
    }

    /**
     * Updates both forms, taking the text from TimeUtils.hourToSecond.
     */
    public void setTimeLong(long timeLong) {
        this.timeLong = timeLong;
        this.time = TimeUtils.hourToSecond(timeLong);
    }

    public void setTokenstr(String tokenstr) {
        this.tokenstr = tokenstr;
    }

    public void setType(int type) {
        this.type = type;
    }
}
