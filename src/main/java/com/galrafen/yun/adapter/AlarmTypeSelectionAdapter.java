/*
 * Lists alarm type names as text rows and highlights the name last given to setSelect. A tap
 * passes the tapped name to OnItemClick; the adapter never changes selectedType on its own. When
 * the base getLayoutId returns 0, text_item_layout is used.
 */
package com.galrafen.yun.adapter;

import android.text.TextUtils;
import android.view.View;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.databinding.TextItemLayoutBinding;

public class AlarmTypeSelectionAdapter extends BaseLoadAdapter<String, AlarmTypeSelectionAdapter.OnItemClick> {
    /**
     * Written only by setSelect; while it is null or empty, binding leaves text colors untouched.
     */
    String selectedType;
    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        if (holder.getViewType()==1){
            String item = list.get(position);
            TextItemLayoutBinding viewDataBingding = (TextItemLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.tv.setText(item);
            // With a selection set, the row whose text equals it exactly is drawn in base_blue and
            // every other row in font_base_color_new.
            if (!TextUtils.isEmpty(selectedType)){
                viewDataBingding.tv.setTextColor(selectedType.equals(item)? AApplication.getInstance().getResources().getColor(R.color.base_blue): AApplication.getInstance().getResources().getColor(R.color.font_base_color_new));
            }
            viewDataBingding.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.OnClick(item);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int position) {
        int layoutId = super.getLayoutId(position);
        return layoutId==0?R.layout.text_item_layout:layoutId;
    }

    /**
     * Only stores the type; nothing is redrawn here, so rows change color the next time they are
     * bound.
     */
    public void setSelect(String type){
        this.selectedType = type;
    }



    public interface OnItemClick{
        void OnClick(String type);
    }
}
