/*
 * Exposes the views of aliyun_search_device_item as final fields and provides inflate and bind
 * factories for that layout. Every factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.aliyun_search_device_item. That call picks the concrete
 * subclass, which looks up the views and passes them to the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class AliyunSearchDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final Guideline gl;
    @NonNull
    public final ImageView im;
    @NonNull
    public final ImageView im2;
    @NonNull
    public final TextView tvDN;
    @NonNull
    public final TextView tvIp;
    /**
     * Stores the five views as passed; the parameter order, not the names, decides which view
     * lands in which field, so a subclass must pass them in this order.
     */
    protected AliyunSearchDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,Guideline gl, ImageView im, ImageView im2, TextView tvDN, TextView tvIp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gl = gl;
        this.im = im;
        this.im2 = im2;
        this.tvDN = tvDN;
        this.tvIp = tvIp;
    }
    @NonNull
    public static AliyunSearchDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static AliyunSearchDeviceItemBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AliyunSearchDeviceItemBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.aliyun_search_device_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AliyunSearchDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root that the caller adds to a parent later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.aliyun_search_device_item, null, false, component);
    }

    public static AliyunSearchDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AliyunSearchDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding class from this layout id; the cast assumes the view was
        // inflated from aliyun_search_device_item.
        return (AliyunSearchDeviceItemBinding)bind(component, view, R.layout.aliyun_search_device_item);
    }


}
