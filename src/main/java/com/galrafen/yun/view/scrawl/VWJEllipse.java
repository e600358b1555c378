/*
 * Draws an ellipse that fills the box spanned by the drag start and the current touch point.
 * touchMove records the end point, a dirty area and the normalised bounding box, and Draw passes
 * that box to drawOval.
 */
package com.galrafen.yun.view.scrawl;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * 椭圆
 */
public class VWJEllipse extends BaseShape {

    private static final String TAG = "VWJEllipse";
    /**
     * 圆边框
     */
    private Rect mInvalidRect;
    private RectF mDrawRect;

    public VWJEllipse(View mView) {
        super(mView);
        mInvalidRect = new Rect();
        mDrawRect = new RectF();
    }

    @Override
    public void Draw(Canvas canvas) {
        try {

            canvas.drawOval(this.mDrawRect, this.mPaint);

        } catch (Exception e) {
        }
    }

    public void setDrawRect(int sx, int sy, int x, int y){
        // Orders the corners so the box is valid whatever the drag direction. For start (50,40)
        // and current (10,90) it becomes left 10, top 40, right 50, bottom 90.
        float r = sx<x?sx:x;
        float t = sy<y?sy:y;
        float l = sx<x?x:sx;
        float b = sy<y?y:sy;
        this.mDrawRect.set(r, t, l, b);
    }
    /**
     * 鼠标移动
     * @param sx 开始x
     * @param sy 开始y
     * @param x 当前x
     * @param y 当前y
     */
    @Override
    public void touchMove(int sx, int sy,int x ,int y ){
        this.EndPoint.X = x;
        this.EndPoint.Y = y;

        //修改画图区域
        int radius = (int)this.mPaint.getStrokeWidth() ;
        this.mInvalidRect.set(sx-radius, sy-radius, sx+radius, sy+radius);
        this.mInvalidRect.union(x-radius, y-radius, x+radius, y+radius);
        this.setDrawRect(sx,sy,x,y);
    }
}
