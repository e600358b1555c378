/*
 * Builds each row in code, binds one folder per position and remembers a single selected index. A
 * tap stores the row's current position, redraws every row so only that row shows the check, then
 * passes the position to the listener, which does the actual folder switch. Nothing here changes
 * the list; the caller owns it.
 */
package com.galrafen.yun.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galrafen.yun.bean.MediaFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册列表：封面、相册名和图片数量，当前相册后面打勾。点击切换相册。
 */
public class ImageFoldersAdapter extends RecyclerView.Adapter<ImageFoldersAdapter.FolderHolder> {
    private final Context mContext;
    private final List<MediaFolder> mMediaFolderList;
    /**
     * Starts at 0, so the first folder is checked before any tap; it is never compared with the
     * list size.
     */
    private int mCurrentImageFolderIndex = 0;
    private OnImageFolderChangeListener mImageFolderChangeListener;

    public ImageFoldersAdapter(Context context, List<MediaFolder> mediaFolderList) {
        this.mContext = context;
        // A null list becomes an empty one. Otherwise the caller's list is used directly, so edits
        // to it show only after a notify call.
        this.mMediaFolderList = mediaFolderList == null ? new ArrayList<MediaFolder>() : mediaFolderList;
    }

    public interface OnImageFolderChangeListener {
        void onImageFolderChange(View view, int position);
    }

    public void setOnImageFolderChangeListener(OnImageFolderChangeListener listener) {
        this.mImageFolderChangeListener = listener;
    }

    @Override
    public int getItemCount() {
        return mMediaFolderList.size();
    }

    @NonNull
    @Override
    public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are given in dp and scaled by density: at density 3 the padding is 30 px and the
        // cover is 180 px square.
        float density = mContext.getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(mContext);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int coverSize = (int) (60 * density);
        root.addView(cover, new LinearLayout.LayoutParams(coverSize, coverSize));
        TextView name = new TextView(mContext);
        name.setTextColor(Color.parseColor("#333333"));
        name.setTextSize(15);
        name.setPadding(padding, 0, padding, 0);
        // Zero width with weight 1 lets the name take all the space between cover and check, which
        // pins the check to the right edge.
        root.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView check = new TextView(mContext);
        // Every row has the check; binding only toggles it, and INVISIBLE keeps its space so names
        // stay aligned.
        check.setText("\u2713");
        check.setTextColor(Color.parseColor("#2196F3"));
        check.setTextSize(18);
        root.addView(check, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FolderHolder(root, cover, name, check);
    }

    @Override
    public void onBindViewHolder(@NonNull final FolderHolder holder, int position) {
        MediaFolder folder = mMediaFolderList.get(position);
        // A folder with a null file list shows a count of 0, for example "Camera(0)".
        int count = folder.getMediaFileList() == null ? 0 : folder.getMediaFileList().size();
        holder.name.setText(folder.getFolderName() + "(" + count + ")");
        Glide.with(mContext).load(folder.getFolderCover()).into(holder.cover);
        holder.check.setVisibility(position == mCurrentImageFolderIndex ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from the bind, because rows can
                // move after binding; NO_POSITION during a pending removal is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mCurrentImageFolderIndex = pos;
                // A full refresh is needed to clear the check from the previously selected row,
                // whose position is not kept.
                notifyDataSetChanged();
                if (mImageFolderChangeListener != null) {
                    mImageFolderChangeListener.onImageFolderChange(v, pos);
                }
            }
        });
    }

    /**
     * Keeps direct references to the row's views, since the rows have no ids to look them up by.
     */
    static class FolderHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView check;

        FolderHolder(@NonNull View itemView, ImageView cover, TextView name, TextView check) {
            super(itemView);
            this.cover = cover;
            this.name = name;
            this.check = check;
        }
    }
}
