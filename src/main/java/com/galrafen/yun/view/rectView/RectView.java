/*
 * Interactive region selector drawn over a white grid: the user drags a corner to resize a
 * rectangle, drags inside it to move it, or, when no rectangle is defined, presses to start a new
 * one. onSizeChanged must run first, since it builds the paints and rectangles and loads any bean
 * passed earlier to setMinionsRegionBean, turning its fractional x, y, w and h into pixels.
 * onTouchEvent picks a mode on ACTION_DOWN through checkNear and applies it on each ACTION_MOVE.
 * onDraw shows the live rectangle in translucent red over the starting one outlined in green, and
 * getMinionsRegionBean turns the live rectangle back into fractions.
 */
package com.galrafen.yun.view.rectView;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.galrafen.yun.bean.MinionsRegionBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RectView extends BaseView {
    final String TAG = "RectView";
    public static final int MOVE_H = 90;
    public static final int MOVE_V = 91;
    public static final int MOVE_VH = 92;
    /**
     * Touch-mode codes stored in currentNEAR: MOVE_POINT drags the whole rectangle, the four
     * corner codes drag that corner, and NONE_POINT ignores the gesture.
     */
    public static final int MOVE_POINT = 5;
    public static final int MOVE_ERROR = -1024;
    public static final int LEFT_TOP = 1;
    public static final int RIGHT_TOP = 2;
    public static final int RIGHT_BOTTOM = 3;
    public static final int LEFT_BOTTOM = 4;
    public static final int NONE_POINT = 0;
    /**
     * Region in view fractions; it seeds the rectangle on each size change and supplies the scale
     * used by getMinionsRegionBean.
     */
    MinionsRegionBean minionsRegionBean;
    @IntDef(value = {
            MOVE_H,
            MOVE_V,
            MOVE_VH
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface MoveDirection {
    }

    /**
     * Live selection in pixels; after a corner drag, left may exceed right or top may exceed
     * bottom, so code that reads it handles both orders. All zeros means no region is defined.
     */
    private RectF oval;
    /**
     * Copy of the rectangle as loaded in onSizeChanged, drawn as a green outline so the user sees
     * the starting region; touches never change it.
     */
    private RectF ovalOld;
    private Paint paint;
    private Paint pointPaint;
    private Paint paintLine;
    private Paint oldPaint;
    private Matrix matrix;
    private float currentX;
    private float currentY;
    /**
     * Last touch position; in move mode it advances after every ACTION_MOVE, so each event applies
     * only the delta since the previous one.
     */
    private float downX;
    private float downY;
    private Point center;
    /**
     * Mode chosen on ACTION_DOWN and kept for the rest of the gesture.
     */
    int currentNEAR=0;
    /**
     * Hit radius in pixels around each corner, a tenth of the smaller side.
     */
    private float NEAR = 0;
    private float lineLen;

    @MoveDirection
    int canMove() {
        return MOVE_VH;
    }

    public RectView(Context context) {
        super(context);
    }

    public RectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Draw order sets the layering: grid first, then the reference outline, then the translucent
     * selection, then the corner dots on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvasDrawGrid(canvas);
        canvas.drawRect(ovalOld, oldPaint);
        canvas.drawRect(oval, paint);
        canvasPoint(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (minionsRegionBean != null) {
            minionsRegionBean.setViewW(mWidth);
            minionsRegionBean.setViewH(mHeight);
        }
        matrix = new Matrix();
        center = new Point(mWidth / 2, mHeight / 2);
        // The integer division happens before the float store: a 1080x720 view gives NEAR 72 and
        // lineLen 43.2.
        NEAR = Math.min(mWidth, mHeight) / 10;
        lineLen = NEAR * 0.6f;
        // pointPaint() below replaces this Paint, so the selection ends up as a translucent red
        // fill.
        paint = new Paint();
        paint.setAntiAlias(true);
        oval = new RectF();
        ovalOld = new RectF();
        // Fractions times view size give pixels, clamped to the view: x 0.25 and w 0.5 on an
        // 800-wide view give left 200 and right 600.
        if (minionsRegionBean != null) {
            float left = minionsRegionBean.getX() * minionsRegionBean.getViewW();
            float top = minionsRegionBean.getY() * minionsRegionBean.getViewH();
            float right = left + (minionsRegionBean.getW() * minionsRegionBean.getViewW());
            float bottom = top + (minionsRegionBean.getH() * minionsRegionBean.getViewH());
            oval.set(left < 0 ? 0 : left, top < 0 ? 0 : top, right > mWidth ? mWidth : right, bottom > mHeight ? mHeight : bottom);
            ovalOld.set(oval);
        }
        initPointPaint();
        pointPaint();
        pointLine();
        initOldPaint();

    }

    /**
     * Draws 22 vertical and 18 horizontal one-pixel white lines at even steps starting at 0, so no
     * line falls on the right or bottom edge; an 1100-wide view gets verticals at 0, 50 and so on
     * up to 1050.
     */
    private void canvasDrawGrid(Canvas canvas) {
        int h = 18;
        int w = 22;
        float pW = (float) mWidth / w;
        float pH = (float) mHeight / h;
        for (int i = 0; i < w; i++) {
            float x = i * pW;
            canvas.drawLine(x, 0, x, mHeight, paintLine);
        }
        for (int i = 0; i < h; i++) {
            float y = i * pH;
            canvas.drawLine(0, y, mWidth, y, paintLine);
        }
    }

    void initPointPaint() {
        pointPaint = new Paint();
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.RED);
        pointPaint.setAntiAlias(true);
    }

    void initOldPaint() {
        oldPaint = new Paint();
        oldPaint.setStyle(Paint.Style.STROKE);
        oldPaint.setColor(Color.GREEN);
        oldPaint.setStrokeWidth(3);
        oldPaint.setAntiAlias(true);
    }

    /**
     * Draws a radius-6 red dot at each corner. Dots on the right or bottom edge are pulled 3
     * pixels inward, and every center is clamped at 0.
     */
    private void canvasPoint(Canvas canvas) {
        if (oval == null) {
            return;
        }
        if (oval.left==0 && oval.right==0 &&oval.top==0 &&oval.bottom==0){
            return;//未定义情况下 不画点
        }
        PointF point = new PointF(oval.right, oval.bottom);
        canvas.drawCircle(point.x - 3 < 0 ? 0 : point.x - 3, point.y - 3 < 0 ? 0 : point.y - 3, 6, pointPaint);
        point = new PointF(oval.left, oval.bottom);
        canvas.drawCircle(point.x < 0 ? 0 : point.x, point.y - 3 < 0 ? 0 : point.y - 3, 6, pointPaint);
        point = new PointF(oval.right, oval.top);
        canvas.drawCircle(point.x - 3 < 0 ? 0 : point.x - 3, point.y < 0 ? 0 : point.y, 6, pointPaint);
        point = new PointF(oval.left, oval.top);
        canvas.drawCircle(point.x < 0 ? 0 : point.x, point.y < 0 ? 0 : point.y, 6, pointPaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The position is read for every action, so checkNear on ACTION_DOWN sees the press point.
        currentX = event.getX();
        currentY = event.getY();
        Log.e(TAG, "event.getAction()=" + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (oval.left==0 && oval.right==0 &&oval.top==0 &&oval.bottom==0){
                    //未定义情况下 以按下点为起点设置1像素宽高
                    oval.set(downX, downY, 1 + downX, 1 + downY);
                }
                // For a freshly started 1-pixel rectangle the press point is at distance 0 from
                // its left-top corner, so checkNear returns LEFT_TOP and the drag grows the new
                // rectangle from there.
                currentNEAR = checkNear();
                Log.e(TAG, "currentNEAR=" + currentNEAR);
                // Returning here skips the redraw, but the gesture is still consumed; later MOVE
                // events arrive and do nothing, because currentNEAR stays NONE_POINT.
                if (currentNEAR == NONE_POINT) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentNEAR == MOVE_POINT) {
                    currentX = roundX(currentX);
                    currentY = roundY(currentY);
                    // moveX is negative when the finger moves right, so subtracting it shifts the
                    // edges right.
                    float moveX = downX - currentX;
                    float moveY = downY - currentY;
                    float left = oval.left;
                    float right = oval.right;
                    float top = oval.top;
                    float bottom = oval.bottom;
                    // A zero-width rectangle matches neither branch and does not move
                    // horizontally.
                    if (left < right) {
                        // An axis moves only when both of its edges stay inside the view;
                        // otherwise that axis keeps its position for this event, while the other
                        // axis may still move.
                        if ((left - moveX) >= 0 && (right - moveX) <= mWidth) {
                            left = ((left - moveX) >= 0 ? (left - moveX) : 0);
                            right = (((oval.right - moveX) <= mWidth) ? (oval.right - moveX) : mWidth);
                        }
                    } else if (right < left) {
                        // For a rectangle inverted by an earlier corner drag, the edges are
                        // swapped while moving, so afterwards left is less than right; left 100
                        // and right 40, moved 10 to the right, give left 50 and right 110.
                        if ((right - moveX) >= 0 && (left - moveX) <= mWidth) {
                            left = ((right - moveX) >= 0 ? (right - moveX) : 0);
                            right = (((oval.left - moveX) <= mWidth) ? (oval.left - moveX) : mWidth);
                        }
                    }
                    // The vertical axis follows the same rule, with the same swap for an inverted
                    // rectangle.
                    if (top < bottom) {
                        if ((top - moveY) >= 0 && (bottom - moveY) <= mHeight) {
                            top = ((top - moveY) >= 0 ? (top - moveY) : 0);
                            bottom = (((oval.bottom - moveY) <= mHeight) ? (oval.bottom - moveY) : mHeight);
                        }
                    } else if (bottom < top) {
                        if ((bottom - moveY) >= 0 && (top - moveY) <= mHeight) {
                            top = ((bottom - moveY) >= 0 ? (bottom - moveY) : 0);
                            bottom = (((oval.top - moveY) <= mHeight) ? (oval.top - moveY) : mHeight);
                        }
                    }

                    oval.set(left, top, right, bottom);
                    downX = currentX;
                    downY = currentY;
                } else {
                    // Corner mode: the clamped finger becomes the dragged corner and the opposite
                    // corner stays put, so dragging past it inverts the rectangle instead of
                    // stopping.
                    currentX = roundX(currentX);
                    currentY = roundY(currentY);
                    switch (currentNEAR) {
                        case NONE_POINT:
                            break;
                        case MOVE_POINT:
                            break;
                        case LEFT_TOP:
                            oval.set(currentX, currentY, oval.right, oval.bottom);
                            break;
                        case RIGHT_TOP:
                            oval.set(oval.left, currentY, currentX, oval.bottom);
                            break;
                        case RIGHT_BOTTOM:
                            oval.set(oval.left, oval.top, currentX, currentY);
                            break;
                        case LEFT_BOTTOM:
                            oval.set(currentX, oval.top, oval.right, currentY);
                            break;
                    }
                    Log.e(TAG, new Gson().toJson(oval));

                }

                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        postInvalidate();
        return true;
    }

    /**
     * Corners are tested in a fixed order, left-top first, so when several lie within NEAR, as on
     * a tiny rectangle, the earliest wins. A touch inside the rectangle but near no corner gives
     * MOVE_POINT.
     */
    private int checkNear() {
        float x = currentX;
        float y = currentY;
        if (near(x, y, oval.left, oval.top)) {
            return LEFT_TOP;
        }
        if (near(x, y, oval.left, oval.bottom)) {
            return LEFT_BOTTOM;

        }
        if (near(x, y, oval.right, oval.top)) {
            return RIGHT_TOP;

        }
        if (near(x, y, oval.right, oval.bottom)) {
            return RIGHT_BOTTOM;
        }
        if (isMove(oval.left, oval.right, currentX, oval.top, oval.bottom, currentY)) {
            return MOVE_POINT;
        }
        return NONE_POINT;
    }

    private boolean distortionInMove(RectF done, float moveX, float moveY, float currentX, float currentY) {
        return Math.abs((currentX - moveX) - (done.right - done.left)) > 0.001 || Math.abs((currentY - moveY) - (done.bottom - done.top)) > 0.001;
    }

    // true when x lies between left and right and y lies between top and bottom
    private boolean isMove(float left, float right, float x, float top, float bottom, float y) {
        // Between the bounds, min and max both collapse to x: left 10, right 50 and x 30 give 30
        // and 30, while x 60 gives 50 and 60, so the test fails. The else branch swaps the bounds
        // for an inverted rectangle.
        float minY = Math.min(x, right);
        float maxY = 0;
        if (left < right) {
            maxY = Math.max(left, x);
        } else {
            minY = Math.min(x, left);
            maxY = Math.max(right, x);
        }
        boolean isXOk = maxY == minY;
        float minX = 0;
        float maxX = 0;
        if (top < bottom) {
            minX = Math.min(y, bottom);
            maxX = Math.max(top, y);

        } else {
            minX = Math.min(y, top);
            maxX = Math.max(bottom, y);
        }

        boolean isYOk = maxX == minX;
        return isXOk && isYOk;
    }

    /**
     * Euclidean distance test: with NEAR 72, an offset of (30, 40) lies 50 away and counts as
     * near.
     */
    boolean near(float x, float y, float left, float top) {
        float offx = Math.abs(x - left);
        float offy = Math.abs(y - top);
        return Math.pow(offx * offx + offy * offy, 0.5) <= NEAR;
    }


    /**
     * Builds the half-transparent red selection fill; it overwrites the paint made in
     * onSizeChanged.
     */
    void pointPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setAlpha(127);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    void pointLine() {
        paintLine = new Paint();
        paintLine.setStyle(Paint.Style.FILL);
        paintLine.setColor(Color.WHITE);
        paintLine.setStrokeWidth(1);
        paintLine.setAntiAlias(true);
    }

    /**
     * Clamps a touch coordinate into the range 0 to mWidth, so corner drags cannot leave the view.
     */
    private float roundX(float x) {
        if (x < 0) {
            return 0;
        } else if (x > mWidth) {
            return mWidth;
        }
        return x;
    }

    private float roundY(float y) {
        if (y < 0) {
            return 0;
        } else if (y > mHeight) {
            return mHeight;
        }
        return y;
    }


    /**
     * The bean is only stored here; the rectangle is loaded from it at the next onSizeChanged, so
     * call this before the view is laid out.
     */
    public void setMinionsRegionBean(MinionsRegionBean minionsRegionBean) {
        this.minionsRegionBean = minionsRegionBean;
    }

    /**
     * Builds a new bean holding only x, y, w and h as fractions of the stored view size. It takes
     * the smaller edge as the origin, so inverted rectangles come out normal: left 600 and right
     * 200 on an 800-wide view give x 0.25 and w 0.5. Returns null when no bean was set or when any
     * exception occurs, such as oval still being null before sizing.
     */
    public MinionsRegionBean getMinionsRegionBean() {
        try {
            if (minionsRegionBean != null) {
                MinionsRegionBean regionBean = new MinionsRegionBean();
                if (oval.right - oval.left < 0) {
                    regionBean.setW(Math.abs(oval.right - oval.left) / minionsRegionBean.getViewW());
                    regionBean.setX(oval.right / minionsRegionBean.getViewW());
                } else {
                    regionBean.setW(Math.abs(oval.right - oval.left) / minionsRegionBean.getViewW());
                    regionBean.setX(oval.left / minionsRegionBean.getViewW());
                }
                if (oval.bottom - oval.top < 0) {
                    regionBean.setH(Math.abs(oval.bottom - oval.top) / minionsRegionBean.getViewH());
                    regionBean.setY(oval.bottom / minionsRegionBean.getViewH());
                } else {
                    regionBean.setH(Math.abs(oval.bottom - oval.top) / minionsRegionBean.getViewH());
                    regionBean.setY(oval.top / minionsRegionBean.getViewH());
                }
                return regionBean;
            }
        } catch (Exception ignored) {
            return null;
        }
        return null;

    }

    /**
     * Returns the live rectangle itself, so changes to it alter what the view draws and hit-tests.
     */
    public RectF getOval() {
        return oval;
    }

    /**
     * All zeros marks the region as undefined: the corner dots stop drawing, and the next press
     * starts a new rectangle. The green reference outline and the stored bean are left unchanged.
     */
    public void clearMinionsRegionBean() {
        if (oval != null) {
            oval.set(0, 0, 0, 0);
            postInvalidate();
        }
    }
}
