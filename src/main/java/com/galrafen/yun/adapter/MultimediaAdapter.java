/*
 * Outer list of media groups. Each row binds a MediaFileListBean into its data-binding layout and
 * nests a new MultimediaChildAdapter in the row's rv to show that group's files. Taps on a group's
 * header area go to the outer listener. Taps on individual files go to the child listener stored
 * through setMediaFileChildAdapterItemClick.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.MediaFileListBean;
import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.databinding.MediaFileNewItemLayoutBinding;

public class MultimediaAdapter extends BaseLoadAdapter<MediaFileListBean, MultimediaAdapter.itemClick> {

    MultimediaChildAdapter.itemClick childItemClick;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.media_file_new_item_layout;
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        MediaFileListBean item = list.get(position);
        MediaFileNewItemLayoutBinding m = (MediaFileNewItemLayoutBinding) holder.getViewDataBingding();
        if (m != null && item != null) {
            m.setBean(item);
            // A fresh child adapter is built on every bind, so no child state survives a rebind;
            // it is attached to rv before its data is set.
            BaseLoadAdapter<MediaFileNewBean, MultimediaChildAdapter.itemClick> adapter = new MultimediaChildAdapter();
            m.rv.setAdapter(adapter);
            adapter.setData(item.getList());
            // The child listener is applied only at bind time, so setting it later affects only
            // rows bound afterwards.
            if (childItemClick != null) {
                adapter.setListener(childItemClick);
            }
            m.titleCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, item);
                    }
                }
            });
        }
    }

    public void setMediaFileChildAdapterItemClick(MultimediaChildAdapter.itemClick i) {
        this.childItemClick = i;
    }

    public interface itemClick {
        void onClick(View v, MediaFileListBean item);
    }

}
