/*
 * A touch editor for one rectangular region drawn over a grid: a green outline marks the region as
 * first loaded, a translucent red fill with four corner dots marks the editable copy, and dragging
 * moves either one corner or the whole rectangle. The region comes in through setMinionsRegionBean
 * as fractions of the view size. onSizeChanged turns those fractions into pixels in oval and
 * ovalOld, sets the touch radius and builds the paints, so it must run before drawing or touch
 * handling. onTouchEvent edits oval, and getMinionsRegionBean turns oval back into fractions of
 * the stored view width and height.
 */
package com.galrafen.yun.view.rectView;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.galrafen.yun.bean.MinionsRegionBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RectView2 extends BaseView {
    /**
     * Values 0 to 5 are touch targets returned by checkNear and kept in currentNEAR; 90, 91, 92
     * and -1024 are the results canMove may give.
     */
    public static final int LEFT_BOTTOM = 4;
    public static final int LEFT_TOP = 1;
    public static final int MOVE_ERROR = -1024;
    public static final int MOVE_H = 90;
    public static final int MOVE_POINT = 5;
    public static final int MOVE_V = 91;
    public static final int MOVE_VH = 92;
    public static final int NONE_POINT = 0;
    public static final int RIGHT_BOTTOM = 3;
    public static final int RIGHT_TOP = 2;

    final String TAG="RectView";
    public RectView2(Context context) {
        super(context);
    }

    public RectView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RectView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RectView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //判断附近的距离阈值
    private float NEAR = 0;
    //当前触摸的点位
    int currentNEAR = NONE_POINT;


    private float lineLen;
    private Point center;
    private Paint paint;
    private Paint paintLine;
    private Paint pointPaint;

    private Matrix matrix;
    /**
     * The rectangle being edited; dragging a corner past the opposite one leaves it inverted, with
     * left greater than right or top greater than bottom.
     */
    private RectF oval;
    /**
     * Snapshot of the region as loaded in onSizeChanged, drawn as the outline and restored by
     * clearMinionsRegionBean.
     */
    private RectF ovalOld;
    private Paint oldPaint;
    /**
     * Touch position at the previous event of an interior drag, so each move shifts the rectangle
     * by an incremental delta.
     */
    private float downX;
    private float downY;
    private float currentX;
    private float currentY;



    void pointLine(){
        paintLine = new Paint();
        paintLine.setStyle(Paint.Style.FILL);
        paintLine.setColor(Color.WHITE);
        paintLine.setStrokeWidth(1f);
        paintLine.setAntiAlias(true);
    }

    void pointPaint(){
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setAlpha(127);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }
    void initPointPaint(){
        pointPaint = new Paint();
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.RED);
        pointPaint.setAntiAlias(true);
    }
    /**
     * Uses Euclidean distance against NEAR, which is 0 until onSizeChanged runs. For a 1080x720
     * view NEAR is 72, so a touch offset by 50 and 50 (distance about 70.7) counts as near.
     */
    boolean near(float x1,float y1,float x2,float y2){
        float x = Math.abs(x1-x2);
        float y = Math.abs(y1-y2);
        double z = Math.pow(x*x+y*y,0.5);
        return z<=NEAR;
    }

    /**
     * Draws lines from 0 up to, but not including, the far edges. A width of 1100 gives a spacing
     * of 50, so vertical lines fall at 0, 50, and so on up to 1050.
     */
    private void canvasDrawGrid(Canvas canvas) {
        float wSpace = mWidth/22f;
        float hSpace = mHeight/18f;
        for (int i = 0; i < 22; i++) {
            canvas.drawLine(i*wSpace,0,i*wSpace,mHeight,paintLine);
        }
        for (int i = 0; i < 18; i++) {
            canvas.drawLine(0,i*hSpace,mWidth,i*hSpace,paintLine);
        }
    }

    private void canvasPoint(Canvas canvas) {
        if (oval!=null){
            // The right and bottom dots sit 3 px inside the edge, and every dot coordinate is
            // raised to 0 when negative so that no dot is drawn off the top or left.
            canvas.drawCircle(oval.right-3<0?0:oval.right-3,oval.bottom-3<0?0:oval.bottom-3,6,pointPaint);
            canvas.drawCircle(oval.left<0?0:oval.left,oval.bottom-3<0?0:oval.bottom-3,6,pointPaint);
            canvas.drawCircle(oval.right-3<0?0:oval.right-3,oval.top<0?0:oval.top,6,pointPaint);
            canvas.drawCircle(oval.left<0?0:oval.left,oval.top<0?0:oval.top,6,pointPaint);
        }
    }


    /**
     * Corners are tested before the interior in a fixed order, so when the rectangle is small
     * enough that several corners lie within NEAR, the first match wins. The interior test uses
     * strict bounds and assumes a non-inverted rectangle; on an inverted one only the corners can
     * be grabbed.
     */
    private int checkNear(){
        if (near(currentX, currentY,oval.left,oval.top)){ // 左上方
            return LEFT_TOP;
        }else if (near(currentX, currentY,oval.left,oval.bottom)){ // 左下方
            return LEFT_BOTTOM;
        }else if (near(currentX,currentY,oval.right,oval.top)){//右上方
            return RIGHT_TOP;
        }else if (near(currentX,currentY,oval.right,oval.bottom)){//右下方
            return RIGHT_BOTTOM;
        }else if (oval.left<currentX&&currentX<oval.right&&oval.top<currentY&&currentY<oval.bottom){
            return MOVE_POINT;
        }
        return NONE_POINT;
    }
    /**
     * Clamps to [0, mWidth]; roundY does the same for [0, mHeight].
     */
    private float roundX(float x){
        if (x<0)return 0;
        if (x>mWidth)return mWidth;
        return x;
    }
    private float roundY(float y){
        if (y<0)return 0;
        if (y>mHeight)return mHeight;
        return y;
    }

    /**
     * 这点信息需要在子类实现时，修改
     * @return {@link #MOVE_ERROR}
     *          {@link #MOVE_H}
     *          {@link #MOVE_V}
     *          {@link #MOVE_VH}
     */
    int canMove(){
        return MOVE_VH;
    }

    /**
     * Does nothing before onSizeChanged, when oval is still null.
     */
    public void clearMinionsRegionBean() {
        if (oval!=null){
            oval.set(ovalOld);
            postInvalidate();
        }
    }

    public MinionsRegionBean getMinionsRegionBean() {

        if (minionsRegionBean!=null){
            try {
                MinionsRegionBean bean = new MinionsRegionBean();
                float setW = 0.0f;
                float setH = 0.0f;
                // A negative width means the rectangle is inverted horizontally, so the right edge
                // is the origin. With left 300, right 100 and view width 1000, this gives w 0.2
                // and x 0.1; the vertical branch works the same way.
                if ((setW=oval.right-oval.left)<0){
                    bean.setW(Math.abs(setW)/minionsRegionBean.getViewW());
                    bean.setX(oval.right/minionsRegionBean.getViewW());
                }else {
                    bean.setW(Math.abs(setW)/minionsRegionBean.getViewW());
                    bean.setX(oval.left/minionsRegionBean.getViewW());
                }

                if ((setH=oval.bottom-oval.top)<0){
                    bean.setH(Math.abs(setH)/minionsRegionBean.getViewH());
                    bean.setY(oval.bottom/minionsRegionBean.getViewH());
                }else {
                    bean.setH(Math.abs(setH)/minionsRegionBean.getViewH());
                    bean.setY(oval.top/minionsRegionBean.getViewH());
                }

                return bean;
            }catch (Exception e){
                return null;
            }
        }

        return null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stores the pixel size on the bean so that the fractions loaded below and those returned
        // later refer to the same dimensions.
        if (minionsRegionBean!=null){
            minionsRegionBean.setViewW(mWidth);
            minionsRegionBean.setViewH(mHeight);
        }
        matrix = new Matrix();
        center = new Point(mWidth/2,mHeight/2);
        // The grab radius is one tenth of the shorter side.
        NEAR = Math.min(mWidth,mHeight)/10;
        lineLen = NEAR*(3/5f);
        // This paint is replaced when pointPaint() runs below, so the fill ends up red at alpha
        // 127.
        paint = new Paint();
        paint.setAntiAlias(true);
        oval = new RectF();
        ovalOld = new RectF();
        if (minionsRegionBean!=null){
            // Fractions to pixels: x 0.1 and w 0.5 with view width 1000 give left 100 and right
            // 600. Edges are then clamped to the view, left and top at 0 and right and bottom at
            // the size.
            float left = minionsRegionBean.getX()* minionsRegionBean.getViewW();
            float top = minionsRegionBean.getY()* minionsRegionBean.getViewH();
            float right = left+ minionsRegionBean.getW()* minionsRegionBean.getViewW();
            float bottom = top+ minionsRegionBean.getH()* minionsRegionBean.getViewH();
            oval.set(left<0?0:left,
                    top<0?0:top,
                    right>mWidth?mWidth:right,
                    bottom>mHeight?mHeight:bottom);
            ovalOld.set(oval);
        }

        initPointPaint();
        pointPaint();
        pointLine();
        initOldPaint();
    }

    void initOldPaint(){
        oldPaint = new Paint();
        oldPaint.setStyle(Paint.Style.STROKE);
        oldPaint.setColor(Color.GREEN);
        oldPaint.setStrokeWidth(3f);
        oldPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvasDrawGrid(canvas);
        // The order puts the grid at the back, then the original outline, then the current fill,
        // with the corner dots on top.
        canvas.drawRect(ovalOld,oldPaint);
        canvas.drawRect(oval,paint);
        canvasPoint(canvas);
    }
    // 判断移动后矩形的宽高是否发生变化
    private boolean distortionInMove(RectF rectF,float prX,float prY,float lX,float lY){
        // Reports true when the span from prX to lX, or from prY to lY, differs from the
        // rectangle's width or height by more than 0.001.
        if (Math.abs((lX-prX)-(rectF.right-rectF.left))>0.001||
                Math.abs((lY-prY)-(rectF.bottom-rectF.top))>0.001){
            return true;
        }
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Set before the switch so that checkNear on ACTION_DOWN tests the touch point itself.
        currentX = event.getX();
        currentY = event.getY();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // The target is picked once per gesture and kept for every move. On NONE_POINT the
                // event is still consumed, so the moves that follow arrive but match no case and
                // change nothing.
                currentNEAR = checkNear();
                //没有角度则不响应移动
                if (currentNEAR == NONE_POINT)
                    return true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentNEAR == MOVE_POINT){
                    currentX  = roundX(currentX);
                    currentY  = roundY(currentY);
                    // How far the finger went since the previous event, positive when it moved
                    // left or up.
                    float x = downX-currentX;
                    float y = downY-currentY;
                    float left = oval.left;
                    float right = oval.right;
                    float top = oval.top;
                    float bottom = oval.bottom;

                    // 平移后超出边界的方向保持不动
                    if ((left-x)>=0&&(right-x)<=mWidth){
                        left = left-x<0?0:(left-x);
                        right = oval.right-x>mWidth?mWidth:(oval.right-x);
                    }
                    if ((top-y)>=0&&(bottom-y)<=mHeight){
                        top = top-y<0?0:top-y;
                        bottom = oval.bottom-y>mHeight?mHeight:(oval.bottom-y);
                    }
                    Log.e(TAG,"left="+left+" top="+top+
                            " right="+right+" bottom="+bottom+
                            " currentX="+currentX+" currentY="+currentY+
                            " X="+x+" Y="+y);

                    oval.set(left,top,right,bottom);
                    // The reference advances even when an axis was blocked, so the finger's offset
                    // from the rectangle can change during a drag.
                    downX = currentX;
                    downY = currentY;
                }else {
                    currentX  = roundX(currentX);
                    currentY  = roundY(currentY);
                    // The grabbed corner follows the clamped finger while the opposite corner
                    // stays fixed; crossing over the opposite corner inverts the rectangle.
                    switch (currentNEAR){
                        case LEFT_TOP:
                            oval.set(currentX,currentY,oval.right,oval.bottom);
                            break;
                        case LEFT_BOTTOM:
                            oval.set(currentX,oval.top,oval.right,currentY);
                            break;
                        case RIGHT_TOP:
                            oval.set(oval.left,currentY,currentX,oval.bottom);
                            break;
                        case RIGHT_BOTTOM:
                            oval.set(oval.left,oval.top,currentX,currentY);
                            break;
                    }
                }
                break;
        }
        // Redraws after every event that reaches here, including up and cancel.
        postInvalidate();
        return true;
    }

    MinionsRegionBean minionsRegionBean ;

    /**
     * The bean is read into oval only in onSizeChanged, so a bean set after sizing does not move
     * the rectangle until the next size change.
     */
    public void setMinionsRegionBean(MinionsRegionBean minionsRegionBean) {
        this.minionsRegionBean = minionsRegionBean;
    }

    /**
     * Returns the live rectangle, so a caller's changes show at the next redraw.
     */
    public RectF getOval() {
        return oval;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface MoveDirection {}

}
