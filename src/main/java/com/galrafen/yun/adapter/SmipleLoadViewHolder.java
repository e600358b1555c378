/*
 * Wraps a data-binding object as a RecyclerView holder, so adapters can cast it back to the
 * generated binding class of their layout and set beans and listeners on it. The static factory
 * inflates through DataBindingUtil and records the view type that adapters check before binding.
 */
package com.galrafen.yun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that keeps the data-binding object for its row, plus the view type used by bindItemViewHolder
 * to skip rows.
 */
public class SmipleLoadViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding mViewDataBinding;
    private int viewType;

    /**
     * This constructor leaves viewType at 0, so adapters that bind only view type 1 will skip
     * holders built this way.
     */
    public SmipleLoadViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.mViewDataBinding = viewDataBinding;
    }

    public SmipleLoadViewHolder(ViewDataBinding viewDataBinding, int viewType) {
        super(viewDataBinding.getRoot());
        this.mViewDataBinding = viewDataBinding;
        this.viewType = viewType;
    }

    public static SmipleLoadViewHolder getHolder(Context context, ViewGroup group, int layoutId, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself. The parent is
        // passed only so the root's layout params are resolved.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, group, false);
        return new SmipleLoadViewHolder(viewDataBinding, viewType);
    }

    public ViewDataBinding getViewDataBingding() {
        return this.mViewDataBinding;
    }

    public int getViewType() {
        return viewType;
    }
}
