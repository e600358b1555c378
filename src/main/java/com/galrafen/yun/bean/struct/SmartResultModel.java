/*
 * Base holder for a detection result, holding an id, a frame type and a rectangle list;
 * SmartResultCountModel extends it. setExtRectsArray keeps the given list reference, and the list
 * is null until it is set.
 */
package com.galrafen.yun.bean.struct;

import java.util.List;

public class SmartResultModel {
    public int dwId;
    public int ivsFrameType;
    public List<RectParam> extRectsArray;

    public int getDwId() {
        return dwId;
    }

    public int getIvsFrameType() {
        return ivsFrameType;
    }

    public List<RectParam> getExtRectsArray() {
        return extRectsArray;
    }

    public void setDwId(int dwId) {
        this.dwId = dwId;
    }

    public void setExtRectsArray(List<RectParam> extRectsArray) {
        this.extRectsArray = extRectsArray;
    }

    public void setIvsFrameType(int ivsFrameType) {
        this.ivsFrameType = ivsFrameType;
    }
}
