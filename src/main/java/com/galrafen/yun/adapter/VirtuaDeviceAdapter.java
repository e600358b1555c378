/*
 * Binds each VirtuaDeviceBean to virtua_device_item_layout through data binding and wires three
 * tap targets: im2, set and the whole row. All three call the same listener method with the tapped
 * view and the row's bean, so the listener tells them apart by the view it receives. Every view
 * type uses the same layout.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.VirtuaDeviceBean;
import com.galrafen.yun.databinding.VirtuaDeviceItemLayoutBinding;

public class VirtuaDeviceAdapter extends BaseLoadAdapter<VirtuaDeviceBean, VirtuaDeviceAdapter.itemClick> {
    @Override
    protected void bindItemViewHolder(final SmipleLoadViewHolder holder, int position) {
        final VirtuaDeviceBean bean = list.get(position);
        // Null entries are skipped, so such a row gets no bean and no click listeners from this
        // call.
        if (bean != null) {
            VirtuaDeviceItemLayoutBinding viewDataBingding = (VirtuaDeviceItemLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.setBean(bean);
            viewDataBingding.im2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passing v is what lets one callback serve the im2, set and root targets.
                        listener.onClick(v, bean);
                    }
                }
            });
            viewDataBingding.set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, bean);
                    }
                }
            });
            viewDataBingding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, bean);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.virtua_device_item_layout;
    }

    public interface itemClick {
        void onClick(View v, VirtuaDeviceBean bean);
    }
}
