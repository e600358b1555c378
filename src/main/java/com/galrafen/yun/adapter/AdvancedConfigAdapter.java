/*
 * Lists advanced-configuration entries with an icon, a name and an optional red dot, and hands the
 * tapped DeviceSetItemBean to an ItemClick listener. Rows of view type 1 are item rows; any other
 * type goes to the base adapter's showLoadState. When the base getLayoutId returns 0,
 * device_set_new_item_layout is used.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceSetItemBean;
import com.galrafen.yun.databinding.DeviceSetNewItemLayoutBinding;

public class AdvancedConfigAdapter extends BaseLoadAdapter<DeviceSetItemBean, AdvancedConfigAdapter.ItemClick> {


    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        if (holder.getViewType() == 1) {
            DeviceSetItemBean item = list.get(position);
            DeviceSetNewItemLayoutBinding viewDataBingding = (DeviceSetNewItemLayoutBinding) holder.getViewDataBingding();
            // A null entry leaves the row unbound: no icon, name, dot state or click listener is
            // set.
            if (item != null) {
                viewDataBingding.im.setBackgroundResource(item.getIcon());
                viewDataBingding.tv.setText(item.getName());
                // Both branches set visibility because rows are recycled; GONE also frees the
                // dot's space.
                if (item.isShowRedPoint()) {
                    viewDataBingding.im2.setVisibility(View.VISIBLE);
                } else {
                    viewDataBingding.im2.setVisibility(View.GONE);
                }
                viewDataBingding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onClick(item);
                        }
                    }
                });
            }
        }else {
            showLoadState(holder,position);
        }
    }

    @Override
    public int getLayoutId(int position) {
        int layoutId = super.getLayoutId(position);
        return layoutId==0?R.layout.device_set_new_item_layout:layoutId;
    }


    public interface ItemClick {
        void onClick(DeviceSetItemBean item);

    }
}
