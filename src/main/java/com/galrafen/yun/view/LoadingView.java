/*
 * Draws a loading spinner as two arcs of equal sweep that rotate together while their length grows
 * and shrinks. onMeasure sizes the square box for the arcs. The first onDraw starts an endless
 * animator whose value both rotates the arcs and sets their sweep, and each update requests a
 * redraw. Detaching cancels the animator, so the next draw restarts it.
 */
package com.galrafen.yun.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;

public class LoadingView extends View {
    public static final String TAG = "LoadingView";

    public Paint paint;
    private float progress;

    private RectF arcRectF;
    private boolean isStart = false;
    private long rotatTime = 2500;

    private float radian = 0.50f;
    private float minRadian = 15f;
    float lineW = 10f;

    private ValueAnimator valueAnimator;
    private ObjectAnimator rotationAnimator;

    /**
     * The two start angles differ by 180 degrees, and both get the same offset, so the arcs sit
     * opposite each other.
     */
    float star1 = 165f;
    float star2 = -15f;
    float arcW = 30;


    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(AApplication.getInstance().getResources().getColor(R.color.base_blue));
        paint.setStrokeWidth(lineW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

    }

    private void initParams() {
        // The box is a square whose side is the smaller content dimension. It is inset by half the
        // stroke so the line stays inside, and it is centred vertically in the content height. For
        // example, content 200 by 100 with lineW 10 gives r 50 and a box of 5, 5, 95, 95.
        float parmeterLength = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        float parmeterWidth = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        float w = Math.min(parmeterLength,parmeterWidth);
        float r = w / 2;
        arcRectF = new RectF();
        arcRectF.left =   lineW / 2;
        arcRectF.top = (parmeterWidth / 2) - r + lineW / 2;
        arcRectF.right = r * 2 - lineW / 2;
        arcRectF.bottom = parmeterWidth / 2 + r  - lineW / 2;

    }
    private void startAnim() {
        // One 2500 ms cycle runs from 0 to 720 degrees, which is two turns, and restarts forever.
        valueAnimator = ValueAnimator.ofFloat(0f, 360f * 2);
        valueAnimator.setDuration(rotatTime);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = (Float) valueAnimator.getAnimatedValue();
                progress = fraction;
                // In the first turn the sweep is half the angle; in the second it is half the
                // distance to 720. The result is clamped to 30..120, so the arcs reach full length
                // at 240, stay there until 480 and shrink back to 30 by 660. At 600 the sweep is
                // 60.
                if (progress > 360) {
                    float v = Math.abs(progress - 360 * 2);
                    arcW = radian * v;
                } else {
                    arcW = radian * progress;
                }
                if (arcW < 30) arcW = 30;
                if (arcW > 120) arcW = 120;
                // postInvalidate schedules the redraw that picks up the new progress and sweep.
                postInvalidate();
            }
        });
        valueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both arcs use progress as their rotation offset and share the same sweep.
        canvas.drawArc(arcRectF, star1 + progress, arcW, false, paint);
        canvas.drawArc(arcRectF, star2 + progress, arcW, false, paint);
        // The animation starts lazily on the first draw and only once per attach. Drawing relies on arcRectF,
        // which onMeasure sets before the first draw.
        if (!isStart) {
            startAnim();
            isStart = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputes the box on each measure so it follows size changes.
        initParams();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
        // Clearing isStart makes the first onDraw after reattaching start a new animator.
        isStart = false;
    }
}
