/*
 * Shows OperationItemBean entries as icon-and-text rows; rows of any other view type are drawn by
 * the base class's load-state display. A tap on a regular row passes its bean to the ItemClick
 * listener if one is set. The layout falls back to device_operation_item_layout when the base
 * class gives none.
 */
package com.i8h.ipconnection.adapter;

import android.view.View;

import com.i8h.ipconnection.bean.OperationItemBean;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.BaseLoadAdapter;
import com.galrafen.yun.adapter.SmipleLoadViewHolder;
import com.galrafen.yun.databinding.DeviceOperationItemLayoutBinding;

public class I8HOperationAdapter extends BaseLoadAdapter<OperationItemBean, I8HOperationAdapter.ItemClick> {
    public I8HOperationAdapter() {
        super();
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        // view type 1 is a regular item, anything else is the load-state footer
        if (holder.getViewType() == 1) {
            OperationItemBean item = list.get(position);
            DeviceOperationItemLayoutBinding binding = (DeviceOperationItemLayoutBinding) holder.getViewDataBingding();
            // A null item leaves the row's icon, text and click listener as they were from its
            // previous use.
            if (item != null) {
                binding.iconTextView.setIcon(item.getIcon());
                binding.iconTextView.setText(item.getContext());
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(item);
                        }
                    }
                });
            }
        } else {
            showLoadState(holder, position);
        }
    }

    @Override
    public int getLayoutId(int position) {
        int layout_id = super.getLayoutId(position);
        if (layout_id == 0) {
            layout_id = R.layout.device_operation_item_layout;
        }
        return layout_id;
    }

    public interface ItemClick {
        void onClick(OperationItemBean item);
    }
}
