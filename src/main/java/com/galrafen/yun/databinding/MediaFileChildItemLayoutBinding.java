/*
 * Declares the binding for a media file child item: it holds the thumbnail image view and the
 * duration text view, and keeps the bound MediaFileNewBean for the subclass to read. Its static
 * factories inflate or bind media_file_child_item_layout. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.bean.MediaFileNewBean;

public abstract class MediaFileChildItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView im;
    @NonNull
    public final TextView mediaFileItemLayoutDuration;
    /**
     * Written only through the subclass's setBean; getBean returns it as is, and it stays null
     * until a bean is set.
     */
    @Bindable
    protected MediaFileNewBean bean;

    protected MediaFileChildItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView im, android.widget.TextView mediaFileItemLayoutDuration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.im = im;
        this.mediaFileItemLayoutDuration = mediaFileItemLayoutDuration;
    }

    /**
     * The implementation also registers on the bean, so later whole-object change notifications
     * from it refresh the views.
     */
    public abstract void setBean(@Nullable com.galrafen.yun.bean.MediaFileNewBean Bean);

    @Nullable
    public com.galrafen.yun.bean.MediaFileNewBean getBean() {
        return bean;
    }

    @NonNull
    public static MediaFileChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MediaFileChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediaFileChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the item view comes back detached and
        // the caller adds it where needed.
        return (MediaFileChildItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.media_file_child_item_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MediaFileChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MediaFileChildItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.media_file_child_item_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static MediaFileChildItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MediaFileChildItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MediaFileChildItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, com.galrafen.yun.R.layout.media_file_child_item_layout);
    }
}
