/*
 * Turns views into Bitmaps. captureView draws one laid-out view onto a new bitmap. captureList
 * rebuilds each chosen adapter item off screen, captures it with captureView, and then stacks the
 * captures top to bottom into one tall bitmap.
 */
package com.aliyun.aiot.lv.netdetect.ui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewCapture {
    /**
     * 将view输出成Bitmap
     *
     * @param view 输出的 view
     * @return bitmap
     */
    public static Bitmap captureView(View view, int backgroundColor) {
        // Uses the view's current size, so the view must already be laid out; a zero width or
        // height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts fully transparent, so no fill is needed for TRANSPARENT.
        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawColor(backgroundColor);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 将列表的item拼接输出成Bitmap
     *
     * @return Bitmap
     */
    public static Bitmap captureList(RecyclerView recyclerView, boolean withHeader, boolean withFooter) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return null;
        }
        // Without a footer the last position is dropped, and without a header the first one is;
        // with 10 items and both flags false, positions 1 to 8 are captured.
        int end = adapter.getItemCount() - (withFooter ? 0 : 1);

        int firstPosition = withHeader ? 0 : 1;
        // LruCache's default sizeOf counts each entry as 1, so this value (an eighth of the max
        // heap, in KB) caps how many item bitmaps are kept, not how many bytes they use.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8 / 1024);
        LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);

        int height = 0;
        for (int i = firstPosition; i < end; i++) {
            // A fresh holder is created and bound for each position, so items are drawn from
            // adapter data rather than from the rows on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            // Exact list width and unspecified height let each item take its natural height; the
            // layout call is then needed before draw renders anything.
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            // Items with zero height are not captured, because createBitmap rejects a height of 0.
            Bitmap bitmap = holder.itemView.getMeasuredHeight() > 0
                    ? captureView(holder.itemView, Color.TRANSPARENT) : null;
            if (bitmap != null) {
                bitmapCache.put(String.valueOf(i), bitmap);
            }
            height += holder.itemView.getMeasuredHeight();
        }

        // If no item had height, the total is 0 and createBitmap throws. RGB_565 has no alpha and
        // starts black, so only a solid ColorDrawable background is painted under the items.
        Bitmap bigBitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), height, Bitmap.Config.RGB_565);
        Canvas bigCanvas = new Canvas(bigBitmap);
        Drawable lBackground = recyclerView.getBackground();
        if (lBackground instanceof ColorDrawable) {
            ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
            int lColor = lColorDrawable.getColor();
            bigCanvas.drawColor(lColor);
        }

        int top = 0;
        Paint paint = new Paint();
        for (int i = firstPosition; i < end; i++) {
            // Positions whose item has no height were not cached in the first loop and are skipped.
            Bitmap bitmap = bitmapCache.get(String.valueOf(i));
            if (bitmap == null) {
                continue;
            }
            // Each capture goes below the one before it; heights 100, 0 and 60 give tops 0 and 100
            // and a 160-pixel result.
            bigCanvas.drawBitmap(bitmap, 0, top, paint);
            top += bitmap.getHeight();
        }
        return bigBitmap;
    }
}
