/*
 * Exposes the views of preview_split_screen_layout as final fields: the root ConstraintLayout, an
 * inner ConstraintLayout and four IconTextViews. Static inflate and bind methods return instances
 * through ViewDataBinding. No bindable variables are declared, so the type adds no getters or
 * setters.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewSplitScreenLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout deviceSplitScreenLayoutRoot2;
    @NonNull
    public final com.galrafen.yun.view.IconTextView deviceSplitScreenLayoutTv1;
    @NonNull
    public final com.galrafen.yun.view.IconTextView deviceSplitScreenLayoutTv2;
    @NonNull
    public final com.galrafen.yun.view.IconTextView deviceSplitScreenLayoutTv3;
    @NonNull
    public final com.galrafen.yun.view.IconTextView deviceSplitScreenLayoutTv4;
    /**
     * Holds the layout's top ConstraintLayout, which is slot 0 of the mapped array. It is
     * unrelated to the ViewGroup parameter named root in inflate.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Each view argument is stored once in a final field. _localFieldCount is the number of
     * tracked observable values and is passed to ViewDataBinding unchanged.
     */
    protected PreviewSplitScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout deviceSplitScreenLayoutRoot2, com.galrafen.yun.view.IconTextView deviceSplitScreenLayoutTv1
        , com.galrafen.yun.view.IconTextView deviceSplitScreenLayoutTv2, com.galrafen.yun.view.IconTextView deviceSplitScreenLayoutTv3
        , com.galrafen.yun.view.IconTextView deviceSplitScreenLayoutTv4, ConstraintLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceSplitScreenLayoutRoot2 = deviceSplitScreenLayoutRoot2;
        this.deviceSplitScreenLayoutTv1 = deviceSplitScreenLayoutTv1;
        this.deviceSplitScreenLayoutTv2 = deviceSplitScreenLayoutTv2;
        this.deviceSplitScreenLayoutTv3 = deviceSplitScreenLayoutTv3;
        this.deviceSplitScreenLayoutTv4 = deviceSplitScreenLayoutTv4;
        this.root = root;
    }
    /**
     * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and forward to the
     * deprecated overloads that take a component.
     */
    @NonNull
    public static PreviewSplitScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PreviewSplitScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PreviewSplitScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((PreviewSplitScreenLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.preview_split_screen_layout, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static PreviewSplitScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // receives no layout params from a parent.
        return ((PreviewSplitScreenLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.preview_split_screen_layout, null, false, component));
    }
    /**
     * Wraps a view tree already inflated from preview_split_screen_layout instead of inflating a
     * new one.
     */
    public static PreviewSplitScreenLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PreviewSplitScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PreviewSplitScreenLayoutBinding)ViewDataBinding.bind(component, view, com.galrafen.yun.R.layout.preview_split_screen_layout);
    }
}
