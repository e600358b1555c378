/*
 * Declares the firmware update result layout binding, which exposes only an image view and a
 * status text view and has no bindable variables. The static methods inflate
 * R.layout.update_firmware_result_layout, or bind a view already built from it, and cast the
 * result to this type. The overloads without a component use the default binding component.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;

public abstract class UpdateFirmwareResultLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView im;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView status;
    /**
     * Keeps the two views handed in by the implementing class, which finds them in the inflated
     * tree.
     */
    protected UpdateFirmwareResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView im
        , androidx.appcompat.widget.AppCompatTextView status
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.im = im;
        this.status = status;
    }
    @NonNull
    public static UpdateFirmwareResultLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateFirmwareResultLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout resolving to this binding class.
        return (UpdateFirmwareResultLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.update_firmware_result_layout, root, attachToRoot, component);
    }
    @NonNull
    public static UpdateFirmwareResultLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateFirmwareResultLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root is left unattached.
        return (UpdateFirmwareResultLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.update_firmware_result_layout, null, false, component);
    }
    public static UpdateFirmwareResultLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UpdateFirmwareResultLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view from this layout instead of inflating.
        return (UpdateFirmwareResultLayoutBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.update_firmware_result_layout);
    }
}
