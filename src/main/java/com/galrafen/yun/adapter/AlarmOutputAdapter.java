/*
 * Shows numbered alarm-output rows whose Integer values hold on/off states. A tap flips the stored
 * value and asks the ItemClick listener whether to redraw that row. Each label is the
 * ai_config_string7 text followed by position + 1, so the third row ends in 3.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.AlarmOutputLayoutBinding;
import com.galrafen.yun.other.SeeApplication;

public class AlarmOutputAdapter extends BaseLoadAdapter<Integer, AlarmOutputAdapter.ItemClick> {
    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        if (holder.getViewType() == 1) {
            Integer integer = list.get(position);
            AlarmOutputLayoutBinding viewDataBingding = (AlarmOutputLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.tv.setText(SeeApplication.getResourcesContext().getString(R.string.ai_config_string7) + (position + 1));
            // A new ObservableField wraps the value on each bind, so the switch shows the value as
            // it was at bind time.
            viewDataBingding.setSwich(new ObservableField<>(integer));
            viewDataBingding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) return;
                    // The value is flipped before the listener runs: 0 becomes 1 and any other
                    // value becomes 0. The row is redrawn only when onItmeClick returns true.
                    list.set(position, list.get(position) == 0 ? 1 : 0);
                    if (listener.onItmeClick(list.get(position), position)) {
                        notifyItemChanged(position);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int position) {
        int layoutId = super.getLayoutId(position);
        return layoutId == 0 ? R.layout.alarm_output_layout : layoutId;
    }

    public interface ItemClick {
        /**
         * The first argument is the value after the flip, the second the row index.
         */
        boolean onItmeClick(Integer position, int index);
    }
}
