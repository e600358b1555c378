/*
 * Gives typed access to the views of the add_device_for_options_layout layout: a FrameLayout, a
 * RecyclerView and a TitleViewForStandard title bar. Callers get an instance through the static
 * inflate or bind methods. These hand the layout resource to ViewDataBinding and cast the result
 * back to this type. The concrete subclass fills the three final view fields through the protected
 * constructor. The class declares no binding variables, so it serves only as a holder of view
 * references.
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

public abstract class AddDeviceForOptionsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TitleViewForStandard title;

    /**
     * Each view argument is stored once and never reassigned; _localFieldCount is the number of
     * observable slots, which AddDeviceForOptionsLayoutBindingImpl passes as zero.
     */
    protected AddDeviceForOptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fl, RecyclerView recycler, TitleViewForStandard title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.recycler = recycler;
        this.title = title;
    }

    @NonNull
    public static AddDeviceForOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument use DataBindingUtil's default component, which is
        // null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDeviceForOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddDeviceForOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AddDeviceForOptionsLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.add_device_for_options_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddDeviceForOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root is neither attached
        // nor given layout params from a parent.
        return (AddDeviceForOptionsLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.add_device_for_options_layout, null, false, component);
    }

    public static AddDeviceForOptionsLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDeviceForOptionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddDeviceForOptionsLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.add_device_for_options_layout);
    }
}
