/*
 * Shows a list of strings, colouring the row at selectedIndex blue and all other rows in the
 * default font colour, and passes a tapped string to the listener. Tapping does not move the
 * highlight. Callers change it through setSelect and must refresh the list for the new colour to
 * appear.
 */
package com.galrafen.yun.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.databinding.TextItemLayoutBinding;

public class StandardTypeSelectAdapter extends BaseLoadAdapter<String, StandardTypeSelectAdapter.OnItemClick> {

    public interface OnItemClick {
        void OnClick(String bean);
    }

    /**
     * -1 matches no position, so no row is highlighted until setSelect is called.
     */
    int selectedIndex = -1;

    public void setSelect(int i) {
        this.selectedIndex = i;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId = super.getLayoutId(viewType);
        if (layoutId == 0)
            layoutId = R.layout.text_item_layout;
        return layoutId;
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        // Only view type 1 rows are bound; other holders are left as inflated.
        if (holder.getViewType() != 1) {
            return;
        }
        final String item = list.get(position);
        TextItemLayoutBinding viewDataBingding = (TextItemLayoutBinding) holder.getViewDataBingding();
        viewDataBingding.tv.setText(item);
        TextView tv;
        Resources resources;
        int colorId;
        // Both branches set a colour so that a recycled row that was once selected loses its blue
        // when rebound for another position.
        if (selectedIndex == position) {
            tv = viewDataBingding.tv;
            resources = AApplication.getInstance().getResources();
            colorId = R.color.base_blue;
        } else {
            tv = viewDataBingding.tv;
            resources = AApplication.getInstance().getResources();
            colorId = R.color.font_base_color_new;
        }
        tv.setTextColor(resources.getColor(colorId));
        viewDataBingding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener gets the string itself, not its position, so two equal strings
                    // are indistinguishable to it.
                    listener.OnClick(item);
                }
            }
        });
    }
}
