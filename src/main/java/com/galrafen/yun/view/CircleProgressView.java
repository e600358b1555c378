/*
 * Draws a circular progress ring: a full background circle, with a progress arc over it that
 * starts at 12 o'clock and sweeps clockwise in proportion to mProgress out of 100. setProgress
 * clamps the value and either stores it at once or runs a 300 ms ValueAnimator from the current
 * value, whose updates write mProgress and invalidate. onDraw turns that value into the sweep
 * angle. Only one animator runs at a time, and detaching the view cancels it.
 */
package com.galrafen.yun.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 圆形进度条，进度 0~100，从12点方向顺时针画
 */
public class CircleProgressView extends View {
    private static final float MAX_PROGRESS = 100f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();
    private final int bgColor = Color.parseColor("#E5E5E5");
    private final int progressColor = Color.parseColor("#2196F3");
    private float strokeWidth;
    private float mProgress = 0;
    private ValueAnimator mAnimator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp converted to pixels, for example 18 px at density 3.
        strokeWidth = 6 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return mProgress;
    }

    /**
     * @param progress 进度（0~100），超出范围时取边界值
     * @param animate  是否从当前进度动画过渡
     */
    public void setProgress(float progress, boolean animate) {
        // Clamped to 0 to 100: 150 becomes 100 and -5 becomes 0.
        float target = Math.max(0, Math.min(MAX_PROGRESS, progress));
        if (mAnimator != null) {
            // A running animation is cancelled first so two animators never both write mProgress;
            // the new one starts from wherever the old one stopped.
            mAnimator.cancel();
            mAnimator = null;
        }
        if (!animate) {
            mProgress = target;
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mProgress, target);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the update listener from writing progress and invalidating a view
        // that is no longer attached.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side, is centred, and is inset by half the stroke so the
        // stroke stays inside the view. For 200 by 300 px with an 18 px stroke, size is 200 and
        // the oval spans 9 to 191 across and 59 to 241 down.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + strokeWidth / 2;
        float top = (getHeight() - size) / 2f + strokeWidth / 2;
        mRectF.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(bgColor);
        canvas.drawArc(mRectF, 0, 360, false, mPaint);
        mPaint.setColor(progressColor);
        // -90 degrees is 12 o'clock, and the sweep is the progress times 3.6, so 25 draws a 90
        // degree quarter.
        canvas.drawArc(mRectF, -90, 360 * mProgress / MAX_PROGRESS, false, mPaint);
    }
}
