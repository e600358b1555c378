/*
 * Lets the user drag out rectangles on a child view and stores them in a PersonBean.DataBean as
 * fractions of a reference width and height. Type 0 edits the detect region; types 1 to 4 edit the
 * four mask regions in turn. onTouch records the drag start, rewrites the active region while
 * moving and normalises it on release. dispatchDraw converts every stored region back to pixels
 * and outlines it, with the category being edited in red. Touches are ignored until mStartDrawFlag
 * is set, as startDraw does, and touch handling reads the data object's regions without a null
 * check, so it must be set first.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.PersonBean;
import com.galrafen.yun.bean.PointParam;
import com.galrafen.yun.util.ScreenUtil;

public class MyDrawView2 extends RelativeLayout implements View.OnTouchListener {
    View mDrawView;

    Paint myPaint;
    /**
     * myPath collects the detect outline and myPath2 the mask outlines. Both accumulate segments
     * across draws until they are reset or replaced.
     */
    Path myPath;
    Path myPath2;

    int mDetectType = 0;            //0:检测区域 1-4:屏蔽区域
    public PersonBean.DataBean detectPersonChObj = null;
    int mScreenWidth = 0;
    int mScreenHeight = 0;
    public boolean mStartDrawFlag = false;
    public boolean mClearClickFlag = false;

    public MyDrawView2(Context context) {
        super(context);
        initView(context);
    }

    public MyDrawView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        mDrawView = LayoutInflater.from(context).inflate(R.layout.view_mydraw2, this).findViewById(R.id.mydraw_view2);
        mDrawView.setOnTouchListener(this);
        myPaint = new Paint();
        myPath = new Path();
        myPath2 = new Path();
        myPaint.setColor(Color.RED);
        myPaint.setStrokeWidth(5f);
        myPaint.setStyle(Paint.Style.STROKE);

        // The reference size for the stored fractions is the width from ScreenUtil and a fixed
        // height of 900; setWH replaces both.
        mScreenWidth = ScreenUtil.getSrceenWidth(context);
        mScreenHeight = 900;
    }

    /**
     * A start point of (0, 0) means no drag is in progress. ACTION_DOWN records a new start only
     * while it is still zero.
     */
    PointParam startPoint = new PointParam(0, 0);
    PointParam endPoint = new PointParam(0, 0);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed. After the fourth mask region the type is 5,
        // so all further touches are ignored until setDetectType.
        if (!mStartDrawFlag || mDetectType > 4) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PointParam pointParam = new PointParam(event.getX(), event.getY());
                if (startPoint.getX() == 0 && startPoint.getY() == 0) {
                    startPoint = pointParam;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                endPoint = new PointParam(event.getX(), event.getY());
                PersonBean.DataBean.DetectRegionBean detectRegion = null;
                switch (mDetectType) {
                    case 0:
                        detectRegion = detectPersonChObj.getDetectRegion();
                        break;
                    case 1:
                        detectRegion = detectPersonChObj.getMaskRegion0();
                        break;
                    case 2:
                        detectRegion = detectPersonChObj.getMaskRegion1();
                        break;
                    case 3:
                        detectRegion = detectPersonChObj.getMaskRegion2();
                        break;
                    case 4:
                        detectRegion = detectPersonChObj.getMaskRegion3();
                        break;
                }
                //比例为百分比
                detectRegion.setX(startPoint.getX() / mScreenWidth);
                detectRegion.setY(startPoint.getY() / mScreenHeight);
                // While moving, width and height stay signed, so dragging up or left stores
                // negative values. With width 1000, height 900 and start (100, 90), a move to
                // (300, 270) writes 0.1, 0.1, 0.2, 0.2.
                detectRegion.setW((event.getX() - startPoint.getX()) / mScreenWidth);
                detectRegion.setH((event.getY() - startPoint.getY()) / mScreenHeight);

                (mDetectType == 0 ? myPath : myPath2).reset();
                // Resetting the active category's path first drops the outlines accumulated in it,
                // so the redraw rebuilds them from the current data.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endPoint = new PointParam(event.getX(), event.getY());
                PersonBean.DataBean.DetectRegionBean detectRegion2 = null;
                switch (mDetectType) {
                    case 0:
                        detectRegion2 = detectPersonChObj.getDetectRegion();
                        break;
                    case 1:
                        detectRegion2 = detectPersonChObj.getMaskRegion0();
                        break;
                    case 2:
                        detectRegion2 = detectPersonChObj.getMaskRegion1();
                        break;
                    case 3:
                        detectRegion2 = detectPersonChObj.getMaskRegion2();
                        break;
                    case 4:
                        detectRegion2 = detectPersonChObj.getMaskRegion3();
                        break;
                }

                // On release the sizes are absolute. A zero width or height, as from a tap without
                // movement, ends the gesture without writing anything in this step.
                float x = Math.abs(event.getX() - startPoint.getX()) / mScreenWidth;
                float y = Math.abs(event.getY() - startPoint.getY()) / mScreenHeight;
                if (x == 0 || y == 0) {
                    startPoint = new PointParam(0, 0);
                    return true;
                }
                //比例为百分比
                PointParam endPointParam = new PointParam(event.getX(), event.getY());
                // The stored origin becomes the top-left corner, so a drag from (300, 270) back to
                // (100, 90) still stores x 0.1, y 0.1, w 0.2, h 0.2.
                PointParam leftPointFrom = getLeftPointFrom(startPoint, endPointParam);
                detectRegion2.setX(leftPointFrom.getX() / mScreenWidth);
                detectRegion2.setY(leftPointFrom.getY() / mScreenHeight);
                detectRegion2.setW(x);
                detectRegion2.setH(y);
                // Each finished rectangle advances mask types to the next mask, from 1 to 2
                // through 4 to 5. Type 0 stays as it is, so the detect region can be redrawn.
                mDetectType = mDetectType > 0 ? mDetectType + 1 : mDetectType;

                // Zeroing the start point arms the next ACTION_DOWN to record a new one.
                startPoint.setX(0);
                startPoint.setY(0);
                endPoint.setX(0);
                endPoint.setY(0);
                (mDetectType == 0 ? myPath : myPath2).reset();
                invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (detectPersonChObj == null)
            return;
        // The category being edited is drawn in red and the other in green.
        if (mDetectType == 0) {
            drawRectByPersonRegion(detectPersonChObj.getMaskRegion0(), canvas, Color.GREEN, 1);
            drawRectByPersonRegion(detectPersonChObj.getMaskRegion1(), canvas, Color.GREEN, 1);
            drawRectByPersonRegion(detectPersonChObj.getMaskRegion2(), canvas, Color.GREEN, 1);
            drawRectByPersonRegion(detectPersonChObj.getMaskRegion3(), canvas, Color.GREEN, 1);

            drawRectByPersonRegion(detectPersonChObj.getDetectRegion(), canvas, Color.RED, 0);

        } else {
            drawRectByPersonRegion(detectPersonChObj.getDetectRegion(), canvas, Color.GREEN, 0);

            drawRectByPersonRegion(detectPersonChObj.getMaskRegion0(), canvas, Color.RED, 1);
            drawRectByPersonRegion(detectPersonChObj.getMaskRegion1(), canvas, Color.RED, 1);
            drawRectByPersonRegion(detectPersonChObj.getMaskRegion2(), canvas, Color.RED, 1);
            drawRectByPersonRegion(detectPersonChObj.getMaskRegion3(), canvas, Color.RED, 1);
        }
    }

    /**
     * Converts the fractions back to pixels and traces the outline top-left, top-right,
     * bottom-right, bottom-left. With 1000 by 900, x 0.1, y 0.2, w 0.3 and h 0.4 give corners
     * (100, 180) and (400, 540). drawPathPara 0 adds to myPath; any other value adds to myPath2.
     */
    public void drawRectByPersonRegion(PersonBean.DataBean.DetectRegionBean personRegionBean, Canvas canvas, int color, int drawPathPara) {
        if (personRegionBean == null) {
            return;
        }
        // A zero width, as clearPoint leaves, draws nothing.
        if (personRegionBean.getW() * mScreenWidth == 0 || personRegionBean.getW() * mScreenHeight == 0) return;
        PointParam startPoint = new PointParam(personRegionBean.getX() * mScreenWidth, personRegionBean.getY() * mScreenHeight);
        PointParam endPoint = new PointParam((personRegionBean.getX() + personRegionBean.getW()) * mScreenWidth, personRegionBean.getY() * mScreenHeight);
        PointParam endPoint2 = new PointParam(personRegionBean.getX() * mScreenWidth, (personRegionBean.getY() + personRegionBean.getH()) * mScreenHeight);
        PointParam endPoint3 = new PointParam((personRegionBean.getX() + personRegionBean.getW()) * mScreenWidth, (personRegionBean.getY() + personRegionBean.getH()) * mScreenHeight);
        myPaint.setColor(color);
        myPaint.setStrokeWidth(5f);
        if (drawPathPara == 0) {
            myPath.moveTo(startPoint.getX(), startPoint.getY());
            myPath.lineTo(endPoint.getX(), endPoint.getY());
            myPath.lineTo(endPoint3.getX(), endPoint3.getY());
            myPath.lineTo(endPoint2.getX(), endPoint2.getY());
            myPath.lineTo(startPoint.getX(), startPoint.getY());
            canvas.drawPath(myPath, myPaint);
        } else {
            myPath2.moveTo(startPoint.getX(), startPoint.getY());
            myPath2.lineTo(endPoint.getX(), endPoint.getY());
            myPath2.lineTo(endPoint3.getX(), endPoint3.getY());
            myPath2.lineTo(endPoint2.getX(), endPoint2.getY());
            myPath2.lineTo(startPoint.getX(), startPoint.getY());
            canvas.drawPath(myPath2, myPaint);
        }
    }

    public void setDetectType(int detectType) {
        mDetectType = detectType;
    }

    public void setDetectPersonChObj(PersonBean.DataBean detectPersonChObj) {
        this.detectPersonChObj = detectPersonChObj;
        invalidate();
    }

    public PersonBean.DataBean getDetectPersonChObj() {
        return detectPersonChObj;
    }

    public int getDetectType() {
        return mDetectType;
    }

    public void setWH(int screenWidth, int screenHeight) {
        this.mScreenWidth = screenWidth;
        this.mScreenHeight = screenHeight;

        // Fresh paths drop outlines built at the old scale before the redraw.
        myPath = null;
        myPath = new Path();
        myPath2 = null;
        myPath2 = new Path();
        invalidate();
    }

    /**
     * 返回两点所构成矩形的左上角
     */
    public PointParam getLeftPointFrom(PointParam startPoint, PointParam endPoint) {
        if (startPoint.getX() <= endPoint.getX() && startPoint.getY() <= endPoint.getY()) {
            return startPoint;
        } else if (startPoint.getX() >= endPoint.getX() && startPoint.getY() >= endPoint.getY()) {
            return endPoint;
        }
        // Mixed cases take x from one point and y from the other, so start (300, 100) and end
        // (100, 400) give (100, 100).
        PointParam leftPoint = new PointParam(0, 0);
        if (startPoint.getX() >= endPoint.getX() &&
                startPoint.getY() <= endPoint.getY()) {
            leftPoint.setX(endPoint.getX());
            leftPoint.setY(startPoint.getY());
        }
        if (startPoint.getX() <= endPoint.getX() &&
                startPoint.getY() >= endPoint.getY()) {
            leftPoint.setX(startPoint.getX());
            leftPoint.setY(endPoint.getY());
        }
        return leftPoint;
    }

    public void startDraw() {
        mStartDrawFlag = true;
        // drawRectByPersonRegion recolours the shared paint on every call, so drawing starts again
        // from red.
        myPaint.setColor(Color.RED);
        onClear();
    }

    public void onClear() {
        // Only the path outlines are dropped; region data is untouched, so the next draw rebuilds
        // them.
        myPath = null;
        myPath = new Path();
        myPath2 = null;
        myPath2 = new Path();
        invalidate();
    }

    //=====清除画笔全选部分=====
    public void clearAllPoint() {
        // Zeroed regions have zero width, so dispatchDraw skips all five.
        mClearClickFlag = true;
        clearPoint(detectPersonChObj.getDetectRegion());
        clearPoint(detectPersonChObj.getMaskRegion0());
        clearPoint(detectPersonChObj.getMaskRegion1());
        clearPoint(detectPersonChObj.getMaskRegion2());
        clearPoint(detectPersonChObj.getMaskRegion3());
        onClear();
    }
    public void selectAllPoint() {
        // Covers the whole reference area with the detect region, origin 0, 0 and size 1 by 1. The
        // mask regions are left as they are.
        selectAllPoint(detectPersonChObj.getDetectRegion());
        onClear();
    }
    public void clearPoint(PersonBean.DataBean.DetectRegionBean detectRegionBean) {
        if (detectRegionBean != null) {
            detectRegionBean.setX(0);
            detectRegionBean.setY(0);
            detectRegionBean.setW(0);
            detectRegionBean.setH(0);
        }
    }
    public void selectAllPoint(PersonBean.DataBean.DetectRegionBean detectRegionBean) {
        if (detectRegionBean != null) {
            detectRegionBean.setX(0);
            detectRegionBean.setY(0);
            detectRegionBean.setW(1);
            detectRegionBean.setH(1);
        }
    }

}
