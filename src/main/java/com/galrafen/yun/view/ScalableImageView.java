/*
 * Shows a drawable through an image matrix built from two parts. mBaseMatrix fits and centres the
 * drawable inside the padded view, and mSuppMatrix holds the user's zoom and pan on top of it.
 * Pinch, scroll and double-tap gestures change mSuppMatrix. Every change goes through applyMatrix,
 * which clamps the translation and passes base followed by supp to setImageMatrix. A new drawable
 * or a new size rebuilds the base and drops the user's changes.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放图片
 * <p>
 * The picture first fits the view, centred. Two fingers zoom it between 1x and 4x around the
 * fingers, one finger drags it while zoomed (kept inside the view), and a double tap switches
 * between 1x and 2x. clearScale returns to the fitted picture.
 */
public class ScalableImageView extends AppCompatImageView {
    protected static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Fits the drawable into the view
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * The user's zoom and drag on top of the base matrix
     */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * mDrawMatrix, mValues and mRect are scratch objects reused on every update, so gestures
     * allocate nothing.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final RectF mRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ScalableImageView(Context context) {
        this(context, null);
    }

    public ScalableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw through setImageMatrix, which the rest of the
        // class depends on.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The pinch factor is clamped so the combined scale stays within 1..MAX_SCALE;
                // e.g. at 3x a factor of 1.5 would give 4.5, so it becomes 4 / 3.
                float scale = getScale();
                float factor = detector.getScaleFactor();
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < 1f) {
                    factor = 1f / scale;
                }
                // Scaling around the fingers' focus point keeps the spot under them still.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x a drag is ignored and returns false, so the fitted picture does not move.
                if (getScale() > 1f) {
                    // The detector gives the distance moved since the last event, so the picture
                    // moves by its negative.
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = getScale() > 1f ? 1f : DOUBLE_TAP_SCALE;
                // The factor brings the current scale exactly to the target: at 3x it is 1/3,
                // which returns to 1x, and at 1x it is 2.
                float factor = target / getScale();
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * 当前缩放倍数（相对适配后的图片）
     */
    public float getScale() {
        mSuppMatrix.getValues(mValues);
        // MSCALE_X equals the scale while mSuppMatrix holds only uniform scales and translations,
        // which are the only changes the gestures here make.
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * 恢复原始大小
     */
    public void clearScale() {
        mSuppMatrix.reset();
        applyMatrix();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        if (mSuppMatrix == null) {
            // called from the super constructor
            return;
        }
        Drawable drawable = getDrawable();
        mBaseMatrix.reset();
        // The fit area leaves out the padding.
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        // If there is no drawable, the view is not yet measured, or the drawable has no intrinsic
        // size, the base stays the identity matrix.
        if (drawable != null && viewW > 0 && viewH > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewW, viewH);
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        // Any earlier zoom or drag is dropped, because it was relative to the old base.
        mSuppMatrix.reset();
        applyMatrix();
    }

    /**
     * Keeps the zoomed picture covering the view where it is larger than the view, centred where
     * it is smaller, then shows it.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            // Maps the drawable's bounds into view coordinates to find where the picture ends up.
            mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            int viewW = getWidth();
            int viewH = getHeight();
            float dx = 0;
            float dy = 0;
            // A picture narrower than the view is centred: with a view 1000 wide, a width of 800
            // and a left of 50, dx = 100 - 50 = 50. A wider picture is pulled back only when an
            // edge would leave a gap; e.g. a left of 100 gives dx = -100.
            if (mRect.width() <= viewW) {
                dx = (viewW - mRect.width()) / 2 - mRect.left;
            } else if (mRect.left > 0) {
                dx = -mRect.left;
            } else if (mRect.right < viewW) {
                dx = viewW - mRect.right;
            }
            // The same rule applied vertically.
            if (mRect.height() <= viewH) {
                dy = (viewH - mRect.height()) / 2 - mRect.top;
            } else if (mRect.top > 0) {
                dy = -mRect.top;
            } else if (mRect.bottom < viewH) {
                dy = viewH - mRect.bottom;
            }
            // The correction is folded into mSuppMatrix, so the next gesture starts from the
            // corrected position.
            mSuppMatrix.postTranslate(dx, dy);
        }
        // The final matrix is rebuilt after the correction; with no drawable it is base and supp
        // unchanged.
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch, a scroll and a double tap can all be
        // recognised from the same stream.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Always consumes the event so that this view keeps receiving the rest of the gesture.
        return true;
    }
}
