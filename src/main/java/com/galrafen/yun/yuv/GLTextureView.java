/*
 * The matrix mMatrix holds the zoom and pan, and every change to it goes through applyMatrix,
 * which clamps the translation and hands the matrix to setTransform. Touch events feed a scale
 * detector for pinch and a gesture detector for drag, while setZoomScale and zoomOut change the
 * same matrix from code. The latest frame is only stored here, in a volatile field, so a reader on
 * another thread sees the newest reference.
 */
package com.galrafen.yun.yuv;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

/**
 * 直连设备的视频画面
 * <p>
 * A TextureView that receives the decoded YUV frames of a direct-connection stream and can be
 * zoomed: two fingers scale it between 1x and the maximum scale, one finger moves it while
 * zoomed, and it never leaves the view. Drawing the frame pixels belongs to the video renderer;
 * this view keeps the latest frame for it.
 */
public class GLTextureView extends TextureView {
    private final Matrix mMatrix = new Matrix();
    /**
     * Scratch array for Matrix.getValues, reused so gesture events allocate nothing.
     */
    private final float[] mValues = new float[9];
    /**
     * Upper bound for the zoom; setMaxScale never lets it drop below 1.
     */
    private float maxScale = 4f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    /**
     * 最新一帧
     */
    private volatile YUVData mYUVData;

    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // With scale 3, maxScale 4 and a pinch factor of 1.5 the result would be 4.5, so
                // the factor becomes 4/3 and the scale lands exactly on 4; the same trim keeps it
                // from going below 1.
                float scale = getScale();
                float factor = detector.getScaleFactor();
                if (scale * factor > maxScale) {
                    factor = maxScale / scale;
                } else if (scale * factor < 1f) {
                    factor = 1f / scale;
                }
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags pan only while zoomed; at 1x the scroll is left unhandled.
                if (getScale() > 1f) {
                    // The scroll distances are old position minus new, hence the negation.
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }
        });
    }

    public void setMaxScale(int maxScale) {
        this.maxScale = Math.max(1, maxScale);
    }

    public float getScale() {
        mMatrix.getValues(mValues);
        // Both axes are always scaled by the same factor, so the x scale stands for the zoom.
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * Scales around the centre of the view.
     *
     * @param animate not animated: the scale is applied at once
     */
    public void setZoomScale(boolean animate, int scale) {
        // At scale 2 a request of 3 gives factor 1.5; requests outside 1..maxScale are clamped
        // first.
        float target = Math.max(1f, Math.min(maxScale, scale));
        float factor = target / getScale();
        mMatrix.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
        applyMatrix();
    }

    /**
     * 恢复原始大小
     */
    public void zoomOut(boolean animate) {
        mMatrix.reset();
        applyMatrix();
    }

    /**
     * Keeps the zoomed picture covering the whole view.
     */
    private void applyMatrix() {
        float scale = getScale();
        mMatrix.getValues(mValues);
        float width = getWidth();
        float height = getHeight();
        // A width of 1000 at scale 2 gives minX -1000, so the x offset stays within -1000..0 and
        // the picture's edges never come inside the view; at scale 1 the offset is forced to 0.
        float minX = width - width * scale;
        float minY = height - height * scale;
        float tx = Math.max(minX, Math.min(0, mValues[Matrix.MTRANS_X]));
        float ty = Math.max(minY, Math.min(0, mValues[Matrix.MTRANS_Y]));
        // Only the difference needed to bring both offsets into range is applied.
        mMatrix.postTranslate(tx - mValues[Matrix.MTRANS_X], ty - mValues[Matrix.MTRANS_Y]);
        setTransform(mMatrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Always consumes the event so both detectors keep receiving the whole gesture.
        return true;
    }

    /**
     * 上传一帧 YUV 数据
     */
    public void uplaodTexture(YUVData data) {
        mYUVData = data;
    }

    /**
     * 清除画面
     */
    public void uplaodTextureClean() {
        mYUVData = null;
    }

    public void onDestroy() {
        mYUVData = null;
        // Leaves the view at 1x with no frame stored.
        zoomOut(false);
    }
}
