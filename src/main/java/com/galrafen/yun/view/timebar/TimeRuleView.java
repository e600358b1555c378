/*
 * Maps the seconds of one day onto a horizontal strip whose centre is currentTime, scaled by
 * secondsPerPixel. A one-finger drag changes currentTime, a pinch through the ScaleGestureDetector
 * changes secondsPerPixel, and onDraw places every part and tick with timeToX using both fields.
 * isMoving and isScaling are set by touches and make setCurrentTime ignore outside updates until
 * the finger is lifted. Subclasses change drawing and reporting through the protected hooks
 * partColor, isPartShown, labelOffset, onRuleTouch and onTimeSelected.
 */
package com.galrafen.yun.view.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间轴（一天 0~86399 秒）
 * <p>
 * The centre line marks the current time. Dragging moves the day under it, a pinch changes how
 * many seconds one pixel stands for, and the record parts handed in with setTimePartList are
 * drawn as bars. When the finger is lifted the chosen second is reported through
 * OnTimeChangedListener.
 */
public class TimeRuleView extends View {
    /**
     * 一天的秒数
     */
    public static final int MAX_TIME_VALUE = 24 * 3600 - 1;
    /**
     * Tick spacing in seconds for each zoom level, from the closest to the widest view.
     */
    private static final int[] PER_TEXT_COUNTS = {60, 5 * 60, 10 * 60, 30 * 60, 3600, 2 * 3600};

    protected int bgColor = Color.TRANSPARENT;
    protected int gradationColor = Color.parseColor("#999999");
    protected int partColor = Color.parseColor("#4D2196F3");
    protected int indicatorColor = Color.parseColor("#F0001D");

    protected Paint mPaint;
    protected Paint mTextPaint;
    protected float density;

    /**
     * 当前时间（秒）
     */
    protected int currentTime;
    /**
     * 每像素代表的秒数
     */
    protected float secondsPerPixel = 20f;
    /**
     * Pinch zoom is clamped to 2-200 seconds per pixel; at 200 a 1000 px view spans about 55
     * hours, more than the whole day.
     */
    private final float minSecondsPerPixel = 2f;
    private final float maxSecondsPerPixel = 200f;

    protected List<? extends TimePart> mTimePartList = new ArrayList<>();
    protected OnTimeChangedListener mListener;

    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * The x of the previous touch event, so each MOVE pans by its own delta only.
     */
    private float mLastX;
    protected boolean isMoving = false;
    /**
     * Set when a second finger goes down and kept until the gesture ends, so panning does not
     * resume when one finger of a pinch is lifted.
     */
    private boolean isScaling = false;

    public TimeRuleView(Context context) {
        this(context, null);
    }

