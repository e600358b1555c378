/*
 * Exposes the two footer views of foot_view_layout and the static factories that inflate or bind
 * the layout. Both inflate paths go through ViewDataBinding.inflateInternal, and both bind paths
 * go through ViewDataBinding.bind with R.layout.foot_view_layout. The choice of concrete class is
 * left to the data binding library, and callers reach loadingMore and loadingEnd through the
 * returned object.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

/**
 * Views of foot_view_layout, the footer row of a loading list: the "loading more" row and the
 * "no more data" text, one of which the adapter shows. The layout declares no variables.
 */
public abstract class FootViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView loadingEnd;
    @NonNull
    public final LinearLayout loadingMore;

    /**
     * Parameters come in the order of the fields; FootViewLayoutBindingImpl passes loadingEnd from
     * slot 2, loadingMore from slot 1, and 0 observed fields.
     */
    protected FootViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadingEnd, LinearLayout loadingMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingEnd = loadingEnd;
        this.loadingMore = loadingMore;
    }

    /**
     * With attachToRoot false, the parent only lends layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static FootViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed on to the binding, where binding adapters are looked up; null is
     * allowed.
     */
    @NonNull
    @Deprecated
    public static FootViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.foot_view_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FootViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.foot_view_layout, null, false, component);
    }

    public static FootViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FootViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated foot_view_layout.
        return (FootViewLayoutBinding) ViewDataBinding.bind(component, view, R.layout.foot_view_layout);
    }
}
