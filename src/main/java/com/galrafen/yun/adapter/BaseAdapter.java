/*
 * Minimal RecyclerView adapter base that holds a list of T and a listener of type V, and leaves
 * the layout per view type and the row binding to subclasses. Holders are built by
 * SmipleViewHolder.getHolder from the layout id chosen for each view type, and binding is passed
 * unchanged to bindItemViewHolder.
 */
package com.galrafen.yun.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.framework.AApplication;

import java.util.List;

public abstract class BaseAdapter<T, V> extends RecyclerView.Adapter<SmipleViewHolder> {

    public List<T> list;
    V listener;
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData.
        return list == null ? 0 : list.size();
    }
    public abstract int getLayoutId(int viewType);
    @NonNull
    @Override
    public SmipleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SmipleViewHolder.getHolder(AApplication.getInstance(), parent,getLayoutId(viewType), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SmipleViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListener(V listener) {
        this.listener = listener;
    }

    protected abstract void bindItemViewHolder(SmipleViewHolder holder, int position);

    public List<T> getList() {
        return list;
    }

}
