/*
 * Abstract data-binding class for the QR-sharing layout. It holds typed references to the five
 * views and offers static inflate and bind factories. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload calls
 * ViewDataBinding with this layout's id, either inflating a new view tree or binding an existing
 * one. The concrete subclass fills the public fields through the protected constructor, so they
 * are set once and never change.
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
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Views of share_device_with_qr_layout: the title bar, the sharing QR code, its notes and the
 * share button. The layout declares no variables.
 */
public abstract class ShareDeviceWithQrLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView qrimage;
    @NonNull
    public final TextView share;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv5;

    /**
     * _localFieldCount tells the base class how many observable fields it must track. The
     * implementation passes 0 because this layout observes nothing.
     */
    protected ShareDeviceWithQrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qrimage, TextView share, TitleViewForStandard title, TextView tv2, TextView tv5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrimage = qrimage;
        this.share = share;
        this.title = title;
        this.tv2 = tv2;
        this.tv5 = tv5;
    }

    @NonNull
    public static ShareDeviceWithQrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDeviceWithQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareDeviceWithQrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the inflated view is
        // not added to it. The result is cast to this layout's binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_device_with_qr_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShareDeviceWithQrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the inflated root gets no layout parameters from a
        // parent until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_device_with_qr_layout, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of inflating a new one. Both bind overloads
     * rely on the view carrying this layout's binding tag.
     */
    public static ShareDeviceWithQrLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareDeviceWithQrLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated share_device_with_qr_layout.
        return (ShareDeviceWithQrLayoutBinding) ViewDataBinding.bind(component, view, R.layout.share_device_with_qr_layout);
    }
}
