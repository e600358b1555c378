/*
 * Plain mutable record of two device identifiers, a device name, a rule string and a channel
 * number, which setInfo overwrites together in one call.
 */
package com.galrafen.yun.bean;

public class RuleInfo {
    public String iotId;
    public String deviceName;
    public String mainId;
    public String rule;
    public int  chNum;

    public void setInfo (String iotId, String deviceName, String mainId, String rule, int chNum){
        this.iotId=iotId;
        this.deviceName=deviceName;
        this.mainId=mainId;
        this.rule=rule;
        this.chNum=chNum;

    }


}
