/*
 * Lists firmware upgrade log entries, one text row per LogListBean, and passes the tapped entry's
 * log string to the listener. Rows use firmware_upgrade_info_item_layout unless the base adapter
 * supplies a layout for the view type.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.FirmwareUpgradeBean;
import com.galrafen.yun.databinding.FirmwareUpgradeInfoItemLayoutBinding;

public class UpdateFirmwareInfoAdapter extends BaseLoadAdapter<FirmwareUpgradeBean.LogListBean, UpdateFirmwareInfoAdapter.OnItemClick> {
    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        // Only view type 1 rows are bound; other types are left to the base adapter.
        if (holder.getViewType() == 1) {
            final FirmwareUpgradeBean.LogListBean bean = list.get(position);
            FirmwareUpgradeInfoItemLayoutBinding viewDataBingding = (FirmwareUpgradeInfoItemLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.tv.setText(bean.getLog());
            viewDataBingding.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The callback gets only the log text, not the position or bean.
                        listener.OnClick(bean.getLog());
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId = super.getLayoutId(viewType);
        if (layoutId == 0) {
            layoutId = R.layout.firmware_upgrade_info_item_layout;
        }
        return layoutId;
    }

    public interface OnItemClick {
        void OnClick(String info);
    }
}
