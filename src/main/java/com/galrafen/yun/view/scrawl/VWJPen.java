/*
 * Draws freehand strokes: each touchMove adds a segment to the path, from the previous touch point
 * kept in mStartPoint to the current one. Draw strokes the path built up so far with the shared
 * paint.
 */
package com.galrafen.yun.view.scrawl;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * 画笔
 */
public class VWJPen extends BaseShape{
    public static final String TAG = "VWJPen";
    /**
     * 上一个点 ，处理曲线
     */
    private PointF mStartPoint;
    /**
     * 画笔所在边界
     */
    private Rect mInvalidRect;

    public VWJPen(View mView)
    {
        super(mView);
        this.mPath = new SerializablePath();
        this.mStartPoint = new PointF();
        this.mInvalidRect = new Rect();
    }

    /**
     * 重写场景绘制方法
     */
    @Override
    public void Draw(Canvas canvas) {
        try {
            canvas.drawPath(this.mPath, this.mPaint);

        } catch (Exception e) {
        }
    }

    /**
     * 鼠标移动处理
     * @param sx 开始x
     * @param sy 开始y
     * @param x 当前x
     * @param y 当前y
     */
    @Override
    public void touchMove(int sx, int sy,int x ,int y )
    {
        //根据鼠标移动重新计算终点坐标
        this.EndPoint.X = x;
        this.EndPoint.Y = y;
        // A value of (0,0) means there is no previous point yet, so the first segment starts at
        // the drag start.
        if(this.mStartPoint.X == 0 && this.mStartPoint.Y == 0)
        { this.mStartPoint.X = sx; this.mStartPoint.Y = sy; };
        this.mPath.moveTo(this.mStartPoint.X, this.mStartPoint.Y);

        // The control point equals the segment start, so each quadratic is in effect a straight
        // piece from the previous point to the current one. The moveTo before it opens a new
        // contour at that previous point.
        this.mPath.quadTo(this.mStartPoint.X, this.mStartPoint.Y, x, y);

        this.mStartPoint.X = x;
        this.mStartPoint.Y = y;
    }
}
