/*
 * Renders a text string into a transparent ARGB bitmap and wraps it in a LatticeBean together with
 * its width and height. The width is padded up to a multiple of 8, and both dimensions are at
 * least 8, so callers can treat the bitmap as whole bytes per row. StringToLattice only replaces
 * null with an empty string and then hands off to getNewBitMap.
 */
package com.galrafen.yun.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.galrafen.yun.bean.LatticeBean;

public class OsdStringToLatticeUtils {
    /**
     * 将字符串转化为Bitmap点阵,并获得长度，高度宽度
     *
     * @param text
     * @param textSize 字体
     */
    public static LatticeBean StringToLattice(String text, int textSize) {
        // A null string is drawn as empty text, which produces the minimum 8-pixel-wide bitmap.
        String newText = text ==null?"":text;
        LatticeBean latticeBean = getNewBitMap(newText, textSize);
        return latticeBean;

    }

    //返回新的图片
    public static LatticeBean getNewBitMap(String text, int fontSize) {
        // Stays 0, so the width comes only from the measured text.
        int paddingWidth = 0;
        // 单行不需要换行处理
        TextPaint paint = new TextPaint(); // 设置画笔
        paint.setTextSize(fontSize); // 字体大小
        paint.setStrokeWidth(1);
        paint.setColor(Color.BLACK);
        // 获取文字宽度和高度
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();//获取字体的高度信息
        //字体宽度，补齐为8的倍数
        int newTextWidth = (int) Math.ceil(paint.measureText(text)) + paddingWidth;
        // Rounds the measured width up to the next multiple of 8. For example, a measurement of
        // 37.2 is ceiled to 38; 38 % 8 is 6, so 2 is added to give 40.
        if ((newTextWidth % 8) != 0) {
            newTextWidth = newTextWidth + (8 - (newTextWidth % 8));
        }
        //字体高度
        int newTextHeight = (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);
        // Empty text measures 0 pixels wide. Bitmap.createBitmap rejects a zero dimension, so both
        // width and height fall back to 8.
        if (newTextWidth == 0) {
            newTextWidth = 8;
        }
        if (newTextHeight == 0) {
            newTextHeight = 8;
        }
        Bitmap bitmap = Bitmap.createBitmap(newTextWidth, newTextHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap); //画布
        canvas.drawColor(Color.TRANSPARENT); //背景颜色 这里设置为透明
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The layout width equals the padded bitmap width, which is at least the measured text
        // width, so a single line fits across the bitmap.
        StaticLayout layout = new StaticLayout(text, paint, bitmap.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.translate(0, 0);
        layout.draw(canvas);
        // The bean carries the padded dimensions, which match the bitmap's own width and height.
        LatticeBean latticeBean = new LatticeBean(bitmap, newTextWidth, newTextHeight);
        return latticeBean;
    }
}