    public TimeRuleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeRuleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A factor above 1 (fingers spreading) lowers the seconds per pixel and zooms in,
                // for example 20 / 1.25 = 16.
                float spp = secondsPerPixel / detector.getScaleFactor();
                secondsPerPixel = Math.max(minSecondsPerPixel, Math.min(maxSecondsPerPixel, spp));
                invalidate();
                return true;
            }
        });
    }

    /**
     * 时间片段，startTime/endTime 为当天的秒数
     */
    public static class TimePart implements Comparable<TimePart> {
        public int startTime;
        public int endTime;
        /**
         * 录像文件名
         */
        public String path;

        @Override
        public int compareTo(@NonNull TimePart o) {
            if (startTime != o.startTime) {
                return startTime < o.startTime ? -1 : 1;
            }
            return Integer.compare(endTime, o.endTime);
        }
    }

    public interface OnTimeChangedListener {
        /**
         * 手指抬起后选中的时间（秒）
         */
        void onTimeChanged(int time);
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.mListener = listener;
    }

    public void setTimePartList(List<? extends TimePart> timePartList) {
        // The list is kept as given, so later changes to it show at the next redraw; null becomes
        // an empty list.
        this.mTimePartList = timePartList == null ? new ArrayList<TimePart>() : timePartList;
        invalidate();
    }

    /**
     * Moves the rule to the given second. While the user drags, updates from the player are
     * ignored so the rule is not pulled back under the finger.
     */
    public void setCurrentTime(int currentTime) {
        if (isMoving || isScaling) {
            return;
        }
        // Outside values are clamped into 0..86399.
        this.currentTime = clampTime(currentTime);
        invalidate();
    }

    public int getCurrentTime() {
        return currentTime;
    }

    protected int clampTime(int time) {
        return Math.max(0, Math.min(MAX_TIME_VALUE, time));
    }

    /**
     * The part that contains the time, or null; at a shared boundary the later part wins.
     */
    public TimePart findTimePart(int time) {
        TimePart found = null;
        if (mTimePartList != null) {
            for (TimePart part : mTimePartList) {
                // Both ends are inclusive and null entries are skipped. The loop does not stop at
                // the first match, which is what lets the later part win.
                if (part != null && time >= part.startTime && time <= part.endTime) {
                    found = part;
                }
            }
        }
        return found;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Without an exact height the rule asks for 60 dp.
            height = (int) (60 * density);
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    /**
     * x position of a second, with the current time in the middle of the view.
     */
    protected float timeToX(float time) {
        // Example: with width 1000, currentTime 3600 and 20 s/px, second 4600 is drawn at 500 + 50
        // = 550.
        return getWidth() / 2f + (time - currentTime) / secondsPerPixel;
    }

    protected int perTextCount() {
        // The tick spacing keeps about 60 pixels between labels.
        for (int count : PER_TEXT_COUNTS) {
            // Picks the first spacing whose gap is at least 60 dp. At 20 s/px and density 2 the
            // gap must be 120 px, so 1800 s (90 px) fails and 3600 s (180 px) is chosen; if none
            // fits, the widest spacing is used.
            if (count / secondsPerPixel >= 60 * density) {
                return count;
            }
        }
        return PER_TEXT_COUNTS[PER_TEXT_COUNTS.length - 1];
    }

    /**
     * Colour of one record part.
     */
    protected int partColor(TimePart part) {
        return partColor;
    }

    /**
     * Whether a record part is drawn.
     */
    protected boolean isPartShown(TimePart part) {
        return true;
    }

    /**
     * Offset in seconds added to the labels (for example summer time).
     */
    protected long labelOffset() {
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(bgColor);

        // 录像片段
        float partTop = height * 0.35f;
        if (mTimePartList != null) {
            for (TimePart part : mTimePartList) {
                if (part == null || !isPartShown(part)) {
                    continue;
                }
                // Parts are clipped to the view, and a part that lies entirely past either edge is
                // skipped.
                float left = Math.max(0, timeToX(part.startTime));
                float right = Math.min(width, timeToX(part.endTime));
                if (right <= 0 || left >= width || right < left) {
                    continue;
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(partColor(part));
                // Bars cover the lower 65% of the height and are at least 1 px wide, so a very
                // short part stays visible when zoomed out.
                canvas.drawRect(left, partTop, Math.max(right, left + 1), height, mPaint);
            }
        }

        // 刻度
        mPaint.setColor(gradationColor);
        mPaint.setStrokeWidth(density);
        mTextPaint.setColor(gradationColor);
        int perTextCount = perTextCount();
        // Short ticks split each labelled interval into five, for example 720 s when labels are
        // every 3600 s.
        int smallCount = perTextCount / 5;
        int firstTime = (int) (currentTime - width / 2f * secondsPerPixel);
        // Rounding firstTime down to a multiple of smallCount keeps ticks on fixed times while
        // scrolling. A negative firstTime, with the left edge before midnight, ends at 0 through
        // the max.
        int start = Math.max(0, firstTime - firstTime % smallCount);
        float textY = height * 0.3f - mTextPaint.descent();
        // The bound 86400 lets the end-of-day tick be drawn; formatTime wraps its label to 00:00.
        for (int t = start; t <= MAX_TIME_VALUE + 1; t += smallCount) {
            float x = timeToX(t);
            if (x > width) {
                break;
            }
            if (x < 0) {
                continue;
            }
            // Long ticks and labels fall on multiples of perTextCount counted from midnight.
            boolean isLong = t % perTextCount == 0;
            float lineLength = isLong ? height * 0.3f : height * 0.15f;
            canvas.drawLine(x, height, x, height - lineLength, mPaint);
            if (isLong) {
                // labelOffset shifts only the label text; tick positions stay the same.
                canvas.drawText(formatTime((int) (t + labelOffset()), perTextCount < 3600), x, textY, mTextPaint);
            }
        }
        canvas.drawLine(0, height - density / 2, width, height - density / 2, mPaint);

        // 中间指针
        mPaint.setColor(indicatorColor);
        mPaint.setStrokeWidth(2 * density);
        canvas.drawLine(width / 2f, 0, width / 2f, height, mPaint);
    }

    /**
     * hh:mm of a second of the day, wrapped into the day.
     */
    public static String formatTime(int time, boolean showMinute) {
        // The double modulo also wraps negative values: -3600 gives 82800, shown as 23:00, and
        // 90000 gives 01:00.
        int t = ((time % 86400) + 86400) % 86400;
        int hour = t / 3600;
        int minute = t % 3600 / 60;
        return (hour < 10 ? "0" + hour : String.valueOf(hour)) + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, so a pinch is measured while the switch below
        // decides whether the same events also pan.
        mScaleGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                isMoving = true;
                isScaling = false;
                if (getParent() != null) {
                    // Stops parent views from taking over the drag; this is undone again on UP or
                    // CANCEL.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                onRuleTouch(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                isScaling = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isScaling && event.getPointerCount() == 1) {
                    float dx = event.getX() - mLastX;
                    // Dragging right shows earlier times: 10 px at 20 s/px moves currentTime back
                    // 200 s, and the result is clamped to the day.
                    currentTime = clampTime((int) (currentTime - dx * secondsPerPixel));
                    invalidate();
                }
                mLastX = event.getX();
                onRuleTouch(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flags are cleared before onTimeSelected, so a listener that calls
                // setCurrentTime is obeyed again.
                isMoving = false;
                isScaling = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                onRuleTouch(event);
                onTimeSelected(currentTime);
                break;
            default:
                break;
        }
        // Always consuming the event keeps the MOVE and UP events coming after DOWN.
        return true;
    }

    /**
     * Called for each touch event on the rule.
     */
    protected void onRuleTouch(MotionEvent event) {
    }

    /**
     * Called once the finger is lifted on a time.
     */
    protected void onTimeSelected(int time) {
        if (mListener != null) {
            mListener.onTimeChanged(time);
        }
    }
}
