/*
 * Binds account-binding entries into data-bound rows and passes the tapped AccountBindingBean to
 * an OnItemClick listener. Only rows of view type 1 are bound here. The item layout is
 * account_binding_item_layout whenever the base adapter's getLayoutId returns 0.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AccountBindingBean;
import com.galrafen.yun.databinding.AccountBindingItemLayoutBinding;

public class AccountBindingAdapter extends BaseLoadAdapter<AccountBindingBean, AccountBindingAdapter.OnItemClick> {
    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        if (holder.getViewType() == 1) {
            AccountBindingBean bean = list.get(position);
            AccountBindingItemLayoutBinding viewDataBingding = (AccountBindingItemLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.setBean(bean);
            // The bean is captured at bind time, so a tap reports the entry this row shows; with
            // no listener the tap does nothing.
            viewDataBingding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.OnClick(bean);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int position) {
        int layoutId = super.getLayoutId(position);
        return layoutId==0?R.layout.account_binding_item_layout:layoutId;
    }

    public interface OnItemClick{
        void OnClick(AccountBindingBean bean);
    }

}
