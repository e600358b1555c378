/*
 * Adds a bottom gap to each row in getItemOffsets and paints the drawable into the same gaps in
 * onDraw. Both compare the adapter position with the item count, so the last row stays flush.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between history rows: every row but the last gets the given gap below it, filled with
 * the drawable when one is set.
 */
public class DevNetHistoryDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private Drawable drawable;

    public DevNetHistoryDecoration(Context context, int space) {
        // A negative space is clamped to 0, which also turns off drawing.
        this.space = Math.max(0, space);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none. A view with no
        // adapter position, such as one being removed, still gets the gap.
        if (position == RecyclerView.NO_POSITION || position < count - 1) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null || space == 0) {
            return;
        }
        int left = parent.getPaddingLeft();
        // The divider spans the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows with no position get an offset but no painted divider.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and the translation keeps the divider under the row while
            // it moves in an item animation.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            drawable.setBounds(left, top, right, top + space);
            drawable.draw(c);
        }
    }
}
