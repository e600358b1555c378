/*
 * Erases along the finger's path: touchMove extends a smoothed path by one quadratic segment per
 * move. Draw strokes that path with a separate clearing paint, not the shared shape paint.
 * mStartPoint carries the previous touch point from one call to the next.
 */
package com.galrafen.yun.view.scrawl;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;

/**
 * 橡皮擦
 */
public class VWJEraser extends BaseShape{
    private Point mStartPoint;
    private Rect mInvalidRect;
    private Paint ePaint;

    public VWJEraser(View mView) {
        super(mView);

        this.mStartPoint = new Point();

        this.mPath = new SerializablePath();
        this.mInvalidRect = new Rect();
        ePaint=new Paint();
        // 设置画笔模式为擦除，关键，相当于橡皮擦
        ePaint.setAlpha(0);
        ePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        ePaint.setAntiAlias(true);
        ePaint.setDither(true);
        ePaint.setStyle(Paint.Style.STROKE);
        ePaint.setStrokeJoin(Paint.Join.ROUND);
        ePaint.setStrokeCap(Paint.Cap.ROUND);
        ePaint.setStrokeWidth(5);
    }

    /**
     * 绘制橡皮擦
     * @param canvas
     */
    private void DrawPoint(Canvas canvas)
    {
        // Paints a filled white circle of radius 50 at EndPoint, then restores the shared paint to
        // stroke style and the colour held in property.
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setColor(AApplication.getInstance().getResources().getColor(R.color.white));
        canvas.drawCircle(this.EndPoint.X, this.EndPoint.Y, 50, this.mPaint);
        //重新设置回去
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setColor(Color.argb(property.colorA, property.colorR, property.colorG, property.colorB));
    }
    @Override
    public void Draw(Canvas canvas) {
        try {
            canvas.drawPath(this.mPath, this.ePaint);
        } catch (Exception e) {
        }
    }

    @Override
    public void touchMove(int sx, int sy, int x, int y) {
        this.EndPoint.X = x;
        this.EndPoint.Y = y;
        // A value of (0,0) means no previous point, so the path is anchored at the drag start. A
        // previous point that really is (0,0) is handled the same way.
        if(this.mStartPoint.X == 0 && this.mStartPoint.Y == 0)
        {
            this.mStartPoint.X = sx;
            this.mStartPoint.Y = sy;
            this.mPath.moveTo(this.mStartPoint.X, this.mStartPoint.Y);
        }


        int radius = (int)this.mPaint.getStrokeWidth();
        this.mInvalidRect.set(this.mStartPoint.X - radius, this.mStartPoint.Y-radius,
                this.mStartPoint.X+radius, this.mStartPoint.Y+radius);

        // Ending the segment at the midpoint, with the previous point as control, rounds the
        // corners. Previous (10,10) and current (30,20) end the segment at (20,15).
        float cX = (this.mStartPoint.X+x)/2;
        float cY = (this.mStartPoint.Y+y)/2;
        this.mPath.quadTo(this.mStartPoint.X, this.mStartPoint.Y, cX, cY);


        this.mInvalidRect.union((int)cX-radius, (int)cY-radius, (int)cX+radius, (int)cY+radius);

        this.mStartPoint.X = x;
        this.mStartPoint.Y = y;
    }
}
