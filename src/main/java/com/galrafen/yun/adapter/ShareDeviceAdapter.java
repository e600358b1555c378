/*
 * Lists users a device is shared with, binding each user to the row layout. The edit, delete and
 * nickname buttons share one click listener.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.databinding.ShareNewItemLayoutBinding;

public class ShareDeviceAdapter extends BaseLoadAdapter<UserInfoBean, ShareDeviceAdapter.ItemClick> {
    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        final UserInfoBean user = list.get(position);
        if (user != null) {
            ShareNewItemLayoutBinding viewDataBingding = (ShareNewItemLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.setUser(user);
            // One listener serves all three buttons, so the receiver must tell the action apart by
            // the View it is passed.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, user);
                    }
                }
            };
            viewDataBingding.edit.setOnClickListener(onClickListener);
            viewDataBingding.delete.setOnClickListener(onClickListener);
            viewDataBingding.editNick.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getLayoutId(int i) {
        // A non-zero layout id from the base class takes precedence over the default share row
        // layout.
        int layoutId = super.getLayoutId(i);
        if (layoutId == 0) {
            return R.layout.share_new_item_layout;
        }
        return layoutId;
    }

    public interface ItemClick {
        void onItemClick(View v, UserInfoBean user);
    }
}
