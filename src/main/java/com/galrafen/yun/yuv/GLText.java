/*
 * A value holder read by CoordinateTransformationUtil.creatBitmap; the constructor sets every
 * field and only getters follow, so a label's text, colours and size are fixed once it is built.
 */
package com.galrafen.yun.yuv;

/**
 * 叠加层上的一段文字：内容、颜色、字号（像素）和背景色（0 为透明）
 */
public class GLText {
    private String text;
    private int textColor;
    private float textSize;
    private int backgroundColor;

    public GLText(String text, int textColor, float textSize, int backgroundColor) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.backgroundColor = backgroundColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
