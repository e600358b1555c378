/*
 * Binds smart-configuration rows of view type 1 and picks a right or down arrow from each item's
 * type. Taps go to a listener, and its boolean answer decides whether the adapter acts on the row.
 * Taps on the people and car views go to onViewClick and redraw the row when it returns true. A
 * tap on the whole row goes to onItemClick, and a true result flips the switch value for a fixed
 * set of toggle types. updateItem lets callers set the right-hand text of the first row with a
 * given type.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.SmartConfigItemBean;
import com.galrafen.yun.databinding.SmartConfigDetailedItemLayoutBinding;

public class SmartConfigDetailedAdapter extends BaseLoadAdapter<SmartConfigItemBean, SmartConfigDetailedAdapter.ItemClick> {
    @Override
    public int getLayoutId(int viewType) {
        // Zero means no layout was registered for this view type, so the detailed item layout is
        // the fallback.
        int layoutId = super.getLayoutId(viewType);
        if (layoutId == 0)
            layoutId = R.layout.smart_config_detailed_item_layout;
        return layoutId;
    }

    /**
     * True for exactly five types, which get the right arrow. Every other type, including a null
     * type, fails all the comparisons and gets the down arrow.
     */
    private boolean isRightArrow(SmartConfigItemBean.Type type) {
        return type == SmartConfigItemBean.Type.type_set_area
                || type == SmartConfigItemBean.Type.type_general_linkage_set
                || type == SmartConfigItemBean.Type.type_lighting_linkage_set
                || type == SmartConfigItemBean.Type.type_sound_linkage_set
                || type == SmartConfigItemBean.Type.type_alarm_in_parameter;

    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        // Only view type 1 receives a bean and listeners. Holders of other types are left exactly
        // as inflated.
        if (holder.getViewType() != 1) {
            return;
        }
        SmartConfigItemBean item = list.get(position);
        SmartConfigDetailedItemLayoutBinding viewDataBingding = (SmartConfigDetailedItemLayoutBinding) holder.getViewDataBingding();
        viewDataBingding.setBean(item);

        viewDataBingding.ivArrow.setBackgroundResource(isRightArrow(item.getType()) ? R.mipmap.arrow_right_gray : R.mipmap.arrow_down_gray);

        viewDataBingding.people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true return from the listener is the only case that redraws this row. False
                // leaves the view as it is.
                if (listener != null && listener.onViewClick(view.getId(), item)) {
                    notifyItemChanged(position);
                }
            }
        });

        viewDataBingding.car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && listener.onViewClick(view.getId(), item)) {
                    notifyItemChanged(position);
                }
            }
        });

        viewDataBingding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On true, the item's switch is flipped in the bean for the toggle types. No
                // notifyItemChanged call follows in this path.
                if (listener != null && listener.onItemClick(item)) {
                    itemClickRefresh(item, position);
                }
            }
        });
    }

    /**
     * Both callbacks return a boolean that the adapter uses to decide whether to act on the tapped
     * row.
     */
    public interface ItemClick {
        boolean onItemClick(SmartConfigItemBean item);

        boolean onViewClick(int id, SmartConfigItemBean item);
    }

    /**
     * Sets swich to 1 when it is 0 and to 0 for any other value, e.g. 1 or 2 both become 0. This
     * applies only to these four types; all other types are left unchanged.
     */
    private void itemClickRefresh(SmartConfigItemBean item, int position) {
        if (item.getType() == SmartConfigItemBean.Type.type_video_stream_overlay_detection_frame
                || item.getType() == SmartConfigItemBean.Type.type_enable_humanoid_tracking
                || item.getType() == SmartConfigItemBean.Type.type_enable_track_zoom
                || item.getType() == SmartConfigItemBean.Type.type_sleep_detection
        ) {
            item.setSwich((item.getSwich() == 0) ? 1 : 0);
        }
    }

    /**
     * A linear scan that stops at the first bean with a matching type. Later beans of the same
     * type keep their old text, and nothing is redrawn when no type matches.
     */
    public void updateItem(SmartConfigItemBean.Type type, String rightString) {
        for (int i = 0; i < list.size(); i++) {
            SmartConfigItemBean bean = list.get(i);
            if (bean.getType() == type) {
                bean.setRightString(rightString);
                notifyItemChanged(i);
                break;
            }
        }
    }

}
