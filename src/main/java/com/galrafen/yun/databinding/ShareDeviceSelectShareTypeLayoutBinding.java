/*
 * Exposes the title bar, the three share rows, their ImageViews and the cancel text of
 * share_device_select_share_type_layout, plus static factories to inflate or bind that layout.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, keyed by R.layout.share_device_select_share_type_layout. The library picks
 * the concrete binding class, and callers work with the views only through these final fields, as
 * the layout has no variables.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Views of share_device_select_share_type_layout: the title bar, one row for each way of sharing
 * (QR code, friend account, link), the help icons beside them and the cancel button. The layout
 * declares no variables.
 */
public abstract class ShareDeviceSelectShareTypeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView shareCancle;
    @NonNull
    public final ImageView shareChooseWen1;
    @NonNull
    public final ImageView shareChooseWen2;
    @NonNull
    public final ImageView shareChooseWen3;
    @NonNull
    public final ConstraintLayout shareFriend;
    @NonNull
    public final ConstraintLayout shareQr;
    @NonNull
    public final ConstraintLayout shareUrl;
    /**
     * title is the app's TitleViewForStandard; the layout must hold that class at the title id, or
     * the cast in the subclass fails.
     */
    @NonNull
    public final TitleViewForStandard title;

    /**
     * Receives the views in field order; ShareDeviceSelectShareTypeLayoutBindingImpl passes slots
     * 8, 3, 5, 7, 4, 2, 6 and 1 in that order, with 0 observed fields.
     */
    protected ShareDeviceSelectShareTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView shareCancle, ImageView shareChooseWen1, ImageView shareChooseWen2, ImageView shareChooseWen3, ConstraintLayout shareFriend, ConstraintLayout shareQr, ConstraintLayout shareUrl, TitleViewForStandard title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareCancle = shareCancle;
        this.shareChooseWen1 = shareChooseWen1;
        this.shareChooseWen2 = shareChooseWen2;
        this.shareChooseWen3 = shareChooseWen3;
        this.shareFriend = shareFriend;
        this.shareQr = shareQr;
        this.shareUrl = shareUrl;
        this.title = title;
    }

    /**
     * With attachToRoot false, the parent only lends layout parameters and the returned root is
     * unattached.
     */
    @NonNull
    public static ShareDeviceSelectShareTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDeviceSelectShareTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed on for binding adapter lookup; null is allowed, as with the default
     * component.
     */
    @NonNull
    @Deprecated
    public static ShareDeviceSelectShareTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_device_select_share_type_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShareDeviceSelectShareTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_device_select_share_type_layout, null, false, component);
    }

    /**
     * Uses the current default component from DataBindingUtil.
     */
    public static ShareDeviceSelectShareTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareDeviceSelectShareTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated share_device_select_share_type_layout.
        return (ShareDeviceSelectShareTypeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.share_device_select_share_type_layout);
    }
}
