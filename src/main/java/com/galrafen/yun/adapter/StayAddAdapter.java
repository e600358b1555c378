/*
 * Shows pending device-add entries, each styled by its state code. A state of -1 gets a red
 * background, the failure icon and failed text. A state of 0 gets blue styling with adding text,
 * and any other value gets green styling with success text. Taps on the row and on the close icon
 * go through one shared listener.
 */
package com.galrafen.yun.adapter;

import android.view.View;
import android.widget.TextView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.StayAddBean;
import com.galrafen.yun.databinding.StayAddItemLayoutBinding;

public class StayAddAdapter extends BaseLoadAdapter<StayAddBean, StayAddAdapter.itemClick> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.stay_add_item_layout;
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        final StayAddBean item = list.get(position);
        StayAddItemLayoutBinding viewDataBingding = (StayAddItemLayoutBinding) holder.getViewDataBingding();
        viewDataBingding.setBean(item);

        // Each branch sets the background, icon and text, so a recycled row never keeps the
        // previous entry's look.
        int state = item.state;
        TextView tvState;
        int textId;
        if (state == -1) { //失败
            viewDataBingding.clState.setBackgroundResource(R.drawable.stay_add_ic_red_tlbr_8);
            viewDataBingding.ivState.setImageResource(R.mipmap.ic_stay_add_n);
            tvState = viewDataBingding.tvState;
            textId = R.string.added_failed;
        } else if (state == 0) {//添加中
            viewDataBingding.clState.setBackgroundResource(R.drawable.stay_add_ic_blue_tlbr_8);
            viewDataBingding.ivState.setImageResource(R.mipmap.ic_stay_add_stay);
            tvState = viewDataBingding.tvState;
            textId = R.string.adding;
        } else {//添加成功
            viewDataBingding.clState.setBackgroundResource(R.drawable.stay_add_ic_green_tlbr_8);
            viewDataBingding.ivState.setImageResource(R.mipmap.ic_stay_add_y);
            tvState = viewDataBingding.tvState;
            textId = R.string.added_successfully;
        }
        tvState.setText(textId);

        // One listener object serves both views. The callback receives the clicked view, so the
        // caller can tell the root from ivClose by its id.
        View.OnClickListener onClickListener =new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view, item);
                }
            }
        };

        viewDataBingding.root.setOnClickListener(onClickListener);
        viewDataBingding.ivClose.setOnClickListener(onClickListener);
    }

    public interface itemClick {
        void onClick(View view, StayAddBean item);
    }
}
