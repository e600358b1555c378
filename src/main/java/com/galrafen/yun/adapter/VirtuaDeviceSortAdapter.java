/*
 * Shows devices in list order with a 1-based rank beside each through data binding; no click
 * handling is wired.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.VirtuaDeviceBean;
import com.galrafen.yun.databinding.VirtuaDeviceSortItemLayoutBinding;

public class VirtuaDeviceSortAdapter extends BaseLoadAdapter<DeviceInfoBean, VirtuaDeviceSortAdapter.itemClick> {
    @Override
    protected void bindItemViewHolder(final SmipleLoadViewHolder holder, int position) {
        final DeviceInfoBean bean = list.get(position);
        if (bean != null) {
            VirtuaDeviceSortItemLayoutBinding viewDataBingding = (VirtuaDeviceSortItemLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.setBean(bean);
            // The rank comes from the adapter position, so position 0 shows 1. After a reorder,
            // rows must be bound again for the numbers to follow.
            viewDataBingding.setS(new ObservableField<Integer>(position + 1));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.virtua_device_sort_item_layout;
    }

    public interface itemClick {
        void onClick(View v, VirtuaDeviceBean bean);
    }
}
