/*
 * Declares typed fields for the three views of the i8h_channel_encode_config_layout resource, plus
 * factories that create or attach a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument supply DataBindingUtil's default component. The fields are final and filled once by the
 * constructor, which a subclass calls with views already cast from its mapped array.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding for I8hChannelEncodeConfigLayout
 */
public abstract class I8hChannelEncodeConfigLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView channelChannelEncodeSetLayoutRl;
    @NonNull
    public final com.galrafen.yun.view.TitleViewForStandard channelChannelEncodeSetLayoutTitle;
    @NonNull
    public final android.widget.FrameLayout fl;
    /**
     * Arguments come in the order recycler view, title, frame, and each is assigned straight to
     * its field, so a subclass must keep that order.
     */
    protected I8hChannelEncodeConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView channelChannelEncodeSetLayoutRl
        , com.galrafen.yun.view.TitleViewForStandard channelChannelEncodeSetLayoutTitle
        , android.widget.FrameLayout fl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelChannelEncodeSetLayoutRl = channelChannelEncodeSetLayoutRl;
        this.channelChannelEncodeSetLayoutTitle = channelChannelEncodeSetLayoutTitle;
        this.fl = fl;
    }

    @NonNull
    public static I8hChannelEncodeConfigLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static I8hChannelEncodeConfigLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The view is inflated detached, because the next overload passes a null parent and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static I8hChannelEncodeConfigLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (I8hChannelEncodeConfigLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.i8h_channel_encode_config_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static I8hChannelEncodeConfigLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast only succeeds when the layout id yields this class or a subclass; otherwise it
        // throws ClassCastException.
        return (I8hChannelEncodeConfigLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.i8h_channel_encode_config_layout, root, attachToRoot, bindingComponent);
    }
    public static I8hChannelEncodeConfigLayoutBinding bind(@NonNull android.view.View view) {
        // Meant for a view already inflated from this layout; the default component is supplied.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static I8hChannelEncodeConfigLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (I8hChannelEncodeConfigLayoutBinding)bind(bindingComponent, view, com.galrafen.yun.R.layout.i8h_channel_encode_config_layout);
    }
}
