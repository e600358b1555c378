/*
 * A RelativeLayout that turns taps on an inflated drawing child into a list of points, draws them
 * as a red polyline over its children, and positions three draggable buttons named A, B and R.
 * Points are stored as fractions of mScreenWidth and mScreenHeight, so dispatchDraw multiplies
 * them back to pixels and the export getters multiply them by 704 and 576 instead. Nothing is
 * recorded until startDraw sets mStartDrawFlag, and the counter-wire and retrograde flags decide
 * which buttons show, which one can be dragged and how A and B are placed. In counter-wire mode
 * every new tap re-runs setABPoint, which puts A and B on the perpendicular through the midpoint
 * of the longest segment. Saved polygons arrive through setPointMap and are drawn as well, red for
 * the key equal to mDetectType and green for the rest.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.PointParam;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//getWidth就是控件的实际宽度   getHeight就是控件的实际高度
public class MyDrawView extends RelativeLayout implements View.OnTouchListener {

    /**
     * Inflated child whose touches reach onTouch; its measured height is the lower bound for
     * dragging B and R.
     */
    View mDrawView;
    private Paint myPaint;//画笔
    /**
     * Fractions of mScreenWidth and mScreenHeight, not pixels; a closed shape ends with a copy of
     * its first point, which the region-style exporters drop.
     */
    public List<PointParam> mPointLists = new ArrayList<>();//画线记录
    /**
     * Keyed by detect type; onClear removes only the entry for the current mDetectType, so other
     * entries keep being drawn in green.
     */
    Map<Integer, List<PointParam>> mPointMap = new HashMap<>();//生产map 打开查询展示记录
    Map<Integer, List<PointParam>> mPointABMap = new HashMap<>();//生产abMap 打开查询展示记录
    /**
     * Read by setRPoint while drawing; its values are fractions like the other point lists.
     */
    Map<Integer, PointParam> mPointRMap = new HashMap<>();//生产反向打线bMap 打开查询展示记录
    /**
     * dispatchDraw adds moveTo/lineTo segments to this path on every pass, so onClear and setWH
     * are where it is replaced with an empty one.
     */
    private Path myPath;//所画的路径
    Button mAbutton;
    Button mBbutton;
    Button mRbutton;
    /**
     * Key compared against the map keys to pick the red polygon and the A/B and R entries.
     */
    int mDetectType = 0;//注意策略
    /**
     * dispatchDraw takes the square root of this value as the side percentage of a centered box:
     * 100 gives sides of 10% of width and height, about 1% of the area.
     */
    int mScaleNum = 0;//设置百分比遮罩
    /**
     * Divisor when a tap is stored and multiplier when it is drawn; setWH overwrites both
     * dimensions.
     */
    int mScreenWidth = 0;//屏幕宽度
    int mScreenHeight = 0;//屏幕高度
    /**
     * Last raw pointer position, shared by the B and R drag listeners so each move applies only
     * the delta since the previous event.
     */
    private int lastRx;
    private int lastRy;

    //箭头方案
    int ANTS_ARROW_MAIN_LINE_MAXLEN = 100;//长度最大值 1/2
    int ANTS_ARROW_MAIN_LINE_MINLEN = 30;//长度最小值  1/2
    /**
     * Button footprint in pixels; its half, 45, is the margin that keeps button centers inside the
     * view and the offset between a button's corner and its center.
     */
    int CUBIC_AB_WIDTH = 90;//蚂蚁的宽
    int CUBIC_AB_HEIGHT = 90;//蚂蚁的高

    boolean mForDetectRegionFlag = false;//区域入侵
    /**
     * When set, resetABR shows A, B and R, R can be dragged, each tap re-runs setABPoint, and
     * dispatchDraw moves R from mPointRMap.
     */
    boolean mForCounterWireFlag = false;//拌线
    /**
     * When set, A and B are shown, B can be dragged, and closeLine moves A to the average of the
     * polygon's vertices.
     */
    boolean mForRetrogradeFlag = false;//逆行
    boolean mForDetectAbsentFlag = false;//离岗

    /**
     * Gates onTouch, both drag listeners, closeLine and selectAll; startDraw sets it and lifting a
     * finger off B clears it.
     */
    public boolean mStartDrawFlag = false;//开始画局

    //拌线
    public List<List<Float>> mCountWireList = new ArrayList<>();
    //区域入侵
    public List<List<Float>> mDetectRegionList = new ArrayList<>();
    //逆行
    public List<List<Float>> mRetrogradeList = new ArrayList<>();
    //离岗
    public List<List<Float>> mDetectAbsentList = new ArrayList<>();
    //电动车
    public List<List<Float>> mEbikeList = new ArrayList<>();

    public MyDrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyDrawView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        // Inflating with this as root attaches the layout's children directly to this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_mydraw, this);
        mDrawView = view.findViewById(R.id.mydraw_view);
        mAbutton = (Button) view.findViewById(R.id.mydraw_bta);
        mBbutton = (Button) view.findViewById(R.id.mydraw_btb);
        mRbutton = (Button) view.findViewById(R.id.mydraw_btr);
        mDrawView.setOnTouchListener(this);

        myPaint = new Paint();
        myPath = new Path();
        myPaint.setColor(Color.RED);//设置默认画笔颜色
        myPaint.setStrokeWidth(5f);//设置画笔宽度为5像素
        myPaint.setStyle(Paint.Style.STROKE);//设置为空心

        //设置屏幕宽高
        mScreenWidth = ScreenUtil.getSrceenWidth(context);
        // Fixed height used for normalising until setWH supplies real dimensions.
        mScreenHeight =  900;

        // Drag handler for B, active only while drawing in retrograde mode.
        mBbutton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true consumes the event, so B neither moves nor reacts outside that
                // mode.
                if (!mForRetrogradeFlag || !mStartDrawFlag) {
                    return true;
                }


                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        // Releasing B ends drawing mode, so further taps on the surface are
                        // ignored until startDraw runs again.
                        mStartDrawFlag = false;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // No break: DOWN falls into MOVE with a zero delta, so the first event
                        // only re-lays B where it already is.
                        lastRx = (int) event.getRawX();
                        lastRy = (int) event.getRawY();
                        //按下后继续按移动处理
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) (event.getRawX() - lastRx);  //getRawX(), 获取触摸点与屏幕左边的距离
                        int dy = (int) (event.getRawY() - lastRy);

                        // New bounds in parent coordinates: with left at 100 and the finger moved
                        // 20 px right, l becomes 120 and r becomes 120 plus the width.
                        int l = v.getLeft() + dx;    //getLeft()，获取控件左边到父控件左边的距离
                        int t = v.getTop() + dy;
                        int r = v.getRight() + dx;   //getRight(), 获取控件右边到父控件左边的距离
                        int b = v.getBottom() + dy;

                        //不建议使用getx(),gety()因为这两个api已经加上了偏移
                        if (l < 0) {
                            l = 0;
                            r = l + v.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + v.getHeight();
                        }

                        // The right limit comes from ScreenUtil's width, not mScreenWidth, while
                        // the bottom limit is the drawing child's measured height.
                        if (r > ScreenUtil.getSrceenWidth(context)) {
                            r = ScreenUtil.getSrceenWidth(context);
                            l = r - v.getWidth();
                        }

                        if (b > mDrawView.getMeasuredHeight()) {
                            b = mDrawView.getMeasuredHeight();
                            t = b - v.getHeight();
                        }

                        // After layout moves left to l, setX(l) leaves the translation at zero, so
                        // getX later reads l, which getABXY and exchangeAB depend on.
                        mBbutton.layout(l, t, r, b);       //r-l是宽，b-t是高
                        // Resetting the baseline makes the next MOVE delta incremental rather than
                        // measured from the press point.
                        lastRx = (int) event.getRawX();
                        lastRy = (int) event.getRawY();

                        mBbutton.setX(l);
                        mBbutton.setY(t);
                        break;
                }
                // Returning false leaves the button's own handling of the event in place.
                return false;
            }
        });

        // Drag handler for R, active only while drawing in counter-wire mode; unlike B, releasing
        // R does not clear mStartDrawFlag.
        mRbutton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (!mForCounterWireFlag || !mStartDrawFlag) {
                    return true;
                }


                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastRx = (int) event.getRawX();
                        lastRy = (int) event.getRawY();
                        //按下后继续按移动处理
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) (event.getRawX() - lastRx);  //getRawX(), 获取触摸点与屏幕左边的距离
                        int dy = (int) (event.getRawY() - lastRy);

                        int l = v.getLeft() + dx;    //getLeft()，获取控件左边到父控件左边的距离
                        int t = v.getTop() + dy;
                        int r = v.getRight() + dx;   //getRight(), 获取控件右边到父控件左边的距离
                        int b = v.getBottom() + dy;

                        //不建议使用getx(),gety()因为这两个api已经加上了偏移
                        if (l < 0) {
                            l = 0;
                            r = l + v.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + v.getHeight();
                        }

                        if (r > ScreenUtil.getSrceenWidth(context)) {
                            r = ScreenUtil.getSrceenWidth(context);
                            l = r - v.getWidth();
                        }

                        if (b > mDrawView.getMeasuredHeight()) {
                            b = mDrawView.getMeasuredHeight();
                            t = b - v.getHeight();
                        }

                        mRbutton.layout(l, t, r, b);       //r-l是宽，b-t是高
                        lastRx = (int) event.getRawX();
                        lastRy = (int) event.getRawY();

                        mRbutton.setX(l);
                        mRbutton.setY(t);

                        break;
                }
                return false;
            }
        });

    }

    //开始画线
    public void startDraw() {
        // Resets the colour, then clears the live points, the current type's saved polygon and the
        // button positions through onClear.
        mStartDrawFlag = true;
        myPaint.setColor(Color.RED);//设置默认画笔颜色
        onClear();
    }

    //获取ab坐标
    public List<PointParam> getABXY() {
        List<PointParam> mList = new ArrayList<>();
        //左上角开始计算
        PointParam pA = new PointParam();
        // Adding 45 (half of CUBIC_AB_WIDTH) turns the button's top-left into its center before
        // normalising: x 255 on a 720-wide view gives (255+45)/720 ≈ 0.417.
        pA.setX((mAbutton.getX() + 45) / mScreenWidth);
        pA.setY((mAbutton.getY() + 45) / mScreenHeight);
        mList.add(pA);
        PointParam pB = new PointParam();
        pB.setX((mBbutton.getX() + 45) / mScreenWidth);
        pB.setY((mBbutton.getY() + 45) / mScreenHeight);
        mList.add(pB);
        return mList;
    }


    //获取rxy
    public PointParam getRXY() {
        PointParam rPoint = new PointParam();
        // R is reported by its top-left with no offset, matching how setRPoint and setABPoint
        // place it.
        rPoint.setX(mRbutton.getX() / mScreenWidth);
        rPoint.setY(mRbutton.getY() / mScreenHeight);
        return rPoint;
    }

    /**
     * 重写dispatchDraw，画在子view上面
     *
     * @param canvas
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the box and lines above the child views.
        super.dispatchDraw(canvas);
        Rect rect;
        Paint rectpaint;
        try {
            if (getScaleNum() != 0) {
                rect = new Rect();
                rectpaint = new Paint();
                rectpaint.setStrokeWidth(5);
                rectpaint.setStyle(Paint.Style.STROKE);
                rectpaint.setColor(Color.BLUE);
                // Dash pattern of 16 px drawn, 4 px gap.
                rectpaint.setPathEffect(new DashPathEffect(new float[]{16, 4}, 0));
                //根据比例开始计算长和宽
                double a = Math.sqrt(getScaleNum());
                // With width 720, height 900 and mScaleNum 100: a is 10, x1 is 72, y1 is 90,
                // giving a box from (324,405) to (396,495).
                float x1 = (float) (mScreenWidth * a / 100);
                float y1 = (float) (mScreenHeight * a / 100);

                // Integer division happens before the float conversion, so an odd width such as
                // 721 gives a center x of 360.
                float x2 = mScreenWidth / 2;
                float y2 = mScreenHeight / 2;

                rect.top = (int) (y2 - y1 / 2);
                rect.left = (int) (x2 - x1 / 2);
                rect.bottom = (int) (y2 + y1 / 2);
                rect.right = (int) (x2 + x1 / 2);
                canvas.drawRect(rect, rectpaint);
            }
            //当map大。list不为空。说明打开了查看。那么需要做对应画尺逻辑。否则。新画
            if (mPointMap != null && mPointMap.size() > 0) {
                Path cPath = new Path();
                for (Map.Entry<Integer, List<PointParam>> subMap : mPointMap.entrySet()) {
                    List<PointParam> sList = subMap.getValue();
                    if (sList == null || sList.size() == 0) {
                        continue;
                    }
                    // A fresh path per entry keeps each polygon's segments and colour separate.
                    cPath = new Path();
                    // The Integer key is unboxed for the comparison with mDetectType.
                    if (mDetectType == subMap.getKey()) {
                        myPaint.setColor(Color.RED);//设置
                    } else {
                        myPaint.setColor(Color.GREEN);//设置
                    }
                    //打点展示
                    for (int i = 0; i < sList.size(); i++) {
                        if (i == 0) {
                            cPath.moveTo(sList.get(i).getX() * mScreenWidth,
                                    sList.get(i).getY() * mScreenHeight);
                        } else {
                            cPath.lineTo(sList.get(i).getX() * mScreenWidth,
                                    sList.get(i).getY() * mScreenHeight);
                        }
                    }
                    // Drawn as a polyline; the shape looks closed only if its list repeats the
                    // first point.
                    canvas.drawPath(cPath, myPaint);
                    //展示bmap。在位置上显示关键点,设置r
                    if (mDetectType == subMap.getKey() && mForCounterWireFlag) {
                        // If mPointRMap has no entry for the type, setRPoint throws and the catch
                        // below ends this pass, so the live points are not drawn in that frame.
                        setRPoint(mPointRMap, mDetectType);
                    }

                }
            }
            // Live points are drawn as dots and also appended to myPath, which is then stroked.
            if (mPointLists != null
                    && mPointLists.size() > 0) {
                myPaint.setColor(Color.RED);//设置
                //打点展示
                for (int i = 0; i < mPointLists.size(); i++) {
                    canvas.drawPoint(mPointLists.get(i).getX() * mScreenWidth,
                            mPointLists.get(i).getY() * mScreenHeight, myPaint);
                    if (i == 0) {
                        myPath.moveTo(mPointLists.get(i).getX() * mScreenWidth,
                                mPointLists.get(i).getY() * mScreenHeight);
                    } else {
                        myPath.lineTo(mPointLists.get(i).getX() * mScreenWidth,
                                mPointLists.get(i).getY() * mScreenHeight);
                    }
                }
                canvas.drawPath(myPath, myPaint);
            }
        } catch (Exception e) {
            // Any exception ends the rest of this frame's drawing and is only printed.
            e.printStackTrace();
        }
    }

    //ab坐标交换
    public void exchangeAB() {
        // B's position is copied first because B is overwritten before A is set.
        PointParam pointParam = new PointParam(mBbutton.getX(), mBbutton.getY());
        //b改变
        mBbutton.setX(mAbutton.getX());
        mBbutton.setY(mAbutton.getY());

        //a改变
        mAbutton.setX(pointParam.getX());
        mAbutton.setY(pointParam.getY());

    }

    //获取a
    public PointParam getAPoint(List<PointParam> mList) {
        // The starting value is replaced below; it only supplies the object.
        PointParam pn = new PointParam(mScreenWidth / 2, mScreenHeight / 2);

        float x = 0;
        float y = 0;

        // The last entry is skipped because a closed list repeats its first point; a closed square
        // (0.2,0.2),(0.6,0.2),(0.6,0.6),(0.2,0.6),(0.2,0.2) averages to (0.4,0.4).
        for (int i = 0; i < mList.size() - 1; i++) {
            x = x + mList.get(i).getX();
            y = y + mList.get(i).getY();
        }

        //计算a x,y的均值
        pn.setX(x / (float) (mList.size() - 1));
        pn.setY(y / (float) (mList.size() - 1));

        // Converts the fraction to pixels and subtracts 45 (integer half of CUBIC_AB_WIDTH) on
        // both axes to center A: 0.4 of 720 gives 243.
        mAbutton.setX(pn.getX() * mScreenWidth - CUBIC_AB_WIDTH / 2 );
        mAbutton.setY(pn.getY() * mScreenHeight - CUBIC_AB_WIDTH / 2);

        return pn;
    }

    //让线闭合
    public void closeLine() {

        if (!mStartDrawFlag) {
            return;
        }
        if (mPointLists == null) {
            return;
        }

        // Closing needs at least two points. A closed list always
        // ends with a duplicate of its first point.
        if (mPointLists.size() == 0
                || mPointLists.size() < 2) {
            return;
        }

        // A separate copy of the first point's values, so isCloseLine's exact comparison succeeds;
        // nothing checks for an earlier close, so a second call appends another copy.
        PointParam point = new PointParam(mPointLists.get(0).x, mPointLists.get(0).y);
        mPointLists.add(point);

        if (mForRetrogradeFlag) {
            // Retrograde mode moves A to the average of the distinct vertices.
            getAPoint(mPointLists);
        }


        invalidate();
    }

    //全选区域
    public void selectAll() {
        if (!mStartDrawFlag) {
            return;
        }
        if (mPointLists == null) {
            return;
        }

        // Replaces any drawn points with a rectangle inset 1% from every edge; the fifth point
        // repeats the first, so isCloseLine returns true.
        mPointLists.clear();
        PointParam point1 = new PointParam(0.01f, 0.01f);
        mPointLists.add(point1);

        PointParam point2 = new PointParam(0.99f, 0.01f);
        mPointLists.add(point2);

        PointParam point3 = new PointParam(0.99f, 0.99f);
        mPointLists.add(point3);

        PointParam point4 = new PointParam(0.01f, 0.99f);
        mPointLists.add(point4);

        PointParam point5 = new PointParam(0.01f, 0.01f);
        mPointLists.add(point5);

        invalidate();
    }

    //是否为闭合
    public boolean isCloseLine() {
        if (!mStartDrawFlag) {
            // Not drawing, or fewer than two points, counts as closed, so callers treat "nothing
            // to close" as done.
            return true;
        }
        if (mPointLists == null) {
            return true;
        }

        if (mPointLists.size() == 0
                || mPointLists.size() < 2) {
            return true;
        }

        PointParam pointParam0 = mPointLists.get(0);
        PointParam pointParamN = mPointLists.get(mPointLists.size() - 1);

        if (pointParamN == null
                || pointParam0 == null) {
            return true;
        }

        // Exact float equality works because closeLine and selectAll copy the same values into the
        // last point.
        if (pointParamN.x != pointParam0.x
                || pointParamN.y != pointParam0.y) {
            return false;
        }
        return true;
    }

    //记录点
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (!mStartDrawFlag) {
            // The event is consumed even when idle, so the drawing child gets no other touch
            // handling.
            return true;
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN://手指接触屏幕
            // Press and move are ignored; only lifting the finger adds a point, so a drag adds one
            // point where it ends.
            case MotionEvent.ACTION_MOVE://手指在屏幕移动
                break;
            case MotionEvent.ACTION_UP://手指离开屏幕
                //当点大于某个值或呢，直接省略
                if (mPointLists != null && mPointLists.size() > 20) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_ebike6));
                    return true;
                }
                PointParam point = new PointParam();
                // Divides by mScreenWidth and mScreenHeight rather than the child's size, so
                // stored fractions follow whatever setWH last supplied.
                point.setX(event.getX() / mScreenWidth);
                point.setY(event.getY() / mScreenHeight);
                mPointLists.add(point);

                if (mForCounterWireFlag){
                    //打点完成要计算a点和b点,并设置坐标
                    setABPoint(mPointLists);
                }
                invalidate();
                break;
        }
        return true;
    }

    //重绘，清空所有
    public void onClear() {
        mPointLists.clear();
        // Removing the current type's entry stops its saved polygon from being drawn over the new
        // one.
        mPointMap.remove(mDetectType);
        myPath = null;
        // A new path discards the segments dispatchDraw accumulated.
        myPath = new Path();
        resetABR();
        invalidate();
    }

    //重置a、b、r按钮的显示和位置
    public void resetABR() {

        //区分蚂蚁位置
        if (mForCounterWireFlag) {
            // Visibility follows the mode flags as they are at the time of the call; the flag
            // setters themselves do not call this.
            mAbutton.setVisibility(VISIBLE);
            mBbutton.setVisibility(VISIBLE);
            mRbutton.setVisibility(VISIBLE);
        } else {
            if (mForRetrogradeFlag) {
                mAbutton.setVisibility(VISIBLE);
                mBbutton.setVisibility(VISIBLE);
            } else {
                mAbutton.setVisibility(GONE);
                mBbutton.setVisibility(GONE);
            }
            mRbutton.setVisibility(GONE);
        }

        // Default layout along the top edge: A at x 0, B at 90, R at 180.
        mAbutton.setX(0);
        mAbutton.setY(0);

        // B's layout bounds are also moved, because its drag handler computes from getLeft and
        // getTop.
        mBbutton.layout(CUBIC_AB_WIDTH, 0, CUBIC_AB_WIDTH + mBbutton.getWidth(), mBbutton.getHeight());

        mBbutton.setX(CUBIC_AB_WIDTH);
        mBbutton.setY(0);

        mRbutton.setX(CUBIC_AB_WIDTH * 2);
        mRbutton.setY(0);

    }

    //对比检测类型
    public int getDetectType() {
        return mDetectType;
    }

    //根据检测类型来设置画点类型
    public void setDetectType(int mDetectType) {
        this.mDetectType = mDetectType;
    }

    //设置ab矩形拌线坐标
    public void setABPoint(List<PointParam> mlist) {

        PointParam outPointA = new PointParam(0, 0);
        PointParam outPointB = new PointParam(0, 0);
        PointParam retPointA = new PointParam(0, 0);
        PointParam retPointB = new PointParam(0, 0);

        // At least two points are needed to form a segment.
        if (mlist.size() < 2) {
            return;
        }

        //给出蚂蚁r点位置
        mRbutton.setX(mlist.get(0).getX() * mScreenWidth);
        mRbutton.setY(mlist.get(0).getY() * mScreenHeight);

        //找到最长线段的两个端点
        double maxDistance = 0;
        int mindex = 0;
        // Finds the longest segment between consecutive points in pixels; on a tie the first
        // stays, and the closing edge counts only if the list repeats its first point.
        for (int i = 0; i < mlist.size() - 1; i++) {
            PointParam p1 = new PointParam(mlist.get(i).getX() * mScreenWidth, mlist.get(i).getY() * mScreenHeight);
            PointParam p2 = new PointParam(mlist.get(i + 1).getX() * mScreenWidth, mlist.get(i + 1).getY() * mScreenHeight);
            double mrtDistance = getDistanse(p1, p2);
            if (mrtDistance > maxDistance) {
                maxDistance = mrtDistance;
                mindex = i;
            }
        }

        //修正
        PointParam p11 = new PointParam(mlist.get(mindex).getX() * mScreenWidth, mlist.get(mindex).getY() * mScreenHeight);
        PointParam p22 = new PointParam(mlist.get(mindex + 1).getX() * mScreenWidth, mlist.get(mindex + 1).getY() * mScreenHeight);

        // Negative pixel coordinates are raised to 0 before the midpoint is taken.
        if (p11.getX() < 0) {
            p11.setX(0);
        }
        if (p11.getY() < 0) {
            p11.setY(0);
        }
        if (p22.getX() < 0) {
            p22.setX(0);
        }
        if (p22.getY() < 0) {
            p22.setY(0);
        }

        //再按此点为中点进行垂线
        float k = 0;
        float b = 0;
        PointParam pn = new PointParam((p11.getX() + p22.getX()) / 2, (p11.getY() + p22.getY()) / 2);
        //重合，垂线是平行的
        if (p11.getX() == p22.getX()) {
            b = pn.getY();
            //那么蚂蚁逆行的长度应该是
            outPointA.setX(p11.getX() + (p11.getY() - p22.getY()) / 2);
            outPointA.setY((p11.getY() + p22.getY()) / 2);

            outPointB.setX(p11.getX() - (p11.getY() - p22.getY()) / 2);
            outPointB.setY((p11.getY() + p22.getY()) / 2);
            //再增加判定，如果a和b构成的长度超出了这个限制，那么我们应该重新定义一下a和b的长度
            if (Math.abs((p22.getY() - p11.getY()) / 2) > ANTS_ARROW_MAIN_LINE_MAXLEN) {
                outPointA.setX(p11.getX() + ANTS_ARROW_MAIN_LINE_MAXLEN);
                outPointB.setX(p11.getX() - ANTS_ARROW_MAIN_LINE_MAXLEN);
            }
            if (Math.abs((p22.getY() - p11.getY()) / 2) < ANTS_ARROW_MAIN_LINE_MINLEN) {
                outPointA.setX(p11.getX() + ANTS_ARROW_MAIN_LINE_MINLEN);
                outPointB.setX(p11.getX() - ANTS_ARROW_MAIN_LINE_MINLEN);
            }
        } else if (p11.getY() == p22.getY()) {     //隔离带是水平的,垂线是垂直的

            //那么蚂蚁逆行的长度应该是
            outPointA.setY(p11.getY() + (p22.getX() - p11.getX()) / 2);
            outPointA.setX((p22.getX() + p11.getX()) / 2);

            outPointB.setY(p11.getY() - (p22.getX() - p11.getX()) / 2);
            outPointB.setX((p22.getX() + p11.getX()) / 2);
            //再增加判定，如果a和b构成的长度超出了这个限制，那么我们应该重新定义一下a和b的长度
            if (Math.abs(p22.getX() - p11.getX()) / 2 > ANTS_ARROW_MAIN_LINE_MAXLEN) {
                outPointA.setY(p11.getY() + ANTS_ARROW_MAIN_LINE_MAXLEN);
                outPointB.setY(p11.getY() - ANTS_ARROW_MAIN_LINE_MAXLEN);
            }
            if (Math.abs(p22.getX() - p11.getX()) / 2 < ANTS_ARROW_MAIN_LINE_MINLEN) {
                outPointA.setY(p11.getY() + ANTS_ARROW_MAIN_LINE_MINLEN);
                outPointB.setY(p11.getY() - ANTS_ARROW_MAIN_LINE_MINLEN);
            }
        } else {//其他情况。也就是可以算出斜率的情况，要使得中点上的横竖坐标都大于某值，保证不会超出范围。那么不符合条件则调整block的位置和大小

            // Negative reciprocal of the segment's slope: from (0,0) to (200,100) the slope is
            // 0.5, so k is -2, the midpoint is (100,50) and b is 250.
            k = -1 / ((p22.getY() - p11.getY()) / (p22.getX() - p11.getX()));
            b = pn.getY() - pn.getX() * k;

            //计算蚂蚁的起点和终点
            //计算线段长度
            float linelen = (float) Math.sqrt((pn.getX() - p11.getX()) * (pn.getX() - p11.getX())
                    + (pn.getY() - p11.getY()) * (pn.getY() - p11.getY()));
            //再增加判定，如果a和b构成的长度超出了这个限制，那么我们应该重新定义一下a和b的长度
            if (linelen > ANTS_ARROW_MAIN_LINE_MAXLEN) {
                linelen = ANTS_ARROW_MAIN_LINE_MAXLEN;
            }
            if (linelen < ANTS_ARROW_MAIN_LINE_MINLEN) {
                linelen = ANTS_ARROW_MAIN_LINE_MINLEN;
            }
            //再计算斜率线长，x终
            float x = (float) Math.sqrt(linelen * linelen / (k * k + 1));
            float y = k * x;

            //a点坐标
            outPointA.setX((int) (pn.getX() - x));
            outPointA.setY((int) (pn.getY() - y));

            //b点坐标
            outPointB.setX((int) (pn.getX() + x));
            outPointB.setY((int) (pn.getY() + y));



        }

        //中点超出范围时不再设置ab
        if (pn.getX() < CUBIC_AB_WIDTH / 2
                || pn.getX() > mScreenWidth - CUBIC_AB_WIDTH / 2
                || pn.getY() < CUBIC_AB_WIDTH / 2
                || pn.getY() > mScreenHeight - CUBIC_AB_WIDTH / 2) {
            return;
        }

        //再判定是否超限，给出新的横竖坐标
        retPointA = limitPointInView(outPointA, k, b);
        retPointB = limitPointInView(outPointB, k, b);
        // A zero coordinate signals that limitPointInView could not fit the point; the buttons are
        // then reset with setLeft/setTop rather than setX/setY.
        if(retPointA.getX() == 0
                || retPointB.getX() == 0
                || retPointA.getY() == 0
                || retPointB.getY() == 0){
            mAbutton.setLeft(0);
            mAbutton.setTop(0);
            mBbutton.setLeft(CUBIC_AB_WIDTH);
            mBbutton.setTop(0);
            return;
        }
        //保证ab顺序
        if (retPointA.getY() < retPointB.getY()) {
            //赋值位置
            mAbutton.setX(retPointA.getX() - mAbutton.getWidth() / 2);
            mAbutton.setY(retPointA.getY() - mAbutton.getHeight() / 2);

            mBbutton.setX(retPointB.getX() - mBbutton.getWidth() / 2);
            mBbutton.setY(retPointB.getY() - mBbutton.getHeight() / 2);

        } else {

            mAbutton.setX(retPointB.getX() - mAbutton.getWidth() / 2);
            mAbutton.setY(retPointB.getY() - mAbutton.getHeight() / 2);

            mBbutton.setX(retPointA.getX() - mBbutton.getWidth() / 2);
            mBbutton.setY(retPointA.getY() - mBbutton.getHeight() / 2);

        }

        return;

    }

    //根据xy和k，推出x y，并判定是否超范围，再放入范围
    public PointParam limitPointInView(PointParam point, float k, float b) {

        // Works on a copy so the caller's point is unchanged.
        PointParam outPoint = new PointParam(point.getX(), point.getY());
        //针对横坐标
        if (outPoint.getX() < CUBIC_AB_WIDTH / 2) {
            outPoint.setX(CUBIC_AB_WIDTH / 2);
            outPoint.setY((int) (k * outPoint.getX() + b));
            //Y也看下
            if (outPoint.getY() < CUBIC_AB_WIDTH/ 2
                    || outPoint.getY() > mScreenHeight - CUBIC_AB_WIDTH /2) {
                return new PointParam(0, 0);
            }
        }

        //针对横坐标
        if (outPoint.getX() > mScreenWidth - CUBIC_AB_WIDTH / 2) {
            outPoint.setX(mScreenWidth - CUBIC_AB_WIDTH / 2);
            outPoint.setY((int) (k * outPoint.getX() + b));
            //Y也看下
            if (outPoint.getY() < CUBIC_AB_WIDTH / 2
                    || outPoint.getY() > mScreenHeight - CUBIC_AB_WIDTH / 2) {
                return new PointParam(0, 0);
            }
        }

        //针对竖坐标
        if (outPoint.getY() < CUBIC_AB_WIDTH / 2) {
            outPoint.setY(CUBIC_AB_WIDTH / 2);
            // When k is 0, x is left as it is.
            if (k != 0) {
                outPoint.setX((int) ((outPoint.getY() - b) / k));
            }
            //X也看下
            if (outPoint.getX() < CUBIC_AB_WIDTH / 2
                    || outPoint.getX() > mScreenWidth - CUBIC_AB_WIDTH / 2) {
                return new PointParam(0, 0);
            }
        }

        //针对竖坐标
        if (outPoint.getY() > mScreenHeight - CUBIC_AB_WIDTH / 2) {
            outPoint.setY(mScreenHeight - CUBIC_AB_WIDTH / 2);
            if (k != 0) {
                outPoint.setX((int) ((outPoint.getY() - b) / k));
            }
            //X也看下
            if (outPoint.getX() < CUBIC_AB_WIDTH /2
                    || outPoint.getX() > mScreenWidth - CUBIC_AB_WIDTH /2) {
                return new PointParam(0, 0);
            }
        }

        return outPoint;
    }

    public double getDistanse(PointParam P1, PointParam P2) {
        // Euclidean distance in whatever units the points carry; setABPoint passes pixels.
        return Math.sqrt(
                ((P2.getX() - P1.getX()) * (P2.getX() - P1.getX())
                        + (P2.getY() - P1.getY()) * (P2.getY() - P1.getY()))
        );
    }

    //设置布局的宽和高
    public void setWH(int width, int height) {
        // Stored fractions are rescaled to the new size on the next draw; the path is replaced so
        // old pixel segments are dropped.
        mScreenWidth = width;
        mScreenHeight = height;
        myPath = null;
        myPath = new Path();
        invalidate();
    }

    //设置map 画多边行使用 查看
    public void setPointMap(Map<Integer, List<PointParam>> mMap) {
        // Keeps the caller's map object itself, so onClear's remove also changes it.
        mPointMap = mMap;
        resetABR();
        invalidate();
    }

    public Map<Integer, List<PointParam>> getPointMap() {
        return mPointMap;
    }

    //设置ab map 画多边行使用 查看
    public void setPointABMap(Map<Integer, List<PointParam>> mMap) {
        // The previous map object is emptied before being replaced, so whoever passed it earlier
        // sees it cleared.
        mPointABMap.clear();
        mPointABMap = mMap;
        //根据type赋值ab的坐标
        List<PointParam> mABList = mPointABMap.get(mDetectType);
        // Needs entries for both A and B under the current type.
        if (mABList == null || mABList.size() <= 1) {
            return;
        }

        //给出蚂蚁a点位置
        if (mABList.get(0).getX() != 0
                && mABList.get(0).getY() != 0) {
            mAbutton.setX(mABList.get(0).getX() * mScreenWidth - 45);
            mAbutton.setY(mABList.get(0).getY() * mScreenHeight - 45);
        }

        //给出蚂蚁b点位置
        if (mABList.get(1).getX() != 0
                && mABList.get(1).getY() != 0) {
            mBbutton.setX(mABList.get(1).getX() * mScreenWidth - 45);
            mBbutton.setY(mABList.get(1).getY() * mScreenHeight - 45);
        }


    }

    public Map<Integer, List<PointParam>> getPointABMap() {
        return mPointABMap;
    }

    //设置反向标桩map 画多边行使用 查看
    public void setRMap(Map<Integer, PointParam> mMap) {
        // Same replace-and-clear handling as setPointABMap; the entries are only read when
        // dispatchDraw calls setRPoint.
        mPointRMap.clear();
        mPointRMap = mMap;
    }

    //根据type赋值r的坐标
    public void setRPoint(Map<Integer, PointParam> mMap, int mtype) {
        //获取type为key 的object值
        PointParam pointParam = mMap.get(mtype);
        //给出蚂蚁r点位置
        mRbutton.setX(pointParam.getX() * mScreenWidth);
        mRbutton.setY(pointParam.getY() * mScreenHeight);
    }

    //区域方框设置百分比
    public void setScaleNum(int mScaleNum) {
        // Triggers a redraw so the box size updates at once.
        this.mScaleNum = mScaleNum;
        invalidate();
    }

    public int getScaleNum() {
        return mScaleNum;
    }

    public List<PointParam> getPointLists() {
        return mPointLists;
    }

    public void setPointLists(List<PointParam> mPointLists) {
        // Replaces the list reference without redrawing.
        this.mPointLists = mPointLists;
    }

    //获取反向位移线
    public List<List<Float>> getRetrogradeList() {
        // Layout: a header of [vertex count, 20], then A, then B, then the vertices without the
        // closing copy; a closed square of five entries yields seven rows.
        mRetrogradeList.clear();
        if (mPointLists == null || mPointLists.size() <= 0){
            return mRetrogradeList;
        }
        //点数和最大点数
        List<Float> num = new ArrayList<>();
        num.add(Float.valueOf(mPointLists.size() - 1));
        num.add(Float.valueOf(20.0F));
        mRetrogradeList.add(num);

        List<PointParam> listab = getABXY();
        //添加ab数据
        if (listab != null && listab.size() > 0){
            List<Float> a = new ArrayList<>();
            // Fractions are scaled by 704 horizontally and 576 vertically for every exported
            // point.
            a.add(Float.valueOf(listab.get(0).getX() * 704.0F));
            a.add(Float.valueOf(listab.get(0).getY() * 576.0F));

            List<Float> b = new ArrayList<>();
            b.add(Float.valueOf(listab.get(1).getX() * 704.0F));
            b.add(Float.valueOf(listab.get(1).getY() * 576.0F));

            mRetrogradeList.add(a);
            mRetrogradeList.add(b);
        }
        //重新放数据
        for (int i = 0; i < mPointLists.size() - 1; i++){
            List<Float> sub = new ArrayList<>();
            sub.add(Float.valueOf(mPointLists.get(i).getX() * 704.0F));
            sub.add(Float.valueOf(mPointLists.get(i).getY() * 576.0F));
            mRetrogradeList.add(sub);

        }
        return mRetrogradeList;
    }

    //离岗
    public List<List<Float>> getDetectAbsentList() {
        mDetectAbsentList.clear();
        if (mPointLists == null || mPointLists.size() <= 0){
            return mDetectAbsentList;
        }

        //点数和最大点数
        List<Float> num = new ArrayList<>();
        // Same header and vertex layout as the retrograde export, without A and B.
        num.add(Float.valueOf(mPointLists.size() - 1));
        num.add(Float.valueOf(20.0F));
        mDetectAbsentList.add(num);

        //重新放数据
        for (int i = 0; i < mPointLists.size() - 1; i++){
            List<Float> sub = new ArrayList<>();
            sub.add(Float.valueOf(mPointLists.get(i).getX() * 704.0F));
            sub.add(Float.valueOf(mPointLists.get(i).getY() * 576.0F));
            mDetectAbsentList.add(sub);

        }
        return mDetectAbsentList;
    }

    //区域入侵
    public List<List<Float>> getDetectRegionList() {
        mDetectRegionList.clear();
        if (mPointLists == null || mPointLists.size() <= 0){
            return mDetectRegionList;
        }
        //点数和最大点数
        List<Float> num = new ArrayList<>();
        // Same layout as the absent export: header, then vertices without the closing copy.
        num.add(Float.valueOf(mPointLists.size() - 1));
        num.add(Float.valueOf(20.0F));
        mDetectRegionList.add(num);

        //重新放数据
        for (int i = 0; i < mPointLists.size() - 1; i++){
            List<Float> sub = new ArrayList<>();
            sub.add(Float.valueOf(mPointLists.get(i).getX() * 704.0F));
            sub.add(Float.valueOf(mPointLists.get(i).getY() * 576.0F));
            mDetectRegionList.add(sub);

        }
        return mDetectRegionList;
    }

    //电动车
    public List<List<Float>> getEbikeList() {
        mEbikeList.clear();
        if (mPointLists == null || mPointLists.size() <= 0){
            return mEbikeList;
        }
        //点数和最大点数
        List<Float> num = new ArrayList<>();
        // Same layout again: header, then vertices without the closing copy.
        num.add(Float.valueOf(mPointLists.size() - 1));
        num.add(Float.valueOf(20.0F));
        mEbikeList.add(num);

        //重新放数据
        for (int i = 0; i < mPointLists.size() - 1; i++){
            List<Float> sub = new ArrayList<>();
            sub.add(Float.valueOf(mPointLists.get(i).getX() * 704.0F));
            sub.add(Float.valueOf(mPointLists.get(i).getY() * 576.0F));
            mEbikeList.add(sub);

        }
        return mEbikeList;
    }

    //拌线
    public List<List<Float>> getCountWireList() {
        mCountWireList.clear();
        if (mPointLists == null || mPointLists.size() <= 0){
            return mCountWireList;
        }
        //点数和最大点数
        List<Float> num = new ArrayList<>();
        // Unlike the other exports, the count covers every point and the loop below exports all of
        // them, since the wire is not closed.
        num.add(Float.valueOf(mPointLists.size()));
        num.add(Float.valueOf(20.0F));
        mCountWireList.add(num);


        List<PointParam> listab = getABXY();
        //添加ab数据
        if (listab != null && listab.size() > 0){
            List<Float> a = new ArrayList<>();
            a.add(Float.valueOf(listab.get(0).getX() * 704.0F));
            a.add(Float.valueOf(listab.get(0).getY() * 576.0F));

            List<Float> b = new ArrayList<>();
            b.add(Float.valueOf(listab.get(1).getX() * 704.0F));
            b.add(Float.valueOf(listab.get(1).getY() * 576.0F));

            mCountWireList.add(a);
            mCountWireList.add(b);
        }
        //添加r数据
        PointParam r = getRXY();
        if (r != null){
            List<Float> rr = new ArrayList<>();
            rr.add(Float.valueOf(r.getX() * 704.0F));
            rr.add(Float.valueOf(r.getY() * 576.0F));
            mCountWireList.add(rr);
        }

        //重新放数据
        for (int i = 0; i < mPointLists.size(); i++){
            List<Float> sub = new ArrayList<>();
            sub.add(Float.valueOf(mPointLists.get(i).getX() * 704.0F));
            sub.add(Float.valueOf(mPointLists.get(i).getY() * 576.0F));
            mCountWireList.add(sub);
        }
        return mCountWireList;
    }

    public void setmCountWireList(List<List<Float>> mCountWireList) {
        // Replaces the list that getCountWireList later clears and refills.
        this.mCountWireList = mCountWireList;
    }

    public boolean isForDetectRegionFlag() {
        return mForDetectRegionFlag;
    }

    public void setForDetectRegionFlag(boolean mForDetectRegionFlag) {
        this.mForDetectRegionFlag = mForDetectRegionFlag;
    }

    public boolean isForCounterWireFlag() {
        return mForCounterWireFlag;
    }

    public void setForCounterWireFlag(boolean mForCounterWireFlag) {
        // Takes effect on button visibility only at the next resetABR.
        this.mForCounterWireFlag = mForCounterWireFlag;
    }

    public boolean isForRetrogradeFlag() {
        return mForRetrogradeFlag;
    }

    public void setForRetrogradeFlag(boolean mForRetrogradeFlag) {
        // As with the counter-wire flag, visibility changes only at the next resetABR.
        this.mForRetrogradeFlag = mForRetrogradeFlag;
    }

    public boolean isForDetectAbsentFlag() {
        return mForDetectAbsentFlag;
    }

    public void setForDetectAbsentFlag(boolean mForDetectAbsentFlag) {
        this.mForDetectAbsentFlag = mForDetectAbsentFlag;
    }

}
