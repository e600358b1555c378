/*
 * Lists lines of help text for an offline device, one string per row, with no click handling
 * bound.
 */
package com.galrafen.yun.adapter;

import android.text.TextUtils;
import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.OfflineHelpItemLayoutBinding;

public class DeviceHelpForOfflineAdapter extends BaseLoadAdapter<String, DeviceHelpForOfflineAdapter.itemClick> {

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        final String item = list.get(position);
        // Empty or null entries are skipped, so their text view is not written.
        if(TextUtils.isEmpty(item)) return;
        OfflineHelpItemLayoutBinding binding = (OfflineHelpItemLayoutBinding) holder.getViewDataBingding();
        binding.itemDialogMsgListSTxt.setText(item);

    }

    @Override
    public int getLayoutId(int position) {
        // Falls back to the help item layout only when the base class returns 0.
        int id = super.getLayoutId(position);
        if(id ==0){
            id = R.layout.offline_help_item_layout;
        }
        return id;
    }

    public interface itemClick{
        public void onClick(View view, String myChannelBean);

    }
}
