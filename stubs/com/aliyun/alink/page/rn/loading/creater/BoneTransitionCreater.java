// Stand-in for the unserved IoT React-Native page SDK: supplies the loading page's look; each
// value left unset answers "none" (-1 for times, null for objects, black for colors).
package com.aliyun.alink.page.rn.loading.creater;

import android.graphics.Color;

import com.aliyun.alink.page.rn.loading.ImageInfo;

public abstract class BoneTransitionCreater {

    public int getBackArrowColor() {
        return Color.BLACK;
    }

    public ImageInfo getBackground() {
        return null;
    }

    public ImageInfo getErrorIcon() {
        return null;
    }

    public int getErrorMessageColor() {
        return Color.BLACK;
    }

    public long getFadeDuration() {
        return -1;
    }

    public long getMaxInterval() {
        return -1;
    }

    public int[] getProgressColors() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public int getTitleColor() {
        return Color.BLACK;
    }

    public boolean isImmersed() {
        return false;
    }
}
