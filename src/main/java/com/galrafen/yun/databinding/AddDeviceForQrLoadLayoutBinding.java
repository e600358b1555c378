/*
 * Gives typed access to the views of the add_device_for_qr_load_layout layout: three TextViews
 * named progress, tv and tv2, a RadarView and a TitleViewForStandard title bar. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout resource, and each bind
 * overload ends in ViewDataBinding.bind, with the result cast to this type. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). The views are set once
 * through the protected constructor and never change afterwards.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.RadarView;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AddDeviceForQrLoadLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView progress;
    @NonNull
    public final RadarView radar;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv2;

    /**
     * Parameters run in alphabetical order of field name, not layout order, so a subclass must
     * pass the mapped views in exactly this order.
     */
    protected AddDeviceForQrLoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView progress, RadarView radar, TitleViewForStandard title, TextView tv,
            TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.radar = radar;
        this.title = title;
        this.tv = tv;
        this.tv2 = tv2;
    }

    @NonNull
    public static AddDeviceForQrLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDeviceForQrLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated root gets layout params from root when root is not null, and is attached to
        // it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddDeviceForQrLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AddDeviceForQrLoadLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.add_device_for_qr_load_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddDeviceForQrLoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is returned detached and carries no parent-derived layout
        // params.
        return (AddDeviceForQrLoadLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.add_device_for_qr_load_layout, null, false, component);
    }

    public static AddDeviceForQrLoadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDeviceForQrLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than creating a new one.
        return (AddDeviceForQrLoadLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.add_device_for_qr_load_layout);
    }
}
