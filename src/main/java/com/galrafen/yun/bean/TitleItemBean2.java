/*
 * Adds a left-side image resource id, stored as an int, to the fields inherited from
 * TitleItemBean.
 */
package com.galrafen.yun.bean;

public class TitleItemBean2<T> extends TitleItemBean{
    private int leftImageResId;

    public int getLeftImageResId() {
        return leftImageResId;
    }

    public void setLeftImageResId(int leftImageResId) {
        this.leftImageResId = leftImageResId;
    }
}
