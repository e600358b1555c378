/*
 * Extends SmartResultModel with per-wire counting results, so one object carries the inherited id,
 * frame type and rectangle list together with a wire id, a position, and count, enable and alarm
 * numbers. All fields are public and the setters assign them without checks. Nothing here ties the
 * counts to each other, so keeping them consistent is up to the code that fills them.
 */
package com.galrafen.yun.bean.struct;

public class SmartResultCountModel extends SmartResultModel{
    public int wireId;
    /**
     * This uses the same point type as the arrow points in RegionRuleStruct and WireRuleStruct.
     */
    public CountRuleStruct.ANTS_COM_ABS_POINT pos;
    public int total_count;
    public int total_enable;
    public int total_alarm_num;
    public int real_count;
    public int real_rate_enable;
    public int rate_alarm_num;

    public CountRuleStruct.ANTS_COM_ABS_POINT getPos() {
        return pos;
    }

    public int getRate_alarm_num() {
        return rate_alarm_num;
    }

    public int getReal_count() {
        return real_count;
    }

    public int getReal_rate_enable() {
        return real_rate_enable;
    }

    public int getTotal_alarm_num() {
        return total_alarm_num;
    }

    public int getTotal_count() {
        return total_count;
    }

    public int getTotal_enable() {
        return total_enable;
    }

    public int getWireId() {
        return wireId;
    }

    public void setPos(CountRuleStruct.ANTS_COM_ABS_POINT pos) {
        this.pos = pos;
    }

    public void setRate_alarm_num(int rate_alarm_num) {
        this.rate_alarm_num = rate_alarm_num;
    }

    public void setReal_count(int real_count) {
        this.real_count = real_count;
    }

    public void setReal_rate_enable(int real_rate_enable) {
        this.real_rate_enable = real_rate_enable;
    }

    public void setTotal_alarm_num(int total_alarm_num) {
        this.total_alarm_num = total_alarm_num;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setTotal_enable(int total_enable) {
        this.total_enable = total_enable;
    }

    public void setWireId(int wireId) {
        this.wireId = wireId;
    }
}
