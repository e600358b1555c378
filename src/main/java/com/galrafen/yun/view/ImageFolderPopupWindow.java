/*
 * Shows the album list for the picker in a popup: a vertical RecyclerView backed by an
 * ImageFoldersAdapter that is built once from the folders passed to the constructor. Callers reach
 * that adapter through getAdapter.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.adapter.ImageFoldersAdapter;
import com.galrafen.yun.bean.MediaFolder;

import java.util.List;

/**
 * 相册选择弹窗，占屏幕下方约六成高度，内容为相册列表
 */
public class ImageFolderPopupWindow extends PopupWindow {
    private final ImageFoldersAdapter mImageFoldersAdapter;

    public ImageFolderPopupWindow(Context context, List<MediaFolder> mediaFolderList) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mImageFoldersAdapter = new ImageFoldersAdapter(context, mediaFolderList);
        recyclerView.setAdapter(mImageFoldersAdapter);
        recyclerView.setBackgroundColor(Color.WHITE);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is 60% of the display height in pixels, truncated, so 2340 px gives 1404 px.
        setHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.6));
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public ImageFoldersAdapter getAdapter() {
        return mImageFoldersAdapter;
    }
}
