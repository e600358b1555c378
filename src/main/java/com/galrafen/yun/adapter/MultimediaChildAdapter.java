/*
 * Binds each MediaFileNewBean into a tile through data binding. For MP4 entries it adds a duration
 * read from the local file. A tap on a tile reports its position together with the whole list.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.databinding.MediaFileChildItemLayoutBinding;
import com.galrafen.yun.util.VideoTimeUtil;

import java.util.List;

public class MultimediaChildAdapter extends BaseLoadAdapter<MediaFileNewBean, MultimediaChildAdapter.itemClick> {


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.media_file_child_item_layout;
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        MediaFileNewBean item = list.get(position);
        MediaFileChildItemLayoutBinding m = (MediaFileChildItemLayoutBinding) holder.getViewDataBingding();
        if (m != null && item != null) {
            m.setBean(item);
            // Only MP4 entries get duration text here; for any other type this code leaves the
            // duration view's text unchanged.
            if (item.getFileType() == MediaFileNewBean.MediaFileTypeMP4) {
                String localVideoDurationStr = VideoTimeUtil.getLocalVideoDurationStr(item.getFilePath());
                m.mediaFileItemLayoutDuration.setText(localVideoDurationStr);
            }
            m.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The full list and the index are both passed, so the receiver can open
                        // this file in the context of its siblings.
                        listener.onClick(position, list);
                    }
                }
            });

        }
    }

    public interface itemClick {
        void onClick(int postion, List<MediaFileNewBean> list);
    }


}
