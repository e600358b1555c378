/*
 * Groups face models under one id; setSmartFaceModels stores the list reference itself, so later
 * edits to that list show through the getter, and the list is null until it is set.
 */
package com.galrafen.yun.bean.struct;

import java.util.List;

public class SmartFaceResultModel {
    public int dwId;
    public List<SmartFaceModel> smartFaceModels;

    public int getDwId() {
        return dwId;
    }

    public void setDwId(int dwId) {
        this.dwId = dwId;
    }

    public void setSmartFaceModels(List<SmartFaceModel> smartFaceModels) {
        this.smartFaceModels = smartFaceModels;
    }

    public List<SmartFaceModel> getSmartFaceModels() {
        return smartFaceModels;
    }
}
