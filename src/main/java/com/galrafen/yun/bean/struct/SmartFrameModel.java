/*
 * Holds one frame's rule drawing data: a detect type, two point lists, and id and frame type
 * numbers. The setters store the list references as given, so a caller that later edits a list
 * changes what this model returns, and both lists are null until they are set.
 */
package com.galrafen.yun.bean.struct;

import java.util.List;

public class SmartFrameModel {
    public int counter_DetectType;

    public List<PointParam> extPointsArr;//拌线坐标
    public List<PointParam> arrowPointsArr;//箭头坐标
    public int dwId;
    public int ivsFrameType;

    public int getDwId() {
        return dwId;
    }

    public int getIvsFrameType() {
        return ivsFrameType;
    }

    public List<PointParam> getArrowPointsArr() {
        return arrowPointsArr;
    }

    public int getCounter_DetectType() {
        return counter_DetectType;
    }

    public List<PointParam> getExtPointsArr() {
        return extPointsArr;
    }

    public void setArrowPointsArr(List<PointParam> arrowPointsArr) {
        this.arrowPointsArr = arrowPointsArr;
    }

    public void setCounter_DetectType(int counter_DetectType) {
        this.counter_DetectType = counter_DetectType;
    }

    public void setDwId(int dwId) {
        this.dwId = dwId;
    }

    public void setExtPointsArr(List<PointParam> extPointsArr) {
        this.extPointsArr = extPointsArr;
    }

    public void setIvsFrameType(int ivsFrameType) {
        this.ivsFrameType = ivsFrameType;
    }
}
