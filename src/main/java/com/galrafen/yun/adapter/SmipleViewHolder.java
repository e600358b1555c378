/*
 * RecyclerView holder for layouts without data binding. It inflates a layout and caches looked-up
 * child views by id in a SparseArray, so repeated binds of the same row reuse earlier findViewById
 * results. getView is generic, so the caller's target type decides the cast.
 */
package com.galrafen.yun.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SmipleViewHolder extends RecyclerView.ViewHolder {
    private View mConvertView;
    private Context mContext;
    private SparseArray<View> mViews;
    private int viewType;

    public SmipleViewHolder(Context context, View convertView, ViewGroup parent, int viewType) {
        super(convertView);
        this.mContext = context;
        this.mConvertView = convertView;
        this.mViews = new SparseArray();
        this.viewType = viewType;
    }

    public static SmipleViewHolder getHolder(Context context, ViewGroup group, int layoutId, int viewType) {

        return new SmipleViewHolder(context, LayoutInflater.from(context).inflate(layoutId, group, false), group, viewType);
    }

    public View getConvertView() {
        return this.mConvertView;
    }

    public <T extends View> T getView(int viewId) {
        // On a cache miss the view is found with findViewById and stored. A null result is stored
        // too, but because get returns null for it, the lookup runs again on the next call.
        View view = this.mViews.get(viewId);
        if (view == null) {
            view = this.mConvertView.findViewById(viewId);
            this.mViews.put(viewId, view);
        }
        // Unchecked cast: due to erasure, a wrong target type surfaces as a ClassCastException at
        // the caller's assignment, not here.
        return (T) view;
    }

    public int getViewType() {
        return viewType;
    }
}
