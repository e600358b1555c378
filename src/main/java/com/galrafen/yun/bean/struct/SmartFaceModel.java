/*
 * Holds one face result: a rectangle, mask, temperature and liveness values, plus id, version and
 * frame type numbers. Every field is public and the setters assign without checks, so field writes
 * and setter calls change the same state, and null strings or any int value are stored as given.
 */
package com.galrafen.yun.bean.struct;

public class SmartFaceModel {
    public RectParam rectParam;//人脸坐标
    public int emask;//口罩
    public int temp_valid;//体温有效
    public int ivsFrameType;//帧数据类型
    public int dwId;
    public int dwVersion;
    /**
     * Temperatures are kept as strings, so any numeric formatting or rounding must happen before
     * setTemp and setMax_temp are called.
     */
    public String temp;//体温
    public String max_temp;//最大体温
    public int liveness;//活体

    public int getDwId() {
        return dwId;
    }

    public int getDwVersion() {
        return dwVersion;
    }

    public void setDwId(int dwId) {
        this.dwId = dwId;
    }

    public void setDwVersion(int dwVersion) {
        this.dwVersion = dwVersion;
    }

    public int getIvsFrameType() {
        return ivsFrameType;
    }

    public void setIvsFrameType(int ivsFrameType) {
        this.ivsFrameType = ivsFrameType;
    }


    public int getLiveness() {
        return liveness;
    }

    public void setRectParam(RectParam rectParam) {
        this.rectParam = rectParam;
    }

    public void setEmask(int emask) {
        this.emask = emask;
    }

    public void setTemp_valid(int temp_valid) {
        this.temp_valid = temp_valid;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setMax_temp(String max_temp) {
        this.max_temp = max_temp;
    }

    public void setLiveness(int liveness) {
        this.liveness = liveness;
    }

    public RectParam getRectParam() {
        return rectParam;
    }

    public int getEmask() {
        return emask;
    }

    public int getTemp_valid() {
        return temp_valid;
    }

    public String getTemp() {
        return temp;
    }

    public String getMax_temp() {
        return max_temp;
    }
}
