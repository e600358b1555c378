/*
 * Static helpers for the video overlay. coordinateToOpenGl and coordinateToOpenGl2 map 0..1 values
 * into OpenGL's -1..1 space, and creatBitmap renders a GLText into a bitmap. The two
 * textVertexCoordinates methods give the quad that bitmap should cover, still in 0..1 and ready
 * for coordinateToOpenGl.
 */
package com.galrafen.yun.yuv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.LinkedList;

/**
 * 坐标转换
 * <p>
 * Overlay shapes are built in normalized view coordinates, x and y in 0..1 with the origin at the
 * bottom left (callers flip y as 1 - y). OpenGL wants -1..1, so every value v becomes 2v - 1.
 * Text labels are drawn into bitmaps and placed as quads whose size in normalized units follows
 * the bitmap size in pixels over the view size.
 */
public class CoordinateTransformationUtil {

    /**
     * 绘制类型
     */
    public enum drawType {
        /**
         * 每两个点一条线段
         */
        LINE_SEGMENT,
        /**
         * 依次相连的折线
         */
        LINE_STRIP,
        /**
         * 首尾相连的折线
         */
        LINE_LOOP,
        /**
         * 填充矩形，四个点依次为左上、右上、左下、右下
         */
        RECTANGLE,
        /**
         * 文字（TextBean）
         */
        TEXT
    }

    /**
     * 0..1 坐标转为 OpenGL 的 -1..1
     */
    public static LinkedList<Float> coordinateToOpenGl2(LinkedList<Float> points) {
        LinkedList<Float> list = new LinkedList<>();
        if (points != null) {
            for (Float value : points) {
                // For example 0.25 becomes -0.5 and 1 stays 1; a null entry becomes -1, the same
                // as 0, so the list keeps its length and x, y pairs stay aligned.
                list.add(value == null ? -1f : value * 2f - 1f);
            }
        }
        return list;
    }

    public static float[] coordinateToOpenGl(float[] points) {
        if (points == null) {
            // A missing input gives an empty array rather than null.
            return new float[0];
        }
        float[] result = new float[points.length];
        for (int i = 0; i < points.length; i++) {
            result[i] = points[i] * 2f - 1f;
        }
        return result;
    }

    /**
     * @param rgb red, green, blue in 0..255
     */
    public static int rgbToColor(int[] rgb) {
        if (rgb == null || rgb.length < 3) {
            // Falls back to white when fewer than three components are given.
            return Color.WHITE;
        }
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    /**
     * Draws the text of a GLText into a bitmap just large enough to hold it.
     */
    public static Bitmap creatBitmap(GLText glText) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(glText.getTextSize());
        paint.setColor(glText.getTextColor());
        String text = glText.getText() == null ? "" : glText.getText();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // At least one pixel each way because createBitmap throws on a zero size, as an empty text
        // would give.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        // Height spans ascent to descent, so every glyph of the font fits whatever the text.
        int height = Math.max(1, (int) Math.ceil(fm.descent - fm.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(glText.getBackgroundColor());
        // The baseline sits at -ascent, so the tallest glyphs start at the top row and descenders
        // end at the bottom row.
        canvas.drawText(text, 0, -fm.ascent, paint);
        return bitmap;
    }

    /**
     * Quad of a text bitmap whose top-left corner is at the location.
     *
     * @param location   x, y in 0..1, y up
     * @param viewWidth  view width in pixels
     * @param viewHeight view height in pixels
     * @return left-top, right-top, left-bottom, right-bottom as x, y pairs in 0..1
     */
    public static float[] textVertexCoordinates(float[] location, int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight) {
        // A 200 by 50 bitmap in a 1000 by 500 view gives w 0.2 and h 0.1, so a location of 0.3,
        // 0.8 yields corners from 0.3 to 0.5 in x and 0.8 down to 0.7 in y.
        float w = bitmapWidth * 1f / Math.max(1, viewWidth);
        float h = bitmapHeight * 1f / Math.max(1, viewHeight);
        float left = location[0];
        float top = location[1];
        // The bottom is top - h because y grows upward.
        return quad(left, top, left + w, top - h);
    }

    /**
     * Quad of a text bitmap centred on the location, same order as textVertexCoordinates.
     */
    public static float[] textVertexCoordinatesForCenter(float[] location, int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight) {
        float w = bitmapWidth * 1f / Math.max(1, viewWidth);
        float h = bitmapHeight * 1f / Math.max(1, viewHeight);
        // The same 0.2 by 0.1 text centred at 0.5, 0.5 spans 0.4..0.6 in x and 0.55 down to 0.45
        // in y.
        return quad(location[0] - w / 2, location[1] + h / 2, location[0] + w / 2, location[1] - h / 2);
    }

    private static float[] quad(float left, float top, float right, float bottom) {
        // Corner order matches the RECTANGLE type: left-top, right-top, left-bottom, right-bottom.
        return new float[]{left, top, right, top, left, bottom, right, bottom};
    }
}
