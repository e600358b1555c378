/*
 * Binds share-channel rows through data binding and flips each row's selection flag on tap, then
 * hands the changed bean and its position to the listener and redraws that row. When the base
 * adapter supplies no layout for a view type, a fixed channel item layout is used instead.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ShareAdapterItemBean;
import com.galrafen.yun.databinding.ShareTimeContextChannelItemLayoutBinding;

public class ShareDeviceForChannelAdapter extends BaseLoadAdapter<ShareAdapterItemBean, ShareDeviceForChannelAdapter.ItemClick> {
    public interface ItemClick {
        void OnItemClick(ShareAdapterItemBean adapterItemBean, int position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // A zero from the base class means no layout was registered for this view type, so the
        // channel item layout is used as the fallback.
        int layou = super.getLayoutId(viewType);
        if (layou == 0) {
            layou = R.layout.share_time_context_channel_item_layout;
        }
        return layou;
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        final ShareAdapterItemBean item = list.get(position);
        if (item != null) {
            ShareTimeContextChannelItemLayoutBinding viewDataBingding = (ShareTimeContextChannelItemLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.setBean(item);
            viewDataBingding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selection only changes when a listener is set; with no listener a tap leaves
                    // the bean untouched and nothing is redrawn.
                    if (null != listener) {
                        // the first item of type 2 can only be selected, not deselected
                        if (item.getType() == 2 && position == 0) {
                            // For that locked row, tapping an item that is already selected does
                            // nothing at all: the listener is not called and the row is not
                            // redrawn.
                            if (!item.isIsselect()) {
                                item.setIsselect(!item.isIsselect());
                                listener.OnItemClick(item, position);
                                notifyItemChanged(position);
                            }
                        } else {
                            // Every other row toggles on each tap, e.g. false becomes true and
                            // then false again, and the listener always sees the new value.
                            item.setIsselect(!item.isIsselect());
                            listener.OnItemClick(item, position);
                            notifyItemChanged(position);
                        }
                    }
                }
            });
        }
    }
}
