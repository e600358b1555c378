/*
 * Binding reads two separate pieces of state: the current file list for images and durations, and
 * the path selection list for the check dots. A tap goes through toggle, which edits the selection
 * and refreshes every cell, and only then reports onMediaCheck, so the listener already sees the
 * new selection. The selection is keyed by paths, not positions, so a list swap leaves it intact.
 */
package com.galrafen.yun.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galrafen.yun.bean.MediaFile;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择网格
 * <p>
 * Each cell shows a square thumbnail with a check mark in its corner. A tap on a cell toggles its
 * selection, up to maxSelect pictures; with maxSelect 1 a new pick replaces the old one. The
 * chosen paths are kept in selection order across folder changes.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.MediaHolder> {
    private final Context mContext;
    /**
     * Not final because setMediaFileList swaps it. That setter does not notify, so the caller must
     * call a notify method afterwards.
     */
    private List<MediaFile> mMediaFileList;
    private final int maxSelect;
    /**
     * 是否显示视频时长（只选图片时为 false）
     */
    private final boolean showDuration;
    /**
     * Paths are compared with equals, so the same path appearing in two folders counts as one
     * pick.
     */
    private final List<String> mSelectList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ImagePickerAdapter(Context context, List<MediaFile> mediaFileList, int maxSelect, boolean showDuration) {
        this.mContext = context;
        this.mMediaFileList = mediaFileList == null ? new ArrayList<MediaFile>() : mediaFileList;
        // A maxSelect of 0 or less is raised to 1, which puts the adapter in replace-on-pick mode.
        this.maxSelect = Math.max(1, maxSelect);
        this.showDuration = showDuration;
    }

    public interface OnItemClickListener {
        void onMediaClick(View view, int position);

        void onMediaCheck(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setMediaFileList(List<MediaFile> mediaFileList) {
        this.mMediaFileList = mediaFileList == null ? new ArrayList<MediaFile>() : mediaFileList;
    }

    /**
     * 已选图片的路径，按选择顺序
     */
    public List<String> getSelectList() {
        // This is the live list, not a copy; changes made through it alter what the cells show on
        // their next bind.
        return mSelectList;
    }

    @Override
    public int getItemCount() {
        return mMediaFileList.size();
    }

    @NonNull
    @Override
    public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Before the parent is measured its width is 0, and the cell falls back to MATCH_PARENT
        // height. Once measured, a 1080 px parent gives 360 px cells, which are square in a
        // three-column grid.
        int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 3 : ViewGroup.LayoutParams.MATCH_PARENT;
        float density = mContext.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(mContext);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        // One dp of padding on each side leaves a 2 dp gap between neighbouring thumbnails.
        int padding = (int) density;
        root.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView check = new TextView(mContext);
        check.setGravity(Gravity.CENTER);
        check.setTextColor(Color.WHITE);
        int checkSize = (int) (22 * density);
        FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END);
        checkParams.setMargins(0, (int) (4 * density), (int) (4 * density), 0);
        root.addView(check, checkParams);
        TextView duration = new TextView(mContext);
        duration.setTextColor(Color.WHITE);
        duration.setTextSize(11);
        FrameLayout.LayoutParams durationParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        durationParams.setMargins(0, 0, (int) (4 * density), (int) (2 * density));
        root.addView(duration, durationParams);
        return new MediaHolder(root, image, check, duration);
    }

    @Override
    public void onBindViewHolder(@NonNull final MediaHolder holder, int position) {
        final MediaFile mediaFile = mMediaFileList.get(position);
        Glide.with(mContext).load(mediaFile.getPath()).into(holder.image);
        showCheck(holder.check, mediaFile.getPath());
        // Durations are in milliseconds and shown as mm:ss: 125000 gives 125 s, shown as "02:05".
        // Past an hour the minutes keep growing, so 3725000 shows "62:05".
        if (showDuration && mediaFile.getDuration() > 0) {
            long seconds = mediaFile.getDuration() / 1000;
            holder.duration.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            holder.duration.setVisibility(View.VISIBLE);
        } else {
            holder.duration.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                toggle(mMediaFileList.get(pos).getPath());
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onMediaCheck(v, pos);
                }
            }
        });
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the dot behaves exactly like a tap on the cell, so both go through the
                // same toggle path.
                holder.itemView.performClick();
            }
        });
    }

    private void toggle(String path) {
        // Removing a pick renumbers the later ones: with A, B and C chosen, dropping A makes B 1
        // and C 2.
        if (mSelectList.contains(path)) {
            mSelectList.remove(path);
        } else if (maxSelect == 1) {
            mSelectList.clear();
            mSelectList.add(path);
        } else if (mSelectList.size() < maxSelect) {
            mSelectList.add(path);
        }
        // The whole list is redrawn because one change can shift the number shown on every
        // selected cell.
        notifyDataSetChanged();
    }

    /**
     * A selected picture shows its number in the selection on a blue dot, others an empty ring.
     */
    private void showCheck(TextView check, String path) {
        // The lookup is linear in the selection size; the path at index 0 shows "1".
        int index = mSelectList.indexOf(path);
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        bg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        if (index > -1) {
            bg.setColor(Color.parseColor("#2196F3"));
            check.setText(String.valueOf(index + 1));
        } else {
            bg.setColor(Color.parseColor("#40000000"));
            // An unselected dot gets a 1 dp white ring over a translucent dark fill.
            bg.setStroke((int) mContext.getResources().getDisplayMetrics().density, Color.WHITE);
            check.setText("");
        }
        check.setBackground(bg);
    }

    /**
     * Holds the three views made in onCreateViewHolder, since they are created without ids.
     */
    static class MediaHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView check;
        final TextView duration;

        MediaHolder(@NonNull View itemView, ImageView image, TextView check, TextView duration) {
            super(itemView);
            this.image = image;
            this.check = check;
            this.duration = duration;
        }
    }
}
