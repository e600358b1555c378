/*
 * Exposes the icon, the second image and the text view of device_set_new_item_layout, and creates
 * bindings for it either by inflating the layout or by wrapping a view already inflated from it.
 * All paths go through ViewDataBinding with the layout id, which returns the layout's concrete
 * binding. No setters or getters exist because the layout binds nothing.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

/**
 * Views of device_set_new_item_layout, one row of the device settings list: its icon, its name and
 * the red point shown when the item has news. The layout declares no variables.
 */
public abstract class DeviceSetNewItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView im;
    @NonNull
    public final ImageView im2;
    @NonNull
    public final TextView tv;

    /**
     * The subclass passes the views it found by id in the order im, im2, tv, together with zero
     * observable slots.
     */
    protected DeviceSetNewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView im, ImageView im2, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.im = im;
        this.im2 = im2;
        this.tv = tv;
    }

    @NonNull
    public static DeviceSetNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceSetNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceSetNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_set_new_item_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DeviceSetNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_set_new_item_layout, null, false, component);
    }

    public static DeviceSetNewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceSetNewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated device_set_new_item_layout.
        return (DeviceSetNewItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.device_set_new_item_layout);
    }
}
