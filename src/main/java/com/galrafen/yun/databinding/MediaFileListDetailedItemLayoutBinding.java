/*
 * Declares the binding for the detailed media file list item. It exposes the thumbnail, duration
 * text, item container and select icon, and holds two bindable variables: the MediaFileNewBean for
 * the item and an ObservableField<Boolean> named show. Both variables are written through abstract
 * setters that a subclass implements and read back through plain getters that may return null.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with media_file_list_detailed_item_layout, and those without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.bean.MediaFileNewBean;

public abstract class MediaFileListDetailedItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView im;
    @NonNull
    public final TextView mediaFileItemLayoutDuration;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView select;
    @Bindable
    protected MediaFileNewBean bean;
    @Bindable
    protected ObservableField<Boolean> show;

    /**
     * The subclass locates the four views and passes them in; this constructor only stores them,
     * and _localFieldCount tells the base class how many observed local fields the subclass will
     * register.
     */
    protected MediaFileListDetailedItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView im, android.widget.TextView mediaFileItemLayoutDuration
        , androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatImageView select
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.im = im;
        this.mediaFileItemLayoutDuration = mediaFileItemLayoutDuration;
        this.rootView = rootView;
        this.select = select;
    }

    public abstract void setBean(@Nullable com.galrafen.yun.bean.MediaFileNewBean Bean);

    @Nullable
    public com.galrafen.yun.bean.MediaFileNewBean getBean() {
        return bean;
    }

    /**
     * Takes the ObservableField itself rather than a Boolean value; getShow hands back that same
     * field object, not its current value.
     */
    public abstract void setShow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Show);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.Boolean> getShow() {
        return show;
    }

    @NonNull
    public static MediaFileListDetailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MediaFileListDetailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediaFileListDetailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller decides where
        // the item goes.
        return (MediaFileListDetailedItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.media_file_list_detailed_item_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MediaFileListDetailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a parent lets the item's layout params be resolved against it, and attachToRoot
        // decides whether the view is also added to that parent, as with LayoutInflater.
        return (MediaFileListDetailedItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.media_file_list_detailed_item_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static MediaFileListDetailedItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MediaFileListDetailedItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MediaFileListDetailedItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, com.galrafen.yun.R.layout.media_file_list_detailed_item_layout);
    }
}
