/*
 * Draws three evenly spaced concentric rings and, while scanning, a disc filled with a sweep
 * gradient that is turned a little further each frame. start sets isScanning and posts
 * mScanRunnable on the view's message queue. Each run advances mDegree, invalidates and posts
 * itself again until isScanning is cleared, so mDegree is the only state onDraw animates. stop and
 * detaching from the window remove the pending runnable.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 雷达扫描动画：几圈同心圆上一道旋转的扫描光，start 开始，stop 停止
 */
public class RadarView extends View {
    /**
     * 每帧转过的角度
     */
    private static final float DEGREE_PER_FRAME = 3f;
    /**
     * Delay between frames in milliseconds. At 3 degrees per frame a full turn takes 120 frames,
     * about 1.9 s (120 × 16 ms).
     */
    private static final long FRAME_DELAY = 16;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    private final int circleColor = Color.parseColor("#332196F3");
    private final int sweepColor = Color.parseColor("#2196F3");
    private float mDegree = 0;
    private boolean isScanning = false;

    private final Runnable mScanRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isScanning) {
                return;
            }
            // Wrapped into 0..359 so the angle never grows without bound; e.g. 358 + 3 becomes 1.
            mDegree = (mDegree + DEGREE_PER_FRAME) % 360;
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        mCirclePaint.setColor(circleColor);
        mSweepPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 开始扫描；已在扫描时不做处理
     */
    public void start() {
        if (isScanning) {
            return;
        }
        isScanning = true;
        // Clears any runnable still queued so that only one chain of frames runs.
        removeCallbacks(mScanRunnable);
        post(mScanRunnable);
    }

    public void stop() {
        isScanning = false;
        removeCallbacks(mScanRunnable);
        // Redraws once so the sweep disappears at once, because onDraw skips it when isScanning is
        // false.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScanRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is centred on the view and runs from transparent at 0 degrees to sweepColor
        // at 360, so it must be rebuilt whenever a new size moves the centre.
        mSweepPaint.setShader(new SweepGradient(w / 2f, h / 2f, Color.TRANSPARENT, sweepColor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the shorter side, so the outer ring fits inside a view that is not square.
        float radius = Math.min(cx, cy);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3f, mCirclePaint);
        }
        if (isScanning) {
            // Rotating the canvas about the centre turns the gradient's bright edge, which gives
            // the moving scan line with a fading tail behind it.
            mMatrix.setRotate(mDegree, cx, cy);
            canvas.save();
            canvas.concat(mMatrix);
            canvas.drawCircle(cx, cy, radius, mSweepPaint);
            canvas.restore();
        }
    }
}
