// Stand-in for the unserved wheel picker view: shows its items in a vertical wheel with the
// selected one in the middle; a drag turns the wheel, and when it settles on an item the listener
// is told which item was picked.
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelPicker extends View {

    /**
     * Items shown at once: the selected one and two on each side.
     */
    private static final int VISIBLE_ITEMS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> mData = Collections.emptyList();
    private int mSelectedPosition;
    private OnItemSelectedListener mListener;
    private int mItemHeight;
    private float mDownY;
    private float mScrollOffset;
    private boolean mDragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // at least 36dp per item, also when the font reports no height
        mItemHeight = Math.max((int) Math.ceil((fm.descent - fm.ascent) * 1.8f),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics()));
    }

    public void setData(List<?> data) {
        mData = data == null ? Collections.emptyList() : new ArrayList<>(data);
        if (mSelectedPosition >= mData.size()) {
            mSelectedPosition = Math.max(0, mData.size() - 1);
        }
        mScrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return mData;
    }

    /**
     * Moves the wheel to the position without telling the listener; positions outside the data
     * are clamped.
     */
    public void setSelectedItemPosition(int position) {
        mSelectedPosition = clamp(position);
        mScrollOffset = 0;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    /**
     * The item at the middle of the wheel now, while dragging too.
     */
    public int getCurrentItemPosition() {
        return clamp(mSelectedPosition - Math.round(mScrollOffset / mItemHeight));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : mData) {
            widest = Math.max(widest, mTextPaint.measureText(String.valueOf(item)));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight() + mItemHeight;
        int height = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float half = mItemHeight / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, mLinePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, mLinePaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int reach = VISIBLE_ITEMS / 2 + 1;
        int shift = Math.round(mScrollOffset / mItemHeight);
        for (int i = -reach - Math.abs(shift); i <= reach + Math.abs(shift); i++) {
            int position = mSelectedPosition + i;
            if (position < 0 || position >= mData.size()) {
                continue;
            }
            float y = centerY + i * mItemHeight + mScrollOffset;
            float distance = Math.abs(y - centerY) / mItemHeight;
            if (distance > reach) {
                continue;
            }
            boolean middle = distance < 0.5f;
            mTextPaint.setColor(middle ? Color.BLACK : Color.GRAY);
            mTextPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / reach)));
            canvas.drawText(String.valueOf(mData.get(position)), centerX, y + baselineShift, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    mScrollOffset = event.getY() - mDownY;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mScrollOffset = event.getY() - mDownY;
                    // In this stub, a release snaps straight to the item nearest the middle, with
                    // no fling or animated settling like the library's wheel.
                    settle();
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    settle();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Snaps the wheel to the item nearest the middle and reports it.
     */
    private void settle() {
        mDragging = false;
        mSelectedPosition = getCurrentItemPosition();
        mScrollOffset = 0;
        invalidate();
        if (mListener != null) {
            mListener.onItemSelected(this, mData.get(mSelectedPosition), mSelectedPosition);
        }
    }

    private int clamp(int position) {
        if (mData.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(mData.size() - 1, position));
    }
}
