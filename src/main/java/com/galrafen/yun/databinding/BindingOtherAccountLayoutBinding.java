/*
 * Declares the binding type for the other-account layout: a frame, a list and a title view,
 * assigned once by the constructor. Static bind and inflate methods look up or inflate
 * R.layout.binding_other_account_layout through ViewDataBinding and cast the result to this type.
 * The forms without a component argument use DataBindingUtil's default component, while the forms
 * that take one are deprecated.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class BindingOtherAccountLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleViewForStandard title;

    /**
     * The constructor stores the three view references after the base class records the root and
     * the number of observable fields.
     */
    protected BindingOtherAccountLayoutBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, FrameLayout fl, RecyclerView rv,
                                               TitleViewForStandard title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.rv = rv;
        this.title = title;
    }

    /**
     * This binds an already inflated view using the default binding component.
     */
    public static BindingOtherAccountLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindingOtherAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding for this layout id. The cast assumes the view was
        // inflated from binding_other_account_layout.
        return (BindingOtherAccountLayoutBinding) ViewDataBinding.bind(component, view, R.layout.binding_other_account_layout);
    }

    @NonNull
    public static BindingOtherAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindingOtherAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindingOtherAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When root is null, it
        // is inflated standalone.
        return (BindingOtherAccountLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.binding_other_account_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BindingOtherAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root view is not attached anywhere.
        return (BindingOtherAccountLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.binding_other_account_layout,
                null, false, component);
    }
}
