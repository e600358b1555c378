/*
 * Draws a rectangle between the drag start and the current touch point. touchMove stores both
 * corners and a dirty area, and Draw orders the corners so any drag direction gives a valid
 * rectangle.
 */
package com.galrafen.yun.view.scrawl;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * 矩形
 */

public class VWJRect extends BaseShape {

    private static final String TAG = "VWJRect";
    private Point mStartPoint;
    private Rect mInvalidRect;

    public VWJRect(View mView) {
        super(mView);

        this.mStartPoint = new Point();
        this.mInvalidRect = new Rect();
    }

    @Override
    public void Draw(Canvas canvas) {
        try {

            // Takes the minimum and maximum on each axis: start (50,80) and end (20,30) give left
            // 20, top 30, right 50, bottom 80.
            canvas.drawRect(this.mStartPoint.X < this.EndPoint.X ? this.mStartPoint.X : this.EndPoint.X,
                    this.mStartPoint.Y < this.EndPoint.Y ? this.mStartPoint.Y : this.EndPoint.Y,
                    this.mStartPoint.X < this.EndPoint.X ? this.EndPoint.X : this.mStartPoint.X,
                    this.mStartPoint.Y < this.EndPoint.Y ? this.EndPoint.Y : this.mStartPoint.Y, this.mPaint);
        } catch (Exception e) {

        }
    }
    /**
     * touchMove overwrites the start with its sx and sy, so a value set here lasts only until the
     * next move.
     */
    public void setmStartPoint(int x,int y){
        this.mStartPoint.X = x;
        this.mStartPoint.Y = y;
    }
    /**
     * 鼠标移动
     * @param sx 开始x
     * @param sy 开始y
     * @param x 当前x
     * @param y 当前y
     */
    @Override
    public void touchMove(int sx, int sy,int x ,int y ) {
        this.EndPoint.X = x;
        this.EndPoint.Y = y;
        this.mStartPoint.X = sx;
        this.mStartPoint.Y = sy;


        //更新刷新边界
        int r = (int)this.mPaint.getStrokeWidth();
        // A square around each corner, padded by the stroke width, joined to cover the whole drag.
        this.mInvalidRect.set(this.mStartPoint.X - r, this.mStartPoint.Y-r,
                this.mStartPoint.X+r, this.mStartPoint.Y+r);
        this.mInvalidRect.union(x-r, y-r, x+r, y+r);
    }


}
