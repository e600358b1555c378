/*
 * Renders each TypeSelectBean value as a text row and colours the row at the stored selected
 * position blue, with every other row in the base font colour. A tap on a row's text passes its
 * position and bean to the listener. Tapping does not move the highlight. The caller changes it
 * through setSelect, and rows recolour only when they are bound again.
 */
package com.galrafen.yun.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.TypeSelectBean;
import com.galrafen.yun.databinding.TextItemLayoutBinding;

public class TypeSelectAdapter extends BaseLoadAdapter<TypeSelectBean, TypeSelectAdapter.OnItemClick> {
    /**
     * -1 matches no adapter position, which start at 0, so no row is highlighted until setSelect
     * is called.
     */
    int selectedPosition = -1;

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, final int position) {
        // Only rows of view type 1 are filled here; any other type keeps whatever the base
        // adapter's layout shows.
        if (holder.getViewType() == 1) {
            final TypeSelectBean bean = list.get(position);
            TextItemLayoutBinding viewDataBingding = (TextItemLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.tv.setText(bean.getValue());
            // The colour is set in both branches because holders are recycled; without the else a
            // reused row would keep a previous blue.
            if (selectedPosition == position) {
                viewDataBingding.tv.setTextColor(AApplication.getInstance().getResources().getColor(R.color.base_blue));
            } else {
                viewDataBingding.tv.setTextColor(AApplication.getInstance().getResources().getColor(R.color.font_base_color_new));
            }
            viewDataBingding.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional, so taps are ignored while none is set.
                    if (listener != null) {
                        listener.OnClick(position, bean);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // When the base adapter gives 0 for this view type, the row falls back to
        // text_item_layout.
        int layoutId = super.getLayoutId(viewType);
        if (layoutId == 0) {
            layoutId = R.layout.text_item_layout;
        }
        return layoutId;
    }

    /**
     * Only stores the position; the caller must trigger a rebind for the colours to change.
     */
    public void setSelect(int position) {
        selectedPosition = position;
    }

    public interface OnItemClick {
        void OnClick(int paosition, TypeSelectBean bean);
    }
}
